package com.lw.striplauncher;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.utils.CustomViewPager;
import com.lw.striplauncher.utils.MyApplication;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

import app.consent.ConsentManager;
import app.db.AppConstants;
import app.model.AppInfo;
import app.drawer.AllAppsPanel;
import app.launcher.LauncherPagerAdapter;
import app.launcher.PagerChangeListener;
import app.menu.SearchPanel;
import app.launcher.TimeTickRunnable;
import app.launcher.WallpaperPreviewLoader;
import app.launcher.panel.LauncherPanelFragment;
import app.launcher.panel.StripLayoutBuilder;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.util.Setup;
import app.util.StatusIconUpdater;
import app.util.TapCounter;
import app.util.RsaDecrypter;
import app.launcher.InitCompleteListener;
import app.launcher.InterstitialLoadCallback;
import app.util.StateChecker;

/**
 * The home screen activity. It holds the screen metrics, the theme values every view reads, the
 * containers that pages and popups are shown in, and the page on top that receives back and home.
 */
public class Launcher extends AppCompatActivity {
    public static Launcher instance;
    public static Handler handler;
    public static Stack<String> viewStack;
    public static HashMap<String, Drawable> iconCache;
    public static ViewRegistry viewHolder;
    public static int tickCount;
    public static int lastMinute = -1;
    public static int lastHour = -1;
    public static int lastDay = -1;
    public static boolean wifiStatus;
    public static boolean mobileStatus;
    public static boolean bluetoothEnabled;
    public static int networkType;

    // The theme name doubles as the preferences file name, and the icon theme selected by default.
    public static final String THEME_NAME = "STRIP_THEME";
    // The app's own ad unit is not in the sources at hand; this is the SDK's sample interstitial unit.
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public String versionName;

    // Screen metrics in pixels, derived from the screen width.
    public int screenWidth;
    public int screenHeight;
    public int padding;
    public int basePadding;
    public int spacing;
    public int margin;
    public int unit;
    public int unitSize;
    public int iconMargin;
    public int itemWidth;
    public int dockHeight;
    public int iconSize;

    // Theme values; colours are hex without '#'.
    public String themeColor;
    public String fontColor;
    public String notificationColor;
    public String folderIconColor;
    public String fontName;
    public Typeface typeface;
    public int typefaceStyle;
    public int fontSize;
    public int iconPackNumber;
    public boolean showBadgeCount;
    public String appListType;

    // The encrypted link values are not part of the sources at hand.
    public String primaryLink;
    public String secondaryLink;
    public String privacyLink;
    public String termsLink;
    public String moreAppsLink;
    public String feedbackAddress;
    public String adFreePackage;

    public View rootView;
    public CustomViewPager viewPager;
    public RelativeLayout overlayContainer;
    public RelativeLayout popupContainer;
    public View overlayView;
    public View dimView;
    public View appNameView;
    public View busyLayout;
    public SlidingUpPanelLayout slidingPanel;
    public RelativeLayout allAppsLayout;
    public float slideOffset;
    public ArrayList<RelativeLayout> pageViews = new ArrayList<>();
    public int lastPageIndex;
    public List<AppInfo> appList = new ArrayList<>();
    public List<AppInfo> homeSlots = new ArrayList<>();

    public static StatusIconUpdater statusIconUpdater;
    public StripLayoutBuilder theme;
    public AllAppsPanel allAppsPanel;
    public TimeTickRunnable tickRunnable;

    // The page on top receives back (canDrop) and home (canDrag).
    public StateChecker activePage;
    public View currentPage;

    public boolean tickAllowed;

