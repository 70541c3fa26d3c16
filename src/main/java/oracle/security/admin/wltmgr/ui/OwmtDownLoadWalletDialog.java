/*
 * Builds a dialog body with a text entry row that has a browse button, and a password row below
 * it, all in one GridBagLayout. createBody creates every widget and assigns the fields, so
 * setInputText and getPassword must run only after it has built the body, or they reach null
 * fields. Clicks on the browse button come back to actionPerformed in this class, which keeps that
 * button's events and passes every other event to the base dialog.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class OwmtDownLoadWalletDialog extends OwmBaseDialog
{
   private BufferedFrame parentFrame;

   private LWLabel inputLabel;
   private LWLabel passwordLabel;

   private LWTextField inputField;
   private LWPasswordField passwordField;

   private PushButton browseButton;

   /**
    * Rows follow add order. inputLabel, inputField and browseButton form the first row, and
    * browseButton's REMAINDER width closes it.
    */
   protected EwtContainer createBody()
   {
      // Set the size  
      this.setSize(450, 135);

      EwtContainer bodyPanel = new EwtContainer();
      bodyPanel.setLayout(new GridBagLayout());

      // The body panel contains the input Label, the
      // input field, a button and the password field.
      //
      labelText = messages.getMessage("1015", false);
      inputLabel = new LWLabel(labelText);

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(5, 10, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(inputLabel, gbc);
      bodyPanel.add(inputLabel);

      inputField = new LWTextField();
      gbc = new GridBagConstraints();
      // weightx 1 gives the input field all spare row width, so the label and browse button keep
      // their natural sizes when the dialog is wider than its 450 pixels.
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(5, 0, 0, 0);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(inputField, gbc);
      bodyPanel.add(inputField);

      browseButton = createBrowseButton();
      // The dialog listens to its own button, and actionPerformed tells the button apart from
      // other sources by comparing references.
      browseButton.addActionListener(this);
      gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(2, 10, 5, 10);
      ((GridBagLayout) bodyPanel.getLayout()).setConstraints(browseButton, gbc);
      bodyPanel.add(browseButton);

      labelText = messages.getMessage("1017", false);
      passwordLabel = new LWLabel(labelText);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 10, 5, 5);
      ((GridBagLayout) bodyPanel.getLayout()).setConstraints(passwordLabel, gbc);
      bodyPanel.add(passwordLabel);

      passwordField = new LWPasswordField();
      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // REMAINDER makes the password field span both the input field column and the browse button
      // column. Its right inset of 10 matches the button's, so both rows end at the same edge.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 0, 0, 10);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(passwordField, gbc);
      bodyPanel.add(passwordField);

      return bodyPanel;
   }

   public void setInputText(String inputText)
   {
      inputField.setText(inputText);
   }

   public void actionPerformed(ActionEvent ae)
   {
      Object source = ae.getSource();

      // Only browseButton is handled here. Every other source goes to the base dialog's handler.
      if(source == browseButton)
      {
         onBrowse();
      }
      else
      {
         super.actionPerformed(ae);
      }
   }

   private void onBrowse()
   {
   }

   public String getPassword()
   {
      // Leading and trailing whitespace is removed, so a typed " ab c " comes back as "ab c".
      return passwordField.getText().trim();
   }

   public OwmtDownLoadWalletDialog(BufferedFrame parentFrame, String title)
   {
      super(parentFrame, title);

      this.parentFrame = parentFrame;
   }
}
