/*
 * Draws a left-right symmetric glyph on an Android canvas from one shared Path, Paint and stroke
 * rectangle held by the IconView base class. drawOutline insets strokeRect by half the stroke
 * width and stores its width in innerWidth. It then draws a mirrored outer outline and an open
 * wavy detail line. drawContent and drawOverlay build further shapes from fractions of innerWidth
 * around two circle centres, set 0.244·innerWidth either side of centre and 0.206·innerWidth up,
 * with radius 0.255·innerWidth, kept in spareG, spareH and halfWidth. drawRightBlob reads those
 * fields without setting them, so the calls before it decide where its lower part lands.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Icon view drawing a glyph built from an outline, an inner detail path and two blob shapes.
 */
public final class GlyphDrawable2 extends IconView {

    public GlyphDrawable2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the two fixed numbers to the base class.
        setAngleState(19, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base drawing, so anything drawStyled paints lands on top of what
        // super.onDraw painted on the same canvas.
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from just up-left of centre to down-right of it. With innerWidth 90
        // and centre (50, 50) it goes from (48.2, 45.5) to (68, 77).
        setLinearShader(strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() - innerWidth * 0.05f,
            strokeRect.centerX() + innerWidth * 0.2f, strokeRect.centerY() + innerWidth * 0.3f, 0f, 1f);
        paint.setShader( shader );

        // Sets the right-hand circle centre and radius, which drawRightBlob below reads as they
        // stand. These are the same values drawLeftBlob leaves behind at its end. Example with
        // innerWidth 90 and centre (50, 50): spareG 71.96, spareH 31.46, halfWidth 22.95.
        spareG = strokeRect.centerX() + innerWidth * 0.244f;
        spareH = strokeRect.centerY() - innerWidth * 0.206f;
        halfWidth = innerWidth * 0.255f;

        Path path = this.path; path.reset();
        // Every x here is measured from the right-hand centre, from +0.72 down to −2.63 halfWidth
        // and back to +0.72, so the path ends above or below its start. In the example x spans
        // about 11.6 to 88.5.
        PathHelper.moveToMulAdd(halfWidth, 0.87f, spareH, path, spareG + halfWidth * .72f);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, spareH, path, spareG - halfWidth * 0.9f);
        SharedHelpers.lineToMulSub(halfWidth, 0.7f, spareH, path, spareG - halfWidth * 1.3f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87f, spareH, path, spareG - halfWidth * 2.63f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.99f, spareH, path, spareG - halfWidth * 2.55f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.0f, spareH, path, spareG - halfWidth * 0.8f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.99f, spareH, path, spareG + halfWidth * 0.63f);
        DrawHelper.curveToMulAdd(halfWidth, 0.87f, spareH, path, spareG + halfWidth * 0.72f);
        // Color.parseColor throws IllegalArgumentException for text it cannot read as a colour, so
        // secondaryColor must complete a valid colour string. The path built above is handed over
        // here, before drawRightBlob resets the shared path.
        paint.setColor( Color.parseColor( DrawHelper.drawColorBuilder(canvas, path, paint, true, "#" )
            .append( secondaryColor )
            .toString() ));

        // Right blob
        drawRightBlob(canvas);

