/*
 * Builds a body with a message across the top and, below it, a caption beside a read-only text
 * field that shows a user name. setUserName fills that field and depends on createBody having
 * created it first. The caption reuses message 1015, the same id as the download dialog's input
 * caption.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class OwmtImpCertUserNameErrDialog extends OwmBaseDialog
{
   private BufferedFrame parentFrame;
   private LWLabel userNameLabel;
   private LWTextField userNameField;
   private MultiLineLabel messageLabel;
   private EwtContainer panel3;

   protected EwtContainer createBody()
   {
      GridBagConstraints gbc;

      // set the size
      this.setSize(450, 150);

      EwtContainer bodyPanel = new EwtContainer();
      bodyPanel.setLayout(new GridBagLayout());

      labelText = messages.getMessage("1055", false);
      messageLabel = new MultiLineLabel(labelText);

      gbc = new GridBagConstraints();
      // REMAINDER puts the message on a row of its own, and horizontal fill with weightx 1 lets it
      // use the full width.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(10, 10, 5, 20);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(messageLabel, gbc);
      bodyPanel.add(messageLabel);

      labelText = messages.getMessage("1015", false);
      userNameLabel = new LWLabel(labelText);

      gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.NONE;
      // The caption sets no anchor, so it takes the default centered placement in its cell.
      gbc.insets = new Insets(0, 20, 0, 0);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(userNameLabel, gbc);
      bodyPanel.add(userNameLabel);

      userNameField = new LWTextField();
      // The field is read-only, so the text shown is only what setUserName put there.
      userNameField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 5, 20);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(userNameField, gbc);
      bodyPanel.add(userNameField);

      return bodyPanel;
   }

   public OwmtImpCertUserNameErrDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
      this.parentFrame = ancestor;
   }

   /**
    * Shows the user name that failed in the read-only field.
    */
   public void setUserName(String userName)
   {
      userNameField.setText(userName);
   }
}
