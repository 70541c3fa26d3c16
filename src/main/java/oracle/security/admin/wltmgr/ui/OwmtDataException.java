/*
 * Exception carrying a severity code next to its message. The code stays -1 unless the
 * two-argument constructor sets one, and the no-argument form also leaves message null. toString
 * prints both, e.g. "OwmtDataException: GUI Data Exception", a new line, then "[ Code: 3] msg".
 */
package oracle.security.admin.wltmgr.ui;

public class OwmtDataException extends Exception
{
  public  static int  CODE_NONE = 0;
  public  static int  CODE_DEFAULT = -1;
  public  static int  CODE_INFO = 1;
  public  static int  CODE_WARNING = 2;
  public  static int  CODE_ERROR = 3;

  public  int               code = CODE_DEFAULT;
  public  String            message;

  public  String
  toString()
  {
    return "OwmtDataException: GUI Data Exception" + "\n[ Code: " +
      this.code + "] " + this.message;
  }

  public OwmtDataException()
  {
    super();

  }

  public  OwmtDataException(String msg, int value)
  {
    super(msg);
    code = value;
    message = msg;
  }

  public  OwmtDataException(String msg)
  {
    super(msg);
    code = CODE_DEFAULT;
    message = msg;
  }

}
