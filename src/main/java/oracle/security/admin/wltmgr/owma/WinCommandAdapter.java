package oracle.security.admin.wltmgr.owma;

import java.awt.Component;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.security.admin.wltmgr.ui.RegistryKeyDialog;
import oracle.security.wallet.NZWinRegistry;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;

   /**
    * While useWindowsRegistry is set, wallet locations are registry key names handled through
    * NZWinRegistry. Otherwise each override defers to WalletManagerActions.
    */
   public class WinCommandAdapter extends WalletManagerActions
   {

   /**
    * Starts false, so file-based handling is the default. Only processUseWindowsRegistryCommand
    * changes it.
    */
   private boolean useWindowsRegistry=false;


   public WinCommandAdapter(WebApplication application, WalletDetailComponent detail)
      {super(application, detail); }                                                                   


   protected String resolveKey(String key)
      {
      String rc = key;

      // In registry mode, "R" is appended to the key, for example "1665" becomes "1665R". The
      // superclass lookup is skipped in this case.
      if (useWindowsRegistry) rc = key+"R";
      else rc = super.resolveKey(key);
      
   return rc;
   }   
   
  
//Syntax   String[] getDefaultCommandNames() 
// Description 
//    Return the superclass's wallet command names. 
// Parameters 
//     null 

public String[] getDefaultCommandNames()
   {
   return getWalletCommandNames();
   }

//Syntax   String[] getDefaultCommands() 
// Description 
//    Return the superclass's default commands. 
// Parameters 
//     null 

public String[] getDefaultCommands()
   {
   return super.getDefaultCommands();
   }
   
   
   
   //Syntax public boolean directoryExists(String path)
   // Description  
   // Check for existence of key name, if registry is 
   // used, else the methos being overriden is invoked. 
   // Return existence state to caller. 
   // Parameters  
   //    path - a name of key
   // Throws      
   //   null 
   

   
   public boolean directoryExists(String path)
   {
   boolean rc = false;
   
   if (useWindowsRegistry) 
      {
      // A null path in registry mode returns false before any NZWinRegistry is built.
      if (path == null) return rc;
      rc=(new NZWinRegistry(path)).isExists();
      }
      else rc = super.directoryExists(path);
   
   return rc;
   
   }
   
      
   
   
   public boolean  createDirectory(String path)
      {
      boolean rc=false; 
      NZWinRegistry reg;

      if (useWindowsRegistry) 
         {
         if (path==null) return rc;
         // Success is confirmed by checking again that the key exists. Any exception from creating
         // the key reports false.
         try { reg = new NZWinRegistry(path); reg.createKey(); rc = directoryExists(path); } catch (Exception x){rc=false;}
         }
      else rc =super.createDirectory(path);

      return rc;
   }
   
   
   
   // Syntax  protected  void  dispatchCommandName(String name)
   // Description
   //    The option 'Use Windows Registry' is not available for
   //   the Unix version of the WalletManager, so this method is
   //   overridden here.  When the name is that command,
   //   processUseWindowsRegistryCommand() handles it; otherwise
   //   the name is passed on by calling 
   //    
   //      super.dispatchCommandName(name);

   protected  void  dispatchCommandName(String name)
   {
      // name must not be null.
      if (name.equals("WALLET_USE_WINDOWS_REGISTRY"))
         { processUseWindowsRegistryCommand(); } 
      else super.dispatchCommandName(name);
   }
      
   
    
   // Syntax  boolean   processUseWindowsRegistryCommand()
   // Description
   //    Switch between registry and file wallets according to the
   //   state of the 'Use Windows Registry' checkbox; return that state.
   // Parameters
   //    none  
   // Throws  
   //   null
   
   public boolean processUseWindowsRegistryCommand()
   {
   // Expects the OwmaApp menu bar with the wallet menu at index 0, and finds the checkbox by its
   // command. The checkbox state is read at this point and returned.
   BaseMIContainer mc = webApp.getMenuBar();
                                                                         
   LWMenu mn = (LWMenu)(mc.getContent().getComponent(0));                
   
   BaseMIContainer menu = mn.getSubMenu();                               
   
         
   if (menu == null) traceCommand("Popup menu is null");                 
   
   int sz = menu.getContent().getComponentCount();                       
   
   for (int i = 0; i < sz; i++)                                          
      {                                                                  
      Component c = menu.getContent().getComponent(i);                   
      if (c instanceof CheckboxMenuCommandItem)                          
         {                                                               
         CheckboxMenuCommandItem item = (CheckboxMenuCommandItem)c;        
         boolean checked = false;                                             
         traceCommand("menu item get command: "+item.getCommand());
         if ( item.getCommand().equals("WALLET_USE_WINDOWS_REGISTRY") )             
            {                                                            
            checked = item.getState();                
            if (checked) 
               {
                  // The mode flag follows the menu item; the wallet type changes only when a wallet
                  // object exists. The status message is shown either way.
                  this.useWindowsRegistry = true;
                  if (wallet != null) 
                     {
                     wallet.setRioType(24);
                     }
                  showStatus(messages.getMessage("1805", false));
                  traceCommand("processUseWindowsRegistryCommand status TRUE");
               }
            else 
               {         
                  this.useWindowsRegistry = false;
                  if (wallet != null) 
                     {
                     wallet.setRioType(21);
                     }
                  showStatus(messages.getMessage("1806", false));
                  traceCommand("processUseWindowsRegistryCommand status FALSE");
               }
            return checked;                                                   
            }                                                            
         else traceCommand("Unable to find Use Windows Registry menu item");
                                                                         
         }                                                               
      }                                                                  
                                                                            
         return false;                                                   
   }                                                                 

   
   
   //Syntax public boolean hasSsoWallet(String path)
   // Description  
   // Check for an auto-login wallet in the key, if registry is 
   // used, else the methos being overriden is invoked. 
   // Parameters  
   //    path - a name of key
   // Throws      
   //   null 
   
   
   public boolean hasSsoWallet(String path)
   {
   boolean rc = false;

   if (useWindowsRegistry) 
       {
       if (path == null) return rc;
       NZWinRegistry reg = new NZWinRegistry(path);
       // In the registry, the auto-login wallet is the entry named cwallet.sso under the key.
       rc = reg.isWalletExists("cwallet.sso");
       }
   else rc= super.hasSsoWallet(path);
   return rc;

   }
   
   
   
   //Syntax public boolean hasWalletFiles(String path)
   // Description  
   // Determine is target key has a wallet fie.  When using Windows
   // registry, return state. 
   // Parameters  
   //    path - a name of key
   // Throws      
   //   null 
   
   
   
   public boolean hasWalletFiles(String path)
   {
   boolean rc = false;

   if (useWindowsRegistry)
      {
         if (path == null) return rc;
         NZWinRegistry reg = new NZWinRegistry(path);
         
         // Either ewallet.p12 or ewallet.der counts as a wallet. ewallet.p12 is checked first.
         rc = reg.isWalletExists("ewallet.p12");
         if (rc == false)
            {
            rc = reg.isWalletExists("ewallet.der");
            }
      }
   else rc = super.hasWalletFiles(path);
   
   return rc;
   
   }
   
   
    //Syntax public boolean hasEwalletFiles(String path)
   // Description  
   // Determine is target key has a wallet fie.  When using Windows
   // registry, return state. 
   // Parameters  
   //    path - a name of key
   // Throws      
   //   null   
   
   public boolean hasEwalletFiles(String path)
   {
   boolean rc = false;

   // In registry mode this is the same check as hasWalletFiles.
   if (useWindowsRegistry) rc = hasWalletFiles(path);
   else rc = super.hasEwalletFiles(path);
   return rc;
   }
   
   
   
   
   //Syntax  public String chooseDirectory(String path)
   // Description  
   //      If the app is using the Windows regisrty, 
   // replace app's chooser with one that knows 
   // about registry.  Return the key the caller
   // chooses.
   // Parameters  
   //    path - a name of key
   // Throws      
   //   null

   public String chooseDirectory(String path)
   {
      String rc=null;

      if (useWindowsRegistry)
         {
         try
            {
            NZWinRegistry reg = new NZWinRegistry(path);

            String title =  messages.getMessage("1665R", false);
            RegistryKeyDialog rkd = new RegistryKeyDialog(frame, title);
            // The dialog may create the chosen key if it does not exist yet.
            rkd.setCreateIfMissing(true);
            rkd.show();
            if (rkd.isCancelled()) rc = null;
            else rc = rkd.getKeyName();
            }
         catch (Exception x) {return null;}
         }
      else rc = super.chooseDirectory(path);
   return rc;
   }
   
   
   
   

   // Syntax   boolean deleteSsoWallet()
   // Description
   //      Call super method or its registry counterpart
   // Parameters
   //    null   
   // Throws  
   //    null

   public boolean deleteSsoWallet(String selectedDir)
   {
   boolean rc=false;

   try {

      if (useWindowsRegistry) 
         {
         NZWinRegistry reg = new NZWinRegistry(selectedDir);
         // A missing auto-login wallet counts as success, so deleting it twice is harmless. Any
         // exception reports false.
         if (reg.isWalletExists("cwallet.sso")) rc=reg.deleteWallet("cwallet.sso");
         else rc = true;
         }
      else rc= super.deleteSsoWallet(selectedDir);
      } catch (Exception ex) { rc=false; }
   return rc;
   
   }
   


}
