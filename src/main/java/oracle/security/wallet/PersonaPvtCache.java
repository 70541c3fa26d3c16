package oracle.security.wallet;

/**
 * Placeholder for the cache entries of a persona private (key pair), filled
 * from the native end.
 */

public class PersonaPvtCache
{
  public int     myState;
  public int     myKeyPairCount;
}
