/*
 * Draws an icon made of a large outline, several circles and four small rounded bars, all placed
 * from three inherited values. Each style sets these values first: baseX and centerY from
 * strokeRect's centre, and halfWidth as half of innerWidth. buildOutline traces the large outline
 * into the shared path. drawEyes appends two small circles to whatever the path already holds and
 * fills it. drawBars paints four rounded rectangles straight onto the canvas. The three style
 * methods combine these with different paint setups and fill types. The private shape fields carry
 * the latest circle or bar position and size from one step to the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;
import app.base.IconView;

public final class FaceIcon19 extends IconView {
    /**
     * Radius of the latest circle or half-height of the latest bar; drawBars reads it back so its
     * later bars reuse the first bar's size.
     */
    private float shapeSize;
    /**
     * Centre of the latest circle or bar, overwritten at every placement step.
     */
    private float shapeX;
    private float shapeY;

    public FaceIcon19(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The span passed to the shader runs diagonally, from 0.25·innerWidth left of centre on
        // the centre row to a point 0.1·innerWidth right of and below the centre.
        float centerX = rectF.centerX() - (this.innerWidth * 0.25f);
        float centerY = rectF.centerY();
        float centerX2 = rectF.centerX() + (this.innerWidth * 0.1f);
        float centerY2 = rectF.centerY() + (this.innerWidth * 0.1f);
        setLinearShader(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);

        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // These assignments must come before buildOutline, drawEyes and drawBars, which all read
        // them; each style repeats them so none depends on another having run first.
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        halfWidth = this.innerWidth * 0.5f;
        buildOutline();
        Path path = this.path;
        // The outline is filled in flat secondary colour before the shader is attached, and
        // drawBars, next, uses that same flat paint.
        canvas.drawPath(path, paint);

        // Bars are drawn straight onto the canvas and leave the path alone, so the outline still
        // in the path does no harm; the path is reset right after.
        drawBars(canvas);

        paint.setShader(this.shader);
        paint.setStyle(style);
        path.reset();
        // Every site that places the large circle passes these same arguments (31.25, 7.75, 100)
        // against baseX and centerY, so the circles in all three styles share one centre; changing
        // one site means changing all.
        this.shapeX = PathHelper.offsetLeft(rectF, 31.25f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(rectF, 7.75f, 100.0f, this.centerY);
        // Radius 0.23·halfWidth; with innerWidth 200, halfWidth is 100 and the radius is 23.
        this.shapeSize = halfWidth * 0.23f;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, Path.Direction.CW);
        // drawEyes adds its two circles to the path that already holds this circle and fills all
        // three together with the gradient.
        drawEyes(canvas);

        // Paint.reset removes the shader but also clears style and anti-aliasing, so both are set
        // again before the centre disc is painted.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        path.reset();
        this.shapeX = PathHelper.offsetLeft(rectF, 31.25f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(rectF, 7.75f, 100.0f, this.centerY);
        // The 0.13·halfWidth disc shares the centre and is painted after the gradient pass,
        // covering the middle in flat secondary colour; with halfWidth 100 this leaves a gradient
        // ring 10 wide.
        this.shapeSize = halfWidth * 0.13f;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // Stroke width is zeroed for the filled passes; the stroked pass at the end sets it back
        // to strokeWidth.
        paint.setStrokeWidth(0.0f);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        buildOutline();
        Path path = this.path;
        // Under EVEN_ODD, regions covered by an even number of contours stay unpainted, so where
        // the 0.19 circle and the eye circles lie inside the outline they become holes in the
        // secondary fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.shapeX = PathHelper.offsetLeft(rectF, 31.25f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(rectF, 7.75f, 100.0f, this.centerY);
        this.shapeSize = halfWidth * 0.19f;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, Path.Direction.CW);
        drawEyes(canvas);

        // This helper receives the tertiary colour, the paint and the path; the bars drawn next
        // use the paint as that call leaves it.
        PathOps.applyColorToPath(new StringBuilder("#"), this.tertiaryColor, paint, path);
        drawBars(canvas);

        // With STROKE and the inherited strokeWidth, one more 0.19·halfWidth circle is appended
        // and the path is stroked as it then stands.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.shapeX = PathHelper.offsetLeft(rectF, 31.25f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(rectF, 7.75f, 100.0f, this.centerY);
        this.shapeSize = halfWidth * 0.19f;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        halfWidth = this.innerWidth * 0.5f;
        buildOutline();
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // The outline, two concentric circles (radii 0.23 and 0.13 of halfWidth) and the eyes
        // share one EVEN_ODD path. Where both circles lie inside the outline, the band between
        // them is covered twice and stays unpainted, while the inner disc is covered three times
        // and is filled. With halfWidth 100 that leaves an unpainted band 10 wide around a filled
        // disc of radius 13.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.shapeX = PathHelper.offsetLeft(rectF, 31.25f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(rectF, 7.75f, 100.0f, this.centerY);
        this.shapeSize = halfWidth * 0.23f;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, direction);
        this.shapeSize = halfWidth * 0.13f;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, direction);
        drawEyes(canvas);
        // The bars use the same fill paint that drawEyes just used for the path.
        drawBars(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Base drawing first, then drawStyled, so the styled icon lands on top.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the fixed pair 8 and 90 to setAngleState; the canvas is not used.
        setAngleState(8, 90);
    }

    // Builds the outline path relative to baseX, centerY and halfWidth.
    public final void buildOutline() {
        // The reset is needed because the shared path may still hold circles from an earlier step.
        // Every point is baseX plus a multiple of halfWidth and centerY plus a multiple of
        // halfWidth, so the figure scales with halfWidth and moves with the centre.
        Path path = this.path;
        path.reset();
        float move = this.baseX;
        float w = halfWidth;
        PathOps.moveToAbove(w, 0.5f, centerY, path, move - (w * 0.805f));
        float mul = this.baseX;
        float w2 = halfWidth;
        float mul2 = centerY;
        // This curve ends at (baseX − halfWidth, centerY), the outline's leftmost point; with
        // baseX 100, centerY 100 and halfWidth 100 that is (0, 100).
        path.quadTo(mul - (w2 * 1.02f), mul2 - (w2 * 0.325f), mul - w2, mul2);
        float mul3 = this.baseX;
        float w3 = halfWidth;
        float mul4 = centerY;
        path.quadTo(mul3 - (w3 * 1.01f), mul4 + (w3 * 0.35f), mul3 - (w3 * 0.805f), mul4 + (w3 * 0.7f));
        float mul5 = this.baseX;
        float w4 = halfWidth;
        float mul6 = centerY;
        path.quadTo(mul5 - (w4 * 0.675f), mul6 + (w4 * 0.875f), mul5 - (w4 * 0.505f), mul6 + (w4 * 0.68f));
        float mul7 = this.baseX;
        float w5 = halfWidth;
        float mul8 = centerY;
        SharedHelpers.lineToMulAdd(w5, 0.68f, mul8, path, mul7 - (w5 * 0.375f));
        float mul9 = this.baseX;
        float w6 = halfWidth;
        float mul10 = centerY;
        path.quadTo(mul9 - (w6 * 0.325f), mul10 + (w6 * 0.68f), mul9 - (w6 * 0.325f), mul10 + (w6 * 0.62f));
        float mul11 = this.baseX;
        float w7 = halfWidth;
        float rowY = (w7 * 0.57f) + centerY;
        // Control and end point share rowY, so the curve meets its end travelling horizontally.
        path.quadTo(mul11 - (w7 * 0.325f), rowY, mul11 - (w7 * 0.375f), rowY);
        float mul12 = this.baseX;
        float w8 = halfWidth;
        float mul13 = centerY;
        SharedHelpers.lineToMulAdd(w8, 0.57f, mul13, path, mul12 - (w8 * 0.435f));
        float mul14 = this.baseX;
        float w9 = halfWidth;
        // mul13 still holds centerY, so these line calls stay anchored to the same row base as the
        // rest.
        SharedHelpers.lineToMulAdd(w9, 0.5f, mul13, path, mul14 - (w9 * 0.405f));
        float mul15 = this.baseX;
        float w10 = halfWidth;
        SharedHelpers.lineToMulAdd(w10, 0.5f, mul13, path, mul15 - (w10 * 0.215f));
        float mul16 = this.baseX;
        float w11 = halfWidth;
        float mul17 = centerY;
        path.quadTo(mul16 - (w11 * 0.165f), mul17 + (w11 * 0.485f), mul16 - (w11 * 0.165f), mul17 + (w11 * 0.45f));
        float mul18 = this.baseX;
        float w12 = halfWidth;
        float mul19 = centerY;
        path.quadTo(mul18 - (w12 * 0.165f), mul19 + (w12 * 0.405f), mul18 - (w12 * 0.215f), mul19 + (w12 * 0.4f));
        float mul20 = this.baseX;
        float w13 = halfWidth;
        SharedHelpers.lineToMulAdd(w13, 0.4f, mul19, path, mul20 - (w13 * 0.365f));
        float mul21 = this.baseX;
        float w14 = halfWidth;
        float mul22 = centerY;
        path.quadTo(mul21 - (w14 * 0.305f), mul22 + (w14 * 0.205f), mul21 - (w14 * 0.03f), mul22 + (w14 * 0.105f));
        float mul23 = this.baseX;
        float w15 = halfWidth;
        float mul24 = centerY;
        path.quadTo(mul23 + (w15 * 0.125f), mul24 + (w15 * 0.075f), mul23 + (w15 * 0.205f), mul24 + (w15 * 0.105f));
        float mul25 = this.baseX;
        float w16 = halfWidth;
        float mul26 = centerY;
        path.quadTo(mul25 + (w16 * 0.605f), mul26 + (w16 * 0.205f), mul25 + (w16 * 0.65f), mul26 + (w16 * 0.175f));
        float mul27 = this.baseX;
        float w17 = halfWidth;
        float mul28 = centerY;
        path.quadTo(mul27 + (w17 * 0.775f), mul28 + (w17 * 0.15f), mul27 + (w17 * 0.75f), mul28 + (w17 * 0.05f));
        float mul29 = this.baseX;
        float w18 = halfWidth;
        SharedHelpers.lineToMulAdd(w18, 0.05f, centerY, path, mul29 + (w18 * 0.805f));
        float mul30 = this.baseX;
        float w19 = halfWidth;
        float edgeX = mul30 + (w19 * 0.825f);
        float mul31 = centerY;
        // Control and end point share edgeX, the outline's rightmost x at baseX + 0.825·halfWidth
        // (182.5 with baseX 100 and halfWidth 100), giving a vertical tangent at centre height.
        path.quadTo(edgeX, mul31 + (w19 * 0.025f), edgeX, mul31);
        float mul32 = this.baseX;
        float w20 = halfWidth;
        float mul33 = centerY;
        path.quadTo(mul32 + (w20 * 0.825f), mul33 - (w20 * 0.025f), mul32 + (w20 * 0.805f), mul33 - (w20 * 0.05f));
        float mul34 = this.baseX;
        float w21 = halfWidth;
        SharedHelpers.lineToMulSub(w21, 0.05f, centerY, path, mul34 + (0.75f * w21));
        float mul35 = this.baseX;
        float w22 = halfWidth;
        float mul36 = centerY;
        path.quadTo(mul35 + (w22 * 0.715f), mul36 - (w22 * 0.075f), mul35 + (w22 * 0.725f), mul36 - (w22 * 0.1f));
        float mul37 = this.baseX;
        float w23 = halfWidth;
        SharedHelpers.lineToMulSub(w23, 0.1f, centerY, path, mul37 + (w23 * 0.85f));
        float mul38 = this.baseX;
        float w24 = halfWidth;
        float mul39 = centerY;
        path.quadTo(mul38 + (w24 * 0.915f), mul39 - (w24 * 0.105f), mul38 + (w24 * 0.905f), mul39 - (w24 * 0.15f));
        float mul40 = this.baseX;
        float w25 = halfWidth;
        float rowY2 = centerY - (w25 * 0.205f);
        // From here the right side climbs in a ladder of short line segments and rounded corners,
        // with quadratic end points stepping from 0.15 up to 0.705·halfWidth above centre.
        path.quadTo(mul40 + (w25 * 0.905f), rowY2, mul40 + (w25 * 0.85f), rowY2);
        float mul41 = this.baseX;
        float w26 = halfWidth;
        SharedHelpers.lineToMulSub(w26, 0.205f, centerY, path, mul41 + (w26 * 0.675f));
        float mul42 = this.baseX;
        float w27 = halfWidth;
        SharedHelpers.lineToMulSub(w27, 0.255f, centerY, path, mul42 + (w27 * 0.635f));
        float mul43 = this.baseX;
        float w28 = halfWidth;
        SharedHelpers.lineToMulSub(w28, 0.255f, centerY, path, mul43 + (w28 * 0.705f));
        float mul44 = this.baseX;
        float w29 = halfWidth;
        float mul45 = centerY;
        path.quadTo(mul44 + (w29 * 0.775f), mul45 - (w29 * 0.25f), mul44 + (w29 * 0.765f), mul45 - (w29 * 0.315f));
        float mul46 = this.baseX;
        float w30 = halfWidth;
        float rowY3 = centerY - (w30 * 0.375f);
        path.quadTo(mul46 + (w30 * 0.775f), rowY3, (w30 * 0.705f) + mul46, rowY3);
        float mul47 = this.baseX;
        float w31 = halfWidth;
        SharedHelpers.lineToMulSub(w31, 0.375f, centerY, path, mul47 + (w31 * 0.55f));
        float mul48 = this.baseX;
        float w32 = halfWidth;
        SharedHelpers.lineToMulSub(w32, 0.415f, centerY, path, mul48 + (w32 * 0.515f));
        float mul49 = this.baseX;
        float w33 = halfWidth;
        SharedHelpers.lineToMulSub(w33, 0.415f, centerY, path, mul49 + (w33 * 0.585f));
        float mul50 = this.baseX;
        float w34 = halfWidth;
        float mul51 = centerY;
        path.quadTo(mul50 + (w34 * 0.625f), mul51 - (w34 * 0.425f), mul50 + (w34 * 0.625f), mul51 - (w34 * 0.465f));
        float mul52 = this.baseX;
        float w35 = halfWidth;
        float rowY4 = centerY - (w35 * 0.535f);
        path.quadTo((w35 * 0.625f) + mul52, rowY4, (w35 * 0.585f) + mul52, rowY4);
        float mul53 = this.baseX;
        float w36 = halfWidth;
        SharedHelpers.lineToMulSub(w36, 0.535f, centerY, path, mul53 + (w36 * 0.405f));
        float mul54 = this.baseX;
        float w37 = halfWidth;
        SharedHelpers.lineToMulSub(w37, 0.595f, centerY, path, mul54 + (w37 * 0.35f));
        float mul55 = this.baseX;
        float w38 = halfWidth;
        SharedHelpers.lineToMulSub(w38, 0.595f, centerY, path, mul55 + (w38 * 0.55f));
        float mul56 = this.baseX;
        float w39 = halfWidth;
        float mul57 = centerY;
        path.quadTo(mul56 + (w39 * 0.625f), mul57 - (w39 * 0.605f), mul56 + (w39 * 0.625f), mul57 - (w39 * 0.645f));
        float mul58 = this.baseX;
        float w40 = halfWidth;
        SharedHelpers.lineToMulSub(w40, 0.665f, centerY, path, mul58 + (w40 * 0.625f));
        float mul59 = this.baseX;
        float w41 = halfWidth;
        float rowY5 = centerY - (w41 * 0.705f);
        path.quadTo((w41 * 0.625f) + mul59, rowY5, (w41 * 0.55f) + mul59, rowY5);
        float mul60 = this.baseX;
        float w42 = halfWidth;
        SharedHelpers.lineToMulSub(w42, 0.705f, centerY, path, mul60 + (w42 * 0.175f));
        float mul61 = this.baseX;
        float w43 = halfWidth;
        float mul62 = centerY;
        path.quadTo(mul61 + (w43 * 0.105f), mul62 - (w43 * 0.775f), mul61 - (w43 * 0.05f), mul62 - (w43 * 0.805f));
        float mul63 = this.baseX;
        float w44 = halfWidth;
        // The topmost end point, (baseX − 0.15·halfWidth, centerY − 0.805·halfWidth), is reached
        // with its control just 0.01·halfWidth higher, keeping the crown nearly flat.
        path.quadTo(mul63 - (w44 * 0.15f), centerY - (w44 * 0.815f), mul63 - (w44 * 0.15f), centerY - (w44 * 0.805f));
        float mul64 = this.baseX;
        float w45 = halfWidth;
        // The last curve ends at baseX − 0.805·halfWidth, 0.5·halfWidth above centre: the x and
        // fraction passed to the opening move call. No explicit close follows.
        path.quadTo(mul64 - (w45 * 0.375f), centerY - (w45 * 0.475f), mul64 - (w45 * 0.805f), centerY - (w45 * 0.5f));
    }

    /**
     * Appends two circles without resetting the path, then draws everything the path holds, so
     * callers get their own circles painted in the same pass. Both circles use radius
     * 0.085·halfWidth (8.5 for halfWidth 100); the second reuses shapeSize.
     */
    public final void drawEyes(Canvas canvas) {
        this.shapeX = PathHelper.offsetLeft(this.strokeRect, 5.5f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(this.strokeRect, 23.5f, 100.0f, this.centerY);
        this.shapeSize = halfWidth * 0.085f;
        Path path = this.path;
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, Path.Direction.CW);
        this.shapeX = PathHelper.offsetRight(this.strokeRect, 6.5f, 100.0f, this.baseX);
        this.shapeY = PathHelper.offsetUp(this.strokeRect, 22.15f, 100.0f, this.centerY);
        path.addCircle(this.shapeX, this.shapeY, this.shapeSize, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    public final void drawBars(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.shapeX = PathHelper.offsetLeft(rectF, 9.0f, 100.0f, this.baseX);
        float barY = PathHelper.offsetDown(rectF, 30.5f, 100.0f, this.centerY);
        this.shapeY = barY;
        float barSize = halfWidth * 0.05f;
        this.shapeSize = barSize;
        float barX = this.shapeX;
        Paint paint = this.paint;
        // Each bar is 2.7·barSize wide, 2·barSize tall and has corner radius 0.85·barSize, where
        // barSize is 0.05·halfWidth. With halfWidth 100 that is 13.5 by 10 with radius 4.25.
        canvas.drawRoundRect(barX - (barSize * 1.35f), barY - barSize, (barSize * 1.35f) + barX, barY + barSize, barSize * 0.85f, barSize * 0.85f, paint);
        this.shapeX = PathHelper.offsetRight(rectF, 37.5f, 100.0f, this.baseX);
        barY = PathHelper.offsetUp(rectF, 28.5f, 100.0f, this.centerY);
        this.shapeY = barY;
        barX = this.shapeX;
        // shapeSize still holds the first bar's barSize, since nothing in between changes it, so
        // all four bars are the same size.
        barSize = this.shapeSize;
        canvas.drawRoundRect(barX - (barSize * 1.35f), barY - barSize, (barSize * 1.35f) + barX, barY + barSize, barSize * 0.85f, barSize * 0.85f, paint);
        this.shapeX = PathHelper.offsetRight(rectF, 43.5f, 100.0f, this.baseX);
        barY = PathHelper.offsetUp(rectF, 16.5f, 100.0f, this.centerY);
        this.shapeY = barY;
        barX = this.shapeX;
        barSize = this.shapeSize;
        canvas.drawRoundRect(barX - (barSize * 1.35f), barY - barSize, (barSize * 1.35f) + barX, barY + barSize, barSize * 0.85f, barSize * 0.85f, paint);
        barX = PathHelper.offsetRight(rectF, 46.5f, 100.0f, this.baseX);
        this.shapeX = barX;
        // The fourth bar sits on the centre row with no vertical offset.
        barY = this.centerY;
        this.shapeY = barY;
        barSize = this.shapeSize;
        canvas.drawRoundRect(barX - (barSize * 1.35f), barY - barSize, (1.35f * barSize) + barX, barY + barSize, barSize * 0.85f, barSize * 0.85f, paint);
    }
}
