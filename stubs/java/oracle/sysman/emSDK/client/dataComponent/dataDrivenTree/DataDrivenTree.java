// Stand-in for the application container's data-driven tree: nodes from tree data sources; selecting a node or right-clicking it goes to the node's proxy.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class DataDrivenTree extends DTree
{
  private final BaseAppComponent appComponent;
  private final BaseMIContainer popup = new BaseMIContainer(false);
  /** Issues the command of a chosen popup item to the application component. */
  private final ActionListener issuer = e -> {
    Object item = e.getSource();
    if (item instanceof MenuCommandItem) {
      MenuCommandItem m = (MenuCommandItem) item;
      issue(new CommandEvent(m, m.getCommandId(), m.getCommand()));
    } else if (item instanceof CheckboxMenuCommandItem) {
      issue(new CommandEvent(item, -1, ((CheckboxMenuCommandItem) item).getCommand()));
    }
  };

  public DataDrivenTree(BaseAppComponent appComponent)
  {
    this.appComponent = appComponent;
  }

  private void issue(CommandEvent e)
  {
    appComponent.issueCommand(e);
  }

  public Object getAppComponent()
  {
    return appComponent;
  }

  /** The top-level nodes come from source. */
  public void setTreeRoot(TreeDataSource source)
  {
    setRoot(new TreeParentNode(source, null, null));
  }

  /** The selected node as a selection of its key, or null. */
  public Selection[] getSelections()
  {
    DTreeItem item = getSelectedItem();
    return item instanceof TreeNode ? new Selection[] { new Selection(((TreeNode) item).key) } : null;
  }

  protected void selectionChanged(DTreeItem item)
  {
    if (item instanceof TreeNode && ((TreeNode) item).proxy instanceof TreeNodeSelectionListener) {
      TreeNodeSelectionListener l = (TreeNodeSelectionListener) ((TreeNode) item).proxy;
      DTreeSelectionEvent e = new DTreeSelectionEvent(this);
      l.treeSelectionChanging(e, (TreeItem) item);
      l.treeSelectionChanged(e, (TreeItem) item);
    }
  }

  protected void popupRequested(DTreeItem item, int x, int y)
  {
    if (!(item instanceof TreeNode) || !(((TreeNode) item).proxy instanceof PopupMenuSource))
      return;
    Vector items = ((PopupMenuSource) ((TreeNode) item).proxy).getRMenuCommandItems((TreeItem) item);
    if (items == null || items.isEmpty())
      return;
    popup.removeAll();
    for (int i = 0; i < items.size(); i++) {
      Component c = (Component) items.elementAt(i);
      if (c instanceof LWMenuItem)
        ((LWMenuItem) c).addActionListener(issuer);
      popup.add(c);
    }
    popup.showPopup(this, x, y);
  }
}
