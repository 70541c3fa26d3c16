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

/**
 * Read-only property page for one wallet item. It shows certificate details in label and field
 * rows and the key usages as a list of localized names. The constructor's index selects the item.
 */
public class CertificateUsageDialog extends WalletPropertyPage {

  private LWTextField ownerField2;

  private LWTextField usageField;

  private LWTextField expiryField;

  private LWTextField issuerField;

  private LWTextField serialField;

  private LWLabel usageLabel;

  private LWLabel spareLabel;

  private LWTextField keyUsageField;

  private LWTextField subjectField;

  /**
   * Static, so a single bundle is shared by every instance of this page.
   */
  protected static MessageBundle messages2 = new MessageBundle("Owm");

  private LWLabel keyUsageLabel;

  private LWLabel issuerLabel;

  private LWLabel nameLabel2;

  private LWLabel validityLabel;

  private LWTextField validityField;

  private LWTextField extensionsField;

  private LWLabel ownerLabel2;

  private LWLabel extensionsLabel;

  private LWTextField nameField2;

  /**
   * Scratch text reused for each label lookup in buildContent. After populateFields it holds the
   * usage text shown in usageField.
   */
  protected String message;

  private int index2;

  private LWLabel expiryLabel2;

  private LWLabel serialLabel;

  protected Image defaultImage() {
    return super.loadImage("1032");
  }

