package oracle.security.wallet;

/**
 * Placeholder for the cache entries of a wallet, filled from the native end.
 */

public class WalletCache
{
  public String  myLdapDN;
  public int     mySecurePolicy;
  public int     myOpenPolicy;
}
