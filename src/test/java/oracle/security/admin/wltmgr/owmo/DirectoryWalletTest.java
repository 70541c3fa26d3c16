package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import directory.DirectoryServer;
import oracle.security.wallet.TestCA;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Upload and download of a wallet through the directory, as the window calls them. */
public class DirectoryWalletTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private static final String USER = "cn=user,o=Acme,c=US";
  private TestCA ca;
  private InMemoryDirectoryServer server;
  private String port, sslPort;
  private OwmoWalletClient client;

  /** A saved wallet with a certificate for dn from the test CA, which it trusts. */
  private OwmoWalletClient certifiedWallet(String dn, File dir) throws Exception {
    OwmoWalletClient wallet = new OwmoWalletClient();
    wallet.createWallet("welcome1");
    wallet.addCertRequest(dn, 1024);
    wallet.installB64Cert("NZDST_CLEAR_PTP", ca.pem());
    assertEquals(0, wallet.installB64Cert("NZDST_CERTIFICATE", ca.sign(wallet.getCertRequestBase64(0))));
    wallet.refreshKeyPairCounts();
    dir.mkdirs();
    assertTrue(wallet.saveWallet(dir.getPath()));
    return wallet;
  }

  private static String freePort() throws Exception {
    try (ServerSocket s = new ServerSocket(0)) {
      return String.valueOf(s.getLocalPort());
    }
  }

  @Before
  public void startDirectory() throws Exception {
    ca = new TestCA("C=US, O=Acme, CN=Acme CA");
    File serverWallet = new File(tmp.getRoot(), "server");
    certifiedWallet("C=US, O=Acme, CN=localhost", serverWallet);
    port = freePort();
    sslPort = freePort();
    server = DirectoryServer.start("stubs/directory.ldif", port, sslPort, serverWallet.getPath(), "welcome1");
    client = certifiedWallet("C=US, O=Acme, CN=user", new File(tmp.getRoot(), "client"));
  }

  @After
  public void stopDirectory() {
    server.shutDown(true);
  }

  @Test
  public void passwordUploadTriesTheWalletPasswordThenTheTypedOne() throws Exception {
    assertFalse(client.uploadWallet("localhost", port, USER, null, false));
    assertTrue(client.uploadWallet("localhost", port, USER, "directory1", false));
    assertNotNull(server.getEntry(USER).getAttributeValueBytes("userPKCS12"));
  }

  @Test
  public void sslUploadLogsInWithTheWalletCertificate() throws Exception {
    assertTrue(client.uploadWallet("localhost", sslPort, client.getCertificateAt(0).getSubject(), null, true));
    assertNotNull(server.getEntry(USER).getAttributeValueBytes("userPKCS12"));
  }

  @Test
  public void downloadedWalletOpensWithItsOwnPassword() throws Exception {
    client.uploadWallet("localhost", port, USER, "directory1", false);
    OwmoWalletClient other = new OwmoWalletClient();
    assertTrue(other.downloadWallet("localhost", port, USER, "directory1"));
    assertFalse(other.openDownloadedWallet("directory1"));
    assertTrue(other.openDownloadedWallet("welcome1"));
    assertEquals(1, other.getKeyPairEntryCount());
    assertEquals(2, other.getItemState(0));
    assertEquals("CN=user, O=Acme, C=US", other.getCertificateAt(0).getSubject());
    assertEquals(10, other.getCertificateTotal());
  }

  @Test
  public void wrongDirectoryPasswordIsRefused() throws Exception {
    client.uploadWallet("localhost", port, USER, "directory1", false);
    assertFalse(new OwmoWalletClient().downloadWallet("localhost", port, USER, "wrong"));
  }
}
