// Stand-in for the UI toolkit's directory dialog: a modal chooser of directories.
package oracle.ewt.dialog.directory;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

public class DirectoryDialog
{
  private final Frame owner;
  private final String title;
  private boolean createAllowed;

  public DirectoryDialog(Frame owner, String title)
  {
    this.owner = owner;
    this.title = title;
  }

  /** Whether the user may create new directories from the dialog. */
  public void setCreateAllowed(boolean allowed)
  {
    createAllowed = allowed;
  }

  /** The chosen directory, or null on cancel. initialDir need not exist. */
  public File runDialog(File initialDir)
  {
    Object readOnly = UIManager.get("FileChooser.readOnly");
    UIManager.put("FileChooser.readOnly", !createAllowed);
    JFileChooser chooser;
    try {
      chooser = new JFileChooser();
    } finally {
      UIManager.put("FileChooser.readOnly", readOnly);
    }
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    chooser.setDialogTitle(title);
    if (initialDir != null) {
      chooser.setCurrentDirectory(initialDir);
      chooser.setSelectedFile(initialDir);
    }
    return chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
  }
}
