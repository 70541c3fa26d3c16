package oracle.security.admin.wltmgr.ui;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.LocalizedImageLoader;

/**
 * Tree of user entries below a "Domain Root" node.
 */

public class UserTreeView extends HTree
{
  private GetUserNameDialog userNameDialog;

  public Image rootIcon;

  private UserTreeItem rootNode;

  public Image leafIcon;

  private LocalizedImageLoader resourceBundle;

  public boolean applyFilter(String filterString)
  {
    // Before buildTree has run there is no root to filter, so false is returned.
    if(rootNode == null)
    {
      return false;
    }else
    {
      rootNode.setChildFilter(filterString);
      this.refreshNode(rootNode);
      return true;
    }
  }

  /**
   * Reloads a node's children, then recurses into each of them unless the node is a leaf. Every
   * child must be a UserTreeItem, or the cast fails.
   */
  private void refreshNode(UserTreeItem node)
  {
    node.loadChildren();
    HTreeItem[] children = node.getChildren();

    if(node.getKind() == UserTreeItem.TYPE_LEAF)
    {
      return;
    }else
    {
      for(int i = 0; i < children.length; i++)
        this.refreshNode((UserTreeItem)children[i]);
    }
  }

  public void buildTree(String filterString)
  {
    rootNode = new UserTreeItem(userNameDialog, UserTreeItem.TYPE_ROOT, "Domain Root", this.rootIcon);
    addItem(null, rootNode);
    this.applyFilter(filterString);
    this.refreshNode(rootNode);
    rootNode.setExpanded(true);
  }

  public UserTreeView(GetUserNameDialog dialog)
  {
    super();
    setLineStyle(3);
    setButtonStyle(3);

    userNameDialog = dialog;
    resourceBundle = new LocalizedImageLoader("Owm");
    // rootIcon must be loaded before buildTree, which passes it to the root item.
    this.leafIcon = resourceBundle.getImage("1018");
    this.rootIcon = resourceBundle.getImage("1017");

  }




  private void trace(String aMessage) { AdminTRACE.printMessage("OwmtUserHTree: " + aMessage); }
}
