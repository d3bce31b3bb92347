/*
 * Draws a droplet icon on top of IconView by building shapes into the shared path field, with
 * every coordinate a fraction of innerWidth offset from strokeRect so the shape scales with the
 * view. buildBody resets the path and traces the droplet outline. addCircles only appends two
 * ovals and a small closed curve, so callers reset or rebuild the path before calling it;
 * drawOverlay relies on this to stroke the body and ovals as one path. drawContent fills and then
 * strokes, and drawOutline draws in the secondary and then the tertiary colour.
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
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class DropletIcon2
        extends IconView {

    public DropletIcon2(Context context,
                        IconConfig cfg) {
        super(
                context,
                cfg
        );
    }


    /**
     * Only sets angle state with fixed arguments; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(4,90);

    }



    @Override
    public final void drawContent(Canvas canvas) {
        // baseX, centerY and halfWidth are set to the rect centre and half of innerWidth here, but
        // addCircles overwrites all three later in this method, so they hold the oval values when
        // it returns.
        RectF strokeRect = this.strokeRect;

        baseX  = strokeRect.centerX();
        centerY= strokeRect.centerY();

        halfWidth = innerWidth * 0.5f;

        setLinearShader(strokeRect.centerX(),
                strokeRect.top,
                strokeRect.centerX(),
                strokeRect.bottom,
                0.5f,
                1f);

        Paint paint = this.paint;
        StringBuilder sbColor = new StringBuilder();
        paint.setShader(shader);


        // Color.parseColor needs the leading hash, so secondaryColor must hold only the hex
        // digits; any other text makes it throw IllegalArgumentException.
        sbColor.append("#");
        sbColor.append(secondaryColor);
        int value = Color.parseColor(sbColor.toString());

        // A shader is already on the paint, so the fill is painted with the gradient and this
        // colour contributes only its alpha.
        paint.setColor(value);

        buildBody();
        Path bodyPath = path;
        canvas.drawPath(bodyPath, paint);

        // paint.reset clears the shader, the style and anti-aliasing, which is why stroke style,
        // width, colour and anti-aliasing are all set again before the outline pass.
        bodyPath.reset();
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with the icon, e.g. 3.5 pixels when innerWidth is 100.
        paint.setStrokeWidth(innerWidth * 0.035f);
        // Parses the same string as the fill, so the outline uses the secondary colour, now
        // without the gradient.
        int value2 = Color.parseColor(sbColor.toString());
        paint.setColor(value2);

        buildBody();
        canvas.drawPath(bodyPath, paint);
        // Cleared because addCircles only appends; without it the ovals would join the body path
        // and the body would be stroked a second time.
        bodyPath.reset();
        addCircles();
        canvas.drawPath(bodyPath, paint);


        paint.reset(); // clean up effects
        paint.setAntiAlias(true);

    }


    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paint = this.paint;

        StringBuilder sbColor = new StringBuilder();
        sbColor.append("#");
        sbColor.append(secondaryColor);
        int value = Color.parseColor(sbColor.toString());

        paint.setColor(value);


        buildBody();

        Path bodyPath = path;

        // The helper receives the canvas, the finished body path and the paint, and the
        // StringBuilder it returns is completed with tertiaryColor and parsed as the colour for
        // the ovals.
        sbColor = SharedHelpers.drawAndStartColor(canvas, bodyPath, paint, "#");
        sbColor.append(tertiaryColor);

        int value2 = Color.parseColor(sbColor.toString());

        paint.setColor(value2);

        // Reset first because addCircles appends; otherwise the body would be rendered again in
        // the tertiary colour.
        bodyPath.reset();
        addCircles();

        PathRenderer.render(
                canvas,
                bodyPath,
                paint,
                true);

    }


    @Override
    public final void drawOverlay(Canvas canvas) {
            Paint paint = this.paint;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(innerWidth * 0.035f);

            buildBody();
            addCircles();
            canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);


    }


    /**
     * Appends to the path without resetting it and uses the shared baseX, centerY, halfWidth and
     * spareO fields as scratch values. Example with innerWidth 100 and strokeRect centred at (50,
     * 50): the left oval bounds are (34.2, 70.2, 42.2, 80.2) and the right ones (59.5, 70.2, 67.5,
     * 80.2), each 8 wide and 10 tall.
     */
    public final void addCircles() {
        float startX, startY, control1X, control1Y, control2X, control2Y, endX, endY;


        RectF strokeRect = this.strokeRect;

        float s = innerWidth;

        baseX = strokeRect.centerX() - innerWidth*0.118f;
        centerY = strokeRect.centerY() + innerWidth*0.252f;
        halfWidth = innerWidth * 0.04f;
        spareO = innerWidth * 0.05f;

        tmpRect.set(baseX - halfWidth, centerY - spareO,
                baseX + halfWidth, centerY + spareO);

        // Only the x centre moves for the second oval; centerY, halfWidth and spareO are reused,
        // so both ovals have the same size and sit on the same line.
        baseX = strokeRect.centerX() + 0.135f*innerWidth;
        rectI.set(
                baseX - halfWidth,
                centerY   - spareO,
                baseX + halfWidth,
                centerY   + spareO
        );


        Path dropP = path;

        // A full 360-degree addArc adds each oval as its own contour, so the ovals do not connect
        // to each other or to the curve that follows.
        dropP.addArc(tmpRect, 0F, 360F);
        dropP.close();


        dropP.addArc(rectI, 0F, 360F);
        dropP.close();

        //inner bits

        DrawHelper.moveToBelow(s, 0.34f, strokeRect.centerY(), dropP, strokeRect.centerX() + s * 0.01f);

        // The first curve ends 0.365 innerWidth below the centre, lower than the ovals.
        control1X = strokeRect.centerX() + s * 0.03f;
        control1Y = strokeRect.centerY() + s * 0.34f;
        control2X = strokeRect.centerX() + s * 0.05f;
        control2Y = strokeRect.centerY() + s * 0.36f;
        endX = strokeRect.centerX() + s * 0.01f;
        endY = strokeRect.centerY() + s * 0.365f;

        dropP.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);


        // Despite the names, startX and startY are this curve's first control point; it ends at
        // 0.01 innerWidth right of and 0.34 below the centre, and close then seals the small
        // shape.
        startX = strokeRect.centerX() - s * 0.01f;
        startY = strokeRect.centerY() + s * 0.365f;
        control1X = strokeRect.centerX() - s * 0.03f;
        control1Y = strokeRect.centerY() + s * 0.34f;

        control2X = strokeRect.centerX() + s * 0.01f;
        control2Y = strokeRect.centerY() + s * 0.34f;

        dropP.cubicTo(startX, startY, control1X, control1Y, control2X, control2Y);

        dropP.close();

    }

    /**
     * Resets the path and traces the droplet as one closed contour of cubic and quadratic curves.
     * The local centerY shadows the field, so unlike addCircles this method leaves the shared
     * fields untouched. The upper points are offset from strokeRect.left and the lower ones from
     * the centre. With innerWidth 100, left 0 and centre (50, 50), the first curve ends at (30, 1)
     * and the last at (30, 53.5).
     */
    public final void buildBody() {

        float centerX, centerY;
        float control1X, control1Y, control2X, control2Y, endX, endY;

        Path bodyPath = path;      // reuse existing field
        bodyPath.reset();
        RectF strokeRect = this.strokeRect;

        float leftX = strokeRect.left;
        centerX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        // =========  Droplet outer body  =========

        DrawHelper.moveToBelow(innerWidth, 0.035f, centerY, bodyPath, leftX + innerWidth * 0.3f);

        control1X = leftX + innerWidth * 0.20f;
        control1Y = centerY - innerWidth * 0.13f;
        control2X = leftX + innerWidth * 0.15f;
        control2Y = centerY - innerWidth * 0.54f;
        endX = leftX + innerWidth * 0.3f;
        endY = centerY - innerWidth * 0.49f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = leftX + innerWidth * 0.39f;
        control1Y = centerY - innerWidth * 0.45f;
        control2X = leftX + innerWidth * 0.46f;
        control2Y = centerY - innerWidth * 0.25f;
        endX = leftX + innerWidth * 0.48f;
        endY = centerY - innerWidth * 0.02f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = leftX + innerWidth * 0.5f;
        control1Y = centerY - innerWidth * 0.47f;
        control2X = leftX + innerWidth * 0.82f;
        control2Y = centerY - innerWidth * 0.38f;
        endX = leftX + innerWidth * 0.81f;
        endY = centerY - innerWidth * 0.13f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = leftX + innerWidth * 0.80f;
        control1Y = centerY - innerWidth * 0.10f;
        control2X = leftX + innerWidth * 0.76f;
        control2Y = centerY - innerWidth * 0.10f;
        endX = leftX + innerWidth * 0.71f;
        endY = centerY - innerWidth * 0.125f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = leftX + innerWidth * 0.70f;
        control1Y = centerY - innerWidth * 0.05f;
        endX = leftX + innerWidth * 0.64f;
        endY = centerY + innerWidth * 0.03f;
        bodyPath.quadTo(control1X, control1Y, endX, endY);

        control1X = leftX + innerWidth * 0.79f;
        control1Y = centerY + innerWidth * 0.10f;
        control2X = leftX + innerWidth * 0.74f;
        control2Y = centerY + innerWidth * 0.20f;
        endX = centerX + innerWidth * 0.315f;
        endY = centerY + innerWidth * 0.31f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = centerX + innerWidth * 0.34f;
        control1Y = centerY + innerWidth * 0.335f;
        control2X = centerX + innerWidth * 0.315f;
        control2Y = centerY + innerWidth * 0.345f;
        endX = centerX + innerWidth * 0.28f;
        endY = centerY + innerWidth * 0.34f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = centerX + innerWidth * 0.33f;
        control1Y = centerY + innerWidth * 0.37f;
        endX = centerX + innerWidth * 0.28f;
        endY = centerY + innerWidth * 0.41f;
        bodyPath.quadTo(control1X, control1Y, endX, endY);

        // Its control point lies 0.59 innerWidth below the centre, which rounds the bottom between
        // the points 0.28 right and 0.31 left of centre.
        control1X = centerX - innerWidth * 0.01f;
        control1Y = centerY + innerWidth * 0.59f;
        endX = centerX - innerWidth * 0.31f;
        endY = centerY + innerWidth * 0.41f;
        bodyPath.quadTo(control1X, control1Y, endX, endY);

        control1X = centerX - innerWidth * 0.36f;
        control1Y = centerY + innerWidth * 0.37f;
        endX = centerX - innerWidth * 0.32f;
        endY = centerY + innerWidth * 0.35f;
        bodyPath.quadTo(control1X, control1Y, endX, endY);

        control1X = centerX - innerWidth * 0.37f;
        control1Y = centerY + innerWidth * 0.35f;
        control2X = centerX - innerWidth * 0.37f;
        control2Y = centerY + innerWidth * 0.35f;
        endX = centerX - innerWidth * 0.36f;
        endY = centerY + innerWidth * 0.32f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        control1X = centerX - innerWidth * 0.28f;
        control1Y = centerY + innerWidth * 0.20f;
        control2X = centerX - innerWidth * 0.33f;
        control2Y = centerY + innerWidth * 0.15f;
        endX = leftX + innerWidth * 0.30f;
        endY = centerY + innerWidth * 0.035f;
        bodyPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

        bodyPath.close();
    }

}
