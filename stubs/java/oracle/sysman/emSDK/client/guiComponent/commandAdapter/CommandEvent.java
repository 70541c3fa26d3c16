// Stand-in for the application container's command event: a command issued by name (id -1) or by id.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

public class CommandEvent extends EventObject
{
  private final int commandId;
  private final String command;

  public CommandEvent(Object source, int commandId, String command)
  {
    super(source);
    this.commandId = commandId;
    this.command = command;
  }

  /** -1 for a command issued by name. */
  public int getCommandId()
  {
    return commandId;
  }

  public String getCommand()
  {
    return command;
  }
}
