// Stand-in for the application container's check box menu item of a command; the check is toggled before the command is issued.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

public class CheckboxMenuCommandItem extends LWCheckboxMenuItem
{
  private final String command;

  public CheckboxMenuCommandItem(String command, String label)
  {
    super(label);
    this.command = command;
  }

  public String getCommand()
  {
    return command;
  }
}
