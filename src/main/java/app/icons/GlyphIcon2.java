/*
 * Draws an icon made of two side-by-side glyphs built from Path contours, in a gradient mode, a
 * two-color outline mode and a one-color overlay mode. Each mode first sets the shared fields
 * baseX, centerY and halfWidth, then calls the two glyph methods, which read those fields and
 * reuse the single path and paint. Every glyph coordinate is baseX or centerY plus a fraction of
 * halfWidth, so the icon scales with innerWidth. The glyph methods change the paint style, so
 * callers set style, color and shader between the calls.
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

public final class GlyphIcon2 extends IconView {

    /**
     * Ignores the canvas and only passes the fixed pair 43, 45 to the inherited setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    public GlyphIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Lets IconView draw first, then calls the inherited drawStyled.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * Gradient mode: the right glyph is drawn with a plain color, and the left glyph with the
     * linear shader.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rectF = strokeRect;

        // Gradient endpoints run from upper left to lower right of centre; with centre (50, 50)
        // and innerWidth 100 the line goes from (20, 40) to (60, 70).
        float x0 = rectF.centerX() - innerWidth * 0.3f;
        float y0 = rectF.centerY() - innerWidth * 0.1f;
        float x1 = rectF.centerX() + innerWidth * 0.1f;
        float y1 = rectF.centerY() + innerWidth * 0.2f;

        setLinearShader(x0, y0, x1, y1, 0, 1);

        final Paint paint = this.paint;

        // Unlike the other two modes, baseX comes from the value returned by applyColorCenterX
        // rather than directly from strokeRect.centerX().
        baseX = PathHelper.applyColorCenterX(new StringBuilder("#"), secondaryColor, paint, rectF);
        centerY = rectF.centerY();
        // With innerWidth 100, halfWidth is 50, so a factor of 0.97 puts a point 48.5 px right of
        // baseX.
        halfWidth = innerWidth * 0.5f;

        // A stroke width of 0 draws Android hairlines, one pixel wide at any canvas scale.
        paint.setStrokeWidth(0);

        drawFirstShape(canvas);

        // Attaching the shader only after drawFirstShape keeps the right glyph in its plain color
        // and gives the gradient to the left glyph alone.
        paint.setShader(shader);

        // drawFirstShape leaves the paint in FILL style, so STROKE must be restored or the left
        // glyph's outer contour would be filled instead of outlined.
        paint.setStyle(Paint.Style.STROKE);

        drawSecondShape(canvas);

        // Resetting clears the shader, style and color from the shared paint so they don't leak
        // into later draws; anti-aliasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Outline mode: hairline strokes, left glyph in secondaryColor and right glyph in
     * tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        ColorUtil.setParsedColor(new StringBuilder("#"), secondaryColor, paint);

        final RectF rectF = this.strokeRect;

        baseX = rectF.centerX();
        centerY = rectF.centerY();

        halfWidth = innerWidth * 0.5f;

        // drawSecondShape ends with the paint in FILL style, which is harmless here because
        // drawFirstShape sets STROKE itself.
        drawSecondShape(canvas);

        // Changing the color only after the left glyph is done is what gives the two glyphs
        // different colors.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        drawFirstShape(canvas);
    }

    /**
     * Overlay mode: both glyphs in secondaryColor with STROKE style; the stroke width is left at
     * whatever the paint already holds.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final Paint paint = this.paint;

        ColorUtil.setParsedColor(PaintStyleHelper.setStyleBuilder(paint, Paint.Style.STROKE, "#"), secondaryColor, paint);

        final RectF rectF = this.strokeRect;

        baseX = rectF.centerX();
        centerY = rectF.centerY();

        halfWidth = innerWidth * 0.5f;

        drawSecondShape(canvas);
        drawFirstShape(canvas);
    }

    // Right-hand glyph: stroked outline, then filled inner marks.
    public final void drawFirstShape(Canvas canvas) {
        final Paint paint = this.paint;

        // Unlike drawSecondShape, this method sets STROKE itself, so its outer contour is outlined
        // whatever style the caller left.
        paint.setStyle(Paint.Style.STROKE);

        final Path path = this.path;

        // Clears contours left by the previous glyph so they aren't redrawn in this glyph's style.
        path.reset();

        DrawHelper.moveToMulSub(halfWidth, 0.4f, centerY, path, baseX + 0.18f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.58f, centerY, path, baseX + 0.355f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.445f, centerY, path, baseX + 0.515f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.305f, centerY, path, baseX + 0.515f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.34f, centerY, path, baseX + 0.55f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.515f, centerY, path, baseX + 0.55f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.515f, centerY, path, baseX + 0.585f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.38f, centerY, path, baseX + 0.585f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.575f, centerY, path, baseX + 0.785f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, centerY, path, baseX + 0.97f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.275f, centerY, path, baseX + 0.97f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.495f, centerY, path, baseX + 0.675f * halfWidth);
        // With halfWidth 50 this curve bends toward (baseX + 31.25, centerY + 20.25) and ends at
        // (baseX + 29, centerY + 20.5).
        path.quadTo(
                baseX + 0.625f * halfWidth,
                centerY + 0.405f * halfWidth,
                baseX + 0.58f * halfWidth,
                centerY + 0.41f * halfWidth
        );
        SharedHelpers.lineToMulAdd(halfWidth, 0.745f, centerY, path, baseX + 0.58f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.67f, centerY, path, baseX + 0.49f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.84f, centerY, path, baseX + 0.305f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX + 0.305f * halfWidth);
        path.quadTo(
                baseX + 0.205f * halfWidth,
                centerY + 0.425f * halfWidth,
                baseX + 0.15f * halfWidth,
                centerY + 0.51f * halfWidth
        );
        // The on-path points of this glyph start at baseX + 0.13·halfWidth, just right of where
        // the left glyph ends, so the two glyphs don't overlap.
        SharedHelpers.lineToMulAdd(halfWidth, 0.51f, centerY, path, baseX + 0.13f * halfWidth);
        path.quadTo(
                baseX + 0.15f * halfWidth,
                centerY + 0.3f * halfWidth,
                baseX + 0.305f * halfWidth,
                centerY + 0.25f * halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.05f, centerY, path, baseX + 0.305f * halfWidth);
        path.quadTo(
                baseX + 0.205f * halfWidth,
                centerY - 0.05f * halfWidth,
                baseX + 0.205f * halfWidth,
                centerY + 0.01f * halfWidth
        );
        SharedHelpers.lineToMulAdd(halfWidth, 0.01f, centerY, path, baseX + 0.165f * halfWidth);
        path.quadTo(
                baseX + 0.115f * halfWidth,
                centerY - 0.15f * halfWidth,
                baseX + 0.305f * halfWidth,
                centerY - 0.21f * halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.351f, centerY, path, baseX + 0.305f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.405f, centerY, path, baseX + 0.25f * halfWidth);
        PathHelper.lineToMulSubClose(halfWidth, 0.37f, centerY, path, baseX + 0.21f * halfWidth);

        canvas.drawPath(path, paint);

        // The path is not reset here, so the fill pass draws the outer contour again together with
        // the inner marks.
        paint.setStyle(Paint.Style.FILL);
        // Under even-odd filling, a region enclosed by both the outer contour and an inner mark
        // counts twice and stays unfilled, so marks inside the outline show as gaps.
        path.setFillType(Path.FillType.EVEN_ODD);

        // First inner mark: a narrow bar between baseX + 0.51·halfWidth and 0.55·halfWidth.
        DrawHelper.moveToMulSub(halfWidth, 0.25f, centerY, path, baseX + 0.51f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.625f, centerY, path, baseX + 0.51f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.67f, centerY, path, baseX + 0.55f * halfWidth);
        PathHelper.lineToMulSubClose(halfWidth, 0.29f, centerY, path, baseX + 0.55f * halfWidth);
        // Second inner mark spans from baseX + 0.58·halfWidth to 0.75·halfWidth, with a curved
        // lower edge.
        DrawHelper.moveToMulSub(halfWidth, 0.325f, centerY, path, baseX + 0.58f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.23f, centerY, path, baseX + 0.58f * halfWidth);
        path.quadTo(
                baseX + 0.68f * halfWidth,
                centerY + 0.25f * halfWidth,
                baseX + 0.75f * halfWidth,
                centerY + 0.31f * halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.34f, centerY, path, baseX + 0.75f * halfWidth);
        PathHelper.lineToMulSubClose(halfWidth, 0.415f, centerY, path, baseX + 0.665f * halfWidth);

        // Leaves the paint in FILL style and the path holding this glyph; callers that draw
        // another outline after this must set STROKE again.
        canvas.drawPath(path, paint);
    }

    // Left-hand glyph: outline with the current paint style, then filled inner marks.
    public final void drawSecondShape(Canvas canvas) {
        final Path path = this.path;

        // Clears whatever drawFirstShape left in the shared path.
        path.reset();

        // The outline starts at the left edge, 0.84·halfWidth left of baseX; with halfWidth 50
        // that is 42 px.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, baseX - 0.84f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.175f, centerY, path, baseX - 0.84f * halfWidth);
        path.quadTo(
                baseX - 0.945f * halfWidth,
                centerY - 0.165f * halfWidth,
                baseX - 0.965f * halfWidth,
                centerY - 0.07f * halfWidth
        );
        SharedHelpers.lineToMulAdd(halfWidth, 0.01f, centerY, path, baseX - 0.965f * halfWidth);
        path.quadTo(
                baseX - 0.95f * halfWidth,
                centerY + 0.07f * halfWidth,
                baseX - 0.925f * halfWidth,
                centerY + 0.01f * halfWidth
        );
        path.quadTo(
                baseX - 0.915f * halfWidth,
                centerY - 0.02f * halfWidth,
                baseX - 0.88f * halfWidth,
                centerY - 0.02f * halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.02f, centerY, path, baseX - 0.84f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.29f, centerY, path, baseX - 0.84f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.49f, centerY, path, baseX - 0.6f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - 0.44f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.49f, centerY, path, baseX - 0.22f * halfWidth);
        // The rightmost points of this glyph sit at baseX + 0.1125·halfWidth, the boundary toward
        // the right glyph.
        SharedHelpers.lineToMulAdd(halfWidth, 0.19f, centerY, path, baseX + 0.1125f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, centerY, path, baseX + 0.1125f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.585f, centerY, path, baseX - 0.07f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, centerY, path, baseX - 0.255f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.585f, centerY, path, baseX - 0.45f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, centerY, path, baseX - 0.625f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.475f, centerY, path, baseX - 0.625f * halfWidth);
        // These curves trace the top-left part of the outline, rising to centerY −
        // 0.825·halfWidth, about 41 px above centre when halfWidth is 50.
        path.quadTo(
                baseX - 0.625f * halfWidth,
                centerY - 0.545f * halfWidth,
                baseX - 0.675f * halfWidth,
                centerY - 0.575f * halfWidth
        );
        path.quadTo(
                baseX - 0.805f * halfWidth,
                centerY - 0.725f * halfWidth,
                baseX - 0.645f * halfWidth,
                centerY - 0.8f * halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.825f, centerY, path, baseX - 0.645f * halfWidth);
        path.quadTo(
                baseX - 0.85f * halfWidth,
                centerY - 0.75f * halfWidth,
                baseX - 0.9f * halfWidth,
                centerY - 0.625f * halfWidth
        );
        PathHelper.lineToMulSubClose(halfWidth, 0.55f, centerY, path, baseX - 0.9f * halfWidth);

        final Paint paint = this.paint;
        // The outer contour is drawn in whatever style the caller set: stroked in every mode shown
        // here, because each caller sets STROKE before this method runs.
        canvas.drawPath(path, paint);

        // As in the right glyph, the outer contour stays in the path, so the even-odd fill turns
        // the two inner marks into gaps where they lie inside it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // First inner mark spans from baseX − 0.63·halfWidth to −0.45·halfWidth.
        DrawHelper.moveToMulSub(halfWidth, 0.3275f, centerY, path, baseX - 0.63f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, centerY, path, baseX - 0.63f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.305f, centerY, path, baseX - 0.5f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.25f, centerY, path, baseX - 0.45f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.3f, centerY, path, baseX - 0.45f * halfWidth);
        PathHelper.lineToMulSubClose(halfWidth, 0.405f, centerY, path, baseX - 0.56f * halfWidth);
        // Second inner mark spans from baseX − 0.25·halfWidth to −0.1·halfWidth.
        DrawHelper.moveToMulSub(halfWidth, 0.33f, centerY, path, baseX - 0.25f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, centerY, path, baseX - 0.25f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.325f, centerY, path, baseX - 0.1f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.315f, centerY, path, baseX - 0.1f * halfWidth);
        PathHelper.lineToMulSubClose(halfWidth, 0.405f, centerY, path, baseX - 0.185f * halfWidth);

        // Returns with the paint in FILL style, which is why drawOutline's following
        // drawFirstShape relies on setting STROKE itself.
        canvas.drawPath(path, paint);
    }
}
