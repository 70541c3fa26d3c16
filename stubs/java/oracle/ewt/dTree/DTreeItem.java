// Stand-in for the UI toolkit's data tree item: a label and icon whose children are created on first use, at once.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

public class DTreeItem
{
  /** Set on the root item only. */
  DTree tree;
  DTreeItem parent;
  private Vector items = new Vector();
  private boolean created;
  private boolean creating;
  private String label;
  Image icon;

  public DTreeItem getItem(int index)
  {
    create();
    return (DTreeItem) items.elementAt(index);
  }

  public int getItemCount()
  {
    create();
    return items.size();
  }

  private void create()
  {
    if (created)
      return;
    created = true;
    creating = true;
    try {
      createItems();
    } finally {
      creating = false;
    }
  }

  /** Makes the children with setItems; called once, when they are first needed. */
  protected void createItems()
  {
  }

  /** Replaces the children, which the tree then shows. */
  public void setItems(Vector items)
  {
    this.items = items;
    created = true;
    for (int i = 0; i < items.size(); i++)
      ((DTreeItem) items.elementAt(i)).parent = this;
    DTree t = getDTree();
    if (!creating && t != null)
      t.itemsChanged(this);
  }

  /** Expanding creates the children first. */
  public void setExpanded(boolean expanded)
  {
    if (expanded)
      create();
    DTree t = getDTree();
    if (t != null)
      t.showExpanded(this, expanded);
  }

  /** True until the children are made and found to be none. */
  public boolean isExpandable()
  {
    return !created || !items.isEmpty();
  }

  public String getLabel()
  {
    return label;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public void setIcon(Image icon)
  {
    this.icon = icon;
  }

  DTree getDTree()
  {
    return parent != null ? parent.getDTree() : tree;
  }

  public String toString()
  {
    return label;
  }
}
