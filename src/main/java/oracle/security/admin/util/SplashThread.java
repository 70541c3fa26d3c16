/*
 * Builds a splash window on the creating thread and registers it with SplashManager. When started,
 * it shows the window and then waits on itself until interrupted or stopped.
 */
package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

class SplashThread
	extends Thread
{
	private SplashWindow splash;

	SplashThread(Frame frame,
				 Image banner, Image icon,
				 String title, String status,
				 String copyright)
	{
		splash = new SplashWindow(frame,banner,icon,
								  title,status,copyright);
		SplashManager.setSplash(splash);
	}

	public synchronized void showAndWait()
	{
		splash.show();

		try {
			wait();
		}
		catch (InterruptedException ie) {
		}
	}

	public void run()
	{
		showAndWait();
	}
}
