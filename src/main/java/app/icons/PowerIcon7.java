/*
 * Draws a vector icon on a Canvas from arcs, straight segments and quadratic curves, each placed
 * as a fraction of innerWidth around the centre of strokeRect, so the drawing scales with that
 * width. drawContent and drawOverlay paint the same two shapes through drawUpperPart and
 * drawLowerPart; drawContent also attaches a linear gradient before the lower shape. drawOutline
 * draws its own arcs and segments. Every method works on the inherited paint, path, tmpRect and
 * rectY objects and the scratch fields baseX, centerY, halfWidth, spareO, spareG and spareH, which
 * are overwritten as drawing proceeds, so none keeps a meaning between calls.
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

public final class PowerIcon7 extends IconView {
    public PowerIcon7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        // The gradient axis runs from (cx - 0.02w, cy - 0.15w) to (cx + 0.1w, cy + 0.3w); with
        // innerWidth 100 and centre (50, 50) that is (48, 35) to (60, 80).
        RectF rectF = this.strokeRect;
        float f = rectF.centerX() - (this.innerWidth * 0.02f);
        float f1 = rectF.centerY() - (this.innerWidth * 0.15f);
        float centerX = rectF.centerX();
        float f2 = (this.innerWidth * 0.1f) + centerX;
        float centerY = rectF.centerY();
        setLinearShader(f, f1, f2, (this.innerWidth * 0.3f) + centerY, 0.0f, 1.0f);
        Paint paint = this.paint;
        StringBuilder builder = DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#");
        String secondaryColor = this.secondaryColor;
        paint.setColor(Color.parseColor(builder.append(secondaryColor).toString()));
        // The upper part is drawn before this.shader is put on the paint, so it uses the flat
        // secondaryColor; only the lower part gets the gradient.
        drawUpperPart(canvas);
        ColorUtil.applyPrefixedColor("#", secondaryColor, paint);
        paint.setShader(this.shader);
        drawLowerPart(canvas);
        // Resetting clears the shader, style and colour so later drawing does not inherit the
        // gradient; reset also turns antialiasing off, hence it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Strokes two elliptical arcs of the same size with short vertical segments, using round caps
     * and joins so the open ends are rounded.
     */
    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#"), this.tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        this.baseX = (this.innerWidth * 0.1f) + centerX;
        float centerY = rectF.centerY();
        // With innerWidth 100 and centre (50, 50): baseX 60, centerY 65.5, halfWidth 32.5, spareO
        // 34, giving the oval (27.5, 31.5, 92.5, 99.5), slightly taller than wide.
        float f = (0.155f * this.innerWidth) + centerY;
        this.centerY = f;
        float f1 = 0.325f * this.innerWidth;
        this.halfWidth = f1;
        float f2 = this.innerWidth * 0.34f;
        this.spareO = f2;
        RectF tmpRect = this.tmpRect;
        tmpRect.set(this.baseX - f1, f - f2, this.baseX + f1, f + f2);
        // Angles grow clockwise because the y axis points down; starting at 245° and sweeping 230°
        // ends at 115°, leaving a 130° gap centred on the left side.
        canvas.drawArc(this.tmpRect, 245.0f, 230.0f, false, paint);
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.01f, rectF.top, path, this.baseX - (this.innerWidth * 0.23f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, rectF.top, path, this.baseX - (this.innerWidth * 0.23f));
        canvas.drawPath(path, paint);
        float f4 = rectF.centerX() - (this.innerWidth * 0.2f);
        // The second oval reuses halfWidth and spareO from above, so it has the same size and is
        // only shifted to cx - 0.2w; changing those assignments changes both arcs.
        this.baseX = f4;
        RectF tmpRect1 = this.tmpRect;
        tmpRect1.set(f4 - this.halfWidth, this.centerY - this.spareO, f4 + this.halfWidth, this.centerY + this.spareO);
        DrawHelper.appendColorReset(new StringBuilder("#"), this.secondaryColor, paint, path);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.01f, rectF.top, path, this.baseX - (this.innerWidth * 0.23f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.89f, rectF.top, path, this.baseX - (0.23f * this.innerWidth));
        // Because the path already has a current point, arcTo joins it to the arc start (135°)
        // with a straight line, then sweeps 268° counterclockwise.
        path.arcTo(this.tmpRect, 135.0f, -268.0f);
        canvas.drawPath(path, paint);
    }

    /**
     * Colours both parts with secondaryColor and no gradient; the paint is left in the FILL style
     * set by the parts and is not reset here.
     */
    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        String secondaryColor = this.secondaryColor;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPart(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerPart(canvas);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(38, 0);
    }

    /**
     * Strokes an open outline of lines, one curve and an elliptical arc, then refills the same
     * unreset path together with an added ellipse, so the stroke colour also fills the outline's
     * interior.
     */
    public final void drawUpperPart(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.spareG = rectF.centerX();
        this.spareH = rectF.centerY();
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.48f, this.spareH, path, this.spareG - (this.innerWidth * 0.48f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.485f, this.spareH, path, this.spareG - (this.innerWidth * 0.48f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.485f, this.spareH, path, this.spareG - (0.405f * this.innerWidth));
        path.quadTo(this.spareG - (0.33f * this.innerWidth), (0.475f * this.innerWidth) + this.spareH, this.spareG - (this.innerWidth * 0.32f), (this.innerWidth * 0.43f) + this.spareH);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, this.spareH, path, this.spareG - (0.32f * this.innerWidth));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, this.spareH, path, this.spareG - (0.302f * this.innerWidth));
        this.spareG = rectF.centerX() - (this.innerWidth * 0.11f);
        float centerY = rectF.centerY();
        float f8 = (this.innerWidth * 0.16f) + centerY;
        this.spareH = f8;
        float f9 = this.innerWidth * 0.29f;
        this.halfWidth = f9;
        RectF rectY = this.rectY;
        // With innerWidth 100 and centre (50, 50): spareG 39, spareH 66, halfWidth 29, vertical
        // half 33.35, so the oval is (10, 32.65, 68, 99.35).
        rectY.set(this.spareG - f9, f8 - (f9 * 1.15f), this.spareG + f9, (f9 * 1.15f) + f8);
        path.arcTo(rectY, 131.0f, -260.0f);
        // The reference point goes back to the exact centre for the closing segments.
        this.spareG = rectF.centerX();
        float f11 = this.spareH = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.09f, f11, path, this.spareG - (0.293f * this.innerWidth));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.09f, this.spareH, path, this.spareG - (this.innerWidth * 0.312f));
        PathHelper.lineToMulSub(this.innerWidth, 0.48f, this.spareH, path, this.spareG - (0.312f * this.innerWidth));
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Under even-odd filling, the region where the added ellipse overlaps the filled outline
        // is counted twice and left empty, cutting a hole; Path.reset keeps this fill type, so
        // later uses of this.path also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.spareG = rectF.centerX() - (this.innerWidth * 0.161f);
        float centerY1 = rectF.centerY();
        float f15 = (this.innerWidth * 0.16f) + centerY1;
        this.spareH = f15;
        float f16 = this.innerWidth * 0.16f;
        this.halfWidth = f16;
        // The hole is centred at (cx - 0.161w, cy + 0.16w) with half-width 0.16w and half-height
        // 0.208w (1.3 times wider vertically).
        rectY.set(this.spareG - f16, f15 - (f16 * 1.3f), this.spareG + f16, (f16 * 1.3f) + f15);
        path.addArc(rectY, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two closed shapes: a narrow bar capped by a curve, then a band between two nested
     * elliptical arcs.
     */
    public final void drawLowerPart(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.strokeRect;
        this.spareG = rectF.centerX() - (this.innerWidth * 0.024f);
        this.spareH = rectF.centerY();
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.48f, this.spareH, path, this.spareG - (this.innerWidth * 0.055f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.48f, this.spareH, path, (this.innerWidth * 0.055f) + this.spareG);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.17f, this.spareH, path, (this.innerWidth * 0.055f) + this.spareG);
        path.quadTo(this.spareG, this.spareH - (this.innerWidth * 0.2f), this.spareG - (0.055f * this.innerWidth), this.spareH - (this.innerWidth * 0.203f));
        // The returned value, offset by 0.2w, becomes the centre x of both arcs below.
        float x = DrawHelpers.closeAndDraw(path, canvas, path, paint, rectF);
        this.spareG = (this.innerWidth * 0.2f) + x;
        float centerY = rectF.centerY();
        float f6 = (0.16f * this.innerWidth) + centerY;
        this.spareH = f6;
        float f7 = this.innerWidth * 0.29f;
        this.halfWidth = f7;
        RectF rectY = this.rectY;
        // Scaling only the right edge by 0.97 makes the oval narrower on the right of its centre
        // than on the left.
        rectY.set(this.spareG - f7, f6 - (f7 * 1.15f), (0.97f * f7) + this.spareG, (f7 * 1.15f) + f6);
        path.reset();
        // Starts at 115° (lower left) and sweeps 230° counterclockwise through the right side to
        // -115°.
        path.addArc(rectY, 115.0f, -230.0f);
        float f9 = this.innerWidth * 0.22f;
        this.halfWidth = f9;
        rectY.set(this.spareG - f9, this.spareH - (f9 * 1.15f), (0.79f * f9) + this.spareG, (f9 * 1.15f) + this.spareH);
        // Returns from -104° clockwise through the right side to 104° on the smaller oval; arcTo
        // links the two arcs with a line and close joins the end to the start, giving a band open
        // toward the left.
        path.arcTo(rectY, -104.0f, 208.0f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
