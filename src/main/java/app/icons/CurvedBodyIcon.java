/*
 * Draws an icon from three shapes positioned from strokeRect's center. drawFrame builds a closed
 * contour left of baseX, and drawBody builds a mirrored contour around an offset x in spareI.
 * drawRing strokes a circle and fills an even-odd band around another offset x. drawContent,
 * drawOutline and drawOverlay each store baseX, centerY and halfWidth, which the shape methods
 * read, then call the shapes in a fixed order with their own colors. The shape methods share the
 * inherited paint, path and spare fields; they reset the path before each shape but leave style
 * and fill type as they set them.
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

public final class CurvedBodyIcon extends IconView {
    /**
     * Ignores the canvas and only passes the fixed pair 20 and 0 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 0);
    }

    public CurvedBodyIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Fills frame and body in secondaryColor first. The shader is attached only before drawRing,
     * so only the ring takes the gradient. The paint is then reset and anti-aliasing restored for
     * the next drawer.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The gradient runs vertically down the center column, from the top of strokeRect to its
        // bottom.
        setLinearShader(strokeRect.centerX(), strokeRect.top, strokeRect.centerX(), strokeRect.bottom, 0.2f, 0.8f);
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rect = this.strokeRect;
        // These fields must be set before the shape calls below, since every point is computed
        // from them.
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        drawFrame(canvas);
        drawBody(canvas);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        drawRing(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Recomputes the geometry itself, so it does not depend on drawContent running first. Frame
     * and ring use secondaryColor, and the body is drawn last in tertiaryColor so it paints over
     * what lies beneath.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Stroke width is innerWidth/250, e.g. 1 px for innerWidth 250; drawRing's stroked circle
        // uses it.
        paint.setStrokeWidth(this.innerWidth / 250.0f);

        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFrame(canvas);
        drawRing(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawBody(canvas);
    }

    /**
     * Same geometry and stroke-width setup as drawOutline, but it sets no color, so all three
     * shapes use the paint's current color.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.innerWidth / 250.0f);

        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        drawFrame(canvas);
        drawRing(canvas);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds one contour mirrored about spareI. Each left-side point is spareI minus a factor of
     * halfWidth, and its right-side twin is spareI plus the same factor. With halfWidth 100, end
     * points reach 16 px either side and span centerY-36.5 to centerY+37.5.
     */
    public final void drawBody(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // spareI is shared scratch state that drawRing overwrites, so it is recomputed here before
        // the path is built.
        this.spareI = PathHelper.offsetByPercent(this.strokeRect, 41.0f, 100.0f, this.baseX);
        Path path = this.path;
        path.reset();
        float x1 = this.spareI;
        float half1 = this.halfWidth;
        DrawHelper.moveToMulSub(half1, 0.26f, this.centerY, path, x1 - 0.09f * half1);
        float x2 = this.spareI;
        float half2 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(half2, 0.26f, this.centerY, path, x2 - 0.09f * half2);
        float x3 = this.spareI;
        float half3 = this.halfWidth;
        float centerY2 = this.centerY;
        path.quadTo(x3 - 0.08f * half3, centerY2 + 0.315f * half3, x3 - 0.15f * half3, centerY2 + 0.325f * half3);
        float x4 = this.spareI;
        float half4 = this.halfWidth;
        float centerY3 = this.centerY;
        path.quadTo(x4 - 0.205f * half4, centerY3 + 0.355f * half4, x4 - 0.125f * half4, centerY3 + 0.375f * half4);
        float x5 = this.spareI;
        float half5 = this.halfWidth;
        // The previous curve ends at x-0.125 and centerY+0.375 half-widths. This line carries the
        // bottom edge across to x+0.125, which is 25 px wide for halfWidth 100.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(half5, 0.375f, this.centerY, path, 0.125f * half5 + x5);
        float x6 = this.spareI;
        float half6 = this.halfWidth;
        float centerY4 = this.centerY;
        path.quadTo(0.205f * half6 + x6, 0.355f * half6 + centerY4, x6 + 0.15f * half6, centerY4 + 0.325f * half6);
        float x7 = this.spareI;
        float half7 = this.halfWidth;
        float centerY5 = this.centerY;
        path.quadTo(x7 + 0.08f * half7, centerY5 + 0.315f * half7, x7 + 0.09f * half7, centerY5 + 0.26f * half7);
        float x8 = this.spareI;
        float half8 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(half8, 0.26f, this.centerY, path, 0.09f * half8 + x8);
        float x9 = this.spareI;
        float half9 = this.halfWidth;
        float centerY6 = this.centerY;
        path.quadTo(0.08f * half9 + x9, centerY6 - 0.315f * half9, x9 + 0.16f * half9, centerY6 - 0.325f * half9);
        float x10 = this.spareI;
        float half10 = this.halfWidth;
        float centerY7 = this.centerY;
        path.quadTo(0.18f * half10 + x10, centerY7 - 0.35f * half10, x10 + 0.16f * half10, centerY7 - 0.365f * half10);
        float x11 = this.spareI;
        float half11 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(half11, 0.365f, this.centerY, path, x11 - 0.16f * half11);
        float x12 = this.spareI;
        float half12 = this.halfWidth;
        float centerY8 = this.centerY;
        path.quadTo(x12 - 0.18f * half12, centerY8 - 0.35f * half12, x12 - 0.16f * half12, centerY8 - 0.325f * half12);
        float x13 = this.spareI;
        float half13 = this.halfWidth;
        float centerY9 = this.centerY;
        path.quadTo(x13 - 0.08f * half13, centerY9 - 0.315f * half13, x13 - 0.09f * half13, centerY9 - 0.26f * half13);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes a circle of radius 0.385 halfWidth around (spareI, centerY). It then adds an oval to
     * the same path and fills it even-odd, so the area inside the circle but outside the oval is
     * filled and the oval stays empty.
     */
    public final void drawRing(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        this.spareI = PathHelper.offsetByPercent(this.strokeRect, 9.5f, 100.0f, this.baseX);
        this.spareN = this.centerY;
        // With halfWidth 100 the radius is 38.5 px.
        this.spareP = this.halfWidth * 0.385f;
        Path path = this.path;
        path.reset();
        float ringX = this.spareI;
        float ringY = this.spareN;
        float ringRadius = this.spareP;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(ringX, ringY, ringRadius, direction);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill cuts the inner oval out of the ring
        path.setFillType(Path.FillType.EVEN_ODD);
        float ovalX = this.spareI;
        float ovalRadius = this.spareP;
        float ovalY = this.spareN;
        // The oval's half-axes are 0.55r and 0.9r, e.g. 21.175 by 34.65 px for r 38.5, so it lies
        // wholly inside the circle.
        path.addOval(ovalX - 0.55f * ovalRadius, ovalY - 0.9f * ovalRadius, ovalX + 0.55f * ovalRadius, ovalY + 0.9f * ovalRadius, direction);
        // Path.reset does not restore the fill type, so this.path stays even-odd for later shapes,
        // such as drawBody right after this call in drawOutline.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one closed contour entirely left of baseX, from x baseX-0.99 to baseX-0.295
     * half-widths and y centerY-0.385 to centerY+0.37. With halfWidth 100 that is about 70 px
     * wide. Callers must set baseX, centerY and halfWidth first.
     */
    public final void drawFrame(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        float x1 = this.baseX;
        float half1 = this.halfWidth;
        DrawHelper.moveToMulSub(half1, 0.385f, this.centerY, path, x1 - 0.92f * half1);
        float x2 = this.baseX;
        float half2 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(half2, 0.13f, this.centerY, path, x2 - 0.99f * half2);
        float x3 = this.baseX;
        float half3 = this.halfWidth;
        float centerY2 = this.centerY;
        path.quadTo(x3 - 0.985f * half3, centerY2 - 0.09f * half3, x3 - 0.95f * half3, centerY2 - 0.13f * half3);
        float x4 = this.baseX;
        float half4 = this.halfWidth;
        float centerY3 = this.centerY;
        path.quadTo(x4 - 0.875f * half4, centerY3 - 0.325f * half4, x4 - 0.725f * half4, centerY3 - 0.325f * half4);
        float x5 = this.baseX;
        float half5 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(half5, 0.28f, this.centerY, path, x5 - 0.725f * half5);
        float x6 = this.baseX;
        float half6 = this.halfWidth;
        float centerY4 = this.centerY;
        // The frame's lower edge steps left and right between small curves; with halfWidth 100
        // this curve ends 76 px left of baseX and 32 px below centerY.
        path.quadTo(x6 - 0.72f * half6, centerY4 + 0.315f * half6, x6 - 0.76f * half6, centerY4 + 0.32f * half6);
        float x7 = this.baseX;
        float half7 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(half7, 0.33f, this.centerY, path, x7 - 0.81f * half7);
        float x8 = this.baseX;
        float half8 = this.halfWidth;
        float centerY5 = this.centerY;
        path.quadTo(x8 - 0.85f * half8, centerY5 + 0.35f * half8, x8 - 0.815f * half8, centerY5 + 0.37f * half8);
        float x9 = this.baseX;
        float half9 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(half9, 0.37f, this.centerY, path, x9 - 0.47f * half9);
        float x10 = this.baseX;
        float half10 = this.halfWidth;
        float centerY6 = this.centerY;
        path.quadTo(x10 - 0.42f * half10, centerY6 + 0.35f * half10, x10 - 0.465f * half10, centerY6 + 0.33f * half10);
        float x11 = this.baseX;
        float half11 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(half11, 0.32f, this.centerY, path, x11 - 0.514f * half11);
        float x12 = this.baseX;
        float half12 = this.halfWidth;
        float centerY7 = this.centerY;
        path.quadTo(x12 - 0.56f * half12, centerY7 + 0.315f * half12, x12 - 0.56f * half12, centerY7 + 0.28f * half12);
        float x13 = this.baseX;
        float half13 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(half13, 0.325f, this.centerY, path, x13 - 0.56f * half13);
        float x14 = this.baseX;
        float half14 = this.halfWidth;
        float centerY8 = this.centerY;
        path.quadTo(x14 - 0.445f * half14, centerY8 - 0.325f * half14, x14 - 0.325f * half14, centerY8 - 0.13f * half14);
        float x15 = this.baseX;
        float half15 = this.halfWidth;
        float centerY9 = this.centerY;
        path.quadTo(x15 - 0.305f * half15, centerY9 - 0.09f * half15, x15 - 0.295f * half15, centerY9 - 0.13f * half15);
        float x16 = this.baseX;
        float half16 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(half16, 0.385f, this.centerY, path, x16 - 0.36f * half16);
        float x17 = this.baseX;
        float half17 = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(half17, 0.365f, this.centerY, path, x17 - 0.4f * half17);
        float x18 = this.baseX;
        float half18 = this.halfWidth;
        // The last helper adds a final point at baseX-0.88 half-widths and closes back to the
        // start at baseX-0.92.
        PathHelper.lineToMulSubAndClose(half18, 0.365f, this.centerY, path, x18 - 0.88f * half18);
        canvas.drawPath(path, paint);
    }
}
