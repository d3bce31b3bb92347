/*
 * Builds the page for choosing an icon pack: each AppInfo from getAppList is shown as a cell,
 * three per row, with its icon, title and a check mark shown only for the package that equals the
 * launcher's current icon pack. Tapping a cell passes that package and class name to
 * ActionClickListener2. Because mode is fixed at 1, every switch takes its default branch:
 * refreshView reloads currentView as a FolderPreviewView, swaps the old list inside container for
 * one built by buildPackListAlt, and hides the loading overlay. With fewer than two entries the
 * list adds a message and an underlined link to a store search. Two tab helpers give only the
 * selected tab's custom view a rounded accent background.
 */
package app.customize;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.colorpicker.FolderPreviewView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.folder.ActionClickListener2;

import ui.grid.UpdatableView;

import launcher.iconpack.StoreLinkClickListener;

import java.util.ArrayList;

import page.PageBase;

import app.paint.ColorUtil;

import app.shortcut.AppInfo;

import com.google.android.material.tabs.TabLayout;

import app.util.LauncherUtils;
import app.util.StateChecker;

public final class IconPackPage extends PageBase implements StateChecker {

	public final ArrayList packs = new ArrayList();
	/**
	 * In mode 1 this must be a FolderPreviewView and in mode 0 an UpdatableView, because
	 * refreshView casts it without checking.
	 */
	public View currentView;
	/**
	 * Parent that refreshView rebuilds the list inside; while it is null, refreshView only reloads
	 * the preview and hides the overlay.
	 */
	public LinearLayout container;
	/**
	 * Last list built by either builder; refreshView needs it to remove the current list before
	 * adding the new one.
	 */
	public RelativeLayout listLayout;
	public LinearLayout tabContent;
	/**
	 * Fixed at 1, so the case 0 branches below never run on this class.
	 */
	public final int mode = 1;

	@Override
	public final boolean canDrag() { return false; }

	@Override
	public final boolean canDrop() {
		switch (mode) {
			case 0:
				Launcher.instance.dismissTopView();
				break;
			default:
				Launcher.instance.dismissTopView();
				break;
		}
		return true;
	}

	@Override
	public final void refreshView() {
		switch (mode) {
			case 0: {
				UpdatableView u = (UpdatableView) currentView;
				u.update();
				u.invalidate();
				if (container != null) {
					container.removeView(listLayout);
					container.addView(buildPackList());
				}
				loadingOverlay.setVisibility(View.GONE);
				break;
			}
			default: {
				FolderPreviewView f = (FolderPreviewView) currentView;
				f.loadIcons();
				f.invalidate();
				// The old list is removed before the builder runs, because the builder overwrites
				// listLayout with the new layout; reversing the order would leave the old list in
				// place.
				if (container != null) {
					container.removeView(listLayout);
					container.addView(buildPackListAlt());
				}
				loadingOverlay.setVisibility(View.GONE);
				break;
			}
		}
	}

	/**
	 * Builds a caption tile sized from width: at 1000 the outer block is 850 high, tileSize is
	 * 300, the inner tile 900 by 450, and the icon 300 by 300. The label is added to the outer
	 * block below the tile, not inside it.
	 */
	public final LinearLayout createIconTile(int width, int iconRes, String label) {
		LinearLayout container2 = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 85 / 100);
		container2.setLayoutParams(layoutParams);
		container2.setGravity(Gravity.CENTER);
		container2.setOrientation(LinearLayout.VERTICAL);
		int tileSize = width * 30 / 100;

		RelativeLayout tile = new RelativeLayout(context);
		// Setting gravity on the RelativeLayout centers the icon within the wider tile.
		tile.setLayoutParams(new RelativeLayout.LayoutParams(tileSize * 3, tileSize * 150 / 100));
		container2.addView(tile);
		tile.setGravity(Gravity.CENTER);

