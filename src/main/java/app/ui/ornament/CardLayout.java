/*
 * A RelativeLayout that paints an eight-sided card in onDraw, before its children draw. The path
 * is rebuilt each time from the width and height given to the constructor, filled black, filled
 * again with a faint tint, then stroked in white.
 */
package app.ui.ornament;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

/**
 * A dialog card: a dark panel with clipped corners, tinted with the accent colour and outlined in
 * white. colorHex is six hex digits with no leading "#".
 */
public final class CardLayout extends RelativeLayout {
    public final int width;
    public final int height;
    public final String colorHex;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;

    public CardLayout(Context context, int width, int height, String colorHex) {
        super(context);
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        // Stroke width and corner rounding scale with the width: at 400 px the stroke is 2 px and
        // the outline's joints are rounded with a 4 px radius.
        strokePaint.setStrokeWidth(width / 200f);
        strokePaint.setPathEffect(new CornerPathEffect(width / 100f));
        path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corners are cut by a twentieth of the width; the outline sits half a stroke inside.
        float cut = width / 20f;
        // Points sit one stroke width in from the edges, so the stroke, centred on the path, stays
        // inside the view. At width 400 the cut is 20 and the inset 2, so the top edge runs from
        // (20, 2) to (380, 2).
        float inset = strokePaint.getStrokeWidth();
        path.reset();
        path.moveTo(cut, inset);
        path.lineTo(width - cut, inset);
        path.lineTo(width - inset, cut);
        path.lineTo(width - inset, height - cut);
        path.lineTo(width - cut, height - inset);
        path.lineTo(cut, height - inset);
        path.lineTo(inset, height - cut);
        path.lineTo(inset, cut);
        path.close();
        // The opaque black fill goes first so the translucent tint below shows against black, not
        // against whatever lies behind the card.
        fillPaint.setColor(Color.BLACK);
        canvas.drawPath(path, fillPaint);
        // "#33" adds an alpha of 0x33 (51 of 255, about 20%). colorHex must be six hex digits, or
        // parseColor throws IllegalArgumentException.
        fillPaint.setColor(Color.parseColor("#33" + colorHex));
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }
}
