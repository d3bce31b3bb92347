/*
 * Typed getters and setters over the launcher's preference store, each mapping one string resource
 * key to a stored value with a fixed default. The singleton is created when the class is first
 * loaded, with the application instance and the current theme name as the store name, so both must
 * already exist by then. Most reads go through PreferenceStore's getInt, getString and getBoolean.
 * The icon pack padding and the typeface go to the underlying SharedPreferences directly.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.MyApplication;

public final class AppPreferences extends PreferenceStore {
    public static final AppPreferences instance = new AppPreferences(MyApplication.instance, Launcher.instance.getThemeName());

    public AppPreferences(MyApplication application, String name) {
        super(application, name);
    }

    public final int getKeyboardNumber() {
        return getInt(R.string.pref_key__keyboard_number, 1);
    }

    public final String getLastRefreshTime() {
        return getString(R.string.pref_key__last_refresh_time, "01-01-2019 10:10:40 AM");
    }

    public final Boolean getNotificationType() {
        return getBoolean(R.string.pref_key__notification_type, true);
    }

    public final int getPagerAnimationNumber() {
        return getInt(R.string.pref_key__pager_animation_number, 9);
    }

    public final int getQuotesSeqNo() {
        return getInt(R.string.pref_key__quotes_seq_no, 0);
    }

    public final String getRecentApps() {
        // Null when nothing is stored, so callers must handle a missing value.
        return getString(R.string.pref_key__recent_apps, null);
    }

    public final String getTempCity() {
        return getString(R.string.pref_key__temp_city, "New York");
    }

    public final int getTempCurrent() {
        // This default of 7 is also the base for the day minimum and maximum defaults below.
        return getInt(R.string.pref_key__temp_current, 7);
    }

    public final String getTempUnit() {
        return getString(R.string.pref_key__temp_unit, "C");
    }

    public final Typeface getFontTypeface() {
        // The stored font name is only the fallback for the typeface key, so a set typeface wins.
        // The value is an asset path, and Typeface.createFromAsset throws if no asset exists at
        // that path.
        String fontName = getString(R.string.pref_key__font_name, "fonts/Alata-Regular.ttf");
        SharedPreferences preferences = getPrefs();
        Context context = this.context;
        String typeface = preferences.getString(context.getString(R.string.pref_key__typeface), fontName);
        return Typeface.createFromAsset(context.getAssets(), typeface);
    }

    public final int getWallpaperNumber() {
        return getInt(R.string.pref_key__wallpaper_number, 24);
    }

    public final void setCanShowAds(boolean canShow) {
        putBoolean(R.string.pref_key__can_show_ads, canShow);
    }

    public final void setIconPackPadding(float padding) {
        // Written with apply, so the new value is visible in memory at once and saved to disk
        // asynchronously.
        getPrefs().edit().putFloat(context.getString(R.string.pref_key__icon_pack_padding), padding).apply();
    }

    public final void setHiddenAppLockDone(boolean done) {
        // Shares its key with isHiddenAppLockDone, which reads false until this is first called.
        putBoolean(R.string.pref_key__is_hidden_app_lock_done, done);
    }

    public final void setSongIndex(int index) {
        putInt(R.string.pref_key__song_index, index);
    }

    public final boolean isUseDefaultKeyboard() {
        return getBoolean(R.string.pref_key__use_default_keyboard, false);
    }

    public final boolean isDarkMode() {
        return getBoolean(R.string.pref_key__dark_mode, true);
    }

    public final int getDay1Max() {
        // Every day defaults to a random max above and min below the default current temperature, 7.
        return getInt(R.string.pref_key__day1_max, LauncherUtils.randomUp(7));
    }

    public final int getDay1Min() {
        // LauncherUtils.randomDown runs on every call, even when a value is stored, because the
        // default argument is evaluated before getInt; the same holds for each day getter here.
        return getInt(R.string.pref_key__day1_min, LauncherUtils.randomDown(7));
    }

    public final int getDay2Max() {
        return getInt(R.string.pref_key__day2_max, LauncherUtils.randomUp(7));
    }

    public final int getDay2Min() {
        return getInt(R.string.pref_key__day2_min, LauncherUtils.randomDown(7));
    }

    public final int getDay3Max() {
        return getInt(R.string.pref_key__day3_max, LauncherUtils.randomUp(7));
    }

    public final int getDay3Min() {
        return getInt(R.string.pref_key__day3_min, LauncherUtils.randomDown(7));
    }

    public final int getDay4Max() {
        return getInt(R.string.pref_key__day4_max, LauncherUtils.randomUp(7));
    }

    public final int getDay4Min() {
        return getInt(R.string.pref_key__day4_min, LauncherUtils.randomDown(7));
    }

    public final int getDay5Max() {
        return getInt(R.string.pref_key__day5_max, LauncherUtils.randomUp(7));
    }

    public final int getDay5Min() {
        return getInt(R.string.pref_key__day5_min, LauncherUtils.randomDown(7));
    }

    public final int getDay6Max() {
        return getInt(R.string.pref_key__day6_max, LauncherUtils.randomUp(7));
    }

    public final int getDay6Min() {
        return getInt(R.string.pref_key__day6_min, LauncherUtils.randomDown(7));
    }

    public final int getIconImageHeightPer() {
        return getInt(R.string.pref_key__icon_image_height_per, 100);
    }

    public final int getIconImageWidthPer() {
        return getInt(R.string.pref_key__icon_image_width_per, 100);
    }

    /**
     * A value stored under this key with another type makes getFloat throw ClassCastException;
     * that case, like an unset key, gives 0.35.
     */
    public final float getIconPackPadding() {
        String key = context.getString(R.string.pref_key__icon_pack_padding);
        SharedPreferences[] preferencesArray = {prefs};
        float padding = 0.35F;
        try {
            padding = getPrefs(preferencesArray).getFloat(key, 0.35F);
        } catch (ClassCastException e) {
        }
        return padding;
    }

    public final boolean isAppVib() {
        return getBoolean(R.string.pref_key__is_app_vib, true);
    }

    public final boolean isHiddenAppLockDone() {
        return getBoolean(R.string.pref_key__is_hidden_app_lock_done, false);
    }

    public final boolean isShuffleOn() {
        return getBoolean(R.string.pref_key__is_shuffle_on, false);
    }


    public final int getIconShape() {
        return getInt(R.string.pref_key__icon_shape_number, 1);
    }

    public final int getIconStyle() {
        // Uses the same key as the index that AppListManager.applyIconPack reads to build the icon
        // style.
        return getInt(R.string.pref_key__icon_pack_no, 0);
    }

    // Accent colour hex without '#'; unset, it is the first of the theme colour swatches.
    public final String getThemeColor() {
        return getString(R.string.pref_key__theme_color, "F44336");
    }
}
