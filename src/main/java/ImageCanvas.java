/*
 * Full-screen canvas that paints one image centred on a white background.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageCanvas extends Canvas {
    
    private Image image;
    long shownAt;
    
    public ImageCanvas(Image image) {
        this.image = image;
        setFullScreenMode(true);
    }
    
    public final void paint(Graphics g) {
        
        int w = getWidth();
        int h = getHeight();
        
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, w, h);
        // Centres the image by halving the spare space: a 100-pixel-wide image on a 240-pixel
        // screen starts at x 70, and a larger image gets a negative offset and is clipped evenly
        // on both sides.
        int x = (getWidth() - image.getWidth()) / 2;
        int y = (getHeight() - image.getHeight()) / 2;
        g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
