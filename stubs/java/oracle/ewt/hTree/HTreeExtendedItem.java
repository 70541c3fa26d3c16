// Stand-in for the UI toolkit's tree item with an icon.
package oracle.ewt.hTree;

import java.awt.Image;

public class HTreeExtendedItem extends HTreeItem
{
  /** data is always null and flags always 1 in this project. */
  public HTreeExtendedItem(String label, Image icon, Object data, int flags)
  {
    super(label, icon);
  }
}
