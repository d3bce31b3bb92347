/*
 * Draws a round icon whose sizes are fractions of innerWidth centred on strokeRect, using the
 * path, paint and rectangles inherited from IconView. drawContent and drawOverlay both call
 * drawCircle and then drawPieces. drawContent fills the disc through a horizontal gradient and
 * then paints the pieces in solid secondaryColor. drawOutline strokes a ring, then a ball and a
 * bar, through helper calls that take secondaryColor and tertiaryColor.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingIcon extends IconView {
    public RingIcon(Context context, IconConfig config) { super(context, config); }
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(43,45); }
    @Override public final void drawOutline(Canvas canvas) {
        // The square is centred with half-side 0.49 × innerWidth, so innerWidth 100 gives a
        // 98-wide box for the full 360° arc.
        rectY.set(strokeRect.centerX()-innerWidth*0.49f,strokeRect.centerY()-innerWidth*0.49f,strokeRect.centerX()+innerWidth*0.49f,strokeRect.centerY()+innerWidth*0.49f);
        path.reset();path.addArc(rectY,0,360);ColorUtil.applyColor(new StringBuilder("#"),secondaryColor,paint);
        float lineFactor = 0.0265f, lineLength = 0.15f, ballRadius = 0.180f;
        // The float the helper returns, moved left by 0.03 × innerWidth, becomes the x centre of
        // the ball.
        float xEnd = DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas,path,paint,"#"),tertiaryColor,paint,path,strokeRect)-innerWidth*0.03f;
        path.addCircle(xEnd,strokeRect.centerY()+innerWidth*lineFactor,innerWidth*ballRadius,Path.Direction.CW);
        canvas.drawPath(path,paint);paint.setStrokeCap(Paint.Cap.ROUND);
        // The bar stands at centreX + 0.15 × innerWidth and spans the ball's height: with
        // innerWidth 100 it runs from centreY − 15.35 to centreY + 20.65.
        canvas.drawLine(strokeRect.centerX()+innerWidth*lineLength,strokeRect.centerY()+innerWidth*lineFactor-innerWidth*ballRadius,
                strokeRect.centerX()+innerWidth*lineLength,strokeRect.centerY()+innerWidth*lineFactor+innerWidth*ballRadius,paint);
        // Paint is shared, so the cap goes back to BUTT and only this bar is rounded.
        paint.setStrokeCap(Paint.Cap.BUTT);
    }
    @Override public final void onDraw(Canvas canvas){super.onDraw(canvas);drawStyled(canvas);}
    @Override public final void drawContent(Canvas canvas) {
        setLinearShader(strokeRect.centerX()-innerWidth*0.25f,strokeRect.centerY(),strokeRect.centerX()+innerWidth*0.25f,strokeRect.centerY(),0.0f,1.0f);
        paint.setShader(shader);
        drawCircle(canvas);
        // reset drops the gradient so the pieces are solid, and it also clears anti-aliasing,
        // which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawPieces(canvas);
    }
    @Override public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawCircle(canvas);
        drawPieces(canvas);
    }
    /**
     * Path is not reset first, so the circle from drawCircle stays in it and the even-odd fill
     * cuts the arc shape out of that disc.
     */
    public final void drawPieces(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD also holds for later paths built on this
        // shared path.
        path.setFillType(Path.FillType.EVEN_ODD);
        rectY.set(strokeRect.centerX()-innerWidth*0.255f,strokeRect.centerY()-innerWidth*0.245f,strokeRect.centerX()+innerWidth*0.225f,strokeRect.centerY()+innerWidth*0.245f);
        // Sweeping 250° from 55° ends at 305°, which leaves a 110° gap on the right. The four line
        // steps below close that gap.
        path.addArc(rectY,55f,250f);
        SharedHelpers.lineToMulSub(innerWidth,0.23f,strokeRect.centerY(),path,innerWidth*0.124f+strokeRect.centerX());
        SharedHelpers.lineToMulSub(innerWidth,0.23f,strokeRect.centerY(),path,innerWidth*0.225f+strokeRect.centerX());
        SharedHelpers.lineToMulAdd(innerWidth,0.23f,strokeRect.centerY(),path,innerWidth*0.225f+strokeRect.centerX());
        PathHelper.endPathBelow(innerWidth,0.23f,strokeRect.centerY(),path,innerWidth*0.124f+strokeRect.centerX());
        canvas.drawPath(path,paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // After the reset, the oval is filled alone on top, in a box 0.275 wide and 0.313 tall (×
        // innerWidth).
        rectY.set(strokeRect.centerX()-innerWidth*0.15f,strokeRect.centerY()-innerWidth*0.156f,strokeRect.centerX()+innerWidth*0.125f,strokeRect.centerY()+innerWidth*0.157f);
        path.addArc(rectY,0f,360f);
        canvas.drawPath(path,paint);
    }
    public final void drawCircle(Canvas canvas) {
        path.reset();
        path.addCircle(strokeRect.centerX(),strokeRect.centerY(),innerWidth*0.49f,Path.Direction.CW);
        canvas.drawPath(path,paint);
    }
}
