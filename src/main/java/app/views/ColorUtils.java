/*
 * Two static factories. createIconView hands every request to PolygonIconView, while
 * createSettingsView assembles, from the running Launcher's padding, screen width, font and
 * colours, a full-screen black page holding a scrolling list of a title and one row per setting,
 * taken from two parallel arrays. Nothing is cached; each call builds new views.
 */
package app.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.folder.PrivacyActionListener;
import app.icon2.IconView;
import app.util.IconConfig;
import app.util.LauncherUtils;
import app.util.NoOpClickListener;
import launcher.action.PolygonIconView;

/**
 * Builds the launcher's icon cells and the settings list.
 */
public final class ColorUtils {

    // Settings keys in list order, each shown under its label; a tap opens that settings screen.
    static final String[] SETTING_KEYS = {"THEME", "WALLPAPER", "GALLERY", "WALLPAPER_BRIGHTNESS", "ICONPACK", "FONT_TYPE",
            "KEYBOARD", "LANGUAGE", "NOTIFICATION", "GESTURE", "PAGER_ANIMATION", "HIDDEN_APPS", "LOCKED_APPS", "WEATHER", "VOICE",
            "MISCELLANEOUS", "RATE_US", "SHARE", "MORE_APPS", "FEEDBACK", "PRIVACY", "PRIVACY_SETTINGS", "TERMS", "ABOUT"};
    /**
     * Parallel to SETTING_KEYS: entry i labels key i, and the loop sizes itself from the keys, so
     * a key added without a label here throws ArrayIndexOutOfBoundsException.
     */
    static final int[] SETTING_LABELS = {R.string.themeColor, R.string.wallpaper, R.string.gallery_wallpaper, R.string.wallpaper_brightness,
            R.string.icon_pack, R.string.font_type, R.string.keyboard, R.string.language, R.string.notification,
            R.string.gestures, R.string.pager_animation, R.string.app_hide, R.string.app_lock, R.string.weather, R.string.voice_assistant,
            R.string.miscellaneous, R.string.rateUs, R.string.share_app, R.string.more_apps, R.string.feedback, R.string.privacy_policy,
            R.string.privacy_settings, R.string.terms_and_conditions, R.string.about};

    /**
     * The style picks the cell's draw mode: 0 draws the plain icon, any other value draws it on a
     * hexagon.
     */
    public static IconView createIconView(Context context, IconConfig config, int style) {
        // The config and style pass through unchanged; this method never inspects them.
        return new PolygonIconView(context, config, style);
    }

    public static RelativeLayout createSettingsView() {
        // Requires Launcher.instance to be set; reading padding from a null instance would throw
        // NullPointerException.
        Launcher launcher = Launcher.instance;
        int pad = launcher.padding;
        RelativeLayout root = new RelativeLayout(launcher);
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        root.setBackgroundColor(Color.BLACK);
        // Taps between rows stay on this screen instead of reaching the home pager below.
        root.setOnClickListener(new NoOpClickListener());

        ScrollView scrollView = new ScrollView(launcher);
        scrollView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        root.addView(scrollView);
        LinearLayout list = new LinearLayout(launcher);
        // Height -2 is WRAP_CONTENT: the list grows with its rows and the ScrollView scrolls
        // whatever exceeds the screen.
        list.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        list.setOrientation(LinearLayout.VERTICAL);
        // With pad 10 this leaves 20 px at the sides and 40 px above and below the list.
        list.setPadding(pad * 2, pad * 4, pad * 2, pad * 4);
        scrollView.addView(list);

        TextView title = new TextView(launcher);
        title.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        title.setText(launcher.getString(R.string.settings));
        title.setPadding(pad, pad, pad, pad * 2);
        // The title is drawn larger than the rows, 22 against 16, and in the theme colour rather
        // than the font colour.
        LauncherUtils.applyTextStyle(title, 22, launcher.getFontSize(), launcher.getThemeColor(), launcher.getTypeface(), 1);
        list.addView(title);

        for (int i = 0; i < SETTING_KEYS.length; i++) {
            TextView row = new TextView(launcher);
            // Row height follows screen width, not height: 1080 px wide gives 1080 / 7 = 154 px
            // rows after integer division.
            row.setLayoutParams(new LinearLayout.LayoutParams(-1, launcher.screenWidth / 7));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, 0, pad, 0);
            row.setText(launcher.getString(SETTING_LABELS[i]));
            LauncherUtils.applyTextStyle(row, 16, launcher.getFontSize(), launcher.fontColor, launcher.getTypeface(), 0);
            // Each row gets its own listener carrying its key; the 8 and the null are the same for
            // every row.
            row.setOnClickListener(new PrivacyActionListener(8, null, SETTING_KEYS[i]));
            list.addView(row);
        }
        // The page is returned unattached; the caller adds it to a parent.
        return root;
    }
}
