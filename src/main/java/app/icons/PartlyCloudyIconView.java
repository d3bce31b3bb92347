/*
 * Draws a cloud-shaped icon from lines, quadratic curves, arcs and circles. Every coordinate is an
 * offset from the centre of strokeRect scaled by innerWidth, so the drawing grows with the view.
 * drawContent and drawOverlay both run drawCloudBack and then drawCloudOutline with the same
 * paint; only drawContent adds the gradient shader, for the second pass, and resets paint
 * afterwards. drawOutline draws its own simpler set of contours, circles and strokes. All methods
 * share the inherited path and paint, plus the oval, cx, cy and radius fields, as scratch state
 * that each step overwrites, so shape bounds must be set just before the call that reads them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * View whose drawing hooks are filled with fixed geometry; the fields declared here hold only
 * scratch values rebuilt on every draw.
 */
public final class PartlyCloudyIconView extends IconView {
    /**
     * Scratch centre coordinates, assigned and read only inside drawOutline, where they move from
     * shape to shape before each use.
     */
    private float cx;
    private float cy;
    /**
     * Reusable bounds for arcTo, addArc and drawArc in every drawing method; each shape overwrites
     * it, so it must be set right before the call that reads it.
     */
    private RectF oval = new RectF();
    /**
     * Scratch radius for drawOutline; some shapes there reuse the value left by the shape before
     * instead of setting it again.
     */
    private float radius;

