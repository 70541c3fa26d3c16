/*
 * Supplies the wallet tree's single root entry and turns each stored entry into an expandable node
 * whose children come from a certificate data source. populateData adds the root entry. createItem
 * wraps a stored entry in a TreeParentNode paired with a WalletTreeProxy. reload clears the stored
 * entries before asking the tree data to refresh.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeDataSource extends TreeDataSource
{
  private LocalizedImageLoader imageLoader;
  protected static MessageBundle messages
      = new MessageBundle("Owm");
  private String[] labels;
  private static String rootId = "oracle_security_wallet";

  public WalletTreeDataSource(DataDrivenTree dataDrivenTree)
  {
    super(dataDrivenTree);
    messages.setPackage("oracle.security.resources");
    imageLoader = new LocalizedImageLoader("Owm");
  }
    
  /**
   * Method called to create a DTreeItem for the data at position 
   * "index".
   * 
   * @param parent DTreeDeferringParent
   * @param index int index of the Vector in the tree data.
   * @return DTreeItem the DTreeItem that has been created.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index) 
  {
    Object appC = getTree().getAppComponent();
    TreeDetailAppComponent tdac = null;
    // The banner is shown only when the tree's app component is a WalletDetailComponent; otherwise
    // the node is built without it.
    if (appC instanceof WalletDetailComponent)
    {
      tdac = (WalletDetailComponent)appC;
      tdac.getTreeDetail().showBannerPanel(imageLoader.getImage("1001"),
          messages.getMessage("1582", false));
    }
    
    TreeItemData data = (TreeItemData) this.getData(index);    
    WalletTreeProxy proxy = new WalletTreeProxy(this.getTree());

    // Each node gets its own new CertTreeDataSource and WalletTreeProxy, both over this same tree.
    return new  TreeParentNode(new CertTreeDataSource(this.getTree()), proxy, data);
}

/**
 * On-demand population of tree data source.
 */
protected void populateData()
{
        Image image;
        String rootLabel;

        image = imageLoader.getImage("1008");
        rootLabel = messages.getMessage("1581", false);

        // The same localized text fills both label arguments, and rootId identifies the one root
        // entry.
        this.addData(new TreeItemData(rootId,
            rootLabel,
            rootLabel,
            image));

}

  /**
   * Reloads the tree data.
   */
  public void reload()
  {
    // Stored data is cleared before refreshData runs; the System.gc call afterwards only asks the
    // JVM to collect.
    this.clearData();
    this.refreshData();
    System.gc();
  }  
  
}
