package oracle.security.admin.util;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;

/**
 * Handles row selection in a grid. Ctrl toggles one row, Shift adds a range, and a plain click
 * leaves only the clicked row selected. A drag selects from the row where it began to the release
 * row.
 */
public class AdminRowSelectCellInputHandler extends CellInputHandler
{
  private int rangeStart, rangeEnd;
  private boolean dragging=false;

  public void mouseDragged(MouseEvent e, Grid g, int column, int row)
  {
      // Only the first drag event of a press sets rangeStart, so the range begins where the drag
      // began.
      if (!dragging)
        rangeStart = row;
      dragging = true;
  }

  public void mouseClicked(MouseEvent e, Grid g, int column, int row)
  {
    handleRowClick(e, g, row);
  }

  private void handleRowClick(MouseEvent e, Grid g, int row)
  {
    if (g == null)
      return;

    GridSelection selection = g.getGridSelection();

    if (e.isControlDown()) {
      if (selection.isRowSelected(row))
        selection.setRowSelected(row,false);
      else
        selection.setRowSelected(row,true);
      return;
    }
    else if (e.isShiftDown()) {
      if (selection instanceof MultipleRowSelection) {
        // find the range
        int index;
        rangeStart = 0;

        rangeEnd = row;
        int [] selections = selection.getSelectedRows();
        if (selections != null && selections.length != 0)
          rangeStart = selections[0];
        else
          rangeStart = 0;

        if (rangeStart > row) {
          rangeEnd = rangeStart;
          rangeStart = row;

        }

        for (index=rangeStart;index<=rangeEnd;index++)
        {
          selection.setRowSelected(index,true);
        }
        return;
      }
    }
    else {
      if (selection instanceof MultipleRowSelection) {
        int [] selections = selection.getSelectedRows();
        if (selections != null) {
          // When only the clicked row is selected, it is left alone rather than deselected and
          // selected again.
          if (selections.length == 1) {
            if (selection.isRowSelected(row))
              return;
          }
          selection.deselectAll();
        }
      }
      if (!selection.isRowSelected(row))
        selection.setRowSelected(row, true);
    }
  }

  public void mouseReleased(MouseEvent e, Grid g, int column, int row)
  {
    if (dragging && g != null)
    {
      GridSelection selection = g.getGridSelection();
      if (selection instanceof MultipleRowSelection) {
        rangeEnd = row;
        // The ends are swapped so the loop runs upward; releasing on row 3 after a drag that began
        // on row 7 selects rows 3..7.
        if (rangeStart > rangeEnd) {
          rangeEnd = rangeStart;
          rangeStart = row;
        }
        for (int index=rangeStart;index<=rangeEnd;index++)
          selection.setRowSelected(index,true);
      }
      else
        handleRowClick(e, g, row);
      dragging = false;
    }
  }

}
