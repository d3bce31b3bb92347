/*
 * Draws a vector icon onto an Android Canvas. Every coordinate is a fraction of innerWidth,
 * measured from a corner or the centre of rectL, so the picture scales with that rectangle.
 * drawContent installs a horizontal gradient shader and a fill colour, then draws drawUpperShape
 * in the flat colour and drawLowerShape with the gradient. drawOutline builds its own paths in the
 * tertiary and then the secondary colour. All the drawing methods share one inherited Path, Paint
 * and RectF and reset the path before building on it, so paint settings left by one method carry
 * into the next unless a caller changes them.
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
import app.ui.pattern.PathHelper;

/**
 * rectL, rectY, innerWidth, strokeWidth, paint, path, shader and the colour strings are not
 * declared here, so they come from IconView; this class only reads and changes them.
 */
public final class CharacterIcon extends IconView {

    public CharacterIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * The canvas argument is ignored; the only effect is the setAngleState call with fixed values.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The centre and half-width are stored into inherited fields before the shader is built
        // from them. For example, with innerWidth 200 and rectL centred at x 100, halfWidth is 100
        // and the gradient runs from x 0 to x 115 at the same y, so it is horizontal.
        centerY = rectL.centerY();
        halfWidth = hlf(innerWidth);
        baseX = rectL.centerX();

        setLinearShader(baseX - halfWidth, centerY,
                baseX + pt(halfWidth, 0.15F),
                centerY, 0F, 1F);

        // The local value shadows the field and is one tenth of it, so a field value of 20 gives
        // 2. Under FILL it has no visible effect; it matters once drawLowerShape switches the
        // paint to STROKE.
        float strokeWidth = this.strokeWidth / 10.0F;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        // The colour string is expected without its leading '#'. Color.parseColor throws
        // IllegalArgumentException if the result is not a colour it recognises.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The upper shape is drawn before the shader is attached, so it uses the flat secondary
        // colour. The lower shape is drawn after, so the gradient colours it instead.
        drawUpperShape(canvas);
        paint.setShader(shader);
        drawLowerShape(canvas);

        // Paint.reset clears the shader, style, stroke width and colour set above, and it also
        // clears anti-aliasing, which is why that is turned back on at once.
        paint.reset();
        paint.setAntiAlias(true); // Reset to Default
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint style is not set at this point, so the first path is drawn in whatever style
        // the paint already has; the round join only shows if that style strokes.
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStrokeJoin(Paint.Join.ROUND);

        Path path = this.path;
        path.reset();

