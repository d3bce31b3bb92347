/*
 * Draws a closed oval shape symmetric about strokeRect's vertical centre line, built from pairs of
 * cubic curves, with two nested, smaller copies of that outline. drawContent fills the outer shape
 * with a vertical gradient, then strokes both inner contours in the secondary colour. drawOutline
 * strokes them separately, tertiary then secondary, with round caps and joins. drawOverlay strokes
 * both at once in the paint's current colour. buildTopCurve resets the shared path and
 * buildBottomCurve appends to it, so calling them in that order yields both contours in one path.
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
import mathutil.PathRenderer;

public final class DropIcon4 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        Paint p = paint;
        Path pa = path;
        RectF rectF = strokeRect;

        // Body
        setLinearShader(
                rectF.centerX(), rectF.top + innerWidth * 0.03F,
                rectF.centerX(), rectF.bottom - innerWidth * 0.03F,
                0.30F, 0.8F
        );
        // The gradient axis runs top to bottom, 0.03 innerWidth inside each edge.
        p.setShader(shader);
        pa.reset();
        DrawHelper.moveTo(innerWidth, 0.003F, rectF.top, pa, rectF.centerX());
        // Control points 0.66 innerWidth either side of centre lie beyond the inner contours' 0.6
        // and 0.45, so the filled body encloses the strokes; with innerWidth 100 the bulge
        // controls are 66 to each side.
        pa.cubicTo(rectF.centerX() + innerWidth * 0.66F, rectF.top + innerWidth * 0.01F,
                rectF.centerX() + innerWidth * 0.66F, rectF.bottom - innerWidth * 0.01F,
                rectF.centerX(), rectF.bottom - innerWidth * 0.003F);
        pa.cubicTo(rectF.centerX() - innerWidth * 0.66F, rectF.bottom - innerWidth * 0.01F,
                rectF.centerX() - innerWidth * 0.66F, rectF.top + innerWidth * 0.01F,
                rectF.centerX(), rectF.top + innerWidth * 0.003F);
        pa.close();
        canvas.drawPath(pa, p);

        // Inner Drop
        p.reset();
        // The reset before this line drops the gradient shader, but also clears anti-aliasing and
        // style, which are set again here and below.
        p.setAntiAlias(true);
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        p.setStyle(Paint.Style.STROKE);
        // The stroke scales with the shape: 8 at innerWidth 100.
        p.setStrokeWidth(innerWidth * 0.08F);
        buildTopCurve();
        buildBottomCurve();
        PathRenderer.drawOptionalClip(canvas, pa, p, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.setColor(new StringBuilder("#"), tertiaryColor, p);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        buildTopCurve();
        Path pa = path;
        canvas.drawPath(pa, p);

        // buildBottomCurve does not reset, so without this the outer contour would be stroked
        // again in the secondary colour.
        pa.reset();
        buildBottomCurve();
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        PathRenderer.drawOptionalClip(canvas, pa, p, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(innerWidth * 0.08F);
        buildTopCurve();
        buildBottomCurve();
        // Both contours are in the path, so one call strokes them in the paint's current colour.
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(18, 0);
    }

    public final void buildTopCurve() {
        Path pa = path;
        // Because this resets the path, it must run before buildBottomCurve when the two are
        // combined.
        pa.reset();
        RectF rectF = strokeRect;
        DrawHelper.moveTo(innerWidth, 0.04F, rectF.top, pa, rectF.centerX());
        pa.cubicTo(rectF.centerX() + innerWidth * 0.6F, rectF.top + innerWidth * 0.05F,
                rectF.centerX() + innerWidth * 0.6F, rectF.bottom - innerWidth * 0.05F,
                rectF.centerX(), rectF.bottom - innerWidth * 0.04F);
        pa.cubicTo(rectF.centerX() - innerWidth * 0.6F, rectF.bottom - innerWidth * 0.05F,
                rectF.centerX() - innerWidth * 0.6F, rectF.top + innerWidth * 0.05F,
                rectF.centerX(), rectF.top + innerWidth * 0.04F);
        pa.close();
    }

    public final void buildBottomCurve() {
        Path pa = path;
        RectF rectF = strokeRect;
        // Appends a second contour inset 0.15 innerWidth from top and bottom with controls 0.45
        // out, inside buildTopCurve's 0.04 and 0.6; at innerWidth 100 that is 15 in versus 4.
        DrawHelper.moveTo(innerWidth, 0.15F, rectF.top, pa, rectF.centerX());
        pa.cubicTo(rectF.centerX() + innerWidth * 0.45F, rectF.top + innerWidth * 0.15F,
                rectF.centerX() + innerWidth * 0.45F, rectF.bottom - innerWidth * 0.15F,
                rectF.centerX(), rectF.bottom - innerWidth * 0.15F);
        pa.cubicTo(rectF.centerX() - innerWidth * 0.45F, rectF.bottom - innerWidth * 0.15F,
                rectF.centerX() - innerWidth * 0.45F, rectF.top + innerWidth * 0.15F,
                rectF.centerX(), rectF.top + innerWidth * 0.15F);
        pa.close();
    }

    public DropIcon4(Context context, IconConfig config) {
        super(context, config);
    }

}
