/*
 * Builds the launcher's named theme presets. Each constructor picks one preset by its index and
 * fills the inherited item list through addItem, passing hex color strings, two-color gradient
 * pairs and a trailing number. It then sets the inherited presetId, variant, scale, shaded, title
 * and highlight fields. Which constructor runs depends only on the static type of the second
 * argument, so the same index can mean different presets under different overloads. The index is
 * kept in styleIndex, and createView later reads it to choose the view class and mode that render
 * each item.
 */
package app.config;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.ui.pattern.PathHelper;

/**
 * Final, so the preset set can't be widened by subclassing; a new preset goes into one of the
 * constructors' switches and, if it needs a different renderer, into createView as well.
 */
public final class ThemePreset extends IconConfig {
	/**
	 * Raw index given to whichever constructor ran, never changed afterwards; it is the only input
	 * createView uses to choose a renderer, independent of which switch branch filled the items.
	 */
	public final int styleIndex;

	/**
	 * Index-only overload: 1 gives Color Carnival, 2 gives Night Vision, and every other value,
	 * including 0, 3 and negative numbers, falls to Binary Bloom.
	 */
	public ThemePreset(int i) {
		// Stored before the switch, so the index survives even when the default branch handles it;
		// for example new ThemePreset(3) builds Binary Bloom's items, yet createView, seeing 3,
		// renders them as tile mode 4 rather than mode 0.
		this.styleIndex = i;
		switch(i) {
			// Default is written first, which Java allows; labels are matched by value, not by
			// position, so only values other than 1 and 2 start here.
			default:
				// The first entry reads the launcher's theme color once, when this line runs, so
				// Launcher.instance must already be set before any preset is constructed; the
				// remaining rows keep the second color and gradient pair fixed and vary only the
				// first color.
				addItem(new String[]{Launcher.instance.getThemeColor(), "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FF5733", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FFC300", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"A2E64B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"32CD32", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"33FFF0", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"339BFF", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"5733FF", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FF33C4", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FF3380", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"F39C12", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"E74C3C", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"8E44AD", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"3498DB", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"1ABC9C", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"27AE60", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"E67E22", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"C0392B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"16A085", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"2980B9", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"9B59B6", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FF6F61", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				// The last seven rows, all with dark first colors, switch the trailing number from
				// 0 to 10 while the gradient pair stays the same.
				addItem(new String[]{"1B1B1B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"2C2F33", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"3B3B3B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"222831", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"2A2A72", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"121212", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"1F2933", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				// These fields are not declared in this class, so they come from IconConfig or
				// above; every branch in the four constructors assigns all six of them.
				presetId = 0;
				// Scale across the branches shown runs from 0.2 to 0.5; Binary Bloom uses 0.35
				// with variant 22, the only variant above 3 here.
				variant = 22;
				scale = 0.35F;
				shaded = true;
			    title = "Binary Bloom";
			    highlight = true;
			// This break matters because default is written first: without it, the default path
			// would fall through into case 1, appending Color Carnival's two items and overwriting
			// title and the other fields.
			break;
			case 1:
				// Two items share the first color, the gradient pair and trailing number 11, and
				// differ only in the second color.
				addItem(new String[]{"A929B2",	"FAF9F6"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"A929B2",	"000000"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				presetId = 13;
				variant = 0;
				scale = 0.35F;
				shaded = true;
			    title = "Color Carnival";
			    highlight = false;
			break;
			case 2:
				// Night Vision items carry three colors with the second and third equal; the first
				// item takes both from the theme color, and all 17 rows share trailing number 12
				// and one gradient pair.
				addItem(new String[]{"FFFFFF",  Launcher.instance.getThemeColor(),  Launcher.instance.getThemeColor()}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "000000", "000000"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "FF5733", "FF5733"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "FFC300", "FFC300"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "A2E64B", "A2E64B"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "32CD32", "32CD32"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "33FFF0", "33FFF0"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "339BFF", "339BFF"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "5733FF", "5733FF"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "FF33C4", "FF33C4"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "FF3380","FF3380"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "F39C12", "F39C12"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "E74C3C", "E74C3C"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "8E44AD", "8E44AD"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "3498DB", "3498DB"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "1ABC9C", "1ABC9C"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				addItem(new String[]{"FFFFFF", "27AE60", "27AE60"}, new String[][]{{"FF1493", "00FFFF"}}, 12);
				
				// Each branch across the four constructors sets a different presetId, ranging from
				// 0 to 35.
				presetId = 15;
				variant = 0;
				scale = 0.5F;
				shaded = true;
			    title = "Night Vision";
			    highlight = true;
			break;
		}
	}

	// The second argument is unused; it only selects this constructor's set of presets.
	public ThemePreset(int i, int marker) {
		// Same storing as the index-only constructor; here 4, 5 and 6 have their own branches and
		// any other value builds White Forest.
		this.styleIndex = i;
		switch(i) {
			// Synthwave and Pixel Pulse each hold a single item; createView renders index 4 and 5
			// with ThemeTextView modes 0 and 1 rather than a tile view.
			case 4:
				addItem(new String[]{"2C2C2C", "FFFFFF", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 13);
				presetId = 17;
				variant = 0;
				scale = 0.25F;
				shaded = false;
			    title = "Synthwave";
			    highlight = false;
			break;
			case 5:
				// Keeps Synthwave's first and third colors, changes only the middle one, and uses
				// trailing number 4 instead of 13.
				addItem(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 4);
				presetId = 18;
				variant = 0;
				scale = 0.25F;
				shaded = false;
			    title = "Pixel Pulse";
			    highlight = false;
			break;

			// Warm pixel keeps the same two base colors on every row and varies only the gradient
			// pair, 43 items in all, each with trailing number 0.
			case 6:
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"3357FF", "C70039"}}, 0);
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"4CAF50", "FF9800"}}, 0);
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFC107", "FF5722"}}, 0);
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"8E44AD", "3498DB"}}, 0);

				// ------------------- Vibrant & Contrast -------------------
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"E91E63", "9C27B0"}}, 0); // Deep Pink → Purple
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00BCD4", "4CAF50"}}, 0); // Cyan → Green
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF5722", "795548"}}, 0); // Deep Orange → Brown
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2196F3", "3F51B5"}}, 0); // Blue → Indigo
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFEB3B", "FF9800"}}, 0); // Yellow → Orange
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"673AB7", "512DA8"}}, 0); // Purple → Deep Purple
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"009688", "3F51B5"}}, 0); // Teal → Indigo
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF5252", "FF4081"}}, 0); // Red → Pink

				// ------------------- Light & Soft -------------------
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"03A9F4", "00BCD4"}}, 0); // Light Blue → Cyan
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"607D8B", "455A64"}}, 0); // Blue Grey → Slate
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFA726", "FF6F00"}}, 0); // Light Orange → Amber
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"9C27B0", "673AB7"}}, 0); // Lavender → Deep Purple
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"76FF03", "64DD17"}}, 0); // Lime → Light Green
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"D500F9", "651FFF"}}, 0); // Bright Pink → Violet

				// ------------------- Bold & High Energy -------------------
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF1744", "D50000"}}, 0); // Crimson → Deep Red
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"F44336", "E91E63"}}, 0); // Red → Pink
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"4DD0E1", "1DE9B6"}}, 0); // Aqua → Teal
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"7B1FA2", "512DA8"}}, 0); // Violet → Purple
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"388E3C", "4CAF50"}}, 0); // Dark Green → Green
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF9800", "F57C00"}}, 0); // Orange → Deep Orange
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"C2185B", "AD1457"}}, 0); // Magenta → Burgundy
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00ACC1", "00838F"}}, 0); // Cyan → Teal

				// ------------------- Earth Tones -------------------
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"3F51B5", "303F9F"}}, 0); // Indigo → Dark Blue
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FDD835", "FBC02D"}}, 0); // Yellow → Mustard
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"9E9D24", "827717"}}, 0); // Olive → Dark Olive
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"673AB7", "5E35B1"}}, 0); // Deep Purple
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"1E88E5", "1976D2"}}, 0); // Royal Blue
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"B71C1C", "D32F2F"}}, 0); // Dark Red → Red

				// ------------------- Cyber & Neon -------------------
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"C6FF00", "AEEA00"}}, 0); // Neon Green
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2962FF", "0039CB"}}, 0); // Electric Blue
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00E5FF", "00B8D4"}}, 0); // Neon Cyan
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"6200EA", "3700B3"}}, 0); // Neon Purple
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF6D00", "DD2C00"}}, 0); // Neon Orange
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"AEEA00", "76FF03"}}, 0); // Neon Lime
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"F50057", "C51162"}}, 0); // Neon Red
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"69F0AE", "00E676"}}, 0); // Neon Teal

				// ------------------- Random Highlights -------------------
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"AEEA00", "76FF03"}}, 0); // lime
				addItem(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2ddb7c", "2ddb7c"}}, 0);

				// Variant is 3 here, while most branches use 0, Binary Bloom 22 and Minimalist 1.
				presetId = 1;
				variant = 3;
				scale = 0.3F;
				shaded = true;
			    title = "Warm pixel";
			    highlight = false;
			break;
			// Reached for any index other than 4, 5 and 6; with index 7 or 9 the items are White
			// Forest's but createView chooses tile mode 5 or 7 from the raw number.
			default:
				// Mirrors Night Vision with a black first color instead of white: three colors per
				// item with the last two equal, trailing number 14, 17 items, the first following
				// the theme color.
				addItem(new String[]{"000000", Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor()}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "FFFFFF", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "FF5733", "FF5733"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "FFC300", "FFC300"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "A2E64B", "A2E64B"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "32CD32", "32CD32"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "33FFF0", "33FFF0"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "339BFF", "339BFF"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "5733FF", "5733FF"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "FF33C4", "FF33C4"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "FF3380","FF3380"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "F39C12", "F39C12"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "E74C3C", "E74C3C"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "8E44AD", "8E44AD"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "3498DB", "3498DB"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "1ABC9C", "1ABC9C"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				addItem(new String[]{"000000", "27AE60", "27AE60"}, new String[][]{{"FF1493", "00FFFF"}}, 14);
				
				presetId = 16;
				variant = 0;
				scale = 0.5F;
				shaded = true;
			    title = "White Forest";
			    highlight = true;
			break;
		}
	}

	// The second argument is unused; it only selects this constructor's set of presets.
	public ThemePreset(int i, Object marker) {
		// Third overload: only 8 has its own branch, and any other value builds Cyber Grid.
		this.styleIndex = i;
		switch(i) {
			// Minimalist: the first row pairs a fixed first color with the theme color, then come
			// a few fixed pairs, then black first with varying second colors; createView draws
			// index 8 as tile mode 6.
			case 8:
				addItem(new String[]{"FF5733", Launcher.instance.getThemeColor()}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FF5733", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"FF5733", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"4b3c41", "cb4f00"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "FFC300"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "A2E64B"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "32CD32"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "33FFF0"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "339BFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "5733FF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "FF33C4"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "FF3380"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "F39C12"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "E74C3C"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "8E44AD"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "3498DB"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "1ABC9C"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "27AE60"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "E67E22"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "C0392B"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "16A085"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "2980B9"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "9B59B6"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				addItem(new String[]{"000000", "FF6F61"}, new String[][]{{"FF7E5F", "FD267D"}}, 0);
				// The final four rows use trailing number 10, the same split into 0 and 10 rows as
				// in Binary Bloom.
				addItem(new String[]{"000000", "1B1B1B"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"000000", "2C2F33"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"000000", "3B3B3B"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				addItem(new String[]{"000000", "2A2A72"}, new String[][]{{"FF7E5F", "FD267D"}}, 10);
				// This branch assigns variant after title, unlike the others; these are plain
				// field assignments, so their order has no effect.
				presetId = 33;
				scale = 0.2F;
				shaded = false;
                title = "Minimalist";
				variant = 1;
			    highlight = true;
			break;
			default:
				// Cyber Grid: three colors per item with the first two fixed and the third
				// varying, starting with the theme color; 22 items, all with trailing number 10.
				addItem(new String[]{"121212", "FFFFFF",  Launcher.instance.getThemeColor()}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "FF0000"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "DAF7A6"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "33FF57"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				addItem(new String[]{"121212", "FFFFFF", "9B59B6"}, new String[][]{{"FBAB6F", "E33980"}}, 10);
				presetId = 2;
				variant = 0;
				scale = 0.4F;
				shaded = true;
			    title = "Cyber Grid ";
			    highlight = true;
			break;
		}
	}

	// The second argument is unused; it only selects this constructor's set of presets.
	public ThemePreset(int i, PathHelper helper) {
		// Fourth overload: 10 and 11 get their own branches, and anything else builds Circuit
		// Lines.
		this.styleIndex = i;
		switch(i) {
			case 10:
				// Brushed Pixel's two items differ only in the middle color; createView renders
				// index 10 as ThemeTextView mode 3.
				addItem(new String[]{"009933", "FFFFFF",  "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11);
				addItem(new String[]{"009933", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11);
				presetId = 3;
				variant = 0;
				scale = 0.5F;
				shaded = true;
                title = "Brushed Pixel";
			    highlight = false;
			break;
			case 11:
				// Gemstone has a single item with trailing number 8; index 11 has no case in
				// createView, so it reaches the default there and renders as ThemeTileView mode 8.
				addItem(new String[]{"A929B2", "FAF9F6"}, new String[][]{{"FBAB6F", "E33980"}}, 8);
				presetId = 5;
				variant = 0;
				scale = 0.5F;
				shaded = true;
			    title = "Gemstone";
			    highlight = false;
			break;
			default:
				// Circuit Lines repeats Cyber Grid's color rows without its last one, 21 items,
				// but with trailing number 11, scale 0.2 and shaded off.
				addItem(new String[]{"121212", "FFFFFF",  Launcher.instance.getThemeColor()}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "FF0000"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "DAF7A6"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "33FF57"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				addItem(new String[]{"121212", "FFFFFF", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 11);
				presetId = 35;
				variant = 0;
				scale = 0.2F;
				shaded = false;
			    title = "Circuit Lines";
			    highlight = true;
			break;
		}
	}

	/**
	 * Builds a new view for item i on every call, sized by width; styleIndex picks the view class
	 * and a mode number, so styleIndex 0 gives ThemeTileView mode 0 while 4 gives ThemeTextView
	 * mode 0. The index i must point at an item the constructor added.
	 */
	@Override
	public View createView(int i, int width) {
		// Tile modes don't follow index order: index 1 maps to mode 2, 6 to mode 1, and 7 through
		// 9 to modes 5 through 7, while text modes 0, 1 and 3 go to indexes 4, 5 and 10.
		switch(styleIndex) {
			case 0:
				// Item is declared in this first case and reused by the later ones, because all
				// cases share the scope of one switch block.
				ItemInfo item = items.get(i);
				// Launcher.instance is the first argument of every view built here, so createView
				// also depends on it being set.
				return new ThemeTileView(Launcher.instance, item, width, 0);
			case 1:
				item = items.get(i);
				return new ThemeTileView(Launcher.instance, item, width, 2);
			case 2:
				item = items.get(i);
				return new ThemeTileView(Launcher.instance, item, width, 3);
			case 3:
				item = items.get(i);
				return new ThemeTileView(Launcher.instance, item, width, 4);
			case 4:
				item = items.get(i);
				// ThemeTextView is used only for indexes 4, 5 and 10; every other index yields a
				// ThemeTileView.
				return new ThemeTextView(Launcher.instance, item, width, 0);
			case 5:
				item = items.get(i);
				return new ThemeTextView(Launcher.instance, item, width, 1);
			case 6:
				item = items.get(i);
                return new ThemeTileView(Launcher.instance, item, width, 1);
			case 7:
				item = items.get(i);
                return new ThemeTileView(Launcher.instance, item, width, 5);
			case 8:
				item = items.get(i);
                return new ThemeTileView(Launcher.instance, item, width, 6);
            case 9:
				item = items.get(i);
                return new ThemeTileView(Launcher.instance, item, width, 7);
            case 10:
				item = items.get(i);
                return new ThemeTextView(Launcher.instance, item, width, 3);
			// Any index above 10 or below 0 lands here, including 11 from Gemstone, giving tile
			// mode 8.
			default:
				item = items.get(i);
                return new ThemeTileView(Launcher.instance, item, width, 8);
		}
	}
}
