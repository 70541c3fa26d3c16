/*
 * Builds a four-row form of labels and fields as the body of an OwmBaseDialog, and gives the
 * caller trimmed getters plus setters that prefill the server and port. Each label is tied to its
 * field through setLabelFor, and windowOpened moves focus to the user field so entry starts on the
 * first row.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Collects a user DN, password, server and port, a row each in that order. The getters read fields
 * that createBody builds, so calling one before createBody throws a NullPointerException.
 */
public class CredentialsDialog extends OwmBaseDialog {

  private LWTextField portField;

  private LWTextField serverField;

  private BufferedFrame frame;

  private LWLabel serverLabel;

  private LWTextField userField;

  private LWLabel passwordLabel;

  private LWPasswordField passwordField;

  private LWLabel portLabel;

  private LWLabel userLabel;

  /**
   * Returns the port as trimmed text, not as a number, so "  636 " yields "636" and any parsing is
   * left to the caller.
   */
  public String getPortField() {
    return portField.getText().trim();
  }

  protected EwtContainer createBody() {

    // Fixes the dialog at 450 by 260 each time the body is built.
    setSize(450, 260);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    // labelText is an inherited field reused for each label's text in turn.
    labelText = messages.getMessage("1201", false);
    //userField
    userLabel = new LWLabel(labelText);
    // A label keeps its preferred size in the top-left of its cell. Every label uses the same
    // settings.
    GridBagConstraints c_label = new GridBagConstraints();
    c_label.fill = GridBagConstraints.NONE;
    c_label.anchor = GridBagConstraints.NORTHWEST;
    c_label.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, c_label);
    panel.add(userLabel);
    userField = new LWTextField();
    // Each field ends its row and takes all spare width, so the order of the add calls sets the
    // row order.
    GridBagConstraints c3 = new GridBagConstraints();
    c3.weightx = 1.0;
    c3.gridwidth = GridBagConstraints.REMAINDER;
    c3.fill = GridBagConstraints.HORIZONTAL;
    c3.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(userField,
                                                      c3);
    panel.add(userField);
    userLabel.setLabelFor(userField);

    //passwordField
    labelText = messages.getMessage("1204", false);
    passwordLabel = new LWLabel(labelText);
    // Same settings as c_label; each label gets its own constraints object.
    GridBagConstraints c_label2 = new GridBagConstraints();
    c_label2.fill = GridBagConstraints.NONE;
    c_label2.anchor = GridBagConstraints.NORTHWEST;
    c_label2.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel,
                                                      c_label2);
    panel.add(passwordLabel);
    // Masked entry; its text is read back, trimmed, in getPasswordField.
    passwordField = new LWPasswordField();
    GridBagConstraints c4 = new GridBagConstraints();
    c4.weightx = 1.0;
    c4.gridwidth = GridBagConstraints.REMAINDER;
    c4.fill = GridBagConstraints.HORIZONTAL;
    c4.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField,
                                                      c4);
    panel.add(passwordField);
    passwordLabel.setLabelFor(passwordField);

    labelText = messages.getMessage("1202", false);
    serverLabel = new LWLabel(labelText);

    GridBagConstraints c_label3 = new GridBagConstraints();
    c_label3.fill = GridBagConstraints.NONE;
    c_label3.anchor = GridBagConstraints.NORTHWEST;
    c_label3.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(serverLabel,
                                                      c_label3);
    panel.add(serverLabel);
    serverField = new LWTextField();
    GridBagConstraints c1 = new GridBagConstraints();
    c1.gridwidth = GridBagConstraints.REMAINDER;
    c1.weightx = 1.0;
    c1.fill = GridBagConstraints.HORIZONTAL;
    c1.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(serverField,
                                                      c1);
    panel.add(serverField);
    serverLabel.setLabelFor(serverField);

    labelText = messages.getMessage("1203", false);
    portLabel = new LWLabel(labelText);

    GridBagConstraints c_label1 = new GridBagConstraints();
    c_label1.fill = GridBagConstraints.NONE;
    c_label1.anchor = GridBagConstraints.NORTHWEST;
    c_label1.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(portLabel,
                                                      c_label1);
    panel.add(portLabel);
    portField = new LWTextField();
    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.weightx = 1.0;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(portField,
                                                      c2);
    panel.add(portField);
    portLabel.setLabelFor(portField);

    
    return panel;
  }

  /**
   * Prefills the server row; the user can replace the value before it is read back with
   * getServerField.
   */
  public void setServerField(String server) {
    serverField.setText(server);
  }

  public void setPortField(String port) {
    portField.setText(port);
  }


  public String getUserField() {
    return userField.getText().trim();
  }

  public String getServerField() {
    return serverField.getText().trim();
  }

  public String getPasswordField() {
    // Trimming also drops leading and trailing spaces from the password, so "  pw " is returned as
    // "pw".
    return passwordField.getText().trim();
  }

  public void actionPerformed(ActionEvent e) {
    // Adds nothing of its own; all event handling is left to the base dialog.
    super.actionPerformed(e);
  }

  public void windowOpened(WindowEvent e) {
    // Runs when the window opens and puts the caret in the first row.
    userField.requestFocus();
  }

  public CredentialsDialog(BufferedFrame frame, String text) {
    super(frame, text);
    this.frame = frame;
  }
}
