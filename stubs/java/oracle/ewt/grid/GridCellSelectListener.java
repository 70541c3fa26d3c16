// Stand-in for the UI toolkit's listener to cell selection in a grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridCellSelectListener extends EventListener
{
  void cellSelected(GridEvent event);

  void cellDeselected(GridEvent event);

  void cellSelecting(GridEvent event);

  void cellDeselecting(GridEvent event);
}
