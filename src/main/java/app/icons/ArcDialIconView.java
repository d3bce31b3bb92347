/*
 * Draws a layered vector icon from Path geometry: two ring-shaped bands, two handle bands and a
 * set of detail glyphs, each placed from three fields (baseX, centerY, halfWidth). drawContent,
 * drawOutline and drawOverlay recompute those fields from strokeRect and innerWidth before calling
 * any shape helper. Each of them then chooses colors, alpha prefixes and shaders on the shared
 * paint and calls drawLeftRing, drawRightRing, drawHandles and drawDetails in that order. Each
 * also resets the paint and re-enables anti-aliasing, drawContent just before its details pass and
 * the other two at the end. The helpers share one Path and one RectF, so they run one at a time,
 * and each resets the path before adding its own contours.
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

public final class ArcDialIconView extends IconView {

    public ArcDialIconView(Context context, IconConfig config) {
        super(context, config);
        // The ring and handle helpers refill this single rectangle with rect.set before every arc,
        // so no RectF is created while drawing.
        tmpRect = new RectF();
    }

    /**
     * Outlines one rounded closed panel and several block glyphs, then fills one more glyph;
     * baseX, centerY and halfWidth must already be set by the caller. Every point is an offset of
     * halfWidth from (baseX, centerY): with halfWidth 100, the first point lands 97.5 right of
     * baseX and 4 below centerY.
     */
    public final void drawDetails(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        path.moveTo(baseX + halfWidth * 0.975F, centerY + halfWidth * 0.04F);
        path.lineTo(baseX + halfWidth * 0.15F, centerY + halfWidth * 0.04F);
        // The control point sits on the panel's top-left corner at x = baseX - 0.1*halfWidth, so
        // this curve rounds that corner and ends 0.335*halfWidth lower on the left side.
        path.quadTo(baseX - halfWidth * 0.1F, centerY + halfWidth * 0.04F, baseX - halfWidth * 0.1F, centerY + halfWidth * 0.375F);
        path.lineTo(baseX - halfWidth * 0.1F, centerY + halfWidth * 0.52F);
        path.lineTo(baseX + halfWidth * 0.7F, centerY + halfWidth * 0.52F);
        path.quadTo(baseX + halfWidth * 0.975F, centerY + halfWidth * 0.52F, baseX + halfWidth * 0.975F, centerY + halfWidth * 0.1F);
        path.close();
        canvas.drawPath(path, paint);
        // No reset precedes this contour, so the drawPath below strokes the panel again together
        // with the new glyph; every later drawPath in this method likewise includes all contours
        // added since the reset at the top.
        path.moveTo(baseX + halfWidth * 0.125F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.125F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.17F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.17F, centerY + halfWidth * 0.275F);
        path.lineTo(baseX + halfWidth * 0.22F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.27F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.32F, centerY + halfWidth * 0.275F);
        path.lineTo(baseX + halfWidth * 0.32F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.37F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.37F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.32F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.24F, centerY + halfWidth * 0.34F);
        path.lineTo(baseX + halfWidth * 0.17F, centerY + halfWidth * 0.15F);
        path.close();
        canvas.drawPath(path, paint);
        path.moveTo(baseX + halfWidth * 0.4F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.4F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.45F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.45F, centerY + halfWidth * 0.15F);
        path.close();
        canvas.drawPath(path, paint);
        path.moveTo(baseX + halfWidth * 0.71F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.71F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.76F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.76F, centerY + halfWidth * 0.15F);
        path.close();
        canvas.drawPath(path, paint);
        // FILL and EVEN_ODD apply to the whole accumulated path, so this last drawPath also fills
        // the panel and every earlier glyph. The glyphs all lie inside the panel (x 0.125 to 0.76,
        // y 0.15 to 0.4), so even-odd parity leaves each glyph as a hole in the filled panel.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(baseX + halfWidth * 0.475F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.475F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.525F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.525F, centerY + halfWidth * 0.25F);
        path.lineTo(baseX + halfWidth * 0.625F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.675F, centerY + halfWidth * 0.4F);
        path.lineTo(baseX + halfWidth * 0.675F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.625F, centerY + halfWidth * 0.15F);
        path.lineTo(baseX + halfWidth * 0.625F, centerY + halfWidth * 0.3F);
        path.lineTo(baseX + halfWidth * 0.525F, centerY + halfWidth * 0.15F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two closed bands, each made of an arc of the outer oval followed by a reversed arc of
     * the inner oval. arcTo adds a straight segment from the outer arc's end to the inner arc's
     * start, and close joins the inner end back to the first point. Android measures angles
     * clockwise from the positive x axis, so the first band runs from 205° to 365° outside and
     * from 6° back to -134° inside.
     */
    public final void drawHandles(Canvas canvas) {
        // Both ovals share their left edge at baseX - 0.435*halfWidth; the outer one reaches 0.875
        // to the right and 0.755 up and down, the inner one 0.435 and 0.625.
        float outerLeft = baseX - halfWidth * 0.435F;
        float outerTop = centerY - halfWidth * 0.755F;
        float outerRight = baseX + halfWidth * 0.875F;
        float outerBottom = centerY + halfWidth * 0.755F;
        float innerLeft = baseX - halfWidth * 0.435F;
        float innerTop = centerY - halfWidth * 0.625F;
        float innerBottom = centerY + halfWidth * 0.625F;
        float innerRight = baseX + halfWidth * 0.435F;
        RectF rect = tmpRect;
        Path path = this.path;
        path.reset();
        rect.set(outerLeft, outerTop, outerRight, outerBottom);
        path.addArc(rect, 205.0F, 160.0F);
        rect.set(innerLeft, innerTop, innerRight, innerBottom);
        path.arcTo(rect, 6.0F, -140.0F);
        path.close();
        // Uses whatever color, style and shader the caller left on paint.
        canvas.drawPath(path, paint);
        // The reset makes the second drawPath fill only the second band instead of the first one
        // again.
        path.reset();
        rect.set(outerLeft, outerTop, outerRight, outerBottom);
        // Second band: outer arc from 40° to 140°, inner arc from 130° back to 50°.
        path.addArc(rect, 40.0F, 100.0F);
        rect.set(innerLeft, innerTop, innerRight, innerBottom);
        path.arcTo(rect, 130.0F, -80.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a band whose outer edge is an arc of the circle of radius 0.875*halfWidth around
     * (baseX, centerY), starting at 40° and sweeping 193° clockwise to 233°. Three quadratic
     * segments then lead to the inner edge, which uses the same oval that drawHandles uses as its
     * outer edge, swept back from 205° to 43° before closing.
     */
    public final void drawLeftRing(Canvas canvas) {
        float outerLeft = baseX - halfWidth * 0.875F;
        float outerTop = centerY - halfWidth * 0.875F;
        float outerRight = baseX + halfWidth * 0.875F;
        float outerBottom = centerY + halfWidth * 0.875F;
        // drawRightRing repeats these control and end points exactly, so both bands share this
        // stretch of edge; change them in both methods together.
        float firstControlX = baseX - halfWidth * 0.47F;
        float firstControlY = centerY - halfWidth * 0.735F;
        float firstEndX = baseX - halfWidth * 0.495F;
        float firstEndY = centerY - halfWidth * 0.675F;
        float secondControlX = baseX - halfWidth * 0.68F;
        float secondControlY = centerY - halfWidth * 0.295F;
        float secondEndX = baseX - halfWidth * 0.43F;
        float secondEndY = centerY - halfWidth * 0.435F;
        float thirdControlX = baseX - halfWidth * 0.34F;
        float thirdControlY = centerY - halfWidth * 0.495F;
        float thirdEndX = baseX - halfWidth * 0.36F;
        float thirdEndY = centerY - halfWidth * 0.335F;
        float innerLeft = baseX - halfWidth * 0.435F;
        float innerTop = centerY - halfWidth * 0.755F;
        float innerRight = baseX + halfWidth * 0.875F;
        float innerBottom = centerY + halfWidth * 0.755F;
        RectF rect = tmpRect;
        Path path = this.path;
        path.reset();
        rect.set(outerLeft, outerTop, outerRight, outerBottom);
        path.addArc(rect, 40.0F, 193.0F);
        path.quadTo(firstControlX, firstControlY, firstEndX, firstEndY);
        path.quadTo(secondControlX, secondControlY, secondEndX, secondEndY);
        path.quadTo(thirdControlX, thirdControlY, thirdEndX, thirdEndY);
        rect.set(innerLeft, innerTop, innerRight, innerBottom);
        path.arcTo(rect, 205.0F, -162.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Built like drawLeftRing but covering the other side: the outer arc runs from 320°
     * counterclockwise 87° to the same 233° point, so the shared quads start from the same place,
     * and the inner arc then runs clockwise from 205° to 315°.
     */
    public final void drawRightRing(Canvas canvas) {
        float outerLeft = baseX - halfWidth * 0.875F;
        float outerTop = centerY - halfWidth * 0.875F;
        float outerRight = baseX + halfWidth * 0.875F;
        float outerBottom = centerY + halfWidth * 0.875F;
        float firstControlX = baseX - halfWidth * 0.47F;
        float firstControlY = centerY - halfWidth * 0.735F;
        float firstEndX = baseX - halfWidth * 0.495F;
        float firstEndY = centerY - halfWidth * 0.675F;
        float secondControlX = baseX - halfWidth * 0.68F;
        float secondControlY = centerY - halfWidth * 0.295F;
        float secondEndX = baseX - halfWidth * 0.43F;
        float secondEndY = centerY - halfWidth * 0.435F;
        float thirdControlX = baseX - halfWidth * 0.34F;
        float thirdControlY = centerY - halfWidth * 0.495F;
        float thirdEndX = baseX - halfWidth * 0.36F;
        float thirdEndY = centerY - halfWidth * 0.335F;
        float innerLeft = baseX - halfWidth * 0.435F;
        float innerTop = centerY - halfWidth * 0.755F;
        float innerRight = baseX + halfWidth * 0.875F;
        float innerBottom = centerY + halfWidth * 0.755F;
        RectF rect = tmpRect;
        Path path = this.path;
        path.reset();
        rect.set(outerLeft, outerTop, outerRight, outerBottom);
        path.addArc(rect, 320.0F, -87.0F);
        path.quadTo(firstControlX, firstControlY, firstEndX, firstEndY);
        path.quadTo(secondControlX, secondControlY, secondEndX, secondEndY);
        path.quadTo(thirdControlX, thirdControlY, thirdEndX, thirdEndY);
        rect.set(innerLeft, innerTop, innerRight, innerBottom);
        path.arcTo(rect, 205.0F, 110.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Sets a horizontal gradient and a vertical alternate gradient, each spanning innerWidth/2
     * through the center of strokeRect. It then fills the left ring in plain secondaryColor, the
     * right ring with shader and the handles with altShader.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        float shaderStartX = strokeRect.centerX() - innerWidth * 0.25F;
        float shaderStartY = strokeRect.centerY();
        float shaderEndX = strokeRect.centerX() + innerWidth * 0.25F;
        float shaderEndY = strokeRect.centerY();
        setLinearShader(shaderStartX, shaderStartY, shaderEndX, shaderEndY, 0.0F, 1.0F);
        float altStartX = strokeRect.centerX();
        float altStartY = strokeRect.centerY() - innerWidth * 0.25F;
        float altEndX = strokeRect.centerX();
        float altEndY = strokeRect.centerY() + innerWidth * 0.25F;
        setAltLinearShader(altStartX, altStartY, altEndX, altEndY, 0.0F, 1.0F);
        // baseX scales the absolute center x, not an offset, so the shift depends on where
        // strokeRect sits: centerX 100 gives baseX 96, and centerX 300 gives 288. With innerWidth
        // 200, halfWidth is 109.
        baseX = (strokeRect.centerX() * 0.96F);
        centerY = strokeRect.centerY();
        halfWidth = (innerWidth * 0.545F);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0F);
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything
        // else, so secondaryColor must be six or eight hex digits.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawRightRing(canvas);
        paint.setShader(altShader);
        drawHandles(canvas);
        // The reset clears altShader so the glyphs use the plain color. It also drops
        // anti-aliasing, which the next line restores. Stroke width returns to 0, which Android
        // draws as a one-pixel hairline once drawDetails switches to STROKE.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDetails(canvas);
    }

    /**
     * Despite the stroke setup, the ring and handle passes run with FILL style; the right ring
     * uses tertiaryColor and the handles use tertiaryColor at reduced alpha. Only drawDetails
     * strokes, as a hairline.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        baseX = (strokeRect.centerX() * 0.96F);
        centerY = strokeRect.centerY();
        halfWidth = (innerWidth * 0.545F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftRing(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRightRing(canvas);
        // The #99 prefix forms a valid ARGB string only when tertiaryColor has six hex digits; it
        // sets alpha to 0x99, which is 153 of 255, about 60%.
        paint.setColor(Color.parseColor("#99" + tertiaryColor));
        drawHandles(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0F);
        drawDetails(canvas);
        // Resetting at the end leaves no style, color or stroke width behind for the next pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Runs the same shape sequence in shades of secondaryColor. The left ring is full strength,
     * the right ring uses alpha 0x80 (128 of 255, about half) and the handles 0xE0 (224 of 255),
     * followed by hairline details. With innerWidth 500 the stroke width set first is 2.0,
     * although FILL ignores it and the detail pass sets it back to 0.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        baseX = (strokeRect.centerX() * 0.96F);
        centerY = strokeRect.centerY();
        halfWidth = (innerWidth * 0.545F);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftRing(canvas);
        paint.setColor(Color.parseColor("#80" + secondaryColor));
        drawRightRing(canvas);
        paint.setColor(Color.parseColor("#E0" + secondaryColor));
        drawHandles(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0.0F);
        drawDetails(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 180);
    }
}
