/*
 * Draws a scalable glyph from arcs, curves and circles, all offset from strokeRect's center in
 * multiples of innerWidth, by overriding the base view's drawing hooks. drawOutline builds its own
 * contours: a filled body, an open curve, and four tertiary dots. drawContent and drawOverlay
 * instead chain three helpers that share one path. drawCrown resets the path and builds an open
 * outline. drawEyes and drawFace append to whatever the path holds and then draw it, so which
 * helper ran first decides which contours end up in each drawPath call. The even-odd fill type set
 * on the path survives Path.reset, so circles that lie inside a filled region show as holes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class OwlIcon extends IconView
{        
    public OwlIcon(Context context, IconConfig iconConfig) {
        super(context,iconConfig);       	
    }
 
    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // The canvas argument is ignored; only the fixed pair reaches setAngleState.
        setAngleState(35,0);
    }
    
    @Override 
    public final void onDraw(Canvas canvas) {                          
        super.onDraw(canvas);        
        drawStyled(canvas);
    }
    
    @Override
    public final void drawOutline(Canvas canvas)
    {          
        paint.setColor(Color.parseColor("#"+secondaryColor));
        path.reset();
        // spareH0 and spareI0 cache the center for the long run of arcs below.
        spareH0=strokeRect.centerX();
        spareI0=strokeRect.centerY();
        rectY.set(spareH0-innerWidth*0.55f,spareI0-innerWidth*0.448f,
                          spareH0+innerWidth*0.50f,spareI0+innerWidth*0.37f);
        // Because the path is empty after the reset, this first arc starts the contour at its own
        // start point. Each later arcTo is joined to the current point by a straight line, since
        // no move is forced.
        path.arcTo(rectY,120,34);
        // These relative curves and the short line are measured from wherever the previous arc
        // ended.
        path.rQuadTo(0,-innerWidth*0.05f,innerWidth*0.05f,-innerWidth*0.05f);
        path.rLineTo(innerWidth*0.025f,-innerWidth*0.005f);
        path.rQuadTo(innerWidth*0.03f,innerWidth*0.005f,innerWidth*0.05f,-innerWidth*0.05f);
        
        rectY.set(spareH0-innerWidth*0.37f,spareI0-innerWidth*0.48f,
                          spareH0+innerWidth*0.50f,spareI0+innerWidth*0.44f);
        path.arcTo(rectY,175,25);
        rectY.set(spareH0-innerWidth*0.38f,spareI0-innerWidth*0.448f,
                          spareH0+innerWidth*0.50f,spareI0+innerWidth*0.44f);
        path.arcTo(rectY,210,70);
        rectY.set(spareH0-innerWidth*0.38f,spareI0-innerWidth*0.448f,
                          spareH0+innerWidth*0.50f,spareI0+innerWidth*0.44f);
        path.arcTo(rectY,280,70);
        rectY.set(spareH0-innerWidth*0.55f,spareI0-innerWidth*0.448f,
                          spareH0+innerWidth*0.495f,spareI0+innerWidth*0.375f);
        // Both ovals for the right side are nearly identical, so the 280 and 0 degree starts
        // continue the outline almost without a seam.
        path.arcTo(rectY,0,55);
        
        // From here the contour runs back leftward along the bottom edge to close near where the
        // first arc began.
        path.quadTo(spareH0+innerWidth*0.29f,spareI0+innerWidth*0.44f,
                    spareH0+innerWidth*0.18f,spareI0+innerWidth*0.444f);
        path.quadTo(spareH0+innerWidth*0.06f,spareI0+innerWidth*0.444f,
                    spareH0+innerWidth*0.06f,spareI0+innerWidth*0.35f);
        rectY.set(spareH0-innerWidth*0.55f,spareI0-innerWidth*0.448f,
                          spareH0+innerWidth*0.50f,spareI0+innerWidth*0.354f);
        path.arcTo(rectY,82,13.5f);
        path.quadTo(spareH0-innerWidth*0.11f,spareI0+innerWidth*0.46f,          
                    spareH0-innerWidth*0.20f,spareI0+innerWidth*0.444f);
        path.quadTo(spareH0-innerWidth*0.30f,spareI0+innerWidth*0.43f,
                    spareH0-innerWidth*0.275f,spareI0+innerWidth*0.298f);  
        // The contour is closed explicitly, so it draws as a closed shape whether the current
        // style fills or strokes.
        path.close();        
        canvas.drawPath(path,paint);        
        
        paint.setColor(Color.parseColor("#"+secondaryColor));
        // The round cap only affects the ends of the line when the paint strokes. This curve dips
        // from the right at +0.225 down to about +0.11 and back up at -0.09, and is left open.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        path.moveTo(spareH0+innerWidth*0.225f,spareI0+innerWidth*0.001f);
        path.quadTo(spareH0+innerWidth*0.2f,spareI0+innerWidth*0.095f,
                    spareH0+innerWidth*0.1f,spareI0+innerWidth*0.109f);
        path.quadTo(spareH0-innerWidth*0.074f,spareI0+innerWidth*0.116f,
                    spareH0-innerWidth*0.09f,spareI0+innerWidth*0.001f);
        canvas.drawPath(path,paint);   
                
        paint.setColor(Color.parseColor("#"+tertiaryColor));
        // There are two small dots at +0.35 with radius 0.03 of innerWidth, and two larger ones at
        // -0.13 with radius 0.042. With innerWidth 200, these radii are 6 and 8.4 pixels.
        canvas.drawCircle(spareH0-innerWidth*0.18f,spareI0+innerWidth*0.35f,innerWidth*0.03f,paint);
        canvas.drawCircle(spareH0+innerWidth*0.17f,spareI0+innerWidth*0.35f,innerWidth*0.03f,paint);
        canvas.drawCircle(spareH0+innerWidth*0.18f,spareI0-innerWidth*0.13f,innerWidth*0.042f,paint);
        canvas.drawCircle(spareH0-innerWidth*0.05f,spareI0-innerWidth*0.13f,innerWidth*0.042f,paint);
    }
    
    @Override
    public final void drawContent(Canvas canvas)
    {              
        // The gradient line runs from (center -0.1w, -0.15w) down to (center +0.2w, +0.3w); the
        // last two arguments are passed through unchanged.
        setLinearShader(strokeRect.centerX()-innerWidth*0.1f,strokeRect.centerY()-innerWidth*0.15f,
                        strokeRect.centerX()+innerWidth*0.2f,strokeRect.centerY()+innerWidth*0.3f,0,1);   
        paint.setColor(Color.parseColor("#"+secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth*0.01f);
        // drawCrown only builds the path. Nothing is drawn until drawEyes appends its two circles
        // and draws everything in a single fill.
        drawCrown();
        paint.setStyle(Paint.Style.FILL);                        
        // Even-odd filling turns any eye circle that falls inside the crown region into a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEyes(canvas);
        // The path is cleared so the face is filled alone with the shader; the even-odd fill type
        // stays set.
        path.reset();
        paint.setShader(shader);        
        drawFace(canvas);
        // The reset drops the shader and style, so antialiasing has to be turned back on
        // immediately.
        paint.reset();
        paint.setAntiAlias(true); 
    }        

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        // The crown and eye circles are first drawn stroked. The path is never reset afterward, so
        // drawFace appends to it and the final fill covers crown, circles and face together.
        paint.setStyle(Paint.Style.STROKE);
        drawCrown();
        drawEyes(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawFace(canvas);
    }
    
    public final void drawCrown()
    {
        path.reset();
        // The large arc's oval is centered at (0.06, -0.045). Starting at 170 degrees puts its
        // first point just below this move point, and the 252.5-degree clockwise sweep carries it
        // over the top to the lower right.
        path.moveTo(strokeRect.centerX()-innerWidth*0.37f,strokeRect.centerY()-innerWidth*0.045f);
        rectY.set(strokeRect.centerX()-innerWidth*0.37f,strokeRect.centerY()-innerWidth*0.44f,
                          strokeRect.centerX()+innerWidth*0.49f,strokeRect.centerY()+innerWidth*0.35f);
        path.arcTo(rectY,170,252.5f);

        rectY.set(strokeRect.centerX()+innerWidth*0.06f,strokeRect.centerY()+innerWidth*0.25f,
                          strokeRect.centerX()+innerWidth*0.26f,strokeRect.centerY()+innerWidth*0.45f);
        // Each lower lobe sweeps clockwise through the bottom of a 0.2-wide circle centered at x
        // +0.16 or -0.19, reaching down to +0.45.
        path.arcTo(rectY,350,190);        
        path.lineTo(strokeRect.centerX()-innerWidth*0.09f,strokeRect.centerY()+innerWidth*0.35f);
        rectY.set(strokeRect.centerX()-innerWidth*0.29f,strokeRect.centerY()+innerWidth*0.25f,
                          strokeRect.centerX()-innerWidth*0.09f,strokeRect.centerY()+innerWidth*0.45f);
        path.arcTo(rectY,0,180);

        path.lineTo(strokeRect.centerX()-innerWidth*0.29f,strokeRect.centerY()+innerWidth*0.31f);
        path.quadTo(strokeRect.centerX()-innerWidth*0.59f,strokeRect.centerY()+innerWidth*0.11f,
                    strokeRect.centerX()-innerWidth*0.45f,strokeRect.centerY()+innerWidth*0.09f);
        // The contour ends at (-0.3675, 0) near its start and is not closed. A fill closes it
        // implicitly, while a stroke leaves that gap open.
        path.quadTo(strokeRect.centerX()-innerWidth*0.35f,strokeRect.centerY()+innerWidth*0.09f,
                    strokeRect.centerX()-innerWidth*0.3675f,strokeRect.centerY());
    }
    
    public final void drawFace(Canvas canvas)
    {
        // Each move point sits on the top of its circle: the center is at -0.135 and the radius is
        // 0.045, so the top is at -0.18. addCircle then adds the circle as its own closed contour.
        path.moveTo(strokeRect.centerX()-innerWidth*0.055f,strokeRect.centerY()-innerWidth*0.18f);   
        path.addCircle(strokeRect.centerX()-innerWidth*0.055f,strokeRect.centerY()-innerWidth*0.135f,                        
                       innerWidth*0.045f,Path.Direction.CW);        
        path.moveTo(strokeRect.centerX()+innerWidth*0.175f,strokeRect.centerY()-innerWidth*0.18f);
        path.addCircle(strokeRect.centerX()+innerWidth*0.175f,strokeRect.centerY()-innerWidth*0.135f,
                      innerWidth*0.045f,Path.Direction.CW); 
                
        // This builds a curved band. The outer arc sweeps clockwise from 10 to 170 degrees through
        // the bottom, then a small half-circle caps the left end. Next the inner arc runs back
        // counterclockwise with a negative sweep, and a second half-circle caps the right end.
        path.moveTo(strokeRect.centerX()+innerWidth*0.2325f,strokeRect.centerY());
        rectY.set(strokeRect.centerX()-innerWidth*0.115f,strokeRect.centerY()-innerWidth*0.18f,
                          strokeRect.centerX()+innerWidth*0.235f,strokeRect.centerY()+innerWidth*0.135f);
        path.arcTo(rectY,10,160);
        rectY.set(strokeRect.centerX()-innerWidth*0.1125f,strokeRect.centerY()-innerWidth*0.025f,
                          strokeRect.centerX()-innerWidth*0.0625f,strokeRect.centerY()+innerWidth*0.025f);
        path.arcTo(rectY,170,180);
        rectY.set(strokeRect.centerX()-innerWidth*0.065f,strokeRect.centerY()-innerWidth*0.13f,
                          strokeRect.centerX()+innerWidth*0.185f,strokeRect.centerY()+innerWidth*0.08f);
        path.arcTo(rectY,170,-160);
        rectY.set(strokeRect.centerX()+innerWidth*0.1825f,strokeRect.centerY()-innerWidth*0.025f,
                          strokeRect.centerX()+innerWidth*0.2325f,strokeRect.centerY()+innerWidth*0.025f);
        path.arcTo(rectY,190,180);        
        // No reset happens here, so the path drawn includes anything the caller left in it.
        canvas.drawPath(path,paint);
    }
    
    public final void drawEyes(Canvas canvas)
    {
        // The move point is the top of the circle: 0.3375 minus the 0.03 radius gives 0.3075.
        path.moveTo(strokeRect.centerX()+innerWidth*0.1625f,strokeRect.centerY()+innerWidth*0.3075f);
        path.addCircle(strokeRect.centerX()+innerWidth*0.1625f,strokeRect.centerY()+innerWidth*0.3375f,
                        innerWidth*0.030f,Path.Direction.CW);        
        path.moveTo(strokeRect.centerX()-innerWidth*0.1875f,strokeRect.centerY()+innerWidth*0.3075f);
        path.addCircle(strokeRect.centerX()-innerWidth*0.1875f,strokeRect.centerY()+innerWidth*0.3375f,
                       innerWidth*0.030f,Path.Direction.CW);        
        // This draws every contour the path currently holds, not just the two circles appended
        // here.
        canvas.drawPath(path,paint);
    }
}
