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

/**
 * Modal dialog that shows a busy indicator next to a wrapped message. It resizes itself from the
 * message text each time it gains focus.
 */
public class AdminBusyMessageBox extends Dialog
 implements ActionListener, FocusListener
{
  private String message;
  private BusyIndicator busyPanel;

  private void initLayout()
  {
    setLayout(new GridBagLayout());

    // The indicator is 300 by 45, and resizeToText starts its height from the same 45.
    BusyIndicator localBusyIndicator = new BusyIndicator(300, 45);
    localBusyIndicator.start();
    this.busyPanel = localBusyIndicator;

    GridBagConstraints localGridBagConstraints = new GridBagConstraints();
    // CENTER anchor with no fill, so the indicator keeps its fixed size.
    localGridBagConstraints.anchor = 10;
    localGridBagConstraints.fill = 0;
    localGridBagConstraints.insets = new Insets(10, 10, 10, 10);
    ((GridBagLayout)getLayout()).setConstraints(localBusyIndicator, localGridBagConstraints);
    add(localBusyIndicator);

    MultiLineLabel localMultiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), this.message);
    localGridBagConstraints = new GridBagConstraints();
    // REMAINDER width with BOTH fill, so the label ends the row and takes all the extra space.
    localGridBagConstraints.gridwidth = 0;
    localGridBagConstraints.weightx = 1.0D;
    localGridBagConstraints.weighty = 1.0D;
    localGridBagConstraints.anchor = 10;
    localGridBagConstraints.fill = 1;
    localGridBagConstraints.insets = new Insets(15, 5, 5, 10);

    ((GridBagLayout)getLayout()).setConstraints(localMultiLineLabel, localGridBagConstraints);
    add(localMultiLineLabel);
  }

  /**
   * The int argument is ignored.
   */
  public AdminBusyMessageBox(Frame paramFrame, String paramString1, String paramString2, int paramInt)
  {
    this(paramFrame, paramString1, paramString2);
  }

  public AdminBusyMessageBox(Frame paramFrame, String paramString1, String paramString2)
  {
    // true makes the dialog modal.
    super(paramFrame, paramString1, true);

    addFocusListener(this);
    this.message = paramString2;
    initLayout();
    centerDialog(true);
    setResizable(true);
  }

  public void actionPerformed(ActionEvent paramActionEvent)
  {
  }

  private void centerDialog(boolean paramBoolean)
  {
    Rectangle localRectangle = getBounds();

    // true centers on the screen. false uses half the parent's width and height, not the parent's
    // position.
    if (paramBoolean)
    {
      Dimension localDimension = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation(localDimension.width / 2 - localRectangle.width / 2, localDimension.height / 2 - localRectangle.height / 2);
    }
    else
    {
      setLocation(getParent().getBounds().width / 2 - localRectangle.width / 2, getParent().getBounds().height / 2 - localRectangle.height / 2);
    }
  }

  public void finalize()
  {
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
    resizeToText();
  }

  public void focusLost(FocusEvent paramFocusEvent)
  {
  }

  protected void resizeToText()
  {
    FontMetrics localFontMetrics = getFontMetrics(getFont());

    int i = localFontMetrics.stringWidth(this.message);
    int j = localFontMetrics.getHeight();

    // Example: a message 400 px wide in a 16 px font gives k = sqrt(6400) / 2 = 40, so the size
    // becomes 280 by 115.
    int k = (int)(Math.sqrt(i * j) / 2.0D);

    setSize(200 + 2 * k, 45 + 30 + k);
  }
}
