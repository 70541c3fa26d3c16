package oracle.security.admin.util;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Search;
import oracle.bali.share.sort.Sort;

/** A vector alternative that allows multiple different sort keys.
  */

public abstract class AdminSortedList extends Vector implements Comparator
{
  static final long serialVersionUID = 1613063033080804554L;
  /**
   * defaultKey identifies elements for find, replace and remove. activeKey is the current sort
   * order. Every binary search here is valid only while the elements are sorted by activeKey.
   */
  protected int defaultKey;
  protected int activeKey;
  public final static int NOT_FOUND = -1;

  /** Returns the index from a binary search
   */
  public final synchronized int binarySearch(Object o)
  {
    // The comparator is this list, so the search compares by activeKey.
    return Search.bSearch(o, elementData, elementCount, this);
  }

  /** Sets the sort key to the specified column. Does not check to see if
    * the column actually is a column.  Sorts the elements unless the
    * new key is 0.
    */
  public final synchronized void setSortKey(int i)
  {
    activeKey = i;
    // Key 0 only records the key; the elements keep their order.
    if (elementCount > 0 && activeKey != 0)
      Sort.qSort(elementData, elementCount, this);
  }

  /** Checks to insure that inserted element is correct */
  public abstract void checkElement(Object o) throws ClassCastException;

  /** Compares to objects by the specified sort key.  This method should be
    * overridden in subclasses.
    */
  public abstract int compareByKey(Object a, Object b, int sortKey);

  /** Compares two lists by the default key, collecting the elements found in
    * only one of them and the elements that differ under the masked key.
    * All lists end up sorted by the default key.
    */
  public static final void mergeLists(AdminSortedList list1, AdminSortedList list2,
                                  AdminSortedList in1, AdminSortedList in2,
                                  AdminSortedList diff1, AdminSortedList diff2,
                                  int sortKeyMask)
  {
    // The inputs are cloned so their own order is untouched. The output lists are emptied and then
    // sorted by the default key.
    list1 = (AdminSortedList) list1.clone();
    list2 = (AdminSortedList) list2.clone();
    if (in1 != null) in1.removeAllElements();
    if (in2 != null) in2.removeAllElements();
    if (diff1 != null) diff1.removeAllElements();
    if (diff2 != null) diff2.removeAllElements();

    int sortKey = list1.defaultKey;
    Object o1, o2;
    Enumeration en1, en2;
    list1.setSortKey(sortKey);
    list2.setSortKey(sortKey);
    if (in1 != null) in1.setSortKey(sortKey);
    if (in2 != null) in2.setSortKey(sortKey);
    if (diff1 != null) diff1.setSortKey(sortKey);
    if (diff2 != null) diff2.setSortKey(sortKey);
    // fullKey combines the default key with the mask bits. Elements equal by the default key but
    // unequal by fullKey go to diff1 and diff2. Example: default 1 and mask 6 give 7.
    int fullKey = sortKey | sortKeyMask;

    en1 = list1.elements();
    en2 = list2.elements();
    while (en1.hasMoreElements() && en2.hasMoreElements())
    {
      o1 = en1.nextElement();
      o2 = en2.nextElement();
      // This is a merge walk: the smaller element exists only in its own list, so it is recorded
      // and its side advances. When one side runs out, the other side's current element is
      // recorded and the walk stops.
      while (list1.compareByKey(o1, o2, list1.activeKey) != 0)
      {
        if (list1.compareByKey(o1, o2, list1.activeKey) > 0)
        {
          if (in2 != null)
            in2.insertSorted(o2);
          if (en2.hasMoreElements())
            o2 = en2.nextElement();
          else
          {
            if (in1 != null)
              in1.insertSorted(o1);
            break;
          }
        }
        else
        {
          if (in1 != null)
            in1.insertSorted(o1);
          if (en1.hasMoreElements())
            o1 = en1.nextElement();
          else
          {
            if (in2 != null)
              in2.insertSorted(o2);
            break;
          }
        }
      }
      if (list1.compareByKey(o1, o2, list1.activeKey) == 0)
        if (list1.compareByKey(o1, o2, fullKey) != 0)
        {
          if (diff1 != null) diff1.insertSorted(o1);
          if (diff2 != null) diff2.insertSorted(o2);
        }
    }
    // Whatever remains after one list ends belongs only to the other.
    while (en1.hasMoreElements())
      if (in1 != null)
        in1.insertSorted(en1.nextElement());
    while (en2.hasMoreElements())
      if (in2 != null)
        in2.insertSorted(en2.nextElement());
  }

