package oracle.security.admin.wltmgr.owmb;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Makes menus and menu items labelled from message keys. A message such as
 * "&New...\tControl+N" gives the label "New...": the mnemonic marker and the
 * accelerator text are dropped.
 */
public class MenuFactory
{
   protected static MessageBundle messages = new MessageBundle("Owm");

   public MenuFactory()
   {
      messages.setPackage("oracle.security.resources");
   }

   String getLabel(String msgKey)
   {
      String text = messages.getMessage(msgKey, false);
      int tab = text.indexOf('\t');
      if (tab >= 0)
         text = text.substring(0, tab);
      return text.replace("&", "");
   }

   public LWMenu createMenu(String msgKey)
   {
      return new LWMenu(getLabel(msgKey));
   }

   /**
    * The item keeps the command String it is given.
    */
   public MenuCommandItem createMenuItem(String command, String msgKey)
   {
      return new MenuCommandItem(command, getLabel(msgKey));
   }

   /**
    * The item starts unchecked.
    */
   public CheckboxMenuCommandItem createCheckboxItem(String command, String msgKey)
   {
      return new CheckboxMenuCommandItem(command, getLabel(msgKey));
   }
}
