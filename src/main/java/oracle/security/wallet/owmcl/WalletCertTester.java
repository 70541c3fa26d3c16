/*
 * Drives a scripted run of the wallet API against one shared wallet field. main first creates an
 * empty password-protected wallet, then either builds a wallet with a cert request and two trust
 * points and stores it, or reloads that stored wallet, installs a user certificate before and
 * after adding its trust point, stores it elsewhere and reads it back. Both paths then delete
 * certificates in an order where the first CA deletion is expected to fail, reload the wallet five
 * times in a row, and try storing to unwritable locations. Every instance method works on persona
 * 0 of the wallet field, so setWallet, createWallet or reopenWallet must run before any other
 * instance method.
 */
package oracle.security.wallet.owmcl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import oracle.security.wallet.DBG;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;

public class WalletCertTester {

	/**
	 * Trust point that the reload path in main installs between the two user-certificate attempts;
	 * it is a PEM block with literal newline separators, handed to installB64Cert unchanged.
	 */
	public static final String pemCertificate = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==\n-----END CERTIFICATE-----\n";

	/**
	 * Reads the whole file into one buffer sized by File.length() and decodes it with the platform
	 * default charset. Any exception, including a missing file, is caught, and the method returns
	 * the four-character text "null" rather than a null reference.
	 */
	public String readFile(String dirName, String fileName) {
		try {
			File f = new File(dirName, fileName);
			FileInputStream fis = new FileInputStream(f);
			// The long length is cast to int, so the buffer size assumes the file fits in an int;
			// only one read call is made.
			byte[] buf = new byte[(int) f.length()];
			fis.read(buf);
			fis.close();
			return new String(buf);
		} catch (Exception e) {
		}
		return "null";
	}

	/**
	 * Prints the UTP, PTP and ETP certificates of persona 0 in that order, each section headed by
	 * its count, with the same fields printCertificate shows. Persona 0 is looked up again on
	 * every iteration; a null wallet field gives NullPointerException.
	 */
	public void printPersonaCertificates() {
		int utpCount = wallet.getPersonabyIndex(0).getUTPCount();
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		System.out.println("UTP Count: " + utpCount);
		// Indices run from 0 to count minus 1, so an empty list prints only its header and count.
		for (int i = 0; i < utpCount; i++) {
			NZCertificate cert = wallet.getPersonabyIndex(0).getUTPCertificate(
					i);
			System.out.println("===>");
			System.out.println("Issuer Name:    " + cert.getIssuerName());
			System.out.println("Version:        " + cert.getVersion());
			System.out.println("Start Date:     " + cert.getStartDate());
			System.out.println("Expiry Date:    " + cert.getExpiryDate());
			System.out.println("Signature Algo: " + cert.getSignatureAlgo());
			System.out.println("Serial Number:  " + cert.getSerialNumber());
			System.out.println("MD5Digest:         " + cert.getMD5Digest());
			System.out.println("SHA1Digest:         " + cert.getSHA1Digest());
		}

		int ptpCount = wallet.getPersonabyIndex(0).getPTPCount();
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		System.out.println("PTP Count: " + ptpCount);
		for (int i = 0; i < ptpCount; i++) {
			NZCertificate cert = wallet.getPersonabyIndex(0).getPTPCertificate(
					i);
			System.out.println("===>");
			System.out.println("Issuer Name:    " + cert.getIssuerName());
			System.out.println("Version:        " + cert.getVersion());
			System.out.println("Start Date:     " + cert.getStartDate());
			System.out.println("Expiry Date:    " + cert.getExpiryDate());
			System.out.println("Signature Algo: " + cert.getSignatureAlgo());
			System.out.println("Serial Number:  " + cert.getSerialNumber());
			System.out.println("MD5Digest:         " + cert.getMD5Digest());
			System.out.println("SHA1Digest:         " + cert.getSHA1Digest());
		}

		int etpCount = wallet.getPersonabyIndex(0).getETPCount();
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		System.out.println("ETP Count: " + etpCount);
		for (int i = 0; i < etpCount; i++) {
			NZCertificate cert = wallet.getPersonabyIndex(0).getETPCertificate(
					i);
			System.out.println("===>");
			System.out.println("Issuer Name:    " + cert.getIssuerName());
			System.out.println("Version:        " + cert.getVersion());
			System.out.println("Start Date:     " + cert.getStartDate());
			System.out.println("Expiry Date:    " + cert.getExpiryDate());
			System.out.println("Signature Algo: " + cert.getSignatureAlgo());
			System.out.println("Serial Number:  " + cert.getSerialNumber());
			System.out.println("MD5Digest:         " + cert.getMD5Digest());
			System.out.println("SHA1Digest:         " + cert.getSHA1Digest());

		}

	}

