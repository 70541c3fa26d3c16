// Stand-in for the UI toolkit's image canvas: shows one image, at its size or scaled to fit.
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWComponent;

public class ImageCanvas extends LWComponent
{
  private final Image image;
  private int scalingMode;

  /** image may be null, which shows nothing. */
  public ImageCanvas(Image image)
  {
    this.image = image;
  }

  /** 1 scales the image to the canvas; any other mode draws it at its own size, centred. */
  public void setScalingMode(int mode)
  {
    scalingMode = mode;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    if (image == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, image.getWidth(this)), Math.max(0, image.getHeight(this)));
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (image == null)
      return;
    if (scalingMode == 1)
      g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
    else
      g.drawImage(image, (getWidth() - image.getWidth(this)) / 2,
                  (getHeight() - image.getHeight(this)) / 2, this);
  }
}
