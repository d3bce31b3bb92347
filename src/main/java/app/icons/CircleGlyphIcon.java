/*
 * Draws a circular icon glyph on a Canvas. Every point is a fraction of innerWidth, offset from
 * the centre or edges of strokeRect, so the glyph scales with the view. onDraw calls the
 * superclass and then drawStyled. drawOutline, drawOverlay and drawContent are the overridden
 * drawing variants, and the last two both reuse drawOuterRing and drawInnerMarks. All pieces share
 * the inherited paint, path and rectY and the scratch values spareG, spareH and halfWidth. Each
 * step must therefore reset or overwrite them before use.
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

public final class CircleGlyphIcon extends IconView {

    public CircleGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The round cap and the secondary colour set here stay on paint for every stroked piece
        // later in this method.
        ColorUtil.applyHex(DrawHelper.setCapAndStartHex(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);
        // The view centre is cached in the scratch fields, and the first three pieces are offsets
        // from it. With innerWidth 100 and centre (50, 50), the first point's x is 44.5.
        spareG = strokeRect.centerX(); spareH = strokeRect.centerY();
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.385f, spareH, path, spareG - (innerWidth * (0.055f)));
        SharedHelpers.lineToMulSub(innerWidth, 0.47f, spareH, path, spareG - (innerWidth * (0.2f)));
        path.quadTo(spareG - (innerWidth * (0.3f)), spareH - (innerWidth * 0.522f), spareG - (innerWidth * (0.375f)), spareH - (innerWidth * 0.471f));
        path.quadTo(spareG - (innerWidth * (0.44f)), spareH - (innerWidth * 0.43f), spareG - (innerWidth * 0.449f), spareH - (innerWidth * 0.35f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.35f, spareH, path, spareG - (innerWidth * 0.454f));
        path.quadTo(spareG - (innerWidth * 0.445f), spareH + (innerWidth * 0.435f), spareG - (innerWidth * 0.375f), spareH + (innerWidth * 0.474f));
        path.quadTo(spareG - (innerWidth * 0.3f), spareH + (innerWidth * 0.522f), spareG - (innerWidth * 0.2f), spareH + (innerWidth * 0.465f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.377f, spareH, path, spareG - (innerWidth * (0.045f)));
        canvas.drawPath(path, paint);

        // The small wedge is filled, and the style goes back to STROKE right after so the arc and
        // circles below are outlined.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathHelper.moveToBelow(innerWidth, 0.356f, spareH, path, spareG - (innerWidth * (0.055f)));
        SharedHelpers.lineToMulAdd(innerWidth, 0.4f, spareH, path, spareG - (innerWidth * (0.0375f)));
        SharedHelpers.lineToMulAdd(innerWidth, 0.3875f, spareH, path, spareG - (innerWidth * (0.015f)));
        DrawHelper.closeBelow(innerWidth, 0.28f, spareH, path, spareG + (innerWidth * (0.084f)));
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.184f, spareH, path, spareG + (innerWidth * (0.295f)));
        path.quadTo(spareG + (innerWidth * 0.46f), spareH - (innerWidth * 0.11f), spareG + (innerWidth * 0.453f), spareH);
        path.quadTo(spareG + (innerWidth * 0.46f), spareH + (innerWidth * 0.12f), spareG + (innerWidth * 0.26f), spareH + (innerWidth * 0.202f));
        // The right-hand arc is drawn in the secondary colour before paint switches to the
        // tertiary colour. The returned x becomes the base for the large circle.
        float centerX = DrawHelper.setColorAndCenterX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, strokeRect);

        // The large circle sits slightly right of and above centre. With innerWidth 100 and centre
        // (50, 50) it is at (50.6, 48.9) with radius 32.6.
        spareG = centerX + (innerWidth * (0.006f)); spareH = strokeRect.centerY() - (innerWidth * (0.011f)); halfWidth = innerWidth * (0.326f);
        path.reset(); path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The small circle's centre and radius stay in spareG, spareH and halfWidth, and the two
        // strokes after it are placed from them.
        spareG = strokeRect.centerX() - (innerWidth * (0.054f)); spareH = strokeRect.centerY() + (innerWidth * (0.08f)); halfWidth = innerWidth * (0.089f);
        path.reset(); path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        // The x offset equals the small circle's radius, so the stem starts on the circle's
        // rightmost point, (53.5, 58) for innerWidth 100 and centre (50, 50).
        path.moveTo(spareG + (innerWidth * (0.089f)), spareH);
        SharedHelpers.lineToMulSub(innerWidth, 0.277f, spareH, path, spareG + (innerWidth * (0.089f)));
        canvas.drawPath(path, paint);

        path.reset();
        // The hook restarts at the stem's far end, so it must use the same 0.277 factor and x
        // offset as the stem.
        PathHelper.moveToAbove(innerWidth, 0.277f, spareH, path, spareG + (innerWidth * (0.089f)));
        path.quadTo(spareG + (innerWidth * 0.089f), spareH - (innerWidth * 0.155f), spareG + (innerWidth * 0.225f), spareH - (innerWidth * 0.15f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawOuterRing leaves its band arcs undrawn in path with FILL style and even-odd fill.
        // drawInnerMarks appends to that path without resetting it, so its single drawPath paints
        // both.
        drawOuterRing(canvas);
        drawInnerMarks(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient endpoints lie 0.2 of innerWidth above and below the centre, on the same x.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.2f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.2f, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterRing(canvas);
        // Paints the band that drawOuterRing left in path while paint still has the flat secondary
        // colour, because the shader is only applied on the next line.
        canvas.drawPath(path, paint);
        paint.setShader(shader);
        // Clearing here keeps the band from being painted again with the shader; the even-odd fill
        // type survives reset.
        path.reset();
        drawInnerMarks(canvas);
        // paint.reset clears the shader, style and colour for whatever draws next, but it also
        // clears antialiasing, which is restored below.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawOuterRing(Canvas c) {
        // The ring is centred 0.018 of innerWidth left of and 0.009 below the view centre, with
        // radius 0.377. With innerWidth 100 and centre (50, 50), that is (48.2, 50.9) and radius
        // 37.7.
        spareG = strokeRect.centerX() - (innerWidth * (0.018f)); spareH = strokeRect.centerY() + (innerWidth * (0.009f)); halfWidth = innerWidth * (0.377f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathHelper.moveToBelow(innerWidth, 0.068f, strokeRect.top, path, strokeRect.left + (innerWidth * (0.065f)));
        path.quadTo(strokeRect.left + (innerWidth * (0.085f)), strokeRect.top - (innerWidth * (0.018f)), strokeRect.left + (innerWidth * (0.18f)), strokeRect.top + (innerWidth * (0.02f)));
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // Adds an arc from 257° clockwise through 86° to 343°, across the top right of the ring;
        // Android measures these angles clockwise from the positive x axis.
        path.arcTo(rectY, 257, 86);
        SharedHelpers.lineToMulSub(innerWidth, 0.059f, strokeRect.centerY(), path, strokeRect.right - (innerWidth * (0.09f)));
        path.quadTo(strokeRect.right - (innerWidth * (0.027f)), strokeRect.centerY(), strokeRect.right - (innerWidth * (0.09f)), strokeRect.centerY() + (innerWidth * (0.059f)));
        SharedHelpers.lineToMulSub(innerWidth, 0.025f, strokeRect.bottom, path, strokeRect.left + (innerWidth * (0.18f)));
        path.quadTo(strokeRect.left + (innerWidth * (0.085f)), strokeRect.bottom + (innerWidth * (0.013f)), strokeRect.left + (innerWidth * (0.065f)), strokeRect.bottom - (innerWidth * (0.068f)));
        // The band below reuses the same centre offsets but a smaller radius of 0.337. It is added
        // to path after the outer contour has been handed to the draw call.
        spareG = DrawHelpers.closeAndDraw(path, c, path, paint, strokeRect) - (innerWidth * (0.018f)); spareH = strokeRect.centerY() + (innerWidth * (0.009f)); halfWidth = innerWidth * (0.337f);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The outer edge of the band runs from 110° round to 370°, that is 10°, leaving the
        // 10°–110° sector open.
        path.addArc(rectY, 110, 260);
        spareG = strokeRect.centerX() - (innerWidth * (0.018f)); spareH = strokeRect.centerY() + (innerWidth * (0.009f)); halfWidth = innerWidth * (0.233f);
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The inner edge at radius 0.233 is traced backwards from 37° through 313°, so the closed
        // contour encloses only the strip between the two radii.
        path.arcTo(rectY, 37, -313);
        path.close();
    }

    public final void drawInnerMarks(Canvas c) {
        // The marks centre on a ring of radius 0.056 of innerWidth, placed 0.033 left of and 0.066
        // below the view centre. They use whatever style and shader the caller left on paint.
        spareG = strokeRect.centerX() - (innerWidth * (0.033f)); spareH = strokeRect.centerY() + (innerWidth * (0.066f)); halfWidth = innerWidth * (0.056f);
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.addArc(rectY, 0, 296);
        SharedHelpers.lineToMulSub(innerWidth, 0.19f, spareH, path, spareG + (innerWidth * 0.024f));
        SharedHelpers.lineToMulSub(innerWidth, 0.19f, spareH, path, spareG + (innerWidth * 0.108f));
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, spareH, path, spareG + (innerWidth * 0.108f));
        DrawHelper.closeAbove(innerWidth, 0.13f, spareH, path, spareG + (innerWidth * 0.056f));
        c.drawPath(path, paint);
    }

    /**
     * Ignores the canvas and only passes the fixed pair 19, 45 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(19, 45);
    }
}
