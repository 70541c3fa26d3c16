// Stand-in for the UI toolkit's spread table: a grid of cells with a header of column labels above it.
package oracle.ewt.table;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable
{
  private final Grid grid;
  final Header header;

  /** The table shows no row headers, so rowHeaders is always null here. */
  public SpreadTable(TwoDDataSource cells, OneDDataSource columnHeaders, OneDDataSource rowHeaders)
  {
    grid = new Grid(cells);
    header = new Header(columnHeaders, true);
  }

  public Grid getGrid()
  {
    return grid;
  }

  /** Sets the width of a column and of its header item. */
  public void setColumnWidth(int column, int width)
  {
    grid.setColumnWidth(column, width);
    header.setItemSize(column, width);
  }
}
