// Stand-in for the application container's tree-detail component: a tree of nodes on the left and the selected node's detail on the right.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

public class TreeDetailAppComponent extends BaseAppComponent
{
  private DataDrivenTree tree;
  private TreeMaster treeMaster;
  private TreeDetail treeDetail;
  private Splitter splitter;

  public TreeDetailAppComponent(WebApplication container)
  {
    super(container);
  }

  /** Builds the splitter with the tree master on the left and the tree detail on the right. */
  protected void initClient()
  {
    tree = new DataDrivenTree(this);
    treeMaster = new TreeMaster();
    treeDetail = new TreeDetail();
    splitter = new Splitter(new ScrollBox(tree, 0, 0), treeDetail, false);
    defaultSelectionComponent = tree;
  }

  protected Component getView()
  {
    return splitter;
  }

  public Splitter getSplitter()
  {
    return splitter;
  }

  public DataDrivenTree getTree()
  {
    return tree;
  }

  public TreeMaster getTreeMaster()
  {
    return treeMaster;
  }

  public TreeDetail getTreeDetail()
  {
    return treeDetail;
  }

  /** The tree side. */
  public class TreeMaster
  {
    public DataDrivenTree getTree()
    {
      return tree;
    }

    public void setTreeRoot(TreeDataSource source)
    {
      tree.setTreeRoot(source);
    }
  }

  /** The detail side: shows one thing at a time. */
  public class TreeDetail extends EwtContainer
  {
    TreeDetail()
    {
      setLayout(new BorderLayout());
    }

    /** An image above a centred, word-wrapped text. */
    public void showBannerPanel(Image image, String text)
    {
      EwtContainer banner = new EwtContainer();
      banner.setLayout(new BorderLayout());
      banner.setBorder(new MarginBorder(10, 10, 10, 10));
      banner.add(new ImageCanvas(image), BorderLayout.NORTH);
      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
      label.setAlignment(3);
      banner.add(label, BorderLayout.CENTER);
      showComponent(banner);
    }

    /**
     * The object's property sheet, made with the application as its image loader, in a scroll box
     * for a page wider or taller than the pane.
     */
    public void showPropertyPanel(GuiObject object)
    {
      PropertySheet sheet = object.createPropertySheet(getContainer());
      sheet.setObject(object);
      showComponent(new ScrollBox(sheet, 0, 0));
    }

    public void showComponent(Component component)
    {
      removeAll();
      add(component, BorderLayout.CENTER);
      revalidate();
      repaint();
    }
  }
}
