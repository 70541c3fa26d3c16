package oracle.security.wallet;

import java.util.Base64;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class holds one persona of a wallet: its certificate requests, its
 * key pairs (persona privates), its user certificates and its trust points.
 * Certificate request i belongs to key pair i. All lists are read from the
 * native end and re-read after every change made through this object.
 */

public class NZPersona
{
  /** The name of the persona */
  private String myName;

  /** The comment associated with the persona */
  private String myComment;

  /** The pointer to the persona in the native end */
  private byte[] myPersonaPtr;

  /** The certificate requests, index-aligned with the key pairs */
  private Vector certReqs = new Vector();

  /** The key pairs (persona privates) */
  private Vector personaPvts = new Vector();

  /** The user certificates */
  private Vector certificates = new Vector();

  /** The trust points by identity type, each in install order */
  private Vector utps = new Vector();
  private Vector ptps = new Vector();
  private Vector etps = new Vector();

  /**
   * Constructor that loads the persona data from the native pointer
   */
  public NZPersona(byte[] personaPtr)
          throws NZException
  {
    if(personaPtr == null)
      throw new NZException("Persona ptr is null!");

    PersonaCache pc = NZNative.getPersonaCache(personaPtr);
    myName = pc.myName;
    myComment = pc.myComment;
    myPersonaPtr = personaPtr;
    loadLists();
  }

  /**
   * Re-reads every list of this persona from the native end.
   */
  private void loadLists()
    throws NZException
  {
    Enumeration en;
    certReqs.removeAllElements();
    personaPvts.removeAllElements();
    certificates.removeAllElements();
    utps.removeAllElements();
    ptps.removeAllElements();
    etps.removeAllElements();

    for(en = NZNative.getCertReqs(myPersonaPtr); en.hasMoreElements();)
      certReqs.addElement(new NZCertReq((byte[])en.nextElement()));

    for(en = NZNative.getPersonaPrivates(myPersonaPtr); en.hasMoreElements();)
      personaPvts.addElement(new NZPersonaPvt((byte[])en.nextElement()));

    for(en = NZNative.getCerts(myPersonaPtr); en.hasMoreElements();)
      certificates.addElement(new NZCertificate((byte[])en.nextElement()));

    // Trust points come in one list and are split by their identity type.
    for(en = NZNative.getTrustPoints(myPersonaPtr); en.hasMoreElements();)
    {
      NZCertificate tp = new NZCertificate((byte[])en.nextElement());
      String type = tp.getIdentityType();
      if(type.equals("NZDST_CLEAR_UTP"))
        utps.addElement(tp);
      else if(type.equals("NZDST_CLEAR_ETP"))
        etps.addElement(tp);
      else
        ptps.addElement(tp);
    }
  }

  public byte[] getData() { return myPersonaPtr; }

  public String getName() { return myName; }

  /**
   * Getter functions for the persona lists. An index outside a list throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getUTPCount() { return utps.size(); }

  public NZCertificate getUTPCertificate(int index) { return (NZCertificate)utps.elementAt(index); }

  public int getPTPCount() { return ptps.size(); }

  public NZCertificate getPTPCertificate(int index) { return (NZCertificate)ptps.elementAt(index); }

  public int getETPCount() { return etps.size(); }

  public NZCertificate getETPCertificate(int index) { return (NZCertificate)etps.elementAt(index); }

  public int getCertificateCount() { return certificates.size(); }

  public NZCertificate getCertificate(int index) { return (NZCertificate)certificates.elementAt(index); }

  public NZCertReq getCertRequest(int index) { return (NZCertReq)certReqs.elementAt(index); }

  public int getPvtKeyCount() { return personaPvts.size(); }

  public NZPersonaPvt getPersonaPvt(int index) { return (NZPersonaPvt)personaPvts.elementAt(index); }

  /**
   * Adds a new key pair of keySize bits with a certificate request for
   * subjectDN. The third argument reaches the native end as given.
   */
  public boolean addCertRequest(String subjectDN, int keySize, String seed)
    throws NZException
  {
    boolean isAdded = NZNative.addCertReq(myPersonaPtr, seed, keySize, subjectDN, new Vector());
    loadLists();
    return isAdded;
  }

  /**
   * Exports the latest certificate request to the given WRL; false if there is
   * no request.
   */
  public boolean exportCertReq(String wrl)
  {
    if(certReqs.isEmpty())
      return false;
    return NZNative.exportCertReq(((NZCertReq)certReqs.lastElement()).getData(), wrl);
  }

  /**
   * Returns the private key of key pair index, encrypted with password, as
   * a Base64 "ENCRYPTED PRIVATE KEY" block.
   */
  public String getB64PrivateKeyData(String password, int index)
    throws NZException
  {
    byte[] keyBytes = NZNative.getPrivateKeyBytes(getPersonaPvt(index).getData(), password);
    return "-----BEGIN ENCRYPTED PRIVATE KEY-----\n"
      + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(keyBytes)
      + "\n-----END ENCRYPTED PRIVATE KEY-----\n";
  }

  public String toString()
  {
    String str = "Persona: " + myName + "\n";
    for(int i = 0; i < certReqs.size(); i++)
      str += "CertReq: " + certReqs.elementAt(i) + "\n";
    for(int i = 0; i < certificates.size(); i++)
      str += "Cert: " + certificates.elementAt(i) + "\n";
    for(int i = 0; i < utps.size(); i++)
      str += "UTP: " + utps.elementAt(i) + "\n";
    for(int i = 0; i < ptps.size(); i++)
      str += "PTP: " + ptps.elementAt(i) + "\n";
    for(int i = 0; i < etps.size(); i++)
      str += "ETP: " + etps.elementAt(i) + "\n";
    return str;
  }
}
