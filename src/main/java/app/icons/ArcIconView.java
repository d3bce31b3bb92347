/*
 * Draws a ring-and-body icon in three variants. drawContent fills the body in secondaryColor, then
 * fills the ring and a centre dot with a horizontal linear shader. drawOverlay fills ring, body
 * and dot with the dot cut out of the body, and drawOutline draws an open arc, a body outline and
 * a filled dot. Every coordinate is a fraction of innerWidth measured from strokeRect. The helpers
 * share the inherited path and paint and overwrite the scratch fields baseX, centerY and
 * halfWidth, so each helper sets those fields itself and callers reset the path between shapes.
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
import app.icons.DrawHelpers;

public final class ArcIconView extends IconView {
    /**
     * Reused bounds, refilled with set() on each draw instead of being allocated per call.
     */
    private RectF arcBounds = new RectF();
    private RectF innerBounds = new RectF();
    private RectF outerBounds = new RectF();
    public ArcIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 135);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Example: with strokeRect (0,0,100,100) and innerWidth 100, the centre is (50,50) and
        // halfWidth is 50, so the shader runs from x 0 to x 92.5 along y 50.
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        setLinearShader(this.baseX - this.halfWidth, this.centerY, (this.halfWidth * 0.85f) + this.baseX, this.centerY, 0.0f, 1.0f);
        Paint fillPaint = this.paint;
        fillPaint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The body is drawn before the shader is attached, so it gets the plain secondaryColor
        // fill.
        buildBodyPath();
        canvas.drawPath(this.path, fillPaint);
        fillPaint.setShader(this.shader);
        // drawRingPath rebuilds the shared path and overwrites the scratch fields, and the shader
        // set above stays on the paint, so the ring is filled with the gradient.
        drawRingPath(canvas);
        // addHeadCircle appends without clearing, so without this reset the ring that drawRingPath
        // left in the path would be filled again along with the dot.
        this.path.reset();
        addHeadCircle();
        canvas.drawPath(this.path, fillPaint);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint fillPaint = this.paint;
        fillPaint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawRingPath(canvas);
        buildBodyPath();
        addHeadCircle();
        // The dot spans 0.424 to 0.576 of innerWidth on both axes and lies inside the body box (x
        // 0.24 to 0.99, y 0.285 to 0.72), so EVEN_ODD punches it out as a hole instead of filling
        // it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, fillPaint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint fillPaint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, fillPaint);
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX() - (this.innerWidth * 0.02f);
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.47f;
        this.arcBounds.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        // Angles run clockwise from the positive x axis, so 36 plus a 288 sweep ends at 324 and
        // leaves a 72 degree gap centred on the right; useCenter false keeps the arc open.
        canvas.drawArc(this.arcBounds, 36.0f, 288.0f, false, fillPaint);
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, fillPaint);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        this.path.reset();
        // Body outline: a left edge at x 0.22, a bottom at y 0.73 and a top at y 0.27 with rounded
        // left corners, plus a wedge flaring from x 0.75 out to x 0.995 between y 0.26 and 0.74.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.5f, rect.top, this.path, rect.left + (this.innerWidth * 0.22f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.66f, rect.top, this.path, rect.left + (this.innerWidth * 0.22f));
        this.path.quadTo(rect.left + (this.innerWidth * 0.22f), rect.top + (this.innerWidth * 0.74f), rect.left + (this.innerWidth * 0.3f), rect.top + (this.innerWidth * 0.73f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.73f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.6f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.74f, rect.top, this.path, rect.left + (this.innerWidth * 0.995f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.26f, rect.top, this.path, rect.left + (this.innerWidth * 0.995f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.4f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.27f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.27f, rect.top, this.path, rect.left + (this.innerWidth * 0.3f));
        this.path.quadTo(rect.left + (this.innerWidth * 0.22f), rect.top + (this.innerWidth * 0.27f), rect.left + (this.innerWidth * 0.22f), rect.top + (this.innerWidth * 0.34f));
        this.path.close();
        canvas.drawPath(this.path, fillPaint);
        // Zero width and FILL turn the paint back into a solid fill for the dot.
        fillPaint.setStrokeWidth(0.0f);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + this.tertiaryColor));
        canvas.drawCircle(rect.centerX() - (this.innerWidth * 0.01f), rect.centerY(), this.innerWidth * 0.07f, fillPaint);
    }

    /**
     * Rebuilds the path from empty as the filled body: a box from x 0.24 to 0.75 and y 0.285 to
     * 0.72 with rounded left corners, joined to a wedge that widens to y 0.28–0.71 at x 0.99. The
     * caller draws it and may append more contours first.
     */
    public final void buildBodyPath() {
        this.path.reset();
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.4f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.285f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.285f, rect.top, this.path, rect.left + (this.innerWidth * 0.3f));
        this.path.quadTo(rect.left + (this.innerWidth * 0.24f), rect.top + (this.innerWidth * 0.285f), rect.left + (this.innerWidth * 0.24f), rect.top + (this.innerWidth * 0.34f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.68f, rect.top, this.path, rect.left + (this.innerWidth * 0.24f));
        this.path.quadTo(rect.left + (this.innerWidth * 0.24f), rect.top + (this.innerWidth * 0.72f), rect.left + (this.innerWidth * 0.3f), rect.top + (this.innerWidth * 0.72f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.72f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.6f, rect.top, this.path, rect.left + (this.innerWidth * 0.75f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.725f, rect.top, this.path, rect.left + (this.innerWidth * 0.965f));
        this.path.quadTo(rect.left + (this.innerWidth * 0.995f), rect.top + (this.innerWidth * 0.75f), rect.left + (this.innerWidth * 0.99f), rect.top + (this.innerWidth * 0.71f));
        DrawHelpers.lineMulAdd(this.innerWidth, 0.28f, rect.top, this.path, rect.left + (this.innerWidth * 0.99f));
        this.path.quadTo(rect.left + (this.innerWidth * 0.99f), rect.top + (this.innerWidth * 0.24f), rect.left + (this.innerWidth * 0.965f), rect.top + (this.innerWidth * 0.265f));
        this.path.close();
    }

    /**
     * Appends the dot without clearing the path and overwrites baseX, centerY and halfWidth; for
     * innerWidth 100 the radius is 7.6.
     */
    public final void addHeadCircle() {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.076f;
        this.path.addCircle(this.baseX, this.centerY, this.halfWidth, Path.Direction.CW);
    }

    // Fills the band between the outer and inner arcs, leaving a gap on the right side.
    public final void drawRingPath(Canvas canvas) {
        Paint fillPaint = this.paint;
        StringBuilder color = PaintStyles.setStyleBuilder(fillPaint, Paint.Style.FILL, "#");
        ColorUtil.appendColor(color, this.secondaryColor, fillPaint);
        RectF rect = this.strokeRect;
        // halfWidth is reused for both radii, so the inner bounds must be set before it changes.
        // For innerWidth 100 the band is 48 - 40.2 = 7.8 thick.
        this.baseX = rect.centerX() - (this.innerWidth * 0.01f);
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.402f;
        this.innerBounds.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        this.halfWidth = this.innerWidth * 0.48f;
        this.outerBounds.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        Path path = this.path;
        path.reset();
        // The outer arc runs from 35 to 325 degrees in a new contour. The inner arc then runs back
        // from 325 to 35, with forceMoveTo false joining the two arcs by a straight edge, and
        // close() adds the other edge, leaving a 70 degree opening on the right.
        path.arcTo(this.outerBounds, 35.0f, 290.0f, true);
        path.arcTo(this.innerBounds, 325.0f, -290.0f, false);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
