/*
 * Builds and recolours a row of nine selectable effect tiles for a launcher pager, and decides
 * what happens when a drag or drop ends on this view. createEffectItem returns one tile per call,
 * chosen by targetId 1 to 9, and stores that tile's icon and label in the matching pair of public
 * fields. highlightEffect and refreshHighlight read all nine pairs. They paint every pair in the
 * divider colour, then repaint only the chosen pair in the text colour, so the tiles for 1 to 9
 * should be built before either runs. canDrag and canDrop share the active flag: when it is set
 * they clear it and switch the pager's task.
 */
package app.ui.pager;

import app.paging.HandlerBaseView;
import app.paint.ColorUtil;
import app.paint.ViewHelper;
import app.util.LauncherUtils;
import app.util.StateChecker;
import app.notes.DispatchClickListener;
import pager.LauncherPager;
import app.label.EffectPreviewView;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

/**
 * Colour, font and state values such as active, index, fontName, theme, textColor, typeface,
 * textColorHex and dividerColorHex are not declared here and come from the supertypes.
 */
public final class EffectPicker extends HandlerBaseView implements StateChecker {

	public static LauncherPager launcherSettings;

	/**
	 * Each icon and label pair below stays null until createEffectItem runs with its targetId:
	 * zoom 1, gate 2, depth 3, pop 4, vertical flip 5, horizontal flip 6, clock 7, cube 8, none 9.
	 * Building the same id again replaces the pair with the new tile's views.
	 */
	public ImageView zoomIcon;
	public TextView zoomLabel;
	
	public ImageView gateIcon;
	public TextView gateLabel;
	
	public ImageView depthIcon;
	public TextView depthLabel;
	
	public ImageView popIcon;
	public TextView popLabel;
	
	public ImageView verticalFlipIcon;
	public TextView verticalFlipLabel;
	
	public ImageView horizontalFlipIcon;
	public TextView horizontalFlipLabel;
	
	public ImageView clockIcon;
	public TextView clockLabel;
	
	public ImageView cubeIcon;
	public TextView cubeLabel;

	public ImageView noneIcon;
	public TextView noneLabel;

	public EffectPanel effectPanel;

	public EffectPicker() {
		super();
		// Because active starts false, canDrag and canDrop take their non-active branch until
		// other code sets the flag.
		active = false;
	}

