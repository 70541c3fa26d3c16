// Stand-in for the application container's help button: a push button.
package oracle.sysman.emSDK.client.guiComponent.helpButton;

import oracle.ewt.button.PushButton;

public class HelpButton extends PushButton
{
}