        // Left blob
        drawLeftBlob(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Inset by half the stroke width so the outline stays inside the bounds
        strokeRect.set(
            strokeRect.left+strokeWidth / 2f,
            strokeRect.top+strokeWidth / 2f,
            strokeRect.right-strokeWidth / 2f,
            strokeRect.bottom-strokeWidth / 2f);

        // strokeRect itself is changed by the inset above, and every other drawing method here
        // reads the inset rectangle and this width. Example: bounds 0..100 with strokeWidth 10
        // become 5..95, giving innerWidth 90.
        innerWidth = strokeRect.width();

        ColorUtil.drawColorBuilder(new StringBuilder("#"), secondaryColor, paint);

        // Outer
        final Path path = this.path; path.reset();
        // Control and end points come in pairs mirrored about centerX (±0.1, ±0.3, ±0.07, ±0.275
        // of innerWidth), so the outline is symmetric. The bottom tip sits at bottom −
        // 0.025·innerWidth, which is 92.75 in the example. The last segment ends at centerX, top +
        // 0.25·innerWidth, the notch at the top middle.
        PathHelper.moveToMulAdd(innerWidth, .25f, strokeRect.top, path, strokeRect.centerX());
        path.quadTo(strokeRect.centerX() + innerWidth * .1f, strokeRect.centerY() - innerWidth * .45f,
            strokeRect.centerX() + innerWidth * .3f, strokeRect.centerY() - innerWidth * .435f);
        float curveX = DrawHelper.quadCurveX(strokeRect, path, strokeRect.centerX() + innerWidth * .6f,
            strokeRect.centerY() - innerWidth * .36f, strokeRect.centerX() + innerWidth * .45f);
        path.quadTo(curveX + innerWidth * .38f, strokeRect.centerY() + innerWidth * .1f,
            strokeRect.centerX() + innerWidth * .275f, strokeRect.centerY() + innerWidth * .2f);
        path.quadTo(strokeRect.centerX() + innerWidth * .07f, strokeRect.centerY() + innerWidth * .35f,
            strokeRect.centerX(), strokeRect.bottom - innerWidth * .025f);
        path.quadTo(strokeRect.centerX() - innerWidth * .07f, strokeRect.centerY() + innerWidth * .35f,
            strokeRect.centerX() - innerWidth * .275f, strokeRect.centerY() + innerWidth * .2f);
        path.quadTo(DrawHelper.quadCurveX(strokeRect, path, strokeRect.centerX() - innerWidth * .38f,
                strokeRect.centerY() + innerWidth * .1f, strokeRect.centerX() - innerWidth * .45f) - innerWidth * .6f,
            strokeRect.centerY() - innerWidth * .36f,
            strokeRect.centerX() - innerWidth * .3f, strokeRect.centerY() - innerWidth * .435f);
        path.quadTo(strokeRect.centerX() - innerWidth * .1f, strokeRect.centerY() - innerWidth * .45f,
            strokeRect.centerX(), strokeRect.top + innerWidth * .25f);
        ColorUtil.drawColorBuilder(PathHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint);

        // Inner detail
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The round join set just above stays on the shared paint for every later draw with it.
        // This path is never closed: it runs from centerX − 0.335 to centerX + 0.335 of
        // innerWidth, 19.85 to 80.15 in the example. Its control points alternate above and below
        // centerY, which gives a wavy line.
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, .05f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .335f);
        SharedHelpers.lineToMulAdd(innerWidth, .05f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .25f);
        path.quadTo(strokeRect.centerX() - innerWidth * .225f, strokeRect.centerY() + innerWidth * .05f,
            strokeRect.centerX() - innerWidth * .2f, strokeRect.centerY() + innerWidth * .01f);
        path.quadTo(strokeRect.centerX() - innerWidth * .09f, strokeRect.centerY() + innerWidth * .15f,
            strokeRect.centerX() - innerWidth * .1f, strokeRect.centerY() - innerWidth * .01f);
        path.quadTo(strokeRect.centerX() - innerWidth * .065f, strokeRect.centerY() - innerWidth * .425f,
            strokeRect.centerX() - innerWidth * .015f, strokeRect.centerY() - innerWidth * .01f);
        path.quadTo(strokeRect.centerX() + innerWidth * .025f, strokeRect.centerY() + innerWidth * .375f,
            strokeRect.centerX() + innerWidth * .075f, strokeRect.centerY() + innerWidth * .1f);
        path.quadTo(strokeRect.centerX() + innerWidth * .075f, strokeRect.centerY() - innerWidth * .001f,
            strokeRect.centerX() + innerWidth * .125f, strokeRect.centerY() + innerWidth * .05f);
        path.quadTo(strokeRect.centerX() + innerWidth * .15f, strokeRect.centerY() - innerWidth * .11f,
            strokeRect.centerX() + innerWidth * .18f, strokeRect.centerY() + innerWidth * .05f);
        path.quadTo(strokeRect.centerX() + innerWidth * .2f, strokeRect.centerY() + innerWidth * .15f,
            strokeRect.centerX() + innerWidth * .26f, strokeRect.centerY() + innerWidth * .045f);
        path.quadTo(strokeRect.centerX() + innerWidth * .28f, strokeRect.centerY() - innerWidth * .005f,
            strokeRect.centerX() + innerWidth * .32f, strokeRect.centerY() + innerWidth * .045f);
        SharedHelpers.lineToMulAdd(innerWidth, .045f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * .335f);
        canvas.drawPath(path, paint);
    }

    /**
     * Order matters: drawLeftBlob ends with spareG on the right-hand centre, which is what
     * drawRightBlob then reads. Swapping the two calls would give drawRightBlob whatever values
     * were left from earlier drawing.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Left blob
        drawLeftBlob(canvas);

        // Right blob
        drawRightBlob(canvas);
    }

    /**
     * Builds one closed shape whose top edge is two arcs, one over each circle, and whose lower
     * edge is a wavy line traced from right to left.
     */
    public final void drawLeftBlob(Canvas canvas)
    {
        spareG = strokeRect.centerX() - innerWidth * 0.244f;
        spareH = strokeRect.centerY() - innerWidth * 0.206f;
        halfWidth = innerWidth * 0.255f;

        // rectY is the bounding square of the left circle. In the example it spans x 5.09..50.99
        // and y 8.51..54.41.
        rectY.set(spareG-halfWidth, spareH-halfWidth, spareG+halfWidth, spareH+halfWidth);

        Path path = this.path; path.reset();
        PathHelper.moveToMulAdd(halfWidth, 0.87f, spareH, path, spareG - halfWidth * .72f);
        path.quadTo(spareG - halfWidth * 0.92f, spareH + halfWidth * 0.6f, spareG - halfWidth * 0.98f, spareH + halfWidth * 0.2f);
        // Starts at 170° and sweeps 173° clockwise to 343°, passing 270°, the top of the circle.
        // Path.arcTo first adds a straight line from the current point to the arc start.
        path.arcTo(rectY, 170, 173);
        // Moves spareG to the right-hand centre and keeps spareH, so every later point is relative
        // to it. The centres are 0.488·innerWidth apart, about 1.914·halfWidth, so multipliers
        // above that fall left of the left centre. The last point, spareG − 1.95·halfWidth, is
        // 27.21 in the example.
        spareG = strokeRect.centerX() + innerWidth * 0.244f;
        rectY.set(spareG-halfWidth, spareH-halfWidth, spareG+halfWidth, spareH+halfWidth);
        // This arc covers 197° through 370°, that is 10°, over the top of the right circle.
        path.arcTo(rectY, 197, 173);
        path.quadTo(spareG + halfWidth * 0.92f, spareH + halfWidth * 0.6f, spareG + halfWidth * .72f, spareH + halfWidth * 0.87f);
        SharedHelpers.lineToMulAdd(halfWidth, .87f, spareH, path, spareG + halfWidth * .22f);
        path.quadTo(spareG + halfWidth * 0.05f, spareH + halfWidth * 0.64f, spareG - halfWidth * 0.07f, spareH + halfWidth * 0.87f);
        path.quadTo(spareG - halfWidth * 0.18f, spareH + halfWidth * 1.12f, spareG - halfWidth * 0.24f, spareH + halfWidth * 0.87f);
        SharedHelpers.lineToMulAdd(halfWidth, .6f, spareH, path, spareG - halfWidth * .29f);
        path.quadTo(spareG - halfWidth * 0.39f, spareH + halfWidth * 0.37f, spareG - halfWidth * .48f, spareH + halfWidth * 0.6f);
        SharedHelpers.lineToMulAdd(halfWidth, .82f, spareH, path, spareG - halfWidth * .48f);
        path.quadTo(spareG - halfWidth * 0.53f, spareH + halfWidth * 0.87f, spareG - halfWidth * 0.58f, spareH + halfWidth * 0.82f);
        path.quadTo(spareG - halfWidth * 0.65f, spareH + halfWidth * 0.78f, spareG - halfWidth * 0.70f, spareH + halfWidth * 0.87f);
        SharedHelpers.lineToMulAdd(halfWidth, 1.45f, spareH, path, spareG - halfWidth * 0.84f);
        path.quadTo(spareG - halfWidth * 0.88f, spareH + halfWidth * 1.55f, spareG - halfWidth * 0.92f, spareH + halfWidth * 1.45f);
        SharedHelpers.lineToMulSub(halfWidth, .35f, spareH, path, spareG - halfWidth * 1.09f);
        path.quadTo(spareG - halfWidth * 1.17f, spareH - halfWidth * .57f, spareG - halfWidth * 1.25f, spareH - halfWidth * .35f);
        path.quadTo(spareG - halfWidth * 1.39f, spareH + halfWidth * 0.27f, spareG - halfWidth * 1.37f, spareH + halfWidth * 0.88f);
        path.quadTo(spareG - halfWidth * 1.42f, spareH + halfWidth * 0.98f, spareG - halfWidth * 1.49f, spareH + halfWidth * 0.88f);
        SharedHelpers.lineToMulAdd(halfWidth, .74f, spareH, path, spareG - halfWidth * 1.57f);
        path.quadTo(spareG - halfWidth * 1.67f, spareH + halfWidth * 0.6f, spareG - halfWidth * 1.75f, spareH + halfWidth * 0.74f);
        path.quadTo(spareG - halfWidth * 1.8f, spareH + halfWidth * 0.88f, spareG - halfWidth * 1.95f, spareH + halfWidth * 0.87f);
        // Closing draws a straight line back to the start point beside the left circle.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawRightBlob(Canvas canvas)
    {
        Path path = this.path; path.reset();
        // This first part uses only strokeRect. Its points are mirrored about centerX (±0.41,
        // ±0.335, ±0.195, ±0.08, ±0.01 of innerWidth), giving a symmetric lower lobe. The tip
        // control point sits at bottom − 0.039·innerWidth, between end points at bottom −
        // 0.05·innerWidth: 91.49 and 90.5 for bottom 95.
        PathHelper.moveToMulAdd(innerWidth, .037f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * .41f);
        path.quadTo(strokeRect.centerX() - innerWidth * .335f, strokeRect.centerY() + innerWidth * .13f, strokeRect.centerX() - innerWidth * .195f, strokeRect.bottom - innerWidth * .25f);
        path.quadTo(strokeRect.centerX() - innerWidth * .08f, strokeRect.centerY() + innerWidth * .35f, strokeRect.centerX() - innerWidth * .01f, strokeRect.bottom - innerWidth * .05f);
        path.quadTo(strokeRect.centerX(), strokeRect.bottom - innerWidth * .039f, strokeRect.centerX() + innerWidth * .01f, strokeRect.bottom - innerWidth * .05f);
        path.quadTo(strokeRect.centerX() + innerWidth * .08f, strokeRect.centerY() + innerWidth * .35f, strokeRect.centerX() + innerWidth * .195f, strokeRect.bottom - innerWidth * .25f);
        path.quadTo(strokeRect.centerX() + innerWidth * .335f, strokeRect.centerY() + innerWidth * .13f, strokeRect.centerX() + innerWidth * .41f, strokeRect.centerY() + innerWidth * .04f);
        // From here points use the circle fields. With the right-hand centre they run leftward
        // from spareG + 0.21·halfWidth to spareG − 1.95·halfWidth, 76.78 down to 27.21 in the
        // example, then close back to the start.
        SharedHelpers.lineToMulAdd(halfWidth, .96f, spareH, path, spareG + halfWidth * .21f);
        path.quadTo(spareG + halfWidth * 0.05f, spareH + halfWidth * 0.74f, spareG - halfWidth * 0.03f, spareH + halfWidth * 0.97f);
        path.quadTo(spareG - halfWidth * 0.19f, spareH + halfWidth * 1.22f, spareG - halfWidth * 0.32f, spareH + halfWidth * 0.91f);
        SharedHelpers.lineToMulAdd(halfWidth, .75f, spareH, path, spareG - halfWidth * .34f);
        path.quadTo(spareG - halfWidth * 0.39f, spareH + halfWidth * 0.6f, spareG - halfWidth * 0.42f, spareH + halfWidth * 0.80f);
        SharedHelpers.lineToMulAdd(halfWidth, .87f, spareH, path, spareG - halfWidth * .42f);
        path.quadTo(spareG - halfWidth * 0.44f, spareH + halfWidth * 0.94f, spareG - halfWidth * 0.53f, spareH + halfWidth * 0.92f);
        path.quadTo(spareG - halfWidth * 0.63f, spareH + halfWidth * 0.88f, spareG - halfWidth * 0.65f, spareH + halfWidth * 0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 1.6f, spareH, path, spareG - halfWidth * 0.80f);
        path.quadTo(spareG - halfWidth * 0.92f, spareH + halfWidth * 1.75f, spareG - halfWidth * 1.01f, spareH + halfWidth * 1.50f);
        SharedHelpers.lineToMulSub(halfWidth, .10f, spareH, path, spareG - halfWidth * 1.14f);
        path.quadTo(spareG - halfWidth * 1.17f, spareH - halfWidth * .30f, spareG - halfWidth * 1.22f, spareH - halfWidth * 0.10f);
        path.quadTo(spareG - halfWidth * 1.29f, spareH + halfWidth * 0.27f, spareG - halfWidth * 1.30f, spareH + halfWidth * 0.88f);
        path.quadTo(spareG - halfWidth * 1.32f, spareH + halfWidth * 1.08f, spareG - halfWidth * 1.49f, spareH + halfWidth * 0.98f);
        SharedHelpers.lineToMulAdd(halfWidth, .84f, spareH, path, spareG - halfWidth * 1.61f);
        path.quadTo(spareG - halfWidth * 1.65f, spareH + halfWidth * 0.70f, spareG - halfWidth * 1.67f, spareH + halfWidth * 0.82f);
        path.quadTo(spareG - halfWidth * 1.72f, spareH + halfWidth * 0.95f, spareG - halfWidth * 1.95f, spareH + halfWidth * 0.96f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
