package oracle.security.admin.wltmgr.owma;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.security.admin.wltmgr.owmb.CertPopupMenus;
import oracle.security.admin.wltmgr.owmb.MenuFactory;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.admin.wltmgr.ui.EasterEggDialog;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Detail pane of the wallet manager. It builds the wallet and certificate menus, the toolbar and
 * the tree, and enables or disables commands by command name. Subclasses change the model, the
 * command adapter and the extra wallet menu items through createModel, createCommandAdapter and
 * addMenuItems.
 */
public class WalletDetailComponent extends WalletDetailAppComponent
{
   
   protected WebApplication application;
   
   /**
    * Shared by every instance. Each constructor calls setPackage on this same bundle again.
    */
   protected  static MessageBundle messages = new MessageBundle("Owm");
   private  OwmoWalletClient model;
   protected  MenuFactory menuFactory;

   private  WalletManagerActions commandAdapter;
   private  ToolBar toolBar;
   private  LocalizedImageLoader resourceLoader;
   private  WalletTreeDataSource treeRoot;
   
   
   // Syntax   void disableCommands(String[] walletCommands,  String[] certCommands)
   // Description
   //   Disable a list of menu items and toolbar buttons.
   // Parameters
   //   walletCommands  Command names of the wallet menu items and toolbar buttons to disable.
   //   certCommands    Command names of the certificate menu items to disable.
   // Throws  
   //   null 
   
   public void disableCommands(String[] walletCommands, String[] certCommands)
   {
   
   LWMenu    menu=null;
   BaseMIContainer mc=null;

   // Names in walletCommands are looked up in menu bar entry 0 and are also disabled on the
   // toolbar. Names in certCommands are looked up only in entry 1.
   mc = application.getMenuBar();

   menu = (LWMenu)(mc.getContent().getComponent(0));

      
      for (int i=0; i<walletCommands.length; i++)
         {disableMenuItem(menu, walletCommands[i]); disableToolBarButton(walletCommands[i]); }


       menu = (LWMenu)(mc.getContent().getComponent(1));

     
      for (int i=0; i<certCommands.length; i++)
         {disableMenuItem(menu, certCommands[i]); }

      // The same two name lists are passed to the popup menus.
      popupMenus.setTypes(walletCommands, certCommands);
   
   }

   
   // Disables the initial command set; works on the first and second menus of the menu bar.
   private void disableMenuCommands(String[] walletCommands, String[] certCommands)
   {
   
   LWMenu    menu=null;
   BaseMIContainer mc=null;

   mc = application.getMenuBar();

   menu = (LWMenu)(mc.getContent().getComponent(0));

      for (int i=0; i<walletCommands.length; i++)
         {disableMenuItem(menu, walletCommands[i]); disableToolBarButton(walletCommands[i]); }

       menu = (LWMenu)(mc.getContent().getComponent(1));

      for (int i=0; i<certCommands.length; i++)
         {disableMenuItem(menu, certCommands[i]); }

      popupMenus.setTypes(walletCommands, certCommands);
   
   }

   
   /**
    * Disables every ToolBarCommandButton whose command equals name. Other toolbar item types are
    * skipped, and a name with no button does nothing. Nothing here re-enables a button; only
    * enableToolBarItems does that, for all items at once.
    */
   private void disableToolBarButton(String name)
   {
   
      int sz=toolBar.getItemCount();
      for (int i=0; i<sz; i++)
         {
            ToolBarItem item = toolBar.getItem(i);
            if (item instanceof ToolBarCommandButton)
               {
                  ToolBarCommandButton button = (ToolBarCommandButton)item;
                  if (button.getCommand().equals(name) )
                     { button.setEnabled(false); }
               }
         }
   }

   
   /**
    * Looks only at the direct children of the submenu. Separators and any other component types
    * are skipped.
    */
   private void disableMenuItem(LWMenu menu1, String name)
   {
      BaseMIContainer menu = menu1.getSubMenu();
      
      if (menu == null) traceMessage("Popup menu is null");
      
      int sz = menu.getContent().getComponentCount();
      
      for (int i = 0; i < sz; i++) 
         {
            Component c = menu.getContent().getComponent(i);
            if (c instanceof MenuCommandItem)
               {
                  MenuCommandItem item = (MenuCommandItem)c;
                  if ( item.getCommand().trim().equals(name) ) item.setEnabled(false);
                  
               }
            else if (c instanceof CheckboxMenuCommandItem)
               {
                  CheckboxMenuCommandItem item = (CheckboxMenuCommandItem)c;
                  if ( item.getCommand().trim().equals(name) ) item.setEnabled(false);
               }
         }
   
   }
   
   
   

