package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Three read-only value rows, a message, and then the one editable field, which is read back with
 * getInput.
 */
public class OwmtImpTrustedCertDialog extends OwmBaseDialog
{
   private LWLabel firstLabel;
   private LWLabel secondLabel;
   private LWLabel thirdLabel;

   private LWTextField firstField;
   private LWTextField secondField;
   private LWTextField thirdField;

   private LWTextField inputField;

   private MultiLineLabel messageLabel;

   /**
    * Each read-only field has REMAINDER width and ends its row. messageLabel and inputField then
    * get full rows of their own, spanning both columns.
    */
   protected EwtContainer createBody()
   {
      GridBagConstraints gbc;
      this.setSize(425, 250);

      EwtContainer bodyPanel = new EwtContainer();
      bodyPanel.setLayout(new GridBagLayout());

      labelText = messages.getMessage("1056", false);
      firstLabel = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 15, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(firstLabel, gbc);
      bodyPanel.add(firstLabel);

      firstField = new LWTextField();
      // Values are filled only through the setters below, and the user cannot edit them.
      firstField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(firstField, gbc);
      bodyPanel.add(firstField);

      labelText = messages.getMessage("1057", false);
      secondLabel = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 15, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(secondLabel, gbc);
      bodyPanel.add(secondLabel);

      secondField = new LWTextField();
      secondField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(secondField, gbc);
      bodyPanel.add(secondField);

      labelText = messages.getMessage("1058", false);
      thirdLabel = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 15, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(thirdLabel, gbc);
      bodyPanel.add(thirdLabel);

      thirdField = new LWTextField();
      thirdField.setEditable(false);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(thirdField, gbc);
      bodyPanel.add(thirdField);

      labelText = messages.getMessage("1059", false);
      messageLabel = new MultiLineLabel(labelText);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      // fill NONE keeps the message at its preferred width, while inputField below stretches
      // across the row.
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
      gbc.insets = new Insets(5, 15, 5, 15);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(inputField, gbc);
      bodyPanel.add(inputField);

      return bodyPanel;
   }

   public OwmtImpTrustedCertDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
   }

   /**
    * The setters and getInput use fields created in createBody. Before it runs they throw
    * NullPointerException.
    */
   public void setFirstFieldText(String text)
   {
      firstField.setText(text);
   }

   public void setSecondFieldText(String text)
   {
      secondField.setText(text);
   }

   public void setThirdFieldText(String text)
   {
      thirdField.setText(text);
   }

   /**
    * Whitespace at both ends is removed. Input made only of spaces comes back as "".
    */
   public String getInput()
   {
      return inputField.getText().trim();
   }
}
