// Stand-in for the UI toolkit's single row selection: a click selects its row, and at most one row is selected.
package oracle.ewt.grid;

public class SingleRowSelection extends GridSelection
{
  public void setRowSelected(int row, boolean selected)
  {
    if (selected)
      deselectAll();
    super.setRowSelected(row, selected);
  }
}
