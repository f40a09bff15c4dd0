/*
 * Canvas for choosing a source stop and a destination stop before a map route check. It follows
 * the same flow as the find-bus screen: up and down move a highlight between two fields, SELECT
 * opens a popup list, the list's OK command stores the trimmed stop and returns here, and SEARCH
 * needs both names before it shows a loading gauge and starts a RoutePairChecker thread on this
 * screen. It also builds a RouteAlerts object once and keeps it in router.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MapScreen extends Canvas implements Runnable, CommandListener {

    private Bmtc_Midlet midlet;
    /**
     * Holds this canvas so the command handler can show it again after a popup list closes.
     */
    private MapScreen mapScreen;
    private Image mapImage;
    /**
     * Built once in the constructor with this screen and the MIDlet.
     */
    RouteAlerts router;
    private int centerX;
    private int centerY;

    private Command selectCommand;
    private Command searchCommand;
    private Command backCommand;
    private Command okCommand, destOkCommand, formBackCommand;
    private int selectedField = 1;
    private String[] sourceStops = {"KEMPEGOWDA BUS STAND",
        "JAYANAGAR 4TH BLOCK",
        "INDIRANAGAR",
        "YELAHANKA",
        "BIAL",
        "JAYANAGAR 9TH BLOCK",
        "VIJAYANAGAR",
        "K R PURAM",
        "SHIVAJI NAGAR",
        "RAJARAJESWARI TEMPLE",
        "UTTARAHALLI",
        "ELECTRONIC CITY",
        "NANDINI LAYOUT",
        "HEBBAL",
        "MATTIKERE",
        "PADMANABHA NAGAR"
    };
    /**
     * K R MARKET appears twice; choosing either entry gives the same destName.
     */
    private String[] destStops = {"K R MARKET",
        "BANASHANKARI",
        "K R PURAM",
        "VIJAYANAGAR",
        "KORAMANGALA",
        "K R CIRCLE",
        "BIAL",
        "KEMPEGOWDA BUS STAND",
        "DASARAHALLI",
        "ELECTRONIC CITY",
        "BOMMANAHALLI",
        "SHIVAJI NAGAR",
        "DEEPANJALI NAGAR",
        "K R MARKET",
        "MAHALAXMI LAYOUT",
        "MATTIKERE",
        "HEBBAL", "MALLESWARAM"
    };
    /**
     * Empty until chosen; SEARCH refuses to start while either one is empty.
     */
    String sourceName = "";
    String destName = "";
    private Form listForm;
    private ChoiceGroup sourceChoice;
    private ChoiceGroup destChoice;


    public MapScreen(Bmtc_Midlet midlet) {

        this.midlet = midlet;
        this.mapScreen = this;
        // Full-screen mode is never set on this canvas, so these values come from the size the
        // canvas reports at construction, and the field boxes in paint are sized from them.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        router = new RouteAlerts(this, midlet);

        try {
            mapImage = Image.createImage("/Fmap.PNG");
        } catch (Exception e) {
        }

        // The two OK commands are separate objects, so commandAction can tell which list was
        // confirmed.
        okCommand = new Command("OK", Command.OK, 0);
        destOkCommand = new Command("OK", Command.OK, 0);
        formBackCommand = new Command("BACK", Command.BACK, 1);
        searchCommand = new Command("SEARCH", Command.OK, 1);
        selectCommand = new Command("SELECT", Command.OK, 1);
        backCommand = new Command("BACK", Command.EXIT, 0);
        addCommand(selectCommand);
        addCommand(searchCommand);

        addCommand(backCommand);
        setCommandListener(this);
    }

    public final void run() {
    }

    public final void paint(Graphics g) {

     
        g.setColor(20, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        // code for displaying landscape view of map image
        g.drawImage(mapImage, getWidth() - 100, 0, 0);
        // code for displaying screen title
        g.setColor(200, 200, 18);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.drawString("VIEW MAPS", 28, 45, 0);
        g.setColor(240, 250, 221);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

        g.drawString(" Dear customer provide the source   ", 28, 80, 0);
        g.drawString("and destination   ", 80, 100, 0);
        g.drawString("     Source:  ", 30, 150, 0);
        g.drawString("     Destination:  ", 8, 190, 0);

        g.drawString("     Happy commuting!   ", 50, 250, 0);

        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString(sourceName, 100, 152, 0);
        // The selected field's box is green and the other is blue; each is 70 + centerX / 2 wide
        // and centerY / 4 - 15 high, so a reported 240 by 300 canvas gives boxes of 130 by 22.
        if (selectedField == 1) {
            g.setColor(20, 250, 21); // highlighted border
            g.drawRect(95, 145, 70 + centerX / 2, centerY / 4 - 15);
            g.setColor(24, 150, 221); // normal border
            g.drawRect(95, 190, 70 + centerX / 2, centerY / 4 - 15);
        }
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        g.setColor(240, 50, 21);
        g.setColor(240, 250, 221);  // White color
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString(destName, 100, 196, 0);

        if (selectedField == 2) {
            g.setColor(20, 250, 21); // highlighted border
            g.drawRect(95, 190, 70 + centerX / 2, centerY / 4 - 15);
            g.setColor(24, 150, 221); // normal border
            g.drawRect(95, 145, 70 + centerX / 2, centerY / 4 - 15);
        }
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

        g.setColor(210, 200, 240);
    }

    protected final void keyPressed(int keyCode) {
        // Up and down keep the highlight between 1 and 2, and LEFT returns to the menu; repaint
        // then redraws the boxes.
        switch (getGameAction(keyCode)) {
            case UP:
                if (selectedField > 1) {
                    selectedField--;
                } else {
                    selectedField = 1;
                }
                break;
            case DOWN:
                if (selectedField < 2) {
                    selectedField++;
                } else {
                    selectedField = 2;
                }
                break;
            case LEFT:
                midlet.showMenu();
            case -7:
                midlet.showMenu();
                break;
        }

        repaint();
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == selectCommand) {


            if (selectedField == 1) {
                // Lists are rebuilt on every SELECT, so each one opens at its first entry.
                sourceChoice = new ChoiceGroup("", Choice.POPUP, sourceStops, null);
                listForm = new Form("Bus Nos.");
                listForm.append(sourceChoice);
                listForm.addCommand(formBackCommand);
                listForm.addCommand(okCommand);
                listForm.setCommandListener(this);

                midlet.display.setCurrent(listForm);
            } else if (selectedField == 2) {
                destChoice = new ChoiceGroup("", Choice.POPUP, destStops, null);
                listForm = new Form("Bus Nos.");
                listForm.append(destChoice);
                listForm.addCommand(formBackCommand);
                listForm.addCommand(destOkCommand);
                listForm.setCommandListener(this);

                midlet.display.setCurrent(listForm);
            }

        } else if (c == backCommand) {
            midlet.showMenu();
        } else if (c == searchCommand) {
            System.out.println("hiii" + sourceName);
            // Both names must be chosen; otherwise an error alert shows for two seconds and the
            // display then returns to this canvas.
            if (sourceName.equals("") || destName.equals("")) {
                Alert a = new Alert("", "Enter To and From Location", null, AlertType.ERROR);

                a.setTimeout(2000);
                midlet.display.setCurrent(a);
            } else {

                Form f = new Form("");
                // The gauge form replaces the canvas before the checker thread starts, so the
                // check runs off the command callback.
                Gauge g = new Gauge("Loading...", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
                f.append(g);
                midlet.display.setCurrent(f);

                new Thread(new RoutePairChecker(this)).start();

            }
        } else if (c == formBackCommand) {
            // Back from either popup list returns to this canvas without changing either name.
            midlet.display.setCurrent(mapScreen);
        } else if (c == okCommand) {



            // A non-empty popup list always has one selected entry, so the index is valid;
            // trimming stores the list text without spaces at either end.
            sourceName = sourceChoice.getString(sourceChoice.getSelectedIndex()).trim();



            midlet.display.setCurrent(mapScreen);


        } else if (c == destOkCommand) {



            destName = destChoice.getString(destChoice.getSelectedIndex()).trim();



            midlet.display.setCurrent(mapScreen);


        }
    }
}
