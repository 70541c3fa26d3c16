/*
 * Lays out a property page whose top panel stacks a directory chooser group and a group of three
 * mutually exclusive size choices. An empty container below the top panel takes up spare height.
 * onCreatePage builds the page by calling createTopPanel, which in turn calls the panel builders,
 * so fields such as directoryField and walletLocationField exist only after onCreatePage has run.
 * The browse button goes through actionPerformed to a modal file dialog, and the chosen directory
 * is written into the directory field. A static message bundle shared by all instances supplies
 * every label and border title.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page with a directory browse panel and a panel of three key sizes; the location
 * panel is built but only reachable through setLocation and getWalletLocation.
 */
public class WalletDirectoryPage extends PropertyPage 
                                 implements ActionListener, ItemListener 
{
  private static final int SMALL_SIZE  = 512;
  private MultiLineLabel descriptionLabel;
  private PushButton browseButton;
  private LWTextField directoryField;
  private WalletDetailAppComponent wallet;
  private static final int LARGE_SIZE  = 1024;
  private LWTextField walletLocationField;
  private MultiLineLabel browseHelpLabel;  
  private LWTextField secondaryField;
  private LWCheckbox largeSizeOption;
  /**
   * Holds the text of each bundle lookup; each panel builder overwrites it before using it as a
   * label, button text or border title.
   */
  protected String text;
  private static final int MEDIUM_SIZE = 768;
  private LWCheckboxGroup optionGroup;
  private LWCheckbox smallSizeOption;
  private LWCheckbox mediumSizeOption;
  /**
   * Because this is static, one bundle serves every instance, and the setPackage call in each
   * constructor changes it for all of them.
   */
  protected static MessageBundle messages = new MessageBundle("Owm"); 
  private LWLabel statusLabel;
  
  private void traceMessage(String str)
  {
    // Adds a fixed prefix to every trace line so that messages from this page can be told apart in
    // the admin trace output.
    AdminTRACE.printMessage("Pref Page: " + str);
  }
   
  /**
   * The source check makes sure that only the browse button opens the file dialog.
   */
  public void actionPerformed(ActionEvent ae)
  {
    // Browse button pressed... Get a directory
    if (ae.getSource() == browseButton)
      browseForDirectory();
  }
   
  private void browseForDirectory()
  {
    // Looks up the owner frame from this component, so the file dialog attaches to the window that
    // holds the page.
    FileDialog fd = new FileDialog(AdminWindowsUtil.getBufferedFrame(this),
            messages.getMessage("1566",false), FileDialog.LOAD);

    // Pop up the file dialog
    fd.show();               
            
    // If a file is selected, the fields are updated accordingly
    String fName = fd.getDirectory();
    // FileDialog is modal, so show returns only after the user closes it. getDirectory is null
    // when nothing was chosen, and the selected file name itself is never read.
    if (fName != null && fName.length() > 0)
    {
      // Drops the final character: a directory of "C:\wallets\" becomes "C:\wallets" in the field.
      fName = fName.substring(0,fName.length()-1);
      traceMessage("Wallet Directory: " + fName);
      directoryField.setText(fName);  
    }     
    // Hiding and disposing release the dialog's native window, since a new FileDialog is created
    // on every browse.
    fd.setVisible(false);
    fd.dispose();
  }

  public WalletDirectoryPage(String title, WalletDetailAppComponent wallet)
  {
    // The page title goes to PropertyPage, and the bundle package is set before any panel builder
    // asks the bundle for text.
    super(title);
    messages.setPackage("oracle.security.resources");
    this.wallet = wallet;
  }
   
  /**
   * Item events from the three size checkboxes arrive here and leave the page's state unchanged;
   * the chosen size is held only in the checkbox group.
   */
  public void itemStateChanged(ItemEvent ie)
  {
  }
  
  private EwtContainer createLocationPanel()
  {
    EwtContainer sPanel = new EwtContainer();
    sPanel.setLayout(new GridBagLayout());
    
    walletLocationField = new LWTextField();
    // Not editable, so its text changes only through setLocation.
    walletLocationField.setEditable(false);
    
    GridBagConstraints elemConstraints = new GridBagConstraints();
    elemConstraints.weightx   = 1.0;
    elemConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elemConstraints.fill      = GridBagConstraints.HORIZONTAL; 
    elemConstraints.gridwidth = GridBagConstraints.REMAINDER;
    
    // Add spacing
    elemConstraints.insets    = new Insets(5,10,10,10);
    ((GridBagLayout) sPanel.getLayout()).setConstraints(walletLocationField, elemConstraints);
    sPanel.add(walletLocationField);
        
    MarginBorder margin = new MarginBorder(5,5,5,5);
    
    text = messages.getMessage("1107", false);
    // The border draws a titled group box around the panel, with a 5-pixel margin on each side.
    sPanel.setBorder(new GroupBoxBorder(text, 
                                           InsetFramePainter.getFramePainter(),
                                           2,
                                           margin));  
    
    return sPanel;     
  }

  /**
   * Lays out two rows: the top panel with zero vertical weight, and an empty container with a
   * weight of 1.0 on both axes.
   */
  protected void onCreatePage()
  {    
    // Set the overall layout manager ...
    setLayout(new GridBagLayout());
    
    GridBagConstraints elementConstraints;
    EwtContainer sPanel = createTopPanel();
    
    elementConstraints = new GridBagConstraints();
    elementConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elementConstraints.fill      = GridBagConstraints.HORIZONTAL;
    elementConstraints.gridwidth = GridBagConstraints.REMAINDER;
    elementConstraints.weightx   = 1.0;
    // Zero vertical weight keeps the top panel at its preferred height as the page grows.
    elementConstraints.weighty   = 0.0;
    elementConstraints.insets    = new Insets(5,15,15,15);
    ((GridBagLayout) getLayout()).setConstraints(sPanel, elementConstraints);
    add(sPanel);
    
    // Create client area on page ...
    EwtContainer adminPanel = new EwtContainer();
    // The empty container's weight of 1.0 in both directions takes all extra space. This pins the
    // top panel to the top of the page; otherwise GridBagLayout would center the rows when every
    // weight is zero.
    elementConstraints = new GridBagConstraints();
    elementConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elementConstraints.fill      = GridBagConstraints.BOTH;
    elementConstraints.weightx   = 1.0;
    elementConstraints.weighty   = 1.0;
    elementConstraints.insets    = new Insets(15,15,15,15);
    ((GridBagLayout) getLayout()).setConstraints(adminPanel, elementConstraints);
    add(adminPanel);
  }
  
  private EwtContainer createBrowsePanel()
  {
    EwtContainer sPanel = new EwtContainer();
    sPanel.setLayout(new GridBagLayout());
    
    // Add the TextField
    directoryField = new LWTextField();
    GridBagConstraints elemConstraints = new GridBagConstraints();
    // Only the text field carries horizontal weight, so it widens with the panel while the browse
    // button keeps its preferred size at the right end of the row.
    elemConstraints.weightx   = 1.0;  
    elemConstraints.fill      = GridBagConstraints.HORIZONTAL;
    elemConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elemConstraints.insets    = new Insets(5,10,0,0);    
    ((GridBagLayout) sPanel.getLayout()).setConstraints(directoryField, elemConstraints);
    sPanel.add(directoryField);
    
    // Pushbutton for the file browser
    browseButton = new PushButton();
    browseButton.setLeftmost(true);
    browseButton.setRightmost(true);
    text = messages.getMessage("1003", false);
    browseButton.setLabel(text);
    browseButton.addActionListener(this);
    
    GridBagConstraints buttonConstraints = new GridBagConstraints();
    buttonConstraints.fill      = GridBagConstraints.NONE;
    buttonConstraints.anchor    = GridBagConstraints.NORTHEAST;
    // REMAINDER ends the first row, so the help label that follows sits on its own full-width row.
    buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
    buttonConstraints.insets    = new Insets(3,5,5,10);
    ((GridBagLayout) sPanel.getLayout()).setConstraints(browseButton, buttonConstraints);
    sPanel.add(browseButton);
    
    // Help text, wrapped with a word wrapper
    text = messages.getMessage("1106", false);
    // The word wrapper lets the help text break across lines to fit the panel width.
    browseHelpLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
    
    GridBagConstraints browseConstraints = new GridBagConstraints();
    
    
    browseConstraints.weightx   = 1.0;    
    browseConstraints.anchor    = GridBagConstraints.NORTHWEST;
    browseConstraints.fill      = GridBagConstraints.HORIZONTAL;
    browseConstraints.gridwidth = GridBagConstraints.REMAINDER;
    browseConstraints.insets    = new Insets(5,10,5,0);
    ((GridBagLayout) sPanel.getLayout()).setConstraints(browseHelpLabel, browseConstraints);
    sPanel.add(browseHelpLabel);
    
    MarginBorder margin = new MarginBorder(5,5,5,5);
    
    text = messages.getMessage("1014", false);
    sPanel.setBorder(new GroupBoxBorder(text, 
                                           InsetFramePainter.getFramePainter(),
                                           2,
                                           margin));
    
    return sPanel;
  }

   
  /**
   * Fills the read-only location field. It must run after onCreatePage, because
   * walletLocationField is created inside createLocationPanel and is null before that.
   */
  public void setLocation(String location)
  {
    walletLocationField.setText(location);
  }
  
  /**
   * Builds one column of panels; each panel gets REMAINDER width, so it occupies a row of its own.
   */
  protected EwtContainer createTopPanel()
  {    
    EwtContainer topPanel = new EwtContainer();    
    topPanel.setLayout(new GridBagLayout());    

    GridBagConstraints elementConstraints;
    
    // Create Directory browse settings.
    EwtContainer sPanel = createBrowsePanel();
    elementConstraints = new GridBagConstraints();
    elementConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elementConstraints.weightx   = 1.0;
    elementConstraints.fill      = GridBagConstraints.HORIZONTAL;
    elementConstraints.gridwidth = GridBagConstraints.REMAINDER;
    elementConstraints.insets    = new Insets(0,5,10,5);
    ((GridBagLayout) topPanel.getLayout()).setConstraints(sPanel, elementConstraints);
    topPanel.add(sPanel);
    
    // The location panel gets constraints but is not added to the page
    sPanel = createLocationPanel();
    elementConstraints = new GridBagConstraints();
    elementConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elementConstraints.weightx   = 1.0;
    elementConstraints.fill      = GridBagConstraints.HORIZONTAL;
    elementConstraints.gridwidth = GridBagConstraints.REMAINDER;
    elementConstraints.insets    = new Insets(3,3,3,3);
    ((GridBagLayout) topPanel.getLayout()).setConstraints(sPanel, elementConstraints);

//  Choice options panel
    EwtContainer panel = createOptionsPanel();
    // Because the location panel is left out, the options panel sits directly below the browse
    // panel.
    elementConstraints = new GridBagConstraints();
    elementConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elementConstraints.weightx   = 1.0;
    elementConstraints.fill      = GridBagConstraints.HORIZONTAL;
    elementConstraints.gridwidth = GridBagConstraints.REMAINDER;
    elementConstraints.insets    = new Insets(5,3,3,3);
    ((GridBagLayout) topPanel.getLayout()).setConstraints(panel, elementConstraints);
    topPanel.add(panel);    
    
    return topPanel;
  }
  
  protected void initializePage()
  {    
  }
  
  /**
   * Returns the location last given to setLocation, with blanks trimmed. Like setLocation, it
   * needs walletLocationField to exist, so it must be called after onCreatePage.
   */
  public String getWalletLocation()
  {
    return walletLocationField.getText().trim();
  }
  
  
  /**
   * Stacks a wrapped description and three checkboxes, one per row, inside a titled group box.
   */
  protected EwtContainer createOptionsPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    
    // Add the description text
    text = messages.getMessage("1108", false);
    descriptionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
    
    GridBagConstraints elemConstraints = new GridBagConstraints();
    elemConstraints.weightx   = 1.0;    
    elemConstraints.anchor    = GridBagConstraints.NORTHWEST;
    elemConstraints.fill      = GridBagConstraints.HORIZONTAL;
    elemConstraints.gridwidth = GridBagConstraints.REMAINDER;
    elemConstraints.insets    = new Insets(5,10,5,0);
    ((GridBagLayout) panel.getLayout()).setConstraints(descriptionLabel, elemConstraints);
    panel.add(descriptionLabel);
        
    // All three checkboxes share this group, so they act as radio buttons; the small size
    // starts selected.
    optionGroup = new LWCheckboxGroup();
    
    text = messages.getMessage("1047", false);
    smallSizeOption = new LWCheckbox(text, optionGroup, true);
    smallSizeOption.addItemListener(this);    
    GridBagConstraints constraints1 = new GridBagConstraints();
    constraints1.anchor    = GridBagConstraints.NORTHWEST;
    constraints1.fill      = GridBagConstraints.NONE;
    // Each option ends its row with REMAINDER, so the three choices stack vertically and stay
    // left-aligned with a 10-pixel indent.
    constraints1.gridwidth = GridBagConstraints.REMAINDER;
    constraints1.insets    = new Insets(0,10,0,0);
    ((GridBagLayout) panel.getLayout()).setConstraints(smallSizeOption, constraints1);
    panel.add(smallSizeOption);
    
    text = messages.getMessage("1048", false);
    mediumSizeOption = new LWCheckbox(text, optionGroup, false);
    mediumSizeOption.addItemListener(this);
    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.anchor    = GridBagConstraints.NORTHWEST;
    constraints2.fill      = GridBagConstraints.NONE;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.insets    = new Insets(0,10,0,0);
    ((GridBagLayout) panel.getLayout()).setConstraints(mediumSizeOption, constraints2);
    panel.add(mediumSizeOption);
    
    text = messages.getMessage("1049", false);
    largeSizeOption = new LWCheckbox(text, optionGroup, false);
    largeSizeOption.addItemListener(this);
    GridBagConstraints constraints3 = new GridBagConstraints();
    constraints3.anchor    = GridBagConstraints.NORTHWEST;
    constraints3.fill      = GridBagConstraints.NONE;
    constraints3.insets    = new Insets(0,10,0,0);
    constraints3.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout) panel.getLayout()).setConstraints(largeSizeOption, constraints3);
    panel.add(largeSizeOption);
    
    MarginBorder margin = new MarginBorder(5,5,5,5);
    
    text = messages.getMessage("1109", false);
    panel.setBorder(new GroupBoxBorder(text, 
                                          InsetFramePainter.getFramePainter(),
                                          2,
                                          margin));
       
    return panel;
  }
}
