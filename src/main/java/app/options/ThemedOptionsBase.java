/*
 * Sets a page's colors from the theme's dark-mode flag, tints the system bars with the background
 * color, applies the language, sizes items from the screen width and appends five shortcut action
 * keys to the shortcuts list. The two final entry points, applyTheme and setUp, run almost the
 * same sequence after init(), and differ only in how they derive itemPadding.
 */
package app.options;

import com.lw.striplauncher.Launcher;

import app.paint.BasePage;
import app.util.LauncherUtils;

import java.util.ArrayList;

public abstract class ThemedOptionsBase extends BasePage{

	static final String OPEN_SETTING = "OPEN_SETTING";
	static final String OPEN_SYSTEM_SETTING = "OPEN_SYSTEM_SETTING";
	static final String DIALER = "DIALER";
	static final String QUICK_SEARCH = "QUICK_SEARCH";
	static final String NONE = "NONE";
	public int itemWidth, itemPadding;
	public ArrayList shortcuts;

	public final void applyTheme(){
		init();
		// Dark mode uses a black background with white text. Light mode reverses the two and uses
		// a black divider.
		if(theme.isDarkMode()){
			backgroundColorHex="000000";
			textColorHex="FFFFFF";
			dividerColorHex="D3D3D3";
			subColorHex="282828";
		}else{
			backgroundColorHex="FFFFFF";
			textColorHex="000000";
			dividerColorHex="000000";
			subColorHex="E8E8E8";
		}

		String noteBack=backgroundColorHex;
		// Both bar arguments take the page background, so the bars blend into the page.
		LauncherUtils.setSystemBarColors(noteBack, noteBack);

		LauncherUtils.applyLanguage();

		// With a screen width of 1080, itemWidth is 216 and itemPadding is 72.
		itemWidth=Launcher.instance.screenWidth/5;
		itemPadding=Launcher.instance.screenWidth/15;
		// The order of these adds sets the order of the shortcut options, with NONE last.
		shortcuts.add(OPEN_SETTING);
		shortcuts.add(OPEN_SYSTEM_SETTING);
		shortcuts.add(DIALER);
		shortcuts.add(QUICK_SEARCH);
		shortcuts.add(NONE);
	}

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

		LauncherUtils.setSystemBarColors(this.backgroundColorHex, this.backgroundColorHex);
		LauncherUtils.applyLanguage();
		int i = Launcher.instance.screenWidth / 5;
		this.itemWidth = i;
		// Padding comes from the item width, so 1080 gives 216/3 = 72, the same value applyTheme
		// gets from 1080/15.
		this.itemPadding = i / 3;
		ArrayList arrayList = this.shortcuts;
		arrayList.add("OPEN_SETTING");
		arrayList.add("OPEN_SYSTEM_SETTING");
		arrayList.add("DIALER");
		arrayList.add("QUICK_SEARCH");
		arrayList.add("NONE");
	}

}
