/*
 * Draws an open-book icon inside the inherited strokeRect, with every coordinate scaled from
 * innerWidth so the shape resizes with the view. buildCurvePath resets the shared path to the
 * curved outer shape, and addPageRects appends three rounded rectangles to it. drawContent,
 * drawOverlay and drawOutline each rebuild the path that way and add two narrow spine rectangles.
 * All of them draw through the shared path and paint fields, so each rebuilds its geometry before
 * drawing.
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
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class BooksIcon extends IconView {
    public BooksIcon(Context context, IconConfig configuration) {
        super(context, configuration);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used here; the only effect is the two-value angle state.
        setAngleState(1, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        // The gradient runs vertically from 0.14·innerWidth above the centre to 0.087·innerWidth
        // below it, the same span as the two spine rectangles drawn below, so its 0.5–1 stops
        // cover exactly their height; with innerWidth 200 that is 28 above to about 17.4 below the
        // centre.
        setLinearShader(r.centerX(), r.centerY() - innerWidth * 0.14f, r.centerX(), r.centerY() + innerWidth * 0.087f, 0.5f, 1f);

        Paint drawPaint = this.paint;
        drawPaint.setColor(Color.parseColor("#" + this.secondaryColor));

        buildCurvePath();
        addPageRects();
        Path drawPath = this.path;
        // With EVEN_ODD, any part of a page rectangle that lies inside the curved outline is
        // counted twice and left unfilled, so the pages show as cut-outs in the flat
        // secondary-colour fill.
        drawPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(drawPath, drawPaint);

        // The shader is set only after the outline has been drawn, so the outline keeps the flat
        // colour and only the spines get the gradient.
        drawPaint.setShader(this.shader);
        // In Android's Path, reset clears the geometry but keeps the EVEN_ODD fill type set above.
        drawPath.reset();
        // The left spine spans 0.27 to 0.37 of innerWidth from the left edge, so it is 0.1 wide
        // with 0.01 corner radii; for example, innerWidth 200 gives x from left+54 to left+74.
        drawPath.addRoundRect(
                r.left + innerWidth * 0.27f,
                r.centerY() - innerWidth * 0.14f,
                r.left + innerWidth * 0.37f,
                r.centerY() + innerWidth * 0.087f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );
        // This mirrors the left spine from the right edge, with the x bounds passed right-side
        // first (0.275 before 0.375).
        drawPath.addRoundRect(
                r.right - innerWidth * 0.275f,
                r.centerY() - innerWidth * 0.14f,
                r.right - innerWidth * 0.375f,
                r.centerY() + innerWidth * 0.087f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );
        canvas.drawPath(drawPath, drawPaint);
        // Reset drops the shader and colour so that later drawing on the shared paint starts
        // clean; it also turns anti-aliasing off, which is why the next line restores it.
        drawPaint.reset();
        drawPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = this.strokeRect;
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        String str = this.secondaryColor;
        ColorUtil.applyColor(sb, str, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        buildCurvePath();
        Path path = this.path;
        // The bare curve goes to the helper chain together with the tertiary colour before any
        // rectangle is added.
        DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        // The outline pages are 0.08 wide (0.1 to 0.18 from the left), against 0.1 wide in
        // addPageRects, so each sits about 0.01·innerWidth inside its filled counterpart.
        path.addRoundRect(r.left + innerWidth * 0.1f, r.centerY() - innerWidth * 0.075f, r.left + innerWidth * 0.18f, r.centerY() + innerWidth * 0.105f, innerWidth * 0.01f, innerWidth * 0.01f, Path.Direction.CW);
        path.addRoundRect(r.left + innerWidth * 0.455f, r.centerY() - innerWidth * 0.03f, r.left + innerWidth * 0.535f, r.centerY() + innerWidth * 0.14f, innerWidth * 0.01f, innerWidth * 0.01f, Path.Direction.CW);
        path.addRoundRect(r.right - innerWidth * 0.1f, r.centerY() - innerWidth * 0.075f, r.right - innerWidth * 0.18f, r.centerY() + innerWidth * 0.105f, innerWidth * 0.01f, innerWidth * 0.01f, Path.Direction.CW);
        PathHelper.drawPathAndRecolor(canvas, path, paint, "#", str);
        // These spines span 0.28–0.36 from the left edge, plus the mirrored span on the right,
        // again 0.01 inside the filled spines in drawContent.
        path.addRoundRect(r.left + innerWidth * 0.28f, r.centerY() - innerWidth * 0.14f, r.left + innerWidth * 0.36f, r.centerY() + innerWidth * 0.087f, innerWidth * 0.01f, innerWidth * 0.01f, Path.Direction.CW);
        path.addRoundRect(r.right - innerWidth * 0.285f, r.centerY() - innerWidth * 0.14f, r.right - innerWidth * 0.365f, r.centerY() + innerWidth * 0.087f, innerWidth * 0.01f, innerWidth * 0.01f, Path.Direction.CW);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF r = this.strokeRect;
        Paint paint = this.paint;
        // The overlay fills one path holding the curve, three pages and two spines in the
        // secondary colour, with no shader.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildCurvePath();
        Path path = this.path;
        addPageRects();

        path.addRoundRect(
                r.left + innerWidth * 0.27f,
                r.centerY() - innerWidth * 0.14f,
                r.left + innerWidth * 0.37f,
                r.centerY() + innerWidth * 0.087f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );
        path.addRoundRect(
                r.right - innerWidth * 0.275f,
                r.centerY() - innerWidth * 0.14f,
                r.right - innerWidth * 0.375f,
                r.centerY() + innerWidth * 0.087f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );

        // Under even-odd, every rectangle inside the outline becomes a hole, the spines included;
        // in drawContent the spines are filled instead.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void buildCurvePath() {
        RectF r = this.strokeRect;
        Path path = this.path;
        // The path is emptied so each call starts fresh; callers then append rectangles to the
        // result.
        path.reset();

        DrawHelper.moveToAbove(innerWidth, 0.07f, r.centerY(), path, r.left + innerWidth * 0.038f);
        // Both control points sit 0.1·innerWidth above r.top, so the arch peaks below them. A
        // cubic's midpoint height is a quarter of its endpoints' height plus three quarters of its
        // controls' height. If centerY is top+50 with innerWidth 100, the end is at top+43 and the
        // controls at top−10, so the peak is near top+3.25.
        path.cubicTo(
                r.left + innerWidth * 0.15f,
                r.top - innerWidth * 0.1f,
                r.right - innerWidth * 0.15f,
                r.top - innerWidth * 0.1f,
                r.right - innerWidth * 0.038f,
                r.centerY() - innerWidth * 0.07f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.23f, r.centerY(), path, r.right - innerWidth * 0.015f);
        path.cubicTo(
                r.right - innerWidth * 0.015f,
                r.centerY() + innerWidth * 0.29f,
                r.right - innerWidth * 0.06f,
                r.centerY() + innerWidth * 0.3f,
                r.right - innerWidth * 0.12f,
                r.centerY() + innerWidth * 0.2f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.21f, r.centerY(), path, r.right - innerWidth * 0.14f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.26f, r.centerY(), path, r.right - innerWidth * 0.12f);
        // The bottom edge bulges between x offsets of 0.12 from each side, with both controls
        // 0.53·innerWidth below the centre. If it starts at the same height as its end,
        // centre+0.26, the same cubic rule puts its lowest point at 0.25·0.26+0.75·0.53 =
        // 0.4625·innerWidth below the centre.
        path.cubicTo(
                r.right - innerWidth * 0.28f,
                r.centerY() + innerWidth * 0.53f,
                r.left + innerWidth * 0.28f,
                r.centerY() + innerWidth * 0.53f,
                r.left + innerWidth * 0.12f,
                r.centerY() + innerWidth * 0.26f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.21f, r.centerY(), path, r.left + innerWidth * 0.14f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2f, r.centerY(), path, r.left + innerWidth * 0.12f);
        path.cubicTo(
                r.left + innerWidth * 0.06f,
                r.centerY() + innerWidth * 0.3f,
                r.left + innerWidth * 0.015f,
                r.centerY() + innerWidth * 0.29f,
                r.left + innerWidth * 0.015f,
                r.centerY() + innerWidth * 0.23f
        );
        // Closing joins the left side back to the start point, so fills and even-odd counting see
        // one closed outline.
        path.close();
    }

    /**
     * This appends without resetting, so it must follow buildCurvePath; called alone, it would
     * stack rectangles onto whatever the shared path already holds.
     */
    public final void addPageRects() {
        RectF r = this.strokeRect;
        Path path = this.path;
        path.addRoundRect(
                r.left + innerWidth * 0.09f,
                r.centerY() - innerWidth * 0.075f,
                r.left + innerWidth * 0.19f,
                r.centerY() + innerWidth * 0.105f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );
        path.addRoundRect(
                r.left + innerWidth * 0.445f,
                r.centerY() - innerWidth * 0.03f,
                r.left + innerWidth * 0.545f,
                r.centerY() + innerWidth * 0.14f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );
        path.addRoundRect(
                r.right - innerWidth * 0.085f,
                r.centerY() - innerWidth * 0.075f,
                r.right - innerWidth * 0.185f,
                r.centerY() + innerWidth * 0.105f,
                innerWidth * 0.01f,
                innerWidth * 0.01f,
                Path.Direction.CW
        );
    }
}
