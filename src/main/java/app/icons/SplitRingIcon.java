/*
 * Draws a ring icon with a curved glyph at its centre. drawOuterRing resets the shared path and
 * adds a circle of radius 0.4975 width, and drawInnerRing adds a 0.445 circle without resetting,
 * so after both calls the path holds two concentric circles that even-odd fill turns into a band.
 * drawContent and drawOverlay use that pairing, and drawContent then refills the inner disc alone
 * with the gradient. drawOutline instead strokes two arcs in two colours. All three finish with
 * drawGlyph, which reads the innerWidth field rather than a parameter.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class SplitRingIcon extends IconView {

    public SplitRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;
        // The y values span from 0.15 innerWidth above the centre to 0.15 below, while x moves
        // from 0.1 left of the centre to the centre.
        setLinearShader(
                bounds.centerX() - innerWidth * 0.1f,
                bounds.centerY() - innerWidth * 0.15f,
                bounds.centerX(),
                bounds.centerY() + innerWidth * 0.15f,
                0.0f,
                1.0f
        );

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // A width of 0 strokes the outer circle as a hairline.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        drawOuterRing(canvas, bounds);

        paint.setStyle(Paint.Style.FILL);
        // The outer circle is still in the path, so adding the inner one and filling under
        // even-odd paints only the band between radii 0.445 and 0.4975 of the width.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerRing(canvas, bounds);

        paint.setShader(shader);
        // The reset leaves the inner circle alone in the path, so the gradient fills the whole
        // disc.
        path.reset();
        drawInnerRing(canvas, bounds);

        // Paint.reset clears the shader; drawGlyph sets its own colours, and style and
        // anti-aliasing are set again here.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        drawGlyph(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroked arcs inside bounds.
        RectF outlineRect = tmpRect;
        RectF bounds = this.bounds;
        outlineRect.set(
                bounds.left + strokeWidth / 2.0f,
                bounds.top + strokeWidth / 2.0f,
                bounds.right - strokeWidth / 2.0f,
                bounds.bottom - strokeWidth / 2.0f
        );

        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        // The arcs run from 265 to 335 degrees and from 355 round to 245 (605 - 360), leaving two
        // 20-degree gaps.
        canvas.drawArc(tmpRect, 265.0f, 70.0f, false, paint);

        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        canvas.drawArc(tmpRect, 355.0f, 250.0f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        drawGlyph(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);

        RectF bounds = this.bounds;
        drawOuterRing(canvas, bounds);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerRing(canvas, bounds);
        drawGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(14, 90);
    }

    public final void drawOuterRing(Canvas canvas, RectF bounds) {
        // innerWidth comes from the argument, but the circle is centred on this.bounds, so a
        // smaller argument gives a smaller circle at the same centre; width 100 gives radius
        // 49.75.
        float width = (innerWidth = bounds.width());
        Path ringPath = path;
        ringPath.reset();

        RectF rect = tmpRect;
        RectF contentBounds = this.bounds;
        rect.set(
                contentBounds.centerX() - width * 0.4975f,
                contentBounds.centerY() - width * 0.4975f,
                contentBounds.centerX() + width * 0.4975f,
                contentBounds.centerY() + width * 0.4975f
        );
        ringPath.addArc(tmpRect, 0.0f, 360.0f);
        canvas.drawPath(ringPath, paint);
    }

    public final void drawInnerRing(Canvas canvas, RectF bounds) {
        float width = (innerWidth = bounds.width());
        RectF rect = tmpRect;
        RectF contentBounds = this.bounds;
        rect.set(
                contentBounds.centerX() - width * 0.445f,
                contentBounds.centerY() - width * 0.445f,
                contentBounds.centerX() + width * 0.445f,
                contentBounds.centerY() + width * 0.445f
        );

        Path ringPath = path;
        // There is no reset: the circle is added to whatever the path already holds.
        ringPath.addArc(tmpRect, 0.0f, 360.0f);
        canvas.drawPath(ringPath, paint);
    }

    public final void drawGlyph(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        Path glyphPath = path;
        glyphPath.reset();

        RectF bounds = this.bounds;
        // Every point is a fraction of this width around the centre of bounds, and the width is
        // the field's last stored value, not bounds.width().
        float width = innerWidth;
        DrawHelper.moveToBelow(width, 0.1025f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.07f);
        SharedHelpers.lineToMulAdd(width, 0.215f, bounds.centerY(), glyphPath, bounds.centerX() + width * 0.085f);
        glyphPath.quadTo(bounds.centerX() + width * 0.135f, bounds.centerY() + width * 0.2575f, bounds.centerX() + width * 0.15f, bounds.centerY() + width * 0.21f);
        SharedHelpers.lineToMulSub(width, 0.17f, bounds.centerY(), glyphPath, bounds.centerX() + width * 0.24f);
        glyphPath.quadTo(bounds.centerX() + width * 0.2525f, bounds.centerY() - width * 0.225f, bounds.centerX() + width * 0.1775f, bounds.centerY() - width * 0.19f);
        SharedHelpers.lineToMulSub(width, 0.02f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.275f);
        glyphPath.quadTo(bounds.centerX() - width * 0.31f, bounds.centerY() - width * 0.0f, bounds.centerX() - width * 0.275f, bounds.centerY() + width * 0.02f);
        SharedHelpers.lineToMulAdd(width, 0.06f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.155f);
        SharedHelpers.lineToMulSub(width, 0.12f, bounds.centerY(), glyphPath, bounds.centerX() + width * 0.12f);
        glyphPath.quadTo(bounds.centerX() + width * 0.15f, bounds.centerY() - width * 0.14f, bounds.centerX() + width * 0.14f, bounds.centerY() - width * 0.12f);
        SharedHelpers.lineToMulAdd(width, 0.09f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.09f);
        SharedHelpers.lineToMulAdd(width, 0.1025f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.07f);
        PathHelper.drawWithColor(canvas, glyphPath, paint, "#CC", secondaryColor);

        // A second contour starts here and repeats the first contour's points at -0.155, 0.12 and
        // -0.09 of the width.
        DrawHelper.moveToBelow(width, 0.06f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.155f);
        SharedHelpers.lineToMulSub(width, 0.12f, bounds.centerY(), glyphPath, bounds.centerX() + width * 0.12f);
        glyphPath.quadTo(bounds.centerX() + width * 0.15f, bounds.centerY() - width * 0.14f, bounds.centerX() + width * 0.14f, bounds.centerY() - width * 0.12f);
        SharedHelpers.lineToMulAdd(width, 0.09f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.09f);
        SharedHelpers.lineToMulAdd(width, 0.19f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.095f);
        glyphPath.quadTo(bounds.centerX() - width * 0.09f, bounds.centerY() + width * 0.235f, bounds.centerX() - width * 0.115f, bounds.centerY() + width * 0.19f);
        // appendColorAndReset appends secondaryColor to the builder returned by
        // closeDrawAndPrefix, sets that colour, resets glyphPath and returns bounds.centerX();
        // subtracting 0.09 width gives the third contour's start, e.g. centre 50 and width 100
        // give 41.
        float startX = DrawHelpers.appendColorAndReset(DrawHelper.closeDrawAndPrefix(glyphPath, canvas, glyphPath, paint, "#80"), secondaryColor, paint, glyphPath, bounds) - width * 0.09f;

        DrawHelper.moveToBelow(width, 0.09f, bounds.centerY(), glyphPath, startX);
        SharedHelpers.lineToMulAdd(width, 0.19f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.095f);
        glyphPath.quadTo(bounds.centerX() - width * 0.105f, bounds.centerY() + width * 0.235f, bounds.centerX() - width * 0.065f, bounds.centerY() + width * 0.19f);
        PathHelper.lineToBelow(width, 0.14f, bounds.centerY(), glyphPath, bounds.centerX() - width * 0.02f);
        // This last contour is drawn without close(); the fill closes it implicitly.
        canvas.drawPath(glyphPath, paint);
    }
}
