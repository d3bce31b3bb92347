/*
 * Draws a document icon as a series of Path shapes, all scaled by innerWidth. drawOutline derives
 * innerWidth from strokeRect after insetting that rectangle by half the stroke width. Every
 * drawing method here rebuilds or extends the one shared path field and draws with the shared
 * paint, changing its style, shader and color between pieces. drawFramePanel strokes a rounded
 * frame and then leaves an inner rounded rectangle in path without drawing it. buildOutline
 * appends to path without resetting it, and drawFilledPanel resets path before filling, so each
 * caller controls what ends up in path before drawPath.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import app.base.IconView;
import app.config.IconConfig;

public final class DocumentIcon extends IconView {

    /**
     * Runs the base view's onDraw before drawStyled, so whatever the base class paints lies
     * beneath what drawStyled adds.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Draws the frame stroke and a flat-filled inner panel first, then fills the same panel again
     * using this.shader, and finally draws the stepped outline and the small filled panel.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        android.graphics.RectF rectF = this.strokeRect;
        android.graphics.Paint paint = this.paint;
        // The first four arguments are two points on a vertical line through the centre, from the
        // bottom edge up to 0.1 of innerWidth above the centre; with innerWidth 100, centerY 50
        // and bottom 100, that is y 100 up to y 40.
        setLinearShader(rectF.centerX(), rectF.bottom, rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.1f), 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException for a malformed string, so
        // secondaryColor must be hex digits that form a valid color after the added '#'.
        paint.setColor(android.graphics.Color.parseColor("#" + this.secondaryColor));
        drawFramePanel(canvas);
        // Fills the inner rounded rectangle that drawFramePanel left in path; that method has
        // already switched the paint to FILL and the path to EVEN_ODD.
        canvas.drawPath(this.path, paint);
        paint.setShader(this.shader);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // Rebuilds the same rounded rectangle as drawFramePanel's second shape, now filled with
        // the shader set just above; with innerWidth 100 it spans 36 wide (from 27 left of the
        // start to 9 right of it) and 36.2 tall, with corner radius 4.
        this.path.reset();
        android.graphics.Path path = this.path;
        float left = rectF.left;
        app.ui.pattern.DrawHelper.moveToMulAdd(this.innerWidth, 0.31f, rectF.top, path, (0.5f * this.innerWidth) + left);
        this.path.rLineTo((-this.innerWidth) * 0.23f, 0.0f);
        android.graphics.Path path2 = this.path;
        path2.rQuadTo((-this.innerWidth) * 0.04f, 0.0f, (-this.innerWidth) * 0.04f, this.innerWidth * 0.04f);
        this.path.rLineTo(0.0f, this.innerWidth * 0.282f);
        android.graphics.Path path3 = this.path;
        path3.rQuadTo(0.0f, this.innerWidth * 0.04f, this.innerWidth * 0.04f, this.innerWidth * 0.04f);
        this.path.rLineTo(this.innerWidth * 0.28f, 0.0f);
        android.graphics.Path path4 = this.path;
        path4.rQuadTo(this.innerWidth * 0.04f, 0.0f, this.innerWidth * 0.04f, (-this.innerWidth) * 0.04f);
        this.path.rLineTo(0.0f, (-this.innerWidth) * 0.28f);
        android.graphics.Path path5 = this.path;
        path5.rQuadTo(0.0f, (-this.innerWidth) * 0.04f, (-this.innerWidth) * 0.04f, (-this.innerWidth) * 0.04f);
        // The relative moves end 0.05 of innerWidth right of the start and 0.002 below it, so
        // close() adds that short final segment along the top edge.
        this.path.close();
        canvas.drawPath(this.path, paint);
        // buildOutline appends to path instead of clearing it, so this reset keeps the stepped
        // outline from being merged with the rectangle just drawn.
        this.path.reset();
        buildOutline();
        // The color string is the builder returned by the helper, which receives canvas, path,
        // paint and the "#" prefix, with secondaryColor appended; parseColor fails on an invalid
        // result.
        paint.setColor(android.graphics.Color.parseColor(app.ui.pattern.PathHelper.drawPathColor(canvas, this.path, paint, true, "#").append(this.secondaryColor).toString()));
        // drawFilledPanel resets path itself, so nothing built above carries into the final small
        // panel.
        drawFilledPanel(canvas);
    }

    /**
     * Insets the shared strokeRect in place on every side; with bounds 0 to 100 and strokeWidth 8
     * it becomes 4 to 96, so innerWidth is 92. Each call reads and writes the same rectangle.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        android.graphics.RectF rectF = this.strokeRect;
        rectF.set(rectF.left + (this.strokeWidth / 2.0f), rectF.top + (this.strokeWidth / 2.0f), rectF.right - (this.strokeWidth / 2.0f), rectF.bottom - (this.strokeWidth / 2.0f));
        // innerWidth is assigned nowhere else in this class, so every other method scales from the
        // value set here.
        this.innerWidth = rectF.width();
        android.graphics.Paint paint = this.paint;
        app.paint.ColorUtil.appendColorPaint(new java.lang.StringBuilder("#"), this.secondaryColor, paint);
        android.graphics.Path path = this.path;
        path.reset();
        // The page's vertical edges sit at centerX plus or minus 0.395 of innerWidth, which gives
        // a width of 0.79 of innerWidth; the quadTo calls round the corners with a 0.1 of
        // innerWidth inset.
        float centerX = rectF.centerX();
        app.ui.pattern.DrawHelper.moveToMulAdd(this.innerWidth, 0.1f, rectF.top, path, centerX - (this.innerWidth * 0.395f));
        float centerX2 = rectF.centerX();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, rectF.bottom, path, centerX2 - (this.innerWidth * 0.395f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.395f), rectF.bottom, rectF.centerX() - (this.innerWidth * 0.295f), rectF.bottom);
        path.lineTo(rectF.centerX() + (this.innerWidth * 0.295f), rectF.bottom);
        path.quadTo(rectF.centerX() + (this.innerWidth * 0.395f), rectF.bottom, rectF.centerX() + (this.innerWidth * 0.395f), rectF.bottom - (this.innerWidth * 0.1f));
        // From the right edge the outline runs diagonally up to the top edge at centerX + 0.1 of
        // innerWidth, which cuts off the upper right corner rather than rounding it.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.285f, rectF.top, path, (this.innerWidth * 0.395f) + rectF.centerX());
        path.lineTo((this.innerWidth * 0.1f) + rectF.centerX(), rectF.top);
        path.lineTo(rectF.centerX() - (this.innerWidth * 0.295f), rectF.top);
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.395f), rectF.top, rectF.centerX() - (this.innerWidth * 0.395f), (this.innerWidth * 0.1f) + rectF.top);
        // The finished page path, canvas, paint and tertiaryColor are all handed to these two
        // chained helpers before the inner rectangle is added.
        app.ui.pattern.DrawHelper.appendColorReset(app.ui.pattern.DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        android.graphics.RectF rectF2 = this.rectY;
        // The rectangle spans from centerX − 0.265 to centerX + 0.09 of innerWidth across and from
        // centerY − 0.185 to centerY + 0.165 down; with innerWidth 100 that is 35.5 by 35.
        rectF2.set(rectF.centerX() - (this.innerWidth * 0.265f), rectF.centerY() - (this.innerWidth * 0.185f), rectF.centerX() + (this.innerWidth * 0.09f), rectF.centerY() + (this.innerWidth * 0.165f));
        this.path.addRect(rectF2, android.graphics.Path.Direction.CW);
        float outline = app.ui.pattern.PathHelper.drawRectOutline(canvas, this.path, paint, rectF);
        // The next polyline starts at x equal to the helper's return value plus 0.09 of
        // innerWidth.
        float f4 = outline + (this.innerWidth * 0.09f);
        float centerY = rectF.centerY();
        app.ui.pattern.DrawHelper.moveToMulSub(this.innerWidth, 0.04f, centerY, path, f4);
        // The polyline runs out to centerX + 0.265 of innerWidth, uses vertical factors 0.04 and
        // 0.27 around centerY, then returns to centerX − 0.09 of innerWidth with factor 0.15.
        float centerX3 = (this.innerWidth * 0.265f) + rectF.centerX();
        float centerY2 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.04f, centerY2, path, centerX3);
        float centerX4 = (this.innerWidth * 0.265f) + rectF.centerX();
        float centerY3 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.27f, centerY3, path, centerX4);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.27f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.09f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.15f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.09f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawFramePanel leaves the inner rectangle in path, and buildOutline appends the stepped
        // shape to it; both are filled in one drawPath under EVEN_ODD, so regions where they
        // overlap cancel out.
        drawFramePanel(canvas);
        buildOutline();
        canvas.drawPath(this.path, this.paint);
        drawFilledPanel(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 15 and 45 to the base class; the canvas argument is not read.
        setAngleState(15, 45);
    }

    public DocumentIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Starts at left + 0.41 of innerWidth and traces a stepped closed shape: down 0.07, a rounded
     * corner, right 0.28, another corner, up 0.244, another corner, left 0.145, down 0.07, right
     * 0.155, down 0.185, left 0.295, then up 0.045. The shape is appended to whatever path already
     * holds.
     */
    public final void buildOutline() {
        android.graphics.Path path = this.path;
        android.graphics.RectF rectF = this.strokeRect;
        float left = rectF.left;
        app.ui.pattern.DrawHelper.moveToMulAdd(this.innerWidth, 0.67f, rectF.top, path, (0.41f * this.innerWidth) + left);
        this.path.rLineTo(0.0f, this.innerWidth * 0.07f);
        android.graphics.Path path2 = this.path;
        path2.rQuadTo(0.0f, this.innerWidth * 0.04f, this.innerWidth * 0.04f, this.innerWidth * 0.04f);
        this.path.rLineTo(this.innerWidth * 0.28f, 0.0f);
        android.graphics.Path path3 = this.path;
        path3.rQuadTo(this.innerWidth * 0.04f, 0.0f, this.innerWidth * 0.04f, (-this.innerWidth) * 0.04f);
        this.path.rLineTo(0.0f, (-this.innerWidth) * 0.244f);
        android.graphics.Path path4 = this.path;
        path4.rQuadTo(0.0f, (-this.innerWidth) * 0.04f, (-this.innerWidth) * 0.04f, (-this.innerWidth) * 0.04f);
        this.path.rLineTo((-this.innerWidth) * 0.145f, 0.0f);
        this.path.rLineTo(0.0f, this.innerWidth * 0.07f);
        this.path.rLineTo(this.innerWidth * 0.155f, 0.0f);
        this.path.rLineTo(0.0f, this.innerWidth * 0.185f);
        this.path.rLineTo((-this.innerWidth) * 0.295f, 0.0f);
        this.path.rLineTo(0.0f, (-this.innerWidth) * 0.045f);
        this.path.close();
    }

    /**
     * Resets path, discarding anything left there, then fills a rounded rectangle with 0.01
     * corners; with innerWidth 100 it is 30 wide by 22 tall, starting 38.2 below the top by the
     * helper's factor. The paint is left in FILL style.
     */
    public final void drawFilledPanel(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        paint.setStyle(android.graphics.Paint.Style.FILL);
        this.path.reset();
        android.graphics.Path path = this.path;
        android.graphics.RectF rectF = this.strokeRect;
        float left = rectF.left;
        app.ui.pattern.DrawHelper.moveToMulAdd(this.innerWidth, 0.382f, rectF.top, path, (0.5f * this.innerWidth) + left);
        this.path.rLineTo((-this.innerWidth) * 0.23f, 0.0f);
        android.graphics.Path path2 = this.path;
        path2.rQuadTo((-this.innerWidth) * 0.01f, 0.0f, (-this.innerWidth) * 0.01f, this.innerWidth * 0.01f);
        this.path.rLineTo(0.0f, this.innerWidth * 0.2f);
        android.graphics.Path path3 = this.path;
        path3.rQuadTo(0.0f, this.innerWidth * 0.01f, this.innerWidth * 0.01f, this.innerWidth * 0.01f);
        this.path.rLineTo(this.innerWidth * 0.28f, 0.0f);
        android.graphics.Path path4 = this.path;
        path4.rQuadTo(this.innerWidth * 0.01f, 0.0f, this.innerWidth * 0.01f, (-this.innerWidth) * 0.01f);
        this.path.rLineTo(0.0f, (-this.innerWidth) * 0.2f);
        android.graphics.Path path5 = this.path;
        path5.rQuadTo(0.0f, (-this.innerWidth) * 0.01f, (-this.innerWidth) * 0.01f, (-this.innerWidth) * 0.01f);
        this.path.close();
        canvas.drawPath(this.path, paint);
    }

    /**
     * Strokes the outer frame, then builds the inner rounded rectangle in path without drawing it;
     * callers must draw or reset path afterwards.
     */
    public final void drawFramePanel(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.Path path2 = this.path;
        android.graphics.RectF rectF = this.strokeRect;
        float left = rectF.left;
        app.ui.pattern.DrawHelper.moveToMulAdd(this.innerWidth, 0.005f, rectF.top, path2, (0.61f * this.innerWidth) + left);
        this.path.rLineTo((-this.innerWidth) * 0.41f, 0.0f);
        android.graphics.Path path3 = this.path;
        path3.rQuadTo((-this.innerWidth) * 0.09f, 0.0f, (-this.innerWidth) * 0.09f, this.innerWidth * 0.09f);
        // The frame's relative moves end 0.285 of innerWidth to the right of the start and 0.285
        // below it.
        this.path.rLineTo(0.0f, this.innerWidth * 0.815f);
        android.graphics.Path path4 = this.path;
        path4.rQuadTo(0.0f, this.innerWidth * 0.09f, this.innerWidth * 0.09f, this.innerWidth * 0.09f);
        this.path.rLineTo(this.innerWidth * 0.605f, 0.0f);
        android.graphics.Path path5 = this.path;
        path5.rQuadTo(this.innerWidth * 0.09f, 0.0f, this.innerWidth * 0.09f, (-this.innerWidth) * 0.09f);
        this.path.rLineTo(0.0f, (-this.innerWidth) * 0.62f);
        // close() therefore joins the two with a 45-degree diagonal, producing the cut upper-right
        // corner that matches drawOutline's page shape.
        this.path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // Path.reset does not change the fill type, so EVEN_ODD stays on the shared path for every
        // later shape until it is set again.
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        android.graphics.Path path6 = this.path;
        android.graphics.RectF rectF2 = this.strokeRect;
        float left2 = rectF2.left;
        // The same 0.36 by 0.362 rounded rectangle that drawContent rebuilds, left here so the
        // caller can fill it with the style set at 175.
        app.ui.pattern.DrawHelper.moveToMulAdd(this.innerWidth, 0.31f, rectF2.top, path6, (0.5f * this.innerWidth) + left2);
        this.path.rLineTo((-this.innerWidth) * 0.23f, 0.0f);
        android.graphics.Path path7 = this.path;
        path7.rQuadTo((-this.innerWidth) * 0.04f, 0.0f, (-this.innerWidth) * 0.04f, this.innerWidth * 0.04f);
        this.path.rLineTo(0.0f, this.innerWidth * 0.282f);
        android.graphics.Path path8 = this.path;
        path8.rQuadTo(0.0f, this.innerWidth * 0.04f, this.innerWidth * 0.04f, this.innerWidth * 0.04f);
        this.path.rLineTo(this.innerWidth * 0.28f, 0.0f);
        android.graphics.Path path9 = this.path;
        path9.rQuadTo(this.innerWidth * 0.04f, 0.0f, this.innerWidth * 0.04f, (-this.innerWidth) * 0.04f);
        this.path.rLineTo(0.0f, (-this.innerWidth) * 0.28f);
        android.graphics.Path path10 = this.path;
        path10.rQuadTo(0.0f, (-this.innerWidth) * 0.04f, (-this.innerWidth) * 0.04f, (-this.innerWidth) * 0.04f);
        this.path.close();
    }
}
