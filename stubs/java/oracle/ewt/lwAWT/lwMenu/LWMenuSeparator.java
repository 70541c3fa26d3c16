// Stand-in for the UI toolkit's menu separator: a horizontal line between menu items.
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JSeparator;

public class LWMenuSeparator extends JSeparator
{
}
