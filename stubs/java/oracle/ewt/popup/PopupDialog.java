// Stand-in for the UI toolkit's popup dialog: an AWT dialog.
package oracle.ewt.popup;

import java.awt.Dialog;
import java.awt.Frame;

public class PopupDialog extends Dialog
{
  public PopupDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }
}
