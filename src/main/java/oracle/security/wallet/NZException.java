package oracle.security.wallet;

/**
 * This class encapsulates the exception that is thrown as a consequence
 * of error in the usage of the Wallet Manager API.
 */

public class NZException extends Exception
{
  /** The exception ID */
  private int exceptionId = -1;

  /** Getter function */
  public int getExceptionId(){ return this.exceptionId; }

  /** Constructors */
  public NZException(){}

  /**
   * Only this constructor sets an ID; the message then stays null.
   */
  public NZException(int eid)
  {
    this.exceptionId = eid;
  }

  /**
   * The ID stays -1 when a message is given.
   */
  public NZException(String s)
  {
    super(s);
  }

}
