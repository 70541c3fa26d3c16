package oracle.security.admin.util;

import java.util.Enumeration;
import java.util.Properties;

public class AdminTRACE
{
    /**
     * A lower number means more output; a message prints when traceLevel <= its level. Several
     * names share a value: ALL and TRACE are 0, INFO and CONFIG are 1, SEVERE and FATAL are 4.
     */
    private static String traceLevelProperty = "trace.level";
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_TRACE = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARNING = 2;
    public static final int LEVEL_ERROR = 3;
    public static final int LEVEL_CONFIG = 1;
    public static final int LEVEL_SEVERE = 4;
    public static final int LEVEL_FATAL = 4;
    public static final int LEVEL_OFF = 5;

    static int traceLevel;

    static{
        String propval = null;
        String propname = null;
        try
        {
           Properties jProperties = System.getProperties();
           if (jProperties!=null)
           {
              Enumeration e = jProperties.propertyNames() ;
              if (e!=null)
              {
                 while (e.hasMoreElements())
                 {
                     propname = (String) e.nextElement() ;
                     // The property name matches ignoring case, so "Trace.Level" also works. The
                     // first match in enumeration order wins.
                     if(propname.equalsIgnoreCase(traceLevelProperty))
                     {
                         propval = System.getProperty(propname,"5") ;
                         break;
                     }
                 }
              }
           }
        }
        catch (SecurityException exception)
        {
           exception.printStackTrace() ;
        }
        // With no property, or no permission to read the properties, tracing stays off.
        if (propval == null)
           traceLevel = LEVEL_OFF;  // tracing is off by default
        else {
           // A non-numeric value throws NumberFormatException, which fails class initialization.
           traceLevel = Integer.parseInt (propval);
           if (traceLevel > LEVEL_FATAL) {
              System.setErr(new java.io.PrintStream(java.io.OutputStream.nullOutputStream()));
              System.setOut(new java.io.PrintStream(java.io.OutputStream.nullOutputStream()));
           }
        }
    }

    /**
   * Prints a message regardless of the level
   */
    private static void print(int level, String s)
    {
         System.out.println(s);
         return;
    }

    /** Method returns current trace level wired into this class. If
     * the calling class wants to know the current trace level,but
     * doesn't want to maintain a trace-level attribute itself,
     * it can call this method to do so.
    */
    public static int getTraceLevel()
    {
        return traceLevel;
    }

    /** Main trace method. You pass in the level of the message
     * in question, and the message itself.
     *
    */
    public static void printAtLevel(int level, String message)
    {
            if(traceLevel <=  level)
              System.out.println(message);
    }
    /** Trace message at default (LEVEL_TRACE) level.
    */
    public static void printMessage(String message)
    {
      if(traceLevel <= LEVEL_TRACE)
        System.out.println(message);
    }
    /** Method to set trace level. You can change the level
     * dynamically.
     *
    */
    public static void setTraceLevel(int value)
    {
        // Any int is accepted; 5 or more silences every level.
        traceLevel = value;
        System.out.println("New trace level: "+traceLevel) ;
    }

    /** Takes an exception object and if the appropriate level
     * prints it using Exception.printStackTrace().  You can just
     * call exception.printStackTrace yourself in the usual way if
     * desired, or this is a more consistent convenience method that
     * also does the level checking.
    */
    public static void printException(Exception exception)
    {
        if(traceLevel <=LEVEL_WARNING){
          exception.printStackTrace() ;
        }else{
          String message = exception.toString();
          if(traceLevel <=  LEVEL_TRACE)
            System.out.println(message);
        }
    }

    /** Convenience method that prints objects that are not Exceptions
     * at the LEVEL_TRACE level.
    */
    public static void printObject(Object message)
    {
      // toString runs even when nothing is printed, so a null message throws NullPointerException.
      String temp = message.toString();
      if(traceLevel <=  LEVEL_TRACE)
        System.out.println(temp);
    }
}
