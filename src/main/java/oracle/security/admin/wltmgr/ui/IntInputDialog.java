/*
 * Builds a dialog body on a two-row grid: a prompt label followed by a text field that fills the
 * rest of the first row, then a hint label followed by a result label on the second row. Callers
 * read the typed text with getInput, push a number into the result label with setResult, and read
 * it back with getIntValue. The value getIntValue returns is whatever setResult last stored, not
 * what the user typed.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class IntInputDialog extends OwmBaseDialog
{
  /**
   * Starts with empty text and changes only through setResult, which writes a decimal string.
   */
  private LWLabel resultLabel;
  private LWLabel promptLabel;
  private LWTextField inputField;
  /**
   * Holds each localized string just before it becomes a label; the next lookup overwrites it.
   */
  protected String message;
  private LWLabel hintLabel;

  public IntInputDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
  }
  
  /**
   * Parses the result label. Before any setResult call the label is empty, so Integer.parseInt
   * throws NumberFormatException; after setResult(42) this returns 42.
   */
  public int getIntValue()
  {
    return Integer.parseInt(resultLabel.getText());
  }
  
  protected EwtContainer createBody()
  {
    setSize(450, 130);
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    
    GridBagConstraints constraints;

    // Add the first Label...    
    message = messages.getMessage("1082", false);
    promptLabel = new LWLabel(message, 1);
    constraints = new GridBagConstraints();
    // gridx 0 puts this label in the first column, so the text field added after it takes the rest
    // of the row.
    constraints.gridx     = 0;         
    constraints.weightx   = 0.0;   
    constraints.anchor    = GridBagConstraints.CENTER;      
    constraints.fill      = GridBagConstraints.HORIZONTAL;  
    constraints.insets    = new Insets(5, 20, 5, 5);
    ((GridBagLayout) container.getLayout()).setConstraints(promptLabel, constraints);
    container.add(promptLabel);
        
    // Add the text field...   
    inputField = new LWTextField();
    constraints = new GridBagConstraints();
    constraints.weightx   = 1.0;   
    constraints.anchor    = GridBagConstraints.CENTER;  
    constraints.fill      = GridBagConstraints.HORIZONTAL; 
    // REMAINDER closes the first row, so the hint label added next starts a new row at gridx 0.
    constraints.gridwidth = GridBagConstraints.REMAINDER;  
    constraints.insets    = new Insets(5, 5, 5, 20);
    ((GridBagLayout) container.getLayout()).setConstraints(inputField, constraints);
    container.add(inputField);
    promptLabel.setLabelFor(inputField);
    
    // Set the descriptive region...
    message = messages.getMessage("1083", false);
    hintLabel = new LWLabel(message, 1);
    constraints           = new GridBagConstraints();
    constraints.gridx     = 0;         
    constraints.weightx   = 0.0;   
    constraints.anchor    = GridBagConstraints.NORTHWEST;      
    constraints.fill      = GridBagConstraints.HORIZONTAL;  
    constraints.insets    = new Insets(5, 20, 5, 5);
    ((GridBagLayout) container.getLayout()).setConstraints(hintLabel, constraints);
    container.add(hintLabel);
    
    // Now the result ..
    resultLabel = new LWLabel("", 1);
    constraints           = new GridBagConstraints();
    constraints.anchor    = GridBagConstraints.NORTHWEST;      
    constraints.fill      = GridBagConstraints.NONE;  
    constraints.insets    = new Insets(5, 5, 5, 5);
    ((GridBagLayout) container.getLayout()).setConstraints(resultLabel, constraints);
    container.add(resultLabel);
    hintLabel.setLabelFor(resultLabel);
    
    return container;
  }

  /**
   * Runs on every activation, so focus goes back to the input field whenever the dialog returns to
   * the front.
   */
  public void windowActivated(WindowEvent e) 
  {
    inputField.requestFocus();
  }
  
  /**
   * Returns the text of the input field
   */
  public String getInput()
  {
    // Leading and trailing blanks are dropped, so "  7 " comes back as "7"; setInput stores its
    // value without trimming.
    return inputField.getText().trim();
  }
  
  /**
   * Method to programatically set the field
   */
  public void setInput(String value)
  {
    inputField.setText(value);
  }
  
  /**
   * Set the text of the result label
   */
  public void setResult(int result)
  {
    resultLabel.setText(String.valueOf(result));
  }
}