  /**
   * Passes the flag only to this page's direct children. The loop does not reach components nested
   * inside them.
   */
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    for (int c = 0; c < getComponentCount(); c++)
      getComponent(c).setEnabled(b);

  }

  public CertificateUsageDialog(OwmoWalletClient src, String name,
                                int index) {
    super(src, name, index);
    this.index2 = index;
    // Must run before buildContent or populateFields reads messages2. Because the bundle is
    // static, this also sets the package for every other instance.
    messages2.setPackage("oracle.security.resources");
  }

  /**
   * Field names do not match their content; each field gets the value set on its own line. Top to
   * bottom, the rows show subject, issuer, version, serial, expiration, key size, key type, usage,
   * then the MD5 and SHA-1 fingerprints.
   */
  protected void populateFields(CertificateInfo cert) {
    nameField2.setText(cert.getSubject());
    ownerField2.setText(cert.getIssuer());
    subjectField.setText(String.valueOf(cert.getVersion()));
    validityField.setText(String.valueOf(cert.getSerial()));
    issuerField.setText(cert.getExpirationDate());
    serialField.setText(String.valueOf(cert.getKeySize()));
    expiryField.setText(cert.getKeyType());
    keyUsageField.setText(cert.getMd5Fingerprint());
    extensionsField.setText(cert.getSha1Fingerprint());
    // comma-separated key usages, shown as a list of localized names
    String usg = cert.getKeyUsage();
    StringBuffer buf = new StringBuffer();
    this.message = null;
    // comma is the index of the next separator, or -1 when the rest is the last token. A null
    // usage string skips the loop, and an empty list is shown as 1413.
    int comma = (usg == null ? -1 : usg.indexOf(','));
    boolean first = true;
    while (usg != null) {
      String key = null;
      // Matching is exact and case-sensitive. Tokens after a split are already trimmed, but a
      // single-token input is compared as it stands.
      if (comma == -1)
        key = usg;
      else
        key = usg.substring(0, comma).trim();
      // The 1420 separator goes before every matched token except the first, so an unknown token
      // adds neither text nor separator. Example: "SSL, FOO, CODE SIGNING" yields the 1303 text,
      // the 1420 text, then the 1306 text.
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
      // Each pass drops one token and its comma, so the loop ends after the last comma. Example:
      // "SSL, CODE SIGNING" has comma 3, key "SSL", remainder "CODE SIGNING" and comma -1, and the
      // next pass clears usg. Empty tokens, as in "SSL,,CODE SIGNING" or from a trailing comma,
      // match nothing.
      if (comma == -1) {
        usg = null;
      } else {
        usg = usg.substring(comma + 1, length).trim();
        comma = usg.indexOf(',');
      }
    }
    message = buf.toString();
    buf = null;
    if (message.length() == 0) {
      message = messages2.getMessage("1413", false);
    }
    usageField.setText(message);
  }

  protected void initializePage() {
    CertificateInfo cert = null;
    // If the item is missing or is not a CertificateInfo, the fields keep the text they were built
    // with.
    Object o = this.wallet.getItemAt(index2);
    if (o != null && o instanceof CertificateInfo) {
      cert = (CertificateInfo)o;
      populateFields(cert);
    }
  }

  /**
   * Builds the rows top to bottom: first the image on its own row, then label and field pairs.
   * Each field's REMAINDER gridwidth ends its row, so the order of the add calls is the row order.
   */
  protected EwtContainer buildContent() {
    EwtContainer extensionsPanel = new EwtContainer();
    extensionsPanel.setLayout(new GridBagLayout());

    Image img = defaultImage();
    ImageCanvas imgCanvas = new ImageCanvas(img);
    GridBagConstraints c_imgCanvas = new GridBagConstraints();
    c_imgCanvas.anchor = GridBagConstraints.NORTHWEST;
    c_imgCanvas.fill = GridBagConstraints.NONE;
    c_imgCanvas.insets = new Insets(0, 20, 0, 5);
    c_imgCanvas.weightx = 0;
    // This is the only row with vertical weight, so any spare height in this panel goes to the
    // image row.
    c_imgCanvas.weighty = .80;
    c_imgCanvas.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(imgCanvas,
                                                                c_imgCanvas);
    extensionsPanel.add(imgCanvas);

    message = messages2.getMessage("1067", false);
    spareLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_spareLabel = new GridBagConstraints();
    c_spareLabel.anchor = GridBagConstraints.NORTHWEST;
    c_spareLabel.fill = GridBagConstraints.NONE;
    c_spareLabel.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(spareLabel,
                                                                c_spareLabel);
    extensionsPanel.add(spareLabel);
    //nameField
    String text = messages2.getMessage("1013", false);
    nameField2 = new LWTextField(text);
    nameField2.setEditable(false);
    GridBagConstraints c_nameField = new GridBagConstraints();
    c_nameField.weightx = 1.0;
    c_nameField.anchor = GridBagConstraints.NORTHEAST;
    c_nameField.fill = GridBagConstraints.HORIZONTAL;
    c_nameField.gridwidth = GridBagConstraints.REMAINDER;
    c_nameField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(nameField2,
                                                                c_nameField);
    extensionsPanel.add(nameField2);
    // Labels attach by position, not by name. spareLabel names nameField2, keyUsageLabel names
    // serialField and nameLabel2 names keyUsageField.
    spareLabel.setLabelFor(nameField2);

    message = messages2.getMessage("1068", false);
    ownerLabel2 = new LWLabel(message, 1);
    GridBagConstraints c_ownerLabel = new GridBagConstraints();
    c_ownerLabel.anchor = GridBagConstraints.NORTHWEST;
    c_ownerLabel.fill = GridBagConstraints.NONE;
    c_ownerLabel.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(ownerLabel2,
                                                                c_ownerLabel);
    extensionsPanel.add(ownerLabel2);
    //ownerField
    ownerField2 = new LWTextField(text);
    ownerField2.setEditable(false);
    GridBagConstraints c_ownerString = new GridBagConstraints();
    c_ownerString.weightx = 1.0;
    c_ownerString.anchor = GridBagConstraints.NORTHEAST;
    c_ownerString.fill = GridBagConstraints.HORIZONTAL;
    c_ownerString.gridwidth = GridBagConstraints.REMAINDER;
    c_ownerString.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(ownerField2,
                                                                c_ownerString);
    extensionsPanel.add(ownerField2);
    ownerLabel2.setLabelFor(ownerField2);
    message = messages2.getMessage("1066", false);
    LWLabel subjectsubjectLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_subjectLabel = new GridBagConstraints();
    c_subjectLabel.anchor = GridBagConstraints.NORTHWEST;
    c_subjectLabel.fill = GridBagConstraints.NONE;
    c_subjectLabel.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(subjectsubjectLabel,
                                                                c_subjectLabel);
    extensionsPanel.add(subjectsubjectLabel);
    subjectField = new LWTextField(text);
    subjectField.setEditable(false);
    GridBagConstraints c_subjectString = new GridBagConstraints();
    c_subjectString.weightx = 1.0;
    c_subjectString.gridwidth = GridBagConstraints.REMAINDER;
    c_subjectString.fill = GridBagConstraints.HORIZONTAL;
    c_subjectString.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(subjectField,
                                                                c_subjectString);
    extensionsPanel.add(subjectField);
    subjectsubjectLabel.setLabelFor(subjectField);

    message = messages2.getMessage("1057", false);
    validityLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_validityLabel = new GridBagConstraints();
    c_validityLabel.anchor = GridBagConstraints.NORTHEAST;
    c_validityLabel.fill = GridBagConstraints.HORIZONTAL;
    c_validityLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(validityLabel,
                                                                c_validityLabel);

    extensionsPanel.add(validityLabel);
    validityField = new LWTextField(text);
    validityField.setEditable(false);
    GridBagConstraints c_validityString = new GridBagConstraints();
    c_validityString.weightx = 1.0;
    c_validityString.anchor = GridBagConstraints.NORTHEAST;
    c_validityString.fill = GridBagConstraints.HORIZONTAL;
    c_validityString.gridwidth = GridBagConstraints.REMAINDER;
    c_validityString.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(validityField,
                                                                c_validityString);
    extensionsPanel.add(validityField);
    validityLabel.setLabelFor(validityField);

    message = messages2.getMessage("1058", false);
    issuerLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_issuerLabel = new GridBagConstraints();
    c_issuerLabel.anchor = GridBagConstraints.NORTHEAST;
    c_issuerLabel.fill = GridBagConstraints.HORIZONTAL;
    c_issuerLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(issuerLabel,
                                                                c_issuerLabel);

    extensionsPanel.add(issuerLabel);
    issuerField = new LWTextField(text);
    issuerField.setEditable(false);
    GridBagConstraints c_issuerString = new GridBagConstraints();
    c_issuerString.weightx = 1.0;
    c_issuerString.anchor = GridBagConstraints.NORTHEAST;
    c_issuerString.fill = GridBagConstraints.HORIZONTAL;
    c_issuerString.gridwidth = GridBagConstraints.REMAINDER;
    c_issuerString.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(issuerField,
                                                                c_issuerString);
    extensionsPanel.add(issuerField);
    issuerLabel.setLabelFor(issuerField);

    message = messages2.getMessage("1046", false);
    keyUsageLabel =
        new LWLabel(message, 1);
    GridBagConstraints c_keyUsageLabel = new GridBagConstraints();
    c_keyUsageLabel.anchor = GridBagConstraints.NORTHEAST;
    c_keyUsageLabel.fill = GridBagConstraints.HORIZONTAL;
    c_keyUsageLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(keyUsageLabel,
                                                                c_keyUsageLabel);
    extensionsPanel.add(keyUsageLabel);
    serialField = new LWTextField(text);
    serialField.setEditable(false);
    GridBagConstraints c_serialString = new GridBagConstraints();
    c_serialString.weightx = 1.0;
    c_serialString.anchor = GridBagConstraints.NORTHEAST;
    c_serialString.fill = GridBagConstraints.HORIZONTAL;
    c_serialString.gridwidth = GridBagConstraints.REMAINDER;
    c_serialString.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(serialField,
                                                                c_serialString);
    extensionsPanel.add(serialField);
    keyUsageLabel.setLabelFor(serialField);

    message = messages2.getMessage("1069", false);
    expiryLabel2 = new LWLabel(message, 1);
    GridBagConstraints c_expiryLabel = new GridBagConstraints();
    c_expiryLabel.anchor = GridBagConstraints.NORTHEAST;
    c_expiryLabel.fill = GridBagConstraints.HORIZONTAL;
    c_expiryLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(expiryLabel2,
                                                                c_expiryLabel);

    extensionsPanel.add(expiryLabel2);
    expiryField = new LWTextField(text);
    expiryField.setEditable(false);
    GridBagConstraints c_expiryString = new GridBagConstraints();
    c_expiryString.weightx = 1.0;
    c_expiryString.anchor = GridBagConstraints.NORTHEAST;
    c_expiryString.fill = GridBagConstraints.HORIZONTAL;
    c_expiryString.gridwidth = GridBagConstraints.REMAINDER;
    c_expiryString.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(expiryField,
                                                                c_expiryString);
    extensionsPanel.add(expiryField);
    expiryLabel2.setLabelFor(expiryField);

    message = messages2.getMessage("1104", false);
    usageLabel = new LWLabel(message, 1);
    GridBagConstraints c_usageLabel = new GridBagConstraints();
    c_usageLabel.anchor = GridBagConstraints.NORTHEAST;
    c_usageLabel.fill = GridBagConstraints.HORIZONTAL;
    // Only the usage row has a bottom inset of 5, which sets it apart from the two fingerprint
    // rows below.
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
    nameLabel2 =
        new LWLabel(message, 1);
    GridBagConstraints c_nameLabel = new GridBagConstraints();
    c_nameLabel.anchor = GridBagConstraints.NORTHEAST;
    c_nameLabel.fill = GridBagConstraints.HORIZONTAL;
    c_nameLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(nameLabel2,
                                                                c_nameLabel);
    extensionsPanel.add(nameLabel2);
    keyUsageField = new LWTextField();
    keyUsageField.setEditable(false);
    GridBagConstraints c_keyUsageField = new GridBagConstraints();
    c_keyUsageField.weightx = 1.0;
    c_keyUsageField.anchor = GridBagConstraints.NORTHEAST;
    c_keyUsageField.fill = GridBagConstraints.HORIZONTAL;
    c_keyUsageField.gridwidth = GridBagConstraints.REMAINDER;
    c_keyUsageField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(keyUsageField,
                                                                c_keyUsageField);
    extensionsPanel.add(keyUsageField);
    nameLabel2.setLabelFor(keyUsageField);  
    message = messages2.getMessage("1103", false);
    extensionsLabel =  new LWLabel(message, 1);
    GridBagConstraints c_extensionsLabel = new GridBagConstraints();
    c_extensionsLabel.anchor = GridBagConstraints.NORTHEAST;
    c_extensionsLabel.fill = GridBagConstraints.HORIZONTAL;
    c_extensionsLabel.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(extensionsLabel,
                                                                c_extensionsLabel);
    extensionsPanel.add(extensionsLabel);
    extensionsField = new LWTextField();
    extensionsField.setEditable(false);
    GridBagConstraints c_extensionsField = new GridBagConstraints();
    c_extensionsField.weightx = 1.0;
    c_extensionsField.anchor = GridBagConstraints.NORTHEAST;
    c_extensionsField.fill = GridBagConstraints.HORIZONTAL;
    c_extensionsField.gridwidth = GridBagConstraints.REMAINDER;
    c_extensionsField.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)extensionsPanel.getLayout()).setConstraints(extensionsField,
                                                                c_extensionsField);
    extensionsPanel.add(extensionsField);
    extensionsLabel.setLabelFor(extensionsField);  
    return extensionsPanel;
  }

  /**
   * Lays out two rows. The content panel spans the full width at its preferred height, with an
   * empty panel beneath it.
   */
  protected void onCreatePage() {
    this.setLayout(new GridBagLayout());

    EwtContainer contentNorthPanel = buildContent();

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

    // This empty panel is the only child with vertical weight, so it takes all spare height and
    // keeps the content at the top. With every weighty at 0, GridBagLayout would centre the
    // content vertically.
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