	/**
	 * Returns a tile that is offset wide and height tall. On top is a transparent inner panel
	 * holding a centred square preview and, for targetId 1 to 9, a centred icon; a label sits
	 * below it. The caller must add the returned layout to a parent, since this method only builds
	 * it. Any other targetId still gets the preview and the click listener, but no icon or label,
	 * and no field changes.
	 */
	public final RelativeLayout createEffectItem(Launcher paramLauncher, int offset, int height, int animationIndex, int labelHeight, int targetId) {
	
		RelativeLayout layout = new RelativeLayout(paramLauncher);
		// The width argument is named offset. It sets the tile width here and, further down, the
		// icon and label widths.
		RelativeLayout.LayoutParams root_lparams = new RelativeLayout.LayoutParams(offset, height);
		layout.setLayoutParams(root_lparams);
		layout.setBackgroundColor(Color.BLACK);
		// animationIndex is used as the x position in pixels and is not multiplied by the width
		// here. A caller placing tiles side by side must pass each tile's left edge itself.
		layout.setX(animationIndex);
		layout.setY(0);

		// marginTop is used only to start the label height below; it is never applied as a margin.
		int marginTop = height / 3;

		// label area: a third plus a tenth of the item height
		int layoutLabelHeight = marginTop;
		// With height 300, 300/3 = 100 plus 300/10 = 30 gives 130, leaving 170 for the inner
		// panel. Integer division drops remainders, so height 305 gives 101 + 30 = 131.
		layoutLabelHeight += (height / 10);

		RelativeLayout layoutInnerParent = new RelativeLayout(paramLauncher);

		RelativeLayout.LayoutParams rlpInnerPanel = new RelativeLayout.LayoutParams(offset, height - layoutLabelHeight);
		layoutInnerParent.setLayoutParams(rlpInnerPanel);
		// Color.alpha(0) evaluates to 0, and a background colour of 0 is fully transparent, so the
		// black tile shows through the inner panel.
		layoutInnerParent.setBackgroundColor(Color.alpha(0));
		layout.addView(layoutInnerParent);

		// The preview is a square whose side is the inner panel height less half of labelHeight.
		// Height 300 and labelHeight 20 give 170 - 10 = 160, so once it is centred 5 px of the
		// panel stay free above and below it.
		View viewPreviewView = new EffectPreviewView(paramLauncher, (height - layoutLabelHeight) - (labelHeight / 2), (height - layoutLabelHeight) - (labelHeight / 2),
				fontName, theme);

		RelativeLayout.LayoutParams rlpPreview = new RelativeLayout.LayoutParams((height - layoutLabelHeight) - (labelHeight / 2),
				(height - layoutLabelHeight) - (labelHeight / 2));
		viewPreviewView.setLayoutParams(rlpPreview);
		viewPreviewView.setBackgroundColor(Color.alpha(0));

		// The rule is added after setLayoutParams, but to the same params object the view holds,
		// so it still applies when the panel lays out its children.
		rlpPreview.addRule(RelativeLayout.CENTER_IN_PARENT);

		layoutInnerParent.addView(viewPreviewView);

		// The nine cases differ only in the field pair they fill and the string resource for the
		// label. Sizes, padding, drawable and colours are the same in every case.
		switch (targetId) {
		case 1: { // zoom

			zoomIcon = new ImageView(paramLauncher);
			// The icon is a third of the tile width wide and half of it tall, centred in the inner
			// panel. With offset 240 that is 80 by 120, and labelHeight/2 padding on each side
			// shrinks the drawable area. It is added after the preview, so it draws on top of it.
			RelativeLayout.LayoutParams lparamsNotifIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsNotifIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			zoomIcon.setLayoutParams(lparamsNotifIcon);
			zoomIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			zoomIcon.setBackgroundColor(Color.alpha(0));
			zoomIcon.setImageResource(R.drawable.ic_icon_pack);
			// Light grey is only the starting tint. highlightEffect and refreshHighlight later
			// replace it with the divider or text colour.
			zoomIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(zoomIcon);

			zoomLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsNotifFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			zoomLabel.setLayoutParams(lparamsNotifFrmt);
			zoomLabel.setTextColor(Color.LTGRAY);
			// Top padding is four times half of labelHeight. labelHeight 20 gives 40 px, and
			// labelHeight 21 also gives 40 because 21/2 is 10.
			zoomLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			zoomLabel.setGravity(Gravity.CENTER);
			// The label is as tall as the label area and is moved down by that same amount, so
			// with height 300 it spans y 130 to 260 of the tile.
			zoomLabel.setY(layoutLabelHeight);

			LauncherUtils.applyTextStyle(zoomLabel, 12, textColor, "FFFFFF", typeface, 0);
			// The label goes on the outer tile, not the inner panel, so its setY is measured from
			// the tile's top edge.
			layout.addView(zoomLabel);

			// The label text is the string resource for this effect, looked up through the
			// launcher context after styling has been applied.
			ColorUtil.setLabelFromResource(paramLauncher, R.string.zoom_effect, zoomLabel);

			break;
		}

		// Same construction as case 1, writing gateIcon and gateLabel and using the gate_effect
		// string.
		case 2: { // gate

			gateIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsNotifPanelIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsNotifPanelIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			gateIcon.setLayoutParams(lparamsNotifPanelIcon);
			gateIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			gateIcon.setBackgroundColor(Color.alpha(0));
			gateIcon.setImageResource(R.drawable.ic_icon_pack);
			gateIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(gateIcon);

			gateLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsNotifPanelFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			gateLabel.setLayoutParams(lparamsNotifPanelFrmt);
			gateLabel.setTextColor(Color.LTGRAY);
			gateLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			gateLabel.setGravity(Gravity.CENTER);
			gateLabel.setY(layoutLabelHeight);

			LauncherUtils.applyTextStyle(gateLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(gateLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.gate_effect, gateLabel);

			break;
		}

		case 3: { // depth

			depthIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsBubbleIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsBubbleIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			depthIcon.setLayoutParams(lparamsBubbleIcon);
			depthIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			depthIcon.setBackgroundColor(Color.alpha(0));
			depthIcon.setImageResource(R.drawable.ic_icon_pack);
			depthIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(depthIcon);

			depthLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsBubbleFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			depthLabel.setLayoutParams(lparamsBubbleFrmt);
			depthLabel.setTextColor(Color.LTGRAY);
			depthLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			depthLabel.setGravity(Gravity.CENTER);
			depthLabel.setY(layoutLabelHeight);

			LauncherUtils.applyTextStyle(depthLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(depthLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.depth_effect, depthLabel);

			break;
		}

		case 4: { // pop

			popIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsSpoilerIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsSpoilerIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			popIcon.setLayoutParams(lparamsSpoilerIcon);
			popIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			popIcon.setBackgroundColor(Color.alpha(0));
			popIcon.setImageResource(R.drawable.ic_icon_pack);
			popIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(popIcon);

			popLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsSpoilerFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			popLabel.setLayoutParams(lparamsSpoilerFrmt);
			popLabel.setTextColor(Color.LTGRAY);
			popLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			popLabel.setGravity(Gravity.CENTER);
			popLabel.setY(layoutLabelHeight);

			LauncherUtils.applyTextStyle(popLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(popLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.pop_effect, popLabel);

			break;
		}

		// Same construction as the earlier cases, filling the vertical flip pair.
		case 5: { // flip v

			verticalFlipIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsBoingIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsBoingIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			verticalFlipIcon.setLayoutParams(lparamsBoingIcon);
			verticalFlipIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			verticalFlipIcon.setBackgroundColor(Color.alpha(0));
			verticalFlipIcon.setImageResource(R.drawable.ic_icon_pack);
			verticalFlipIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(verticalFlipIcon);

			verticalFlipLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsBoingFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			verticalFlipLabel.setLayoutParams(lparamsBoingFrmt);
			// In cases 5 to 9, setY runs before setTextColor. The two calls set independent
			// properties, so the order does not change the result.
			verticalFlipLabel.setY(layoutLabelHeight);
			verticalFlipLabel.setTextColor(Color.LTGRAY);
			verticalFlipLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			verticalFlipLabel.setGravity(Gravity.CENTER);

			LauncherUtils.applyTextStyle(verticalFlipLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(verticalFlipLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.vertical_flip_effect, verticalFlipLabel);

			break;
		}

		// Cases 6 to 9 reuse the local names lparamsIcon and lparamsFrmt. Each case body is its
		// own braced block, so the names do not clash.
		case 6: { // flip h

			horizontalFlipIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			horizontalFlipIcon.setLayoutParams(lparamsIcon);
			horizontalFlipIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			horizontalFlipIcon.setBackgroundColor(Color.alpha(0));
			horizontalFlipIcon.setImageResource(R.drawable.ic_icon_pack);
			horizontalFlipIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(horizontalFlipIcon);

			horizontalFlipLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			horizontalFlipLabel.setLayoutParams(lparamsFrmt);
			horizontalFlipLabel.setY(layoutLabelHeight);
			horizontalFlipLabel.setTextColor(Color.LTGRAY);
			horizontalFlipLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			horizontalFlipLabel.setGravity(Gravity.CENTER);

			LauncherUtils.applyTextStyle(horizontalFlipLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(horizontalFlipLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.horizontal_flip_effect, horizontalFlipLabel);

			break;
		}

		case 7: { // clock

			clockIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			clockIcon.setLayoutParams(lparamsIcon);
			clockIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			clockIcon.setBackgroundColor(Color.alpha(0));
			clockIcon.setImageResource(R.drawable.ic_icon_pack);
			clockIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(clockIcon);

			clockLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			clockLabel.setLayoutParams(lparamsFrmt);
			clockLabel.setY(layoutLabelHeight);
			clockLabel.setTextColor(Color.LTGRAY);
			clockLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			clockLabel.setGravity(Gravity.CENTER);

			LauncherUtils.applyTextStyle(clockLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(clockLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.clock_effect, clockLabel);

			break;
		}

		case 8: { // cube

			cubeIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			cubeIcon.setLayoutParams(lparamsIcon);
			cubeIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			cubeIcon.setBackgroundColor(Color.alpha(0));
			cubeIcon.setImageResource(R.drawable.ic_icon_pack);
			cubeIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(cubeIcon);

			cubeLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			cubeLabel.setLayoutParams(lparamsFrmt);
			cubeLabel.setY(layoutLabelHeight);
			cubeLabel.setTextColor(Color.LTGRAY);
			cubeLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			cubeLabel.setGravity(Gravity.CENTER);

			LauncherUtils.applyTextStyle(cubeLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(cubeLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.cube_effect, cubeLabel);

			break;
		}

		// Id 9 builds a tile labelled from R.string.none with the same icon, sizes and colours as
		// the eight named effects.
		case 9: { // none

			noneIcon = new ImageView(paramLauncher);
			RelativeLayout.LayoutParams lparamsIcon = new RelativeLayout.LayoutParams((offset / 3), (offset / 2));
			lparamsIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
			noneIcon.setLayoutParams(lparamsIcon);
			noneIcon.setPadding(labelHeight / 2, labelHeight / 2, labelHeight / 2, labelHeight / 2);
			noneIcon.setBackgroundColor(Color.alpha(0));
			noneIcon.setImageResource(R.drawable.ic_icon_pack);
			noneIcon.setColorFilter(Color.LTGRAY);

			layoutInnerParent.addView(noneIcon);

			noneLabel = new TextView(paramLauncher);
			RelativeLayout.LayoutParams lparamsFrmt = new RelativeLayout.LayoutParams(offset, layoutLabelHeight);
			noneLabel.setLayoutParams(lparamsFrmt);
			noneLabel.setY(layoutLabelHeight);
			noneLabel.setTextColor(Color.LTGRAY);
			noneLabel.setPadding(labelHeight / 2, (labelHeight / 2) * 4, labelHeight / 2, labelHeight / 2);
			noneLabel.setGravity(Gravity.CENTER);

			LauncherUtils.applyTextStyle(noneLabel, 12, textColor, "FFFFFF", typeface, 0);
			layout.addView(noneLabel);

			ColorUtil.setLabelFromResource(paramLauncher, R.string.none, noneLabel);

			break;
		}
		}

		// The listener is set on the whole tile. The icon and label are plain ImageView and
		// TextView children, which are not clickable, so taps on them still reach the tile. Every
		// tile passes its own targetId, the same constant 7, and a reference to this picker.
		layout.setOnClickListener(new DispatchClickListener(targetId, 7, this));

		return layout;
	}

	/**
	 * When active, it clears the flag, resets the launcher views, gives the pager a new task built
	 * from the inherited index, refreshes the screen and returns true. When not active, it only
	 * resets the views and returns false. Because the flag is cleared first, a second call made
	 * before anything sets it again takes the reset-only path.
	 */
	@Override
	public final boolean canDrag() {
		if (active) {
			active = false;
			LauncherUtils.resetLauncherViews();
			Launcher.instance.viewPager.setTask(LauncherUtils.createTaskForType(index));
			Launcher.instance.refreshScreen();
			return true;
		} else {
			LauncherUtils.resetLauncherViews();
		}
		return false;

	}

	/**
	 * Recolours in two passes: first all nine icons and labels get dividerColorHex, then only the
	 * pair for targetId gets textColorHex. Resetting first is what clears the earlier selection.
	 * With targetId 4, only popIcon and popLabel end in the text colour. An id outside 1 to 9
	 * leaves all nine in the divider colour.
	 */
	public final void highlightEffect(int targetId) {

/** zoom **/

		StringBuilder sbIcoNotifTint = new StringBuilder("#");
		// Each call gets its own new builder that holds just "#". ViewHelper receives the colour
		// hex separately alongside it.
		ViewHelper.applyImageTint(sbIcoNotifTint, dividerColorHex, zoomIcon);

		StringBuilder sbNotifTint = new StringBuilder("#");
		// Labels are TextViews, so they go through applyTextColor instead of applyImageTint. Each
		// tile therefore takes two calls per colour.
		ViewHelper.applyTextColor(sbNotifTint, dividerColorHex, zoomLabel);

/** gate **/

		StringBuilder sbIcoNotifPanelTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoNotifPanelTint, dividerColorHex, gateIcon);

		StringBuilder sbNotifPanelTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbNotifPanelTint, dividerColorHex, gateLabel);

/** depth **/

		StringBuilder sbIcoBubbleTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoBubbleTint, dividerColorHex, depthIcon);

		StringBuilder sbBubbleTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbBubbleTint, dividerColorHex, depthLabel);

/** pop **/

		StringBuilder sbIcoSpoilerTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoSpoilerTint, dividerColorHex, popIcon);

		StringBuilder sbSpoilerTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbSpoilerTint, dividerColorHex, popLabel);

/** flip v **/

		StringBuilder sbIcoBoingTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoBoingTint, dividerColorHex, verticalFlipIcon);

		StringBuilder sbBoingTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbBoingTint, dividerColorHex, verticalFlipLabel);

/** flip h **/

