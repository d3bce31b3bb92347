/*
 * Draws an icon from a frame of four closed shapes, a wide curved band and a smaller inset copy of
 * that band, plus a separate outline style made of an arc loop, short strokes and two filled
 * hooks. buildFrame resets the shared path, appends all four frame shapes and draws them in one
 * call with whatever paint the caller has set. getDesign2 resets the path and traces the outer
 * band, but getDesign3 only appends, so callers reset before it to draw it alone or leave the
 * outer band in place to combine the two. drawOutline uses the base-class fields spareG, spareH,
 * halfWidth and rectY as scratch space, so after it returns they describe the last shape it drew.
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

public final class FaceIcon20 extends IconView {
    public FaceIcon20(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Horizontal gradient that stops short of the right edge: with innerWidth 100 it runs from
        // baseX-50 to baseX+22.5.
        setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.45f, centerY, 0.5f, 1f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // buildFrame draws as well as builds, so the frame is painted here in solid
        // secondaryColor; getDesign2 then resets the path on its own.
        buildFrame(canvas);
        getDesign2();
        canvas.drawPath(path, paint);

        // The gradient applies only to the inner band; attaching it after the solid draw keeps the
        // outer band plain.
        paint.setShader(shader);
        // getDesign3 appends without resetting, so without this reset the outer band would be
        // painted again with the gradient.
        path.reset();
        getDesign3();
        canvas.drawPath(path, paint);

        // Clears the shader and style; anti-aliasing is switched back on because reset turns it
        // off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(PathHelper.setCapAndBuild(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);

        // The outline's centre sits 0.012 × innerWidth above strokeRect's centre.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY() - innerWidth * 0.012f;

        halfWidth = innerWidth * 0.300f;
        // The oval is slightly wider on the left than on the right (1.020 against 1.012 of
        // halfWidth): with innerWidth 100, halfWidth is 30, so it spans spareG-30.6 to
        // spareG+30.36 across and 30 above and below.
        rectY.set(spareG - halfWidth * 1.020f, spareH - halfWidth, spareG + halfWidth * 1.012f, spareH + halfWidth);

        path.reset();
        // Android angles run clockwise from the positive x axis with y pointing down, so starting
        // at 140 degrees and sweeping -105 passes through 90 and traces the lower arc from lower
        // left to lower right.
        path.addArc(rectY, 140, -105);
        path.quadTo(spareG + innerWidth * 0.360f, spareH - innerWidth * 0.020f, spareG + innerWidth * 0.120f, spareH - innerWidth * 0.034f);
        path.quadTo(spareG + 0f, spareH - innerWidth * 0.040f, spareG - innerWidth * 0.120f, spareH - innerWidth * 0.030f);

        // This curve ends at spareG-0.265w, spareH+0.134w, close to where the arc began, so the
        // loop is nearly closed before the helper finishes it.
        path.quadTo(spareG - innerWidth * 0.330f, spareH - innerWidth * 0.024f, spareG - innerWidth * 0.265f, spareH + innerWidth * 0.134f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        // Four short strokes in mirror pairs about spareG: the two strokes of a pair start at
        // different heights and end at the same point, 0.120 × innerWidth from the centre.
        DrawHelper.moveToMulSub(innerWidth, 0.133f, spareH, path, spareG - innerWidth * 0.280f);
        SharedHelpers.lineToMulSub(innerWidth, 0.172f, spareH, path, spareG - innerWidth * 0.120f);
        canvas.drawPath(path, paint);
        path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.241f, spareH, path, spareG - innerWidth * 0.257f);
        SharedHelpers.lineToMulSub(innerWidth, 0.172f, spareH, path, spareG - innerWidth * 0.120f);
        canvas.drawPath(path, paint);
        path.reset();

        // The right-hand pair repeats the left pair with the x offsets negated.
        DrawHelper.moveToMulSub(innerWidth, 0.133f, spareH, path, spareG + innerWidth * 0.280f);
        SharedHelpers.lineToMulSub(innerWidth, 0.172f, spareH, path, spareG + innerWidth * 0.120f);
        canvas.drawPath(path, paint);
        path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.241f, spareH, path, spareG + innerWidth * 0.257f);
        SharedHelpers.lineToMulSub(innerWidth, 0.172f, spareH, path, spareG + innerWidth * 0.120f);
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);

        // Switches to filled shapes for two side hooks; halfWidth is reused as their radius, 0.092
        // × innerWidth, or 9.2 when innerWidth is 100.
        paint.setStyle(Paint.Style.FILL);
        spareG = strokeRect.centerX() - innerWidth * 0.428f;
        spareH = strokeRect.centerY() - innerWidth * 0.021f;
        halfWidth = innerWidth * 0.092f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 1.050f, spareH, path, spareG + halfWidth * 1.420f);
        path.quadTo(spareG + halfWidth * 1.150f, spareH - halfWidth * 0.100f, spareG + halfWidth, spareH + halfWidth * 0.270f);
        // Starts at 35 degrees and sweeps 225 clockwise to 260, wrapping around the left side of
        // the small circle; arcTo without forceMoveTo first joins the arc to the quad's end with a
        // straight line.
        path.arcTo(rectY, 35, 225);
        path.quadTo(spareG + halfWidth, spareH - halfWidth * 1.120f, spareG + halfWidth * 1.420f, spareH - halfWidth * 1.050f);
        // spareG for the second hook is the helper's return value plus 0.427 × innerWidth; spareH
        // is set slightly lower than for the first hook.
        spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect) + innerWidth * 0.427f;
        spareH = strokeRect.centerY() - innerWidth * 0.014f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);

        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 1.120f, spareH, path, spareG - halfWidth * 1.300f);
        path.quadTo(spareG - halfWidth * 1.150f, spareH - halfWidth * 0.100f, spareG - halfWidth, spareH + halfWidth * 0.270f);
        // Mirrors the first arc by going from 145 degrees counterclockwise around the right side;
        // the end factors differ a little from the first hook (1.120 and 1.300 against 1.050 and
        // 1.420).
        path.arcTo(rectY, 145, -225);
        path.quadTo(spareG - halfWidth, spareH - halfWidth * 1.180f, spareG - halfWidth * 1.300f, spareH - halfWidth * 1.120f);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // buildFrame draws the frame with the current paint before the band path is built.
        buildFrame(canvas);
        getDesign2();
        // No reset between getDesign2 and getDesign3, so both bands share one path.
        getDesign3();
        // With even-odd filling, area covered by only one of the bands is painted and area covered
        // by both is left empty; Path.reset does not change the fill type, so this setting stays
        // on the shared path for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed values to the base class.
        setAngleState(9, 0);
    }

    /**
     * Resetting first means this always starts a fresh outline; drawContent and drawOverlay rely
     * on it to drop the frame that buildFrame leaves in the path.
     */
    private void getDesign2() {
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.482f, strokeRect.top, path, strokeRect.left + innerWidth * 0.280f);
        path.quadTo(strokeRect.right - innerWidth * 0.500f, strokeRect.top + innerWidth * 0.425f, strokeRect.right - innerWidth * 0.280f, strokeRect.top + innerWidth * 0.482f);
        path.quadTo(strokeRect.right - innerWidth * 0.180f, strokeRect.top + innerWidth * 0.520f, strokeRect.right - innerWidth * 0.235f, strokeRect.top + innerWidth * 0.650f);
        // The arc from 30 to 155 degrees, measured clockwise, covers the lower part of an oval
        // inset 0.215 × innerWidth at the sides: with innerWidth 100 the oval spans left+21.5 to
        // right-21.5 and top+30 to bottom-19.
        path.arcTo(strokeRect.left + innerWidth * 0.215f, strokeRect.top + innerWidth * 0.300f, strokeRect.right - innerWidth * 0.215f, strokeRect.bottom - innerWidth * 0.190f, 30, 125, false);
        path.quadTo(strokeRect.left + innerWidth * 0.180f, strokeRect.top + innerWidth * 0.520f, strokeRect.left + innerWidth * 0.280f, strokeRect.top + innerWidth * 0.482f);
    }

    /**
     * Same outline as getDesign2 pulled inward: its points sit lower (0.530 against 0.482) and the
     * oval is inset 0.265 rather than 0.215 at the sides, so with innerWidth 100 it spans
     * left+26.5 to right-26.5. It appends to the current path.
     */
    private void getDesign3() {
        DrawHelper.moveToMulAdd(innerWidth, 0.53f, strokeRect.top, path, strokeRect.left + innerWidth * 0.300f);
        path.quadTo(strokeRect.right - innerWidth * 0.500f, strokeRect.top + innerWidth * 0.470f, strokeRect.right - innerWidth * 0.300f, strokeRect.top + innerWidth * 0.530f);
        path.quadTo(strokeRect.right - innerWidth * 0.235f, strokeRect.top + innerWidth * 0.550f, strokeRect.right - innerWidth * 0.290f, strokeRect.top + innerWidth * 0.650f);
        path.arcTo(strokeRect.left + innerWidth * 0.265f, strokeRect.top + innerWidth * 0.345f, strokeRect.right - innerWidth * 0.265f, strokeRect.bottom - innerWidth * 0.235f, 30, 125, false);
        path.quadTo(strokeRect.left + innerWidth * 0.235f, strokeRect.top + innerWidth * 0.550f, strokeRect.left + innerWidth * 0.300f, strokeRect.top + innerWidth * 0.530f);
    }

    /**
     * Builds four closed shapes into one path after a single reset and draws them with the
     * caller's paint; the canvas is used only for that final draw.
     */
    public final void buildFrame(Canvas canvas) {
        path.reset();
        // Top-left shape: a closed loop lying within about 0.217 to 0.425 × innerWidth from the
        // left and 0.268 to 0.400 from the top.
        DrawHelper.moveToMulAdd(innerWidth, 0.268f, strokeRect.top, path, strokeRect.left + innerWidth * 0.265f);
        path.quadTo(strokeRect.left + innerWidth * 0.370f, strokeRect.top + innerWidth * 0.280f, strokeRect.left + innerWidth * 0.402f, strokeRect.top + innerWidth * 0.330f);
        path.quadTo(strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.360f, strokeRect.left + innerWidth * 0.390f, strokeRect.top + innerWidth * 0.378f);
        path.quadTo(strokeRect.left + innerWidth * 0.320f, strokeRect.top + innerWidth * 0.369f, strokeRect.left + innerWidth * 0.260f, strokeRect.top + innerWidth * 0.400f);
        path.quadTo(strokeRect.left + innerWidth * 0.217f, strokeRect.top + innerWidth * 0.400f, strokeRect.left + innerWidth * 0.227f, strokeRect.top + innerWidth * 0.370f);
        path.quadTo(strokeRect.left + innerWidth * 0.260f, strokeRect.top + innerWidth * 0.340f, strokeRect.left + innerWidth * 0.325f, strokeRect.top + innerWidth * 0.330f);
        path.quadTo(strokeRect.left + innerWidth * 0.260f, strokeRect.top + innerWidth * 0.310f, strokeRect.left + innerWidth * 0.265f, strokeRect.top + innerWidth * 0.313f);
        path.quadTo(strokeRect.left + innerWidth * 0.225f, strokeRect.top + innerWidth * 0.295f, strokeRect.left + innerWidth * 0.265f, strokeRect.top + innerWidth * 0.268f);
        path.close();
        // Top-right shape: the same fractions measured from the right edge, which mirrors it
        // across the vertical centre line for any rect width.
        DrawHelper.moveToMulAdd(innerWidth, 0.268f, strokeRect.top, path, strokeRect.right - innerWidth * 0.265f);
        path.quadTo(strokeRect.right - innerWidth * 0.370f, strokeRect.top + innerWidth * 0.280f, strokeRect.right - innerWidth * 0.402f, strokeRect.top + innerWidth * 0.330f);
        path.quadTo(strokeRect.right - innerWidth * 0.425f, strokeRect.top + innerWidth * 0.360f, strokeRect.right - innerWidth * 0.390f, strokeRect.top + innerWidth * 0.378f);
        path.quadTo(strokeRect.right - innerWidth * 0.320f, strokeRect.top + innerWidth * 0.369f, strokeRect.right - innerWidth * 0.260f, strokeRect.top + innerWidth * 0.400f);
        path.quadTo(strokeRect.right - innerWidth * 0.217f, strokeRect.top + innerWidth * 0.400f, strokeRect.right - innerWidth * 0.230f, strokeRect.top + innerWidth * 0.370f);
        path.quadTo(strokeRect.right - innerWidth * 0.260f, strokeRect.top + innerWidth * 0.340f, strokeRect.right - innerWidth * 0.325f, strokeRect.top + innerWidth * 0.330f);
        path.quadTo(strokeRect.right - innerWidth * 0.260f, strokeRect.top + innerWidth * 0.310f, strokeRect.right - innerWidth * 0.265f, strokeRect.top + innerWidth * 0.313f);
        path.quadTo(strokeRect.right - innerWidth * 0.225f, strokeRect.top + innerWidth * 0.295f, strokeRect.right - innerWidth * 0.265f, strokeRect.top + innerWidth * 0.268f);
        path.close();

        // Left side lobe, reaching to within 0.010 × innerWidth of the edge and spanning 0.405 to
        // 0.600 down; the next shape mirrors it on the right.
        DrawHelper.moveToMulAdd(innerWidth, 0.405f, strokeRect.top, path, strokeRect.left + innerWidth * 0.210f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.405f, strokeRect.top, path, strokeRect.left + innerWidth * 0.150f);
        path.quadTo(strokeRect.left + innerWidth * 0.020f, strokeRect.top + innerWidth * 0.420f, strokeRect.left + innerWidth * 0.010f, strokeRect.top + innerWidth * 0.500f);
        path.quadTo(strokeRect.left + innerWidth * 0.010f, strokeRect.top + innerWidth * 0.600f, strokeRect.left + innerWidth * 0.100f, strokeRect.top + innerWidth * 0.595f);
        path.quadTo(strokeRect.left + innerWidth * 0.190f, strokeRect.top + innerWidth * 0.595f, strokeRect.left + innerWidth * 0.210f, strokeRect.top + innerWidth * 0.405f);
        path.close();
        DrawHelper.moveToMulAdd(innerWidth, 0.405f, strokeRect.top, path, strokeRect.right - innerWidth * 0.210f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.405f, strokeRect.top, path, strokeRect.right - innerWidth * 0.150f);
        path.quadTo(strokeRect.right - innerWidth * 0.020f, strokeRect.top + innerWidth * 0.420f, strokeRect.right - innerWidth * 0.010f, strokeRect.top + innerWidth * 0.500f);
        path.quadTo(strokeRect.right - innerWidth * 0.010f, strokeRect.top + innerWidth * 0.600f, strokeRect.right - innerWidth * 0.100f, strokeRect.top + innerWidth * 0.595f);
        path.quadTo(strokeRect.right - innerWidth * 0.190f, strokeRect.top + innerWidth * 0.595f, strokeRect.right - innerWidth * 0.210f, strokeRect.top + innerWidth * 0.405f);
        path.close();

        canvas.drawPath(path, paint);
    }
}
