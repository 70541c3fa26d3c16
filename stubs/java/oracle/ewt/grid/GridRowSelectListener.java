// Stand-in for the UI toolkit's listener to row selection in a grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  void rowSelected(GridEvent event);

  void rowDeselected(GridEvent event);

  void rowSelecting(GridEvent event);

  void rowDeselecting(GridEvent event);
}
