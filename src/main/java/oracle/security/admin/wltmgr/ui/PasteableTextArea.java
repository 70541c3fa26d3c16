/*
 * Text area whose paste replaces the current selection with clipboard text and then fires a
 * text-changed event. It treats a NullPointerException from the flavor check or the
 * paste-permission check as permission to go ahead.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.TextEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.ClipboardProxy;

public class PasteableTextArea extends LWTextArea {

  /**
   * Returns the string flavor when offered. Otherwise it decodes plain-text bytes with 8859_1, one
   * character per byte, returning null if that charset is unavailable. If neither flavor is
   * offered it throws UnsupportedFlavorException.
   */
  private String getClipboardText(Transferable transfer)
    throws UnsupportedFlavorException, IOException {

    String retValue = null;

    boolean isTextFlavor = true;

    // a NullPointerException here is treated as string data being available
    try {
      isTextFlavor = transfer.isDataFlavorSupported(DataFlavor.stringFlavor);
    }catch (NullPointerException npe) {
      isTextFlavor = true;
    }

    if (isTextFlavor) {

      retValue = (String)transfer.getTransferData(DataFlavor.stringFlavor);
    }
    else if (transfer.isDataFlavorSupported(DataFlavor.plainTextFlavor)) {

      byte[] bytes = (byte[])transfer.getTransferData(DataFlavor.plainTextFlavor);
      try {

        retValue = new String(bytes, 0, bytes.length, "8859_1");
      }
      catch (UnsupportedEncodingException uee) {

        retValue = null;
      }
    }
    else
      throw new UnsupportedFlavorException(DataFlavor.stringFlavor);

    return (retValue);
  }

  public PasteableTextArea() {

    super();
  }

  public PasteableTextArea(String str) {

    super(str);
  }

  public PasteableTextArea(String str, int rows, int cols) {

    super(str, rows, cols);
  }

  public void paste() {

    // replaces the current selection with the clipboard text
    Transferable contents = ClipboardProxy.getSystemClipboard().getContents(this);

    if (contents != null && isOKToPaste(contents)) {

      // A flavor or I/O failure is swallowed and the text stays as it was.
      try {
        synchronized(this) {
          int selectStart = getSelectionStart();
          int selectEnd = getSelectionEnd();

          // With "abcdef", selection 2 to 4 and "XY" on the clipboard, the text becomes "abXYef".
          // When start equals end, nothing is removed and the text is inserted at that point.
          replaceRange(getClipboardText(contents), selectStart, selectEnd);
        }
        repaint();
        // Dispatched through processEvent so registered text listeners learn of the pasted text.
        processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
      }
      catch (UnsupportedFlavorException ufe) {}
      catch (IOException ioe) {}
    }
  }

  public boolean isOKToPaste(Transferable contents) {

    boolean retValue = true;

    try {
      retValue = super.isOKToPaste(contents);
    }catch (NullPointerException npe) {
      retValue = true;
    }

    return(retValue);
  }
}
