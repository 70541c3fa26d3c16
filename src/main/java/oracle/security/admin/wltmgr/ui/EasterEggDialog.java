/*
 * Builds a small about dialog in stages. createBody sizes the dialog, fills a MessageHolder with
 * credit lines and prepares a ScrollingTextCanvas over them, but returns an empty content panel.
 * windowOpened then builds the button panel, gives the content panel its GridBagLayout and adds
 * the buttons. keyPressed steps a counter through the key sequence and, on the last key, swaps the
 * button panel for the canvas and starts it. These steps share the panels, credits and canvas
 * through fields, so the swap relies on windowOpened having run first.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.LocalizedImageLoader;
import oracle.security.admin.util.ScrollingTextCanvas;

/**
 * Dialog that, after the key sequence Ctrl, '+', 1, 2, 3, replaces its
 * button panel with a scrolling credits display.
 */
public class EasterEggDialog extends OwmBaseDialog {


    /**
     * Progress through the key sequence: 0 means nothing matched, 1 to 4 count the correct keys so
     * far, and 5 means the credits are shown.
     */
    private int state;
    /**
     * Set by windowOpened; keyPressed removes this exact instance from contentPanel, so it must
     * stay the one that was added.
     */
    private EwtContainer buttonPanel;

    /**
     * Returned by createBody; it holds the button panel first and the scrolling credits after the
     * sequence.
     */
    private EwtContainer contentPanel;


    private LocalizedImageLoader resources =
            new LocalizedImageLoader("Owm");


    /**
     * Each call appends one entry to each of the three vectors, so index i of lines, styles and
     * colors always describes the same line.
     */
    private void addMessage(String msg, String style, Color color) {
        // Messages added before createBody creates the holder are printed as a notice and dropped.
        if (credits == null) {
            System.out.println("msgholder is null");
            return;
        }
        credits.lines.addElement(msg);
        credits.styles.addElement(style);

        // This gets the color of respective lines, as elements in
        // colors array.
        credits.colors.addElement(color);
    }



    /**
     * Fixes the dialog at 310 by 180 and prepares the credits. The returned panel is still empty
     * and has no layout set here; windowOpened adds its layout and contents.
     */
    protected EwtContainer createBody() {

        setSize(310, 180);

        contentPanel = new EwtContainer();

     // Must exist before the addMessage calls below, or every line would be dropped.
     credits = new MessageHolder();
    addMessage("Congratulations! You have managed to find", "HEAD",
               Color.pink);
    addMessage("a secret backdoor into security - NOT !!", "HEAD",
               Color.pink);
    // An empty string still takes its own slot in all three vectors, which keeps them aligned.
    addMessage("", "TEXT", Color.cyan);
    addMessage("All you HAVE got is a useless little egg. ", "TEXT",
               Color.cyan);
    addMessage("Now, if you are lucky enough to find the ", "TEXT",
               Color.cyan);
    addMessage("OTHER egg, maybe you'll be more thrilled.", "TEXT",
               Color.cyan);
    addMessage("", "TEXT", Color.cyan);
    addMessage("Meanwhile, from the makers of OWM2.0,", "TEXT",
               Color.orange);
    addMessage("here is wishing you good PKI 'Mojo'.", "TEXT",
               Color.orange);
    addMessage("", "TEXT", Color.cyan);
    addMessage("OWM 2.0", "HEAD", Color.magenta);
    addMessage("Design & Development:", "HEAD", Color.yellow);
    addMessage("    Pat \"The Planner\" Example", "TEXT", Color.cyan);
    addMessage("    Sam \"Blue Jay\" Sample", "TEXT", Color.cyan);
    addMessage("", "TEXT", Color.cyan);
    addMessage("Documentation:", "HEAD", Color.yellow);
    addMessage("    Lee \"Mr. Ink\" Placeholder", "TEXT", Color.cyan);
    addMessage("Testing:", "HEAD", Color.yellow);
    addMessage("    Robin \"Bug Hunter\" Tester", "TEXT",
               Color.cyan);
    addMessage("OWM 3.0", "HEAD", Color.magenta);
    addMessage("Fixing 2.0 \"features\" for 3.0:", "HEAD", Color.orange);
    addMessage("    Jordan \"Patch\" Doe", "TEXT", Color.cyan);


        // We are going to start off with a scrolling text window
        eggView = new ScrollingTextCanvas(credits.lines,
                                 credits.styles,
                                 credits.colors, new Font("Arial",
                java.awt.Font.PLAIN, 12),
                                 new Font("Helvetica",
                java.awt.Font.PLAIN, 14),
                                 Color.green, Color.black);


        return contentPanel;
    }

