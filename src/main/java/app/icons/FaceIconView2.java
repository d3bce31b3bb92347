/*
 * Draws a vector icon onto a Canvas in several passes that share the inherited paint, path and
 * rectY, and the scratch fields spareG, spareH and halfWidth. Every shape is placed relative to
 * the center of strokeRect and scaled by innerWidth, so the icon follows whatever size the base
 * class gives those two. drawContent paints the upper part in a flat color and the lower part
 * through a linear gradient shader, then resets the paint. drawOverlay draws the same two parts
 * with the paint as the caller left it, while drawOutline builds its own, slightly different set
 * of shapes.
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

/**
 * Declares no fields of its own: each draw method writes its anchors into the inherited scratch
 * fields and recomputes them from strokeRect and innerWidth before use, so no method relies on
 * values left by another.
 */
public final class FaceIconView2 extends IconView {
    public FaceIconView2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Ignores the canvas and only passes the fixed pair 31, 45 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    /**
     * The base class draws first, then drawStyled runs on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        float cx;
        float cy;
        Path path = this.path;
        RectF box;

        // secondaryColor feeds the ring drawn first; tertiaryColor is passed only after the ring
        // has gone to DrawHelper below.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        cx = strokeRect.centerX();
        cy = strokeRect.centerY();

        // With innerWidth 100 the ring sits 0.8 right of center with radius 48.7, so box is 97.4
        // square.
        spareG = cx + innerWidth * 0.008f;
        spareH = cy;
        halfWidth = innerWidth * 0.487f;
        box = rectY;
        box.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // Android measures angles clockwise from the positive x axis, so a sweep from 152 to 485.5
        // (that is, 125.5) degrees leaves a 26.5 degree gap at the lower left.
        path.addArc(box, 152.0f, 333.5f);
        // These three curves leave the arc's end and turn back toward its start, closing the gap
        // with a curl; the path stays open until DrawHelper takes it.
        path.quadTo(spareG - innerWidth * 0.4f, spareH + innerWidth * 0.425f, spareG - innerWidth * 0.486f, spareH + innerWidth * 0.395f);
        path.quadTo(spareG - innerWidth * 0.54f, spareH + innerWidth * 0.37f, spareG - innerWidth * 0.456f, spareH + innerWidth * 0.31f);
        path.quadTo(spareG - innerWidth * 0.41f, spareH + innerWidth * 0.28f, spareG - innerWidth * 0.43f, spareH + innerWidth * 0.225f);
        ColorUtil.applyColor(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint);
        // Round caps apply to the short strokes that follow, so their ends are rounded rather than
        // cut square.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // With innerWidth 100 this mark is 28 left of and 2.2 below center, and the dot drawn next
        // sits 17.8 above that point with radius 3.
        spareG = cx - innerWidth * 0.28f;
        spareH = cy + innerWidth * 0.022f;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.098f, spareH, path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.098f, spareH, path, spareG);
        canvas.drawPath(path, paint);
        // The dot is filled, then style goes back to STROKE so the next marks are outlined.
        paint.setStyle(Paint.Style.FILL);
        halfWidth = innerWidth * 0.03f;
        path.reset();
        path.addCircle(spareG, spareH - innerWidth * 0.178f, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);

        // spareH is kept from the first mark, so this second stroke lies on the same baseline, 9.5
        // units further right when innerWidth is 100.
        spareG = cx - innerWidth * 0.185f;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.098f, spareH, path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.098f, spareH, path, spareG);
        canvas.drawPath(path, paint);

        // A wavy stroke that rises in two humps and ends 24.6 percent of innerWidth right of its
        // anchor.
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.06f, spareH, path, spareG + innerWidth * 0.01f);
        path.quadTo(spareG + innerWidth * 0.055f, spareH - innerWidth * 0.11f, spareG + innerWidth * 0.12f, spareH - innerWidth * 0.06f);
        path.quadTo(spareG + innerWidth * 0.205f, spareH - innerWidth * 0.115f, spareG + innerWidth * 0.246f, spareH - innerWidth * 0.03f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.098f, spareH, path, spareG + innerWidth * 0.246f);
        canvas.drawPath(path, paint);
        path.reset();
        // A shorter stroke placed under the middle of the wave.
        DrawHelper.moveToMulSub(innerWidth, 0.058f, spareH, path, spareG + innerWidth * 0.12f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.098f, spareH, path, spareG + innerWidth * 0.12f);
        canvas.drawPath(path, paint);

        // A stroked circle right of center, radius 9.3 for innerWidth 100.
        spareG = cx + innerWidth * 0.247f;
        spareH = cy + innerWidth * 0.032f;
        halfWidth = innerWidth * 0.093f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        // For innerWidth 100 the gradient runs from 2 left and 10 above the center to 20 right and
        // 30 below it.
        setLinearShader(cx - innerWidth * 0.02f, cy - innerWidth * 0.1f, cx + innerWidth * 0.2f, cy + innerWidth * 0.3f, 0f, 1f);

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPart(canvas);
        // The shader is set only after the upper part is drawn, so that part uses the flat color
        // and only the lower part gets the gradient.
        paint.setShader(shader);
        drawLowerPart(canvas);

        // reset also drops the shader, style and anti-alias flag, so anti-aliasing must be turned
        // back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Sets no color, shader or reset, so the caller's paint settings apply; it leaves the paint in
     * FILL style.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    /**
     * Fills the marks, the wave and a ring on the right; it sets style itself but not color.
     */
    public final void drawLowerPart(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();

        // A narrow filled capsule, 6 wide for innerWidth 100, with curved ends bulging 3.2 past
        // its straight sides.
        spareG = cx - innerWidth * 0.25f;
        spareH = cy + innerWidth * 0.026f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.083f, spareH, path, spareG - innerWidth * 0.03f);
        path.quadTo(spareG, spareH - innerWidth * 0.115f, spareG + innerWidth * 0.03f, spareH - innerWidth * 0.083f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.083f, spareH, path, spareG + innerWidth * 0.03f);
        path.quadTo(spareG, spareH + innerWidth * 0.115f, spareG - innerWidth * 0.03f, spareH + innerWidth * 0.083f);
        path.close();
        canvas.drawPath(path, paint);