   // Syntax   ClientObject getClientObject()
   // Description
   //    Return the OwmoWalletClient model object
   // Parameters
   //    none
   // Throws  
   //   null
   public ClientObject getClientObject() { return model; }
   
   

   // Syntax   CertPopupMenus getPopupMenus()
   // Description
   //    Return the popup menus of this component
   public CertPopupMenus getPopupMenus() { return popupMenus; }
   
   

   // Syntax  updateModel(int state, int index)
   // Description
   //    Update the model with the given parameters
   // Parameters
   //    state - item state, index - key pair entry index
   // Throws  
   //   null

   public void updateModel(int state, int index){model.setPersonaState(state,index);}








   
   
  
   // Syntax public WalletDetailComponent(WebApplication application)
   // Description
   //       Constructor for this class.
   // Parameters
   //       application - webApplication context for this application

   public WalletDetailComponent(WebApplication application) 
   {      
      super(application);
      
      this.application = application;
      
      messages.setPackage("oracle.security.resources");
      resourceLoader = new LocalizedImageLoader("Owm");
      menuFactory = new MenuFactory();
      popupMenus = new CertPopupMenus();
      
   }
   
   
   
   

   // Syntax  boolean  isAutologinEnabled()
   // Description
   //    When the autologin menu checkbox item in the wallet menu
   //   is checked return true; otherwise return false.
   // Parameters
   //    None
   // Throws  
   //   null

   public boolean isAutologinEnabled()
   {

   // Returns the state of the first checkbox item whose command is WALLET_EXP_SSO. If no such item
   // exists, it returns false.
   boolean rc = false;
   LWMenu mn = null; 
   BaseMIContainer mc = null;
   BaseMIContainer menu = null;
   CheckboxMenuCommandItem item = null;

   mc = application.getMenuBar();

  


   // Wallet menu is first
   mn = (LWMenu)(mc.getContent().getComponent(0));
  

   // Wallet menu's submenu contains the menu items
   menu = mn.getSubMenu();
  
      if (menu == null) traceMessage("Popup menu is null");
      
  
      int sz = menu.getContent().getComponentCount();
      
      for (int i = 0; i < sz; i++) 
         {
            Component c = menu.getContent().getComponent(i);
            if (c instanceof CheckboxMenuCommandItem)
               {
                  item = (CheckboxMenuCommandItem)c;
                  if ( item.getCommand().equals("WALLET_EXP_SSO") )
                     {
                        return item.getState();    
                      }
                   else traceMessage("Unable to find Autologin menu item");
               }
         }
      
      return rc;
   }
   
   
   
      

   // Syntax  boolean  setAutologinState(boolean state)
   // Description
   //    When the state paramter is true, check the Autologin 
   //   checkbox menu item; otherwise switch the checkbox to
   //   unchecked.  
   // Parameters
   //    state - true or falses
   // Throws  
   //   null

   public boolean setAutologinState(boolean state)
   {

   // Returns true only when the WALLET_EXP_SSO checkbox was found and set. A false result means no
   // menu item was changed.
   boolean rc = false;
   LWMenu mn = null; 
   BaseMIContainer mc = null;
   BaseMIContainer menu = null;
   CheckboxMenuCommandItem item = null;

   mc = application.getMenuBar();

  


   // Wallet menu is first
   mn = (LWMenu)(mc.getContent().getComponent(0));
  

   // Wallet menu's submenu contains the menu items
   menu = mn.getSubMenu();
  
      if (menu == null) traceMessage("Popup menu is null");
      
  
      int sz = menu.getContent().getComponentCount();
      
      for (int i = 0; i < sz; i++) 
         {
            Component c = menu.getContent().getComponent(i);
            if (c instanceof CheckboxMenuCommandItem)
               {
                  item = (CheckboxMenuCommandItem)c;
                  if ( item.getCommand().equals("WALLET_EXP_SSO") )
                     {
                        item.setState(state);
                        return true;
                       
                     }
                   else traceMessage("Unable to find Autologin menu item");
               }
         }
      
      return rc;

   }
   



   
   
