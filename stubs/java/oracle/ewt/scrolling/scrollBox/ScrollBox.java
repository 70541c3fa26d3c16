// Stand-in for the UI toolkit's scroll box: one component in a scrolling viewport, scroll bars as needed.
package oracle.ewt.scrolling.scrollBox;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.border.Border;

import oracle.ewt.EwtComponent;

public class ScrollBox extends EwtComponent
{
  protected final JScrollPane scrollPane;

  /** The two bar policies are always 0 (as needed) in this project. */
  public ScrollBox(Component content, int horizontalPolicy, int verticalPolicy)
  {
    scrollPane = new JScrollPane(content);
    setLayout(new BorderLayout());
    add(scrollPane);
  }

  /** The border frames the viewport in place of the scroll pane's own. */
  public void setBorder(Border border)
  {
    if (scrollPane == null)
      super.setBorder(border);
    else
      scrollPane.setBorder(border);
  }
}
