package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Looks up images and strings through a resource bundle named after a resource set, and caches the
 * images it loads.
 */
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

  private Image getCachedImage(String paramString)
  {
    Image localObject = null;

    Hashtable localHashtable = (Hashtable)imageCache.get(this.bundleBaseName + "." + this.resourceSetName);

    if (localHashtable != null) {
      localObject = (Image)localHashtable.get(paramString);
    }

    return localObject;
  }

  public String getString(String paramString)
  {
    try
    {
      loadBundle(false);
      return this.bundle.getString(paramString); } catch (MissingResourceException localMissingResourceException) {
      return null;
    }
  }

  /**
   * The key is looked up in the bundle to get a resource path. A missing key or missing bundle
   * returns null.
   */
  public Image getImage(String paramString)
  {
    Image localObject1 = getCachedImage(paramString);

    if (localObject1 != null)
    {
      return localObject1;
    }

    String str = null;
    try
    {
      loadBundle(false);
      str = this.bundle.getString(paramString); } catch (MissingResourceException localMissingResourceException) {
      return null;
    }

    Image localImage = loadImage(str);

    // Failed loads are not cached, so they are tried again on the next call.
    if (localImage != null) {
      cacheImage(paramString, localImage);
    }

    return localImage;
  }

  private void cacheImage(String paramString, Image paramImage)
  {
    Hashtable localHashtable = (Hashtable)imageCache.get(this.bundleBaseName + "." + this.resourceSetName);

    if (localHashtable == null) {
      localHashtable = new Hashtable();
      imageCache.put(this.bundleBaseName + "." + this.resourceSetName, localHashtable);
    }

    localHashtable.put(paramString, paramImage);
  }

  public Image loadImage(String paramString) { return ImageUtils.getImageResource(getClass(), paramString); }

  private void loadBundle(boolean paramBoolean)
  {
    // The bundle is loaded once per instance with the locale fixed at construction. Only
    // setBundleBaseName forces a reload.
    if ((this.bundle == null) || (paramBoolean)) {
      // Example: base "oracle.security.resources" with set "Admin" gives the bundle
      // "oracle.security.resources.AdminImg".
      String str = this.bundleBaseName + "." + this.resourceSetName + "Img";

      this.bundle = ResourceBundle.getBundle(str, this.locale);
    }
  }

  public AdminImageUtil(ImageLoader paramImageLoader, String paramString)
  {
    this(paramImageLoader, Locale.getDefault(), paramString);
  }

  public AdminImageUtil(ImageLoader paramImageLoader, Locale paramLocale, String paramString) {
    this.locale = Locale.getDefault();
    this.imageLoader = paramImageLoader;

    if (paramLocale != null) {
      this.locale = paramLocale;
    }
    this.resourceSetName = paramString;
  }

  public AdminImageUtil(Locale paramLocale, String paramString)
  {
    this.locale = Locale.getDefault();

    if (paramLocale != null) {
      this.locale = paramLocale;
    }
    this.resourceSetName = paramString;
  }

  public AdminImageUtil(String paramString)
  {
    this(Locale.getDefault(), paramString);
  }

  public AdminImageUtil(ImageLoader paramImageLoader, Locale paramLocale, String paramString1, String paramString2)
  {
    this(paramImageLoader, paramLocale, paramString1);
    setBundleBaseName(paramString2);
  }

  /**
   * The new base name is kept even if loading its bundle throws, and in that case the previous
   * bundle stays in use.
   */
  public synchronized void setBundleBaseName(String paramString) throws MissingResourceException {
    this.bundleBaseName = paramString;
    loadBundle(true);
  }
}
