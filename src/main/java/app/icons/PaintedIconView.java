/*
 * Draws an icon from filled block shapes, two hairline rings with short tails and a mirrored pair
 * of angled shapes, with each point placed as a fraction of innerWidth from strokeRect's edges.
 * drawContent fills the drawLeafPath shapes in a flat color and the drawLeafOutline pair with the
 * gradient, then resets the paint. drawOutline adds two arcs of a circle spanning innerWidth
 * before filling both groups, and drawOverlay fills both with the caller's paint. baseX, centerY,
 * halfWidth, spareO, spareS, spareR and rectY are shared base-view scratch fields that each method
 * overwrites before reading.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class PaintedIconView extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        var r = this.strokeRect;
        var cx = r.centerX();
        // The ramp is a narrow band from 0.15 of innerWidth left of center to 0.10 right of it;
        // with innerWidth 100 and centerX 50 it spans x = 35 to 60.
        setLinearShader(cx - innerWidth * 0.150f, r.centerY(), cx + innerWidth * 0.100f, r.centerY(), 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafPath(canvas);
        paint.setShader(shader);
        drawLeafOutline(canvas);
        // Paint.reset clears color, shader, style, stroke width and the anti-alias flag, which is
        // why anti-aliasing is switched back on; later draws start from default paint rather than
        // this gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 225);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        var strokeRect = this.strokeRect;
        // These fields are written here, but the drawLeafPath call below overwrites baseX, centerY
        // and halfWidth, so after this method they hold the second ring's values, not this
        // circle's.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * .5f;
        // Builds a square of side innerWidth centered on strokeRect; with innerWidth 100 and
        // center (50, 50) it is (0, 0, 100, 100).
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        path.reset();
        // Angles run clockwise from the positive x axis in screen coordinates, so 20 to 160 is the
        // lower arc. The next arc covers 189 to 341, the upper one, leaving gaps of 29 and 39
        // degrees at the sides.
        path.addArc(rectY, 20f, 140f);
        canvas.drawPath(path, paint);
        path.reset();
        path.addArc(rectY, 189f, 152f);
        ColorUtil.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeafPath(canvas);
        drawLeafOutline(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the same two groups as drawContent but changes no color or shader, so the caller's
        // paint is used as is.
        drawLeafPath(canvas);
        drawLeafOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Draws the block shapes and the two rings on the shared path from left to right. It sets
     * style but never color, so each caller picks the color first.
     */
    public final void drawLeafPath(Canvas canvas) {
        path.reset();
        var strokeRect = this.strokeRect;
        // Reading each helper's fraction as the offset below top and its last argument as x, for
        // innerWidth 100 the outline runs from (0, 45.5) down to (0, 64), up the (5, 53) to (12,
        // 53) arch, down to (17, 64), then curves back from (17, 52) to (5, 48) and closes.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + innerWidth * 0.05f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.53f, strokeRect.top, path, strokeRect.left + innerWidth * 0.05f);
        path.cubicTo(strokeRect.left + innerWidth * 0.05f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.53f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + innerWidth * 0.12f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + innerWidth * 0.17f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.52f, strokeRect.top, path, strokeRect.left + innerWidth * 0.17f);
        path.cubicTo(strokeRect.left + innerWidth * 0.17f, strokeRect.top + innerWidth * 0.43f,
                strokeRect.left + innerWidth * 0.05f, strokeRect.top + innerWidth * 0.44f,
                strokeRect.left + innerWidth * 0.05f, strokeRect.top + innerWidth * 0.48f);
        PathHelper.lineToAndClose(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + innerWidth * 0.05f);
        canvas.drawPath(path, paint);

        // ring with a tail, drawn as a stroke
        baseX = strokeRect.left + innerWidth * 0.28f;
        centerY = strokeRect.top + innerWidth * 0.545f;
        halfWidth = innerWidth * 0.09f;
        spareO = innerWidth * 0.1f;
        // For innerWidth 100 and strokeRect at the origin the oval is (19, 44.5, 37, 64.5), which
        // is 18 wide and 20 tall because halfWidth and spareO differ.
        rectY.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0f);
        path.reset();
        // From 23 degrees, a 347-degree sweep ends at 10, leaving a 13-degree opening on the
        // right; the lineTo that follows starts from the arc's end.
        path.addArc(rectY, 23f, 347f);
        spareS = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleDx(11.0, halfWidth) + this.baseX);
        spareR = PathRenderer.polarOffsetY(11.0, halfWidth) + this.centerY;
        // spareS and spareR are the helper results for 11.0 and halfWidth, offset by the ring
        // center. The tail runs to 0.12w left of that point and curves back to 0.06w left and
        // 0.02w below it, and then close() joins it to the arc's start.
        path.lineTo(spareS - innerWidth * 0.12f, spareR);
        path.cubicTo(spareS  - innerWidth * 0.115f, spareR  + innerWidth * 0.03f,
                spareS  - innerWidth * 0.09f, spareR  + innerWidth * 0.04f,
                spareS  - innerWidth * 0.06f, spareR  + innerWidth * 0.02f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        // Android's Path.reset leaves the fill type unchanged, so once set here, EVEN_ODD stays on
        // the shared path for every later shape, including those in drawLeafOutline.
        path.setFillType(Path.FillType.EVEN_ODD);
        // A small dome closed along its base: for innerWidth 100 it spans x 25 to 31 at y 52.5 and
        // rises toward y 49, inside the ring's oval.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.525f, strokeRect.top, path, strokeRect.left + innerWidth * 0.250f);
        path.cubicTo(strokeRect.left + innerWidth * 0.250f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.525f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // With the same reading and innerWidth 100, this is a bar from x 62 to 67.5 running from y
        // 41 down to 60. It has a crossbar from x 59.5 to 71 between y 45.5 and 50, and a foot
        // curving right to (71, 64) and back up to y 59.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + innerWidth * 0.595f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.595f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.62f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.6f, strokeRect.top, path, strokeRect.left + innerWidth * 0.62f);
        path.quadTo(strokeRect.left + innerWidth * 0.62f, strokeRect.top + innerWidth * 0.64f,
                strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.64f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.59f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.59f, strokeRect.top, path, strokeRect.left + innerWidth * 0.69f);
        path.quadTo(strokeRect.left + innerWidth * 0.675f, strokeRect.top + innerWidth * 0.59f,
                strokeRect.left + innerWidth * 0.675f, strokeRect.top + innerWidth * 0.57f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.675f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + innerWidth * 0.71f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + innerWidth * 0.675f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + innerWidth * 0.675f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + innerWidth * 0.62f);
        PathHelper.lineToAndClose(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + innerWidth * 0.62f);
        canvas.drawPath(path, paint);

        // second ring with a tail, same size as the first
        baseX = strokeRect.left + innerWidth * 0.805f;
        centerY = strokeRect.top + innerWidth * 0.545f;
        // This ring reuses halfWidth and spareO from the first ring, so its oval is the same 0.18w
        // by 0.2w; changing those assignments above resizes both rings.
        rectY.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        // The stroke width stays 0 from the first ring; only the style is switched back.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addArc(rectY, 23f, 347f);
        spareS = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleDx(11.0, halfWidth) + this.baseX);
        spareR = PathRenderer.polarOffsetY(11.0, halfWidth) + this.centerY;
        path.lineTo(spareS - innerWidth * 0.12f, spareR);
        path.cubicTo(spareS  - innerWidth * 0.115f, spareR  + innerWidth * 0.03f,
                spareS  - innerWidth * 0.090f, spareR  + innerWidth * 0.04f,
                spareS  - innerWidth * 0.060f, spareR  + innerWidth * 0.02f);
        PathHelper.closeDrawSetStyle(path, canvas, path, paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        DrawHelper.moveToMulAdd(this.innerWidth, 0.525f, strokeRect.top, path, strokeRect.left + innerWidth * 0.775f);
        path.cubicTo(strokeRect.left + innerWidth * 0.775f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.835f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.835f, strokeRect.top + innerWidth * 0.525f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // The final shape, for innerWidth 100, is a bar at x 91 from y 37 down to 58, curving into
        // a foot at (96, 64). Its right side comes from strokeRect.right, so it lines up with the
        // other shapes only when strokeRect is innerWidth wide.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.370f, strokeRect.top, path, strokeRect.left + innerWidth * 0.910f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, strokeRect.top, path, strokeRect.left + innerWidth * 0.910f);
        path.quadTo(strokeRect.left + innerWidth * 0.915f, strokeRect.top + innerWidth * 0.64f,
                strokeRect.left + innerWidth * 0.960f, strokeRect.top + innerWidth * 0.64f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.640f, strokeRect.top, path, strokeRect.right);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.59f, strokeRect.top, path, strokeRect.right);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.59f, strokeRect.top, path, strokeRect.right - innerWidth * 0.03f);
        PathHelper.lineToAndClose(this.innerWidth, 0.37f, strokeRect.top, path, strokeRect.right - innerWidth * 0.03f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two angled shapes that meet at a tip: for innerWidth 100 the left one runs (37, 45),
     * (37, 49), (41.5, 54.5), (37, 60.5), (37, 64), (41, 64), (47.5, 54.5), (41, 45). Each x of
     * the right one adds to 95.5 with its counterpart, except that both tips sit at x 47.5. No
     * color or style is set here.
     */
    public final void drawLeafOutline(Canvas canvas) {
        path.reset();
        var strokeRect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.450f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.49f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, strokeRect.top, path, strokeRect.left + innerWidth * 0.415f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.605f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + innerWidth * 0.370f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + innerWidth * 0.41f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, strokeRect.top, path, strokeRect.left + innerWidth * 0.475f);
        PathHelper.lineToAndClose(this.innerWidth, 0.450f, strokeRect.top, path, strokeRect.left + innerWidth * 0.41f);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.450f, strokeRect.top, path, strokeRect.left + innerWidth * 0.585f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.49f, strokeRect.top, path, strokeRect.left + innerWidth * 0.585f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, strokeRect.top, path, strokeRect.left + innerWidth * 0.540f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.605f, strokeRect.top, path, strokeRect.left + innerWidth * 0.585f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.640f, strokeRect.top, path, strokeRect.left + innerWidth * 0.585f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.640f, strokeRect.top, path, strokeRect.left + innerWidth * 0.545f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.545f, strokeRect.top, path, strokeRect.left + innerWidth * 0.475f);
        PathHelper.lineToAndClose(this.innerWidth, 0.450f, strokeRect.top, path, strokeRect.left + innerWidth * 0.545f);
        canvas.drawPath(path, paint);
    }

    public PaintedIconView(Context context, IconConfig config) {
        super(context, config);
    }
}