	/**
	 * certType is passed through as given, e.g. "NZDST_CLEAR_PTP" or "NZDST_CERTIFICATE" in
	 * main. Failure may come back as false or as NZException.
	 */
	public boolean installCertificate(String p7bcert, String certType)
			throws NZException {
		boolean flag = false;
		// The certificate always goes into the first persona.
		NZPersona pp = wallet.getPersonabyIndex(0);
		// installB64Cert's boolean is returned as is; installTrustPoint makes the same call with a
		// fixed type.
		flag = wallet.installB64Cert(pp, certType, p7bcert);

		return flag;
	}

	/**
	 * Stores the wallet at its current WRL. An NZException is printed and turned into false, so
	 * callers in main only ever see a boolean.
	 */
	public boolean saveWallet() {
		boolean toreturn = false;
		try {
			toreturn = wallet.storeWallet();
		} catch (NZException e) {
			System.out.println(e.toString());
		}
		return toreturn;
	}

	/*
	 * Waits for console input, then creates a new wallet protected by a fixed
	 * password and prints it.
	 */
	public boolean createWallet() {
		System.out.println("Creating empty wallet...");
		System.out.println("Enter something to move ahead");
		try {
			byte[] b = new byte[100];
			// Blocks until input arrives on standard input, reading up to 100 bytes that are then
			// discarded; only an IOException aborts creation.
			System.in.read(b);
		} catch (IOException e) {
			return false;
		}

		// The password is fixed here, and every later reopenWallet call in main passes the same
		// string, so the stored wallets are read back with it.
		if (true == openNewWallet("password")) {
			System.out.println("Wallet creation sucessful");
			System.out.println(wallet.toString());
		} else {
			System.out.println("Wallet creation fail");
			return false;
		}
		return true;
	}

	public boolean installTrustPoint(String b64Tp) throws NZException {
		NZPersona pp = wallet.getPersonabyIndex(0);
		// The type is fixed to NZDST_CLEAR_PTP, so the certificate is added to persona 0 as a
		// trust point; an NZException propagates to the caller.
		return wallet.installB64Cert(pp, "NZDST_CLEAR_PTP", b64Tp);
	}

	/*
	 * Adds a cert request for "CN=foo, C=US" to the first persona and exports
	 * it to a fixed location.
	 */
	public boolean createCertRequest() {
		try {
			// A key size of 1024 and a fixed seed string go to addCertRequest; a false result
			// means no request was added, and the method returns false without exporting.
			if (wallet.getPersonabyIndex(0).addCertRequest("CN=foo, C=US",
					1024, "Random Seed")) {

				String outputurl = "file:/tmp/WALLETS/WALLET_1024CR";
				if (wallet.getPersonabyIndex(0).exportCertReq(outputurl)) {
					System.out.println("Exported cert request to :" + outputurl);
				} else {
					System.out.println("Unable to export Certrequest.");
				}
				// True is returned once the request was added even when the export failed, so the
				// export outcome shows only in the printed message.
				return true;
			} else
				return false;
		} catch (NZException e) {
			return false;
		}
	}

	/*
	 * Loads the wallet at the given WRL with the given password, replacing the
	 * current one.
	 */
	public boolean reopenWallet(String WRL, String pass) throws NZException {

		/*
		 * Free the old wallet's native memory before loading the new one.
		 */
		wallet.freeWalletCMem();

		// Drops this object's reference to the old wallet and asks for a collection before
		// loading. If the load below throws, the field stays null and later calls fail with
		// NullPointerException.
		wallet = null;
		System.gc();

		// The WRL and password are set on the loaded wallet. The method has no path that returns
		// false; a failed load arrives as NZException, so the false branches around its calls in
		// main are never taken.
		wallet = NZWallet.getPersonasWithTypeOld(WRL, pass);
		wallet.setWRL(WRL);
		wallet.setPassword(pass);
		return true;
	}

	public boolean isDomesticLibrary() {
		return NZWallet.isSSLLibDomestic();
	}