    /**
     * Sets up a vertical gradient, draws the cloud back in plain paint, then draws the outline
     * through the gradient shader. The paint is reset at the end so later users start from
     * defaults.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF b = strokeRect;
        // The gradient runs vertically from a quarter of innerWidth above the centre to a quarter
        // below; with innerWidth 80 and centre y 60 it spans y 40 to 80.
        setLinearShader(b.centerX(), b.centerY() - innerWidth * 0.25F, b.centerX(), b.centerY() + innerWidth * 0.25F, 0.0F, 1.0F);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws hairlines one pixel wide whatever the canvas scale;
        // drawCloudBack strokes its first contour with this setting.
        paint.setStrokeWidth(0.0F);
        drawCloudBack(canvas);
        // The shader is attached only after the back is drawn, so just the outline pass picks up
        // the gradient.
        paint.setShader(shader);
        drawCloudOutline(canvas);
        // reset clears the shader, style, width, color and flags together, so anti-aliasing has to
        // be switched on again for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /* ================= CLOUD BACK ================= */
    public final void drawCloudBack(Canvas c) {

        // The inherited path is shared by every method here, so it is reset before building;
        // otherwise contours from an earlier pass would be drawn again.
        Path p = path;
        p.reset();
        RectF b = strokeRect;

        // Outer silhouette of the cloud: bottom edge left to right, the lower-right bump arc, up
        // the right side, across the top and down the left side through quadTo curves, ending with
        // the lower-left bump arc.
        PathHelper.moveToBelow(innerWidth, 0.2F, b.centerY(), p, b.centerX() - innerWidth * 0.11F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1725F, b.centerY(), p, innerWidth * 0.14F + b.centerX());

        // With innerWidth 100 and centre (50, 50), this box is (64, 56.75)–(86, 79.5), about 22 by
        // 22.75.
        oval.set(
                b.centerX() + 0.140f * innerWidth,
                b.centerY() + 0.0675f * innerWidth,
                b.centerX() + 0.360f * innerWidth,
                b.centerY() + 0.295f * innerWidth
        );

        // The negative sweep runs counterclockwise on screen from 183°; this arcTo form does not
        // force a move, so a straight segment joins the current point to the arc start.
        p.arcTo(oval, 183, -201);

        SharedHelpers.lineToMulAdd(innerWidth, 0.135F, b.centerY(), p, innerWidth * 0.4625F + b.centerX());
        p.quadTo(
                b.centerX() + 0.5225f * innerWidth,
                b.centerY() + 0.000f * innerWidth,
                b.centerX() + 0.460f * innerWidth,
                b.centerY() - 0.200f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.415f * innerWidth,
                b.centerY() - 0.3175f * innerWidth,
                b.centerX() + 0.350f * innerWidth,
                b.centerY() - 0.3225f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.100f * innerWidth,
                b.centerY() - 0.3325f * innerWidth,
                b.centerX() - 0.100f * innerWidth,
                b.centerY() - 0.305f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.300f * innerWidth,
                b.centerY() - 0.280f * innerWidth,
                b.centerX() - 0.430f * innerWidth,
                b.centerY() - 0.2175f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.4925f * innerWidth,
                b.centerY() - 0.190f * innerWidth,
                b.centerX() - 0.495f * innerWidth,
                b.centerY() - 0.080f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.4825f * innerWidth,
                b.centerY() + 0.090f * innerWidth,
                b.centerX() - 0.430f * innerWidth,
                b.centerY() + 0.240f * innerWidth
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.225F, b.centerY(), p, b.centerX() - innerWidth * 0.33F);

        oval.set(
                b.centerX() - 0.330f * innerWidth,
                b.centerY() + 0.100f * innerWidth,
                b.centerX() - 0.110f * innerWidth,
                b.centerY() + 0.330f * innerWidth
        );
        p.arcTo(oval, 176, -184);

        // Stroked in whatever style the caller set; both callers in this class set STROKE with
        // width 0 first, so this call relies on that order.
        c.drawPath(p, paint);

        // p is not reset here, so the inner contour added next shares the path with the stroked
        // silhouette. The fill below covers both, and under EVEN_ODD the area inside both contours
        // is left empty.
        PathHelper.moveToBelow(innerWidth, 0.1675F, b.centerY(), p, b.centerX() - innerWidth * 0.1175F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1375F, b.centerY(), p, innerWidth * 0.1475F + b.centerX());

        oval.set(
                b.centerX() + 0.140f * innerWidth,
                b.centerY() + 0.0675f * innerWidth,
                b.centerX() + 0.360f * innerWidth,
                b.centerY() + 0.295f * innerWidth
        );

        // Same oval as the outer lower-right bump, but a clockwise sweep from 202° traces the
        // inner edge.
        p.arcTo(oval, 202, 123);

        SharedHelpers.lineToMulAdd(innerWidth, 0.105F, b.centerY(), p, innerWidth * 0.4375F + b.centerX());
        p.quadTo(
                b.centerX() + 0.4850f * innerWidth,
                b.centerY() + 0.000f * innerWidth,
                b.centerX() + 0.4225f * innerWidth,
                b.centerY() - 0.200f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.3875f * innerWidth,
                b.centerY() - 0.2950f * innerWidth,
                b.centerX() + 0.3225f * innerWidth,
                b.centerY() - 0.2900f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.100f * innerWidth,
                b.centerY() - 0.3025f * innerWidth,
                b.centerX() - 0.100f * innerWidth,
                b.centerY() - 0.2725f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.2700f * innerWidth,
                b.centerY() - 0.2500f * innerWidth,
                b.centerX() - 0.4000f * innerWidth,
                b.centerY() - 0.1950f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.4625f * innerWidth,
                b.centerY() - 0.1700f * innerWidth,
                b.centerX() - 0.4575f * innerWidth,
                b.centerY() - 0.0800f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.4475f * innerWidth,
                b.centerY() + 0.0900f * innerWidth,
                b.centerX() - 0.4050f * innerWidth,
                b.centerY() + 0.2000f * innerWidth
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.19F, b.centerY(), p, b.centerX() - innerWidth * 0.33F);

        oval.set(
                b.centerX() - 0.3300f * innerWidth,
                b.centerY() + 0.1000f * innerWidth,
                b.centerX() - 0.1100f * innerWidth,
                b.centerY() + 0.3300f * innerWidth
        );
        p.arcTo(oval, 193, 144);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not restore the fill type, so EVEN_ODD set here still applies to the
        // later shapes built on p in this method.
        p.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(p, paint);

        // The box is 0.1525 of innerWidth on each side, a circle 15.25 across at innerWidth 100; a
        // 360° drawArc without the centre, in FILL style, paints a solid disc.
        oval.set(
                b.centerX() + 0.1775f * innerWidth,
                b.centerY() + 0.1050f * innerWidth,
                b.centerX() + 0.3300f * innerWidth,
                b.centerY() + 0.2575f * innerWidth
        );
        c.drawArc(oval, 0, 360, false, paint);

        // This box is 0.1525 wide by 0.155 tall, so the second disc is a slightly tall ellipse.
        oval.set(
                b.centerX() - 0.2950f * innerWidth,
                b.centerY() + 0.1375f * innerWidth,
                b.centerX() - 0.1425f * innerWidth,
                b.centerY() + 0.2925f * innerWidth
        );
        c.drawArc(oval, 0, 360, false, paint);

        paint.setStyle(Paint.Style.FILL);
        // Dropping the cloud contours here stops them from being filled again with the next small
        // shape.
        p.reset();

        // Small closed shape left of centre, built from straight steps and two curves; it is
        // filled in FILL style with the EVEN_ODD fill type kept on p.
        PathHelper.moveToAbove(innerWidth, 0.1225F, b.centerY(), p, b.centerX() - innerWidth * 0.4225F);
        SharedHelpers.lineToMulSub(innerWidth, 0.1225F, b.centerY(), p, b.centerX() - innerWidth * 0.3825F);
        SharedHelpers.lineToMulSub(innerWidth, 0.11F, b.centerY(), p, b.centerX() - innerWidth * 0.3825F);
        p.quadTo(
                b.centerX() - 0.3525f * innerWidth,
                b.centerY() - 0.1350f * innerWidth,
                b.centerX() - 0.3275f * innerWidth,
                b.centerY() - 0.1225f * innerWidth
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.0825F, b.centerY(), p, b.centerX() - innerWidth * 0.3275F);
        p.quadTo(
                b.centerX() - 0.3500f * innerWidth,
                b.centerY() - 0.1000f * innerWidth,
                b.centerX() - 0.3825f * innerWidth,
                b.centerY() - 0.0800f * innerWidth
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.02F, b.centerY(), p, b.centerX() - innerWidth * 0.3825F);
        DrawHelper.lineToAndClose(innerWidth, 0.02F, b.centerY(), p, b.centerX() - innerWidth * 0.4225F);

        c.drawPath(p, paint);

        // The style is switched back to STROKE before the next shape; it is set to FILL again just
        // before that shape is painted.
        paint.setStyle(Paint.Style.STROKE);

        p.reset();

        // Curved shape: a 285° counterclockwise arc followed by two curves. A second contour,
        // added after the helper call below, sits inside it and is left unfilled by EVEN_ODD.
        PathHelper.moveToAbove(innerWidth, 0.0475F, b.centerY(), p, b.centerX() - innerWidth * 0.1825F);
        oval.set(
                b.centerX() - 0.3200f * innerWidth,
                b.centerY() - 0.1275f * innerWidth,
                b.centerX() - 0.1825f * innerWidth,
                b.centerY() + 0.0225f * innerWidth
        );
        p.arcTo(oval, 0, -285);

        p.quadTo(
                b.centerX() - 0.2200f * innerWidth,
                b.centerY() + 0.0175f * innerWidth,
                b.centerX() - 0.2000f * innerWidth,
                b.centerY() + 0.0100f * innerWidth
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.0225F, b.centerY(), p, b.centerX() - innerWidth * 0.2F);
        p.quadTo(
                b.centerX() - 0.2700f * innerWidth,
                b.centerY() + 0.0100f * innerWidth,
                b.centerX() - 0.2800f * innerWidth,
                b.centerY() - 0.0475f * innerWidth
        );
        // The returned value, minus 0.28 of innerWidth, is the x where the inner contour starts;
        // the points after it are placed against b.centerX() directly.
        float holeX = IconPathUtil.drawPathReturnCenterX(p, c, p, paint, b) - innerWidth * 0.28F;
        PathHelper.moveToAbove(innerWidth, 0.0625F, b.centerY(), p, holeX);
        SharedHelpers.lineToMulSub(innerWidth, 0.0625F, b.centerY(), p, b.centerX() - innerWidth * 0.215F);
        oval.set(
                b.centerX() - 0.2800f * innerWidth,
                b.centerY() - 0.0975f * innerWidth,
                b.centerX() - 0.2150f * innerWidth,
                b.centerY() - 0.0275f * innerWidth
        );
        // Half-ellipse from 0° sweeping counterclockwise to 180°, closing the top of the inner
        // contour.
        p.arcTo(oval, 0, -180);

        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(p, paint);

        paint.setStyle(Paint.Style.STROKE);
        p.reset();

        // Stepped outline on the left of centre built with straight segments, then a 220°
        // counterclockwise arc from 270°; an inner contour of three curves follows after the
        // helper call.
        PathHelper.moveToBelow(innerWidth, 0.02F, b.centerY(), p, b.centerX() - innerWidth * 0.06F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02F, b.centerY(), p, b.centerX() - innerWidth * 0.035F);
        SharedHelpers.lineToMulSub(innerWidth, 0.18F, b.centerY(), p, b.centerX() - innerWidth * 0.035F);
        SharedHelpers.lineToMulSub(innerWidth, 0.18F, b.centerY(), p, b.centerX() - innerWidth * 0.0675F);
        SharedHelpers.lineToMulSub(innerWidth, 0.12F, b.centerY(), p, b.centerX() - innerWidth * 0.0675F);
        SharedHelpers.lineToMulSub(innerWidth, 0.125F, b.centerY(), p, b.centerX() - innerWidth * 0.085F);
        oval.set(
                b.centerX() - 0.1650f * innerWidth,
                b.centerY() - 0.1250f * innerWidth,
                b.centerX() - 0.0500f * innerWidth,
                b.centerY() + 0.0225f * innerWidth
        );
        p.arcTo(oval, 270, -220);
        // The returned value minus 0.0675 of innerWidth gives the start x of the inner contour,
        // matching the x the segments after it use.
        float stemX = IconPathUtil.drawPathReturnCenterX(p, c, p, paint, b) - innerWidth * 0.0675F;
        PathHelper.moveToAbove(innerWidth, 0.09F, b.centerY(), p, stemX);
        SharedHelpers.lineToMulSub(innerWidth, 0.02F, b.centerY(), p, b.centerX() - innerWidth * 0.0675F);
        p.quadTo(
                b.centerX() - 0.1100f * innerWidth,
                b.centerY() - 0.0000f * innerWidth,
                b.centerX() - 0.1250f * innerWidth,
                b.centerY() - 0.0300f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.1350f * innerWidth,
                b.centerY() - 0.0500f * innerWidth,
                b.centerX() - 0.1250f * innerWidth,
                b.centerY() - 0.0800f * innerWidth
        );
        p.quadTo(
                b.centerX() - 0.1100f * innerWidth,
                b.centerY() - 0.1050f * innerWidth,
                b.centerX() - 0.0675f * innerWidth,
                b.centerY() - 0.0900f * innerWidth
        );

        // EVEN_ODD fill leaves the area of the inner contour unfilled inside the outer one.
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(p, paint);

    }


