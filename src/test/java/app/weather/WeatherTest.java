/*
 * Robolectric tests of the weather page against a local WeatherServer, started on a free port
 * before each test and stopped after it. The main test points the launcher at that server through
 * the SERVICE_KEY preference and opens the page with a touch on the strip's gauge. It then works
 * the page's buttons, picked by the action number of their WeatherClickListener, and checks panel
 * text, stored preferences and the strip page's widgets. Replies arrive on another thread, so
 * search polls with waitFor while idling the main looper. The second test checks the back arrow on
 * the page opened from settings.
 */
package app.weather;

import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dial.ConditionTextView;
import app.dial.TemperatureDialView;
import app.dial.WeatherGaugeView;
import app.forecast.WeatherFetchTask;
import app.launcher.panel.StripPageFragment;
import app.util.AppPreferences;
import ring.CenteredLabelView;
import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private WeatherServer server;

    @Before
    public void startService() throws Exception {
        // Port 0 lets the system pick a free port; address() gives the value the launcher is later
        // pointed at.
        server = new WeatherServer(0, Paths.get(WeatherServer.DATA_FILE)).start();
    }

    @After
    public void stopService() {
        server.stop();
    }

    /**
     * This is a pre-order depth-first search that returns the first view matching the predicate,
     * hidden views included, or null if none matches.
     */
    private static View find(View view, java.util.function.Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // A widget of the strip's weather page as it stands now.
    private static <T extends View> T widget(Launcher launcher, Class<T> type) {
        // If several StripPageFragments are attached, the last one searched decides the result,
        // and a miss comes back as null.
        View found = null;
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StripPageFragment) {
                found = find(fragment.getView(), type::isInstance);
            }
        }
        return type.cast(found);
    }

    private static View button(WeatherPanel panel, int action) {
        // The buttons are told apart only by the action field of their WeatherClickListener, which
        // is read through the shadow's stored click listener.
        return find(panel.rootLayout, v -> shadowOf(v).getOnClickListener() instanceof WeatherClickListener && ((WeatherClickListener) shadowOf(v).getOnClickListener()).action == action);
    }

    // The answer comes from the service on a background thread.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // It waits at most 100 rounds of 50 ms, about 5 seconds, idling the main looper each round
        // so callbacks posted from the background thread run. Unlike WallpaperTestSupport.waitFor,
        // it fails the test on timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void search(WeatherPanel panel, String city) throws InterruptedException {
        panel.cityInput.setText(city);
        panel.searchButton.performClick();
        // The search is finished when the search button shows again or the confirm panel appears.
        waitFor(() -> panel.searchButton.getVisibility() == View.VISIBLE || panel.confirmPanel.getVisibility() == View.VISIBLE);
    }

    // A tap on the strip's weather gauge opens the weather page. Offline, the city button only says
    // so; online, an unknown city shows the service's error, a known one is stored after yes and
    // the strip's widgets show it, in Fahrenheit once the unit switches.
    @Test
    public void cityIsSearchedStoredAndShownInTheChosenUnit() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This is written before any fetch, so every request goes to the local server.
        launcher.preferences.getPrefs().edit().putString(WeatherFetchTask.SERVICE_KEY, server.address()).apply();
        View gauge = null;
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StripPageFragment) {
                gauge = find(fragment.getView(), v -> v instanceof WeatherGaugeView);
            }
        }
        long now = SystemClock.uptimeMillis();
        // A tap is a DOWN and then an UP 50 ms later, one pixel right of and below the gauge's
        // centre, delivered straight to its touch listener.
        shadowOf(gauge).getOnTouchListener().onTouch(gauge, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, gauge.getWidth() / 2f + 1, gauge.getHeight() / 2f + 1, 0));
        shadowOf(gauge).getOnTouchListener().onTouch(gauge, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, gauge.getWidth() / 2f + 1, gauge.getHeight() / 2f + 1, 0));
        // The looper clock moves 500 ms ahead, so delayed work from the tap runs before activePage
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        WeatherPanel panel = (WeatherPanel) launcher.activePage;

        ConnectivityManager network = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the launcher see itself as offline. The earlier network info
        // is kept so it can be restored.
        shadowOf(network).setActiveNetworkInfo(null);
        button(panel, 3).performClick();
        // Offline, button 3 leaves the overlay GONE.
        assertEquals(View.GONE, panel.overlayLayout.getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);
        // The same button pressed online opens the city search.
        button(panel, 3).performClick();

        search(panel, "Atlantis");
        // The error text is the service's reply for a city it does not know.
        assertEquals("city not found", panel.detailText.getText().toString());
        search(panel, "London");
        assertEquals(View.VISIBLE, panel.confirmPanel.getVisibility());
        assertEquals("London, Clouds", panel.detailText.getText().toString());
        // Action 6 confirms the city. After it, the city and its current temperature 12 are stored
        // and the strip page's widgets have been updated.
        button(panel, 6).performClick();
        assertEquals("London", launcher.preferences.getTempCity());
        assertEquals(12, launcher.preferences.getTempCurrent());
        assertEquals("London", widget(launcher, ConditionTextView.class).text);
        assertEquals("Clouds", widget(launcher, TemperatureDialView.class).conditionText);
        assertTrue(widget(launcher, TemperatureDialView.class).range1.endsWith("°C"));
        // The ring's centre follows the stored city; the lower dial shows days 4 to 6.
        assertEquals("12°C London", widget(launcher, CenteredLabelView.class).temperature + " " + widget(launcher, CenteredLabelView.class).city);
        AppPreferences stored = launcher.preferences;
        // The expected text is built from the stored forecast; a day 4 minimum of 8 and maximum of
        // 14 would give "8 - 14°C".
        assertEquals(stored.getDay4Min() + " - " + stored.getDay4Max() + "°C", widget(launcher, TemperatureDialView.class).range1);
        assertEquals(stored.getDay6Min() + " - " + stored.getDay6Max() + "°C", widget(launcher, TemperatureDialView.class).range3);

        // Action 4 opens the unit choice, whose radio buttons are found by their label text.
        button(panel, 4).performClick();
        RadioButton fahrenheit = (RadioButton) find(panel.rootLayout, v -> v instanceof RadioButton && ((RadioButton) v).getText().toString().equals(launcher.getString(R.string.fahrenheit)));
        fahrenheit.performClick();
        assertEquals("F", launcher.preferences.getTempUnit());
        assertTrue(widget(launcher, TemperatureDialView.class).range1.endsWith("°F"));
        // 12°C is 53.6°F, and the ring shows 53 with the fraction dropped.
        assertEquals("53°F", widget(launcher, CenteredLabelView.class).temperature);

        // A strip page built later shows the stored city at once.
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("London", widget(again, ConditionTextView.class).text);
    }

    // Settings, Weather, "<": the weather page and the settings under it close, the drawer
    // shows, and the view stack names no page.
    @Test
    public void theArrowClosesThePageAndShowsTheDrawer() {
        // startWithSettings gives a launcher with the settings page already showing in the
        // overlay.
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.weather)));
        tap(((WeatherPanel) launcher.activePage).backButton);
        // Both containers must be empty, so the weather page and the settings it was opened from
        // are both removed.
        assertEquals(0, launcher.popupContainer.getChildCount() + launcher.overlayContainer.getChildCount());
        assertTrue(Launcher.viewStack.isEmpty());
        assertEquals(0, launcher.viewPager.getCurrentItem());
    }
}
