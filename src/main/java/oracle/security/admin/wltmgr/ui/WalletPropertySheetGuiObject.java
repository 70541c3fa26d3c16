/*
 * Supplies the property sheet content for one wallet item. The constructor records the wallet
 * client, the display name and the item index, and createPageAt picks a page class from the
 * wallet's key pair count and that item's state. The sheet always reports a single resizable page,
 * and createPropertySheet supplies the sheet frame itself.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPropertySheetGuiObject extends GuiObject 
{                                           
  private OwmoWalletClient wallet;
  private String displayName;  
  private int index;
  /**
   * Because this is static, the setPackage call in every constructor applies to the one bundle
   * that all instances share.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");  
  protected String pageTitle;

  public Dimension getPreferredPageSize()
  {
    return new Dimension(350,400);
  }
 
  /**
   * The page argument is not read; the item index stored at construction decides what is shown,
   * which matches getNumPages returning 1.
   */
  public PropertyPage createPageAt(int page)
  {    
    // Without key pair entries only the intro page is shown
    if(wallet.getKeyPairEntryCount() == 0) 
    {
      pageTitle = messages.getMessage("1111", false);
      return new IntroPage(pageTitle);
    }

    // Reached only when the wallet has at least one key pair entry; the state is looked up for the
    // index stored at construction.
    int state = wallet.getItemState(index);
    PropertyPage pp = null;
    
    // The item state picks the page; a certificate and state 4 both show CertificateUsageDialog and
    // differ only in title. Any other state leaves pp null, and null is returned.
    if(state == OwmoWalletClient.STATE_EMPTY)
    {
      pageTitle = messages.getMessage("1111", false);
      pp = new IntroPage(pageTitle);
    }
    else if(state == OwmoWalletClient.STATE_CERT_REQUEST)
    {
      pageTitle = messages.getMessage("1112", false);
      pp = new CertDetailsPage(wallet, pageTitle, index);
    }
    else if(state == OwmoWalletClient.STATE_CERTIFICATE)
    {
      pageTitle = messages.getMessage("1113", false);
      pp = new CertificateUsageDialog(wallet, pageTitle, index);     
    }
    else if(state == 4)  
    {
      pageTitle = messages.getMessage("1114", false);
      pp = new CertificateUsageDialog(wallet, pageTitle, index);
    }

    return(pp);
  }

  public WalletPropertySheetGuiObject(OwmoWalletClient ocObject, 
		                              String name, int n)
  {
    super(ocObject);
    index = n;
    wallet = ocObject;
    displayName = name;
    messages.setPackage("oracle.security.resources");
  }
      
  public PropertySheet createPropertySheet(ImageLoader loader)
  {    
    // Builds a new DetailsPropertySheet with the given image loader on each call.
    return (new DetailsPropertySheet(loader));
  }
        
  public int getNumPages()
  {
    return(1);
  } 
 
  protected boolean arePagesResizable()
  {
    return(true);
  } 
     
  public String getDisplayName()
  {
    return(displayName);
  }  
}
