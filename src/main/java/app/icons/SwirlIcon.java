/*
 * Draws a left-hand crescent plus wedges at the right, all sized from innerWidth around
 * strokeRect's center. drawContent fills drawMouth's crescent and upper wedge in secondaryColor
 * and drawHighlight's lower-right band with a gradient, then resets the paint. drawOverlay draws
 * the same helpers with the caller's paint. drawOutline traces its own crescent in secondaryColor,
 * then two wedges in tertiaryColor, and leaves the paint in that color. Every piece reuses the
 * shared path and rectY.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class SwirlIcon extends IconView {
    public SwirlIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from 0.05 innerWidth above center to 0.45 below, which is about the
        // vertical extent of drawHighlight's band, the only piece painted with it.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - (innerWidth * 0.05f), strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.45f), 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMouth(canvas);
        // Once a shader is set, Android ignores the paint's color apart from its alpha.
        paint.setShader(shader);
        drawHighlight(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // With innerWidth 100 the box spans baseX-49.95 to baseX+49.7 across and centerY-49.2 to
        // centerY+48.6 down.
        baseX = strokeRect.centerX() + (innerWidth * 0.05f);
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.497f;
        rectY.set(baseX - halfWidth * 1.005f, centerY - halfWidth * 0.99f, baseX + halfWidth, centerY + halfWidth * 0.978f);
        path.reset();
        // Android angles run clockwise from 3 o'clock. Starting at 87 and sweeping 186 degrees
        // therefore traces the left side from just past the bottom to just past the top, and the
        // following lineTo continues that contour.
        path.addArc(rectY, 87f, 186f);
        path.lineTo(baseX + (innerWidth * 0.025f), centerY - halfWidth * 0.95f);
        // The inner edge bulges left to baseX-0.207 innerWidth at mid-height and returns near the
        // bottom. close then joins it to the arc's start, leaving a crescent.
        path.quadTo(baseX - (innerWidth * 0.193f), centerY - halfWidth * 0.94f, baseX - (innerWidth * 0.207f), centerY);
        path.quadTo(baseX - (innerWidth * 0.195f), centerY + halfWidth * 0.9f, baseX + (innerWidth * 0.025f), centerY + halfWidth * 0.92f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Both tertiary wedges share this box, centered 0.03 innerWidth right of strokeRect's
        // center and 0.01 below it.
        baseX = strokeRect.centerX() + (innerWidth * 0.03f);
        centerY = strokeRect.centerY() + (innerWidth * 0.01f);
        halfWidth = innerWidth * 0.499f;
        rectY.set(baseX - halfWidth, centerY - halfWidth * 1.02f, baseX + halfWidth * 1.05f, centerY + halfWidth * 0.95f);
        path.reset();
        // The upper-right wedge climbs to near the top and follows the oval clockwise from 290 to
        // 308 degrees. arcTo first draws a straight line to the arc's start.
        path.moveTo(baseX + (innerWidth * 0.305f), centerY - halfWidth * 0.41f);
        path.lineTo(baseX + (innerWidth * 0.109f), centerY - halfWidth * 0.968f);
        path.lineTo(baseX + (innerWidth * 0.109f), centerY - halfWidth * 1.003f);
        path.arcTo(rectY, 290f, 18f);
        path.lineTo(baseX + (innerWidth * 0.33f), centerY - halfWidth * 0.41f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // The lower-right band is a thin strip just above centerY reaching 0.412 innerWidth right,
        // with a drop at baseX+0.35 innerWidth. It then follows the oval from 50 to 78 degrees
        // toward the bottom center and returns to the strip.
        path.moveTo(baseX + (innerWidth * 0.05f), centerY - halfWidth * 0.01f);
        path.lineTo(baseX + (innerWidth * 0.412f), centerY - halfWidth * 0.01f);
        path.lineTo(baseX + (innerWidth * 0.412f), centerY + halfWidth * 0.03f);
        path.lineTo(baseX + (innerWidth * 0.35f), centerY + halfWidth * 0.108f);
        path.lineTo(baseX + (innerWidth * 0.35f), centerY + halfWidth * 0.7f);
        path.arcTo(rectY, 50f, 28f);
        path.lineTo(baseX + (innerWidth * 0.122f), centerY + halfWidth * 0.085f);
        path.lineTo(baseX + (innerWidth * 0.05f), centerY + halfWidth * 0.03f);
        path.close();
        canvas.drawPath(path, paint);
    }
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawMouth(canvas);
        drawHighlight(canvas);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(27, 45);
    }
    public final void drawMouth(Canvas canvas) {
        path.reset();
        // The contour starts on the inner curve and rises to the top. It follows the large oval
        // down the left side and climbs back along the inner edge to near its start.
        path.moveTo(strokeRect.centerX() - (innerWidth * 0.0925f), strokeRect.centerY() - (innerWidth * 0.3f));
        path.quadTo(strokeRect.centerX() - (innerWidth * 0.0625f), strokeRect.centerY() - (innerWidth * 0.38f), strokeRect.centerX() + (innerWidth * 0.005f), strokeRect.centerY() - (innerWidth * 0.44f));
        path.quadTo(strokeRect.centerX() + (innerWidth * 0.035f), strokeRect.centerY() - (innerWidth * 0.46f), strokeRect.centerX() + (innerWidth * 0.075f), strokeRect.centerY() - (innerWidth * 0.4675f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.0975f), strokeRect.centerY() - (innerWidth * 0.47f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.0975f), strokeRect.centerY() - (innerWidth * 0.49f));
        rectY.set(strokeRect.centerX() - (innerWidth * 0.4225f), strokeRect.centerY() - (innerWidth * 0.49f), strokeRect.centerX() + (innerWidth * 0.545f), strokeRect.centerY() + (innerWidth * 0.485f));
        // A negative sweep runs counter-clockwise on screen, so from 270 (the top) the arc passes
        // the leftmost point at 180 and ends at 85.75, just past the bottom.
        path.arcTo(rectY, 270f, -184.25f);
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.0975f), strokeRect.centerY() + (innerWidth * 0.465f));
        path.quadTo(strokeRect.centerX() - (innerWidth * 0.0425f), strokeRect.centerY() + (innerWidth * 0.4525f), strokeRect.centerX() - (innerWidth * 0.0875f), strokeRect.centerY() + (innerWidth * 0.3f));
        path.quadTo(strokeRect.centerX() - (innerWidth * 0.13f), strokeRect.centerY() + (innerWidth * 0.17f), strokeRect.centerX() - (innerWidth * 0.1325f), strokeRect.centerY() + (innerWidth * 0.05f));
        path.quadTo(strokeRect.centerX() - (innerWidth * 0.135f), strokeRect.centerY() - (innerWidth * 0.2f), strokeRect.centerX() - (innerWidth * 0.09255f), strokeRect.centerY() - (innerWidth * 0.3f));
        canvas.drawPath(path, paint);
        // the path is not reset here, so the second shape is added to the first one
        float base = strokeRect.centerX();
        // moveTo opens a separate contour, so no line joins the wedge to the crescent.
        path.moveTo(base + (innerWidth * 0.1425f), strokeRect.centerY() - (innerWidth * 0.4915f));
        path.lineTo(base + (innerWidth * 0.1425f), strokeRect.centerY() - (innerWidth * 0.47f));
        path.lineTo(base + (innerWidth * 0.345f), strokeRect.centerY() - (innerWidth * 0.1925f));
        path.lineTo(base + (innerWidth * 0.3665f), strokeRect.centerY() - (innerWidth * 0.1925f));
        path.lineTo(base + (innerWidth * 0.3665f), strokeRect.centerY() - (innerWidth * 0.383f));
        rectY.set(base - (innerWidth * 0.425f), strokeRect.centerY() - (innerWidth * 0.4975f), base + (innerWidth * 0.535f), strokeRect.centerY() + (innerWidth * 0.48f));
        // The arc runs counter-clockwise from 300 to 280.5 degrees near the top right. The contour
        // is left open, and filling closes it implicitly.
        path.arcTo(rectY, 300f, -19.5f);
        canvas.drawPath(path, paint);
    }
    public final void drawHighlight(Canvas canvas) {
        path.reset();
        // With innerWidth 100 the strip spans centerX+7 to centerX+42.5 just below center, then
        // steps in to centerX+36 and drops toward the oval.
        path.moveTo(strokeRect.centerX() + (innerWidth * 0.07f), strokeRect.centerY() + (innerWidth * 0.0325f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.07f), strokeRect.centerY() + (innerWidth * 0.01f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.425f), strokeRect.centerY() + (innerWidth * 0.01f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.425f), strokeRect.centerY() + (innerWidth * 0.035f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.36f), strokeRect.centerY() + (innerWidth * 0.06f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.36f), strokeRect.centerY() + (innerWidth * 0.36f));
        rectY.set(strokeRect.centerX() - (innerWidth * 0.425f), strokeRect.centerY() - (innerWidth * 0.4975f), strokeRect.centerX() + (innerWidth * 0.525f), strokeRect.centerY() + (innerWidth * 0.4775f));
        // The 55 to 79.5 degree arc follows the oval's lower right toward the bottom center. The
        // lineTo and close then bring the edge back to the strip's start.
        path.arcTo(rectY, 55f, 24.5f);
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.1375f), strokeRect.centerY() + (innerWidth * 0.055f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