		ImageView iconView = new ImageView(context);
		iconView.setLayoutParams(new LinearLayout.LayoutParams(tileSize, tileSize));
		iconView.setImageResource(iconRes);
		tile.addView(iconView);
		TextView labelView = new TextView(context);
		labelView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		labelView.setText(label);
		LauncherUtils.applyTextStyle(labelView, 9, 0, "ffffff", typeface, 0);
		labelView.setGravity(Gravity.CENTER);
		labelView.setPadding(0, 5, 0, 0);
		container2.addView(labelView);
		labelView.setTypeface(typeface);
		return container2;
	}

	/**
	 * Builds the mode 0 list: a scrollable, transparent column of three-cell rows. Cells use the
	 * same sizes and tick rule as buildPackListAlt, but pass 5 instead of 6 to
	 * ActionClickListener2 and use IconPackClickListener for the store link.
	 */
	public final RelativeLayout buildPackList() {
		listLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		listLayout.setBackgroundColor(0x00000000);
		listLayout.setLayoutParams(layoutParams);

		ArrayList appList = getAppList();

		ScrollView scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		listLayout.addView(scrollView);

		LinearLayout content = new LinearLayout(context);
		content.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(0, LauncherUtils.dpToPixels(10), 0, 0);
		content.setBackgroundColor(0x00000000);
		scrollView.addView(content);

		// Cell sizes come from pageWidth: at 1080, iconSize is 108, each cell is 360 wide and 216
		// + 2 * spacing high.
		int iconSize = pageWidth / 10;
		int index = 0;
		// One row is added per entry, and index rises on every column, so entry r * 3 + c goes to
		// row r, column c. For example, entry 4 lands in row 1, column 1. Rows after the last
		// entry are added with no cells.
		for (int r = 0; r < appList.size(); r++) {
			LinearLayout row = new LinearLayout(context);
			row.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
			row.setBackgroundColor(0x00000000);
			row.setOrientation(LinearLayout.HORIZONTAL);
			content.addView(row);

			int w = pageWidth / 3;
			int itemHeight = pageWidth / 5 + 2 * spacing;

			for (int c = 0; c < 3; c++) {
				if (index < appList.size()) {
					String pkg = ((AppInfo) appList.get(index)).packageName;
					String className = ((AppInfo) appList.get(index)).className;
					RelativeLayout cellView = new RelativeLayout(context);
					cellView.setLayoutParams(new RelativeLayout.LayoutParams(w, itemHeight));
					row.addView(cellView);
					cellView.setBackgroundColor(0x00000000);
					ImageView iconImageView = new ImageView(context);
					RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
					iconImageView.setLayoutParams(iconParams);
					iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					iconImageView.setImageDrawable(((AppInfo) appList.get(index)).icon);
					cellView.addView(iconImageView);

					TextView textView = new TextView(context);
					RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(w, iconSize * 70 / 100);
					textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					// The title starts half a spacing below the icon and is 70% of iconSize high
					// (75 px when iconSize is 108).
					textParams.setMargins(0, iconSize + spacing / 2, 0, 0);
					textView.setLayoutParams(textParams);
					textView.setText(((AppInfo) appList.get(index)).title);
					textView.setGravity(Gravity.CENTER);
					cellView.addView(textView);

					LauncherUtils.applyTextStyle(textView, 11, textStyle, textColor, typeface, 0);

					ImageView tickView = new ImageView(context);
					int tickSize = iconSize / 2;
					RelativeLayout.LayoutParams tickParams = new RelativeLayout.LayoutParams(tickSize, tickSize);
					tickParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					// The tick is half the icon size and sits tickSize below the title's top, so
					// at iconSize 108 it starts 54 px into the 75 px title area.
					tickParams.setMargins(0, iconSize + spacing / 2 + tickSize, 0, 0);
					tickView.setLayoutParams(tickParams);
					tickView.setImageResource(R.drawable.right_check);
					ColorUtil.tintImage(new StringBuilder("#"), textColor, tickView);
					// Only the cell whose package equals the launcher's current icon pack shows
					// the tick; INVISIBLE keeps its space, so every cell keeps the same layout.
					if (pkg.equals(Launcher.instance.getIconPack())) {
						tickView.setVisibility(View.VISIBLE);
					} else {
						tickView.setVisibility(View.INVISIBLE);
					}

					cellView.addView(tickView);

					cellView.setOnClickListener(new ActionClickListener2(this, pkg, className, 5));
				}
				index++;
			}
		}

		// With zero or one entry, the grid is followed by the no_iconpack message and a link line.
		if (appList.size() < 2) {
			TextView tv1 = new TextView(context);
			RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
			// tv1 and tv2 share this one params object, so both are full page width.
			tv1.setLayoutParams(layoutParams2);
			tv1.setPadding(pageWidth / 15, LauncherUtils.dpToPixels(5), pageWidth / 15, 0);
			ColorUtil.setStringResource(context, R.string.no_iconpack, tv1);
			tv1.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), 0.8f);
			tv1.setTextColor(Color.parseColor("#" + textColor));
			tv1.setBackgroundColor(0x00000000);
			tv1.setEllipsize(TextUtils.TruncateAt.END);
			tv1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			content.addView(tv1);

			LauncherUtils.applyTextStyle(tv1, 12, textStyle, textColor, typeface, 0);
			// Set after applyTextStyle, so the message can wrap to any number of lines; tv2 stays
			// at one line with an ellipsis.
			tv1.setMaxLines(Integer.MAX_VALUE);

			TextView tv2 = new TextView(context);
			tv2.setLayoutParams(layoutParams2);
			tv2.setPadding(pageWidth / 15, pageWidth / 25, pageWidth / 15, LauncherUtils.dpToPixels(5));
			tv2.setText(context.getResources().getString(R.string.icon_pack));
			tv2.setBackgroundColor(0x00000000);
			tv2.setEllipsize(TextUtils.TruncateAt.END);
			tv2.setMaxLines(1);
			tv2.setPaintFlags(tv2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			tv2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			content.addView(tv2);

			LauncherUtils.applyTextStyle(tv2, 12, textStyle, textColor, typeface, 1);

			// Action 1 makes the click listener open the store search instead of closing the page.
			tv2.setOnClickListener(new IconPackClickListener(this, 1));
		}
		return listLayout;
	}

	/**
	 * The list refreshView uses while mode is 1. It is built like buildPackList; only the code
	 * given to ActionClickListener2 (6) and the link's listener (StoreLinkClickListener) differ.
	 */
	public final RelativeLayout buildPackListAlt() {
		listLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		listLayout.setBackgroundColor(0x00000000);
		listLayout.setLayoutParams(layoutParams);

		ArrayList appList = getAppList();

		ScrollView scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		listLayout.addView(scrollView);
		LinearLayout content = new LinearLayout(context);
		content.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(0, LauncherUtils.dpToPixels(10), 0, 0);
		content.setBackgroundColor(0x00000000);
		scrollView.addView(content);

		int iconSize = pageWidth / 10;
		int index = 0;
		for (int r = 0; r < appList.size(); r++) {
			LinearLayout row = new LinearLayout(context);
			row.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
			row.setBackgroundColor(0x00000000);
			row.setOrientation(LinearLayout.HORIZONTAL);
			content.addView(row);

			int w = pageWidth / 3;
			int itemHeight = pageWidth / 5 + 2 * spacing;

			for (int c = 0; c < 3; c++) {
				if (index < appList.size()) {
					String pkg = ((AppInfo) appList.get(index)).packageName;

					String className = ((AppInfo) appList.get(index)).className;

					RelativeLayout v = new RelativeLayout(context);
					v.setLayoutParams(new RelativeLayout.LayoutParams(w, itemHeight));
					row.addView(v);
					v.setBackgroundColor(0x00000000);

					ImageView iconView2 = new ImageView(context);
					RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
					iconView2.setLayoutParams(relativeLayoutParams);
					relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					iconView2.setImageDrawable(((AppInfo) appList.get(index)).icon);
					v.addView(iconView2);

					TextView tv3 = new TextView(context);
					RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(w, iconSize * 70 / 100);
					layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
					layoutParams3.setMargins(0, iconSize + spacing / 2, 0, 0);
					tv3.setLayoutParams(layoutParams3);
					tv3.setText(((AppInfo) appList.get(index)).title);
					tv3.setGravity(Gravity.CENTER);
					v.addView(tv3);

					LauncherUtils.applyTextStyle(tv3, 11, textStyle, textColor, typeface, 0);

					ImageView icon2View = new ImageView(context);
					int iconSize2 = iconSize / 2;
					RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(iconSize2, iconSize2);
					iconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					iconLayoutParams.setMargins(0, iconSize + spacing / 2 + iconSize2, 0, 0);
					icon2View.setLayoutParams(iconLayoutParams);
					icon2View.setImageResource(R.drawable.right_check);

					ColorUtil.tintImage(new StringBuilder("#"), textColor, icon2View);

					if (pkg.equals(Launcher.instance.getIconPack()))
						icon2View.setVisibility(View.VISIBLE);
					else
						icon2View.setVisibility(View.INVISIBLE);

					v.addView(icon2View);

					// Each cell's listener carries that cell's package and class name, so the tap
					// selects the pack shown in it.
					v.setOnClickListener(new ActionClickListener2(this, pkg, className, 6));
				}
				index++;
			}
		}

		if (appList.size() < 2) {
			TextView tv1 = new TextView(context);
			RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
			tv1.setLayoutParams(layoutParams2);
			tv1.setPadding(pageWidth / 15, LauncherUtils.dpToPixels(5), pageWidth / 15, 0);
			ColorUtil.setStringResource(context, R.string.no_iconpack, tv1);
			tv1.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), 0.8f);
			tv1.setTextColor(Color.parseColor("#" + textColor));
			tv1.setBackgroundColor(0x00000000);
			tv1.setEllipsize(TextUtils.TruncateAt.END);
			tv1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			content.addView(tv1);

			LauncherUtils.applyTextStyle(tv1, 12, textStyle, textColor, typeface, 0);
			tv1.setMaxLines(Integer.MAX_VALUE);

			TextView tv2 = new TextView(context);
			tv2.setLayoutParams(layoutParams2);
			tv2.setPadding(pageWidth / 15, pageWidth / 25, pageWidth / 15, LauncherUtils.dpToPixels(5));
			tv2.setText(context.getResources().getString(R.string.icon_pack));
			tv2.setBackgroundColor(0x00000000);
			tv2.setEllipsize(TextUtils.TruncateAt.END);
			tv2.setMaxLines(1);
			tv2.setPaintFlags(tv2.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
			tv2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			content.addView(tv2);

			LauncherUtils.applyTextStyle(tv2, 12, textStyle, textColor, typeface, 1);

			tv2.setOnClickListener(new StoreLinkClickListener(this, 1));
		}

		return listLayout;
	}


	/**
	 * The custom view of every tab must be a LinearLayout whose first child is a RelativeLayout,
	 * or the cast throws. Null tabs and other view types are skipped.
	 */
	public final void applyTabStyles(TabLayout tabs) {
		for (int i = 0; i < tabs.getTabCount(); i++) {
			TabLayout.Tab tab = tabs.getTabAt(i);
			if (tab == null) continue;
			View tabView = tab.getCustomView();
			if (tabView instanceof LinearLayout) {
				RelativeLayout r = (RelativeLayout) ((LinearLayout) tabView).getChildAt(0);
				boolean selected = tab.isSelected();
				if (selected) {
					// The selected tab gets an accentColor background with corner radius spacing *
					// 5; the others get a transparent one with the same radius, so only one tab
					// stands out.
					LauncherUtils.setRoundedGroupBackground(r, accentColor, "00000000", 0, spacing * 5);
				} else {
					LauncherUtils.setRoundedGroupBackground(r, "00000000", "00000000", 0, spacing * 5);
				}
			}
		}
	}

	/**
	 * Applies the same styling as applyTabStyles, so either method can be called after the
	 * selection changes to repaint every tab.
	 */
	public final void refreshTabStyles(TabLayout tabs) {
		for (int i = 0; i < tabs.getTabCount(); i++) {
			TabLayout.Tab tab = tabs.getTabAt(i);
			if (tab == null) continue;
			View tabView = tab.getCustomView();
			if (tabView instanceof LinearLayout) {
				RelativeLayout r = (RelativeLayout) ((LinearLayout) tabView).getChildAt(0);
				boolean selected = tab.isSelected();
				if (selected) {
					LauncherUtils.setRoundedGroupBackground(r, accentColor, "00000000", 0, spacing * 5);
				} else {
					LauncherUtils.setRoundedGroupBackground(r, "00000000", "00000000", 0, spacing * 5);
				}
			}
		}
	}
}
