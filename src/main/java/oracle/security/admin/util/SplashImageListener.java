/*
 * Sizes a splash window from its image once both width and height are known, either from direct
 * queries or from later ImageObserver callbacks. It also disposes the window on close or when run.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

class SplashImageListener extends WindowAdapter
	implements Runnable, ImageObserver
{
	int width = -1;
	private SplashWindow window;
	int height = -1;

	public boolean imageUpdate(Image image, int flags,
							   int x, int y, int w, int h)
	{
		if ( (flags & WIDTH) != 0) {
			width = w;
		}
		if ( (flags & HEIGHT) != 0) {
			height = h;
		}
		// More updates are wanted until both sizes are known.
		return !applyImageSize();
	}

	public void run()
	{
		window.dispose();
	}

	public SplashImageListener(SplashWindow window)
	{
		this.window = window;
	}

	public void windowClosing(WindowEvent e)
	{
		window.dispose();
	}

	private boolean applyImageSize()
	{
		boolean status = false;
		if ( (width != -1) && (height != -1) ) {
			status = true;
			window.setSize(width, height);
		}
		return status;
	}

	public void loadImageSize(Image image)
    {
		// getWidth and getHeight return -1 until the size is known and register this observer, so
		// a later imageUpdate completes the sizing.
		width = image.getWidth(this);
		height = image.getHeight(this);

        applyImageSize();
    }
}
