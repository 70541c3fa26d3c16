// Stand-in for the wallet store of the native library owm2: one wallet's key pairs with their
// certificate requests and user certificates, and its trust points, kept in PKCS#12.
package owm2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

class WalletData {
  /** PKCS#12 bag attributes that keep what the key store itself does not hold. */
  static final String REQUEST_OID = "2.25.1", STATE_OID = "2.25.2", TYPE_OID = "2.25.3";

  /** A key pair with its certificate request; cert is null until a certificate is installed. */
  static class KeyEntry {
    int id;
    PrivateKey key;
    PKCS10CertificationRequest request;
    X509Certificate cert;
  }

  static class TrustPoint {
    int id;
    String type;
    X509Certificate cert;
  }

  List<KeyEntry> keys = new ArrayList<>();
  List<TrustPoint> trustPoints = new ArrayList<>();
  int nextId = 1;

  KeyEntry key(int id) {
    for (KeyEntry k : keys) if (k.id == id) return k;
    return null;
  }

  TrustPoint trustPoint(int id) {
    for (TrustPoint t : trustPoints) if (t.id == id) return t;
    return null;
  }

  /** Adds a new RSA key pair and its PKCS#10 request for dn, whose RDNs are in sequence order. */
  KeyEntry addRequest(String dn, int keySize, String seed) throws Exception {
    SecureRandom random = new SecureRandom();
    if (seed != null) random.setSeed(seed.getBytes());
    KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
    gen.initialize(keySize, random);
    KeyPair pair = gen.generateKeyPair();
    KeyEntry k = new KeyEntry();
    k.key = pair.getPrivate();
    k.request = new JcaPKCS10CertificationRequestBuilder(new X500Name(dn), pair.getPublic())
        .build(signer(k.key));
    k.id = nextId++;
    keys.add(k);
    return k;
  }

  static ContentSigner signer(PrivateKey key) throws Exception {
    return new JcaContentSignerBuilder("SHA256withRSA").build(key);
  }

  /** The trust point that issued cert, found by name and checked by signature, or null. */
  TrustPoint issuer(X509Certificate cert) {
    for (TrustPoint t : trustPoints) {
      if (!t.cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) continue;
      try {
        cert.verify(t.cert.getPublicKey());
        return t;
      } catch (Exception e) {
      }
    }
    return null;
  }

  /** The trust points from the issuer of cert up to a self-signed one; empty if unchained. */
  List<TrustPoint> chain(X509Certificate cert) {
    List<TrustPoint> chain = new ArrayList<>();
    for (TrustPoint t = issuer(cert); t != null && !chain.contains(t); t = issuer(t.cert))
      chain.add(t);
    return chain;
  }

  static Collection<? extends Certificate> parse(String text) throws Exception {
    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    try {
      return cf.generateCertificates(new ByteArrayInputStream(text.getBytes()));
    } catch (Exception e) {
      return cf.generateCertificates(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text.trim())));
    }
  }

  byte[] toPkcs12(String password) throws Exception {
    char[] pw = password.toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, null);
    for (KeyEntry k : keys) {
      Set<KeyStore.Entry.Attribute> attrs = new HashSet<>();
      attrs.add(new PKCS12Attribute(REQUEST_OID, Base64.getEncoder().encodeToString(k.request.getEncoded())));
      attrs.add(new PKCS12Attribute(STATE_OID, k.cert == null ? "1" : "2"));
      List<Certificate> chain = new ArrayList<>();
      if (k.cert == null) {
        chain.add(placeholder(k));
      } else {
        chain.add(k.cert);
        for (TrustPoint t : chain(k.cert)) chain.add(t.cert);
      }
      ks.setEntry("kp" + k.id, new KeyStore.PrivateKeyEntry(k.key, chain.toArray(new Certificate[0]), attrs),
          new KeyStore.PasswordProtection(pw));
    }
    for (TrustPoint t : trustPoints) {
      Set<KeyStore.Entry.Attribute> attrs = new HashSet<>();
      attrs.add(new PKCS12Attribute(TYPE_OID, t.type));
      ks.setEntry("tp" + t.id, new KeyStore.TrustedCertificateEntry(t.cert, attrs), null);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ks.store(out, pw);
    return out.toByteArray();
  }

  /** A key store needs a certificate with every key: a requested key gets a self-signed one. */
  static X509Certificate placeholder(KeyEntry k) throws Exception {
    Date now = new Date();
    return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
        k.request.getSubject(), BigInteger.valueOf(k.id), now, new Date(now.getTime() + 86400000L),
        k.request.getSubject(), k.request.getSubjectPublicKeyInfo()).build(signer(k.key)));
  }

  static WalletData fromPkcs12(byte[] data, String password) throws Exception {
    char[] pw = password.toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(new ByteArrayInputStream(data), pw);
    WalletData w = new WalletData();
    List<String> aliases = Collections.list(ks.aliases());
    aliases.sort((a, b) -> Integer.parseInt(a.substring(2)) - Integer.parseInt(b.substring(2)));
    for (String alias : aliases) {
      int id = Integer.parseInt(alias.substring(2));
      w.nextId = Math.max(w.nextId, id + 1);
      KeyStore.Entry e = ks.getEntry(alias, alias.startsWith("kp") ? new KeyStore.PasswordProtection(pw) : null);
      if (e instanceof KeyStore.PrivateKeyEntry) {
        KeyEntry k = new KeyEntry();
        k.id = id;
        k.key = ((KeyStore.PrivateKeyEntry) e).getPrivateKey();
        k.request = new PKCS10CertificationRequest(Base64.getDecoder().decode(attribute(e, REQUEST_OID)));
        if (attribute(e, STATE_OID).equals("2"))
          k.cert = (X509Certificate) ((KeyStore.PrivateKeyEntry) e).getCertificate();
        w.keys.add(k);
      } else {
        TrustPoint t = new TrustPoint();
        t.id = id;
        t.type = attribute(e, TYPE_OID);
        t.cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) e).getTrustedCertificate();
        w.trustPoints.add(t);
      }
    }
    return w;
  }

  static String attribute(KeyStore.Entry e, String oid) {
    for (KeyStore.Entry.Attribute a : e.getAttributes())
      if (a.getName().equals(oid)) return a.getValue();
    return null;
  }
}
