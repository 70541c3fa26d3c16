package oracle.security.wallet;

/**
 * Thrown when a certificate cannot be installed because the certificate of
 * its issuer is not a trust point of the wallet.
 */

public class NZCertChainException extends NZException
{
  public NZCertChainException()
  {
    super("Certificate chain is incomplete.");
  }
}
