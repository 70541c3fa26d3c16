/*
 * Provides a base dialog with OK and Cancel buttons that records whether the user dismissed it by
 * cancelling. The constructor builds the whole window through buildUi: a hidden status bar on top,
 * the body from createBody in the centre, and the OK/Cancel panel from createButtons at the
 * bottom. The dialog is then centred on its owner. OK runs confirm, while Cancel and Escape set
 * the cancelled flag; each of them hides the dialog, and callers read isCancelled once it is
 * hidden. browseFile opens an AWT file dialog and copies the chosen directory and file name into
 * text fields.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FileDialog;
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.util.SectionPanel;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class OwmBaseDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener
{
  protected HelpButton helpButton;
  protected PushButton cancelButton;
  /**
   * Created in the constructor before buildUi runs, because createButtons adds both buttons to it
   * and returns it as the button area.
   */
  protected EwtContainer panel;
  /**
   * false at start. cancel and Escape set it true and confirm sets it false; windowClosing leaves
   * it unchanged.
   */
  private boolean cancelled;
  public BufferedFrame ownerFrame;
  /**
   * Static, so the setPackage call in each constructor acts on the one bundle that every instance
   * shares.
   */
  protected static  MessageBundle messages = new MessageBundle("Owm");
  /**
   * Scratch holder that each message lookup overwrites; it only keeps the most recently loaded
   * label.
   */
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

  protected void setStatus(String text)
  {
    statusItem.setText(text);
  }

  // Called by actionPerformed
  protected void confirm()
  {
    cancelled = false;
    setVisible(false);
  }

  public void windowDeiconified(WindowEvent windowevent)
  {
  }

  /**
   * Passing null as the file field means only the chosen directory is written.
   */
  protected void browseDirectory(LWTextField directoryField)
  {
    browseFile(directoryField, null);
  }

  /**
   * Escape repeats cancel's two steps inline instead of calling cancel(), so an override of cancel
   * does not run for Escape.
   */
  public void keyReleased(KeyEvent keyevent)
  {
    if(keyevent.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      cancelled = true;
      setVisible(false);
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
    setVisible(false);
  }

  protected EwtContainer createButtons()
  {
    labelText = messages.getMessage("1001", false);
    okButton = new PushButton(labelText);
    okButton.setLeftmost(true);
    // OK is the default button.
    okButton.setDefault(true);
    okButton.addActionListener(this);
    panel.add(okButton);
    labelText = messages.getMessage("1002", false);
    cancelButton = new PushButton(labelText);
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    panel.add(cancelButton);
    return panel;
  }

  protected void cancel()
  {
    cancelled = true;
    setVisible(false);
  }

  private void trace(String s)
  {
    AdminTRACE.printMessage((new StringBuffer("OwmBaseDialog: ")).append(s).toString());
  }

  /**
   * No listener is attached here, so the caller must register one for the button to do anything.
   */
  protected PushButton createBrowseButton()
  {
    PushButton button = new PushButton();
    button.setLeftmost(true);
    button.setRightmost(true);
    labelText = messages.getMessage("1003",false);
    button.setLabel(labelText);
    return button;
  }

  /**
   * Default body: it fixes the dialog at 400 by 125 and returns an empty container, and subclasses
   * replace it with their own content.
   */
  protected EwtContainer createBody()
  {
    setSize(400, 125);
    return new EwtContainer();
  }

  /**
   * Either field may be null, in which case it is skipped. When the user cancels, getDirectory and
   * getFile return null, so both fields keep their old text.
   */
  protected void browseFile(LWTextField directoryField, LWTextField fileField)
  {
    labelText = messages.getMessage("1014", false);
    // show blocks until the user closes the dialog.
    FileDialog filedialog = new FileDialog(ownerFrame, labelText, FileDialog.LOAD);
    filedialog.show();
    String directory = filedialog.getDirectory();
    if(directory != null && directory.length() > 0 && directoryField != null)
      directoryField.setText(directory);
    String file = filedialog.getFile();
    if(file != null && file.length() > 0 && fileField != null)
      fileField.setText(file);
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
    // The wait cursor is shown only while the UI is built.
    AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, ownerFrame);
    addWindowListener(this);
    addKeyListener(this);
    setLayout(new BorderLayout());
    // createButtons and createBody run from the constructor, so a subclass override of either one
    // runs before that subclass's own field initializers have run.
    EwtContainer buttons = createButtons();
    EwtContainer body = createBody();
    statusBar = new StatusBar();
    statusItem = new StatusBarTextItem("");
    statusBar.addItem(statusItem);
    statusBar.setVisible(false);
    add(statusBar, "North");
    add(body, "Center");
    add(buttons, "South");
    validateTree();
    AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, ownerFrame);
  }
  
  /**
   * messages must get its package and panel must exist before buildUi, because createButtons reads
   * button labels from the bundle and adds the buttons to panel.
   */
  public OwmBaseDialog(BufferedFrame bufferedframe, String title)
  {
    super(bufferedframe, title, true);
    ownerFrame = bufferedframe;
    cancelled = false;
    messages.setPackage("oracle.security.resources");
    panel = new SectionPanel();
    buildUi();
    WindowUtils.centerWindow(this, ownerFrame);
  }
}
