/*
 * Draws a fixed vector icon onto an Android Canvas in layered passes: an outline pass, a shaded
 * content pass and an overlay pass, all built from paths, arcs and circles. Every coordinate is an
 * offset from strokeRect's center or edges multiplied by innerWidth, so the drawing scales with
 * innerWidth and moves with strokeRect. The methods share the inherited paint, path and rectY
 * objects. Each step therefore resets the path and sets the style, color, cap, join or shader it
 * needs, and any state a step leaves behind carries into the next. drawBottomWave is the one shape
 * used by two passes, and it is filled with whatever color or shader the caller has already put on
 * the paint.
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

/**
 * Subclass of IconView whose only own state is bitmapY; everything else it draws with comes from
 * the inherited paint, path, rectY, strokeRect, innerWidth and color strings.
 */
public final class RainCloudIcon2 extends IconView {
    /**
     * Vertical anchor for the two small circles in drawOverlay; it is set to strokeRect.centerY()
     * just before use, so it holds nothing meaningful before the first overlay pass.
     */
    private float bitmapY;

    /**
     * Ignores its canvas and only hands the fixed pair 13 and 45 to setAngleState; nothing is
     * drawn here.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first and drawStyled then draws over its result; swapping the two
        // calls would change which drawing ends up on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final float originalPadding = 0.03F;
        // The amount is 3% of the current strokeRect width, negated: for a 200-pixel-wide
        // strokeRect the call receives -6. Every coordinate below reads strokeRect after this
        // call, so all of them follow whatever change it makes.
        final float scaledPadding = -(strokeRect.width() * originalPadding);
        expandStrokeRect(scaledPadding);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // secondaryColor must be bare hex digits without the leading '#'.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Round caps apply only to the open arc below and are switched back to BUTT right after
        // it, so later strokes end flat.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The arc box sits left of center, about 0.43 innerWidth wide and 0.36 tall. With centerX
        // 100 and innerWidth 200, its left edge is 100 - 50.5 = 49.5 and its right edge is 136.
        rectY.set(strokeRect.centerX() - (0.2525F * innerWidth), strokeRect.centerY() - (0.46F * innerWidth),
                strokeRect.centerX() + (0.18F * innerWidth), strokeRect.centerY() - (0.1F * innerWidth));
        // Angles run clockwise from three o'clock, so a 190-degree sweep starting at 355 ends at
        // 185, passing through 90 and tracing the lower half of the oval; useCenter false keeps it
        // an open curve.
        canvas.drawArc(rectY, 355F, 190F, false, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);

        // Switches to filled drawing in tertiaryColor. That color stays on the paint through the
        // stroked paths and the stepped polygon that follow, until secondaryColor is set again for
        // the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Two dots of radius 0.025 innerWidth (5 pixels at innerWidth 200), placed at x positions
        // close to the left and right edges of the arc box.
        canvas.drawCircle(strokeRect.centerX() - (0.255F * innerWidth), strokeRect.centerY() - (0.355F * innerWidth),
                0.025F * innerWidth, paint);

        canvas.drawCircle(strokeRect.centerX() + (0.1775F * innerWidth), strokeRect.centerY() - (0.3625F * innerWidth),
                0.025F * innerWidth, paint);
        // Back to stroking for the three line paths; each one resets the shared path first so that
        // no earlier geometry is drawn again.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        path.moveTo(strokeRect.centerX() + (0.15F * innerWidth), strokeRect.centerY() + (0.435F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.17F * innerWidth), strokeRect.centerY() + (0.3025F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.26F * innerWidth), strokeRect.centerY() + (0.3025F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.32F * innerWidth), strokeRect.centerY() + (0.29F * innerWidth),
                strokeRect.centerX() + (0.315F * innerWidth), strokeRect.centerY() + (0.24F * innerWidth));
        canvas.drawPath(path, paint);
        // Round join is used only for the short two-segment corner path below and is restored to
        // MITER afterwards, so the long path keeps sharp corners.
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        path.moveTo(strokeRect.centerX() + (0.315F * innerWidth), strokeRect.centerY() + (0.25F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.315F * innerWidth), strokeRect.centerY() + (0.22F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.22F * innerWidth), strokeRect.centerY() + (0.22F * innerWidth));
        canvas.drawPath(path, paint);
        paint.setStrokeJoin(Paint.Join.MITER);

        // Long open path of lines and quadratic curves. It starts at x 0.23, just past the 0.22
        // end of the corner path, and it ends at y 0.435, the same height where the first stroked
        // path began.
        path.reset();
        path.moveTo(strokeRect.centerX() + (0.23F * innerWidth), strokeRect.centerY() + (0.22F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.1875F * innerWidth), strokeRect.centerY() + (0.2185F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.2125F * innerWidth), strokeRect.centerY() + (0.13F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.25F * innerWidth), strokeRect.centerY() - (0.01F * innerWidth),
                strokeRect.centerX() + (0.36F * innerWidth), strokeRect.centerY() - (0.0025F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.435F * innerWidth), strokeRect.centerY() + (0.0175F * innerWidth),
                strokeRect.centerX() + (0.4075F * innerWidth), strokeRect.centerY() - (0.05F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.39F * innerWidth), strokeRect.centerY() - (0.095F * innerWidth),
                strokeRect.centerX() + (0.35F * innerWidth), strokeRect.centerY() - (0.09F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.15F * innerWidth), strokeRect.centerY() - (0.08F * innerWidth),
                strokeRect.centerX() + (0.095F * innerWidth), strokeRect.centerY() + (0.05F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.065F * innerWidth), strokeRect.centerY() + (0.1F * innerWidth),
                strokeRect.centerX() + (0.0425F * innerWidth), strokeRect.centerY() + (0.2185F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.11F * innerWidth), strokeRect.centerY() + (0.2185F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.11F * innerWidth), strokeRect.centerY() + (0.3F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.03F * innerWidth), strokeRect.centerY() + (0.3F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.01F * innerWidth), strokeRect.centerY() + (0.435F * innerWidth));
        canvas.drawPath(path, paint);
        // Filled mode for the closed polygon below, still in tertiaryColor.
        paint.setStyle(Paint.Style.FILL);

        // Every segment of this contour is purely horizontal or vertical, which gives a stepped
        // outline left of center between y 0.1975 and 0.315 innerWidth. close() joins the last
        // point back to the first, and both sit at x -0.13.
        path.reset();
        path.moveTo(strokeRect.centerX() - (0.13F * innerWidth), strokeRect.centerY() + (0.315F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2525F * innerWidth), strokeRect.centerY() + (0.315F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2525F * innerWidth), strokeRect.centerY() + (0.31F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.4175F * innerWidth), strokeRect.centerY() + (0.31F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.4175F * innerWidth), strokeRect.centerY() + (0.3075F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2525F * innerWidth), strokeRect.centerY() + (0.3075F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2525F * innerWidth), strokeRect.centerY() + (0.3F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1575F * innerWidth), strokeRect.centerY() + (0.3F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1575F * innerWidth), strokeRect.centerY() + (0.2925F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.13F * innerWidth), strokeRect.centerY() + (0.2925F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.13F * innerWidth), strokeRect.centerY() + (0.2725F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1425F * innerWidth), strokeRect.centerY() + (0.2725F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1425F * innerWidth), strokeRect.centerY() + (0.27F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2225F * innerWidth), strokeRect.centerY() + (0.27F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2225F * innerWidth), strokeRect.centerY() + (0.2675F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.18F * innerWidth), strokeRect.centerY() + (0.2675F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.18F * innerWidth), strokeRect.centerY() + (0.26F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1375F * innerWidth), strokeRect.centerY() + (0.26F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1375F * innerWidth), strokeRect.centerY() + (0.235F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1425F * innerWidth), strokeRect.centerY() + (0.235F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1425F * innerWidth), strokeRect.centerY() + (0.23F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.195F * innerWidth), strokeRect.centerY() + (0.23F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.195F * innerWidth), strokeRect.centerY() + (0.22F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2875F * innerWidth), strokeRect.centerY() + (0.22F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.2875F * innerWidth), strokeRect.centerY() + (0.21F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.195F * innerWidth), strokeRect.centerY() + (0.21F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.195F * innerWidth), strokeRect.centerY() + (0.2025F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1375F * innerWidth), strokeRect.centerY() + (0.2025F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.1375F * innerWidth), strokeRect.centerY() + (0.1975F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.13F * innerWidth), strokeRect.centerY() + (0.1975F * innerWidth));
        path.close();
        canvas.drawPath(path, paint);

        // The outer frame is stroked in secondaryColor, with its points about half an innerWidth
        // from center on every side.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // The contour is left open. It starts at y -0.27 on the left edge and finishes at -0.25
        // after coming down from -0.325, so the final segment overlaps the first one instead of
        // relying on close().
        path.moveTo(strokeRect.centerX() - (0.495F * innerWidth), strokeRect.centerY() - (0.27F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.495F * innerWidth), strokeRect.centerY() + (0.38F * innerWidth));
        path.quadTo(strokeRect.centerX() - (0.51F * innerWidth), strokeRect.centerY() + (0.47F * innerWidth),
                strokeRect.centerX() - (0.41F * innerWidth), strokeRect.centerY() + (0.46F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.41F * innerWidth), strokeRect.centerY() + (0.46F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.5F * innerWidth), strokeRect.centerY() + (0.47F * innerWidth),
                strokeRect.centerX() + (0.4925F * innerWidth), strokeRect.centerY() + (0.38F * innerWidth));
        // The right side rises to -0.325, and the steps at 0.4175 and 0.35 (mirrored on the left)
        // cut the top corners square instead of rounding them.
        path.lineTo(strokeRect.centerX() + (0.4925F * innerWidth), strokeRect.centerY() - (0.325F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.4175F * innerWidth), strokeRect.centerY() - (0.375F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.4175F * innerWidth), strokeRect.centerY() - (0.44F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.35F * innerWidth), strokeRect.centerY() - (0.4625F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.355F * innerWidth), strokeRect.centerY() - (0.4625F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.4225F * innerWidth), strokeRect.centerY() - (0.44F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.4225F * innerWidth), strokeRect.centerY() - (0.375F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.495F * innerWidth), strokeRect.centerY() - (0.325F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.495F * innerWidth), strokeRect.centerY() - (0.25F * innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both shaders are built before any drawing but are put on the paint only later, and both
        // take the same trailing 0.0 and 0.90. The first runs horizontally from left of center to
        // the right edge at y +0.25; the second spans a narrow band from -0.35 to -0.05 at center
        // height.
        setLinearShader(strokeRect.centerX() - (0.25F * innerWidth), strokeRect.centerY() + (0.25F * innerWidth),
                strokeRect.right, strokeRect.centerY() + (0.25F * innerWidth), 0.0F, 0.90F);
        setAltLinearShader(strokeRect.centerX() - (0.35F * innerWidth), strokeRect.centerY(),
                strokeRect.centerX() - (0.05F * innerWidth), strokeRect.centerY(), 0.0F, 0.90F);

        // The background fill uses plain secondaryColor because no shader is set on the paint
        // until after this path is drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Rounded square reaching 0.4975 innerWidth from center on each side, with quadratic
        // corners. It begins and ends at the top-middle point, so the final lineTo closes the
        // outline without close().
        path.reset();
        path.moveTo(strokeRect.centerX(), strokeRect.centerY() - (0.4975F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.35F * innerWidth),
                strokeRect.centerY() - (0.4975F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.44F * innerWidth),
                strokeRect.centerY() - (0.49F * innerWidth),
                strokeRect.centerX() + (0.45F * innerWidth),
                strokeRect.centerY() - (0.4F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.4975F * innerWidth),
                strokeRect.centerY() + (0.35F * innerWidth));
        path.quadTo(strokeRect.centerX() + (0.49F * innerWidth),
                strokeRect.centerY() + (0.4875F * innerWidth),
                strokeRect.centerX() + (0.35F * innerWidth),
                strokeRect.centerY() + (0.4975F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.35F * innerWidth),
                strokeRect.centerY() + (0.4975F * innerWidth));
        path.quadTo(strokeRect.centerX() - (0.49F * innerWidth),
                strokeRect.centerY() + (0.4875F * innerWidth),
                strokeRect.centerX() - (0.4975F * innerWidth),
                strokeRect.centerY() + (0.35F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.45F * innerWidth),
                strokeRect.centerY() - (0.4F * innerWidth));
        path.quadTo(strokeRect.centerX() - (0.44F * innerWidth),
                strokeRect.centerY() - (0.49F * innerWidth),
                strokeRect.centerX() - (0.35F * innerWidth),
                strokeRect.centerY() - (0.4975F * innerWidth));
        path.lineTo(strokeRect.centerX(), strokeRect.centerY() - (0.4975F * innerWidth));
        canvas.drawPath(path, paint);
        // From here on, fills use the shader instead of the paint color: the wave, the cap shape
        // and the right ellipse.
        paint.setShader(shader);

        // drawBottomWave keeps the FILL style and now fills with the shader.
        drawBottomWave(canvas);

        path.reset();
        // On an empty path, arcTo starts a new contour at the arc's first point. Starting at 180
        // and sweeping -180 runs counterclockwise through 270, the top of the oval. With
        // strokeRect 0..200 and innerWidth 200, the oval box is 47, 4, 155, 80.6.
        path.arcTo(strokeRect.left + (0.235F * innerWidth), strokeRect.top + (0.02F * innerWidth),
                strokeRect.right - (0.225F * innerWidth),
                strokeRect.bottom - (0.597F * innerWidth), 180.0F, -180.0F, false);
        path.lineTo(strokeRect.right - (0.265F * innerWidth), strokeRect.top + (0.21F * innerWidth));
        // The second arc starts at 10 and sweeps 170 clockwise through 90, the bottom of a smaller
        // oval. arcTo adds a straight line from the current point to the arc's start, and close()
        // joins the arc's end back to the first arc's start.
        path.arcTo(strokeRect.left + (0.277F * innerWidth), strokeRect.top + (0.02F * innerWidth),
                strokeRect.right - (0.265F * innerWidth),
                strokeRect.bottom - (0.64F * innerWidth), 10.0F, 170.0F, false);
        path.close();
        canvas.drawPath(path, paint);

        // The box is 0.12 wide by 0.14 tall, so the full 360-degree sweep gives a slightly tall
        // filled ellipse right of center.
        rectY.set(strokeRect.centerX() + (0.205F * innerWidth),
                strokeRect.centerY() - (0.405F * innerWidth),
                strokeRect.centerX() + (0.325F * innerWidth),
                strokeRect.centerY() - (0.265F * innerWidth));
        canvas.drawArc(rectY, 0.0F, 360.0F, false, paint);
        // The left ellipse, mirrored about the center, is the only shape drawn with altShader.
        paint.setShader(altShader);

        rectY.set(strokeRect.centerX() - (0.32F * innerWidth),
                strokeRect.centerY() - (0.405F * innerWidth),
                strokeRect.centerX() - (0.2F * innerWidth),
                strokeRect.centerY() - (0.265F * innerWidth));
        canvas.drawArc(rectY, 0.0F, 360.0F, false, paint);

        // reset() drops the shader, style, color, cap and join in one step, so nothing from this
        // pass leaks into later drawing. It also clears anti-aliasing, which is why that is turned
        // back on straight away.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The overlay frame is built from strokeRect's edges rather than its center, inset 0.01
        // innerWidth at the sides, with rounded bottom corners and stepped top corners.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        path.moveTo(strokeRect.left + (0.01F * innerWidth), strokeRect.top + (0.155F * innerWidth));
        path.lineTo(strokeRect.left + (0.01F * innerWidth), strokeRect.bottom - (0.08F * innerWidth));
        path.quadTo(strokeRect.left + (0.01F * innerWidth), strokeRect.bottom - (0.01F * innerWidth),
                strokeRect.left + (0.1F * innerWidth), strokeRect.bottom - (0.015F * innerWidth));
        path.lineTo(strokeRect.right - (0.1F * innerWidth), strokeRect.bottom - (0.015F * innerWidth));
        path.quadTo(strokeRect.right - (0.01F * innerWidth), strokeRect.bottom - (0.01F * innerWidth),
                strokeRect.right - (0.01F * innerWidth), strokeRect.bottom - (0.08F * innerWidth));
        path.lineTo(strokeRect.right - (0.01F * innerWidth), strokeRect.top + (0.155F * innerWidth));
        path.lineTo(strokeRect.right - (0.08F * innerWidth), strokeRect.top + (0.11F * innerWidth));
        path.lineTo(strokeRect.right - (0.08F * innerWidth), strokeRect.top + (0.04F * innerWidth));
        path.lineTo(strokeRect.right - (0.15F * innerWidth), strokeRect.top + (0.013F * innerWidth));
        path.lineTo(strokeRect.left + (0.15F * innerWidth), strokeRect.top + (0.013F * innerWidth));
        path.lineTo(strokeRect.left + (0.08F * innerWidth), strokeRect.top + (0.04F * innerWidth));
        path.lineTo(strokeRect.left + (0.08F * innerWidth), strokeRect.top + (0.11F * innerWidth));
        path.close();
        canvas.drawPath(path, paint);

        // drawBottomWave switches the paint to FILL and leaves it there, so the wave, the cap
        // shape and the two circles after it are filled in secondaryColor, not stroked.
        drawBottomWave(canvas);

        path.reset();
        // The arc from 0 sweeping 180 runs clockwise through 90, the lower half of the oval, and
        // ends at its left side; the quadratic then bends the edge down to y 0.23.
        path.arcTo(strokeRect.left + (0.275F * innerWidth), strokeRect.top + (0.04F * innerWidth),
                strokeRect.right - (0.275F * innerWidth),
                strokeRect.bottom - (0.577F * innerWidth), 0.0F, 180.0F, false);
        path.quadTo(strokeRect.left + (0.29F * innerWidth),
                strokeRect.top + (0.185F * innerWidth),
                strokeRect.left + (0.31F * innerWidth),
                strokeRect.top + (0.23F * innerWidth));

        // This inner arc, from 170 sweeping -160, runs counterclockwise through 270 over the top
        // of a narrower oval, from its left side to near its right. The quadratic then brings the
        // edge down to 0.23 before close().
        path.arcTo(strokeRect.left + (0.307F * innerWidth), strokeRect.top + (0.04F * innerWidth),
                strokeRect.right - (0.307F * innerWidth),
                strokeRect.bottom - (0.61F * innerWidth), 170.0F, -160.0F, false);
        path.quadTo(strokeRect.right - (0.3F * innerWidth),
                strokeRect.top + (0.18F * innerWidth),
                strokeRect.right - (0.275F * innerWidth),
                strokeRect.top + (0.23F * innerWidth));

        path.close();
        canvas.drawPath(path, paint);
        // baseX is an inherited field and is overwritten here with the current center; the two
        // circles below take their positions from baseX and bitmapY.
        baseX = strokeRect.centerX();
        bitmapY = strokeRect.centerY();

        path.reset();
        // Two dots of radius 0.022 innerWidth placed 0.404 innerWidth apart. At innerWidth 200
        // they are 80.8 pixels apart with radius 4.4, so they never overlap.
        path.addCircle(baseX - (0.202F * innerWidth),
                bitmapY - (0.41F * innerWidth),
                0.022F * innerWidth,
                Path.Direction.CW);
        path.addCircle(baseX + (0.202F * innerWidth),
                bitmapY - (0.41F * innerWidth),
                0.022F * innerWidth,
                Path.Direction.CW);
        // Path.reset() does not restore the fill type, so EVEN_ODD stays on the shared path for
        // every later shape built in it. For these two separate clockwise circles it paints the
        // same as the default winding rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and fills one closed shape that both drawContent and drawOverlay use, painted with
     * whatever color or shader is already on the paint, and leaves the style at FILL for the
     * caller. Points are measured from strokeRect.left and strokeRect.bottom, so the shape sits in
     * the lower part of the icon.
     */
    public final void drawBottomWave(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The left run zigzags between x 0.08 and 0.53 while climbing from bottom - 0.01 to bottom
        // - 0.3. The quadratics after it form a rounded bump on the right that reaches up to
        // bottom - 0.615.
        path.moveTo(strokeRect.left + (0.475F * innerWidth), strokeRect.bottom - (0.01F * innerWidth));
        path.lineTo(strokeRect.left + (0.502F * innerWidth), strokeRect.bottom - (0.17F * innerWidth));
        path.lineTo(strokeRect.left + (0.37F * innerWidth), strokeRect.bottom - (0.172F * innerWidth));
        path.lineTo(strokeRect.left + (0.08F * innerWidth), strokeRect.bottom - (0.185F * innerWidth));
        path.lineTo(strokeRect.left + (0.37F * innerWidth), strokeRect.bottom - (0.205F * innerWidth));
        path.lineTo(strokeRect.left + (0.37F * innerWidth), strokeRect.bottom - (0.218F * innerWidth));
        path.lineTo(strokeRect.left + (0.27F * innerWidth), strokeRect.bottom - (0.227F * innerWidth));
        path.lineTo(strokeRect.left + (0.368F * innerWidth), strokeRect.bottom - (0.245F * innerWidth));
        path.lineTo(strokeRect.left + (0.363F * innerWidth), strokeRect.bottom - (0.26F * innerWidth));
        path.lineTo(strokeRect.left + (0.21F * innerWidth), strokeRect.bottom - (0.28F * innerWidth));
        path.lineTo(strokeRect.left + (0.37F * innerWidth), strokeRect.bottom - (0.3F * innerWidth));
        path.lineTo(strokeRect.left + (0.53F * innerWidth), strokeRect.bottom - (0.3F * innerWidth));
        // Control points and end points mix right-based and left-based offsets, which agree only
        // when strokeRect is exactly innerWidth wide; in that case right - 0.441 equals left +
        // 0.559.
        path.quadTo(strokeRect.right - (0.441F * innerWidth),
                strokeRect.bottom - (0.615F * innerWidth),
                strokeRect.left + (0.85F * innerWidth),
                strokeRect.bottom - (0.61F * innerWidth));
        path.quadTo(strokeRect.right - (0.1F * innerWidth),
                strokeRect.bottom - (0.61F * innerWidth),
                strokeRect.left + (0.91F * innerWidth),
                strokeRect.bottom - (0.55F * innerWidth));
        path.quadTo(strokeRect.right - (0.064F * innerWidth),
                strokeRect.bottom - (0.46F * innerWidth),
                strokeRect.left + (0.86F * innerWidth),
                strokeRect.bottom - (0.475F * innerWidth));
        path.quadTo(strokeRect.right - (0.27F * innerWidth),
                strokeRect.bottom - (0.485F * innerWidth),
                strokeRect.left + (0.715F * innerWidth),
                strokeRect.bottom - (0.305F * innerWidth));
        path.lineTo(strokeRect.right - (0.22F * innerWidth), strokeRect.bottom - (0.305F * innerWidth));
        path.quadTo(strokeRect.right - (0.16F * innerWidth),
                strokeRect.bottom - (0.31F * innerWidth),
                strokeRect.right - (0.178F * innerWidth),
                strokeRect.bottom - (0.23F * innerWidth));
        path.quadTo(strokeRect.right - (0.19F * innerWidth),
                strokeRect.bottom - (0.155F * innerWidth),
                strokeRect.right - (0.315F * innerWidth),
                strokeRect.bottom - (0.17F * innerWidth));
        // The last line drops to near the bottom edge, and close() returns to the starting point
        // at left + 0.475, sealing the gap at the bottom.
        path.lineTo(strokeRect.right - (0.335F * innerWidth), strokeRect.bottom - (0.01F * innerWidth));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Only forwards context and config to IconView; all geometry is fixed in the drawing methods.
     */
    public RainCloudIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
