/*
 * Holds the state of one route search, filled in by RouteSearchTask: the results Form, the raw XML
 * text, the fields of the entry being parsed, and the route text built up so far. Its BACK command
 * returns to FindRoutesCanvas and clears routeNo and destination for the next search.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class RouteResultsForm implements CommandListener {

    Bmtc_Midlet midlet;
    FindRoutesCanvas searchScreen;
    Form resultsForm;
    private Command backCommand;
    String xmlData;
    /**
     * These three are static, so every instance shares them, and each parsed entry overwrites
     * them.
     */
    public static String fromStop;
    public static String toStop;
    public static String routeInfo;
    String matchedStop;

    StringBuffer routeNumbers;

    public RouteResultsForm(FindRoutesCanvas searchScreen, Bmtc_Midlet midlet) {
        this.searchScreen = searchScreen;
        this.midlet = midlet;
        resultsForm = new Form("Results");
        backCommand = new Command("BACK", Command.BACK, 0);
        resultsForm.addCommand(backCommand);
        resultsForm.setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            midlet.display.setCurrent(searchScreen);
            // Clears both inputs so the canvas starts empty on return.
            searchScreen.routeNo="";
            searchScreen.destination="";
        }
    }
}
