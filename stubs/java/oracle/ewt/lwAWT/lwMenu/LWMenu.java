// Stand-in for the UI toolkit's menu: a menu bar entry whose click opens its submenu below it.
package oracle.ewt.lwAWT.lwMenu;

public class LWMenu extends LWMenuItem
{
  private final BaseMIContainer subMenu = new BaseMIContainer(false);

  public LWMenu(String label)
  {
    super(label);
    indent = 8;
  }

  /** The popup that holds the items. */
  public BaseMIContainer getSubMenu()
  {
    return subMenu;
  }

  protected void activate()
  {
    subMenu.showPopup(this, 0, getHeight());
  }
}
