package oracle.security.resources;

import java.util.Arrays;
import java.util.Locale;

/**
 * The countries of ISO 3166, named in the default locale's language and
 * sorted by name.
 */
public class CountryList extends CountryResourceBundle
{
   private static final Object[][] countries = new Object[Locale.getISOCountries().length][];

   static {
      String[] codes = Locale.getISOCountries();
      for (int i = 0; i < codes.length; i++)
         countries[i] = new Object[] { new Locale("", codes[i]).getDisplayCountry(), codes[i] };
      Arrays.sort(countries, (a, b) -> ((String)a[0]).compareTo((String)b[0]));
   }

   public Object[][] getContents()
   {
      return countries;
   }
}
