package oracle.security.wallet;

import java.util.Enumeration;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;

/**
 * This class represents the interface between the native functions and
 * and the Wallet Manager API. All the routines defined in this class will
 * be invoked by the Wallet Manager API class methods and these will in 
 * turn call the native functions for actual manipulation of wallet data.
 */

public class NZNative
{

  /**
   * Load the OWM Library and initialize it
   */
  static {
		// The "DEFAULT" fallback keeps a missing os.name property from causing a
		// NullPointerException; isWindows is set only when the name starts with "Windows".
		if(System.getProperty("os.name","DEFAULT").startsWith("Windows"))
			isWindows = true;		
		// The library must load before nativeInitialize is called, because that native method is
		// bound from it. If loading fails, UnsatisfiedLinkError stops class initialization and no
		// method here can be used.
		System.loadLibrary("owm2");
		// Runs once, when the class is first initialized, before any wrapper below can reach the
		// native side.
		nativeInitialize();
  }

	/**
	 * Assigned in the static block above. An initializer here would run after that block and reset
	 * the value.
	 */
	public static boolean isWindows;

  /** 
   * The pointer to an OSS context that is needed to reach various internal OSS features
   */
  private static byte oss_context[];

  /** utility variable for tracing */
  private static int myDbg = 4;

  /**
   * Function to make a native call to get the library's domesticity flag
   */
  private static native boolean nativeIsLibDomestic(byte[] oss_context);

  /**
   * Function to make a native call to get the private key bytes of a persona
   */
  private static native byte[] nativeGetVKeyBytes(byte [] oss_context, byte [] personaPtr, String alias);

  /**
   * Function to make a native call to get the personas with a certain type as input.
   */
  private native static byte[] nativeGetPersonasWithType(byte [] oss_context, byte[] walletPtr, String type);

  /**
   * Function to make a native call to get the personas with a certain type as input.
   */
  private native static byte[] nativeGetPersonasWithTypeOld(byte [] oss_context, String walletPr, String type);

  /**
   * Function to make a native call to update a static persona list
   */
  private native static byte[] nativeUpdatePersonasWithType(byte [] oss_context, byte[] personaPtr, String type);

  /**
   * Function to make a native call to get Certificate cache data
   */
  private native static boolean nativeGetCCache(byte [] oss_context, byte[] certPtr, CertificateCache cc);

  /**
   * Function to make a native call to get Wallet cache data
   */
  private native static boolean nativeGetWCache(byte [] oss_context, byte[] walletPtr, WalletCache wc);

  /** 
   * Function to make a native call to get Persona cache data
   */
  private native static boolean nativeGetPCache(byte [] oss_context, byte[] personaPtr, PersonaCache wc);

  /**   
   * Function to make a native call to get Persona Private cache data
   */
  private native static boolean nativeGetPPrivCache(byte [] oss_context, byte[] personaPrivPtr, PersonaPvtCache wc);

  /**
   * Function to make a native call to get Identity cache data
   */
  private native static boolean nativeGetICache(byte [] oss_context, byte[] identityPtr, IdentityCache ic);

  /**
   * Function to make a native call to get the B64 format of an Identity
   */
  private native static String nativeGetIdentityB64Format(byte [] oss_context, byte[] identityPtr);

  /**
   * Function to make a native call to get the next persona in the list
   */
  private native static byte[] nativeGetNextPersonaPtr(byte[] currPersonaPtr);

  /**
   * Function to make a native call to get first persona in the list
   */
  private native static byte[] nativeGetWalletPersonaListPtr( byte[] oss_context, byte[] walletPtr);

  /**
   * Function to make a native call to put the personas with a certain type to a file.
   */
  private native static boolean nativePutPersonasWithType(byte [] oss_context, byte[] walletPtr, String filePath, String type);

  /**
   * Function to make a native call to put the personas with a certain type to a file.
   */
  private native static boolean nativePutPersonasWithTypeOld(byte [] oss_context, byte[] walletPtr, String filePath, String type);

