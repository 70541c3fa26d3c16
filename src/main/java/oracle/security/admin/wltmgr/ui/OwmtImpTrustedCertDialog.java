/*
 * Builds a form with three read-only rows for certificate name, serial number and expiration date,
 * then a message and an editable text field, every row in one GridBagLayout. The three setters
 * fill the read-only fields and getInput returns the trimmed text of the last field, so all four
 * work only after createBody has created the widgets. The expiration caption reuses message 1058,
 * which also captions the validity row in the certificate export dialog.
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

public class OwmtImpTrustedCertDialog extends OwmBaseDialog
{
   private LWLabel certNameLabel;
   private LWLabel serialNumberLabel;
   private LWLabel expirationDateLabel;

   private LWTextField certNameField;
   private LWTextField serialNumberField;
   private LWTextField expirationDateField;

   private LWTextField inputField;

   private MultiLineLabel messageLabel;

   protected EwtContainer createBody()
   {
      GridBagConstraints gbc;
      this.setSize(425, 250);

      EwtContainer bodyPanel = new EwtContainer();
      bodyPanel.setLayout(new GridBagLayout());

      labelText = messages.getMessage("1056", false);
      certNameLabel = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      // Captions use fill NONE with a left inset of 15, matching the right inset of 15 on the
      // fields, so the form is framed evenly.
      gbc.insets = new Insets(5, 15, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(certNameLabel, gbc);
      bodyPanel.add(certNameLabel);

      certNameField = new LWTextField();
      // The three certificate fields are made read-only; only inputField stays editable, which
      // makes it the one value the user can change.
      certNameField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // weightx 1 plus REMAINDER puts each field in the second column, ends its row and gives it
      // all spare width.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(certNameField, gbc);
      bodyPanel.add(certNameField);

      labelText = messages.getMessage("1057", false);
      serialNumberLabel = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 15, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(serialNumberLabel, gbc);
      bodyPanel.add(serialNumberLabel);

      serialNumberField = new LWTextField();
      serialNumberField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(serialNumberField, gbc);
      bodyPanel.add(serialNumberField);

      labelText = messages.getMessage("1058", false);
      expirationDateLabel = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 15, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(expirationDateLabel, gbc);
      bodyPanel.add(expirationDateLabel);

      expirationDateField = new LWTextField();
      expirationDateField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(expirationDateField, gbc);
      bodyPanel.add(expirationDateField);

      labelText = messages.getMessage("1059", false);
      messageLabel = new MultiLineLabel(labelText);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      // The message sits on its own row at natural size because fill is NONE, even though
      // REMAINDER reserves the full width.
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 15, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(messageLabel, gbc);
      bodyPanel.add(messageLabel);

      inputField = new LWTextField();

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // The input field spans the whole row from a left inset of 15, lining it up with the
      // captions above rather than with the fields.
      gbc.insets = new Insets(5, 15, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(inputField, gbc);
      bodyPanel.add(inputField);

      return bodyPanel;
   }

   public OwmtImpTrustedCertDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
   }

   public void setCertName(String text)
   {
      certNameField.setText(text);
   }

   public void setSerialNumber(String text)
   {
      serialNumberField.setText(text);
   }

   public void setExpirationDate(String text)
   {
      expirationDateField.setText(text);
   }

   public String getInput()
   {
      // Leading and trailing whitespace is trimmed, so " abc " is returned as "abc" and a blank
      // entry as an empty string.
      return inputField.getText().trim();
   }
}
