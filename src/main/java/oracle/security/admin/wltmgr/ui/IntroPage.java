/*
 * Builds a fixed page: onCreatePage lays out an image on its own row and, below it, a word-wrapped
 * text label read from the message bundle. initializePage does nothing, so the content stays as
 * first built.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class IntroPage extends WalletPropertyPage
{
  private MultiLineLabel label;
  protected String message;
  public IntroPage(String s)
  {
    super(s);
    // The package is set on the static bundle shared by all instances, so each construction sets
    // it again for every IntroPage.
    messages3.setPackage("oracle.security.resources");
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    Image image = loadImage("1031");
    ImageCanvas imagecanvas = new ImageCanvas(image);
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints.fill = GridBagConstraints.NONE;
    gridbagconstraints.insets = new Insets(0, 20, 0, 5);
    // REMAINDER gives the image a row of its own above the text.
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)getLayout()).setConstraints(imagecanvas, gridbagconstraints);
    add(imagecanvas);
    // The loaded text is kept in the protected message field, which subclasses can read, as well
    // as being shown by the label.
    message = messages3.getMessage("1086", false);
    label = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
    GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
    gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
    // fill BOTH with full weights lets the label take all spare space, so the text rewraps as
    // the page resizes.
    gridbagconstraints1.fill = GridBagConstraints.BOTH;
    gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints1.weightx = 1.0D;
    gridbagconstraints1.weighty = 1.0D;
    // The left inset of 20 matches the image's, so the image and the text start at the same left
    // edge.
    gridbagconstraints1.insets = new Insets(5, 20, 15, 15);
    ((GridBagLayout)getLayout()).setConstraints(label, gridbagconstraints1);
    add(label);
  }

  protected void initializePage()
  {
  }

  /**
   * Shared by all instances and created when the class loads, before any constructor sets its
   * package.
   */
  protected static MessageBundle messages3 = new MessageBundle("Owm");

}
