// Stand-in for the UI toolkit's tree: shows tree items in a Swing tree, with expansion through the items and selection events.
package oracle.ewt.hTree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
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

public class HTree extends LWComponent
{
  /** The hidden root; its children are the top-level items. */
  private final HTreeItem root = new HTreeItem("", null);
  private final Vector modelListeners = new Vector();
  private final JTree tree;
  /** Set while the Swing tree and the items are brought in step, so neither calls back. */
  private boolean syncing;

  public HTree()
  {
    tree = new JTree(new TreeModel()
    {
      public Object getRoot()
      {
        return root;
      }

      public Object getChild(Object parent, int index)
      {
        return ((HTreeItem) parent).children.elementAt(index);
      }

      public int getChildCount(Object parent)
      {
        return ((HTreeItem) parent).children.size();
      }

      public boolean isLeaf(Object node)
      {
        return node != root && !((HTreeItem) node).isExpandable();
      }

      public void valueForPathChanged(TreePath path, Object value)
      {
      }

      public int getIndexOfChild(Object parent, Object child)
      {
        return ((HTreeItem) parent).children.indexOf(child);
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
        Image icon = ((HTreeItem) value).icon;
        if (icon != null)
          setIcon(new ImageIcon(icon));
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
    // Only hTreeSelectionChanged is called, and only after the Swing selection has changed; this
    // stub never calls hTreeSelectionChanging, which the listener interface also declares.
    tree.addTreeSelectionListener(e -> {
      HTreeEvent event = new HTreeEvent(this);
      for (HTreeSelectionListener l : listenerList.getListeners(HTreeSelectionListener.class))
        l.hTreeSelectionChanged(event);
    });
    tree.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (path != null)
          ((HTreeItem) path.getLastPathComponent()).mousePressed(e, e.getX(), e.getY());
      }
    });
    setLayout(new BorderLayout());
    add(tree);
  }

  private void userExpanded(TreeExpansionEvent e, boolean expanded)
  {
    if (syncing)
      return;
    syncing = true;
    try {
      ((HTreeItem) e.getPath().getLastPathComponent()).setExpanded(expanded, true, true);
    } finally {
      syncing = false;
    }
  }

  void showExpanded(HTreeItem item, boolean expanded)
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

  private TreePath pathOf(HTreeItem item)
  {
    return item == root ? new TreePath(root) : pathOf(item.parent).pathByAddingChild(item);
  }

  private void fire(HTreeItem parent, int index, HTreeItem child, boolean inserted)
  {
    TreeModelEvent e = new TreeModelEvent(this, pathOf(parent), new int[] { index }, new Object[] { child });
    for (Object l : modelListeners.toArray()) {
      if (inserted)
        ((TreeModelListener) l).treeNodesInserted(e);
      else
        ((TreeModelListener) l).treeNodesRemoved(e);
    }
  }

  /** A null parent adds a top-level item. */
  public void addItem(HTreeItem parent, HTreeItem item)
  {
    HTreeItem p = parent == null ? root : parent;
    item.parent = p;
    item.tree = this;
    p.children.addElement(item);
    fire(p, p.children.size() - 1, item, true);
    if (p == root)
      tree.expandPath(new TreePath(root));
  }

  public void removeItem(HTreeItem item)
  {
    HTreeItem p = item.parent;
    int index = p.children.indexOf(item);
    p.children.removeElementAt(index);
    fire(p, index, item, false);
  }

  /** Never null. */
  public HTreeItem[] getSelectedItems()
  {
    TreePath[] paths = tree.getSelectionPaths();
    HTreeItem[] items = new HTreeItem[paths == null ? 0 : paths.length];
    for (int i = 0; i < items.length; i++)
      items[i] = (HTreeItem) paths[i].getLastPathComponent();
    return items;
  }

  public void addSelectionListener(HTreeSelectionListener l)
  {
    listenerList.add(HTreeSelectionListener.class, l);
  }

  /** 0 draws no lines between the items, any other style angled lines. */
  public void setLineStyle(int style)
  {
    tree.putClientProperty("JTree.lineStyle", style == 0 ? "None" : "Angled");
  }

  /** The Swing tree draws one kind of expand button only, so this changes nothing. */
  public void setButtonStyle(int style)
  {
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
    if (tree != null)
      tree.setBackground(color);
  }
}
