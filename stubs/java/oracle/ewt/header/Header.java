// Stand-in for the UI toolkit's header: a row of labelled header items of set widths, from a one-dimensional data source.
package oracle.ewt.header;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWComponent;

public class Header extends LWComponent
{
  private static final Border cell = BorderFactory.createRaisedBevelBorder();
  private final OneDDataSource labels;
  private int[] sizes = new int[0];

  /**
   * The horizontal flag is ignored, so the items always run left to right, unlike the toolkit's
   * header, which can also stand vertically.
   */
  public Header(OneDDataSource labels, boolean horizontal)
  {
    this.labels = labels;
    setFont(UIManager.getFont("TableHeader.font"));
  }

  private int size(int index)
  {
    return index < sizes.length ? sizes[index] : 75;
  }

  public void setItemSize(int index, int size)
  {
    if (index >= sizes.length) {
      int[] grown = new int[index + 1];
      for (int i = 0; i < grown.length; i++)
        grown[i] = size(i);
      sizes = grown;
    }
    sizes[index] = size;
    revalidate();
    repaint();
  }

  /** Header items are neither moved nor resized by the user here, so these change nothing. */
  public void setItemMovable(int index, boolean movable)
  {
  }

  public void setItemResizable(int index, boolean resizable)
  {
  }

  public Dimension getPreferredSize()
  {
    int w = 0;
    for (int i = 0; i < labels.getItemCount(); i++)
      w += size(i);
    return new Dimension(w, getFontMetrics(getFont()).getHeight() + 6);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    FontMetrics fm = g.getFontMetrics(getFont());
    int x = 0;
    for (int i = 0; i < labels.getItemCount(); i++) {
      int w = size(i);
      cell.paintBorder(this, g, x, 0, w, getHeight());
      Object label = labels.getData(i);
      g.setColor(getForeground());
      g.drawString(label == null ? "" : label.toString(), x + 4, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
      x += w;
    }
  }
}
