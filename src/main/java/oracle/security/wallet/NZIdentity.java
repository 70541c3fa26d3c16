package oracle.security.wallet;

/**
 * This class encapsulates the various routines that deal with the information found in a
 * NZIdentity object.
 */

public abstract class NZIdentity
{

  /** The DN part of the certificate */
  protected String myDN;

  /** The Comment associated with the Identity */ 
  protected String myComment;

  /** The key type of this NZIdentity */
  protected String myIdentityType = "NZDST_INVALID_DATA_SOURCE";

  /** The size of this NZIdentity */
  protected int myKeySize;

  /** The usage specified for keys in this NZIdentity object */
  protected String myKeyUsage = "NZTTKPUSAGE_ENCR_AND_SIGNATURE";

  /** The KeyPair count for an NZIdentity */
  protected int myKeyPairCount;

  /** The pointer to the actual buffer in the native end*/
  protected byte[] myIdentityPtr;

  /**
   * Function for loading the Cache data from the Native end.
   */
  private void loadFromCache(byte [] identityPtr)
    throws NZException
  {
    // Throws NZException if the native fill fails, so the constructor fails with it.
    IdentityCache ic = NZNative.getIdentityCache(identityPtr);
    this.myDN                = ic.myDN;
    this.myComment = ic.myComment;
    this.myIdentityType     = ic.myIdentityType;
    this.myKeySize          = ic.myKeySize;
    this.myKeyUsage         = ic.myKeyUsage;
    // The pointer is kept for later native calls such as toB64Format.
    myIdentityPtr = identityPtr;
    this.myKeyPairCount = ic.myKeyPairCount;
  }

  /**
   * Getter functions for various NZIdentity object fields
   */
   public int getKeyPairCount() { return myKeyPairCount;}

   public String getKeyType() { return "RSA"; }

   public int    getKeySize() { return myKeySize; }

   public String getIdentityType() { return myIdentityType; }

   public String getDN() { return myDN; }

   /**
    * Same value as getDN.
    */
   public String getSubName(){ return getDN();}

   public String getComment() { return myComment; }

   public String getKeyUsage() { return myKeyUsage; }

   /**
    * Package-private, so the raw native pointer is handed out only within this package.
    */
   byte[] getIdentityPtr() { return myIdentityPtr; }

   public byte[] getData() { return myIdentityPtr; }

   /**
    * Constructors with verification and initialization block functionality
    * This constructor MUST be called by the sub-class while creating objects
    * of its own type.
    */
   protected NZIdentity(byte [] identityPtr)
           throws NZException
   {

     // Checked here so a null pointer never reaches the native cache call.
     if(identityPtr == null)
       throw new NZException("Identity ptr is null!");

     loadFromCache(identityPtr);
   }

   /**
    * Loads nothing: fields keep their declared defaults and myIdentityPtr stays null.
    */
   protected NZIdentity() {

   }

   /**
    * Function to support B64 Format for Identity object 
    */
   public String toB64Format() 
	   throws NZException
   {
     // Throws NZException if the native side returns null.
     return NZNative.getIdentityB64Format(myIdentityPtr);
   }


   public String toString()
   {
     String str = "";
     str += "DN: " + myDN + "\t";
     str += "Comment: " + myComment + "\t";
     str += "IdentType: " + myIdentityType + "\t";
     str += "Keysize: " + myKeySize;
     return str;
   }

  
}
