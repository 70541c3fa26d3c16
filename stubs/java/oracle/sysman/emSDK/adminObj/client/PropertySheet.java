// Stand-in for the application container's property sheet: a GUI object's name above its pages in tabs.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class PropertySheet extends LWComponent
{
  public PropertySheet(ImageLoader loader)
  {
    setLayout(new BorderLayout());
  }

  /** Makes the object's pages (each onCreatePage, then initializePage) and shows them. */
  public void setObject(GuiObject object)
  {
    removeAll();
    JTabbedPane tabs = new JTabbedPane();
    Dimension size = object.getPreferredPageSize();
    for (int i = 0; i < object.getNumPages(); i++) {
      PropertyPage page = object.createPageAt(i);
      if (page == null)
        continue;
      page.onCreatePage();
      page.initializePage();
      if (size != null)
        page.setPreferredSize(size);
      tabs.addTab(page.title, page);
    }
    JLabel name = new JLabel(object.getDisplayName());
    name.setFont(name.getFont().deriveFont(Font.BOLD));
    name.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    add(name, BorderLayout.NORTH);
    if (object.arePagesResizable()) {
      add(tabs, BorderLayout.CENTER);
    } else {
      JPanel fixed = new JPanel(new FlowLayout(FlowLayout.LEFT));
      fixed.setOpaque(false);
      fixed.add(tabs);
      add(fixed, BorderLayout.CENTER);
    }
    revalidate();
  }
}
