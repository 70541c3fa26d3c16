package oracle.security.wallet;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/** A certificate authority for the tests: signs the wallet's certificate requests. */
public class TestCA {
  private final KeyPair keys;
  private final X500Name name;
  private final String pem;
  private long serial = 1;

  public TestCA(String dn) throws Exception {
    KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
    gen.initialize(1024);
    keys = gen.generateKeyPair();
    name = new X500Name(dn);
    pem = pem(new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(serial++), new Date(),
        new Date(System.currentTimeMillis() + 86400000L), name, keys.getPublic())
        .addExtension(Extension.basicConstraints, true, new BasicConstraints(true))
        .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
  }

  /** The CA's own certificate. */
  public String pem() {
    return pem;
  }

  /** A certificate for the PEM request, issued by this CA. */
  public String sign(String requestPem) throws Exception {
    PKCS10CertificationRequest req = (PKCS10CertificationRequest) new PEMParser(new StringReader(requestPem)).readObject();
    return pem(new org.bouncycastle.cert.X509v3CertificateBuilder(name, BigInteger.valueOf(serial++), new Date(),
        new Date(System.currentTimeMillis() + 86400000L), req.getSubject(), req.getSubjectPublicKeyInfo())
        .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
  }

  private static String pem(X509CertificateHolder cert) throws Exception {
    return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(cert.getEncoded())
        + "\n-----END CERTIFICATE-----\n";
  }
}
