/*
 * Looks up strings and images in a locale-specific resource bundle whose name joins a base name, a
 * resource set name and the suffix Img. Loaded images go into a static two-level table shared by
 * all instances. The bundle is loaded on the first lookup, or at once when the base name changes.
 * getImage checks the cache, then treats the bundle entry as a resource path loaded relative to
 * this class, and caches the image only if loading succeeded.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class AdminImageUtil
{
  private ImageLoader imageLoader;
  private static int cacheSize = 100;
  private Locale locale;
  private ResourceBundle bundle;
  private String bundleBaseName = "oracle.security.resources";
  /**
   * Shared by all instances and keyed by bundle base name and resource set name, then by image
   * key.
   */
  private static Hashtable imageCache = new Hashtable();
  private String resourceSetName;

  public synchronized String getBundleBaseName()
  {
    return this.bundleBaseName;
  }

  private Image getCachedImage(String key)
  {
    Image image = null;

    // The outer key is the base name, a dot and the set name.
    Hashtable localHashtable = (Hashtable)imageCache.get(this.bundleBaseName + "." + this.resourceSetName);

    if (localHashtable != null) {
      image = (Image)localHashtable.get(key);
    }

    return image;
  }

  /**
   * A missing key and a missing bundle both give null, since loadBundle also runs inside the try.
   */
  public String getString(String key)
  {
    try
    {
      loadBundle(false);
      return this.bundle.getString(key); } catch (MissingResourceException localMissingResourceException) {
      return null;
    }
  }

  public Image getImage(String key)
  {
    Image cachedImage = getCachedImage(key);

    if (cachedImage != null)
    {
      return cachedImage;
    }

    String str = null;
    try
    {
      loadBundle(false);
      str = this.bundle.getString(key); } catch (MissingResourceException localMissingResourceException) {
      return null;
    }

    Image localImage = loadImage(str);

    // A failed load is not cached, so the next call tries again.
    if (localImage != null) {
      cacheImage(key, localImage);
    }

    return localImage;
  }

  private void cacheImage(String key, Image image)
  {
    Hashtable localHashtable = (Hashtable)imageCache.get(this.bundleBaseName + "." + this.resourceSetName);

    if (localHashtable == null) {
      localHashtable = new Hashtable();
      imageCache.put(this.bundleBaseName + "." + this.resourceSetName, localHashtable);
    }

    localHashtable.put(key, image);
  }

  public Image loadImage(String resourceName) { return ImageUtils.getImageResource(getClass(), resourceName); }

  private void loadBundle(boolean force)
  {
    // With force false a loaded bundle is reused; with base "oracle.security.resources" and set
    // "Admin" the bundle name is "oracle.security.resources.AdminImg".
    if ((this.bundle == null) || (force)) {
      String str = this.bundleBaseName + "." + this.resourceSetName + "Img";

      this.bundle = ResourceBundle.getBundle(str, this.locale);
    }
  }

  public AdminImageUtil(ImageLoader imageLoader, String resourceSetName)
  {
    this(imageLoader, Locale.getDefault(), resourceSetName);
  }

  public AdminImageUtil(ImageLoader imageLoader, Locale locale, String resourceSetName) {
    // Falls back to the default locale when the argument is null.
    this.locale = Locale.getDefault();
    this.imageLoader = imageLoader;

    if (locale != null) {
      this.locale = locale;
    }
    this.resourceSetName = resourceSetName;
  }

  public AdminImageUtil(Locale locale, String resourceSetName)
  {
    this.locale = Locale.getDefault();

    if (locale != null) {
      this.locale = locale;
    }
    this.resourceSetName = resourceSetName;
  }

  public AdminImageUtil(String resourceSetName)
  {
    this(Locale.getDefault(), resourceSetName);
  }

  public AdminImageUtil(ImageLoader imageLoader, Locale locale, String resourceSetName, String bundleBaseName)
  {
    this(imageLoader, locale, resourceSetName);
    setBundleBaseName(bundleBaseName);
  }

  /**
   * Reloads the bundle at once, so an unknown base name throws here. Cache lookups then use the
   * new base name, so images cached under the old one are no longer found by this instance.
   */
  public synchronized void setBundleBaseName(String bundleBaseName) throws MissingResourceException {
    this.bundleBaseName = bundleBaseName;
    loadBundle(true);
  }
}
