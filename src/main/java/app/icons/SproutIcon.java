/*
 * Renders the icon from straight segments, quadratic curves and arcs placed around a centre point,
 * with every offset a fraction of innerWidth. drawOutline works from bounds and draws a rounded
 * left block, a larger body outline and a capsule. drawContent and drawOverlay work from
 * strokeRect and call drawTop and then drawStem. drawTop caches the centre in spareG and spareH
 * and drawStem reads it back, so drawStem must follow drawTop in the same pass. Every shape reuses
 * the inherited paint, path and rectY, with the path reset before each one.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class SproutIcon extends IconView {

    public SproutIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline is centred on bounds, while drawContent and its helpers use strokeRect, so
        // the two layers are positioned independently.
        var b = bounds;
        float cx = b.centerX(), cy = b.centerY();
        baseX = cx; centerY = cy;
        var p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, p);
        var path = this.path;
        path.reset();
        // The left block runs in x from cx-0.455w to cx-0.28w and in y from cy-0.355w to cy+0.24w,
        // with both left corners rounded by quads; at innerWidth 100 it is 17.5 wide and 59.5
        // tall.
        path.moveTo(cx - innerWidth * 0.28F, cy - innerWidth * 0.355F);
        path.lineTo(cx - innerWidth * 0.37F, cy - innerWidth * 0.355F);
        path.quadTo(cx - innerWidth * 0.45F, cy - innerWidth * 0.34F, cx - innerWidth * 0.455F, cy - innerWidth * 0.26F);
        path.lineTo(cx - innerWidth * 0.455F, cy + innerWidth * 0.14F);
        path.quadTo(cx - innerWidth * 0.45F, cy + innerWidth * 0.23F, cx - innerWidth * 0.37F, cy + innerWidth * 0.24F);
        path.lineTo(cx - innerWidth * 0.28F, cy + innerWidth * 0.24F);
        path.close();
        canvas.drawPath(path, p);
        p.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // The body outline runs from the upper right down the right side, then across the bottom
        // with a notch between cx-0.057w and cx+0.1w that rises to cy+0.29w, then up the left
        // side; the path is not closed before it is handed to PathHelper.
        path.moveTo(cx + innerWidth * 0.317F, cy - innerWidth * 0.061F);
        path.lineTo(cx + innerWidth * 0.317F, cy + innerWidth * 0.43F);
        path.quadTo(cx + innerWidth * 0.312F, cy + innerWidth * 0.488F, cx + innerWidth * 0.24F, cy + innerWidth * 0.493F);
        path.lineTo(cx + innerWidth * 0.165F, cy + innerWidth * 0.493F);
        path.quadTo(cx + innerWidth * 0.107F, cy + innerWidth * 0.483F, cx + innerWidth * 0.1F, cy + innerWidth * 0.423F);
        path.lineTo(cx + innerWidth * 0.1F, cy + innerWidth * 0.29F);
        path.lineTo(cx - innerWidth * 0.057F, cy + innerWidth * 0.29F);
        path.lineTo(cx - innerWidth * 0.057F, cy + innerWidth * 0.423F);
        path.quadTo(cx - innerWidth * 0.065F, cy + innerWidth * 0.483F, cx - innerWidth * 0.125F, cy + innerWidth * 0.493F);
        path.lineTo(cx - innerWidth * 0.22F, cy + innerWidth * 0.493F);
        path.quadTo(cx - innerWidth * 0.278F, cy + innerWidth * 0.488F, cx - innerWidth * 0.288F, cy + innerWidth * 0.43F);
        path.lineTo(cx - innerWidth * 0.288F, cy - innerWidth * 0.3F);
        path.quadTo(cx - innerWidth * 0.27F, cy - innerWidth * 0.482F, cx - innerWidth * 0.088F, cy - innerWidth * 0.494F);
        path.lineTo(cx + innerWidth * 0.13F, cy - innerWidth * 0.494F);
        path.quadTo(cx + innerWidth * 0.267F, cy - innerWidth * 0.482F, cx + innerWidth * 0.31F, cy - innerWidth * 0.35F);
        PathHelper.drawColoredPath(canvas, path, p, "#", tertiaryColor);
        // Two half circles joined into a rounded capsule
        float r = innerWidth * 0.115F;
        // The capsule's centre overwrites the baseX and centerY values set at the start of this
        // method, so both fields end up holding this point rather than the centre of bounds.
        float x = b.centerX() + innerWidth * 0.23F, y = b.centerY() - innerWidth * 0.225F;
        baseX = x; centerY = y;
        RectF rect = rectY;
        // The right cap is centred 0.11w to the right of x; at innerWidth 100, r is 11.5 and the
        // capsule spans 45 by 23.
        rect.set(x + innerWidth * 0.11F - r, y - r, x + innerWidth * 0.11F + r, y + r);
        path.reset();
        // The 180 degree sweep from 270 goes from the top round the right side to the bottom; the
        // left arc from 90 goes from the bottom back to the top, and close joins it to the start.
        path.addArc(rect, 270F, 180F);
        rect.set(x - innerWidth * 0.11F - r, y - r, x - innerWidth * 0.11F + r, y + r);
        path.arcTo(rect, 90F, 180F);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        var b = strokeRect;
        float cx = b.centerX(), cy = b.centerY();
        // The gradient runs diagonally, from slightly left of and above the centre to below and to
        // the right of it.
        setLinearShader(cx - innerWidth * 0.02F, cy - innerWidth * 0.15F, cx + innerWidth * 0.1F, cy + innerWidth * 0.1F, 0F, 1F);
        var p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        p.setStyle(Paint.Style.FILL);
        // drawTop must run first because it stores the centre that drawStem reads.
        drawTop(canvas);
        // Only the stem shapes get the shader; the top shape was filled in the flat secondary
        // colour.
        p.setShader(shader);
        drawStem(canvas);
        // reset clears the shared paint, including anti-aliasing, so anti-aliasing is restored
        // afterwards.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The caller's paint is used unchanged, but the order still matters because drawStem
        // depends on the spareG and spareH values that drawTop sets.
        drawTop(canvas);
        drawStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawTop(Canvas canvas) {
        var b = strokeRect;
        // The centre is cached in spareG and spareH for drawStem to read.
        float cx = spareG = b.centerX(), cy = spareH = b.centerY();
        var path = this.path;
        path.reset();
        // This is a single closed outline of quads. Its right-hand curve reaches out to cx+0.31w,
        // bending toward the control point at cx+0.345w, and its left edge is the straight segment
        // at cx-0.212w.
        path.moveTo(cx + innerWidth * 0.16F, cy - innerWidth * 0.458F);
        path.quadTo(cx + innerWidth * 0.25F, cy - innerWidth * 0.41F, cx + innerWidth * 0.268F, cy - innerWidth * 0.345F);
        path.quadTo(cx + innerWidth * 0.18F, cy - innerWidth * 0.37F, cx + innerWidth * 0.1F, cy - innerWidth * 0.36F);
        path.quadTo(cx - innerWidth * 0.113F, cy - innerWidth * 0.345F, cx - innerWidth * 0.066F, cy - innerWidth * 0.16F);
        path.quadTo(cx - innerWidth * 0.035F, cy - innerWidth * 0.02F, cx + innerWidth * 0.13F, cy - innerWidth * 0.025F);
        path.quadTo(cx + innerWidth * 0.23F, cy - innerWidth * 0.02F, cx + innerWidth * 0.31F, cy - innerWidth * 0.07F);
        path.quadTo(cx + innerWidth * 0.345F, cy + innerWidth * 0.02F, cx + innerWidth * 0.286F, cy + innerWidth * 0.37F);
        path.quadTo(cx + innerWidth * 0.278F, cy + innerWidth * 0.46F, cx + innerWidth * 0.19F, cy + innerWidth * 0.455F);
        path.quadTo(cx + innerWidth * 0.075F, cy + innerWidth * 0.46F, cx + innerWidth * 0.094F, cy + innerWidth * 0.315F);
        path.quadTo(cx + innerWidth * 0.15F, cy + innerWidth * 0.305F, cx + innerWidth * 0.197F, cy + innerWidth * 0.275F);
        path.quadTo(cx + innerWidth * 0.204F, cy + innerWidth * 0.255F, cx + innerWidth * 0.188F, cy + innerWidth * 0.258F);
        path.quadTo(cx + innerWidth * 0.13F, cy + innerWidth * 0.302F, cx + innerWidth * 0.05F, cy + innerWidth * 0.294F);
        path.lineTo(cx + innerWidth * 0.023F, cy + innerWidth * 0.292F);
        path.quadTo(cx + innerWidth * 0.026F, cy + innerWidth * 0.49F, cx - innerWidth * 0.1F, cy + innerWidth * 0.482F);
        path.quadTo(cx - innerWidth * 0.212F, cy + innerWidth * 0.48F, cx - innerWidth * 0.212F, cy + innerWidth * 0.4F);
        path.lineTo(cx - innerWidth * 0.212F, cy - innerWidth * 0.26F);
        path.quadTo(cx - innerWidth * 0.21F, cy - innerWidth * 0.45F, cx - innerWidth * 0.05F, cy - innerWidth * 0.478F);
        path.quadTo(cx + innerWidth * 0.1F, cy - innerWidth * 0.495F, cx + innerWidth * 0.16F, cy - innerWidth * 0.458F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawStem(Canvas canvas) {
        // The centre cached by drawTop is read rather than recomputed; if drawTop has not run,
        // these fields hold whatever value was last stored in them.
        float cx = spareG, cy = spareH;
        var path = this.path;
        path.reset();
        // The first closed shape lies close to the upper curves of drawTop's outline; for example
        // it has the point (cx+0.1w, cy-0.342w) where drawTop has (cx+0.1w, cy-0.36w).
        path.moveTo(cx + innerWidth * 0.268F, cy - innerWidth * 0.323F);
        path.quadTo(cx + innerWidth * 0.18F, cy - innerWidth * 0.348F, cx + innerWidth * 0.1F, cy - innerWidth * 0.342F);
        path.quadTo(cx - innerWidth * 0.092F, cy - innerWidth * 0.327F, cx - innerWidth * 0.047F, cy - innerWidth * 0.16F);
        path.quadTo(cx - innerWidth * 0.023F, cy - innerWidth * 0.045F, cx + innerWidth * 0.125F, cy - innerWidth * 0.045F);
        path.quadTo(cx + innerWidth * 0.23F, cy - innerWidth * 0.04F, cx + innerWidth * 0.31F, cy - innerWidth * 0.09F);
        path.quadTo(cx + innerWidth * 0.357F, cy - innerWidth * 0.12F, cx + innerWidth * 0.367F, cy - innerWidth * 0.19F);
        path.quadTo(cx + innerWidth * 0.375F, cy - innerWidth * 0.29F, cx + innerWidth * 0.268F, cy - innerWidth * 0.323F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // The second shape is a narrow bar from cx-0.35w to cx-0.23w in x and from cy-0.2w to
        // cy+0.272w in y, with its lower-left corner rounded; at innerWidth 100 it is 12 wide and
        // 47.2 tall.
        path.moveTo(cx - innerWidth * 0.23F, cy - innerWidth * 0.2F);
        path.lineTo(cx - innerWidth * 0.23F, cy + innerWidth * 0.272F);
        path.lineTo(cx - innerWidth * 0.3F, cy + innerWidth * 0.272F);
        path.quadTo(cx - innerWidth * 0.343F, cy + innerWidth * 0.265F, cx - innerWidth * 0.35F, cy + innerWidth * 0.222F);
        path.lineTo(cx - innerWidth * 0.35F, cy - innerWidth * 0.16F);
        path.quadTo(cx - innerWidth * 0.35F, cy - innerWidth * 0.2F, cx - innerWidth * 0.31F, cy - innerWidth * 0.199F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed arguments 9 and 0; canvas is not used.
        setAngleState(9, 0);
    }
}
