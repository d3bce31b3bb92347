/*
 * Draws a centered icon on a Canvas entirely from Path segments whose coordinates are the stroke
 * rectangle's center plus or minus a fixed factor times the inner width, so the picture scales
 * with innerWidth and stays centered. drawOutline builds and paints several outline pieces, while
 * drawContent and drawOverlay both paint the contour built by drawInnerShape, the former through a
 * vertical linear shader. All drawing methods share the inherited paint and path objects and reset
 * the path before building. drawOutline also writes the inherited baseX, centerY and halfWidth
 * fields from strokeRect and innerWidth. onDraw calls the superclass and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathSteps;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Icon view whose shape geometry is hard-coded as fractions of innerWidth around the center of
 * strokeRect.
 */
public final class ShapeIcon6 extends IconView {
    /**
     * Reusable bounds for the single arc in drawInnerShape, so each draw only calls set on it
     * instead of allocating a RectF.
     */
    private final RectF arcRect = new RectF();
    /**
     * Passes both arguments unchanged to IconView and sets up nothing else.
     */
    public ShapeIcon6(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Leaves the canvas unused and only forwards the fixed pair 21, 225 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {setAngleState(21,225);}

    /**
     * Builds the outline in three batches on the shared path, resetting it between batches: first
     * in the tertiary color, then after the color switch a short piece, and finally one long
     * contour.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        RectF strokeRect = this.strokeRect;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        // These writes update inherited fields, so other code reading baseX, centerY or halfWidth
        // sees the values from the latest drawOutline call.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // halfWidth is half of innerWidth; with innerWidth 200 it is 100, so a factor of 0.85
        // below lands 85 pixels from the center.
        halfWidth = innerWidth * 0.5f;
        Path path = this.path;
        // Clears segments left by an earlier drawing, since this.path is shared with
        // drawInnerShape. Path.reset keeps the fill type, so an EVEN_ODD setting made by
        // drawInnerShape still applies here.
        path.reset();
        // cx and half are local copies of baseX and halfWidth. Every point below is cx plus or
        // minus a factor times half, and centerY plus or minus a factor times half.
        float cx = baseX; float half = halfWidth; DrawHelper.moveToMulSub(half, 0.515f, centerY, path, cx - half * 0.2f);
        // With cx 150, centerY 150 and half 100, the control point is (115, 92.5) and the end
        // point is (95.5, 109.5), both up and to the left of the center.
        path.quadTo(cx - half * 0.35f, centerY - 0.575f * half, cx - 0.545f * half, centerY - half * 0.405f);
        path.quadTo(cx - 0.6f * half, centerY - half * 0.305f, cx - half * 0.65f, centerY - half * 0.295f);
        path.quadTo(cx - 0.675f * half, centerY - half * 0.275f, cx - 0.85f * half, centerY - half * 0.395f);
        DrawHelper.moveToMulSub(half, 0.395f, centerY, path, cx - 0.85f * half);
        path.quadTo(cx - half * 0.5f, centerY - 0.025f * half, cx - half * 0.315f, centerY - half * 0.305f);
        SharedHelpers.lineToMulSub(half, 0.465f, centerY, path, cx - half * 0.175f);
        // first part is drawn, then the paint switches to the secondary color
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.secondaryColor, paint, path);
        DrawHelper.moveToMulAdd(half, 0.75f, centerY, path, cx - half * 0.2f);
        SharedHelpers.lineToMulAdd(half, 0.44f, centerY, path, cx - 0.535f * half);
        PathSteps.stepMulSub(half, 0.275f, centerY, path, cx - half * 0.35f);
        // Paints whatever the path holds after the helper call above, using the paint as that call
        // left it.
        canvas.drawPath(path, paint);
        // Emptied again so the final contour does not repeat the pieces already painted.
        path.reset();
        // The final contour starts at the bottom, near centerY plus 0.985 half, then runs up the
        // left side, across the top near centerY minus 0.98 half, and down the right side. Its
        // last curve ends at the same coordinates that are passed here.
        DrawHelper.moveToMulAdd(half, 0.985f, centerY, path, cx + half * 0.2f);
        SharedHelpers.lineToMulAdd(half, 0.985f, centerY, path, cx - 0.15f * half);
        path.quadTo(cx - 0.25f * half, centerY + 0.965f * half, cx - half * 0.35f, centerY + half * 0.905f);
        SharedHelpers.lineToMulAdd(half, 0.605f, centerY, path, cx - half * 0.775f);
        path.quadTo(cx - 0.915f * half, centerY + 0.475f * half, cx - half * 0.775f, centerY + half * 0.35f);
        SharedHelpers.lineToMulSub(half, 0.15f, centerY, path, cx - 0.3f * half);
        path.quadTo(cx - half * 0.175f, centerY - half * 0.225f, cx - 0.1f * half, centerY - half * 0.17f);
        SharedHelpers.lineToMulSub(half, 0.25f, centerY, path, cx - half * 0.08f);
        path.quadTo(cx - half * 0.08f, centerY - half * 0.325f, cx - 0.105f * half, centerY - half * 0.375f);
        path.quadTo(cx - half * 0.175f, centerY - 0.475f * half, cx - 0.215f * half, centerY - half * 0.605f);
        path.quadTo(cx - half * 0.225f, centerY - 0.975f * half, cx + 0.1f * half, centerY - half * 0.98f);
        path.quadTo(cx + half * 0.35f, centerY - 0.965f * half, cx + half * 0.41f, centerY - half * 0.775f);
        SharedHelpers.lineToMulSub(half, 0.605f, centerY, path, cx + half * 0.41f);
        SharedHelpers.lineToMulSub(half, 0.55f, centerY, path, cx + 0.435f * half);
        SharedHelpers.lineToMulSub(half, 0.45f, centerY, path, cx + 0.435f * half);
        path.quadTo(cx + 0.41f * half, centerY - half * 0.325f, cx + 0.35f * half, centerY - half * 0.315f);
        SharedHelpers.lineToMulSub(half, 0.315f, centerY, path, cx + 0.265f * half);
        SharedHelpers.lineToMulSub(half, 0.08f, centerY, path, cx + 0.225f * half);
        path.quadTo(cx + 0.375f * half, centerY + 0.05f * half, cx + 0.42f * half, centerY + half * 0.175f);
        SharedHelpers.lineToMulAdd(half, 0.665f, centerY, path, cx + 0.42f * half);
        SharedHelpers.lineToMulAdd(half, 0.51f, centerY, path, cx + 0.625f * half);
        path.quadTo(cx + 0.7f * half, centerY + 0.465f * half, cx + 0.665f * half, centerY + half * 0.4f);
        SharedHelpers.lineToMulAdd(half, 0.325f, centerY, path, cx + 0.655f * half);
        path.quadTo(cx + half * 0.65f, centerY + half * 0.275f, cx + 0.705f * half, centerY + half * 0.24f);
        SharedHelpers.lineToMulAdd(half, 0.21f, centerY, path, cx + 0.775f * half);
        path.quadTo(cx + 0.885f * half, centerY + 0.185f * half, cx + half * 0.875f, centerY + half * 0.3f);
        SharedHelpers.lineToMulAdd(half, 0.405f, centerY, path, cx + half * 0.875f);
        path.quadTo(cx + 0.885f * half, centerY + half * 0.5f, cx + 0.805f * half, centerY + half * 0.55f);
        SharedHelpers.lineToMulAdd(half, 0.875f, centerY, path, cx + half * 0.5f);
        path.quadTo(cx + half * 0.395f, centerY + 0.975f * half, cx + 0.2f * half, centerY + half * 0.985f);
        // Unlike the earlier pieces, this contour is handed to PathRenderer.render with the flag
        // true instead of being drawn with canvas.drawPath.
        PathRenderer.render(canvas, path, paint, true);
    }

    /**
     * Draws the inner contour with the paint exactly as it currently is, without setting a color
     * or shader first.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawInnerShape(canvas);
    }
    /**
     * Draws the inner contour through a vertical gradient, then leaves a default anti-aliased
     * paint for later drawing.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The gradient axis runs from half an innerWidth above the center to half below it. With
        // center (150, 150) and innerWidth 200 it spans (150, 50) to (150, 250), which covers the
        // contour's vertical reach of 0.485 innerWidth on each side.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.5f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.5f, 0.0f, 1.0f);
        Paint paint = this.paint;
        // Installs this.shader on the paint before drawing, so the shape takes the shader rather
        // than a flat color.
        paint.setShader(this.shader);
        drawInnerShape(canvas);
        // Paint.reset clears the shader and every other setting, including anti-aliasing, which is
        // why the next line turns anti-aliasing back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * The superclass draws first, then drawStyled runs on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds one closed outer contour plus a triangular inner contour in this.path and draws them
     * with the current paint. Points use innerWidth directly rather than halfWidth, so a factor
     * here is half the drawOutline factor for the same offset: 0.485 innerWidth equals 0.97 half.
     */
    public final void drawInnerShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The start point lies just right of the bottom center, at centerX plus 0.05 innerWidth
        // and centerY plus 0.485 innerWidth.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.485f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.05f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.485f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.05f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.17f, strokeRect.centerY() + this.innerWidth*0.47f, strokeRect.centerX() - this.innerWidth*0.2495f, strokeRect.centerY() + this.innerWidth*0.3975f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.3f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.385f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.48f, strokeRect.centerY() + this.innerWidth*0.235f, strokeRect.centerX() - this.innerWidth*0.385f, strokeRect.centerY() + this.innerWidth*0.1525f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.065f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.18f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.13f, strokeRect.centerY() - this.innerWidth*0.1075f, strokeRect.centerX() - this.innerWidth*0.06f, strokeRect.centerY() - this.innerWidth*0.0975f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.04f, strokeRect.centerY() - this.innerWidth*0.17f, strokeRect.centerX() - this.innerWidth*0.0875f, strokeRect.centerY() - this.innerWidth*0.2325f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.17f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.28f, strokeRect.centerY() - this.innerWidth*0.02f, strokeRect.centerX() - this.innerWidth*0.37f, strokeRect.centerY() - this.innerWidth*0.14f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.34f, strokeRect.centerY() - this.innerWidth*0.115f, strokeRect.centerX() - this.innerWidth*0.31f, strokeRect.centerY() - this.innerWidth*0.16f);
        path.quadTo(strokeRect.centerX() - this.innerWidth*0.23f, strokeRect.centerY() - this.innerWidth*0.25f, strokeRect.centerX() - this.innerWidth*0.15f, strokeRect.centerY() - this.innerWidth*0.25f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.095f);
        RectF arc = this.arcRect;
        // The arc bounds span 0.3175 innerWidth across and 0.3035 innerWidth down, entirely above
        // the center. With innerWidth 200 and center (150, 150) they are left 125.5, top 52, right
        // 189 and bottom 112.7.
        arc.set(strokeRect.centerX() - this.innerWidth*0.1225f, strokeRect.centerY() - this.innerWidth*0.49f, strokeRect.centerX()+this.innerWidth*0.195f, strokeRect.centerY() - this.innerWidth*0.1865f);
        // Path.arcTo starts at 145 degrees and sweeps 200 degrees clockwise in screen coordinates,
        // ending at 345. Because no forceMoveTo flag is passed, a straight line joins the current
        // point to the start of the arc.
        path.arcTo(arc,145, 200);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.31f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.19f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.185f, strokeRect.centerY() - this.innerWidth*0.29f, strokeRect.centerX() + this.innerWidth*0.2025f, strokeRect.centerY() - this.innerWidth*0.28f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.2025f, strokeRect.centerY() - this.innerWidth*0.25f, strokeRect.centerX() + this.innerWidth*0.195f, strokeRect.centerY() - this.innerWidth*0.2f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.19f, strokeRect.centerY() - this.innerWidth*0.155f, strokeRect.centerX() + this.innerWidth*0.14f, strokeRect.centerY() - this.innerWidth*0.16f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.16f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.1175f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.04f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.095f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.1925f, strokeRect.centerY() + this.innerWidth*0.02f, strokeRect.centerX() + this.innerWidth*0.1975f, strokeRect.centerY() + this.innerWidth*0.12f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.3225f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.1925f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2425f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.3f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.33f, strokeRect.centerY() + this.innerWidth*0.23f, strokeRect.centerX() + this.innerWidth*0.32f, strokeRect.centerY() + this.innerWidth*0.19f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.295f, strokeRect.centerY() + this.innerWidth*0.13f, strokeRect.centerX() + this.innerWidth*0.35f, strokeRect.centerY() + this.innerWidth*0.105f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.4f, strokeRect.centerY() + this.innerWidth*0.08f, strokeRect.centerX() + this.innerWidth*0.4225f, strokeRect.centerY() + this.innerWidth*0.12f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.21f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.4225f);
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.42f, strokeRect.centerY() + this.innerWidth*0.24f, strokeRect.centerX() + this.innerWidth*0.4f, strokeRect.centerY() + this.innerWidth*0.25f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.405f, strokeRect.centerY(), path, strokeRect.centerX() + this.innerWidth*0.25f);
        // This curve ends at the start coordinates, so the close below adds no visible edge.
        path.quadTo(strokeRect.centerX() + this.innerWidth*0.17f, strokeRect.centerY() + this.innerWidth*0.485f, strokeRect.centerX() + this.innerWidth*0.05f, strokeRect.centerY() + this.innerWidth*0.485f);
        path.close();
        // inner contour, cut out of the outline by the even-odd fill
        DrawHelper.moveToMulAdd(this.innerWidth, 0.1325f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.185f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.215f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.2835f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.35f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.125f);
        // This call repeats the arguments of the first call in the group, so the triangle returns
        // to its starting corner.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.1325f, strokeRect.centerY(), path, strokeRect.centerX() - this.innerWidth*0.185f);
        // The fill type is set on the shared path and survives later Path.reset calls, so
        // drawOutline also draws with even-odd afterwards.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Uses whatever paint the caller left: the shader from drawContent, or the unchanged paint
        // from drawOverlay.
        canvas.drawPath(path, paint);

    }
}
