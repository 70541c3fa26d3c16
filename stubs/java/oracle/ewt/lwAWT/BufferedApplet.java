// Stand-in for the UI toolkit's applet root of lightweight components; applets are gone, so it is a panel.
package oracle.ewt.lwAWT;

import java.awt.Panel;

public class BufferedApplet extends Panel
{
}
