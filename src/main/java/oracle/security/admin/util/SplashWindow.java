package oracle.security.admin.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

class SplashWindow extends BufferedWindow
{
	private LWLabel statusLabel;
	SplashImageListener listener;
	private LWLabel footerLabel;
	int height;
	int width = -1;
	private LWTextField statusField;

	protected void processKeyEvent(KeyEvent event)
	{
		super.processKeyEvent(event);
		switch (event.getID())
		{
			case KeyEvent.KEY_TYPED:
				SplashManager.bringToFront();
				break;
		}
	}

	/**
	 * Reads the current size, so it must follow setSize. A 310x314 window on a 1280x1024 screen
	 * goes to 485, 355.
	 */
	public void centerOnScreen()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		setBounds(screenSize.width/2-getSize().width/2,
                  screenSize.height/2-getSize().height/2,
                  getSize().width,
                  getSize().height);
	}

	public void dispose()
	{
		super.dispose();
	}

	public void repaintAll()
	{
		paintImmediate(0, 0, getSize().width, getSize().height);
	}

	protected void processMouseEvent(MouseEvent event)
	{
		super.processMouseEvent(event);
		// Every mouse event raises the window, not only clicks, and a click whose point lies
		// inside it then disposes it.
		SplashManager.bringToFront();
		switch (event.getID())
		{
			case MouseEvent.MOUSE_CLICKED:
				if (this.contains(event.getX(), event.getY())) {
					dispose();
				}
		}
	}

	private void buildLayout(Image banner, Image icon,
							 String title, String status,
							 String copyright)
	{
		this.setLayout(new BorderLayout());

		EwtComponent mainPanel = new EwtComponent();
		mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
		mainPanel.setLayout(new BorderLayout());
		this.add("Center", mainPanel);

		// Each part adds its share to height and width as it is built, so the totals are complete
		// only once buildLayout returns.
		mainPanel.add("North", createHeader(icon, title));
		mainPanel.add("Center", createImagePanel(banner));
		mainPanel.add("South", createFooter(status, copyright));
	}

	private EwtComponent createHeader(Image icon, String title)
	{
		EwtComponent headerPanel = new EwtComponent();
		headerPanel.setBorderPainter(new FixedBorderPainter(0,2,6,6));
		headerPanel.setLayout(new BorderLayout());
		headerPanel.setBackground(Color.black);
		headerPanel.setForeground(Color.black);

		EwtComponent iconPanel = new EwtComponent();
		iconPanel.setBorderPainter(new FixedBorderPainter(0,0,0,0));
		iconPanel.setBackground(Color.black);

		ImageCanvas canvas = new ImageCanvas(icon);
		iconPanel.setLayout(new BorderLayout());
		iconPanel.add("Center", canvas);

		EwtComponent labelPanel = new EwtComponent();
		labelPanel.setBorderPainter(
			new SeparatorBorderPainter(2,true,0));
		labelPanel.setLayout(new BorderLayout());

		LWLabel system = new LWLabel(title, 1);
		system.setForeground(Color.white);
		system.setFont(new Font("sansserif", Font.PLAIN, 18));
		labelPanel.add("Center", system);

		headerPanel.add("North", iconPanel);
		headerPanel.add("Center", labelPanel);

		FontMetrics metrics = getFontMetrics(system.getFont());
		// Image.getHeight returns -1 while the icon is not yet loaded, so it is waited for first.
		AdminWindowsUtil.waitForImage(this, icon);
		// Header height is the icon height plus the title font's line height plus 5. For example,
		// a 32-pixel icon and a 25-pixel line add 62.
		this.height += icon.getHeight(this.listener) + metrics.getHeight() + 5;

		return headerPanel;
	}

	/**
	 * Each update also sets the wait cursor and leaves the field disabled.
	 */
	public void setStatus(String status)
	{
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		this.statusField.setText(status);
		this.statusField.setEnabled(false);
	}

	private EwtComponent createImagePanel(Image banner)
	{
		EwtComponent imagePanel = new EwtComponent();
		imagePanel.setBorderPainter(new FixedBorderPainter(0,0,0,0));
		imagePanel.setBackground(Color.black);

		ImageCanvas canvas = new ImageCanvas(banner);
		canvas.setScalingMode(1);

		// The banner alone sets the height of the middle panel, and its width is the starting
		// width. Like the icon, it is waited for before it is measured.
		AdminWindowsUtil.waitForImage(this, banner);
		this.height += banner.getHeight(this.listener);
		this.width = Math.max(banner.getWidth(this.listener), this.width);

		imagePanel.setLayout(new EqualColumnLayout());
		imagePanel.add(canvas);

		return imagePanel;
	}

	public SplashWindow(Frame frame, Image banner, Image icon,
						String title, String status,
						String copyright)
	{
		super(frame);

		// The listener must exist before buildLayout, because the image size queries pass it as
		// their observer, and it can resize this window if sizes arrive later.
		this.listener = new SplashImageListener(this);
		this.height = -1;

		buildLayout(banner,icon,title,status,copyright);

		// padding around the content
		this.width += 10;
		// Example: starting from -1, a 32 icon, a 25 title line, a 200 banner and footer lines of
		// 15 and 11 give 287, and 314 after this step. A 300-wide banner that is wider than both
		// texts gives a width of 310.
		this.height += 27;

		setSize(this.width, this.height);
		centerOnScreen();

		this.addWindowListener(this.listener);
		// Enabling these events makes processKeyEvent and processMouseEvent run even though no key
		// or mouse listeners are added.
		this.enableEvents(AWTEvent.KEY_EVENT_MASK |
						  AWTEvent.MOUSE_EVENT_MASK);
	}

	private EwtComponent createFooter(String status,
									  String copyright)
	{
		EwtComponent footer = new EwtComponent();
		footer.setBorderPainter(
			new SeparatorBorderPainter(new FixedBorderPainter(4,8,0,8),
				1,true,0));
		footer.setLayout(new GridLayout(2, 1, 0, 0));
		footer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		footer.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

		statusField = new LWTextField(status);
		statusField.setAlignment(3);
		statusField.setBorderPainter(
			new SeparatorBorderPainter(2,true,0));
		statusField.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		statusField.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
		statusField.setFont(new Font("sansserif", Font.PLAIN, 11));
		FontMetrics metrics = getFontMetrics(statusField.getFont());

		// statusLabel only measures the status text at 12 points; the footer shows statusField and
		// footerLabel.
		statusLabel = new LWLabel(status, 3);
		statusLabel.setForeground(Color.white);
		statusLabel.setFont(new Font("sansserif", Font.PLAIN, 12));
		metrics = getFontMetrics(statusLabel.getFont());
		this.height += metrics.getHeight();
		this.width = Math.max(metrics.stringWidth(statusLabel.getText()), this.width);

		footerLabel = new LWLabel(copyright, 3);
		footerLabel.setForeground(Color.lightGray);
		footerLabel.setFont(new Font("sansserif", Font.PLAIN, 9));
		metrics = getFontMetrics(footerLabel.getFont());
		this.height += metrics.getHeight();
		this.width = Math.max(metrics.stringWidth(footerLabel.getText()), this.width);

		footer.add(statusField);
		footer.add(footerLabel);

		return footer;
	}
}
