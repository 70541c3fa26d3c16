package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.*;
import static oracle.security.admin.wltmgr.owma.WindowDriver.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;

import oracle.ewt.statusBar.StatusBarTextItem;

import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZWinRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Windows variant: wallets kept in the registry (needs a display). */
public class WindowsJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private WindowDriver window;

  @Before
  public void start() throws Exception {
    System.setProperty("owm.default.wallet", tmp.newFolder("default").getPath());
    System.setProperty("owm.registry", tmp.newFolder("registry").getPath());
    NZNative.isWindows = true;
    window = new WindowDriver();
  }

  @After
  public void stop() {
    window.close();
    NZNative.isWindows = false;
  }

  private String status() {
    return OwmaAppTest.find(window.frame, StatusBarTextItem.class).get(0).getText();
  }

  /** A new wallet (password welcome12) in registry mode, saved to the key KEY1. */
  private void savedToKey() throws Exception {
    window.command("WALLET_USE_WINDOWS_REGISTRY");
    window.command("WALLET_NEW", window.yes(), passwords("welcome12", "welcome12"), window.no());
    window.command("WALLET_SAVE", press("OK", "key1"), window.yes());
  }

  @Test
  public void useWindowsRegistryTurnsRegistryModeOnAndOff() throws Exception {
    assertTrue(window.component() instanceof WinDetailComponent);
    window.command("WALLET_USE_WINDOWS_REGISTRY");
    assertTrue(status().startsWith("Use Windows Registry"));
    assertEquals(24, window.wallet().getRioType());
    window.command("WALLET_USE_WINDOWS_REGISTRY");
    assertEquals(21, window.wallet().getRioType());
  }

  @Test
  public void keyDialogListsTheKeysAndCreatesAMissingOne() throws Exception {
    new NZWinRegistry("OLD1").createKey();
    new NZWinRegistry("OLD2").createKey();
    List<String> listed = new ArrayList<>();
    window.command("WALLET_USE_WINDOWS_REGISTRY");
    window.command("WALLET_NEW", window.yes(), passwords("welcome12", "welcome12"), window.no());
    window.command("WALLET_SAVE", d -> {
      JList keys = OwmaAppTest.find(d, JList.class).get(0);
      for (int i = 0; i < keys.getModel().getSize(); i++)
        listed.add((String) keys.getModel().getElementAt(i));
      press("OK", "new key").answer(d);
    }, window.yes());
    assertEquals(Arrays.asList("DEFAULT", "OLD1", "OLD2"), listed);
    assertTrue(new NZWinRegistry("NEW KEY").isWalletExists("ewallet.p12"));
  }

  @Test
  public void walletSavedToAKeyOpensAgainWithItsPassword() throws Exception {
    savedToKey();
    window.command("WALLET_CLOSE");
    window.command("WALLET_OPEN", press("OK", "key1"), passwords("welcome34"), window.yes(), passwords("welcome12"));
    assertTrue(window.wallet().isWalletLoaded());
    assertEquals("KEY1", window.wallet().getWalletLocation());
  }

  @Test
  public void deleteRemovesTheWalletFromItsKey() throws Exception {
    savedToKey();
    window.command("WALLET_DEL", passwords("welcome12"), window.yes());
    assertFalse(new NZWinRegistry("KEY1").isWalletExists("ewallet.p12"));
  }

  @Test
  public void saveInSystemDefaultWritesTheDefaultKey() throws Exception {
    window.command("WALLET_USE_WINDOWS_REGISTRY");
    window.command("WALLET_NEW", window.yes(), passwords("welcome12", "welcome12"), window.no());
    window.command("WALLET_SAVE_SYS");
    assertTrue(new NZWinRegistry("DEFAULT").isWalletExists("ewallet.p12"));
  }

  @Test
  public void autoLoginWritesItsEntryInTheKey() throws Exception {
    savedToKey();
    window.command("WALLET_EXP_SSO");
    assertTrue(new NZWinRegistry("KEY1").isWalletExists("cwallet.sso"));
    window.command("WALLET_EXP_SSO");
    assertFalse(new NZWinRegistry("KEY1").isWalletExists("cwallet.sso"));
  }
}