    /* ================= CLOUD OUTLINE ================= */
    public final void drawCloudOutline(Canvas c) {

        // Sets STROKE at the start instead of depending on the caller; FILL is set later, before
        // the painted contours.
        paint.setStyle(Paint.Style.STROKE);
        Path p = path;
        p.reset();
        RectF b = strokeRect;

        // Outer contour: two vertical edges and two stacked arcs on the right. The contours added
        // after the helper call lie inside it and become holes under EVEN_ODD.
        PathHelper.moveToBelow(innerWidth, 0.02F, b.centerY(), p, innerWidth * 0.08F + b.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.02F, b.centerY(), p, b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.18F, b.centerY(), p, b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.18F, b.centerY(), p, innerWidth * 0.08F + b.centerX());
        oval.set(
                b.centerX() + 0.030f * innerWidth,
                b.centerY() - 0.180f * innerWidth,
                b.centerX() + 0.135f * innerWidth,
                b.centerY() - 0.085f * innerWidth
        );
        // Two arcs with different boxes trace the right edge in two lobes; arcTo adds a joining
        // segment between them.
        p.arcTo(oval, 270, 152);
        oval.set(
                b.centerX() + 0.030f * innerWidth,
                b.centerY() - 0.0875f * innerWidth,
                b.centerX() + 0.1425f * innerWidth,
                b.centerY() + 0.020f * innerWidth
        );
        p.arcTo(oval, 280, 173);
        // The returned x is added to 0.04 of innerWidth to place the first inner contour, while
        // its other points use b.centerX().
        float centerX = IconPathUtil.drawPathReturnCenterX(p, c, p, paint, b);
        PathHelper.moveToAbove(innerWidth, 0.0925F, b.centerY(), p, innerWidth * 0.04F + centerX);
        SharedHelpers.lineToMulSub(innerWidth, 0.15F, b.centerY(), p, innerWidth * 0.04F + b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.15F, b.centerY(), p, innerWidth * 0.06F + b.centerX());
        oval.set(
                b.centerX() + 0.0375f * innerWidth,
                b.centerY() - 0.150f * innerWidth,
                b.centerX() + 0.095f * innerWidth,
                b.centerY() - 0.0925f * innerWidth
        );
        // A 180° clockwise arc from the top of its box round to the bottom gives each inner
        // contour a rounded right side.
        p.arcTo(oval, 270, 180);
        SharedHelpers.lineToMulSub(innerWidth, 0.0925F, b.centerY(), p, innerWidth * 0.04F + b.centerX());
        PathHelper.moveToAbove(innerWidth, 0.015F, b.centerY(), p, innerWidth * 0.04F + b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.075F, b.centerY(), p, innerWidth * 0.04F + b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.075F, b.centerY(), p, innerWidth * 0.07F + b.centerX());
        oval.set(
                b.centerX() + 0.045f * innerWidth,
                b.centerY() - 0.075f * innerWidth,
                b.centerX() + 0.1025f * innerWidth,
                b.centerY() - 0.015f * innerWidth
        );
        p.arcTo(oval, 270, 180);
        SharedHelpers.lineToMulSub(innerWidth, 0.015F, b.centerY(), p, innerWidth * 0.04F + b.centerX());

        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(p, paint);

        // Clears the three contours just painted so the next shape starts empty, while keeping the
        // EVEN_ODD fill type.
        p.reset();

        // Outlined shape right of centre, made of straight steps and two curves; it is painted by
        // the helper call after it.
        PathHelper.moveToAbove(innerWidth, 0.12F, b.centerY(), p, innerWidth * 0.1675F + b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.12F, b.centerY(), p, innerWidth * 0.2025F + b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.04F, b.centerY(), p, innerWidth * 0.2025F + b.centerX());
        p.quadTo(
                b.centerX() + 0.220f * innerWidth,
                b.centerY() + 0.010f * innerWidth,
                b.centerX() + 0.26f * innerWidth,
                b.centerY() - 0.030f * innerWidth
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.12F, b.centerY(), p, innerWidth * 0.26F + b.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.12F, b.centerY(), p, innerWidth * 0.295F + b.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.02F, b.centerY(), p, innerWidth * 0.295F + b.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.02F, b.centerY(), p, innerWidth * 0.26F + b.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.0F, b.centerY(), p, innerWidth * 0.26F + b.centerX());
        p.quadTo(
                b.centerX() + 0.180f * innerWidth,
                b.centerY() + 0.050f * innerWidth,
                b.centerX() + 0.1675f * innerWidth,
                b.centerY() - 0.020f * innerWidth
        );

        float nextX = IconPathUtil.drawPathReturnCenterX(p, c, p, paint, b);

        // Last shape: an S-like band made of ten quadTo curves and one straight step, drawn with
        // the FILL style and EVEN_ODD fill type still set.
        PathHelper.moveToAbove(innerWidth, 0.12F, b.centerY(), p, innerWidth * 0.42F + nextX);
        SharedHelpers.lineToMulSub(innerWidth, 0.09F, b.centerY(), p, innerWidth * 0.42F + b.centerX());

        // The first five curves trace one edge of the band and the last five trace the other edge
        // back, keeping the band a few hundredths of innerWidth thick.
        p.quadTo(
                b.centerX() + 0.385f * innerWidth,
                b.centerY() - 0.105f * innerWidth,
                b.centerX() + 0.365f * innerWidth,
                b.centerY() - 0.0975f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.350f * innerWidth,
                b.centerY() - 0.0875f * innerWidth,
                b.centerX() + 0.365f * innerWidth,
                b.centerY() - 0.0775f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.380f * innerWidth,
                b.centerY() - 0.0725f * innerWidth,
                b.centerX() + 0.410f * innerWidth,
                b.centerY() - 0.060f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.450f * innerWidth,
                b.centerY() - 0.025f * innerWidth,
                b.centerX() + 0.410f * innerWidth,
                b.centerY() + 0.010f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.380f * innerWidth,
                b.centerY() + 0.030f * innerWidth,
                b.centerX() + 0.320f * innerWidth,
                b.centerY() + 0.010f * innerWidth
        );
        SharedHelpers.lineToMulSub(innerWidth, 0.025F, b.centerY(), p, innerWidth * 0.32F + b.centerX());
        p.quadTo(
                b.centerX() + 0.355f * innerWidth,
                b.centerY() - 0.010f * innerWidth,
                b.centerX() + 0.385f * innerWidth,
                b.centerY() - 0.015f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.405f * innerWidth,
                b.centerY() - 0.025f * innerWidth,
                b.centerX() + 0.385f * innerWidth,
                b.centerY() - 0.035f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.340f * innerWidth,
                b.centerY() - 0.040f * innerWidth,
                b.centerX() + 0.3275f * innerWidth,
                b.centerY() - 0.060f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.320f * innerWidth,
                b.centerY() - 0.085f * innerWidth,
                b.centerX() + 0.335f * innerWidth,
                b.centerY() - 0.110f * innerWidth
        );
        p.quadTo(
                b.centerX() + 0.370f * innerWidth,
                b.centerY() - 0.140f * innerWidth,
                b.centerX() + 0.420f * innerWidth,
                b.centerY() - 0.120f * innerWidth
        );

        // The style and fill type set for the first shape above are still in force, so this band
        // is filled, not stroked.
        c.drawPath(p, paint);

    }


