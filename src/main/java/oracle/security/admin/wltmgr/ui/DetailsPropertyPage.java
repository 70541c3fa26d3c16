/*
 * Shows the attributes of one AttributeTable, fetched from the wallet client, as a read-only
 * property page with six captioned values and a two-column table. onCreatePage must run before
 * initializePage: it stores the table in details and calls buildContainer, which creates the
 * labels and text field that initializePage later fills. The page listens for events on its own
 * table widget, and each time the widget is shown or resized it splits the grid's inner width
 * evenly between the two columns. The message bundle is static, so every instance shares it, and
 * each constructor call points it at the same resource package.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmo.AttributeTable;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class DetailsPropertyPage extends PropertyPage implements ComponentListener {
    /**
     * Used only in onCreatePage, to obtain the attribute table this page displays.
     */
    private OwmoWalletClient walletContext;

    private LWLabel          nameLabel;   
    private LWLabel          serialNumberLabel;
    private LWLabel          expirationCaption;
    /**
     * Scratch holder that buildContainer overwrites with each caption text in turn, so after
     * layout it holds only the last one fetched.
     */
    protected String         labelText;
    /**
     * Created in buildContainer, so it is null until onCreatePage has run; resizeColumns reads it
     * and relies on that order.
     */
    private MultiColumnWidget columnWidget;
    private LWLabel          fingerprintCaption;
    private LWLabel          expirationLabel;
    private LWLabel          tableLabel;
    private LWLabel          issueDateCaption;
    private LWLabel          issuerCaption;
    protected static MessageBundle messages = new MessageBundle("Owm");
    private LWLabel          issuerLabel;
    private LWLabel          issueDateLabel;
    private LWTextField      fingerprintField;
    /**
     * Assigned in onCreatePage and read by both buildContainer and initializePage; both of them
     * fail with a null reference if called before onCreatePage.
     */
    private AttributeTable   details;
    private LWLabel          nameCaption;
    private LWLabel          serialNumberCaption;
    /**
     * The page is registered only on the table widget, so this fires when that widget changes
     * size.
     */
    public void componentResized(ComponentEvent event) {
        resizeColumns();
    }
    /**
     * details must be assigned before buildContainer runs, because buildContainer reads its row
     * count and rows to fill the table.
     */
    protected void onCreatePage() {
        details = walletContext.createTestCertificate();
        setLayout(new GridBagLayout());
        EwtContainer detailsContainer = buildContainer();
        GridBagConstraints con = new GridBagConstraints();
        con.anchor = GridBagConstraints.CENTER;
        con.fill = GridBagConstraints.BOTH;
        con.weightx = 1.0;
        con.weighty = 1.0;
        // Weights of 1.0 with BOTH fill let the one container take all the page's space, minus 15
        // pixels above and below and 5 at each side.
        con.insets = new Insets(15, 5, 15, 5);
        ((GridBagLayout) getLayout()).setConstraints(detailsContainer, con);
        add(detailsContainer);
        // Lays out the newly added container at once, so its components have sizes before the page
        // is first shown.
        validateTree();
    }
    /**
     * Gives each column half the grid's inner width, using integer division. For example, a width
     * of 401 yields 200 per column, and the leftover pixel goes unused. A width of 0 or 1 yields
     * 0, and the current widths are kept.
     */
    private void resizeColumns() {
        SpreadTable table = columnWidget.getTable();
        int x = table.getGrid().getInnerSize().width / 2;
        if (x > 0) {
            table.setColumnWidth(0, x);
            table.setColumnWidth(1, x);
        }
    }
    public DetailsPropertyPage(OwmoWalletClient walletContext,
                               String title) {
        super(title);
        this.walletContext = walletContext;
        messages.setPackage("oracle.security.resources");
    }
    /**
     * Each value goes into the label placed beside its caption in buildContainer.
     */
    protected void initializePage() {
        // Values are set in caption order: name, issuer, serial number, issue date, expiration,
        // fingerprint. String.valueOf turns the level into text whatever its type.
        nameLabel.setText(details.getName());
        issuerLabel.setText(details.getLocation());
        serialNumberLabel.setText(String.valueOf(details.getLevel()));
        issueDateLabel.setText(details.getLabel());
        expirationLabel.setText(details.getOwner());
        fingerprintField.setText(details.getKind());
    }
    /**
     * Present because ComponentListener requires it; moving the widget does not change the column
     * widths.
     */
    public void componentMoved(ComponentEvent event) {
    }
    /**
     * Builds one GridBag grid in caption order. Each of the first five captions shares a row with
     * its value label, whose REMAINDER gridwidth ends the row. The fingerprint caption and the
     * table caption each take a full row, with their component on the row below. Only the table
     * has a vertical weight, so all spare height goes to it.
     */
    protected EwtContainer buildContainer() {
        EwtContainer container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        GridBagConstraints con;
        labelText = messages.getMessage("1096", false);
        nameCaption = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(nameCaption, con);
        container.add(nameCaption);
        // initial text of the value labels until the page is initialized
        String initialText = messages.getMessage("1013", false);
        nameLabel = new LWLabel(initialText, 1);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(5, 20, 0, 20);
        ((GridBagLayout) container.getLayout()).setConstraints(nameLabel, con);
        container.add(nameLabel);
        // Links the caption to the value it describes; the same pairing follows each caption
        // below.
        nameCaption.setLabelFor(nameLabel);
        labelText = messages.getMessage("1097", false);
        issuerCaption = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(issuerCaption, con);
        container.add(issuerCaption);
        issuerLabel = new LWLabel(initialText, 1);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(issuerLabel, con);
        container.add(issuerLabel);
        issuerCaption.setLabelFor(issuerLabel);
        labelText = messages.getMessage("1057", false);
        serialNumberCaption = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHWEST;
        con.fill = GridBagConstraints.NONE;
        con.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout) container.getLayout()).setConstraints(serialNumberCaption, con);
        container.add(serialNumberCaption);
        serialNumberLabel = new LWLabel(initialText, 1);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(serialNumberLabel, con);
        container.add(serialNumberLabel);
        serialNumberCaption.setLabelFor(serialNumberLabel);
        labelText = messages.getMessage("1098", false);
        issueDateCaption = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(issueDateCaption, con);
        container.add(issueDateCaption);
        issueDateLabel = new LWLabel(initialText, 1);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(issueDateLabel, con);
        container.add(issueDateLabel);
        issueDateCaption.setLabelFor(issueDateLabel);
        labelText = messages.getMessage("1058", false);
        expirationCaption = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(expirationCaption, con);
        container.add(expirationCaption);
        expirationLabel = new LWLabel(initialText, 1);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        // This is the only value label with a 5-pixel bottom inset, which adds space before the
        // fingerprint section.
        con.insets = new Insets(5, 20, 5, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(expirationLabel, con);
        container.add(expirationLabel);
        expirationCaption.setLabelFor(expirationLabel);
        labelText = messages.getMessage("1099", false);
        fingerprintCaption = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER here puts the fingerprint field on its own full-width row below the caption,
        // not beside it.
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(fingerprintCaption, con);
        container.add(fingerprintCaption);
        fingerprintField = new LWTextField();
        // Read-only, but unlike the labels it is a text field, so the user can still select and
        // copy its contents.
        fingerprintField.setEditable(false);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(fingerprintField, con);
        container.add(fingerprintField);
        fingerprintCaption.setLabelFor(fingerprintField);
        labelText = messages.getMessage("1100", false);
        tableLabel = new LWLabel(labelText, 1);
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(10, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(tableLabel, con);
        container.add(tableLabel);
        // column widget
        int rows = details.getRowCount();
        String[] columns = new String[2];
        // When the row count is 0 this is an empty array, and the widget is built with no rows.
        // Every row returned by getRow must have at least two entries, or the copy throws
        // ArrayIndexOutOfBoundsException.
        String[][] data = new String[rows][2];
        columns[0] = messages.getMessage("1101", false);
        // Reuses message 1058, the same text as the expiration caption.
        columns[1] = messages.getMessage("1058", false);
        for (int i=0; i<rows; i++) {
            String[] s = details.getRow(i);
            data[i][0] = s[0];
            data[i][1] = s[1];
        }
        columnWidget = new MultiColumnWidget(columns, data, container);
        // The page becomes a listener only here, after the widget exists, so resizeColumns never
        // runs before columnWidget is set.
        columnWidget.addComponentListener(this);
        con = new GridBagConstraints();
        con.weightx = 1.0;
        con.weighty = 1.0;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.fill = GridBagConstraints.BOTH;
        con.gridwidth = GridBagConstraints.REMAINDER;
        con.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout) container.getLayout()).setConstraints(columnWidget, con);
        container.add(columnWidget);
        tableLabel.setLabelFor(columnWidget);
        return container;
    }
    public void componentHidden(ComponentEvent event) {
    }
    /**
     * Applies the flag to this page's direct children only. The loop does not visit the components
     * nested inside the details container.
     */
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
        for (int i=0 ; i < getComponentCount() ; i++) {
            getComponent(i).setEnabled(flag);
        }
    }
    private void trace(String message) {
        AdminTRACE.printMessage("OwmtEtclPropertyPage: " + message);
    }
    /**
     * Sizes the columns again when the widget first becomes visible, because its grid width may
     * not have been known earlier.
     */
    public void componentShown(ComponentEvent event) {
        resizeColumns();
    }
}
