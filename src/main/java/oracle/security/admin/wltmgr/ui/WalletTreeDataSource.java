/*
 * Supplies the children of a wallet's tree node. The constructor makes one name per count from
 * getEtpCount, as walletName + "__" + i; populateData turns each name into a tree item with a
 * shared icon. createItem builds the node for a given index, backed by a WalletTreeProxy on the
 * same tree. With name "w" and a count of 2, the names are "w__0" and "w__1", and the nodes for
 * indexes 0 and 1 are labelled "w:0" and "w:1".
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class WalletTreeDataSource extends TreeDataSource {
    private OwmoWalletClient walletObject;
    private Image icon;
    private LocalizedImageLoader resources;
    private String walletName;
    /**
     * Built once in the constructor; its length equals the count reported by the wallet client at
     * that time.
     */
    private String[] itemNames;


    /**
     * The same name is passed as all three string arguments of each item, and every item shares
     * the one icon. A count of 0 adds nothing.
     */
    protected void populateData() {
        for (int i = 0; i < itemNames.length; i++) {
            addData(new TreeItemData(itemNames[i], itemNames[i],
                                     itemNames[i], icon));
        }
    }

    public WalletTreeDataSource(OwmoWalletClient walletObject,
                                DataDrivenTree tree, String walletName) {
        super(tree);
        this.walletObject = walletObject;
        this.walletName = walletName;
        resources = new LocalizedImageLoader("Owm");
        icon = resources.getImage("1016");
        // A negative count makes the array allocation throw NegativeArraySizeException.
        int etpCount = this.walletObject.getEtpCount();
        itemNames = new String[etpCount];
        for (int i = 0; i < etpCount; i++) {
            // String.valueOf turns a null wallet name into "null", giving names such as "null__0".
            itemNames[i] =
                    new StringBuffer(String.valueOf(this.walletName)).append(
                            "__").append(i).toString();
        }
    }

    /**
     * The node label is the wallet name, a colon and index, for example "w:2".
     */
    public DTreeItem createItem(DTreeDeferringParent deferringParent, int index) {

        // The wait cursor covers only the construction of the proxy and is reset before the node
        // is returned.
        AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, getTree());

        // The proxy gets the requested index, which it later passes to the property sheet when the
        // node is selected.
        WalletTreeProxy proxy =
                new WalletTreeProxy(getTree(), index);

        AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, getTree());

        return new TreeChildNode(proxy,
                                 new StringBuffer(String.valueOf(
                                         this.walletName)).append(":").append(
                                         index).toString());
    }


}
