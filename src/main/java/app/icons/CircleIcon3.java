/*
 * Draws a circle, a peaked shape that runs from near the top centre down to two short stretches of
 * the circle's lower edge, and a small triangle below the centre. Every point is placed by
 * fractions of innerWidth from strokeRect's centre or top. buildOutlinePath appends to the shared
 * path without resetting it, so callers reset first, except drawOverlay, which keeps the circle in
 * the same path on purpose. drawLowerMark resets the path itself, is always called last, and uses
 * whatever colour the caller left on the paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class CircleIcon3 extends IconView {
    public CircleIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // A horizontal gradient across the middle half: with the centre at (50, 50) and innerWidth
        // 100, it runs from (25, 50) to (75, 50).
        RectF strokeRect = this.strokeRect;
        float startX = strokeRect.centerX() - innerWidth * 0.25f;
        float centerY = strokeRect.centerY();
        float centerX = strokeRect.centerX();
        setLinearShader(startX, centerY, innerWidth * 0.25f + centerX, strokeRect.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder("#");
        String str = this.secondaryColor;
        ColorUtil.appendColor(builder, str, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        path.addArc(strokeRect, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        // The shader is set only after the disc is drawn, so the disc keeps its solid colour while
        // later drawing uses the gradient.
        paint.setShader(this.shader);
        path.reset();
        buildOutlinePath();
        // The builder returned by the helper gets secondaryColor appended and is parsed as the
        // colour for the lower mark.
        paint.setColor(Color.parseColor(PathHelper.drawAndBuildColor(canvas, path, paint, true, "#").append(str).toString()));
        drawLowerMark(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        buildOutlinePath();
        // close() joins the last point back to the first, so when the shape is stroked the peak
        // meets itself with a round join instead of two loose ends.
        path.close();
        canvas.drawPath(path, paint);
        // In outline mode the lower mark uses tertiaryColor.
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawLowerMark(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        // The circle is stroked first. The same path, still holding the circle, is then filled
        // with the peaked shape appended, and EVEN_ODD turns the area where the shape overlaps the
        // disc into a hole.
        path.addArc(this.strokeRect, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStrokeWidth(0.0f);
        buildOutlinePath();
        canvas.drawPath(path, paint);
        drawLowerMark(canvas);
    }

    public final void buildOutlinePath() {
        Path path = this.path;
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        // The shape starts just below the top centre with a tiny peak: from centre minus 0.005w to
        // centre plus 0.005w, with the control point 0.005w below the top. At innerWidth 100, the
        // peak is 1 px wide and 1 px deep.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.01f, strokeRect.top, path, centerX - this.innerWidth * 0.005f);
        float centerX2 = strokeRect.centerX();
        float top = this.innerWidth * 0.005f + strokeRect.top;
        float centerX3 = strokeRect.centerX();
        path.quadTo(centerX2, top, this.innerWidth * 0.005f + centerX3, this.innerWidth * 0.01f + strokeRect.top);
        float centerX4 = this.innerWidth * 0.4f + strokeRect.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.3f, strokeRect.centerY(), path, centerX4);
        // arcTo follows strokeRect's edge from 37 to 55.5 degrees, measured clockwise from the
        // right, which is the lower right. Because forceMoveTo is false, it joins from the
        // previous point with a straight line.
        path.arcTo(strokeRect, 37.0f, 18.5f);
        float centerX5 = this.innerWidth * 0.2075f + strokeRect.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.26f, strokeRect.centerY(), path, centerX5);
        float centerX6 = strokeRect.centerX() - this.innerWidth * 0.2075f;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.26f, strokeRect.centerY(), path, centerX6);
        float centerX7 = strokeRect.centerX() - this.innerWidth * 0.29f;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, strokeRect.centerY(), path, centerX7);
        // The lower-left arc, from 125 to 143.5 degrees, roughly mirrors the right one, since 180
        // minus 55.5 is 124.5.
        path.arcTo(strokeRect, 125.0f, 18.5f);
        float centerX8 = strokeRect.centerX();
        // The path returns to its starting point but is not closed here; drawOutline closes it
        // explicitly, while fills close it implicitly.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.01f, strokeRect.top, path, centerX8 - 0.005f * this.innerWidth);
    }

    public final void drawLowerMark(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The first point uses 0.15 of innerWidth from the centre row and the two later points use
        // 0.11, at x offsets of +0.125 and -0.13, which forms a small triangle that a fill closes
        // implicitly.
        DrawHelper.moveToOffset(innerWidth, 0.15f, strokeRect.centerY(), path, strokeRect.centerX());
        float centerX = innerWidth * 0.125f + strokeRect.centerX();
        SharedHelpers.lineToMulAdd(innerWidth, 0.11f, strokeRect.centerY(), path, centerX);
        float centerX2 = strokeRect.centerX() - innerWidth * 0.13f;
        SharedHelpers.lineToMulAdd(innerWidth, 0.11f, strokeRect.centerY(), path, centerX2);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 14 and 90 to setAngleState; the canvas is not used.
        setAngleState(14, 90);
    }
}
