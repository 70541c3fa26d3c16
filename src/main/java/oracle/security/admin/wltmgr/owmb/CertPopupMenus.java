package oracle.security.admin.wltmgr.owmb;

import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

/**
 * The right-click menus of the tree nodes. Their items issue the command
 * ids that the command handler registers, and carry the command names of
 * the same jobs in the menu bar, so that they are enabled and disabled with
 * them.
 */
public class CertPopupMenus
{
   private MenuFactory factory = new MenuFactory();
   private Vector menuItems = new Vector();
   private Vector tcImportItems = new Vector();
   private Vector tcItems = new Vector();
   private Vector etcFileItems = new Vector();
   private Vector etcExportItems = new Vector();
   private Vector allItems = new Vector();

   public CertPopupMenus()
   {
      // the wallet and its key pairs
      add(menuItems, "WALLET_CLOSE", 9501, "1503");
      add(menuItems, "WALLET_UPLOAD", 9512, "1506");
      add(menuItems, "WALLET_DOWNLOAD", 9513, "1507");
      add(menuItems, "WALLET_DEL", 9511, "1504");
      add(menuItems, "WALLET_PASS", 9514, "1505");
      add(menuItems, "CERT_CREAT", 9524, "1521");
      add(menuItems, "CERT_IMP", 9523, "1522");
      add(menuItems, "CERT_REM_CR", 9526, "1302");
      add(menuItems, "CERT_REM_USERCERT", 9525, "1530");
      add(menuItems, "CERT_EXP_UC", 9521, "1527");
      add(menuItems, "CERT_EXP_CR", 9522, "1528");
      // the trusted certificates folder and one trusted certificate
      add(tcImportItems, "CERT_IMP_TC", 9531, "1523");
      add(tcItems, "CERT_IMP_TC", 9541, "1523");
      add(tcItems, "CERT_EXP_TCR", 9542, "1529");
      add(tcItems, "CERT_REM_TC", 9543, "1525");
      // the enterprise trusted certificates folder and one of them
      add(etcFileItems, "CERT_REM_ETCL", 9551, "1526");
      add(etcFileItems, "WALLET_REF", 9502, "1524");
      add(etcExportItems, "CERT_EXP_TCR", 9561, "1529");
   }

   private void add(Vector menu, String command, int commandId, String msgKey)
   {
      MenuCommandItem item = new MenuCommandItem(command, commandId, factory.getLabel(msgKey));
      menu.addElement(item);
      allItems.addElement(item);
   }

   /**
    * Disables the items of the commands named in either list and enables
    * all others.
    */
   public void setTypes(String[] walletCommands, String[] certCommands)
   {
      for (int i = 0; i < allItems.size(); i++)
      {
         MenuCommandItem item = (MenuCommandItem)allItems.elementAt(i);
         item.setEnabled(!Arrays.asList(walletCommands).contains(item.getCommand())
                         && !Arrays.asList(certCommands).contains(item.getCommand()));
      }
   }

   public Vector getMenuItems() { return menuItems; }

   public Vector tcImportMenu() { return tcImportItems; }

   public Vector tcMenu() { return tcItems; }

   public Vector etcFileMenu() { return etcFileItems; }

   public Vector etcExportMenu() { return etcExportItems; }
}
