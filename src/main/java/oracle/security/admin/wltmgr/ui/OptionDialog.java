package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Displays a message and two mutually exclusive options.
 *
 */
public class OptionDialog extends OwmBaseDialog {

	/**
	 * Constructor.
	 */
	public OptionDialog(BufferedFrame frame, String title) {
		super(frame, title);
	}

	/**
	 * Does the actual dialog creation.
	 */
	protected EwtContainer createBody() {
		// Fixed size of 500 x 150 for the message and the two options.
		setSize(500, 150);

		EwtContainer body = new EwtContainer();
		body.setLayout(new GridBagLayout());

		GridBagConstraints lc = null;

		// Explain the options
		labelText = messages.getMessage("1051", false);
		label = new LWLabel(labelText);
		lc = new GridBagConstraints();
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.fill = GridBagConstraints.NONE;
		lc.insets = new Insets(5, 5, 5, 5);
		// Adds 5 pixels of inner padding around the message label.
		lc.ipadx = 5;
		lc.ipady = 5;
		((GridBagLayout) body.getLayout()).setConstraints(label, lc);
		body.add(label);

		// The shared group makes the two checkboxes mutually exclusive.
		group = new LWCheckboxGroup();

		// First option.
		labelText = messages.getMessage("1052", false);
		firstBox = new LWCheckbox(labelText, group, false);
		lc = new GridBagConstraints();
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.fill = GridBagConstraints.NONE;
		lc.insets = new Insets(0, 5, 0, 5);
		((GridBagLayout) body.getLayout()).setConstraints(firstBox, lc);
		body.add(firstBox);

		// Second option, selected by default.
		labelText = messages.getMessage("1053", false);
		// Starts selected, so isFirstOptionSelected returns false unless the user picks the first
		// option.
		secondBox = new LWCheckbox(labelText, group, true);
		lc = new GridBagConstraints();
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.fill = GridBagConstraints.NONE;
		lc.insets = new Insets(0, 5, 5, 5);
		((GridBagLayout) body.getLayout()).setConstraints(secondBox, lc);
		body.add(secondBox);

		// Focus is moved again to OK in windowActivated.
		secondBox.requestFocus();

		return body;
	}

	/**
	 * Returns true if the first option is selected.
	 */
	public boolean isFirstOptionSelected() {
		return firstBox.getState();
	}

	public void windowActivated(WindowEvent e) {
		// On every activation, the status is reset to the same text as the message label and focus
		// goes to OK.
		setStatus(messages.getMessage("1051", false));
		okButton.requestFocus();
	}

	private LWCheckbox secondBox;
	private LWLabel label;
	private LWCheckbox firstBox;
	private LWCheckboxGroup group;
}
