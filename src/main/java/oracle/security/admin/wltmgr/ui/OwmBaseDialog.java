package oracle.security.admin.wltmgr.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.util.SectionPanel;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Base for the wallet manager dialogs. The constructor calls buildUi, which calls the
 * createButtons and createBody overrides before any subclass constructor body runs.
 */
public abstract class OwmBaseDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener
{
  protected HelpButton helpButton;
  protected PushButton cancelButton;
  protected EwtContainer panel;
  /**
   * false at start. cancel and Escape set it true and confirm sets it false; windowClosing leaves
   * it unchanged.
   */
  private boolean cancelled;
  public BufferedFrame ownerFrame;
  protected static  MessageBundle messages = new MessageBundle("Owm");
  protected String labelText;
  protected PushButton okButton;
  private StatusBarTextItem statusItem;
  private StatusBar statusBar;

  public void keyPressed(KeyEvent keyevent)
  {
  }

  public void windowDeactivated(WindowEvent windowevent)
  {
  }

  //Method been invoked by Ok button and cancel button
  public void actionPerformed(ActionEvent actionevent)
  {
    //ok_pressed, action -> confirm();
    if(actionevent.getSource() == okButton)
    {
      confirm();
      return;
    }
    //cancel_pressed, action -> cancel();
    if(actionevent.getSource() == cancelButton)
    {
      cancel();
      return;
    } else
    {
      return;
    }
  }

  public void windowIconified(WindowEvent windowevent)
  {
  }

  //Method been invoked by ChangePasswordDialog
  protected void setStatus(String s)
  {
    // statusItem exists only after buildUi. The status bar stays hidden, and this call changes
    // only its text.
    statusItem.setText(s);
  }

  // Called by actionPerformed
  protected void confirm()
  {
    cancelled = false;
    ((Component)this).setVisible(false);
  }

  public void windowDeiconified(WindowEvent windowevent)
  {
  }

  /**
   * Passes no file field, so only the chosen directory is written.
   */
  protected void browseDirectory(LWTextField lwtextfield)
  {
    browseFile(lwtextfield, null);
  }

  public void keyReleased(KeyEvent keyevent)
  {
    // 27 is the Escape key
    if(keyevent.getKeyCode() == 27)
    {
      cancelled = true;
      ((Component)this).setVisible(false);
    }
  }

  public boolean isCancelled()
  {
    return cancelled;
  }
  
  public void windowClosed(WindowEvent windowevent)
  {
  }

  /**
   * Hides without touching cancelled, so isCancelled keeps its previous value.
   */
  public void windowClosing(WindowEvent windowevent)
  {
    ((Component)this).setVisible(false);
  }

  /**
   * panel must already exist; the constructor creates it before buildUi.
   */
  protected EwtContainer createButtons()
  {
    labelText = messages.getMessage("1001", false);
    okButton = new PushButton(labelText);
    okButton.setLeftmost(true);
    // OK is the default button.
    okButton.setDefault(true);
    okButton.addActionListener(this);
    ((Container)panel).add(okButton);
    labelText = messages.getMessage("1002", false);
    cancelButton = new PushButton(labelText);
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    ((Container)panel).add(cancelButton);
    return panel;
  }

  protected void cancel()
  {
    cancelled = true;
    ((Component)this).setVisible(false);
  }

  private void trace(String s)
  {
    AdminTRACE.printMessage((new StringBuffer("OwmBaseDialog: ")).append(s).toString());
  }

  /**
   * The button is neither added to the dialog nor given a listener here.
   */
  protected PushButton createHelpButton()
  {
    PushButton pushbutton1 = new PushButton();
    pushbutton1.setLeftmost(true);
    pushbutton1.setRightmost(true);
    labelText = messages.getMessage("1003",false);
    pushbutton1.setLabel(labelText);
    return pushbutton1;
  }

  /**
   * Default body is an empty container with a 400 by 125 size. Subclasses replace it and may reset
   * the size.
   */
  protected EwtContainer createBody()
  {
    ((Component)this).setSize(400, 125);
    return new EwtContainer();
  }

  protected void browseFile(LWTextField lwtextfield, LWTextField lwtextfield1)
  {
    labelText = messages.getMessage("1014", false);
    // Mode 0 is FileDialog.LOAD. show blocks until the user closes the dialog.
    FileDialog filedialog = new FileDialog(ownerFrame, labelText, 0);
    filedialog.show();
    String s = filedialog.getDirectory();
    // Cancelling returns null, so the fields keep their text. Either field may be null to skip it.
    if(s != null && s.length() > 0 && lwtextfield != null)
      ((LWTextComponent)lwtextfield).setText(s);
    String s1 = filedialog.getFile();
    if(s1 != null && s1.length() > 0 && lwtextfield1 != null)
      ((LWTextComponent)lwtextfield1).setText(s1);
  }

  public void keyTyped(KeyEvent keyevent)
  {
  }

  public void windowOpened(WindowEvent windowevent)
  {
  }

  public void windowActivated(WindowEvent windowevent)
  {
  }

  protected void buildUi()
  {
    // Cursor types 3 and 0 match java.awt.Cursor WAIT_CURSOR and DEFAULT_CURSOR, so the wait
    // cursor is shown only while the UI is built.
    AdminWindowsUtil.applyPredefinedCursor(3, ownerFrame);
    ((Window)this).addWindowListener(this);
    ((Component)this).addKeyListener(this);
    ((PopupDialog)this).setLayout(new BorderLayout());
    EwtContainer container = createButtons();
    EwtContainer container1 = createBody();
    statusBar = new StatusBar();
    statusItem = new StatusBarTextItem("");
    statusBar.addItem(statusItem);
    ((LWComponent)statusBar).setVisible(false);
    ((Container)this).add(statusBar, "North");
    ((Container)this).add(container1, "Center");
    ((Container)this).add(container, "South");
    validateTree();
    AdminWindowsUtil.applyPredefinedCursor(0, ownerFrame);
  }
  
  public OwmBaseDialog(BufferedFrame bufferedframe, String s)
  {
    super(bufferedframe, s, true);
    ownerFrame = bufferedframe;
    cancelled = false;
    // Must run before buildUi, which fetches button and body labels from this bundle.
    messages.setPackage("oracle.security.resources");
    // Must exist before buildUi, because createButtons adds both buttons to it.
    panel = new SectionPanel();
    buildUi();
    WindowUtils.centerWindow(this, ownerFrame);
  }
}
