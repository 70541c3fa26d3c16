package oracle.security.admin.wltmgr.owmo;

import java.text.DateFormat;
import java.util.Date;

/**
** Contains information about a certificate 
*/

public class CertificateInfo
{
    private String sha1Fingerprint;
	private String md5Fingerprint;
	private int keySize;
	private String keyType;
	private String keyUsage;
	private int expiration;
	private String subject;
	private String issuer;
	private String version;
	private String serial;

	public String getKeyUsage()
	{
		return keyUsage;
	}

	/**
	 * Values are stored exactly as given; the getters, not the constructor, adjust the version and
	 * serial.
	 */
	public CertificateInfo(String subject, 
					 		 String issuer, 
                             String version, 
                             String serial, 
                             int expiration, 
                             int keySize, 
                             String keyType, 
                             String keyUsage,
					 		 String md5Fingerprint, 
                             String sha1Fingerprint)
    {
		this.subject = subject;
		this.issuer  = issuer;
		this.version = version;
		this.serial = serial;
		this.expiration   = expiration;
		this.keySize      = keySize;
		this.keyType      = keyType;
		this.keyUsage     = keyUsage;
		this.md5Fingerprint  = md5Fingerprint;
		this.sha1Fingerprint = sha1Fingerprint;
	}

    /**
    ** @return The version of the certificate.
    **         It gets rid of a prefix "NZTTVERSION_"
    */
	public String getVersion() 
    {
		if (version.startsWith("NZTTVERSION_"))
        {
			// 12 is the length of "NZTTVERSION_", so "NZTTVERSION_3" gives "3".
			return version.substring(12);
        }
        else
        {
			return version;
        }
	}

    /**
    ** @return The issuer of the certificate
    */
	public String getIssuer() 
    {
		return issuer;
	}

    /**
    ** @return The serial of the certificate in hexadecimal.
    **        If the certificate serial is given as 0x,
    **        then 0x00 is returned.
    */ 
	public String getSerial()
    {
        /* A bare 0x prefix is shown as 0x00 */
		if (serial.equals("0x"))
        {
			return new String("0x00");
        }
        else
        {
			return serial;
        }
	}

    /**
    ** @return The key type of the public key in the certificate
    */ 
	public String getKeyType()
    {
		return keyType;
	}

    /**
    ** @return The size of the public key in the certificate
    */ 
	public int getKeySize()
    {
		return keySize;
	}

    /**
    ** @return The subject of the certificate
    */ 
	public String getSubject() 
    {
		return subject;
	}

    /**
    ** @return The expiration date of the certificate
    **         in the long date format of the default locale
    */	
	public String getExpirationDate()
    {
		// Expiration is in seconds since the epoch. It is widened to long before multiplying so
		// the milliseconds do not overflow an int; 1,000,000,000 seconds becomes 1,000,000,000,000
		// ms.
		Date dateUtil = new Date((long) expiration * 1000);
		// Shows only the date, in the default locale and time zone, so the same certificate can
		// print differently on another machine.
		return DateFormat.getDateInstance(DateFormat.LONG).format(dateUtil);
	}

    /**
    ** @return The md5 fingerprint of the certificate
    */
	public String getMd5Fingerprint()
    {
		return md5Fingerprint;
	}

	public String getSha1Fingerprint() 
    {
		return sha1Fingerprint;
	}	
	
	/**
	** @return A string representation of the certificate info
	*/
    public String toString()
    {
		// Prints the raw fields: the version keeps any "NZTTVERSION_" prefix, a bare "0x" serial
		// stays "0x", and expiration is raw seconds, unlike the getters.
		return new StringBuffer("Subject:    ")
					.append(subject)
					.append("\nIssuer:     ")
					.append(issuer)
					.append("\nVersion:    ")
					.append(version)
					.append("\nSerial:     ")
					.append(serial)
					.append("\nExpiration: ")
					.append(expiration)
					.append("\nKey Size:   ")
					.append(keySize)
					.append("\nKey Type:   ")
					.append(keyType)
					.append("\nKey Usage:  ")
					.append(keyUsage)
					.append("\nMD5 FP:     ")
					.append(md5Fingerprint)
					.append("\nSHA1 FP:    ")
					.append(sha1Fingerprint)
					.toString();
	}
}
