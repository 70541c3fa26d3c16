// Stand-in for the application container's tree data source: entries that it turns into the child nodes of the node it feeds.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Collections;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

public abstract class TreeDataSource
{
  private final DataDrivenTree tree;
  private final Vector data = new Vector();
  private TreeItemComparator comparator;
  private DTreeItem parent;

  public TreeDataSource(DataDrivenTree tree)
  {
    this.tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return tree;
  }

  /** Adds the entries with addData; called when the children are made. */
  protected void populateData()
  {
  }

  /** The node of entry index; its label and icon are then taken from the entry. */
  public abstract DTreeItem createItem(DTreeDeferringParent parent, int index);

  public void addData(TreeItemData item)
  {
    data.addElement(item);
  }

  public Object getData(int index)
  {
    return data.elementAt(index);
  }

  public void clearData()
  {
    data.removeAllElements();
  }

  /** Entries are sorted by the comparator when they are populated. */
  public void setComparator(TreeItemComparator comparator)
  {
    this.comparator = comparator;
  }

  /** Populates again and remakes the children of the node this source feeds, at once. */
  public void refreshData()
  {
    if (parent != null)
      fill(parent);
  }

  void fill(DTreeItem parent)
  {
    this.parent = parent;
    populateData();
    if (comparator != null)
      Collections.sort(data, (a, b) -> comparator.compare((TreeItemData) a, (TreeItemData) b));
    Vector items = new Vector();
    for (int i = 0; i < data.size(); i++) {
      DTreeItem item = createItem((DTreeDeferringParent) parent, i);
      TreeItemData entry = (TreeItemData) data.elementAt(i);
      item.setLabel(entry.label);
      item.setIcon(entry.image);
      items.addElement(item);
    }
    parent.setItems(items);
  }
}
