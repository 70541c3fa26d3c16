// Stand-in for the UI toolkit's input handler of text cells: the shared text field that edits them.
package oracle.ewt.grid;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends CellInputHandler
{
  private static TextFieldInputHandler handler;
  private final LWTextField field = new LWTextField();

  public static synchronized CellInputHandler getCellInputHandler()
  {
    if (handler == null)
      handler = new TextFieldInputHandler();
    return handler;
  }

  public LWTextField getLWTextField()
  {
    return field;
  }
}
