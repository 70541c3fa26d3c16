/*
 * Wraps a wallet held by native code, reached through a byte-array handle passed to NZNative, and
 * mirrors its LDAP DN, two policy values and persona list in Java fields. Constructors and the two
 * static factories obtain a handle and call loadWallet, which copies the cached values and
 * rebuilds the persona list. Each method that installs or deletes certificates or requests calls
 * the native routine and then reloads, so the Java view follows every change. The WRL and password
 * fields feed storeWallet, storeSSOWallet and PKCS12 export. uploadWallet and downloadWallet move
 * PKCS12 bytes to and from an LDAP directory through short-lived administrator and login objects,
 * and freeWalletCMem, also run from finalize, hands the handle to NZNative.destroyWallet and drops
 * it.
 */
package oracle.security.wallet;

import java.util.Enumeration;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;

public class NZWallet
{

    /**
     * Wallet resource locator. storeWallet and storeSSOWallet refuse to run while it is null, and
     * uploadWallet in SSL mode reads it as the wallet location after stripping a leading "file:".
     */
    private String myWrl;
    /**
     * Starts at 21 and changes only through setRioType; within this class it is read only by
     * getRioType and toString.
     */
    private int rioType = 21;
    private String myLdapDN;
    /**
     * Both policy values start at 0 in every constructor and are then overwritten from the native
     * wallet cache by loadWallet.
     */
    private int mySecurePolicy;
    private int myOpenPolicy;
    /**
     * Personas in the order NZNative.getPersonas returned them. The list is replaced wholesale by
     * each loadWallet and emptied by freeWalletCMem, so an index used with getPersonabyIndex is
     * valid only until the next reload.
     */
    private Vector personaList;
    /**
     * Native handle. It is null for a wallet built with the no-argument constructor and after
     * freeWalletCMem; in both cases storeWallet and storeSSOWallet throw.
     */
    private byte nativeWallet[];
    /**
     * Used as the password for every reload, store and PKCS12 export, and for the SSL login in
     * uploadWallet.
     */
    private String walletPassword;
    /**
     * The administrator, login and wallet fields hold the directory session only for the length of
     * one upload or download; both methods set them back to null on success and on failure.
     */
    private NNFLAdministrator administrator;
    private NNFLLogin login;
	private Wallet wallet;   

    /**
     * Changes only the Java field and leaves the native wallet untouched, but later reloads,
     * stores, exports and SSL uploads all use the new value.
     */
    public boolean setPassword(String s)
    {
        walletPassword = s;
        return true;
    }

    /**
     * Always throws; personas can't be removed through this class.
     */
    public boolean removePersona(String np)
        throws NZException
    {
        throw new NZException("Unsupported method");
    }

    public boolean deleteCertOrTP(NZPersona np, NZCertificate nc)
        throws NZException
    {
        boolean res = false;
        String type = nc.getIdentityType();
      
        // Only these four identity types are accepted. Any other string, including one spelled
        // differently, throws before the native wallet is touched, and a null type from
        // getIdentityType raises NullPointerException.
        if (type.equals("NZDST_CERTIFICATE") || type.equals("NZDST_CLEAR_ETP") ||
         type.equals("NZDST_CLEAR_UTP") || type.equals("NZDST_CLEAR_PTP"))
        {
            res = NZNative.deleteCertOrTP(nativeWallet, np.getData(), nc.getData());

            //re-load the wallet here to show the changes
            loadWallet(nativeWallet, walletPassword);
            // Returns the native result. The reload above has already run regardless of that
            // result and replaced every persona object, so np and nc should be fetched again
            // before further calls.
            return res;
        }
        else
        {
            throw new NZException("Unknown Certificate Identity Type.");
        }
    }

    public NZPersona getPersonabyIndex(int index)
    {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for a negative index or one at or
        // past getPersonaCount.
        return (NZPersona)personaList.elementAt(index);
    }

