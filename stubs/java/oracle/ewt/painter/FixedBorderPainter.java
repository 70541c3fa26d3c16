// Stand-in for the UI toolkit's fixed border painter: fixed insets with no line.
package oracle.ewt.painter;

import javax.swing.border.EmptyBorder;

public class FixedBorderPainter extends EmptyBorder
{
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
