/*
 * Draws a glyph made of one double-humped band path in three modes, and each mode calls
 * drawWavePath: a horizontal gradient fill, a two-colour partial ring with a smaller band inside
 * it, and the bare band in the current paint. drawWavePath scales every coordinate by the width of
 * the rect it is given and stores that width in the shared innerWidth field, so code that reads
 * innerWidth afterwards sees the last rect drawn. onDraw passes control to the inherited onDraw
 * and then to drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.PaintUtils;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import app.config.IconConfig;

public final class ArcWaveGlyph extends IconView {

    public ArcWaveGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectR = this.strokeRect;
        // The gradient runs horizontally through the centre, from half of innerWidth left of
        // centre to 0.4 of it right of centre. innerWidth is read here before drawWavePath below
        // overwrites it with the rect width.
        setLinearShader(rectR.centerX() - (this.innerWidth * 0.5f), rectR.centerY(), rectR.centerX() + (this.innerWidth * 0.4f), rectR.centerY(), 0.5f, 1.0f);
        Paint paint = this.paint;
        paint.setShader(this.shader);
        drawWavePath(canvas, rectR);
        // The shared paint would otherwise keep its shader. reset also clears anti-aliasing, which
        // is why anti-aliasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = this.rectY;
        RectF rectR = this.strokeRect;
        // rectY gets a copy of strokeRect, and the arcs below are drawn in that copy.
        rectF.set(rectR.left, rectR.top, rectR.right, rectR.bottom);
        Paint paint = this.paint;
        StringBuilder builder = PaintStyles.applyStyle(paint, Paint.Style.STROKE, "#");
        String color = this.secondaryColor;
        PaintUtils.applyColor(builder, color, paint);
        // Angles start at the 3 o'clock position and grow clockwise on screen, so this 270 degree
        // sweep covers right, bottom, left and top. It leaves the upper-right quarter, 270 to 360
        // degrees, open.
        canvas.drawArc(rectF, 0.0f, 270.0f, false, paint);
        PaintUtils.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        // A negative sweep runs counter-clockwise, from -10 to -80 degrees, which is 350 down to
        // 280. That places this arc inside the open quarter with a 10 degree gap at each end.
        canvas.drawArc(rectF, -10.0f, -70.0f, false, paint);
        PathHelper.applyStyleAndColor(paint, Paint.Style.FILL, "#", color);
        float strokeWidth = this.strokeWidth;
        // The PathHelper and PaintUtils inset helpers move each edge using strokeWidth and the
        // constants 9 and 2. The band drawn from this rect sits inside the arcs, and drawing it
        // also leaves innerWidth set to the smaller width.
        this.tmpRect.set(PathHelper.insetStart(strokeWidth, 9.0f, 2.0f, rectR.left), PathHelper.insetStart(strokeWidth, 9.0f, 2.0f, rectR.top), PaintUtils.insetEnd(strokeWidth, 9.0f, 2.0f, rectR.right), PaintUtils.insetEnd(strokeWidth, 9.0f, 2.0f, rectR.bottom));
        drawWavePath(canvas, this.tmpRect);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 45);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawWavePath(canvas, this.strokeRect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // Sizes the shape to the given rect; this also updates innerWidth
    public final void drawWavePath(Canvas canvas, RectF rectF) {
        // The y offsets below are also scaled by the width, so the shape is 0.92 of the width tall
        // whatever the rect's height, and it hangs from rect.top.
        this.innerWidth = rectF.width();
        Path path = this.path;
        path.reset();
        DrawHelper.moveToBelow(this.innerWidth, 0.92f, rectF.top, path, rectF.left + (this.innerWidth * 0.02f));
        // Outer contour: for a rect at 0,0 with width 100, the left hump passes (23, 9.2) and (31,
        // 8). The curve then dips to the middle point (50, 36), and the right side repeats these x
        // values measured in from rect.right.
        path.quadTo(rectF.left + (this.innerWidth * 0.01f), rectF.top + (this.innerWidth * 0.28f), rectF.left + (this.innerWidth * 0.23f), rectF.top + (this.innerWidth * 0.092f));
        path.quadTo(rectF.left + (this.innerWidth * 0.28f), rectF.top + (this.innerWidth * 0.07f), rectF.left + (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.08f));
        path.quadTo(rectF.left + (this.innerWidth * 0.42f), rectF.top + (this.innerWidth * 0.1f), rectF.left + (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.36f));
        path.quadTo(rectF.right - (this.innerWidth * 0.42f), rectF.top + (this.innerWidth * 0.1f), rectF.right - (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.08f));
        path.quadTo(rectF.right - (this.innerWidth * 0.28f), rectF.top + (this.innerWidth * 0.07f), rectF.right - (this.innerWidth * 0.23f), rectF.top + (this.innerWidth * 0.092f));
        path.quadTo(rectF.right - (this.innerWidth * 0.01f), rectF.top + (this.innerWidth * 0.28f), rectF.right - (this.innerWidth * 0.01f), rectF.top + (this.innerWidth * 0.92f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.92f, rectF.top, path, rectF.right - (this.innerWidth * 0.12f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.83f, rectF.top, path, rectF.right - (this.innerWidth * 0.12f));
        // The inner contour starts 0.12 of the width in from the right edge and runs back toward
        // the left. Its humps sit near y 0.14 of the width, so the band between the two contours
        // is 0.11 of the width thick at the feet.
        path.quadTo(rectF.right - (this.innerWidth * 0.12f), rectF.top + (this.innerWidth * 0.3f), rectF.right - (this.innerWidth * 0.26f), rectF.top + (this.innerWidth * 0.14f));
        path.quadTo(rectF.right - (this.innerWidth * 0.285f), rectF.top + (this.innerWidth * 0.12f), rectF.right - (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.14f));
        path.quadTo(rectF.right - (this.innerWidth * 0.45f), rectF.top + (this.innerWidth * 0.3f), rectF.right - (this.innerWidth * 0.44f), rectF.top + (this.innerWidth * 0.8f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.85f, rectF.top, path, rectF.right - (this.innerWidth * 0.44f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.85f, rectF.top, path, rectF.right - (this.innerWidth * 0.55f));
        // On the left half of the inner contour, the curve rises to (0.31, 0.15) of the width,
        // crosses the hump, and comes down to the left foot at x 0.12.
        path.quadTo(rectF.left + (this.innerWidth * 0.45f), rectF.top + (this.innerWidth * 0.3f), rectF.left + (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.15f));
        path.quadTo(rectF.left + (this.innerWidth * 0.285f), rectF.top + (this.innerWidth * 0.12f), rectF.left + (this.innerWidth * 0.26f), rectF.top + (this.innerWidth * 0.14f));
        path.quadTo(rectF.left + (this.innerWidth * 0.125f), rectF.top + (this.innerWidth * 0.3f), rectF.left + (this.innerWidth * 0.12f), rectF.top + (this.innerWidth * 0.83f));
        PathHelper.endPathBelow(this.innerWidth, 0.92f, rectF.top, path, rectF.left + (this.innerWidth * 0.12f));
        // The path is drawn with whatever shader, style and colour the caller left on the shared
        // paint.
        canvas.drawPath(path, this.paint);
    }

}
