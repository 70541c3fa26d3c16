/*
 * Builds a form in createBody with one GridBagLayout: a user-name row (label, text field and
 * Browse button), an explanatory message, then password and confirmation rows. Callers read the
 * entries through the getters, which trim whitespace and depend on createBody having run first.
 * Action events from the Browse button go to onBrowse and all others go to the base dialog.
 * Opening the window puts focus on the password field, and each activation puts message 1016 in
 * the status line.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Password dialog with a password field and a confirmation field. The form is built in createBody,
 * and the Browse button is sent to onBrowse.
 */
public class NewWalletDialog extends OwmBaseDialog
{
  private LWPasswordField confirmPasswordField;
  private LWPasswordField passwordField;
  private MultiLineLabel messageLabel;
  private LWTextField userNameField;
  private static int serial = 1;
  private PushButton browseButton;
  private String pendingText;
  private String savedText;

  public String getUserName()
  {
    // Leading and trailing spaces are dropped, so " admin " returns "admin"; this throws
    // NullPointerException if createBody has not yet built the field.
    return userNameField.getText().trim();
  }

  protected EwtContainer createBody()
  {
    // Sets the dialog to 490 by 250 pixels each time the body is built.
    setSize(490, 250);
    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setLayout(new GridBagLayout());
    // labelText is a shared field reused for every label's text, so each read overwrites the
    // previous one.
    labelText = messages.getMessage("1015", false);
    LWLabel lwlabel = new LWLabel(labelText, 1);
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(lwlabel, gridbagconstraints);
    userNameField = new LWTextField();
    GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
    // weightx 1 gives this field all spare width in its row, so the label and the Browse button
    // keep their preferred sizes.
    gridbagconstraints1.weightx = 1.0D;
    gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints1.insets = new Insets(5, 0, 5, 0);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(userNameField, gridbagconstraints1);
    lwlabel.setLabelFor(userNameField);
    browseButton = createBrowseButton();
    browseButton.addActionListener(this);
    GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
    gridbagconstraints2.fill = GridBagConstraints.NONE;
    gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST;
    // REMAINDER ends the row, so the label, the user-name field and the Browse button share one
    // row.
    gridbagconstraints2.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints2.insets = new Insets(2, 5, 5, 20);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(browseButton, gridbagconstraints2);
    labelText = messages.getMessage("1016", false);
    messageLabel = new MultiLineLabel(labelText);
    GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
    // The message takes a full row of its own between the user-name row and the password rows.
    gridbagconstraints3.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints3.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints3.fill = GridBagConstraints.NONE;
    gridbagconstraints3.insets = new Insets(10, 20, 10, 20);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(messageLabel, gridbagconstraints3);
    ewtcontainer.add(messageLabel);
    labelText = messages.getMessage("1017", false);
    LWLabel lwlabel1 = new LWLabel(labelText, 1);
    GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
    gridbagconstraints4.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints4.fill = GridBagConstraints.NONE;
    gridbagconstraints4.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(lwlabel1, gridbagconstraints4);
    ewtcontainer.add(lwlabel1);
    passwordField = new LWPasswordField();
    GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
    gridbagconstraints5.weightx = 1.0D;
    gridbagconstraints5.anchor = GridBagConstraints.NORTHEAST;
    gridbagconstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints5.insets = new Insets(5, 5, 5, 20);
    // Each password row is a label with default gridwidth plus a field that ends the row, so the
    // labels form a left column and the fields stretch to the right edge.
    gridbagconstraints5.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(passwordField, gridbagconstraints5);
    ewtcontainer.add(passwordField);
    lwlabel1.setLabelFor(passwordField);
    labelText = messages.getMessage("1018", false);
    LWLabel lwlabel2 = new LWLabel(labelText, 1);
    GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
    gridbagconstraints6.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints6.fill = GridBagConstraints.NONE;
    gridbagconstraints6.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(lwlabel2, gridbagconstraints6);
    ewtcontainer.add(lwlabel2);
    confirmPasswordField = new LWPasswordField();
    GridBagConstraints gridbagconstraints7 = new GridBagConstraints();
    gridbagconstraints7.weightx = 1.0D;
    gridbagconstraints7.anchor = GridBagConstraints.NORTHEAST;
    gridbagconstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints7.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints7.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(confirmPasswordField, gridbagconstraints7);
    ewtcontainer.add(confirmPasswordField);
    lwlabel2.setLabelFor(confirmPasswordField);
    return ewtcontainer;
  }

  public NewWalletDialog(BufferedFrame bufferedframe, String s)
  {
    super(bufferedframe, s);
    pendingText = null;
    savedText = null;
  }

  public String getPasswordValue()
  {
    // Trimmed like the other getters, so spaces typed at either end of the password are not part
    // of the returned value.
    return passwordField.getText().trim();
  }

  public void windowOpened(WindowEvent windowevent)
  {
    // Focus goes to the password field when the window opens, not to the user-name field above it.
    passwordField.requestFocus();
  }

  public String getConfirmValue()
  {
    // Trimmed the same way as getPasswordValue, so the two returned values can be compared
    // directly.
    return confirmPasswordField.getText().trim();
  }

  /**
   * Does nothing here. Subclasses override it to act on the Browse button.
   */
  public void onBrowse()
  {
  }

  public void setUserName(String s)
  {
    userNameField.setText(s);
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    // Only the Browse button is routed to onBrowse; every other source is left to the base
    // dialog.
    if(actionevent.getSource() == browseButton)
      onBrowse();
    else
      super.actionPerformed(actionevent);
  }

  public void windowActivated(WindowEvent windowevent)
  {
    // Puts the same message 1016 shown by the form's label into the status line each time the
    // window is activated.
    setStatus(messages.getMessage("1016", false));
  }


}
