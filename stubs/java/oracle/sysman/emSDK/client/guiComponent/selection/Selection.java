// Stand-in for the application container's selection: the type (key) of the selected tree node.
package oracle.sysman.emSDK.client.guiComponent.selection;

public class Selection
{
  private final String type;

  public Selection(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return type;
  }
}
