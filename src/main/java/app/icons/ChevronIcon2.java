/*
 * Draws a chevron icon from the view's strokeRect and innerWidth in three styles: drawContent,
 * drawOutline and drawOverlay (onDraw hands off to drawStyled). Three path builders draw with the
 * shared paint: drawOutline18 for the whole closed outline, and drawLeftHalf and drawRightHalf for
 * two smaller facets. Each builder resets the shared path and recomputes the centre and halfWidth
 * before drawing, so they can be called in any order. The styles differ only in the paint color,
 * alpha, style and shader they set between calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ChevronIcon2 extends IconView {
    public ChevronIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        spareG = rectF.centerX();
        spareH = rectF.centerY();
        // halfWidth is used here at 0.1 of innerWidth only to place the gradient, and each path
        // builder below overwrites it with 0.42 of innerWidth; with innerWidth 100 the gradient
        // runs from (cx+5, cy+10) to (cx-5, cy-10).
        halfWidth = innerWidth * 0.1f;
        setLinearShader(
                spareG + halfWidth / 2,
                spareH + halfWidth,
                spareG - halfWidth / 2,
                spareH - halfWidth,
                0, 1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2.0f);
        // If secondaryColor holds six hex digits, prefixing E6 gives an #AARRGGBB string with
        // alpha 230 of 255; BF below gives 191, so the right facet is drawn more translucent than
        // the left.
        paint.setColor(Color.parseColor("#E6" + secondaryColor));
        drawLeftHalf(canvas);
        paint.setColor(Color.parseColor("#BF" + secondaryColor));
        drawRightHalf(canvas);
        // Resetting clears the style, width and any shader, so the outline pass sets them all
        // again, and anti-aliasing has to be re-enabled after every reset.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2.0f);
        // The shader is put on the paint explicitly only for the outline pass.
        paint.setShader(shader);
        drawOutline18(canvas);
        // The closing reset leaves the shared paint without the shader for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Outline first, then both facets in tertiaryColor on top; style and stroke width are left
        // as the paint already has them.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline18(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeftHalf(canvas);
        drawRightHalf(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The order is left facet, outline, right facet, so the right facet paints over the
        // outline where they overlap.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.parseColor("#E6" + secondaryColor));
        drawLeftHalf(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline18(canvas);
        paint.setColor(Color.parseColor("#BF" + secondaryColor));
        drawRightHalf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed pair of values to setAngleState; the canvas argument is not
        // used.
        setAngleState(8, 225);
    }

    /**
     * Builds the lower-right facet, which is the left facet turned 180 degrees about the centre:
     * its first point (cx+1.1h, cy+h) mirrors the left facet's (cx-1.1h, cy-h), and with
     * innerWidth 100, h is 42 and that point is (cx+46.2, cy+42).
     */
    public final void drawRightHalf(Canvas canvas) {
        RectF rectF = strokeRect;
        spareG = rectF.centerX();
        spareH = rectF.centerY();
        halfWidth = innerWidth * 0.42f;
        path.reset();
        path.moveTo(spareG + halfWidth * 1.1f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.38f, spareH + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.26f);
        PathHelper.finishBelow(halfWidth, 0.59f, spareH, path, spareG + halfWidth * 0.8f);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces the full chevron as one closed path whose points are symmetric through the centre,
     * e.g. (cx+0.38h, cy-h) pairs with (cx-0.38h, cy+h); the facets reuse the same 0.26h/0.84 and
     * 0.8h/0.59 arguments so their edges line up with this outline.
     */
    public final void drawOutline18(Canvas canvas) {
        RectF rectF = strokeRect;
        spareG = rectF.centerX();
        spareH = rectF.centerY();
        halfWidth = innerWidth * 0.42f;
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.84f, spareH, path, spareG - halfWidth * 0.26f);
        SharedHelpers.lineToMulSub(halfWidth, 0.49f, spareH, path, spareG);
        path.lineTo(spareG + halfWidth * 0.38f, spareH - halfWidth);
        path.lineTo(spareG + halfWidth * 1.1f, spareH - halfWidth);
        path.lineTo(spareG + halfWidth * 0.36f, spareH);
        SharedHelpers.lineToMulAdd(halfWidth, 0.59f, spareH, path, spareG + halfWidth * 0.8f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.26f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.49f, spareH, path, spareG);
        path.lineTo(spareG - halfWidth * 0.38f, spareH + halfWidth);
        path.lineTo(spareG - halfWidth * 1.1f, spareH + halfWidth);
        path.lineTo(spareG - halfWidth * 0.36f, spareH);
        PathHelper.finishAbove(halfWidth, 0.59f, spareH, path, spareG - halfWidth * 0.8f);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the upper-left facet from the outline's top-left corner points, sharing the
     * 0.26h/0.84 and 0.8h/0.59 arguments with drawOutline18.
     */
    public final void drawLeftHalf(Canvas canvas) {
        RectF rectF = strokeRect;
        spareG = rectF.centerX();
        spareH = rectF.centerY();
        halfWidth = innerWidth * 0.42f;
        path.reset();
        path.moveTo(spareG - halfWidth * 1.1f, spareH - halfWidth);
        path.lineTo(spareG - halfWidth * 0.38f, spareH - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.84f, spareH, path, spareG - halfWidth * 0.26f);
        PathHelper.finishAbove(halfWidth, 0.59f, spareH, path, spareG - halfWidth * 0.8f);
        canvas.drawPath(path, paint);
    }
}
