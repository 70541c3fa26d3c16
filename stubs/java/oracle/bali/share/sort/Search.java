// Stand-in for the shared library's binary search over the first count elements of a sorted array.
package oracle.bali.share.sort;

import java.util.Arrays;

public class Search
{
  /** The index of an element that compares 0 with key, or -1. */
  public static int bSearch(Object key, Object[] data, int count, Comparator c)
  {
    int i = Arrays.binarySearch(data, 0, count, key, c::compare);
    return i >= 0 ? i : -1;
  }

  /**
   * Stores o at its sorted place in data, shifting the later elements right by one, and returns
   * that place. data must have room for count + 1 elements.
   */
  public static int bSearchAndInsert(Object o, Object[] data, int count, Comparator c)
  {
    int i = Arrays.binarySearch(data, 0, count, o, c::compare);
    int pos = i >= 0 ? i : -i - 1;
    System.arraycopy(data, pos, data, pos + 1, count - pos);
    data[pos] = o;
    return pos;
  }
}
