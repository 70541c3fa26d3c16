// Stand-in for the UI toolkit's password field: a text field that masks its input; getText gives the clear text.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    super(new JPasswordField());
  }

  public String getText()
  {
    return new String(((JPasswordField) text).getPassword());
  }
}