  /**
   * Function to make a native call to get the next Cert Req in the list
   */
  private native static byte[] nativeGetNextCertReqPtr(byte[] currCertReqPtr);

  /** 
   * Function to make a native call to get first Cert Req in the list 
   */
  private native static byte[] nativeGetPersonaCertReqsList( byte[] oss_context, byte[] walletPtr);

  /**
   * Function to make a native call to add a Cert Request.
   */
  private native static boolean nativeAddCertReq(byte [] oss_context, byte[] walletRRPtr, String filePath, int keySize, String subName, Vector retDetails);


  /** 
   * Function to make a native call to delete Cert Request. 
   */
  private native static boolean nativeDeleteCertRequest(byte [] oss_context, byte[] walletRRPtr, byte[] certReqPtr, byte[] persona);
  

  /**
   * Function to make a native call to  export a Cert Request.
   */
  private native static boolean nativeExportCertReq(byte[] oss_context, byte[] certPtr, String filePath);


  /**
   * Function to make a native call to instal B64 Cert.
   */
  private native static byte[] nativeInstallB64Cert(byte[] oss_context, byte[] walletRRPtr, byte[] certPtr, String filePath,String alias, Vector retDetails);

  /**
   * Function to make a native call to get the next certificate in the list
   */
  private native static byte[] nativeGetNextCertPtr(byte[] currCertPtr);

  /** 
   * Function to make a native call to get first certificate in the list 
   */
  private native static byte[] nativeGetPersonaCertsList( byte[] oss_context, byte[] walletPtr);

  /**
   * Function to make a native call to get the next trust point in the list
   */
  private native static byte[] nativeGetNextTPPtr(byte[] curTPPtr);

  /** 
   * Function to make a native call to get first trust point in the list 
   */
  private native static byte[] nativeGetPersonaTPsList( byte[] oss_context, byte[] walletPtr);

  /**
   * Function to make a native call to delete Cert Or TP. 
   */
  private native static boolean nativeDeleteCertOrTP(byte [] oss_context, byte[] walletRRPtr, byte[] certPtr, byte[] tpPtr);

  /**
   * Function to make a native call to get the next Persona Private in the list
   */
  private native static byte[] nativeGetNextPPrivPtr(byte[] currPrivPtr);

  /** 
   * Function to make a native call to get first persona private in the list 
   */
  private native static byte[] nativeGetPersonaPrivatesList( byte[] oss_context, byte[] walletPtr);

  /**
   * Function to make a native call to get Default WRL 
   */
  private native static String nativeGetDefaultWRL( byte[] oss_context);


  /** 
   * Function to make a native call to create Wallet 
   */
  private native static byte[] nativeCreateWallet(byte[] oss_context);

  /** 
   * Function to make a native call to destroy Wallet 
   */
  private native static boolean nativeDestroyWallet(byte[] oss_context, byte[] walletPtr);

  /** 
   * Function to make a native call to initialize the native lib 
   */
  private native static void nativeInitialize();

  /**
   * Variables to hold the key list from the registry, filled by the native
   * function nativegetregkeylist.
   */
  private String registryKeyList[];
  /**
   * Count of valid entries in registryKeyList after a successful nativegetregkeylist.
   * getRegKeyList reads exactly this many, so it must not exceed the array length.
   */
  private int numRegKeys;

  /**
   * Function to make a Native call to obtain the library domesticity flag variable
   */
  static boolean isLibDomestic()
  {
    // Like every wrapper here, this passes the shared static oss_context to the native call.
    return nativeIsLibDomestic(NZNative.oss_context);
  }

  /**
   * Function to make a native call to get Persona Private cache
   */
  static PersonaPvtCache  getPersonaPrivateCache(byte [] personaPrivPtr) throws NZException
  {
    // A fresh cache object goes to the native fill and is returned only when the fill reports
    // success. A false result becomes an NZException, so callers never receive a partly filled
    // cache.
    PersonaPvtCache pc = new PersonaPvtCache();
    if(nativeGetPPrivCache(NZNative.oss_context, personaPrivPtr,pc) == false)
      throw new NZException("failed to get Persona Private cache");
    return pc;
  }

