// Stand-in for the application container's message bundle: the project's AdminMessageUtil, with the package set by setPackage.
package oracle.sysman.emSDK.common.nls;

import oracle.security.admin.util.AdminMessageUtil;

public class MessageBundle extends AdminMessageUtil
{
  /** Reads the bundle package + "." + base + "Msg" when first needed. */
  public MessageBundle(String base)
  {
    super(base);
  }

  public void setPackage(String packageName)
  {
    setResourcePackage(packageName);
  }
}
