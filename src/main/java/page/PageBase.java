/*
 * Sets up the shared state of the icon pack page and builds its frame. initTheme must run first:
 * it reads the Launcher and AppPreferences singletons, fills the sizes, colours and three lists,
 * and creates rootLayout. setTitle then adds its header to that rootLayout using headerHeight and
 * textColor, so calling it earlier fails on a null rootLayout. getAppList builds the list of packs
 * on demand, and subclasses rebuild their content in refreshView.
 */
package page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;

import app.shortcut.AppInfo;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.util.NoOpClickListener;

/**
 * Base of the icon pack page: its sizes and colours, the icon styles it offers (items), the
 * sample apps its style previews draw (icons), the home apps its pack preview shows
 * (folderItems), and the installed icon-pack apps.
 */
public abstract class PageBase {
    // The launcher action icon-pack apps answer to.
    static final String ICON_PACK_ACTION = "org.adw.launcher.THEMES";

    /**
     * launcher and context always hold the same instance, because initTheme assigns both in one
     * statement.
     */
    public Launcher launcher;
    public Launcher context;
    public AppPreferences prefs;
    public int pageWidth;
    public int height;
    public int headerHeight;
    public int padding;
    public int spacing;
    // Extra text size in sp, and the colours as hex without '#'.
    public int textStyle;
    public String textColor;
    public String accentColor;
    public String backgroundColor;
    public Typeface typeface;
    public RelativeLayout rootLayout;
    public LinearLayout contentLayout;
    public ImageView backButton;
    public TextView titleView;
    public RelativeLayout loadingOverlay;
    /**
     * items and folderItems are raw lists holding whatever createStyleByIndex and getHomeApps
     * return; all three lists are final and are refilled in place, never replaced.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList<String> icons = new ArrayList<>();
    public final ArrayList folderItems = new ArrayList();

    /** Rebuilds the page after a change of icon pack. */
    public abstract void refreshView();

    /**
     * Every size derives from the screen width by integer division. For example, a width of 1080
     * gives headerHeight 180 and padding and spacing of 18 each.
     */
    public final void initTheme() {
        launcher = context = Launcher.instance;
        prefs = AppPreferences.instance;
        pageWidth = launcher.screenWidth;
        height = launcher.screenHeight;
        headerHeight = pageWidth / 6;
        padding = pageWidth / 60;
        spacing = pageWidth / 60;
        textStyle = launcher.getFontSize();
        typeface = launcher.getTypeface();
        accentColor = launcher.getThemeColor();
        // The two colours are stored without '#', and every use below prefixes it before
        // Color.parseColor.
        if (prefs.isDarkMode()) {
            backgroundColor = "000000";
            textColor = "FFFFFF";
        } else {
            backgroundColor = "FFFFFF";
            textColor = "000000";
        }
        // The icon styles, by their index in createStyleByIndex.
        int[] styles = {0, 1, 2, 3, 5, 13, 15, 16, 17, 18, 19, 33, 35};
        // Clearing before each refill means a second call to initTheme replaces the lists rather
        // than appending duplicate entries.
        items.clear();
        // The entries in items follow the order of the styles array, not the numeric order of the
        // style indices.
        for (int style : styles) {
            items.add(app.launcher.misc.LauncherUtils.createStyleByIndex(style));
        }
        icons.clear();
        app.launcher.misc.LauncherUtils.addDefaultApps(icons);
        folderItems.clear();
        // The home apps are copied into folderItems at this moment, so later changes to them show
        // up only after initTheme runs again.
        folderItems.addAll(app.db.AppConstants.instance.getHomeApps());
        rootLayout = new RelativeLayout(context);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.parseColor("#" + backgroundColor));
        // A listener that does nothing still makes the background clickable, so taps on empty
        // parts of the page are consumed there.
        rootLayout.setOnClickListener(new NoOpClickListener());
        LauncherUtils.applyLanguage();
    }

    /**
     * Adds the header row: the back button, then the title centred in the rest of the row.
     */
    public final void setTitle(String title) {
        LinearLayout header = new LinearLayout(context);
        header.setLayoutParams(new RelativeLayout.LayoutParams(pageWidth, headerHeight));
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        rootLayout.addView(header);
        backButton = new ImageView(context);
        backButton.setLayoutParams(new LinearLayout.LayoutParams(headerHeight, headerHeight));
        // A quarter of the header height is used as padding on each side of the back icon. With a
        // header of 180 the padding is 45, which leaves the arrow 90 by 90.
        int inset = headerHeight / 4;
        backButton.setPadding(inset, inset, inset, inset);
        backButton.setImageResource(R.drawable.arrow_left_white);
        backButton.setColorFilter(Color.parseColor("#" + textColor));
        header.addView(backButton);
        titleView = new TextView(context);
        // The title is narrower than the row by two header heights: one for the back button and an
        // equal empty space on the right. This centres the text on the page, so with 1080 and 180
        // the title spans 720 pixels, from 180 to 900.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(pageWidth - 2 * headerHeight, headerHeight));
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        LauncherUtils.applyTextStyle(titleView, 18, textStyle, textColor, typeface, Typeface.BOLD);
        header.addView(titleView);
    }

    /**
     * The icon packs that can be chosen: this launcher's own first, then every installed app
     * that answers the icon-pack action.
     */
    public final ArrayList getAppList() {
        // The list is raw and every element is an AppInfo. If no pack is installed, it holds only
        // the launcher's own entry.
        ArrayList list = new ArrayList();
        PackageManager pm = context.getPackageManager();
        AppInfo own = new AppInfo();
        // This launcher's entry stands for its own drawn icons, under the theme name that
        // getIconPack gives while they are chosen.
        own.packageName = launcher.getThemeName();
        own.title = context.getString(R.string.app_name);
        own.icon = context.getApplicationInfo().loadIcon(pm);
        list.add(own);
        // One entry is added per resolving activity, not per package, and flags of 0 apply no
        // filtering.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(ICON_PACK_ACTION), 0)) {
            AppInfo app = new AppInfo();
            app.packageName = info.activityInfo.packageName;
            // Only installed packs get a className; the launcher's own entry leaves it unset.
            app.className = info.activityInfo.name;
            app.title = String.valueOf(info.loadLabel(pm));
            app.icon = info.loadIcon(pm);
            list.add(app);
        }
        return list;
    }
}
