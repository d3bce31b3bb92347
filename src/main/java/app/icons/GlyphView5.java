/*
 * Draws a mirrored glyph sized from the inherited strokeRect and innerWidth: a closed body with a
 * rounded top and a narrow base, three bands below it, and thin slanted and wavy strokes inside
 * it. drawContent, drawOutline and drawOverlay are the entry modes. Each first recomputes baseX,
 * centerY and halfWidth, because buildPath, drawFill and drawCutouts read those fields rather than
 * taking arguments. All steps share one inherited path and paint, so colour, style, shader and
 * fill type left by one step carry into the next. drawCutouts appends to whatever the path already
 * holds, so whether buildPath or a reset came just before changes what it draws.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Every coordinate is baseX or centerY plus a multiple of halfWidth, so the glyph scales with
 * innerWidth and stays centred on strokeRect. With innerWidth 200, halfWidth is 100 and a
 * coefficient of 0.25 means 25 units.
 */
public final class GlyphView5 extends IconView {

    public GlyphView5(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Gradient mode: draws the body once in a solid colour, then installs the shader for the bands
     * and the inner strokes.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // The gradient runs horizontally over 0.3 of innerWidth on each side of the centre. For
        // innerWidth 200 and centre x 150, it spans x 90 to 210 along the centre line.
        float startX = rect.centerX() - innerWidth * 0.3f;
        float midY = rect.centerY();
        float midX = rect.centerX();
        setLinearShader(startX, midY, innerWidth * 0.3f + midX, rect.centerY(), 0.4f, 0.6f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // These three fields must hold current values before buildPath, drawFill and drawCutouts
        // run, since all three read them.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        buildPath();
        Path path = this.path;
        // The body is drawn before the shader is set, so it shows the plain secondary colour.
        canvas.drawPath(path, paint);
        // From here the paint carries the shader, and Android paints with a set shader in place of
        // the paint colour.
        paint.setShader(shader);
        drawFill(canvas);
        // Emptying the path first means drawCutouts paints only the thin strips themselves, not
        // holes in the body as drawOverlay does.
        path.reset();
        drawCutouts(canvas);
        drawFill(canvas);
        // Paint.reset also clears anti-aliasing, which the next line restores so later modes start
        // from a plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Line-art mode: draws the body in the secondary colour, then the inner strokes and the three
     * bands in the tertiary colour. The body and band coefficients match buildPath and drawFill.
     * The inner strokes here are open single lines rather than the closed strips of drawCutouts.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.53500f, centerY, path, baseX + halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.57500f, baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.56500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.46500f, centerY, path, baseX - halfWidth * 0.25000f);
        path.quadTo(baseX - halfWidth * 0.33500f, centerY + halfWidth * 0.43500f, baseX - halfWidth * 0.32500f, centerY + halfWidth * 0.27500f);
        path.quadTo(baseX - halfWidth * 0.35000f, centerY + halfWidth * 0.12500f, baseX - halfWidth * 0.46500f, centerY - halfWidth * 0.05000f);
        path.quadTo(baseX - halfWidth * 0.72500f, centerY - halfWidth * 0.45000f, baseX - halfWidth * 0.46500f, centerY - halfWidth * 0.78500f);
        path.quadTo(baseX - halfWidth * 0.30500f, centerY - halfWidth * 0.96500f, baseX - halfWidth * 0.10000f, centerY - halfWidth * 0.99500f);
        // The control point at baseX, 1.01·halfWidth above centre, lifts the crown between ends
        // 0.995 above. For halfWidth 100 these are 101 and 99.5 units.
        path.quadTo(baseX, centerY - halfWidth * 1.01000f, baseX + halfWidth * 0.10000f, centerY - halfWidth * 0.99500f);
        path.quadTo(baseX + halfWidth * 0.30500f, centerY - halfWidth * 0.96500f, baseX + halfWidth * 0.46500f, centerY - halfWidth * 0.78500f);
        path.quadTo(baseX + halfWidth * 0.72500f, centerY - halfWidth * 0.45000f, baseX + halfWidth * 0.46500f, centerY - halfWidth * 0.05000f);
        path.quadTo(baseX + halfWidth * 0.35000f, centerY + halfWidth * 0.12500f, baseX + halfWidth * 0.32500f, centerY + halfWidth * 0.27500f);
        path.quadTo(baseX + halfWidth * 0.33500f, centerY + halfWidth * 0.43500f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.46500f);
        path.close();
        canvas.drawPath(path, paint);

        // One hundredth of innerWidth, e.g. 2 units for innerWidth 200.
        paint.setStrokeWidth(innerWidth / 100f);
        StringBuilder builder = new StringBuilder("#");
        DrawHelper.appendColorReset(builder, tertiaryColor, paint, path);
        DrawHelper.moveToMulSub(halfWidth, 0.20000f, centerY, path, baseX - halfWidth * 0.18500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.40000f, centerY, path, baseX - halfWidth * 0.06000f);
        canvas.drawPath(path, paint);
        // Resetting between strokes keeps each drawPath to one open line; without it the next draw
        // would repaint the previous stroke as well.
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.20000f, centerY, path, baseX + halfWidth * 0.18500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.40000f, centerY, path, baseX + halfWidth * 0.06000f);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.28500f, centerY, path, baseX - halfWidth * 0.22000f);
        path.quadTo(baseX - halfWidth * 0.17500f, centerY - halfWidth * 0.36500f, baseX - halfWidth * 0.14000f, centerY - halfWidth * 0.29500f);
        path.quadTo(baseX - halfWidth * 0.09500f, centerY - halfWidth * 0.36500f, baseX - halfWidth * 0.05000f, centerY - halfWidth * 0.29500f);
        path.quadTo(baseX, centerY - halfWidth * 0.36500f, baseX + halfWidth * 0.04000f, centerY - halfWidth * 0.29500f);
        path.quadTo(baseX + halfWidth * 0.07000f, centerY - halfWidth * 0.36500f, baseX + halfWidth * 0.12000f, centerY - halfWidth * 0.29500f);
        path.quadTo(baseX + halfWidth * 0.16500f, centerY - halfWidth * 0.36500f, baseX + halfWidth * 0.21000f, centerY - halfWidth * 0.28500f);
        canvas.drawPath(path, paint);

        // From here shapes are filled, so the band contours are painted solid in the tertiary
        // colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.61500f, centerY, path, baseX - halfWidth * 0.25000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.68500f, centerY, path, baseX - halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.69500f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.65000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.58500f, centerY, path, baseX + halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.62500f, baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.61500f);
        // The helper chain is given the path, canvas, paint and a "#" prefix. Its result feeds
        // appendColorReset with tertiaryColor, between the first and second bands and again after
        // the second.
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, path);
        DrawHelper.moveToMulAdd(halfWidth, 0.73000f, centerY, path, baseX - halfWidth * 0.25000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.80000f, centerY, path, baseX - halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.81000f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.76500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.70000f, centerY, path, baseX + halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.74000f, baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.73000f);
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, path);
        DrawHelper.moveToMulAdd(halfWidth, 0.84000f, centerY, path, baseX - halfWidth * 0.22500f);
        path.quadTo(baseX, centerY + halfWidth * 0.86500f, baseX + halfWidth * 0.22500f, centerY + halfWidth * 0.81500f);
        path.quadTo(baseX + halfWidth * 0.26500f, centerY + halfWidth * 0.81500f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.85000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.91500f, centerY, path, baseX + halfWidth * 0.20000f);
        path.quadTo(baseX + halfWidth * 0.13500f, centerY + halfWidth * 0.90500f, baseX + halfWidth * 0.10000f, centerY + halfWidth * 0.99500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.99500f, centerY, path, baseX - halfWidth * 0.09000f);
        path.quadTo(baseX - halfWidth * 0.15000f, centerY + halfWidth * 0.90500f, baseX - halfWidth * 0.19500f, centerY + halfWidth * 0.90500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87500f, centerY, path, baseX - halfWidth * 0.22500f);
        path.quadTo(baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.85000f, baseX - halfWidth * 0.22500f, centerY + halfWidth * 0.84000f);
        // The third band is drawn without close; Android fills an open contour as if it were
        // closed.
        canvas.drawPath(path, paint);
    }

    /**
     * Cut-out mode: fills the body in the secondary colour with the inner strips removed, then
     * adds the bands.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Overlay initialization
        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // Style overlay paint
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // buildPath leaves the body in path and drawCutouts appends the strips to it. Under the
        // even-odd fill set there, areas covered by both are left unpainted, which gives the
        // slits.
        buildPath();
        drawCutouts(canvas);
        // drawFill resets the path before drawing, so the body is not painted a second time.
        drawFill(canvas);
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
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(41, 0);
    }

    /**
     * Builds the body contour into path without drawing it. The reset first discards earlier
     * shapes. Right-side x coefficients mirror the left about baseX. For example, 0.725 places
     * both outer side controls 72.5 units from centre when halfWidth is 100.
     */
    public final void buildPath() {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.535f, centerY, path, baseX + halfWidth * 0.25f);
        path.quadTo(baseX, centerY + halfWidth * 0.575f, baseX - halfWidth * 0.25f, centerY + halfWidth * 0.565f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.25f);
        path.quadTo(baseX - halfWidth * 0.335f, centerY + halfWidth * 0.435f, baseX - halfWidth * 0.325f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX - halfWidth * 0.35f, centerY + halfWidth * 0.125f, baseX - halfWidth * 0.465f, centerY - halfWidth * 0.05f);
        path.quadTo(baseX - halfWidth * 0.725f, centerY - halfWidth * 0.45f, baseX - halfWidth * 0.465f, centerY - halfWidth * 0.785f);
        path.quadTo(baseX - halfWidth * 0.305f, centerY - halfWidth * 0.965f, baseX - halfWidth * 0.1f, centerY - halfWidth * 0.995f);
        path.quadTo(baseX, centerY - halfWidth * 1.01f, baseX + halfWidth * 0.1f, centerY - halfWidth * 0.995f);
        path.quadTo(baseX + halfWidth * 0.305f, centerY - halfWidth * 0.965f, baseX + halfWidth * 0.465f, centerY - halfWidth * 0.785f);
        path.quadTo(baseX + halfWidth * 0.725f, centerY - halfWidth * 0.45f, baseX + halfWidth * 0.465f, centerY - halfWidth * 0.05f);
        path.quadTo(baseX + halfWidth * 0.35f, centerY + halfWidth * 0.125f, baseX + halfWidth * 0.325f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX + halfWidth * 0.335f, centerY + halfWidth * 0.435f, baseX + halfWidth * 0.25f, centerY + halfWidth * 0.465f);
        // close joins the last point back to the start near the narrow base, so the body fills as
        // one shape.
        path.close();
    }

    /**
     * Paints the three bands beneath the body in FILL style, at a stroke width of innerWidth/250,
     * which is 0.8 for innerWidth 200.
     */
    public final void drawFill(Canvas canvas) {
        Paint paint = this.paint;
        float bx, af;

        paint.setStrokeWidth(innerWidth / 250f);
        ColorUtil.applyColor(PaintStyler.styledColorBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);

        Path path = this.path;
        // This is the only reset. The path is not emptied between bands, so the second drawPath
        // repaints the first band along with the second, and the third repaints all three in the
        // same paint.
        path.reset();
        bx = baseX;
        // bx and af copy baseX and halfWidth for the start point only; the later calls read the
        // fields directly, which hold the same values.
        af = halfWidth;
        DrawHelper.moveToMulAdd(af, 0.61500f, centerY, path, bx - af * 0.25000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.68500f, centerY, path, baseX - halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.69500f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.65000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.58500f, centerY, path, baseX + halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.62500f, baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.61500f);
        path.close();
        canvas.drawPath(path, paint);

        bx = baseX;
        af = halfWidth;
        DrawHelper.moveToMulAdd(af, 0.73000f, centerY, path, bx - af * 0.25000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.80000f, centerY, path, baseX - halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.81000f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.76500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.70000f, centerY, path, baseX + halfWidth * 0.25000f);
        path.quadTo(baseX, centerY + halfWidth * 0.74000f, baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.73000f);
        path.close();
        canvas.drawPath(path, paint);

        bx = baseX;
        af = halfWidth;
        // The third band starts 0.84·halfWidth below centre and reaches 0.995, narrowing toward
        // baseX ± 0.1 at its bottom edge. That is 84 to 99.5 units for halfWidth 100.
        DrawHelper.moveToMulAdd(af, 0.84000f, centerY, path, bx - af * 0.22500f);
        path.quadTo(baseX, centerY + halfWidth * 0.86500f, baseX + halfWidth * 0.22500f, centerY + halfWidth * 0.81500f);
        path.quadTo(baseX + halfWidth * 0.26500f, centerY + halfWidth * 0.81500f, baseX + halfWidth * 0.25000f, centerY + halfWidth * 0.85000f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.91500f, centerY, path, baseX + halfWidth * 0.20000f);
        path.quadTo(baseX + halfWidth * 0.13500f, centerY + halfWidth * 0.90500f, baseX + halfWidth * 0.10000f, centerY + halfWidth * 0.99500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.99500f, centerY, path, baseX - halfWidth * 0.09000f);
        path.quadTo(baseX - halfWidth * 0.15000f, centerY + halfWidth * 0.90500f, baseX - halfWidth * 0.19500f, centerY + halfWidth * 0.90500f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87500f, centerY, path, baseX - halfWidth * 0.22500f);
        path.quadTo(baseX - halfWidth * 0.25000f, centerY + halfWidth * 0.85000f, baseX - halfWidth * 0.22500f, centerY + halfWidth * 0.84000f);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends three thin closed strips to the current path and draws the whole path once. With no
     * reset first, the result depends on what the caller left in path.
     */
    public final void drawCutouts(Canvas canvas) {
        Path path = this.path;
        // Even-odd fill so the thin strokes are cut out of the filled shape
        path.setFillType(Path.FillType.EVEN_ODD);
        // Each slanted strip is a four-point outline whose paired coefficients differ by 0.005,
        // about half a unit when halfWidth is 100. Drawn alone it is a hairline; appended to the
        // body it becomes a slit.
        DrawHelper.moveToMulSub(halfWidth, 0.200f, centerY, path, baseX - halfWidth * 0.185f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.400f, centerY, path, baseX - halfWidth * 0.060f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.395f, centerY, path, baseX - halfWidth * 0.055f);
        PathHelper.lineToMulSub(halfWidth, 0.205f, centerY, path, baseX - halfWidth * 0.180f);
        // The right strip starts at the mirrored point of the left one about baseX.
        DrawHelper.moveToMulSub(halfWidth, 0.200f, centerY, path, baseX + halfWidth * 0.185f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.400f, centerY, path, baseX + halfWidth * 0.060f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.405f, centerY, path, baseX + halfWidth * 0.065f);
        PathHelper.lineToMulSub(halfWidth, 0.195f, centerY, path, baseX + halfWidth * 0.190f);
        // The wavy strip runs left to right along a top edge with controls 0.355 above centre and
        // ends at 0.295, then back along a bottom edge with controls at 0.35 and ends at 0.28.
        // That leaves a band 0.015·halfWidth deep at those points, 1.5 units for halfWidth 100.
        DrawHelper.moveToMulSub(halfWidth, 0.285f, centerY, path, baseX - halfWidth * 0.220f);
        path.quadTo(baseX - halfWidth * 0.175f, centerY - halfWidth * 0.355f, baseX - halfWidth * 0.140f, centerY - halfWidth * 0.295f);
        path.quadTo(baseX - halfWidth * 0.095f, centerY - halfWidth * 0.355f, baseX - halfWidth * 0.050f, centerY - halfWidth * 0.295f);
        path.quadTo(baseX, centerY - halfWidth * 0.355f, baseX + halfWidth * 0.040f, centerY - halfWidth * 0.295f);
        path.quadTo(baseX + halfWidth * 0.070f, centerY - halfWidth * 0.355f, baseX + halfWidth * 0.120f, centerY - halfWidth * 0.295f);
        path.quadTo(baseX + halfWidth * 0.165f, centerY - halfWidth * 0.355f, baseX + halfWidth * 0.210f, centerY - halfWidth * 0.285f);
        SharedHelpers.lineToMulSub(halfWidth, 0.270f, centerY, path, baseX + halfWidth * 0.210f);
        path.quadTo(baseX + halfWidth * 0.165f, centerY - halfWidth * 0.350f, baseX + halfWidth * 0.120f, centerY - halfWidth * 0.280f);
        path.quadTo(baseX + halfWidth * 0.070f, centerY - halfWidth * 0.350f, baseX + halfWidth * 0.040f, centerY - halfWidth * 0.280f);
        path.quadTo(baseX, centerY - halfWidth * 0.350f, baseX - halfWidth * 0.050f, centerY - halfWidth * 0.280f);
        path.quadTo(baseX - halfWidth * 0.095f, centerY - halfWidth * 0.350f, baseX - halfWidth * 0.140f, centerY - halfWidth * 0.280f);
        path.quadTo(baseX - halfWidth * 0.175f, centerY - halfWidth * 0.350f, baseX - halfWidth * 0.220f, centerY - halfWidth * 0.270f);
        // close ends only the wavy strip; each moveTo starts a new contour, and filling treats
        // every contour as closed.
        path.close();
        canvas.drawPath(path, paint);
    }

}
