/*
 * Draws a coin-style icon onto a Canvas in three modes that share one Paint, one Path and the
 * inherited bounds and innerWidth. Each mode first sets centerX, the inherited centerY and radius
 * from the bounds, then calls drawRingFill, drawTwoBars and drawBodyPath in some order; every
 * point in those helpers is an offset from the center scaled by radius. drawContent adds a
 * gradient shader and an inner disc, drawOutline strokes a separate outline in secondaryColor, and
 * drawOverlay fills the same shapes in a flat primary color. The helpers overwrite partX, partY
 * and partSize as scratch values.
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

public final class CoinIcon extends IconView {
    private float centerX;
    private RectF ovalRect;
    /**
     * Scratch value that every helper overwrites; it holds whichever size was set last, so it
     * carries no meaning from one call to the next.
     */
    private float partSize;
    private float partX;
    private float partY;
    private float radius;

    public CoinIcon(Context context, IconConfig config) {
        super(context, config);
        ovalRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;

        float cx = bounds.centerX();
        // The gradient runs straight down the horizontal center, from bounds.top to bounds.bottom;
        // 0.30 and 0.80 are passed through unchanged.
        setLinearShader(cx, bounds.top, cx, bounds.bottom, 0.30f, 0.80f);

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // radius is half of innerWidth, so every shape below scales with it; for example,
        // innerWidth 400 gives radius 200.
        radius = innerWidth * 0.50f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is 1/250 of innerWidth; for example, 400 gives 1.6 px.
        paint.setStrokeWidth(innerWidth / 250f);

        StringBuilder sb = new StringBuilder("#");
        String primaryColor = this.primaryColor;
        ColorUtil.applyHexColor(sb, primaryColor, paint);
        paint.setShader(shader);

        partSize = radius * 0.825f;
        Path ctxPath = this.path;
        // The shared path is appended to here rather than reset, so the 0.825r disc joins whatever
        // contours the path still holds; drawRingFill resets it before the next shape.
        ctxPath.moveTo(centerX + partSize, centerY);
        ctxPath.addCircle(centerX, centerY, partSize, Path.Direction.CW);

        // The helper gets the canvas, the disc path, the paint, true and "#". The builder it
        // returns gets primaryColor appended and is parsed, so the paint color becomes "#" plus
        // primaryColor. Color.parseColor throws IllegalArgumentException on text it cannot read.
        StringBuilder sb2 = PathHelper.drawAndStartBuilder(canvas, ctxPath, paint, true, "#");
        sb2.append(primaryColor);
        paint.setColor(Color.parseColor(sb2.toString()));

        // The order is ring, then bars, then body, so each later shape paints over the earlier
        // ones where they overlap.
        drawRingFill(canvas);
        drawTwoBars(canvas);
        drawBodyPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.bounds;
        float inset = bounds.width() * 0.02f;
        // The inset is 2% of the bounds width; for example, a width of 500 gives 10.
        expandStrokeRect(inset);

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // The radius here is 0.485 of innerWidth rather than 0.50, so every bar and outline point
        // sits 3% closer to the center than in the fill modes.
        radius = innerWidth * 0.485f;

        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        drawTwoBars(canvas);

        paint.setStyle(Paint.Style.STROKE);

        // For example, innerWidth 200 gives radius 97 and a circle of radius about 88.03.
        partSize = radius * 0.9075f;
        Path ctxPath = this.path;
        ctxPath.reset();
        ctxPath.addCircle(centerX, centerY, partSize, Path.Direction.CW);

        StringBuilder sb = SharedHelpers.drawAndStartColor(canvas, ctxPath, paint, "#");
        DrawHelper.appendColorReset(sb, this.secondaryColor, paint, ctxPath);

        // cy is read once. cx and hw are reloaded from the fields before each step, but nothing in
        // this method writes those fields, so the values stay the same.
        float cy = centerY;
        float cx = centerX;
        float hw = radius;
        DrawHelper.moveToMulSub(hw, 0.01f, cy, ctxPath, cx - hw * 0.465f);

        cx = centerX;
        hw = radius;
        float hh = hw * 0.465f;
        SharedHelpers.lineToMulSub(hw, 0.03f, cy, ctxPath, cx - hh);

        cx = centerX;
        hw = radius;
        float ox = hw * 0.48f;
        float oy = hw * 0.245f;
        float ix = hw * 0.20f;
        float iy = hw * 0.215f;
        ctxPath.quadTo(cx - ox, cy - oy, cx - ix, cy - iy);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.215f, cy, ctxPath, cx + hw * 0.20f);

        cx = centerX;
        hw = radius;
        ox = hw * 0.455f;
        oy = hw * 0.19f;
        float c1x = hw * 0.425f;
        float c1y = hw * 0.395f;
        ctxPath.quadTo(cx + ox, cy - oy, cx + c1x, cy - c1y);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.40f, cy, ctxPath, cx + hw * 0.425f);

        // A single drawPath strokes every contour added since the reset, using the paint's current
        // STROKE style.
        canvas.drawPath(ctxPath, paint);
        // The round cap affects the two lines below. Both run from 0.215r above the center to
        // 0.475r below it, the left at cx−0.185r and the right at cx+0.135r. For example, with
        // radius 100 the left line runs from cy−21.5 to cy+47.5 at x = cx−18.5.
        paint.setStrokeCap(Paint.Cap.ROUND);

        cx = centerX;
        hw = radius;
        float lx = hw * 0.185f;
        float ly = hw * 0.215f;
        canvas.drawLine(cx - lx, cy - ly, cx - hw * 0.185f, cy + hw * 0.475f, paint);

        cx = centerX;
        hw = radius;
        float rx = hw * 0.135f;
        canvas.drawLine(cx + rx, cy - hw * 0.215f, cx + hw * 0.135f, cy + hw * 0.475f, paint);

        // reset() clears style, cap, color, shader and stroke width, so any mode drawn next has to
        // configure the paint again.
        paint.reset();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // Unlike drawContent, no shader is applied and no inner disc is drawn, so the ring, bars
        // and body show in the flat primary color.
        ColorUtil.applyHexColor(new StringBuilder("#"), primaryColor, paint);

        RectF bounds = this.bounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = innerWidth * 0.50f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);

        drawRingFill(canvas);
        drawTwoBars(canvas);
        drawBodyPath(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(30, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base class draws first, and drawStyled runs afterwards on the same canvas.
        drawStyled(canvas);
    }

    // Two small rectangles above the body, left and right of the center.
    public final void drawTwoBars(Canvas canvas) {
        // Worked example with radius 100: partX = cx−17.5 and partSize = 10.5, so the left bar
        // spans x from cx−26.95 to cx−8.05 and y from cy−51.85 to cy−37.15, a half-width of 9.45
        // and a half-height of 7.35.
        float cx = centerX;
        float cy = centerY;
        float hw = radius;
        partX = cx - hw * 0.175f;
        partY = cy - hw * 0.445f;
        partSize = hw * 0.105f;

        canvas.drawRect(
            partX - partSize * 0.90f, partY - partSize * 0.70f,
            partX + partSize * 0.90f, partY + partSize * 0.70f,
            this.paint);

        // The right bar has the same size and height, centered 0.125r right of center, which puts
        // it 0.30r to the right of the left bar.
        partX = centerX + radius * 0.125f;
        partY = centerY - radius * 0.445f;
        partSize = radius * 0.105f;

        canvas.drawRect(
            partX - partSize * 0.90f, partY - partSize * 0.70f,
            partX + partSize * 0.90f, partY + partSize * 0.70f,
            this.paint);
    }

    // Even-odd fill of two circles leaves only the ring between them.
    public final void drawRingFill(Canvas canvas) {
        // With radius 100 the outer circle is 99 and the inner one 82.5, leaving a filled band
        // 16.5 wide.
        partSize = radius * 0.99f;
        Path ctxPath = this.path;
        ctxPath.reset();
        ctxPath.addCircle(centerX, centerY, partSize, Path.Direction.CW);
        // The fill type applies to the whole path, not only the first circle. Path.reset() leaves
        // the fill type unchanged, so drawBodyPath later fills with EVEN_ODD on this same Path
        // object.
        ctxPath.setFillType(Path.FillType.EVEN_ODD);

        partSize = radius * 0.825f;
        ctxPath.moveTo(centerX + partSize, centerY);
        ctxPath.addCircle(centerX, centerY, partSize, Path.Direction.CW);

        canvas.drawPath(ctxPath, this.paint);
    }

    /**
     * Builds one closed outline from straight segments, most added through the helper calls,
     * joined by quadratic corners. All offsets are multiples of radius; the literal coordinates
     * range from cx−0.56r to cx+0.51r, with one control point at cx+0.515r.
     */
    public final void drawBodyPath(Canvas canvas) {
        Path ctxPath = this.path;
        ctxPath.reset();

        float cx = centerX;
        float cy = centerY;
        float hw = radius;

        DrawHelper.moveToMulSub(hw, 0.30f, cy, ctxPath, cx - hw * 0.35f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.30f, cy, ctxPath, cx + hw * 0.325f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.40f, cy, ctxPath, cx + hw * 0.325f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.40f, cy, ctxPath, cx + hw * 0.51f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.30f, cy, ctxPath, cx + hw * 0.51f);

        cx = centerX;
        hw = radius;
        float c1x = hw * 0.515f;
        float c1y = hw * 0.13f;
        float c2x = hw * 0.325f;
        float c2y = hw * 0.115f;
        ctxPath.quadTo(cx + c1x, cy - c1y, cx + c2x, cy - c2y);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.115f, cy, ctxPath, cx + hw * 0.225f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulAdd(hw, 0.455f, cy, ctxPath, cx + hw * 0.225f);

        cx = centerX;
        hw = radius;
        c1x = hw * 0.225f;
        c1y = hw * 0.485f;
        c2x = hw * 0.205f;
        c2y = hw * 0.495f;
        ctxPath.quadTo(cx + c1x, cy + c1y, cx + c2x, cy + c2y);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulAdd(hw, 0.535f, cy, ctxPath, cx + hw * 0.075f);

        cx = centerX;
        hw = radius;
        c1x = hw * 0.0205f;
        c1y = hw * 0.55f;
        c2x = hw * 0.03f;
        c2y = hw * 0.495f;
        ctxPath.quadTo(cx + c1x, cy + c1y, cx + c2x, cy + c2y);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.115f, cy, ctxPath, cx + hw * 0.03f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.115f, cy, ctxPath, cx - hw * 0.08f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulAdd(hw, 0.45f, cy, ctxPath, cx - hw * 0.08f);

        cx = centerX;
        hw = radius;
        c1x = hw * 0.08f;
        c1y = hw * 0.485f;
        c2x = hw * 0.12f;
        c2y = hw * 0.50f;
        ctxPath.quadTo(cx - c1x, cy + c1y, cx - c2x, cy + c2y);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulAdd(hw, 0.54f, cy, ctxPath, cx - hw * 0.235f);

        cx = centerX;
        hw = radius;
        c1x = hw * 0.28f;
        c1y = hw * 0.54f;
        c2x = hw * 0.275f;
        c2y = hw * 0.49f;
        ctxPath.quadTo(cx - c1x, cy + c1y, cx - c2x, cy + c2y);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.115f, cy, ctxPath, cx - hw * 0.275f);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.115f, cy, ctxPath, cx - hw * 0.36f);

        cx = centerX;
        hw = radius;
        // Two literal segments at y = cy step out from cx−0.36r to cx−0.56r; with radius 100 that
        // is a 20 px ledge.
        ctxPath.lineTo(cx - hw * 0.36f, cy);

        cx = centerX;
        hw = radius;
        ctxPath.lineTo(cx - hw * 0.56f, cy);

        cx = centerX;
        hw = radius;
        SharedHelpers.lineToMulSub(hw, 0.115f, cy, ctxPath, cx - hw * 0.56f);

        cx = centerX;
        hw = radius;
        float dy = hw * 0.30f;
        // The closing curve ends at (cx−0.35r, cy−0.30r), the same x as the starting moveTo, and
        // close() then joins back to the start.
        ctxPath.quadTo(cx - hw * 0.56f, cy - dy, cx - hw * 0.35f, cy - dy);

        ctxPath.close();

        // The paint is used as the caller left it: FILL style in drawContent and drawOverlay, and
        // the primary color in both.
        canvas.drawPath(ctxPath, this.paint);
    }
}
