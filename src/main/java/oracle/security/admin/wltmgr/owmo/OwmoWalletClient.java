package oracle.security.admin.wltmgr.owmo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZCertChainException;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZIdentity;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZPersonaPvt;
import oracle.security.wallet.NZWallet;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class OwmoWalletClient extends ClientObject {

  private boolean saved;

  /**
   * Parallel to keyPairCounts and rebuilt by refreshKeyPairCounts. Indexes used by getItemState,
   * getItemAt and getCertificateAt refer to these positions.
   */
  private Vector personaStates = new Vector();

  /**
   * Applied to the wallet whenever setSaved(true) runs with a wallet open.
   */
  protected int rioType = 21;

  public static final int STATE_EMPTY = 0;

  /**
   * Bytes from downloadWallet, held until openDownloadedWallet parses them. null when nothing is
   * pending.
   */
  private byte[] downloadedWallet;

  public static final int STATE_CERT_REQUEST = 1;

  private Vector keyPairCounts = new Vector();

  private boolean walletLoaded;

  protected NZWallet wallet;

  public static final int STATE_CERTIFICATE = 2;

  private static final int PEM_CERTIFICATE = 0;

  /**
   * List Certificates.
   */
  public Vector listCertificates() {
    int count = getCertificateTotal();
    String partialDN = "";
    String[] tableRow = null;
    Vector tableData = new Vector();

    for (int index = 0; index < count; index++) {
      tableRow = new String[3];

      CertificateInfo certificate = getCertificateInfo(index);
      String issuer = certificate.getIssuer();

      // Attempt to find CN= in the issuer string
      partialDN = getDnAttribute(issuer, "CN", ",").trim();

      // If it's not there, fall back to extractCommonName.
      if ((partialDN == null) || (partialDN.length() < 1)
          || partialDN.equals("null")) {
        partialDN = extractCommonName(issuer);
      }

      // Column order is CN, key size, expiry date.
      tableRow[0] = partialDN;
      tableRow[1] = String.valueOf(certificate.getKeySize());
      tableRow[2] = certificate.getExpirationDate();

      tableData.addElement(tableRow);
    }
    return tableData;
  }

  public boolean isSaved() {
    return saved;
  }

  public boolean isDomesticLib() {
    return NZWallet.isSSLLibDomestic();
  }

  /**
   * Refresh the persona states and key pair counts.
   */

  public void refreshKeyPairCounts() {
    NZPersona persona = wallet.getPersonabyIndex(0);

    int count = persona.getPvtKeyCount();

    int index = 0;

    // Both lists are cleared before the empty check, so a persona with no private keys leaves them
    // empty and getKeyPairEntryCount returns 0.
    personaStates.removeAllElements();
    keyPairCounts.removeAllElements();

    if (count == 0)
      return;

    while (index < count) {
      NZPersonaPvt persPvt = persona.getPersonaPvt(index);
      Integer integerObj = new Integer(persPvt.getState());

      traceMessage(new StringBuffer().append("State: ").append(
          persPvt.getState()).toString());

      Integer kpCountInt = new Integer(persPvt.getKeyPairCount());

      traceMessage(new StringBuffer().append("KpCount: ").append(
          persPvt.getKeyPairCount()).toString());

      // personaStates and keyPairCounts are parallel. Position i in both describes private persona
      // i of persona 0.
      personaStates.addElement(integerObj);
      keyPairCounts.addElement(kpCountInt);
      index++;
    }// end of while
  }

  /**
   * Utility method used for formatting Base 64 certificates to be viewed. The
   * certificates should be formatted 76 characters to a line and without any
   * leading or trailing white space.
   */
  public static String wrapB64Cert(String value, int type) {
    int begin_pos = 0, end_pos = 0;

    final int WRAP_BASE64 = 76;

    switch (type) {
    case PEM_CERTIFICATE:
      begin_pos = 28;
      end_pos = 26;
      break;
    case 1: // CERTIFICATE_REQUEST
      begin_pos = 40;
      end_pos = 38;
      break;
    case 2:
      begin_pos = 38;
      end_pos = 36;
      break;
    default:
      return value;
    }

    int totalLength = value.length();

    // Offsets are fixed lengths of the header and footer lines, newlines included. For type 0, 28
    // is the 27-character "-----BEGIN CERTIFICATE-----" plus "\n". A value shorter than begin_pos
    // + end_pos makes substring throw.
    String buffer = value.substring(begin_pos, totalLength - end_pos);
    int length = buffer.length();
    // Number of full 76-character lines. Example: a 200-character body gives count 2, lines of 76
    // and 76, and a 48-character remainder. Newlines already in the body count toward the 76.
    int count = length / WRAP_BASE64;

    String chunkBuffer = new String();
    String newBuffer = new String();

    newBuffer = "";

    int p1 = 0, p2 = 0;
    // p1 and p2 advance together. After the loop, p2 marks where the unwrapped remainder starts.
    for (int i = 0; i < count; i++, p1 = p1 + WRAP_BASE64, p2 = p2
        + WRAP_BASE64) {
      chunkBuffer = new StringBuffer().append(
          buffer.substring(p1, p1 + WRAP_BASE64)).append("\n").toString();

      // now append onto result;
      newBuffer = new StringBuffer().append(newBuffer).append(chunkBuffer)
          .toString();
    }// end of for loop

    // get the remainder

    // just consider the rest of the string
    chunkBuffer = buffer.substring(p2, length);

    // now append onto result and make sure we trim and append a newline

    newBuffer = new StringBuffer().append(newBuffer).append(chunkBuffer)
        .toString().trim();

    return new StringBuffer()
        .append(value.substring(0, begin_pos)).append(newBuffer).append("\n")
        .append(value.substring(totalLength - end_pos, totalLength)).toString();
  }

  /**
   * Get the number of certificates in this wallet.
   * 
   */
  public int getCertificateTotal() {
    NZPersona persona = wallet.getPersonabyIndex(0);
    // Combined index space: user trust points first, then trust points. getCertificateInfo and
    // getCertificateBase64 use the same order.
    return persona.getUTPCount() + persona.getPTPCount();
  }

  /**
   * Get certificate information.
   * 
   * @param index
   *          An index, such as that results from a drop-down menu selection.
   * @return The properties of the selected certificate, including its DN,
   *         version, key size, expiration date, and so on.
   */
  public CertificateInfo getCertificateInfo(int index) {
    NZCertificate certificate = null;

    NZPersona persona = wallet.getPersonabyIndex(0);

    // index below the UTP count selects a user trust point. Otherwise it is shifted down to index
    // the trust points.
    if (index < persona.getUTPCount()) {
      // Call the method in NZPersona itself
      certificate = persona.getUTPCertificate(index);
    } else {
      // Call the method in NZPersona itself
      certificate = persona.getPTPCertificate(index - persona.getUTPCount());
    }

    traceMessage(new StringBuffer().append("Raw DN: ").append(
        certificate.getSubName()).toString());

    return new CertificateInfo(
        formatDistinguishedName(certificate.getSubName()),
        formatDistinguishedName(certificate.getIssuerName()), certificate
            .getVersion(), certificate.getSerialNumber(), certificate
            .getExpiryDate(), certificate.getKeySize(), certificate.getKeyType(),
            certificate.getKeyUsage(), certificate.getMD5Digest(), certificate
                .getSHA1Digest());
  }

  /**
   * Load a wallet from a filesystem.
   * 
   * @param wrl
   *          The local filesystem WRL of the wallet, such as
   *          "./oracle/security/wallet".
   * @param password
   *          The wallet password.
   * @return True if the wallet loads ok, else False.
   */
  public boolean loadWallet(String wrl, String password) {
    traceMessage("Inside loadwallet");
    wrl = addFilePrefix(wrl);

    // Load the wallet
    String debugMessage = "";
    try {
      // See if there is a wallet already

      if (wallet != null) {
        // The native memory of the previous wallet is released first. If the new load fails, no
        // wallet stays open.
        wallet.freeWalletCMem();
        wallet = null;
      }

      wallet = NZWallet.getPersonasWithTypeOld(wrl, password);

      // Work out how many keyPairs there are and log the states
      if (wallet == null) {
        return false;
      }
      // Set the wrl for later
      wallet.setWRL(wrl);
      wallet.setPassword(password);

      traceMessage("BEFORE...update KPCOUNT");
      refreshKeyPairCounts();
      walletLoaded = true;
      // Only setSaved(true) pushes rioType onto the wallet. Load, store and create set the
      // flag true; edits set it false.
      setSaved(true);

    } catch (NZException nzex) {
      debugMessage = new StringBuffer().append("Loading exception: ").append(
          nzex.toString()).toString();

      traceMessage(debugMessage);
      return false;
    }

    return true;
  }

  public static String reverseString(String inString) {
    String outString;
    int len;
    len = inString.length();
    char[] to = new char[len];
    // Reverses UTF-16 chars one by one, so a surrogate pair comes out in swapped order.
    char[] from = inString.toCharArray();

    // copy the characters from the last to the first
    for (int i = 0; i < len; i++)
      to[i] = from[len - i - 1];
    outString = new String(to);
    return outString;
  }

  public boolean openDownloadedWallet(String password) {
    try {
      NZWallet tempWalletObj = new NZWallet();
      if (downloadedWallet != null) {
        // The downloaded bytes are parsed before the current wallet is freed, so a failed parse
        // keeps the open wallet.
        tempWalletObj = NZWallet.getPersonasWithType(downloadedWallet,
            password);
        if (tempWalletObj == null) {
          traceMessage("openDownloadedWallet: tempWalletObj=null");
          return false;
        }
        traceMessage("openDownloadedWallet: successful");
        // Close current wallet
        if (wallet != null) {
          wallet.freeWalletCMem();
          wallet = null;
        }

        wallet = tempWalletObj;
        tempWalletObj = null;
        wallet.setPassword(password);

        // Update keypair entry
        downloadedWallet = null;
        refreshKeyPairCounts();
        walletLoaded = true;
        // False here, so rioType is not applied to the downloaded wallet.
        setSaved(false);
        return true;

      } else {
        traceMessage("openDownloadedWallet: dloadByte=null");

        tempWalletObj = null;
        return false;
      }
    } // end of try

    catch (Exception e) {
      traceMessage("OwmoClient:openDownloadedWallet failed");
      return false;
    }
  }

  /**
   * Create a Dummy CertAttr Object and return for testing purpose ONLY
   */
  public AttributeTable createTestCertificate() {
    String notAfter = "August 19' 1999";
    String notBefore = "August 12' 1998";
    int keysize = 10437474;
    String sn = "F0:67:E4:A3:1C:8B:67:E4:A3:1C:8B:67:E4:A3:1C:8B";
    String dn = "Name";
    String issuer = "Issuer";

    AttributeTable dummy = new AttributeTable(dn, issuer, keysize, notBefore,
        notAfter, sn);
    // Needs an open wallet, because the row count comes from its ETP count.
    for (int i = 0; i < getEtpCount(); i++) {
      dummy.addRow(new StringBuffer().append("ETC_").append(i).toString(),
          "12th Aug 99");
    }
    return (dummy);
  }

  public static String extractCommonName(String dn) {
    // Example: "CN=John, O=Acme" gives equal 2 and doubleEqual 10, so cn is first "John, O" and
    // then "John". With only one '=', substring throws, and the catch returns dn unchanged.
    if (dn != null) {
      try {
        int equal = dn.indexOf("=");
        int doubleEqual = dn.indexOf("=", equal + 1);

        String cn = dn.substring(equal + 1, doubleEqual);
        int comma = cn.lastIndexOf(",");
        cn = cn.substring(0, comma);
        // Surrounding double quotes are removed, one character from each end.
        if (cn.startsWith("\"")) {
          cn = cn.substring(1, cn.length() - 1);
        }
        return (cn);
      } catch (Exception e) {
        return (dn);
      }
    }
    return (dn);
  }

  /**
   * Write a file to the file system.
   * 
   * @param fileContent
   *          The content to be written.
   * @param path
   *          The file path without the filename. This can be null, in which case
   *          the path name is taken from file.
   * @param filename
   *          The file name including any extensions. For example,
   *          "cust1234.p12".
   * @return 0 if the file is written successfully <br>
   * -1 if another exception occurs <br>
   * -2 if the file name was not set
   */
  public int writeFile(String fileContent, String path, String filename) {
    int errStat = 0;
    try {
      // new File(path, null) throws NullPointerException, which is reported as -2. Any other
      // NullPointerException returns 0.
      File file = new File(path, filename);
      FileOutputStream f = new FileOutputStream(file);

      // Write the file content to the target
        byte[] content = fileContent.getBytes();
      f.write(content);
      f.flush();
      f.close();

    } catch (NullPointerException e) {
      if (filename == null)
        errStat = -2; // File name problem
      else
        errStat = 0;

    } catch (Exception e) {
      traceMessage(new StringBuffer().append("Exception Caught: ").append(
          e.toString()).toString());
      errStat = -1; // General problem writing wallet

    }
    return errStat;
  }

  /**
   * OwmoWalletClient::clearWalletData() - Clear the key pair data and delete
   * the wallet files at the wallet location.
   */
  public boolean clearWalletData() {
    try {
      keyPairCounts.removeAllElements();
      personaStates.removeAllElements();

      // With no open wallet this throws, and the catch returns false after the lists are already
      // cleared.
      return deleteWalletFiles(getWalletLocation());

    } catch (Exception e) {
      return false;
    }
  }

  private static void traceMessage(String message) {
    String prefix = "OwmoClient: ";
    message = prefix + message;
    AdminTRACE.printMessage(message);
  }

  /**
   * Save the wallet to the given location.
   * 
   * @param path
   *          The fully qualified path and filename for the wallet.
   */
  public boolean saveWallet(String path) {
    String debugMessage;
    try {
      String realwalletPath = null;
      realwalletPath = wallet.getWRL();

      path = addFilePrefix(path);

      // The new WRL stays set whether or not storeWallet succeeds.
      wallet.setWRL(path);

      boolean stat = wallet.storeWallet();

      if (stat == true) {
        setSaved(true);
      }

      return stat;
    } catch (NZException nzex) {
      debugMessage = nzex.toString();
      traceMessage(debugMessage);
      return false;
    }
  }// end save wallet

  /**
   * Set the RIO type that is applied to the wallet when it is marked saved.
   */

  public boolean setRioType(int ortype) {
    rioType = ortype;
    return true;
  }

  public void resetWallet() {
    keyPairCounts.removeAllElements();
    personaStates.removeAllElements();
    if (wallet != null) {
      wallet.freeWalletCMem();
    }
    // wallet is nulled even when already null. saved becomes true, but with no wallet no
    // rioType is applied.
    wallet = null;
    walletLoaded = false;
    setSaved(true);
  }

  /**
   * Delete a TP from a wallet. Does not update the file system.
   * 
   * @param index
   *          The wallet trust point index to delete, where index starts with 0.
   * @return True if no exception is thrown.
   */
  public boolean deleteTrustPoint(int index) {
    boolean stat = false;
    try {
      NZPersona persona = wallet.getPersonabyIndex(0);

      // index counts trust points only, not the combined UTP-then-PTP index used by
      // getCertificateInfo.
      NZCertificate certificate = persona.getPTPCertificate(index);
      stat = wallet.deleteCertOrTP(persona, certificate);

      if (stat == true) {
        setSaved(false);
      }

    } catch (NZException nzex) {
      traceMessage(nzex.toString());

    }
    return stat;
  }

  public boolean isWalletReady() {
    /*
     * You're ready if we have created an NZWallet object and there are certs,
     * TPs, or CRs in the wallet
     */
    if (wallet == null)
      return false;
    else if (getKeyPairEntryCount() == 0 && getCertificateTotal() <= 0)
      return false;
    else
      return true;
  }

  public int getItemState(int index) {
    // An unloaded wallet or an index at or beyond the list size reports the empty state.
    if ((wallet != null) && walletLoaded && (index < getKeyPairEntryCount())) {
      Integer state = (Integer) personaStates.elementAt(index);
      return state.intValue();
    } else {
      return STATE_EMPTY;
    }
  }

  /**
   * Get local path of file used to hold this wallet. Strips any "file"
   * prefix from the wallet WRL.
   * 
   * @return Local wallet path.
   */

  public String getWalletLocation() {
    String path = wallet.getWRL();
    if (path != null)
      path = path.trim();

    path = stripFilePrefix(path);
    return path;
  }

  /**
   * Download a wallet from the directory server. If no password is given,
   * the password of the open wallet is used.
   * 
   * @param userDN
   *          A User ID such as "cn=Jane Doe,ou=Unit,o=example".
   * @param password
   *          A valid password for the user name.
   * @return True upon completion, else False.
   */
  public boolean downloadWallet(String server,
                                  String port, String userDN, String password) {
    try {
      // An empty password falls back to the open wallet's password. With no wallet open, it is
      // passed on as given.
      if ((password == null) || (password.length() <= 0)) {
        if (wallet != null) {
          password = wallet.getPassword();
        }
      }
      // Cleared first, so a failed download leaves no stale bytes for openDownloadedWallet.
      downloadedWallet = null;
      downloadedWallet = new NZWallet().downloadWallet(server,
          port, userDN, password);
      if (downloadedWallet != null) {
        traceMessage("OwmoClient:downloadWallet: successful");
        return true;
      } else {
        traceMessage("OwmoClient:downloadWallet: failed");
        return false;
      }
    } // end of try

    catch (NZException nzex) {
      traceMessage(nzex.toString());
      downloadedWallet = null;
      return false;

    }

  }

  public void setPersonaState(int state, int index) {
    Integer s = new Integer(state);
    // index must already exist in personaStates, or setElementAt throws.
    personaStates.setElementAt(s, index);
  }

  /**
   * Delete a certificate request from a wallet. Does not update the file system.
   * 
   * @param index
   *          The wallet certificate request index to delete, where index starts
   *          from 0.
   * @return True if no exception is thrown.
   */
  public boolean deleteCertRequest(int index) {
    boolean stat = false;
    try {
      NZPersona persona = wallet.getPersonabyIndex(0);

      NZCertReq certreq = persona.getCertRequest(index);
      stat = wallet.deleteCertRequest(persona, certreq);
      if (stat == true) {
        setSaved(false);
      }

    } catch (NZException nzex) {
      traceMessage(nzex.toString());
    }
    return stat;
  }

  public String addFilePrefix(String filepath) {
    // Already-prefixed paths and null pass through unchanged, so calling this twice adds only one
    // "file:".
    if ((filepath == null) || (filepath.startsWith("file:"))) {
      return filepath;
    }
    return new StringBuffer().append("file:").append(filepath).toString();
  }

  /**
   * Get certificate content.
   * 
   * @param index
   *          Index of this certificate in the certificate list.
   * @return A Base64-encoded certificate.
   */
  public String getCertificateBase64(int index) {
    NZPersona persona;
    NZIdentity cert = null;
    String buffer = null;

    try {
      persona = wallet.getPersonabyIndex(0);

      if (index < persona.getUTPCount()) {
        cert = persona.getUTPCertificate(index);
      } else {
        cert = persona.getPTPCertificate(index - persona.getUTPCount());
      }
      if (cert != null)
        buffer = wrapB64Cert(cert.toB64Format(), PEM_CERTIFICATE);
    } // end of try

    catch (Exception e) {
      traceMessage(e.toString());
      buffer = null;
    }

    return buffer;

  }

  public CertificateInfo getEtpCertificateInfo(int index) {
    NZPersona persona = wallet.getPersonabyIndex(0);

    NZCertificate certificate = persona.getETPCertificate(index);

    // Unlike getCertificateInfo, the DNs are returned without formatDistinguishedName.
    return new CertificateInfo(
        certificate.getSubName(), certificate.getIssuerName(), certificate
            .getVersion(), certificate.getSerialNumber(), certificate
            .getExpiryDate(), certificate.getKeySize(), certificate.getKeyType(),
            certificate.getKeyUsage(), certificate.getMD5Digest(), certificate
                .getSHA1Digest());
  }

  /**
   * Normalizes an X.509 DN by converting its attribute names to upper case.
   * This is used for certificate request subject DNs.
   * 
   * @param origDN
   *          Unformatted DN.
   * @return A DN with upper case attribute names, such as
   *         "CN=Example,OU=Unit,O=Company".
   */
  public static String normalizeDn(String origDN)
  {
    try {
      // A null origDN throws here, and the catch returns it unchanged as null.
      String unnormalizedDN = origDN.trim();
      String outputDN = new String();
      Vector attrLocations = new Vector(), commaLocations = new Vector();
      int index = 0, prevComma = 0;

      if ((unnormalizedDN == null) || (unnormalizedDN.length() <= 0)) {
        return origDN;
      }

      // First, find all of the "=" and the "," before it
      while ((index = unnormalizedDN.indexOf("=", index + 1)) >= 0) {
        prevComma = unnormalizedDN.lastIndexOf(",", index);
        if (prevComma < 0) {
          prevComma = 0;
        }
        commaLocations.addElement(new Integer(prevComma));
        attrLocations.addElement(new Integer(index));
      }

      // Sentinel end position, so the last value runs to the end of the string.
      commaLocations.addElement(new Integer(unnormalizedDN.length()));

      int commaStart = 0, commaEnd = 0, attrEnd = 0;

      // Upper-case each attribute name and keep its value as it is
      for (int i = 0; outputDN.length() != unnormalizedDN.length();) {

        // Example: "cn=Example,ou=Unit" gives commaLocations [0, 10, 18] and attrLocations [2,
        // 13]. Pass 1 appends "CN" + "=Example"; pass 2 appends ",OU" + "=Unit".
        commaStart = ((Integer) commaLocations.elementAt(i)).intValue();
        attrEnd = ((Integer) attrLocations.elementAt(i)).intValue();
        i++;
        commaEnd = ((Integer) commaLocations.elementAt(i)).intValue();

        String identifier = unnormalizedDN.substring(commaStart, attrEnd)
            .toUpperCase();

        outputDN = new StringBuffer().append(outputDN).append(identifier)
            .append(unnormalizedDN.substring(attrEnd, commaEnd)).toString();

      }
      return outputDN;
    } catch (Exception e) {
      traceMessage(e.toString());
      return origDN;
    }

  } // end normalizeDn

  /**
   * Get an attribute value from a DN. For example, for the OU attr, return
   * "Unit" from the DN "CN=Example,OU=Unit,O=Company".
   * 
   * @param dn
   *          An X.509 Distinguished Name for example, "CN=Example,OU=Unit,"
   * @param attrname
   *          Any upper case attribute name, such as OU.
   * @param separator
   *          The separator between the attributes, such as ",".
   * @return The corresponding value of the attribute, such as Unit, or "null"
   *         if it is not found.
   */
  public static String getDnAttribute(String dn, String attrname,
      String separator) {
    String value;

    if (dn != null) {
      // StringTokenizer skips empty tokens. Tokens are trimmed before the test, so one written as
      // " CN=x" after a ", " separator matches too.
      StringTokenizer st = new StringTokenizer(dn, separator);
      String token;
      while (st.hasMoreTokens()) {
        token = st.nextToken().trim();
        // Matching is by prefix, and the first token that starts with attrname wins. The value is
        // taken from one character past the name, which is assumed to be '='.
        if (token.startsWith(attrname)) {
          value = token.substring(attrname.length() + 1);
          value = value.trim(); // the value may start with blanks
          return value;
        }
      } // end of while
    }

    // The literal string "null" marks "not found". Callers compare against it rather than against
    // null.
    return new String("null");
  }

  /**
   * Check whether the given password is the password of the open wallet.
   */
  public boolean matchesPassword(String password) {
    return wallet.getPassword().equals(password);
  }

  private static void traceException(Exception e) {
    traceMessage(e.toString());
  }

  public int getWalletOpenFlag() {
    if (wallet != null)
      return 1;
    return 0;
  }

  /**
   * Get certificate request information.
   * 
   * @param index
   *          An index, such as that resulting from a drop-down menu selection,
   *          where index starts from 0.
   * @return The properties of the selected certificate request, including its
   *         DN, key size, key type and Base64 content.
   */
  public IdentityInfo getCertRequestInfo(int index) {
    String debugMessage = new StringBuffer().append(
        " Requesting Certificate Request at index: ").append(index).toString();
    traceMessage(debugMessage);
    int state = getItemState(index);

    // Only an entry in STATE_CERT_REQUEST is looked up. getItemState gives STATE_EMPTY for an
    // out-of-range index, so that case returns null here.
    if (!(state == STATE_CERT_REQUEST)) {
      debugMessage = new StringBuffer()
          .append(" There is no Certificate Request at :")
          .append(index)
          .toString();
      traceMessage(debugMessage);

      return null;
    }

    NZCertReq certRequest;

    NZPersona persona = wallet.getPersonabyIndex(0);

    try {
      certRequest = persona.getCertRequest(index);

      return new IdentityInfo(
          formatDistinguishedName(certRequest.getSubName()), certRequest
              .getKeySize(), certRequest.getKeyType(), wrapB64Cert(certRequest
              .toB64Format(), 1));
    } catch (NZException nzex) {
      debugMessage = nzex.toString();
      traceMessage(debugMessage);
      return null;
    }
  }

  /**
   * Get certificate request subject information
   * 
   * @return DN info of this cert req.
   */
  public String getCertRequestSubject() {
    NZPersona persona = wallet.getPersonabyIndex(0);

    // Always the first certificate request of persona 0.
    return formatDistinguishedName(persona.getCertRequest(0).getSubName());

  }

  /**
   * Delete the wallet file in a directory, ewallet.p12 or else ewallet.der.
   * 
   * @param deletePath
   *          The directory path only, without filename. For example,
   *          "/odd/oracle/security/wallet".
   * @return True if a file was deleted, else False.
   */
  public boolean deleteWalletFiles(String deletePath) {
    try {
      File tempfile = new File(deletePath, "ewallet.p12");

      // Delete the file
      if (tempfile.exists())
        return tempfile.delete();
      else {
        // Try ewallet.der
        tempfile = new File(deletePath, "ewallet.der");
        return tempfile.delete();
      }
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Constructor.
   */

  public OwmoWalletClient() {
    traceMessage("Creating Client Object...");
    // Instantiating NZNative makes that class initialize before any wallet call. The instance
    // itself is not kept.
    new NZNative();

    traceMessage("Loaded NZNative class");
    wallet = null;
    walletLoaded = false;
    saved = true;
  }

  public boolean isWalletLoaded() {
    return walletLoaded;
  }

  public boolean deleteCertByKeyPairCount(int index) {
    try {
      NZPersona persona = wallet.getPersonabyIndex(0);

      int total = persona.getCertificateCount();

      boolean found = false;
      NZCertificate cert = null;

      // index is a position in keyPairCounts. The first certificate whose key pair count equals
      // the stored value is deleted. keyPairCounts and personaStates are not changed here.
      int kpCount = ((Integer) keyPairCounts.elementAt(index)).intValue();
      traceMessage(new StringBuffer().append(" searchKpCount: ")
          .append(kpCount).toString());
      for (int i = 0; i < total; i++) {
        cert = persona.getCertificate(i);

        traceMessage(new StringBuffer().append(
            " Certificate-keyPairCount: ").append(cert.getKeyPairCount()).toString());
        if (cert.getKeyPairCount() == kpCount) {
          found = true;
          break;
        }
      } // end of for

      if (found) {
        boolean stat = false;
        stat = wallet.deleteCertOrTP(persona, cert);
        if (stat == true) {
          setSaved(false);
        }
        return stat;
      } else
        return false;

    } catch (NZException nzex) {
      traceMessage(nzex.toString());
      return false;
    }
  }

  /**
   * OwmoWalletClient :: getPrivateKeyB64() Get the encrypted private key data
   * Base64 encoded.
   */
  public String getPrivateKeyB64(int index) {

    NZPersona persona = null;

    try {

      persona = wallet.getPersonabyIndex(0);

      // Unlike getCertificateB64ByKeyPairs, index goes to the persona as given, with no lookup
      // in keyPairCounts.
      return persona.getB64PrivateKeyData(wallet.getPassword(), index);
    } // end of try
    catch (Exception e) {

      traceMessage("Get Enc. private key failed");
      return null;
    }

  }

  /**
   * Get a list of certificate names.
   * 
   * @return A list of certificate issuers.
   */
  public String[] getCertificateNames() {
    String partialDN = "";

    // Initialize the listArray
    int count = getCertificateTotal();
    String[] listArray = new String[count];

    for (int index = 0; index < count; index++) {
      CertificateInfo cert = getCertificateInfo(index);
      String issuer = cert.getIssuer();

      // Attempt to find CN= in the issuer string
      partialDN = getDnAttribute(issuer, "CN", ",").trim();

      // If it's not there, fall back to extractCommonName.
      if ((partialDN == null) || (partialDN.length() < 1)
          || partialDN.equals("null")) {
        partialDN = extractCommonName(issuer);
      }

      listArray[index] = partialDN;
    }

    return listArray;
  }

  public int getUserCertificateCount() {
    NZPersona persona = wallet.getPersonabyIndex(0);
    return persona.getCertificateCount();

  }

  private void setSaved(boolean flag) {
    // Update saved info of wallet.
    saved = flag;
    // rioType is applied only when the flag becomes true and a wallet is open. A false value just
    // records the flag.
    if (saved == true) {
      if (wallet != null) {
        wallet.setRioType(rioType);
      }
    }
  }

  public Object getItemAt(int index) {
    // wallet is dereferenced before the state check, so this throws when no wallet is open.
    NZPersona persona = wallet.getPersonabyIndex(0);

    switch (getItemState(index)) {
    case STATE_CERTIFICATE:
      return getCertificateAt(index);
    case STATE_CERT_REQUEST:
      return getCertRequestInfo(index);
    // State 4 and unknown states give null.
    case 4:
      break;
    default:
      break;
    }
    return null;
  }

  /**
   * Formats an X.509 Distinguished Name by reversing the order of its
   * attributes, separated by ", ". For example, change "CN=name,O=company,C=US"
   * to "C=US, O=company, CN=name".
   * 
   * @param origDN
   *          An X.509 DN without any newlines or leading or trailing white
   *          space.
   * @return The reordered DN, or the input if it cannot be parsed.
   */
  public static String formatDistinguishedName(String origDN)
  {
    String stringTemp = new String();
    String testOfDisplay = new String();

    int commaLocation = 0;

    Vector attrName = new Vector(), attrValue = new Vector();
    StringTokenizer st;

    try {

      // Example: "CN=name,O=company,C=US" splits on '=' into "CN", "name,O", "company,C", "US".
      // Each middle token holds a value, then the next name after its last comma.
      st = new StringTokenizer(origDN, "=");
      int totalListLength = st.countTokens();

      for (int i = 0; i < totalListLength; i++) {
        stringTemp = st.nextToken();
        commaLocation = stringTemp.lastIndexOf(",");
        if (i == 0) {
          attrName.addElement(stringTemp);
          continue;
        }
        if (i == totalListLength - 1) {
          attrValue.addElement(stringTemp);
        } else {

          // A middle token without a comma gives commaLocation -1. substring then throws, and the
          // catch returns origDN. A value containing commas keeps all but the last.
          attrValue.addElement(stringTemp.substring(0, commaLocation).trim());
          attrName.addElement(stringTemp.substring(commaLocation + 1).trim());
        }
      } // end of for(int i = 0; i < totalListLength; i ++)

      // Names and values are emitted last to first, joined by ", ". Input with no '=' leaves
      // attrValue empty and returns an empty string.
      int listLength = attrValue.size() - 1;
      for (int i = listLength; i >= 0; i--) {
        testOfDisplay = new StringBuffer().append(testOfDisplay).append(
            (String) attrName.elementAt(i)).append("=").append(
            (String) attrValue.elementAt(i)).toString();
        if (i > 0) {
          testOfDisplay = new StringBuffer().append(testOfDisplay).append(", ")
              .toString();
        }
      }

    } // end of try
    catch (Exception e) {
      return origDN;
    }
    return testOfDisplay;
  } // end of formatDistinguishedName

  /**
   * Escapes the characters of a DN's values that a DN parser takes as syntax.
   * For example, change "C=US, O=Gizmo, Inc., CN=host" to
   * "C=US, O=Gizmo\, Inc., CN=host". A comma that begins the next name=value
   * pair is kept, and an escaped character is left as it is, so a DN that was
   * formatted once comes back unchanged.
   * 
   * @param origDN
   *          An X.509 DN in the order it is built in.
   * @return The DN with the special characters of its values escaped.
   */
  public static String formatDn(String origDN)
  {
    String special = ",+\"\\<>;";
    StringBuffer escapedDN = new StringBuffer();
    boolean inValue = false;

    for (int i = 0; i < origDN.length(); i++) {
      char c = origDN.charAt(i);
      if (c == '\\' && i + 1 < origDN.length()
          && (special + " #=").indexOf(origDN.charAt(i + 1)) >= 0) {
        // Already escaped: keep the backslash and the character after it
        escapedDN.append(c).append(origDN.charAt(++i));
        continue;
      }
      if (!inValue) {
        inValue = (c == '=');
      } else if ((c == ',' || c == '+')
          && origDN.substring(i + 1).matches("\\s*[A-Za-z0-9.-]+\\s*=.*")) {
        // This separator begins the next name=value pair
        inValue = false;
      } else if (special.indexOf(c) >= 0
          || (c == '#' && origDN.charAt(i - 1) == '=')) {
        escapedDN.append('\\');
      }
      escapedDN.append(c);
    }
    return escapedDN.toString();
  } // end of formatDn

  /**
   * Create a new wallet with the given password and install the default trust
   * points. No WRL is set; the wallet gets its location when it is saved.
   * 
   * @param password
   *          The password of the new wallet.
   * @return True upon completion, else False.
   */
  public boolean createWallet(String password) {
    // The previous wallet's native memory, states and key pair counts are released first.
    resetWallet();
    wallet = null;

    try {
      wallet = new NZWallet(password);

      // Install the default trust points
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP", NZWallet.rsaSecureStvAuth);
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n");
      installB64Cert("NZDST_CLEAR_PTP","-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n");

      walletLoaded = true;
      // Each install set saved false. This final call sets it true and stamps rioType.
      setSaved(true);
      return true;
    } catch (NZException nzex) {
      traceMessage(nzex.toString());
      return false;
    }
  }

  /**
   * Save the wallet to a new location.
   * 
   * @param wallet_path
   *          The fully qualified path and filename for the wallet.
   */
  public boolean saveWalletAs(String wallet_path) {
    boolean stat;
    String debugMessage;

    try {
      wallet_path = addFilePrefix(wallet_path);
      debugMessage = new StringBuffer().append(" WRL Save:").append(
          wallet_path).toString();

      wallet.setWRL(wallet_path);
      traceMessage(debugMessage);

      stat = wallet.storeWallet();

      if (stat == true) {
        setSaved(true);
      }

      return stat;
    } catch (NZException nzex) {
      debugMessage = nzex.toString();
      traceMessage(debugMessage);
      return false;
    }
  }// end save wallet

  public String readFile(String path, String filename) {
    try {
      File file = new File(path, filename);

      FileInputStream f = new FileInputStream(file);

      // Read the file contents into a Byte buffer
      byte cbuffer[] = new byte[(int) file.length()];

      f.read(cbuffer);
      f.close();
      // Convert the byte buffer into a string
      return new String(cbuffer);
    } catch (Exception e) {
      return "null";
    }
  }

  /**
   * Get the default wallet location.
   * 
   * @return The default wallet WRL, or null on error.
   */
  public String getDefaultWrl() {
    try {
      return NZWallet.getDefaultWRL();
    } catch (NZException nzex) {
      traceMessage(nzex.toString());
      return null;
    }
  }

  /**
   * OwmoWalletClient::getKeyPairEntryCount() Return the number of key pairs in
   * this cmem wallet
   */
  public int getKeyPairEntryCount() {
    return keyPairCounts.size();
  }

  public String getDefaultWalletPath() {
    try {
      String defaultSysWRL = NZWallet.getDefaultWRL();
      // substring(5) removes a five-character prefix such as "file:". Example: "file:/etc/wallet"
      // becomes "/etc/wallet".
      if (defaultSysWRL.startsWith("file"))
        return defaultSysWRL.substring(5);
      return defaultSysWRL;

    } catch (NZException nzex) {
      traceMessage(nzex.toString());
      return null;
    }
  }

  /**
   * Get certificate request content.
   * 
   * @param index
   *          Index of this certificate request.
   * @return A Base64-encoded certificate request.
   */
  public String getCertRequestBase64(int index) {

    try {
      NZPersona persona;

      NZCertReq req = null;

      String buffer = null;

      persona = wallet.getPersonabyIndex(0);
      req = persona.getCertRequest(index);

      buffer = wrapB64Cert(req.toB64Format(), 1);

      return buffer;

    } // end of try

    catch (Exception e) {
      traceMessage(e.toString());

      return null;
    }
  }

  /**
   * OwmoWalletClient :: getCertificateB64ByKeyPairs() Get the certificate
   * content identified by its keypair index and return the Base64 encode it
   */
  public String getCertificateB64ByKeyPairs(int index) {
    try {
      NZPersona persona;
      NZIdentity cert = null;
      persona = wallet.getPersonabyIndex(0);

      int total = persona.getCertificateCount();
      // index is a position in keyPairCounts. It is mapped to the stored count, and the first
      // certificate with that count is returned.
      int searchKpCount = ((Integer) keyPairCounts.elementAt(index)).intValue();

      for (int i = 0; i < total; i++) {
        cert = persona.getCertificate(i);

        if (cert.getKeyPairCount() == searchKpCount) {
          return wrapB64Cert(cert.toB64Format(), PEM_CERTIFICATE);

        }

      } // end of for
    } // end of try

    catch (Exception e) {
      traceMessage(e.toString());

      return null;
    }
    return null;

  }

  public String stripFilePrefix(String filepath) {
    // Any path starting with "file" loses its first five characters.
    if ((filepath != null) && (filepath.startsWith("file"))) {
      return filepath.substring(5);
    }
    return filepath;
  }

  /**
   * Save to default system wallet.
   */
  public boolean saveToDefaultWallet() {
    boolean stat;
    String debugMessage;
    String realwalletPath = null;
    String default_wallet_path = null;

    try {
      realwalletPath = wallet.getWRL();
      // Get the default location from the getDefaultWrl method

      default_wallet_path = getDefaultWrl();
      default_wallet_path = addFilePrefix(default_wallet_path);
      debugMessage = new StringBuffer().append(
          "Default WRL in storeSysWallet:").append(default_wallet_path).toString();
      traceMessage(debugMessage);

      wallet.setWRL(default_wallet_path);
      stat = wallet.storeWallet();
      if (stat == true) {
        setSaved(true);
      }

      return stat;
    } catch (NZException nzex) {
      // restore the previous location
      wallet.setWRL(realwalletPath);
      debugMessage = nzex.toString();
      traceMessage(debugMessage);

      return false;
    }
  }

  /**
   * Upload the wallet to the directory server. Without SSL, if no password
   * is given, the password of the open wallet is used.
   * 
   * @param userDN
   *          A User ID such as "cn=Jane Doe,ou=Unit,o=example".
   * @return True upon completion, else False.
   */
  public boolean uploadWallet(String server, String port,
                               String userDN, String password, boolean useSSL) {
    try {

      // With useSSL set, an empty password is passed through unchanged. Only NZException is
      // caught, so an open wallet is required.
      if (!useSSL && ((password == null) || (password.length() <= 0)) && (wallet != null)) {
        password = wallet.getPassword();
      } // end of if( password == null ||.. )

      return wallet.uploadWallet(server, port, userDN,
          password, useSSL);

    }

    catch (NZException nzex) {
      traceMessage(nzex.toString());
      return false;
    }
  }

  public int getEtpCount() {
    NZPersona persona = wallet.getPersonabyIndex(0);

    return persona.getETPCount();
  }

  public int getRioType() {
    return rioType;
  }

  /**
   * Add a certificate request. The DN is normalized with normalizeDn first.
   * 
   * @param subjectDN
   *          An X.509 DN, such as "CN= None,C= None,o= None", without any
   *          newlines.
   * @param keysize
   *          The requested key size in bits.
   * @return True if this call completes successfully.
   */
  public boolean addCertRequest(String subjectDN, int keysize) {

    String normalizedSubDN = normalizeDn(subjectDN);

    try {

      wallet.getPersonabyIndex(0).addCertRequest(normalizedSubDN, keysize,
          wallet.getPassword());

      // Rebuilds the state and count lists so the new request gets an entry at its index.
      refreshKeyPairCounts();

      setSaved(false);
      return true;
    } catch (NZException nzex) {
      traceMessage(nzex.toString());
      return false;
    }
  }

  /**
   * Save the wallet to autologin (cwallet.sso) file.
   * 
   * @param wallet_path
   *          The fully qualified path and filename for the wallet, such as
   *          "/tmp/cwallet.sso".
   * @return True if the storeSSOWallet method is successful, else False.
   */
  public boolean storeSsoWallet(String wallet_path) {
    String debugMessage;
    try {
      String realwalletPath = null;
      realwalletPath = wallet.getWRL();

      wallet_path = addFilePrefix(wallet_path);

      // The WRL stays changed after this call. saved and rioType are not touched.
      wallet.setWRL(wallet_path);

      return wallet.storeSSOWallet();

    } catch (NZException nzex) {
      debugMessage = nzex.toString();
      traceMessage(debugMessage);
      return false;
    }
  }// end save SSO wallet

  /**
   * Changes the password of the open wallet.
   * 
   * @param password
   *          The new wallet password.
   * @return True if this is an open wallet, else False.
   */
  public boolean setWalletPassword(String password) {
    if (wallet != null) {
      wallet.setPassword(password);
      // Sets the flag directly, so rioType is not applied here.
      saved = false;
      return true;
    }
    return false;
  }

  /**
   * Install a Base64 certificate into this wallet.
   * 
   * @param certType
   *          The certificate type, such as "NZDST_CLEAR_PTP".
   * @param certReply
   *          A Base64 formatted certificate.
   * @return If status == 0, SUCCESS <br>
   * If status == -1, CERT_CHAIN_PROBLEM <br>
   * If status == -2, NZERROR
   */
  public int installB64Cert(String certType, String certReply) {
    int errStat = 0;
    try {
      NZPersona pers = wallet.getPersonabyIndex(0);

      // Chain failures map to -1 and other wallet errors to -2. Callers branch on these codes.
      wallet.installB64Cert(pers, certType, certReply);

      // False after an install. rioType is applied only on a later load, store or create.
      setSaved(false);
      errStat = 0; // cert installed successfully

    } catch (NZCertChainException nzce) {
      traceMessage(nzce.toString());
      errStat = -1; // Cert chain problem

    } catch (NZException nzex) {
      traceMessage(nzex.toString());
      errStat = -2; // Unable to install certificate

    }
    return errStat;
  }

  public CertificateInfo getCertificateAt(int index) {
    String debugMessage = new StringBuffer().append(" Requesting Certificate at index: ").append(index).toString();
    traceMessage(debugMessage);
    int state = getItemState(index);

    // Requires STATE_CERTIFICATE. Any other state, including that of an out-of-range index,
    // yields null.
    if (!(state == STATE_CERTIFICATE)) {
      debugMessage = new StringBuffer().append(" There is no Certificate at :").append(index).toString();
      traceMessage(debugMessage);
      return null;
    }

    NZPersona persona = wallet.getPersonabyIndex(0);
    if (persona.getCertificateCount() <= 0) {
      traceMessage("Certificate Count <= 0");
      return null;
    }

    int total = persona.getCertificateCount();

    boolean found = false;
    NZCertificate cert = null;

    // index addresses keyPairCounts, the same list getItemState checked above. The stored count
    // then links the entry to a certificate.
    int searchKpCount = ((Integer) keyPairCounts.elementAt(index)).intValue();
    traceMessage(new StringBuffer().append(" searchKpCount: ").append(
        searchKpCount).toString());

    for (int i = 0; i < total; i++) {
      cert = persona.getCertificate(i);

      traceMessage(new StringBuffer().append(" Certificate-keyPairCount").append(": ").append(
    cert.getKeyPairCount()).toString());

      if (cert.getKeyPairCount() == searchKpCount) {
        found = true;
        break;
      }
    } // end of for

    if (found) {
      return new CertificateInfo(
          formatDistinguishedName(cert.getSubName()),
          formatDistinguishedName(cert.getIssuerName()), cert
              .getVersion(), cert.getSerialNumber(), cert
              .getExpiryDate(), cert.getKeySize(), cert.getKeyType(),
          cert.getKeyUsage(), cert.getMD5Digest(), cert.getSHA1Digest());
    } // end of if found

    else {
      traceMessage(" Returning a NULL OwmoCertificate ");
      return null;
    }

  }
}
