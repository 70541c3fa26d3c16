/*
 * Supplies a data-driven tree with one leaf per certificate name from the wallet client, all
 * sharing one icon, in the order set by a TcIdComparator. The names are read once in the
 * constructor, and populateData builds one data item per name. Items and the child nodes made in
 * createItem share the key form prefix:index.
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

public class ItemTreeDataSource extends TreeDataSource
{
    private OwmoWalletClient               walletContext;
    private String                         prefix;
    private String                         itemNames[];
    private LocalizedImageLoader           bundle;
    private Image                          icon;
    private TcIdComparator                 comparator;
    
    protected void populateData() {
      for (int i=0; i<itemNames.length; ++i) {
        // The key is prefix, a colon and the array index; for example, prefix "certs" and index 2
        // give "certs:2". createItem builds its nodes with the same form.
        addData(new TreeItemData(prefix+":"+i, "TC"+i, itemNames[i], icon));
      }
    }
    
    public ItemTreeDataSource(OwmoWalletClient walletContext, 
                              DataDrivenTree tree, 
                              String prefix) {
        super(tree);
        this.walletContext = walletContext; 
        this.prefix = prefix;
        this.bundle = new LocalizedImageLoader("Owm");
        this.icon = bundle.getImage("1014");

        // Fetched once, when the tree source is built; populateData iterates this array.
        itemNames = walletContext.getCertificateNames();
        comparator = new TcIdComparator();
        setComparator(comparator);
    }

    /**
     * Shows the wait cursor while the TableTreeProxy for this index is built, then restores the
     * default cursor. The cursor is restored only if construction returns normally.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        DTreeItem rv = null;
        AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, getTree());
        TableTreeProxy ttp = new TableTreeProxy(getTree(), index);
        AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, getTree());
        return new TreeChildNode(ttp, prefix+":"+index);
    }    
}
