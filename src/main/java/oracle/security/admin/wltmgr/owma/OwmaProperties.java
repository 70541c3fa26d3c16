package oracle.security.admin.wltmgr.owma;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import oracle.security.admin.util.AdminTRACE;

/**
 * The wallet manager's settings, such as the directory server and its
 * ports, kept between runs in a file on this machine: the system property
 * owma.properties names it, by default .owm/owma.properties in the user's
 * home directory.
 */
public class OwmaProperties
{
    private static File file = new File(System.getProperty("owma.properties",
        System.getProperty("user.home") + "/.owm/owma.properties"));

    private static Properties properties = new Properties();

    static {
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (Exception e) {
            // no settings saved yet
        }
    }

    /**
     * Returns the setting, or "" when it has none.
     */
    public static String getProperty(String name)
    {
        return properties.getProperty(name, "");
    }

    public static void setProperty(String name, String value)
    {
        properties.setProperty(name, value == null ? "" : value);
    }

    public static void save()
    {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            properties.store(out, "Wallet Manager settings");
        } catch (Exception e) {
            AdminTRACE.printException(e);
        }
    }
}
