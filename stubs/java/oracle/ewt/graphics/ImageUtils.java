// Stand-in for the UI toolkit's image utilities: loads an image resource next to a class.
package oracle.ewt.graphics;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtils
{
  /** The fully loaded image of the resource name relative to c, or null if there is none. */
  public static Image getImageResource(Class c, String name)
  {
    URL url = c.getResource(name);
    return url == null ? null : new ImageIcon(url).getImage();
  }
}