    /**
     * Always throws, like removePersona.
     */
    public boolean addPersona(byte data[])
        throws NZException
    {
	throw new NZException("Unsupported method");

    }

    public NZPersona getPersonabyName(String nm)
    {
        NZPersona np = null;
        int i = 0;
        // Linear scan that returns the first persona whose name equals nm, so with duplicate names
        // the earliest in load order wins. A null nm throws NullPointerException once the list is
        // non-empty.
        for(; i < personaList.size(); )
        {
            np = (NZPersona)personaList.elementAt(i);
            if(nm.equals(np.getName()))
                return np;
            i++;
        }

        // Reached on no match or an empty list; the caller gets null rather than an exception.
        AdminTRACE.printMessage("No persona of this name => " + nm);
        return null;
    }

    public NZWallet()
        throws NZException
    {
        // Builds a wallet with no native handle and loads nothing. DN and WRL stay null,
        // storeWallet and storeSSOWallet throw, and freeWalletCMem does nothing.
        mySecurePolicy = 0; 
	myOpenPolicy=0;
        personaList = new Vector();
	AdminTRACE.printMessage("in default NZWallet() cons");

    }

    public NZWallet(String password)
        throws NZException
    {
        mySecurePolicy = 0;
	myOpenPolicy=0;
        personaList = new Vector();
        // Obtains a fresh native wallet before loading, so the cache and persona list come from
        // that new handle.
        nativeWallet = NZNative.createWallet();
        loadWallet(nativeWallet, password);
    }

    private NZWallet(byte wData[], String password)
        throws NZException
    {
        mySecurePolicy = 0;
        myOpenPolicy=0;
        personaList = new Vector();
		
		
        // Both static factories pass in whatever the native call returned, so this check is
        // needed. A null handle fails with an NZException instead of reaching loadWallet.
        if(wData == null)
        {
           throw new NZException("Wallet Ptr is NULL.");
        }
        loadWallet(wData, password);

    }

    public String getPassword()
    {

        return walletPassword;
    }

    /**
     * Replaces the password, the DN, both policies, the handle and the whole persona list from the
     * native wallet. The cache is read before parsePersonas, so if parsePersonas throws, the DN,
     * policies and handle are already updated while the old list remains. Persona objects handed
     * out earlier are not in the new list.
     */
    private boolean loadWallet(byte wPtr[], String password)
        throws NZException
    {
        WalletCache wCache;
        walletPassword = password;
        wCache = NZNative.getWalletCache(wPtr);
	myLdapDN = wCache.myLdapDN;
	mySecurePolicy=wCache.mySecurePolicy;
	myOpenPolicy= wCache.myOpenPolicy;
	nativeWallet = wPtr;
        personaList = parsePersonas(wPtr);
        return true;
    }

    /**
     * Returns a fixed WRL string and never throws, despite the declaration.
     */
    public static String getDefaultWindowsRegistryWRL()
        throws NZException
    {

        return "reg:DEFAULT";
    }

    /**
     * Runs freeWalletCMem when the object is collected. That method nulls the handle, so an
     * earlier explicit call leaves nothing for this one to destroy.
     */
    protected void finalize()
    {
        AdminTRACE.printMessage("In Wallet.finalize()...");
        freeWalletCMem();
    }

    public static String getDefaultWRL()
        throws NZException
    {

        // Asks NZNative for the WRL; no instance state is involved.
        return NZNative.getDefaultWRL();
    }

