/*
 * Draws a circle filled with wedges of two alternating colours and animates it on its own thread,
 * which swaps the colours every delay milliseconds and repaints. start launches a thread only
 * while no thread reference is held. stop clears that reference, and the loop then ends after its
 * current sleep.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

class BusyIndicator extends Canvas implements Runnable
{
	int arcAngle;
	volatile Thread animator;
	int arcCount;
	boolean alternate;
	int delay;

	public void start()
	{
		if (animator == null) {
			animator = new Thread(this);
			animator.start();
		}
	}

	public void paint(Graphics g)
	{
		Rectangle size = getBounds();
		int width  = size.width  - 1;
		int height = size.height - 1;

		g.setColor(Color.black);
		g.drawArc(0,0,width,height,0,360);

		if (alternate) {
			g.setColor(Color.blue);
		} else {
			g.setColor(Color.cyan);
		}
		for (int i = 0; i < arcCount; i++) {
			fillSegment(g,width,height,(i*2)*arcAngle,arcAngle);
	    }

		if (alternate) {
			g.setColor(Color.cyan);
		} else {
			g.setColor(Color.blue);
		}
		for (int i = 0; i < arcCount; i++) {
			fillSegment(g,width,height,(2*i+1)*arcAngle,arcAngle);
		}
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public BusyIndicator(int delay, int arcAngle)
	{
		this.arcAngle = arcAngle;
		// 1, 3, 5, etc... for 20 degree arcs: (360/20)/2 = 9
		this.alternate = true;
		// arcAngle must be nonzero or this divides by zero. With 20 degrees there are 9 wedges of
		// each colour: the even ones start at 0, 40, ... and the odd ones at 20, 60, ....
		this.arcCount = (360/this.arcAngle)/2;
		this.delay = delay;
	}

	private void fillSegment(Graphics g,
							 int width, int height,
							 int startAngle, int sweepAngle)
	{
		g.fillArc(0,0,width,height,startAngle, sweepAngle);
	}

	public void stop()
	{
		animator = null;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(30,30);
	}

	public void run()
	{
		while (animator!=null) {
			try { Thread.sleep(delay); } catch (InterruptedException e) {}
			alternate = !alternate;
			repaint();
		}
		animator = null;
	}
}
