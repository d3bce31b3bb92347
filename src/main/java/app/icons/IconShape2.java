/*
 * Draws a vector icon whose points sit at the centre of strokeRect plus multiples of innerWidth,
 * so the picture scales with the view. drawBody builds a ring of curved wedges with a band under
 * it, and drawDetails builds a row of small shapes lower down. drawContent, drawOutline and
 * drawOverlay each run drawBody and then drawDetails, and differ only in how they set up the paint
 * first. Both builders share the inherited path and rectY objects, restarting them between shapes,
 * and drawBody also writes the inherited centerY and this class's scratch point fields as it goes.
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
import mathutil.PathRenderer;

/**
 * Holds no state of its own beyond the scratch fields below; sizes, colours, paint, path, shader
 * and rects come from IconView.
 */
public final class IconShape2 extends IconView {
    /**
     * Scratch values rewritten during each drawBody step: the current angle in degrees, the two
     * radii, and the control point (pointX/pointY) and end point (endX/endY) of the curve being
     * added. Within a step each one is set before it is read.
     */
    private float angleDegrees;
    private float endX;
    private float endY;
    private float innerRadius;
    private float outerRadius;
    private float pointX;
    private float pointY;

    public IconShape2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Ignores the canvas and only passes the fixed values 8 and 90 to the inherited setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 90);
    }

    /**
     * The base view draws first, then the canvas goes to the inherited drawStyled.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Fills the body with the shader and the details with flat secondary colour, so the shader has
     * to be removed between the two.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        float cX = strokeRect.centerX();
        // The four coordinates span a horizontal line along strokeRect.centerY() from 0.2 ×
        // innerWidth left of centre to 0.25 × innerWidth right; with innerWidth 400 and centre x
        // 200 that is x 120 to x 300, leaning right of centre.
        setLinearShader(
                cX - innerWidth * 0.2f,
                strokeRect.centerY(),
                cX + innerWidth * 0.25f,
                strokeRect.centerY(),
                0f,
                1f
        );
        paint.setShader(shader);
        drawBody(canvas);
        // reset() drops the shader along with every other setting, so anti-aliasing and fill style
        // are restored by hand; without it the details would pick up the gradient too.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // A "#" is prepended, so secondaryColor is expected without one; a string parseColor
        // cannot read makes it throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDetails(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // ColorUtil.appendColor receives a "#" builder, tertiaryColor and the paint; the body is
        // then drawn in fill style with the paint as that call leaves it.
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawBody(canvas);
        // Only the colour changes before the details, so the fill style and anything appendColor
        // set carry over to them.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDetails(canvas);
    }

    /**
     * Draws both parts with the paint exactly as the caller left it; nothing here sets colour,
     * style or shader.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawBody(canvas);
        drawDetails(canvas);
    }

    // Draws the toothed ring one segment per step, then the band beneath it.
    public final void drawBody(Canvas canvas) {
        // centerY is inherited state, lifted 0.025 × innerWidth above the rect centre here and
        // read by every ring and band point below; the band's curve controls use
        // strokeRect.centerY() directly, so the two bases differ by that offset.
        centerY = strokeRect.centerY() - innerWidth * 0.025f;
        final Path path = this.path;
        // Each pass adds one wedge around angle and hands the path to PathRenderer.drawAndAdvance,
        // whose return value becomes the next angle; the loop header has no increment, so the loop
        // ends only once that returned angle exceeds 332.
        for (int angle = 208; angle <= 332;) {
            // With angle 208 and innerWidth 400 the outer edge runs from 203.5 to 212.5 degrees at
            // radius 86, bulging to 87 at 208 degrees, and the inner edge runs from 216 back to
            // 200 degrees at radius 48, pulled toward 36 at 208 degrees.
            outerRadius = innerWidth * 0.215f;
            angleDegrees = angle - 4.5f;
            path.moveTo(
                (pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleDegrees, outerRadius, strokeRect.centerX())),
                (pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleDegrees, outerRadius, centerY))
            );
            outerRadius = innerWidth * 0.2175f;
            // circleX assigns angleDegrees inside its argument list and the paired circleY reads
            // the new value, so each pair of calls here and below must stay in this order.
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleDegrees = angle, outerRadius, strokeRect.centerX());
            pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleDegrees, outerRadius, centerY);
            outerRadius = innerWidth * 0.215f;
            // The += 4.5 moves from the control at angle to the end at angle + 4.5, mirroring the
            // start at angle − 4.5 so the outer edge is symmetric about angle.
            endX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleDegrees += 4.5f, outerRadius, strokeRect.centerX());
            endY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleDegrees, outerRadius, centerY);
            path.quadTo(pointX, pointY, endX, endY);
            // A straight side drops to the inner radius at angle + 8, so the inner edge spans 16
            // degrees against the outer edge's 9.
            innerRadius = innerWidth * 0.12f;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleDegrees = angle + 8, innerRadius, strokeRect.centerX());
            pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleDegrees, innerRadius, centerY);
            path.lineTo(pointX, pointY);
            // The inner edge curves back through a control at the smaller radius 0.09 ×
            // innerWidth; innerRadius is set back to 0.12 before the end point so both ends of the
            // inner edge lie on one circle.
            innerRadius = innerWidth * 0.09f;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleDegrees = angle, innerRadius, strokeRect.centerX());
            pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleDegrees, innerRadius, centerY);
            innerRadius = innerWidth * 0.12f;
            endX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleDegrees -= 8, innerRadius, strokeRect.centerX());
            endY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleDegrees, innerRadius, centerY);
            path.quadTo(pointX, pointY, endX, endY);
            // No drawPath for the ring appears in this loop; the wedge path, paint and canvas go
            // to this helper together with the angle and 31.
            angle = PathRenderer.drawAndAdvance(path, canvas, path, paint, angle, 31);
        }
        // The band is built from an empty path, so nothing left from the ring loop is drawn with
        // it.
        path.reset();
        // The band starts at its left end, 0.22 × innerWidth left of centre and 0.015 × innerWidth
        // below centerY; the fourth curve ends back at this same point.
        DrawHelper.moveToScaled(innerWidth, 0.015f, centerY, path,  strokeRect.centerX() - innerWidth * 0.22f);
        // The top edge arches to the right end through a control at strokeRect.centerY() − 0.075 ×
        // innerWidth, above both ends.
        path.quadTo(
            strokeRect.centerX(),
            strokeRect.centerY() - innerWidth * 0.075f,
            strokeRect.centerX() + innerWidth * 0.22f,
            centerY + innerWidth * 0.015f
        );
        // The right end tucks down 0.0275 × innerWidth and in 0.0125 × innerWidth to where the
        // lower edge begins.
        path.quadTo(
            strokeRect.centerX() + innerWidth * 0.215f,
            strokeRect.centerY() + innerWidth * 0.02f,
            strokeRect.centerX() + innerWidth * 0.2075f,
            centerY + innerWidth * 0.0425f
        );
        // At mid-span the top edge sits near strokeRect.centerY() − 0.0425 × innerWidth and this
        // lower edge near −0.01125 × innerWidth, about 0.031 apart, close to the 0.0275 gap at the
        // ends, so the band keeps a fairly even thickness.
        path.quadTo(
            strokeRect.centerX(),
            strokeRect.centerY() - innerWidth * 0.04f,
            strokeRect.centerX() - innerWidth * 0.2075f,
            centerY + innerWidth * 0.04255f
        );
        path.quadTo(
            strokeRect.centerX() - innerWidth * 0.215f,
            strokeRect.centerY() + innerWidth * 0.02f,
            strokeRect.centerX() - innerWidth * 0.22f,
            centerY + innerWidth * 0.015f
        );
        // This local endX shadows the field, which keeps the value the loop left. The helper draws
        // the band and returns the x that places the four-sided piece hanging below the band's
        // middle; the path is not reset here before that piece starts.
        float endX = PathHelper.drawAndGetCenterX(canvas, path, paint, strokeRect);
        DrawHelper.moveToScaled(innerWidth, 0.0135f, centerY, path, endX - innerWidth * 0.08f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.06f, centerY, path,  strokeRect.centerX() - innerWidth * 0.01f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.06f, centerY, path,  strokeRect.centerX() + innerWidth * 0.0075f);
        PathHelper.finishContour(innerWidth, 0.0135f, centerY, path,  strokeRect.centerX() + innerWidth * 0.08f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one closed outline whose left stem sits at x: a short ledge at the top left, a stem
     * down to 0.1975 × innerWidth below centre, a small arch over the top, a second stem, then an
     * outer arc back near the start. x arrives as an int, so callers' fractional positions are
     * truncated.
     */
    public final void drawCurve(Canvas canvas, int x) {
        final Path path = this.path;
        path.reset();
        DrawHelper.moveToScaled(innerWidth, 0.115f, strokeRect.centerY(), path, x);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path, x);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path, x - innerWidth * 0.025f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path, x - innerWidth * 0.025f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path, x);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.centerY(), path, x);
        // rectY is the shared inherited oval holder; each arcTo reads its current bounds, so every
        // set must come right before its arcTo.
        RectF rectY = this.rectY;
        rectY.set(
                x,
                strokeRect.centerY() + innerWidth * 0.12f,
                x + innerWidth * 0.04f,
                strokeRect.centerY() + innerWidth * 0.16f
        );
        // Android arc angles run clockwise from 3 o'clock, so starting at 180 and sweeping 180
        // traces the top half of the oval from its left middle (x, centre + 0.14 × innerWidth),
        // exactly where the line above stopped, to its right middle at x + 0.04 × innerWidth.
        path.arcTo(rectY, 180, 180);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path, x + innerWidth * 0.04f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path, x + innerWidth * 0.0625f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1275f, strokeRect.centerY(), path, x + innerWidth * 0.0625f);
        rectY.set(
                x - innerWidth* 0.0025f,
                strokeRect.centerY() + innerWidth * 0.1f,
                x + innerWidth * 0.0625f,
                strokeRect.centerY() + innerWidth * 0.1575f
        );
        // A negative sweep turns counterclockwise: from the oval's right middle over the top to
        // 210 degrees, about 0.002 × innerWidth right of x and 0.114 below centre, right beside
        // the start, before close() joins them.
        path.arcTo(rectY, 0, -150);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a row of shapes from about 0.495 × innerWidth left of centre to 0.5225 right, all
     * between 0.0625 and 0.24 × innerWidth below centre. The paint style switches between fill and
     * a zero-width stroke along the way, so changing one shape's style step can alter the shapes
     * after it.
     */
    public final void drawDetails(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        // The leftmost shape is built from four elliptical arcs and quadratic curves; when the
        // current point and an arc's start differ, arcTo joins them with a straight line.
        DrawHelper.moveToScaled(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.425f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.09f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.4025f);
        final RectF rectY = this.rectY;
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.4875f,
                strokeRect.centerY() + innerWidth * 0.0625f,
                strokeRect.centerX() - innerWidth * 0.4f,
                strokeRect.centerY() + innerWidth * 0.15f
        );
        path.arcTo(rectY, 330, -160);
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.4925f,
                strokeRect.centerY() + innerWidth * 0.04f,
                strokeRect.centerX() - innerWidth * 0.405f,
                strokeRect.centerY() + innerWidth * 0.14f
        );
        path.arcTo(rectY, 155, -70);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.42f,
                strokeRect.centerY() + innerWidth * 0.15f,
                strokeRect.centerX() - innerWidth * 0.425f,
                strokeRect.centerY() + innerWidth * 0.165f
        );
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.4725f,
                strokeRect.centerY() + innerWidth * 0.12f,
                strokeRect.centerX() - innerWidth * 0.42f,
                strokeRect.centerY() + innerWidth * 0.1775f
        );
        path.arcTo(rectY, 55, 100);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1725f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.495f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.46f,
                strokeRect.centerY() + innerWidth * 0.215f,
                strokeRect.centerX() - innerWidth * 0.415f,
                strokeRect.centerY() + innerWidth * 0.19f
        );
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.49f,
                strokeRect.centerY() + innerWidth * 0.1225f,
                strokeRect.centerX() - innerWidth * 0.4f,
                strokeRect.centerY() + innerWidth * 0.2f
        );
        path.arcTo(rectY, 50, -130);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.4625f,
                strokeRect.centerY() + innerWidth * 0.115f,
                strokeRect.centerX() - innerWidth * 0.4625f,
                strokeRect.centerY() + innerWidth * 0.1f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.45f,
                strokeRect.centerY() + innerWidth * 0.075f,
                strokeRect.centerX() - innerWidth * 0.425f,
                strokeRect.centerY() + innerWidth * 0.1f
        );
        // The returned x, minus 0.3025 × innerWidth, places the next shape's start, while the rest
        // of that shape uses strokeRect.centerX() directly.
        float x = PathHelper.drawAndGetCenterX(canvas, path, paint, strokeRect);

        // The second shape is a stepped outline with a curved foot.
        DrawHelper.moveToScaled(innerWidth, 0.1025f, strokeRect.centerY(), path, x - innerWidth * 0.3025f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.33f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.0625f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.0625f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.385f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.195f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.385f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.195f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.185f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.3375f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.305f,
                strokeRect.centerY() + innerWidth * 0.21f,
                strokeRect.centerX() - innerWidth * 0.285f,
                strokeRect.centerY() + innerWidth * 0.1875f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.17f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.295f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.31f,
                strokeRect.centerY() + innerWidth * 0.185f,
                strokeRect.centerX() - innerWidth * 0.325f,
                strokeRect.centerY() + innerWidth * 0.16f
        );
        PathHelper.finishContour(innerWidth, 0.145f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.335f);
        x = PathHelper.drawAndGetCenterX(canvas, path, paint, strokeRect);

        // The third shape dips to 0.24 × innerWidth below centre, the deepest point of any detail
        // outline.
        DrawHelper.moveToScaled(innerWidth, 0.1025f, strokeRect.centerY(), path, x - innerWidth * 0.295f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.2675f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1625f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.2435f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.2175f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.1925f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.2525f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.2775f);
        PathHelper.finishContour(innerWidth, 0.19f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.255f);
        x = PathHelper.drawAndGetCenterX(canvas, path, paint, strokeRect);

        // The fourth shape is finished with close() and a plain drawPath rather than the helper.
        DrawHelper.moveToScaled(innerWidth, 0.1275f, strokeRect.centerY(), path, x - innerWidth * 0.14f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1125f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.125f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.16f,
                strokeRect.centerY() + innerWidth * 0.0875f,
                strokeRect.centerX() - innerWidth * 0.185f,
                strokeRect.centerY() + innerWidth * 0.115f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.195f, strokeRect.centerY() + innerWidth * 0.15f,
            strokeRect.centerX() - innerWidth * 0.155f, (strokeRect.centerY()) + (innerWidth * 0.16f)
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.1275f, (strokeRect.centerY()) + (innerWidth * 0.1725f),
            strokeRect.centerX() - innerWidth * 0.155f, (strokeRect.centerY()) + (innerWidth * 0.18f)
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.17f, (strokeRect.centerY()) + (innerWidth * 0.1825f),
            strokeRect.centerX() - innerWidth * 0.1775f, (strokeRect.centerY()) + (innerWidth * 0.165f)
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.18f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.1925f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.155f, (strokeRect.centerY()) + (innerWidth * 0.22f),
            strokeRect.centerX() - innerWidth * 0.1225f, (strokeRect.centerY()) + (innerWidth * 0.18f)
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.1175f, (strokeRect.centerY()) + (innerWidth * 0.1525f),
            strokeRect.centerX() - innerWidth * 0.14f, (strokeRect.centerY()) + (innerWidth * 0.145f)
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.18f, (strokeRect.centerY()) + (innerWidth * 0.13f),
            strokeRect.centerX() - innerWidth * 0.16f, (strokeRect.centerY()) + (innerWidth * 0.12f)
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.15f,
                strokeRect.centerY() + innerWidth * 0.115f,
                strokeRect.centerX() - innerWidth * 0.14f,
                strokeRect.centerY() + innerWidth * 0.1275f
        );
        path.close();
        canvas.drawPath(path, paint);

        // Needed because the fourth shape was drawn directly, with no helper between it and the
        // next outline.
        path.reset();
        DrawHelper.moveToScaled(innerWidth, 0.1275f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.0325f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.115f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.02f);
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.11f,
                strokeRect.centerY() + innerWidth * 0.1f,
                strokeRect.centerX() - innerWidth * 0.005f,
                strokeRect.centerY() + innerWidth * 0.2f
        );
        // From 310 degrees a −264 sweep runs counterclockwise most of the way round, leaving the
        // right side open; the next arc, at 48 degrees sweeping 270, runs clockwise inside it.
        // Filling treats the open outline as closed from its last point back to the first.
        path.arcTo(rectY, 310f, -264f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1725f, strokeRect.centerY(), path,  strokeRect.centerX() - innerWidth * 0.0325f);
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.085f,
                strokeRect.centerY() + innerWidth * 0.12f,
                strokeRect.centerX() - innerWidth * 0.025f,
                strokeRect.centerY() + innerWidth * 0.18f
        );
        path.arcTo(rectY, 48, 270);
        canvas.drawPath(path, paint);

        // A stroke width of 0 gives Android's hairline, one pixel wide at any canvas scale, for
        // the outline passed to closeAndDraw below.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        DrawHelper.moveToScaled(innerWidth, 0.115f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.0605f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.0605f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.085f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.085f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.0605f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.185f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.0605f);
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.015f,
                strokeRect.centerY() + innerWidth * 0.1f,
                strokeRect.centerX() + innerWidth * 0.07f,
                strokeRect.centerY() + innerWidth * 0.2f
        );
        path.arcTo(rectY, 46, 269);
        // closeAndDraw gets the path, canvas, the paint still in stroke style and strokeRect, and
        // returns the x that places the next contour 0.0605 × innerWidth to its right.
        x = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect);

        DrawHelper.moveToScaled(innerWidth, 0.135f, strokeRect.centerY(), path,  x + innerWidth * 0.0605f);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.005f,
                strokeRect.centerY() + innerWidth * 0.12f,
                strokeRect.centerX() + innerWidth * 0.065f,
                strokeRect.centerY() + innerWidth * 0.18f
        );
        path.arcTo(rectY, 318, -280);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.135f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.0605f);
        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD leaves areas covered by an even number of contours unfilled. Path.reset() does
        // not change the fill type, so every later shape in this method built on this path, both
        // drawCurve calls included, fills by this rule too.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Two copies of the drawCurve outline, 0.1075 × innerWidth apart; the casts round toward
        // zero before drawCurve sees the position.
        drawCurve(canvas, (int) (strokeRect.centerX() + innerWidth * 0.13f));
        drawCurve(canvas, (int) (strokeRect.centerX() + innerWidth * 0.2375f));
        // drawCurve leaves the paint in fill, so stroke is set again for the outline closeAndDraw
        // draws next; the zero stroke width from above still holds.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        DrawHelper.moveToScaled(innerWidth, 0.17f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.395f);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.34f,
                strokeRect.centerY() + innerWidth * 0.12f,
                strokeRect.centerX() + innerWidth * 0.4025f,
                strokeRect.centerY() + innerWidth * 0.18f
        );
        path.arcTo(rectY, 35, 135);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1515f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.418f);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.3175f,
                strokeRect.centerY() + innerWidth * 0.1f,
                strokeRect.centerX() + innerWidth * 0.418f,
                strokeRect.centerY() + innerWidth * 0.201f
        );
        path.arcTo(rectY, 0, -260);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.3175f,
                strokeRect.centerY() + innerWidth * 0.1f,
                strokeRect.centerX() + innerWidth * 0.4225f,
                strokeRect.centerY() + innerWidth * 0.2f
        );
        path.arcTo(rectY, 102, -70);
        // As before, the returned x places the next contour, here at x + 0.395 × innerWidth.
        x = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect);

        DrawHelper.moveToScaled(innerWidth, 0.14f, strokeRect.centerY(), path,  x + innerWidth * 0.395f);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.34f,
                strokeRect.centerY() + innerWidth * 0.12f,
                strokeRect.centerX() + innerWidth * 0.395f,
                strokeRect.centerY() + innerWidth * 0.16f
        );
        path.arcTo(rectY, 0, -180);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.395f);
        // Back to fill, with EVEN_ODD, for the contour just added.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The rightmost shape: a stem from 0.1025 to 0.1975 × innerWidth below centre with a hook
        // at its top right.
        DrawHelper.moveToScaled(innerWidth, 0.12f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.4575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.4575f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1025f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.435f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.435f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1975f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.46f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.145f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.46f);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.46f,
                strokeRect.centerY() + innerWidth * 0.12f,
                strokeRect.centerX() + innerWidth * 0.5f,
                strokeRect.centerY() + innerWidth * 0.16f
        );
        // Starts at the oval's left middle, where the stem stopped, and sweeps 120 degrees
        // clockwise over the top to 300 degrees.
        path.arcTo(rectY, 180, 120);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1f, strokeRect.centerY(), path,  strokeRect.centerX() + innerWidth * 0.49f);
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.4575f,
                strokeRect.centerY() + innerWidth * 0.1f,
                strokeRect.centerX() + innerWidth * 0.5225f,
                strokeRect.centerY() + innerWidth * 0.1575f
        );
        // Starts at the top of this oval, the point the line above reached, and turns 70 degrees
        // counterclockwise down its left side to end beside the start; the fill joins the two.
        path.arcTo(rectY, 270, -70);
        canvas.drawPath(path, paint);

    }

}
