/*
 * Draws an icon of three shapes across the upper half and a row of arches with a ring below, every
 * coordinate a fraction of innerWidth from strokeRect's left and top. buildUpperPath resets the
 * shared path and adds three outer outlines plus three cut-outs. buildLowerPath only appends, so
 * it must follow a reset or buildUpperPath. drawContent fills the upper set in plain
 * secondaryColor and the lower set through a vertical gradient, while drawOverlay fills both in
 * one even-odd draw. drawOutline traces a separate line version coloured from tertiaryColor and
 * secondaryColor.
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
import mathutil.PathRenderer;

public final class CurveIcon extends IconView {

    public CurveIcon(Context c, IconConfig ip) {
        super(c, ip);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Same setAngleState call as CupIcon2, but with 34 as the first value.
        setAngleState(34, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF r = strokeRect;
        // baseX, centerY and halfWidth are shared fields, set here to the centre and half of
        // innerWidth; only baseX is read in this method.
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        // Vertical gradient down the centre line from top to bottom; CupIcon2 passes 0 and 1 where
        // this passes 0.6 and 1.
        setLinearShader(baseX, r.top, baseX, r.bottom, 0.6f, 1f);

        Paint cp = paint;
        cp.setColor(Color.parseColor("#" + secondaryColor));

        buildUpperPath();
        final Path path = this.path;
        // EVEN_ODD makes the three inner cut-outs holes, since each lies inside one outer shape;
        // with the default winding rule they would be filled over.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, cp);
        // Path.reset keeps the fill type, so the lower shapes are also filled even-odd and the two
        // concentric circles form a ring: with innerWidth 100 the outer radius is 14 and the inner
        // 7, a band 7 wide.
        path.reset();

        buildLowerPath();
        // The shader is attached only after the upper fill, so the gradient covers the lower set
        // alone.
        cp.setShader(shader);
        canvas.drawPath(path, cp);

        // Reset drops the shader, colour and anti-aliasing from the shared paint; anti-aliasing is
        // turned back on for the next user.
        cp.reset();
        cp.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint cp = paint;
        ColorUtil.applyColor(new StringBuilder().append("#"), tertiaryColor, cp);

        cp.setStrokeCap(Paint.Cap.ROUND);
        cp.setStrokeJoin(Paint.Join.ROUND);

        Path path = this.path;
        RectF r = strokeRect;

        // First outline: a stem at x 0.06 from 0.5 up to 0.13, a top bar to 0.22, then a bowl
        // curving back to (0.225, 0.31) and a bar back toward the stem.
        DrawHelper.moveToScaled(innerWidth, 0.5f, r.top, path, r.left + (innerWidth * 0.06f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, r.top, path, r.left + (innerWidth * 0.06f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, r.top, path, r.left + (innerWidth * 0.22f));
        path.cubicTo(
                r.left + (innerWidth * 0.33f), r.top + (innerWidth * 0.14f),
                r.left + (innerWidth * 0.33f), r.top + (innerWidth * 0.3f),
                r.left + (innerWidth * 0.225f), r.top + (innerWidth * 0.31f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.31f, r.top, path, r.left + (innerWidth * 0.08f));
        // Begins again at (0.225, 0.31), the end of the upper bowl, for the lower bowl that ends
        // on the base line at 0.5.
        DrawHelper.moveToScaled(innerWidth, 0.31f, r.top, path, r.left + (innerWidth * 0.225f));
        path.cubicTo(
                r.left + (innerWidth * 0.35f), r.top + (innerWidth * 0.32f),
                r.left + (innerWidth * 0.35f), r.top + (innerWidth * 0.49f),
                r.left + (innerWidth * 0.225f), r.top + (innerWidth * 0.5f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, r.top, path, r.left + (innerWidth * 0.06f));

        // Second outline from x 0.47 follows the same stem and upper bowl pattern, ending at
        // (0.63, 0.32), from which a quadratic leg runs out to (0.7, 0.5).
        DrawHelper.moveToScaled(innerWidth, 0.5f, r.top, path, r.left + (innerWidth * 0.47f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, r.top, path, r.left + (innerWidth * 0.47f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, r.top, path, r.left + (innerWidth * 0.61f));
        path.cubicTo(
                r.left + (innerWidth * 0.74f), r.top + (innerWidth * 0.14f),
                r.left + (innerWidth * 0.74f), r.top + (innerWidth * 0.3f),
                r.left + (innerWidth * 0.63f), r.top + (innerWidth * 0.32f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, r.top, path, r.left + (innerWidth * 0.49f));
        DrawHelper.moveToScaled(innerWidth, 0.32f, r.top, path, r.left + (innerWidth * 0.63f));
        path.quadTo(
                r.left + (innerWidth * 0.66f), r.top + (innerWidth * 0.36f),
                r.left + (innerWidth * 0.7f), r.top + (innerWidth * 0.5f));
        // A lone vertical stroke at x 0.915 from 0.13 to 0.5 sits inside the narrow third shape of
        // buildUpperPath, which spans x 0.86 to 0.97.
        DrawHelper.moveToScaled(innerWidth, 0.13f, r.top, path, r.left + (innerWidth * 0.915f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, r.top, path, r.left + (innerWidth * 0.915f));

        // The upper outlines are drawn first, then secondaryColor is applied and the path passed
        // back in before the lower outlines are added.
        DrawHelper.appendColorReset(
                SharedHelpers.drawAndStartColor(canvas, path, cp, "#"),
                secondaryColor,
                cp,
                path
        );

        // Lower outline: verticals at x 0.22, 0.43 and 0.64 from 0.87 up to 0.75, joined by two
        // arches that rise toward 0.63.
        DrawHelper.moveToScaled(innerWidth, 0.87f, r.top, path, r.left + (innerWidth * 0.22f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.75f, r.top, path, r.left + (innerWidth * 0.22f));
        path.cubicTo(
                r.left + (innerWidth * 0.23f), r.top + (innerWidth * 0.63f),
                r.left + (innerWidth * 0.42f), r.top + (innerWidth * 0.63f),
                r.left + (innerWidth * 0.43f), r.top + (innerWidth * 0.75f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.87f, r.top, path, r.left + (innerWidth * 0.43f));
        DrawHelper.moveToScaled(innerWidth, 0.75f, r.top, path, r.left + (innerWidth * 0.43f));
        path.cubicTo(
                r.left + (innerWidth * 0.45f), r.top + (innerWidth * 0.63f),
                r.left + (innerWidth * 0.63f), r.top + (innerWidth * 0.63f),
                r.left + (innerWidth * 0.64f), r.top + (innerWidth * 0.75f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.87f, r.top, path, r.left + (innerWidth * 0.64f));
        // Circle of radius 0.11 innerWidth on the same centre as the filled ring, between its 0.07
        // and 0.14 radii; with innerWidth 100 the radius is 11.
        path.addCircle(
                r.left + (innerWidth * 0.854f),
                r.top + (innerWidth * 0.77f),
                innerWidth * 0.11f,
                Path.Direction.CW
        );

        PathRenderer.drawClosedPath(canvas, path, cp, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Order matters: buildUpperPath resets the path and buildLowerPath appends, so one
        // drawPath covers both sets with even-odd holes and the ring.
        buildUpperPath();
        buildLowerPath();

        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Resets the shared path and adds three outer outlines starting at x 0, 0.4 and 0.86
     * innerWidth, each ended by finishSubpath at its own starting x. It then adds three smaller
     * cut-outs that the even-odd fill in drawContent and drawOverlay leaves empty.
     */
    public final void buildUpperPath() {
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;

        // First shape: top edge at 0.1 from x 0 to 0.22, two stacked curves bulging right and
        // meeting at (0.285, 0.31), bottom edge at 0.55.
        DrawHelper.moveToScaled(innerWidth, 0.1f, r.top, path, r.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, r.top, path, r.left + (innerWidth * 0.22f));
        path.cubicTo(
                r.left + (innerWidth * 0.39f), r.top + (innerWidth * 0.09f),
                r.left + (innerWidth * 0.41f), r.top + (innerWidth * 0.28f),
                r.left + (innerWidth * 0.285f), r.top + (innerWidth * 0.31f));
        path.cubicTo(
                r.left + (innerWidth * 0.43f), r.top + (innerWidth * 0.34f),
                r.left + (innerWidth * 0.41f), r.top + (innerWidth * 0.53f),
                r.left + (innerWidth * 0.24f), r.top + (innerWidth * 0.55f));
        PathHelper.finishSubpath(innerWidth, 0.55f, r.top, path, r.left);

        DrawHelper.moveToScaled(innerWidth, 0.1f, r.top, path, r.left + (innerWidth * 0.4f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, r.top, path, r.left + (innerWidth * 0.68f));
        // Second shape: an upper bowl to (0.69, 0.31), a leg out to (0.795, 0.55), back along 0.55
        // to 0.675, a curve in to (0.53, 0.37), then down to 0.55 before ending at x 0.4.
        path.cubicTo(
                r.left + (innerWidth * 0.8f), r.top + (innerWidth * 0.12f),
                r.left + (innerWidth * 0.8f), r.top + (innerWidth * 0.29f),
                r.left + (innerWidth * 0.69f), r.top + (innerWidth * 0.31f));
        path.quadTo(
                r.left + (innerWidth * 0.74f), r.top + (innerWidth * 0.36f),
                r.left + (innerWidth * 0.795f), r.top + (innerWidth * 0.55f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.55f, r.top, path, r.left + (innerWidth * 0.675f));
        path.cubicTo(
                r.left + (innerWidth * 0.62f), r.top + (innerWidth * 0.4f),
                r.left + (innerWidth * 0.61f), r.top + (innerWidth * 0.37f),
                r.left + (innerWidth * 0.53f), r.top + (innerWidth * 0.37f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.55f, r.top, path, r.left + (innerWidth * 0.53f));
        PathHelper.finishSubpath(innerWidth, 0.55f, r.top, path, r.left + (innerWidth * 0.4f));

        // Third shape is a plain rectangle from x 0.86 to 0.97 and y 0.1 to 0.54; with innerWidth
        // 100 that is 11 by 44.
        DrawHelper.moveToScaled(innerWidth, 0.1f, r.top, path, r.left + (innerWidth * 0.86f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, r.top, path, r.left + (innerWidth * 0.97f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.54f, r.top, path, r.left + (innerWidth * 0.97f));
        PathHelper.finishSubpath(innerWidth, 0.54f, r.top, path, r.left + (innerWidth * 0.86f));

        // Inner cut-outs, removed by the even-odd fill
        DrawHelper.moveToScaled(innerWidth, 0.175f, r.top, path, r.left + (innerWidth * 0.13f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.175f, r.top, path, r.left + (innerWidth * 0.2f));
        path.cubicTo(
                r.left + (innerWidth * 0.25f), r.top + (innerWidth * 0.18f),
                r.left + (innerWidth * 0.25f), r.top + (innerWidth * 0.26f),
                r.left + (innerWidth * 0.2f), r.top + (innerWidth * 0.27f));
        PathHelper.finishSubpath(innerWidth, 0.27f, r.top, path, r.left + (innerWidth * 0.13f));

        // Second cut-out, y 0.355 to 0.46, sits inside the first shape's lower curve.
        DrawHelper.moveToScaled(innerWidth, 0.355f, r.top, path, r.left + (innerWidth * 0.13f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.355f, r.top, path, r.left + (innerWidth * 0.2f));
        path.cubicTo(
                r.left + (innerWidth * 0.27f), r.top + (innerWidth * 0.36f),
                r.left + (innerWidth * 0.27f), r.top + (innerWidth * 0.45f),
                r.left + (innerWidth * 0.2f), r.top + (innerWidth * 0.46f));
        PathHelper.finishSubpath(innerWidth, 0.46f, r.top, path, r.left + (innerWidth * 0.13f));

        // Third cut-out, x 0.53 to 0.66, sits inside the upper bowl of the second shape.
        DrawHelper.moveToScaled(innerWidth, 0.175f, r.top, path, r.left + (innerWidth * 0.53f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.175f, r.top, path, r.left + (innerWidth * 0.61f));
        path.cubicTo(
                r.left + (innerWidth * 0.66f), r.top + (innerWidth * 0.18f),
                r.left + (innerWidth * 0.66f), r.top + (innerWidth * 0.26f),
                r.left + (innerWidth * 0.61f), r.top + (innerWidth * 0.27f));
        PathHelper.finishSubpath(innerWidth, 0.27f, r.top, path, r.left + (innerWidth * 0.53f));
    }

    /**
     * Appends without resetting, so it must follow a reset or buildUpperPath. It adds one contour
     * of arches along a base at 0.9 innerWidth, then two concentric circles that the even-odd fill
     * turns into a ring.
     */
    public final void buildLowerPath() {
        Path path = this.path;
        RectF r = strokeRect;

        // The contour runs up from (0.18, 0.9) over two humps meeting at (0.425, 0.67), down to
        // (0.67, 0.9), then back left along the base through inner arches at x 0.605 to 0.465 and
        // 0.39 to 0.25.
        DrawHelper.moveToScaled(innerWidth, 0.9f, r.top, path, r.left + (innerWidth * 0.18f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.75f, r.top, path, r.left + (innerWidth * 0.18f));
        path.cubicTo(
                r.left + (innerWidth * 0.19f), r.top + (innerWidth * 0.6f),
                r.left + (innerWidth * 0.4f), r.top + (innerWidth * 0.61f),
                r.left + (innerWidth * 0.425f), r.top + (innerWidth * 0.67f));
        path.cubicTo(
                r.left + (innerWidth * 0.47f), r.top + (innerWidth * 0.6f),
                r.left + (innerWidth * 0.65f), r.top + (innerWidth * 0.61f),
                r.left + (innerWidth * 0.67f), r.top + (innerWidth * 0.75f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path, r.left + (innerWidth * 0.67f));

        SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path, r.left + (innerWidth * 0.605f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.77f, r.top, path, r.left + (innerWidth * 0.605f));
        path.cubicTo(
                r.left + (innerWidth * 0.595f), r.top + (innerWidth * 0.68f),
                r.left + (innerWidth * 0.485f), r.top + (innerWidth * 0.69f),
                r.left + (innerWidth * 0.465f), r.top + (innerWidth * 0.75f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path, r.left + (innerWidth * 0.465f));

        SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path, r.left + (innerWidth * 0.39f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.75f, r.top, path, r.left + (innerWidth * 0.39f));
        path.cubicTo(
                r.left + (innerWidth * 0.38f), r.top + (innerWidth * 0.68f),
                r.left + (innerWidth * 0.26f), r.top + (innerWidth * 0.68f),
                r.left + (innerWidth * 0.25f), r.top + (innerWidth * 0.75f));
        PathHelper.finishSubpath(innerWidth, 0.9f, r.top, path, r.left + (innerWidth * 0.25f));

        // Both circles run clockwise; under the even-odd fill the 0.07 circle is still a hole in
        // the 0.14 one whatever the direction.
        path.addCircle(
                r.left + (innerWidth * 0.854f),
                r.top + (innerWidth * 0.77f),
                innerWidth * 0.14f,
                Path.Direction.CW
        );
        path.addCircle(
                r.left + (innerWidth * 0.854f),
                r.top + (innerWidth * 0.77f),
                innerWidth * 0.07f,
                Path.Direction.CW
        );
    }
}
