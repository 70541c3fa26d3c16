// Stand-in for the UI toolkit's undecorated window that hosts lightweight components and can repaint at once.
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;

public class BufferedWindow extends Window
{
  public BufferedWindow(Frame owner)
  {
    super(owner);
  }

  /** Paints the given area now, on the calling thread. */
  public void paintImmediate(int x, int y, int width, int height)
  {
    Graphics g = getGraphics();
    if (g == null)
      return;
    try {
      g.clipRect(x, y, width, height);
      paint(g);
    } finally {
      g.dispose();
    }
  }
}
