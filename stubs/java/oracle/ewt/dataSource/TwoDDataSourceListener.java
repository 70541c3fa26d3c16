// Stand-in for the UI toolkit's listener to the changes of a two-dimensional data source.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  void rowsAdded(TwoDDataSourceEvent event);

  void rowsRemoved(TwoDDataSourceEvent event);

  void invalidateRows(TwoDDataSourceEvent event);

  void invalidateCells(TwoDDataSourceEvent event);
}