  /** Compares using current sort key.
    */
  public final int compare(Object a, Object b)
  {
    // Search and Sort call this, so changing activeKey changes every later search and sort.
    return compareByKey(a, b, activeKey);
  }

  /** Compare booleans, returns -1, 0, 1.  If a and b are equal,
    * 0 will be returned, if not, 1 will be returned if a is true,
    * else -1 will be returned.
    */
  public int compareBooleans(boolean boolA, boolean boolB)
  {
    int x=0;

    if (boolA != boolB)
    {
      if (boolA)
        x = 1;
      else
        x = -1;
    }
    return x;
  }

  /** Finds the difference between the current and specified list.
    * Uses the specified key on a copy of the current list.
    */
  public final void differenceByKey(AdminSortedList list, AdminSortedList diff, int iSortKey)
  {
    AdminSortedList copy = (AdminSortedList)clone();
    copy.setSortKey(iSortKey);
    copy.difference(list, diff);
  }

  /** Remove by key sort. If using sort by non-key, uses
    * O(n) search.
    */
  public final synchronized Object removeByKey(Object key)
  {
    int loc, i;
    Object o = null;

    // Under a non-default order a binary search by default key cannot work, so the scan is linear.
    if (defaultKey != activeKey)
    {
      for (i=0;i<elementCount;i++)
        if (compareByKey(key, elementData[i], defaultKey) == 0)
        {
          o = elementData[i];
          removeElementAt(i);
          break;
        }
    }
    else
    {
      int activeKeyTemp;
      activeKeyTemp = activeKey;
      activeKey = defaultKey;
      loc = Search.bSearch(key, elementData, elementCount, this);
      activeKey = activeKeyTemp;
      // NOT_FOUND (-1) returns null and leaves the list unchanged.
      if (loc != NOT_FOUND)
      {
        o = elementData[loc];
        removeElementAt(loc);
      }
    }
    return o;
  }

  /** Iterates through the two lists one element at time and adds
    * the elements missing from the specified list to diff.
    */
  public final void difference(AdminSortedList list, AdminSortedList diff)
  {
    // clone the given list and sort it by the current sort key
    list = (AdminSortedList)list.clone();
    // This list must already be sorted by activeKey, because both sides are walked in step.
    list.setSortKey(this.activeKey);

    Enumeration en1 = elements();
    Enumeration en2 = list.elements();

    Object o1;
    Object o2;
    while (en1.hasMoreElements() && en2.hasMoreElements())
    {
      o1 = en1.nextElement();
      o2 = en2.nextElement();
      // Elements of this list that sort before the other side's current element are missing from
      // it and go to diff. Equal elements are skipped.
      while (compareByKey(o1, o2, activeKey) != 0)
      {
        if (compareByKey(o1, o2, activeKey) > 0)
        {
          if (en2.hasMoreElements())
            o2 = en2.nextElement();
          else
          {
            diff.insertSorted(o1);
            break;
          }
        }
        else
        {
          diff.insertSorted(o1);
          if (en1.hasMoreElements())
            o1 = en1.nextElement();
          else
            break;
        }
      }
    }
    while (en1.hasMoreElements())
      diff.insertSorted(en1.nextElement());
  }

  /** Checks to see if sorted by specified sort key.
    * Returns true if so;
    * returns false if not.
    */
  public boolean isSortedBy(int sortKey)
  {
    // Empty and single-element lists count as sorted.
    for (int i=1; i<elementCount; i++)
      if (compareByKey(elementData[i-1], elementData[i], sortKey) > 0)
        return false;

    return true;
  }

