/*
 * Draws an icon of two identical filled shape pairs, one hanging from the top edge and one rising
 * from the bottom, each a curled hook beside a short stub. drawContent fills the top pair in a
 * flat secondary color and the bottom pair with a gradient. drawOverlay draws both pairs with
 * whatever the paint holds. drawOutline strokes two mirrored arcs above and below center, each
 * joined to vertical lines at the edges, and changes colors through PathHelper between segments.
 * Every path is built in the shared inherited path and scaled by innerWidth.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class DoubleArcIcon extends IconView {
    /**
     * Scratch oval for drawOutline, set again before each arc.
     */
    private RectF arcRect = new RectF();

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rect = strokeRect;
        // The gradient runs from the bottom edge up to 0.1·innerWidth above center, covering the
        // lower pair.
        setLinearShader(rect.centerX(), rect.bottom, rect.centerX(), rect.centerY() - innerWidth * 0.1f, 0f, 1f);

        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The top pair is drawn before the shader is attached, so it stays flat; drawTopShape also
        // sets FILL style, which drawBottomShape relies on.
        drawTopShape(canvas);

        paint.setShader(shader);
        drawBottomShape(canvas);

        // Clears the shader and restores the anti-aliasing that reset turns off.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        Path path = this.path;
        RectF rect = strokeRect;

        {
            paint.setColor(Color.parseColor("#" + secondaryColor));

            path.reset();

            // Upper half: a line down from the top edge at 0.345·innerWidth left of center,
            // meeting an arc.
            path.moveTo(rect.centerX() - innerWidth * 0.345f, rect.top);

            path.lineTo(rect.centerX() - innerWidth * 0.345f, rect.top + innerWidth * 0.295f);

            // The vertical center scales centerY itself; centerY 50 gives 36.25 here and 63.75 for
            // the lower oval, both 13.75 from center.
            arcRect.set(
                    rect.centerX()-innerWidth*0.345f,
                    rect.centerY()*0.725f-innerWidth*0.335f,
                    rect.centerX()+innerWidth*0.335f,
                    rect.centerY()*0.725f+innerWidth*0.330f);

            // Angles grow clockwise, so from the leftmost point at 180° a −124° sweep passes the
            // bottom of the oval and ends at 56°.
            path.arcTo(arcRect, 180, -124.0f);
            PathHelper.drawPathAndSetColor(canvas, path, paint, "#", tertiaryColor);

            arcRect.set(
                    rect.centerX()-innerWidth*0.345f,
                    rect.centerY()*0.725f-innerWidth*0.335f,
                    rect.centerX()+innerWidth*0.335f,
                    rect.centerY()*0.725f+innerWidth*0.330f);

            // Sweeps from 20° back to the rightmost point, then a line rises to the top edge at
            // 0.345·innerWidth right of center.
            path.addArc(arcRect, 20, -20.0f);

            path.lineTo(rect.centerX()+innerWidth*0.345f, rect.top);
            PathHelper.drawPathAndSetColor(canvas, path, paint, "#", tertiaryColor);

            // Lower half: a line up from the bottom edge, then a 20° arc from the oval's leftmost
            // point toward its upper left.
            path.moveTo(rect.centerX() - innerWidth * 0.345f, rect.bottom);

            path.lineTo(rect.centerX() - innerWidth * 0.345f, rect.bottom - innerWidth * 0.295f);

            arcRect.set(
                    rect.centerX()-innerWidth*0.345f,
                    rect.centerY()*1.275f-innerWidth*0.335f,
                    rect.centerX()+innerWidth*0.335f,
                    rect.centerY()*1.275f+innerWidth*0.330f);

            path.arcTo(arcRect, 180, 20.0f);
            PathHelper.drawPathAndSetColor(canvas, path, paint, "#", secondaryColor);


            arcRect.set(
                    rect.centerX()-innerWidth*0.345f,
                    rect.centerY()*1.275f-innerWidth*0.335f,
                    rect.centerX()+innerWidth*0.335f,
                    rect.centerY()*1.275f+innerWidth*0.330f);

            // arcTo first draws a straight line to the 235° point, then sweeps 124° to 359°, just
            // short of the rightmost point, before the drop to the bottom edge.
            path.arcTo(arcRect, 235, 124);

            path.lineTo(rect.centerX()+innerWidth*0.335f, rect.bottom);

            canvas.drawPath(path, paint);
        }
    }
    /**
     * Draws both pairs with the paint's current color and shader; only FILL style is set inside.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawTopShape(canvas);
        drawBottomShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the pair 8 and 90 is passed on.
        setAngleState(8, 90);
    }
    public DoubleArcIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    /**
     * Builds two closed shapes: a hook that rises and curls left, and a short rounded stub near
     * the left edge. Its offsets are drawTopShape's with left/top replaced by right/bottom and the
     * signs flipped, so the pair is a half turn of the top pair. For example, the start point
     * (right−0.125w, bottom−0.045w) matches (left+0.125w, top+0.045w). It sets no style and relies
     * on its caller for one.
     */
    public final void drawBottomShape(Canvas canvas) {
        final Paint paint = this.paint;
        final RectF strokeRect = this.strokeRect;
        Path path = this.path;

        path.reset();

        path.moveTo(strokeRect.right-innerWidth*0.125f, strokeRect.bottom-innerWidth*0.045f);

        path.lineTo(strokeRect.right-innerWidth*0.125f, strokeRect.bottom-innerWidth*0.35f);

        // The hook peaks 0.73·innerWidth above the bottom edge and turns back down 0.69·innerWidth
        // from the right.
        path.quadTo(strokeRect.right-innerWidth*0.16f,strokeRect.bottom-innerWidth*0.57f,strokeRect.right-innerWidth*0.35f,strokeRect.bottom-innerWidth*0.655f);

        path.quadTo(strokeRect.right-innerWidth*0.55f,strokeRect.bottom-innerWidth*0.73f,strokeRect.right-innerWidth*0.69f,strokeRect.bottom-innerWidth*0.63f);

        path.quadTo(strokeRect.right-innerWidth*0.71f,strokeRect.bottom-innerWidth*0.57f,strokeRect.right-innerWidth*0.65f,strokeRect.bottom-innerWidth*0.56f);

        path.quadTo(strokeRect.right-innerWidth*0.5f,strokeRect.bottom-innerWidth*0.65f,strokeRect.right-innerWidth*0.35f,strokeRect.bottom-innerWidth*0.555f);

        path.quadTo(strokeRect.right-innerWidth*0.24f,strokeRect.bottom-innerWidth*0.5f,strokeRect.right-innerWidth*0.215f,strokeRect.bottom-innerWidth*0.35f);

        path.lineTo(strokeRect.right-innerWidth*0.215f,strokeRect.bottom-innerWidth*0.06f);

        // The control point lies 0.02·innerWidth below the bottom edge, which rounds the foot
        // slightly past the rect.
        path.quadTo(strokeRect.right-innerWidth*0.18f,strokeRect.bottom+innerWidth*0.02f,strokeRect.right-innerWidth*0.125f,strokeRect.bottom-innerWidth*0.045f);

        path.close();

        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo(strokeRect.left+innerWidth*0.125f, strokeRect.bottom-innerWidth*0.05f);

        path.lineTo(strokeRect.left+innerWidth*0.125f, strokeRect.bottom-innerWidth*0.35f);

        path.quadTo(strokeRect.left+innerWidth*0.13f,strokeRect.bottom-innerWidth*0.37f,strokeRect.left+innerWidth*0.15f,strokeRect.bottom-innerWidth*0.4f);

        path.quadTo(strokeRect.left+innerWidth*0.16f,strokeRect.bottom-innerWidth*0.41f,strokeRect.left+innerWidth*0.21f,strokeRect.bottom-innerWidth*0.35f);

        path.lineTo(strokeRect.left+innerWidth*0.21f,strokeRect.bottom-innerWidth*0.05f);

        path.quadTo(strokeRect.left+innerWidth*0.17f,strokeRect.bottom+innerWidth*0.02f,strokeRect.left+innerWidth*0.125f,strokeRect.bottom-innerWidth*0.045f);

        path.close();

        canvas.drawPath(path, paint);
    }
    /**
     * Fills the upper hook and stub in the paint's color and sets FILL style, which later calls
     * inherit.
     */
    public final void drawTopShape(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        final RectF strokeRect = this.strokeRect;
        Path path = this.path;

        path.reset();

        path.moveTo(strokeRect.left+innerWidth*0.125f, strokeRect.top+innerWidth*0.045f);

        path.lineTo(strokeRect.left+innerWidth*0.125f, strokeRect.top+innerWidth*0.35f);

        path.quadTo(strokeRect.left+innerWidth*0.16f,strokeRect.top+innerWidth*0.57f,strokeRect.left+innerWidth*0.35f,strokeRect.top+innerWidth*0.655f);

        path.quadTo(strokeRect.left+innerWidth*0.55f,strokeRect.top+innerWidth*0.73f,strokeRect.left+innerWidth*0.69f,strokeRect.top+innerWidth*0.63f);

        path.quadTo(strokeRect.left+innerWidth*0.71f,strokeRect.top+innerWidth*0.57f,strokeRect.left+innerWidth*0.65f,strokeRect.top+innerWidth*0.56f);

        path.quadTo(strokeRect.left+innerWidth*0.5f,strokeRect.top+innerWidth*0.65f,strokeRect.left+innerWidth*0.35f,strokeRect.top+innerWidth*0.555f);

        path.quadTo(strokeRect.left+innerWidth*0.24f,strokeRect.top+innerWidth*0.5f,strokeRect.left+innerWidth*0.215f,strokeRect.top+innerWidth*0.35f);

        path.lineTo(strokeRect.left+innerWidth*0.215f,strokeRect.top+innerWidth*0.06f);

        path.quadTo(strokeRect.left+innerWidth*0.18f,strokeRect.top-innerWidth*0.02f,strokeRect.left+innerWidth*0.125f,strokeRect.top+innerWidth*0.045f);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        path.moveTo(strokeRect.right-innerWidth*0.125f, strokeRect.top+innerWidth*0.05f);

        path.lineTo(strokeRect.right-innerWidth*0.125f, strokeRect.top+innerWidth*0.35f);

        path.quadTo(strokeRect.right-innerWidth*0.13f,strokeRect.top+innerWidth*0.37f,strokeRect.right-innerWidth*0.15f,strokeRect.top+innerWidth*0.4f);

        path.quadTo(strokeRect.right-innerWidth*0.16f,strokeRect.top+innerWidth*0.41f,strokeRect.right-innerWidth*0.21f,strokeRect.top+innerWidth*0.35f);

        path.lineTo(strokeRect.right-innerWidth*0.21f,strokeRect.top+innerWidth*0.05f);

        path.quadTo(strokeRect.right-innerWidth*0.17f,strokeRect.top-innerWidth*0.02f,strokeRect.right-innerWidth*0.125f,strokeRect.top+innerWidth*0.045f);

        path.close();

        canvas.drawPath(path, paint);
    }
}