        // A dot of radius 3, 15 above the capsule center for innerWidth 100.
        halfWidth = innerWidth * 0.03f;
        path.reset();
        path.addCircle(spareG, spareH - innerWidth * 0.15f, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The closed shape traces the top of the wave, then comes back along the bottom with two
        // notches cut upward between the bumps.
        spareG = cx - innerWidth * 0.157f;
        halfWidth = innerWidth * 0.477f;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.083f, spareH, path, spareG - innerWidth * 0.03f);
        path.quadTo(spareG, spareH - innerWidth * 0.115f, spareG + innerWidth * 0.03f, spareH - innerWidth * 0.083f);
        path.quadTo(spareG + innerWidth * 0.075f, spareH - innerWidth * 0.118f, spareG + innerWidth * 0.134f, spareH - innerWidth * 0.078f);
        path.quadTo(spareG + innerWidth * 0.205f, spareH - innerWidth * 0.128f, spareG + innerWidth * 0.256f, spareH - innerWidth * 0.06f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.083f, spareH, path, spareG + innerWidth * 0.256f);
        path.quadTo(spareG + innerWidth * 0.226f, spareH + innerWidth * 0.115f, spareG + innerWidth * 0.196f, spareH + innerWidth * 0.083f);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, spareH, path, spareG + innerWidth * 0.196f);
        path.quadTo(spareG + innerWidth * 0.17f, spareH - innerWidth * 0.075f, spareG + innerWidth * 0.144f, spareH - innerWidth * 0.035f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.083f, spareH, path, spareG + innerWidth * 0.144f);
        path.quadTo(spareG + innerWidth * 0.114f, spareH + innerWidth * 0.115f, spareG + innerWidth * 0.084f, spareH + innerWidth * 0.083f);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, spareH, path, spareG + innerWidth * 0.084f);
        path.quadTo(spareG + innerWidth * 0.05f, spareH - innerWidth * 0.075f, spareG + innerWidth * 0.032f, spareH - innerWidth * 0.035f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.083f, spareH, path, spareG + innerWidth * 0.03f);
        path.quadTo(spareG, spareH + innerWidth * 0.115f, spareG - innerWidth * 0.03f, spareH + innerWidth * 0.083f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);

        // Stroked first so the circle gets its outline before the same path is reused as the outer
        // edge of the ring.
        spareG = cx + innerWidth * 0.235f;
        spareH = cy + innerWidth * 0.021f;
        halfWidth = innerWidth * 0.105f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The oval is added to the circle without a reset, so even-odd filling leaves a ring
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        halfWidth = innerWidth * 0.055f;
        // The oval is 0.8 times as wide as it is tall, 8.8 by 11 for innerWidth 100, inside a
        // circle of radius 10.5.
        rectY.set(spareG - halfWidth * 0.8f, spareH - halfWidth, spareG + halfWidth * 0.8f, spareH + halfWidth);
        path.addArc(rectY, 0f, 360f);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the outer ring shape, then fills the band between it and a smaller copy.
     */
    public final void drawUpperPart(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        RectF box = rectY;
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();

        spareG = cx + innerWidth * 0.008f;
        spareH = cy;
        halfWidth = innerWidth * 0.477f;
        box.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // Sweeps 333 rather than 333.5 degrees, leaving a 27 degree gap for the curl.
        path.addArc(box, 152.0f, 333.0f);
        path.quadTo(spareG - innerWidth * 0.400f, spareH + innerWidth * 0.422f, spareG - innerWidth * 0.462f, spareH + innerWidth * 0.395f);
        path.quadTo(spareG - innerWidth * 0.530f, spareH + innerWidth * 0.360f, spareG - innerWidth * 0.456f, spareH + innerWidth * 0.300f);
        path.quadTo(spareG - innerWidth * 0.398f, spareH + innerWidth * 0.261f, spareG - innerWidth * 0.421f, spareH + innerWidth * 0.225f);
        path.close();
        canvas.drawPath(path, paint);

        // The outer contour is kept, and the smaller contour is added to the same path; with
        // even-odd filling only the band between the two is filled.
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so even-odd stays on the shared path for every later
        // pass.
        path.setFillType(Path.FillType.EVEN_ODD);
        // For innerWidth 100 the inner radius is 40.8 against 47.7 outside, giving a band about
        // 6.9 wide.
        halfWidth = innerWidth * 0.408f;
        box.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.addArc(box, 152.0f, 333.0f);
        path.quadTo(spareG - innerWidth * 0.262f, spareH + innerWidth * 0.309f, spareG - innerWidth * 0.290f, spareH + innerWidth * 0.324f);
        path.quadTo(spareG - innerWidth * 0.330f, spareH + innerWidth * 0.340f, spareG - innerWidth * 0.391f, spareH + innerWidth * 0.335f);
        path.quadTo(spareG - innerWidth * 0.317f, spareH + innerWidth * 0.260f, spareG - innerWidth * 0.360f, spareH + innerWidth * 0.192f);
        canvas.drawPath(path, paint);
    }
}
