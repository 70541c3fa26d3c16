// Stand-in for the application container's property page: a container that builds itself in onCreatePage and fills itself in initializePage.
package oracle.sysman.emSDK.adminObj.client;

import oracle.ewt.EwtContainer;

public abstract class PropertyPage extends EwtContainer
{
  final String title;

  public PropertyPage(String title)
  {
    this.title = title;
  }

  /** Builds the page; runs once, before initializePage. */
  protected void onCreatePage()
  {
  }

  /** Fills the page; runs once, after onCreatePage. */
  protected void initializePage()
  {
  }

  /** Takes the tree lock, so pages may validate their tree while they build it. */
  protected void validateTree()
  {
    synchronized (getTreeLock()) {
      super.validateTree();
    }
  }
}
