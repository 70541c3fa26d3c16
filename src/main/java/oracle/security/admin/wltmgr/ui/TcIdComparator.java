/*
 * Compares tree items by the integer after the first "TC" in each id, so "TC3" sorts before
 * "TC12".
 */
package oracle.security.admin.wltmgr.ui;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemComparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

// Orders tree items by the number that follows "TC" in their ids.
public class TcIdComparator extends TreeItemComparator
{
  public int compare(TreeItemData treeitemdata, TreeItemData treeitemdata1)
  {
    int i = treeitemdata.id.indexOf("TC");
    // If either id lacks "TC", the items compare equal; a suffix that is not a number makes
    // parseInt throw NumberFormatException.
    if(i == -1)
      return 0;
    int j = Integer.parseInt(treeitemdata.id.substring(i + 2));
    i = treeitemdata1.id.indexOf("TC");
    if(i == -1)
      return 0;
    int k = Integer.parseInt(treeitemdata1.id.substring(i + 2));
    if(j < k)
      return -1;
    return j != k ? 1 : 0;
  }
}
