/*
 * Presents one wallet entry, given by a display name and an index, as a managed GUI object with a
 * single property page. createPageAt builds a list page for that index through the wallet client,
 * titled from the message bundle, and createPropertySheet builds a details sheet from the object
 * icons.
 */
package oracle.security.admin.wltmgr.ui;

import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ManagedObject extends GuiObject {

	public ManagedObject(OwmoWalletClient client, String name, int index) {
		super(client);

		this.index = index;
		this.client = client;
		displayName = name;
		
		// messages is static, so this package setting applies to every instance.
		messages.setPackage("oracle.security.resources");

	}

	public String getDisplayName() {
		return displayName;
	}

	public int getNumPages() {
		// Always one page; index picks the entry that page shows.
		return 1;
	}

	public PropertyPage createPageAt(int initialPage) {
		pageTitle = messages.getMessage("1113", false);
		return new ListWizardPage(client, pageTitle, index);
	}

	public PropertySheet createPropertySheet(ImageLoader objectIcons) {
		return new DetailsPropertySheet(objectIcons);
	}

	private OwmoWalletClient client;
	private String displayName = "";
	private int index;
	protected static MessageBundle messages = new MessageBundle("Owm");
	protected String pageTitle;

}
