/*
 * Routes wallet-manager commands to abstract actions that subclasses implement, and provides
 * shared alert and status helpers. commandIssued receives each CommandEvent and passes it to
 * dispatchCommandName when the event carries a name (id -1), or to dispatchCommand when it carries
 * a positive id. The numbered ids reach this handler only after registerCommands has subscribed it
 * on the tree component. Both dispatchers only choose which abstract action to call, so the real
 * work lives in the subclass. The confirm and show helpers all run an Alert on the frame taken
 * from the web application, titled with the same message key.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class WalletCommandHandler
extends CommandAdapter
{
  /**
   * Fixed distinguished-name string with CN, OU, O and C parts in that order, held as a public
   * constant.
   */
  public static final String certificateSubject = "CN=Sample User, "   +
  "OU=security, " +
  "O=Example Org, " +
  "C=US";
  protected WebApplication webApp;
  protected WalletDetailComponent treeAppComponent;

  /**
   * Static, so every handler shares one bundle; each constructor calls setPackage on this same
   * object again.
   */
  protected static MessageBundle messages 
     = new MessageBundle("Owm");
  protected ImageLoader imageLoader;
  protected BufferedFrame frame;
  
  /**
   * The value of runAlert that the confirm helpers treat as acceptance; any other value makes them
   * return false.
   */
  public static final int OK_RESPONSE = 1;
  public static final String OK_TEXT = "ok";
  
  /**
   * Handles a command issued either by name or by id.
   * The help command is handled directly.
   */
  public void commandIssued(CommandEvent eventP)
  {
    // An id of -1 means the event is named rather than numbered; an id of 0, or one below -1,
    // matches neither branch and is ignored.
    int commandId = eventP.getCommandId();
    if (commandId == -1)
    {
      // The status line is blanked with a single space before any named command runs.
      showStatus(" ");
      traceCommand("Command: " + eventP.getCommand());
      //perform help directly
      if (eventP.getCommand().equals("3016"))
      {
        // The command string "3016" is answered here by opening the help contents and returning,
        // so it never reaches dispatchCommandName.
        treeAppComponent.showHelpContents();
        return;
      }

      dispatchCommandName(eventP.getCommand());
    }
    else if (commandId > 0)
    {
      showStatus(" ");
      traceCommand("Command ID:"+commandId);
      dispatchCommand(commandId);
    }
  }//end of commandIssued
  
  /**
   * Method for dispatching based on a command constant.
   */
  protected void  dispatchCommand(int commandId)
  {
    // Each case id here matches one subscribed in registerCommands. An id added in one place but
    // not the other either never arrives or arrives and does nothing. Ids without a case leave the
    // switch with no action.
    switch (commandId)
    {
    case 9501:
      closeWallet();
      return;
    case 9502:
      refreshWallet();
      return;    
    case 9511:
      deleteWallet();
      return;
    case 9512:
      uploadWallet();
      return;
    case 9513:
      // The two trace lines bracket the downloadWallet call in debug output.
      AdminTRACE.printMessage("in BASECOMM init");
      downloadWallet();
      AdminTRACE.printMessage("in BASEcomm");
      return;
    case 9514:
      changePassword();
      return;
    case 9521:
      exportUserCert();
      return;
    case 9522:
      exportCertRequest();
      return;
    case 9523:
      importCert();
      return;
    case 9524:
      createCert();
      return;
    case 9526:
      removeCertRequest();
      return;
    case 9525:
      removeUserCert();
      return;
    // 9531 and 9541 both import a trusted certificate, and the boolean it returns is discarded.
    // 9542 and 9561 likewise share exportTrustedCerts.
    case 9531:
    {
      importTrustedCert();
      return;
    }
    case 9541:
    {
      importTrustedCert();
      return;
    }
    case 9542:
      exportTrustedCerts();
      return;
    case 9543:
      removeTrustedCert();
      return;
    
    case 9551:
      removeEtclCert();
      return;
    
    case 9561:
      exportTrustedCerts();
      return;
    

    }
  }
  /******************************************************************************************************
   * Get the command name and perform action
   ******************************************************************************************************/
  protected void dispatchCommandName(String strCommand)
  {
    // Names are compared with exact, case-sensitive equals, and an unmatched name is ignored.
    // Several actions are reachable only by name, because dispatchCommand has no id for them.
    // These include newWallet, openWallet, the save variants, login, logout, exportAllTrustedCerts
    // and exportWallet.
    if (strCommand.equals("WALLET_NEW"))
      newWallet();
    else if (strCommand.equals("WALLET_OPEN"))
      openWallet();
    else if (strCommand.equals("WALLET_CLOSE"))
      closeWallet();
    else if (strCommand.equals("WALLET_SAVE"))
      saveWallet();
    else if (strCommand.equals("WALLET_SAVE_AS"))
      saveWalletAs();
    else if (strCommand.equals("WALLET_SAVE_SYS"))
      saveSystemWallet();
    else if (strCommand.equals("WALLET_DEL"))
      deleteWallet();
    else if (strCommand.equals("WALLET_PASS"))
      changePassword();
    else if (strCommand.equals("WALLET_UPLOAD"))
      uploadWallet();
    else if (strCommand.equals("WALLET_DOWNLOAD"))
      downloadWallet();
    else if (strCommand.equals("WALLET_LOGIN"))
      login();
    else if (strCommand.equals("WALLET_LOGOUT"))
      logout();
    else if (strCommand.equals("WALLET_PREF"))
      showPreferences();
    else if (strCommand.equals("WALLET_EXP_SSO"))
      exportSsoWallet();
    else if (strCommand.equals("WALLET_EXIT"))
      exitApplication();
    else if (strCommand.equals("CERT_CREAT"))
      createCert(); 
    else if (strCommand.equals("CERT_REM_CR"))
      removeCertRequest();
    else if (strCommand.equals("CERT_IMP"))
      importCert();
    else if (strCommand.equals("CERT_IMP_TC"))
      importTrustedCert();
    else if (strCommand.equals("WALLET_REF"))
      refreshWallet();
    else if (strCommand.equals("CERT_REM_USERCERT"))
      removeUserCert();
    else if (strCommand.equals("CERT_REM_TC"))
      removeTrustedCert();
    else if (strCommand.equals("CERT_REM_ETCL"))
      removeEtclCert();
    else if (strCommand.equals("CERT_EXP_UC"))
      exportUserCert();
    else if (strCommand.equals("CERT_EXP_CR"))
      exportCertRequest();
    else if (strCommand.equals("CERT_EXP_TCR"))
      exportTrustedCerts();
    else if (strCommand.equals("CERT_EXP_TC_ALL"))
      exportAllTrustedCerts();
    else if (strCommand.equals("CERT_EXP_WALLET"))
      exportWallet();
  }
  protected void showError(String message)

  {

    // showError and showWarning differ only in the third Alert argument. Both use the frame
    // captured in the constructor and the title from key "1586".
    Alert alert = new Alert(frame, message, 2, 1);

    alert.setTitle(messages.getMessage("1586", false));

    alert.runAlert();

  }

  protected void showWarning(String message)
  {
    Alert alert = new Alert(frame, message, 0, 1);
    alert.setTitle(messages.getMessage("1586", false));
    alert.runAlert();
  }


  /**
   * Method for tracing a command to standard debug.
   */

  protected void traceCommand(String str)
  {
    AdminTRACE.printMessage("OWM CommandHandler: " + str);
  }
  
  /*
   * Show status message
   */
  public void showStatus(String aMessage)
  {
    // Delegates to the web application passed to the constructor; commandIssued uses it to blank
    // the status line.
    webApp.showStatus(aMessage);
  }
  
  public WalletCommandHandler(WebApplication webappP, WalletDetailComponent treeAppComponent)
  {
    // The same WebApplication serves three roles: webApp for status, imageLoader for images, and
    // the source of the frame.
    super(webappP);
    this.treeAppComponent = treeAppComponent;
    // getFrame must return a BufferedFrame, or this cast throws ClassCastException and the handler
    // is never built.
    this.frame         = (BufferedFrame) webappP.getFrame();
    webApp             = webappP;
    imageLoader        = webappP;
    messages.setPackage("oracle.security.resources");
  }
  
  public void registerCommands(TreeDetailAppComponent treeAppComp)
  {
    // Subscribes this handler to the same eighteen ids that dispatchCommand has cases for.
    treeAppComp.addCommandListener(this, 9501);
    treeAppComp.addCommandListener(this, 9502);
    treeAppComp.addCommandListener(this, 9511);
    treeAppComp.addCommandListener(this, 9512);
    treeAppComp.addCommandListener(this, 9513);
    treeAppComp.addCommandListener(this, 9514);
    treeAppComp.addCommandListener(this, 9521);
    treeAppComp.addCommandListener(this, 9522);
    treeAppComp.addCommandListener(this, 9523);
    treeAppComp.addCommandListener(this, 9524);
    treeAppComp.addCommandListener(this, 9526);
    treeAppComp.addCommandListener(this, 9525);
    treeAppComp.addCommandListener(this, 9531);
    treeAppComp.addCommandListener(this, 9541);
    treeAppComp.addCommandListener(this, 9542);
    treeAppComp.addCommandListener(this, 9543);
    treeAppComp.addCommandListener(this, 9551);
    treeAppComp.addCommandListener(this, 9561);
  }
  
  /************************ Actions *******************************************/
  protected abstract void openWallet();
  protected abstract void closeWallet();
  protected abstract void saveWallet();
  protected abstract void saveWalletAs();
  protected abstract void saveSystemWallet();
  protected abstract void newWallet();
  protected abstract void deleteWallet();
  protected abstract void uploadWallet();
  protected abstract void downloadWallet();
  protected abstract void login();
  protected abstract void logout();
  /**
   * changePassword is public, unlike the other actions, so code outside the package and subclass
   * hierarchy can call it.
   */
  public abstract void changePassword();
  protected abstract void refreshWallet();
  protected abstract void exportWallet();
  protected abstract void showPreferences();
  protected abstract void exportSsoWallet();
  protected abstract void exitApplication();
  protected abstract void importCert();
  protected abstract void createCert(); 
  protected abstract void removeCertRequest();
  protected abstract void removeUserCert();
  protected abstract void exportUserCert();
  protected abstract void exportCertRequest();
  /**
   * importTrustedCert alone returns a result, a boolean that both dispatchers ignore.
   */
  protected abstract boolean importTrustedCert();
  protected abstract void exportTrustedCerts();
  protected abstract void removeTrustedCert();
  protected abstract void removeEtclCert();
  protected abstract void exportAllTrustedCerts();
  

  
  /************************** Methods **************************************/
  protected boolean confirmDiscard(String message)
  {
    // Differs from confirmAction only in the third Alert argument, 2 here rather than 1.
    Alert alert = new Alert(frame, message, 2,    3);

    alert.setTitle(messages.getMessage("1586", false));
    int response = alert.runAlert();
    // Only OK_RESPONSE counts as confirmation; any other response returns false.
    if (response == OK_RESPONSE)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  protected boolean confirmAction(String message)
  {
    Alert alert = new Alert(frame, message, 1,    3);

    alert.setTitle(messages.getMessage("1586", false));
    int response = alert.runAlert();
    if (response == OK_RESPONSE)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected boolean confirmWithSuffix(String str)
  {
    // The prompt is the caller's text with the message for key "1011" appended directly, and no
    // separator is added.
    Alert alert = new Alert(frame,
        str+messages.getMessage("1011", false),
        1,
        3);
    alert.setTitle(messages.getMessage("1586", false));
    int response = alert.runAlert();
    // The outcome matches the other confirm helpers: true only when runAlert returns OK_RESPONSE
    // (1).
    if (response != OK_RESPONSE)
      return false;
    return true;
  }
  
  /**
   * This method is to show the generic error and display an alert
   */
  protected void showGenericError()
  {
    // Shows the text for key "1010" through showWarning rather than showError.
    String message =  messages.getMessage("1010", false);
    showWarning(message);
  }
}
