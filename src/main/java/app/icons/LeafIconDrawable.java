/*
 * Draws a two-part leaf icon by tracing two filled shapes, stem and leaf, into the one Path
 * inherited from IconView and painting each with the shared Paint. Every point is an offset from
 * an edge of strokeRect scaled by innerWidth, so the icon follows those two inherited values. The
 * three drawing hooks differ only in paint setup. drawContent attaches a linear gradient shader
 * before the leaf. drawOutline fills the stem in the tertiary colour and the leaf in the secondary
 * colour. drawOverlay uses whatever paint state is already set, and onDraw runs the base drawing
 * and then drawStyled.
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

public final class LeafIconDrawable extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;

        // The gradient runs straight up from the bottom centre of strokeRect to a point 0.1
        // innerWidth above its centre, with stops 0 and 1. With top 0, bottom 100 and innerWidth
        // 100, it runs from y 100 to y 40.
        float cx = strokeRect.centerX();
        float cy = strokeRect.bottom;
        float ex = strokeRect.centerX();
        float ey = strokeRect.centerY() - 0.1f * innerWidth;
        float p0 = 0.0f;
        float p1 = 1.0f;

        setLinearShader(cx, cy, ex, ey, p0, p1);

        final Paint paint = this.paint;
        // Colour strings are stored without the hash, so one is prepended before parsing. The stem
        // is drawn before the paint is given the shader below.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawStem(canvas);

        // The leaf is traced after the stem, so it paints over the stem where they overlap. The
        // shader set here stays on the paint after this method returns.
        paint.setShader(shader);
        drawLeaf(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        // Both shapes are filled in turn, and the leaf is drawn second, so it lies on top of the
        // stem.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawStem(canvas);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeaf(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No paint setting changes here, so the result depends on the style, colour and shader the
        // caller left on the shared paint.
        drawStem(canvas);
        drawLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public
    void setColorForIP13(Canvas canvas) {
        // Only forwards two fixed values to setAngleState; the canvas argument is unused.
        setAngleState(19, 90);
    }

    public final void drawLeaf(Canvas canvas) {
        final Path path = this.path;
        // The same Path object is reused by drawStem, so it must be cleared first. Otherwise the
        // leaf would be filled together with the stem outline.
        path.reset();

        final RectF strokeRect = this.strokeRect;

        float f0x;
        float f0y;
        float f1x;
        float f1y;
        float f2x;
        float f2y;
        float f3x;
        float f3y;

        // The outline starts and ends at (right, top + 0.74 innerWidth), so a fill encloses it
        // without an explicit close. Take left 0, top 0, right 100 and innerWidth 100: it starts
        // at (100, 74), and the first curve ends at (10, 80).
        f1x = strokeRect.right;
        f1y = strokeRect.top;
        f1y += 0.74f * innerWidth;
        path.moveTo(f1x, f1y);
        f1x = strokeRect.right;
        f1x -= innerWidth * 0.52f;
        f1y = strokeRect.top;
        f1y += innerWidth * 0.99f;
        f2x = strokeRect.left;
        f2x += 0.46f * innerWidth;
        f2y = strokeRect.top;
        f2y += 1.02f * innerWidth;
        f3x = strokeRect.left;
        f3x += innerWidth * 0.1f;
        f3y = strokeRect.top;
        f3y += 0.8f * innerWidth;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);
        f1x = strokeRect.left;
        f1x += innerWidth * 0.06f;
        f1y = strokeRect.top;
        f1y += 0.77f * innerWidth;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.06f;
        f2y = strokeRect.top;
        f2y += 0.72f * innerWidth;
        f3x = strokeRect.left;
        f3x += .14f * innerWidth;
        f3y = strokeRect.top;
        f3y += 0.75f * innerWidth;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);

        // f0x and f0y hold the fractions for each quadratic control point. In the 100-unit example
        // the two segments run from (14, 75) via (40, 86) to (57, 76), then turn tightly via (59,
        // 75) to (57, 74).
        f0x = .4f;
        f0y = .86f;
        f1x = strokeRect.left;
        f1x += innerWidth * f0x;
        f1y = strokeRect.top;
        f1y += innerWidth * f0y;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.57f;
        f2y = strokeRect.top;
        f2y += innerWidth * 0.76f;
        path.quadTo(f1x, f1y, f2x, f2y);

        f0x = 0.59f;
        f0y = 0.75f;
        f1x = strokeRect.left;
        f1x += innerWidth * f0x;
        f1y = strokeRect.top;
        f1y += innerWidth * f0y;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.57f;
        f2y = strokeRect.top;
        f2y += innerWidth * 0.74f;
        path.quadTo(f1x, f1y, f2x, f2y);

        // The path then doubles back to (40, 71), and the last curve returns to the starting point
        // (100, 74).
        f0x = .4f;
        f0y = .83f;
        f1x = strokeRect.left;
        f1x += innerWidth * f0x;
        f1y = strokeRect.top;
        f1y += innerWidth * f0y;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.27f;
        f2y = strokeRect.top;
        f2y += innerWidth * 0.73f;
        f3x = strokeRect.left;
        f3x += innerWidth * 0.4f;
        f3y = strokeRect.top;
        f3y += innerWidth * 0.71f;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);
        f1x = strokeRect.left;
        f1x += innerWidth * 0.50f;
        f1y = strokeRect.top;
        f1y += innerWidth * 0.68f;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.78f;
        f2y = strokeRect.top;
        f2y += innerWidth * 0.43f;
        f3x = strokeRect.right;
        f3y = strokeRect.top;
        f3y += innerWidth * 0.74f;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);

        // Drawn with whatever colour and shader the caller set; this method never changes the
        // paint.
        canvas.drawPath(path, paint);
    }

    public final void drawStem(Canvas canvas) {
        final Path path = this.path;
        // Cleared because drawLeaf traces into the same Path; leftover leaf segments would
        // otherwise be filled with the stem.
        path.reset();

        final RectF strokeRect = this.strokeRect;

        float f1x;
        float f1y;
        float f2x;
        float f2y;
        float f3x;
        float f3y;

        // In the 100-unit example the stem starts at (27, 68). Control points such as (-29, 24)
        // and (18, -17) lie outside strokeRect, so the curve can reach beyond its left and top
        // edges.
        f1x = strokeRect.left;
        f1x += 0.27f * innerWidth;
        f1y = strokeRect.top;
        f1y += 0.68f * innerWidth;
        path.moveTo(f1x, f1y);
        f1x = strokeRect.left;
        f1x -= innerWidth * 0.29f;
        f1y = strokeRect.top;
        f1y += innerWidth * 0.24f;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.18f;
        f2y = strokeRect.top;
        f2y -= innerWidth * 0.17f;
        f3x = strokeRect.left;
        f3x += 0.445f * innerWidth;
        f3y = strokeRect.top;
        f3y += innerWidth * .18f;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);

        // The second curve ends at (75, 55), and the third returns to the start (27, 68), so close
        // adds no visible edge.
        f1x = strokeRect.right;
        f1x -= 0.3f * innerWidth;
        f1y = strokeRect.top;
        f1y -= 0.17f * innerWidth;
        f2x = strokeRect.right;
        f2x += innerWidth * 0.06f;
        f2y = strokeRect.top;
        f2y += innerWidth * 0.24f;
        f3x = strokeRect.right;
        f3x -= .25f * innerWidth;
        f3y = strokeRect.top;
        f3y += innerWidth * .55f;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);

        f1x = strokeRect.right;
        f1x -= innerWidth * 0.4f;
        f1y = strokeRect.top;
        f1y += innerWidth * 0.51f;
        f2x = strokeRect.left;
        f2x += innerWidth * 0.45f;
        f2y = strokeRect.top;
        f2y += innerWidth * 0.70f;
        f3x = strokeRect.left;
        f3x += innerWidth * 0.27f;
        f3y = strokeRect.top;
        f3y += innerWidth * .68f;
        path.cubicTo(f1x, f1y, f2x, f2y, f3x, f3y);

        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * No fields of its own; all drawing state comes from IconView.
     */
    public LeafIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }
}