    /**
     * Draws a separate outline set: an open cloud silhouette, circles, strokes and curves. The
     * scratch fields cx, cy and radius are moved before each piece.
     */
    @Override
    public final void drawOutline(Canvas canvasOutline) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        RectF b = strokeRect;
        // cx and cy start at the rect centre and are overwritten further down, so they hold the
        // centre only until the first circle.
        cx = b.centerX();
        cy = b.centerY();

        Path p = path;
        p.reset();

        // Open cloud outline: bottom right, up the right side, across the top and down the left,
        // ending at the bottom left without closing, which leaves a gap along the bottom.
        PathHelper.moveToBelow(innerWidth, 0.127F, cy, p, innerWidth * 0.35F + cx);
        SharedHelpers.lineToMulAdd(innerWidth, 0.12F, cy, p, innerWidth * 0.473F + cx);
        p.quadTo(
                cx + 0.515f * innerWidth,
                cy + 0.02f * innerWidth,
                cx + 0.473f * innerWidth,
                cy - 0.15f * innerWidth
        );
        p.quadTo(
                cx + 0.45f * innerWidth,
                cy - 0.32f * innerWidth,
                cx + 0.273f * innerWidth,
                cy - 0.318f * innerWidth
        );
        p.quadTo(
                cx - 0.05f * innerWidth,
                cy - 0.334f * innerWidth,
                cx - 0.4f * innerWidth,
                cy - 0.233f * innerWidth
        );
        p.quadTo(
                cx - 0.525f * innerWidth,
                cy - 0.19f * innerWidth,
                cx - 0.49f * innerWidth,
                cy - 0.033f * innerWidth
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.225F, cy, p, cx - 0.439F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.207F, cy, p, cx - 0.34F * innerWidth);

