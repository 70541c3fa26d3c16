package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Image table for the wallet manager: each key names an image resource.
 * The images are blank placeholders.
 */
public class OwmImg extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return images;
   }

   static final Object[][] images = {
     // banner of the detail pane and the splash
     {"1001", "/oracle/security/resources/images/banner.png"},
     // tool bar: new, open, delete, save
     {"1004", "/oracle/security/resources/images/icon.png"},
     {"1005", "/oracle/security/resources/images/icon.png"},
     {"1006", "/oracle/security/resources/images/icon.png"},
     {"1020", "/oracle/security/resources/images/icon.png"},
     // tree: wallet, trusted certificate, enterprise trusted certificate, user folder and user
     {"1008", "/oracle/security/resources/images/icon.png"},
     {"1014", "/oracle/security/resources/images/icon.png"},
     {"1016", "/oracle/security/resources/images/icon.png"},
     {"1017", "/oracle/security/resources/images/icon.png"},
     {"1018", "/oracle/security/resources/images/icon.png"},
     // detail pages: introduction, certificate, certificate request, trusted certificate
     {"1031", "/oracle/security/resources/images/page.png"},
     {"1032", "/oracle/security/resources/images/page.png"},
     {"1033", "/oracle/security/resources/images/page.png"},
     {"1034", "/oracle/security/resources/images/page.png"}
   };
}
