/*
 * Draws an icon on an Android Canvas by tracing Bezier paths measured from strokeRect and scaled
 * by innerWidth, using the paint and path shared with IconView. Three compositions, drawContent,
 * drawOutline and drawOverlay, reuse the same three shape builders (drawOutline2, drawCenterMark
 * and drawEdges) in different orders, styles and colours. Every builder changes the one shared
 * path and paint, so each depends on what the previous call left behind. drawCenterMark adds to
 * the path without clearing it, and a style or stroke width set by one builder carries into the
 * next unless that builder sets its own. onDraw lets the superclass draw first and then calls
 * drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path.FillType;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Every x is strokeRect.left, right or centerX plus or minus a fraction of innerWidth, and every y
 * is strokeRect.top plus a fraction between 0 and 1 of innerWidth, so the glyph scales with
 * innerWidth and moves with strokeRect. With innerWidth 200, top + innerWidth * 0.5f lies 100
 * pixels below the top edge. Points written as left + f and right - f mirror each other about
 * strokeRect's vertical centre line, so the shapes are largely left-right symmetric.
 */
public final class GlyphDrawable extends IconView {

    public GlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    /** {@inheritDoc} */
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and changes neither paint nor path; it only passes 20 and 45 to
        // setAngleState.
        setAngleState(20, 45);
    }

    /** {@inheritDoc} */
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient endpoints share centerX and run from half an innerWidth above the rect's
        // centre to a fifth above it. With centerY 100 and innerWidth 200, that is from y 0 down
        // to y 60.
        super.setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.5f, strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.2f, 0f, 1f);
        // The value gets a '#' prefix, so secondaryColor must hold bare hex digits such as ff8800;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Style.STROKE);
        // With STROKE set, drawOutline2 draws a hairline outline. drawCenterMark then switches the
        // paint to FILL and draws again without clearing the path, so the outline is filled
        // together with the mark.
        this.drawOutline2(canvas);
        this.drawCenterMark(canvas);
        // The shader goes on the paint only now, so the outline and centre mark above use the flat
        // secondary colour and only the edges get the gradient. While a shader is set, Android
        // draws with it in place of the paint colour and keeps only that colour's alpha.
        paint.setShader(shader);
        // drawEdges clears the path and sets FILL_AND_STROKE itself, so the FILL style left by
        // drawCenterMark has no effect here.
        this.drawEdges(canvas);
        // Reset to default settings
        paint.reset();
        // paint.reset() also removes the shader and turns anti-aliasing off, so anti-aliasing is
        // turned back on and later drawing is not tinted by the gradient.
        paint.setAntiAlias(true);
    }

    /** {@inheritDoc} */
    @Override
    public final void drawOutline(Canvas canvas) {
        // These are the same three builders as in drawContent, all drawn in secondaryColor with no
        // gradient. The paint is not reset at the end, so tertiaryColor and FILL stay on it for
        // the next draw.
        paint.setStyle(Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        this.drawOutline2(canvas);
        this.drawCenterMark(canvas);
        this.drawEdges(canvas);
        // The tertiary fill is drawn last, so it lies on top of the outline, mark and edges.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStyle(Style.FILL);
        paint.setStrokeWidth(3f);
        // Clearing the path keeps the edge band out of this fill. The EVEN_ODD fill type set by
        // drawCenterMark is kept, because reset() does not change the fill type.
        path.reset();
        // Retraces the inner loop of drawOutline2 from the right of centre across to the left,
        // with x shifted by 0.0025 of innerWidth and some y fractions slightly changed. With
        // innerWidth 400 the shift is 1 pixel, so this start point lies 1 pixel right of
        // drawOutline2's right - 0.49 point.
        path.moveTo(strokeRect.right + innerWidth * 0.0025f - innerWidth * 0.49f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.right + innerWidth * 0.0025f - innerWidth * 0.38f, strokeRect.top + innerWidth * 0.46f);
        path.cubicTo(strokeRect.right + innerWidth * 0.0025f - innerWidth * 0.4f, strokeRect.top + innerWidth * 0.3575f, strokeRect.right + innerWidth * 0.0025f - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.3325f, strokeRect.right + innerWidth * 0.0025f - innerWidth * 0.28f, strokeRect.top + innerWidth * 0.2925f);
        path.lineTo(strokeRect.right - innerWidth * 0.0025f - innerWidth * 0.285f, strokeRect.top + innerWidth * 0.2675f);
        path.lineTo(strokeRect.right - innerWidth * 0.0025f - innerWidth * 0.44f, strokeRect.top + innerWidth * 0.2675f);
        path.lineTo(strokeRect.right - innerWidth * 0.0025f - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.2875f);
        path.cubicTo(strokeRect.right - innerWidth * 0.0025f - innerWidth * 0.43f, strokeRect.top + innerWidth * 0.395f, strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.4825f, strokeRect.right + innerWidth * 0.0025f - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.4725f);
        path.cubicTo(strokeRect.left + innerWidth * 0.3925f, strokeRect.top + innerWidth * 0.4875f, strokeRect.left + innerWidth * 0.4325f, strokeRect.top + innerWidth * 0.3975f, strokeRect.left + innerWidth * 0.4525f, strokeRect.top + innerWidth * 0.2875f);
        path.lineTo(strokeRect.left + innerWidth * 0.44f, strokeRect.top + innerWidth * 0.27f);
        path.lineTo(strokeRect.left + innerWidth * 0.285f, strokeRect.top + innerWidth * 0.2675f);
        path.lineTo(strokeRect.left + innerWidth * 0.2775f, strokeRect.top + innerWidth * 0.2925f);
        path.cubicTo(strokeRect.left + innerWidth * 0.4975f, strokeRect.top + innerWidth * 0.3325f, strokeRect.left + innerWidth * 0.3975f, strokeRect.top + innerWidth * 0.3575f, strokeRect.left + innerWidth * 0.3775f, strokeRect.top + innerWidth * 0.4625f);
        // The path is left open; filling closes it with a straight line back to the start point.
        path.lineTo(strokeRect.left + innerWidth * 0.4875f, strokeRect.top + innerWidth * 0.5475f);
        canvas.drawPath(path, paint);

    }

    /** {@inheritDoc} */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Edges are filled and stroked first, in whatever colour the paint already holds. STROKE
        // is then set for drawOutline2's hairline, and drawCenterMark ends by filling the outline
        // and mark together.
        this.drawEdges(canvas);
        paint.setStyle(Style.STROKE);
        this.drawOutline2(canvas);
        this.drawCenterMark(canvas);
    }

    /** {@inheritDoc} */
    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first; drawStyled runs afterwards on the same canvas, so whatever
        // it paints lands on top.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /** Draws the outline shape for this icon. */
    public final void drawOutline2(Canvas canvas) {
        // A stroke width of 0 is Android's hairline: one pixel wide whatever the canvas scale.
        // Style and colour come from the caller.
        paint.setStrokeWidth(0f);
        // Clearing first makes this outline the only subpath when it is drawn; drawCenterMark
        // expects it to still be in the path afterwards.
        path.reset();
        // The contour starts right of centre at half height and runs an inner loop across to the
        // left between y fractions 0.27 and 0.627. It then sweeps down the left flank, across the
        // bottom and up the right flank.
        path.moveTo(strokeRect.right - innerWidth * 0.3f, strokeRect.top + innerWidth * 0.5f);
        path.cubicTo(strokeRect.right - innerWidth * 0.25f, strokeRect.top + innerWidth * 0.6f, strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * 0.68f, strokeRect.right - innerWidth * 0.395f, strokeRect.top + innerWidth * 0.627f);
        path.lineTo(strokeRect.right - innerWidth * 0.49f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.right - innerWidth * 0.38f, strokeRect.top + innerWidth * 0.46f);
        path.cubicTo(strokeRect.right - innerWidth * 0.4f, strokeRect.top + innerWidth * 0.355f, strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.33f, strokeRect.right - innerWidth * 0.28f, strokeRect.top + innerWidth * 0.29f);
        path.lineTo(strokeRect.right - innerWidth * 0.285f, strokeRect.top + innerWidth * 0.27f);
        path.lineTo(strokeRect.right - innerWidth * 0.44f, strokeRect.top + innerWidth * 0.272f);
        path.lineTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.29f);
        path.cubicTo(strokeRect.right - innerWidth * 0.43f, strokeRect.top + innerWidth * 0.4f, strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.49f, strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.48f);
        path.cubicTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.49f, strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.4f, strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.29f);
        path.lineTo(strokeRect.left + innerWidth * 0.44f, strokeRect.top + innerWidth * 0.272f);
        path.lineTo(strokeRect.left + innerWidth * 0.285f, strokeRect.top + innerWidth * 0.27f);
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.29f);
        path.cubicTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.33f, strokeRect.left + innerWidth * 0.4f, strokeRect.top + innerWidth * 0.355f, strokeRect.left + innerWidth * 0.38f, strokeRect.top + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.49f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.left + innerWidth * 0.395f, strokeRect.top + innerWidth * 0.627f);
        path.cubicTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.68f, strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.6f, strokeRect.left + innerWidth * 0.3f, strokeRect.top + innerWidth * 0.5f);
        // From here the contour leaves the inner loop and forms the lower body, moving out to the
        // left flank at 0.55 and down to 0.97 of innerWidth.
        path.lineTo(strokeRect.left + innerWidth * 0.1375f, strokeRect.top + innerWidth * 0.55f);
        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.75f, strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.845f);
        path.lineTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.97f);
        // Its control point at top + innerWidth is the lowest point used anywhere in the icon, and
        // it rounds the bottom between the two 0.97 points.
        path.quadTo(strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth, strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.97f);
        path.lineTo(strokeRect.right - innerWidth * 0.27f, strokeRect.top + innerWidth * 0.845f);
        path.quadTo(strokeRect.right - innerWidth * 0.2f, strokeRect.top + innerWidth * 0.8f, strokeRect.right - innerWidth * 0.14f, strokeRect.top + innerWidth * 0.55f);
        // close() adds the last segment from the right flank back to the start point, so a STROKE
        // draw shows a closed contour.
        path.close();
        canvas.drawPath(path, paint);

    }

    /** Fills the center mark, then builds a further outline in the path without drawing it. */
    public final void drawCenterMark(Canvas canvas) {
        // There is no reset(): the mark is added to what the path already holds, and every call in
        // this class comes straight after drawOutline2. The mark sits on the centre line between
        // about 0.61 and 0.8 of innerWidth and is left open; the fill closes it.
        path.moveTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.61f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.13f, strokeRect.top + innerWidth * 0.683f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.02f, strokeRect.top + innerWidth * 0.78f);
        path.quadTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.801f, strokeRect.centerX() - innerWidth * 0.02f, strokeRect.top + innerWidth * 0.78f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.13f, strokeRect.top + innerWidth * 0.683f);
        // Under EVEN_ODD, any area covered by both the outline and the mark counts twice and is
        // left unpainted. The fill type stays on the path after later reset() calls.
        path.setFillType(FillType.EVEN_ODD);
        // FILL is still set on the paint when this method returns.
        paint.setStyle(Style.FILL);
        // This one draw paints both the outline and the mark in the caller's colour; in
        // drawContent no shader is set yet.
        canvas.drawPath(path, paint);

        // The following subpath stays in the path and is not drawn here
        path.moveTo(strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.5f);
        // This subpath uses the inner corner points of drawEdges and then repeats drawOutline2's
        // inner loop, ending closed.
        path.lineTo(strokeRect.left + innerWidth * 0.17f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.left + innerWidth * 0.29f, strokeRect.top + innerWidth * 0.17f);
        path.lineTo(strokeRect.left + innerWidth * 0.4f, strokeRect.top + innerWidth * 0.2f);
        path.quadTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.11f, strokeRect.right - innerWidth * 0.395f, strokeRect.top + innerWidth * 0.2f);
        path.lineTo(strokeRect.right - innerWidth * 0.285f, strokeRect.top + innerWidth * 0.17f);
        path.lineTo(strokeRect.right - innerWidth * 0.165f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.right - innerWidth * 0.305f, strokeRect.top + innerWidth * 0.5f);
        path.cubicTo(strokeRect.right - innerWidth * 0.25f, strokeRect.top + innerWidth * 0.6f, strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * 0.68f, strokeRect.right - innerWidth * 0.395f, strokeRect.top + innerWidth * 0.627f);
        path.lineTo(strokeRect.right - innerWidth * 0.49f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.right - innerWidth * 0.38f, strokeRect.top + innerWidth * 0.46f);
        path.cubicTo(strokeRect.right - innerWidth * 0.4f, strokeRect.top + innerWidth * 0.355f, strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.33f, strokeRect.right - innerWidth * 0.28f, strokeRect.top + innerWidth * 0.29f);
        path.lineTo(strokeRect.right - innerWidth * 0.285f, strokeRect.top + innerWidth * 0.27f);
        path.lineTo(strokeRect.right - innerWidth * 0.44f, strokeRect.top + innerWidth * 0.272f);
        path.lineTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.29f);
        path.cubicTo(strokeRect.right - innerWidth * 0.43f, strokeRect.top + innerWidth * 0.4f, strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.49f, strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.48f);
        path.cubicTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.49f, strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.4f, strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.29f);
        path.lineTo(strokeRect.left + innerWidth * 0.44f, strokeRect.top + innerWidth * 0.272f);
        path.lineTo(strokeRect.left + innerWidth * 0.285f, strokeRect.top + innerWidth * 0.27f);
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.29f);
        path.cubicTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.33f, strokeRect.left + innerWidth * 0.4f, strokeRect.top + innerWidth * 0.355f, strokeRect.left + innerWidth * 0.38f, strokeRect.top + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.49f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.left + innerWidth * 0.395f, strokeRect.top + innerWidth * 0.627f);
        path.cubicTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.68f, strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.6f, strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.5f);
        path.close();
    }

    /** Draws the edge shape for this icon. */
    public final void drawEdges(Canvas canvas) {
        // The stroke is one hundredth of innerWidth, 2 pixels when innerWidth is 200. Under
        // FILL_AND_STROKE, half of it lies outside the filled shape, so the band reaches a little
        // past its coordinates.
        paint.setStrokeWidth(0.01f * innerWidth);
        paint.setStyle(Style.FILL_AND_STROKE);
        // reset() removes everything drawOutline2 and drawCenterMark put in the path, including
        // the subpath drawCenterMark left undrawn.
        path.reset();
        // One closed band: along the top between y fractions 0 and 0.11, down the right outer
        // flank to 0.55, back through the inner corners at 0.5, 0.34, 0.17 and 0.2, across, and
        // then down to the left inner corners and up the left outer flank.
        path.moveTo(strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.11f);
        path.quadTo(strokeRect.left + innerWidth * 0.37f, strokeRect.top, strokeRect.left + innerWidth * 0.4f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.4f, strokeRect.top + innerWidth * 0.01f);
        path.quadTo(strokeRect.right - innerWidth * 0.34f, strokeRect.top, strokeRect.right - innerWidth * 0.27f, strokeRect.top + innerWidth * 0.11f);
        path.quadTo(strokeRect.right - innerWidth * 0.17f, strokeRect.top + innerWidth * 0.07f, strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.2f);
        path.cubicTo(strokeRect.right - innerWidth * 0.08f, strokeRect.top + innerWidth * 0.21f, strokeRect.right - innerWidth * 0.14f, strokeRect.top + innerWidth * 0.24f, strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.3f);
        path.quadTo(strokeRect.right - innerWidth * 0.07f, strokeRect.top + innerWidth * 0.33f, strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.37f);
        path.lineTo(strokeRect.right - innerWidth * 0.14f, strokeRect.top + innerWidth * 0.55f);
        path.lineTo(strokeRect.right - innerWidth * 0.305f, strokeRect.top + innerWidth * 0.5f);
        path.lineTo(strokeRect.right - innerWidth * 0.165f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.right - innerWidth * 0.285f, strokeRect.top + innerWidth * 0.17f);
        path.lineTo(strokeRect.right - innerWidth * 0.395f, strokeRect.top + innerWidth * 0.2f);
        // The control point at 0.11 arches the inner edge upward between the two 0.2 points.
        path.quadTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.11f, strokeRect.left + innerWidth * 0.395f, strokeRect.top + innerWidth * 0.2f);
        path.lineTo(strokeRect.left + innerWidth * 0.285f, strokeRect.top + innerWidth * 0.17f);
        path.lineTo(strokeRect.left + innerWidth * 0.165f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.5f);
        path.lineTo(strokeRect.left + innerWidth * 0.14f, strokeRect.top + innerWidth * 0.55f);
        path.quadTo(strokeRect.left + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.36f, strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.33f);
        path.cubicTo(strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.3f, strokeRect.left + innerWidth * 0.14f, strokeRect.top + innerWidth * 0.26f, strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.21f);
        path.quadTo(strokeRect.left + innerWidth * 0.16f, strokeRect.top + innerWidth * 0.07f, strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.11f);
        // close() joins the last curve to the start point, so the band is filled as a single
        // region.
        path.close();
        canvas.drawPath(path, paint);

    }
}
