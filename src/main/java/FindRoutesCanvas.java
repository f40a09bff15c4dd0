/*
 * Lets the user pick a route number and then start a search. The canvas draws two input boxes and
 * highlights the one given by selectedItem. Its SELECT command opens a form with a popup list of
 * bus numbers, and that form's OK copies the chosen entry into routeNo and returns to this canvas.
 * SEARCH rejects an empty routeNo with a two-second error alert; otherwise it shows an indefinite
 * loading gauge and runs a RouteSearchTask on a new thread. This canvas is the command listener
 * for both itself and the form.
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

public final class FindRoutesCanvas extends Canvas implements Runnable, CommandListener {
	private Bmtc_Midlet midlet;
	/**
	 * Holds this canvas so the command handlers can make it the current display again.
	 */
	private FindRoutesCanvas self;
	
	private Image findImage;
	RouteResultsForm results;
	private int centerX, centerY;
	private Command selectCommand;
	private Command searchCommand;
	private Command backCommand;
	private Command selectOkCommand;
	private Command fromToOkCommand;
	private Command backFormCommand;

	/**
	 * Selects which box is highlighted: 1 for the route number and 2 for the destination. It
	 * starts at 1, and nothing in this class changes it.
	 */
	private int selectedItem = 1;
	private String[] busNumbers = {
			"BIAS-01", "BIAS-04", "BIAS-05", "BIAS-06", "BIAS-07", "BIAS-08",
			"BIAS-09", "BIAS-10", "BIAS-11"
		};

	/**
	 * Both strings start empty; paint draws them as they are, and SEARCH compares routeNo against
	 * the empty string.
	 */
	String routeNo = "";
	String destination = "";
	private Form busForm;
	private ChoiceGroup busChoice;


	public FindRoutesCanvas (Bmtc_Midlet midlet) {
			this.midlet = midlet;
			self = this;

			setFullScreenMode(true);

			// The centre is computed once, from the size reported after full-screen mode is
			// requested, and paint uses it to size the boxes.
			centerX = getWidth()/2;
			centerY = getHeight()/2;

			results = new RouteResultsForm(this, midlet);
			
			try{
				findImage = Image.createImage("/Ffind.PNG");
			} catch (Exception e) { }
			
			// The two OK commands are separate instances, so commandAction can tell them apart by
			// identity.
			selectOkCommand = new Command("OK", Command.OK, 0);
			fromToOkCommand = new Command("OK", Command.OK, 0);
			backFormCommand = new Command("BACK", Command.BACK, 1);
			searchCommand = new Command("SEARCH", Command.OK, 1);
			selectCommand = new Command("SELECT",Command.OK, 1);
			backCommand = new Command("BACK", Command.EXIT, 0);

			addCommand(selectCommand);
			addCommand(searchCommand);
			addCommand(backCommand);
			setCommandListener(this);
		}

		public final void run() {
		}

		//paint on canvas
		public final void paint (Graphics g) { 

			g.setColor (0x14, 0x19, 0x19);
			g.fillRect (0, 0, getWidth(),getHeight());
			g.drawImage(findImage,getWidth()-100,00,0);
			
			//caption
			g.setColor (0xc8, 0xc8, 0x12);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
			g.drawString("FIND ROUTES",28,45,0);

			g.setColor (0xf0, 0xfa, 0xdd);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.drawString("Dear customer provide the source" , 10,90,0);
			g.drawString("and destination   " , 70,110,0);
			g.drawString("Route No:  " , 10,150,0);

			g.drawString("Happy commuting!   ", 40,260,0);
			g.drawString("MENU", 190,300,0);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
	
			
			g.drawString(routeNo, 100, 152, 0);
			if (selectedItem == 1) {
				g.setColor(0x14, 0xfa, 0x15);
		        // The box size comes from the centre: on a 240x320 screen centerX is 120 and
		        // centerY is 160, which gives a box 130 wide and 25 high at (95,145).
		        g.drawRect(95, 145, centerX/2+70, centerY/4-15);
			}
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE));
			
			g.setColor(0xf0, 0x32, 0x15);
								
			g.setColor (0xf0, 0xfa, 0xdd);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.drawString(destination, 100, 196, 0);
			// With the second box selected, it is drawn in green and the first box is redrawn in
			// blue.
			if (selectedItem == 2) {
				g.setColor(0x14, 0xfa, 0x15);
		        g.drawRect(95, 190, centerX/2+70, centerY/4-15);
				g.setColor(0x18, 0x96, 0xdd);
		        g.drawRect(95, 145, centerX/2+70, centerY/4-15);
		       
			}	
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
	        g.setColor(0xd2, 0xc8, 0xf0);
		}

	//capture keypress
	protected final void keyPressed (int keyCode) {
		// Only the game action is checked here; a LEFT action returns to the menu.
		switch (getGameAction(keyCode)) {
		case LEFT: midlet.showMenu();
		case -7: midlet.showMenu();
		}
		repaint();
	}

	public final void commandAction (Command c, Displayable s) {
		if (c == selectCommand) {
			if (selectedItem == 1) {		
				 // A new ChoiceGroup and Form are built on every SELECT, so no earlier choice
				 // carries over to the list.
				 busChoice = new ChoiceGroup("",Choice.POPUP, busNumbers, null);
				 busForm = new Form("Bus Nos.");
				busForm.append(busChoice);
				busForm.addCommand(backFormCommand);
				busForm.addCommand(selectOkCommand);
				busForm.setCommandListener(this);
				midlet.display.setCurrent(busForm);
			}
		}
		else if (c == backCommand) {
			midlet.showMenu();
		}
		else if (c == searchCommand) {
			// An empty route number stops the search, and the alert closes after 2000
			// milliseconds.
			if(routeNo.equals("")){
				Alert alert = new Alert("", "Enter To and From Location", null, AlertType.ERROR);
				alert.setTimeout(2000);
				midlet.display.setCurrent(alert);
			}
			else{
				Form loadingForm = new Form("");
				// A non-interactive gauge with indefinite range and continuous running shows
				// activity without a known end.
				Gauge gauge = new Gauge("Loading...", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING); 
				loadingForm.append(gauge);
				midlet.display.setCurrent(loadingForm);
				// Create a new thread and start it.
				new Thread(new RouteSearchTask(this)).start();
			}
		}
		else if (c == backFormCommand) {
			midlet.display.setCurrent(self);
		}
		else if (c == selectOkCommand) {

		     // The label at the selected index is trimmed and stored, then drawn in the first box
		     // on the next paint.
		     routeNo= busChoice.getString(busChoice.getSelectedIndex()).trim();
		     // Full-screen mode is requested again before the canvas is put back on the display.
		     setFullScreenMode(true);
			midlet.display.setCurrent(self);
		}
		else if (c == fromToOkCommand) {
	
		     busChoice .getSelectedIndex();
		     ChoiceGroup from = null;
		     destination= from.getString(
		      from.getSelectedIndex()).trim();
		     setFullScreenMode(true);
			midlet.display.setCurrent(self);
		}
	}

}
