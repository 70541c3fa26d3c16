package oracle.security.wallet;

/**
 * This class holds one key pair (persona private) of a persona: its state
 * (1 certificate requested, 2 certificate installed) and the key pair count
 * that links it to its certificate.
 */

public class NZPersonaPvt
{
  /** The state of the key pair */
  private int myState;

  /** The key pair count, shared with the certificate of this key pair */
  private int myKeyPairCount;

  /** The pointer to the key pair in the native end */
  private byte[] myPvtPtr;

  public NZPersonaPvt(byte[] pvtPtr)
          throws NZException
  {
    PersonaPvtCache pc = NZNative.getPersonaPrivateCache(pvtPtr);
    myState = pc.myState;
    myKeyPairCount = pc.myKeyPairCount;
    myPvtPtr = pvtPtr;
  }

  public int getState() { return myState; }

  public int getKeyPairCount() { return myKeyPairCount; }

  public byte[] getData() { return myPvtPtr; }
}
