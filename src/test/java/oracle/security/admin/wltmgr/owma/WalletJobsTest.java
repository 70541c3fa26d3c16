package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.*;
import static oracle.security.admin.wltmgr.owma.WindowDriver.*;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.nio.file.Files;
import java.util.Arrays;

import javax.security.auth.x500.X500Principal;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.security.wallet.TestCA;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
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

  /** A new wallet (password welcome12) with a request for CN=host of "Gizmo, Inc." from the window. */
  private void newWalletWithRequest() throws Exception {
    window.command("WALLET_NEW", passwords("welcome12", "welcome12"), window.yes(),
        ok("host", "Unit", "Gizmo, Inc.", "Town", "CA"), window.yes());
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
    w.addCertRequest("C=US, O=Acme, CN=host", 512);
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
    window.command("WALLET_NEW", passwords("short1", "short1"), window.yes(),
        passwords("welcome12", "welcome13"), window.yes(),
        passwords("welcome12", "welcome12"), window.no());
    assertTrue(window.messages.get(0).startsWith("Password must have a minimum length of eight characters"));
    assertTrue(window.messages.get(1).startsWith("The passwords did not match."));
    assertEquals(Arrays.asList("Wallet", "Certificate: [Empty]", "Trusted Certificates"), window.rows().subList(0, 3));
    assertTrue(window.wallet().matchesPassword("welcome12"));
    assertEquals(9, window.wallet().getCertificateTotal());
    window.select("Certificate: [Empty]");
    assertEquals("1", detail());
  }

  @Test
  public void createCertificateRequest() throws Exception {
    newWalletWithRequest();
    assertEquals(Arrays.asList("Wallet", REQUEST, "Trusted Certificates", "Class 1 Public Primary Certification Authority"),
        window.rows().subList(0, 4));
    assertEquals("CN=host, OU=Unit, O=Gizmo\\, Inc., L=Town, ST=CA, C=US", window.wallet().getCertRequestSubject());
    X500Name subject = ((PKCS10CertificationRequest) new PEMParser(
        new StringReader(window.wallet().getCertRequestBase64(0))).readObject()).getSubject();
    assertEquals("Gizmo, Inc.", subject.getRDNs(BCStyle.O)[0].getFirst().getValue().toString());
    assertEquals(512, window.wallet().getCertRequestInfo(0).getKeySize());
  }

  @Test
  public void createCertificateRequestWithAdvancedDn() throws Exception {
    newWalletWithRequest();
    window.command("CERT_CREAT", choose(0, "Germany", choose(1, "512", press("Advanced"))),
        ok("C=DE, O=Acme, CN=second"), window.yes());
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

  @Test
  public void openWalletAsksForItsPassword() throws Exception {
    File dir = savedWallet();
    new File(dir, "cwallet.sso").createNewFile();
    window.command("WALLET_OPEN", directory(dir), passwords("wrong1234"), window.yes(), passwords("welcome12"));
    assertTrue(window.messages.get(0).startsWith("The password is incorrect."));
    assertEquals(Arrays.asList("Wallet", READY, "Trusted Certificates"), window.rows().subList(0, 3));
    assertTrue(window.component() instanceof WalletDetailComponent
        && ((WalletDetailComponent) window.component()).isAutologinEnabled());
  }

  @Test
  public void openWalletStopsAfterThreeWrongPasswords() throws Exception {
    window.command("WALLET_OPEN", directory(savedWallet()), passwords("wrong1234"), window.yes(),
        passwords("wrong1234"), window.yes(), passwords("wrong1234"), window.yes());
    assertFalse(window.wallet().isWalletLoaded());
  }

  @Test
  public void closeOffersToSaveTheChangedWallet() throws Exception {
    File dir = savedWallet();
    window.command("WALLET_OPEN", directory(dir), passwords("welcome12"));
    window.command("CERT_CREAT", ok("second"), window.yes());
    window.command("WALLET_CLOSE", window.yes(), window.yes());
    assertEquals(Arrays.asList("Wallet"), window.rows());
    OwmoWalletClient reopened = new OwmoWalletClient();
    assertTrue(reopened.loadWallet(dir.getPath(), "welcome12"));
    assertEquals(2, reopened.getKeyPairEntryCount());
  }

  @Test
  public void saveAsAndSaveInSystemDefault() throws Exception {
    newWalletWithRequest();
    File dir = tmp.newFolder("saved");
    window.command("WALLET_SAVE", directory(dir));
    assertTrue(new File(dir, "ewallet.p12").isFile());
    File other = tmp.newFolder("other");
    window.command("WALLET_SAVE_AS", directory(other));
    assertTrue(new File(other, "ewallet.p12").isFile());
    window.command("WALLET_SAVE_SYS");
    assertTrue(new File(System.getProperty("owm.default.wallet"), "ewallet.p12").isFile());
    assertFalse(new File(System.getProperty("owm.default.wallet"), "cwallet.sso").exists());
  }

  @Test
  public void autoLoginWritesAndRemovesTheLoginFile() throws Exception {
    File dir = savedWallet();
    window.command("WALLET_OPEN", directory(dir), passwords("welcome12"));
    window.command("WALLET_EXP_SSO");
    assertTrue(new File(dir, "cwallet.sso").isFile());
    window.command("WALLET_EXP_SSO");
    assertFalse(new File(dir, "cwallet.sso").exists());
  }

  @Test
  public void changePasswordThenSave() throws Exception {
    File dir = savedWallet();
    window.command("WALLET_OPEN", directory(dir), passwords("welcome12"));
    window.command("WALLET_PASS", passwords("wrong1234", "welcome34", "welcome34"), window.yes(),
        passwords("welcome12", "welcome34", "welcome34"));
    window.command("WALLET_SAVE");
    assertFalse(new OwmoWalletClient().loadWallet(dir.getPath(), "welcome12"));
    assertTrue(new OwmoWalletClient().loadWallet(dir.getPath(), "welcome34"));
  }

  @Test
  public void deleteWalletAsksForItsPassword() throws Exception {
    File dir = savedWallet();
    window.command("WALLET_OPEN", directory(dir), passwords("welcome12"));
    window.command("WALLET_DEL", passwords("wrong1234"), window.yes(), passwords("welcome12"), window.yes());
    assertFalse(new File(dir, "ewallet.p12").exists());
    assertEquals(Arrays.asList("Wallet"), window.rows());
  }

  /** A wallet with a request, its certificate and the trusted test CA, opened in the window. */
  private File openedWallet() throws Exception {
    File dir = savedWallet();
    window.command("WALLET_OPEN", directory(dir), passwords("welcome12"));
    return dir;
  }

  @Test
  public void importAndRemoveTrustedCertificate() throws Exception {
    newWalletWithRequest();
    window.command("CERT_IMP_TC", check(0, ok()), ok(ca.pem()));
    assertTrue(window.rows().contains("Acme CA"));
    window.select("Acme CA");
    window.command("CERT_REM_TC", window.yes());
    assertFalse(window.rows().contains("Acme CA"));
    assertEquals(9, window.wallet().getCertificateTotal());
  }

  @Test
  public void trustedCertificateOfAnInstalledCertificateStays() throws Exception {
    openedWallet();
    window.select("Acme CA");
    window.command("CERT_REM_TC", window.yes(), window.yes());
    assertTrue(window.messages.get(1).startsWith("Could not delete the selected trusted certificate."));
    assertTrue(window.rows().contains("Acme CA"));
  }

  @Test
  public void removeUserCertificateThenItsRequest() throws Exception {
    openedWallet();
    window.select(READY);
    window.command("CERT_REM_CR", window.yes());
    assertTrue(window.messages.get(0).startsWith("A Certificate Request cannot be deleted"));
    window.command("CERT_REM_USERCERT", window.yes());
    assertEquals(Arrays.asList("Wallet", REQUEST, "Trusted Certificates"), window.rows().subList(0, 3));
    window.select(REQUEST);
    window.command("CERT_REM_CR", window.yes());
    assertEquals(0, window.wallet().getKeyPairEntryCount());
    assertEquals(Arrays.asList("Wallet", "Certificate: [Empty]", "Trusted Certificates"), window.rows().subList(0, 3));
  }

  @Test
  public void exportUserCertificateRequestAndTrustedCertificates() throws Exception {
    openedWallet();
    window.select(READY);
    File cert = new File(tmp.getRoot(), "user.txt");
    window.command("CERT_EXP_UC", file(cert));
    X509Certificate exported = (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(new FileInputStream(cert));
    assertEquals("CN=host, O=Acme, C=US", exported.getSubjectX500Principal().getName(X500Principal.RFC1779));
    assertEquals("CN=Acme CA, O=Acme, C=US", exported.getIssuerX500Principal().getName(X500Principal.RFC1779));
    File request = new File(tmp.getRoot(), "request.txt");
    window.command("CERT_EXP_CR", file(request));
    assertTrue(read(request).startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----\n"));
    window.select("Acme CA");
    File trusted = new File(tmp.getRoot(), "trusted.txt");
    window.command("CERT_EXP_TCR", file(trusted));
    assertEquals(ca.pem().replaceAll("\\s", ""), read(trusted).replaceAll("\\s", ""));
    File all = new File(tmp.getRoot(), "all.txt");
    window.command("CERT_EXP_TC_ALL", file(new File(tmp.getRoot(), "missing/all.txt")), window.yes(), file(all));
    assertEquals(10, read(all).split("-----BEGIN CERTIFICATE-----").length - 1);
    assertTrue(read(all).startsWith("# Subject Name: OU=Class 1 Public Primary Certification Authority"));
  }

  @Test
  public void exportWalletWritesItsCertificateKeyAndTrustedCertificates() throws Exception {
    openedWallet();
    File text = new File(tmp.getRoot(), "wallet.txt");
    window.command("CERT_EXP_WALLET", file(text));
    String exported = read(text);
    assertTrue(exported.startsWith("# Subject Name: CN=host, O=Acme, C=US\n"));
    assertTrue(exported.contains("-----BEGIN ENCRYPTED PRIVATE KEY-----"));
    assertEquals(11, exported.split("-----BEGIN CERTIFICATE-----").length - 1);
  }

  /** The texts of the text fields and areas of the detail pane, and its table cells. */
  private String detail() throws Exception {
    StringBuilder texts = new StringBuilder();
    SwingUtilities.invokeAndWait(() -> {
      Component pane = OwmaAppTest.find(window.frame, TreeDetailAppComponent.TreeDetail.class).get(0);
      for (LWTextComponent t : OwmaAppTest.find(pane, LWTextComponent.class))
        texts.append(t.getText()).append('|');
      for (JTable t : OwmaAppTest.find(pane, JTable.class))
        for (int r = 0; r < t.getRowCount(); r++)
          texts.append(t.getValueAt(r, 1)).append('|');
      texts.append(OwmaAppTest.find(pane, MultiLineLabel.class).size());
    });
    return texts.toString();
  }

  @Test
  public void selectingANodeShowsItsPage() throws Exception {
    openedWallet();
    window.command("CERT_CREAT", ok("second"), window.yes());
    window.select("Wallet");
    assertTrue(detail().endsWith("1"));
    window.select(READY);
    assertTrue(detail().startsWith("CN=host, O=Acme, C=US|CN=Acme CA, O=Acme, C=US|3|0x"));
    window.select(REQUEST);
    assertTrue(detail().contains("|-----BEGIN NEW CERTIFICATE REQUEST-----\n"));
    window.select("Trusted Certificates");
    assertTrue(detail().startsWith("Class 1 Public Primary Certification Authority|"));
    assertTrue(detail().contains("|Acme CA|"));
    window.select("Acme CA");
    assertTrue(detail().startsWith("CN=Acme CA, O=Acme, C=US|CN=Acme CA, O=Acme, C=US|"));
  }

  @Test
  public void rightClickMenusRunTheSameJobs() throws Exception {
    openedWallet();
    window.popup("Wallet", 9524, ok("second"), window.yes());
    assertEquals(2, window.wallet().getKeyPairEntryCount());
    window.popup("Trusted Certificates", 9531, check(0, ok()), ok(new TestCA("CN=Other CA").pem()));
    assertTrue(window.rows().contains("Other CA"));
    window.popup("Other CA", 9543, window.yes());
    assertFalse(window.rows().contains("Other CA"));
  }

  @Test
  public void closingTheWindowAsksBeforeItExits() throws Exception {
    openedWallet();
    window.command("CERT_CREAT", ok("second"), window.yes());
    window.act(() -> window.frame.dispatchEvent(new WindowEvent(window.frame, WindowEvent.WINDOW_CLOSING)), window.no());
    assertTrue(window.messages.get(1).startsWith("Are you sure you want to exit"));
    assertTrue(window.frame.isDisplayable());
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(java.security.Permission p) {
      }

      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      window.command("WALLET_EXIT", window.no());
    } finally {
      System.setSecurityManager(before);
    }
    assertTrue(window.messages.get(2).startsWith("Do you want  to save the current wallet?"));
    assertFalse(window.frame.isDisplayable());
  }
}
