/*
 * Draws a chat-bubble icon with an S-shaped figure inside it, in three styles: filled with a
 * gradient, outlined, and overlay. The bubble builder and the S builder share the fields baseX,
 * centerY and halfWidth through the inherited path, so the bubble builder must run first to set
 * them. The S builder appends to whatever the path already holds, and callers reset the path when
 * they want the S alone. drawOutline does not use the S builder. It sets the same fields itself,
 * with halfWidth at half of innerWidth, and strokes its own arcs, tails and inner loop.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

/**
 * A custom view that draws a chat bubble style icon.
 */
public final class ChatIcon extends IconView {

    /**
     * Constructs a {@code ChatIcon} with the specified context and configuration.
     *
     * @param context the context to associate with this icon view
     * @param config the configuration for the icon view
     */
    public ChatIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    /**
     * Sets the angle state used by this icon.
     *
     * @param canvas the canvas being drawn on
     */
    @Override
    public void setColorForIP13(final Canvas canvas) {
        // The canvas is not used; the two constants are passed straight on.
        setAngleState(8, 90);
    }

    /**
     * Builds the outer bubble path into {@link #path}.
     */
    private void getSkype() {
        // Needs strokeRect and innerWidth to be set already, and overwrites baseX, centerY and
        // halfWidth, which the S builder then reads.
        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();

        path.reset();
        // Example: innerWidth 100 gives halfWidth 45, so both arcs below lie on a circle of radius
        // 45 around the centre of strokeRect.
        halfWidth = innerWidth * 0.45f;
        spareDouble = 80.0;
        // The 80 degrees used here is also the start angle of the first arc below.
        spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(80.0, halfWidth, baseX);
        spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.moveTo(spareC, spareD);
        // Android angles grow clockwise from three o'clock, so this arc runs from 80 to 188
        // degrees, from just left of the bottom, round the left side, to just above the left.
        path.arcTo(
            baseX - halfWidth, centerY - halfWidth,
            baseX + halfWidth, centerY + halfWidth,
            80f, 108f, false
        );
        // These three curves bulge out to 1.15 times halfWidth to form the upper-left corner of
        // the bubble, and end at the top, near (baseX - 0.2h, centerY - h).
        path.quadTo(
            baseX - halfWidth * 1.15f, centerY - halfWidth * 0.42f,
            baseX - halfWidth * 1.05f, centerY - halfWidth * 0.65f
        );
        path.quadTo(
            baseX - halfWidth * 0.98f, centerY - halfWidth * 0.9f,
            baseX - halfWidth * 0.7f, centerY - halfWidth * 1.02f
        );
        path.quadTo(
            baseX - halfWidth * 0.4f, centerY - halfWidth * 1.12f,
            baseX - halfWidth * 0.2f, centerY - halfWidth
        );
        // This arc starts at 260 degrees, exactly 180 degrees on from the first arc, and runs to
        // 368 (that is, 8) degrees, just below the right side.
        path.arcTo(
            baseX - halfWidth, centerY - halfWidth,
            baseX + halfWidth, centerY + halfWidth,
            260f, 108f, false
        );
        // Each offset here is the negation of its partner above, so the lower-right corner is the
        // upper-left corner rotated by 180 degrees about the centre.
        path.quadTo(
            baseX + halfWidth * 1.15f, centerY + halfWidth * 0.42f,
            baseX + halfWidth * 1.05f, centerY + halfWidth * 0.65f
        );
        path.quadTo(
            baseX + halfWidth * 0.98f, centerY + halfWidth * 0.9f,
            baseX + halfWidth * 0.7f, centerY + halfWidth * 1.02f
        );
        path.quadTo(
            baseX + halfWidth * 0.4f, centerY + halfWidth * 1.12f,
            baseX + halfWidth * 0.2f, centerY + halfWidth
        );
        // Closing adds the last short line back to the start point, so the bubble is one filled
        // contour.
        path.close();
    }

