// Stand-in for the application container's GUI object: describes the property pages that show a client object.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public abstract class GuiObject
{
  public GuiObject(ClientObject object)
  {
  }

  public abstract String getDisplayName();

  public abstract int getNumPages();

  /** May be null, which leaves the page out. */
  public abstract PropertyPage createPageAt(int index);

  public abstract PropertySheet createPropertySheet(ImageLoader loader);

  /** null keeps each page's own preferred size. */
  public Dimension getPreferredPageSize()
  {
    return null;
  }

  /** Whether the pages take the space of the sheet rather than their preferred size. */
  protected boolean arePagesResizable()
  {
    return false;
  }
}
