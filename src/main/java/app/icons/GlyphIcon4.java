/*
 * Draws a vector glyph on an Android Canvas by tracing shapes into the shared path field and
 * filling them with the shared paint, all scaled from the centre of strokeRect and from
 * innerWidth. The three entry points, drawContent, drawOutline and drawOverlay, each set baseX,
 * centerY and halfWidth first, because every path builder reads those fields instead of taking
 * them as arguments. Most pieces are drawn twice: a half-alpha copy nudged downward, then a
 * full-tone copy over it, which leaves a thin darker edge below each piece. The helpers reuse
 * arcCenterX, arcCenterY, arcRadius and radius as scratch space, so those fields carry no meaning
 * between calls.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/** Glyph icon built from layered filled paths in full and half-transparent tones. */
public final class GlyphIcon4 extends IconView {
    /**
     * Scratch centre for the arc being appended, overwritten by buildHeadPath and drawEars just
     * before each arcTo.
     */
    private float arcCenterX;
    private float arcCenterY;
    /**
     * Arc radius used only by drawEars.
     */
    private float arcRadius;
    /**
     * Shared scratch radius: buildHeadPath uses it for its two small arcs, and drawRingDot uses it
     * for both ring circles.
     */
    private float radius;
    /**
     * Geometry is not fixed here; each draw call derives it from strokeRect and innerWidth.
     */
    public GlyphIcon4(Context context, IconConfig config) { super(context, config); }

