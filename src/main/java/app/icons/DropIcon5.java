/*
 * Draws an icon made of a rounded closed contour with two inner cut-outs, set beneath a pair of
 * joined rings, all scaled from strokeRect and innerWidth. drawContent and drawOverlay both centre
 * a square of half side 0.57·innerWidth on strokeRect, pass it to drawDrop, and then call
 * drawRings. drawContent also sets the colour and gradient first and resets the paint afterwards.
 * drawOutline draws a separate set of shapes: two circles, a rounded rectangle and a side path.
 * All methods share the inherited paint, path and tmpRect, plus the scratch fields baseX, centerY
 * and halfWidth, which each drawing helper overwrites before use.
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

public final class DropIcon5 extends IconView {
    /**
     * circleX and circleY hold the centre of the ring currently being added in drawRings. They are
     * reassigned before every use, so they carry nothing between calls.
     */
    private float circleX;
    private float circleY;

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // The gradient endpoints run horizontally along centerY, from half the inner width left of
        // centre to 0.3375·innerWidth right of it; with innerWidth 100 that is cx − 50 to cx +
        // 33.75. They are computed before drawDrop, because drawDrop overwrites baseX, centerY and
        // halfWidth.
        float left = baseX - halfWidth;
        float right = baseX + halfWidth * 0.675f;

        setLinearShader(left, centerY, right, centerY, 0.25f, 1f);

        // The contour is stroked in the secondary colour. The field shader is only put on the
        // paint after drawDrop returns, just before drawRings.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        spareH0 = rect.centerX();
        spareI0 = rect.centerY();
        // This is a square of half side 0.57·innerWidth around the stroke centre. With innerWidth
        // 100 it is 114 wide, so drawDrop scales its outline by a halfWidth of 57.
        spareP = innerWidth * 0.57f;
        tmpRect.set(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP);

        drawDrop(canvas, tmpRect);

        paint.setShader(shader);
        drawRings(canvas);

        // Clears the style, colour and shader left from this pass, then restores anti-aliasing,
        // which reset also turns off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Both circles use whatever style the paint currently has and sit above centre. The left
        // one has radius 0.205·innerWidth and the right one 0.1525·innerWidth.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        halfWidth = innerWidth * 0.2050f;
        RectF rect = strokeRect;

        canvas.drawCircle(
                rect.centerX() - innerWidth * 0.0875f,
                rect.centerY() - innerWidth * 0.27f,
                halfWidth,
                paint
        );

        halfWidth = innerWidth * 0.1525f;
        canvas.drawCircle(
                rect.centerX() + innerWidth * 0.2675f,
                rect.centerY() - innerWidth * 0.2175f,
                halfWidth,
                paint
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        // A rounded rectangle in the lower right, 0.6075·innerWidth wide. Its corner radius is 13%
        // of that width, about 0.079·innerWidth.
        RectF rectY = this.rectY;
        rectY.set(
                rect.centerX() - innerWidth * 0.1600f,
                rect.centerY() + innerWidth * 0.0350f,
                rect.centerX() + innerWidth * 0.4475f,
                rect.centerY() + innerWidth * 0.4750f
        );
        canvas.drawRoundRect(
                rectY,
                rectY.width() * 0.13f,
                rectY.width() * 0.13f,
                paint
        );

        // An open path on the rectangle's left side. It starts and ends on the rectangle's left
        // edge (x = cx − 0.16·innerWidth) and flares out to x = cx − 0.47·innerWidth with rounded
        // corners. It is never closed, so only a fill style would join its two ends.
        Path path = this.path;
        path.reset();

        path.moveTo(
                rect.centerX() - innerWidth * 0.1600f,
                rect.centerY() + innerWidth * 0.205f
        );

        path.lineTo(
                rect.centerX() - innerWidth * 0.4200f,
                rect.centerY() + innerWidth * 0.0725f
        );

        path.quadTo(
                rect.centerX() - innerWidth * 0.4700f,
                rect.centerY() + innerWidth * 0.0450f,
                rect.centerX() - innerWidth * 0.4700f,
                rect.centerY() + innerWidth * 0.1050f
        );

        path.lineTo(
                rect.centerX() - innerWidth * 0.4700f,
                rect.centerY() + innerWidth * 0.4000f
        );

        path.quadTo(
                rect.centerX() - innerWidth * 0.4700f,
                rect.centerY() + innerWidth * 0.4575f,
                rect.centerX() - innerWidth * 0.4200f,
                rect.centerY() + innerWidth * 0.4300f
        );

        path.lineTo(
                rect.centerX() - innerWidth * 0.1600f,
                rect.centerY() + innerWidth * 0.3025f
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint's current colour and shader as the caller left them. Only the style is
        // set here, and drawRings sets it again.
        paint.setStyle(Paint.Style.STROKE);

        RectF rect = strokeRect;
        spareH0 = rect.centerX();
        spareI0 = rect.centerY();
        spareP = innerWidth * 0.57f;
        tmpRect.set(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP);

        drawDrop(canvas, tmpRect);
        drawRings(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 45);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled draws on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds the shape from rect alone: halfWidth is half of rect's width, and every point is an
     * offset from baseX/centerY scaled by it, so the shape grows with rect. It overwrites the
     * shared baseX, centerY and halfWidth, and leaves the paint in FILL style for the caller.
     */
    public final void drawDrop(Canvas canvas, RectF rect) {
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = rect.width() * 0.5f;
        Path path = this.path;
        // The path is reset so earlier contours don't join this one. The inner cut-outs added
        // further down go onto this same path.
        path.reset();

        // The outer contour runs down the left side, right along the bottom, up the right side and
        // back left along the top, with quadratic curves at the corners. A narrower left part
        // joins a wider right part at x − 0.30·halfWidth, both on the bottom and on the top.
        path.moveTo(baseX - halfWidth * 0.810f, centerY + 0.150f * halfWidth);
        path.lineTo(baseX - halfWidth * 0.810f, centerY + 0.665f * halfWidth);
        path.quadTo(
                baseX - halfWidth * 0.775f, // cx - 0.775f
                centerY + 0.805f * halfWidth, // cy + 0.805f
                baseX - halfWidth * 0.610f, // cx - 0.61f
                centerY + 0.790f * halfWidth // cy + 0.790f
        );
        path.lineTo(baseX - halfWidth * 0.300f, centerY + 0.630f * halfWidth);
        path.quadTo(
                baseX - halfWidth * 0.225f, // cx - 0.225f
                centerY + 0.850f * halfWidth, // cy + 0.85f
                baseX + halfWidth * 0.010f, // cx + 0.01f
                centerY + 0.850f * halfWidth // cy + 0.85f
        );
        path.lineTo(baseX + halfWidth * 0.475f, centerY + 0.850f * halfWidth);
        path.quadTo(
                baseX + halfWidth * 0.725f, // cx + 0.725f
                centerY + 0.850f * halfWidth, // cy + 0.85f
                baseX + halfWidth * 0.800f, // cx + 0.8f
                centerY + 0.600f * halfWidth // cy + 0.6f
        );
        path.lineTo(baseX + halfWidth * 0.800f, centerY + 0.250f * halfWidth);
        path.quadTo(
                baseX + halfWidth * 0.775f, // cx + 0.775f
                centerY - halfWidth * 0.030f, // cy - 0.03f
                baseX + halfWidth * 0.475f, // cx + 0.475f
                centerY - halfWidth * 0.050f  // cy - 0.05f
        );
        path.lineTo(baseX + halfWidth * 0.010f, centerY - halfWidth * 0.050f); // cx + 0.01f
        path.quadTo(
                baseX - halfWidth * 0.225f, // cx - 0.225f
                centerY - halfWidth * 0.030f, // cy - 0.03f
                baseX - halfWidth * 0.300f, // cx - 0.3f
                centerY + halfWidth * 0.175f // cy + 0.175f
        );
        path.lineTo(baseX - halfWidth * 0.610f, centerY + halfWidth * 0.020f); // cx - 0.61f
        path.quadTo(
                baseX - halfWidth * 0.775f, // cx - 0.775f
                centerY - halfWidth * 0.010f, // cy - 0.01f
                baseX - halfWidth * 0.810f, // cx - 0.81f
                centerY + halfWidth * 0.150f // cy + 0.15f
        );
        Paint paint = this.paint;
        // The outline is stroked once, before the inner shapes are added, so the stroke covers
        // only the outer contour.
        canvas.drawPath(path, paint);
        // Under EVEN_ODD, the two closed inner shapes added next lie inside the outer contour and
        // become holes when the whole path is filled. The outer contour is filled even though it
        // was never closed, since filling closes every sub-path.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The smaller inner shape, in the left part, spans x from −0.645 to −0.31 times halfWidth.
        path.moveTo(baseX - halfWidth * 0.310f, centerY + halfWidth * 0.350f);
        path.lineTo(baseX - halfWidth * 0.310f, centerY + halfWidth * 0.450f);
        path.lineTo(baseX - halfWidth * 0.575f, centerY + halfWidth * 0.585f);
        path.quadTo(
                baseX - halfWidth * 0.625f, // cx - 0.625f
                centerY + halfWidth * 0.605f, // cy + 0.605f
                baseX - halfWidth * 0.645f, // cx - 0.645f
                centerY + halfWidth * 0.550f // cy + 0.55f
        );
        path.lineTo(baseX - halfWidth * 0.645f, centerY + halfWidth * 0.260f);
        path.quadTo(
                baseX - halfWidth * 0.625f, // cx - 0.625f
                centerY + halfWidth * 0.205f, // cy + 0.205f
                baseX - halfWidth * 0.575f, // cx - 0.575f
                centerY + halfWidth * 0.225f // cy + 0.225f
        );
        path.close();
        // The larger inner shape, in the right part, spans x from −0.15 to +0.64 times halfWidth
        // and y from +0.115 to about +0.70 times halfWidth.
        path.moveTo(baseX - halfWidth * 0.150f, centerY + halfWidth * 0.250f);
        path.lineTo(baseX - halfWidth * 0.150f, centerY + halfWidth * 0.550f);
        path.quadTo(
                baseX - halfWidth * 0.105f, // cx - 0.105f
                centerY + halfWidth * 0.700f, // cy + 0.7f
                baseX + halfWidth * 0.050f, // cx + 0.05f
                centerY + halfWidth * 0.685f // cy + 0.685f
        );
        path.lineTo(baseX + halfWidth * 0.500f, centerY + halfWidth * 0.685f);
        path.quadTo(
                baseX + halfWidth * 0.615f, // cx + 0.615f
                centerY + halfWidth * 0.675f, // cy + 0.675f
                baseX + halfWidth * 0.640f, // cx + 0.64f
                centerY + halfWidth * 0.550f // cy + 0.55f
        );

        path.lineTo(baseX + halfWidth * 0.640f, centerY + halfWidth * 0.250f);
        path.quadTo(
                baseX + halfWidth * 0.610f, // cx + 0.61f
                centerY + halfWidth * 0.125f, // cy + 0.125f
                baseX + halfWidth * 0.500f, // cx + 0.5f
                centerY + halfWidth * 0.115f // cy + 0.115f
        );
        path.lineTo(baseX - halfWidth * 0.010f, centerY + halfWidth * 0.115f);
        path.quadTo(
                baseX - halfWidth * 0.125f, // cx - 0.125f
                centerY + halfWidth * 0.130f, // cy + 0.13f
                baseX - halfWidth * 0.150f, // cx - 0.15f
                centerY + halfWidth * 0.250f // cy + 0.25f
        );


        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the two rings from strokeRect rather than from drawDrop's square. It therefore first
     * restores baseX, centerY and halfWidth (half of innerWidth).
     */
    public final void drawRings(Canvas canvas) {
        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        Paint paint = this.paint;

        paint.setStyle(Paint.Style.STROKE);

        // Halka merkezleri, alanın yüzdesi kadar kaydırılır
        circleX = baseX - (rect.width() * 10.5f) / 100.0f;
        circleY = centerY - (rect.height() * 27.9f) / 100.0f;
        // Radii depend on innerWidth, while the centres depend on strokeRect's size. With a
        // 200×200 rect and innerWidth 100, the first ring is centred at (cx − 21, cy − 55.8) with
        // radius 22, and the second at (cx + 43, cy − 50) with radius 19.
        spareP = halfWidth * 0.44f;

        Path path = this.path;
        path.reset();
        // Angles are in degrees, clockwise from the positive x axis. The first arc leaves a 70°
        // gap, from 330° to 40°, facing the second ring. Because forceMoveTo is false, the next
        // arcTo adds a straight line from this arc's end to its own start. close then links the
        // second arc's end (143°) back to the first arc's start, giving one outline around both
        // rings.
        path.arcTo(circleX - spareP, circleY - spareP, circleX + spareP, circleY + spareP, 40.0f, 290.0f, false);
        circleX = baseX + (rect.width() * 21.50f) / 100.0f;
        circleY = centerY - (rect.height() * 25.0f) / 100.0f;
        spareP = halfWidth * 0.38f;
        path.arcTo(circleX - spareP, circleY - spareP, circleX + spareP, circleY + spareP, 230.0f, 273.0f, false);
        path.close();
        canvas.drawPath(path, paint);

        // Adds one inner circle per ring (radius 0.13 and 0.10 times innerWidth) to the same path.
        // Under EVEN_ODD these circles fill as holes inside the joined outline, leaving solid
        // rings.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // The first centre is recomputed because circleX and circleY were overwritten by the
        // second ring; it comes out equal to the earlier value.
        circleX = baseX - (rect.width() * 10.50f) / 100.0f;
        circleY = centerY - (rect.height() * 27.9f) / 100.0f;
        spareP = halfWidth * 0.26f;
        path.addCircle(circleX, circleY, spareP, Path.Direction.CW);

        circleX = baseX + (rect.width() * 21.50f) / 100.0f;
        circleY = centerY - (rect.height() * 25.0f) / 100.0f;
        spareP = halfWidth * 0.20f;
        path.addCircle(circleX, circleY, spareP, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    public DropIcon5(Context context, IconConfig config) {
        super(context, config);
    }
}
