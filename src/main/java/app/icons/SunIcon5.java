/*
 * Paints a sun-style icon in three alternative ways inside `strokeRect`, using the shared `paint`
 * and `path` from `IconView`. The shape is built by two helpers: `drawOuterRing` fills a thick
 * upper band and a lower-left band, and `drawDots` fills a large and a small disc. `drawContent`
 * runs both helpers, painting the bands in solid colour and the discs with a diagonal gradient.
 * `drawOverlay` runs both with whatever `paint` currently holds. `drawOutline` draws its own
 * circles and three open corner brackets. Every helper rewrites the inherited `baseX`, `centerY`
 * and `halfWidth` fields, so their values after a pass depend on which helper ran last.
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
import com.google.android.gms.internal.measurement.PathLines;

public final class SunIcon5 extends IconView {
    /**
     * Scratch values for the circle being drawn in `drawOutline`, recomputed before each use.
     */
    private float circleRadius;
    private float circleX;
    private float circleY;

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        float centerX = rectF.centerX() - (innerWidth * 0.1F);
        float startY = rectF.centerY() - (innerWidth * 0.1F);
        float endX = rectF.centerX() + (innerWidth * 0.2F);
        float middleY = rectF.centerY();
        float width = innerWidth;
        // Diagonal gradient from 0.1 × `innerWidth` up-left of centre to 0.2 × `innerWidth`
        // down-right; for `innerWidth` 100 centred at (50, 50) it runs from (40, 40) to (70, 70).
        setLinearShader(centerX, startY, endX, middleY + (width * 0.2F), 0.0F, 1.0F);
        
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The bands are drawn before the shader is set, so they take the flat `secondaryColor`.
        drawOuterRing(canvas);
        paint.setShader(shader);
        // Only the discs get the gradient; the reset afterwards clears the shader so later passes
        // do not inherit it.
        drawDots(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = strokeRect;
        // The argument is negative: 2% of the rect width, read before the call.
        expandStrokeRect(-rectF.width() * 0.02F);
        Paint paint = this.paint;
        // The paint colour becomes `tertiaryColor`, and `baseX` is taken from the helper's return
        // value.
        baseX = PathHelper.setColorAndGetCenterX(new StringBuilder("#"), tertiaryColor, paint, rectF);
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5F;
        Path path = this.path;
        path.reset();
        canvas.drawPath(path, paint);
        
        circleX = PathHelper.subtractWidthPercent(rectF, 2.5F, 100.0F, baseX);
        circleY = PathHelper.addHeightPercent(rectF, 1.25F, 100.0F, centerY);
        // The radius is 0.415 × `halfWidth`; with `innerWidth` 100 that gives `halfWidth` 50 and a
        // radius of 20.75.
        circleRadius = halfWidth * 0.415F;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);
        
        // FILL_AND_STROKE makes this disc a stroke width larger than its radius of 0.225 ×
        // `halfWidth`.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        circleX = PathHelper.addWidthPercent(rectF, 33.5F, 100.0F, baseX);
        circleY = PathHelper.subtractHeightPercent(rectF, 36.0F, 100.0F, centerY);
        circleRadius = halfWidth * 0.225F;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);
        
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        // The three bracket strokes below use `secondaryColor` and are left open, so STROKE is
        // needed for them to show as lines.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Top-left bracket: a vertical line at 0.965 × `halfWidth` left of centre climbs from 0.29
        // to 0.6 above centre, curves into the top edge at 0.995 and runs right to 0.32 left of
        // centre. With `halfWidth` 50 and `baseX` 50, its x is 1.75.
        DrawHelper.moveToMulSub(halfWidth, 0.29F, centerY, path, baseX - (halfWidth * 0.965F));
        PathLines.lineToMulSub(halfWidth, 0.6F, centerY, path, baseX - (halfWidth * 0.965F));
        path.quadTo(baseX - (halfWidth * 0.945F), centerY - (halfWidth * 0.925F), baseX - (halfWidth * 0.6F), centerY - (halfWidth * 0.995F));
        PathLines.lineToMulSub(halfWidth, 0.995F, centerY, path, baseX - (halfWidth * 0.32F));
        canvas.drawPath(path, paint);
        
        path.reset();
        // Bottom-left bracket, a mirror of the top one except that it starts 0.255 below centre
        // instead of 0.29 above.
        DrawHelper.moveToMulAdd(halfWidth, 0.255F, centerY, path, baseX - (halfWidth * 0.965F));
        PathLines.lineToMulAdd(halfWidth, 0.6F, centerY, path, baseX - (halfWidth * 0.965F));
        path.quadTo(baseX - (halfWidth * 0.945F), centerY + (halfWidth * 0.925F), baseX - (halfWidth * 0.6F), centerY + (halfWidth * 0.995F));
        PathLines.lineToMulAdd(halfWidth, 0.995F, centerY, path, baseX - (halfWidth * 0.32F));
        canvas.drawPath(path, paint);
        
        path.reset();
        // Top-right bracket, slightly narrower: its side is at 0.92 × `halfWidth` and its top edge
        // ends 0.205 right of centre. No bracket is drawn at the bottom right.
        DrawHelper.moveToMulSub(halfWidth, 0.29F, centerY, path, baseX + (halfWidth * 0.92F));
        PathLines.lineToMulSub(halfWidth, 0.6F, centerY, path, baseX + (halfWidth * 0.92F));
        path.quadTo(baseX + (halfWidth * 0.905F), centerY - (halfWidth * 0.915F), baseX + (halfWidth * 0.575F), centerY - (halfWidth * 0.995F));
        PathLines.lineToMulSub(halfWidth, 0.995F, centerY, path, baseX + (halfWidth * 0.205F));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour, style or shader is set here, so both shapes use the current state of `paint`.
        drawOuterRing(canvas);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 45);
    }

    /**
     * Fills two closed bands with the current `paint`, after setting `baseX`, `centerY` and
     * `halfWidth` to the rect centre and half of `innerWidth`.
     */
    public final void drawOuterRing(Canvas canvas) {
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5F;
        Path path = this.path;
        path.reset();
        
        // Upper part of the outline
        DrawHelper.moveToMulSub(halfWidth, 0.03F, centerY, path, baseX - (halfWidth * 0.985F));
        // The outer contour runs up the left side at 0.985 × `halfWidth` and across the top at
        // 0.755. It rises to 0.985 between ±0.2 of `halfWidth` around the centre, forming a raised
        // tab, then comes down the right side to 0.115 below centre.
        PathLines.lineToMulSub(halfWidth, 0.36F, centerY, path, baseX - (halfWidth * 0.985F));
        path.quadTo(baseX - (halfWidth * 0.97F), centerY - (halfWidth * 0.525F), baseX - (halfWidth * 0.83F), centerY - (halfWidth * 0.65F));
        path.quadTo(baseX - (halfWidth * 0.7F), centerY - (halfWidth * 0.75F), baseX - (halfWidth * 0.55F), centerY - (halfWidth * 0.755F));
        PathLines.lineToMulSub(halfWidth, 0.755F, centerY, path, baseX - (halfWidth * 0.35F));
        PathLines.lineToMulSub(halfWidth, 0.985F, centerY, path, baseX - (halfWidth * 0.2F));
        PathLines.lineToMulSub(halfWidth, 0.985F, centerY, path, baseX + (halfWidth * 0.2F));
        PathLines.lineToMulSub(halfWidth, 0.755F, centerY, path, baseX + (halfWidth * 0.35F));
        path.quadTo(baseX + (halfWidth * 0.7F), centerY - (halfWidth * 0.75F), baseX + (halfWidth * 0.83F), centerY - (halfWidth * 0.65F));
        path.quadTo(baseX + (halfWidth * 0.97F), centerY - (halfWidth * 0.525F), baseX + (halfWidth * 0.985F), centerY - (halfWidth * 0.36F));
        // The path turns inward to the inner contour at 0.715 on the sides and 0.48 at the top.
        // The band is therefore 0.27 × `halfWidth` thick on the sides, which is 13.5 px when
        // `halfWidth` is 50.
        PathLines.lineToMulAdd(halfWidth, 0.115F, centerY, path, baseX + (halfWidth * 0.985F));
        PathLines.lineToMulAdd(halfWidth, 0.115F, centerY, path, baseX + (halfWidth * 0.715F));
        PathLines.lineToMulSub(halfWidth, 0.25F, centerY, path, baseX + (halfWidth * 0.715F));
        path.quadTo(baseX + (halfWidth * 0.7F), centerY - (halfWidth * 0.475F), baseX + (halfWidth * 0.55F), centerY - (halfWidth * 0.48F));
        PathLines.lineToMulSub(halfWidth, 0.48F, centerY, path, baseX - (halfWidth * 0.55F));
        path.quadTo(baseX - (halfWidth * 0.7F), centerY - (halfWidth * 0.475F), baseX - (halfWidth * 0.715F), centerY - (halfWidth * 0.25F));
        // Closing at 0.03 above centre on the inner left side joins the path back to its start, so
        // the band fills as one shape.
        PathHelper.lineToMulSubAndClose(halfWidth, 0.03F, centerY, path, baseX - (halfWidth * 0.715F));
        canvas.drawPath(path, paint);
        
        // Lower part of the outline
        path.reset();
        // The lower band spans only from the left side to the vertical centre line, between the
        // outer curve at 0.98 and the inner edge at 0.715 below centre.
        DrawHelper.moveToMulAdd(halfWidth, 0.255F, centerY, path, baseX - (halfWidth * 0.985F));
        PathLines.lineToMulAdd(halfWidth, 0.585F, centerY, path, baseX - (halfWidth * 0.985F));
        path.quadTo(baseX - (halfWidth * 0.97F), centerY + (halfWidth * 0.755F), baseX - (halfWidth * 0.83F), centerY + (halfWidth * 0.88F));
        path.quadTo(baseX - (halfWidth * 0.7F), centerY + (halfWidth * 0.975F), baseX - (halfWidth * 0.55F), centerY + (halfWidth * 0.98F));
        PathLines.lineToMulAdd(halfWidth, 0.98F, centerY, path, baseX);
        PathLines.lineToMulAdd(halfWidth, 0.715F, centerY, path, baseX);
        PathLines.lineToMulAdd(halfWidth, 0.715F, centerY, path, baseX - (halfWidth * 0.5F));
        path.quadTo(baseX - (halfWidth * 0.69F), centerY + (halfWidth * 0.705F), baseX - (halfWidth * 0.715F), centerY + (halfWidth * 0.52F));
        PathHelper.lineToMulAddAndClose(halfWidth, 0.255F, centerY, path, baseX - (halfWidth * 0.715F));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the large and small discs, reusing `baseX` and `centerY` as each disc's centre.
     */
    public final void drawDots(Canvas canvas) {
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = PathHelper.subtractHeightPercent(rectF, 5.0F, 100.0F, rectF.centerY());
        // `halfWidth` holds the disc radius here, 0.165 × `innerWidth`, rather than half the
        // width.
        halfWidth = innerWidth * 0.165F;
        Path path = this.path;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        
        baseX = PathHelper.addWidthPercent(rectF, 32.5F, 100.0F, rectF.centerX());
        centerY = PathHelper.subtractHeightPercent(rectF, 32.5F, 100.0F, rectF.centerY());
        // After this, `halfWidth` is left at 0.105 × `innerWidth`, so any code that reads it after
        // `drawContent` or `drawOverlay` gets the small disc's radius.
        halfWidth = innerWidth * 0.105F;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public SunIcon5(Context context, IconConfig config) {
        super(context, config);
    }
}
