package oracle.security.admin.wltmgr.ui;

import static org.junit.Assert.*;

import org.junit.Test;

/** The user grid's model. */
public class UserTableModelTest {
  @Test
  public void setDataStoresTheTextInItsCell() {
    UserTableModel model = new UserTableModel();
    model.addRow(0, new String[] { "a1", "a2", "a3" });
    model.addRow(1, new String[] { "b1", "b2", "b3" });
    model.setData(2, 0, "new");
    assertEquals(2, model.getRowCount());
    assertEquals("new", model.getData(2, 0));
    assertEquals("b1", model.getData(1, 1));
  }
}
