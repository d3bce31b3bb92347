/*
 * Draws a scalable menu-style icon onto a Canvas, with every coordinate computed as a fraction of
 * innerWidth, measured from strokeRect's left edge and its vertical center. Three builders share
 * the single path field: one traces the outer body, and two trace thin triangles mirrored below
 * and above the center line. drawContent fills these in turn with the secondary color and two
 * gradient shaders. drawOverlay merges all three into one even-odd path, and drawOutline traces a
 * separate outline plus a V shape in the tertiary color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;
import app.ui.pattern.PathSteps;

public final class MenuIcon extends IconView {

    public MenuIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 43, 45 to setAngleState.
        setAngleState(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final float l = strokeRect.left;
        final float t = strokeRect.centerY();

        // The gradient spans exactly the vertical band of buildUpperStroke's triangle. With
        // innerWidth 100 and the center line at y 50, it runs along x 41.5 from y 57.5 to 74.5,
        // the triangle's tip and base.
        setLinearShader(
                l + innerWidth * .415f,
                t + innerWidth * .075f,
                l + innerWidth * .415f,
                t + innerWidth * .245f,
                .4f,
                1f);

        // This mirrors the first shader for buildLowerStroke, running upward from y 42.5 to 25.5
        // in the same example.
        setAltLinearShader(
                l + innerWidth * .415f,
                t - innerWidth * .075f,
                l + innerWidth * .415f,
                t - innerWidth * .245f,
                .4f,
                1f);

        final Paint paint = this.paint;
        final Path path = this.path;

        paint.setColor(Color.parseColor("#" + secondaryColor));

        // buildMainOutline resets the path itself, but the two stroke builders append without
        // resetting. The resets before them keep the earlier shape from being filled again with
        // the next shader.
        buildMainOutline();
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        path.reset();
        buildUpperStroke();
        canvas.drawPath(path, paint);

        paint.setShader(altShader);
        path.reset();
        buildLowerStroke();
        canvas.drawPath(path, paint);

        // Paint.reset clears the shader and color, so altShader does not carry over into later
        // draws with this shared paint. Anti-aliasing has to be switched back on because reset
        // clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        final Path path = this.path;

        final float innerWidth = this.innerWidth;
        final float l = strokeRect.left;
        final float t = strokeRect.centerY();

        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, paint);

        /*
         * Half of the outline below the center line
         */
        path.reset();
        // The lower half is traced first from x .42 on the center line. The later moveTo starts a
        // separate contour, so the upper half is drawn as its mirror rather than as a
        // continuation.
        path.moveTo(l + innerWidth * .42f, t);

        PathSteps.lineToBelow(innerWidth, .2f, t, path, l + innerWidth * .05f);
        PathSteps.lineToBelow(innerWidth, .25f, t, path, l + innerWidth * .05f);
        path.quadTo(l + innerWidth * .05f, t + innerWidth * .31f, l + innerWidth * .12f, t + innerWidth * .32f);

        PathSteps.lineToBelow(innerWidth, .32f, t, path, l + innerWidth * .70f);
        path.quadTo(l + innerWidth * .77f, t + innerWidth * .31f, l + innerWidth * .77f, t + innerWidth * .25f);

        PathSteps.lineToBelow(innerWidth, .18f, t, path, l + innerWidth * .77f);

        /*
         * Half of the outline above the center line
         */
        path.moveTo(l + innerWidth * .42f, t);

        PathSteps.lineToAbove(innerWidth, .2f, t, path, l + innerWidth * .05f);
        PathSteps.lineToAbove(innerWidth, .25f, t, path, l + innerWidth * .05f);
        path.quadTo(l + innerWidth * .05f, t - innerWidth * .31f, l + innerWidth * .12f, t - innerWidth * .32f);

        PathSteps.lineToAbove(innerWidth, .32f, t, path, l + innerWidth * .70f);
        path.quadTo(l + innerWidth * .77f, t - innerWidth * .31f, l + innerWidth * .77f, t - innerWidth * .25f);

        PathSteps.lineToAbove(innerWidth, .18f, t, path, l + innerWidth * .77f);

        /*
         * Arrow strokes, drawn after the outline in the tertiary color
         */
        DrawHelper.appendColorReset(PathSteps.drawPathAndPrefix(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // Traces a V from x .99 at .3 above the center, in to x .42 on the center line, and out to
        // x .99 at .3 below; it is drawn as a line in the tertiary color.
        DrawHelper.moveToAbove(innerWidth, .3f, t, path, l + innerWidth * .99f);
        path.lineTo(l + innerWidth * .42f, t);
        PathSteps.lineToBelow(innerWidth, .3f, t, path, l + innerWidth * .99f);

        PathRenderer.drawLine(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        buildMainOutline();
        buildUpperStroke();
        buildLowerStroke();
        final Path path = this.path;
        // After buildMainOutline's own reset, nothing clears the path between the three builders,
        // so all three shapes end up in one path. With even-odd filling, the areas where the
        // triangles overlap the body become holes instead of being filled twice.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Starts at (.265, t), climbs the left side at x .01, and rounds the top corners across to x
     * .81. It then flares out to a wedge reaching x .99, cuts in to a notch at (.56, t), and
     * repeats the same steps mirrored below the center line.
     */
    public final void buildMainOutline() {
        final Path path = this.path;
        path.reset();

        final float innerWidth = this.innerWidth;
        final float l = strokeRect.left;
        final float t = strokeRect.centerY();

        path.moveTo(l + innerWidth * .265f, t);

        PathSteps.lineToAbove(innerWidth, .13f, t, path, l + innerWidth * .01f);
        PathSteps.lineToAbove(innerWidth, .3f, t, path, l + innerWidth * .01f);
        path.quadTo(l + innerWidth * .01f, t - innerWidth * .38f, l + innerWidth * .10f, t - innerWidth * .39f);

        PathSteps.lineToAbove(innerWidth, .39f, t, path, l + innerWidth * .72f);
        path.quadTo(l + innerWidth * .80f, t - innerWidth * .38f, l + innerWidth * .81f, t - innerWidth * .30f);

        PathSteps.lineToAbove(innerWidth, .28f, t, path, l + innerWidth * .81f);
        PathSteps.lineToAbove(innerWidth, .38f, t, path, l + innerWidth * .99f);
        PathSteps.lineToAbove(innerWidth, .225f, t, path, l + innerWidth * .99f);

        path.lineTo(l + innerWidth * .56f, t);

        PathSteps.lineToBelow(innerWidth, .225f, t, path, l + innerWidth * .99f);
        PathSteps.lineToBelow(innerWidth, .38f, t, path, l + innerWidth * .99f);
        PathSteps.lineToBelow(innerWidth, .28f, t, path, l + innerWidth * .81f);

        PathSteps.lineToBelow(innerWidth, .3f, t, path, l + innerWidth * .81f);
        path.quadTo(l + innerWidth * .80f, t + innerWidth * .38f, l + innerWidth * .72f, t + innerWidth * .39f);

        PathSteps.lineToBelow(innerWidth, .39f, t, path, l + innerWidth * .10f);
        path.quadTo(l + innerWidth * .01f, t + innerWidth * .38f, l + innerWidth * .01f, t + innerWidth * .30f);

        PathHelper.lineToBelow(innerWidth, .13f, t, path, l + innerWidth * .01f);
    }

    public final void buildUpperStroke() {
        final Path p = this.path;
        float l, t;
        l = strokeRect.left;
        t = strokeRect.centerY();

        // Builds a triangle whose base lies .245 below the center from x .095 to .730, with its
        // apex at x .415, .075 below. It appends to whatever the path already holds, so callers
        // reset first when it must stand alone.
        DrawHelper.moveToBelow(innerWidth, .245f, t, p, l + innerWidth * .095f);
        PathSteps.lineToBelow(innerWidth, .245f, t, p, l + innerWidth * .730f);
        PathHelper.lineToBelow(innerWidth, .075f, t, p, l + innerWidth * .415f);
    }

    public final void buildLowerStroke() {
        final Path p = this.path;
        float l, t;
        l = strokeRect.left;
        t = strokeRect.centerY();

        // Builds the mirror of buildUpperStroke above the center line, matching altShader's band.
        DrawHelper.moveToAbove(innerWidth, .245f, t, p, l + innerWidth * .095f);
        PathSteps.lineToAbove(innerWidth, .245f, t, p, l + innerWidth * .730f);
        PathHelper.lineToAbove(innerWidth, .075f, t, p, l + innerWidth * .415f);
    }
}
