/*
 * Draws an icon from Bezier outlines scaled by innerWidth and placed against strokeRect: a tall
 * body whose right side swells into a rounded lobe, an inner shape within that lobe, and a small
 * dot. All figures are built in the shared inherited path, which the two append helpers never
 * reset, so each drawing method resets it at the right moment. drawContent fills the body and the
 * inner shape separately, the inner one with the gradient from setLinearShader. drawOverlay merges
 * them into one even-odd path, so the inner shape becomes a hole. drawOutline draws a line drawing
 * with filled accents and triangles at the stroke edges.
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
import app.ui.pattern.PathSteps;
import mathutil.PathRenderer;

public final class WavePathIcon extends IconView {
    /**
     * Centre of the ellipse most recently laid out in drawOutline: first the half-ellipse side,
     * then the small dot.
     */
    private float shapeCenterX;
    private float shapeCenterY;
    /**
     * Horizontal half-extent of that ellipse; the inherited halfWidth receives the vertical one.
     */
    private float shapeRadiusX;

    /**
     * Appends the outer body to the shared path without resetting it, so the caller has to reset
     * first; drawOverlay relies on this to stack it with appendInnerShape.
     */
    private void appendOuterBody() {
        // c is the inset at both ends of the left stem: at x 0.25·innerWidth it runs from 0.13
        // below strokeRect.top to 0.13 above strokeRect.bottom.
        float c = 0.13f;
        Path p = path;
        RectF sR = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, c, sR.top,
                p, sR.left + innerWidth * 0.25f);

        PathSteps.lineToMulSub(innerWidth, c, sR.bottom,
                p, sR.left + innerWidth * 0.25f);
        p.quadTo(sR.left + innerWidth * 0.235f, sR.bottom - innerWidth * 0.03f,
                sR.left + innerWidth * 0.18f, sR.bottom - innerWidth * 0.02f);
        PathSteps.lineToMulSub(innerWidth, 0.02f, sR.bottom,
                p, sR.left + innerWidth * 0.5f);
        p.quadTo(sR.left + innerWidth * 0.445f, sR.bottom - innerWidth * 0.03f,
                sR.left + innerWidth * 0.425f, sR.bottom - innerWidth * 0.13f);
        // From this inner stem at 0.425, the curves bulge right to 0.83 of innerWidth and back up
        // to the top edge, forming the rounded lobe.
        PathSteps.lineToMulSub(innerWidth, 0.34f, sR.bottom,
                p, sR.left + innerWidth * 0.425f);

        p.quadTo(sR.left + innerWidth * 0.55f, sR.bottom - innerWidth * 0.3f,
                sR.left + innerWidth * 0.7f, sR.bottom - innerWidth * 0.4f);
        p.quadTo(sR.left + innerWidth * 0.82f, sR.bottom - innerWidth * 0.5f,
                sR.left + innerWidth * 0.83f, sR.top + innerWidth * 0.35f);
        p.quadTo(sR.left + innerWidth * 0.82f, sR.top + innerWidth * 0.035f,
                sR.left + innerWidth * 0.5f, sR.top + innerWidth * 0.015f);

        // Runs along the top to 0.17, then curves back to (left + 0.25·innerWidth, top +
        // 0.13·innerWidth), the values given to the opening moveToMulAdd.
        PathSteps.lineToMulAdd(innerWidth, 0.015f, sR.top,
                p, sR.left + innerWidth * 0.17f);
        p.quadTo(sR.left + innerWidth * 0.235f, sR.top + innerWidth * 0.03f,
                sR.left + innerWidth * 0.25f, sR.top + innerWidth * 0.13f);
        p.close();
    }

    /**
     * Appends a closed contour without resetting the path. It lies between 0.383 and 0.65 of
     * innerWidth across, and from 0.05 below the top to 0.38 above the bottom, inside the body's
     * lobe. Its left edge at 0.422 has a small notch between 0.27 and 0.41 below the top that dips
     * to 0.383. Its right side has a small step between 0.33 and 0.35.
     */
    private void appendInnerShape() {
        Path p = path;
        RectF sR = strokeRect;

        DrawHelper.moveToMulSub(innerWidth, 0.38f, sR.bottom,
                p, sR.left + innerWidth * 0.422f);

        PathSteps.lineToMulAdd(innerWidth, 0.37f, sR.top,
                p, sR.left + innerWidth * 0.422f);
        p.quadTo(sR.left + innerWidth * 0.42f, sR.top + innerWidth * 0.39f,
                sR.left + innerWidth * 0.383f, sR.top + innerWidth * 0.41f);
        p.quadTo(sR.left + innerWidth * 0.42f, sR.top + innerWidth * 0.32f,
                sR.left + innerWidth * 0.383f, sR.top + innerWidth * 0.27f);
        p.quadTo(sR.left + innerWidth * 0.42f, sR.top + innerWidth * 0.275f,
                sR.left + innerWidth * 0.422f, sR.top + innerWidth * 0.3f);
        PathSteps.lineToMulAdd(innerWidth, 0.05f, sR.top,
                p, sR.left + innerWidth * 0.422f);

        p.quadTo(sR.left + innerWidth * 0.575f, sR.top + innerWidth * 0.05f,
                sR.left + innerWidth * 0.61f, sR.top + innerWidth * 0.2f);
        p.quadTo(sR.left + innerWidth * 0.625f, sR.top + innerWidth * 0.3f,
                sR.left + innerWidth * 0.65f, sR.top + innerWidth * 0.33f);
        PathSteps.lineToMulAdd(innerWidth, 0.343f, sR.top,
                p, sR.left + innerWidth * 0.635f);
        PathSteps.lineToMulAdd(innerWidth, 0.35f, sR.top,
                p, sR.left + innerWidth * 0.65f);
        p.quadTo(sR.left + innerWidth * 0.615f, sR.top + innerWidth * 0.39f,
                sR.left + innerWidth * 0.615f, sR.top + innerWidth * 0.45f);
        p.quadTo(sR.left + innerWidth * 0.61f, sR.bottom - innerWidth * 0.38f,
                sR.left + innerWidth * 0.422f, sR.bottom - innerWidth * 0.38f);
        p.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(strokeRect.centerX() - innerWidth * 0.02f,
                strokeRect.centerY() - innerWidth * 0.2f,
                strokeRect.centerX() + innerWidth * 0.1f,
                strokeRect.centerY() + innerWidth * 0.2f,
                0f, 1f);
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        Path p = path;
        p.reset();
        appendOuterBody();
        canvas.drawPath(p, paint);

        paint.setShader(shader);
        p.reset();
        appendInnerShape();
        ColorUtil.applyHexColor(PathHelper.startColorBuilder(canvas, p,
                paint, true, "#"), secondaryColor, paint);
        // drawDot resets the shared path, so it must come after the inner shape has been used.
        paint.setStyle(Paint.Style.FILL);
        drawDot(canvas);
        // reset clears the shader and fill style set in this method; anti-aliasing is then
        // switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);

        Path p = path;
        p.reset();
        RectF sR = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, 0.62f, sR.top,
                p, sR.left + innerWidth * 0.42f);
        PathSteps.lineToMulAdd(innerWidth, 0.04f, sR.top,
                p, sR.left + innerWidth * 0.42f);
        // The two cubics bulge from the vertical line at 0.42 out to 0.66 of innerWidth and join
        // through a short line between 0.325 and 0.335 below the top; the straight left edge
        // closes the lobe.
        p.cubicTo(sR.left + innerWidth * 0.67f, sR.top + innerWidth * 0.04f,
                sR.left + innerWidth * 0.57f, sR.top + innerWidth * 0.29f,
                sR.left + innerWidth * 0.66f, sR.top + innerWidth * 0.325f);
        PathSteps.lineToMulAdd(innerWidth, 0.335f, sR.top,
                p, sR.left + innerWidth * 0.66f);
        p.cubicTo(sR.left + innerWidth * 0.57f, sR.top + innerWidth * 0.37f,
                sR.left + innerWidth * 0.67f, sR.top + innerWidth * 0.62f,
                sR.left + innerWidth * 0.42f, sR.top + innerWidth * 0.62f);

        StringBuilder builder = DrawHelper.closeDrawBuilder(p, canvas, p, paint, "#");
        DrawHelper.appendColorReset(builder, secondaryColor, paint, p);

        // Left bracket: from the bottom edge at 0.15, the path curves into a straight side at 0.24
        // and back to the top edge. The next moveTo starts a new subpath at that same point.
        p.moveTo(sR.left + innerWidth * 0.15f, sR.bottom);
        p.quadTo(sR.left + innerWidth * 0.22f, sR.bottom,
                sR.left + innerWidth * 0.24f, sR.bottom - innerWidth * 0.12f);
        PathSteps.lineToMulAdd(innerWidth, 0.12f, sR.top,
                p, sR.left + innerWidth * 0.24f);
        p.quadTo(sR.left + innerWidth * 0.22f, sR.top,
                sR.left + innerWidth * 0.15f, sR.top);

        p.moveTo(sR.left + innerWidth * 0.15f, sR.top);
        p.lineTo(sR.left + innerWidth * 0.47f, sR.top);

        // Bounds of the half-ellipse forming the rounded side
        float posX = sR.left + innerWidth * 0.47f;
        shapeCenterX = posX;
        float posY = sR.top + innerWidth * 0.33f;
        shapeCenterY = posY;
        float vr = innerWidth * 0.33f;
        halfWidth = vr;
        float h = innerWidth * 0.36f;
        shapeRadiusX = h;

        // The ellipse has horizontal radius h and vertical radius vr around (left +
        // 0.47·innerWidth, top + 0.33·innerWidth). Its top point, at 270°, is (left +
        // 0.47·innerWidth, top), exactly where the preceding lineTo ended, so arcTo's connecting
        // line has zero length.
        tmpRect.set(posX - h, posY - vr,
                posX + h, posY + vr);
        // Sweeping 188° clockwise from the top passes the right end and stops 8° past the bottom.
        // With innerWidth 100 the end is about (left + 42.0, top + 65.7), since 47 + 36·cos 98° ≈
        // 42.0. That matches the vertical lineTo at 0.42 that follows.
        p.arcTo(tmpRect, 270f, 188f);

        PathSteps.lineToMulAdd(innerWidth, 0.88f, sR.top,
                p, sR.left + innerWidth * 0.42f);
        p.quadTo(sR.left + innerWidth * 0.45f, sR.bottom,
                sR.left + innerWidth * 0.51f, sR.bottom);
        p.lineTo(sR.left + innerWidth * 0.15f, sR.bottom);
        canvas.drawPath(p, paint);
        // From here the paint fills instead of stroking. Color.parseColor throws
        // IllegalArgumentException if "#" plus tertiaryColor is not a valid colour string.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        p.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.23f, sR.top,
                p, sR.left + innerWidth * 0.34f);
        p.quadTo(sR.left + innerWidth * 0.4f, sR.top + innerWidth * 0.33f,
                sR.left + innerWidth * 0.34f, sR.top + innerWidth * 0.43f);
        PathSteps.lineToMulAdd(innerWidth, 0.42f, sR.top,
                p, sR.left + innerWidth * 0.41f);
        PathHelper.finishAtMulAdd(innerWidth, 0.24f, sR.top,
                p, sR.left + innerWidth * 0.41f);
        canvas.drawPath(p, paint);

        // dotRx serves as the vertical half-height and dotRy as the horizontal half-width. With
        // innerWidth 100 the box is 6 wide and 8 tall around (left + 58, top + 30). halfWidth and
        // shapeRadiusX again take the vertical and horizontal values.
        float dotCx = sR.left + innerWidth * 0.58f;
        shapeCenterX = dotCx;
        float dotCy = sR.top + innerWidth * 0.3f;
        shapeCenterY = dotCy;
        float dotRx = innerWidth * 0.04f;
        halfWidth = dotRx;
        float dotRy = innerWidth * 0.03f;
        shapeRadiusX = dotRy;

        RectF elR = tmpRect;
        elR.set(dotCx - dotRy, dotCy - dotRx,
                dotCx + dotRy, dotCy + dotRx);
        // A 360° sweep with useCenter false draws the full oval in the current FILL style.
        canvas.drawArc(elR, 0, 360,
                false, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Builds three small triangles at x 0.151 and 0.499. Each is closed after a lineTo placed
        // half the stroke width beyond the bottom or top edge, such as (left + 0.07·innerWidth,
        // bottom + strokeWidth/2). The path is not reset between them, so the single
        // drawPathWithMode call draws all three.
        p.reset();
        PathRenderer.moveToDivAdd(strokeWidth, 2f, sR.bottom,
                p, sR.left + innerWidth * 0.151f);
        PathRenderer.lineToDivSub(strokeWidth, 2f, sR.bottom,
                p, sR.left + innerWidth * 0.151f);
        p.lineTo(sR.left + innerWidth * 0.07f, sR.bottom + strokeWidth / 2f);
        p.close();
        DrawHelper.moveToDivOffset(strokeWidth, 2f, sR.top,
                p, sR.left + innerWidth * 0.151f);
        PathRenderer.lineToEdgeDivSub(strokeWidth, 2f, sR.top,
                p, sR.left + innerWidth * 0.151f);
        p.lineTo(sR.left + innerWidth * 0.07f, sR.top - strokeWidth / 2f);
        p.close();

        PathRenderer.moveToDivAdd(strokeWidth, 2f, sR.bottom,
                p, sR.left + innerWidth * 0.499f);
        PathRenderer.lineToDivSub(strokeWidth, 2f, sR.bottom,
                p, sR.left + innerWidth * 0.499f);
        p.lineTo(sR.left + innerWidth * 0.58f, sR.bottom + strokeWidth / 2f);
        p.close();

        PathRenderer.drawPathWithMode(canvas, p, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Path p = path;
        p.reset();
        appendOuterBody();
        appendInnerShape();

        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);
        drawDot(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(24, 90);
    }

    /**
     * Discards whatever the shared path held and draws one circle of radius 0.015·innerWidth with
     * the current paint. Unlike the other shapes, its centre is not offset by strokeRect:
     * innerWidth 200 gives centre (150, 94) and radius 3.
     */
    public final void drawDot(Canvas canvas) {
        Path p = path;
        p.reset();
        p.addCircle(innerWidth * 0.75f, innerWidth * 0.47f, innerWidth * 0.015f, Path.Direction.CW);
        canvas.drawPath(p, paint);
    }

    public WavePathIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
