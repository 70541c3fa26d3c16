// Stand-in for the application container's popup menu source: gives the menu items of a tree node's right-click popup.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public interface PopupMenuSource
{
  Vector getRMenuCommandItems(TreeItem item);
}
