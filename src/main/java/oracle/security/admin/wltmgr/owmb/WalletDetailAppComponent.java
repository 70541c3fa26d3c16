package oracle.security.admin.wltmgr.owmb;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Tree and detail component of the wallet manager. It holds the popup
 * menus of the tree nodes; the subclass builds the model, the menus, the
 * toolbar and the tree in initClient.
 */
public abstract class WalletDetailAppComponent extends TreeDetailAppComponent
{
   /**
    * Set by the subclass when it is constructed.
    */
   protected CertPopupMenus popupMenus;

   public WalletDetailAppComponent(WebApplication application)
   {
      super(application);
   }

   public CertPopupMenus getPopupMenus() { return popupMenus; }
}
