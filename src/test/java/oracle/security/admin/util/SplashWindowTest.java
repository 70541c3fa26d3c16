package oracle.security.admin.util;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Test;

/**
 * The splash shown while the window starts.
 */
public class SplashWindowTest
{
  @Test(timeout = 20000)
  public void aBannerStillLoadingGivesTheSameSizeAsALoadedOne() throws Exception
  {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(300, 80, BufferedImage.TYPE_INT_RGB), "png", png);
    Image loaded = new ImageIcon(png.toByteArray()).getImage();
    Image loading = Toolkit.getDefaultToolkit().createImage(png.toByteArray());
    Frame owner = new Frame();
    SplashWindow meant = new SplashWindow(owner, loaded, loaded, "Wallet Manager", "Starting", "(c)");
    SplashWindow late = new SplashWindow(owner, loading, loaded, "Wallet Manager", "Starting", "(c)");
    AdminWindowsUtil.waitForImage(late, loading);
    assertEquals(meant.getSize(), late.getSize());
    owner.dispose();
  }
}
