/*
 * Paints a glyph made of filled shapes whose coordinates are all baseX or centerY plus a multiple
 * of halfWidth, so the drawing scales with innerWidth and stays centered on strokeRect. Each of
 * drawContent, drawOutline and drawOverlay first sets baseX, centerY, halfWidth and the paint,
 * then calls drawDetail and drawBody, which read those fields and so must run after them.
 * drawDetail fills shapes from about centerY − 0.5·halfWidth to centerY + 0.2·halfWidth, and
 * drawBody fills a row between about +0.26 and +0.48, calling drawTail three times at shifted x.
 * All of them reuse the one path and paint fields and the spareH0, spareI0 and spareP scratch
 * fields, so those values are overwritten on every call.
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
import app.ui.pattern.PathSteps;

/**
 * Icon built from filled path segments, laid out around (baseX, centerY)
 * and scaled by halfWidth.
 */
public final class ShapeGlyph2 extends IconView {

    public ShapeGlyph2(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0x16, 0x5A);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        // The gradient runs horizontally along the vertical center, from the left edge to an x
        // equal to 80% of the width taken as an absolute coordinate; for a width of 200 the end x
        // is 160.
        setLinearShader(
                bounds.left,
                bounds.centerY(),
                bounds.width() * 80.0f / 100.0f,
                bounds.centerY(),
                0.5f, 1.0f);

        // These three fields must be set before drawBody and drawDetail, which read them for every
        // point. halfWidth is half of innerWidth, so innerWidth 200 gives 100, and a factor such
        // as 0.95 places a point 95 units from baseX.
        baseX   = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // secondaryColor is held without the leading '#', which is prepended here;
        // Color.parseColor throws IllegalArgumentException if the result is not a color it
        // recognizes.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawBody runs before the shader is attached, so it fills with the flat secondary color
        // while drawDetail below gets the gradient.
        drawBody(canvas);

        paint.setShader(shader);
        drawDetail(canvas);

        // Paint.reset clears the shader, color and anti-alias flag. drawOutline and drawOverlay
        // only set colors and never clear the shader, so without this reset they would keep
        // painting the gradient. Anti-aliasing is turned back on because reset dropped it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.setHexColor(new StringBuilder("#"), tertiaryColor, p);
        p.setStyle(Paint.Style.FILL);

        RectF bounds = strokeRect;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        baseX   = cx;
        centerY = cy;
        // A factor of 0.485 instead of 0.5 shrinks every shape 3% toward the center: innerWidth
        // 200 gives halfWidth 97, so a point at factor 0.95 moves from 95 to about 92.2 units left
        // of baseX.
        halfWidth = innerWidth * 0.485f;

