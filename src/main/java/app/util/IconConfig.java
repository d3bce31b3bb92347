/*
 * A plain mutable record with no logic: every field is public and starts at Java's default of 0,
 * false or null until a caller fills it, and nothing here checks that sizes, percentages or scales
 * are in range. Colours are kept as strings, and the typeface both as an object and as a separate
 * style int.
 */
package app.util;

import android.graphics.Typeface;

/**
 * Size, position, label and click settings of one launcher icon cell, read by
 * LauncherUtils.createIconView and by the cell view's layout (the grid cell is width wide, the
 * list cell height high, and the grid and list scales are percentages of the cell size).
 */
public final class IconConfig {
    public int width;
    public int height;
    public int x;
    public int y;
    public int padding;
    public int iconSize;
    public int widthPercent;
    public int heightPercent;
    public int[] layoutRules;
    public boolean clickable;
    public boolean longClickable;

    public int shapeSetting;
    public boolean showLabel;
    public int fontSize;
    public String fontColor;
    public Typeface typeface;
    public int typefaceStyle;
    public String colorCode;

    public int gridIconScale;
    public int gridBadgeScale;
    public int listIconScale;
    public int listBadgeScale;
    public int folderIconScale;
    public int textScale;
}
