/*
 * Draws a weather icon whose every explicit coordinate is an edge or the centre of strokeRect
 * offset by a fraction of innerWidth, so the drawing scales with the view. drawContent,
 * drawOutline and drawOverlay each run the same three shape helpers and differ only in paint
 * setup: gradient shaders, a secondaryColor fill under primaryColor strokes, or the paint as it
 * already is. The helpers share the inherited paint, path and rectY, so call order matters,
 * because the style and fill type left by one helper carry into the next. drawLowerDetails sets no
 * style before its first shape, and in all three callers it inherits FILL from the helper that ran
 * just before it.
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
import com.google.android.gms.internal.measurement.LineHelper;
import mathutil.PathRenderer;

/**
 * Icon drawn from paths whose coordinates are scaled by innerWidth around the stroke rectangle.
 */
public final class WeatherCloudIcon extends IconView {

    /**
     * Gradient mode. The drawRainDetails shapes are drawn in flat primaryColor before any shader
     * is attached. The cloud body then takes the first shader and the lower details take the
     * alternate one.
     */
    @Override
    public final void drawContent(Canvas c) {
        RectF bounds = this.strokeRect;
        // Both points passed share y = centerY + 0.37·innerWidth and run from bounds.right to
        // bounds.left, with stops 0 and 1. With innerWidth 100 and centerY 50, both ends sit at y
        // = 87.
        setLinearShader(bounds.right, bounds.centerY() + innerWidth * 0.37F, bounds.left,
                bounds.centerY() + innerWidth * 0.37F, 0.0F, 1.0F);
        // These points share centerX and differ only in y: with centerY 50 and innerWidth 100 they
        // sit at 49 and 70, a span of 0.21·innerWidth.
        setAltLinearShader(bounds.centerX(), bounds.centerY() - innerWidth * 0.01F, bounds.centerX(),
                bounds.centerY() + innerWidth * 0.2F, 0.0F, 1.0F);
        Paint p = this.paint;
        // Color.parseColor throws IllegalArgumentException unless "#" plus primaryColor forms a
        // colour string it accepts, so primaryColor must hold the hex digits without a leading
        // '#'.
        p.setColor(Color.parseColor("#" + primaryColor));
        drawRainDetails(c);
        p.setShader(shader);
        drawCloudBody(c);
        p.setShader(altShader);
        drawLowerDetails(c);
        // Paint.reset clears the colour, style, stroke width and the shaders set above, so none of
        // them leak into the next frame; anti-aliasing is switched back on because reset turns it
        // off.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Outline mode: the cloud body is filled in secondaryColor, then the other two helpers draw in
     * primaryColor.
     */
    @Override
    public final void drawOutline(Canvas c) {
        Paint p = this.paint;
        p.setColor(Color.parseColor(IconPaints.styledBuilder(p, Paint.Style.FILL, "#").append(secondaryColor).toString()));
        drawCloudBody(c);
        ColorUtil.applyColor(new StringBuilder("#"), primaryColor, p);
        p.setStyle(Paint.Style.STROKE);
        drawRainDetails(c);
        drawLowerDetails(c);
    }

    /**
     * Draws with whatever colour and shader the paint already holds, in the order body, upper
     * details, lower details, so later shapes cover earlier ones where they overlap.
     */
    @Override
    public final void drawOverlay(Canvas c) {
        drawCloudBody(c);
        drawRainDetails(c);
        drawLowerDetails(c);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes the fixed pair 31 and 45 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    /**
     * Fills two contours along the bottom edge of strokeRect. The first is left open and ends at
     * (right − 0.125w, bottom − 0.175w), and the fill closes any gap back to its start. The second
     * is closed explicitly.
     */
    public final void drawCloudBody(Canvas c) {
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        RectF bounds = strokeRect;
        float w = this.innerWidth;
        DrawHelper.moveToMulSub(w, 0.1749F, bounds.bottom, path, bounds.right - w * 0.125F);
        float left = bounds.left;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // This control point lies 0.03w below bounds.bottom, which pulls the curve down toward the
        // bottom edge before it rises to its left end at bottom − 0.23w.
        path.quadTo(bounds.centerX() - w * 0.05F, bottom + w * 0.03F, left + w * 0.05F, bottom - w * 0.23F);
        path.quadTo(left + w * 0.02F, bottom - w * 0.24F, left + w * 0.029F, bottom - w * 0.21F);
        // The return curve's control point sits 0.135w below bottom, deeper than the outgoing one,
        // so the two curves enclose a thin band; with w = 100 the control depths are 3 px and 13.5
        // px.
        path.quadTo(bounds.centerX() - w * 0.05F, bottom + w * 0.135F, right - w * 0.11F, bottom - w * 0.13F);
        path.quadTo(right - w * 0.07F, bottom - w * 0.175F, right - w * 0.125F, bottom - w * 0.175F);
        c.drawPath(path, p);
        // Reset so the second shape is filled on its own rather than together with the first
        // contour.
        path.reset();
        DrawHelper.moveToMulSub(w, 0.22F, bottom, path, right - w * 0.18F);
        path.quadTo(right - w * 0.085F, bottom - w * 0.26F, right - w * 0.015F, bottom - w * 0.23F);
        path.quadTo(right - w * 0.005F, bottom - w * 0.22F, right - w * 0.02F, bottom - w * 0.15F);
        path.quadTo(right - w * 0.03F, bottom - w * 0.12F, right - w * 0.05F, bottom - w * 0.075F);
        path.quadTo(right - w * 0.095F, bottom - w * 0.03F, right - w * 0.09F, bottom - w * 0.08F);
        path.quadTo(right - w * 0.065F, bottom - w * 0.14F, right - w * 0.065F, bottom - w * 0.16F);
        path.quadTo(right - w * 0.06F, bottom - w * 0.19F, right - w * 0.11F, bottom - w * 0.19F);
        path.quadTo(right - w * 0.14F, bottom - w * 0.195F, right - w * 0.18F, bottom - w * 0.19F);
        path.quadTo(right - w * 0.21F, bottom - w * 0.2F, right - w * 0.18F, bottom - w * 0.22F);
        path.close();
        c.drawPath(path, p);
    }

    /**
     * Draws shapes whose explicit y coordinates all lie above cy for positive innerWidth, each
     * mixing stroked outlines with filled interiors. It ends with the paint in FILL style and the
     * path set to EVEN_ODD, and the next helper inherits that state.
     */
    public final void drawRainDetails(Canvas c) {
        Paint p = paint;
        Paint.Style style = Paint.Style.STROKE;
        p.setStyle(style);
        // Width 0 gives a hairline stroke, one pixel wide regardless of the canvas scale.
        p.setStrokeWidth(0.0F);
        Path path = this.path;
        path.reset();
        RectF bounds = strokeRect;
        float w = innerWidth;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        DrawHelper.moveToMulSub(w, 0.4F, cy, path, cx - w * 0.48F);
        LineHelper.lineToMulSub(w, 0.4F, cy, path, cx - w * 0.43F);
        LineHelper.lineToMulSub(w, 0.38F, cy, path, cx - w * 0.43F);
        RectF rt = this.rectY;
        rt.set(cx - w * 0.45F, cy - w * 0.405F, cx - w * 0.295F, cy - w * 0.205F);
        // Sweeps 230 degrees from 250 to 120 degrees (480 − 360) around rt; arcTo first adds a
        // straight line from the current point to the arc's start.
        path.arcTo(rt, 250.0F, 230.0F);
        LineHelper.lineToMulSub(w, 0.218F, cy, path, cx - w * 0.43F);
        LineHelper.lineToMulSub(w, 0.13F, cy, path, cx - w * 0.43F);
        LineHelper.lineToMulSub(w, 0.13F, cy, path, cx - w * 0.48F);
        PathHelper.lineToEnd(w, 0.4F, cy, path, cx - w * 0.48F);
        c.drawPath(path, p);
        Paint.Style fill = Paint.Style.FILL;
        p.setStyle(fill);
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        // The path is not reset after the stroke, so the next contour is added beside the stroked
        // outline. With EVEN_ODD, the region covered by both contours is left unfilled when the
        // path is drawn below.
        path.setFillType(evenOdd);
        DrawHelper.moveToMulSub(w, 0.33F, cy, path, cx - w * 0.42F);
        LineHelper.lineToMulSub(w, 0.35F, cy, path, cx - w * 0.42F);
        rt.set(cx - w * 0.45F, cy - w * 0.36F, cx - w * 0.35F, cy - w * 0.245F);
        path.arcTo(rt, 245.0F, 230.0F);
        LineHelper.lineToMulSub(w, 0.33F, cy, path, cx - w * 0.42F);
        c.drawPath(path, p);
        p.setStyle(fill);
        path.reset();
        DrawHelper.moveToMulSub(w, 0.4F, cy, path, cx - w * 0.26F);
        LineHelper.lineToMulSub(w, 0.4F, cy, path, cx - w * 0.21F);
        LineHelper.lineToMulSub(w, 0.37F, cy, path, cx - w * 0.21F);
        path.quadTo(cx - w * 0.17F, cy - w * 0.41F, cx - w * 0.13F, cy - w * 0.4F);
        LineHelper.lineToMulSub(w, 0.35F, cy, path, cx - w * 0.13F);
        path.quadTo(cx - w * 0.195F, cy - w * 0.365F, cx - w * 0.205F, cy - w * 0.32F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx - w * 0.205F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx - w * 0.26F);
        PathHelper.lineToEnd(w, 0.4F, cy, path, cx - w * 0.26F);
        // The value drawAndReset returns seeds only the starting x of the next contour; the other
        // points use the centre of bounds, read again after the call.
        float baseX = PathHelper.drawAndReset(c, path, p, bounds);
        cx = bounds.centerX();
        cy = bounds.centerY();
        DrawHelper.moveToMulSub(w, 0.4F, cy, path, baseX - w * 0.11F);
        LineHelper.lineToMulSub(w, 0.4F, cy, path, cx - w * 0.06F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx - w * 0.06F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx - w * 0.11F);
        PathHelper.lineToEnd(w, 0.4F, cy, path, cx - w * 0.11F);
        c.drawPath(path, p);
        // A circle of radius 0.03w centred at x = cx − 0.0825w, inside the x range cx − 0.11w to
        // cx − 0.06w used by the lines above.
        c.drawCircle(cx - w * 0.0825F, cy - w * 0.46F, w * 0.03F, p);
        path.reset();
        DrawHelper.moveToMulSub(w, 0.4F, cy, path, cx - w * 0.015F);
        LineHelper.lineToMulSub(w, 0.4F, cy, path, cx + w * 0.035F);
        LineHelper.lineToMulSub(w, 0.37F, cy, path, cx + w * 0.035F);
        path.quadTo(cx + w * 0.1F, cy - w * 0.44F, cx + w * 0.16F, cy - w * 0.375F);
        path.quadTo(cx + w * 0.225F, cy - w * 0.44F, cx + w * 0.28F, cy - w * 0.37F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx + w * 0.28F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx + w * 0.23F);
        LineHelper.lineToMulSub(w, 0.33F, cy, path, cx + w * 0.23F);
        path.quadTo(cx + w * 0.235F, cy - w * 0.37F, cx + w * 0.2F, cy - w * 0.37F);
        path.quadTo(cx + w * 0.165F, cy - w * 0.37F, cx + w * 0.165F, cy - w * 0.33F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx + w * 0.165F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx + w * 0.11F);
        LineHelper.lineToMulSub(w, 0.33F, cy, path, cx + w * 0.11F);
        path.quadTo(cx + w * 0.1155F, cy - w * 0.37F, cx + w * 0.08F, cy - w * 0.37F);
        path.quadTo(cx + w * 0.045F, cy - w * 0.37F, cx + w * 0.045F, cy - w * 0.33F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx + w * 0.045F);
        LineHelper.lineToMulSub(w, 0.205F, cy, path, cx - w * 0.015F);
        PathHelper.lineToEnd(w, 0.4F, cy, path, cx - w * 0.015F);
        c.drawPath(path, p);
        // anchor point is snapped to whole pixels
        int x6 = (int) (cx + w * 0.395F);
        // The cast truncates toward zero, so 37.9 becomes 37 and −0.6 becomes 0. Only this anchor
        // is whole; the offsets added below are still fractions of w.
        int y6 = (int) (cy - w * 0.3F);
        p.setStyle(style);
        path.reset();
        float x7 = x6;
        float y7 = y6;
        path.moveTo(x7 + w * 0.075F, y7 + w * 0.095F);
        path.lineTo(x7 + w * 0.005F, y7 + w * 0.095F);
        path.quadTo(x7 - w * 0.065F, y7 + w * 0.1F, x7 - w * 0.075F, y7 + w * 0.05F);
        path.quadTo(x7 - w * 0.085F, y7, x7 - w * 0.0775F, y7 - w * 0.035F);
        path.quadTo(x7 - w * 0.075F, y7 - w * 0.085F, x7 + w * 0.005F, y7 - w * 0.1F);
        path.quadTo(x7 + w * 0.055F, y7 - w * 0.105F, x7 + w * 0.08F, y7 - w * 0.05F);
        path.quadTo(x7 + w * 0.08F, y7 + w * 0.005F, x7 + w * 0.035F, y7 + w * 0.01F);
        path.lineTo(x7 - w * 0.025F, y7 + w * 0.01F);
        float radius = w * 0.025F;
        // rt is 2 × radius = 0.05w wide and centred at (x7, y7 + 0.02w). The −90 degree sweep runs
        // anticlockwise from its left point (x7 − 0.025w, y7 + 0.02w) to its bottom point (x7, y7
        // + 0.055w), and the next lineTo continues along y7 + 0.055w.
        rt.set(x7 - radius, y7 - w * 0.015F, x7 + radius, y7 + w * 0.055F);
        path.arcTo(rt, 180.0F, -90.0F);
        path.lineTo(x7 + w * 0.075F, y7 + w * 0.055F);
        path.lineTo(x7 + w * 0.075F, y7 + w * 0.0955F);
        path.close();
        c.drawPath(path, p);
        p.setStyle(fill);
        // The stroked outline is still in the path, so EVEN_ODD leaves unfilled the overlap
        // between it and the small arc contour added next.
        path.setFillType(evenOdd);
        DrawHelper.moveToMulSub(w, 0.32F, cy, path, cx + w * 0.375F);
        rt.set(cx + w * 0.375F, cy - w * 0.36F, cx + w * 0.43F, cy - w * 0.32F);
        // Sweeps from 180 to 430 degrees, ending at 70 degrees. The later arcTo(rt, 180, 10) adds
        // a straight line back toward the left point and then a 10 degree arc from it.
        path.arcTo(rt, 180.0F, 250.0F);
        LineHelper.lineToMulSub(w, 0.32F, cy, path, cx + w * 0.375F);
        path.arcTo(rt, 180.0F, 10.0F);
        c.drawPath(path, p);
    }

    /**
     * Draws shapes around the centre of strokeRect. Because it sets no style before the first one,
     * that shape uses whatever style the paint holds on entry.
     */
    public final void drawLowerDetails(Canvas c) {
        Path path = this.path;
        path.reset();
        RectF bounds = strokeRect;
        float w = innerWidth;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        DrawHelper.moveToMulSub(w, 0.025F, cy, path, cx - w * 0.48F);
        LineHelper.lineToMulSub(w, 0.025F, cy, path, cx - w * 0.42F);
        LineHelper.lineToMulAdd(w, 0.11F, cy, path, cx - w * 0.38F);
        LineHelper.lineToMulSub(w, 0.025F, cy, path, cx - w * 0.34F);
        LineHelper.lineToMulSub(w, 0.025F, cy, path, cx - w * 0.28F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx - w * 0.35F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx - w * 0.41F);
        PathHelper.lineToEnd(w, 0.025F, cy, path, cx - w * 0.48F);
        Paint p = paint;
        float baseX = PathHelper.drawAndReset(c, path, p, bounds);
        cx = bounds.centerX();
        cy = bounds.centerY();
        DrawHelper.moveToMulSub(w, 0.025F, cy, path, baseX - w * 0.25F);
        LineHelper.lineToMulSub(w, 0.025F, cy, path, cx - w * 0.2F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx - w * 0.2F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx - w * 0.25F);
        PathHelper.lineToEnd(w, 0.025F, cy, path, cx - w * 0.25F);
        c.drawPath(path, p);
        // A circle centred at cx − 0.225w, halfway between the x values cx − 0.25w and cx − 0.2w
        // of the bar above.
        c.drawCircle(cx - w * 0.225F, cy - w * 0.09F, w * 0.03F, p);
        Paint.Style style = Paint.Style.STROKE;
        p.setStyle(style);
        path.reset();
        DrawHelper.moveToMulSub(w, 0.11F, cy, path, cx - w * 0.015F);
        LineHelper.lineToMulSub(w, 0.11F, cy, path, cx + w * 0.035F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx + w * 0.035F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx - w * 0.015F);
        LineHelper.lineToMulAdd(w, 0.17F, cy, path, cx - w * 0.015F);
        path.quadTo(cx - w * 0.1F, cy + w * 0.2F, cx - w * 0.14F, cy + w * 0.14F);
        path.quadTo(cx - w * 0.18F, cy + w * 0.07F, cx - w * 0.14F, cy + w * 0.01F);
        path.quadTo(cx - w * 0.13F, cy - w * 0.01F, cx - w * 0.1F, cy - w * 0.03F);
        LineHelper.lineToMulSub(w, 0.03F, cy, path, cx - w * 0.015F);
        LineHelper.lineToMulSub(w, 0.11F, cy, path, cx - w * 0.015F);
        LineHelper.lineToMulSub(w, 0.11F, cy, path, cx + w * 0.035F);
        c.drawPath(path, p);
        Paint.Style fill = Paint.Style.FILL;
        p.setStyle(fill);
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        // The stroked contour above is still in the path, so this EVEN_ODD fill leaves the area
        // where the two contours overlap empty.
        path.setFillType(evenOdd);
        DrawHelper.moveToMulAdd(w, 0.02F, cy, path, cx - w * 0.02F);
        LineHelper.lineToMulAdd(w, 0.125F, cy, path, cx - w * 0.02F);
        RectF rt = this.rectY;
        rt.set(cx - w * 0.1F, cy + w * 0.01F, cx, cy + w * 0.135F);
        // Sweeps 180 degrees, from 65 to 245, which is half of the ellipse in rt; rt spans x from
        // cx − 0.1w to cx and y from cy + 0.01w to cy + 0.135w.
        path.arcTo(rt, 65.0F, 180.0F);
        LineHelper.lineToMulAdd(w, 0.015F, cy, path, cx - w * 0.02F);
        c.drawPath(path, p);
        // anchor point is snapped to whole pixels
        int x42 = (int) (cx + w * 0.175F);
        // Truncated the same way as the first anchor. The outline traced from here mirrors the one
        // in drawRainDetails with wider offsets, such as −0.09w instead of −0.075w at its left
        // bulge.
        int y42 = (int) (cy + w * 0.085F);
        p.setStyle(style);
        path.reset();
        float x43 = x42;
        float y43 = y42;
        path.moveTo(x43 + w * 0.075F, y43 + w * 0.1F);
        path.lineTo(x43, y43 + w * 0.1F);
        path.quadTo(x43 - w * 0.08F, y43 + w * 0.11F, x43 - w * 0.09F, y43 + w * 0.05F);
        path.quadTo(x43 - w * 0.1F, y43, x43 - w * 0.0925F, y43 - w * 0.035F);
        path.quadTo(x43 - w * 0.075F, y43 - w * 0.105F, x43 + w * 0.005F, y43 - w * 0.11F);
        path.quadTo(x43 + w * 0.065F, y43 - w * 0.105F, x43 + w * 0.08F, y43 - w * 0.05F);
        path.quadTo(x43 + w * 0.08F, y43 + w * 0.005F, x43 + w * 0.035F, y43 + w * 0.01F);
        path.lineTo(x43 - w * 0.035F, y43 + w * 0.01F);
        // Unlike the earlier arc, this rt is centred at x43 − 0.005w, not at x43. Its left point
        // (x43 − 0.035w, y43 + 0.02w) sits just below the current point, and the sweep ends at
        // (x43 − 0.005w, y43 + 0.055w).
        rt.set(x43 - w * 0.035F, y43 - w * 0.015F, x43 + w * 0.025F, y43 + w * 0.055F);
        path.arcTo(rt, 180.0F, -90.0F);
        path.lineTo(x43 + w * 0.075F, y43 + w * 0.055F);
        path.lineTo(x43 + w * 0.075F, y43 + w * 0.0955F);
        path.close();
        c.drawPath(path, p);
        p.setStyle(fill);
        path.setFillType(evenOdd);
        DrawHelper.moveToMulAdd(w, 0.055F, cy, path, cx + w * 0.145F);
        rt.set(cx + w * 0.145F, cy + w * 0.015F, cx + w * 0.2F, cy + w * 0.055F);
        path.arcTo(rt, 180.0F, 250.0F);
        LineHelper.lineToMulAdd(w, 0.055F, cy, path, cx + w * 0.145F);
        path.arcTo(rt, 180.0F, 10.0F);
        c.drawPath(path, p);
        p.setStyle(style);
        path.reset();
        // A stroked loop that reaches out to cx + 0.49w on the right. The path is not closed, so
        // the stroke draws no closing segment.
        DrawHelper.moveToMulAdd(w, 0.08F, cy, path, cx + w * 0.29F);
        path.quadTo(cx + w * 0.3F, cy - w * 0.03F, cx + w * 0.365F, cy - w * 0.03F);
        LineHelper.lineToMulSub(w, 0.03F, cy, path, cx + w * 0.395F);
        path.quadTo(cx + w * 0.49F, cy - w * 0.035F, cx + w * 0.49F, cy + w * 0.08F);
        path.quadTo(cx + w * 0.49F, cy + w * 0.185F, cx + w * 0.395F, cy + w * 0.19F);
        LineHelper.lineToMulAdd(w, 0.19F, cy, path, cx + w * 0.375F);
        path.quadTo(cx + w * 0.305F, cy + w * 0.1875F, cx + w * 0.29F, cy + w * 0.08F);
        c.drawPath(path, p);
        p.setStyle(fill);
        path.setFillType(evenOdd);
        // This full ellipse lies inside the loop above: x from cx + 0.35w to cx + 0.4275w sits
        // within cx + 0.29w to cx + 0.49w. When the path is filled with EVEN_ODD and the loop
        // still in it, the ellipse's area is left empty.
        rt.set(cx + w * 0.35F, cy + w * 0.02F, cx + w * 0.4275F, cy + w * 0.13F);
        path.addArc(rt, 0.0F, 360.0F);
        PathRenderer.render(c, path, p, true);
    }

    /**
     * Passes the context and config straight to IconView; the icon keeps no fields of its own.
     */
    public WeatherCloudIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
