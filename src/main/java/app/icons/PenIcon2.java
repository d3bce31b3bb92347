/*
 * Draws a rounded-rectangle badge with a pen shape on it. drawRoundBase resets the shared path to
 * the rectangle, and drawPen appends the pen outline and two inner loops without resetting.
 * Whether the pen is drawn separately depends on whether the caller resets the path between the
 * two calls. The rectangle and the pen are scaled by the iw argument about the centre of the rect
 * passed in. drawContent and drawOverlay use strokeRect and innerWidth, while drawOutline uses a
 * square 0.96 times smaller.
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
import mathutil.PathRenderer;

public final class PenIcon2 extends IconView{

    public PenIcon2(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    /**
     * Fills the base in the secondary colour, then draws the pen by itself with the shader and
     * even-odd filling, and finally restores a default anti-aliased paint.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rectF = this.strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth*0.5f;
        // The gradient runs diagonally from the top-left corner of the stroke rect to the
        // bottom-right corner, with 0.2f and 0.6f as its last two arguments.
        setLinearShader(rectF.left,rectF.top,rectF.right,rectF.bottom,0.2f,0.6f);
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"),secondaryColor,paint);
        drawRoundBase(rectF,innerWidth);
        Path path = this.path;
        canvas.drawPath(path,paint);
        // The reset keeps the base out of the pen path, since drawPen appends rather than starting
        // a new path.
        path.reset();
        drawPen(rectF,innerWidth);
        // With even-odd filling, the two inner loops are left unfilled where they overlap the pen
        // outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setShader(shader);
        canvas.drawPath(path,paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the same base and pen inside a smaller square, the base in the secondary colour and
     * the pen in the tertiary one.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // tmpRect must be built before drawRoundBase runs, because drawRoundBase overwrites
        // halfWidth. The square has side 0.96·innerWidth, so with innerWidth 100 the base becomes
        // 76.8 wide and 94.08 tall.
        halfWidth = innerWidth*0.48f;
        tmpRect.set(strokeRect.centerX()-halfWidth,strokeRect.centerY()-halfWidth,strokeRect.centerX()+halfWidth,strokeRect.centerY()+halfWidth);
        drawRoundBase(tmpRect,tmpRect.width());
        final Path path = this.path;
        canvas.drawPath(path,paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawPen(tmpRect,tmpRect.width());
        path.setFillType(Path.FillType.EVEN_ODD);
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        PathRenderer.drawAndClose(canvas,path,paint,true);
    }

    /**
     * No reset happens between the base and the pen, so one even-odd fill covers both, and where
     * the pen overlaps the rectangle it is left unfilled.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF rectF = this.strokeRect;
        drawRoundBase(rectF, innerWidth);
        drawPen(rectF,innerWidth);
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The arguments evaluate to 23 and 270.
        setAngleState(37-14,270);
    }
    // Adds the pen outline and its two cut-out holes to the path without drawing it
    public final void drawPen(RectF rectF,float iw){
        // Three closed contours: the outer pen shape, then a loop left of the centre and a loop
        // right of it. All points are relative to the rect centre, so the shape scales with iw.
        final Path path = this.path;
        // The outer contour starts and ends at (-0.05·iw, 0.32·iw); the cubic before close()
        // returns to this same point, through a rounded end that bulges down to 0.42·iw.
        path.moveTo(rectF.centerX() - iw*0.05f, rectF.centerY() + iw*0.32f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(iw,0.015f,rectF.centerY(),path,rectF.centerX()-iw*0.05f);
        path.quadTo(rectF.centerX()-iw*0.10f,rectF.centerY()+0.005f*iw,rectF.centerX()-iw*0.095f,rectF.centerY()+iw*0.06f);
        path.cubicTo(rectF.centerX() - iw * 0.22f, rectF.centerY() + iw * 0.02f, rectF.centerX() - iw * 0.15f, rectF.centerY() - iw * 0.05f, rectF.centerX() - iw * 0.26f, rectF.centerY() - iw * 0.14f);
        path.cubicTo(rectF.centerX() - iw * 0.29f, rectF.centerY() - iw * 0.2f, rectF.centerX() - iw * 0.15f, rectF.centerY() - iw * 0.14f, rectF.centerX() - iw * 0.05f, rectF.centerY() - iw * 0.185f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw,0.285f,rectF.centerY(),path,rectF.centerX()-iw*0.05f);
        path.quadTo(rectF.centerX() - iw * 0.05f, rectF.centerY() - iw * 0.315f, rectF.centerX() - iw * 0.12f, rectF.centerY() - iw * 0.305f);
        // The top of the pen reaches about 0.4·iw above the centre; with iw 100 this curve ends at
        // (-7,-39).
        path.quadTo(rectF.centerX() - iw * 0.08f, rectF.centerY() - iw * 0.33f, rectF.centerX() - iw * 0.07f, rectF.centerY() - iw * 0.39f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw,0.4f,rectF.centerY(),path,rectF.centerX()-iw*0.035f);
        path.quadTo(rectF.centerX() - iw * 0.01f, rectF.centerY() - iw * 0.35f, rectF.centerX() + iw * 0.075f, rectF.centerY() - iw * 0.3f);
        path.quadTo(rectF.centerX() + iw * 0.04f, rectF.centerY() - iw * 0.27f, rectF.centerX() + iw * 0.02f, rectF.centerY() - iw * 0.28f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw,0.225f,rectF.centerY(),path,rectF.centerX()+iw*0.02f);
        path.quadTo(rectF.centerX() + iw * 0.02f, rectF.centerY() - iw * 0.195f, rectF.centerX() + iw * 0.04f, rectF.centerY() - iw * 0.2f);
        // The right wing runs out to x +0.25·iw, between y -0.11·iw and -0.08·iw, before curving
        // back toward the shaft at x +0.02·iw.
        path.cubicTo(rectF.centerX() + iw * 0.24f, rectF.centerY() - iw * 0.25f, rectF.centerX() + iw * 0.14f, rectF.centerY() - iw * 0.18f, rectF.centerX() + iw * 0.25f, rectF.centerY() - iw * 0.11f);
        path.cubicTo(rectF.centerX() + iw * 0.27f, rectF.centerY() - iw * 0.1f, rectF.centerX() + iw * 0.27f, rectF.centerY() - iw * 0.09f, rectF.centerX() + iw * 0.25f, rectF.centerY() - iw * 0.08f);
        path.cubicTo(rectF.centerX() + iw * 0.14f, rectF.centerY() - iw * 0.07f, rectF.centerX() + iw * 0.17f, rectF.centerY() + iw * 0.03f, rectF.centerX() + iw * 0.07f, rectF.centerY() + iw * 0.06f);
        path.cubicTo(rectF.centerX() + iw * 0.05f, rectF.centerY() + iw * 0.07f, rectF.centerX() + iw * 0.05f, rectF.centerY() + iw * 0.01f, rectF.centerX() + iw * 0.02f, rectF.centerY() + iw * 0.04f);
        path.lineTo(rectF.centerX() + iw * 0.02f, rectF.centerY() + iw * 0.33f);
        path.cubicTo(rectF.centerX(), rectF.centerY() + iw * 0.42f, rectF.centerX() - iw * 0.02f, rectF.centerY() + iw * 0.42f, rectF.centerX() - iw * 0.05f, rectF.centerY() + iw * 0.32f);
        path.close();
        // Left loop, from (-0.05·iw, -0.125·iw) out to about (-0.12·iw, -0.04·iw) and back.
        path.moveTo(rectF.centerX() - iw * 0.05f, rectF.centerY() - iw * 0.125f);
        path.cubicTo(rectF.centerX() - iw * 0.04f, rectF.centerY() - iw * 0.03f, rectF.centerX() - iw * 0.06f, rectF.centerY() - iw * 0.03f, rectF.centerX() - iw * 0.12f, rectF.centerY() - iw * 0.04f);
        path.cubicTo(rectF.centerX() - iw * 0.2f, rectF.centerY() - iw * 0.135f, rectF.centerX() - iw * 0.06f, rectF.centerY() - iw * 0.14f, rectF.centerX() - iw * 0.05f, rectF.centerY() - iw * 0.125f);
        path.close();
        // Right loop, from (0.02·iw, -0.135·iw), reaching x 0.12·iw before it closes.
        path.moveTo(rectF.centerX() + iw * 0.02f, rectF.centerY() - iw * 0.135f);
        path.lineTo(rectF.centerX() + iw * 0.02f, rectF.centerY() - iw * 0.06f);
        path.quadTo(rectF.centerX() + iw * 0.06f, rectF.centerY() - iw * 0.02f, rectF.centerX() + iw * 0.105f, rectF.centerY() - iw * 0.05f);
        path.quadTo(rectF.centerX() + iw * 0.15f, rectF.centerY() - iw * 0.1f, rectF.centerX() + iw * 0.12f, rectF.centerY() - iw * 0.155f);
        path.quadTo(rectF.centerX() + iw * 0.05f, rectF.centerY() - iw * 0.17f, rectF.centerX() + iw * 0.02f, rectF.centerY() - iw * 0.135f);
        path.close();
    }
    // Resets the path to a rounded rectangle centred in rectF
    public final void drawRoundBase(RectF rectF,float iw){
        // With iw 100 the rectangle is 80 wide and 98 tall, with corner radius 8; the path is
        // replaced rather than appended to, and nothing is drawn here.
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = iw*0.4f;
        spareO = iw*0.49f;
        final Path path = this.path;
        path.reset();
        path.addRoundRect(baseX-halfWidth,centerY-spareO,baseX+halfWidth,centerY+spareO,iw*0.08f,iw*0.08f, Path.Direction.CW);
    }
}
