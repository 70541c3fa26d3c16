// Stand-in for the UI toolkit's inset frame painter: an etched frame.
package oracle.ewt.graphics.frame;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class InsetFramePainter
{
  private static final Border painter = BorderFactory.createEtchedBorder();

  public static Border getFramePainter()
  {
    return painter;
  }
}
