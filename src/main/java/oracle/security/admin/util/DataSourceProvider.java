package oracle.security.admin.util;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * Implementations build a OneDDataSource from column names and take its size and position.
 */
public interface DataSourceProvider
{    public void setSize(int width, int height);

	public void setValues(int width, int height, String[] columnNames);

	public OneDDataSource createDataSource(String[] columnNames);

	public void setPosition(int width, int height);
}
