/*
 * Static helpers for the launcher. They copy and close streams, save icon and folder changes
 * through the shared AppConstants database, map icon keys to drawn icon views, list the default
 * app keys, pick theme presets by index, build the weather settings page, and handle small theme,
 * font-weight and animation tasks. Most methods stand alone, but several use the singletons
 * AppConstants.instance (its db and saveApp) and Launcher.instance (appNameView, activePage), so
 * those must exist before the methods run. Icon edits follow one order: build a new AppInfo,
 * persist it, attach it to the IconView, then update the visible UI.
 */
package app.launcher.misc;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.config.IconConfig;
import app.config.ItemSettings;
import app.config.ThemePreset;
import app.db.AppConstants;
import app.icon2.IconView;
import app.icons.ArcFaceIcon;
import app.icons.ArcIcon4;
import app.icons.ArcLineIcon;
import app.icons.ArcPanelIcon;
import app.icons.ArcsIcon;
import app.icons.BadgeIcon;
import app.icons.BadgeIcon2;
import app.icons.BadgeIcon3;
import app.icons.BagIcon;
import app.icons.BasketIcon3;
import app.icons.BottleIcon2;
import app.icons.BusIcon;
import app.icons.CameraIcon;
import app.icons.CharacterIcon;
import app.icons.ChatIcon;
import app.icons.CheckIcon;
import app.icons.CircleArcIconDrawable;
import app.icons.CoffeeIcon;
import app.icons.CupGlyph;
import app.icons.CupIcon7;
import app.icons.CurlIcon;
import app.icons.CurvedGlyphView;
import app.icons.CurvedShapeIcon;
import app.icons.CurvedShapeIconAlt;
import app.icons.DecorativeShapeView;
import app.icons.DialIconView;
import app.icons.DotPairIconDrawable;
import app.icons.DotsPersonIcon;
import app.icons.DropIcon11;
import app.icons.DropIcon13;
import app.icons.EyesFaceIcon;
import app.icons.FaceIcon4;
import app.icons.FaceIconView;
import app.icons.FlowerIcon;
import app.icons.GlyphDrawable;
import app.icons.GlyphIcon5;
import app.icons.GlyphView2;
import app.icons.GridIcon;
import app.icons.GridIcon3;
import app.icons.IconDrawable;
import app.icons.IconPainter;
import app.icons.IconView5;
import app.icons.LeafIcon23;
import app.icons.LeafIcon31;
import app.icons.LeafIcon35;
import app.icons.LetterGlyphIcon;
import app.icons.LogoView;
import app.icons.OwlIcon;
import app.icons.ParallelBarsIcon;
import app.icons.PatternIcon;
import app.icons.PatternIcon2;
import app.icons.PenIcon;
import app.icons.PowerIconView2;
import app.icons.RainCloudIcon;
import app.icons.RingCheckIcon;
import app.icons.RingIcon11;
import app.icons.RingIcon5;
import app.icons.RotatedOvalGlyph;
import app.icons.ScrollIcon;
import app.icons.ShapeGlyph;
import app.icons.ShapeIconView10;
import app.icons.ShapeIconView12;
import app.icons.SlantIcon;
import app.icons.SmileyFaceView;
import app.icons.SnapchatIcon;
import app.icons.SpinnerIcon2;
import app.icons.StrokeGlyphIcon;
import app.icons.StrokedIconView;
import app.icons.VlcIcon;
import app.icons.VolumeIcon;
import app.icons.WaveIcon11;
import app.icons.WaveIcon14;
import app.icons.WaveIcon18;
import app.icons.WaveIcon2;
import app.model.AppInfo;
import app.paint.ColorUtil;
import app.weather.GradientView;
import app.weather.WeatherClickListener;
import app.weather.WeatherPanel;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and is used
 * through its static methods.
 */
public abstract class LauncherUtils {

