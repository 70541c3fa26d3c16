// Stand-in for the UI toolkit's separator border: a separator line above an inner border.
package oracle.ewt.border;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class SeparatorBorder extends CompoundBorder
{
  public SeparatorBorder(int thickness, Border separatorPainter, int position, Border inner)
  {
    super(separatorPainter, inner);
  }
}
