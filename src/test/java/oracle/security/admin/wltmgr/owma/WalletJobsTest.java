package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.*;
import static oracle.security.admin.wltmgr.owma.WindowDriver.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.wallet.TestCA;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The wallet jobs of the window's menus and tree, run as a user runs them (needs a display). */
public class WalletJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private WindowDriver window;
  private TestCA ca;
  private static final String REQUEST = "Certificate: [Requested]";
  private static final String READY = "Certificate: [Ready]";

  @Before
  public void start() throws Exception {
    System.setProperty("owm.default.wallet", tmp.newFolder("default").getPath());
    window = new WindowDriver();
    ca = new TestCA("C=US, O=Acme, CN=Acme CA");
  }

  @After
  public void stop() {
    window.close();
  }

  /** A new wallet (password welcome12) with a request for CN=host from the window. */
  private void newWalletWithRequest() throws Exception {
    window.command("WALLET_NEW", ok("welcome12", "welcome12"), window.yes(),
        ok("host", "Unit", "Acme", "Town", "CA"), window.yes());
  }

  /** The certificate of the test CA for the wallet's request. */
  private String certificate() throws Exception {
    return ca.sign(window.wallet().getCertRequestBase64(0));
  }

  /** A saved wallet with a request and its certificate from the test CA, trusted. */
  private File savedWallet() throws Exception {
    File dir = tmp.newFolder("wallet");
    OwmoWalletClient w = new OwmoWalletClient();
    w.createWallet("welcome12");
    w.addCertRequest2("C=US, O=Acme, CN=host", 512);
    w.installB64Cert("NZDST_CLEAR_PTP", ca.pem());
    w.installB64Cert("NZDST_CERTIFICATE", ca.sign(w.getCertRequestBase64(0)));
    w.saveWallet(dir.getPath());
    return dir;
  }

  private File write(String name, String text) throws Exception {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), text.getBytes());
    return f;
  }

  private String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()));
  }

  @Test
  public void newWalletChecksThePasswordRules() throws Exception {
    window.command("WALLET_NEW", ok("short1", "short1"), window.yes(),
        ok("welcome12", "welcome13"), window.yes(),
        ok("welcome12", "welcome12"), window.no());
    assertTrue(window.messages.get(0).startsWith("Password must have a minimum length of eight characters"));
    assertTrue(window.messages.get(1).startsWith("The passwords did not match."));
    assertEquals(Arrays.asList("Wallet", "Certificate: [Empty]", "Trusted Certificates"), window.rows().subList(0, 3));
    assertTrue(window.wallet().matchesPersonaType("welcome12"));
    assertEquals(9, window.wallet().getCertificateTotal());
  }

  @Test
  public void createCertificateRequest() throws Exception {
    newWalletWithRequest();
    assertEquals(Arrays.asList("Wallet", REQUEST, "Trusted Certificates", "Class 1 Public Primary Certification Authority"),
        window.rows().subList(0, 4));
    assertEquals("CN=host, OU=Unit, O=Acme, L=Town, ST=CA, C=US", window.wallet().getCertRequestSubject());
    assertEquals(512, window.wallet().getCertRequestInfo(0).getKeySize());
  }

  @Test
  public void createCertificateRequestWithAdvancedDn() throws Exception {
    newWalletWithRequest();
    window.command("CERT_CREAT", choose(0, "Germany", choose(1, "512", press("Advanced"))),
        ok("CN=second, O=Acme, C=DE"), window.yes());
    assertEquals(Arrays.asList("Wallet", REQUEST, REQUEST, "Trusted Certificates"), window.rows().subList(0, 4));
    assertEquals("CN=second, O=Acme, C=DE", window.wallet().getCertRequestInfo(1).getIdentity());
    assertEquals(512, window.wallet().getCertRequestInfo(1).getKeySize());
  }

  @Test
  public void importUserCertificateOffersItsCaFirst() throws Exception {
    newWalletWithRequest();
    window.command("CERT_IMP", check(0, ok()), ok(certificate()), window.yes(),
        check(0, ok()), ok(ca.pem()));
    assertTrue(window.messages.get(2).startsWith("User certificate import has failed because the CA certificate does not exist."));
    assertEquals(Arrays.asList("Wallet", READY, "Trusted Certificates"), window.rows().subList(0, 3));
    assertEquals(10, window.wallet().getCertificateTotal());
  }

  @Test
  public void importUserCertificateFromFile() throws Exception {
    newWalletWithRequest();
    window.command("CERT_IMP_TC", check(0, ok()), ok(ca.pem()));
    window.command("CERT_IMP", ok(), file(write("user.txt", certificate())));
    assertEquals(2, window.wallet().getItemState(0));
  }
}
