// Stand-in for the application container's command adapter: puts menus and tool bars on the application and issues their commands to it by name.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public abstract class CommandAdapter
{
  private final WebApplication application;

  public CommandAdapter(WebApplication application)
  {
    this.application = application;
  }

  /** Every command, issued by name or by id, arrives here. */
  public abstract void commandIssued(CommandEvent event);

  /** Adds the menu to the application's menu bar, after those added before it. */
  public void addMenu(LWMenu menu)
  {
    Container items = menu.getSubMenu().getContent();
    for (int i = 0; i < items.getComponentCount(); i++) {
      Component c = items.getComponent(i);
      if (c instanceof MenuCommandItem) {
        String command = ((MenuCommandItem) c).getCommand();
        ((MenuCommandItem) c).addActionListener(e -> commandIssued(new CommandEvent(c, -1, command)));
      } else if (c instanceof CheckboxMenuCommandItem) {
        String command = ((CheckboxMenuCommandItem) c).getCommand();
        ((CheckboxMenuCommandItem) c).addActionListener(e -> commandIssued(new CommandEvent(c, -1, command)));
      }
    }
    application.addMenu(menu);
  }

  /** Shows the tool bar in the application. */
  public void addToolBar(ToolBar toolBar)
  {
    for (int i = 0; i < toolBar.getItemCount(); i++) {
      if (toolBar.getItem(i) instanceof ToolBarCommandButton) {
        ToolBarCommandButton b = (ToolBarCommandButton) toolBar.getItem(i);
        b.addActionListener(e -> commandIssued(new CommandEvent(b, -1, b.getCommand())));
      }
    }
    application.addToolBar(toolBar);
  }
}
