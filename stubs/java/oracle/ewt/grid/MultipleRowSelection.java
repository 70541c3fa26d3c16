// Stand-in for the UI toolkit's multiple row selection: a click selects its row, and any number of rows may be selected.
package oracle.ewt.grid;

public class MultipleRowSelection extends GridSelection
{
}
