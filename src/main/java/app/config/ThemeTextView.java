/*
 * Builds a square text tile from one ItemInfo in the constructor alone. Nothing is redrawn later,
 * so changing the item after construction does not update the tile.
 */
package app.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tile of the icon-style picker for the letter styles: "Aa" in the item's glyph colour on its
 * plate colour, on a rounded plate.
 */
public final class ThemeTextView extends TextView {

    public final ItemInfo item;
    public final int size;
    public final int kind;

    public ThemeTextView(Context context, ItemInfo item, int size, int kind) {
        super(context);
        this.item = item;
        this.size = size;
        this.kind = kind;
        GradientDrawable plate = new GradientDrawable();
        // Colours are hex digits without "#". Color.parseColor throws on a malformed value.
        plate.setColor(Color.parseColor("#" + item.colors[0]));
        // Corners are 20% of the side: a 100 px tile gets a 20 px radius.
        plate.setCornerRadius(size * 0.2f);
        setBackground(plate);
        setGravity(Gravity.CENTER);
        setText("Aa");
        // An item with only a plate colour gets white text.
        setTextColor(item.colors.length > 1 ? Color.parseColor("#" + item.colors[1]) : Color.WHITE);
        // Unit 0 is pixels, so the text height is 35% of the tile: 35 px on a 100 px tile.
        setTextSize(0, size * 0.35f);
        setWidth(size);
        setHeight(size);
    }
}
