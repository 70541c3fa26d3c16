package oracle.security.wallet;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The two command-line mains and the debug main, run as a user runs them. */
public class CommandLineTest {
  private int exitCode;

  private String run(String main, String... args) throws Exception {
    List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
        "-Djava.library.path=" + System.getProperty("java.library.path"),
        "-cp", System.getProperty("java.class.path"), main));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    p.getOutputStream().close();
    String out = new String(p.getInputStream().readAllBytes());
    exitCode = p.waitFor();
    return out;
  }

  @Test
  public void dnCheckReportsItsVerdict() throws Exception {
    assertTrue(run("oracle.security.wallet.DNCheck", "C=US, ST=CA, L=SF, O=Example Org, OU=security, CN=host")
        .startsWith("DN String Validation returned: TRUE\nEnd of parsing"));
    assertTrue(run("oracle.security.wallet.DNCheck", "CN=a=b").contains("returned: FALSE"));
    assertEquals("Provide DN String input. Exiting..\n", run("oracle.security.wallet.DNCheck"));
    assertEquals(254, exitCode);
  }

  @Test
  public void dnCheckRules() {
    for (String dn : new String[] {"CN=a;O=b", "O=\"Acme, Inc.\", C=US", "OU=R/D, CN=x", "CN=a,,O=b",
        "E=a_b@c.com, O=3Com & Co"})
      assertTrue(dn, new DNCheck(dn).validate());
    for (String dn : new String[] {"CN=", "CN", "=x", " ", "CN;x=y", "OU=R/D=x"})
      assertFalse(dn, new DNCheck(dn).validate());
  }

  @Test
  public void debugMainPrints() {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes));
    try {
      DBG.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertEquals("This is a test string with value => 123\n", bytes.toString());
  }

  /** The tester's own fixed paths: its trust points, its wallets and the certificate it installs. */
  @Test
  public void walletCertTesterBuildsTheRequestWalletThenReloadsIt() throws Exception {
    Files.createDirectories(Paths.get("/home/testuser/CERTS"));
    Files.createDirectories(Paths.get("/tmp/WALLETS/WALLET_CR"));
    Files.createDirectories(Paths.get("/tmp/WALLETS/WALLET_WITH_CERT"));
    Files.deleteIfExists(Paths.get("/tmp/WALLETS/WALLET_CR/ewallet.p12"));
    Files.deleteIfExists(Paths.get("/tmp/WALLETS/WALLET_1024CR"));
    Files.write(Paths.get("/home/testuser/CERTS/cert1.txt"), new TestCA("CN=CA One").pem().getBytes());
    Files.write(Paths.get("/home/testuser/CERTS/cert2.txt"), new TestCA("CN=CA Two").pem().getBytes());

    String out = run("oracle.security.wallet.owmcl.WalletCertTester", "CR");
    assertTrue(out.contains("Exported cert request to :file:/tmp/WALLETS/WALLET_1024CR\n"
        + "installed TP cert from /home/testuser/CERTS/cert1.txt\n"
        + "installed TP cert from /home/testuser/CERTS/cert2.txt\n"));
    assertTrue(out.contains("PTP Count: 2\n"));
    assertTrue(out.contains("Stored encrypted CR Wallet in dir:/tmp/WALLETS/WALLET_CR\n"));
    assertTrue(new File("/tmp/WALLETS/WALLET_CR/ewallet.p12").isFile());

    // a certificate for the exported request, from a CA the wallet does not trust
    String request = new String(Files.readAllBytes(Paths.get("/tmp/WALLETS/WALLET_1024CR")));
    Files.write(Paths.get("/tmp/WALLETS/WALLET_WITH_CERT/b64cert.txt"), new TestCA("CN=CA Three").sign(request).getBytes());
    out = run("oracle.security.wallet.owmcl.WalletCertTester");
    assertTrue(out.contains("***>Entering a block for expected failure..\n"
        + "failed to install Cert when CA cert not present\n"));
    assertEquals(0, exitCode);
  }
}
