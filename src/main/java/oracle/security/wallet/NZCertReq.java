package oracle.security.wallet;

/**
 * This class represents a certificate request of a persona. Its data is
 * loaded from the identity cache of the native end.
 */

public class NZCertReq extends NZIdentity
{
  public NZCertReq(byte[] certReqPtr)
          throws NZException
  {
    super(certReqPtr);
  }
}
