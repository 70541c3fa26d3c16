// Stand-in for the UI toolkit's separator border painter: a separator line above an optional inner painter.
package oracle.ewt.painter;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import oracle.ewt.graphics.separator.InsetSeparatorPainter;

public class SeparatorBorderPainter extends CompoundBorder
{
  public SeparatorBorderPainter(int thickness, boolean inset, int position)
  {
    this(null, thickness, inset, position);
  }

  public SeparatorBorderPainter(Border inner, int thickness, boolean inset, int position)
  {
    super(InsetSeparatorPainter.getSeparatorPainter(), inner);
  }
}