    /**
     * A null argument does nothing. An IOException from close is swallowed, but runtime exceptions
     * still propagate to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 and returns the total byte count as a long,
     * so streams over 2 GB are counted correctly. A read that returns 0 adds nothing and the loop
     * simply reads again.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[1024];
        long totalBytes = 0;
        try {
            while (true) {
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    break;
                }
                totalBytes += bytesRead;
                outputStream.write(buffer, 0, bytesRead);
            }
            return totalBytes;
        } finally {
            // This sits in finally, so with closeStreams true both streams are closed even when a
            // read or write throws. With false, the caller keeps ownership and must close them.
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    /**
     * Turns a folder icon back into a single-app icon built from the folder's first entry. It does
     * nothing when the view, its app or the folder list is null, or when the folder is empty.
     */
    public static void resetAppIcon(IconView iconView) {
        if (iconView != null && iconView.getConfiguredApp() != null &&
                iconView.getConfiguredApp().folderList != null && iconView.getConfiguredApp().folderList.size() > 0) {
            AppInfo parentApp = iconView.getConfiguredApp();
            AppInfo firstApp = parentApp.folderList.get(0);
            // Keeps the parent's iconNo so the new app takes over the same slot. The name, package
            // and activity come from the first folder entry, with type "ICON" and the last two
            // fields null.
            AppInfo newApp = new AppInfo(
                    parentApp.iconNo,
                    firstApp.appName,
                    firstApp.packageName,
                    firstApp.activityName,
                    "ICON",
                    null,
                    null);
            // Persists under the first entry's own folderId, not the parent's, before the view is
            // updated, so the database and the view agree.
            AppConstants.instance.saveApp(newApp, firstApp.folderId);
            iconView.setConfiguredApp(newApp);
            View appNameView = Launcher.instance.appNameView;
            if (appNameView != null) {
                appNameView.setVisibility(View.VISIBLE);
            }
            // This calls the LauncherUtils class in app.util, which shares this class's simple
            // name, so it must be fully qualified.
            app.util.LauncherUtils.resetLauncherViews();
        }
    }

