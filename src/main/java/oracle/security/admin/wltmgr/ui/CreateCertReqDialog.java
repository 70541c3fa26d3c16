/*
 * Builds a dialog in which the user enters the subject fields and key size for a certificate
 * request. createBody lays out one row per subject field with a GridBagLayout, plus a country list
 * filled from a country resource bundle and a key-size list. The getters later read trimmed values
 * straight from those widgets, and getCountry turns the chosen name back into a country code. When
 * given a subject name, the constructor splits the distinguished name in parseDn and prefills the
 * matching widgets, so those widgets must already exist by then. The Advanced button hides the
 * dialog and sets a flag that callers can query.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.CountryResourceBundle;

/**
** Dialog for creating a certificate request.
** Allows the user to enter information about the subject
*/ 
public class CreateCertReqDialog extends OwmBaseDialog
{
	/**
	 * Each label is paired with the widget after it; createBody creates all of them and links each
	 * pair with setLabelFor.
	 */
	private LWLabel commonNameLabel;
		private LWTextField commonNameField;
	private LWLabel orgUnitLabel;
		private LWTextField orgUnitField;
	private LWLabel organizationLabel;
		private LWTextField organizationField;
	private LWLabel localityLabel;	
		private LWTextField localityField;
	private LWLabel stateLabel;
		private LWTextField stateField;
	private LWLabel countryLabel;
		private LWChoice countryChoice;
	private LWLabel keySizeLabel;
		private LWChoice  keySizeChoice;
	private LWLabel noteLabel;
	private PushButton advancedButton;
	private MultiLineLabel messageLabel;

	private EwtContainer panel2;
	
	private BufferedFrame parentFrame;

	/**
	 * Hold the parts of the subject name split out by parseDn; they start empty so its length
	 * checks work, and the getters read the widgets rather than these strings.
	 */
	private String commonName = new String();
	private String orgUnit = new String();
	private String organization = new String();
	private String locality = new String();
	private String state = new String();
	private String country = new String();
	/**
	 * Set only by chooseAdvanced or setAdvancedRequested; both constructors clear it.
	 */
	private boolean advancedRequested;

	/**
	 * Loaded once for the class; supplies the country names shown in the list, the default
	 * selection and the mapping between names, list indices and country codes.
	 */
	private static
		CountryResourceBundle countryBundle =
		(CountryResourceBundle) ResourceBundle.getBundle(
									"oracle.security.resources.CountryList");

	public void setAdvancedRequested(boolean advancedRequested)
	{
		this.advancedRequested = advancedRequested;
	}

	public boolean isAdvancedRequested()
	{
		return advancedRequested;
	}

	public String getCountry()
	{
		// Maps the selected display name back to its code through the bundle, so the list must
		// hold the names exactly as getCountryNames gave them in createBody.
		String country = (countryChoice.getSelectedItem()).trim();
		return countryBundle.getCountryCode(country);
	}

	public String getOrgUnit()
	{
		return (orgUnitField.getText()).trim();
	}
	
	public String getState()
	{
		return (stateField.getText()).trim();
	}
	
	public String getLocality()
	{
		return (localityField.getText()).trim();
	}
	
	public String getOrganization()
	{
		return (organizationField.getText()).trim();
	}
	
	public String getCommonName()
	{
		return (commonNameField.getText()).trim();
	}

	public int getKeySize()
	{
		// Parses the selected entry's text, so each key-size entry added in createBody must read
		// as a plain integer or parseInt throws NumberFormatException.
		String keySize = ((keySizeChoice.getSelectedItem()).trim());
		
		if(keySize != null)
        {
			return Integer.parseInt(keySize);
        }
        else
        {
			return 512;
        }
	}

	/**
	 * Passes the subject name to parseDn after the base dialog is set up; subjectName must not be
	 * null, because parseDn copies it with new String.
	 */
	public CreateCertReqDialog(BufferedFrame parentFrame, String title, String subjectName)
	{
		super(parentFrame, title);
		this.parentFrame = parentFrame;
		advancedRequested = false;
		parseDn(subjectName);
	}

