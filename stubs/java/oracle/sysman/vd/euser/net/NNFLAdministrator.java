// Stand-in for the directory client's administrator: connects to an LDAP directory with the JDK's
// JNDI and keeps a user's wallet in the attribute userPKCS12 of the user's entry.
package oracle.sysman.vd.euser.net;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.net.SocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Wallet;

public class NNFLAdministrator {
  private static final String WALLET_ATTRIBUTE = "userPKCS12";
  private DirContext directory;

  /** Connects and authenticates as the login says. */
  public void initializeDirectory(Login login) throws Exception {
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, (login.sslEnabled ? "ldaps://" : "ldap://") + login.host + ":" + login.port);
    env.put("java.naming.ldap.attributes.binary", WALLET_ATTRIBUTE);
    if (login.sslAuthenticationLevel == 3) {
      WalletSockets.context = walletContext(login.walletLocation, login.walletPassword);
      env.put("java.naming.ldap.factory.socket", WalletSockets.class.getName());
      env.put(Context.SECURITY_AUTHENTICATION, "EXTERNAL");
    } else {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, login.userDN);
      env.put(Context.SECURITY_CREDENTIALS, login.password);
    }
    directory = new InitialDirContext(env);
  }

  /**
   * TLS with the certificate and key of the wallet saved in location, trusting the wallet's trusted
   * certificates. Keys that hold only a self-signed certificate (those still waiting for theirs)
   * are left out.
   */
  public static SSLContext walletContext(String location, String password) throws Exception {
    char[] pw = password.toCharArray();
    KeyStore wallet = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(new File(location, "ewallet.p12"))) {
      wallet.load(in, pw);
    }
    KeyStore certified = KeyStore.getInstance("PKCS12");
    certified.load(null, null);
    for (String alias : Collections.list(wallet.aliases())) {
      X509Certificate cert = (X509Certificate) wallet.getCertificate(alias);
      if (wallet.isKeyEntry(alias) && !cert.getIssuerX500Principal().equals(cert.getSubjectX500Principal()))
        certified.setKeyEntry(alias, wallet.getKey(alias, pw), pw, wallet.getCertificateChain(alias));
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(certified, pw);
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trust.init(wallet);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
    return context;
  }

  /** JNDI takes its socket factory by class name, through a static getDefault(). */
  public static class WalletSockets {
    static SSLContext context;

    public static SocketFactory getDefault() {
      return context.getSocketFactory();
    }
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws Exception {
    directory.modifyAttributes(userDN, DirContext.REPLACE_ATTRIBUTE,
        new BasicAttributes(WALLET_ATTRIBUTE, wallet.getPKCS12Wallet()));
  }

  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws Exception {
    Wallet wallet = new Wallet();
    wallet.setPKCS12Wallet((byte[]) directory.getAttributes(userDN, new String[] {WALLET_ATTRIBUTE})
        .get(WALLET_ATTRIBUTE).get());
    return wallet;
  }

  public void disconnect() throws Exception {
    directory.close();
  }
}