    /**
     * Appends the S-shaped inner path to {@link #path}.
     */
    private void getSDesign() {
        // Uses baseX, centerY and halfWidth as they were last set. In both callers that is the
        // bubble builder, so halfWidth is 0.45 of innerWidth here.
        PathRenderer.moveToAbove(halfWidth, 0.3f, centerY, path, baseX + halfWidth * 0.25f);
        path.quadTo(
            baseX + halfWidth * 0.15f, centerY - halfWidth * 0.5f,
            baseX - halfWidth * 0.15f, centerY - halfWidth * 0.43f
        );
        path.quadTo(
            baseX - halfWidth * 0.38f, centerY - halfWidth * 0.32f,
            baseX - halfWidth * 0.15f, centerY - halfWidth * 0.18f
        );
        path.quadTo(
            baseX + halfWidth * 0.2f, centerY - halfWidth * 0.08f,
            baseX + halfWidth * 0.35f, centerY - halfWidth * 0.04f
        );
        path.quadTo(
            baseX + halfWidth * 0.44f, centerY - halfWidth * 0.01f,
            baseX + halfWidth * 0.5f, centerY + halfWidth * 0.1f
        );
        path.quadTo(
            baseX + halfWidth * 0.6f, centerY + halfWidth * 0.45f,
            baseX + halfWidth * 0.335f, centerY + halfWidth * 0.575f
        );
        // Control point (baseX, centerY + 0.75h) sits between endpoints at x = ±0.335h, which
        // rounds off the bottom of the S symmetrically.
        path.quadTo(
            baseX, centerY + halfWidth * 0.75f,
            baseX - halfWidth * 0.335f, centerY + halfWidth * 0.575f
        );
        path.quadTo(
            baseX - halfWidth * 0.515f, centerY + halfWidth * 0.45f,
            baseX - halfWidth * 0.525f, centerY + halfWidth * 0.3f
        );
        path.quadTo(
            baseX - halfWidth * 0.5f, centerY + halfWidth * 0.15f,
            baseX - halfWidth * 0.325f, centerY + halfWidth * 0.225f
        );
        path.quadTo(
            baseX - halfWidth * 0.275f, centerY + halfWidth * 0.35f,
            baseX - halfWidth * 0.2f, centerY + halfWidth * 0.415f
        );
        path.quadTo(
            baseX - halfWidth * 0.005f, centerY + halfWidth * 0.525f,
            baseX + halfWidth * 0.2f, centerY + halfWidth * 0.415f
        );
        path.quadTo(
            baseX + halfWidth * 0.35f, centerY + halfWidth * 0.28f,
            baseX + halfWidth * 0.2f, centerY + halfWidth * 0.16f
        );
        path.quadTo(
            baseX + halfWidth * 0.100f, centerY + halfWidth * 0.08f,
            baseX - halfWidth * 0.05f, centerY + halfWidth * 0.08f
        );
        path.quadTo(
            baseX - halfWidth * 0.300f, centerY + halfWidth * 0.05f,
            baseX - halfWidth * 0.400f, centerY - halfWidth * 0.07f
        );
        path.quadTo(
            baseX - halfWidth * 0.625f, centerY - halfWidth * 0.275f,
            baseX - halfWidth * 0.350f, centerY - halfWidth * 0.55f
        );
        path.quadTo(
            baseX - halfWidth * 0.150f, centerY - halfWidth * 0.675f,
            baseX + halfWidth * 0.05f, centerY - halfWidth * 0.635f
        );
        path.quadTo(
            baseX + halfWidth * 0.3f, centerY - halfWidth * 0.625f,
            baseX + halfWidth * 0.45f, centerY - halfWidth * 0.445f
        );
        path.quadTo(
            baseX + halfWidth * 0.520f, centerY - halfWidth * 0.325f,
            baseX + halfWidth * 0.415f, centerY - halfWidth * 0.25f
        );
        path.quadTo(
            baseX + halfWidth * 0.320f, centerY - halfWidth * 0.215f,
            baseX + halfWidth * 0.25f, centerY - halfWidth * 0.3f
        );
        // Closing makes the S a loop, so it can be filled and can also cut a hole under even-odd
        // filling.
        path.close();
    }

    /**
     * Draws the bubble in the secondary color and the inner shape with the gradient shader.
     *
     * @param canvas the canvas on which the icon is drawn
     */
    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF rect = strokeRect;
        final Paint p = this.paint;

        // A horizontal gradient across the middle half of innerWidth. For example, centre x 50 and
        // innerWidth 100 run it from x 25 to x 75.
        setLinearShader(
            rect.centerX() - innerWidth * 0.25f, rect.centerY(),
            rect.centerX() + innerWidth * 0.25f, rect.centerY(),
            0f, 1f
        );
        // The bubble is filled in the secondary color before the paint takes the gradient, so only
        // the S is drawn with the shader.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        getSkype();
        final Path path = this.path;
        canvas.drawPath(path, p);
        p.setShader(shader);

