/*
 * Draws an icon made of two groups of filled and stroked shapes inside strokeRect. drawUpperLeaf
 * places every point relative to the rectangle's top-left corner and drawLowerLeaf relative to its
 * bottom-left corner, with each offset a fraction of innerWidth on both axes, so the figure scales
 * uniformly with that width. drawContent, drawOutline and drawOverlay each run both routines and
 * differ only in how the shared paint is prepared beforehand: a flat color with a gradient shader,
 * two flat colors, or whatever state is already set. All routines build into one inherited Path
 * and one inherited Paint, so each routine resets the path and style before drawing, and the
 * gradient routine resets the paint afterwards.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.ShapeHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * Holds no state of its own: geometry comes from the inherited strokeRect and innerWidth, and
 * drawing goes through the inherited paint, path and shader.
 */
public final class LeafIcon12 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;

        // The gradient axis runs from a point left of the centre to one right of it and lower
        // down. With innerWidth 100 and a centre at (50, 50) it goes from (40, 50) to (70, 65).
        setLinearShader(
                rect.centerX() - innerWidth * 0.10F,
                rect.centerY(),
                rect.centerX() + innerWidth * 0.2F,
                rect.centerY() + innerWidth * 0.15F,
                0.0F,
                1.0F
        );

        Paint paint = this.paint;
        // secondaryColor must hold hex digits without a leading '#', since one is prepended here.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The upper
        // group is painted in this solid color because the shader is attached only afterwards.
        paint.setColor(Color.parseColor('#' + secondaryColor));
        drawUpperLeaf(canvas);

        // Attaching the shader only now limits the gradient to the lower group. While a shader is
        // set, it supplies the colors in place of the solid color.
        paint.setShader( shader);
        drawLowerLeaf(canvas);

        // reset() clears the shader, color and style so later draws with the shared paint are not
        // tinted by the gradient. It also clears the anti-alias flag, which is why that flag is
        // set again right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // The lower group is drawn first in secondaryColor, then the upper group in tertiaryColor,
        // so where the two overlap the upper group is painted on top.
        paint.setColor(Color.parseColor('#' + secondaryColor));
        drawLowerLeaf(canvas);

        paint.setColor(Color.parseColor('#' + tertiaryColor));
        drawUpperLeaf(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, so both groups use whatever color and shader the shared
        // paint already holds.
        drawUpperLeaf(canvas);
        drawLowerLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public  void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the fixed pair 37 and 90 is passed on.
        setAngleState(37, 90);
    }

    /**
     * Builds three shapes relative to rect.top: a closed curved outline near the left edge, a
     * narrow vertical bar with two rounded corners, and a closed polygon with some curved corners
     * spanning roughly 0.46 to 0.905 of innerWidth across. All y offsets stay between 0.001 and
     * 0.42 of innerWidth below rect.top.
     */
    public final void drawUpperLeaf(Canvas canvas) {
        Paint paint = this.paint;

        // Style and width are forced here because callers such as drawOverlay set neither, and the
        // shared paint may still be in STROKE from earlier drawing.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);

        Path path = this.path;

        // Clears contours left by a previous routine; without this the new outline would be
        // appended and painted together with old shapes.
        path.reset();
        RectF rect = this.strokeRect;
        // The helper receives x together with rect.top and the fraction 0.105 of innerWidth. The
        // final quadTo of this outline ends at left + 0.34w, top + 0.105w, matching those values,
        // so the contour returns to its start.
        DrawHelper.moveToMulAdd(innerWidth, 0.105f, rect.top, path, rect.left + innerWidth * 0.34f);
        path.quadTo(rect.left + innerWidth * 0.13f, rect.top + innerWidth * 0.08f, rect.left + innerWidth * 0.11f, rect.top + innerWidth * 0.17f);
        path.quadTo(rect.left + innerWidth * 0.1f, rect.top + innerWidth * 0.25f, rect.left + innerWidth * 0.19f, rect.top + innerWidth * 0.265f);
        path.quadTo(rect.left + innerWidth * 0.285f, rect.top + innerWidth * 0.28f, rect.left + innerWidth * 0.275f, rect.top + innerWidth * 0.3f);
        path.quadTo(rect.left + innerWidth * 0.275f, rect.top + innerWidth * 0.33f, rect.left + innerWidth * 0.15f, rect.top + innerWidth * 0.317f);
        path.quadTo(rect.left + innerWidth * 0.11f, rect.top + innerWidth * 0.325f, rect.left + innerWidth * 0.115f, rect.top + innerWidth * 0.38f);
        path.quadTo(rect.left + innerWidth * 0.34f, rect.top + innerWidth * 0.42f, rect.left + innerWidth * 0.35f, rect.top + innerWidth * 0.3f);
        path.quadTo(rect.left + innerWidth * 0.36f, rect.top + innerWidth * 0.22f, rect.left + innerWidth * 0.25f, rect.top + innerWidth * 0.21f);
        path.quadTo(rect.left + innerWidth * 0.195f, rect.top + innerWidth * 0.215f, rect.left + innerWidth * 0.19f, rect.top + innerWidth * 0.185f);
        path.quadTo(rect.left + innerWidth * 0.2f, rect.top + innerWidth * 0.15f, rect.left + innerWidth * 0.29f, rect.top + innerWidth * 0.17f);
        path.quadTo(rect.left + innerWidth * 0.35f, rect.top + innerWidth * 0.17f, rect.left + innerWidth * 0.34f, rect.top + innerWidth * 0.105f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // Worked example with innerWidth 100 and the rect at the origin: the bar runs from x 37.5
        // to 45.5. Its bottom-right corner is rounded by the curve through (45.5, 38.5) to (45.5,
        // 34), and its top-left corner by the curve through (37.5, 0.1) back to (37.5, 5).
        DrawHelper.moveToMulAdd(innerWidth, 0.05f, rect.top, path, rect.left + innerWidth * 0.375f);
        PathHelper.lineToMulAdd(innerWidth, 0.385f, rect.top, path, rect.left + innerWidth * 0.375f);
        PathHelper.lineToMulAdd(innerWidth, 0.385f, rect.top, path, rect.left + innerWidth * 0.41f);
        path.quadTo(rect.left + innerWidth * 0.455f, rect.top + innerWidth * 0.385f, rect.left + innerWidth * 0.455f, rect.top + innerWidth * 0.34f);
        PathHelper.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.left + innerWidth * 0.455f);
        PathHelper.lineToMulAdd(innerWidth, 0.001f, rect.top, path, rect.left + innerWidth * 0.42f);
        path.quadTo(rect.left + innerWidth * 0.375f, rect.top + innerWidth * 0.001f, rect.left + innerWidth * 0.375f, rect.top + innerWidth * 0.05f);
        // The bar's contour is not closed explicitly, but a fill still closes it back to its start
        // when painting.
        canvas.drawPath(path, paint);

        // Resetting here keeps the bar from being painted a second time together with the third
        // shape.
        path.reset();
        // For innerWidth 100 the polygon has straight edges between points such as (46, 24), (54,
        // 36) and (61.5, 17.5), with curves at three corners.
        DrawHelper.moveToMulAdd(innerWidth, 0.24f, rect.top, path, rect.left + innerWidth * 0.46f);
        PathHelper.lineToMulAdd(innerWidth, 0.36f, rect.top, path, rect.left + innerWidth * 0.54f);
        path.quadTo(rect.left + innerWidth * 0.55f, rect.top + innerWidth * 0.39f, rect.left + innerWidth * 0.64f, rect.top + innerWidth * 0.38f);
        PathHelper.lineToMulAdd(innerWidth, 0.24f, rect.top, path, rect.left + innerWidth * 0.55f);
        PathHelper.lineToMulAdd(innerWidth, 0.175f, rect.top, path, rect.left + innerWidth * 0.615f);
        PathHelper.lineToMulAdd(innerWidth, 0.345f, rect.top, path, rect.left + innerWidth * 0.723f);
        PathHelper.lineToMulAdd(innerWidth, 0.475f, rect.top, path, rect.left + innerWidth * 0.655f);
        path.quadTo(rect.left + innerWidth * 0.73f, rect.top + innerWidth * 0.495f, rect.left + innerWidth * 0.75f, rect.top + innerWidth * 0.44f);
        PathHelper.lineToMulAdd(innerWidth, 0.1f, rect.top, path, rect.left + innerWidth * 0.905f);
        path.quadTo(rect.left + innerWidth * 0.83f, rect.top + innerWidth * 0.08f, rect.left + innerWidth * 0.8f, rect.top + innerWidth * 0.145f);
        PathHelper.lineToMulAdd(innerWidth, 0.25f, rect.top, path, rect.left + innerWidth * 0.755f);
        PathHelper.lineToMulAdd(innerWidth, 0.1f, rect.top, path, rect.left + innerWidth * 0.655f);
        path.quadTo(rect.left + innerWidth * 0.585f, rect.top + innerWidth * 0.08f, rect.left + innerWidth * 0.533f, rect.top + innerWidth * 0.15f);
        // close() adds the last edge back to the start at (0.46w, 0.24w) below the top-left
        // corner.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Works like drawUpperLeaf but against rect.bottom: each y lies a fraction of innerWidth above
     * the bottom edge, at most 0.24 of it. The routine paints a filled outline on the left, a
     * stroked ring, a filled inner curve, a filled zig-zag outline in the middle and a filled
     * curved outline on the right.
     */
    public final void drawLowerLeaf(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0F);

        Path path = this.path;
        path.reset();

        RectF rect = strokeRect;
        // left is read once, but later points read rect.left directly; both hold the same value
        // since rect is not changed here.
        float left = rect.left;

        // The outline starts at (left + 0.07w, bottom - 0.02w), and the last quadTo ends at the
        // same point, so the fill adds no extra edge.
        DrawHelper.moveToMulSub(innerWidth, 0.02F, rect.bottom, path, left + innerWidth * 0.07F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rect.bottom, path, rect.left + innerWidth * 0.07F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rect.bottom, path, rect.left + innerWidth * 0.1F);
        PathHelper.lineToMulSub(innerWidth, 0.185F, rect.bottom, path, rect.left + innerWidth * 0.1F);

        path.quadTo(
                rect.left + innerWidth * 0.195F,
                rect.bottom - innerWidth * 0.24f,
                rect.left + innerWidth * 0.235F,
                rect.bottom - innerWidth * 0.16f
        );

        PathHelper.lineToMulSub(innerWidth, 0.02F, rect.bottom, path, rect.left + innerWidth * 0.235F);

        path.quadTo(
                rect.left + innerWidth * 0.22f,
                rect.bottom - innerWidth * 0.001f,
                rect.left + innerWidth * 0.205f,
                rect.bottom - innerWidth * 0.02f
        );

        PathHelper.lineToMulSub(innerWidth, 0.145F, rect.bottom, path, rect.left + innerWidth * 0.205F);

        path.quadTo(
                rect.left + innerWidth * 0.2f,
                rect.bottom - innerWidth * 0.185f,
                rect.left + innerWidth * 0.15f,
                rect.bottom - innerWidth * 0.18f
        );

        path.quadTo(
                rect.left + innerWidth * 0.125f,
                rect.bottom - innerWidth * 0.175f,
                rect.left + innerWidth * 0.1f,
                rect.bottom - innerWidth * 0.15f
        );

        PathHelper.lineToMulSub(innerWidth, 0.02F, rect.bottom, path, rect.left + innerWidth * 0.1F);

        path.quadTo(
                rect.left + innerWidth * 0.085f,
                rect.bottom - innerWidth * 0.001f,
                rect.left + innerWidth * 0.07f,
                rect.bottom - innerWidth * 0.02f
        );
        canvas.drawPath(path, paint);

        // Stroke width is still 0 from above, so STROKE draws the next contour as a hairline one
        // pixel wide regardless of canvas scaling.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.102F, rect.bottom, path, left + innerWidth * 0.315F);
        PathHelper.lineToMulSub(innerWidth, 0.102F, rect.bottom, path, rect.left + innerWidth * 0.457F);
        path.quadTo(
                rect.left + innerWidth * 0.465f,
                rect.bottom - innerWidth * 0.195f,
                rect.left + innerWidth * 0.385f,
                rect.bottom - innerWidth * 0.21f
        );
        path.quadTo(
                rect.left + innerWidth * 0.28f,
                rect.bottom - innerWidth * 0.21f,
                rect.left + innerWidth * 0.28f,
                rect.bottom - innerWidth * 0.1f
        );
        // The control point lies 0.015w below rect.bottom, but a quadratic curve never reaches its
        // control point. Going from 0.1w above the bottom to an end 0.025w above it, the lowest
        // point falls at t of about 0.74, about 0.015w above the bottom, so with innerWidth 100
        // the curve stays about 1.5 pixels above the edge.
        path.quadTo(
                rect.left + innerWidth * 0.29f,
                rect.bottom + innerWidth * 0.015f,
                rect.left + innerWidth * 0.45f,
                rect.bottom - innerWidth * 0.025f
        );
        path.quadTo(
                rect.left + innerWidth * 0.46f,
                rect.bottom - innerWidth * 0.045f,
                rect.left + innerWidth * 0.44f,
                rect.bottom - innerWidth * 0.05f
        );
        path.quadTo(
                rect.left + innerWidth * 0.4f,
                rect.bottom - innerWidth * 0.035f,
                rect.left + innerWidth * 0.37f,
                rect.bottom - innerWidth * 0.04f
        );
        path.quadTo(
                rect.left + innerWidth * 0.31f,
                rect.bottom - innerWidth * 0.045f,
                rect.left + innerWidth * 0.315f,
                rect.bottom - innerWidth * 0.1f
        );
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, a region covered by two contours of the same path counts as outside, so
        // overlapping contours leave holes instead of merging.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulSub(innerWidth, 0.125F, rect.bottom, path, left + innerWidth * 0.315F);
        PathHelper.lineToMulSub(innerWidth, 0.125F, rect.bottom, path, rect.left + innerWidth * 0.43F);
        path.quadTo(
                rect.left + innerWidth * 0.435f,
                rect.bottom - innerWidth * 0.18f,
                rect.left + innerWidth * 0.37f,
                rect.bottom - innerWidth * 0.185f
        );
        path.quadTo(
                rect.left + innerWidth * 0.315f,
                rect.bottom - innerWidth * 0.18f,
                rect.left + innerWidth * 0.315f,
                rect.bottom - innerWidth * 0.125f
        );
        PathRenderer.drawPath(canvas, path, paint, Paint.Style.FILL);
        // rb caches rect.bottom for the zig-zag; the curves after it read rect.bottom directly,
        // which is the same value.
        float rb = rect.bottom;
        // The zig-zag alternates between 0.21w above the bottom and lower points at 0.015w, 0.055w
        // or 0.17w. With innerWidth 100 its x values run from 48 to 76.8. The contour is not
        // closed, so the fill joins the last point (51, bottom - 21) back to the start (48, bottom
        // - 21).
        DrawHelper.moveToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.48F);
        PathHelper.lineToMulSub(innerWidth, 0.015F, rb, path, rect.left + innerWidth * 0.54F);
        PathHelper.lineToMulSub(innerWidth, 0.015F, rb, path, rect.left + innerWidth * 0.57F);
        PathHelper.lineToMulSub(innerWidth, 0.17F, rb, path, rect.left + innerWidth * 0.628F);
        PathHelper.lineToMulSub(innerWidth, 0.015F, rb, path, rect.left + innerWidth * 0.68F);
        PathHelper.lineToMulSub(innerWidth, 0.015F, rb, path, rect.left + innerWidth * 0.715F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.768F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.74F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.735F);
        PathHelper.lineToMulSub(innerWidth, 0.055F, rb, path, rect.left + innerWidth * 0.695F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.645F);
        PathHelper.lineToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.605F);
        PathHelper.lineToMulSub(innerWidth, 0.055F, rb, path, rect.left + innerWidth * 0.557F);
        ShapeHelper.lineToMulSub(innerWidth, 0.21F, rb, path, rect.left + innerWidth * 0.51F);


        canvas.drawPath(path, paint);

        // Clears the earlier contours so the right-hand outline is drawn on its own.
        path.reset();
        // The closed curved outline on the right starts and ends at (0.93w, bottom - 0.205w), and
        // its points stay between about 0.785w and 0.98w across.
        DrawHelper.moveToMulSub(innerWidth, 0.205F, rb, path, rect.left + innerWidth * 0.93F);
        path.quadTo(
                rect.left + innerWidth * 0.81f,
                rect.bottom - innerWidth * 0.235f,
                rect.left + innerWidth * 0.795f,
                rect.bottom - innerWidth * 0.16f
        );
        path.quadTo(
                rect.left + innerWidth * 0.79f,
                rect.bottom - innerWidth * 0.12f,
                rect.left + innerWidth * 0.85f,
                rect.bottom - innerWidth * 0.102f
        );
        path.quadTo(
                rect.left + innerWidth * 0.905f,
                rect.bottom - innerWidth * 0.095f,
                rect.left + innerWidth * 0.91f,
                rect.bottom - innerWidth * 0.07f
        );
        path.quadTo(
                rect.left + innerWidth * 0.91f,
                rect.bottom - innerWidth * 0.02f,
                rect.left + innerWidth * 0.8f,
                rect.bottom - innerWidth * 0.05f
        );
        path.quadTo(
                rect.left + innerWidth * 0.785f,
                rect.bottom - innerWidth * 0.04f,
                rect.left + innerWidth * 0.795f,
                rect.bottom - innerWidth * 0.023f
        );
        // As with the ring, a control point 0.003w below the bottom does not carry the curve below
        // it. Going from 0.023w up to 0.03w up, its lowest point is about 0.0115w above
        // rect.bottom.
        path.quadTo(
                rect.left + innerWidth * 0.89f,
                rect.bottom + innerWidth * 0.003f,
                rect.left + innerWidth * 0.93f,
                rect.bottom - innerWidth * 0.03f
        );
        path.quadTo(
                rect.left + innerWidth * 0.98f,
                rect.bottom - innerWidth * 0.1f,
                rect.left + innerWidth * 0.865f,
                rect.bottom - innerWidth * 0.13f
        );
        path.quadTo(
                rect.left + innerWidth * 0.82f,
                rect.bottom - innerWidth * 0.135f,
                rect.left + innerWidth * 0.82f,
                rect.bottom - innerWidth * 0.16f
        );
        path.quadTo(
                rect.left + innerWidth * 0.82f,
                rect.bottom - innerWidth * 0.2f,
                rect.left + innerWidth * 0.92f,
                rect.bottom - innerWidth * 0.175f
        );
        path.quadTo(
                rect.left + innerWidth * 0.945f,
                rect.bottom - innerWidth * 0.185f,
                rect.left + innerWidth * 0.93f,
                rect.bottom - innerWidth * 0.205f
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Both arguments go to the base view unchanged; nothing beyond the superclass setup happens
     * here.
     */
    public LeafIcon12(Context context, IconConfig config) {
        super(context, config);
    }
}
