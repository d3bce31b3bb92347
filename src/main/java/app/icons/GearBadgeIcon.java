/*
 * Draws a gear-shaped badge from three layers that share path, paint and rectY, all inherited from
 * IconView. drawGearBody strokes an open arc outline, then fills it together with a rounded rect
 * using even-odd. drawGearTeeth fills a shape with a hole cut in it. drawOuterRing adds an arc on
 * the right. drawContent gives the teeth and the ring their own horizontal gradients, drawOverlay
 * runs the same three layers without setting colours or shaders, and drawOutline draws a gapped
 * ring, a corner line, a rounded frame and an inner stroke.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathPainter;

public final class GearBadgeIcon extends IconView {

    public GearBadgeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 20, 0 to setAngleState and leaves the canvas unused.
        setAngleState(20, 0);
    }

    /**
     * The stroked outline and the rounded rect share one path with no reset between them, so the
     * second drawPath fills both the earlier contour and the rect.
     */
    public final void drawGearBody(Canvas canvas) {

        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The horizontal bounds scale strokeRect.centerX() itself, so the oval moves with the
        // view's position. With centerX 100 and innerWidth 100, left = 108 - 42.25 = 65.75 and
        // right = 110 + 42.25 = 152.25, giving a width of 86.5 against a height of 84.5.
        rectY.set(
                strokeRect.centerX() * 1.08f - innerWidth * .4225f,
                strokeRect.centerY() - innerWidth * .4225f,
                strokeRect.centerX() * 1.10f + innerWidth * .4225f,
                strokeRect.centerY() + innerWidth * .4225f);

        // The negative sweep runs counter-clockwise from 144° to 3°, through the bottom of the
        // oval.
        path.addArc(rectY, 144, -141);

        // upper zigzag
        path.lineTo(strokeRect.centerX() * 1.06f, strokeRect.centerY() + innerWidth * .025f);
        path.lineTo(strokeRect.centerX() * 1.06f, strokeRect.centerY() - innerWidth * .4225f);

        // ellipse
        path.arcTo(rectY, 265, -47, false);

        path.lineTo(strokeRect.centerX() - innerWidth * .425f,
                strokeRect.centerY() - innerWidth * .26f);
        path.quadTo(strokeRect.centerX() - innerWidth * .48f,
                strokeRect.centerY() - innerWidth * .26f,
                strokeRect.centerX() - innerWidth * .49f,
                strokeRect.centerY() - innerWidth * .21f);

        path.lineTo(strokeRect.centerX() - innerWidth * .49f,
                strokeRect.centerY() + innerWidth * .20f);
        path.quadTo(strokeRect.centerX() - innerWidth * .48f,
                strokeRect.centerY() + innerWidth * .250f,
                strokeRect.centerX() - innerWidth * .425f,
                strokeRect.centerY() + innerWidth * .250f);
        // The contour is left open, so the stroke pass draws no closing edge back to the arc
        // start.
        path.lineTo(strokeRect.centerX() - innerWidth * .285f,
                strokeRect.centerY() + innerWidth * .250f);

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        rectY.set(strokeRect.centerX() - innerWidth * .45f,
                strokeRect.centerY() - innerWidth * .225f,
                strokeRect.centerX() + innerWidth * .005f,
                strokeRect.centerY() + innerWidth * .210f);

        // The corner radius is 0.04 innerWidth, which is 4 px for innerWidth 100.
        path.addRoundRect(rectY, innerWidth * .04f, innerWidth * .04f, Path.Direction.CW);

        // Under even-odd, any area covered by both the earlier contour and the rect is left
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds two contours in one path, and the second lies wholly inside the first. The first
     * spans x from -0.300 to about -0.155 innerWidth, while the second spans -0.255 to -0.185.
     * Even-odd filling therefore cuts the inner one out as a hole.
     */
    public final void drawGearTeeth(Canvas canvas) {

        path.reset();

        path.moveTo(strokeRect.centerX() - innerWidth * .300f, strokeRect.centerY() - innerWidth * .110f);
        path.lineTo(strokeRect.centerX() - innerWidth * .300f, strokeRect.centerY() + innerWidth * .095f);
        path.quadTo(strokeRect.centerX() - innerWidth * .2775f, strokeRect.centerY() + innerWidth * .115f,
                strokeRect.centerX() - innerWidth * .255f, strokeRect.centerY() + innerWidth * .095f);
        path.lineTo(strokeRect.centerX() - innerWidth * .255f, strokeRect.centerY() + innerWidth * .030f);

        path.lineTo(strokeRect.centerX() - innerWidth * .185f, strokeRect.centerY() + innerWidth * .030f);

        // Java evaluates DrawHelper.curveMidX, which also receives path, before this quadTo runs;
        // its result minus 0.145 innerWidth becomes the control x.
        path.quadTo(DrawHelper.curveMidX(strokeRect, path, strokeRect.centerX() - innerWidth * .160f,
                strokeRect.centerY() + innerWidth * .025f, strokeRect.centerX() - innerWidth * .155f) - innerWidth * .145f,
                strokeRect.centerY() - innerWidth * .050f,
                strokeRect.centerX() - innerWidth * .155f, strokeRect.centerY() - innerWidth * .075f);

        path.quadTo(strokeRect.centerX() - innerWidth * .165f, strokeRect.centerY() - innerWidth * .105f,
                strokeRect.centerX() - innerWidth * .195f,
                strokeRect.centerY() - innerWidth * .110f);
        path.close();

        // The style only has to be set before drawPath, so its place among the path calls does not
        // matter.
        paint.setStyle(Paint.Style.FILL);

        path.moveTo(strokeRect.centerX() - innerWidth * .255f, strokeRect.centerY() - innerWidth * .075f);
        path.lineTo(strokeRect.centerX() - innerWidth * .255f, strokeRect.centerY() - innerWidth * .005f);
        path.lineTo(strokeRect.centerX() - innerWidth * .205f, strokeRect.centerY() - innerWidth * .005f);

        path.quadTo(strokeRect.centerX() - innerWidth * .195f,
                strokeRect.centerY() - innerWidth * .010f,
                strokeRect.centerX() - innerWidth * .190f,
                strokeRect.centerY() - innerWidth * .025f);
        path.quadTo(strokeRect.centerX() - innerWidth * .185f,
                strokeRect.centerY() - innerWidth * .040f,
                strokeRect.centerX() - innerWidth * .190f,
                strokeRect.centerY() - innerWidth * .055f);
        path.quadTo(strokeRect.centerX() - innerWidth * .195f,
                strokeRect.centerY() - innerWidth * .075f,
                strokeRect.centerX() - innerWidth * .205f,
                strokeRect.centerY() - innerWidth * .075f);
        path.close();

        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * rectY is rebuilt because drawGearBody leaves the rounded-rect bounds in it. The values match
     * drawGearBody's oval, so the ring lies on the same curve.
     */
    public final void drawOuterRing(Canvas canvas) {
        path.reset();

        rectY.set(
                strokeRect.centerX() * 1.08f - innerWidth * .4225f,
                strokeRect.centerY() - innerWidth * .4225f,
                strokeRect.centerX() * 1.10f + innerWidth * .4225f,
                strokeRect.centerY() + innerWidth * .4225f);

        // A clockwise sweep from 275° to 357° covers the upper-right quarter of the oval.
        path.addArc(rectY, 275, 82);

        // outer zigzag
        path.lineTo(strokeRect.centerX() * 1.135f, strokeRect.centerY() - innerWidth * .025f);
        DrawHelper.lineToScaled(innerWidth, .4225f, strokeRect.centerY(), path, strokeRect.centerX() * 1.135f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The first gradient spans -0.35 to -0.2 innerWidth, which is about the teeth's x range.
        // The second spans 0.1 to 0.45, on the ring's side.
        setLinearShader(strokeRect.centerX() - innerWidth * .35f, strokeRect.centerY(),
                strokeRect.centerX() - innerWidth * .2f, strokeRect.centerY(), 0f, 1f);
        setAltLinearShader(strokeRect.centerX() + innerWidth * .1f, strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * .45f, strokeRect.centerY(), 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawGearBody(canvas);
        // The body is drawn with the plain secondary colour, and only the teeth and the ring
        // receive shaders.
        paint.setShader(shader);
        drawGearTeeth(canvas);
        paint.setShader(altShader);
        drawOuterRing(canvas);

        // bring back default
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Round caps soften the open ends of the stroked arc and lines below.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // outline outer ring
        path.reset();
        // Sweeping 285° clockwise from 218° ends at 143° (503 - 360), which leaves a 75° opening
        // on the left where the frame sits.
        path.arcTo(strokeRect.left + innerWidth * .130f, strokeRect.top + innerWidth * .080f,
                strokeRect.right - innerWidth * .010f, strokeRect.bottom - innerWidth * .080f,
                218.f, 285.f, false);
        canvas.drawPath(path, paint);

        // logo gap
        path.reset();
        // An open L-shaped line in the upper right, running down 0.35 innerWidth and then right to
        // near strokeRect.right.
        path.moveTo(strokeRect.right - innerWidth * .38f, strokeRect.top + innerWidth * .1f);
        path.lineTo(strokeRect.right - innerWidth * .38f, strokeRect.top + innerWidth * .45f);
        path.lineTo(strokeRect.right - innerWidth * .02f, strokeRect.top + innerWidth * .45f);
        PathHelper.appendColorReset(PathPainter.convert(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // colored outline
        path.moveTo(strokeRect.left + innerWidth * .01f, strokeRect.top + innerWidth * .33f);
        path.lineTo(strokeRect.left + innerWidth * .01f, strokeRect.top + innerWidth * .64f);

        path.quadTo(strokeRect.left + innerWidth * .01f, strokeRect.top + innerWidth * .730f,
                strokeRect.left + innerWidth * .1f, strokeRect.top + innerWidth * .730f);

        path.lineTo(strokeRect.left + innerWidth * .40f, strokeRect.top + innerWidth * .730f);

        path.quadTo(strokeRect.left + innerWidth * .49f, strokeRect.top + innerWidth * .730f,
                strokeRect.left + innerWidth * .49f, strokeRect.top + innerWidth * .640f);
        path.lineTo(strokeRect.left + innerWidth * .49f, strokeRect.top + innerWidth * .330f);
        path.quadTo(strokeRect.left + innerWidth * .49f, strokeRect.top + innerWidth * .250f,
                strokeRect.left + innerWidth * .40f,
                strokeRect.top + innerWidth * .250f);
        path.lineTo(strokeRect.left + innerWidth * .100f,
                strokeRect.top + innerWidth * .250f);
        path.quadTo(strokeRect.left + innerWidth * .010f, strokeRect.top + innerWidth * .250f,
                strokeRect.left + innerWidth * .010f, strokeRect.top + innerWidth * .330f);

        canvas.drawPath(path, paint);
        // Set after the frame is drawn, so only the inner stroke below gets round joins.
        paint.setStrokeJoin(Paint.Join.ROUND);

        // The colour is set back to secondaryColor because the helper chain above was given
        // tertiaryColor.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();

        // An open stroke with a vertical stem from 0.585 up to 0.430 innerWidth, then a rounded
        // loop that returns to the stem at 0.510.
        path.moveTo(strokeRect.left + innerWidth * .208f, strokeRect.top + innerWidth * .585f);
        path.lineTo(strokeRect.left + innerWidth * .208f, strokeRect.top + innerWidth * .430f);

        path.quadTo(strokeRect.left + innerWidth * .208f, strokeRect.top + innerWidth * .400f,
                strokeRect.left + innerWidth * .230f, strokeRect.top + innerWidth * .400f);

        path.lineTo(strokeRect.left + innerWidth * .290f, strokeRect.top + innerWidth * .400f);

        path.quadTo(strokeRect.left + innerWidth * .360f, strokeRect.top + innerWidth * .455f,
                strokeRect.left + innerWidth * .290f, strokeRect.top + innerWidth * .510f);

        path.lineTo(strokeRect.left + innerWidth * .208f, strokeRect.top + innerWidth * .510f);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Same order as drawContent, but no shader or colour is set here, so all three layers use
        // the current paint state.
        drawGearBody(canvas);
        drawGearTeeth(canvas);
        drawOuterRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and drawStyled follows on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
