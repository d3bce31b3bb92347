/*
 * Draws a rounded closed figure of eight quadratic curves around the stroke rectangle's center,
 * with a thin ring band and a second filled shape inside it, plus a separate set of lines and a
 * closed curved outline for the outline style. drawContent fills the figure with a horizontal
 * gradient, sets the secondary color and calls drawFigurePath; drawOverlay sets that color and
 * calls drawFigurePath alone. drawFigurePath strokes the outer curve, adds the inner curve and
 * fills the pair even-odd, then resets and fills the inner shape. All coordinates are fractions of
 * innerWidth from the rectangle's center or edges, and the methods share the inherited path and
 * paint, resetting the path before each build.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CurvedFigureIcon extends IconView {
    public CurvedFigureIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(9, 180);
    }

    @Override public final void drawContent(Canvas canvas) {
        RectF sr = strokeRect;
        // Both ends share centerY, so the gradient is horizontal, spanning from 0.45 iw left of
        // center to 0.1 iw right of it.
        setLinearShader(sr.centerX() - innerWidth * 0.45f, sr.centerY(), sr.centerX() + innerWidth * 0.1f, sr.centerY(), 0.0f, 1.0f);
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setShader(shader);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.45f, sr.centerY(), path, sr.centerX() - innerWidth * 0.135f);
        // Endpoints go right along the top, down the right side, across the bottom and up the
        // left, ending at (centerX minus 0.135 iw, centerY minus 0.45 iw); control points reach up
        // to 0.53 iw out, pulling each side past the 0.45 iw endpoints.
        path.quadTo(sr.centerX(), sr.centerY() - innerWidth * 0.53f, sr.centerX() + innerWidth * 0.1275f, sr.centerY() - innerWidth * 0.45f);
        path.quadTo(sr.centerX() + innerWidth * 0.31f, sr.centerY() - innerWidth * 0.35f, sr.centerX() + innerWidth * 0.45f, sr.centerY() - innerWidth * 0.13f);
        path.quadTo(sr.centerX() + innerWidth * 0.525f, sr.centerY(), sr.centerX() + innerWidth * 0.4475f, sr.centerY() + innerWidth * 0.13f);
        path.quadTo(sr.centerX() + innerWidth * 0.355f, sr.centerY() + innerWidth * 0.3f, sr.centerX() + innerWidth * 0.125f, sr.centerY() + innerWidth * 0.45f);
        path.quadTo(sr.centerX(), sr.centerY() + innerWidth * 0.525f, sr.centerX() - innerWidth * 0.1275f, sr.centerY() + innerWidth * 0.45f);
        path.quadTo(sr.centerX() - innerWidth * 0.3625f, sr.centerY() + innerWidth * 0.3f, sr.centerX() - innerWidth * 0.45f, sr.centerY() + innerWidth * 0.13f);
        path.quadTo(sr.centerX() - innerWidth * 0.53f, sr.centerY(), sr.centerX() - innerWidth * 0.45f, sr.centerY() - innerWidth * 0.13f);
        path.quadTo(sr.centerX() - innerWidth * 0.3625f, sr.centerY() - innerWidth * 0.3f, sr.centerX() - innerWidth * 0.135f, sr.centerY() - innerWidth * 0.45f);

        StringBuilder colorBuilder = PathHelper.drawAndStartColor(canvas, path, p, true, "#");
        p.setColor(Color.parseColor(colorBuilder.append(secondaryColor).toString()));
        // The ring and inner shape are drawn over the gradient-filled figure just built.
        drawFigurePath(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        // The tertiary color applies to the four open strokes that follow.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, p);
        Path path = this.path;
        path.reset();

        RectF sr = strokeRect;
        final float iw = innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.16f, sr.top, path, sr.left + iw * 0.21f);
        SharedHelpers.lineToMulAdd(iw, 0.63f, sr.top, path, sr.right - iw * 0.34f);
        SharedHelpers.lineToMulAdd(iw, 0.77f, sr.top, path, sr.right - iw * 0.48f);
        canvas.drawPath(path, p);

        // Each stroke is reset before the next is built, so earlier ones are not drawn again with
        // the next drawPath.
        path.reset();
        DrawHelper.moveToMulAdd(iw, 0.05f, sr.top, path, sr.left + iw * 0.38f);
        SharedHelpers.lineToMulAdd(iw, 0.317f, sr.top, path, sr.right - iw * 0.333f);
        SharedHelpers.lineToMulAdd(iw, 0.485f, sr.top, path, sr.right - iw * 0.5f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToMulAdd(iw, 0.05f, sr.top, path, sr.left + iw * 0.65f);
        SharedHelpers.lineToMulAdd(iw, 0.18f, sr.top, path, sr.right - iw * 0.49f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToMulAdd(iw, 0.32f, sr.top, path, sr.left + iw * 0.077f);
        float ctlX = sr.left + iw * 0.29f, ctlY = sr.top + iw * 0.65f;
        // A single curve from near the left edge down toward the bottom right, bent by the control
        // point at 0.29 iw right of the left edge and 0.65 iw below the top.
        path.quadTo(ctlX, ctlY, sr.right - iw * 0.31f, sr.bottom - iw * 0.09f);

        StringBuilder sb = SharedHelpers.drawAndStartColor(canvas, path, p, "#");
        DrawHelper.appendColorReset(sb, secondaryColor, p, path);

        // A closed shape of four straight runs joined by four quadratic corners begins at (left
        // plus 0.649 iw, top plus 0.058 iw), the point the last quadTo returns to.
        DrawHelper.moveToMulAdd(iw, 0.058f, sr.top, path, sr.left + iw * 0.649f);
        SharedHelpers.lineToMulAdd(iw, 0.286f, sr.top, path, sr.right - iw * 0.087f);
        // This works out to right plus 0.05 iw, so with iw 100 the corner's control point lies 5
        // past the right edge and the corner bulges outward.
        float cc1x = sr.right - iw * 0.01f + iw * 0.06f;
        float cc1y = sr.top + iw * 0.45f;
        path.quadTo(cc1x, cc1y, sr.right - iw * 0.08f, sr.bottom - iw * 0.355f);

        SharedHelpers.lineToMulSub(iw, 0.05f, sr.bottom, path, sr.left + iw * 0.655f);
        // The y value is bottom plus 0.04 iw, pushing the bottom corner below the rectangle.
        float cc2x = sr.right - iw * 0.46f, cc2y = sr.bottom - iw * 0.01f + iw * 0.05f;
        path.quadTo(cc2x, cc2y, sr.right - iw * 0.61f, sr.bottom - iw * 0.05f);

        SharedHelpers.lineToMulSub(iw, 0.31f, sr.bottom, path, sr.left + iw * 0.095f);
        // The x value is left minus 0.055 iw, so the left corner bulges past the left edge.
        float cc3x = sr.left + iw * 0.01f - iw * 0.065f, cc3y = sr.top + iw * 0.49f;
        path.quadTo(cc3x, cc3y, sr.left + iw * 0.1f, sr.top + iw * 0.3f);

        SharedHelpers.lineToMulAdd(iw, 0.1f, sr.top, path, sr.left + iw * 0.28f);
        // The y value is top minus 0.06 iw, so the top corner rises above the rectangle.
        float cc4x = sr.left + iw * 0.44f, cc4y = sr.top + iw * 0.01f - iw * 0.07f;
        path.quadTo(cc4x, cc4y, sr.left + iw * 0.649f, sr.top + iw * 0.058f);

        path.close();
        canvas.drawPath(path, p);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", so secondaryColor must be hex digits
        // without a leading '#' or parseColor throws IllegalArgumentException.
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawFigurePath(canvas);
    }

    public final void drawFigurePath(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of zero draws a hairline, one pixel wide whatever the canvas transform.
        p.setStrokeWidth(0);

        Path path = this.path;
        path.reset();
        RectF sr = strokeRect;
        final float iw = innerWidth;
        // Same outer curve as in drawContent, drawn here as a hairline outline first.
        DrawHelper.moveToMulSub(iw, 0.45f, sr.centerY(), path, sr.centerX() - iw * 0.135f);
        path.quadTo(sr.centerX(), sr.centerY() - iw * 0.53f, sr.centerX() + iw * 0.1275f, sr.centerY() - iw * 0.45f);
        path.quadTo(sr.centerX() + iw * 0.31f, sr.centerY() - iw * 0.35f, sr.centerX() + iw * 0.45f, sr.centerY() - iw * 0.13f);
        path.quadTo(sr.centerX() + iw * 0.525f, sr.centerY(), sr.centerX() + iw * 0.4475f, sr.centerY() + iw * 0.13f);
        path.quadTo(sr.centerX() + iw * 0.355f, sr.centerY() + iw * 0.3f, sr.centerX() + iw * 0.125f, sr.centerY() + iw * 0.45f);
        path.quadTo(sr.centerX(), sr.centerY() + iw * 0.525f, sr.centerX() - iw * 0.1275f, sr.centerY() + iw * 0.45f);
        path.quadTo(sr.centerX() - iw * 0.3625f, sr.centerY() + iw * 0.3f, sr.centerX() - iw * 0.45f, sr.centerY() + iw * 0.13f);
        path.quadTo(sr.centerX() - iw * 0.53f, sr.centerY(), sr.centerX() - iw * 0.45f, sr.centerY() - iw * 0.13f);
        path.quadTo(sr.centerX() - iw * 0.3625f, sr.centerY() - iw * 0.3f, sr.centerX() - iw * 0.135f, sr.centerY() - iw * 0.45f);
        // The path is not reset after this draw, so the inner curve is added to the same path.
        canvas.drawPath(path, p);

        // The inner outline is added to the same path so the even-odd fill yields a ring
        DrawHelper.moveToMulSub(iw, 0.425f, sr.centerY(), path, sr.centerX() - iw * 0.125f);
        // The inner curve runs about 0.025 iw inside the outer one (0.425 against 0.45, 0.5
        // against 0.53), so with iw 100 the band is about 2.5 wide.
        path.quadTo(sr.centerX(), sr.centerY() - iw * 0.5f, sr.centerX() + iw * 0.12f, sr.centerY() - iw * 0.425f);
        path.quadTo(sr.centerX() + iw * 0.3075f, sr.centerY() - iw * 0.32f, sr.centerX() + iw * 0.425f, sr.centerY() - iw * 0.12f);
        path.quadTo(sr.centerX() + iw * 0.4975f, sr.centerY(), sr.centerX() + iw * 0.425f, sr.centerY() + iw * 0.12f);
        path.quadTo(sr.centerX() + iw * 0.3075f, sr.centerY() + iw * 0.32f, sr.centerX() + iw * 0.1175f, sr.centerY() + iw * 0.425f);
        path.quadTo(sr.centerX(), sr.centerY() + iw * 0.5f, sr.centerX() - iw * 0.12f, sr.centerY() + iw * 0.425f);
        path.quadTo(sr.centerX() - iw * 0.3f, sr.centerY() + iw * 0.32f, sr.centerX() - iw * 0.42f, sr.centerY() + iw * 0.125f);
        path.quadTo(sr.centerX() - iw * 0.5f, sr.centerY(), sr.centerX() - iw * 0.425f, sr.centerY() - iw * 0.125f);
        path.quadTo(sr.centerX() - iw * 0.3075f, sr.centerY() - iw * 0.32f, sr.centerX() - iw * 0.125f, sr.centerY() - iw * 0.425f);
        path.setFillType(Path.FillType.EVEN_ODD);
        p.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, p);

        // reset does not change the fill type, so the shape below is still filled even-odd with
        // the FILL style left from above, and any self-overlapping parts stay empty.
        path.reset();
        // One open contour of lines and curves; a filled drawPath closes it from the last point
        // back to this start.
        DrawHelper.moveToMulSub(iw, 0.4275f, sr.centerY(), path, sr.centerX() + iw * 0.1175f);
        SharedHelpers.lineToMulSub(iw, 0.33f, sr.centerY(), path, sr.centerX() + iw * 0.0175f);
        path.quadTo(sr.centerX() - iw * 0.06f, sr.centerY() - iw * 0.4f, sr.centerX() - iw * 0.1225f, sr.centerY() - iw * 0.4275f);
        SharedHelpers.lineToMulSub(iw, 0.415f, sr.centerY(), path, sr.centerX() - iw * 0.1425f);
        path.quadTo(sr.centerX(), sr.centerY() - iw * 0.3325f, sr.centerX() + iw * 0.16f, sr.centerY() - iw * 0.16f);
        SharedHelpers.lineToMulSub(iw, 0.02f, sr.centerY(), path, sr.centerX() + iw * 0.0175f);
        SharedHelpers.lineToMulSub(iw, 0.31f, sr.centerY(), path, sr.centerX() - iw * 0.2775f);
        SharedHelpers.lineToMulSub(iw, 0.2925f, sr.centerY(), path, sr.centerX() - iw * 0.295f);
        SharedHelpers.lineToMulAdd(iw, 0.15f, sr.centerY(), path, sr.centerX() + iw * 0.15f);
        SharedHelpers.lineToMulAdd(iw, 0.28f, sr.centerY(), path, sr.centerX() + iw * 0.0175f);
        SharedHelpers.lineToMulAdd(iw, 0.18f, sr.centerY(), path, sr.centerX() - iw * 0.1f);
        path.quadTo(sr.centerX() - iw * 0.3f, sr.centerY(), sr.centerX() - iw * 0.3975f, sr.centerY() - iw * 0.1675f);
        SharedHelpers.lineToMulSub(iw, 0.145f, sr.centerY(), path, sr.centerX() - iw * 0.4125f);
        path.quadTo(sr.centerX() - iw * 0.3975f, sr.centerY() - iw * 0.11f, sr.centerX() - iw * 0.25f, sr.centerY() + iw * 0.0675f);
        path.quadTo(sr.centerX() - iw * 0.03f, sr.centerY() + iw * 0.29f, sr.centerX() + iw * 0.14f, sr.centerY() + iw * 0.41f);
        SharedHelpers.lineToMulAdd(iw, 0.395f, sr.centerY(), path, sr.centerX() + iw * 0.165f);
        SharedHelpers.lineToMulAdd(iw, 0.295f, sr.centerY(), path, sr.centerX() + iw * 0.0375f);
        SharedHelpers.lineToMulAdd(iw, 0.15f, sr.centerY(), path, sr.centerX() + iw * 0.185f);
        SharedHelpers.lineToMulSub(iw, 0f, sr.centerY(), path, sr.centerX() + iw * 0.0325f);
        SharedHelpers.lineToMulSub(iw, 0.1625f, sr.centerY(), path, sr.centerX() + iw * 0.195f);
        path.quadTo(sr.centerX() + iw * 0.1f, sr.centerY() - iw * 0.26f, sr.centerX() + iw * 0.04f, sr.centerY() - iw * 0.315f);
        PathHelper.lineToMulSub(iw, 0.415f, sr.centerY(), path, sr.centerX() + iw * 0.135f);

        canvas.drawPath(path, p);
    }
}
