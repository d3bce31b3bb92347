/*
 * Draws an icon made of a horizontal band with a row of shapes in it, in three variants: outline,
 * overlay and content. All drawing methods share the inherited paint, path, tmpRect and
 * strokeRect, so each one resets or extends path in a set order. drawSegments lays down the band,
 * buildMainPath appends the shapes to whatever path holds, and drawCircles resets path and fills
 * smaller ellipses placed inside parts of those shapes. Every coordinate is an offset from
 * strokeRect's centre scaled through mul, so the drawing grows with innerWidth.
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

public final class ShapeIconView extends IconView {
    @Override
    public final void drawOutline(Canvas canvas) {
        // Colour fields hold hex digits without the leading '#', which is prefixed here;
        // Color.parseColor throws IllegalArgumentException if the result is not a valid colour.
        // The band is filled in tertiary first so the secondary shapes land on top of it.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStyle(Paint.Style.FILL);

        drawSegments(canvas);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);

        // Discards the band rectangle that drawSegments left in path; without this reset the band
        // would be filled in the secondary colour along with the shapes.
        path.reset();

        buildMainPath();
        canvas.drawPath(path, paint);

        // Switching back to tertiary lets drawCircles fill the inner ellipses in the band colour.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        drawCircles(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A width of 0 is Android's hairline stroke, one pixel wide at any scale, used here for
        // the band's edge.
        paint.setStrokeWidth(0f);

        drawSegments(canvas);

        // Path is not reset after drawSegments, so the band rectangle and every shape end up in
        // one path.
        buildMainPath();

        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, a point inside the band and inside one shape is crossed twice and stays
        // unpainted, so the shapes appear as holes in the filled band.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        // drawCircles resets path first, so its ellipses are filled solid in the same paint on top
        // of those holes.
        drawCircles(canvas);
    }

    public final void drawCircles(Canvas canvas) {
        path.reset();
        // tmpRect has the same bounds as the inner arc of buildMainPath's third shape, so this
        // piece lines up with it. Starting at 350 degrees with a sweep of -160 runs
        // counterclockwise to 190 degrees, across the top of the ellipse, and the lineTo closes
        // the segment back at the start.
        path.moveTo(strokeRect.centerX() - mul(0.165f), strokeRect.centerY() + mul(0.0025f));
        tmpRect.set(
                strokeRect.centerX() - mul(0.2585f),
                strokeRect.centerY() - mul(0.04f),
                strokeRect.centerX() - mul(0.165f),
                strokeRect.centerY() + mul(0.0575f));

        path.arcTo(tmpRect, 350f, -160f);
        path.lineTo(strokeRect.centerX() - mul(0.165f), strokeRect.centerY() + mul(0.0025f));
        canvas.drawPath(path, paint);
        path.reset();
        tmpRect.set(
                strokeRect.centerX() + mul(0.0375f),
                strokeRect.centerY() - mul(0.0425f),
                strokeRect.centerX() + mul(0.1325f),
                strokeRect.centerY() + mul(0.06f)
        );
        // A 360-degree addArc gives a closed ellipse 0.095 by 0.1025 innerWidth.
        path.addArc(tmpRect, 0f, 360f);
        canvas.drawPath(path, paint);
        path.reset();
        tmpRect.set(
                strokeRect.centerX() + mul(0.3275f),
                strokeRect.centerY() - mul(0.0425f),
                strokeRect.centerX() + mul(0.4300f),
                strokeRect.centerY() + mul(0.06f)
        );
        // These bounds share their centre (0.37875, 0.00875) with the ellipse in buildMainPath's
        // seventh shape, so this one sits inside it. The 270- and 90-degree arcTo calls trace the
        // full outline from the right edge.
        path.moveTo(strokeRect.centerX() + mul(0.43f), strokeRect.centerY() + mul(0.01125f));
        path.arcTo(tmpRect, 0f, 270f);
        path.arcTo(tmpRect, 270f, 90f);
        canvas.drawPath(path, paint);
    }

    /**
     * Adds a rectangle spanning strokeRect's full width and 0.3 innerWidth tall, centred
     * vertically. For example, an innerWidth of 200 gives y from centerY-30 to centerY+30. It
     * paints with whatever colour and style paint already has and leaves the rectangle in path,
     * where callers may append to it.
     */
    public final void drawSegments(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left, strokeRect.centerY() - mul(0.15f));
        path.lineTo(strokeRect.right, strokeRect.centerY() - mul(0.15f));
        path.lineTo(strokeRect.right, strokeRect.centerY() + mul(0.15f));
        path.lineTo(strokeRect.left, strokeRect.centerY() + mul(0.15f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically, with endpoints 0.05 innerWidth above and below the centre.
        setLinearShader(
                strokeRect.centerX(),
                strokeRect.centerY() - mul(0.05f),
                strokeRect.centerX(),
                strokeRect.centerY() + mul(0.05f),
                0f,
                1f
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0F);

        drawSegments(canvas);

        buildMainPath();

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
        // The shader is assigned after the band and shapes are painted, so drawCircles is certain
        // to draw with it.
        paint.setShader(shader);

        drawCircles(canvas);

        // reset returns paint to its defaults, dropping the shader, style and colour set above, so
        // anti-aliasing is switched back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Runs the base onDraw first and then drawStyled from IconView, in that order.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Appends eight subpaths to path without resetting it. Whether the band stays in the same path
     * therefore depends on the caller: drawOutline resets first, while drawOverlay and drawContent
     * do not. Every x offset lies within ±0.4975 innerWidth and every y offset within ±0.12, so
     * all shapes fit inside the ±0.15 band.
     */
    public final void buildMainPath() {
        path.moveTo(strokeRect.centerX() - mul(0.4975f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() - mul(0.474f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() - mul(0.474f), strokeRect.centerY() - mul(0.1025f));
        path.lineTo(strokeRect.centerX() - mul(0.4525f), strokeRect.centerY() - mul(0.1025f));
        path.lineTo(strokeRect.centerX() - mul(0.4525f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() - mul(0.4075f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() - mul(0.4075f), strokeRect.centerY() - mul(0.0375f));
        path.lineTo(strokeRect.centerX() - mul(0.4525f), strokeRect.centerY() - mul(0.0375f));
        path.lineTo(strokeRect.centerX() - mul(0.4525f), strokeRect.centerY() + mul(0.04f));
        // The control point lies below both end points, so this edge bows downward between the two
        // vertical runs.
        path.quadTo(strokeRect.centerX() - mul(0.4425f), strokeRect.centerY() + mul(0.07f),
                strokeRect.centerX() - mul(0.4025f), strokeRect.centerY() + mul(0.05f));
        path.lineTo(strokeRect.centerX() - mul(0.4025f), strokeRect.centerY() + mul(0.0725f));
        path.quadTo(strokeRect.centerX() - mul(0.465f), strokeRect.centerY() + mul(0.095f),
                strokeRect.centerX() - mul(0.474f), strokeRect.centerY() + mul(0.05f));
        path.lineTo(strokeRect.centerX() - mul(0.474f), strokeRect.centerY() - mul(0.0375f));
        path.lineTo(strokeRect.centerX() - mul(0.4975f), strokeRect.centerY() - mul(0.0375f));
        path.close();

        path.moveTo(strokeRect.centerX() - mul(0.3775f), strokeRect.centerY() + mul(0.0775f));
        path.lineTo(strokeRect.centerX() - mul(0.3525f), strokeRect.centerY() + mul(0.0775f));
        path.lineTo(strokeRect.centerX() - mul(0.3525f), strokeRect.centerY() - mul(0.0125f));
        path.quadTo(strokeRect.centerX() - mul(0.3275f), strokeRect.centerY() - mul(0.06f),
                strokeRect.centerX() - mul(0.295f), strokeRect.centerY() - mul(0.0285f));
        path.lineTo(strokeRect.centerX() - mul(0.28f), strokeRect.centerY() - mul(0.045f));
        path.quadTo(strokeRect.centerX() - mul(0.325f), strokeRect.centerY() - mul(0.075f),
                strokeRect.centerX() - mul(0.3475f), strokeRect.centerY() - mul(0.045f));
        path.lineTo(strokeRect.centerX() - mul(0.3525f), strokeRect.centerY() - mul(0.045f));
        path.lineTo(strokeRect.centerX() - mul(0.3525f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() - mul(0.3775f), strokeRect.centerY() - mul(0.06f));
        path.close();

        path.moveTo(strokeRect.centerX() - mul(0.144f), strokeRect.centerY() + mul(0.0185f));
        tmpRect.set(
                strokeRect.centerX() - mul(0.2785f),
                strokeRect.centerY() - mul(0.064f),
                strokeRect.centerX() - mul(0.144f),
                strokeRect.centerY() + mul(0.08f));
        // Android measures angles clockwise from the positive x axis with y pointing down. A start
        // of 10 with a sweep of -340 runs counterclockwise and stops at 30 degrees, leaving a
        // 20-degree opening on the right.
        path.arcTo(tmpRect, 10f, -340f);
        path.lineTo(strokeRect.centerX() - mul(0.1785f), strokeRect.centerY() + mul(0.0425f));
        tmpRect.set(
                strokeRect.centerX() - mul(0.2585f),
                strokeRect.centerY() - mul(0.04f),
                strokeRect.centerX() - mul(0.165f),
                strokeRect.centerY() + mul(0.0575f));
        // Uses the same bounds as drawCircles' first segment, running clockwise from 47 to 167
        // degrees through 90, the bottom of the ellipse.
        path.arcTo(tmpRect, 47f, 120f);
        path.lineTo(strokeRect.centerX() - mul(0.144f), strokeRect.centerY() + mul(0.0185f));

        path.moveTo(strokeRect.centerX() - mul(0.1225f), strokeRect.centerY() + mul(0.0775f));
        path.lineTo(strokeRect.centerX() - mul(0.1f), strokeRect.centerY() + mul(0.0775f));
        path.lineTo(strokeRect.centerX() - mul(0.1f), strokeRect.centerY() - mul(0.0125f));
        tmpRect.set(
                strokeRect.centerX() - mul(0.1f),
                strokeRect.centerY() - mul(0.04f),
                strokeRect.centerX() - mul(0.03f),
                strokeRect.centerY() + mul(0.03f));
        // Going clockwise from 180 to 360 passes 270, the top, so this makes an arch over the two
        // vertical strokes.
        path.arcTo(tmpRect, 180f, 180f);
        path.lineTo(strokeRect.centerX() - mul(0.03f), strokeRect.centerY() + mul(0.0775f));
        path.lineTo(strokeRect.centerX() - mul(0.005f), strokeRect.centerY() + mul(0.0775f));
        path.lineTo(strokeRect.centerX() - mul(0.005f), strokeRect.centerY() + mul(0.03f));
        tmpRect.set(
                strokeRect.centerX() - mul(0.12f),
                strokeRect.centerY() - mul(0.065f),
                strokeRect.centerX() - mul(0.005f),
                strokeRect.centerY() + mul(0.055f));
        // A sweep of -125 from 0 ends at 235 degrees, on the upper left of this ellipse.
        path.arcTo(tmpRect, 0, -125);
        path.lineTo(strokeRect.centerX() - mul(0.1f), strokeRect.centerY() - mul(0.045f));
        path.lineTo(strokeRect.centerX() - mul(0.1f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() - mul(0.1225f), strokeRect.centerY() - mul(0.06f));
        path.close();

        path.moveTo(strokeRect.centerX() + mul(0.155f), strokeRect.centerY() + mul(0.08f));
        path.lineTo(strokeRect.centerX() + mul(0.155f), strokeRect.centerY() - mul(0.105f));
        path.lineTo(strokeRect.centerX() + mul(0.1345f), strokeRect.centerY() - mul(0.105f));
        path.lineTo(strokeRect.centerX() + mul(0.1345f), strokeRect.centerY() - mul(0.04f));
        tmpRect.set(
                strokeRect.centerX() + mul(0.0125f),
                strokeRect.centerY() - mul(0.0625f),
                strokeRect.centerX() + mul(0.15f),
                strokeRect.centerY() + mul(0.08f));
        // Running 279 degrees counterclockwise from 320 ends at 41, leaving an 81-degree opening
        // on the right where the vertical bar sits.
        path.arcTo(tmpRect, 320f, -279f);
        path.lineTo(strokeRect.centerX() + mul(0.1345f), strokeRect.centerY() + mul(0.08f));
        path.close();

        // A closed polygon of eight points with straight edges only.
        path.moveTo(strokeRect.centerX() + mul(0.17f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() + mul(0.1975f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() + mul(0.24f), strokeRect.centerY() + mul(0.045f));
        path.lineTo(strokeRect.centerX() + mul(0.28f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() + mul(0.3075f), strokeRect.centerY() - mul(0.06f));
        path.lineTo(strokeRect.centerX() + mul(0.23f), strokeRect.centerY() + mul(0.12f));
        path.lineTo(strokeRect.centerX() + mul(0.205f), strokeRect.centerY() + mul(0.12f));
        path.lineTo(strokeRect.centerX() + mul(0.225f), strokeRect.centerY() + mul(0.0725f));
        path.close();

        path.moveTo(strokeRect.centerX() + mul(0.45f), strokeRect.centerY() + mul(0.0185f));
        tmpRect.set(
                strokeRect.centerX() + mul(0.3075f),
                strokeRect.centerY() - mul(0.0625f),
                strokeRect.centerX() + mul(0.45f),
                strokeRect.centerY() + mul(0.08f));
        // Two arcs of 270 and 90 degrees together trace the whole ellipse, starting and ending at
        // its right edge.
        path.arcTo(tmpRect, 0f, 270f);
        path.arcTo(tmpRect, 270f, 90f);

        // A narrow bar 0.0225 innerWidth wide, running from -0.105 to 0.08.
        path.moveTo(strokeRect.centerX() + mul(0.495f), strokeRect.centerY() + mul(0.08f));
        path.lineTo(strokeRect.centerX() + mul(0.4725f), strokeRect.centerY() + mul(0.08f));
        path.lineTo(strokeRect.centerX() + mul(0.4725f), strokeRect.centerY() - mul(0.105f));
        path.lineTo(strokeRect.centerX() + mul(0.495f), strokeRect.centerY() - mul(0.105f));
        path.close();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only forwards fixed arguments to setAngleState from IconView.
        setAngleState(37, 0);
    }

    public ShapeIconView(Context ctx, IconConfig iconConfig) {
        super(ctx, iconConfig);
    }

    /**
     * Turns a fraction of innerWidth into pixels; for example, an innerWidth of 200 and 0.165 give
     * 33.
     */
    private float mul(float fraction) {
        return innerWidth * fraction;
    }
}
