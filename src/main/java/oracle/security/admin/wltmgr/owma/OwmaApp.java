/*
 * Runs the wallet manager's startup from main. It makes the application, shows a splash screen
 * while the platform's detail component is built and initialized, and attaches a Help menu. It
 * then sizes, centers and shows the frame before closing the splash. The shared message bundle
 * gets its package inside title(), during the constructor, and every later lookup in main relies
 * on that.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Frame;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.security.admin.util.SplashManager;
import oracle.security.admin.wltmgr.owmb.MenuFactory;
import oracle.security.wallet.NZNative;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The wallet manager application: its main frame holds the Wallet and
 * Operations menus, then the Help menu, the toolbar, the tree and detail
 * pane, and the status line.
 */
public class OwmaApp extends WebApplication
{
    protected static MessageBundle messages = new MessageBundle("Owm");

    public OwmaApp()
    {
        // The title comes from a static helper because no statement may run before the super call
        // in a constructor.
        super(title());
    }

    private static String title()
    {
        messages.setPackage("oracle.security.resources");
        return messages.getMessage("1586", false);
    }

    /**
     * Starts the wallet manager: the Windows variant on Windows, the plain
     * one elsewhere.
     */
    public static void main(String[] args)
    {
        OwmaApp app = new OwmaApp();
        Frame frame = app.getFrame();
        LocalizedImageLoader images = new LocalizedImageLoader("Owm");
        // The splash goes up before the detail component is made, so it stays on screen through
        // initialize.
        new SplashManager(frame).show(images.getImage("1001"), images.getImage("1008"),
                                      messages.getMessage("1586", false),
                                      messages.getMessage("1669", false),
                                      messages.getMessage("1670", false));

        WalletDetailComponent component = NZNative.isWindows ? new WinDetailComponent(app)
                                                             : new WalletDetailComponent(app);
        component.initialize();

        MenuFactory factory = new MenuFactory();
        LWMenu help = factory.createMenu("1588");
        help.getSubMenu().add(factory.createMenuItem("3016", "1589"));
        LWMenuItem about = factory.createMenuItem(null, "1590");
        help.getSubMenu().add(about);
        component.addHelpMenu(help, about);

        app.showStatus(messages.getMessage("1587", false));
        // The size is set before centerWindow, so the window is centered at its final 800 by 600
        // size.
        frame.setSize(800, 600);
        WalletDetailComponent.centerWindow(frame);
        frame.setVisible(true);
        SplashManager.close();
    }
}
