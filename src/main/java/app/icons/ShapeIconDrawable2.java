/*
 * Draws a two-part filled icon on a canvas: a body path and an accent path. Both are built on one
 * shared path field from fixed fractions of innerWidth, offset from the centre of strokeRect, so
 * the drawing scales with innerWidth and stays centred. onDraw runs the base view's drawing and
 * then drawStyled. Each of the three draw variants fills the same two shapes and differs only in
 * the paint state it sets first. drawContent colours the body solidly and gives the accent a
 * horizontal gradient, drawOutline uses the secondary and tertiary colours, and drawOverlay reuses
 * whatever paint state is already set.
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

/**
 * Icon made of two filled paths: a body shape and an accent shape on its right.
 */
public final class ShapeIconDrawable2 extends IconView {

    /**
     * Paint, path, colours, strokeRect and innerWidth are all inherited from the base view, and
     * the config is handed straight to it.
     */
    public ShapeIconDrawable2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }


    @Override
    public final void onDraw(Canvas canvas){
        // The base drawing runs first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // body in the main colour, accent with a horizontal gradient shader
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The body is filled before any shader is installed, so it gets the plain colour set just
        // above. Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is
        // not a valid colour string.
        drawBodyPath(canvas);
        // The gradient runs from the centre of strokeRect to a point 0.30·innerWidth to its right
        // at the same height; with innerWidth 100 and centre (50, 50) it spans x 50 to 80 along y
        // 50.
        setLinearShader(
                strokeRect.centerX(), strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.30f, strokeRect.centerY(),
                0.5f, 1f);
        // The shader field is attached only after the body is drawn, so it applies to the accent
        // alone.
        paint.setShader(shader);
        drawAccentPath(canvas);
        // Paint.reset clears colour, shader, style and flags together, so anti-aliasing must be
        // switched back on or later drawing with this paint would have jagged edges.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The helper gets a builder seeded with "#", the secondary colour and the paint; the body
        // is then filled with the paint as that call leaves it.
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // FILL is set explicitly rather than relying on whatever style the shared paint last held.
        paint.setStyle(Paint.Style.FILL);
        drawBodyPath(canvas);
        // The accent gets the tertiary colour; unlike drawContent, nothing resets the paint
        // afterwards, so it stays in FILL style with this colour for whatever draws next.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawAccentPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour, style or shader is set here, so both shapes take the paint exactly as the
        // caller or base class left it.
        drawBodyPath(canvas);
        drawAccentPath(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only setAngleState(32, 0) is called on the base view.
        setAngleState(32, 0);
    }


    // ── Body shape ────────────────────────────
    public final void drawBodyPath(Canvas canvas) {
        // Resetting first matters because the same path object may still hold the accent contours,
        // which would otherwise be filled again along with the body.
        path.reset();
        RectF r = strokeRect;
        // Every point is the centre plus a fraction of innerWidth, so the body spans x from −0.50
        // to +0.20 and y from −0.3925 to +0.095 of innerWidth. With innerWidth 200 and centre
        // (100, 100), this first point is (35, 64). An innerWidth of zero collapses every point
        // onto the centre and nothing visible is filled.
        path.moveTo(r.centerX() - innerWidth * 0.3250f, r.centerY() - innerWidth * 0.1800f);
        path.lineTo(r.centerX() - innerWidth * 0.2100f, r.centerY() - innerWidth * 0.3400f);
        // Each quadTo takes the control point first and the end point second; the curve bends
        // toward the control point but passes only through the end point.
        path.quadTo(r.centerX() - innerWidth * 0.1800f, r.centerY() - innerWidth * 0.3800f,
                r.centerX() - innerWidth * 0.1400f, r.centerY() - innerWidth * 0.3650f);
        path.quadTo(r.centerX() - innerWidth * 0.1050f, r.centerY() - innerWidth * 0.3450f,
                r.centerX() - innerWidth * 0.1250f, r.centerY() - innerWidth * 0.3100f);
        path.lineTo(r.centerX() - innerWidth * 0.1875f, r.centerY() - innerWidth * 0.1100f);
        path.quadTo(r.centerX() - innerWidth * 0.1900f, r.centerY() - innerWidth * 0.0905f,
                r.centerX() - innerWidth * 0.1775f, r.centerY() - innerWidth * 0.1100f);
        path.lineTo(r.centerX() - innerWidth * 0.0475f, r.centerY() - innerWidth * 0.3000f);
        path.quadTo(r.centerX() - innerWidth * 0.0225f, r.centerY() - innerWidth * 0.3400f,
                r.centerX() + innerWidth * 0.0200f, r.centerY() - innerWidth * 0.3300f);
        path.quadTo(r.centerX() + innerWidth * 0.0650f, r.centerY() - innerWidth * 0.3175f,
                r.centerX() + innerWidth * 0.0525f, r.centerY() - innerWidth * 0.2700f);
        path.quadTo(r.centerX() + innerWidth * 0.0050f, r.centerY() - innerWidth * 0.1500f,
                r.centerX() + innerWidth * 0.0050f, r.centerY() - innerWidth * 0.0350f);
        path.quadTo(r.centerX() + innerWidth * 0.0050f, r.centerY() - innerWidth * 0.0250f,
                r.centerX() + innerWidth * 0.0150f, r.centerY() - innerWidth * 0.0350f);
        // The body reaches out to (+0.20, −0.35) and returns to (+0.12, −0.05). Both points also
        // lie on the accent outline, so the two shapes meet along this stretch, and editing one
        // side means editing the other to keep them joined.
        path.quadTo(r.centerX() + innerWidth * 0.1300f, r.centerY() - innerWidth * 0.2000f,
                r.centerX() + innerWidth * 0.2000f, r.centerY() - innerWidth * 0.3500f);
        path.quadTo(r.centerX() + innerWidth * 0.1100f, r.centerY() - innerWidth * 0.0000f,
                r.centerX() + innerWidth * 0.1200f, r.centerY() - innerWidth * 0.0500f);
        path.quadTo(r.centerX() + innerWidth * 0.1200f, r.centerY() - innerWidth * 0.0700f,
                r.centerX() + innerWidth * 0.1075f, r.centerY() - innerWidth * 0.0500f);
        path.quadTo(r.centerX() + innerWidth * 0.0625f, r.centerY() + innerWidth * 0.0200f,
                r.centerX() + innerWidth * 0.0250f, r.centerY() + innerWidth * 0.0600f);
        path.quadTo(r.centerX() - innerWidth * 0.0000f, r.centerY() + innerWidth * 0.0900f,
                r.centerX() - innerWidth * 0.0300f, r.centerY() + innerWidth * 0.0850f);
        path.quadTo(r.centerX() - innerWidth * 0.0675f, r.centerY() + innerWidth * 0.0850f,
                r.centerX() - innerWidth * 0.0775f, r.centerY() + innerWidth * 0.0400f);
        path.quadTo(r.centerX() - innerWidth * 0.0775f, r.centerY() - innerWidth * 0.0500f,
                r.centerX() - innerWidth * 0.0650f, r.centerY() - innerWidth * 0.1100f);
        path.quadTo(r.centerX() - innerWidth * 0.0650f, r.centerY() - innerWidth * 0.1300f,
                r.centerX() - innerWidth * 0.0750f, r.centerY() - innerWidth * 0.1100f);
        path.lineTo(r.centerX() - innerWidth * 0.2000f, r.centerY() + innerWidth * 0.0600f);
        path.quadTo(r.centerX() - innerWidth * 0.2200f, r.centerY() + innerWidth * 0.0900f,
                r.centerX() - innerWidth * 0.2600f, r.centerY() + innerWidth * 0.0800f);
        path.quadTo(r.centerX() - innerWidth * 0.2800f, r.centerY() + innerWidth * 0.0750f,
                r.centerX() - innerWidth * 0.2850f, r.centerY() + innerWidth * 0.0400f);
        path.quadTo(r.centerX() - innerWidth * 0.2725f, r.centerY() - innerWidth * 0.0400f,
                r.centerX() - innerWidth * 0.2650f, r.centerY() - innerWidth * 0.1050f);
        path.quadTo(r.centerX() - innerWidth * 0.2550f, r.centerY() - innerWidth * 0.1400f,
                r.centerX() - innerWidth * 0.2800f, r.centerY() - innerWidth * 0.1050f);
        path.quadTo(r.centerX() - innerWidth * 0.3375f, r.centerY() - innerWidth * 0.0200f,
                r.centerX() - innerWidth * 0.3825f, r.centerY() + innerWidth * 0.0500f);
        path.quadTo(r.centerX() - innerWidth * 0.4050f, r.centerY() + innerWidth * 0.0950f,
                r.centerX() - innerWidth * 0.4500f, r.centerY() + innerWidth * 0.0750f);
        path.quadTo(r.centerX() - innerWidth * 0.4800f, r.centerY() + innerWidth * 0.0600f,
                r.centerX() - innerWidth * 0.4700f, r.centerY() + innerWidth * 0.0200f);
        path.lineTo(r.centerX() - innerWidth * 0.4025f, r.centerY() - innerWidth * 0.2600f);
        path.quadTo(r.centerX() - innerWidth * 0.4175f, r.centerY() - innerWidth * 0.2500f,
                r.centerX() - innerWidth * 0.4250f, r.centerY() - innerWidth * 0.2300f);
        path.quadTo(r.centerX() - innerWidth * 0.4450f, r.centerY() - innerWidth * 0.2000f,
                r.centerX() - innerWidth * 0.4750f, r.centerY() - innerWidth * 0.2125f);
        path.quadTo(r.centerX() - innerWidth * 0.5000f, r.centerY() - innerWidth * 0.2200f,
                r.centerX() - innerWidth * 0.4950f, r.centerY() - innerWidth * 0.2500f);
        path.quadTo(r.centerX() - innerWidth * 0.4700f, r.centerY() - innerWidth * 0.3500f,
                r.centerX() - innerWidth * 0.3950f, r.centerY() - innerWidth * 0.3800f);
        path.quadTo(r.centerX() - innerWidth * 0.3300f, r.centerY() - innerWidth * 0.3925f,
                r.centerX() - innerWidth * 0.3200f, r.centerY() - innerWidth * 0.3300f);
        path.lineTo(r.centerX() - innerWidth * 0.3500f, r.centerY() - innerWidth * 0.1650f);
        path.quadTo(r.centerX() - innerWidth * 0.3450f, r.centerY() - innerWidth * 0.1500f,
                r.centerX() - innerWidth * 0.3375f, r.centerY() - innerWidth * 0.1650f);
        // close adds a straight edge from the last point (−0.3375, −0.165) back to the start
        // (−0.325, −0.18), sealing the outline for the fill.
        path.close();
        // The path is filled with the current paint, so colour, shader and style come entirely
        // from the calling draw method.
        canvas.drawPath(path, paint);
    }

    // ── Accent shape ──
    public final void drawAccentPath(Canvas canvas) {
        // The shape is rebuilt from scratch on the shared path, discarding the body contours left
        // by drawBodyPath.
        path.reset();
        RectF r = strokeRect;
        // The accent starts at the point the body reaches at (+0.12, −0.05) and spans x from +0.11
        // to +0.4975 and y from −0.39 to +0.3825 of innerWidth. It therefore hangs well below the
        // body, whose lowest point is at +0.095.
        path.moveTo(r.centerX() + innerWidth * 0.1200f, r.centerY() - innerWidth * 0.0500f);
        path.quadTo(r.centerX() + innerWidth * 0.1300f, r.centerY() - innerWidth * 0.2000f,
                r.centerX() + innerWidth * 0.2000f, r.centerY() - innerWidth * 0.3500f);
        path.quadTo(r.centerX() + innerWidth * 0.2200f, r.centerY() - innerWidth * 0.3900f,
                r.centerX() + innerWidth * 0.2600f, r.centerY() - innerWidth * 0.3800f);
        path.quadTo(r.centerX() + innerWidth * 0.2900f, r.centerY() - innerWidth * 0.3675f,
                r.centerX() + innerWidth * 0.2850f, r.centerY() - innerWidth * 0.3300f);
        path.quadTo(r.centerX() + innerWidth * 0.2000f, r.centerY() - innerWidth * 0.1700f,
                r.centerX() + innerWidth * 0.1975f, r.centerY() - innerWidth * 0.0700f);
        path.quadTo(r.centerX() + innerWidth * 0.2150f, r.centerY() - innerWidth * 0.0100f,
                r.centerX() + innerWidth * 0.2650f, r.centerY() - innerWidth * 0.0700f);
        path.quadTo(r.centerX() + innerWidth * 0.3400f, r.centerY() - innerWidth * 0.2000f,
                r.centerX() + innerWidth * 0.4150f, r.centerY() - innerWidth * 0.3400f);
        path.quadTo(r.centerX() + innerWidth * 0.4350f, r.centerY() - innerWidth * 0.3750f,
                r.centerX() + innerWidth * 0.4750f, r.centerY() - innerWidth * 0.3650f);
        path.quadTo(r.centerX() + innerWidth * 0.4975f, r.centerY() - innerWidth * 0.3575f,
                r.centerX() + innerWidth * 0.4950f, r.centerY() - innerWidth * 0.3200f);
        path.quadTo(r.centerX() + innerWidth * 0.3325f, r.centerY() - innerWidth * 0.0500f,
                r.centerX() + innerWidth * 0.2625f, r.centerY() + innerWidth * 0.2000f);
        path.quadTo(r.centerX() + innerWidth * 0.2475f, r.centerY() + innerWidth * 0.2700f,
                r.centerX() + innerWidth * 0.2675f, r.centerY() + innerWidth * 0.3400f);
        path.quadTo(r.centerX() + innerWidth * 0.2725f, r.centerY() + innerWidth * 0.3800f,
                r.centerX() + innerWidth * 0.2400f, r.centerY() + innerWidth * 0.3825f);
        path.quadTo(r.centerX() + innerWidth * 0.1700f, r.centerY() + innerWidth * 0.3825f,
                r.centerX() + innerWidth * 0.1600f, r.centerY() + innerWidth * 0.3200f);
        path.quadTo(r.centerX() + innerWidth * 0.1500f, r.centerY() + innerWidth * 0.2400f,
                r.centerX() + innerWidth * 0.2200f, r.centerY() + innerWidth * 0.0600f);
        path.quadTo(r.centerX() + innerWidth * 0.1500f, r.centerY() + innerWidth * 0.0700f,
                r.centerX() + innerWidth * 0.1275f, r.centerY() + innerWidth * 0.0200f);
        // The last curve ends exactly on the start point, so the close below adds no visible edge.
        path.quadTo(r.centerX() + innerWidth * 0.1100f, r.centerY() - innerWidth * 0.0000f,
                r.centerX() + innerWidth * 0.1200f, r.centerY() - innerWidth * 0.0500f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