		StringBuilder sbIcoTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoTint, dividerColorHex, horizontalFlipIcon);

		StringBuilder sbTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbTint, dividerColorHex, horizontalFlipLabel);

/** clock **/

		StringBuilder sbIcoClockTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoClockTint, dividerColorHex, clockIcon);

		StringBuilder sbClockTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbClockTint, dividerColorHex, clockLabel);

/** cube **/

		StringBuilder sbIcoCubeTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoCubeTint, dividerColorHex, cubeIcon);

		StringBuilder sbCubeTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbCubeTint, dividerColorHex, cubeLabel);

/** none **/

		StringBuilder sbIcoNoneTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoNoneTint, dividerColorHex, noneIcon);

		StringBuilder sbNoneTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbNoneTint, dividerColorHex, noneLabel);

		// This switch runs after the reset pass, so the chosen pair's text colour overwrites the
		// divider colour it was just given.
		switch (targetId) {
		case 1: { // zoom

			StringBuilder ssbNotifTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbNotifTint, textColorHex, zoomIcon);

			StringBuilder sssbNotifTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbNotifTint, textColorHex, zoomLabel);

			break;
		}

		case 2: {// gate

			StringBuilder ssbNotifPanelTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbNotifPanelTint, textColorHex, gateIcon);

			StringBuilder sssbNotifPanelTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbNotifPanelTint, textColorHex, gateLabel);

			break;
		}

		case 3: { // depth

			StringBuilder ssbBubbleTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbBubbleTint, textColorHex, depthIcon);

			StringBuilder sssbBubbleTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbBubbleTint, textColorHex, depthLabel);

			break;
		}

		case 4: { // pop

			StringBuilder ssbSpoilerTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbSpoilerTint, textColorHex, popIcon);

			StringBuilder sssbSpoilerTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbSpoilerTint, textColorHex, popLabel);

			break;
		}

		case 5: { // flip v

			StringBuilder ssbBoingTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbBoingTint, textColorHex, verticalFlipIcon);

			StringBuilder sssbBoingTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbBoingTint, textColorHex, verticalFlipLabel);

			break;
		}

		case 6: { // flip h

			StringBuilder ssbTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbTint, textColorHex, horizontalFlipIcon);

			StringBuilder sssbTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbTint, textColorHex, horizontalFlipLabel);

			break;
		}

		case 7: { // clock

			StringBuilder ssbClockTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbClockTint, textColorHex, clockIcon);

			StringBuilder sssbClockTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbClockTint, textColorHex, clockLabel);

			break;
		}

		case 8: { // cube

			StringBuilder ssbCubeTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbCubeTint, textColorHex, cubeIcon);

			StringBuilder sssbCubeTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbCubeTint, textColorHex, cubeLabel);

			break;
		}

		case 9: { // none

			StringBuilder ssbNoneTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbNoneTint, textColorHex, noneIcon);

			StringBuilder sssbNoneTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbNoneTint, textColorHex, noneLabel);

			break;
		}

		}

	}

	/**
	 * Unlike canDrag, it returns true on both paths. When active, it clears the flag and switches
	 * the pager's task exactly as canDrag does. Otherwise it calls showHome instead of only
	 * resetting views. Every path here uses Launcher.instance, so the launcher must already exist.
	 */
	@Override
	public final boolean canDrop() {

		if (active) {
			active = false;
			LauncherUtils.resetLauncherViews();
			Launcher.instance.viewPager.setTask(LauncherUtils.createTaskForType(index));
			Launcher.instance.refreshScreen();
		} else
			Launcher.instance.showHome();
		return true;
	}

	/**
	 * Runs the same two passes as highlightEffect, in the same order and with the same colours, so
	 * either call with the same targetId leaves the tiles in the same state. A change to tile
	 * colouring has to be made in both methods to keep them alike.
	 */
	public final void refreshHighlight(int targetId) {

/** zoom **/

		StringBuilder sbIcoNotifTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoNotifTint, dividerColorHex, zoomIcon);

		StringBuilder sbNotifTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbNotifTint, dividerColorHex, zoomLabel);

