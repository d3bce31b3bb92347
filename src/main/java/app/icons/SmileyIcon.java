/*
 * Draws a face of three dots plus two curved stroke groups on an Android Canvas, scaling every
 * point by innerWidth around strokeRect's centre. drawContent fills the dots in the solid
 * secondary color, drawBrow's shape with a vertical gradient and drawMouth's shape with a
 * horizontal one, then resets the shared paint. drawOverlay draws the same three parts with the
 * paint as it stands. drawOutline draws circle outlines near the dots in the secondary color and
 * curve strokes in the tertiary color. baseX, centerY, halfWidth, path and rectY are inherited
 * scratch state, and each method assigns them before reading them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class SmileyIcon extends IconView {

    /**
     * Both gradients derive from halfWidth = innerWidth / 2. With innerWidth 100 and centre (50,
     * 50), the first shader runs from y 0 to y 44 and the second from x 0 to x 70. The dots are
     * drawn before either shader is attached, so they stay flat.
     */
    @Override
    public final void drawContent(final Canvas canvas) {
        final var r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5F;
        setLinearShader(baseX, centerY - halfWidth, baseX, centerY - halfWidth * 0.12F, 0.5F, 1.0F);
        setAltLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.4F, centerY, 0.5F, 1.0F);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDots(canvas);
        paint.setShader(shader);
        drawBrow(canvas);
        paint.setShader(altShader);
        drawMouth(canvas);
        // Resetting keeps altShader off later drawing with the shared paint; anti-aliasing must
        // then be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * The three circles of radius 0.143w sit near the dot centres used by drawDots without
     * matching them exactly: the right one is at (+0.35w, +0.225w), while the dot is at (+0.3475w,
     * +0.2325w).
     */
    @Override
    public final void drawOutline(final Canvas canvas) {
        final var p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        final var r = strokeRect;
        baseX = r.centerX() + innerWidth * 0.35F;
        centerY = r.centerY() + innerWidth * 0.225F;
        halfWidth = innerWidth * 0.143F;
        final var path = this.path;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, p);
        baseX = r.centerX() - innerWidth * 0.35F;
        centerY = r.centerY() + innerWidth * 0.24F;
        halfWidth = innerWidth * 0.143F;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, p);
        baseX = r.centerX() - innerWidth * 0.005F;
        centerY = r.centerY() - innerWidth * 0.34F;
        halfWidth = innerWidth * 0.143F;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, p);
        // From here on, round caps and the tertiary color apply, and the helper's return value
        // becomes baseX, from which the remaining curves are offset.
        baseX = PathHelper.applyColorGetCenterX(PathHelper.withStrokeCap(p, Paint.Cap.ROUND, "#"), tertiaryColor, p, r);
        centerY = r.centerY();
        path.reset();
        // The first three curves join the points (baseX + 0.252w), (baseX - 0.25w) and (baseX +
        // 0.183w) below centerY as separate open strokes around the mouth area.
        app.ui.pattern.DrawHelper.moveToMulAdd(innerWidth, 0.395F, centerY, path, baseX + innerWidth * 0.252F);
        path.quadTo(baseX, centerY + innerWidth * 0.565F,
                baseX - innerWidth * 0.25F, centerY + innerWidth * 0.41F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulAdd(innerWidth, 0.395F, centerY, path, baseX + innerWidth * 0.252F);
        path.quadTo(baseX + innerWidth * 0.2F, centerY + innerWidth * 0.365F,
                baseX + innerWidth * 0.183F, centerY + innerWidth * 0.33F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulAdd(innerWidth, 0.41F, centerY, path, baseX - innerWidth * 0.25F);
        path.quadTo(baseX, centerY + innerWidth * 0.465F,
                baseX + innerWidth * 0.183F, centerY + innerWidth * 0.33F);
        canvas.drawPath(path, p);
        path.reset();
        // The next five curves each start 0.348w above centerY, on the right and then the left;
        // the last one joins the two lower left ends.
        app.ui.pattern.DrawHelper.moveToMulSub(innerWidth, 0.348F, centerY, path, baseX + innerWidth * 0.195F);
        path.quadTo(baseX + innerWidth * 0.425F, centerY - innerWidth * 0.23F,
                baseX + innerWidth * 0.435F, centerY + innerWidth * 0.05F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulAdd(innerWidth, 0.05F, centerY, path, baseX + innerWidth * 0.435F);
        path.quadTo(baseX + innerWidth * 0.312F, centerY - innerWidth * 0.2F,
                baseX + innerWidth * 0.17F, centerY - innerWidth * 0.25F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulSub(innerWidth, 0.348F, centerY, path, baseX + innerWidth * 0.195F);
        path.quadTo(baseX + innerWidth * 0.18F, centerY - innerWidth * 0.26F,
                baseX + innerWidth * 0.17F, centerY - innerWidth * 0.25F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulSub(innerWidth, 0.348F, centerY, path, baseX - innerWidth * 0.21F);
        path.quadTo(baseX - innerWidth * 0.45F, centerY - innerWidth * 0.22F,
                baseX - innerWidth * 0.44F, centerY + innerWidth * 0.065F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulSub(innerWidth, 0.348F, centerY, path, baseX - innerWidth * 0.21F);
        path.quadTo(baseX - innerWidth * 0.35F, centerY - innerWidth * 0.2F,
                baseX - innerWidth * 0.342F, centerY + innerWidth * 0.04F);
        canvas.drawPath(path, p);
        path.reset();
        app.ui.pattern.DrawHelper.moveToMulAdd(innerWidth, 0.065F, centerY, path, baseX - innerWidth * 0.44F);
        path.quadTo(baseX - innerWidth * 0.39F, centerY + innerWidth * 0.037F,
                baseX - innerWidth * 0.342F, centerY + innerWidth * 0.04F);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        drawDots(canvas);
        drawBrow(canvas);
        drawMouth(canvas);
    }

    /**
     * The first arcTo sweeps -50.75°, counter-clockwise, from 105° to 54.25°; because forceMoveTo
     * is false, a straight segment first joins it to the moveTo point. rectY is reassigned between
     * the arcs, but each arcTo reads the bounds when it is called, so the first arc is unaffected.
     */
    public final void drawMouth(final Canvas canvas) {
        final var path = this.path;
        final var p = paint;
        final var r = strokeRect;
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.41F, r.centerY(), path, r.centerX() - innerWidth * 0.25F);
        rectY.set(r.centerX() - innerWidth * 0.63F, r.centerY() - innerWidth * 0.62F,
                r.centerX() + innerWidth * 0.4F, r.centerY() + innerWidth * 0.43F);
        path.arcTo(rectY, 105F, -50.75F);
        path.quadTo(r.centerX() + innerWidth * 0.2275F,
                r.centerY() + innerWidth * 0.38F,
                r.centerX() + innerWidth * 0.265F,
                r.centerY() + innerWidth * 0.4F);
        rectY.set(r.centerX() - innerWidth * 0.45F,
                r.centerY() - innerWidth * 0.405F,
                r.centerX() + innerWidth * 0.45F,
                r.centerY() + innerWidth * 0.4925F);
        // The second arc runs clockwise from 53.5° to 123.5° on an almost circular oval, 0.9w wide
        // and 0.8975w tall.
        path.arcTo(rectY, 53.5F, 70F);
        canvas.drawPath(path, p);
    }

    /**
     * Draws three circles of radius 0.15w with the current paint, without using the path. With
     * innerWidth 100 the circles stay apart: the top and lower-left centres are about 67 units
     * apart, while touching would need 30.
     */
    public final void drawDots(final Canvas canvas) {
        final var p = strokeRect;
        canvas.drawCircle(p.centerX(), p.centerY() - innerWidth * 0.34F, innerWidth * 0.15F, paint);
        canvas.drawCircle(p.centerX() - innerWidth * 0.345F, p.centerY() + innerWidth * 0.235F, innerWidth * 0.15F, paint);
        canvas.drawCircle(p.centerX() + innerWidth * 0.3475F, p.centerY() + innerWidth * 0.2325F, innerWidth * 0.15F, paint);
    }

    /**
     * Builds two strokes out of oval arcs set up in rectY; negative sweeps run counter-clockwise.
     */
    public final void drawBrow(final Canvas c) {
        final var path = this.path;
        final var p = paint;
        final var r = strokeRect;
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.06F, r.centerY(), path, r.centerX() - innerWidth * 0.435F);
        var side = r.centerX() - innerWidth * 0.4475F;
        var top = r.centerY() - innerWidth * 0.4025F;
        var right = r.centerX() + innerWidth * 0.45F;
        var bottom = r.centerY() + innerWidth * 0.4925F;
        rectY.set(side, top, right, bottom);
        // addArc always opens a new contour at the arc's start rather than joining the moveTo
        // point, and the following arcTo then continues from that arc's end.
        path.addArc(rectY, 176.5F, 66.5F);
        side = r.centerX() - innerWidth * 0.3385F;
        top = r.centerY() - innerWidth * 0.475F;
        right = r.centerX() + innerWidth * 0.565F;
        bottom = r.centerY() + innerWidth * 0.47F;
        rectY.set(side, top, right, bottom);
        path.arcTo(rectY, 227F, -52.75F);
        path.quadTo(r.centerX() - innerWidth * 0.4F,
                r.centerY() + innerWidth * 0.05F,
                r.centerX() - innerWidth * 0.445F,
                r.centerY() + innerWidth * 0.0725F);
        // The helper's return value plus 0.45w gives the x where the second, right-hand stroke
        // begins.
        float startRight = PathHelper.drawPathGetCenterX(c, path, p, r)
                + innerWidth * 0.45F;
        DrawHelper.moveToMulAdd(innerWidth, 0.06F, r.centerY(), path, startRight);
        side = r.centerX() - innerWidth * 0.4475F;
        top = r.centerY() - innerWidth * 0.4F;
        right = r.centerX() + innerWidth * 0.45F;
        bottom = r.centerY() + innerWidth * 0.4925F;
        rectY.set(side, top, right, bottom);
        // Sweeping -66° from 1° ends at -65°, in the upper right of the oval.
        path.arcTo(rectY, 1F, -66F);
        path.quadTo(r.centerX() + innerWidth * 0.19F,
                r.centerY() - innerWidth * 0.3F,
                r.centerX() + innerWidth * 0.1675F,
                r.centerY() - innerWidth * 0.2475F);
        side = r.centerX() - innerWidth * 0.4625F;
        top = r.centerY() - innerWidth * 0.2775F;
        right = r.centerX() + innerWidth * 0.46F;
        bottom = r.centerY() + innerWidth * 0.6275F;
        rectY.set(side, top, right, bottom);
        // 292° plus 53.25° ends at 345.25°, just above the oval's right end and near where this
        // stroke began at 1°.
        path.arcTo(rectY, 292F, 53.25F);
        c.drawPath(path, p);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Calling super first puts the face on top of whatever the base class draws.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public SmileyIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(31, 45);
    }
}
