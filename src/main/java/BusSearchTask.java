/*
 * Finds the routes between the chosen source and destination in a bundled route file and shows
 * them, or shows a failure alert. It runs on a worker thread that the find-bus screen starts
 * behind a loading gauge, and the screen it shows at the end replaces that gauge.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Image;

final class BusSearchTask implements Runnable {

    private final FindBusScreen searchScreen;

    BusSearchTask(FindBusScreen searchScreen) {
        this.searchScreen = searchScreen;
    }

    public final void run() {

        StopResultsForm search = searchScreen.results;
        // Starts empty on every run so that routes from an earlier search are not shown again; the
        // emptiness test after the loop depends on this.
        search.routeNumbers = new StringBuffer();

        // code for reading file from jar
        InputStream is = search.getClass().getResourceAsStream("Busroute.xml");
        if (is != null) {
            try {
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                int ch;
                // Copies the resource one byte at a time; new String(data) then decodes it with
                // the platform default encoding, and any read error is swallowed.
                while ((ch = is.read()) != -1) {
                    bout.write(ch);
                }
                byte[] data = bout.toByteArray();
                search.xmlData = new String(data);
                bout.close();
            } catch (Exception e) {
            }
        }


        String sourceName = search.searchScreen.sourceName.trim();
        String destName = search.searchScreen.destName.trim();

        search.resultsForm.deleteAll();

        // Records are numbered 1 to 9; for each, the text starts a fixed count of characters past
        // the start of the opening tag (8, 6 and 10) and runs up to the closing tag, then is
        // trimmed.
        for (int i = 1; i <= 9; i++) {

            // code for start strings of from station
            int s = search.xmlData.indexOf("<From" + i);
            int e = search.xmlData.indexOf("</From" + i);
            StopResultsForm.fromStop = search.xmlData.substring(s + 8, e).trim();

            // code for finding out to  station
            s = search.xmlData.indexOf("<To" + i);
            e = search.xmlData.indexOf("</To" + i);
            StopResultsForm.toStop = search.xmlData.substring(s + 6, e).trim();

            // code for routes string
            s = search.xmlData.indexOf("<Route" + i);
            e = search.xmlData.indexOf("</Route" + i);
            StopResultsForm.routeInfo = search.xmlData.substring(s + 10, e).trim();


            // Matches in either direction: with source Kadugodi and destination BIAL, a record
            // From BIAL To Kadugodi also matches. The route texts of all matches are joined in
            // record order, and the stops shown come from the last match.
            if ((StopResultsForm.fromStop.equals(sourceName)
                    || StopResultsForm.fromStop.equals(destName)) && (StopResultsForm.toStop.equals(destName) || StopResultsForm.toStop.equals(sourceName))) {
                search.routeNumbers.append(StopResultsForm.routeInfo);
                search.matchedStop = StopResultsForm.fromStop;
                search.lastStop = StopResultsForm.toStop;

            }
        }
        if (search.routeNumbers.toString().equals("")) {

            // If the image fails to load, the exception skips the alert and the two names are
            // kept.
            try {
                Image img = Image.createImage("/error_button.png");
                Alert a = new Alert("Search failed", "                        Result not found", img, AlertType.INFO);
                a.setTimeout(Alert.FOREVER);

                search.midlet.display.setCurrent(a, search.searchScreen);
                search.searchScreen.sourceName = "";
                search.searchScreen.destName = "";
            } catch (Exception e) {
                System.out.println("Unable to read png image.");
            }
        } else {
            search.resultsForm.append("SOURCE: " + search.matchedStop);
            search.resultsForm.append("\n");
            search.resultsForm.append("DESTINATION : " + search.lastStop);
            search.resultsForm.append("\n\n");





            search.resultsForm.append("\n\n" + search.routeNumbers.toString());


            search.midlet.display.setCurrent(search.resultsForm);
        }



    }
}
