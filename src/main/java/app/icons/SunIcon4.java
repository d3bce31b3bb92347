/*
 * Draws a rounded square body with six small circles and a small rounded tab inside it. drawBody
 * must run before drawDots, because it sets the shared baseX, centerY and halfWidth that drawDots
 * reads for every position and for the dot radius; both drawContent and drawOverlay keep that
 * order. drawContent fills the body in secondaryColor and the dots with the shader, and
 * drawOverlay strokes the body and fills the dots with EVEN_ODD. drawOutline draws its own variant
 * and overwrites halfWidth with 1% of innerWidth, which the next drawBody call sets back.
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

public final class SunIcon4 extends IconView {
    /**
     * Scratch values written by drawDots on each call; dotX and dotY are reused for several
     * circles in turn.
     */
    private float dotRadius;
    private float dotX;
    private float dotY;
    @Override
    public final void drawContent(Canvas canvas) {
        RectF sr = strokeRect;
        float cx = sr.centerX(), cy = sr.centerY();
        // A diagonal gradient from 0.2w left and 0.15w up of centre to 0.2w right and 0.2w down;
        // with innerWidth 100 those offsets are 20, 15, 20 and 20.
        setLinearShader(cx - innerWidth * 0.2f, cy - innerWidth * 0.15f,
                cx + innerWidth * 0.2f, cy + innerWidth * 0.2f,
                0, 1f);

        Paint p = paint;
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);

        // The shader replaces the flat color for the dots. path is reset because drawBody left the
        // body outline in it and drawDots only appends.
        p.setShader(shader);
        path.reset();
        drawDots(canvas);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Here halfWidth is a corner unit of 1% of innerWidth: the frame uses 20 units (0.2w) and
        // the small bar uses 6 units (0.06w), which gives radii 20 and 6 with innerWidth 100.
        halfWidth = innerWidth * 0.01f;
        Paint p = paint;

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);

        path.reset();
        RectF sr = strokeRect;

        // A rounded frame traced with relative moves from the right edge; two 0.2w corners plus a
        // 0.6w straight make it exactly one innerWidth wide.
        DrawHelper.moveToMulAdd(innerWidth, 0.405f, sr.top, path, sr.right - innerWidth * 0);
        path.rLineTo(0, -innerWidth * 0.21f);
        path.rQuadTo(0, -20 * halfWidth, -20 * halfWidth, -20 * halfWidth);

        path.rLineTo(-innerWidth * 0.6f, 0);
        path.rQuadTo(-20 * halfWidth, 0, -20 * halfWidth, 20 * halfWidth);

        path.rLineTo(0, innerWidth * 0.605f);
        path.rQuadTo(0, 20 * halfWidth, 20 * halfWidth, 20 * halfWidth);

        path.rLineTo(innerWidth * 0.6f, 0);
        path.rQuadTo(20 * halfWidth, 0, 20 * halfWidth, -20 * halfWidth);

        path.rLineTo(0, -innerWidth * 0.352f);
        // The frame goes to a helper with the canvas and paint; the circles below use the paint as
        // it comes out of that helper, switched to FILL.
        PathHelper.drawAndApplyColor(canvas, path, p, "#", secondaryColor);

        p.setStyle(Paint.Style.FILL);

        // Six circles of radius 0.085w at columns 0.27w, 0.493w and 0.736w and rows 0.29w, 0.493w
        // and 0.72w. The two in the middle row use secondaryColor and the other four use
        // tertiaryColor.
        canvas.drawCircle(sr.left + 0.493f * innerWidth, sr.top + 0.493f * innerWidth, 0.085f * innerWidth, p);
        canvas.drawCircle(sr.left + 0.736f * innerWidth, sr.top + 0.493f * innerWidth, 0.085f * innerWidth, p);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, p);

        canvas.drawCircle(sr.left + 0.736f * innerWidth, sr.top + 0.290f * innerWidth, 0.085f * innerWidth, p);
        canvas.drawCircle(sr.left + 0.736f * innerWidth, sr.top + 0.720f * innerWidth, 0.085f * innerWidth, p);
        canvas.drawCircle(sr.left + 0.493f * innerWidth, sr.top + 0.720f * innerWidth, 0.085f * innerWidth, p);
        canvas.drawCircle(sr.left + 0.270f * innerWidth, sr.top + 0.720f * innerWidth, 0.085f * innerWidth, p);

        // A small closed rounded bar near the top. From x 0.36w it goes 0.1w left, round a 0.06w
        // corner, 0.01w down, round another corner and 0.23w right, so it is 0.35w wide and 0.13w
        // tall; close then seals the top edge.
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.218f, sr.top, path, sr.left + 0.360f * innerWidth);
        path.rLineTo(-innerWidth * 0.1f, 0);
        path.rQuadTo(-6 * halfWidth, 0, -6 * halfWidth, 6 * halfWidth);

        path.rLineTo(0, innerWidth * 0.010f);
        path.rQuadTo(0, 6 * halfWidth, 6 * halfWidth, 6 * halfWidth);

        path.rLineTo(innerWidth * 0.230f, 0);
        path.rQuadTo(6 * halfWidth, 0, 6 * halfWidth, -6 * halfWidth);

        path.rLineTo(0, -innerWidth * 0.010f);
        path.rQuadTo(0, -6 * halfWidth, -6 * halfWidth, -6 * halfWidth);
        path.close();

        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;

        p.setStyle(Paint.Style.STROKE);

        // drawBody leaves the body outline in path, and nothing resets it before drawDots, so
        // wherever the circles and tab overlap the body, EVEN_ODD leaves them as holes in the
        // fill.
        drawBody(canvas);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 90);
    }

    /**
     * Puts baseX and centerY at strokeRect's centre and sets halfWidth to half of innerWidth. It
     * then traces a squircle from eight quadratic curves with on-curve points at ±0.95 and ±0.6 of
     * halfWidth, whose controls pull each side's middle out to ±halfWidth. With innerWidth 100 the
     * left side runs from (baseX-47.5, centerY-30) to (baseX-47.5, centerY+30), and its midpoint
     * reaches baseX-48.75.
     */
    public final void drawBody(Canvas canvas) {
        RectF sr = strokeRect;
        baseX = sr.centerX();
        centerY = sr.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.6f, centerY, path, baseX - halfWidth * 0.95f);
        path.quadTo(baseX - halfWidth, centerY, baseX - halfWidth * 0.95f, halfWidth * 0.6f + centerY);
        path.quadTo(baseX - halfWidth * 0.91f, halfWidth * 0.94f + centerY, baseX - halfWidth * 0.6f, halfWidth * 0.945f + centerY);

        path.quadTo(baseX, centerY + halfWidth, halfWidth * 0.6f + baseX, halfWidth * 0.940f + centerY);
        path.quadTo(halfWidth * 0.910f + baseX, halfWidth * 0.940f + centerY, halfWidth * 0.950f + baseX, halfWidth * 0.600f + centerY);

        path.quadTo(baseX + halfWidth, centerY, halfWidth * 0.95f + baseX, centerY - halfWidth * 0.6f);
        path.quadTo(halfWidth * 0.91f + baseX, centerY - halfWidth * 0.94f, halfWidth * 0.6f + baseX, centerY - halfWidth * 0.94f);

        path.quadTo(baseX, centerY - halfWidth, baseX - halfWidth * 0.6f, centerY - halfWidth * 0.945f);
        path.quadTo(baseX - 0.91f * halfWidth, centerY - 0.94f * halfWidth, baseX - 0.95f * halfWidth, centerY - halfWidth * 0.6f);

        // close
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawDots(Canvas canvas) {
        // The radius is 0.125 of halfWidth, which after drawBody is 6.25 for innerWidth 100.
        dotRadius = halfWidth * 0.125f;
        path.addCircle(baseX, centerY, dotRadius, Path.Direction.CW);

        // Six clockwise circles are appended: the centre, three in a row above it, and two in the
        // left column. The left x is computed again before the column, so it doesn't depend on the
        // right-hand value just stored.
        dotY = PathHelper.percentAbove(strokeRect, 22, 100, centerY);
        path.addCircle(baseX, dotY, dotRadius, Path.Direction.CW);
        dotX = PathHelper.percentLeft(strokeRect, 22, 100, baseX);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotX = PathHelper.percentRight(strokeRect, 22, 100, baseX);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        dotX = PathHelper.percentLeft(strokeRect, 22, 100, baseX);
        path.addCircle(dotX, centerY, dotRadius, Path.Direction.CW);
        dotY = PathHelper.percentBelow(strokeRect, 22, 100, centerY);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        // After the circles comes a rounded tab whose curves reach x from baseX-0.585hw to
        // baseX+0.155hw and y from centerY-0.55hw to centerY-0.32hw; with halfWidth 50 that is
        // -29.25 to +7.75 and -27.5 to -16. It has no close call, and filling closes it
        // implicitly.
        DrawHelper.moveToMulSub(halfWidth, 0.55f, centerY, path, baseX + halfWidth * 0.005f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX - halfWidth * 0.45f);

        path.quadTo(baseX - 0.51f * halfWidth, centerY - halfWidth * 0.55f,
                baseX - 0.545f * halfWidth, centerY - halfWidth * 0.5f);
        path.quadTo(baseX - 0.585f * halfWidth, centerY - halfWidth * 0.43f,
                baseX - 0.55f * halfWidth, centerY - halfWidth * 0.375f);
        path.quadTo(baseX - 0.525f * halfWidth, centerY - halfWidth * 0.33f,
                baseX - 0.45f * halfWidth, centerY - halfWidth * 0.32f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.32f, centerY, path, baseX + halfWidth * 0.005f);

        path.quadTo(baseX + 0.09f * halfWidth, centerY - halfWidth * 0.33f,
                baseX + 0.115f * halfWidth, centerY - halfWidth * 0.375f);
        path.quadTo(baseX + 0.155f * halfWidth, centerY - halfWidth * 0.43f,
                baseX + 0.115f * halfWidth, centerY - halfWidth * 0.5f);
        path.quadTo(baseX + 0.080f * halfWidth, centerY - halfWidth * 0.55f,
                baseX + 0.005f * halfWidth, centerY - halfWidth * 0.55f);

        canvas.drawPath(path, paint);
    }

    public SunIcon4(Context context, IconConfig config) {
        super(context, config);
    }
}
