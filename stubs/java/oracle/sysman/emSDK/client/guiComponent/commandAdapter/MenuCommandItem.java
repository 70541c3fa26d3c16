// Stand-in for the application container's menu item of a command; it keeps the very command String it was given.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

public class MenuCommandItem extends LWMenuItem
{
  private final String command;
  private final int commandId;

  /** An item issued by its command name. */
  public MenuCommandItem(String command, String label)
  {
    this(command, -1, label);
  }

  /** An item issued by its command id (popup menus); the name lets it be found by name. */
  public MenuCommandItem(String command, int commandId, String label)
  {
    super(label);
    this.command = command;
    this.commandId = commandId;
  }

  public String getCommand()
  {
    return command;
  }

  /** -1 for an item issued by name. */
  public int getCommandId()
  {
    return commandId;
  }
}
