/*
 * Draws an icon from an angular stroke outline, a rectangle and a group of filled curved subpaths,
 * all scaled from innerWidth and placed against bounds, using the path and paint inherited from
 * IconView. drawContent fills drawFilledShape with the secondary colour and then paints
 * drawLeftStroke over it with a linear gradient. drawOverlay draws the same two pieces in the
 * opposite order, using the paint as it stands. drawOutline builds a separate drawing in stages:
 * each DrawHelper.drawAndMeasure call receives the current path, and the float it returns becomes
 * the base x of the next subpath. The path and the arcRect field are shared across all stages, so
 * each stage resets or reassigns them before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.paint.ColorUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class WaveIcon2 extends IconView {
    /**
     * A scratch oval reused for drawOutline's arcs so that no RectF is allocated during a draw; it
     * is overwritten before each use.
     */
    private RectF arcRect = new RectF();
    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF bounds=this.bounds;
        // With the centre at (50,50) and innerWidth 100, the gradient runs from (48,35) to
        // (60,70), a mostly vertical blend.
        setLinearShader(bounds.centerX()-innerWidth*0.02f,bounds.centerY()-innerWidth*0.15f,bounds.centerX()+innerWidth*0.1f,bounds.centerY()+innerWidth*0.2f,0,1f);
        // Color.parseColor throws IllegalArgumentException unless "#" followed by secondaryColor
        // forms a valid hex colour string.
        paint.setColor(Color.parseColor("#"+secondaryColor));
        // The solid fill comes first, so the gradient stroke drawn next lies on top of it.
        drawFilledShape(canvas);
        paint.setShader(shader);
        drawLeftStroke(canvas);
        // reset drops the shader so later draws with this paint are not tinted by the gradient;
        // anti-aliasing is turned back on because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(final Canvas canvas) {
        ColorUtil.appendColor(new StringBuilder("#"),secondaryColor,paint);
        final Path path=this.path;
        path.reset();
        final RectF bounds=this.bounds;
        // The polyline through three points is followed by two vertical segments at centerX-0.23w
        // and centerX+0.075w, each started as its own subpath by moveTo.
        PathHelper.moveToWithMargin(innerWidth,0.155f,bounds.top,path,bounds.centerX()-0.3f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.405f,bounds.top,path,bounds.centerX()-0.09f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.0025f,bounds.top,path,bounds.centerX()+0.265f*innerWidth);
        PathHelper.moveToWithMargin(innerWidth,0.23f,bounds.top,path,bounds.centerX()-0.23f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.centerX()-0.23f*innerWidth);
        PathHelper.moveToWithMargin(innerWidth,0.23f,bounds.top,path,bounds.centerX()+0.075f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.centerX()+0.075f*innerWidth);
        // The returned float, less 0.3425 of innerWidth, is where the next subpath starts; with
        // innerWidth 100 that start is 34.25 units to the left of the returned value.
        final float x=DrawHelper.drawAndMeasure(canvas,path,paint,bounds)-(0.3425f*innerWidth);
        PathHelper.moveToWithMargin(innerWidth,0.46f,bounds.centerY(),path,x);
        SharedHelpers.lineToMulAdd(innerWidth,0.185f,bounds.centerY(),path,bounds.centerX()-0.33f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.185f,bounds.centerY(),path,bounds.centerX()-0.2f*innerWidth);
        final RectF arcRect=this.arcRect;
        // The oval spans centerX-0.27w to centerX-0.135w and centerY+0.185w to centerY+0.335w,
        // which is a 13.5 by 15 box when innerWidth is 100.
        arcRect.set(bounds.centerX()-0.27f*innerWidth,bounds.centerY()+0.185f*innerWidth,bounds.centerX()-0.135f*innerWidth,bounds.centerY()+0.335f*innerWidth);
        // Android measures angles clockwise from the positive x axis, so a start of 270 with a 180
        // sweep adds the oval's right half, from its top point to its bottom point. A straight
        // line joins it from the current point, and the next lineTo leaves from that bottom at
        // factor 0.335.
        path.arcTo(arcRect,270,180);
        SharedHelpers.lineToMulAdd(innerWidth,0.335f,bounds.centerY(),path,bounds.centerX()-0.33f*innerWidth);
        // The value returned here is the base for the next start x, offset to the right by 0.345
        // of innerWidth.
        final float innerX=DrawHelper.drawAndMeasure(canvas,path,paint,bounds);
        PathHelper.moveToWithMargin(innerWidth,0.22f,bounds.centerY(),path,innerX+0.345f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.45f,bounds.centerY(),path,bounds.centerX()+0.2125f*innerWidth);
        // The curve bends toward a control point at centerY+0.51w and ends at centerX+0.12w,
        // centerY+0.495w.
        path.quadTo(bounds.centerX()+0.185f*innerWidth,bounds.centerY()+0.51f*innerWidth,bounds.centerX()+0.12f*innerWidth,bounds.centerY()+0.495f*innerWidth);
        final float innerXX=DrawHelper.drawAndMeasure(canvas,path,paint,bounds);
        PathHelper.moveToWithMargin(innerWidth,0.225f,bounds.centerY(),path,innerXX+0.165f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.42f,bounds.centerY(),path,bounds.centerX()+innerWidth*0.22f);
        // The float returned after applying tertiaryColor is the base x for the next stroke, so
        // the strokes that follow use the paint configured from tertiaryColor.
        final float innerXXX=PathColorHelper.applyColor(SharedHelpers.drawAndStartColor(canvas,path,paint,"#"),tertiaryColor,paint,path,bounds);
        PathHelper.moveToWithMargin(innerWidth,0.195f,bounds.top,path,innerXXX+0.265f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.centerX()+0.265f*innerWidth);
        final float innerXXXX=DrawHelper.drawAndMeasure(canvas,path,paint,bounds)-(0.08f*innerWidth);
        // arcRect is reused here. Its left edge comes from the returned value minus 0.08w, so the
        // oval's width depends on that value, while its height is fixed at 0.19w.
        arcRect.set(innerXXXX,bounds.centerY()+0.24f*innerWidth,bounds.centerX()+0.08f*innerWidth,bounds.centerY()+0.43f*innerWidth);
        // A full 360-degree sweep adds the whole oval as a separate closed contour.
        path.addArc(arcRect,0,360);
        canvas.drawPath(path,paint);
        // A vertical line at centerX+0.09w from centerY+0.46w up to centerY+0.225w, drawn directly
        // on the canvas rather than through the path.
        canvas.drawLine(bounds.centerX()+0.09f*innerWidth,bounds.centerY()+0.46f*innerWidth,bounds.centerX()+0.09f*innerWidth,bounds.centerY()+0.225f*innerWidth,paint);
    }
    @Override
    public final void drawOverlay(final Canvas canvas) {
        drawLeftStroke(canvas);
        // The order is the reverse of drawContent, so here the filled shape lies over the stroke;
        // neither call sets a colour or shader.
        drawFilledShape(canvas);
    }
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two values reach setAngleState.
        setAngleState(10,90);
    }
    public WaveIcon2(final Context context, final IconConfig config) {
        super(context,config);
    }
    /**
     * Builds one closed outline. Steps that keep x fixed and change the top factor, such as
     * left+0.24w going from 0.28 to 0.565, are vertical edges.
     */
    public final void drawLeftStroke(final Canvas canvas){
        final Path path=this.path;
        path.reset();
        final RectF bounds=this.bounds;
        PathHelper.moveToWithMargin(innerWidth,0.28f,bounds.top,path,bounds.left+0.24f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.left+0.24f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.left+0.345f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.415f,bounds.top,path,bounds.left+0.345f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.49f,bounds.top,path,bounds.left+0.42f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.375f,bounds.top,path,bounds.left+0.525f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.left+0.525f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.565f,bounds.top,path,bounds.left+0.63f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.245f,bounds.top,path,bounds.left+0.63f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.06f,bounds.top,path,bounds.left+0.79f*innerWidth);
        // This vertex is placed directly on bounds.top rather than being computed through the
        // helper.
        path.lineTo(bounds.left+innerWidth*0.73f,bounds.top);
        SharedHelpers.lineToMulAdd(innerWidth,0.31f,bounds.top,path,bounds.left+0.42f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.15f,bounds.top,path,bounds.left+0.255f*innerWidth);
        DrawHelper.lineToAndClose(innerWidth,0.22f,bounds.top,path,bounds.left+0.19f*innerWidth);
        canvas.drawPath(path,paint);
        // A separate rectangle from left+0.69w to left+0.8w and from top+0.22w to top+0.565w, an
        // 11 by 34.5 block when innerWidth is 100, drawn with the same paint.
        canvas.drawRect(bounds.left+innerWidth*0.69f,bounds.top+innerWidth*0.22f,bounds.left+innerWidth*0.8f,bounds.top+innerWidth*0.565f,paint);
    }
    /**
     * Builds several closed subpaths on the shared path and fills them all with a single drawPath
     * call.
     */
    public final void drawFilledShape(final Canvas canvas){
        final Path path=this.path;
        path.reset();
        final RectF bounds=this.bounds;
        PathHelper.moveToWithMargin(innerWidth,0.665f,bounds.top,path,bounds.left+0.17f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.93f,bounds.top,path,bounds.left+0.15f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.93f,bounds.top,path,bounds.left+0.2f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.84f,bounds.top,path,bounds.left+0.206f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.84f,bounds.top,path,bounds.left+0.28f*innerWidth);
        path.cubicTo(bounds.left+0.42f*innerWidth,bounds.top+0.83f*innerWidth,bounds.left+0.42f*innerWidth,bounds.top+0.655f*innerWidth,bounds.left+0.29f*innerWidth,bounds.top+0.665f*innerWidth);
        path.close();
        // This smaller loop (x 0.209 to 0.35, y 0.705 to 0.79) falls within the first subpath's
        // span (x 0.15 to 0.42, y 0.665 to 0.93), so the even-odd rule set below leaves it
        // unfilled.
        PathHelper.moveToWithMargin(innerWidth,0.705f,bounds.top,path,bounds.left+0.215f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.79f,bounds.top,path,bounds.left+0.209f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.79f,bounds.top,path,bounds.left+0.27f*innerWidth);
        path.cubicTo(bounds.left+0.35f*innerWidth,bounds.top+0.79f*innerWidth,bounds.left+0.35f*innerWidth,bounds.top+0.707f*innerWidth,bounds.left+0.27f*innerWidth,bounds.top+0.707f*innerWidth);
        path.close();
        PathHelper.moveToWithMargin(innerWidth,0.735f,bounds.top,path,bounds.left+0.558f*innerWidth);
        path.cubicTo(bounds.left+0.37f*innerWidth,bounds.top+0.64f*innerWidth,bounds.left+0.32f*innerWidth,bounds.top+0.995f*innerWidth,bounds.left+0.542f*innerWidth,bounds.top+0.915f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.93f,bounds.top,path,bounds.left+0.542f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.93f,bounds.top,path,bounds.left+0.59f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.72f,bounds.top,path,bounds.left+0.604f*innerWidth);
        DrawHelper.lineToAndClose(innerWidth,0.72f,bounds.top,path,bounds.left+0.56f*innerWidth);
        // Two cubic curves form a closed ring that starts and ends at left+0.48w, top+0.77w;
        // wherever it overlaps an earlier subpath, the even-odd rule cuts it out.
        PathHelper.moveToWithMargin(innerWidth,0.77f,bounds.top,path,bounds.left+0.48f*innerWidth);
        path.cubicTo(bounds.left+0.41f*innerWidth,bounds.top+0.78f*innerWidth,bounds.left+0.42f*innerWidth,bounds.top+0.9f*innerWidth,bounds.left+0.5f*innerWidth,bounds.top+0.88f*innerWidth);
        path.cubicTo(bounds.left+0.57f*innerWidth,bounds.top+0.86f*innerWidth,bounds.left+0.55f*innerWidth,bounds.top+0.76f*innerWidth,bounds.left+0.48f*innerWidth,bounds.top+0.77f*innerWidth);
        path.close();
        PathHelper.moveToWithMargin(innerWidth,0.72f,bounds.top,path,bounds.left+0.63f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.72f,bounds.top,path,bounds.left+0.69f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.85f,bounds.top,path,bounds.left+0.72f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.72f,bounds.top,path,bounds.left+0.79f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.72f,bounds.top,path,bounds.left+0.85f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.93f,bounds.top,path,bounds.left+0.73f*innerWidth);
        // This curve and the following line run along bounds.bottom itself, so this subpath
        // touches the bottom edge.
        path.quadTo(bounds.left+0.69f*innerWidth,bounds.bottom,bounds.left+0.65f*innerWidth,bounds.bottom);
        path.lineTo(bounds.left+0.61f*innerWidth,bounds.bottom);
        SharedHelpers.lineToMulAdd(innerWidth,0.94f,bounds.top,path,bounds.left+0.61f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.94f,bounds.top,path,bounds.left+0.65f*innerWidth);
        path.quadTo(bounds.left+0.68f*innerWidth,bounds.bottom-0.06f*innerWidth,bounds.left+0.677f*innerWidth,bounds.bottom-0.09f*innerWidth);
        path.close();
        // EVEN_ODD leaves regions covered by two subpaths unfilled, which turns the nested loops
        // into holes instead of solid areas.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path,paint);
    }
}
