/*
 * Draws a curved-band icon on a Canvas from quadratic segments whose points are offsets from
 * strokeRect's edges or center, scaled by innerWidth. drawOutline strokes two separate curves, one
 * in tertiaryColor and one in secondaryColor. drawOverlay and drawContent both reuse
 * drawOuterCurve, a closed band, and drawInnerCurve, an open line beneath it. Both builders reset
 * and reuse the inherited path and draw with the caller's paint. drawContent gives the inner curve
 * a horizontal gradient, then resets paint so none of its settings leak out.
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

public final class CurveGlyph extends IconView {
    public CurveGlyph(Context c, IconConfig cfg) { super(c, cfg); }

    @Override
    public final void drawOutline(Canvas cv) {
        // The bottom-right sweep uses tertiaryColor; the larger loop after it uses secondaryColor.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        Path p=path;
        p.reset();
        // The path starts flat along the bottom edge. With innerWidth 100 and right 100 it runs
        // from x 95 to x 67.5, then two quads climb to (right − 65.5, bottom − 28).
        p.moveTo(
                strokeRect.right - innerWidth * 0.05f,
                strokeRect.bottom
        );
        p.lineTo(
                strokeRect.right - innerWidth * 0.325f,
                strokeRect.bottom
        );

        p.quadTo(
                strokeRect.right - innerWidth * 0.44f,
                strokeRect.bottom - innerWidth * 0.01f,
                strokeRect.right - innerWidth * 0.49f,
                strokeRect.bottom - innerWidth * 0.15f
        );

        p.quadTo(
                strokeRect.right - innerWidth * 0.525f,
                strokeRect.bottom - innerWidth * 0.25f,
                strokeRect.right - innerWidth * 0.655f,
                strokeRect.bottom - innerWidth * 0.28f
        );

        // The first path and secondaryColor go through these helpers before the second stroke is
        // built on the same p.
        DrawHelper.setColorAndResetPath(
                SharedHelpers.drawAndStartColor(cv,p,paint,"#"),
                secondaryColor, paint, p
        );

        DrawHelper.moveToAbove(
                innerWidth, 0.295f, strokeRect.bottom, p,
                strokeRect.left + innerWidth * 0.3f
        );

        // Four quads sweep up the left side, across the top and back down to (left + 0.65, bottom
        // − 0.35 of innerWidth). The top control point lies 0.01 of innerWidth above
        // strokeRect.top, while the end points stay at top + 0.02.
        p.quadTo(
                strokeRect.left + innerWidth * 0.04f,
                strokeRect.bottom - innerWidth * 0.33f,
                strokeRect.left + innerWidth * 0.06f,
                strokeRect.bottom - innerWidth * 0.52f
        );

        p.quadTo(
                strokeRect.left + innerWidth * 0.095f,
                strokeRect.top + innerWidth * 0.08f,
                strokeRect.left + innerWidth * 0.3f,
                strokeRect.top + innerWidth * 0.02f
        );

        p.quadTo(
                strokeRect.left + innerWidth * 0.5f,
                strokeRect.top - innerWidth * 0.01f,
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.top + innerWidth * 0.02f
        );

        p.quadTo(
                strokeRect.left + innerWidth * 0.96f,
                strokeRect.top + innerWidth * 0.07f,
                strokeRect.left + innerWidth * 0.65f,
                strokeRect.bottom - innerWidth * 0.35f
        );

        // This loop is never closed.
        cv.drawPath(p, paint);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        // Passes the fixed pair 40 and 135 to the inherited setAngleState; nothing is drawn here.
        setAngleState(40,135);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        // Both shapes use the paint as it stands; only drawContent changes color and shader
        // between them.
        drawOuterCurve(cv);
        drawInnerCurve(cv);
    }

    /**
     * Traces a closed band that swings around the left, top and right of center. It then returns
     * inward along a smaller loop ending at (cx + 0.065, cy + 0.11 of innerWidth), and close()
     * joins that point to the start.
     */
    public final void drawOuterCurve(Canvas cv) {
        Path p=path;
        p.reset();
        DrawHelper.moveToBelow(
                innerWidth, 0.28f, strokeRect.centerY(), p,
                strokeRect.centerX() - innerWidth * 0.03f
        );
        // With innerWidth 100, the farthest left point of the outline is the control point at cx −
        // 46.
        p.quadTo(
                strokeRect.centerX() - innerWidth * 0.0425f,
                strokeRect.centerY() + innerWidth * 0.2425f,
                strokeRect.centerX() - innerWidth * 0.07f,
                strokeRect.centerY() + innerWidth * 0.2375f
        );
        p.quadTo(
                strokeRect.centerX() - innerWidth * 0.46f,
                strokeRect.centerY() + innerWidth * 0.255f,
                strokeRect.centerX() - innerWidth * 0.37f,
                strokeRect.centerY() - innerWidth * 0.15f
        );

        p.quadTo(
                strokeRect.centerX() - innerWidth * 0.31f,
                strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.06f,
                strokeRect.centerY() - innerWidth * 0.4875f
        );

        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.485f,
                strokeRect.centerY() - innerWidth * 0.48f,
                strokeRect.centerX() + innerWidth * 0.3575f,
                strokeRect.centerY() - innerWidth * 0.04f
        );
        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.3f,
                strokeRect.centerY() + innerWidth * 0.13f,
                strokeRect.centerX() + innerWidth * 0.1925f,
                strokeRect.centerY() + innerWidth * 0.185f
        );
        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.1525f,
                strokeRect.centerY() + innerWidth * 0.1f,
                strokeRect.centerX() + innerWidth * 0.0975f,
                strokeRect.centerY() + innerWidth * 0.05f
        );
        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.1625f,
                strokeRect.centerY() + innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.185f,
                strokeRect.centerY() - innerWidth * 0.1f
        );
        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.235f,
                strokeRect.centerY() - innerWidth * 0.28f,
                strokeRect.centerX() + innerWidth * 0.13f,
                strokeRect.centerY() - innerWidth * 0.32f
        );
        p.quadTo(
                strokeRect.centerX() - innerWidth * 0.1f,
                strokeRect.centerY() - innerWidth * 0.375f,
                strokeRect.centerX() - innerWidth * 0.1675f,
                strokeRect.centerY() - innerWidth * 0.21f
        );

        p.quadTo(
                strokeRect.centerX() - innerWidth * 0.25f,
                strokeRect.centerY() + innerWidth * 0.03f,
                strokeRect.centerX() - innerWidth * 0.13f,
                strokeRect.centerY() + innerWidth * 0.075f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.0775f, strokeRect.centerY(), p,
                strokeRect.centerX() - innerWidth * 0.03f
        );

        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.03f,
                strokeRect.centerY() + innerWidth * 0.08f,
                strokeRect.centerX() + innerWidth * 0.065f,
                strokeRect.centerY() + innerWidth * 0.11f
        );

        // close() joins the last point to the start so a stroked outline has no gap.
        p.close();
        cv.drawPath(p, paint);
    }

    /**
     * Open path that reuses the x offsets and factors (−0.03, 0.28) and (+0.065, 0.11) found at
     * the outer curve's start and end, so the two shapes line up.
     */
    public final void drawInnerCurve(Canvas cv) {
        Path p=path;
        p.reset();
        DrawHelper.moveToBelow(
                innerWidth, 0.49f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.415f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.49f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.195f
        );

        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.07f,
                strokeRect.centerY() + innerWidth * 0.4825f,
                strokeRect.centerX() + innerWidth * 0.0225f,
                strokeRect.centerY() + innerWidth * 0.37f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.28f, strokeRect.centerY(), p,
                strokeRect.centerX() - innerWidth * 0.03f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.11f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.065f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.28f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.175f
        );

        // A rounded corner leads into the final straight run to cx + 0.45 of innerWidth at factor
        // 0.32.
        p.quadTo(
                strokeRect.centerX() + innerWidth * 0.195f,
                strokeRect.centerY() + innerWidth * 0.32f,
                strokeRect.centerX() + innerWidth * 0.24f,
                strokeRect.centerY() + innerWidth * 0.32f
        );
        PathHelper.lineToBelow(
                innerWidth, 0.32f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.45f
        );
        cv.drawPath(p, paint);
    }

    @Override
    public final void onDraw(Canvas cv) {
        // The base drawing runs first, so drawStyled paints over it.
        super.onDraw(cv);

        drawStyled(cv);
    }

    @Override
    public final void drawContent(Canvas cv) {
        // Both ends share y = cy + 0.35 of innerWidth, so the gradient is horizontal. It runs
        // right to left, from cx + 50 to cx + 2 when innerWidth is 100.
        setLinearShader(
                strokeRect.centerX() + innerWidth * 0.5f,
                strokeRect.centerY() + innerWidth * 0.35f,
                strokeRect.centerX() + innerWidth * 0.02f,
                strokeRect.centerY() + innerWidth * 0.35f,
                0,1
        );
        Paint paint2=paint;
        paint2.setColor(Color.parseColor("#" + secondaryColor));
        // The outer curve is drawn before the shader is put on paint, so it gets plain
        // secondaryColor and only the inner curve gets the gradient.
        drawOuterCurve(cv);

        paint2.setShader(shader);
        drawInnerCurve(cv);

        // reset drops the shader and color and also anti-aliasing, which is turned back on for
        // later drawing.
        paint2.reset();
        paint2.setAntiAlias(true);
    }
}
