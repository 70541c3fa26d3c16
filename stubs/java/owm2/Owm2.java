// Stand-in for the native library owm2: libowm2.so (stubs/native/owm2.c) hands every native
// method of oracle.security.wallet.NZNative to the method of the same name here. Handles are
// "kind:wallet:item" byte strings; W wallet, P persona, K key pair, R request, C user certificate,
// T trust point. A failure returns null or false (an exception is cleared by the C side).
package owm2;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import oracle.security.wallet.CertificateCache;
import oracle.security.wallet.IdentityCache;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.PersonaCache;
import oracle.security.wallet.PersonaPvtCache;
import oracle.security.wallet.WalletCache;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;

public class Owm2 {
  /** The open wallets; the finalizer thread also destroys wallets. */
  private static final Map<Integer, WalletData> wallets = new ConcurrentHashMap<>();
  private static int nextWallet = 1;
  /** The auto-login wallet is readable without the user's password: it is kept under this one. */
  private static final String SSO_PASSWORD = "cwallet.sso";
  /** Where "reg:KEY" wallets live in the registry store. */
  private static final String REG_WALLETS = "SOFTWARE\\ACME\\WALLETS";

  private static byte[] handle(String kind, int wallet, int item) {
    return (kind + ":" + wallet + ":" + item).getBytes();
  }

  private static String kind(byte[] h) {
    return new String(h).split(":")[0];
  }

  private static int item(byte[] h) {
    return Integer.parseInt(new String(h).split(":")[2]);
  }

  private static int walletId(byte[] h) {
    return Integer.parseInt(new String(h).split(":")[1]);
  }

  private static WalletData wallet(byte[] h) {
    return wallets.get(walletId(h));
  }

  private static byte[] open(WalletData w) {
    wallets.put(nextWallet, w);
    return handle("W", nextWallet++, 0);
  }

  /** One of a and b, whichever is a handle of the given kind. */
  private static byte[] pick(String kind, byte[] a, byte[] b) {
    return a != null && kind(a).equals(kind) ? a : b != null && kind(b).equals(kind) ? b : null;
  }

  /** Also tells NZNative it runs on Windows when the setting owm.windows is true. */
  public static void nativeInitialize() {
    Security.addProvider(new BouncyCastleProvider());
    if (Boolean.getBoolean("owm.windows"))
      NZNative.isWindows = true;
  }

  public static boolean nativeIsLibDomestic(byte[] oss) {
    return true;
  }

  public static String nativeGetDefaultWRL(byte[] oss) {
    return "file:" + System.getProperty("owm.default.wallet", System.getProperty("user.home") + "/.owm/wallet");
  }

  public static byte[] nativeCreateWallet(byte[] oss) {
    return open(new WalletData());
  }

  public static boolean nativeDestroyWallet(byte[] oss, byte[] w) {
    return wallets.remove(walletId(w)) != null;
  }

  public static boolean nativeGetWCache(byte[] oss, byte[] w, WalletCache wc) {
    return wallet(w) != null;
  }

  public static byte[] nativeGetWalletPersonaListPtr(byte[] oss, byte[] w) {
    return wallet(w) == null ? null : handle("P", walletId(w), 0);
  }

  public static byte[] nativeGetNextPersonaPtr(byte[] cur) {
    return null;
  }

  public static boolean nativeGetPCache(byte[] oss, byte[] p, PersonaCache pc) {
    pc.myName = "Persona " + item(p);
    return wallet(p) != null;
  }

  // The lists: requests and key pairs share the key pair ids, user certificates are those of the
  // key pairs that have one.
  private static byte[] next(String kind, byte[] cur, boolean first) {
    WalletData w = wallet(cur);
    if (w == null) return null;
    List<Integer> ids = new ArrayList<>();
    if (kind.equals("T")) {
      for (WalletData.TrustPoint t : w.trustPoints) ids.add(t.id);
    } else {
      for (WalletData.KeyEntry k : w.keys) if (!kind.equals("C") || k.cert != null) ids.add(k.id);
    }
    int i = first ? 0 : ids.indexOf(item(cur)) + 1;
    if (i == 0 && !first) return null;
    return i < ids.size() ? handle(kind, walletId(cur), ids.get(i)) : null;
  }

