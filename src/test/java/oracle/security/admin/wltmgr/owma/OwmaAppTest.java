package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

import org.junit.Test;

/** The start, as a user starts the window (needs a display). */
public class OwmaAppTest {
  /** The components of the given type below c, in order. */
  static <T> List<T> find(Component c, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        found.addAll(find(child, type));
    return found;
  }

  /** The enabled state of the named items of a menu. */
  private static String enabled(LWMenu menu) {
    StringBuilder s = new StringBuilder();
    for (Component c : menu.getSubMenu().getContent().getComponents()) {
      if (c instanceof MenuCommandItem)
        s.append(((MenuCommandItem) c).getCommand());
      else if (c instanceof CheckboxMenuCommandItem)
        s.append(((CheckboxMenuCommandItem) c).getCommand());
      else
        continue;
      s.append(c.isEnabled() ? "+ " : "- ");
    }
    return s.toString();
  }

  @Test
  public void startShowsTheWindowWithItsParts() throws Exception {
    OwmaApp.main(new String[0]);
    Frame frame = null;
    for (Frame f : Frame.getFrames())
      if (f.isVisible() && "Acme Wallet Manager".equals(f.getTitle()))
        frame = f;
    assertNotNull(frame);

    List<LWMenu> menus = find(frame, LWMenu.class);
    assertEquals("Wallet", menus.get(0).getLabel());
    assertEquals("Operations", menus.get(1).getLabel());
    assertEquals("Help", menus.get(2).getLabel());
    assertEquals("WALLET_NEW+ WALLET_OPEN+ WALLET_CLOSE- WALLET_UPLOAD- WALLET_DOWNLOAD+ WALLET_SAVE- WALLET_SAVE_AS- "
        + "WALLET_SAVE_SYS- WALLET_DEL- WALLET_PASS- WALLET_EXP_SSO- WALLET_EXIT+ ", enabled(menus.get(0)));
    assertFalse(enabled(menus.get(1)).contains("+"));
    assertEquals("3016+ null+ ", enabled(menus.get(2)));

    ToolBar toolBar = find(frame, ToolBar.class).get(0);
    assertEquals(4, toolBar.getItemCount());
    assertTrue(((Component) toolBar.getItem(0)).isEnabled());
    assertFalse(((Component) toolBar.getItem(2)).isEnabled());

    DataDrivenTree tree = find(frame, DataDrivenTree.class).get(0);
    assertEquals("Wallet", tree.getRoot().getItem(0).getLabel());
    assertEquals(0, tree.getRoot().getItem(0).getItemCount());
    assertEquals(1, find(frame, MultiLineLabel.class).size());
    assertEquals("For Help, select Help Topics from the Help Menu", find(frame, StatusBarTextItem.class).get(0).getText());
  }

  @Test
  public void helpTopicsShowsTheHelpPage() throws Exception {
    WindowDriver window = new WindowDriver();
    window.command("3016");
    String text = "";
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof Dialog)
        text += find(w, JEditorPane.class).get(0).getText();
    window.close();
    assertTrue(text, text.contains("Add Certificate Request: creates a key pair"));
  }
}
