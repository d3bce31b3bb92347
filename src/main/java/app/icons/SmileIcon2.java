/*
 * Draws a circular icon on a Canvas, placing every point by the centre of the inherited strokeRect
 * and half of innerWidth, so the drawing scales with the view. drawContent, drawOutline and
 * drawOverlay differ in what they paint first: a shaded disc, a filled ring-like shape, or
 * nothing. Each of them then runs the same four steps in the same order. drawOutline7 sets the
 * shared centre and scale fields, resets path and strokes many curves; drawLeftDetail and drawEyes
 * keep adding to that same path, and drawEyes fills all of it at once. drawMouth then resets path
 * and fills three small shapes, so path and paint carry state from one call to the next and the
 * order cannot change.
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
import com.google.android.gms.internal.measurement.ScaledPathOps;

/**
 * Declares no fields of its own: baseX, centerY, halfWidth, spareP, path, paint, shader,
 * strokeRect, innerWidth and the color strings are inherited from IconView, and the methods below
 * pass geometry to each other through them.
 */
public final class SmileIcon2 extends IconView {
    public SmileIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Paints a disc with a horizontal linear shader, then the shared outline, detail, eye and
     * mouth shapes in secondaryColor on top of it.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // The shader runs along a horizontal line through the centre, 0.2 of innerWidth to each
        // side: with innerWidth 200 and centre (100, 100) it goes from (60, 100) to (140, 100).
        float startX = strokeRect.centerX() - innerWidth * 0.2f;
        float startY = strokeRect.centerY();
        float endX = strokeRect.centerX() + innerWidth * 0.2f;
        float endY = strokeRect.centerY();
        // The last two arguments, 0.5 and 1.0, are passed through unchanged, and setLinearShader's
        // handling of them decides what the shader produces.
        setLinearShader(startX, startY, endX, endY, 0.5f, 1.0f);

