/*
 * Draws an icon from two filled shapes and a separate stroked line drawing, all in units of
 * innerWidth. drawLeafEdge builds four contours and fills them with even-odd filling, and drawStem
 * builds a curved band bounded by two arcs. Both place every point relative to strokeRect's
 * top-left corner, while drawOutline works from the rect's centre. Every method rebuilds the one
 * shared path field. drawContent and drawOverlay draw the same two shapes and differ only in how
 * they set up the paint.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.LinePathHelper;

public final class LeafIcon6 extends IconView {
    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float x0 = strokeRect.centerX();
        // Both end points share x = centre + 0.3 innerWidth, so the gradient runs straight down
        // over 0.7 innerWidth; innerWidth 200 and centre (100,100) give (160,30) to (160,170).
        setLinearShader(x0 + (this.innerWidth * 0.3f), strokeRect.centerY() - (this.innerWidth * 0.35f), strokeRect.centerX() + (this.innerWidth * 0.3f), strokeRect.centerY() + (this.innerWidth * 0.35f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The first shape is drawn before the shader is attached, so only the band gets the
        // gradient; the reset afterwards clears shader and colour, and anti-aliasing is switched
        // back on.
        drawLeafEdge(canvas);
        paint.setShader(this.shader);
        drawStem(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    public LeafIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The argument is minus 2% of the rect's width, e.g. -4 for a 200-wide rect, and this
        // happens before any coordinate below is read.
        expandStrokeRect(-(strokeRect.width() * 0.02f));
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        // Round caps hold for every stroke until the switch to BUTT further down.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // halfWidth is reused here as the arc radius, e.g. 34 for innerWidth 200.
        this.halfWidth = this.innerWidth * 0.17f;
        Path path = this.path;
        path.reset();
        path.moveTo(strokeRect.centerX() - (this.innerWidth * 0.205f), strokeRect.centerY());
        float x0 = strokeRect.centerX() - (this.innerWidth * 0.205f);
        // The lead-in stops half a radius along, e.g. from cx-41 to cx-24 at innerWidth 200.
        float halfStroke = this.halfWidth / 2.0f;
        path.lineTo(x0 + halfStroke, strokeRect.centerY());
        RectF arcRect = this.rectY;
        // The left edge uses 0.2025 and the right 0.205, so the box is 0.0025 innerWidth narrower
        // than 2*halfWidth, e.g. 67.5 instead of 68 at innerWidth 200.
        arcRect.set((strokeRect.centerX() - (this.innerWidth * 0.2025f)) - this.halfWidth, (strokeRect.centerY() - (this.innerWidth * 0.02f)) - this.halfWidth, (strokeRect.centerX() - (this.innerWidth * 0.205f)) + this.halfWidth, (strokeRect.centerY() - (this.innerWidth * 0.02f)) + this.halfWidth);
        // The three-argument arcTo does not force a move, so a straight line joins the lead-in end
        // to the arc start at 6.5 degrees; the 307-degree clockwise sweep leaves a 53-degree gap.
        path.arcTo(arcRect, 6.5f, 307.0f);
        // The value drawAndReset returns becomes the base x for the next stroke, whose start is
        // that value plus a fraction of innerWidth, built on the same path object.
        float drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToAbove(this.innerWidth, 0.0525f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.13f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.0525f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.41f));
        drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToAbove(this.innerWidth, 0.11f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.26f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.0525f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.26f));
        drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToAbove(this.innerWidth, 0.0525f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.36f));
        // Control point (cx+0.31, cy+0.1) and end (cx+0.18, cy+0.17), in innerWidth units.
        path.quadTo(strokeRect.centerX() + (this.innerWidth * 0.31f), strokeRect.centerY() + (this.innerWidth * 0.1f), strokeRect.centerX() + (this.innerWidth * 0.18f), strokeRect.centerY() + (this.innerWidth * 0.17f));
        drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToBelow(this.innerWidth, 0.07f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.21f));
        path.quadTo(strokeRect.centerX() + (this.innerWidth * 0.32f), strokeRect.centerY() + (this.innerWidth * 0.195f), strokeRect.centerX() + (this.innerWidth * 0.4f), strokeRect.centerY() + (this.innerWidth * 0.2f));
        canvas.drawPath(path, paint);
        // From here on strokes use butt caps and the secondary colour; the returned value minus
        // 0.03 innerWidth gives the start x of the polyline below.
        float startX = IconPathUtil.applyColorAndReset(PathHelper.withStrokeCap(paint, Paint.Cap.BUTT, "#"), this.secondaryColor, paint, path, strokeRect) - (this.innerWidth * 0.03f);
        // The polyline alternates between y factors 0.28 and 0.485 and reaches centre minus 0.495
        // innerWidth on the left; later segments reach centre plus 0.495 on the right.
        DrawHelper.moveToBelow(this.innerWidth, 0.28f, strokeRect.centerY(), path, startX);
        LinePathHelper.lineToBelow(this.innerWidth, 0.28f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.215f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.485f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.05f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.485f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.495f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.28f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.495f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.28f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.03f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.485f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.05f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.285f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.21f));
        drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToBelow(this.innerWidth, 0.485f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.065f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.485f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.495f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.37f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.495f));
        drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToBelow(this.innerWidth, 0.32f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.495f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.495f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.39f));
        drawnX = PathHelper.drawAndReset(canvas, path, paint, strokeRect);
        DrawHelper.moveToAbove(this.innerWidth, 0.32f, strokeRect.centerY(), path, drawnX + (this.innerWidth * 0.34f));
        LinePathHelper.lineToAbove(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.02f));
        // No reset follows, so the paint keeps butt caps and the secondary colour after this
        // method returns.
        canvas.drawPath(path, paint);
    }

    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        // Neither colour nor shader is set here, so both shapes use the paint as it stands.
        drawLeafEdge(canvas);
        drawStem(canvas);
    }

    @Override // app.base.IconView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 16 and 90 to setAngleState; the canvas is not used.
        setAngleState(16, 90);
    }

    /**
     * The path holds four contours, each started with a move: an outer outline, an inner outline,
     * a small triangle and an irregular closed shape. It is filled once at the end.
     */
    public final void drawLeafEdge(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        DrawHelper.moveToBelow(this.innerWidth, 0.007f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.11f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.007f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.45f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.725f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.95f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.616f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.95f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.89f));
        // Quadratic curves like this one round corners: the control point sits near the corner and
        // the end point lies on the next edge, e.g. control (0.94, 0.94) ending at (0.95, 0.9).
        path.quadTo(strokeRect.left + (this.innerWidth * 0.94f), strokeRect.top + (this.innerWidth * 0.94f), strokeRect.left + (this.innerWidth * 0.95f), strokeRect.top + (this.innerWidth * 0.9f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.25f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.95f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.94f), strokeRect.top + (this.innerWidth * 0.21f), strokeRect.left + (this.innerWidth * 0.9f), strokeRect.top + (this.innerWidth * 0.21f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.21f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.52f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.17f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.506f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.17f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.91f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.98f), strokeRect.top + (this.innerWidth * 0.18f), strokeRect.left + (this.innerWidth * 0.99f), strokeRect.top + (this.innerWidth * 0.26f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.91f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.99f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.97f), strokeRect.top + (this.innerWidth * 0.98f), strokeRect.left + (this.innerWidth * 0.91f), strokeRect.top + (this.innerWidth * 0.99f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.99f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.55f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.83f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.48f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.83f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.09f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.01f), strokeRect.top + (this.innerWidth * 0.8f), strokeRect.left + (this.innerWidth * 0.01f), strokeRect.top + (this.innerWidth * 0.74f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.01f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.02f), strokeRect.top + (this.innerWidth * 0.02f), strokeRect.left + (this.innerWidth * 0.11f), strokeRect.top + (this.innerWidth * 0.007f));
        // The inner outline below is cut out of the outer one
        path.setFillType(Path.FillType.EVEN_ODD);
        // This contour has no close call but ends at its own start x 0.1, after the final curve
        // back to (0.1, 0.05).
        DrawHelper.moveToBelow(this.innerWidth, 0.05f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.1f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.05f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.42f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.785f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.675f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.785f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.11f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.05f), strokeRect.top + (this.innerWidth * 0.77f), strokeRect.left + (this.innerWidth * 0.05f), strokeRect.top + (this.innerWidth * 0.72f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.11f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.05f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.06f), strokeRect.top + (this.innerWidth * 0.06f), strokeRect.left + (this.innerWidth * 0.1f), strokeRect.top + (this.innerWidth * 0.05f));
        // Triangle with x 0.53, 0.65, 0.57 and y factors 0.83, 0.83, 0.93, closed by the helper.
        DrawHelper.moveToBelow(this.innerWidth, 0.83f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.53f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.83f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.65f));
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.93f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.57f));
        // This last contour mixes straight segments with a run of quadratic curves and is closed
        // explicitly; like the others, it takes part in the even-odd fill.
        DrawHelper.moveToBelow(this.innerWidth, 0.415f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.59f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.415f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.7f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.395f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.7f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.725f), strokeRect.top + (this.innerWidth * 0.36f), strokeRect.left + (this.innerWidth * 0.75f), strokeRect.top + (this.innerWidth * 0.395f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.415f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.75f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.415f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.9f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.92f), strokeRect.top + (this.innerWidth * 0.435f), strokeRect.left + (this.innerWidth * 0.9f), strokeRect.top + (this.innerWidth * 0.455f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.85f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.8f), strokeRect.top + (this.innerWidth * 0.58f), strokeRect.left + (this.innerWidth * 0.755f), strokeRect.top + (this.innerWidth * 0.62f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.72f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.85f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.85f), strokeRect.top + (this.innerWidth * 0.76f), strokeRect.left + (this.innerWidth * 0.81f), strokeRect.top + (this.innerWidth * 0.74f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.66f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.725f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.7f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.689f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.65f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.67f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.62f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.7f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.63f), strokeRect.top + (this.innerWidth * 0.55f), strokeRect.left + (this.innerWidth * 0.64f), strokeRect.top + (this.innerWidth * 0.54f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.64f), strokeRect.top + (this.innerWidth * 0.51f), strokeRect.left + (this.innerWidth * 0.68f), strokeRect.top + (this.innerWidth * 0.52f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.73f), strokeRect.top + (this.innerWidth * 0.6f), strokeRect.left + (this.innerWidth * 0.73f), strokeRect.top + (this.innerWidth * 0.59f));
        path.quadTo(strokeRect.left + (this.innerWidth * 0.79f), strokeRect.top + (this.innerWidth * 0.52f), strokeRect.left + (this.innerWidth * 0.805f), strokeRect.top + (this.innerWidth * 0.46f));
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.46f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.605f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Outer arc on a 0.3 by 0.31 innerWidth oval, inner arc on a 0.185 by 0.19 oval swept back the
     * other way, joined by straight segments and closed.
     */
    public final void drawStem(Canvas canvas) {
        Path path = this.path;
        // reset removes segments but not the fill type, so if drawLeafEdge ran first, this shared
        // path is still EVEN_ODD.
        path.reset();
        RectF strokeRect = this.strokeRect;
        DrawHelper.moveToBelow(this.innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.31f));
        LinePathHelper.lineToBelow(this.innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.45f));
        // With forceMoveTo false, a line joins the current point to the arc start at 0 degrees,
        // the oval's right-middle (0.455, 0.435 innerWidth), and the arc sweeps 315 degrees
        // clockwise.
        path.arcTo(strokeRect.left + (this.innerWidth * 0.155f), strokeRect.top + (this.innerWidth * 0.28f), strokeRect.left + (this.innerWidth * 0.455f), strokeRect.top + (this.innerWidth * 0.59f), 0.0f, 315.0f, false);
        LinePathHelper.lineToBelow(this.innerWidth, 0.37f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.37f));
        // The negative sweep runs counter-clockwise from 315 to 20 degrees, tracing the inner edge
        // in reverse so the two arcs bound the band.
        path.arcTo(strokeRect.left + (this.innerWidth * 0.215f), strokeRect.top + (this.innerWidth * 0.34f), strokeRect.left + (this.innerWidth * 0.4f), strokeRect.top + (this.innerWidth * 0.53f), 315.0f, -295.0f, false);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.47f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.31f));
        canvas.drawPath(path, this.paint);
    }
}
