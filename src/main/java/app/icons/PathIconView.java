/*
 * Draws a vector icon from two shapes that are built in turn into one shared Path, sized by
 * innerWidth and placed inside strokeRect. buildOuterPath and buildInnerPath both reset that Path
 * before adding contours, so each draw method builds one shape, draws it at once, then builds and
 * draws the other. The three passes differ only in paint: drawContent gives the second shape a
 * linear gradient, drawOutline uses two flat hex colors, and drawOverlay uses whatever the paint
 * already holds. onDraw runs the base drawing and then calls drawStyled.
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
import app.ui.pattern.MovePointUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class PathIconView extends IconView {

    public PathIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;

        // The gradient line runs horizontally from the rect's center to its right edge, so it
        // spans only the right half; the last two arguments are passed straight to
        // setLinearShader.
        setLinearShader(baseX, strokeRect.centerY(), strokeRect.right, strokeRect.centerY(), 0.5F, 1.0F);

        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        // EVEN_ODD is set before building because path.reset() in the build methods clears the
        // contours but keeps the fill type. With it, nested contours such as the two inner circles
        // render as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();
        canvas.drawPath(path, paint);

        // The shader is attached only after the first shape is drawn, so the outer shape stays a
        // flat secondary color and only the inner shape gets the gradient.
        paint.setShader(shader);
        buildInnerPath();
        canvas.drawPath(path, paint);

        // reset drops the shader and color so later passes do not inherit them. It also clears
        // anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // The outer shape gets tertiaryColor and the inner shape gets secondaryColor. Both calls
        // prepend '#', so the color fields hold hex digits without it, and Color.parseColor throws
        // IllegalArgumentException if the string does not parse.
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);

        buildOuterPath();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildInnerPath();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws both shapes with the paint exactly as the caller left it; no color, style or
        // shader is set here.
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        buildInnerPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(24, 45);
    }

    /**
     * Builds the first shape. Every coordinate is strokeRect.left or centerX plus a fraction of
     * innerWidth, so the shape scales with the width. For example, with left 0 and width 100 the
     * first cubic ends at x 0.5 on the vertical center line. Each helper call takes a width
     * fraction and a base coordinate together with an x position.
     */
    public final void buildOuterPath() {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float width = this.innerWidth;

        MovePointUtil.moveToMulAdd(width, 0.42F, strokeRect.top, path, strokeRect.left + width * 0.18F);
        path.cubicTo(strokeRect.left + width*0.12F,
                strokeRect.top + width*0.36F,
                strokeRect.left + width*0.01F,
                strokeRect.top + width*0.39F,
                strokeRect.left + width*0.005F,
                strokeRect.centerY());
        path.cubicTo(strokeRect.left + width*0.01F,
                strokeRect.bottom - width*0.39F,
                strokeRect.left + width*0.12F,
                strokeRect.bottom - width*0.36F,
                strokeRect.left + width*0.185F,
                strokeRect.bottom - width*0.425F);
        SharedHelpers.lineToMulSub(width, 0.45F, strokeRect.bottom, path, strokeRect.left + width * 0.165F);
        // The return curve runs inside the first one, with control x at 0.025w against 0.01w, so
        // the closed contour encloses only a narrow crescent along the left edge.
        path.cubicTo(strokeRect.left + width*0.025F,
                strokeRect.bottom - width*0.39F,
                strokeRect.left + width*0.025F,
                strokeRect.top + width*0.39F,
                strokeRect.left + width*0.165F,
                strokeRect.top + width*0.45F);
        path.close(); // outer path

        // Twelve-vertex polygon stepping between x 0.195w and 0.385w and between y offsets 0.105w
        // and 0.025w. Its last edge is closed by lineToMulSubAndClose.
        MovePointUtil.moveToMulSub(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.195F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.195F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.255F);
        SharedHelpers.lineToMulAdd(width, 0.025F, strokeRect.centerY(), path, strokeRect.left + width * 0.255F);
        SharedHelpers.lineToMulAdd(width, 0.025F, strokeRect.centerY(), path, strokeRect.left + width * 0.325F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.325F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.385F);
        SharedHelpers.lineToMulSub(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.385F);
        SharedHelpers.lineToMulSub(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.325F);
        SharedHelpers.lineToMulSub(width, 0.025F, strokeRect.centerY(), path, strokeRect.left + width * 0.325F);
        SharedHelpers.lineToMulSub(width, 0.025F, strokeRect.centerY(), path, strokeRect.left + width * 0.255F);
        PathHelper.lineToMulSubAndClose(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.255F);
        MovePointUtil.moveToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.395F);

        SharedHelpers.lineToMulSub(width, 0.095F, strokeRect.centerY(), path, strokeRect.left + width * 0.46F);
        path.quadTo(strokeRect.left + width*0.51F,
                strokeRect.centerY() - width*0.12F,
                strokeRect.left + width*0.55F,
                strokeRect.centerY() - width*0.095F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.615F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.55F);
        SharedHelpers.lineToMulAdd(width, 0.055F, strokeRect.centerY(), path, strokeRect.left + width * 0.535F);
        SharedHelpers.lineToMulAdd(width, 0.055F, strokeRect.centerY(), path, strokeRect.left + width * 0.48F);
        PathHelper.lineToMulAddAndClose(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.462F);
        // Three-point contour closed on its third point, lying between x 0.485w and 0.52w.
        MovePointUtil.moveToMulSub(width, 0.055F, strokeRect.centerY(), path, strokeRect.left + width * 0.505F);
        SharedHelpers.lineToMulAdd(width, 0.005F, strokeRect.centerY(), path, strokeRect.left + width * 0.52F);
        PathHelper.lineToMulAddAndClose(width, 0.005F, strokeRect.centerY(), path, strokeRect.left + width * 0.485F);
        // This last piece takes its x from centerX instead of left, so it sits right of center.
        MovePointUtil.moveToMulSub(width, 0.125F, strokeRect.centerY(), path, strokeRect.centerX() + width * 0.42F);
        SharedHelpers.lineToMulSub(width, 0.125F, strokeRect.centerY(), path, strokeRect.centerX() + width * 0.49F);
        SharedHelpers.lineToMulSub(width, 0.05F, strokeRect.centerY(), path, strokeRect.centerX() + width * 0.49F);
        path.quadTo(strokeRect.centerX() + width*0.48F,
                strokeRect.centerY() - width*0.1F,
                strokeRect.centerX() + width*0.42F,
                strokeRect.centerY() - width*0.125F);
        path.close();
    }

    /**
     * Builds the second shape: a closed contour from x 0.62w to 0.77w with two rounded corners,
     * followed by two circles.
     */
    public final void buildInnerPath() {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float width = this.innerWidth;

        MovePointUtil.moveToMulSub(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.62F);
        SharedHelpers.lineToMulAdd(width, 0.085F, strokeRect.centerY(), path, strokeRect.left + width * 0.62F);
        path.quadTo(strokeRect.left + width*0.625F,
                strokeRect.centerY() + width*0.105F,
                strokeRect.left + width*0.64F,
                strokeRect.centerY() + width*0.105F);
        SharedHelpers.lineToMulAdd(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.75F);
        path.quadTo(strokeRect.left + width*0.77F,
                strokeRect.centerY() + width*0.105F,
                strokeRect.left + width*0.77F,
                strokeRect.centerY() + width*0.085F);
        SharedHelpers.lineToMulAdd(width, 0.06F, strokeRect.centerY(), path, strokeRect.left + width * 0.77F);
        SharedHelpers.lineToMulAdd(width, 0.06F, strokeRect.centerY(), path, strokeRect.left + width * 0.685F);
        PathHelper.lineToMulSubAndClose(width, 0.105F, strokeRect.centerY(), path, strokeRect.left + width * 0.685F);
        // Both circles are centered at centerX + 0.37w, with radii 0.11w and 0.05w. Under EVEN_ODD
        // the smaller circle cuts a hole, which leaves a ring. With width 100 the radii are 11 and
        // 5, so the ring is 6 wide.
        path.addCircle(strokeRect.centerX() + width*0.37F, strokeRect.centerY(), width*0.11F, Path.Direction.CW);
        path.addCircle(strokeRect.centerX() + width*0.37F, strokeRect.centerY(), width*0.05F, Path.Direction.CW);
    }

}