	/**
	 * Leaves every widget at the defaults chosen in createBody.
	 */
	public CreateCertReqDialog(BufferedFrame parentFrame, String title)
	{
		super (parentFrame, title);
		this.parentFrame = parentFrame;
		advancedRequested = false;
	}

	protected EwtContainer createBody()
	{
		// Main panel of the dialog
		setSize(515, 315);
		// Each label starts a row and its widget ends it with gridwidth REMAINDER, giving one
		// label and widget per row; the message label fills a whole row of its own.
		EwtContainer panel =  new EwtContainer();
		panel.setLayout(new GridBagLayout());

		// Message at the top of the dialog
		labelText = messages.getMessage("1041", false);
		messageLabel = new MultiLineLabel(labelText);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 20, 5, 25);
		((GridBagLayout)panel.getLayout()).setConstraints(messageLabel, gbc);
		panel.add(messageLabel);

		// Common Name
		labelText = messages.getMessage("1042", false);
		commonNameLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(commonNameLabel, gbc);
		panel.add(commonNameLabel);

		commonNameField = new LWTextField();
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(commonNameField, gbc);
		panel.add(commonNameField);

		commonNameLabel.setLabelFor(commonNameField);

		// OrganizationUnit
		labelText = messages.getMessage("1043", false);
		orgUnitLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(orgUnitLabel, gbc);
		panel.add(orgUnitLabel);

		orgUnitField = new LWTextField();
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(orgUnitField, gbc);
		panel.add(orgUnitField);

		orgUnitLabel.setLabelFor(orgUnitField);

		// Organization
		labelText = messages.getMessage("1686", false);
		organizationLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(organizationLabel, gbc);
		panel.add(organizationLabel);

		organizationField = new LWTextField();
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(organizationField, gbc);
		panel.add(organizationField);

		organizationLabel.setLabelFor(organizationField);

		// Locality
		labelText = messages.getMessage("1687", false);
		localityLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(localityLabel, gbc);
		panel.add(localityLabel);

		localityField = new LWTextField();
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(localityField, gbc);
		panel.add(localityField);

		localityLabel.setLabelFor(localityField);

		// State
		labelText = messages.getMessage("1044", false);
		stateLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(stateLabel, gbc);
		panel.add(stateLabel);

		stateField = new LWTextField();
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(stateField, gbc);
		panel.add(stateField);

		stateLabel.setLabelFor(stateField);

		// Country
		labelText = messages.getMessage("1045", false);
		countryLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(countryLabel, gbc);
		panel.add(countryLabel);

		countryChoice = new LWChoice();

		// Fills the list in getCountryNames order, which getDefaultCountryIndex and
		// getCountryIndex must follow for their indices to select the right name.
		String[] countryList = countryBundle.getCountryNames();
		for (int i = 0; i < countryList.length; i++)
        {
			countryChoice.addItem(countryList[i]);
        }
		// select throws IllegalArgumentException for an index outside the list; here the error is
		// only logged and no item is explicitly selected.
		try
		{
			countryChoice.select(countryBundle.getDefaultCountryIndex());
		}
		catch (IllegalArgumentException iae)
		{
			logMessage("Wrong Choice Index");
		}
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(countryChoice, gbc);
		panel.add(countryChoice);

		countryLabel.setLabelFor(countryChoice);

