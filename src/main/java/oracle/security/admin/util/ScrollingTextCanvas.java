/*
 * Scrolls a block of centred text lines upward through the canvas, like credits. start records the
 * current size, renders every line once into an offscreen image, and launches a thread that moves
 * the image up one pixel every 60 ms and repaints. update just draws that image at the current
 * offset. Pressing the mouse on the canvas pauses the scroll and releasing it resumes. start must
 * run once the canvas has its final size, because the image width and the wrap point are fixed at
 * that moment.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class ScrollingTextCanvas
	extends Canvas
	implements Runnable, MouseListener
{
	/**
	 * lines, lineTypes and lineColors are parallel: entry i of each describes the same line. A
	 * type equal to HEADING_TYPE selects the heading font, and anything else selects the body
	 * font.
	 */
	private Vector lines;
	private Vector lineTypes;
	private Vector lineColors;
	private Font bodyFont;
	private Font headingFont;
	private boolean started;
	private Dimension size;
	private int textWidth = 0;
	private Image textImage;
	private volatile Thread scroller;
	private boolean scrolling;
	private Color background;
	private Color foreground;
	private int textHeight = 0;
	private int scrollY = 0;
	static String waitMessage = new String("Please wait...");
	private int counter = 0;

	public static final String HEADING_TYPE = "HEAD";
	public static final String TEXT_TYPE = "TEXT";

	public void mouseReleased(MouseEvent event)
	{
		if (event.getSource() instanceof ScrollingTextCanvas) {
			startScrolling();
		}
	}

	public void run()
	{
		try {
			// Runs until stopThread clears scroller or a new start() replaces it.
			while (scroller == Thread.currentThread()) {
				Thread.sleep(60);
				if (scrolling) {
					scrollY--;
					// Once the bottom of the image passes the top edge, it restarts below the
					// canvas. With a height of 200 and text 70 tall, that takes 271 steps, about
					// 16 seconds.
					if (scrollY < -textHeight) {
						scrollY = size.height;
					}
					this.repaint();
				}
			}
		}
		catch (InterruptedException ie) {
		}
		catch (Exception e) {
		}
	}

	public void mouseExited(MouseEvent event)
	{
	}

	/**
	 * Clearing started lets a later start() render the text again and launch a fresh thread.
	 */
	public synchronized void reset()
	{
		started = false;
		scrolling = false;
	}

	private Image renderText()
	{
		Image image = null;
		Graphics g = null;
		int x = 0;
		int y = 0;

		try {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			FontMetrics bodyFontMetrics = toolkit.getFontMetrics(this.bodyFont);
			FontMetrics headingFontMetrics = toolkit.getFontMetrics(this.headingFont);
			int lineHeight = bodyFontMetrics.getHeight();
			int headingHeight = headingFontMetrics.getHeight();
			this.textWidth = this.size.width;
			this.textHeight = 0;

			// Example: with heading height 20 and body height 15, one heading and two body lines
			// give 20+15+15 plus the trailing 20, so 70 in all, and the baselines fall at 20, 35
			// and 50.
			for (int i = 0; i < this.lines.size(); ++i) {
				this.textHeight += (this.lineTypes.elementAt(i).equals(HEADING_TYPE))
									? headingHeight : lineHeight;
			}

			// one extra heading height below the last line
			this.textHeight += headingHeight;

			image = createImage(this.textWidth, this.textHeight);
			g = image.getGraphics();
			g.setColor(this.background);
			g.fillRect(0, 0, this.textWidth, this.textHeight);

			for (int i = 0; i < this.lines.size(); ++i) {
				boolean isHeading = this.lineTypes.elementAt(i).equals(HEADING_TYPE);
				g.setFont((isHeading) ? this.headingFont : this.bodyFont);
				g.setColor((Color)this.lineColors.elementAt(i));
				String line = (String)this.lines.elementAt(i);
				FontMetrics fontMetrics = (isHeading)
										   ? headingFontMetrics : bodyFontMetrics;
				// Each line is centred on its own measured width, so a line wider than the canvas
				// gets a negative x.
				x = (this.textWidth - fontMetrics.stringWidth(line))/2;
				y += (isHeading) ? headingHeight : lineHeight;
				g.drawString(line, x, y);
			}
		}

		catch (Exception e) {
			// Any failure, such as createImage giving no image before the canvas is displayable,
			// is printed and null is returned. update then keeps showing the wait message.
			e.printStackTrace();
		}

		return image;
	}

	public void stopThread()
	{
		scroller = null;
	}

	public synchronized void startScrolling()
	{
		scrolling = true;
	}

	public void mouseClicked(MouseEvent event)
	{
	}

	public ScrollingTextCanvas(Vector lines,
							   Vector lineTypes,
							   Vector lineColors,
							   Font bodyFont, Font headingFont,
							   Color foreground, Color background)
	{
		this.lines = lines;
		this.lineTypes = lineTypes;
		this.lineColors = lineColors;
		this.bodyFont = bodyFont;
		this.headingFont = headingFont;
		this.foreground = foreground;
		this.background = background;
		this.textImage = null;
		this.scrolling = true;
		this.started = false;
		addMouseListener(this);
		setBackground(this.background);
	}

	public void mouseEntered(MouseEvent event)
	{
	}

	public void update(Graphics g)
	{
		if (this.textImage == null) {
			g.setFont(this.bodyFont);
			g.setColor(Color.green);
			g.drawString(waitMessage, 10, 20);
		}
		else {
			g.drawImage(this.textImage, 0, this.scrollY, this);
		}
	}

	public void start()
	{
		if (started == false) {
			started = true;
			this.size = this.getSize();
			this.scrollY = size.height;
			this.textImage = renderText();
			this.scroller = new Thread(this);
			scroller.start();
		}
	}

	public void mousePressed(MouseEvent event)
	{
		if (event.getSource() instanceof ScrollingTextCanvas) {
			reset();
		}
	}
}
