// Stand-in for the application container's tool bar button of a command, issued by name.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarBaseItem;

public class ToolBarCommandButton extends ToolBarBaseItem
{
  private final String command;

  public ToolBarCommandButton(String command, ImageStrip image)
  {
    super(image);
    this.command = command;
  }

  public String getCommand()
  {
    return command;
  }
}
