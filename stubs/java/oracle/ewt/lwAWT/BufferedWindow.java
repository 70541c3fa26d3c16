// Stand-in for the UI toolkit's undecorated window that hosts lightweight components and can repaint at once.
package oracle.ewt.lwAWT;

import java.awt.Frame;

import javax.swing.JWindow;

public class BufferedWindow extends JWindow
{
  public BufferedWindow(Frame owner)
  {
    super(owner);
  }

  /** Paints the given area now, on the calling thread. */
  public void paintImmediate(int x, int y, int width, int height)
  {
    getRootPane().paintImmediately(x, y, width, height);
  }
}
