package oracle.security.wallet;

/**
 * A Class to handle TRACE related functionalities for various sanity checks and 
 * debugging.
 *
 * This Class has static methods, so no need for instantation before use.
 */

public class DBG
{

	public static final boolean  DEBUG = true;

	public static void debug(String inString)
	{
		// Prints to standard output every time; the DEBUG flag is not checked here.
		System.out.println(inString);
	}

    public static void main(String [] argv){
	DBG dbg = new DBG();
	int i = 123;
	dbg.debug("This is a test string with value => " + i);

    }
}
