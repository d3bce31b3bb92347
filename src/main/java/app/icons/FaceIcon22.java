/*
 * Paints a face-like figure on a Canvas from filled paths, sharing one Path, one Paint and the
 * position fields baseX, centerY and halfWidth held by the IconView base. Each of the three
 * passes, drawContent, drawOutline and drawOverlay, sets those fields from bounds and innerWidth,
 * chooses a paint color, style or shader, and then calls the shape methods in a fixed order. The
 * shape methods compute each x inline as an origin plus or minus a fraction of halfWidth and hand
 * halfWidth, a fraction and centerY to the path helpers, so every shape scales with halfWidth.
 * Three shape methods take their own x origin, so one outline can be stamped at several horizontal
 * offsets.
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

/**
 * Path, paint, bounds, shader and the position fields are inherited; this class assigns baseX,
 * centerY and halfWidth directly and otherwise reads base-class state.
 */
public final class FaceIcon22 extends IconView {
    /**
     * Passes both arguments straight to IconView; this class computes no geometry here and assigns
     * the position fields only at the start of each draw pass.
     */
    public FaceIcon22(Context context, IconConfig config) {
        super(context, config);
    }


    /**
     * Draws two separate contours whose x values come from this.baseX rather than a parameter, so
     * it must run after a pass has set baseX, centerY and halfWidth. The first contour lies left
     * of baseX, between 0.985 and 0.135 halfWidth; the second lies right of it, between 0.57 and
     * 0.91 halfWidth. For example, with baseX 100 and halfWidth 100 the first contour spans x 1.5
     * to 86.5 and the second 157 to 191.
     */
    public final void drawEyes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float baseX = this.baseX;


        // The helper receives halfWidth, the fraction 0.105 and centerY, while x is computed
        // inline; with halfWidth 100 this start point sits 96 left of baseX.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX - 0.96F * this.halfWidth);


