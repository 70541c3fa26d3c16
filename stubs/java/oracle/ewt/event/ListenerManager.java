// Stand-in for the UI toolkit's listener list.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

public class ListenerManager
{
  private final Vector listeners = new Vector();

  public synchronized void addListener(EventListener listener)
  {
    listeners.addElement(listener);
  }

  public synchronized void removeListener(EventListener listener)
  {
    listeners.removeElement(listener);
  }

  /** A snapshot of the listeners, or null when there are none. */
  public synchronized Enumeration getListeners()
  {
    return listeners.isEmpty() ? null : ((Vector) listeners.clone()).elements();
  }
}
