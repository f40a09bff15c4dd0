/*
 * Builds every screen once in the constructor, starts background threads for the menu, contact and
 * help screens, and loads the splash image. startApp shows the splash, waits out the rest of three
 * seconds on the calling thread, then shows the menu. The screens keep a reference to this MIDlet
 * and call its show methods to swap the current Displayable on the shared display. exitMIDlet runs
 * destroyApp and then notifyDestroyed.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Bmtc_Midlet extends MIDlet {
    /**
     * Shared by the screens, which reach it through their midlet reference to set alerts and
     * forms.
     */
    Display display = Display.getDisplay(this);
    private FindBusScreen findBusScreen;
    private FindRoutesCanvas routesScreen;
    private FaresCanvas faresScreen;
    private ContactCanvas contactUsScreen;
    private HelpScreen helpScreen;
    private MapScreen mapScreen;
    private MenuCanvas menuCanvas;
    private Image splashImage;

    public Bmtc_Midlet() {
        menuCanvas = new MenuCanvas(this);
        // MenuCanvas already starts one repaint thread in its constructor, so this adds a second
        // thread running the same loop.
        menuCanvas.startRepaintThread();
        findBusScreen = new FindBusScreen(this);
        routesScreen = new FindRoutesCanvas(this);
        faresScreen = new FaresCanvas(this);
        contactUsScreen = new ContactCanvas(this);
        Thread t = new Thread(contactUsScreen);
        t.start();
        helpScreen = new HelpScreen(this);
        Thread t2 = new Thread(helpScreen);
        t2.start();
        mapScreen = new MapScreen(this);

        try {
            // If the resource cannot be read, the exception is ignored and splashImage stays null.
            splashImage = Image.createImage("/splash.PNG");
        } catch (IOException e) {
        }
    }

    public void startApp() {
        logoSplash();
    }

    public void logoSplash() {

        ImageCanvas splash = new ImageCanvas(splashImage);
        Display.getDisplay(this).setCurrent(splash);
        // shownAt is taken right after setCurrent, so the elapsed time is close to zero; with 2 ms
        // elapsed, sleepFor is 3000 - 2 = 2998.
        splash.shownAt = System.currentTimeMillis();
        // keep the splash visible for at least three seconds
        long sleepFor = 3000L - (System.currentTimeMillis()
                - splash.shownAt);
        if (sleepFor > 0) {
            try {
                Thread.sleep(sleepFor);
            } catch (InterruptedException ex) {
            }
        }
        // Runs only after the sleep returns, so the menu replaces the splash once the wait is
        // over.
        showMenu();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }

    public void showFindBus() {
        display.setCurrent(findBusScreen);

    }

    public void showRoutes() {
        display.setCurrent(routesScreen);
    }

    public void showFares() {
        display.setCurrent(faresScreen);
    }

    public void showContactUs() {
        display.setCurrent(contactUsScreen);
    }

    public void showHelp() {
        display.setCurrent(helpScreen);
    }

    public void showMaps() {
        display.setCurrent(mapScreen);
    }

    public void showMenu() {
        display.setCurrent(menuCanvas);
    }

    public void exitMIDlet() {
        try {
            // destroyApp has an empty body here, so the catch below is reached only if an override
            // throws.
            destroyApp(true);
            notifyDestroyed();
        } catch (MIDletStateChangeException ex) {
            ex.printStackTrace();
        }
    }
}
