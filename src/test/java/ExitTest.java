/*
 * Checks that pressing the pound key on the main menu ends the MIDlet, by polling for up to ten
 * seconds until the current MIDlet is no longer the started one.
 */
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void poundOnTheMenuEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.await(MenuCanvas.class);
        Phone.display().keyPressed(Phone.POUND);
        long end = System.currentTimeMillis() + 10000;
        while (MIDletBridge.getCurrentMIDlet() == Phone.midlet && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
