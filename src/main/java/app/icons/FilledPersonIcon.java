/*
 * Draws an icon from a rounded outer outline, a set of cut-out shapes, an open frame and a
 * three-by-three grid of dots, all placed on strokeRect at fractions of innerWidth. drawContent,
 * drawOutline and drawOverlay build their shapes in the shared path and paint fields. drawContent
 * and drawOverlay both use drawBodyOutline and drawCutouts. drawCutouts never resets the path, so
 * whether its shapes are drawn alone or punched out of the body depends on what the caller left in
 * the path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FilledPersonIcon extends IconView {
    public FilledPersonIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass pass runs first, so anything it draws lies underneath the shapes
        // drawStyled produces.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the two values to setAngleState; the canvas argument is not used.
        this.setAngleState(13, 225);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally from (cx - 0.3w, cy - 0.2w) to (cx + 0.3w, cy + 0.4w). With
        // innerWidth 100 and the center at (50, 50), that is (20, 30) to (80, 90).
        RectF rect = this.strokeRect;
        float startX = rect.centerX() - innerWidth * 0.3F;
        float startY = rect.centerY() - innerWidth * 0.2F;
        float centerX = rect.centerX();
        float endX = innerWidth * 0.3F + centerX;
        float centerY = rect.centerY();
        this.setLinearShader(startX, startY, endX, innerWidth * 0.4F + centerY, 0.0F, 1.0F);
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // The body is filled before this.shader is attached on the next line, so that explicit
        // shader is set only in time for the cutouts.
        this.drawBodyOutline(canvas);
        paint.setShader(this.shader);
        // Clearing the body outline matters here: without it, drawCutouts would append to the body
        // and its even-odd fill would turn the cutouts into holes, as happens in drawOverlay.
        this.path.reset();
        this.drawCutouts(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        // Round joins soften the corners where the frame's straight and curved segments meet.
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // Each helper call takes innerWidth, a fraction, rect.top, the path and an x coordinate,
        // and the fractions match the neighbouring quadTo points as distances below the top. The
        // frame runs left from 0.64w along the top, then down, across the bottom and up the right
        // side. It is never closed, so the top edge to the right of 0.64w is left out.
        DrawHelper.moveToMulAdd(innerWidth, 0.01F, rect.top, path, 0.64F * innerWidth + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01F, rect.top, path, innerWidth * 0.22F + rect.left);
        path.quadTo(innerWidth * 0.17F + rect.left, 0.01F * innerWidth + rect.top, innerWidth * 0.17F + rect.left, innerWidth * 0.05F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.95F, rect.top, path, innerWidth * 0.17F + rect.left);
        path.quadTo(0.17F * innerWidth + rect.left, innerWidth * 0.99F + rect.top, 0.22F * innerWidth + rect.left, innerWidth * 0.99F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.99F, rect.top, path, 0.79F * innerWidth + rect.left);
        path.quadTo(innerWidth * 0.84F + rect.left, 0.99F * innerWidth + rect.top, innerWidth * 0.84F + rect.left, innerWidth * 0.95F + rect.top);
        PathHelper.moveToOffset(innerWidth, 0.21F, rect.top, path, 0.84F * innerWidth + rect.left);
        // No style is set in this method before this draw, so the frame uses whatever style the
        // paint already has.
        canvas.drawPath(path, paint);
        // 3x3 grid of dots
        float middleX = PathHelper.setColorGetCenterX(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), this.tertiaryColor, paint, rect);
        // The dots have radius 0.045w. The columns sit at cx - 0.18w, the x returned by the helper
        // and cx + 0.18w, and the rows at cy + 0.045w, 0.195w and 0.345w. With innerWidth 100,
        // rows are 15 units apart. The nested helper calls receive FILL and tertiaryColor before
        // the first dot.
        canvas.drawCircle(middleX, innerWidth * 0.045F + rect.centerY(), innerWidth * 0.045F, paint);
        canvas.drawCircle(rect.centerX(), innerWidth * 0.195F + rect.centerY(), innerWidth * 0.045F, paint);
        canvas.drawCircle(rect.centerX(), innerWidth * 0.345F + rect.centerY(), innerWidth * 0.045F, paint);
        float leftX = rect.centerX() - innerWidth * 0.18F;
        canvas.drawCircle(leftX, innerWidth * 0.045F + rect.centerY(), innerWidth * 0.045F, paint);
        // The same formula is evaluated again, so all three left dots share one column, and
        // likewise on the right.
        leftX = rect.centerX() - innerWidth * 0.18F;
        canvas.drawCircle(leftX, innerWidth * 0.195F + rect.centerY(), innerWidth * 0.045F, paint);
        leftX = rect.centerX() - innerWidth * 0.18F;
        canvas.drawCircle(leftX, innerWidth * 0.345F + rect.centerY(), innerWidth * 0.045F, paint);
        float rightX = innerWidth * 0.18F + rect.centerX();
        canvas.drawCircle(rightX, innerWidth * 0.045F + rect.centerY(), innerWidth * 0.045F, paint);
        rightX = innerWidth * 0.18F + rect.centerX();
        canvas.drawCircle(rightX, 0.195F * innerWidth + rect.centerY(), innerWidth * 0.045F, paint);
        rightX = innerWidth * 0.18F + rect.centerX();
        canvas.drawCircle(rightX, 0.345F * innerWidth + rect.centerY(), innerWidth * 0.045F, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The body is stroked first. drawCutouts then appends to the unreset body path, switches
        // to FILL and draws everything with even-odd filling, so the body is filled with the
        // cutout shapes left as holes.
        this.paint.setStyle(Paint.Style.STROKE);
        this.drawBodyOutline(canvas);
        this.drawCutouts(canvas);
    }

    /**
     * Builds one closed outline, draws it with the paint's current style and leaves it in
     * this.path for the caller. Corners are rounded by quadratic curves. The top-right corner is
     * cut diagonally from (0.675w, 0.04w) toward right - 0.2w at fraction 0.16.
     */
    public final void drawBodyOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.01F, rect.top, path, innerWidth * 0.22F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01F, rect.top, path, 0.56F * innerWidth + rect.left);
        path.quadTo(0.65F * innerWidth + rect.left, 0.005F * innerWidth + rect.top, 0.675F * innerWidth + rect.left, innerWidth * 0.04F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.16F, rect.top, path, rect.right - innerWidth * 0.2F);
        path.quadTo(rect.right - innerWidth * 0.16F, 0.2F * innerWidth + rect.top, rect.right - innerWidth * 0.16F, innerWidth * 0.24F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.94F, rect.top, path, rect.right - innerWidth * 0.16F);
        path.quadTo(rect.right - innerWidth * 0.17F, innerWidth * 0.995F + rect.top, rect.right - innerWidth * 0.22F, innerWidth * 0.995F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.995F, rect.top, path, innerWidth * 0.22F + rect.left);
        path.quadTo(innerWidth * 0.17F + rect.left, 0.994F * innerWidth + rect.top, innerWidth * 0.16F + rect.left, innerWidth * 0.94F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, rect.top, path, 0.16F * innerWidth + rect.left);
        path.quadTo(0.17F * innerWidth + rect.left, innerWidth * 0.01F + rect.top, 0.22F * innerWidth + rect.left, innerWidth * 0.01F + rect.top);
        // The last curve already ends at the starting point (0.22w, 0.01w), so close() only marks
        // the contour as closed.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends to the path without resetting it. Three rectangles are centered between matching
     * insets from the left and right edges. The two narrow ones are flanked by corner pieces in
     * the same bands (0.41w to 0.537w and 0.8w to 0.92w). With left 0, right 100 and innerWidth
     * 100, the narrow rectangles span x 42.5 to 57.5, the wide bar 24 to 76, and the pieces 24 to
     * 37 and 63 to 76.
     */
    public final void drawCutouts(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // Even-odd filling makes any area covered twice, such as a cutout inside the body, stay
        // empty. Android's Path.reset keeps this fill type, so later users of the shared path
        // inherit it.
        path.setFillType(Path.FillType.EVEN_ODD);
        RectF rect = this.strokeRect;
        Path.Direction direction = Path.Direction.CW;
        path.addRect(innerWidth * 0.24F + rect.left, 0.59F * innerWidth + rect.top, rect.right - innerWidth * 0.24F, innerWidth * 0.745F + rect.top, direction);
        path.addRect(innerWidth * 0.425F + rect.left, innerWidth * 0.8F + rect.top, rect.right - innerWidth * 0.425F, innerWidth * 0.92F + rect.top, direction);
        path.addRect(innerWidth * 0.425F + rect.left, innerWidth * 0.41F + rect.top, rect.right - 0.425F * innerWidth, innerWidth * 0.537F + rect.top, direction);
        // upper left corner piece
        DrawHelper.moveToMulAdd(innerWidth, 0.41F, rect.top, path, innerWidth * 0.29F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41F, rect.top, path, innerWidth * 0.37F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.537F, rect.top, path, innerWidth * 0.37F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.537F, rect.top, path, innerWidth * 0.24F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.46F, rect.top, path, innerWidth * 0.24F + rect.left);
        // Only the piece's outer top corner is rounded, and the curve ends at the piece's starting
        // point.
        path.quadTo(innerWidth * 0.25F + rect.left, innerWidth * 0.41F + rect.top, 0.29F * innerWidth + rect.left, innerWidth * 0.41F + rect.top);
        // upper right corner piece
        DrawHelper.moveToMulAdd(innerWidth, 0.41F, rect.top, path, rect.right - innerWidth * 0.37F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41F, rect.top, path, rect.right - innerWidth * 0.28F);
        path.quadTo(rect.right - innerWidth * 0.25F, 0.42F * innerWidth + rect.top, rect.right - innerWidth * 0.24F, innerWidth * 0.45F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.537F, rect.top, path, rect.right - innerWidth * 0.24F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.537F, rect.top, path, rect.right - innerWidth * 0.37F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41F, rect.top, path, rect.right - innerWidth * 0.37F);
        // lower right corner piece
        DrawHelper.moveToMulAdd(innerWidth, 0.8F, rect.top, path, rect.right - innerWidth * 0.37F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.8F, rect.top, path, rect.right - innerWidth * 0.24F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.88F, rect.top, path, rect.right - innerWidth * 0.24F);
        path.quadTo(rect.right - innerWidth * 0.25F, innerWidth * 0.91F + rect.top, rect.right - innerWidth * 0.28F, innerWidth * 0.92F + rect.top);
        // This piece ends with a helper call instead of a line back to its start; when filling,
        // Android treats an open contour as closed.
        PathHelper.moveToOffset(innerWidth, 0.92F, rect.top, path, rect.right - 0.37F * innerWidth);
        // lower left corner piece
        DrawHelper.moveToMulAdd(innerWidth, 0.8F, rect.top, path, innerWidth * 0.24F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.8F, rect.top, path, innerWidth * 0.372F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.92F, rect.top, path, 0.372F * innerWidth + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.92F, rect.top, path, 0.28F * innerWidth + rect.left);
        path.quadTo(0.25F * innerWidth + rect.left, 0.91F * innerWidth + rect.top, 0.24F * innerWidth + rect.left, innerWidth * 0.88F + rect.top);
        // close() applies only to the last contour, joining the lower-left piece from (0.24w,
        // 0.88w) back to (0.24w, 0.8w).
        path.close();
        canvas.drawPath(path, paint);
    }
}
