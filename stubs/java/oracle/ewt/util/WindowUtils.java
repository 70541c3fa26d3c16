// Stand-in for the UI toolkit's window utilities: centring a window over its owner, or on the screen.
package oracle.ewt.util;

import java.awt.Frame;
import java.awt.Window;

public class WindowUtils
{
  /** Centres w over owner, or on the screen when owner is null or not showing. */
  public static void centerWindow(Window w, Frame owner)
  {
    w.setLocationRelativeTo(owner != null && owner.isShowing() ? owner : null);
  }
}
