/*
 * Draws a scalable glyph centered on strokeRect, with every coordinate an offset from that center
 * times innerWidth or half of it, so the shape grows with the view. It does this by overriding the
 * base view's drawing hooks. drawOutline fills two separate shapes, one in the secondary color and
 * one in the tertiary color. drawContent and drawOverlay both go through drawOutline8, which
 * builds a single closed silhouette. The inherited path and paint are shared by all of these
 * methods, so each one resets the path before building its own contour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class FaceIcon4 extends IconView
{        
    public FaceIcon4(Context context, IconConfig iconConfig) {
        super(context,iconConfig);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // The canvas argument is ignored; the only effect is the fixed pair handed to
        // setAngleState.
        setAngleState(43,45);    
    }
    
    @Override 
    public final void onDraw(Canvas canvas) {                          
        // The base drawing runs first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);        
        drawStyled(canvas);
    }   
    
    @Override
    public final void drawOutline(Canvas canvas)
    {      
        // The paint style is whatever the caller left set. If it is filled, this open contour is
        // closed implicitly from its last point back to its start. For example, with innerWidth
        // 200 and the center at (100,100), halfWidth is 100 and the path starts at (61,131).
        paint.setColor(Color.parseColor("#"+secondaryColor));
        baseX=strokeRect.centerX();
        centerY=strokeRect.centerY();
        halfWidth=innerWidth*0.5f;
        path.reset();
        path.moveTo(baseX-halfWidth*0.39f,centerY+halfWidth*0.31f);   
        path.lineTo(baseX-halfWidth*0.39f,centerY-halfWidth*0.2f);
        path.lineTo(baseX-halfWidth*0.65f,centerY-halfWidth*0.2f);  
        path.lineTo(baseX-halfWidth*0.65f,centerY-halfWidth*0.475f);  
        path.quadTo(baseX-halfWidth*0.275f,centerY-halfWidth*0.605f,baseX-halfWidth*0.225f,centerY-halfWidth*0.997f); 
        path.lineTo(baseX+halfWidth*0.088f,centerY-halfWidth*0.997f);  
        path.lineTo(baseX+halfWidth*0.088f,centerY-halfWidth*0.505f);   
        path.lineTo(baseX+halfWidth*0.58f,centerY-halfWidth*0.505f);   
        path.lineTo(baseX+halfWidth*0.58f,centerY-halfWidth*0.1325f);  
        path.lineTo(baseX+halfWidth*0.088f,centerY-halfWidth*0.1325f);  
        // The path steps back up to the notch's upper-left corner and then runs down the stem's
        // right side to +0.15, where the fill closes it.
        path.lineTo(baseX+halfWidth*0.088f,centerY-halfWidth*0.505f);  
        path.lineTo(baseX+halfWidth*0.088f,centerY+halfWidth*0.15f);  
        
        canvas.drawPath(path,paint);  
        paint.setColor(Color.parseColor("#"+tertiaryColor)); 
        path.reset();
        // The tertiary shape starts at +0.235 while the first shape ended at +0.15, so a band of
        // the background shows between the two fills.
        path.moveTo(baseX+halfWidth*0.088f,centerY+halfWidth*0.235f); 
        path.lineTo(baseX+halfWidth*0.088f,centerY+halfWidth*0.525f); 
        path.quadTo(baseX+halfWidth*0.225f,centerY+halfWidth*0.76f,baseX+halfWidth*0.585f,centerY+halfWidth*0.605f);
        path.lineTo(baseX+halfWidth*0.585f,centerY+halfWidth*0.875f);
        path.quadTo(baseX+halfWidth*0.4f,centerY+halfWidth*1.01f,baseX+halfWidth*0.15f,centerY+halfWidth*1.005f);
        path.quadTo(baseX-halfWidth*0.225f,centerY+halfWidth*0.975f,baseX-halfWidth*0.39f,centerY+halfWidth*0.65f);
        path.lineTo(baseX-halfWidth*0.39f,centerY+halfWidth*0.39f);
        canvas.drawPath(path,paint);     
    }

    @Override
    public final void drawContent(Canvas canvas)
    {           
        // The center and half width are recomputed here because drawContent can run without
        // drawOutline having set them first.
        baseX=strokeRect.centerX();
        centerY=strokeRect.centerY();
        halfWidth=innerWidth*0.5f;
        // The gradient line runs from the center to a quarter of innerWidth to its right.
        setLinearShader(baseX,centerY,baseX+halfWidth*0.5f,centerY,0.5f,1f);  

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#"+secondaryColor));
        // drawOutline8 fills the silhouette and leaves its contour in path, so the stroke below
        // outlines exactly the same shape.
        drawOutline8(canvas);
        paint.setShader(shader);
        // With innerWidth 200, halfWidth is 100 and the stroke is 5 pixels wide.
        paint.setStrokeWidth(halfWidth/20);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path,paint);       
        // The reset clears the shader, style, color and stroke width for later drawing, and it
        // also drops antialiasing, which is turned back on immediately.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        // The silhouette is drawn with whatever style, color and shader the paint currently holds.
        drawOutline8(canvas);
    }
    
    public final void drawOutline8(Canvas canvas)
    {
        path.reset();
        // The closing arc at the end starts exactly at point 12, so no connecting line is added,
        // and it ends back on this start point. Example: the oval is centered at (-0.32, -0.49),
        // so 90 degrees is its bottom (-0.32, -0.24) and 0 degrees is its right edge (-0.12,
        // -0.49).
        path.moveTo(strokeRect.centerX()-innerWidth*0.12f,strokeRect.centerY()-innerWidth*0.49f);        
        path.lineTo(strokeRect.centerX()+innerWidth*0.05f,strokeRect.centerY()-innerWidth*0.49f);                // 0
        path.lineTo(strokeRect.centerX()+innerWidth*0.05f,strokeRect.centerY()-innerWidth*0.25f);                // 1
        path.lineTo(strokeRect.centerX()+innerWidth*0.29f,strokeRect.centerY()-innerWidth*0.25f);                // 2
        path.lineTo(strokeRect.centerX()+innerWidth*0.29f,strokeRect.centerY()-innerWidth*0.065f);               // 3
        path.lineTo(strokeRect.centerX()+innerWidth*0.05f,strokeRect.centerY()-innerWidth*0.065f);               // 4
        path.lineTo(strokeRect.centerX()+innerWidth*0.05f,strokeRect.centerY()+innerWidth*0.25f);                // 5
        path.quadTo(strokeRect.centerX()+innerWidth*0.11f,strokeRect.centerY()+innerWidth*0.36f,
                    strokeRect.centerX()+innerWidth*0.29f,strokeRect.centerY()+innerWidth*0.28f);                 // 6         
        path.lineTo(strokeRect.centerX()+innerWidth*0.29f,strokeRect.centerY()+innerWidth*0.44f);                // 7
        path.quadTo(strokeRect.centerX()-innerWidth*0.05f,strokeRect.centerY()+innerWidth*0.58f,                  // 8
                    strokeRect.centerX()-innerWidth*0.19f,strokeRect.centerY()+innerWidth*0.34f);                 // 9        
        path.lineTo(strokeRect.centerX()-innerWidth*0.19f, strokeRect.centerY()-innerWidth*0.095f);              // 10
        path.lineTo(strokeRect.centerX()-innerWidth*0.32f, strokeRect.centerY()-innerWidth*0.095f);              // 11
        path.lineTo(strokeRect.centerX()-innerWidth*0.32f, strokeRect.centerY()-innerWidth*0.24f);               // 12
        rectY.set(strokeRect.centerX()-innerWidth*0.52f,strokeRect.centerY()-innerWidth*0.74f,
                  strokeRect.centerX()-innerWidth*0.12f,strokeRect.centerY()-innerWidth*0.24f);
        // A negative sweep runs counterclockwise on screen, from the bottom of the oval up to its
        // right edge.
        path.arcTo(rectY,90,-90);     
        path.close();
        canvas.drawPath(path,paint);  
    }   
}
