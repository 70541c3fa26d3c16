/*
 * Dialog with a description, a bordered group of two mutually exclusive options, a text field with
 * a browse button enabled only under the second option, and a name field with a second button.
 * Button clicks reach actionPerformed, which sends them to this class's handlers or passes them on
 * to the base dialog. Selection changes reach itemStateChanged, which enables or disables the
 * option fields. The browse button hides this dialog while a user-name dialog is shown.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class OptionsPanel extends OwmBaseDialog implements ItemListener {
    private LWTextField    textField;
    private LWCheckbox     secondCheckbox;
    private LWTextField    valueField;
    private MultiLineLabel descriptionLabel;
    /**
     * Both checkboxes join this group, so selecting one clears the other.
     */
    private LWCheckboxGroup checkboxGroup;
    private EwtContainer   optionsContainer;
    private PushButton     changePasswordButton;
    private LWLabel        optionLabel;
    private LWLabel        nameLabel;
    private BufferedFrame  parentFrame;
    private PushButton     browseButton;
    private LWCheckbox     firstCheckbox;
    /**
     * Compares event sources by reference. Events from any other source, such as the base dialog's
     * own buttons, go to the superclass handler.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == browseButton)     {
            showUserNameDialog();
            return;
        }
        if (event.getSource() == changePasswordButton)     {
            changePassword();
            return;
        }
        super.actionPerformed(event);
    }
    private void changePassword() {
    }
    public OptionsPanel(BufferedFrame ownerFrame, String title) {
        super (ownerFrame, title);
        // Kept so that showUserNameDialog can parent the dialog it opens.
        parentFrame = ownerFrame;
    }
    /**
     * Builds the bordered options group: the two checkboxes, each on its own row, then a row with
     * the option label, the value field and the browse button. The first checkbox starts selected
     * and the second does not.
     */
    private EwtContainer createOptionsPanel() {
        EwtContainer container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        GridBagConstraints con;
        checkboxGroup = new LWCheckboxGroup();
        labelText = messages.getMessage("1032", false);
        firstCheckbox = new LWCheckbox(labelText, checkboxGroup, true);
        firstCheckbox.addItemListener(this);
        con = new GridBagConstraints();
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(0, 5, 0, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(firstCheckbox, con);
        container.add(firstCheckbox);
        labelText = messages.getMessage("1033", false);
        secondCheckbox = new LWCheckbox(labelText, checkboxGroup, false);
        secondCheckbox.addItemListener(this);
        con = new GridBagConstraints();
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(0, 5, 5, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(secondCheckbox, con);
        container.add(secondCheckbox);
        secondCheckbox.requestFocus();
        labelText = messages.getMessage("1034", false);
        optionLabel = new LWLabel(labelText);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(8, 20, 5, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(optionLabel, con);
        container.add(optionLabel);
        valueField = new LWTextField();
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(5, 5, 0, 0);
        ((GridBagLayout) container.getLayout()).setConstraints(valueField, con);
        container.add(valueField);
        // Its clicks are routed to showUserNameDialog through actionPerformed.
        browseButton = createBrowseButton();
        browseButton.addActionListener(this);
        con = new GridBagConstraints();
        con.fill = GridBagConstraints.NONE;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(8, 10, 5, 20);
        ((GridBagLayout) container.getLayout()).setConstraints(browseButton, con);
        container.add(browseButton);
        MarginBorder marginBorder = new MarginBorder(5, 5, 5, 5);
        labelText = messages.getMessage("1036", false);
        // The group-box border draws the titled frame around the whole container, with a 5-pixel
        // margin inside it.
        GroupBoxBorder groupBoxBorder = new GroupBoxBorder(labelText, InsetFramePainter.getFramePainter(), 2, marginBorder);
        container.setBorder(groupBoxBorder);
        // Must come after valueField and browseButton are created. It starts them disabled to
        // match the first checkbox being selected, and itemStateChanged keeps them in step from
        // then on.
        setOptionFieldsEnabled(false);
        return container;
    }
    /**
     * Sets the dialog to 520 by 290, then builds three rows: the description, which takes all
     * spare height; the options group, which stretches only horizontally; and the name label with
     * its text field and button.
     */
    protected EwtContainer createBody() {
        setSize(520, 290);
        EwtContainer container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        GridBagConstraints con;
        labelText = messages.getMessage("1031", false);
        descriptionLabel = new MultiLineLabel(labelText);
        con = new GridBagConstraints();
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.weightx = 1.0;
        con.weighty = 1.0;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.BOTH;
        con.insets = new Insets(10, 20, 5, 20);
        ((GridBagLayout) container.getLayout()).setConstraints(descriptionLabel, con);
        container.add(descriptionLabel);
        EwtContainer optionsPanel = createOptionsPanel();
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(10, 20, 5, 20);
        ((GridBagLayout) container.getLayout()).setConstraints(optionsPanel, con);
        container.add(optionsPanel);
        labelText = messages.getMessage("1017", false);
        nameLabel = new LWLabel(labelText);
        con = new GridBagConstraints();
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(nameLabel, con);
        container.add(nameLabel);
        textField = new LWTextField();
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(5, 5, 0, 0);
        ((GridBagLayout) container.getLayout()).setConstraints(textField, con);
        container.add(textField);
        // Another browse button, relabelled. Its clicks go to changePassword, which does nothing.
        changePasswordButton = createBrowseButton();
        labelText = messages.getMessage("1035", false);
        changePasswordButton.setLabel(labelText);
        changePasswordButton.addActionListener(this);
        con = new GridBagConstraints();
        con.fill = GridBagConstraints.NONE;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(8, 10, 5, 20);
        ((GridBagLayout) container.getLayout()).setConstraints(changePasswordButton, con);
        container.add(changePasswordButton);
        return container;
    }
    /**
     * The value field and browse button are toggled together, so neither can be used without the
     * other.
     */
    private void setOptionFieldsEnabled(boolean enabled) {
        valueField.setEnabled(enabled);
        browseButton.setEnabled(enabled);
    }
    /**
     * Hides this dialog while the user-name dialog is open and makes it visible again once show
     * returns. The new dialog is parented to the frame stored in the constructor.
     */
    private void showUserNameDialog() {
        setVisible(false);
        labelText = messages.getMessage("1037", false);
        Dialog dialog = new GetUserNameDialog(parentFrame, labelText);
        dialog.show();
        setVisible(true);
    }
    /**
     * Only the event source is checked, not whether the item was selected or deselected. Any event
     * from the first checkbox disables the option fields, and any event from the second enables
     * them. Events from other sources are ignored.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == firstCheckbox)     {
            setOptionFieldsEnabled(false);
            return;
        }
        if (event.getSource() == secondCheckbox)     {
            setOptionFieldsEnabled(true);
            return;
        }
    }
}
