// Stand-in for the UI toolkit's push button: a Swing button; the default button reacts to Enter anywhere in its window.
package oracle.ewt.button;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.KeyStroke;

public class PushButton extends JButton
{
  private static final KeyStroke ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);

  public PushButton()
  {
  }

  public PushButton(String label)
  {
    super(label);
  }

  /** The ends of a button row; Swing buttons are drawn alike, so these change nothing. */
  public void setLeftmost(boolean leftmost)
  {
  }

  public void setRightmost(boolean rightmost)
  {
  }

  public void setDefault(boolean isDefault)
  {
    if (!isDefault) {
      getInputMap(WHEN_IN_FOCUSED_WINDOW).remove(ENTER);
      return;
    }
    getInputMap(WHEN_IN_FOCUSED_WINDOW).put(ENTER, "default");
    getActionMap().put("default", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (isEnabled())
          doClick();
      }
    });
  }
}