    public InterstitialAd interstitialAd;
    public boolean adLoading;
    public ConsentManager consentManager;
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        MyApplication.instance = (MyApplication) getApplication();
        MyApplication.appContext = getApplicationContext();
        // Every page is built anew below, so the fragments of a launcher made again (a turn of
        // the screen, a restart) are not brought back beside them.
        super.onCreate(null);
        handler = new Handler(Looper.getMainLooper());
        viewStack = new Stack<>();
        iconCache = new HashMap<>();
        viewHolder = new ViewRegistry();
        preferences = AppPreferences.instance;
        AppConstants.init(this);
        loadTheme();
        loadRecentApps();
        updateScreenSize();
        buildContent();
        Setup.instance = new Setup(this);
        // The stored language applies before any page is built; this start is also the restart a
        // language change asks for, so the flag that asks for it is cleared.
        LauncherUtils.applyLanguage();
        preferences.putBoolean(R.string.pref_key__is_language_changed, false);
        RsaDecrypter.loadListener = StripLayoutBuilder.createPanelViews(this);
        statusIconUpdater = StatusIconUpdater.instance;
        StripLayoutBuilder.context = this;
        StripLayoutBuilder.prefs = preferences;
        theme = new StripLayoutBuilder();
        // The updater outlives a launcher made again (a turn of the screen, a restart), so the
        // pages of the one before leave its lists here, as they do before a rebuild.
        theme.clearPages();
        viewPager.setAdapter(new LauncherPagerAdapter(this));
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));
        viewPager.setTask(LauncherUtils.createTaskForType(preferences.getPagerAnimationNumber()));
        viewPager.setCurrentItem(theme.cellHeight);
        tickRunnable = new TimeTickRunnable(this);
        Setup.getInstance().model.startLoad();
        consentManager = new ConsentManager(this);
        MobileAds.initialize(this, new InitCompleteListener(this, 0));
    }

    /**
     * Reads the real display size; every other metric is a share of the screen width.
     */
    public void updateScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        padding = screenWidth / 50;
        basePadding = screenWidth / 100;
        spacing = screenWidth / 60;
        margin = screenWidth / 40;
        // The pages use unit as the same inset as padding (the player's buttons sit inside it).
        unit = screenWidth / 50;
        unitSize = screenWidth / 30;
        iconMargin = screenWidth / 40;
        itemWidth = screenWidth;
        iconSize = screenWidth / 6;
        dockHeight = screenHeight / 8;
    }

    /**
     * The root holds the home pager, then the dim view, the overlay container for pages and the
     * popup container for dialogs, in drawing order.
     */
    private void buildContent() {
        RelativeLayout root = new RelativeLayout(this);
        rootView = root;
        viewPager = new CustomViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new RelativeLayout.LayoutParams(-1, -1));
        overlayView = new View(this);
        overlayView.setVisibility(View.GONE);
        root.addView(overlayView, new RelativeLayout.LayoutParams(-1, -1));
        dimView = new View(this);
        dimView.setBackgroundColor(0xCC000000);
        dimView.setAlpha(0f);
        root.addView(dimView, new RelativeLayout.LayoutParams(-1, -1));
        overlayContainer = new RelativeLayout(this);
        root.addView(overlayContainer, new RelativeLayout.LayoutParams(-1, -1));
        popupContainer = new RelativeLayout(this);
        root.addView(popupContainer, new RelativeLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    /**
     * Loads an interstitial once the ads SDK is ready; the load callback stores it.
     */
    public void onAdsInitialized() {
        if (interstitialAd != null || adLoading) {
            return;
        }
        adLoading = true;
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }
    /**
     * Reads the theme values that the views draw with from the preferences.
     */
    private void loadTheme() {
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        themeColor = preferences.getThemeColor();
        fontColor = preferences.getString(R.string.pref_key__font_color, "FFFFFF");
        notificationColor = preferences.getString(R.string.pref_key__notification_color, themeColor);
        folderIconColor = preferences.getString(R.string.pref_key__icon_shape_color, themeColor);
        fontSize = preferences.getInt(R.string.pref_key__font_size, 0);
        fontName = preferences.getString(R.string.pref_key__font_name, "fonts/Alata-Regular.ttf");
        typeface = preferences.getFontTypeface();
        iconPackNumber = preferences.getIconStyle();
        showBadgeCount = preferences.getNotificationType();
        appListType = preferences.getString(R.string.pref_key__selected_app_list_type, "GRID_TYPE");
    }

    /**
     * The recent apps, newest first, go to appList (the drawer's and the quick search's recent
     * apps); they come from the record that each launch writes: "label##package##activity//"
     * entries, the label Base64-encoded. The home slots in slot order go to homeSlots: the app or
     * folder stored for a slot (TAB_APP_INFO) stands there, and the recent apps that no slot
     * holds fill the other slots in turn.
     */
    public void loadRecentApps() {
        appList.clear();
        homeSlots.clear();
        String recent = preferences.getRecentApps();
        if (recent != null) {
            for (String record : recent.split("//")) {
                String[] fields = record.split("##");
                if (fields.length == 3) {
                    String label = new String(android.util.Base64.decode(fields[0], android.util.Base64.DEFAULT));
                    appList.add(new AppInfo(0, label, fields[1], fields[2], "ICON", null, null));
                }
            }
        }
        List<AppInfo> stored = AppConstants.instance.getHomeApps();
        // An app stored for a slot stands there only, so the recent apps pass over it.
        ArrayList<String> held = new ArrayList<>();
        for (AppInfo slot : stored) {
            held.add(slot.getComponentKey());
        }
        int next = 0;
        for (AppInfo slot : stored) {
            while (next < appList.size() && held.contains(appList.get(next).getComponentKey())) {
                next++;
            }
            // Nothing is stored for this slot: the next recent app takes it, under its number.
            if (slot.packageName == null && next < appList.size()) {
                AppInfo app = appList.get(next++);
                slot = new AppInfo(slot.iconNo, app.appName, app.packageName, app.activityName, "ICON", null, null);
            }
            homeSlots.add(slot);
        }
        // Empty slots at the end show no icon.
        while (!homeSlots.isEmpty() && homeSlots.get(homeSlots.size() - 1).packageName == null) {
            homeSlots.remove(homeSlots.size() - 1);
        }
    }

    public void applyThemeColor(String hex) {
        preferences.putString(R.string.pref_key__theme_color, themeColor = hex);
        // The drawn icons are painted in the theme colour: as when an icon style is applied, the
        // cached ones go and the apps load again, so the drawer shows the new colour at once.
        iconCache.clear();
        reloadLauncher();
    }

    /**
     * Takes the font size that the font settings stored.
     */
    public void applyFontSize() {
        fontSize = preferences.getInt(R.string.pref_key__font_size, 0);
    }

    /**
     * Badges show the count when true, a dot when false.
     */
    public void setNotificationStyle(boolean showCount) {
        showBadgeCount = showCount;
        preferences.putBoolean(R.string.pref_key__notification_type, showCount);
    }

    public String getThemeColor() {
        return themeColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getFontName() {
        return fontName;
    }

    /**
     * Takes the asset font at the given path as the typeface that getTypeface gives; applyFont
     * keeps it.
     */
    public void setFontName(String name) {
        typeface = Typeface.createFromAsset(getAssets(), fontName = name);
    }

    /**
     * Keeps the asset font at the given path as the launcher's typeface.
     */
    public void applyFont(String name) {
        preferences.putString(R.string.pref_key__font_name, fontName = name);
        preferences.putString(R.string.pref_key__typeface, name);
        typeface = Typeface.createFromAsset(getAssets(), name);
    }

    /**
     * Takes the font that the font settings stored.
     */
    public void applyFont() {
        fontName = preferences.getString(R.string.pref_key__font_name, "fonts/Alata-Regular.ttf");
        typeface = preferences.getFontTypeface();
    }

    public String getNotificationColor() {
        return notificationColor;
    }

    public String getFolderIconColor() {
        return folderIconColor;
    }

    public String getAppListType() {
        return appListType;
    }

    public String getAppPackageName() {
        return getPackageName();
    }

    /**
     * Closes the page on top: the last popup if there is one, else the page in the overlay
     * container; home shows again once no page is left.
     */
    public void dismissTopView() {
        if (popupContainer.getChildCount() > 0) {
            popupContainer.removeViewAt(popupContainer.getChildCount() - 1);
        } else {
            overlayContainer.removeAllViews();
            // Nothing is left on screen: the names under the overlay's own are of the views it
            // replaced.
            viewStack.clear();
        }
        if (!viewStack.isEmpty()) {
            viewStack.pop();
        }
        activePage = null;
        if (viewStack.isEmpty()) {
            showHome();
        }
    }

    /**
     * Shows the pager's home page with no page over it.
     */
    public void showHome() {
        popupContainer.removeAllViews();
        overlayContainer.removeAllViews();
        viewStack.clear();
        activePage = null;
        dimView.setAlpha(0f);
        viewPager.setCurrentItem(theme.cellHeight);
    }

    public void restartLauncher() {
        recreate();
    }

    /**
     * An interstitial shows on return to home after an app launch has opened the gate; a new one
     * is loaded when none is held.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tickAllowed = true;
        // The tick stopped posting itself on pause; a tick still pending from before is dropped so
        // that only one runs.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
        loadRecentApps();
        // The home dial is made again from the list as it is now, so the apps launched while
        // away show among its recent apps. Only the dial on screen is made again.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof LauncherPanelFragment && page.getView() != null && page.getView().isAttachedToWindow()) {
                getSupportFragmentManager().beginTransaction().detach(page).commitNowAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().attach(page).commitNowAllowingStateLoss();
            }
        }
        if (preferences.getBoolean(R.string.pref_key__can_show_ads, false)) {
            if (interstitialAd != null) {
                preferences.setCanShowAds(false);
                interstitialAd.show(this);
            } else {
                onAdsInitialized();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        tickAllowed = false;
    }

    /**
     * Back goes to the page on top (its canDrop), which says whether it handled it; else the
     * page on top closes, unless canDrop closed it already, or with none the drawer's search.
     */
    @Override
    public void onBackPressed() {
        int shown = viewStack.size();
        if (activePage != null && activePage.canDrop()) {
            return;
        }
        if (!viewStack.isEmpty()) {
            // A page that closed itself in canDrop (the theme colour page, a skin's preview) has
            // taken its name off the stack, and the page now on top stays open.
            if (viewStack.size() == shown) {
                dismissTopView();
            }
        } else if (allAppsPanel != null) {
            // With no page open, back closes the drawer's search as the bar's own back does.
            allAppsPanel.searchBox.closeSearchBox();
        }
    }

    /**
     * Home (a new intent to the running launcher) goes to the page on top first (its canDrag,
     * true while it is busy), else every page closes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (activePage != null && activePage.canDrag()) {
            return;
        }
        LauncherUtils.resetLauncherViews();
    }
    // Collects the icon views LauncherUtils.createIconView builds, while it is set.
    public static app.util.IconHolder iconHolder;
    public AppPreferences preferences;

    /**
     * A page or panel opened or closed: the soft keyboard it may have raised goes.
     */
    public void updateSystemBars() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // The colour of the icon shapes, as a theme preset sets it.
    public void updateIconColor(String color) {
        folderIconColor = color;
    }
    // The draw mode of the drawer and folder icons: 0 plain, any other value on a hexagon.
    public int iconStyle;

    // The badge counts changed: the registered views draw them again.
    public static void refreshNotificationViews() {
        if (instance != null) {
            for (View view : viewHolder.views) {
                view.invalidate();
            }
        }
    }

    /**
     * A home-screen gesture runs the action the gesture settings chose for it: 1 is a downward
     * fling, 2 an upward fling, 5 a double tap; pinches have no setting.
     */
    public void onGesture(int code) {
        String action;
        switch (code) {
            case 1:
                action = preferences.getString(R.string.pref_key__swipe_down_shortcut, "OPEN_SETTING");
                break;
            case 2:
                action = preferences.getString(R.string.pref_key__swipe_up_shortcut, "OPEN_SETTING");
                break;
            case 5:
                action = preferences.getString(R.string.pref_key__double_tap_shortcut, "OPEN_SETTING");
                break;
            default:
                return;
        }
        switch (action) {
            case "OPEN_SETTING":
                LauncherUtils.openSettingsScreen();
                break;
            case "OPEN_SYSTEM_SETTING":
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
            case "DIALER":
                startActivity(new Intent(Intent.ACTION_DIAL));
                break;
            case "QUICK_SEARCH":
                new SearchPanel().show();
                break;
            default:
                break;
        }
    }

    /**
     * A long press on the home strip opens the launcher's settings.
     */
    public static void handleLongClick() {
        LauncherUtils.openSettingsScreen();
    }

    public static void handleTap() {
        TapCounter.instance.registerTap();
    }

    public static void handleActionClick() {
        LauncherUtils.openSettingsScreen();
    }

    /**
     * Shows the all-apps list: the sliding sheet with a dock theme, else the pager's first page.
     */
    public void openDrawer() {
        if (slidingPanel != null) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Builds the home pages again, in the theme values as they are now, on the page shown.
     */
    public void refreshScreen() {
        int current = viewPager.getCurrentItem();
        theme.clearPages();
        viewPager.setAdapter(new LauncherPagerAdapter(this));
        viewPager.setCurrentItem(current);
    }

    /**
     * Lays out and draws again the views on screen, as they stand, so that the texts they read
     * take the language applied before; unlike refreshScreen, no page is built again and the
     * strip stays on its tab.
     */
    public void refreshLayout() {
        ArrayList<View> views = new ArrayList<>();
        views.add(rootView);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                    views.add(((ViewGroup) view).getChildAt(child));
                }
            }
            view.requestLayout();
            view.invalidate();
        }
    }

    public void reloadLauncher() {
        Setup.getInstance().model.reloadApps();
    }

    public void closeSettings() {
        LauncherUtils.resetLauncherViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: the image picked for the wallpaper (settings "GALLERY") opens in the crop page.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Glide.with(this).asBitmap().load(data.getData()).into(new WallpaperPreviewLoader(this, new AppCallbacks(this, 13)));
        } else if (requestCode == 1004) {
            reloadLauncher();
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            onAuthenticated();
        } else if (requestCode == 241) {
            // The credential was asked over the hidden-apps page, which is already shown: to open
            // it, or to set its password, which from now on guards it. Refused, the page closes.
            if (resultCode == RESULT_OK) {
                preferences.setHiddenAppLockDone(true);
            } else {
                LauncherUtils.resetLauncherViews();
            }
        }
    }

    /**
     * The device credential asked for a reset was given: every setting goes back to its default.
     */
    public void onAuthenticated() {
        preferences.prefs.edit().clear().commit();
        restartLauncher();
    }

    /**
     * 23: the audio read permission the music buttons asked for; granted, the songs are listed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 23 && app.list.MusicController.instance != null) {
            app.list.MusicController.instance.onPermissionResult(grantResults);
        }
    }

    /**
     * The app list has loaded: the loading view shown over the drawer, if any, goes.
     */
    public void removeBusyLayout() {
        if (busyLayout != null && busyLayout.getParent() != null) {
            ((ViewGroup) busyLayout.getParent()).removeView(busyLayout);
        }
        busyLayout = null;
    }

    public String getThemeName() {
        return THEME_NAME;
    }

    /**
     * The icon theme in use: this launcher's own drawn icons (its theme name), "SYSTEM" for the
     * apps' own icons, or an icon-pack app's package: the one chosen on the icon pack page.
     */
    public String getIconPack() {
        return preferences.getString(R.string.pref_key__icon_pack, THEME_NAME);
    }

    /**
     * A compact registry of the views that draw in the theme colour, so that a colour change can
     * redraw them all.
     */
    public static final class ViewRegistry {
        public final ArrayList<View> views = new ArrayList<>();
        public View batteryView;
        public View timeView;

        public void register(View view) {
            views.add(view);
        }
    }
}
