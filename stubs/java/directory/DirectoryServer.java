// Stand-in for the directory server that wallets are uploaded to and downloaded from: an in-memory
// LDAP directory loaded from an LDIF file. Its LDAP port takes logins with a DN and password. Given
// a wallet, an LDAPS port also serves that wallet's certificate and takes the client certificates
// that the wallet trusts, logging in (SASL EXTERNAL) as the entry named by the certificate subject.
package directory;

import java.net.InetAddress;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.listener.InMemorySASLBindHandler;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.OperationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldif.LDIFReader;

import oracle.sysman.vd.euser.net.NNFLAdministrator;

public class DirectoryServer {
  /** Arguments: LDIF file, LDAP port, and optionally LDAPS port, wallet folder, wallet password. */
  public static void main(String[] args) throws Exception {
    start(args);
    System.out.println("Directory server listening on localhost port " + args[1]
        + (args.length > 2 ? ", LDAPS port " + args[2] : ""));
  }

  public static InMemoryDirectoryServer start(String... args) throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(new LDIFReader(args[0]).readEntry().getParsedDN());
    config.setAuthenticationRequiredOperationTypes(OperationType.ADD, OperationType.COMPARE, OperationType.DELETE,
        OperationType.MODIFY, OperationType.MODIFY_DN, OperationType.SEARCH);
    List<InMemoryListenerConfig> listeners = new ArrayList<>();
    listeners.add(InMemoryListenerConfig.createLDAPConfig("LDAP", InetAddress.getLoopbackAddress(), Integer.parseInt(args[1]), null));
    if (args.length > 2) {
      SSLContext tls = NNFLAdministrator.walletContext(args[3], args[4]);
      listeners.add(InMemoryListenerConfig.createLDAPSConfig("LDAPS", InetAddress.getLoopbackAddress(), Integer.parseInt(args[2]),
          tls.getServerSocketFactory(), tls.getSocketFactory(), true, true));
      config.addSASLBindHandler(new CertificateLogin());
    }
    config.setListenerConfigs(listeners);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.importFromLDIF(true, args[0]);
    server.startListening();
    return server;
  }

  /** SASL EXTERNAL: the client's TLS certificate names the entry it logs in as. */
  static class CertificateLogin extends InMemorySASLBindHandler {
    public String getSASLMechanismName() {
      return "EXTERNAL";
    }

    public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
        ASN1OctetString credentials, List<Control> controls) {
      try {
        X509Certificate cert = (X509Certificate) ((SSLSocket) handler.getClientConnection().getSocket())
            .getSession().getPeerCertificates()[0];
        DN user = new DN(cert.getSubjectX500Principal().getName());
        if (handler.getEntry(user) == null)
          return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, "no entry " + user, null, null, null);
        handler.setAuthenticatedDN(user);
        return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null);
      } catch (Exception e) {
        return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, e.toString(), null, null, null);
      }
    }
  }
}
