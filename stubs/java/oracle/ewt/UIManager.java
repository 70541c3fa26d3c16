// Stand-in for the UI toolkit's look-and-feel manager: colours by key and the group box painter, from Swing's defaults.
package oracle.ewt;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class UIManager
{
  /** A titled, etched frame; an empty title draws the frame alone. */
  public static Border createGroupBoxPainter(String title)
  {
    return BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title);
  }

  /** A plain copy of the Swing colour, so that components given it paint it as their own. */
  public static Color getColor(Object key)
  {
    return new Color(javax.swing.UIManager.getColor(key).getRGB());
  }
}
