/*
 * Draws a two-part swirl from two shared path builders. buildLeftCurve clears path and traces the
 * left swoop; buildRightCurve appends the right swoop to whatever point path currently ends on.
 * drawContent and drawOutline fill the right and left parts separately in different paints, while
 * drawOverlay joins both into one closed outline. Points are strokeRect.left or centerY plus
 * fractions of innerWidth (w below).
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
import app.ui.pattern.PathHelper;

public final class WaveIcon13 extends IconView {
    /**
     * Fills the right part in flat secondaryColor, then the left part with a vertical gradient
     * from top+0.13w to centerY+0.15w. The left part's closing cubic ends at (0.57w,
     * centerY−0.16w), matching the right part's start point. buildLeftCurve starts with the same
     * fraction 0.1 and x 0.41w that end the right part.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        this.setLinearShader(rectF.left, rectF.top + (0.13f * this.innerWidth), rectF.left, rectF.centerY() + (0.15f * this.innerWidth), 0.3f, 1.0f);
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.16f, rectF.centerY(), path, rectF.left + (this.innerWidth * 0.57f));
        buildRightCurve();
        PathHelper.lineToAbove(this.innerWidth, 0.1f, rectF.centerY(), path, rectF.left + (0.41f * this.innerWidth));
        canvas.drawPath(path, paint);
        // The shader is attached only after the right part is drawn, and buildLeftCurve then
        // resets path, so the right part's segments are gone before the left part is built.
        paint.setShader(this.shader);
        buildLeftCurve();
        path.cubicTo(rectF.left - (0.13f * this.innerWidth), rectF.top + (0.15f * this.innerWidth), rectF.left + (0.46f * this.innerWidth), rectF.top - (0.11f * this.innerWidth), rectF.left + (0.57f * this.innerWidth), rectF.centerY() - (0.16f * this.innerWidth));
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    /**
     * Same two parts in flat colors: the right part in secondaryColor and the left in
     * tertiaryColor. Its end arguments differ slightly from drawContent's: 0.08 instead of 0.1,
     * and (0.568w, centerY−0.18w) instead of (0.57w, centerY−0.16w).
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = this.strokeRect;
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.16f, rectF.centerY(), path, rectF.left + (this.innerWidth * 0.57f));
        buildRightCurve();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, rectF.centerY(), path, rectF.left + (0.41f * this.innerWidth));
        // The helper receives canvas, path and paint, and tertiaryColor is appended to its
        // returned builder. Color.parseColor throws IllegalArgumentException unless the result is
        // a hex form it accepts, such as #RRGGBB or #AARRGGBB.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#").append(this.tertiaryColor).toString()));
        buildLeftCurve();
        path.cubicTo(rectF.left - (0.13f * this.innerWidth), rectF.top + (0.15f * this.innerWidth), rectF.left + (0.46f * this.innerWidth), rectF.top - (0.11f * this.innerWidth), rectF.left + (0.568f * this.innerWidth), rectF.centerY() - (0.18f * this.innerWidth));
        canvas.drawPath(path, paint);
    }

    /**
     * One closed shape: the left swoop, a cubic to (0.57w, centerY−0.16w), then the right swoop
     * appended from there and closed. No paint setting is changed here, so the fill uses whatever
     * the paint already holds.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        buildLeftCurve();
        Path path = this.path;
        RectF rectF = this.strokeRect;
        path.cubicTo(rectF.left - (0.13f * this.innerWidth), rectF.top + (0.15f * this.innerWidth), rectF.left + (0.46f * this.innerWidth), rectF.top - (0.11f * this.innerWidth), rectF.left + (0.57f * this.innerWidth), rectF.centerY() - (0.16f * this.innerWidth));
        buildRightCurve();
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        this.setAngleState(20, 0);
    }

    /**
     * Resets path and starts a fresh contour, ending at (0.035w, centerY). With w = 100, left 0
     * and centerY 50, that end is (3.5, 50).
     */
    public final void buildLeftCurve() {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.1f, this.strokeRect.centerY(), path, this.strokeRect.left + (this.innerWidth * 0.41f));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.42f), this.strokeRect.centerY() - (0.33f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.07f), this.strokeRect.centerY() - (0.23f * this.innerWidth), this.strokeRect.left + (0.21f * this.innerWidth), this.strokeRect.top + (0.46f * this.innerWidth));
        path.cubicTo(this.strokeRect.left + (0.4f * this.innerWidth), this.strokeRect.top + (0.55f * this.innerWidth), this.strokeRect.left + (0.19f * this.innerWidth), this.strokeRect.top + (0.78f * this.innerWidth), this.strokeRect.left + (0.035f * this.innerWidth), this.strokeRect.centerY());
    }

    /**
     * Appends six segments without a moveTo, so path must already have a current point; it ends at
     * (0.36w, centerY+0.35w). Some control points lie outside strokeRect (x = left+1.06w), though
     * each curve stays within its control hull.
     */
    public final void buildRightCurve() {
        Path path = this.path;
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.575f), this.strokeRect.centerY() - (0.15f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.58f), this.strokeRect.centerY() + (0.03f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.535f), this.strokeRect.centerY() + (0.2f * this.innerWidth));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.525f), this.strokeRect.centerY() + (0.24f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.555f), this.strokeRect.centerY() + (0.25f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.61f), this.strokeRect.centerY() + (0.19f * this.innerWidth));
        path.quadTo(this.strokeRect.left + (this.innerWidth * 0.8f), this.strokeRect.centerY(), this.strokeRect.left + (this.innerWidth * 0.823f), this.strokeRect.centerY() - (0.23f * this.innerWidth));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.57f), this.strokeRect.centerY() - (0.3f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.84f), this.strokeRect.centerY() - (0.655f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.98f), this.strokeRect.centerY() - (0.37f * this.innerWidth));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 1.06f), this.strokeRect.centerY() - (0.15f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.84f), this.strokeRect.centerY() + (0.35f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.5f), this.strokeRect.centerY() + (0.48f * this.innerWidth));
        path.cubicTo(this.strokeRect.left + (this.innerWidth * 0.39f), this.strokeRect.centerY() + (0.49f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.35f), this.strokeRect.centerY() + (0.4f * this.innerWidth), this.strokeRect.left + (this.innerWidth * 0.36f), this.strokeRect.centerY() + (0.35f * this.innerWidth));
    }

    public WaveIcon13(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
