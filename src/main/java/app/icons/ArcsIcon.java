/*
 * Draws a scalable icon made of two rounded bands and a horizontal bar, in three passes: a
 * gradient-shaded content pass, an outline pass and a flat overlay pass. Before calling
 * drawUpperArc, drawLowerArc and drawCenterLine, the content and overlay passes set the shared
 * fields baseX, centerY and halfWidth from strokeRect and innerWidth. Those three methods read
 * only these fields and rebuild the one reused path. Every coordinate is a fixed fraction of
 * innerWidth or halfWidth, so the drawing scales with the view.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ArcsIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF sr = strokeRect;

        float cx = sr.centerX();
        float cy = sr.centerY();

        // Both gradients run horizontally across the full inner width in opposite directions; with
        // innerWidth 100 the first runs from cx+50 to cx-50 and the second from cx-50 to cx+50.
        setLinearShader(cx + innerWidth * 0.5f, cy, cx - innerWidth * 0.5f, cy, 0f, 1f);
        setAltLinearShader(cx - innerWidth * 0.5f, cy, cx + innerWidth * 0.5f, cy, 0f, 1f);

        // baseX comes from a helper that is also given secondaryColor and the paint, so the first
        // arc is drawn with whatever paint state that call leaves. All three fields must be set
        // before any arc method runs.
        baseX = PathHelper.applyColorCenterX(new StringBuilder("#"), secondaryColor, paint, sr);
        centerY = sr.centerY();
        halfWidth = innerWidth * 0.5f;

        drawUpperArc(canvas);

        // The lower band uses the first gradient, and the bar uses the reversed one.
        paint.setShader(shader);
        drawLowerArc(canvas);

        paint.setShader(altShader);
        // With innerWidth 100 the bar stroke is about 4.35 px, and ROUND caps extend each end by
        // half that width.
        paint.setStrokeWidth(innerWidth / 23f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        drawCenterLine(canvas);
        // reset drops the shader and stroke settings so later passes start from defaults; it also
        // clears anti-aliasing, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // u is one percent of innerWidth and sets every corner radius below (9u or 12u). This line
        // also leaves halfWidth at that small value, so any later arc drawing must set halfWidth
        // again, as drawContent and drawOverlay do.
        float u = halfWidth = innerWidth * 0.01f;

        Paint p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);

        Path path = this.path;
        final RectF sr = strokeRect;
        float L = sr.left, T = sr.top, R = sr.right;

        // The outline is traced with relative moves, alternating straight edges with curved
        // corners of radius 9u, except one 12u turn near the top.
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.50f, T, path, L + innerWidth * 0.00f);
        path.rLineTo(0, innerWidth * 0.373f);
        path.rQuadTo(0, +u * 9f, +u * 9f, +u * 9f);
        path.rLineTo(innerWidth * 0.813f, 0);
        path.rQuadTo(+u * 9f, 0, +u * 9f, -u * 9f);
        path.rLineTo(0, -innerWidth * 0.45f);
        path.rQuadTo(0, -u * 9f, -u * 9f, -u * 9f);
        path.rLineTo(-innerWidth * 0.44f, 0);
        path.rQuadTo(-u * 3f, -u * 12f, -u * 12f, -u * 12f);
        path.rLineTo(-innerWidth * 0.25f, 0);
        float ux9a = u * 9f;
        path.rQuadTo(-ux9a, 0, -ux9a, ux9a);

        // After the first outline is handed off with the canvas and paint, the paint takes
        // tertiaryColor for the strokes that follow.
        ColorUtil.applyColor(DrawHelper.closeDrawBuilder(path, canvas, path, p, "#"), tertiaryColor, p);

        Paint p2 = paint;
        // BUTT caps keep the open ends of this partial outline flush instead of letting them
        // extend past their end points.
        p2.setStrokeCap(Paint.Cap.BUTT);
        Path path2 = this.path;
        path2.reset();
        float iw = innerWidth;
        // This open segment starts 0.01 of the width in from the right edge and repeats the same
        // 9u, 12u and 9u turns as the end of the first outline, without closing.
        DrawHelper.moveToMulAdd(iw, 0.30f, sr.top, path2, R - 0.01f * iw);
        path2.rLineTo(0, -innerWidth * 0.06f);
        float ud = u * 9f;
        path2.rQuadTo(0, -ud, -ud, -ud);
        path2.rLineTo(-innerWidth * 0.44f, 0);
        float ur12a = u * 12f;
        path2.rQuadTo(-u * 3f, -ur12a, -ur12a, -ur12a);
        path2.rLineTo(-innerWidth * 0.25f, 0);
        float u9b = u * 9f;
        path2.rQuadTo(-u9b, 0, -u9b, u9b);
        path2.rLineTo(0, innerWidth * 0.055f);
        canvas.drawPath(path2, p2);
        p2.setStrokeCap(Paint.Cap.ROUND);

        Path dp = this.path;
        dp.reset();
        // Each of the three strokes starts with its own move, so they are not joined. With
        // innerWidth 100 the x arguments give spans of left+16.5 to 54, then 23.5 to 67, then 35.5
        // to 79.5.
        DrawHelper.moveToMulAdd(innerWidth, 0.532f, sr.top, dp, 0.165f * innerWidth + sr.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.532f, sr.top, dp, 0.54f * innerWidth + sr.left);
        DrawHelper.moveToMulAdd(innerWidth, 0.665f, sr.top, dp, 0.235f * innerWidth + sr.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.665f, sr.top, dp, 0.67f * innerWidth + sr.left);
        DrawHelper.moveToMulAdd(innerWidth, 0.793f, sr.top, dp, 0.355f * innerWidth + sr.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.793f, sr.top, dp, 0.795f * innerWidth + sr.left);
        canvas.drawPath(dp, p2);

        // The cap goes back to BUTT so later users of the shared paint do not inherit ROUND.
        p2.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF sr = strokeRect;

        // Here baseX is the plain rect centre and no shader is set, so the overlay uses the paint
        // as the caller left it.
        baseX = sr.centerX();
        centerY = sr.centerY();
        halfWidth = innerWidth * 0.5f;

        drawUpperArc(canvas);
        drawLowerArc(canvas);

        Paint p = paint;
        p.setStrokeWidth(innerWidth / 23f);
        p.setStrokeCap(Paint.Cap.ROUND);
        drawCenterLine(canvas);
    }

    public ArcsIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 90);
    }

    /**
     * The explicit curve points put this band's rounded corners at centerY plus 0.925 to 0.95 of
     * halfWidth, so on canvas it bulges downward. Its sides sit at ±0.968 of halfWidth, and it
     * closes along an edge at ±0.94.
     */
    public final void drawUpperArc(Canvas canvas) {
        Path p = path;
        p.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.23f, centerY, p, baseX - halfWidth * 0.968f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.73f, centerY, p, baseX - halfWidth * 0.968f);
        p.quadTo(baseX - halfWidth * 0.95f, centerY + halfWidth * 0.925f, baseX - halfWidth * 0.75f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, p, baseX + halfWidth * 0.75f);
        p.quadTo(baseX + halfWidth * 0.95f, centerY + halfWidth * 0.925f, baseX + halfWidth * 0.968f, centerY + halfWidth * 0.73f);
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, centerY, p, baseX + halfWidth * 0.968f);
        SharedHelpers.lineToMulSub(halfWidth, 0.215f, centerY, p, baseX + halfWidth * 0.94f);
        PathHelper.finishLineSub(halfWidth, 0.215f, centerY, p, baseX - halfWidth * 0.94f);
        canvas.drawPath(p, paint);
    }

    public final void drawCenterLine(Canvas canvas) {
        // With halfWidth 50 the bar runs from baseX-46 to baseX+46 at centerY-17.25.
        float x = baseX - halfWidth * 0.92f;
        float y0 = centerY - halfWidth * 0.345f;
        float x1 = baseX + halfWidth * 0.92f;
        float y1 = centerY - halfWidth * 0.345f;
        canvas.drawLine(x, y0, x1, y1, paint);
    }

    /**
     * Its curve points use centerY minus halfWidth, so this band bulges upward. Between x = baseX
     * - 0.5·halfWidth and baseX, its top edge drops from 0.95 to about 0.735 of halfWidth above
     * centre, so the left part stands taller.
     */
    public final void drawLowerArc(Canvas canvas) {
        Path p = path;
        p.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.458f, centerY, p, baseX - halfWidth * 0.968f);
        SharedHelpers.lineToMulSub(halfWidth, 0.73f, centerY, p, baseX - halfWidth * 0.968f);
        p.quadTo(baseX - halfWidth * 0.95f, centerY - halfWidth * 0.925f, baseX - halfWidth * 0.75f, centerY - halfWidth * 0.95f);
        SharedHelpers.lineToMulSub(halfWidth, 0.95f, centerY, p, baseX - halfWidth * 0.5f);
        p.quadTo(baseX - halfWidth * 0.305f, centerY - halfWidth * 0.968f, baseX - halfWidth * 0.215f, centerY - halfWidth * 0.85f);
        SharedHelpers.lineToMulSub(halfWidth, 0.78f, centerY, p, baseX - halfWidth * 0.16f);
        p.quadTo(baseX - halfWidth * 0.115f, centerY - halfWidth * 0.725f, baseX - halfWidth * 0.008f, centerY - halfWidth * 0.735f);
        SharedHelpers.lineToMulSub(halfWidth, 0.735f, centerY, p, baseX + halfWidth * 0.75f);
        p.quadTo(baseX + halfWidth * 0.95f, centerY - halfWidth * 0.715f, baseX + halfWidth * 0.968f, centerY - halfWidth * 0.458f);
        SharedHelpers.lineToMulSub(halfWidth, 0.475f, centerY, p, baseX + halfWidth * 0.94f);
        PathHelper.finishLineSub(halfWidth, 0.475f, centerY, p, baseX - halfWidth * 0.94f);
        canvas.drawPath(p, paint);
    }
}
