/*
 * Draws an icon made of circles, straight strokes, a rounded rectangle, a closed body outline
 * built by drawRing and a compound shape built by drawDial, all on the shared path and paint.
 * baseX, centerY and halfWidth act as a movable origin and scale. The drawing methods set these
 * fields before each piece, and drawRing and drawDial read them, so they must be set before those
 * methods are called. drawDial stores intermediate centres and radii in spareI, spareN and spareP.
 * drawContent and drawOverlay both draw the ring at scale innerWidth/2 and then the dial, but
 * differ in paint style, shader and color, while drawOutline moves the origin through a sequence
 * of separate small shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import app.base.IconView;
import app.config.IconConfig;

public final class ScanIcon extends IconView {

    /**
     * Runs the base view's onDraw first, so the base drawing sits underneath what drawStyled adds.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        android.graphics.RectF rectF = this.strokeRect;
        android.graphics.Paint paint = this.paint;
        float centerX = rectF.centerX();
        // The gradient runs along the vertical centre line from 0.1 of innerWidth above centre to
        // 0.25 below it; with innerWidth 100 and centre y 50 that is y 40 to y 75.
        float centerY = rectF.centerY() - (this.innerWidth * 0.1f);
        float centerX2 = rectF.centerX();
        float centerY2 = rectF.centerY() + (this.innerWidth * 0.25f);
        setLinearShader(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);
        // baseX takes the float the color helper returns for strokeRect, and drawRing uses it as
        // the horizontal origin.
        this.baseX = app.ui.pattern.PathHelper.appendColorStart(new java.lang.StringBuilder("#"), this.secondaryColor, paint, rectF);
        this.centerY = rectF.centerY();
        // A halfWidth of half of innerWidth makes drawRing span about ±0.997 of halfWidth, which
        // is nearly the full inner width.
        this.halfWidth = this.innerWidth * 0.5f;
        // The ring is drawn before the shader is assigned; the dial drawn after it gets
        // this.shader.
        drawRing(canvas);
        paint.setShader(this.shader);
        // drawDial begins adding shapes without clearing path, so this reset keeps the ring body
        // from being drawn a second time inside the dial.
        this.path.reset();
        drawDial(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        app.paint.ColorUtil.appendColorPaint(new java.lang.StringBuilder("#"), this.tertiaryColor, paint);
        android.graphics.RectF rectF = this.strokeRect;
        // Two dots of radius 0.04 of innerWidth at x = centerX − 0.327 of innerWidth, one just
        // below centre (+0.002) and one at +0.195; each is drawn on its own after a reset.
        this.baseX = rectF.centerX() - (this.innerWidth * 0.327f);
        this.centerY = (this.innerWidth * 0.002f) + rectF.centerY();
        float f = this.innerWidth * 0.04f;
        this.halfWidth = f;
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.Path.Direction direction = android.graphics.Path.Direction.CW;
        path.addCircle(this.baseX, this.centerY, f, direction);
        canvas.drawPath(path, paint);
        this.centerY = rectF.centerY() + (this.innerWidth * 0.195f);
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, direction);
        canvas.drawPath(path, paint);
        // A circle of radius 0.213 of innerWidth centred right of and below the middle; with
        // innerWidth 100 the radius is 21.3. halfWidth now holds this radius and scales the four
        // strokes that follow.
        this.baseX = rectF.centerX() + (this.innerWidth * 0.17f);
        this.centerY = rectF.centerY() + (this.innerWidth * 0.15f);
        this.halfWidth = this.innerWidth * 0.213f;
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, direction);
        canvas.drawPath(path, paint);
        path.reset();
        // Four horizontal strokes across the circle with vertical factors 0.535, 0.158, 0.21 and
        // 0.6 and half-lengths 0.85, 0.95, 0.95 and 0.8 of the radius. A chord 0.6 of the radius
        // from a circle's centre has half-length exactly 0.8 of the radius, and 0.535 gives about
        // 0.845.
        app.ui.pattern.DrawHelper.moveToMulSub(this.halfWidth, 0.535f, this.centerY, path, this.baseX - (this.halfWidth * 0.85f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.535f, this.centerY, path, this.baseX + (0.85f * this.halfWidth));
        canvas.drawPath(path, paint);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulSub(this.halfWidth, 0.158f, this.centerY, path, this.baseX - (this.halfWidth * 0.95f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.158f, this.centerY, path, this.baseX + (this.halfWidth * 0.95f));
        canvas.drawPath(path, paint);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulAdd(this.halfWidth, 0.21f, this.centerY, path, this.baseX - (this.halfWidth * 0.95f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.21f, this.centerY, path, (this.halfWidth * 0.95f) + this.baseX);
        canvas.drawPath(path, paint);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulAdd(this.halfWidth, 0.6f, this.centerY, path, this.baseX - (this.halfWidth * 0.8f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.6f, this.centerY, path, (this.halfWidth * 0.8f) + this.baseX);
        // The last stroke and a change to secondaryColor both pass through these helpers; baseX
        // becomes the returned value plus 0.4 of innerWidth.
        this.baseX = app.ui.pattern.PathHelper.appendColorStart(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.secondaryColor, paint, rectF) + (this.innerWidth * 0.4f);
        this.centerY = rectF.centerY() - (this.innerWidth * 0.431f);
        // A small dot of radius 0.054 of innerWidth, placed 0.431 of innerWidth above centre.
        this.halfWidth = this.innerWidth * 0.054f;
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, direction);
        canvas.drawPath(path, paint);
        float centerX = rectF.centerX() - (this.innerWidth * 0.343f);
        this.baseX = centerX;
        float centerY = rectF.centerY() - (this.innerWidth * 0.17f);
        this.centerY = centerY;
        float f24 = this.innerWidth * 0.07f;
        this.halfWidth = f24;
        // A square of side 0.14 of innerWidth around the arc's centre; addArc from 0 with sweep
        // −180 runs counterclockwise on screen through the top, so only the upper half-circle is
        // drawn.
        this.rectY.set(centerX - f24, centerY - f24, centerX + f24, centerY + f24);
        path.reset();
        path.addArc(this.rectY, 0.0f, -180.0f);
        canvas.drawPath(path, paint);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulSub(this.innerWidth, 0.053f, this.centerY, path, this.baseX + (this.innerWidth * 0.05f));
        float centerX2 = (this.innerWidth * 0.34f) + rectF.centerX();
        float centerY2 = rectF.centerY();
        // Draws a straight line from beside the arc over to centerX + 0.34 of innerWidth, using
        // vertical factors 0.053 and 0.415.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.415f, centerY2, path, centerX2);
        canvas.drawPath(path, paint);
        this.baseX = rectF.centerX();
        this.centerY = (this.innerWidth * 0.158f) + rectF.centerY();
        this.halfWidth = this.innerWidth * 0.11f;
        path.reset();
        // The rounded body is exactly innerWidth wide and 0.654 of innerWidth tall, with corner
        // radius 0.11 of innerWidth; its top edge at centerY − 0.169 of innerWidth lies almost
        // level with the arc centre at −0.17, so the arc sits on that edge.
        path.addRoundRect(this.baseX - (this.innerWidth * 0.5f), this.centerY - (this.innerWidth * 0.327f), this.baseX + (this.innerWidth * 0.5f), this.centerY + (this.innerWidth * 0.327f), this.halfWidth, this.halfWidth, direction);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The ring is stroked with round caps in secondaryColor, then the paint switches to FILL
        // for the dial.
        android.graphics.Paint paint = this.paint;
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        app.paint.ColorUtil.appendColorPaint(app.ui.pattern.PathHelper.setCapColor(paint, android.graphics.Paint.Cap.ROUND, "#"), this.secondaryColor, paint);
        android.graphics.RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        drawRing(canvas);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // EVEN_ODD makes the space between drawDial's outer and inner arcs fill as a band with an
        // open centre, and the setting survives later path resets.
        this.path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        drawDial(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 2 and 90 to the base class; the canvas argument is not read.
        setAngleState(2, 90);
    }

    public ScanIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Appends to path without resetting it; callers reset first.
     */
    public final void drawDial(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        android.graphics.RectF rectF = this.strokeRect;
        // Two dots of radius 0.115 of halfWidth share the x from pointOnArcX; the first sits at
        // centerY, the second at the y from pointOnArcY.
        this.spareI = app.ui.pattern.PathHelper.pointOnArcX(rectF, 32.5f, 100.0f, this.baseX);
        this.spareN = this.centerY;
        float f = this.halfWidth * 0.115f;
        this.spareP = f;
        android.graphics.Path path = this.path;
        android.graphics.Path.Direction direction = android.graphics.Path.Direction.CW;
        path.addCircle(this.spareI, this.spareN, f, direction);
        this.spareN = app.ui.pattern.PathHelper.pointOnArcY(rectF, 19.25f, 100.0f, this.centerY);
        path.addCircle(this.spareI, this.spareN, this.spareP, direction);
        this.spareI = app.ui.pattern.PathHelper.offsetX(rectF, 17.0f, 100.0f, this.baseX);
        float pointOnArcY = app.ui.pattern.PathHelper.pointOnArcY(rectF, 15.25f, 100.0f, this.centerY);
        this.spareN = pointOnArcY;
        // An annulus with outer radius 0.435 and inner radius 0.35 of halfWidth; with halfWidth 50
        // those are 21.75 and 17.5, giving a 4.25-wide band.
        float f2 = this.halfWidth * 0.435f;
        this.spareP = f2;
        android.graphics.RectF rectF2 = this.rectY;
        rectF2.set(this.spareI - f2, pointOnArcY - f2, this.spareI + f2, pointOnArcY + f2);
        path.addArc(rectF2, 0.0f, 359.99f);
        float f4 = this.halfWidth * 0.35f;
        this.spareP = f4;
        rectF2.set(this.spareI - f4, this.spareN - f4, this.spareI + f4, this.spareN + f4);
        // The sweeps stop just short of a full turn and run in opposite directions. Because arcTo
        // does not force a move, it first draws a line from the outer arc's end to the inner arc's
        // start, so both arcs form one contour.
        path.arcTo(rectF2, 0.0f, -359.99f);
        path.close();
        // Every stroke below uses the annulus centre spareN as its vertical origin, scaled by
        // halfWidth.
        app.ui.pattern.DrawHelper.moveToMulSub(this.halfWidth, 0.045f, this.spareN, path, this.spareI - (this.halfWidth * 0.3275f));
        // Every x offset in these strokes is at most 0.3275 of halfWidth, which stays inside the
        // annulus's inner radius of 0.35.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.045f, this.spareN, path, this.spareI - (this.halfWidth * 0.3275f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.045f, this.spareN, path, this.spareI + (this.halfWidth * 0.3275f));
        app.ui.pattern.PathHelper.lineToSubAdd(this.halfWidth, 0.045f, this.spareN, path, this.spareI + (this.halfWidth * 0.3275f));
        app.ui.pattern.DrawHelper.moveToMulSub(this.halfWidth, 0.115f, this.spareN, path, this.spareI - (this.halfWidth * 0.31f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.115f, this.spareN, path, this.spareI + (this.halfWidth * 0.31f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.195f, this.spareN, path, this.spareI + (this.halfWidth * 0.265f));
        app.ui.pattern.PathHelper.lineToSubAdd(this.halfWidth, 0.195f, this.spareN, path, this.spareI - (this.halfWidth * 0.265f));
        app.ui.pattern.DrawHelper.moveToMulAdd(this.halfWidth, 0.115f, this.spareN, path, this.spareI - (this.halfWidth * 0.31f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.115f, this.spareN, path, this.spareI + (this.halfWidth * 0.31f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.195f, this.spareN, path, this.spareI + (this.halfWidth * 0.265f));
        app.ui.pattern.PathHelper.lineToMulSub(this.halfWidth, 0.195f, this.spareN, path, this.spareI - (0.265f * this.halfWidth));
        app.ui.pattern.DrawHelper.moveToMulSub(this.halfWidth, 0.25f, this.spareN, path, this.spareI - (this.halfWidth * 0.215f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.25f, this.spareN, path, this.spareI + (this.halfWidth * 0.215f));
        // The curve runs back to the left end at the 0.25 level, with a control point 0.42 of
        // halfWidth from spareN on the centre line, closing a dome; the call at 367 mirrors it on
        // the other side of spareN.
        path.quadTo(this.spareI, this.spareN - (this.halfWidth * 0.42f), this.spareI - (0.215f * this.halfWidth), this.spareN - (this.halfWidth * 0.25f));
        app.ui.pattern.DrawHelper.moveToMulAdd(this.halfWidth, 0.25f, this.spareN, path, this.spareI - (this.halfWidth * 0.215f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.25f, this.spareN, path, this.spareI + (this.halfWidth * 0.215f));
        path.quadTo(this.spareI, (this.halfWidth * 0.42f) + this.spareN, this.spareI - (this.halfWidth * 0.215f), (this.halfWidth * 0.25f) + this.spareN);
        // Hands the accumulated dots, annulus and strokes to a helper in a single call, with the
        // boolean flag set to true.
        mathutil.PathRenderer.drawClosedPath(canvas, path, paint, true);
    }

    /**
     * Resets path and traces one closed body outline around (baseX, centerY). The left edge is at
     * −0.997 and the right at +0.995 of halfWidth, the bottom is at +0.96, and the top has a
     * raised step between −0.35 and −0.78.
     */
    public final void drawRing(Canvas canvas) {
        android.graphics.Path path = this.path;
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulSub(this.halfWidth, 0.15f, this.centerY, path, this.baseX - (this.halfWidth * 0.997f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.775f, this.centerY, path, this.baseX - (this.halfWidth * 0.997f));
        path.quadTo(this.baseX - (this.halfWidth * 0.957f), this.centerY + (this.halfWidth * 0.95f), this.baseX - (this.halfWidth * 0.8f), (this.halfWidth * 0.96f) + this.centerY);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.96f, this.centerY, path, (this.halfWidth * 0.825f) + this.baseX);
        path.quadTo((this.halfWidth * 0.947f) + this.baseX, this.centerY + (this.halfWidth * 0.925f), (this.halfWidth * 0.995f) + this.baseX, this.centerY + (this.halfWidth * 0.775f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.15f, this.centerY, path, this.baseX + (this.halfWidth * 0.995f));
        path.quadTo((this.halfWidth * 0.967f) + this.baseX, this.centerY - (this.halfWidth * 0.305f), this.baseX + (this.halfWidth * 0.825f), this.centerY - (this.halfWidth * 0.35f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, path, this.baseX - (0.545f * this.halfWidth));
        path.quadTo(this.baseX - (this.halfWidth * 0.54f), this.centerY - (this.halfWidth * 0.375f), this.baseX - (this.halfWidth * 0.55f), this.centerY - (this.halfWidth * 0.41f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.78f, this.centerY, path, this.baseX + (this.halfWidth * 0.7f));
        // A small circular notch of radius 0.115 of halfWidth (5.75 when halfWidth is 50), centred
        // by the offset helpers; arcTo starts at 120 degrees and sweeps −295, and with forceMoveTo
        // false a line joins it to the previous point.
        this.spareI = app.ui.pattern.PathHelper.offsetX(this.strokeRect, 40.0f, 100.0f, this.baseX);
        float offsetY = app.ui.pattern.PathHelper.offsetY(this.strokeRect, 42.5f, 100.0f, this.centerY);
        this.spareN = offsetY;
        float f26 = this.halfWidth * 0.115f;
        this.spareP = f26;
        path.arcTo(this.spareI - f26, offsetY - f26, this.spareI + f26, offsetY + f26, 120.0f, -295.0f, false);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.49f, this.centerY, path, this.baseX - (this.halfWidth * 0.625f));
        path.quadTo(this.baseX - (this.halfWidth * 0.81f), this.centerY - (this.halfWidth * 0.535f), this.baseX - (this.halfWidth * 0.83f), this.centerY - (this.halfWidth * 0.35f));
        // The last curve ends on the left edge at −0.15 of halfWidth, the same point where the
        // outline began, so close() adds no visible segment.
        path.quadTo(this.baseX - (this.halfWidth * 0.967f), this.centerY - (this.halfWidth * 0.305f), this.baseX - (this.halfWidth * 0.997f), this.centerY - (this.halfWidth * 0.15f));
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
