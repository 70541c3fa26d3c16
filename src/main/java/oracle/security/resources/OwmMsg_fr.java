/*
 * Supplies the French strings of a wallet and certificate management interface as a table that
 * maps numeric string keys to text values. ResourceBundle.getBundle picks this class for a French
 * locale because of the _fr suffix in its name. On the first lookup, ListResourceBundle calls
 * getContents, copies every pair into a map and answers getString and getObject from that map from
 * then on. Nothing here formats or selects text: callers choose the key and do any joining, so
 * some values are only pieces of a longer message. The only state is the static table, which all
 * instances share and which this code never changes.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so 1591R and 1591 are separate entries; the R keys give
 * wordings about a Windows registry location that parallel the plain numbered keys about the
 * default wallet directory. A key missing from the table makes getString throw
 * MissingResourceException unless getBundle has linked a parent bundle that holds it. Several
 * values only make sense when joined: 1807 ends with an opening quote and 1808 starts with the
 * closing one, so a registry key name goes between them, and the same holds for 1809 followed by
 * 1810 or 1811.
 */
public class OwmMsg_fr extends ListResourceBundle
	implements ContentsProvider {

    static final Object messages[][] = {
 	// BEGIN GENERAL MESSAGES SECTION
	{"1000", "3.0"},
	{"1013", "Non disponible" },
	{"1010", "D\u00E9sol\u00E9 ! \nNon mis en oeuvre dans la pr\u00E9sente version." },
	{"1011", "\nVoulez-vous recommencer ?" },
	{"1001", "OK" },
	{"1002", "Annuler" },
	{"1003", "Parcourir..." },
	{"1004", "Aide" },
	{"1005", "Appliquer" },
	{"1006", "Ressayer" },
	{"1007", "Copier" },
	{"1008", "Coller" },
	{"1012", "Source" },
	{"1014", "Emplacement du wallet" },
	{"1015", "Nom utilisateur :" },
	{"1016", 
		"Un mot de passe doit :\n" +
		"* comporter 8 caract\u00E8res au moins,\n" +
		"* contenir des lettres,\n" +
		"* contenir des chiffres ou des caract\u00E8res sp\u00E9ciaux.\n"},
	{"1017", "Mot de passe du wallet :" },
	{"1018", "Confirmer mot de passe :" },
	{"1021", "Avertissement : La suppression d'un wallet entra\u00EEne la perte de tous les certificats utilisateur\n" +
	         " ou certificats s\u00E9curis\u00E9s de ce dernier." },
	{"1026", "Ancien mot de passe du wallet :" },
	{"1027", "Nouveau mot de passe du wallet :" },
	{"1028", "Confirmer mot de passe du wallet :" },
	{"1031", 
		"En fournissant le mot de passe et en choisissant \"OK\", vous permettez au syst\u00E8me d'appliquer, " +
		"dans plusieurs applications, vos informations de s\u00E9curit\u00E9 (identification et " +
		"connexion) int\u00E9gr\u00E9es au wallet, et ceci, tant que vous ne vous d\u00E9connectez pas."},
	{"1032", "Copie locale" },
	{"1033", "Service de r\u00E9pertoire" },

	{"1034", "Nom distinctif (DN) :" },
	{"1035", "Changer mot de passe..." },


	{"1036", " Source du wallet " },

	{"1037", "Connexion d'entreprise :"  },

	// END GENERAL MESSAGES SECTION

	// BEGIN CERTIFICATE ASSISTANT SECTION

	{"1041", "Entrez les informations sur votre identit\u00E9."  },
	{"1042", "Nom courant (Paul Bouvier, par ex.) : " },
	{"1043", "Unit\u00E9 organisationnelle : " },
	{"1686", "Organisation : " },
	{"1687", "Localit\u00E9/Ville : " },
	{"1044", "D\u00E9partement/Province : " },
	{"1045", "Pays :"},
	{"1046", "Taille de cl\u00E9 : " },
	{"1047", "512" },
	{"1048", "768" },
	{"1049", "1024" },
	{"1050", "bits" },
		{"1040", "Avanc\u00E9" },

	{"1051", "Choisissez l'un des modes suivants pour ajouter le certificat \u00E0 votre wallet :" },
	{"1052", "Coller le certificat" },
	{"1053", "S\u00E9lectionner un fichier contenant le certificat" },


	{"1054", "Collez un certificat au format base64 ci-apr\u00E8s."},
	{"1055", "Le nom utilisateur figurant sur le certificat ne correspond pas \u00E0 celui qui est " +
		 "inscrit sur la demande de certificat. Assurez-vous que ce nom " +
		 "utilisateur est correct." },
	{"1056", "Nom de certificat s\u00E9curis\u00E9 :" },
	{"1057", "Num\u00E9ro de s\u00E9rie :" },
	{"1058", "Date d'expiration :" },
	{"1059", "Afin de contr\u00F4ler le certificat s\u00E9curis\u00E9, collez l'empreinte de certificat s\u00E9curis\u00E9 que vous" +
		 " avez obtenue de cette autorit\u00E9 de certification." },
	{"1061", "Choisissez un r\u00E9pertoire de syst\u00E8me de fichiers pour y enregistrer le certificat." },
	{"1062", "R\u00E9pertoire de syst\u00E8me de fichiers :" },
	{"1063", "Entrer nom de fichier : " },
	{"1066", "Version :" },
	{"1067", "Nom du sujet" },
	{"1068", "Nom de l'\u00E9metteur :" },
	{"1069", "Type de cl\u00E9 :" },
	{"1071", "Identit\u00E9 demand\u00E9e :" },
	{"1076", "Un wallet existe d\u00E9j\u00E0 \u00E0 cet emplacement. Voulez-vous :" },
	{"1077", "Remplacer l'ancien wallet en totalit\u00E9" },
	{"1078", "Remplacer l'ancien wallet, mais r\u00E9utiliser ses certificats s\u00E9curis\u00E9s" },

	{"1081", "Une demande de certificat a \u00E9t\u00E9 cr\u00E9\u00E9e.\n\n" +
		 "Soumettez-la \u00E0 une autorit\u00E9 de certification. Vous pouvez utiliser " +
		 "l'option \"Exporter demande de certificat\" pour l'exporter dans un " +
		 "fichier."
	},


	{"1086", "Il n'existe aucun certificat en ce moment.\n" +
		 "Cr\u00E9ez une demande de certificat \u00E0 l'aide de l'option " +
		 "\"Cr\u00E9er demande de certificat\" en cliquant avec le bouton " +
		 "droit de la souris sur le dossier Certificat ou en " +
		 "s\u00E9lectionnant cette m\u00EAme option dans le menu Op\u00E9rations." },

	{"1082", "Nom distinctif (DN) :" },
	{"1083", "Taille de cl\u00E9 (bits) :" },
	{"1091", "Identit\u00E9 demand\u00E9e :" },
	{"1092", "Demande de certificat :" },
	{"1096", "Nom de la liste de certificats s\u00E9curis\u00E9s d'entreprise :" },
	{"1097", "Emetteur de la liste de certificats s\u00E9curis\u00E9s d'entreprise :" },
	{"1098", "Date d'\u00E9mission :" },
	{"1099", "Empreinte de la liste de certificats s\u00E9curis\u00E9s d'entreprise :" },
	{"1100", "Liste de certificats s\u00E9curis\u00E9s d'entreprise :" },
	{"1101", "Identit\u00E9 du certificat s\u00E9curis\u00E9 d'entreprise" },
	{"1102", "Empreinte de certificat MD5 :" },
	{"1103", "Empreinte de certificat SHA1 :" },
	{"1104", "Syntaxe de cl\u00E9 : " },
	{"1413", "Aucune" },
	{"1303", "SSL" },
	{"1304", "S/MIME SIGNATURE" },
	{"1305", "S/MIME ENCRYPTION" },
	{"1306", "CODE SIGNING" },
	{"1419", "CA CERT SIGNING" },
	{"1420", "," },


	// END CERTIFICATE ASSISTANT SECTION

	{"1106", "La d\u00E9finition de l'emplacement du wallet n'est pas " +
		 "coh\u00E9rente lors d'appels r\u00E9p\u00E9t\u00E9s d'Oracle Wallet Manager." },

	{"1107", "Nom distinctif (DN) de l'administrateur de points s\u00E9curis\u00E9s " +
	"d'entreprise :" },
	{"1108", "Une taille de cl\u00E9 plus importante offre une meilleure s\u00E9curit\u00E9, " +
		 "mais risque de ralentir la configuration " +
		 "de la communication." },
	{"1109", "Taille de cl\u00E9 (bits) : "},
	{"1111", "G\u00E9n\u00E9ral" },
	{"1112", "Demande de certificat" },
	{"1113", "Certificat" },
	{"1114", "Renouvellement de certificat" },

	{"1201", "Nom distinctif (DN) utilisateur :" },
	{"1202", "Serveur : " },
	{"1203", "Port : " },
	{"1204", "Mot de passe du r\u00E9pertoire : " },

	// BEGIN MENU SECTION

	{"1500", "&Wallet" },
	{"1501", "&Nouveau...\tCtrl+N" },
	{"1502", "&Ouvrir...\tCtrl+O" },
	{"1503", "&Fermer" },
	{"1512", "&Enregistrer\tCtrl+S" },
	{"1516", "Enregistrer dans r\u00E9pertoire par &d\u00E9faut du syst\u00E8me" },
	{"1513", "En&registrer sous..." },
	{"1504", "&Supprimer...\tCtrl+D" },
	{"1505", "Changer mot de &passe..." },
	{"1506", "T\u00E9l\u00E9charger &dans le service de r\u00E9pertoire..." },
	{"1507", "T\u00E9l\u00E9charger de&puis le service de r\u00E9pertoire..." },
	{"1508", "&Connexion..." },
	{"1509", "&D\u00E9connexion..." },
	{"1510", "&Pr\u00E9f\u00E9rences...\tCtrl+P" },
	{"1514", "Connexion automatique" },
	{"1511", "&Quitter" },
	{"1520", "&Op\u00E9rations" },
	{"1521", "C&r\u00E9er demande de certificat..." },
	{"1522", "&Importer certificat utilisateur..." },
	{"1523", "Impor&ter certificat s\u00E9curis\u00E9..." },
	{"1524", "&R\u00E9g\u00E9n\u00E9rer avec les certificats s\u00E9curis\u00E9s d'entreprise" },
	{"1525", "Supprimer certificat &s\u00E9curis\u00E9..." },
	{"1530", "Supprimer certificat &utilisateur..." },
	{"1526", "Supprimer &liste de certificats s\u00E9curis\u00E9s d'entreprise..." },
	{"1527", "&Exporter certificat utilisateur..." },
	{"1528", "Ex&porter demande de certificat..." },
	{"1529", "Exporter ce&rtificat s\u00E9curis\u00E9..." },
	{"1685", "Exporter &tous les certificats s\u00E9curis\u00E9s..." },
	{"1696", "Exporter &wallet..." },
	{"1301", "Ajouter demande de &certificat..." },
	{"1302", "Suppr&imer demande de certificat..." },
	{"1531", "Nouveau ..." },
	{"1532", "Ouvrir wallet..." },

	{"1533", "Supprimer..." },
	{"1534", "Pr\u00E9f\u00E9rences de wallet" },
	{"1535", "Aide sur Oracle Wallet Manager" },
	{"1536", "Enregistrer wallet" },

	// END MENU SECTION

	// BEGIN TREEVIEW SECTION

	{"1551", "Certificat" },
	{"1552", "Certificats s\u00E9curis\u00E9s" },
	{"1553", "Certificats s\u00E9curis\u00E9s d'entreprise" },
	{"1556", "Vide" },
	{"1557", "Demand\u00E9" },
	{"1558", "Pr\u00EAt" },
	{"1559", "Renouvellement demand\u00E9" },
	{"1560", "Inconnu" },
	{"1561", "Emplacement d'arborescence relatif :" },
	{"1562", "Filtre :" },
	{"1566", "Emplacement de wallet" },
	{"1571", "Certificats" },
	{"1572", "Certificats s\u00E9curis\u00E9s d'entreprise" },
	{"1573", "Certificats s\u00E9curis\u00E9s" },
	{"1581", "Wallet" },

	// END TREEVIEW SECTION

	// BEGIN ABOUT DIALOG SECTION

	{"1582", "Oracle Wallet Manager(TM)\n" +
		 "Version 3.0\n\n" +
		 "Copyright \u00A9  1997, 2002, Oracle Corporation\nTous droits r\u00E9serv\u00E9s."},
	{"1586", "Oracle Wallet Manager" },
	{"1587", "Pour obtenir de l'aide, s\u00E9lectionnez Rubriques d'aide dans le menu Aide" },

	// END ABOUT DIALOG SECTION

	// BEGIN NEW WALLET ASSISTANT SECTION

	{"1591", "Le r\u00E9pertoire de wallets par d\u00E9faut n'existe pas.\nVoulez-vous le " +
		 "cr\u00E9er maintenant ?" },

	{"1592", "Cr\u00E9ation impossible du r\u00E9pertoire de wallets par d\u00E9faut. Adressez-vous \u00E0 votre " +
		 "administrateur syst\u00E8me Oracle.\n" +
		 "Vous pouvez poursuivre et cr\u00E9er un wallet, mais vous " +
		 "devez l'enregistrer \u00E0 un autre emplacement.\n\n" +
		 "Voulez-vous quand m\u00EAme continuer ?" },


	{"1595", "Nouveau wallet" },
	{"1596", "Vous avez saisi un mot de passe null." },
	{"1597", "Les mots de passe ne correspondent pas." },
	{"1598", "Echec de cr\u00E9ation du wallet." },
	{"1599", "Un nouveau wallet vide a \u00E9t\u00E9 cr\u00E9\u00E9.\n" +
		 "Voulez-vous cr\u00E9er une demande de certificat maintenant ?" },

	// END NEW WALLET ASSISTANT SECTION

	// BEGIN OPEN WALLET ASSISTANT SECTION

	{"1601", "Ouvrir wallet" },


	{"1600", "Le r\u00E9pertoire de wallets par d\u00E9faut n'existe " +
		 "pas.\nVoulez-vous continuer ?" },

	{"1415", "Un mot de passe doit comporter au moins 8 caract\u00E8res " +
		 "(lettres combin\u00E9es \u00E0 des chiffres ou \u00E0 des caract\u00E8res sp\u00E9ciaux)." },
	{"1602", "Le wallet est introuvable dans le chemin indiqu\u00E9 ou ne peut pas \u00EAtre lu." },
	{"1603", "Mot de passe du wallet : "},
	{"1604", "Le mot de passe est incorrect." },
	{"1627", "L'ancien mot de passe est incorrect." },
	{"1605", "Le wallet a \u00E9t\u00E9 ouvert avec succ\u00E8s." },
	{"1606", "Le wallet courant est ferm\u00E9." },
	{"1608", "Le wallet est vide et ne peut pas \u00EAtre enregistr\u00E9." },








	// END OPEN WALLET ASSISTANT SECTION


	// BEGIN SAVE WALLET ASSISTANT SECTION

	{"1607", "Un wallet existe d\u00E9j\u00E0 \u00E0 l'emplacement s\u00E9lectionn\u00E9.\n\n" +
		 "Voulez-vous l'\u00E9craser ?" },
	{"1608", "Le wallet est vide et ne peut pas \u00EAtre enregistr\u00E9." },
	{"1609", "Le wallet a \u00E9t\u00E9 enregistr\u00E9 avec succ\u00E8s \u00E0 l'emplacement par d\u00E9faut du syst\u00E8me." },
	{"1610", "Enregistrement impossible du wallet \u00E0 l'" +
		 "emplacement par d\u00E9faut du syst\u00E8me :\n" },
	{"1611","\nV\u00E9rifiez le chemin par d\u00E9faut du syst\u00E8me." },
	{"1612", "L'enregistrement du wallet a \u00E9chou\u00E9 \u00E0 l'emplacement par d\u00E9faut.\n " +
		 "Vous pouvez enregistrer ce wallet \u00E0 un autre emplacement, " +
		 "mais il se peut que certaines applications ne fonctionnent pas " +
		 "correctement, \u00E0 moins que vous n'enregistriez ce wallet " +
		 "\u00E0 l'emplacement par d\u00E9faut.\n"+
	 	 "Voulez-vous effectuer l'enregistrement \u00E0 un autre emplacement ?" },

	{"1613", "Le wallet a \u00E9t\u00E9 enregistr\u00E9 avec succ\u00E8s dans :" },
	{"1614", "Enregistrement impossible du wallet dans : " },
	{"1615", "Un wallet existe d\u00E9j\u00E0 \u00E0 l'emplacement s\u00E9lectionn\u00E9.\n\n" +
		 "Voulez-vous l'\u00E9craser ?" },

	{"1800", "Cr\u00E9ation impossible du r\u00E9pertoire de syst\u00E8me par d\u00E9faut. Adressez-vous \u00E0 votre " +
		 "administrateur syst\u00E8me Oracle." },

	{"1616", "Connexion automatique activ\u00E9e" },
	{"1617", "Connexion automatique d\u00E9sactiv\u00E9e" },
	{"1618", "L'enregistrement du wallet SSO a \u00E9chou\u00E9 dans : " },
	{"1619", "Le wallet SSO a \u00E9t\u00E9 enregistr\u00E9 avec succ\u00E8s dans : " },
	{"1620", "D\u00E9sactivation impossible de la connexion automatique." },
	{"1621", "Aucun wallet trouv\u00E9 \u00E0 cet emplacement :" },

	{"1622", "Supprimer wallet" },
	{"1623", "Mot de passe non valide." },
	{"1624", "Wallet supprim\u00E9" },
	{"1625", "Suppression impossible du wallet." },

	{"1626", "Changer mot de passe du wallet" },
	{"1628", "Le mot de passe du wallet a \u00E9t\u00E9 chang\u00E9." },

	{"1629", "T\u00E9l\u00E9charger wallet dans le service de r\u00E9pertoire" },
	{"1630", "Mot de passe du wallet : "} ,
	{"1631", "T\u00E9l\u00E9charger depuis le service de r\u00E9pertoire"},


	{"1037", "Connexion d'entreprise" },
	{"1633", "Si vous vous d\u00E9connectez, vos applications ne pourront " +
		 "plus utiliser automatiquement les informations de s\u00E9curit\u00E9 (identification et " +
		 "connexion). Ainsi, votre application demandera un nom utilisateur " +
		 "et un mot de passe pour s'ex\u00E9cuter.\n\n" +
		 "Voulez-vous vous d\u00E9connecter ?" },


	{"1634", "G\u00E9n\u00E9ral" },

	// END SAVE WALLET ASSISTANT SECTION

	// BEGIN DOWNLOAD WALLET DIALOG SECTION

	{"1401", "Le wallet a \u00E9t\u00E9 t\u00E9l\u00E9charg\u00E9 avec succ\u00E8s." },
	{"1402", "Le t\u00E9l\u00E9chargement du wallet a \u00E9chou\u00E9." },
	{"1403", "Le wallet doit \u00EAtre enregistr\u00E9 avant d'\u00EAtre t\u00E9l\u00E9charg\u00E9. \n\nVoulez-vous " +
		 "l'enregistrer ?" },
	{"1404", "Une ou plusieurs entr\u00E9es ont des valeurs null." },
	{"1417", "T\u00E9l\u00E9chargement du wallet en mode SSL" },
	{"1418", "T\u00E9l\u00E9chargement du wallet en mode autre que SSL" }, 

	{"1405", "Le wallet a \u00E9t\u00E9 t\u00E9l\u00E9charg\u00E9 avec succ\u00E8s." },
	{"1406", "T\u00E9l\u00E9chargement impossible du wallet" },
	{"1407", "Un wallet ouvert existe d\u00E9j\u00E0 en m\u00E9moire. \n\n" +
		 "Voulez-vous le remplacer par le wallet t\u00E9l\u00E9charg\u00E9 ?" },

	{"1416", "L'ouverture du wallet t\u00E9l\u00E9charg\u00E9 a \u00E9chou\u00E9." },

	// END DOWNLOAD WALLET DIALOG SECTION

	// BEGIN SAVE CHANGES SECTION

	{"1688", "Voulez-vous vraiment quitter Oracle Wallet Manager " +
		 "maintenant ?" },
	{"1635", "Voulez-vous enregistrer le wallet courant ?" },
	{"1636", "Un wallet existe d\u00E9j\u00E0 dans le chemin s\u00E9lectionn\u00E9." },

	// END SAVE CHANGES SECTION

	// BEGIN CREATE CERTIFICATE REQUEST PANEL SECTION

	{"1637", "Cr\u00E9er demande de certificat" },
	{"1638", "Demande de certificat avanc\u00E9e" },
	{"1639", "Format de nom distinctif (DN) incorrect." },
	{"1640", "Entrez des informations utilisateur." },
	{"1641", "Cr\u00E9ation impossible de la demande de certificat.\n" +
		 "V\u00E9rifiez les informations utilisateur." },

	// END CREATE CERTIFICATE REQUEST SECTION

	// BEGIN COMMON DIALOG SECTION

	{"1408", "S\u00E9lectionnez une demande de certificat dans l'arborescence gauche, " +
		 "puis recommencez." },
	{"1409", "S\u00E9lectionnez un certificat dans l'arborescence gauche, " +
		 "puis recommencez." },
	{"1410", "Voulez-vous vraiment supprimer la demande de certificat ?" },
	{"1411", "Suppression impossible de la demande de certificat." },
	{"1412", "Erreur d'export du wallet : le wallet doit comporter au moins un certificat " +
		 "\u00E0 exporter." },
	{"1414", "Une demande de certificat ne peut pas \u00EAtre supprim\u00E9e lorsqu'elle" +
		 " comporte un certificat." },

	// END COMMON DIALOG SECTION

	// BEGIN IMPORT USER CERTIFICATE DIALOG SECTION

	{"1642", "Le certificat est mal coll\u00E9.\nRecommencez." },
	{"1643", "Importer certificat" },
	{"1644", "Votre certificat a \u00E9t\u00E9 import\u00E9 avec succ\u00E8s. " },
	{"1645", "L'installation du certificat utilisateur a \u00E9chou\u00E9.\n"+
			"Erreurs possibles :\n" +
			"- L'entr\u00E9e ne correspond pas \u00E0  un certificat valide.\n"+
			"- La demande de certificat correspondante est introuvable.\n" +
			"- Le certificat de l'autorit\u00E9 de certification n\u00E9cessaire \u00E0 la cha\u00EEne de certification est introuvable. Installez-le d'abord." },
	{"1693", "L'import du certificat utilisateur a \u00E9chou\u00E9 : le certificat de " +
			"l'autorit\u00E9 de certification n'existe pas.\nVoulez-vous importer le " +
			"certificat de l'autorit\u00E9 de certification maintenant ?" },


	// END IMPORT USER CERTIFICATE DIALOG SECTION

	// BEGIN IMPORT SECURE CERTIFICATE DIALOG SECTION

	{"1646","Importer certificat s\u00E9curis\u00E9"},
	{"1647", "L'installation du certificat s\u00E9curis\u00E9 a \u00E9chou\u00E9.\n" +
		 "L'entr\u00E9e n'\u00E9tait pas un certificat valide."},
	{"1648", "Le certificat s\u00E9curis\u00E9 a \u00E9t\u00E9 import\u00E9 avec succ\u00E8s. "},
	{"1649", "S\u00E9lectionnez un point s\u00E9curis\u00E9 dans l'arborescence gauche, puis recommencez."},

	// END IMPORT SECURE CERTIFICATE DIALOG SECTION

	// BEGIN DELETE USER CERTIFICATE DIALOG SECTION

	{"1650", "Voulez-vous vraiment supprimer le certificat utilisateur ?"},
	{"1651", "Suppression impossible du certificat utilisateur." },

	// END DELETE USER CERTIFICATE DIALOG SECTION

	// BEGIN REMOVE SECURE CERTIFICATE DIALOG SECTION

	{"1652", "Avertissement : Si vous supprimez ce certificat s\u00E9curis\u00E9, les certificats sign\u00E9s avec ce " +
		 "dernier ne pourront plus \u00EAtre contr\u00F4l\u00E9s.\n\n" +
		 "Voulez-vous quand m\u00EAme supprimer ce certificat s\u00E9curis\u00E9 ?" },
	{"1653", "Suppression impossible du point s\u00E9curis\u00E9 s\u00E9lectionn\u00E9.\n" },

	// END REMOVE SECURE CERTIFICATE DIALOG SECTION

	// BEGIN EXPORT USER CERTIFICATE DIALOG SECTION

	{"1654", "Exporter certificat utilisateur"},
	{"1655", "Le certificat utilisateur a \u00E9t\u00E9 export\u00E9 avec succ\u00E8s."},
	{"1656", "Erreur lors de l'export du certificat utilisateur."},

	// END EXPORT USER CERTIFICATE DIALOG SECTION

	// BEGIN EXPORT USER CERT REQUEST SECTION

	{"1657", "Exporter demande de certificat"},
	{"1658", "La demande de certificat a \u00E9t\u00E9 export\u00E9e avec succ\u00E8s."},
	{"1659", "Erreur lors de l'export de la demande de certificat utilisateur."},

	// END EXPORT USER CERT REQUEST SECTION

	// BEGIN EXPORT SECURE CERTIFICATE DIALOG SECTION

	{"1660", "Exporter certificat s\u00E9curis\u00E9"},
	{"1661", "L'export du certificat s\u00E9curis\u00E9 a r\u00E9ussie."},
	{"1662", "Erreur lors de l'export du certificat s\u00E9curis\u00E9."},

	// END EXPORT SECURE CERTIFICATE DIALOG SECTION

	// BEGIN EXPORT ALL SECURE CERTIFICATE DIALOG SECTION
	{"1689", "Exporter tous les certificats s\u00E9curis\u00E9s"},
	{"1690", "L'export de tous les certificats s\u00E9curis\u00E9s a r\u00E9ussi."},
	{"1691", "Erreur lors de l'export des certificats s\u00E9curis\u00E9s."},

	// END EXPORT ALL SECURE CERTIFICATE DIALOG SECTION

	// BEGIN EXPORT WALLET DIALOG SECTION
	{"1694", "Exporter wallet"},
	{"1695", "L'export du wallet a r\u00E9ussi."},
	{"1697", "Erreur lors de l'export du wallet."},

	// END EXPORT WALLET DIALOG SECTION

	// BEGIN REGENERATE WITH SECURE CERT SECTION

	{"1663", "Votre wallet a \u00E9t\u00E9 r\u00E9g\u00E9n\u00E9r\u00E9 avec les "},

	{"1664", "Avertissement : Si vous supprimez la liste des certificats " +
		 "s\u00E9curis\u00E9s d'entreprise, les certificats sign\u00E9s avec les certificats s\u00E9curis\u00E9s d'entreprise ne pourront " +
		 "plus \u00EAtre contr\u00F4l\u00E9s." },

	// END REGENERATE WITH SECURE CERT SECTION

	// BEGIN ALL FILE DIALOG SECTION

	{"1665", "S\u00E9lectionner r\u00E9pertoire"},

	// END ALL FILE DIALOG SECTION

	// START ALL DIALOG SECTION

	{"1666", "Oracle Wallet Manager"},

	// END ALL DIALOG SECTION

	// START ALL PRETTY PRINT INFORMATION SECTION

	{"1667", "Taille de cl\u00E9"},

	{"1668", "Date d'expiration"},

	// END ALL PRETTY PRINT INFORMATION SECTION

	// START ALL BOTTOM LINE INFO SECTION

	{"1669", "Lancement de l'application ..."},
	{"1670", "Copyright \u00A9  1997, 2002 Oracle Corporation." +
		 "Tous droits r\u00E9serv\u00E9s."},

	{"1692", "Vous avez d\u00E9pass\u00E9 le nombre d'essais autoris\u00E9.\n" +
		 "Ressayez ult\u00E9rieurement."},


	{"1591R", "L'emplacement par d\u00E9faut de la base de registres Windows du wallet n'existe pas.\n" +
		  "Voulez-vous le cr\u00E9er maintenant ?"},

	{"1592R", "Cr\u00E9ation impossible de l'emplacement syst\u00E8me par d\u00E9faut de la base de registres Windows du wallet. Adressez-vous \u00E0 votre " +
		 "administrateur syst\u00E8me Oracle.\n" +
		 "Vous pouvez poursuivre la cr\u00E9ation du wallet, mais vous " +
		 "devez l'enregistrer \u00E0 un emplacement diff\u00E9rent.\n\n" +
		 "Voulez-vous quand m\u00EAme continuer ?" },

	{"1600R", "L'emplacement par d\u00E9faut de la base de registres Windows du wallet n'existe " +
		 "pas.\nVoulez-vous continuer ?" },

	{"1800R", "Cr\u00E9ation impossible de l'emplacement par d\u00E9faut de la base de registres Windows. Adressez-vous \u00E0 votre administrateur Oracle."},

	{"1665R", "S\u00E9lectionner l'emplacement de la base de registres Windows"},

	{"1801","Emplacement de la base de registres Windows :"},

	{"1803","Entrer le nom de l'emplacement de la base de registres : "},

	{"1802","Choisissez l'emplacement de la base de registres Windows dans : \n\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS"},

	{"1804","Utiliser la base de &registres Windows"},

	{"1805","Utilisation de la base de registres Windows activ\u00E9e"},
	{"1806","Utilisation de la base de registres Windows d\u00E9sactiv\u00E9e"},
	{"1807", "La cl\u00E9 de base de registres \""},
	{"1808", "\" n'existe pas \u00E0 l'emplacement de la base de registres Windows : \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". Voulez-vous la cr\u00E9er maintenant ?"},
	{"1809", "Cr\u00E9ation impossible de la cl\u00E9 de base de registres \""},
	{"1810", "\" \u00E0 l'emplacement de la base de registres Windows : \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\""},
	{"1811", "\" n'existe pas \u00E0 l'emplacement de la base de registres Windows : \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\""},

	{"1613R", "L'enregistrement du wallet a r\u00E9ussi \u00E0 l'emplacement de la base de registres Windows : " +
			"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
	{"1614R", "Enregistrement impossible du wallet \u00E0 l'emplacement de la base de registres Windows : " +
			"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
	{"1609R", "L'enregistrement du wallet a r\u00E9ussi \u00E0 l'emplacement syst\u00E8me par d\u00E9faut de la base de registres Windows"},
	{"1612R", "L'enregistrement du wallet a \u00E9chou\u00E9 \u00E0 l'emplacement par d\u00E9faut de la base de registres Windows.\n " +
			"Vous pouvez enregistrer ce wallet \u00E0 un autre emplacement, " +
			"mais certaines applications risquent de ne pas fonctionner " +
			"correctement, \u00E0 moins que vous ne l'enregistriez " +
			"\u00E0 l'emplacement par d\u00E9faut de la base de registres Windows.\n"+
			"Voulez-vous effectuer l'enregistrement \u00E0 un autre emplacement ?"},

	{"1618R", "L'enregistrement du wallet SSO a \u00E9chou\u00E9 dans : \\\\HKEY_CURRENT_" +
			  "USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},

	{"1619R", "L'enregistrement du wallet SSO a r\u00E9ussi dans : \\\\HKEY_CURRENT" +
			  "_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},

	// END ALL BOTTOM LINE INFO SECTION
	};

    /**
     * Overrides the abstract method of ListResourceBundle, which calls it lazily the first time a
     * given instance looks up a key or lists its keys. The result is read once into that
     * instance's map, not again on each lookup. A row with fewer than two elements or a key that
     * is not a String would therefore fail at that load step rather than here.
     */
    public Object[][] getContents() {
	    // Hands back the static array itself rather than a copy, so every instance sees the same
	    // rows. ListResourceBundle copies the pairs into its own map on first use, so a change
	    // made to the array after that map exists does not reach that instance's lookups.
	    return messages;
    }
}
