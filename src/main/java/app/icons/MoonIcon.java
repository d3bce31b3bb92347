/*
 * Draws a round face-like icon: a circular blob with a notch, two oval dots above the centre and a
 * crescent below it. The sizes are fractions of innerWidth around the strokeRect centre. The shape
 * methods share the inherited path and the spareG, spareH, halfWidth and tmpRect fields, and each
 * one overwrites them. drawBlob resets the path and draws it; addDots only appends to the path;
 * drawCrescent appends and draws without resetting. Callers must therefore reset the path, or
 * choose to keep its contents, before calling the last two.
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
import app.paths.PathUtil;

public final class MoonIcon extends IconView{

    public MoonIcon(Context ctx, IconConfig cfg){
        super(ctx,cfg);}
    /**
     * Builds two gradients, a vertical one at the height of the dots and a horizontal one centred
     * 0.085·innerWidth below the centre, which lies inside the crescent's span. It then fills the
     * blob, the dots and the crescent in that order.
     */
    @Override public final void drawContent(Canvas canvas){
        final RectF rectF = this.strokeRect;
        spareG=rectF.centerX();
        spareH=rectF.centerY()-0.085f*innerWidth;
        halfWidth = innerWidth*0.04f;
        // With innerWidth 100 and the centre at (0,0), the vertical gradient runs from y -12.5 to
        // y -4.5 at x 0.
        setLinearShader(spareG,spareH-halfWidth,spareG,spareH+halfWidth,0.f,1.f);
        spareH=rectF.centerY()+0.085f*innerWidth;
        halfWidth = innerWidth*0.14f;
        // The horizontal gradient runs from x -14 to x 14 at y 8.5.
        setAltLinearShader(spareG-halfWidth,spareH,spareG+halfWidth,spareH,0.f,1.f);

        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#"+secondaryColor));
        this.drawBlob(canvas);
        paint.setShader(shader);
        Path path = this.path;
        path.reset();
        this.addDots();
        canvas.drawPath(path,paint);
        paint.setShader(altShader);
        // The reset keeps the dots out of the crescent path, because drawCrescent appends to
        // whatever the path holds.
        path.reset();
        this.drawCrescent(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }
    /**
     * Draws the blob in the secondary colour, then fills the dots and the crescent as separate
     * paths with the tertiary colour string.
     */
    @Override public final void drawOutline(Canvas canvas){
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#"+secondaryColor));
        this.drawBlob(canvas);
        ColorUtil.appendColor(new StringBuilder("#"),tertiaryColor,paint);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        this.addDots();
        canvas.drawPath(path,paint);
        path.reset();
        this.drawCrescent(canvas);
    }
    /**
     * Nothing resets the path after drawBlob, so the final draw in drawCrescent fills the blob,
     * the dots and the crescent together under even-odd filling. Where a dot or the crescent
     * overlaps the blob, it is left unfilled.
     */
    @Override public final void drawOverlay(Canvas canvas){
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.f);
        this.drawBlob(canvas);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        this.addDots();
        this.drawCrescent(canvas);
    }
    @Override public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }
    @Override public void setColorForIP13(Canvas canvas) {
        // The arguments evaluate to 34 and 0.
        setAngleState(144-110,0);
    }
    // Adds two oval dots side by side above the centre
    public final void addDots(){
        // Each dot is an ellipse 0.1·innerWidth wide and 0.132·innerWidth tall; with innerWidth
        // 100 their centres are (-13.1,-8.5) and (13.1,-8.5) from the rect centre.
        final RectF rectF = this.strokeRect;
        spareG=rectF.centerX()-0.131f*innerWidth;
        spareH=rectF.centerY()-0.085f*innerWidth;
        halfWidth = innerWidth*0.05f;
        tmpRect.set(spareG-halfWidth,spareH-1.32f*halfWidth,spareG+halfWidth,spareH+1.32f*halfWidth);
        final Path path = this.path;
        path.addArc(tmpRect,0.f,360.f);
        path.close();
        spareG=rectF.centerX()+0.131f*innerWidth;
        tmpRect.set(spareG-halfWidth,spareH-1.32f*halfWidth,spareG+halfWidth,spareH+1.32f*halfWidth);
        path.addArc(tmpRect,0.f,360.f);
        path.close();
    }
    // Draws the crescent between the outer and inner arcs below the centre
    public final void drawCrescent(Canvas canvas){
        // The outer arc has radius 0.21·innerWidth and the inner arc 0.15·innerWidth, both about
        // the centre; the area between them forms the crescent.
        final RectF rectF = this.strokeRect;
        spareG=rectF.centerX();
        spareH=rectF.centerY();
        halfWidth = 0.21f*innerWidth;
        tmpRect.set(spareG-halfWidth,spareH-halfWidth,spareG+halfWidth,spareH+halfWidth);
        final Path path = this.path;
        // Starting at 30° and sweeping 120° clockwise covers the bottom of the circle, since y
        // grows downward on a Canvas.
        path.addArc(tmpRect,30.f,120.f);
        path.quadTo(spareG-0.9f*halfWidth,spareH+0.25f*halfWidth,spareG-0.625f*halfWidth,spareH+0.35f*halfWidth);
        // halfWidth is reassigned before the inner arc, so the quad above still uses the outer
        // radius; with innerWidth 100 it ends at (-13.125,7.35).
        halfWidth = 0.15f*innerWidth;
        tmpRect.set(spareG-halfWidth,spareH-halfWidth,spareG+halfWidth,spareH+halfWidth);
        // The negative sweep runs from 150° back to 28°, in the opposite direction to the outer
        // arc, so the contour returns toward its start.
        path.arcTo(tmpRect,150.f,-122.f);
        path.quadTo(spareG+1.20f*halfWidth,spareH+0.35f*halfWidth,spareG+1.22f*halfWidth,spareH+0.68f*halfWidth);
        path.close();
        canvas.drawPath(path,paint);
    }
    // Draws the round body with a small notch at the lower right
    public final void drawBlob(Canvas canvas){
        // The circle has radius 0.455·innerWidth; the two quads form the notch where the arc is
        // left open.
        final RectF rectF = this.strokeRect;
        spareG=rectF.centerX();
        spareH=rectF.centerY();
        halfWidth = 0.455f*innerWidth;
        tmpRect.set(spareG-halfWidth,spareH-halfWidth,spareG+halfWidth,spareH+halfWidth);
        final Path path = this.path;
        path.reset();
        PathUtil.moveToMulAdd(halfWidth,0.91f,spareH,path,spareG+halfWidth*0.25f);
        path.quadTo(spareG+halfWidth*0.18f,spareH+halfWidth*0.99f,spareG+halfWidth*0.1f,spareH+halfWidth*0.995f);
        // The arc starts at 85° and ends at 85+282 = 367°, which is 7°, leaving the lower-right
        // gap from 7° to 85° to the quads.
        path.arcTo(tmpRect,85.f,282.f);
        path.quadTo(spareG+halfWidth*0.99f,spareH+halfWidth*0.18f,spareG+halfWidth*0.917f,spareH+halfWidth*0.25f);
        path.close();
        canvas.drawPath(path,paint);
    }
}
