package app.options;

import com.lw.striplauncher.Launcher;

import app.paint.BasePage;
import app.util.LauncherUtils;

import java.util.ArrayList;

public abstract class ThemedOptionsBase extends BasePage {
    public int itemWidth;
    public int itemPadding;
    public ArrayList shortcuts;

    /**
     * Calls init() before reading the theme. Each call appends five more entries to shortcuts
     * without clearing it, and a null list throws.
     */
    public final void setUp() {
        init();

        if (this.theme.isDarkMode()) {
            this.backgroundColorHex = "000000";
            this.textColorHex = "FFFFFF";
            this.dividerColorHex = "D3D3D3";
            this.subColorHex = "282828";
        } else {
            this.backgroundColorHex = "FFFFFF";
            this.textColorHex = "000000";
            this.dividerColorHex = "000000";
            this.subColorHex = "E8E8E8";
        }

        // The status and navigation bars both get the page background colour.
        LauncherUtils.setSystemBarColors(this.backgroundColorHex, this.backgroundColorHex);
        LauncherUtils.applyLanguage();
        // With a screen width of 1080, this gives an item width of 216 and padding of 72.
        int i = Launcher.instance.screenWidth / 5;
        this.itemWidth = i;
        this.itemPadding = i / 3;
        ArrayList arrayList = this.shortcuts;
        arrayList.add("OPEN_SETTING");
        arrayList.add("OPEN_SYSTEM_SETTING");
        arrayList.add("DIALER");
        arrayList.add("QUICK_SEARCH");
        arrayList.add("NONE");
    }
}
