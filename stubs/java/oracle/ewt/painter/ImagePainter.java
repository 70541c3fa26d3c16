// Stand-in for the UI toolkit's image painter: draws a cell whose data is an Image.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ImagePainter extends DefaultTableCellRenderer
{
  private final Image image;

  /** image is drawn for cells whose data is not an Image; inset is the space around it. */
  public ImagePainter(Image image, int inset)
  {
    this.image = image;
    setIconTextGap(inset);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                 boolean focus, int row, int column)
  {
    super.getTableCellRendererComponent(table, null, selected, focus, row, column);
    Image img = value instanceof Image ? (Image) value : image;
    setIcon(img == null ? null : new ImageIcon(img));
    return this;
  }
}