    public boolean uploadWallet(String serverName, String port, String UserName, String password, boolean useSSL)
        throws NZException
    {
       boolean uploadStatus=false;
	    
       try
	{
	// Exported before any directory objects are created. If the export fails, the upload ends
	// through the catch below without connecting.
	byte[] pkcs12Data= exportWalletToPKCS12();
		
	administrator = new NNFLAdministrator();	
		
	login = new NNFLLogin();	
		
	
	if (useSSL)
	{

		// Example: a WRL of "file:/u01/wallet" becomes "/u01/wallet", and a WRL without the prefix
		// passes through unchanged. A null WRL throws here, and the catch below turns that into
		// false.
		String default_wrl= myWrl;
		if (default_wrl.startsWith("file:"))
		{
		 default_wrl = default_wrl.substring(5); /* exclude the "file:" */
		}
		
	    
		// SSL mode logs in at level 3 with the wallet's own location and password. UserName and
		// password play no part in this login, though UserName is still the entry the wallet is
		// stored under.
		login.setSSLAuthenticationLevel(3);
		login.setSSLWalletLocation(default_wrl);
		login.setSSLWalletPassword(walletPassword);
		login.setSSLEnabled(true);
		AdminTRACE.printMessage("Trying with SSL");
       	AdminTRACE.printMessage("WRL: "+default_wrl);
	}
	else
	{
		// Plain mode authenticates at level 0, with UserName as the bind DN and the given
		// password.
		login.setSSLAuthenticationLevel(0);
		login.setSSLEnabled(false);
		login.setUserDN(UserName);
		login.setPassword(password);

		AdminTRACE.printMessage("Trying with Passwd Auth");
       
	}
	   
	// Host and port are set after either branch, so both modes connect to the same serverName and
	// port.
	login.setHost(serverName);
	login.setPort(port);
    
	administrator.initializeDirectory(login);

	AdminTRACE.printMessage("Connected to LDAP");

	// The PKCS12 bytes are wrapped in a directory Wallet object and written as UserName's
	// encrypted wallet, and then the session is closed.
	wallet = new Wallet();
	wallet.setPKCS12Wallet(pkcs12Data);

	administrator.setEnterpriseUserEncryptedWallet(UserName, wallet);
	AdminTRACE.printMessage("Wallet UPloaded");

	administrator.disconnect();
	AdminTRACE.printMessage("DISConnected from LDAP");

	// The success path clears the session fields and reports true.
	administrator=null;
	login = null;
	wallet=null;
	uploadStatus=true;	
	}

	catch (Exception e)
	{
	  AdminTRACE.printMessage(" Upload Failed...");
          administrator=null;
          login= null;
          wallet=null;
	  return false;
	}
        return uploadStatus;
    }

    public boolean storeWallet()
        throws NZException
    {
        // The WRL is checked before the handle, so a wallet missing both reports the missing WRL.
        if(myWrl == null)
        {
            throw new NZException("Store Location (WRL) not set !");
        }
        if(nativeWallet == null)
        {
            throw new NZException("Wallet ptr is NULL !");
        } else
        {
            // Writes through NZNative.putPersonasWithType with the current WRL and password, and
            // returns its result.
            return NZNative.putPersonasWithType(nativeWallet, myWrl, walletPassword);
        }
    }

    public boolean installB64Cert(NZPersona persona, String type, String certB64)
        throws NZException
    {
        boolean ret = false;
        // Accepts the same four types as deleteCertOrTP; anything else throws and nothing is
        // installed.
        if(type.equals("NZDST_CERTIFICATE") || type.equals("NZDST_CLEAR_ETP") ||
         type.equals("NZDST_CLEAR_UTP") || type.equals("NZDST_CLEAR_PTP"))
        {
            NZNative.installB64Cert(nativeWallet, persona.getData(), type, certB64);
            // ret becomes true whenever the native call returns, since no result from it is read;
            // a failure there can only surface as an exception.
            ret = true;
            //re-load the wallet here to show the changes
            loadWallet(nativeWallet, walletPassword);
        }
        else
        {
	    throw new NZException("Unknown Certificate Identity Type.");
        }

        return ret;
    }

    public static boolean isSSLLibDomestic()
    {
        // Delegates to NZNative. Being static, it needs no wallet instance.
        return NZNative.isLibDomestic();
    }

