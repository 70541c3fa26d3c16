package oracle.security.wallet;

/**
 * Placeholder for the cache entries of a persona, filled from the native end.
 */

public class PersonaCache
{
  public String  myName;
  public String  myComment;
}
