// Stand-in for the application container's tree node as its proxies see it.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public interface TreeItem
{
  String getLabel();
}
