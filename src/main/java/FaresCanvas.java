/*
 * Draws a static fares page with a dark background, an image at the top right, a yellow heading
 * and fare amounts in medium bold, plus BACK and EXIT labels. Key presses return to the midlet's
 * menu or exit through it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FaresCanvas extends Canvas implements Runnable {
	private Bmtc_Midlet midlet;
	private Image fareImage;

	public FaresCanvas (Bmtc_Midlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		
		try{
			// A failed image load is swallowed, which leaves fareImage null.
			fareImage = Image.createImage("/Ffare.PNG");
		} catch (Exception e) { }

	}

	public final void run() {
	}

	//paint on canvas
	public final void paint (Graphics g) { 

		g.setColor (0x14, 0x19, 0x19);
		g.fillRect (0, 0, getWidth(),getHeight());
		// This image sits 70 pixels in from the right edge, so on a 240-pixel-wide screen it
		// starts at x 170.
		g.drawImage(fareImage,getWidth()-70,00,0);
		//caption
		g.setColor (0xc8, 0xc8, 0x12);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
		g.drawString("FARES",28,45,0);

		g.setColor (0xf0, 0xfa, 0xdd);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		g.drawString("Dependong on the distance", 20,80, 0);
		g.drawString("the fares are:", 20,100, 0);
		g.drawString("Rs.130 , Rs.150 , Rs.165", 20,120, 0);
		g.drawString("Rs.180 , Rs.200 , Rs.240", 20,140, 0);
		g.drawString("", 30,160, 0);
		g.drawString("", 30,180, 0);
		g.drawString("", 30,200, 0);
		g.drawString("", 30,220, 0);
		
		// Both labels use a fixed y of 300 rather than the canvas height, so their position does
		// not follow the screen size.
		g.drawString("BACK",190, 300, 0);
        g.drawString("EXIT",10, 300, 0);
     
        
	}
	//capture keypress
	protected final void keyPressed (int keyCode) {

		// A LEFT game action goes back to the menu; raw key codes are checked separately below, so
		// one press can match both switches.
		switch (getGameAction(keyCode)) {
		case LEFT: 
			midlet.showMenu();
		}
		switch (keyCode) {
		case -6:
			midlet.exitMIDlet();
		case -7:
			midlet.showMenu();
		}
		repaint();
	}

}
