/*
 * Draws an outer outline with a small tab at bottom center, a circle on its left, three rounded
 * bars on its right and an arched detail, all built in the inherited path. buildOutline,
 * addHeadCircle and addRoundRects only append to path, so callers reset it where a shape must
 * stand alone. drawArcDetail resets path and draws by itself. drawContent uses two gradients,
 * drawOutline solid colors and drawOverlay one even-odd fill.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.PathLines;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ReceiptIcon extends IconView {

    public ReceiptIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        setAngleState(18,0);
    }

    @Override
    public final void drawContent(Canvas canvas){
        // With innerWidth 100, this gradient spans cx−50 to cx−7.5. That covers addHeadCircle's
        // circle, which is centered at cx−20 with radius 19.5 and so spans cx−39.5 to cx−0.5.
        float cx = strokeRect.centerX() - innerWidth*0.5f;
        float cy = strokeRect.centerY();
        float ex = strokeRect.centerX() - innerWidth*0.075f;
        float ey = strokeRect.centerY() ;

        setLinearShader(cx,cy,ex,ey,0.5f,1f);

        // The second gradient runs from the center to 0.325 innerWidth right of it, the side
        // holding the bars.
        cx = strokeRect.centerX() ;
        cy = strokeRect.centerY();
        ex = strokeRect.centerX() + innerWidth*0.325f;
        ey = strokeRect.centerY() ;

        setAltLinearShader(cx,cy,ex,ey,0.5f,1f);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // The outline is drawn in whatever style paint already has, since none is set before this
        // draw.
        path.reset();
        buildOutline();
        canvas.drawPath(path,paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        path.reset();
        addHeadCircle();
        canvas.drawPath(path,paint);

        paint.setShader(altShader);
        path.reset();
        addRoundRects();
        paint.setStyle(Paint.Style.FILL);
        // The bar path reaches only PathHelper.buildColorString, because drawArcDetail resets path
        // right after. That call is therefore the only place the bars can reach the canvas here.
        paint.setColor(Color.parseColor(PathHelper.buildColorString(canvas,path,paint,true,"#").append(secondaryColor).toString()));
        paint.setStyle(Paint.Style.FILL);
        // altShader is still set, and Android ignores a paint's color RGB while a shader is
        // present. The arc therefore shows the gradient.
        drawArcDetail(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        // Repeats buildOutline's contour with slightly different numbers: the top sits at 0.110
        // and the tab's curve dips to 0.950 instead of 0.925.
        DrawHelper.moveToScaled(innerWidth, 0.110f, strokeRect.top, path, strokeRect.centerX());
        PathLines.lineToScaled(innerWidth, 0.110f, strokeRect.top, path, strokeRect.right - innerWidth*0.185f);
        path.quadTo(strokeRect.right - innerWidth*0.03f, strokeRect.top + innerWidth*0.130f,
                strokeRect.right, strokeRect.top + innerWidth*0.270f);
        PathLines.lineToScaled(innerWidth, 0.6f, strokeRect.top, path, strokeRect.right);
        path.quadTo(strokeRect.right - innerWidth*0.03f, strokeRect.top + innerWidth*0.76f,
                strokeRect.right - innerWidth*0.185f, strokeRect.top + innerWidth*0.775f);
        PathLines.lineToScaled(innerWidth, 0.775f, strokeRect.top, path, strokeRect.centerX() + innerWidth*0.1f);
        PathLines.lineToScaled(innerWidth, 0.9f, strokeRect.top, path, strokeRect.centerX() + innerWidth*0.025f);

        path.quadTo(strokeRect.centerX(), strokeRect.top + innerWidth*0.950f,
                strokeRect.centerX() - innerWidth*0.0235f, strokeRect.top + innerWidth*0.890f);
        PathLines.lineToScaled(innerWidth, 0.775f, strokeRect.top, path, strokeRect.centerX() - innerWidth*0.0915f);

        PathLines.lineToScaled(innerWidth, 0.775f, strokeRect.top, path, strokeRect.left + innerWidth*0.185f);
        path.quadTo(strokeRect.left + innerWidth*0.03f, strokeRect.top + innerWidth*0.760f,
                strokeRect.left, strokeRect.top + innerWidth*0.6f);
        PathLines.lineToScaled(innerWidth, 0.270f, strokeRect.top, path, strokeRect.left);
        path.quadTo(strokeRect.left + innerWidth*0.03f, strokeRect.top + innerWidth*0.130f,
                strokeRect.left + innerWidth*0.185f, strokeRect.top + innerWidth*0.110f);

        // The float returned by closeAndDraw, minus 0.2 innerWidth, gives the circle's x. Its
        // radius of 0.21 innerWidth is slightly larger than addHeadCircle's 0.195.
        float ballX = DrawHelpers.closeAndDraw(path,canvas,path,paint,strokeRect) - innerWidth*0.2f;
        canvas.drawCircle( ballX, strokeRect.centerY() - innerWidth*0.06f,
                innerWidth*0.21f,paint);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The lines lie at 0.3225, 0.4425 and 0.55 innerWidth, inside the height ranges of
        // addRoundRects' bars (0.30–0.35, 0.41–0.46, 0.52–0.57). The middle line is the longest,
        // like the middle bar.
        canvas.drawLine(strokeRect.left + innerWidth*0.605f, strokeRect.top + innerWidth*0.3225f,
                strokeRect.left + innerWidth*0.84f, strokeRect.top + innerWidth*0.3225f, paint);

        canvas.drawLine(strokeRect.left + innerWidth*0.605f, strokeRect.top + innerWidth*0.4425f,
                strokeRect.left + innerWidth*0.89f, strokeRect.top + innerWidth*0.4425f, paint);

        canvas.drawLine(strokeRect.left + innerWidth*0.605f, strokeRect.top + innerWidth*0.55f,
                strokeRect.left + innerWidth*0.84f, strokeRect.top + innerWidth*0.55f, paint);

        paint.setStyle(Paint.Style.FILL);
        drawArcDetail(canvas);
    }


    @Override
    public final void drawOverlay(Canvas canvas){
        paint.setStyle(Paint.Style.STROKE);
        buildOutline();
        addHeadCircle();
        addRoundRects();

        paint.setStyle(Paint.Style.FILL);
        // With all three shapes in one EVEN_ODD path, the circle and bars are left unfilled
        // wherever they overlap the outline's interior.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);

        drawArcDetail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void buildOutline(){

        DrawHelper.moveToScaled(innerWidth, 0.1f, strokeRect.top, path, strokeRect.centerX());
        PathLines.lineToScaled(innerWidth, 0.1f, strokeRect.top, path, strokeRect.right - innerWidth*0.185f);
        path.quadTo(strokeRect.right - innerWidth*0.03f, strokeRect.top + innerWidth*0.13f,
                strokeRect.right, strokeRect.top + innerWidth*0.27f);
        PathLines.lineToScaled(innerWidth, 0.6f, strokeRect.top, path, strokeRect.right);
        path.quadTo(strokeRect.right - innerWidth*0.03f, strokeRect.top + innerWidth*0.76f,
                strokeRect.right - innerWidth*0.185f, strokeRect.top + innerWidth*0.78f);
        PathLines.lineToScaled(innerWidth, 0.78f, strokeRect.top, path, strokeRect.centerX() + innerWidth*0.1f);
        PathLines.lineToScaled(innerWidth, 0.9f, strokeRect.top, path, strokeRect.centerX() + innerWidth*0.025f);

        path.quadTo(strokeRect.centerX(), strokeRect.top + innerWidth*0.925f,
                strokeRect.centerX() - innerWidth*0.025f, strokeRect.top + innerWidth*0.90f);
        PathLines.lineToScaled(innerWidth, 0.78f, strokeRect.top, path, strokeRect.centerX() - innerWidth*0.1f);

        PathLines.lineToScaled(innerWidth, 0.78f, strokeRect.top, path, strokeRect.left + innerWidth*0.185f);
        path.quadTo(strokeRect.left + innerWidth*0.03f, strokeRect.top + innerWidth*0.760f,
                strokeRect.left, strokeRect.top + innerWidth*0.6f);
        PathLines.lineToScaled(innerWidth, 0.270f, strokeRect.top, path, strokeRect.left);
        path.quadTo(strokeRect.left + innerWidth*0.03f, strokeRect.top + innerWidth*0.130f,
                strokeRect.left + innerWidth*0.185f, strokeRect.top + innerWidth*0.1f);
        // close() joins the stroke cleanly at the top-center starting point.
        path.close();
    }
    public final void addHeadCircle(){
        // With innerWidth 100, the circle is centered at (centerX−20, centerY−7) with radius 19.5.
        path.addCircle(strokeRect.centerX() - innerWidth*0.20f, strokeRect.centerY() - innerWidth*0.07f,
                0.195f*innerWidth, Path.Direction.CW);
    }
    /**
     * arcTo without forceMoveTo joins each arc to the current point with a straight line. Android
     * measures angles clockwise from 3 o'clock, so 197→327° and 213→348° each sweep over the top
     * of an oval. With innerWidth 100 and left 0, the first oval spans x 20.2–30.2.
     */
    public final void drawArcDetail(Canvas canvas){
        path.reset();
        DrawHelper.moveToScaled(innerWidth, 0.32f, strokeRect.top, path,
                strokeRect.left + innerWidth*0.252f);
        PathLines.lineToScaled(innerWidth, 0.52f, strokeRect.top, path,
                strokeRect.left + innerWidth*0.19f);
        PathLines.lineToScaled(innerWidth, 0.52f, strokeRect.top, path,
                strokeRect.left + innerWidth*0.205f);
        rectY.set(strokeRect.left + innerWidth*0.252f - innerWidth*0.05f,
                strokeRect.centerY() - innerWidth*0.055f,
                strokeRect.left + innerWidth*0.252f + innerWidth*0.05f,
                strokeRect.centerY() + innerWidth*0.150f);
        path.arcTo(rectY, 197, 130);
        rectY.set(strokeRect.left + innerWidth*0.352f - innerWidth*0.05f,
                strokeRect.centerY() - innerWidth*0.055f,
                strokeRect.left + innerWidth*0.352f + innerWidth*0.05f,
                strokeRect.centerY() + innerWidth*0.150f);
        path.arcTo(rectY, 213, 135);

        PathLines.lineToScaled(innerWidth, 0.527f, strokeRect.top, path,
                strokeRect.left + innerWidth*0.415f);
        PathLines.lineToScaled(innerWidth, 0.32f, strokeRect.top, path,
                strokeRect.left + innerWidth*0.352f);
        PathHelper.lineToPoint(innerWidth, 0.465f, strokeRect.top, path,
                strokeRect.left + innerWidth*0.300f);
        canvas.drawPath(path,paint);
    }
    public final void addRoundRects(){
        // The radii equal the full bar height of 0.05 innerWidth, so they are scaled down to fit
        // and each bar ends in half-circles.
        float cornerRx = innerWidth*0.05f;
        float cornerRy = innerWidth*0.05f;

        path.addRoundRect(strokeRect.left + innerWidth*0.572f, strokeRect.top + innerWidth*0.30f,
                strokeRect.left + innerWidth*0.851f, strokeRect.top + innerWidth*0.35f,cornerRx,cornerRy, Path.Direction.CW);
        path.addRoundRect(strokeRect.left + innerWidth*0.572f, strokeRect.top + innerWidth*0.41f,
                strokeRect.left + innerWidth*0.87f, strokeRect.top + innerWidth*0.46f,cornerRx,cornerRy, Path.Direction.CW);
        path.addRoundRect(strokeRect.left + innerWidth*0.572f, strokeRect.top + innerWidth*0.52f,
                strokeRect.left + innerWidth*0.851f, strokeRect.top + innerWidth*0.57f,cornerRx,cornerRy, Path.Direction.CW);
    }
}
