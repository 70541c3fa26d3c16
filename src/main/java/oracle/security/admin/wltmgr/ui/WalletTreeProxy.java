/*
 * Drives the wallet branch of a data-driven tree. Selecting the item labelled with message 1572
 * shows a PageSetGuiObject panel, and any other item shows a ManagedObject panel named by its
 * label. Both panels are built from the wallet client held by the detail app component. Nothing is
 * shown when that client is not an OwmoWalletClient.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmb.CertPopupMenus;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tree proxy for wallet items. It picks the property panel and the right-click menu from an item's
 * label, using index to build panels.
 */
public class WalletTreeProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{
  private int index;
  protected static MessageBundle messages = new MessageBundle("Owm");
  private String rootLabel;

  /**
   * Leaves rootLabel null and index 0, so every selected item takes the ManagedObject path and
   * gets the export menu.
   */
  public WalletTreeProxy()
  {
  }

  public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
  {
    Object appcomponent = getTree().getAppComponent();
    // The cursor is set to wait before the panel is built and back to the default afterwards, in
    // both branches and also when nothing is shown.
    AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, getTree());
    if(appcomponent instanceof TreeDetailAppComponent)
    {
      WalletDetailAppComponent walletdetailappcomponent = (WalletDetailAppComponent)appcomponent;
      if(walletdetailappcomponent.getClientObject() instanceof OwmoWalletClient)
      {
        if(!treeitem.getLabel().equals(rootLabel))
        {
          ManagedObject managedobject = new ManagedObject((OwmoWalletClient)walletdetailappcomponent.getClientObject(), treeitem.getLabel(), index);
          walletdetailappcomponent.getTreeDetail().showPropertyPanel(managedobject);
        } else
        {
          // The root panel is given rootLabel itself, which here equals the selected item's label.
          PageSetGuiObject pagesetguiobject = new PageSetGuiObject((OwmoWalletClient)walletdetailappcomponent.getClientObject(), rootLabel, index);
          walletdetailappcomponent.getTreeDetail().showPropertyPanel(pagesetguiobject);
        }
      }
    }
    AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  public WalletTreeProxy(DataDrivenTree datadriventree, int i)
  {
    super(datadriventree);
    index = i;
    messages.setPackage("oracle.security.resources");
    // The package is set on the static bundle shared by every instance before the root label is
    // read from key 1572.
    rootLabel = messages.getMessage("1572", false);
  }

  public Vector getRMenuCommandItems(TreeItem treeitem)
  {
    Object appcomponent = getTree().getAppComponent();
    if(appcomponent instanceof WalletDetailAppComponent)
    {
      CertPopupMenus certpopupmenus = ((WalletDetailAppComponent)appcomponent).getPopupMenus();
      // The root item gets the file menu and any other item gets the export menu; an app component
      // that is not a WalletDetailAppComponent gets an empty Vector.
      if(treeitem.getLabel().equals(rootLabel))
        return certpopupmenus.etcFileMenu();
      else
        return certpopupmenus.etcExportMenu();
    } else
    {
      return new Vector();
    }
  }
}
