// Stand-in for the UI toolkit's choice: a drop-down list of strings.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;

import javax.swing.JComboBox;

public class LWChoice extends LWComponent
{
  private final JComboBox box = new JComboBox();

  public LWChoice()
  {
    setLayout(new BorderLayout());
    add(box);
  }

  public void addItem(String item)
  {
    box.addItem(item);
  }

  /** Throws IllegalArgumentException for an index out of range. */
  public void select(int index)
  {
    box.setSelectedIndex(index);
  }

  public String getSelectedItem()
  {
    return (String) box.getSelectedItem();
  }

  /** Removes the item at index; the later items move up. */
  public void remove(int index)
  {
    box.removeItemAt(index);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    box.setEnabled(enabled);
  }
}
