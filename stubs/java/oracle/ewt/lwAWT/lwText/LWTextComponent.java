// Stand-in for the UI toolkit's text component: a lightweight wrapper of a Swing text component that reports every change as a TextEvent from itself.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextComponent extends LWComponent
{
  final JTextComponent text;

  LWTextComponent(JTextComponent text)
  {
    this.text = text;
    setLayout(new BorderLayout());
    add(text);
    text.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        changed();
      }

      public void removeUpdate(DocumentEvent e)
      {
        changed();
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
  }

  private void changed()
  {
    processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  public String getText()
  {
    return text.getText();
  }

  /** null clears the text. */
  public void setText(String s)
  {
    text.setText(s == null ? "" : s);
  }

  public void setEditable(boolean editable)
  {
    text.setEditable(editable);
  }

  public void addTextListener(TextListener l)
  {
    listenerList.add(TextListener.class, l);
  }

  /** Text events go to the text listeners. */
  protected void processEvent(AWTEvent e)
  {
    if (e instanceof TextEvent) {
      for (TextListener l : listenerList.getListeners(TextListener.class))
        l.textValueChanged((TextEvent) e);
    } else {
      super.processEvent(e);
    }
  }

  public void requestFocus()
  {
    text.requestFocus();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    text.setEnabled(enabled);
  }

  // The Swing look sets these while the panel is built, before text exists.
  public void setFont(Font font)
  {
    super.setFont(font);
    if (text != null)
      text.setFont(font);
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    if (text != null)
      text.setForeground(color);
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
    if (text != null)
      text.setBackground(color);
  }
}
