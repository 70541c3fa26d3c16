// Stand-in for the UI toolkit's tree event.
package oracle.ewt.hTree;

import java.util.EventObject;

public class HTreeEvent extends EventObject
{
  HTreeEvent(HTree tree)
  {
    super(tree);
  }
}
