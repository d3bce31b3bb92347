/*
 * Builds a full-screen black folder editor from the screen width: a RecyclerView over the model's
 * app list with a bottom-centred button. It also writes the edited folder contents back.
 * createPanel stores the folder IconView, makes this object the Launcher's active page and seeds
 * folderMap with the folder's current apps, then hands that map to a FolderAppAdapter.
 * commitFolders sets the folder id on every mapped app and saves them, or resets the folder icon
 * when the map is empty. createPanel must run before commitFolders, canDrag or canDrop, because
 * they read folder and folderMap.
 */
package app.folder;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import handlers.CancelClickListener;
import app.border.RoundedBorderLayout;
import app.icon2.IconView;
import app.util.IconConfig;
import app.util.LauncherUtils;
import app.util.Setup;
import app.util.StateChecker;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FolderPanel implements StateChecker
{
	/**
	 * Mode is fixed at construction and selects the layout variant in createPanel; commitFolders
	 * runs the same steps for every mode.
	 */
	public final int mode;
	/**
	 * Set by createPanel; commitFolders reads its folder id and passes it to the save or reset
	 * call.
	 */
	public IconView folder;
	/**
	 * Replaced with a fresh map on every createPanel call and keyed by component key, so each
	 * component appears at most once.
	 */
	public HashMap<String, AppInfo> folderMap;

	public FolderPanel(int i) {
		this.mode = i;
	}

	public final RelativeLayout createPanel(IconView iconView)
	{
		switch (mode) {
		case 0:
			this.folder = iconView;
			Launcher.instance.activePage = this;
			LauncherUtils.setSystemBarColors("000000", "000000");
			RelativeLayout createRoundedContainer = new RelativeLayout(Launcher.instance);
			createRoundedContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
			createRoundedContainer.setBackgroundColor(Color.BLACK);
			RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
			recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
			recyclerView.setY(0.0f);
			// The bottom padding equals the button height (16% of the screen width), and
			// clipToPadding is off. The list therefore draws under the button, and its last rows
			// can scroll clear of it.
			recyclerView.setPadding(0, 0, 0, (Launcher.instance.screenWidth * 16) / 100);
			recyclerView.setBackgroundColor(0);
			recyclerView.setClipToPadding(false);
			createRoundedContainer.addView(recyclerView);
			int folderWidth = (Launcher.instance.screenWidth * 90) / 100;
			int folderHeight = (Launcher.instance.screenWidth * 16) / 100;
			RoundedBorderLayout updateButton = new RoundedBorderLayout(Launcher.instance, Launcher.instance.getThemeColor());
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(folderWidth, folderHeight);
			// Rules 12 and 14 are RelativeLayout's ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL. On a
			// 1080-px-wide screen the button is 972 x 172 px at the bottom centre; gravity 16
			// centres its content vertically, and 17 centres the label.
			layoutParams.addRule(12);
			layoutParams.addRule(14);
			updateButton.setLayoutParams(layoutParams);
			updateButton.setGravity(16);
			updateButton.setBackgroundColor(0);
			TextView updateText = new TextView(Launcher.instance);
			updateText.setLayoutParams(new RelativeLayout.LayoutParams(folderWidth, folderHeight));
			updateText.setText(Launcher.instance.getResources().getString(R.string.update));
			updateText.setGravity(17);
			LauncherUtils.applyTextStyle(updateText, 16, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), 1);
			updateButton.addView(updateText);
			updateButton.setOnClickListener(new CancelClickListener(this, 3));
			createRoundedContainer.addView(updateButton);
			LinearLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(1);
			gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(gridLayoutManager);
			folderMap = new HashMap<>();
			// The folder's existing apps seed the map; an app with a repeated component key
			// replaces the earlier entry.
			List<AppInfo> folderListCopy = folder.getFolderList();
			for (AppInfo info : folderListCopy)
			{
				this.folderMap.put(info.getComponentKey(), info);
			}
			int gridMargin = (Launcher.instance.screenWidth * 6) / 100;
			int[] excluded = new int[]{12};
			// Four items with five 6% gaps. For width 1080: margin = 64, item width = (1080 - 320)
			// / 4 = 190, height = 190 * 102 / 100 = 193.
			int gridItemWidth = ((Launcher.instance.screenWidth - (gridMargin * 5)) / 4);
			int gridItemHeight = (gridItemWidth * 102) / 100;
			IconConfig iconConfig = new IconConfig();
			iconConfig.width = gridItemWidth;
			iconConfig.height = gridItemHeight;
			iconConfig.fontColor = Launcher.instance.fontColor;
			iconConfig.widthPercent = 90;
			iconConfig.heightPercent = 90;
			iconConfig.gridIconScale = Setup.getInstance().settings.getIconImageWidthPer();
			iconConfig.listIconScale = Setup.getInstance().settings.getIconImageHeightPer();
			iconConfig.fontSize = Launcher.instance.getFontSize();
						iconConfig.typeface = Launcher.instance.getTypeface();
			iconConfig.typefaceStyle = Launcher.instance.typefaceStyle;
						iconConfig.showLabel = true;
			iconConfig.x = 0;
			iconConfig.y = 0;
			iconConfig.padding = 0;
			iconConfig.layoutRules = excluded;
			iconConfig.clickable = true;
			iconConfig.longClickable = false;
			// The adapter gets the whole app model and folderMap. commitFolders later saves
			// whatever the map holds, including any changes made through the adapter.
			recyclerView.setAdapter(new FolderAppAdapter(Setup.getInstance().model.apps, iconConfig, folderMap, 0));
			return createRoundedContainer;
		// Any non-zero mode builds the same layout, with smaller icons, listener code 4 and
		// adapter mode 1.
		default:
			folder = iconView;
			Launcher.instance.activePage = this;
			LauncherUtils.setSystemBarColors("000000", "000000");
			RelativeLayout createOverlayContainer = new RelativeLayout(Launcher.instance);
			createOverlayContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
			createOverlayContainer.setBackgroundColor(Color.BLACK);
			RecyclerView recyclerView2 = new RecyclerView(Launcher.instance, null);
			recyclerView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
			recyclerView2.setY(0.0f);
			recyclerView2.setPadding(0, 0, 0, (Launcher.instance.screenWidth * 16) / 100);
			recyclerView2.setBackgroundColor(0);
			recyclerView2.setClipToPadding(false);
			createOverlayContainer.addView(recyclerView2);
			int folderWidth2 = (Launcher.instance.screenWidth * 90) / 100;
			int folderHeight2 = (Launcher.instance.screenWidth * 16) / 100;
			RoundedBorderLayout updateButton2 = new RoundedBorderLayout(Launcher.instance, Launcher.instance.getThemeColor());
			RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(folderWidth2, folderHeight2);
			layoutParams2.addRule(12);
			layoutParams2.addRule(14);
			updateButton2.setLayoutParams(layoutParams2);
			updateButton2.setGravity(16);
			updateButton2.setBackgroundColor(0);
			TextView updateText2 = new TextView(Launcher.instance);
			updateText2.setLayoutParams(new RelativeLayout.LayoutParams(folderWidth2, folderHeight2));
			updateText2.setText(Launcher.instance.getResources().getString(R.string.update));
			updateText2.setGravity(17);
			LauncherUtils.applyTextStyle(updateText2, 16, Launcher.instance.getFontSize(), "FFFFFF", Launcher.instance.getTypeface(), 1);
			updateButton2.addView(updateText2);
			updateButton2.setOnClickListener(new CancelClickListener(this, 4));
			createOverlayContainer.addView(updateButton2);
			LinearLayoutManager secondaryGridLayoutManager = new WrapContentGridLayoutManager(1);
			secondaryGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView2.setLayoutManager(secondaryGridLayoutManager);
			folderMap = new HashMap<>();
			List<AppInfo> secondaryFolderList = folder.getFolderList();
			for (AppInfo info : secondaryFolderList)
			{
				this.folderMap.put(info.getComponentKey(), info);
			}
			int gridMargin2 = (Launcher.instance.screenWidth * 6) / 100;
			int[] secondaryExcluded = new int[]{12};
			int gridItemWidth2 = ((Launcher.instance.screenWidth - (gridMargin2 * 5)) / 4);
			int gridItemHeight2 = (gridItemWidth2 * 102) / 100;
			IconConfig secondaryLayoutParams = new IconConfig();
			// Mode 1 shrinks the item to 80%: for width 1080, 190 x 193 becomes 152 x 154.
			secondaryLayoutParams.width = (gridItemWidth2 * 80) / 100;
			secondaryLayoutParams.height = (gridItemHeight2 * 80) / 100;
			secondaryLayoutParams.fontColor = Launcher.instance.fontColor;
			secondaryLayoutParams.widthPercent = 70;
			secondaryLayoutParams.heightPercent = 70;
			// The icon image scales are fixed at 70 here instead of coming from the user's icon
			// settings.
			secondaryLayoutParams.gridIconScale = 70;
			secondaryLayoutParams.listIconScale = 70;
			secondaryLayoutParams.fontSize = Launcher.instance.getFontSize();
						secondaryLayoutParams.typeface = Launcher.instance.getTypeface();
			secondaryLayoutParams.typefaceStyle = Launcher.instance.typefaceStyle;
						secondaryLayoutParams.showLabel = true;
			secondaryLayoutParams.x = 0;
			secondaryLayoutParams.y = 0;
			secondaryLayoutParams.padding = 0;
			secondaryLayoutParams.layoutRules = secondaryExcluded;
			secondaryLayoutParams.clickable = true;
			secondaryLayoutParams.longClickable = false;
			recyclerView2.setAdapter(new FolderAppAdapter(Setup.getInstance().model.apps, secondaryLayoutParams, folderMap, 1));
			return createOverlayContainer;
		}
	}

	public final void commitFolders() 
	{
		switch (mode) {
		case 0:
		default:
			// Every mapped app has its folderId overwritten with this folder's id before saving.
			ArrayList<AppInfo> dirtyApps = new ArrayList<AppInfo>();
			for (AppInfo info : folderMap.values())
			{
				info.folderId = folder.getFolderId();
				dirtyApps.add(info);
			}
			// With an empty map, resetAppIcon is called on the folder instead of saving.
			if (dirtyApps.size() > 0)
			{
				app.launcher.misc.LauncherUtils.saveFolderApps(dirtyApps, folder);
			}
			else
			{
				app.launcher.misc.LauncherUtils.resetAppIcon(folder);
			}
			// This undoes the black bar colours that createPanel set.
			LauncherUtils.applyTransparentSystemBars();
			break;
		// Mode 1 repeats the steps run for every other mode.
		case 1:
			ArrayList<AppInfo> dirtyApps2 = new ArrayList<AppInfo>();
			for (AppInfo info : folderMap.values())
			{
				info.folderId = folder.getFolderId();
				dirtyApps2.add(info);
			}
			if (dirtyApps2.size() > 0)
			{
				app.launcher.misc.LauncherUtils.saveFolderApps(dirtyApps2, folder);
			}
			else
			{
				app.launcher.misc.LauncherUtils.resetAppIcon(folder);
			}
			LauncherUtils.applyTransparentSystemBars();
			break;
		}
	}

	@Override
	public final boolean canDrag()
	{
		// Each canDrag or canDrop call saves again, so calling both commits twice. canDrag also
		// resets the launcher views and always reports false.
		commitFolders();
		switch (mode) {
		case 0:
			LauncherUtils.resetLauncherViews();
			return false;
		default:
			LauncherUtils.resetLauncherViews();
			return false;
		}	
	}

	@Override
	public final boolean canDrop()
	{
		// Commits the folder but leaves the views in place, and always reports true.
		commitFolders();
		return true;
	}
}
