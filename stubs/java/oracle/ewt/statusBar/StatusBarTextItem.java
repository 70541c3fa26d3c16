// Stand-in for the UI toolkit's status bar text item: a sunken one-line text, one line high even when empty.
package oracle.ewt.statusBar;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class StatusBarTextItem extends JLabel
{
  public StatusBarTextItem(String text)
  {
    super(text);
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
                                                 BorderFactory.createEmptyBorder(0, 4, 0, 4)));
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    Insets in = getInsets();
    d.height = Math.max(d.height, getFontMetrics(getFont()).getHeight() + in.top + in.bottom);
    return d;
  }
}
