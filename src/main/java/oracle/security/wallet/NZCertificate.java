package oracle.security.wallet;

import java.util.Date;

/**
 * This class encapsulates all the useful information of an 
 * NZCertificate object like MD5 digest, SHA Digest, StartDate, ExpiryDate,
 * version, serialnumber etc. All of these values are populated using the
 * routines built into the native library.
 */

public class NZCertificate extends NZIdentity
{
  /** The MD5 Fingerprint of the Certificate object */
  private String md5Digest;

  /** The SHA1 Fingerprint of the Certificate object */
  private String sha1Digest;

  /** The StartDate of NZCertificate */
  private int startDate;

  /** The ExpiryDate of NZCertificate */
  private int expiryDate;

  /** The version of NZCertificate */
  private String version = "NZTTVERSION_INVALID_TYPE";

  /** The validity of the certificate i.e. if valid, expired, revoked etc */
  private int validityState = 2;

  /** The serial number of the Certificate */
  private String serialNumber;

  /** The signature algorithm for the certificate object */
  private String signatureAlgo;

  /** The Name of the Issuer */
  private String issuerName;

  /**
   * Function for loading the Cache data from the Native end. 
   */
  private void loadFromCertCache(byte [] CertPtr)
    throws NZException
  {
    // Throws NZException when the native fill fails, so the constructor fails instead of building
    // a certificate without its data.
    CertificateCache cc = NZNative.getCertCache(CertPtr);
    issuerName		= cc.myIssuerName;
    serialNumber  = cc.mySerialNumber;
    md5Digest			= cc.myMD5Digest;
    sha1Digest 		= cc.mySHADigest;
    // Replaces the field default with the cache value, which keeps its own default unless the
    // native fill sets it.
    version 			= cc.myVersion;
    startDate 		= cc.myStartDate;
    expiryDate 		= cc.myExpiryDate;
    signatureAlgo = cc.mySignatureAlgo;
  }

  /** Getter functions for the NZCertificate object */
  public int getValidityState(){ return validityState; }

  public String getMD5Digest(){ 	return md5Digest;  }

  public String getSHA1Digest(){ return sha1Digest;  }

  public String getSerialNumber(){ return serialNumber;  }

  public String getSignatureAlgo(){ return signatureAlgo; }

  public int getStartDate(){ return startDate; }

  public int getExpiryDate(){ return expiryDate; }

  public String getVersion(){ return version;  }

  public String getIssuerName(){ return issuerName; }

  /**  
   * Default constructor, not for outside use 
   */
  private NZCertificate() {  }

  /**
   * Constructor that loads the certificate data from the native pointer 
   */
  public NZCertificate(byte [] CertPtr)
          throws NZException
  {
    // The superclass rejects a null pointer and loads the identity fields first, so a null pointer
    // never reaches the certificate cache call.
    super(CertPtr);
    loadFromCertCache(CertPtr);
  }

  /** 
   * String version of the certificate object 
   */
  public String toString()
  {
    String str = super.toString(); 
    str += "\n";
    // Dates are held in seconds. The 1000L makes the product a long: 1,000,000,000 s is
    // 1,000,000,000,000 ms, which is past int range.
    str += "StartDate = " + new Date(startDate*1000L).toString()      + ", ";
    str += "ExpDate = " + new Date(expiryDate*1000L).toString()       + ", ";
    str += "MD5 = " + md5Digest                                       + ", ";
    str += "SHA1 = " + sha1Digest;
    return str;
  }
}
