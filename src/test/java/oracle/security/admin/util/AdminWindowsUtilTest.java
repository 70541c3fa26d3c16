package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Image helpers of the windows.
 */
public class AdminWindowsUtilTest
{
  @Test(timeout = 10000)
  public void tilingWithAnImageThatFailedToLoadReturns()
  {
    Canvas comp = new Canvas();
    comp.setSize(50, 50);
    Image broken = Toolkit.getDefaultToolkit().createImage(new byte[] { 1, 2, 3 });
    BufferedImage screen = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
    AdminWindowsUtil.tileImage(comp, screen.getGraphics(), broken);
  }
}
