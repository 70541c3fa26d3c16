/*
 * Builds a prompt line above two checkboxes that share one LWCheckboxGroup, making them a single
 * choice. The reuse option is created checked and the replace option unchecked, so the answer is
 * false when the user changes nothing. isReplaceWalletSelected needs createBody to have run first,
 * since that is where the checkboxes are made.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

/**
 * A prompt with two choices. The caller reads the result through isReplaceWalletSelected.
 */
public class OwmtWalletExistsDialog extends OwmBaseDialog
{
   private LWLabel promptLabel;
   private LWCheckboxGroup optionGroup;
   private LWCheckbox replaceWalletOption;
   private LWCheckbox reuseTrustedCertsOption;

   protected EwtContainer createBody()
   {
      GridBagConstraints gbc;

      // set dialog size
      this.setSize(400, 150);

      EwtContainer bodyPanel = new EwtContainer();
      bodyPanel.setLayout(new GridBagLayout());

      labelText = messages.getMessage("1076", false);
      promptLabel = new LWLabel(labelText);

      gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 5, 5, 5);
      // ipadx and ipady add 5 pixels of internal padding to the prompt's width and height, beyond
      // its 5 pixel insets.
      gbc.ipadx = 5;
      gbc.ipady = 5;
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(promptLabel, gbc);
      bodyPanel.add(promptLabel);

      optionGroup = new LWCheckboxGroup();
      labelText = messages.getMessage("1077", false);
      replaceWalletOption = new LWCheckbox(labelText, optionGroup, false);

      gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      // Both options have a zero top inset, so they sit close under the prompt; only the second
      // adds 5 at the bottom.
      gbc.insets = new Insets(0, 5, 0, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(replaceWalletOption, gbc);
      bodyPanel.add(replaceWalletOption);

      labelText = messages.getMessage("1078", false);
      reuseTrustedCertsOption = new LWCheckbox(labelText, optionGroup, true);

      gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(0, 5, 5, 5);
      ((GridBagLayout)bodyPanel.getLayout()).setConstraints(reuseTrustedCertsOption, gbc);
      bodyPanel.add(reuseTrustedCertsOption);

      // Focus is requested on the option that starts checked.
      reuseTrustedCertsOption.requestFocus();
      return bodyPanel;
   }

   public boolean isReplaceWalletSelected()
   {
      // Only the replace checkbox is read, so false comes back while the reuse option stays
      // checked.
      return replaceWalletOption.getState();
   }

   public OwmtWalletExistsDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
   }
}
