/*
 * Draws a vector icon whose every coordinate is the inherited strokeRect center plus a multiple of
 * innerWidth, so the icon scales with the view. The icon has a large outer outline, a field of
 * thirteen small dot outlines and a two-part face. Each of the three style entry points calls
 * drawWing, then addSymmetricPoints, then drawFace, and changes only the paint colour, style and
 * shader between those calls. All geometry is built in the single inherited path field, so each
 * helper either resets or appends to shared state, and the order of calls decides what gets filled
 * together.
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
import com.google.android.gms.internal.measurement.PathSegments;

public final class DrawnBodyIcon extends IconView {

    public DrawnBodyIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Fills with a vertical gradient that runs from centerY − 0.2·innerWidth to centerY +
     * 0.2·innerWidth with stops 0 and 1; for example, innerWidth 100 and centerY 50 give y 30 to
     * 70. drawWing runs before the shader is attached here, so the outline is painted in plain
     * secondaryColor and only the dots and the face get the gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        float centerX;
        float centerY;
        RectF rec = strokeRect;
        centerX = rec.centerX();
        centerY = rec.centerY();

        float alpha = innerWidth * 0.2F;
        float beta = innerWidth * 0.2F;
        float gamma = (float) 0;
        float delta = (float) 1;
        setLinearShader(centerX, centerY - alpha, centerX, centerY + beta, gamma, delta);

        Paint paint = this.paint;
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // secondaryColor must hold the hex digits without a leading '#'.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        this.drawWing(canvas);

        paint.setShader(shader);

        // drawWing left its contour in the shared path, and resetting here keeps the wing out of
        // the gradient fill so only the dots are filled.
        final Path path = this.path;
        path.reset();
        addSymmetricPoints();
        canvas.drawPath(path, paint);

        this.drawFace(canvas);

        // reset drops the shader, the round join and the colour so later draws start plain, but it
        // also clears anti-aliasing, which is why that flag is turned back on at once.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * A stroke width of 0 makes Android draw a one-pixel hairline at any canvas scale, so the
     * outer outline is traced thinly in secondaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        paint.setStrokeJoin(Paint.Join.ROUND);

        this.drawWing(canvas);

        paint.setStyle(android.graphics.Paint.Style.FILL);
        final Path path = this.path;
        // The path is not reset after drawWing, so the EVEN_ODD fill below covers the wing contour
        // and the dot contours together, and areas where they overlap come out unpainted.
        // Path.reset does not change the fill type, so EVEN_ODD stays on the shared path for later
        // draws.
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        this.addSymmetricPoints();
        canvas.drawPath(path, paint);

        // The face is filled in tertiaryColor because the paint is still in FILL style.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        this.drawFace(canvas);
    }

    /**
     * Runs the same sequence as drawOutline, except that the face keeps secondaryColor, so the
     * wing, dots and face all share one colour.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        paint.setStrokeJoin(Paint.Join.ROUND);

        this.drawWing(canvas);

        paint.setStyle(android.graphics.Paint.Style.FILL);
        final Path path = this.path;
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        this.addSymmetricPoints();
        canvas.drawPath(path, paint);

        this.drawFace(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The base drawing runs first, and drawStyled then paints on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes only the fixed pair 34, 0 to setAngleState and does not use the canvas.
        setAngleState(34, 0);
    }

    // ❤ draw methods
    public final void drawFace(Canvas canvas) {
        // Resetting here discards the dot contours the caller just drew before the face is built.
        // Both face contours are drawn with whatever colour, style and shader the caller left on
        // paint.
        final Path path = this.path;
        path.reset();
        RectF rec = strokeRect;
        float spareX1;
        float spareX2;

        final float rootWidth = innerWidth;

        // first shape
        DrawHelper.moveToMulAdd(rootWidth, 0.4F, rec.centerY(), path, rec.centerX());
        // spareX1 and spareX2 are reused as scratch x offsets; with innerWidth 200 this one puts
        // the point 200 × 0.0615 = 12.3 px right of center.
        spareX1 = rootWidth * 0.0615F;
        PathSegments.lineToMulAdd(rootWidth, 0.3975F, rec.centerY(), path, rec.centerX() + spareX1);

        spareX1 = rootWidth * 0.0615F;
        PathSegments.lineToMulAdd(rootWidth, 0.37F, rec.centerY(), path, rec.centerX() + spareX1);

        spareX1 = rootWidth * 0.16F;
        PathSegments.lineToMulAdd(rootWidth, 0.3875F, rec.centerY(), path, rec.centerX() + spareX1);

        spareX1 = rootWidth * 0.165F;
        spareX2 = rootWidth * 0.1375F;
        // Each quadTo takes a control point and then an end point; here the control sits at (cx +
        // 0.165w, cy + 0.36w) and the curve ends at (cx + 0.1375w, cy + 0.295w).
        path.quadTo(rec.centerX() + spareX1, rootWidth * 0.36F + rec.centerY(),
                rec.centerX() + spareX2, rootWidth * 0.295F + rec.centerY());

        spareX1 = rootWidth * 0.15F;
        spareX2 = rootWidth * 0.145F;
        path.quadTo(rec.centerX() + spareX1, rootWidth * 0.29F + rec.centerY(),
                rec.centerX() + spareX2, rootWidth * 0.295F + rec.centerY());

        spareX1 = rootWidth * 0.2F;
        spareX2 = rootWidth * 0.22F;
        path.quadTo(rec.centerX() + spareX1, rootWidth * 0.35F + rec.centerY(),
                rec.centerX() + spareX2, rootWidth * 0.3925F + rec.centerY());

        spareX1 = rootWidth * 0.33F;
        PathSegments.lineToMulAdd(rootWidth, 0.395F, rec.centerY(), path, rec.centerX() + spareX1);

        spareX1 = rootWidth * 0.185F;
        spareX2 = rootWidth * 0.15F;
        path.quadTo(rec.centerX() + spareX1, rootWidth * 0.215F + rec.centerY(),
                rec.centerX() + spareX2, rootWidth * 0.205F + rec.centerY());

        spareX1 = rootWidth * 0.1475F;
        PathSegments.lineToMulAdd(rootWidth, 0.22F, rec.centerY(), path, rec.centerX() + spareX1);

        spareX1 = rootWidth * 0.035F;
        spareX2 = rootWidth * 0.005F;
        // The contour crosses the horizontal center here: the curve bends through cy + 0.02w and
        // ends at cy − 0.02w, just left of cx.
        path.quadTo(rec.centerX() + spareX1, rec.centerY() + rootWidth * 0.02F,
                rec.centerX() - spareX2, rec.centerY() - rootWidth * 0.02F);

        spareX1 = rootWidth * 0.06F;
        PathSegments.lineToMulAdd(rootWidth, 0.1075F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.045F;
        PathSegments.lineToMulAdd(rootWidth, 0.1175F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.1F;
        PathSegments.lineToMulAdd(rootWidth, 0.245F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.02F;
        spareX2 = rootWidth * 0.015F;
        path.quadTo(rec.centerX() - spareX1, rec.centerY() + rootWidth * 0.24F,
                rec.centerX() + spareX2, rec.centerY() + rootWidth * 0.26F);

        spareX1 = rootWidth * 0.035F;
        spareX2 = rootWidth * 0.0225F;
        path.quadTo(rec.centerX() - spareX1, rec.centerY() + rootWidth * 0.35F,
                rec.centerX() - spareX2, rec.centerY() + rootWidth * 0.4F);

        path.close();

        // second shape, started after the helper has handled the first one
        spareX1 = rootWidth * 0.105F;
        // drawAndGetCenterX receives the closed first contour along with the canvas, paint and
        // rect; its return value minus 0.105w is the x where the second contour begins.
        float centerX1 = PathHelper.drawAndGetCenterX(canvas, path, paint, rec) - spareX1;
        DrawHelper.moveToMulAdd(rootWidth, 0.24F, rec.centerY(), path, centerX1);

        spareX1 = rootWidth * 0.125F;
        PathSegments.lineToMulAdd(rootWidth, 0.2775F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.135F;
        spareX2 = rootWidth * 0.15F;
        path.quadTo(rec.centerX() - spareX1, rec.centerY() + rootWidth * 0.275F,
                rec.centerX() - spareX2, rec.centerY() + rootWidth * 0.29F);

        spareX1 = rootWidth * 0.18F;
        spareX2 = rootWidth * 0.1975F;
        path.quadTo(rec.centerX() - spareX1, rec.centerY() + rootWidth * 0.31F,
                rec.centerX() - spareX2, rec.centerY() + rootWidth * 0.3475F);

        spareX1 = rootWidth * 0.21F;
        PathSegments.lineToMulAdd(rootWidth, 0.3375F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.17F;
        PathSegments.lineToMulAdd(rootWidth, 0.2725F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.175F;
        PathSegments.lineToMulAdd(rootWidth, 0.265F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.1225F;
        PathSegments.lineToMulAdd(rootWidth, 0.18F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.0775F;
        PathSegments.lineToMulAdd(rootWidth, 0.13F, rec.centerY(), path, rec.centerX() - spareX1);

        spareX1 = rootWidth * 0.14F;
        spareX2 = rootWidth * 0.105F;
        // This last curve ends at (cx − 0.105w, cy + 0.24w) and the contour is not closed; when
        // painted in fill style, Android fills it as if its ends were joined.
        path.quadTo(rec.centerX() - spareX1, rec.centerY() + rootWidth * 0.22F,
                rec.centerX() - spareX2, rec.centerY() + rootWidth * 0.24F);

        canvas.drawPath(path, paint);
    }

    /**
     * Appends thirteen dot outlines without resetting the path, so the caller decides what the
     * path already holds. One dot sits on the vertical axis at cy − 0.31w and the other twelve
     * form six pairs mirrored about centerX; for example, with innerWidth 100 the ±0.3775 pair
     * lands 37.75 px left and right of center and 3.275 px above it.
     */
    public final void addSymmetricPoints() {
        float x1, x2;
        float y1, y2;
        final RectF bounds = strokeRect;

        final float rootWidth = innerWidth;
        x1 = bounds.centerX();
        y1 = bounds.centerY() - rootWidth * 0.31F;
        addDot(x1, y1);

        x1 = bounds.centerX() - rootWidth * 0.3775F;
        y1 = bounds.centerY() - rootWidth * 0.03275F;
        addDot(x1, y1);

        x1 = bounds.centerX() + rootWidth * 0.3775F;
        y1 = bounds.centerY() - rootWidth * 0.03275F;
        addDot(x1, y1);

        x1 = bounds.centerX() + rootWidth * 0.12F;
        y1 = bounds.centerY() - rootWidth * 0.28F;
        addDot(x1, y1);

        x1 = bounds.centerX() + rootWidth * 0.23F;
        y1 = bounds.centerY() - rootWidth * 0.23F;
        addDot(x1, y1);

        x1 = bounds.centerX() + rootWidth * 0.31F;
        y1 = bounds.centerY() - rootWidth * 0.14F;
        addDot(x1, y1);

        x1 = bounds.centerX() + rootWidth * 0.4F;
        y1 = bounds.centerY() + rootWidth * 0.085F;
        addDot(x1, y1);

        x1 = bounds.centerX() + rootWidth * 0.4F;
        y1 = bounds.centerY() + rootWidth * 0.2F;
        addDot(x1, y1);

        // These five repeat the right-hand offsets above with x negated, which keeps the pattern
        // symmetric, so editing one side means editing its mirror too.
        x2 = bounds.centerX() - rootWidth * 0.12F;
        y2 = bounds.centerY() - rootWidth * 0.28F;
        addDot(x2, y2);

        x2 = bounds.centerX() - rootWidth * 0.23F;
        y2 = bounds.centerY() - rootWidth * 0.23F;
        addDot(x2, y2);

        x2 = bounds.centerX() - rootWidth * 0.31F;
        y2 = bounds.centerY() - rootWidth * 0.14F;
        addDot(x2, y2);

        x2 = bounds.centerX() - rootWidth * 0.4F;
        y2 = bounds.centerY() + rootWidth * 0.085F;
        addDot(x2, y2);

        x2 = bounds.centerX() - rootWidth * 0.4F;
        y2 = bounds.centerY() + rootWidth * 0.2F;
        addDot(x2, y2);
    }

    /**
     * Resets the shared path and traces one contour down the left side, over an arc and up the
     * right side. It finishes at (cx, cy − 0.075w), the same factors given to the opening move,
     * and then draws with the current paint.
     */
    public final void drawWing(Canvas canvas) {
        final float rootWidth = innerWidth;
        final RectF rec = strokeRect;
        float sparePointX;
        float sparePointY;
        final Path path = this.path;

        path.reset();
        DrawHelper.moveToMulSub(rootWidth, 0.075F, rec.centerY(), path, rec.centerX());

        sparePointX = rootWidth * 0.035F;
        sparePointY = rootWidth * 0.06F;
        path.quadTo(rec.centerX() - sparePointX, rec.centerY() - sparePointY,
                rec.centerX() - sparePointX, rec.centerY() - rootWidth * 0.04F);

        sparePointX = rootWidth * 0.06F;
        path.quadTo(rec.centerX() - sparePointX, rec.centerY() + rootWidth * 0F,
                rec.centerX() - rootWidth * 0.09F, rec.centerY() + rootWidth * 0.02F);

        sparePointX = rootWidth * 0.2425F;
        PathSegments.lineToMulAdd(rootWidth, 0.22F, rec.centerY(), path, rec.centerX() - sparePointX);

        sparePointX = rootWidth * 0.24F;
        sparePointY = rootWidth * 0.27F;
        path.quadTo(rec.centerX() - sparePointX, rec.centerY() + rootWidth * 0.23F,
                rec.centerX() - sparePointY, rec.centerY() + rootWidth * 0.23F);

        sparePointX = rootWidth * 0.38F;
        PathSegments.lineToMulAdd(rootWidth, 0.37F, rec.centerY(), path, rec.centerX() - sparePointX);

        sparePointX = rootWidth * 0.39F;
        PathSegments.lineToMulAdd(rootWidth, 0.38F, rec.centerY(), path, rec.centerX() - sparePointX);

        sparePointX = rootWidth * 0.49F;
        sparePointY = rootWidth * 0.41F;
        // tmpRect spans cx − 0.49w to cx + 0.49w and cy − 0.41w to cy + 0.58w, an oval about 0.98w
        // wide and 0.99w tall centred at (cx, cy + 0.085w).
        final float size = rootWidth * 0.49F;
        final float shift = rootWidth * 0.58F;
        RectF tmpRect = this.tmpRect;
        tmpRect.set(rec.centerX() - sparePointX, rec.centerY() - sparePointY,
                rec.centerX() + size, rec.centerY() + shift);

        // Android arc angles are in degrees, measured clockwise from the positive x axis with y
        // pointing down. Starting at 143° (lower left) and sweeping 254° passes the left, top and
        // right to end at 37° (lower right); with innerWidth 100 both ends sit about 39.1 px
        // either side of cx at cy + 38.3. arcTo without forceMoveTo adds a straight line from the
        // current point to the arc start.
        final float startAngle = 360 - 217;
        final float sweepAngle = 254;
        path.arcTo(tmpRect, startAngle, sweepAngle);

        sparePointX = rootWidth * 0.38F;
        PathSegments.lineToMulAdd(rootWidth, 0.37F, rec.centerY(), path, rec.centerX() + sparePointX);

        sparePointX = rootWidth * 0.21F;
        PathSegments.lineToMulAdd(rootWidth, 0.18F, rec.centerY(), path, rec.centerX() + sparePointX);

        sparePointX = rootWidth * 0.17F;
        PathSegments.lineToMulAdd(rootWidth, 0.1525F, rec.centerY(), path, rec.centerX() + sparePointX);

        sparePointX = rootWidth * 0.045F;
        PathSegments.lineToMulSub(rootWidth, 0.055F, rec.centerY(), path, rec.centerX() + sparePointX);

        sparePointX = rootWidth * 0.035F;
        sparePointY = rootWidth * 0.065F;
        path.quadTo(rec.centerX() + sparePointX, rec.centerY() - sparePointY,
                rec.centerX(), rec.centerY() - rootWidth * 0.075F);

        canvas.drawPath(path, paint);
    }

    /**
     * Appends one small outline around (x, y) to the shared path without resetting it, and its
     * opening move makes it a separate contour. Its widest points are x ± 0.045w, so innerWidth
     * 200 makes each dot 18 px wide.
     */
    public final void addDot(final float x, final float y) {
        final float rootWidth = innerWidth;
        final Path path = this.path;

        // outline of ten points around (x, y), starting and ending at the top
        DrawHelper.moveToMulSub(rootWidth, 0.0475F, y, path, x);

        PathSegments.lineToMulSub(rootWidth, 0.0175F, y, path, x - rootWidth * 0.01F);
        PathSegments.lineToMulSub(rootWidth, 0.0175F, y, path, x - rootWidth * 0.045F);
        PathSegments.lineToMulAdd(rootWidth, 0.005F, y, path, x - rootWidth * 0.0175F);
        PathSegments.lineToMulAdd(rootWidth, 0.0325F, y, path, x - rootWidth * 0.025F);

        // This point lies on x itself, and every left-hand x offset before it has a matching
        // right-hand offset after it, so each dot is mirror-symmetric.
        PathSegments.lineToMulAdd(rootWidth, 0.015F, y, path, x);
        PathSegments.lineToMulAdd(rootWidth, 0.0325F, y, path, x + rootWidth * 0.025F);

        PathSegments.lineToMulAdd(rootWidth, 0.005F, y, path, x + rootWidth * 0.0175F);
        PathSegments.lineToMulSub(rootWidth, 0.0175F, y, path, x + rootWidth * 0.045F);
        PathSegments.lineToMulSub(rootWidth, 0.0175F, y, path, x + rootWidth * 0.01F);
        PathHelper.endLineToMulSub(rootWidth, 0.0475F, y, path, x);
    }

}
