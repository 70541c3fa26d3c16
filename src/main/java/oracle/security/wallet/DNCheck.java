package oracle.security.wallet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;

import oracle.security.admin.util.AdminTRACE;

/**
 * This class is used to check a given DN String entity for errors.
 *
 * It validates the DN String as a sequence of name = value pairs
 * before the DN is processed further.
 */

public class DNCheck {

  /** The stream tokenizer class used for DN tokenisation */
  private StreamTokenizer tokenizer;

  /** The reader object, used for DN parsing */
  private StringReader reader;

  /** The DN String, that is processed */
  private String dn;

  /** 
   * Function to initialize the tokenizer: '=' is an ordinary character,
   * <comma> and <semicolon> separate tokens, '"' quotes and every other
   * printable character, <space> included, is part of a word.
   */
  private void initTokenizer() throws FileNotFoundException
  {
    // A new reader and tokenizer are built over dn on each call, so validate can run more than
    // once on the same object.
    reader = new StringReader(dn);
    tokenizer = new StreamTokenizer(reader);
    // Makes an end of line return TT_EOL, which parseNameValues treats like end of input.
    tokenizer.eolIsSignificant(true);
    // Digits, '/', '@', '_', '&' and the like are plain word characters, so "a@b.com", "R/D" and
    // "3Com" are one token each: no number parsing and no comments.
    tokenizer.ordinaryChars('!', '~');
    tokenizer.wordChars('!', '~');
    tokenizer.quoteChar('"');
    // '=' comes back as its own token, which the parser checks between name and value.
    tokenizer.ordinaryChar('=');
    // Commas and semicolons act as whitespace, so they separate pairs without producing tokens and
    // "CN=a,O=b" tokenizes like "CN=a;O=b".
    tokenizer.whitespaceChars(',', ',');
    tokenizer.whitespaceChars(';', ';');
    // A space inside a word stays in it, so "Acme Corp" is one token.
    tokenizer.wordChars(' ', ' ');
  }

  /**
   * Function to convert a token to String and return the equivalent
   * String.
   */
  private String tokenToString(int type)
  {
    // initTokenizer turns number parsing off, so digits come back in words, never as "42.0".
    if( type == StreamTokenizer.TT_WORD )
      return tokenizer.sval;
    else if( type == StreamTokenizer.TT_NUMBER )
      return Double.toString(tokenizer.nval);
    else
      return String.valueOf( (char) type );
  }

  
  /** 
   * Constructors 
   */
  public DNCheck(String name)
  {
    dn = name;
  }
  private DNCheck(){}

  /**
   * Get the next token from DN String
   */
  private int nextToken() throws IOException
  {
	  return tokenizer.nextToken();
  }

  /**
   * Tokenizes the Name, value pair of the given DN string.
   */
  private boolean parseNameValues() throws IOException
  {
     boolean doneAllRdn = false;
     // The first name is read before the loop; each pass then expects '=' and a value, and reads
     // the following name.
     int token = nextToken();

     while( ! doneAllRdn )
     {
       // Reaching the end where a name is expected means every pair was complete, so the DN is
       // accepted.
       if(token == StreamTokenizer.TT_EOL || token == StreamTokenizer.TT_EOF)
       {
          doneAllRdn = true;
          break;
       }
       token = nextToken();
       // Input ending after a name or after '=' leaves a pair incomplete and gives false. Example:
       // "CN=a,O=b" passes; "CN=" fails.
       if( token == StreamTokenizer.TT_EOF )
       {
         doneAllRdn = false;
         break;
       }
       String id = tokenToString(token).trim();
       token = nextToken();
       if( token == StreamTokenizer.TT_EOF)
       {
          doneAllRdn = false;
          break;
       }
     
       // The token between name and value must be '='; anything else rejects the DN.
       if( id.compareTo("=") == 0)
         token = nextToken();
       else
       {
         AdminTRACE.printMessage("ERROR in parsing");
         doneAllRdn = false;
         break;
       }
     }
     return doneAllRdn;}

  public boolean validate()
  {
    try{
      // An empty or all-space DN is rejected before tokenizing.
      if( dn.trim().equals("") )
      {
        return false;
      }
      initTokenizer();
      if( parseNameValues() == true)
        return true;
      else
        return false;
    }
    catch(IOException e){
      AdminTRACE.printException(e);
        return false;
    }
    catch(Exception e){
      // Any other failure, including a null dn reaching trim(), is reported as invalid instead of
      // being thrown.
      AdminTRACE.printException(e);
        return false;
    }
  }

  public static void main(String [] argv)
  {
    boolean retval;
    DNCheck dnc = new DNCheck();

    if( argv.length == 0 || argv[0] == null)
    {
      System.out.println("Provide DN String input. Exiting..");
      System.exit(-2);
    }
    else 
      dnc.dn = argv[0];

    retval = dnc.validate();
    System.out.println("DN String Validation returned: " + ((retval == true) ? "TRUE": "FALSE"));
    System.out.println("End of parsing");
  }

}
