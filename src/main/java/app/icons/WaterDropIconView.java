/*
 * Draws a two-part vector icon placed from strokeRect's top-left corner, with every x and y offset
 * a fraction of innerWidth, so the drawing assumes a square area. drawOutline32 draws an L-shaped
 * polygon, and drawFill draws a second closed shape to its right. drawContent fills the first in
 * solid secondaryColor and the second with a vertical gradient, while drawOverlay draws both in
 * the solid color. drawOutline builds separate lines and a curve through helper calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class WaterDropIconView extends IconView {

    public WaterDropIconView(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Closed shape spanning x 0.625 to 0.99 of innerWidth: a vertical stem from y 0.3 to 0.9 and a
     * bar that curves out to the right edge between y 0.28 and 0.48. With left 0 and innerWidth
     * 100, the stem spans x 62.5 to 80.
     */
    public final void drawFill(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.625F, strokeRect.top + innerWidth * 0.3F);
        path.lineTo(strokeRect.left + innerWidth * 0.625F, strokeRect.top + innerWidth * 0.9F);
        path.lineTo(strokeRect.left + innerWidth * 0.8F, strokeRect.top + innerWidth * 0.9F);
        path.lineTo(strokeRect.left + innerWidth * 0.8F, strokeRect.top + innerWidth * 0.48F);
        path.quadTo(strokeRect.left + innerWidth * 0.9F, strokeRect.top + innerWidth * 0.43F, strokeRect.left + innerWidth * 0.99F, strokeRect.top + innerWidth * 0.45F);
        path.lineTo(strokeRect.left + innerWidth * 0.99F, strokeRect.top + innerWidth * 0.28F);
        path.quadTo(strokeRect.left + innerWidth * 0.85F, strokeRect.top + innerWidth * 0.29F, strokeRect.left + innerWidth * 0.8F, strokeRect.top + innerWidth * 0.36F);
        path.quadTo(strokeRect.left + innerWidth * 0.79F, strokeRect.top + innerWidth * 0.31F, strokeRect.left + innerWidth * 0.77F, strokeRect.top + innerWidth * 0.3F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Closed polygon through six points: the left edge runs from y 0.09 to 0.9, and a column 0.18
     * wide goes down to y 0.74. A foot then reaches out to x 0.55, and its right end slants in to
     * 0.53 at the bottom. The left edge sits 0.001*innerWidth right of strokeRect.left.
     */
    public final void drawOutline32(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.001F, strokeRect.top + innerWidth * 0.09F);
        path.lineTo(strokeRect.left + innerWidth * 0.18F, strokeRect.top + innerWidth * 0.09F);
        path.lineTo(strokeRect.left + innerWidth * 0.18F, strokeRect.top + innerWidth * 0.74F);
        path.lineTo(strokeRect.left + innerWidth * 0.55F, strokeRect.top + innerWidth * 0.74F);
        path.lineTo(strokeRect.left + innerWidth * 0.53F, strokeRect.top + innerWidth * 0.9F);
        path.lineTo(strokeRect.left + innerWidth * 0.001F, strokeRect.top + innerWidth * 0.9F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically from strokeRect's bottom up to a quarter innerWidth above
        // its center. The first shape is drawn before the shader is attached, so only drawFill
        // gets the gradient, and the reset afterwards clears it for the next pass.
        setLinearShader(strokeRect.centerX(), strokeRect.bottom, strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.25F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline32(canvas);
        paint.setShader(shader);
        drawFill(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        // The path is started here, but its remaining segments and the first drawPath come from
        // the SharedHelpers and DrawHelper calls below, which receive the path, the paint and the
        // color strings.
        path.moveTo(strokeRect.left, strokeRect.top + innerWidth * 0.09F);
        SharedHelpers.lineToMulSub(innerWidth, 0.1F, strokeRect.bottom, path, strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.1F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.5F);
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        path.moveTo(strokeRect.right - innerWidth * 0.315F, strokeRect.top + innerWidth * 0.37F);
        SharedHelpers.lineToMulSub(innerWidth, 0.07F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.315F);
        canvas.drawPath(path, paint);
        // Clearing here keeps the final drawPath from drawing the line above a second time.
        path.reset();
        // The curve starts on the same x as the line above, 0.58 innerWidth down, and ends 0.01
        // innerWidth beyond strokeRect.right.
        path.moveTo(strokeRect.right - innerWidth * 0.315F, strokeRect.top + innerWidth * 0.58F);
        path.quadTo(strokeRect.right - innerWidth * 0.26F, strokeRect.top + innerWidth * 0.37F, strokeRect.right + innerWidth * 0.01F, strokeRect.top + innerWidth * 0.35F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both shapes get one solid color; unlike drawContent, this attaches no gradient and does
        // not reset the paint afterwards.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline32(canvas);
        drawFill(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(35, 45);
    }
}
