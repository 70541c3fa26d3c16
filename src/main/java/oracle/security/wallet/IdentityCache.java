package oracle.security.wallet;

/**
 * Placeholder for the cache entries of an identity (certificate request,
 * certificate or trust point), filled from the native end.
 */

public class IdentityCache
{
  public String  myDN;
  public String  myComment;
  public String  myIdentityType = "NZDST_INVALID_DATA_SOURCE";
  public int     myKeySize;
  public String  myKeyUsage = "NZTTKPUSAGE_ENCR_AND_SIGNATURE";
  public int     myKeyPairCount;
}
