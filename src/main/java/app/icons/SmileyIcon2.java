/*
 * Draws an icon of two overlapping smiley faces, a larger one toward the upper left and a smaller
 * one toward the lower right, with every coordinate a fraction of innerWidth measured from
 * strokeRect's left and top. drawBody fills both faces with their eyes left open; drawOverlay uses
 * only that, drawOutline strokes the face edges and adds solid dot eyes, and drawContent fills the
 * faces and then paints the open eyes with two gradient shaders. The shared path and paint are
 * reused throughout, and drawContent resets the paint when it is done.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class SmileyIcon2 extends IconView {

    @Override
    public void setColorForIP13(Canvas canvas){
        setAngleState(38,0);
    }
    
    public SmileyIcon2(Context context, IconConfig config) { super(context, config); }

    /**
     * The superclass draws first, so its output sits beneath what drawStyled adds.
     */
    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }
    /**
     * Paint setup is left to drawBody, which sets only the fill style and the path's fill type.
     */
    @Override public final void drawOverlay(Canvas canvas) { drawBody(canvas); }

    @Override public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // On an empty path arcTo begins with a move to the arc's start; the negative sweep runs
        // 222 degrees counter-clockwise from 15 degrees around the larger face's bounds.
        path.reset(); path.arcTo(strokeRect.left + innerWidth * .001f, strokeRect.top + innerWidth * .02f, strokeRect.right - innerWidth * .185f, strokeRect.bottom - innerWidth * .3f, 15f, -222f, false);
        SharedHelpers.lineToMulAdd(innerWidth, .71f, strokeRect.top, path, strokeRect.left + innerWidth * .02f); SharedHelpers.lineToMulAdd(innerWidth, .64f, strokeRect.top, path, strokeRect.left + innerWidth * .18f);
        // Because forceMoveTo is false, a straight line joins the current point to the start of
        // this arc.
        path.arcTo(strokeRect.left + innerWidth * .01f, strokeRect.top + innerWidth * .02f, strokeRect.right - innerWidth * .185f, strokeRect.bottom - innerWidth * .3f, 123f, -28f, false);
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        // This arc traces the smaller face, leaving a 25 degree gap between 40 and 65 degrees.
        path.arcTo(strokeRect.left + innerWidth * .39f, strokeRect.top + innerWidth * .42f, strokeRect.right - innerWidth * .001f, strokeRect.bottom - innerWidth * .08f, 65f, 335f, false);
        PathHelper.appendScaledPoint(innerWidth, .048f, strokeRect.bottom, path, strokeRect.right - innerWidth * .067f);
        canvas.drawPath(path, paint);
        // Color.parseColor throws IllegalArgumentException if "#" plus the colour string is not a
        // valid colour.
        paint.setStyle(Paint.Style.FILL); paint.setColor(Color.parseColor("#" + secondaryColor));
        // With innerWidth 100, the eyes are circles of radius 5.3 at (left+26, top+28) and
        // (left+57.7, top+28); drawCircle does not use path, so the reset only clears it.
        path.reset(); canvas.drawCircle(strokeRect.left + innerWidth * .26f, strokeRect.top + innerWidth * .28f, innerWidth * .053f, paint);
        canvas.drawCircle(strokeRect.left + innerWidth * .577f, strokeRect.top + innerWidth * .28f, innerWidth * .053f, paint);
        // The smaller face's eyes sit lower, at 0.605 of innerWidth, and use the tertiary colour.
        paint.setColor(Color.parseColor("#" + tertiaryColor)); path.reset();
        canvas.drawCircle(strokeRect.left + innerWidth * .809f, strokeRect.top + innerWidth * .605f, innerWidth * .053f, paint);
        canvas.drawCircle(strokeRect.left + innerWidth * .599f, strokeRect.top + innerWidth * .605f, innerWidth * .053f, paint);
    }

    @Override public final void drawContent(Canvas canvas) {
        // Both gradients are vertical: with innerWidth 100, shader runs from 23 to 5 px above
        // centre, near the larger face's eyes, and altShader from 5 to 10 px below centre, near
        // the smaller face's eyes.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * .23f, strokeRect.centerX(), strokeRect.centerY() - innerWidth * .05f, 0, 1);
        setAltLinearShader(strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.05f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * .1f, 0, 1);
        paint.setColor(Color.parseColor("#" + secondaryColor)); drawBody(canvas);
        paint.setShader(altShader); 
        // These ovals have the same bounds as the eye holes cut in drawBody, so the gradient fills
        // exactly those holes.
        path.reset(); path.addArc(strokeRect.left + innerWidth * .53f, strokeRect.top + innerWidth * 0.545f, strokeRect.left + innerWidth * 0.59f, strokeRect.top + innerWidth * 0.605f, 70, 360); path.addArc(strokeRect.left + innerWidth * 0.74f, strokeRect.top + innerWidth * 0.545f, strokeRect.left + innerWidth * 0.8f, strokeRect.top + innerWidth * 0.605f, 70, 360);
        canvas.drawPath(path, paint);
        paint.setShader(shader);
        // forceMoveTo true starts each eye as its own contour, so no connecting line is drawn
        // between them.
        path.reset(); path.arcTo(strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.29f, strokeRect.left + innerWidth * 0.265f, strokeRect.top + innerWidth * 0.360f, 124, 360, true); path.arcTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.29f, strokeRect.left + innerWidth * 0.525f, strokeRect.top + innerWidth * 0.365f, 124, 360, true);
        canvas.drawPath(path, paint);
        // reset drops both shaders from the shared paint and clears anti-aliasing, which is
        // restored.
        paint.reset(); paint.setAntiAlias(true);
    }

    // Fills both smiley faces; the eyes are cut out with the even-odd fill rule.
    public final void drawBody(Canvas canvas) {
        // Under even-odd filling, an area covered by both the face contour and an eye contour
        // counts twice, so it stays unfilled.
        path.reset(); DrawHelper.startScaledPath(innerWidth, .92f, strokeRect.top, path, strokeRect.left + innerWidth * .879f); SharedHelpers.lineToMulAdd(innerWidth, .876f, strokeRect.top, path, strokeRect.left + innerWidth * .8f); path.arcTo(strokeRect.left + innerWidth * .41f, strokeRect.top + innerWidth * 0.4f, strokeRect.left + innerWidth * 0.97f, strokeRect.top + innerWidth * 0.9f, 72, 340, false); path.close(); paint.setStyle(Paint.Style.FILL); path.setFillType(Path.FillType.EVEN_ODD);
        path.arcTo(strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * 0.545f, strokeRect.left + innerWidth * 0.59f, strokeRect.top + innerWidth * 0.605f, 70, 360, true); path.arcTo(strokeRect.left + innerWidth * 0.74f, strokeRect.top + innerWidth * 0.545f, strokeRect.left + innerWidth * 0.8f, strokeRect.top + innerWidth * 0.605f, 70, 360, true); canvas.drawPath(path, paint);
        // reset keeps the fill type, so the larger face is also filled even-odd and its two eyes
        // become holes too.
        path.reset(); DrawHelper.startScaledPath(innerWidth, .75f, strokeRect.top, path, strokeRect.left + innerWidth * .14f); SharedHelpers.lineToMulAdd(innerWidth, .64f, strokeRect.top, path, strokeRect.left + innerWidth * .16f);
        path.arcTo(strokeRect.left + innerWidth * 0.015f, strokeRect.top + innerWidth * 0.09f, strokeRect.left + innerWidth * .68f, strokeRect.top + innerWidth * .69f, 124, 230, false);
        path.quadTo(strokeRect.left + innerWidth * .357f, strokeRect.top + innerWidth * .42f, strokeRect.left + innerWidth * 0.37f, strokeRect.top + innerWidth * 0.69f);
        PathHelper.appendOffsetPoint(innerWidth, .68f, strokeRect.top, path, strokeRect.left + innerWidth * .25f); path.arcTo(strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.29f, strokeRect.left + innerWidth * 0.265f, strokeRect.top + innerWidth * 0.360f, 124, 360, true); path.arcTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.29f, strokeRect.left + innerWidth * 0.525f, strokeRect.top + innerWidth * 0.365f, 124, 360, true);
        // Filling closes the open face contour implicitly, so no close call is needed here.
        canvas.drawPath(path, paint);
    }
}
