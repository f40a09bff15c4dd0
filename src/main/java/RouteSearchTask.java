/*
 * Runs a route lookup for FindRoutesCanvas using the shared RouteResultsForm as its state. It
 * reads the bundled Busroute1.xml into xmlData, then checks nine numbered entries and adds the
 * Route text of each entry whose From value equals either typed input. If nothing matches, it
 * shows a "Result not found" alert and clears the inputs; otherwise it fills the form and makes it
 * current.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Image;

final class RouteSearchTask implements Runnable {

    private final FindRoutesCanvas searchScreen;

    RouteSearchTask(FindRoutesCanvas searchScreen) {
        this.searchScreen = searchScreen;
    }

    public final void run() {
        RouteResultsForm form = searchScreen.results;

        // A new buffer each run keeps earlier results out of this search.
        form.routeNumbers = new StringBuffer(); // result is stored
        // read the bundled route data
        InputStream resourceAsStream = form.getClass().getResourceAsStream("Busroute1.xml");
        if (resourceAsStream != null) {
            try {
                ByteArrayOutputStream bas = new ByteArrayOutputStream();
                int ch;
                // Copies one byte at a time until read() returns -1 at end of stream.
                while ((ch = resourceAsStream.read()) != -1) {
                    bas.write(ch);
                }
                byte[] contents = bas.toByteArray();
                // new String(byte[]) decodes with the platform default encoding.
                form.xmlData = new String(contents);
                bas.close();
            } catch (Exception ex) {
            }
        }

        String source = form.searchScreen.routeNo.trim();
        String destination = form.searchScreen.destination.trim();
        form.resultsForm.deleteAll();
        // Entries 1 to 9 are all one digit, which the fixed offsets 8, 6 and 10 past each opening
        // tag rely on, since each tag prefix then has the same length.
        for (int i = 1; i <= 9; i++) {
            int idx1 = form.xmlData.indexOf("<From" + i);
            int idx2 = form.xmlData.indexOf("</From" + i);
            form.fromStop = form.xmlData.substring(idx1 + 8, idx2).trim();
            idx1 = form.xmlData.indexOf("<To" + i);
            idx2 = form.xmlData.indexOf("</To" + i);
            form.toStop = form.xmlData.substring(idx1 + 6, idx2).trim();
            idx1 = form.xmlData.indexOf("<Route" + i);
            idx2 = form.xmlData.indexOf("</Route" + i);
            form.routeInfo = form.xmlData.substring(idx1 + 10, idx2).trim();
            // Either input can match From, and matching texts are joined with no separator, so
            // matches "A" and "B" give "AB"; matchedStop keeps the last match.
            if (form.fromStop.equals(source) || form.fromStop.equals(destination)) {
                form.routeNumbers.append(form.routeInfo);
                form.matchedStop = form.fromStop;
            }
        }
        // An empty buffer means no entry matched.
        if (form.routeNumbers.toString().equals("")) {
            // Specify an image to go with the nicer error
        Image errorImage;
        Alert errorAlert;

		// Loading alert
        try {
        	// Create an image for our alert
            errorImage = Image.createImage("/error_button.png");
            errorAlert = new Alert(
            "Search failed",
            "                        Result not found",
            errorImage,
            AlertType.INFO);
           errorAlert.setTimeout(Alert.FOREVER);

          // Set the current display to our alert
              form.midlet.display.setCurrent(errorAlert,form.searchScreen);
              // Inputs are cleared only on this path; a successful search leaves them set.
              form.searchScreen.routeNo="";
              form.searchScreen.destination="";
              return;
        }
        catch (Exception imgEx) {
            System.out.println("Unable to read png image.");
            // If the error image cannot load, the method returns without showing anything.
            return;
        }
        }

        // The "Route NO:" line shows matchedStop, the last matching From value, and the joined
        // route text comes after "STARTS FROM".
        form.resultsForm.append("Route NO: "+form.matchedStop);
        form.resultsForm.append("\n");
        form.resultsForm.append("STARTS FROM : ");
        form.resultsForm.append("\n\n" + form.routeNumbers.toString());
        // set active Displayable
        form.midlet.display.setCurrent(form.resultsForm);
    }
}
