// Stand-in for the UI toolkit's data source change event (ids 2004 rows added, 2005 removed, 2006 invalidated, 2007 cells invalidated).
package oracle.ewt.dataSource;

import java.util.EventObject;

public class TwoDDataSourceEvent extends EventObject
{
  public TwoDDataSourceEvent(Object source, int id, int start, int end)
  {
    super(source);
  }

  public TwoDDataSourceEvent(Object source, int id, int startRow, int rowCount, int startColumn,
                             int columnCount)
  {
    super(source);
  }
}
