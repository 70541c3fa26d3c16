// Stand-in for the application container's leaf tree node, known by its key.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeChildNode extends TreeNode
{
  public TreeChildNode(TreeProxy proxy, String key)
  {
    super(proxy, key);
  }

  public boolean isExpandable()
  {
    return false;
  }
}
