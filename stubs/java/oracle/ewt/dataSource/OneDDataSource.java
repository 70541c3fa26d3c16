// Stand-in for the UI toolkit's one-dimensional data source: a list of items.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  int getItemCount();

  Object getData(int index);

  void setData(int index, Object value);

  void addDataSourceListener(OneDDataSourceListener listener);

  void removeDataSourceListener(OneDDataSourceListener listener);
}
