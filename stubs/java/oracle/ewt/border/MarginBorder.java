// Stand-in for the UI toolkit's margin border: empty space of the given insets.
package oracle.ewt.border;

import javax.swing.border.EmptyBorder;

public class MarginBorder extends EmptyBorder
{
  public MarginBorder(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
