/*
 * Draws a rounded frame holding letter-like shapes: an M-shaped outline, a U-shaped outline and
 * two vertical bars. Every point is placed as a fraction of innerWidth measured from an edge of
 * strokeRect. addLeftPath, addUpperPath and addLowerPath each add one group of shapes to the
 * inherited path. drawContent strokes the frame and fills the letters, giving only the bars the
 * gradient shader; drawOverlay fills everything as one even-odd path; drawOutline traces its own
 * slightly shorter frame plus open letter strokes. The same inherited paint and path serve every
 * step, so the order of reset calls matters.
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
import app.ui.pattern.ClosedPathHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Declares no fields; strokeRect, innerWidth, path, paint, shader and the colour strings all come
 * from IconView.
 */
public final class GlyphIcon17 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically through the centre of strokeRect, from 0.1 of innerWidth
        // above it to 0.1 below: with innerWidth 200 and a centre y of 100 it spans y 80 to 120.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth*0.1f, strokeRect.centerX(), strokeRect.centerY() + innerWidth*0.1f, 0, 1);


        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth*0.045f);
        // secondaryColor is held without the leading hash; Color.parseColor throws
        // IllegalArgumentException if the joined string is not a colour it recognises.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // addLeftPath clears path itself, so no reset is needed before it.
        addLeftPath();
        canvas.drawPath(path, paint);

        // The colour is left as it is, so the M and U outlines are filled in the same colour the
        // frame was stroked with.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        addUpperPath();
        canvas.drawPath(path, paint);

        // The shader is attached only now, so only the two bars from addLowerPath get it, while
        // the frame and the M and U stay flat colour.
        paint.setShader(shader);
        path.reset();
        addLowerPath();
        canvas.drawPath(path, paint);

        // Clearing the shared paint drops the style, stroke width, colour and shader set above, so
        // later drawing starts from defaults; anti-aliasing is set again right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setParsedColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        // This frame follows addLeftPath but uses 0.1275 instead of 0.11 at the top and 0.2275
        // instead of 0.22 at the bottom: at innerWidth 200 it sits 3.5 pixels lower at the top and
        // 1.5 pixels higher at the bottom.
        PathHelper.moveToFromBottom(innerWidth, 0.1275f, strokeRect.bottom, path, strokeRect.left + innerWidth*0.15f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2275f, strokeRect.bottom, path, strokeRect.left + innerWidth*0.15f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2275f, strokeRect.bottom, path, strokeRect.left + innerWidth*0.09f);
        // Each corner is a quadratic curve whose control point lies 0.01 of innerWidth in from the
        // side, turning the horizontal edge into the vertical one.
        path.quadTo(strokeRect.left + innerWidth*0.01f, strokeRect.bottom - 0.2275f*innerWidth, strokeRect.left, strokeRect.bottom - 0.31f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left);
        path.quadTo(strokeRect.left + innerWidth*0.01f, strokeRect.top + 0.1275f*innerWidth, strokeRect.left + 0.09f*innerWidth, strokeRect.top + 0.1275f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1275f, strokeRect.top, path, strokeRect.right - 0.09f*innerWidth);
        path.quadTo(strokeRect.right - 0.01f*innerWidth, strokeRect.top + 0.1275f*innerWidth, strokeRect.right, strokeRect.top + 0.2f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.31f, strokeRect.bottom, path, strokeRect.right);
        path.quadTo(strokeRect.right - 0.015f*innerWidth, strokeRect.bottom - 0.23f*innerWidth, strokeRect.right - 0.09f*innerWidth, strokeRect.bottom - 0.23f*innerWidth);
        ClosedPathHelper.lineToFromBottomAndClose(innerWidth, 0.23f, strokeRect.bottom, path, strokeRect.left + 0.245f*innerWidth);
        PathHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // An open M polyline: up the left stem at x 0.1525, down to a valley at 0.46 under x 0.27,
        // then up and down the right stem at x 0.38. It is never closed, so it traces the letter
        // rather than enclosing an area.
        PathHelper.moveToFromTop(innerWidth, 0.605f, strokeRect.top, path, strokeRect.left + innerWidth*0.1525f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2875f, strokeRect.top, path, strokeRect.left + innerWidth*0.1525f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3025f, strokeRect.top, path, strokeRect.left + innerWidth*0.1525f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, strokeRect.left + innerWidth*0.27f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3f, strokeRect.top, path, strokeRect.left + innerWidth*0.38f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2875f, strokeRect.top, path, strokeRect.left + innerWidth*0.38f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.605f, strokeRect.top, path, strokeRect.left + innerWidth*0.38f);
        canvas.drawPath(path, paint);

        path.reset();
        // One vertical stroke at x 0.47, the middle of the bar addLowerPath fills between 0.45 and
        // 0.49.
        PathHelper.moveToFromTop(innerWidth, 0.605f, strokeRect.top, path, strokeRect.left + innerWidth*0.47f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2875f, strokeRect.top, path, strokeRect.left + innerWidth*0.47f);
        canvas.drawPath(path, paint);

        path.reset();
        // This U runs along x 0.555 and x 0.75, between the outer edges (0.535, 0.77) and inner
        // edges (0.575, 0.73) of the filled U in addUpperPath.
        PathHelper.moveToFromTop(innerWidth, 0.2875f, strokeRect.top, path, strokeRect.left + innerWidth*0.555f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth*0.555f);
        path.cubicTo(strokeRect.left + innerWidth*0.57f, strokeRect.top + innerWidth*0.63f,strokeRect.left + innerWidth*0.76f, strokeRect.top + innerWidth*0.63f, strokeRect.left + innerWidth*0.75f, strokeRect.top  + innerWidth*0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2875f, strokeRect.top, path, strokeRect.left + innerWidth*0.75f);
        canvas.drawPath(path, paint);

        path.reset();
        // Second vertical stroke at x 0.85, over the bar filled between 0.815 and 0.855.
        PathHelper.moveToFromTop(innerWidth, 0.605f, strokeRect.top, path, strokeRect.left + innerWidth*0.85f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2875f, strokeRect.top, path, strokeRect.left + innerWidth*0.85f);
        canvas.drawPath(path, paint);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // All parts in one path so the letters are cut out of the frame
        addLeftPath();
        // addLeftPath resets path, so it must stay first; calling it after the other two would
        // wipe the letters from the combined path.
        addUpperPath();
        addLowerPath();
        // Under even-odd filling, a point inside both the frame and a letter is covered twice and
        // left empty, while frame area outside the letters is covered once and filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base-class drawing runs first, then drawStyled from the base class gets the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; this only passes the fixed values 3 and 135 to setAngleState.
        setAngleState(3, 135);
    }

    /**
     * Adds two closed bars 0.04 of innerWidth wide, at x 0.45 to 0.49 and 0.815 to 0.855, spanning
     * levels 0.295 to 0.595. It does not reset path, so callers decide what it joins. At
     * innerWidth 200 each bar is 8 by 60 pixels.
     */
    public final void addLowerPath() {
        PathHelper.moveToFromTop(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.45f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.45f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.49f);
        ClosedPathHelper.lineToFromTopAndClose(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.49f);

        PathHelper.moveToFromTop(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.815f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.815f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.855f);
        ClosedPathHelper.lineToFromTopAndClose(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.855f);
    }

    /**
     * Adds the M and the U as closed outlines without resetting path. The M follows its outer
     * edge, dipping from level 0.295 to 0.44 at x 0.275, then comes back along an inner edge
     * dipping to 0.505, so the middle band is 0.065 of innerWidth thick, 13 pixels at innerWidth
     * 200.
     */
    public final void addUpperPath() {
        PathHelper.moveToFromTop(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.145f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.145f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.185f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.44f, strokeRect.top, path, strokeRect.left + innerWidth*0.275f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.365f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.405f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.405f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.365f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, strokeRect.top, path, strokeRect.left + innerWidth*0.365f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.505f, strokeRect.top, path, strokeRect.left + innerWidth*0.275f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, strokeRect.top, path, strokeRect.left + innerWidth*0.185f);
        ClosedPathHelper.lineToFromTopAndClose(innerWidth, 0.595f, strokeRect.top, path, strokeRect.left + innerWidth*0.185f);

        PathHelper.moveToFromTop(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.535f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth*0.535f);
        // With both control points at 0.63 and both ends at 0.5, the curve's midpoint is 0.25*0.5
        // + 0.75*0.63 = 0.5975. The inner curve below gives 0.25*0.49 + 0.75*0.58 = 0.5575, so the
        // U's bottom is 0.04 thick, like its arms.
        path.cubicTo(strokeRect.left + innerWidth*0.545f, strokeRect.top + innerWidth*0.63f,strokeRect.left + innerWidth*0.76f, strokeRect.top + innerWidth*0.63f, strokeRect.left + innerWidth*0.77f, strokeRect.top + innerWidth*0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.77f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.73f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, strokeRect.top, path, strokeRect.left + innerWidth*0.73f);

        path.cubicTo(strokeRect.left + innerWidth*0.72f, strokeRect.top + innerWidth*0.58f,strokeRect.left + innerWidth*0.585f, strokeRect.top + innerWidth*0.58f, strokeRect.left + innerWidth*0.575f, strokeRect.top + innerWidth*0.49f);
        ClosedPathHelper.lineToFromTopAndClose(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth*0.575f);

    }

    /**
     * Rebuilds the frame from an empty path: a rounded outline across the full width of
     * strokeRect, top edge at level 0.11 below the top and bottom edge 0.22 above the bottom. It
     * starts at x 0.145, level 0.11 above the bottom, and ends at x 0.26 on the bottom edge before
     * closing.
     */
    public final void addLeftPath() {
        path.reset();
        PathHelper.moveToFromBottom(innerWidth, 0.11f, strokeRect.bottom, path, strokeRect.left + innerWidth*0.145f);
        SharedHelpers.lineToMulSub(innerWidth, 0.22f, strokeRect.bottom, path, strokeRect.left + innerWidth*0.145f);
        SharedHelpers.lineToMulSub(innerWidth, 0.22f, strokeRect.bottom, path, strokeRect.left + innerWidth*0.09f);
        path.quadTo(strokeRect.left + innerWidth*0.01f, strokeRect.bottom - 0.22f*innerWidth, strokeRect.left, strokeRect.bottom - 0.31f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left);
        path.quadTo(strokeRect.left + innerWidth*0.01f, strokeRect.top + 0.11f*innerWidth, strokeRect.left + 0.09f*innerWidth, strokeRect.top + 0.11f*innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.11f, strokeRect.top, path, strokeRect.right - 0.09f*innerWidth);
        path.quadTo(strokeRect.right - 0.01f*innerWidth, strokeRect.top + 0.11f*innerWidth, strokeRect.right, strokeRect.top + 0.2f*innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.31f, strokeRect.bottom, path, strokeRect.right);
        path.quadTo(strokeRect.right - 0.01f*innerWidth, strokeRect.bottom - 0.22f*innerWidth, strokeRect.right - 0.09f*innerWidth, strokeRect.bottom - 0.22f*innerWidth);
        ClosedPathHelper.lineToFromBottomAndClose(innerWidth, 0.22f, strokeRect.bottom, path, strokeRect.left + 0.26f*innerWidth);
    }

    /**
     * Context and config go straight to IconView; the geometry in this class is all computed while
     * drawing, from strokeRect and innerWidth.
     */
    public GlyphIcon17(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }




}