  /**
   * Function to make a native call to get Persona cache
   */
  static PersonaCache  getPersonaCache(byte [] personaPtr) throws NZException
  {
    PersonaCache pc = new PersonaCache();
    // Same fill-or-throw pattern as getPersonaPrivateCache.
    if(nativeGetPCache(NZNative.oss_context, personaPtr,pc) == false)
      throw new NZException("failed to get Persona cache");
    return pc;
  }

 /**
   * Function to make a native call to get Wallet cache
   */
  static WalletCache  getWalletCache(byte [] walletPtr) throws NZException
  {
    WalletCache wc = new WalletCache();
    // Same fill-or-throw pattern as getPersonaPrivateCache.
    if(nativeGetWCache(NZNative.oss_context, walletPtr, wc) == false)
      throw new NZException("failed to get wallet cache");
    return wc;
  } 

  /**
   * Function to make a native call to get Identity cache
   */
  static IdentityCache getIdentityCache(byte [] identityPtr) throws NZException
  {
    IdentityCache ic = new IdentityCache();
    // Same fill-or-throw pattern as getPersonaPrivateCache.
    if(nativeGetICache(NZNative.oss_context, identityPtr,ic) == false)
      throw new NZException("failed to get identity cache");
    return ic;
  }

  /** 
   * Function to make a native call to get Certificate cache
   */
  static CertificateCache getCertCache(byte[] certPtr) throws NZException
  {
    CertificateCache cc = new CertificateCache();
    // Same fill-or-throw pattern as getPersonaPrivateCache.
    if(nativeGetCCache(NZNative.oss_context, certPtr, cc) == false)
      throw new NZException("failed to get Cert cache");
    return cc;
  }

  /** 
   * Function to make a native call to get update persona with new type
   */
  static byte[] updatePersonasWithType(byte[]  walletPtr, String password)
    throws NZException
  {
   // A null result from the native update becomes an NZException; a non-null result is returned as
   // is.
   byte[] retPersona = nativeUpdatePersonasWithType(NZNative.oss_context, walletPtr,password);
   if (retPersona == null)
     throw new NZException("update failed");

   return retPersona;
 }

  /** 
   * Function to make a native call to get the persona list with given type
   */
  static byte[] getPersonasWithType(byte[]  walletPtr,String password)
  {
   // The native result is passed back unchecked; a null here is not turned into an exception.
   return  nativeGetPersonasWithType(NZNative.oss_context, walletPtr,password);
  }

  /** 
   * Function to make a native call to get the persona list with given type (old interface)
   */
  static byte[] getPersonasWithTypeOld(String wrl, String password)
  {
   // Same as getPersonasWithType, but the wallet is given by its WRL rather than as a byte array.
   return  nativeGetPersonasWithTypeOld(NZNative.oss_context, wrl,password);
  }


  /** 
   * Function to make a native call to get all personas in the list 
   */
  static Enumeration getPersonas( byte[] walletPtr)
  {
    // Walks the native linked list. The first persona pointer comes from the wallet and each next
    // one from the previous, until null. Pointers are kept in list order, and an empty list gives
    // an empty enumeration, not null.
    byte[]  nextPersonaPtr = null;
    Vector personaList = new Vector();
    byte[] curPersonaPtr = nativeGetWalletPersonaListPtr(NZNative.oss_context, walletPtr);
   
    if( curPersonaPtr != null)
    {
      nextPersonaPtr = curPersonaPtr;
      while(nextPersonaPtr != null)
      { 
        personaList.addElement(nextPersonaPtr);
        nextPersonaPtr = nativeGetNextPersonaPtr(nextPersonaPtr);
      }
    }
    else
    {
      // Only logged; the empty enumeration below is still returned.
      AdminTRACE.printMessage("Warning: Empty Persona List.");
    }

    return personaList.elements();
  }

