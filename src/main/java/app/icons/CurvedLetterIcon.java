/*
 * Draws a curved letter-like icon from filled marks and an outline, with every point placed as a
 * fraction of innerWidth around a centre held in spareG and spareH. The two mark methods only read
 * spareG and spareH, so drawContent and drawOverlay must set both before calling them. drawContent
 * puts a horizontal gradient on the lower mark only and returns paint to defaults afterwards.
 * drawOutline draws a body outline and two gap contours that sit close to the mark shapes. path,
 * paint, strokeRect, innerWidth, spareG and spareH are not declared here, so they come from
 * IconView and are shared by every draw method.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathPainter;

public final class CurvedLetterIcon extends IconView {
    public CurvedLetterIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the fixed pair 35, 45 to setAngleState; the canvas argument is not used.
        setAngleState(35, 45);
    }

    /**
     * Draws two shapes around spareG and spareH, which the caller must already have set. The first
     * contour also runs from strokeRect.bottom to strokeRect.top, so its height follows the rect
     * while its width follows innerWidth. For innerWidth 100 and spareG 50, its vertical edge sits
     * at x = 50 - 5.2 = 44.8.
     */
    public final void drawMarkTop(Canvas canvas) {

        // path is a shared field, so without this reset the previous contour would be drawn again.
        path.reset();
        path.moveTo(spareG - innerWidth * .052f, strokeRect.bottom - innerWidth * .005f);
        path.lineTo(spareG - innerWidth * .052f, strokeRect.top + innerWidth * .044f);
        path.quadTo(spareG - innerWidth * .048f, strokeRect.top + innerWidth * .018f, spareG - innerWidth * .016f, strokeRect.top + innerWidth * .008f);
        path.quadTo(spareG - innerWidth * .040f, strokeRect.top + innerWidth * .002f, spareG - innerWidth * .060f, strokeRect.top + innerWidth * .016f);
        path.lineTo(spareG - innerWidth * .270f, spareH - innerWidth * .36f);
        path.quadTo(spareG - innerWidth * .335f, spareH - innerWidth * .325f, spareG - innerWidth * .330f, spareH - innerWidth * .280f);
        path.lineTo(spareG - innerWidth * .330f, spareH + innerWidth * .284f);
        path.quadTo(spareG - innerWidth * .335f, spareH + innerWidth * .330f, spareG - innerWidth * .270f, spareH + innerWidth * .365f);
        path.close();
        canvas.drawPath(path, paint);

        // This second shape is not closed before drawPath; under a fill style Android closes it
        // implicitly.
        path.reset();
        path.moveTo(spareG - innerWidth * .032f, spareH - innerWidth * .040f);
        path.lineTo(spareG - innerWidth * .032f, spareH + innerWidth * .230f);
        path.quadTo(spareG - innerWidth * .012f, spareH + innerWidth * .250f, spareG + innerWidth * .035f, spareH + innerWidth * .240f);
        path.lineTo(spareG + innerWidth * .312f, spareH + innerWidth * .080f);
        path.quadTo(spareG + innerWidth * .330f, spareH + innerWidth * .040f, spareG + innerWidth * .302f, spareH);
        DrawHelper.lineToScaled(innerWidth, 0.118f, spareH, path, spareG + innerWidth * .1f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws one closed shape to the right of spareG, from about 0.505 innerWidth above spareH down
     * to 0.05 below it.
     */
    public final void drawMarkBottom(Canvas canvas) {

        path.reset();
        path.moveTo(spareG - innerWidth * .032f, spareH - innerWidth * .210f);
        path.lineTo(spareG - innerWidth * .032f, spareH - innerWidth * .460f);
        path.quadTo(spareG, spareH - innerWidth * .505f, spareG + innerWidth * .060f, spareH - innerWidth * .480f);
        path.lineTo(spareG + innerWidth * .310f, spareH - innerWidth * .335f);
        path.quadTo(spareG + innerWidth * .345f, spareH - innerWidth * .310f, spareG + innerWidth * .345f, spareH - innerWidth * .280f);
        path.lineTo(spareG + innerWidth * .345f, spareH + innerWidth * .050f);
        path.quadTo(spareG + innerWidth * .340f, spareH + innerWidth * .010f, spareG + innerWidth * .305f, spareH - innerWidth * .020f);
        path.close();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally through the rect centre, from 0.05 innerWidth left to 0.4
        // innerWidth right, roughly the x range of the lower mark.
        setLinearShader(strokeRect.centerX() - innerWidth * .05f, strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * .4f, strokeRect.centerY(), 0f, 1f);
        // Unlike drawOutline and drawOverlay, spareG here is the return value of
        // DrawHelper.colorAndCenterX rather than strokeRect.centerX().
        spareG = DrawHelper.colorAndCenterX(PaintStyler.applyStyle(paint, Paint.Style.FILL, "#"), secondaryColor, paint, strokeRect);
        spareH = strokeRect.centerY();
        drawMarkTop(canvas);
        // The shader is attached only after the top mark is drawn, so only the lower mark gets the
        // gradient.
        paint.setShader(shader);
        drawMarkBottom(canvas);
        // reset clears the shader and style so later passes that share paint start from defaults,
        // but it also drops anti-aliasing, so that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        // main body
        path.reset();
        // The body uses slightly wider offsets than drawMarkTop's first shape: its right edge is
        // 0.085 rather than 0.052 left of spareG, and its outer edge is 0.335 rather than 0.330.
        path.moveTo(spareG - innerWidth * .085f, strokeRect.bottom - innerWidth * .015f);
        path.lineTo(spareG - innerWidth * .085f, strokeRect.top + innerWidth * .020f);
        path.lineTo(spareG - innerWidth * .270f, spareH - innerWidth * .37f);
        path.quadTo(spareG - innerWidth * .345f, spareH - innerWidth * .335f, spareG - innerWidth * .335f, spareH - innerWidth * .28f);
        path.lineTo(spareG - innerWidth * .335f, spareH + innerWidth * .284f);
        path.quadTo(spareG - innerWidth * .340f, spareH + innerWidth * .345f, spareG - innerWidth * .270f, spareH + innerWidth * .375f);
        PathHelper.closeDrawReset(path, canvas, path, paint);

        // entry gap
        path.moveTo(spareG - innerWidth * .015f, spareH - innerWidth * .040f);
        path.lineTo(spareG - innerWidth * .015f, spareH + innerWidth * .230f);
        path.quadTo(spareG - innerWidth * .012f, spareH + innerWidth * .240f, spareG + innerWidth * .035f, spareH + innerWidth * .230f);
        path.lineTo(spareG + innerWidth * .302f, spareH + innerWidth * .070f);
        path.quadTo(spareG + innerWidth * .320f, spareH + innerWidth * .040f, spareG + innerWidth * .282f, spareH);
        DrawHelper.lineToScaled(innerWidth, 0.1f, spareH, path, spareG + innerWidth * 0.1f);
        // The entry-gap contour and tertiaryColor pass through PathPainter.convert and
        // PathHelper.appendColorReset; the first-gap contour below starts with moveTo and has no
        // reset of its own here.
        PathHelper.appendColorReset(PathPainter.convert(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // first gap
        path.moveTo(spareG - innerWidth * .015f, spareH - innerWidth * .230f);
        path.lineTo(spareG - innerWidth * .015f, spareH - innerWidth * .460f);
        path.quadTo(spareG - innerWidth * .015f, spareH - innerWidth * .515f, spareG + innerWidth * .060f, spareH - innerWidth * .482f);
        path.lineTo(spareG + innerWidth * .310f, spareH - innerWidth * .335f);
        path.quadTo(spareG + innerWidth * .340f, spareH - innerWidth * .310f, spareG + innerWidth * .338f, spareH - innerWidth * .280f);
        path.lineTo(spareG + innerWidth * .338f, spareH - innerWidth * .060f);
        path.quadTo(spareG + innerWidth * .340f, spareH - innerWidth * .040f, spareG + innerWidth * .305f, spareH - innerWidth * .060f);
        // The first gap follows drawMarkBottom's shape, with its left edge 0.015 rather than 0.032
        // innerWidth from spareG.
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Re-centres on strokeRect, replacing any spareG value left by drawContent's helper call.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        drawMarkTop(canvas);
        drawMarkBottom(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and drawStyled then runs on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
