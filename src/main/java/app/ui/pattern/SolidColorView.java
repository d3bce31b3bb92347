/*
 * Fills the whole view with one color laid over black. The color comes from a caller-supplied hex
 * string or a fixed palette entry chosen in the constructor. setBrightness replaces it with the
 * same hex digits under a new alpha and redraws. onDraw parses the stored string each time it
 * paints.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.LinkedList;
import java.util.List;

import app.util.LauncherUtils;

public final class SolidColorView extends BaseColorView {
	public final String hexSuffix;
	/**
	 * Single-element array; each path that sets it stores exactly one color string.
	 */
	public String[] colors;

	public SolidColorView(final int colorIndex, final Context context, final String hexSuffix) {
		super(context);
		System.currentTimeMillis();
		this.hexSuffix = hexSuffix;
		// colorIndex -1 with a non-null hexSuffix selects the custom color at alpha 20; otherwise
		// the index picks a palette entry, and an out-of-range index falls back to the first
		// entry.
		if (colorIndex == -1 && hexSuffix != null) {
			this.colors = new String[]{
				com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), hexSuffix)};
		} else {
			final List<String[]> possibleColors = this.getPossibleColorList();
			if (possibleColors != null && colorIndex >= 0 && colorIndex < possibleColors.size()) {
				this.colors = possibleColors.get(colorIndex);
			} else {
				this.colors = possibleColors.get(0);
			}
		}
	}

	@Override
	public final void setBrightness(final int alpha) {
		// The string is only built here; Color.parseColor runs in onDraw, so an unparsable result
		// surfaces when the view next draws.
		this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + this.hexSuffix};
		this.invalidate();
	}

	@Override
	public final void startPreview() {
	}

	@Override
	public int getDefaultBrightness() {
		return 20;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		// 21 entries. The first and last have six hex digits, so they parse as opaque; the rest
		// carry an alpha prefix and show as a tint over the black background.
		final LinkedList<String[]> linkedList = new LinkedList<String[]>();
		linkedList.add(new String[]{"#000000"});
		linkedList.add(new String[]{"#26FFCD02"});
		linkedList.add(new String[]{"#260BD318"});
		linkedList.add(new String[]{"#2687CEFA"});
		linkedList.add(new String[]{"#2601FDD7"});
		linkedList.add(new String[]{"#26FF2D55"});
		linkedList.add(new String[]{"#26C86EDF"});
		linkedList.add(new String[]{"#26808000"});
		linkedList.add(new String[]{"#26F0A30A"});
		linkedList.add(new String[]{"#26A04000"});
		linkedList.add(new String[]{"#26CCCCCC"});
		linkedList.add(new String[]{"#2676608A"});
		linkedList.add(new String[]{"#2687794E"});
		linkedList.add(new String[]{"#26D80073"});
		linkedList.add(new String[]{"#266D8764"});
		linkedList.add(new String[]{"#26825A2C"});
		linkedList.add(new String[]{"#264d79ff"});
		linkedList.add(new String[]{"#26ff6600"});
		linkedList.add(new String[]{"#266A00FF"});
		linkedList.add(new String[]{"#261BA1E2"});
		linkedList.add(new String[]{"#F2F2F2"});
		return linkedList;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// Black is painted first and the chosen color is blended over it, so a translucent entry
		// comes out as a dark tint rather than showing whatever was behind the view.
		canvas.drawColor(-16777216);
		canvas.drawColor(Color.parseColor(this.colors[0]));
	}
}
