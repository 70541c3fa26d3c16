package oracle.security.admin.wltmgr.owmo;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;

/**
** The WindowsWalletClient is a subclass of OwmoWalletClient.
**
** It is overridden to deal with wallets stored in the
** Windows Registry (RIO type 24).
*/
public class WindowsWalletClient extends OwmoWalletClient
{

	private static void logError(Exception e)
	{
		AdminTRACE.printMessage("OwmoWinClient: "+e.toString());
	}

	public String stripFilePrefix(String wrl)
	{
		// Only registry wallets (RIO type 24) are handled here; every other type uses the
		// superclass rule.
		if (rioType == 24)
		{
			if (wrl != null)
			{
				if (wrl.startsWith("reg:"))
				{
					// Drops four characters, the length of the "reg:" prefix that addFilePrefix
					// adds, so "reg:abc" gives "abc".
					return wrl.substring(4);
				}
				else
				{
					return wrl;
				}
			}
			else
			{
				return wrl;
			}
		}
		else
		{
			return super.stripFilePrefix(wrl);
		}
	}
    
    private static void logMessage(String message)
	{
		AdminTRACE.printMessage("OwmoWinClient: "+message);
	}

    public String getDefaultWalletPath()
    {
		String defaultWallet = null;
		if (rioType == 24)
        {
            try
            {
                defaultWallet = NZWallet.getDefaultWindowsRegistryWRL();
                // A default WRL without the "reg:" prefix falls through and is returned unchanged
                // at the end.
                if (defaultWallet.startsWith("reg:"))
				{
                    return defaultWallet.substring(4);
				}

            }
            catch (NZException e)
            {
            	logMessage(e.toString());
            	// On failure the error is logged and null returned, so callers must handle a null
            	// path.
            	return null;
            }     
        }
        else
        {
			defaultWallet = super.getDefaultWalletPath();
        }
		return defaultWallet;
    }

    /**
    ** Returns the default WRL
    */
    public String getDefaultWrl()
	{
		try
		{
			if (rioType == 24)
			{
				return NZWallet.getDefaultWindowsRegistryWRL();
			}
			else
			{
				return super.getDefaultWrl();
			}
		}
		catch(NZException e)
        {
        	logMessage(e.toString());
        	return null;
        }
	}

	/**
    ** Deletes the wallet at this path.
    ** @param path is the WRL to be deleted.
    */
    public boolean deleteWalletFiles(String path)
    {
		try
		{
			if (rioType == 24)
	        {
				NZWinRegistry reg = new NZWinRegistry(path);
				// Checks ewallet.p12 first. At most one wallet is deleted per call; ewallet.der
				// only when no ewallet.p12 exists.
				if (reg.isWalletExists("ewallet.p12"))
				{
					return reg.deleteWallet("ewallet.p12");
				}
				else if (reg.isWalletExists("ewallet.der"))
				{
					return reg.deleteWallet("ewallet.der");
				}
				else
				{
					return false;
				}
	        }
	        else 
	        {
	            return super.deleteWalletFiles(path);
	        }
		}
	    catch (Exception ex)
	    {
	    	// Any exception, including one from the superclass call, is reported as false.
	    	return false;
	    }
	}
	
	/**
    ** Adds a file prefix according to the rioType
    */
	public String addFilePrefix(String wrl)
	{
		if (rioType == 24)
		{
			// The prefix is added only once, so calling this on an already prefixed WRL returns it
			// unchanged; null passes through.
			if (wrl != null && !wrl.startsWith("reg:"))
			{
				return new StringBuffer("reg:").append(wrl).toString();
			}
			else
			{
				return wrl;
			}
		}
		else
		{
			return super.addFilePrefix(wrl);
		}
	}

	/**
	** Returns the default wallet location.
    ** @return Gives back the wallet location with any
    **         prefix stripped off
	*/
	public String getWalletLocation()
	{
		// On a mismatch the wallet is switched to this client's RIO type and its WRL cleared, so
		// this call returns null and a later call sees matching types.
		if (wallet.getRioType() != rioType)
		{
			logMessage("Riotypes do not match");
			wallet.setRioType(rioType);
			wallet.setWRL(null);
			return null;
		}
		else
		{
			logMessage("Riotypes do match");
			String wrl = wallet.getWRL();
			if (wrl != null)
			{
				// Trimmed before stripping so that leading blanks do not hide the prefix.
				wrl = wrl.trim();
			}
			wrl = stripFilePrefix(wrl);
			return wrl;
		}
	}
}
