// Stand-in for the UI toolkit's popup dialog: a Swing dialog that, like an AWT one, leaves closing to its listeners.
package oracle.ewt.popup;

import java.awt.Frame;

import javax.swing.JDialog;

public class PopupDialog extends JDialog
{
  public PopupDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }
}
