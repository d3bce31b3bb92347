/*
 * Draws a wave-shaped icon on a Canvas from five paths: three adjacent arches side by side, a band
 * that follows their tops and narrows downward, and a small rounded base below it. Each of
 * drawContent, drawOutline and drawOverlay first sets the shared fields baseX, centerY and
 * halfWidth from strokeRect and innerWidth. It then picks a paint colour for each shape and calls
 * the shape methods. All shape methods rebuild the one shared path from those fields, so the
 * fields must be set before any shape method runs.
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

public final class WaveIcon3 extends IconView {

    public WaveIcon3(final Context context, final IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF rect = strokeRect;
        // The gradient runs horizontally across innerWidth through the rect's centre, so the
        // colour changes from left to right only.
        setLinearShader(
                rect.centerX() - innerWidth * 0.5f,
                rect.centerY(),
                rect.centerX() + innerWidth * 0.5f,
                rect.centerY(),
                0.2f, 0.8f
        );
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        final String baseColor = secondaryColor;
        paint.setColor(Color.parseColor('#' + baseColor));
        // The base is drawn before the shader is attached, so it gets the plain secondary colour
        // while the waves after it are shaded.
        drawBaseShape(canvas);
        paint.setShader(shader);
        paint.setColor(Color.parseColor('#' + baseColor));
        drawLeftWave(canvas);
        // Prefixing two hex digits to a six-digit colour gives an #AARRGGBB value; EB is alpha 235
        // of 255, and the paint alpha still scales a shader's opacity. secondaryColor must be six
        // hex digits, or parseColor throws.
        paint.setColor(Color.parseColor("#EB" + baseColor));
        drawCenterWave(canvas);
        paint.setColor(Color.parseColor("#F5" + baseColor));
        drawRightWave(canvas);
        paint.setColor(Color.parseColor("#B3" + baseColor));
        drawWaveBand(canvas);
        // Resetting clears the shader and style so that later draws on the shared paint start
        // fresh; reset also turns anti-aliasing off, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        // The factor 0.465 shrinks every shape by 7 percent compared with the other modes; with
        // innerWidth 200, halfWidth is 93 instead of 100.
        halfWidth = innerWidth * 0.465f;
        final String baseColor = secondaryColor;
        paint.setColor(Color.parseColor('#' + baseColor));
        drawLeftWave(canvas);
        paint.setColor(Color.parseColor('#' + baseColor));
        drawCenterWave(canvas);
        paint.setColor(Color.parseColor('#' + baseColor));
        drawRightWave(canvas);
        paint.setColor(Color.parseColor('#' + baseColor));
        drawWaveBand(canvas);
        // Only the base is filled and stroked in the tertiary colour, and it is drawn last so it
        // sits over the band's narrow end.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor('#' + tertiaryColor));
        drawBaseShape(canvas);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        final String baseColor = secondaryColor;
        paint.setColor(Color.parseColor("#E6" + baseColor));
        drawLeftWave(canvas);
        paint.setColor(Color.parseColor("#EB" + baseColor));
        drawCenterWave(canvas);
        paint.setColor(Color.parseColor("#F5" + baseColor));
        drawRightWave(canvas);
        paint.setColor(Color.parseColor("#B3" + baseColor));
        drawWaveBand(canvas);
        paint.setColor(Color.parseColor('#' + baseColor));
        drawBaseShape(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Sets the angle state with fixed arguments; the canvas is not used.
        setAngleState(7, 90);
    }

    public final void drawLeftWave(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        // Coordinates scale with halfWidth around (baseX, centerY), and y grows downward, so
        // centerY + halfWidth is the bottom edge. With halfWidth 100 and the centre at 0, this
        // arch spans x from -45 to -20 and rises from y 100 to about 30 at its curved top.
        path.moveTo(baseX - halfWidth * 0.45f, centerY + halfWidth);
        path.lineTo(baseX - halfWidth * 0.2f, centerY + halfWidth);
        path.lineTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.35f);
        path.quadTo(baseX - halfWidth * 0.325f, centerY - halfWidth * 0.175f,
                baseX - halfWidth * 0.45f, centerY + halfWidth * 0.3f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCenterWave(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        // Starts on the left arch's right edge (x -0.2) and ends at +0.18, where the right arch
        // begins, so the three arches tile without gaps; the path is left open, and filling closes
        // it implicitly.
        path.moveTo(baseX - halfWidth * 0.2f, centerY + halfWidth);
        path.lineTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.35f);
        path.quadTo(baseX, centerY - halfWidth * 0.175f,
                baseX + halfWidth * 0.18f, centerY + halfWidth * 0.35f);
        path.lineTo(baseX + halfWidth * 0.18f, centerY + halfWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawRightWave(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        path.moveTo(baseX + halfWidth * 0.18f, centerY + halfWidth);
        path.lineTo(baseX + halfWidth * 0.18f, centerY + halfWidth * 0.35f);
        path.quadTo(baseX + halfWidth * 0.315f, centerY - halfWidth * 0.175f,
                baseX + halfWidth * 0.425f, centerY + halfWidth * 0.35f);
        path.lineTo(baseX + halfWidth * 0.425f, centerY + halfWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawWaveBand(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        // Traces the tops of all three arches with the same control points, then returns to two
        // points at depth 0.625 that are the base shape's top corners, so the band and the base
        // meet edge to edge.
        path.moveTo(baseX - halfWidth * 0.165f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX - halfWidth * 0.45f, centerY + halfWidth * 0.3f);
        path.quadTo(baseX - halfWidth * 0.325f, centerY - halfWidth * 0.175f,
                baseX - halfWidth * 0.2f, centerY + halfWidth * 0.35f);
        path.quadTo(baseX, centerY - halfWidth * 0.175f,
                baseX + halfWidth * 0.18f, centerY + halfWidth * 0.35f);
        path.quadTo(baseX + halfWidth * 0.315f, centerY - halfWidth * 0.175f,
                baseX + halfWidth * 0.425f, centerY + halfWidth * 0.35f);
        path.lineTo(baseX + halfWidth * 0.155f, centerY + halfWidth * 0.625f);
        canvas.drawPath(path, paint);
    }

    public final void drawBaseShape(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        path.moveTo(baseX - halfWidth * 0.165f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.155f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.045f, centerY + halfWidth * 0.975f);
        // The control point at 1.035 bows the bottom edge slightly below the corners at 0.975,
        // giving a rounded tip; with halfWidth 100, the tip reaches about y 100.5.
        path.quadTo(baseX, centerY + halfWidth * 1.035f,
                baseX - halfWidth * 0.045f, centerY + halfWidth * 0.975f);
        path.close();
        canvas.drawPath(path, paint);
    }

}
