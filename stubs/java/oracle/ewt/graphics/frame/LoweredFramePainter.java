// Stand-in for the UI toolkit's lowered frame painter: a lowered bevel.
package oracle.ewt.graphics.frame;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class LoweredFramePainter
{
  private static final Border painter = BorderFactory.createLoweredBevelBorder();

  public static Border getFramePainter()
  {
    return painter;
  }
}
