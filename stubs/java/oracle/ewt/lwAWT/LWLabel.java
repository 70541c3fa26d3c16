// Stand-in for the UI toolkit's label: a Swing label (alignment 1 leading, 3 centred).
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
  public LWLabel(String text)
  {
    this(text, 1);
  }

  public LWLabel(String text, int alignment)
  {
    super(text, alignment == 3 ? CENTER : LEADING);
  }
}
