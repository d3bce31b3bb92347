/*
 * Renders one icon in three ways on an inherited base view. drawContent fills a curved band with a
 * horizontal gradient, then fills a second band whose outer arc is slightly wider. drawOutline
 * draws two open multi-segment paths in two colours. drawOverlay fills nearly the same outline as
 * the first band in one flat colour. Every coordinate is a fraction of innerWidth measured from
 * strokeRect or bounds, and the inherited paint, path, rectY and halfWidth are shared scratch
 * objects that each method reconfigures before use.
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

public final class ShieldIcon extends IconView {
    /**
     * Pivot for the gradient in drawContent and for every offset in drawOutline; each of those
     * methods overwrites both fields before reading them, so nothing carries between draws.
     */
    private float originX;
    private float originY;
    public ShieldIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(14, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Calling super first means anything the base class paints onto the canvas lies beneath
        // what drawStyled paints.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        originX = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        originY = centerY;

        // Create linear gradient for shield
        setLinearShader(originX - innerWidth * 0.40f,
                centerY,
                originX + innerWidth * 0.40f,
                centerY,
                0, 1);

        Paint paint = this.paint;
        // The gradient runs horizontally through the centre from originX - 0.40w to originX +
        // 0.40w, so with innerWidth 100 it spans 80 units; it is attached to the shared paint only
        // for the first band.
        paint.setShader(shader);

        Path path = this.path;
        path.reset();
        // The last quadTo ends at (left + 0.030w, top + 0.225w), on the same y as this start, so
        // close() supplies the straight top edge.
        path.moveTo(strokeRect.left + 0.72f * innerWidth, strokeRect.top + 0.225f * innerWidth);
        // Angles run clockwise from the positive x axis, so starting at 270 (top) and sweeping
        // +180 through 0 to 90 traces the oval's right half; forceMoveTo false joins it to the
        // current point with a line instead of starting a new contour.
        path.arcTo(
                strokeRect.left + 0.430f * innerWidth,
                strokeRect.top + 0.225f * innerWidth,
                strokeRect.right - 0.00995f * innerWidth,
                strokeRect.bottom - 0.225f * innerWidth, 270, 180, false);

        path.lineTo(strokeRect.left + 0.530f * innerWidth, strokeRect.bottom - 0.225f * innerWidth);
        path.lineTo(strokeRect.left + 0.357f * innerWidth, strokeRect.bottom - 0.39f * innerWidth);
        path.quadTo(strokeRect.left + 0.330f * innerWidth, strokeRect.bottom - 0.412f * innerWidth, strokeRect.left + 0.360f * innerWidth, strokeRect.bottom - 0.43f * innerWidth);
        path.lineTo(strokeRect.left + 0.72f * innerWidth, strokeRect.bottom - 0.43f * innerWidth);
        // The inner oval is inset to top + 0.43w and bottom - 0.43w, and sweeping -180 from 90
        // traces its right half bottom to top, opposite to the outer arc; the 0.205w gap between
        // the ovals at top and bottom is the band thickness.
        path.arcTo(strokeRect.left + 0.650f * innerWidth, strokeRect.top + 0.43f * innerWidth, strokeRect.right - 0.22f * innerWidth, strokeRect.bottom - 0.43f * innerWidth, 90, -180, false);

        path.lineTo(strokeRect.left + 0.178f * innerWidth, strokeRect.top + 0.43f * innerWidth);
        path.lineTo(strokeRect.left + 0.01f * innerWidth, strokeRect.top + 0.26f * innerWidth);
        path.quadTo(strokeRect.left + 0.001f * innerWidth, strokeRect.top + 0.225f * innerWidth, strokeRect.left + 0.030f * innerWidth, strokeRect.top + 0.225f * innerWidth);
        path.close();

        canvas.drawPath(path, paint);

        // Paint.reset clears the gradient shader along with every other setting, so anti-aliasing
        // must be switched back on before the second band.
        paint.reset();
        paint.setAntiAlias(true);
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        DrawHelper.applyColor(sb, secondaryColor, paint, path);

        // addArc starts a new contour; this oval reaches strokeRect.right and sits 0.01w higher,
        // and 280 sweeping 160 ends at 440, that is 80, stopping 10 degrees short of top and
        // bottom.
        path.addArc(strokeRect.left + 0.430f * innerWidth,
                strokeRect.top + 0.215f * innerWidth,
                strokeRect.right,
                strokeRect.bottom - 0.215f * innerWidth, 280, 160);

        path.lineTo(strokeRect.left + 0.53f * innerWidth, strokeRect.bottom - 0.22f * innerWidth);
        path.lineTo(strokeRect.left + 0.368f * innerWidth, strokeRect.bottom - 0.379f * innerWidth);

        // The inner arc runs from 80 back to -80, matching that 10-degree trim, on an oval whose
        // left edge is at 0.600w rather than 0.650w.
        path.arcTo(strokeRect.left + 0.600f * innerWidth, strokeRect.top + 0.38f * innerWidth, strokeRect.right - 0.177f * innerWidth, strokeRect.bottom - 0.38f * innerWidth, 80, -160, false);

        path.lineTo(strokeRect.left + 0.129f * innerWidth, strokeRect.top + 0.381f * innerWidth);
        path.lineTo(strokeRect.left + 0.007f * innerWidth, strokeRect.top + 0.26f * innerWidth);
        path.quadTo(strokeRect.left - 0.013f * innerWidth, strokeRect.top + 0.22f * innerWidth, strokeRect.left + 0.030f * innerWidth, strokeRect.top + 0.22f * innerWidth);

        path.close();

        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = PathHelper.applyCap(paint, Paint.Cap.ROUND, "#");
        ColorUtil.applyColor(sb, secondaryColor, paint);

        RectF bounds = this.bounds;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float innerWidth = this.innerWidth;

        // The pivot sits 0.2w right of the bounds centre and a hair below it: with innerWidth 100
        // it is (centerX + 20, centerY + 0.1).
        originX = innerWidth * 0.2f + centerX;
        originY = innerWidth * 0.001f + centerY;

        // With innerWidth 100, halfWidth is 6.8, giving a 13.6-unit square; the path starts on
        // that square's top line, so the arc's joining line is horizontal, and it returns left
        // along the bottom line.
        halfWidth = innerWidth * 0.068f;
        rectY.set(originX - halfWidth, originY - halfWidth, originX + halfWidth, originY + halfWidth);
        Path path = this.path;
        path.reset();
        path.moveTo(originX -  innerWidth * 0.182f,  originY - halfWidth);

        path.arcTo(rectY, 270, 180);
        path.lineTo(originX -  innerWidth * 0.315f,  originY + halfWidth);
        path.quadTo(originX -  innerWidth * 0.385f,  originY + halfWidth*1.08f,originX -  innerWidth * 0.33f, originY + halfWidth*1.83f);

        path.lineTo(originX -  innerWidth * 0.178f,  originY + halfWidth*4.1f);

        // halfWidth is reused as a larger radius, 27.8 for innerWidth 100, with rectY stretched
        // right by 1.035 and cut short below by 0.99; sweeping -150 from 77 ends at -73, up and
        // right of the pivot.
        halfWidth = innerWidth * 0.278f;
        rectY.set(originX - halfWidth, originY - halfWidth, originX + halfWidth *1.035f, originY +  halfWidth * 0.99f);
        path.arcTo(rectY, 77, -150);
        path.lineTo(originX -  innerWidth * 0.065f,  originY - halfWidth *0.97f);
        canvas.drawPath(path, paint);

        sb = new StringBuilder();
        sb.append("#");
        ColorUtil.applyColor(sb, tertiaryColor, paint);

        // The small radius must be restored here and the large one before the final lineTo, whose
        // y of originY - 0.97 * halfWidth matches the end of the first path.
        halfWidth = innerWidth * 0.068f;
        path.reset();
        path.moveTo(originX -  innerWidth * 0.27f,  originY - halfWidth);
        path.lineTo(originX -  innerWidth * 0.52f,  originY - halfWidth);
        path.lineTo(originX -  innerWidth * 0.67f,  originY - halfWidth*3.3f);

        path.quadTo(originX -  innerWidth * 0.73f,  originY - halfWidth*4.1f,originX -  innerWidth * 0.64f, originY - halfWidth*4.1f);
        halfWidth = innerWidth * 0.278f;
        path.lineTo(originX -  innerWidth * 0.155f,  originY - halfWidth *0.97f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        ColorUtil.applyColor(sb, secondaryColor, paint);

        Path path = this.path;
        path.reset();

        // Unlike drawContent, the top edge is an explicit lineTo and the final quadTo ends exactly
        // at the start, so close() adds no visible segment; a few corner and inner-arc values
        // differ slightly, for example right - 0.23w instead of 0.22w.
        path.moveTo(strokeRect.left + 0.030f * innerWidth, strokeRect.top + 0.225f * innerWidth);
        path.lineTo(strokeRect.left + 0.720f * innerWidth, strokeRect.top + 0.225f * innerWidth);
        path.arcTo(
                strokeRect.left + 0.430f * innerWidth,
                strokeRect.top + 0.225f * innerWidth,
                strokeRect.right - 0.00995f * innerWidth,
                strokeRect.bottom - 0.225f * innerWidth, 270, 180, false);

        path.lineTo(strokeRect.left + 0.530f * innerWidth, strokeRect.bottom - 0.225f * innerWidth);
        path.lineTo(strokeRect.left + 0.360f * innerWidth, strokeRect.bottom - 0.39f * innerWidth);
        path.quadTo(strokeRect.left + 0.340f * innerWidth, strokeRect.bottom - 0.42f * innerWidth, strokeRect.left + 0.360f * innerWidth, strokeRect.bottom - 0.43f * innerWidth);
        path.lineTo(strokeRect.left + 0.72f * innerWidth, strokeRect.bottom - 0.43f * innerWidth);
        path.arcTo(strokeRect.left + 0.650f * innerWidth, strokeRect.top + 0.43f * innerWidth, strokeRect.right - 0.23f * innerWidth, strokeRect.bottom - 0.43f * innerWidth, 90, -180, false);

        path.lineTo(strokeRect.left + 0.190f * innerWidth, strokeRect.top + 0.435f * innerWidth);
        path.lineTo(strokeRect.left + 0.01f * innerWidth, strokeRect.top + 0.26f * innerWidth);
        path.quadTo(strokeRect.left + 0.001f * innerWidth, strokeRect.top + 0.225f * innerWidth, strokeRect.left + 0.030f * innerWidth, strokeRect.top + 0.225f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

    }

}
