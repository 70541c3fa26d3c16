/*
 * Builds the change-password form and reads its answers. OwmBaseDialog's constructor calls
 * createBody, which lays out a GridBagLayout form: the current password, a message line, the new
 * password and its confirmation. The getters and setUserName work on the fields that createBody
 * made, so they rely on that call having run. Whenever the window is activated, the status line is
 * reset to message 1016. Focus goes to the current-password field when the dialog opens.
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
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Collects the current, new and confirmation passwords. Every getter returns trimmed text.
 */
public class ChangePasswordDialog extends OwmBaseDialog
{
  /**
   * These fields are set in createBody, which runs inside OwmBaseDialog's constructor. They must
   * keep no initializers, even "= null", or Java would reset them once super returns.
   */
  private LWPasswordField currentPasswordField;
  private LWTextField extraField;
  private LWTextField userNameField;
  private LWPasswordField newPasswordField;
  private MultiLineLabel messageLabel;
  private LWPasswordField confirmPasswordField;

  public ChangePasswordDialog(BufferedFrame bufferedframe, String s)
  {
      // Once this call returns, createBody has already filled the fields that setUserName and the
      // getters use.
      super(bufferedframe, s);
  }

  /**
   * trim drops surrounding spaces, so " abc " returns "abc". An empty field gives "".
   */
  public String getConfirmPassword()
   {
      return confirmPasswordField.getText().trim();
  }

  /**
   * Resets the status text on every activation to the same message messageLabel starts with.
   */
  public void windowActivated(WindowEvent windowevent)
   {
      setStatus(messages.getMessage("1016", false));
  }

  /**
   * userNameField is not editable, so this is the only shown way its text changes.
   */
  public void setUserName(String userName)
  {
      userNameField.setText(userName);
  }

  public String getCurrentPassword()
   {
     // A password that really begins or ends with spaces reaches the caller without them, and a
     // field holding only spaces reads as "".
     return currentPasswordField.getText().trim();
  }