/** gate **/

		StringBuilder sbIcoNotifPanelTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoNotifPanelTint, dividerColorHex, gateIcon);

		StringBuilder sbNotifPanelTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbNotifPanelTint, dividerColorHex, gateLabel);

/** depth **/

		StringBuilder sbIcoBubbleTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoBubbleTint, dividerColorHex, depthIcon);

		StringBuilder sbBubbleTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbBubbleTint, dividerColorHex, depthLabel);

/** pop **/

		StringBuilder sbIcoSpoilerTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoSpoilerTint, dividerColorHex, popIcon);

		StringBuilder sbSpoilerTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbSpoilerTint, dividerColorHex, popLabel);

/** flip v **/

		StringBuilder sbIcoBoingTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoBoingTint, dividerColorHex, verticalFlipIcon);

		StringBuilder sbBoingTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbBoingTint, dividerColorHex, verticalFlipLabel);

/** flip h **/

		StringBuilder sbIcoTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoTint, dividerColorHex, horizontalFlipIcon);

		StringBuilder sbTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbTint, dividerColorHex, horizontalFlipLabel);

/** clock **/

		StringBuilder sbIcoClockTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoClockTint, dividerColorHex, clockIcon);

		StringBuilder sbClockTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbClockTint, dividerColorHex, clockLabel);

