// Stand-in for the application container's image loader: the type of what hands images to the components.
package oracle.sysman.emSDK.client.appContainer;

public interface ImageLoader
{
}
