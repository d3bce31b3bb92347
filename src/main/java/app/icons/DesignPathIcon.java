/*
 * Draws an icon from Bezier outlines scaled by innerWidth and placed against strokeRect: a body
 * with a domed top that has a dome-shaped hole, and an S-shaped figure. Every shape is built in
 * the one inherited path field, so each drawing method must reset it or append to it in a set
 * order. drawContent fills the body in solid secondaryColor and the figure with the gradient from
 * setLinearShader. drawOverlay merges both into one even-odd path, so the figure is cut out of the
 * body. drawOutline draws a separate top arc, a rounded rectangle and an S stroke.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathSteps;
import mathutil.PathRenderer;

public final class DesignPathIcon extends IconView {

    /**
     * Resets the shared path, then adds two closed contours. The first is the outer outline: sides
     * starting 0.28·innerWidth below strokeRect.top, rounded bottom corners, shoulders at 0.25,
     * and a dome peaking 0.032 below the top. The second is a smaller dome inside it, spanning
     * 0.35 to 0.65 of the width. Each offset from sR.left has a matching offset from sR.right with
     * the same factor. The inner contour only reads as a hole when the caller sets EVEN_ODD, as
     * drawContent and drawOverlay do.
     */
    private void getDesign1() {
        Path p = path;
        p.reset();
        RectF sR = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, 0.28f, sR.top,
                p, sR.left + innerWidth * 0.075f);

        PathSteps.lineToMulSub(innerWidth, 0.13f, sR.bottom,
                p, sR.left + innerWidth * 0.1f);
        p.quadTo(sR.left + innerWidth * 0.1f, sR.bottom - innerWidth * 0.01f,
                sR.left + innerWidth * 0.23f, sR.bottom - innerWidth * 0.024f);
        PathSteps.lineToMulSub(innerWidth, 0.024f, sR.bottom,
                p, sR.right - innerWidth * 0.23f);
        p.quadTo(sR.right - innerWidth * 0.1f, sR.bottom - innerWidth * 0.01f,
                sR.right - innerWidth * 0.1f, sR.bottom - innerWidth * 0.13f);
        PathSteps.lineToMulAdd(innerWidth, 0.28f, sR.top,
                p, sR.right - innerWidth * 0.075f);

        // The right side turns in to the 0.25 line at the shoulder; then the dome rises from 0.285
        // in from the right edge to its peak at the middle.
        p.quadTo(sR.right - innerWidth * 0.07f, sR.top + innerWidth * 0.26f,
                sR.right - innerWidth * 0.1f, sR.top + innerWidth * 0.25f);

        PathSteps.lineToMulAdd(innerWidth, 0.25f, sR.top,
                p, sR.right - innerWidth * 0.285f);
        p.quadTo(sR.right - innerWidth * 0.3f, sR.top + innerWidth * 0.05f,
                sR.right - innerWidth * 0.5f, sR.top + innerWidth * 0.032f);
        p.quadTo(sR.left + innerWidth * 0.3f, sR.top + innerWidth * 0.05f,
                sR.left + innerWidth * 0.287f, sR.top + innerWidth * 0.25f);
        PathSteps.lineToMulAdd(innerWidth, 0.25f, sR.top,
                p, sR.left + innerWidth * 0.1f);
        // Ends at (left + 0.075·innerWidth, top + 0.28·innerWidth), the offset and factor given to
        // the opening moveToMulAdd, so close() only seals the contour.
        p.quadTo(sR.left + innerWidth * 0.07f, sR.top + innerWidth * 0.26f,
                sR.left + innerWidth * 0.075f, sR.top + innerWidth * 0.28f);
        p.close();

        // Second contour in the same path, lying inside the outer dome; under EVEN_ODD its area is
        // left unfilled.
        DrawHelper.moveToMulAdd(innerWidth, 0.25f, sR.top,
                p, sR.left + innerWidth * 0.35f);
        PathSteps.lineToMulAdd(innerWidth, 0.25f, sR.top,
                p, sR.right - innerWidth * 0.35f);
        p.quadTo(sR.right - innerWidth * 0.37f, sR.top + innerWidth * 0.095f,
                sR.right - innerWidth * 0.5f, sR.top + innerWidth * 0.083f);
        p.quadTo(sR.left + innerWidth * 0.37f, sR.top + innerWidth * 0.095f,
                sR.left + innerWidth * 0.35f, sR.top + innerWidth * 0.25f);
        p.close();
    }

    /**
     * Appends an S-shaped closed contour without resetting the path. It spans roughly 0.33 to 0.73
     * of innerWidth across and 0.3 to 0.89 of innerWidth below strokeRect.top. drawContent resets
     * the path before calling it. drawOverlay relies on getDesign1's reset, and there the figure
     * overlaps the body, so even-odd filling punches it out.
     */
    private void getDesign2() {
        Path p = path;
        RectF sR = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, 0.41f, sR.top,
                p, sR.left + innerWidth * 0.64f);

        p.quadTo(sR.left + innerWidth * 0.375f, sR.top + innerWidth * 0.3f,
                sR.left + innerWidth * 0.355f, sR.top + innerWidth * 0.5f);
        p.quadTo(sR.left + innerWidth * 0.37f, sR.top + innerWidth * 0.6f,
                sR.left + innerWidth * 0.5f, sR.top + innerWidth * 0.63f);

        p.quadTo(sR.left + innerWidth * 0.625f, sR.top + innerWidth * 0.67f,
                sR.left + innerWidth * 0.604f, sR.top + innerWidth * 0.75f);
        p.quadTo(sR.left + innerWidth * 0.55f, sR.top + innerWidth * 0.85f,
                sR.left + innerWidth * 0.4f, sR.top + innerWidth * 0.772f);

        PathSteps.lineToMulAdd(innerWidth, 0.745f, sR.top,
                p, sR.left + innerWidth * 0.365f);
        PathSteps.lineToMulAdd(innerWidth, 0.785f, sR.top,
                p, sR.left + innerWidth * 0.335f);
        p.quadTo(sR.left + innerWidth * 0.485f, sR.top + innerWidth * 0.89f,
                sR.left + innerWidth * 0.6f, sR.top + innerWidth * 0.83f);
        p.quadTo(sR.left + innerWidth * 0.725f, sR.top + innerWidth * 0.735f,
                sR.left + innerWidth * 0.6f, sR.top + innerWidth * 0.62f);
        p.quadTo(sR.left + innerWidth * 0.56f, sR.top + innerWidth * 0.59f,
                sR.left + innerWidth * 0.45f, sR.top + innerWidth * 0.555f);

        p.quadTo(sR.left + innerWidth * 0.38f, sR.top + innerWidth * 0.52f,
                sR.left + innerWidth * 0.42f, sR.top + innerWidth * 0.45f);
        p.quadTo(sR.left + innerWidth * 0.5f, sR.top + innerWidth * 0.38f,
                sR.left + innerWidth * 0.62f, sR.top + innerWidth * 0.45f);

        p.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.2f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.3f,
                0f, 1f);
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        Path p = path;
        getDesign1();
        // Both contours of getDesign1 run in the same direction, so under the default winding rule
        // the inner dome would be filled too; EVEN_ODD keeps it a hole.
        p.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(p, paint);

        paint.setShader(shader);
        // Needed because getDesign2 appends instead of resetting; without it the body would be
        // drawn again with the gradient.
        p.reset();
        getDesign2();
        PathRenderer.drawPathWithMode(canvas, p, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        RectF sR = strokeRect;

        spareG = sR.centerX();
        spareH = sR.centerY() - innerWidth * 0.215f;

        // Example: innerWidth 100 gives R 28.2 and cRy 28.764, so the arc's box is 56.964 wide and
        // 56.4 tall. halfWidth is also overwritten with R.
        float R = innerWidth * 0.282f;
        float cRx = R;
        float cRy = R * 1.02f;
        float cX = spareG;
        float cY = spareH;
        halfWidth = R;

        // Only the left edge is widened slightly
        rectY.set(cX - cRy, cY - cRx,
                cX + cRx, cY + cRx);

        Path p = path;
        p.reset();
        // Android measures angles clockwise from the positive x axis with y pointing down. So 190°
        // to 350° is the upper arc, from 10° above the left horizontal over the top to 10° above
        // the right.
        p.addArc(rectY, 190f, 160f);
        canvas.drawPath(p, paint);

        spareH = sR.centerY() + innerWidth * 0.11f;

        p.reset();
        // Rounded-rectangle outline around the anchor: bottom edge 0.388·innerWidth below spareH,
        // top edge 0.366 above it. The sides lie about 0.42 from spareG at the bottom and widen to
        // about 0.45 at the top.
        DrawHelper.moveToMulAdd(innerWidth, 0.323f, spareH,
                p, spareG - innerWidth * 0.418f);

        p.quadTo(spareG - innerWidth * 0.408f, spareH + innerWidth * 0.378f,
                spareG - innerWidth * 0.35f, spareH + innerWidth * 0.388f);

        PathSteps.lineToMulAdd(innerWidth, 0.388f, spareH,
                p, spareG + innerWidth * 0.352f);
        p.quadTo(spareG + innerWidth * 0.412f, spareH + innerWidth * 0.38f,
                spareG + innerWidth * 0.417f, spareH + innerWidth * 0.323f);

        PathSteps.lineToMulSub(innerWidth, 0.337f, spareH, p,
                spareG + innerWidth * 0.448f);
        p.quadTo(spareG + innerWidth * 0.448f, spareH - innerWidth * 0.368f,
                spareG + innerWidth * 0.408f, spareH - innerWidth * 0.366f);

        PathSteps.lineToMulSub(innerWidth, 0.366f, spareH, p,
                spareG - innerWidth * 0.408f);
        p.quadTo(spareG - innerWidth * 0.452f, spareH - innerWidth * 0.368f,
                spareG - innerWidth * 0.452f, spareH - innerWidth * 0.337f);

        // The finished rectangle goes with the canvas and paint to closeDrawBuilder. The returned
        // builder and tertiaryColor then go to appendColorReset before the S curve is started in
        // the same path object.
        StringBuilder b = DrawHelper.closeDrawBuilder(p, canvas, p, paint, "#");
        DrawHelper.appendColorReset(b, tertiaryColor, paint, p);

        // The S curve starts 0.118 right of and 0.172 above the anchor and swings left. It passes
        // (spareG + 0.01·innerWidth, spareH) and ends 0.155 left of and 0.147 below the anchor; no
        // close() is called.
        DrawHelper.moveToMulSub(innerWidth, 0.172f, spareH,
                p, spareG + innerWidth * 0.118f);

        p.quadTo(spareG - innerWidth * 0.06f, spareH - innerWidth * 0.244f,
                spareG - innerWidth * 0.11f, spareH - innerWidth * 0.15f);

        p.quadTo(spareG - innerWidth * 0.145f, spareH - innerWidth * 0.044f,
                spareG + innerWidth * 0.01f, spareH);
        p.quadTo(spareG + innerWidth * 0.155f, spareH + innerWidth * 0.037f,
                spareG + innerWidth * 0.11f, spareH + innerWidth * 0.15f);

        p.quadTo(spareG + innerWidth * 0.04f, spareH + innerWidth * 0.274f,
                spareG - innerWidth * 0.155f, spareH + innerWidth * 0.147f);

        PathRenderer.drawPathWithMode(canvas, p, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        getDesign1();
        getDesign2();

        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 90);
    }

    public DesignPathIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
