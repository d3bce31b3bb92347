/*
 * Paints a badge icon in three alternative ways, each drawn into the rect `strokeRect` with the
 * shared `paint` and `path` from `IconView`. `drawContent` fills a rounded square and layers
 * gradient and solid circles on it. `drawOutline` strokes the square's edge in two colours around
 * a centre circle. `drawOverlay` builds a square frame, a ring and a corner dot from even-odd
 * paths. These methods rewrite the inherited `baseX`, `centerY` and `halfWidth` fields and reset
 * the shared `paint` and `path` as they go, so each one sets those values itself before using
 * them.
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

public final class BadgeIcon3 extends IconView {
    /**
     * Scratch values for the circle being drawn, overwritten on every call; they carry nothing
     * from one draw call to the next.
     */
    private float circleRadius;
    private float circleX;
    private float circleY;

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // `baseX`, `centerY` and `halfWidth` are inherited fields, so this pass leaves the rect
        // centre and half of `innerWidth` in them for later readers.
        baseX = rectF.centerX();
        float middleY = rectF.centerY();
        centerY = middleY;
        float spread = this.innerWidth * 0.5F;
        halfWidth = spread;
        
        float startX = baseX;
        // Horizontal gradient along the centre line, from `spread` left of centre to 0.75 of
        // `spread` right of it; with `innerWidth` 100 and centre x 50 it runs from x 0 to x 87.5.
        setLinearShader(startX - spread, middleY, startX + (spread * 0.75F), middleY, 0.0F, 1.0F);
        
        // Second gradient, used by the small circle, covering only the band from 0.45 to 0.95 of
        // `halfWidth` right of centre.
        setAltLinearShader(baseX + (halfWidth * 0.45F), centerY, baseX + (halfWidth * 0.95F), centerY, 0.0F, 1.0F);
        
        Paint paint = this.paint;
        Paint.Style style = Paint.Style.FILL;
        ColorUtil.setPaintColor(DrawHelpers.setStyleBuilder(paint, style, "#"), secondaryColor, paint);
        // Rounded square background
        Path path = this.path;
        path.reset();
        float innerWidth = this.innerWidth;
        // Corner radius is 22% of `innerWidth`, so a 100 px icon gets 22 px rounded corners.
        path.addRoundRect(rectF, innerWidth * 0.22F, innerWidth * 0.22F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        
        paint.setShader(shader);
        // The shader replaces the solid colour, so this circle of radius 0.65 × `halfWidth` shows
        // the first gradient.
        circleRadius = halfWidth * 0.65F;
        canvas.drawCircle(baseX, centerY, circleRadius, paint);
        
        paint.setShader(altShader);
        // The small accent circle sits up and to the right of centre and has radius 0.18 ×
        // `halfWidth`, which is 9 px when `innerWidth` is 100.
        circleX = PathHelper.addWidthPercent(rectF, 31.75F, 100.0F, baseX);
        circleY = PathHelper.addHeightPercent(rectF, 32.0F, 100.0F, centerY);
        circleRadius = halfWidth * 0.18F;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);
        
        // Reset drops both shaders so the next circle is a flat colour; anti-aliasing must then be
        // turned back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // This solid circle covers the gradient disc's middle and leaves a ring; with `halfWidth`
        // 50 the radii are 32.5 and 20.75, so the ring is 11.75 px wide.
        circleRadius = halfWidth * 0.415F;
        canvas.drawCircle(baseX, centerY, circleRadius, paint);
        // Leaves `paint` with no shader for whichever pass uses it next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No style is set here, so the open paths below are drawn with whatever style `paint`
        // already has.
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = strokeRect;
        float left = rectF.left;
        float innerWidth = this.innerWidth;
        // The first stroke starts on the top edge 0.48 of `innerWidth` from the left. It runs
        // anticlockwise around the top-left, bottom-left and bottom-right corners and ends on the
        // right side, 0.527 of `innerWidth` above the bottom.
        DrawHelper.moveToMulAdd(innerWidth, 0.03F, rectF.top, path, left + (innerWidth * 0.48F));
        PathLines.lineToMulAdd(innerWidth, 0.03F, rectF.top, path, left + (innerWidth * 0.14F));
        path.quadTo(left + (innerWidth * 0.015F), rectF.top + (innerWidth * 0.05F), left + (innerWidth * 0.015F), rectF.top + (innerWidth * 0.16F));
        PathLines.lineToMulSub(innerWidth, 0.16F, rectF.bottom, path, left + (innerWidth * 0.015F));
        path.quadTo(left + (innerWidth * 0.015F), rectF.bottom - (innerWidth * 0.05F), left + (innerWidth * 0.14F), rectF.bottom - (innerWidth * 0.03F));
        PathLines.lineToMulSub(innerWidth, 0.03F, rectF.bottom, path, rectF.right - (innerWidth * 0.14F));
        path.quadTo(rectF.right - (innerWidth * 0.015F), rectF.bottom - (innerWidth * 0.05F), rectF.right - (innerWidth * 0.015F), rectF.bottom - (innerWidth * 0.14F));
        PathLines.lineToMulSub(innerWidth, 0.527F, rectF.bottom, path, rectF.right - (innerWidth * 0.015F));
        canvas.drawPath(path, paint);

        baseX = rectF.centerX();
        centerY = rectF.centerY();
        // Circle of radius 0.2 × `innerWidth`, placed slightly below the rect centre.
        canvas.drawCircle(baseX, centerY + (innerWidth * 0.03F), innerWidth * 0.2F, paint);

        // The second stroke, in `tertiaryColor`, covers the rest of the edge: from the right side
        // 0.42 below the top, round the top-right corner, to 0.468 from the right on the top edge.
        DrawHelper.appendColorReset(new StringBuilder("#"), tertiaryColor, paint, path);
        DrawHelper.moveToMulAdd(innerWidth, 0.42F, rectF.top, path, rectF.right - (innerWidth * 0.015F));
        PathLines.lineToMulAdd(innerWidth, 0.14F, rectF.top, path, rectF.right - (innerWidth * 0.015F));
        path.quadTo(rectF.right - (innerWidth * 0.015F), rectF.top + (innerWidth * 0.03F), rectF.right - (innerWidth * 0.14F), rectF.top + (innerWidth * 0.03F));
        PathLines.lineToMulAdd(innerWidth, 0.03F, rectF.top, path, rectF.right - (innerWidth * 0.468F));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // The rounded square is stroked first, with the same 0.22 corner radius as `drawContent`.
        ColorUtil.setPaintColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = strokeRect;
        float innerWidth = this.innerWidth;
        path.addRoundRect(rectF, innerWidth * 0.22F, innerWidth * 0.22F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Under even-odd filling, the outer square plus an inner square of half-side 0.4 ×
        // `innerWidth` fills only the band between them, giving a frame.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRoundRect(rectF.centerX() - (innerWidth * 0.4F), rectF.centerY() - (innerWidth * 0.4F), rectF.centerX() + (innerWidth * 0.4F), rectF.centerY() + (innerWidth * 0.4F), innerWidth * 0.125F, innerWidth * 0.125F, Path.Direction.CW);
        PathHelper.drawPathWithColor(canvas, path, paint, "#", secondaryColor);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Circles of radius 0.27 and 0.17 × `innerWidth` under even-odd filling give a ring 0.1 ×
        // `innerWidth` wide.
        path.addCircle(rectF.centerX(), rectF.centerY(), innerWidth * 0.27F, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(rectF.centerX(), rectF.centerY(), innerWidth * 0.17F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        // `Path.reset` keeps the even-odd fill type, but this path has a single circle, so the dot
        // is filled solid; it sits 0.225 × `innerWidth` in from the top-right corner.
        path.addCircle(rectF.right - (innerWidth * 0.225F), rectF.top + (innerWidth * 0.225F), innerWidth * 0.055F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After the base drawing, the canvas is handed to the inherited `drawStyled`.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes fixed arguments to `setAngleState`.
        setAngleState(1, 180);
    }

    public BadgeIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
