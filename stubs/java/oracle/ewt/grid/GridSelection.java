// Stand-in for the UI toolkit's grid selection: the selected cells and rows of a grid; a click selects one cell.
package oracle.ewt.grid;

import java.util.HashSet;
import java.util.TreeSet;

public class GridSelection
{
  Grid grid;
  private final HashSet cells = new HashSet();
  private final TreeSet rows = new TreeSet();

  public void setCellSelected(int column, int row, boolean selected)
  {
    String cell = column + "," + row;
    if (selected)
      cells.add(cell);
    else
      cells.remove(cell);
    changed();
  }

  public void setRowSelected(int row, boolean selected)
  {
    if (selected)
      rows.add(Integer.valueOf(row));
    else
      rows.remove(Integer.valueOf(row));
    changed();
  }

  public boolean isRowSelected(int row)
  {
    return rows.contains(Integer.valueOf(row));
  }

  public void deselectAll()
  {
    cells.clear();
    rows.clear();
    changed();
  }

  /** The selected rows in ascending order, or null when no row is selected. */
  public int[] getSelectedRows()
  {
    if (rows.isEmpty())
      return null;
    int[] result = new int[rows.size()];
    int i = 0;
    for (Object row : rows)
      result[i++] = ((Integer) row).intValue();
    return result;
  }

  boolean isCellSelected(int column, int row)
  {
    return isRowSelected(row) || cells.contains(column + "," + row);
  }

  private void changed()
  {
    if (grid != null)
      grid.repaint();
  }
}
