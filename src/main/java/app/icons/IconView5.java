/*
 * Draws a scalable vector icon into the base view's shared `path` and `paint`. Every coordinate is
 * an edge or centre of `strokeRect` plus a multiple of `innerWidth`, so the drawing moves with the
 * rect and scales with the width. `drawContent` fills a body shape in the secondary colour, then
 * fills three accent shapes with gradient shaders. `drawOutline` strokes open detail paths and two
 * arcs, first in the primary colour and then with the secondary colour. `drawOverlay` redraws the
 * body and accents with the secondary colour and no explicit shader. `buildBodyPath` and
 * `drawTopAccent` leave state in `path`, so the order of resets around them matters.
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
import app.ui.pattern.PathHelper;

public final class IconView5 extends IconView {
    /**
     * Scratch rectangle for both `drawArc` calls in `drawOutline`; it is overwritten before each
     * use, so no `RectF` is allocated while drawing.
     */
    private RectF arcRect = new RectF();
    public IconView5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first; the styled pass follows, so anything it paints lands on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Every shape below is positioned from this rectangle; a width of 0.15 here means `0.15 *
        // innerWidth`, not a fixed pixel offset.
        RectF octRoundRect = this.strokeRect;
        float rectCenterX = octRoundRect.centerX();

        // Update linear gradient with specific settings for IconView5
        float gradientStartX = rectCenterX + (this.innerWidth * 0.15F);
        float gradientStartY = octRoundRect.centerY() - (this.innerWidth * 0.02F);
        float gradientEndX = rectCenterX + (this.innerWidth * 0.35F);
        float gradientEndY = octRoundRect.centerY() + (this.innerWidth * 0.02F);
        this.setLinearShader(gradientStartX, gradientStartY,
                gradientEndX, gradientEndY,
                0.0F, 1.0F);

        // Mirrors the first gradient on the left and keeps it horizontal: with `innerWidth` 100 it
        // spans `cx`-35 to `cx`-15 at `cy`, which is where the left accent sits.
        this.setAltLinearShader(octRoundRect.centerX() - (this.innerWidth * 0.35F), octRoundRect.centerY(),
                octRoundRect.centerX() - (this.innerWidth * 0.15F), octRoundRect.centerY(),
                0.0F, 1.0F);


        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // `parseColor` needs a full colour string, so "#" is prefixed to the stored hex value; a
        // value that is not valid hex makes it throw `IllegalArgumentException`.
        paint.setColor(Color.parseColor(new StringBuilder().append("#").append(this.secondaryColor).toString()));

        // Fills `path` with the body outline and sets EVEN_ODD fill; the body is drawn here in the
        // flat secondary colour.
        this.buildBodyPath();
        Path path = this.path;
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // From here on the fills use the first gradient instead of the flat colour.
        paint.setShader(this.shader);


        // Required because `drawTopAccent` appends rather than resets; without this the body would
        // be repainted with the gradient and the even-odd rule would cut the accent out of it.
        // `Path.reset` keeps the EVEN_ODD fill type set by `buildBodyPath`.
        path.reset();
        this.drawTopAccent(canvas);

        path.reset();

        // Rebuilds the lower-right stretch of the body outline: the curves from here to `close()`
        // repeat the body's segments from (right-0.12w, bottom-0.21w) to (right-0.31w,
        // bottom-0.308w). It starts from a different point and closes straight back, so the
        // gradient covers only that lobe.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.65F, octRoundRect.top, path, octRoundRect.right - (this.innerWidth * 0.1075F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.1025F), octRoundRect.top + (this.innerWidth * 0.7F),
                octRoundRect.right - (this.innerWidth * 0.12F), octRoundRect.bottom - (this.innerWidth * 0.21F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.155F), octRoundRect.bottom - (this.innerWidth * 0.08F),
                octRoundRect.right - (this.innerWidth * 0.28F), octRoundRect.bottom - (this.innerWidth * 0.04F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.35F), octRoundRect.bottom - (this.innerWidth * 0.02F),
                octRoundRect.right - (this.innerWidth * 0.43F), octRoundRect.bottom - (this.innerWidth * 0.05F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.51F), octRoundRect.bottom - (this.innerWidth * 0.09F),
                octRoundRect.right - (this.innerWidth * 0.498F), octRoundRect.bottom - (this.innerWidth * 0.155F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.49F), octRoundRect.bottom - (this.innerWidth * 0.27F),
                octRoundRect.right - (this.innerWidth * 0.37F), octRoundRect.bottom - (this.innerWidth * 0.275F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.32F), octRoundRect.bottom - (this.innerWidth * 0.25F),
                octRoundRect.right - (this.innerWidth * 0.36F), octRoundRect.bottom - (this.innerWidth * 0.21F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.41F), octRoundRect.bottom - (this.innerWidth * 0.21F),
                octRoundRect.right - (this.innerWidth * 0.415F), octRoundRect.bottom - (this.innerWidth * 0.16F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.405F), octRoundRect.bottom - (this.innerWidth * 0.11F),
                octRoundRect.right - (this.innerWidth * 0.34F), octRoundRect.bottom - (this.innerWidth * 0.12F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.275F), octRoundRect.bottom - (this.innerWidth * 0.13F),
                octRoundRect.right - (this.innerWidth * 0.26F), octRoundRect.bottom - (this.innerWidth * 0.19F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.24F), octRoundRect.bottom - (this.innerWidth * 0.25F),
                octRoundRect.right - (this.innerWidth * 0.31F), octRoundRect.bottom - (this.innerWidth * 0.308F));
        // Closing joins the last curve end back to the start point, giving a filled region rather
        // than an open stroke.
        path.close();
        canvas.drawPath(path, paint);

        // The left accent uses the second gradient, which is positioned over the left side of the
        // icon.
        paint.setShader(this.altShader);
        this.drawLeftAccent(canvas);

        // Clears the shader, style, colour and flags set above so they do not leak into later
        // passes; anti-aliasing is switched back on because `reset` turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Stroke colour for the first group of outline details. The style is not set here, so the
        // paint's current style applies.
        paint.setColor(Color.parseColor(new StringBuilder().append("#").append(this.primaryColor).toString()));
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        RectF octRoundRect = this.strokeRect;
        // Two-segment detail: the start point from `moveToMulAdd`, a point at (left+0.212w,
        // top+0.03w), then the helper's line end.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.162F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.075F));
        path.lineTo(octRoundRect.left + (this.innerWidth * 0.212F), octRoundRect.top + (this.innerWidth * 0.03F));
        PathHelper.lineToMulAdd(this.innerWidth, 0.162F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.212F));
        canvas.drawPath(path, paint);
        path.reset();
        // Every step after the start is relative. A 0.041w step left, a curve down by 0.08w, a
        // 0.26w drop with a slight rightward drift, and a final curve ending 0.1w right and 0.1w
        // down form an open hook.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.245F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.18F));
        path.rLineTo(-this.innerWidth * 0.041F, 0.0F);
        path.rQuadTo(-this.innerWidth * 0.08F, 0.0F, -this.innerWidth * 0.055F, this.innerWidth * 0.08F);
        path.rLineTo(this.innerWidth * 0.05F, this.innerWidth * 0.26F);
        path.rQuadTo(this.innerWidth * 0.01F, this.innerWidth * 0.085F, this.innerWidth * 0.1F, this.innerWidth * 0.1F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.45F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.599F));
        // A horizontal stroke 0.147w long to the right of its start point.
        path.rLineTo(this.innerWidth * 0.147F, 0.0F);
        canvas.drawPath(path, paint);
        RectF arcRect = this.arcRect;
        // The rect spans left+0.622w to left+0.722w and top+0.379w to top+0.478w, about 0.1w
        // square. Sweeping from 180° through 270° to 360° draws its upper half, because Android
        // measures angles clockwise from 3 o'clock with y pointing down.
        arcRect.set(octRoundRect.left + (this.innerWidth * 0.622F),
                octRoundRect.top + (this.innerWidth * 0.452F) - (this.innerWidth * 0.073F),
                octRoundRect.left + (this.innerWidth * 0.576F) + (this.innerWidth * 0.146F),
                octRoundRect.top + (this.innerWidth * 0.405F) + (this.innerWidth * 0.073F));
        // `useCenter` is false, so only the curved edge is drawn and no wedge lines run to the
        // centre.
        canvas.drawArc(arcRect, 180.0F, 180.0F, false, paint);

        // The helper gets the secondary colour, the paint and the path before the second group of
        // strokes; the next `moveTo` starts the new group's first shape.
        DrawHelper.setColorAndReset(new StringBuilder("#"), this.secondaryColor, paint, path);
        // A long relative chain. Each coordinate is an offset from the previous end point, so
        // changing one step shifts every later point in this path.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.245F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.195F));
        path.rLineTo(this.innerWidth * 0.02F, 0.0F);
        path.rQuadTo(this.innerWidth * 0.08F, 0.0F, this.innerWidth * 0.07F, -this.innerWidth * 0.08F);
        path.rLineTo(-this.innerWidth * 0.001F, -this.innerWidth * 0.07F);
        path.rQuadTo(this.innerWidth * 0.01F, -this.innerWidth * 0.09F, this.innerWidth * 0.09F, -this.innerWidth * 0.09F);
        path.rLineTo(this.innerWidth * 0.118F, 0.0F);
        path.rQuadTo(this.innerWidth * 0.05F, 0.0F, this.innerWidth * 0.05F, this.innerWidth * 0.05F);
        path.rQuadTo(0.0F, this.innerWidth * 0.025F, this.innerWidth * 0.046F, this.innerWidth * 0.046F);
        path.rLineTo(this.innerWidth * 0.223F, this.innerWidth * 0.06F);
        path.rQuadTo(this.innerWidth * 0.125F, this.innerWidth * 0.03F, this.innerWidth * 0.11F, this.innerWidth * 0.15F);
        // The longest segment: 0.575w down and 0.045w left. It forms the right side of the traced
        // shape.
        path.rLineTo(-this.innerWidth * 0.045F, this.innerWidth * 0.575F);
        path.rQuadTo(0.0F, this.innerWidth * 0.11F, -this.innerWidth * 0.11F, this.innerWidth * 0.11F);
        path.rLineTo(-this.innerWidth * 0.23F, 0.0F);
        path.rQuadTo(-this.innerWidth * 0.08F, 0.0F, -this.innerWidth * 0.08F, -this.innerWidth * 0.08F);
        path.rLineTo(0.0F, -this.innerWidth * 0.08F);
        path.rQuadTo(0.0F, -this.innerWidth * 0.08F, this.innerWidth * 0.08F, -this.innerWidth * 0.08F);
        path.rLineTo(this.innerWidth * 0.11F, 0.0F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.853F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.625F));
        // A vertical stroke 0.122w long, drawn upward from its start point.
        path.rLineTo(0.0F, -this.innerWidth * 0.122F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.942F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.742F));
        path.rLineTo(0.0F, -this.innerWidth * 0.26F);
        path.rQuadTo(0.0F, -this.innerWidth * 0.05F, -this.innerWidth * 0.05F, -this.innerWidth * 0.05F);
        path.rLineTo(-this.innerWidth * 0.15F, 0.0F);
        path.rQuadTo(-this.innerWidth * 0.04F, 0.0F, -this.innerWidth * 0.045F, -this.innerWidth * 0.04F);
        // An absolute `quadTo` inside a relative chain. It ends at (left+0.5w, top+0.52w), and the
        // following `rLineTo` is measured from that point.
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.495F), octRoundRect.top + (this.innerWidth * 0.54F),
                octRoundRect.left + (this.innerWidth * 0.5F), octRoundRect.top + (this.innerWidth * 0.52F));
        path.rLineTo(-this.innerWidth * 0.08F, this.innerWidth * 0.17F);
        path.rQuadTo(0.0F, this.innerWidth * 0.04F, -this.innerWidth * 0.09F, this.innerWidth * 0.015F);
        path.rLineTo(-this.innerWidth * 0.076F, -this.innerWidth * 0.02F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.92F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.742F));
        path.rLineTo(-this.innerWidth * 0.15F, 0.0F);
        canvas.drawPath(path, paint);
        // The rect spans left+0.54w to left+0.652w and top+0.827w to top+0.921w. Starting at 90°
        // (bottom) and sweeping 190° clockwise through the left side and past the top, the arc
        // ends at 280°.
        arcRect.set(octRoundRect.left + (this.innerWidth * 0.54F),
                octRoundRect.top + (this.innerWidth * 0.9F) - (this.innerWidth * 0.073F),
                octRoundRect.left + (this.innerWidth * 0.506F) + (this.innerWidth * 0.146F),
                octRoundRect.top + (this.innerWidth * 0.848F) + (this.innerWidth * 0.073F));
        canvas.drawArc(arcRect, 90.0F, 190.0F, false, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Redraws the filled parts in the secondary colour, using whatever shader the paint
        // currently holds.
        Paint paint = this.paint;


        paint.setColor(Color.parseColor(new StringBuilder().append("#").append(this.secondaryColor).toString()));
        paint.setStyle(Paint.Style.FILL);

        // The body is built but not drawn on its own. `drawTopAccent` appends to it, so the body
        // and top accent are filled together under EVEN_ODD, and the accent where they overlap
        // comes out as a hole.
        this.buildBodyPath();
        paint.setStyle(Paint.Style.FILL);

        this.drawTopAccent(canvas);
        // Resets the path first, so the left accent is drawn on its own.
        this.drawLeftAccent(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 17 and 45 to `setAngleState`.
        setAngleState(17, 45);
    }

    /**
     * Builds one continuous outline of quadratic curves: down the right side, along the bottom,
     * round the inner lower lobe, up the left side and across the top. It ends exactly where it
     * started at (right-0.43w, top+0.09w) without calling `close()`, which is enough for a fill
     * because filling closes the contour implicitly.
     */
    public final void buildBodyPath() {
        Path path = this.path;
        path.reset();
        RectF octRoundRect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.09F, octRoundRect.top, path, octRoundRect.right - (this.innerWidth * 0.43F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.15F), octRoundRect.top + (this.innerWidth * 0.115F),
                octRoundRect.right - (this.innerWidth * 0.138F), octRoundRect.top + (this.innerWidth * 0.21F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.08F), octRoundRect.top + (this.innerWidth * 0.5F),
                octRoundRect.right - (this.innerWidth * 0.12F), octRoundRect.bottom - (this.innerWidth * 0.21F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.155F), octRoundRect.bottom - (this.innerWidth * 0.08F),
                octRoundRect.right - (this.innerWidth * 0.28F), octRoundRect.bottom - (this.innerWidth * 0.04F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.35F), octRoundRect.bottom - (this.innerWidth * 0.02F),
                octRoundRect.right - (this.innerWidth * 0.43F), octRoundRect.bottom - (this.innerWidth * 0.05F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.51F), octRoundRect.bottom - (this.innerWidth * 0.09F),
                octRoundRect.right - (this.innerWidth * 0.498F), octRoundRect.bottom - (this.innerWidth * 0.155F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.49F), octRoundRect.bottom - (this.innerWidth * 0.27F),
                octRoundRect.right - (this.innerWidth * 0.37F), octRoundRect.bottom - (this.innerWidth * 0.275F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.32F), octRoundRect.bottom - (this.innerWidth * 0.25F),
                octRoundRect.right - (this.innerWidth * 0.36F), octRoundRect.bottom - (this.innerWidth * 0.21F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.41F), octRoundRect.bottom - (this.innerWidth * 0.21F),
                octRoundRect.right - (this.innerWidth * 0.415F), octRoundRect.bottom - (this.innerWidth * 0.16F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.405F), octRoundRect.bottom - (this.innerWidth * 0.11F),
                octRoundRect.right - (this.innerWidth * 0.34F), octRoundRect.bottom - (this.innerWidth * 0.12F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.275F), octRoundRect.bottom - (this.innerWidth * 0.13F),
                octRoundRect.right - (this.innerWidth * 0.26F), octRoundRect.bottom - (this.innerWidth * 0.19F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.24F), octRoundRect.bottom - (this.innerWidth * 0.25F),
                octRoundRect.right - (this.innerWidth * 0.31F), octRoundRect.bottom - (this.innerWidth * 0.308F));
        // These curves go back inward from the lower-right lobe before the outline continues to
        // the left half. The last coordinate pairs switch from `right` to `left` offsets.
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.355F), octRoundRect.bottom - (this.innerWidth * 0.335F),
                octRoundRect.right - (this.innerWidth * 0.43F), octRoundRect.bottom - (this.innerWidth * 0.35F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.5F), octRoundRect.bottom - (this.innerWidth * 0.38F),
                octRoundRect.right - (this.innerWidth * 0.5F), octRoundRect.bottom - (this.innerWidth * 0.42F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.49F), octRoundRect.bottom - (this.innerWidth * 0.35F),
                octRoundRect.left + (this.innerWidth * 0.43F), octRoundRect.bottom - (this.innerWidth * 0.3F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.29F), octRoundRect.bottom - (this.innerWidth * 0.245F),
                octRoundRect.left + (this.innerWidth * 0.16F), octRoundRect.bottom - (this.innerWidth * 0.37F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.11F), octRoundRect.bottom - (this.innerWidth * 0.42F),
                octRoundRect.left + (this.innerWidth * 0.085F), (octRoundRect.top + (this.innerWidth * 0.42F)));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.07F), octRoundRect.top + (this.innerWidth * 0.29F),
                octRoundRect.left + (this.innerWidth * 0.175F), octRoundRect.top + (this.innerWidth * 0.305F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.25F), octRoundRect.top + (this.innerWidth * 0.305F),
                octRoundRect.left + (this.innerWidth * 0.33F), octRoundRect.top + (this.innerWidth * 0.305F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.38F), octRoundRect.top + (this.innerWidth * 0.315F),
                octRoundRect.left + (this.innerWidth * 0.375F), octRoundRect.top + (this.innerWidth * 0.1F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.365F), octRoundRect.top + (this.innerWidth * 0.015F),
                octRoundRect.left + (this.innerWidth * 0.44F), octRoundRect.top + (this.innerWidth * 0.02F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.52F), octRoundRect.top + (this.innerWidth * 0.015F),
                octRoundRect.right - (this.innerWidth * 0.43F), (octRoundRect.top + (this.innerWidth * 0.09F)));
        // EVEN_ODD stays on the shared path through later `reset()` calls. Any shape appended to
        // this path or drawn after it is filled with the same rule.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Resets and traces the left accent: three straight edges, one curve, then a line back toward
     * the top. It is drawn with the field `paint` and whatever shader the caller set; a fill
     * closes the open end automatically.
     */
    public final void drawLeftAccent(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF octRoundRect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.04F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.355F));
        path.lineTo(octRoundRect.left + (this.innerWidth * 0.11F), octRoundRect.top + (this.innerWidth * 0.29F));
        path.lineTo(octRoundRect.left + (this.innerWidth * 0.145F), octRoundRect.top + (this.innerWidth * 0.275F));
        path.lineTo(octRoundRect.left + (this.innerWidth * 0.275F), octRoundRect.top + (this.innerWidth * 0.275F));
        path.quadTo(octRoundRect.left + (this.innerWidth * 0.35F), octRoundRect.top + (this.innerWidth * 0.285F),
                octRoundRect.left + (this.innerWidth * 0.34F), octRoundRect.top + (this.innerWidth * 0.22F));
        PathHelper.lineToMulAdd(this.innerWidth, 0.08F, octRoundRect.top, path, octRoundRect.left + (this.innerWidth * 0.34F));
        canvas.drawPath(path, paint);
    }

    // Appends to the current path without resetting it.
    public final void drawTopAccent(Canvas canvas) {
        // Traces a small closed loop of three quadratic curves. Its last point is (right-0.33w,
        // top+0.47w), so it returns to the start point without `close()`.
        Path path = this.path;
        RectF octRoundRect = this.strokeRect;

        DrawHelper.moveToMulAdd(this.innerWidth, 0.47F, octRoundRect.top, path, octRoundRect.right - (this.innerWidth * 0.33F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.3F), octRoundRect.top + (this.innerWidth * 0.47F),
                octRoundRect.right - (this.innerWidth * 0.22F), octRoundRect.top + (this.innerWidth * 0.48F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.215F), octRoundRect.top + (this.innerWidth * 0.42F),
                octRoundRect.right - (this.innerWidth * 0.27F), octRoundRect.top + (this.innerWidth * 0.425F));
        path.quadTo(octRoundRect.right - (this.innerWidth * 0.31F), octRoundRect.top + (this.innerWidth * 0.42F),
                octRoundRect.right - (this.innerWidth * 0.33F), octRoundRect.top + (this.innerWidth * 0.47F));
        // Whatever `path` already held is drawn along with the loop, so the caller's reset, or the
        // lack of one, decides whether the body shares this draw call.
        canvas.drawPath(path, paint);
    }
}
