/*
 * Draws a layered icon on a Canvas, scaling every coordinate by innerWidth and offsetting it from
 * the inherited strokeRect, so the icon grows with the view. drawContent and drawOverlay both draw
 * the inner shape and then the waves, while drawOutline builds three separate stroked paths. Every
 * method shares the base class's paint and path objects, so each one resets the path before
 * tracing and relies on the paint state left by the previous step. drawContent restores the paint
 * at the end so that later drawing starts from a plain anti-aliased brush.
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

public final class PathIcon extends IconView {
    /**
     * Reused by each drawInnerShape call for the cut-out rectangle, so drawing allocates no new
     * RectF.
     */
    private RectF innerRect = new RectF();
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically over 0.4 of innerWidth, centred on the icon; with
        // innerWidth 100 it spans from centerY - 20 to centerY + 20.
        RectF strokeRect = this.strokeRect;
        // Vertical gradient across the middle of the icon.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.2F,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.2F, 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The shader is attached only after this call, so the inner shape takes the solid
        // secondary colour and only the waves take the gradient.
        drawInnerShape(canvas);
        paint.setShader(shader);
        drawWaves(canvas);
        // reset clears the shader, style and colour for the next user of the shared paint, and it
        // also clears anti-aliasing, so that flag is set again straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = DrawHelper.prepareStroke(paint, Paint.Cap.ROUND, "#");
        String secondaryColor = this.secondaryColor;
        ColorUtil.applyColor(builder, secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The first path is open and is not closed before drawing. The quadTo corners put its
        // right side at strokeRect.right, its top and bottom edges 0.075 of innerWidth inside
        // strokeRect, and its left side at 0.267 of innerWidth, with rounded corners.
        PathHelper.moveToBelow(innerWidth, 0.24F, strokeRect.top, path, innerWidth * 0.267F + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.16F, strokeRect.top, path, innerWidth * 0.267F + strokeRect.left);
        path.quadTo(innerWidth * 0.267F + strokeRect.left, innerWidth * 0.075F + strokeRect.top,
                innerWidth * 0.35F + strokeRect.left, innerWidth * 0.075F + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.075F, strokeRect.top, path, strokeRect.right - innerWidth * 0.1F);
        path.quadTo(strokeRect.right, innerWidth * 0.075F + strokeRect.top,
                strokeRect.right - innerWidth * 0.01F, innerWidth * 0.16F + strokeRect.top);
        SharedHelpers.lineToMulSub(innerWidth, 0.16F, strokeRect.bottom, path, strokeRect.right - 0.01F * innerWidth);
        path.quadTo(strokeRect.right, strokeRect.bottom - innerWidth * 0.075F,
                strokeRect.right - innerWidth * 0.1F, strokeRect.bottom - innerWidth * 0.075F);
        SharedHelpers.lineToMulSub(innerWidth, 0.075F, strokeRect.bottom, path, 0.35F * innerWidth + strokeRect.left);
        path.quadTo(innerWidth * 0.267F + strokeRect.left, strokeRect.bottom - 0.075F * innerWidth,
                innerWidth * 0.267F + strokeRect.left, strokeRect.bottom - innerWidth * 0.16F);
        SharedHelpers.lineToMulSub(innerWidth, 0.24F, strokeRect.bottom, path, 0.267F * innerWidth + strokeRect.left);
        // The first outline is drawn in the current colour. The paint then moves on to
        // tertiaryColor and the path is handed back for the second outline.
        PathHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // Second outline: the quadTo corners bound it from strokeRect.left to 0.5 of innerWidth
        // across, and from top + 0.25 to bottom - 0.26 of innerWidth down. It is drawn with the
        // colour set just before.
        PathHelper.moveToBelow(innerWidth, 0.31F, strokeRect.top, path, strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.31F, strokeRect.bottom, path, strokeRect.left);
        path.quadTo(strokeRect.left, strokeRect.bottom - innerWidth * 0.26F,
                0.1F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.26F);
        SharedHelpers.lineToMulSub(innerWidth, 0.26F, strokeRect.bottom, path, innerWidth * 0.45F + strokeRect.left);
        path.quadTo(innerWidth * 0.5F + strokeRect.left, strokeRect.bottom - innerWidth * 0.26F,
                innerWidth * 0.5F + strokeRect.left, strokeRect.bottom - innerWidth * 0.31F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.31F, strokeRect.top, path, innerWidth * 0.5F + strokeRect.left);
        path.quadTo(0.5F * innerWidth + strokeRect.left, innerWidth * 0.25F + strokeRect.top,
                0.45F * innerWidth + strokeRect.left, innerWidth * 0.25F + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25F, strokeRect.top, path, 0.07F * innerWidth + strokeRect.left);
        path.quadTo(strokeRect.left, 0.25F * innerWidth + strokeRect.top,
                strokeRect.left, innerWidth * 0.31F + strokeRect.top);
        canvas.drawPath(path, paint);
        // Round joins apply only to the zigzag below. Its sharp turns would otherwise get mitred
        // points.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // Zigzag line.
        PathHelper.moveToBelow(innerWidth, 0.405F, strokeRect.top, path, 0.15F * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59F, strokeRect.top, path, 0.2F * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.405F, strokeRect.top, path, 0.26F * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59F, strokeRect.top, path, 0.32F * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.405F, strokeRect.top, path, 0.365F * innerWidth + strokeRect.left);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Reuses the same two shapes as drawContent but leaves the paint's colour and shader as
        // the caller set them.
        drawInnerShape(canvas);
        drawWaves(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base drawing, so the styled layers land on top of it.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used here; only the base-class state is updated.
        setAngleState(31, 90);
    }

    public final void drawInnerShape(Canvas canvas) {
        Paint paint = this.paint;
        // The outer outline is stroked first. The same path is then filled below, so the shape
        // appears both outlined and filled.
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The outline spans x from centerX - 0.48 to centerX + 0.485 of innerWidth. Left of
        // centerX - 0.245 it narrows from ±0.42 to about ±0.26 of innerWidth in height, which
        // forms a step on the left side.
        PathHelper.moveToBelow(innerWidth, 0.42F, strokeRect.centerY(), path, strokeRect.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.42F, strokeRect.centerY(), path, innerWidth * 0.425F + strokeRect.centerX());
        path.quadTo(innerWidth * 0.485F + strokeRect.centerX(), innerWidth * 0.42F + strokeRect.centerY(),
                innerWidth * 0.485F + strokeRect.centerX(), innerWidth * 0.36F + strokeRect.centerY());
        SharedHelpers.lineToMulSub(innerWidth, 0.36F, strokeRect.centerY(), path, innerWidth * 0.485F + strokeRect.centerX());
        path.quadTo(innerWidth * 0.485F + strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.42F,
                innerWidth * 0.425F + strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.42F);
        SharedHelpers.lineToMulSub(innerWidth, 0.42F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.185F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.245F, strokeRect.centerY() - innerWidth * 0.42F,
                strokeRect.centerX() - innerWidth * 0.245F, strokeRect.centerY() - innerWidth * 0.36F);
        SharedHelpers.lineToMulSub(innerWidth, 0.26F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.245F);
        SharedHelpers.lineToMulSub(innerWidth, 0.26F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.425F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.47F, strokeRect.centerY() - innerWidth * 0.26F,
                strokeRect.centerX() - innerWidth * 0.48F, strokeRect.centerY() - innerWidth * 0.21F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.48F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.47F, innerWidth * 0.25F + strokeRect.centerY(),
                strokeRect.centerX() - innerWidth * 0.425F, innerWidth * 0.25F + strokeRect.centerY());
        SharedHelpers.lineToMulAdd(innerWidth, 0.25F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.245F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.36F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.245F);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.245F, innerWidth * 0.42F + strokeRect.centerY(),
                strokeRect.centerX() - innerWidth * 0.185F, innerWidth * 0.42F + strokeRect.centerY());
        path.close();
        canvas.drawPath(path, paint);
        RectF innerRect = this.innerRect;
        // With innerWidth 100 this rectangle spans 45.5 units wide, from centerX - 45 to centerX +
        // 0.5, and 45.5 units tall, from centerY - 23.5 to centerY + 22, with corner radius 4.
        innerRect.set(strokeRect.centerX() - innerWidth * 0.45F, strokeRect.centerY() - innerWidth * 0.235F,
                innerWidth * 0.005F + strokeRect.centerX(), innerWidth * 0.22F + strokeRect.centerY());
        float width = this.innerWidth;
        path.addRoundRect(innerRect, width * 0.04F, width * 0.04F, Path.Direction.CW);
        // Even-odd fill leaves the inner rounded rectangle cut out.
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, any point inside both the outline and the rounded rectangle counts as
        // outside, so the rectangle shows as a hole in the filled shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawWaves(Canvas canvas) {
        // This method never sets a paint style. Both callers run drawInnerShape first, which
        // leaves the paint in FILL, so the wave shape is filled.
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The shape stays within centerY ± 0.105 of innerWidth and between 0.155 and 0.395 of
        // innerWidth from strokeRect.left. With innerWidth 100 it fills a band 24 units wide and
        // 21 tall, and its inner points dip to ±5 around the centre.
        PathHelper.moveToAbove(innerWidth, 0.035F, strokeRect.centerY(), path, innerWidth * 0.275F + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.315F + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.35F + strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.395F + strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.36F + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.05F, strokeRect.centerY(), path, innerWidth * 0.33F + strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.29F + strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.26F + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.05F, strokeRect.centerY(), path, innerWidth * 0.22F + strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.19F + strokeRect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.155F + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.2F + strokeRect.left);
        DrawHelper.closeAtBelow(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.235F + strokeRect.left);
        canvas.drawPath(path, paint);
    }

    public PathIcon(Context context, IconConfig iconConfig) {
        // The context and config go straight to IconView. All sizes used here are read from the
        // base class at draw time, not stored by this class.
        super(context, iconConfig);
    }
}
