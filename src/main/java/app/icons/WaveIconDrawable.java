/*
 * Draws an icon made of a rounded, roughly mirrored body, a hooked band above its upper right, a
 * plus-shaped cross and four small dots. It uses the Paint, Path and shader inherited from
 * IconView. buildPath traces the body and hook and stores baseX, centerY and halfWidth in
 * inherited fields. drawDots reads those fields, appends the cross and circles to whatever the
 * path holds, and draws it, so it must follow buildPath or drawOutline. drawContent fills the body
 * flat and the cross and dots with a gradient, and drawOverlay cuts them out of the body with
 * even-odd filling. drawOutline redraws all parts as lines and smaller circles in the tertiary and
 * secondary colours.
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

public final class WaveIconDrawable extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;

        // The gradient runs straight down from the centre of strokeRect to 0.2 innerWidth below
        // it. With centre y 50 and innerWidth 100, it runs from y 50 to y 70.
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        float ex = strokeRect.centerX();
        float ey = strokeRect.centerY() + 0.2f * innerWidth;
        float p0 = 0.0f;
        float p1 = 1.0f;

        setLinearShader(cx, cy, ex, ey, p0, p1);

        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Sets baseX, centerY and halfWidth, which drawDots below depends on, and fills the body
        // and hook before the shader is attached.
        buildPath();

        final Path path = this.path;
        canvas.drawPath(path, paint);

        // Cleared so the gradient pass holds only the cross and circles; otherwise the body and
        // hook would be repainted with the shader.
        path.reset();

        paint.setShader(shader);
        drawDots(canvas);

        canvas.drawPath(path, paint);
        // reset returns the shared paint to defaults, clearing the colour, shader and style left
        // by this pass. Anti-aliasing is switched back on explicitly because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        // This colour serves the cross lines and the four small circles. The paint style is left
        // as the caller set it.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        final RectF strokeRect = this.strokeRect;
        // Set here as well, so this method does not depend on buildPath having run first.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;

        final Path path = this.path;
        path.reset();

        // Outline of the cross: vertical stroke
        path.moveTo(baseX - halfWidth * 0.472f, centerY + halfWidth * 0.01f);
        // With halfWidth 50, the line lies 23.6 left of baseX and runs from centerY + 0.5 to
        // centerY + 24.25, close to the middle of the filled vertical bar in drawDots.
        path.lineTo(baseX - halfWidth * 0.472f, centerY + halfWidth * 0.485f);

        canvas.drawPath(path, paint);
        path.reset();

        // Outline of the cross: horizontal stroke
        path.moveTo(baseX - halfWidth * 0.71f, centerY + halfWidth * 0.24f);
        path.lineTo(baseX - halfWidth * 0.235f, centerY + halfWidth * 0.24f);

        canvas.drawPath(path, paint);

        // Circle centres come from PathHelper with the same percentages of strokeRect, relative to
        // baseX and centerY, that drawDots uses, so these circles share their centres. The radius
        // here is 0.057 halfWidth against 0.1 there.
        spareI = PathHelper.offsetXByPercent(strokeRect, 23.25f, 100.0f, baseX);
        spareN = PathHelper.offsetYByPercent(strokeRect, 4.5f, 100.0f, centerY);
        spareP = 0.057f * halfWidth;

        path.reset();
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(spareI, spareN, spareP, direction);
        canvas.drawPath(path, paint);

        // Same x with a lower offset: 20 percent instead of 4.5.
        spareN = PathHelper.offsetYByPercent(strokeRect, 20.0f, 100.0f, centerY);
        path.reset();
        path.addCircle(spareI, spareN, spareP, direction);
        canvas.drawPath(path, paint);

        spareI = PathHelper.offsetXByPercent(strokeRect, 15.25f, 100.0f, baseX);
        // The side pair shares the y offset 12.25 percent, midway between 4.5 and 20, with x
        // offsets of 15.25 and 31 percent.
        spareN = PathHelper.offsetYByPercent(strokeRect, 12.25f, 100.0f, centerY);
        path.reset();
        path.addCircle(spareI, spareN, spareP, direction);
        canvas.drawPath(path, paint);

        spareI = PathHelper.offsetXByPercent(strokeRect, 31.0f, 100.0f, baseX);
        path.reset();
        path.addCircle(spareI, spareN, spareP, direction);
        canvas.drawPath(path, paint);

        // strokeRect and innerWidth are unchanged since the values above were taken, so
        // recomputing the base fields gives the same numbers.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;

        path.reset();

        // The body outline starts at the bottom-centre dip, sweeps left and up to a shallow notch
        // at y -0.06 halfWidth, and then runs back roughly mirrored on the right. With halfWidth
        // 50, its widest points lie about 49.75 either side of baseX.
        path.moveTo(baseX + halfWidth * 0.39f, centerY + halfWidth * 0.7f);
        path.quadTo(baseX, centerY + halfWidth * 0.405f,
                baseX - halfWidth * 0.4f, centerY + halfWidth * 0.7f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY + halfWidth * 0.75f,
                baseX - halfWidth * 0.595f, centerY + halfWidth * 0.88f);
        path.quadTo(baseX - halfWidth * 0.725f, centerY + halfWidth * 0.99f,
                baseX - halfWidth * 0.86f, centerY + halfWidth * 0.905f);
        path.quadTo(baseX - halfWidth * 1.03f, centerY + halfWidth * 0.8f,
                baseX - halfWidth * 0.995f, centerY + halfWidth * 0.45f);
        path.quadTo(baseX - halfWidth * 0.96f, centerY + halfWidth * 0.05f,
                baseX - halfWidth * 0.645f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY - halfWidth * 0.35f,
                baseX - halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX - halfWidth * 0.14f, centerY - halfWidth * 0.07f,
                baseX - halfWidth * 0.07f, centerY - halfWidth * 0.06f);
        path.lineTo(baseX + halfWidth * 0.08f, centerY - halfWidth * 0.06f);
        path.quadTo(baseX + halfWidth * 0.14f, centerY - halfWidth * 0.07f,
                baseX + halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX + halfWidth * 0.44f, centerY - halfWidth * 0.35f,
                baseX + halfWidth * 0.65f, centerY - halfWidth * 0.21f);
        path.quadTo(baseX + halfWidth * 0.955f, centerY + halfWidth * 0.05f,
                baseX + halfWidth * 0.995f, centerY + halfWidth * 0.45f);
        path.quadTo(baseX + halfWidth * 1.04f, centerY + halfWidth * 0.75f,
                baseX + halfWidth * 0.86f, centerY + halfWidth * 0.9f);
        path.quadTo(baseX + halfWidth * 0.725f, centerY + halfWidth * 0.985f,
                baseX + halfWidth * 0.595f, centerY + halfWidth * 0.88f);
        path.quadTo(baseX + halfWidth * 0.45f, centerY + halfWidth * 0.75f,
                baseX + halfWidth * 0.39f, centerY + halfWidth * 0.7f); //end

        path.close();

        canvas.drawPath(path, paint);

        // Round caps give the open hook stroke rounded ends. The cap setting stays on the shared
        // paint afterwards.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();

        // An open stroke curling from (0.855, -0.94) halfWidth down and left to (0, -0.23), just
        // above the body's top notch. It is not closed, so it draws as a single line.
        path.moveTo(baseX + halfWidth * 0.855f, centerY - halfWidth * 0.94f);
        path.quadTo(baseX + halfWidth * 0.83f, centerY - halfWidth * 0.65f,
                baseX + halfWidth * 0.475f, centerY - halfWidth * 0.59f);
        path.lineTo(baseX + halfWidth * 0.4f, centerY - halfWidth * 0.585f);
        path.quadTo(0.0f * halfWidth + baseX, centerY - halfWidth * 0.575f,
                baseX, centerY - halfWidth * 0.23f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // buildPath leaves the body and hook in the path and sets the base fields, and drawDots
        // then appends the cross and circles to that same path.
        buildPath();
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        final Path path = this.path;
        // Under even-odd filling, areas covered by both the body and the cross or a circle stay
        // unfilled, so those shapes show as holes. Path.reset keeps the fill type, so this setting
        // carries into later uses of the shared path.
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public
    void setColorForIP13(Canvas canvas) {
        // Only forwards two fixed values to setAngleState; the canvas argument is unused.
        setAngleState(6, 270);
    }

    /**
     * Builds the path without drawing it; each caller draws it or appends to it.
     */
    public final void buildPath() {
        final RectF strokeRect = this.strokeRect;
        // For example, innerWidth 200 gives halfWidth 100, so the body's first point lies 39 right
        // of the centre and 70 below it.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;

        final Path path = this.path;
        path.reset();

        path.moveTo(baseX + halfWidth * 0.39f, centerY + halfWidth * 0.7f);
        path.quadTo(baseX, centerY + halfWidth * 0.405f,
                baseX - halfWidth * 0.39f, centerY + halfWidth * 0.7f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY + halfWidth * 0.75f,
                baseX - halfWidth * 0.595f, centerY + halfWidth * 0.895f);
        path.quadTo(baseX - halfWidth * 0.725f, centerY + halfWidth * 0.995f,
                baseX - halfWidth * 0.86f, centerY + halfWidth * 0.895f);
        path.quadTo(baseX - halfWidth * 1.01f, centerY + halfWidth * 0.75f,
                baseX - halfWidth * 0.99f, centerY + halfWidth * 0.45f);
        path.quadTo(baseX - halfWidth * 0.945f, centerY + halfWidth * 0.05f,
                baseX - halfWidth * 0.65f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY - halfWidth * 0.375f,
                baseX - halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX - halfWidth * 0.15f, centerY - halfWidth * 0.07f,
                baseX - halfWidth * 0.08f, centerY - halfWidth * 0.07f);
        path.lineTo(baseX + halfWidth * 0.08f, centerY - halfWidth * 0.07f);
        path.quadTo(baseX + halfWidth * 0.15f, centerY - halfWidth * 0.07f,
                baseX + halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX + halfWidth * 0.45f, centerY - halfWidth * 0.375f,
                baseX + halfWidth * 0.65f, centerY - halfWidth * 0.215f);
        path.quadTo(baseX + halfWidth * 0.945f, centerY + halfWidth * 0.05f,
                baseX + halfWidth * 0.99f, centerY + halfWidth * 0.45f);
        path.quadTo(baseX + halfWidth * 1.01f, centerY + halfWidth * 0.75f,
                baseX + halfWidth * 0.86f, centerY + halfWidth * 0.895f);
        path.quadTo(baseX + halfWidth * 0.725f, centerY + halfWidth * 0.995f,
                baseX + halfWidth * 0.595f, centerY + halfWidth * 0.895f);
        path.quadTo(baseX + halfWidth * 0.45f, centerY + halfWidth * 0.75f,
                baseX + halfWidth * 0.39f, centerY + halfWidth * 0.7f); //end

        // Closing here and then starting a new subpath with moveTo keeps the hook as its own
        // closed shape.
        path.close();

        // A closed band that starts at (0.76, -0.95) halfWidth and follows an outer curve down to
        // (0, -0.21) just above the body's top. It then returns along an inner curve to the start.
        path.moveTo(baseX + halfWidth * 0.76f, centerY - halfWidth * 0.95f);
        path.lineTo(baseX + halfWidth * 0.935f, centerY - halfWidth * 0.95f);
        path.quadTo(baseX + halfWidth * 0.93f, centerY - halfWidth * 0.605f,
                baseX + halfWidth * 0.575f, centerY - halfWidth * 0.525f);
        path.lineTo(baseX + halfWidth * 0.4f, centerY - halfWidth * 0.525f);
        path.quadTo(baseX + halfWidth * 0.08f, centerY - halfWidth * 0.475f,
                baseX + halfWidth * 0.08f, centerY - halfWidth * 0.25f);
        path.quadTo(baseX + halfWidth * 0.07f, centerY - halfWidth * 0.215f,
                baseX, centerY - halfWidth * 0.21f);
        path.quadTo(baseX - halfWidth * 0.08f, centerY - halfWidth * 0.215f,
                baseX - halfWidth * 0.08f, centerY - halfWidth * 0.275f);
        path.quadTo(baseX - halfWidth * 0.06f, centerY - halfWidth * 0.605f,
                baseX + halfWidth * 0.275f, centerY - halfWidth * 0.675f);
        path.lineTo(baseX + halfWidth * 0.55f, centerY - halfWidth * 0.685f);
        path.quadTo(baseX + halfWidth * 0.785f, centerY - halfWidth * 0.75f,
                baseX + halfWidth * 0.76f, centerY - halfWidth * 0.95f); //end

        path.close();
    }

    // Appends the cross and its dots to the current path and draws it.
    public final void drawDots(Canvas canvas) {
        // Expects baseX, centerY and halfWidth to be set already, and never resets the path. It
        // adds to an empty path in drawContent and to the body in drawOverlay.
        final Path path = this.path;

        // A twelve-corner plus, in halfWidth units. The vertical bar spans x -0.55 to -0.375 and y
        // 0.01 to 0.485, and the horizontal bar spans x -0.7 to -0.225 and y 0.17 to 0.325. With
        // halfWidth 50, the vertical bar is 8.75 wide.
        path.moveTo(baseX - halfWidth * 0.55f, centerY + halfWidth * 0.01f);
        path.lineTo(baseX - halfWidth * 0.55f, centerY + halfWidth * 0.17f);
        path.lineTo(baseX - halfWidth * 0.7f, centerY + halfWidth * 0.17f);
        path.lineTo(baseX - halfWidth * 0.7f, centerY + halfWidth * 0.325f);
        path.lineTo(baseX - halfWidth * 0.55f, centerY + halfWidth * 0.325f);
        path.lineTo(baseX - halfWidth * 0.55f, centerY + halfWidth * 0.485f);
        path.lineTo(baseX - halfWidth * 0.375f, centerY + halfWidth * 0.485f);
        path.lineTo(baseX - halfWidth * 0.375f, centerY + halfWidth * 0.325f);
        path.lineTo(baseX - halfWidth * 0.225f, centerY + halfWidth * 0.325f);
        path.lineTo(baseX - halfWidth * 0.225f, centerY + halfWidth * 0.17f);
        path.lineTo(baseX - halfWidth * 0.375f, centerY + halfWidth * 0.17f);
        path.lineTo(baseX - halfWidth * 0.375f, centerY + halfWidth * 0.01f); //end
        path.close();

        final RectF strokeRect = this.strokeRect;
        spareI = PathHelper.offsetXByPercent(strokeRect, 23.25f, 100.0f, baseX);
        spareN = PathHelper.offsetYByPercent(strokeRect, 4.5f, 100.0f, centerY);
        // Radius 0.1 halfWidth, which is 5 for halfWidth 50, nearly twice the outline circles'
        // 0.057.
        spareP = 0.1f * halfWidth;

        Path.Direction direction = Path.Direction.CW;
        path.addCircle(spareI, spareN, spareP, direction);

        spareN = PathHelper.offsetYByPercent(strokeRect, 20.0f, 100.0f, centerY);
        path.addCircle(spareI, spareN, spareP, direction);

        spareI = PathHelper.offsetXByPercent(strokeRect, 15.25f, 100.0f, baseX);
        spareN = PathHelper.offsetYByPercent(strokeRect, 12.25f, 100.0f, centerY);
        path.addCircle(spareI, spareN, spareP, direction);

        spareI = PathHelper.offsetXByPercent(strokeRect, 31.0f, 100.0f, baseX);
        path.addCircle(spareI, spareN, spareP, direction);

        // Everything the path held on entry, plus the cross and four circles, is drawn in one call
        // with the current paint.
        canvas.drawPath(path, paint);
    }

    public WaveIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }
}