/** cube **/

		StringBuilder sbIcoCubeTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoCubeTint, dividerColorHex, cubeIcon);

		StringBuilder sbCubeTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbCubeTint, dividerColorHex, cubeLabel);

/** none **/

		StringBuilder sbIcoNoneTint = new StringBuilder("#");
		ViewHelper.applyImageTint(sbIcoNoneTint, dividerColorHex, noneIcon);

		StringBuilder sbNoneTint = new StringBuilder("#");
		ViewHelper.applyTextColor(sbNoneTint, dividerColorHex, noneLabel);

		// The ids here match those in createEffectItem, from 1 for zoom to 9 for none, and the
		// chosen pair must be one that method has already built.
		switch (targetId) {
		case 1: { // zoom

			StringBuilder ssbNotifTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbNotifTint, textColorHex, zoomIcon);

			StringBuilder sssbNotifTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbNotifTint, textColorHex, zoomLabel);

			break;
		}

		case 2: { // gate

			StringBuilder ssbNotifPanelTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbNotifPanelTint, textColorHex, gateIcon);

			StringBuilder sssbNotifPanelTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbNotifPanelTint, textColorHex, gateLabel);

			break;
		}

		case 3: { // depth

			StringBuilder ssbBubbleTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbBubbleTint, textColorHex, depthIcon);

			StringBuilder sssbBubbleTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbBubbleTint, textColorHex, depthLabel);

			break;
		}

		case 4: { // pop

			StringBuilder ssbSpoilerTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbSpoilerTint, textColorHex, popIcon);

			StringBuilder sssbSpoilerTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbSpoilerTint, textColorHex, popLabel);

			break;
		}

		case 5: { // flip v

			StringBuilder ssbBoingTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbBoingTint, textColorHex, verticalFlipIcon);

			StringBuilder sssbBoingTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbBoingTint, textColorHex, verticalFlipLabel);

			break;
		}

		case 6: { // flip h

			StringBuilder ssbTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbTint, textColorHex, horizontalFlipIcon);

			StringBuilder sssbTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbTint, textColorHex, horizontalFlipLabel);

			break;
		}

		case 7: { // clock

			StringBuilder ssbClockTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbClockTint, textColorHex, clockIcon);

			StringBuilder sssbClockTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbClockTint, textColorHex, clockLabel);

			break;
		}

		case 8: { // cube

			StringBuilder ssbCubeTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbCubeTint, textColorHex, cubeIcon);

			StringBuilder sssbCubeTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbCubeTint, textColorHex, cubeLabel);

			break;
		}

		case 9: { // none

			StringBuilder ssbNoneTint = new StringBuilder("#");
			ViewHelper.applyImageTint(ssbNoneTint, textColorHex, noneIcon);

			StringBuilder sssbNoneTint = new StringBuilder("#");
			ViewHelper.applyTextColor(sssbNoneTint, textColorHex, noneLabel);

			break;
		}

		}

	}

}
