/*
 * Paints a layered circular symbol on a Canvas: a central disc, band-shaped segments around it
 * built from two concentric arcs, a lower border arc, and a cluster of small shapes near the
 * bottom edge. drawContent, drawOutline and drawOverlay are three variants of the same figure that
 * share drawUpperArcs and drawLowerWaves. All of them write into the inherited `paint` and `path`
 * objects and into this class's scratch fields. Every size is a fraction of `innerWidth`, measured
 * from `strokeRect`, so the figure scales with the view. Each step depends on the paint style and
 * shader left by the step before it.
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
 * Arc Symbol Icon — central circle with arc segments and shapes along the lower edge.
 */
public final class ArcSymbolIcon extends IconView {
    /**
     * Scratch state that every drawing method overwrites: `_x`/`_y` hold the stroke rect center,
     * `r` and `theta` hold the current radius and angle, and `vx`/`vy` hold the point derived from
     * them; none of it carries meaning between calls.
     */
    private float _x;
    private float _y;
    private float r;
    private double theta;
    private float vx;
    private float vy;

    public ArcSymbolIcon(Context ctx, IconConfig i) {
        super(ctx, i);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(31, 0);
    }

    @Override
    public final void drawContent(Canvas c) {
        // Gradient coordinates are offsets from the rect center in fractions of `innerWidth`, so
        // the gradient moves and scales with the icon.
        setLinearShader(
            strokeRect.centerX() - (innerWidth * 0.15f), strokeRect.centerY(),
            strokeRect.centerX() + (innerWidth * 0.122f), strokeRect.centerY() + (innerWidth * 0.15f),
            0.0f,
            0.7f
        );
        // The shader is attached before the disc is drawn, so only the central disc gets the
        // gradient.
        paint.setShader(shader);

        _x = strokeRect.centerX();
        _y = strokeRect.centerY();
        // With innerWidth 200, the central disc has radius 36, which is smaller than the 46-pixel
        // inner radius of the arc segments drawn next.
        c.drawCircle(_x, _y, innerWidth * 0.18f, paint);

        // reset() also clears the shader and the anti-alias flag, so anti-aliasing is turned back
        // on here; without the reset the segments would inherit the gradient instead of the flat
        // secondary color.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawUpperArcs(c);
        drawLowerWaves(c);
    }

    @Override
    public final void drawOutline(Canvas c) {
        // A filled tertiary-colored inner disc is drawn first, then the paint is switched to the
        // secondary color with a stroke style for the segment outlines.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        _x = strokeRect.centerX();
        _y = strokeRect.centerY();
        paint.setStyle(Paint.Style.FILL);
        c.drawCircle(_x, _y, innerWidth * 0.14f, paint);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Each segment starts on an inner circle and follows it clockwise, here from 190° to 276°;
        // it then draws a line out to the outer circle and comes back along it counter-clockwise,
        // here from 332° to 214°, which gives a skewed band.
        r = innerWidth * 0.22f;
        theta = 190.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        Path path = this.path;
        path.reset();
        path.moveTo(vx, vy);
        float cx1 = _x;
        float radius1 = r;
        float cy1 = _y;
        // With forceMoveTo false, arcTo joins the current point to the arc's start with a straight
        // line, and that line becomes the segment's edge.
        path.arcTo(cx1 - radius1, cy1 - radius1, cx1 + radius1, cy1 + radius1, 190.0f, 86.0f, false);
        r = innerWidth * 0.48f;
        theta = 332.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx2 = _x;
        float radius2 = r;
        float cy2 = _y;
        path.arcTo(cx2 - radius2, cy2 - radius2, cx2 + radius2, cy2 + radius2, 332.0f, -118.0f, false);

        DrawHelper.closeDrawReset(path, c, path, paint);

        r = innerWidth * 0.23f;
        theta = 322.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        // Each new segment starts with moveTo, so it becomes a separate contour of the shared
        // path.
        path.moveTo(vx, vy);
        float cx3 = _x;
        float radius3 = r;
        float cy3 = _y;
        path.arcTo(cx3 - radius3, cy3 - radius3, cx3 + radius3, cy3 + radius3, 322.0f, 101.0f, false);

        r = innerWidth * 0.47f;
        // In arcTo, 382° points the same way as 22°. The sweep of -39° ends at 343°.
        theta = 382.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx4 = _x;
        float radius4 = r;
        float cy4 = _y;
        path.arcTo(cx4 - radius4, cy4 - radius4, cx4 + radius4, cy4 + radius4, 382.0f, -39.0f, false);

        DrawHelper.closeDrawReset(path, c, path, paint);

        r = innerWidth * 0.23f;
        theta = 134.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.moveTo(vx, vy);
        float cx5 = _x;
        float radius5 = r;
        float cy5 = _y;
        // The moveTo point sits at 134°, but the arc starts at 130°. arcTo bridges the 4° gap with
        // a short straight line.
        path.arcTo(cx5 - radius5, cy5 - radius5, cx5 + radius5, cy5 + radius5, 130.0f, 10.0f, false);

        r = innerWidth * 0.47f;
        theta = 201.8d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx6 = _x;
        float radius6 = r;
        float cy6 = _y;
        // Here too, the line ends at 201.8° and the arc starts at 204°, so arcTo inserts a
        // connecting line before it sweeps back to 161°.
        path.arcTo(cx6 - radius6, cy6 - radius6, cx6 + radius6, cy6 + radius6, 204.0f, -43.0f, false);
        path.close();

        c.drawPath(path, paint);
        // drawLowerWaves sets its own paint style, so the stroke style set above does not carry
        // over into the bottom shapes.
        drawLowerWaves(c);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // drawUpperArcs leaves the paint in FILL style, so the center circle drawn next is a
        // filled disc in the current color.
        drawUpperArcs(c);

        _x = strokeRect.centerX();
        _y = strokeRect.centerY();
        c.drawCircle(_x, _y, innerWidth * 0.18f, paint);

        drawLowerWaves(c);
    }