  /** 
   * Function to make a native call to get all Cert Requests in the list 
   */
  static Enumeration getCertReqs( byte[] personaPtr)
  {
    // Same walk as getPersonas, over the certificate request list.
    byte[]  nextCertReqPtr = null;
    Vector certReqList = new Vector();
    byte[] curCertReqPtr = nativeGetPersonaCertReqsList(NZNative.oss_context, personaPtr);

    if( curCertReqPtr != null)
    {
      nextCertReqPtr = curCertReqPtr;
      while(nextCertReqPtr != null)
      {
        certReqList.addElement(nextCertReqPtr);
        nextCertReqPtr = nativeGetNextCertReqPtr(nextCertReqPtr);
      }
    }
    else
    {
      AdminTRACE.printMessage("Warning: Empty CertReq List.");
    }

    return certReqList.elements();
  }

  /** 
   * Function to make a native call to add Cert Request 
   */
  static boolean addCertReq(byte[] personaPtr, String seed, int keySize, String subName, Vector retDetails)
    throws NZException
  {
    // retDetails is passed to the native call for it to fill. The method either returns true or
    // throws; it never returns false.
    boolean isPassed = nativeAddCertReq(NZNative.oss_context, personaPtr, seed, keySize,subName, retDetails);
    if( isPassed == false )
      throw new NZException("Failed to add Certreq.");

    return isPassed;
  }

  /** 
   * Function to make a native call to delete Cert Request 
   */
  static boolean deleteCertRequest(byte[] walletPtr, byte[] personaPtr, byte[] certReqPtr)
    throws NZException
  {
    // Returns true or throws; a false native result becomes an NZException.
    boolean isPassed = nativeDeleteCertRequest(NZNative.oss_context, walletPtr, personaPtr, certReqPtr);
    if( isPassed == false )
      throw new NZException("Unable to delete Cert Request...");

    return isPassed;
  }

  /** 
   * Function to make a native call to export Cert Request 
   */
  static boolean exportCertReq(byte[] certPtr, String filePath)
  {
	  // A failed export is reported only as false, not thrown.
	  return nativeExportCertReq(NZNative.oss_context, certPtr, filePath);
  }

  /**
   * Function to make a native call to install a B64 Cert
   */
  static byte[] installB64Cert(byte[] walletPtr, byte[] personaPtr, String type,String certB64)
    throws NZException
  {
    // Collects the details the native install reports back; only the first element is inspected.
    Vector data = new Vector();
    byte[] cert = nativeInstallB64Cert(NZNative.oss_context, walletPtr, personaPtr, type,certB64,data);
    // The "CertChain" marker is checked before the null result, so callers get
    // NZCertChainException rather than the generic install failure.
    if( data.size() > 0 )
    {
      // Assumes the first detail is a String; anything else throws ClassCastException.
      String dataStr = (String)data.firstElement();
      if( dataStr.equals("CertChain") )
        throw new NZCertChainException();
    }
    if(cert == null)
      throw new NZException("Failed to install Cert.");
    return cert;
  }

  /** 
   * Function to make a native call to get all certificates in the list 
   */
  static Enumeration getCerts(byte[] personaPtr)
  {
    // Same walk as getPersonas, over the certificate list.
    byte[]  nextCertPtr = null;
    Vector certList = new Vector();
    byte[] curCertPtr = nativeGetPersonaCertsList(NZNative.oss_context, personaPtr);

    if( curCertPtr != null)
    {
      nextCertPtr = curCertPtr;
      while(nextCertPtr != null)
      {
        certList.addElement(nextCertPtr);
        nextCertPtr = nativeGetNextCertPtr(nextCertPtr);
      }
    }
    else
    {
      AdminTRACE.printMessage("Warning: Empty Cert List.");
    }

    return certList.elements();
  }

  /**
   * Function to make a native call to get all persona privates in the list
   */
  static Enumeration getPersonaPrivates( byte[] personaPtr)
  {
    // Same walk as getPersonas, over the persona private list.
    byte[]  nextPrivPtr = null;
    Vector privList = new Vector();
    byte[] privPContext = nativeGetPersonaPrivatesList(NZNative.oss_context, personaPtr);

    if( privPContext != null)
    {
      nextPrivPtr = privPContext;
      while(nextPrivPtr != null)
      {
        privList.addElement(nextPrivPtr);
        nextPrivPtr = nativeGetNextPPrivPtr(nextPrivPtr);
      }
    }
    else
    {
      AdminTRACE.printMessage("Warning: Empty Private List.");
    }

    return privList.elements();
  }

