// Stand-in for the application container's tree data entry: the node's type (its selection key), id, label and icon.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public class TreeItemData
{
  public String id;
  final String type;
  final String label;
  final Image image;

  public TreeItemData(String type, String id, String label, Image image)
  {
    this.type = type;
    this.id = id;
    this.label = label;
    this.image = image;
  }
}
