/*
 * Draws a ring and one closed outline, both centred on the view bounds and scaled by innerWidth.
 * Each of the three drawing variants first sets baseX, centerY and halfWidth from bounds and
 * innerWidth, because drawSpokes and drawRing read only those fields plus the shared path and
 * paint. Both helpers reset the shared path before building. The paint keeps whatever colour,
 * style or shader the caller left, so each variant sets up the paint first and afterwards resets
 * it with anti-aliasing turned back on.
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
import com.google.android.gms.internal.measurement.SegmentHelper;

public final class RingSpokeIcon extends IconView {

    public RingSpokeIcon(Context context, IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    @Override
    public final void drawContent(final Canvas c) {
        final RectF b = this.bounds;
        // The gradient spans half of innerWidth horizontally around the centre; for innerWidth 200
        // it runs from centerX-50 to centerX+50.
        setLinearShader(b.centerX() - innerWidth * 0.25f, b.centerY(), b.centerX() + innerWidth * 0.25f, b.centerY(), 0, 1);
        baseX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        final Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        p.setShader(shader);
        drawSpokes(c);
        // Clears the shader left from the outline fill so the ring gets the flat secondary colour
        // instead of the gradient.
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawRing(c);
    }

    @Override
    public final void drawOutline(final Canvas c) {
        final Paint p = this.paint;

        // 1. Draw the background circle using secondaryColor
        ColorUtil.appendAndApply(new StringBuilder("#"), secondaryColor, p);
        final RectF b = this.bounds;
        baseX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CCW);

        // 2. Draw slightly smaller spokes with tertiaryColor
        ColorUtil.appendAndApply(SegmentHelper.drawAndStartColor(c, path, p, "#"), tertiaryColor, p);
        // Scales the outline to 0.475 of innerWidth, so with innerWidth 200 its offsets use 95
        // instead of 100, while the circle just drawn keeps radius 100.
        halfWidth = innerWidth * 0.475f;
        drawSpokes(c);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(final Canvas c) {
        final RectF b = this.bounds;
        final Paint p = this.paint;
        ColorUtil.appendAndApply(new StringBuilder("#"), secondaryColor, p);
        baseX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        // drawRing switches the paint to FILL itself, so this stroke style does not reach the
        // ring.
        p.setStyle(Paint.Style.STROKE);
        drawRing(c);
        p.setStrokeWidth(innerWidth / 250f);
        p.setStyle(Paint.Style.FILL);
        drawSpokes(c);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        setAngleState(23, 0);
    }

    public final void drawRing(final Canvas c) {
        final Path p = this.path;

        p.reset();
        p.addCircle(baseX, centerY, halfWidth, Path.Direction.CCW);
        // With EVEN_ODD the smaller circle added next cancels the middle of the larger one and
        // leaves a band; for halfWidth 100 the band runs from radius 77.5 to 100.
        p.setFillType(Path.FillType.EVEN_ODD);
        final Paint pp = this.paint;
        pp.setStyle(Paint.Style.FILL);
        p.addCircle(baseX, centerY, halfWidth * 0.775f, Path.Direction.CCW);
        c.drawPath(p, pp);
    }

    public final void drawSpokes(final Canvas c) {
        final Path p = this.path;

        p.reset();

        // Every point is placed from halfWidth, centerY and baseX, so the outline scales with
        // halfWidth; for halfWidth 100 the x offsets are ±15 and ±37 around baseX, and the last
        // point goes to PathHelper.endSegmentBelow.
        DrawHelper.moveToAbove(halfWidth, 0.427f, centerY, p, baseX - halfWidth * 0.15f);
        SegmentHelper.lineToAbove(halfWidth, 0.427f, centerY, p, baseX + halfWidth * 0.15f);
        SegmentHelper.lineToBelow(halfWidth, 0.025f, centerY, p, baseX + halfWidth * 0.15f);
        SegmentHelper.lineToBelow(halfWidth, 0.025f, centerY, p, baseX + halfWidth * 0.37f);
        SegmentHelper.lineToBelow(halfWidth, 0.427f, centerY, p, baseX);
        SegmentHelper.lineToBelow(halfWidth, 0.025f, centerY, p, baseX - halfWidth * 0.37f);
        PathHelper.endSegmentBelow(halfWidth, 0.025f, centerY, p, baseX - halfWidth * 0.15f);

        c.drawPath(p, paint);
    }
}
