package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;

/**
 * Dialog to select a base registry key name for the Windows Registry
 * from a list of existing ones, or to create a new one.
 */
public class RegistryKeyDialog extends OwmBaseDialog 
                               implements ItemListener
{
  /**
   * A missing key is reported as an error unless setCreateIfMissing(true) was called.
   */
  private boolean createIfMissing = false;
  private MultiLineLabel description;  
  private BufferedFrame frame;  
  private LWList keyList;
  private LWTextField keyNameField;
  private LWLabel keyLabel;

  /**
   * Method to check if the selected registry WRL exists
   */
  protected boolean ensureRegistryKey()
  {
    // Normalize to the same upper-case, trimmed form that getKeyName returns, so the checked key
    // and the returned key match.
    keyNameField.setText(keyNameField.getText().toUpperCase().trim());
    show() ;
    String str   = keyNameField.getText();
    NZWinRegistry reg = new NZWinRegistry(str);    
    // For a missing key, each failure path returns false: creation not allowed, the user declines,
    // or createKey fails.
    if(!reg.isExists())
    {
      if (!createIfMissing)
      {
        showError(messages.getMessage("1807",false) + str 
            + messages.getMessage("1811", false));
        return false;
      }
      if(!confirmCreate(messages.getMessage("1807",false) + str 
          + messages.getMessage("1808", false)))
        return false;
      if(!reg.createKey())
      {
        showError(messages.getMessage("1809", false)+ str 
                        + messages.getMessage("1810", false));
        return false;
      }        
    }
    return true;
  }

  /**
   * Show the instruction text in the status area when the window activates.
   */ 
  public void windowActivated(WindowEvent e)
  {
    setStatus(messages.getMessage("1802", false));
  }

  /**
   * Class constructor that specifies the Frame Class (parent) the Base title.
   */
  public RegistryKeyDialog(BufferedFrame frame, String title)
  {
    super(frame, title);    
    this.frame = frame;
  }

  public void itemStateChanged(ItemEvent e)
  {     
    if (e.getSource() == keyList)
      selectKeyFromList();
  }

  /**
   * Method to get the base key name that the dialog returns a string 
   * representing the text of the keyName text box. This should
   * be a valid base key name string.
   */
  public String getKeyName()
  {
    return (keyNameField.getText().toUpperCase().trim());
  }

  /**
   * Creates and returns the main body container for the dialog.
   *
   * @return EwtContainer - The main body container of the dialog.
   */
  protected EwtContainer createBody()
  {
    setSize( 450, 230);

    // create the main container in the dialog ...
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();

    // Create the instruction label...
    labelText = messages.getMessage("1802", false);
    description = new MultiLineLabel(labelText);
    constraints.weightx = 1.0;
    constraints.fill    = GridBagConstraints.BOTH;  
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.anchor = GridBagConstraints.NORTHWEST;  
    ((GridBagLayout) container.getLayout()).setConstraints(description, constraints);
    container.add(description);

    // Now add the registry key list to the body container...
    
    Vector regKeyList = new NZWinRegistry().getRegKeyList();
    int regKeyCount   = 0;
    String[] regKeyArray = null;    
    if (regKeyList != null)
    {           
      regKeyCount = regKeyList.size();
      regKeyArray = new String[regKeyCount];
      regKeyList.copyInto(regKeyArray);      
    }   
    keyList = new LWList(regKeyCount);
    for (int i = 0; i < regKeyCount; i++)
      keyList.addItem(regKeyArray[i]);

    keyList.addActionListener(this);
    keyList.addItemListener(this); 
    // These constraints are reused from the description, so fill BOTH and anchor NORTHWEST carry
    // over; weighty 1 gives the list the extra height.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx   = 1.0;
    constraints.weighty   = 1.0;
    ((GridBagLayout) container.getLayout()).setConstraints(keyList, constraints);
    container.add(keyList);
    // create the label for the base key name field ... 
    labelText = messages.getMessage("1801", false);
    keyLabel = new LWLabel(labelText);
    constraints.weightx = 1.0;      // this element stretches in x to resize
    constraints.weighty = 0.0;      // this element does not stretch in y
    constraints.fill    = GridBagConstraints.BOTH;  
    constraints.gridwidth = GridBagConstraints.RELATIVE; // 2nd to last component in the row 
    ((GridBagLayout) container.getLayout()).setConstraints(keyLabel, constraints);
    container.add(keyLabel);

    String defaultKey = null;
    try
    {
      defaultKey = NZWallet.getDefaultWindowsRegistryWRL();
      // Drops the "reg:" prefix of a registry WRL, e.g. "reg:mykey" becomes "MYKEY".
      if(defaultKey.startsWith("reg:"))
      {
        defaultKey = defaultKey.substring(4).toUpperCase().trim();       
      }
    }
    catch(NZException nze)
    {
      // With no default WRL the field is given a null text when no registry list exists.
      defaultKey = null;
    }
    keyNameField = new LWTextField();
    // A non-empty key list wins: its first entry is preselected and copied into the field.
    if (regKeyCount > 0)
    {             
      keyList.select(0);
      keyNameField.setText(regKeyArray[0]);
    }
    else
      keyNameField.setText(defaultKey);

    constraints.weightx = 1.0;      // this element stretches in x to resize
    constraints.weighty = 0.0;      // this element does not stretch in y
    constraints.gridwidth = GridBagConstraints.REMAINDER;  // last component in the row
    constraints.fill  = GridBagConstraints.HORIZONTAL;     // fill it completely     
    ((GridBagLayout) container.getLayout()).setConstraints(keyNameField, constraints);
    container.add(keyNameField);
    keyLabel.setLabelFor(keyNameField);
    return container;
  }

  /**
   * Handles selection in the key list, the dialog button that checks
   * the registry key before closing, and passes other events on.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == keyList)
      selectKeyFromList();
    else if(e.getSource() == okButton)
    {
      // On this button the key is checked first; the dialog closes only when the key exists or was
      // created, otherwise it is shown again.
      if(ensureRegistryKey())
        confirm();
      else 
        show();
    }
    else
      super.actionPerformed(e);
  }

  /**
   * select keyname chosen from the list
   */
  protected void selectKeyFromList()
  {
    // Selected entries are upper-cased and trimmed like typed names.
    keyNameField.setText(
                keyList.getSelectedItem().toUpperCase().trim());
    show();
  }

  /**
   * Set a direction to create a new base key name on the Windows registry key.
   */
  public void setCreateIfMissing(boolean doCreate)
  {
    createIfMissing = doCreate;
  }

  /**
   * Method to show error.
   */
  protected void showError(String msg)
  {
    Alert error = new Alert(frame, msg, 0, 1);
    error.setTitle(null);
    error.runAlert();
  }

  /**
   * Give the base key name field the input focus when the window opens.
   */
  public void windowOpened(WindowEvent e)
  {
    keyNameField.requestFocus();
  }

   protected boolean confirmCreate(String msg)
  {
    Alert confirm = new Alert(frame, msg, 0, 3);
    confirm.setTitle(null);
    // Only a result of 1 counts as consent; any other result declines creation.
    if (confirm.runAlert() == 1)
      return true;
    return false;
  }

}
