// Stand-in for the UI toolkit's data tree: shows a root item's children in a Swing tree; subclasses hear of selections and popup requests.
package oracle.ewt.dTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.ewt.lwAWT.LWComponent;

public class DTree extends LWComponent
{
  private final Vector modelListeners = new Vector();
  private final JTree tree;
  private DTreeItem root;
  /** Set while the Swing tree and the items are brought in step, so neither calls back. */
  private boolean syncing;

  public DTree()
  {
    tree = new JTree(new TreeModel()
    {
      public Object getRoot()
      {
        return root;
      }

      public Object getChild(Object parent, int index)
      {
        return ((DTreeItem) parent).getItem(index);
      }

      public int getChildCount(Object parent)
      {
        return ((DTreeItem) parent).getItemCount();
      }

      public boolean isLeaf(Object node)
      {
        return !((DTreeItem) node).isExpandable();
      }

      public void valueForPathChanged(TreePath path, Object value)
      {
      }

      public int getIndexOfChild(Object parent, Object child)
      {
        DTreeItem p = (DTreeItem) parent;
        for (int i = 0; i < p.getItemCount(); i++)
          if (p.getItem(i) == child)
            return i;
        return -1;
      }

      public void addTreeModelListener(TreeModelListener l)
      {
        modelListeners.addElement(l);
      }

      public void removeTreeModelListener(TreeModelListener l)
      {
        modelListeners.removeElement(l);
      }
    });
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.setCellRenderer(new DefaultTreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected,
          boolean expanded, boolean leaf, int row, boolean focus)
      {
        super.getTreeCellRendererComponent(t, value, selected, expanded, leaf, row, focus);
        if (((DTreeItem) value).icon != null)
          setIcon(new ImageIcon(((DTreeItem) value).icon));
        return this;
      }
    });
    tree.addTreeWillExpandListener(new TreeWillExpandListener()
    {
      public void treeWillExpand(TreeExpansionEvent e)
      {
        userExpanded(e, true);
      }

      public void treeWillCollapse(TreeExpansionEvent e)
      {
        userExpanded(e, false);
      }
    });
    tree.addTreeSelectionListener(e -> {
      DTreeItem item = getSelectedItem();
      if (item != null)
        selectionChanged(item);
    });
    tree.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        popup(e);
      }
    });
    setLayout(new BorderLayout());
    add(tree);
  }

  private void popup(MouseEvent e)
  {
    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
    if (!e.isPopupTrigger() || path == null)
      return;
    tree.setSelectionPath(path);
    popupRequested((DTreeItem) path.getLastPathComponent(), e.getX(), e.getY());
  }

  private void userExpanded(TreeExpansionEvent e, boolean expanded)
  {
    if (syncing)
      return;
    syncing = true;
    try {
      ((DTreeItem) e.getPath().getLastPathComponent()).setExpanded(expanded);
    } finally {
      syncing = false;
    }
  }

  void showExpanded(DTreeItem item, boolean expanded)
  {
    if (syncing)
      return;
    syncing = true;
    try {
      if (expanded)
        tree.expandPath(pathOf(item));
      else
        tree.collapsePath(pathOf(item));
    } finally {
      syncing = false;
    }
  }

  private TreePath pathOf(DTreeItem item)
  {
    return item.parent == null ? new TreePath(item) : pathOf(item.parent).pathByAddingChild(item);
  }

  void itemsChanged(DTreeItem item)
  {
    TreeModelEvent e = new TreeModelEvent(this, pathOf(item));
    for (Object l : modelListeners.toArray())
      ((TreeModelListener) l).treeStructureChanged(e);
  }

  /** The hidden root; its children are the top-level items. */
  public DTreeItem getRoot()
  {
    return root;
  }

  protected void setRoot(DTreeItem root)
  {
    this.root = root;
    root.tree = this;
    itemsChanged(root);
  }

  /** The selected item, or null. */
  protected DTreeItem getSelectedItem()
  {
    TreePath path = tree.getSelectionPath();
    return path == null ? null : (DTreeItem) path.getLastPathComponent();
  }

  /** Called after the user selects item. */
  protected void selectionChanged(DTreeItem item)
  {
  }

  /** Called when the user asks for the popup menu of item at x, y. */
  protected void popupRequested(DTreeItem item, int x, int y)
  {
  }
}
