/*
 * Draws an icon made of one outline shape, a large circle and six small circles, all scaled by
 * halfWidth around the centre of strokeRect. Each layer method sets baseX, centerY and halfWidth
 * before calling buildOutline, addCenterDot and drawDots, which all build on the one shared path.
 * buildOutline resets that path, while addCenterDot and drawDots only append to it, so the order
 * of calls decides which shapes share a fill. The content layer gives the large circle and the
 * small circles separate gradients. The overlay layer keeps everything in one even-odd path.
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

public final class FaceIcon16 extends IconView {

    public FaceIcon16(Context context, IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    // ── Content layer ──
    // Outline, one large circle and six small circles, each with its own shader.

    @Override
    public final void drawContent(Canvas canvas) {
        RectF stroke = strokeRect;
        float iw = innerWidth;

        // The main gradient runs vertically from the top of strokeRect to its middle. The second
        // one runs horizontally from the centre to 0.35 innerWidth right of it, which is 0.7h.
        // That span covers the small circles, whose centres lie between 0.225h and 0.645h right of
        // baseX.
        setLinearShader(stroke.centerX(), stroke.top, stroke.centerX(), stroke.centerY(),
                0.35f, 1f);
        setAltLinearShader(stroke.centerX(), stroke.centerY(), stroke.centerX() + iw * 0.35f, stroke.centerY(),
                0f, 1f);

        baseX = stroke.centerX();
        centerY = stroke.centerY();
        halfWidth = iw * 0.5f;

        // Outline
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The outline is drawn in flat colour before any shader is set, using whatever paint style
        // was left before this method.
        buildOutline();
        canvas.drawPath(path, paint);

        // Large circle
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(iw / 250f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setShader(shader);
        path.reset();
        // The large circle is filled with the vertical gradient; the path was reset first, so only
        // the circle is filled.
        addCenterDot();
        canvas.drawPath(path, paint);

        // Small circles
        paint.setShader(altShader);
        path.reset();
        // drawDots draws the path itself, after this method has swapped in the second shader and
        // reset the path.
        drawDots(canvas);
        canvas.drawPath(path, paint);

        // Reset paint
        paint.reset();
        paint.setAntiAlias(true);
    }

    // ── Outline accent ──
    // Outline in the secondary color, circles in the tertiary color.

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF stroke = strokeRect;
        float iw = innerWidth;

        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = stroke.centerX();
        centerY = stroke.centerY();
        halfWidth = iw * 0.485f;
        buildOutline();
        canvas.drawPath(path, paint);
        // The circles switch to the tertiary colour, while the outline above stays in the
        // secondary colour.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        addCenterDot();
        canvas.drawPath(path, paint);

        // Small circles
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawDots(canvas);
        canvas.drawPath(path, paint);
    }

    // ── Overlay layer ──
    // Even-odd outline + large circle + small circles.

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF stroke = strokeRect;
        float iw = innerWidth;

        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = stroke.centerX();
        centerY = stroke.centerY();
        halfWidth = iw * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(iw / 250f);
        buildOutline();
        // Even-odd fill applies to the whole path that addCenterDot and drawDots append to. Any
        // circle lying inside the outline is therefore cut out as a hole, and drawDots performs
        // the single draw.
        path.setFillType(Path.FillType.EVEN_ODD);
        addCenterDot();
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Same pattern as the other icons, with 3 as the first argument and 45 as the second.
        setAngleState(3, 45);
    }

    // ── Shared outline: lines, curves and two arcs ──

    public final void buildOutline() {
        Path p = this.path;
        p.reset();
        // The contour starts just left of centre, goes out to the upper left, comes back in, wraps
        // around two near-complete circles on the right, then goes out to the lower left and
        // closes.
        p.moveTo(baseX - halfWidth * 0.305f, centerY - halfWidth * 0.010f);

        p.lineTo(baseX - halfWidth * 0.970f, centerY - halfWidth * 0.680f);
        p.lineTo(baseX - halfWidth * 0.750f, centerY - halfWidth * 0.720f);

        p.quadTo(baseX - halfWidth * 0.625f, centerY - halfWidth * 0.755f,
                baseX - halfWidth * 0.550f, centerY - halfWidth * 0.700f);

        p.lineTo(baseX - halfWidth * 0.085f, centerY - halfWidth * 0.225f);

        p.lineTo(baseX + halfWidth * 0.050f, centerY - halfWidth * 0.370f);
        this.spareH0 = baseX + halfWidth * 0.4425f;
        this.spareI0 = centerY - halfWidth * 0.5300f;
        this.spareP = halfWidth * 0.4300f;
        // The arc's centre is (baseX + 0.4425h, centerY - 0.53h) and its radius 0.43h. With
        // halfWidth 100 it starts at 160 degrees, near (baseX + 3.9, centerY - 38.3), close to the
        // previous point (baseX + 5, centerY - 37). It sweeps 315 degrees, leaving a 45-degree gap
        // facing the lower left.
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 160f, 315f, false);

        p.lineTo(baseX + halfWidth * 0.125f, centerY - halfWidth * 0.010f);
        p.lineTo(baseX + halfWidth * 0.250f, centerY + halfWidth * 0.100f);
        this.spareH0 = baseX + halfWidth * 0.4350f;
        this.spareI0 = centerY + halfWidth * 0.5100f;
        this.spareP = halfWidth * 0.4400f;
        // Radius 0.44h around (baseX + 0.435h, centerY + 0.51h). It starts at 246 degrees, about
        // (0.256h, 0.108h) from centre, right beside the previous point, and a 320-degree sweep
        // leaves a 40-degree gap.
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 246f, 320f, false);

        p.lineTo(baseX - halfWidth * 0.085f, centerY + halfWidth * 0.195f);

        p.lineTo(baseX - halfWidth * 0.525f, centerY + halfWidth * 0.650f);
        p.quadTo(baseX - halfWidth * 0.625f, centerY + halfWidth * 0.735f,
                baseX - halfWidth * 0.725f, centerY + halfWidth * 0.710f);
        p.lineTo(baseX - halfWidth * 0.970f, centerY + halfWidth * 0.650f);
        p.close();
    }

    /**
     * Appends six circles, each as its own closed subpath, then draws the whole path with the
     * current paint, including anything added to the path before.
     */
    public final void drawDots(Canvas canvas) {
        Path p = path;
        float half = halfWidth;
        float bx = baseX;
        float cy = centerY;

        // Smallest circle
        this.spareH0 = bx + half * 0.430f;
        this.spareI0 = cy + half * 0.500f;
        this.spareP = half * 0.055f;
        // The moveTo puts the pen exactly on the arc's start point at angle 0, so arcTo adds no
        // connecting line from the previous subpath. The sweep is 359 degrees and close() closes
        // the last one-degree gap.
        p.moveTo(spareH0 + spareP, spareI0);
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        p.close();

        // The remaining circles share this radius
        this.spareH0 = bx + half * 0.645f;
        this.spareI0 = cy + half * 0.535f;
        this.spareP = half * 0.100f;
        p.moveTo(spareH0 + spareP, spareI0);
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        p.close();

        this.spareH0 = bx + half * 0.455f;
        this.spareI0 = cy + half * 0.715f;
        p.moveTo(spareH0 + spareP, spareI0);
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        p.close();

        this.spareH0 = bx + half * 0.225f;
        this.spareI0 = cy + half * 0.595f;
        p.moveTo(spareH0 + spareP, spareI0);
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        p.close();

        this.spareH0 = bx + half * 0.270f;
        this.spareI0 = cy + half * 0.350f;
        p.moveTo(spareH0 + spareP, spareI0);
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        p.close();

        this.spareH0 = bx + half * 0.525f;
        this.spareI0 = cy + half * 0.320f;
        p.moveTo(spareH0 + spareP, spareI0);
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        p.close();

        canvas.drawPath(p, paint);
    }

    /**
     * Appends a circle of radius 0.2h without drawing it. Its centre is almost the same as that of
     * the first outline arc, whose radius is 0.43h, so the circle sits inside that ring.
     */
    public final void addCenterDot() {
        this.spareH0 = baseX + halfWidth * 0.4325f;
        this.spareI0 = centerY - halfWidth * 0.5350f;
        this.spareP = halfWidth * 0.200f;
        path.moveTo(spareH0 + spareP, spareI0);
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 359, false);
        path.close();
    }
}
