// Stand-in for the UI toolkit's one-line text field.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

public class LWTextField extends LWTextComponent
{
  public LWTextField()
  {
    this("");
  }

  public LWTextField(String text)
  {
    this(new JTextField(text));
  }

  LWTextField(JTextField field)
  {
    super(field);
  }

  /** 1 leading, 3 centred. */
  public void setAlignment(int alignment)
  {
    ((JTextField) text).setHorizontalAlignment(alignment == 3 ? JTextField.CENTER : JTextField.LEADING);
  }
}
