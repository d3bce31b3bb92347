/*
 * Draws a fixed vector icon on a Canvas. Every point is an edge or the center of the inherited
 * strokeRect, offset by a hard-coded fraction of innerWidth. Three drawing passes (drawContent,
 * drawOutline and drawOverlay) reuse the same three shape builders: drawArcs, drawStrokeFrame and
 * drawFeatures. All of them build on the shared this.path and draw with the shared this.paint, so
 * each shape's look depends on the color, shader, style, stroke width and fill type left by
 * whatever ran before it. The two gradients are prepared before any builder runs with them.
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
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Holds no fields of its own. It reads strokeRect, innerWidth, path, paint, shader, altShader and
 * the color strings through this, so every draw method depends on that inherited state being set
 * up.
 */
public final class IconView7 extends IconView {

    /**
     * Passes both arguments straight to IconView and does no setup of its own.
     */
    public IconView7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // View
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything the base View draws lies beneath the icon.
        super.onDraw(canvas);
        // The icon itself is drawn by the inherited drawStyled. Nothing in this class calls
        // drawContent, drawOutline or drawOverlay directly.
        this.drawStyled(canvas);
    }

    /**
     * Draws nothing on the canvas. Its only effect is passing the fixed pair 16 and 90 to
     * setAngleState.
     */
    @Override // IconView
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(16, 90);
    }

    /**
     * This is the color pass. It prepares two gradients, then draws the features in a flat color,
     * the arcs with the first gradient and the frame with the second, and finally resets paint.
     * Each stage inherits the paint the previous stage left, so reordering the steps changes what
     * is drawn.
     */
    @Override // IconView
    public final void drawContent(Canvas canvas) {
        // Both x values are equal, so this gradient runs vertically from strokeRect.top down to
        // just above the center. For example, with centerX 100, innerWidth 200 and centerY 100, it
        // runs from (40, top) to (40, 86).
        this.setLinearShader(/*startX=*/this.strokeRect.centerX() - 0.3f * this.innerWidth,
                             /*startY=*/this.strokeRect.top,
                             /*endX=*/this.strokeRect.centerX() - 0.3f * this.innerWidth,
                             /*endY=*/this.strokeRect.centerY() - 0.07f * this.innerWidth,
                             0.0f, 1.0f);
        // This gradient runs horizontally across the center row. With centerX 100 and innerWidth
        // 200, it runs from x 20 to x 180 at centerY.
        this.setAltLinearShader(/*startX=*/this.strokeRect.centerX() - 0.4f * this.innerWidth,
                                /*startY=*/this.strokeRect.centerY(),
                                /*endX=*/this.strokeRect.centerX() + 0.4f * this.innerWidth,
                                /*endY=*/this.strokeRect.centerY(),
                                0.0f, 1.0f);

        // secondaryColor is stored without the leading '#'. Color.parseColor needs the form
        // #RRGGBB or #AARRGGBB and throws IllegalArgumentException otherwise, so a malformed value
        // aborts the whole draw.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawFeatures(canvas);

        // Once a shader is installed, paint uses only the alpha of its color. The arcs therefore
        // take the vertical gradient instead of secondaryColor.
        this.paint.setShader(this.shader);
        // drawArcs sets no style of its own, so it fills or strokes according to the style
        // drawFeatures last left on paint.
        this.drawArcs(canvas);

        // Setting altShader replaces the first gradient. drawStrokeFrame forces STROKE itself, so
        // only the shader needs changing here.
        this.paint.setShader(this.altShader);
        this.drawStrokeFrame(canvas);

        // Reset the shared paint so the shaders do not leak into later drawing
        this.paint.reset();
        // paint.reset() returns every setting to its default: black color, FILL style, stroke
        // width 0 and anti-aliasing off. Only anti-aliasing is restored, so any caller that needs
        // other settings must set them again.
        this.paint.setAntiAlias(true);
    }

    /**
     * This is the outline pass. It draws the frame segment, then the features as hairlines, then
     * the arcs in the tertiary color, all without shaders.
     */
    @Override // IconView
    public final void drawOutline(Canvas canvas) {
        // Receives a fresh "#" builder, secondaryColor and paint, which are the same inputs
        // drawContent passes to Color.parseColor directly.
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        this.path.reset();
        // These two calls repeat the segment built in drawStrokeFrame but do not force STROKE, so
        // the segment is drawn with whatever style paint currently has.
        PathHelper.moveToFromBottom(this.innerWidth, 0.43f, this.strokeRect.bottom, this.path, this.strokeRect.left);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.43f, this.strokeRect.bottom, this.path, this.strokeRect.right);
        // The segment is drawn before the stroke width changes, so it keeps the paint's current
        // width.
        canvas.drawPath(this.path, this.paint);

        // A stroke width of 0 makes the stroke a one-pixel hairline at any canvas scale. This
        // width also applies to the arcs drawn afterwards.
        this.paint.setStrokeWidth(0.0f);
        this.drawFeatures(canvas);

        // Changing the color only after drawFeatures is what gives the arcs a different color from
        // the features in this pass.
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        this.drawArcs(canvas);
    }

    /**
     * Changes no paint settings and draws with the paint as the caller left it. Shapes drawn later
     * cover earlier ones, so the features end up on top.
     */
    @Override // IconView
    public final void drawOverlay(Canvas canvas) {
        this.drawArcs(canvas);
        this.drawStrokeFrame(canvas);
        this.drawFeatures(canvas);
    }

    /**
     * Builds one continuous contour: an arc, a line, a second arc and two final segments, all hung
     * from strokeRect.top and strokeRect.left. The contour is drawn with whatever color, shader
     * and style paint already has.
     */
    public final void drawArcs(Canvas canvas) {
        this.path.reset();
        // The path was just reset, so the arc's start point begins the contour even though
        // forceMoveTo is false. Take strokeRect (0,0,200,200) with innerWidth 200: the oval is
        // (2,20,68,86), a circle of radius 33 centered at (35,53). The arc starts at 348 degrees
        // and sweeps 326 degrees clockwise (y grows downward), ending at 314 degrees. The oval's
        // width is the rect width minus 0.67 times innerWidth, so it only keeps its proportions
        // while those two widths scale together.
        this.path.arcTo(this.strokeRect.left + 0.01f * this.innerWidth,
                        this.strokeRect.top + 0.10f * this.innerWidth,
                        this.strokeRect.right - 0.66f * this.innerWidth,
                        this.strokeRect.bottom - 0.57f * this.innerWidth,
                        348.0f, 326.0f, /*forceMoveTo=*/false);

        // Joins the end of the first arc toward x = left + 0.235 times innerWidth, which is 47 in
        // the example, with factor 0.19 measured against strokeRect.top.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.19f, this.strokeRect.top, this.path, this.strokeRect.left + 0.235f * this.innerWidth);
        // A negative sweep runs counterclockwise. In the example, the oval is (16,34,56,72), so
        // the arc starts at 305 degrees and ends at 20 degrees. forceMoveTo false means a straight
        // line joins the current point to the arc's start.
        this.path.arcTo(this.strokeRect.left + 0.08f * this.innerWidth,
                        this.strokeRect.top + 0.17f * this.innerWidth,
                        this.strokeRect.right - 0.72f * this.innerWidth,
                        this.strokeRect.bottom - 0.64f * this.innerWidth,
                        305.0f, -285.0f, /*forceMoveTo=*/false);

        // Both of the last two calls share x = left + 0.175 times innerWidth (35 in the example)
        // and differ only in the top-based factor (0.30 versus 0.23).
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.30f, this.strokeRect.top, this.path, this.strokeRect.left + 0.175f * this.innerWidth);
        DrawHelper.finishFromTop(this.innerWidth, 0.23f, this.strokeRect.top, this.path, this.strokeRect.left + 0.175f * this.innerWidth);

        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Forces STROKE before building, so this segment is always outlined whatever style was active
     * before.
     */
    public final void drawStrokeFrame(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // Both helper calls get the same factor 0.43 and strokeRect.bottom and differ only in the
        // x argument, left versus right.
        PathHelper.moveToFromBottom(this.innerWidth, 0.43f, this.strokeRect.bottom, this.path, this.strokeRect.left);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.43f, this.strokeRect.bottom, this.path, this.strokeRect.right);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Draws many independent small shapes. The shapes measured from strokeRect.bottom come first
     * and those measured from strokeRect.top come last. The style alternates between STROKE and
     * FILL, set either on paint or passed explicitly to drawWithStyle and drawAndResetStyled. Any
     * style set on paint carries over into the caller's later draws.
     */
    public final void drawFeatures(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        // The reset is needed because this.path still holds the previous method's contour, which
        // would otherwise be redrawn with this shape.
        this.path.reset();
        PathHelper.moveToFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.03f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.03f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.085f * this.innerWidth);
        // These two quads bulge right toward control x 0.16. With innerWidth 200 and bottom 200,
        // the first runs via (32,150) to (24,165) and the second via (32,180) to (17,180).
        this.path.quadTo(this.strokeRect.left + 0.16f * this.innerWidth, this.strokeRect.bottom - 0.25f * this.innerWidth,
                         this.strokeRect.left + 0.12f * this.innerWidth, this.strokeRect.bottom - 0.175f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.16f * this.innerWidth, this.strokeRect.bottom - 0.10f * this.innerWidth,
                         this.strokeRect.left + 0.085f * this.innerWidth, this.strokeRect.bottom - 0.10f * this.innerWidth);
        DrawHelper.finishFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.03f * this.innerWidth);
        canvas.drawPath(this.path, this.paint);

        // Switches to FILL for the two small closed contours that follow.
        this.paint.setStyle(Paint.Style.FILL);
        // The two contours span the same x range, 0.06 to 0.085 with a curve bulging toward 0.115.
        // They sit in separate bands: factors 0.22 to 0.19 here, 0.16 to 0.13 below.
        PathHelper.moveToFromBottom(this.innerWidth, 0.22f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.06f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.19f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.06f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.19f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.085f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.115f * this.innerWidth, this.strokeRect.bottom - 0.205f * this.innerWidth,
                         this.strokeRect.left + 0.085f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth);
        // close() adds the segment back to the contour's start, so the next moveTo begins a
        // separate contour instead of drawing a line to it.
        this.path.close();

        PathHelper.moveToFromBottom(this.innerWidth, 0.16f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.06f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.13f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.06f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.13f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.085f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.115f * this.innerWidth, this.strokeRect.bottom - 0.145f * this.innerWidth,
                         this.strokeRect.left + 0.085f * this.innerWidth, this.strokeRect.bottom - 0.16f * this.innerWidth);
        this.path.close();

        // path.reset() does not clear the fill type. EVEN_ODD therefore stays on the shared path
        // for every later shape built on it, including those in the other draw methods, until
        // setFillType is called again.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawWithStyle(canvas, this.path, this.paint, Paint.Style.FILL);

        // Straight sides run at x 0.16, 0.195, 0.24 and 0.28 between factors 0.25 and 0.15, joined
        // by curves.
        PathHelper.moveToFromBottom(this.innerWidth, 0.15f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.16f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.16f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.195f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.15f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.195f * this.innerWidth);
        // A smaller bottom offset lies lower on screen, so this curve dips downward. With
        // innerWidth 200 and bottom 200, it runs from (39,170) via (44,178) to (48,170).
        this.path.quadTo(this.strokeRect.left + 0.22f * this.innerWidth, this.strokeRect.bottom - 0.11f * this.innerWidth,
                         this.strokeRect.left + 0.24f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.24f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.28f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.15f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.28f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.27f * this.innerWidth, this.strokeRect.bottom - 0.09f * this.innerWidth,
                         this.strokeRect.left + 0.22f * this.innerWidth, this.strokeRect.bottom - 0.09f * this.innerWidth);
        // The last quad ends at left + 0.16 times innerWidth and bottom minus 0.15 times
        // innerWidth, the same fraction pair passed to the opening moveToFromBottom call.
        this.path.quadTo(this.strokeRect.left + 0.16f * this.innerWidth, this.strokeRect.bottom - 0.09f * this.innerWidth,
                         this.strokeRect.left + 0.16f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        // No style is set for this shape. It uses FILL from earlier in this method unless the
        // drawWithStyle call above left a different style on paint.
        canvas.drawPath(this.path, this.paint);

        this.path.reset();
        // This is the first of three identical curves. The other two use the same y factors, with
        // every x fraction shifted by +0.57 and +0.45 times innerWidth (0.4 becomes 0.97 and
        // 0.85). A change to one copy must be repeated in all three.
        PathHelper.moveToFromBottom(this.innerWidth, 0.22f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.4f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.34f * this.innerWidth, this.strokeRect.bottom - 0.29f * this.innerWidth,
                         this.strokeRect.left + 0.3f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.295f * this.innerWidth, this.strokeRect.bottom - 0.17f * this.innerWidth,
                         this.strokeRect.left + 0.35f * this.innerWidth, this.strokeRect.bottom - 0.16f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.38f * this.innerWidth, this.strokeRect.bottom - 0.14f * this.innerWidth,
                         this.strokeRect.left + 0.35f * this.innerWidth, this.strokeRect.bottom - 0.13f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.33f * this.innerWidth, this.strokeRect.bottom - 0.13f * this.innerWidth,
                         this.strokeRect.left + 0.315f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        // This is the only straight segment in the curve, running to x 0.29 at factor 0.14.
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.29f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.29f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth,
                         this.strokeRect.left + 0.35f * this.innerWidth, this.strokeRect.bottom - 0.095f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.4f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth,
                         this.strokeRect.left + 0.4f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.4f * this.innerWidth, this.strokeRect.bottom - 0.18f * this.innerWidth,
                         this.strokeRect.left + 0.35f * this.innerWidth, this.strokeRect.bottom - 0.19f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.31f * this.innerWidth, this.strokeRect.bottom - 0.215f * this.innerWidth,
                         this.strokeRect.left + 0.35f * this.innerWidth, this.strokeRect.bottom - 0.225f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.36f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth,
                         this.strokeRect.left + 0.374f * this.innerWidth, this.strokeRect.bottom - 0.205f * this.innerWidth);
        // drawAndReset receives this.path twice along with the canvas and paint.
        PathHelper.drawAndReset(this.path, canvas, this.path, this.paint);

        // Same curve shifted right by 0.57 times innerWidth. For example, the final point at x
        // 0.374 becomes 0.944.
        PathHelper.moveToFromBottom(this.innerWidth, 0.22f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.97f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.91f * this.innerWidth, this.strokeRect.bottom - 0.29f * this.innerWidth,
                         this.strokeRect.left + 0.87f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.865f * this.innerWidth, this.strokeRect.bottom - 0.17f * this.innerWidth,
                         this.strokeRect.left + 0.92f * this.innerWidth, this.strokeRect.bottom - 0.16f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.95f * this.innerWidth, this.strokeRect.bottom - 0.14f * this.innerWidth,
                         this.strokeRect.left + 0.92f * this.innerWidth, this.strokeRect.bottom - 0.13f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.9f * this.innerWidth, this.strokeRect.bottom - 0.13f * this.innerWidth,
                         this.strokeRect.left + 0.885f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.86f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.86f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth,
                         this.strokeRect.left + 0.92f * this.innerWidth, this.strokeRect.bottom - 0.095f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.97f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth,
                         this.strokeRect.left + 0.97f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.97f * this.innerWidth, this.strokeRect.bottom - 0.18f * this.innerWidth,
                         this.strokeRect.left + 0.92f * this.innerWidth, this.strokeRect.bottom - 0.19f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.88f * this.innerWidth, this.strokeRect.bottom - 0.215f * this.innerWidth,
                         this.strokeRect.left + 0.92f * this.innerWidth, this.strokeRect.bottom - 0.225f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.93f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth,
                         this.strokeRect.left + 0.944f * this.innerWidth, this.strokeRect.bottom - 0.205f * this.innerWidth);
        PathHelper.drawAndReset(this.path, canvas, this.path, this.paint);

        // Same curve shifted right by 0.45 times innerWidth, so 0.34 becomes 0.79 and 0.374
        // becomes 0.824.
        PathHelper.moveToFromBottom(this.innerWidth, 0.22f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.85f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.79f * this.innerWidth, this.strokeRect.bottom - 0.29f * this.innerWidth,
                         this.strokeRect.left + 0.75f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.745f * this.innerWidth, this.strokeRect.bottom - 0.17f * this.innerWidth,
                         this.strokeRect.left + 0.8f * this.innerWidth, this.strokeRect.bottom - 0.16f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.83f * this.innerWidth, this.strokeRect.bottom - 0.14f * this.innerWidth,
                         this.strokeRect.left + 0.8f * this.innerWidth, this.strokeRect.bottom - 0.13f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.78f * this.innerWidth, this.strokeRect.bottom - 0.13f * this.innerWidth,
                         this.strokeRect.left + 0.765f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.74f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.74f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth,
                         this.strokeRect.left + 0.8f * this.innerWidth, this.strokeRect.bottom - 0.095f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.85f * this.innerWidth, this.strokeRect.bottom - 0.105f * this.innerWidth,
                         this.strokeRect.left + 0.85f * this.innerWidth, this.strokeRect.bottom - 0.15f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.85f * this.innerWidth, this.strokeRect.bottom - 0.18f * this.innerWidth,
                         this.strokeRect.left + 0.8f * this.innerWidth, this.strokeRect.bottom - 0.19f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.76f * this.innerWidth, this.strokeRect.bottom - 0.215f * this.innerWidth,
                         this.strokeRect.left + 0.8f * this.innerWidth, this.strokeRect.bottom - 0.225f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.81f * this.innerWidth, this.strokeRect.bottom - 0.22f * this.innerWidth,
                         this.strokeRect.left + 0.824f * this.innerWidth, this.strokeRect.bottom - 0.205f * this.innerWidth);
        PathHelper.drawAndReset(this.path, canvas, this.path, this.paint);

        // An upright bar spanning x 0.42 to 0.455 between factors 0.10 and 0.25.
        PathHelper.moveToFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.42f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.42f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.455f * this.innerWidth);
        DrawHelper.finishFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.455f * this.innerWidth);
        canvas.drawPath(this.path, this.paint);

        this.path.reset();
        // The points, as (x fraction, bottom factor), are (0.48,0.10), (0.48,0.25), (0.52,0.25),
        // (0.57,0.16), (0.57,0.25), (0.605,0.25), (0.605,0.10), (0.57,0.10), (0.51,0.20) and
        // finally (0.51,0.10). The two diagonals are the only non-vertical, non-horizontal edges.
        PathHelper.moveToFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.48f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.48f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.52f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.16f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.57f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.57f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.605f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.605f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.57f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.20f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.51f * this.innerWidth);
        DrawHelper.finishFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.51f * this.innerWidth);
        canvas.drawPath(this.path, this.paint);

        this.path.reset();
        // The left side stands at x 0.63. The outline then steps between x 0.73 and 0.67 as the
        // factor drops through 0.25, 0.215, 0.19, 0.155, 0.13 and 0.10, forming three prongs that
        // reach out to 0.73.
        PathHelper.moveToFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.63f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.63f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.73f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.215f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.73f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.215f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.67f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.19f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.67f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.19f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.73f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.155f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.73f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.155f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.67f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.13f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.67f * this.innerWidth);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.13f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.73f * this.innerWidth);
        DrawHelper.finishFromBottom(this.innerWidth, 0.10f, this.strokeRect.bottom, this.path, this.strokeRect.left + 0.73f * this.innerWidth);
        // STROKE is passed explicitly, so this outline is drawn the same way whatever style paint
        // currently holds.
        PathRenderer.drawWithStyle(canvas, this.path, this.paint, Paint.Style.STROKE);

        // From here on, shapes hang from strokeRect.top, so a larger factor lies further down.
        // This shape has a stem at x 0.45 to 0.495 spanning factors 0.12 to 0.39, then a curve
        // bowing right.
        PathHelper.moveToFromTop(this.innerWidth, 0.12f, this.strokeRect.top, this.path, this.strokeRect.left + 0.45f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, this.strokeRect.top, this.path, this.strokeRect.left + 0.45f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, this.strokeRect.top, this.path, this.strokeRect.left + 0.495f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.285f, this.strokeRect.top, this.path, this.strokeRect.left + 0.495f * this.innerWidth);
        // With innerWidth 200 and top 0, the two quads run from (99,57) via (124,61) to (126,43),
        // then via (125,24) to (106,24).
        this.path.quadTo(this.strokeRect.left + 0.62f * this.innerWidth, this.strokeRect.top + 0.305f * this.innerWidth,
                         this.strokeRect.left + 0.63f * this.innerWidth, this.strokeRect.top + 0.215f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.625f * this.innerWidth, this.strokeRect.top + 0.12f * this.innerWidth,
                         this.strokeRect.left + 0.53f * this.innerWidth, this.strokeRect.top + 0.12f * this.innerWidth);
        // FILL is passed explicitly for this shape.
        DrawHelper.drawAndResetStyled(this.path, canvas, this.path, this.paint, Paint.Style.FILL);

        // A closed contour spanning x 0.495 to 0.55 between factors 0.165 and 0.25, with its right
        // edge curving toward control x 0.62.
        PathHelper.moveToFromTop(this.innerWidth, 0.165f, this.strokeRect.top, this.path, this.strokeRect.left + 0.495f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, this.strokeRect.top, this.path, this.strokeRect.left + 0.495f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, this.strokeRect.top, this.path, this.strokeRect.left + 0.55f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.62f * this.innerWidth, this.strokeRect.top + 0.205f * this.innerWidth,
                         this.strokeRect.left + 0.55f * this.innerWidth, this.strokeRect.top + 0.165f * this.innerWidth);
        this.path.close();

        // Setting EVEN_ODD again keeps this shape's fill rule fixed even if the earlier sections
        // are reordered or removed.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);

        // STROKE plus an explicit reset gives this open curve a clean path and outlined style.
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // The curve spans x 0.63 to 0.795 and factors 0.15 to 0.42. Its last quad ends at (0.795,
        // 0.25), the start pair.
        PathHelper.moveToFromTop(this.innerWidth, 0.25f, this.strokeRect.top, this.path, this.strokeRect.left + 0.795f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, this.strokeRect.top, this.path, this.strokeRect.left + 0.795f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.39f, this.strokeRect.top, this.path, this.strokeRect.left + 0.755f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.37f, this.strokeRect.top, this.path, this.strokeRect.left + 0.755f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.66f * this.innerWidth, this.strokeRect.top + 0.42f * this.innerWidth,
                         this.strokeRect.left + 0.63f * this.innerWidth, this.strokeRect.top + 0.35f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.62f * this.innerWidth, this.strokeRect.top + 0.28f * this.innerWidth,
                         this.strokeRect.left + 0.67f * this.innerWidth, this.strokeRect.top + 0.27f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.7f * this.innerWidth, this.strokeRect.top + 0.26f * this.innerWidth,
                         this.strokeRect.left + 0.75f * this.innerWidth, this.strokeRect.top + 0.28f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.75f * this.innerWidth, this.strokeRect.top + 0.21f * this.innerWidth,
                         this.strokeRect.left + 0.66f * this.innerWidth, this.strokeRect.top + 0.25f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.225f, this.strokeRect.top, this.path, this.strokeRect.left + 0.64f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.75f * this.innerWidth, this.strokeRect.top + 0.15f * this.innerWidth,
                         this.strokeRect.left + 0.795f * this.innerWidth, this.strokeRect.top + 0.25f * this.innerWidth);
        canvas.drawPath(this.path, this.paint);

        // This contour is never closed explicitly, but a FILL draw treats every contour as closed
        // back to its start point.
        this.paint.setStyle(Paint.Style.FILL);
        PathHelper.moveToFromTop(this.innerWidth, 0.305f, this.strokeRect.top, this.path, this.strokeRect.left + 0.75f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.67f * this.innerWidth, this.strokeRect.top + 0.29f * this.innerWidth,
                         this.strokeRect.left + 0.67f * this.innerWidth, this.strokeRect.top + 0.34f * this.innerWidth);
        this.path.quadTo(this.strokeRect.left + 0.68f * this.innerWidth, this.strokeRect.top + 0.35f * this.innerWidth,
                         this.strokeRect.left + 0.7f * this.innerWidth, this.strokeRect.top + 0.355f * this.innerWidth);
        // The last quad ends at (0.75, 0.305), the same pair the contour started from.
        this.path.quadTo(this.strokeRect.left + 0.74f * this.innerWidth, this.strokeRect.top + 0.355f * this.innerWidth,
                         this.strokeRect.left + 0.75f * this.innerWidth, this.strokeRect.top + 0.305f * this.innerWidth);

        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawWithStyle(canvas, this.path, this.paint, Paint.Style.FILL);

        // The points, as (x fraction, top factor), are (0.79,0.20), (0.87,0.38), (0.83,0.46),
        // (0.88,0.46), (0.99,0.20), (0.94,0.20), (0.89,0.32), with the finish at (0.84,0.20).
        PathHelper.moveToFromTop(this.innerWidth, 0.20f, this.strokeRect.top, this.path, this.strokeRect.left + 0.79f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.38f, this.strokeRect.top, this.path, this.strokeRect.left + 0.87f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.46f, this.strokeRect.top, this.path, this.strokeRect.left + 0.83f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.46f, this.strokeRect.top, this.path, this.strokeRect.left + 0.88f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.20f, this.strokeRect.top, this.path, this.strokeRect.left + 0.99f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.20f, this.strokeRect.top, this.path, this.strokeRect.left + 0.94f * this.innerWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, this.strokeRect.top, this.path, this.strokeRect.left + 0.89f * this.innerWidth);
        DrawHelper.finishFromTop(this.innerWidth, 0.20f, this.strokeRect.top, this.path, this.strokeRect.left + 0.84f * this.innerWidth);

        // No style is set for this last shape. It draws with FILL from earlier in this method
        // unless the drawWithStyle call above left paint in a different style.
        canvas.drawPath(this.path, this.paint);
    }

}
