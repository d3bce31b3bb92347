/*
 * Draws a vector icon on an Android Canvas, with every coordinate given as a fraction of
 * innerWidth offset from the edges or center of strokeRect, so the drawing scales with those two
 * fields. drawContent and drawOverlay both reuse drawInnerContour and drawOuterContour, which
 * rebuild the shared path and draw with the shared paint. drawInnerContour returns with the paint
 * in STROKE mode, so each caller sets FILL again before the outer contour. drawOutline draws its
 * own set of strokes and dots, and it and drawInnerContour both overwrite the shared baseX and
 * centerY fields.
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

public final class ShapeIconView8 extends IconView {
    // Constructor for ShapeIconView8 with context and configuration parameters
    public ShapeIconView8(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    
    // Fills the shapes with the secondary color, then paints them again with the gradient shader
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from (cx-0.02w, cy-0.15w) to (cx+0.1w, cy+0.2w), where w is
        // innerWidth; with w = 100 that is from (cx-2, cy-15) to (cx+10, cy+20).
        final RectF temp = this.strokeRect;

        // Set up the linear gradient shader
        this.setLinearShader(temp.centerX()-this.innerWidth*0.02F, temp.centerY()-this.innerWidth*0.15F, temp.centerX()+this.innerWidth*0.1F, temp.centerY()+this.innerWidth*0.2F, 0, 1);
        paint.setStyle(Paint.Style.FILL);
        // The color field is stored without its '#', and Color.parseColor throws
        // IllegalArgumentException if the resulting string is not a valid color.
        final int color = Color.parseColor("#" + this.secondaryColor);
        paint.setColor(color);
        this.drawInnerContour(canvas);
        // drawInnerContour leaves the paint in STROKE mode at width 0.03w, so without this line
        // the outer contour would only be outlined.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        this.drawOuterContour(canvas);
        // reset() also clears anti-aliasing, so it is turned back on to leave the shared paint
        // usable for the next draw.
        paint.reset();
        paint.setAntiAlias(true);
    }
    
    // Draws icon outline with co-ordinates
    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        // Round caps and joins for the outline strokes
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        final RectF temp = this.strokeRect;
        // The ring is shifted left of center by 0.012w and has radius 0.43w; with w = 100, rectY
        // becomes an 86-by-86 square centered at (cx-1.2, cy).
        this.baseX = temp.centerX()-this.innerWidth*0.012F;
        this.centerY = temp.centerY();
        this.halfWidth = this.innerWidth*0.43F;
        this.rectY.set(this.baseX-this.halfWidth, this.centerY-this.halfWidth, this.baseX+this.halfWidth, this.centerY+this.halfWidth);
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        // The control point sits at left-0.02w, outside strokeRect, so this short stroke bows out
        // past the left edge.
        path.moveTo(temp.left+this.innerWidth*0.046F, temp.top+this.innerWidth*0.5F);
        path.quadTo(temp.left-this.innerWidth*0.02F, temp.top+this.innerWidth*0.62F, temp.left+this.innerWidth*0.048F, temp.top+this.innerWidth*0.685F);
        DrawHelper.drawPathWithColor(canvas, path, paint, "#", this.secondaryColor);
        // A 0 to 360 degree arc with useCenter false draws the full ring around rectY.
        canvas.drawArc(this.rectY, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        path.reset();
        // Three subpaths separated by moveTo are drawn in one drawPath call: a long curve on the
        // right, a chevron through (0.515, 0.66), (0.47, 0.72) and (0.525, 0.78), and a short
        // curve across the middle.
        path.moveTo(temp.left+this.innerWidth*0.85F, temp.top+this.innerWidth*0.26F);
        path.quadTo(temp.left+this.innerWidth*1.25F, temp.top+this.innerWidth*0.45F, temp.left+this.innerWidth*0.5F, temp.top+this.innerWidth*0.72F);
        path.moveTo(temp.left+this.innerWidth*0.515F, temp.top+this.innerWidth*0.66F);
        path.lineTo(temp.left+this.innerWidth*0.47F, temp.top+this.innerWidth*0.72F);
        path.lineTo(temp.left+this.innerWidth*0.525F, temp.top+this.innerWidth*0.78F);
        path.moveTo(temp.left+this.innerWidth*0.48F, temp.top+this.innerWidth*0.47F);
        path.quadTo(temp.left+this.innerWidth*0.7F, temp.top+this.innerWidth*0.48F, temp.left+this.innerWidth*0.75F, temp.top+this.innerWidth*0.37F);
        canvas.drawPath(path, paint);
        // The two dots share their centers with the circles in drawInnerContour, but both use
        // radius 0.04w instead of 0.045w and 0.032w.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        canvas.drawCircle(temp.left+this.innerWidth*0.468F, temp.top+this.innerWidth*0.315F, this.innerWidth*0.04F, paint);
        canvas.drawCircle(temp.left+this.innerWidth*0.69F, temp.top+this.innerWidth*0.26F, this.innerWidth*0.04F, paint);
    }
    
    // Draws the inner and outer contours as the overlay
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses whatever color and shader the paint already holds; FILL must be set between the two
        // calls because drawInnerContour ends in STROKE mode.
        this.drawInnerContour(canvas);
        paint.setStyle(Paint.Style.FILL);
        this.drawOuterContour(canvas);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the two fixed values are passed to setAngleState.
        this.setAngleState(40, 45);
    }

    public final void drawInnerContour(Canvas canvas) {
        final RectF temp = this.strokeRect;
        final Path path = this.path;
        path.reset();
        // Four quad curves measured from the right edge start and end at (right-0.5w, top+0.44w),
        // and close() joins that final point back to the start.
        path.moveTo(temp.right-this.innerWidth*0.5F, temp.top+this.innerWidth*0.44F);
        path.quadTo(temp.right-this.innerWidth*0.338F, temp.top+this.innerWidth*0.48F, temp.right-this.innerWidth*0.267F, temp.top+this.innerWidth*0.365F);
        path.quadTo(temp.right-this.innerWidth*0.240F, temp.top+this.innerWidth*0.343F, temp.right-this.innerWidth*0.238F, temp.top+this.innerWidth*0.370F);
        path.quadTo(temp.right-this.innerWidth*0.280F, temp.top+this.innerWidth*0.525F, temp.right-this.innerWidth*0.509F, temp.top+this.innerWidth*0.49F);
        path.quadTo(temp.right-this.innerWidth*0.55F, temp.top+this.innerWidth*0.455F, temp.right-this.innerWidth*0.5F, temp.top+this.innerWidth*0.44F);
        path.close();
        final Paint paint = this.paint;
        // This shape and the two circles are drawn in the paint's current style, which the caller
        // sets.
        canvas.drawPath(path, paint);
        canvas.drawCircle(temp.left+this.innerWidth*0.468F, temp.top+this.innerWidth*0.315F, this.innerWidth*0.045F, paint);
        canvas.drawCircle(temp.left+this.innerWidth*0.69F, temp.top+this.innerWidth*0.26F, this.innerWidth*0.032F, paint);
        // Unlike drawOutline, the center here has no leftward shift.
        this.baseX = temp.centerX();
        this.centerY = temp.centerY();
        paint.setStyle(Paint.Style.STROKE);
        // With w = 100, the ring has radius 39 and thickness 3, covering radii 37.5 to 40.5; the
        // paint is still in STROKE mode on return.
        paint.setStrokeWidth(this.innerWidth*0.03F);
        canvas.drawCircle(this.baseX, this.centerY, this.innerWidth*0.39F, paint);
    }

    public final void drawOuterContour(Canvas canvas) {
        final RectF temp = this.strokeRect;
        final Path path = this.path;
        path.reset();
        path.moveTo(temp.left+this.innerWidth*0.08F, temp.top+this.innerWidth*0.7F);
        // The control x works out to left-0.065w, so the curve bulges past the left edge of
        // strokeRect.
        path.quadTo(temp.left+this.innerWidth*0.01F-this.innerWidth*0.075F, temp.top+this.innerWidth*0.6F, temp.left+this.innerWidth*0.103F, temp.top+this.innerWidth*0.43F);
        path.quadTo(temp.left+this.innerWidth*0.097F, temp.top+this.innerWidth*0.460F, temp.left+this.innerWidth*0.095F, temp.top+this.innerWidth*0.524F);
        path.quadTo(temp.left+this.innerWidth*0.045F, temp.top+this.innerWidth*0.6F, temp.left+this.innerWidth*0.1F, temp.top+this.innerWidth*0.665F);
        // The last curve ends at the start point (left+0.08w, top+0.7w), so the shape is closed
        // even without close(), and a fill closes it regardless.
        path.quadTo(temp.left+this.innerWidth*0.115F, temp.top+this.innerWidth*0.71F, temp.left+this.innerWidth*0.08F, temp.top+this.innerWidth*0.7F);
        final Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The path is reset so the second shape is drawn separately and does not join the first.
        path.reset();
        path.moveTo(temp.right-this.innerWidth*0.187F, temp.top+this.innerWidth*0.245F);
        path.quadTo(temp.right-this.innerWidth*0.01F, temp.top+this.innerWidth*0.285F, temp.right-this.innerWidth*0.01F, temp.top+this.innerWidth*0.39F);
        path.quadTo(temp.right-this.innerWidth*0.01F, temp.top+this.innerWidth*0.6F, temp.right-this.innerWidth*0.47F, temp.top+this.innerWidth*0.74F);
        // The straight segments and tight curves here form a small notch near the bottom before
        // the shape turns back up toward its start.
        path.lineTo(temp.right-this.innerWidth*0.45F, temp.top+this.innerWidth*0.75F);
        path.quadTo(temp.right-this.innerWidth*0.425F, temp.top+this.innerWidth*0.788F, temp.right-this.innerWidth*0.475F, temp.top+this.innerWidth*0.787F);
        path.lineTo(temp.right-this.innerWidth*0.575F, temp.top+this.innerWidth*0.745F);
        path.quadTo(temp.right-this.innerWidth*0.610F, temp.top+this.innerWidth*0.725F, temp.right-this.innerWidth*0.57F, temp.top+this.innerWidth*0.69F);
        path.lineTo(temp.right-this.innerWidth*0.5F, temp.top+this.innerWidth*0.63F);
        path.quadTo(temp.right-this.innerWidth*0.45F, temp.top+this.innerWidth*0.61F, temp.right-this.innerWidth*0.455F, temp.top+this.innerWidth*0.66F);
        path.lineTo(temp.right-this.innerWidth*0.48F, temp.top+this.innerWidth*0.68F);
        path.quadTo(temp.right-this.innerWidth*0.11F, temp.top+this.innerWidth*0.58F, temp.right-this.innerWidth*0.072F, temp.top+this.innerWidth*0.41F);
        path.quadTo(temp.right-this.innerWidth*0.070F, temp.top+this.innerWidth*0.35F, temp.right-this.innerWidth*0.14F, temp.top+this.innerWidth*0.33F);
        // The shape ends at its starting point (right-0.187w, top+0.245w), and the paint's current
        // style decides whether it is filled or stroked.
        path.quadTo(temp.right-this.innerWidth*0.168F, temp.top+this.innerWidth*0.27F, temp.right-this.innerWidth*0.187F, temp.top+this.innerWidth*0.245F);
        canvas.drawPath(path, paint);
    }
}
