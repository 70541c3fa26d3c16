// Stand-in for the UI toolkit's frame border: the frame painter's lines around the component.
package oracle.ewt.border;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class FrameBorder extends CompoundBorder
{
  /** The painter's own lines give the frame its thickness. */
  public FrameBorder(int thickness, Border framePainter)
  {
    super(framePainter, null);
  }
}
