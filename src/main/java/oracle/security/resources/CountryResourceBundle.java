package oracle.security.resources;

import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * A country table: each row holds the name shown to the user and the
 * two-letter country code that goes into a distinguished name.
 */
public abstract class CountryResourceBundle extends ListResourceBundle
{
   /**
    * The country names, in the order of the table.
    */
   public String[] getCountryNames()
   {
      Object[][] rows = getContents();
      String[] names = new String[rows.length];
      for (int i = 0; i < rows.length; i++)
         names[i] = (String)rows[i][0];
      return names;
   }

   /**
    * The code of the named country.
    */
   public String getCountryCode(String name)
   {
      return getString(name);
   }

   /**
    * The row of the default locale's country, or of the United States when
    * the locale names none.
    */
   public int getDefaultCountryIndex()
   {
      String country = Locale.getDefault().getCountry();
      int index = getCountryIndex(country.length() > 0 ? country : "US");
      return index < 0 ? 0 : index;
   }

   /**
    * The row of the country with the given code, or -1 when there is none.
    */
   public int getCountryIndex(String code)
   {
      Object[][] rows = getContents();
      for (int i = 0; i < rows.length; i++)
         if (rows[i][1].equals(code))
            return i;
      return -1;
   }
}
