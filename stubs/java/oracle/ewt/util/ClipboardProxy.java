// Stand-in for the UI toolkit's clipboard access: the system clipboard.
package oracle.ewt.util;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

public class ClipboardProxy
{
  public static Clipboard getSystemClipboard()
  {
    return Toolkit.getDefaultToolkit().getSystemClipboard();
  }
}
