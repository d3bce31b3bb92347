/*
 * Draws a round badge: a disc or circle, three closed curved shapes left of and above centre, and
 * a small ring right of centre. The three curve builders append subpaths to the shared path using
 * the baseX, centerY and halfWidth fields, so each caller sets those fields and resets the path
 * before calling them. drawContent fills the disc in secondaryColor and paints everything else
 * with a diagonal gradient. drawOverlay builds all the shapes into one path and draws it twice.
 * drawOutline draws a separate full circle, then a tertiaryColor line figure with a dot.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.PaintUtils;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import app.config.IconConfig;

public final class CircleBadgeGlyph extends IconView {

    public CircleBadgeGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectR = this.strokeRect;
        // The gradient runs diagonally from slightly left of and above centre to right of and
        // below it, with every offset taken from innerWidth.
        setLinearShader(rectR.centerX() - this.innerWidth * 0.02f, rectR.centerY() - this.innerWidth * 0.15f, rectR.centerX() + this.innerWidth * 0.1f, rectR.centerY() + this.innerWidth * 0.2f, 0.0f, 1.0f);
        Paint paint = this.paint;
        PaintUtils.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // A stroke width of 0 gives Android's hairline stroke, which the small ring outline below
        // uses once the style turns to STROKE.
        paint.setStrokeWidth(0.0f);
        this.baseX = rectR.centerX();
        this.centerY = rectR.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        // The disc has a radius of 0.98 of halfWidth. It is drawn before the shader is set, so it
        // takes the plain secondaryColor.
        path.addCircle(this.baseX, this.centerY, this.halfWidth * 0.98f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setShader(this.shader);
        path.reset();
        // Each curve goes into an emptied path and is drawn on its own, so the three never combine
        // under a fill rule.
        addLeftCurve();
        canvas.drawPath(path, paint);
        path.reset();
        addLowerCurve();
        canvas.drawPath(path, paint);
        path.reset();
        addUpperCurve();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The centre is moved right of the badge centre using 21.75 per cent from PathHelper, and
        // vertically using 2.25 per cent. The curves were already drawn around the old centre.
        this.baseX = PathHelper.addWidthPercent(rectR, 21.75f, 100.0f, rectR.centerX());
        this.centerY = PathHelper.offsetByHeightPercent(rectR, 2.25f, 100.0f, rectR.centerY());
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth * 0.32f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so it now holds both the 0.32 and the 0.13 circles. Under
        // even-odd filling, points inside the small circle are enclosed twice and left empty, so
        // the fill paints a ring from 0.13 to 0.32 of halfWidth.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(this.baseX, this.centerY, this.halfWidth * 0.13f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        PaintUtils.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectR = this.strokeRect;
        this.baseX = rectR.centerX();
        this.centerY = rectR.centerY();
        // A radius of 0.49 of innerWidth gives a bounding square 0.98 of innerWidth wide, the same
        // size as the 0.98 disc in the other modes. The 360 degree sweep draws the whole circle.
        this.halfWidth = this.innerWidth * 0.49f;
        this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        canvas.drawArc(this.tmpRect, 0.0f, 360.0f, false, paint);
        PaintUtils.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        // Two subpaths in tertiaryColor, each begun by DrawHelper.moveToBelow. The first ends in a
        // cubic that bends left to (0.215, 0.58) of the width; the second is built at x 0.478.
        DrawHelper.moveToBelow(this.innerWidth, 0.38f, rectR.top, path, rectR.left + (this.innerWidth * 0.355f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.56f, rectR.top, path, rectR.left + (this.innerWidth * 0.355f));
        path.cubicTo(rectR.left + (this.innerWidth * 0.35f), rectR.top + (this.innerWidth * 0.64f), rectR.left + (this.innerWidth * 0.24f), rectR.top + (this.innerWidth * 0.65f), rectR.left + (this.innerWidth * 0.215f), rectR.top + (this.innerWidth * 0.58f));
        DrawHelper.moveToBelow(this.innerWidth, 0.44f, rectR.top, path, rectR.left + (this.innerWidth * 0.478f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.62f, rectR.top, path, rectR.left + (this.innerWidth * 0.478f));
        canvas.drawPath(path, paint);
        // This circle has a radius of 0.1 of the width. It uses whatever style the paint already
        // has, before the style switches to FILL for the dot.
        canvas.drawCircle(rectR.left + (this.innerWidth * 0.66f), rectR.top + (this.innerWidth * 0.52f), this.innerWidth * 0.1f, paint);
        paint.setStyle(Paint.Style.FILL);
        // The dot sits at x 0.478 of the width, the same x the second subpath is built on.
        canvas.drawCircle(rectR.left + (this.innerWidth * 0.478f), rectR.top + (this.innerWidth * 0.38f), this.innerWidth * 0.025f, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        RectF rectR = this.strokeRect;
        this.baseX = rectR.centerX();
        this.centerY = rectR.centerY();
        // halfWidth must be set before the curve builders run, because they scale every point by
        // it.
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth * 0.98f, Path.Direction.CW);
        // Only the big circle is in the path at this point, so this first draw strokes just that
        // circle.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The curves stay in the path and are drawn together with the ring below
        addLeftCurve();
        addLowerCurve();
        addUpperCurve();
        paint.setStyle(Paint.Style.STROKE);
        this.baseX = PathHelper.addWidthPercent(rectR, 21.75f, 100.0f, rectR.centerX());
        this.centerY = PathHelper.offsetByHeightPercent(rectR, 2.25f, 100.0f, rectR.centerY());
        path.addCircle(this.baseX, this.centerY, this.halfWidth * 0.32f, Path.Direction.CW);
        // The path now holds the big circle, the three curves and the 0.32 circle. This stroke
        // outlines all of them, the big circle for a second time.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(this.baseX, this.centerY, this.halfWidth * 0.13f, Path.Direction.CW);
        // This is an even-odd fill of the whole path. Where the shapes do not overlap, points
        // inside only the big circle are enclosed once and filled. Points inside a curve, or
        // between the 0.13 and 0.32 circles, are enclosed twice and left empty. Points inside the
        // 0.13 circle are enclosed three times and filled again.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 45);
    }

    /**
     * Appends a closed subpath without resetting or drawing. For halfWidth 50, its curve end
     * points lie between 9 left and 3.75 right of baseX, and from 12.5 above to 17.5 below
     * centerY.
     */
    public final void addLowerCurve() {
        Path path = this.path;
        DrawHelper.moveToAbove(this.halfWidth, 0.17f, this.centerY, path, this.baseX - (this.halfWidth * 0.18f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.25f, this.centerY, path, this.baseX - (this.halfWidth * 0.18f));
        path.quadTo(this.baseX - (this.halfWidth * 0.175f), this.centerY + (this.halfWidth * 0.325f), this.baseX - (this.halfWidth * 0.1f), this.centerY + (this.halfWidth * 0.35f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path, this.baseX - (this.halfWidth * 0.01f));
        path.quadTo(this.baseX + (this.halfWidth * 0.08f), this.centerY + (this.halfWidth * 0.33f), this.baseX + (this.halfWidth * 0.075f), this.centerY + (this.halfWidth * 0.25f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.17f, this.centerY, path, this.baseX + (this.halfWidth * 0.075f));
        path.quadTo(this.baseX + (this.halfWidth * 0.06f), this.centerY - (this.halfWidth * 0.25f), this.baseX - (this.halfWidth * 0.01f), this.centerY - (this.halfWidth * 0.25f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.25f, this.centerY, path, this.baseX - (this.halfWidth * 0.11f));
        path.quadTo(this.baseX - (this.halfWidth * 0.17f), this.centerY - (this.halfWidth * 0.23f), this.baseX - (this.halfWidth * 0.18f), this.centerY - (this.halfWidth * 0.17f));
        path.close();
    }

    /**
     * Sits above the lower curve: its curve end points run from 0.295 to 0.515 of halfWidth above
     * centerY. The lower curve reaches only 0.25 above, leaving a gap of 0.045 of halfWidth
     * between the two.
     */
    public final void addUpperCurve() {
        Path path = this.path;
        DrawHelper.moveToAbove(this.halfWidth, 0.295f, this.centerY, path, this.baseX - (this.halfWidth * 0.1f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.295f, this.centerY, path, this.baseX - (this.halfWidth * 0.01f));
        path.quadTo(this.baseX + (this.halfWidth * 0.08f), this.centerY - (this.halfWidth * 0.32f), this.baseX + (this.halfWidth * 0.07f), this.centerY - (this.halfWidth * 0.38f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.45f, this.centerY, path, this.baseX + (this.halfWidth * 0.07f));
        path.quadTo(this.baseX + (this.halfWidth * 0.07f), this.centerY - (this.halfWidth * 0.5f), this.baseX + (this.halfWidth * 0.01f), this.centerY - (this.halfWidth * 0.515f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.515f, this.centerY, path, this.baseX - (this.halfWidth * 0.1f));
        path.quadTo(this.baseX - (this.halfWidth * 0.16f), this.centerY - (this.halfWidth * 0.51f), this.baseX - (this.halfWidth * 0.17f), this.centerY - (this.halfWidth * 0.45f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.38f, this.centerY, path, this.baseX - (this.halfWidth * 0.17f));
        path.quadTo(this.baseX - (this.halfWidth * 0.17f), this.centerY - (this.halfWidth * 0.32f), this.baseX - (this.halfWidth * 0.1f), this.centerY - (this.halfWidth * 0.295f));
        path.close();
    }

    /**
     * Builds the widest of the three shapes, with curve end points between 0.225 and 0.7 of
     * halfWidth left of baseX. One control point bulges out to 0.865.
     */
    public final void addLeftCurve() {
        Path path = this.path;
        DrawHelper.moveToAbove(this.halfWidth, 0.355f, this.centerY, path, this.baseX - (this.halfWidth * 0.4825f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.05f, this.centerY, path, this.baseX - (this.halfWidth * 0.485f));
        path.quadTo(this.baseX - (this.halfWidth * 0.49f), this.centerY + (this.halfWidth * 0.18f), this.baseX - (this.halfWidth * 0.615f), this.centerY + (this.halfWidth * 0.137f));
        path.quadTo(this.baseX - (this.halfWidth * 0.7f), this.centerY + (this.halfWidth * 0.11f), this.baseX - (this.halfWidth * 0.7f), this.centerY + (this.halfWidth * 0.07f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.1f, this.centerY, path, this.baseX - (this.halfWidth * 0.74f));
        path.quadTo(this.baseX - (this.halfWidth * 0.865f), this.centerY + (this.halfWidth * 0.2f), this.baseX - (this.halfWidth * 0.7f), this.centerY + (this.halfWidth * 0.33f));
        path.quadTo(this.baseX - (this.halfWidth * 0.55f), this.centerY + (this.halfWidth * 0.4f), this.baseX - (this.halfWidth * 0.4f), this.centerY + (this.halfWidth * 0.34f));
        path.quadTo(this.baseX - (this.halfWidth * 0.225f), this.centerY + (this.halfWidth * 0.275f), this.baseX - (this.halfWidth * 0.225f), this.centerY + (this.halfWidth * 0.05f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.355f, this.centerY, path, this.baseX - (this.halfWidth * 0.225f));
        // The closing curve has its control point 0.5 of halfWidth above centre, which rounds the
        // top of the shape before close joins it back to the start.
        path.quadTo(this.baseX - (this.halfWidth * 0.35f), this.centerY - (this.halfWidth * 0.5f), this.baseX - (this.halfWidth * 0.4825f), this.centerY - (this.halfWidth * 0.355f));
        path.close();
    }

}
