/*
 * Draws a frame-shaped icon from one 12-point outline built by drawFrame: a vertical bar spanning
 * the full height, slightly left of centre, joined to arms that reach the left and right edges at
 * levels set from centerY by 0.115 and 0.165 of innerWidth. drawContent fills the shape with a
 * gradient and then strokes an inset copy. drawOutline draws the same outline as two separate
 * halves and adds two short detail lines. Each path method writes the shared innerWidth, centerY
 * and baseX fields from the rectangle it draws, so their values reflect the last shape built.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FrameIcon3 extends IconView
{
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        float cx = rect.centerX();
        float cy = rect.centerY() - innerWidth * 0.2f;
        float cx2 = rect.centerX();
        float cy2 = rect.centerY();
        float w = innerWidth;
        setLinearShader(cx, cy, cx2, cy2 + w * 0.2f, 0.0f, 1.0f);
        paint.setShader(shader);

        drawFrame(canvas, rect, Paint.Style.FILL);
        // reset() drops the gradient shader and returns the style to FILL, and it clears
        // antialiasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);

        // Inset by 2% of the frame width (as set by drawFrame) for the stroked border
        tmpRect.set(rect.left + innerWidth * 0.02f, rect.top + innerWidth * 0.02f,
                rect.right - innerWidth * 0.02f, rect.bottom - innerWidth * 0.02f);
        ColorUtil.appendColorTo(new StringBuilder("#"), secondaryColor, paint);
        // The stroke is 4% of innerWidth, twice the 2% inset, so the outer half of the stroke
        // reaches back to the filled edge. A 100-wide frame gives a 4-pixel stroke on a rect inset
        // by 2.
        paint.setStrokeWidth(innerWidth * 0.04f);
        drawFrame(canvas, this.tmpRect, Paint.Style.STROKE);
        // Clears the stroke style and width so later drawing does not inherit them.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = this.tmpRect;
        RectF rect = this.strokeRect;
        float fw = this.strokeWidth;
        float h = fw * 0.5f;
        // Shrinks strokeRect by half of strokeWidth on each side so a stroke of that width,
        // centred on the path, stays inside strokeRect. strokeWidth 8 turns a 100-wide rect into a
        // 92-wide one.
        r.set(rect.left + h, rect.top + h, rect.right - h, rect.bottom - h);

        RectF rect2 = this.tmpRect;

        Paint p = this.paint;
        // Color.parseColor throws IllegalArgumentException if the built string is not a valid
        // colour, so secondaryColor must be hex digits that can follow '#'.
        p.setColor(Color.parseColor(PathHelper.buildStrokeColor(p, Paint.Cap.ROUND, "#").append(secondaryColor).toString()));

        // Overwrites the fields drawFrame also uses, so the coordinates below are measured from
        // tmpRect, and whatever draws next sees these values.
        this.innerWidth = rect2.width();
        this.centerY = rect2.centerY();
        this.baseX = rect2.centerX();

        Path path = this.path;
        path.reset();
        // First half: the same first six points as drawFrame, from the left edge to the bar and
        // down to its bottom. With centre x 50 and width 100, the bar spans x 36 to 65.
        DrawHelper.moveToMulSub(this.innerWidth, 0.165f, this.centerY, path, rect2.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, rect2.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, this.baseX - 0.14f * this.innerWidth);
        path.lineTo(this.baseX - 0.14f * this.innerWidth, rect2.bottom);
        path.lineTo(this.baseX + 0.15f * this.innerWidth, rect2.bottom);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, this.baseX + 0.15f * this.innerWidth);
        canvas.drawPath(path, p);

        path.reset();
        // Second half: drawFrame's other six points, from the right edge to the bar and up to the
        // top. It is a separate open path, not joined to the first half.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.115f, this.centerY, path, rect2.right);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, rect2.right);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, this.baseX + 0.15f * this.innerWidth);
        path.lineTo(this.baseX + 0.15f * this.innerWidth, rect2.top);
        path.lineTo(this.baseX - 0.14f * this.innerWidth, rect2.top);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, this.baseX - 0.14f * this.innerWidth);
        // Only this helper call receives tertiaryColor, together with the canvas, the paint and
        // the second half's path.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), this.tertiaryColor, p, path);

        // Detail line at the 0.115 level, from baseX + 0.22 w to 0.07 w short of the right edge.
        // With left 0 and width 100, it runs from x 72 to 93.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.115f, this.centerY, path, this.baseX + 0.22f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, rect2.right - 0.07f * this.innerWidth);
        canvas.drawPath(path, p);

        path.reset();
        // Matching detail line at the 0.165 level, from baseX - 0.21 w to 0.07 w past the left
        // edge. With the same numbers, it runs from x 29 to 7.
        DrawHelper.moveToMulSub(this.innerWidth, 0.165f, this.centerY, path, this.baseX - 0.21f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, rect2.left + 0.07f * this.innerWidth);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets no colour or shader, so the fill uses whatever the caller left on the paint. It
        // also resets the shared geometry fields to strokeRect.
        drawFrame(canvas, strokeRect, Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawStyled's output lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; the method only passes fixed arguments to setAngleState.
        setAngleState(44, 90);
    }

    /**
     * Sets only the style, so colour, shader and stroke width must already be on the paint. The 12
     * points are joined with moveTo and lineTo; the path is never closed.
     */
    public final void drawFrame(Canvas canvas, RectF rect, Paint.Style style) {
        Paint p = this.paint;
        p.setStyle(style);

        // These must be assigned before the path calls, which take innerWidth, centerY and baseX
        // as inputs.
        this.innerWidth = rect.width();
        this.centerY = rect.centerY();
        this.baseX = rect.centerX();

        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.165f, this.centerY, path, rect.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, rect.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, this.baseX - 0.14f * this.innerWidth);
        path.lineTo(this.baseX - 0.14f * this.innerWidth, rect.bottom);
        path.lineTo(this.baseX + 0.15f * this.innerWidth, rect.bottom);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, this.baseX + 0.15f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.115f, this.centerY, path, rect.right);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, rect.right);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, this.baseX + 0.15f * this.innerWidth);
        path.lineTo(this.baseX + 0.15f * this.innerWidth, rect.top);
        path.lineTo(this.baseX - 0.14f * this.innerWidth, rect.top);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, this.centerY, path, this.baseX - 0.14f * this.innerWidth);
        canvas.drawPath(path, p);
    }

    public FrameIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
