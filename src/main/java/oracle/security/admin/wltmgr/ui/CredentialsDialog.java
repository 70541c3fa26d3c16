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
 * Collects a user, password, alias and name, one row each in that order. The getters read fields
 * that createBody builds, so calling one before createBody throws a NullPointerException.
 */
public class CredentialsDialog extends OwmBaseDialog {

  private LWTextField nameField;

  private LWTextField aliasField;

  private BufferedFrame frame;

  private LWLabel aliasLabel;

  private LWTextField userField;

  private LWLabel passwordLabel;

  private LWPasswordField passwordField;

  private LWLabel nameLabel;

  private LWLabel userLabel;

  /**
   * Returns the trimmed text. Every getter here trims, including the password one, so leading and
   * trailing blanks never reach the caller.
   */
  public String getPortField() {
    return nameField.getText().trim();
  }

  protected EwtContainer createBody() {

    setSize(450, 260);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    labelText = messages.getMessage("1201", false);
    //userField
    userLabel = new LWLabel(labelText);
    // fill 0 is NONE and anchor 18 is NORTHWEST, so a label keeps its preferred size in the
    // top-left of its cell. Every label uses the same settings.
    GridBagConstraints c_label = new GridBagConstraints();
    c_label.fill = 0;
    c_label.anchor = 18;
    c_label.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, c_label);
    panel.add(userLabel);
    userField = new LWTextField();
    // gridwidth 0 is REMAINDER and fill 2 is HORIZONTAL. Each field ends its row and takes all
    // spare width, so the order of the add calls sets the row order.
    GridBagConstraints c3 = new GridBagConstraints();
    c3.weightx = 1.0;
    c3.gridwidth = 0;
    c3.fill = 2;
    c3.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(userField,
                                                      c3);
    panel.add(userField);
    userLabel.setLabelFor(userField);

    //passwordField
    labelText = messages.getMessage("1204", false);
    passwordLabel = new LWLabel(labelText);
    GridBagConstraints c_label2 = new GridBagConstraints();
    c_label2.fill = 0;
    c_label2.anchor = 18;
    c_label2.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel,
                                                      c_label2);
    panel.add(passwordLabel);
    passwordField = new LWPasswordField();
    GridBagConstraints c4 = new GridBagConstraints();
    c4.weightx = 1.0;
    c4.gridwidth = 0;
    c4.fill = 2;
    c4.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField,
                                                      c4);
    panel.add(passwordField);
    passwordLabel.setLabelFor(passwordField);

    labelText = messages.getMessage("1202", false);
    aliasLabel = new LWLabel(labelText);

    GridBagConstraints c_label3 = new GridBagConstraints();
    c_label3.fill = 0;
    c_label3.anchor = 18;
    c_label3.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(aliasLabel,
                                                      c_label3);
    panel.add(aliasLabel);
    aliasField = new LWTextField();
    GridBagConstraints c1 = new GridBagConstraints();
    c1.gridwidth = 0;
    c1.weightx = 1.0;
    c1.fill = 2;
    c1.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(aliasField,
                                                      c1);
    panel.add(aliasField);
    aliasLabel.setLabelFor(aliasField);

    labelText = messages.getMessage("1203", false);
    nameLabel = new LWLabel(labelText);

    GridBagConstraints c_label1 = new GridBagConstraints();
    c_label1.fill = 0;
    c_label1.anchor = 18;
    c_label1.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(nameLabel,
                                                      c_label1);
    panel.add(nameLabel);
    nameField = new LWTextField();
    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridwidth = 0;
    c2.weightx = 1.0;
    c2.fill = 2;
    c2.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(nameField,
                                                      c2);
    panel.add(nameField);
    nameLabel.setLabelFor(nameField);

    
    return panel;
  }

  public void setServerField(String a) {
    aliasField.setText(a);
  }

  public void setPortField(String n) {
    nameField.setText(n);
  }


  public String getUserField() {
    return userField.getText().trim();
  }

  public String getServerField() {
    return aliasField.getText().trim();
  }

  public String getPasswordField() {
    return passwordField.getText().trim();
  }

  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

  /**
   * Puts the caret in the first row's field as soon as the dialog opens.
   */
  public void windowOpened(WindowEvent e) {
    userField.requestFocus();
  }

  public CredentialsDialog(BufferedFrame frame, String text) {
    super(frame, text);
    this.frame = frame;
  }
}
