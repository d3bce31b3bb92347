/*
 * Draws a layered icon on a Canvas from paths whose points are either the center or the top-left
 * corner of strokeRect plus fixed multiples of innerWidth, so the whole figure scales with that
 * width. drawContent builds a rounded frame with an even-odd inner cut-out and two end caps filled
 * through separate linear shaders. drawOutline draws four filled pieces placed around the center,
 * and drawOverlay draws three shapes measured from the top-left corner in one drawPath call. All
 * of them reuse the inherited paint and path rather than allocating, so paint style, shader, color
 * and path contents carry over from one drawing step to the next.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Icon built from paths whose coordinates are fractions of the inner width.
 */
public final class ShapeIcon11 extends IconView {
    /**
     * Center x of strokeRect, reassigned at the start of every drawContent call before any
     * coordinate is derived from it.
     */
    private float centerX;
    /**
     * Center of strokeRect as drawOutline reads it; written by drawOutline on each call and used
     * only there.
     */
    private float pureX;
    private float pureY;

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        this.centerX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // Most drawContent offsets are multiples of half the inner width: with innerWidth 100 and
        // center (50, 50), halfWidth is 50 and a factor of 0.995 puts an edge at x = 50 - 49.75 =
        // 0.25.
        halfWidth = innerWidth * 0.5f;

        // The first gradient runs horizontally from cx - h to cx - 0.45h, the same x range as the
        // left cap drawn later, whose inner curve ends at cx - 0.45h.
        setLinearShader(
                centerX - halfWidth,
                centerY,
                centerX - halfWidth * 0.45f,
                centerY,
                0.0f,
                1.0f
        );
        // The second gradient spans the right cap's range, cx + 0.45h to cx + 0.925h.
        setAltLinearShader(
                centerX + halfWidth * 0.45f,
                centerY,
                centerX + halfWidth * 0.925f,
                centerY,
                0.0f,
                1.0f
        );

