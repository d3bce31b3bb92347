/*
 * Paints a layered outline figure from size, centerX and centerY: four panels, then a combined
 * outline, two inner lines and a tinted fill, all on one reused path and paint. Every colour comes
 * from ColorUtil.applyColor, which is handed a prefix string plus the view's text. A panel's fill
 * and stroke differ only in that prefix. Path, paint and the three geometry fields are public and
 * never assigned here, so the owner must set them before drawing. setText redraws only while
 * attached.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import app.ui.pattern.DrawHelper;

public final class LayeredShapeView extends RelativeLayout implements app.theme.ThemeAware {
    public String text;
    public Paint paint;
    public Path path;
    public float centerX;
    public float centerY;
    public float size;
    public boolean attached;

    public LayeredShapeView(Context context) {
        super(context);
    }

    @Override
    public void setText(String text) {
        this.text = text;
        if (attached)
            invalidate();
    }

    @Override
    public void setTypeface(Typeface typeface) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStrokeWidth(size / 5);

        //first panel
        paint.setStyle(Paint.Style.FILL);
        // With size 40 the first panel runs (80,10), (10,160), (60,160), (130,10), a slanted
        // quadrilateral from y = size/4 to y = size*4.
        ColorUtil.applyColor(new StringBuilder("#80"), text, paint);
        path.reset();
        path.moveTo(size * 2, size / 4);
        path.lineTo(size / 4, size * 4);
        path.lineTo(size * 3 / 2, size * 4);
        path.lineTo(size * 3 + size / 4, size / 4);
        path.close();
        canvas.drawPath(path, paint);

        //first panel stroke
        paint.setStyle(Paint.Style.STROKE);
        // The stroke reuses the same path, so each panel is filled first and then outlined on top.
        ColorUtil.applyColor(new StringBuilder("#"), text, paint);
        canvas.drawPath(path, paint);

        //second panel
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.applyColor(new StringBuilder("#80"), text, paint);
        path.reset();
        // Repeats the first panel's x values and leaves the y positions to helpers that take size,
        // 4 and centerY.
        PathHelper.moveNearBottom(size, 4, centerY, path, size * 2);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, size / 4);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, size * 3 / 2);
        PathHelper.lineNearBottom(size, 4, centerY, path, size * 3 + size / 4);
        path.close();
        canvas.drawPath(path, paint);

        //second panel stroke
        paint.setStyle(Paint.Style.STROKE);
        ColorUtil.applyColor(new StringBuilder("#"), text, paint);
        canvas.drawPath(path, paint);

        //third panel
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.applyColor(new StringBuilder("#80"), text, paint);
        path.reset();
        // Mirrors the first panel by taking each x as centerX minus the original x; with centerX
        // 400 and size 40 the top corners become 320 and 270.
        path.moveTo(centerX - size * 2, size / 4);
        path.lineTo(centerX - size / 4, size * 4);
        path.lineTo(ColorUtil.subtractScaled(size, 3, 2, centerX), size * 4);
        path.lineTo(centerX - (size * 3 + size / 4), size / 4);
        path.close();
        canvas.drawPath(path, paint);

        //third panel stroke
        paint.setStyle(Paint.Style.STROKE);
        ColorUtil.applyColor(new StringBuilder("#"), text, paint);
        canvas.drawPath(path, paint);

        //fourth panel
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.applyColor(new StringBuilder("#80"), text, paint);
        path.reset();
        // The fourth panel applies the same mirroring to the second panel's x values.
        PathHelper.moveNearBottom(size, 4, centerY, path, centerX - size * 2);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, centerX - size / 4);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, ColorUtil.subtractScaled(size, 3, 2, centerX));
        PathHelper.lineNearBottom(size, 4, centerY, path, centerX - (size * 3 + size / 4));
        path.close();
        canvas.drawPath(path, paint);

        //fourth panel stroke
        paint.setStyle(Paint.Style.STROKE);
        ColorUtil.applyColor(new StringBuilder("#"), text, paint);
        canvas.drawPath(path, paint);

        //shape
        path.reset();
        // No style or colour is set before this outline or the inner lines, so both are stroked
        // with the fourth panel's stroke settings.
        path.moveTo(size * 3 + size / 4, size / 4);
        path.lineTo(size * 2, size / 4);
        path.lineTo(size / 4, size * 4);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, size / 4);
        PathHelper.lineNearBottom(size, 4, centerY, path, size * 2);
        PathHelper.lineNearBottom(size, 4, centerY, path, centerX - size * 2);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, centerX - size / 4);
        path.lineTo(centerX - size / 4, size * 4);
        path.lineTo(centerX - size * 2, size / 4);
        path.close();
        canvas.drawPath(path, paint);

        //inner lines
        path.reset();
        // These are two separate segments: each moveTo starts a new one without joining it to the
        // last. The second x comes from ColorUtil.subtractScaled, as in the third panel.
        path.moveTo(size * 3 / 2, size * 4);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, size * 3 / 2);
        path.moveTo(ColorUtil.subtractScaled(size, 3, 2, centerX), size * 4);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, ColorUtil.subtractScaled(size, 3, 2, centerX));
        canvas.drawPath(path, paint);

        //shape fill
        path.reset();
        DrawHelper.moveFromBottom(size, 4, centerY, path, size * 3 / 2);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 4, centerY, path, ColorUtil.subtractScaled(size, 3, 2, centerX));
        PathHelper.lineNearBottom(size, 4, centerY, path, centerX - (size / 4 + size * 3));
        // The fill's last x, size/4 + 3*size, equals the first panel's top-right x, which is 130
        // for size 40.
        PathHelper.lineNearBottom(size, 4, centerY, path, size / 4 + 3 * size);
        path.close();
        // FILL_AND_STROKE paints the interior and its edge in the #4D-prefixed colour, and the
        // stroke that follows redraws the edge with the plain prefix.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        ColorUtil.applyColor(new StringBuilder("#4D"), text, paint);
        canvas.drawPath(path, paint);

        //stroke
        paint.setStyle(Paint.Style.STROKE);
        ColorUtil.applyColor(new StringBuilder("#"), text, paint);
        canvas.drawPath(path, paint);
    }
}