        canvasOutline.drawPath(p, paint);

        p.reset();
        // Short bottom segment for the gap between the two circles below; the path is handed to
        // the nested helper calls with tertiaryColor.
        PathHelper.moveToBelow(innerWidth, 0.186F, cy, p, cx - 0.14F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.153F, cy, p, 0.16F * innerWidth + cx);

        // The x returned by the helper chain, minus 0.233 of innerWidth, is the centre of the
        // first circle.
        cx = DrawHelper.applyColorCenterX(SharedHelpers.drawAndStartColor(canvasOutline, p, paint, "#"), tertiaryColor, paint, b)
                - innerWidth * 0.233F;
        cy = b.centerY() + 0.215f * innerWidth;
        // With innerWidth 100 the radius is 10.2 and this circle sits 21.5 below centre; the
        // second circle reuses the same radius.
        radius = 0.102f * innerWidth;

        oval.set(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius
        );

        p.reset();
        p.addCircle(cx, cy, radius, Path.Direction.CW);
        canvasOutline.drawPath(p, paint);

        // Only the centre changes; radius keeps 0.102 of innerWidth from the first circle.
        cx = b.centerX() + 0.262f * innerWidth;
        cy = b.centerY() + 0.178f * innerWidth;

        p.reset();
        p.addCircle(cx, cy, radius, Path.Direction.CW);
        canvasOutline.drawPath(p, paint);

