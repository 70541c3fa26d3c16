/*
 * Shows one certificate's details as read-only text rows in a wallet property page. onCreatePage
 * calls buildContent, which creates every label and field with placeholder text and stacks them in
 * a grid under an image. initializePage then looks up the wallet item at the index given to the
 * constructor, and when that item is a CertificateInfo, populateFields overwrites the rows with
 * its values. The key-usage row is built by turning a comma-separated usage string into a list of
 * localized names. The fields exist only after buildContent, so populateFields depends on
 * buildContent having run first.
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
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CertificateUsageDialog extends WalletPropertyPage {

  private LWTextField issuerField;

  private LWTextField usageField;

  private LWTextField keyTypeField;

  private LWTextField expiryField;

  private LWTextField keySizeField;

  private LWLabel usageLabel;

  private LWLabel subjectLabel;

  private LWTextField md5Field;

  private LWTextField versionField;

  /**
   * Static, so one bundle is shared by every instance of this page.
   */
  protected static MessageBundle messages2 = new MessageBundle("Owm");

  private LWLabel keySizeLabel;

  private LWLabel expiryLabel;

  private LWLabel md5Label;

  private LWLabel serialNumberLabel;

  private LWTextField serialField;

  private LWTextField sha1Field;

  private LWLabel issuerLabel;

  private LWLabel sha1Label;

  private LWTextField subjectField;

  /**
   * Reused as scratch: buildContent stores each label's text here in turn, and populateFields
   * leaves the final key-usage text in it.
   */
  protected String message;

  /**
   * Position of this certificate in the wallet's item list; initializePage passes it to
   * wallet.getItemAt.
   */
  private int itemIndex;

  private LWLabel keyTypeLabel;

  private LWLabel serialLabel;

  /**
   * Supplies the image shown at the top of the content grid; the key is passed to the inherited
   * loadImage.
   */
  protected Image defaultImage() {
    return loadImage("1032");
  }

  /**
   * Enables or disables each direct child along with the page itself; after onCreatePage those
   * children are the content panel and the empty filler panel.
   */
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    for (int c = 0; c < getComponentCount(); c++)
      getComponent(c).setEnabled(b);

  }

  public CertificateUsageDialog(OwmoWalletClient src, String name,
                                int index) {
    super(src, name, index);
    this.itemIndex = index;
    // Sets the package on the shared static bundle on every construction, so the setting also
    // applies to other instances.
    messages2.setPackage("oracle.security.resources");
  }

  /**
   * Top to bottom, the rows show subject, issuer, version, serial, expiration, key size, key type,
   * usage, then the MD5 and SHA-1 fingerprints.
   */
  protected void populateFields(CertificateInfo cert) {
    // Every row is overwritten, so cert must be non-null and buildContent must already have
    // created the fields, or a NullPointerException follows. Version, serial and key size go
    // through String.valueOf, so they become text whatever their type.
    subjectField.setText(cert.getSubject());
    issuerField.setText(cert.getIssuer());
    versionField.setText(String.valueOf(cert.getVersion()));
    serialField.setText(String.valueOf(cert.getSerial()));
    expiryField.setText(cert.getExpirationDate());
    keySizeField.setText(String.valueOf(cert.getKeySize()));
    keyTypeField.setText(cert.getKeyType());
    md5Field.setText(cert.getMd5Fingerprint());
    sha1Field.setText(cert.getSha1Fingerprint());
    // comma-separated key usages, shown as a list of localized names
    String usg = cert.getKeyUsage();
    StringBuffer buf = new StringBuffer();
    // Cleared before the loop and reassigned after it, so no label text left by buildContent
    // reaches the usage row.
    this.message = null;
    // comma is the index of the next separator, or -1 when the rest is the last token. A null
    // usage string skips the loop, and an empty list is shown as 1413.
    int comma = (usg == null ? -1 : usg.indexOf(','));
    boolean first = true;
    // Worked example for "SSL, CODE SIGNING": comma is 3, key is "SSL", message 1303 is appended
    // and first becomes false. The rest trims to "CODE SIGNING" with comma -1, so separator 1420
    // and then 1306 are appended, usg becomes null, and the loop ends.
    while (usg != null) {
      String key = null;
      // With no comma the whole remaining string is the key. Later passes already trimmed the
      // remainder, but on the first pass the string is used as given.
      if (comma == -1)
        key = usg;
      else
        key = usg.substring(0, comma).trim();
      // Matching is exact and case-sensitive. A token that matches none of the five cases adds
      // nothing, not even a separator, because first is left unchanged. Each branch writes
      // separator 1420 only before its second and later names.
      if (key.equals("SSL")) {
        if (first)
          first = false;
        else
          buf.append(messages2.getMessage("1420", false));
        buf.append(messages2.getMessage("1303", false));
      } else if (key.equals("S/MIME SIGNATURE")) {
        if (first)
          first = false;
        else
          buf.append(messages2.getMessage("1420", false));
        buf.append(messages2.getMessage("1304", false));
      } else if (key.equals("S/MIME ENCRYPTION")) {
        if (first)
          first = false;
        else
          buf.append(messages2.getMessage("1420", false));
        buf.append(messages2.getMessage("1305", false));
      } else if (key.equals("CODE SIGNING")) {
        if (first)
          first = false;
        else
          buf.append(messages2.getMessage("1420", false));
        buf.append(messages2.getMessage("1306", false));
      } else if (key.equals("CA CERT SIGNING")) {
        if (first)
          first = false;
        else
          buf.append(messages2.getMessage("1420", false));
        buf.append(messages2.getMessage("1419", false));
      }
      key = null;
      int length = usg.length();
      if (comma == -1) {
        usg = null;
      } else {
        // Moves past the separator and trims, so spaces after a comma do not stop the next token
        // from matching; comma is then searched for in the shortened string.
        usg = usg.substring(comma + 1, length).trim();
        comma = usg.indexOf(',');
      }
    }
    message = buf.toString();
    buf = null;
    // The buffer is empty for a null or empty usage string, or when no token is recognized (for
    // example "FOO"), and key 1413 is shown instead.
    if (message.length() == 0) {
      message = messages2.getMessage("1413", false);
    }
    usageField.setText(message);
  }

  protected void initializePage() {
    CertificateInfo cert = null;
    // Items that are null or are not CertificateInfo are ignored, leaving the rows with the
    // placeholder text set in buildContent.
    Object o = this.wallet.getItemAt(itemIndex);
    if (o != null && o instanceof CertificateInfo) {
      cert = (CertificateInfo)o;
      populateFields(cert);
    }
  }

  protected EwtContainer buildContent() {
    // Grid of label/field rows: each label takes one cell and each field ends its row with
    // gridwidth REMAINDER, so the order of the add calls fixes the row order.
    EwtContainer extensionsPanel = new EwtContainer();
    extensionsPanel.setLayout(new GridBagLayout());

    Image img = defaultImage();
    ImageCanvas imgCanvas = new ImageCanvas(img);
    GridBagConstraints c_imgCanvas = new GridBagConstraints();
    c_imgCanvas.anchor = GridBagConstraints.NORTHWEST;
    c_imgCanvas.fill = GridBagConstraints.NONE;
    c_imgCanvas.insets = new Insets(0, 20, 0, 5);
    // The image is the only component here with nonzero weighty, so any extra height in this panel
    // goes to its row, and NORTHWEST keeps the image at the top-left.
    c_imgCanvas.weightx = 0;
    c_imgCanvas.weighty = .80;
    c_imgCanvas.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(imgCanvas,
                                                                c_imgCanvas);
    extensionsPanel.add(imgCanvas);

    // Each label's text is read into message just before its LWLabel is built.
    message = messages2.getMessage("1067", false);
    subjectLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_subjectLabel = new GridBagConstraints();
    c_subjectLabel.anchor = GridBagConstraints.NORTHWEST;
    c_subjectLabel.fill = GridBagConstraints.NONE;
    c_subjectLabel.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(subjectLabel,
                                                                c_subjectLabel);
    extensionsPanel.add(subjectLabel);
    // The placeholder from key 1013 is shared by every field built here except the two fingerprint
    // fields, which start empty.
    String text = messages2.getMessage("1013", false);
    subjectField = new LWTextField(text);
    subjectField.setEditable(false);
    GridBagConstraints c_subjectField = new GridBagConstraints();
    // Labels keep weightx 0, so the label column is as wide as its widest label and the fields
    // take all remaining width.
    c_subjectField.weightx = 1.0;
    c_subjectField.anchor = GridBagConstraints.NORTHEAST;
    c_subjectField.fill = GridBagConstraints.HORIZONTAL;
    c_subjectField.gridwidth = GridBagConstraints.REMAINDER;
    c_subjectField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(subjectField,
                                                                c_subjectField);
    extensionsPanel.add(subjectField);
    subjectLabel.setLabelFor(subjectField);

    message = messages2.getMessage("1068", false);
    issuerLabel = new LWLabel(message, 1);
    GridBagConstraints c_issuerLabel = new GridBagConstraints();
    c_issuerLabel.anchor = GridBagConstraints.NORTHWEST;
    c_issuerLabel.fill = GridBagConstraints.NONE;
    c_issuerLabel.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(issuerLabel,
                                                                c_issuerLabel);
    extensionsPanel.add(issuerLabel);
    issuerField = new LWTextField(text);
    issuerField.setEditable(false);
    GridBagConstraints c_issuerField = new GridBagConstraints();
    c_issuerField.weightx = 1.0;
    c_issuerField.anchor = GridBagConstraints.NORTHEAST;
    c_issuerField.fill = GridBagConstraints.HORIZONTAL;
    c_issuerField.gridwidth = GridBagConstraints.REMAINDER;
    c_issuerField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(issuerField,
                                                                c_issuerField);
    extensionsPanel.add(issuerField);
    issuerLabel.setLabelFor(issuerField);
    message = messages2.getMessage("1066", false);
    LWLabel versionLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_versionLabel = new GridBagConstraints();
    c_versionLabel.anchor = GridBagConstraints.NORTHWEST;
    c_versionLabel.fill = GridBagConstraints.NONE;
    c_versionLabel.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(versionLabel,
                                                                c_versionLabel);
    extensionsPanel.add(versionLabel);
    versionField = new LWTextField(text);
    versionField.setEditable(false);
    GridBagConstraints c_versionField = new GridBagConstraints();
    c_versionField.weightx = 1.0;
    c_versionField.gridwidth = GridBagConstraints.REMAINDER;
    c_versionField.fill = GridBagConstraints.HORIZONTAL;
    c_versionField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(versionField,
                                                                c_versionField);
    extensionsPanel.add(versionField);
    versionLabel.setLabelFor(versionField);

    message = messages2.getMessage("1057", false);
    serialNumberLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_serialNumberLabel = new GridBagConstraints();
    // From this row on, labels anchor NORTHEAST, fill horizontally and keep a right inset of 15.
    // The labels in the first three rows instead stay at their preferred size at the top-left.
    c_serialNumberLabel.anchor = GridBagConstraints.NORTHEAST;
    c_serialNumberLabel.fill = GridBagConstraints.HORIZONTAL;
    c_serialNumberLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(serialNumberLabel,
                                                                c_serialNumberLabel);

    extensionsPanel.add(serialNumberLabel);
    serialField = new LWTextField(text);
    serialField.setEditable(false);
    GridBagConstraints c_serialField = new GridBagConstraints();
    c_serialField.weightx = 1.0;
    c_serialField.anchor = GridBagConstraints.NORTHEAST;
    c_serialField.fill = GridBagConstraints.HORIZONTAL;
    c_serialField.gridwidth = GridBagConstraints.REMAINDER;
    c_serialField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(serialField,
                                                                c_serialField);
    extensionsPanel.add(serialField);
    serialNumberLabel.setLabelFor(serialField);

    message = messages2.getMessage("1058", false);
    expiryLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_expiryLabel = new GridBagConstraints();
    c_expiryLabel.anchor = GridBagConstraints.NORTHEAST;
    c_expiryLabel.fill = GridBagConstraints.HORIZONTAL;
    c_expiryLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(expiryLabel,
                                                                c_expiryLabel);

    extensionsPanel.add(expiryLabel);
    expiryField = new LWTextField(text);
    expiryField.setEditable(false);
    GridBagConstraints c_expiryField = new GridBagConstraints();
    c_expiryField.weightx = 1.0;
    c_expiryField.anchor = GridBagConstraints.NORTHEAST;
    c_expiryField.fill = GridBagConstraints.HORIZONTAL;
    c_expiryField.gridwidth = GridBagConstraints.REMAINDER;
    c_expiryField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(expiryField,
                                                                c_expiryField);
    extensionsPanel.add(expiryField);
    expiryLabel.setLabelFor(expiryField);

    message = messages2.getMessage("1046", false);
    keySizeLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_keySizeLabel = new GridBagConstraints();
    c_keySizeLabel.anchor = GridBagConstraints.NORTHEAST;
    c_keySizeLabel.fill = GridBagConstraints.HORIZONTAL;
    c_keySizeLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(keySizeLabel,
                                                                c_keySizeLabel);
    extensionsPanel.add(keySizeLabel);
    keySizeField = new LWTextField(text);
    keySizeField.setEditable(false);
    GridBagConstraints c_keySizeField = new GridBagConstraints();
    c_keySizeField.weightx = 1.0;
    c_keySizeField.anchor = GridBagConstraints.NORTHEAST;
    c_keySizeField.fill = GridBagConstraints.HORIZONTAL;
    c_keySizeField.gridwidth = GridBagConstraints.REMAINDER;
    c_keySizeField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(keySizeField,
                                                                c_keySizeField);
    extensionsPanel.add(keySizeField);
    keySizeLabel.setLabelFor(keySizeField);

    message = messages2.getMessage("1069", false);
    keyTypeLabel = new LWLabel(message, 1);
    GridBagConstraints c_keyTypeLabel = new GridBagConstraints();
    c_keyTypeLabel.anchor = GridBagConstraints.NORTHEAST;
    c_keyTypeLabel.fill = GridBagConstraints.HORIZONTAL;
    c_keyTypeLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(keyTypeLabel,
                                                                c_keyTypeLabel);

    extensionsPanel.add(keyTypeLabel);
    keyTypeField = new LWTextField(text);
    keyTypeField.setEditable(false);
    GridBagConstraints c_keyTypeField = new GridBagConstraints();
    c_keyTypeField.weightx = 1.0;
    c_keyTypeField.anchor = GridBagConstraints.NORTHEAST;
    c_keyTypeField.fill = GridBagConstraints.HORIZONTAL;
    c_keyTypeField.gridwidth = GridBagConstraints.REMAINDER;
    c_keyTypeField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(keyTypeField,
                                                                c_keyTypeField);
    extensionsPanel.add(keyTypeField);
    keyTypeLabel.setLabelFor(keyTypeField);

    message = messages2.getMessage("1104", false);
    usageLabel = new LWLabel(message, 1);
    GridBagConstraints c_usageLabel = new GridBagConstraints();
    c_usageLabel.anchor = GridBagConstraints.NORTHEAST;
    c_usageLabel.fill = GridBagConstraints.HORIZONTAL;
    // Only the usage row has a bottom inset of 5, which sets it apart from the fingerprint rows
    // below.
    c_usageLabel.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(usageLabel,
                                                                c_usageLabel);
    extensionsPanel.add(usageLabel);
    usageField = new LWTextField(text);
    usageField.setEditable(false);
    GridBagConstraints c_usageString = new GridBagConstraints();
    c_usageString.weightx = 1.0;
    c_usageString.anchor = GridBagConstraints.NORTHEAST;
    c_usageString.fill = GridBagConstraints.HORIZONTAL;
    c_usageString.gridwidth = GridBagConstraints.REMAINDER;
    c_usageString.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(usageField,
                                                                c_usageString);
    extensionsPanel.add(usageField);
    usageLabel.setLabelFor(usageField);

    message = messages2.getMessage("1102", false);
    md5Label =
        new LWLabel(message, 1);
    GridBagConstraints c_md5Label = new GridBagConstraints();
    c_md5Label.anchor = GridBagConstraints.NORTHEAST;
    c_md5Label.fill = GridBagConstraints.HORIZONTAL;
    c_md5Label.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(md5Label,
                                                                c_md5Label);
    extensionsPanel.add(md5Label);
    // Created without placeholder text, so it stays empty until populateFields sets the MD5
    // fingerprint.
    md5Field = new LWTextField();
    md5Field.setEditable(false);
    GridBagConstraints c_md5Field = new GridBagConstraints();
    c_md5Field.weightx = 1.0;
    c_md5Field.anchor = GridBagConstraints.NORTHEAST;
    c_md5Field.fill = GridBagConstraints.HORIZONTAL;
    c_md5Field.gridwidth = GridBagConstraints.REMAINDER;
    c_md5Field.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(md5Field,
                                                                c_md5Field);
    extensionsPanel.add(md5Field);
    md5Label.setLabelFor(md5Field);  
    message = messages2.getMessage("1103", false);
    sha1Label =  new LWLabel(message, 1);
    GridBagConstraints c_sha1Label = new GridBagConstraints();
    c_sha1Label.anchor = GridBagConstraints.NORTHEAST;
    c_sha1Label.fill = GridBagConstraints.HORIZONTAL;
    c_sha1Label.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(sha1Label,
                                                                c_sha1Label);
    extensionsPanel.add(sha1Label);
    sha1Field = new LWTextField();
    sha1Field.setEditable(false);
    GridBagConstraints c_sha1Field = new GridBagConstraints();
    c_sha1Field.weightx = 1.0;
    c_sha1Field.anchor = GridBagConstraints.NORTHEAST;
    c_sha1Field.fill = GridBagConstraints.HORIZONTAL;
    c_sha1Field.gridwidth = GridBagConstraints.REMAINDER;
    c_sha1Field.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(sha1Field,
                                                                c_sha1Field);
    extensionsPanel.add(sha1Field);
    sha1Label.setLabelFor(sha1Field);  
    return extensionsPanel;
  }

  protected void onCreatePage() {
    // Replaces the page's layout so the content panel and the filler panel stack in a grid.
    this.setLayout(new GridBagLayout());

    EwtContainer contentNorthPanel = buildContent();

    // The content panel spans the full width, takes its preferred height because its weighty is 0,
    // and is held at the top-left.
    GridBagConstraints c_contentNorthPanel = new GridBagConstraints();
    c_contentNorthPanel.anchor = GridBagConstraints.NORTHWEST;
    c_contentNorthPanel.fill = GridBagConstraints.HORIZONTAL;
    c_contentNorthPanel.gridwidth = GridBagConstraints.REMAINDER;
    c_contentNorthPanel.weightx = 1;
    c_contentNorthPanel.weighty = 0;
    c_contentNorthPanel.insets = new Insets(10, 5, 5, 5);
    ((GridBagLayout)this.getLayout()).setConstraints(contentNorthPanel,
                                                     c_contentNorthPanel);
    this.add(contentNorthPanel);

    // Empty filler with weighty 1 and fill BOTH, so it takes all leftover height and keeps the
    // content panel pinned to the top instead of centred.
    EwtContainer contentCentralPanel =  new EwtContainer();
    GridBagConstraints c_contentCentralPanel = new GridBagConstraints();
    c_contentCentralPanel.anchor = GridBagConstraints.NORTHWEST;
    c_contentCentralPanel.fill = GridBagConstraints.BOTH;
    c_contentCentralPanel.weightx = 1;
    c_contentCentralPanel.weighty = 1;
    c_contentCentralPanel.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)this.getLayout()).setConstraints(contentCentralPanel,
                                                     c_contentCentralPanel);
    this.add(contentCentralPanel);

  }

}