    /** Adds the passed component to the content panel. */
    void addToContent(Component c) {
        // REMAINDER puts each added component on its own row. Fill BOTH with both weights at 1
        // lets it take all free space.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) contentPanel.getLayout()).setConstraints(c, gbc);
        contentPanel.add(c);
    }

    /**
     * Builds a two-row panel: a wrapping label that fills its row, and below it the Close button
     * at its preferred size.
     */
    protected EwtContainer createButtonPanel() {
        // Takes out of the dialog the inherited panel that createButtons hands to the base class;
        // the panel built here goes into contentPanel instead.
        remove(panel);

        // The bottom panel with buttons.
        EwtContainer buttonPanel = new EwtContainer();

        // Message "1582" is also shown as the status text by windowActivated.
        labelText =
                messages.getMessage("1582", false);
        LWComponent aboutLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                 labelText);
        aboutLabel.setAlignment(3);

        // Close button.
        labelText =
                messages.getMessage("1001", false);
          okButton = new PushButton(labelText);

        // Marking the single button both leftmost and rightmost makes it both ends of its own
        // group.
        okButton.setLeftmost(true);
        okButton.setRightmost(true);
        okButton.setDefault(true);
        // Clicks go to this dialog's actionPerformed.
        okButton.addActionListener(this);
        
        buttonPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);

        ((GridBagLayout) buttonPanel.getLayout()).setConstraints(aboutLabel,
                                                                 gbc);
        buttonPanel.add(aboutLabel);

        // Wrapping the button in a BorderLayout panel placed with fill NONE keeps it at its
        // preferred size on its row, while the label above stretches.
        EwtContainer inner = new EwtContainer();
        inner.setLayout(new BorderLayout());
        inner.add(okButton, BorderLayout.CENTER);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) buttonPanel.getLayout()).setConstraints(inner, gbc);
        buttonPanel.add(inner);

        return buttonPanel;
    }

    /**
     * Each key must be exactly the one the current state expects; any other key sends the state
     * back to 0. For example, Ctrl, '+', 1, 2, 3 goes 1, 2, 3, 4, 5, while Ctrl, '+', 1, 3 drops
     * to 0 at the 3.
     */
    public void keyPressed(KeyEvent ke) {
        if (state == 0 && ke.getKeyCode() == KeyEvent.VK_CONTROL) {
            state = 1;
            return;
        }

        // This step checks the typed character, not the key code as the other steps do.
        if (state == 1 && ke.getKeyChar() == '+') {
            state = 2;
            return;
        }

        if (state == 2 && ke.getKeyCode() == KeyEvent.VK_1) {
            state = 3;
            return;
        }

        if (state == 3 && ke.getKeyCode() == KeyEvent.VK_2) {
            state = 4;
            return;
        }

        if (state == 4 && ke.getKeyCode() == KeyEvent.VK_3) {
            // State becomes 5 before the swap, so it stays 5 even if an exception is swallowed
            // below; the next key press resets it to 0.
            try {
                state = 5;

                contentPanel.remove(buttonPanel);
                // Put the scrolling text in place of the button panel
                addToContent(eggView);
                // Revalidation is needed so the grid lays out the canvas that replaced the
                // buttons.
                contentPanel.validate();
                // Start the animation
                eggView.start();
                return;
            } catch (Exception e) {
                return;
            }
        }
        
        // We will rig this code so that the user HAS to follow the exact
        // order of key presses specified.
        state = 0;
    }

    /**
     * Each time the window becomes active, the status text is set and focus moves to the Close
     * button.
     */
    public void windowActivated(WindowEvent e) {
        setStatus(messages.getMessage("1582", false));
        okButton.requestFocus();
    }

    /**
     * The layout must be set before addToContent, which casts it to GridBagLayout.
     */
    public void windowOpened(WindowEvent e) {
        buttonPanel = createButtonPanel();

        contentPanel.setLayout(new GridBagLayout());
        addToContent(buttonPanel);
        validate();
    }

    public EasterEggDialog(BufferedFrame owner, String title) {
        super(owner, title);
    }

    /**
     * Filled by createBody and read by the canvas.
     */
    private MessageHolder credits;
    /**
     * Built in createBody and added to the dialog only when the key sequence completes.
     */
    private ScrollingTextCanvas eggView;

    /**
     * Hands the inherited panel back to the base dialog; createButtonPanel later removes that same
     * panel from the dialog.
     */
    protected EwtContainer createButtons() {
        return panel;
    }

}
