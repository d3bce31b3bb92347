/*
 * Holds what a style-customising page needs between setup and drawing: the config under edit, a
 * list of sample app names, and sizes worked out from the screen. setIconConfig must run before
 * anything reads these fields, because it calls init() first and only then fills them from
 * screenWidth, screenHeight and fontName on the base page.
 */
package app.panel;

import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.config.IconConfig;
import app.paint.BasePage;

/**
 * A settings page that customises one icon style (CustomizeScreen): the style under edit, the
 * sizes of its preview and tab bar, and the overlay shown while it is applied.
 */
public abstract class PanelBase extends BasePage {
    // The pages of the screen's tab pager, shared by the pager adapter that shows them.
    public static final ArrayList panels = new ArrayList();
    // False keeps the page open after an action.
    public boolean autoClose = true;
    public IconConfig iconConfig;
    // The sample apps the preview draws in the style.
    public final ArrayList<String> colorList = new ArrayList<>();
    public int gradientSize;
    public int gradientHeight;
    public int bottomBarHeight;
    // Width of the colour grid, and the colour its tab pages are drawn in.
    public int tileSize;
    public String tabStyle;
    public RelativeLayout loadingOverlay;

    /**
     * Sets the page up for the given style, previewed on the 16 sample apps; the tab bar takes 7%
     * of the screen height.
     */
    public final void setIconConfig(IconConfig config) {
        // The size lines below read screenWidth, screenHeight and fontName from the base page, so
        // they come after init().
        init();
        iconConfig = config;
        // Clearing first means a second call replaces the sample apps instead of adding a second
        // copy of them.
        colorList.clear();
        app.launcher.misc.LauncherUtils.addDefaultApps(colorList);
        // Integer percentages multiply before dividing, so nothing truncates to zero early. A 2000
        // px height gives 140, and a 1080 px width gives 972 on the next line.
        bottomBarHeight = screenHeight * 7 / 100;
        tileSize = screenWidth * 90 / 100;
        tabStyle = fontName;
    }
}
