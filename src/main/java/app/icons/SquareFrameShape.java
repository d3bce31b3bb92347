/*
 * Draws a rounded square icon with two inner panels on the IconView base, using its shared path,
 * paint, shader, colors, strokeRect and innerWidth. getSquare and getInnerDesign only append
 * geometry to the shared path, so each caller resets the path first and then chooses how to draw
 * it. drawContent draws the square in the secondary color and fills the panels with a vertical
 * gradient, and drawOutline draws three boxes. drawOverlay puts the square and panels into one
 * even-odd path so that the panels become holes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class SquareFrameShape extends IconView {
    public SquareFrameShape(final Context context, final IconConfig config) {
        super(context, config);
    }


    /**
     * Appends a square inset 0.015 of innerWidth from each side of strokeRect, with quadratic
     * corners that begin 0.2 of innerWidth from each corner. With innerWidth 100 and left 0, the
     * left edge sits at x 1.5 and the bottom-left curve starts 20 above the bottom; close is not
     * called.
     */
    private void getSquare() {

        PathHelper.moveToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left + innerWidth * 0.015f);
        path.lineTo(strokeRect.left + innerWidth * 0.015f, strokeRect.bottom - innerWidth * 0.2f);
        path.quadTo(strokeRect.left + innerWidth * 0.04f, strokeRect.bottom - innerWidth * 0.05f,
                strokeRect.left + innerWidth * 0.2f, strokeRect.bottom - innerWidth * 0.015f);
        path.lineTo(strokeRect.right - innerWidth * 0.2f, strokeRect.bottom - innerWidth * 0.015f);
        path.quadTo(strokeRect.right - innerWidth * 0.04f, strokeRect.bottom - innerWidth * 0.05f,
                strokeRect.right - innerWidth * 0.015f, strokeRect.bottom - innerWidth * 0.2f);
        path.lineTo(strokeRect.right - innerWidth * 0.015f, strokeRect.top + innerWidth * 0.2f);
        path.quadTo(strokeRect.right - innerWidth * 0.04f, strokeRect.top + innerWidth * 0.05f,
                strokeRect.right - innerWidth * 0.2f, strokeRect.top + innerWidth * 0.015f);
        path.lineTo(strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.015f);
        path.quadTo(
                strokeRect.left + innerWidth * 0.04f, strokeRect.top + innerWidth * 0.055f,
                strokeRect.left + innerWidth * 0.015f, strokeRect.top + innerWidth * 0.2f);
    }

    /**
     * Appends two closed panels, each inset 0.1 of innerWidth from the top and bottom: the left
     * one spans 0.1 to 0.46 of innerWidth from the left edge with rounded outer corners, and the
     * right one mirrors it from the right edge.
     */
    private void getInnerDesign() {
        PathHelper.moveToMulAdd(innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.46f, strokeRect.bottom - innerWidth * 0.1f);
        path.lineTo(strokeRect.left + innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.1f);
        path.quadTo(strokeRect.left + innerWidth * 0.12f, strokeRect.bottom - innerWidth * 0.1f,
                strokeRect.left + innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.22f);
        path.lineTo(strokeRect.left + innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.46f);
        // Cuts a notch into the left panel from its left edge, reaching 0.3 of innerWidth (0.293
        // in its upper part) between 0.46 and 0.55 of innerWidth above the bottom; the right panel
        // has no notch.
        path.lineTo(strokeRect.left + innerWidth * 0.3f, strokeRect.bottom - innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.3f, strokeRect.bottom - innerWidth * 0.5f);
        path.lineTo(strokeRect.left + innerWidth * 0.293f, strokeRect.bottom - innerWidth * 0.5f);
        path.lineTo(strokeRect.left + innerWidth * 0.293f, strokeRect.bottom - innerWidth * 0.55f);
        path.lineTo(strokeRect.left + innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.55f);

        path.lineTo(strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.22f);
        path.quadTo(strokeRect.left + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.1f,
                strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.1f);
        path.close();



        // The right panel starts a new contour in the same path.
        PathHelper.moveToMulAdd(innerWidth, 0.1f, strokeRect.top, path, strokeRect.right - innerWidth * 0.46f);
        path.lineTo(strokeRect.right - innerWidth * 0.46f, strokeRect.bottom - innerWidth * 0.1f);
        path.lineTo(strokeRect.right - innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.1f);
        path.quadTo(strokeRect.right - innerWidth * 0.12f, strokeRect.bottom - innerWidth * 0.1f,
                strokeRect.right - innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.22f);

        path.lineTo(strokeRect.right - innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.46f);
        path.lineTo(strokeRect.right - innerWidth * 0.1f, strokeRect.top + innerWidth * 0.22f);
        path.quadTo(
                strokeRect.right - innerWidth * 0.12f, strokeRect.top + innerWidth * 0.1f,
                strokeRect.right - innerWidth * 0.25f, strokeRect.top + innerWidth * 0.1f);

        path.close();

    }

    @Override
    public void drawContent(Canvas canvas) {
        // Vertical gradient spanning 0.35 of innerWidth above and below the centre, so with
        // innerWidth 100 it covers 70 units.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.35f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.35f, 0f, 1f);
        // The square uses the secondary color with whatever style the paint already holds, because
        // fill style is set only afterwards for the panels.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        getSquare();
        canvas.drawPath(path, paint);
        // The shader and fill style remain on the paint after this method returns.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        getInnerDesign();
        PathRenderer.drawAntiAliased(canvas, path, paint, true);
    }

    @Override
    public void drawOutline(Canvas canvas) {
        // Round joins soften the corners of the outline boxes.
        paint.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        // Top-left box: x runs from 0.01 to 0.44 of innerWidth past the left edge, with vertical
        // factors 0.01 and 0.44 against the top.
        PathHelper.moveToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.01f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.44f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.44f, strokeRect.top, path, strokeRect.left + innerWidth * 0.44f);
        DrawHelper.cornerToMulAdd(innerWidth, 0.44f, strokeRect.top, path, strokeRect.left + innerWidth * 0.01f);
        canvas.drawPath(path, paint);

        path.reset();
        // Matching box measured from the bottom edge instead of the top.
        PathHelper.moveToMulSub(innerWidth, 0.01f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.44f);
        SharedHelpers.lineToMulSub(innerWidth, 0.44f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.44f);
        DrawHelper.cornerToDivAdd(innerWidth, 0.44f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.01f);

        PathHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);


        // Right box: x runs from 0.445 to 0.01 of innerWidth inside the right edge, with factor
        // 0.01 against both the bottom and the top, so it spans nearly the full height beside the
        // two left boxes.
        PathHelper.moveToMulSub(innerWidth, 0.01f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.445f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.right - innerWidth * 0.445f);
        DrawHelper.cornerToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.right - innerWidth * 0.01f);

        PathRenderer.drawAntiAliased(canvas, path, paint, true);

    }

    @Override
    public void drawOverlay(Canvas canvas) {

        // A reset is needed here because getSquare and getInnerDesign only append to the path.
        path.reset();
        getSquare();
        getInnerDesign();
        // Even-odd fill cuts the inner design out of the square
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path keeps the EVEN_ODD fill type afterwards, because Path.reset does not change the
        // fill type, so later draws of this shared path also use even-odd.
        canvas.drawPath(path, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);

    }

    @Override
    public void setColorForIP13(final Canvas finalCanvas) {

        setAngleState(21,45);
    }
}
