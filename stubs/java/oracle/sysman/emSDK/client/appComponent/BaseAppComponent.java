// Stand-in for the application container's application component: the part of the application that a subclass builds in initClient, with its commands, selection, help and exit.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class BaseAppComponent
{
  private final WebApplication container;
  /** Command id to the listeners of that id. */
  private final Hashtable commandListeners = new Hashtable();
  private final SelectionManager selectionManager = new SelectionManager();
  /** The component whose selection counts when no other is current. */
  Component defaultSelectionComponent;
  private Component currentSelectionComponent;
  private boolean initialized;
  private Class helpClass;
  private String helpPage;
  private String helpTitle;

  public BaseAppComponent(WebApplication container)
  {
    this.container = container;
  }

  public WebApplication getContainer()
  {
    return container;
  }

  /** Runs initClient, once, then shows the component in the application's frame. */
  public void initialize()
  {
    if (initialized)
      return;
    initialized = true;
    initClient();
    container.setAppComponent(this, getView());
  }

  /** Builds the component. */
  protected void initClient()
  {
  }

  /** What the component shows in the frame. */
  protected Component getView()
  {
    return null;
  }

  /** Asked before the application closes; false keeps it open. */
  public boolean isExitAllowed()
  {
    return true;
  }

  protected void showAboutBox()
  {
  }

  /** The model of the component, once initClient has made it. */
  public ClientObject getClientObject()
  {
    return null;
  }

  /**
   * Puts the Help menu last on the application's menu bar. Its command items are issued by name
   * to the command listeners (help contents by the name the listeners expect); about shows the
   * about box.
   */
  public void addHelpMenu(LWMenu menu, LWMenuItem about)
  {
    Container items = menu.getSubMenu().getContent();
    for (int i = 0; i < items.getComponentCount(); i++) {
      if (items.getComponent(i) instanceof MenuCommandItem && items.getComponent(i) != about) {
        MenuCommandItem item = (MenuCommandItem) items.getComponent(i);
        item.addActionListener(e -> issueCommand(new CommandEvent(item, -1, item.getCommand())));
      }
    }
    about.addActionListener(e -> showAboutBox());
    container.addMenu(menu);
  }

  /** The help book's page is the resource of cls named by pattern filled with book. */
  public void addHelpBook(Class cls, String pattern, String book, String title)
  {
    helpClass = cls;
    helpPage = MessageFormat.format(pattern, book);
    helpTitle = title;
  }

  /** Shows the help book's page, or its title when the book has no page. */
  public void showHelpContents()
  {
    JEditorPane page = new JEditorPane("text/plain", helpTitle);
    try {
      URL url = helpClass == null ? null : helpClass.getResource(helpPage);
      if (url != null)
        page.setPage(url);
    } catch (java.io.IOException e) {
    }
    page.setEditable(false);
    JDialog window = new JDialog(container.getFrame(), helpTitle);
    window.getContentPane().add(new JScrollPane(page), BorderLayout.CENTER);
    window.setSize(500, 400);
    window.setLocationRelativeTo(container.getFrame());
    window.setVisible(true);
  }

  public void addCommandListener(CommandAdapter listener, int commandId)
  {
    Vector listeners = (Vector) commandListeners.get(Integer.valueOf(commandId));
    if (listeners == null) {
      listeners = new Vector();
      commandListeners.put(Integer.valueOf(commandId), listeners);
    }
    listeners.addElement(listener);
  }

  /** A command with an id goes to the listeners of that id, one by name to every listener. */
  public void issueCommand(CommandEvent event)
  {
    Vector listeners = new Vector();
    if (event.getCommandId() > 0) {
      Vector l = (Vector) commandListeners.get(Integer.valueOf(event.getCommandId()));
      if (l != null)
        listeners.addAll(l);
    } else {
      for (Enumeration e = commandListeners.elements(); e.hasMoreElements(); )
        for (Object l : (Vector) e.nextElement())
          if (!listeners.contains(l))
            listeners.addElement(l);
    }
    for (Object l : listeners)
      ((CommandAdapter) l).commandIssued(event);
  }

  public SelectionManager getSelectionManager()
  {
    return selectionManager;
  }

  /** null makes the default (the tree) the current selection component again. */
  public void setCurrentSelectionComponent(Component component)
  {
    currentSelectionComponent = component;
  }

  /** The selections of the current selection component. */
  public class SelectionManager
  {
    /** The selected tree node as a selection of its key, or null when none is selected. */
    public Selection[] getAllSelections()
    {
      Component c = currentSelectionComponent != null ? currentSelectionComponent : defaultSelectionComponent;
      return c instanceof DataDrivenTree ? ((DataDrivenTree) c).getSelections() : null;
    }
  }
}
