package oracle.security.admin.wltmgr.owmo;

/*
 The password must be at least 8 characters and contain at 
 least 1 alphabetic and 1 non-alphabetic character.
 */
public class PasswordChecker
{
    /**
    ** The smallest valid password length
    */
    private static final int MIN_PASSWORD_LENGTH = 8;

	/**
	 * Kept as given; the public constructor copies the argument, so a null argument throws there
	 * rather than being stored.
	 */
	private String password;

    /**
    ** Constructs an empty password checker
    */
	public PasswordChecker()
    {
		password = new String();
	}

	public boolean matches(String aString) 
    {
		// A null argument never matches, since String.equals returns false for null.
		return password.equals(aString);
	}

	public String getPassword() 
    {
		return password;
	}

	/**
    ** Constructs a password checker for the given password
    */
	public PasswordChecker(String password)
	{
		this.password = new String(password);
	}

    /**
    ** Returns true if the password meets the complexity
    ** requirements
    */
	public boolean isComplex() 
    {
		boolean foundAlpha = false;
		boolean foundNonAlpha = false;
        char ch;

        if (password == null || password.length() <= 0)
        {
			return false;
        }

        // Length is counted in UTF-16 chars, so "abcdefg1" (8 chars) passes this test.
        if (password.length() < MIN_PASSWORD_LENGTH)
        {
			return false;
        }

		// Stops as soon as both kinds have been seen. Any char that is not a letter, such as a
		// digit, space or symbol, counts as non-alphabetic.
		for (int i=0, l=password.length(); i<l && (!foundAlpha || !foundNonAlpha); i++) 
        {
			ch = password.charAt(i);
			if (Character.isLetter(ch)) 
            {
				foundAlpha = true;
			}
            else
            {
				foundNonAlpha = true;
            }
		}

		return foundAlpha && foundNonAlpha;
	}
}
