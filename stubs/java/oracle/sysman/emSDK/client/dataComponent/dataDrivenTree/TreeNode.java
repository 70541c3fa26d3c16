// Common part of the application container's tree nodes: the proxy acting for the node and the node's key.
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
