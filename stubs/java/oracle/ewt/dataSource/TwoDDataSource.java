// Stand-in for the UI toolkit's two-dimensional data source, addressed column first.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  int getRowCount();

  int getColumnCount();

  Object getData(int column, int row);

  void setData(int column, int row, Object value);

  void addDataSourceListener(TwoDDataSourceListener listener);

  void removeDataSourceListener(TwoDDataSourceListener listener);
}
