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
 * Draws the icon from paths only. Each x and y is an edge or the center of strokeRect plus a
 * fraction of innerWidth, so the drawing scales with innerWidth. All drawing methods build into
 * the one shared path field and draw with the shared paint field. Each of them resets the path
 * before it starts, so a method never keeps geometry left by another.
 */
public final class ShapeIconView3 extends IconView {

    public ShapeIconView3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically across 0.15 innerWidth above and below the center, which
        // matches the full height of the two strokes. For example, an innerWidth of 200 gives a
        // 60-pixel gradient.
        RectF r = strokeRect;
        setLinearShader(
                r.centerX(),
                r.centerY() - 0.15F * innerWidth,
                r.centerX(),
                r.centerY() + 0.15F * innerWidth,
                0,
                1
        );

        Paint p = paint;
        // secondaryColor must be a bare hex string such as "FF8800". Color.parseColor rejects
        // anything it cannot read with an IllegalArgumentException.
        p.setColor(Color.parseColor("#" + secondaryColor));

        // Order matters here. The left stroke is drawn with the flat secondary color. The shader
        // is set only afterwards, so it affects the right stroke alone.
        drawLeftStroke(canvas);
        p.setShader(shader);
        drawRightStroke(canvas);

        // Paint.reset clears the shader and color, so the shader does not leak into later draws.
        // It also turns anti-aliasing off, which is why the next line restores it.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        StringBuilder color = PathHelper.prepareStroke(p, Paint.Cap.ROUND, "#");
        ColorUtil.applyColor(color, secondaryColor, p);

        Path path = this.path;
        path.reset();
        RectF r = strokeRect;

        // The first shape starts at the rect's left edge and climbs from 0.65 to 0.34 innerWidth.
        // For example, with innerWidth 100 and left 10 it goes from x 10.1, y top+65 to y top+34.
        path.moveTo(
                r.left + 0.001F * innerWidth,
                r.top + 0.65F * innerWidth
        );
        path.lineTo(
                r.left + 0.001F * innerWidth,
                r.top + 0.34F * innerWidth
        );
        // These two quadratic curves bulge right to about 0.18 innerWidth and return to the left
        // side at 0.525. The final line then runs diagonally down to 0.16, 0.65.
        path.quadTo(
                r.left + 0.12F * innerWidth,
                r.top + 0.33F * innerWidth,
                r.left + 0.157F * innerWidth,
                r.top + 0.4F * innerWidth
        );
        path.quadTo(
                r.left + 0.18F * innerWidth,
                r.top + 0.495F * innerWidth,
                r.left + 0.03F * innerWidth,
                r.top + 0.525F * innerWidth
        );
        path.lineTo(
                r.left + 0.16F * innerWidth,
                r.top + 0.65F * innerWidth
        );
        StringBuilder nextColor = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#");
        DrawHelper.applyPathColor(nextColor, tertiaryColor, p, path);

        //arc
        path.arcTo(
                r.left + 0.23F*innerWidth,
                r.top + 0.38F*innerWidth,
                r.right - 0.53F*innerWidth,
                r.bottom - 0.34F*innerWidth,
                0,
                359,
                false
        );
        // The ellipse added just before this call sweeps 359 degrees so it stays almost closed.
        // Path.arcTo takes the sweep modulo 360, so a value of 360 would add no arc. Because
        // forceMoveTo is false, a line joins the path's current end point to the arc start at
        // angle 0, the oval's rightmost point.
        PathHelper.drawAndSetColor(canvas, path, p, "#", secondaryColor);

        // This part is a vertical stem at x 0.57 running from y 0.655 up to 0.385. The two
        // diagonals below branch from it toward x 0.74 to 0.745.
        path.moveTo(
                r.left + 0.57F*innerWidth,
                r.top + 0.655F*innerWidth
        );
        path.lineTo(
                r.left + 0.57F*innerWidth,
                r.top + 0.385F*innerWidth
        );
        // The segment is drawn and the path cleared at once, so each line is stroked as its own
        // path and no connecting segment joins it to the next one.
        canvas.drawPath(path, p);
        path.reset();

        path.moveTo(
                r.left + 0.57F*innerWidth,
                r.top + 0.53F*innerWidth
        );
        path.lineTo(
                r.left + 0.74F*innerWidth,
                r.top + 0.385F*innerWidth
        );
        canvas.drawPath(path, p);
        path.reset();

