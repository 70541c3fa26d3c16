/*
 * Base for export dialogs: createBody stacks a subclass-built certificate panel above a form
 * asking for a target directory and file name. The Browse button opens a directory chooser that
 * starts at the directory given through setDirectory and writes the choice into the directory
 * field. Callers read the results back, trimmed, with getDirectory and getFileName. The form
 * fields exist only after createBody has run, so the getters and setFileName must come after it.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public abstract class OwmtBaseExportCertDialog extends OwmBaseDialog
{
  private MultiLineLabel infoLabel;

  private LWTextField nameField;

  private PushButton browseButton;

  private LWLabel nameLabel;

  private LWTextField dirField;

  private LWLabel dirLabel;

  /**
   * Start point for the directory chooser; the default "." is the process's working directory.
   * Browsing never changes it, so each browse starts here again until setDirectory is called.
   */
  private String    directory = ".";

  /**
   * Sets the text of the file name field.
   */

  public void
  setFileName(String nameText)
  {
    nameField.setText(nameText);
  }

  /**
   * Returns the directory that the user entered.
   */

  public String
  getDirectory()
  {
    // Leading and trailing whitespace is dropped, so "  /tmp " comes back as "/tmp".
    return dirField.getText().trim();
  }

  /**
   * BorderLayout gives the form its preferred height at the bottom and hands all remaining space
   * to the certificate panel in the centre.
   */
  protected EwtContainer createBody()
  {
    EwtContainer dialogTab = buildCertPanel();

    EwtContainer formPanel = buildFormPanel();

    EwtContainer pageBody = new EwtContainer();

    pageBody.setLayout(new BorderLayout());

    pageBody.add(dialogTab, BorderLayout.CENTER);

    pageBody.add(formPanel, BorderLayout.SOUTH);

    return pageBody;
  }

  /**
   * Grid rows are: the info text across the full width; the directory label, field and Browse
   * button; then the file name label and field. Only the two text fields stretch horizontally.
   */
  protected EwtContainer buildFormPanel()
  {
    EwtContainer formPanel = new EwtContainer();
    GridBagConstraints gc;

    formPanel.setLayout(new GridBagLayout());

    labelText = messages.getMessage("1061", false);

    infoLabel = new MultiLineLabel(labelText);
    gc = new GridBagConstraints();
    gc.weightx = 1.0;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.insets = new Insets(10, 20, 5, 20);
    ((GridBagLayout)formPanel.getLayout()).setConstraints(infoLabel, gc);
    formPanel.add(infoLabel);

    labelText = messages.getMessage("1062", false);

    dirLabel = new LWLabel(labelText);
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.NONE;
    gc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)formPanel.getLayout()).setConstraints(dirLabel, gc);
    formPanel.add(dirLabel);

    dirField = new LWTextField();
    gc = new GridBagConstraints();
    gc.weightx = 1.0;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout)formPanel.getLayout()).setConstraints(dirField, gc);
    formPanel.add(dirField);

    browseButton = new PushButton();
    browseButton.setLeftmost(true);
    browseButton.setRightmost(true);

    browseButton.setLabel(messages.getMessage("1003", false));
    // The click is handled by this dialog's own actionPerformed.
    browseButton.addActionListener(this);
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.NONE;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.insets = new Insets(8, 10, 5, 20);
    ((GridBagLayout)formPanel.getLayout()).setConstraints(browseButton, gc);
    formPanel.add(browseButton);

    labelText = messages.getMessage("1063", false);

    nameLabel = new LWLabel(labelText);
    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.NONE;
    gc.insets = new Insets(0, 20, 20, 0);
    ((GridBagLayout)formPanel.getLayout()).setConstraints(nameLabel, gc);
    formPanel.add(nameLabel);

    nameField = new LWTextField();
    gc = new GridBagConstraints();
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.weightx = 1.0;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.insets = new Insets(0, 5, 20, 20);
    ((GridBagLayout)formPanel.getLayout()).setConstraints(nameField, gc);
    formPanel.add(nameField);

    return formPanel;
  }

  /**
   * Subclasses supply the panel shown above the form.
   */
  protected abstract EwtContainer buildCertPanel();

  /**
  * Brings up a DirectoryDialog so that the user can browse for a directory.
  */

  public String
  browseDirectory(String initialDirectory)
  {
    // Any exception falls back to initialDirectory unchanged, for example when the chooser yields
    // no selection and getPath is then called on null.
    try
    {
			//try to traverse from the file passed in
      File initDir = new File(initialDirectory);
      DirectoryDialog dialog = new DirectoryDialog(ownerFrame,"Select Directory");

			//run the dialog and return what the user selected.
			return dialog.runDialog(initDir).getPath();
    }
    catch (java.lang.Exception e1)
    {
      return initialDirectory;
    }
  }

   // Process a button label press
   /**
    * Handles a button label press. Events from other sources are
    * passed on to the superclass.
    *
    * @param event the event that needs to be processed
    */
   public void actionPerformed(ActionEvent event)
   {
     if (event.getSource() == browseButton)
     {
       // The chooser starts from the stored directory, not from what the user typed, and its
       // result replaces the field's text.
       String dir = browseDirectory(directory);
       dirField.setText(dir);
     }
     else
       super.actionPerformed(event);
   }

  public void setDirectory(String dir)
  {
    directory = dir;
  }

  /**
   * Returns the name that the user entered.
   */

  public String
  getFileName()
  {
    return nameField.getText().trim();
  }

  /**
  * The constructor for the OwmtBaseExportCertDialog class.
  */

  public OwmtBaseExportCertDialog(BufferedFrame parentFrame, String title)
  {
    super(parentFrame, title);
  }
}