	public boolean setWalletLocation(String wrl) {
		// main calls this just before each saveWallet to choose where the wallet is stored.
		return wallet.setWRL(wrl);
	}

	/**
	 * Prints the same fields, in the same order and with the same labels, as each entry of
	 * printPersonaCertificates.
	 */
	private void printCertificate(NZCertificate cert) {
		System.out.println("===>");
		System.out.println("Issuer Name:    " + cert.getIssuerName());
		System.out.println("Version:        " + cert.getVersion());
		System.out.println("Start Date:     " + cert.getStartDate());
		System.out.println("Expiry Date:    " + cert.getExpiryDate());
		System.out.println("Signature Algo: " + cert.getSignatureAlgo());
		System.out.println("Serial Number:  " + cert.getSerialNumber());
		System.out.println("MD5Digest:         " + cert.getMD5Digest());
		System.out.println("SHA1Digest:         " + cert.getSHA1Digest());

	}

	public String getDefaultWalletLocation() throws NZException {
		return NZWallet.getDefaultWRL();
	}

	public WalletCertTester() {
	}

	public void setWallet(NZWallet w) {
		wallet = w;
	}

	public static void printLine(String s) {
		System.out.println(s);
	}

	/**
	 * Deletes the PTP certificate at index 2 of persona 0, the third trust point. main expects
	 * this to fail while a user certificate is still present and to succeed after
	 * deleteUserCertificate. An NZException is printed and becomes false.
	 */
	public boolean deleteCaCertificate() {
		boolean toreturn = false;
		try {
			NZPersona pp = wallet.getPersonabyIndex(0);
			NZCertificate c = pp.getPTPCertificate(2);
			toreturn = wallet.deleteCertOrTP(pp, c);

		} catch (NZException e) {
			System.out.println(e.toString());
		}
		return toreturn;
	}

	public NZWallet getWallet() {
		return wallet;
	}

	public NZCertificate getPtpCertificate(int n) {
		// n is passed straight through; this method does no bounds check.
		return wallet.getPersonabyIndex(0).getPTPCertificate(n);
	}

	public NZCertReq getCertRequest(int n) {
		return wallet.getPersonabyIndex(0).getCertRequest(n);
	}

	/**
	 * Deletes the certificate at index 0 of persona 0. An NZException is printed and becomes
	 * false, which main treats as fatal.
	 */
	public boolean deleteUserCertificate() {
		boolean toreturn = false;
		try {
			NZPersona pp = wallet.getPersonabyIndex(0);
			NZCertificate c = pp.getCertificate(0);
			toreturn = wallet.deleteCertOrTP(pp, c);

		} catch (NZException e) {
			System.out.println(e.toString());
		}
		return toreturn;
	}

	private void printBanner() {
		System.out.println("");
		System.out
				.println("**********************************************************");
		System.out
				.println("*      Oracle Wallet Manager Command Line Version        *");
		System.out
				.println("*                   Release 2.0                          *");
		System.out
				.println("**********************************************************");
		System.out.println("");

	}

	public void dumpWallet() {
		// Output goes through DBG.debug, not System.out like the other print methods.
		DBG.debug(wallet.toString());
		DBG.debug("\n");

	}

	/**
	 * readFile never throws, so a missing file turns into the text "null" passed on as the
	 * certificate. A refused install and NZException map to false; other runtime exceptions
	 * propagate.
	 */
	public boolean installCertificateFromFile(String fileDir, String fileName,
			String type) {
		String b64cert = null;
		try {
			b64cert = readFile(fileDir, fileName);
			return installCertificate(b64cert, type);
		} catch (NZException e) {
			return false;
		}

	}

