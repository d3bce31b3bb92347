/*
 * Draws a vector icon on an Android Canvas by building each shape in the inherited, reused `path`
 * and drawing it with the inherited `paint`. drawContent derives the center (baseX, centerY) and
 * scale (halfWidth) from strokeRect and innerWidth. It then draws the body through drawBody,
 * followed by two rings and a set of dots under two horizontal gradient shaders. drawOverlay
 * reuses the same helpers but merges each ring with its dots into one even-odd path. drawOutline
 * draws a separate figure scaled directly by innerWidth. The add helpers read baseX, centerY and
 * halfWidth and overwrite the spareI, spareN and spareP fields, so they depend on drawBody or
 * drawContent having set those values first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.paint.ColorUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ShapeIcon8 extends IconView {

    public ShapeIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Appends five small circles, each of radius 0.075 × halfWidth, without resetting `path`, so
     * the caller decides whether they join earlier geometry. The circles sit at two shared rows:
     * the pair at 23.75 and 1.75 reuses spareN from 20.7, and the pair at 19.5 and 6.5 reuses 7.7.
     * With halfWidth 100 each dot has radius 7.5.
     */
    public final void addDotPaths() {
        float baseX = this.baseX;
        RectF rect = strokeRect;
        spareI = DrawHelper.percentX(rect, 12.75F, 100.0F, baseX);
        float dotY = spareN = DrawHelper.percentY(rect, 28.7F, 100.0F, centerY);
        float dotRadius = spareP = halfWidth * 0.075f;
        Path path = this.path;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(spareI, dotY, dotRadius, direction);
        spareI = DrawHelper.percentX(rect, 23.75F, 100.0F, this.baseX);
        spareN = DrawHelper.percentY(rect, 20.7F, 100.0F, centerY);
        path.addCircle(spareI, spareN, spareP, direction);
        spareI = DrawHelper.percentX(rect, 1.75F, 100.0F, this.baseX);
        path.addCircle(spareI, spareN, spareP, direction);
        spareI = DrawHelper.percentX(rect, 19.5F, 100.0F, this.baseX);
        spareN = DrawHelper.percentY(rect, 7.7F, 100.0F, centerY);
        path.addCircle(spareI, spareN, spareP, direction);
        spareI = DrawHelper.percentX(rect, 6.5F, 100.0F, this.baseX);
        path.addCircle(spareI, spareN, spareP, direction);
    }

    /**
     * Unlike the dot helpers, this resets `path` first, so it always starts a fresh shape: a
     * circle of radius 0.37 × halfWidth (37 when halfWidth is 100).
     */
    public final void addLeftRing() {
        float baseX = this.baseX;
        RectF rect = strokeRect;
        spareI = DrawHelper.percentX(rect, 13.0F, 100.0F, baseX);
        spareN = DrawHelper.percentY(rect, 17.25F, 100.0F, centerY);
        spareP = halfWidth * 0.37f;
        Path path = this.path;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
    }

    /**
     * Appends a single circle of radius 0.22 × halfWidth without resetting. It is centered exactly
     * where addRightRing centers its ring, so in drawOverlay it lies inside that ring.
     */
    public final void addRightDot() {
        float baseX = this.baseX;
        RectF rect = strokeRect;
        spareI = DrawHelper.percentXRight(rect, 30.9F, 100.0F, baseX);
        float dotY = spareN = DrawHelper.percentY(rect, 17.25F, 100.0F, centerY);
        float dotRadius = spareP = halfWidth * 0.22f;
        this.path.addCircle(spareI, dotY, dotRadius, Path.Direction.CW);
    }

    /**
     * Resets `path` and adds a ring of radius 0.37 × halfWidth. It uses the same center that
     * addRightDot later appends to.
     */
    public final void addRightRing() {
        float baseX = this.baseX;
        RectF rect = strokeRect;
        spareI = DrawHelper.percentXRight(rect, 30.9F, 100.0F, baseX);
        spareN = DrawHelper.percentY(rect, 17.25F, 100.0F, centerY);
        spareP = halfWidth * 0.37f;
        Path path = this.path;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // These three values must be set here, because the add helpers and the shader endpoints
        // read them; drawOutline overwrites halfWidth with its own radii.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        // Both gradients run horizontally because start and end share centerY. With baseX 100 and
        // halfWidth 100, the first spans x 0 to 55 and the alternate spans x 100 to 150.
        setLinearShader(baseX - halfWidth, centerY, baseX - halfWidth * 0.45f, centerY, 0.0f, 1.0f);
        setAltLinearShader(baseX, centerY, halfWidth * 0.5f + baseX, centerY, 0.0f, 1.0f);
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid color string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        addLeftRing();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // addRightRing resets the path, so the left ring already drawn is not drawn again.
        addRightRing();
        canvas.drawPath(path, paint);
        // The reset is required because addDotPaths appends rather than resets.
        path.reset();
        paint.setShader(altShader);
        addDotPaths();
        canvas.drawPath(path, paint);
        path.reset();
        addRightDot();
        paint.setShader(shader);
        canvas.drawPath(path, paint);
        // reset() clears the shader, color and any style left from this pass, but it also clears
        // anti-aliasing, so that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Recomputes baseX, centerY and halfWidth itself, so callers such as drawOverlay get valid
     * values for the add helpers that follow. It draws three shapes in order: the main body, a
     * right-hand block closed with close(), and a small circle of radius 0.13 × halfWidth. With
     * innerWidth 200 and baseX 100, the body spans x from 17.5 to 146 and the block spans x from
     * 155 to 199.5.
     */
    public final void drawBody(Canvas canvas) {
        RectF rect = this.strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        PathHelper.moveToScaled(halfWidth, 0.11f, centerY, path, baseX - halfWidth * 0.825f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.705f, centerY, path, baseX - halfWidth * 0.825f);
        path.quadTo(baseX - halfWidth * 0.805f, 0.855f * halfWidth + centerY,
                baseX - 0.65f * halfWidth, halfWidth * 0.875f + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.875f, centerY, path, 0.3f * halfWidth + baseX);
        path.quadTo(0.43f * halfWidth + baseX, 0.85f * halfWidth + centerY,
                halfWidth * 0.46f + baseX, halfWidth * 0.705f + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.11f, centerY, path, 0.46f * halfWidth + baseX);
        path.quadTo(halfWidth * 0.1f + baseX, halfWidth * 0.225f + centerY,
                baseX - 0.195f * halfWidth, centerY - halfWidth * 0.1f);
        // The last curve ends at baseX − 0.825 × halfWidth, the same x the outline started from.
        path.quadTo(baseX - 0.425f * halfWidth, 0.225f * halfWidth + centerY,
                baseX - 0.825f * halfWidth, halfWidth * 0.11f + centerY);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToScaled(halfWidth, 0.275f, centerY, path, halfWidth * 0.55f + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.605f, centerY, path, 0.55f * halfWidth + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.875f, centerY, path, 0.9f * halfWidth + baseX);
        path.quadTo(0.975f * halfWidth + baseX, 0.905f * halfWidth + centerY,
                halfWidth * 0.995f + baseX, halfWidth * 0.805f + centerY);
        SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, 0.995f * halfWidth + baseX);
        path.quadTo(0.95f * halfWidth + baseX, centerY - 0.06f * halfWidth,
                0.835f * halfWidth + baseX, halfWidth * 0.035f + centerY);
        path.close();
        canvas.drawPath(path, paint);
        spareI = DrawHelper.percentX(rect, 41.0F, 100.0F, baseX);
        spareN = DrawHelper.percentY(rect, 37.25F, 100.0F, centerY);
        spareP = halfWidth * 0.13f;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // spareG, spareH and halfWidth act as scratch center and radius values in this method.
        // halfWidth no longer holds half the width afterwards, so the add helpers must not run
        // until drawBody or drawContent resets it.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        RectF rect = this.strokeRect;
        spareG = innerWidth * 0.432f + rect.centerX();
        spareH = rect.centerY() - 0.38f * innerWidth;
        halfWidth = innerWidth * 0.067f;
        Path path = this.path;
        path.reset();
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(spareG, spareH, halfWidth, direction);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(strokeWidth);
        Paint.Style style = Paint.Style.STROKE;
        // The STROKE style chosen here stays on `paint` for the two large rings (radius 0.19 ×
        // innerWidth) and later strokes.
        StringBuilder strokeColor = PaintStyles.styledColorBuilder(paint, style, "#");
        spareG = DrawHelper.textCenterOffset(strokeColor, secondaryColor, paint, rect) - innerWidth * 0.306f;
        spareH = rect.centerY() - 0.177f * innerWidth;
        halfWidth = innerWidth * 0.19f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, direction);
        canvas.drawPath(path, paint);
        // Only x changes, so the second ring shares spareH and the radius of the first.
        spareG = innerWidth * 0.141f + rect.centerX();
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, direction);
        DrawHelper.drawLabel(canvas, path, paint, "#", tertiaryColor);
        paint.setStyle(Paint.Style.FILL);
        // small dots placed around a ring at fixed angles
        float ringRadius = halfWidth = innerWidth * 0.12f;
        spareDouble = 54.0;
        spareE = (float) SharedHelpers.circleX(54.0, ringRadius, spareG);
        spareF = (float) SharedHelpers.circleY(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(spareE, spareF, innerWidth * 0.04f, direction);
        canvas.drawPath(path, paint);
        spareDouble = 126.0;
        spareE = (float) SharedHelpers.circleX(126.0, halfWidth, spareG);
        spareF = (float) SharedHelpers.circleY(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(0.009f * innerWidth + spareE, spareF, innerWidth * 0.04f, direction);
        canvas.drawPath(path, paint);
        spareDouble = 198.0;
        spareE = (float) SharedHelpers.circleX(198.0, halfWidth, spareG);
        spareF = (float) SharedHelpers.circleY(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(0.005f * innerWidth + spareE, spareF, innerWidth * 0.04f, direction);
        canvas.drawPath(path, paint);
        spareDouble = 270.0;
        spareE = (float) SharedHelpers.circleX(270.0, halfWidth, spareG);
        spareF = (float) SharedHelpers.circleY(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(innerWidth * 0.003f + spareE, 0.004f * innerWidth + spareF, innerWidth * 0.04f, direction);
        canvas.drawPath(path, paint);
        spareDouble = 342.0;
        spareE = (float) SharedHelpers.circleX(342.0, halfWidth, spareG);
        spareF = (float) SharedHelpers.circleY(spareDouble, halfWidth, spareH);
        path.reset();
        path.addCircle(0.003f * innerWidth + spareE, spareF, innerWidth * 0.04f, direction);
        canvas.drawPath(path, paint);
        // Restores STROKE after the filled dots.
        paint.setStyle(style);
        spareG = DrawHelper.textCenterOffset(new StringBuilder("#"), secondaryColor, paint, rect) - innerWidth * 0.07f;
        spareH = innerWidth * 0.248f + rect.centerY();
        path.reset();
        // This shape spans from spareG − 0.34 × innerWidth to spareG + 0.32 × innerWidth, at a y
        // offset of 0.248 × innerWidth below center.
        PathHelper.moveToOffset(innerWidth, 0.2f, spareH, path, spareG - innerWidth * 0.34f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.197f, spareH, path, spareG - 0.34f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.197f, spareH, path, innerWidth * 0.32f + spareG);
        SharedHelpers.lineToMulSub(innerWidth, 0.2f, spareH, path, 0.32f * innerWidth + spareG);
        DrawHelper.drawLabel(canvas, path, paint, "#", tertiaryColor);
        spareG = innerWidth * 0.41f + rect.centerX();
        spareH = innerWidth * 0.22f + rect.centerY();
        path.reset();
        PathHelper.moveToOffset(innerWidth, 0.08f, spareH, path, spareG - innerWidth * 0.088f);
        // The curve pairs mirror each other about spareH: each uses ±0.242 and ±0.14 around the
        // same x offsets, so the shape is vertically symmetric.
        SharedHelpers.lineToMulSub(innerWidth, 0.18f, spareH, path, innerWidth * 0.035f + spareG);
        path.quadTo(innerWidth * 0.095f + spareG, spareH - innerWidth * 0.242f,
                innerWidth * 0.087f + spareG, spareH - innerWidth * 0.14f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, spareH, path, 0.087f * innerWidth + spareG);
        path.quadTo(0.095f * innerWidth + spareG, 0.242f * innerWidth + spareH,
                0.035f * innerWidth + spareG, innerWidth * 0.18f + spareH);
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, spareH, path, spareG - 0.088f * innerWidth);
        canvas.drawPath(path, paint);
        // The round cap stays on `paint` after this method returns, until something resets the
        // paint, as drawContent does.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathHelper.moveToOffset(innerWidth, 0.0785f, spareH, path, spareG - innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.078f, spareH, path, spareG - 0.09f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawBody runs first both to draw the body and to refresh the center and scale that the
        // add helpers read.
        drawBody(canvas);
        addLeftRing();
        // addLeftRing resets the path and addDotPaths appends to it, so the ring and the five dots
        // form one path. Under EVEN_ODD, any dot lying inside the ring is left unfilled as a hole.
        addDotPaths();
        Path path = this.path;
        Path.FillType type = Path.FillType.EVEN_ODD;
        // Path.reset() keeps the fill type, so the path stays EVEN_ODD for every later draw that
        // reuses it.
        path.setFillType(type);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The same reset-then-append pairing applies here: the right ring with the right dot
        // inside it.
        addRightRing();
        addRightDot();
        path.setFillType(type);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 180);
    }

}
