// Stand-in for the UI toolkit's image strip: an image cut into cells of a fixed width.
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import javax.swing.ImageIcon;

public class ImageStrip
{
  private final Image image;
  private final int cellWidth;

  public ImageStrip(Image image, int cellWidth)
  {
    this.image = image;
    this.cellWidth = cellWidth;
  }

  /** Cell index of the strip, or null when the strip has no image. */
  public Image getImage(int index)
  {
    if (image == null)
      return null;
    int height = new ImageIcon(image).getIconHeight();
    return Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(),
        new CropImageFilter(index * cellWidth, 0, cellWidth, height)));
  }
}
