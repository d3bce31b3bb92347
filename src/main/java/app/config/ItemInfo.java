/*
 * Holds the colour data of one choice; the tile views prepend "#" to each colour string, so
 * colours are stored as hex digits without it.
 */
package app.config;

/**
 * One colour choice of an icon style: the plate and glyph colours and the gradient pairs.
 */
public class ItemInfo {
    public final String[] colors;
    public final String[][] colorPairs;
    public final int style;

    public ItemInfo(String[] colors, String[][] colorPairs, int style) {
        this.colors = colors;
        this.colorPairs = colorPairs;
        this.style = style;
    }
}
