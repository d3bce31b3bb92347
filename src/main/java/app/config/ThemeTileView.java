/*
 * Draws one colour item as a fixed-size square. It takes a plate colour and a glyph colour from
 * the item, switches the plate to the first gradient colour for kind 8, then paints a rounded
 * plate with a centred dot. The Paint is reused across draws.
 */
package app.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A square tile of the icon-style picker: one colour item of a preset, drawn as its plate colour
 * with the glyph colour on top. Kind 8 takes the plate colour from the item's first gradient pair.
 */
public final class ThemeTileView extends View {

    public final ItemInfo item;
    public final int size;
    public final int kind;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThemeTileView(Context context, ItemInfo item, int size, int kind) {
        super(context);
        this.item = item;
        this.size = size;
        this.kind = kind;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The tile is always size by size, whatever the parent's measure specs allow.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = size;
        int plate = Color.parseColor("#" + item.colors[0]);
        // With no second colour, the glyph is white.
        int glyph = item.colors.length > 1 ? Color.parseColor("#" + item.colors[1]) : Color.WHITE;
        // Only kind 8 with at least one gradient pair replaces the plate colour. Any other kind,
        // or a missing or empty pair list, keeps colors[0].
        if (kind == 8 && item.colorPairs != null && item.colorPairs.length > 0) {
            plate = Color.parseColor("#" + item.colorPairs[0][0]);
        }
        paint.setColor(plate);
        paint.setStyle(Paint.Style.FILL);
        // The plate is inset by 8% on each side. On a 100 px tile it spans 8 to 92, with a corner
        // radius of 20.
        float inset = s * 0.08f;
        canvas.drawRoundRect(inset, inset, s - inset, s - inset, s * 0.2f, s * 0.2f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(glyph);
        // The glyph is a centred dot with a radius 15% of the side, so radius 15 at (50, 50) on a
        // 100 px tile.
        canvas.drawCircle(s / 2, s / 2, s * 0.15f, paint);
    }
}