        Paint paint = this.paint;
        // The frame is stroked with secondaryColor before any fill or shader is set.
        ColorUtil.applyColor(StyleHelper.styleBuilder(paint, Paint.Style.STROKE, "#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        // The frame has straight sides at x = cx ± 0.995h between y = cy ± 0.5h and straight top
        // and bottom edges at y = cy ± 0.725h between x = cx ± 0.7h, joined by the four quadratic
        // corners; the last corner ends at the start point, so the outline closes without close().
        DrawHelper.moveToMulSub(halfWidth, 0.500f, centerY, path, centerX - halfWidth * 0.995f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.500f, centerY, path, centerX - halfWidth * 0.995f);
        path.quadTo(centerX - halfWidth * 0.975f, centerY + halfWidth * 0.725f, centerX - halfWidth * 0.700f, centerY + halfWidth * 0.725f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.725f, centerY, path, centerX + halfWidth * 0.700f);
        path.quadTo(centerX + halfWidth * 0.975f, centerY + halfWidth * 0.725f, centerX + halfWidth * 0.995f, centerY + halfWidth * 0.500f);
        SharedHelpers.lineToMulSub(halfWidth, 0.500f, centerY, path, centerX + halfWidth * 0.995f);
        path.quadTo(centerX + halfWidth * 0.975f, centerY - halfWidth * 0.725f, centerX + halfWidth * 0.700f, centerY - halfWidth * 0.725f);
        SharedHelpers.lineToMulSub(halfWidth, 0.725f, centerY, path, centerX - halfWidth * 0.700f);
        path.quadTo(centerX - halfWidth * 0.975f, centerY - halfWidth * 0.725f, centerX - halfWidth * 0.995f, centerY - halfWidth * 0.500f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the inner rectangle added next joins the outer frame, and
        // under EVEN_ODD it becomes a hole: only the band between the two outlines is filled.
        // Path.reset keeps the fill type, so EVEN_ODD also applies to both caps below.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulSub(halfWidth, 0.365f, centerY, path, centerX - halfWidth * 0.625f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.350f, centerY, path, centerX - halfWidth * 0.625f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.350f, centerY, path, centerX + halfWidth * 0.625f);
        PathHelper.lineToMulSub(halfWidth, 0.350f, centerY, path, centerX + halfWidth * 0.625f);
        canvas.drawPath(path, paint);
        // Both caps are filled and stroked; the shader replaces the solid color for these two
        // draws.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShader(shader);
        path.reset();
        // The left cap runs from the frame's left edge down to cy + 0.2h, curves in to the inner
        // rectangle's left edge at cx - 0.625h, climbs to cy - 0.55h, curves out to the top edge
        // at cx - 0.45h and follows the frame back to the start.
        DrawHelper.moveToMulSub(halfWidth, 0.500f, centerY, path, centerX - halfWidth * 0.995f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.200f, centerY, path, centerX - halfWidth * 0.995f);
        path.quadTo(centerX - halfWidth * 0.965f, centerY + halfWidth * 0.335f, centerX - halfWidth * 0.850f, centerY + halfWidth * 0.350f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.350f, centerY, path, centerX - halfWidth * 0.625f);
        SharedHelpers.lineToMulSub(halfWidth, 0.550f, centerY, path, centerX - halfWidth * 0.625f);
        path.quadTo(centerX - halfWidth * 0.605f, centerY - halfWidth * 0.675f, centerX - halfWidth * 0.450f, centerY - halfWidth * 0.725f);
        SharedHelpers.lineToMulSub(halfWidth, 0.725f, centerY, path, centerX - halfWidth * 0.700f);
        path.quadTo(centerX - halfWidth * 0.975f, centerY - halfWidth * 0.725f, centerX - halfWidth * 0.995f, centerY - halfWidth * 0.500f);
        canvas.drawPath(path, paint);
        paint.setShader(altShader);
        path.reset();
        // The right cap is the left cap with every offset negated, a half turn about the center:
        // it starts at (cx + 0.995h, cy + 0.5h) where the left one starts at (cx - 0.995h, cy -
        // 0.5h).
        DrawHelper.moveToMulAdd(halfWidth, 0.500f, centerY, path, centerX + halfWidth * 0.995f);
        SharedHelpers.lineToMulSub(halfWidth, 0.200f, centerY, path, centerX + halfWidth * 0.995f);
        path.quadTo(centerX + halfWidth * 0.965f, centerY - halfWidth * 0.335f, centerX + halfWidth * 0.850f, centerY - halfWidth * 0.350f);
        SharedHelpers.lineToMulSub(halfWidth, 0.350f, centerY, path, centerX + halfWidth * 0.625f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.550f, centerY, path, centerX + halfWidth * 0.625f);
        path.quadTo(centerX + halfWidth * 0.605f, centerY + halfWidth * 0.675f, centerX + halfWidth * 0.450f, centerY + halfWidth * 0.725f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.725f, centerY, path, centerX + halfWidth * 0.700f);
        path.quadTo(centerX + halfWidth * 0.975f, centerY + halfWidth * 0.725f, centerX + halfWidth * 0.995f, centerY + halfWidth * 0.500f);

        // The right cap is handed to PathRenderer.exportPath with the paint and a true flag
        // instead of going through canvas.drawPath like the other shapes.
        PathRenderer.exportPath(canvas, path, paint, true);
    }

    /**
     * Uses the full innerWidth as its unit, not half of it. The paint style is never set here, so
     * these shapes take whatever style the paint already holds.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF strokeRect = this.strokeRect;
        // Example: innerWidth 100 and center (50, 50) put the first point at x = 50 - 34.8 = 15.2.
        pureX = strokeRect.centerX();
        pureY = strokeRect.centerY();

        Path path = this.path;
        path.reset();

        // The left piece is a tall rounded shape between x = pureX - 0.497w and pureX - 0.318w,
        // with its lower edge at pureY + 0.035w.
        DrawHelper.moveToMulAdd(innerWidth, 0.035f, pureY, path, pureX - innerWidth * 0.348f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.035f, pureY, path, pureX - innerWidth * 0.420f);
        path.quadTo(pureX - innerWidth * 0.487f, pureY + innerWidth * 0.025f, pureX - innerWidth * 0.497f, pureY - innerWidth * 0.045f);
        SharedHelpers.lineToMulSub(innerWidth, 0.305f, pureY, path, pureX - innerWidth * 0.497f);
        path.quadTo(pureX - innerWidth * 0.487f, pureY - innerWidth * 0.370f, pureX - innerWidth * 0.420f, pureY - innerWidth * 0.368f);
        SharedHelpers.lineToMulSub(innerWidth, 0.368f, pureY, path, pureX - innerWidth * 0.318f);
        path.quadTo(pureX - innerWidth * 0.350f, pureY - innerWidth * 0.328f, pureX - innerWidth * 0.348f, pureY - innerWidth * 0.268f);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // The right piece is the left one turned half a turn about the center, then shifted 0.02w
        // toward the center: 0.348, 0.420 and 0.497 become 0.328, 0.400 and 0.477.
        DrawHelper.moveToMulSub(innerWidth, 0.035f, pureY, path, pureX + innerWidth * 0.328f);
        SharedHelpers.lineToMulSub(innerWidth, 0.035f, pureY, path, pureX + innerWidth * 0.400f);
        path.quadTo(pureX + innerWidth * 0.467f, pureY - innerWidth * 0.025f, pureX + innerWidth * 0.477f, pureY + innerWidth * 0.045f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.305f, pureY, path, pureX + innerWidth * 0.477f);
        path.quadTo(pureX + innerWidth * 0.467f, pureY + innerWidth * 0.370f, pureX + innerWidth * 0.400f, pureY + innerWidth * 0.368f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.368f, pureY, path, pureX + innerWidth * 0.298f);
        path.quadTo(pureX + innerWidth * 0.330f, pureY + innerWidth * 0.328f, pureX + innerWidth * 0.328f, pureY + innerWidth * 0.268f);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // The upper bar spans x from pureX - 0.162w to pureX + 0.496w near y = pureY - 0.23w to
        // pureY - 0.3685w.
        DrawHelper.moveToMulSub(innerWidth, 0.230f, pureY, path, pureX - innerWidth * 0.162f);
        SharedHelpers.lineToMulSub(innerWidth, 0.230f, pureY, path, pureX + innerWidth * 0.420f);
        path.quadTo(pureX + innerWidth * 0.457f, pureY - innerWidth * 0.230f, pureX + innerWidth * 0.496f, pureY - innerWidth * 0.195f);
        SharedHelpers.lineToMulSub(innerWidth, 0.277f, pureY, path, pureX + innerWidth * 0.496f);
        path.quadTo(pureX + innerWidth * 0.482f, pureY - innerWidth * 0.367f, pureX + innerWidth * 0.396f, pureY - innerWidth * 0.3685f);
        SharedHelpers.lineToMulSub(innerWidth, 0.3685f, pureY, path, pureX - innerWidth * 0.070f);
        path.quadTo(pureX - innerWidth * 0.167f, pureY - innerWidth * 0.355f, pureX - innerWidth * 0.162f, pureY - innerWidth * 0.230f);

        // The call that finishes the upper bar also receives tertiaryColor along with the paint
        // before the lower bar is built.
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, path);

        // The lower bar negates every offset of the upper bar, e.g. (+0.457w, -0.230w) becomes
        // (-0.457w, +0.230w).
        DrawHelper.moveToMulAdd(innerWidth, 0.230f, pureY, path, pureX + innerWidth * 0.162f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.230f, pureY, path, pureX - innerWidth * 0.420f);
        path.quadTo(pureX - innerWidth * 0.457f, pureY + innerWidth * 0.230f, pureX - innerWidth * 0.496f, pureY + innerWidth * 0.195f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.277f, pureY, path, pureX - innerWidth * 0.496f);
        path.quadTo(pureX - innerWidth * 0.482f, pureY + innerWidth * 0.367f, pureX - innerWidth * 0.396f, pureY + innerWidth * 0.3685f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3685f, pureY, path, pureX + innerWidth * 0.070f);
        path.quadTo(pureX + innerWidth * 0.167f, pureY + innerWidth * 0.355f, pureX + innerWidth * 0.162f, pureY + innerWidth * 0.230f);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Coordinates here are measured from strokeRect.left and top, not the center. All three shapes
     * are added as subpaths of one path and filled in a single drawPath.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Path path = this.path;
        RectF strokeRect = this.strokeRect;
        // First shape: a bar from left + 0.3w to right - 0.11w, starting at top + 0.145w.
        DrawHelper.moveToMulAdd(innerWidth, 0.145f, strokeRect.top, path, strokeRect.left + innerWidth * 0.300f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.145f, strokeRect.top, path, strokeRect.right - innerWidth * 0.110f);
        path.quadTo(strokeRect.right - innerWidth * 0.030f, strokeRect.top + innerWidth * 0.160f, strokeRect.right - innerWidth * 0.011f, strokeRect.top + innerWidth * 0.250f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.380f, strokeRect.top, path, strokeRect.right - innerWidth * 0.010f);
        path.quadTo(strokeRect.right - innerWidth * 0.030f, strokeRect.top + innerWidth * 0.320f, strokeRect.right - innerWidth * 0.100f, strokeRect.top + innerWidth * 0.320f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.320f, strokeRect.top, path, strokeRect.left + innerWidth * 0.230f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.220f, strokeRect.top, path, strokeRect.left + innerWidth * 0.230f);
        path.quadTo(strokeRect.left + innerWidth * 0.250f, strokeRect.top + innerWidth * 0.150f, strokeRect.left + innerWidth * 0.300f, strokeRect.top + innerWidth * 0.145f);

        // Second shape: an upright piece from left + 0.803w to right - 0.019w, between top +
        // 0.355w and top + 0.86w.
        DrawHelper.moveToMulAdd(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.803f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.09f);
        path.quadTo(strokeRect.right - innerWidth * 0.039f, strokeRect.top + innerWidth * 0.365f, strokeRect.right - innerWidth * 0.019f, strokeRect.top + innerWidth * 0.430f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.760f, strokeRect.top, path, strokeRect.right - innerWidth * 0.019f);
        float offY = strokeRect.top;
        path.quadTo(strokeRect.right - innerWidth * 0.040f, offY + innerWidth * 0.850f, strokeRect.right - innerWidth * 0.120f, offY + innerWidth * 0.860f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.860f, strokeRect.top, path, strokeRect.left + innerWidth * 0.736f);
        float offX = strokeRect.left;
        float offY2 = strokeRect.top;
        path.quadTo(offX + innerWidth * 0.780f, offY2 + innerWidth * 0.860f, offX + innerWidth * 0.804f, offY2 + innerWidth * 0.800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.803f);
        float offX2 = strokeRect.left;
        float offY3 = strokeRect.top;
        // Third shape: a horizontal bar between top + 0.68w and top + 0.85w, reaching left +
        // 0.77w, with rounded left corners.
        DrawHelper.moveToMulAdd(innerWidth, 0.605f, offY3, path, offX2 + innerWidth * 0.010f);
        float offX3 = strokeRect.left;
        float offY4 = strokeRect.top;
        path.quadTo(offX3 + innerWidth * 0.020f, offY4 + innerWidth * 0.670f, offX3 + innerWidth * 0.080f, offY4 + innerWidth * 0.680f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.680f, strokeRect.top, path, strokeRect.left + innerWidth * 0.770f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.780f, strokeRect.top, path, strokeRect.left + innerWidth * 0.770f);
        float offX4 = strokeRect.left;
        float offY5 = strokeRect.top;
        path.quadTo(offX4 + innerWidth * 0.760f, offY5 + innerWidth * 0.840f, offX4 + innerWidth * 0.700f, offY5 + innerWidth * 0.850f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.850f, strokeRect.top, path, strokeRect.left + innerWidth * 0.100f);
        float offX5 = strokeRect.left;
        float offY6 = strokeRect.top;
        path.quadTo(offX5 + innerWidth * 0.020f, offY6 + innerWidth * 0.830f, offX5 + innerWidth * 0.010f, offY6 + innerWidth * 0.750f);
        path.close();

        // Fourth shape: an upright bar from top + 0.137w to top + 0.64w between left + 0.021w and
        // left + 0.194w.
        DrawHelper.moveToMulAdd(innerWidth, 0.137f, strokeRect.top, path, strokeRect.left + innerWidth * 0.270f);
        float offX6 = strokeRect.left;
        float offY7 = strokeRect.top;
        path.quadTo(offX6 + innerWidth * 0.200f, offY7 + innerWidth * 0.150f, offX6 + innerWidth * 0.194f, offY7 + innerWidth * 0.230f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.640f, strokeRect.top, path, strokeRect.left + innerWidth * 0.194f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.640f, strokeRect.top, path, strokeRect.left + innerWidth * 0.090f);
        float offX7 = strokeRect.left;
        float offY8 = strokeRect.top;
        path.quadTo(offX7 + innerWidth * 0.030f, offY8 + innerWidth * 0.630f, offX7 + innerWidth * 0.021f, offY8 + innerWidth * 0.570f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.240f, strokeRect.top, path, strokeRect.left + innerWidth * 0.022f);
        float offX8 = strokeRect.left;
        float offY9 = strokeRect.top;
        path.quadTo(offX8 + innerWidth * 0.042f, offY9 + innerWidth * 0.147f, offX8 + innerWidth * 0.120f, offY9 + innerWidth * 0.137f);
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Runs the superclass drawing first, then drawStyled.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas argument is ignored; only setAngleState(3, 45) is called.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }

    public ShapeIcon11(Context context, IconConfig config) {
        super(context, config);
    }
}
