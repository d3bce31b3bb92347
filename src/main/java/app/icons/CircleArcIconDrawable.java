/*
 * Draws a two-part glyph on a Canvas, placing every coordinate as a fraction of innerWidth offset
 * from an edge or the centre of strokeRect. drawLeftSide and drawRightSide build the two halves on
 * the single shared path and paint. drawContent, drawOutline and drawOverlay each call them left
 * then right, under different paint setups. The halves also share the spareG, spareH and halfWidth
 * fields and the rectY rect, which several steps overwrite, so a caller that needs those values
 * after a side has been drawn recomputes them first.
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

public final class CircleArcIconDrawable extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // baseX, centerY and halfWidth feed only the two shader calls. With innerWidth 200,
        // halfWidth is 100, so the first gradient runs horizontally at centerY from baseX-100 to
        // baseX+35, and the alternate one from baseX to baseX+65.
        this.baseX = rectF.centerX();
        float centerY = rectF.centerY();
        this.centerY = centerY;
        float f = this.innerWidth * 0.5f;
        this.halfWidth = f;
        setLinearShader(this.baseX - f, centerY, this.baseX + (f * 0.35f), centerY, 0.5f, 1.0f);

        setAltLinearShader(this.baseX, this.centerY, this.baseX + (this.halfWidth * 0.65f), this.centerY, 0.5f, 1.0f);

        Paint paint = this.paint;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
        // secondaryColor has to be bare hex digits with no leading '#'.
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        // Both halves are filled in solid secondaryColor before any shader is attached, so they
        // stay unshaded. The side methods also overwrite spareG, spareH and halfWidth, which is
        // why the next lines set them again.
        drawLeftSide(canvas);
        drawRightSide(canvas);

        paint.setShader(this.shader);
        // This is the same centre and radius as the disc drawLeftSide adds, now filled with the
        // first gradient. With innerWidth 200 it is a 15.6-radius circle at (cx-10.6, cy+9.6).
        this.spareG = rectF.centerX() - (this.innerWidth * 0.053f);
        this.spareH = rectF.centerY() + (this.innerWidth * 0.048f);
        this.halfWidth = this.innerWidth * 0.078f;
        paint.setStyle(style);

        Path path = this.path;
        path.reset();

        path.addCircle(this.spareG, this.spareH, this.halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setShader(this.altShader);
        // spareH keeps the value set above, so this centre and radius match the inner arc of
        // drawRightSide: (cx+0.215w, cy+0.048w), radius 0.077w.
        this.spareG = rectF.centerX() + (this.innerWidth * 0.215f);
        this.halfWidth = this.innerWidth * 0.077f;
        path.reset();

        RectF rectF2 = this.rectY;
        rectF2.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth, this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        // Android measures arc angles clockwise from +x with y pointing down. Starting at 345 and
        // sweeping -148 therefore runs counterclockwise through 270 to 197, across the top of the
        // circle. close() then adds the chord, giving a cap-shaped segment.
        path.arcTo(rectF2, 345.0f, -148.0f);
        path.close();

        canvas.drawPath(path, paint);
        // reset() returns the paint to defaults, dropping the shader, colour and anti-alias flag,
        // so anti-aliasing is switched back on for the next user of the shared paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        drawLeftSide(canvas);

        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        sb2.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb2.toString()));
        drawRightSide(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeftSide(canvas);
        drawRightSide(canvas);
    }

    @Override // app.base.IconView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    /**
     * Builds two contours on the shared path. The first starts with an outer arc of radius 0.123w
     * around (cx+0.215w, cy+0.048w), runs through line and curve segments near that centre, and
     * ends on an inner arc of radius 0.077w. It is handed to DrawHelper.closeDrawReset with the
     * canvas and paint. The second contour hugs strokeRect.right and is drawn at the end. With
     * innerWidth 200 the radii are 24.6 and 15.4.
     */
    public final void drawRightSide(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.strokeRect;
        this.spareG = rectF.centerX() + (this.innerWidth * 0.215f);
        this.spareH = rectF.centerY() + (this.innerWidth * 0.048f);
        this.halfWidth = this.innerWidth * 0.123f;
        RectF rectF2 = this.rectY;

        rectF2.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth, this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        float sweepAngle = 336.0f;
        Path path = this.path;

        path.reset();
        // addArc starts a new contour at 33° and sweeps 336° clockwise to 9°, leaving a 24°
        // opening between 9° and 33°.
        path.addArc(rectF2, 33.0f, sweepAngle);

        float p1 = this.spareG - (this.innerWidth * 0.0745f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0195f, this.spareH, path, p1);
        float quadTo1 = this.spareG - (this.innerWidth * 0.08f);
        float quadTo3 = this.spareG - (this.innerWidth * 0.0735f);
        float lineTo2 = this.spareH - (this.innerWidth * 0.0225f);

        path.quadTo(quadTo1, this.spareH, quadTo3, lineTo2);
        float lineTo3 = this.spareG + (this.innerWidth * 0.0735f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0225f, this.spareH, path, lineTo3);

        // halfWidth now holds the inner radius. rectY shrinks to that square so that arcTo, which
        // first draws a straight line from the current point to the arc start, joins the inner arc
        // to the segments above.
        float half = 0.077f * this.innerWidth;
        this.halfWidth = half;

        rectF2.set(this.spareG - half, this.spareH - half, this.spareG + half, this.spareH + half);
        // Starting at -19 (341°) and sweeping -310 runs counterclockwise to 31°, the opposite
        // direction to the outer arc.
        float startAngle = -19.0f;
        float sweep = -310.0f;

        path.arcTo(rectF2, startAngle, sweep);
        DrawHelper.closeDrawReset(path, canvas, path, this.paint);

        // Every x of this contour is measured back from strokeRect.right (0.1425w, 0.093w,
        // 0.0525w, 0.025w, 0.06w, 0.075w), and every y is based on centerY. Its position therefore
        // does not depend on spareG or spareH.
        float lineTo10 = rectF.right - (this.innerWidth * 0.1425f);
        float lineTo11 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.075f, lineTo11, path, lineTo10);
        float lineTo14 = rectF.right - (this.innerWidth * 0.1425f);
        float lineTo15 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, lineTo15, path, lineTo14);
        float lineTo18 = rectF.right - (this.innerWidth * 0.093f);
        float lineTo19 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, lineTo19, path, lineTo18);
        float lineTo22 = rectF.right - (this.innerWidth * 0.093f);
        float lineTo23 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, lineTo23, path, lineTo22);
        float quadTo4 = rectF.right - (this.innerWidth * 0.093f);
        float quadTo5 = rectF.centerY();
        float quadTo6 = this.innerWidth * 0.02f;
        float quadTo7 = quadTo5 - quadTo6;

        float quadTo8 = rectF.right - (this.innerWidth * 0.0525f);
        float quadTo9 = rectF.centerY();
        float quadTo11 = quadTo9 - (this.innerWidth * 0.03f);

        path.quadTo(quadTo4, quadTo7, quadTo8, quadTo11);
        float lineTo26 = rectF.right - (this.innerWidth * 0.025f);
        float lineTo27 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.03f, lineTo27, path, lineTo26);
        float lineTo30 = rectF.right - (this.innerWidth * 0.025f);
        float lineTo31 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, lineTo31, path, lineTo30);
        float lineTo34 = rectF.right - (this.innerWidth * 0.06f);
        float lineTo35 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, lineTo35, path, lineTo34);
        float quadTo12 = rectF.right - (this.innerWidth * 0.075f);
        float quadTo13 = rectF.centerY();
        float quadTo14 = this.innerWidth * 0.075f;
        float quadTo15 = quadTo13 - quadTo14;

        float quadTo16 = rectF.right - (this.innerWidth * 0.093f);
        float quadTo17 = rectF.centerY();
        float quadTo19 = quadTo17 - (this.innerWidth * 0.06f);

        path.quadTo(quadTo12, quadTo15, quadTo16, quadTo19);
        float lineTo38 = rectF.right - (this.innerWidth * 0.093f);
        float lineTo39 = rectF.centerY();
        PathHelper.lineToMulSub(this.innerWidth, 0.075f, lineTo39, path, lineTo38);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws three pieces on the shared path. The first is a contour near strokeRect.left, filled
     * with the paint's incoming style, whose x values are all shifted left by spareJ0. The second
     * is a hairline contour between 0.322w and 0.368w that wraps an arc around (cx-0.053w,
     * cy+0.048w); spareJ0 does not shift it. The last is a disc of radius 0.078w at that same
     * centre.
     */
    public final void drawLeftSide(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        // Each x here is strokeRect.left plus a fraction of innerWidth, minus spareJ0. With
        // innerWidth 200 and spareJ0 0, the outermost edges sit at left+5 and left+57.
        float f6 = rectF.left + (0.025f * this.innerWidth) - this.spareJ0;
        float f7 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.165f, f7, path, f6);
        float f8 = rectF.left + (0.025f * this.innerWidth) - this.spareJ0;
        float f9 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.08f, f9, path, f8);
        float f10 = rectF.left + (0.025f * this.innerWidth) - this.spareJ0;
        float f11 = rectF.centerY() + (0.1f * this.innerWidth);
        float f12 = rectF.left + (0.04f * this.innerWidth);
        float f14 = f12 - this.spareJ0;
        float f15 = rectF.centerY() + (0.12f * this.innerWidth);
        path.quadTo(f10, f11, f14, f15);
        float f16 = rectF.left + (0.125f * this.innerWidth) - this.spareJ0;
        float f17 = rectF.centerY() + (0.215f * this.innerWidth);
        float f18 = rectF.left + (0.235f * this.innerWidth);
        float f20 = f18 - this.spareJ0;
        float f21 = rectF.centerY() + (0.15f * this.innerWidth);
        path.quadTo(f16, f17, f20, f21);
        float f22 = rectF.left + (0.235f * this.innerWidth) - this.spareJ0;
        float f23 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, f23, path, f22);
        float f24 = rectF.left + (0.285f * this.innerWidth) - this.spareJ0;
        float f25 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, f25, path, f24);
        float f26 = rectF.left + (0.285f * this.innerWidth) - this.spareJ0;
        float f27 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, f27, path, f26);
        float f28 = rectF.left + (0.235f * this.innerWidth) - this.spareJ0;
        float f29 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, f29, path, f28);
        float f30 = rectF.left + (0.235f * this.innerWidth) - this.spareJ0;
        float f31 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, f31, path, f30);
        float f32 = rectF.left + (0.235f * this.innerWidth) - this.spareJ0;
        float f33 = rectF.centerY() + (0.08f * this.innerWidth);
        float f34 = rectF.left + (0.223f * this.innerWidth);
        float f36 = f34 - this.spareJ0;
        float f37 = rectF.centerY() + (0.095f * this.innerWidth);
        path.quadTo(f32, f33, f36, f37);
        float f38 = rectF.left + (0.15f * this.innerWidth) - this.spareJ0;
        float f39 = rectF.centerY() + (0.15f * this.innerWidth);
        float f40 = rectF.left + (0.093f * this.innerWidth);
        float f42 = f40 - this.spareJ0;
        float f43 = rectF.centerY() + (0.1f * this.innerWidth);
        path.quadTo(f38, f39, f42, f43);
        float f44 = rectF.left + (0.075f * this.innerWidth) - this.spareJ0;
        float f45 = rectF.centerY() + (0.08f * this.innerWidth);
        float f46 = rectF.left + (this.innerWidth * 0.075f);
        float f48 = f46 - this.spareJ0;
        float f49 = rectF.centerY() + (0.07f * this.innerWidth);
        path.quadTo(f44, f45, f48, f49);
        float f50 = rectF.left + (0.075f * this.innerWidth) - this.spareJ0;
        float f51 = rectF.centerY();
        PathHelper.lineToMulSub(this.innerWidth, 0.165f, f51, path, f50);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.STROKE);
        // With innerWidth 200, the arc box is 49.2 wide and centred at (cx-10.6, cy+9.6).
        this.spareG = rectF.centerX() - (this.innerWidth * 0.053f);
        this.spareH = rectF.centerY() + (this.innerWidth * 0.048f);
        this.halfWidth = this.innerWidth * 0.123f;
        RectF rectF2 = this.rectY;
        rectF2.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth, this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        path.reset();

        float moveToX = rectF.left + (0.322f * this.innerWidth);
        float moveToBaseY = rectF.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.17f, moveToBaseY, path, moveToX);
        float f52 = rectF.left + (0.322f * this.innerWidth);
        float f53 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, f53, path, f52);
        float f54 = rectF.left + (0.368f * this.innerWidth);
        float f55 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, f55, path, f54);
        float f56 = rectF.left + (0.368f * this.innerWidth);
        float f57 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, f57, path, f56);
        float f58 = 230.0f;
        float f59 = 260.0f;
        // The arc starts at 230° and sweeps 260° clockwise, ending at 490°, which is 130°, lower
        // left. arcTo first draws a line from the previous point to the arc start.
        path.arcTo(rectF2, f58, f59);

        float lineTo3 = rectF.left + (0.368f * this.innerWidth);
        float lineTo4 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.155f, lineTo4, path, lineTo3);
        float lineTo5 = rectF.left + (0.368f * this.innerWidth);
        float lineTo6 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.17f, lineTo6, path, lineTo5);
        canvas.drawPath(path, paint);

        // The circle is appended without a reset, so this fill covers the stroked contour
        // (implicitly closed) together with the circle, and EVEN_ODD leaves the areas where they
        // overlap unfilled. Path.reset() does not clear the fill type, so the shared path stays
        // EVEN_ODD for later draws by this object; nothing in this class sets it back.
        this.halfWidth = this.innerWidth * 0.078f;
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(this.spareG, this.spareH, this.halfWidth, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    public CircleArcIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
