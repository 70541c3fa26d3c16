// Stand-in for the UI toolkit's menu item container: a menu bar (items in a row) or a popup menu (items in a column); its content is itself.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JPopupMenu;

import oracle.ewt.lwAWT.LWComponent;

public class BaseMIContainer extends LWComponent
{
  private JPopupMenu popup;

  public BaseMIContainer(boolean bar)
  {
    setLayout(bar ? new FlowLayout(FlowLayout.LEFT, 0, 0) : new BoxLayout(this, BoxLayout.Y_AXIS));
  }

  /** The items, in the order they were added. */
  public Container getContent()
  {
    return this;
  }

  /** Shows the items as a popup at x, y of invoker. */
  public void showPopup(Component invoker, int x, int y)
  {
    if (popup == null) {
      popup = new JPopupMenu();
      popup.setLayout(new BorderLayout());
      popup.add(this);
    }
    popup.pack();
    popup.show(invoker, x, y);
  }
}
