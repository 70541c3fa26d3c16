// Stand-in for the UI toolkit's alert: a modal message box that returns 1 when the user answers OK or Yes.
package oracle.ewt.alert;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class Alert
{
  private final Frame owner;
  private final String message;
  private final int kind;
  private final int buttons;
  private String title;

  /**
   * kind: 2 error, 1 question, 0 warning. buttons: 1 a single OK button, 3 Yes and No.
   */
  public Alert(Frame owner, String message, int kind, int buttons)
  {
    this.owner = owner;
    this.message = message;
    this.kind = kind;
    this.buttons = buttons;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  /** Blocks until answered: 1 for OK or Yes, 2 for No, 0 when the box is closed. */
  public int runAlert()
  {
    int type = kind == 2 ? JOptionPane.ERROR_MESSAGE
             : kind == 1 ? JOptionPane.QUESTION_MESSAGE : JOptionPane.WARNING_MESSAGE;
    int options = buttons == 3 ? JOptionPane.YES_NO_OPTION : JOptionPane.DEFAULT_OPTION;
    int answer = JOptionPane.showConfirmDialog(owner, message, title, options, type);
    return answer == JOptionPane.YES_OPTION ? 1 : answer == JOptionPane.NO_OPTION ? 2 : 0;
  }
}
