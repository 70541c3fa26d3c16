// Stand-in for the UI toolkit's grid: shows the cells of a two-dimensional data source in a Swing table, with its own selection and select events.
package oracle.ewt.grid;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.LWComponent;

public class Grid extends LWComponent implements TwoDDataSourceListener
{
  private final TwoDDataSource data;
  private final AbstractTableModel model;
  private final JTable table;
  private final Hashtable handlers = new Hashtable();
  private GridSelection selection;
  private ComplexAppearanceManager appearance;
  private boolean drawFocus = true;

  public Grid(TwoDDataSource data)
  {
    this.data = data;
    setGridSelection(new GridSelection());
    model = new AbstractTableModel()
    {
      public int getRowCount()
      {
        return Grid.this.data.getRowCount();
      }

      public int getColumnCount()
      {
        return Grid.this.data.getColumnCount();
      }

      public Object getValueAt(int row, int column)
      {
        return Grid.this.data.getData(column, row);
      }
    };
    table = new JTable(model)
    {
      public boolean isCellSelected(int row, int column)
      {
        return selection.isCellSelected(column, row);
      }

      public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
      {
        boolean focus = drawFocus && isFocusOwner() && getSelectedRow() == row && getSelectedColumn() == column;
        return renderer.getTableCellRendererComponent(this, getValueAt(row, column),
            isCellSelected(row, column), focus, row, column);
      }
    };
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
    {
      public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                                                     boolean focus, int row, int column)
      {
        super.getTableCellRendererComponent(t, value, selected, focus, row, column);
        int justify = appearance == null ? 1 : appearance.getJustify(column);
        setHorizontalAlignment(justify == 3 ? SwingConstants.CENTER : SwingConstants.LEADING);
        return this;
      }
    });
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        int row = table.rowAtPoint(e.getPoint()), column = table.columnAtPoint(e.getPoint());
        if (row >= 0 && column >= 0)
          select(column, row);
      }

      public void mouseClicked(MouseEvent e)
      {
        CellInputHandler h = handler(e);
        if (h != null)
          h.mouseClicked(e, Grid.this, table.columnAtPoint(e.getPoint()), table.rowAtPoint(e.getPoint()));
      }

      public void mouseDragged(MouseEvent e)
      {
        CellInputHandler h = handler(e);
        if (h != null)
          h.mouseDragged(e, Grid.this, table.columnAtPoint(e.getPoint()), table.rowAtPoint(e.getPoint()));
      }

      public void mouseReleased(MouseEvent e)
      {
        CellInputHandler h = handler(e);
        if (h != null)
          h.mouseReleased(e, Grid.this, table.columnAtPoint(e.getPoint()), table.rowAtPoint(e.getPoint()));
      }
    };
    table.addMouseListener(mouse);
    table.addMouseMotionListener(mouse);
    setLayout(new BorderLayout());
    add(table);
    data.addDataSourceListener(this);
  }

  private CellInputHandler handler(MouseEvent e)
  {
    int row = table.rowAtPoint(e.getPoint()), column = table.columnAtPoint(e.getPoint());
    return row < 0 || column < 0 ? null : (CellInputHandler) handlers.get(Integer.valueOf(column));
  }

  /**
   * Row selections select the clicked row, others the clicked cell alone. The selection is
   * updated before the listeners hear of it, and they may change it again.
   */
  private void select(int column, int row)
  {
    GridEvent e = new GridEvent(this, column, row);
    if (selection instanceof SingleRowSelection || selection instanceof MultipleRowSelection) {
      GridRowSelectListener[] listeners = listenerList.getListeners(GridRowSelectListener.class);
      for (int i = 0; i < listeners.length; i++)
        listeners[i].rowSelecting(e);
      selection.setRowSelected(row, true);
      for (int i = 0; i < listeners.length; i++)
        listeners[i].rowSelected(e);
    } else {
      GridCellSelectListener[] listeners = listenerList.getListeners(GridCellSelectListener.class);
      for (int i = 0; i < listeners.length; i++)
        listeners[i].cellSelecting(e);
      selection.deselectAll();
      selection.setCellSelected(column, row, true);
      for (int i = 0; i < listeners.length; i++)
        listeners[i].cellSelected(e);
    }
  }

  public TwoDDataSource getDataSource()
  {
    return data;
  }

  public GridSelection getGridSelection()
  {
    return selection;
  }

  public void setGridSelection(GridSelection selection)
  {
    this.selection = selection;
    selection.grid = this;
    repaint();
  }

  public int getColumnCount()
  {
    return data.getColumnCount();
  }

  public void setColumnWidth(int column, int width)
  {
    TableColumn c = table.getColumnModel().getColumn(column);
    c.setMinWidth(Math.min(c.getMinWidth(), width));
    c.setPreferredWidth(width);
    c.setWidth(width);
  }

  public void setDefaultRowHeight(int height)
  {
    table.setRowHeight(height);
  }

  public void setDrawFocusCellHighlite(boolean draw)
  {
    drawFocus = draw;
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    table.setShowHorizontalLines(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    table.setShowVerticalLines(visible);
  }

  public void setColumnPainter(int column, TableCellRenderer painter)
  {
    table.getColumnModel().getColumn(column).setCellRenderer(painter);
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    handlers.put(Integer.valueOf(column), handler);
  }

  public void setAppearanceManager(ComplexAppearanceManager appearance)
  {
    this.appearance = appearance;
    repaint();
  }

  public void addCellSelectListener(GridCellSelectListener l)
  {
    listenerList.add(GridCellSelectListener.class, l);
  }

  public void addRowSelectListener(GridRowSelectListener l)
  {
    listenerList.add(GridRowSelectListener.class, l);
  }

  /** In a scroll box the grid is always as wide as the viewport. */
  public boolean getScrollableTracksViewportWidth()
  {
    return true;
  }

  // Any change of the data source shows the data again.
  public void rowsAdded(TwoDDataSourceEvent e)
  {
    model.fireTableDataChanged();
  }

  public void rowsRemoved(TwoDDataSourceEvent e)
  {
    model.fireTableDataChanged();
  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {
    model.fireTableDataChanged();
  }

  public void invalidateCells(TwoDDataSourceEvent e)
  {
    model.fireTableDataChanged();
  }
}
