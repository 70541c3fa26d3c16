// Stand-in for the UI toolkit's container: a lightweight panel that holds and lays out children.
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
}
