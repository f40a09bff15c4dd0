import static org.junit.Assert.fail;

import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts the real Bmtc_Midlet in MicroEmulator's headless phone and works it as a user does. */
final class Phone {
    /**
     * MicroEmulator key codes: navigation and soft keys are negative, and POUND is the character
     * code of '#'.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, FIRE = -5, RIGHT_SOFT = -7, POUND = 35;
    static Bmtc_Midlet midlet;

    static void start() throws Exception {
        // Headless.main does not return while the phone runs, so it gets its own thread. The
        // system class loader lets the test cast to the midlet's classes.
        new Thread(new Runnable() {
            public void run() {
                Headless.main(new String[] {"--appclassloader", "system", "Bmtc_Midlet"});
            }
        }).start();
        // If no Bmtc_Midlet appears within 20 seconds, midlet stays null and the await below
        // fails.
        long end = System.currentTimeMillis() + 20000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof Bmtc_Midlet) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        midlet = (Bmtc_Midlet) MIDletBridge.getCurrentMIDlet();
        await(ImageCanvas.class);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Presses and releases a key, and waits until the phone has handled it. */
    static void key(int code) throws InterruptedException {
        display().keyPressed(code);
        display().keyReleased(code);
        // callSerially runs after the events already queued, so the latch opens once the key is
        // handled. A timeout does not fail the test.
        final CountDownLatch handled = new CountDownLatch(1);
        display().getDisplay().callSerially(new Runnable() {
            public void run() {
                handled.countDown();
            }
        });
        handled.await(10, TimeUnit.SECONDS);
    }

    /** Waits until a screen of this type (and title, if given) is current. */
    static <T extends Displayable> T await(Class<T> type, String title) throws InterruptedException {
        // Polls every 20 ms for up to 15 seconds. A null title matches any title; "" matches only
        // an empty one.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Displayable d = display().getCurrent();
            if (type.isInstance(d) && (title == null || title.equals(d.getTitle()))) {
                return type.cast(d);
            }
            Thread.sleep(20);
        }
        fail("expected " + type.getSimpleName() + " " + title + ", current is " + display().getCurrent());
        // Never reached after fail, but needed for the method to compile.
        return null;
    }

    static <T extends Displayable> T await(Class<T> type) throws InterruptedException {
        return await(type, null);
    }

    /** Opens a menu item from the top of the menu, as the arrows and FIRE do. */
    static void open(int item) throws InterruptedException {
        await(MenuCanvas.class);
        // Six UPs bring the selection to item 0 from up to six items down.
        for (int i = 0; i < 6; i++) {
            key(UP);
        }
        for (int i = 0; i < item; i++) {
            key(DOWN);
        }
        key(FIRE);
    }

    /** Opens a search screen from the menu, picks a source and, if given, a destination, then SEARCH. */
    static <T extends Displayable> T search(int item, Class<T> type, String source, String destination)
            throws InterruptedException {
        open(item);
        T screen = await(type);
        // UP focuses the source field; DOWN later moves to the destination field.
        key(UP);
        pick(source);
        // Waiting for the search screen again confirms that OK closed the list form.
        await(type);
        if (destination != null) {
            key(DOWN);
            pick(destination);
            await(type);
        }
        command("SEARCH");
        return screen;
    }

    static void backToMenu() throws InterruptedException {
        key(LEFT);
        await(MenuCanvas.class);
    }

    /** Picks a command of the current screen by its label, as the phone's command menu does. */
    static void command(String label) {
        Displayable current = display().getCurrent();
        // Fires the first command with this label through the display, as the command menu would.
        for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command c = ((CommandUI) e.nextElement()).getCommand();
            if (c.getLabel().equals(label)) {
                display().commandAction(c, current);
                return;
            }
        }
        fail("no command " + label + " on " + current);
    }

    /** SELECT on the highlighted field, then the choice in the list form, then OK. */
    static void pick(String choice) throws InterruptedException {
        command("SELECT");
        // The list form titled "Bus Nos." must hold a ChoiceGroup as item 0. Choices are trimmed
        // before comparing.
        ChoiceGroup group = (ChoiceGroup) await(Form.class, "Bus Nos.").get(0);
        for (int i = 0; i < group.size(); i++) {
            if (group.getString(i).trim().equals(choice)) {
                group.setSelectedIndex(i, true);
                command("OK");
                return;
            }
        }
        fail("no choice " + choice);
    }

    /** The text of the current form. */
    static String text(Form form) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            // Every item must be a StringItem. The '|' after each lets tests match a whole item,
            // such as "SOURCE: x|".
            text.append(((StringItem) form.get(i)).getText()).append('|');
        }
        return text.toString();
    }

    static void dismiss(Alert alert) {
        // Dismissing returns to the screen the alert was shown over.
        display().commandAction(Alert.DISMISS_COMMAND, alert);
    }
}
