// Stand-in for the UI toolkit's status bar: a row of status items sharing its width.
package oracle.ewt.statusBar;

import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWComponent;

public class StatusBar extends LWComponent
{
  public StatusBar()
  {
    setLayout(new GridLayout(1, 0));
  }

  public void addItem(StatusBarTextItem item)
  {
    add(item);
  }
}
