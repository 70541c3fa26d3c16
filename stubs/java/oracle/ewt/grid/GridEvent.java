// Stand-in for the UI toolkit's grid event: the grid and the cell (column, row) it concerns.
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject
{
  private final int column;
  private final int row;

  GridEvent(Grid grid, int column, int row)
  {
    super(grid);
    this.column = column;
    this.row = row;
  }

  public int getColumn()
  {
    return column;
  }

  public int getRow()
  {
    return row;
  }
}
