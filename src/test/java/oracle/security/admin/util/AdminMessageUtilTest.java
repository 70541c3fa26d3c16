package oracle.security.admin.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * Every label and message of the window is read through this lookup.
 */
public class AdminMessageUtilTest
{
  @Test
  public void readsTheBaseMsgBundleOfTheResourcePackage()
  {
    AdminMessageUtil messages = new AdminMessageUtil("Owm", Locale.ROOT);
    assertEquals("Acme Wallet Manager", messages.getMessage("1586", false));
  }

  @Test
  public void prefixesTheProgramNameAndKeyWhenAsked()
  {
    AdminMessageUtil messages = new AdminMessageUtil("Owm", Locale.ROOT);
    assertEquals("OWM-1586 : Acme Wallet Manager", messages.getMessage("1586", true));
  }
}
