/*
 * Draws a ring-style icon from three pieces placed around the centre of strokeRect and scaled by
 * halfWidth: a hooked outline (an arc plus two line segments), a small circle inside that arc, and
 * a dot near the top right. drawContent, drawOutline and drawOverlay each set baseX, centerY and
 * halfWidth before calling the piece builders, and each piece reads those fields when it runs. The
 * pieces also write spareH0, spareI0 and spareP as scratch values, so each call overwrites what
 * the previous piece left there. The three modes differ in colour, shader and halfWidth.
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

public final class RingIcon7 extends IconView {

    /**
     * Draws a filled circle of radius 0.145*halfWidth, with its centre 0.84*halfWidth above
     * centerY. For example, halfWidth 100 and centerY 200 give a dot at y 116 with radius 14.5.
     * The y and radius are also stored in spareI0 and spareP.
     */
    public final void drawDot(Canvas canvas, float dotX) {
        Paint paint = this.paint;
        canvas.drawCircle(dotX, this.spareI0 = this.centerY - this.halfWidth * 0.84f, this.spareP = this.halfWidth * 0.145f, paint);
    }

    /**
     * Appends a circle of radius 0.385*halfWidth to this.path and draws the whole path. The circle
     * shares its centre with the arc in buildArcPath. Any subpaths still in this.path are drawn
     * again with it.
     */
    public final void drawRingArc(Canvas canvas) {
        float baseX = this.baseX;
        float hw = this.halfWidth;
        float arcCenterX = this.spareH0 = baseX + (hw * 0.065f);
        float arcCenterY = this.spareI0 = this.centerY - (hw * 0.22f);
        Path path = this.path;
        float spareP = this.spareP = hw * 0.385f;
        // Places the current point on the circle's rightmost point, where the clockwise circle
        // starts.
        path.moveTo(spareP + arcCenterX, arcCenterY);
        path.addCircle(arcCenterX, arcCenterY, spareP, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Rebuilds this.path as an open hook. The hook starts with two helper segments at x = baseX -
     * 0.655*halfWidth, then follows a 298-degree arc and ends with a closing segment.
     */
    public final void buildArcPath() {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(this.halfWidth, 0.78f, this.centerY, path, this.baseX - (this.halfWidth * 0.655f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.22f, this.centerY, path, this.baseX - (this.halfWidth * 0.655f));
        float baseX = this.baseX;
        float hw = this.halfWidth;
        // The arc's bounding square uses this centre with radius 0.72*halfWidth. Its left edge is
        // baseX + (0.065 - 0.72)*halfWidth = baseX - 0.655*halfWidth, the same x as the two helper
        // calls.
        float spareH0 = baseX + (0.065f * hw);
        this.spareH0 = spareH0;
        float spareI0 = this.centerY - (0.22f * hw);
        this.spareI0 = spareI0;
        float spareP = this.spareP = hw * 0.72f;
        // The arc starts at 180 degrees, its leftmost point, and sweeps clockwise to 478, which is
        // the same as 118 degrees. forceMoveTo is false, so the path joins the previous point to
        // the arc start with a line instead of breaking.
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, 298f, false);
        // The arc ends near x = 0.065 + 0.72*cos(118 degrees), about -0.273 times halfWidth from
        // baseX. That matches the -0.27 used here, so this last segment runs almost straight.
        PathHelper.lineToMulAdd(this.halfWidth, 0.96f, this.centerY, path, this.baseX - 0.27f * this.halfWidth);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The gradient runs horizontally along the centre line. It starts at rect.left and ends at
        // x = 80% of the rect width, using the 0.75 and 1 values.
        setLinearShader(rectF.left, rectF.centerY(), (rectF.width() * 80) / 100f, rectF.centerY(), 0.75f, 1f);
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        StringBuilder builder = DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#");
        String secondaryColor = this.secondaryColor;
        paint.setColor(Color.parseColor(builder.append(secondaryColor).toString()));
        // The hook is filled in plain secondary colour before the shader is attached, so only the
        // later circle gets the gradient.
        this.buildArcPath();
        canvas.drawPath(this.path, paint);
        paint.setShader(this.shader);
        // The path is cleared here so that drawRingArc draws the circle alone, not the hook again.
        this.path.reset();
        this.drawRingArc(canvas);
        // reset drops the shader and clears the paint flags, so anti-aliasing has to be turned
        // back on before the dot is drawn.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        this.drawDot(canvas, this.baseX + this.halfWidth * 0.765f);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        String secondaryColor = this.secondaryColor;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // The outline is drawn slightly smaller than in the filled mode: 0.465 instead of 0.5 of
        // innerWidth.
        this.halfWidth = this.innerWidth * 0.465f;
        this.buildArcPath();
        Path path = this.path;
        DrawHelper.setColorAndResetPath(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        this.drawRingArc(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        // halfWidth changes only for the dot. With innerWidth 200, the hook uses 93 and the dot
        // uses 97, giving a dot x of baseX + 76.63.
        this.halfWidth = this.innerWidth * 0.485f;
        this.drawDot(canvas, this.baseX + this.halfWidth * 0.79f);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStrokeWidth(this.innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);
        this.buildArcPath();
        // The hook path is not reset before drawRingArc appends the circle. With even-odd filling,
        // the area where the circle overlaps the hook is left unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.drawRingArc(canvas);
        this.drawDot(canvas, this.baseX + this.halfWidth * 0.765f);
    }

    public RingIcon7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
        this.tmpRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(9, 45);
    }
}
