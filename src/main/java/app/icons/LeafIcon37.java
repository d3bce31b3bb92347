/*
 * Draws a leaf badge on a disc, sized from innerWidth and placed on either strokeRect or the
 * smaller square rectK. drawContent, drawOutline and drawOverlay each reset the inherited path,
 * add a circle and then append three leaf contours through addLeafOuter, addLeafVeins and
 * addLeafInner. Those three helpers only add to path and never draw. They read every coordinate as
 * rect.left or rect.top plus a fraction of their size argument, so passing a rect and its width
 * scales the leaf with it. addLeafOuter also reads tmpRect, so each caller must set tmpRect before
 * calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class LeafIcon37 extends IconView {
    /**
     * Set in drawOutline to 0.48 × innerWidth, the radius of the square rectK.
     */
    private float insetRadius;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(21, 45);
    }


    @Override
    public final void drawContent(Canvas canvas) {
        // Vertical gradient running from just below the top of strokeRect to just above its
        // bottom, each end inset by 3% of innerWidth.
        setLinearShader(
                strokeRect.centerX(),
                strokeRect.top + innerWidth * 0.03f,
                strokeRect.centerX(),
                strokeRect.bottom - innerWidth * 0.03f,
                0.4f, 1f
        );

        // baseX comes back from the helper, which is given a "#" builder, secondaryColor, the
        // paint and strokeRect. The disc below is drawn with the paint state it leaves, before the
        // shader is installed.
        baseX = PathHelper.colorAndCenterX(new StringBuilder().append("#"), secondaryColor, paint, strokeRect);
        centerY = strokeRect.centerY();
        // When baseX equals the centre x of strokeRect, with innerWidth 100 centred at (50,50),
        // halfWidth is 49.5 and tmpRect becomes (0.5, 0.5, 99.5, 99.5). That is the square around
        // the disc drawn below, and addLeafOuter takes its first arc from it.
        halfWidth = innerWidth * 0.495f;

        tmpRect.set(
                baseX - halfWidth,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth
        );

        path.reset();
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.495f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        // Path.reset() keeps the fill type, so EVEN_ODD still applies to the leaf contours added
        // next, and regions covered an even number of times stay unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();

        addLeafOuter(strokeRect, innerWidth);
        addLeafVeins(strokeRect, innerWidth);
        addLeafInner(strokeRect, innerWidth);

        // Only the leaf contours are in path now, since the disc was cleared by the reset above.
        PathRenderer.drawPath(canvas, path, paint, true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.495f;

        // The outline works in a square 4% narrower. With innerWidth 100 the radius is 48, rectK
        // spans 96 and halfWidth becomes 96 × 0.495 = 47.52, so tmpRect and the circle below are
        // sized from rectK rather than strokeRect.
        float radius = innerWidth * 0.48f;
        insetRadius = radius;
        rectK.set(baseX - radius, centerY - radius, baseX + radius, centerY + radius);
        baseX = rectK.centerX();
        centerY = rectK.centerY();
        halfWidth = rectK.width() * 0.495f;

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        path.reset();
        path.addCircle(rectK.centerX(), rectK.centerY(), halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        // Only the outer contour is in path here. The helper on the next line receives it with
        // canvas and paint before the color switches to tertiaryColor.
        addLeafOuter(rectK, rectK.width());

        paint.setColor(Color.parseColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#").append(tertiaryColor).toString()));

        // The veins are rebuilt alone and drawn. The inner contour is then appended without a
        // reset, so the final PathRenderer call receives both veins and inner contour.
        path.reset();
        addLeafVeins(rectK, rectK.width());
        canvas.drawPath(path, paint);
        addLeafInner(rectK, rectK.width());

        PathRenderer.drawPath(canvas, path, paint, true);
    }


    @Override
    public final void drawOverlay(Canvas canvas) {
        // Nothing here sets color, style or shader, so the paint is used as earlier calls left it.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.495f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        path.reset();
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.495f, Path.Direction.CW);
        // The circle and the leaf contours share one path under EVEN_ODD, so an area covered by
        // the disc and by one leaf contour is left unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        addLeafOuter(strokeRect, innerWidth);
        addLeafVeins(strokeRect, innerWidth);
        addLeafInner(strokeRect, innerWidth);
        canvas.drawPath(path, paint);
    }


    /**
     * Starts a new contour with an arc of tmpRect from 103° sweeping 38° clockwise. Because
     * Android measures angles clockwise from the positive x-axis, that arc lies on the lower-left
     * of the circle. close() joins the last point, (0.47, 0.95) of f, back to the arc's start.
     */
    public final void addLeafOuter(RectF rect, float f) {
        path.addArc(tmpRect, 103, 38);

        SharedHelpers.lineToMulAdd(f, 0.77f, rect.top, path, rect.left + f * 0.215f);

        path.cubicTo(rect.left + f * 0.240f,
                rect.top + f * 0.760f,
                rect.left + f * 0.270f,
                rect.top + f * 0.720f,
                rect.left + f * 0.240f,
                rect.top + f * 0.660f);

        path.cubicTo(rect.left + f * 0.220f,
                rect.top + f * 0.600f,
                rect.left + f * 0.280f,
                rect.top + f * 0.575f,
                rect.left + f * 0.320f,
                rect.top + f * 0.610f);

        path.cubicTo(rect.left + f * 0.345f,
                rect.top + f * 0.640f,
                rect.left + f * 0.350f,
                rect.top + f * 0.680f,
                rect.left + f * 0.350f,
                rect.top + f * 0.720f);

        SharedHelpers.lineToMulAdd(f, 0.65f, rect.top, path, rect.left + f * 0.52f);

        path.cubicTo(rect.left + f * 0.590f,
                rect.top + f * 0.620f,
                rect.left + f * 0.610f,
                rect.top + f * 0.710f,
                rect.left + f * 0.560f,
                rect.top + f * 0.730f);

        SharedHelpers.lineToMulAdd(f, 0.75f, rect.top, path, rect.left + f * 0.52f);

        path.cubicTo(rect.left + f * 0.555f,
                rect.top + f * 0.760f,
                rect.left + f * 0.565f,
                rect.top + f * 0.830f,
                rect.left + f * 0.510f,
                rect.top + f * 0.845f);

        path.cubicTo(rect.left + f * 0.560f,
                rect.top + f * 0.850f,
                rect.left + f * 0.570f,
                rect.top + f * 0.960f,
                rect.left + f * 0.470f,
                rect.top + f * 0.950f);

        path.close();
    }


    /**
     * A separate closed contour. moveTo starts it at (0.587, 0.447) of f and the second cubic
     * returns to that same point, so close() adds no visible segment.
     */
    public final void addLeafInner(RectF rect, float f) {
        path.moveTo(rect.left + f * 0.587f, rect.top + f * 0.447f);

        path.cubicTo(rect.left + f * 0.320f,
                rect.top + f * 0.390f,
                rect.left + f * 0.440f,
                rect.top + f * 0.210f,
                rect.left + f * 0.540f,
                rect.top + f * 0.280f);

        path.cubicTo(rect.left + f * 0.600f,
                rect.top + f * 0.140f,
                rect.left + f * 0.770f,
                rect.top + f * 0.300f,
                rect.left + f * 0.587f,
                rect.top + f * 0.447f);

        path.close();
    }


    /**
     * The first and last points go through DrawHelper and PathHelper calls that take the same (f,
     * fraction, rect.top, path, x) arguments as the lineToMulAdd calls. The quadTo segments round
     * the turns between the straight runs.
     */
    public final void addLeafVeins(RectF rect, float f) {
        DrawHelper.moveToScaled(f, 0.605f, rect.top, path, rect.left + f * 0.620f);
        SharedHelpers.lineToMulAdd(f, 0.56f, rect.top, path, rect.left + f * 0.545f);
        SharedHelpers.lineToMulAdd(f, 0.57f, rect.top, path, rect.left + f * 0.500f);

        path.quadTo(rect.left + f * 0.400f,
                rect.top + f * 0.590f,
                rect.left + f * 0.390f,
                rect.top + f * 0.520f);

        SharedHelpers.lineToMulAdd(f, 0.27f, rect.top, path, rect.left + f * 0.330f);

        path.quadTo(rect.left + f * 0.310f,
                rect.top + f * 0.180f,
                rect.left + f * 0.420f,
                rect.top + f * 0.160f);

        SharedHelpers.lineToMulAdd(f, 0.115f, rect.top, path, rect.left + f * 0.630f);

        path.quadTo(rect.left + f * 0.720f,
                rect.top + f * 0.090f,
                rect.left + f * 0.735f,
                rect.top + f * 0.180f);

        path.lineTo(rect.left + f * 0.790f, rect.top + f * 0.420f);

        path.quadTo(rect.left + f * 0.805f,
                rect.top + f * 0.490f,
                rect.left + f * 0.730f,
                rect.top + f * 0.520f);

        PathHelper.finishScaled(f, 0.535f, rect.top, path, rect.left + f * 0.665f);
    }

    public LeafIcon37(Context context, IconConfig config) {
        super(context, config);
    }
}
