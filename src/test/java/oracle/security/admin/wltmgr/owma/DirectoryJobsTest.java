package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.*;
import static oracle.security.admin.wltmgr.owma.WindowDriver.*;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import directory.DirectoryServer;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.wallet.TestCA;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Wallet > Upload and Download from the window, against the directory server stand-in (needs a display). */
public class DirectoryJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private static final String USER = "cn=user,o=Acme,c=US";
  private WindowDriver window;
  private TestCA ca;
  private InMemoryDirectoryServer server;
  private String port, sslPort;

  /**
   * A saved wallet (password welcome12) trusting the test CA, with a request for dn when given,
   * and its certificate when certified.
   */
  private File wallet(String name, String dn, boolean certified) throws Exception {
    File dir = tmp.newFolder(name);
    OwmoWalletClient w = new OwmoWalletClient();
    w.createWallet("welcome12");
    if (dn != null)
      w.addCertRequest(dn, 1024);
    w.installB64Cert("NZDST_CLEAR_PTP", ca.pem());
    if (certified)
      w.installB64Cert("NZDST_CERTIFICATE", ca.sign(w.getCertRequestBase64(0)));
    w.saveWallet(dir.getPath());
    return dir;
  }

  private static String freePort() throws Exception {
    try (ServerSocket s = new ServerSocket(0)) {
      return String.valueOf(s.getLocalPort());
    }
  }

  @Before
  public void start() throws Exception {
    System.setProperty("owm.default.wallet", tmp.newFolder("default").getPath());
    System.setProperty("owma.properties", new File(tmp.getRoot(), "owma.properties").getPath());
    ca = new TestCA("C=US, O=Acme, CN=Acme CA");
    port = freePort();
    sslPort = freePort();
    server = DirectoryServer.start("stubs/directory.ldif", port, sslPort,
        wallet("server", "C=US, O=Acme, CN=localhost", true).getPath(), "welcome12");
    window = new WindowDriver();
  }

  @After
  public void stop() {
    window.close();
    server.shutDown(true);
  }

  private void open(File dir) throws Exception {
    window.command("WALLET_OPEN", directory(dir), passwords("welcome12"));
  }

  @Test
  public void passwordUploadAsksForTheDirectoryPasswordAfterARefusal() throws Exception {
    open(wallet("client", null, false));
    window.command("WALLET_UPLOAD", ok(USER, "localhost", port), passwords("directory1"));
    assertNotNull(server.getEntry(USER).getAttributeValueBytes("userPKCS12"));
    assertEquals(port, OwmaProperties.getProperty("LDAPsmimePort"));
  }

  @Test
  public void sslUploadLogsInWithTheWalletCertificate() throws Exception {
    open(wallet("client", "C=US, O=Acme, CN=user", true));
    window.command("WALLET_UPLOAD", ok("localhost", sslPort));
    assertNotNull(server.getEntry(USER).getAttributeValueBytes("userPKCS12"));
    assertEquals(sslPort, OwmaProperties.getProperty("LDAPsslPort"));
  }

  @Test
  public void downloadOpensTheWalletWithItsPassword() throws Exception {
    open(wallet("client", "C=US, O=Acme, CN=user", true));
    window.command("WALLET_UPLOAD", ok("localhost", sslPort));
    window.command("WALLET_CLOSE");
    window.command("WALLET_DOWNLOAD", ok(USER, "directory1", "localhost", port), passwords("welcome12"));
    assertEquals(Arrays.asList("Wallet", "Certificate: [Ready]", "Trusted Certificates"), window.rows().subList(0, 3));
    assertEquals("CN=user, O=Acme, C=US", window.wallet().getCertificateAt(0).getSubject());
  }

  @Test
  public void wrongDirectoryPasswordIsRefused() throws Exception {
    window.command("WALLET_DOWNLOAD", ok(USER, "wrong", "localhost", port), window.yes());
    assertTrue(window.messages.get(0).startsWith("Could not download wallet"));
    assertFalse(window.wallet().isWalletLoaded());
  }
}
