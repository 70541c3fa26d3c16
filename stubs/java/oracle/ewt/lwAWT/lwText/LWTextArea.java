// Stand-in for the UI toolkit's text area: keyboard paste (Ctrl+V, Shift+Insert) goes through the overridable paste().
package oracle.ewt.lwAWT.lwText;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JTextArea;

public class LWTextArea extends LWTextComponent
{
  /** Hands the editor's paste to its owner. */
  private static class Area extends JTextArea
  {
    LWTextArea owner;

    Area(String text, int rows, int columns)
    {
      super(text, rows, columns);
    }

    public void paste()
    {
      owner.paste();
    }

    void pasteClipboard()
    {
      super.paste();
    }
  }

  public LWTextArea()
  {
    this("");
  }

  public LWTextArea(String text)
  {
    this(text, 0, 0);
  }

  public LWTextArea(String text, int rows, int columns)
  {
    super(new Area(text, rows, columns));
    ((Area) this.text).owner = this;
  }

  /** Replaces the selection with the clipboard text. */
  public void paste()
  {
    Transferable contents = getToolkit().getSystemClipboard().getContents(this);
    if (contents != null && isOKToPaste(contents))
      ((Area) text).pasteClipboard();
  }

  /** True when the area is editable and the contents are text. */
  public boolean isOKToPaste(Transferable contents)
  {
    return text.isEditable() && contents.isDataFlavorSupported(DataFlavor.stringFlavor);
  }

  public void append(String s)
  {
    ((JTextArea) text).append(s);
  }

  public int getSelectionStart()
  {
    return text.getSelectionStart();
  }

  public int getSelectionEnd()
  {
    return text.getSelectionEnd();
  }

  public void replaceRange(String s, int start, int end)
  {
    ((JTextArea) text).replaceRange(s, start, end);
  }
}