        // Next small group: centre 0.369 of innerWidth left and 0.061 above, with radius 0.079.
        cx = b.centerX() - 0.369f * innerWidth;
        cy = b.centerY() - 0.061f * innerWidth;
        radius = 0.079f * innerWidth;

        oval.set(
                cx - 0.91f * radius,
                cy - radius,
                cx + 0.91f * radius,
                cy + radius
        );

        p.reset();
        // Vertical stroke at cx − radius/2 from cy − radius to cy + radius; with innerWidth 100
        // that is x = centre −40.85, from y = centre −14.0 to centre +1.8.
        p.moveTo(
                cx - radius / 2.0f,
                cy - radius
        );
        p.lineTo(
                cx - radius / 2.0f,
                cy + radius
        );

        canvasOutline.drawPath(p, paint);

        p.reset();
        // A curve starting on the same vertical line and bending right toward cx + radius/2, drawn
        // as its own path.
        PathHelper.moveToDivided(radius, 2.0F, cy, p, cx - radius / 2.0F);
        p.quadTo(
                cx - 0.65f * radius,
                cy - 0.85f * radius,
                cx + radius / 2.0f,
                cy - 0.72f * radius
        );

        canvasOutline.drawPath(p, paint);

        // Only cx and radius change; cy keeps −0.061 of innerWidth from the shape before, so this
        // ellipse sits on the same horizontal line.
        cx = b.centerX() - 0.257f * innerWidth;
        radius = 0.067f * innerWidth;