        path.moveTo(
                r.left + 0.57F*innerWidth,
                r.top + 0.49F*innerWidth
        );
        path.lineTo(
                r.left + 0.745F*innerWidth,
                r.top + 0.65F*innerWidth
        );
        PathHelper.drawAndSetColor(canvas, path, p, "#", tertiaryColor);
        //right

        path.moveTo(
                r.right - 0.18F*innerWidth,
                r.top + 0.385F*innerWidth
        );
        // The right piece is an open U. It goes down from 0.385 to 0.57 at 0.18 innerWidth from
        // the right edge, rounds through two quadratic curves at y 0.655, and climbs back up at
        // 0.005 innerWidth from the edge.
        path.lineTo(
                r.right - 0.18F*innerWidth,
                r.top + 0.57F*innerWidth
        );
        path.quadTo(
                r.right - 0.18F*innerWidth,
                r.top + 0.655F*innerWidth,
                r.right - 0.1F*innerWidth,
                r.top + 0.655F*innerWidth
        );
        path.quadTo(
                r.right - 0.005F*innerWidth,
                r.top + 0.655F*innerWidth,
                r.right - 0.005F*innerWidth,
                r.top + 0.57F*innerWidth
        );
        path.lineTo(
                r.right - 0.005F*innerWidth,
                r.top + 0.385F*innerWidth
        );
        PathRenderer.renderPath(canvas, path, p, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both strokes use whatever state the shared paint holds at this point. Unlike
        // drawContent, this method sets no color or shader.
        drawLeftStroke(canvas);
        drawRightStroke(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so drawStyled paints on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used. The method only passes the fixed values 30 and 180 to
        // setAngleState.
        setAngleState(30, 180);
    }

    /**
     * Fills one closed outline that lies between 0.0075 and 0.49 innerWidth right of center and
     * between 0.09 above and 0.15 below it. It draws with the paint as the caller left it.
     */
    public final void drawRightStroke(Canvas canvas) {
        Path path = this.path;
        // Path.reset removes the contours but keeps the fill type, so the even-odd setting from
        // drawLeftStroke stays on this path.
        path.reset();
        RectF r = strokeRect;

        path.moveTo(
                r.centerX() + 0.0075F * innerWidth,
                r.centerY() - 0.09F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.0875F * innerWidth,
                r.centerY() - 0.09F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.0875F * innerWidth,
                r.centerY()
        );
        path.lineTo(
                r.centerX() + 0.1775F * innerWidth,
                r.centerY() - 0.09F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.3425F * innerWidth,
                r.centerY() - 0.09F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.3425F * innerWidth,
                r.centerY() + 0.06F * innerWidth
        );
        path.quadTo(
                r.centerX() + 0.355F * innerWidth,
                r.centerY() + 0.115F * innerWidth,
                r.centerX() + 0.41F * innerWidth,
                r.centerY() + 0.07F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.41F * innerWidth,
                r.centerY() - 0.09F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.49F * innerWidth,
                r.centerY() - 0.09F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.49F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.47F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.44F * innerWidth,
                r.centerY() + 0.1175F * innerWidth
        );
        path.quadTo(
                r.centerX() + 0.4F * innerWidth,
                r.centerY() + 0.1525F * innerWidth,
                r.centerX() + 0.36F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        path.quadTo(
                r.centerX() + 0.2825F * innerWidth,
                r.centerY() + 0.155F * innerWidth,
                r.centerX() + 0.2625F * innerWidth,
                r.centerY() + 0.08F * innerWidth
        );
        path.lineTo(
                r.centerX() + 0.2625F * innerWidth,
                r.centerY() - 0.075F * innerWidth
        );
        // These two points differ by only 0.0025 innerWidth in y, so together they form a very
        // short vertical step in the outline.
        path.lineTo(r.centerX() + 0.16F * innerWidth, r.centerY() + 0.025F * innerWidth);
        path.lineTo(r.centerX() + 0.16F * innerWidth, r.centerY() + 0.0275F * innerWidth);
        path.lineTo(r.centerX() + 0.285F * innerWidth, r.centerY() + 0.15F * innerWidth);
        path.lineTo(r.centerX() + 0.18F * innerWidth, r.centerY() + 0.15F * innerWidth);
        path.lineTo(r.centerX() + 0.0875F * innerWidth, r.centerY() + 0.055F * innerWidth);
        path.lineTo(r.centerX() + 0.0875F * innerWidth, r.centerY() + 0.15F * innerWidth);
        path.lineTo(r.centerX() + 0.0075F * innerWidth, r.centerY() + 0.15F * innerWidth);
        // Closing the path adds the last edge back to the start point at centerX+0.0075,
        // centerY-0.09.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds an outer outline with a hole cut in it, fills it, then builds and fills a ring to its
     * right. Both shapes rely on even-odd filling.
     */
    public final void drawLeftStroke(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;

        path.moveTo(
                r.centerX() - 0.49F * innerWidth,
                r.centerY() - 0.15F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.35F * innerWidth,
                r.centerY() - 0.15F * innerWidth
        );
        rectY.set(
                r.centerX() - 0.5F * innerWidth,
                r.centerY() - 0.15F * innerWidth,
                r.centerX() - 0.25F * innerWidth,
                r.centerY() + 0.05F * innerWidth
        );
        // The oval spans x from -0.5 to -0.25 of innerWidth around the center, so angle 270 is its
        // top point at x -0.375. The arc sweeps 146 degrees clockwise down the oval's right side.
        // A line first joins it from the previous point at -0.35.
        path.arcTo(
                rectY,
                270,
                146
        );
        path.lineTo(
                r.centerX() - 0.22F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.31F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.385F * innerWidth,
                r.centerY() + 0.05F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.41F * innerWidth,
                r.centerY() + 0.05F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.41F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.49F * innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        // Closing the path ends the outer contour here. The next moveTo then starts a separate
        // contour.
        path.close();

        // inner contour, cut out by the even-odd fill
        path.moveTo(
                r.centerX() - 0.41F * innerWidth,
                r.centerY()
        );
        // This second contour is left open. Filling closes it implicitly, and with even-odd it
        // becomes a hole inside the outer contour.
        path.lineTo(
                r.centerX() - 0.41F * innerWidth,
                r.centerY() - 0.1F * innerWidth
        );
        path.lineTo(
                r.centerX() - 0.395F * innerWidth,
                r.centerY() - 0.1F * innerWidth
        );

        rectY.set(
                r.centerX() - 0.435F * innerWidth,
                r.centerY() - 0.1F * innerWidth,
                r.centerX() - 0.335F * innerWidth,
                r.centerY()
        );
        // Starting at the top point of the oval (x -0.385, y -0.1), the arc sweeps 180 degrees
        // down the right side to the bottom point at y 0.
        path.arcTo(
                rectY,
                270,
                180
        );
        path.lineTo(
                r.centerX() - 0.4115F * innerWidth,
                r.centerY()
        );
        path.setFillType(Path.FillType.EVEN_ODD);

        Paint p = paint;
        // The helper draws the path built so far. Its return value, shifted left by 0.13
        // innerWidth, becomes the x where the ring's outer oval starts.
        float l = PathHelper.drawAndGetCenterX(canvas, path, p, r) - 0.13F * innerWidth;
        path.moveTo(
                l,
                r.centerY() - 0.09F * innerWidth
        );
        rectY.set(
                r.centerX()-0.255F*innerWidth,
                r.centerY() - 0.09F * innerWidth,
                r.centerX()-0.01F*innerWidth,
                r.centerY() + 0.15F * innerWidth
        );
        // A full ellipse is built from two arcs: 270 degrees from the top through right, bottom
        // and left, then 90 more degrees back to the top. A single 360-degree sweep would be taken
        // modulo 360 and add no arc. The oval's top sits at x about -0.1325, next to the contour's
        // start.
        path.arcTo(
                rectY,
                270,
                270
        );
        path.arcTo(
                rectY,
                180,
                90
        );
        // The smaller oval starts at its own top point, x about -0.13 and y -0.035, and is closed
        // by the same 270-plus-90 pair of arcs.
        path.moveTo(
                r.centerX() - 0.13F * innerWidth,
                r.centerY() - 0.035F * innerWidth
        );

        rectY.set(
                r.centerX() - 0.17F * innerWidth,
                r.centerY() - 0.035F * innerWidth,
                r.centerX() - 0.0925F * innerWidth,
                r.centerY() + 0.095F * innerWidth
        );
        path.arcTo(
                rectY,
                270,
                270
        );
        path.arcTo(
                rectY,
                180,
                90
        );
        // With even-odd filling, the small oval lying inside the large one is left unfilled, which
        // leaves a ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);
    }
}
