package oracle.security.admin.util;

import java.util.Collections;
import java.util.Enumeration;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * A base implementation of the OneDDataSource and TwoDDataSource Interface.
 */
public abstract class DataSourceBase implements
  TwoDDataSource
, OneDDataSource
{
  
  /**
   * Fire that the rows between start and end have been removed.
   * @param start - the start row.
   * @param end - the end row.
   */
  public final void fireRowsRemoved(int start, int end) 
  {
    // An end of 0 means nothing to report, so listeners and the null source are both left
    // untouched.
    if (end == 0)
      return;
    
    Enumeration e = twoDListeners.getListeners();
    
    // With no listeners there is no one to tell, but the null source is still kept in step.
    if (e == null)
      e = Collections.emptyEnumeration();
    
    // One event object is shared by every listener in the loop.
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2005, start, end);
    
    while (e.hasMoreElements()) {
      ((TwoDDataSourceListener)e.nextElement()).rowsRemoved(evt);
    }
    
    // The null source is updated after all listeners have seen the removal.
    if (nullOneDSource != null)
      nullOneDSource.removeItems(start, end);
  }
  
  /**
   * Constructs a new DataSourceBase. 
   * @param nullSource - A nullOneDSource object. If not null, its items are
   * added and removed when rows are added or removed. If null, then no actions are taken.
   */
  public DataSourceBase(NullOneDDataSource nullSource)
  {
    nullOneDSource = nullSource;
    
    // init() runs inside this constructor, before any subclass field initializers, so a subclass
    // init must not rely on its own initialized fields.
    init();
  }
  
  /**
   * Removes a OneDDataSourceListener. 
   * @param listener the listener to remove.
   */
  public final void removeDataSourceListener(OneDDataSourceListener listener)
  {
    // The listener manager is created lazily, so removing before any add does nothing.
    if (oneDListeners == null)
      return;
    
    oneDListeners.removeListener(listener);
  }
  
  /**
   * Adds a OneDDataSourceListener. 
   * @param listener the listener to add.
   */
  public final void addDataSourceListener(OneDDataSourceListener listener)
  {
    // Created on the first add; one manager then holds every OneDDataSourceListener.
    if (oneDListeners == null)
      oneDListeners = new ListenerManager();
    
    oneDListeners.addListener(listener);
  }
  
  /**
   * Set the data in the row.
   * @param index - the row to set the data on.
   * @param newValue - the new value to set the item to.
   */
  public abstract void setData(int index, Object newValue);
  
  /**
   * Get the number of rows in the selection model.
   * @return the number of rows in the model.
   */
  public abstract int getItemCount();
  
  /**
   * Fire that the rows between start and end have been invalidated.
   * @param start - the start row.
   * @param end - the end row.
   */
  public final void fireRowsInvalidated(int start, int end) 
  {
    // Unlike the added, removed and refreshed notifications, this has no early return for an end
    // of 0.
    Enumeration e = twoDListeners.getListeners();
    
    if (e == null)
      return;
    
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2006, start, end);
    
    while (e.hasMoreElements()) {
      ((TwoDDataSourceListener)e.nextElement()).invalidateRows(evt);
    }
  }
  
  /**
   * Initialize the fields in the data source.
   */
  abstract protected void init();
  
  /**
   * Removes a TwoDDataSourceListener. 
   * @param listener the listener to remove.
   */
  public final void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    twoDListeners.removeListener(listener);
  }
  
  /**
   * Adds a TwoDDataSourceListener. 
   * @param listener the listener to add.
   */
  public final void addDataSourceListener(TwoDDataSourceListener listener)
  {
    twoDListeners.addListener(listener);
  }
  
  /**
   * Fire that the rows between start and end have been added.
   * @param start - the start row.
   * @param end - the end row.
   */
  public final void fireRowsAdded(int start, int end) 
  {
    if (end == 0)
      return;
    
    Enumeration e = twoDListeners.getListeners();
    
    if (e == null)
      e = Collections.emptyEnumeration();
    
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2004, start, end);
    
    while (e.hasMoreElements()) {
      ((TwoDDataSourceListener)e.nextElement()).rowsAdded(evt);
    }
    
    if (nullOneDSource != null)
      nullOneDSource.addItems(start, end);
  }
  
  /**
   * Get the data in the row.
   * @param index - the row to get the data.
   * @return the new value of the item.
   */
  public abstract Object getData(int index);
  
  /**
   * Get the number of columns for the data source.
   * @return the number of columns.
   */
  public abstract int getColumnCount();
  
  /**
   * Get the data in the column, row.
   * @param column - the column to get the data from.
   * @param row - the row to get the data from.
   * @return an object for the row, column.
   */
  public abstract Object getData(int column, int row);
  
  /**
   * Set the data in the column, row.
   * @param column - the column to set the data at.
   * @param row - the row to set the data at.
   * @param newValue - the object to set to.
   */
  public abstract void setData(int column, int row, Object newValue);
  
  /**
   * Fire that the rows between start and end have been refreshed.
   * @param start - the start row.
   * @param end - the end row.
   */
  public final void fireRowsRefreshed(int start, int end) 
  {
    if (end == 0)
      return;
    
    Enumeration e = twoDListeners.getListeners();
    
    if (e == null)
      return;
    
    // Sends the same event id and callback as fireRowsInvalidated, so listeners cannot tell a
    // refresh from an invalidation.
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2006, start, end);
    
    while (e.hasMoreElements()) {
      ((TwoDDataSourceListener)e.nextElement()).invalidateRows(evt);
    }
  }
  
  /**
   * Fire that the cells in startrow, startcol have been invalidated.
   * @param startrow - the start row.
   * @param startcol - the start col.
   */
  public final void fireCellsInvalidated(int startrow, int startcol) 
  {
    Enumeration e = twoDListeners.getListeners();
    
    if (e == null)
      return;
    
    // Covers exactly one cell: one row starting at startrow and one column starting at startcol.
    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2007, startrow, 1, startcol, 1);
    
    while (e.hasMoreElements()) {
      ((TwoDDataSourceListener)e.nextElement()).invalidateCells(evt);
    }
  }
  
  /**
   * Get the number of rows for the data source.
   * @return the number of rows.
   */
  public abstract int getRowCount();
  
  // Data members
  private ListenerManager twoDListeners = new ListenerManager();
  private NullOneDDataSource nullOneDSource;
  private ListenerManager oneDListeners;
}
