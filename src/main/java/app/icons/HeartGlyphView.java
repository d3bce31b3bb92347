/*
 * Draws a layered icon glyph onto a Canvas from hard-coded curves and lines. Every coordinate is a
 * fraction of innerWidth, offset from an edge or the centre of strokeRect, so the figure scales
 * with the view. The path, paint, shader and rect fields are inherited from IconView and shared by
 * all methods. Each method rebuilds path before drawing except drawBottomShape, which appends to
 * whatever path already holds. drawContent, drawOutline and drawOverlay differ in which shapes
 * they draw and the paint state they set, and onDraw runs the base drawing before drawStyled.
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

public final class HeartGlyphView extends IconView {
    /**
     * Radius of the first glyph's arc in drawOutline, 15% of innerWidth, recomputed on every call.
     */
    private float arcRadius;
    /**
     * Anchor x of the glyph currently being built in drawOutline; it is reassigned for each of the
     * three glyphs.
     */
    private float originX;
    /**
     * Vertical anchor shared by all three glyphs in drawOutline, set once at 10% of innerWidth
     * below the centre and not changed afterwards.
     */
    private float originY;

    public HeartGlyphView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The top shape is filled in solid secondary colour; the shader is attached only
        // afterwards, so only the bottom shapes get the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopOutline(canvas);
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        // With innerWidth 100 and centre (50, 50), the gradient runs from (48, 35) to (60, 80)
        // over positions 0 to 1.
        setLinearShader(
                cx - innerWidth * 0.02f, cy - innerWidth * 0.15f,
                cx + innerWidth * 0.1f, cy + innerWidth * 0.3f,
                0.0f, 1.0f
        );
        paint.setShader(shader);
        // drawTopOutline left its closed contour in path, and drawBottomShape does not clear it,
        // so without this reset the top shape would also be filled with the gradient.
        path.reset();
        drawBottomShape(canvas);
        // Resetting drops the shader so later drawing does not inherit the gradient; reset also
        // turns anti-aliasing off, so it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets up paint with a round cap; the builder returned here is the one ColorUtil combines
        // with secondaryColor for the first glyph.
        StringBuilder builder = PathHelper.resetPathWithStrokeWidth(paint, Paint.Cap.ROUND, "#");
        ColorUtil.mergeColorWithAlpha(builder, secondaryColor, paint);

        // With innerWidth 100 and centre (50, 50), the first glyph is anchored at (16, 60) with
        // arcRadius 15.
        originX = strokeRect.centerX() - innerWidth * 0.34f;
        originY = strokeRect.centerY() + innerWidth * 0.1f;
        arcRadius = innerWidth * 0.15f;
        // The arc bounds are skewed around the anchor: 3% wider to the left, 5% shorter above and
        // 10% taller below. In the example, rectY is (0.55, 45.75, 31, 76.5).
        rectY.set(originX - (arcRadius * 1.03f), originY - (arcRadius * 0.95f), originX + arcRadius, originY + (arcRadius * 1.1f));

        path.reset();
        // Android measures angles clockwise from the positive x axis, so the arc runs from 150° at
        // the lower left through 110° to 260°, near the top, and the quads continue from that end
        // point.
        path.addArc(rectY, 150f, 110f);
        path.quadTo(originX + 0.08f * innerWidth, originY - innerWidth * 0.173f, originX + 0.132f * innerWidth, originY - innerWidth * 0.05f);
        path.quadTo(originX + 0.148f * innerWidth, originY + innerWidth * 0.07f, originX + innerWidth * 0.03f, originY + innerWidth * 0.13f);
        path.quadTo(originX - innerWidth * 0.03f, originY + innerWidth * 0.16f, originX - innerWidth * 0.1f, originY + innerWidth * 0.12f);

        // the first glyph is drawn, the tertiary color applied and the next glyph starts left of the center
        originX = PathHelper.applyColorGetCenterX(
                DrawHelper.drawAndStartColor(path, canvas, path, paint, "#"),
                tertiaryColor, paint, strokeRect) - innerWidth * 0.05f;

        // Second glyph: a single stroke drawn at once, then a polyline drawn in secondaryColor.
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.345f, originY, path, originX + 0.008f * innerWidth);
        path.lineTo(originX - 0.054f * innerWidth, originY + 0.142f * innerWidth);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.147f, originY, path, originX + 0.218f * innerWidth);
        // The vertices, in innerWidth units from the anchor, form a chevron: out to (0.14,
        // -0.147), in to the tip at (-0.007, -0.04), back to (0.14, 0.121), then right to 0.22.
        path.lineTo(originX + 0.14f * innerWidth, originY - (0.147f * innerWidth));
        path.lineTo(originX - 0.007f * innerWidth, originY - (0.04f * innerWidth));
        path.lineTo(originX + 0.14f * innerWidth, originY + (0.121f * innerWidth));
        path.lineTo(originX + 0.22f * innerWidth, originY + (0.121f * innerWidth));
        PathHelper.drawPathColored(canvas, path, paint, "#", secondaryColor);

        // The third glyph sits 40% of innerWidth right of the centre (x 90 in the example) but
        // keeps the same originY.
        originX = strokeRect.centerX() + innerWidth * 0.4f;

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.085f, originY, path, originX + (0.094f * innerWidth));
        // The curves sweep down, left and back up around the anchor and end just right of it near
        // originY - 0.13 w, leaving an open curved stroke.
        path.quadTo(originX - (0.03f * innerWidth), originY + (0.18f * innerWidth), originX - (0.114f * innerWidth), originY + (0.09f * innerWidth));
        path.quadTo(originX - (0.19f * innerWidth), originY - (0.03f * innerWidth), originX - (0.09f * innerWidth), originY - (0.137f * innerWidth));
        path.quadTo(originX - (0.04f * innerWidth), originY - (0.16f * innerWidth), originX, originY - (0.16f * innerWidth));
        path.quadTo(originX + (0.06f * innerWidth), originY - (0.165f * innerWidth), originX + (0.092f * innerWidth), originY - (0.13f * innerWidth));
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and builds one closed contour from offsets off strokeRect's left, right and
     * bottom, at heights between 0.2 and 0.79 of innerWidth above the bottom. It draws with
     * whatever style and shader paint holds: filled from drawContent and stroked from drawOverlay.
     */
    public final void drawTopOutline(Canvas canvas) {
        path.reset();
        float left = strokeRect.left;
        float right = strokeRect.right;
        float bottom = strokeRect.bottom;
        DrawHelper.moveToAbove(innerWidth, 0.44f, bottom, path, left);
        path.quadTo(left + innerWidth * 0.04f, bottom - innerWidth * 0.64f, left + innerWidth * 0.23f, bottom - innerWidth * 0.645f);
        path.quadTo(left + innerWidth * 0.28f, bottom - innerWidth * 0.65f, left + innerWidth * 0.345f, bottom - innerWidth * 0.625f);
        path.quadTo(left + innerWidth * 0.36f, bottom - innerWidth * 0.79f, left + innerWidth * 0.48f, bottom - innerWidth * 0.78f);
        path.quadTo(left + innerWidth * 0.55f, bottom - innerWidth * 0.77f, left + innerWidth * 0.593f, bottom - innerWidth * 0.732f);
        // The one straight segment drops from the tallest bump, at about 0.78 w, down to 0.64 w
        // before the right-hand lobe begins.
        path.lineTo(left + innerWidth * 0.58f, bottom - innerWidth * 0.64f);
        path.quadTo(left + innerWidth * 0.68f, bottom - innerWidth * 0.65f, left + innerWidth * 0.72f, bottom - innerWidth * 0.61f);
        path.quadTo(left + innerWidth * 0.79f, bottom - innerWidth * 0.65f, left + innerWidth * 0.85f, bottom - innerWidth * 0.648f);
        // These points lie a fraction of a percent right of strokeRect, and a later one lies 1.7%
        // left of it, so the contour can slightly pass the rect's sides.
        path.quadTo(right + innerWidth * 0.002f, bottom - innerWidth * 0.65f, right + innerWidth * 0.003f, bottom - innerWidth * 0.52f);
        path.quadTo(right - innerWidth * 0.005f, bottom - innerWidth * 0.45f, right - innerWidth * 0.05f, bottom - innerWidth * 0.45f);
        path.quadTo(right - innerWidth * 0.08f, bottom - innerWidth * 0.45f, right - innerWidth * 0.08f, bottom - innerWidth * 0.435f);
        path.quadTo(right - innerWidth * 0.08f, bottom - innerWidth * 0.42f, right - innerWidth * 0.04f, bottom - innerWidth * 0.415f);
        path.quadTo(right, bottom - innerWidth * 0.4f, right, bottom - innerWidth * 0.34f);
        path.quadTo(right - innerWidth * 0.02f, bottom - innerWidth * 0.22f, right - innerWidth * 0.16f, bottom - innerWidth * 0.22f);
        path.quadTo(right - innerWidth * 0.22f, bottom - innerWidth * 0.21f, right - innerWidth * 0.31f, bottom - innerWidth * 0.25f);
        path.quadTo(right - innerWidth * 0.42f, bottom - innerWidth * 0.2f, right - innerWidth * 0.485f, bottom - innerWidth * 0.245f);
        path.quadTo(right - innerWidth * 0.53f, bottom - innerWidth * 0.22f, right - innerWidth * 0.58f, bottom - innerWidth * 0.22f);
        path.quadTo(right - innerWidth * 0.62f, bottom - innerWidth * 0.22f, right - innerWidth * 0.67f, bottom - innerWidth * 0.255f);
        path.quadTo(left + innerWidth * 0.25f, bottom - innerWidth * 0.22f, left + innerWidth * 0.2f, bottom - innerWidth * 0.22f);
        path.quadTo(left - innerWidth * 0.017f, bottom - innerWidth * 0.23f, left - innerWidth * 0.001f, bottom - innerWidth * 0.43f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Appends three subpaths to path without resetting it and draws them in a single drawPath
     * call, so any contour already in path is drawn with them. The left and right subpaths are
     * closed loops. The middle one ends without close(), which a fill joins back implicitly.
     */
    public final void drawBottomShape(Canvas canvas) {
        float left = strokeRect.left;
        float right = strokeRect.right;
        float bottom = strokeRect.bottom;
        DrawHelper.moveToAbove(innerWidth, 0.4f, bottom, path, left + innerWidth * 0.065f);
        path.quadTo(left + innerWidth * 0.065f, bottom - innerWidth * 0.57f, left + innerWidth * 0.23f, bottom - innerWidth * 0.58f);
        path.quadTo(left + innerWidth * 0.37f, bottom - innerWidth * 0.58f, left + innerWidth * 0.37f, bottom - innerWidth * 0.45f);
        path.quadTo(left + innerWidth * 0.35f, bottom - innerWidth * 0.29f, left + innerWidth * 0.21f, bottom - innerWidth * 0.29f);
        path.quadTo(left + innerWidth * 0.07f, bottom - innerWidth * 0.28f, left + innerWidth * 0.065f, bottom - innerWidth * 0.4f);
        path.close();

        // The middle subpath traces an outline between about 0.28 and 0.735 of innerWidth above
        // the bottom, using straight runs joined by rounded corners.
        DrawHelper.moveToAbove(innerWidth, 0.295f, bottom, path, left + innerWidth * 0.465f);
        path.quadTo(left + innerWidth * 0.37f, bottom - innerWidth * 0.28f, left + innerWidth * 0.38f, bottom - innerWidth * 0.33f);
        path.lineTo(left + innerWidth * 0.423f, bottom - innerWidth * 0.68f);
        path.quadTo(left + innerWidth * 0.433f, bottom - innerWidth * 0.735f, left + innerWidth * 0.52f, bottom - innerWidth * 0.7f);
        path.lineTo(left + innerWidth * 0.485f, bottom - innerWidth * 0.462f);
        path.lineTo(left + innerWidth * 0.495f, bottom - innerWidth * 0.462f);
        path.quadTo(left + innerWidth * 0.57f, bottom - innerWidth * 0.58f, left + innerWidth * 0.62f, bottom - innerWidth * 0.58f);
        path.quadTo(left + innerWidth * 0.685f, bottom - innerWidth * 0.58f, left + innerWidth * 0.68f, bottom - innerWidth * 0.54f);
        path.quadTo(left + innerWidth * 0.677f, bottom - innerWidth * 0.505f, left + innerWidth * 0.66f, bottom - innerWidth * 0.505f);
        path.lineTo(left + innerWidth * 0.62f, bottom - innerWidth * 0.505f);
        path.lineTo(left + innerWidth * 0.575f, bottom - innerWidth * 0.45f);
        path.lineTo(left + innerWidth * 0.63f, bottom - innerWidth * 0.355f);
        path.lineTo(left + innerWidth * 0.67f, bottom - innerWidth * 0.355f);
        path.quadTo(left + innerWidth * 0.68f, bottom - innerWidth * 0.3f, left + innerWidth * 0.62f, bottom - innerWidth * 0.295f);
        path.lineTo(left + innerWidth * 0.575f, bottom - innerWidth * 0.29f);
        path.quadTo(left + innerWidth * 0.54f, bottom - innerWidth * 0.29f, left + innerWidth * 0.49f, bottom - innerWidth * 0.42f);
        PathHelper.lineToAbove(innerWidth, 0.42f, bottom, path, left + innerWidth * 0.48f);

        // The right loop is anchored to strokeRect.right at the same height band as the left loop,
        // about 0.29 to 0.58 w above the bottom.
        DrawHelper.moveToAbove(innerWidth, 0.41f, bottom, path, right - innerWidth * 0.32f);
        path.quadTo(right - innerWidth * 0.32f, bottom - innerWidth * 0.57f, right - innerWidth * 0.15f, bottom - innerWidth * 0.58f);
        path.quadTo(right - innerWidth * 0.04f, bottom - innerWidth * 0.575f, right - innerWidth * 0.082f, bottom - innerWidth * 0.505f);
        path.quadTo(right - innerWidth * 0.22f, bottom - innerWidth * 0.54f, right - innerWidth * 0.22f, bottom - innerWidth * 0.43f);
        path.quadTo(right - innerWidth * 0.23f, bottom - innerWidth * 0.325f, right - innerWidth * 0.095f, bottom - innerWidth * 0.37f);
        path.quadTo(right - innerWidth * 0.055f, bottom - innerWidth * 0.29f, right - innerWidth * 0.2f, bottom - innerWidth * 0.29f);
        path.quadTo(right - innerWidth * 0.32f, bottom - innerWidth * 0.29f, right - innerWidth * 0.32f, bottom - innerWidth * 0.41f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The top shape is stroked here; the style goes back to FILL for the bottom shapes.
        paint.setStyle(Paint.Style.STROKE);
        drawTopOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        // even-odd keeps the inner glyphs cut out of the filled shape
        path.setFillType(Path.FillType.EVEN_ODD);
        // Path still holds the top outline's closed contour, so it is filled together with the
        // bottom subpaths under the even-odd rule. Path.reset keeps the fill type, so later
        // drawing through this path also uses even-odd.
        drawBottomShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, and drawStyled then draws this view's layers on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 5 and 45; the canvas argument is not used.
        setAngleState(5, 45);
    }
}
