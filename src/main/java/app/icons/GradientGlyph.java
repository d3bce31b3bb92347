/*
 * Draws a glyph made of a slanted parallelogram between two rounded bars, the lower bar being the
 * upper one turned 180 degrees, with every point placed as a fraction of innerWidth from the edges
 * of strokeRect. The outline, overlay and content passes each repaint these shapes using the
 * paint, path and rectY fields shared through IconView, and path is reset before each shape.
 * drawUpperFrame and drawLowerFrame take their colour or shader from whatever paint already holds,
 * so each caller sets paint first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class GradientGlyph extends IconView {

    public GradientGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent pass runs first so that whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // parseColor needs the colour fields to hold hex digits after the '#', and throws
        // IllegalArgumentException otherwise.
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));

        float mainLeft = this.strokeRect.left;
        float mainTop = this.strokeRect.top;
        float mainRight = this.strokeRect.right;
        float mainBottom = this.strokeRect.bottom;

        // Every offset is this width times a fraction, so the glyph scales with innerWidth; with
        // innerWidth 100 and strokeRect.left 10, the fraction 0.61 gives x 71.
        float sinX = this.innerWidth;

        this.path.reset();
        // Parallelogram in tertiaryColor: the top edge runs from 0.61 to 0.81 and the bottom edge
        // from 0.18 to 0.38, both 0.2 wide, so the sides are parallel. Its y values here are 0.33
        // and 0.331, not drawUpperFrame's 0.32.
        this.path.moveTo(mainLeft + sinX * 0.61f, mainTop + sinX * 0.33f);
        this.path.lineTo(mainLeft + sinX * 0.18f, mainBottom - sinX * 0.331f);
        this.path.lineTo(mainLeft + sinX * 0.38f, mainBottom - sinX * 0.331f);
        this.path.lineTo(mainLeft + sinX * 0.81f, mainTop + sinX * 0.33f);
        canvas.drawPath(this.path, paint);

        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.path.reset();
        // Upper bar: left along y 0.33, round the corner with quadTo, up the diagonal to a peak
        // near x 0.3, down to 0.1475, then right toward the cap.
        this.path.moveTo(mainLeft + sinX * 0.82f, mainTop + sinX * 0.33f);
        this.path.lineTo(mainLeft + sinX * 0.17f, mainTop + sinX * 0.33f);
        this.path.quadTo(mainLeft + sinX * 0.0475f, mainTop + sinX * 0.3425f, mainLeft + sinX * 0.075f, mainTop + sinX * 0.25f);
        this.path.lineTo(mainLeft + sinX * 0.3f, mainTop + sinX * 0.025f);
        this.path.quadTo(mainLeft + sinX * 0.3435f, mainTop - sinX * 0.0225f, mainLeft + sinX * 0.3825f, mainTop + sinX * 0.03f);
        this.path.lineTo(mainLeft + sinX * 0.38f, mainTop + sinX * 0.1475f);
        this.path.lineTo(mainLeft + sinX * 0.82f, mainTop + sinX * 0.1475f);
        this.rectY.set(mainLeft + sinX * 0.73f, mainTop + sinX * 0.1475f, mainLeft + sinX * 0.9175f, mainTop + sinX * 0.33f);
        // A start of 270 with a sweep of 180 traces the right half of rectY from top to bottom,
        // giving a semicircular right end; arcTo first joins (0.82, 0.1475) to the arc start at x
        // about 0.824.
        this.path.arcTo(this.rectY, 270f, 180f);
        this.path.close();
        canvas.drawPath(this.path, paint);

        this.path.reset();
        // Same bar with x measured back from mainRight and y up from mainBottom, which is the
        // upper bar rotated 180 degrees about the centre.
        this.path.moveTo(mainRight - sinX * 0.82f, mainBottom - sinX * 0.3325f);
        this.path.lineTo(mainRight - sinX * 0.17f, mainBottom - sinX * 0.3325f);
        this.path.quadTo(mainRight - sinX * 0.0475f, mainBottom - sinX * 0.3425f, mainRight - sinX * 0.0775f, mainBottom - sinX * 0.25f);
        this.path.lineTo(mainRight - sinX * 0.305f, mainBottom - sinX * 0.025f);
        this.path.quadTo(mainRight - sinX * 0.3435f, mainBottom + sinX * 0.0225f, mainRight - sinX * 0.3825f, mainBottom - sinX * 0.03f);
        this.path.lineTo(mainRight - sinX * 0.38f, mainBottom - sinX * 0.1475f);
        this.path.lineTo(mainRight - sinX * 0.82f, mainBottom - sinX * 0.1475f);
        this.rectY.set(mainRight - sinX * 0.9175f, mainBottom - sinX * 0.33f, mainRight - sinX * 0.73f, mainBottom - sinX * 0.1475f);
        // A start of 90 traces the left half of rectY from bottom to top, mirroring the upper cap.
        this.path.arcTo(this.rectY, 90f, 180f);
        this.path.close();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // With a six-digit secondaryColor, the 80 prefix forms #AARRGGBB at about half opacity.
        paint.setColor(Color.parseColor("#80" + this.secondaryColor));
        drawUpperFrame(canvas);

        // The opaque bars go on after the translucent stroke so that they cover the strip where
        // the two overlap: the stroke ends at 0.32 and the bars reach 0.3425.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLowerFrame(canvas);
    }

    // Slanted middle stroke, drawn with whatever the paint currently holds.
    public final void drawUpperFrame(Canvas canvas) {
        float mainLeft = this.strokeRect.left;
        float mainTop = this.strokeRect.top;
        float mainBottom = this.strokeRect.bottom;

        float sinX = this.innerWidth;

        this.path.reset();
        this.path.moveTo(mainLeft + sinX * 0.61f, mainTop + sinX * 0.32f);
        this.path.lineTo(mainLeft + sinX * 0.18f, mainBottom - sinX * 0.32f);
        this.path.lineTo(mainLeft + sinX * 0.38f, mainBottom - sinX * 0.32f);
        this.path.lineTo(mainLeft + sinX * 0.81f, mainTop + sinX * 0.32f);
        canvas.drawPath(this.path, paint);
    }

    // Top and bottom rounded bars.
    public final void drawLowerFrame(Canvas canvas) {
        float mainLeft = this.strokeRect.left;
        float mainTop = this.strokeRect.top;
        float mainRight = this.strokeRect.right;
        float mainBottom = this.strokeRect.bottom;

        float sinX = this.innerWidth;

        this.path.reset();
        // Same outline as the upper bar in drawOutline, except that the lower edge and the cap
        // reach 0.3425 instead of 0.33.
        this.path.moveTo(mainLeft + sinX * 0.82f, mainTop + sinX * 0.3425f);
        this.path.lineTo(mainLeft + sinX * 0.17f, mainTop + sinX * 0.3425f);
        this.path.quadTo(mainLeft + sinX * 0.0475f, mainTop + sinX * 0.3425f, mainLeft + sinX * 0.075f, mainTop + sinX * 0.25f);
        this.path.lineTo(mainLeft + sinX * 0.3f, mainTop + sinX * 0.025f);
        this.path.quadTo(mainLeft + sinX * 0.3435f, mainTop - sinX * 0.0225f, mainLeft + sinX * 0.3825f, mainTop + sinX * 0.03f);
        this.path.lineTo(mainLeft + sinX * 0.38f, mainTop + sinX * 0.1475f);
        this.path.lineTo(mainLeft + sinX * 0.82f, mainTop + sinX * 0.1475f);
        this.rectY.set(mainLeft + sinX * 0.73f, mainTop + sinX * 0.1475f, mainLeft + sinX * 0.9175f, mainTop + sinX * 0.3425f);
        this.path.arcTo(this.rectY, 270f, 180f);
        this.path.close();
        canvas.drawPath(this.path, paint);

        this.path.reset();
        this.path.moveTo(mainRight - sinX * 0.82f, mainBottom - sinX * 0.3425f);
        this.path.lineTo(mainRight - sinX * 0.17f, mainBottom - sinX * 0.3425f);
        this.path.quadTo(mainRight - sinX * 0.0475f, mainBottom - sinX * 0.3425f, mainRight - sinX * 0.0775f, mainBottom - sinX * 0.25f);
        this.path.lineTo(mainRight - sinX * 0.305f, mainBottom - sinX * 0.025f);
        this.path.quadTo(mainRight - sinX * 0.3435f, mainBottom + sinX * 0.0225f, mainRight - sinX * 0.3825f, mainBottom - sinX * 0.03f);
        this.path.lineTo(mainRight - sinX * 0.38f, mainBottom - sinX * 0.1475f);
        this.path.lineTo(mainRight - sinX * 0.82f, mainBottom - sinX * 0.1475f);
        this.rectY.set(mainRight - sinX * 0.9175f, mainBottom - sinX * 0.3425f, mainRight - sinX * 0.73f, mainBottom - sinX * 0.1475f);
        this.path.arcTo(this.rectY, 90f, 180f);
        this.path.close();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Vertical gradient spanning 0.1 innerWidth on each side of the centre; with innerWidth
        // 100 and centerY 60, it runs from y 50 to 70.
        setLinearShader(this.strokeRect.centerX(), this.strokeRect.centerY() - (this.innerWidth * 0.1f), this.strokeRect.centerX(), this.strokeRect.centerY() + (this.innerWidth * 0.1f), 0f, 1f);

        paint.setShader(shader);
        drawUpperFrame(canvas);

        // reset drops the shader so the bars get a flat colour, but it also clears anti-aliasing
        // and style, so the three setters below restore them.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));

        drawLowerFrame(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores canvas and only passes the fixed values 13 and 90 to setAngleState.
        setAngleState(13, 90);
    }
}
