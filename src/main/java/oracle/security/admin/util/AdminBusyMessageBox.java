/*
 * Shows a modal dialog that pairs an animated busy indicator with a word-wrapped message while
 * other work runs. The constructor stores the message, builds the layout (which starts the
 * indicator), then positions the dialog at the screen centre. Its size is set later, each time the
 * dialog gains focus, from the message's measured width and the font's line height. The indicator
 * keeps animating until dispose or finalize stops it.
 */
package oracle.security.admin.util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

public class AdminBusyMessageBox extends Dialog
 implements ActionListener, FocusListener
{
  private String message;
  private BusyIndicator busyPanel;

  private void initLayout()
  {
    setLayout(new GridBagLayout());

    // The colours swap every 300 ms, and the segments are 45 degrees wide.
    BusyIndicator localBusyIndicator = new BusyIndicator(300, 45);
    localBusyIndicator.start();
    this.busyPanel = localBusyIndicator;

    // The indicator has no fill and zero weights, so it keeps its preferred size in the first cell
    // of the row, with a 10-pixel margin on every side.
    GridBagConstraints localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.anchor = GridBagConstraints.CENTER;
    localGridBagConstraints.fill = GridBagConstraints.NONE;
    localGridBagConstraints.insets = new Insets(10, 10, 10, 10);
    ((GridBagLayout)getLayout()).setConstraints(localBusyIndicator, localGridBagConstraints);
    add(localBusyIndicator);

    MultiLineLabel localMultiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), this.message);
    localGridBagConstraints = new GridBagConstraints();
    // REMAINDER makes the label the last cell of the row, and its weights of 1 give it all extra
    // width and height, so the wrapped text reflows on resize while the indicator stays fixed.
    localGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    localGridBagConstraints.weightx = 1.0D;
    localGridBagConstraints.weighty = 1.0D;
    localGridBagConstraints.anchor = GridBagConstraints.CENTER;
    localGridBagConstraints.fill = GridBagConstraints.BOTH;
    localGridBagConstraints.insets = new Insets(15, 5, 5, 10);

    ((GridBagLayout)getLayout()).setConstraints(localMultiLineLabel, localGridBagConstraints);
    add(localMultiLineLabel);
  }

  /**
   * The int argument is ignored; the result is the same as the three-argument constructor.
   */
  public AdminBusyMessageBox(Frame owner, String title, String message, int paramInt)
  {
    this(owner, title, message);
  }

  public AdminBusyMessageBox(Frame owner, String title, String message)
  {
    // True makes the dialog modal, blocking input to the owner frame while it is shown.
    super(owner, title, true);

    addFocusListener(this);
    // Must be stored before initLayout, which hands it to the label.
    this.message = message;
    initLayout();
    centerDialog(true);
    setResizable(true);
  }

  public void actionPerformed(ActionEvent paramActionEvent)
  {
  }

  private void centerDialog(boolean onScreen)
  {
    Rectangle localRectangle = getBounds();

    // Uses the bounds the dialog has at call time; true centres on the screen rather than on the
    // parent.
    if (onScreen)
    {
      Dimension localDimension = Toolkit.getDefaultToolkit().getScreenSize();
      // Subtracting half the dialog's own size puts its middle, not its corner, at the screen
      // centre: a 1024 by 768 screen and a 280 by 115 dialog give (372, 327).
      setLocation(localDimension.width / 2 - localRectangle.width / 2, localDimension.height / 2 - localRectangle.height / 2);
    }
    else
    {
      setLocation(getParent().getBounds().width / 2 - localRectangle.width / 2, getParent().getBounds().height / 2 - localRectangle.height / 2);
    }
  }

  public void finalize()
  {
    // Covers a dialog whose indicator was never assigned.
    if (this.busyPanel != null)
      this.busyPanel.stop();
  }

  /**
   * Stops the indicator's animation, whose thread would otherwise run on after the dialog is gone
   * and keep finalize from ever being called.
   */
  public void dispose()
  {
    if (this.busyPanel != null)
      this.busyPanel.stop();
    super.dispose();
  }

  public void focusGained(FocusEvent paramFocusEvent)
  {
    // The size is recomputed on every focus gain, not once.
    resizeToText();
  }

  public void focusLost(FocusEvent paramFocusEvent)
  {
  }

  protected void resizeToText()
  {
    FontMetrics localFontMetrics = getFontMetrics(getFont());

    // Measures the message as one unwrapped line; the label does the wrapping.
    int textWidth = localFontMetrics.stringWidth(this.message);
    int lineHeight = localFontMetrics.getHeight();

    // Example: a message 400 px wide in a 16 px font gives growth = sqrt(6400) / 2 = 40, so the
    // size becomes 280 by 115.
    int growth = (int)(Math.sqrt(textWidth * lineHeight) / 2.0D);

    // The base is 200 px wide and 75 px high, so an empty message gives growth 0 and a 200 by 75
    // dialog.
    setSize(200 + 2 * growth, 45 + 30 + growth);
  }
}
