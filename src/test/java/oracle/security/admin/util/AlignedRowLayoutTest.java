package oracle.security.admin.util;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import org.junit.Test;

/**
 * The button row of every dialog is laid out by this layout.
 */
public class AlignedRowLayoutTest
{
  private static Component button(int width, int height)
  {
    Component c = new Component() { };
    c.setPreferredSize(new Dimension(width, height));
    return c;
  }

  @Test
  public void givesEachButtonTheWidestWidthAndPutsTheRowAtTheRight()
  {
    Container row = new Container();
    row.setLayout(new AlignedRowLayout(AlignedRowLayout.ALIGN_RIGHT, AlignedRowLayout.ALIGN_CENTER));
    Component ok = button(60, 20);
    Component cancel = button(80, 24);
    row.add(ok);
    row.add(cancel);
    row.setSize(400, 40);
    row.doLayout();

    assertEquals(80, ok.getWidth());
    assertEquals(80, cancel.getWidth());
    assertEquals(24, ok.getHeight());
    // half a gap (5) is left after the last button, and the gap between them is 10
    assertEquals(395, cancel.getX() + cancel.getWidth());
    assertEquals(ok.getX() + 80 + 10, cancel.getX());
  }
}
