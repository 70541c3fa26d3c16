package oracle.security.admin.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

/** Utility methods to help with windows issues */
public class AdminWindowsUtil {

    public static Image overlayImages(Component comp,
                          Image img1,
                          Image img2){
        return composeImages(comp, img1, img2, 0, 0, Color.white);
    }

    public static Image overlayImagesAt(Component comp,
                          Image img1,
                          Image img2, int x, int y){
        return composeImages(comp, img1, img2, x, y, Color.white);
    }

    /**
     * The result covers both images. Width is max(img1 width, img2 width + x); height works the
     * same way. Example: img1 40x30 and img2 20x20 at (30,5) give 50x30. A missing img2 still adds
     * its offset.
     */
    public static Image composeImages(Component comp,
                          Image img1,
                          Image img2, int x, int y, Color color){
        Image img = null;

        if(img1 != null){
            // Images must be fully loaded, or getWidth and getHeight can return -1.
            waitForImage(comp, img1);
        }
        if(img2 != null){
            waitForImage(comp, img2);
        }

        int w1 = 0;
        int w2 = x;

        if(img1 != null)
            w1 = img1.getWidth(comp);
        if(img2 != null)
            w2 = img2.getWidth(comp)+x;
        int maxW = Math.max(w1, w2);

        int h1 = 0;
        int h2 = y;
        if(img1 != null)
            h1 = img1.getHeight(comp);
        if(img2 != null)
            h2 = img2.getHeight(comp)+y;
        int maxH = Math.max(h1, h2);

        Dimension compSize = new Dimension(maxW, maxH);
        img = createBlankImage(comp, compSize);

        // Null when the combined size is not positive or comp cannot create an offscreen image,
        // for example when it is not displayable.
        if(img == null)
            return null;
        Graphics g2 = img.getGraphics();
        // set the interior color
        g2.setColor(color);
        // fill the window
        g2.fillRect(0, 0, compSize.width, compSize.height);
        if(img1 != null)
            g2.drawImage(img1, 0, 0, comp);
        if(img2 != null)
            g2.drawImage(img2, x, y, comp);
        // The Graphics is created here, so it is released here.
        g2.dispose();

        return img;
    }

    public static void tileImage(Component comp, Graphics g, Image tileImage){
        Dimension compSize = comp.getSize();

        int x, y;

        waitForImage(comp, tileImage);

        // Tiles start at the top-left; the last row and column are clipped at the component's
        // edge.
        int w = tileImage.getWidth(comp);
        int h = tileImage.getHeight(comp);
        // An image that failed to load has no size, so there is nothing to tile.
        if (w <= 0 || h <= 0)
            return;

        for(x=0; x < compSize.width; x+=w)
            for(y=0; y<compSize.height; y+=h)
                g.drawImage(tileImage, x, y, comp);
  }

    public static Image createBlankImage(Component comp, Dimension compSize){
            Image bufImage = null;

        if(compSize.width <=0 || compSize.height <=0)
            return null;

        bufImage = comp.createImage(compSize.width, compSize.height);

        if(bufImage != null){
            waitForImage(comp, bufImage);
        }
        return bufImage;
    }

    /** Returns the BufferedFrame that is or contains the component, null if none */
    public static BufferedFrame getBufferedFrame(Component comp){
        if(comp instanceof BufferedFrame)
            return (BufferedFrame)comp;
        Component parentComp = null;

        // Walks up the parent chain to the root.
        while((parentComp = comp.getParent()) != null){
            if(parentComp instanceof BufferedFrame){
                return (BufferedFrame)parentComp;
            }
            comp = parentComp;
        }

        return null;
    }

    /** Returns the BufferedApplet that is or contains the component, null if none */
    public static BufferedApplet getBufferedApplet(Component comp){
        if(comp instanceof BufferedApplet)
            return (BufferedApplet)comp;
        Component parentComp = null;

        while((parentComp = comp.getParent()) != null){
            if(parentComp instanceof BufferedApplet)
                return (BufferedApplet)parentComp;
            comp = parentComp;
        }

        return null;
    }

    /** Waits syncronously for an image to load
    @param comp component to use for image observer
    @param image image to load */
    public static void waitForImage(Component comp, Image image){
        // Blocks the calling thread until the image loads or fails. An interrupt ends the wait
        // early, possibly with a partly loaded image.
        MediaTracker tracker = new MediaTracker(comp);
        // put the image on the tracker...
        try{
            tracker.addImage(image, 0);
            tracker.waitForID(0);
        }
        catch(InterruptedException e){
            // give up waiting
        }

    }


    /** private method to return the bufferdialog associated
        with the specified component
        @param comp current working component
        @return bufferdialog that surrounds this component, or the top-most
        parent if none; null if comp is null */
    private static Component getBufferedDialog(Component comp){
        if (comp==null)
            return null;
        else if (comp instanceof BufferedDialog)
            return comp;
        else {
            for (;;) {
                Component d = comp.getParent();
                if (d == null)
                    break;
                if (d instanceof BufferedDialog)
                    return d;
                comp = d;
            }
            // With no BufferedDialog ancestor, the root of the hierarchy is returned, so the
            // cursor covers the whole window.
            return comp;
        }
     }

    /** private method to set the cursor for a component and all its children
        @param cursor current cursor
        @param comp current working component
        @return previous cursor if successful, null otherwise */
    private static Cursor setCursorRecursive(Cursor cursor, Component comp){
        if (comp==null)
            return null;
        else{
            // Only the top component's previous cursor is returned; the children's cursors are
            // overwritten without record.
            Cursor rslt=comp.getCursor();
            comp.setCursor(cursor);
            if (comp instanceof Container){
                Component []comps=((Container)comp).getComponents();
                for(int i=0; i<comps.length; i++)
                    setCursorRecursive(cursor, comps[i]);
            }
            return rslt;
        }
    }

    /** method to apply a cursor
        @param cursor we're applying
        @param comp current working window
        @return previous cursor, if successful, null otherwise */
    public static Cursor applyCursor(Cursor cursor, Component comp){
        //return null if we're non-operational
        if (cursor==null)
            return null;
        // A null cursor returns null without touching any component, the same result as a null
        // comp.
        return setCursorRecursive(cursor, getBufferedDialog(comp));
        }

    /** Overlays two images on a white background; the color
     * argument is not used.
    */
    public static Image overlayImagesWithColor(Component comp,
                          Image img1,
                          Image mask,
                          Color color){
        return composeImages(comp, img1, mask, 0, 0, Color.white);
    }
    /** method to apply a cursor
        @param cursorType want integer specified in Cursor static final definitions), or 0 for default
        @param comp current working window
        @return previous cursor, if successful, null otherwise */
    public static Cursor applyPredefinedCursor(int cursorType, Component comp){
        Cursor cursor = null;

        if (cursorType == Cursor.DEFAULT_CURSOR)
            cursor = Cursor.getDefaultCursor();
        else
            cursor=Cursor.getPredefinedCursor(cursorType);

        // getPredefinedCursor throws IllegalArgumentException for an unknown cursor type.
        return setCursorRecursive(cursor, getBufferedDialog(comp));
        }

}
