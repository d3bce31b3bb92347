/*
 * Checks TapCounter on Robolectric's main looper clock. Ten taps, each within two seconds of the
 * last, report true on the tenth tap, and a longer gap starts the count over.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapCounterTest {

    // Ten taps in a row count; a pause of two seconds starts the count again.
    @Test
    public void tenTapsCountUnlessTwoSecondsPass() {
        TapCounter counter = new TapCounter();
        // Nine taps do not yet reach ten.
        for (int i = 0; i < 9; i++) {
            assertFalse(counter.registerTap());
        }
        // A wait of 2001 ms, just over two seconds, means the next tap has to start counting from
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        for (int i = 0; i < 9; i++) {
            assertFalse(counter.registerTap());
            // A gap of 1900 ms stays under two seconds, so the count carries on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        }
        // The tenth tap in a row returns true, and the tap after it returns false, so a tap that
        // fires does not stay reported.
        assertTrue(counter.registerTap());
        assertFalse(counter.registerTap());
    }
}
