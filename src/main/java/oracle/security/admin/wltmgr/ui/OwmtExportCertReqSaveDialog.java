package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Three caption and value rows, placed in the panel that the base dialog gets from buildCertPanel.
 */
public class OwmtExportCertReqSaveDialog extends OwmtBaseExportCertDialog
{
   private LWLabel firstValueLabel;
   private LWLabel secondValueLabel;
   private LWLabel thirdValueLabel;

   /**
    * Each caption is followed by a value label with REMAINDER width, which ends the row. Add order
    * therefore sets the row order: first, second, third. Captions are not kept in fields, so their
    * text is fixed once built.
    */
   protected EwtContainer buildCertPanel()
   {
      EwtContainer certPanel = new EwtContainer();
      GridBagConstraints gbc;

      certPanel.setLayout(new GridBagLayout());

      // Every value label shows this text until its setter replaces it.
      String NA = messages.getMessage("1013", false);

      labelText = messages.getMessage("1071", false);
      LWLabel label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      firstValueLabel = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      // Only the value column has weight, so captions keep their preferred width and values take
      // the extra space.
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(firstValueLabel, gbc);
      certPanel.add(firstValueLabel);

      labelText = messages.getMessage("1046", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      secondValueLabel = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 20);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(secondValueLabel, gbc);
      certPanel.add(secondValueLabel);

      labelText = messages.getMessage("1069", false);
      label = new LWLabel(labelText, 1);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 20, 0, 5);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(label, gbc);
      certPanel.add(label);

      thirdValueLabel = new LWLabel(NA, 1);

      gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5, 5, 0, 15);
      ((GridBagLayout)certPanel.getLayout()).setConstraints(thirdValueLabel, gbc);
      certPanel.add(thirdValueLabel);

      return certPanel;
   }

   /**
    * The size is set first, then the base class builds the body.
    */
   protected EwtContainer createBody()
   {
      this.setSize(500, 275);
      return super.createBody();
   }

   /**
    * These setters reach labels made in buildCertPanel. Calling one before that runs throws
    * NullPointerException.
    */
   public void setFirstValue(String text)
   {
      firstValueLabel.setText(text);
   }

   public void setSecondValue(String text)
   {
      secondValueLabel.setText(text);
   }

   public void setThirdValue(String text)
   {
      thirdValueLabel.setText(text);
   }

   public OwmtExportCertReqSaveDialog(BufferedFrame ancestor, String title)
   {
      super(ancestor, title);
   }
}