  /**
   * Function to make a native call to get all trust points in the list
   */
  static Enumeration getTrustPoints( byte[] personaPtr)
  {
    // Same walk as getPersonas, over the trust point list.
    byte[]  nextTPPtr = null;
    Vector tpList = new Vector();
    byte[] tpPContext = nativeGetPersonaTPsList(NZNative.oss_context, personaPtr);
    if( tpPContext != null)
    {
      nextTPPtr = tpPContext;
      while(nextTPPtr != null)
      {
        tpList.addElement(nextTPPtr);
        nextTPPtr = nativeGetNextTPPtr(nextTPPtr);
      }
    }
    else
    {
      AdminTRACE.printMessage("Warning: Empty TP List.");
    }

    return tpList.elements();
  }

  /** 
   * Function to make a native call to delete Cert or TP 
   */
  static boolean deleteCertOrTP(byte[] walletPtr, byte[] personaPtr, byte[] certPtr)
    throws NZException
  {
    // Returns true or throws; a false native result becomes an NZException.
    boolean isPassed = nativeDeleteCertOrTP(NZNative.oss_context, walletPtr, personaPtr, certPtr);
    if( isPassed == false )
      throw new NZException("Unable to delete Cert/TP, Possibly Cert-Chain Check failed..");

    return isPassed;
  }

  /**
   * Function to get the private key bytes of a persona private.
   */
  static byte[] getPrivateKeyBytes(byte[] personaPvtPtr, String password)
    throws NZException
  {
    // A null key buffer becomes an NZException, so callers get either non-null bytes or an
    // exception.
    byte[] pkeyBytes = nativeGetVKeyBytes(NZNative.oss_context, personaPvtPtr, password);

    if(pkeyBytes == null)
      throw new NZException("Failed to obtain Private Key data from Persona Private");

    return pkeyBytes;
  }

  /**
   * Function to get the B64 Format information for the Identity.
   */
  static String getIdentityB64Format(byte[] identPtr)
    throws NZException
  {
    // A null result becomes an NZException, so callers get either a non-null string or an
    // exception.
    String b64Data = nativeGetIdentityB64Format(NZNative.oss_context, identPtr);

    if(b64Data == null)
      throw new NZException("Failed to obtain B64 Format from Identity.");

    return b64Data;
  }

	/**
	 * Placeholder check; always returns true.
	 */
	static boolean isPersonaRemovable(byte [] perPtr, String type)
	{
		return true;
	}

	/**
	 * Placeholder check; always returns true.
	 */
	static boolean isPersonaUsable(byte [] perPtr, String alias)
	{
		return true;
	}

	/**
	 * Placeholder check; always returns true.
	 */
	static boolean isPersonaAccessible(byte [] wrrPtr, String alias)
	{
		return true;
	}

	/**
	 * Placeholder check; always returns true.
	 */
	static boolean isPersonaWritable(byte [] perPtr, String type)
	{
		return true;
	}

	/**
	 * Placeholder check if the Identity is Valid/OK to be returned for the
	 * requestor; always returns true.
	 */
	static boolean isIdentityValid(byte [] idPtr, int verifyLevel)
	{
		return true;
	}

  /**  
   * Function to get default registry key 
   */
  static String getDefaultRegKey() throws NZException
  {
        // A fixed value; no native lookup is made.
        return "reg:DEFAULT";
  }

  /**
   * Function to make a native call to get the default WRL
   */
  static String getDefaultWRL() throws NZException
  {
    String wrl;
    // A null WRL becomes an NZException.
    wrl = nativeGetDefaultWRL(NZNative.oss_context);
    if( wrl  == null )
    {
      throw new NZException("Failed to obtain default WRL for wallets.");
    }
    else
      return wrl;
  }

