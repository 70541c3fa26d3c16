/*
 * Describes an admin object that has one property page, an ImageWizardPage, shown inside a
 * DetailsPropertySheet. The wallet client and sheet index given to the constructor are passed on
 * to that page. The constructor also points the shared static message bundle at the resource
 * package.
 */
package oracle.security.admin.wltmgr.ui;

import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class NamedGuiObject extends GuiObject {
    private OwmoWalletClient  walletContext;
    private String            displayName = "";
    private int               sheetIndex;
    protected static MessageBundle messages = new MessageBundle("Owm");
    protected String          labelText;
    public NamedGuiObject(OwmoWalletClient walletContext,
                          String displayName,
                          int index) {
        super(walletContext);
        this.sheetIndex = index;
        this.walletContext = walletContext;
        this.displayName = displayName;
        messages.setPackage("oracle.security.resources");
    }
    public String getDisplayName() {
        return displayName;
    }
    public int getNumPages() {
        return 1;
    }
    /**
     * The index argument is ignored because there is only one page. Each call fetches the title
     * again and creates a new page that carries the stored sheetIndex.
     */
    public PropertyPage createPageAt(int index) {
        labelText = messages.getMessage("1113", false);
        return new ImageWizardPage(walletContext, labelText, sheetIndex);
    }
    public PropertySheet createPropertySheet(ImageLoader loader) {
        return new DetailsPropertySheet(loader);
    }
}
