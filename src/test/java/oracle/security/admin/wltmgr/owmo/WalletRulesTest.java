package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.*;

import java.util.Vector;

import oracle.security.admin.wltmgr.ui.TcIdComparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

import org.junit.Test;

/** The rules that the wallet jobs rest on. */
public class WalletRulesTest {
  @Test
  public void newPasswordsNeedEightCharactersWithALetterAndAnotherCharacter() {
    assertTrue(new PasswordChecker("abcdefg1").isComplex());
    assertTrue(new PasswordChecker("1234567a").isComplex());
    assertFalse(new PasswordChecker("abcdef1").isComplex());
    assertFalse(new PasswordChecker("abcdefgh").isComplex());
    assertFalse(new PasswordChecker("12345678").isComplex());
    assertFalse(new PasswordChecker("").isComplex());
    assertTrue(new PasswordChecker("abcdefg1").matches("abcdefg1"));
    assertFalse(new PasswordChecker("abcdefg1").matches("abcdefg2"));
  }

  @Test
  public void distinguishedNamesTurnBetweenTheirShownAndStoredOrder() {
    String shown = OwmoWalletClient.formatDistinguishedName("C=US,O=Acme,CN=host");
    assertEquals("CN=host, O=Acme, C=US", shown);
    assertEquals("C=US, O=Acme, CN=host", OwmoWalletClient.formatDistinguishedName(shown));
    assertEquals("CN=x,OU=y, C=US", OwmoWalletClient.normalizeDn("cn=x,ou=y, c=US"));
    assertEquals("host", OwmoWalletClient.getDnAttribute(shown, "CN", ","));
    assertEquals("null", OwmoWalletClient.getDnAttribute(shown, "L", ","));
    assertEquals("John", OwmoWalletClient.extractCommonName("CN=John, O=Acme"));
  }

  @Test
  public void requestDnValuesAreEscapedOnce() {
    String escaped = OwmoWalletClient.formatDn("C=US, O=Gizmo, Inc., CN=a+b");
    assertEquals("C=US, O=Gizmo\\, Inc., CN=a\\+b", escaped);
    assertEquals(escaped, OwmoWalletClient.formatDn(escaped));
    assertEquals("CN=a+UID=b, O=\\#1 \\<x\\>", OwmoWalletClient.formatDn("CN=a+UID=b, O=#1 <x>"));
  }

  @Test
  public void trustedCertificatesSortByTheirNumber() {
    Vector items = new Vector();
    for (int i : new int[] {10, 2, 1})
      items.add(new TreeItemData("TC:" + i, "TC" + i, "name", null));
    items.sort((a, b) -> new TcIdComparator().compare((TreeItemData) a, (TreeItemData) b));
    assertEquals("TC1", ((TreeItemData) items.get(0)).id);
    assertEquals("TC10", ((TreeItemData) items.get(2)).id);
  }
}
