// Stand-in for the UI toolkit's multi-line label: text on several lines, split at newlines and, with a wrapper, word-wrapped to the width (a line wider than the label is always wrapped when painted).
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent
{
  private final WordWrapper wrapper;
  private final String text;
  private int alignment = 1;

  public MultiLineLabel(String text)
  {
    this(null, text);
  }

  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    this.wrapper = wrapper;
    this.text = text == null ? "" : text;
  }

  public void setAlignment(int alignment)
  {
    this.alignment = alignment;
    repaint();
  }

  private String[] lines(FontMetrics fm, int width)
  {
    return wrapper == null ? text.split("\n", -1) : wrapper.wrap(text, fm, width);
  }

  /**
   * With a wrapper the height follows the current width. Before the label has a width, it wraps
   * to a width about four times the height of the text.
   */
  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int inner = getWidth() - in.left - in.right;
    if (inner <= 0)
      inner = (int) (2 * Math.sqrt(fm.stringWidth(text) * fm.getHeight()));
    String[] lines = lines(fm, inner);
    int w = 0;
    for (int i = 0; i < lines.length; i++)
      w = Math.max(w, fm.stringWidth(lines[i]));
    if (wrapper != null)
      w = Math.max(w, inner);
    return new Dimension(w + in.left + in.right, lines.length * fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    FontMetrics fm = g.getFontMetrics(getFont());
    Insets in = getInsets();
    int inner = getWidth() - in.left - in.right;
    // Without a wrapper too, a line wider than the label is word-wrapped rather than cut off.
    String[] lines = WordWrapper.getTextWrapper().wrap(text, fm, inner);
    g.setColor(getForeground());
    g.setFont(getFont());
    int y = in.top + fm.getAscent();
    for (int i = 0; i < lines.length; i++, y += fm.getHeight()) {
      int x = in.left;
      if (alignment == 3)
        x += (inner - fm.stringWidth(lines[i])) / 2;
      g.drawString(lines[i], x, y);
    }
  }
}
