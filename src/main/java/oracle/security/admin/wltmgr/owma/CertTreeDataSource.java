package oracle.security.admin.wltmgr.owma;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.admin.wltmgr.ui.ItemTreeDataSource;
import oracle.security.admin.wltmgr.ui.TableTreeProxy;
import oracle.security.admin.wltmgr.ui.CertificateTreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The children of the wallet node: one "Certificate" node per key pair
 * (one when there is none), keyed "CERT" plus its index, then the Trusted
 * Certificates folder and, when the wallet has any, the Enterprise Trusted
 * Certificates folder. With no wallet loaded there are none.
 */
public class CertTreeDataSource extends TreeDataSource
{
  protected static MessageBundle messages = new MessageBundle("Owm");
  private OwmoWalletClient wallet;
  private int keyPairs;

  public CertTreeDataSource(DataDrivenTree tree)
  {
    super(tree);
    messages.setPackage("oracle.security.resources");
    wallet = (OwmoWalletClient)((WalletDetailAppComponent)tree.getAppComponent()).getClientObject();
  }

  protected void populateData()
  {
    if (!wallet.isWalletLoaded())
      return;
    keyPairs = Math.max(wallet.getKeyPairEntryCount(), 1);
    for (int i = 0; i < keyPairs; i++)
    {
      addData(new TreeItemData("CERT" + i, "CERT" + i, messages.getMessage("1551", false)
          + ": [" + messages.getMessage(stateKey(wallet.getItemState(i)), false) + "]", null));
    }
    addData(new TreeItemData("TC", "TC", messages.getMessage("1573", false), null));
    if (wallet.getEtpCount() > 0)
      addData(new TreeItemData("ETC", "ETC", messages.getMessage("1572", false), null));
  }

  /**
   * The message key of a key pair's state: empty, requested, ready,
   * renewal requested or unknown.
   */
  private static String stateKey(int state)
  {
    switch (state)
    {
    case OwmoWalletClient.STATE_EMPTY: return "1556";
    case OwmoWalletClient.STATE_CERT_REQUEST: return "1557";
    case OwmoWalletClient.STATE_CERTIFICATE: return "1558";
    case 4: return "1559";
    default: return "1560";
    }
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData)getData(index);
    if (index < keyPairs)
      return new TreeChildNode(new CertificateTreeProxy(getTree(), index), data.id);
    if (index == keyPairs)
      return new TreeParentNode(new ItemTreeDataSource(wallet, getTree(), "TC"),
                                new TableTreeProxy(getTree(), index), data);
    return new TreeParentNode(new oracle.security.admin.wltmgr.ui.WalletTreeDataSource(wallet, getTree(), "ETC"),
                              new oracle.security.admin.wltmgr.ui.WalletTreeProxy(getTree(), index), data);
  }
}
