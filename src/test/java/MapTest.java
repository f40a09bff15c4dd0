/*
 * Drives the map screen, menu item five, through a shown route, a same-stop refusal and an empty
 * field, on one phone started once for the class.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.Test;

public class MapTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    @Test
    public void viewMapsShowsTheRouteMapAndComesBack() throws Exception {
        String[][] picks = {{"KEMPEGOWDA BUS STAND", "BIAL", "AIRPORT"},
            {"ELECTRONIC CITY", "KEMPEGOWDA BUS STAND", "ELECTRONIC CITY"}};
        for (int i = 0; i < picks.length; i++) {
            Phone.search(5, MapScreen.class, picks[i][0], picks[i][1]);
            Alert alert = Phone.await(Alert.class, "ROUTE");
            // The third pick is the text expected after the arrow at the end of the alert message.
            assertTrue(alert.getString(), alert.getString().trim().endsWith("◄==►  " + picks[i][2]));
            assertNotNull(alert.getImage());
            Phone.dismiss(alert);
            Phone.await(MapScreen.class);
            // Each test returns to the menu because Phone.open waits for MenuCanvas before
            // pressing keys.
            Phone.backToMenu();
        }
    }

    @Test
    public void theSameStopTwiceIsRefused() throws Exception {
        Phone.search(5, MapScreen.class, "BIAL", "BIAL");
        Alert alert = Phone.await(Alert.class, "ERROR");
        assertEquals("Destination & source should not be same", alert.getString().trim());
        Phone.dismiss(alert);
        Phone.await(MapScreen.class);
        Phone.backToMenu();
    }

    @Test
    public void aFieldLeftEmptyIsAskedFor() throws Exception {
        // A null destination makes Phone.search pick only the source, leaving the other field
        // empty.
        Phone.search(5, MapScreen.class, "HEBBAL", null);
        // This alert is not dismissed before the wait.
        assertEquals("Enter To and From Location", Phone.await(Alert.class, "").getString());
        Phone.await(MapScreen.class);
        Phone.backToMenu();
    }
}
