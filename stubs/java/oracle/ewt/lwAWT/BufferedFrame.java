// Stand-in for the UI toolkit's top-level frame that hosts lightweight components: a Swing frame that, like an AWT one, leaves closing to its listeners.
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
  public BufferedFrame(String title)
  {
    super(title);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }
}
