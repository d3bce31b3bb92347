/*
 * Paints a layered icon inside the inherited strokeRect, with every coordinate placed as an offset
 * from a rect edge or centre scaled by innerWidth. All drawing goes through the inherited paint
 * and path objects, so each method overwrites the path and paint state left by the one before.
 * drawContent fills the bottom shape in secondaryColor, then fills the top path with the linear
 * shader. drawOverlay strokes the bottom shape and then fills bottom and top together with
 * EVEN_ODD. drawOutline builds its own open outline around the centre, drawn first in
 * tertiaryColor and then with secondaryColor.
 */
package app.icons;

import app.base.IconView;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.paths.PaintHelper;
import app.ui.pattern.PathHelper;

public final class ShapeIcon13 extends IconView {

    @Override
    public final void drawContent(android.graphics.Canvas canvas) {
        android.graphics.RectF bounds = strokeRect;
        // With innerWidth 100 and a centre at (50, 50), the gradient runs from (48, 35) to (60,
        // 80), down and slightly right across the top shape.
        float shaderStartX = bounds.centerX() - innerWidth * 0.02f;
        float shaderStartY = bounds.centerY() - innerWidth * 0.15f;
        float shaderEndX = bounds.centerX() + innerWidth * 0.10f;
        float shaderEndY = bounds.centerY() + innerWidth * 0.30f;
        setLinearShader(shaderStartX, shaderStartY, shaderEndX, shaderEndY, 0f, 1f);
        android.graphics.Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        drawBottomShape(canvas);
        // The paint only gets the shader here, after the bottom shape has been drawn, so the top
        // path is the fill drawn with it.
        paint.setShader(shader);
        android.graphics.Path path = this.path;
        // buildTopPath never resets the path, so this reset clears the bottom shape that
        // drawBottomShape left behind; without it the top fill would also cover the bottom
        // outline.
        path.reset();
        buildTopPath();
        canvas.drawPath(path, paint);
        // Paint.reset() clears the shader, colour and style for whichever draw step runs next; it
        // also turns anti-aliasing off, so the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(android.graphics.Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        // The paint takes a round cap and tertiaryColor before the first short segment is drawn.
        ColorUtil.applyColor(PaintHelper.setCapAndPrefix(paint, android.graphics.Paint.Cap.ROUND, "#"), tertiaryColor, paint);
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.RectF bounds = strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.02f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.42f);
        PathHelper.lineToMulAdd(innerWidth, 0.29f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.18f);
        // This call draws the first segment and passes secondaryColor, the path and the bounds
        // along; the float it returns is the x base for the next moveToMulAdd, which adds 0.13 of
        // innerWidth to it.
        float startX = IconDrawHelper.applyColorAndReset(PathHelper.drawPathWithPrefix(canvas, path, paint, "#"), secondaryColor, paint, path, bounds);
        DrawHelper.moveToMulAdd(innerWidth, 0.34f, bounds.centerY(), path, startX + innerWidth * 0.13f);
        float cx1 = bounds.centerX() + innerWidth * 0.025f;
        float cy1 = bounds.centerY() + innerWidth * 0.50f;
        float cx2 = bounds.centerX() - innerWidth * 0.11f;
        float cy2 = bounds.centerY() + innerWidth * 0.34f;
        // The curve pairs that follow round each corner of the outline, with the control point
        // just outside the corner. The path is never closed: it stops at the centre plus (0.47,
        // -0.04) of innerWidth.
        path.quadTo(cx1, cy1, cx2, cy2);
        PathHelper.lineToMulSub(innerWidth, 0.02f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.44f);
        float cx3 = bounds.centerX() - innerWidth * 0.55f;
        float cy3 = bounds.centerY() - innerWidth * 0.12f;
        float cx4 = bounds.centerX() - innerWidth * 0.44f;
        float cy4 = bounds.centerY() - innerWidth * 0.26f;
        path.quadTo(cx3, cy3, cx4, cy4);
        PathHelper.lineToMulSub(innerWidth, 0.32f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.405f);
        float cx5 = bounds.centerX() - innerWidth * 0.36f;
        float cy5 = bounds.centerY() - innerWidth * 0.42f;
        float cx6 = bounds.centerX() - innerWidth * 0.305f;
        float cy6 = bounds.centerY() - innerWidth * 0.42f;
        path.quadTo(cx5, cy5, cx6, cy6);
        PathHelper.lineToMulSub(innerWidth, 0.42f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.25f);
        float cx7 = bounds.centerX() + innerWidth * 0.34f;
        float cy7 = bounds.centerY() - innerWidth * 0.42f;
        float cx8 = bounds.centerX() + innerWidth * 0.39f;
        float cy8 = bounds.centerY() - innerWidth * 0.32f;
        path.quadTo(cx7, cy7, cx8, cy8);
        PathHelper.lineToMulSub(innerWidth, 0.22f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.455f);
        float cx9 = bounds.centerX() + innerWidth * 0.54f;
        float cy9 = bounds.centerY() - innerWidth * 0.11f;
        float cx10 = bounds.centerX() + innerWidth * 0.47f;
        float cy10 = bounds.centerY() - innerWidth * 0.04f;
        path.quadTo(cx9, cy9, cx10, cy10);
        // The paint style is not set in this method, so the stroke or fill comes from whatever
        // state the paint already holds.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(android.graphics.Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        // drawBottomShape resets the path, so after this call the path holds only the bottom
        // shape.
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        drawBottomShape(canvas);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // buildTopPath adds the top outline to the bottom shape already in the path, so the next
        // draw covers both.
        buildTopPath();
        android.graphics.Path path = this.path;
        // With EVEN_ODD, areas inside both outlines count twice and are left unfilled, so the top
        // shape shows as a hole in the bottom one.
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        // The canvas argument is not used; the method only passes the fixed values 28 and 90 on.
        setAngleState(28, 90);
    }

    /**
     * The caller must reset the path first if it wants only this shape, because this method adds
     * to the current path.
     */
    public final void buildTopPath() {
        android.graphics.Path path = this.path;
        android.graphics.RectF bounds = strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.21f, bounds.top, path, bounds.left + innerWidth * 0.3f);
        PathHelper.lineToMulAdd(innerWidth, 0.21f, bounds.top, path, bounds.right - innerWidth * 0.3f);
        // The control points are mirror images about the vertical centre: each right minus k
        // offset is matched by left plus k on the return side. The last quadTo ends at left +
        // 0.3w, top + 0.21w, the same values passed to the opening moveToMulAdd.
        float cx1 = bounds.right - innerWidth * 0.27f;
        float cy1 = bounds.top + innerWidth * 0.21f;
        float cx2 = bounds.right - innerWidth * 0.25f;
        float cy2 = bounds.top + innerWidth * 0.25f;
        path.quadTo(cx1, cy1, cx2, cy2);
        PathHelper.lineToMulAdd(innerWidth, 0.37f, bounds.top, path, bounds.right - innerWidth * 0.18f);
        float cx3 = bounds.right - innerWidth * 0.15f;
        float cy3 = bounds.top + innerWidth * 0.415f;
        float cx4 = bounds.right - innerWidth * 0.18f;
        float cy4 = bounds.top + innerWidth * 0.44f;
        path.quadTo(cx3, cy3, cx4, cy4);
        PathHelper.lineToMulAdd(innerWidth, 0.76f, bounds.top, path, bounds.right - innerWidth * 0.46f);
        float cx5 = bounds.right - innerWidth * 0.50f;
        float cy5 = bounds.top + innerWidth * 0.80f;
        float cx6 = bounds.left + innerWidth * 0.46f;
        float cy6 = bounds.top + innerWidth * 0.76f;
        path.quadTo(cx5, cy5, cx6, cy6);
        PathHelper.lineToMulAdd(innerWidth, 0.44f, bounds.top, path, bounds.left + innerWidth * 0.18f);
        float cx7 = bounds.left + innerWidth * 0.15f;
        float cy7 = bounds.top + innerWidth * 0.415f;
        float cx8 = bounds.left + innerWidth * 0.18f;
        float cy8 = bounds.top + innerWidth * 0.37f;
        path.quadTo(cx7, cy7, cx8, cy8);
        path.lineTo(bounds.left + innerWidth * 0.25f, bounds.top + innerWidth * 0.25f);
        float cx9 = bounds.left + innerWidth * 0.27f;
        float cy9 = bounds.top + innerWidth * 0.21f;
        float cx10 = bounds.left + innerWidth * 0.3f;
        float cy10 = bounds.top + innerWidth * 0.21f;
        path.quadTo(cx9, cy9, cx10, cy10);
    }

    public final void drawBottomShape(android.graphics.Canvas canvas) {
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.RectF bounds = strokeRect;
        // Both the start x and the final quadTo end at left + 0.27w, top + 0.06w, so the outline
        // meets its start.
        float startX = bounds.left + innerWidth * 0.27f;
        DrawHelper.moveToMulAdd(innerWidth, 0.06f, bounds.top, path, startX);
        PathHelper.lineToMulAdd(innerWidth, 0.06f, bounds.top, path, bounds.right - innerWidth * 0.27f);
        float cx1 = bounds.right - innerWidth * 0.17f;
        float cy1 = bounds.top + innerWidth * 0.06f;
        float cx2 = bounds.right - innerWidth * 0.10f;
        float cy2 = bounds.top + innerWidth * 0.18f;
        path.quadTo(cx1, cy1, cx2, cy2);
        PathHelper.lineToMulAdd(innerWidth, 0.28f, bounds.top, path, bounds.right - innerWidth * 0.04f);
        // This control point lies beyond the right edge: with innerWidth 100 and right 100, x is
        // 104. The curve still stays inside, since its midpoint x works out to right − 1.5.
        float cx3 = bounds.right + innerWidth * 0.04f;
        float cy3 = bounds.top + innerWidth * 0.45f;
        float cx4 = bounds.right - innerWidth * 0.10f;
        float cy4 = bounds.top + innerWidth * 0.59f;
        path.quadTo(cx3, cy3, cx4, cy4);
        PathHelper.lineToMulSub(innerWidth, 0.11f, bounds.bottom, path, bounds.right - innerWidth * 0.355f);
        float cx5 = bounds.right - innerWidth * 0.50f;
        // The control point sits 0.01w below bounds.bottom, which flattens the bottom curve
        // against the lower edge.
        float cy5 = bounds.bottom + innerWidth * 0.01f;
        float cx6 = bounds.left + innerWidth * 0.36f;
        float cy6 = bounds.bottom - innerWidth * 0.11f;
        path.quadTo(cx5, cy5, cx6, cy6);
        PathHelper.lineToMulAdd(innerWidth, 0.59f, bounds.top, path, bounds.left + innerWidth * 0.10f);
        float cx7 = bounds.left - innerWidth * 0.04f;
        float cy7 = bounds.top + innerWidth * 0.45f;
        float cx8 = bounds.left + innerWidth * 0.04f;
        float cy8 = bounds.top + innerWidth * 0.28f;
        path.quadTo(cx7, cy7, cx8, cy8);
        PathHelper.lineToMulAdd(innerWidth, 0.18f, bounds.top, path, bounds.left + innerWidth * 0.10f);
        float cx9 = bounds.left + innerWidth * 0.17f;
        float cy9 = bounds.top + innerWidth * 0.06f;
        float cx10 = bounds.left + innerWidth * 0.27f;
        float cy10 = bounds.top + innerWidth * 0.06f;
        path.quadTo(cx9, cy9, cx10, cy10);
        // The path is drawn with the paint's current style, so drawContent fills this shape and
        // drawOverlay strokes it, because each sets the style before calling.
        canvas.drawPath(path, paint);
    }

    /**
     * Both arguments go straight to IconView; this class keeps no state of its own beyond the
     * inherited fields.
     */
    public ShapeIcon13(android.content.Context context, app.config.IconConfig config) {
        super(context, config);
    }
}