        // The S builder only appends to the path, so without this reset the bubble would be
        // painted again with the gradient.
        path.reset();
        getSDesign();
        DrawHelper.drawPath(canvas, path, p, true);
    }

    /**
     * Draws the bubble outline arcs, the tail strokes and the stroked inner shape.
     *
     * @param canvas the canvas on which the outline is drawn
     */
    @Override
    public final void drawOutline(final Canvas canvas) {
        final Paint p = this.paint;
        final String tertiary = this.tertiaryColor;

        final Path path = this.path;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        // The round cap rounds the open ends of the two bubble arcs drawn next.
        p.setStrokeCap(Paint.Cap.ROUND);
        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        // Example: innerWidth 100 gives halfWidth 50 and arc radius spareP = 46.875.
        spareP = (halfWidth = innerWidth * 0.5f) * 0.9375f;
        path.reset();
        // The sweep is 110 degrees here, against 108 in the filled bubble, and there are no corner
        // curves, which leaves gaps where the tails are drawn later.
        path.arcTo(
            baseX - spareP, centerY - spareP,
            baseX + spareP, centerY + spareP,
            80f, 110f, false
        );
        // Each arc is drawn and then the path is reset. Otherwise the second arcTo would join the
        // arcs with a straight line.
        canvas.drawPath(path, p);
        path.reset();
        path.arcTo(
            baseX - spareP, centerY - spareP,
            baseX + spareP, centerY + spareP,
            260f, 110f, false
        );
        canvas.drawPath(path, p);
        // The stroke width is set only after the two arcs are drawn, so the arcs keep whatever
        // width the paint already had.
        p.setStrokeWidth(strokeWidth);
        PathRenderer.applyColorAndReset(PaintFactory.styledColorBuilder(p, Paint.Style.STROKE, "#"), tertiary, p, path);
        // The upper-left tail stroke continues from the end of the left arc toward the top.
        PathRenderer.moveToAbove(halfWidth, 0.29f, centerY, path, baseX - halfWidth * 0.95f);
        path.quadTo(
            baseX - halfWidth * 1.025f, centerY - halfWidth * 0.6f,
            baseX - halfWidth * 0.8f, centerY - halfWidth * 0.845f
        );
        path.quadTo(
            baseX - halfWidth * 0.55f, centerY - halfWidth * 1.025f,
            baseX - halfWidth * 0.275f, centerY - halfWidth * 0.95f
        );
        canvas.drawPath(path, p);
        path.reset();
        // The lower-right tail roughly mirrors the upper one, but its factors differ slightly
        // (0.935 against 0.95, 0.94 against 0.95).
        PathRenderer.moveToBelow(halfWidth, 0.275f, centerY, path, baseX + halfWidth * 0.935f);
        path.quadTo(
            baseX + halfWidth * 1.025f, centerY + halfWidth * 0.6f,
            baseX + halfWidth * 0.8f, centerY + halfWidth * 0.845f
        );
        path.quadTo(
            baseX + halfWidth * 0.55f, centerY + halfWidth * 1.025f,
            baseX + halfWidth * 0.275f, centerY + halfWidth * 0.94f
        );
        canvas.drawPath(path, p);
        path.reset();
        // A single stroked loop that traces the S, within about ±0.525 halfWidth of the centre.
        PathRenderer.moveToAbove(halfWidth, 0.225f, centerY, path, baseX + halfWidth * 0.4f);
        path.quadTo(
            baseX + halfWidth * 0.35f, centerY - halfWidth * 0.525f,
            baseX, centerY - halfWidth * 0.525f
        );
        path.quadTo(
            baseX - halfWidth * 0.375f, centerY - halfWidth * 0.525f,
            baseX - halfWidth * 0.39f, centerY - halfWidth * 0.225f
        );
        path.quadTo(
            baseX - halfWidth * 0.305f, centerY + halfWidth * 0.02f,
            baseX + halfWidth * 0.08f, centerY + halfWidth * 0.005f
        );
        path.quadTo(
            baseX + halfWidth * 0.35f, centerY + halfWidth * 0.05f,
            baseX + halfWidth * 0.375f, centerY + halfWidth * 0.25f
        );
        path.quadTo(
            baseX + halfWidth * 0.375f, centerY + halfWidth * 0.495f,
            baseX, centerY + halfWidth * 0.525f
        );
        path.quadTo(
            baseX - halfWidth * 0.405f, centerY + halfWidth * 0.51f,
            baseX - halfWidth * 0.4f, centerY + halfWidth * 0.225f
        );
        DrawHelper.drawPath(canvas, path, p, true);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        // The S is appended to the bubble without a reset. With even-odd filling, where the S
        // overlaps the bubble the area is left unpainted.
        getSkype();
        getSDesign();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // After the base view draws, drawStyled is called with the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
