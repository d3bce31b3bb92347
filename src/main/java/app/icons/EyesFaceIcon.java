/*
 * Draws an icon built from arc-based shapes, three dots, two open stroked outlines and three
 * circles, in three passes that share the base view's paint, path and rectY. Every coordinate is a
 * fraction of innerWidth offset from strokeRect's centre or edges, so the drawing scales with the
 * view. drawContent fills two shapes, each an arc closed by curves, then three dots with a
 * vertical gradient. drawOutline strokes two open outlines and fills three circles. drawOverlay
 * fills one large arc shape with the paint as it stands.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class EyesFaceIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect1 = this.strokeRect;
        // The gradient runs up from the bottom edge to 0.4·innerWidth above the centre. For
        // innerWidth 100 it ends at centerY−40.
        setLinearShader(strokeRect1.centerX(),
                strokeRect1.bottom,
                strokeRect1.centerX(),
                strokeRect1.centerY() - this.innerWidth * 0.4F,
                0F,
                1F);

        final Paint paint1 = paint;
        final Paint.Style style1 = Paint.Style.FILL;
        paint1.setStyle(style1);
        paint1.setShader(shader);
        final Path path1 = path;
        path1.reset();
        final RectF rectY1 = rectY;
        // The arc box spans x from centreX−0.115w to centreX+0.495w and y from centreY−0.225w to
        // centreY+0.24w, where w is innerWidth.
        rectY1.set(innerWidth * 0.135F + strokeRect1.centerX() - innerWidth * 0.25F,
                strokeRect1.centerY() - this.innerWidth * 0.225F,
                innerWidth * 0.36F + (innerWidth * 0.135F + strokeRect1.centerX()),
                this.innerWidth * 0.24F + strokeRect1.centerY());

        // Starts at 86.5° and sweeps 330.5° to 417°, which is 57°. The curves below continue from
        // that point out to a tip near the lower right and back, then the shape is closed.
        path1.addArc(rectY1, 86.5F, 330.5F);
        final float left1 = strokeRect1.left;
        final float width1 = innerWidth;
        final float top1 = strokeRect1.top;
        // These curves are placed from the rect's top-left corner, not its centre. For w 100 the
        // tip is at left+89.5, top+81.
        path1.quadTo(0.87F * width1 + left1,
                0.79F * width1 + top1,
                0.895F * width1 + left1,
                width1 * 0.81F + top1);
        final float left2 = strokeRect1.left;
        final float width2 = innerWidth;
        final float top2 = strokeRect1.top;
        path1.quadTo(0.905F * width2 + left2,
                width2 * 0.83F + top2,
                0.8825F * width2 + left2,
                width2 * 0.835F + top2);
        final float left3 = strokeRect1.left;
        final float width3 = innerWidth;
        final float top3 = strokeRect1.top;
        path1.quadTo(0.72F * width3 + left3,
                width3 * 0.8F + top3,
                0.705F * width3 + left3,
                width3 * 0.74F + top3);
        DrawHelper.closeDrawResetAntiAlias(path1, canvas, path1, paint1, true);
        // The x returned here sets the left edge of the second arc box, so that box follows
        // whatever this helper returns.
        final float arcBaseX = StyleHelper.appendColorAndReset(StyleHelper.setStyleBuilder(paint1, style1, "#"), secondaryColor, paint1, path1, strokeRect1);
        final float width4 = innerWidth;
        // This box runs from arcBaseX−0.495w to centreX+0.265w across, and from centreY−0.335w to
        // centreY+0.255w down.
        rectY1.set(arcBaseX - width4 * 0.135F - width4 * 0.36F,
                strokeRect1.centerY() - width4 * 0.135F - width4 * 0.2F,
                width4 * 0.4F + (strokeRect1.centerX() - width4 * 0.135F),
                width4 * 0.39F + (strokeRect1.centerY() - 0.135F * width4));

        // 140° plus 326° ends at 106°, the lower left of the box. From there the curves run out to
        // left+0.04w, top+0.83w and back before closing.
        path1.addArc(rectY1, 140F, 326F);
        final float left4 = strokeRect1.left;
        final float width5 = innerWidth;
        final float top4 = strokeRect1.top;
        path1.quadTo(0.17F * width5 + left4,
                width5 * 0.83F + top4,
                0.04F * width5 + left4,
                width5 * 0.83F + top4);
        final float left5 = strokeRect1.left;
        final float width6 = innerWidth;
        final float top5 = strokeRect1.top;
        path1.quadTo(0.01F * width6 + left5,
                0.825F * width6 + top5,
                0.02F * width6 + left5,
                width6 * 0.8F + top5);
        final float left6 = strokeRect1.left;
        final float width7 = innerWidth;
        final float top6 = strokeRect1.top;
        path1.quadTo(0.1F * width7 + left6,
                0.675F * width7 + top6,
                0.095F * width7 + left6,
                width7 * 0.66F + top6);
        path1.close();
        canvas.drawPath(path1, paint1);

        // Re-attached here so the dots are filled with the gradient after the helper calls above.
        paint1.setShader(shader);

        // three circles in a row
        final float radiusBase1 = this.innerWidth;
        // The dots share y = centreY−0.03w and radius 0.0475w, with centres 0.17w apart. For w
        // 100: radius 4.75, with x at centreX−29, −12 and +5.
        canvas.drawCircle(strokeRect1.centerX() - radiusBase1 * 0.29F,
                strokeRect1.centerY() - radiusBase1 * 0.03F,
                radiusBase1 * 0.0475F,
                paint1);

        final float radiusBase2 = this.innerWidth;
        canvas.drawCircle(strokeRect1.centerX() - radiusBase2 * 0.12F,
                strokeRect1.centerY() - radiusBase2 * 0.03F,
                radiusBase2 * 0.0475F,
                paint1);

        final float radiusBase3 = this.innerWidth;
        canvas.drawCircle(radiusBase3 * 0.05F + strokeRect1.centerX(),
                strokeRect1.centerY() - 0.03F * radiusBase3,
                radiusBase3 * 0.0475F,
                paint1);
        // Restores paint defaults except anti-aliasing before the next pass.
        paint1.reset();
        paint1.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // halfWidth is reused here as a corner unit of 0.01·innerWidth. Each rQuadTo corner moves
        // 20 units on both axes, with its control point 2 and 18 units along. For innerWidth 100
        // that gives 20 px rounded corners.
        halfWidth = this.innerWidth * 0.01F;
        Paint paint1 = paint;
        final StringBuilder stringBuilder1 = new StringBuilder("#");
        final String secondary = secondaryColor;

        ColorUtil.appendColor(stringBuilder1, secondary, paint1);
        final Paint.Join join1 = Paint.Join.ROUND;
        paint1.setStrokeJoin(join1);
        final Path path1 = path;
        path1.reset();
        final RectF strokeRect1 = strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.24F, strokeRect1.top, path1, strokeRect1.right - innerWidth * 0.004F);
        // Every move from here is relative, so the outline's shape depends only on the start point
        // and innerWidth. Its top edge spans 0.2w+0.59w+0.2w = 0.99w.
        path1.rLineTo(0F, -innerWidth * 0.001F);
        path1.rQuadTo(-halfWidth * 2F, -halfWidth * 18F, -halfWidth * 20F, -halfWidth * 20F);
        path1.rLineTo(-innerWidth * 0.59F, 0F);
        path1.rQuadTo(-halfWidth * 18F, halfWidth * 2F, -halfWidth * 20F, halfWidth * 20F);
        path1.rLineTo(0F, innerWidth * 0.29F);
        path1.rQuadTo(halfWidth * 2F, halfWidth * 18F, halfWidth * 20F, halfWidth * 20F);
        path1.rLineTo(innerWidth * 0.04F, 0F);
        // These two segments form a triangular point reaching 0.235w below the lower edge and
        // coming back up 0.2w further right.
        path1.rLineTo(-innerWidth * 0.045F, innerWidth * 0.235F);
        path1.rLineTo(0.245F * innerWidth, -innerWidth * 0.235F);
        path1.rLineTo(innerWidth * 0.13F, 0F);
        // The path is left open. The second stroke below starts at the same x, right−0.004w, using
        // factor 0.275 instead of 0.24.
        canvas.drawPath(path1, paint1);
        final Paint.Style style1 = Paint.Style.FILL;
        paint1.setStyle(style1);
        // A filled circle of radius 0.075w, centred 0.5w left of the right edge, drawn in
        // secondaryColor before the paint is switched.
        canvas.drawCircle(strokeRect1.right - 0.5F * innerWidth,
                innerWidth * 0.376F + strokeRect1.top,
                innerWidth * 0.075F,
                paint1);

        // Switches to stroke and tertiaryColor for the second open line. It goes down 0.25w, turns
        // a rounded corner and runs 0.177w left.
        DrawHelper.appendColorReset(StyleHelper.setStyleBuilder(paint1, Paint.Style.STROKE, "#"), tertiaryColor, paint1, path1);
        DrawHelper.moveToMulAdd(innerWidth, 0.275F, strokeRect1.top, path1, strokeRect1.right - 0.004F * innerWidth);
        path1.rLineTo(0F, innerWidth * 0.25F);
        path1.rQuadTo(-halfWidth * 2F, 18F * halfWidth, -halfWidth * 20F, halfWidth * 20F);
        path1.rLineTo(-innerWidth * 0.177F, 0F);
        canvas.drawPath(path1, paint1);
        // Back to fill so the next two circles are solid. They sit 0.23w on either side of the
        // circle drawn at right−0.5w.
        paint1.setStyle(style1);

        // inner lower right circle
        canvas.drawCircle(strokeRect1.right - 0.27F * innerWidth,
                innerWidth * 0.376F + strokeRect1.top,
                innerWidth * 0.075F,
                paint1);

        canvas.drawCircle(strokeRect1.right - 0.73F * innerWidth,
                0.376F * innerWidth + strokeRect1.top,
                innerWidth * 0.075F,
                paint1);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The arc box is 0.98w wide and 0.81w tall, centred 0.03w above the rect centre.
        rectY.set(strokeRect.centerX() - innerWidth * 0.49F,
                strokeRect.centerY() - innerWidth * 0.03F - innerWidth * 0.405F,
                strokeRect.centerX() + innerWidth * 0.49F,
                strokeRect.centerY() - innerWidth * 0.03F + innerWidth * 0.405F);
        path.reset();
        // 123° plus 344° ends at 107°, just left of the bottom. The four curves then run out to
        // about centreX−0.34w near the bottom edge and back before closing.
        path.addArc(rectY, 123F, 344F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.2F,
                strokeRect.bottom - innerWidth * 0.09F,
                strokeRect.centerX() - innerWidth * 0.34F,
                strokeRect.bottom - innerWidth * 0.06F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.35F,
                strokeRect.bottom - innerWidth * 0.064F,
                strokeRect.centerX() - innerWidth * 0.335F,
                strokeRect.bottom - innerWidth * 0.078F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.285F,
                strokeRect.bottom - innerWidth * 0.13F,
                strokeRect.centerX() - innerWidth * 0.265F,
                strokeRect.bottom - innerWidth * 0.17F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.26F,
                strokeRect.bottom - innerWidth * 0.18F,
                strokeRect.centerX() - innerWidth * 0.264F,
                strokeRect.bottom - innerWidth * 0.187F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        final int fill = 13;
        setAngleState(fill, 45);
    }

    public EyesFaceIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