  /** Gets the current sort key.
    * @return current sort key
    */
  public final int getSortKey()
  {
    return activeKey;
  }

  /** Only true if the current sort key is the default key
    * given when the vector was created.
    */
  public final boolean isSortedByKey()
  {
    if (defaultKey != activeKey)
      return false;
    else
      return true;
  }

  /** Finds the index of an element by the default key.
    * Uses O(n) search if using non-default key, else uses O(log n) search
    */
  public final synchronized int findIndex(Object o)
  {
    if (defaultKey == activeKey)
      return Search.bSearch(o, elementData, elementCount, this);
    else
    {
      for (int i=0;i< elementCount; i++)
        if (compareByKey(elementData[i], o, defaultKey) == 0)
          return i;
    }
    return NOT_FOUND;
  }

  /** Sorts the elements by the current sort key */
  public final synchronized void sortElements()
  {
    Sort.qSort(elementData, elementCount, this);
  }

  /** Get default sort key when vector was created.
    */
  public final int getDefaultKey()
  {
    return defaultKey;
  }

  /** Insert an object so that the list stays sorted; an element
    * equal by the default key is replaced. Validation
    * of object type should be done by subclass.<br>
    * Invariant: assumes sorted.
    */
  public final synchronized int insertSorted(Object o) throws ClassCastException
  {
    // A ClassCastException from checkElement leaves the list unchanged.
    checkElement(o);
    int i;
    int activeKeyTemp;
    int loc= NOT_FOUND;
    log("AdminSortedList: insert: elementCount = " +
    elementCount);

    // Space for one more element, because bSearchAndInsert writes into elementData directly before
    // elementCount is raised.
    ensureCapacity(elementCount+1);

    if (defaultKey != activeKey)
    {
      log("is sorted by non key");
      // Under a non-default order, an element equal by the default key is replaced in place and
      // keeps its position.
      for (i=0;i<elementCount;i++)
        if (compareByKey(o, elementData[i], defaultKey) == 0)
        {
          log("find element at " + i);
          loc = i;
          elementData[loc] = o;
          break;
        }
      if (loc == NOT_FOUND)
      {

        loc = Search.bSearch(o, elementData, elementCount, this);
        log("nonkey, ITEM_NOT_FOUND, index = " + loc);

        if (loc == NOT_FOUND)
        {
          loc = Search.bSearchAndInsert(o, elementData, elementCount, this);
          log("nonkey, ITEM_NOT_FOUND, bSearchAndInsert index = " + loc);

          elementCount++;
        }
        else
        {
          insertElementAt(o, loc);
          log("nonkey, ITEM_NOT_FOUND, insertElementAt index = " + loc);
        }
      }
      return loc;
    }

    log("is sorted by key");
    activeKeyTemp = activeKey;
    activeKey = defaultKey;
    loc = Search.bSearch(o, elementData, elementCount, this);
    log("index = " + loc);

    activeKey = activeKeyTemp;

    if (loc == NOT_FOUND)
    {
      log("Search.ITEM_NOT_FOUND");

      loc = Search.bSearchAndInsert(o, elementData, elementCount, this);
      // bSearchAndInsert shifts elementData itself, so the Vector's count has to be raised here.
      elementCount++;
    }
    else
    {
      log("replace old element");

      // An element equal by the default key is replaced; the size stays the same and its index is
      // returned.
      elementData[loc] = o;
    }

    return loc;
  }

  /** Constructor.
    * @param defaultKey The default sort key, also used as the current one.
    */
  public AdminSortedList(int defaultKey)
  {
    this.defaultKey = defaultKey;
    // Both keys start equal, so the list begins in default-key order.
    activeKey = defaultKey;
  }

    /** method to override for tracing */
    protected void log(String str){
    }

    public boolean isSorted()
    {
        return isSortedBy(activeKey);
        }

}