        // The disc's colour goes through ColorUtil together with paint and a builder that already
        // holds "#"; this method never calls setColor before drawing the disc.
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // The shader only affects the disc: paint.reset() below removes it again before anything
        // else is drawn.
        paint.setShader(shader);
        // A radius of 0.495 of innerWidth is 99 px when innerWidth is 200, so the disc nearly
        // fills the width.
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY(), 0.495f * innerWidth, paint);


        // reset() clears the shader, style, stroke width and flags, which is why anti-aliasing has
        // to be switched back on on the next line.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", so secondaryColor must hold only the
        // hex digits; any other text makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawOutline7 must run first, because it sets baseX, centerY, halfWidth and spareP and
        // resets path; drawLeftDetail only adds to path, and drawEyes is the step that draws it.
        drawOutline7(canvas);
        drawLeftDetail();
        drawEyes(canvas);
        // The mouth is filled in secondaryColor as well, and this value is set right before
        // drawMouth uses it.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMouth(canvas);

    }

    /**
     * Fills a ring-like shape after passing tertiaryColor to ColorUtil, then draws the same four
     * layers as drawContent over it in secondaryColor; unlike drawContent it neither resets paint
     * nor turns on anti-aliasing.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        // halfWidth is kept in a local variable and also stored in the field, because the helper
        // calls in the later steps read the field.
        float halfWidth = 0.5f * innerWidth;
        this.halfWidth = halfWidth;

        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        Path path1 = path;
        path1.reset();
        // The outer radius is 0.985 of halfWidth, which is 98.5 px when halfWidth is 100. It is
        // stored in spareP, the same radius drawOutline7 later uses for its top arc.
        float ra = 0.985f * halfWidth;
        spareP = ra;
        path1.reset();
        float baseX1 = baseX;
        float centerY1 = centerY;
        // Angles are in degrees clockwise from the positive x axis, and y grows downward. Starting
        // at 125° and sweeping 290° ends at 415°, that is 55°, so only the 70° gap at the bottom,
        // between 55° and 125°, is left open.
        path1.addArc(baseX1 - ra, centerY1 - ra, baseX1 + ra, centerY1 + ra, 125f, 290);

        // With forceMoveTo false, a straight line first joins the 55° point of the circle to the
        // 35° point of this smaller oval; the sweep of -265° then runs counter-clockwise round the
        // oval to 130°. For strokeRect (0,0,200,200) and innerWidth 200 the oval spans (26,56) to
        // (174,200).
        path1.arcTo(rect.left + 0.13f * innerWidth, rect.top + 0.28f * innerWidth,
                rect.right - 0.13f * innerWidth, rect.bottom, 35f, -265f, false);
        // close() draws the last edge, from the oval's 130° point back to the circle's 125° start,
        // so the outer circle and the inner oval bound one closed area for the fill.
        path1.close();
        canvas.drawPath(path1, paint);

        // path is cleared here so the filled shape does not end up inside the path that
        // drawOutline7 builds next.
        path1.reset();
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawOutline7(canvas);
        drawLeftDetail();
        drawEyes(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMouth(canvas);

    }

    /**
     * Draws only the shared layers, with no backdrop shape. The geometry fields are still set
     * correctly, because drawOutline7 recomputes them from strokeRect.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawOutline7(canvas);
        drawLeftDetail();
        drawEyes(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMouth(canvas);
    }


    /**
     * super.onDraw runs first, then drawStyled, which belongs to IconView; this class does not
     * call drawContent, drawOutline or drawOverlay itself.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas is not used; the only effect is the call to setAngleState with the fixed values
     * 23 and 90.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 90);
    }

    /**
     * Strokes the top arc and the many curved strands below it. The path is left filled with these
     * contours plus two closed shapes, for drawLeftDetail to extend and drawEyes to fill, so this
     * method has to come first in each drawing sequence.
     */
    public final void drawOutline7(Canvas canvas) {

        paint.setStyle(Paint.Style.STROKE);
        // The stroke width grows with the icon: innerWidth 200 gives 0.8 px.
        paint.setStrokeWidth(innerWidth / 250f);
        // The centre and scale fields are computed again here, so the method gives the same
        // geometry no matter which entry point called it.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        spareP = halfWidth * 0.985f;
        path.reset();
        // Because path has just been reset, arcTo starts a new contour at the arc's start point.
        // Sweeping -176° from -2° ends at -178°, so this traces the upper half of the circle of
        // radius spareP, from just above the right end of the horizontal diameter to just above
        // its left end.
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, -2f, -176f, false);

        // From here on, every point is baseX plus or minus a factor times halfWidth for x, and
        // centerY plus or minus a factor times halfWidth for y. With halfWidth 100, the end point
        // (-0.85, -0.02) is 85 px left of the centre and 2 px above it.
        path.quadTo(baseX - 0.925f * halfWidth, centerY + halfWidth * 0.025f,
                baseX - 0.85f * halfWidth, centerY - halfWidth * 0.02f);
        path.quadTo(baseX - 0.8f * halfWidth, centerY - halfWidth * 0.05f,
                baseX - 0.75f * halfWidth, centerY - halfWidth * 0.07f);
        path.quadTo(baseX - 0.7f * halfWidth, centerY - halfWidth * 0.1f,
                baseX - 0.65f * halfWidth, centerY - halfWidth * 0.08f);
        // The ScaledPathOps and DrawHelper calls receive halfWidth, a y factor, centerY, path and
        // an x coordinate that has already been worked out, so their points follow the same
        // scaling as the quadTo calls around them.
        ScaledPathOps.lineToScaledP4(halfWidth, 0.03f, centerY, path, baseX - 0.67f * halfWidth);
        path.quadTo(baseX - 0.725f * halfWidth, centerY - 0.04f * halfWidth,
                baseX - 0.8f * halfWidth, centerY + 0.01f * halfWidth);
        path.quadTo(baseX - 0.9f * halfWidth, centerY + 0.08f * halfWidth,
                baseX - 0.98f * halfWidth, centerY + 0.03f * halfWidth);
        // Each helper call between runs of quadTo calls begins the next strand at a new point, so
        // the strands are drawn as separate strokes.
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.14f, centerY, path, baseX - 0.975f * halfWidth);
        path.quadTo(baseX - 0.925f * halfWidth, centerY + 0.16f * halfWidth,
                baseX - 0.85f * halfWidth, centerY + 0.1225f * halfWidth);
        path.quadTo(baseX - 0.75f * halfWidth, centerY + 0.06f * halfWidth,
                baseX - 0.705f * halfWidth, centerY + 0.07f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.125f, centerY, path, baseX - 0.715f * halfWidth);
        path.quadTo(baseX - 0.74f * halfWidth, centerY + 0.11f * halfWidth,
                baseX - 0.85f * halfWidth, centerY + 0.175f * halfWidth);
        path.quadTo(baseX - 0.915f * halfWidth, centerY + 0.215f * halfWidth,
                baseX - 0.965f * halfWidth, centerY + 0.2f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.285f, centerY, path, baseX - 0.945f * halfWidth);
        path.quadTo(baseX - 0.915f * halfWidth, centerY + 0.3f * halfWidth,
                baseX - 0.85f * halfWidth, centerY + 0.265f * halfWidth);
        path.quadTo(baseX - 0.75f * halfWidth, centerY + 0.2f * halfWidth,
                baseX - 0.725f * halfWidth, centerY + 0.215f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.265f, centerY, path, baseX - 0.735f * halfWidth);
        path.quadTo(baseX - 0.775f * halfWidth, centerY + 0.265f * halfWidth,
                baseX - 0.825f * halfWidth, centerY + 0.305f * halfWidth);
        path.quadTo(baseX - 0.875f * halfWidth, centerY + 0.34f * halfWidth,
                baseX - 0.925f * halfWidth, centerY + 0.34f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.42f, centerY, path, baseX - 0.895f * halfWidth);
        path.quadTo(baseX - 0.875f * halfWidth, centerY + 0.435f * halfWidth,
                baseX - 0.805f * halfWidth, centerY + 0.38f * halfWidth);
        path.quadTo(baseX - 0.775f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.725f * halfWidth, centerY + 0.35f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.4f, centerY, path, baseX - 0.72f * halfWidth);
        path.quadTo(baseX - 0.775f * halfWidth, centerY + 0.41f * halfWidth,
                baseX - 0.8f * halfWidth, centerY + 0.44f * halfWidth);
        path.quadTo(baseX - 0.85f * halfWidth, centerY + 0.48f * halfWidth,
                baseX - 0.875f * halfWidth, centerY + 0.46f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.545f, centerY, path, baseX - 0.82f * halfWidth);
        path.quadTo(baseX - 0.75f * halfWidth, centerY + 0.48f * halfWidth,
                baseX - 0.68f * halfWidth, centerY + 0.485f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.425f, centerY, path, baseX - 0.7f * halfWidth);
        // This longer run climbs from the lower left to the point (-0.375, -0.335) and then turns
        // back down; its outward and return halves use slightly different points, so the stroke
        // has width without being a fill.
        path.quadTo(baseX - 0.65f * halfWidth, centerY + 0.44f * halfWidth,
                baseX - 0.55f * halfWidth, centerY + 0.355f * halfWidth);
        path.quadTo(baseX - 0.54f * halfWidth, centerY + 0.24f * halfWidth,
                baseX - 0.46f * halfWidth, centerY + 0.15f * halfWidth);
        path.quadTo(baseX - 0.4f * halfWidth, centerY + 0.07f * halfWidth,
                baseX - 0.46f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX - 0.510f * halfWidth, centerY - 0.2f * halfWidth,
                baseX - 0.375f * halfWidth, centerY - 0.335f * halfWidth);
        path.quadTo(baseX - 0.465f * halfWidth, centerY - 0.2f * halfWidth,
                baseX - 0.41f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX - 0.35f * halfWidth, centerY + 0.1f * halfWidth,
                baseX - 0.45f * halfWidth, centerY + 0.2f * halfWidth);
        path.quadTo(baseX - 0.56f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.45f * halfWidth, centerY + 0.495f * halfWidth);
        path.quadTo(baseX - 0.585f * halfWidth, centerY + 0.622f * halfWidth,
                baseX - 0.645f * halfWidth, centerY + 0.6f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.535f, centerY, path, baseX - 0.675f * halfWidth);
        path.quadTo(baseX - 0.745f * halfWidth, centerY + 0.535f * halfWidth,
                baseX - 0.795f * halfWidth, centerY + 0.585f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.64f, centerY, path, baseX - 0.75f * halfWidth);
        path.quadTo(baseX - 0.715f * halfWidth, centerY + 0.605f * halfWidth,
                baseX - 0.655f * halfWidth, centerY + 0.61f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.65f, centerY, path, baseX - 0.63f * halfWidth);
        path.quadTo(baseX - 0.7f * halfWidth, centerY + 0.65f * halfWidth,
                baseX - 0.72f * halfWidth, centerY + 0.68f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.74f, centerY, path, baseX - 0.66f * halfWidth);
        path.quadTo(baseX - 0.63f * halfWidth, centerY + 0.71f * halfWidth,
                baseX - 0.6f * halfWidth, centerY + 0.715f * halfWidth);

        // Two helper calls in a row come before the next quadTo, so only the second of them fixes
        // where the curves from 205 on begin.
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.745f, centerY, path, baseX - 0.57f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.775f, centerY, path, baseX - 0.61f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.85f, centerY, path, baseX - 0.51f * halfWidth);
        path.quadTo(baseX - 0.49f * halfWidth, centerY + 0.775f * halfWidth,
                baseX - 0.44f * halfWidth, centerY + 0.725f * halfWidth);
        path.quadTo(baseX - 0.395f * halfWidth, centerY + 0.675f * halfWidth,
                baseX - 0.4f * halfWidth, centerY + 0.575f * halfWidth);
        path.quadTo(baseX - 0.335f * halfWidth, centerY + 0.65f * halfWidth,
                baseX - 0.445f * halfWidth, centerY + 0.775f * halfWidth);
        path.quadTo(baseX - 0.48f * halfWidth, centerY + 0.825f * halfWidth,
                baseX - 0.475f * halfWidth, centerY + 0.865f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.895f, centerY, path, baseX - 0.42f * halfWidth);
        path.quadTo(baseX - 0.415f * halfWidth, centerY + 0.825f * halfWidth,
                baseX - 0.34f * halfWidth, centerY + 0.725f * halfWidth);
        path.quadTo(baseX - 0.26f * halfWidth, centerY + 0.625f * halfWidth,
                baseX - 0.36f * halfWidth, centerY + 0.51f * halfWidth);
        path.quadTo(baseX - 0.525f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.3805f * halfWidth, centerY + 0.2f * halfWidth);

        path.quadTo(baseX - 0.265f * halfWidth, centerY + 0.1f * halfWidth,
                baseX - 0.35f * halfWidth, centerY - 0.035f * halfWidth);
        path.quadTo(baseX - 0.43f * halfWidth, centerY - 0.2f * halfWidth,
                baseX - 0.285f * halfWidth, centerY - 0.375f * halfWidth);
        path.quadTo(baseX - 0.385f * halfWidth, centerY - 0.2f * halfWidth,
                baseX - 0.31f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX - 0.225f * halfWidth, centerY + 0.1f * halfWidth,
                baseX - 0.3175f * halfWidth, centerY + 0.18f * halfWidth);
        path.quadTo(baseX - 0.465f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.34f * halfWidth, centerY + 0.475f * halfWidth);
        path.quadTo(baseX - 0.195f * halfWidth, centerY + 0.615f * halfWidth,
                baseX - 0.305f * halfWidth, centerY + 0.75f * halfWidth);
        path.quadTo(baseX - 0.355f * halfWidth, centerY + 0.795f * halfWidth,
                baseX - 0.375f * halfWidth, centerY + 0.915f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.945f, centerY, path, baseX - 0.29f * halfWidth);
        path.quadTo(baseX - 0.3f * halfWidth, centerY + 0.815f * halfWidth,
                baseX - 0.235f * halfWidth, centerY + 0.75f * halfWidth);
        path.quadTo(baseX - 0.125f * halfWidth, centerY + 0.6f * halfWidth,
                baseX - 0.285f * halfWidth, centerY + 0.45f * halfWidth);
        path.quadTo(baseX - 0.375f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.285f * halfWidth, centerY + 0.225f * halfWidth);
        path.quadTo(baseX - 0.15f * halfWidth, centerY + 0.1f * halfWidth,
                baseX - 0.255f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX - 0.36f * halfWidth, centerY - 0.25f * halfWidth,
                baseX - 0.185f * halfWidth, centerY - 0.4f * halfWidth);
        path.quadTo(baseX - 0.315f * halfWidth, centerY - 0.25f * halfWidth,
                baseX - 0.205f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX - 0.12f * halfWidth, centerY + 0.125f * halfWidth,
                baseX - 0.21f * halfWidth, centerY + 0.19f * halfWidth);
        path.quadTo(baseX - 0.35f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.19f * halfWidth, centerY + 0.49f * halfWidth);
        path.quadTo(baseX - 0.08f * halfWidth, centerY + 0.625f * halfWidth,
                baseX - 0.205f * halfWidth, centerY + 0.79f * halfWidth);
        path.quadTo(baseX - 0.25f * halfWidth, centerY + 0.85f * halfWidth,
                baseX - 0.24f * halfWidth, centerY + 0.955f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.985f, centerY, path, baseX - 0.15f * halfWidth);
        path.quadTo(baseX - 0.205f * halfWidth, centerY + 0.875f * halfWidth,
                baseX - 0.12f * halfWidth, centerY + 0.75f * halfWidth);
        path.quadTo(baseX - 0.010f * halfWidth, centerY + 0.6f * halfWidth,
                baseX - 0.16f * halfWidth, centerY + 0.45f * halfWidth);
        path.quadTo(baseX - 0.26f * halfWidth, centerY + 0.35f * halfWidth,
                baseX - 0.16f * halfWidth, centerY + 0.225f * halfWidth);

        // This is the only strand that crosses the vertical centre line: it runs from x -0.115 to
        // +0.115, with its control points near baseX.
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.15f, centerY, path, baseX - 0.115f * halfWidth);
        path.quadTo(baseX - 0.11f * halfWidth, centerY + 0.09f * halfWidth,
                baseX - 0.06f * halfWidth, centerY + 0.125f * halfWidth);
        path.quadTo(baseX - 0.0010f * halfWidth, centerY + 0.16f * halfWidth,
                baseX + 0.06f * halfWidth, centerY + 0.125f * halfWidth);
        path.quadTo(baseX + 0.11f * halfWidth, centerY + 0.09f * halfWidth,
                baseX + 0.115f * halfWidth, centerY + 0.15f * halfWidth);
        path.quadTo(baseX + 0.26f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.16f * halfWidth, centerY + 0.45f * halfWidth);
        path.quadTo(baseX + 0.01f * halfWidth, centerY + 0.6f * halfWidth,
                baseX + 0.12f * halfWidth, centerY + 0.75f * halfWidth);
        path.quadTo(baseX + 0.205f * halfWidth, centerY + 0.875f * halfWidth,
                baseX + 0.15f * halfWidth, centerY + 0.985f * halfWidth);

        // From here the right half repeats the left strands with the x factors negated and in
        // reverse order: this start point (+0.24, 0.955) mirrors the end point of the strand at
        // 256.
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.955f, centerY, path, baseX + 0.24f * halfWidth);
        path.quadTo(baseX + 0.25f * halfWidth, centerY + 0.85f * halfWidth,
                baseX + 0.205f * halfWidth, centerY + 0.79f * halfWidth);
        path.quadTo(baseX + 0.08f * halfWidth, centerY + 0.625f * halfWidth,
                baseX + 0.19f * halfWidth, centerY + 0.49f * halfWidth);
        path.quadTo(baseX + 0.35f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.21f * halfWidth, centerY + 0.19f * halfWidth);
        path.quadTo(baseX + 0.12f * halfWidth, centerY + 0.125f * halfWidth,
                baseX + 0.205f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX + 0.315f * halfWidth, centerY - 0.25f * halfWidth,
                baseX + 0.185f * halfWidth, centerY - 0.4f * halfWidth);
        path.quadTo(baseX + 0.36f * halfWidth, centerY - 0.25f * halfWidth,
                baseX + 0.255f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX + 0.15f * halfWidth, centerY + 0.1f * halfWidth,
                baseX + 0.285f * halfWidth, centerY + 0.225f * halfWidth);
        path.quadTo(baseX + 0.375f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.285f * halfWidth, centerY + 0.45f * halfWidth);
        path.quadTo(baseX + 0.125f * halfWidth, centerY + 0.6f * halfWidth,
                baseX + 0.235f * halfWidth, centerY + 0.75f * halfWidth);
        path.quadTo(baseX + 0.3f * halfWidth, centerY + 0.815f * halfWidth,
                baseX + 0.29f * halfWidth, centerY + 0.945f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.915f, centerY, path, baseX + 0.375f * halfWidth);
        path.quadTo(baseX + 0.355f * halfWidth, centerY + 0.795f * halfWidth,
                baseX + 0.305f * halfWidth, centerY + 0.75f * halfWidth);
        path.quadTo(baseX + 0.195f * halfWidth, centerY + 0.615f * halfWidth,
                baseX + 0.34f * halfWidth, centerY + 0.475f * halfWidth);
        path.quadTo(baseX + 0.465f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.3175f * halfWidth, centerY + 0.18f * halfWidth);

        path.quadTo(baseX + 0.225f * halfWidth, centerY + 0.1f * halfWidth,
                baseX + 0.31f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX + 0.385f * halfWidth, centerY - 0.2f * halfWidth,
                baseX + 0.285f * halfWidth, centerY - 0.375f * halfWidth);
        path.quadTo(baseX + 0.43f * halfWidth, centerY - 0.2f * halfWidth,
                baseX + 0.35f * halfWidth, centerY - 0.035f * halfWidth);
        path.quadTo(baseX + 0.265f * halfWidth, centerY + 0.1f * halfWidth,
                baseX + 0.3805f * halfWidth, centerY + 0.2f * halfWidth);
        path.quadTo(baseX + 0.525f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.36f * halfWidth, centerY + 0.51f * halfWidth);
        path.quadTo(baseX + 0.26f * halfWidth, centerY + 0.625f * halfWidth,
                baseX + 0.34f * halfWidth, centerY + 0.725f * halfWidth);
        path.quadTo(baseX + 0.415f * halfWidth, centerY + 0.825f * halfWidth,
                baseX + 0.42f * halfWidth, centerY + 0.895f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.865f, centerY, path, baseX + 0.475f * halfWidth);
        path.quadTo(baseX + 0.48f * halfWidth, centerY + 0.825f * halfWidth,
                baseX + 0.445f * halfWidth, centerY + 0.775f * halfWidth);
        path.quadTo(baseX + 0.335f * halfWidth, centerY + 0.65f * halfWidth,
                baseX + 0.4f * halfWidth, centerY + 0.575f * halfWidth);
        path.quadTo(baseX + 0.395f * halfWidth, centerY + 0.675f * halfWidth,
                baseX + 0.44f * halfWidth, centerY + 0.725f * halfWidth);
        path.quadTo(baseX + 0.49f * halfWidth, centerY + 0.775f * halfWidth,
                baseX + 0.51f * halfWidth, centerY + 0.85f * halfWidth);

        // These three consecutive helper calls mirror the pair at 200 and 202 together with the
        // end of the strand at 197.
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.775f, centerY, path, baseX + 0.61f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.745f, centerY, path, baseX + 0.57f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.715f, centerY, path, baseX + 0.600f * halfWidth);
        path.quadTo(baseX + 0.63f * halfWidth, centerY + 0.71f * halfWidth,
                baseX + 0.66f * halfWidth, centerY + 0.74f * halfWidth);
        ScaledPathOps.moveToMulAddSub(halfWidth, 0.68f, centerY, path, baseX + 0.72f * halfWidth);
        path.quadTo(baseX + 0.7f * halfWidth, centerY + 0.65f * halfWidth,
                baseX + 0.63f * halfWidth, centerY + 0.65f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.61f, centerY, path, baseX + 0.655f * halfWidth);
        path.quadTo(baseX + 0.715f * halfWidth, centerY + 0.605f * halfWidth,
                baseX + 0.75f * halfWidth, centerY + 0.64f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.585f, centerY, path, baseX + 0.795f * halfWidth);
        path.quadTo(baseX + 0.745f * halfWidth, centerY + 0.535f * halfWidth,
                baseX + 0.675f * halfWidth, centerY + 0.535f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.6f, centerY, path, baseX + 0.645f * halfWidth);
        path.quadTo(baseX + 0.585f * halfWidth, centerY + 0.622f * halfWidth,
                baseX + 0.45f * halfWidth, centerY + 0.495f * halfWidth);

        path.quadTo(baseX + 0.56f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.45f * halfWidth, centerY + 0.2f * halfWidth);
        path.quadTo(baseX + 0.35f * halfWidth, centerY + 0.1f * halfWidth,
                baseX + 0.41f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX + 0.465f * halfWidth, centerY - 0.2f * halfWidth,
                baseX + 0.375f * halfWidth, centerY - 0.335f * halfWidth);
        path.quadTo(baseX + 0.51f * halfWidth, centerY - 0.2f * halfWidth,
                baseX + 0.46f * halfWidth, centerY - 0.05f * halfWidth);
        path.quadTo(baseX + 0.400f * halfWidth, centerY + 0.07f * halfWidth,
                baseX + 0.46f * halfWidth, centerY + 0.15f * halfWidth);
        path.quadTo(baseX + 0.54f * halfWidth, centerY + 0.24f * halfWidth,
                baseX + 0.55f * halfWidth, centerY + 0.355f * halfWidth);

        path.quadTo(baseX + 0.650f * halfWidth, centerY + 0.44f * halfWidth,
                baseX + 0.7f * halfWidth, centerY + 0.425f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.485f, centerY, path, baseX + 0.68f * halfWidth);
        path.quadTo(baseX + 0.75f * halfWidth, centerY + 0.48f * halfWidth,
                baseX + 0.82f * halfWidth, centerY + 0.545f * halfWidth);


        ScaledPathOps.moveToMulAddSub(halfWidth, 0.46f, centerY, path, baseX + 0.875f * halfWidth);
        path.quadTo(baseX + 0.85f * halfWidth, centerY + 0.48f * halfWidth,
                baseX + 0.8f * halfWidth, centerY + 0.44f * halfWidth);

        path.quadTo(baseX + 0.775f * halfWidth, centerY + 0.41f * halfWidth,
                baseX + 0.720f * halfWidth, centerY + 0.4f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.35f, centerY, path, baseX + 0.725f * halfWidth);
        path.quadTo(baseX + 0.775f * halfWidth, centerY + 0.35f * halfWidth,
                baseX + 0.805f * halfWidth, centerY + 0.38f * halfWidth);

        path.quadTo(baseX + 0.875f * halfWidth, centerY + 0.435f * halfWidth,
                baseX + 0.895f * halfWidth, centerY + 0.42f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.34f, centerY, path, baseX + 0.925f * halfWidth);
        path.quadTo(baseX + 0.875f * halfWidth, centerY + 0.34f * halfWidth,
                baseX + 0.825f * halfWidth, centerY + 0.305f * halfWidth);

        path.quadTo(baseX + 0.775f * halfWidth, centerY + 0.265f * halfWidth,
                baseX + 0.735f * halfWidth, centerY + 0.265f * halfWidth);


        ScaledPathOps.moveToMulAddSub(halfWidth, 0.215f, centerY, path, baseX + 0.725f * halfWidth);
        path.quadTo(baseX + 0.75f * halfWidth, centerY + 0.2f * halfWidth,
                baseX + 0.85f * halfWidth, centerY + 0.265f * halfWidth);

        path.quadTo(baseX + 0.915f * halfWidth, centerY + 0.3f * halfWidth,
                baseX + 0.945f * halfWidth, centerY + 0.285f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.2f, centerY, path, baseX + 0.965f * halfWidth);
        path.quadTo(baseX + 0.915f * halfWidth, centerY + 0.215f * halfWidth,
                baseX + 0.85f * halfWidth, centerY + 0.175f * halfWidth);

        path.quadTo(baseX + 0.74f * halfWidth, centerY + 0.11f * halfWidth,
                baseX + 0.715f * halfWidth, centerY + 0.125f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.07f, centerY, path, baseX + 0.705f * halfWidth);
        path.quadTo(baseX + 0.75f * halfWidth, centerY + 0.06f * halfWidth,
                baseX + 0.85f * halfWidth, centerY + 0.1225f * halfWidth);

        path.quadTo(baseX + 0.925f * halfWidth, centerY + 0.16f * halfWidth,
                baseX + 0.975f * halfWidth, centerY + 0.14f * halfWidth);

        ScaledPathOps.moveToMulAddSub(halfWidth, 0.03f, centerY, path, baseX + 0.98f * halfWidth);
        path.quadTo(baseX + 0.9f * halfWidth, centerY + 0.08f * halfWidth,
                baseX + 0.8f * halfWidth, centerY + 0.01f * halfWidth);
        path.quadTo(baseX + 0.725f * halfWidth, centerY - 0.04f * halfWidth,
                baseX + 0.67f * halfWidth, centerY - 0.03f * halfWidth);

        ScaledPathOps.lineToScaledP4(halfWidth, 0.08f, centerY, path, baseX + 0.65f * halfWidth);
        path.quadTo(baseX + 0.7f * halfWidth, centerY - 0.1f * halfWidth,
                baseX + 0.75f * halfWidth, centerY - 0.07f * halfWidth);
        path.quadTo(baseX + 0.8f * halfWidth, centerY - 0.05f * halfWidth,
                baseX + 0.85f * halfWidth, centerY - 0.02f * halfWidth);
        // The last end point is at x = baseX + spareP, the same radius as the top arc, so the
        // strokes finish on the circle's right edge.
        path.quadTo(baseX + 0.925f * halfWidth, centerY + 0.025f * halfWidth,
                baseX + spareP, centerY - 0.04f * halfWidth);
        // close() only joins the current contour back to the point where it began.
        path.close();
        // This draws every contour added since the reset as a stroke. path is not reset
        // afterwards, so these contours are still in it when drawEyes fills the path.
        canvas.drawPath(path, paint);

        // The following shapes stay in the path and are filled later together with the eyes.
        paint.setStyle(Paint.Style.FILL);
        // The fill type applies to the whole path when it is drawn. Path.reset() keeps the fill
        // type, so EVEN_ODD also stays in effect for the shapes in drawMouth.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Adds a closed shape on the upper left, spanning x -0.945 to -0.42 and y -0.525 to -0.07
        // of halfWidth; nothing is drawn until drawEyes.
        DrawHelper.moveToMulSub(halfWidth, 0.5f, centerY, path, baseX - 0.8f * halfWidth);
        path.quadTo(baseX - 0.75f * halfWidth, centerY - 0.405f * halfWidth,
                baseX - 0.945f * halfWidth, centerY - 0.11f * halfWidth);
        path.quadTo(baseX - 0.875f * halfWidth, centerY - 0.07f * halfWidth,
                baseX - 0.78f * halfWidth, centerY - 0.13f * halfWidth);
        path.quadTo(baseX - 0.69f * halfWidth, centerY - 0.175f * halfWidth,
                baseX - 0.6f * halfWidth, centerY - 0.16f * halfWidth);
        path.quadTo(baseX - 0.48f * halfWidth, centerY - 0.325f * halfWidth,
                baseX - 0.42f * halfWidth, centerY - 0.35f * halfWidth);
        path.quadTo(baseX - 0.5f * halfWidth, centerY - 0.41f * halfWidth,
                baseX - 0.665f * halfWidth, centerY - 0.325f * halfWidth);
        path.quadTo(baseX - 0.65f * halfWidth, centerY - 0.41f * halfWidth,
                baseX - 0.75f * halfWidth, centerY - 0.5f * halfWidth);
        path.quadTo(baseX - 0.8f * halfWidth, centerY - 0.525f * halfWidth,
                baseX - 0.8f * halfWidth, centerY - 0.5f * halfWidth);

        // This is the mirror image of the shape at 438, with every x factor negated.
        DrawHelper.moveToMulSub(halfWidth, 0.5f, centerY, path, baseX + 0.8f * halfWidth);
        path.quadTo(baseX + 0.75f * halfWidth, centerY - 0.405f * halfWidth,
                baseX + 0.945f * halfWidth, centerY - 0.11f * halfWidth);
        path.quadTo(baseX + 0.875f * halfWidth, centerY - 0.07f * halfWidth,
                baseX + 0.78f * halfWidth, centerY - 0.13f * halfWidth);
        path.quadTo(baseX + 0.69f * halfWidth, centerY - 0.175f * halfWidth,
                baseX + 0.6f * halfWidth, centerY - 0.16f * halfWidth);
        path.quadTo(baseX + 0.48f * halfWidth, centerY - 0.325f * halfWidth,
                baseX + 0.42f * halfWidth, centerY - 0.35f * halfWidth);
        path.quadTo(baseX + 0.5f * halfWidth, centerY - 0.41f * halfWidth,
                baseX + 0.665f * halfWidth, centerY - 0.325f * halfWidth);
        path.quadTo(baseX + 0.65f * halfWidth, centerY - 0.41f * halfWidth,
                baseX + 0.75f * halfWidth, centerY - 0.5f * halfWidth);
        path.quadTo(baseX + 0.8f * halfWidth, centerY - 0.525f * halfWidth,
                baseX + 0.8f * halfWidth, centerY - 0.5f * halfWidth);

    }

    /**
     * Adds one open contour to path without drawing it, so it relies on drawOutline7 having run
     * first and on drawEyes to fill it. Going by its points, the contour is symmetric about baseX
     * and covers both sides.
     */
    public final void drawLeftDetail() {

        // The contour starts on the vertical line through baseX, at y factor 0.91. The fill later
        // closes it implicitly back to this start point.
        DrawHelper.moveToMulSub(halfWidth, 0.91f, centerY, path, baseX);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.795f, centerY, path, baseX - 0.05f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.795f, centerY, path, baseX - 0.2f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.695f, centerY, path, baseX - 0.08f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.575f, centerY, path, baseX - 0.13f * halfWidth);
        path.quadTo(baseX - 0.35f * halfWidth, centerY - 0.725f * halfWidth,
                baseX - 0.35f * halfWidth, centerY - 0.665f * halfWidth);
        path.quadTo(baseX - 0.305f * halfWidth, centerY - 0.625f * halfWidth,
                baseX - 0.31f * halfWidth, centerY - 0.545f * halfWidth);
        path.quadTo(baseX - 0.465f * halfWidth, centerY - 0.615f * halfWidth,
                baseX - 0.465f * halfWidth, centerY - 0.585f * halfWidth);
        path.quadTo(baseX - 0.39f * halfWidth, centerY - 0.5f * halfWidth,
                baseX - 0.38f * halfWidth, centerY - 0.42f * halfWidth);
        path.quadTo(baseX - 0.375f * halfWidth, centerY - 0.35f * halfWidth,
                baseX - 0.32f * halfWidth, centerY - 0.39f * halfWidth);
        // The control point lies on baseX, so this curve joins (-0.32, -0.39) to (+0.32, -0.39)
        // across the middle; its midpoint reaches y -0.46, since 0.25·(-0.39) + 0.5·(-0.53) +
        // 0.25·(-0.39) = -0.46.
        path.quadTo(baseX, centerY - 0.53f * halfWidth,
                baseX + 0.32f * halfWidth, centerY - 0.39f * halfWidth);
        path.quadTo(baseX + 0.375f * halfWidth, centerY - 0.35f * halfWidth,
                baseX + 0.38f * halfWidth, centerY - 0.42f * halfWidth);
        path.quadTo(baseX + 0.39f * halfWidth, centerY - 0.5f * halfWidth,
                baseX + 0.465f * halfWidth, centerY - 0.585f * halfWidth);
        path.quadTo(baseX + 0.465f * halfWidth, centerY - 0.615f * halfWidth,
                baseX + 0.31f * halfWidth, centerY - 0.545f * halfWidth);
        path.quadTo(baseX + 0.305f * halfWidth, centerY - 0.625f * halfWidth,
                baseX + 0.35f * halfWidth, centerY - 0.665f * halfWidth);
        path.quadTo(baseX + 0.35f * halfWidth, centerY - 0.725f * halfWidth,
                baseX + 0.13f * halfWidth, centerY - 0.585f * halfWidth);

        ScaledPathOps.lineToScaledP4(halfWidth, 0.695f, centerY, path, baseX + 0.08f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.795f, centerY, path, baseX + 0.2f * halfWidth);
        // The last point comes from PathHelper rather than ScaledPathOps. It mirrors the first
        // helper point, at x -0.05, and the contour is not closed.
        PathHelper.lineToScaledP4(halfWidth, 0.795f, centerY, path, baseX + 0.05f * halfWidth);

    }

    /**
     * Adds three closed contours and then fills the whole path in one drawPath call, using the
     * FILL style and EVEN_ODD rule that drawOutline7 set.
     */
    public final void drawEyes(Canvas canvas) {
        // The outer closed shape spans x -0.2 to +0.2 and y -0.445 to +0.15 of halfWidth, counting
        // control points.
        DrawHelper.moveToMulSub(halfWidth, 0.325f, centerY, path, baseX + 0.19f * halfWidth);
        path.quadTo(baseX + 0.165f * halfWidth, centerY - 0.405f * halfWidth,
                baseX + 0.05f * halfWidth, centerY - 0.435f * halfWidth);
        path.quadTo(baseX, centerY - 0.445f * halfWidth,
                baseX - 0.05f * halfWidth, centerY - 0.435f * halfWidth);
        path.quadTo(baseX - 0.165f * halfWidth, centerY - 0.405f * halfWidth,
                baseX - 0.19f * halfWidth, centerY - 0.325f * halfWidth);
        path.quadTo(baseX - 0.19f * halfWidth, centerY - 0.295f * halfWidth,
                baseX - 0.165f * halfWidth, centerY - 0.306f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.306f, centerY, path, baseX - 0.115f * halfWidth);
        path.quadTo(baseX - 0.02f * halfWidth, centerY - 0.31f * halfWidth,
                baseX - 0.0425f * halfWidth, centerY - 0.21f * halfWidth);
        path.quadTo(baseX - 0.05f * halfWidth, centerY - 0.17f * halfWidth,
                baseX - 0.06f * halfWidth, centerY - 0.195f * halfWidth);
        path.quadTo(baseX - 0.08f * halfWidth, centerY - 0.21f * halfWidth,
                baseX - 0.1f * halfWidth, centerY - 0.2f * halfWidth);
        path.quadTo(baseX - 0.13f * halfWidth, centerY - 0.185f * halfWidth,
                baseX - 0.165f * halfWidth, centerY - 0.2f * halfWidth);
        path.quadTo(baseX - 0.195f * halfWidth, centerY - 0.21f * halfWidth,
                baseX - 0.2f * halfWidth, centerY - 0.18f * halfWidth);
        path.quadTo(baseX - 0.22f * halfWidth, centerY - 0.1f * halfWidth,
                baseX - 0.1275f * halfWidth, centerY + 0.03f * halfWidth);
        // A quadratic curve only gets partway toward its control point: with both end points at y
        // +0.03 and the control point at +0.15, the lowest point is 0.25·0.03 + 0.5·0.15 +
        // 0.25·0.03 = 0.09, which is 9 px below centre when halfWidth is 100.
        path.quadTo(baseX, centerY + 0.15f * halfWidth,
                baseX + 0.1175f * halfWidth, centerY + 0.03f * halfWidth);
        path.quadTo(baseX + 0.2f * halfWidth, centerY - 0.1f * halfWidth,
                baseX + 0.195f * halfWidth, centerY - 0.16f * halfWidth);
        path.quadTo(baseX + 0.19f * halfWidth, centerY - 0.19f * halfWidth,
                baseX + 0.18f * halfWidth, centerY - 0.195f * halfWidth);
        path.quadTo(baseX + 0.17f * halfWidth, centerY - 0.21f * halfWidth,
                baseX + 0.15f * halfWidth, centerY - 0.1925f * halfWidth);
        path.quadTo(baseX + 0.11f * halfWidth, centerY - 0.185f * halfWidth,
                baseX + 0.1f * halfWidth, centerY - 0.1925f * halfWidth);
        path.quadTo(baseX + 0.07f * halfWidth, centerY - 0.215f * halfWidth,
                baseX + 0.055f * halfWidth, centerY - 0.19f * halfWidth);
        path.quadTo(baseX + 0.025f * halfWidth, centerY - 0.14f * halfWidth,
                baseX + 0.025f * halfWidth, centerY - 0.2f * halfWidth);
        path.quadTo(baseX + 0.01f * halfWidth, centerY - 0.295f * halfWidth,
                baseX + 0.1f * halfWidth, centerY - 0.31f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.306f, centerY, path, baseX + 0.165f * halfWidth);
        path.quadTo(baseX + 0.2f * halfWidth, centerY - 0.295f * halfWidth,
                baseX + 0.19f * halfWidth, centerY - 0.325f * halfWidth);
        path.close();


        // The two small closed shapes lie between y -0.305 and -0.21. Under the even-odd rule, any
        // area they share with another filled contour is left unpainted.
        DrawHelper.moveToMulSub(halfWidth, 0.265f, centerY, path, baseX - 0.19f * halfWidth);
        path.quadTo(baseX - 0.14f * halfWidth, centerY - 0.305f * halfWidth,
                baseX - 0.075f * halfWidth, centerY - 0.25f * halfWidth);
        path.quadTo(baseX - 0.06f * halfWidth, centerY - 0.21f * halfWidth,
                baseX - 0.095f * halfWidth, centerY - 0.225f * halfWidth);
        path.quadTo(baseX - 0.13f * halfWidth, centerY - 0.25f * halfWidth,
                baseX - 0.16f * halfWidth, centerY - 0.23f * halfWidth);
        path.quadTo(baseX - 0.2f * halfWidth, centerY - 0.22f * halfWidth,
                baseX - 0.19f * halfWidth, centerY - 0.265f * halfWidth);
        path.close();

        DrawHelper.moveToMulSub(halfWidth, 0.265f, centerY, path, baseX + 0.19f * halfWidth);
        path.quadTo(baseX + 0.14f * halfWidth, centerY - 0.305f * halfWidth,
                baseX + 0.075f * halfWidth, centerY - 0.25f * halfWidth);
        path.quadTo(baseX + 0.06f * halfWidth, centerY - 0.21f * halfWidth,
                baseX + 0.095f * halfWidth, centerY - 0.225f * halfWidth);
        path.quadTo(baseX + 0.13f * halfWidth, centerY - 0.25f * halfWidth,
                baseX + 0.16f * halfWidth, centerY - 0.23f * halfWidth);

        path.quadTo(baseX + 0.2f * halfWidth, centerY - 0.22f * halfWidth,
                baseX + 0.19f * halfWidth, centerY - 0.265f * halfWidth);
        path.close();

        // This one call fills everything added since the reset in drawOutline7: the stroked
        // contours, the two side shapes, the drawLeftDetail contour and the three shapes above,
        // all with the EVEN_ODD rule.
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and fills three small shapes separately. It reads the baseX, centerY and
     * halfWidth values left by drawOutline7 and uses whatever colour paint already has.
     */
    public final void drawMouth(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Clears all the earlier contours, so the mouth shapes are not filled together with them
        // again; the EVEN_ODD fill type stays.
        path.reset();

        // This five-point polyline uses y factors 0.645, 0.56 and 0.54 and x offsets up to 0.11 of
        // halfWidth. It is never closed, so filling closes it implicitly.
        DrawHelper.moveToMulSub(halfWidth, 0.645f, centerY, path, baseX);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.56f, centerY, path, baseX - 0.11f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.54f, centerY, path, baseX - 0.09f * halfWidth);
        ScaledPathOps.lineToScaledP4(halfWidth, 0.54f, centerY, path, baseX + 0.08f * halfWidth);
        PathHelper.lineToScaledP4(halfWidth, 0.56f, centerY, path, baseX + 0.1f * halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // h is a fraction of halfWidth: with halfWidth 100 the shape's end points sit 4 px either
        // side of baseX, and the control points at 0.05 and 0.055 push its sides slightly further
        // out.
        float h = 0.04f;
        DrawHelper.moveToMulSub(halfWidth, 0.125f, centerY, path, baseX - h * halfWidth);
        path.quadTo(baseX, centerY - 0.135f * halfWidth,
                baseX + h * halfWidth, centerY - 0.125f * halfWidth);

        path.quadTo(baseX + 0.05f * halfWidth, centerY - 0.1125f * halfWidth,
                baseX + h * halfWidth, centerY - 0.10f * halfWidth);

        // Together with the curve at 593, this bounds the shape between about y -0.13 and -0.09 of
        // halfWidth, the points midway along those two curves.
        path.quadTo(baseX, centerY - 0.08f * halfWidth,
                baseX - h * halfWidth, centerY - 0.10f * halfWidth);

        path.quadTo(baseX - 0.055f * halfWidth, centerY - 0.112f * halfWidth,
                baseX - h * halfWidth, centerY - 0.125f * halfWidth);

        // The helper receives the path twice, plus the canvas and paint. The next shape starts
        // with a move and no reset of its own, so what it draws depends on what the helper leaves
        // in path.
        DrawHelper.closeDrawReset(path, canvas, path, paint);


        // The last shape sits just above the centre, from y -0.07 up to about +0.01 of halfWidth.
        // It is closed explicitly and filled with the same paint.
        DrawHelper.moveToMulSub(halfWidth, 0.06f, centerY, path, baseX - 0.06f * halfWidth);
        path.quadTo(baseX, centerY - 0.05f * halfWidth,
                baseX + 0.06f * halfWidth, centerY - 0.06f * halfWidth);

        path.quadTo(baseX + 0.085f * halfWidth, centerY - 0.06f * halfWidth,
                baseX + 0.07f * halfWidth, centerY - 0.04f * halfWidth);

        path.quadTo(baseX + 0.05f * halfWidth, centerY - 0.01f * halfWidth,
                baseX + 0.02f * halfWidth, centerY + 0.005f * halfWidth);

        path.quadTo(baseX, centerY + 0.0125f * halfWidth,
                baseX - 0.02f * halfWidth, centerY + 0.005f * halfWidth);

        path.quadTo(baseX - 0.05f * halfWidth, centerY - 0.01f * halfWidth,
                baseX - 0.08f * halfWidth, centerY - 0.04f * halfWidth);

        path.quadTo(baseX - 0.105f * halfWidth, centerY - 0.07f * halfWidth,
                baseX - 0.06f * halfWidth, centerY - 0.06f * halfWidth);

        path.close();
        canvas.drawPath(path, paint);
    }


}
