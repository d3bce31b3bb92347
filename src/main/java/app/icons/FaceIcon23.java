/*
 * Draws a three-part icon figure onto a Canvas, reusing the inherited paint, path and strokeRect
 * for every step. drawHighlight paints a filled polygon and a rotated ring on the left,
 * drawInnerShape one filled outline in the middle, and drawOutline30 a stroked outline, a filled
 * detail, a second polygon and another rotated ring on the right. drawContent, drawOutline and
 * drawOverlay each call these three in their own order, with their own colour or shader setup,
 * while onDraw defers to the superclass and then drawStyled. Each drawing method changes the
 * shared paint and path, so state left by one call carries into the next unless it is reset.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.ShapeHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Every coordinate is strokeRect.left plus a fraction of innerWidth horizontally, and
 * strokeRect.centerY() plus or minus a fraction of innerWidth vertically, so the figure scales
 * with innerWidth alone; with left 0 and innerWidth 200, a fraction of 0.59 lands at x 118.
 */
public final class FaceIcon23 extends IconView {

    public FaceIcon23(Context paramContext, IconConfig paramConfig) {
        super(paramContext, paramConfig);
    }

    @Override
    public final void drawContent(Canvas paramCanvas) {
        RectF rectF = this.strokeRect;
        // Gradient endpoints run from half an innerWidth left of centre to just right of it and a
        // quarter innerWidth below; with centre (100, 100) and innerWidth 200 the start is (0, 98)
        // and the end is (102, 150).
        float _centerX = rectF.centerX() - this.innerWidth * 0.5F;
        float _centerY = rectF.centerY() - this.innerWidth * 0.01F;
        float _centerX2 = rectF.centerX();
        float innerWidth = this.innerWidth * 0.01F;
        setLinearShader(_centerX, _centerY, _centerX2 + innerWidth, rectF.centerY() + this.innerWidth * 0.25F, 0.0F, 1.0F);
        // Color.parseColor needs a valid hex colour after the added "#" and throws
        // IllegalArgumentException otherwise, so secondaryColor must hold bare hex digits.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawOutline30(paramCanvas);
        // The shader is attached only after drawOutline30 has run, so the right-hand part is
        // painted in the solid secondaryColor and only the left and middle parts get the gradient.
        this.paint.setShader(this.shader);
        drawHighlight(paramCanvas);
        drawInnerShape(paramCanvas);
        // reset clears the shader, colour and style left by the steps above, including
        // anti-aliasing, which is why anti-aliasing is turned back on straight after.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas paramCanvas) {
        this.paint.setStyle(Paint.Style.FILL);
        // The left part takes tertiaryColor while the middle and right parts share secondaryColor,
        // so the order of these colour switches decides which part gets which colour.
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawHighlight(paramCanvas);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawInnerShape(paramCanvas);
        drawOutline30(paramCanvas);
    }

    @Override
    public final void drawOverlay(Canvas paramCanvas) {
        // No colour, style or shader is set here, so the parts are drawn with whatever the paint
        // holds on entry; each helper still sets its own style.
        drawHighlight(paramCanvas);
        drawInnerShape(paramCanvas);
        drawOutline30(paramCanvas);
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        // The superclass draws first, so whatever drawStyled produces lands on top of it.
        super.onDraw(paramCanvas);
        drawStyled(paramCanvas);
    }

    @Override
    public void setColorForIP13(Canvas paramCanvas) {
        setAngleState(20, 0);
    }

