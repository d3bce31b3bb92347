/*
 * Draws a vector logo onto a Canvas by building shapes in the inherited path and coloring them
 * with the inherited paint. Every point is a fraction of innerWidth measured from an edge or the
 * center of strokeRect, so the drawing scales with those two values. onDraw lets the base class
 * draw first and then calls drawStyled. drawContent and drawOverlay both draw drawOutline21 and
 * then drawDetails, while drawOutline draws a separate layered version in secondaryColor and
 * tertiaryColor. The shared path is reset before each new shape, and the fill type set in
 * drawOutline21 carries over into later paths because Path.reset leaves the fill type unchanged.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Keeps no state of its own; it only overrides drawing hooks of IconView and works on the
 * inherited path, paint, strokeRect and innerWidth. For example, with innerWidth 100 and
 * strokeRect.left 0, a factor of 0.15f places a point at x = 15.
 */
public final class LogoView extends IconView {
    
    public LogoView(Context context, IconConfig config) {
        super(context, config);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so anything it paints lies beneath the logo; swapping these
        // two calls would cover the logo with the base output.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes the two fixed values to setAngleState.
        setAngleState(34, 45);
    }
    
    @Override
    public final void drawContent(Canvas canvas) {
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        float w = innerWidth;
        // Sets up a gradient running from slightly left of and above the center to the lower
        // right. With cx = cy = 50 and w = 100, it runs from (35, 49) to (90, 80).
        setLinearShader(cx - w * 0.15f, cy - w * 0.01f, cx + w * 0.4f, cy + w * 0.3f, 0f, 1f);
        // secondaryColor must be a hex string without the leading '#'; Color.parseColor throws
        // IllegalArgumentException if the result is not a valid color.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);

        drawOutline21(canvas);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        drawDetails(canvas);
        // reset clears the shader, color, style and anti-aliasing, so anti-aliasing has to be
        // turned back on for whatever draws next with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint style is not set here, so every shape in this method uses whatever style the
        // paint already has.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        // A triangle drawn first in tertiaryColor, so the rounded panel drawn next covers the
        // parts of it that overlap.
        path.moveTo(strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.1f);
        path.lineTo(strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.3f);
        path.lineTo(strokeRect.right - innerWidth * 0.1f, strokeRect.top + innerWidth * 0.1f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Traces a rounded rectangle from 0.01w to 0.52w down from the top, inset 0.09w from each
        // side, with quadratic corners.
        path.moveTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        path.quadTo(strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.005f, strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.05f);
        path.lineTo(strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.47f);
        path.quadTo(strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.52f, strokeRect.right - innerWidth * 0.15f, strokeRect.top + innerWidth * 0.52f);
        path.lineTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.52f);
        path.quadTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.52f, strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.47f);
        path.lineTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.05f);
        path.quadTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.005f, strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // This two-point path and the similar ones below enclose no area, so they only show when
        // the paint style includes stroking.
        path.moveTo(strokeRect.left + innerWidth * 0.16f, strokeRect.bottom - innerWidth * 0.193f);
        path.lineTo(strokeRect.left + innerWidth * 0.07f, strokeRect.bottom + innerWidth * 0.01f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.193f);
        path.lineTo(strokeRect.left + innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.05f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.328f, strokeRect.bottom - innerWidth * 0.193f);
        path.lineTo(strokeRect.left + innerWidth * 0.328f, strokeRect.bottom - innerWidth * 0.048f);
        canvas.drawPath(path, paint);
        path.reset();
        // Starts on the vertical stroke above and curves left and back down to rejoin it.
        path.moveTo(strokeRect.left + innerWidth * 0.328f, strokeRect.bottom - innerWidth * 0.133f);
        path.quadTo(strokeRect.left + innerWidth * 0.31f, strokeRect.bottom - innerWidth * 0.17f, strokeRect.left + innerWidth * 0.26f, strokeRect.bottom - innerWidth * 0.175f);
        path.quadTo(strokeRect.left + innerWidth * 0.19f, strokeRect.bottom - innerWidth * 0.17f, strokeRect.left + innerWidth * 0.21f, strokeRect.bottom - innerWidth * 0.1f);
        path.quadTo(strokeRect.left + innerWidth * 0.24f, strokeRect.bottom - innerWidth * 0.04f, strokeRect.left + innerWidth * 0.328f, strokeRect.bottom - innerWidth * 0.1f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.39f, strokeRect.bottom - innerWidth * 0.26f);
        path.lineTo(strokeRect.left + innerWidth * 0.39f, strokeRect.bottom - innerWidth * 0.048f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.395f, strokeRect.bottom - innerWidth * 0.145f);
        path.quadTo(strokeRect.left + innerWidth * 0.47f, strokeRect.bottom - innerWidth * 0.2f, strokeRect.left + innerWidth * 0.485f, strokeRect.bottom - innerWidth * 0.14f);
        path.quadTo(strokeRect.left + innerWidth * 0.49f, strokeRect.bottom - innerWidth * 0.1f, strokeRect.left + innerWidth * 0.485f, strokeRect.bottom - innerWidth * 0.043f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // A 359-degree arc from 166 degrees gives a nearly full oval inside the box. Closing it
        // joins the small gap, so the fill covers the whole oval.
        path.arcTo(strokeRect.left + innerWidth * 0.555f, strokeRect.top + innerWidth * 0.823f, strokeRect.right - innerWidth * 0.345f, strokeRect.bottom - innerWidth * 0.063f, 166, 359, false);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.arcTo(strokeRect.left + innerWidth * 0.727f, strokeRect.top + innerWidth * 0.823f, strokeRect.right - innerWidth * 0.173f, strokeRect.bottom - innerWidth * 0.063f, 166, 359, false);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Closing a two-point path still encloses no area, so this mark only shows when the paint
        // strokes.
        path.moveTo(strokeRect.right - innerWidth * 0.025f, strokeRect.bottom - innerWidth * 0.26f);
        path.lineTo(strokeRect.right - innerWidth * 0.08f, strokeRect.bottom - innerWidth * 0.126f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // A dot with radius 0.002w, which is 0.2 pixels when innerWidth is 100.
        canvas.drawCircle(strokeRect.right - innerWidth * 0.101f, strokeRect.bottom - innerWidth * 0.081f, innerWidth * 0.002f, paint);
    }
    
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint exactly as the caller left it; unlike drawContent, this method sets no
        // color or style and does not reset the paint afterwards.
        drawOutline21(canvas);
        drawDetails(canvas);
    }
    
    /**
     * Builds two contours in one path: a rounded frame from 0.01w to 0.54w down from the top, and
     * a notch shape inside it. The even-odd fill then cuts the notch out of the frame.
     */
    public final void drawOutline21(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.08f);
        path.quadTo(strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.01f, strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        path.quadTo(strokeRect.right - innerWidth * 0.08f, strokeRect.top + innerWidth * 0.01f, strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.08f);
        path.lineTo(strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.48f);
        path.quadTo(strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.54f, strokeRect.right - innerWidth * 0.15f, strokeRect.top + innerWidth * 0.54f);
        path.lineTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.54f);
        path.quadTo(strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.54f, strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.48f);
        path.close();
        path.moveTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.07f);
        path.lineTo(strokeRect.right - innerWidth * 0.155f, strokeRect.top + innerWidth * 0.07f);
        path.lineTo(strokeRect.right - innerWidth * 0.155f, strokeRect.top + innerWidth * 0.14f);
        // The notch's tip sits just left of center. With w = 100 and strokeRect spanning 0 to 100,
        // the top edge runs at y = 7 from x = 15 to 84.5, the sides drop to y = 14, and the tip is
        // at (49.75, 31.5).
        path.lineTo(strokeRect.centerX() - innerWidth * 0.0025f, strokeRect.top + innerWidth * 0.315f);
        path.lineTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.14f);
        // Must be set before drawing. Because reset keeps this fill type, drawDetails, and
        // drawOutline when it runs later, also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
    
    /**
     * Puts every glyph except the final dot into a single path and draws it with one drawPath
     * call, so they all share the paint's current color or shader.
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.79f);
        path.lineTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.79f);
        path.lineTo(strokeRect.left + innerWidth * 0.123f, strokeRect.top + innerWidth * 0.87f);
        path.lineTo(strokeRect.left + innerWidth * 0.155f, strokeRect.top + innerWidth * 0.79f);
        path.lineTo(strokeRect.left + innerWidth * 0.215f, strokeRect.top + innerWidth * 0.79f);
        path.lineTo(strokeRect.left + innerWidth * 0.13f, strokeRect.top + innerWidth * 0.99f);
        path.lineTo(strokeRect.left + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.99f);
        path.lineTo(strokeRect.left + innerWidth * 0.095f, strokeRect.top + innerWidth * 0.935f);
        path.close();
        spareI = strokeRect.left + innerWidth * 0.265f;
        spareN = strokeRect.top + innerWidth * 0.863f;
        halfWidth = innerWidth * 0.065f;
        spareO = innerWidth * 0.075f;
        // rectK becomes an oval centered at (0.265w, 0.863w) with half-width 0.065w and
        // half-height 0.075w. rectL becomes a circle of radius 0.03w just to its right.
        rectK.set(spareI - halfWidth, spareN - spareO, spareI + halfWidth, spareN + spareO);
        spareI = strokeRect.left + innerWidth * 0.278f;
        spareN = strokeRect.top + innerWidth * 0.863f;
        halfWidth = innerWidth * 0.030f;
        rectL.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        // forceMoveTo true starts a new contour at the arc's start instead of drawing a line from
        // the previous point. The 254-degree sweep from 53 degrees leaves the right side open for
        // the bar drawn next.
        path.arcTo(rectK, 53, 254, true);
        path.lineTo(strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.79f);
        path.lineTo(strokeRect.left + innerWidth * 0.36f, strokeRect.top + innerWidth * 0.79f);
        path.lineTo(strokeRect.left + innerWidth * 0.36f, strokeRect.top + innerWidth * 0.94f);
        path.lineTo(strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.94f);
        // Starting a new contour leaves the arc-and-bar contour open, and the fill closes it
        // implicitly. Under even-odd, this small circle punches a hole where it overlaps the oval.
        path.arcTo(rectL, 0, 359, true);
        path.close();
        path.moveTo(strokeRect.left + innerWidth * 0.369f, strokeRect.top + innerWidth * 0.73f);
        path.lineTo(strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.73f);
        path.lineTo(strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.8f);
        path.quadTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.763f, strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.84f);
        path.lineTo(strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.94f);
        path.lineTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.94f);
        path.lineTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.855f);
        path.cubicTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.83f, strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.83f, strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.855f);
        path.lineTo(strokeRect.left + innerWidth * 0.425f, strokeRect.top + innerWidth * 0.94f);
        path.lineTo(strokeRect.left + innerWidth * 0.369f, strokeRect.top + innerWidth * 0.94f);
        path.close();
        spareI = strokeRect.left + innerWidth * 0.6f;
        spareN = strokeRect.top + innerWidth * 0.864f;
        halfWidth = innerWidth * 0.030f;
        rectK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        spareI = strokeRect.left + innerWidth * 0.598f;
        spareN = strokeRect.top + innerWidth * 0.863f;
        spareO = innerWidth * 0.075f;
        rectL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
        // Two concentric circles make a ring under even-odd. With w = 100, the outer box spans
        // 52.3 to 67.3 across and 78.8 to 93.8 down, and the inner box spans 57 to 63 across and
        // 83.4 to 89.4 down, so the inner area is left unfilled.
        path.arcTo(rectL, 0, 359, true);
        path.close();
        path.arcTo(rectK, 0, 359, true);
        path.close();
        spareI = strokeRect.left + innerWidth * 0.763f;
        spareN = strokeRect.top + innerWidth * 0.864f;
        halfWidth = innerWidth * 0.030f;
        rectK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        spareI = strokeRect.left + innerWidth * 0.761f;
        spareN = strokeRect.top + innerWidth * 0.863f;
        spareO = innerWidth * 0.075f;
        rectL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
        // The same ring again, shifted to 0.761w across.
        path.arcTo(rectL, 0, 359, true);
        path.close();
        path.arcTo(rectK, 0, 359, true);
        path.close();
        path.moveTo(strokeRect.left + innerWidth * 0.865f, strokeRect.top + innerWidth * 0.863f);
        path.lineTo(strokeRect.left + innerWidth * 0.920f, strokeRect.top + innerWidth * 0.73f);
        path.lineTo(strokeRect.left + innerWidth * 0.980f, strokeRect.top + innerWidth * 0.73f);
        path.lineTo(strokeRect.left + innerWidth * 0.925f, strokeRect.top + innerWidth * 0.863f);
        path.close();
        canvas.drawPath(path, paint);
        spareI = strokeRect.left + innerWidth * 0.880f;
        spareN = strokeRect.top + innerWidth * 0.905f;
        spareO = innerWidth * 0.035f;
        rectL.set(spareI - spareO, spareN - spareO, spareI + spareO, spareN + spareO);
        // drawn apart from the path, so even-odd does not apply. A 360-degree sweep with useCenter
        // false draws the whole oval, giving a dot of radius 0.035w below the slanted bar.
        canvas.drawArc(rectL, 0, 360, false, paint);
    }
}
