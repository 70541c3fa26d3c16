/*
 * Drives a certificate branch of a data-driven tree. Selecting the item whose label equals
 * rootLabel builds a table of the certificates listed by the wallet client and shows it. Any other
 * item shows a property panel built from the item's label and index. The table's grid reports
 * resize and show events back to this proxy, which recomputes the column widths of the latest
 * table. Right-click menus are chosen by the same root-label test.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Cursor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmb.CertPopupMenus;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TableTreeProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener, ComponentListener
{
  private SpreadTable table;
  protected static MessageBundle messages = new MessageBundle("Owm");
  /**
   * Passed unchanged into each NamedGuiObject built for a selected item.
   */
  private int index;
  /**
   * Compared with item labels through equals; the no-arg constructor leaves it null, and then no
   * item counts as the root.
   */
  private String rootLabel;

  private void trace(String s)
  {
    AdminTRACE.printMessage((new StringBuffer()).append("TC PROXY:").append(s).toString());
  }

  public TableTreeProxy(DataDrivenTree datadriventree, int i)
  {
    super(datadriventree);
    index = i;
    // Sets the package on the static bundle shared by every instance before message 1573 is read.
    messages.setPackage("oracle.security.resources");
    rootLabel = messages.getMessage("1573", false);
  }

  private UserTableModel buildTableModel(ClientObject clientobject)
  {
    UserTableModel usertablemodel = new UserTableModel();
    Vector vector = ((OwmoWalletClient)clientobject).listCertificates();
    int i = vector.size();
    // Column 0 gets an empty header and is the image column that createTable sets up; columns 1 to
    // 3 take their headers from messages 1571, 1667 and 1668.
    usertablemodel.addName(0, new String());
    usertablemodel.addName(1, messages.getMessage("1571", false));
    usertablemodel.addName(2, messages.getMessage("1667", false));
    usertablemodel.addName(3, messages.getMessage("1668", false));
    // Each String[] from listCertificates becomes one row, in list order, and an empty list gives
    // a table with headers only.
    for(int j = 0; j < i; j++)
      usertablemodel.addRow(j, (String[])vector.elementAt(j));

    return usertablemodel;
  }

  public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
  {
    Object appcomponent = getTree().getAppComponent();
    // The wait cursor stays on the tree while the panel or table is built and is set back to the
    // default at the end.
    AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, getTree());
    if(appcomponent instanceof TreeDetailAppComponent)
    {
      WalletDetailAppComponent walletdetailappcomponent = (WalletDetailAppComponent)appcomponent;
      if(walletdetailappcomponent.getClientObject() instanceof OwmoWalletClient)
      {
        if(!treeitem.getLabel().equals(rootLabel))
        {
          NamedGuiObject namedguiobject = new NamedGuiObject((OwmoWalletClient)walletdetailappcomponent.getClientObject(), treeitem.getLabel(), index);
          walletdetailappcomponent.getTreeDetail().showPropertyPanel(namedguiobject);
        } else
        {
          // The table is rebuilt from a new certificate list on every root selection and stored in
          // the field, so resizeColumns sizes the table shown last.
          table = createTable(buildTableModel(walletdetailappcomponent.getClientObject()));
          TableScrollBox tablescrollbox = new TableScrollBox(table, 0, 0);
          walletdetailappcomponent.getTreeDetail().showComponent(tablescrollbox);
        }
      }
    }
    AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  public TableTreeProxy()
  {
  }

  public void componentHidden(ComponentEvent componentevent)
  {
  }

  public void componentMoved(ComponentEvent componentevent)
  {
  }

  public void componentResized(ComponentEvent componentevent)
  {
    resizeColumns();
  }

  public Vector getRMenuCommandItems(TreeItem treeitem)
  {
    Object appcomponent = getTree().getAppComponent();
    if(appcomponent instanceof WalletDetailAppComponent)
    {
      CertPopupMenus certpopupmenus = ((WalletDetailAppComponent)appcomponent).getPopupMenus();
      if(treeitem.getLabel().equals(rootLabel))
        return certpopupmenus.tcImportMenu();
      else
        return certpopupmenus.tcMenu();
    } else
    {
      return new Vector();
    }
  }

  public void componentShown(ComponentEvent componentevent)
  {
    resizeColumns();
  }

  // Splits the width left after the 20px icon column in a 4:1:2 ratio, at least 50px per part.
  private void resizeColumns()
  {
    if(table == null)
      return;
    // Example: an inner width of 720 gives (720-20)/7 = 100, so the widths are 20, 400, 100 and
    // 200. A width of 300 gives 40, which is raised to 50, so the widths are 20, 200, 50 and 100,
    // wider than the grid.
    int i = (table.getGrid().getInnerSize().width - 20) / 7;
    if(i < 50)
      i = 50;
    if(i > 0)
    {
      table.setColumnWidth(0, 20);
      table.setColumnWidth(1, i * 4);
      table.setColumnWidth(2, i);
      table.setColumnWidth(3, i * 2);
    }
  }

  private SpreadTable createTable(UserTableModel usertablemodel)
  {
    SpreadTable spreadtable = new SpreadTable(usertablemodel, usertablemodel, null);
    Grid grid = spreadtable.getGrid();
    grid.setDefaultRowHeight(20);
    // Registers this proxy for the grid's component events, so resizing or showing the grid runs
    // resizeColumns.
    grid.addComponentListener(this);
    grid.setGridSelection(new SingleRowSelection());
    // Column 0 gets the null input handler and an image painter, which sets it apart from the
    // three text columns.
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager complexappearancemanager = new ComplexAppearanceManager();
    grid.setAppearanceManager(complexappearancemanager);
    complexappearancemanager.getColumnAppearance(0).setHorizontalJustify(3);
    return spreadtable;
  }
}
