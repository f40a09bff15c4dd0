/*
 * Runs bus and route searches end to end on one phone started once for the class, reading result
 * forms as item texts joined by bars. Each test ends back on the menu, since Phone.open waits for
 * MenuCanvas.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    @Test
    public void findBusShowsTheBusFromAStopToTheAirport() throws Exception {
        String[][] picks = {{"Majestic/ KBS", "BIAS-09"}, {"Chikkalasandra", "BIAS-11"}};
        for (int i = 0; i < picks.length; i++) {
            // Menu item 0 is the bus finder; the destination is always BIAL here.
            FindBusScreen screen = Phone.search(0, FindBusScreen.class, picks[i][0], "BIAL");
            String results = Phone.text(Phone.await(Form.class, "Results"));
            // The trailing bar from Phone.text makes this match a whole item, not a prefix.
            assertTrue(results, results.contains("SOURCE: " + picks[i][0] + "|"));
            assertTrue(results, results.contains("DESTINATION : BIAL|"));
            assertTrue(results, results.contains(picks[i][1]));
            Phone.command("BACK");
            Phone.await(FindBusScreen.class);
            // BACK from results is expected to clear both picked names on the same screen
            // instance.
            assertEquals("", screen.sourceName);
            assertEquals("", screen.destName);
            Phone.backToMenu();
        }
    }

    @Test
    public void findBusFromTheStopWithNoBusIsNotFound() throws Exception {
        // This stop is expected to have no bus to BIAL, giving the search-failed alert.
        Phone.search(0, FindBusScreen.class, "Kuvempu Nagara", "BIAL");
        Alert alert = Phone.await(Alert.class, "Search failed");
        assertEquals("Result not found", alert.getString().trim());
        Phone.dismiss(alert);
        Phone.await(FindBusScreen.class);
        Phone.backToMenu();
    }

    @Test
    public void searchWithAFieldLeftEmptyAsksForIt() throws Exception {
        Phone.search(0, FindBusScreen.class, "BTM Layout", null);
        assertEquals("Enter To and From Location", Phone.await(Alert.class, "").getString());
        Phone.await(FindBusScreen.class);
        Phone.backToMenu();

        // Here SEARCH is pressed with nothing picked, unlike the bus case where one field was set.
        Phone.open(1);
        Phone.await(FindRoutesCanvas.class);
        Phone.command("SEARCH");
        assertEquals("Enter To and From Location", Phone.await(Alert.class, "").getString());
        Phone.await(FindRoutesCanvas.class);
        Phone.backToMenu();
    }

    @Test
    public void routesShowWhereTheBusStarts() throws Exception {
        String[][] picks = {{"BIAS-05", "Kadugodi"}, {"BIAS-10", "MCTC Bus Station"}};
        for (int i = 0; i < picks.length; i++) {
            // Only the first field is picked, a route number, and its results should name the
            // starting stop.
            Phone.search(1, FindRoutesCanvas.class, picks[i][0], null);
            String results = Phone.text(Phone.await(Form.class, "Results"));
            assertTrue(results, results.contains("Route NO: " + picks[i][0] + "|"));
            assertTrue(results, results.contains(picks[i][1]));
            Phone.command("BACK");
            Phone.await(FindRoutesCanvas.class);
            Phone.backToMenu();
        }
    }
}
