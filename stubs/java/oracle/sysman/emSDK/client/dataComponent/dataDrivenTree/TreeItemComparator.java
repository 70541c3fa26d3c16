// Stand-in for the application container's order of tree data entries.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public abstract class TreeItemComparator
{
  public abstract int compare(TreeItemData a, TreeItemData b);
}
