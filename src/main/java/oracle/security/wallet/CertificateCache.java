package oracle.security.wallet;

/**
 * The CertificateCache class will serve as a placeholder for anything present
 * in the cache of the certificates. This class will be called from the native 
 * end to update the variables with the cache entries.
 */

public class CertificateCache
{                                                                                                           
  /**
   * NZNative.getCertCache hands a fresh instance to the native fill and returns it only when the
   * fill succeeds; NZCertificate then copies every field.
   */
  public String  mySHADigest;                                                                                        
  public String  mySerialNumber;                                                                                     
  /**
   * Seconds since the epoch; NZCertificate.toString multiplies by 1000 to build a Date.
   */
  public int     myExpiryDate;                                                                                       
  public String  myIssuerName;                                                                                       
  public String  mySignatureAlgo;                                                                                    
  /**
   * Same seconds unit as myExpiryDate.
   */
  public int     myStartDate;                                                                                        
  public String  myMD5Digest;                                                                                        
  /**
   * Stays as given unless the native fill sets it; NZCertificate copies it over its own default.
   */
  public String  myVersion = "NZTTVERSION_INVALID_TYPE";
}
