// Stand-in for the shared library's sort comparator: orders two objects for Sort and Search.
package oracle.bali.share.sort;

public interface Comparator
{
  int compare(Object a, Object b);
}
