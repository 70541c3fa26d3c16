package oracle.security.wallet;

import java.util.Vector;

/**
 * This class represents a wallet key in the Windows registry, under
 * \\HKEY_CURRENT_USER\SOFTWARE\ACME\WALLETS. The wallet files are values of
 * the key, named like the files of a wallet directory.
 */

public class NZWinRegistry
{
  /** The registry location of the wallet keys */
  private static final String WALLETS_KEY = "SOFTWARE\\ACME\\WALLETS";

  /** The name of the wallet key */
  private String myKeyName;

  public NZWinRegistry() { }

  public NZWinRegistry(String keyName)
  {
    myKeyName = keyName;
  }

  /**
   * Returns the names of the existing wallet keys, or null if they cannot be
   * read.
   */
  public Vector getRegKeyList()
  {
    return new NZNative().getRegKeyList(WALLETS_KEY, null);
  }

  public boolean isExists()
  {
    return NZNative.queryRegKey(WALLETS_KEY, myKeyName);
  }

  public boolean createKey()
  {
    return NZNative.createRegKey(WALLETS_KEY, myKeyName);
  }

  public boolean isWalletExists(String valueName)
  {
    return NZNative.queryRegValue(WALLETS_KEY, myKeyName, valueName);
  }

  public boolean deleteWallet(String valueName)
  {
    return NZNative.deleteRegValue(WALLETS_KEY, myKeyName, valueName);
  }
}
