/*
 * Draws the full-screen main menu: banded background, centered logo and six centered items, with
 * the selected one on a light rounded bar. Layout values are static and computed in the
 * constructor from the canvas size, so all instances share them. keyPressed moves selectedIndex
 * with UP and DOWN and, for fire, right or soft-key presses, calls the midlet show method that
 * matches the index, while # and key code -6 exit. Repaint threads call repaint() in an endless
 * loop so the canvas keeps redrawing.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuCanvas extends Canvas implements Runnable {

    /**
     * Used for every item except the selected one.
     */
    private static Font normalFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
            Font.SIZE_MEDIUM);
    /**
     * Its height also sets the row spacing and itemPadding, so rows are spaced by the large font
     * even when drawn in the normal one.
     */
    private static Font selectedFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
            Font.SIZE_LARGE);
    // the logo image
    private Image logoImage;

    /**
     * Holds the device-specific name of the last key, compared against soft-key names below.
     */
    private String lastKeyName = null;

    // the screen w & h
    private static int screenWidth;
    private static int screenHeight;

    // the main y coord
    private static int menuTop;

    // padding between items
    private static int itemPadding = selectedFont.getHeight() / 2;

    // our menu items
    private static String[] menuItems = new String[]{
        "Find Bus ►", " Routes ►", "Fares ►", "Contact us ►", " Help ► ", "View Maps ►"
    };

    // the item we are on
    private static int selectedIndex = 0;

    // the repaint thread
    private Thread repaintThread;

    // the main midlet
    private Bmtc_Midlet midlet;

    // constructor
    public MenuCanvas(Bmtc_Midlet midlet) {
        // set the main midlet
        this.midlet = midlet;

        // load the logo image
        setFullScreenMode(true);
        // A load failure is swallowed, leaving logoImage null.
        try {
            logoImage = Image.createImage("/logo.png");
        } catch (Exception ex) {
        }

        // get our real screen width/height
        screenWidth = getWidth();
        // Read after setFullScreenMode(true), so the height covers the whole display.
        screenHeight = getHeight();

        // center the menu and create menu items
        menuTop = (menuItems.length * selectedFont.getHeight()) + ((menuItems.length - 1)
                * itemPadding);
        // Centers the item block vertically; with a selected-font height of 20, padding is 10, the
        // block is 6*20 + 5*10 = 170, and on a 320-pixel screen menuTop is (320 - 170) / 2 = 75.
        menuTop = (screenHeight - menuTop) / 2;

        // start with the first item selected
        selectedIndex = 0;

        // create and start our repaint thread
        repaintThread = new Thread(this);
        // run() never returns, so this thread lives as long as the application.
        repaintThread.start();
    }

    // starts an additional repaint thread
    final void startRepaintThread() {
        // create and start our repaint thread
        Thread t = new Thread(this);
        // Each call adds another thread repainting without pause.
        t.start();
    }

    // thread runnable method
    public final void run() {
        // infinite loop
        for (;;) {
            // repaint
            repaint();
        }
    }

    public final void paint(Graphics g) {
        // Called on every paint so the canvas stays full screen.
        setFullScreenMode(true);

        // fill in a background rectangle
        g.setColor(0x460147);
        // Each later rectangle starts 50 pixels lower and runs to the bottom, painting over the
        // one before and leaving six horizontal bands.
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x640164);
        g.fillRect(0, 50, getWidth(), getHeight());
        g.setColor(0x960196);
        g.fillRect(0, 100, getWidth(), getHeight());
        g.setColor(0xaf01af);
        g.fillRect(0, 150, getWidth(), getHeight());
        g.setColor(0xc832c8);
        g.fillRect(0, 200, getWidth(), getHeight());
        g.setColor(0xdc64dd);
        g.fillRect(0, 250, getWidth(), getHeight());

        g.setColor(0x000000);
        // A 10-pixel black filled circle at a fixed position.
        g.fillArc(110, 300, 10, 10, 0, 360);
        // draw the image
        g.drawImage(logoImage, (screenWidth - logoImage.getWidth()) / 2, (getHeight() / 2) - 155, 0);

        // Each row's top is menuTop + 10 + i * font height + itemPadding; with menuTop 75, height
        // 20 and padding 10, item 2 starts at 75 + 10 + 40 + 10 = 135.
        for (int i = 0; i < menuItems.length; i++) {
            // is this the selectedIndex item?
            if (i == selectedIndex) {
                // it is, draw a rectangle
                g.setColor(240, 240, 240);
                // The bar starts at x = 60 and is screenWidth - 125 wide, one selected-font line
                // high.
                g.fillRoundRect(60, menuTop + 10 + (i * selectedFont.getHeight())
                        + itemPadding, screenWidth - 125, selectedFont.getHeight(), 20, 30);
                // set the color and font
                g.setFont(selectedFont);
                g.setColor(100011011);
                // draw the item
                g.drawString(menuItems[i], (screenWidth - selectedFont.stringWidth(menuItems[i]))
                        / 2, 10 + menuTop + (i * selectedFont.getHeight()) + itemPadding,
                        Graphics.TOP | Graphics.LEFT);
            } else {
                // its not the selectedIndex item
                g.setFont(normalFont);
                g.setColor(0x0fffff);
                // Centered using the normal font's width, though the row step still uses the
                // selected font's height.
                g.drawString(menuItems[i], (screenWidth - normalFont.stringWidth(menuItems[i]))
                        / 2, 10 + menuTop + (i * selectedFont.getHeight()) + itemPadding,
                        Graphics.TOP | Graphics.LEFT);
                // The welcome and EXIT labels are drawn inside the unselected branch, so they are
                // drawn once for each unselected item, five times per paint.
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
                g.setColor(0x322832);
                g.drawString("WELCOME TO BMTC", 35, screenHeight - 40, Graphics.LEFT
                        | Graphics.BOTTOM);
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                g.setColor(0xfaf0fa);
                // Anchored by its bottom-right corner, 205 pixels left of the right edge, at the
                // bottom of the screen.
                g.drawString("EXIT", screenWidth - 205, screenHeight,
                        Graphics.BOTTOM | Graphics.RIGHT);
            }
        }
    }

    /**
     * Selection is clamped to 0..5, and one press can match several checks below, so more than one
     * show call may run for the same key.
     */
    protected final void keyPressed(int keyCode) {
        // arrow up

        if (getGameAction(keyCode) == Canvas.UP) {
            // move up unless already on the top item
            if (selectedIndex - 1 >= 0) {
                // Stops at the first item; there is no wrap-around.
                selectedIndex--;
            }
        } // arrow down
        else if (getGameAction(keyCode) == Canvas.DOWN) {


            // move down unless already on the bottom item
            if (selectedIndex + 1 < menuItems.length) {
                // Stops at the last item, index menuItems.length - 1.
                selectedIndex++;
            }
        }

        // key code -7 opens the first item
        switch (keyCode) {
            // Raw key code -7 opens item 0 here and item 1 further down.
            case -7:
                if (selectedIndex == 0) {
                    midlet.showFindBus();
                }
                break;
        }
        // getKeyName returns a device-specific label, so the string checks below only fire on
        // devices that use these exact names.
        lastKeyName = this.getKeyName(keyCode);
        System.out.println("pressed is   " + lastKeyName);
        if (lastKeyName.equals("SOFT2") && selectedIndex == 0) {
            midlet.showFindBus();
        }

        if (lastKeyName.equals("Right selection key\n") && selectedIndex == 0) {
            midlet.showFindBus();
        }

        // FIRE or RIGHT opens the item at selectedIndex: 0 find bus, 1 routes, 2 fares, 3 contact,
        // 4 help, 5 maps.
        if (getGameAction(keyCode) == Canvas.FIRE && selectedIndex == 0) {
            midlet.showFindBus();
        }

        if (getGameAction(keyCode) == Canvas.RIGHT && selectedIndex == 0) {
            midlet.showFindBus();
        }

        if (getGameAction(keyCode) == Canvas.FIRE && selectedIndex == 1) {
            midlet.showRoutes();
        }
        if (getGameAction(keyCode) == Canvas.RIGHT && selectedIndex == 1) {
            midlet.showRoutes();
        }
        if (keyCode == -7 && selectedIndex == 1) {
            midlet.showRoutes();
        }

        if (getGameAction(keyCode) == Canvas.FIRE && selectedIndex == 2) {
            midlet.showFares();
        }
        if (getGameAction(keyCode) == Canvas.RIGHT && selectedIndex == 2) {
            midlet.showFares();
        }
        // The SOFT2 name opens items 0, 2, 3 and 4, but not 1 or 5.
        if (lastKeyName.equals("SOFT2") && selectedIndex == 2) {
            midlet.showFares();
        }

        if (getGameAction(keyCode) == Canvas.FIRE && selectedIndex == 3) {
            midlet.showContactUs();
        }
        if (getGameAction(keyCode) == Canvas.RIGHT && selectedIndex == 3) {
            midlet.showContactUs();
        }
        if (lastKeyName.equals("SOFT2") && selectedIndex == 3) {
            midlet.showContactUs();
        }

        if (getGameAction(keyCode) == Canvas.FIRE && selectedIndex == 4) {
            midlet.showHelp();
        }
        if (getGameAction(keyCode) == Canvas.RIGHT && selectedIndex == 4) {
            midlet.showHelp();
        }
        if (lastKeyName.equals("SOFT2") && selectedIndex == 4) {
            midlet.showHelp();
        }

        if (getGameAction(keyCode) == Canvas.FIRE && selectedIndex == 5) {
            midlet.showMaps();
        }
        if (getGameAction(keyCode) == Canvas.RIGHT && selectedIndex == 5) {
            midlet.showMaps();
        }

        // repaint the canvas
        repaint();

        // Exits no matter which item is selected; this check runs after any navigation call above.
        if (keyCode == KEY_POUND) {
            // notify that we are done
            midlet.exitMIDlet();
        }
        switch (keyCode) {
            // Key code -6 also exits, on top of #.
            case -6:
                midlet.exitMIDlet();
                break;
        }
    }
}
