// Stand-in for the shared library's sort: sorts the first count elements of an array in place.
package oracle.bali.share.sort;

import java.util.Arrays;

public class Sort
{
  public static void qSort(Object[] data, int count, Comparator c)
  {
    Arrays.sort(data, 0, count, c::compare);
  }
}
