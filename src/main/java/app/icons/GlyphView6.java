/*
 * Draws a two-part glyph inside IconView's strokeRect: a flat-coloured back shape on the left half
 * and a gradient-filled front shape on the right half, plus outline and overlay passes. Every
 * shape is built into the one shared path field, with coordinates given as fractions of innerWidth
 * measured from strokeRect's left edge or centre. buildBackPath clears the path first, while
 * buildFrontPath only appends, so callers decide whether the shapes form one path or two. The fill
 * pass leaves the shared paint reset with anti-aliasing on.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class GlyphView6 extends IconView {
    private float cx;
    private float cy;
    private float half;

    public GlyphView6(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 45);
    }

    @Override
    public final void drawContent(Canvas c) {
        RectF r = strokeRect;
        cx = r.centerX();
        cy = r.centerY();
        half = innerWidth * 0.5F;

        // Vertical gradient along the rect's centre line from top to bottom edge; only the front
        // shape gets it, because the shader is set after the back layer is drawn.
        setLinearShader(
                r.centerX(), r.top,
                r.centerX(), r.bottom,
                0.20F, 0.80F
        );

        Paint p = paint;

        // 第一层：背层
        p.setColor(Color.parseColor("#" + secondaryColor));
        {
            buildBackPath();
            c.drawPath(path, p);
        }

        // 第二层：前层渐变
        p.setShader(shader);
        {
            // buildFrontPath only appends, so without this reset the back shape would be filled
            // again, with the gradient, together with the front one.
            path.reset();
            buildFrontPath();
            c.drawPath(path, p);
        }

        // Clears the gradient and colour so later passes on the shared paint do not inherit them;
        // reset also drops anti-aliasing, hence the next line.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        RectF r = strokeRect;
        // Runs before any outline point is read from r, with 4% of the rect's width, e.g. 2 for a
        // width of 50.
        expandStrokeRect(r.width() * 0.04F);

        Paint p = paint;
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, p);
        p.setStrokeJoin(Paint.Join.ROUND);

        Path path = this.path;
        {
            // First stroke: three points on the left side, at 6%, 25.5% and 45% of innerWidth from
            // the left edge.
            path.reset();
            DrawHelper.moveToMulSub(innerWidth, 0.26F,
                    r.centerY(), path, r.left + innerWidth * 0.06F);
            SharedHelpers.lineToMulAdd(innerWidth, 0.21F,
                    r.centerY(), path, r.left + innerWidth * 0.255F);
            SharedHelpers.lineToMulSub(innerWidth, 0.26F,
                    r.centerY(), path, r.left + innerWidth * 0.45F);

            // The returned value is the x base for the second stroke's start, shifted a further 9%
            // of innerWidth.
            float colorEdge = DrawHelpers.colorOffset(SharedHelpers.drawAndStartColor(c, path, p, "#"), secondaryColor, p, path, r);
            DrawHelper.moveToMulAdd(innerWidth, 0.26F,
                    r.centerY(), path, colorEdge + innerWidth * 0.09F);
            // The last two points share x at centre + 44% of innerWidth, so the stroke ends on a
            // vertical run.
            SharedHelpers.lineToMulSub(innerWidth, 0.24F,
                    r.centerY(), path, r.centerX() + innerWidth * 0.09F);
            SharedHelpers.lineToMulAdd(innerWidth, 0.24F,
                    r.centerY(), path, r.centerX() + innerWidth * 0.44F);
            SharedHelpers.lineToMulSub(innerWidth, 0.26F,
                    r.centerY(), path, r.centerX() + innerWidth * 0.44F);
            PathRenderer.drawPath(c, path, p, true);
        }
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // buildBackPath resets and buildFrontPath appends, so this one drawPath covers both shapes
        // with whatever state the paint has now.
        buildBackPath();
        buildFrontPath();
        c.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first, so anything drawStyled paints lands on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Appends without resetting; callers must reset unless they want it joined to existing
     * contours. Spans x from centre + 0.045 to centre + 0.485 of innerWidth; with innerWidth 200
     * that is centre + 9 to centre + 97.
     */
    public final void buildFrontPath() {
        Path path = this.path;
        RectF r = strokeRect;

        DrawHelper.moveToMulSub(innerWidth, 0.03F,
                r.centerY(), path, r.centerX() + innerWidth * 0.16F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.23F,
                r.centerY(), path, r.centerX() + innerWidth * 0.16F);

        path.quadTo(
                r.centerX() + innerWidth * 0.16F,
                r.centerY() + innerWidth * 0.25F,
                r.centerX() + innerWidth * 0.14F,
                r.centerY() + innerWidth * 0.25F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.25F,
                r.centerY(), path, r.centerX() + innerWidth * 0.065F);

        path.quadTo(
                r.centerX() + innerWidth * 0.045F,
                r.centerY() + innerWidth * 0.25F,
                r.centerX() + innerWidth * 0.045F,
                r.centerY() + innerWidth * 0.23F
        );

        SharedHelpers.lineToMulSub(innerWidth, 0.24F,
                r.centerY(), path, r.centerX() + innerWidth * 0.045F);

        // Control points reach 0.285 above centre, past the 0.24 line the curve leaves, giving a
        // bulging top corner before the diagonal to x + 0.375.
        path.cubicTo(
                r.centerX() + innerWidth * 0.045F, r.centerY() - innerWidth * 0.265F,
                r.centerX() + innerWidth * 0.055F, r.centerY() - innerWidth * 0.285F,
                r.centerX() + innerWidth * 0.1F, r.centerY() - innerWidth * 0.24F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.03F,
                r.centerY(), path, r.centerX() + innerWidth * 0.375F);

        SharedHelpers.lineToMulSub(innerWidth, 0.23F,
                r.centerY(), path, r.centerX() + innerWidth * 0.375F);

        path.quadTo(
                r.centerX() + innerWidth * 0.375F, r.centerY() - innerWidth * 0.25F,
                r.centerX() + innerWidth * 0.395F, r.centerY() - innerWidth * 0.25F
        );

        SharedHelpers.lineToMulSub(innerWidth, 0.25F,
                r.centerY(), path, r.centerX() + innerWidth * 0.465F);

        path.quadTo(
                r.centerX() + innerWidth * 0.485F, r.centerY() - innerWidth * 0.25F,
                r.centerX() + innerWidth * 0.485F, r.centerY() - innerWidth * 0.23F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.24F,
                r.centerY(), path, r.centerX() + innerWidth * 0.485F);

        // Lower-right counterpart of the top cubic; close() then runs a straight edge back to the
        // start at x + 0.16.
        path.cubicTo(
                r.centerX() + innerWidth * 0.485F, r.centerY() + innerWidth * 0.265F,
                r.centerX() + innerWidth * 0.475F, r.centerY() + innerWidth * 0.285F,
                r.centerX() + innerWidth * 0.43F, r.centerY() + innerWidth * 0.24F
        );

        path.close();
    }

    /**
     * Resets path, then builds the back shape from the left edge, spanning x from left to left +
     * 0.5 of innerWidth; drawContent and drawOverlay both rely on this reset.
     */
    public final void buildBackPath() {
        Path path = this.path;
        path.reset();

        RectF r = strokeRect;

        DrawHelper.moveToMulSub(innerWidth, 0.25F,
                r.centerY(), path, r.left + innerWidth * 0.12F);

        SharedHelpers.lineToMulSub(innerWidth, 0.25F,
                r.centerY(), path, r.left + innerWidth * 0.01F);

        path.quadTo(
                r.left,
                r.centerY() - innerWidth * 0.24F,
                r.left + innerWidth * 0.01F,
                r.centerY() - innerWidth * 0.23F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.22F,
                r.centerY(), path, r.left + innerWidth * 0.23F);

        path.cubicTo(
                r.left + innerWidth * 0.25F, r.centerY() + innerWidth * 0.26F,
                r.left + innerWidth * 0.26F, r.centerY() + innerWidth * 0.26F,
                r.left + innerWidth * 0.28F, r.centerY() + innerWidth * 0.22F
        );

        SharedHelpers.lineToMulSub(innerWidth, 0.23F,
                r.centerY(), path, r.left + innerWidth * 0.5F);

        // Only point here measured from the centre: if innerWidth equals the rect width, centre +
        // 0.01 lies just past the 0.5 edge, rounding the top-right corner.
        path.quadTo(
                r.centerX() + innerWidth * 0.01F,
                r.centerY() - innerWidth * 0.24F,
                r.left + innerWidth * 0.5F,
                r.centerY() - innerWidth * 0.25F
        );

        SharedHelpers.lineToMulSub(innerWidth, 0.25F,
                r.centerY(), path, r.left + innerWidth * 0.39F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.01F,
                r.centerY(), path, r.left + innerWidth * 0.27F);

        // Small curve near the centre line before close() returns straight to the start at x left
        // + 0.12, y −0.25.
        path.cubicTo(
                r.left + innerWidth * 0.26F, r.centerY() + innerWidth * 0.03F,
                r.left + innerWidth * 0.25F, r.centerY() + innerWidth * 0.03F,
                r.left + innerWidth * 0.24F, r.centerY() + innerWidth * 0.01F
        );

        path.close();
    }
}
