/*
 * Describes one icon style as a list of colour items plus one selected index. getColorPairs reads
 * the selected item, and createView builds the picker tile for any item. The remaining fields are
 * plain settings read by the code that draws the icons.
 */
package app.config;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An icon style: its colour items, the selected item, the glyph scale and the plate style the
 * icon views draw (IconView.styleType).
 */
public class IconConfig {
    public List<ItemInfo> items = new ArrayList<>();
    /**
     * This index points into items, so getColorPairs throws when items is empty or the index is
     * out of range.
     */
    public int selectedIndex;
    // Share of the icon left around the glyph (the icon-pack padding, 0.10 to 0.50).
    public float scale;
    public int presetId;
    public int variant;
    public boolean shaded;
    public String title;
    public String prefix = "";
    public boolean highlight;

    public void addItem(String[] colors, String[][] colorPairs, int style) {
        // Items are appended, so an item's index is the order in which addItem was called.
        items.add(new ItemInfo(colors, colorPairs, style));
    }

    public String[][] getColorPairs() {
        return items.get(selectedIndex).colorPairs;
    }

    public int getStyleType() {
        // The style type is the preset id itself.
        return presetId;
    }

    /**
     * The picker tile of item i; presets with their own tiles override it.
     */
    public View createView(int i, int width) {
        // The base class returns null for every index.
        return null;
    }
}
