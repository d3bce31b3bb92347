/*
 * Draws a bag icon in three variants: filled with shaders, outlined in two colours, or as a
 * one-colour overlay. Each variant builds its shapes in the inherited shared path. buildBody
 * resets the path and stores the centre and half size in baseX, centerY and halfWidth. buildHandle
 * then appends to whatever path exists using those same fields, so it must run after buildBody.
 * drawDoubleRect overwrites the three fields for the small squares near the top right, which is
 * why every variant calls it last.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class BagIcon2 extends IconView {

    public BagIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(40, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        float startY = strokeRect.top;
        float endX = strokeRect.right;
        float endY = strokeRect.bottom;
        float startX = strokeRect.left;

        // The first shader runs diagonally across strokeRect from top-left to bottom-right. The
        // second runs horizontally at mid height, from the right edge to the centre, and is used
        // only for the squares drawn at the end.
        setLinearShader(startX, startY, endX, endY, 0.3f, 0.5f);

        startX = strokeRect.right;
        startY = strokeRect.centerY();
        endX = strokeRect.centerX();
        endY = strokeRect.centerY();

        setAltLinearShader(startX, startY, endX, endY, 0f, 0.9f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);

        buildBody();

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        // The handle is appended to the body outline, and even-odd filling covers its area twice,
        // so the filled body gets a handle-shaped hole.
        path.setFillType(Path.FillType.EVEN_ODD);

        buildHandle();

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);

        // Emptying the path lets this fill cover only the handle, painting the hole left above
        // with the shader.
        path.reset();

        buildHandle();

        canvas.drawPath(path, paint);

        // draw stylized double rect shape

        paint.setShader(altShader);
        paint.setStrokeWidth(innerWidth * 0.055f + 0f);

        drawDoubleRect(canvas, secondaryColor, secondaryColor);

        // Clearing the paint keeps the shaders, style and stroke width set here from carrying into
        // the next draw, and anti-aliasing has to be turned back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + secondaryColor));

        buildBody();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));

        // Unlike drawContent, this resets the path first, so the handle becomes its own shape in
        // the tertiary colour rather than a hole in the body.
        path.reset();
        buildHandle();
        canvas.drawPath(path, paint);

        drawDoubleRect(canvas, tertiaryColor, secondaryColor);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);

        buildBody();

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);

        buildHandle();

        canvas.drawPath(path, paint);
        // This width applies only to the outer square, which drawDoubleRect strokes before it
        // switches to fill.
        paint.setStrokeWidth(innerWidth * 0.055f + 0f);

        drawDoubleRect(canvas, secondaryColor, secondaryColor);
    }

    // Helpers

    public final void drawDoubleRect(Canvas canvas, String strokeColor, String fillColor) {

        // With innerWidth 100, the squares centre 85 right of strokeRect.left and 20.7 below its
        // top, and the outer stroked square is 28 on a side.
        baseX = strokeRect.left + innerWidth * 0.85f + 0f; // right
        centerY = strokeRect.top + innerWidth * 0.207f + 0f; // top
        halfWidth = innerWidth * 0.14f + 0f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + strokeColor));

        canvas.drawRect(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth,
                centerY + halfWidth, paint);

        // Both squares share baseX and centerY, so halving halfWidth gives a concentric filled
        // square half as wide, 14 on a side in the example above.
        halfWidth *= 0.5f;

        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + fillColor));

        canvas.drawRect(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth,
                centerY + halfWidth, paint);
    }

    public final void buildBody() {

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        // Every point below is a fixed fraction of halfWidth from the centre, so the shape scales
        // with innerWidth. With innerWidth 100, the left edge sits at baseX - 49 and the bottom at
        // centerY + 40.75.
        halfWidth = innerWidth * 0.5f + 0f;

        path.reset();

        path.moveTo(baseX - halfWidth * 0.98f, centerY - halfWidth * 0.125f);
        path.lineTo(baseX - halfWidth * 0.98f, centerY + halfWidth * 0.815f);
        path.lineTo(baseX - halfWidth * 0.655f, centerY + halfWidth * 0.815f);
        path.lineTo(baseX - halfWidth * 0.655f, centerY + halfWidth * 0.42f);
        path.lineTo(baseX - halfWidth * 0.25f, centerY + halfWidth * 0.42f);
        // These three quadratic curves form the rounded right side of the body, and their control
        // points reach out to baseX + 0.225 times halfWidth.
        path.quadTo(baseX, centerY + halfWidth * 0.4f, baseX + halfWidth * 0.14f,
                centerY + halfWidth * 0.15f);
        path.quadTo(baseX + halfWidth * 0.225f, centerY - halfWidth * 0.1f,
                baseX + halfWidth * 0.14f, centerY - halfWidth * 0.3f);
        path.quadTo(baseX + halfWidth * 0.025f, centerY - halfWidth * 0.55f,
                baseX - halfWidth * 0.25f, centerY - halfWidth * 0.59f);
        path.lineTo(baseX - halfWidth * 0.675f, centerY - halfWidth * 0.59f);
        path.lineTo(baseX - halfWidth * 0.675f, centerY - halfWidth * 0.335f);
        path.lineTo(baseX - halfWidth * 0.675f, centerY - halfWidth * 0.335f);
        path.lineTo(baseX - halfWidth * 0.98f, centerY - halfWidth * 0.335f);
        path.close();
    }

    public final void buildHandle() {

        // buildHandle never resets the path, so the caller decides whether the handle joins the
        // body or stands alone. With halfWidth 50, it spans x from baseX - 33 to about baseX - 6
        // and y from centerY - 16.25 to centerY + 7.5, which is inside the body outline.
        path.moveTo(baseX - halfWidth * 0.66f, centerY - halfWidth * 0.325f);
        path.lineTo(baseX - halfWidth * 0.66f, centerY + halfWidth * 0.15f);
        path.lineTo(baseX - halfWidth * 0.36f, centerY + halfWidth * 0.15f);
        path.quadTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.15f, baseX - halfWidth * 0.145f,
                centerY + halfWidth * 0.05f);
        path.quadTo(baseX - halfWidth * 0.1f, centerY - halfWidth * 0.05f, baseX - halfWidth * 0.125f,
                centerY - halfWidth * 0.15f);
        path.quadTo(baseX - halfWidth * 0.15f, centerY - halfWidth * 0.325f, baseX - halfWidth * 0.36f,
                centerY - halfWidth * 0.325f);
        path.close();
    }
}
