// Stand-in for the UI toolkit's grid appearance manager: the horizontal justification of each column's text.
package oracle.ewt.grid;

import java.util.Hashtable;

public class ComplexAppearanceManager
{
  private final Hashtable columns = new Hashtable();

  /** Justification of one column: 1 leading (the default), 3 centred. */
  public static class ColumnAppearance
  {
    int justify = 1;

    public void setHorizontalJustify(int justify)
    {
      this.justify = justify;
    }
  }

  public ColumnAppearance getColumnAppearance(int column)
  {
    ColumnAppearance a = (ColumnAppearance) columns.get(Integer.valueOf(column));
    if (a == null) {
      a = new ColumnAppearance();
      columns.put(Integer.valueOf(column), a);
    }
    return a;
  }

  int getJustify(int column)
  {
    ColumnAppearance a = (ColumnAppearance) columns.get(Integer.valueOf(column));
    return a == null ? 1 : a.justify;
  }
}
