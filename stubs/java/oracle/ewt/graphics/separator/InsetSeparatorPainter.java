// Stand-in for the UI toolkit's inset separator painter: an etched line along the top edge.
package oracle.ewt.graphics.separator;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class InsetSeparatorPainter
{
  private static final Border painter = new AbstractBorder()
  {
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
    {
      g.setColor(UIManager.getColor("controlShadow"));
      g.drawLine(x, y, x + w - 1, y);
      g.setColor(UIManager.getColor("controlLtHighlight"));
      g.drawLine(x, y + 1, x + w - 1, y + 1);
    }

    public Insets getBorderInsets(Component c, Insets insets)
    {
      insets.set(2, 0, 0, 0);
      return insets;
    }
  };

  public static Border getSeparatorPainter()
  {
    return painter;
  }
}
