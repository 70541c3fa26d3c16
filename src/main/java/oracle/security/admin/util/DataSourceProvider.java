/*
 * Contract to size, fill and position a column/row grid and build a OneDDataSource.
 */
package oracle.security.admin.util;

import oracle.ewt.dataSource.OneDDataSource;

public interface DataSourceProvider
{    public void setSize(int column, int row);

	public void setValues(int column, int row, String[] values);

	public OneDDataSource createDataSource(String[] columnNames);

	public void setPosition(int column, int row);
}
