/*
 * Runs one of two UI-thread jobs chosen by kind, with target cast to the type that kind expects.
 * Kind 13 reaches the crop panel through the cache field of a CacheManager target, hides its
 * progress view and calls canDrop on it. Kind 14 fills a ForecastView's text and graph fields from
 * its AppPreferences, then invalidates it so the new values are drawn. Any other kind does
 * nothing.
 */
package androidx.activity;

import android.view.View;

import app.crop.CropPanel;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.weather.ForecastView;
import app.notes.CacheManager;

/**
 * The app's UI-thread runnables, told apart by kind. Kind 13: the cropped wallpaper is set, so the
 * progress overlay goes and the crop page closes back to the home screen. Kind 14: the weather
 * forecast card loads the stored weather.
 */
public final class CropAndForecastRunnable implements Runnable {
    /**
     * Cast in run according to kind; if kind and target type disagree, the cast throws
     * ClassCastException when the job runs.
     */
    public final Object target;
    public final int kind;

    public CropAndForecastRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                // The panel is taken from the CacheManager's cache field, not from target itself.
                CropPanel panel = (CropPanel) ((CacheManager) target).cache;
                panel.progressView.setVisibility(View.GONE);
                panel.canDrop();
                return;
            }
            case 14:
                loadForecast((ForecastView) target);
                return;
        }
    }

    /**
     * Kind 14: the forecast card takes the stored weather. The header is the city with the time
     * of the last refresh under it; the first row the current temperature, then today's high
     * (arrow up) and low (arrow down); each of the six day columns the weekday, the date and the
     * low/high, with the high plotted on the graph below (the hottest day on the baseline).
     */
    private static void loadForecast(ForecastView view) {
        AppPreferences prefs = view.dataSource;
        String unit = prefs.getTempUnit();
        // Index 0 is today, and the same index feeds the weekday, date and low/high strings below,
        // so all six arrays must keep the same day order.
        int[] highs = {prefs.getDay1Max(), prefs.getDay2Max(), prefs.getDay3Max(), prefs.getDay4Max(), prefs.getDay5Max(), prefs.getDay6Max()};
        int[] lows = {prefs.getDay1Min(), prefs.getDay2Min(), prefs.getDay3Min(), prefs.getDay4Min(), prefs.getDay5Min(), prefs.getDay6Min()};
        String[] tops = new String[6];
        String[] mids = new String[6];
        String[] bottoms = new String[6];
        // Starts at the minimum so the first high always replaces it; after the loop it holds the
        // largest stored high, before any unit conversion.
        int hottest = Integer.MIN_VALUE;
        for (int i = 0; i < 6; i++) {
            tops[i] = LauncherUtils.getShortWeekdayName(i);
            mids[i] = ForecastView.formatDate(i);
            // With a low of 12 and a high of 20 under unit "C", this reads "12°/20°".
            bottoms[i] = inUnit(lows[i], unit) + "°/" + inUnit(highs[i], unit) + "°";
            hottest = Math.max(hottest, highs[i]);
        }
        view.header = prefs.getTempCity();
        view.subheader = prefs.getLastRefreshTime();
        // Only the current temperature carries the unit letter; the other labels show just the
        // degree sign.
        view.title1 = inUnit(prefs.getTempCurrent(), unit) + "°" + unit;
        view.title2 = inUnit(highs[0], unit) + "°";
        view.title3 = inUnit(lows[0], unit) + "°";
        view.day1Top = tops[0];
        view.day1Mid = mids[0];
        view.day1Bottom = bottoms[0];
        view.day2Top = tops[1];
        view.day2Mid = mids[1];
        view.day2Bottom = bottoms[1];
        view.day3Top = tops[2];
        view.day3Mid = mids[2];
        view.day3Bottom = bottoms[2];
        view.day4Top = tops[3];
        view.day4Mid = mids[3];
        view.day4Bottom = bottoms[3];
        view.day5Top = tops[4];
        view.day5Mid = mids[4];
        view.day5Bottom = bottoms[4];
        view.day6Top = tops[5];
        view.day6Mid = mids[5];
        view.day6Bottom = bottoms[5];
        view.tempDay1 = inUnit(highs[0], unit);
        view.tempDay2 = inUnit(highs[1], unit);
        view.tempDay3 = inUnit(highs[2], unit);
        view.tempDay4 = inUnit(highs[3], unit);
        view.tempDay5 = inUnit(highs[4], unit);
        view.tempDay6 = inUnit(highs[5], unit);
        // Offsets from the hottest day, taken from the raw stored highs: highs 20, 25 and 22 with
        // hottest 25 give 5, 0 and 3. The hottest day sits at 0 and cooler days get larger values,
        // and the spacing does not change with the chosen unit.
        view.graphY1 = hottest - highs[0];
        view.graphY2 = hottest - highs[1];
        view.graphY3 = hottest - highs[2];
        view.graphY4 = hottest - highs[3];
        view.graphY5 = hottest - highs[4];
        view.graphY6 = hottest - highs[5];
        // Every field is set before this single invalidate, so the view redraws once with a
        // consistent set of values.
        view.invalidate();
    }

    // Temperatures are stored in Celsius; any other unit shows them in Fahrenheit.
    private static int inUnit(int celsius, String unit) {
        // Calling equalsIgnoreCase on the literal means a null unit takes the non-Celsius branch;
        // both "c" and "C" keep the stored value.
        return "C".equalsIgnoreCase(unit) ? celsius : LauncherUtils.getScaledSize(celsius);
    }
}
