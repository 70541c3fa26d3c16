// Stand-in for the UI toolkit's fixed alignment painter: draws the wrapped painter centred in the cell.
package oracle.ewt.painter;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class FixedAlignmentPainter implements TableCellRenderer
{
  private final TableCellRenderer painter;

  public FixedAlignmentPainter(TableCellRenderer painter)
  {
    this.painter = painter;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                 boolean focus, int row, int column)
  {
    Component c = painter.getTableCellRendererComponent(table, value, selected, focus, row, column);
    if (c instanceof JLabel)
      ((JLabel) c).setHorizontalAlignment(SwingConstants.CENTER);
    else if (c instanceof AbstractButton)
      ((AbstractButton) c).setHorizontalAlignment(SwingConstants.CENTER);
    return c;
  }
}
