/*
 * Windows variant of the wallet detail component. It overrides the factory hooks that the
 * superclass's initClient calls, so the model becomes a WindowsWalletClient, the command adapter
 * becomes a WinCommandAdapter, and the wallet menu gains a registry checkbox.
 */
package oracle.security.admin.wltmgr.owma;


import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.admin.wltmgr.owmo.WindowsWalletClient;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

    public class WinDetailComponent extends WalletDetailComponent
    {
   

   public WinDetailComponent(WebApplication application) {super(application);}
   
   
   
    /**
     * Being private, this does not replace the superclass's traceMessage; the superclass's own
     * calls keep their prefix.
     */
    private void traceMessage(String string)                                                               
      {                                                                                               
        AdminTRACE.printMessage("OwmaWinDetailComponent: "+string);             
      }                                                                                               
   
   
   
   
      // Syntax   protected OwmoWalletClient createModel()
      // Description
      //    Super class calls this method.  This subclass differs from its superclass in
      //    that a WindowsWalletClient is created.
      // Parameters
      //    none
      // Throws  
      //   null
      protected OwmoWalletClient createModel() { return new WindowsWalletClient(); }

   
   

      /**
       * The returned adapter handles the registry command and redirects directory and wallet
       * checks to registry keys while the checkbox is checked.
       */
      protected  WalletManagerActions  createCommandAdapter()
      {
      return new WinCommandAdapter(application, this);      
      }

   
   

      protected  void  addMenuItems(LWMenu menu)
      {
      // Because this command name is matched exactly when WinCommandAdapter reads the checkbox
      // state, the two must stay equal. It lands after the autologin separator and before
      // WALLET_EXIT.
      menu.getSubMenu().add(menuFactory.createCheckboxItem("WALLET_USE_WINDOWS_REGISTRY", "1804"));
      menu.getSubMenu().add(new LWMenuSeparator());
      }
   
   

   
}