    @Override public final void drawContent(Canvas canvas) {
        RectF inner = strokeRect;
        // Both y arguments are the rect's vertical centre. The shader field is attached to paint
        // only at the body step, so the head below is filled with a flat colour.
        setLinearShader(inner.left, inner.centerY(), inner.width() * 80f / 100f, inner.centerY(), 0.75f, 1f);
        // These fields must be set before any helper runs. For example, innerWidth 200 gives
        // halfWidth 100, so every factor below reads as pixels of that unit.
        baseX = inner.centerX(); centerY = inner.centerY(); halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        // Color.parseColor accepts #RRGGBB or #AARRGGBB, so this form and the "#80" form further
        // down both need secondaryColor to be six hex digits. The hex value 80 is alpha 128,
        // roughly half opacity.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // buildHeadPath resets the path itself, so the head is filled on its own here.
        buildHeadPath(); canvas.drawPath(path, paint);
        paint.setShader(shader);
        // drawBodyOutline appends to path without resetting it, so clearing the path here keeps
        // the head contour out of the gradient-filled body. drawOutline and drawOverlay skip this
        // step and fill the head and body together.
        path.reset();
        drawBodyOutline(canvas);
        // This drops the shader and the stroke width, so every later piece is a flat colour.
        // Anti-aliasing is switched back on right after.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#80" + secondaryColor));
        // In each pair, the half-alpha copy sits 0.05 halfWidth lower and the opaque copy at
        // centerY covers all but a bottom sliver. At halfWidth 100 that sliver is 5 px.
        drawEars(baseX, centerY + halfWidth * 0.05f, halfWidth, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX, centerY, halfWidth, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        // The small ear pairs use half scale and y offsets of 0.95 and 0.92, a 3 px step at
        // halfWidth 100. They sit at -0.67 and +0.16 halfWidth from centre.
        drawEars(baseX - halfWidth * 0.67f, centerY + halfWidth * 0.95f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX - halfWidth * 0.67f, centerY + halfWidth * 0.92f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawEars(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.95f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.92f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        // Ring dots use a shadow step of 0.835 - 0.8 = 0.035 halfWidth.
        drawRingDot(baseX - halfWidth * 0.1745f, centerY + halfWidth * 0.835f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawRingDot(baseX - halfWidth * 0.1745f, centerY + halfWidth * 0.8f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawRingDot(baseX + halfWidth * 0.66f, centerY + halfWidth * 0.835f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawRingDot(baseX + halfWidth * 0.66f, centerY + halfWidth * 0.8f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        // drawLowerBody takes only a position; its size comes from halfWidth. The copy shifted by
        // 0.8275 puts its strip at about +0.3525 to +0.4275 halfWidth, while the unshifted copy
        // sits at -0.475 to -0.4.
        drawLowerBody(baseX, centerY + halfWidth * 0.03f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawLowerBody(baseX, centerY, canvas);
        ColorUtil.applyBuilderColor(new StringBuilder("#80"), secondaryColor, paint);
        drawLowerBody(baseX + halfWidth * 0.8275f, centerY + halfWidth * 0.03f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawLowerBody(baseX + halfWidth * 0.8275f, centerY, canvas);
    }

    /**
     * Same layering as drawContent but with no gradient. halfWidth is 0.485 of innerWidth, so the
     * glyph is 3 percent smaller, and the large ear pair is drawn in tertiaryColor.
     */
    @Override public final void drawOutline(Canvas canvas) {
        ColorUtil.applyBuilderColor(new StringBuilder("#"), secondaryColor, paint);
        RectF outer = strokeRect;
        baseX = outer.centerX(); centerY = outer.centerY(); halfWidth = innerWidth * 0.485f;
        paint.setStyle(Paint.Style.FILL);
        // The head path is built but never filled alone. drawBodyOutline appends the body contour
        // and fills both at once, so under EVEN_ODD any area covered by both contours is left
        // unfilled.
        buildHeadPath(); path.setFillType(Path.FillType.EVEN_ODD);
        drawBodyOutline(canvas);
        // The style stays FILL from above; only the colour changes between pieces.
        ColorUtil.applyBuilderColor(new StringBuilder("#80"), tertiaryColor, paint);
        drawEars(baseX, centerY + halfWidth * 0.05f, halfWidth, canvas);
        ColorUtil.applyColor("#", tertiaryColor, paint);
        drawEars(baseX, centerY, halfWidth, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawEars(baseX - halfWidth * 0.67f, centerY + halfWidth * 0.95f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX - halfWidth * 0.67f, centerY + halfWidth * 0.92f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawEars(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.95f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.92f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawRingDot(baseX - halfWidth * 0.1745f, centerY + halfWidth * 0.835f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawRingDot(baseX - halfWidth * 0.1745f, centerY + halfWidth * 0.8f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawRingDot(baseX + halfWidth * 0.66f, centerY + halfWidth * 0.835f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawRingDot(baseX + halfWidth * 0.66f, centerY + halfWidth * 0.8f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawLowerBody(baseX, centerY + halfWidth * 0.03f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawLowerBody(baseX, centerY, canvas);
        ColorUtil.applyBuilderColor(new StringBuilder("#80"), secondaryColor, paint);
        drawLowerBody(baseX + halfWidth * 0.8275f, centerY + halfWidth * 0.03f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawLowerBody(baseX + halfWidth * 0.8275f, centerY, canvas);
    }

    /**
     * Follows drawOutline, except that halfWidth is half of innerWidth, as in drawContent, and the
     * large ears use secondaryColor.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        ColorUtil.applyBuilderColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = strokeRect;
        baseX = rect.centerX(); centerY = rect.centerY(); halfWidth = innerWidth * 0.5f;
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);
        // As in drawOutline, the head and body share one EVEN_ODD fill, so their overlap stays
        // empty.
        buildHeadPath(); path.setFillType(Path.FillType.EVEN_ODD);
        drawBodyOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.applyBuilderColor(new StringBuilder("#80"), secondaryColor, paint);
        drawEars(baseX, centerY + halfWidth * 0.05f, halfWidth, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX, centerY, halfWidth, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawEars(baseX - halfWidth * 0.67f, centerY + halfWidth * 0.95f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX - halfWidth * 0.67f, centerY + halfWidth * 0.92f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawEars(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.95f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawEars(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.92f, halfWidth * 0.5f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawRingDot(baseX - halfWidth * 0.1745f, centerY + halfWidth * 0.835f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawRingDot(baseX - halfWidth * 0.1745f, centerY + halfWidth * 0.8f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawRingDot(baseX + halfWidth * 0.66f, centerY + halfWidth * 0.835f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawRingDot(baseX + halfWidth * 0.66f, centerY + halfWidth * 0.8f, canvas);
        ColorUtil.applyColor("#80", secondaryColor, paint);
        drawLowerBody(baseX, centerY + halfWidth * 0.03f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawLowerBody(baseX, centerY, canvas);
        ColorUtil.applyBuilderColor(new StringBuilder("#80"), secondaryColor, paint);
        drawLowerBody(baseX + halfWidth * 0.8275f, centerY + halfWidth * 0.03f, canvas);
        ColorUtil.applyColor("#", secondaryColor, paint);
        drawLowerBody(baseX + halfWidth * 0.8275f, centerY, canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base class draws, so whatever drawStyled paints lands on top of the base
        // output.
        drawStyled(canvas);
    }

    /**
     * The canvas is not used; only the values 15 and 45 are passed on to setAngleState.
     */
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(15, 45); }

    /**
     * Clears path and traces the head contour, ending at baseX - 0.25 halfWidth, centerY - 0.72
     * halfWidth, the same factors given to moveToAbove. The shape therefore closes when filled
     * even without path.close(). The fill type is left for the caller to choose.
     */
    public final void buildHeadPath() {
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.72f, centerY, path, baseX - halfWidth * 0.25f);
        path.quadTo(baseX - halfWidth * 0.7f, centerY - halfWidth * 0.675f, baseX - halfWidth * 0.71f, centerY - halfWidth * 0.3f);
        path.quadTo(baseX - halfWidth * 0.74f, centerY - halfWidth * 0.05f, baseX - halfWidth * 0.66f, centerY + halfWidth * 0.175f);
        path.quadTo(baseX - halfWidth * 0.605f, centerY + halfWidth * 0.405f, baseX - halfWidth * 0.35f, centerY + halfWidth * 0.42f);
        path.quadTo(baseX - halfWidth * 0.26f, centerY + halfWidth * 0.41f, baseX - halfWidth * 0.26f, centerY + halfWidth * 0.49f);
        path.quadTo(baseX - halfWidth * 0.25f, centerY + halfWidth * 0.71f, baseX - halfWidth * 0.08f, centerY + halfWidth * 0.52f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.435f, centerY, path, baseX + halfWidth * 0.045f);
        path.quadTo(baseX + halfWidth * 0.25f, centerY + halfWidth * 0.435f, baseX + halfWidth * 0.495f, centerY + halfWidth * 0.39f);
        path.quadTo(baseX + halfWidth * 0.65f, centerY + halfWidth * 0.35f, baseX + halfWidth * 0.685f, centerY + halfWidth * 0.25f);
        path.quadTo(baseX + halfWidth * 0.805f, centerY - halfWidth * 0.105f, baseX + halfWidth * 0.685f, centerY - halfWidth * 0.55f);
        path.quadTo(baseX + halfWidth * 0.63f, centerY - halfWidth * 0.66f, baseX + halfWidth * 0.505f, centerY - halfWidth * 0.69f);
        path.quadTo(baseX + halfWidth * 0.35f, centerY - halfWidth * 0.735f, baseX + halfWidth * 0.275f, centerY - halfWidth * 0.73f);
        path.quadTo(baseX + halfWidth * 0.29f, centerY - halfWidth * 0.775f, baseX + halfWidth * 0.105f, centerY - halfWidth * 0.81f);
        SharedHelpers.lineToMulSub(halfWidth, 0.9f, centerY, path, baseX + halfWidth * 0.15f);
        // Two small arcs of radius 0.035 halfWidth, 3.5 px at halfWidth 100, form knobs on the top
        // edge. Because forceMoveTo is false, each arc joins the current point with a straight
        // segment instead of starting a new contour.
        arcCenterX = baseX + halfWidth * 0.1375f;
        arcCenterY = centerY - halfWidth * 0.94f;
        radius = halfWidth * 0.035f;
        // A sweep of -265 degrees runs counterclockwise from 65 degrees most of the way round the
        // circle, so the knob bulges out as a nearly full bump.
        path.arcTo(arcCenterX - radius, arcCenterY - radius, arcCenterX + radius, arcCenterY + radius, 65, -265, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.81f, centerY, path, baseX + halfWidth * 0.05f);
        path.quadTo(baseX, centerY - halfWidth * 0.82f, baseX - halfWidth * 0.085f, centerY - halfWidth * 0.8025f);
        SharedHelpers.lineToMulSub(halfWidth, 0.895f, centerY, path, baseX - halfWidth * 0.16f);
        arcCenterX = baseX - halfWidth * 0.2f;
        arcCenterY = centerY - halfWidth * 0.9f;
        radius = halfWidth * 0.035f;
        path.arcTo(arcCenterX - radius, arcCenterY - radius, arcCenterX + radius, arcCenterY + radius, 0, -265, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.78f, centerY, path, baseX - halfWidth * 0.14f);
        path.quadTo(baseX - halfWidth * 0.2f, centerY - halfWidth * 0.76f, baseX - halfWidth * 0.25f, centerY - halfWidth * 0.72f);
    }

    /**
     * Resets path and builds two subpaths scaled by scale around (cx, cy). The first is a body
     * arched by an arc of radius 0.34 scale, which reaches about 0.55 scale above cy. The second
     * is a small cap spanning 0.285 to 0.43 scale above cy, which sits inside that arch, so the
     * EVEN_ODD fill cuts it out as an opening.
     */
    public final void drawEars(float cx, float cy, float scale, Canvas canvas) {
        path.reset();
        path.moveTo(cx - scale * 0.17f, cy - scale * 0.18f);
        path.lineTo(cx + scale * 0.27f, cy - scale * 0.18f);
        path.quadTo(cx + scale * 0.33f, cy - scale * 0.18f, cx + scale * 0.35f, cy - scale * 0.23f);
        arcCenterX = cx + scale * 0.01f; arcCenterY = cy - scale * 0.21f; arcRadius = scale * 0.34f;
        // The arc runs from -4 to -179 degrees counterclockwise, over the top of its circle. Its
        // start lies close to the point the previous quadTo reached, so the joining segment is
        // short.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, -4, -175, false);
        path.quadTo(cx - scale * 0.3f, cy + scale * 0.0525f, cx, cy + scale * 0.075f);
        path.quadTo(cx + scale * 0.175f, cy + scale * 0.075f, cx + scale * 0.205f, cy + halfWidth * 0.01f);
        path.quadTo(cx + scale * 0.22f, cy - scale * 0.04f, cx + scale * 0.2f, cy - scale * 0.065f);
        path.quadTo(cx + scale * 0.175f, cy - scale * 0.105f, cx + scale * 0.1f, cy - scale * 0.07f);
        path.quadTo(cx - scale * 0.085f, cy + scale * 0.02f, cx - scale * 0.17f, cy - scale * 0.18f);
        // The fill type is a property of the whole path, so it also governs the first subpath when
        // the path is drawn.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(cx - scale * 0.18f, cy - scale * 0.285f);
        path.lineTo(cx + scale * 0.22f, cy - scale * 0.285f);
        path.quadTo(cx + scale * 0.15f, cy - scale * 0.43f, cx, cy - scale * 0.43f);
        path.quadTo(cx - scale * 0.15f, cy - scale * 0.41f, cx - scale * 0.18f, cy - scale * 0.285f);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends a closed body contour without resetting path, so it is filled together with whatever
     * the caller left in path. The contour also stays in path until the next helper resets it.
     */
    public final void drawBodyOutline(Canvas canvas) {
        DrawHelper.moveToAbove(halfWidth, 0.495f, centerY, path, baseX - halfWidth * 0.55f);
        path.quadTo(baseX - halfWidth * 0.65f, centerY - halfWidth * 0.225f, baseX - halfWidth * 0.525f, centerY + halfWidth * 0.145f);
        path.quadTo(baseX - halfWidth * 0.48f, centerY + halfWidth * 0.235f, baseX - halfWidth * 0.365f, centerY + halfWidth * 0.245f);
        path.quadTo(baseX, centerY + halfWidth * 0.295f, baseX + halfWidth * 0.365f, centerY + halfWidth * 0.245f);
        path.quadTo(baseX + halfWidth * 0.55f, centerY + halfWidth * 0.225f, baseX + halfWidth * 0.575f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX + halfWidth * 0.675f, centerY - halfWidth * 0.2f, baseX + halfWidth * 0.585f, centerY - halfWidth * 0.45f);
        path.quadTo(baseX + halfWidth * 0.57f, centerY - halfWidth * 0.59f, baseX + halfWidth * 0.405f, centerY - halfWidth * 0.615f);
        path.quadTo(baseX + halfWidth * 0.1f, centerY - halfWidth * 0.715f, baseX - halfWidth * 0.35f, centerY - halfWidth * 0.615f);
        path.quadTo(baseX - halfWidth * 0.505f, centerY - halfWidth * 0.575f, baseX - halfWidth * 0.55f, centerY - halfWidth * 0.495f);
        // An explicit close, unlike buildHeadPath, so this contour stays closed even though the
        // caller may continue the same path.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and draws a strip 0.075 halfWidth wide that runs from 0.6 to about 0.95
     * halfWidth below cy, with a small curled foot at the bottom. Unlike drawEars, it is sized
     * only by halfWidth.
     */
    public final void drawLowerBody(float cx, float cy, Canvas canvas) {
        path.reset();
        DrawHelper.moveToBelow(halfWidth, 0.6f, cy, path, cx - halfWidth * 0.475f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, cy, path, cx - halfWidth * 0.475f);
        path.quadTo(cx - halfWidth * 0.475f, cy + halfWidth * 0.94f, cx - halfWidth * 0.35f, cy + halfWidth * 0.95f);
        path.quadTo(cx - halfWidth * 0.31f, cy + halfWidth * 0.92f, cx - halfWidth * 0.35f, cy + halfWidth * 0.885f);
        path.quadTo(cx - halfWidth * 0.405f, cy + halfWidth * 0.9f, cx - halfWidth * 0.4f, cy + halfWidth * 0.84f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.6f, cy, path, cx - halfWidth * 0.4f);
        path.quadTo(cx - halfWidth * 0.43f, cy + halfWidth * 0.57f, cx - halfWidth * 0.475f, cy + halfWidth * 0.6f);
        canvas.drawPath(path, paint);
    }

    public final void drawRingDot(float cx, float cy, Canvas canvas) {
        radius = halfWidth * 0.15f;
        path.reset();
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        // Even-odd fill leaves the smaller inner circle as a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The outer radius is 0.15 and the inner radius 0.08 halfWidth. At halfWidth 100 that
        // gives a 7 px band around a 16 px wide hole.
        radius = halfWidth * 0.08f;
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
