/*
 * Shows map-route alerts over the MapScreen for fixed pairs of stops, and an error alert when the
 * source and destination are the same. Each show method loads a bundled PNG, builds an INFO Alert
 * that stays until dismissed, shows it with searchScreen as the screen to return to, and clears
 * the screen's sourceName and destName. The results form's BACK command returns to the map screen
 * and clears the same two fields. RoutePairChecker decides which method to call.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

public final class RouteAlerts implements CommandListener {

    private Bmtc_Midlet midlet;
    /**
     * Package-visible, so RoutePairChecker reads the typed names through this reference.
     */
    MapScreen searchScreen;
    private Command backCommand;
    private Form resultsForm;
    /**
     * Reused by every show method; each call replaces it only if the image loads.
     */
    private Alert alert;

    public RouteAlerts(MapScreen searchScreen, Bmtc_Midlet midlet) {
        this.searchScreen = searchScreen;
        this.midlet = midlet;
        resultsForm = new Form("Results");
        backCommand = new Command("BACK", Command.BACK, 0);
        resultsForm.addCommand(backCommand);
        resultsForm.setCommandListener(this);
    }

    /**
     * The message is padded with leading spaces to push it toward the center of the alert.
     */
    public final void showSameStopError() {
        // Specify an image to go with the nicer error
        try {
            // Create an image for our alert
            Image errorImage = Image.createImage("/error_button.png");
            alert = new Alert(
                    "ERROR",
                    "       Destination & source should not be same",
                    errorImage,
                    AlertType.INFO);
            // FOREVER keeps the alert up until the user dismisses it, and then the display moves
            // to searchScreen.
            alert.setTimeout(Alert.FOREVER);

        } catch (Exception imgEx) {
            // Only logs, so the alert field is not replaced before setCurrent uses it.
            System.out.println("Unable to read png image.");
        }

        // Set the current display to our alert
        midlet.display.setCurrent(alert, searchScreen);
        // Cleared right away, while the alert is still showing, so the next search starts with
        // empty names.
        searchScreen.sourceName = "";
        searchScreen.destName = "";
    }

    /**
     * Called for the Kempegowda bus stand and K R Market pair, in either order.
     */
    public final void showKrMarketRoute() {
        try {
            // Create an image for our alert
            Image mapImage = Image.createImage("/maj_to_krM.PNG");
            alert = new Alert(
                    "ROUTE",
                    "       K G BUS STAND ◄==►  MARKET",
                    mapImage,
                    AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);

            // Set the current display to our alert
        } catch (Exception imgEx) {
            System.out.println("Unable to read png image.");
        }
        midlet.display.setCurrent(alert, searchScreen);
        searchScreen.sourceName = "";
        searchScreen.destName = "";
    }

    /**
     * Called for the Kempegowda bus stand and BIAL pair, in either order.
     */
    public final void showBialRoute() {
        try {
            // Create an image for our alert
            Image mapImage = Image.createImage("/maj_to_BIAL.PNG");
            alert = new Alert(
                    "ROUTE",
                    "         K G BUS STAND ◄==►  AIRPORT",
                    mapImage,
                    AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);

            // Set the current display to our alert
        } catch (Exception imgEx) {
            System.out.println("Unable to read png image.");
        }
        midlet.display.setCurrent(alert, searchScreen);
        searchScreen.sourceName = "";
        searchScreen.destName = "";
    }

    /**
     * Called for the Hebbal and Mattikere pair, in either order.
     */
    public final void showHebbalRoute() {
        try {
            // Create an image for our alert
            Image mapImage = Image.createImage("/heb_to_mathi.PNG");
            alert = new Alert(
                    "ROUTE",
                    "             HEBBAL ◄==►  MATTIKERE",
                    mapImage,
                    AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);

            // Set the current display to our alert
        } catch (Exception imgEx) {
            System.out.println("Unable to read png image.");
        }
        midlet.display.setCurrent(alert, searchScreen);
        searchScreen.sourceName = "";
        searchScreen.destName = "";
    }

    /**
     * Called for the Shivaji Nagar and K R Puram pair, in either order.
     */
    public final void showKrPuramRoute() {
        try {
            // Create an image for our alert
            Image mapImage = Image.createImage("/krPur_to_shiv.PNG");
            alert = new Alert(
                    "ROUTE",
                    "             SHIVAJINAGA ◄==►  KR PURAM",
                    mapImage,
                    AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);

            // Set the current display to our alert
        } catch (Exception imgEx) {
            System.out.println("Unable to read png image.");
        }
        midlet.display.setCurrent(alert, searchScreen);
        searchScreen.sourceName = "";
        searchScreen.destName = "";
    }

    /**
     * Called for the Kempegowda bus stand and Electronic City pair, in either order.
     */
    public final void showElectronicCityRoute() {
        try {
            // Create an image for our alert
            Image mapImage = Image.createImage("/maj_to_ecity.PNG");
            alert = new Alert(
                    "ROUTE",
                    "         K G BUS STAND ◄==►  ELECTRONIC CITY",
                    mapImage,
                    AlertType.INFO);
            alert.setTimeout(Alert.FOREVER);

            // Set the current display to our alert
        } catch (Exception imgEx) {
            System.out.println("Unable to read png image.");
        }
        midlet.display.setCurrent(alert, searchScreen);
        searchScreen.sourceName = "";
        searchScreen.destName = "";
    }

    public final void commandAction(Command c, Displayable d) {
        // Goes back to the map screen and clears both names, as the alerts do.
        if (c == backCommand) {
            midlet.display.setCurrent(searchScreen);
            searchScreen.sourceName = "";
            searchScreen.destName = "";
        }
    }
}
