// Stand-in for the UI toolkit's listener to tree selection.
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeSelectionListener extends EventListener
{
  void hTreeSelectionChanged(HTreeEvent event);

  void hTreeSelectionChanging(HTreeEvent event);
}
