// Stand-in for the application container's parent tree node: its children come from a data source when first needed.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeDeferringParent;

public class TreeParentNode extends TreeNode implements DTreeDeferringParent
{
  private final TreeDataSource children;

  /** The key, label and icon come from data. */
  public TreeParentNode(TreeDataSource children, TreeProxy proxy, TreeItemData data)
  {
    super(proxy, data == null ? null : data.type);
    this.children = children;
    if (data != null) {
      setLabel(data.label);
      setIcon(data.image);
    }
  }

  protected void createItems()
  {
    children.fill(this);
  }
}