        // The detail shapes take tertiaryColor first. The color then switches so drawBody fills in
        // secondaryColor, the reverse of drawContent's order.
        drawDetail(canvas);
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, p);

        RectF bounds = strokeRect;
        baseX   = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(innerWidth / 250.0f);

        // No color change happens between the two calls, so detail and body come out in the single
        // secondary color.
        drawDetail(canvas);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it paints lies under what drawStyled paints.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Fills a series of shapes working from about one halfWidth left of baseX to 0.98·halfWidth
     * right of it. Each shape is rebuilt in the shared path and filled with the paint exactly as
     * the caller left it, color or shader included.
     */
    public final void drawDetail(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // The first outline is traced as one contour starting at x = baseX − 0.95·halfWidth and is
        // filled at the drawPath below; with halfWidth 100 that start lies 95 units left of baseX.
        DrawHelper.moveToMulSub(halfWidth, 0.37f, centerY, path, baseX - halfWidth * 0.95f);
        PathSteps.lineToMulSub(halfWidth, 0.37f, centerY, path, baseX - halfWidth * 0.675f);
        path.quadTo(baseX - halfWidth * 0.625f, centerY - halfWidth * 0.35f, baseX - halfWidth * 0.64f, centerY - halfWidth * 0.3f);
        PathSteps.lineToMulSub(halfWidth, 0.06f, centerY, path, baseX - halfWidth * 0.845f);
        PathSteps.lineToMulSub(halfWidth, 0.06f, centerY, path, baseX - halfWidth * 0.665f);
        path.quadTo(baseX - halfWidth * 0.605f, centerY - halfWidth * 0.02f, baseX - halfWidth * 0.665f, centerY + halfWidth * 0.03f);
        PathSteps.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX - halfWidth * 0.935f);
        path.quadTo(baseX - halfWidth * 1f, centerY + halfWidth * 0.01f, baseX - halfWidth * 0.96f, centerY - halfWidth * 0.06f);
        PathSteps.lineToMulSub(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.795f);
        path.quadTo(baseX - halfWidth * 0.77f, centerY - halfWidth * 0.29f, baseX - halfWidth * 0.795f, centerY - halfWidth * 0.285f);
        PathSteps.lineToMulSub(halfWidth, 0.285f, centerY, path, baseX - halfWidth * 0.95f);
        path.quadTo(baseX - halfWidth * 1f, centerY - halfWidth * 0.315f, baseX - halfWidth * 0.95f, centerY - halfWidth * 0.37f);
        Paint p = paint;
        canvas.drawPath(path, p);
        // spareH0 and spareI0 hold an arc center and spareP its radius. The outer radius
        // 0.21·halfWidth and the inner 0.12·halfWidth share the center (baseX − 0.405·halfWidth,
        // centerY − 0.17·halfWidth). With halfWidth 100 the outer bounding box spans x from −61.5
        // to −19.5 relative to baseX.
        spareH0 = baseX - halfWidth * 0.405f;
        spareI0 = centerY - halfWidth * 0.17f;
        spareP = halfWidth * 0.21f;
        path.reset();
        // The path was just reset, so this arc opens the contour. Android measures angles
        // clockwise in screen space, so the arc starts at 315° and its −280° sweep runs
        // counterclockwise.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 315f, -280f, false);
        path.quadTo(baseX - halfWidth * 0.225f, centerY - halfWidth * 0.11f, baseX - halfWidth * 0.3f, centerY - halfWidth * 0.11f);
        spareP = halfWidth * 0.12f;
        // With forceMoveTo false, this inner arc is joined by a straight line from the previous
        // quad end, keeping the outer and inner edges in one outline.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 60f, 225f, false);
        path.quadTo(baseX - halfWidth * 0.35f, centerY - halfWidth * 0.27f, baseX - halfWidth * 0.365f, centerY - halfWidth * 0.27f);
        PathSteps.lineToMulSub(halfWidth, 0.165f, centerY, path, baseX - halfWidth * 0.45f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY - halfWidth * 0.095f, baseX - halfWidth * 0.39f, centerY - halfWidth * 0.115f);
        PathSteps.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.25f);
        path.quadTo(baseX - halfWidth * 0.235f, centerY - halfWidth * 0.295f, baseX - halfWidth * 0.255f, centerY - halfWidth * 0.3175f);
        DrawHelper.closeDrawReset(path, canvas, path, p);
        DrawHelper.moveToMulSub(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.175f);
        PathSteps.lineToMulAdd(halfWidth, 0.15f, centerY, path, baseX - halfWidth * 0.175f);
        path.quadTo(baseX - halfWidth * 0.125f, centerY + halfWidth * 0.195f, baseX - halfWidth * 0.08f, centerY + halfWidth * 0.15f);
        PathSteps.lineToMulSub(halfWidth, 0.01f, centerY, path, baseX - halfWidth * 0.08f);
        spareH0 = baseX + halfWidth * 0.03f;
        spareI0 = centerY - halfWidth * 0.17f;
        spareP = halfWidth * 0.205f;
        // This arc is centered 0.03·halfWidth right of baseX with radius 0.205·halfWidth and
        // sweeps −242° from 120°, wrapping the outline around the circle added below.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 120f, -242f, false);
        PathSteps.lineToMulSub(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.08f);
        path.quadTo(baseX - halfWidth * 0.12f, centerY - halfWidth * 0.39f, baseX - halfWidth * 0.175f, centerY - halfWidth * 0.35f);
        // With EVEN_ODD, the circle of radius 0.115·halfWidth added at the same center as the
        // 0.205 arc fills as a hole, because its points lie inside two contours. Path.reset does
        // not change the fill type, so this setting stays on path for the shapes after it.
        path.setFillType(Path.FillType.EVEN_ODD);
        spareH0 = baseX + halfWidth * 0.03f;
        spareI0 = centerY - halfWidth * 0.17f;
        spareP = halfWidth * 0.115f;
        path.addCircle(spareH0, spareI0, spareP, Path.Direction.CW);
        canvas.drawPath(path, p);
        path.reset();
        // The next shape is a single contour lying between baseX + 0.23·halfWidth and baseX +
        // 0.57·halfWidth; it is closed explicitly before drawing.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, baseX + halfWidth * 0.32f);
        PathSteps.lineToMulSub(halfWidth, 0.37f, centerY, path, baseX + halfWidth * 0.32f);
        PathSteps.lineToMulSub(halfWidth, 0.37f, centerY, path, baseX + halfWidth * 0.27f);
        path.quadTo(baseX + halfWidth * 0.23f, centerY - halfWidth * 0.32f, baseX + halfWidth * 0.27f, centerY - halfWidth * 0.29f);
        PathSteps.lineToMulSub(halfWidth, 0.29f, centerY, path, baseX + halfWidth * 0.32f);
        PathSteps.lineToMulSub(halfWidth, 0.12f, centerY, path, baseX + halfWidth * 0.32f);
        path.quadTo(baseX + halfWidth * 0.35f, centerY + halfWidth * 0.05f, baseX + halfWidth * 0.52f, centerY + halfWidth * 0.03f);
        path.quadTo(baseX + halfWidth * 0.57f, centerY, baseX + halfWidth * 0.52f, centerY - halfWidth * 0.05f);
        path.quadTo(baseX + halfWidth * 0.42f, centerY - halfWidth * 0.04f, baseX + halfWidth * 0.41f, centerY - halfWidth * 0.15f);
        PathSteps.lineToMulSub(halfWidth, 0.29f, centerY, path, baseX + halfWidth * 0.41f);
        PathSteps.lineToMulSub(halfWidth, 0.29f, centerY, path, baseX + halfWidth * 0.52f);
        path.quadTo(baseX + halfWidth * 0.56f, centerY - halfWidth * 0.325f, baseX + halfWidth * 0.52f, centerY - halfWidth * 0.37f);
        PathSteps.lineToMulSub(halfWidth, 0.37f, centerY, path, baseX + halfWidth * 0.41f);
        PathSteps.lineToMulSub(halfWidth, 0.45f, centerY, path, baseX + halfWidth * 0.41f);
        path.quadTo(baseX + halfWidth * 0.36f, centerY - halfWidth * 0.495f, baseX + halfWidth * 0.32f, centerY - halfWidth * 0.45f);
        path.close();
        canvas.drawPath(path, p);
        // These are two concentric clockwise circles of radius 0.21 and 0.115 of halfWidth at
        // baseX + 0.77·halfWidth. Under the EVEN_ODD fill type still set on path, the inner one is
        // a hole, so this fills a ring. With halfWidth 100 the ring reaches at most 98 units right
        // of baseX.
        spareH0 = baseX + halfWidth * 0.77f;
        spareI0 = centerY - halfWidth * 0.17f;
        spareP = halfWidth * 0.21f;
        path.reset();
        path.addCircle(spareH0, spareI0, spareP, Path.Direction.CW);
        spareP = halfWidth * 0.115f;
        path.addCircle(spareH0, spareI0, spareP, Path.Direction.CW);
        canvas.drawPath(path, p);
    }

    /**
     * Fills the lower row of small shapes, whose quad points lie between centerY + 0.26·halfWidth
     * and centerY + 0.48·halfWidth, working left to right from about baseX − 0.99·halfWidth. Each
     * block rebuilds path and fills it with the paint as the caller set it.
     */
    public final void drawBody(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.28f, centerY, path, baseX - halfWidth * 0.9875f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.9875f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.96f);
        PathSteps.lineToMulAdd(halfWidth, 0.435f, centerY, path, baseX - halfWidth * 0.96f);
        PathSteps.lineToMulAdd(halfWidth, 0.435f, centerY, path, baseX - halfWidth * 0.915f);
        PathSteps.lineToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.915f);
        PathSteps.lineToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.95f);
        path.quadTo(
                baseX - halfWidth * 0.975f,
                centerY + halfWidth * 0.29f,
                baseX - halfWidth * 0.9875f,
                centerY + halfWidth * 0.28f);

        Paint p = this.paint;
        canvas.drawPath(path, p);

        // A ring is centered at baseX − 0.8225·halfWidth, centerY + 0.345·halfWidth. The outer
        // oval has half-width 0.8·spareP and half-height spareP = 0.095·halfWidth, so with
        // halfWidth 100 it measures 15.2 by 19.
        spareH0 = baseX - halfWidth * 0.8225f;
        spareI0 = centerY + halfWidth * 0.345f;
        spareP = halfWidth * 0.095f;
        path.reset();
        path.moveTo(spareH0 + spareP * 0.6f, spareI0);
        path.addOval(
                spareH0 - spareP * 0.8f, spareI0 - spareP,
                spareH0 + spareP * 0.8f, spareI0 + spareP,
                Path.Direction.CW);
        // EVEN_ODD makes the smaller oval, sized from spareP = 0.05·halfWidth (6 by 10 with
        // halfWidth 100), a hole in the larger one. Both ovals are clockwise, so under WINDING the
        // ring would fill solid.
        path.setFillType(Path.FillType.EVEN_ODD);
        spareP = halfWidth * 0.05f;
        path.moveTo(spareH0 + spareP * 0.6f, spareI0);
        path.addOval(
                spareH0 - spareP * 0.6f, spareI0 - spareP,
                spareH0 + spareP * 0.6f, spareI0 + spareP,
                Path.Direction.CW);
        canvas.drawPath(path, p);

        path.reset();
        // This outline is traced with straight steps from x = baseX − 0.68·halfWidth to baseX −
        // 0.49·halfWidth and finished by PathHelper.finishMulAdd before filling.
        DrawHelper.moveToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.68f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.68f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.63f);
        PathSteps.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.63f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.6f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.56f);
        PathSteps.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.53f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.53f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.49f);
        PathSteps.lineToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.49f);
        PathSteps.lineToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.53f);
        PathSteps.lineToMulAdd(halfWidth, 0.39f, centerY, path, baseX - halfWidth * 0.58f);
        PathHelper.finishMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.635f);
        canvas.drawPath(path, p);

        path.reset();
        // Two separate contours share one path and one drawPath: a taller piece at vertical
        // offsets 0.31 to 0.43 and a short one at 0.26 to 0.29, both between baseX −
        // 0.46·halfWidth and baseX − 0.425·halfWidth.
        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.46f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.46f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.425f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.425f);
        DrawHelper.moveToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.46f);
        PathSteps.lineToMulAdd(halfWidth, 0.29f, centerY, path, baseX - halfWidth * 0.46f);
        PathSteps.lineToMulAdd(halfWidth, 0.29f, centerY, path, baseX - halfWidth * 0.425f);
        PathHelper.finishMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.425f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.4f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.4f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.36f);
        PathSteps.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.36f);
        path.quadTo(
                baseX - halfWidth * 0.345f,
                centerY + halfWidth * 0.33f,
                baseX - halfWidth * 0.33f,
                centerY + halfWidth * 0.35f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.33f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.29f);
        PathSteps.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX - halfWidth * 0.29f);
        path.quadTo(
                baseX - halfWidth * 0.33f,
                centerY + halfWidth * 0.29f,
                baseX - halfWidth * 0.37f,
                centerY + halfWidth * 0.32f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.37f);
        canvas.drawPath(path, p);

        path.reset();
        // This piece rounds its lower edge with two quads that meet at centerY + 0.43·halfWidth,
        // between x offsets −0.27 and −0.19 of halfWidth.
        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.27f);
        PathSteps.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.27f);
        path.quadTo(
                baseX - halfWidth * 0.27f,
                centerY + halfWidth * 0.42f,
                baseX - halfWidth * 0.24f,
                centerY + halfWidth * 0.43f);
        path.quadTo(
                baseX - halfWidth * 0.21f,
                centerY + halfWidth * 0.43f,
                baseX - halfWidth * 0.19f,
                centerY + halfWidth * 0.42f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.19f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.155f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.155f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.19f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.19f);
        PathSteps.lineToMulAdd(halfWidth, 0.38f, centerY, path, baseX - halfWidth * 0.19f);
        path.quadTo(
                baseX - halfWidth * 0.21f,
                centerY + halfWidth * 0.41f,
                baseX - halfWidth * 0.235f,
                centerY + halfWidth * 0.38f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.235f);
        canvas.drawPath(path, p);

        path.reset();
        // This outline steps in and out between baseX − 0.15·halfWidth and baseX − 0.065·halfWidth
        // as a single contour with one rounded corner.
        DrawHelper.moveToMulAdd(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.125f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.125f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.15f);
        PathSteps.lineToMulAdd(halfWidth, 0.34f, centerY, path, baseX - halfWidth * 0.15f);
        PathSteps.lineToMulAdd(halfWidth, 0.34f, centerY, path, baseX - halfWidth * 0.125f);
        PathSteps.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.125f);
        path.quadTo(
                baseX - halfWidth * 0.125f,
                centerY + halfWidth * 0.43f,
                baseX - halfWidth * 0.105f,
                centerY + halfWidth * 0.43f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX - halfWidth * 0.065f);
        PathSteps.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.065f);
        PathSteps.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.0875f);
        PathSteps.lineToMulAdd(halfWidth, 0.34f, centerY, path, baseX - halfWidth * 0.0875f);
        PathSteps.lineToMulAdd(halfWidth, 0.34f, centerY, path, baseX - halfWidth * 0.065f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.065f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.0875f);
        PathHelper.finishMulAdd(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.0875f);
        canvas.drawPath(path, p);
        // drawTail resets path and draws the same small shape at each given x. The three x values
        // differ by 0.355 and 0.365 of halfWidth, so with halfWidth 100 they lie 0, 35.5 and 72
        // units right of baseX.
        drawTail(canvas, baseX);
        drawTail(canvas, baseX + halfWidth * 0.355f);
        drawTail(canvas, baseX + halfWidth * 0.72f);

        // path still holds the last shape drawn by drawTail, so it is cleared before the next
        // shape.
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.26f, centerY, path, baseX + halfWidth * 0.135f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.135f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.2f);
        path.quadTo(
                baseX + halfWidth * 0.25f,
                centerY + halfWidth * 0.43f,
                baseX + halfWidth * 0.2825f,
                centerY + halfWidth * 0.385f);
        PathSteps.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX + halfWidth * 0.2825f);
        path.quadTo(
                baseX + halfWidth * 0.2825f,
                centerY + halfWidth * 0.27f,
                baseX + halfWidth * 0.2f,
                centerY + halfWidth * 0.26f);
        path.close();

        // A second contour sits inside the first, spanning the inner offsets 0.295 to 0.395. Both
        // go into one path and are drawn together.
        DrawHelper.moveToMulAdd(halfWidth, 0.295f, centerY, path, baseX + halfWidth * 0.1675f);
        PathSteps.lineToMulAdd(halfWidth, 0.395f, centerY, path, baseX + halfWidth * 0.1675f);
        PathSteps.lineToMulAdd(halfWidth, 0.395f, centerY, path, baseX + halfWidth * 0.2f);
        path.quadTo(
                baseX + halfWidth * 0.225f,
                centerY + halfWidth * 0.4f,
                baseX + halfWidth * 0.245f,
                centerY + halfWidth * 0.37f);
        PathSteps.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX + halfWidth * 0.245f);
        path.quadTo(
                baseX + halfWidth * 0.245f,
                centerY + halfWidth * 0.3f,
                baseX + halfWidth * 0.2f,
                centerY + halfWidth * 0.295f);
        DrawHelper.closeDrawReset(path, canvas, path, p);

        DrawHelper.moveToMulAdd(halfWidth, 0.26f, centerY, path, baseX + halfWidth * 0.43f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.43f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.465f);
        PathHelper.finishMulAdd(halfWidth, 0.26f, centerY, path, baseX + halfWidth * 0.465f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.49f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.49f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.525f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.525f);
        DrawHelper.moveToMulAdd(halfWidth, 0.265f, centerY, path, baseX + halfWidth * 0.49f);
        PathSteps.lineToMulAdd(halfWidth, 0.295f, centerY, path, baseX + halfWidth * 0.49f);
        PathSteps.lineToMulAdd(halfWidth, 0.295f, centerY, path, baseX + halfWidth * 0.525f);
        PathHelper.finishMulAdd(halfWidth, 0.265f, centerY, path, baseX + halfWidth * 0.525f);
        canvas.drawPath(path, p);

        // path is not reset after the drawPath above, so it still holds the two contours just
        // drawn, and this drawPath fills them again along with the new one. The same carry-over
        // applies to the two shapes that follow.
        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.53f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.58f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.61f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.66f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.625f);
        PathSteps.lineToMulAdd(halfWidth, 0.39f, centerY, path, baseX + halfWidth * 0.595f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.57f);
        canvas.drawPath(path, p);

        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.795f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.795f);
        PathSteps.lineToMulAdd(halfWidth, 0.43f, centerY, path, baseX + halfWidth * 0.825f);
        PathSteps.lineToMulAdd(halfWidth, 0.36f, centerY, path, baseX + halfWidth * 0.825f);
        path.quadTo(
                baseX + halfWidth * 0.825f,
                centerY + halfWidth * 0.34f,
                baseX + halfWidth * 0.86f,
                centerY + halfWidth * 0.34f);
        PathSteps.lineToMulAdd(halfWidth, 0.315f, centerY, path, baseX + halfWidth * 0.86f);
        path.quadTo(
                baseX + halfWidth * 0.845f,
                centerY + halfWidth * 0.305f,
                baseX + halfWidth * 0.825f,
                centerY + halfWidth * 0.315f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.825f);
        canvas.drawPath(path, p);

        // This is the last shape of the row; it reaches a vertical offset of 0.48·halfWidth, the
        // largest in drawBody.
        DrawHelper.moveToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.865f);
        PathSteps.lineToMulAdd(halfWidth, 0.41f, centerY, path, baseX + halfWidth * 0.91f);
        path.quadTo(
                baseX + halfWidth * 0.92f,
                centerY + halfWidth * 0.45f,
                baseX + halfWidth * 0.88f,
                centerY + halfWidth * 0.445f);
        PathSteps.lineToMulAdd(halfWidth, 0.48f, centerY, path, baseX + halfWidth * 0.88f);
        path.quadTo(
                baseX + halfWidth * 0.94f,
                centerY + halfWidth * 0.48f,
                baseX + halfWidth * 0.95f,
                centerY + halfWidth * 0.44f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.99f);
        PathSteps.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.96f);
        PathSteps.lineToMulAdd(halfWidth, 0.38f, centerY, path, baseX + halfWidth * 0.935f);
        PathHelper.finishMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.905f);
        canvas.drawPath(path, p);
    }

    /**
     * Draws one small shape at x, reaching from 0.02·halfWidth left of x to 0.07 right of it. path
     * is reset first, so anything still in it is discarded, and after return it holds this shape.
     */
    public final void drawTail(Canvas canvas, float x) {
        Path path = this.path;
        path.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.38f, centerY, path, x - halfWidth * 0.02f);
        PathSteps.lineToMulAdd(halfWidth, 0.38f, centerY, path, x + halfWidth * 0.06f);
        path.quadTo(
                x + halfWidth * 0.07f,
                centerY + halfWidth * 0.32f,
                x + halfWidth * 0.01f,
                centerY + halfWidth * 0.305f);

        // The arc center sits 0.005·halfWidth right of x and 0.37·halfWidth below centerY, with
        // radius 0.065·halfWidth; with halfWidth 100 its bounding box is 13 units square.
        spareH0 = x + halfWidth * 0.005f;
        spareI0 = centerY + halfWidth * 0.37f;
        spareP = halfWidth * 0.065f;
        // Starting at 270°, the top of the circle in screen space, the −235° sweep runs
        // counterclockwise past the left side and bottom and ends at 35°. forceMoveTo false links
        // it to the quad end by a line.
        path.arcTo(
                spareH0 - spareP, spareI0 - spareP,
                spareH0 + spareP, spareI0 + spareP,
                270f, -235f, false);

        PathSteps.lineToMulAdd(halfWidth, 0.385f, centerY, path, x + halfWidth * 0.045f);
        path.quadTo(
                x + halfWidth * 0.005f,
                centerY + halfWidth * 0.415f,
                x - halfWidth * 0.02f,
                centerY + halfWidth * 0.38f);
        path.close();

        // A second contour in the same path forms a thin strip at offset 0.355, between x −
        // 0.02·halfWidth and x + 0.03·halfWidth. It is filled together with the first contour by
        // the single drawPath below.
        DrawHelper.moveToMulAdd(halfWidth, 0.355f, centerY, path, x - halfWidth * 0.02f);
        PathSteps.lineToMulAdd(halfWidth, 0.355f, centerY, path, x + halfWidth * 0.03f);
        path.quadTo(
                x + halfWidth * 0.01f,
                centerY + halfWidth * 0.32f,
                x - halfWidth * 0.02f,
                centerY + halfWidth * 0.355f);
        canvas.drawPath(path, paint);
    }
}
