/*
 * Draws a brush-shaped icon into a Canvas from paths whose coordinates are fractions of innerWidth
 * measured from strokeRect's center or left edge, so the shape scales with the view. drawContent,
 * drawOutline and drawOverlay are three renderings of the same geometry. drawOutline17 and
 * drawDetail supply the shared contours, and each rendering chooses the colors, shader and stroke
 * cap. The inherited paint, path and rectY fields are shared scratch state, so every pass resets
 * path before building and reassigns rectY before each arc.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;

/**
 * Brush icon drawn from paths scaled by the icon's inner width.
 */
public final class BrushIcon extends IconView {

    public BrushIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /** Fills the secondary color, then the gradient shader over the detail part. */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // The gradient runs diagonally from just up-left of center to below-right; with innerWidth
        // 100 and center (50,50) it spans (48,45) to (60,80).
        setLinearShader(
                r.centerX() - innerWidth * 0.0200f, r.centerY() - innerWidth * 0.0500f,
                r.centerX() + innerWidth * 0.1000f, r.centerY() + innerWidth * 0.3000f,
                0.0f, 1.0f);
        // secondaryColor is appended after '#', so it must hold hex digits without the prefix;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The outline is filled before the shader is attached, so it gets the flat secondary color
        // and only drawDetail is painted with the gradient.
        drawOutline17(canvas);
        paint.setShader(shader);
        drawDetail(canvas);
        // paint is a shared field, so reset drops the shader before the next pass; reset also
        // clears anti-aliasing, which is why it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = strokeRect;

