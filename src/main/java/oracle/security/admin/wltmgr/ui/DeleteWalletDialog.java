/*
 * Builds a dialog that asks for the wallet password under a read-only location field, with a
 * message area below. OwmBaseDialog's constructor calls createBody. It nests the label and field
 * rows in the upper container and stacks that container over messageLabel in body3, and only
 * afterwards does this constructor store the owner frame. Browse clicks fill the location through
 * browseDirectory, and other actions go to the base dialog. Each activation resets the status to
 * message 1021 and moves focus back to the password field.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Dialog showing a read-only current value and a password entry field. The entered password is
 * read back trimmed.
 */
public class DeleteWalletDialog extends OwmBaseDialog {
    /**
     * createBody assigns these from inside the superclass constructor; field initializers run
     * after that, so adding one, even = null, would overwrite what createBody set.
     */
    private LWTextField userNameField;
    private LWTextField currentField;
    private PushButton browseButton;
    private BufferedFrame frame;
    private MultiLineLabel messageLabel;
    private LWLabel currentLabel;
    private LWLabel userNameLabel;
    private LWLabel passwordLabel;
    /**
     * Holds the label and field rows; it takes the first row of body3, above messageLabel.
     */
    private EwtContainer upper;
    private LWPasswordField passwordField;


    public void setUserName(String text) {
        // This writes to userNameField, so it needs createBody to have run, which the constructor
        // ensures.
        userNameField.setText(text);
    }

    public DeleteWalletDialog(BufferedFrame owner, String title) {
        super(owner, title);
        // frame is assigned only after super returns, so createBody, which runs inside super,
        // still sees it as null.
        frame = owner;
    }

    /**
     * Called from the superclass constructor: it fills upper with its rows, adds the message area
     * below it, and returns body3 to the base dialog.
     */
    protected EwtContainer createBody() {

        setSize(450, 200);

        EwtContainer body3 = new EwtContainer();
        body3.setLayout(new GridBagLayout());
        // This same layout object is also set on upper and messageLabel. Constraints for all of
        // them land in one shared table.
        GridBagLayout gridBag = (GridBagLayout) body3.getLayout();

        upper = new EwtContainer();
        upper.setLayout(gridBag);

        GridBagConstraints gridBagCons = new GridBagConstraints();
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        // weightx 1 together with HORIZONTAL fill stretches upper across the whole width of body3.
        gridBagCons.weightx = 1.0D;

        // REMAINDER gives upper a row of its own above messageLabel.
        gridBagCons.anchor = GridBagConstraints.NORTH;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.insets = new Insets(5, 0, 5, 0);

        ((GridBagLayout) body3.getLayout()).setConstraints(upper, gridBagCons);
        body3.add(upper);

        labelText =
                messages.getMessage("1014", false);
        // labelText is overwritten for every label; a label already made keeps the String it was
        // given.
        currentLabel = new LWLabel(labelText);

        gridBagCons = new GridBagConstraints();
        gridBagCons.fill = GridBagConstraints.NONE;

        gridBagCons.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) upper.getLayout()).setConstraints(currentLabel,
                                                           gridBagCons);
        upper.add(currentLabel);


        currentField = new LWTextField();
        // Not editable. The text arrives only through setWalletLocation or browseDirectory.
        currentField.setEditable(false);

        // Fields take gridwidth REMAINDER, weightx 1 and a 20-pixel right inset, so each label and
        // its field share one row of upper, with the field taking the spare width.
        gridBagCons = new GridBagConstraints();
        gridBagCons.weightx = 1.0D;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCons.insets = new Insets(5, 0, 0, 20);
        ((GridBagLayout) upper.getLayout()).setConstraints(currentField,
                                                           gridBagCons);
        upper.add(currentField);


        currentLabel.setLabelFor(currentField);


        // Registering this dialog sends Browse clicks to actionPerformed below, which tells them
        // apart by their source.
        browseButton = createBrowseButton();
        browseButton.addActionListener(this);

        gridBagCons = new GridBagConstraints();

        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCons.insets = new Insets(8, 10, 5, 20);

        ((GridBagLayout) upper.getLayout()).setConstraints(browseButton,
                                                           gridBagCons);


        labelText =
                messages.getMessage("1015", false);
        userNameLabel = new LWLabel(labelText);

        gridBagCons = new GridBagConstraints();
        gridBagCons.anchor = GridBagConstraints.NORTHWEST;
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) upper.getLayout()).setConstraints(userNameLabel,
                                                           gridBagCons);

        userNameField = new LWTextField();
        userNameField.setEditable(false);

        gridBagCons = new GridBagConstraints();
        gridBagCons.weightx = 1.0D;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCons.insets = new Insets(5, 0, 0, 20);
        ((GridBagLayout) upper.getLayout()).setConstraints(userNameField,
                                                           gridBagCons);


        userNameLabel.setLabelFor(userNameField);

        labelText =
                messages.getMessage("1017", false);
        // The field placed after this label is passwordField, which getPasswordText reads.
        passwordLabel = new LWLabel(labelText);

        gridBagCons = new GridBagConstraints();
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) upper.getLayout()).setConstraints(passwordLabel,
                                                           gridBagCons);
        upper.add(passwordLabel);

        passwordField = new LWPasswordField();

        gridBagCons = new GridBagConstraints();
        gridBagCons.weightx = 1.0D;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCons.insets = new Insets(5, 0, 0, 20);
        ((GridBagLayout) upper.getLayout()).setConstraints(passwordField,
                                                           gridBagCons);
        upper.add(passwordField);

        passwordLabel.setLabelFor(passwordField);


        // Message 1021 is also what windowActivated puts on the status line, so both show the same
        // text.
        labelText =
                messages.getMessage("1021", false);
        messageLabel = new MultiLineLabel(labelText);
        messageLabel.setLayout(gridBag);

        gridBagCons = new GridBagConstraints();

        gridBagCons.weightx = 1.0D;

        gridBagCons.weighty = 1.0D;
        // weighty 1 gives this label all vertical slack, which keeps upper at the top.
        gridBagCons.anchor = GridBagConstraints.SOUTH;
        gridBagCons.fill = GridBagConstraints.BOTH;
        gridBagCons.insets = new Insets(5, 20, 5, 20);


        ((GridBagLayout) body3.getLayout()).setConstraints(messageLabel,
                                                           gridBagCons);
        body3.add(messageLabel);


        return body3;
    }

    /**
     * Every activation resets the status line to message 1021 and moves focus back to the password
     * field.
     */
    public void windowActivated(WindowEvent e) {
        setStatus(messages.getMessage("1021", false));
        passwordField.requestFocus();
    }


    /**
     * Clicks from browseButton fill currentField. Every other source goes to the base dialog
     * handling.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == browseButton) {
            super.browseDirectory(currentField);
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * The cast exposes getText. Leading and trailing spaces in the entered password are dropped.
     */
    public String getPasswordText() {
        // A field that holds only spaces reads as "", just like an empty one.
        return ((LWTextField) passwordField).getText().trim();
    }

    public void setWalletLocation(String text) {
        // Text set here appears in the read-only location field; a later Browse may replace it.
        currentField.setText(text);
    }

}
