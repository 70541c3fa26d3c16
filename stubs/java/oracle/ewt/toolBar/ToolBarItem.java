// Stand-in for the UI toolkit's tool bar item.
package oracle.ewt.toolBar;

public interface ToolBarItem
{
  void setEnabled(boolean enabled);
}
