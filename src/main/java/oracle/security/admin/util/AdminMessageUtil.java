package oracle.security.admin.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages come from a resource bundle named resourcePackage + "." + bundleBase + "Msg" for one
 * locale. The bundle is loaded on first use, and getBundle and setResourcePackage hold the
 * object's lock around every load.
 */
public class AdminMessageUtil {
    private String bundleBase;

    /**
     * Set only through loadBundle
     */
    private ResourceBundle bundle;

    private String resourcePackage = "oracle.security.resources";
    /** Our locale */
    private Locale locale = Locale.getDefault();

    private String getBundleName(){
        return bundleBase;
    }

    private Locale getLocale(){
        return locale;
    }

    /** Return the bundle object, loading it on first use
        @return bundle object
    */
	private synchronized ResourceBundle getBundle(){
		loadBundle(false);
		return bundle;
	}

    /** Constructor. The bundle is not loaded here; it is loaded
     *  when it's first needed.
     *
     *  @param bundleBase base of bundle name
     *  @param locale locale, the default locale if null
     */
    public AdminMessageUtil(String bundleBase, Locale locale)  {
        // A null locale keeps the field's initial value, which is the default locale at
        // construction time.
        if(locale != null)
                this.locale = locale;
        this.bundleBase = bundleBase;
    }

    /** Constructor using the default locale.
        @param bundleBase Base name of this resource Bundle (e.g., "Users"
        for the resources in UsersMsg*.properties
    */
    public AdminMessageUtil(String bundleBase) {
        this(bundleBase, Locale.getDefault());
    }

    /** Return the value for resources package
    */
    public synchronized String getResourcePackage() {
        return resourcePackage;
    }

    /** Constructor.
        @param locale locale
        @param bundleBase Base name of this resource Bundle (e.g.,
        "Users" for the resources in UsersMsg*.properties
    */
    public AdminMessageUtil(Locale locale, String bundleBase) {
       this(bundleBase, locale);
    }

    /** Set the resource package and reload the bundle.
        @param packageName Name of the resource package
        @throws MissingResourceException if the bundle cannot be found
    */
    public synchronized void setResourcePackage(String packageName)
        throws MissingResourceException {
        resourcePackage = packageName;
        // The reload is forced so the new package takes effect at once. resourcePackage is
        // assigned first, so if the lookup throws, the field holds the new name while bundle still
        // holds the old one.
        loadBundle(true);
    }

    /** Return a message from this bundle util's settings
        @param key Key corresponding to string in strings bundle
        @param showProgramName A flag indicating if the program name should be
        showed in front of the message
        @return a string from the strings bundle
    */
    public String getMessage(String key, boolean showProgramName) {
        // getString throws MissingResourceException when the key is absent.
        String str = getBundle().getString(key);
        if(!showProgramName)
            return str;

        // Example: bundleBase "Users", key "E1" and text "Bad" give "USERS-E1 : Bad".
        String progName = bundleBase.toUpperCase();
        return new String(new StringBuffer(progName).append("-").append(key)
            .append(" : ").append(str));
    }

    /** Return a formatted message from this bundle util's settings w/ params
        @param key Key corresponding to string in strings bundle
        @param showProgramName A flag indicating if the program name should be
        showed in front of the message
        @param params arguments for the message format
        @return a formatted string from the strings bundle
    */
    public String formatMessage(String key, boolean showProgramName,
        Object params[]) {

        // The prefix is added before formatting, so it also passes through MessageFormat. Quotes
        // or braces in bundleBase or key are read as pattern syntax.
        return MessageFormat.format(getMessage(key, showProgramName), params);
    }

    /** Creates the bundle if it is not loaded yet or if a reload
        is forced */
    private void loadBundle(boolean force) {
            // Example name: "oracle.security.resources.UsersMsg". This method takes no lock; both
            // callers are synchronized.
            if(bundle==null || force)
            bundle = ResourceBundle.getBundle(
                                new StringBuffer(resourcePackage).append(".")
                                .append(bundleBase).append("Msg").toString(),
                                locale);
    }
}
