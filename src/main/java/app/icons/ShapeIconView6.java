/*
 * Draws a fixed vector icon that scales with the view. Every vertex is baseX or centerY offset by
 * a fraction of halfWidth, so the drawing grows with innerWidth and stays centred on strokeRect.
 * The three entry points, drawContent, drawOutline and drawOverlay, each refresh baseX, centerY
 * and halfWidth from strokeRect and set up the shared paint. Each then calls drawFace, drawBody
 * and drawDetails in its own order. Those three methods share one path, one paint and tmpRect, so
 * what each one draws depends on the paint style and path left by the step before it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ShapeIconView6 extends IconView {
    public ShapeIconView6(Context context, IconConfig config) {
        super(context, config);
        // The arc rectangle is made once here and reused for every arc in drawDetails and
        // drawBody, so drawing a frame creates no new RectF.
        this.tmpRect = new RectF();
    }


    /**
     * Fills the main silhouette with a horizontal gradient, then draws the body, details and face
     * over it with the secondary colour.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        // The gradient runs across the middle half of the inner width, level with the centre. For
        // example, with innerWidth 200 and a centre at (100, 80) it spans x 50 to 150 at y 80.
        this.setLinearShader(r.centerX() - this.innerWidth * 0.25F, r.centerY(), r.centerX() + this.innerWidth * 0.25F, r.centerY(), 0.0F, 1.0F);
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        // Every later coordinate is a fraction of halfWidth, so 0.995 reaches nearly to the edge.
        // With innerWidth 200 and baseX 100, an offset of 0.995 lands at x 0.5 or 199.5.
        this.halfWidth = this.innerWidth * 0.5F;
        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        p.setShader(this.shader);
        p.setStrokeWidth(0.0F);
        Path path = this.path;
        path.reset();
        // These vertices use the same factors as the first polygon in drawBody, so the gradient
        // fill lies exactly under that outline. Re-reading baseX and halfWidth into locals before
        // each call gives the same values every time, because nothing here changes those fields.
        DrawHelper.moveToMulSub(this.halfWidth, 0.95F, this.centerY, path, this.baseX + this.halfWidth * 0.46F);
        float x = this.baseX;
        float half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.525F, this.centerY, path, x + half * 0.885F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.425F, this.centerY, path, x + half * 0.885F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.815F, this.centerY, path, x + half * 0.515F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.815F, this.centerY, path, x - half * 0.575F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.385F, this.centerY, path, x - half * 0.995F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.555F, this.centerY, path, x - half * 0.995F);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulSubClose(half, 0.95F, this.centerY, path, x - half * 0.595F);
        canvas.drawPath(path, p);
        // Resetting the paint drops the gradient shader, so the later shapes are painted in the
        // flat secondary colour instead of the gradient. Color.parseColor throws
        // IllegalArgumentException if secondaryColor is not a colour string it accepts.
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(('#' + this.secondaryColor)));

        // drawBody ends by switching the paint to FILL, so drawDetails and drawFace are filled,
        // not stroked, in this pass.
        this.drawBody(canvas);
        this.drawDetails(canvas);
        this.drawFace(canvas);
    }

    /**
     * Paints the face and body in the tertiary colour, then the details in the secondary colour.
     * The fields must be refreshed first, because all three helpers read baseX, centerY and
     * halfWidth.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), this.tertiaryColor, p);
        RectF r = this.strokeRect;
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        this.halfWidth = this.innerWidth * 0.5F;
        p.setStyle(Paint.Style.FILL);

        this.drawFace(canvas);
        this.drawBody(canvas);
        // The colour switch comes after drawBody, so only drawDetails uses the secondary colour.
        p.setColor(Color.parseColor(('#' + this.secondaryColor)));
        this.drawDetails(canvas);
        // Resetting and turning antialiasing back on leaves the shared paint in a known state for
        // whichever draw runs next.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Draws the face with whatever style the paint already has, then strokes the body. The body's
     * last shape switches the paint to FILL, so the details come out filled.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), this.secondaryColor, p);
        RectF r = this.strokeRect;
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        this.halfWidth = this.innerWidth * 0.5F;

        this.drawFace(canvas);
        p.setStyle(Paint.Style.STROKE);
        this.drawBody(canvas);
        this.drawDetails(canvas);
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Lets the base class draw first, then hands the same canvas to drawStyled.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(0x20, 0x2D);
    }

    /**
     * Draws an eleven-point outline that is slightly wider than the body silhouette, reaching
     * 0.925 and 0.995 of halfWidth, using the paint exactly as the caller left it.
     */
    public final void drawFace(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.95F, this.centerY, path, this.baseX + this.halfWidth * 0.5F);
        float x = this.baseX;
        float half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.525F, this.centerY, path, x + 0.925f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.45F, this.centerY, path, x + 0.925f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.85F, this.centerY, path, x + 0.525f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.85F, this.centerY, path, x - 0.575f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.425F, this.centerY, path, x - 0.995f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.5F, this.centerY, path, x - 0.995f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.95F, this.centerY, path, x - 0.55f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.95F, this.centerY, path, x + 0.56f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.515F, this.centerY, path, x + 0.995f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.515F, this.centerY, path, x + 0.995f * half);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulSubClose(half, 0.95F, this.centerY, path, x + 0.565f * half);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws the small marks: a triangle, a rounded tab, two small pill shapes on the left, one on
     * the right, and a dot.
     */
    public final void drawDetails(Canvas canvas) {
        Path path = this.path;
        Paint p = this.paint;

        // This first draw paints whatever this.path still holds from the previous step before the
        // reset. The output therefore depends on the call order set in the entry points.
        canvas.drawPath(path, p);
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.23F, this.centerY, path, this.baseX - this.halfWidth * 0.25F);
        float x = this.baseX;
        float half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.23F, this.centerY, path, x - 0.39f * half);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulSubClose(half, 0.425F, this.centerY, path, x - 0.32f * half);
        canvas.drawPath(path, p);

        canvas.drawPath(path, p);
        path.reset();
        // The move and line factors, 0.45 and 0.165, match the top and bottom of the arc rectangle
        // set below. That keeps the straight edges meeting the arc.
        DrawHelper.moveToMulSub(this.halfWidth, 0.45F, this.centerY, path, this.baseX + this.halfWidth * 0.18F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.165F, this.centerY, path, x + 0.18f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.165F, this.centerY, path, x + 0.24f * half);
        RectF rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x + 0.12f * half, this.centerY - 0.45f * half, x + 0.39f * half, this.centerY - 0.165f * half);
        // arcTo with no force-move first adds a line from the current point to the arc start.
        // Starting at 90 degrees (bottom centre) and sweeping -180 passes through the right side
        // to the top centre. Here the rectangle spans x from baseX+0.12h to +0.39h, so its centre
        // is at 0.255h. The shape runs from 0.24h to 0.255h along the bottom, bulges right, and
        // closes back to 0.18h at the top, forming a D-shaped tab.
        path.arcTo(rect, 90.0F, -180.0F);
        path.close();
        canvas.drawPath(path, p);

        canvas.drawPath(path, p);
        path.reset();
        DrawHelper.moveToMulAdd(this.halfWidth, 0.18F, this.centerY, path, this.baseX - this.halfWidth * 0.71F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.24F, this.centerY, path, x - 0.71f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.24F, this.centerY, path, x - 0.68f * half);
        rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.71f * half, this.centerY + 0.18f * half, x - 0.64f * half, this.centerY + half * 0.24F);
        path.arcTo(rect, 90.0F, -180.0F);
        DrawHelper.closeDrawReset(path, canvas, path, p);
        // The second pill repeats the first, shifted 0.1 of halfWidth lower (0.28 to 0.34 instead
        // of 0.18 to 0.24), with the same x range.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.28F, this.centerY, path, this.baseX - this.halfWidth * 0.71F);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.34F, this.centerY, path, this.baseX - this.halfWidth * 0.71F);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.34F, this.centerY, path, this.baseX - this.halfWidth * 0.68F);
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.71f * half, this.centerY + 0.28f * half, x - 0.64f * half, this.centerY + half * 0.34F);
        // this.tmpRect is the same object as rect, so the bounds just set are the ones used.
        path.arcTo(this.tmpRect, 90.0F, -180.0F);
        DrawHelper.closeDrawReset(path, canvas, path, p);

        DrawHelper.moveToMulAdd(this.halfWidth, 0.19F, this.centerY, path, this.baseX + this.halfWidth * 0.62F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.25F, this.centerY, path, x + 0.62f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.25F, this.centerY, path, x + 0.65f * half);
        rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x + 0.62f * half, this.centerY + 0.19f * half, x + 0.68f * half, this.centerY + half * 0.25F);
        path.arcTo(rect, 90.0F, -180.0F);
        DrawHelper.closeDrawReset(path, canvas, path, p);

        rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.33f * half, this.centerY + 0.19f * half, x - 0.21f * half, this.centerY + half * 0.33F);
        // addArc starts a new contour rather than joining the current point, and a 0x168-degree
        // (360) sweep traces the whole oval. The result is a small closed ring about 0.12 of
        // halfWidth across.
        path.addArc(rect, 0.0F, 0x168);
        canvas.drawPath(path, p);
    }

    /**
     * Strokes the body silhouette, then adds panels and lettering-like shapes below the centre.
     * Its last shape leaves the shared paint in FILL style and the path in EVEN_ODD.
     */
    public final void drawBody(Canvas canvas) {
        Paint p = this.paint;
        // A stroke width of 0 makes Android draw hairline strokes, one pixel wide whatever the
        // canvas scale.
        p.setStrokeWidth(0.0F);
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.95F, this.centerY, path, this.baseX + this.halfWidth * 0.46F);
        float x = this.baseX;
        float half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.525F, this.centerY, path, x + half * 0.885F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.425F, this.centerY, path, x + half * 0.885F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.815F, this.centerY, path, x + half * 0.515F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.815F, this.centerY, path, x - half * 0.575F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.385F, this.centerY, path, x - 0.995f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.555F, this.centerY, path, x - 0.995f * half);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulSubClose(half, 0.95F, this.centerY, path, x - 0.595f * half);
        canvas.drawPath(path, p);

        // The next shape is begun without resetting the path first, so whether earlier contours
        // are drawn again depends on what the path helpers leave behind.
        DrawHelper.moveToMulSub(this.halfWidth, 0.59F, this.centerY, path, this.baseX - this.halfWidth * 0.22F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.59F, this.centerY, path, x - half * 0.41F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.025F, this.centerY, path, x - 0.62f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.025F, this.centerY, path, x - 0.45f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.125F, this.centerY, path, x - 0.425f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.125F, this.centerY, path, x - 0.215f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.025F, this.centerY, path, x - 0.185f * half);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulSubClose(half, 0.025F, this.centerY, path, x - 0.02f * half);
        canvas.drawPath(path, p);

        DrawHelper.moveToMulSub(this.halfWidth, 0.59F, this.centerY, path, this.baseX + this.halfWidth * 0.02F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.025F, this.centerY, path, x + 0.02f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulSub(half, 0.025F, this.centerY, path, x + 0.3f * half);
        RectF rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x + 0.02f * half, this.centerY - 0.59f * half, x + 0.55f * half, this.centerY - half * 0.025F);
        // The arc rectangle spans the same vertical range, 0.025 to 0.59 of halfWidth, as the
        // straight edge at baseX+0.02h. The half-ellipse therefore closes the flat side into a D
        // about 0.53 of halfWidth wide.
        path.arcTo(rect, 90.0F, -180.0F);
        path.close();
        canvas.drawPath(path, p);

        canvas.drawPath(path, p);

        DrawHelper.moveToMulAdd(this.halfWidth, 0.14F, this.centerY, path, this.baseX - this.halfWidth * 0.77F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x - 0.77f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x - 0.65f * half);
        rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.725f * half, this.centerY + 0.26f * half, x - 0.575f * half, this.centerY + half * 0.38F);
        // Two stacked arcs share the x range 0.575 to 0.725, one for y 0.26 to 0.38 and one for
        // 0.14 to 0.26. Each bulges right, giving a double-lobed right edge to the shape that
        // starts from the straight left edge at 0.77.
        path.arcTo(rect, 90.0F, -180.0F);

        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.725f * half, this.centerY + 0.14f * half, x - 0.575f * half, this.centerY + half * 0.26F);
        path.arcTo(rect, 90.0F, -180.0F);
        path.close();
        canvas.drawPath(path, p);

        DrawHelper.moveToMulAdd(this.halfWidth, 0.14F, this.centerY, path, this.baseX - this.halfWidth * 0.54F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x - 0.54f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x - half * 0.41F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.33F, this.centerY, path, x - 0.41f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.33F, this.centerY, path, x - 0.49f * half);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulAddClose(half, 0.14F, this.centerY, path, x - half * 0.49F);
        canvas.drawPath(path, p);

        rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.39f * half, this.centerY + 0.14f * half, x - 0.15f * half, this.centerY + half * 0.38F);
        // The full oval is added as its own contour, independent of the current point.
        path.addArc(rect, 0.0F, 0x168);

        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.13f * half, this.centerY + 0.14f * half, x + 0.11f * half, this.centerY + half * 0.38F);
        // This outer arc leaves a 30-degree gap centred on 0 degrees: it starts at 15 and ends at
        // 345. The smaller arc below starts at 335 and sweeps back -310 to 25, and arcTo joins the
        // two ends with a line. close then returns to 15 degrees on the outer arc, forming a thick
        // band that is open on its right side.
        path.addArc(rect, 15.0F, 330.0F);

        x = this.baseX;
        half = this.halfWidth;
        rect.set(x - 0.06f * half, this.centerY + 0.19f * half, x + 0.055f * half, this.centerY + half * 0.33F);
        path.arcTo(rect, 335.0F, -310.0F);
        path.close();
        canvas.drawPath(path, p);

        // A closed polyline of ten points between x 0.14 and 0.35 of halfWidth, confined to the
        // band from 0.14 to 0.38 below the centre like the neighbouring shapes.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.14F, this.centerY, path, this.baseX + this.halfWidth * 0.14F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + 0.14f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.2F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.28F, this.centerY, path, x + half * 0.2F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.28F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.35F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.25F, this.centerY, path, x + half * 0.25F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.14F, this.centerY, path, x + half * 0.35F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.14F, this.centerY, path, x + half * 0.28F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.24F, this.centerY, path, x + half * 0.2F);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulAddClose(half, 0.14F, this.centerY, path, x + half * 0.2F);
        canvas.drawPath(path, p);

        // This polyline steps in and out between 0.43 and 0.52 of halfWidth at heights 0.19, 0.23,
        // 0.28 and 0.33. That forms three prongs on the right of a vertical bar at 0.37.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.14F, this.centerY, path, this.baseX + this.halfWidth * 0.37F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + 0.37f * half);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.52F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.33F, this.centerY, path, x + half * 0.52F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.33F, this.centerY, path, x + half * 0.43F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.28F, this.centerY, path, x + half * 0.43F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.28F, this.centerY, path, x + half * 0.51F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.23F, this.centerY, path, x + half * 0.51F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.23F, this.centerY, path, x + half * 0.43F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.19F, this.centerY, path, x + half * 0.43F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.19F, this.centerY, path, x + half * 0.52F);
        x = this.baseX;
        half = this.halfWidth;
        PathHelper.lineToMulAddClose(half, 0.14F, this.centerY, path, x + half * 0.52F);
        canvas.drawPath(path, p);

        // EVEN_ODD makes overlapping parts of this contour cancel out, leaving holes. Path.reset
        // does not change the fill type, so it stays on the shared path for later drawing. The
        // paint also stays in FILL for whatever is drawn next.
        path.setFillType(Path.FillType.EVEN_ODD);
        p.setStyle(Paint.Style.FILL);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.14F, this.centerY, path, this.baseX + this.halfWidth * 0.55F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.55F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.61F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.29F, this.centerY, path, x + half * 0.61F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.29F, this.centerY, path, x + half * 0.62F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.68F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.38F, this.centerY, path, x + half * 0.74F);
        x = this.baseX;
        half = this.halfWidth;
        SharedHelpers.lineToMulAdd(half, 0.28F, this.centerY, path, x + half * 0.68F);
        rect = this.tmpRect;
        x = this.baseX;
        half = this.halfWidth;
        rect.set(x + 0.6f * half, this.centerY + 0.14f * half, x + 0.74f * half, this.centerY + half * 0.28F);
        // Starting at 85 degrees instead of 90 puts the arc start just left of the bottom centre.
        // The -180 sweep ends at -95 degrees near the top, giving a slightly skewed rounded bowl
        // on the right of the last shape.
        path.arcTo(rect, 85.0F, -180.0F);
        path.close();
        canvas.drawPath(path, p);
    }
}
