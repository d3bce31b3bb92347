/*
 * Draws a body outline with two oval eyes in one of three looks that share the inherited paint,
 * path, strokeRect and innerWidth: flat body with gradient eyes, a stroked outline with filled
 * lids, and a filled body with the eyes cut out. Every point is strokeRect.left/top, or right for
 * some outline parts, plus a fraction of innerWidth. drawBody resets path before building its
 * contour, but drawEyes only appends. Each caller therefore resets path when the eyes must stand
 * alone, and skips the reset when they should be holes in the body. Colour and style are set
 * before each draw because all three looks share one paint object.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class WaveIcon11 extends IconView {
    public WaveIcon11(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 18 and 45 to setAngleState; the canvas argument is unused.
        setAngleState(18, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Vertical gradient from 0.10 × innerWidth above centre to 0.15 × innerWidth below it;
        // paint.setShader(shader) is called only after the body has been drawn in flat
        // secondaryColor.
        setLinearShader(
                strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.10f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.15f
                , 0, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawBody resets path itself, so nothing an earlier pass left in path leaks into the
        // body.
        drawBody(canvas);
        paint.setShader(shader);
        // path.reset keeps the fill type, so EVEN_ODD stays set on path after this drawing.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // The reset drops the body contour, so the gradient fills only the two eye ovals.
        path.reset();
        drawEyes(canvas);
        // Clears the shader and style, so later drawing starts from default paint with
        // anti-aliasing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Eyes are drawn in the tertiary colour with whatever style the previous pass left; path
        // is cleared first because drawEyes appends to path without resetting it.
        path.reset();
        drawEyes(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Body outline, stroked in secondaryColor. Left-side points are offsets from
        // strokeRect.left and right-side points are offsets from strokeRect.right, so each side
        // follows its own rect edge rather than innerWidth alone.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(
                strokeRect.left + innerWidth * 0.08f,
                strokeRect.top + innerWidth * 0.35f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.005f,
                strokeRect.top + innerWidth * 0.7f
        );
        // Bottom-left foot: down to (0.285, 0.855) × innerWidth, a short step inward, a small curl
        // at (0.147, 0.74), then along the lower edge to its middle at (0.5, 0.78).
        path.quadTo(
                strokeRect.left + innerWidth * 0.005f,
                strokeRect.top + innerWidth * 0.795f,
                strokeRect.left + innerWidth * 0.285f,
                strokeRect.top + innerWidth * 0.855f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.29f,
                strokeRect.top + innerWidth * 0.84f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.205f,
                strokeRect.top + innerWidth * 0.815f,
                strokeRect.left + innerWidth * 0.147f,
                strokeRect.top + innerWidth * 0.74f
        );
        path.quadTo(strokeRect.left + innerWidth * 0.100f,
                strokeRect.top + innerWidth * 0.630f,
                strokeRect.left + innerWidth * 0.210f,
                strokeRect.top + innerWidth * 0.705f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.33f,
                strokeRect.top + innerWidth * 0.765f,
                strokeRect.left + innerWidth * 0.5f,
                strokeRect.top + innerWidth * 0.78f
        );
        // The right half mirrors the curl and foot from strokeRect.right. The top edge then runs
        // over (right − 0.48, 0.185) back to the left at (0.095, 0.3), and close() joins it to the
        // start at (0.08, 0.35).
        path.quadTo(
                strokeRect.right - innerWidth * 0.33f,
                strokeRect.top + innerWidth * 0.78f,
                strokeRect.right - innerWidth * 0.18f,
                strokeRect.top + innerWidth * 0.7f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.05f,
                strokeRect.top + innerWidth * 0.665f,
                strokeRect.right - innerWidth * 0.18f,
                strokeRect.top + innerWidth * 0.77f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.20f,
                strokeRect.top + innerWidth * 0.78f,
                strokeRect.right - innerWidth * 0.28f,
                strokeRect.top + innerWidth * 0.83f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.265f,
                strokeRect.top + innerWidth * 0.85f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.79f,
                strokeRect.right - innerWidth * 0.005f,
                strokeRect.top + innerWidth * 0.70f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.50f,
                strokeRect.right - innerWidth * 0.09f,
                strokeRect.top + innerWidth * 0.3f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.25f,
                strokeRect.top + innerWidth * 0.21f,
                strokeRect.right - innerWidth * 0.48f,
                strokeRect.top + innerWidth * 0.185f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.25f,
                strokeRect.top + innerWidth * 0.21f,
                strokeRect.left + innerWidth * 0.095f,
                strokeRect.top + innerWidth * 0.3f
        );
        path.close();
        canvas.drawPath(path, paint);
        // The lids are filled, and path is reset before each lid so that each drawPath draws only
        // its own lid.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        {
            //left side lid
            path.moveTo(
                    strokeRect.left + innerWidth * 0.073f,
                    strokeRect.top + innerWidth * 0.285f
            );
            // From the start at (0.073, 0.285) × innerWidth the lid rises to (0.335, 0.155), hooks
            // round at (0.33, 0.11) and returns to (0.08, 0.26); filling closes the open contour
            // back to the start.
            path.lineTo(
                    strokeRect.left + innerWidth * 0.18f,
                    strokeRect.top + innerWidth * 0.25f
            );
            path.quadTo(
                    strokeRect.left + innerWidth * 0.25f,
                    strokeRect.top + innerWidth * 0.16f,
                    strokeRect.left + innerWidth * 0.335f,
                    strokeRect.top + innerWidth * 0.155f
            );
            path.quadTo(
                    strokeRect.left + innerWidth * 0.37f,
                    strokeRect.top + innerWidth * 0.12f,
                    strokeRect.left + innerWidth * 0.33f,
                    strokeRect.top + innerWidth * 0.11f
            );
            path.quadTo(
                    strokeRect.left + innerWidth * 0.14f,
                    strokeRect.top + innerWidth * 0.15f,
                    strokeRect.left + innerWidth * 0.08f,
                    strokeRect.top + innerWidth * 0.26f
            );
            canvas.drawPath(path, paint);
        }
        // Mirror of the left lid, with every x offset measured from strokeRect.right.
        path.reset();
        {
            //right side lid
            path.moveTo(
                    strokeRect.right - innerWidth * 0.07f,
                    strokeRect.top + innerWidth * 0.285f
            );
            path.lineTo(
                    strokeRect.right - innerWidth * 0.18f,
                    strokeRect.top + innerWidth * 0.25f
            );
            path.quadTo(
                    strokeRect.right - innerWidth * 0.25f,
                    strokeRect.top + innerWidth * 0.16f,
                    strokeRect.right - innerWidth * 0.335f,
                    strokeRect.top + innerWidth * 0.155f
            );
            path.quadTo(
                    strokeRect.right - innerWidth * 0.37f,
                    strokeRect.top + innerWidth * 0.12f,
                    strokeRect.right - innerWidth * 0.33f,
                    strokeRect.top + innerWidth * 0.11f
            );
            path.quadTo(
                    strokeRect.right - innerWidth * 0.14f,
                    strokeRect.top + innerWidth * 0.15f,
                    strokeRect.right - innerWidth * 0.08f,
                    strokeRect.top + innerWidth * 0.26f
            );
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The body is stroked first; drawBody resets path, closes the contour and draws it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        // path still holds the body, so drawEyes appends the ovals to it. With EVEN_ODD the body
        // is filled and the eyes, which lie inside the body contour, come out as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawEyes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Resets path, builds one closed body contour and draws it with the caller's paint, so it can
     * follow any other drawing. Example: left 0, top 0 and innerWidth 100 start it at (14, 24),
     * reach the far right at (99, 70) and put the feet near (71, 86) and (31, 86.5).
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        path.moveTo(
                strokeRect.left + innerWidth * 0.14f,
                strokeRect.top + innerWidth * 0.24f
        );
        // These three curves make a curl at the top left, rising to (0.35, 0.145) and folding back
        // to (0.20, 0.26). The next curve arches across to (0.80, 0.26), and the three after it
        // make the matching curl at the top right.
        path.quadTo(
                strokeRect.left + innerWidth * 0.22f,
                strokeRect.top + innerWidth * 0.18f,
                strokeRect.left + innerWidth * 0.350f,
                strokeRect.top + innerWidth * 0.145f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.390f,
                strokeRect.top + innerWidth * 0.155f,
                strokeRect.left + innerWidth * 0.36f,
                strokeRect.top + innerWidth * 0.180f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.250f,
                strokeRect.top + innerWidth * 0.200f,
                strokeRect.left + innerWidth * 0.200f,
                strokeRect.top + innerWidth * 0.260f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.500f,
                strokeRect.top + innerWidth * 0.120f,
                strokeRect.left + innerWidth * 0.800f,
                strokeRect.top + innerWidth * 0.260f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.730f,
                strokeRect.top + innerWidth * 0.190f,
                strokeRect.left + innerWidth * 0.640f,
                strokeRect.top + innerWidth * 0.170f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.620f,
                strokeRect.top + innerWidth * 0.150f,
                strokeRect.left + innerWidth * 0.650f,
                strokeRect.top + innerWidth * 0.140f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.820f,
                strokeRect.top + innerWidth * 0.180f,
                strokeRect.left + innerWidth * 0.860f,
                strokeRect.top + innerWidth * 0.240f
        );
        // The right side drops to (0.99, 0.70) and curves under to the right foot at (0.71, 0.86).
        path.quadTo(
                strokeRect.left + innerWidth * 0.990f,
                strokeRect.top + innerWidth * 0.450f,
                strokeRect.left + innerWidth * 0.990f,
                strokeRect.top + innerWidth * 0.700f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.990f,
                strokeRect.top + innerWidth * 0.750f,
                strokeRect.left + innerWidth * 0.900f,
                strokeRect.top + innerWidth * 0.800f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.850f,
                strokeRect.top + innerWidth * 0.830f,
                strokeRect.left + innerWidth * 0.710f,
                strokeRect.top + innerWidth * 0.860f
        );
        // A short step inward begins the inner lower edge. It goes up to (0.85, 0.70) and back
        // across, under control point (0.50, 0.88), to (0.18, 0.70); the left foot and left side
        // then close the loop.
        path.lineTo(
                strokeRect.left + innerWidth * 0.675f,
                strokeRect.top + innerWidth * 0.810f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.820f,
                strokeRect.top + innerWidth * 0.750f,
                strokeRect.left + innerWidth * 0.850f,
                strokeRect.top + innerWidth * 0.700f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.500f,
                strokeRect.top + innerWidth * 0.880f,
                strokeRect.left + innerWidth * 0.180f,
                strokeRect.top + innerWidth * 0.700f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.180f,
                strokeRect.top + innerWidth * 0.750f,
                strokeRect.left + innerWidth * 0.340f,
                strokeRect.top + innerWidth * 0.810f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.310f,
                strokeRect.top + innerWidth * 0.865f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.090f,
                strokeRect.top + innerWidth * 0.810f,
                strokeRect.left + innerWidth * 0.010f,
                strokeRect.top + innerWidth * 0.730f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.100f,
                strokeRect.top + innerWidth * 0.260f,
                strokeRect.left + innerWidth * 0.140f,
                strokeRect.top + innerWidth * 0.240f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Appends two ovals, each 0.14 × innerWidth wide and 0.18 tall, centred at (0.35, 0.55) and
     * (0.65, 0.55) × innerWidth from strokeRect's top-left, then draws path. It does not reset
     * path. Example: left 0, top 0 and innerWidth 100 give the ovals (28, 46)–(42, 64) and (58,
     * 46)–(72, 64).
     */
    public final void drawEyes(Canvas canvas) {
        path.moveTo(
                strokeRect.left + innerWidth * 0.420f,
                strokeRect.top + innerWidth * 0.540f
        );
        // With forceMoveTo false, arcTo adds a short line from the moveTo point (0.42, 0.54) to
        // the arc start at 0°, which is (0.42, 0.55). The 359° sweep leaves a 1° gap that close()
        // seals with a straight segment.
        path.arcTo(
                strokeRect.left + innerWidth * 0.280f,
                strokeRect.top + innerWidth * 0.46f,
                strokeRect.left + innerWidth * 0.420f,
                strokeRect.top + innerWidth * 0.640f,
                0, 359, false);
        path.close();
        path.moveTo(
                strokeRect.left + innerWidth * 0.720f,
                strokeRect.top + innerWidth * 0.540f
        );
        // forceMoveTo true starts this oval as a new contour at its 0° point, so the preceding
        // moveTo adds no connecting line.
        path.arcTo(
                strokeRect.left + innerWidth * 0.580f,
                strokeRect.top + innerWidth * 0.46f,
                strokeRect.left + innerWidth * 0.720f,
                strokeRect.top + innerWidth * 0.640f,
                0, 359, true
        );
        path.close();
        canvas.drawPath(path, paint);
    }
}
