/*
 * Draws a slanted four-sided icon using the path and paint inherited from IconView, with every
 * point scaled from innerWidth and placed against bounds. drawContent fills the main quadrilateral
 * with one linear gradient, then draws the lower band with a second gradient and the upper band
 * with the paint configured from secondaryColor. drawOverlay redraws both bands with whatever
 * paint is current, and drawOutline builds its own outline from the secondary and tertiary
 * colours. Every shape reuses the one path, so each builder resets it first, and callers must set
 * up the paint before calling drawTopStroke or drawBottomStroke.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.paint.ColorUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class SlantIcon extends IconView {
    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF bounds=this.bounds;
        // With bounds centred at (50,50) and innerWidth 100, this gradient runs from (49,30) to
        // (90,51), and the alternate one on the next line runs from (49,35) to (95,51).
        setLinearShader(bounds.centerX()-innerWidth*0.01f,bounds.centerY()-innerWidth*0.2f,bounds.centerX()+innerWidth*0.4f,bounds.centerY()+innerWidth*0.01f,0,1);
        setAltLinearShader(bounds.centerX()-innerWidth*0.01f,bounds.centerY()-innerWidth*0.15f,bounds.centerX()+innerWidth*0.45f,bounds.centerY()+innerWidth*0.01f,0,1);
        paint.setShader(shader);
        final Path path=this.path;
        path.reset();
        // The vertices used here (left+0.3w at top factor 0.56, right-0.16w at 0.22, right-0.57w
        // at bottom factor 0.39, right-0.61w at 0.15) reappear in drawTopStroke and
        // drawBottomStroke, so both bands share edges with this shape.
        PathHelper.moveToWithMargin(innerWidth,0.56f,bounds.top,path,bounds.left+0.3f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.22f,bounds.top,path,bounds.right-0.16f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.39f,bounds.bottom,path,bounds.right-0.57f*innerWidth);
        DrawHelper.lineToAboveBottomAndClose(innerWidth,0.15f,bounds.bottom,path,bounds.right-0.61f*innerWidth);
        canvas.drawPath(path,paint);
        // The main fill is finished, so the alternate gradient replaces the shader before the
        // lower band is drawn.
        paint.setShader(altShader);
        drawBottomStroke(canvas);
        // reset clears the shader along with every other setting, so anti-aliasing and style are
        // set again before the upper band; the paint keeps that state after the method returns.
        paint.reset();
        paint.setAntiAlias(true);
        ColorUtil.appendColor(new StringBuilder("#"),secondaryColor,paint);
        paint.setStyle(Paint.Style.FILL);
        drawTopStroke(canvas);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.appendColor(new StringBuilder("#"),secondaryColor,paint);
        final Path path=this.path;
        path.reset();
        final RectF bounds=this.bounds;
        // This open polyline is drawn with the paint configured from secondaryColor, in whatever
        // style the paint already has; only the last shape switches it to FILL.
        PathHelper.moveToAboveBottom(innerWidth,0.19f,bounds.bottom,path,bounds.left+0.56f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.04f,bounds.bottom,path,bounds.left+0.29f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.305f,bounds.bottom,path,bounds.left+0.28f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.443f,bounds.bottom,path,bounds.left+0.025f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.043f,bounds.top,path,bounds.right-0.01f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.417f,bounds.bottom,path,bounds.right-0.1f*innerWidth);
        PathHelper.applyColor(SharedHelpers.drawAndStartColor(canvas,path,paint,"#"),tertiaryColor,paint,path);
        // A second polyline along the right side, drawn after the tertiaryColor step has been
        // applied to the paint.
        PathHelper.moveToAboveBottom(innerWidth,0.37f,bounds.bottom,path,bounds.right-0.12f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.108f,bounds.bottom,path,bounds.right-0.17f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.195f,bounds.bottom,path,bounds.right-0.395f*innerWidth);
        canvas.drawPath(path,paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is reset so the filled quadrilateral does not also fill the open lines built
        // above.
        path.reset();
        PathHelper.moveToAboveBottom(innerWidth,0.48f,bounds.bottom,path,bounds.left+0.38f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.714f,bounds.bottom,path,bounds.left+0.78f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.41f,bounds.bottom,path,bounds.left+0.48f*innerWidth);
        DrawHelper.lineToAboveBottomAndClose(innerWidth,0.235f,bounds.bottom,path,bounds.left+0.385f*innerWidth);
        canvas.drawPath(path,paint);
    }
    @Override
    public final void drawOverlay(final Canvas canvas) {
        // Both bands are drawn with the paint as the caller left it; unlike drawContent, no shader
        // or colour is set here.
        drawTopStroke(canvas);
        drawBottomStroke(canvas);
    }
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(final Canvas canvas) {
        // The canvas is not used; only the two values are passed to setAngleState.
        setAngleState(31,45);
    }
    public SlantIcon(final Context context, final IconConfig config) {
        super(context,config);
    }
    /**
     * Traces the outer top edge out to the right side, then returns along the main shape's upper
     * vertices in reverse before closing.
     */
    public final void drawTopStroke(final Canvas canvas){
        final Path path=this.path;
        path.reset();
        final RectF bounds=this.bounds;
        PathHelper.moveToWithMargin(innerWidth,0.48f,bounds.top,path,bounds.left+0.01f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.09f,bounds.top,path,bounds.right-0.001f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.1f,bounds.bottom,path,bounds.right-0.2f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.39f,bounds.bottom,path,bounds.right-0.57f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth,0.22f,bounds.top,path,bounds.right-0.16f*innerWidth);
        DrawHelper.lineToAndClose(innerWidth,0.56f,bounds.top,path,bounds.left+0.3f*innerWidth);
        canvas.drawPath(path,paint);
    }
    /**
     * A closed triangle whose first two vertices are the main shape's last two, so it sits against
     * that shape's lower edge.
     */
    public final void drawBottomStroke(final Canvas canvas){
        final Path path=this.path;
        path.reset();
        final RectF bounds=this.bounds;
        PathHelper.moveToAboveBottom(innerWidth,0.15f,bounds.bottom,path,bounds.right-0.61f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth,0.39f,bounds.bottom,path,bounds.right-0.57f*innerWidth);
        DrawHelper.lineToAboveBottomAndClose(innerWidth,0.3f,bounds.bottom,path,bounds.right-0.45f*innerWidth);
        canvas.drawPath(path,paint);
    }
}
