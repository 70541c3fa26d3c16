/*
 * A dialog with two labelled text fields laid out as two grid rows. createBody creates the labels
 * and fields, so the setters and getters only work once the body has been built. Callers can
 * prefill either field with setFirstText or setSecondText and read back trimmed text with the
 * getters. Label text comes from message ids "1202" and "1203", and focus goes to the first field
 * when the window opens.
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

public class TwoFieldDialog extends OwmBaseDialog {
    private LWLabel secondLabel;
    private BufferedFrame frame;
    private LWLabel firstLabel;

    private LWTextField firstField;

    private LWTextField secondField;


    /**
     * Passes every action straight to the base dialog.
     */
    public void actionPerformed(ActionEvent event) {
        super.actionPerformed(event);
    }

    public TwoFieldDialog(BufferedFrame owner, String title) {
        super(owner, title);
        frame = owner;
    }


    /**
     * Leading and trailing whitespace is removed, so "  abc " gives "abc" and input of only spaces
     * gives an empty string.
     */
    public String getFirstText() {
        return firstField.getText().trim();
    }

    /**
     * The text is stored as given; trimming happens only when it is read back.
     */
    public void setSecondText(String text) {
        secondField.setText(text);
    }


    /**
     * Each row is a label fixed at the top-left with a 20-pixel left inset, followed by a field
     * that ends the row (REMAINDER). The field's weightx of 1 with HORIZONTAL fill lets it take
     * all spare width in a 450 by 170 dialog.
     */
    protected EwtContainer createBody() {

        setSize(450, 170);

        EwtContainer body4 = new EwtContainer();
        body4.setLayout(new GridBagLayout());

        labelText =
                messages.getMessage("1202", false);
        firstLabel = new LWLabel(labelText);
        GridBagConstraints gridBagCons = new GridBagConstraints();
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.anchor = GridBagConstraints.NORTHWEST;
        gridBagCons.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout) body4.getLayout()).setConstraints(firstLabel,
                                                           gridBagCons);
        body4.add(firstLabel);
        firstField = new LWTextField();
        gridBagCons = new GridBagConstraints();
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCons.weightx = 1.0D;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout) body4.getLayout()).setConstraints(firstField,
                                                           gridBagCons);
        body4.add(firstField);

        // Ties the label to its field so the label refers to that field for focus and
        // accessibility.
        firstLabel.setLabelFor(firstField);


        labelText =
                messages.getMessage("1203", false);
        secondLabel = new LWLabel(labelText);
        gridBagCons = new GridBagConstraints();
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.anchor = GridBagConstraints.NORTHWEST;
        gridBagCons.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout) body4.getLayout()).setConstraints(secondLabel,
                                                           gridBagCons);
        body4.add(secondLabel);
        secondField = new LWTextField();
        gridBagCons = new GridBagConstraints();
        gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCons.weightx = 1.0D;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout) body4.getLayout()).setConstraints(secondField,
                                                           gridBagCons);
        body4.add(secondField);

        secondLabel.setLabelFor(secondField);


        return body4;
    }

    /**
     * Same trimming as getFirstText.
     */
    public String getSecondText() {

        return secondField.getText().trim();

    }


    public void setFirstText(String text) {
         firstField.setText(text);
    }

    /**
     * Puts the cursor in the first field when the dialog opens, so typing can start without a
     * click.
     */
    public void windowOpened(WindowEvent e) {
        firstField.requestFocus();
    }

}
