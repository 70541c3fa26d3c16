// Stand-in for the directory client's wallet: the PKCS#12 bytes of a wallet kept on a user entry.
package oracle.sysman.vd.euser.directory;

public class Wallet {
  private byte[] pkcs12;

  public void setPKCS12Wallet(byte[] pkcs12) { this.pkcs12 = pkcs12; }

  public byte[] getPKCS12Wallet() { return pkcs12; }
}
