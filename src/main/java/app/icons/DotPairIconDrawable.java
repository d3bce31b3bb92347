/*
 * Draws an icon of five ring-shaped dots, one at the centre and four on the diagonals, sized as
 * fractions of innerWidth around the centre of strokeRect. drawSingleDotPair and drawDotPairs each
 * stroke an outer circle, then add an inner circle to the same path and fill it with the even-odd
 * rule, which leaves a ring. drawContent paints the centre ring with the gradient shader and the
 * four others in secondaryColor. drawOutline instead draws a rounded square and five small
 * circles. The float fields are scratch coordinates that each drawing step rewrites before use, so
 * no value carries meaning between calls.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class DotPairIconDrawable extends IconView {
    /**
     * Centre of the ring being drawn by drawSingleDotPair or drawDotPairs; rewritten for each
     * ring.
     */
    private float circleX;
    private float circleY;
    /**
     * Working point for drawOutline's shapes; pointX is at times taken from a helper's return
     * value rather than computed from strokeRect.
     */
    private float pointX;
    private float pointY;
    /**
     * Shared by both drawing paths: outer ring radius 0.17 of innerWidth, inner ring radius 0.12,
     * outline square half-size 0.496, small circle radius 0.113.
     */
    private float radius;
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs horizontally along the centre line, from 0.025 of innerWidth left of
        // centre to 0.08 right of it; with innerWidth 100 and centre x 50 that is x 47.5 to 58.
        float startX = rect.centerX() - innerWidth * 0.025F;
        float centerY = rect.centerY();
        float centerX = rect.centerX();
        setLinearShader(startX, centerY, innerWidth * 0.08F + centerX, rect.centerY(), 0.5F, 1.0F);
        Paint paint = this.paint;
        // Only the centre ring gets the shader; the reset below drops it, along with style and
        // color, before the corner rings are drawn.
        paint.setShader(shader);
        drawSingleDotPair(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        // parseColor needs a leading #, so secondaryColor is expected as bare hex digits; an
        // unparseable value makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDotPairs(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = this.strokeRect;
        this.pointX = rect.centerX();
        pointY = rect.centerY();
        // Half-size of the rounded square. With innerWidth 100, r is 49.6, so the straight edges
        // stop 0.85*49.6 = 42.16 from the centre. Each corner is a quadratic curve with its
        // control point at 0.98*49.6 = 48.6, which gives only slightly rounded corners.
        radius = this.innerWidth * 0.496F;
        Path path = this.path;
        path.reset();
        float x = this.pointX;
        float r = radius;
        // The explicit curves turn the four corners clockwise from the top-right; the two
        // SharedHelpers calls sit between corners on the right and left sides.
        path.moveTo(r * 0.85F + x, pointY - r);
        float x1 = this.pointX;
        float r1 = radius;
        float y1 = pointY;
        path.quadTo(r1 * 0.98F + x1, y1 - r1 * 0.98F, x1 + r1, y1 - r1 * 0.85F);
        float x2 = this.pointX;
        float r2 = radius;
        SharedHelpers.lineToMulAdd(r2, 0.85F, pointY, path, x2 + r2);
        float x3 = this.pointX;
        float r3 = radius;
        float y3 = pointY;
        path.quadTo(r3 * 0.98F + x3, r3 * 0.98F + y3, r3 * 0.85F + x3, y3 + r3);
        float x4 = this.pointX;
        float r4 = radius;
        path.lineTo(x4 - r4 * 0.85F, pointY + r4);
        float x5 = this.pointX;
        float r5 = radius;
        float y5 = pointY;
        path.quadTo(x5 - r5 * 0.98F, r5 * 0.98F + y5, x5 - r5, r5 * 0.85F + y5);
        float x6 = this.pointX;
        float r6 = radius;
        SharedHelpers.lineToMulSub(r6, 0.85F, pointY, path, x6 - r6);
        float x7 = this.pointX;
        float r7 = radius;
        float y7 = pointY;
        path.quadTo(x7 - r7 * 0.98F, y7 - 0.98F * r7, x7 - 0.85F * r7, y7 - r7);
        // The helper receives the finished square path; its return value becomes pointX, the x of
        // the first small circle at the vertical centre.
        this.pointX = IconPaths.drawPathAndGetCenterX(path, canvas, path, paint, rect);
        pointY = rect.centerY();
        // Small circles have radius 0.113 of innerWidth, so 11.3 for innerWidth 100.
        radius = this.innerWidth * 0.113F;
        path.reset();
        float x8 = this.pointX;
        float y8 = pointY;
        float r8 = radius;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(x8, y8, r8, direction);
        // The helpers get the centre circle's path and tertiaryColor; their result minus 0.226 of
        // innerWidth places the top-left circle, e.g. 50 - 22.6 = 27.4 when the result is 50.
        this.pointX = PathHelper.setColorAndGetCenterX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, rect)
                - this.innerWidth * 0.226F;
        float centerY = rect.centerY();
        float h = this.innerWidth;
        pointY = centerY - h * 0.226F;
        radius = h * 0.113F;
        path.reset();
        path.addCircle(this.pointX, pointY, radius, direction);
        canvas.drawPath(path, paint);
        float centerX = rect.centerX();
        this.pointX = this.innerWidth * 0.226F + centerX;
        float centerY1 = rect.centerY();
        float h1 = this.innerWidth;
        // This top-right circle sits 0.236 of innerWidth above centre, not 0.226 like the others,
        // so with innerWidth 100 it is one unit higher than the top-left one.
        pointY = centerY1 - 0.236F * h1;
        radius = h1 * 0.113F;
        path.reset();
        path.addCircle(this.pointX, pointY, radius, direction);
        canvas.drawPath(path, paint);
        float centerX1 = rect.centerX();
        this.pointX = this.innerWidth * 0.226F + centerX1;
        float centerY2 = rect.centerY();
        float h2 = this.innerWidth;
        pointY = h2 * 0.226F + centerY2;
        radius = h2 * 0.113F;
        path.reset();
        path.addCircle(this.pointX, pointY, radius, direction);
        canvas.drawPath(path, paint);
        float centerX2 = rect.centerX();
        float h3 = this.innerWidth;
        // pointY is not recomputed here: the bottom-left circle reuses the y set for the
        // bottom-right circle, centre plus 0.226 of innerWidth.
        this.pointX = centerX2 - 0.226F * h3;
        radius = h3 * 0.113F;
        path.reset();
        path.addCircle(this.pointX, pointY, radius, direction);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws with whatever shader and color the paint already holds; only the style is set, by
        // the callees.
        drawSingleDotPair(canvas);
        drawDotPairs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled paints over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair 22, 45 is passed to setAngleState.
        setAngleState(22, 45);
    }

    /**
     * Strokes and fills four rings whose centres are offset from the rect centre by 0.315 of
     * innerWidth horizontally and 0.32 vertically. With innerWidth 100 and centre (50, 50) they
     * sit at (18.5, 18), (81.5, 18), (18.5, 82) and (81.5, 82). The method leaves the paint in
     * FILL style and the path with EVEN_ODD fill type.
     */
    public final void drawDotPairs(Canvas canvas) {
        Paint paint = this.paint;
        Paint.Style stroke = Paint.Style.STROKE;
        paint.setStyle(stroke);
        radius = innerWidth * 0.17F;
        RectF rect = this.strokeRect;
        circleX = rect.centerX() - innerWidth * 0.315F;
        circleY = rect.centerY() - innerWidth * 0.32F;
        Path path = this.path;
        path.reset();
        // The outer circle is stroked alone first; the path is not reset before the inner circle
        // is added, because the fill below needs both contours.
        path.moveTo(circleX - radius, circleY);
        float x = circleX;
        float y = circleY;
        float r = radius;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(x, y, r, direction);
        canvas.drawPath(path, paint);
        // Filling the 0.12 circle together with the 0.17 circle under EVEN_ODD paints only the
        // area between them: with innerWidth 100, a ring from radius 12 to 17.
        float innerRadius = radius = innerWidth * 0.12F;
        path.moveTo(circleX - innerRadius, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        Path.FillType fillType = Path.FillType.EVEN_ODD;
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
        // Each later ring switches back to STROKE because the previous fill left the paint in
        // FILL.
        paint.setStyle(stroke);
        radius = innerWidth * 0.17F;
        float centerX = rect.centerX();
        circleX = innerWidth * 0.315F + centerX;
        circleY = rect.centerY() - innerWidth * 0.32F;
        // reset clears the previous ring's contours so they are not drawn again; the EVEN_ODD fill
        // type set earlier stays, since Path.reset keeps the fill type.
        path.reset();
        path.moveTo(circleX - radius, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        canvas.drawPath(path, paint);
        float innerRadius1 = radius = innerWidth * 0.12F;
        path.moveTo(circleX - innerRadius1, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        paint.setStyle(fill);
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        radius = innerWidth * 0.17F;
        circleX = rect.centerX() - innerWidth * 0.315F;
        float centerY = rect.centerY();
        circleY = innerWidth * 0.32F + centerY;
        path.reset();
        path.moveTo(circleX - radius, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        canvas.drawPath(path, paint);
        float innerRadius2 = radius = innerWidth * 0.12F;
        path.moveTo(circleX - innerRadius2, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        paint.setStyle(fill);
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        radius = innerWidth * 0.17F;
        float centerX1 = rect.centerX();
        circleX = innerWidth * 0.315F + centerX1;
        float centerY1 = rect.centerY();
        circleY = innerWidth * 0.32F + centerY1;
        path.reset();
        path.moveTo(circleX - radius, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        canvas.drawPath(path, paint);
        float innerRadius3 = radius = innerWidth * 0.12F;
        path.moveTo(circleX - innerRadius3, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        paint.setStyle(fill);
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the same stroked outer circle and even-odd ring, 0.05 of innerWidth wide, as each ring
     * of drawDotPairs, but at the centre of strokeRect.
     */
    public final void drawSingleDotPair(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = this.strokeRect;
        circleX = rect.centerX();
        circleY = rect.centerY();
        radius = innerWidth * 0.17F;
        Path path = this.path;
        path.reset();
        path.moveTo(circleX - radius, circleY);
        float x = circleX;
        float y = circleY;
        float r = radius;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(x, y, r, direction);
        canvas.drawPath(path, paint);
        float innerRadius = radius = innerWidth * 0.12F;
        path.moveTo(circleX - innerRadius, circleY);
        path.addCircle(circleX, circleY, radius, direction);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public DotPairIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