        float baseX2 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX2 - 0.985F * this.halfWidth);


        float baseX3 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX3 - 0.16F * this.halfWidth);


        float baseX4 = this.baseX;

        PathHelper.arcToMul(this.halfWidth, 0.105F, this.centerY, path, baseX4 - 0.135F * this.halfWidth);


        // The paint is read once and reused for both drawPath calls, so whatever color, style or
        // shader the calling pass set applies to both contours.
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Clearing after the first draw keeps the second drawPath from repainting the first
        // contour; without it the left contour would be filled twice, which shows when the color
        // or shader is translucent.
        path.reset();


        float baseX5 = this.baseX;

        DrawHelper.moveToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX5 + 0.91F * this.halfWidth);


        float baseX6 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX6 + 0.65F * this.halfWidth);


        float baseX7 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.155F, this.centerY, path, baseX7 + 0.57F * this.halfWidth);


        float baseX8 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX8 + 0.63F * this.halfWidth);


        float baseX9 = this.baseX;

        PathHelper.arcToMul(this.halfWidth, 0.215F, this.centerY, path, baseX9 + 0.89F * this.halfWidth);


        canvas.drawPath(path, paint);
    }


    /**
     * Draws three contours in turn, each filled and cleared before the next one starts, all placed
     * from this.baseX between 0.085 halfWidth left of it and 0.575 halfWidth right of it. Like
     * drawEyes, it reads the position fields directly and must follow a pass that has set them. In
     * drawContent it is painted with altShader, and in drawOutline with the tertiary color.
     */
    public final void drawHair(Canvas canvas) {
        Path path = this.path;
        path.reset();


        float baseX = this.baseX;

        DrawHelper.moveToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX - 0.065F * this.halfWidth);


        float baseX2 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX2 - 0.085F * this.halfWidth);


        float baseX3 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX3 - 0.02F * this.halfWidth);


        float baseX4 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.165F, this.centerY, path, baseX4 - 0.01F * this.halfWidth);


        float baseX5 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.195F, this.centerY, path, baseX5 + 0.02F * this.halfWidth);


        float baseX6 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.165F, this.centerY, path, baseX6 + 0.065F * this.halfWidth);


        float baseX7 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX7 + 0.05F * this.halfWidth);


        float baseX8 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX8 + 0.1175F * this.halfWidth);


        float baseX9 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX9 + 0.15F * this.halfWidth);


        float baseX10 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX10 + 0.085F * this.halfWidth);


        float baseX11 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.14F, this.centerY, path, baseX11 + 0.035F * this.halfWidth);


        float baseX12 = this.baseX;

        PathHelper.arcToMul(this.halfWidth, 0.105F, this.centerY, path, baseX12 + 0.01F * this.halfWidth);


        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The same reset as in drawEyes, so each contour is filled only once.
        path.reset();


        float baseX13 = this.baseX;

        DrawHelper.moveToMulAdd(this.halfWidth, 0.105F, this.centerY, path, baseX13 + 0.225F * this.halfWidth);


        float baseX14 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX14 + 0.125F * this.halfWidth);


        float baseX15 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX15 + 0.195F * this.halfWidth);


        float baseX16 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.16F, this.centerY, path, baseX16 + 0.245F * this.halfWidth);


        float baseX17 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX17 + 0.27F * this.halfWidth);


        float baseX18 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX18 + 0.335F * this.halfWidth);


        float baseX19 = this.baseX;

        PathHelper.arcToMul(this.halfWidth, 0.105F, this.centerY, path, baseX19 + 0.3F * this.halfWidth);


        canvas.drawPath(path, paint);
        path.reset();


        float baseX20 = this.baseX;

        DrawHelper.moveToMulAdd(this.halfWidth, 0.11F, this.centerY, path, baseX20 + 0.365F * this.halfWidth);


        float baseX21 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.1575F, this.centerY, path, baseX21 + 0.415F * this.halfWidth);


        float baseX22 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX22 + 0.345F * this.halfWidth);


        float baseX23 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX23 + 0.415F * this.halfWidth);


        float baseX24 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.185F, this.centerY, path, baseX24 + 0.445F * this.halfWidth);


        float baseX25 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX25 + 0.475F * this.halfWidth);


        float baseX26 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.215F, this.centerY, path, baseX26 + 0.55F * this.halfWidth);


        float baseX27 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.1575F, this.centerY, path, baseX27 + 0.5F * this.halfWidth);


        float baseX28 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.11F, this.centerY, path, baseX28 + 0.575F * this.halfWidth);


        float baseX29 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.11F, this.centerY, path, baseX29 + 0.505F * this.halfWidth);


        float baseX30 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.135F, this.centerY, path, baseX30 + 0.465F * this.halfWidth);


        float baseX31 = this.baseX;

        PathHelper.arcToMul(this.halfWidth, 0.11F, this.centerY, path, baseX31 + 0.435F * this.halfWidth);


        canvas.drawPath(path, paint);
    }

    /**
     * Draws one contour whose x values all lie left of the given origin, from 0.465 to 0.17
     * halfWidth, so callers can place copies by passing shifted origins. The passes place three
     * copies: at baseX, at baseX + 0.2525 halfWidth and at baseX + 1.155 halfWidth.
     */
    public final void drawLeftBrow(Canvas canvas, float baseX) {
        Path path = this.path;
        path.reset();


        DrawHelper.moveToMulSub(this.halfWidth, 0.16F, this.centerY, path, baseX - 0.4075F * this.halfWidth);


        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX - 0.465F * this.halfWidth);


        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX - 0.23F * this.halfWidth);


        // These two points use centerY directly, with no halfWidth fraction, so this edge stays on
        // the centre line at any scale.
        path.lineTo(baseX - this.halfWidth * 0.21F, this.centerY);


        path.lineTo(baseX - this.halfWidth * 0.37F, this.centerY);


        // The control and end points are computed inline as centerY minus a fraction of halfWidth;
        // with centerY 100 and halfWidth 100, the curve ends at (baseX - 35.5, 97.5).
        path.quadTo(baseX - 0.38F * this.halfWidth, this.centerY - 0.0125F * this.halfWidth, baseX - 0.355F * this.halfWidth, this.centerY - 0.025F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.025F, this.centerY, path, baseX - 0.28F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.075F, this.centerY, path, baseX - 0.24F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.075F, this.centerY, path, baseX - 0.345F * this.halfWidth);


        path.quadTo(baseX - 0.36F * this.halfWidth, this.centerY - 0.0875F * this.halfWidth, baseX - 0.34F * this.halfWidth, this.centerY - 0.1F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.1F, this.centerY, path, baseX - 0.215F * this.halfWidth);


        PathHelper.curveToMul(this.halfWidth, 0.16F, this.centerY, path, baseX - 0.17F * this.halfWidth);


        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws one contour between 0.695 and 0.435 halfWidth left of the given origin. The passes
     * call it at baseX and at baseX + 1.16 halfWidth, so the second copy spans 0.465 to 0.725
     * halfWidth right of baseX.
     */
    public final void drawMouth(Canvas canvas, float baseX) {
        Path path = this.path;
        path.reset();


        DrawHelper.moveToMulSub(this.halfWidth, 0.16F, this.centerY, path, baseX - 0.625F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.1F, this.centerY, path, baseX - 0.675F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.1F, this.centerY, path, baseX - 0.525F * this.halfWidth);


        path.quadTo(baseX - this.halfWidth * 0.505F, this.centerY - 0.085F * this.halfWidth, baseX - this.halfWidth * 0.535F, this.centerY - this.halfWidth * 0.075F);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.075F, this.centerY, path, baseX - 0.65F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX - 0.695F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX - 0.605F * this.halfWidth);


        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX - 0.56F * this.halfWidth);


        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX - 0.485F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX - 0.535F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX - 0.505F * this.halfWidth);


        path.quadTo(baseX - 0.46F * this.halfWidth, this.centerY - 0.02F * this.halfWidth, baseX - 0.455F * this.halfWidth, this.centerY - this.halfWidth * 0.05F);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.12F, this.centerY, path, baseX - 0.435F * this.halfWidth);


        path.quadTo(baseX - 0.43F * this.halfWidth, this.centerY - this.halfWidth * 0.16F, baseX - 0.475F * this.halfWidth, this.centerY - this.halfWidth * 0.16F);


        // This is the only shape method that closes its contour explicitly. With FILL style,
        // Android closes open contours when filling anyway, so the close changes the result only
        // if the paint is stroked.
        path.close();


        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds two contours in one path and fills both with a single drawPath; the second moveTo
     * starts a new contour without a reset, so both use the same paint state. All x values lie
     * between 0.33 and 0.465 halfWidth right of this.baseX. In drawContent, it is the only shape
     * painted with this.shader.
     */
    public final void drawNoseLine(Canvas canvas) {
        Path path = this.path;
        path.reset();


        float baseX = this.baseX;

        DrawHelper.moveToMulSub(this.halfWidth, 0.0315F, this.centerY, path, baseX + 0.335F * this.halfWidth);


        float baseX2 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX2 + 0.33F * this.halfWidth);


        float baseX3 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX3 + 0.45F * this.halfWidth);


        float baseX4 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.0315F, this.centerY, path, baseX4 + 0.449F * this.halfWidth);


        float baseX5 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.0315F, this.centerY, path, baseX5 + 0.43F * this.halfWidth);


        float baseX6 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.165F, this.centerY, path, baseX6 + 0.465F * this.halfWidth);


        float baseX7 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.215F, this.centerY, path, baseX7 + 0.4625F * this.halfWidth);


        float baseX8 = this.baseX;

        path.quadTo(baseX8 + 0.4F * this.halfWidth, this.centerY - 0.185F * this.halfWidth, baseX8 + 0.39F * this.halfWidth, this.centerY - this.halfWidth * 0.14F);


        float baseX9 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.14F, this.centerY, path, baseX9 + 0.415F * this.halfWidth);


        float baseX10 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.105F, this.centerY, path, baseX10 + this.halfWidth * 0.38F);


        float baseX11 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.105F, this.centerY, path, baseX11 + this.halfWidth * 0.405F);


        float baseX12 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.07F, this.centerY, path, baseX12 + 0.365F * this.halfWidth);


        float baseX13 = this.baseX;

        SharedHelpers.lineToMulSub(this.halfWidth, 0.07F, this.centerY, path, baseX13 + 0.395F * this.halfWidth);


        float baseX14 = this.baseX;

        PathHelper.curveToMul(this.halfWidth, 0.0315F, this.centerY, path, baseX14 + this.halfWidth * 0.36F);


        float baseX15 = this.baseX;

        // Starting a new contour here leaves the first one open; FILL closes it implicitly when
        // the path is drawn.
        DrawHelper.moveToMulSub(this.halfWidth, 0.01F, this.centerY, path, baseX15 + 0.36F * this.halfWidth);


        float baseX16 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX16 + 0.34F * this.halfWidth);


        float baseX17 = this.baseX;

        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX17 + 0.38F * this.halfWidth);


        float baseX18 = this.baseX;

        // Unlike the other inline quadTo calls, these y values add to centerY, which places this
        // curve below the centre line because Canvas y grows downward.
        path.quadTo(baseX18 + 0.4F * this.halfWidth, this.centerY + 0.06F * this.halfWidth, baseX18 + 0.405F * this.halfWidth, this.centerY + 0.04F * this.halfWidth);


        float baseX19 = this.baseX;

        PathHelper.curveToMul(this.halfWidth, 0.01F, this.centerY, path, baseX19 + 0.42F * this.halfWidth);


        canvas.drawPath(path, this.paint);
    }

    /**
     * Follows the same pattern as drawLeftBrow with a narrower span, 0.94 to 0.66 halfWidth left
     * of the given origin. It is drawn at baseX and at baseX + 1.035 halfWidth, so with halfWidth
     * 100 the second copy runs from 9.5 to 37.5 right of baseX.
     */
    public final void drawRightBrow(Canvas canvas, float baseX) {
        Path path = this.path;
        path.reset();


        DrawHelper.moveToMulSub(this.halfWidth, 0.16F, this.centerY, path, baseX - 0.89F * this.halfWidth);


        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX - 0.94F * this.halfWidth);


        SharedHelpers.lineToMulAdd(this.halfWidth, 0.06F, this.centerY, path, baseX - 0.875F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX - 0.852F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.02F, this.centerY, path, baseX - 0.725F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.08F, this.centerY, path, baseX - 0.675F * this.halfWidth);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.08F, this.centerY, path, baseX - 0.83F * this.halfWidth);


        path.quadTo(baseX - 0.84F * this.halfWidth, this.centerY - 0.095F * this.halfWidth, baseX - 0.82F * this.halfWidth, this.centerY - this.halfWidth * 0.105F);


        SharedHelpers.lineToMulSub(this.halfWidth, 0.105F, this.centerY, path, baseX - 0.7F * this.halfWidth);


        PathHelper.curveToMul(this.halfWidth, 0.155F, this.centerY, path, baseX - 0.66F * this.halfWidth);


        canvas.drawPath(path, this.paint);
    }


    /**
     * The full-color pass sets both gradients and fixes the origin and scale. It then fills the
     * brows, mouths and eyes with the color built from "#" and secondaryColor, switches the shader
     * for the nose line and then the hair, and finally resets the paint.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;
        // The end x is 98% of the width, not left plus 98%: with left 0 and width 200, this
        // gradient runs from x 0 to 196 along centerY, while the alt shader below stops at 180.
        setLinearShader(bounds.left, bounds.centerY(), (bounds.width() * 98.0f) / 100.0f, bounds.centerY(), 0.75f, 1.0f);
        setAltLinearShader(bounds.left, bounds.centerY(), (bounds.width() * 90.0f) / 100.0f, bounds.centerY(), 0.75f, 1.0f);

        this.baseX = bounds.centerX();
        this.centerY = bounds.centerY();
        // halfWidth is 0.5 of innerWidth here but 0.485 in drawOutline, so the outline pass draws
        // the same figure slightly smaller around the same centre; an innerWidth of 200 gives 100
        // here and 97 there.
        this.halfWidth = this.innerWidth * 0.5f;
        Paint mPaint = this.paint;
        ColorUtil.applyColorString(DrawHelpers.setStyleBuilder(mPaint, Paint.Style.FILL, "#"), secondaryColor, mPaint);
        drawRightBrow(canvas, this.baseX);
        float baseX2 = this.baseX;
        // The offset of the second copy also scales with halfWidth, so with halfWidth 100 it sits
        // 103.5 right of the first copy.
        drawRightBrow(canvas, (this.halfWidth * 1.035f) + baseX2);
        drawLeftBrow(canvas, this.baseX);
        float baseX3 = this.baseX;
        drawLeftBrow(canvas, (this.halfWidth * 0.2525f) + baseX3);
        float baseX4 = this.baseX;
        drawLeftBrow(canvas, (this.halfWidth * 1.155f) + baseX4);
        drawMouth(canvas, this.baseX);
        float baseX5 = this.baseX;
        drawMouth(canvas, (this.halfWidth * 1.16f) + baseX5);
        drawEyes(canvas);
        // The shader is attached only after the flat-color shapes; attaching it earlier would
        // paint the brows, mouths and eyes with the gradient too, since a paint's shader overrides
        // its color.
        mPaint.setShader(this.shader);
        drawNoseLine(canvas);
        // Replacing the shader means the hair is painted with altShader alone, while the nose line
        // above keeps this.shader.
        mPaint.setShader(this.altShader);
        drawHair(canvas);
        // The reset clears the color, style and shader set above so that a later pass does not
        // inherit them; reset also turns anti-aliasing off, which the next line restores.
        mPaint.reset();
        mPaint.setAntiAlias(true);
    }

    /**
     * The outline pass uses the smaller 0.485 scale. After the brows, mouths and eyes, it switches
     * the paint to tertiaryColor for the nose line and hair and does not reset the paint
     * afterwards.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint mPaint = this.paint;
        ColorUtil.applyColorString(new StringBuilder("#"), secondaryColor, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        this.baseX = this.bounds.centerX();
        this.centerY = this.bounds.centerY();
        this.halfWidth = this.innerWidth * 0.485f;
        drawRightBrow(canvas, this.baseX);
        float baseX2 = this.baseX;
        drawRightBrow(canvas, baseX2 + (this.halfWidth * 1.035f));
        drawLeftBrow(canvas, this.baseX);
        float baseX3 = this.baseX;
        drawLeftBrow(canvas, baseX3 + (this.halfWidth * 0.2525f));
        float baseX4 = this.baseX;
        drawLeftBrow(canvas, baseX4 + (this.halfWidth * 1.155f));
        drawMouth(canvas, this.baseX);
        float baseX5 = this.baseX;
        drawMouth(canvas, baseX5 + (this.halfWidth * 1.16f));
        drawEyes(canvas);
        // Color.parseColor throws IllegalArgumentException if "#" plus tertiaryColor is not a
        // valid color string, which would stop the pass after the secondary-color shapes have been
        // drawn.
        mPaint.setColor(Color.parseColor("#" + tertiaryColor));
        drawNoseLine(canvas);
        drawHair(canvas);
    }

    /**
     * The overlay pass uses the same origin and scale as drawContent but sets no shader of its
     * own, and it draws the hair before the nose line. It does not reset the paint at the end.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint mPaint = this.paint;
        ColorUtil.applyColorString(new StringBuilder("#"), secondaryColor, mPaint);
        this.baseX = this.bounds.centerX();
        this.centerY = this.bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The stroke width scales with innerWidth: an innerWidth of 250 gives a width of 1.
        mPaint.setStrokeWidth(this.innerWidth / 250.0f);
        mPaint.setStyle(Paint.Style.FILL);
        drawRightBrow(canvas, this.baseX);
        float baseX2 = this.baseX;
        drawRightBrow(canvas, baseX2 + (this.halfWidth * 1.035f));
        drawLeftBrow(canvas, this.baseX);
        float baseX3 = this.baseX;
        drawLeftBrow(canvas, baseX3 + (this.halfWidth * 0.2525f));
        float baseX4 = this.baseX;
        drawLeftBrow(canvas, baseX4 + (this.halfWidth * 1.155f));
        drawMouth(canvas, this.baseX);
        float baseX5 = this.baseX;
        drawMouth(canvas, baseX5 + (this.halfWidth * 1.16f));
        drawEyes(canvas);
        drawHair(canvas);
        drawNoseLine(canvas);
    }

    /**
     * The base drawing runs first and drawStyled second, so whatever drawStyled paints lands on
     * top.
     */
    @Override // IconView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas parameter is not used; the method only passes two fixed values to setAngleState.
     */
    @Override // IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(28, 90);
    }
}
