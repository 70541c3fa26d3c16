/*
 * Wizard page whose initializePage fetches getEtpCertificateInfo for the inherited index from the
 * wallet client and passes the result to populateFields; the client, index and fields are held by
 * WalletPropertyPage.
 */
package oracle.security.admin.wltmgr.ui;

import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Page filled from the trusted certificate information of the wallet entry at its index.
 */
public class ListWizardPage extends WalletPropertyPage {

  protected static MessageBundle messages7 = new MessageBundle("Owm");
  protected String pageTitle;

  public ListWizardPage(OwmoWalletClient walletMgr, String title, int index) {

        super(walletMgr, title, index);
        messages7.setPackage("oracle.security.resources");
  }

  protected void initializePage() {

    CertificateInfo act = wallet.getEtpCertificateInfo(index);
    populateFields( act );
  }
}
