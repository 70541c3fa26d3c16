/*
 * Builds a one-row dialog body with a label and a password field, and returns the typed text,
 * trimmed, through getPassword. Focus moves to the password field each time the window activates.
 * Action events go straight to the base dialog's handler.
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

public class PasswordDialog extends OwmBaseDialog
{
  private BufferedFrame frame;
  private LWLabel passwordLabel;
  private LWTextField passwordField;
  
  protected EwtContainer createBody()
  {
    setSize(450, 130);
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    
    GridBagConstraints constraints;
    
    // labelText is not declared in this class, so it is inherited from the base dialog.
    labelText = messages.getMessage("1204", false);
    passwordLabel = new LWLabel(labelText);
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.insets = new Insets(0,20,0,0);
    ((GridBagLayout) container.getLayout()).setConstraints(passwordLabel, constraints);
    container.add(passwordLabel);

    // The field is declared with the LWTextField type, so getPassword reads it through
    // LWTextField.getText.
    passwordField = new LWPasswordField();
    constraints = new GridBagConstraints();
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx   = 1.0; 
    constraints.fill      = GridBagConstraints.HORIZONTAL;
    constraints.insets    = new Insets(0, 5, 5, 20);
    ((GridBagLayout) container.getLayout()).setConstraints(passwordField, constraints);
    container.add(passwordField);
    passwordLabel.setLabelFor(passwordField);
    
    return container;
  }

  public PasswordDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
    this.frame = frame;
  }

  public String getPassword()
  {
    // Trimming drops leading and trailing spaces, so a password that begins or ends with a blank
    // is returned without it.
    return passwordField.getText().trim();
  }

  public void actionPerformed(ActionEvent e)
  {
     // Adds nothing of its own; every action event is handled by OwmBaseDialog.
     super.actionPerformed(e);
  }

  /**
   * Give the password field the input focus when the window activates.
   */ 
  public void windowActivated(WindowEvent e)
  {
    passwordField.requestFocus();
  }
}
