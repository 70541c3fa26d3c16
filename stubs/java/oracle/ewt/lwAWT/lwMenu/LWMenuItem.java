// Stand-in for the UI toolkit's lightweight menu item: a label that highlights under the mouse and, when clicked, closes its popup and fires an action.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuItem extends LWComponent
{
  /** Space left of the label; an item keeps room for a check mark. */
  int indent = 20;
  private final String label;
  private boolean armed;

  public LWMenuItem(String label)
  {
    this.label = label;
    setFont(UIManager.getFont("MenuItem.font"));
    setBackground(UIManager.getColor("MenuItem.background"));
    addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        setArmed(true);
      }

      public void mouseExited(MouseEvent e)
      {
        setArmed(false);
      }

      public void mouseReleased(MouseEvent e)
      {
        if (isEnabled() && contains(e.getPoint())) {
          setArmed(false);
          activate();
        }
      }
    });
  }

  private void setArmed(boolean armed)
  {
    this.armed = armed;
    repaint();
  }

  public String getLabel()
  {
    return label;
  }

  /** A listener already added is not added again. */
  public void addActionListener(ActionListener l)
  {
    if (!Arrays.asList(listenerList.getListeners(ActionListener.class)).contains(l))
      listenerList.add(ActionListener.class, l);
  }

  /** Closes the popup holding the item, then tells the listeners. */
  protected void activate()
  {
    JPopupMenu popup = (JPopupMenu) SwingUtilities.getAncestorOfClass(JPopupMenu.class, this);
    if (popup != null)
      popup.setVisible(false);
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, label);
    for (ActionListener l : listenerList.getListeners(ActionListener.class))
      l.actionPerformed(e);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    return new Dimension(fm.stringWidth(label) + 2 * indent, fm.getHeight() + 6);
  }

  public Dimension getMaximumSize()
  {
    return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
  }

  protected void paintComponent(Graphics g)
  {
    boolean lit = armed && isEnabled();
    g.setColor(lit ? UIManager.getColor("MenuItem.selectionBackground") : getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(!isEnabled() ? UIManager.getColor("MenuItem.disabledForeground")
               : lit ? UIManager.getColor("MenuItem.selectionForeground") : getForeground());
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    g.drawString(label, indent, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
  }
}
