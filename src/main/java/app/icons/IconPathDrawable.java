/*
 * Draws a fixed vector icon in which every point is strokeRect.left, right or top shifted by a
 * constant fraction of innerWidth, so the shapes scale with innerWidth and stay anchored to
 * strokeRect. The three render modes (drawContent, drawOutline, drawOverlay) call the same four
 * shape builders: drawOutline5, drawLeftDetail, drawRightDetail and drawStrokeLine. The modes
 * differ only in the color or shader they set on the paint between those calls. All builders share
 * the inherited paint and path fields, and some rely on the style, stroke width or fill type that
 * the previous builder left behind, so call order matters. drawRightDetail repeats the first two
 * contours of drawOutline5 mirrored about the horizontal center of strokeRect, which lets that
 * half take its own color.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

// Icon built from fixed path coordinates, scaled by innerWidth inside strokeRect.
public final class IconPathDrawable extends IconView {

    /**
     * The base class draws first, then drawStyled paints over it. drawStyled is not declared here,
     * so it is inherited from IconView.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * Gradient render mode. The outline and left detail are painted in solid secondaryColor, while
     * the mirrored right detail and the baseline curve are painted with the linear gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally across the center of strokeRect. With innerWidth 200 it
        // goes from (centerX - 30, centerY) to (centerX + 24.4, centerY + 30).
        setLinearShader(strokeRect.centerX() - (innerWidth * 0.150f), strokeRect.centerY(),
                strokeRect.centerX() + (innerWidth * 0.122f), strokeRect.centerY() + (innerWidth * 0.150f), 0, 1);
        Paint paint = this.paint;
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB, so secondaryColor must be six or
        // eight hex digits. Any other value throws IllegalArgumentException in the middle of the
        // draw.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline5(canvas);
        drawLeftDetail(canvas);

        // The shader stays on the paint for both drawRightDetail and drawStrokeLine. While it is
        // set, the gradient replaces the paint color's RGB.
        paint.setShader(this.shader);
        drawRightDetail(canvas);

        drawStrokeLine(canvas);

        // Without this reset, the gradient, stroke style and stroke width would stay on the shared
        // paint for later drawing. Reset returns the flags to their defaults, so anti-aliasing is
        // set again explicitly on the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Two-tone render mode. secondaryColor covers the outline and left detail, and tertiaryColor
     * covers the mirrored right detail and also the baseline curve, because drawStrokeLine sets no
     * color of its own. The paint is not reset afterwards, so it stays in STROKE style with the
     * width set by drawStrokeLine.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline5(canvas);
        drawLeftDetail(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRightDetail(canvas);

        drawStrokeLine(canvas);
    }

    /**
     * drawOutline5 runs before any color is set here, so it paints in whatever color the paint
     * already holds when this method is called.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOutline5(canvas);
        Paint paint = this.paint;
        // Placing B3 before the six-digit color makes an #AARRGGBB value with alpha 0xB3 = 179 of
        // 255, about 70% opaque. This only parses if secondaryColor is exactly six hex digits, and
        // eight digits would throw.
        paint.setColor(Color.parseColor("#B3" + secondaryColor));
        drawRightDetail(canvas);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftDetail(canvas);

        drawStrokeLine(canvas);
    }

    /**
     * Builds and draws the main body. It has two filled side contours, two rings made of a stroked
     * loop plus an even-odd filled hole, several straight-edged outlines and a few curved strokes,
     * all drawn in the current paint color.
     */
    public final void drawOutline5(Canvas canvas) {
        Paint paint = this.paint;
        // A stroke width of 0 draws hairlines. drawLeftDetail sets no width, so it inherits this
        // value whenever it runs after this method.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);

        Path path = this.path;
        // The path is a shared field that may still hold contours from a previous builder, so it
        // must be emptied before the first moveTo.
        path.reset();

        // Each helper call gets innerWidth, a fraction and strokeRect.top next to an x coordinate.
        // This matches the top + innerWidth * fraction form used for y in the inline quadTo calls.
        PathHelper.moveTo(innerWidth, 0.174f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.330f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.174f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.245f));
        // With left = top = 0 and innerWidth 200, this curve has its control point at (44, 34.8)
        // and ends at (41, 38).
        path.quadTo(strokeRect.left + (innerWidth * 0.220f), strokeRect.top + (innerWidth * 0.174f), strokeRect.left + (innerWidth * 0.205f), strokeRect.top + (innerWidth * 0.190f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.315f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.080f));
        path.quadTo(strokeRect.left + (innerWidth * 0.070f), strokeRect.top + (innerWidth * 0.325f), strokeRect.left + (innerWidth * 0.070f), strokeRect.top + (innerWidth * 0.340f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.436f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.070f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.360f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.230f));
        path.quadTo(strokeRect.left + (innerWidth * 0.258f), strokeRect.top + (innerWidth * 0.349f), strokeRect.left + (innerWidth * 0.268f), strokeRect.top + (innerWidth * 0.320f));
        PathHelper.closeDrawReset(path, canvas, path, paint);

        // This contour is measured from the right edge. drawRightDetail draws the same contour
        // measured from the left edge, and the two are mirror images about the center of
        // strokeRect.
        PathHelper.moveTo(innerWidth, 0.342f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.071f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.430f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.071f));
        path.quadTo(strokeRect.right - (innerWidth * 0.071f), strokeRect.top + (innerWidth * 0.450f), strokeRect.right - (innerWidth * 0.09f), strokeRect.top + (innerWidth * 0.47f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.205f));
        path.quadTo(strokeRect.right - (innerWidth * 0.230f), strokeRect.top + (innerWidth * 0.615f), strokeRect.right - (innerWidth * 0.260f), strokeRect.top + (innerWidth * 0.615f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.615f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.340f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.273f));
        path.quadTo(strokeRect.right - (innerWidth * 0.266f), strokeRect.top + (innerWidth * 0.438f), strokeRect.right - (innerWidth * 0.230f), strokeRect.top + (innerWidth * 0.420f));
        // The contour is closed and drawn explicitly here instead of through a helper. The next
        // line then switches the paint to STROKE for the loop that follows.
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The loop ends at its own start point (0.317, 0.355), so when stroked it forms a closed
        // oval outline. It also serves as the outer edge of the even-odd ring filled next.
        PathHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.317f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.440f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.317f));
        path.quadTo(strokeRect.left + (innerWidth * 0.330f), strokeRect.top + (innerWidth * 0.510f), strokeRect.left + (innerWidth * 0.390f), strokeRect.top + (innerWidth * 0.515f));
        path.quadTo(strokeRect.left + (innerWidth * 0.470f), strokeRect.top + (innerWidth * 0.515f), strokeRect.left + (innerWidth * 0.478f), strokeRect.top + (innerWidth * 0.440f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.350f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.478f));
        path.quadTo(strokeRect.left + (innerWidth * 0.468f), strokeRect.top + (innerWidth * 0.290f), strokeRect.left + (innerWidth * 0.390f), strokeRect.top + (innerWidth * 0.287f));
        path.quadTo(strokeRect.left + (innerWidth * 0.332f), strokeRect.top + (innerWidth * 0.292f), strokeRect.left + (innerWidth * 0.317f), strokeRect.top + (innerWidth * 0.355f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not change the fill type. Even-odd therefore stays in force for every
        // later shape built on this shared path, including shapes in other builders and on later
        // draws.
        path.setFillType(Path.FillType.EVEN_ODD);

        // The outer contour stays in the path so the inner one cuts a hole (even-odd fill).
        PathHelper.moveTo(innerWidth, 0.360f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.353f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.438f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.353f));
        path.quadTo(strokeRect.left + (innerWidth * 0.353f), strokeRect.top + (innerWidth * 0.470f), strokeRect.left + (innerWidth * 0.390f), strokeRect.top + (innerWidth * 0.480f));
        path.quadTo(strokeRect.left + (innerWidth * 0.432f), strokeRect.top + (innerWidth * 0.480f), strokeRect.left + (innerWidth * 0.441f), strokeRect.top + (innerWidth * 0.438f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.360f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.441f));
        path.quadTo(strokeRect.left + (innerWidth * 0.432f), strokeRect.top + (innerWidth * 0.320f), strokeRect.left + (innerWidth * 0.390f), strokeRect.top + (innerWidth * 0.323f));
        path.quadTo(strokeRect.left + (innerWidth * 0.365f), strokeRect.top + (innerWidth * 0.325f), strokeRect.left + (innerWidth * 0.353f), strokeRect.top + (innerWidth * 0.360f));
        // This one fill covers both the stroked loop and the inner contour added just above. With
        // even-odd, only the band between them is painted.
        canvas.drawPath(path, paint);

        // Reset drops both ring contours so that the next shape fills alone.
        path.reset();
        // This is a straight-edged outline of vertical and diagonal segments between fractions
        // 0.295 and 0.510 of innerWidth below top.
        PathHelper.moveTo(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.500f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.510f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.500f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.510f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.540f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.372f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.540f));

        SharedHelpers.lineToMulAdd(innerWidth, 0.51f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.630f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.51f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.660f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.660f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.620f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.425f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.620f));
        DrawHelper.lineToAndClose(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.538f));
        canvas.drawPath(path, paint);

        path.reset();
        // This is another straight-edged outline, built only from horizontal and vertical steps,
        // spanning 0.778 to 0.915 below top.
        PathHelper.moveTo(innerWidth, 0.778f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.413f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.778f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.518f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.796f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.518f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.796f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.479f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.479f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.455f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.796f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.455f));
        DrawHelper.lineToAndClose(innerWidth, 0.796f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.413f));
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveTo(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.500f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.820f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.500f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.820f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.520f));
        DrawHelper.lineToAndClose(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.520f));

        // This helper receives the path, the paint and FILL in one call. The contour after it
        // starts from that point.
        PathRenderer.drawResetAndStyle(canvas, path, paint, Paint.Style.FILL);

        // This contour steps along the bottom band with three vertical posts joined by curved tops
        // between 0.548 and 0.685 across. It ends back at its start point (0.548, 0.825).
        PathHelper.moveTo(innerWidth, 0.825f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.548f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.548f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.565f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.840f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.565f));
        path.quadTo(strokeRect.left + (innerWidth * 0.583f), strokeRect.top + (innerWidth * 0.829f), strokeRect.left + (innerWidth * 0.604f), strokeRect.top + (innerWidth * 0.840f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.604f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.623f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.840f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.623f));
        path.quadTo(strokeRect.left + (innerWidth * 0.645f), strokeRect.top + (innerWidth * 0.829f), strokeRect.left + (innerWidth * 0.664f), strokeRect.top + (innerWidth * 0.840f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.664f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.685f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.840f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.685f));
        path.quadTo(strokeRect.left + (innerWidth * 0.670f), strokeRect.top + (innerWidth * 0.804f), strokeRect.left + (innerWidth * 0.617f), strokeRect.top + (innerWidth * 0.825f));
        path.quadTo(strokeRect.left + (innerWidth * 0.570f), strokeRect.top + (innerWidth * 0.806f), strokeRect.left + (innerWidth * 0.548f), strokeRect.top + (innerWidth * 0.825f));
        PathRenderer.drawResetAndStyle(canvas, path, paint, Paint.Style.STROKE);

        // This follows the same stroke-then-hole pattern as the earlier ring. The loop returns to
        // its start point (0.708, 0.836), so the even-odd fill below can cut the inner contour out
        // of it.
        PathHelper.moveTo(innerWidth, 0.836f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.708f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.890f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.708f));
        path.quadTo(strokeRect.left + (innerWidth * 0.708f), strokeRect.top + (innerWidth * 0.912f), strokeRect.left + (innerWidth * 0.740f), strokeRect.top + (innerWidth * 0.914f));
        path.quadTo(strokeRect.left + (innerWidth * 0.767f), strokeRect.top + (innerWidth * 0.914f), strokeRect.left + (innerWidth * 0.777f), strokeRect.top + (innerWidth * 0.902f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.892f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.769f));
        path.quadTo(strokeRect.left + (innerWidth * 0.725f), strokeRect.top + (innerWidth * 0.908f), strokeRect.left + (innerWidth * 0.725f), strokeRect.top + (innerWidth * 0.875f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.875f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.755f));
        path.quadTo(strokeRect.left + (innerWidth * 0.788f), strokeRect.top + (innerWidth * 0.870f), strokeRect.left + (innerWidth * 0.784f), strokeRect.top + (innerWidth * 0.845f));
        path.quadTo(strokeRect.left + (innerWidth * 0.785f), strokeRect.top + (innerWidth * 0.820f), strokeRect.left + (innerWidth * 0.750f), strokeRect.top + (innerWidth * 0.815f));
        path.quadTo(strokeRect.left + (innerWidth * 0.720f), strokeRect.top + (innerWidth * 0.815f), strokeRect.left + (innerWidth * 0.708f), strokeRect.top + (innerWidth * 0.836f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path already uses even-odd at this point. The call restates it so this ring does not
        // depend on the earlier call.
        path.setFillType(Path.FillType.EVEN_ODD);

        // This inner contour is added without a reset, so it joins the stroked loop above and
        // becomes the hole when the two are filled together.
        PathHelper.moveTo(innerWidth, 0.859f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.755f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.859f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.726f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.843f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.726f));
        path.quadTo(strokeRect.left + (innerWidth * 0.743f), strokeRect.top + (innerWidth * 0.825f), strokeRect.left + (innerWidth * 0.762f), strokeRect.top + (innerWidth * 0.840f));
        path.quadTo(strokeRect.left + (innerWidth * 0.767f), strokeRect.top + (innerWidth * 0.855f), strokeRect.left + (innerWidth * 0.755f), strokeRect.top + (innerWidth * 0.859f));
        PathRenderer.drawResetAndStyle(canvas, path, paint, Paint.Style.FILL);

        // This is a single curved contour built only from quadratic segments and one straight
        // step. It is closed and filled explicitly at the end of the method.
        PathHelper.moveTo(innerWidth, 0.825f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.869f));
        path.quadTo(strokeRect.left + (innerWidth * 0.815f), strokeRect.top + (innerWidth * 0.800f), strokeRect.left + (innerWidth * 0.800f), strokeRect.top + (innerWidth * 0.840f));
        path.quadTo(strokeRect.left + (innerWidth * 0.800f), strokeRect.top + (innerWidth * 0.870f), strokeRect.left + (innerWidth * 0.820f), strokeRect.top + (innerWidth * 0.870f));
        path.quadTo(strokeRect.left + (innerWidth * 0.850f), strokeRect.top + (innerWidth * 0.872f), strokeRect.left + (innerWidth * 0.855f), strokeRect.top + (innerWidth * 0.885f));
        path.quadTo(strokeRect.left + (innerWidth * 0.850f), strokeRect.top + (innerWidth * 0.910f), strokeRect.left + (innerWidth * 0.807f), strokeRect.top + (innerWidth * 0.887f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.900f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.794f));
        path.quadTo(strokeRect.left + (innerWidth * 0.825f), strokeRect.top + (innerWidth * 0.923f), strokeRect.left + (innerWidth * 0.852f), strokeRect.top + (innerWidth * 0.916f));
        path.quadTo(strokeRect.left + (innerWidth * 0.880f), strokeRect.top + (innerWidth * 0.903f), strokeRect.left + (innerWidth * 0.874f), strokeRect.top + (innerWidth * 0.880f));
        path.quadTo(strokeRect.left + (innerWidth * 0.873f), strokeRect.top + (innerWidth * 0.860f), strokeRect.left + (innerWidth * 0.830f), strokeRect.top + (innerWidth * 0.853f));
        path.quadTo(strokeRect.left + (innerWidth * 0.810f), strokeRect.top + (innerWidth * 0.845f), strokeRect.left + (innerWidth * 0.830f), strokeRect.top + (innerWidth * 0.835f));
        path.quadTo(strokeRect.left + (innerWidth * 0.845f), strokeRect.top + (innerWidth * 0.830f), strokeRect.left + (innerWidth * 0.860f), strokeRect.top + (innerWidth * 0.838f));
        path.close();
        canvas.drawPath(path, paint);


    }

    /**
     * Draws the mirror images of the first two contours of drawOutline5, so a caller can color
     * this half on its own. It sets no style or width and uses whatever the previous builder left.
     * Every caller runs it after drawOutline5 or drawLeftDetail, and the last explicit setStyle in
     * each of those is FILL.
     */
    public final void drawRightDetail(Canvas canvas) {
        Path path = this.path;

        path.reset();
        // This is the first drawOutline5 contour with left + f replaced by right - f. With left 0,
        // right 200 and innerWidth 200, fraction 0.330 lands at x = 134 here instead of 66.
        PathHelper.moveTo(innerWidth, 0.174f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.330f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.174f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.245f));
        path.quadTo(strokeRect.right - (innerWidth * 0.220f), strokeRect.top + (innerWidth * 0.174f), strokeRect.right - (innerWidth * 0.205f), strokeRect.top + (innerWidth * 0.190f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.315f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.080f));
        path.quadTo(strokeRect.right - (innerWidth * 0.070f), strokeRect.top + (innerWidth * 0.325f), strokeRect.right - (innerWidth * 0.070f), strokeRect.top + (innerWidth * 0.340f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.436f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.070f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.360f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.230f));
        path.quadTo(strokeRect.right - (innerWidth * 0.258f), strokeRect.top + (innerWidth * 0.349f), strokeRect.right - (innerWidth * 0.268f), strokeRect.top + (innerWidth * 0.320f));
        // The contour must be closed before drawing so the fill meets its start point.
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        path.reset();
        // This is the second drawOutline5 contour mirrored: right - f becomes left + f, and the y
        // fractions are unchanged.
        PathHelper.moveTo(innerWidth, 0.342f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.071f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.430f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.071f));
        path.quadTo(strokeRect.left + (innerWidth * 0.071f), strokeRect.top + (innerWidth * 0.450f), strokeRect.left + (innerWidth * 0.090f), strokeRect.top + (innerWidth * 0.47f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.205f));
        path.quadTo(strokeRect.left + (innerWidth * 0.230f), strokeRect.top + (innerWidth * 0.615f), strokeRect.left + (innerWidth * 0.260f), strokeRect.top + (innerWidth * 0.615f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.615f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.340f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.273f));
        path.quadTo(strokeRect.left + (innerWidth * 0.266f), strokeRect.top + (innerWidth * 0.438f), strokeRect.left + (innerWidth * 0.230f), strokeRect.top + (innerWidth * 0.420f));
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Draws the small shapes along the lower left of the icon. These are a filled S-shaped curve,
     * a straight-edged outline, a stroked loop with an even-odd hole, and a final step-shaped
     * outline. It sets no stroke width, so its stroked loop uses the width left by the previous
     * builder, which is 0 (hairline) when drawOutline5 ran first.
     */
    public final void drawLeftDetail(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        Path path = this.path;
        // The path is reset because the previous builder may have left contours in the shared
        // path.
        path.reset();

        // This S-shaped contour is built entirely from quadratic segments plus one short straight
        // step, running roughly from 0.790 to 0.918 below top.
        PathHelper.moveTo(innerWidth, 0.792f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.212f));
        path.quadTo(strokeRect.left + (innerWidth * 0.165f), strokeRect.top + (innerWidth * 0.760f), strokeRect.left + (innerWidth * 0.135f), strokeRect.top + (innerWidth * 0.790f));
        path.quadTo(strokeRect.left + (innerWidth * 0.115f), strokeRect.top + (innerWidth * 0.810f), strokeRect.left + (innerWidth * 0.130f), strokeRect.top + (innerWidth * 0.834f));
        path.quadTo(strokeRect.left + (innerWidth * 0.140f), strokeRect.top + (innerWidth * 0.853f), strokeRect.left + (innerWidth * 0.180f), strokeRect.top + (innerWidth * 0.859f));
        path.quadTo(strokeRect.left + (innerWidth * 0.194f), strokeRect.top + (innerWidth * 0.864f), strokeRect.left + (innerWidth * 0.195f), strokeRect.top + (innerWidth * 0.877f));
        path.quadTo(strokeRect.left + (innerWidth * 0.189f), strokeRect.top + (innerWidth * 0.910f), strokeRect.left + (innerWidth * 0.133f), strokeRect.top + (innerWidth * 0.882f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.900f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.120f));
        path.quadTo(strokeRect.left + (innerWidth * 0.140f), strokeRect.top + (innerWidth * 0.920f), strokeRect.left + (innerWidth * 0.180f), strokeRect.top + (innerWidth * 0.918f));
        path.quadTo(strokeRect.left + (innerWidth * 0.220f), strokeRect.top + (innerWidth * 0.908f), strokeRect.left + (innerWidth * 0.220f), strokeRect.top + (innerWidth * 0.870f));
        path.quadTo(strokeRect.left + (innerWidth * 0.220f), strokeRect.top + (innerWidth * 0.845f), strokeRect.left + (innerWidth * 0.180f), strokeRect.top + (innerWidth * 0.835f));
        path.quadTo(strokeRect.left + (innerWidth * 0.146f), strokeRect.top + (innerWidth * 0.827f), strokeRect.left + (innerWidth * 0.147f), strokeRect.top + (innerWidth * 0.810f));
        path.quadTo(strokeRect.left + (innerWidth * 0.155f), strokeRect.top + (innerWidth * 0.785f), strokeRect.left + (innerWidth * 0.200f), strokeRect.top + (innerWidth * 0.806f));
        PathHelper.closeDrawReset(path, canvas, path, paint);

        // This is a straight-edged outline with one rounded corner, spanning 0.236 to 0.278 across
        // and 0.790 to 0.917 below top.
        PathHelper.moveTo(innerWidth, 0.800f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.236f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.890f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.236f));
        path.quadTo(strokeRect.left + (innerWidth * 0.236f), strokeRect.top + (innerWidth * 0.912f), strokeRect.left + (innerWidth * 0.260f), strokeRect.top + (innerWidth * 0.917f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.917f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.275f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.897f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.278f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.897f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.267f));
        path.quadTo(strokeRect.left + (innerWidth * 0.258f), strokeRect.top + (innerWidth * 0.897f), strokeRect.left + (innerWidth * 0.259f), strokeRect.top + (innerWidth * 0.885f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.835f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.259f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.835f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.275f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.817f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.275f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.817f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.259f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.790f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.259f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.790f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.249f));
        DrawHelper.lineToAndClose(innerWidth, 0.800f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.249f));
        canvas.drawPath(path, paint);
        // The loop built next is stroked first and then reused as the outer edge of an even-odd
        // fill.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The loop ends back at (0.370, 0.840), its start point, so it encloses the hole contour
        // that follows.
        PathHelper.moveTo(innerWidth, 0.840f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.370f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.906f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.370f));
        path.quadTo(strokeRect.left + (innerWidth * 0.340f), strokeRect.top + (innerWidth * 0.920f), strokeRect.left + (innerWidth * 0.320f), strokeRect.top + (innerWidth * 0.916f));
        path.quadTo(strokeRect.left + (innerWidth * 0.295f), strokeRect.top + (innerWidth * 0.916f), strokeRect.left + (innerWidth * 0.290f), strokeRect.top + (innerWidth * 0.890f));
        path.quadTo(strokeRect.left + (innerWidth * 0.290f), strokeRect.top + (innerWidth * 0.858f), strokeRect.left + (innerWidth * 0.320f), strokeRect.top + (innerWidth * 0.858f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.858f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.350f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.842f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.350f));
        path.quadTo(strokeRect.left + (innerWidth * 0.337f), strokeRect.top + (innerWidth * 0.824f), strokeRect.left + (innerWidth * 0.308f), strokeRect.top + (innerWidth * 0.840f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.826f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.299f));
        path.quadTo(strokeRect.left + (innerWidth * 0.355f), strokeRect.top + (innerWidth * 0.800f), strokeRect.left + (innerWidth * 0.370f), strokeRect.top + (innerWidth * 0.840f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Without even-odd, the inner contour would fill over the loop instead of cutting a hole
        // through it.
        path.setFillType(Path.FillType.EVEN_ODD);

        // This contour is added to the still-populated path, so it becomes the hole in the stroked
        // loop above.
        PathHelper.moveTo(innerWidth, 0.872f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.350f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.897f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.350f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.897f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.318f));
        path.quadTo(strokeRect.left + (innerWidth * 0.302f), strokeRect.top + (innerWidth * 0.885f), strokeRect.left + (innerWidth * 0.318f), strokeRect.top + (innerWidth * 0.872f));
        PathHelper.closeDrawReset(path, canvas, path, paint);

        // This step-shaped outline uses only horizontal and vertical segments between 0.393 and
        // 0.440 across.
        PathHelper.moveTo(innerWidth, 0.824f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.393f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.393f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.915f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.412f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.836f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.412f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.836f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.440f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.816f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.440f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.816f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.405f));
        DrawHelper.lineToAndClose(innerWidth, 0.824f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.405f));
        canvas.drawPath(path, paint);

    }

    /**
     * Draws one curve across the full width of strokeRect, in whatever color or shader the caller
     * left on the paint.
     */
    public final void drawStrokeLine(Canvas canvas) {
        Paint paint = this.paint;
        // The line thickness scales with the icon. With innerWidth 200 the stroke is 2 pixels
        // wide.
        paint.setStrokeWidth(innerWidth * 0.01f);
        paint.setStyle(Paint.Style.STROKE);

        Path path = this.path;
        path.reset();
        // The end points sit just inside both edges of strokeRect at 0.785 below top.
        PathHelper.moveTo(innerWidth, 0.785f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.001f));
        // The control point sits higher, at 0.590, so the curve arches upward. The midpoint of a
        // quadratic curve is 0.25 * 0.785 + 0.5 * 0.590 + 0.25 * 0.785, which gives a peak at
        // 0.6875 * innerWidth below top, or 137.5 pixels when innerWidth is 200.
        path.quadTo(strokeRect.left + (innerWidth * 0.500f), strokeRect.top + (innerWidth * 0.590f), strokeRect.right - (innerWidth * 0.001f), strokeRect.top + (innerWidth * 0.785f));
        canvas.drawPath(path, paint);

    }

    /**
     * The canvas is not used here. The override only sets the angle state to 35 and 90.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(35, 90);
    }

    /**
     * No state of its own is set up. Everything this class draws with comes from IconView through
     * the context and config passed to it.
     */
    public IconPathDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
