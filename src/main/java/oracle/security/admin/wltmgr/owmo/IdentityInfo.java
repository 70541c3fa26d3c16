/*
 * Holds an identity string with its key size, key type and name, all set once by the constructor
 * and read back through getters, with toString giving a multi-line summary.
 */
package oracle.security.admin.wltmgr.owmo;

/**
** Contains information about an identity
**
*/

public class IdentityInfo
{
	private String identity;
	private int keySize;
	private String keyType;
    private String name;

    public String getName()
    {
        return name;
    }

	public String getKeyType() 
    {
		return keyType;
	}

	public int getKeySize() 
    {
		return keySize;
	}

	public String getIdentity()
    {
		return identity;
	}

	/**
	 * The summary lists identity, key size and key type only; name is left out.
	 */
	public String toString()
    {
		return new StringBuffer("Identity:    ")
	        .append(identity)
	        .append("\nKey Size:   ")
	        .append(keySize)
	        .append("\nKey Type:   ")
	        .append(keyType)
	        .toString();
	}

	public IdentityInfo(String identity, 
              int keySize, 
              String keyType, 
              String name)
	{
		this.identity = identity;
		this.keySize  = keySize;
		this.keyType  = keyType;
        this.name     = name;
	}
}