    // Right-hand part: outlined shape, filled inner detail, spiky shape and a rotated ring.
    public final void drawOutline30(Canvas paramCanvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 gives Android's hairline stroke, one pixel wide whatever the canvas
        // scale.
        this.paint.setStrokeWidth(0.0F);
        // The path is shared with the other drawing methods and may still hold their contours, so
        // it is cleared before the first outline is built.
        this.path.reset();
        RectF rectF = this.strokeRect;
        DrawHelper.moveToMulSub(this.innerWidth, 0.055F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.59F);
        RectF rectF2 = this.strokeRect;
        Path path = this.path;
        float f = rectF2.left;
        path.quadTo(f + this.innerWidth * 0.67F, rectF2.centerY() - this.innerWidth * 0.0815F, rectF2.left + this.innerWidth * 0.7F, rectF2.centerY() - this.innerWidth * 0.0585F);
        RectF rectF3 = this.strokeRect;
        Path path2 = this.path;
        float f3 = rectF3.left;
        path2.quadTo(f3 + this.innerWidth * 0.715F, rectF3.centerY() - this.innerWidth * 0.05F, rectF3.left + this.innerWidth * 0.715F, rectF3.centerY() - this.innerWidth * 0.0385F);
        RectF rectF4 = this.strokeRect;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0885F, rectF4.centerY(), this.path, rectF4.left + this.innerWidth * 0.705F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0885F, rectF4.centerY(), this.path, rectF4.left + this.innerWidth * 0.655F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.071F, rectF4.centerY(), this.path, rectF4.left + this.innerWidth * 0.66F);
        Path path3 = this.path;
        float f5 = rectF4.left;
        path3.quadTo(f5 + this.innerWidth * 0.6F, rectF4.centerY() + this.innerWidth * 0.115F, rectF4.left + this.innerWidth * 0.565F, rectF4.centerY() + this.innerWidth * 0.071F);
        RectF rectF5 = this.strokeRect;
        Path path4 = this.path;
        float f7 = rectF5.left;
        path4.quadTo(f7 + this.innerWidth * 0.555F, rectF5.centerY() + this.innerWidth * 0.051F, rectF5.left + this.innerWidth * 0.57F, rectF5.centerY() + this.innerWidth * 0.021F);
        RectF rectF6 = this.strokeRect;
        Path path5 = this.path;
        float f9 = rectF6.left;
        path5.quadTo(f9 + this.innerWidth * 0.585F, rectF6.centerY() - this.innerWidth * 0.011F, rectF6.left + this.innerWidth * 0.67F, rectF6.centerY() - this.innerWidth * 0.008F);
        RectF rectF7 = this.strokeRect;
        Path path6 = this.path;
        float f11 = rectF7.left;
        path6.quadTo(f11 + this.innerWidth * 0.675F, rectF7.centerY() - this.innerWidth * 0.05F, rectF7.left + this.innerWidth * 0.6F, rectF7.centerY() - this.innerWidth * 0.025F);
        this.path.close();
        // This first closed outline is stroked, not filled, because the style was set to STROKE
        // above.
        paramCanvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the filled detail is appended to the closed outline and
        // both contours go to the next render call.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.02F, rectF7.centerY(), this.path, rectF7.left + this.innerWidth * 0.665F);
        Path path7 = this.path;
        float f13 = rectF7.left;
        path7.quadTo(f13 + this.innerWidth * 0.645F, rectF7.centerY() + this.innerWidth * 0.0845F, rectF7.left + this.innerWidth * 0.61F, rectF7.centerY() + this.innerWidth * 0.055F);
        Path path8 = this.path;
        float f15 = rectF7.left;
        path8.quadTo(f15 + this.innerWidth * 0.59F, rectF7.centerY() + this.innerWidth * 0.011F, rectF7.left + this.innerWidth * 0.665F, rectF7.centerY() + this.innerWidth * 0.02F);
        // With EVEN_ODD, any area covered by an odd number of contours is filled and any covered
        // by an even number is left empty, so the overlap of the detail and the outline decides
        // what shows.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.render(paramCanvas, this.path, this.paint, Paint.Style.FILL);
        RectF rectF8 = this.strokeRect;
        // Again without a reset, the second polygon is appended, so the drawPath below receives
        // the outline, the detail and this polygon together, still with the EVEN_ODD fill type and
        // the FILL style.
        DrawHelper.moveToMulSub(this.innerWidth, 0.095F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.765F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.11F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.81F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.065F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.805F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.065F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.84F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.835F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.8F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.79F);
        Path path9 = this.path;
        float f17 = rectF8.left;
        path9.quadTo(f17 + this.innerWidth * 0.8F, rectF8.centerY() + this.innerWidth * 0.065F, rectF8.left + this.innerWidth * 0.83F, rectF8.centerY() + this.innerWidth * 0.045F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.82F);
        Path path10 = this.path;
        float f19 = rectF8.left;
        path10.quadTo(f19 + this.innerWidth * 0.755F, rectF8.centerY() + this.innerWidth * 0.11F, rectF8.left + this.innerWidth * 0.735F, rectF8.centerY() + this.innerWidth * 0.075F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.745F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.73F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.065F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.735F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.065F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.755F);
        ShapeHelper.finishShape(this.innerWidth, 0.095F, rectF8.centerY(), this.path, rectF8.left + this.innerWidth * 0.76F);
        paramCanvas.drawPath(this.path, this.paint);
        // Clearing the path before the ring keeps the earlier contours from being drawn a second
        // time under the rotation.
        this.path.reset();
        paramCanvas.save();
        // The pivot is the centre of the outer oval below: x (0.85 + 0.99) / 2 = 0.92 and y
        // (-0.075 + 0.095) / 2 = 0.01 of innerWidth, so the ring tilts 20 degrees in place instead
        // of swinging away.
        paramCanvas.rotate(20.0F, rectF8.left + this.innerWidth * 0.92F, rectF8.centerY() + this.innerWidth * 0.01F);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0F);
        this.path.reset();
        Path path11 = this.path;
        float f21 = rectF8.left;
        path11.addOval(f21 + this.innerWidth * 0.85F, rectF8.centerY() - this.innerWidth * 0.075F, rectF8.left + this.innerWidth * 0.99F, rectF8.centerY() + this.innerWidth * 0.095F, Path.Direction.CW);
        // The STROKE style set above is overwritten before any drawing happens, so the ring is
        // filled.
        this.paint.setStyle(Paint.Style.FILL);
        Path path12 = this.path;
        float f23 = rectF8.left;
        path12.addOval(f23 + this.innerWidth * 0.9F, rectF8.centerY() - this.innerWidth * 0.0275F, rectF8.left + this.innerWidth * 0.94F, rectF8.centerY() + this.innerWidth * 0.05F, Path.Direction.CW);
        // EVEN_ODD turns the smaller inner oval into a hole inside the outer oval, leaving a ring;
        // with the default winding rule two same-direction ovals would fill solid.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        paramCanvas.drawPath(this.path, this.paint);
        // restore undoes the rotation; without it every later draw on this canvas would stay
        // rotated by 20 degrees.
        paramCanvas.restore();
    }

    // Middle part: a single filled shape.
    public final void drawInnerShape(Canvas paramCanvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        RectF rectF = this.strokeRect;
        // The outline repeats one pattern three times: a short straight run along centerY + 0.0875
        // of innerWidth (x 0.31 to 0.365, 0.4 to 0.455 and 0.488 to 0.54) followed by a curve up
        // to about centerY - 0.04; with innerWidth 200 the first run spans x 62 to 73 at centerY +
        // 17.5.
        DrawHelper.moveToMulSub(this.innerWidth, 0.065F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.325F);
        Path path = this.path;
        float f = rectF.left;
        path.lineTo(f + this.innerWidth * 0.324F, rectF.centerY());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0875F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.31F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0875F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.365F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0275F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.372F);
        Path path2 = this.path;
        float f3 = rectF.left;
        path2.quadTo(f3 + this.innerWidth * 0.395F, rectF.centerY() - this.innerWidth * 0.0405F, rectF.left + this.innerWidth * 0.415F, rectF.centerY() - this.innerWidth * 0.0165F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0875F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.4F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0875F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.455F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0275F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.462F);
        Path path3 = this.path;
        float f5 = rectF.left;
        path3.quadTo(f5 + this.innerWidth * 0.485F, rectF.centerY() - this.innerWidth * 0.0405F, rectF.left + this.innerWidth * 0.5F, rectF.centerY() - this.innerWidth * 0.0165F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0875F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.488F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0875F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.54F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0165F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.555F);
        Path path4 = this.path;
        float f7 = rectF.left;
        // These curves return along the top edge, reaching centerY - 0.085 of innerWidth at most,
        // before the shape is finished back near the start point.
        path4.quadTo(f7 + this.innerWidth * 0.57F, rectF.centerY() - this.innerWidth * 0.075F, rectF.left + this.innerWidth * 0.515F, rectF.centerY() - this.innerWidth * 0.065F);
        Path path5 = this.path;
        float f9 = rectF.left;
        path5.quadTo(f9 + this.innerWidth * 0.49F, rectF.centerY() - this.innerWidth * 0.06F, rectF.left + this.innerWidth * 0.47F, rectF.centerY() - this.innerWidth * 0.018F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0465F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.47F);
        Path path6 = this.path;
        float f11 = rectF.left;
        path6.quadTo(f11 + this.innerWidth * 0.46F, rectF.centerY() - this.innerWidth * 0.085F, rectF.left + this.innerWidth * 0.415F, rectF.centerY() - this.innerWidth * 0.06F);
        Path path7 = this.path;
        float f13 = rectF.left;
        path7.quadTo(f13 + this.innerWidth * 0.409F, rectF.centerY() - this.innerWidth * 0.06F, rectF.left + this.innerWidth * 0.375F, rectF.centerY() - this.innerWidth * 0.018F);
        ShapeHelper.finishShape(this.innerWidth, 0.065F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.38F);
        paramCanvas.drawPath(this.path, this.paint);
    }

    // Left part: filled shape followed by a rotated ring.
    public final void drawHighlight(Canvas paramCanvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        RectF rectF = this.strokeRect;
        // The polygon spans x from 0.005 to 0.155 of innerWidth and y from centerY - 0.065 to
        // centerY + 0.09, staying left of the ring drawn next.
        DrawHelper.moveToMulSub(this.innerWidth, 0.065F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.025F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.065F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.155F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.035F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.155F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.08F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.14F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.09F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.13F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.09F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.005F);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.06F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.0075F);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.08F);
        ShapeHelper.finishShape(this.innerWidth, 0.02F, rectF.centerY(), this.path, rectF.left + this.innerWidth * 0.0225F);
        // The polygon is filled with the paint's current colour or shader, which the caller set
        // beforehand.
        paramCanvas.drawPath(this.path, this.paint);
        // A zero stroke width means a hairline if the stroke style were used; here it is replaced
        // by FILL before the ring is drawn.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0F);
        this.path.reset();
        paramCanvas.save();
        // The pivot matches the centre of the outer oval: x (0.165 + 0.305) / 2 = 0.235 and y 0.01
        // of innerWidth, the same offsets from the ring as on the right-hand side.
        paramCanvas.rotate(20.0F, rectF.left + this.innerWidth * 0.235F, rectF.centerY() + this.innerWidth * 0.01F);
        Path path = this.path;
        float f = rectF.left;
        path.addOval(f + this.innerWidth * 0.165F, rectF.centerY() - this.innerWidth * 0.075F, rectF.left + this.innerWidth * 0.305F, rectF.centerY() + this.innerWidth * 0.095F, Path.Direction.CW);
        this.paint.setStyle(Paint.Style.FILL);
        Path path2 = this.path;
        float f3 = rectF.left;
        path2.addOval(f3 + this.innerWidth * 0.215F, rectF.centerY() - this.innerWidth * 0.0275F, rectF.left + this.innerWidth * 0.255F, rectF.centerY() + this.innerWidth * 0.05F, Path.Direction.CW);
        // The inner oval spans x 0.215 to 0.255 inside the outer 0.165 to 0.305, so even-odd
        // filling leaves a ring with a hole just off its centre.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        paramCanvas.drawPath(this.path, this.paint);
        // Restoring here keeps the rotation from affecting drawInnerShape and drawOutline30, which
        // run after this method in every caller.
        paramCanvas.restore();
    }
}
