// Stand-in for the UI toolkit's dialog that hosts lightweight components; key strokes typed in it also reach its own key listeners.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.popup.PopupDialog;

public class BufferedDialog extends PopupDialog
{
  static {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(e -> {
      Component source = e.getComponent();
      Component window = SwingUtilities.getWindowAncestor(source);
      if (window instanceof BufferedDialog)
        ((BufferedDialog) window).processKeyEvent(new KeyEvent(window, e.getID(), e.getWhen(),
            e.getModifiersEx(), e.getKeyCode(), e.getKeyChar(), e.getKeyLocation()));
      return false;
    });
  }

  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  /** Takes the tree lock, so subclasses may validate their tree from anywhere. */
  protected void validateTree()
  {
    synchronized (getTreeLock()) {
      super.validateTree();
    }
  }
}
