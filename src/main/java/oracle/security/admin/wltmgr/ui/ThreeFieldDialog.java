/*
 * Collects three text values in a dialog of three label-and-field rows. createBody builds the
 * layout, and the getters read the values back trimmed. Callers can prefill the second and third
 * fields, and focus goes to the first field when the window opens.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Three labelled text fields, one row each: user DN, server and port.
 *
 */
public class ThreeFieldDialog extends OwmBaseDialog {

	private LWLabel firstLabel;
	private LWTextField firstField;
	/**
	 * Keeps the owner frame, which the base dialog also receives.
	 */
	private BufferedFrame frame;
	private LWLabel thirdLabel;
	private LWLabel secondLabel;
	private LWTextField secondField;
	private LWTextField thirdField;

	/**
	 * Constructor.
	 */
	public ThreeFieldDialog(BufferedFrame frame, String title) {
		super(frame, title);

		this.frame = frame;
	}

	/**
	 * Passes every action straight to the base dialog's handler.
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * Does the actual dialog creation.
	 */
	protected EwtContainer createBody() {
		setSize(450, 220);

		EwtContainer body = new EwtContainer();

		body.setLayout(new GridBagLayout());

		GridBagConstraints lc = null;

		labelText = messages.getMessage("1201", false);
		firstLabel = new LWLabel(labelText);
		// Labels are placed without REMAINDER and fields with it, so each label shares a row with
		// its field and the next label starts a new row. Only fields have horizontal weight, so
		// extra width goes to them while the labels keep their natural size.
		lc = new GridBagConstraints();
		lc.fill = GridBagConstraints.NONE;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout) body.getLayout()).setConstraints(firstLabel, lc);
		body.add(firstLabel);

		firstField = new LWTextField();
		lc = new GridBagConstraints();
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.weightx = 1.0;
		lc.fill = GridBagConstraints.HORIZONTAL;
		lc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout) body.getLayout()).setConstraints(firstField, lc);
		body.add(firstField);

		firstLabel.setLabelFor(firstField);

		labelText = messages.getMessage("1202", false);
		secondLabel = new LWLabel(labelText);
		lc = new GridBagConstraints();
		lc.fill = GridBagConstraints.NONE;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout) body.getLayout()).setConstraints(secondLabel, lc);
		body.add(secondLabel);

		secondField = new LWTextField();
		lc = new GridBagConstraints();
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.weightx = 1.0;
		lc.fill = GridBagConstraints.HORIZONTAL;
		lc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout) body.getLayout()).setConstraints(secondField, lc);
		body.add(secondField);

		secondLabel.setLabelFor(secondField);

		labelText = messages.getMessage("1203", false);
		thirdLabel = new LWLabel(labelText);
		lc = new GridBagConstraints();
		lc.fill = GridBagConstraints.NONE;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.insets = new Insets(0, 20, 0, 0);
		((GridBagLayout) body.getLayout()).setConstraints(thirdLabel, lc);
		body.add(thirdLabel);

		thirdField = new LWTextField();
		lc = new GridBagConstraints();
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.weightx = 1.0;
		lc.fill = GridBagConstraints.HORIZONTAL;
		lc.insets = new Insets(0, 5, 5, 20);
		((GridBagLayout) body.getLayout()).setConstraints(thirdField, lc);
		body.add(thirdField);

		thirdLabel.setLabelFor(thirdField);

		return body;
	}

	/**
	 * Returns the First Value
	 */
	public String getFirstValue() {
		// Leading and trailing whitespace is dropped, so a value of two spaces, host and a space
		// gives host, and a field of only spaces gives an empty string.
		return firstField.getText().trim();
	}

	/**
	 * Returns the Second Value
	 */
	public String getSecondValue() {
		return secondField.getText().trim();
	}

	/**
	 * Sets the Second value in the Second TextField
	 */
	public void setSecondValue(String value) {
		// The text is shown exactly as given; a later getSecondValue returns it trimmed.
		secondField.setText(value);
	}

	/**
	 * Returns the Third Value
	 */
	public String getThirdValue() {
		return thirdField.getText().trim();
	}

	/**
	 * Sets the Third Value in the Third TextField
	 */
	public void setThirdValue(String value) {
		// Shown as given; getThirdValue trims it on read.
		thirdField.setText(value);
	}

	/**
	 * Puts the cursor in the first field whenever the window opens.
	 */
	public void windowOpened(WindowEvent e) {
		firstField.requestFocus();
	}
}
