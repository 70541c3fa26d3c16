// Stand-in for the UI toolkit's listener to a one-dimensional data source.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
}
