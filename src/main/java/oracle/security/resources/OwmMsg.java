/*
 * Supplies the display text of a wallet manager program as key/value pairs that the standard
 * resource-bundle lookup serves by key. The static messages table holds every pair, and
 * getContents hands that table to ListResourceBundle, which reads it once to build its own key map
 * the first time a string is looked up. Callers then fetch text by key string, so the order of
 * rows in the table is irrelevant except when a key repeats. Keys are mostly four-digit numbers; a
 * key with an "R" suffix, such as "1610R", holds the Windows registry form of the file-system
 * message under the same number.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * The class is declared to implement ContentsProvider, and getContents is the only method it
 * declares, so the same table also answers that interface. Loading it through
 * ResourceBundle.getBundle follows the standard rules: a locale-specific subclass named with a
 * suffix such as _fr would be chosen first, and this class serves as the base when no better match
 * exists.
 */
public class OwmMsg extends ListResourceBundle implements ContentsProvider
{
   /**
    * ListResourceBundle calls this when it first needs its lookup table, not when the bundle is
    * created. It puts each row into a map in array order, so when a key appears twice the later
    * row replaces the earlier one. For example, "1037" is listed first as "Enterprise login:" and
    * later as "Enterprise Login", so getString("1037") returns "Enterprise Login". "1608" also
    * appears twice, but both rows hold the same text, so the result does not change. A null key or
    * value in any row would make that first lookup throw.
    */
   public Object[][] getContents() {

      // Each call returns the same static array, not a new one. The bundle reads it only once to
      // fill its map, so a row changed in the array after the first lookup is not seen by
      // getString on that bundle instance.
      return messages;
   }

