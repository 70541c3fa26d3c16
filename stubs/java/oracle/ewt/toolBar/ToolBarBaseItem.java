// Stand-in for the UI toolkit's tool bar button: an image button with help text shown as its tool tip.
package oracle.ewt.toolBar;

import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import oracle.ewt.graphics.ImageStrip;

public class ToolBarBaseItem extends JButton implements ToolBarItem
{
  /** Shows the first cell of the strip; Swing greys it while the button is disabled. */
  public ToolBarBaseItem(ImageStrip strip)
  {
    Image image = strip.getImage(0);
    if (image != null)
      setIcon(new ImageIcon(image));
    setFocusable(false);
    setMargin(new Insets(2, 2, 2, 2));
  }

  public void setHelpText(String text)
  {
    setToolTipText(text);
  }
}
