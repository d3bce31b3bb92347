/*
 * Draws a disc together with a left half-ellipse and a set of right-facing half bands, all centred
 * in strokeRect. drawContent, drawOutline and drawOverlay each set baseX, centerY and halfWidth
 * first, because buildCirclePath, buildHalfRingPath and drawConcentricRings read those fields and
 * share one path. Only buildCirclePath resets the path; the other two append to it. Which contours
 * land in a given drawPath call therefore depends on where the caller resets.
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
import com.google.android.gms.internal.measurement.PathSegments;

public final class RingIcon4 extends IconView {

    public RingIcon4(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
        this.tmpRect = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(16, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        float cx = rect.centerX();
        float topY = rect.top;
        // bottomY is 70% of rect.height() taken as an absolute y. A rect with top 10 and height
        // 100 gives a vertical gradient down the centre line from y 10 to y 70.
        float bottomY = rect.height() * 70f / 100f;
        setLinearShader(cx, topY, cx, bottomY, 0.25f, 1f);

        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        Paint paint = this.paint;
        // The stroke width scales with size: 1 pixel per 250 of innerWidth.
        paint.setStrokeWidth(innerWidth / 250f);
        StringBuilder sb = DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#");
        sb.append(secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));

        buildCirclePath();
        // With EVEN_ODD, the half-ellipse appended to the circle becomes a hole, so this pass
        // fills the circle minus its left half-ellipse. The next pass fills the half-ellipse
        // alone.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildHalfRingPath();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor('#' + secondaryColor));
        path.reset();
        buildHalfRingPath();
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        path.reset();
        drawConcentricRings(canvas);
        // reset() drops the shader and anti-aliasing, so anti-aliasing is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        ColorUtil.appendColor(sb, secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        // Outline mode uses a slightly smaller disc, 0.465 innerWidth instead of 0.5.
        halfWidth = innerWidth * 0.465f;

        buildCirclePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildHalfRingPath();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor('#' + secondaryColor));
        path.reset();
        buildHalfRingPath();
        StringBuilder sb2 = PathSegments.drawAndStartBuilder(canvas, path, paint, "#");
        DrawHelper.appendColorReset(sb2, tertiaryColor, paint, path);
        // The ring bands are appended to the path as the helper calls above leave it; there is no
        // reset in this method.
        drawConcentricRings(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        ColorUtil.appendColor(sb, secondaryColor, paint);

        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);

        buildCirclePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildHalfRingPath();
        // Here the rings are appended to the circle and half-ellipse before a single draw. Under
        // EVEN_ODD the bands, which lie inside the circle's right half, are cut out of the disc
        // rather than painted over it.
        drawConcentricRings(canvas);

        paint.setColor(Color.parseColor('#' + secondaryColor));
        path.reset();
        buildHalfRingPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void buildCirclePath() {
        path.reset();
        // The radius is 0.97 of halfWidth, so halfWidth 50 gives 48.5.
        float r = halfWidth * 0.97f;
        path.addCircle(baseX, centerY, r, Path.Direction.CW);
    }

    /**
     * Appends a left half-ellipse contour. Its oval reaches 0.92 of the radius to each side and
     * spans from centerY − r to centerY + 0.825r, so the oval's top equals the move point.
     * Starting at 270° (the top) and sweeping −180° ends at the bottom point. With r 48.5, x spans
     * ±44.6 and y spans −48.5 to +40.0 from the centre.
     */
    public final void buildHalfRingPath() {
        float outerR = halfWidth * 0.97f;
        spareP = outerR;
        path.moveTo(baseX, centerY - outerR);
        // left half-ellipse
        path.arcTo(baseX - outerR * 0.92f, centerY - outerR, baseX + outerR * 0.92f, centerY + outerR * 0.825f, 270f, -180f, false);
        path.close();
        path.lineTo(baseX, centerY - spareP);
    }

    /**
     * Builds three right-facing contours: a band between radii 0.8 and 0.675 of halfWidth, a band
     * between 0.5 and 0.38, and a half-disc of 0.205. For halfWidth 50 these radii are 40/33.75,
     * 25/19 and 10.25. Each band runs down the outer arc (270° through 0° to 90°) and back up the
     * inner arc (90° sweeping −180°), with arcTo's connecting line joining the two arcs.
     */
    public final void drawConcentricRings(Canvas canvas) {
        Path p = this.path;
        float step = halfWidth * 0.8f;
        spareP = step;
        p.moveTo(baseX, centerY - step);
        p.arcTo(baseX - step, centerY - step, baseX + step, centerY + step, 270f, 180f, false);
        PathSegments.lineToTopMul(spareP, 0.84f, centerY, p, baseX);
        float r2 = halfWidth * 0.675f;
        spareP = r2;
        p.arcTo(baseX - r2, centerY - r2, baseX + r2, centerY + r2, 90f, -180f, false);
        p.close();
        r2 = halfWidth * 0.5f;
        spareP = r2;
        p.moveTo(baseX, centerY - r2);
        p.arcTo(baseX - r2, centerY - r2, baseX + r2, centerY + r2, 270f, 180f, false);
        PathSegments.lineToTopMul(spareP, 0.76f, centerY, p, baseX);
        r2 = halfWidth * 0.38f;
        spareP = r2;
        p.arcTo(baseX - r2, centerY - r2, baseX + r2, centerY + r2, 90f, -180f, false);
        p.close();
        r2 = halfWidth * 0.205f;
        spareP = r2;
        p.moveTo(baseX, centerY - r2);
        p.arcTo(baseX - r2, centerY - r2, baseX + r2, centerY + r2, 270f, 180f, false);
        // The final line returns to the half-disc's top point, so the last contour is closed by
        // this line rather than by close().
        p.lineTo(baseX, centerY - spareP);
        canvas.drawPath(p, paint);
    }
}
