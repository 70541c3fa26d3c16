// Stand-in for the UI toolkit's look-and-feel colour keys.
package oracle.ewt;

public class LookAndFeel
{
  /** Key of the dark background colour. */
  public static final String DARK_LOOK = "controlDkShadow";
  /** Key of the light foreground colour. */
  public static final String LIGHT_LOOK = "controlLtHighlight";
}
