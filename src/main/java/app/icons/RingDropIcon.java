/*
 * Draws a rounded-square ring around a drop shape with a highlight. All three shapes are measured
 * from baseX and centerY (the center of strokeRect) and halfWidth (derived from innerWidth), which
 * each draw method sets before building. Every builder writes to the shared path: buildRingPath
 * and buildDropPath reset it, while drawHighlight appends. Each draw method calls drawHighlight
 * right after buildDropPath, so the drop and highlight are drawn as one path. The even-odd fill
 * type is set before each build because Path.reset keeps the fill type, which lets overlapping
 * subpaths cut holes. drawContent, drawOutline and drawOverlay differ in paint color, gradient and
 * size.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class RingDropIcon extends IconView {
    public RingDropIcon(Context ctx, IconConfig spec) {
        super(ctx, spec);
        // tmpRect is allocated once here and reused by buildRingPath and drawOutline for every
        // rounded rectangle, so no RectF is created while drawing.
        this.tmpRect = new RectF();
    }

    /**
     * Adds two clockwise rounded squares centered on (baseX, centerY). The outer one has
     * half-extent halfWidth and corner radius 0.375 of it; the inner one has half-extent 0.935 and
     * radius 0.33 of halfWidth. Under an even-odd fill the inner square becomes a hole, leaving a
     * band. With halfWidth 50 the squares are 100 and 93.5 wide with radii 18.75 and 16.5, so the
     * band is 3.25 wide. baseX, centerY and halfWidth must already be set.
     */
    public final void buildRingPath() {
        Path ring = this.path;
        ring.reset();
        RectF outer = this.tmpRect;
        float cx = this.baseX;
        float half = this.halfWidth;
        float cy = this.centerY;
        outer.set(cx - half, cy - half, half + cx, half + cy);
        float rOuter = this.halfWidth;
        ring.addRoundRect(this.tmpRect, rOuter * 0.375f, rOuter * 0.375f, Path.Direction.CW);

        // The same tmpRect is overwritten for the inner square because addRoundRect has already
        // added the outer contour to the path.
        RectF inner = this.tmpRect;
        float innerR = this.halfWidth * 0.935f;
        inner.set(this.baseX - innerR, this.centerY - innerR,
                this.baseX + innerR, this.centerY + innerR);
        float rInner = this.halfWidth;
        ring.addRoundRect(this.tmpRect, rInner * 0.33f, rInner * 0.33f, Path.Direction.CW);
    }

    /**
     * Resets the path and adds two closed subpaths built only from quadTo curves. The drop outline
     * starts and ends 0.25 of halfWidth left of center and 0.69 above it. The second shape starts
     * 0.375 left and 0.56 above. With baseX 50, centerY 50 and halfWidth 50, these starts are
     * (37.5, 15.5) and (31.25, 22). Under the even-odd fill each caller sets, areas covered an
     * even number of times stay unfilled.
     */
    public final void buildDropPath() {
        Path drop = this.path;
        drop.reset();

        float x = this.baseX;
        float y = this.centerY;
        float h = this.halfWidth;
        DrawHelper.moveToMulSub(h, 0.69f, y, drop, x - h * 0.25f);
        float x1 = this.baseX;
        float h1 = this.halfWidth;
        float y1 = this.centerY;
        drop.quadTo(x1 + h1 * 0.1f, y1 - h1 * 0.82f, x1 + h1 * 0.45f, y1 - h1 * 0.55f);
        float x2 = this.baseX;
        float h2 = this.halfWidth;
        float y2 = this.centerY;
        drop.quadTo(x2 + h2 * 0.885f, y2 - h2 * 0.1f, x2 + h2 * 0.44f, y2 + h2 * 0.56f);
        float x3 = this.baseX;
        float h3 = this.halfWidth;
        float y3 = this.centerY;
        drop.quadTo(x3 + h3 * 0.585f, y3 - h3 * 0.1f, x3, y3 - h3 * 0.24f);
        float x4 = this.baseX;
        float h4 = this.halfWidth;
        float y4 = this.centerY;
        drop.quadTo(x4 - h4 * 0.135f, y4 - h4 * 0.28f, x4 - h4 * 0.25f, y4 - h4 * 0.33f);
        float x5 = this.baseX;
        float h5 = this.halfWidth;
        float y5 = this.centerY;
        drop.quadTo(x5 - h5 * 0.485f, y5 - h5 * 0.51f, x5 - h5 * 0.25f, y5 - h5 * 0.69f);
        drop.close();

        float hx = this.baseX;
        float hh = this.halfWidth;
        float hy = this.centerY;
        DrawHelper.moveToMulSub(hh, 0.56f, hy, drop, hx - hh * 0.375f);
        float hx1 = this.baseX;
        float hh1 = this.halfWidth;
        float hy1 = this.centerY;
        drop.quadTo(hx1 - hh1 * 0.74f, hy1 - hh1 * 0.32f, hx1 - hh1 * 0.545f, hy1 + hh1 * 0.165f);
        float hx2 = this.baseX;
        float hh2 = this.halfWidth;
        float hy2 = this.centerY;
        drop.quadTo(hx2 - hh2 * 0.6f, hy2 + hh2 * 0.32f, hx2 - hh2 * 0.425f, hy2 + hh2 * 0.39f);
        float hx3 = this.baseX;
        float hh3 = this.halfWidth;
        float hy3 = this.centerY;
        drop.quadTo(hx3 - hh3 * 0.4f, hy3 + hh3 * 0.5f, hx3 - hh3 * 0.225f, hy3 + hh3 * 0.65f);
        float hx4 = this.baseX;
        float hh4 = this.halfWidth;
        float hy4 = this.centerY;
        drop.quadTo(hx4, hy4 + hh4 * 0.8f, hx4 + hh4 * 0.2f, hy4 + hh4 * 0.65f);
        float hx5 = this.baseX;
        float hh5 = this.halfWidth;
        float hy5 = this.centerY;
        drop.quadTo(hx5 + hh5 * 0.325f, hy5 + hh5 * 0.55f, hx5 + hh5 * 0.4f, hy5 + hh5 * 0.41f);
        float hx6 = this.baseX;
        float hh6 = this.halfWidth;
        float hy6 = this.centerY;
        drop.quadTo(hx6 + hh6 * 0.425f, hy6 - hh6 * 0.05f, hx6, hy6 - hh6 * 0.17f);
        float hx7 = this.baseX;
        float hh7 = this.halfWidth;
        float hy7 = this.centerY;
        drop.quadTo(hx7 - hh7 * 0.49f, hy7 - hh7 * 0.3f, hx7 - hh7 * 0.375f, hy7 - hh7 * 0.56f);
        drop.close();
    }

    // Appends the highlight shapes, scaled by the given size, to the current path.
    public final void drawHighlight(float scale) {
        // Both closed subpaths begin and end at the same point, 0.325 of scale left of center and
        // 0.31 above it. With scale 50 that point is 16.25 left and 15.5 above center. Since
        // nothing is reset here, the result depends on what the path already holds.
        Path h = this.path;
        h.moveTo(this.baseX - scale * 0.325f, this.centerY - scale * 0.31f);
        h.quadTo(this.baseX - scale * 0.37f, this.centerY - scale * 0.18f,
                this.baseX - scale * 0.475f, this.centerY - scale * 0.05f);
        h.quadTo(this.baseX - scale * 0.51f, this.centerY + scale * 0.08f,
                this.baseX - scale * 0.475f, this.centerY + scale * 0.18f);
        h.quadTo(this.baseX - scale * 0.51f, this.centerY + scale * 0.08f,
                this.baseX - scale * 0.355f, this.centerY - scale * 0.11f);
        h.quadTo(this.baseX - scale * 0.25f, this.centerY - scale * 0.21f,
                this.baseX - scale * 0.325f, this.centerY - scale * 0.31f);
        h.close();

        h.moveTo(this.baseX - scale * 0.325f, this.centerY - scale * 0.31f);
        h.quadTo(this.baseX - scale * 0.15f, this.centerY - scale * 0.105f,
                this.baseX, this.centerY - scale * 0.09f);
        h.quadTo(this.baseX + scale * 0.35f, this.centerY + scale * 0.045f,
                this.baseX + scale * 0.39f, this.centerY + scale * 0.25f);
        h.quadTo(this.baseX + scale * 0.385f, this.centerY - scale * 0.05f,
                this.baseX, this.centerY - scale * 0.17f);
        h.quadTo(this.baseX - scale * 0.25f, this.centerY - scale * 0.235f,
                this.baseX - scale * 0.325f, this.centerY - scale * 0.31f);
        h.close();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF b = this.strokeRect;
        // The gradient runs horizontally through the center, from a quarter of innerWidth left of
        // it to a quarter right. With centerX 50 and innerWidth 100, that is x 25 to 75. It reads
        // strokeRect directly, so it does not depend on the fields set just below.
        setLinearShader(b.centerX() - this.innerWidth * 0.25f, b.centerY(),
                b.centerX() + this.innerWidth * 0.25f, b.centerY(),
                0f, 1f);

        this.baseX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        Paint p = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, p);
        // Path.reset inside buildRingPath keeps this fill type, which is what turns the inner
        // square into a hole.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildRingPath();
        // The ring is drawn before the shader is attached, so it gets the flat secondary color.
        canvas.drawPath(this.path, p);

        this.path.setFillType(Path.FillType.EVEN_ODD);
        p.setShader(this.shader);
        buildDropPath();
        // Passing halfWidth keeps the highlight at the same scale as the drop.
        drawHighlight(this.halfWidth);
        canvas.drawPath(this.path, p);

        // Paint.reset also clears anti-aliasing, so it is switched back on for the next draw.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), this.tertiaryColor, p);

        RectF b = this.strokeRect;
        this.baseX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = 0.5f * this.innerWidth;

        ColorUtil.applyHexColor(PaintSetup.withStyle(p, Paint.Style.STROKE, "#"), this.secondaryColor, p);
        Path ring = this.path;
        ring.reset();
        float r = this.halfWidth;
        // Only the outer rounded square is added, not the inner one, so this outline is a single
        // contour. With innerWidth 100 it is 100 wide with corner radius 18.75.
        this.tmpRect.set(this.baseX - r, this.centerY - r, this.baseX + r, this.centerY + r);
        ring.addRoundRect(this.tmpRect,
                r * 0.375f, r * 0.375f, Path.Direction.CW);
        // The ring path goes to a helper with the canvas, paint and tertiaryColor before the paint
        // is switched to fill for the drop.
        PathHelper.drawAndColor(canvas, ring, p, "#", this.tertiaryColor);

        p.setStyle(Paint.Style.FILL);
        // Shrinking halfWidth to 0.475 of innerWidth draws the drop and highlight at 95 percent of
        // their size in the other draw methods: with innerWidth 100, 47.5 instead of 50. The field
        // keeps this value until a draw method recomputes it; drawContent and drawOverlay both do
        // so before building.
        this.halfWidth = this.innerWidth * 0.475f;
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildDropPath();
        drawHighlight(this.halfWidth);
        canvas.drawPath(this.path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF b = this.strokeRect;
        // Same layering as drawContent, but no shader is attached, so the drop and highlight are
        // drawn with the same paint settings as the ring.
        this.baseX = b.centerX();
        this.centerY = b.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        Paint p = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, p);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildRingPath();
        canvas.drawPath(this.path, p);

        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildDropPath();
        drawHighlight(this.halfWidth);
        canvas.drawPath(this.path, p);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
