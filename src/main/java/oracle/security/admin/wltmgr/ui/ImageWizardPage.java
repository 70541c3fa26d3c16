/*
 * Wizard page whose initializePage asks the wallet client for getCertificateInfo at the inherited
 * index and hands the result to populateFields, and which supplies its own default image; the
 * client, the index and the field filling belong to WalletPropertyPage.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Image;

import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Page filled from the certificate information of the wallet entry at its index.
 */
public class ImageWizardPage extends WalletPropertyPage {

  protected static MessageBundle messages6 = new MessageBundle("Owm");
  protected String pageTitle;

  protected void initializePage() {

      CertificateInfo act = wallet.getCertificateInfo(index);
      populateFields( act );

  }

  protected Image defaultImage() { return loadImage("1034"); }

  public ImageWizardPage(OwmoWalletClient walletMgr, String title, int index) {

        super(walletMgr, title, index);

        messages6.setPackage("oracle.security.resources");
  }
}