    /** Draws the filled arc segments around the center. */
    public final void drawUpperArcs(Canvas canvas) {
        // Sets the style but leaves color and shader alone, so callers choose the color
        // beforehand.
        paint.setStyle(Paint.Style.FILL);

        _x = strokeRect.centerX();
        _y = strokeRect.centerY();
        path.reset();

        // With innerWidth 200, the inner radius is 46 and the outer radius is 98. The first band
        // runs from 170° to 276° on the inner circle and from 332° back to 214° on the outer
        // circle.
        r = innerWidth * 0.23f;
        theta = 170.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.moveTo(vx, vy);
        float cx1 = _x;
        float radius1 = r;
        float cy1 = _y;
        path.arcTo(cx1 - radius1, cy1 - radius1, cx1 + radius1, cy1 + radius1, 170.0f, 106.0f, false);

        r = innerWidth * 0.49f;
        theta = 332.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx2 = _x;
        float radius2 = r;
        float cy2 = _y;
        path.arcTo(cx2 - radius2, cy2 - radius2, cx2 + radius2, cy2 + radius2, 332.0f, -118.0f, false);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        r = innerWidth * 0.23f;
        theta = 291.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.moveTo(vx, vy);
        float cx3 = _x;
        float radius3 = r;
        float cy3 = _y;
        path.arcTo(cx3 - radius3, cy3 - radius3, cx3 + radius3, cy3 + radius3, 291.0f, 106.0f, false);

        r = innerWidth * 0.49f;
        theta = 377.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx4 = _x;
        float radius4 = r;
        float cy4 = _y;
        path.arcTo(cx4 - radius4, cy4 - radius4, cx4 + radius4, cy4 + radius4, 377.0f, -43.0f, false);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        r = innerWidth * 0.23f;
        theta = 291.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.moveTo(vx, vy);
        float cx5 = _x;
        float radius5 = r;
        float cy5 = _y;
        path.arcTo(cx5 - radius5, cy5 - radius5, cx5 + radius5, cy5 + radius5, 291.0f, 106.0f, false);

        r = innerWidth * 0.49f;
        theta = 377.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx6 = _x;
        float radius6 = r;
        float cy6 = _y;
        path.arcTo(cx6 - radius6, cy6 - radius6, cx6 + radius6, cy6 + radius6, 377.0f, -43.0f, false);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        r = innerWidth * 0.23f;
        theta = 134.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.moveTo(vx, vy);
        float cx7 = _x;
        float radius7 = r;
        float cy7 = _y;
        // The last band is narrower: it covers 134° to 158° on the inner circle, and its line
        // reaches the outer circle at 211° before the arc starts at 205°.
        path.arcTo(cx7 - radius7, cy7 - radius7, cx7 + radius7, cy7 + radius7, 134.0f, 24.0f, false);

        r = innerWidth * 0.49f;
        theta = 211.0d;
        vx = (float) SharedHelpers.circleX(theta, r, _x);
        vy = (float) SharedHelpers.circleY(theta, r, _y);
        path.lineTo(vx, vy);
        float cx8 = _x;
        float radius8 = r;
        float cy8 = _y;
        path.arcTo(cx8 - radius8, cy8 - radius8, cx8 + radius8, cy8 + radius8, 205.0f, -43.0f, false);
        // The final contour is closed explicitly and drawn once below, rather than through
        // closeDrawReset like the earlier bands.
        path.close();

        canvas.drawPath(path, paint);
    }

