/*
 * Draws a face-shaped icon on an Android canvas, with every coordinate scaled from innerWidth and
 * placed relative to strokeRect's center or top edge. The three drawing entry points each build
 * shapes into the one shared path field and paint them with the shared paint, so each shape has to
 * be drawn before the next build call changes the path. buildOutline and buildUpperArc reset the
 * path first, while buildEyeCircles and buildLowerArc append to whatever it already holds. That
 * lets callers either draw shapes on their own or merge them under an even-odd fill. onDraw runs
 * the base class drawing first and then drawStyled.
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
import app.paths.PathUtils;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FaceIcon10 extends IconView {

    public FaceIcon10(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs after super.onDraw, so whatever drawStyled paints sits on top of the base
        // class output.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored here; only the fixed pair of values is passed to the base class
        // state.
        setAngleState(13, 225);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectR = this.strokeRect;
        // The gradient runs diagonally from (cx - 0.4w, cy - 0.3w) to (cx + 0.15w, cy + 0.5w);
        // with innerWidth 100 and center (50, 50) that is from (10, 20) to (65, 100).
        float left = rectR.centerX() - innerWidth * 0.4f;
        float top = rectR.centerY() - innerWidth * 0.3f;
        float right = innerWidth * 0.15f + rectR.centerX();
        setLinearShader(left, top, right, innerWidth * 0.5f + rectR.centerY(), 0.0f, 1.0f);

        Paint paint = this.paint;
        // The outline and upper arc are filled with the flat secondary color before the shader is
        // attached further down.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        buildOutline();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // buildUpperArc resets the path, so the outline just drawn is not painted a second time.
        buildUpperArc();
        canvas.drawPath(path, paint);

        // Inner details are drawn with the shader
        paint.setShader(shader);
        // The reset is required because buildEyeCircles appends; without it the upper arc would be
        // repainted with the shader.
        path.reset();
        buildEyeCircles();
        canvas.drawPath(path, paint);
        // buildLowerArc also appends, so the eye shapes are cleared here first.
        path.reset();
        buildLowerArc();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Head background
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        RectF rectY = this.rectY;
        RectF rectR = this.strokeRect;
        // The bounds are copied into rectY so the corner rounding works on a scratch rect and
        // strokeRect stays unchanged.
        rectY.set(rectR.left, rectR.top, rectR.right, rectR.bottom);
        // The corner radius is 35% of the width, so a width of 100 gives radius 35.
        float r3 = rectY.width() * 0.35f;
        canvas.drawRoundRect(rectY, r3, r3, paint);

        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);

        Path path = this.path;
        path.reset();

        PathUtils.moveToOffset(this.innerWidth, 0.21f, rectR.centerY(), path, rectR.centerX() - this.innerWidth * 0.26f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2f, rectR.centerY(), path, rectR.centerX() - this.innerWidth * 0.26f);
        path.quadTo(rectR.centerX() - this.innerWidth * 0.2375f, rectR.centerY() - this.innerWidth * 0.3625f, rectR.centerX() - this.innerWidth * 0.10f, rectR.centerY() - this.innerWidth * 0.37f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.37f, rectR.centerY(), path, rectR.centerX() + this.innerWidth * 0.10f);
        // This mirrors the left quad: each x offset flips sign around cx and each y stays the
        // same.
        path.quadTo(rectR.centerX() + this.innerWidth * 0.2375f, rectR.centerY() - this.innerWidth * 0.3625f, rectR.centerX() + this.innerWidth * 0.26f, rectR.centerY() - this.innerWidth * 0.20f);
        PathHelper.endOffsetLine(this.innerWidth, 0.21f, rectR.centerY(), path, rectR.centerX() + this.innerWidth * 0.26f);

        // Each helper call draws the pending segment and returns the base x for the next one
        float centerXHL = PathHelper.drawPathAndGetCenterX(canvas, path, paint, rectR);
        // If the returned x equals the rect center, then with innerWidth 100 this segment starts
        // 14 to the right of center, and the next one starts 14 to the left.
        PathUtils.moveToOffset(this.innerWidth, 0.21f, rectR.centerY(), path, centerXHL + this.innerWidth * 0.14f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, rectR.centerY(), path, rectR.centerX() + this.innerWidth * 0.23f);

        float leftX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, rectR) - this.innerWidth * 0.14f;
        PathUtils.moveToOffset(this.innerWidth, 0.21f, rectR.centerY(), path, leftX);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, rectR.centerY(), path, rectR.centerX() - this.innerWidth * 0.23f);

        float middleX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, rectR) - this.innerWidth * 0.19f;
        PathUtils.moveToOffset(this.innerWidth, 0.325f, rectR.centerY(), path, middleX);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.325f, rectR.centerY(), path, rectR.centerX() + this.innerWidth * 0.19f);

        float upperX = PathHelper.drawPathAndGetCenterX(canvas, path, paint, rectR) - this.innerWidth * 0.26f;
        PathUtils.moveToInverseOffset(this.innerWidth, 0.085f, rectR.centerY(), path, upperX);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.085f, rectR.centerY(), path, rectR.centerX() + this.innerWidth * 0.26f);
        // The last segment is drawn directly because no further base x is needed.
        canvas.drawPath(path, paint);

        // Every segment above uses the paint style the method was entered with; only the eyes
        // below are forced to FILL.
        paint.setStyle(Paint.Style.FILL);
        // Eyes
        canvas.drawCircle(rectR.centerX() - this.innerWidth * 0.115f, rectR.centerY() + this.innerWidth * 0.0575f, this.innerWidth * 0.05f, paint);

        canvas.drawCircle(rectR.centerX() + this.innerWidth * 0.115f, rectR.centerY() + this.innerWidth * 0.0575f, this.innerWidth * 0.05f, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        Paint paint = this.paint;
        paint.setColor(Color.TRANSPARENT);
        RectF rectY = this.bounds;
        // The corner radius here comes from bounds, not strokeRect, at 20% of its width.
        float r1 = rectY.width() * 0.20f;
        canvas.drawRoundRect(rectY, r1, r1, paint);

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        // Even-odd fill cuts the inner shapes out of the outline
        Path path = this.path;
        // Path.reset does not clear the fill type, so EVEN_ODD stays on the shared path for every
        // later draw, including those made from the other methods.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildOutline();
        // buildEyeCircles appends to the outline without a reset, so where the eye band and
        // circles overlap the outline they are cut out of it.
        buildEyeCircles();
        canvas.drawPath(path, paint);

        buildUpperArc();
        // buildUpperArc resets and buildLowerArc appends, so both arcs become one even-odd path
        // and any overlap between them is cut out.
        buildLowerArc();
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path and builds one closed twelve-point polygon that is mirror-symmetric about
     * cx. The point pairs share a vertical factor and take opposite x offsets.
     */
    public final void buildUpperArc() {
        Path path = this.path;
        path.reset();
        RectF rectR2 = this.strokeRect;

        PathUtils.moveToOffset(this.innerWidth, 0.805f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.205f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.99f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.99f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.26f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.942f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.942f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.99f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.26f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.99f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.805f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.205f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.805f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.83f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.11f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.83f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.11f);
        PathHelper.endOffsetLine(this.innerWidth, 0.805f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.09f);
    }

    /**
     * Appends a four-point closed trapezoid without resetting, so callers must clear the path or
     * build a shape to merge with first. Its first edge spans 0.31 times innerWidth and its second
     * spans 0.35; with innerWidth 100, those are 31 and 35.
     */
    public final void buildLowerArc() {
        Path path = this.path;
        RectF rectR2 = this.strokeRect;
        PathUtils.moveToOffset(this.innerWidth, 0.875f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.155f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.875f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.155f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.9f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.175f);
        PathHelper.endOffsetLine(this.innerWidth, 0.9f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.175f);
    }

    /**
     * Resets the path and traces the head clockwise on screen, starting at top center and moving
     * left. It runs over the left ear, down the left cheek, across the chin, up the right side and
     * back across the right ear. Left and right use the same offsets with opposite sign.
     */
    public final void buildOutline() {
        Path path = this.path;
        path.reset();
        RectF rectR2 = this.strokeRect;

        PathUtils.moveToOffset(this.innerWidth, 0.02f, rectR2.top, path, rectR2.centerX());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.02f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.06f);

        // Top left ear
        path.quadTo(rectR2.centerX() - this.innerWidth * 0.11f, rectR2.top + this.innerWidth * 0.02f,
                rectR2.centerX() - this.innerWidth * 0.11f, rectR2.top + this.innerWidth * 0.05f);

        path.cubicTo(rectR2.centerX() - this.innerWidth * 0.20f, rectR2.top + this.innerWidth * 0.05f,
                rectR2.centerX() - this.innerWidth * 0.35f, rectR2.top + this.innerWidth * 0.09f,
                rectR2.centerX() - this.innerWidth * 0.35f, rectR2.top + this.innerWidth * 0.20f);

        // Left cheek
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.63f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.35f);

        // Chin
        path.quadTo(rectR2.centerX() - this.innerWidth * 0.34f, rectR2.top + this.innerWidth * 0.77f,
                rectR2.centerX() - this.innerWidth * 0.18f, rectR2.top + this.innerWidth * 0.78f);

        SharedHelpers.lineToMulAdd(this.innerWidth, 0.78f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.18f);
        path.quadTo(rectR2.centerX() + this.innerWidth * 0.34f, rectR2.top + this.innerWidth * 0.77f,
                rectR2.centerX() + this.innerWidth * 0.35f, rectR2.top + this.innerWidth * 0.63f);

        // Right cheek
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.35f);
        path.cubicTo(rectR2.centerX() + this.innerWidth * 0.35f, rectR2.top + this.innerWidth * 0.09f,
                rectR2.centerX() + this.innerWidth * 0.2f, rectR2.top + this.innerWidth * 0.05f,
                rectR2.centerX() + this.innerWidth * 0.11f, rectR2.top + this.innerWidth * 0.05f);

        // Top right ear
        path.quadTo(rectR2.centerX() + this.innerWidth * 0.11f, rectR2.top + this.innerWidth * 0.02f,
                rectR2.centerX() + this.innerWidth * 0.06f, rectR2.top + this.innerWidth * 0.02f);

        // Closing joins the right ear's end at cx + 0.06w back to the starting point at cx.
        path.close();
    }

    /**
     * Appends without resetting: a rectangular band 0.5 times innerWidth wide, two circles and a
     * small pill shape. baseX, centerY and halfWidth are shared fields used here as scratch, so
     * their values are overwritten on every call.
     */
    public final void buildEyeCircles() {
        Path path = this.path;
        RectF rectR2 = this.strokeRect;

        PathUtils.moveToOffset(this.innerWidth, 0.23f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.23f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, rectR2.top, path, rectR2.centerX() + this.innerWidth * 0.25f);
        PathHelper.endOffsetLine(this.innerWidth, 0.41f, rectR2.top, path, rectR2.centerX() - this.innerWidth * 0.25f);

        baseX = rectR2.centerX() - this.innerWidth * 0.152f;
        centerY = rectR2.centerY() + this.innerWidth * 0.11f;
        halfWidth = this.innerWidth * 0.058f;
        // With innerWidth 100, the circles are centered 15.2 either side of center and 11 below
        // it, each with radius 5.8.
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        baseX = rectR2.centerX() + this.innerWidth * 0.152f;
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);

        baseX = rectR2.centerX() - this.innerWidth * 0.04f;
        centerY = rectR2.top + this.innerWidth * 0.09f;
        halfWidth = this.innerWidth * 0.02f;
        // The two squares have side 0.04w and are centered at cx - 0.04w and cx + 0.04w; each is
        // the bounding box of one rounded end of the pill.
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        baseX = rectR2.centerX() + this.innerWidth * 0.04f;
        rectI.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        // forceMoveTo begins a new contour at the left square's bottom and sweeps 180 degrees
        // clockwise on screen, past its left edge, up to its top.
        path.arcTo(tmpRect, 90, 180, true);
        // Without forceMoveTo, a straight line joins the left arc's top to the right square's top,
        // and the arc then sweeps around to that square's bottom. With innerWidth 100, the pill
        // spans from cx - 6 to cx + 6 and is 4 tall.
        path.arcTo(rectI, 270, 180);

        // Closing draws the bottom edge back to the left arc's start, which completes the pill.
        path.close();
    }
}
