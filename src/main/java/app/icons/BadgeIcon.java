/*
 * Draws an outline of eight quadratic curves (getDesign1), an inner shape that rises into a ring
 * arc (getDesign2) and a small cap inside that ring (buildCircle), in three styles. The builders
 * share the spareG and spareH centre fields. getDesign1 sets them to strokeRect's centre,
 * getDesign2 uses that centre and then moves it up to the ring, and buildCircle draws around the
 * moved centre, so they must run in that order. getDesign1 resets the shared path while the other
 * two append. Callers can therefore either merge contours into one even-odd fill or reset between
 * them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class BadgeIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // The gradient axis is vertical through the centre, from 0.25 innerWidth above to 0.35
        // below; with innerWidth 100 that is -25 to +35.
        setLinearShader(rectF.centerX(), rectF.centerY() - innerWidth * 0.25F,
                rectF.centerX(), rectF.centerY() + innerWidth * 0.35F,
                0.00F, 1.00F
        );

        Paint p = paint;
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        getDesign1();
        canvas.drawPath(path, p);

        p.setShader(shader);
        // getDesign2 appends instead of resetting, so clearing here keeps the outer outline out of
        // the gradient-filled shape.
        path.reset();
        getDesign2();
        // The helper's returned builder goes to ColorUtil.setColor, putting the paint on the
        // secondary colour for the cap.
        ColorUtil.setColor(PathHelper.drawPathThenBuilder(canvas, path, p, true, "#"), secondaryColor, p);
        p.setStyle(Paint.Style.FILL);
        // The reset keeps the cap apart from getDesign2's contour, while buildCircle still relies
        // on the ring centre that getDesign2 left in spareG and spareH.
        path.reset();
        buildCircle();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        p.setStrokeWidth(strokeWidth);
        getDesign1();
        ColorUtil.setColor(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p);
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        p.setStrokeWidth(0F);
        path.reset();
        getDesign2();
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path afterwards; with no
        // reset here the cap joins getDesign2's contour, and where the two overlap even-odd leaves
        // the area unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildCircle();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0F);
        getDesign1();
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // getDesign2 appends to the outline from getDesign1 with no reset between, so under
        // EVEN_ODD the inner shape is cut out of the filled outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        getDesign2();
        canvas.drawPath(path, p);

        path.reset();
        buildCircle();
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(5, 135);
    }

    private void getDesign1() {
        RectF rectF = strokeRect;
        // spareG and spareH hold strokeRect's centre for the first part of getDesign2, which later
        // overwrites them.
        spareG = rectF.centerX();
        spareH = rectF.centerY();
        Path pa = path;
        pa.reset();
        DrawHelper.moveTo(innerWidth, 0.038F, rectF.top, pa, spareG - innerWidth * 0.25F);
        // The edge midpoints bulge past the rect, 0.028 innerWidth above the top and below the
        // bottom and 0.035 beyond the sides, while corner controls sit 0.09 inside each corner;
        // with innerWidth 100 the top control is 2.8 above strokeRect.top.
        pa.quadTo(spareG, rectF.top - innerWidth * 0.028F,
                spareG + innerWidth * 0.25F, rectF.top + innerWidth * 0.038F);
        pa.quadTo(rectF.right - innerWidth * 0.09F, rectF.top + innerWidth * 0.09F,
                rectF.right - innerWidth * 0.038F, rectF.top + innerWidth * 0.25F);
        pa.quadTo(rectF.right + innerWidth * 0.035F, spareH,
                rectF.right - innerWidth * 0.038F, rectF.bottom - innerWidth * 0.25F);
        pa.quadTo(rectF.right - innerWidth * 0.09F, rectF.bottom - innerWidth * 0.09F,
                spareG + innerWidth * 0.25F, rectF.bottom - innerWidth * 0.038F);
        pa.quadTo(spareG, rectF.bottom + innerWidth * 0.028F,
                spareG - innerWidth * 0.25F, rectF.bottom - innerWidth * 0.038F);
        pa.quadTo(rectF.left + innerWidth * 0.09F, rectF.bottom - innerWidth * 0.09F,
                rectF.left + innerWidth * 0.038F, rectF.bottom - innerWidth * 0.25F);
        pa.quadTo(rectF.left - innerWidth * 0.035F, spareH,
                rectF.left + innerWidth * 0.038F, rectF.top + innerWidth * 0.25F);
        pa.quadTo(rectF.left + innerWidth * 0.09F, rectF.top + innerWidth * 0.09F,
                spareG - innerWidth * 0.25F, rectF.top + innerWidth * 0.038F);
        pa.close();
    }

    private void getDesign2() {
        Path pa = path;
        // This relies on getDesign1 having set spareG and spareH to the centre; the lower part
        // spans from 0.26 innerWidth left of it to 0.268 right.
        DrawHelper.startAt(innerWidth, 0.13F, spareH, pa, spareG - innerWidth * 0.26F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.17F, spareH, pa, spareG - innerWidth * 0.229F);
        pa.quadTo(spareG - innerWidth * 0.210F, spareH + innerWidth * 0.26F,
                spareG - innerWidth * 0.120F, spareH + innerWidth * 0.27F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.27F, spareH, pa, spareG + innerWidth * 0.125F);
        pa.quadTo(spareG + innerWidth * 0.215F, spareH + innerWidth * 0.260F,
                spareG + innerWidth * 0.234F, spareH + innerWidth * 0.17F);
        SharedHelpers.lineToMulSub(innerWidth, 0.13F, spareH, pa, spareG + innerWidth * 0.268F);
        SharedHelpers.lineToMulSub(innerWidth, 0.13F, spareH, pa, spareG + innerWidth * 0.147F);
        // Move the centre up to the ring, which buildCircle() reuses
        RectF rectF = strokeRect;
        spareG = rectF.centerX() + innerWidth * 0.0035F;
        spareH = rectF.centerY() - innerWidth * 0.14F;
        halfWidth = innerWidth * 0.145F;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // arcTo joins from the current point with a straight line, then sweeps from 4 degrees back
        // through the top at 270 to 176, just over a half circle; with innerWidth 100 the ring has
        // radius 14.5 around a point 14 above centre.
        pa.arcTo(rectY, 4.0F, -188.0F);
        pa.close();
    }

    public final void buildCircle() {
        // The radius is 0.082 innerWidth (8.2 at 100) around the ring centre, inside the 0.145
        // ring, and is only placed right after getDesign2 has moved spareG and spareH; addArc
        // opens a new contour from 7 degrees back to -187 and close adds the chord.
        halfWidth = innerWidth * 0.082F;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.addArc(rectY, 7.0F, -194.0F);
        path.close();
    }

    public BadgeIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
