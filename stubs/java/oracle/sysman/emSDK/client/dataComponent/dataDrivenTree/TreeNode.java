// Part of the stand-in for the application container's tree: what its tree nodes share, the proxy acting for the node and the node's key.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeItem;

abstract class TreeNode extends DTreeItem implements TreeItem
{
  final TreeProxy proxy;
  final String key;

  TreeNode(TreeProxy proxy, String key)
  {
    this.proxy = proxy;
    this.key = key;
  }
}
