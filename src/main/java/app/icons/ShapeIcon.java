/*
 * Draws a vector icon onto a Canvas from three filled path pieces: a top lobe, a bottom outline
 * with an inner cut, and an arc-based body punched with small contours. Every point is
 * strokeRect's left or top plus a fraction of innerWidth, so the figure scales with innerWidth and
 * uses the same scale on both axes. The three piece methods share the inherited path and paint.
 * Each one resets path, rebuilds its piece and draws it before returning. drawContent, drawOutline
 * and drawOverlay set or leave the paint state and always call the pieces in top, bottom, detailed
 * order.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;

/**
 * Subclass that supplies the shape geometry and the paint settings for each drawing mode; onDraw
 * hands off to the inherited drawStyled after the base drawing.
 */
public final class ShapeIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // strokeRect is copied to a local only to shorten the expressions; its left, top, right
        // and centerX anchor every coordinate here.
        RectF rect = strokeRect;
        // The gradient line starts a tenth of innerWidth left of the rect's horizontal center and
        // ends at its right edge, a tenth of innerWidth lower; with innerWidth 100, centerX 60,
        // right 110 and centerY 50 it runs from (50, 50) to (110, 60).
        setLinearShader(rect.centerX() - innerWidth * 0.1f, centerY, rect.right, centerY + 0.1f * innerWidth, 0.45f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // Colors are stored as hex digits without the leading '#', so one is prepended; "3A7BD5"
        // becomes "#3A7BD5", and a string parseColor cannot read throws IllegalArgumentException
        // here.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // These two pieces are drawn before paint.setShader below, so they take the secondary
        // color together with whatever shader the paint already holds, not necessarily the
        // gradient.
        drawTopShape(canvas);
        drawBottomShape(canvas);
        // Only the detailed body is guaranteed the gradient held in the inherited shader field.
        paint.setShader(shader);
        drawDetailedShape(canvas);
        // reset clears every paint setting, including shader, color and anti-aliasing, so the
        // gradient does not leak into later draws with the shared paint; anti-aliasing is turned
        // back on because reset cleared it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No shader is set or cleared here, so any shader still on the shared paint overrides the
        // color's RGB while these pieces are filled.
        paint.setStyle(Paint.Style.FILL);
        // Only the top lobe takes the tertiary color; the bottom and detailed pieces share the
        // secondary color set before them.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawTopShape(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBottomShape(canvas);
        drawDetailedShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Style, color and shader are left exactly as the caller configured them, so all three
        // pieces are drawn with one uniform paint.
        drawTopShape(canvas);
        drawBottomShape(canvas);
        drawDetailedShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the styled icon is painted over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 13 and 45 to setAngleState.
        setAngleState(13, 45);
    }

    /**
     * Bottom piece: a closed curved outline plus a smaller inner contour, filled together by a
     * single drawPath.
     */
    public final void drawBottomShape(Canvas canvas) {
        // reset is required because all three pieces share the path field; without it this
        // geometry would be appended to the previous piece's contours and they would be filled
        // again.
        path.reset();
        RectF rect = strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.43f, rect.top, path, rect.left + 0.13f * innerWidth);
        // Worked point: with innerWidth 100 and strokeRect at left 10, top 20, the first control
        // point is (10 + 33, 20 + 59) = (43, 79).
        path.cubicTo(rect.left + 0.33f * innerWidth, rect.top + 0.59f * innerWidth, rect.left + 0.44f * innerWidth, rect.top + 0.68f * innerWidth, rect.left + 0.69f * innerWidth, rect.top + 0.764f * innerWidth);
        path.cubicTo(rect.left + 0.79f * innerWidth, rect.top + 0.8f * innerWidth, rect.left + 0.725f * innerWidth, rect.top + 0.9f * innerWidth, rect.left + 0.58f * innerWidth, rect.top + 0.96f * innerWidth);
        path.cubicTo(rect.left + 0.39f * innerWidth, rect.top + 0.996f * innerWidth, rect.left + 0.25f * innerWidth, rect.top + 0.95f * innerWidth, rect.left + 0.075f * innerWidth, rect.top + 0.75f * innerWidth);
        // The negative factor on the first control point lets the curve bulge slightly left of
        // strokeRect; the segment ends at left + 0.13 and top + 0.43 of innerWidth, the same
        // factors given to the starting moveToMulAdd, so the outline returns to its start.
        path.cubicTo(rect.left - 0.035f * innerWidth, rect.top + 0.6f * innerWidth, rect.left + 0.01f * innerWidth, rect.top + 0.367f * innerWidth, rect.left + 0.13f * innerWidth, rect.top + 0.43f * innerWidth);
        // Fill type is a property of the whole path, not only of the contours added after it, so
        // even-odd filling covers both contours and leaves unpainted any area where the inner
        // contour overlaps the outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulAdd(innerWidth, 0.54f, rect.top, path, rect.left + 0.13f * innerWidth);
        path.quadTo(rect.left + 0.128f * innerWidth, rect.top + 0.67f * innerWidth, rect.left + 0.27f * innerWidth, rect.top + 0.76f * innerWidth);
        path.quadTo(rect.left + 0.31f * innerWidth, rect.top + 0.79f * innerWidth, rect.left + 0.26f * innerWidth, rect.top + 0.79f * innerWidth);
        path.quadTo(rect.left + 0.098f * innerWidth, rect.top + 0.71f * innerWidth, rect.left + 0.09f * innerWidth, rect.top + 0.54f * innerWidth);
        path.quadTo(rect.left + 0.11f * innerWidth, rect.top + 0.5f * innerWidth, rect.left + 0.13f * innerWidth, rect.top + 0.54f * innerWidth);
        // close adds the straight edge back to the inner contour's start before both contours are
        // filled.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Detailed piece: one large arc-based body followed by eleven small closed contours, all
     * filled by one drawPath.
     */
    public final void drawDetailedShape(Canvas canvas) {
        path.reset();
        RectF rect = strokeRect;
        // The oval spans left + 0.36w to left + 0.99w and top + 0.245w to top + 0.87w. The arc
        // starts at 181 degrees and sweeps 250 degrees clockwise, because y points down, ending at
        // 71 degrees. forceMoveTo true begins a new contour at the arc's start point.
        path.arcTo(rect.left + 0.36f * innerWidth, rect.top + 0.245f * innerWidth, rect.left + 0.99f * innerWidth, rect.top + 0.87f * innerWidth, 181, 250, true);
        // The two quadratic segments run from the arc's end back toward its left side, and close
        // joins the last point to the arc's start to seal the body.
        path.quadTo(rect.left + 0.8f * innerWidth, rect.top + 0.75f * innerWidth, rect.left + 0.66f * innerWidth, rect.top + 0.7f * innerWidth);
        path.quadTo(rect.left + 0.505f * innerWidth, rect.top + 0.65f * innerWidth, rect.left + 0.37f * innerWidth, rect.top + 0.56f * innerWidth);
        path.close();
        // Even-odd makes each small contour that lies inside the body an unpainted hole instead of
        // being filled over.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Each small contour follows one pattern: move to a corner, draw a straight edge, a
        // rounded quadratic corner, another straight edge, and a rounded corner back to the start,
        // then close.
        DrawHelper.moveToMulAdd(innerWidth, 0.43f, rect.top, path, rect.left + 0.55f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.467f, rect.top, path, rect.left + 0.595f * innerWidth);
        path.quadTo(rect.left + 0.6f * innerWidth, rect.top + 0.5f * innerWidth, rect.left + 0.57f * innerWidth, rect.top + 0.5f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.46f, rect.top, path, rect.left + 0.52f * innerWidth);
        path.quadTo(rect.left + 0.52f * innerWidth, rect.top + 0.42f * innerWidth, rect.left + 0.55f * innerWidth, rect.top + 0.43f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.37f, rect.top, path, rect.left + 0.67f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.357f, rect.top, path, rect.left + 0.73f * innerWidth);
        path.quadTo(rect.left + 0.76f * innerWidth, rect.top + 0.38f * innerWidth, rect.left + 0.73f * innerWidth, rect.top + 0.4f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.41f, rect.top, path, rect.left + 0.68f * innerWidth);
        path.quadTo(rect.left + 0.645f * innerWidth, rect.top + 0.4f * innerWidth, rect.left + 0.67f * innerWidth, rect.top + 0.37f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.48f, rect.top, path, rect.left + 0.424f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.54f, rect.top, path, rect.left + 0.424f * innerWidth);
        path.quadTo(rect.left + 0.446f * innerWidth, rect.top + 0.57f * innerWidth, rect.left + 0.47f * innerWidth, rect.top + 0.54f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.48f, rect.top, path, rect.left + 0.47f * innerWidth);
        path.quadTo(rect.left + 0.446f * innerWidth, rect.top + 0.455f * innerWidth, rect.left + 0.424f * innerWidth, rect.top + 0.48f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.32f, rect.top, path, rect.left + 0.535f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.305f, rect.top, path, rect.left + 0.59f * innerWidth);
        path.quadTo(rect.left + 0.635f * innerWidth, rect.top + 0.328f * innerWidth, rect.left + 0.59f * innerWidth, rect.top + 0.35f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.36f, rect.top, path, rect.left + 0.54f * innerWidth);
        path.quadTo(rect.left + 0.52f * innerWidth, rect.top + 0.34f * innerWidth, rect.left + 0.535f * innerWidth, rect.top + 0.32f * innerWidth);
        path.close();
        // This contour replaces the first rounded corner with two straight edges, giving a pointed
        // tip at left + 0.856w.
        DrawHelper.moveToMulAdd(innerWidth, 0.27f, rect.top, path, rect.left + 0.78f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.27f, rect.top, path, rect.left + 0.80f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.30f, rect.top, path, rect.left + 0.856f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.31f, rect.top, path, rect.left + 0.80f * innerWidth);
        path.quadTo(rect.left + 0.76f * innerWidth, rect.top + 0.305f * innerWidth, rect.left + 0.78f * innerWidth, rect.top + 0.27f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.398f, rect.top, path, rect.left + 0.875f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.458f, rect.top, path, rect.left + 0.875f * innerWidth);
        path.quadTo(rect.left + 0.855f * innerWidth, rect.top + 0.488f * innerWidth, rect.left + 0.835f * innerWidth, rect.top + 0.46f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.40f, rect.top, path, rect.left + 0.835f * innerWidth);
        path.quadTo(rect.left + 0.855f * innerWidth, rect.top + 0.37f * innerWidth, rect.left + 0.875f * innerWidth, rect.top + 0.398f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.498f, rect.top, path, rect.left + 0.70f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.54f, rect.top, path, rect.left + 0.75f * innerWidth);
        path.quadTo(rect.left + 0.79f * innerWidth, rect.top + 0.54f * innerWidth, rect.left + 0.78f * innerWidth, rect.top + 0.51f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.47f, rect.top, path, rect.left + 0.735f * innerWidth);
        path.quadTo(rect.left + 0.695f * innerWidth, rect.top + 0.455f * innerWidth, rect.left + 0.70f * innerWidth, rect.top + 0.498f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.54f, rect.top, path, rect.left + 0.83f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.532f, rect.top, path, rect.left + 0.899f * innerWidth);
        path.quadTo(rect.left + 0.92f * innerWidth, rect.top + 0.55f * innerWidth, rect.left + 0.90f * innerWidth, rect.top + 0.57f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.58f, rect.top, path, rect.left + 0.84f * innerWidth);
        path.quadTo(rect.left + 0.81f * innerWidth, rect.top + 0.56f * innerWidth, rect.left + 0.83f * innerWidth, rect.top + 0.54f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.68f, rect.top, path, rect.left + 0.83f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.67f, rect.top, path, rect.left + 0.88f * innerWidth);
        path.quadTo(rect.left + 0.92f * innerWidth, rect.top + 0.685f * innerWidth, rect.left + 0.89f * innerWidth, rect.top + 0.71f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.72f, rect.top, path, rect.left + 0.84f * innerWidth);
        path.quadTo(rect.left + 0.81f * innerWidth, rect.top + 0.71f * innerWidth, rect.left + 0.83f * innerWidth, rect.top + 0.68f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.62f, rect.top, path, rect.left + 0.78f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.67f, rect.top, path, rect.left + 0.75f * innerWidth);
        path.quadTo(rect.left + 0.72f * innerWidth, rect.top + 0.69f * innerWidth, rect.left + 0.72f * innerWidth, rect.top + 0.65f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.61f, rect.top, path, rect.left + 0.74f * innerWidth);
        path.quadTo(rect.left + 0.77f * innerWidth, rect.top + 0.59f * innerWidth, rect.left + 0.78f * innerWidth, rect.top + 0.62f * innerWidth);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.58f, rect.top, path, rect.left + 0.64f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.62f, rect.top, path, rect.left + 0.62f * innerWidth);
        path.quadTo(rect.left + 0.59f * innerWidth, rect.top + 0.63f * innerWidth, rect.left + 0.58f * innerWidth, rect.top + 0.60f * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.55f, rect.top, path, rect.left + 0.6f * innerWidth);
        path.quadTo(rect.left + 0.647f * innerWidth, rect.top + 0.529f * innerWidth, rect.left + 0.64f * innerWidth, rect.top + 0.58f * innerWidth);
        path.close();
        // Body and holes are filled in one call; drawing the contours separately would fill the
        // small ones as solid marks instead of holes.
        canvas.drawPath(path, paint);
    }

    /**
     * Top piece: a single lobe bounded by a cubic rim and a quadratic inner edge.
     */
    public final void drawTopShape(Canvas canvas) {
        path.reset();
        RectF rect = strokeRect;
        // No fill type is set here; Path.reset keeps the fill type, so this path uses whatever an
        // earlier piece left, which matters only where this contour crosses itself.
        DrawHelper.moveToMulAdd(innerWidth, 0.40f, rect.top, path, rect.left + 0.16f * innerWidth);
        // The control points sit above rect.top (factors -0.02 and -0.08), so the rim arches above
        // strokeRect's top edge before coming down to left + 0.69w, top + 0.2w.
        path.cubicTo(rect.left + 0.2f * innerWidth, rect.top - 0.02f * innerWidth, rect.left + 0.62f * innerWidth, rect.top - 0.08f * innerWidth, rect.left + 0.69f * innerWidth, rect.top + 0.2f * innerWidth);
        // The quadratic edge curves back to left + 0.31w, top + 0.51w, and close adds the final
        // straight edge to the start.
        path.quadTo(rect.left + 0.37f * innerWidth, rect.top + 0.2f * innerWidth, rect.left + 0.31f * innerWidth, rect.top + 0.51f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Passes context and config straight to IconView; all geometry is computed at draw time from
     * the inherited sizes, so nothing else is set here.
     */
    public ShapeIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
