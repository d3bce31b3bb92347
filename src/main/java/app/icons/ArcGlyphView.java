/*
 * Draws a glyph made of circular arcs in three passes: drawContent, drawOutline and drawOverlay.
 * Each pass places its geometry around strokeRect's centre, scaled by innerWidth, through the
 * shared fields baseX, centerY and halfWidth. drawContent and drawOverlay both draw the four-arc
 * contour from drawArcPath. drawOutline chains arcs over four circles of its own.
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

public final class ArcGlyphView extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically from 0.2·innerWidth above the centre to 0.25·innerWidth
        // below it; with innerWidth 100 and centre (50, 50) it spans y = 30 to y = 75.
        RectF rect = this.strokeRect;
        float ms1 = innerWidth * 0.2f;
        float ms2 = innerWidth * 0.25f;
        setLinearShader(
                rect.centerX(), rect.centerY() - ms1,
                rect.centerX(), rect.centerY() + ms2,
                0.0f, 1.0f);

        // drawArcPath reads these three fields, and drawOutline leaves them set to its last
        // circle, so they must be reset here before the call.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        Paint paint = this.paint;
        paint.setShader(this.shader);
        drawArcPath(canvas);
        // reset clears the shader so later passes start plain; it also drops anti-aliasing, which
        // is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);

        RectF rect = this.strokeRect;
        baseX = (innerWidth * 0.34f) + rect.centerX();
        centerY = (innerWidth * 0.14f) + rect.centerY();
        halfWidth = innerWidth * 0.16f;
        RectF rectY = this.rectY;
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        Path pathOutline = this.path;
        pathOutline.reset();
        // With innerWidth 100 the radius is 16, so this starts 29.6 units left of the circle's
        // bottom; arcTo's joining line draws a flat base to the arc, which sweeps from the bottom
        // (90°) round the right side to the top.
        pathOutline.moveTo(baseX - (halfWidth * 1.85f), centerY + halfWidth);
        pathOutline.arcTo(rectY, 90.0f, -180.0f);
        baseX = (innerWidth * 0.15f) + rect.centerX();
        centerY = rect.centerY() - (innerWidth * 0.008f);
        halfWidth = innerWidth * 0.19f;
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        pathOutline.arcTo(rectY, 3.5f, -45.0f);
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, pathOutline, paint, "#"), secondaryColor, paint, pathOutline);
        pathOutline.addArc(rectY, -52.0f, -68.0f);
        baseX = rect.centerX() - (innerWidth * 0.16f);
        centerY = rect.centerY() - (innerWidth * 0.06f);
        halfWidth = innerWidth * 0.242f;
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        pathOutline.arcTo(rectY, 337.75f, -170.15f);
        baseX = rect.centerX() - (innerWidth * 0.34f);
        centerY = (innerWidth * 0.14f) + rect.centerY();
        halfWidth = innerWidth * 0.16f;
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        pathOutline.arcTo(rectY, 257.0f, -160.0f);
        // Ends the base 2.1 radii right of the left circle's centre, mirroring the 1.85-radius
        // start on the right circle.
        pathOutline.lineTo(baseX + (halfWidth * 2.1f), centerY + halfWidth);
        canvas.drawPath(pathOutline, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        drawArcPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Chains four arcs into one contour, joined by straight lines because forceMoveTo is false,
     * then closes it. Radii are fractions of halfWidth: 0.31, 0.44 and 0.35 give 15.5, 22 and 17.5
     * when halfWidth is 50.
     */
    public final void drawArcPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        this.spareI = PathHelper.pointX(rect, 35.0f, 100.0f, baseX);
        this.spareN = PathHelper.pointY(rect, 14.0f, 100.0f, centerY);
        this.spareP = halfWidth * 0.31f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 99.0f, 162.0f, false);
        this.spareI = PathHelper.pointX(rect, 16.0f, 100.0f, baseX);
        this.spareN = PathHelper.pointYMirror(rect, 8.0f, 100.0f, centerY);
        this.spareP = halfWidth * 0.44f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 170.0f, 168.0f, false);
        this.spareI = PathHelper.pointXMirror(rect, 16.0f, 100.0f, baseX);
        this.spareN = PathHelper.pointYMirror(rect, 2.0f, 100.0f, centerY);
        this.spareP = halfWidth * 0.35f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 230.0f, 130.0f, false);
        this.spareI = PathHelper.pointXMirror(rect, 35.0f, 100.0f, baseX);
        this.spareN = PathHelper.pointY(rect, 14.0f, 100.0f, centerY);
        this.spareP = halfWidth * 0.31f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 270.0f, 180.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(4, 45);
    }

    public ArcGlyphView(Context context, IconConfig config) {
        super(context, config);
    }
}
