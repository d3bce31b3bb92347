/*
 * Builds the rows of a RecyclerView that previews icon packs, one row per IconConfig in items, in
 * one of two styles picked by mode. onCreateViewHolder builds a vertical layout holding a preview
 * and a label: a TileGridView with IconPackViewHolder when mode is 0, or a GradientPreview with
 * launcher.iconpack.IconPackViewHolder otherwise. onBindViewHolder takes the same branch, casts
 * the holder back, loads the row's IconConfig into the preview and sets the label. Screen width,
 * font size and typeface are read from Launcher.instance once, in the constructor.
 */
package app.customize;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.GradientPreview;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.config.IconConfig;

import ui.grid.TileGridView;


import java.util.ArrayList;


import app.util.LauncherUtils;

public final class IconPackAdapter extends RecyclerView.Adapter {

	public final Launcher launcher;
	/**
	 * Holds IconConfig entries; onCreateViewHolder reads element 0, so the list must not be empty
	 * when the first holder is created.
	 */
	public final ArrayList items;
	public final ArrayList icons;
	// 0 previews each pack in a tile grid, any other value in a gradient preview
	public final int mode;
	public final int width;
	public final int textStyle;
	public final Typeface typeface;

	/**
	 * Launcher.instance must already be set; width and textStyle are ints copied here, so every
	 * holder uses the values from construction time.
	 */
	public IconPackAdapter(ArrayList items, ArrayList icons, int mode) {
		this.mode = mode;
		launcher = Launcher.instance;
		this.items = items;
		width = launcher.screenWidth;
		textStyle = launcher.getFontSize();
		typeface = Launcher.instance.getTypeface();
		this.icons = icons;
	}

	@Override
	public final int getItemCount() {
		switch (mode) {
			case 0:  return items.size();
			default: return items.size();
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (mode) {
			case 0: {
				IconPackViewHolder h = (IconPackViewHolder) holder;
				// Reads the holder's adapter position, not the position argument; the bounds check
				// skips binding when it is NO_POSITION (-1) or past the end of the list.
				final int adapterPosition = h.getAdapterPosition();
				if (items != null && adapterPosition >= 0 && adapterPosition < items.size()) {
					IconConfig item = (IconConfig) items.get(adapterPosition);
					TileGridView iconView = h.iconView;
					// Replaces the state and rebuilds the children before invalidating, so a
					// recycled holder draws this row's pack and not the one it showed before.
					iconView.state = item;
					iconView.rebuildChildren();
					iconView.invalidate();
					String description = launcher.getResources().getString(R.string.icon_pack) + " " + ((IconConfig) items.get(adapterPosition)).title;
					h.labelView.setText(description);
					// Stores the position under TAG_POSITION, so code that receives the row view
					// can map it back to its item.
					h.itemView.setTag(R.string.TAG_POSITION, adapterPosition);
				}
				break;
			}
			default: {
				launcher.iconpack.IconPackViewHolder h = (launcher.iconpack.IconPackViewHolder) holder;
				final int adapterPosition = h.getAdapterPosition();
				if (items != null && adapterPosition >= 0 && adapterPosition < items.size()) {
					IconConfig item = (IconConfig) items.get(adapterPosition);
					GradientPreview iconView = h.iconPreview;
					iconView.themeModel = item;
					iconView.buildThumbnails();
					iconView.invalidate();
					// In this mode the label starts with the pack's prefix instead of the
					// localized icon_pack string.
					String description = ((IconConfig) items.get(adapterPosition)).prefix + " " + ((IconConfig) items.get(adapterPosition)).title;
					h.titleView.setText(description);
					h.itemView.setTag(R.string.TAG_POSITION, adapterPosition);
				}
				break;
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (mode) {
			case 0: {
				LinearLayout view1 = new LinearLayout(launcher);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
				view1.setLayoutParams(layoutParams);
				// Margins set after setLayoutParams still apply, because the view holds this same
				// params object.
				layoutParams.setMargins(0, 0, 0, 20);
				view1.setOrientation(LinearLayout.VERTICAL);
				view1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				// Preview is 90% of the width; its height is a quarter of a quarter plus three
				// quarters: width 1080 gives 972, then 972/4 = 243, 243/4 = 60, height 60 + 729 =
				// 789.
				int iconWidth = (width * 90) / 100;
				int iconHeight = iconWidth / 4 / 4 + 3 * (iconWidth / 4);

				// items.get(0) only seeds the view; onBindViewHolder replaces its state with the
				// row's own IconConfig.
				TileGridView iconView = new TileGridView(launcher, iconWidth, iconHeight, icons, (IconConfig) items.get(0), 3);
				RelativeLayout.LayoutParams grid1 = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
				iconView.setLayoutParams(grid1);
				grid1.setMargins(0, 20, 0, 15);
				grid1.addRule(RelativeLayout.CENTER_IN_PARENT);
				view1.addView(iconView);

				TextView labelView = new TextView(launcher);
				labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				labelView.setGravity(Gravity.LEFT);
				LauncherUtils.applyTextStyle(labelView, 10, textStyle, "ffffff", typeface, 0);
				// Label indent is 10% of the width, for example 108 px at 1080; the gradient mode
				// uses 7% (75 px).
				labelView.setPadding((width * 10) / 100, 0, 0, 0);
				view1.addView(labelView);

				return new IconPackViewHolder(this, view1);
			}
			default: {
				LinearLayout view2 = new LinearLayout(launcher);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
				view2.setLayoutParams(layoutParams);
				layoutParams.setMargins(0, 0, 0, 20);
				view2.setOrientation(LinearLayout.VERTICAL);
				view2.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				int iconWidth = (width * 90) / 100;
				int iconHeight = iconWidth / 4 / 4 + 3 * (iconWidth / 4);

				GradientPreview iconView = new GradientPreview(launcher, iconWidth, iconHeight, icons, (IconConfig) items.get(0), 3);
				RelativeLayout.LayoutParams grid2 = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
				iconView.setLayoutParams(grid2);
				grid2.setMargins(0, 20, 0, 0);
				grid2.addRule(RelativeLayout.CENTER_IN_PARENT);
				view2.addView(iconView);

				TextView labelView = new TextView(launcher);
				labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				labelView.setGravity(Gravity.LEFT);
				LauncherUtils.applyTextStyle(labelView, 10, textStyle, "ffffff", typeface, 0);
				labelView.setPadding((width * 7) / 100, 0, 0, 0);
				view2.addView(labelView);

				// onBindViewHolder's default branch casts back to this holder type.
				return new launcher.iconpack.IconPackViewHolder(this, view2);
			}
		}
	}

}