   protected  void  showAboutBox()
   {
   // The container's frame must be a BufferedFrame, or this cast throws.
   Dialog dialog = new EasterEggDialog ( (BufferedFrame)getContainer().getFrame(), messages.getMessage("1586", false) );
   dialog.show();
   }
   
   

   // Syntax  private  void traceMessage(String string)
   // Description
   //      Write the string to the trace output.
   // Parameters
   //     string
   // Throw  
   //       null

   private void traceMessage(String string)
   {                                                                                               
     // The prefix tells this class's lines apart in the shared trace output.
     AdminTRACE.printMessage("OwmaDetailComponent: "+string);                                          
   }                                                                                               
   
   
   

   // Syntax   protected OwmoWalletClient createModel()                                      
   // Description                                                                             
   //    Create the wallet model.  Subclasses may return their own client.
   // Parameters                                                                              
   //      none  
   // Throws                                                                                  
   //      null
                                                                                              
                                                                        
   protected OwmoWalletClient createModel() { return new OwmoWalletClient(); }                               
   
   
   


   // Syntax  protected  void  initClient()
   // Description
   //      Build the model, the command adapter, the menus, the toolbar
   //      and the tree, then disable the commands that need an open wallet.
   // Parameters
   //      none
   // Throw  
   //       null
   protected void initClient()
   {
      // super.initClient runs first because the splitter, the help book and the tree master used
      // below come from it.
      super.initClient();

      getSplitter().setSizeRatio(0.3);
      addHelpBook(this.getClass(), "/{0}","owm", messages.getMessage("1666", false));

      // Created through an overridable factory. WinDetailComponent returns a WindowsWalletClient
      // here.
      model = createModel();
      commandAdapter = createCommandAdapter();
         
      LWMenu walletMenu = createWalletMenu();
      commandAdapter.addMenu(walletMenu);
       
      LWMenu certMenu = createCertificateMenu();
      commandAdapter.addMenu(certMenu);
      
      // toolBar must be assigned before disableMenuCommands below, which walks it.
      toolBar = createToolBar();
      commandAdapter.addToolBar(toolBar);

      commandAdapter.registerCommands(this);
      
      DataDrivenTree ddt = getTreeMaster().getTree();
      treeRoot = new WalletTreeDataSource(ddt);
      getTreeMaster().setTreeRoot(treeRoot);
      
      // Commands that need an open wallet start disabled. WALLET_NEW, WALLET_OPEN, WALLET_DOWNLOAD
      // and WALLET_EXIT stay enabled, as does any item a subclass adds through addMenuItems.
      disableMenuCommands( new String[] {"WALLET_CLOSE", "WALLET_SAVE", "WALLET_SAVE_AS", "WALLET_SAVE_SYS", "WALLET_DEL",
                                         "WALLET_PASS", "WALLET_UPLOAD", "WALLET_EXP_SSO"},
                           new String[] {"CERT_CREAT", "CERT_IMP", "CERT_IMP_TC", "CERT_REM_CR", "CERT_REM_USERCERT",
                                         "CERT_REM_TC", "CERT_EXP_UC", "CERT_EXP_CR", "CERT_EXP_TCR", "CERT_EXP_TC_ALL",
                                         "CERT_EXP_WALLET"} );
                           
   }

   
   
   
      
 
   // Syntax   public boolean isExitAllowed()
   // Description
   //    Ask the command adapter whether the wallet may be closed.
   // Parameters
   //    None
   // Throws  
   //   null

      public boolean isExitAllowed()
      {
      return commandAdapter.closeWalletIfAllowed();
      }

   
    
