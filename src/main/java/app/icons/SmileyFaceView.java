/*
 * Draws a layered icon from paths where every coordinate is the center of strokeRect (cx, cy)
 * offset by a fraction of hw, which is half of innerWidth, so the shape scales with the view.
 * buildBodyPath traces a closed body outline, and drawMouth appends two more closed subpaths to
 * the same inherited path and draws it. drawContent and drawOverlay both build the body and then
 * call drawMouth, while drawOutline sets its own colors and traces its own paths. The cx, cy and
 * hw fields are shared state: drawMouth reads them without setting them, so buildBodyPath or
 * drawOutline must run before it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * SmileyFaceView: icon built from curves scaled by half the inner width around the rect's center.
 */
public final class SmileyFaceView extends IconView {
    /**
     * Cached center x, recomputed by buildBodyPath, drawOutline and drawOverlay before any path is
     * built.
     */
    private float cx;
    private float cy;
    private float hw;

    public SmileyFaceView(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes these two fixed values to setAngleState.
        setAngleState(8, 270);
    }

    public final void buildBodyPath() {
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();
        // All offsets below are fractions of hw; for example, with innerWidth 200, hw is 100, so
        // the curve on the next lines ends at (cx - 82.5, cy + 87.5) and its control point is (cx
        // - 81.5, cy + 97.5).
        hw = innerWidth * 0.5f;
        // Reset first so the body starts a fresh path instead of appending to whatever the
        // previous draw left in the shared path.
        path.reset();
        DrawHelper.moveToMulSub(hw, 0.05f, cy, path, cx - hw * 0.825f);
        SharedHelpers.lineToMulAdd(hw, 0.875f, cy, path, cx - hw * 0.825f);
        path.quadTo(cx - hw * 0.815f, hw * 0.975f + cy, cx - hw * 0.705f, hw * 0.99f + cy);
        SharedHelpers.lineToMulAdd(hw, 0.99f, cy, path, 0.705f * hw + cx);
        path.quadTo(hw * 0.815f + cx, 0.975f * hw + cy, hw * 0.825f + cx, hw * 0.875f + cy);
        SharedHelpers.lineToMulSub(hw, 0.05f, cy, path, hw * 0.825f + cx);
        path.quadTo(hw * 0.815f + cx, cy - hw * 0.15f, hw * 0.725f + cx, cy - hw * 0.175f);
        SharedHelpers.lineToMulSub(hw, 0.175f, cy, path, hw * 0.525f + cx);
        SharedHelpers.lineToMulSub(hw, 0.55f, cy, path, hw * 0.525f + cx);
        path.quadTo(hw * 0.45f + cx, cy - hw * 0.915f, hw * 0.1f + cx, cy - hw * 0.985f);
        SharedHelpers.lineToMulSub(hw, 0.985f, cy, path, cx - 0.1f * hw);
        path.quadTo(cx - 0.45f * hw, cy - 0.915f * hw, cx - hw * 0.525f, cy - hw * 0.55f);
        SharedHelpers.lineToMulSub(hw, 0.175f, cy, path, cx - 0.525f * hw);
        SharedHelpers.lineToMulSub(hw, 0.175f, cy, path, cx - 0.725f * hw);
        path.quadTo(cx - 0.815f * hw, cy - 0.15f * hw, cx - 0.825f * hw, cy - hw * 0.05f);
        path.close();
    }

