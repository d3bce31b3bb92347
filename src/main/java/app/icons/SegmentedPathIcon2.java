/*
 * Draws a row of closed outlines laid across innerWidth from the left edge of the bounds, each
 * built with the Above helpers and then returning through the Below helpers around b.centerY().
 * buildUpperPath resets the shared path and adds three separate outlines. buildLowerPath appends
 * two nested ones without resetting. Callers that want different paints for the two groups must
 * reset the path between the calls, and the overlay calls them back to back to draw all five at
 * once.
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

public final class SegmentedPathIcon2 extends IconView {

    public final void buildUpperPath() {
        final Path p = this.path;
        final RectF b = this.bounds;

        p.reset();
        // Points are fractions of innerWidth from b.left: this outline spans 0.005 to 0.240 (x 1
        // to 48 for innerWidth 200), steps between the .115 and .030 fractions from x 0.080 to
        // 0.160, and touches centerY at 0.175.
        DrawHelper.moveToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.005f); // 獨立線段1
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.080f);
        SegmentHelper.lineToAbove(innerWidth, .030f, b.centerY(), p, b.left + innerWidth * 0.080f);
        SegmentHelper.lineToAbove(innerWidth, .030f, b.centerY(), p, b.left + innerWidth * 0.110f);
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.160f);
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.240f);
        p.lineTo(b.left + innerWidth * 0.175f, b.centerY());
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.240f);
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.160f);
        SegmentHelper.lineToBelow(innerWidth, .030f, b.centerY(), p, b.left + innerWidth * 0.110f);
        SegmentHelper.lineToBelow(innerWidth, .030f, b.centerY(), p, b.left + innerWidth * 0.080f);
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.080f);
        PathHelper.endSegmentBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.005f);

        // A plain block from 0.260 to 0.330, leaving a gap of 0.020 of innerWidth after the
        // previous outline.
        DrawHelper.moveToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.260f); // 獨立線段2
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.330f);
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.330f);
        PathHelper.endSegmentBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.260f);

        DrawHelper.moveToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.750f); // 獨立線段3
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.825f);
        // The top edge dips to centerY at 0.920, while the bottom edge rises to centerY at 0.825,
        // so the two dips sit at different x positions.
        p.lineTo(b.left + innerWidth * 0.920f, b.centerY());
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.920f);
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.995f);
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.995f);
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.920f);
        p.lineTo(b.left + innerWidth * 0.825f, b.centerY());
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.825f);
        PathHelper.endSegmentBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.750f);
    }

    public final void buildLowerPath() {
        final Path p = this.path;
        final RectF b = this.bounds;

        // The outer block spans 0.355 to 0.725 of innerWidth, inside the gap between the second
        // and third upper outlines, which end at 0.330 and start at 0.750.
        DrawHelper.moveToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.355f);
        SegmentHelper.lineToAbove(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.725f);
        SegmentHelper.lineToBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.725f);
        PathHelper.endSegmentBelow(innerWidth, .115f, b.centerY(), p, b.left + innerWidth * 0.355f);

        // The inner block spans 0.430 to 0.650, inside the outer one, so under EVEN_ODD the region
        // where they overlap is left unfilled.
        DrawHelper.moveToAbove(innerWidth, .050f, b.centerY(), p, b.left + innerWidth * 0.430f);
        SegmentHelper.lineToAbove(innerWidth, .050f, b.centerY(), p, b.left + innerWidth * 0.650f);
        SegmentHelper.lineToBelow(innerWidth, .050f, b.centerY(), p, b.left + innerWidth * 0.650f);
        PathHelper.endSegmentBelow(innerWidth, .050f, b.centerY(), p, b.left + innerWidth * 0.430f);
    }

    @Override
    public final void drawContent(final Canvas c) {
        final RectF b = this.bounds;

        baseX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient runs vertically over 0.24 of innerWidth centred on centerY, for example ±24
        // pixels for innerWidth 200.
        setLinearShader(b.left, b.centerY() - innerWidth * .12f,
                b.left, b.centerY() + innerWidth * .12f, 0.4f, 1f);
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        buildUpperPath();
        c.drawPath(path, paint);

        // The shader is set only after the upper group is drawn, so that group keeps the flat
        // secondary colour and only the lower group gets the gradient.
        paint.setShader(shader);

        // Needed because buildLowerPath appends; without this reset the upper outlines would be
        // painted again with the gradient.
        path.reset();

        path.setFillType(Path.FillType.EVEN_ODD);
        buildLowerPath();
        c.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(final Canvas c) {
        final Paint paint = this.paint;
        ColorUtil.appendAndApply(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        buildUpperPath();
        // draws the upper path, then switches to the tertiary color
        paint.setColor(Color.parseColor(SegmentHelper.drawAndStartColor(c, path, paint, "#").append(tertiaryColor).toString()));

        // Clears the upper outlines so that only the lower group is filled with the tertiary
        // colour, with EVEN_ODD set again before drawing.
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildLowerPath();
        c.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(final Canvas c) {
        // buildUpperPath resets the path and buildLowerPath appends to it, so all five outlines
        // are drawn in one call with the paint's current colour, shader and style.
        buildUpperPath();

        buildLowerPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        setAngleState(32, 225);
    }

    public SegmentedPathIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