		// Key Size
		labelText = messages.getMessage("1046", false);
		keySizeLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout)panel.getLayout()).setConstraints(keySizeLabel, gbc);
		panel.add(keySizeLabel);

		// The entries from messages 1047, 1048 and 1049 take indices 0, 1 and 2, the positions
		// that selectKeySize and setExtendedKeySizes rely on.
		keySizeChoice = new LWChoice();
		labelText = messages.getMessage("1047", false);
		keySizeChoice.addItem(labelText);
		labelText = messages.getMessage("1048", false);
		keySizeChoice.addItem(labelText);
		labelText = messages.getMessage("1049", false);
		keySizeChoice.addItem(labelText);
		try
		{
			keySizeChoice.select(0);
		}
		catch (IllegalArgumentException iae)
		{
			logMessage("Worng Choice Index");
		}
		// Without REMAINDER, the key-size list, the note label and the Advanced button all stay on
		// the key-size label's row, and the note label takes the spare width.
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 5, 0, 5);
		((GridBagLayout)panel.getLayout()).setConstraints(keySizeChoice, gbc);
		panel.add(keySizeChoice);

		keySizeLabel.setLabelFor(keySizeChoice);

		// Note label
		labelText = messages.getMessage("1050", false);
		noteLabel = new LWLabel(labelText);
		gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		((GridBagLayout)panel.getLayout()).setConstraints(noteLabel, gbc);
		panel.add(noteLabel);
		// Advanced button
		labelText = messages.getMessage("1040", false);
		advancedButton = new PushButton(labelText);
		advancedButton.setLeftmost(true);
		advancedButton.setRightmost(true);
		// Registering this dialog as listener routes the button's click to actionPerformed below.
		advancedButton.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets (2, 5, 0, 20);
		((GridBagLayout)panel.getLayout()).setConstraints(advancedButton, gbc);
		panel.add(advancedButton);
		return panel;
	}

	public void windowActivated(WindowEvent event)
	{
		// Each activation puts the same text that heads the body back into the status area.
		setStatus(messages.getMessage("1041", false));
	}

	/**
	 * Runs when the window first opens, so focus starts in the common name field.
	 */
	public void windowOpened(WindowEvent event)
	{
		// Set the focus to the first field
		commonNameField.requestFocus();
	}

	public void actionPerformed(ActionEvent event)
	{
		// Only this dialog's own Advanced button is handled here; all other events go to the base
		// dialog.
		if (event.getSource() == advancedButton)
		{
			chooseAdvanced();
		}
		else
		{
			super.actionPerformed(event);
		}
	}

	/**
	** Sets the size of key generated when you generate
	** private key, public key pair and request for a
	** certificate.
	**
	*/
	public void selectKeySize(int keySize)
	{
		try
		{
			// Maps a bit count to a list index: 768 selects index 1, 1024 selects index 2 and any
			// other value index 0. After setExtendedKeySizes(false) only index 0 is left, so 768
			// or 1024 then make select throw, which the catch below only logs.
			switch(keySize)
			{
				case 768:
					keySizeChoice.select(1);
					break;
				case 1024:
					keySizeChoice.select(2);
					break;
				default:
					keySizeChoice.select(0); break;
			}
		}
		catch (IllegalArgumentException iae)
		{
			logMessage("Wrong key size entered");
		}
	}

	/**
	** Set this to get the option of selecting extended key sizes
	** 768 bits and 1024 bits.
	*/
	public void setExtendedKeySizes(boolean setting)
	{
		// Removing index 1 twice drops both extra entries, because the entry at index 2 moves to
		// index 1 after the first removal; passing true leaves the list as it is.
		if (setting == false)
		{
			keySizeChoice.remove(1);
			keySizeChoice.remove(1);
		}
	}

	public void chooseAdvanced()
	{
		// Set before hiding, so isAdvancedRequested is already true once the dialog is no longer
		// visible.
		advancedRequested = true;
		setVisible(false);
	}

	/**
	** Fills the fields from the tags of the subject name.
	** Tags are taken from the end of the name: C, ST, L, O, OU, then CN
	*/
	private void parseDn(String subjectName)
	{
		// Each stage looks for its tag in what is left, takes everything after the tag as the
		// value and keeps only the text before it for the next stage, so a tag's value runs to the
		// end of the remainder it is found in.
		String dn = new String(subjectName);
		int idxCN = -1;
		int idxOU = -1;
		int idxC  = -1;
		int idxST = -1;
		int idxL  = -1;
		int idxO  = -1;

		String tmp1 = new String();
		String tmp2 = new String();
		String tmp3 = new String();
		String tmp4 = new String();
		String tmp5 = new String();

		// Also serves as the stop flag: true at once for an empty name, and set later when a tag
		// is found at index 0, since nothing precedes it and every later stage is skipped.
		boolean EmptyString = false;

		if(dn.length() > 0)
        {
			EmptyString = false;
        }
		else
        {
			EmptyString = true;
        }

        if (!EmptyString)
        {
            idxC = dn.indexOf("C=");
			if(idxC != -1)    // if C tag exists
            {
				country = dn.substring(idxC+2);
				if (idxC == 0)
                {
					EmptyString = true;
                }
                else
				{
					// Cuts off the tag and the separator before it, ", " or a bare ",".
					// For "CN=a, O=b, C=US", idxC is 11, country is "US" and tmp1 is "CN=a, O=b".
					tmp1 = dn.substring(0, idxC).replaceFirst(",\\s*$", "");
				}
			}
            else
            {
				// With no C tag, the whole name goes on to the ST stage unchanged.
				tmp1 = dn;
            }
        }

        if (!EmptyString)
        {
			//state?
			idxST = tmp1.indexOf("ST=");
			if(idxST != -1)
            {
				// For tmp1 "CN=a, ST=CA", idxST is 6, state becomes "CA" and the trimmed remainder
				// tmp2 is "CN=a".
				state = tmp1.substring(idxST+3);
				if (idxST == 0)
                {
					EmptyString = true;
                }
                else
				{
					tmp2 = tmp1.substring(0, idxST).replaceFirst(",\\s*$", "");
				}
			}
            else
            {
				tmp2 = tmp1;
            }
        }

        if (!EmptyString)
        {
			//locality?
			idxL  = tmp2.indexOf("L=");
			if(idxL != -1)
			{
				locality = tmp2.substring(idxL+2);
				if (idxL == 0)
                {
					EmptyString = true;
                }
                else
				{
					tmp3 = tmp2.substring(0, idxL).replaceFirst(",\\s*$", "");
				}
			}
            else
			{
				tmp3 = tmp2;
			}
		}

        if (!EmptyString)
        {
			//organization?
			idxO = tmp3.indexOf("O=");
			if (idxO != -1)
			{
				organization = tmp3.substring(idxO+2);
				if (idxO == 0)
                {
					EmptyString = true;
                }
                else
				{
					tmp4 = tmp3.substring(0, idxO).replaceFirst(",\\s*$", "");
				}
			}
            else
			{
				tmp4 = tmp3;
			}
		}

        if (!EmptyString)
        {
			// Organization Unit
			idxOU = tmp4.indexOf("OU=");		 
			if (idxOU != -1)
			{
				// For tmp4 "CN=web, OU=dev", idxOU is 8, orgUnit becomes "dev" and tmp5 is
				// "CN=web".
				orgUnit = tmp4.substring(idxOU+3);
				if (idxOU == 0)
                {
					EmptyString = true;
                }
                else
				{
					tmp5 = tmp4.substring(0, idxOU).replaceFirst(",\\s*$", "");
				}
			}
            else
			{
				tmp5 = tmp4;
			}
		}

        if (!EmptyString)
        {
			// Common Name
			idxCN = tmp5.indexOf("CN=");
			// CN is the last stage and cuts nothing off; commonName is whatever follows CN= in the
			// remainder.
			if (idxCN != -1)
            {
				commonName = tmp5.substring(idxCN+3);
            }
        }

		logMessage(" GOT THE DN in REQ DIALOGUE ");

		// Only non-empty parts overwrite a widget, so tags absent from the name leave that widget
		// at its default.
		if (commonName.length() > 0)
		{
			commonNameField.setText(commonName);
			logMessage(" cmnName: "+commonName);
		}

		if (orgUnit.length() > 0)
		{
			orgUnitField.setText(orgUnit);
			logMessage(" orgUnit: "+orgUnit);
		}

		if (organization.length() > 0)
		{
			organizationField.setText(organization);
			logMessage(" org: "+organization);
		}

		if (locality.length() > 0)
		{
			localityField.setText(locality);
			logMessage(" locality: "+locality);
		}

		if (state.length() > 0)
		{
			stateField.setText(state);
			logMessage(" state: "+state);
		}

		if (country.length() > 0)
		{
			// A code the bundle does not know gives a negative index, and the country list then
			// keeps its default selection from createBody.
			int index = countryBundle.getCountryIndex(country);
			if (index >= 0)
				countryChoice.select(index);
			logMessage(" country: "+country);
		}
	}

	/**
	 * Prefixes each trace line with the dialog's class name.
	 */
	private void logMessage(String message)
	{
		AdminTRACE.printMessage("CreateCertReqDialog: "+message);
	}
}
