/*
 * Checks menu navigation by arrows with FIRE, the right soft key, and items two to four, each left
 * with LEFT.
 */
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    @Test
    public void afterTheSplashArrowsMoveTheSelectionAndFireOrTheRightSoftKeyOpensIt() throws Exception {
        Phone.open(0);
        Phone.await(FindBusScreen.class);
        Phone.backToMenu();
        // After returning, the selection is expected at item 0, so DOWN, DOWN, UP lands on item 1,
        // which FIRE opens.
        Phone.key(Phone.DOWN);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.UP);
        Phone.key(Phone.FIRE);
        Phone.await(FindRoutesCanvas.class);
        Phone.backToMenu();
        // The right soft key is expected to open the same selected item.
        Phone.key(Phone.RIGHT_SOFT);
        Phone.await(FindRoutesCanvas.class);
        Phone.backToMenu();
    }

    @Test
    public void faresContactAndHelpOpenFromTheMenuAndLeftComesBack() throws Exception {
        Class[] screens = {FaresCanvas.class, ContactCanvas.class, HelpScreen.class};
        for (int i = 0; i < screens.length; i++) {
            Phone.open(2 + i);
            Phone.await((Class<? extends Displayable>) screens[i]);
            Phone.backToMenu();
        }
    }
}
