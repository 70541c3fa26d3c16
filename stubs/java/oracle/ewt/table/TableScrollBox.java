// Stand-in for the UI toolkit's table scroll box: scrolls a spread table's grid under its fixed header.
package oracle.ewt.table;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox(SpreadTable table, int horizontalPolicy, int verticalPolicy)
  {
    super(table.getGrid(), horizontalPolicy, verticalPolicy);
    scrollPane.setColumnHeaderView(table.header);
  }
}