  public static byte[] nativeGetPersonaCertReqsList(byte[] oss, byte[] p) { return next("R", p, true); }

  public static byte[] nativeGetNextCertReqPtr(byte[] cur) { return next("R", cur, false); }

  public static byte[] nativeGetPersonaCertsList(byte[] oss, byte[] p) { return next("C", p, true); }

  public static byte[] nativeGetNextCertPtr(byte[] cur) { return next("C", cur, false); }

  public static byte[] nativeGetPersonaTPsList(byte[] oss, byte[] p) { return next("T", p, true); }

  public static byte[] nativeGetNextTPPtr(byte[] cur) { return next("T", cur, false); }

  public static byte[] nativeGetPersonaPrivatesList(byte[] oss, byte[] p) { return next("K", p, true); }

  public static byte[] nativeGetNextPPrivPtr(byte[] cur) { return next("K", cur, false); }

  public static boolean nativeGetPPrivCache(byte[] oss, byte[] k, PersonaPvtCache pc) {
    WalletData.KeyEntry key = wallet(k).key(item(k));
    pc.myState = key.cert == null ? 1 : 2;
    pc.myKeyPairCount = key.id;
    return true;
  }

  /** The certificate behind a C or T handle, or null. */
  private static X509Certificate certificate(byte[] id) {
    WalletData w = wallet(id);
    if (kind(id).equals("C")) return w.key(item(id)).cert;
    if (kind(id).equals("T")) return w.trustPoint(item(id)).cert;
    return null;
  }

  public static boolean nativeGetICache(byte[] oss, byte[] id, IdentityCache ic) throws Exception {
    X509Certificate cert = certificate(id);
    if (cert == null) {
      WalletData.KeyEntry k = wallet(id).key(item(id));
      ic.myDN = k.request.getSubject().toString();
      ic.myIdentityType = "NZDST_CERT_REQ";
      ic.myKeySize = ((RSAKey) k.key).getModulus().bitLength();
      ic.myKeyPairCount = k.id;
      return true;
    }
    ic.myDN = X500Name.getInstance(cert.getSubjectX500Principal().getEncoded()).toString();
    ic.myKeySize = cert.getPublicKey() instanceof RSAKey ? ((RSAKey) cert.getPublicKey()).getModulus().bitLength() : 0;
    ic.myKeyUsage = keyUsage(cert);
    if (kind(id).equals("C")) {
      ic.myIdentityType = "NZDST_CERTIFICATE";
      ic.myKeyPairCount = item(id);
    } else {
      ic.myIdentityType = wallet(id).trustPoint(item(id)).type;
    }
    return true;
  }

  /** The usages of a certificate, in the words the wallet manager shows. */
  static String keyUsage(X509Certificate cert) throws Exception {
    List<String> eku = cert.getExtendedKeyUsage();
    boolean[] ku = cert.getKeyUsage();
    List<String> usage = new ArrayList<>();
    if (eku == null || eku.contains(KeyPurposeId.id_kp_serverAuth.getId()) || eku.contains(KeyPurposeId.id_kp_clientAuth.getId()))
      usage.add("SSL");
    if (eku != null && eku.contains(KeyPurposeId.id_kp_emailProtection.getId())) {
      if (ku == null || ku[0]) usage.add("S/MIME SIGNATURE");
      if (ku == null || ku[2]) usage.add("S/MIME ENCRYPTION");
    }
    if (eku != null && eku.contains(KeyPurposeId.id_kp_codeSigning.getId())) usage.add("CODE SIGNING");
    if (ku != null && ku[5]) usage.add("CA CERT SIGNING");
    return String.join(", ", usage);
  }

