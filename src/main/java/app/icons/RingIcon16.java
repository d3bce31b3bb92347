/*
 * Draws a ring-shaped icon. drawOuterRing and drawRing fill bands between pairs of ovals using the
 * EVEN_ODD rule on the shared path, and drawRing also adds a crescent built from two
 * opposite-direction arcs. drawContent fills drawRing in solid secondaryColor and drawOuterRing
 * with a linear gradient, then resets the paint. drawOverlay draws the same two shapes without
 * touching the paint. drawOutline fills the outer band and then strokes two open arcs, passing
 * tertiaryColor to a helper between them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class RingIcon16 extends IconView {

    public RingIcon16(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;

        // The gradient axis runs diagonally from (−0.2, −0.1) to (+0.1, +0.3) innerWidth relative
        // to the centre.
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.2F,
                strokeRect.centerY() - innerWidth * 0.1F,
                strokeRect.centerX() + innerWidth * 0.1F,
                strokeRect.centerY() + innerWidth * 0.3F,
                0F,
                1F
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawRing(canvas);

        paint.setShader(shader);
        drawOuterRing(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(PathHelper.startColorWithCap(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);

        // The outer band is drawn in FILL and everything after it in STROKE. The 359° oval here
        // starts 0.24·innerWidth from the left, 0.01 further in than drawRing's outer oval.
        paint.setStyle(Paint.Style.FILL);
        drawOuterRing(canvas);

        paint.setStyle(Paint.Style.STROKE);

        Path path = this.path;
        path.reset();

        path.arcTo(strokeRect.left + innerWidth * 0.24F,
                strokeRect.top + innerWidth * 0.08F,
                strokeRect.right - innerWidth * 0.01F,
                strokeRect.bottom - innerWidth * 0.08F,
                5F, 359F, false);
        DrawHelper.applyPathColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // The arc runs from 296° through 296 + 128 = 424°, that is 64°, so it is stroked open
        // across the right side.
        path.arcTo(strokeRect.left + innerWidth * 0.14F,
                strokeRect.top + innerWidth * 0.145F,
                strokeRect.right - innerWidth * 0.24F,
                strokeRect.bottom - innerWidth * 0.155F,
                296F, 128F, false);
        PathRenderer.drawFinish(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The order here is the reverse of drawContent, so drawRing lies on top of the outer band.
        drawOuterRing(canvas);

        drawRing(canvas);
    }

    public final void drawRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.arcTo(strokeRect.left + innerWidth * 0.23F,
                strokeRect.top + innerWidth * 0.08F,
                strokeRect.right - innerWidth * 0.01F,
                strokeRect.bottom - innerWidth * 0.08F,
                5F, 359F, false);
        // close() ends each oval as its own contour. The 359° sweep leaves a 1° gap that the close
        // bridges with a short straight segment.
        path.close();

        path.arcTo(strokeRect.left + innerWidth * 0.28F,
                strokeRect.top + innerWidth * 0.12F,
                strokeRect.right - innerWidth * 0.06F,
                strokeRect.bottom - innerWidth * 0.12F,
                5F, 359F, false);
        path.close();
        // EVEN_ODD leaves the area inside both ovals unfilled, so only the band between them
        // paints. That band is 0.05·innerWidth thick at the left and right and 0.04 at the top and
        // bottom.
        path.setFillType(Path.FillType.EVEN_ODD);

        Paint paint = this.paint;

        canvas.drawPath(path, paint);

        // reset() empties the path but keeps its fill type, so the crescent below is also drawn
        // with EVEN_ODD.
        path.reset();
        path.arcTo(strokeRect.left + innerWidth * 0.38F,
                strokeRect.top + innerWidth * 0.197F,
                strokeRect.right - innerWidth * 0.2F,
                strokeRect.bottom - innerWidth * 0.195F,
                267F, 178F, false);

        // The first arc ends at 267 + 178 = 445°, that is 85°. This one starts at 87° on a
        // narrower oval and runs 168° counter-clockwise, so arcTo's joining line and close()
        // enclose a crescent between the two curves.
        path.arcTo(strokeRect.left + innerWidth * 0.34F,
                strokeRect.top + innerWidth * 0.193F,
                strokeRect.right - innerWidth * 0.26F,
                strokeRect.bottom - innerWidth * 0.195F,
                87F, -168F, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawOuterRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // forceMoveTo true starts each arc as a new contour. With insets of 0.01 and 0.06 on every
        // side, the band is 0.05·innerWidth wide, for example 10 px when innerWidth is 200.
        path.arcTo(strokeRect.left + innerWidth * 0.01F,
                strokeRect.top + innerWidth * 0.01F,
                strokeRect.right - innerWidth * 0.01F,
                strokeRect.bottom - innerWidth * 0.01F,
                0F, 359F, true);
        path.close();

        path.arcTo(strokeRect.left + innerWidth * 0.06F,
                strokeRect.top + innerWidth * 0.06F,
                strokeRect.right - innerWidth * 0.06F,
                strokeRect.bottom - innerWidth * 0.06F,
                0F, 359F, true);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

}
