/*
 * Draws a vector figure made of one large curved outline and a group of small marks. Every
 * coordinate is an offset from the centre of the view bounds, scaled by a radius of half the inner
 * width. Three entry points, drawOverlay, drawContent and drawOutline, each set the shared
 * originX, originY and radius fields and prepare the shared paint with a colour or gradient. Each
 * then calls drawOutline4 and drawMarks, which take no geometry arguments and read those fields,
 * reusing the inherited path and tmpRect. Each entry point ends by resetting the paint so the next
 * pass starts from defaults with anti-aliasing on.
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
import app.ui.pattern.PathHelper;
import app.ui.pattern.SizeParams;
import mathutil.PathRenderer;

public final class ShapeIconView2 extends IconView {
    /**
     * Anchor of the closed curved mark built near the end of drawMarks. It is recomputed there
     * from bounds on every call rather than taken from originX and originY.
     */
    private float markX;
    private float markY;
    /**
     * Shared geometry read by drawOutline4 and drawMarks. Each public draw method assigns these
     * before calling either helper, so the helpers always see the current bounds and inner width.
     */
    private float originX;
    private float originY;
    private float radius;
    public ShapeIconView2(Context context, IconConfig cfg) {
        super(context, cfg);
        // One rectangle, allocated once, serves as the oval bounds for every arc in drawMarks, so
        // drawing does not allocate a new one per arc.
        this.tmpRect = new RectF();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // The outline in this pass is filled in the secondary colour, the same colour drawContent
        // uses for the mark strokes.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF bounds = this.bounds;
        this.originX = bounds.centerX();
        this.originY = bounds.centerY();
        // Radius is half the inner width, so an offset such as 0.77r reaches 77% of the way from
        // centre to inner edge. With innerWidth 200, r is 100.
        this.radius = this.innerWidth * 0.5f;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // The outline is drawn before the marks, so where they overlap the marks are painted on
        // top of it in this pass.
        this.drawOutline4(canvas);
        paint.setStyle(style);
        this.drawMarks(canvas);
        // reset clears the style, colour, shader and stroke width left by the helpers, and it also
        // clears anti-aliasing, so that is switched back on straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;
        // The gradient runs horizontally through the centre, from a quarter of the inner width
        // left of centre to a quarter right. With innerWidth 200 and centre (100,100), it runs
        // from (50,100) to (150,100).
        this.setLinearShader(bounds.centerX() - innerWidth * 0.25F, bounds.centerY(),
                innerWidth * 0.25F + bounds.centerX(), bounds.centerY(), 0.0F, 0.8F);
        this.originX = bounds.centerX();
        this.originY = bounds.centerY();
        this.radius = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException on text it cannot read, so
        // secondaryColor must be a bare hex value with no leading '#', for example "FF8800".
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The marks are stroked in flat colour before the shader is attached, so they don't take
        // the gradient.
        this.drawMarks(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The gradient is attached only for the filled outline. Because the outline is drawn after
        // the marks here, it is painted on top of them wherever they overlap.
        paint.setShader(this.shader);
        this.drawOutline4(canvas);
        // Resetting drops the shader. Otherwise a later pass using this paint would still draw
        // with the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder("#");
        String tertiaryColor = this.tertiaryColor;
        ColorUtil.applyColor(builder, tertiaryColor, paint);
        RectF bounds = this.bounds;
        this.originX = bounds.centerX();
        this.originY = bounds.centerY();
        this.radius = this.innerWidth * 0.5f;
        // The mark colour is built as "#" plus secondaryColor, so the same bare-hex rule for
        // parseColor applies here.
        paint.setColor(Color.parseColor(
                PaintSetup.styledBuilder(paint, Paint.Style.STROKE, "#").append(secondaryColor).toString()));
        this.drawMarks(canvas);
        // The outline is filled with the tertiary colour after the marks, so in this pass it
        // covers them wherever the two overlap.
        SizeParams.setStyleAndColor(paint, Paint.Style.FILL, "#", tertiaryColor);
        this.drawOutline4(canvas);
        this.radius = this.innerWidth * 0.475f;
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawStyled runs after the base class has drawn, so whatever it paints lies on top of the
        // base output.
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored. The method only passes two fixed values to setAngleState.
        this.setAngleState(32, 225);
    }

    /**
     * Fills one closed shape made of fifteen quadratic curves with whatever style and colour the
     * caller left on the paint. Because every point is x or y plus a multiple of r, the shape
     * scales uniformly with radius and moves with the origin.
     */
    public final void drawOutline4(Canvas canvas) {
        Path path = this.path;
        // The path is shared with drawMarks and other members, so it must be emptied before the
        // new contour is built.
        path.reset();
        float x = this.originX;
        float y = this.originY;
        float r = this.radius;
        // The last curve ends at (x - 0.35r, y - 0.77r), the same x and factor passed here, so the
        // outline returns to its start.
        PathHelper.moveToUp(r, 0.77F, y, path, x - r * 0.35F);
        // Worked example with centre (200,200) and r = 100: the control point is (200,92) and the
        // curve ends at (235,107), above and right of centre.
        path.quadTo(x, y - 1.08F * r, r * 0.35F + x, y - r * 0.93F);
        path.quadTo(r * 0.6F + x, y - 0.715F * r, r * 0.35F + x, y - r * 0.36F);
        path.quadTo(0.25F * r + x, y - 0.235F * r, x, y - r * 0.106F);
        path.quadTo(x - 0.3F * r, 0.005F * r + y, x - r * 0.29F, y - r * 0.206F);
        path.quadTo(x - 0.215F * r, y - 0.435F * r, x - r * 0.05F, y - r * 0.41F);
        path.quadTo(0.035F * r + x, y - 0.365F * r, x - 0.05F * r, y - r * 0.29F);
        path.quadTo(x - 0.125F * r, y - r * 0.24F, x - 0.15F * r, y - r * 0.19F);
        // Most of the outline lies above the centre. Its lowest points, near y + 0.005r, barely
        // reach the centre line.
        path.quadTo(x - 0.165F * r, y - r * 0.08F, x, y - r * 0.19F);
        path.quadTo(r * 0.275F + x, y - 0.36F * r, 0.28F * r + x, y - r * 0.59F);
        path.quadTo(0.275F * r + x, y - 0.72F * r, 0.08F * r + x, y - r * 0.64F);
        path.quadTo(x, y - 0.6F * r, x - 0.14F * r, y - r * 0.5F);
        path.quadTo(x - 0.19F * r, y - 0.468F * r, x - 0.24F * r, y - r * 0.465F);
        path.quadTo(x - 0.53F * r, y - 0.434F * r, x - 0.44F * r, y - r * 0.675F);
        path.quadTo(x - 0.4F * r, y - 0.735F * r, x - r * 0.35F, y - r * 0.77F);
        path.moveTo(x - 0.35F * r, y - r * 0.77F);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws each small mark as its own contour, switching the shared paint between stroke and fill
     * as it goes. Each mark is positioned from a base point offset from (originX, originY) by
     * multiples of r. The paint style on return is whatever the last switch set, which is why
     * callers reset the paint afterwards.
     */
    public final void drawMarks(Canvas canvas) {
        Paint paint = this.paint;
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        // A stroke width of 0 makes Android draw one-pixel hairlines, whatever the canvas scale,
        // so these outlines stay thin as r grows.
        paint.setStrokeWidth(0.0F);
        Path path = this.path;
        path.reset();
        float x = this.originX;
        float y = this.originY;
        float r = this.radius;
        // With r = 100 and centre (0,0), this oval spans x from 3 to 25 and y from 16 to 40,
        // around a base of (0.15r, 0.3r).
        this.tmpRect.set(r * 0.15F + x - 0.12F * r, r * 0.3F + y - r * 0.14F, r * 0.1F + (r * 0.15F + x),
                r * 0.1F + (r * 0.3F + y));
        // addArc starts a new contour: a 275-degree sweep from 45 degrees leaves an 85-degree gap
        // on the right side of the oval.
        path.addArc(this.tmpRect, 45.0F, 275.0F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.01F, r * 0.3F + y, path, r * 0.08F + (r * 0.15F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.01F, r * 0.3F + y, path, r * 0.15F + x - 0.05F * r);
        this.tmpRect.set(r * 0.15F + x - 0.065F * r, r * 0.3F + y - r * 0.13F, r * 0.1F + (r * 0.15F + x),
                r * 0.045F + (r * 0.3F + y));
        // A negative sweep runs the arc counter-clockwise. arcTo first joins the current point to
        // the arc start with a straight line.
        path.arcTo(this.tmpRect, 160.0F, -115.0F);
        path.close();
        canvas.drawPath(path, paint);
        Path.FillType type = Path.FillType.EVEN_ODD;
        // The path is not reset after the stroke, so the filled draw below covers the earlier
        // contour plus this arc. Under even-odd, areas covered twice become holes.
        path.setFillType(type);
        Paint.Style fillStyle = Paint.Style.FILL;
        paint.setStyle(fillStyle);
        // This smaller oval spans x from 0.085r to 0.185r and y from 0.205r to 0.345r, inside the
        // first contour.
        this.tmpRect.set(r * 0.15F + x - 0.065F * r, r * 0.3F + y - 0.095F * r, 0.035F * r + (r * 0.15F + x),
                r * 0.045F + (r * 0.3F + y));
        path.addArc(this.tmpRect, 200.0F, 140.0F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        // Filled mark based at (x - 0.14r, y + 0.3r). Path.reset keeps the fill type, so even-odd
        // still applies here.
        PathHelper.moveToUp(r, 0.12F, r * 0.3F + y, path, r * 0.025F + x - 0.165F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.09F, r * 0.3F + y, path, r * 0.025F + x - 0.165F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.09F, r * 0.3F + y, path, r * 0.025F + x - r * 0.11F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.07F, r * 0.3F + y, path, r * 0.025F + x - r * 0.11F);
        path.quadTo(r * 0.025F + x - r * 0.08F, r * 0.3F + y - 0.09F * r, r * 0.025F + x - 0.032F * r,
                r * 0.3F + y - r * 0.08F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.13F, r * 0.3F + y, path, r * 0.025F + x - 0.032F * r);
        path.quadTo(r * 0.025F + x - 0.09F * r, r * 0.3F + y - r * 0.13F, r * 0.025F + x - r * 0.13F,
                r * 0.3F + y - r * 0.1F);
        SizeParams.lineToAndClose(r, 0.12F, 0.3F * r + y, path, 0.025F * r + x - r * 0.13F);
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        paint.setStrokeWidth(0.0F);
        path.reset();
        // Mark based at (x + 0.45r, y + 0.25r). It is first stroked, then a second contour is
        // added under even-odd and the result is drawn filled.
        PathHelper.moveToUp(r, 0.06F, r * 0.25F + y, path, r * 0.45F + x - r * 0.15F);
        path.quadTo(r * 0.45F + x, r * 0.25F + y - r * 0.14F, r * 0.04F + (r * 0.45F + x),
                r * 0.01F + (r * 0.25F + y));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, r * 0.04F + (r * 0.45F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, r * 0.45F + x - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.11F, r * 0.25F + y, path, r * 0.45F + x - r * 0.02F);
        path.quadTo(r * 0.45F + x - r * 0.16F, 0.18F * r + (r * 0.25F + y), r * 0.45F + x - r * 0.16F,
                r * 0.06F + (r * 0.25F + y));
        path.quadTo(r * 0.45F + x - r * 0.14F, r * 0.25F + y - 0.005F * r, r * 0.45F + x - r * 0.02F,
                r * 0.01F + (r * 0.25F + y));
        path.quadTo(r * 0.45F + x - r * 0.02F, r * 0.25F + y - 0.05F * r, r * 0.45F + x - r * 0.15F,
                r * 0.25F + y - r * 0.02F);
        SizeParams.drawAndSetStyle(path, canvas, path, paint, fillStyle);
        // The fill type is set again before the inner contour, so overlap with the outer contour
        // is left open when filled.
        path.setFillType(type);
        PathHelper.moveToDown(r, 0.04F, r * 0.25F + y, path, r * 0.45F + x - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.07F, r * 0.25F + y, path, r * 0.45F + x - r * 0.02F);
        path.quadTo(r * 0.45F + x - r * 0.13F, r * 0.13F + (r * 0.25F + y), r * 0.45F + x - r * 0.11F,
                r * 0.06F + (r * 0.25F + y));
        path.quadTo(r * 0.45F + x - 0.09F * r, 0.03F * r + (r * 0.25F + y), 0.45F * r + x - r * 0.04F,
                r * 0.04F + (r * 0.25F + y));
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        path.reset();
        // Same offsets as the mark built from (x + 0.45r, y + 0.25r), only rebased at (x + 0.16r,
        // y + 0.735r). To keep the two marks alike, change both together.
        PathHelper.moveToUp(r, 0.06F, r * 0.735F + y, path, r * 0.16F + x - r * 0.15F);
        path.quadTo(r * 0.16F + x, r * 0.735F + y - r * 0.14F, r * 0.04F + (r * 0.16F + x),
                r * 0.01F + (r * 0.735F + y));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.735F + y, path, r * 0.04F + (r * 0.16F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.735F + y, path, r * 0.16F + x - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.11F, r * 0.735F + y, path, r * 0.16F + x - r * 0.02F);
        path.quadTo(r * 0.16F + x - r * 0.16F, 0.18F * r + (r * 0.735F + y), r * 0.16F + x - r * 0.16F,
                r * 0.06F + (r * 0.735F + y));
        path.quadTo(r * 0.16F + x - r * 0.14F, r * 0.735F + y - 0.005F * r, r * 0.16F + x - r * 0.02F,
                r * 0.01F + (r * 0.735F + y));
        path.quadTo(r * 0.16F + x - r * 0.02F, r * 0.735F + y - 0.05F * r, r * 0.16F + x - r * 0.15F,
                r * 0.735F + y - r * 0.02F);
        SizeParams.drawAndSetStyle(path, canvas, path, paint, fillStyle);
        path.setFillType(type);
        PathHelper.moveToDown(r, 0.04F, r * 0.735F + y, path, r * 0.16F + x - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.07F, r * 0.735F + y, path, r * 0.16F + x - r * 0.02F);
        path.quadTo(r * 0.16F + x - r * 0.13F, r * 0.13F + (r * 0.735F + y), r * 0.16F + x - r * 0.11F,
                r * 0.06F + (r * 0.735F + y));
        path.quadTo(r * 0.16F + x - 0.09F * r, 0.03F * r + (r * 0.735F + y), r * 0.16F + x - r * 0.04F,
                r * 0.04F + (0.735F * r + y));
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(fillStyle);
        path.reset();
        // Filled straight-edged mark based at (x - 0.25r, y + 0.25r), built from alternating
        // horizontal and vertical steps between the listed x and y factors.
        PathHelper.moveToUp(r, 0.04F, r * 0.25F + y, path, x - r * 0.25F - 0.075F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.11F, r * 0.25F + y, path, x - r * 0.25F - 0.075F * r);
        path.quadTo(x - 0.2F * r - 0.065F * r, r * 0.16F + (r * 0.25F + y), 0.055F * r + (x - r * 0.25F),
                r * 0.14F + (r * 0.25F + y));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.08F, r * 0.25F + y, path, 0.055F * r + (x - r * 0.25F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.08F, r * 0.25F + y, path, x - r * 0.25F - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.04F, r * 0.25F + y, path, x - r * 0.25F - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.04F, r * 0.25F + y, path, 0.05F * r + (x - r * 0.25F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.09F, r * 0.25F + y, path, 0.05F * r + (x - r * 0.25F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.09F, r * 0.25F + y, path, x - r * 0.25F - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.16F, r * 0.25F + y, path, x - r * 0.25F - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.16F, r * 0.25F + y, path, x - r * 0.25F - 0.075F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.09F, r * 0.25F + y, path, x - r * 0.25F - 0.075F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.09F, r * 0.25F + y, path, x - r * 0.25F - 0.115F * r);
        SizeParams.lineToAndClose(r, 0.04F, r * 0.25F + y, path, x - r * 0.25F - 0.115F * r);
        canvas.drawPath(path, paint);
        paint.setStyle(fillStyle);
        float centerY = this.bounds.centerY();
        // The anchor comes from bounds, not from originX and originY. The result is the same
        // because each caller set the origin to the bounds centre. With r = 100 and centre
        // (200,200), the anchor is (152,227).
        this.markY = r * 0.27F + centerY;
        this.markX = this.bounds.centerX() - r * 0.48F;
        path.reset();
        float mx = this.markX;
        float my = this.markY;
        // Fourteen quadratic curves around (markX, markY) form one closed filled contour. The last
        // curve ends at (mx + 0.08r, my - 0.1r), matching the start arguments.
        PathHelper.moveToUp(r, 0.1F, my, path, r * 0.08F + mx);
        path.quadTo(0.01F * r + mx, my - 0.115F * r, mx - r * 0.04F, my - r * 0.1F);
        path.quadTo(mx - 0.092F * r, my - 0.082F * r, mx - 0.085F * r, my - r * 0.03F);
        path.quadTo(mx - 0.075F * r, r * 0.02F + my, r * 0.02F + mx, r * 0.026F + my);
        path.quadTo(r * 0.04F + mx, 0.028F * r + my, 0.038F * r + mx, r * 0.042F + my);
        path.quadTo(0.035F * r + mx, 0.054F * r + my, r * 0.02F + mx, r * 0.054F + my);
        path.quadTo(mx, 0.057F * r + my, mx - 0.052F * r, r * 0.052F + my);
        path.quadTo(mx - 0.088F * r, 0.053F * r + my, mx - r * 0.08F, r * 0.1F + my);
        path.quadTo(mx - 0.01F * r, 0.113F * r + my, r * 0.04F + mx, r * 0.1F + my);
        path.quadTo(r * 0.1F + mx, 0.082F * r + my, 0.093F * r + mx, r * 0.03F + my);
        path.quadTo(0.085F * r + mx, my - 0.024F * r, mx - r * 0.02F, my - r * 0.031F);
        path.quadTo(mx - 0.032F * r, my - 0.033F * r, mx - 0.031F * r, my - r * 0.043F);
        path.quadTo(mx - 0.03F * r, my - 0.055F * r, mx - 0.015F * r, my - r * 0.055F);
        path.quadTo(mx, my - 0.058F * r, 0.052F * r + mx, my - r * 0.053F);
        path.quadTo(0.086F * r + mx, my - 0.055F * r, r * 0.08F + mx, my - r * 0.1F);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(fillStyle);
        path.reset();
        // Filled straight-edged mark based at (x - 0.75r, y + 0.235r), reaching 0.15r to either
        // side of the base.
        PathHelper.moveToUp(r, 0.02F, r * 0.235F + y, path, x - r * 0.75F - 0.045F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.235F + y, path, x - r * 0.75F - r * 0.15F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.235F + y, path, x - r * 0.75F - r * 0.08F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.04F, r * 0.235F + y, path, x - r * 0.75F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.235F + y, path, r * 0.08F + (x - r * 0.75F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.235F + y, path, r * 0.15F + (x - r * 0.75F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.02F, r * 0.235F + y, path, 0.045F * r + (x - r * 0.75F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.165F, r * 0.235F + y, path, r * 0.15F + (x - r * 0.75F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.165F, r * 0.235F + y, path, 0.07F * r + (x - r * 0.75F));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.07F, r * 0.235F + y, path, x - r * 0.75F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.165F, r * 0.235F + y, path, x - r * 0.75F - 0.07F * r);
        SizeParams.lineToAndClose(r, 0.165F, 0.235F * r + y, path, x - r * 0.75F - 0.15F * r);
        PathRenderer.drawAndReset(canvas, path, paint, fillStyle);
        // No path.reset() precedes this contour, unlike the marks around it, so what it draws
        // depends on the path state drawAndReset leaves.
        PathHelper.moveToUp(r, 0.1F, r * 0.25F + y, path, r * 0.74F + x - 0.175F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, r * 0.74F + x - 0.175F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, r * 0.74F + x - 0.12F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.02F, r * 0.25F + y, path, r * 0.74F + x - 0.12F * r);
        // Three upward curves, with the closing curves after them, shape the top edge of this
        // mark, which is based at (x + 0.74r, y + 0.25r) and spans 0.175r left to 0.19r right.
        path.quadTo(r * 0.74F + x - 0.075F * r, r * 0.25F + y - r * 0.04F, r * 0.74F + x - 0.035F * r,
                r * 0.25F + y - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, r * 0.74F + x - 0.035F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, r * 0.04F + (r * 0.74F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.02F, r * 0.25F + y, path, r * 0.04F + (r * 0.74F + x));
        path.quadTo(0.075F * r + (r * 0.74F + x), r * 0.25F + y - r * 0.04F, 0.12F * r + (r * 0.74F + x),
                r * 0.25F + y - r * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, 0.12F * r + (r * 0.74F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.25F + y, path, 0.19F * r + (r * 0.74F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.02F, r * 0.25F + y, path, 0.19F * r + (r * 0.74F + x));
        path.quadTo(r * 0.13F + (r * 0.74F + x), r * 0.25F + y - r * 0.13F, r * 0.04F + (r * 0.74F + x),
                r * 0.25F + y - r * 0.06F);
        path.quadTo(r * 0.74F + x - r * 0.08F, r * 0.25F + y - 0.13F * r, r * 0.74F + x - 0.12F * r,
                r * 0.25F + y - r * 0.06F);
        path.quadTo(r * 0.74F + x - 0.125F * r, r * 0.25F + y - r * 0.11F, 0.74F * r + x - 0.175F * r,
                0.25F * r + y - r * 0.1F);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        path.reset();
        // Mark based at (x - 0.275r, y + 0.75r) that ends in a counter-clockwise 165-degree arc.
        // It is stroked first, then an inner contour is added under even-odd and filled.
        PathHelper.moveToUp(r, 0.2F, r * 0.75F + y, path, x - r * 0.275F - 0.175F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.75F + y, path, x - r * 0.275F - 0.175F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.75F + y, path, x - r * 0.275F - r * 0.11F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.015F, r * 0.75F + y, path, x - r * 0.275F - r * 0.11F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.015F, r * 0.75F + y, path, x - r * 0.275F);
        this.tmpRect.set(x - r * 0.275F - r * 0.14F, r * 0.75F + y - 0.2F * r, r * 0.08F + (x - r * 0.275F),
                r * 0.015F + (r * 0.75F + y));
        // The arc runs from 75 degrees back through 0 to -90 degrees on the oval set above,
        // bending the right side of the mark.
        path.arcTo(this.tmpRect, 75.0F, -165.0F);
        SizeParams.drawAndSetStyle(path, canvas, path, paint, fillStyle);
        path.setFillType(type);
        PathHelper.moveToUp(r, 0.14F, r * 0.75F + y, path, x - r * 0.275F - r * 0.11F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.04F, r * 0.75F + y, path, x - r * 0.275F - r * 0.11F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.04F, r * 0.75F + y, path, x - r * 0.275F - r * 0.04F);
        // The inner oval is smaller and inset, from x - 0.375r to x - 0.265r and from y + 0.61r to
        // y + 0.71r, so the even-odd fill leaves a band between the two arcs.
        this.tmpRect.set(x - r * 0.275F - r * 0.1F, r * 0.75F + y - r * 0.14F, 0.01F * r + (x - 0.275F * r),
                r * 0.75F + y - r * 0.04F);
        path.arcTo(this.tmpRect, 75.0F, -165.0F);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(fillStyle);
        path.reset();
        // Narrow filled bar from x - 0.14r to x - 0.08r, running between the factors 0.2 and 0.14
        // about y + 0.75r.
        PathHelper.moveToUp(r, 0.2F, r * 0.75F + y, path, x - r * 0.14F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.75F + y, path, x - r * 0.14F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.75F + y, path, x - r * 0.08F);
        SizeParams.lineToAndClose(r, 0.2F, r * 0.75F + y, path, x - r * 0.08F);
        PathRenderer.drawAndReset(canvas, path, paint, fillStyle);
        // Last filled mark, based at (x + 0.31r, y + 0.75r). The paint still holds the fill style
        // set before the bar above, apart from any change drawAndReset makes.
        PathHelper.moveToUp(r, 0.1F, r * 0.75F + y, path, r * 0.31F + x - 0.08F * r);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.14F, r * 0.75F + y, path, r * 0.02F + (r * 0.31F + x));
        path.quadTo(r * 0.31F + x - 0.03F * r, 0.2F * r + (r * 0.75F + y), r * 0.31F + x - r * 0.06F,
                r * 0.17F + (r * 0.75F + y));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.22F, r * 0.75F + y, path, r * 0.31F + x - r * 0.06F);
        path.quadTo(0.05F * r + (r * 0.31F + x), 0.23F * r + (r * 0.75F + y), 0.06F * r + (r * 0.31F + x),
                r * 0.17F + (r * 0.75F + y));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.1F, r * 0.75F + y, path, 0.18F * r + (r * 0.31F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(r, 0.1F, r * 0.75F + y, path, 0.11F * r + (r * 0.31F + x));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(r, 0.05F, r * 0.75F + y, path, 0.05F * r + (r * 0.31F + x));
        SizeParams.lineToAndClose(r, 0.1F, 0.75F * r + y, path, 0.31F * r + x - 0.02F * r);
        canvas.drawPath(path, paint);
    }
}
