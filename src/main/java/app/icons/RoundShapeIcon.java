/*
 * Draws a second icon in three styles from two builders: buildBody, a nearly complete circle with
 * a short tail at the lower right, and buildHandle, a vertical rounded bar with a curved foot.
 * buildBody must run first because it resets the path and stores spareI and spareN, the centre
 * that buildHandle reads. Both write halfWidth and rectK, so buildHandle replaces the values that
 * buildBody leaves. drawOutline builds separate outline contours inline instead of using the
 * builders.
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
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.paint.ColorUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RoundShapeIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // Gradient from centerY-0.3w to centerY+0.15w, applied only to the handle; the body before
        // it is plain secondaryColor.
        setLinearShader(rect.centerX(), rect.centerY() - (this.innerWidth * 0.3f), rect.centerX(), rect.centerY() + (this.innerWidth * 0.15f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBody();
        Path path = this.path;
        canvas.drawPath(path, paint);
        path.reset();
        buildHandle();
        paint.setShader(this.shader);
        canvas.drawPath(path, paint);
        // reset clears the shader and colour so later draws do not inherit them; it also clears
        // anti-aliasing, hence the call after it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setParsedColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // On the empty path, arcTo with forceMoveTo false starts the contour at the arc's start;
        // the 339-degree sweep ends at 58 degrees, leaving an opening at the lower right where the
        // curves below form the tail.
        path.arcTo(rect.left + (this.innerWidth * 0.055f), rect.top + (this.innerWidth * 0.01f), rect.right - (this.innerWidth * 0.055f), rect.bottom - (this.innerWidth * 0.11f), 79.0f, 339.0f, false);
        path.quadTo(rect.right - (this.innerWidth * 0.27f), rect.bottom - (this.innerWidth * 0.12f), rect.right - (this.innerWidth * 0.17f), rect.bottom - (this.innerWidth * 0.095f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.01f, rect.bottom, path, rect.right - (this.innerWidth * 0.17f));
        path.quadTo(rect.right - (this.innerWidth * 0.29f), rect.bottom + (this.innerWidth * 0.01f), rect.right - (this.innerWidth * 0.4f), rect.bottom - (this.innerWidth * 0.115f));
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, path);
        // Second, inner contour on a rect inset by 0.29w at the sides: 255 degrees from 110, then
        // curves and a line that outline the handle's foot.
        path.arcTo(rect.left + (this.innerWidth * 0.29f), rect.top + (this.innerWidth * 0.105f), rect.right - (this.innerWidth * 0.29f), rect.bottom - (this.innerWidth * 0.2f), 110.0f, 255.0f, false);
        path.quadTo(rect.right - (this.innerWidth * 0.31f), rect.bottom - (this.innerWidth * 0.265f), rect.right - (this.innerWidth * 0.395f), rect.bottom - (this.innerWidth * 0.35f));
        path.quadTo(rect.right - (this.innerWidth * 0.5f), rect.bottom - (this.innerWidth * 0.42f), rect.right - (this.innerWidth * 0.555f), rect.bottom - (this.innerWidth * 0.4f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.31f, rect.bottom, path, rect.right - (this.innerWidth * 0.555f));
        path.quadTo(rect.right - (this.innerWidth * 0.5f), rect.bottom - (this.innerWidth * 0.3f), rect.right - (this.innerWidth * 0.46f), rect.bottom - (this.innerWidth * 0.235f));
        path.quadTo(rect.right - (this.innerWidth * 0.45f), rect.bottom - (this.innerWidth * 0.18f), rect.right - (this.innerWidth * 0.56f), rect.bottom - (this.innerWidth * 0.215f));
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both builders in order, then EVEN_ODD: the bar lies inside the body circle (its ends
        // reach 0.32w from the centre, within the 0.43w radius), so it shows as a cut-out.
        buildBody();
        buildHandle();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(25, 90);
    }

    /**
     * The bar is 0.42w wide and spans spareN±0.32w, formed from two circles of radius 0.21w: rectK
     * at the top and rectL at the bottom. With innerWidth 200: 84 wide, from spareN-64 to
     * spareN+64. The path climbs the left side, rounds the top semicircle in rectK, descends the
     * right side into a 39-degree arc on rectL, then curves out to the foot before closing.
     */
    public final void buildHandle() {
        this.halfWidth = this.innerWidth * 0.21f;
        RectF rectF = this.rectK;
        rectF.set(this.spareI - this.halfWidth, this.spareN - (this.innerWidth * 0.32f), this.spareI + this.halfWidth, (this.spareN - (this.innerWidth * 0.32f)) + (this.halfWidth * 2.0f));
        RectF rectF2 = this.rectL;
        rectF2.set(this.spareI - this.halfWidth, (this.innerWidth * 0.32f) + this.spareN - (2.0f * this.halfWidth), this.spareI + this.halfWidth, this.spareN + (this.innerWidth * 0.32f));
        Path path = this.path;
        // Starts at 78 degrees on the lower circle and sweeps to its leftmost point at 180.
        path.addArc(rectF2, 78.0f, 102.0f);
        path.lineTo(this.spareI - this.halfWidth, (this.spareN - (this.innerWidth * 0.32f)) + this.halfWidth);
        // forceMoveTo false joins this semicircle to the straight left side instead of starting a
        // new contour.
        path.arcTo(rectF, 180.0f, 180.0f, false);
        path.lineTo(this.spareI + this.halfWidth, PathRenderer.mulAddSub(this.innerWidth, 0.32f, this.spareN, this.halfWidth));
        path.arcTo(rectF2, 0.0f, 39.0f, false);
        RectF rect = this.strokeRect;
        path.quadTo(rect.left + (this.innerWidth * 0.6f), rect.top + (this.innerWidth * 0.61f), rect.left + (this.innerWidth * 0.45f), rect.top + (this.innerWidth * 0.6f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.69f, rect.top, path, rect.left + (this.innerWidth * 0.45f));
        path.quadTo(rect.left + (this.innerWidth * 0.555f), rect.top + (this.innerWidth * 0.735f), rect.left + (this.innerWidth * 0.538f), rect.top + (this.innerWidth * 0.767f));
        path.close();
    }

    /**
     * Sets the shared centre at rect.centerX() and 0.05w above rect.centerY(), with radius 0.43w;
     * for innerWidth 200 that is radius 86, centred 10 pixels above the rect's centre. The
     * 343-degree arc from 76 ends at 59 degrees, and the quad, line and quad that follow fill the
     * 17-degree opening with a tail reaching toward the bottom of strokeRect.
     */
    public final void buildBody() {
        RectF rect = this.strokeRect;
        this.spareI = rect.centerX();
        this.spareN = rect.centerY() - (this.innerWidth * 0.05f);
        this.halfWidth = this.innerWidth * 0.43f;
        RectF rectF = this.rectK;
        rectF.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
        Path path = this.path;
        path.reset();
        path.addArc(rectF, 76.0f, 343.0f);
        path.quadTo(rect.left + (this.innerWidth * 0.77f), rect.top + (this.innerWidth * 0.89f), rect.left + (this.innerWidth * 0.84f), rect.top + (this.innerWidth * 0.9f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.975f, rect.top, path, rect.left + (this.innerWidth * 0.84f));
        path.quadTo(rect.left + (this.innerWidth * 0.66f), rect.bottom, rect.left + (this.innerWidth * 0.6f), rect.top + (this.innerWidth * 0.87f));
        path.close();
    }

    public RoundShapeIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
