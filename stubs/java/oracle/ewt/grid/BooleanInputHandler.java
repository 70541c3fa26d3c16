// Stand-in for the UI toolkit's input handler of check box cells; the grid's cell listeners act on the clicks.
package oracle.ewt.grid;

public class BooleanInputHandler extends CellInputHandler
{
  private static final BooleanInputHandler handler = new BooleanInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return handler;
  }
}
