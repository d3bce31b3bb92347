/*
 * Draws a three-part two-tone icon: an upper, a center and a lower shape group, each built into
 * the shared path and filled with the shared paint in strokeRect. drawOutline fills the outer
 * groups with secondaryColor and the center with tertiaryColor. drawOverlay fills every group with
 * secondaryColor. drawContent uses secondaryColor for the upper and center groups and a linear
 * gradient for the lower one. Every shape method resets the path first, so calls never accumulate
 * geometry, and later groups paint over earlier ones where they overlap.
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
import com.google.android.gms.internal.measurement.LineHelper;
import app.ui.pattern.PathHelper;
import app.ui.pattern.DrawHelper;

public final class TwoToneShapeIcon extends IconView {
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        String secondaryColor = this.secondaryColor;
        // Color.parseColor throws IllegalArgumentException if "#" plus the stored hex text is
        // malformed. The local copy is reused for the lower shape after the center shape has been
        // drawn in tertiaryColor.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperShape(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawCenterShape(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawUpperShape(canvas);
        drawCenterShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float linWidth = innerWidth;
        // The gradient runs from just left of and above the rect centre to just right of and below
        // it. With innerWidth 100 and centre (50, 50), it goes from (49, 35) to (51, 80).
        float centerX = (rectF.centerX()) - 0.010F * linWidth;
        float centerY = rectF.centerY() - 0.15F * linWidth;
        float centerX1 = rectF.centerX() + 0.010F * linWidth;
        float centerY1 = rectF.centerY() + 0.3F * linWidth;
        float centerA = 0.0F;
        float centerB = 1.0F;
        setLinearShader(centerX, centerY, centerX1, centerY1, centerA, centerB);
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawUpperShape(canvas);
        drawCenterShape(canvas);
        // The shader is set only after the upper and center groups are drawn, so only the lower
        // group gets the gradient.
        paint.setShader(shader);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The arguments are passed unchanged; the canvas is not used.
        setAngleState(19, 45);
    }

    // Coordinates are fractions of innerWidth, x measured from the left edge and y up from the bottom edge.
    public final void drawLowerShape(Canvas canvas) {
        // The lower group is two bands, each made of two quadratic curves joined by short lines
        // that return to the start point. As the existing comment says, y is measured up from the
        // bottom edge. With width 100, left 0 and bottom 100, the first band starts at (26, 59.3)
        // and curves through control (50, 40) to (76.5, 32.2).
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float width = this.innerWidth;
        PathHelper.moveToMulSub(width, 0.407F, rectF.bottom, path, width * 0.26F + rectF.left);
        path.quadTo(width * 0.5F + rectF.left, rectF.bottom - 0.6F * width,
                0.765F * width + rectF.left, rectF.bottom - width * 0.678F);
        DrawHelper.lineToMulSub(width, 0.638F, rectF.bottom, path, 0.842F * width + rectF.left);
        path.quadTo(0.556F * width + rectF.left, rectF.bottom - 0.54F * width,
                0.338F * width + rectF.left, rectF.bottom - width * 0.355F);
        LineHelper.lineToMulSub(width, 0.407F, rectF.bottom, path, 0.26F * width + rectF.left);

        PathHelper.moveToMulSub(width, 0.298F, rectF.bottom, path, width * 0.41F + rectF.left);
        path.quadTo(0.65F * width + rectF.left, rectF.bottom - 0.5F * width,
                0.915F * width + rectF.left, rectF.bottom - width * 0.598F);
        DrawHelper.lineToMulSub(width, 0.546F, rectF.bottom, path, 0.995F * width + rectF.left);
        path.quadTo(0.746F * width + rectF.left, rectF.bottom - 0.44F * width,
                0.498F * width + rectF.left, rectF.bottom - width * 0.235F);
        LineHelper.lineToMulSub(width, 0.298F, rectF.bottom, path, 0.41F * width + rectF.left);
        // Both bands sit in one path, so a single drawPath fills them together with whatever
        // colour or shader the paint carries.
        canvas.drawPath(path, paint);
    }

    public final void drawUpperShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float width = this.innerWidth;
        // The first upper band begins on the left edge of strokeRect, at height 0.548 of width.
        // With width 100 and bottom 100, that is (0, 45.2).
        PathHelper.moveToMulSub(width, 0.548F, rectF.bottom, path, rectF.left);
        path.quadTo(0.107F * width + rectF.left, rectF.bottom - 0.62F * width,
                width * 0.23F + rectF.left, rectF.bottom - width * 0.678F);
        DrawHelper.lineToMulSub(width, 0.655F, rectF.bottom, path, 0.3F * width + rectF.left);
        path.quadTo(0.18F * width + rectF.left, rectF.bottom - 0.6F * width,
                0.064F * width + rectF.left, rectF.bottom - width * 0.518F);
        LineHelper.lineToMulSub(width, 0.548F, rectF.bottom, path, rectF.left);

        PathHelper.moveToMulSub(width, 0.488F, rectF.bottom, path, width * 0.12F + rectF.left);
        path.quadTo(0.23F * width + rectF.left, rectF.bottom - 0.57F * width,
                0.3559F * width + rectF.left, rectF.bottom - width * 0.634F);
        DrawHelper.lineToMulSub(width, 0.601F, rectF.bottom, path, 0.431F * width + rectF.left);
        path.quadTo(0.295F * width + rectF.left, rectF.bottom - 0.53F * width,
                0.192F * width + rectF.left, rectF.bottom - width * 0.449F);
        LineHelper.lineToMulSub(width, 0.488F, rectF.bottom, path, 0.12F * width + rectF.left);
        canvas.drawPath(path, paint);
    }

    /**
     * The two center pieces start with a straight segment, then curve, then return with a second
     * curve. Each is closed explicitly so it forms its own contour.
     */
    public final void drawCenterShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float width = this.innerWidth;
        PathHelper.moveToMulSub(width, 0.708F, rectF.bottom, path, width * 0.298F + rectF.left);
        DrawHelper.lineToMulSub(width, 0.735F, rectF.bottom, path, 0.37F * width + rectF.left);
        path.quadTo(0.49F * width + rectF.left, rectF.bottom - 0.705F * width,
                0.567F * width + rectF.left, rectF.bottom - width * 0.665F);
        DrawHelper.lineToMulSub(width, 0.633F, rectF.bottom, path, width * 0.495F + rectF.left);
        path.quadTo(0.41F * width + rectF.left, rectF.bottom - 0.678F * width,
                0.298F * width + rectF.left, rectF.bottom - width * 0.708F);
        path.close();

        PathHelper.moveToMulSub(width, 0.756F, rectF.bottom, path, width * 0.43F + rectF.left);
        DrawHelper.lineToMulSub(width, 0.775F, rectF.bottom, path, 0.495F * width + rectF.left);
        path.quadTo(0.62F * width + rectF.left, rectF.bottom - 0.743F * width,
                0.695F * width + rectF.left, rectF.bottom - width * 0.706F);
        DrawHelper.lineToMulSub(width, 0.685F, rectF.bottom, path, 0.629F * width + rectF.left);
        path.quadTo(0.535F * width + rectF.left, rectF.bottom - 0.732F * width,
                0.43F * width + rectF.left, rectF.bottom - width * 0.756F);
        path.close();
        // Both closed pieces are filled in one call, in tertiaryColor in outline mode and in
        // secondaryColor otherwise.
        canvas.drawPath(path, paint);
    }

    /**
     * Construction is handed straight to IconView with the context and config.
     */
    public TwoToneShapeIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