  /**
   * Function to make a native call to create wallet
   */
  static byte[] createWallet() throws NZException
  {
    // A null handle becomes an NZException; otherwise the native wallet handle is returned.
    byte[] walletMen = nativeCreateWallet(NZNative.oss_context);
    if( walletMen == null )
      throw new NZException("failed to Create New Wallet.");
    else 
      return walletMen;
  }

  /**
   * Function to make a native call to destroy wallet; always returns true
   */
  static boolean destroyWallet(byte[] walletPtr)
  {
    AdminTRACE.printMessage("Destroying wallet...");
    nativeDestroyWallet(NZNative.oss_context, walletPtr);
    return true;
  }

  /**
   * Function to make a native call to put the persona to given file-name
   */
  static boolean putPersonasWithTypeOld(byte[]  walletPtr,String wrl, String password)
    throws NZException
  {
    // On failure the exception carries no message and exception ID -1.
    boolean  isPutPersonas = nativePutPersonasWithTypeOld(NZNative.oss_context, walletPtr,wrl,password);
    if( isPutPersonas == false)
      throw new NZException();
    else
      return isPutPersonas;
  }


  /**
   * Function to make a native call to put the persona to given file-name
   */
  static boolean putPersonasWithType(byte[]  walletPtr,String wrl, String password)
    throws NZException
  {
    // On failure the exception carries an empty message and exception ID -1.
    boolean  isPutPersonas = nativePutPersonasWithType(NZNative.oss_context, walletPtr,wrl,password);
    if( isPutPersonas == false)
      throw new NZException("");
    else
      return isPutPersonas;
  }

  /**
   * Constructor for the NZNative class to initialize the debugging flag.
   */
  public NZNative()
  {
    // myDbg is static, so each new instance resets it to the current trace level for every user of
    // the class.
    myDbg = AdminTRACE.getTraceLevel();
  }

  /**
   * Returns the registry keys found by the native lookup, or null if it failed.
   */
  public Vector getRegKeyList(String path, String valueName)
  {
	   // The native call fills this instance's registryKeyList and numRegKeys, which are read
	   // right after, so calls on one instance must not overlap.
	   boolean retList = nativegetregkeylist(path, valueName);
           if( retList == true)
           {
              Vector keyList = new Vector();
              // Copies exactly numRegKeys entries; a count larger than the array throws
              // ArrayIndexOutOfBoundsException.
              for(int nCounter = 0; nCounter < numRegKeys; nCounter++)
              {
				keyList.addElement(registryKeyList[nCounter]);
			  }
			  return keyList;
		 }
		 // null, not an empty Vector, means the native lookup failed.
		 return null;
  }
  /**
   * Function to check a given registry key
   */
  private static native boolean nativequeryregkey(String regKeyName, String regKeyValue);

  /**
   * The registry wrappers return the native boolean directly; failures are not turned into
   * exceptions.
   */
  static boolean queryRegKey(String regKeyName, String regKeyValue)
  {
    return nativequeryregkey(regKeyName, regKeyValue);
  }

  /**
   * Function to fill registryKeyList and numRegKeys from the registry
   */
  private native boolean nativegetregkeylist(String regFilter, String regKeyValue);

  /**
   * Function to create a given registry key
   */
  private static native boolean nativecreateregkey(String regKeyName, String regKeyValue);

  static boolean createRegKey(String regKeyName, String regKeyValue)
  {
    return nativecreateregkey(regKeyName, regKeyValue);
  }

  /**
   * Function to query a given registry key value
   */
  private static native boolean nativequeryregvalue(String regKeyName, String regKeyValue, String queryValue);

  static boolean queryRegValue(String regKeyName, String regKeyValue, String queryValue)
  {
    return nativequeryregvalue(regKeyName, regKeyValue, queryValue);
  }

  /**
   * Function to delete a given registry key value
   */
  private static native boolean nativedeleteregvalue(String regKeyName, String regKeyValue, String deleteValue);

  static boolean deleteRegValue(String regKeyName, String regKeyValue, String deleteValue)
  {
    return nativedeleteregvalue(regKeyName, regKeyValue, deleteValue);
  }

}
