package oracle.security.resources;

/**
 * Implemented by the message tables, which hand out their whole key/value
 * table.
 */
public interface ContentsProvider
{
   public Object[][] getContents();
}
