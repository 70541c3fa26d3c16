// Stand-in for the UI toolkit's check painter: draws a cell's Boolean data as a check box.
package oracle.ewt.grid;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class CheckPainter extends JCheckBox implements TableCellRenderer
{
  private static final CheckPainter painter = new CheckPainter();

  public static TableCellRenderer getPainter()
  {
    return painter;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                 boolean focus, int row, int column)
  {
    setSelected(Boolean.TRUE.equals(value) || "true".equals(value));
    setBackground(selected ? table.getSelectionBackground() : table.getBackground());
    return this;
  }
}
