package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Draws the logo as vector paths. Every point is the center of iconBounds plus a fraction of
 * iconSize, so the whole logo scales with iconSize. With iconSize 100 and the center at (50, 50),
 * the offset 0.4875 puts x at 98.75. All three draw passes share one paint and one path field, so
 * each helper's style, fill type and path state carry into the next call.
 */
public final class LogoIconView extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // The content center and radius are stored before drawing, so they match the current
        // bounds. The radius is half of iconSize, for example 50 at iconSize 100.
        RectF rect = iconBounds;
        contentCenterX = rect.centerX();
        float centerY = rect.centerY();
        contentCenterY = centerY;
        float s = iconSize;
        contentRadius = s * 0.5f;

        // The gradient runs vertically from 0.03 * iconSize above the center to 0.17 * iconSize
        // below it. At iconSize 100 with center y 50, that is y 47 to 67.
        setLinearShader(contentCenterX, centerY - s * 0.03f, contentCenterX, centerY + s * 0.17f, 0.2f, 1.0f);

        paint.setColor(Color.parseColor("#" + primaryColorHex));
        
        drawStroke(canvas);
        drawOutline28(canvas);
        
        // The shader is set only after the stroke and the lettering, so only the highlight shapes
        // get the gradient.
        paint.setShader(gradientShader);
        drawHighlight(canvas);
        // reset() drops the shader, color and style set above, so later passes do not inherit the
        // gradient. Anti-aliasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + primaryColorHex));
        // Only the outline center comes from outlineBounds. The shapes are still placed from
        // iconBounds by the helpers.
        RectF ig = outlineBounds;
        outlineCenterX = ig.centerX();
        outlineCenterY = ig.centerY();
        
        drawStroke(canvas);
        // The stroke keeps the primary color. The lettering and highlight switch to the secondary
        // color.
        paint.setColor(Color.parseColor("#" + secondaryColorHex));
        drawOutline28(canvas);
        drawHighlight(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawStroke(canvas);
        drawOutline28(canvas);
        drawHighlight(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then this icon is drawn over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawOutline28(Canvas canvas) {
        // Width 0 makes any STROKE pass in this method a one-pixel hairline at every scale.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        
        Path p = path;
        p.reset();
        
        RectF rawRect = iconBounds;
        p.moveTo(rawRect.centerX() - iconSize * 0.3775f, rawRect.centerY() - iconSize * 0.04f);
        p.lineTo(rawRect.centerX() - iconSize * 0.3325f, rawRect.centerY() - iconSize * 0.04f);
        p.lineTo(rawRect.centerX() - iconSize * 0.3325f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() - iconSize * 0.265f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() - iconSize * 0.265f, rawRect.centerY() + iconSize * 0.1625f);
        p.lineTo(rawRect.centerX() - iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.1625f);
        canvas.drawPath(p, paint);
        
        // The path is reset, so this outline starts fresh. It is still added to by the inner
        // contour below before that is filled.
        paint.setStyle(Paint.Style.STROKE);
        p.reset();
        
        p.moveTo(rawRect.centerX() - iconSize * 0.1825f, rawRect.centerY() + iconSize * 0.1625f);
        p.lineTo(rawRect.centerX() - iconSize * 0.14f, rawRect.centerY() + iconSize * 0.1625f);
        p.quadTo(rawRect.centerX() - iconSize * 0.12f, rawRect.centerY() + iconSize * 0.1575f, rawRect.centerX() - iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.14f);
        p.lineTo(rawRect.centerX() - iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.02f);
        p.quadTo(rawRect.centerX() - iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.0025f, rawRect.centerX() - iconSize * 0.14f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() - iconSize * 0.225f, rawRect.centerY() - iconSize * 0.0025f);
        p.quadTo(rawRect.centerX() - iconSize * 0.245f, rawRect.centerY() + iconSize * 0.0025f, rawRect.centerX() - iconSize * 0.2475f, rawRect.centerY() + iconSize * 0.02f);
        p.lineTo(rawRect.centerX() - iconSize * 0.2475f, rawRect.centerY() + iconSize * 0.14f);
        p.quadTo(rawRect.centerX() - iconSize * 0.245f, rawRect.centerY() + iconSize * 0.1575f, rawRect.centerX() - iconSize * 0.2275f, rawRect.centerY() + iconSize * 0.1625f);
        // The drawPath call just below strokes the outer contour alone. The inner contour is then
        // appended without a reset, and both are filled together.
        p.close();
        canvas.drawPath(p, paint);

        // Inner contour, filled together with the outer one (even-odd)
        p.moveTo(rawRect.centerX() - iconSize * 0.16255f, rawRect.centerY() + iconSize * 0.1225f);
        p.lineTo(rawRect.centerX() - iconSize * 0.2025f, rawRect.centerY() + iconSize * 0.1225f);
        p.lineTo(rawRect.centerX() - iconSize * 0.2025f, rawRect.centerY() + iconSize * 0.035f);
        p.lineTo(rawRect.centerX() - iconSize * 0.1625f, rawRect.centerY() + iconSize * 0.035f);
        p.lineTo(rawRect.centerX() - iconSize * 0.16255f, rawRect.centerY() + iconSize * 0.1225f);
        
        // FILL is set again here because the shape after the next reset relies on it.
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);
        
        // The path is reset, but the EVEN_ODD fill type stays in effect.
        paint.setStyle(Paint.Style.FILL);
        p.reset();
        
        p.moveTo(rawRect.centerX(), rawRect.centerY() + iconSize * 0.15f);
        p.quadTo(rawRect.centerX() - iconSize * 0.005f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX() - iconSize * 0.02f, rawRect.centerY() + iconSize * 0.1625f);
        p.lineTo(rawRect.centerX() - iconSize * 0.07f, rawRect.centerY() + iconSize * 0.1625f);
        p.quadTo(rawRect.centerX() - iconSize * 0.0925f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX() - iconSize * 0.0925f, rawRect.centerY() + iconSize * 0.145f);
        p.lineTo(rawRect.centerX() - iconSize * 0.0925f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() - iconSize * 0.0475f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() - iconSize * 0.0475f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() - iconSize * 0.02f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() - iconSize * 0.02f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.0175f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.0175f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() + iconSize * 0.045f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() + iconSize * 0.045f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.09f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.09f, rawRect.centerY() + iconSize * 0.145f);
        p.quadTo(rawRect.centerX() + iconSize * 0.0875f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX() + iconSize * 0.07f, rawRect.centerY() + iconSize * 0.1625f);
        p.lineTo(rawRect.centerX() + iconSize * 0.02f, rawRect.centerY() + iconSize * 0.1625f);
        p.quadTo(rawRect.centerX() + iconSize * 0.0f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX(), rawRect.centerY() + iconSize * 0.15f);
        canvas.drawPath(p, paint);

        // The path is not reset, so the fill below covers both the previous shape and this one.
        p.moveTo(rawRect.centerX() + iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.1625f);
        p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.1625f);
        p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.125f);
        p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.0975f);
        p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.0975f);
        p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.0625f);
        p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.0625f);
        p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.035f);
        p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.035f);
        p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() - iconSize * 0.0025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.1175f, rawRect.centerY() - iconSize * 0.0025f);
        
        canvas.drawPath(p, paint);
    }

    public final void drawStroke(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        Path p = path;
        p.reset();
        
        RectF rawRect = iconBounds;
        p.moveTo(rawRect.centerX() + iconSize * 0.4875f, rawRect.centerY() + iconSize * 0.225f);
        p.lineTo(rawRect.centerX() + iconSize * 0.4875f, rawRect.centerY() - iconSize * 0.075f);
        p.lineTo(rawRect.centerX() + iconSize * 0.41f, rawRect.centerY() - iconSize * 0.075f);
        p.lineTo(rawRect.centerX() + iconSize * 0.41f, rawRect.centerY() - iconSize * 0.1175f);
        p.lineTo(rawRect.centerX() + iconSize * 0.255f, rawRect.centerY() - iconSize * 0.1175f);
        p.lineTo(rawRect.centerX(), rawRect.centerY() - iconSize * 0.225f);
        p.lineTo(rawRect.centerX() - iconSize * 0.255f, rawRect.centerY() - iconSize * 0.1175f);
        p.lineTo(rawRect.centerX() - iconSize * 0.41f, rawRect.centerY() - iconSize * 0.1175f);
        p.lineTo(rawRect.centerX() - iconSize * 0.41f, rawRect.centerY() - iconSize * 0.075f);
        p.lineTo(rawRect.centerX() - iconSize * 0.4875f, rawRect.centerY() - iconSize * 0.075f);
        p.lineTo(rawRect.centerX() - iconSize * 0.4875f, rawRect.centerY() + iconSize * 0.225f);
        canvas.drawPath(p, paint);

        // The path is not reset: the inner contour is filled together with the outer one (even-odd)
        p.moveTo(rawRect.centerX() + iconSize * 0.4675f, rawRect.centerY() + iconSize * 0.2025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.4675f, rawRect.centerY() - iconSize * 0.055f);
        p.lineTo(rawRect.centerX() + iconSize * 0.39f, rawRect.centerY() - iconSize * 0.055f);
        p.lineTo(rawRect.centerX() + iconSize * 0.39f, rawRect.centerY() - iconSize * 0.1f);
        p.lineTo(rawRect.centerX() + iconSize * 0.245f, rawRect.centerY() - iconSize * 0.1f);
        p.lineTo(rawRect.centerX(), rawRect.centerY() - iconSize * 0.2025f);
        p.lineTo(rawRect.centerX() - iconSize * 0.245f, rawRect.centerY() - iconSize * 0.1f);
        p.lineTo(rawRect.centerX() - iconSize * 0.39f, rawRect.centerY() - iconSize * 0.1f);
        p.lineTo(rawRect.centerX() - iconSize * 0.39f, rawRect.centerY() - iconSize * 0.055f);
        p.lineTo(rawRect.centerX() - iconSize * 0.4675f, rawRect.centerY() - iconSize * 0.055f);
        p.lineTo(rawRect.centerX() - iconSize * 0.4675f, rawRect.centerY() + iconSize * 0.2025f);
        p.lineTo(rawRect.centerX() + iconSize * 0.4675f, rawRect.centerY() + iconSize * 0.2025f);
        
        // This switch to FILL is what the next helpers start with: drawHighlight never sets a
        // style for its first fill.
        paint.setStyle(Paint.Style.FILL);
        // Path.reset() does not change the fill type, so EVEN_ODD stays on the shared path for
        // every later shape in drawOutline28 and drawHighlight.
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);
    }

    public final void drawHighlight(Canvas canvas) {
        // Width 0 gives the STROKE circle and hook below a one-pixel hairline.
        paint.setStrokeWidth(0f);
        Path p = path;
        p.reset();
        
        RectF rawRect = iconBounds;
        p.moveTo(rawRect.centerX() + iconSize * 0.27f, rawRect.centerY() - iconSize * 0.0375f);
        p.lineTo(rawRect.centerX() + iconSize * 0.2325f, rawRect.centerY() - iconSize * 0.0375f);
        p.lineTo(rawRect.centerX() + iconSize * 0.2325f, rawRect.centerY() + iconSize * 0.0075f);
        p.lineTo(rawRect.centerX() + iconSize * 0.26f, rawRect.centerY() + iconSize * 0.0075f);
        
        // This first fill covers only the small corner shape. The path is not reset, so it is
        // filled again together with the curved shape added next.
        canvas.drawPath(p, paint);
        float dx = rawRect.centerX();
        p.moveTo(dx + iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.045f);
        p.lineTo(rawRect.centerX() + iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.01f);
        
        p.quadTo(rawRect.centerX() + iconSize * 0.335f, rawRect.centerY() - iconSize * 0.02f, rawRect.centerX() + iconSize * 0.29f, rawRect.centerY() - iconSize * 0.0025f);
        p.quadTo(rawRect.centerX() + iconSize * 0.24f, rawRect.centerY() + iconSize * 0.035f, rawRect.centerX() + iconSize * 0.28f, rawRect.centerY() + iconSize * 0.0825f);
        p.quadTo(rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.105f, rawRect.centerX() + iconSize * 0.33f, rawRect.centerY() + iconSize * 0.1075f);
        p.quadTo(rawRect.centerX() + iconSize * 0.35f, rawRect.centerY() + iconSize * 0.1275f, rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.135f);
        p.quadTo(rawRect.centerX() + iconSize * 0.3f, rawRect.centerY() + iconSize * 0.13f, rawRect.centerX() + iconSize * 0.265f, rawRect.centerY() + iconSize * 0.1175f);
        p.lineTo(rawRect.centerX() + iconSize * 0.265f, rawRect.centerY() + iconSize * 0.16f);
        p.quadTo(rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.175f, rawRect.centerX() + iconSize * 0.35f, rawRect.centerY() + iconSize * 0.1675f);
        p.quadTo(rawRect.centerX() + iconSize * 0.4075f, rawRect.centerY() + iconSize * 0.135f, rawRect.centerX() + iconSize * 0.365f, rawRect.centerY() + iconSize * 0.0825f);
        p.quadTo(rawRect.centerX() + iconSize * 0.34f, rawRect.centerY() + iconSize * 0.07f, rawRect.centerX() + iconSize * 0.31f, rawRect.centerY() + iconSize * 0.0525f);
        p.quadTo(rawRect.centerX() + iconSize * 0.3f, rawRect.centerY() + iconSize * 0.035f, rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.0275f);
        p.quadTo(rawRect.centerX() + iconSize * 0.35f, rawRect.centerY() + iconSize * 0.03f, rawRect.centerX() + iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.045f);
        p.close();
        
        canvas.drawPath(p, paint);
        // The circle and the hook path are drawn as outlines. The circle's radius is 0.0125 *
        // iconSize, 1.25 px at iconSize 100.
        paint.setStyle(Paint.Style.STROKE);
        
        canvas.drawCircle(rawRect.centerX() + iconSize * 0.4f, rawRect.centerY() + iconSize * 0.009f, iconSize * 0.0125f, paint);
        
        // Reset here so the hook does not redraw the filled shapes as outlines.
        p.reset();
        
        p.moveTo(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY() + iconSize * 0.017f);
        p.lineTo(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY());
        dx = rawRect.centerX();
        p.lineTo(dx + iconSize * 0.4f, rawRect.centerY());
        
        // The box is 0.01 * iconSize wide and 0.009 * iconSize tall, next to the circle.
        arcBounds.set(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY(), rawRect.centerX() + iconSize * 0.405f, rawRect.centerY() + iconSize * 0.009f);
        // Start 270 and sweep 180 trace the right half of the oval, from its top through its right
        // side to its bottom.
        p.arcTo(arcBounds, 270, 180);
        p.lineTo(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY() + iconSize * 0.009f);
        p.lineTo(rawRect.centerX() + iconSize * 0.4f, rawRect.centerY() + iconSize * 0.009f);
        p.lineTo(rawRect.centerX() + iconSize * 0.405f, rawRect.centerY() + iconSize * 0.017f);
        
        canvas.drawPath(p, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The two values go to setAngleState as they stand. The canvas is not used.
        setAngleState(27, 135);
    }

    public LogoIconView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
