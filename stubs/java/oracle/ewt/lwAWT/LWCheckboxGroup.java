// Stand-in for the UI toolkit's check box group: at most one of its check boxes is on.
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup extends ButtonGroup
{
}
