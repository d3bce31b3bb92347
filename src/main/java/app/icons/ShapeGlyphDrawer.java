/*
 * Draws a framed glyph made of a rounded top panel, a small rounded bar beneath it and a closed
 * curve shape placed inside the panel area. All coordinates are fractions of `innerWidth` applied
 * to `strokeRect`. Every step reuses the inherited `paint` and `path`, and `buildCurvePath`
 * appends to the path without resetting it, so callers decide whether it joins an existing shape.
 * The `cornerRadius` field is written only by `drawTopPanel` and read by `drawBottomBar`, so the
 * panel must be drawn before the bar.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ShapeGlyphDrawer extends app.base.IconView {
    /**
     * This is 0 until `drawTopPanel` first runs; after that it holds one tenth of `innerWidth`.
     */
    private float cornerRadius;
    public ShapeGlyphDrawer(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawContent(android.graphics.Canvas canvas) {
        android.graphics.RectF rectF = strokeRect;
        // With `innerWidth` 100, the gradient runs diagonally from 2 left and 15 above center to
        // 10 right and 20 below it.
        setLinearShader(rectF.centerX() - innerWidth * 0.02f, rectF.centerY() - innerWidth * 0.15f,
                                     rectF.centerX() + innerWidth * 0.1f, rectF.centerY() + innerWidth * 0.20f, 0f, 1f);
        Paint paint = this.paint;
        app.paint.ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // The panel is drawn first so that `cornerRadius` is set before the bar reads it.
        drawTopPanel(canvas);
        drawBottomBar(canvas);
        paint.setShader(shader);
        // The reset is needed because `buildCurvePath` only appends to the path.
        path.reset();
        buildCurvePath();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(android.graphics.Canvas canvas) {
        Paint paint = this.paint;
        app.paint.ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        android.graphics.RectF rectF = this.strokeRect;

        // rounded frame around the glyph
        DrawHelper.moveToFromTop(innerWidth, 0.09f, rectF.top, path, rectF.left + innerWidth * 0.1f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.09f, rectF.top, path, rectF.right - innerWidth * 0.1f);
        path.quadTo(rectF.right - innerWidth * 0.01f, rectF.top + innerWidth * 0.09f,
                rectF.right - innerWidth * 0.01f, rectF.top + innerWidth * 0.18f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, rectF.top, path, rectF.right - innerWidth * 0.01f);
        path.quadTo(rectF.right - innerWidth * 0.01f, rectF.top + innerWidth * 0.745f,
                rectF.right - innerWidth * 0.1f, rectF.top + innerWidth * 0.745f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.745f, rectF.top, path, rectF.left + innerWidth * 0.1f);
        path.quadTo(rectF.left + innerWidth * 0.01f, rectF.top + innerWidth * 0.745f,
                rectF.left + innerWidth * 0.01f, rectF.top + innerWidth * 0.65f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.18f, rectF.top, path, rectF.left + innerWidth * 0.01f);
        path.quadTo(rectF.left + innerWidth * 0.01f, rectF.top + innerWidth * 0.09f,
                rectF.left + innerWidth * 0.1f, rectF.top + innerWidth * 0.09f);

        canvas.drawPath(path, paint);

        // The rest of the outline switches to fill style and the tertiary color.
        paint.setColor(Color.parseColor(IconPaintHelper.startColor(paint, Paint.Style.FILL, "#").append(this.tertiaryColor).toString()));

        path.reset();

        buildCurvePath();

        canvas.drawPath(path, paint);

        // The same paint is then switched to a stroke with round caps for the stand line.
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();

        // stand line below the frame
        DrawHelper.moveToFromBottom(innerWidth, 0.075f, rectF.bottom, path, rectF.left + innerWidth * 0.32f);
        // With `innerWidth` 100, the stand line runs 36 units, centered, at 7.5 above the bottom.
        SharedHelpers.lineToMulSub(innerWidth, 0.075f, rectF.bottom, path, rectF.right - innerWidth * 0.32f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(android.graphics.Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        // The panel outline stays in the path because `buildCurvePath` appends without a reset.
        drawTopPanel(canvas);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        buildCurvePath();
        android.graphics.Path path = this.path;
        // With the panel and curve in one path, even-odd filling leaves the curve region unfilled
        // inside the panel. `Path.reset` keeps the fill type, so later draws on this shared path
        // also use even-odd.
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        drawBottomBar(canvas);
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        setAngleState(20, 45);
    }

    // rounded rectangle at the bottom, below the panel
    public final void drawBottomBar(android.graphics.Canvas canvas) {
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.RectF bounds = this.strokeRect;
        float radius = this.cornerRadius;
        // The bar is 0.36 × `innerWidth` wide, centered, and lies between 0.05 and 0.16 of
        // `innerWidth` above the bottom. It uses the radius left by the last `drawTopPanel` call.
        path.addRoundRect(bounds.centerX() - innerWidth * 0.18f, bounds.bottom - innerWidth * 0.05f, bounds.centerX() + innerWidth * 0.18f, bounds.bottom - innerWidth * 0.16f, radius, radius, android.graphics.Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // rounded rectangle filling the upper part of the bounds
    public final void drawTopPanel(android.graphics.Canvas canvas) {
        cornerRadius = innerWidth * 0.1f;
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.RectF bounds = this.strokeRect;
        float radius = this.cornerRadius;
        float topMargin = innerWidth * 0.06f;
        // With `innerWidth` 100 and bounds from 0 to 100, the panel spans y 6 to 73 at full width,
        // with a radius of 10.
        path.addRoundRect(bounds.left, bounds.top + topMargin, bounds.right, bounds.bottom - innerWidth * 0.27f, radius, radius, android.graphics.Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    // closed curved shape inside the panel; appended to the current path
    public final void buildCurvePath() {
        android.graphics.Path path = this.path;
        android.graphics.RectF bounds = this.strokeRect;
        // The outline passes through about (0.4, 0.28), (0.618, 0.38) and (0.485, 0.54) in units
        // of `innerWidth`.
        DrawHelper.moveToFromTop(innerWidth, 0.53f, bounds.top, path, bounds.left + innerWidth * 0.4f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, bounds.top, path, bounds.left + innerWidth * 0.4f);
        path.quadTo(bounds.left + 0.412f * innerWidth, bounds.top + 0.22f * innerWidth, bounds.left + 0.47f * innerWidth, bounds.top + innerWidth * 0.26f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.38f, bounds.top, path, bounds.left + innerWidth * 0.618f);
        path.quadTo(bounds.left + 0.65f * innerWidth, bounds.top + 0.41f * innerWidth, bounds.left + 0.618f * innerWidth, bounds.top + innerWidth * 0.436f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.54f, bounds.top, path, bounds.left + 0.485f * innerWidth);
        // The final point equals the start values, so the outline returns to where it began
        // without an explicit close.
        path.quadTo(bounds.left + 0.42f * innerWidth, bounds.top + 0.6f * innerWidth, bounds.left + 0.4f * innerWidth, bounds.top + innerWidth * 0.53f);
    }
}
