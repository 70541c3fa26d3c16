/*
 * Reacts to selections in the wallet tree by showing the wallet banner in the tree-detail view,
 * and supplies right-click menu items from the wallet detail component. Both methods look up
 * getTree().getAppComponent() and act only when that component has the expected type.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeProxy extends TreeProxy
    implements TreeNodeSelectionListener,  PopupMenuSource
{  
  /**
   * Set only by the one-argument constructor; the no-argument constructor leaves it null and does
   * not set the bundle package.
   */
  private LocalizedImageLoader imageLoader;
  protected static MessageBundle messages
  = new MessageBundle("Owm");
  public WalletTreeProxy()
  {
    super();
  }
  
  public WalletTreeProxy(DataDrivenTree dataDrivenTree)
  {
    super(dataDrivenTree);
    messages.setPackage("oracle.security.resources");
    imageLoader = new LocalizedImageLoader("Owm");
  }

  /**
   * WalletTreeProxy implements TreeNodeSelectionListener interface. 
   */
  public void treeSelectionChanged(DTreeSelectionEvent event, 
      TreeItem treeItem)
  {
    Object appC = getTree().getAppComponent();
    TreeDetailAppComponent tdac = null;
    // Any TreeDetailAppComponent gets the banner here, a wider test than the WalletDetailComponent
    // check in WalletTreeDataSource.createItem.
    if (appC instanceof TreeDetailAppComponent)
    {
      tdac = (TreeDetailAppComponent)appC;
      tdac.getTreeDetail().showBannerPanel(imageLoader.getImage("1001"),
          messages.getMessage("1582", false));
    }

  }
  
  /**
   * This may be called prior to treeSelectionChanged or 
   * it may not (depends on what made the selection change). 
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, 
      TreeItem treeItem)
  {
  }
  
  public java.util.Vector getRMenuCommandItems(TreeItem treeItem)
  {
    Object appC = getTree().getAppComponent();
    // Menu items come from WalletDetailAppComponent in the owmb package; any other component gets
    // a new empty Vector instead.
    if (appC instanceof WalletDetailAppComponent)
    {
      return ((WalletDetailAppComponent)appC).getPopupMenus().getMenuItems();
    }
    return (new java.util.Vector());
  }

}
