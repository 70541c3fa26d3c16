/*
 * Shows six value rows for a certificate: subject, issuer, version, validity, key size and key
 * type. They sit in the panel the base export dialog obtains through buildCertPanel. All six value
 * labels start with the placeholder from message 1013, and each public setter replaces one of them
 * with caller text. The setters rely on buildCertPanel having run, because it is the only place
 * the labels are created. createBody sets a 500 by 315 size, taller than the three-row request
 * dialog, and then leaves body assembly to the base class.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

public class OwmtExportCertTpCertDialog extends OwmtBaseExportCertDialog
{
   /**
    * The value labels are fields because the setters update them after layout; the captions are
    * locals and never change.
    */
   private LWLabel subjectValue;
   private LWLabel issuerValue;
   private LWLabel versionValue;
   private LWLabel validityValue;
   private LWLabel keySizeValue;
   private LWLabel keyTypeValue;

   /**
    * Rows come out in add order: subject, issuer, version, validity, key size, key type. Each
    * value label has REMAINDER width, which closes its row, so moving a block moves its row.
    */
   protected EwtContainer buildCertPanel()
   {
      EwtContainer certPanel = new EwtContainer();

      certPanel.setLayout(new GridBagLayout());

      GridBagConstraints gbc;
      // A single placeholder string is passed to every value label, so any row the caller never
      // sets keeps showing it.
      String NA = messages.getMessage("1013", false);

      labelText = messages.getMessage("1067", false);
      LWLabel label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      // Every caption gets a 20 pixel left inset and 5 on the right, and fill NONE keeps it at its
      // natural width in the first column.
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      subjectValue = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      // weightx 1 on the value labels sends all spare width to the second column, and fill
      // HORIZONTAL stretches each value over it, so the captions stay compact as the dialog
      // widens.
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 0, 20);
      // REMAINDER ends the row after the value, so the next caption starts a new row in column 0.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      ((GridBagLayout)certPanel.getLayout()).setConstraints(subjectValue, gbc);
      certPanel.add(subjectValue);

      labelText = messages.getMessage("1068", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      issuerValue = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      // With horizontal fill, the NORTHEAST anchor only matters if the cell is taller than the
      // label. The subject and version values leave the default anchor.
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(issuerValue, gbc);
      certPanel.add(issuerValue);

      labelText = messages.getMessage("1066", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      versionValue = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(versionValue, gbc);
      certPanel.add(versionValue);

      labelText = messages.getMessage("1058", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      validityValue = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(validityValue, gbc);
      certPanel.add(validityValue);

      // The key size and key type captions reuse message ids 1046 and 1069, which also caption the
      // second and third rows of the request save dialog.
      labelText = messages.getMessage("1046", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      keySizeValue = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(keySizeValue, gbc);
      certPanel.add(keySizeValue);

      labelText = messages.getMessage("1069", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      keyTypeValue = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // The key type value has a right inset of 15, where the other five values use 20.
      gbc.insets = new Insets(5, 5, 0, 15);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(keyTypeValue, gbc);
      certPanel.add(keyTypeValue);

      return certPanel;
   }

   protected EwtContainer createBody()
   {
      this.setSize(500, 315);
      return super.createBody();
   }

   public void setValidityValue(String text)
   {
      // Each setter writes one value label. Called before buildCertPanel, it meets a null field,
      // and a row left unset keeps the placeholder.
      validityValue.setText(text);
   }

   public void setSubjectValue(String text)
   {
      subjectValue.setText(text);
   }

   public void setKeyTypeValue(String text)
   {
      keyTypeValue.setText(text);
   }

   public void setIssuerValue(String text)
   {
      issuerValue.setText(text);
   }

   public void setKeySizeValue(String text)
   {
      keySizeValue.setText(text);
   }

   public void setVersionValue(String text)
   {
      versionValue.setText(text);
   }

   public OwmtExportCertTpCertDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
   }
}
