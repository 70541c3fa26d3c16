package oracle.security.admin.wltmgr.ui;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Property sheet of the wallet manager's detail pages.
 */
public class DetailsPropertySheet extends PropertySheet {

  public DetailsPropertySheet(ImageLoader loader) {
    super(loader);
  }
}
