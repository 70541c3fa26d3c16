// Stand-in for the UI toolkit's cell input handler: the grid passes it the mouse events of its column's cells.
package oracle.ewt.grid;

import java.awt.event.MouseEvent;

public class CellInputHandler
{
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseDragged(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
  }
}