    /** Fills the body with the secondary color, then draws the inner shapes with the gradient shader. */
    @Override
    public final void drawContent(Canvas canvas) {
        float startX = strokeRect.centerX() - innerWidth * 0.2f;
        float centerY = strokeRect.centerY();
        float centerX = strokeRect.centerX();
        // The gradient spans 0.4 × innerWidth horizontally at the vertical center; with innerWidth
        // 200, it runs from cx - 40 to cx + 40.
        setLinearShader(startX, centerY, innerWidth * 0.2f + centerX, strokeRect.centerY(), 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException unless secondaryColor holds hex digits
        // that form a valid color once the "#" is prepended.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBodyPath();
        canvas.drawPath(path, paint);
        // The body must be cleared before drawMouth, because drawMouth appends to the path rather
        // than resetting it.
        path.reset();
        // The shader replaces the solid secondary color for the shapes drawn next, while the
        // paint's alpha still applies.
        paint.setShader(shader);
        drawMouth(canvas);
        // Clears the shader and style so later draws do not inherit them; anti-aliasing is then
        // turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // outer outline in the secondary color
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();
        hw = innerWidth * 0.5f;
        path.reset();
        DrawHelper.moveToMulAdd(hw, 0.895f, cy, path, cx - hw * 0.86f);
        path.quadTo(cx - 0.85f * hw, 0.985f * hw + cy, cx - hw * 0.705f, cy + hw);
        path.lineTo(0.705f * hw + cx, cy + hw);
        path.quadTo(0.84f * hw + cx, 0.98f * hw + cy, hw * 0.86f + cx, hw * 0.895f + cy);
        SharedHelpers.lineToMulSub(hw, 0.08f, cy, path, 0.86f * hw + cx);
        path.quadTo(0.835f * hw + cx, cy - 0.2f * hw, hw * 0.725f + cx, cy - hw * 0.205f);
        SharedHelpers.lineToMulSub(hw, 0.205f, cy, path, hw * 0.46f + cx);
        SharedHelpers.lineToMulSub(hw, 0.55f, cy, path, hw * 0.46f + cx);
        path.quadTo(hw * 0.43f + cx, cy - hw * 0.9f, hw * 0.1f + cx, cy - hw * 0.988f);
        path.quadTo(cx, cy - 1.01f * hw, cx - 0.1f * hw, cy - hw * 0.988f);
        path.quadTo(cx - 0.43f * hw, cy - 0.9f * hw, cx - hw * 0.46f, cy - hw * 0.55f);
        SharedHelpers.lineToMulSub(hw, 0.205f, cy, path, cx - hw * 0.46f);
        SharedHelpers.lineToMulSub(hw, 0.205f, cy, path, cx - hw * 0.725f);
        path.quadTo(cx - hw * 0.862f, cy - 0.185f * hw, cx - 0.862f * hw, cy - hw * 0.05f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // horizontal line across the body
        DrawHelper.moveToMulSub(hw, 0.205f, cy, path, hw * 0.46f + cx);
        SharedHelpers.lineToMulSub(hw, 0.205f, cy, path, cx - 0.46f * hw);

        // inner shape in the tertiary color
        ColorUtil.appendColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        spareI = cx;
        spareN = PathHelper.computeArcY(strokeRect, 12f, 100f, cy);
        spareP = hw * 0.155f;

        path.reset();
        DrawHelper.moveToMulAdd(hw, 0.69f, cy, path, cx - hw * 0.16f);
        SharedHelpers.lineToMulAdd(hw, 0.69f, cy, path, 0.157f * hw + cx);
        SharedHelpers.lineToMulAdd(hw, 0.365f, cy, path, 0.06f * hw + cx);
        spareI = cx;
        // The arc is centered at (cx, arcY) with radius 0.16 × hw, which is 16 when hw is 100.
        float arcY = PathHelper.computeArcY(strokeRect, 11f, 100f, cy);
        spareN = arcY;
        float radius = hw * 0.16f;
        spareP = radius;
        float arcX = spareI;
        // With forceMoveTo false, a straight segment joins the current point to the arc start at
        // 67°; the −314° sweep runs counterclockwise and leaves a 46° gap before close() returns
        // to the subpath start.
        path.arcTo(arcX - radius, arcY - radius, arcX + radius, arcY + radius, 67f, -314f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();
        hw = innerWidth * 0.5f;
        buildBodyPath();
        paint.setStyle(Paint.Style.FILL);
        // Body and mouth subpaths share one path, so under EVEN_ODD any mouth region lying inside
        // the body is drawn as a hole rather than filled.
        path.setFillType(Path.FillType.EVEN_ODD);

        drawMouth(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and drawStyled then runs on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Appends to the current path without resetting it, so the caller decides whether the body
     * path is drawn along with these shapes (drawOverlay) or cleared beforehand (drawContent).
     */
    public final void drawMouth(Canvas canvas) {
        DrawHelper.moveToMulSub(hw, 0.175f, cy, path, cx - hw * 0.325f);
        SharedHelpers.lineToMulSub(hw, 0.175f, cy, path, hw * 0.325f + cx);
        SharedHelpers.lineToMulSub(hw, 0.505f, cy, path, hw * 0.325f + cx);
        path.quadTo(hw * 0.25f + cx, cy - hw * 0.765f, hw * 0.05f + cx, cy - hw * 0.785f);
        SharedHelpers.lineToMulSub(hw, 0.785f, cy, path, cx - 0.05f * hw);
        path.quadTo(cx - 0.25f * hw, cy - 0.765f * hw, cx - 0.325f * hw, cy - hw * 0.505f);
        path.close();

        DrawHelper.moveToMulAdd(hw, 0.715f, cy, path, cx - hw * 0.125f);
        SharedHelpers.lineToMulAdd(hw, 0.715f, cy, path, hw * 0.125f + cx);
        path.quadTo(hw * 0.175f + cx, hw * 0.695f + cy, hw * 0.15f + cx, hw * 0.65f + cy);
        SharedHelpers.lineToMulAdd(hw, 0.425f, cy, path, hw * 0.08f + cx);
        path.quadTo(hw * 0.06f + cx, 0.405f * hw + cy, hw * 0.08f + cx, hw * 0.375f + cy);

        float arcY = PathHelper.computeArcY(strokeRect, 12f, 100f, cy);
        spareN = arcY;
        float radius = hw * 0.155f;
        spareP = radius;
        // Sweeps −280° from 50° around (cx, arcY) with radius 0.155 × hw, leaving an 80° gap; the
        // quadTo that follows continues from the arc's end point.
        path.arcTo(cx - radius, arcY - radius,
                cx + radius, arcY + radius, 50f, -280f, false);
        path.quadTo(cx - 0.06f * hw, 0.395f * hw + cy, cx - 0.08f * hw, hw * 0.425f + cy);
        SharedHelpers.lineToMulAdd(hw, 0.65f, cy, path, cx - 0.15f * hw);
        path.quadTo(cx - 0.175f * hw, 0.695f * hw + cy, cx - 0.125f * hw, hw * 0.715f + cy);
        path.close();
        // Draws every subpath still in the path with the caller's current paint, style and shader.
        canvas.drawPath(path, paint);
    }
}