  /**
   * Replaces the base 400 by 125 size. This runs from the superclass constructor, before this
   * class's constructor body.
   */
  protected EwtContainer createBody()
  {
      // Because this runs before the subclass constructor body, it may rely only on fields that it
      // assigns itself.
      setSize(500, 300);
      EwtContainer container = new EwtContainer();
      container.setLayout(new GridBagLayout());
      // Each row reads its text into the inherited labelText, which the next row overwrites; a
      // label already made is unaffected, since Strings are immutable.
      super.labelText = OwmBaseDialog.messages.getMessage("1015", false);
      LWLabel lwlabel = new LWLabel(super.labelText, 1);
      // Labels sit on the left with a 20-pixel left inset and no fill. Each field that follows
      // gets weightx 1, HORIZONTAL fill and gridwidth REMAINDER, so it takes the rest of the row
      // and ends it.
      GridBagConstraints gridbagconstraints = new GridBagConstraints();
      gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
      gridbagconstraints.fill = GridBagConstraints.NONE;
      gridbagconstraints.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)container.getLayout()).setConstraints(lwlabel, gridbagconstraints);
      userNameField = new LWTextField();
      userNameField.setEditable(false);
      GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
      // weightx 1 hands this field all extra width when the dialog is wider than the form's
      // preferred size.
      gridbagconstraints1.weightx = 1.0D;
      gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
      gridbagconstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridbagconstraints1.insets = new Insets(5, 5, 5, 20);
      ((GridBagLayout)container.getLayout()).setConstraints(userNameField, gridbagconstraints1);
      lwlabel.setLabelFor(userNameField);
      // The same steps repeat for every row: read a message into labelText, make the label, make
      // the field, then tie the label to it with setLabelFor.
      super.labelText = OwmBaseDialog.messages.getMessage("1026", false);
      LWLabel lwlabel1 = new LWLabel(super.labelText, 1);
      GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
      gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST;
      gridbagconstraints2.fill = GridBagConstraints.NONE;
      gridbagconstraints2.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)container.getLayout()).setConstraints(lwlabel1, gridbagconstraints2);
      // A component is laid out only once it is added to the container; setConstraints only
      // records how it would be placed.
      container.add(lwlabel1);
      currentPasswordField = new LWPasswordField();
      GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
      gridbagconstraints3.weightx = 1.0D;
      gridbagconstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridbagconstraints3.insets = new Insets(5, 5, 5, 20);
      gridbagconstraints3.gridwidth = GridBagConstraints.REMAINDER;
      ((GridBagLayout)container.getLayout()).setConstraints(currentPasswordField, gridbagconstraints3);
      container.add(currentPasswordField);
      lwlabel1.setLabelFor(currentPasswordField);
      super.labelText = OwmBaseDialog.messages.getMessage("1016", false);
      // Spans a full row (REMAINDER) between the current-password row and the new-password rows.
      messageLabel = new MultiLineLabel(super.labelText);
      GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
      gridbagconstraints4.gridwidth = GridBagConstraints.REMAINDER;
      gridbagconstraints4.anchor = GridBagConstraints.NORTHWEST;
      gridbagconstraints4.fill = GridBagConstraints.NONE;
      // Insets of 10 above and below set the message apart from the rows around it, and 20 on each
      // side lines it up with the labels' left edge.
      gridbagconstraints4.insets = new Insets(10, 20, 10, 20);
      ((GridBagLayout)container.getLayout()).setConstraints(messageLabel, gridbagconstraints4);
      container.add(messageLabel);
      super.labelText = OwmBaseDialog.messages.getMessage("1027", false);
      LWLabel lwlabel2 = new LWLabel(super.labelText, 1);
      GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
      gridbagconstraints5.anchor = GridBagConstraints.NORTHWEST;
      gridbagconstraints5.fill = GridBagConstraints.NONE;
      gridbagconstraints5.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)container.getLayout()).setConstraints(lwlabel2, gridbagconstraints5);
      container.add(lwlabel2);
      newPasswordField = new LWPasswordField();
      GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
      gridbagconstraints6.weightx = 1.0D;
      gridbagconstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridbagconstraints6.insets = new Insets(5, 5, 5, 20);
      gridbagconstraints6.gridwidth = GridBagConstraints.REMAINDER;
      ((GridBagLayout)container.getLayout()).setConstraints(newPasswordField, gridbagconstraints6);
      container.add(newPasswordField);
      lwlabel2.setLabelFor(newPasswordField);
      super.labelText = OwmBaseDialog.messages.getMessage("1028", false);
      LWLabel lwlabel3 = new LWLabel(super.labelText, 1);
      GridBagConstraints gridbagconstraints7 = new GridBagConstraints();
      gridbagconstraints7.anchor = GridBagConstraints.NORTHWEST;
      gridbagconstraints7.fill = GridBagConstraints.NONE;
      gridbagconstraints7.insets = new Insets(5, 20, 5, 5);
      ((GridBagLayout)container.getLayout()).setConstraints(lwlabel3, gridbagconstraints7);
      container.add(lwlabel3);
      confirmPasswordField = new LWPasswordField();
      // No gridwidth REMAINDER is set here: this is the last component added, so no later
      // component can share its row.
      GridBagConstraints gridbagconstraints8 = new GridBagConstraints();
      gridbagconstraints8.weightx = 1.0D;
      gridbagconstraints8.anchor = GridBagConstraints.NORTHEAST;
      gridbagconstraints8.fill = GridBagConstraints.HORIZONTAL;
      gridbagconstraints8.insets = new Insets(5, 5, 5, 20);
      ((GridBagLayout)container.getLayout()).setConstraints(confirmPasswordField, gridbagconstraints8);
      container.add(confirmPasswordField);
      lwlabel3.setLabelFor(confirmPasswordField);
      return container;
  }

  /**
   * Puts the cursor in the current-password field each time the dialog opens.
   */
  public void windowOpened(WindowEvent windowevent)
  {
      currentPasswordField.requestFocus();
  }

  /**
   * Same trim rule as the other getters, so surrounding spaces never reach the caller.
   */
  public String getNewPassword()
  {
    return newPasswordField.getText().trim();
  }
}
