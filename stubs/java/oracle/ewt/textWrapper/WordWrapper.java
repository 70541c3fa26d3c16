// Stand-in for the UI toolkit's word wrapper: breaks text into lines that fit a width, at spaces and newlines.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.Vector;

public class WordWrapper
{
  private static final WordWrapper wrapper = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return wrapper;
  }

  /** The lines of text no wider than width; a word wider than width gets a line of its own. */
  public String[] wrap(String text, FontMetrics metrics, int width)
  {
    Vector lines = new Vector();
    String[] paragraphs = text.split("\n", -1);
    for (int p = 0; p < paragraphs.length; p++) {
      String line = null;
      String[] words = paragraphs[p].split(" ");
      for (int i = 0; i < words.length; i++) {
        String next = line == null ? words[i] : line + " " + words[i];
        if (line != null && metrics.stringWidth(next) > width) {
          lines.addElement(line);
          next = words[i];
        }
        line = next;
      }
      lines.addElement(line);
    }
    String[] result = new String[lines.size()];
    lines.copyInto(result);
    return result;
  }
}