	public static void main(String[] argv) {
		
		try {
			 
			WalletCertTester wt = new WalletCertTester();

			// Constructed before any wallet call and never referenced afterwards.
			new NZNative();

			wt.printBanner();

			// Every run starts by creating a fresh empty wallet; if that fails, main returns
			// before any stored wallet is read or written.
			if (!wt.createWallet()) {
				return;
			}

			DBG.debug("The default System WRL is: " + wt.getDefaultWalletLocation());
			DBG.debug("\n The LIBRARY type is " + ((wt.isDomesticLibrary()) ? "DOMESTIC" : "EXPORT"));


			// A first argument of CR selects the build path. Anything else, including no
			// arguments, reloads the wallet the CR path stores, so a CR run has to come first.
			if ((argv != null) && (argv.length > 0) && argv[0].equals("CR")) {
				if (!wt.createCertRequest()) {
					return;
				}
				// Wallet consists of one CR only
				if (!wt
						.installCertificateFromFile("/home/testuser/CERTS",
								"cert1.txt", "NZDST_CLEAR_PTP")) {
					// Either trust-point install failing ends the run before the wallet is stored.
					return;
				}

				DBG.debug("installed TP cert from /home/testuser/CERTS/cert1.txt");

				if (!wt
						.installCertificateFromFile("/home/testuser/CERTS",
								"cert2.txt", "NZDST_CLEAR_PTP")) {
					return;
				}
				DBG.debug("installed TP cert from /home/testuser/CERTS/cert2.txt");

				wt.printPersonaCertificates();

				// This is the location the else branch later reloads from.
				wt.setWalletLocation("file:/tmp/WALLETS/WALLET_CR");
				if (wt.saveWallet()) {
					DBG.debug("Stored encrypted CR Wallet in dir:/tmp/WALLETS/WALLET_CR");
				}

			}// end CR block making.
			else {
				// From now on load the wallet..and various steps checking.

				if (!wt.reopenWallet("file:/tmp/WALLETS/WALLET_CR", "password")) {
					return;
				}

				// The result of this first install is only logged; the run continues whether or
				// not it fails.
				DBG.debug("***>Entering a block for expected failure..");
				// Should fail because we don't have a TP for the cert
				// yet.
				if (!wt.installCertificateFromFile("/tmp/WALLETS/WALLET_WITH_CERT",
						"b64cert.txt", "NZDST_CERTIFICATE")) {
					DBG.debug("failed to install Cert when CA cert not present");
				}
				DBG.debug("***>Exiting a block for expected failure..");

				// Install the trust point into the wallet.
				if (!wt.installTrustPoint(pemCertificate)) {
					return;
				}

				// Now second attempt should succeed.

				if (!wt
						.installCertificateFromFile("/tmp/WALLETS/WALLET_WITH_CERT",
								"b64cert.txt", "NZDST_CERTIFICATE")) {
					return;
				}

				// Three more trust points are installed from inline PEM strings; each must succeed
				// or main returns.
				DBG.debug("++++++ Testing install of VERISIGN TPs +++ \n");

				if (!wt.installTrustPoint(
						"-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n")) {
					return;
				}

				if (!wt.installTrustPoint(
						"-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n-----END CERTIFICATE-----\n")) {
					return;
				}

				if (!wt.installTrustPoint(
						"-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n-----END CERTIFICATE-----\n")) {
					return;
				}
				DBG.debug("++++++ END Testing install of VERISIGN TPs +++ \n");
				// The wallet now holds the request, the trust points and the user certificate; it
				// is stored to a second location and read back below.
				wt.setWalletLocation("file:/tmp/WALLETS/WALLET_WITH_CERT");
				if (wt.saveWallet()) {
					DBG.debug("Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");
				}

				wt.dumpWallet();

				// Index 0 of the requests and of the PTP certificates is used without a null
				// check, relying on the CR run having added a request and trust points.
				String crb64 = wt.getCertRequest(0).toB64Format();

				DBG.debug("Printing one certrequest..");
				DBG.debug(crb64);

				String tp = wt.getPtpCertificate(0).toB64Format();
				DBG.debug("Printing one Trustpoint..");
				DBG.debug(tp);
				DBG.debug("\n");
				// Destroy the old wallet first.

				if (!(wt.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
						"password"))) {
					DBG.debug("Loading of wallet WITH usercert + CA cert fails.");
				} else
					DBG.debug("Successfully LOADED wallet WITH usercert + CA Cert.");
				wt.dumpWallet();

				// The same request and trust point are printed after the reload, so the output
				// before and after storing can be compared.
				crb64 = wt.getCertRequest(0).toB64Format();

				DBG.debug("Printing one certrequest..");
				DBG.debug(crb64);

				tp = wt.getPtpCertificate(0).toB64Format();
				DBG.debug("Printing one Trustpoint..");
				DBG.debug(tp);

				DBG.debug("====>>Entering second  block for expected failure..");
				// Try to install an certificate already present and
				// see if
				// it fails.
				if (!wt.installCertificateFromFile(
						"/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt",
						"NZDST_CERTIFICATE")) {
					// Installing the certificate that is already present is expected to be
					// refused; if it is accepted, the wallet is stored again and a warning is
					// logged.
					DBG.debug("Attempt to install a preexisting cert again failed.");

				} else {
					wt.setWalletLocation("file:/tmp/WALLETS/WALLET_WITH_CERT");
					if (wt.saveWallet()) {
						DBG
								.debug("WARNING-UNEXPECTED: Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");
					}
				}
				DBG.debug("====>>Exiting second block for expected failure..");

			}// end else..

			// Both branches join here, so the deletion tests run on whichever wallet the chosen
			// path left in the field.
			wt.dumpWallet();

			DBG.debug("!!!!!!!!>> Entering expected failure block for deletion..");
			// The CA deletion is tried first while the user certificate still exists and is
			// expected to fail; the required order is user certificate, then CA.
			if (wt.deleteCaCertificate()) {
				DBG.debug("WARNING-UNEXPECTED: deleted CA cert from wallet even while the user cert exists.");
			} else
				DBG.debug("Failed to delete CA cert.");

			DBG.debug("!!!!!!!!>> Exiting expected failure block for deletion..");

			if (!wt.deleteUserCertificate()) {
				DBG.debug("Failed to delete user cert.");
				return;
			} else
				DBG.debug("Deleted user cert successfully.");
			if (!wt.deleteCaCertificate()) {
				DBG.debug("Failed to delete CA cert.");
				return;
			}

			else
				DBG.debug("Deleted CA cert successfully.");

			wt.dumpWallet();
			// The location is set here but nothing is saved before the reloads below read from it.
			wt.setWalletLocation("file:/tmp/WALLETS/WALLET_WITH_CERT");

			DBG.debug("Starting MEM LEAK TESTING ");

			// Five consecutive reloads of the same wallet, each freeing the previous wallet's
			// memory inside reopenWallet; a failed load throws and jumps to the catch below.
			if (!(wt.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
					"password"))) {
				return;
			}