  // Syntax   public void expandWalletNode()
  // Description
  //    Expand the wallet node in the tree in the left panel
  // Parameters
  //    none
  // Throws  
  //   null
   
  public void expandWalletNode()
  {
    // The tree is reloaded first, so the child indices below reflect the current model. Root child
    // 0 is the wallet node. Its child at index keyPairEntryCount is expanded, or child 1 when the
    // count is zero. For example, 3 key pair entries expand child 3, and 0 entries expand child 1.
    // The wallet node must have that many children.
    treeRoot.reload();
    ClientObject cobj = getClientObject();
    if (cobj instanceof OwmoWalletClient)
       {
       if (((OwmoWalletClient)cobj).isWalletLoaded() )
          {
             DTreeItem item = getTree().getRoot().getItem(0);
             item.setExpanded(true);
             if (((OwmoWalletClient)cobj).getKeyPairEntryCount() == 0)
                { item.getItem(1).setExpanded(true); }
             else
                { item.getItem(((OwmoWalletClient)cobj).getKeyPairEntryCount()).setExpanded(true); }
          }
       }
   } 


    
   /**
    * Overridable factory. WinDetailComponent returns a WinCommandAdapter.
    */
   protected  WalletManagerActions  createCommandAdapter()     
   {    
   return new WalletManagerActions(application, this);  
   }   
   

   

   
   /**
    * Hook that is empty by default. createWalletMenu calls it after the autologin checkbox and its
    * separator and before WALLET_EXIT, so added items appear just above Exit.
    */
   protected  void  addMenuItems(LWMenu menu)   
   { }

   
   
   
   private LWMenu createWalletMenu()
   {
   // Command names given here must match the names used in the disable lists, because
   // items are found by command. Separators are skipped when matching.
   LWMenu walletMenu = menuFactory.createMenu("1500");
   
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_NEW", "1501"));
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_OPEN", "1502"));
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_CLOSE", "1503"));

   walletMenu.getSubMenu().add(new LWMenuSeparator());

   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_UPLOAD", "1506"));
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_DOWNLOAD", "1507"));

   walletMenu.getSubMenu().add(new LWMenuSeparator());

   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_SAVE", "1512"));
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_SAVE_AS", "1513"));
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_SAVE_SYS", "1516"));
   walletMenu.getSubMenu().add(new LWMenuSeparator());
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_DEL", "1504"));
   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_PASS", "1505"));
   walletMenu.getSubMenu().add(new LWMenuSeparator());
   walletMenu.getSubMenu().add(menuFactory.createCheckboxItem("WALLET_EXP_SSO", "1514"));
   walletMenu.getSubMenu().add(new LWMenuSeparator());  
   addMenuItems(walletMenu);

   walletMenu.getSubMenu().add(menuFactory.createMenuItem("WALLET_EXIT", "1511"));
   
   return walletMenu;
   }
   
   private LWMenu createCertificateMenu()
   {
   LWMenu certificateMenu = menuFactory.createMenu("1520");
   
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_CREAT", "1301"));
   certificateMenu.getSubMenu().add(new LWMenuSeparator());
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_IMP", "1522"));
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_IMP_TC", "1523"));

   certificateMenu.getSubMenu().add(new LWMenuSeparator());

   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_REM_CR", "1302"));
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_REM_USERCERT", "1530"));
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_REM_TC", "1525"));
   
   certificateMenu.getSubMenu().add(new LWMenuSeparator());

   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_EXP_UC", "1527"));
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_EXP_CR", "1528"));
   
   certificateMenu.getSubMenu().add(new LWMenuSeparator());

   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_EXP_TCR", "1529"));
   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_EXP_TC_ALL", "1685"));

   
   certificateMenu.getSubMenu().add(new LWMenuSeparator());

   certificateMenu.getSubMenu().add(menuFactory.createMenuItem("CERT_EXP_WALLET", "1696"));
   
   return certificateMenu;
   }

  
   