        oval.set(
                cx - 0.91f * radius,
                cy - radius,
                cx + 0.91f * radius,
                cy + radius
        );

        p.reset();
        // The arc runs from 43° to 357°, leaving a 46° gap around the rightmost point. The line
        // then crosses from near the right edge to cx − radius, a little outside the ellipse since
        // its half-width is 0.91 radius.
        p.addArc(oval, 43, 314);
        p.lineTo(cx - radius, cy);
        canvasOutline.drawPath(p, paint);

        cx = b.centerX() - 0.104f * innerWidth;
        cy = b.centerY() - 0.056f * innerWidth;
        radius = 0.062f * innerWidth;

        // A full ellipse 0.85 radius wide each side and radius tall each side, centred 0.104 left
        // and 0.056 above.
        oval.set(
                cx - 0.85f * radius,
                cy - radius,
                cx + 0.85f * radius,
                cy + radius
        );

        p.reset();
        p.addArc(oval, 0, 360);

        canvasOutline.drawPath(p, paint);

        p.reset();
        // Vertical stroke just right of the ellipse at cx + 0.9 radius; the helper call receives
        // this path with secondaryColor.
        PathHelper.moveToAbove(radius, 2.37F, cy, p, radius * 0.9F + cx);
        SharedHelpers.lineToMulAdd(radius, 1.35F, cy, p, radius * 0.9F + cx);
        DrawHelper.drawPathAndApplyColor(canvasOutline, p, paint, "#", secondaryColor);

        cx = b.centerX() + 0.06f * innerWidth;
        cy = b.centerY() - 0.061f * innerWidth;
        radius = 0.079f * innerWidth;

        p.reset();
        // Starts a path that goes on to two arcs with their own centres; cx and cy are reassigned
        // between steps, so later arcs do not use the start's centre.
        PathHelper.moveToAbove(radius, 1.59F, cy, p, cx - radius / 2.0F);
        SharedHelpers.lineToMulAdd(radius, 0.92F, cy, p, cx - radius / 2.0F);

        cx = b.centerX() + 0.093f * innerWidth;
        cy = b.centerY() - 0.038f * innerWidth;
        radius = 0.05f * innerWidth;

        oval.set(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius
        );

