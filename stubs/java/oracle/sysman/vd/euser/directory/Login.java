// Stand-in for the directory client's login: where the directory is and how to authenticate to it,
// with a user DN and password, or (SSL authentication level 3) with the certificate and key of the
// wallet at walletLocation.
package oracle.sysman.vd.euser.directory;

public class Login {
  public String host, port, userDN, password, walletLocation, walletPassword;
  public boolean sslEnabled;
  public int sslAuthenticationLevel;

  public void setHost(String host) { this.host = host; }

  public void setPort(String port) { this.port = port; }

  public void setUserDN(String userDN) { this.userDN = userDN; }

  public void setPassword(String password) { this.password = password; }

  public void setSSLEnabled(boolean sslEnabled) { this.sslEnabled = sslEnabled; }

  public void setSSLAuthenticationLevel(int level) { this.sslAuthenticationLevel = level; }

  public void setSSLWalletLocation(String location) { this.walletLocation = location; }

  public void setSSLWalletPassword(String password) { this.walletPassword = password; }
}
