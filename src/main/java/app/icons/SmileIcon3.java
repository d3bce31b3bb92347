/*
 * Draws a large outer shape, an inner oval, a ring with two dots inside that oval, and a small
 * circle near the upper left, all placed by fractions of innerWidth inside strokeRect.
 * buildArcPath leaves the outer shape in the shared path without drawing it. The caller then
 * either draws it directly or lets drawBowl draw it together with the oval. drawContent paints the
 * outer shape in the secondary colour and the oval and small circle with a right-to-left gradient.
 * drawOutline and drawOverlay fill outer shape and oval as one even-odd path, then add the ring,
 * dots and a stroked small circle.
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
import app.ui.pattern.DrawHelper;

public final class SmileIcon3 extends IconView {
    /**
     * Inset applied on every side of the oval's rectangle to place the ring; drawFace sets it to
     * 0.055·innerWidth, e.g. 11 px for innerWidth 200.
     */
    private float ringInset;
    public SmileIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override   public void setColorForIP13(Canvas canvas){
        // 变化 28 0
        setAngleState(28,0);

    }
    @Override   public final void drawContent(Canvas canvas){
        RectF outerRect = this.strokeRect;
       // The start x is right of centre and the end x left of it, so the gradient runs right to
       // left; innerWidth 200 and centre 100 give x 140 down to 40.
       setLinearShader(
                outerRect.centerX() + (this.innerWidth * 0.2f),
                outerRect.centerY(),
                outerRect.centerX() - (this.innerWidth * 0.3f),
                outerRect.centerY(),
                0.0f,
                1.0f);
        Paint paint2 = this.paint;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        sb2.append(this.secondaryColor);
        paint2.setColor(Color.parseColor(sb2.toString()));
        buildArcPath();
        Path path1 = this.path;
        canvas.drawPath(path1, paint2);
        // The shader is attached after the outer shape is painted, so only the oval and small
        // circle take the gradient; the path reset keeps the outer shape out of drawBowl's path.
        paint2.setShader(this.shader);
        path1.reset();
        drawBowl(canvas);
        drawHighlight(canvas);
        // reset drops the shader so the ring and dots are drawn in the solid secondary colour;
        // anti-aliasing must be re-enabled after it.
        paint2.reset();
        paint2.setAntiAlias(true);
        StringBuilder colorBuilder = new StringBuilder();
        colorBuilder.append("#");
        colorBuilder.append(this.secondaryColor);
        paint2.setColor(Color.parseColor(colorBuilder.toString()));
        drawFace(canvas);
    }

    @Override   public final void drawOutline(Canvas canvas){
        Paint paint2 = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.secondaryColor);
        paint2.setColor(Color.parseColor(sb.toString()));
        // There is no reset between these calls, so the oval joins the outer shape in one path,
        // and the EVEN_ODD fill type set by buildArcPath leaves overlaps unfilled.
        buildArcPath();
        drawBowl(canvas);

        StringBuilder colorBuilder = new StringBuilder();
        colorBuilder.append("#");
        colorBuilder.append(this.tertiaryColor);
        paint2.setColor(Color.parseColor(colorBuilder.toString()));
        drawFace(canvas);

        paint2.setStyle(Paint.Style.STROKE);
        drawHighlight(canvas);

    }

    @Override   public final void drawOverlay(Canvas canvas){
        // No colour is set here, so all parts use the paint's current colour and shader.
        buildArcPath();
        drawBowl(canvas);
        drawFace(canvas);

        Paint paint2 = this.paint;
        paint2.setStyle(Paint.Style.STROKE);
        drawHighlight(canvas);

    }

    @Override public final void onDraw(Canvas canvas) {
        super/*app.base.IconView*/.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds one closed contour. It starts with an arc on a small oval near the upper left, then
     * follows three arcs on the large oval that fills strokeRect: 225° back to 180°, the lower
     * half through 90° to 0°, then up to 300°. A curve leads back toward the top; negative sweeps
     * run counterclockwise on screen. It ends by switching the paint to FILL and the path to
     * EVEN_ODD, which later draws of the shared path inherit.
     */
    public final void buildArcPath() {
        Paint paint2 = this.paint;
        paint2.setStyle(Paint.Style.STROKE);
        Path path1 = this.path;
        path1.reset();
        RectF outerRect = this.strokeRect;
        this.tmpRect.set(
                outerRect.left + (0.123f * this.innerWidth),
                outerRect.top + (0.09f * this.innerWidth),
                outerRect.left + (0.36f * this.innerWidth),
                outerRect.top + (0.3f * this.innerWidth));
        path1.arcTo(this.tmpRect, 45.0f, 160.0f);
        this.tmpRect.set(
                outerRect.left + (0.006f * this.innerWidth),
                outerRect.top - (0.02f * this.innerWidth),
                outerRect.right - (0.006f * this.innerWidth),
                outerRect.bottom - (0.04f * this.innerWidth));
        path1.arcTo(this.tmpRect, 225.0f, -45.0f);
        this.tmpRect.set(
                outerRect.left + (0.006f * this.innerWidth),
                outerRect.top,
                outerRect.right - (0.006f * this.innerWidth),
                outerRect.bottom - (0.04f * this.innerWidth));
        path1.arcTo(this.tmpRect, 180.0f, -180.0f);
        this.tmpRect.set(
                outerRect.left + (0.006f * this.innerWidth),
                outerRect.top - (0.02f * this.innerWidth),
                outerRect.right - (0.006f * this.innerWidth),
                outerRect.bottom - (0.04f * this.innerWidth));
        path1.arcTo(this.tmpRect, 0.0f, -60.0f);
        path1.quadTo(
                outerRect.left + (0.6f * this.innerWidth),
                outerRect.top + (0.02f * this.innerWidth),
                outerRect.left + (0.45f * this.innerWidth),
                outerRect.top + (0.155f * this.innerWidth));
        path1.close();
        paint2.setStyle(Paint.Style.FILL);
        path1.setFillType(Path.FillType.EVEN_ODD);

    }

    /**
     * Draws a circle of radius 0.055·innerWidth at (0.24, 0.182)·innerWidth from the top-left
     * corner, e.g. radius 11 at (48, 36.4) for innerWidth 200 and a rect at the origin. The stroke
     * width of 3 is fixed in pixels and matters only when the caller has set STROKE.
     */
    public final void drawHighlight(Canvas c) {
        Paint p= this.paint;
        p.setStrokeWidth(3.0f);
        RectF outer= this.strokeRect;
        c.drawCircle(outer.left + (this.innerWidth * 0.24f), outer.top + (this.innerWidth * 0.182f),
                this.innerWidth * 0.055f, p);
    }


    /**
     * Adds the oval to whatever the shared path already holds and draws it all. The 359° sweep
     * leaves a 1° gap that close() bridges with a short straight segment. For innerWidth 200 and
     * strokeRect 0..200 the oval spans x 47..153 and y 66.4..172.
     */
    public final void drawBowl(Canvas canvas) {
        this.tmpRect.set(
                this.strokeRect.left + (this.innerWidth * 0.235f),
                this.strokeRect.top + (this.innerWidth * 0.332f),
                this.strokeRect.right - (this.innerWidth * 0.235f),
                this.strokeRect.bottom - (this.innerWidth * 0.14f));
        this.path.addArc(this.tmpRect, 0.0f, 359.0f);
        this.path.close();

        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Strokes a ring inset by ringInset inside the oval, then fills two dots. With innerWidth 200
     * and strokeRect 0..200, the ring's right and bottom edges are 153 - 11 = 142 and 172 - 11 =
     * 161 with stroke width 2. The dots have radii 8.4 and 3.4 at (85.4, 105.6) and (100.4,
     * 120.4), and the paint is left in FILL style.
     */
    public final void drawFace(Canvas canvas) {
        Paint facePaint = this.paint;
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setStrokeWidth(this.innerWidth * 0.01f);
        this.ringInset = this.innerWidth * 0.055f;
        this.tmpRect.set(
                DrawHelper.mulAddAdd(this.innerWidth, 0.235f, this.strokeRect.left, this.ringInset),
                DrawHelper.mulAddAdd(this.innerWidth, 0.332f, this.strokeRect.top, this.ringInset),
                (this.strokeRect.right - (this.innerWidth * 0.235f)) - this.ringInset,
                (this.strokeRect.bottom - (this.innerWidth * 0.14f)) - this.ringInset);
        canvas.drawArc(this.tmpRect, 0.0f, 360.0f, false, facePaint);
        facePaint.setStyle(Paint.Style.FILL);

        RectF outer= this.strokeRect;
        canvas.drawCircle(outer.left + (this.innerWidth * 0.427f), outer.top + (this.innerWidth * 0.528f),
                this.innerWidth * 0.042f, facePaint);
        canvas.drawCircle(outer.left + (this.innerWidth * 0.502f), outer.top + (this.innerWidth * 0.602f),
                this.innerWidth * 0.017f, facePaint);
    }


}
