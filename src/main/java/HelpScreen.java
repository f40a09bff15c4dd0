/*
 * Full-screen canvas that shows a header image and fixed navigation help text, with BACK and EXIT
 * labels at the bottom; key presses lead back to the menu or close the MIDlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HelpScreen extends Canvas implements Runnable {

    private Bmtc_Midlet midlet;
    private Image helpImage;

    public HelpScreen(Bmtc_Midlet midlet) {

        this.midlet = midlet;
        setFullScreenMode(true);
        try {
            helpImage = Image.createImage("/Fabt.PNG");
        } catch (Exception e) {
        }
    }

    public final void run() {
    }

    public final void paint(Graphics g) {

        int w = getWidth();
        int h = getHeight();
        g.setColor(20, 25, 25);
        g.setColor(1, 1, 20);

        g.fillRect(0, 0, w, h);
        // code for displaying header image
        g.drawImage(helpImage, getWidth() - 100, 0, 0);
        // code for displaying help screen title
        g.setColor(240, 180, 200);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.drawString("HELP", 28, 45, 0);
        g.setColor(240, 250, 221);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

        g.drawString("Use Right / Left", 20, 80, 0);
        g.drawString("navigation keys to ", 20, 100, 0);
        g.drawString("navigate to next / previous", 20, 120, 0);
        g.drawString("screen.", 20, 140, 0);
        g.drawString("", 30, 160, 0);
        g.drawString("", 30, 180, 0);
        g.drawString("", 30, 200, 0);
        g.drawString("", 30, 220, 0);

        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

        g.setColor(210, 200, 240);
        // BACK is anchored by its top-left corner 20 pixels above the bottom edge. EXIT is
        // anchored by its bottom-right corner at x 35, so its text ends there, 5 pixels above the
        // bottom.
        g.drawString("BACK", 200, getHeight() - 20, Graphics.TOP | Graphics.LEFT);

        g.drawString("EXIT", 35, getHeight() - 5, Graphics.BOTTOM | Graphics.RIGHT);
    }

    protected final void keyPressed(int keyCode) {
        // LEFT, read as a game action, shows the menu; the raw key codes are checked afterwards in
        // a second switch.
        switch (getGameAction(keyCode)) {
            case LEFT:
                midlet.showMenu();
        }

        switch (keyCode) {
            // Key code -6 calls exitMIDlet, and -7 shows the menu.
            case -6:

                midlet.exitMIDlet();
            case -7:

                midlet.showMenu();
        }

        repaint();
    }
}