    public byte[] exportWalletToPKCS12() throws NZException
    {
        // Returns the bytes NZNative produces from the current handle and password; uploadWallet
        // sends exactly these bytes.
        return NZNative.updatePersonasWithType(nativeWallet, walletPassword);
    }

    public boolean setLdapDN(String dn)
    {
        // Only the Java field changes. The next reload from any install or delete overwrites it
        // with the native cache value.
        myLdapDN = dn;
        return true;
    }

    public String getLdapDN()
    {
        return myLdapDN;
    }

    public int getSecPolicy()
    {
        return mySecurePolicy;
    }

    public void freeWalletCMem()
    {
        AdminTRACE.printMessage("In Wallet.freeWalletCMem()...");
        // The guard makes a second call, or a call on a wallet that never had a handle, do
        // nothing. Clearing the list stops getPersonaCount and the lookups from returning personas
        // of the destroyed wallet.
        if(nativeWallet != null)
        {
            NZNative.destroyWallet(nativeWallet);
            nativeWallet = null;
            personaList.removeAllElements();
        }
    }

    public boolean deleteCertRequest(NZPersona np, NZCertReq nc)
        throws NZException
    {
        boolean res = false;
        // Unlike the certificate methods, this makes no type check, and the reload follows
        // whatever res is.
        res = NZNative.deleteCertRequest(nativeWallet, np.getData(), nc.getData());
        loadWallet(nativeWallet, walletPassword);
        return res;
    }

    public byte[] downloadWallet(String serverName, String port, String UserName, String password)
        throws NZException
    {

	byte[] pkcs12Wallet=null;
	try
	{
		// The session fields are cleared first, then a fresh administrator and a password-only
		// login are built; this method never uses SSL.
		administrator=null;
		login = null;
		administrator = new NNFLAdministrator();
		login = new NNFLLogin();
		login.setSSLEnabled(false);
		login.setSSLAuthenticationLevel(0);
		login.setUserDN(UserName);
		login.setPassword(password);
		login.setHost(serverName);
		login.setPort(port);

		administrator.initializeDirectory(login);

		AdminTRACE.printMessage("Connected to LDAP");

		// Reads the encrypted wallet stored for UserName and takes its PKCS12 bytes. The bytes are
		// returned to the caller and are not loaded into this object.
		wallet = administrator.getEnterpriseUserEncryptedWallet(UserName);
		pkcs12Wallet=wallet.getPKCS12Wallet();
		AdminTRACE.printMessage("Wallet DOWNloaded");

		administrator.disconnect();
		AdminTRACE.printMessage("DISConnected from LDAP");
		wallet = null;
		login = null;
		administrator = null;
	}
	catch (Exception e)
	{
		AdminTRACE.printMessage(" Download Failed...");
		administrator = null;
		login = null;
		wallet = null;
		// Any exception yields null, so callers must test for null instead of catching.
		return null;
	}
        
        return pkcs12Wallet;
    }

    public boolean setWRL(String str)
    {
        // Accepts any value without checks; a null WRL makes storeWallet and storeSSOWallet throw.
        myWrl = str;
        return true;
    }

    public String getWRL()
    {
        return myWrl;
    }

    public int getRioType()
    {
        return rioType;
    }

    public boolean setRioType(int t)
    {
        rioType = t;
        return true;
    }

    public String toString()
    {
        // Each field gets its own line except the open policy, which the tab-led persona header
        // follows directly. Each persona's own toString is then appended with no separator.
        String str = "myWrl:" + myWrl + "\n" + "myRioType:" + rioType + "\n" + "myLdapDN:" + myLdapDN + "\n" + "mySecurePolicy:" + mySecurePolicy + "\n" + "myOpenPolicy:" + myOpenPolicy;
        str = str + "\t Printing Personas..\n";
        Enumeration en;
        for(en = personaList.elements(); en.hasMoreElements();)
        {
            NZPersona np = (NZPersona)en.nextElement();
            str = str + np.toString();
        }

        return str;
    }

