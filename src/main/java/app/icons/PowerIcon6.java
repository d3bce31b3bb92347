/*
 * Draws three equal squares in a row: a layered shape from drawLeafPair sits in the first two and
 * a thick crescent ring from drawArcRing sits in the third. drawContent fills the squares in
 * secondaryColor and the inner shapes with the shader. drawOverlay strokes the squares as
 * hairlines and fills the inner shapes with EVEN_ODD. drawOutline draws its own variant from fixed
 * fractions of innerWidth. All methods share the inherited paint, path, rectY and halfWidth
 * fields, so each step either resets path first or adds to whatever is already in it.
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

public final class PowerIcon6 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF sr = strokeRect;

        float sx = sr.centerX(), sy = sr.centerY();
        // The gradient runs vertically through the centre over ±0.15·innerWidth; with innerWidth
        // 100 it spans sy-15 to sy+15.
        setLinearShader(sx, sy - innerWidth * 0.15f, sx, sy + innerWidth * 0.15f, 0, 0.8f);

        Paint p = paint;

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        // Squares are centred at left+0.1545w, centerX+0.0025w and right-0.151w, each with half
        // size 0.137w, so with innerWidth 100 each is 27.4 wide. drawSquare resets path itself, so
        // these three fills don't pile up.
        drawSquare(sr.left + 0.1545f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);
        drawSquare(sr.centerX() + 0.0025f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);
        drawSquare(sr.right - 0.151f * innerWidth, sr.centerY() + 0.003f * innerWidth, innerWidth * 0.137f, canvas);

        // The shader is restored and path cleared before each inner shape because drawSquare
        // leaves its last square in path and drawLeafPair and drawArcRing only append; without the
        // reset that square would be filled again with the shader. The centres must match the
        // squares' centres above.
        p.setShader(shader);
        path.reset();
        drawLeafPair(sr.left + 0.1545f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);

        p.setShader(shader);
        path.reset();
        drawLeafPair(sr.centerX() + 0.0025f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);

        p.setShader(shader);
        path.reset();
        drawArcRing(sr.right - 0.151f * innerWidth, sr.centerY() + 0.003f * innerWidth, innerWidth * 0.137f, canvas);

        // Paint.reset drops the shader, color and style set above, so later drawing on the shared
        // paint starts from defaults; reset also turns antialiasing off, hence it is set again.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);

        path.reset();
        RectF sr = strokeRect;

        // Two identical shapes follow, the second shifted right by 0.41·innerWidth (0.135→0.545,
        // 0.01→0.42). Each curves down to y 0.63w, runs back along the bottom to x 0.01w, goes up
        // to y 0.37w and out to 0.125w, curves back to x 0.135w at y 0.5w, and ends with a line
        // back to x 0.01w.
        DrawHelper.moveToMulAdd(innerWidth, 0.5f, sr.top, path, sr.left + 0.135f * innerWidth);
        path.quadTo(0.225f * innerWidth + sr.left, 0.56f * innerWidth + sr.top, 0.145f * innerWidth + sr.left, 0.63f * innerWidth + sr.top);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.63f, sr.top, path, 0.01f * innerWidth + sr.left);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.37f, sr.top, path, 0.01f * innerWidth + sr.left);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.37f, sr.top, path, 0.125f * innerWidth + sr.left);
        path.quadTo(0.2f * innerWidth + sr.left, 0.44f * innerWidth + sr.top, 0.135f * innerWidth + sr.left, 0.5f * innerWidth + sr.top);
        PathHelper.lineToMulAdd(innerWidth, 0.5f, sr.top, path, 0.01f * innerWidth + sr.left);

        DrawHelper.moveToMulAdd(innerWidth, 0.5f, sr.top, path, sr.left + 0.545f * innerWidth);
        path.quadTo(0.635f * innerWidth + sr.left, 0.56f * innerWidth + sr.top, 0.555f * innerWidth + sr.left, 0.63f * innerWidth + sr.top);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.63f, sr.top, path, 0.42f * innerWidth + sr.left);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.37f, sr.top, path, 0.42f * innerWidth + sr.left);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.37f, sr.top, path, 0.535f * innerWidth + sr.left);
        path.quadTo(0.61f * innerWidth + sr.left, 0.44f * innerWidth + sr.top, 0.545f * innerWidth + sr.left, 0.5f * innerWidth + sr.top);
        PathHelper.lineToMulAdd(innerWidth, 0.5f, sr.top, path, 0.42f * innerWidth + sr.left);

        // Both shapes are handed to the chained helpers with the canvas and paint, and
        // tertiaryColor goes to appendColorReset before the third shape starts.
        DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p, path);

        // The third shape is an open curve along the right edge. From x 0.99w at y 0.397w it bows
        // left towards control points at 0.76w and returns to 0.99w at y 0.595w. It has no close
        // call, so how it looks depends on the paint style that the helpers leave.
        DrawHelper.moveToMulAdd(innerWidth, 0.397f, sr.top, path, 0.99f * innerWidth + sr.left);
        path.quadTo(0.9f * innerWidth + sr.left, 0.355f * innerWidth + sr.top, 0.84f * innerWidth + sr.left, 0.385f * innerWidth + sr.top);
        path.cubicTo(0.76f * innerWidth + sr.left, 0.44f * innerWidth + sr.top,
                0.76f * innerWidth + sr.left, 0.59f * innerWidth + sr.top,
                0.87f * innerWidth + sr.left, 0.62f * innerWidth + sr.top);
        path.quadTo(0.9f * innerWidth + sr.left, 0.63f * innerWidth + sr.top, 0.99f * innerWidth + sr.left, 0.595f * innerWidth + sr.top);

        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;

        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        p.setStrokeWidth(0);
        RectF sr = strokeRect;

        drawSquare(sr.left + 0.1545f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);
        p.setStyle(Paint.Style.FILL);
        // EVEN_ODD stays on path through later reset calls, because Path.reset keeps the fill
        // type. drawSquare has left the square in path and nothing resets it here, so drawLeafPair
        // builds its first outline on top of the square. The leaf parts stay within ±0.59 of the
        // half size, so when that outline is filled they form holes in the square.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeafPair(sr.left + 0.1545f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);
        p.setStyle(Paint.Style.STROKE);
        drawSquare(sr.centerX() + 0.0025f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeafPair(sr.centerX() + 0.0025f * innerWidth, sr.centerY() + 0.0018f * innerWidth, innerWidth * 0.137f, canvas);

        p.setStyle(Paint.Style.STROKE);
        drawSquare(sr.right - 0.151f * innerWidth, sr.centerY() + 0.003f * innerWidth, innerWidth * 0.137f, canvas);
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // As above, the square is still in path, so the ring's two arcs are added to it and
        // EVEN_ODD decides which overlapping areas are filled.
        drawArcRing(sr.right - 0.151f * innerWidth, sr.centerY() + 0.003f * innerWidth, innerWidth * 0.137f, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 43 and 45 to setAngleState; the canvas is not used.
        setAngleState(43, 45);
    }

    /**
     * Builds an outer outline and two inner shapes around (x0,y0), all scaled by radius in
     * hundredths. With radius 10 the outer shape runs from x0-4.3 and from y0-5.9 to y0+5.8. path
     * is not reset on entry, so whatever the caller left in it joins the first outline.
     */
    public final void drawLeafPair(float x0, float y0, float radius, Canvas canvas) {
        path.moveTo(x0 - 43 * radius / 100, y0 - 59 * radius / 100);
        path.lineTo(x0, y0 - 59 * radius / 100);

        path.quadTo(x0 + 40 * radius / 100, y0 - 59 * radius / 100,
                PathHelper.addPercent(radius, 39, 100, x0), ColorUtil.subtractPercent(radius, 30, 100, y0));
        path.quadTo(x0 + 40 * radius / 100, y0 - 10 * radius / 100,
                PathHelper.addPercent(radius, 23, 100, x0), ColorUtil.subtractPercent(radius, 4, 100, y0));
        path.quadTo(x0 + 47 * radius / 100, y0 + 5 * radius / 100,
                PathHelper.addPercent(radius, 45, 100, x0), PathHelper.addPercent(radius, 25, 100, y0));
        float bottom = PathHelper.addPercent(radius, 58, 100, y0);
        path.quadTo(x0 + 43 * radius / 100, y0 + 59 * radius / 100, x0, bottom);

        path.lineTo(x0 - 43 * radius / 100, bottom);
        path.close();

        // The outer outline goes to PathHelper.drawAndStartColor with the paint. The returned
        // builder gets secondaryColor appended and is parsed into the paint's color for the two
        // inner shapes; while a shader is set, as in drawContent, Paint takes RGB from the shader
        // rather than from this color.
        paint.setColor(Color.parseColor(PathHelper.drawAndStartColor(canvas, path, paint, true, "#")
                .append(secondaryColor).toString()));

        // This reset keeps the outer outline from being drawn again together with the inner
        // shapes.
        path.reset();

        // The upper inner shape spans x0-0.21r to about x0+0.15r and y0-0.40r to y0-0.11r; with
        // radius 10 that is y0-4 to y0-1.1.
        path.moveTo(x0 - 21 * radius / 100, y0 - 40 * radius / 100);
        path.lineTo(x0, y0 - 40 * radius / 100);

        path.quadTo(x0 + 20 * radius / 100, ColorUtil.subtractPercent(radius, 37, 100, y0),
                PathHelper.addPercent(radius, 15, 100, x0), y0 - 20 * radius / 100);
        path.quadTo(x0 + 11 * radius / 100, y0 - 11 * radius / 100, x0, y0 - 11 * radius / 100);

        path.lineTo(x0 - 21 * radius / 100, y0 - 11 * radius / 100);
        path.close();

        canvas.drawPath(path, paint);

        path.reset();

        // The lower inner shape, placed below y0 between about y0+0.07r and y0+0.38r, runs from
        // x0-0.21r to about x0+0.2r.
        path.moveTo(x0 - 21 * radius / 100, y0 + 38 * radius / 100);
        path.lineTo(x0 + 5 * radius / 100, y0 + 38 * radius / 100);

        path.quadTo(x0 + 24 * radius / 100, PathHelper.addPercent(radius, 33, 100, y0),
                x0 + 20 * radius / 100, PathHelper.addPercent(radius, 17, 100, y0));
        float controlY = PathHelper.addPercent(radius, 9, 100, y0);
        float lower = PathHelper.addPercent(radius, 7, 100, y0);
        path.quadTo(x0 + 16 * radius / 100, controlY, x0 + 5 * radius / 100, lower);

        path.lineTo(x0 - 21 * radius / 100, lower);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Clears path before adding the square, so anything meant to combine with the square must be
     * appended after this call. The side is 2·halfSize.
     */
    public final void drawSquare(float x, float y, float halfSize, Canvas canvas) {
        path.reset();
        path.moveTo(x - halfSize, y - halfSize);
        path.lineTo(x + halfSize, y - halfSize);
        path.lineTo(x + halfSize, y + halfSize);
        path.lineTo(x - halfSize, y + halfSize);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Makes a thick crescent from an inner arc starting at 42° that sweeps 275° clockwise (0° on
     * the +x axis, angles growing clockwise on screen) and an outer arc traced back from 305° by
     * 250°. Both rects stretch further right (1.2×) than left. The method overwrites the shared
     * halfWidth and rectY and does not reset path on entry.
     */
    public final void drawArcRing(float x, float y, float radius, Canvas canvas) {
        float lx = PathHelper.addPercent(radius, 10, 100, x);
        // With radius 10 the inner half width is 3.5, giving x from lx-3.5 to lx+4.2 and y from
        // y-3.85 to y+3.675.
        halfWidth = 35 * radius / 100f;
        rectY.set(lx - halfWidth, y - halfWidth * 1.1f, lx + halfWidth * 1.2f, y + halfWidth * 1.05f);
        path.addArc(rectY, 42, 275);

        // The outer arc's centre moves left by 0.07·radius, and its half width grows to
        // 0.55·radius, 5.5 for radius 10.
        lx -= 7 * radius / 100f;
        halfWidth = 55 * radius / 100f;
        rectY.set(lx - halfWidth, y - halfWidth * 1.1f, lx + halfWidth * 1.2f, y + halfWidth * 1.05f);
        // Unlike addArc, arcTo joins the inner arc's end (317°) to the outer arc's start with a
        // line, keeping both arcs in one contour so close can seal the ring back at 42°.
        path.arcTo(rectY, 305, -250);

        path.close();
        canvas.drawPath(path, paint);
    }

    public PowerIcon6(Context context, IconConfig config) {
        super(context, config);
    }
}
