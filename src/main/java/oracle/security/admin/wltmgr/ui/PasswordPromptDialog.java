/*
 * Prompts for a password next to a message supplied by the caller. createBody places a message
 * label and a password field side by side, setMessage fills the label, setPasswordField can
 * prefill the entry, and getPasswordField returns it trimmed. windowOpened puts focus on the
 * password field so the user can type at once.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class PasswordPromptDialog extends OwmBaseDialog {
  private LWPasswordField passwordField;
  private LWLabel messageLabel;
  private LWTextField displayField;
  private LWLabel displayLabel;

  public void setDisplayField(String wName) {
    displayField.setText(wName);
  }

  public PasswordPromptDialog(BufferedFrame frame, String text) {
    super(frame, text);
  }

  protected EwtContainer createBody() {
    // Fixes the dialog at 300 by 110 each time the body is built.
    setSize(300, 110);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    labelText =
        messages.getMessage("1015", false);
    displayLabel =
        new LWLabel(labelText, 1);

    // With weighty 1 and a CENTER anchor, any extra height is shared out and each component sits
    // vertically centred in its row.
    GridBagConstraints c_label = new GridBagConstraints();
    c_label.gridx = 0;
    c_label.weightx = 0;
    c_label.weighty = 1;
    c_label.anchor = GridBagConstraints.CENTER;
    c_label.fill = GridBagConstraints.HORIZONTAL;
    c_label.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(displayLabel,
                                                      c_label);

    // displayLabel and displayField are laid out but not added to the panel
    displayField = new LWTextField();
    displayField.setEditable(false);
    GridBagConstraints c3 = new GridBagConstraints();
    c3.weightx = 1;
    c3.weighty = 1;
    c3.anchor = GridBagConstraints.CENTER;
    c3.fill = GridBagConstraints.HORIZONTAL;
    c3.gridwidth = GridBagConstraints.REMAINDER;
    c3.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(displayField,
                                                      c3);
    displayLabel.setLabelFor(displayField);

    // Starts empty; the prompt text comes only from setMessage.
    messageLabel = new LWLabel("", 1);
    GridBagConstraints c_label1 = new GridBagConstraints();
    // gridx 0 puts the label in the first column, and the password field, added next with its
    // default position, lands to its right on the same row.
    c_label1.gridx = 0;
    c_label1.weightx = 0;
    c_label1.weighty = 1;
    c_label1.anchor = GridBagConstraints.CENTER;
    c_label1.fill = GridBagConstraints.HORIZONTAL;
    c_label1.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(messageLabel,
                                                      c_label1);
    panel.add(messageLabel);

    passwordField = new LWPasswordField();
    GridBagConstraints c4 = new GridBagConstraints();
    // weightx 1, against the label's 0, gives the password field all spare width.
    c4.weightx = 1;
    c4.weighty = 1;
    c4.anchor = GridBagConstraints.CENTER;
    c4.fill = GridBagConstraints.HORIZONTAL;
    c4.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField,
                                                      c4);
    panel.add(passwordField);
    messageLabel.setLabelFor(passwordField);

    return panel;
  }

  /**
   * Needs createBody to have run, since messageLabel is created there.
   */
  public void setMessage(String text) {
    messageLabel.setText(text);
  }

  public void windowOpened(WindowEvent e) {
    passwordField.requestFocus();
  }

  public String getPasswordField() {
    // Trimmed, so any leading and trailing spaces typed in the password are dropped.
    return passwordField.getText().trim();
  }

  public void setPasswordField(String password) {
    passwordField.setText(password);
  }
}
