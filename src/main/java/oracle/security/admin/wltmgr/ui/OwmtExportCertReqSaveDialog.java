/*
 * Shows three value rows for a certificate request: identity, key size and key type. The rows sit
 * in a panel that the base export dialog asks for through buildCertPanel. Each value label starts
 * with the same placeholder text from message 1013, and the three setters replace it. The setters
 * work only after buildCertPanel has created the labels. createBody fixes the dialog at 500 by 275
 * before handing body construction to the base class.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

public class OwmtExportCertReqSaveDialog extends OwmtBaseExportCertDialog
{
   private LWLabel identityValueLabel;
   private LWLabel keySizeValueLabel;
   private LWLabel keyTypeValueLabel;

   /**
    * Each caption is followed by a value label with REMAINDER width, which ends the row. Add order
    * therefore sets the row order: identity, key size, key type. Captions are not kept in fields,
    * so their text is fixed once built.
    */
   protected EwtContainer buildCertPanel()
   {
      EwtContainer certPanel = new EwtContainer();
      GridBagConstraints gbc;

      certPanel.setLayout(new GridBagLayout());

      // One placeholder string is shared by all three value labels, so a row that is never set
      // still shows this text rather than being blank.
      String NA = messages.getMessage("1013", false);

      labelText = messages.getMessage("1071", false);
      LWLabel label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      identityValueLabel = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      // weightx 1 gives the value column the spare width, and fill HORIZONTAL stretches each value
      // label to it, so long identity text has room.
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(identityValueLabel, gbc);
      certPanel.add(identityValueLabel);

      labelText = messages.getMessage("1046", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      keySizeValueLabel = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      // Under fill HORIZONTAL the label already fills its cell width, so NORTHEAST only affects
      // placement when the cell is taller than the label.
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(keySizeValueLabel, gbc);
      certPanel.add(keySizeValueLabel);

      labelText = messages.getMessage("1069", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      keyTypeValueLabel = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // The key type row keeps a right inset of 15, while the identity and key size values use 20.
      gbc.insets = new Insets(5, 5, 0, 15);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(keyTypeValueLabel, gbc);
      certPanel.add(keyTypeValueLabel);

      return certPanel;
   }

   protected EwtContainer createBody()
   {
      // The three rows here use a height of 275, against 315 for the six-row certificate export
      // dialog.
      this.setSize(500, 275);
      return super.createBody();
   }

   public void setRequestedIdentity(String text)
   {
      // This replaces the placeholder; calling it before the panel is built finds
      // identityValueLabel null.
      identityValueLabel.setText(text);
   }

   public void setKeySize(String text)
   {
      keySizeValueLabel.setText(text);
   }

   public void setKeyType(String text)
   {
      keyTypeValueLabel.setText(text);
   }

   public OwmtExportCertReqSaveDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
   }
}
