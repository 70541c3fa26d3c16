/*
 * Dialog whose body is a label over a scrollable monospaced text area for pasted text, and
 * getEnteredText returns whatever the area holds when asked. An action event from the paste button
 * appends the system clipboard's string to the area; other actions go to the base dialog. The area
 * exists only after createBody runs, so getEnteredText and windowActivated depend on that order.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Dialog with a text area into which text can be pasted.
 */
public class PasteTextDialog extends OwmBaseDialog implements ClipboardOwner
{
    /**
     * Obtained from the toolkit when the instance is built and reused for each paste.
     */
    private Clipboard clipboard = getToolkit().getSystemClipboard();
    private LWTextArea textArea;
    private LWLabel detailsLabel;
    private ScrollBox scrollPane;
    private BufferedFrame frame;


    private PushButton pasteButton;
    private EwtContainer container;


    public void actionPerformed(ActionEvent event)
    {
      if (event.getSource() == pasteButton)
        pasteFromClipboard();
      else
        super.actionPerformed(event);
    }

    public String getEnteredText()
    {
      return textArea.getText();
    }

    /**
     * Creates the dialog.
     *
     * @param owner the frame it will be associated with
     * @param title the title it will be shown in
     */
    public PasteTextDialog(BufferedFrame owner, String title)
    {
        super(owner, title);

        frame = owner;

    }

    /**
     * Paste the string from the clipboard into the dialog text area
     */
    protected void pasteFromClipboard()
    {
      Transferable clipContents = clipboard.getContents(this);
      // Text is appended at the end, not placed at the caret. A clipboard without string data or a
      // failed read throws inside the try, and the area is left unchanged.
      if (clipContents != null)
      {
        try
        {
          String str = (String)clipContents.getTransferData(DataFlavor.stringFlavor);
          textArea.append(str);
        }
        catch (Exception e)
        {
        }
      }
    }

    /**
     * Creates the buttons for the dialog
     * @return an EwtContainer with the buttons
     */
    protected EwtContainer createButtons()
    {
      return super.createButtons();
    }





    protected EwtContainer createBody()
    {
        GridBagConstraints gc;
        // Sizes the whole dialog to 400 by 300 pixels when the body is built.
        setSize(400, 300);

        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        labelText = messages.getMessage("1054", false);
        detailsLabel = new LWLabel(labelText);

        gc = new GridBagConstraints();
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = new Insets(15, 15, 5, 15);
        ((GridBagLayout)panel.getLayout()).setConstraints(detailsLabel, gc);
        panel.add(detailsLabel);

        // Uses the subclass whose own paste replaces the selection and tolerates null-pointer
        // failures from the clipboard checks.
        textArea = new PasteableTextArea();
        Font font = new Font("Monospaced", Font.PLAIN, 12);
        textArea.setFont(font);

        scrollPane = new ScrollBox(textArea, 0, 0);
        gc = new GridBagConstraints();
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(0, 15, 5, 15);
        ((GridBagLayout)panel.getLayout()).setConstraints(scrollPane, gc);
        panel.add(scrollPane);

        detailsLabel.setLabelFor(textArea);

        return panel;
    }

    /**
     * Required by ClipboardOwner; losing ownership needs no action here.
     */
    public void lostOwnership(Clipboard c, Transferable t)
    {
    }

    public void windowActivated(WindowEvent e)
    {
      // Moves focus into the text area each time the window becomes active, so typing or pasting
      // lands there.
      textArea.requestFocus();
    }
}
