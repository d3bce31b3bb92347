/*
 * Paints a two-part glyph in three variants: a larger shape on the right and a smaller leaf shape
 * on the left. drawContent gives the leaf a gradient, drawOutline uses two flat colors, and
 * drawOverlay uses one flat color. Each variant writes the inherited fields baseX, centerY,
 * halfWidth and spareO, then calls drawFlower and then drawLeaf, which read those fields along
 * with the shared path, paint and tmpRect. Every coordinate is strokeRect.left or strokeRect.top
 * plus a fraction of innerWidth (written w below), so the glyph scales with innerWidth.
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

public final class LeafIcon34 extends IconView {
    /**
     * Gradient pass. The shader runs diagonally from 0.3w left and 0.15w above the rect's center
     * to 0.2w right and 0.3w below it. The shader is attached to the paint only after drawFlower
     * has drawn, so only drawLeaf's fill uses it.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.setLinearShader(rectF.centerX() - (this.innerWidth * 0.3f), rectF.centerY() - (this.innerWidth * 0.15f), rectF.centerX() + (this.innerWidth * 0.2f), rectF.centerY() + (this.innerWidth * 0.3f), 0.0f, 1.0f);
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // Ellipse for the right shape: center (left+0.89w, top+0.54w), half-width 0.1w,
        // half-height 0.09w. drawFlower turns these into tmpRect itself. With w = 100 and
        // strokeRect at (0,0), the box spans x 79..99 and y 45..63.
        this.baseX = rectF.left + (this.innerWidth * 0.89f);
        this.centerY = rectF.top + (this.innerWidth * 0.54f);
        this.halfWidth = this.innerWidth * 0.1f;
        this.spareO = this.innerWidth * 0.09f;
        this.drawFlower(canvas);
        paint.setShader(this.shader);
        // The leaf ellipse is slightly narrower (half-width 0.098w). drawLeaf does not build
        // tmpRect, so it must be set before the call. With w = 100 at the origin, it spans x
        // 26.2..45.8 and y 45..63.
        this.baseX = rectF.left + (this.innerWidth * 0.36f);
        this.centerY = rectF.top + (this.innerWidth * 0.54f);
        this.halfWidth = this.innerWidth * 0.098f;
        this.spareO = this.innerWidth * 0.09f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.spareO, this.baseX + this.halfWidth, this.centerY + this.spareO);
        this.drawLeaf(canvas);
        // paint is a shared field. Resetting it drops the shader and color set above, so they do
        // not carry into later drawing, and anti-aliasing is switched back on after the reset.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Flat two-color pass with the same geometry as drawContent: the right shape in tertiaryColor,
     * then the leaf in secondaryColor.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {
        RectF rectF = this.strokeRect;
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.FILL);
        this.baseX = rectF.left + (this.innerWidth * 0.89f);
        this.centerY = rectF.top + (this.innerWidth * 0.54f);
        this.halfWidth = this.innerWidth * 0.1f;
        this.spareO = this.innerWidth * 0.09f;
        this.drawFlower(canvas);
        // Only the color changes between the two shapes; the fill style set above carries over to
        // drawLeaf.
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        this.baseX = rectF.left + (this.innerWidth * 0.36f);
        this.centerY = rectF.top + (this.innerWidth * 0.54f);
        this.halfWidth = this.innerWidth * 0.098f;
        this.spareO = this.innerWidth * 0.09f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.spareO, this.baseX + this.halfWidth, this.centerY + this.spareO);
        this.drawLeaf(canvas);
    }

    /**
     * Single-color pass: both shapes are filled with secondaryColor, at the same positions and
     * sizes as in the other two passes.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {
        Paint paint2 = this.paint;
        ColorUtil.appendColor(PaintFactory.applyStyle(paint2, Paint.Style.FILL, "#"), this.secondaryColor, paint2);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.left + (this.innerWidth * 0.89f);
        this.centerY = rectF.top + (this.innerWidth * 0.54f);
        this.halfWidth = this.innerWidth * 0.1f;
        this.spareO = this.innerWidth * 0.09f;
        this.drawFlower(canvas);
        this.baseX = rectF.left + (this.innerWidth * 0.36f);
        this.centerY = rectF.top + (this.innerWidth * 0.54f);
        this.halfWidth = this.innerWidth * 0.098f;
        this.spareO = this.innerWidth * 0.09f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.spareO, this.baseX + this.halfWidth, this.centerY + this.spareO);
        this.drawLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        this.setAngleState(19, 0);
    }

    /**
     * Builds the leaf as two closed subpaths and fills them with the current paint. The first runs
     * from (0.01w, 0.38w) down to a tip near (0.04w, 0.69w), up to (0.41w, 0.46w), around tmpRect,
     * and back along the top. The second is a small loop between x 0.29w and 0.43w inside the
     * arc's box; under the even-odd fill type left on path by drawFlower, its overlap with the
     * first subpath stays unpainted.
     */
    public final void drawLeaf(Canvas canvas) {
        Path path = this.path;
        // Clears earlier segments. Path.reset does not change the fill type, so EVEN_ODD from
        // drawFlower stays in force.
        path.reset();
        DrawHelper.moveToBelow(this.innerWidth, 0.38f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.01f));
        path.quadTo(this.strokeRect.left + (this.innerWidth * 0.05f), this.strokeRect.top + (this.innerWidth * 0.4f), this.strokeRect.left + (this.innerWidth * 0.137f), this.strokeRect.top + (this.innerWidth * 0.595f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.1f), this.strokeRect.top + (this.innerWidth * 0.69f), this.strokeRect.left + (this.innerWidth * 0.03f), this.strokeRect.top + (this.innerWidth * 0.64f), this.strokeRect.left + (this.innerWidth * 0.04f), this.strokeRect.top + (this.innerWidth * 0.69f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.04f), this.strokeRect.top + (this.innerWidth * 0.71f), this.strokeRect.left + (this.innerWidth * 0.11f), this.strokeRect.top + (this.innerWidth * 0.74f), this.strokeRect.left + (this.innerWidth * 0.185f), this.strokeRect.top + (this.innerWidth * 0.595f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.23f), this.strokeRect.top + (this.innerWidth * 0.5f), this.strokeRect.left + (this.innerWidth * 0.25f), this.strokeRect.top + (this.innerWidth * 0.39f), this.strokeRect.left + (this.innerWidth * 0.36f), this.strokeRect.top + (this.innerWidth * 0.41f));
        path.quadTo(this.strokeRect.left + (this.innerWidth * 0.41f), this.strokeRect.top + (this.innerWidth * 0.41f), this.strokeRect.left + (this.innerWidth * 0.41f), this.strokeRect.top + (this.innerWidth * 0.46f));
        // Starts at 300° and sweeps 280° counter-clockwise, ending at 20°. With w = 100 at the
        // origin, the start is about (40.9, 46.2), next to the quadTo end (41, 46), so the joining
        // line arcTo inserts is nearly zero. The end is about (45.2, 57.1), just before the run to
        // x 45.8.
        path.arcTo(this.tmpRect, 300.0f, -280.0f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.458f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.46f), this.strokeRect.top + (this.innerWidth * 0.32f), this.strokeRect.left + (this.innerWidth * 0.21f), this.strokeRect.top + (this.innerWidth * 0.3f), this.strokeRect.left + (this.innerWidth * 0.16f), this.strokeRect.top + (this.innerWidth * 0.535f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.1f), this.strokeRect.top + (this.innerWidth * 0.45f), this.strokeRect.left + (this.innerWidth * 0.08f), this.strokeRect.top + (this.innerWidth * 0.32f), this.strokeRect.left + (this.innerWidth * 0.01f), this.strokeRect.top + (this.innerWidth * 0.38f));
        path.close();
        // close() above ended the first contour, so this loop is a separate subpath rather than a
        // continuation of the outline.
        DrawHelper.moveToBelow(this.innerWidth, 0.505f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.41f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.505f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.34f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.3f), this.strokeRect.top + (this.innerWidth * 0.505f), this.strokeRect.left + (this.innerWidth * 0.29f), this.strokeRect.top + (this.innerWidth * 0.58f), this.strokeRect.left + (this.innerWidth * 0.34f), this.strokeRect.top + (this.innerWidth * 0.58f));
        path.quadTo(this.strokeRect.left + (this.innerWidth * 0.43f), this.strokeRect.top + (this.innerWidth * 0.59f), this.strokeRect.left + (this.innerWidth * 0.41f), this.strokeRect.top + (this.innerWidth * 0.505f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds the right shape from the four fields the caller set and draws it; tmpRect is derived
     * here, so callers need not set it. The outline steps through straight runs and rounded
     * corners between x 0.45w and 0.73w, swings out to (0.94w, 0.46w), follows the arc, and
     * returns along the top to (0.51w, 0.31w) before closing. A second closed loop between x 0.82w
     * and 0.96w follows.
     */
    public final void drawFlower(Canvas canvas) {
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.spareO, this.baseX + this.halfWidth, this.centerY + this.spareO);
        Path path = this.path;
        DrawHelper.moveToBelow(this.innerWidth, 0.36f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.51f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.36f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.48f));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.45f)), (this.strokeRect.top + (0.385f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.48f)), (this.strokeRect.top + (0.41f * this.innerWidth)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.51f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.55f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.51f));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.505f)), (this.strokeRect.top + (0.64f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.62f)), (this.strokeRect.top + (0.63f * this.innerWidth)));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.65f)), (this.strokeRect.top + (0.605f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.62f)), (this.strokeRect.top + (0.58f * this.innerWidth)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.58f));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.555f)), (this.strokeRect.top + (0.58f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.555f)), (this.strokeRect.top + (0.55f * this.innerWidth)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.405f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.555f));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.68f)), (this.strokeRect.top + (0.41f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.68f)), (this.strokeRect.top + (0.5f * this.innerWidth)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.62f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.68f));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.705f)), (this.strokeRect.top + (0.65f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.73f)), (this.strokeRect.top + (0.62f * this.innerWidth)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.73f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.73f), this.strokeRect.top + (this.innerWidth * 0.41f), this.strokeRect.left + (this.innerWidth * 0.94f), this.strokeRect.top + (this.innerWidth * 0.36f), this.strokeRect.left + (this.innerWidth * 0.94f), this.strokeRect.top + (this.innerWidth * 0.46f));
        // Same 300° start and −280° sweep as in drawLeaf. With w = 100 at the origin, the arc
        // starts near (94, 46.2), where the cubic above ends at (94, 46), and ends near (98.4,
        // 57.1), just before the run to x 98.5.
        path.arcTo(this.tmpRect, 300.0f, -280.0f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.45f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.985f));
        path.cubicTo((this.strokeRect.left + (this.innerWidth * 0.985f)), (this.strokeRect.top + (0.33f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.75f)), (this.strokeRect.top + (0.34f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.71f)), (this.strokeRect.top + (0.435f * this.innerWidth)));
        path.quadTo((this.strokeRect.left + (this.innerWidth * 0.66f)), (this.strokeRect.top + (0.36f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.555f)), (this.strokeRect.top + (0.36f * this.innerWidth)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.31f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.555f));
        path.cubicTo((this.strokeRect.left + (this.innerWidth * 0.535f)), (this.strokeRect.top + (0.285f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.535f)), (this.strokeRect.top + (0.285f * this.innerWidth)), (this.strokeRect.left + (this.innerWidth * 0.51f)), (this.strokeRect.top + (0.31f * this.innerWidth)));
        path.close();
        DrawHelper.moveToBelow(this.innerWidth, 0.505f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.94f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.505f, this.strokeRect.top, path, this.strokeRect.left + (this.innerWidth * 0.87f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.83f), this.strokeRect.top + (this.innerWidth * 0.505f), this.strokeRect.left + (this.innerWidth * 0.82f), this.strokeRect.top + (this.innerWidth * 0.58f), this.strokeRect.left + (this.innerWidth * 0.87f), this.strokeRect.top + (this.innerWidth * 0.58f));
        path.quadTo(this.strokeRect.left + (this.innerWidth * 0.96f), this.strokeRect.top + (this.innerWidth * 0.59f), this.strokeRect.left + (this.innerWidth * 0.94f), this.strokeRect.top + (this.innerWidth * 0.505f));
        path.close();
        // Under EVEN_ODD, areas where the two subpaths overlap stay unpainted. The setting stays
        // on the shared path after reset, so drawLeaf, called next in every pass, fills the same
        // way.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Hands context and config to IconView; this class keeps no state of its own.
     */
    public LeafIcon34(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
