/*
 * Draws a layered glyph on an Android canvas from paths whose sizes are fractions of innerWidth
 * and whose positions are taken from strokeRect's centre. drawUpperPath and drawLowerPath each
 * build one closed outline by alternating straight lines with elliptical arcs. drawContent fills
 * the upper outline in a solid colour and the lower one with a horizontal gradient, while
 * drawOverlay fills both in the solid colour. drawOutline instead draws two open banner paths in
 * the secondary and tertiary colours. All methods reuse the inherited path, paint and rect fields,
 * so each builder resets path first and paint settings carry from one call to the next.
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

public final class GlyphView2 extends IconView {

    public GlyphView2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // horizontal gradient used by the lower path
        setLinearShader(rectF.centerX() - (innerWidth * 0.2F), rectF.centerY(), rectF.centerX() + (innerWidth * 0.15F), rectF.centerY(), 0.0F, 1.0F);
        // Fill style is set once before both paths, so each is painted as a solid area.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPath(canvas);
        // The upper path was drawn before this, so it keeps the plain secondary colour; once the
        // shader is attached, fill pixels take the shader's colours instead, which only the lower
        // path receives.
        paint.setShader(shader);
        drawLowerPath(canvas);
        // reset clears the shader and style so the gradient does not reach later draws, but it
        // also clears anti-aliasing, which is why that is switched back on next.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // Paint style is not set in this method, so both paths are drawn in whatever style the
        // paint already holds; the round cap shows only when that style strokes.
        paint.setStrokeCap(Paint.Cap.ROUND);

        RectF rectF = strokeRect;

        // outer circle bounds

        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = 0.483f * innerWidth;
        tmpRect.set(

                this.baseX - this.halfWidth,
                this.centerY - this.halfWidth,
                this.baseX + this.halfWidth,
                this.centerY + this.halfWidth
        );

        Path path = this.path;
        // --- first banner ---
        path.reset();
        // The start lies straight above the first arc's start point, so the line down meets it
        // exactly and arcTo adds no joining segment.
        path.moveTo(rectF.centerX() + innerWidth * 0.34F, rectF.top);

        path.lineTo(rectF.centerX() + innerWidth * 0.34F, rectF.top + 0.7F * innerWidth);

        // halfWidth serves as each ellipse's horizontal half-size and spareO as its vertical
        // half-size.
        centerY = rectF.top + 0.7F * innerWidth;
        halfWidth = 0.34F * innerWidth;
        spareO = 0.3F * innerWidth;
        // baseX still holds strokeRect's centre X from the start of the method, so this ellipse is
        // centred horizontally; with innerWidth 100 it is 68 wide and 60 tall, centred 70 below
        // the top.
        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );
        // Android angles run clockwise from the positive x axis, so 0 to 180 traces the lower half
        // from the right point to the left one, giving the banner's rounded bottom.
        path.arcTo(tmpRect, 0.0f, 180.0f);

        path.lineTo(rectF.centerX() - innerWidth * 0.34F, rectF.top + innerWidth * 0.43F);

        baseX = rectF.centerX() - 0.215F * innerWidth;
        centerY = rectF.top + 0.43F * innerWidth;
        halfWidth = 0.125F * innerWidth;
        spareO = 0.11F * innerWidth;

        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );
        // Starting at 180 with a sweep of 180 traces the top half left to right; its left point,
        // centre X minus 0.34 innerWidth, is where the previous line ends.
        path.arcTo(tmpRect, 180.0f, 180.0f);

        path.lineTo(rectF.centerX() - 0.09F * innerWidth, rectF.top + innerWidth * 0.65F);

        baseX = rectF.centerX();
        centerY = rectF.top + 0.65F * innerWidth;
        halfWidth = 0.09F * innerWidth;
        spareO = 0.08F * innerWidth;
        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );

        // A negative sweep runs counterclockwise, so from 180 it passes under the centre and ends
        // at the right point, centre X plus 0.09 innerWidth, where the last line heads back up.
        path.arcTo(tmpRect, 180.0f, -180.0f);

        path.lineTo(rectF.centerX() + 0.09F * innerWidth, rectF.top + innerWidth * 0.31F);

// draw now
        canvas.drawPath(path, paint);
        // The first path has already been drawn, so the colour change affects only the second
        // banner.
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        path.reset();

// --- second banner ---
        path.moveTo(rectF.centerX() + innerWidth * 0.22F, rectF.top + innerWidth * 0.15F);

        path.lineTo(rectF.centerX() + 0.22F * innerWidth, rectF.top + innerWidth * 0.68F);

        baseX = rectF.centerX();
        centerY = rectF.top + 0.68F * innerWidth;
        halfWidth = 0.22F * innerWidth;
        spareO = 0.2F * innerWidth;

        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );

        path.arcTo(tmpRect, 0.0f, 180.0f);

        // The second banner also stays open: a right edge, a lower half ellipse 0.44 innerWidth
        // wide and 0.4 tall, then a left edge rising to 0.47 innerWidth below the top.
        path.lineTo(rectF.centerX() - innerWidth * 0.22F, innerWidth * 0.47F + rectF.top);

// draw again
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        final Paint paint = this.paint;

        paint.setStyle(Paint.Style.FILL);
        // No shader is attached here, so the lower path gets the same solid colour as the upper
        // one; drawContent resets the paint when it finishes, so no gradient remains after it.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // draw both paths in the solid color
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    /**
     * Traces a thick U: the outer right wall down, the outer bottom arc, the left wall up, a small
     * cap, an inner wall down, the inner bottom arc back the other way, the inner right wall up
     * and a last cap, then close. Arc centres use multiples of centerY such as 1.205, 0.9 and
     * 0.57, so their height follows strokeRect's absolute centre, while every size follows
     * innerWidth.
     */
    public final void drawLowerPath(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF rectF = strokeRect;
        RectF rectY = this.rectY;

        // moving to
        path.moveTo(rectF.centerX() + innerWidth * 0.23F, rectF.centerY() - innerWidth * 0.295F);
        // line to
        path.lineTo(rectF.centerX() + 0.23F * innerWidth, rectF.centerY() + innerWidth * 0.175f);
        // arc to
        rectY.set(
                rectF.centerX() - 0.23F * innerWidth,
                rectF.centerY() * 1.205F - 0.23F * innerWidth,
                rectF.centerX() + 0.233F * innerWidth,
                rectF.centerY() * 1.205F + 0.23F * innerWidth
        );
        // arcTo draws a line from the current point to the arc start at 10 degrees, then sweeps to
        // 180. With centre 50,50 and innerWidth 100 the ellipse spans x 27 to 73.3 and y 37.25 to
        // 83.25, ending at 27, 60.25.
        path.arcTo(rectY, 10F, 170F);

        // line to
        path.lineTo(rectF.centerX() - innerWidth * 0.23F, rectF.centerY() - innerWidth * 0.075F);

        // arc to
        rectY.set(
                rectF.centerX() - 0.195F * innerWidth - 0.035F * innerWidth,
                rectF.centerY() * 0.9F - 0.035F * innerWidth,
                rectF.centerX() - 0.195F * innerWidth + 0.035F * innerWidth,
                rectF.centerY() * 0.9F + 0.035F * innerWidth
        );

        // Top half of a circle of radius 0.035 innerWidth centred 0.195 innerWidth left of centre;
        // it ends at centre X minus 0.16 innerWidth, where the inner wall begins its descent.
        path.arcTo(rectY, 180F, 180F);

        // line to
        path.lineTo(rectF.centerX() - 0.195F * innerWidth + 0.035F * innerWidth, rectF.centerY() + innerWidth * 0.165F);

        // arc to
        rectY.set(
                rectF.centerX() - 0.16F * innerWidth,
                rectF.centerY() * 1.205F - 0.1535F * innerWidth,
                rectF.centerX() + 0.1555F * innerWidth,
                rectF.centerY() * 1.205F + 0.1555F * innerWidth
        );

        // Sweeping -170 from 176 runs counterclockwise under the centre to 6 degrees, opposite in
        // direction to the outer bottom arc, so the two arcs bound a band with thickness.
        path.arcTo(rectY, 176F, -170F);

        // line to
        path.lineTo(rectF.centerX() + 0.1555F * innerWidth, rectF.centerY() - 0.295F * innerWidth);


        // arc to
        rectY.set(
                rectF.centerX() + 0.1555F * innerWidth,
                rectF.centerY() * 0.57F - 0.035F * innerWidth,
                rectF.centerX() + 0.23F * innerWidth,
                rectF.centerY() * 0.57F + 0.035F * innerWidth
        );

        path.arcTo(rectY, 180F, 180F);
        // close adds the straight segment from the last cap back to the starting point on the
        // outer right wall.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds one closed outline from nested U shapes joined by small semicircular caps: an inner U
     * of radius 0.12 innerWidth, a wider one near 0.27, the widest near 0.35, then a narrow U of
     * radius 0.045 before closing. The result lives in the shared path only until the drawPath at
     * the end.
     */
    public final void drawUpperPath(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF rectF = strokeRect;
        RectF rectY = this.rectY;

        // moving to
        path.moveTo(rectF.centerX() + innerWidth * 0.115F, rectF.centerY() - innerWidth * 0.17F);
        // line to
        path.lineTo(rectF.centerX() + innerWidth * 0.115F, rectF.centerY() + 0.145F * innerWidth);

        // arc to
        rectY.set(
                rectF.centerX() - 0.12F * innerWidth,
                rectF.centerY() * 1.175F - 0.12F * innerWidth,
                rectF.centerX() + 0.12F * innerWidth,
                rectF.centerY() * 1.175F + 0.12F * innerWidth
        );
        path.arcTo(rectY, 20F, 150F);

        // line to
        path.lineTo(rectF.centerX() - 0.12F * innerWidth, rectF.centerY() - 0.08F * innerWidth);

        // arc to
        rectY.set(
                rectF.centerX() - 0.2F * innerWidth - 0.08F * innerWidth,
                rectF.centerY() * 0.9F - 0.08F * innerWidth,
                rectF.centerX() - 0.2F * innerWidth + 0.08F * innerWidth,
                rectF.centerY() * 0.9F + 0.08F * innerWidth
        );
        // From 350, a sweep of -160 passes over the top to 190, a cap joining the inner U's left
        // wall at centre X minus 0.12 innerWidth to the next wall at minus 0.28.
        path.arcTo(rectY, 350F, -160F);

        // line to
        path.lineTo(rectF.centerX() - 0.2F * innerWidth - 0.08F * innerWidth, rectF.centerY() + 0.175F * innerWidth);

        // arc to
        rectY.set(
                rectF.centerX() - 0.2815F * innerWidth,
                rectF.centerY() * 1.21F - 0.27F * innerWidth,
                rectF.centerX() + 0.27F * innerWidth,
                rectF.centerY() * 1.21F + 0.27F * innerWidth
        );
        path.arcTo(rectY, 170F, -170F);
        // line to
        path.lineTo(rectF.centerX() + 0.27F * innerWidth, rectF.centerY() - 0.46F * innerWidth);

        // arc to
        rectY.set(
                rectF.centerX() + 0.27F * innerWidth,
                rectF.centerY() * 0.32F - 0.035F * innerWidth,
                rectF.centerX() + 0.345F * innerWidth,
                rectF.centerY() * 0.32F + 0.035F * innerWidth
        );
        path.arcTo(rectY, 180F, 180F);
        // line to
        path.lineTo(rectF.centerX() + 0.345F * innerWidth, rectF.centerY() + 0.19F * innerWidth);
        // arc to
        rectY.set(
                rectF.centerX() - 0.355F * innerWidth,
                rectF.centerY() * 1.205F - 0.345F * innerWidth,
                rectF.centerX() + 0.35F * innerWidth,
                rectF.centerY() * 1.205F + 0.345F * innerWidth
        );
        path.arcTo(rectY, 10F, 170F);
        // line to
        path.lineTo(rectF.centerX() - 0.345F * innerWidth, rectF.centerY() - 0.11F * innerWidth);
        // arc to
        rectY.set(
                rectF.centerX() - 0.2F * innerWidth - 0.15F * innerWidth,
                rectF.centerY() * 0.9F - 0.155F * innerWidth,
                rectF.centerX() - 0.2F * innerWidth + 0.15F * innerWidth,
                rectF.centerY() * 0.9F + 0.155F * innerWidth
        );
        // 200 with a sweep of 160 covers the upper arc to 360, capping the outermost left wall and
        // leading to the wall at centre X minus 0.05 innerWidth.
        path.arcTo(rectY, 200F, 160F);
        // line to
        path.lineTo(rectF.centerX() - 0.2F * innerWidth + 0.15F * innerWidth, rectF.centerY() + 0.13F * innerWidth);
        // arc to
        rectY.set(
                rectF.centerX() * 0.995F - 0.0475F * innerWidth,
                rectF.centerY() * 1.185F - 0.045F * innerWidth,
                rectF.centerX() * 0.995F + 0.045F * innerWidth,
                rectF.centerY() * 1.185F + 0.045F * innerWidth
        );
        // This small ellipse is centred at 0.995 times centerX, so its horizontal place also
        // follows strokeRect's absolute centre; the arc runs beneath it from 170 to 10 degrees.
        path.arcTo(rectY, 170F, -160F);
        // line to
        path.lineTo(rectF.centerX() * 0.995F + 0.045F * innerWidth, rectF.centerY() - 0.17F * innerWidth);
        // arc to
        rectY.set(
                rectF.centerX() * 0.995F + 0.045F * innerWidth,
                rectF.centerY() * 0.76F - 0.035F * innerWidth,
                rectF.centerX() + 0.115F * innerWidth,
                rectF.centerY() * 0.76F + 0.035F * innerWidth
        );
        path.arcTo(rectY, 180F, 180F);

        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs before drawStyled, so whatever the base class paints lies beneath what
        // drawStyled adds.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only forwards the fixed pair 16 and 270 to setAngleState.
        setAngleState(16, 270);
    }
}
