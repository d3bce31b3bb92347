/*
 * Draws a round icon in three passes that share the inherited paint, path and scratch rectangle.
 * drawContent fills a gradient disc and adds secondary-color details, drawOutline draws an
 * enlarged copy of the emblem and then the details, and drawOverlay repaints the ring, emblem and
 * details in one color. Each pass first writes baseX, centerY and halfWidth from strokeRect and
 * innerWidth. drawCircleOutline and drawDetailShapes read only those fields, so the fields must be
 * set before either helper runs. The path is reset before each new shape, and drawContent resets
 * the paint after using a shader.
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
import app.ui.pattern.PathHelper;

public final class CircleIcon2 extends IconView {

    public CircleIcon2(Context context, IconConfig config) {
        super(context, config);
        // The scratch rectangle is created once here and reused for every oval bound below, so the
        // draw methods allocate no rectangles of their own.
        tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;

        // Gradient shader
        float x1 = rect.centerX() + innerWidth * 0.1f;
        float y1 = rect.top;
        float x2 = rect.centerX() - innerWidth * 0.1f;
        float y2 = rect.bottom;
        setLinearShader(x1, y1, x2, y2, 0, 0.8f);

        // Setup center coordinates
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = innerWidth * 0.5f;

        // Main circle fill
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setShader(shader);
        // A radius of 0.48·innerWidth keeps the filled disc just inside the 0.5·innerWidth ring
        // that drawCircleOutline strokes, e.g. 96 against 100 for innerWidth 200.
        canvas.drawCircle(rect.centerX(), rect.centerY(), innerWidth * 0.48f, p);

        // Resetting drops the gradient shader so the secondary color below is drawn solid; reset
        // also clears the anti-alias flag, so it is set again.
        p.reset();
        p.setAntiAlias(true);

        // Secondary color circle outline
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawCircleOutline(canvas);

        // Secondary color details
        p.setStyle(Paint.Style.FILL);
        drawDetailShapes(canvas);

        // Returns the shared paint to a plain anti-aliased state for whichever pass draws next.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;

        // Tertiary color circle
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, p);
        RectF rect = strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        // The outline pass scales by 0.6 instead of 0.5, making its emblem 20% larger; with
        // innerWidth 200, halfWidth is 120 here.
        this.halfWidth = innerWidth * 0.6f;

        // Secondary color outline
        ColorUtil.applyHexColor(StyleHelper.styleAndBuilder(p, Paint.Style.STROKE, "#"), secondaryColor, p);
        // The contour below repeats drawCircleOutline's emblem with r in place of halfWidth, but
        // without the surrounding circle.
        float r = halfWidth;
        Path pathTmp = path;
        pathTmp.reset();
        RectF rectTmp = tmpRect;

        rectTmp.set(baseX - r * 0.825f, centerY - r * 0.825f, baseX + r * 0.83f, centerY + r * 0.82f);
        // addArc begins a fresh contour at the 180° point on the left and sweeps 212.5° clockwise
        // over the top, ending about 32.5° below the right side; the arcTo calls that follow join
        // with a straight line from the current point instead.
        pathTmp.addArc(rectTmp, 180f, 212.5f);

        rectTmp.set(baseX - r * 0.8f, centerY - r * 0.825f, baseX + r * 0.91f, centerY + r * 0.7f);
        pathTmp.arcTo(rectTmp, 42f, 35f);

        pathTmp.lineTo(baseX + r * 0.225f, centerY + r * 0.8f);

        pathTmp.quadTo(baseX + r * 0.175f, centerY + r * 0.85f, baseX + r * 0.125f, centerY + r * 0.825f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.65f, centerY, pathTmp, baseX - r * 0.525f);

        pathTmp.quadTo(baseX - r * 0.625f, centerY + r * 0.6f, baseX - r * 0.58f, centerY + r * 0.5f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.445f, centerY, pathTmp, baseX - r * 0.575f);

        rectTmp.set(baseX - r * 0.825f, centerY - r * 0.825f, baseX + r * 0.91f, centerY + r * 0.66f);
        pathTmp.arcTo(rectTmp, 135f, 40f);
        pathTmp.close();

        canvas.drawPath(pathTmp, paint);

        // Details with tertiary color
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + tertiaryColor));
        // Restored to 0.5 because drawDetailShapes reads halfWidth; with 0.6 left in place every
        // detail would be enlarged and shifted.
        this.halfWidth = innerWidth * 0.5f;
        drawDetailShapes(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Secondary color on top
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        RectF rect = strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        // The stroke width grows with the icon: innerWidth 250 gives 1 pixel and 500 gives 2.
        paint.setStrokeWidth(innerWidth / 250f);
        drawCircleOutline(canvas);
        drawDetailShapes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed pair of values to the inherited setAngleState and draws nothing
        // itself.
        setAngleState(23, 180);
    }

    /**
     * Uses baseX, centerY and halfWidth as set by the caller and fills each piece separately on
     * the shared path, resetting it in between so that earlier pieces are not filled again.
     */
    public final void drawDetailShapes(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);

        Path pathTmp = path;
        pathTmp.reset();

        // Two small circles background
        pathTmp.addCircle(baseX * 0.7f, centerY * 1.035f, halfWidth * 0.25f, Path.Direction.CW);
        pathTmp.addCircle(baseX * 1.25f, centerY * 1.2f, halfWidth * 0.25f, Path.Direction.CW);
        canvas.drawPath(pathTmp, p);

        pathTmp.reset();

        // Left vertical curve
        DrawHelper.moveToMulAdd(halfWidth, 0.24f, centerY, pathTmp, baseX - halfWidth * 0.065f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.4f, centerY, pathTmp, baseX - halfWidth * 0.25f);
        PathHelper.lineToScaled(halfWidth, 0.475f, centerY, pathTmp, baseX + halfWidth * 0.01f);
        canvas.drawPath(pathTmp, p);

        pathTmp.reset();

        // Middle vertical curve
        DrawHelper.moveToMulSub(halfWidth, 0.275f, centerY, pathTmp, baseX - halfWidth * 0.11f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.1f, centerY, pathTmp, baseX - halfWidth * 0.01f);

        RectF rectTmp = tmpRect;
        rectTmp.set(baseX - halfWidth * 0.13f, centerY - halfWidth * 0.135f,
                   baseX - halfWidth * 0.01f, centerY - halfWidth * 0.035f);
        // arcTo adds a line from the current point to the small oval's 0° point on its right side,
        // then sweeps 160° clockwise through its bottom.
        pathTmp.arcTo(rectTmp, 0f, 160f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, pathTmp, baseX - halfWidth * 0.2f);

        rectTmp.set(baseX - halfWidth * 0.21f, centerY - halfWidth * 0.281f,
                   baseX - halfWidth * 0.08f, centerY - halfWidth * 0.175f);
        pathTmp.arcTo(rectTmp, 180f, 130f);
        DrawHelper.closeDrawReset(pathTmp, canvas, pathTmp, p);

        // Right vertical curve
        DrawHelper.moveToMulSub(halfWidth, 0.085f, centerY, pathTmp, baseX + halfWidth * 0.095f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.165f, centerY, pathTmp, baseX + halfWidth * 0.245f);

        rectTmp.set(baseX + halfWidth * 0.225f, centerY - halfWidth * 0.165f,
                   baseX + halfWidth * 0.305f, centerY - halfWidth * 0.055f);
        pathTmp.arcTo(rectTmp, 270f, 160f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.02f, centerY, pathTmp, baseX + halfWidth * 0.14f);

        rectTmp.set(baseX + halfWidth * 0.065f, centerY - halfWidth * 0.0875f,
                   baseX + halfWidth * 0.165f, centerY + halfWidth * 0.02f);
        pathTmp.arcTo(rectTmp, 90f, 160f);
        pathTmp.close();

        canvas.drawPath(pathTmp, p);
    }

    /**
     * Draws the ring and the emblem inside it, scaled by halfWidth around (baseX, centerY).
     */
    public final void drawCircleOutline(Canvas canvas) {
        Paint p = paint;

        // Stroke circle
        p.setStyle(Paint.Style.STROKE);
        Path pathTmp = path;
        pathTmp.reset();
        pathTmp.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        // The path is not reset after this stroke, so the circle contour stays in it and is filled
        // together with the emblem below.
        canvas.drawPath(pathTmp, p);

        // Detail shapes with EVEN_ODD fill
        p.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, the area covered by both the circle and the emblem contour is left
        // unfilled, so the emblem shows as a cutout in a filled disc.
        pathTmp.setFillType(Path.FillType.EVEN_ODD);
        RectF rectTmp = tmpRect;

        rectTmp.set(baseX - halfWidth * 0.825f, centerY - halfWidth * 0.825f,
                   baseX + halfWidth * 0.83f, centerY + halfWidth * 0.82f);
        pathTmp.addArc(rectTmp, 180f, 212.5f);

        rectTmp.set(baseX - halfWidth * 0.8f, centerY - halfWidth * 0.825f,
                   baseX + halfWidth * 0.91f, centerY + halfWidth * 0.7f);
        pathTmp.arcTo(rectTmp, 42f, 35f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.8f, centerY, pathTmp, baseX + halfWidth * 0.225f);

        pathTmp.quadTo(baseX + halfWidth * 0.175f, centerY + halfWidth * 0.85f,
                      baseX + halfWidth * 0.125f, centerY + halfWidth * 0.825f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.65f, centerY, pathTmp, baseX - halfWidth * 0.525f);

        pathTmp.quadTo(baseX - halfWidth * 0.625f, centerY + halfWidth * 0.6f,
                      baseX - halfWidth * 0.58f, centerY + halfWidth * 0.5f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.445f, centerY, pathTmp, baseX - halfWidth * 0.575f);

        rectTmp.set(baseX - halfWidth * 0.825f, centerY - halfWidth * 0.825f,
                   baseX + halfWidth * 0.91f, centerY + halfWidth * 0.66f);
        // The last arc uses a shorter oval, whose bottom is at 0.66 instead of 0.82, and covers
        // 135° to 175° on the lower left; close() then draws the final edge back to the first
        // arc's 180° start.
        pathTmp.arcTo(rectTmp, 135f, 40f);
        pathTmp.close();

        canvas.drawPath(pathTmp, p);
    }
}
