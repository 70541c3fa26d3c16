/*
 * Shows the details of one certificate from a wallet as a column of read-only label and text-field
 * rows. onCreatePage places the grid built by buildContent at the top of the page, with an empty
 * filler under it. initializePage then asks the wallet client for the CertificateInfo at the
 * stored index, and populateFields copies its nine values into the fields. populateFields depends
 * on buildContent having created the fields, and initializePage depends on wallet being set, which
 * the three-argument constructor does; the one-argument constructor leaves wallet and index at
 * their defaults. Subclasses can supply a top image through defaultImage or add one with
 * addImageCanvas.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPropertyPage extends PropertyPage
{
    private LWTextField issuerField;
    private LWTextField keyTypeField;
    private LWTextField expirationField;
    private LWTextField keySizeField;
    private LWLabel hintLabel;
    private LWTextField md5Field;
    private LWTextField versionField;
    /**
     * Static, so each constructor's setPackage call sets the package on the single bundle shared
     * by all pages of this class.
     */
    protected static  MessageBundle messages = new MessageBundle("Owm");
    private LWLabel md5Label;
    /**
     * Source of the certificate shown; it is null after the one-argument constructor unless a
     * subclass assigns it.
     */
    protected OwmoWalletClient wallet;
    private LWLabel expirationLabel;
    private LWLabel subjectLabel;
    private LWLabel serialLabel;
    private LWTextField serialField;
    private LWTextField sha1Field;
    private LWLabel issuerLabel;
    private LWLabel sha1Label;
    private LWTextField subjectField;
    /**
     * Scratch holder that each message lookup in buildContent overwrites in turn.
     */
    protected String labelText;
    /**
     * Position passed to getCertificateInfo; it stays 0 unless the three-argument constructor sets
     * it.
     */
    protected int index;
    private LWLabel keyTypeLabel;
    private LocalizedImageLoader imageLoader;
    private LWLabel keySizeLabel;

    /**
     * Builds rows of a label plus a field. A field with REMAINDER width ends its row, and
     * HORIZONTAL fill with weightx 1 lets the field take the spare width. Every field that
     * populateFields writes is created here.
     */
    protected EwtContainer buildContent()
    {
        EwtContainer container1 = new EwtContainer();
        container1.setLayout(new GridBagLayout());
        // Here this returns null; a subclass override supplies the image shown in the first row.
        Image image = defaultImage();
        ImageCanvas imagecanvas1 = new ImageCanvas(image);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.NONE;
        gridbagconstraints1.insets = new Insets(0, 20, 0, 5);
        gridbagconstraints1.weightx = 0.0D;
        // This is the only component in the grid with a nonzero weighty, so any extra height given
        // to the grid goes to the image row and the text rows stay packed.
        gridbagconstraints1.weighty = 0.80000000000000004D;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)container1.getLayout()).setConstraints(imagecanvas1, gridbagconstraints1);
        container1.add(imagecanvas1);
        labelText = messages.getMessage("1067", false);
        // With no gridwidth set, the label takes one cell in the first column, and the field added
        // after it with REMAINDER fills the rest of that row.
        subjectLabel = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints2.fill = GridBagConstraints.NONE;
        gridbagconstraints2.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout)container1.getLayout()).setConstraints(subjectLabel, gridbagconstraints2);
        container1.add(subjectLabel);
        // Placeholder text that nine fields show until populateFields replaces it; md5Field and
        // sha1Field start empty instead.
        String s = messages.getMessage("1013", false);
        subjectField = new LWTextField(s);
        subjectField.setEditable(false);
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.weightx = 1.0D;
        gridbagconstraints3.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints3.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(subjectField, gridbagconstraints3);
        container1.add(subjectField);
        // Ties the label to its field, so the label refers to that field instead of standing
        // alone.
        subjectLabel.setLabelFor(subjectField);
        labelText = messages.getMessage("1068", false);
        issuerLabel = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints4.fill = GridBagConstraints.NONE;
        gridbagconstraints4.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout)container1.getLayout()).setConstraints(issuerLabel, gridbagconstraints4);
        container1.add(issuerLabel);
        issuerField = new LWTextField(s);
        issuerField.setEditable(false);
        GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
        gridbagconstraints5.weightx = 1.0D;
        gridbagconstraints5.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints5.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints5.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(issuerField, gridbagconstraints5);
        container1.add(issuerField);
        issuerLabel.setLabelFor(issuerField);
        labelText = messages.getMessage("1066", false);
        // The version label is kept only in a local, because nothing after buildContent needs to
        // reach it.
        LWLabel lwlabel1 = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
        gridbagconstraints6.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints6.fill = GridBagConstraints.NONE;
        gridbagconstraints6.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout)container1.getLayout()).setConstraints(lwlabel1, gridbagconstraints6);
        container1.add(lwlabel1);
        versionField = new LWTextField(s);
        versionField.setEditable(false);
        GridBagConstraints gridbagconstraints7 = new GridBagConstraints();
        gridbagconstraints7.weightx = 1.0D;
        gridbagconstraints7.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints7.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(versionField, gridbagconstraints7);
        container1.add(versionField);
        lwlabel1.setLabelFor(versionField);
        labelText = messages.getMessage("1057", false);
        serialLabel = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints8 = new GridBagConstraints();
        // From this row on, labels use a NORTHEAST anchor, HORIZONTAL fill and a right inset of
        // 15, while the first three rows use NORTHWEST, no fill and 5. Because all labels share
        // the first column at weightx 0, the fill only stretches a label to that column's width.
        gridbagconstraints8.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints8.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(serialLabel, gridbagconstraints8);
        container1.add(serialLabel);
        serialField = new LWTextField(s);
        serialField.setEditable(false);
        GridBagConstraints gridbagconstraints9 = new GridBagConstraints();
        gridbagconstraints9.weightx = 1.0D;
        gridbagconstraints9.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints9.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints9.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(serialField, gridbagconstraints9);
        container1.add(serialField);
        serialLabel.setLabelFor(serialField);
        labelText = messages.getMessage("1058", false);
        expirationLabel = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints10 = new GridBagConstraints();
        gridbagconstraints10.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints10.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(expirationLabel, gridbagconstraints10);
        container1.add(expirationLabel);
        expirationField = new LWTextField(s);
        expirationField.setEditable(false);
        GridBagConstraints gridbagconstraints11 = new GridBagConstraints();
        gridbagconstraints11.weightx = 1.0D;
        gridbagconstraints11.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints11.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints11.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(expirationField, gridbagconstraints11);
        container1.add(expirationField);
        expirationLabel.setLabelFor(expirationField);
        labelText = messages.getMessage("1046", false);
        keySizeLabel = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints12 = new GridBagConstraints();
        gridbagconstraints12.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints12.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints12.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(keySizeLabel, gridbagconstraints12);
        container1.add(keySizeLabel);
        keySizeField = new LWTextField(s);
        keySizeField.setEditable(false);
        GridBagConstraints gridbagconstraints13 = new GridBagConstraints();
        gridbagconstraints13.weightx = 1.0D;
        gridbagconstraints13.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints13.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints13.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(keySizeField, gridbagconstraints13);
        container1.add(keySizeField);
        keySizeLabel.setLabelFor(keySizeField);
        labelText = messages.getMessage("1069", false);
        keyTypeLabel = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints14 = new GridBagConstraints();
        gridbagconstraints14.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints14.fill = GridBagConstraints.HORIZONTAL;
        // Only the key type row has a bottom inset of 5, on both its label and its field, which
        // leaves a larger gap before the fingerprint rows.
        gridbagconstraints14.insets = new Insets(5, 20, 5, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(keyTypeLabel, gridbagconstraints14);
        container1.add(keyTypeLabel);
        keyTypeField = new LWTextField(s);
        keyTypeField.setEditable(false);
        GridBagConstraints gridbagconstraints15 = new GridBagConstraints();
        gridbagconstraints15.weightx = 1.0D;
        gridbagconstraints15.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints15.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints15.insets = new Insets(5, 20, 5, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(keyTypeField, gridbagconstraints15);
        container1.add(keyTypeField);
        keyTypeLabel.setLabelFor(keyTypeField);
        labelText = messages.getMessage("1102", false);
        md5Label = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints16 = new GridBagConstraints();
        gridbagconstraints16.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints16.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(md5Label, gridbagconstraints16);
        container1.add(md5Label);
        // No placeholder here, so the MD5 row stays blank until populateFields writes it;
        // sha1Field below works the same way.
        md5Field = new LWTextField();
        md5Field.setEditable(false);
        GridBagConstraints gridbagconstraints17 = new GridBagConstraints();
        gridbagconstraints17.weightx = 1.0D;
        gridbagconstraints17.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints17.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints17.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(md5Field, gridbagconstraints17);
        container1.add(md5Field);
        md5Label.setLabelFor(md5Field);
        labelText = messages.getMessage("1103", false);
        sha1Label = new LWLabel(labelText, 1);
        GridBagConstraints gridbagconstraints18 = new GridBagConstraints();
        gridbagconstraints18.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints18.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(sha1Label, gridbagconstraints18);
        container1.add(sha1Label);
        sha1Field = new LWTextField();
        sha1Field.setEditable(false);
        GridBagConstraints gridbagconstraints19 = new GridBagConstraints();
        gridbagconstraints19.weightx = 1.0D;
        gridbagconstraints19.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints19.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints19.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints19.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)container1.getLayout()).setConstraints(sha1Field, gridbagconstraints19);
        container1.add(sha1Field);
        sha1Label.setLabelFor(sha1Field);
        return container1;
    }

    /**
     * The result of getCertificateInfo goes straight to populateFields, so a null result or a null
     * wallet fails there.
     */
    protected void initializePage()
    {
        populateFields(wallet.getCertificateInfo(index));
    }

    /**
     * The container must use a GridBagLayout or the cast throws ClassCastException. The image is
     * looked up by key through imageLoader and appended after the existing components, and
     * REMAINDER gives it a row of its own.
     */
    protected void addImageCanvas(EwtContainer container1, String s)
    {
        GridBagLayout gridbaglayout = (GridBagLayout)container1.getLayout();
        Image image = imageLoader.getImage(s);
        ImageCanvas imagecanvas1 = new ImageCanvas(image);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.NONE;
        gridbagconstraints1.insets = new Insets(0, 20, 0, 5);
        // Internal padding of 22 on each axis makes the image cell larger than the image's own
        // minimum size.
        gridbagconstraints1.ipadx = 22;
        gridbagconstraints1.ipady = 22;
        gridbagconstraints1.weightx = 0.0D;
        gridbagconstraints1.weighty = 0.80000000000000004D;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)container1.getLayout()).setConstraints(imagecanvas1, gridbagconstraints1);
        container1.add(imagecanvas1);
    }

    /**
     * Only direct children are changed, which for this page are the content grid and the filler
     * added by onCreatePage.
     */
    public void setEnabled(boolean flag)
    {
        super.setEnabled(flag);
        for(int i = 0; i < getComponentCount(); i++)
            getComponent(i).setEnabled(flag);

    }

    /**
     * Leaves wallet null and index 0, so a caller or subclass must provide the certificate before
     * initializePage can fill the fields.
     */
    public WalletPropertyPage(String s)
    {
        super(s);
        imageLoader = new LocalizedImageLoader("Owm");
        messages.setPackage("oracle.security.resources");
    }

    /**
     * Base version with no image; it is read once by buildContent for the top row.
     */
    protected Image defaultImage()
    {
        return null;
    }

    /**
     * The content grid has weighty 0, so it keeps its preferred height at the top while the filler
     * added next takes the rest of the page.
     */
    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        EwtContainer container1 = buildContent();
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints1.weightx = 1.0D;
        gridbagconstraints1.weighty = 0.0D;
        gridbagconstraints1.insets = new Insets(10, 5, 5, 5);
        ((GridBagLayout)getLayout()).setConstraints(container1, gridbagconstraints1);
        add(container1);
        // The empty filler has weighty 1 and fill BOTH, so it takes all remaining height below
        // the content.
        EwtContainer container2 = new EwtContainer();
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints2.fill = GridBagConstraints.BOTH;
        gridbagconstraints2.weightx = 1.0D;
        gridbagconstraints2.weighty = 1.0D;
        gridbagconstraints2.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)getLayout()).setConstraints(container2, gridbagconstraints2);
        add(container2);
    }

    /**
     * The parameter index shadows the field, so this.index is needed to store it.
     */
    public WalletPropertyPage(OwmoWalletClient client, String title, int index)
    {
        super(title);
        this.index = index;
        wallet = client;
        imageLoader = new LocalizedImageLoader("Owm");
        messages.setPackage("oracle.security.resources");
    }

    /**
     * certinfo must not be null. Version, serial and key size pass through String.valueOf, so a
     * null object among them shows as "null".
     */
    protected void populateFields(CertificateInfo certinfo)
    {
        subjectField.setText(certinfo.getSubject());
        issuerField.setText(certinfo.getIssuer());
        versionField.setText(String.valueOf(certinfo.getVersion()));
        serialField.setText(String.valueOf(certinfo.getSerial()));
        expirationField.setText(certinfo.getExpirationDate());
        keySizeField.setText(String.valueOf(certinfo.getKeySize()));
        keyTypeField.setText(certinfo.getKeyType());
        md5Field.setText(certinfo.getMd5Fingerprint());
        sha1Field.setText(certinfo.getSha1Fingerprint());
    }

  /**
   * Uses the same localized loader as addImageCanvas, keyed by the given name.
   */
  protected Image loadImage(String s)
  {
    return imageLoader.getImage(s);
  }
  
}
