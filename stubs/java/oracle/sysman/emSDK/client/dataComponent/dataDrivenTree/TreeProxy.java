// Stand-in for the application container's tree proxy: acts for tree nodes; subclasses take their selections and popups.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeProxy
{
  private DataDrivenTree tree;

  public TreeProxy()
  {
  }

  public TreeProxy(DataDrivenTree tree)
  {
    this.tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return tree;
  }
}