   /**
    * Four buttons. Their command names must equal the menu command names, since
    * disableToolBarButton matches by command. Of these, only WALLET_SAVE and WALLET_DEL are in the
    * startup disable list, so New and Open stay active.
    */
   private  ToolBar createToolBar()
   {
     
   ToolBar tb1 = new ToolBar();
   ImageStrip is1=null;

   
   Image img0 = resourceLoader.getImage("1004");
   is1 = new ImageStrip(img0, 16);
   ToolBarCommandButton walletNew = new ToolBarCommandButton ( "WALLET_NEW", is1); 
   walletNew.setHelpText(messages.getMessage("1531", false) );
   tb1.addItem(walletNew);                          


   Image img1 = resourceLoader.getImage("1005");
   is1 = new ImageStrip(img1, 16);
   ToolBarCommandButton walletOpen = new ToolBarCommandButton ( "WALLET_OPEN", is1); 
   walletOpen.setHelpText(messages.getMessage("1532", false) );
   tb1.addItem(walletOpen);                          



   Image img2 = resourceLoader.getImage("1020");
   is1 = new ImageStrip(img2, 16);
   ToolBarCommandButton walletSave = new ToolBarCommandButton ( "WALLET_SAVE", is1); 
   walletSave.setHelpText(messages.getMessage("1536", false) );
   tb1.addItem(walletSave);                          


   Image img3 = resourceLoader.getImage("1006");
   is1 = new ImageStrip(img3, 16);
   ToolBarCommandButton walletDel = new ToolBarCommandButton ( "WALLET_DEL", is1); 
   walletDel.setHelpText(messages.getMessage("1533", false) );
   tb1.addItem(walletDel);                          

   return tb1;
   }    

   
   
   /**
    * Enables every toolbar item whatever its type, unlike disableToolBarButton, which touches only
    * ToolBarCommandButton items.
    */
   private void enableToolBarItems()
   {
   int sz = toolBar.getItemCount();

   for (int i=0; i<sz; i++)
      { toolBar.getItem(i).setEnabled(true); }

   }

   
   

   /**
    * Returns the model's item state for index.
    */
   public int getItemState(int index) { return model.getItemState(index);}
   
   
   

   /*   Syntax   void enableAllMenus()
   // Description
   //    Enable all menu items and toolbar buttons
   // Parameters 
   //    null 
   // Throws   
   //    null */ 

   public void enableAllMenus()
   {

   // Enables only menu bar entries 0 and 1 and the toolbar. The popup menus are not touched here.
   LWMenu menu=null;
   BaseMIContainer mc=null;
   
   mc = application.getMenuBar();

 
   menu = (LWMenu)(mc.getContent().getComponent(0));      
   enableMenuItems(menu);  
   enableToolBarItems();
   
   menu = (LWMenu)(mc.getContent().getComponent(1));      
   enableMenuItems(menu);  
   
   }
   
   
   
   /**
    * Enables every command and checkbox item in the submenu. The checked state of checkbox items
    * is left as it is.
    */
   private void enableMenuItems(LWMenu menu1)
   {
      
      BaseMIContainer menu = menu1.getSubMenu();
      
      
      if (menu == null) traceMessage("Popup menu is null");
      
      int sz = menu.getContent().getComponentCount();
      
      for (int i = 0; i < sz; i++) 
         {
            Component c = menu.getContent().getComponent(i);
            if (c instanceof MenuCommandItem)
               {
                  MenuCommandItem item = (MenuCommandItem)c;
                  item.setEnabled(true); 
                  
               }
            else
               if (c instanceof CheckboxMenuCommandItem)
                  {
                  CheckboxMenuCommandItem item = (CheckboxMenuCommandItem)c;
                  item.setEnabled(true);
                  }
         }
   }
   
   
   
   /**
    * Uses the window's current size, so size the window before calling this. For example, a
    * 1280x1024 screen and a 400x300 window give an origin of (440, 362).
    */
   public static void centerWindow (Window win)
   {
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      Dimension d = toolkit.getScreenSize();
      win.setBounds ( d.width/2 - win.getSize().width/2, d.height/2 - win.getSize().height/2, win.getSize().width, win.getSize().height);
   }
   
}
