/*
 * Links a node of a data-driven tree to the wallet detail view. Right-click menus come from the
 * tree's wallet detail component, and selecting a node builds a property sheet for the wallet and
 * shows it in the detail panel. The tree's app component is looked up through getTree() on each
 * call, so the proxy itself keeps only its index. A wait cursor is shown on the tree while the
 * panel is built.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class CertificateTreeProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener {
    /**
     * Position given by the creator, passed unchanged into every property sheet built on
     * selection.
     */
    private int index;

    /**
     * Leaves index at 0 and no tree attached.
     */
    public CertificateTreeProxy()
    {
    }

    /**
     * Binds the proxy to the given tree and stores the index as is, with no range check.
     */
    public CertificateTreeProxy(DataDrivenTree dataDrivenTree, int index) {
        super(dataDrivenTree);
        this.index = index;
    }

    /**
     * Menu items come from the wallet component's popup menus, so all nodes share one menu. Any
     * other app component gives an empty Vector, so the menu has no commands instead of failing.
     */
    public Vector getRMenuCommandItems(TreeItem treeItem) {
        Object detailAppComp = getTree().getAppComponent();
        if (detailAppComp instanceof WalletDetailAppComponent) {
            return ((WalletDetailAppComponent) detailAppComp).getPopupMenus().getMenuItems();
        } else {
            return new Vector();
        }
    }

    /**
     * Nothing is done before a selection change; all handling is in treeSelectionChanged.
     */
    public void treeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem) {
    }

    /**
     * Shows the property panel for the newly selected item, with the tree showing a wait cursor
     * while the panel is built.
     */
    public void treeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem) {
        Object detailAppComp = getTree().getAppComponent();
        AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, getTree());
        if (detailAppComp instanceof TreeDetailAppComponent) {
            WalletDetailAppComponent walletAppComp = (WalletDetailAppComponent) detailAppComp;
            // The client object, not the tree item, decides whether a panel is shown.
            ClientObject clientObj = walletAppComp.getClientObject();
            if (clientObj instanceof OwmoWalletClient) {
                OwmoWalletClient walletObj = (OwmoWalletClient) clientObj;
                // The property sheet is keyed by the selected item's label and this proxy's
                // index. Client objects that are not wallets show nothing.
                WalletPropertySheetGuiObject guiProxy = new WalletPropertySheetGuiObject(walletObj, treeItem.getLabel(), index);
                // The panel goes into the detail area of the same component that supplied the
                // client object.
                walletAppComp.getTreeDetail().showPropertyPanel(guiProxy);
            }
        }
        // Reached after both checks whatever their outcome, so the cursor is reset even when
        // nothing was shown.
        AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, getTree());
    }
}
