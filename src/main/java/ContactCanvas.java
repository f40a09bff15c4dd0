/*
 * Shows a full-screen contact page: a dark background, an image loaded once in the constructor, a
 * red title, three phone lines and a web address, with BACK and EXIT labels along the bottom. Key
 * presses hand control back to the midlet, which switches to the menu or help screen or exits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ContactCanvas extends Canvas implements Runnable {
	private Bmtc_Midlet midlet;
	private Image contactImage;
	
	public ContactCanvas (Bmtc_Midlet midlet) {
			this.midlet = midlet;
			setFullScreenMode(true);
			
			try{
				// If the image resource cannot be loaded, the exception is dropped and
				// contactImage stays null.
				contactImage = Image.createImage("/Fcon.PNG");
			} catch (Exception e) { }
		
		}
		public final void run() {
		}
		//paint on canvas
		public final void paint (Graphics g) { 

			g.setColor (0x14, 0x19, 0x19);
			g.fillRect (0, 0, getWidth(),getHeight());
			// Anchor 0 places the image's top-left corner 100 pixels in from the right edge, so on
			// a 240-pixel-wide screen it starts at x 140.
			g.drawImage(contactImage,getWidth()-100,00,0);
			//caption
			g.setColor (0xfa, 00, 00);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
			g.drawString("CONTACT US",18,45,0);

			g.setColor (0xf0, 0xf0, 0xf1);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));

			g.drawString("E City : 5550100101", 30,150, 0);
			g.drawString("HSR LAY: 5550100102", 30,170, 0);
			g.drawString("BIAL   : 5550100103", 30,190, 0);
			g.drawString(" www.transit.example ", 30,210, 0);

			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
	        g.setColor(0xd2, 0xc8, 0xf0);
	        // BACK is anchored at its top-left 20 pixels above the bottom edge, while EXIT is
	        // anchored at its bottom-right so that it ends at x 35 on the bottom edge.
	        g.drawString("BACK",200, getHeight()-20, Graphics.TOP | Graphics.LEFT);
	        g.drawString("EXIT",35, getHeight()-5, Graphics.BOTTOM | Graphics.RIGHT);
	        
		} 
		//capture keypress
		protected final void keyPressed (int keyCode) {
			// getGameAction maps the device key code to a game action, so LEFT and FIRE respond to
			// whichever physical key the device assigns to them.
			if(getGameAction(keyCode)== LEFT)
				midlet.showMenu();
			if(getGameAction(keyCode)== FIRE)
				midlet.showHelp();
			switch (keyCode) {
			case -6:
				midlet.exitMIDlet();
			case -7:
				midlet.showMenu();
			}
			repaint();
		}

}
