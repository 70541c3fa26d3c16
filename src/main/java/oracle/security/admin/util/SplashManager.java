/*
 * Keeps at most one splash window: the window and its thread are static, guarded by lock and
 * shared by every instance. showSplash creates the thread only when neither exists, and the
 * thread's constructor builds the window and registers it through setSplash before the lock is
 * released. close stops the thread and disposes the window. A nonzero timeout hands this Runnable
 * to a Timer, and run calls close.
 */
package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.timer.Timer;

public class SplashManager
	implements Runnable
{
	private static SplashWindow splash = null;
	private Frame owner;
	private static SplashThread splashThread = null;
	private Timer timer;
	private static Integer lock = new Integer(1);

	public SplashManager(Frame owner)
	{
		this.owner = owner;
	}

	public static void bringToFront()
	{
		// Called from the splash window's own key and mouse handlers, so any typing or click over
		// it raises it again.
		if (splash != null) {
			splash.toFront();
			splash.requestFocus();
			splash.repaintAll();
		}
	}

	public void run()
	{
		try {
			close();
		}
		catch (Exception ex) {
		}
	}

	public void show(Image banner, Image icon,
					 String title, String status,
					 String copyright)
	{
		showSplash(banner,icon,title,status,copyright,0);
	}

	/**
	 * This method will hide or show the splash window.
	 * @param b the indicator of if we're hiding or showing the splash
	 * window.
	 */
	public static void setVisible(boolean b)
	{
		synchronized (lock)
		{
			if (splash != null)
			{
				splash.setVisible(b);
			}
		}
	}

	public void showSplash(Image banner, Image icon,
						   String title, String status,
						   String copyright, int timeout)
	{
		synchronized (lock)
		{
			if (splashThread == null && splash == null) {
				splashThread = new SplashThread(owner, banner, icon,
												title, status, copyright);
				splashThread.setDaemon(true);
				splashThread.start();

				if(timeout!=0)
				{
					// timeout is given in seconds, so a timeout of 5 becomes 5000 ms.
					timer = new Timer(this,timeout*1000);
				}
			}
		}
	}

	public static void setStatus(final String status)
	{
		synchronized (lock) {
			if (splash != null) {
				splash.setStatus(status);
				if (splash != null) {
					splash.toFront();
					splash.requestFocus();
					splash.repaintAll();
				}
			}
		}
	}

	protected static void setSplash(SplashWindow splash)
	{
		SplashManager.splash = splash;
	}

	public static void close()
	{
		synchronized (lock) {
			if (splashThread != null) {
				splashThread.stop();
				splashThread = null;
			}
			if (splash != null) {
				splash.setVisible(false);
				splash.dispose();
				splash = null;
			}
		}
	}
}
