/*
 * Draws a leaf-shaped icon into the inherited strokeRect, scaling every point by innerWidth.
 * drawLeafBody fills the outer outline and drawLeafTip fills a smaller shape in the lower half.
 * drawLeafTip has no centre of its own: it reads the spareG and spareH fields, so they must
 * already hold the rect centre when it runs. drawContent and drawOverlay both draw the body and
 * then the tip, while drawOutline strokes two open curves instead. All methods share the inherited
 * path and paint, resetting the path before each shape.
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
import app.util.CapUtil;
import app.paths.PathUtil;

public final class LeafIcon35 extends IconView{

    public LeafIcon35(Context context,IconConfig cfg){
        super(context,cfg);
    }
    /**
     * Fills the body in the secondary colour, then the tip with the shader field, and resets the
     * paint so later draws start from default settings.
     */
    @Override public final void drawContent(Canvas canvas){
        final RectF rectF = this.strokeRect;
        spareG=rectF.centerX();
        spareH=rectF.centerY();
        // The gradient runs horizontally through the centre, from 0.25·innerWidth left of it to
        // 0.3·innerWidth right of it; with innerWidth 100 and centre x 50, that is x 25 to 80.
        setLinearShader(spareG-0.25f*innerWidth,spareH,spareG+0.3f*innerWidth,spareH,0.f,1.f);
        final Paint paint = this.paint;
        final String secondaryColor = this.secondaryColor;
        paint.setColor(Color.parseColor("#"+secondaryColor));
        // The body is drawn before setShader is called, so only the tip is drawn with the shader.
        this.drawLeafBody(canvas);
        paint.setShader(shader);
        this.drawLeafTip(canvas);
        // Paint.reset clears the colour, shader and flags, anti-aliasing included, so
        // anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    /**
     * Draws two open curves, one over the upper half and one round the lower half, using the
     * tertiary and secondary colour strings.
     */
    @Override public final void drawOutline(Canvas canvas){
        final Paint paint = this.paint;
        final String secondaryColor = this.secondaryColor;
        final RectF rectF = this.strokeRect;
        final float iw = this.innerWidth;
        ColorUtil.appendColor(new StringBuilder("#"),tertiaryColor,paint);
        final Path path = this.path;
        path.reset();
        // With innerWidth 100 and the centre at (0,0), the control and end points of the first
        // curve are (-54.2,-2), (-23.65,-25), (-21.5,-0.3), (-4.1,-17), (6.7,-27), (2.7,-48.7),
        // (15,-46) and (22,-36.5).
        PathUtil.moveToMulAdd(iw,0.283f,rectF.centerY(),path,rectF.centerX()-0.363f*iw);
        path.quadTo(rectF.centerX()-0.542f*iw,rectF.centerY()-0.02f*iw,rectF.centerX()-0.2365f*iw,rectF.centerY()-0.25f*iw);
        path.quadTo(rectF.centerX()-0.215f*iw,rectF.centerY()-0.003f*iw,rectF.centerX()-0.041f*iw,rectF.centerY()-0.17f*iw);
        path.quadTo(rectF.centerX()+0.067f*iw,rectF.centerY()-0.27f*iw,rectF.centerX()+0.027f*iw,rectF.centerY()-0.487f*iw);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw,0.487f,rectF.centerY(),path,rectF.centerX()+0.027f*iw);
        path.quadTo(rectF.centerX()+0.15f*iw,rectF.centerY()-0.46f*iw,rectF.centerX()+0.22f*iw,rectF.centerY()-0.365f*iw);
        canvas.drawPath(path,paint);
        // The value returned here becomes the base x of the second curve's start point, offset by
        // 0.273·innerWidth; its other points stay relative to the rect centre.
        float x = StrokeHelper.prepareStroke(CapUtil.applyCap(paint,Paint.Cap.ROUND,"#"),secondaryColor,paint,path,rectF);
        PathUtil.moveToMulSub(iw,0.32f,rectF.centerY(),path,x+0.273f*iw);
        // Going on from the example above, this curve passes (54,0), (34.1,31.7), (30.2,37.7),
        // (25,41.5), (-2,61) and ends at (-33.5,33.5), lower left.
        path.quadTo(rectF.centerX()+0.54f*iw,rectF.centerY(),rectF.centerX()+0.341f*iw,rectF.centerY()+0.317f*iw);
        path.quadTo(rectF.centerX()+0.302f*iw,rectF.centerY()+0.377f*iw,rectF.centerX()+0.25f*iw,rectF.centerY()+0.415f*iw);
        path.quadTo(rectF.centerX()-0.02f*iw,rectF.centerY()+0.61f*iw,rectF.centerX()-0.335f*iw,rectF.centerY()+0.335f*iw);
        canvas.drawPath(path,paint);
    }
    /**
     * Draws with the paint as the caller left it; the body must come first because it sets spareG
     * and spareH for the tip.
     */
    @Override public final void drawOverlay(Canvas canvas){
        this.drawLeafBody(canvas);
        this.drawLeafTip(canvas);
    }
    @Override public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }
    /**
     * The arguments evaluate to 0 and 315.
     */
    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(145-145,315);
    }
    // Fills the outer leaf shape spanning the whole stroke rect
    public final void drawLeafBody(Canvas canvas){
        // Every x is taken from rectF.left and every y from rectF.top, as fractions of innerWidth;
        // spareG and spareH are stored here for drawLeafTip to read later.
        final RectF rectF = this.strokeRect;
        spareG=rectF.centerX();
        spareH=rectF.centerY();
        halfWidth = innerWidth*0.5f;
        final Path path = this.path;
        path.reset();
        PathUtil.moveToMulAdd(innerWidth,0.002f,rectF.top,path,rectF.left+0.51f*innerWidth);
        // With rect left and top at 0 and innerWidth 100, the right side runs through (80.5,11),
        // (89,40), (94,58) and (90,70) down to the bottom centre.
        path.quadTo(rectF.left+innerWidth*0.805f,rectF.top+innerWidth*0.11f,rectF.left+innerWidth*0.89f,rectF.top+innerWidth*0.4f);
        path.quadTo(rectF.left+innerWidth*0.94f,rectF.top+innerWidth*0.58f,rectF.left+innerWidth*0.9f,rectF.top+innerWidth*0.7f);
        path.quadTo(rectF.left+innerWidth*0.797f,rectF.top+innerWidth*0.991f,spareG,rectF.bottom-innerWidth*0.002f);
        // The left side mirrors the right: 0.203 against 0.797, with 0.094 and 0.12 close to 0.9
        // and 0.89.
        path.quadTo(rectF.left+innerWidth*0.203f,rectF.top+innerWidth*0.991f,rectF.left+innerWidth*0.094f,rectF.top+innerWidth*0.7f);
        path.quadTo(rectF.left+innerWidth*0.05f,rectF.top+innerWidth*0.54f,rectF.left+innerWidth*0.12f,rectF.top+innerWidth*0.4f);
        // These two curves cut a notch at the upper left, reaching down to (36.2,35.4) in the
        // example before climbing back to the start at (51,0.2).
        path.quadTo(rectF.left+innerWidth*0.187f,rectF.top+innerWidth*0.27f,rectF.left+innerWidth*0.33f,rectF.top+innerWidth*0.202f);
        path.quadTo(rectF.left+innerWidth*0.34f,rectF.top+innerWidth*0.33f,rectF.left+innerWidth*0.362f,rectF.top+innerWidth*0.354f);
        path.quadTo(rectF.left+innerWidth*0.545f,rectF.top+innerWidth*0.255f,rectF.left+innerWidth*0.51f,rectF.top+innerWidth*0.002f);
        path.close();
        canvas.drawPath(path,paint);
    }
    // Draws the inner shape in the lower half, starting from the centre set by drawLeafBody
    public final void drawLeafTip(Canvas canvas){
        // spareG and spareH must already hold the stroke-rect centre; drawLeafBody and drawContent
        // set them that way.
        final Path path = this.path;
        path.reset();
        PathUtil.moveToMulAdd(innerWidth,0.002f,spareH,path,spareG);
        // The points run down the right side to (10,47) below the centre, then back up the left
        // with x offsets close to the negated right ones, ending 0.002·innerWidth under the
        // centre.
        path.quadTo(spareG+innerWidth*0.19f,spareH+innerWidth*0.12f,spareG+innerWidth*0.201f,spareH+innerWidth*0.25f);
        path.quadTo(spareG+innerWidth*0.22f,spareH+innerWidth*0.4f,spareG+innerWidth*0.1f,spareH+innerWidth*0.47f);
        path.quadTo(spareG-innerWidth*0.005f,spareH+innerWidth*0.524f,spareG-innerWidth*0.107f,spareH+innerWidth*0.47f);
        path.quadTo(spareG-innerWidth*0.218f,spareH+innerWidth*0.4f,spareG-innerWidth*0.203f,spareH+innerWidth*0.25f);
        path.quadTo(spareG-innerWidth*0.187f,spareH+innerWidth*0.12f,spareG,spareH+innerWidth*0.002f);
        canvas.drawPath(path,paint);
    }
}
