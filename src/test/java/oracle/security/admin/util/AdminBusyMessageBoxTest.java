package oracle.security.admin.util;

import java.awt.Frame;

import org.junit.Test;

/**
 * The busy message box of the long jobs.
 */
public class AdminBusyMessageBoxTest
{
  @Test(timeout = 10000)
  public void disposeStopsTheBusyIndicator() throws Exception
  {
    Frame owner = new Frame();
    AdminBusyMessageBox box = new AdminBusyMessageBox(owner, "Busy", "Saving the wallet");
    Thread animator = ((BusyIndicator) box.getComponent(0)).animator;
    box.dispose();
    animator.join();
    owner.dispose();
  }
}
