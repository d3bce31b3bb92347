/*
 * Draws a ring around a dot, plus a separate filled shape, on the IconView base. drawDot
 * recomputes the shared baseX and centerY fields from strokeRect before drawing the dot, and every
 * pass then draws the larger ring at that same point, so drawDot must come first. drawContent
 * strokes the dot through a vertical gradient and the ring in the secondary colour. drawOverlay
 * uses the secondary colour for everything. drawOutline adds three tertiary strokes.
 * drawFilledBowl switches the shared paint to FILL and leaves it that way.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class DropIcon7 extends IconView {
    
    @Override
    public final void drawContent(final Canvas canvas) {
        final RectF contentRect = this.strokeRect;
        
        final float left = contentRect.centerX();
        // x stays at the centre, so the gradient runs vertically from a quarter innerWidth above
        // the centre to a quarter below; with innerWidth 100 and centre y 50, that is y 25 to 75.
        final float top = contentRect.centerY() - innerWidth * 0.25f;
        final float right = contentRect.centerX();
        final float bottom = contentRect.centerY() + innerWidth * 0.25f;
        setLinearShader(left, top, right, bottom, 0, 1);
        final Paint paint = this.paint;
        final Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        // The stroke width is 5.2 at innerWidth 100.
        paint.setStrokeWidth(innerWidth * 0.052f);
        paint.setShader(shader);
        drawDot(canvas);
        // reset drops the shader, style and stroke width along with everything else, which is why
        // anti-aliasing and the width are applied again below.
        paint.reset();
        paint.setAntiAlias(true);
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, style, "#"), secondaryColor, paint);
        paint.setStrokeWidth(innerWidth * 0.052f);
        // Uses the baseX and centerY that drawDot just stored; at innerWidth 100 and centre (50,
        // 50) this is a radius-35 ring about (41.2, 59.2), around a dot of radius 18.
        canvas.drawCircle(baseX, centerY, innerWidth * 0.35f, this.paint);
        // Leaves the paint in FILL style, because drawFilledBowl changes it and nothing here
        // restores it.
        drawFilledBowl(canvas);
    }
    
    @Override
    public final void drawOutline(final Canvas canvas) {
        final Paint paint = this.paint;
        // The dot and ring here take whatever style the paint already has, since none is set in
        // this method.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDot(canvas);
        canvas.drawCircle(baseX, centerY, innerWidth * 0.35f, this.paint);
        
        // draw the drop
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // The round cap applies to every tertiary stroke drawn after this point.
        paint.setStrokeCap(Paint.Cap.ROUND);
        
        final Path path = this.path;
        path.reset();
        final RectF contentRect = this.strokeRect;
        float x = contentRect.centerX() - innerWidth * 0.093f;
        float y = contentRect.centerY();
        DrawHelper.moveToMulAdd(innerWidth, 0.089f, y, path, x);
        
        float x2 = contentRect.centerX() + innerWidth * 0.302f;
        float y2 = contentRect.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.31f, y2, path, x2);
        
        // The float that PathHelper.drawAndReset returns after receiving the current path, plus
        // 0.298 innerWidth, becomes the x where the next stroke starts.
        float startX = innerWidth * 0.298f + PathHelper.drawAndReset(canvas, path, paint, contentRect);
        DrawHelper.moveToMulSub(innerWidth, 0.31f, contentRect.centerY(), path, startX);
        
        SharedHelpers.lineToMulSub(innerWidth, 0.49f, contentRect.centerY(), path, contentRect.centerX() + innerWidth * 0.3375f);
        
        // The same pattern starts the third stroke, whose path is drawn by the canvas call at the
        // end of the method.
        float left = innerWidth * 0.298f + PathHelper.drawAndReset(canvas, path, paint, contentRect);
        DrawHelper.moveToMulSub(innerWidth, 0.306f, contentRect.centerY(), path, left);
        
        float top = contentRect.centerX() + innerWidth * 0.49f;
        float bottom = contentRect.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.323f, bottom, path, top);
        
        canvas.drawPath(path, paint);
    }
    
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Style and width are set explicitly because the paint may still be in FILL from an
        // earlier drawFilledBowl call.
        paint.setStrokeWidth(innerWidth * 0.052f);
        
        drawDot(canvas);
        
        canvas.drawCircle(baseX, centerY, innerWidth * 0.35f, this.paint);
        drawFilledBowl(canvas);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    
    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(32, 180);
    }
    
    public final void drawFilledBowl(final Canvas canvas) {
        
        final Paint paint = this.paint;
        
        // FILL is set on the shared paint and never restored, so any later caller that needs
        // STROKE must set it again.
        paint.setStyle(Paint.Style.FILL);
        
        final Path path = this.path;
        path.reset();
        final RectF contentRect = strokeRect;
        
        // The start point lies 0.39 innerWidth right of the left edge and is measured from the
        // bottom edge; the final quadTo ends at that same point.
        DrawHelper.moveToMulSub(innerWidth, 0.42f, contentRect.bottom, path,
                contentRect.left + innerWidth * 0.39f);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.31f, contentRect.top, path, contentRect.right - innerWidth * 0.34f);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, contentRect.top, path, contentRect.right - innerWidth * 0.34f);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f, contentRect.top, path, contentRect.right - innerWidth * 0.25f);
        
        // The control y works out to top minus 0.019 innerWidth (top − 1.9 at innerWidth 100), so
        // the curve bulges slightly above the rectangle.
        path.quadTo(
                contentRect.right - innerWidth * 0.16f,
                contentRect.top + innerWidth * 0.001f - innerWidth * 0.02f,
                contentRect.right - innerWidth * 0.17f,
                contentRect.top + innerWidth * 0.18f
        );
        
        
        // The control x works out to right + 0.04 innerWidth (right + 4 at innerWidth 100), which
        // pulls this curve just past the right edge.
        float x = innerWidth * 0.05f + (contentRect.right - innerWidth * 0.01f);
        float y = contentRect.top + innerWidth * 0.165f;
        float x2 = contentRect.right - innerWidth * 0.05f;
        float y2 = contentRect.top + innerWidth * 0.27f;
        path.quadTo(x, y, x2, y2);
        SharedHelpers.lineToMulAdd(innerWidth, 0.345f, contentRect.top, path, contentRect.right - innerWidth * 0.14f);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.35f, contentRect.top, path, contentRect.right - innerWidth * 0.29f);
        
        SharedHelpers.lineToMulAdd(innerWidth, 0.62f, contentRect.top, path, contentRect.right - innerWidth * 0.56f);
        
        path.quadTo(
                contentRect.left + innerWidth * 0.38f,
                contentRect.bottom - innerWidth * 0.36f,
                contentRect.left + innerWidth * 0.39f,
                contentRect.bottom - innerWidth * 0.42f
        );
        
        // The contour is not closed, but a Canvas fill treats an open contour as closed.
        canvas.drawPath(path, paint);
    }
    
    
    /**
     * Must run before any use of baseX and centerY, because it is the only method here that
     * assigns them.
     */
    public final void drawDot(final Canvas canvas) {
        final RectF contentRect = strokeRect;
        baseX = contentRect.centerX() - innerWidth * 0.088f;
        centerY = contentRect.centerY() + innerWidth * 0.092f;
        canvas.drawCircle(baseX, centerY, innerWidth * 0.18f, paint);
    }
    
    public DropIcon7(
            final Context context,
            final IconConfig iconConfig
    ) {
        super(context, iconConfig);
    }
}
