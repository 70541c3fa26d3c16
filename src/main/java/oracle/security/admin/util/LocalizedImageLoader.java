/*
 * Resolves keys to strings and image paths through a resource bundle named from the base name, the
 * bundle name and an Img suffix for the chosen locale, and loads that bundle lazily on the first
 * lookup. getImage checks a class-wide cache first, then maps the key through the bundle to a
 * resource path and loads it through ImageUtils.getImageResource with this class. Any image found
 * is cached. Changing the base name reloads the bundle at once.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class LocalizedImageLoader
{
	private ImageLoader imageLoader;
    private static int DEFAULT_CACHE_LIMIT = 100;
    private Locale locale = Locale.getDefault();
    private ResourceBundle bundle;
    private String baseName = "oracle.security.resources";
	/**
	 * Static and keyed first by base name and bundleName, then by resource key, so loaders sharing
	 * both share images whatever their locale.
	 */
	private static Hashtable imageCache = new Hashtable();
    private String bundleName;

	/**
	 * Because setBaseName forces a bundle load, a bundle that cannot be found makes this
	 * constructor throw MissingResourceException.
	 */
	public LocalizedImageLoader(ImageLoader imageLoader,
								Locale locale,
								String bundleName,
								String baseName)
	{
		this(imageLoader,locale, bundleName);
		setBaseName(baseName);
	}

	private void cacheImage(String key, Image image)
	{
		Hashtable localeCache = (Hashtable)imageCache.get(baseName + "." + bundleName);
		if(localeCache==null)
		{
			localeCache = new Hashtable();
			imageCache.put(baseName + "." + bundleName, localeCache);
		}
		localeCache.put(key, image);
	}

	public synchronized String getBaseName() { return baseName; }

	/**
	 * Returns null both when the bundle cannot be found and when the key is absent, since both
	 * raise MissingResourceException.
	 */
	public String getString(String key)
	{
		String str = null;

		try {
			loadBundle(false);
			str = this.bundle.getString(key);
		}
		catch (MissingResourceException mse) {
			str = null;
		}

		return str;
	}

	public Image loadImage(String resourceName)
	{
		return ImageUtils.getImageResource(
			getClass(), resourceName);
	}

	public LocalizedImageLoader(ImageLoader imageLoader,
								String bundleName)
	{
		this(imageLoader,Locale.getDefault(), bundleName);
	}

	public synchronized void setBaseName(String baseName)
		throws MissingResourceException
	{
		this.baseName = baseName;
		loadBundle(true);
	}

	/**
	 * A null locale keeps the default, and the image loader stays null in this form.
	 */
	public LocalizedImageLoader(Locale locale,String bundleName)
	{
		if(locale!=null) this.locale = locale;
		this.bundleName=bundleName;
	}

	public Image getImage(final String key)
	{
		Image image = getCachedImage(key);
		if (image != null) return image;

		String imageName;
		try {
			loadBundle(false);
			imageName = this.bundle.getString(key);
		}
		catch (MissingResourceException mse) {
			imageName = null;
		}
		if (imageName == null) return null;

		image = loadImage(imageName);
		if (image != null) cacheImage(key, image);

		return image;
	}

	/**
	 * Without force, a bundle already loaded is reused. With the default base name and bundle name
	 * Admin, this loads oracle.security.resources.AdminImg for the stored locale.
	 */
	private void loadBundle(boolean force)
	{
		if ( (bundle == null) || force)
			bundle = ResourceBundle.getBundle(new StringBuffer(
								String.valueOf(baseName)).append(".").append(
								bundleName).append("Img").toString(), locale);
	}

	public LocalizedImageLoader(String bundleName)
	{
		this(Locale.getDefault(), bundleName);
	}

	public LocalizedImageLoader(ImageLoader imageLoader, Locale locale, String bundleName)
	{
		this.imageLoader = imageLoader;
		if(locale!=null) this.locale = locale;
		this.bundleName=bundleName;
	}

	private Image getCachedImage(String key)
	{
		Image image = null;

		Hashtable curHash = (Hashtable)imageCache.get(baseName + "." + bundleName);
		if (curHash != null) image = (Image)curHash.get(key);

		return image;
	}
}
