// Stand-in for the UI toolkit's check box; in a group it is a radio button.
package oracle.ewt.lwAWT;

import javax.swing.JCheckBox;
import javax.swing.UIManager;

public class LWCheckbox extends JCheckBox
{
  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    super(label, state);
    if (group != null) {
      group.add(this);
      setIcon(UIManager.getIcon("RadioButton.icon"));
    }
  }

  public boolean getState()
  {
    return isSelected();
  }
}
