/*
 * Draws a circle with a curled, stemmed shape inside it, in three variants that size themselves
 * from strokeRect and innerWidth and share the one path and paint. drawContent fills the circle in
 * a flat colour and then fills the curl with a diagonal linear gradient. drawOverlay strokes the
 * circle and fills the curl. drawOutline traces two freehand contours of quadratic curves scaled
 * by half of innerWidth. The curl geometry lives in drawLeaf, which appends to whatever the shared
 * path already holds, so each caller decides what the path contains before calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

public final class LeafIcon23 extends IconView {
    /**
     * Holds the curl's bounding box and is reused on every draw, so no RectF is allocated per
     * frame; drawContent and drawOverlay both overwrite it before use.
     */
    private final RectF scratchBounds = new RectF();
    /**
     * drawOutline writes this and radius at its start and reads them back for every control point;
     * with innerWidth 100, radius is 50.
     */
    private float centerX;
    private float radius;

    public LeafIcon23(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // The gradient endpoints are offsets from the centre: with innerWidth 100 it runs from 2
        // left and 15 above the centre to 10 right and 20 below it, a diagonal from upper left to
        // lower right.
        float startX = bounds.centerX() - this.innerWidth * 0.02f;
        float startY = bounds.centerY() - this.innerWidth * 0.15f;
        float endX = this.innerWidth * 0.1f + bounds.centerX();
        float endY = this.innerWidth * 0.2f + bounds.centerY();
        setLinearShader(startX, startY, endX, endY, 0.0f, 1.0f);
        Paint paint = this.paint;
        // The colour is set before the shader is attached, so the circle below is filled in
        // secondaryColor alone.
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        // A radius of half innerWidth makes the circle exactly innerWidth across.
        path.addCircle(bounds.centerX(), bounds.centerY(), this.innerWidth * 0.5f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Attached only after the circle is drawn, so only the curl takes the gradient.
        paint.setShader(this.shader);
        // The reset is needed because drawLeaf appends to this path rather than clearing it.
        path.reset();
        RectF leafBounds = this.scratchBounds;
        float left = bounds.left;
        float size = this.innerWidth;
        // With innerWidth 100 the box sits 10 in from the left and right edges, 17.5 below the top
        // and 2.5 above the bottom; the curl inside it is then scaled at 80.
        leafBounds.set(size * 0.1f + left, 0.175f * size + bounds.top, bounds.right - 0.1f * size, bounds.bottom - size * 0.025f);
        drawLeaf(this.innerWidth * 0.8f, canvas, this.scratchBounds);
        // Clears the gradient, style and colour so later users of the shared paint start fresh;
        // reset also drops anti-aliasing, which is why it is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF bounds = this.strokeRect;
        float centerX = bounds.centerX();
        // Every point that follows is the centre plus a multiple of radius, so the outline scales
        // with innerWidth alone.
        this.centerX = centerX;
        float centerY = bounds.centerY();
        this.centerY = centerY;
        float radius = this.innerWidth * 0.5f;
        this.radius = radius;
        Path path = this.path;
        path.reset();
        // The first contour's starting point is built by the helper from radius, the factor 0.285,
        // centerY and an x offset of 0.2 radius right of centre.
        DrawHelper.moveToMulAdd(radius, 0.285f, centerY, path, centerX + (radius * 0.2f));
        float radius2 = this.radius;
        float centerY2 = this.centerY;
        float centerX2 = this.centerX;
        // Each quadTo continues from the previous end point; this contour sweeps round to a
        // topmost end point at (cx + 0.1r, cy - 0.98r), which for r = 50 is 5 right of and 49
        // above the centre, just inside the circle.
        path.quadTo(centerX2 + (0.535f * radius2), (radius2 * 0.15f) + centerY2, centerX2 + (0.4925f * radius2), centerY2 - (radius2 * 0.28f));
        float centerX3 = this.centerX;
        float centerY3 = this.centerY;
        float radius4 = this.radius;
        float centerY4 = this.centerY;
        path.quadTo(centerX3 + (0.475f * radius4), centerY3 - (0.7f * radius4), centerX3, centerY4 - (radius4 * 0.75f));
        float centerX4 = this.centerX;
        float centerY5 = this.centerY;
        float radius5 = this.radius;
        float centerY6 = this.centerY;
        path.quadTo(centerX4 - (0.45f * radius5), centerY5 - (0.725f * radius5), centerX4 - (radius5 * 0.54f), centerY6 - (0.35f * radius5));
        float centerX5 = this.centerX;
        float centerY7 = this.centerY;
        float radius6 = this.radius;
        float centerY8 = this.centerY;
        float centerX6 = this.centerX;
        path.quadTo(centerX5 - (0.585f * radius6), centerY7 - (radius6 * 0.225f), centerX6 - (radius6 * 0.49f), centerY8 - (radius6 * 0.01f));
        float centerX7 = this.centerX;
        float centerY9 = this.centerY;
        float radius8 = this.radius;
        float centerY10 = this.centerY;
        path.quadTo(centerX7 - (radius8 * 0.45f), (radius8 * 0.1f) + centerY9, centerX7 - (radius8 * 0.54f), (radius8 * 0.18f) + centerY10);
        float centerX8 = this.centerX;
        float centerY11 = this.centerY;
        float radius9 = this.radius;
        float centerY12 = this.centerY;
        // The leftmost end point of the first contour, cx - 0.71r, comes here; the control point
        // on the next curve pulls further out, to cx - 0.905r.
        path.quadTo(centerX8 - (radius9 * 0.645f), (radius9 * 0.225f) + centerY11, centerX8 - (radius9 * 0.71f), (radius9 * 0.05f) + centerY12);
        float centerX9 = this.centerX;
        float centerY13 = this.centerY;
        float radius10 = this.radius;
        float centerY14 = this.centerY;
        path.quadTo(centerX9 - (radius10 * 0.905f), centerY13 - (0.45f * radius10), centerX9 - (0.51f * radius10), centerY14 - (0.785f * radius10));
        float centerX10 = this.centerX;
        float centerY15 = this.centerY;
        float radius11 = this.radius;
        float centerY16 = this.centerY;
        path.quadTo(centerX10 - (0.25f * radius11), centerY15 - radius11, centerX10 + (radius11 * 0.1f), centerY16 - (0.98f * radius11));
        float centerX11 = this.centerX;
        float centerY17 = this.centerY;
        float radius12 = this.radius;
        float centerY18 = this.centerY;
        path.quadTo(centerX11 + (0.7f * radius12), centerY17 - (0.905f * radius12), centerX11 + (0.775f * radius12), centerY18 - (0.3f * radius12));
        float centerX12 = this.centerX;
        float centerY19 = this.centerY;
        float radius13 = this.radius;
        float centerY20 = this.centerY;
        path.quadTo(0.775f * radius13 + centerX12, (radius13 * 0.05f) + centerY19, 0.605f * radius13 + centerX12, (radius13 * 0.25f) + centerY20);
        float centerX13 = this.centerX;
        float centerY21 = this.centerY;
        float radius14 = this.radius;
        float centerY22 = this.centerY;
        // The first contour ends at (cx + 0.15r, cy + 0.485r), below and right of centre.
        path.quadTo(centerX13 + (radius14 * 0.45f), (0.495f * radius14) + centerY21, centerX13 + (0.15f * radius14), (radius14 * 0.485f) + centerY22);
        // The helpers receive the canvas, the finished first contour, the paint and tertiaryColor
        // before the second contour is started on the same path object.
        DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        float radius15 = this.radius;
        float centerY23 = this.centerY;
        float centerX14 = this.centerX;
        // The second contour starts from the same helper with the same 0.285 factor, but only
        // 0.05r right of centre.
        DrawHelper.moveToMulAdd(radius15, 0.285f, centerY23, path, centerX14 + (radius15 * 0.05f));
        float centerX15 = this.centerX;
        float centerY24 = this.centerY;
        float radius16 = this.radius;
        float centerY25 = this.centerY;
        float centerX16 = this.centerX;
        path.quadTo(centerX15 - (0.1f * radius16), (0.225f * radius16) + centerY24, centerX16 - (radius16 * 0.025f), centerY25);
        float radius17 = this.radius;
        float centerY26 = this.centerY;
        float centerX17 = this.centerX;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(radius17, 0.205f, centerY26, path, centerX17 + (0.03f * radius17));
        float centerX18 = this.centerX;
        float centerY27 = this.centerY;
        float radius18 = this.radius;
        float centerY28 = this.centerY;
        // From here the second contour stays mostly left of centre, climbing to cy - 0.515r before
        // turning back down.
        path.quadTo((0.125f * radius18) + centerX18, centerY27 - (0.45f * radius18), centerX18 - (radius18 * 0.1f), centerY28 - (radius18 * 0.515f));
        float centerX19 = this.centerX;
        float centerY29 = this.centerY;
        float radius19 = this.radius;
        float centerY30 = this.centerY;
        path.quadTo(centerX19 - (0.34f * radius19), centerY29 - (0.515f * radius19), centerX19 - (0.32f * radius19), centerY30 - (radius19 * 0.105f));
        float centerX20 = this.centerX;
        float centerY31 = this.centerY;
        float radius20 = this.radius;
        float centerY32 = this.centerY;
        path.quadTo(centerX20 - (radius20 * 0.285f), (radius20 * 0.025f) + centerY31, centerX20 - (0.325f * radius20), (radius20 * 0.1f) + centerY32);
        float centerX21 = this.centerX;
        float centerY33 = this.centerY;
        float radius21 = this.radius;
        float centerY34 = this.centerY;
        path.quadTo(centerX21 - (0.405f * radius21), (0.375f * radius21) + centerY33, centerX21 - (radius21 * 0.45f), (radius21 * 0.75f) + centerY34);
        float centerX22 = this.centerX;
        float centerY35 = this.centerY;
        float radius22 = this.radius;
        float centerY36 = this.centerY;
        // The lowest end point, (cx - 0.4r, cy + 0.98r), is 20 left of and 49 below the centre
        // when r = 50.
        path.quadTo(centerX22 - (radius22 * 0.475f), (0.945f * radius22) + centerY35, centerX22 - (0.4f * radius22), (radius22 * 0.98f) + centerY36);
        float centerX23 = this.centerX;
        float centerY37 = this.centerY;
        float radius23 = this.radius;
        float centerY38 = this.centerY;
        path.quadTo(centerX23 - (0.295f * radius23), (0.995f * radius23) + centerY37, centerX23 - (0.2f * radius23), (radius23 * 0.7f) + centerY38);
        float centerX24 = this.centerX;
        float centerY39 = this.centerY;
        float radius24 = this.radius;
        float centerY40 = this.centerY;
        path.quadTo(centerX24 - (0.125f * radius24), (0.505f * radius24) + centerY39, centerX24 - (radius24 * 0.1f), (radius24 * 0.4f) + centerY40);
        float centerX25 = this.centerX;
        float centerY41 = this.centerY;
        float radius25 = this.radius;
        float centerY42 = this.centerY;
        // The second contour ends on the vertical centre line, 0.45r below the centre.
        path.quadTo(centerX25 - (0.05f * radius25), (0.435f * radius25) + centerY41, centerX25, centerY42 + (radius25 * 0.45f));
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        // STROKE applies only to the circle; drawLeaf switches the paint to FILL before drawing
        // the curl.
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF bounds = this.strokeRect;
        path.addCircle(bounds.centerX(), bounds.centerY(), this.innerWidth * 0.5f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        RectF leafBounds = this.scratchBounds;
        float left = bounds.left;
        float size = this.innerWidth;
        // Uses the same insets and scale as drawContent, so the curl lands in the same place in
        // both variants.
        leafBounds.set(size * 0.1f + left, 0.175f * size + bounds.top, bounds.right - 0.1f * size, bounds.bottom - size * 0.025f);
        // The path still holds the circle here, so drawLeaf fills the circle contour together with
        // the curl under its even-odd rule, and the paint is left in FILL style afterwards.
        drawLeaf(this.innerWidth * 0.8f, canvas, this.scratchBounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the call only forwards a fixed pair of values to setAngleState.
        setAngleState(32, 225);
    }

    /**
     * Every x is rect.left plus a fraction of size, and every y is rect.top plus a fraction of
     * size, except the stem points, which hang from rect.bottom; rect's right edge is never read,
     * so size alone sets the width. The path is not reset here, so a caller that wants only the
     * curl must reset it first.
     */
    public final void drawLeaf(float size, Canvas canvas, RectF rect) {
        Path path = this.path;
        // The stem base: with drawContent's numbers (innerWidth 100, so rect.left is bounds.left +
        // 10 and size is 80) it lies at bounds.left + 33.2, bounds.bottom - 2.5.
        path.moveTo(rect.left + 0.29f * size, rect.bottom);
        path.quadTo(rect.left + 0.25f * size, rect.bottom - 0.15f * size, rect.left + 0.36f * size, rect.top + 0.47f * size);
        // The inner coil: these curves circle between about 0.11 and 0.62 of size down from the
        // top and between 0.22 and 0.75 of size across.
        path.quadTo(rect.left + 0.33f * size, rect.top + 0.39f * size, rect.left + 0.36f * size, rect.top + 0.3f * size);
        path.quadTo(rect.left + 0.365f * size, rect.top + 0.28f * size, rect.left + 0.382f * size, rect.top + 0.26f * size);
        path.quadTo(rect.left + 0.41f * size, rect.top + 0.23f * size, rect.left + 0.45f * size, rect.top + 0.23f * size);
        path.quadTo(rect.left + 0.525f * size, rect.top + 0.24f * size, rect.left + 0.52f * size, rect.top + 0.33f * size);
        path.quadTo(rect.left + 0.51f * size, rect.top + 0.4f * size, rect.left + 0.47f * size, rect.top + 0.55f * size);
        path.quadTo(rect.left + 0.5f * size, rect.top + 0.63f * size, rect.left + 0.59f * size, rect.top + 0.62f * size);
        path.quadTo(rect.left + 0.65f * size, rect.top + 0.61f * size, rect.left + 0.7f * size, rect.top + 0.51f * size);
        path.quadTo(rect.left + 0.75f * size, rect.top + 0.38f * size, rect.left + 0.74f * size, rect.top + 0.3f * size);
        path.quadTo(rect.left + 0.73f * size, rect.top + 0.22f * size, rect.left + 0.68f * size, rect.top + 0.17f * size);
        path.quadTo(rect.left + 0.61f * size, rect.top + 0.11f * size, rect.left + 0.5f * size, rect.top + 0.11f * size);
        path.quadTo(rect.left + 0.38f * size, rect.top + 0.11f * size, rect.left + 0.3f * size, rect.top + 0.2f * size);
        path.quadTo(rect.left + 0.24f * size, rect.top + 0.27f * size, rect.left + 0.23f * size, rect.top + 0.36f * size);
        path.quadTo(rect.left + 0.22f * size, rect.top + 0.44f * size, rect.left + 0.28f * size, rect.top + 0.51f * size);
        // A straight step joins the inner coil to the outer band at 0.58 of size below the top.
        path.lineTo(rect.left + 0.255f * size, rect.top + 0.58f * size);
        // The outer band: it spans 0.125 to 0.885 of size across and rises to 0.02 of size below
        // the top before wrapping back.
        path.quadTo(rect.left + 0.2f * size, rect.top + 0.58f * size, rect.left + 0.155f * size, rect.top + 0.5f * size);
        path.quadTo(rect.left + 0.125f * size, rect.top + 0.43f * size, rect.left + 0.125f * size, rect.top + 0.36f * size);
        path.quadTo(rect.left + 0.125f * size, rect.top + 0.28f * size, rect.left + 0.17f * size, rect.top + 0.2f * size);
        path.quadTo(rect.left + 0.2f * size, rect.top + 0.15f * size, rect.left + 0.26f * size, rect.top + 0.1f * size);
        path.quadTo(rect.left + 0.3f * size, rect.top + 0.065f * size, rect.left + 0.35f * size, rect.top + 0.045f * size);
        path.quadTo(rect.left + 0.4f * size, rect.top + 0.028f * size, rect.left + 0.45f * size, rect.top + 0.02f * size);
        path.quadTo(rect.left + 0.55f * size, rect.top + 0.01f * size, rect.left + 0.63f * size, rect.top + 0.033f * size);
        path.quadTo(rect.left + 0.68f * size, rect.top + 0.045f * size, rect.left + 0.75f * size, rect.top + 0.09f * size);
        path.quadTo(rect.left + 0.8f * size, rect.top + 0.13f * size, rect.left + 0.825f * size, rect.top + 0.17f * size);
        path.quadTo(rect.left + 0.85f * size, rect.top + 0.205f * size, rect.left + 0.871f * size, rect.top + 0.28f * size);
        path.quadTo(rect.left + 0.885f * size, rect.top + 0.35f * size, rect.left + 0.875f * size, rect.top + 0.4f * size);
        path.quadTo(rect.left + 0.87f * size, rect.top + 0.45f * size, rect.left + 0.852f * size, rect.top + 0.5f * size);
        path.quadTo(rect.left + 0.838f * size, rect.top + 0.55f * size, rect.left + 0.805f * size, rect.top + 0.6f * size);
        path.quadTo(rect.left + 0.77f * size, rect.top + 0.65f * size, rect.left + 0.69f * size, rect.top + 0.695f * size);
        path.quadTo(rect.left + 0.65f * size, rect.top + 0.715f * size, rect.left + 0.6f * size, rect.top + 0.72f * size);
        path.quadTo(rect.left + 0.55f * size, rect.top + 0.725f * size, rect.left + 0.5f * size, rect.top + 0.705f * size);
        path.quadTo(rect.left + 0.46f * size, rect.top + 0.685f * size, rect.left + 0.43f * size, rect.top + 0.65f * size);
        // Returns to the stem base, so the closed outline ends where it began.
        path.quadTo(rect.left + 0.41f * size, rect.bottom - 0.15f * size, rect.left + 0.29f * size, rect.bottom);
        path.close();
        // Under the even-odd rule, areas that the single outline wraps twice stay unpainted,
        // leaving gaps between the coils.
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = this.paint;
        // FILL is set here and left in place after the call.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
}
