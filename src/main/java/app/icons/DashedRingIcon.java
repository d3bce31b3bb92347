/*
 * Draws two concentric arcs inside strokeRect, both open toward the lower left: an outer dashed
 * arc of radius 0.457 × innerWidth and an inner arc of radius 0.395 × innerWidth. drawContent,
 * drawOutline and drawOverlay differ only in the color, shader and stroke they set around calls to
 * drawDashedArc and drawArc. Both helpers overwrite the shared halfWidth, workRect and path.
 * drawDashedArc resets the paint on exit, so any paint setting meant for drawArc must be applied
 * after it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.ShapeUtils;

public final class DashedRingIcon extends IconView {

    /**
     * Built once in the constructor, so the dash lengths follow innerWidth as it was then and do
     * not change if it changes later.
     */
    public final DashPathEffect dashEffect;

    public DashedRingIcon(Context context, IconConfig config) {
        super(context, config);
        // Alternating on and off lengths: with innerWidth 100 that is a 13.9 dash then a 3.4 gap,
        // a 17.3 period, and phase 0 starts the path on a dash.
        final float[] intervals = new float[]{0.139f * innerWidth, 0.034f * innerWidth};
        this.dashEffect = new DashPathEffect(intervals, 0f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectContent = this.strokeRect;
        // The gradient axis runs from 0.2w up and left of center to 0.2w right and 0.4w below it.
        // It is attached only after the dashed arc, because drawDashedArc ends with paint.reset,
        // which would clear it.
        setLinearShader(
                rectContent.centerX() - 0.2f * innerWidth,
                rectContent.centerY() - 0.2f * innerWidth,
                rectContent.centerX() + 0.2f * innerWidth,
                rectContent.centerY() + 0.4f * innerWidth,
                0.0f, 1.0f
        );
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDashedArc(canvas);
        paint.setShader(shader);
        // After that reset the paint style is back to FILL, so the inner arc path is filled with
        // the gradient rather than stroked.
        drawArc(canvas);
        // Clears the shader so later draws do not inherit it; reset also drops anti-aliasing, so
        // it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDashedArc(canvas);
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        // The reset inside drawDashedArc cleared style and width, so the inner arc's stroke is set
        // again here; without this it would be filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.04f * innerWidth);
        drawArc(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        // Stores the ring center in the shared baseX and centerY; neither arc helper reads them,
        // since both position from strokeRect directly.
        baseX = rect.centerX();
        centerY = rect.centerY();
        drawDashedArc(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 90);
    }

    public final void drawArc(Canvas canvas) {
        // With innerWidth 100 this radius is 39.5, a 79-wide square around strokeRect's center.
        halfWidth = 0.395f * innerWidth;
        RectF arcRect = this.workRect;
        RectF strokeRect = this.strokeRect;
        arcRect.set(
                strokeRect.centerX() - halfWidth,
                strokeRect.centerY() - halfWidth,
                strokeRect.centerX() + halfWidth,
                strokeRect.centerY() + halfWidth
        );
        Path path = this.path;
        path.reset();
        // Sweeps 334° clockwise from 148°, ending at 122°. The 26° gap is centered on 135°, which
        // points to the lower left because y grows downward.
        path.addArc(arcRect, 148f, 334f);
        ShapeUtils.moveToRatio(innerWidth, 0.13f, strokeRect.bottom, path, strokeRect.left + 0.13f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawDashedArc(Canvas canvas) {
        Paint paint = this.paint;
        paint.setPathEffect(dashEffect);
        // This radius is larger than drawArc's 0.395, so the dashed arc sits outside the inner
        // one.
        halfWidth = 0.457f * innerWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.04f * innerWidth);
        RectF arcRect = this.workRect;
        RectF strokeRect = this.strokeRect;
        arcRect.set(
                strokeRect.centerX() - halfWidth,
                strokeRect.centerY() - halfWidth,
                strokeRect.centerX() + halfWidth,
                strokeRect.centerY() + halfWidth
        );
        Path path = this.path;
        path.reset();
        // Runs from 151° through 328° to 119°, leaving a 32° gap also centered on 135°, so both
        // openings line up.
        path.addArc(arcRect, 151f, 328f);
        ShapeUtils.moveToRatio(innerWidth, 0.065f, strokeRect.bottom, path, strokeRect.left + 0.05f * innerWidth);
        canvas.drawPath(path, paint);
        // Clears the dash effect so the next draw is solid; it also clears color, style, width and
        // shader, which callers set again afterwards.
        paint.reset();
    }
}
