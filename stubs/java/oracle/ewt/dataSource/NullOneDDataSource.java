// Stand-in for the UI toolkit's data-less one-dimensional source that only keeps an item count in step with the rows.
package oracle.ewt.dataSource;

public class NullOneDDataSource
{
  private int count;

  public void addItems(int start, int count)
  {
    this.count += count;
  }

  public void removeItems(int start, int count)
  {
    this.count -= count;
  }

  public int getItemCount()
  {
    return count;
  }
}
