package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.security.admin.wltmgr.owmb.WalletDetailAppComponent;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

/**
 * Drives a window started as the start does: chooses its menu commands and answers, in turn, the
 * dialogs they open.
 */
class WindowDriver {
  /** What the test does with one dialog. */
  interface Answer {
    void answer(Window dialog) throws Exception;
  }

  final Frame frame;
  /** The texts of the message boxes answered so far. */
  final List<String> messages = new ArrayList<>();

  WindowDriver() throws Exception {
    List<Frame> before = Arrays.asList(Frame.getFrames());
    OwmaApp.main(new String[0]);
    Frame started = null;
    for (Frame f : Frame.getFrames())
      if (!before.contains(f) && f.isVisible())
        started = f;
    frame = started;
  }

  void close() {
    for (Window w : Window.getWindows())
      w.dispose();
  }

  /** The wallet client of the window. */
  OwmoWalletClient wallet() {
    return (OwmoWalletClient) component().getClientObject();
  }

  WalletDetailAppComponent component() {
    return (WalletDetailAppComponent) OwmaAppTest.find(frame, DataDrivenTree.class).get(0).getAppComponent();
  }

  /** The labels of the tree's rows, as shown. */
  List<String> rows() throws Exception {
    List<String> rows = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> {
      JTree tree = OwmaAppTest.find(frame, JTree.class).get(0);
      for (int i = 0; i < tree.getRowCount(); i++)
        rows.add(tree.getPathForRow(i).getLastPathComponent().toString());
    });
    return rows;
  }

  /** Selects the tree row with the given label, as a click does. */
  void select(String label) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      JTree tree = OwmaAppTest.find(frame, JTree.class).get(0);
      for (int i = 0; i < tree.getRowCount(); i++)
        if (tree.getPathForRow(i).getLastPathComponent().toString().equals(label))
          tree.setSelectionRow(i);
    });
  }

  /** Right-clicks the tree row with the given label and chooses the popup item of the command id. */
  void popup(String label, int commandId, Answer... answers) throws Exception {
    select(label);
    SwingUtilities.invokeAndWait(() -> {
      JTree tree = OwmaAppTest.find(frame, JTree.class).get(0);
      Rectangle r = tree.getPathBounds(tree.getSelectionPath());
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
    });
    Component item = null;
    for (Window w : Window.getWindows())
      if (w.isShowing())
        for (MenuCommandItem i : OwmaAppTest.find(w, MenuCommandItem.class))
          if (i.getCommandId() == commandId)
            item = i;
    assertTrue("popup item " + commandId + " is enabled", item.isEnabled());
    act(click(item), answers);
  }

  /** Runs the named command as its menu item does, answering the dialogs it opens. */
  void command(String name, Answer... answers) throws Exception {
    Component item = null;
    for (LWMenu menu : OwmaAppTest.find(frame, LWMenu.class))
      for (Component i : menu.getSubMenu().getContent().getComponents())
        if (i instanceof MenuCommandItem && name.equals(((MenuCommandItem) i).getCommand())
            || i instanceof CheckboxMenuCommandItem && name.equals(((CheckboxMenuCommandItem) i).getCommand()))
          item = i;
    assertTrue(name + " is enabled", item.isEnabled());
    act(click(item), answers);
  }

  private CountDownLatch done;

  /** What a click on the menu item does. */
  private static Runnable click(Component item) {
    return () -> {
      if (item instanceof CheckboxMenuCommandItem)
        ((CheckboxMenuCommandItem) item).setState(!((CheckboxMenuCommandItem) item).getState());
      for (ActionListener l : item.getListeners(ActionListener.class))
        l.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, ""));
    };
  }

  /** Does what a user does on the event thread, answering the dialogs it opens. */
  void act(Runnable action, Answer... answers) throws Exception {
    done = new CountDownLatch(1);
    SwingUtilities.invokeLater(() -> {
      try {
        action.run();
      } finally {
        done.countDown();
      }
    });
    answer(answers);
  }

  private volatile Throwable failure;

  /**
   * Answers each dialog on the event thread. An answer may open another dialog on top of its own
   * (a message box over the dialog that asked for it), which is then the next one.
   */
  private void answer(Answer... answers) throws Exception {
    Window previous = null;
    for (Answer a : answers) {
      Window dialog = dialog(previous);
      SwingUtilities.invokeLater(() -> {
        try {
          a.answer(dialog);
        } catch (Throwable e) {
          failure = e;
        }
      });
      for (int i = 0; i < 200 && dialog.isShowing() && dialog(dialog, 0) == null; i++)
        Thread.sleep(25);
      if (failure != null)
        throw new AssertionError(failure);
      previous = dialog;
    }
    assertTrue("the command is still waiting for a dialog", done.await(20, TimeUnit.SECONDS));
  }

  /** The dialog on screen, other than previous while that one still shows. */
  private Window dialog(Window previous) throws Exception {
    Window dialog = dialog(previous, 400);
    assertNotNull("no dialog opened", dialog);
    return dialog;
  }

  private Window dialog(Window previous, int tries) throws Exception {
    for (int i = 0; i <= tries; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal() && w != previous)
          return w;
      if (i < tries)
        Thread.sleep(25);
    }
    return null;
  }

  /** Yes (or OK) in a message box. */
  Answer yes() {
    return box(JOptionPane.YES_OPTION);
  }

  Answer no() {
    return box(JOptionPane.NO_OPTION);
  }

  private Answer box(int value) {
    return d -> {
      JOptionPane pane = OwmaAppTest.find(d, JOptionPane.class).get(0);
      messages.add(String.valueOf(pane.getMessage()));
      pane.setValue(value);
    };
  }

  /** Types the texts into the dialog's text fields in order (null skips one), then presses OK. */
  static Answer ok(String... texts) {
    return press("OK", texts);
  }

  static Answer press(String button, String... texts) {
    return d -> {
      List<LWTextComponent> fields = OwmaAppTest.find(d, LWTextComponent.class);
      for (int i = 0; i < texts.length; i++)
        if (texts[i] != null)
          fields.get(i).setText(texts[i]);
      for (AbstractButton b : OwmaAppTest.find(d, AbstractButton.class))
        if (button.equals(b.getText())) {
          b.doClick();
          return;
        }
      fail("no button " + button);
    };
  }

  /** Types the passwords into the dialog's password fields in order, then presses OK. */
  static Answer passwords(String... texts) {
    return d -> {
      List<LWPasswordField> fields = OwmaAppTest.find(d, LWPasswordField.class);
      for (int i = 0; i < texts.length; i++)
        fields.get(i).setText(texts[i]);
      ok().answer(d);
    };
  }

  /** Picks the item of the dialog's choice with the given index. */
  static Answer choose(int choice, String item, Answer then) {
    return d -> {
      LWChoice c = OwmaAppTest.find(d, LWChoice.class).get(choice);
      for (int i = 0; i < 1000; i++)
        try {
          c.select(i);
          if (item.equals(c.getSelectedItem()))
            break;
        } catch (IllegalArgumentException e) {
          fail("no item " + item);
        }
      then.answer(d);
    };
  }

  /** Ticks the dialog's check box (or radio button) with the given index. */
  static Answer check(int box, Answer then) {
    return d -> {
      JCheckBox b = OwmaAppTest.find(d, JCheckBox.class).get(box);
      if (!b.isSelected())
        b.doClick();
      then.answer(d);
    };
  }

  /** Chooses a directory in the directory dialog. */
  static Answer directory(File dir) {
    return d -> {
      JFileChooser chooser = OwmaAppTest.find(d, JFileChooser.class).get(0);
      chooser.setSelectedFile(dir);
      chooser.approveSelection();
    };
  }

  /** Chooses a file in the file dialog. */
  static Answer file(File file) {
    return d -> {
      ((FileDialog) d).setDirectory(file.getParent() + "/");
      ((FileDialog) d).setFile(file.getName());
      d.setVisible(false);
    };
  }
}
