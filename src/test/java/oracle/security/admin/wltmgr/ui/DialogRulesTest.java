package oracle.security.admin.wltmgr.ui;

import static org.junit.Assert.*;

import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The wallet manager's dialogs, built without showing them (needs a display). */
public class DialogRulesTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final BufferedFrame frame = new BufferedFrame("test");

  @After
  public void close() {
    frame.dispose();
  }

  @Test
  public void certRequestDialogReadsASubjectWithBareCommas() {
    CreateCertReqDialog dialog = new CreateCertReqDialog(frame, "Request", "CN=host,OU=Unit,O=Acme,C=US");
    assertEquals("host", dialog.getCommonName());
    assertEquals("Unit", dialog.getOrgUnit());
    assertEquals("Acme", dialog.getOrganization());
  }

  @Test
  public void certRequestDialogSelectsTheSubjectsCountry() {
    assertEquals("NZ", new CreateCertReqDialog(frame, "Request", "CN=host, O=Acme, C=NZ").getCountry());
  }

  @Test
  public void registryKeyDialogWithNoKeysOffersTheDefaultKey() throws Exception {
    System.setProperty("owm.registry", tmp.getRoot().getPath());
    tmp.newFolder("SOFTWARE", "ACME", "WALLETS");
    assertEquals("DEFAULT", new RegistryKeyDialog(frame, "Key").getKeyName());
  }
}