        // Arcs start at the bottom of their box (90°) and sweep counterclockwise through the
        // rightmost point to the top, a bump facing right. The first bump's top, at y −8.8 with
        // innerWidth 100, nearly meets the second bump's bottom at −8.7, so the joining segment
        // arcTo adds is short.
        p.arcTo(oval, 90, -180);

        cx = b.centerX() + 0.083f * innerWidth;
        cy = b.centerY() - 0.137f * innerWidth;
        radius = 0.05f * innerWidth;

        oval.set(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius
        );
        p.arcTo(oval, 90, -180);

        // The returned x plus 0.06 of innerWidth is the centre for the short horizontal stroke
        // below.
        float centerX = IconPathUtil.drawPathReturnCenterX(p, canvasOutline, p, paint, b);

        cx = centerX + 0.06f * innerWidth;
        cy = b.centerY() - 0.061f * innerWidth;
        radius = 0.079f * innerWidth;

        p.reset();
        // Horizontal stroke from cx − radius/2 to cx + radius/2.
        PathHelper.moveToAbove(radius, 0.33F, cy, p, cx - radius / 2.0F);
        SharedHelpers.lineToMulSub(radius, 0.33F, cy, p, radius / 2.0F + cx);

        canvasOutline.drawPath(p, paint);

        cx = b.centerX() + 0.23f * innerWidth;
        cy = b.centerY() - 0.043f * innerWidth;
        radius = 0.062f * innerWidth;

        p.reset();
        // Vertical stroke ending in a curve that swings right up to cx + 0.81 radius.
        PathHelper.moveToAbove(radius, 1.59F, cy, p, cx - radius / 2.0F);
        SharedHelpers.lineToMulSub(radius, 0.08F, cy, p, cx - radius / 2.0F);
        p.quadTo(
                cx - 0.15f * radius,
                cy + 1.02f * radius,
                cx + 0.81f * radius,
                cy - 0.08f * radius
        );

        canvasOutline.drawPath(p, paint);

        p.reset();
        // Separate vertical stroke at cx + 0.75 radius, using the same cy and radius.
        PathHelper.moveToAbove(radius, 1.59F, cy, p, 0.75F * radius + cx);
        SharedHelpers.lineToMulAdd(radius, 0.9F, cy, p, 0.75F * radius + cx);

        canvasOutline.drawPath(p, paint);

        // Only cx moves; cy and radius keep −0.043 and 0.062 of innerWidth from the shapes before.
        cx = b.centerX() + 0.41f * innerWidth;

        p.reset();
        // Four chained curves from upper right round the left and back down, an S-like stroke
        // inside a box about 2 radii wide.
        PathHelper.moveToAbove(radius, 1.32F, cy, p, 0.25F * radius + cx);
        p.quadTo(
                cx - 1.4f * radius,
                cy - 1.5f * radius,
                cx - 1.1f * radius,
                cy - 0.8f * radius
        );
        p.quadTo(
                cx - 1.02f * radius,
                cy - 0.43f * radius,
                cx - 0.65f * radius,
                cy - 0.30f * radius
        );
        p.quadTo(
                cx + 0.65f * radius,
                cy + 0.08f * radius,
                cx - 0.35f * radius,
                cy + 0.68f * radius
        );
        p.quadTo(
                cx - 0.95f * radius,
                cy + 0.90f * radius,
                cx - 1.55f * radius,
                cy + 0.63f * radius
        );

        canvasOutline.drawPath(p, paint);

    }

    /**
     * Runs both cloud passes on the given canvas in plain paint with no shader. Paint is not reset
     * afterwards, so it stays in the FILL style left by drawCloudOutline.
     */
    @Override
    public final void drawOverlay(Canvas canvasOverlay) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // drawCloudBack strokes its first contour with the current style, so STROKE and hairline
        // width are set before calling it.
        paint.setStrokeWidth(0.0F);
        drawCloudBack(canvasOverlay);
        drawCloudOutline(canvasOverlay);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Only calls setAngleState with 20 and 90; the canvas is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 90);
    }

    /**
     * All geometry is computed at draw time from strokeRect and innerWidth, so construction only
     * passes the context and config up.
     */
    public PartlyCloudyIconView(Context context, IconConfig config) {
        super(context, config);
    }

}
