// Stand-in for the UI toolkit's input handler of cells that take no input.
package oracle.ewt.grid;

public class NullInputHandler extends CellInputHandler
{
  private static final NullInputHandler handler = new NullInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return handler;
  }
}
