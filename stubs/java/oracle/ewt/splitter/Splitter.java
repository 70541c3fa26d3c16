// Stand-in for the UI toolkit's splitter: two components side by side (or stacked) with a movable divider.
package oracle.ewt.splitter;

import java.awt.Component;

import javax.swing.JSplitPane;

public class Splitter extends JSplitPane
{
  private double pendingRatio = -1;

  /** vertical false puts first on the left and second on the right; each gets half at first. */
  public Splitter(Component first, Component second, boolean vertical)
  {
    super(vertical ? VERTICAL_SPLIT : HORIZONTAL_SPLIT, first, second);
    setOpaque(true);
    setSizeRatio(0.5);
  }

  /** The share of the space given to the first component, kept when the splitter is resized. */
  public void setSizeRatio(double ratio)
  {
    setResizeWeight(ratio);
    pendingRatio = ratio;
    revalidate();
  }

  public void doLayout()
  {
    // The divider can be placed by ratio only once the splitter has a size.
    if (pendingRatio >= 0 && getWidth() > 0 && getHeight() > 0) {
      double ratio = pendingRatio;
      pendingRatio = -1;
      setDividerLocation(ratio);
    }
    super.doLayout();
  }
}
