/*
 * Draws an icon from the shared path and rectY, with every coordinate given as a fraction of
 * innerWidth around strokeRect's centre. drawContent fills drawHandle in solid secondaryColor and
 * then drawRect with a vertical linear gradient, and finishes with a paint reset. drawOverlay
 * draws the same two shapes with the paint as it stands. drawOutline instead strokes a run of open
 * sub-paths, switching caps per piece. drawOutline also overwrites the shared innerWidth with
 * strokeRect's width minus strokeWidth, and later calls keep that value.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class BracketIcon extends IconView {

    public BracketIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient axis is vertical at the centre x, running from 0.25·innerWidth above the
        // centre to 0.5·innerWidth below it. drawRect spans −0.247 to +0.495 innerWidth, so its
        // fill covers nearly the whole gradient.
        setLinearShader(
                strokeRect.centerX(),
                strokeRect.centerY() - innerWidth * 0.25F,
                strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.5F,
                0F,
                1F
        );

        Paint paint = this.paint;
        // parseColor throws on an invalid colour string. This solid colour reaches only
        // drawHandle, because the shader is attached just before drawRect.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawHandle(canvas);

        paint.setShader(shader);
        drawRect(canvas);

        // reset() drops the shader and all flags, so anti-aliasing is restored and the next call
        // starts in solid colour.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // Caps matter only at the open ends of each stroked sub-path. ROUND adds a half-stroke
        // semicircle past an end, while BUTT stops flush at it.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The outline is sized from the full bounds minus the stroke width.
        innerWidth = strokeRect.width() - strokeWidth;

        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.4225F);
        SharedHelpers.lineToMulSub(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.18F);

        rectY.set(
                strokeRect.centerX() - innerWidth * 0.1525F,
                strokeRect.centerY() - innerWidth * 0.4925F,
                strokeRect.centerX() + innerWidth * 0.4225F,
                strokeRect.centerY() + innerWidth * 0.065F
        );
        // rectY is 0.575 by 0.5575 innerWidth, and its 270° start is the top midpoint at centreX +
        // 0.135·innerWidth. arcTo first draws a short line back from the x 0.18 point to that
        // start, then sweeps 182° clockwise just past the bottom.
        path.arcTo(rectY, 270F, 182F);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.065F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.1225F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.4225F);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.4225F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.3F);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.3F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.18F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.125F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.067F);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.125F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.065F);
        SharedHelpers.lineToMulSub(innerWidth, 0.1175F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.065F);
        // Java evaluates the nested helper in the last argument before the move itself. Whatever
        // that helper does with canvas, path and paint therefore happens between the preceding
        // segment and this move.
        DrawHelper.moveToMulSub(innerWidth, 0.12F, strokeRect.centerY(),
                path, PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.065F);
        SharedHelpers.lineToMulSub(innerWidth, 0.12F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.14F);

        rectY.set(
                strokeRect.centerX() + innerWidth * 0.06F,
                strokeRect.centerY() - innerWidth * 0.31F,
                strokeRect.centerX() + innerWidth * 0.245F,
                strokeRect.centerY() - innerWidth * 0.12F
        );

        // A negative sweep runs counter-clockwise, from the bottom midpoint (90°) through the
        // right edge to the top at centreY − 0.31·innerWidth. The next line helper receives the
        // same fraction, 0.31.
        path.arcTo(rectY, 90F, -180F);
        SharedHelpers.lineToMulSub(innerWidth, 0.31F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.4225F);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.31F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.4225F);
        SharedHelpers.lineToMulSub(innerWidth, 0.4925F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.4225F);
        // As above, the nested helpers run first, receiving tertiaryColor and the current path,
        // before the move is applied.
        DrawHelper.moveToMulSub(innerWidth, 0.12F, strokeRect.centerY(),
                path, ColorPathSupport.applyColorCenterX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, strokeRect)
                        - innerWidth * 0.43F);
        SharedHelpers.lineToMulSub(innerWidth, 0.12F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.24F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.495F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.24F);
        PathHelper.lineToMulAdd(innerWidth, 0.495F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.43F);
        PathRenderer.drawFinish(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawHandle(canvas);

        drawRect(canvas);
    }

    /**
     * Draws an axis-aligned rectangle in the paint's current state. At innerWidth 100 it spans x
     * −38 to −20 and y −24.7 to +49.5 relative to the centre.
     */
    public final void drawRect(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.addRect(
                strokeRect.centerX() - innerWidth * 0.38F,
                strokeRect.centerY() - innerWidth * 0.247F,
                strokeRect.centerX() - innerWidth * 0.2F,
                strokeRect.centerY() + innerWidth * 0.495F,
                Path.Direction.CW
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one outline and leaves it unclosed. When the paint style is FILL, Canvas fills an
     * open path as though it were closed.
     */
    public final void drawHandle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.495F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.38F);
        SharedHelpers.lineToMulSub(innerWidth, 0.495F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.1125F);

        rectY.set(
                strokeRect.centerX() + innerWidth * 0.125F - innerWidth * 0.3F,
                strokeRect.centerY() - innerWidth * 0.495F,
                strokeRect.centerX() + innerWidth * 0.125F + innerWidth * 0.3F,
                strokeRect.centerY() + innerWidth * 0.075F
        );
        // forceMoveTo false joins the arc to the current point. The oval is 0.6·innerWidth wide
        // and centred at centreX + 0.125·innerWidth, with its top at the 0.495 fraction used
        // above. The 175° sweep ends at 85°, which is 5° before the bottom midpoint.
        path.arcTo(rectY, 270F, 175F, false);

        SharedHelpers.lineToMulAdd(innerWidth, 0.495F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.41F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.495F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.19F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.075F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.11F);
        SharedHelpers.lineToMulSub(innerWidth, 0.075F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.11F);
        SharedHelpers.lineToMulSub(innerWidth, 0.075F, strokeRect.centerY(),
                path, strokeRect.centerX() + innerWidth * 0.08F);

        rectY.set(
                strokeRect.centerX(),
                strokeRect.centerY() - innerWidth * 0.335F,
                strokeRect.centerX() + innerWidth * 0.25F,
                strokeRect.centerY() - innerWidth * 0.075F
        );
        // The oval's 90° start is its bottom midpoint, at x centreX + 0.125·innerWidth on the
        // 0.075 line just reached. Sweeping −180° reaches its top at the 0.335 fraction that the
        // final line uses.
        path.arcTo(rectY, 90F, -180F, false);
        PathHelper.lineToMulSub(innerWidth, 0.335F, strokeRect.centerY(),
                path, strokeRect.centerX() - innerWidth * 0.38F);
        canvas.drawPath(path, paint);
    }

}