  public static boolean nativeGetCCache(byte[] oss, byte[] c, CertificateCache cc) throws Exception {
    X509Certificate cert = certificate(c);
    if (cert == null) return false;
    cc.mySHADigest = digest("SHA-1", cert);
    cc.myMD5Digest = digest("MD5", cert);
    cc.mySerialNumber = "0x" + cert.getSerialNumber().toString(16).toUpperCase();
    cc.myStartDate = seconds(cert.getNotBefore().getTime());
    cc.myExpiryDate = seconds(cert.getNotAfter().getTime());
    cc.myIssuerName = X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()).toString();
    cc.mySignatureAlgo = cert.getSigAlgName();
    cc.myVersion = "NZTTVERSION_" + cert.getVersion();
    return true;
  }

  private static int seconds(long millis) {
    return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, millis / 1000));
  }

  private static String digest(String algorithm, X509Certificate cert) throws Exception {
    StringBuilder sb = new StringBuilder();
    for (byte b : MessageDigest.getInstance(algorithm).digest(cert.getEncoded()))
      sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
    return sb.toString();
  }

  private static String pem(String type, byte[] der) {
    return "-----BEGIN " + type + "-----\n" + Base64.getEncoder().encodeToString(der) + "\n-----END " + type + "-----\n";
  }

  public static String nativeGetIdentityB64Format(byte[] oss, byte[] id) throws Exception {
    X509Certificate cert = certificate(id);
    if (cert != null) return pem("CERTIFICATE", cert.getEncoded());
    return pem("NEW CERTIFICATE REQUEST", wallet(id).key(item(id)).request.getEncoded());
  }

  public static boolean nativeAddCertReq(byte[] oss, byte[] owner, String seed, int keySize, String dn, Vector details)
      throws Exception {
    wallet(owner).addRequest(dn, keySize, seed);
    return true;
  }

  public static boolean nativeDeleteCertRequest(byte[] oss, byte[] w, byte[] a, byte[] b) {
    byte[] req = pick("R", a, b);
    WalletData.KeyEntry k = wallet(req).key(item(req));
    return k.cert == null && wallet(req).keys.remove(k);
  }

  public static boolean nativeExportCertReq(byte[] oss, byte[] req, String wrl) throws Exception {
    File f = new File(wrl.startsWith("file:") ? wrl.substring(5) : wrl);
    if (f.isDirectory()) f = new File(f, "certreq.txt");
    Files.write(f.toPath(), nativeGetIdentityB64Format(oss, req).getBytes());
    return true;
  }

  public static byte[] nativeInstallB64Cert(byte[] oss, byte[] w, byte[] p, String type, String text, Vector details)
      throws Exception {
    WalletData wallet = wallet(w);
    X509Certificate cert = (X509Certificate) WalletData.parse(text).iterator().next();
    if (!type.equals("NZDST_CERTIFICATE")) {
      for (WalletData.TrustPoint t : wallet.trustPoints)
        if (t.cert.equals(cert)) return handle("T", walletId(w), t.id);
      WalletData.TrustPoint t = new WalletData.TrustPoint();
      t.id = wallet.nextId++;
      t.type = type;
      t.cert = cert;
      wallet.trustPoints.add(t);
      return handle("T", walletId(w), t.id);
    }
    // A user certificate goes onto the requested key pair with the same public key, once, and
    // only when its issuer is a trust point.
    for (WalletData.KeyEntry k : wallet.keys) {
      if (cert.equals(k.cert)) return null;
    }
    for (WalletData.KeyEntry k : wallet.keys) {
      if (k.cert != null || !Arrays.equals(k.request.getSubjectPublicKeyInfo().getEncoded(), cert.getPublicKey().getEncoded()))
        continue;
      if (wallet.issuer(cert) == null) {
        details.add("CertChain");
        return null;
      }
      k.cert = cert;
      return handle("C", walletId(w), k.id);
    }
    return null;
  }

  public static boolean nativeDeleteCertOrTP(byte[] oss, byte[] w, byte[] a, byte[] b) {
    WalletData wallet = wallet(w);
    byte[] c = pick("C", a, b);
    if (c != null) {
      wallet.key(item(c)).cert = null;
      return true;
    }
    WalletData.TrustPoint t = wallet.trustPoint(item(pick("T", a, b)));
    for (WalletData.KeyEntry k : wallet.keys)
      if (k.cert != null && wallet.chain(k.cert).contains(t)) return false;
    return wallet.trustPoints.remove(t);
  }

  public static byte[] nativeGetVKeyBytes(byte[] oss, byte[] k, String password) throws Exception {
    return new JcaPKCS8Generator(wallet(k).key(item(k)).key,
        new JceOpenSSLPKCS8EncryptorBuilder(JcaPKCS8Generator.AES_256_CBC).setProvider("BC").setPassword(password.toCharArray()).build())
        .generate().getContent();
  }

  public static byte[] nativeUpdatePersonasWithType(byte[] oss, byte[] w, String password) throws Exception {
    return wallet(w).toPkcs12(password);
  }

  public static byte[] nativeGetPersonasWithType(byte[] oss, byte[] pkcs12, String password) throws Exception {
    return open(WalletData.fromPkcs12(pkcs12, password));
  }

  /** The folder of a "file:" or "reg:" wallet location. */
  private static File folder(String wrl) {
    if (wrl.startsWith("reg:")) return registryKey(REG_WALLETS, wrl.substring(4));
    return new File(wrl.startsWith("file:") ? wrl.substring(5) : wrl);
  }

  public static byte[] nativeGetPersonasWithTypeOld(byte[] oss, String wrl, String password) throws Exception {
    return nativeGetPersonasWithType(oss, Files.readAllBytes(new File(folder(wrl), "ewallet.p12").toPath()), password);
  }

  private static boolean store(byte[] w, String wrl, String file, String password) throws Exception {
    File dir = folder(wrl);
    if (!dir.isDirectory()) return false;
    Files.write(new File(dir, file).toPath(), wallet(w).toPkcs12(password));
    return true;
  }

  public static boolean nativePutPersonasWithType(byte[] oss, byte[] w, String wrl, String password) throws Exception {
    return store(w, wrl, "ewallet.p12", password);
  }

  public static boolean nativePutPersonasWithTypeOld(byte[] oss, byte[] w, String wrl, String password) throws Exception {
    return store(w, wrl, "cwallet.sso", SSO_PASSWORD);
  }

  // The registry: a key is a folder of the registry store on this machine, a value a file in it.
  private static File registryKey(String base, String key) {
    File root = new File(System.getProperty("owm.registry", System.getProperty("user.home") + "/.owm/registry"));
    return new File(new File(root, base.replace('\\', '/')), key);
  }

  public static boolean nativequeryregkey(String base, String key) {
    return registryKey(base, key).isDirectory();
  }

  public static boolean nativecreateregkey(String base, String key) {
    return registryKey(base, key).mkdirs();
  }

  public static boolean nativequeryregvalue(String base, String key, String value) {
    return new File(registryKey(base, key), value).isFile();
  }

  public static boolean nativedeleteregvalue(String base, String key, String value) {
    return new File(registryKey(base, key), value).delete();
  }

  /** The keys under base (those holding value, when it is given); null when base is missing. */
  public static String[] nativegetregkeylist(String base, String value) {
    File[] keys = registryKey(base, "").listFiles(f -> f.isDirectory() && (value == null || new File(f, value).isFile()));
    if (keys == null) return null;
    String[] names = new String[keys.length];
    for (int i = 0; i < keys.length; i++) names[i] = keys[i].getName();
    Arrays.sort(names);
    return names;
  }
}
