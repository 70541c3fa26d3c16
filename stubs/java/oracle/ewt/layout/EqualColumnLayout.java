// Stand-in for the UI toolkit's equal column layout: children side by side in columns of equal width and full height.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class EqualColumnLayout implements LayoutManager
{
  public void addLayoutComponent(String name, Component c)
  {
  }

  public void removeLayoutComponent(Component c)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return size(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return size(parent, false);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int n = parent.getComponentCount();
    if (n == 0)
      return;
    int w = (parent.getWidth() - in.left - in.right) / n;
    int h = parent.getHeight() - in.top - in.bottom;
    for (int i = 0; i < n; i++)
      parent.getComponent(i).setBounds(in.left + i * w, in.top, w, h);
  }

  private Dimension size(Container parent, boolean preferred)
  {
    int w = 0, h = 0, n = parent.getComponentCount();
    for (int i = 0; i < n; i++) {
      Component c = parent.getComponent(i);
      Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    Insets in = parent.getInsets();
    return new Dimension(w * n + in.left + in.right, h + in.top + in.bottom);
  }
}