    /**
     * Gives targetView a copy of the source's app while keeping the target's iconNo. Neither view
     * nor its configured app is null-checked, so both must be set. Unlike resetAppIcon, it does
     * not call resetLauncherViews afterwards.
     */
    public static void copyAppConfig(IconView sourceView, IconView targetView) {
        AppInfo sourceApp = sourceView.getConfiguredApp();
        AppInfo newApp = new AppInfo(
                targetView.getConfiguredApp().iconNo,
                sourceApp.appName,
                sourceApp.packageName,
                sourceApp.activityName,
                "ICON",
                null,
                null);
        AppConstants.instance.saveApp(newApp, sourceApp.folderId);
        targetView.setConfiguredApp(newApp);
        View appNameView = Launcher.instance.appNameView;
        if (appNameView != null) {
            appNameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps an icon key to a new view instance built with the given context and config. Each call
     * creates a fresh view.
     */
    public static app.base.IconView createAppView(String packageName, Context context, IconConfig iconConfig) {
        // A Java switch on a String throws NullPointerException for null. Keys match
        // case-sensitively, and some contain capital letters.
        switch (packageName) {
            case "com_facebook_katana":
                return new CupIcon7(context, iconConfig);
            case "com_zhiliaoapp_musically":
                return new LetterGlyphIcon(context, iconConfig);
            case "com_tinder":
                return new LeafIcon35(context, iconConfig);
            case "com_paypal_android_p2pmobile":
                return new CurvedShapeIcon(context, iconConfig);
            case "com_microsoft_teams":
                return new CoffeeIcon(context, iconConfig);
            case "com_instagram_android":
                return new BadgeIcon3(context, iconConfig);
            case "com_tumblr":
                return new FaceIcon4(context, iconConfig);
            case "com_waze":
                return new OwlIcon(context, iconConfig);
            case "com_pinterest":
                return new LeafIcon23(context, iconConfig);
            case "com_snapchat_android":
                return new SnapchatIcon(context, iconConfig);
            case "com_twitter_android":
                return new PatternIcon(context, iconConfig);
            case "com_whatsapp":
                return new PenIcon(context, iconConfig);
            case "com_ubercab":
                return new CircleArcIconDrawable(context, iconConfig);
            case "com_netflix_mediaclient":
                return new ParallelBarsIcon(context, iconConfig);
            case "com_spotify_music":
                return new RingCheckIcon(context, iconConfig);
            case "com_google_android_gm":
                return new PatternIcon2(context, iconConfig);
            case "com_google_android_youtube":
                return new CurvedShapeIconAlt(context, iconConfig);
            case "com_discord":
                return new WaveIcon11(context, iconConfig);
            case "com_reddit_frontpage":
                return new BusIcon(context, iconConfig);
            case "com_google_android_apps_photos":
                return new DecorativeShapeView(context, iconConfig);
            case "tv_twitch_android_app":
                return new GridIcon(context, iconConfig);
            case "dolby_misc":
                return new PowerIconView2(context, iconConfig);
            case "com_apple_atve_androidtv_appletv":
                return new ShapeIconView12(context, iconConfig);
            case "com_hulu_plus":
                return new VolumeIcon(context, iconConfig);
            case "com_nike_ntc":
                return new RainCloudIcon(context, iconConfig);
            case "com_evernote":
                return new IconView5(context, iconConfig);
            case "com_skype_raider":
                return new ChatIcon(context, iconConfig);
            case "com_licious":
                return new ShapeGlyph(context, iconConfig);
            case "com_Slack":
                return new ArcPanelIcon(context, iconConfig);
            case "com_shazam_android":
                return new CurlIcon(context, iconConfig);
            case "tv_pluto_android":
                return new FaceIconView(context, iconConfig);
            case "com_Dominos":
                return new DotsPersonIcon(context, iconConfig);
            case "com_myntra_android":
                return new RotatedOvalGlyph(context, iconConfig);
            case "com_android_vending":
                return new WaveIcon14(context, iconConfig);
            case "com_linkedin_android":
                return new CupGlyph(context, iconConfig);
            case "com_google_android_apps_maps":
                return new DropIcon11(context, iconConfig);
            case "com_airbnb_android":
                return new ScrollIcon(context, iconConfig);
            case "com_android_chrome":
                return new SpinnerIcon2(context, iconConfig);
            case "com_adidas_app":
                return new CheckIcon(context, iconConfig);
            case "org_coursera_android":
                return new ArcIcon4(context, iconConfig);
            case "default_lock":
                return new SmileyFaceView(context, iconConfig);
            case "default_messaging":
                return new EyesFaceIcon(context, iconConfig);
            case "default_file_manager":
                return new ArcsIcon(context, iconConfig);
            case "default_calculator":
                return new GridIcon3(context, iconConfig);
            case "default_calendar":
                return new GlyphIcon5(context, iconConfig);
            case "default_camera":
                return new CameraIcon(context, iconConfig);
            case "default_phone":
                return new CurvedGlyphView(context, iconConfig);
            case "default_music":
                return new DropIcon13(context, iconConfig);
            case "default_compass":
                return new RingIcon11(context, iconConfig);
            case "mi_control_center_misc":
                return new BasketIcon3(context, iconConfig);
            case "motorola_misc":
                return new RingIcon5(context, iconConfig);
            case "mi_pay_misc":
                return new WaveIcon2(context, iconConfig);
            case "samsung_galaxy_store_misc":
                return new BadgeIcon(context, iconConfig);
            case "screencast_misc":
                return new BottleIcon2(context, iconConfig);
            case "fit_cure_android":
                return new IconPainter(context, iconConfig);
            case "wsj_reader_sp":
                return new LeafIcon31(context, iconConfig);
            case "com_gaana":
                return new StrokeGlyphIcon(context, iconConfig);
            case "org_telegram_messenger":
                return new SlantIcon(context, iconConfig);
            case "com_amazon_mShop_android_shopping":
                return new ShapeIconView10(context, iconConfig);
            case "com_microsoft_office_excel":
                return new StrokedIconView(context, iconConfig);
            case "in_startv_hotstar":
                return new BadgeIcon2(context, iconConfig);
            case "com_imdb_mobile":
                return new BagIcon(context, iconConfig);
            case "in_upstox_app":
                return new GlyphView2(context, iconConfig);
            case "video_reface_app":
                return new IconDrawable(context, iconConfig);
            case "org_videolan_vlc":
                return new VlcIcon(context, iconConfig);
            case "com_openai_chatgpt":
                return new FlowerIcon(context, iconConfig);
            case "com_ucmobile_intl":
                return new CharacterIcon(context, iconConfig);
            case "com_brave_browser":
                return new GlyphDrawable(context, iconConfig);
            case "com_vivo_weather":
                return new ArcLineIcon(context, iconConfig);
            case "com_ludo_king":
                return new DotPairIconDrawable(context, iconConfig);
            case "com_zoomcar":
                return new WaveIcon18(context, iconConfig);
            case "com_walmart_android":
                return new DialIconView(context, iconConfig);
            case "com_whatsapp_w4b":
                return new ArcFaceIcon(context, iconConfig);
            case "com_yahoo_mobile_client_android_mail":
                return new LogoView(context, iconConfig);
            // Any unknown key falls back to CurvedGlyphView, the same class used for
            // "default_phone", so the method never returns null.
            default:
                return new CurvedGlyphView(context, iconConfig);
        }
    }

    /**
     * Appends 16 keys in display order without clearing or de-duplicating the list. Each key has
     * its own case in createAppView.
     */
    public static void addDefaultApps(ArrayList<String> packageNames) {
        packageNames.add("default_phone");
        packageNames.add("default_messaging");
        packageNames.add("default_camera");
        packageNames.add("com_netflix_mediaclient");
        packageNames.add("com_facebook_katana");
        packageNames.add("com_instagram_android");
        packageNames.add("com_snapchat_android");
        packageNames.add("com_whatsapp");
        packageNames.add("com_google_android_youtube");
        packageNames.add("com_spotify_music");
        packageNames.add("com_discord");
        packageNames.add("org_telegram_messenger");
        packageNames.add("com_google_android_apps_photos");
        packageNames.add("com_pinterest");
        packageNames.add("com_android_chrome");
        packageNames.add("com_airbnb_android");
    }

    /**
     * Maps a style index to an IconConfig. Unmapped indices, such as 4, 6 to 12, 14, 20 to 32, 34,
     * anything above 35 and any negative value, fall to ThemePreset(0), the same result as index
     * 0.
     */
    public static IconConfig createStyleByIndex(int index) {
        switch (index) {
            case 0:
                return new ThemePreset(0);
            case 1:
                return new ThemePreset(6, 0);
            case 2:
                return new ThemePreset(7, (Object) null);
            case 3:
                return new ThemePreset(10, null);
            case 5:
                return new ThemePreset(11, null);
            case 13:
                return new ThemePreset(1);
            case 15:
                return new ThemePreset(2);
            case 16:
                return new ThemePreset(3, 0);
            case 17:
                return new ThemePreset(4, 0);
            case 18:
                return new ThemePreset(5, 0);
            case 19:
                // Index 19 is the only style built inline as an ItemSettings rather than a
                // ThemePreset.
                ItemSettings itemSettings = new ItemSettings();
                itemSettings.angle = 90;
                // Each of the six items uses the same three-color base and a different two-color
                // pair, all with the value 13.
                itemSettings.addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{new String[]{"FF1493", "00FFFF"}}, 13);
                itemSettings.addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{new String[]{"FF1493", "8A2BE2"}}, 13);
                itemSettings.addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{new String[]{"00FFFF", "7FFF00"}}, 13);
                itemSettings.addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{new String[]{"FF4500", "1E90FF"}}, 13);
                itemSettings.addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{new String[]{"9400D3", "00FF7F"}}, 13);
                itemSettings.addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{new String[]{"00FFFF", "FFD700"}}, 13);
                // presetId is set to 19 to match the index that selects this style.
                itemSettings.presetId = 19;
                itemSettings.variant = 0;
                itemSettings.scale = 0.5f;
                itemSettings.shaded = true;
                itemSettings.title = "Electric Lines";
                itemSettings.highlight = false;
                return itemSettings;
            case 33:
                return new ThemePreset(8, (Object) null);
            case 35:
                return new ThemePreset(9, null);
            default:
                return new ThemePreset(0);
        }
    }

    /**
     * Builds the weather settings page and returns the panel's root layout. The page is a
     * full-screen layer that holds a scroll view, a hidden overlay and a hidden loading view, with
     * a header and one card containing a refresh row and a temperature-unit row.
     */
    public static RelativeLayout createWeatherView() {
        WeatherPanel weatherPanel = new WeatherPanel();
        // init must run first, because every size below uses width, height, unit and textScale,
        // and every view uses context and rootLayout.
        weatherPanel.init();
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, new RelativeLayout(weatherPanel.context));
        // The side margin is 4% of the width. For example, a width of 1080 gives 1080*4/100 = 43
        // px after integer division.
        weatherPanel.margin = weatherPanel.width * 4 / 100;
        RelativeLayout mainLayout = new RelativeLayout(weatherPanel.context);
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        ColorUtil.applyBackground(new StringBuilder("#"), weatherPanel.backgroundColor, mainLayout);
        weatherPanel.rootLayout.addView(mainLayout);
        // Registers this panel as the launcher's active page, so that shared state changes as a
        // side effect of building the view.
        Launcher.instance.activePage = weatherPanel;
        weatherPanel.overlayLayout = new RelativeLayout(weatherPanel.context);
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
        weatherPanel.overlayLayout.setLayoutParams(overlayParams);
        weatherPanel.overlayLayout.setBackgroundColor(Color.parseColor("#D9000000"));
        // Making the overlay clickable lets it absorb touches when shown, so views underneath
        // cannot be tapped. It starts out GONE.
        weatherPanel.overlayLayout.setClickable(true);
        mainLayout.addView(weatherPanel.overlayLayout);
        weatherPanel.overlayLayout.setVisibility(View.GONE);
        weatherPanel.addTitleBar(weatherPanel.context.getResources().getString(R.string.weather));
        // The same listener class serves each control, and the integer sets the action: 1 for the
        // back button, 2 for the refresh row, 4 for the temperature row.
        weatherPanel.backButton.setOnClickListener(new WeatherClickListener(weatherPanel, 1));
        ScrollView scrollView = new ScrollView(weatherPanel.context);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(weatherPanel.width, -1);
        scrollView.setLayoutParams(scrollParams);
        // The top padding equals topInset, so the scrolling content starts below the inset area.
        scrollView.setPadding(0, weatherPanel.topInset, 0, 0);
        mainLayout.addView(scrollView);
        weatherPanel.contentLayout = new LinearLayout(weatherPanel.context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(weatherPanel.width, -1);
        weatherPanel.contentLayout.setLayoutParams(contentParams);
        weatherPanel.contentLayout.setOrientation(LinearLayout.VERTICAL);
        weatherPanel.contentLayout.setBackgroundColor(0);
        scrollView.addView(weatherPanel.contentLayout);
        // The header goes in at index 0. The card is later inserted at index 1, which is only
        // valid once the header is there.
        weatherPanel.contentLayout.addView(weatherPanel.createHeaderView(), 0);
        LinearLayout contentLayout = weatherPanel.contentLayout;
        // Each section is one third of the height. For a height of 2400, sectionHeight is 800, so
        // the card is (800*3)/4 = 600 px tall. With a width of 1080 it is 1080*92/100 = 993 px
        // wide.
        weatherPanel.sectionHeight = weatherPanel.height / 3;
        GradientView contentGradient = new GradientView((Launcher) weatherPanel.context, (weatherPanel.width * 92) / 100, (weatherPanel.sectionHeight * 3) / 4);
        RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams((weatherPanel.width * 92) / 100, (weatherPanel.sectionHeight * 3) / 4);
        contentGradient.setLayoutParams(gradientParams);
        // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM and gravity 17 is Gravity.CENTER.
        gradientParams.addRule(12);
        contentGradient.setGravity(17);
        gradientParams.setMargins(weatherPanel.margin, 0, weatherPanel.margin, weatherPanel.margin);
        contentGradient.setBackgroundColor(0);
        weatherPanel.cardLayout = new LinearLayout(weatherPanel.context);
        LinearLayout innerLayout = weatherPanel.cardLayout;
        innerLayout.setLayoutParams(new LinearLayout.LayoutParams((weatherPanel.width * 92) / 100, (weatherPanel.sectionHeight * 3) / 4));
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        innerLayout.setGravity(17);
        innerLayout.setBackgroundColor(0);
        contentGradient.addView(innerLayout);
        LinearLayout refreshLayout = new LinearLayout(weatherPanel.context);
        // Each row is the card width minus six units and a quarter-section tall. With the numbers
        // above, that is 200 px tall and 993 - 6*unit px wide.
        refreshLayout.setLayoutParams(new LinearLayout.LayoutParams(((weatherPanel.width * 92) / 100) - (weatherPanel.unit * 6), weatherPanel.sectionHeight / 4));
        refreshLayout.setGravity(17);
        refreshLayout.setBackgroundColor(0);
        refreshLayout.setOrientation(LinearLayout.VERTICAL);
        refreshLayout.addView(weatherPanel.createLine(weatherPanel.width));
        // Code 2 makes the whole refresh row tappable, not just its label.
        refreshLayout.setOnClickListener(new WeatherClickListener(weatherPanel, 2));
        TextView refreshLabel = new TextView(weatherPanel.context);
        // Label height is (sectionHeight/3 - 3)/2 with integer division. For sectionHeight 800,
        // that is (266 - 3)/2 = 131 px.
        refreshLabel.setLayoutParams(new LinearLayout.LayoutParams(-1, (weatherPanel.sectionHeight / 3 - 3) / 2));
        refreshLabel.setText(weatherPanel.context.getResources().getString(R.string.refresh));
        refreshLabel.setPadding(0, 0, 0, 0);
        // Gravity 80 is Gravity.BOTTOM, so the title sits on the lower edge of its strip, just
        // above the time line.
        refreshLabel.setGravity(80);
        refreshLabel.setBackgroundColor(0);
        // Typeface style 1 is Typeface.BOLD. The title is drawn at size 18 and the secondary text
        // at 14, both scaled by the panel's textScale.
        app.util.LauncherUtils.applyTextStyle(refreshLabel, 18, weatherPanel.textScale, "FFFFFF", Typeface.create(weatherPanel.typeface, 1), 0);
        refreshLayout.addView(refreshLabel);
        LinearLayout lastRefreshLayout = new LinearLayout(weatherPanel.context);
        lastRefreshLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, (weatherPanel.sectionHeight / 3 - 3) / 2));
        lastRefreshLayout.setOrientation(LinearLayout.HORIZONTAL);
        lastRefreshLayout.setBackgroundColor(0);
        refreshLayout.addView(lastRefreshLayout);
        TextView lastRefreshLabel = new TextView(weatherPanel.context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -1);
        labelParams.setMargins(0, 0, 0, 0);
        lastRefreshLabel.setLayoutParams(labelParams);
        lastRefreshLabel.setText(weatherPanel.context.getResources().getString(R.string.lastRefresh));
        lastRefreshLabel.setGravity(16);
        // Shifts the label up by one unit without changing its layout bounds.
        lastRefreshLabel.setY(-weatherPanel.unit);
        app.util.LauncherUtils.applyTextStyle(lastRefreshLabel, 14, weatherPanel.textScale, "80FFFFFF", Typeface.create(weatherPanel.typeface, 1), 0);
        lastRefreshLayout.addView(lastRefreshLabel);
        weatherPanel.lastRefreshText = new TextView(weatherPanel.context);
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(-2, -1);
        timeParams.setMargins(10, 0, 0, 0);
        weatherPanel.lastRefreshText.setLayoutParams(timeParams);
        // The time text is stored on the panel field, not in a local, and starts with the value
        // saved in settings.
        weatherPanel.lastRefreshText.setText(weatherPanel.settings.getLastRefreshTime());
        weatherPanel.lastRefreshText.setGravity(16);
        weatherPanel.lastRefreshText.setY(-weatherPanel.unit);
        app.util.LauncherUtils.applyTextStyle(weatherPanel.lastRefreshText, 14, weatherPanel.textScale, "80FFFFFF", Typeface.create(weatherPanel.typeface, 1), 0);
        lastRefreshLayout.addView(weatherPanel.lastRefreshText);
        // The indices 0, 1 and 2 must be used in this order, because LinearLayout.addView throws
        // IndexOutOfBoundsException for an index greater than the current child count.
        innerLayout.addView(refreshLayout, 0);
        weatherPanel.cardLayout.addView(weatherPanel.createSeparator(), 1);
        LinearLayout tempLayout = new LinearLayout(weatherPanel.context);
        tempLayout.setLayoutParams(new LinearLayout.LayoutParams(((weatherPanel.width * 92) / 100) - (weatherPanel.unit * 6), weatherPanel.sectionHeight / 4));
        tempLayout.setOrientation(LinearLayout.VERTICAL);
        // Code 4 gives the temperature row its own action in the shared listener.
        tempLayout.setOnClickListener(new WeatherClickListener(weatherPanel, 4));
        tempLayout.addView(weatherPanel.createLine(weatherPanel.width - (weatherPanel.unit * 6)));
        TextView tempLabel = new TextView(weatherPanel.context);
        tempLabel.setLayoutParams(new LinearLayout.LayoutParams(-1, (weatherPanel.sectionHeight / 3 - 3) / 2));
        ColorUtil.setTextRes(weatherPanel.context, R.string.tempUnit, tempLabel);
        tempLabel.setEllipsize(TextUtils.TruncateAt.END);
        tempLabel.setBackgroundColor(0);
        tempLabel.setPadding(0, 0, 0, 0);
        tempLabel.setGravity(16);
        app.util.LauncherUtils.applyTextStyle(tempLabel, 18, weatherPanel.textScale, "FFFFFF", Typeface.create(weatherPanel.typeface, 1), 0);
        tempLayout.addView(tempLabel);
        weatherPanel.tempUnitText = new TextView(weatherPanel.context);
        LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams(-2, -1);
        tempParams.setMargins(0, 0, 0, 0);
        weatherPanel.tempUnitText.setLayoutParams(tempParams);
        // Only an exact "C" shows the Celsius string. Any other value, including null, shows
        // Fahrenheit, and calling equals on the literal avoids a null dereference.
        if ("C".equals(weatherPanel.settings.getTempUnit())) {
            ColorUtil.setTextRes(weatherPanel.context, R.string.celsius, weatherPanel.tempUnitText);
        } else {
            ColorUtil.setTextRes(weatherPanel.context, R.string.fahrenheit, weatherPanel.tempUnitText);
        }
        weatherPanel.tempUnitText.setGravity(16);
        weatherPanel.tempUnitText.setY(-weatherPanel.unit);
        app.util.LauncherUtils.applyTextStyle(weatherPanel.tempUnitText, 14, weatherPanel.textScale, "80FFFFFF", Typeface.create(weatherPanel.typeface, 1), 0);
        tempLayout.addView(weatherPanel.tempUnitText);
        weatherPanel.cardLayout.addView(tempLayout, 2);
        // The card becomes the second child of the content list, right after the header.
        contentLayout.addView(contentGradient, 1);
        // The loading view is added last, so it draws above the scroll view and the overlay. It
        // starts GONE.
        weatherPanel.loadingView = app.util.LauncherUtils.createLoadingOverlay(weatherPanel.width, weatherPanel.unit, weatherPanel.context.getResources().getString(R.string.loading), "#80000000", "#FFFFFF");
        weatherPanel.loadingView.setVisibility(View.GONE);
        mainLayout.addView(weatherPanel.loadingView);
        // Returns rootLayout rather than mainLayout. mainLayout was already added to it, so the
        // whole tree is included.
        return weatherPanel.rootLayout;
    }

    // Capacity for a hash container holding the given number of entries at load factor 0.75.
    public static int scaleValue(int value) {
        // Negative values are returned unchanged. Values 0, 1 and 2 become 1, 2 and 3, and values
        // from 2^30 upward are capped at Integer.MAX_VALUE.
        if (value >= 0) {
            if (value < 3) {
                value++;
            } else if (value < 1073741824) {
                // For example, 12 gives 12/0.75 + 1 = 17.0, which truncates to 17. The float
                // division can lose precision for very large values below the cap.
                float scaleFactor = value / 0.75f + 1.0f;
                value = (int) scaleFactor;
            } else {
                value = Integer.MAX_VALUE;
            }
        }
        return value;
    }

    /**
     * Applies the system font-weight adjustment to a typeface. It returns null when nothing
     * applies, so callers must keep the original in that case.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        // The API 31 check guards fontWeightAdjustment. Integer.MAX_VALUE is the platform's
        // undefined marker, and 0 means no change, so both return null, as does a null typeface.
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        int weight = typeface.getWeight();
        // The adjusted weight is clamped to 1 to 1000. A weight of 400 with +300 gives 700, while
        // 900 with +300 gives 1200, which is clamped to 1000. The italic flag is kept.
        return Typeface.create(typeface, androidx.core.math.MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
    }

    // A silent animator spanning the longest child keeps the set running for the full duration.
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList<Animator> animators) {
        // A child's end time is its start delay plus its duration. For children with delay 100 and
        // duration 300, and delay 0 and duration 250, maxDuration is 400.
        long maxDuration = 0;
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            long start = animator.getStartDelay();
            maxDuration = Math.max(maxDuration, animator.getDuration() + start);
        }
        // A 0 to 0 animator changes no value, so it only takes up time.
        ValueAnimator dummyAnimator = ValueAnimator.ofInt(0, 0);
        dummyAnimator.setDuration(maxDuration);
        // This inserts into the caller's own list, which grows by one. Calling the method again on
        // the same list adds a second dummy.
        animators.add(0, dummyAnimator);
        animatorSet.playTogether(animators);
    }

    /**
     * Sets APP_NAME on every TAB_APP_INFO row with the given folder id, passed as a bound
     * argument. A null id becomes the text "null" through String.valueOf, and the count of updated
     * rows is not returned.
     */
    public static void renameAppInFolder(String folderId, String newName) {
        AppConstants appConstants = AppConstants.instance;
        ContentValues values = new ContentValues();
        values.put("APP_NAME", newName);
        String whereClause = "FOLDER_ID=?";
        appConstants.db.update("TAB_APP_INFO", values, whereClause, new String[]{String.valueOf(folderId)});
    }

    public static TypedValue resolveThemeValue(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true for resolveRefs follows attribute references to their final value. The
        // method returns null when the theme does not define the attribute.
        if (context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Reads a theme attribute as a boolean, falling back to defaultValue when the attribute is
     * missing or not a boolean.
     */
    public static boolean resolveThemeBoolean(Context context, int attrResId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeValue(context, attrResId);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. Any nonzero data counts as true, and any other
        // type uses the default.
        if (typedValue != null && typedValue.type == 18) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }

    /**
     * Like resolveThemeValue, but a missing attribute becomes an IllegalArgumentException instead
     * of a null return.
     */
    public static TypedValue requireThemeAttribute(Context context, String errorMessagePrefix, int attrResId) {
        TypedValue themeValue = resolveThemeValue(context, attrResId);
        if (themeValue != null) {
            return themeValue;
        }
        // The message includes the caller's prefix and the attribute's resource name.
        // getResourceName can itself throw NotFoundException for an unknown id.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessagePrefix, context.getResources().getResourceName(attrResId)));
    }

    /**
     * Replaces a folder's stored contents with the given apps in list order, then attaches the new
     * list to the view and opens the folder list dialog.
     */
    public static void saveFolderApps(ArrayList<AppInfo> folderApps, IconView targetView) {
        String folderId;
        AppConstants constants = AppConstants.instance;
        folderId = targetView.getFolderId();
        String deleteQuery = "delete from TAB_APP_FOLDER where FOLDER_ID  =?";
        SQLiteDatabase database = constants.db;
        // Removes the folder's existing rows first, so the insert below writes a full replacement
        // rather than appending. The delete uses the target view's folder id.
        database.execSQL(deleteQuery, new Object[]{String.valueOf(folderId)});
        StringBuilder insertQuery = new StringBuilder();
        StringBuilder valuesBuilder = new StringBuilder();
        for (int index = 0; index < folderApps.size(); index++) {
            // sqlEscapeString wraps each value in single quotes and doubles any quotes inside it,
            // so the values can be placed straight into the statement text.
            String escapedFolderId = DatabaseUtils.sqlEscapeString(folderApps.get(index).folderId);
            String escapedAppName = DatabaseUtils.sqlEscapeString(folderApps.get(index).appName);
            String escapedPackageName = DatabaseUtils.sqlEscapeString(folderApps.get(index).packageName);
            String escapedActivityName = DatabaseUtils.sqlEscapeString(folderApps.get(index).activityName);
            valuesBuilder.append("(");
            valuesBuilder.append(escapedFolderId);
            valuesBuilder.append(",");
            // SEQ_NO is the list index, which preserves the order within the folder.
            valuesBuilder.append(index);
            valuesBuilder.append(",");
            valuesBuilder.append(escapedAppName);
            valuesBuilder.append(",");
            com.google.android.gms.internal.measurement.SharedHelpers.appendAll(valuesBuilder, escapedPackageName, ",", escapedActivityName, ")");
            // Tuples are joined with ",\n" and the last one ends with ";". For two apps the result
            // looks like "(…,0,…),\n(…,1,…);".
            if (index == folderApps.size() - 1) {
                valuesBuilder.append(";");
            } else {
                valuesBuilder.append(",\n");
            }
        }
        String sql = insertQuery.append("INSERT INTO TAB_APP_FOLDER(FOLDER_ID,SEQ_NO,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME) VALUES ").append(valuesBuilder).toString();
        // All rows are written in one multi-row INSERT statement rather than one statement per
        // app.
        database.execSQL(sql);
        AppInfo originalApp = targetView.getConfiguredApp();
        // A new AppInfo is built with the same fields as the original, and its last argument is
        // null.
        AppInfo updatedApp = new AppInfo(
                originalApp.iconNo,
                originalApp.appName,
                originalApp.packageName,
                originalApp.activityName,
                originalApp.iconType,
                originalApp.folderId,
                null);
        // The caller's list object itself is stored, not a copy, so later changes to it show
        // through the view's app.
        updatedApp.folderList = folderApps;
        targetView.setConfiguredApp(updatedApp);
        // Opens the folder list dialog only after the database and the view both hold the new
        // list.
        app.util.LauncherUtils.showFolderListDialog(targetView);
    }

    /**
     * Returns the package that owns a string resource from the library. If that resource cannot be
     * found, it falls back to the app's own package name.
     */
    public static String getResourcePackage(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ignored) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }
}
