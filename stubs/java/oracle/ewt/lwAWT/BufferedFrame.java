// Stand-in for the UI toolkit's top-level frame that hosts lightweight components.
package oracle.ewt.lwAWT;

import java.awt.Frame;

public class BufferedFrame extends Frame
{
  public BufferedFrame(String title)
  {
    super(title);
  }
}
