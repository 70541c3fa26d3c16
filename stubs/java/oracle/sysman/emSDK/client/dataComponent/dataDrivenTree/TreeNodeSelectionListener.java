// Stand-in for the application container's listener to the selection of tree nodes.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

public interface TreeNodeSelectionListener
{
  void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

  void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}
