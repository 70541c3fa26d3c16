// Stand-in for the UI toolkit's tree item: a label and icon with child items, shown by the tree it was added to.
package oracle.ewt.hTree;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class HTreeItem
{
  HTree tree;
  HTreeItem parent;
  final Vector children = new Vector();
  final String label;
  final Image icon;

  HTreeItem(String label, Image icon)
  {
    this.label = label;
    this.icon = icon;
  }

  public String getLabel()
  {
    return label;
  }

  public HTreeItem[] getChildren()
  {
    HTreeItem[] result = new HTreeItem[children.size()];
    children.copyInto(result);
    return result;
  }

  /** null for a top-level item. */
  public HTreeItem getParent()
  {
    return parent;
  }

  public HTree getTree()
  {
    return tree;
  }

  /** Called by the tree for a mouse press on the item; true when the item used it. */
  public boolean mousePressed(MouseEvent e, int x, int y)
  {
    return false;
  }

  public void setExpanded(boolean expanded)
  {
    setExpanded(expanded, true, true);
  }

  /** Expanding or collapsing, by the program or by the user's click, comes through here. */
  public void setExpanded(boolean expanded, boolean repaint, boolean notify)
  {
    if (tree != null)
      tree.showExpanded(this, expanded);
  }

  public boolean isLeaf()
  {
    return children.isEmpty();
  }

  public boolean isExpandable()
  {
    return !isLeaf();
  }

  public String toString()
  {
    return label;
  }
}
