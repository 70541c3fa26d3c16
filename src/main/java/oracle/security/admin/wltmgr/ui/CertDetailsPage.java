/*
 * Read-only page that shows one certificate request from the wallet client. onCreatePage lays out
 * an icon, labelled subject, key size and key type fields, and a scrollable monospaced text area.
 * initializePage then looks up the entry at certIndex and copies its values into those fields. The
 * fields are created only in buildContent, so onCreatePage must run before initializePage or
 * fillDetails.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.security.admin.wltmgr.owmo.IdentityInfo;
import oracle.security.admin.wltmgr.owmo.OwmoWalletClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CertDetailsPage extends WalletPropertyPage {
  /**
   * Position of the entry passed to getCertRequestInfo; it is set once, in the constructor.
   */
  private int certIndex;
  private LWTextField subjectField;
  private LWTextField keyTypeField;
  private LWLabel detailsLabel;
  private LWTextArea detailsArea;
  /**
   * Scratch holder for each localized label text while buildContent runs; afterwards it keeps the
   * last one, the details label text.
   */
  protected String title;
  private ScrollBox  detailsScroll;
  private LWLabel headerLabel;
  private LWTextField keySizeField;
  /**
   * One bundle shared by every instance of the class.
   */
  protected static MessageBundle messages5 = new MessageBundle("Owm");
  private LWLabel keySizeLabel;
  private LWLabel keyTypeLabel;
  private OwmoWalletClient walletManager;

  /**
   * Writes into fields that buildContent creates, so it fails before that has run. The key size
   * goes through String.valueOf, so a size of 1024 shows as 1024. The text area receives the
   * identity's name.
   */
  protected void fillDetails(IdentityInfo certInfo) {
    subjectField.setText(certInfo.getIdentity());
    keySizeField.setText(String.valueOf(certInfo.getKeySize()));
    keyTypeField.setText(certInfo.getKeyType());
    detailsArea.setText(certInfo.getName());

  }

  /**
   * In this GridBagLayout, GridBagConstraints.REMAINDER ends a row, so the rows are: icon; subject
   * label and field; key size label and field; key type label and field; details label; details
   * scroll box. Only the scroll box has a vertical weight, so it takes all extra height, and the
   * three fields and the box share the horizontal stretch.
   */
  protected EwtContainer buildContent() {
    EwtContainer ctrl = new EwtContainer();
    GridBagConstraints gc;

    // Big friendly icon...
    ctrl.setLayout(new GridBagLayout());
    Image img = loadImage("1033");
    ImageCanvas canvas = new ImageCanvas(img);

    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.NONE;
    gc.insets = new Insets(10, 20, 0, 5);
    // Internal padding makes the icon's cell larger than the image's own size.
    gc.ipadx = 22;
    gc.ipady = 22;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)ctrl.getLayout()).setConstraints(canvas, gc);
    ctrl.add(canvas);

    title = messages5.getMessage("1091", false);
    LWLabel label = new LWLabel(title, 1);
    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.NONE;
    gc.insets = new Insets(0, 20, 5, 5);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(label, gc);
    ctrl.add(label);

    subjectField = new LWTextField();
    subjectField.setEditable(false);

    gc = new GridBagConstraints();
    gc.weightx = 1.0;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.insets = new Insets(5, 20, 5, 20);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(subjectField, gc);
    ctrl.add(subjectField);
    label.setLabelFor(subjectField);

    title = messages5.getMessage("1046", false);
    keySizeLabel = new LWLabel(title, 1);
    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.NONE;
    gc.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(keySizeLabel, gc);
    ctrl.add(keySizeLabel);

    // The key size and type fields show this text until fillDetails runs; the subject field starts
    // empty.
    String defaultString = messages5.getMessage("1013", false);
    keySizeField = new LWTextField(defaultString);
    keySizeField.setEditable(false);

    gc = new GridBagConstraints();
    gc.weightx = 1.0;
    gc.anchor = GridBagConstraints.NORTHEAST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.insets = new Insets(5, 20, 0, 20);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(keySizeField, gc);
    ctrl.add(keySizeField);
    keySizeLabel.setLabelFor(keySizeField);

    title = messages5.getMessage("1069", false);
    keyTypeLabel = new LWLabel(title, 1);

    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.NONE;
    gc.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(keyTypeLabel, gc);
    ctrl.add(keyTypeLabel);

    keyTypeField = new LWTextField(defaultString);
    keyTypeField.setEditable(false);

    gc = new GridBagConstraints();
    gc.weightx = 1.0;
    gc.anchor = GridBagConstraints.NORTHEAST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.insets = new Insets(5, 20, 0, 20);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(keyTypeField, gc);
    ctrl.add(keyTypeField);
    keyTypeLabel.setLabelFor(keyTypeField);

    title = messages5.getMessage("1092", false);
    detailsLabel = new LWLabel(title, 1);

    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.NONE;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.insets = new Insets(15, 20, 5, 15);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(detailsLabel, gc);
    ctrl.add(detailsLabel);

    detailsArea = new LWTextArea();
    detailsArea.setEditable(false);
    // With a fixed-width font every character takes the same width, so text laid out in columns
    // stays aligned.
    Font font = new Font("Monospaced", Font.PLAIN, 12);
    detailsArea.setFont(font);
    // The area is wrapped in a scroll box, and the box, not the area, is what goes into the
    // layout.
    detailsScroll = new ScrollBox(detailsArea, 0, 0);
    gc = new GridBagConstraints();
    gc.weightx = 1.0;
    gc.weighty = 1.0;
    gc.anchor = GridBagConstraints.NORTHEAST;
    gc.fill = GridBagConstraints.BOTH;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.insets = new Insets(5, 20, 15, 15);
    ((GridBagLayout)ctrl.getLayout()).setConstraints(detailsScroll, gc);
    ctrl.add(detailsScroll);
    // The label is tied to the inner text area rather than to its scroll box.
    detailsLabel.setLabelFor(detailsArea);
    return ctrl;
  }

  /**
   * Places the whole built content in a single cell of this page that grows in both directions,
   * inside a 5-pixel margin.
   */
  protected void onCreatePage() {

    Container ctrl = this;
    ctrl.setLayout(new GridBagLayout());

    EwtContainer content = buildContent();

    GridBagConstraints gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.BOTH;
    gc.weightx = 1.0;
    gc.weighty = 1.0;
    gc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(content, gc);
    ctrl.add(content);
  }

  public CertDetailsPage(OwmoWalletClient walletMgr, String title, int certIndex) {
    super(title);
    this.certIndex = certIndex;
    this.walletManager = walletMgr;
    // setPackage acts on the static bundle, so each construction changes the lookup for every
    // instance.
    messages5.setPackage("oracle.security.resources");
  }

  /**
   * If the client returns null or anything other than an IdentityInfo, nothing is filled: the key
   * fields keep their default text and the subject stays empty.
   */
  protected void initializePage() {
    Object act = null;
    act = walletManager.getCertRequestInfo( certIndex );
    if (act != null && act instanceof IdentityInfo) {
      fillDetails((IdentityInfo)act);
    }
  }

  /**
   * Only direct children are updated here. After onCreatePage that is the single content
   * container, and its nested fields change only if that container passes the flag on.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).setEnabled(enabled);
  }
}
