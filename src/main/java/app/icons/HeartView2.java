/*
 * Draws a heart-shaped icon on a Canvas. buildHeartPath traces a symmetric heart outline in the
 * shared path field, scaled by innerWidth and anchored at strokeRect's left, top and right edges.
 * addInnerContour appends three closed sub-shapes that form a pattern inside the heart.
 * drawOverlay joins both in one path and fills it with the even-odd rule, so the pattern is cut
 * out of the heart. drawContent fills the heart in a flat colour and then the pattern with a
 * linear gradient, and drawOutline traces the same heart inline before filling the pattern in
 * tertiaryColor. All three reuse the shared path and paint fields, so each one rebuilds the path
 * before it draws.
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

/**
 * 爱心创意形态2圖示
 * 用貝塞爾曲線拼出愛心外輪廓，內部疊加由直線與圓角組成的圖案
 */
public final class HeartView2 extends IconView {

    public HeartView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 3 and 135 to the base class and does not draw on the canvas.
        setAngleState(3, 135);
    }

    /**
     * 構建爱心外輪廓路徑（共用於fill/overlay）
     * 6條 cubicTo 曲線 + 6條 quadTo 曲線，最後 close()
     */
    public final void buildHeartPath() {
        RectF strokeRect = this.strokeRect;
        // Besides building the path, this stores the heart's centre in baseX and centerY, and half
        // of innerWidth in halfWidth. It also sets tmpRect to an innerWidth-sized square around
        // that centre; for example, strokeRect (0,0,100,100) with innerWidth 100 gives tmpRect
        // (0,0,100,100).
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        Path path = this.path;
        // The path field is shared, so without this reset the heart would be appended to whatever
        // the previous draw left in it.
        path.reset();

        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;
        // Every coordinate is an offset of base from left, top or right. Each right-side point
        // mirrors a left one (left + k·base pairs with right − k·base), so the outline is
        // mirror-symmetric about the centre of strokeRect.
        float base = innerWidth;

        // 起点：左瓣頂部
        DrawHelper.moveToMulAdd(base, 0.22F, top, path, left + base * 0.255F);
        // 左瓣外側向下
        path.cubicTo(left + base * 0.07F, top - base * 0.1F, left - base * 0.18F, top + base * 0.1F,
                left + base * 0.175F, top + base * 0.28F);
        // The preceding cubic has control points at left − 0.18·base and top − 0.1·base, outside
        // strokeRect, so the top-left lobe can bulge past the rectangle's edges.
        path.quadTo(left + base * 0.1F, top + base * 0.4F, left + base * 0.11F, top + base * 0.53F);
        path.quadTo(left + base * 0.06F, top + base * 0.57F, left + base * 0.12F, top + base * 0.58F);
        // From here the edge drops from 0.58 to 0.8 of base, and the next quad ends at 0.78, which
        // is where the bottom arc starts.
        path.cubicTo(left + base * 0.06F, top + base * 0.81F, left + base * 0.1F, top + base * 0.8F,
                left + base * 0.15F, top + base * 0.8F);
        // The bottom cubic that follows has both control points at top + 1.01·base, while its ends
        // sit at 0.78. Its lowest point is therefore at t = 0.5: 0.125·78 + 0.75·101 + 0.125·78 =
        // 95.25 for base 100, or about top + 0.95·base.
        path.quadTo(left + base * 0.18F, top + base * 0.8F, left + base * 0.19F, top + base * 0.78F);
        // 底部弧線：左 → 右
        path.cubicTo(left + base * 0.3F, top + base * 1.01F, right - base * 0.3F, top + base * 1.01F,
                right - base * 0.19F, top + base * 0.78F);
        // 右瓣外側向上
        path.quadTo(right - base * 0.18F, top + base * 0.8F, right - base * 0.15F, top + base * 0.8F);
        // The right side retraces the left lobe's points in reverse order, with x mirrored.
        path.cubicTo(right - base * 0.1F, top + base * 0.8F, right - base * 0.06F, top + base * 0.81F,
                right - base * 0.12F, top + base * 0.58F);
        path.quadTo(right - base * 0.06F, top + base * 0.57F, right - base * 0.11F, top + base * 0.53F);
        path.quadTo(right - base * 0.1F, top + base * 0.4F, right - base * 0.175F, top + base * 0.28F);
        path.cubicTo(right + base * 0.18F, top + base * 0.1F, right - base * 0.07F, top - base * 0.1F,
                right - base * 0.255F, top + base * 0.22F);
        // 頂部：右瓣 → 左瓣
        path.cubicTo(right - base * 0.38F, top + base * 0.13F, left + base * 0.38F, top + base * 0.13F,
                left + base * 0.255F, top + base * 0.22F);
        // The last cubic ends at left + 0.255·base, top + 0.22·base, the point the outline started
        // from, so close() only marks the contour as closed.
        path.close();
    }

    /**
     * 向path追加內部圖案的子路徑（不重置path）
     */
    public final void addInnerContour() {
        // Appends without resetting, so the caller decides whether the pattern joins the heart
        // outline (drawOverlay) or stands alone after path.reset() (drawContent, drawOutline).
        Path path = this.path;
        RectF strokeRect = this.strokeRect;
        float left = strokeRect.left;
        float top = strokeRect.top;
        float base = innerWidth;

        // 第一個子路徑：直線與兩段圓角組成的拱形
        DrawHelper.moveToMulAdd(base, 0.455F, top, path, left + base * 0.35F);
        // The pattern spans x from 0.35 to 0.64 of base and y from 0.455 to 0.64, measured from
        // left and top. For base 100 at the origin that is a 29 by 18.5 box inside the heart.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.35F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.39F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.49F, top, path, left + base * 0.39F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.49F, top, path, left + base * 0.49F);
        // The quad's control point sits on the corner at (0.52, 0.49) of base, which rounds the
        // turn instead of leaving it sharp.
        path.quadTo(left + base * 0.52F, top + base * 0.49F, left + base * 0.52F, top + base * 0.52F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.52F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.56F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.5F, top, path, left + base * 0.56F);
        path.quadTo(left + base * 0.56F, top + base * 0.455F, left + base * 0.51F, top + base * 0.455F);
        // Each sub-shape is closed on its own, so even-odd filling treats each one as a separate
        // region.
        path.close();

        // 第二個子路徑
        DrawHelper.moveToMulAdd(base, 0.53F, top, path, left + base * 0.43F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.43F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.48F);
        // This upright is 0.05 of base wide (0.43 to 0.48); the third shape's upright is 0.04 (0.6
        // to 0.64).
        PathHelper.lineToAndClose(base, 0.53F, top, path, left + base * 0.48F);

        // 第三個子路徑
        DrawHelper.moveToMulAdd(base, 0.455F, top, path, left + base * 0.6F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.6F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(base, 0.64F, top, path, left + base * 0.64F);
        PathHelper.lineToAndClose(base, 0.455F, top, path, left + base * 0.64F);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // 內部圖案以奇偶填充規則在愛心上鏤空
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // secondaryColor is held without the '#' prefix, so the prefix is added before parsing.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildHeartPath();
        addInnerContour();
        Path path = this.path;
        // With EVEN_ODD, areas covered by both the heart and a pattern shape are left unfilled, so
        // the pattern appears as a hole in the secondaryColor heart.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float heightY = strokeRect.centerY() - innerWidth * 0.05F;
        float bottomY = strokeRect.centerX();
        float heightX = strokeRect.centerY() + innerWidth * 0.2F;
        // The values passed are the centre x, centre y minus 0.05·innerWidth, the centre x again,
        // and centre y plus 0.2·innerWidth. With innerWidth 100 the gradient runs over 25 pixels,
        // from just above the centre to below it.
        setLinearShader(centerX, heightY, bottomY, heightX, 0.0F, 1.0F);

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildHeartPath();

        // The heart is drawn before any shader is set, so it gets the flat secondaryColor. Once
        // the shader is set, it overrides the paint colour for the pattern.
        canvas.drawPath(path, paint);

        // 内层圖案以漸變著色
        paint.setShader(this.shader);
        // The reset drops the heart outline, so only the pattern takes the gradient.
        path.reset();
        addInnerContour();
        canvas.drawPath(path, paint);

        // 恢復默认状态
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // 先繪製愛心輪廓，再以第三色填充內部圖案
        Paint paint = this.paint;
        // The outline colour is set first; the paint keeps whatever style it currently has.
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);

        RectF strokeRect = this.strokeRect;
        // Sets the same centre fields and traces the same coordinates as buildHeartPath, written
        // out inline here.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = this.innerWidth * 0.5F;

        Path path = this.path;
        path.reset();

        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;
        float innerWidth = this.innerWidth;

        // 起点：左瓣頂部
        DrawHelper.moveToMulAdd(innerWidth, 0.22F, top, path, left + innerWidth * 0.255F);
        // 左瓣外側向下
        path.cubicTo(left + innerWidth * 0.07F, top - innerWidth * 0.1F, left - innerWidth * 0.18F,
                top + innerWidth * 0.1F, left + innerWidth * 0.175F, top + innerWidth * 0.28F);
        path.quadTo(left + innerWidth * 0.1F, top + innerWidth * 0.4F, left + innerWidth * 0.11F,
                top + innerWidth * 0.53F);
        path.quadTo(left + innerWidth * 0.06F, top + innerWidth * 0.57F, left + innerWidth * 0.12F,
                top + innerWidth * 0.58F);
        path.cubicTo(left + innerWidth * 0.06F, top + innerWidth * 0.81F, left + innerWidth * 0.1F,
                top + innerWidth * 0.8F, left + innerWidth * 0.15F, top + innerWidth * 0.8F);
        path.quadTo(left + innerWidth * 0.18F, top + innerWidth * 0.8F, left + innerWidth * 0.19F,
                top + innerWidth * 0.78F);
        // 底部弧線：左 → 右
        path.cubicTo(left + innerWidth * 0.3F, top + innerWidth * 1.01F, right - innerWidth * 0.3F,
                top + innerWidth * 1.01F, right - innerWidth * 0.19F, top + innerWidth * 0.78F);
        // 右瓣外側向上
        path.quadTo(right - innerWidth * 0.18F, top + innerWidth * 0.8F, right - innerWidth * 0.15F,
                top + innerWidth * 0.8F);
        path.cubicTo(right - innerWidth * 0.1F, top + innerWidth * 0.8F, right - innerWidth * 0.06F,
                top + innerWidth * 0.81F, right - innerWidth * 0.12F, top + innerWidth * 0.58F);
        path.quadTo(right - innerWidth * 0.06F, top + innerWidth * 0.57F, right - innerWidth * 0.11F,
                top + innerWidth * 0.53F);
        path.quadTo(right - innerWidth * 0.1F, top + innerWidth * 0.4F, right - innerWidth * 0.175F,
                top + innerWidth * 0.28F);
        path.cubicTo(right + innerWidth * 0.18F, top + innerWidth * 0.1F, right - innerWidth * 0.07F,
                top - innerWidth * 0.1F, right - innerWidth * 0.255F, top + innerWidth * 0.22F);
        // 頂部：右瓣 → 左瓣
        path.cubicTo(right - innerWidth * 0.38F, top + innerWidth * 0.13F, left + innerWidth * 0.38F,
                top + innerWidth * 0.13F, left + innerWidth * 0.255F, top + innerWidth * 0.22F);
        // Takes the finished outline together with canvas and paint. Its returned builder feeds
        // setHexColor, which then applies tertiaryColor to the same paint for the inner pattern.
        ColorUtil.setHexColor(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // The reset drops the outline so tertiaryColor fills only the inner shapes.
        path.reset();
        addInnerContour();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then the inherited drawStyled runs.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