    public int getPersonaCount(int arg)
    {
        // Size of the list from the last load: 0 after freeWalletCMem or for a wallet built by the
        // no-argument constructor.
        return personaList.size();
    }

    public static NZWallet getPersonasWithType(byte walletPtr[], String password)
        throws NZException
    {
	// NZNative returns a new handle for the given handle and password. The private constructor
	// rejects a null result and loads the rest.
	byte wPtr[] = NZNative.getPersonasWithType(walletPtr, password);
        return new NZWallet(wPtr, password);
    }

    public static NZWallet getPersonasWithTypeOld(String url, String password)
        throws NZException
    {
       byte[] ptr=null;
       // Works like getPersonasWithType but starts from a URL string rather than an existing
       // handle.
       ptr = NZNative.getPersonasWithTypeOld(url,password);
       return new NZWallet(ptr,password);
    }

    public int getOpenPolicy()
    {
        return myOpenPolicy;
    }

    public boolean storeSSOWallet()
        throws NZException
    {
        if(myWrl == null)
        {
            throw new NZException("Store Location (WRL) not set !");
        }
        if(nativeWallet == null)
        {
            throw new NZException("Wallet ptr is NULL !");
        } else
        {
            // Uses the same guards, in the same order, as storeWallet, but writes through
            // putPersonasWithTypeOld.
            return NZNative.putPersonasWithTypeOld(nativeWallet, myWrl, walletPassword);
        }
    }

    private Vector parsePersonas(byte wData[])
        throws NZException
    {
	// Keeps the native enumeration order, and an empty enumeration yields an empty list. Each
	// element must be a byte array, or the cast throws ClassCastException.
	Vector personas = new Vector();
	Enumeration en1 = NZNative.getPersonas(wData);
	while(en1.hasMoreElements())
	{
	byte data[] = (byte[])en1.nextElement();
        personas.addElement(new NZPersona(data));
	}
		return personas;

    }


    /**
     * Certificate texts in PEM form, each a single literal between BEGIN and END marker lines; no
     * method in this class reads any of them.
     */
    public static String rsaSecureStvAuth = "-----BEGIN CERTIFICATE-----\nMIICNDCCAaECEAKtZn5ORf5eV288mBle3cAwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk0MTEwOTAwMDAwMFoXDTEwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGbMA0GCSqGSIb3DQEBAQUAA4GJADCBhQJ+AJLOesGugz5aqomDV6wlAXYMra6OLDfO6zV4ZFQD5YRAUcm/jwjiioII0haGN1XpsSECrXZogZoFokvJSyVmIlZsiAeP94FZbYQHZXATcXY+m3dM41CJVphIuR2nKRoTLkoRWZweFdVJVCxzOmmCsZc5nG1wZ0jl3S3WyB57AgMBAAEwDQYJKoZIhvcNAQECBQADfgBl3X7hsuyw4jrg7HFGmhkRuNPHoLQDQCYCPgmc4RKz0Vr2N6W3YQO2WxZpO8ZECAyIUwxrl0nHPjXcbLm7qt9cuzovk2C2qUtN8iD3zV9/ZHuO3ABc1/p3yjkWWW8O6tO1g39NTUJWdrTJXwT4OPjr0l91X817/OWOgHz8UA==\n-----END CERTIFICATE-----\n";
    public static final String Verisign_class1 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n";
	
    public static final String EntrustPremiumCA = "-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n";

    public static final String Verisign_class2 = "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n-----END CERTIFICATE-----\n";
    public static final String Verisign_class3 = "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n-----END CERTIFICATE-----\n";
    public static final String EntrustMainCA = "-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n";
    public static final String EntrustGlobalCA = "-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n";
    public static final String GTECyberTrustRoot = "-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n";
    public static final String GTECyberTrustGlobalRoot = "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n";
    public static final String tempOurCA = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==-----END CERTIFICATE-----\n";  
}
