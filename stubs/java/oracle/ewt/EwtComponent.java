// Stand-in for the UI toolkit's general component: a lightweight container with a border.
package oracle.ewt;

import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
}
