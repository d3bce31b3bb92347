/*
 * Exercises TimeTickRunnable through the Launcher activity, reading the static fields lastMinute,
 * lastHour, lastDay and tickCount that each run updates. The first test resets those statics, runs
 * the launcher's own runnable by hand twice and checks its change flags. The second test drives
 * the main looper's virtual clock and checks that the scheduled runs follow the activity's pause
 * and resume.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lw.striplauncher.Launcher;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TimeTickTest {

    // The tick notes a new minute, hour and day once, then only counts until the clock moves on.
    @Test
    public void tickNotesTheClockOnceAndCountsEverySecond() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // These fields are static and keep their values between tests, so they are reset here; -1
        // matches no real minute, hour or day, which forces the first run to see a change in all
        // three.
        Launcher.lastMinute = -1;
        Launcher.lastHour = -1;
        Launcher.lastDay = -1;
        Launcher.tickCount = 0;
        TimeTickRunnable tick = launcher.tickRunnable;
        tick.run();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.MINUTE), Launcher.lastMinute);
        assertEquals(now.get(Calendar.HOUR_OF_DAY), Launcher.lastHour);
        assertEquals(now.get(Calendar.DAY_OF_MONTH), Launcher.lastDay);
        assertTrue(tick.minuteChanged && tick.hourChanged && tick.dayChanged);
        // A second run in the same minute finds the stored values unchanged, so every flag drops
        // back to false.
        tick.run();
        assertFalse(tick.minuteChanged || tick.hourChanged || tick.dayChanged);
        // Both manual runs are counted, so the count grows on every run whether or not the clock
        // moved.
        assertEquals(2, Launcher.tickCount);
    }

    // The tick runs once a second while the launcher is in front, stops on pause and starts again
    // on resume.
    @Test
    public void tickFollowsPauseAndResume() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        // tickCount is static and is not reset here, so it is read as a baseline instead of being
        // assumed to start at 0.
        int start = Launcher.tickCount;
        // Three seconds of virtual time run the scheduled tick three times, once per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(start + 3, Launcher.tickCount);
        controller.pause();
        // One extra second after pause lets any tick that was already due run before the paused
        // count is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int paused = Launcher.tickCount;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, Launcher.tickCount);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After resume, only growth is checked, not an exact count.
        assertTrue(Launcher.tickCount > paused);
    }
}
