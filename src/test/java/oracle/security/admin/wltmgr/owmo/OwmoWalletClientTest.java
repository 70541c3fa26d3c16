package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.*;

import java.io.File;

import oracle.security.wallet.TestCA;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The wallet jobs as the window runs them through the wallet client. */
public class OwmoWalletClientTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private OwmoWalletClient client;
  private TestCA ca;

  @Before
  public void newWalletWithRequest() throws Exception {
    client = new OwmoWalletClient();
    assertTrue(client.createWallet("welcome1"));
    assertTrue(client.addCertRequest("C=US, O=Acme, CN=host", 512));
    ca = new TestCA("C=US, O=Acme, CN=Acme CA");
  }

  private String userCertificate() throws Exception {
    return ca.sign(client.getCertRequestBase64(0));
  }

  @Test
  public void newWalletHasTheDefaultTrustPointsAndTheRequest() throws Exception {
    assertEquals(9, client.getCertificateTotal());
    assertEquals("GTE CyberTrust Root", client.getCertificateNames()[4]);
    assertEquals(1, client.getKeyPairEntryCount());
    assertEquals(1, client.getItemState(0));
    assertEquals("CN=host, O=Acme, C=US", client.getCertRequestSubject());
    assertEquals(512, client.getCertRequestInfo(0).getKeySize());
    assertTrue(client.getCertRequestBase64(0).startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----\n"));
  }

  @Test
  public void userCertificateNeedsItsCaAsTrustedCertificate() throws Exception {
    String cert = userCertificate();
    assertEquals(-1, client.installB64Cert("NZDST_CERTIFICATE", cert));
    assertEquals(0, client.installB64Cert("NZDST_CLEAR_PTP", ca.pem()));
    assertEquals(10, client.getCertificateTotal());
    assertEquals(0, client.installB64Cert("NZDST_CERTIFICATE", cert));
    client.refreshKeyPairCounts();
    assertEquals(2, client.getItemState(0));
    assertEquals("CN=host, O=Acme, C=US", client.getCertificateAt(0).getSubject());
    assertEquals("CN=Acme CA, O=Acme, C=US", client.getCertificateAt(0).getIssuer());
    assertEquals(cert.replaceAll("\\s", ""), client.getCertificateB64ByKeyPairs(0).replaceAll("\\s", ""));
    // the same certificate once more, and one that belongs to no request
    assertEquals(-2, client.installB64Cert("NZDST_CERTIFICATE", cert));
    assertEquals(-2, client.installB64Cert("NZDST_CERTIFICATE", ca.pem()));
  }

  @Test
  public void trustedCertificateIsNamedByItsCommonName() throws Exception {
    assertEquals(0, client.installB64Cert("NZDST_CLEAR_PTP", new TestCA("CN=Other CA, O=Acme, C=US").pem()));
    assertEquals("Other CA", client.getCertificateNames()[9]);
    assertEquals("Other CA", ((String[]) client.listCertificates().elementAt(9))[0]);
  }

  @Test
  public void newWalletAfterAnotherHoldsOnlyItsOwnEntries() throws Exception {
    assertTrue(client.createWallet("welcome2"));
    assertEquals(0, client.getKeyPairEntryCount());
    assertEquals(9, client.getCertificateTotal());
  }

  @Test
  public void trustedCertificateStaysWhileAUserCertificateChainsToIt() throws Exception {
    client.installB64Cert("NZDST_CLEAR_PTP", ca.pem());
    client.installB64Cert("NZDST_CERTIFICATE", userCertificate());
    client.refreshKeyPairCounts();
    assertFalse(client.deleteTrustPoint(9));
    assertFalse(client.deleteCertRequest(0));
    assertTrue(client.deleteCertByKeyPairCount(0));
    client.refreshKeyPairCounts();
    assertEquals(1, client.getItemState(0));
    assertTrue(client.deleteTrustPoint(9));
    assertEquals(9, client.getCertificateTotal());
    assertTrue(client.deleteTrustPoint(0));
    assertEquals("Class 2 Public Primary Certification Authority", client.getCertificateNames()[0]);
    assertTrue(client.deleteCertRequest(0));
    client.refreshKeyPairCounts();
    assertEquals(0, client.getKeyPairEntryCount());
  }

  @Test
  public void savedWalletOpensOnlyWithItsPassword() throws Exception {
    client.installB64Cert("NZDST_CLEAR_PTP", ca.pem());
    client.installB64Cert("NZDST_CERTIFICATE", userCertificate());
    assertTrue(client.addCertRequest("C=US, CN=second", 768));
    String dir = tmp.getRoot().getPath();
    assertTrue(client.saveWallet(dir));
    assertTrue(client.storeSsoWallet(dir));
    assertTrue(new File(dir, "cwallet.sso").isFile());

    OwmoWalletClient reader = new OwmoWalletClient();
    assertFalse(reader.loadWallet(dir, "welcome2"));
    assertTrue(reader.loadWallet(dir, "welcome1"));
    assertEquals(2, reader.getKeyPairEntryCount());
    assertEquals(2, reader.getItemState(0));
    assertEquals(1, reader.getItemState(1));
    assertEquals("CN=host, O=Acme, C=US", reader.getCertificateAt(0).getSubject());
    assertEquals("CN=second, C=US", reader.getCertRequestInfo(1).getIdentity());
    assertEquals(client.getCertificateNames()[9], reader.getCertificateNames()[9]);
    assertTrue(reader.getPrivateKeyB64(0).startsWith("-----BEGIN ENCRYPTED PRIVATE KEY-----\n"));
    // a new request after the reload gets an id of its own
    assertTrue(reader.addCertRequest("C=US, CN=third", 512));
    assertEquals(3, reader.getKeyPairEntryCount());
    assertEquals("CN=host, O=Acme, C=US", reader.getCertificateAt(0).getSubject());
    assertNull(reader.getCertificateAt(2));
  }

  @Test
  public void changedPasswordTakesEffectOnTheNextSave() throws Exception {
    String dir = tmp.getRoot().getPath();
    assertTrue(client.matchesPassword("welcome1"));
    assertTrue(client.setWalletPassword("newpass12"));
    assertTrue(client.saveWallet(dir));
    assertFalse(new OwmoWalletClient().loadWallet(dir, "welcome1"));
    assertTrue(new OwmoWalletClient().loadWallet(dir, "newpass12"));
  }

  @Test
  public void deleteRemovesTheWalletFile() throws Exception {
    String dir = tmp.getRoot().getPath();
    client.saveWallet(dir);
    assertTrue(client.clearWalletData());
    assertFalse(new File(dir, "ewallet.p12").exists());
    assertFalse(client.saveWallet(new File(dir, "missing").getPath()));
  }
}
