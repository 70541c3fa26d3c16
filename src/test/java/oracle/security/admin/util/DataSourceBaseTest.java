package oracle.security.admin.util;

import static org.junit.Assert.assertEquals;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;

import org.junit.Test;

/**
 * The grids' data sources tell their listeners and keep the null source in step with the rows.
 */
public class DataSourceBaseTest
{
  private static DataSourceBase source(NullOneDDataSource nullSource)
  {
    return new DataSourceBase(nullSource)
    {
      protected void init() { }
      public int getItemCount() { return 0; }
      public Object getData(int index) { return null; }
      public void setData(int index, Object newValue) { }
      public int getRowCount() { return 0; }
      public int getColumnCount() { return 1; }
      public Object getData(int row, int col) { return null; }
      public void setData(int row, int col, Object newValue) { }
    };
  }

  @Test
  public void firesBeforeAnyGridListens()
  {
    DataSourceBase rows = source(null);
    rows.fireRowsAdded(0, 2);
    rows.fireRowsRemoved(0, 1);
    rows.fireRowsInvalidated(0, 1);
    rows.fireRowsRefreshed(0, 1);
    rows.fireCellsInvalidated(0, 0);
  }

  @Test
  public void keepsTheNullSourceInStepAfterTheLastGridLeaves()
  {
    NullOneDDataSource items = new NullOneDDataSource();
    DataSourceBase rows = source(items);
    rows.removeDataSourceListener(new Grid(rows));
    rows.fireRowsAdded(0, 3);
    rows.fireRowsRemoved(0, 1);
    assertEquals(2, items.getItemCount());
  }
}
