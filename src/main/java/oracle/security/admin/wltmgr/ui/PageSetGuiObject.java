/*
 * Describes an admin object with one resizable page, a DetailsPropertyPage titled with the display
 * name and given the wallet client, shown inside a DetailsPropertySheet with a preferred page size
 * of 350 by 400.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class PageSetGuiObject extends GuiObject {
    private int               sheetIndex;
    private OwmoWalletClient  walletContext;
    private String            displayName = "";

    public PageSetGuiObject(OwmoWalletClient walletContext, String displayName, int sheetIndex) {
        super(walletContext);
        this.sheetIndex = sheetIndex;
        this.walletContext = walletContext;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(350, 400);
    }

    /**
     * The index is ignored because getNumPages reports one page. Each call builds a new page,
     * which fetches its own attribute table when created.
     */
    public PropertyPage createPageAt(int i) {
        return new DetailsPropertyPage(walletContext, displayName);
    }

    public int getNumPages() {
        return 1;
    }

    /**
     * Returning true allows the page to be resized, which DetailsPropertyPage handles by splitting
     * its table's width between the two columns.
     */
    protected boolean arePagesResizable() {
        return true;
    }

    public PropertySheet createPropertySheet(ImageLoader loader) {
        return new DetailsPropertySheet(loader);
    }
}
