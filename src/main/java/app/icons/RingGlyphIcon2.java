/*
 * Draws a ring icon holding a glyph made of three shapes: an upper curved band, a small circle,
 * and a short lower shape inside that circle. The content, outline and overlay passes all reuse
 * four path builders that share the inherited path, paint and tmpRect. Each builder sets the
 * shared innerWidth from the rect it is given, but positions everything around the centre of
 * strokeRect. Callers switch style and even-odd fill between builder calls, and several builders
 * add to the path without resetting it, so the call order decides which shapes are filled
 * together.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Ring icon with an inner glyph and dot.
 * The drawing helpers take their size from the given rect but always centre on {@code strokeRect}.
 */
public final class RingGlyphIcon2 extends IconView {

    public RingGlyphIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(14, 45);
    }

    /**
     * Also leaves tmpRect as the ring bounds, with radius 0.4975 innerWidth, which drawUpperCurve
     * later reads for its left-hand arc.
     */
    public final void drawOuterRing(Canvas canvas,RectF outline){
        innerWidth = outline.width();
        RectF bounds = strokeRect;
        path.reset();
        tmpRect.set(bounds.centerX() - innerWidth * 0.4975F, bounds.centerY() - innerWidth * 0.4975F,
                bounds.centerX() + innerWidth * 0.4975F, bounds.centerY() + innerWidth * 0.4975F);
        path.addArc(tmpRect,0,360);
        canvas.drawPath(path, paint);
    }

    /**
     * Adds a circle of radius 0.1 innerWidth, centred 0.205 innerWidth left of centre, without
     * resetting the path, so it is drawn together with any shape already in the path.
     */
    public final void drawInnerDot(Canvas canvas, RectF outline){
        innerWidth = outline.width();
        RectF bounds = strokeRect;

        path.addCircle(bounds.centerX() - innerWidth * 0.205F, bounds.centerY(), innerWidth * 0.1F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a small shape spanning about 0.24 to 0.1375 innerWidth left of centre, which lies
     * inside the dot's circle; it ends with a lineTo back to its start rather than close(), and
     * does not reset the path.
     */
    public final void drawLowerCurve(Canvas canvas, RectF outline){
        innerWidth = outline.width();
        RectF bounds = strokeRect;

        path.moveTo(bounds.centerX() - innerWidth * 0.24F, bounds.centerY());
        SharedHelpers.lineToMulSub(innerWidth, 0.045F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.24F);
        path.quadTo(bounds.centerX() - innerWidth * 0.24F, bounds.centerY() - innerWidth * 0.065F, bounds.centerX() - innerWidth * 0.225F, bounds.centerY() - innerWidth * 0.0525F);
        SharedHelpers.lineToMulSub(innerWidth, 0.0125F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.16F);
        path.quadTo(bounds.centerX() - innerWidth * 0.1375F, bounds.centerY(), bounds.centerX() - innerWidth * 0.16F, bounds.centerY() + innerWidth * 0.0125F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0525F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.225F);
        path.quadTo(bounds.centerX() - innerWidth * 0.24F, bounds.centerY() + innerWidth * 0.065F, bounds.centerX() - innerWidth * 0.24F, bounds.centerY() + innerWidth * 0.045F);
        path.lineTo(bounds.centerX() - innerWidth * 0.24F, bounds.centerY());
        canvas.drawPath(path, paint);
    }

    public final void drawUpperCurve(Canvas canvas, RectF outline){
        innerWidth = outline.width();
        RectF bounds = strokeRect;

        DrawHelper.moveToAbove(innerWidth, 0.195F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.42F);
        SharedHelpers.lineToMulSub(innerWidth, 0.195F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.01F);
        path.quadTo(bounds.centerX() + innerWidth * 0.0675F, bounds.centerY() - innerWidth * 0.1875F, bounds.centerX() + innerWidth * 0.0725F, bounds.centerY() - innerWidth * 0.145F);
        SharedHelpers.lineToMulSub(innerWidth, 0.085F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.0725F);
        SharedHelpers.lineToMulSub(innerWidth, 0.185F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.18F);
        path.quadTo(bounds.centerX() + innerWidth * 0.2F, bounds.centerY() - innerWidth * 0.205F, bounds.centerX() + innerWidth * 0.21F, bounds.centerY() - innerWidth * 0.175F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.175F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.21F);
        path.quadTo(bounds.centerX() + innerWidth * 0.2F, bounds.centerY() + innerWidth * 0.205F, bounds.centerX() + innerWidth * 0.18F, bounds.centerY() + innerWidth * 0.185F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.085F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.0725F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.145F, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.0725F);
        path.quadTo(bounds.centerX() + innerWidth * 0.0675F, bounds.centerY() + innerWidth * 0.185F, bounds.centerX() + innerWidth * 0.01F, bounds.centerY() + innerWidth * 0.195F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.195F, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.42F);
        path.quadTo(bounds.centerX() - innerWidth * 0.45F, bounds.centerY() + innerWidth * 0.195F, bounds.centerX() - innerWidth * 0.4675F, bounds.centerY() + innerWidth * 0.17F);
        // Relies on tmpRect set earlier by the caller. On the ring rect, 160° lands at centre
        // minus 0.4675w in x and plus 0.17w in y, where the previous quad ended. The 40° sweep
        // passes the leftmost point and reaches the mirrored point above.
        path.arcTo(tmpRect,160,40);
        path.quadTo(bounds.centerX() - innerWidth * 0.45F, bounds.centerY() - innerWidth * 0.195F, bounds.centerX() - innerWidth * 0.42F, bounds.centerY() - innerWidth * 0.195F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF outline = strokeRect;

        /* ring */
        setLinearShader(
                outline.centerX() - innerWidth * 0.1F,
                outline.centerY() - innerWidth * 0.15F,
                outline.centerX(),
                outline.centerY() + innerWidth * 0.15F,
                0, 1
        );
        paint.setShader(shader);

        drawOuterRing(canvas,outline);

        // Resetting drops the gradient shader, so the glyph is drawn in flat secondary colour; a
        // stroke width of 0 gives a hairline.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        drawUpperCurve(canvas,outline);

        paint.setStyle(Paint.Style.FILL);
        // Under even-odd filling, the dot added to the unreset upper-curve path cuts a round hole
        // in it. The lower shape added next lies inside that hole and is filled again.
        path.setFillType(Path.FillType.EVEN_ODD);


        drawInnerDot(canvas,outline);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerCurve(canvas,outline);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF outline = strokeRect;
        // Insetting by half the stroke width keeps the stroked ring inside strokeRect; with a
        // 200-wide strokeRect and strokeWidth 10, the arcs sit on a 190-wide rect.
        tmpRect.set(
                outline.left + strokeWidth / 2.0F,
                outline.top + strokeWidth / 2.0F,
                outline.right - strokeWidth / 2.0F,
                outline.bottom - strokeWidth / 2.0F
        );

        /* ring stroke */
        paint.setStrokeWidth(strokeWidth);

        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 235° with a 250° sweep ends at 125°, and the second arc covers 140° to 220°, leaving two
        // 15° gaps that the round caps partly close.
        canvas.drawArc(tmpRect, 235, 250, false, paint);
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        canvas.drawArc(tmpRect, 140, 80, false, paint);

        // Passing tmpRect makes innerWidth the inset width, 190 in the example above, for this
        // curve; drawLowerCurve below restores the full strokeRect width.
        drawUpperCurve(canvas,tmpRect);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStyle(Paint.Style.FILL);
        // Reset so the lower shape is filled alone rather than together with the upper curve.
        path.reset();

        drawLowerCurve(canvas,outline);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF outline = strokeRect;

        /* draw secondary ring */
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);

        drawOuterRing(canvas,outline);

        // Replaces the bounds left by drawOuterRing with the rect that drawUpperCurve's arcTo
        // reads.
        tmpRect.set(outline.centerX() - innerWidth * 0.5F, outline.centerY() - innerWidth * 0.4975F, outline.centerX() + innerWidth * 0.4975F, outline.centerY() + innerWidth * 0.4975F);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawUpperCurve(canvas,outline);

        paint.setStyle(Paint.Style.STROKE);
        // Reset so stroking the dot does not redraw the ring and the upper curve; the lower shape
        // is then filled together with the dot's circle under the even-odd rule.
        path.reset();

        drawInnerDot(canvas,outline);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerCurve(canvas,outline);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