   static final Object[][] messages = {
     //Version string
     {"1000", "3.0"},

     {"1013", "Not Available"},

     //Common used string
     {"1010", "Sorry! \nNot Implemented in this release."},  

     {"1011", "\nTry again?"},

     //Button labels
     {"1001", "OK"},

     {"1002", "Cancel"},

     {"1003", "Browse..."},

     {"1004", "Help"},

     {"1005", "Apply"},

     {"1006", "Retry"},

     {"1007", "Copy"},

     {"1008", "Paste"},

     {"1012", "Source"},

     {"1014", "Wallet Location"},

     {"1015", "User Name:"},

     {"1016", "A password must:\n * Have a minimum of eight characters\n * Contain alphabetic characters\n * Contain numbers or special characters\n"},

     {"1017", "Wallet Password:"},

     {"1018", "Confirm Password:"},

     {"1021", "Warning : Deleting a wallet results in the loss of any user certificates\n or trusted certificates contained in the wallet."},

     {"1026", "Old Wallet Password:"},

     {"1027", "New Wallet Password:"},

     {"1028", "Confirm Wallet Password:"},

     {"1031", "By providing the password and choosing \"OK\", you let the system apply your security credentials, encapsulated within the wallet, across multiple applications. This will remain in effect until you perform a \"Logout\" operation."},

     {"1032", "Local Copy"},

     {"1033", "Directory Service"},

     {"1034", "Distinguished Name:"},  

     {"1035", "Change Password..."},

     {"1036", " Source of Wallet "},

     {"1037", "Enterprise login:"},


     {"1041", "Please enter the following information to create an identity."},

     {"1042", "Common Name: "},

     {"1043", "Organizational Unit: "},

     {"1686", "Organization: "},

     {"1687", "Locality/City: "},

     {"1044", "State/Province: "},

     {"1045", "Country:"},

     {"1046", "Key Size: "},

     {"1047", "512"},

     {"1048", "768"},

     {"1049", "1024"},

     {"1050", "bits"},

     {"1040", "Advanced"},

     {"1051", "Choose one of the following ways to add the certificate into your wallet:"},

     {"1052", "Paste the certificate"},

     {"1053", "Select a file that contains the certificate"},

     {"1054", "Please paste a base64 format certificate below."},

     {"1055", "The user name in the certificate does not match the user name in the certificate request. Please verify that this user name is correct."},

     {"1056", "Trusted Certificate Name: "},

     {"1057", "Serial Number: "},

     {"1058", "Expiration Date: "},

     {"1059", "In order to verify the Trusted Certificate,"
                                          +" please paste the Trusted Certificate Fingerprint that you have obtained from this Certificate Authority."},

     {"1061", "Choose a file system directory to save the certificate."},

     {"1062", "File System Directory:"},

     {"1063", "Enter File Name: "},
    
     {"1066", "Version: "},

     {"1067", "Subject Name: "},

     {"1068", "Issuer Name: "},

     {"1069", "Key Type: "},


     {"1071", "Requested Identity: "},

     {"1076", "A wallet already exists at this location. Do you want to :"},

     {"1077", "Replace the old wallet entirely"},

     {"1078", "Replace the old wallet but reuse its trusted certificates"},

     {"1081", "A certificate request has been created.\n\nPlease submit it to a Certificate Authority. You can use \"Export Certificate Request\" to export it into a file."},

     {"1086", "No certificate exists at this time.\nPlease create a certificate request using the \"Create Certificate Request\" option by right-clicking the Certificate folder or by selecting the same option from the Operations Menu."},

     {"1082", "DN:"},

     {"1083", "Key Size(bits):"},

     {"1091", "Requested Identity:"},

     {"1092", "Certificate Request:"},

     {"1096", "Enterprise Trusted Certificate List Name:"},

     {"1097", "Enterprise Trusted Certificate List Issuer:"},

     {"1098", "Issue Date:"},

     {"1099", "Enterprise Trusted Certificate List Fingerprint:"},

     {"1100", "Enterprise Trusted Certificate List:"},

     {"1101", "Enterprise Trusted Certificate Identity"},

     {"1102", "Certificate MD5 Fingerprint:"},

     {"1103", "Certificate SHA1 Fingerprint:"},

     {"1104", "Key Usage: "},


     {"1413", "None"},

     {"1303", "SSL"},

     {"1304", "S/MIME SIGNATURE"},

     {"1305", "S/MIME ENCRYPTION"},

     {"1306", "CODE SIGNING"},

     {"1419", "CA CERT SIGNING"},

     {"1420", ","},

     {"1106", "The wallet location setting is not consistent across multiple invocations of the Acme Wallet Manager."},

     {"1107", "Enterprise Trusted Certificate Administrator's Distinguished Name:"},

     {"1108", "A larger key size provides stronger security but may result in a slower communication setup."},

     {"1109", " Key size in bits: "},

     {"1111", "General"},

     {"1112", "Certificate Request"},

     {"1113", "Certificate"},

     {"1114", "Renewal Certificate"},

     {"1201", "User DN: "},

     {"1202", "Server: "},

     {"1203", "Port: "},

     {"1204", "Directory Password: "},


     //File Menu
     {"1500", "&Wallet\tAlt+W"},
  
     {"1501", "&New...\tControl+N"},

     {"1502", "&Open...\tControl+O"},

     {"1503", "&Close"},

     {"1512", "&Save\tControl+W"}, 

     {"1516", "Save In System De&fault"},

     {"1513", "Save &As..."},

     {"1504", "&Delete..."},

     {"1505", "Change &Password..."},

     {"1506", "&Upload Into The Directory Service..."},

     {"1507", "Do&wnload From The Directory Service..."},

     {"1508", "&Login..."},

     {"1509", "Log&out..."},

     {"1510", "&Preferences...\tControl+P"},

     {"1514", "Auto &Login"},

     {"1511", "E&xit\tAlt+F4"},

  
     //Operation Menu
     {"1520", "O&perations\tAlt+P"},

     {"1521", "&Create Certificate Request..."},

     {"1522", "Import &User Certificate..."},

     {"1523", "Import  &Trusted Certificate..."},

     {"1524", "Refresh with Enterprise Trusted Certificates"},

     {"1525", "Re&move Trusted Certificate..."},

     {"1530", "&Remove User Certificate..."}, 

     {"1526", "Remove Enterprise Trusted Certificate List..."},

     {"1527", "&Export User Certificate..."},

     {"1528", "Export Certificate Re&quest..."},

     {"1529", "Exp&ort Trusted Certificate..."},

     {"1685", "Export &All Trusted Certificates..."},

     {"1696", "Export &Wallet..."},

     {"1301", "Add &Certificate Request..."},

     {"1302", "Remo&ve Certificate Request..."},

     {"1531", "New ..."},

     {"1532", "Open Wallet..."},

     {"1533", "Delete Wallet..."}, 

     {"1534", "Wallet Preferences"}, 

     {"1535", "Help on Acme Wallet Manager"},
  
     {"1536", "Save Wallet"},

     {"1551", "Certificate"},

     {"1552", "Trusted Certificates"},

     {"1553", "Enterprise Trusted Certificates"},

     //Status labels
     {"1556", "Empty"},

     {"1557", "Requested"},

     {"1558", "Ready"},

     {"1559", "Renewal Requested"},

     {"1560", "Unknown"},

     {"1561", "Relative Tree Location:"},

     {"1562", "Filter:"},

     {"1566", "Wallet Location"},

     {"1571", "Certificates"},

     {"1572", "Enterprise Trusted Certificates"},

     {"1573", "Trusted Certificates"},

     {"1581", "Wallet"},

     {"1582", "Acme Wallet Manager(TM)\nVersion 3.0\n\nCopyright \u00a9  1997, 2002, Acme Inc.\nAll rights reserved"},

     {"1586", "Acme Wallet Manager"},

     {"1587", "For Help, select Help Topics from the Help Menu"},

     {"1588", "&Help"},

     {"1589", "&Help Topics..."},

     {"1590", "&About..."},

     {"1591", "Your default wallet directory does not exist.\nDo you want to create it?"},

     {"1592", "Unable to create system default wallet directory. Please contact your Acme System Administrator for help.\nYou can continue and create a wallet but you must save it in another location.\n\nDo you want to continue anyway?"},

     {"1595", "New Wallet"},

     {"1596", "A null password was entered."},

     {"1597", "The passwords did not match."},

     {"1598", "Wallet creation failed."},

     {"1599", "A new empty wallet has been created.\nDo you want to create a certificate request at this time?"},

     {"1601", "Open Wallet"},

     {"1600", "Your default wallet directory does not exist.\nDo you want to continue?"},

     {"1415", "Password must have a minimum length of eight characters and contain alphabetic characters combined with numbers or special characters"},

     {"1602", "Wallet not found in the specified path or cannot read the wallet"},

     {"1603", "Wallet Password: "},

     {"1604", "The password is incorrect."},

     {"1627", "The old password is incorrect."},

     {"1605", "Wallet opened successfully"},

     {"1606", "The current wallet is closed."},

     {"1608", "The wallet is empty and cannot be saved."},

     {"1607", "A wallet already exists in the selected location.\n\nDo you want to overwrite it?"},

     {"1608", "The wallet is empty and cannot be saved."},

     {"1609", "Wallet saved successfully in the system default location"},

     {"1610", "Can not save wallet in the system default location in:\n"},

     {"1610R", "Can not save wallet in the windows registry system default location in:\n"},

     {"1611", "\nPlease check the system default path"},

     {"1612", "Wallet save fail in the default location.\n You may save this wallet in another location, but some applications may not work properly unless you save this wallet in the default location.\nDo you want to save in another location?"},

     {"1613", "Wallet saved successfully in: "},

     {"1614", "Could not save wallet in: "},

     {"1615", "A wallet already exists in the selected  location.\n\nDo you want to overwrite it?"},

     {"1800", "Unable to create default system directory. Please contact your Acme System Administrator."},

     {"1616", "Autologin enabled"},

     {"1617", "Autologin disabled"}, 

     {"1618", "Saving SSO Wallet failed in: "},

     {"1619", "SSO Wallet saved successfully in: "},

     {"1620", "Could not disable autologin."},

     {"1621", "No wallet found in this location:"},

     {"1622", "Delete Wallet"},

     {"1623", "Invalid Password."},

     {"1624", "Wallet deleted"},

     {"1625", "Could not delete the wallet."},

     {"1626", "Change Wallet Password"},

     {"1628", "Wallet password has been changed."},

     {"1629", "Upload Wallet Into The Directory Service"},

     {"1630", "Wallet Password: "},

     {"1631", "Download Wallet From Directory Service"},

     {"1037", "Enterprise Login"},

     {"1633", "If you log out, your applications will no longer be able to use the security credentials automatically. As a result your application will require a username and a password to run.\n\nDo you want to logout?"},


     {"1634", "General"},

     {"1401", "Wallet Uploaded Successfully"},

     {"1402", "Upload Wallet Failed"},

     {"1403", "Wallet must to be saved before uploading. \n\nDo you want to save it ?"},

     {"1404", "One or more entries have null values"},

     {"1417", "Wallet Upload in SSL Mode"},

     {"1418", "Wallet Upload in non-SSL Mode"},

     {"1405", "Wallet downloaded Successfully"},

     {"1406", "Could not download wallet"},

     {"1407", "An opened wallet already exists in memory. \n\nDo you want to overwrite it with the downloaded wallet ?"},

     {"1416", "Open Downloaded Wallet Failed"},

     {"1688", "Are you sure you want to exit Acme Wallet Manager now?"},

     {"1635", "Do you want  to save the current wallet?"},

     {"1636", "A wallet already exists in the selected  path.\n\nDo you want to overwrite the existing wallet ?"},

     {"1637", "Create Certificate Request"},

     {"1638", "Advanced Certificate Request"},

     {"1639", "Wrong DN format"},

     {"1640", "Please enter some user information."},

     {"1641", "Could not create certificate request\nPlease check the user information"},

     {"1408", "Please select a Certificate Request from the left hand tree and try again."},

     {"1409", "Please select a Certificate from the left hand tree and try again."},

     {"1410", "Are you sure you want to remove the Certificate Request?"},   

     {"1411", "Could not delete the Certificate Request."},

     {"1412", "Wallet Export Error: Wallet must have at least one Certificate to export."},

     {"1414", "A Certificate Request cannot be deleted when it has a Certificate installed."},

     {"1642", "The certificate is not pasted correctly.\nPlease try again."},

     {"1643", "Import Certificate"},

     {"1644", "Your certificate has been successfully imported."},

     {"1645", "User certificate installation failed.\nPossible errors:\n- Input was not a valid certificate\n- No matching certificate request was found\n- CA Certificate needed for certificate chain not found. Please install it first"},

     {"1693", "User certificate import has failed because the CA certificate does not exist.\nDo you want to import CA certificate now?"},

     {"1646", "Import Trusted Certificate"},

     {"1647", "Trusted Certificate Installation failed.\nInput was not a vaild certificate"},

     {"1648", "The trusted certificate has been successfully imported into the wallet."},

     {"1649", "Please select a trusted certificate from the left hand tree and then try again."},

     {"1650", "Are you sure you want to remove the user certificate?"},

     {"1651", "Could not delete the user certificate."},

     {"1652", "Warning: If you remove this trusted certificate, certificates signed with this trusted certificate will no longer be verifiable.\n\nDo you still want to remove the trusted certificate?" },

     {"1653", "Could not delete the selected trusted certificate.\n This trusted certificate may be part of a certificate chain and therefore it cannot be removed before removing the dependent user certificate."},

     {"1654", "Export User Certificate"},

     {"1655", "User certificate export successful"},

     {"1656", "Error in exporting the user certificate"},

     {"1657", "Export Certificate Request"},

     {"1658", "Certificate request export successful"},

     {"1659", "Error in exporting the user certificate request"},

     {"1660", "Export Trusted Certificate"},

     {"1661", "Trusted Certificate export successful"},

     {"1662", "Error in exporting selected  Trusted Certificate"},

     {"1689", "Export All Trusted Certificates"},

     {"1690", "All Trusted Certificates have been exported successfully"},

     {"1691", "Error in exporting Trusted Certificates"},

     {"1694", "Export Wallet"},

     {"1695", "Wallet has been exported successfully"},

     {"1697", "Error in exporting wallet"},

     {"1663", "Your wallet has been refreshed with the latest Enterprise Trusted Certificates"},

     {"1664", "Warning: If you remove the Enterprise Trusted Certificate List, certificates signed by the Enterprise Trusted Certificates will no longer be verifiable."},

     {"1665", "Select Directory"},

     {"1666", "Acme Wallet Manager"},

     {"1667", "Key Size"},

     {"1668", "Expire Date"},

     {"1669", "Launching application ..."},

     {"1670", "Copyright \u00a9  1997, 2002 Acme Inc. All rights reserved."},

     {"1692", "You have exceeded the maximum number of retry attempts.\nPlease try again later"},

     //windows registry stuff

     {"1591R", "Your default wallet windows registry location does not exist.\nDo you want to create it now?"},

     {"1592R", "Unable to create system default wallet windows registry location. Please contact your Acme System Administrator.\nYou can continue and create a wallet but you must save it in a different location.\n\nDo you want to continue anyway?"},

     {"1600R", "Your default wallet windows registry location does not exist.\nDo you want to continue?"},

     {"1800R", "Unable to create default windows registry location. Please contact your Acme System Administrator."},

     {"1665R", "Select Windows Registry Location"},

     {"1801", "Windows Registry Location:"},

     {"1803", "Enter Registry Location Name: "},

     {"1802", "Choose a Windows Registry Location from \n\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS"},
 
     {"1804", "Use Windows &Registry"},

     {"1805", "Use Windows Registry enabled"},

     {"1806", "Use Windows Registry disabled"},

     {"1807", "The registry key \""},

     {"1808", "\" does not exist in windows registry location \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\". Would you like to create it now?"},

     {"1809", "Unable to create registry key \""},

     {"1810", "\" in windows registry location \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\""},

     {"1811", "\" does not exist in windows registry location \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\""},

     {"1613R", "Wallet saved successfully in windows registry location: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\\"},

     {"1614R", "Could not save wallet in windows registry location: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\\"},

     {"1609R", "Wallet saved successfully in the windows registry system default location"},

     {"1612R", "Wallet save failed in the windows registry default location.\n You may save this wallet in another location, but some applications may not work properly unless you save this wallet in the windows registry default location.\nDo you want to save in another location?"},

     {"1618R", "Saving SSO Wallet failed in: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\\"},

     {"1619R", "SSO Wallet saved successfully in: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ACME\\WALLETS\\"}

   };

 }
