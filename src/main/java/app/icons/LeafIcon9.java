/*
 * Draws an icon of three nested crescent bands above a V-shaped chevron band, each coordinate a
 * fraction of innerWidth measured from strokeRect. drawContent fills the crescents with a linear
 * gradient and the chevron with the parsed secondary color. drawOverlay fills the same two shapes
 * with whatever paint state the caller left. drawOutline draws a line version made of three
 * concentric arcs and a chevron. Every draw method rebuilds the shared path (and, for outlines,
 * the scratch oval) from scratch, so the geometry depends only on strokeRect and innerWidth after
 * expandStrokeRect has run.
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
import app.ui.pattern.PathHelper;

/**
 * Renders an icon of three curved bands above a downward chevron; the outline
 * variant is built from three arcs and a chevron.
 */
public final class LeafIcon9 extends IconView {
    /**
     * Scratch oval reused by all three arcs in drawOutline; each set() overwrites the previous
     * bounds, so each arc is added to the path before the next set.
     */
    private RectF tmpRectY = new RectF();

    public LeafIcon9(Context c, IconConfig cfg) {
        super(c, cfg);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0x3, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Adjusts strokeRect by 2% of the bounds width before any coordinate is read; drawOverlay
        // passes the same amount, so both variants share geometry, while drawOutline passes the
        // negated amount.
        expandStrokeRect(bounds.width() * 0.02f);
        RectF stroke = strokeRect;

        // The gradient runs from 0.35w left of and 0.01w above the centre to 0.1w right of and
        // 0.3w below it; with innerWidth 100 centred at (50,50) that is (15,49) to (60,80).
        setLinearShader(
                stroke.centerX() - innerWidth * 0.35f,
                stroke.centerY() - innerWidth * 0.01f,
                stroke.centerX() + innerWidth * 0.1f,
                stroke.centerY() + innerWidth * 0.3f,
                0.0f,
                1.0f);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawLeafOutline(canvas);

        // reset() drops the gradient shader, so the chevron is filled with the flat secondary
        // color; anti-aliasing is turned back on because reset clears it too. Color.parseColor
        // throws IllegalArgumentException if secondaryColor is not valid hex after the '#'.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawWaveBottom(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        expandStrokeRect(-bounds.width() * 0.02f);

        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        // The first arc and the chevron are drawn after this call with secondaryColor; the last
        // two arcs are drawn after the matching call with tertiaryColor below.
        ColorUtil.appendColor(sb, this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Each oval is centred 0.0125w left of and 0.1325w below strokeRect's centre and is 0.025w
        // wider than tall, since only the left edge carries the extra 0.025w; with innerWidth 100
        // and centre (50,50), halfWidth 26 gives (21.5, 37.25, 76, 89.25).
        halfWidth = innerWidth * 0.26f;
        tmpRectY.set(
                strokeRect.centerX() - halfWidth - innerWidth * 0.025f,
                innerWidth * 0.1325f + strokeRect.centerY() - halfWidth,
                strokeRect.centerX() + halfWidth,
                innerWidth * 0.1325f + strokeRect.centerY() + halfWidth);
        Path path = this.path;
        path.reset();
        // Starting at 219° and sweeping 111.5° clockwise ends at 330.5°, so the arc spans the top
        // of the oval, where 270° points up on the y-down canvas.
        path.addArc(tmpRectY, 219.0f, 111.5f);

        // The path is not reset here, so the chevron is appended to the contour that already holds
        // the first arc, and one drawPath below draws both; the chevron's left x is the value
        // returned by PathHelper.drawColorWidth minus 0.495w.
        float nudgeX = PathHelper.drawColorWidth(canvas, path, paint, strokeRect) - innerWidth * 0.495f;
        float baseY = strokeRect.centerY();
        float stroke = innerWidth * 0.03f;
        // The chevron runs from 0.03w above the centre on the left, down to an apex 0.2725w below
        // the centre, and back up to 0.495w right of centre; the round caps set earlier soften
        // both ends.
        path.moveTo(nudgeX, baseY - stroke);

        baseY = strokeRect.centerY();
        float peak = innerWidth * 0.2725f;
        nudgeX = strokeRect.centerX();
        path.lineTo(nudgeX, baseY + peak);

        nudgeX = strokeRect.centerX() + innerWidth * 0.495f;
        baseY = strokeRect.centerY();
        stroke = innerWidth * 0.03f;
        path.lineTo(nudgeX, baseY - stroke);
        canvas.drawPath(path, paint);

        StringBuilder tertSb = new StringBuilder("#");
        ColorUtil.appendColor(tertSb, this.tertiaryColor, paint);

        // Radius 0.41w here and 0.11w next reuse the same centre, so all three arcs are
        // concentric, with slightly different spans (217° plus 111.5°, 226.5° plus 109.5°).
        halfWidth = innerWidth * 0.41f;
        tmpRectY.set(
                strokeRect.centerX() - halfWidth - innerWidth * 0.025f,
                innerWidth * 0.1325f + strokeRect.centerY() - halfWidth,
                strokeRect.centerX() + halfWidth,
                innerWidth * 0.1325f + strokeRect.centerY() + halfWidth);
        // Clearing first keeps the previous arc and chevron from being drawn again in the tertiary
        // color.
        path.reset();
        path.addArc(tmpRectY, 217.0f, 111.5f);
        canvas.drawPath(path, paint);

        halfWidth = innerWidth * 0.11f;
        tmpRectY.set(
                strokeRect.centerX() - halfWidth - innerWidth * 0.025f,
                innerWidth * 0.1325f + strokeRect.centerY() - halfWidth,
                strokeRect.centerX() + halfWidth,
                innerWidth * 0.1325f + strokeRect.centerY() + halfWidth);
        path.reset();
        path.addArc(tmpRectY, 226.5f, 109.5f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Applies the same +2% adjustment as drawContent but sets no paint state, so both shapes
        // take the paint's current color, style and shader.
        expandStrokeRect(bounds.width() * 0.02f);
        drawLeafOutline(canvas);
        drawWaveBottom(canvas);
    }

    public final void drawWaveBottom(Canvas canvas) {
        Path path = this.path;
        RectF stroke = strokeRect;
        path.reset();
        // Traces a closed V band: the outer edge goes (0.03,0.445) to (0.5,0.73) to (0.97,0.445),
        // then drops 0.075w on the right and returns along the inner edge through (0.5,0.805);
        // with innerWidth 100 the apex sits 73 below top and the band is 7.5 thick.
        path.moveTo(stroke.left + innerWidth * 0.03f, stroke.top + innerWidth * 0.445f);
        path.lineTo(stroke.left + innerWidth * 0.5f, stroke.top + innerWidth * 0.73f);
        path.lineTo(stroke.left + innerWidth * 0.97f, stroke.top + innerWidth * 0.445f);
        path.lineTo(stroke.left + innerWidth * 0.97f, stroke.top + innerWidth * 0.52f);
        path.lineTo(stroke.left + innerWidth * 0.5f, stroke.top + innerWidth * 0.805f);
        // PathHelper adds the last left corner from innerWidth, the 0.52 factor, top and the left
        // x; a fill treats the open contour as closed back to the start.
        PathHelper.lineToAddMul(innerWidth, 0.52f, stroke.top, path, stroke.left + innerWidth * 0.03f);
        canvas.drawPath(path, paint);
    }

    public final void drawLeafOutline(Canvas canvas) {
        Path path = this.path;
        RectF stroke = strokeRect;
        path.reset();
        // Three closed crescents, each an upper quad curve, a short inward step and a lower quad
        // curve back to its start; each is narrower and lower than the last (x spans 0.155–0.88,
        // 0.255–0.75, 0.38–0.65), and all share one path and one drawPath call.
        path.moveTo(stroke.left + innerWidth * 0.155f, stroke.top + innerWidth * 0.39f);
        path.quadTo(
                stroke.left + innerWidth * 0.53f,
                stroke.top + innerWidth * 0.075f,
                stroke.left + innerWidth * 0.88f,
                stroke.top + innerWidth * 0.42f);
        path.lineTo(stroke.left + innerWidth * 0.8f, stroke.top + innerWidth * 0.47f);
        path.quadTo(
                stroke.left + innerWidth * 0.52f,
                stroke.top + innerWidth * 0.15f,
                stroke.left + innerWidth * 0.155f,
                stroke.top + innerWidth * 0.39f);
        path.close();
        path.moveTo(stroke.left + innerWidth * 0.255f, stroke.top + innerWidth * 0.49f);
        path.quadTo(
                stroke.left + innerWidth * 0.53f,
                stroke.top + innerWidth * 0.235f,
                stroke.left + innerWidth * 0.75f,
                stroke.top + innerWidth * 0.505f);
        path.lineTo(stroke.left + innerWidth * 0.68f, stroke.top + innerWidth * 0.55f);
        path.quadTo(
                stroke.left + innerWidth * 0.52f,
                stroke.top + innerWidth * 0.31f,
                stroke.left + innerWidth * 0.255f,
                stroke.top + innerWidth * 0.49f);
        path.close();
        path.moveTo(stroke.left + innerWidth * 0.38f, stroke.top + innerWidth * 0.55f);
        path.quadTo(
                stroke.left + innerWidth * 0.53f,
                stroke.top + innerWidth * 0.45f,
                stroke.left + innerWidth * 0.65f,
                stroke.top + innerWidth * 0.57f);
        path.lineTo(stroke.left + innerWidth * 0.58f, stroke.top + innerWidth * 0.62f);
        path.quadTo(
                stroke.left + innerWidth * 0.515f,
                stroke.top + innerWidth * 0.51f,
                stroke.left + innerWidth * 0.38f,
                stroke.top + innerWidth * 0.55f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
