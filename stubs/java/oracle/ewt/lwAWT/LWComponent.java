// Stand-in for the UI toolkit's lightweight component: a Swing panel with the toolkit's border painter, alignment and inner size.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

public class LWComponent extends JPanel implements Scrollable
{
  /** The toolkit's look, set once as its first component class loads: Swing's plain fonts. */
  static
  {
    javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  /** Like a lightweight, it is see-through until it is given a background of its own. */
  public LWComponent()
  {
    setOpaque(false);
  }

  /** Straight in a window it paints its background, so the window never shows stale pixels. */
  public void addNotify()
  {
    super.addNotify();
    if (!getParent().isLightweight())
      setOpaque(true);
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
    if (!(color instanceof UIResource))
      setOpaque(color != null);
  }

  /** The painter draws the component's border and sets its insets. */
  public void setBorderPainter(Border painter)
  {
    setBorder(painter);
  }

  /** The size less the border insets. */
  public Dimension getInnerSize()
  {
    Insets in = getInsets();
    return new Dimension(getWidth() - in.left - in.right, getHeight() - in.top - in.bottom);
  }

  /** Components that show text override this; 1 is leading, 3 is centred. */
  public void setAlignment(int alignment)
  {
  }

  // In a scroll box the component fills the viewport whenever it is smaller than it.
  public Dimension getPreferredScrollableViewportSize()
  {
    return getPreferredSize();
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    return 16;
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return orientation == SwingConstants.HORIZONTAL ? visible.width : visible.height;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() instanceof JViewport && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
  }
}
