/*
 * Describes a wallet as a property object with a single page. createPageAt returns a
 * WalletDirectoryPage tied to the detail component, titled with message "1111".
 * createPropertySheet supplies a DetailsPropertySheet. The message bundle is static, so every
 * instance shares it.
 */
package oracle.security.admin.wltmgr.ui;

import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPropertyObject extends GuiObject {


    protected String pageTitle;

    private WalletDetailAppComponent walletComponent;
    private String displayName = "";

    /**
     * Fixed at one page, so createPageAt never looks at its index.
     */
    public int getNumPages() {
        return 1;
    }


    public String getDisplayName() {
        return displayName;
    }

    /**
     * Makes a new page on every call and overwrites pageTitle each time.
     */
    public PropertyPage createPageAt(int i) {

        pageTitle = messages.getMessage("1111", false);
        return new WalletDirectoryPage(pageTitle, walletComponent);

    }

    public PropertySheet createPropertySheet(ImageLoader imageloader) {
        return new DetailsPropertySheet(imageloader);
    }

    public WalletPropertyObject(OwmoWalletClient owmoWalletClient, String s,
                                WalletDetailAppComponent component) {
        super(owmoWalletClient);
        displayName = s;
        walletComponent = component;
        // Sets the package on the shared static bundle, so every instance is affected, not just
        // this one.
        messages.setPackage("oracle.security.resources");
    }

    protected static MessageBundle messages = new MessageBundle("Owm");
}
