// Stand-in for the UI toolkit's check box; in a group, at most one is on.
package oracle.ewt.lwAWT;

import javax.swing.JCheckBox;

public class LWCheckbox extends JCheckBox
{
  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    super(label, state);
    if (group != null)
      group.add(this);
  }

  public boolean getState()
  {
    return isSelected();
  }
}
