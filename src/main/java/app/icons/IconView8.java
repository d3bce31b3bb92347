/*
 * Draws a fixed vector icon in which every coordinate is strokeRect.left or strokeRect.top plus a
 * fraction of innerWidth, so the picture scales with innerWidth. Three path builders each reset
 * the shared path, add closed contours and draw them with whatever paint is current. drawContent,
 * drawOutline and drawOverlay all run the builders in the same order, main, second, third, but set
 * up the paint differently. drawMainPath sets EVEN_ODD on the shared path, and Path.reset keeps
 * the fill type, so drawSecondPath and the first draw in drawThirdPath also fill even-odd.
 * drawThirdPath ends with a ring made from two ovals.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Works on state inherited from IconView: strokeRect, innerWidth, path, paint, shader, the colour
 * strings, and the scratch values baseX, centerY and halfWidth. The builders below overwrite those
 * scratch values on every call.
 */
public final class IconView8 extends IconView {
    /**
     * Vertical semi-axis used with halfWidth when oval bounds are set around (baseX, centerY).
     */
    private float halfHeight;
    /**
     * Both rectangles are allocated once and refilled with set() on each draw, so drawing creates
     * no new RectF objects.
     */
    private RectF innerOval = new RectF();
    private RectF outerOval = new RectF();
    public IconView8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient axis is vertical at the horizontal centre. For innerWidth 100 and centerY
        // 60 it runs from y 10 (half an innerWidth above centre) to y 25 (0.35 innerWidth above),
        // with stops 0 and 1.
        float y2 = (strokeRect.centerY() - innerWidth * 0.5f);
        float y1 = (strokeRect.centerY() - innerWidth * 0.35f);
        setLinearShader(strokeRect.centerX(),y2 ,strokeRect.centerX(), y1 , 0.0f, 1.0f);
        // secondaryColor must be a hex string without the leading '#', because parseColor throws
        // IllegalArgumentException on a format it cannot read.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMainPath(canvas);
        drawSecondPath(canvas);
        // The shader is put on the paint only after the first two paths are drawn, so those use
        // the solid secondary colour and only the third path gets the gradient.
        paint.setShader(shader);
        drawThirdPath(canvas);
        // reset clears the shader, colour, style and the anti-alias flag, so the flag is turned
        // back on at once for later drawing with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // This method does not reset the paint afterwards, so FILL style and the tertiary colour
        // stay on it for whoever draws next.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMainPath(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawSecondPath(canvas);
        drawThirdPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint exactly as the caller left it, with no colour or style changes of its
        // own.
        drawMainPath(canvas);
        drawSecondPath(canvas);
        drawThirdPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Anything super.onDraw paints lies beneath what drawStyled paints afterwards.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method only passes the two constants to setAngleState.
        setAngleState(5,45);
    }

    public final void drawMainPath(Canvas canvas) {
        // These oval bounds go into the shared scratch fields and innerOval/outerOval.
        // drawThirdPath recomputes all of them before it builds its ring, so the ring does not
        // depend on these values.
        baseX = (strokeRect.left + innerWidth * 0.210f);
        centerY = (strokeRect.top + innerWidth * 0.37f);
        halfWidth = (innerWidth * 0.06f);
        halfHeight = (innerWidth * 0.05f);
        innerOval.set(baseX - halfWidth, centerY - halfHeight, baseX + halfWidth, centerY + halfHeight);
        centerY = (strokeRect.top + innerWidth * 0.4f);
        outerOval.set(baseX - halfWidth, centerY - halfHeight, baseX + halfWidth, centerY + halfHeight);
        // reset empties the path but keeps its fill type. Calling builders in a different order
        // therefore changes how drawSecondPath fills.
        path.reset();
        // The first contour is a rectangle inset 0.075 innerWidth from both side edges, spanning
        // 0.19 to 0.81 innerWidth below the top. With left 10, right 110, top 0 and innerWidth
        // 100, that gives x 17.5 to 102.5 and y 19 to 81.
        DrawHelper.moveTo(innerWidth, 0.19f, strokeRect.top, path, strokeRect.left + innerWidth * 0.075f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.19f, strokeRect.top, path, strokeRect.right - innerWidth * 0.075f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.81f, strokeRect.top, path, strokeRect.right - innerWidth * 0.075f);
        PathHelper.lineToAndClose(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + innerWidth * 0.075f);
        // The second contour starts at (0.223, 0.2) innerWidth, runs along the top and right
        // edges, then curves inward through (0.51, 0.34) and back out to the right edge at 0.5.
        DrawHelper.moveTo(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left + innerWidth * 0.223f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left + innerWidth * 0.915f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, strokeRect.top, path, strokeRect.left + innerWidth * 0.915f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, strokeRect.top, path, strokeRect.left + innerWidth * 0.735f);
        path.cubicTo(strokeRect.left + 0.745f * innerWidth, strokeRect.top + 0.25f * innerWidth,
                strokeRect.left + 0.5f * innerWidth, strokeRect.top + 0.23f * innerWidth,
                strokeRect.left + 0.51f * innerWidth, strokeRect.top + 0.34f * innerWidth);
        path.cubicTo(strokeRect.left + 0.5f * innerWidth, strokeRect.top + 0.42f * innerWidth,
                strokeRect.left + 0.8f * innerWidth, strokeRect.top + 0.43f * innerWidth,
                strokeRect.left + 0.915f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.8f, strokeRect.top, path, strokeRect.left + 0.915f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.8f, strokeRect.top, path, strokeRect.left + 0.76f * innerWidth);
        // The final curve ends at the same fractions, 0.223 and 0.2, passed to the moveTo that
        // opened this contour, so the close() that follows adds no visible segment. One control
        // point lies slightly left of strokeRect.left, which pulls the curve toward that edge.
        path.cubicTo(strokeRect.left + 0.8f * innerWidth, strokeRect.top + 0.63f * innerWidth,
                strokeRect.left - 0.01f * innerWidth, strokeRect.top + 0.7f * innerWidth,
                strokeRect.left + 0.223f * innerWidth, strokeRect.top + 0.2f * innerWidth);
        path.close();
        // The third contour is a small rectangle from 0.18 to 0.49 across and 0.735 to 0.8 down,
        // inside the first rectangle's area.
        DrawHelper.moveTo(innerWidth, 0.8f, strokeRect.top, path, strokeRect.left + innerWidth * 0.18f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.8f, strokeRect.top, path, strokeRect.left + innerWidth * 0.49f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.735f, strokeRect.top, path, strokeRect.left + innerWidth * 0.49f);
        PathHelper.lineToAndClose(innerWidth, 0.735f, strokeRect.top, path, strokeRect.left + innerWidth * 0.18f);
        // With even-odd filling, any region covered by two of these contours stays unpainted. The
        // inner contours therefore cut holes in the outer rectangle instead of being filled over
        // it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawSecondPath(Canvas canvas) {
        // This builder never sets a fill type. It uses whatever the shared path last had, which is
        // EVEN_ODD whenever drawMainPath ran earlier.
        path.reset();
        // The first of three shapes in the band 0.855 to 0.98 below the top is a six-point outline
        // spanning 0.208 to 0.31 across.
        DrawHelper.moveTo(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.208f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + innerWidth * 0.208f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.935f, strokeRect.top, path, strokeRect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.935f, strokeRect.top, path, strokeRect.left + innerWidth * 0.257f);
        PathHelper.lineToAndClose(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.257f);
        // The second shape is a plain bar from 0.46 to 0.515 across.
        DrawHelper.moveTo(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + innerWidth * 0.515f);
        PathHelper.lineToAndClose(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.515f);
        // The third shape is a seven-point outline from 0.655 to 0.8 across. Its lower edge is
        // narrower, 0.705 to 0.75, and a notch dips to 0.91 between 0.71 and 0.75.
        DrawHelper.moveTo(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.655f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + innerWidth * 0.705f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + innerWidth * 0.75f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.8f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.75f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.91f, strokeRect.top, path, strokeRect.left + innerWidth * 0.73f);
        PathHelper.lineToAndClose(innerWidth, 0.855f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        canvas.drawPath(path, paint);
    }

    public final void drawThirdPath(Canvas canvas) {
        // The contours here stay in the top band, about 0.01 to 0.15 innerWidth below
        // strokeRect.top.
        path.reset();
        // The first contour is built from mixed cubic and quadratic curves plus short straight
        // runs, and covers roughly 0.07 to 0.255 across.
        DrawHelper.moveTo(innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.115f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.top, path, strokeRect.left + innerWidth * 0.115f);
        path.cubicTo(strokeRect.left + innerWidth * 0.23f, strokeRect.top + innerWidth * 0.18f,
                strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.11f,
                strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.065f);
        path.cubicTo(strokeRect.left + innerWidth * 0.17f, strokeRect.top + innerWidth * 0.06f,
                strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.05f,
                strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.03f);
        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.02f, strokeRect.left + innerWidth * 0.23f, strokeRect.top + innerWidth * 0.05f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06f, strokeRect.top, path, strokeRect.left + innerWidth * 0.23f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06f, strokeRect.top, path, strokeRect.left + innerWidth * 0.255f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.255f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.23f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, strokeRect.top, path, strokeRect.left + innerWidth * 0.23f);
        // This control point sits 0.01 innerWidth above strokeRect.top, so the curve can bend
        // slightly above the top edge.
        path.quadTo(strokeRect.left + innerWidth * 0.12f, strokeRect.top - innerWidth * 0.01f, strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.04f);
        path.quadTo(strokeRect.left + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.09f, strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.1f);
        path.cubicTo(strokeRect.left + innerWidth * 0.23f, strokeRect.top + innerWidth * 0.1f,
                strokeRect.left + innerWidth * 0.23f, strokeRect.top + innerWidth * 0.13f,
                strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.13f);
        path.quadTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.14f, strokeRect.left + innerWidth * 0.115f, strokeRect.top + innerWidth * 0.115f);
        PathHelper.lineToAndClose(innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + innerWidth * 0.115f);
        // The second contour is a polyline of straight segments only, from 0.48 to 0.695 across.
        DrawHelper.moveTo(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.48f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.48f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.55f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + innerWidth * 0.643f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.643f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.613f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.613f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.695f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.695f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.67f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.67f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.643f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.055f, strokeRect.top, path, strokeRect.left + innerWidth * 0.54f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.54f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.57f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.57f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.48f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.48f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.51f);
        PathHelper.lineToAndClose(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.51f);
        // The third contour is also straight segments only, from 0.71 to 0.915 across, with its
        // side points dipping as low as 0.075 and 0.095 below the top.
        DrawHelper.moveTo(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.805f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.805f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.785f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.075f, strokeRect.top, path, strokeRect.left + innerWidth * 0.82f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.855f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.915f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.915f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.89f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.095f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.86f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.86f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.765f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.765f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.79f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + innerWidth * 0.79f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.735f);
        PathHelper.lineToAndClose(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        // This draw uses the fill type left on the path, so even-odd filling applies here only
        // when an earlier call set it.
        canvas.drawPath(path, paint);
        // The ring is centred 0.376 innerWidth right of left and 0.08 below top. With innerWidth
        // 100 and left 0, the inner oval spans x 31.9 to 43.3 and the outer oval spans x 27.6 to
        // 47.6.
        baseX = (strokeRect.left + innerWidth * 0.376f);
        centerY = (strokeRect.top + innerWidth * 0.08f);
        halfWidth = (innerWidth * 0.057f);
        halfHeight = (innerWidth * 0.05f);
        innerOval.set(baseX - halfWidth, centerY - halfHeight, baseX + halfWidth, centerY + halfHeight);
        // The outer oval's semi-axes, 0.1 and 0.076, are larger than the inner 0.057 and 0.05 in
        // both directions. The inner oval therefore lies entirely inside the outer one.
        halfWidth = (innerWidth * 0.1f);
        halfHeight = (innerWidth * 0.076f);
        outerOval.set(baseX - halfWidth, centerY - halfHeight, baseX + halfWidth, centerY + halfHeight);
        // ring: the even-odd fill cuts the inner oval out of the outer one
        path.reset();
        // forceMoveTo true starts each oval as a new contour. With a 359-degree sweep, the arc
        // stops one degree short of its start, and close() bridges that gap with a short chord.
        path.arcTo(outerOval, 0, 359, true);
        path.close();
        path.arcTo(innerOval, 0, 359, true);
        path.close();
        // The fill type is set here explicitly, so the ring is cut out correctly even if
        // drawThirdPath runs without drawMainPath before it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