        final RectF rectL = this.rectL;
        // This subpath is placed from the top-left of rectL, and both x and y scale by innerWidth.
        // With innerWidth 200, left 10 and top 20, it starts at (18, 130).
        path.moveTo(rectL.left + pt(innerWidth, 0.04F),
                rectL.top + pt(innerWidth, 0.55F));
        path.cubicTo(
                rectL.left + pt(innerWidth, 0.11F),
                rectL.top + pt(innerWidth, 0.40F),

                rectL.left + pt(innerWidth, 0.33F),
                rectL.top + pt(innerWidth, 0.25F),

                rectL.left + pt(innerWidth, 0.14F),
                rectL.top + pt(innerWidth, 0.16F)
        );
        path.lineTo(rectL.left + pt(innerWidth, 0.04F),
                rectL.top + pt(innerWidth, 0.16F));
        path.cubicTo(
                rectL.left + pt(innerWidth, 0.07F),
                rectL.top + pt(innerWidth, 0.01F),

                rectL.left + pt(innerWidth, 0.35F),
                rectL.top - pt(innerWidth, 0.05F),

                rectL.left + pt(innerWidth, 0.45F),
                rectL.top + pt(innerWidth, 0.05F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.65F),
                rectL.top + pt(innerWidth, 0.25F),

                rectL.left + pt(innerWidth, 0.42F),
                rectL.top + pt(innerWidth, 0.46F)
        );
        path.lineTo(rectL.left + pt(innerWidth, 0.70F),
                rectL.top + pt(innerWidth, 0.33F));
        path.quadTo(
                rectL.left + pt(innerWidth, 0.70F),
                rectL.top + pt(innerWidth, 0.21F),

                rectL.left + pt(innerWidth, 0.77F),
                rectL.top + pt(innerWidth, 0.17F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.82F),
                rectL.top + pt(innerWidth, 0.21F),

                rectL.left + pt(innerWidth, 0.82F),
                rectL.top + pt(innerWidth, 0.27F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.94F),
                rectL.top + pt(innerWidth, 0.32F),

                rectL.left + pt(innerWidth, 0.955F),
                rectL.top + pt(innerWidth, 0.40F)
        );
        // The first path is never closed. Under a fill style, Android fills it as if a straight
        // edge joined its end back to its start.
        canvas.drawPath(path, paint);
        // Switches to the secondary colour and empties the path, so the second drawing starts from
        // nothing.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        path.moveTo(rectL.left + pt(innerWidth, 0.03F),
                rectL.top + pt(innerWidth, 0.59F));
        // This control point lies left of rectL.left, which bulges the curve outward past the
        // edge.
        path.quadTo(
                rectL.left - pt(innerWidth, 0.03F),
                rectL.top + pt(innerWidth, 0.97F),

                rectL.left + pt(innerWidth, 0.35F),
                rectL.top + pt(innerWidth, 0.99F)
        );
        path.lineTo(rectL.left + pt(innerWidth, 0.79F),
                rectL.top + pt(innerWidth, 0.99F));
        path.quadTo(
                rectL.left + pt(innerWidth, 0.79F),
                rectL.top + pt(innerWidth, 0.90F),

                rectL.left + pt(innerWidth, 0.70F),
                rectL.top + pt(innerWidth, 0.88F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.83F),
                rectL.top + pt(innerWidth, 0.70F),

                rectL.left + pt(innerWidth, 0.56F),
                rectL.top + pt(innerWidth, 0.55F)
        );
        // moveTo starts a second subpath in the same Path without closing the first, so both are
        // painted by the single drawPath call that follows.
        path.moveTo(rectL.left + pt(innerWidth, 0.97F),
                rectL.top + pt(innerWidth, 0.46F));
        path.quadTo(
                rectL.left + pt(innerWidth, 0.975F),
                rectL.top + pt(innerWidth, 0.50F),

                rectL.left + pt(innerWidth, 0.97F),
                rectL.top + pt(innerWidth, 0.53F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.97F),
                rectL.top + pt(innerWidth, 0.55F),

                rectL.left + pt(innerWidth, 0.92F),
                rectL.top + pt(innerWidth, 0.56F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.80F),
                rectL.top + pt(innerWidth, 0.55F),

                rectL.left + pt(innerWidth, 0.78F),
                rectL.top + pt(innerWidth, 0.54F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.80F),
                rectL.top + pt(innerWidth, 0.60F),

                rectL.left + pt(innerWidth, 0.90F),
                rectL.top + pt(innerWidth, 0.60F)
        );
        path.quadTo(
                rectL.left + pt(innerWidth, 0.96F),
                rectL.top + pt(innerWidth, 0.62F),

                rectL.left + pt(innerWidth, 0.95F),
                rectL.top + pt(innerWidth, 0.68F)
        );
        path.cubicTo(
                rectL.left + pt(innerWidth, 0.93F),
                rectL.top + pt(innerWidth, 0.65F),

                rectL.left + pt(innerWidth, 0.76F),
                rectL.top + pt(innerWidth, 0.73F),

                rectL.left + pt(innerWidth, 0.73F),
                rectL.top + pt(innerWidth, 0.70F)
        );

        canvas.drawPath(path, paint);
        // The larger circle, of radius 0.20 of innerWidth, is drawn in the current paint style.
        // The smaller one on the same centre is then forced to FILL. With innerWidth 200, the
        // radii are 40 and 13.
        canvas.drawCircle(rectL.left + pt(innerWidth, 0.40F),
                rectL.top + pt(innerWidth, 0.776F),
                pt(innerWidth, 0.20F), paint);
        // The paint is not reset afterwards, so the caller gets it back as FILL, stroke width 0
        // and the secondary colour.
        paint.setStrokeWidth(0F);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(rectL.left + pt(innerWidth, 0.40F),
                rectL.top + pt(innerWidth, 0.776F),
                pt(innerWidth, 0.065F), paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Neither colour, shader nor style is set here, so both shapes are drawn with the paint
        // exactly as the previous drawing left it.
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and then the inherited drawStyled runs.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds three segments placed from the centre of rectL, handing each one to
     * PathHelper.drawPathOffset. The value that call returns, minus a fraction of innerWidth,
     * becomes the x of the next segment's starting point.
     */
    public final void drawUpperShape(Canvas canvas) {
        Path path = this.path;
        path.reset();

        final RectF rectL = this.rectL;
        // The curve at the end of this segment returns to this same point, so the loop is closed
        // without calling path.close().
        path.moveTo(rectL.centerX() + pt(innerWidth, 0.0275F),
                rectL.centerY() - pt(innerWidth, 0.0775F));
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.12F),
                rectL.centerY() - pt(innerWidth, 0.12F),

                rectL.centerX() + pt(innerWidth, 0.22F),
                rectL.centerY() - pt(innerWidth, 0.18F)
        );
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.22F),
                rectL.centerY() - pt(innerWidth, 0.25F),

                rectL.centerX() + pt(innerWidth, 0.26F),
                rectL.centerY() - pt(innerWidth, 0.33F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.285F),
                rectL.centerY() - pt(innerWidth, 0.30F),

                rectL.centerX() + pt(innerWidth, 0.305F),
                rectL.centerY() - pt(innerWidth, 0.225F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.46F),
                rectL.centerY() - pt(innerWidth, 0.17F),

                rectL.centerX() + pt(innerWidth, 0.47F),
                rectL.centerY() - pt(innerWidth, 0.02F)
        );

        // A straight vertical edge at x = centre + 0.47 of innerWidth.
        path.lineTo(rectL.centerX() + pt(innerWidth, 0.47F),
                rectL.centerY() + pt(innerWidth, 0.025F));
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.41F),
                rectL.centerY() + pt(innerWidth, 0.07F),

                rectL.centerX() + pt(innerWidth, 0.29F),
                rectL.centerY() + pt(innerWidth, 0.01F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.16F),
                rectL.centerY() - pt(innerWidth, 0.07F),

                rectL.centerX() + pt(innerWidth, 0.0275F),
                rectL.centerY() - pt(innerWidth, 0.0775F)
        );

        // For example, if the helper returns 150 and innerWidth is 200, the next segment starts at
        // x 150 − 21 = 129, with y still taken from the centre.
        float xOffToRight = PathHelper.drawPathOffset(canvas, path, paint, rectL)
                - pt(innerWidth, 0.105F);
        path.moveTo(xOffToRight,
                rectL.centerY() - pt(innerWidth, 0.0125F));

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.04F),
                rectL.centerY() - pt(innerWidth, 0.065F),

                rectL.centerX() + pt(innerWidth, 0.19F),
                rectL.centerY() + pt(innerWidth, 0.01F)
        );
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.30F),
                rectL.centerY() + pt(innerWidth, 0.09F),

                rectL.centerX() + pt(innerWidth, 0.41F),
                rectL.centerY() + pt(innerWidth, 0.0975F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.45F),
                rectL.centerY() + pt(innerWidth, 0.095F),

                rectL.centerX() + pt(innerWidth, 0.48F),
                rectL.centerY() + pt(innerWidth, 0.1625F)
        );
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.43F),
                rectL.centerY() + pt(innerWidth, 0.14F),

                rectL.centerX() + pt(innerWidth, 0.36F),
                rectL.centerY() + pt(innerWidth, 0.17F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.31F),
                rectL.centerY() + pt(innerWidth, 0.19F),

                rectL.centerX() + pt(innerWidth, 0.28F),
                rectL.centerY() + pt(innerWidth, 0.1925F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.25F),
                rectL.centerY() + pt(innerWidth, 0.195F),

                rectL.centerX() + pt(innerWidth, 0.225F),
                rectL.centerY() + pt(innerWidth, 0.18F)
        );
        // This segment ends at centre x − 0.105 of innerWidth, the same offset that is subtracted
        // from the helper's return value for this segment's start.
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.08F),
                rectL.centerY() - pt(innerWidth, 0.04F),

                rectL.centerX() - pt(innerWidth, 0.105F),
                rectL.centerY() - pt(innerWidth, 0.01F)
        );

        // The offset here is 0.255 of innerWidth. The segment ends at (centre x − 0.255w, centre y
        // + 0.155w), whose y matches this starting point.
        xOffToRight = PathHelper.drawPathOffset(canvas, path, paint, rectL)
                - pt(innerWidth, 0.255F);
        path.moveTo(xOffToRight,
                rectL.centerY() + pt(innerWidth, 0.155F));
        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.18F),
                rectL.centerY() + pt(innerWidth, 0.02F),

                rectL.centerX() - pt(innerWidth, 0.05F),
                rectL.centerY() + pt(innerWidth, 0.035F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.07F),
                rectL.centerY() + pt(innerWidth, 0.04F),

                rectL.centerX() + pt(innerWidth, 0.15F),
                rectL.centerY() + pt(innerWidth, 0.17F)
        );

        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.21F),
                rectL.centerY() + pt(innerWidth, 0.25F),

                rectL.centerX() + pt(innerWidth, 0.165F),
                rectL.centerY() + pt(innerWidth, 0.41F)
        );
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.26F),
                rectL.centerY() + pt(innerWidth, 0.40F),

                rectL.centerX() + pt(innerWidth, 0.30F),
                rectL.centerY() + pt(innerWidth, 0.475F)
        );
        // A long straight run from 0.30 right of centre back to 0.05 left of it.
        path.lineTo(rectL.centerX() - pt(innerWidth, 0.05F),
                rectL.centerY() + pt(innerWidth, 0.495F));
        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.055F),
                rectL.centerY() + pt(innerWidth, 0.49F),

                rectL.centerX() - pt(innerWidth, 0.05F),
                rectL.centerY() + pt(innerWidth, 0.485F)
        );
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.09F),
                rectL.centerY() + pt(innerWidth, 0.43F),

                rectL.centerX() + pt(innerWidth, 0.095F),
                rectL.centerY() + pt(innerWidth, 0.30F)
        );
        // The end point sits exactly on the horizontal centre of rectL.
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.085F),
                rectL.centerY() + pt(innerWidth, 0.165F),

                rectL.centerX(), rectL.centerY() + pt(innerWidth, 0.12F)
        );
        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.13F),
                rectL.centerY() + pt(innerWidth, 0.05F),

                rectL.centerX() - pt(innerWidth, 0.255F),
                rectL.centerY() + pt(innerWidth, 0.155F)
        );

        // The last segment is drawn with whatever colour, shader and style the paint currently
        // holds.
        canvas.drawPath(path, paint);
    }

    /**
     * First fills a closed outline, then draws two loops inside one oval-bounded area: the first
     * is stroked, then both are filled with even-odd to make a ring.
     */
    public final void drawLowerShape(Canvas canvas) {
        // Draw the path
        Path path = this.path;
        path.reset();

        final RectF rectL = this.rectL;
        // The last curve ends back at this point and path.close() seals it, so the fill has no
        // stray edge.
        path.moveTo(rectL.centerX() - pt(innerWidth, 0.48F),
                rectL.centerY() - pt(innerWidth, 0.3125F));
        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.30F),
                rectL.centerY() - pt(innerWidth, 0.5775F),

                rectL.centerX() - pt(innerWidth, 0.065F),
                rectL.centerY() - pt(innerWidth, 0.46F)
        );
        // Subtracting zero leaves x on the centre line.
        path.quadTo(
                rectL.centerX() + pt(innerWidth, 0.09F),
                rectL.centerY() - pt(innerWidth, 0.35F),

                rectL.centerX() - pt(innerWidth, 0.0F),
                rectL.centerY() - pt(innerWidth, 0.15F)
        );

        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.06F),
                rectL.centerY() - pt(innerWidth, 0.07F),

                rectL.centerX() - pt(innerWidth, 0.17F),
                rectL.centerY() + pt(innerWidth, 0.0F)
        );

        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.32F),
                rectL.centerY() + pt(innerWidth, 0.08F),

                rectL.centerX() - pt(innerWidth, 0.32F),
                rectL.centerY() + pt(innerWidth, 0.25F)
        );

        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.32F),
                rectL.centerY() + pt(innerWidth, 0.41F),

                rectL.centerX() - pt(innerWidth, 0.15F),
                rectL.centerY() + pt(innerWidth, 0.49F)
        );

        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.38F),
                rectL.centerY() + pt(innerWidth, 0.48F),

                rectL.centerX() - pt(innerWidth, 0.4525F),
                rectL.centerY() + pt(innerWidth, 0.30F)
        );

        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.525F),
                rectL.centerY() + pt(innerWidth, 0.12F),

                rectL.centerX() - pt(innerWidth, 0.38F),
                rectL.centerY() - pt(innerWidth, 0.05F)
        );
        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.22F),
                rectL.centerY() - pt(innerWidth, 0.22F),

                rectL.centerX() - pt(innerWidth, 0.30F),
                rectL.centerY() - pt(innerWidth, 0.31F)
        );
        path.quadTo(
                rectL.centerX() - pt(innerWidth, 0.39F),
                rectL.centerY() - pt(innerWidth, 0.38F),

                rectL.centerX() - pt(innerWidth, 0.48F),
                rectL.centerY() - pt(innerWidth, 0.3125F)
        );

        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // The stroke width comes from the paint; drawContent sets it to one tenth of strokeWidth.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        RectF rectY = this.rectY;
        // This oval is 0.28 wide and 0.29 tall in units of innerWidth, centred at (centre x −
        // 0.105w, centre y + 0.295w). The moveTo below lands on its top middle, which is the 270°
        // point in Android's angles.
        rectY.set(
                rectL.centerX() - pt(innerWidth, 0.245F),
                rectL.centerY() + pt(innerWidth, 0.15F),
                rectL.centerX() + pt(innerWidth, 0.035F),
                rectL.centerY() + pt(innerWidth, 0.44F)
        );
        path.moveTo(rectL.centerX() - pt(innerWidth, 0.105F),
                rectL.centerY() + pt(innerWidth, 0.15F));
        // Going from 270° with a sweep of 330° ends at 240°, and the second arc sweeps from 240°
        // back to 270°. Together they make one full loop that starts and ends at the moveTo point,
        // so arcTo adds no joining line.
        path.arcTo(rectY, 270F, 330F);
        path.arcTo(rectY, 240F, 30F);
        canvas.drawPath(path, paint);

        // The smaller oval is centred at about (centre x − 0.106w, centre y + 0.294w). The path is
        // not reset, so this loop is added to the first one.
        rectY.set(
                rectL.centerX() - pt(innerWidth, 0.17F),
                rectL.centerY() + pt(innerWidth, 0.2275F),
                rectL.centerX() - pt(innerWidth, 0.0425F),
                rectL.centerY() + pt(innerWidth, 0.36F)
        );
        path.moveTo(rectL.centerX() - pt(innerWidth, 0.105F),
                rectL.centerY() + pt(innerWidth, 0.2275F));
        path.arcTo(rectY, 270F, 330F);
        path.arcTo(rectY, 240F, 30F);
        // Under EVEN_ODD, the area inside the larger loop but outside the smaller one is filled,
        // leaving the smaller loop's interior as a hole. Path.reset does not change the fill type,
        // so EVEN_ODD stays on the shared path for later drawings, and the paint is left as FILL.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Scales a length by a fraction, for example pt(200, 0.15) = 30.
     */
    private static float pt(float value, float fraction) {
        return value * fraction;
    }

    /**
     * Halves a length, for example hlf(200) = 100.
     */
    private static float hlf(float value) {
        return value / 2.0F;
    }
}
