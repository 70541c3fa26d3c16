// Stand-in for the application container's application: the main frame with its menu bar, tool bars, component and status line.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;

public class WebApplication implements ImageLoader
{
  private final BufferedFrame frame;
  private final BaseMIContainer menuBar = new BaseMIContainer(true);
  private final EwtContainer toolBars = new EwtContainer();
  private final StatusBarTextItem status = new StatusBarTextItem("");
  private BaseAppComponent component;

  /** The frame is laid out but not shown; closing it is an exit(). */
  public WebApplication(String title)
  {
    frame = new BufferedFrame(title);
    EwtContainer top = new EwtContainer();
    top.setLayout(new BorderLayout());
    top.add(menuBar, BorderLayout.NORTH);
    toolBars.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    top.add(toolBars, BorderLayout.CENTER);
    StatusBar statusBar = new StatusBar();
    statusBar.addItem(status);
    frame.add(top, BorderLayout.NORTH);
    frame.add(statusBar, BorderLayout.SOUTH);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        exit();
      }
    });
  }

  /** A BufferedFrame. */
  public Frame getFrame()
  {
    return frame;
  }

  public void showStatus(String text)
  {
    status.setText(text);
  }

  /** Ends the application unless its component does not allow it. */
  public void exit()
  {
    if (component != null && !component.isExitAllowed())
      return;
    frame.dispose();
    System.exit(0);
  }

  /** The menus, in the order they were added. */
  public BaseMIContainer getMenuBar()
  {
    return menuBar;
  }

  public void addMenu(LWMenu menu)
  {
    menuBar.add(menu);
    menuBar.revalidate();
  }

  public void addToolBar(ToolBar toolBar)
  {
    toolBars.add(toolBar);
    toolBars.revalidate();
  }

  /** The component the application runs, and what it shows in the frame. */
  public void setAppComponent(BaseAppComponent component, Component view)
  {
    this.component = component;
    if (view != null)
      frame.add(view, BorderLayout.CENTER);
    frame.validate();
  }
}
