/*
 * Draws a blob icon on an Android Canvas from the inherited strokeRect, innerWidth, shared path
 * and shared paint. Each of drawOverlay, drawOutline and drawContent sets up the paint and then
 * calls drawBody, which fills the same closed outline at a chosen size: half of innerWidth for
 * overlay and content, three tenths inside the outline frame. Because path, paint and the
 * baseX/centerY fields are shared, each drawing step rebuilds the path from a reset, and
 * drawContent resets the paint after giving it a shader.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class BlobIcon2 extends IconView {

    @Override
    public void setColorForIP13(Canvas canvas){
        setAngleState(34,225);
    }

    public BlobIcon2(Context context, IconConfig config) { super(context, config); }

    /**
     * The superclass draws first, so anything it paints lies beneath what drawStyled adds.
     */
    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }

    @Override public final void drawOverlay(Canvas canvas) {
        // Overlay and content use the same body scale, so the two variants line up exactly.
        ColorUtil.applyColor(PaintFactory.styleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
        drawBody(canvas, innerWidth * 0.5f);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // tmpRect is strokeRect inset by half the stroke width on every side; with strokeRect
        // 0..100 and strokeWidth 8 it spans 4..96, so a line of that width centred on tmpRect's
        // edge reaches exactly to strokeRect.
        tmpRect.set(strokeRect.left + strokeWidth / 2f, strokeRect.top + strokeWidth / 2f, strokeRect.right - strokeWidth / 2f, strokeRect.bottom - strokeWidth / 2f);
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // First stroke, in the tertiary colour: from innerWidth*0.1 right of the top centre along
        // the top edge into a quarter curve of radius innerWidth*0.25 (25 px when innerWidth is
        // 100) that turns down the right side.
        path.reset(); path.moveTo(tmpRect.centerX() + innerWidth * .1f, tmpRect.top); path.lineTo(tmpRect.right - innerWidth * .25f, tmpRect.top); path.rQuadTo(innerWidth * .25f, 0, innerWidth * .25f, innerWidth * .25f); SharedHelpers.lineToMulSub(innerWidth, .1f, tmpRect.centerY(), path, tmpRect.right);
        // Second stroke, in the secondary colour: from the top centre leftwards, with curves of
        // the same radius at the top-left, bottom-left and bottom-right corners, ending at the
        // middle of the right edge.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path); path.moveTo(tmpRect.centerX(), tmpRect.top); path.lineTo(tmpRect.left + innerWidth * .25f, tmpRect.top); path.rQuadTo(-innerWidth * .25f, 0, -innerWidth * .25f, innerWidth * .25f); SharedHelpers.lineToMulSub(innerWidth, .25f, tmpRect.bottom, path, tmpRect.left); path.rQuadTo(0, innerWidth * .25f, innerWidth * .25f, innerWidth * .25f); path.lineTo(tmpRect.right - innerWidth * .25f, tmpRect.bottom); path.rQuadTo(innerWidth * .25f, 0, innerWidth * .25f, -innerWidth * .25f); path.lineTo(tmpRect.right, tmpRect.centerY()); canvas.drawPath(path, paint);
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", secondaryColor);
        // A smaller body than the other variants keeps it inside the frame: with innerWidth 100
        // the size is 30, and drawBody's farthest control point lies 1.185*30, about 35.5 px,
        // right of centre.
        drawBody(canvas, innerWidth * .3f);
    }

    @Override public final void drawContent(Canvas canvas) {
        // The horizontal gradient spans 0.9 of innerWidth centred on strokeRect; with centreX 50
        // and innerWidth 100 it runs from x 5 to x 95.
        setLinearShader(strokeRect.centerX() - innerWidth * .45f, strokeRect.centerY(), strokeRect.centerX() + innerWidth * .45f, strokeRect.centerY(), 0, 1);
        ColorUtil.applyColor(PaintFactory.styleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
        // Once a shader is set, it supplies the fill colour, and the solid colour set above
        // contributes only its alpha.
        paint.setShader(shader);
        drawBody(canvas, innerWidth * 0.5f);
        // reset removes the shader so later users of the shared paint do not inherit the gradient;
        // it also clears anti-aliasing, which is turned back on.
        paint.reset(); paint.setAntiAlias(true);
    }

    // Fills the blob shape, scaled by size around the centre of strokeRect.
    public final void drawBody(Canvas canvas, float size) {
        // These fields are overwritten on every call, so they always hold the centre of the
        // current strokeRect.
        baseX = strokeRect.centerX(); centerY = strokeRect.centerY();
        // Every coordinate is a fraction of size, so the shape scales linearly; with size 50 the
        // outline starts at (baseX+44, centerY-18).
        path.reset(); path.moveTo(baseX + size * .88f, centerY - size * .36f); path.lineTo(baseX + size * .18f, centerY - size * .36f);
        SharedHelpers.lineToMulSub(size, .87f, centerY, path, baseX + size * .01f); path.lineTo(baseX - size * .16f, centerY - size * .36f);
        path.lineTo(baseX - size * .72f, centerY - size * .36f); path.lineTo(baseX - size * .42f, centerY - size * .15f); path.quadTo(baseX + size * .1f, centerY - size * .305f, baseX + size * .55f, centerY - size * .15f);
        path.quadTo(baseX + size * 1.185f, centerY + size * .07f, baseX + size * .85f, centerY + size * .68f); path.quadTo(baseX + size * .675f, centerY + size * .925f, baseX, centerY + size * .97f);
        path.quadTo(baseX - size * .95f, centerY + size * .915f, baseX - size * .93f, centerY + size * .33f); path.lineTo(baseX - size * .3f, centerY + size * .33f);
        path.lineTo(baseX - size * .44f, centerY + size * .73f); SharedHelpers.lineToMulAdd(size, .41f, centerY, path, baseX + size * .01f); path.lineTo(baseX + size * .46f, centerY + size * .73f);
        SharedHelpers.lineToMulAdd(size, .37f, centerY, path, baseX + size * .335f); path.quadTo(baseX + size * .275f, centerY + size * .275f, baseX - size * .2f, centerY + size * .225f);
        path.quadTo(baseX - size * .55f, centerY + size * .15f, baseX - size * .745f, centerY - size * .01f); path.quadTo(baseX - size * .98f, centerY - size * .25f, baseX - size * .795f, centerY - size * .65f);
        path.quadTo(baseX - size * .65f, centerY - size * .875f, baseX - size * .2f, centerY - size * .945f); path.quadTo(baseX + size * .35f, centerY - size * .975f, baseX + size * .575f, centerY - size * .85f);
        // The last curve ends on the starting point, so close adds no visible segment before the
        // fill.
        path.quadTo(baseX + size * .925f, centerY - size * .65f, baseX + size * .88f, centerY - size * .36f); path.close(); canvas.drawPath(path, paint);
    }
}
