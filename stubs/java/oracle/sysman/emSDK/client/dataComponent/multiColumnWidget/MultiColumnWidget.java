// Stand-in for the application container's multi-column widget: a scrolling table of fixed rows under column headers.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

public class MultiColumnWidget extends LWComponent
{
  private final SpreadTable table;

  /** The rows and headers as given; the grid reads them when it paints, so no listeners are kept. */
  private static class Cells implements TwoDDataSource, OneDDataSource
  {
    private final String[] headers;
    private final String[][] rows;

    Cells(String[] headers, String[][] rows)
    {
      this.headers = headers;
      this.rows = rows;
    }

    public int getRowCount()
    {
      return rows.length;
    }

    public int getColumnCount()
    {
      return headers.length;
    }

    public Object getData(int column, int row)
    {
      return rows[row][column];
    }

    public void setData(int column, int row, Object value)
    {
      rows[row][column] = (String) value;
    }

    public int getItemCount()
    {
      return headers.length;
    }

    public Object getData(int index)
    {
      return headers[index];
    }

    public void setData(int index, Object value)
    {
      headers[index] = (String) value;
    }

    public void addDataSourceListener(TwoDDataSourceListener l)
    {
    }

    public void removeDataSourceListener(TwoDDataSourceListener l)
    {
    }

    public void addDataSourceListener(OneDDataSourceListener l)
    {
    }

    public void removeDataSourceListener(OneDDataSourceListener l)
    {
    }
  }

  /** parent is the container the widget is placed in. */
  public MultiColumnWidget(String[] headers, String[][] rows, Container parent)
  {
    Cells cells = new Cells(headers, rows);
    table = new SpreadTable(cells, cells, null);
    setLayout(new BorderLayout());
    add(new TableScrollBox(table, 0, 0));
  }

  public SpreadTable getTable()
  {
    return table;
  }
}
