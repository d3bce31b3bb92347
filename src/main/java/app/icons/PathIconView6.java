/*
 * Draws a two-row icon on an Android canvas from hand-built paths. drawSecondaryShape traces three
 * figures above the centre of strokeRect. drawMainShape traces a rounded band below the centre,
 * with seven small figures inside it. Every position is a fraction of innerWidth measured from
 * that centre. drawOutline, drawOverlay and drawContent each pass 4% of the rect width to
 * expandStrokeRect and then call both shape methods; they differ only in how the shared paint is
 * coloured or shaded. The shape methods share path, paint, tmpRect, spareG, spareH and halfWidth
 * and overwrite them as they go, so each call recomputes its own positions.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class PathIconView6 extends IconView {
    public PathIconView6(Context context, IconConfig config) {
        super(context, config);
    }
    
    /**
     * Paints the upper figures in secondaryColor and then the band in tertiaryColor. A '#' is
     * prepended to each colour field, so each field must hold hex digits without one; otherwise
     * Color.parseColor throws IllegalArgumentException.
     */
    @Override
    public final void drawOutline(android.graphics.Canvas canvas) {
        final android.graphics.RectF rect = this.strokeRect;
        // Called before either shape method reads the centre of strokeRect; with a 100-pixel-wide
        // rect it passes 4.
        expandStrokeRect((rect.width() * 0.04f));
        android.graphics.Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawSecondaryShape(canvas);
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawMainShape(canvas);
    }
    
    /**
     * Draws the same two shapes as drawOutline but sets no colour or shader, so they take whatever
     * the paint already holds from earlier drawing.
     */
    @Override
    public final void drawOverlay(android.graphics.Canvas canvas) {
        expandStrokeRect((this.strokeRect.width() * 0.04f));
        drawSecondaryShape(canvas);
        drawMainShape(canvas);
    }
    
    @Override
    public final void drawContent(android.graphics.Canvas canvas) {
    	final android.graphics.RectF rect = this.strokeRect;
        expandStrokeRect((rect.width() * 0.04f));
        // These three fields are set here only to place the gradient. drawMainShape overwrites all
        // three before drawing, so the shader has to be built before that call.
        this.spareG = rect.centerX();
        // With innerWidth 100, the gradient centre sits 10 pixels above the rect centre and
        // halfWidth becomes 7.
        final float offsetY = rect.centerY() - this.innerWidth * 0.1f;
        this.spareH = offsetY;
        this.halfWidth = this.innerWidth * 0.07f;

        // Vertical gradient spanning twice the half width around the offset centre
        float startX = this.spareG;
        // Start and end lie 2 × halfWidth either side of that centre, so with innerWidth 100 the
        // gradient spans 28 pixels, from offsetY − 14 to offsetY + 14.
        float startY = offsetY - (this.halfWidth * 2f);
        float endX = this.spareG;
        float endY = offsetY + (this.halfWidth * 2f);
        this.setLinearShader(startX, startY, endX, endY, 0f, 1f);
        final android.graphics.Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The band is drawn before the shader is put on the paint, so it uses secondaryColor
        // unless the paint already carries a shader.
        drawMainShape(canvas);
        // Only the upper figures are drawn with the shader field applied.
        paint.setShader(this.shader);
        drawSecondaryShape(canvas);
        // Returns the paint to its defaults, dropping the shader, style and stroke width the shape
        // methods left on it; anti-aliasing is then switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    /**
     * Runs the IconView drawing first, then drawStyled on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /**
     * Only sets the angle state to 15 and 0; the canvas argument is not read.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(15, 0);
    }

    /**
     * Builds one path that is first stroked as the band outline and then filled with the figure
     * contours appended under the even-odd rule. After that, a second set of small paths is filled
     * separately. spareH is set once to the band's centre line and reused for every figure.
     */
    public final void drawMainShape(android.graphics.Canvas canvas) {
        final android.graphics.RectF rect = this.strokeRect;
        this.spareG = rect.centerX();
        // With innerWidth 100, the band's centre line is 20.4 below the rect centre and halfWidth
        // is 10.6. The outline is therefore 21.2 tall and 91.16 wide (±4.3 × 10.6).
        final float offsetY = rect.centerY() + this.innerWidth * 0.204f;
        this.spareH = offsetY;
        this.halfWidth = this.innerWidth * 0.106f;

        final android.graphics.Paint paint = this.paint;
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0.0f);

        // Rounded outline around the lower row of glyphs
        final android.graphics.Path path = this.path;
        // This is the only reset before the fill further down, so the stroked outline stays in the
        // path and takes part in that fill.
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.75f, this.spareH, path, this.spareG - this.halfWidth * 4.3f);
        // Each corner is a quadratic curve whose control point is the sharp corner at ±4.3
        // halfWidth and which ends 0.25 halfWidth along the edge. With halfWidth 10.6 the straight
        // top edge runs from −42.93 to +42.93 about spareG.
        path.quadTo(this.spareG - this.halfWidth * 4.3f, this.spareH - this.halfWidth, this.spareG - this.halfWidth * 4.05f, this.spareH - this.halfWidth);
        path.lineTo(this.spareG + this.halfWidth * 4.05f, this.spareH - this.halfWidth);
        path.quadTo(this.spareG + this.halfWidth * 4.3f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 4.3f, this.spareH - this.halfWidth * 0.75f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.75f, this.spareH, path, this.spareG + this.halfWidth * 4.3f);
        path.quadTo(this.spareG + this.halfWidth * 4.3f, this.spareH + this.halfWidth, this.spareG + this.halfWidth * 4.05f, this.spareH + this.halfWidth);
        path.lineTo(this.spareG - this.halfWidth * 4.05f, this.spareH + this.halfWidth);
        path.quadTo(this.spareG - this.halfWidth * 4.3f, this.spareH + this.halfWidth, 
                    this.spareG - this.halfWidth * 4.3f, this.spareH + this.halfWidth * 0.75f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(android.graphics.Paint.Style.FILL);
        // With even-odd fill, any area covered by both the band outline and a figure contour stays
        // unpainted, which is why the figures are appended to this same path.
        path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        final float centerX = rect.centerX();
        // Figure centres sit at fixed fractions of innerWidth from the rect centre: −0.335, −0.23,
        // −0.116, +0.0275, +0.151, +0.245 and +0.34. halfWidth drops to 0.05 innerWidth, so with
        // innerWidth 100 each figure is 10 tall.
        this.spareG = centerX - (this.innerWidth * 0.335f);
        this.halfWidth = this.innerWidth * 0.05f;
        // This figure has a straight left edge at −0.73 halfWidth from bottom to top. Its right
        // side is two bulges of quadratic curves reaching 0.7 halfWidth and meeting at 0.3
        // halfWidth on spareH.
        path.moveTo(this.spareG - this.halfWidth * 0.73f, this.spareH + this.halfWidth);
        path.lineTo(this.spareG - this.halfWidth * 0.73f, this.spareH - this.halfWidth);
        path.lineTo(this.spareG + this.halfWidth * 0.2f, this.spareH - this.halfWidth);
        path.quadTo(this.spareG + this.halfWidth * 0.65f, this.spareH - this.halfWidth * 0.9f, this.spareG + this.halfWidth * 0.7f, this.spareH - this.halfWidth / 2f);
        path.quadTo(this.spareG + this.halfWidth * 0.65f, this.spareH - this.halfWidth * 0.1f, this.spareG + this.halfWidth * 0.3f, this.spareH);
        path.quadTo(this.spareG + this.halfWidth * 0.65f, this.spareH + this.halfWidth * 0.1f, this.spareG + this.halfWidth * 0.7f, this.spareH + this.halfWidth / 2f);
        path.quadTo(this.spareG + this.halfWidth * 0.65f, this.spareH + this.halfWidth * 0.9f, this.spareG + this.halfWidth * 0.2f, this.spareH + this.halfWidth);
        path.close();

        final float rightSideX = rect.centerX();
        this.spareG = rightSideX - (this.innerWidth * 0.23f);
        // The left edge and upper bulge match the previous figure. The lower half runs as straight
        // segments to bottom points at 0.83 and 0.33 halfWidth; the two PathRenderer calls add the
        // remaining points before the contour closes at −0.33.
        path.moveTo(this.spareG - this.halfWidth * 0.73f, this.spareH + this.halfWidth);
        path.lineTo(this.spareG - this.halfWidth * 0.73f, this.spareH - this.halfWidth);
        path.lineTo(this.spareG + this.halfWidth * 0.1f, this.spareH - this.halfWidth);
        path.quadTo(this.spareG + this.halfWidth * 0.55f, this.spareH - this.halfWidth * 0.9f, this.spareG + this.halfWidth * 0.65f, this.spareH - this.halfWidth / 2f);
        path.quadTo(this.spareG + this.halfWidth * 0.75f, this.spareH - this.halfWidth / 7f, this.spareG + this.halfWidth * 0.35f, this.spareH + this.halfWidth / 4f);
        path.lineTo(this.spareG + this.halfWidth * 0.83f, this.spareH + this.halfWidth);
        path.lineTo(this.spareG + this.halfWidth * 0.33f, this.spareH + this.halfWidth);
        PathRenderer.curveMoveTo(this.halfWidth, 3.0f, this.spareH, path, this.spareG - this.halfWidth * 0.03f);
        PathRenderer.curveMoveTo(this.halfWidth, 3.0f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        path.lineTo(this.spareG - this.halfWidth * 0.33f, this.spareH + this.halfWidth);
        path.close();

        final float centerXAdjusted = rect.centerX();
        this.spareG = centerXAdjusted - (this.innerWidth * 0.116f);
        // An ellipse 1.8 halfWidth wide and 2 halfWidth tall; addArc over the full 360 degrees
        // adds it as its own contour.
        this.tmpRect.set(
            this.spareG - this.halfWidth * 0.9f,
            this.spareH - this.halfWidth,
            this.spareG + this.halfWidth * 0.9f,
            this.spareH + this.halfWidth
        );
        path.addArc(this.tmpRect, 0f, 360f);
        path.close();

        final float nextPosition = rect.centerX() + (this.innerWidth * 0.0275f);
        this.spareG = nextPosition;
        // This outline is symmetric about spareG. The top corners reach ±1.4 halfWidth and the
        // bottom corners ±0.95; the helper calls supply inner points at ±0.65 with coefficient
        // 0.7, and a bottom-centre point with 0.5.
        path.moveTo(this.spareG - (this.halfWidth * 0.95f), this.spareH + (this.halfWidth));
        path.lineTo(this.spareG - (this.halfWidth * 1.4f), this.spareH - (this.halfWidth));
        path.lineTo(this.spareG - (this.halfWidth * 0.95f), this.spareH - (this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.7f, this.spareH, path, this.spareG - (this.halfWidth * 0.65f));
        path.lineTo(this.spareG - (this.halfWidth * 0.25f), this.spareH - (this.halfWidth));
        path.lineTo(this.spareG + (this.halfWidth * 0.25f), this.spareH - (this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.7f, this.spareH, path, this.spareG + (this.halfWidth * 0.65f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.7f, this.spareH, path, this.spareG + (this.halfWidth * 0.65f));
        path.lineTo(this.spareG + (this.halfWidth * 0.95f), this.spareH - (this.halfWidth));
        path.lineTo(this.spareG + (this.halfWidth * 1.4f), this.spareH - (this.halfWidth));
        path.lineTo(this.spareG + (this.halfWidth * 0.95f), this.spareH + (this.halfWidth));
        path.lineTo(this.spareG + (this.halfWidth * 0.35f), this.spareH + (this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.5f, this.spareH, path, this.spareG);
        path.lineTo(this.spareG - (this.halfWidth * 0.35f), this.spareH + (this.halfWidth));
        path.close();

        final float nextPositionRight = rect.centerX() + (this.innerWidth * 0.151f);
        this.spareG = nextPositionRight;
        // This figure is made of two mirrored halves. Each half passes through quadratic curves at
        // ±0.65 and ±0.2 halfWidth, and the second half repeats the first with the x and y offsets
        // negated.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.9f, this.spareH, path, this.spareG - (this.halfWidth * 0.65f));
        path.quadTo(this.spareG + (this.halfWidth * 0.55f), this.spareH + (this.halfWidth * 1.3f), this.spareG + (this.halfWidth * 0.65f), this.spareH + (this.halfWidth * 0.5f));
        path.quadTo(this.spareG + (this.halfWidth * 0.65f), this.spareH + (this.halfWidth * 0.05f), this.spareG + (this.halfWidth * 0.25f), this.spareH - (this.halfWidth * 0.1f));
        path.quadTo(this.spareG - (this.halfWidth * 0.2f), this.spareH - (this.halfWidth * 0.15f), this.spareG - (this.halfWidth * 0.2f), this.spareH - (this.halfWidth * 0.5f));
        path.quadTo(this.spareG, this.spareH - (this.halfWidth * 0.85f), this.spareG + (this.halfWidth * 0.65f), this.spareH - (this.halfWidth * 0.5f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.9f, this.spareH, path, this.spareG + (this.halfWidth * 0.65f));
        path.quadTo(this.spareG - (this.halfWidth * 0.55f), this.spareH - (this.halfWidth * 1.3f), this.spareG - (this.halfWidth * 0.65f), this.spareH - (this.halfWidth * 0.5f));
        path.quadTo(this.spareG - (this.halfWidth * 0.65f), this.spareH - (this.halfWidth * 0.05f), this.spareG - (this.halfWidth * 0.25f), this.spareH + (this.halfWidth * 0.1f));
        path.quadTo(this.spareG + (this.halfWidth * 0.2f), this.spareH + (this.halfWidth * 0.15f), this.spareG + (this.halfWidth * 0.2f), this.spareH + (this.halfWidth * 0.5f));
        path.quadTo(this.spareG, this.spareH + (this.halfWidth * 0.85f), this.spareG - (this.halfWidth * 0.65f), this.spareH + (this.halfWidth * 0.5f));
        path.close();

        final float nextPositionANew = rect.centerX() + (this.innerWidth * 0.245f);
        this.spareG = nextPositionANew;
        // The left edge runs at −0.6 halfWidth from bottom to top, then the top edge runs to +0.6.
        // The helper calls then alternate x between +0.6 and −0.13 halfWidth at coefficients 0.6
        // and 0.2 before the contour returns to the bottom-right corner.
        path.moveTo(this.spareG - (this.halfWidth * 0.6f), this.spareH + (this.halfWidth));
        path.lineTo(this.spareG - (this.halfWidth * 0.6f), this.spareH - (this.halfWidth));
        path.lineTo(this.spareG + (this.halfWidth * 0.6f), this.spareH - (this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG + 0.6f * this.halfWidth);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG - 0.13f * this.halfWidth);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.2f, this.spareH, path, this.spareG - 0.13f * this.halfWidth);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.2f, this.spareH, path, this.spareG + 0.6f * this.halfWidth);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.2f, this.spareH, path, this.spareG + 0.6f * this.halfWidth);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.2f, this.spareH, path, this.spareG - 0.13f * this.halfWidth);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.6f, this.spareH, path, this.spareG - 0.13f * this.halfWidth);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.6f, this.spareH, path, this.spareG + 0.6f * this.halfWidth);
        path.lineTo(this.spareG + 0.6f * this.halfWidth, this.spareH + this.halfWidth);
        path.close();

        final float nextPositionAnotherA = rect.centerX() + (this.innerWidth * 0.34f);
        this.spareG = nextPositionAnotherA;

        // Repeats the second figure's outline at +0.34 innerWidth. Here the last point comes from
        // curveLineTo and there is no close(), but filling treats the open contour as closed.
        path.moveTo(this.spareG - (this.halfWidth * 0.73f), this.spareH + (this.halfWidth));
        path.lineTo(this.spareG - (this.halfWidth * 0.73f), this.spareH - (this.halfWidth));
		path.lineTo(this.spareG + (this.halfWidth * 0.1f), this.spareH - (this.halfWidth));
		path.quadTo(this.spareG + (this.halfWidth * 0.55f), this.spareH - (this.halfWidth * 0.9f), this.spareG + (this.halfWidth * 0.65f), this.spareH - (this.halfWidth / 2f));
		path.quadTo(this.spareG + (this.halfWidth * 0.75f), this.spareH - (this.halfWidth / 7f), this.spareG + (this.halfWidth * 0.35f), this.spareH + (this.halfWidth / 4f));
		path.lineTo(this.spareG + (this.halfWidth * 0.83f), this.spareH + (this.halfWidth));
		path.lineTo(this.spareG + (this.halfWidth * 0.33f), this.spareH + (this.halfWidth));
		PathRenderer.curveMoveTo(this.halfWidth, 3f, this.spareH, path, this.spareG - (this.halfWidth * 0.03f));
		PathRenderer.curveMoveTo(this.halfWidth, 3f, this.spareH, path, this.spareG - (this.halfWidth * 0.33f));
		PathRenderer.curveLineTo(this.spareH, this.halfWidth, path, this.spareG - (this.halfWidth * 0.33f));
		// This single fill covers the band outline and all seven figure contours at once.
		canvas.drawPath(path, paint);

        // Inner details of the glyphs, drawn as separate filled paths
        final float position1 = rect.centerX() - (this.innerWidth * 0.335f);
        this.spareG = position1;
        // spareH is left as it was, so these details share the band's centre line; halfWidth is
        // set again to 0.05 innerWidth.
        this.halfWidth = this.innerWidth * 0.05f;

        // Starting a fresh path makes these details fill on their own, on top of the band, instead
        // of combining with it under even-odd.
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.2f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG + this.halfWidth * 0.06f);
        path.quadTo(this.spareG + this.halfWidth * 0.43f, this.spareH - this.halfWidth * 0.4f, this.spareG + this.halfWidth * 0.06f, this.spareH - this.halfWidth * 0.2f);
        // The two details of the first figure come from mirrored calls. One uses the Sub helpers
        // and a curve at negative y; the other uses the Add helpers and a curve at positive y,
        // with the same 0.2 and 0.6 coefficients.
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.2f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.6f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.6f, this.spareH, path, this.spareG + this.halfWidth * 0.06f);
        path.quadTo(this.spareG + this.halfWidth * 0.43f, this.spareH + this.halfWidth * 0.4f, this.spareG + this.halfWidth * 0.06f, this.spareH + this.halfWidth * 0.2f);
        // spareG for the next detail is the value returned by closeAndDraw minus 0.23 innerWidth,
        // so this position depends on that return value rather than on strokeRect directly.
        this.spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect) - this.innerWidth * 0.23f;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.07f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG + this.halfWidth * 0.06f);
        path.quadTo(this.spareG + this.halfWidth * 0.43f, this.spareH - this.halfWidth * 0.35f, this.spareG + this.halfWidth * 0.06f, this.spareH - this.halfWidth * 0.07f);
        
        // As above, the return value minus 0.116 innerWidth gives the centre for the inner
        // ellipse.
        this.spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect) - this.innerWidth * 0.116f;
        // This ellipse is 1 halfWidth wide and 1.3 tall, smaller than the 1.8 by 2 ellipse added
        // to the band at the same offset.
        this.tmpRect.set(
            this.spareG - this.halfWidth * 0.5f,
            this.spareH - this.halfWidth * 0.65f,
            this.spareG + this.halfWidth * 0.5f,
            this.spareH + this.halfWidth * 0.65f
        );
        path.reset();
        path.addArc(this.tmpRect, 0f, 360f);
        final float drawnCenterX = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect);
        // Adding 0.34 innerWidth to the returned value places the last detail.
        this.spareG = this.innerWidth * 0.34f + drawnCenterX;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.07f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG - this.halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.6f, this.spareH, path, this.spareG + this.halfWidth * 0.06f);
        path.quadTo(this.spareG + this.halfWidth * 0.43f, this.spareH - this.halfWidth * 0.35f, this.spareG + this.halfWidth * 0.06f, this.spareH - this.halfWidth * 0.07f);
        // The last detail is closed and filled directly, leaving the paint in FILL style for the
        // caller.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the upper row of three figures with the same stroke-then-fill sequence as
     * drawMainShape. Each figure is laid out around spareH, which sits 0.127 innerWidth above the
     * rect centre.
     */
    public final void drawSecondaryShape(android.graphics.Canvas canvas) {
        final android.graphics.RectF rect = this.strokeRect;
        // With innerWidth 100, the first figure is centred 21.7 left of and 12.7 above the rect
        // centre. halfWidth is 16.8, so the outline spans 33.6 vertically.
        this.spareG = rect.centerX() - (this.innerWidth * 0.217f);
        final float offset = rect.centerY();
        this.spareH = offset - (this.innerWidth * 0.127f);
        this.halfWidth = this.innerWidth * 0.168f;

        final android.graphics.Paint bodyPaint = this.paint;
        bodyPaint.setStyle(android.graphics.Paint.Style.STROKE);
        bodyPaint.setStrokeWidth(0.0f);

        final android.graphics.Path bodyPath = this.path;
        bodyPath.reset();
        // The outline starts top-left at −1.36 halfWidth and runs along the top to +1. It then
        // follows a curved right side whose y values are computed by ColorUtil.interpolate and
        // PathHelper.scaleRatio from halfWidth and spareH.
        bodyPath.moveTo(this.spareG - this.halfWidth * 1.36f, this.spareH - this.halfWidth);
        bodyPath.lineTo(this.spareG + this.halfWidth, this.spareH - this.halfWidth);
        bodyPath.quadTo(this.spareG + this.halfWidth * 1.36f, ColorUtil.interpolate(this.halfWidth, 90.0f, 100.0f, this.spareH), this.spareG + this.halfWidth * 1.34f, ColorUtil.interpolate(this.halfWidth, 55.0f, 100.0f, this.spareH));
        bodyPath.quadTo(this.spareG + this.halfWidth * 1.3f, ColorUtil.interpolate(this.halfWidth, 24.0f, 100.0f, this.spareH), this.spareG + this.halfWidth * 0.92f, this.spareH - this.halfWidth * 0.21f);
        bodyPath.quadTo(this.spareG + this.halfWidth * 1.25f, ColorUtil.interpolate(this.halfWidth, 15.0f, 100.0f, this.spareH), this.spareG + this.halfWidth * 1.35f, this.spareH + this.halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.65f, this.spareH, bodyPath, this.spareG + this.halfWidth * 1.35f);
        bodyPath.quadTo(this.spareG + this.halfWidth * 1.23f, PathHelper.scaleRatio(this.halfWidth, 95.0f, 100.0f, this.spareH), this.spareG + this.halfWidth * 0.88f, this.spareH + this.halfWidth);
        PathRenderer.curveLineTo(this.spareH, this.halfWidth, bodyPath, this.spareG - this.halfWidth * 1.36f);
        // Stroked as a hairline. The path is not reset afterwards, so this outline is still part
        // of the path filled below.
        canvas.drawPath(bodyPath, bodyPaint);

        bodyPaint.setStyle(android.graphics.Paint.Style.FILL);
        // Under even-odd fill, wherever the contours added next overlap the outline's area, that
        // area is left unpainted. Their x points are at ±0.67 halfWidth, with coefficient pairs
        // 0.57/0.2 and 0.59/0.22.
        bodyPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulSub(this.halfWidth, 0.57f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.67f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.57f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.67f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.2f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.67f);
        PathHelper.lineToMulSub(this.halfWidth, 0.2f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.67f);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.59f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.67f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.59f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.67f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.22f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.67f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.22f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.67f);
        canvas.drawPath(bodyPath, bodyPaint);

        // The second figure is centred 0.2 innerWidth right of the rect centre, with halfWidth
        // still 16.8. Its outer points reach ±1.26 to ±1.29 halfWidth at top and bottom and meet
        // at ±0.4 halfWidth on spareH, and it is filled in one pass.
        final float eyeCenterX = rect.centerX() + (this.innerWidth * 0.2f);
        this.spareG = eyeCenterX;
        bodyPath.reset();
        bodyPath.moveTo(this.spareG - this.halfWidth * 0.4f, this.spareH);
        bodyPath.lineTo(this.spareG - this.halfWidth * 1.26f, this.spareH - this.halfWidth);
        bodyPath.lineTo(this.spareG - this.halfWidth * 0.7f, this.spareH - this.halfWidth);
        bodyPath.quadTo(this.spareG - this.halfWidth * 0.5f, this.spareH - this.halfWidth, this.spareG - this.halfWidth * 0.37f, this.spareH - this.halfWidth * 0.85f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.43f, this.spareH, bodyPath, this.spareG);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.85f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.37f);
        bodyPath.quadTo(this.spareG + this.halfWidth * 0.5f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 0.7f, this.spareH - this.halfWidth);
        bodyPath.lineTo(this.spareG + this.halfWidth * 1.29f, this.spareH - this.halfWidth);
        bodyPath.lineTo(this.spareG + this.halfWidth * 0.4f, this.spareH);
        bodyPath.lineTo(this.spareG + this.halfWidth * 1.26f, this.spareH + this.halfWidth);
        bodyPath.lineTo(this.spareG + this.halfWidth * 0.49f, this.spareH + this.halfWidth);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.43f, this.spareH, bodyPath, this.spareG);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.85f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.37f);
        bodyPath.quadTo(this.spareG - this.halfWidth * 0.5f, this.spareH + this.halfWidth, this.spareG - this.halfWidth * 0.7f, this.spareH + this.halfWidth);
        PathRenderer.curveLineTo(this.spareH, this.halfWidth, bodyPath, this.spareG - this.halfWidth * 1.29f);
        canvas.drawPath(bodyPath, bodyPaint);

        final float eyeMiddleX = rect.centerX();
        this.spareG = eyeMiddleX + (this.innerWidth * 0.37f);
        // The third figure sits 0.37 innerWidth right of centre, with halfWidth 0.04 innerWidth (4
        // at innerWidth 100). Its rounded outline is ±1.28 halfWidth wide, and each corner curves
        // over 0.28 halfWidth horizontally.
        this.halfWidth = this.innerWidth * 0.04f;
        bodyPath.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.7f, this.spareH, bodyPath, this.spareG - this.halfWidth * 1.28f);
        bodyPath.quadTo(this.spareG - this.halfWidth * 1.28f, this.spareH - this.halfWidth, this.spareG - this.halfWidth, this.spareH - this.halfWidth);
        bodyPath.lineTo(this.spareG + this.halfWidth, this.spareH - this.halfWidth);
        bodyPath.quadTo(this.spareG + this.halfWidth * 1.28f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 1.28f, this.spareH - this.halfWidth * 0.55f);
        // These helper calls trace an inner contour at x ±0.65 halfWidth with coefficients 0.55
        // and 0.225, inside the rounded outline of the same path.
        SharedHelpers.lineToMulSub(this.halfWidth, 0.55f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.225f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.225f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.65f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.225f, this.spareH, bodyPath, this.spareG + this.halfWidth * 0.65f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.225f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.65f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.55f, this.spareH, bodyPath, this.spareG - this.halfWidth * 0.65f);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.55f, this.spareH, bodyPath, this.spareG + this.halfWidth * 1.28f);
        bodyPath.quadTo(this.spareG + this.halfWidth * 1.28f, this.spareH + this.halfWidth, this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        bodyPath.lineTo(this.spareG - this.halfWidth, this.spareH + this.halfWidth);
        bodyPath.quadTo(this.spareG - this.halfWidth * 1.28f, this.spareH + this.halfWidth, this.spareG - this.halfWidth * 1.28f, this.spareH + this.halfWidth * 0.7f);
        // After this fill the paint stays in FILL style; drawContent clears that with its reset,
        // but the other callers do not.
        bodyPath.close();
        canvas.drawPath(bodyPath, bodyPaint);
    }
}
