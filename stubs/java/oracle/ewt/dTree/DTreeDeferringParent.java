// Stand-in for the UI toolkit's deferring tree parent: an item whose children are created when they are first needed.
package oracle.ewt.dTree;

public interface DTreeDeferringParent
{
}
