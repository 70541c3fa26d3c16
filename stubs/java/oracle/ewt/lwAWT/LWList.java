// Stand-in for the UI toolkit's list: a scrolling single-selection list of strings; a selection by the user gives an item event, double click or Enter an action.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

public class LWList extends LWComponent implements ItemSelectable
{
  private final DefaultListModel items = new DefaultListModel();
  private final JList list = new JList(items);
  /** Set while the program selects, which gives no item event. */
  private boolean selecting;

  public LWList(int rows)
  {
    list.setVisibleRowCount(rows);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setLayout(new BorderLayout());
    add(new JScrollPane(list));
    list.addListSelectionListener(e -> {
      if (!e.getValueIsAdjusting() && !selecting && list.getSelectedIndex() >= 0)
        for (ItemListener l : listenerList.getListeners(ItemListener.class))
          l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getSelectedItem(), ItemEvent.SELECTED));
    });
    list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
          fireAction();
      }
    });
    list.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "activate");
    list.getActionMap().put("activate", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        fireAction();
      }
    });
  }

  private void fireAction()
  {
    if (list.getSelectedIndex() >= 0)
      for (ActionListener l : listenerList.getListeners(ActionListener.class))
        l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getSelectedItem()));
  }

  public void addItem(String item)
  {
    items.addElement(item);
  }

  public void select(int index)
  {
    selecting = true;
    try {
      list.setSelectedIndex(index);
    } finally {
      selecting = false;
    }
  }

  public String getSelectedItem()
  {
    return (String) list.getSelectedValue();
  }

  public void addActionListener(ActionListener l)
  {
    listenerList.add(ActionListener.class, l);
  }

  public void addItemListener(ItemListener l)
  {
    listenerList.add(ItemListener.class, l);
  }

  public void removeItemListener(ItemListener l)
  {
    listenerList.remove(ItemListener.class, l);
  }

  public Object[] getSelectedObjects()
  {
    return list.getSelectedValues();
  }
}