    /** Draws the lower border arc and the shapes near the bottom edge. */
    public final void drawLowerWaves(Canvas canvas) {
        // All contours built below share one path and are painted by the single drawPath at the
        // end, so the style in force at that call is the one that counts.
        paint.setStyle(Paint.Style.STROKE);

        // Outer border
        path.reset();
        // forceMoveTo true starts a new contour. The arc is inset by 1% of innerWidth on every
        // side and sweeps clockwise from 10° to 170°, and close() joins its ends with a chord
        // across the lower half.
        path.arcTo(
            strokeRect.left + (innerWidth * 0.01f),
            strokeRect.top + (innerWidth * 0.01f),
            strokeRect.right - (innerWidth * 0.01f),
            strokeRect.bottom - (innerWidth * 0.01f),
            10.0f, 160.0f, true
        );
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // Under even-odd fill, any area covered by an even number of contours stays unpainted, so
        // nested contours below show as holes or rings.
        path.setFillType(Path.FillType.EVEN_ODD);

        // First series
        DrawHelper.moveToAbove(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.345f));
        SharedHelpers.lineToMulSub(innerWidth, 0.18f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.345f));
        SharedHelpers.lineToMulSub(innerWidth, 0.18f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.4f));
        path.quadTo(
            strokeRect.left + (innerWidth * 0.454f),
            strokeRect.bottom - (innerWidth * 0.19f),
            strokeRect.left + (innerWidth * 0.455f),
            strokeRect.bottom - (innerWidth * 0.25f)
        );
        path.quadTo(
            strokeRect.left + (innerWidth * 0.454f),
            strokeRect.bottom - (innerWidth * 0.32f),
            strokeRect.left + (innerWidth * 0.4f),
            strokeRect.bottom - (innerWidth * 0.32f)
        );
        path.close();

        // Second series
        DrawHelper.moveToAbove(innerWidth, 0.3f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.363f));
        SharedHelpers.lineToMulSub(innerWidth, 0.2f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.363f));
        SharedHelpers.lineToMulSub(innerWidth, 0.2f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.4f));
        path.quadTo(
            strokeRect.left + (innerWidth * 0.435f),
            strokeRect.bottom - (innerWidth * 0.205f),
            strokeRect.left + (innerWidth * 0.435f),
            strokeRect.bottom - (innerWidth * 0.25f)
        );
        path.quadTo(
            strokeRect.left + (innerWidth * 0.435f),
            strokeRect.bottom - (innerWidth * 0.3f),
            strokeRect.left + (innerWidth * 0.4f),
            strokeRect.bottom - (innerWidth * 0.3f)
        );
        path.close();
        path.close();

        // Third series
        path.arcTo(
            strokeRect.left + (innerWidth * 0.465f),
            strokeRect.top + (innerWidth * 0.72f),
            strokeRect.right - (innerWidth * 0.445f),
            strokeRect.bottom - (innerWidth * 0.18f),
            26.0f, 339.0f, true
        );
        // After the nearly complete 339° oval, a line runs to a point 0.225 above the bottom, and
        // then a second, smaller oval arc sweeps back counter-clockwise from 170° to 20°.
        SharedHelpers.lineToMulSub(innerWidth, 0.225f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.485f));
        path.arcTo(
            strokeRect.left + (innerWidth * 0.484f),
            strokeRect.top + (innerWidth * 0.75f),
            strokeRect.right - (innerWidth * 0.46f),
            strokeRect.bottom - (innerWidth * 0.2f),
            170.0f, -150.0f, false
        );
        path.close();

        // Fourth series
        path.arcTo(
            strokeRect.left + (innerWidth * 0.484f),
            strokeRect.top + (innerWidth * 0.737f),
            strokeRect.right - (innerWidth * 0.46f),
            strokeRect.bottom - (innerWidth * 0.2f),
            206.0f, 130.0f, true
        );
        path.close();

        // Fifth series
        DrawHelper.moveToAbove(innerWidth, 0.18f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.597f));
        SharedHelpers.lineToMulSub(innerWidth, 0.18f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.617f));
        SharedHelpers.lineToMulSub(innerWidth, 0.277f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.656f));
        SharedHelpers.lineToMulSub(innerWidth, 0.277f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.636f));
        SharedHelpers.lineToMulSub(innerWidth, 0.21f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.607f));
        SharedHelpers.lineToMulSub(innerWidth, 0.277f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.577f));
        PathHelper.lineToAbove(innerWidth, 0.277f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.557f));

        // A single draw paints every contour above in one pass with FILL style and even-odd fill.
        canvas.drawPath(path, paint);
    }
}