			if (!(wt.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
					"password"))) {
				return;
			}

			if (!(wt.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
					"password"))) {
				return;
			}

			if (!(wt.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
					"password"))) {
				return;
			}

			if (!(wt.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
					"password"))) {
				return;
			}

			DBG.debug("Loaded Wallet from file:/tmp/WALLETS/WALLET_WITH_CERT");

			DBG.debug("Printing  Wallet loaded back from file.");

			wt.dumpWallet();
			DBG.debug("ENDED MEM LEAK TESTING ");

			/**
			 * Testing for NON-WRITEABLE Dir paths.
			 */

			DBG.debug("Start testing NON-WRITEABLE path.");
			// Two stores to locations expected to be unwritable; saveWallet prints the NZException
			// and returns false, so the run still ends normally.
			wt.setWalletLocation("file:/tmp/foobar");
			wt.saveWallet();

			wt.setWalletLocation("file:/etc/ORACLE/WALLET/testuser");
			wt.saveWallet();

			DBG.debug("ENDED NON-WRITEABLE path TESTING ");

		}

		catch (NZException e) {
			// Any NZException not turned into a boolean by a helper ends the run here with its
			// stack trace; other exception types propagate out of main.
			System.out.println(e.toString());
			e.printStackTrace();
		}

	}// end main

	/**
	 * The one wallet every instance method acts on; openNewWallet, reopenWallet and setWallet
	 * replace it.
	 */
	private NZWallet wallet;
	/**
	 * Set to true by openNewWallet after a successful construction.
	 */
	private boolean walletOpened;
	private int retryCount;

	/*
	 * Creates a new wallet protected by the given password and prints the
	 * certificates of its first persona.
	 */
	private boolean openNewWallet(String pass) {

		// Cleared first so a failed construction leaves the field null rather than holding a
		// previous wallet.
		wallet = null;
		NZWallet w = null;
		try {
			w = new NZWallet(pass);
			System.out.println("finished new NZWallet()");
			// The field is assigned before printPersonaCertificates runs, because that method
			// reads the field, not the local variable.
			wallet = w;
			walletOpened = true;

			NZPersona tempP = wallet.getPersonabyIndex(0);
			// An NZException thrown while printing is caught below as well, making creation report
			// false even though the wallet was built.
			printPersonaCertificates();

		} catch (NZException e) {
			System.out.println(e.toString());
			e.printStackTrace();
			return false;
		}

		return true;
	}// end of openNewWallet.

}
