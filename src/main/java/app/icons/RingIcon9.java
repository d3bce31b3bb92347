/*
 * Draws a circular badge with a shape that follows part of its rim, on the IconView base.
 * drawArcOutline builds that shape from the spareG, spareH and halfWidth fields, so drawContent
 * and drawOverlay assign all three before calling it. drawContent fills a secondary-colour disc
 * and then draws the shape through a diagonal gradient, while drawOverlay shifts the centre up and
 * to the left. drawOutline works separately from baseX, centerY and halfWidth: it strokes two
 * tertiary lines and then a secondary circle, and resets the paint at the end.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingIcon9 extends IconView {
    
    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF contentRect = strokeRect;
    
        // spareG and spareH are fields read by drawArcOutline, so they must be set before it runs.
        spareG = contentRect.centerX();
        spareH = contentRect.centerY();

        float left = spareG - innerWidth * 0.5f;
        // The gradient runs diagonally from half innerWidth left of and below the centre to half
        // innerWidth right of it and 0.4 above; with innerWidth 100 and centre (50, 50), that is
        // (0, 100) to (100, 10).
        float top = spareH + innerWidth * 0.5f;
        float right = spareG + innerWidth * 0.5f;
        float bottom = spareH - innerWidth * 0.4f;
        setLinearShader(
                left,
                top,
                right,
                bottom,
                0, 1
        );
        final Paint localPaint = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, localPaint);
        // halfWidth sizes both this disc and the oval that drawArcOutline builds.
        halfWidth = innerWidth * 0.5f;
        final Path path = this.path;
        path.reset();
        // The disc is drawn before the shader is installed, so it takes the solid secondary colour
        // and only drawArcOutline gets the gradient.
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, localPaint);
    
        localPaint.setShader(shader);
    
        drawArcOutline(canvas);
        
        // Clears the shader and colour so that later passes reusing this paint start from
        // defaults.
        localPaint.reset();
        localPaint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(final Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        RectF contentRect = strokeRect;
        
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
    
        // Outline coordinates scale by halfWidth rather than innerWidth, so each factor is a
        // fraction of the radius; at innerWidth 100 the first x is baseX − 18.
        baseX = contentRect.centerX();
        centerY = contentRect.centerY();
        halfWidth = innerWidth * 0.5f;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.9f, centerY, path, baseX - halfWidth * 0.36f);
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, centerY, path, baseX - halfWidth * 0.775f);
        path.quadTo(
                baseX - halfWidth * 0.805f,
                centerY - halfWidth * 0.325f,
                baseX - halfWidth * 0.725f,
                centerY - halfWidth * 0.335f
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.375f, centerY, path, baseX - halfWidth * 0.505f);
        path.quadTo(
                baseX - halfWidth * 0.425f,
                centerY - halfWidth * 0.405f,
                baseX - halfWidth * 0.405f,
                centerY - halfWidth * 0.305f
        );
        SharedHelpers.lineToMulAdd(halfWidth, 0.175f, centerY, path, baseX - halfWidth * 0.2f);
        path.quadTo(baseX - halfWidth * 0.105f, centerY + halfWidth * 0.395f, baseX + halfWidth * 0.15f, centerY + halfWidth * 0.395f);
        path.quadTo(
                baseX + halfWidth * 0.375f,
                centerY + halfWidth * 0.365f,
                baseX + halfWidth * 0.405f,
                centerY + halfWidth * 0.15f
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.495f, centerY, path, baseX + halfWidth * 0.14f);
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX + halfWidth * 0.435f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.09f, centerY, path, baseX + halfWidth * 0.735f);
        path.quadTo(
                baseX + halfWidth * 0.805f,
                centerY + halfWidth * 0.225f,
                baseX + halfWidth * 0.95f,
                centerY + halfWidth * 0.2f
        );

        // Draws the first tertiary line; reset then begins the second line on an empty path.
        canvas.drawPath(path, paint);

        path.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.95f, centerY, path, baseX + halfWidth * 0.07f);

        SharedHelpers.lineToMulAdd(halfWidth, 0.575f, centerY, path, baseX - halfWidth * 0.085f);
        path.quadTo(
                baseX + halfWidth * 0.375f,
                centerY + halfWidth * 0.675f,
                baseX + halfWidth * 0.525f,
                centerY + halfWidth * 0.315f
        );
        path.quadTo(
                baseX + halfWidth * 0.65f,
                centerY + halfWidth * 0.435f,
                baseX + halfWidth * 0.875f,
                centerY + halfWidth * 0.405f
        );

        // The second path is passed to SharedHelpers.drawAndStartColor, and the StringBuilder it
        // returns is completed with secondaryColor, so the circle below is in the secondary
        // colour.
        ColorUtil.applyColor(
                SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        // The radius is 0.995 of halfWidth, 49.75 at innerWidth 100, just inside the circle used
        // elsewhere.
        canvas.drawCircle(baseX, centerY, halfWidth * 0.995f, paint);
        // Resets so that the round cap and colour do not carry into later passes.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF contentRect = this.strokeRect;
    
        // Moves the centre 0.05 innerWidth left and 0.06 up (5 and 6 at innerWidth 100), so the
        // overlay shape sits up and to the left of where drawContent puts it.
        spareG = contentRect.centerX() - innerWidth * 0.05f;
        spareH = contentRect.centerY() - innerWidth * 0.06f;
    
        // drawArcOutline reads halfWidth, so it is assigned here as well as in drawContent.
        halfWidth = innerWidth * 0.5f;
        drawArcOutline(canvas);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    
    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(41, 45);
    }
    
    public final void drawArcOutline(final Canvas canvas) {
        
        final Paint paint = this.paint;
        final Path path = this.path;
        final RectF rect = rectY;
        // rectY becomes the bounding square of a circle of radius halfWidth about (spareG,
        // spareH), so both arcs below lie on that circle's rim.
        rect.set(
                spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth
        );
        path.reset();
        // addArc opens a new contour at 6.4 degrees and sweeps clockwise to 21 degrees, just below
        // the rightmost point.
        path.addArc(rect, 6.4f, 14.6f);
        float x = spareG + innerWidth * 0.39f;
        float y = spareH + innerWidth * 0.18f;
        float x2 = spareG + innerWidth * 0.283f;
        float y2 = spareH + innerWidth * 0.122f;
        path.quadTo(x, y, x2, y2);
        path.quadTo(
                spareG + innerWidth * 0.19f,
                spareH + innerWidth * 0.29f,
                spareG - innerWidth * 0.014f,
                spareH + innerWidth * 0.262f
        );
        
        // Joined to the current point by a line, this arc runs from 80 to 105.5 degrees, around
        // the bottom of the circle because screen y grows downward.
        path.arcTo(rect, 80f, 25.5f);
        
        float x3 = spareG - innerWidth * 0.382f;
        SharedHelpers.lineToMulSub(innerWidth, 0.187f, spareH, path, x3);
        float x4 = spareG - innerWidth * 0.208f;
        float y4 = spareH - innerWidth * 0.225f;
        float x5 = spareG - innerWidth * 0.285f;
        float y5 = spareH - innerWidth * 0.245f;
        // Here the point named x5, y5 is the control point and x4, y4 is the end point, the
        // reverse of the order the names suggest.
        path.quadTo(x5, y5, x4, y4);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, spareH, path, spareG - innerWidth * 0.105f);
        
        float x6 = spareG - innerWidth * 0.02f;
        float y6 = spareH + innerWidth * 0.182f;
        float x7 = spareG + innerWidth * 0.108f;
        float y7 = spareH + innerWidth * 0.142f;
        path.quadTo(x6, y6, x7, y7);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.109f, spareH, path, spareG + innerWidth * 0.17f);
        
        float x8 = spareG + innerWidth * 0.225f;
        float y8 = spareH + innerWidth * 0.07f;
        float x9 = spareG + innerWidth * 0.203f;
        float y9 = spareH;
        path.quadTo(x8, y8, x9, y9);
        
        float x10 = spareG + innerWidth * 0.095f;
        SharedHelpers.lineToMulSub(innerWidth, 0.257f, spareH, path, x10);
        
        SharedHelpers.lineToMulSub(innerWidth, 0.297f, spareH, path, spareG + innerWidth * 0.239f);
        
        float x11 = spareG + innerWidth * 0.353f;
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, spareH, path, x11);
        
        float x12 = spareG + innerWidth * 0.395f;
        float y12 = spareH + innerWidth * 0.06f;
        float x13 = spareG + innerWidth * 0.497f;
        float y13 = spareH + innerWidth * 0.055f;
        // Ends 0.497 innerWidth right of spareG, just short of the rim at 0.5; the path stays open
        // and is drawn in the paint's current style.
        path.quadTo(x12, y12, x13, y13);
        
        canvas.drawPath(path, paint);
    }
    
    public RingIcon9(
            final Context context,
            final IconConfig iconConfig
    ) {
        super(context, iconConfig);
    }
}
