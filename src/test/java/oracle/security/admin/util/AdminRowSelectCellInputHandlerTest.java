package oracle.security.admin.util;

import static org.junit.Assert.assertArrayEquals;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.security.admin.wltmgr.ui.UserTableModel;

import org.junit.Test;

/**
 * The user grid selects its rows through this handler.
 */
public class AdminRowSelectCellInputHandlerTest
{
  @Test
  public void aDragSelectsEveryRowFromWhereItBegan()
  {
    Grid grid = new Grid(new UserTableModel());
    grid.setGridSelection(new MultipleRowSelection());
    AdminRowSelectCellInputHandler handler = new AdminRowSelectCellInputHandler();
    MouseEvent e = new MouseEvent(grid, MouseEvent.MOUSE_DRAGGED, 0, 0, 0, 0, 1, false);
    handler.mouseDragged(e, grid, 1, 1);
    handler.mouseDragged(e, grid, 1, 2);
    handler.mouseDragged(e, grid, 1, 3);
    handler.mouseReleased(e, grid, 1, 3);
    assertArrayEquals(new int[] { 1, 2, 3 }, grid.getGridSelection().getSelectedRows());
  }
}
