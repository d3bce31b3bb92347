/*
 * Draws a compound icon onto a Canvas from the base view's strokeRect, innerWidth, paint and path.
 * drawFace lays out a row of shapes left to right, and drawBody draws a wide curved form lower
 * down. The shared fields spareG (x anchor), spareH (y anchor) and halfWidth (scale unit) are
 * rewritten before each shape and read by drawRing, so drawRing only works after drawFace has set
 * spareH and halfWidth. drawOutline, drawOverlay and drawContent each call expandStrokeRect with
 * 2% of the rect's width, then drawFace, then drawBody; they differ only in the colours or shader
 * on the paint. onDraw calls super.onDraw and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Every coordinate is a fixed multiple of strokeRect's centre and innerWidth, so the icon scales
 * with the view and has no size of its own.
 */
public final class MarkIcon extends IconView {

    /**
     * Builds five shapes in a row on one reused path, each placed by moving spareG while spareH
     * and halfWidth stay fixed; paint style and path fill type carry over from step to step, so
     * the order of the calls matters.
     */
    public final void drawFace(Canvas canvas) {
        RectF strokeRect;
        float v10;
        float v11;
        float v12;
        Path shapePath;
        float v1;
        float v2;
        float v3;
        float v4;

        // Anchors for the row: with centre (200,150) and innerWidth 100, spareG = 200 - 38.1 =
        // 161.9, spareH = 150 - 9 = 141 and halfWidth = 8, so each offset below is a multiple of 8
        // pixels.
        strokeRect = this.strokeRect;
        v10 = strokeRect.centerX();
        float innerWidth = this.innerWidth;
        v11 = v10 - innerWidth * 0.381F;
        spareG = v11;
        v12 = strokeRect.centerY();
        v11 = v12 - innerWidth * 0.09F;
        spareH = v11;
        v12 = innerWidth * 0.08F;
        halfWidth  = v12;

        Paint paint = this.paint;
        // The first shape is only stroked, with a fixed 2-pixel width that does not scale with
        // innerWidth.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);

        shapePath = this.path;
        shapePath.reset();
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        DrawHelper.moveToMulSub(v3, 0.95F, v2, shapePath, v1 - 0.96F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        v4 = 1.7f;
        SharedHelpers.lineToMulAdd(v3, v4, v2, shapePath, v1 - 0.96F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, v4, v2, shapePath, v1 - 0.40F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, 0.8F, v2, shapePath, v1 - 0.40F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        v4 = 0.8F;
        shapePath.quadTo(0.15F * v3 + v1, 1.22F * v3 + v2, 0.62F * v3 + v1, v4 * v3 + v2);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(1.22f * v3 + v1, 0.1f * v3 + v2, 0.67f * v3 + v1, v2 - 0.8F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.25f * v3 + v1, v2 - 1.23F * v3, v1 - 0.45F * v3, v2 - 0.77F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        PathHelper.finishPath(v3, 0.95F, v2, shapePath, v1 - 0.45F * v3);
        canvas.drawPath(shapePath, paint);

        // The path is not reset after the first drawPath, so the quadTo segments below are
        // appended to the first outline; with EVEN_ODD, the areas where the two contours overlap
        // are left unfilled.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        DrawHelper.moveToMulSub(v3, 0.5F, v2, shapePath, v1 - 0.4F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.4f * v3 + v1, v2 - 0.87f * v3, 0.39f * v3 + v1, v2);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.4f * v3 + v1, v2 + 0.87f * v3, v1 - 0.4f * v3, v2 + 0.5f * v3);
        spareG = DrawHelpers.closeAndDraw(shapePath, canvas, shapePath, paint, strokeRect);

        v1 = spareG;
        // The next x anchor is 0.2055·innerWidth (about 20.55 at width 100) left of the value that
        // closeAndDraw returns, so this shape's position depends on that return value.
        spareG = v1 - this.innerWidth * 0.2055F;
        shapePath.reset();
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        v4 = 1.8F;
        DrawHelper.moveToMulSub(v3, v4, v2, shapePath, v1 - v3 * 0.9F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        v4 = 0.95F;
        SharedHelpers.lineToMulAdd(v3, v4, v2, shapePath, v1 - 0.9F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, v4, v2, shapePath, v1 - 0.35F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.46f, v2, shapePath, v1 - 0.35F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.28f * v3 + v1, v2 - 0.78f * v3, v1 + 0.32f * v3, v2 - 0.38f * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, v4, v2, shapePath, 0.32F * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, v4, v2, shapePath, 0.9F * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.55f, v2, shapePath, 0.9F * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.7f * v3 + v1, v2 - v3 * 1.37F, v1 - 0.35f * v3, v2 - v3 * 0.8F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        PathHelper.finishPath(v3, 1.8F, v2, shapePath, v1 - 0.35F * v3);
        // Still drawn with FILL_AND_STROKE and EVEN_ODD, because Path.reset keeps the fill type
        // and the paint style was not changed after the previous shape.
        canvas.drawPath(shapePath, paint);

        // First ring at centerX - 0.03·innerWidth, 197 in the example; drawRing leaves the paint
        // style at FILL.
        v1 = strokeRect.centerX();
        v2 = this.innerWidth;
        v3 = 0.03F;
        spareG = v1 - v2 * v3;
        drawRing(canvas, spareG);

        // Third shape at centerX + 0.115·innerWidth (211.5 in the example), drawn with the FILL
        // style left by drawRing, not FILL_AND_STROKE.
        v1 = strokeRect.centerX();
        v2 = this.innerWidth;
        v3 = 0.115F;
        spareG = v1 + v2 * v3;

        shapePath.reset();
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        v4 = 0.1F;
        DrawHelper.moveToMulSub(v3, 1.5F, v2, shapePath, v1 + v4 * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.95F, v2, shapePath, v1 + v4 * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.95F, v2, shapePath, 0.63F * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.55F, v2, shapePath, 0.63F * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.55F, v2, shapePath, v1 + v4 * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, 0.37f, v2, shapePath, v1 + v4 * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v3 * 0.15f + v1, 0.67f * v3 + v2, v3 * 0.63f + v1, 0.52f * v3 + v2);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulAdd(v3, 0.9f, v2, shapePath, 0.63f * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v1 - 0.35F * v3, v2 + v3 * 1.17F, v1 - 0.45F * v3, v2 + 0.55f * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.55f, v2, shapePath, v1 - v3 * 0.45F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.55f, v2, shapePath, v1 - v3 * 0.73F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.9f, v2, shapePath, v1 - v3 * 0.73F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        SharedHelpers.lineToMulSub(v3, 0.95f, v2, shapePath, v1 - v3 * 0.45F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        PathHelper.finishPath(v3, 1.5f, v2, shapePath, v1 - 0.35f * v3);
        canvas.drawPath(shapePath, paint);

        // Second ring at centerX + 0.257·innerWidth, 225.7 in the example.
        v1 = strokeRect.centerX();
        v2 = this.innerWidth;
        v3 = 0.257F;
        spareG = v1 + v2 * v3;
        drawRing(canvas, spareG);

        // Style is set back to FILL_AND_STROKE after drawRing left it at FILL; the last shape sits
        // at centerX + 0.413·innerWidth (241.3) and is closed explicitly.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        v1 = strokeRect.centerX();
        spareG = v1 + this.innerWidth * 0.413F;
        shapePath.reset();
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        DrawHelper.moveToMulAdd(v3, 0.85f, v2, shapePath, v1 - 0.73F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v1 - v3 * 0.15f, v2 + v3 * 1.17f, v1 + v3 * 0.5f, v2 + 0.85F * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.95f * v3 + v1, v2 + v3 * 0.45f, v1 + v3 * 0.5f, v2 - v3 * 0.04f);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.3f * v3 + v1, v2 - v3 * 0.17f, v1 - 0.1f * v3, v2 - 0.3f * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v1 - 0.37f * v3, v2 - v3 * 0.49f, v1 - 0.1f * v3, v2 - v3 * 0.62f);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.4f * v3 + v1, v2 - 0.63f * v3, v1 + 0.6f * v3, v2 - 0.52f * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        v4 = 0.85f;
        SharedHelpers.lineToMulSub(v3, v4, v2, shapePath, 0.6f * v3 + v1);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.15F * v3 + v1, v2 - 1.17F * v3, v1 - 0.5f * v3, v2 - v3 * 0.85F);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v1 - 0.97f * v3, v2 - v3 * 0.45F, v1 - v3 * 0.5F, v2 - 0.01f * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v1 - 0.3F * v3, v2 + 0.15f * v3, v1 + v3 * 0.1f, v2 + v3 * 0.27f);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(0.37f * v3 + v1, v2 + 0.49f * v3, v1 + 0.1f * v3, v2 + 0.62f * v3);
        v1 = spareG;
        v2 = spareH;
        v3 = halfWidth;
        shapePath.quadTo(v1 - 0.4F * v3, v2 + 0.63F * v3, v1 - 0.73F * v3, v2 + v3 * 0.52F);
        shapePath.close();
        canvas.drawPath(shapePath, paint);
    }

    // Strokes the outer ellipse, then fills the band between it and a smaller inner ellipse (even-odd).
    public final void drawRing(Canvas canvas, float ringCenterX) {
        Path shapePath;
        Paint pnt;
        float p;

        this.paint.setStyle(Paint.Style.STROKE);
        // Outer oval spans spareH ± halfWidth vertically but 0.98 to the left and 0.95 to the
        // right horizontally; with halfWidth 8 and centre x 197 that is 189.16 to 204.6, so it
        // sits slightly left of ringCenterX.
        this.tmpRect.set(ringCenterX - 0.98F * halfWidth, spareH - halfWidth, 0.95f * halfWidth + ringCenterX, spareH + halfWidth);

        shapePath = this.path;
        // Resetting here throws away whatever the previous drawFace step left on the shared path.
        shapePath.reset();
        shapePath.addArc(this.tmpRect, 0.0f, 360.0f);
        shapePath.close();

        pnt = this.paint;
        canvas.drawPath(shapePath, pnt);
        pnt.setStyle(Paint.Style.FILL);
        // The path is not reset after the stroke, so the next drawPath contains both ovals and
        // EVEN_ODD leaves the inner one as a hole.
        shapePath.setFillType(Path.FillType.EVEN_ODD);

        // Inner radius is 53% of halfWidth, 4.24 when halfWidth is 8; it is also stored in spareP.
        p = 53.0f * this.halfWidth / 100.0f;
        spareP = p;

        // Inner oval uses the same left-heavy layout (0.75 left, 0.67 right of centre), e.g.
        // 193.82 to 199.84 for centre 197.
        this.tmpRect.set(ringCenterX - 0.75f * p, spareH - p, 0.67f * p + ringCenterX, spareH + p);
        shapePath.addArc(this.tmpRect, 0.0f, 360.0f);
        shapePath.close();
        canvas.drawPath(shapePath, pnt);
    }

    /**
     * No paint style is set here, so the body uses whatever style the paint holds; in each caller
     * shown, drawFace runs first and leaves FILL_AND_STROKE.
     */
    public final void drawBody(Canvas canvas) {
        float v1;
        float v2;
        float v3;
        float v4;
        RectF strokeRect;
        float v11;

        // Overwrites the anchors drawFace left: with centre (200,150) and innerWidth 100, spareG =
        // 200, spareH = 167 and halfWidth = 40, a much larger unit than the face's 8.
        strokeRect = this.strokeRect;
        v11 = strokeRect.centerX();
        spareG = v11;
        v11 = strokeRect.centerY();
        v2 = this.innerWidth;
        v11 += 0.17F * v2;
        spareH = v11;
        v2 *= 0.4f;
        halfWidth  = v2;

        Path pth = this.path;
        pth.reset();
        v1 = spareG;
        v3 = halfWidth;
        v4 = 1.01f;
        v2 = 0.17f;
        v11 = spareH;
        DrawHelper.moveToMulSub(v3, v2, v11, pth, v1 - v4 * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 0.84f;
        v2 = 0.55f;
        v11 = spareH;
        pth.quadTo(v1 - 0.12f * v3, v11 + v3 * v2, v1 + v4 * v3, v11 - 0.03f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v2 = 0.87f;
        v4 = 0.085f;
        v11 = spareH;
        pth.quadTo(v1 + v2 * v3, v11 - v3 * v4, v1 + 0.82f * v3, v11 - 0.09f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 0.99f;
        v2 = 0.29f;
        v11 = spareH;
        pth.quadTo(v1 - 0.12f * v3, v11 + v3 * v2, v1 - v4 * v3, v11 - 0.2f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 1.02f;
        v11 = spareH;
        pth.quadTo(v1 - v4 * v3, v11 - 0.2f * v3, v1 - 1.01f * v3, v11 - 0.17f * v3);
        // The first contour is closed before drawing; the second below is not, so its fill closes
        // implicitly but its stroke stays open between the last and first points.
        pth.close();

        Paint pnt = this.paint;
        canvas.drawPath(pth, pnt);

        // Path.reset clears the segments but keeps EVEN_ODD from drawFace.
        pth.reset();
        v1 = spareG;
        v3 = halfWidth;
        v4 = 1.04f;
        v2 = 0.17f;
        v11 = spareH;
        DrawHelper.moveToMulSub(v3, v2, v11, pth, v1 + v4 * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 1.03f;
        v11 = spareH;
        pth.quadTo(v1 + v4 * v3, v11, v1 + 0.91f * v3, v11 + 0.13f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v2 = 0.865f;
        v4 = 0.16f;
        v11 = spareH;
        pth.quadTo(v1 + v2 * v3, v11 + v3 * v4, v1 + 0.865f * v3, v11 + 0.12f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v2 = 0.94f;
        v4 = 0.002f;
        v11 = spareH;
        pth.quadTo(v1 + v2 * v3, v11 + v3 * v4, v1 + 0.94f * v3, v11 - 0.09f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 0.95f;
        v2 = 0.16f;
        v11 = spareH;
        pth.quadTo(v1 + v4 * v3, v11 - v3 * v2, v1 + 0.89f * v3, v11 - 0.16f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 0.85f;
        v2 = 0.17f;
        v11 = spareH;
        pth.quadTo(v1 + v4 * v3, v11 - v3 * v2, v1 + 0.68f * v3, v11 - 0.145f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 0.63f;
        v2 = 0.145f;
        v11 = spareH;
        pth.quadTo(v1 + v4 * v3, v11 - v3 * v2, v1 + 0.66f * v3, v11 - 0.172f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 0.78f;
        v2 = 0.26f;
        v11 = spareH;
        pth.quadTo(v1 + v4 * v3, v11 - v3 * v2, v1 + 1.001f * v3, v11 - 0.22f * v3);
        v1 = spareG;
        v3 = halfWidth;
        v4 = 1.04f;
        v2 = 0.21f;
        v11 = spareH;
        pth.quadTo(v1 + v4 * v3, v11 - v3 * v2, v1 + v4 * v3, v11 - 0.17f * v3);

        canvas.drawPath(pth, pnt);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint pnt;
        float inset;
        RectF strokeRect;

        strokeRect = this.strokeRect;
        // Computed before drawFace reads strokeRect, so whatever expandStrokeRect changes affects
        // every anchor; 4 for a 200-wide rect.
        inset = strokeRect.width() * 0.02f;
        expandStrokeRect(inset);

        pnt = this.paint;
        // Colours are stored without the leading '#', so one is added; Color.parseColor throws
        // IllegalArgumentException if the result is not a valid colour string.
        pnt.setColor(Color.parseColor('#' + this.secondaryColor));
        drawFace(canvas);
        pnt.setColor(Color.parseColor('#' + this.tertiaryColor));
        // Face and body get separate colours; drawBody itself sets no colour.
        drawBody(canvas);
    }

    /**
     * Sets no colour, so face and body both use the paint's current colour.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect;
        float v3;

        rect = this.strokeRect;
        v3 = rect.width() * 0.02f;
        expandStrokeRect(v3);

        drawFace(canvas);
        drawBody(canvas);
    }

    // Body drawn with a horizontal linear gradient shader.
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect;
        float v1;

        float inset;

        // The same 2% expansion as the other draw modes, done before any anchor is read.
        strokeRect = this.strokeRect;
        inset = strokeRect.width() * 0.02f;
        expandStrokeRect(inset);

        // These anchors feed only the shader call, since drawFace and drawBody overwrite them;
        // with centre (200,150) and innerWidth 100 the gradient runs from x 162 to 238 at y 167.
        v1 = strokeRect.centerX();
        spareG = v1;
        v1 = strokeRect.centerY();
        inset = this.innerWidth;
        v1 += inset * 0.17f;
        spareH = v1;
        inset = inset * 0.38f;
        halfWidth  = inset;

        // Its half-span is 0.38·innerWidth, a little narrower than drawBody's 0.4·innerWidth unit,
        // so the body's outer edges lie beyond the gradient's endpoints.
        setLinearShader(spareG - inset, v1, spareG + inset, v1, 0.0f, 1.0f);

        Paint pnt = this.paint;
        pnt.setColor(Color.parseColor('#' + this.secondaryColor));
        drawFace(canvas);
        // The shader is attached only after drawFace, so it colours the body alone while the face
        // keeps secondaryColor.
        pnt.setShader(shader);
        drawBody(canvas);
        // Clearing the paint removes the shader and colour so later draws do not inherit them;
        // anti-aliasing is then turned back on, since reset clears that flag too.
        pnt.reset();
        pnt.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 26, 45 to setAngleState.
        setAngleState(26, 45);
    }

    public MarkIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
