package oracle.security.admin.util;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The scrolling text of the about box.
 */
public class ScrollingTextCanvasTest
{
  @Test(timeout = 10000)
  public void stopThreadEndsTheScrolling() throws Exception
  {
    Vector lines = new Vector();
    lines.add("Credits");
    Vector types = new Vector();
    types.add(ScrollingTextCanvas.HEADING_TYPE);
    Vector colors = new Vector();
    colors.add(Color.yellow);
    final CountDownLatch ended = new CountDownLatch(1);
    Font font = new Font("sansserif", Font.PLAIN, 12);
    ScrollingTextCanvas canvas = new ScrollingTextCanvas(lines, types, colors, font, font,
                                                         Color.green, Color.black)
    {
      public void run()
      {
        super.run();
        ended.countDown();
      }
    };
    Frame frame = new Frame();
    frame.add(canvas);
    frame.pack();
    canvas.setSize(100, 100);
    canvas.start();
    canvas.stopThread();
    assertTrue(ended.await(2, TimeUnit.SECONDS));
    frame.dispose();
  }
}
