// Stand-in for the application container's client object: the model behind an application
// component. The wallet client extends it; no member of it is called.
package oracle.sysman.emSDK.adminObj.client;

public abstract class ClientObject {
}
