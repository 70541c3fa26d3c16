// Stand-in for the UI toolkit's check box menu item: a click toggles the check before the listeners are told.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;

public class LWCheckboxMenuItem extends LWMenuItem
{
  private boolean state;

  public LWCheckboxMenuItem(String label)
  {
    super(label);
  }

  public boolean getState()
  {
    return state;
  }

  public void setState(boolean state)
  {
    this.state = state;
    repaint();
  }

  protected void activate()
  {
    setState(!state);
    super.activate();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (state) {
      int y = getHeight() / 2;
      g.drawLine(6, y, 9, y + 3);
      g.drawLine(9, y + 3, 15, y - 3);
      g.drawLine(6, y + 1, 9, y + 4);
      g.drawLine(9, y + 4, 15, y - 2);
    }
  }
}
