// Stand-in for the UI toolkit's data tree selection event.
package oracle.ewt.dTree;

import java.util.EventObject;

public class DTreeSelectionEvent extends EventObject
{
  public DTreeSelectionEvent(DTree tree)
  {
    super(tree);
  }
}
