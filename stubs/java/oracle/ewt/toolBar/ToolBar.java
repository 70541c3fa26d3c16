// Stand-in for the UI toolkit's tool bar: a row of tool bar items.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;

public class ToolBar extends LWComponent
{
  private final Vector items = new Vector();

  public ToolBar()
  {
    setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
  }

  public void addItem(ToolBarItem item)
  {
    items.addElement(item);
    add((Component) item);
  }

  public int getItemCount()
  {
    return items.size();
  }

  public ToolBarItem getItem(int index)
  {
    return (ToolBarItem) items.elementAt(index);
  }
}