        // Strokes start with butt caps and the secondary color; the cap switches to ROUND further
        // down.
        ColorUtil.applyColor(PathHelper.setCapAndPrefix(paint, Paint.Cap.BUTT, "#"), secondaryColor, paint);
        path.reset();
        DrawHelper.moveAbove(innerWidth, 0.1550f, r.centerY(), path, r.centerX() - innerWidth * 0.4975f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2600f, r.centerY(), path, r.centerX() - innerWidth * 0.4975f);
        // Java evaluates drawAndCenterX before addCircle runs, so the path holding the first
        // segment is handed to it first; the returned x, shifted left by 0.3625·innerWidth,
        // centers a circle of radius 0.135·innerWidth, 27 px when innerWidth is 200.
        path.addCircle(PathHelper.drawAndCenterX(canvas, path, paint, r) - innerWidth * 0.3625f,
                r.centerY() + innerWidth * 0.0032500f,
                innerWidth * 0.1350f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Circle arc
        RectF circ = rectY;
        // The oval is 0.2675·innerWidth wide and 0.265·innerWidth tall; starting at 28° and
        // sweeping 332° leaves open the 28° just below its right-most point, since Android angles
        // run clockwise from the positive x axis.
        circ.set(r.centerX() - innerWidth * 0.0300f, r.centerY() - innerWidth * 0.1300f,
                r.centerX() + innerWidth * 0.2375f, r.centerY() + innerWidth * 0.1350f);
        path.reset();
        path.addArc(circ, 28, 332);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0025f, r.centerY(), path, r.centerX() - innerWidth * 0.0300f);
        // The arc contour goes to drawAndStartColor with the '#' prefix, and its result goes to
        // applyColor with tertiaryColor for the strokes that follow.
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);

        // Round caps apply to every stroke drawn with paint from here to the end of the method.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        DrawHelper.moveAbove(innerWidth, 0.2550f, r.centerY(), path, r.centerX() - innerWidth * 0.1400f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0500f, r.centerY(), path, r.centerX() - innerWidth * 0.1400f);
        path.quadTo(r.centerX() - innerWidth * 0.1450f, r.centerY() + innerWidth * 0.1325f,
                r.centerX() - innerWidth * 0.0700f, r.centerY() + innerWidth * 0.1300f);
        // Each drawAndCenterX call inside an argument list runs before the move it feeds, so the
        // path built so far is passed along before a new subpath starts at the returned x plus a
        // fraction of innerWidth.
        DrawHelper.moveAbove(innerWidth, 0.1300f, r.centerY(), path,
                PathHelper.drawAndCenterX(canvas, path, paint, r) + innerWidth * 0.3025f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0f, r.centerY(), path, r.centerX() + innerWidth * 0.3800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1300f, r.centerY(), path, r.centerX() + innerWidth * 0.3050f);
        DrawHelper.moveAbove(innerWidth, 0.1275f, r.centerY(), path,
                PathHelper.drawAndCenterX(canvas, path, paint, r) + innerWidth * 0.4975f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, r.centerY(), path, r.centerX() + innerWidth * 0.4525f);
        DrawHelper.moveBelow(innerWidth, 0.1300f, r.centerY(), path,
                PathHelper.drawAndCenterX(canvas, path, paint, r) + innerWidth * 0.4975f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0525f, r.centerY(), path, r.centerX() + innerWidth * 0.4550f);
        // The last subpaths go to PathRenderer.render with true instead of canvas.drawPath.
        PathRenderer.render(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color, shader or style is set here; both contours use whatever paint state the caller
        // left.
        drawOutline17(canvas);
        drawDetail(canvas);
    }

    public final void drawOutline17(Canvas canvas) {
        path.reset();
        DrawHelper.moveAbove(innerWidth, 0.1350f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.0150f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1350f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.0900f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1100f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.0900f);
        // The oval spans centerX−0.475·innerWidth to centerX−0.2125·innerWidth; arcTo from 230°
        // sweeping 257° ends at 487°, that is 127°, and first joins the current point with a
        // straight line.
        rectY.set(strokeRect.centerX() - innerWidth * 0.35f - innerWidth * 0.125f,
                strokeRect.centerY() - innerWidth * 0.1450f,
                strokeRect.centerX() - innerWidth * 0.35f + innerWidth * 0.1375f,
                strokeRect.centerY() + innerWidth * 0.1400f);
        path.arcTo(rectY, 230.0f, 257);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1850f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.0925f);
        path.quadTo(strokeRect.left + innerWidth * 0.0915f, strokeRect.centerY() + innerWidth * 0.2050f,
                strokeRect.left + innerWidth * 0.0600f, strokeRect.centerY() + innerWidth * 0.2200f);
        PathHelper.endLineBelow(innerWidth, 0.2200f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.0150f);
        // A full ellipse 0.1475·innerWidth wide and 0.15·innerWidth tall inside the outer contour;
        // with EVEN_ODD fill the area covered by both is left unfilled, which leaves a hole.
        rectY.set(strokeRect.centerX() - innerWidth * 0.35f - innerWidth * 0.0825f,
                strokeRect.centerY() - innerWidth * 0.0750f,
                strokeRect.centerX() - innerWidth * 0.35f + innerWidth * 0.0650f,
                strokeRect.centerY() + innerWidth * 0.0750f);
        path.addArc(rectY, 0.0f, 360.0f);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Second closed contour from left+0.3325·innerWidth to left+0.4475·innerWidth; close()
        // adds a straight edge from the last curve back to the first point.
        path.reset();
        DrawHelper.moveAbove(innerWidth, 0.2300f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.3325f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2300f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.4125f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0250f, strokeRect.centerY(), path, strokeRect.left + innerWidth * 0.4125f);
        path.quadTo(strokeRect.left + innerWidth * 0.4125f, strokeRect.centerY() + innerWidth * 0.0650f,
                strokeRect.left + innerWidth * 0.4475f, strokeRect.centerY() + innerWidth * 0.1050f);
        path.quadTo(strokeRect.left + innerWidth * 0.4425f, strokeRect.centerY() + innerWidth * 0.1300f,
                strokeRect.left + innerWidth * 0.4125f, strokeRect.centerY() + innerWidth * 0.1375f);
        path.quadTo(strokeRect.left + innerWidth * 0.3500f, strokeRect.centerY() + innerWidth * 0.1425f,
                strokeRect.left + innerWidth * 0.3325f, strokeRect.centerY() + innerWidth * 0.0750f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawDetail(Canvas canvas) {
        path.reset();
        // The oval runs from centerX−0.025·innerWidth to centerX+0.256·innerWidth; 24° plus a 344°
        // sweep reaches 368°, so the arc's ends overlap by 8° rather than leaving a gap.
        rectY.set(innerWidth * 0.130f + strokeRect.centerX() - innerWidth * 0.155f,
                strokeRect.centerY() - innerWidth * 0.1450f,
                innerWidth * 0.126f + (innerWidth * 0.130f + strokeRect.centerX()),
                innerWidth * 0.1400f + strokeRect.centerY());
        path.addArc(rectY, 24.0f, 344);
        SharedHelpers.lineToMulAdd(innerWidth, 0.015f, strokeRect.centerY(), path,
                innerWidth * 0.130f + strokeRect.centerX() - innerWidth * 0.08f);

        rectY.set(innerWidth * 0.105f + strokeRect.centerX() - innerWidth * 0.065f,
                innerWidth * 0.035f + strokeRect.centerY() - innerWidth * 0.055f,
                innerWidth * 0.055f + (innerWidth * 0.105f + strokeRect.centerX()),
                innerWidth * 0.055f + (innerWidth * 0.035f + strokeRect.centerY()));
        // The negative sweep draws counter-clockwise from 188° back to 35° on an oval
        // 0.12·innerWidth wide, centered 0.1·innerWidth right of and 0.035·innerWidth below
        // center.
        path.arcTo(rectY, 188.0f, -153.0f);
        path.close();
        rectY.set(innerWidth * 0.105f + strokeRect.centerX() - innerWidth * 0.065f,
                strokeRect.centerY() - innerWidth * 0.025f - innerWidth * 0.065f,
                innerWidth * 0.068f + (innerWidth * 0.105f + strokeRect.centerX()),
                innerWidth * 0.065f + (strokeRect.centerY() - innerWidth * 0.025f));
        // addArc opens a new contour instead of joining the previous one, and close() then adds a
        // chord from 350° back to 190°.
        path.addArc(rectY, 190.0f, 160.0f);
        path.close();
        // The fill type belongs to the whole path, so it also governs the contours appended below.
        path.setFillType(Path.FillType.EVEN_ODD);

        DrawHelper.moveAbove(innerWidth, 0.1350f, strokeRect.centerY(), path,
                PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) + innerWidth * 0.2f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1350f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.2925f);
        // lineAndCenterX is evaluated first with x = centerX+0.3825·innerWidth, and its return
        // plus 0.29·innerWidth is the x given to lineToMulAdd.
        SharedHelpers.lineToMulAdd(innerWidth, 0.1325f, strokeRect.centerY(), path,
                IconPaths.lineAndCenterX(strokeRect, path, strokeRect.centerX() + innerWidth * 0.3825f) + innerWidth * 0.2900f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1325f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.2f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.2900f, strokeRect.centerY());
        path.close();
        DrawHelper.moveAbove(innerWidth, 0.1350f, strokeRect.centerY(), path,
                PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) + innerWidth * 0.3925f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1350f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.4900f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0150f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.4075f);
        PathHelper.lineAbove(innerWidth, 0.0850f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.3625f);
        DrawHelper.moveBelow(innerWidth, 0.0150f, strokeRect.centerY(), path,
                PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) + innerWidth * 0.4075f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.4400f, strokeRect.centerY() + innerWidth * 0.0700f,
                strokeRect.centerX() + innerWidth * 0.4825f, strokeRect.centerY() + innerWidth * 0.1125f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.4300f, strokeRect.centerY() + innerWidth * 0.1650f,
                strokeRect.centerX() + innerWidth * 0.3825f, strokeRect.centerY() + innerWidth * 0.1125f);
        PathHelper.endLineBelow(innerWidth, 0.0825f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.3625f);
        // One drawPath covers every contour added since the reset at the top of the method.
        canvas.drawPath(path, paint);
    }

    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }

    /**
     * Passes 28 and 90 to setAngleState; the canvas argument is not used.
     */
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(28, 90); }
}
