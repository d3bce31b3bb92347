/*
 * Draws a badge made of a rounded-square frame, a second shape inside it and a small translucent
 * dot, through the three drawing hooks the IconView base class declares. buildOuterPath starts the
 * shared path field over, while buildInnerPath appends to whatever the path already holds. Callers
 * reset between the two builders to paint them separately, as drawContent and drawOutline do, or
 * skip the reset to merge them into one path, as drawOverlay does. Every coordinate is a fraction
 * of a size argument, so the same builders serve both the full strokeRect and the smaller tmpRect.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class BadgeIcon5 extends IconView {

    public BadgeIcon5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Vertical gradient over a band 0.24 × innerWidth tall, centred on the rect: with
        // innerWidth 100 it runs from centerY-12 to centerY+12.
        setLinearShader(rectF.left, rectF.centerY() - innerWidth * 0.12f, rectF.left, rectF.centerY() + innerWidth * 0.12f, 0.4f, 1f);
        // The frame gets a plain secondaryColor fill; the shader is attached only after the frame
        // has been drawn.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        buildOuterPath(rectF, innerWidth);
        canvas.drawPath(path, paint);
        // Needed because buildInnerPath appends: without this reset the frame would be painted
        // again under the gradient.
        path.reset();
        buildInnerPath(rectF, innerWidth);
        paint.setShader(shader);
        canvas.drawPath(path, paint);
        // Clears the shader and colour so the dot starts from a fresh paint; anti-aliasing has to
        // be switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);

        // When secondaryColor holds six hex digits, the #66 prefix forms #AARRGGBB with an alpha
        // of 0x66, about 40% opacity.
        PathHelper.setFillStyleColor(paint, Paint.Style.FILL, "#66", secondaryColor);
        // With innerWidth 100 the dot's centre is 35.3 right of left and 36.0 below top, with
        // radius 9.2.
        canvas.drawCircle(rectF.left + innerWidth * 0.353f, rectF.top + innerWidth * 0.360f, innerWidth * 0.092f, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // Shrinks the drawing square to 96% of innerWidth: with innerWidth 100, tmpRect spans 48
        // either side of strokeRect's centre, 96 wide.
        halfWidth = innerWidth * 0.48f;
        tmpRect.set(strokeRect.centerX() - halfWidth, strokeRect.centerY() - halfWidth, strokeRect.centerX() + halfWidth, strokeRect.centerY() + halfWidth);
        // Passing tmpRect.width() as size makes the builders' left-based and right-based
        // coordinates agree.
        buildOuterPath(tmpRect, tmpRect.width());
        canvas.drawPath(path, paint);
        path.reset();
        buildInnerPath(tmpRect, tmpRect.width());
        // The inner shape switches to tertiaryColor so it stands apart from the frame.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#66" + secondaryColor));
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = strokeRect;
        buildOuterPath(rectF, innerWidth);
        // No reset between the builders, so both shapes end up in one path.
        buildInnerPath(rectF, innerWidth);
        // Even-odd filling leaves the areas covered by both shapes unpainted; Path.reset does not
        // change the fill type, so this setting stays on the shared path for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#66"), secondaryColor, paint);
        // Same dot geometry as in drawContent.
        canvas.drawCircle(rectF.left + innerWidth * 0.353f, rectF.top + innerWidth * 0.360f, innerWidth * 0.092f, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed values to the base class.
        setAngleState(39, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // Appends two mirrored strokes to the current path without resetting it.
    public final void buildInnerPath(RectF rectF, float size) {
        DrawHelper.moveToMulAdd(size, 0.51f, rectF.top, path, rectF.left + size * 0.440f);
        // With size 100 and a rect at the origin this point is (57, 32); every coordinate here is
        // a fraction of size measured from the rect's top-left.
        path.lineTo(rectF.left + size * 0.570f, rectF.top + size * 0.320f);
        path.cubicTo(rectF.left + size * 0.620f, rectF.top + size * 0.235f, rectF.left + size * 0.750f, rectF.top + size * 0.250f, rectF.left + size * 0.760f, rectF.top + size * 0.350f);
        path.lineTo(rectF.left + size * 0.740f, rectF.top + size * 0.650f);
        path.cubicTo(rectF.left + size * 0.710f, rectF.top + size * 0.765f, rectF.left + size * 0.550f, rectF.top + size * 0.740f, rectF.left + size * 0.555f, rectF.top + size * 0.630f);
        SharedHelpers.lineToMulAdd(size, 0.47f, rectF.top, path, rectF.left + size * 0.565f);
        // The second half uses the right and bottom edges with nearly the same fractions, which
        // roughly turns the first half 180 degrees about the centre: (57, 32) above maps to about
        // (42, 68). It only lines up when size matches the rect's width and height.
        path.lineTo(rectF.right - size * 0.580f, rectF.bottom - size * 0.320f);
        path.cubicTo(rectF.right - size * 0.635f, rectF.bottom - size * 0.235f, rectF.right - size * 0.755f, rectF.bottom - size * 0.250f, rectF.right - size * 0.760f, rectF.bottom - size * 0.350f);
        path.lineTo(rectF.right - size * 0.740f, rectF.bottom - size * 0.650f);
        path.cubicTo(rectF.right - size * 0.710f, rectF.bottom - size * 0.765f, rectF.right - size * 0.550f, rectF.bottom - size * 0.740f, rectF.right - size * 0.555f, rectF.bottom - size * 0.630f);
        path.close();
    }

    // Resets the path and builds the rounded square frame.
    public final void buildOuterPath(RectF rectF, float size) {
            path.reset();
            path.moveTo(rectF.left + size * 0.550f, rectF.top + size * 0.020f);
            // Control points at 1.010 and -0.010 of size sit just outside the rect, so each corner
            // bulges out to the edge; with size 100 at the origin the first corner runs from (55,
            // 2) to (98.5, 50).
            path.cubicTo(rectF.left + size * 0.980f, rectF.top + size * 0.050f, rectF.left + size * 1.010f, rectF.top + size * 0.230f, rectF.left + size * 0.985f, rectF.top + size * 0.500f);
            path.lineTo(rectF.left + size * 0.980f, rectF.top + size * 0.550f);
            // Mixes right-based and left-based coordinates, so the outline closes as a square only
            // when size equals rectF's width, which drawOutline ensures by passing
            // tmpRect.width().
            path.cubicTo(rectF.right - size * 0.050f, rectF.top + size * 0.980f, rectF.right - size * 0.230f, rectF.top + size * 1.010f, rectF.left + size * 0.500f, rectF.top + size * 0.985f);
            path.lineTo(rectF.left + size * 0.450f, rectF.top + size * 0.980f);
            path.cubicTo(rectF.left - size * 0.010f, rectF.bottom - size * 0.050f, rectF.left + size * 0.010f, rectF.bottom - size * 0.230f, rectF.left + size * 0.015f, rectF.top + size * 0.500f);
            path.lineTo(rectF.left + size * 0.020f, rectF.top + size * 0.450f);
            path.cubicTo(rectF.left + size * 0.050f, rectF.top + size * 0.020f, rectF.left + size * 0.230f, rectF.top - size * 0.010f, rectF.centerX(), rectF.top + size * 0.015f);
            path.close();
    }

}
