// Stand-in for the UI toolkit's group box border: a titled frame around an inner border.
package oracle.ewt.border;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

public class GroupBoxBorder extends CompoundBorder
{
  public GroupBoxBorder(String title, Border framePainter, int thickness, Border inner)
  {
    super(new TitledBorder(framePainter, title), inner);
  }
}
