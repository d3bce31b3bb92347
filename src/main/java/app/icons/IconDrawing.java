/*
 * Draws a vector icon onto a Canvas. Every point is a fraction of innerWidth measured from
 * strokeRect's edges or centre, and every shape reuses the shared paint and path fields.
 * drawContent and drawOverlay both draw drawShell first, which measures mostly from the left edge,
 * then drawBorder, which measures from the right edge. drawOutline shrinks the rect, then strokes
 * lines, two hooked arcs and a rounded bar, and ends with filled dots. The paint's style, colour
 * and cap, and the path's fill type, carry over from one call to the next.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathLineHelper;

public final class IconDrawing extends IconView {
    /**
     * Scratch oval for every arcTo in drawOutline; each use overwrites it with set before the arc
     * is added.
     */
    private final RectF ovalRect = new RectF();

    public IconDrawing(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs along a vertical line a quarter innerWidth right of centre and one
        // innerWidth long; centre (50,50) with innerWidth 40 gives (60,30) to (60,70).
        float x0 = strokeRect.centerX()+0.25f* innerWidth;
        float y0 = strokeRect.centerY()-0.5f* innerWidth;
        float x1 = strokeRect.centerX()+0.25f* innerWidth;
        float y1 = strokeRect.centerY()+0.5f* innerWidth;
        setLinearShader(x0,y0,x1,y1,0f,1f);
        Paint paint=this.paint;
        paint.setColor(Color.parseColor("#"+secondaryColor));
        drawShell(canvas);
        // The shader field is attached to the paint only here, after drawShell has already drawn.
        paint.setShader(shader);
        drawBorder(canvas);
        // reset clears the shader, style and colour so later draws do not inherit the gradient; it
        // also turns anti-aliasing off, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint=this.paint;
        RectF rect=this.strokeRect;
        // The amount is negative, 2% of the rect width: a rect 100 wide gives -2.
        float thk=-rect.width()*0.02f;
        expandStrokeRect(thk);
        StringBuilder builder=new StringBuilder("#");
        // The builder already holds the leading #, matching the "#" plus secondaryColor that
        // drawContent parses.
        ColorUtil.appendAndSetColor(builder,secondaryColor,paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path=this.path;
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth,0.4175f,rect.centerY(),path,rect.centerX()+0.0035f*innerWidth);
        PathLineHelper.lineToMulAdd(innerWidth,0.495f,rect.centerY(),path,rect.centerX()+0.0035f*innerWidth);
        PathLineHelper.lineToMulAdd(innerWidth,0.495f,rect.centerY(),path,rect.centerX()+0.485f*innerWidth);
        PathLineHelper.lineToMulSub(innerWidth,0.495f,rect.centerY(),path,rect.centerX()+0.485f*innerWidth);
        PathLineHelper.lineToMulSub(innerWidth,0.495f,rect.centerY(),path,rect.centerX()-0.39f*innerWidth);

        // The returned float becomes the x base of the next moveTo, so these two calls must stay
        // in this order.
        float startX=PathHelper.drawPathAndReset(canvas, path, paint, rect);

        DrawHelper.moveToMulSub(innerWidth,0.495f,rect.centerY(),path,startX+0.0035f*innerWidth);
        PathLineHelper.lineToMulAdd(innerWidth,0.025f,rect.centerY(),path,rect.centerX()+0.0035f*innerWidth);
        // resetWithColor receives tertiaryColor, the paint, the path and the rect. Its float
        // result, less 0.485*innerWidth, is the x base for the hook drawn next.
        float hookX=IconPathUtil.resetWithColor(PathLineHelper.drawPathThenBuilder(canvas,path,paint,"#"),tertiaryColor,paint,path,rect)-0.485f*innerWidth;
        DrawHelper.moveToMulSub(innerWidth,0.39f,rect.centerY(),path,hookX);

        PathLineHelper.lineToMulAdd(innerWidth,0.25f,rect.centerY(),path,rect.centerX()-0.485f*innerWidth);
        RectF oval=this.ovalRect;
        oval.set(rect.centerX()-0.485f*innerWidth,rect.centerY()+0.1f*innerWidth,rect.centerX()-0.245f*innerWidth,rect.centerY()+0.35f*innerWidth);
        // arcTo joins the current point to the arc start with a straight line. The oval spans x
        // -0.485 to -0.245 and y +0.1 to +0.35 (times innerWidth, from centre). Starting at 180°,
        // its left point at y +0.225, a -180° sweep passes through the bottom on the y-down canvas
        // and ends at the right point (-0.245, +0.225).
        path.arcTo(oval,180f,-180f);
        oval.set(rect.centerX()-0.41f*innerWidth,rect.centerY()+0.11f*innerWidth,rect.centerX()-0.245f*innerWidth,rect.centerY()+0.275f*innerWidth);
        // The smaller oval's right point is (-0.245, +0.1925), straight above the previous end, so
        // the joining line is short and vertical. The -221° sweep runs over the top and the left
        // side and stops 41° past the left point.
        path.arcTo(oval,0f,-221f);
        canvas.drawPath(path,paint);
        // Butt caps keep the bar's open ends at x -0.35 flat.
        paint.setStrokeCap(Paint.Cap.BUTT);

        path.reset();
        DrawHelper.moveToMulAdd(innerWidth,0.11f,rect.centerY(),path,rect.centerX()-0.35f*innerWidth);
        PathLineHelper.lineToMulAdd(innerWidth,0.11f,rect.centerY(),path,rect.centerX()+0.15f*innerWidth);
        oval.set(rect.centerX()+0.03f*innerWidth,rect.centerY()+0.11f*innerWidth,rect.centerX()+0.27f*innerWidth,rect.centerY()+0.35f*innerWidth);
        // The oval is 0.24*innerWidth square, centred at x +0.15, y +0.23. Its 270° point, the top
        // at (+0.15, +0.11), matches the x and 0.11 factor of the preceding line. The 180° sweep
        // round the right side ends at the bottom (+0.15, +0.35).
        path.arcTo(oval,270f,180f);
        PathLineHelper.lineToMulAdd(innerWidth,0.35f,rect.centerY(),path,rect.centerX()-0.35f*innerWidth);
        canvas.drawPath(path,paint);

        // The first three dots keep whatever colour the paint holds after resetWithColor; the last
        // six switch to secondaryColor.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(rect.centerX()-0.32f*innerWidth,rect.centerY()-0.35f*innerWidth,0.04f*innerWidth,paint);
        canvas.drawCircle(rect.centerX()-0.32f*innerWidth,rect.centerY()-0.04f*innerWidth,0.04f*innerWidth,paint);
        canvas.drawCircle(rect.centerX()-0.14f*innerWidth,rect.centerY()-0.195f*innerWidth,0.04f*innerWidth,paint);
        paint.setColor(Color.parseColor("#"+secondaryColor));
        canvas.drawCircle(rect.centerX()+0.3375f*innerWidth,rect.centerY()-0.35f*innerWidth,0.04f*innerWidth,paint);
        canvas.drawCircle(rect.centerX()+0.33f*innerWidth,rect.centerY()-0.04f*innerWidth,0.04f*innerWidth,paint);
        canvas.drawCircle(rect.centerX()+0.14f*innerWidth,rect.centerY()-0.1985f*innerWidth,0.04f*innerWidth,paint);
        canvas.drawCircle(rect.centerX()+0.405f*innerWidth,rect.centerY()+0.1675f*innerWidth,0.04f*innerWidth,paint);
        canvas.drawCircle(rect.centerX()+0.3375f*innerWidth,rect.centerY()+0.39f*innerWidth,0.04f*innerWidth,paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws with the paint's current style, colour and shader; drawBorder inherits the FILL
        // style that drawShell leaves set.
        drawShell(canvas);
        drawBorder(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the angle state is set.
        setAngleState(8,45);
    }

    public final void drawShell(Canvas canvas){
        Paint paint=this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path=this.path;
        path.reset();
        RectF rect=this.strokeRect;
        float tw= innerWidth;
        DrawHelper.moveToMulAdd(tw,0.01f,rect.top,path,rect.left+0.02f*tw);
        PathLineHelper.lineToMulAdd(tw,0.01f,rect.top,path,rect.right-0.48f*tw);
        PathLineHelper.lineToMulSub(tw,0.46f,rect.bottom,path,rect.right-0.48f*tw);
        PathLineHelper.lineToMulSub(tw,0.46f,rect.bottom,path,rect.right-0.42f*tw);
        path.quadTo(rect.right-0.28f*tw,rect.bottom-0.34f*tw,rect.right-0.42f*tw,rect.bottom-0.22f*tw);
        PathLineHelper.lineToMulSub(tw,0.22f,rect.bottom,path,rect.left+0.11f*tw);
        path.quadTo(rect.left+0.02f*tw,rect.bottom-0.24f*tw,rect.left+0.012f*tw,rect.bottom-0.33f*tw);
        path.close();

        canvas.drawPath(path,paint);
        paint.setStyle(Paint.Style.FILL);

        // the outline stays in the path and is filled together with the shapes below
        DrawHelper.moveToMulAdd(tw,0.055f,rect.top,path,rect.left+0.055f*tw);
        PathLineHelper.lineToMulAdd(tw,0.055f,rect.top,path,rect.left+0.48f*tw);
        PathLineHelper.lineToMulAdd(tw,0.54f,rect.top,path,rect.left+0.48f*tw);
        PathLineHelper.lineToMulAdd(tw,0.54f,rect.top,path,rect.left+0.075f*tw);
        path.quadTo(rect.left+0.057f*tw,rect.top+0.55f*tw,rect.left+0.055f*tw,rect.top+0.56f*tw);
        PathLineHelper.lineToMulAdd(tw,0.055f,rect.top,path,rect.left+0.055f*tw);
        DrawHelper.moveToMulSub(tw,0.42f,rect.bottom,path,rect.left+0.165f*tw);
        PathLineHelper.lineToMulSub(tw,0.42f,rect.bottom,path,rect.left+0.57f*tw);
        path.quadTo(rect.right-0.36f*tw,rect.bottom-0.335f*tw,rect.left+0.57f*tw,rect.bottom-0.27f*tw);
        PathLineHelper.lineToMulSub(tw,0.27f,rect.bottom,path,rect.left+0.165f*tw);
        path.quadTo(rect.left+0.205f*tw,rect.bottom-0.335f*tw,rect.left+0.165f*tw,rect.bottom-0.42f*tw);
        DrawHelper.moveToMulSub(tw,0.35f,rect.bottom,path,rect.left+0.055f*tw);
        path.quadTo(rect.left+0.06f*tw,rect.bottom-0.41f*tw,rect.left+0.1f*tw,rect.bottom-0.415f*tw);
        path.quadTo(rect.left+0.13f*tw,rect.bottom-0.41f*tw,rect.left+0.137f*tw,rect.bottom-0.35f*tw);
        path.quadTo(rect.left+0.135f*tw,rect.bottom-0.275f*tw,rect.left+0.1f*tw,rect.bottom-0.27f*tw);
        path.quadTo(rect.left+0.06f*tw,rect.bottom-0.275f*tw,rect.left+0.055f*tw,rect.bottom-0.35f*tw);
        // Even-odd fill leaves unfilled any area covered an even number of times, so the
        // rectangles and the small oval are cut out of the closed outline. Path.reset keeps the
        // fill type, so later shapes drawn with this path also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path,paint);
        // Grid pitch in inherited fields: 0.123*innerWidth across and 0.117*innerWidth down.
        spareW=0.123f*tw;
        spareV=0.117f*tw;
        path.reset();
        // Two offset 4-by-4 grids give 32 dots. The second grid's last column lands at
        // left+0.479*innerWidth (0.11+3*0.123) and its last row at top+0.506 (0.155+3*0.117), just
        // inside the 0.48 and 0.54 factors of the first cut-out.
        for (int i=0;i<4;++i){
            for (int j=0;j<4;++j){
                path.addCircle(rect.left+0.053f*tw+spareW*i,rect.top+0.101f*tw+spareV*j,0.018f*tw, Path.Direction.CW);
                path.addCircle(rect.left+0.11f*tw+spareW*i,rect.top+0.155f*tw+spareV*j,0.018f*tw, Path.Direction.CW);
            }
        }

        canvas.drawPath(path,paint);
    }

    public final void drawBorder(Canvas canvas){
        Paint paint=this.paint;
        Path path=this.path;
        path.reset();
        RectF rect=this.strokeRect;
        float tw= innerWidth;
        // The outer edge uses offsets 0.02 from the right and 0.01 from top and bottom; the inner
        // edge uses 0.055. One closed contour traces the outer edge and then the inner edge, so it
        // encloses a band about 0.035 to 0.045 innerWidth thick rather than a solid block.
        DrawHelper.moveToMulAdd(tw,0.01f,rect.top,path,rect.right-0.48f*tw);
        PathLineHelper.lineToMulAdd(tw,0.01f,rect.top,path,rect.right-0.02f*tw);
        PathLineHelper.lineToMulSub(tw,0.01f,rect.bottom,path,rect.right-0.02f*tw);
        PathLineHelper.lineToMulSub(tw,0.01f,rect.bottom,path,rect.left+0.48f*tw);
        PathLineHelper.lineToMulSub(tw,0.22f,rect.bottom,path,rect.left+0.48f*tw);
        PathLineHelper.lineToMulSub(tw,0.22f,rect.bottom,path,rect.right-0.48f*tw);
        PathLineHelper.lineToMulSub(tw,0.055f,rect.bottom,path,rect.right-0.48f*tw);
        PathLineHelper.lineToMulSub(tw,0.055f,rect.bottom,path,rect.right-0.055f*tw);
        PathLineHelper.lineToMulAdd(tw,0.055f,rect.top,path,rect.right-0.055f*tw);
        PathHelper.lineToMulAddAndClose(tw,0.055f,rect.top,path,rect.right-0.48f*tw);
        // Whether the band is stroked or filled depends on the style the caller left on the paint.
        canvas.drawPath(path,paint);
    }
}
