/*
 * Draws an icon made of bevelled square tiles on a Canvas, using the paint, path, strokeRect,
 * innerWidth, colour strings and scratch offsets spareV and spareW inherited from IconView.
 * drawShadow lays down tiles along the left edge, across the upper middle and at the right edge,
 * and drawHighlights adds three tiles spaced spareW apart. Each tile is an outer filled face, an
 * inner filled face and two stroked bevel polylines joining their corners. drawContent builds a
 * linear gradient, runs drawShadow, attaches the shader and then runs drawHighlights before
 * resetting the paint; drawOverlay runs the same two without any shader step. drawOutline refills
 * only the inner faces, and every coordinate is a strokeRect edge plus a fraction of innerWidth,
 * so the pattern scales with that width.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.paint.ColorUtil;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * 图标样式：由若干方块拼成的图案。
 */
public final class IconView6 extends IconView {

    /**
     * Passes context and config to IconView unchanged; every geometry and paint field used below
     * is inherited rather than declared here.
     */
    public IconView6(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Ignores the canvas it is given and only calls setAngleState with 10 and 45.
     */
    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(10,45); }

    /** 绘制方块的底色、内层以及上下斜边线。 */
    public final void drawShadow(Canvas canvas) {
        // 左侧一列 4 块，纵向依次偏移 spareV
        for (int i = 0; i < 4; i++) {
            // spareV is an inherited field, so on entry it holds whatever the last drawing step
            // left; setting it before use makes this loop independent of call order. With
            // innerWidth 400 it is 100, just over the 98.8 px outer face width (0.001 to 0.248 of
            // innerWidth).
            spareV = innerWidth * 0.25f;
            // When secondaryColor holds six hex digits, the "#B3" prefix gives an eight-digit
            // string whose first byte is alpha, so the outer face is translucent; a bare "#" gives
            // an opaque colour.
            ColorUtil.setColor(
                    "#B3", secondaryColor, paint);
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            // Horizontal positions are fixed here (0.4 to 99.2 px at innerWidth 400), so spareV
            // and i are the only arguments that change from pass to pass.
            DrawHelper.moveToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.005f, path, strokeRect.left + innerWidth * 0.001f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.248f, path, strokeRect.left + innerWidth * 0.001f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.248f, path, strokeRect.left + innerWidth * 0.248f);
            PathHelper.lineToMulAddClose(spareV, i,strokeRect.top + innerWidth * 0.005f, path, strokeRect.left + innerWidth * 0.248f);
            // drawAndRecolor gets "#" instead of "#B3"; no path.reset() precedes the inner face,
            // so the path contents at that point depend on what that helper leaves.
            PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
            // 内层方块
            DrawHelper.moveToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.04f, path, strokeRect.left + innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.208f, path, strokeRect.left + innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.208f, path, strokeRect.left + innerWidth * 0.21f);
            PathHelper.lineToMulAddClose(spareV, i,strokeRect.top + innerWidth * 0.04f, path, strokeRect.left + innerWidth * 0.21f);
            canvas.drawPath(path, paint);
            // 描边线段
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            DrawHelper.moveToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.005f, path, strokeRect.left + innerWidth * 0.001f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.04f, path, strokeRect.left + innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.04f, path, strokeRect.left + innerWidth * 0.21f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.005f, path, strokeRect.left + innerWidth * 0.248f);
            canvas.drawPath(path, paint);
            // 下沿斜边
            path.reset();
            // Mirrors the upper bevel with the larger vertical fractions 0.249 and 0.208, joining
            // the outer face's far corners to the inner face's.
            DrawHelper.moveToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.249f, path, strokeRect.left + innerWidth * 0.001f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.208f, path, strokeRect.left + innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.208f, path, strokeRect.left + innerWidth * 0.21f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.249f, path, strokeRect.left + innerWidth * 0.248f);
            canvas.drawPath(path, paint);
        }

        // 右上方两块，横向依次左移 spareW
        for (int i = 0; i < 2; i++) {
            // spareW is subtracted from every x, so pass 0 spans 0.625 to 0.855 of innerWidth and
            // pass 1 shifts left by 0.24: at innerWidth 400 that moves 250–342 px to 154–246 px,
            // leaving a 4 px gap.
            spareW = innerWidth * 0.24f;
            spareV = innerWidth * 0.245f;
            ColorUtil.setColor("#B3", secondaryColor, paint);
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            // Here innerWidth and a fixed fraction take the two leading argument slots that spareV
            // and i filled in the left-edge loop, and the offset moves into the horizontal term.
            DrawHelper.moveToMulAdd(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.625f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.38f, strokeRect.top, path, strokeRect.left + innerWidth * 0.625f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.38f, strokeRect.top, path, strokeRect.left + innerWidth * 0.855f - spareW * i);
            PathHelper.lineToMulAddClose(innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + innerWidth * 0.855f - spareW * i);
            PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
            DrawHelper.moveToMulAdd(innerWidth, 0.185f, strokeRect.top, path, strokeRect.left + innerWidth * 0.66f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.left + innerWidth * 0.66f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.left + innerWidth * 0.817f - spareW * i);
            PathHelper.lineToMulAddClose(innerWidth, 0.185f, strokeRect.top, path, strokeRect.left + innerWidth * 0.817f - spareW * i);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            DrawHelper.moveToMulAdd(innerWidth, 0.151f, strokeRect.top, path, strokeRect.left + innerWidth * 0.625f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.185f, strokeRect.top, path, strokeRect.left + innerWidth * 0.66f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.185f, strokeRect.top, path, strokeRect.left + innerWidth * 0.817f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.151f, strokeRect.top, path, strokeRect.left + innerWidth * 0.855f - spareW * i);
            canvas.drawPath(path, paint);
            path.reset();
            DrawHelper.moveToMulAdd(innerWidth, 0.38f, strokeRect.top, path, strokeRect.left + innerWidth * 0.625f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.left + innerWidth * 0.66f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.left + innerWidth * 0.817f - spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.38f, strokeRect.top, path, strokeRect.left + innerWidth * 0.855f - spareW * i);
            canvas.drawPath(path, paint);
        }

        // The explicit moveTo and lineTo calls below repeat the pass-0 fractions of the previous
        // loop (0.625/0.855, 0.15/0.38) with spareV added to every vertical coordinate: at
        // innerWidth 400 an edge 60 px below strokeRect.top moves to 156 px.
        spareV = innerWidth * 0.24f;
        ColorUtil.setColor("#B3", secondaryColor, paint);
        // The two styles are kept in locals so the later sections and drawThenStyle can reuse the
        // same values.
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.625f, strokeRect.top + innerWidth * 0.15f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.625f, strokeRect.top + innerWidth * 0.38f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.855f, strokeRect.top + innerWidth * 0.38f + spareV);
        PathRenderer.lineToPlusOffset(strokeRect.top + innerWidth * 0.15f, spareV, path, strokeRect.left + innerWidth * 0.855f);
        PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
        path.moveTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.185f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.35f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.817f, strokeRect.top + innerWidth * 0.35f + spareV);
        PathRenderer.lineToPlusOffset(strokeRect.top + innerWidth * 0.185f, spareV, path, strokeRect.left + innerWidth * 0.817f);
        canvas.drawPath(path, paint);
        Paint.Style stroke = Paint.Style.STROKE;
        paint.setStyle(stroke);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.625f, strokeRect.top + innerWidth * 0.151f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.185f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.817f, strokeRect.top + innerWidth * 0.185f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.855f, strokeRect.top + innerWidth * 0.151f + spareV);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.625f, strokeRect.top + innerWidth * 0.38f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.35f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.817f, strokeRect.top + innerWidth * 0.35f + spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.855f, strokeRect.top + innerWidth * 0.38f + spareV);
        canvas.drawPath(path, paint);

        // Reuses the horizontal fractions that drawHighlights passes (0.256 to 0.495) and
        // subtracts spareV from each vertical coordinate: at innerWidth 400 an edge at 300 px
        // moves to 198 px.
        spareV = innerWidth * 0.255f;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, for
        // example "#B3null" when secondaryColor is null.
        paint.setColor(Color.parseColor("#B3" + secondaryColor));
        paint.setStyle(fill);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.256f, strokeRect.top + innerWidth * 0.75f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.256f, strokeRect.top + innerWidth * 0.999f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.495f, strokeRect.top + innerWidth * 0.999f - spareV);
        PathRenderer.lineToMinusOffset(strokeRect.top + innerWidth * 0.75f, spareV, path, strokeRect.left + innerWidth * 0.495f);
        PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
        path.moveTo(strokeRect.left + innerWidth * 0.295f, strokeRect.top + innerWidth * 0.79f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.295f, strokeRect.top + innerWidth * 0.958f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.461f, strokeRect.top + innerWidth * 0.958f - spareV);
        PathRenderer.lineToMinusOffset(strokeRect.top + innerWidth * 0.79f, spareV, path, strokeRect.left + innerWidth * 0.461f);
        // drawThenStyle is passed the stroke style, and the next moveTo has no reset before it, so
        // the upper bevel is added to whatever path that helper leaves.
        PathRenderer.drawThenStyle(canvas, path, paint, stroke);
        path.moveTo(strokeRect.left + innerWidth * 0.256f, strokeRect.top + innerWidth * 0.751f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.295f, strokeRect.top + innerWidth * 0.79f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.461f, strokeRect.top + innerWidth * 0.79f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.495f, strokeRect.top + innerWidth * 0.751f - spareV);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.256f, strokeRect.top + innerWidth * 0.999f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.295f, strokeRect.top + innerWidth * 0.958f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.461f, strokeRect.top + innerWidth * 0.958f - spareV);
        path.lineTo(strokeRect.left + innerWidth * 0.495f, strokeRect.top + innerWidth * 0.999f - spareV);
        canvas.drawPath(path, paint);

        // Only the left-side vertices get spareW, so the left edge lands at 0.256 of innerWidth
        // (0.001 + 0.255). The right side uses fixed fractions and has six corners, with the part
        // between 0.376 and 0.495 cut away past the 0.143 vertical fraction.
        spareW = innerWidth * 0.255f;
        paint.setColor(Color.parseColor("#B3" + secondaryColor));
        paint.setStyle(fill);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.005f, strokeRect.top, path, strokeRect.left + innerWidth * 0.001f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.248f, strokeRect.top, path, strokeRect.left + innerWidth * 0.001f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.248f, strokeRect.top, path, strokeRect.left + innerWidth * 0.376f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.143f, strokeRect.top, path, strokeRect.left + innerWidth * 0.376f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.143f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f);
        PathHelper.lineToMulAddClose(innerWidth, 0.005f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f);
        PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
        DrawHelper.moveToMulAdd(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.04f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.208f, strokeRect.top, path, strokeRect.left + innerWidth * 0.04f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.208f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        PathHelper.lineToMulAddClose(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        PathRenderer.drawThenStyle(canvas, path, paint, stroke);
        // This upper bevel is stroked here; after a reset the same four points are rebuilt and
        // handed to drawWithColor with the "#B3" prefix.
        DrawHelper.moveToMulAdd(innerWidth, 0.005f, strokeRect.top, path, strokeRect.left + innerWidth * 0.001f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.04f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.005f, strokeRect.top, path, strokeRect.left + innerWidth * 0.001f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.04f + spareW);
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f);
        PathHelper.drawWithColor(canvas, path, paint, "#B3", secondaryColor);

        // 右侧方块
        paint.setStyle(fill);
        path.reset();
        // Measured from strokeRect.right, so this tile stays flush with the right edge at any
        // width. Its outer face spans 0.001 to 0.248 of innerWidth from that edge, with the band
        // between 0.136 and 0.248 cut away for vertical fractions below 0.63.
        DrawHelper.moveToMulAdd(innerWidth, 0.509f, strokeRect.top, path, strokeRect.right - innerWidth * 0.001f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.743f, strokeRect.top, path, strokeRect.right - innerWidth * 0.001f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.743f, strokeRect.top, path, strokeRect.right - innerWidth * 0.248f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63f, strokeRect.top, path, strokeRect.right - innerWidth * 0.248f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63f, strokeRect.top, path, strokeRect.right - innerWidth * 0.136f);
        PathHelper.lineToMulAddClose(innerWidth, 0.509f, strokeRect.top, path, strokeRect.right - innerWidth * 0.136f);
        PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
        DrawHelper.moveToMulAdd(innerWidth, 0.54f, strokeRect.top, path, strokeRect.right - innerWidth * 0.04f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.706f, strokeRect.top, path, strokeRect.right - innerWidth * 0.04f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.706f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.706f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.638f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.638f, strokeRect.top, path, strokeRect.right - innerWidth * 0.13f);
        PathHelper.lineToMulAddClose(innerWidth, 0.54f, strokeRect.top, path, strokeRect.right - innerWidth * 0.13f);
        PathRenderer.drawThenStyle(canvas, path, paint, stroke);
        DrawHelper.moveToMulAdd(innerWidth, 0.509f, strokeRect.top, path, strokeRect.right - innerWidth * 0.001f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.54f, strokeRect.top, path, strokeRect.right - innerWidth * 0.04f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.707f, strokeRect.top, path, strokeRect.right - innerWidth * 0.04f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.743f, strokeRect.top, path, strokeRect.right - innerWidth * 0.001f);
        canvas.drawPath(path, paint);
        path.reset();
        // Only one lower bevel segment is stroked for this tile, from the outer corner at 0.248
        // from the right and 0.743 to the inner corner at 0.21 and 0.707.
        DrawHelper.moveToMulAdd(innerWidth, 0.743f, strokeRect.top, path, strokeRect.right - innerWidth * 0.248f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.707f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
        canvas.drawPath(path, paint);
    }

    /** 以线性渐变绘制图标内容。 */
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient vector runs from the centre of strokeRect 0.4 innerWidth right and 0.3
        // down; at innerWidth 400 that is 160 by 120 px, 200 px long.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.4f, strokeRect.centerY() + innerWidth * 0.3f, 0,1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        // setShader is called only after drawShadow returns, so drawHighlights is the pass this
        // method explicitly draws with the gradient.
        drawShadow(canvas);
        paint.setShader(shader);
        drawHighlights(canvas);
        // reset drops the shader, colour and style left by drawHighlights, which would otherwise
        // stay on the shared paint for later draws; anti-aliasing is turned back on because reset
        // clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** 以当前画笔绘制各方块的内层形状。 */
    @Override
    public final void drawOutline(Canvas canvas) {
        // No Paint.Style is set in this method, so fill or stroke depends on the paint's state on
        // entry; after drawContent's reset that is the default, FILL.
        for (int i = 0; i < 3; i++) {
            spareW = innerWidth * 0.25f;
            // These bottom-row inner faces use the same fractions as drawHighlights (0.295 to
            // 0.461, stepped 0.25 of innerWidth) and get tertiaryColor; setColorAndResetPath is
            // the only path reset in this loop.
            DrawHelper.setColorAndResetPath(new StringBuilder("#"), tertiaryColor, paint, path);
            DrawHelper.moveToMulAdd(innerWidth, 0.79f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.958f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.958f, strokeRect.top, path, strokeRect.left + innerWidth * 0.461f + spareW * i);
            PathHelper.lineToMulAddClose(innerWidth, 0.79f, strokeRect.top, path, strokeRect.left + innerWidth * 0.461f + spareW * i);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < 4; i++) {
            spareV = innerWidth * 0.25f;
            // The colour set on the last pass here stays on the paint for every remaining shape in
            // this method, since none of them sets a colour.
            DrawHelper.setColorAndResetPath(new StringBuilder("#"), secondaryColor, paint, path);
            DrawHelper.moveToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.04f, path, strokeRect.left + innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.208f, path, strokeRect.left + innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(spareV, i,strokeRect.top + innerWidth * 0.208f, path, strokeRect.left + innerWidth * 0.21f);
            PathHelper.lineToMulAddClose(spareV, i,strokeRect.top + innerWidth * 0.04f, path, strokeRect.left + innerWidth * 0.21f);
            canvas.drawPath(path, paint);
        }

            // Inner faces of the two upper tiles, shifted left by spareW exactly as drawShadow
            // shifts them.
            for (int j = 0; j < 2; j++) {
                spareW = innerWidth * 0.24f;
            spareV = innerWidth * 0.245f;
                path.reset();
                DrawHelper.moveToMulAdd(innerWidth, 0.185f, strokeRect.top, path, strokeRect.left + innerWidth * 0.66f - spareW * j);
                SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.left + innerWidth * 0.66f - spareW * j);
                SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.left + innerWidth * 0.817f - spareW * j);
                PathHelper.lineToMulAddClose(innerWidth, 0.185f, strokeRect.top, path, strokeRect.left + innerWidth * 0.817f - spareW * j);
                canvas.drawPath(path, paint);
            }

        // These offsets match the corresponding drawShadow sections (0.24 added, then 0.255
        // subtracted), so the inner faces line up with those tiles; changing one offset without
        // the other misaligns them.
        spareV = innerWidth * 0.24f;
                path.reset();
                path.moveTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.185f + spareV);
                path.lineTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.35f + spareV);
                path.lineTo(strokeRect.left + innerWidth * 0.817f, strokeRect.top + innerWidth * 0.35f + spareV);
                PathRenderer.lineToPlusOffset(strokeRect.top + innerWidth * 0.185f, spareV, path, strokeRect.left + innerWidth * 0.817f);
                canvas.drawPath(path, paint);

        spareV = innerWidth * 0.255f;
                path.reset();
                path.moveTo(strokeRect.left + innerWidth * 0.295f, strokeRect.top + innerWidth * 0.79f - spareV);
                path.lineTo(strokeRect.left + innerWidth * 0.295f, strokeRect.top + innerWidth * 0.958f - spareV);
                path.lineTo(strokeRect.left + innerWidth * 0.461f, strokeRect.top + innerWidth * 0.958f - spareV);
                PathRenderer.lineToMinusOffset(strokeRect.top + innerWidth * 0.79f, spareV, path, strokeRect.left + innerWidth * 0.461f);
              canvas.drawPath(path, paint);

            spareW = innerWidth * 0.255f;
            path.reset();
            // Inner face of the six-cornered tile, followed by the right-edge tile's inner face
            // measured from strokeRect.right.
            DrawHelper.moveToMulAdd(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.04f + spareW);
            SharedHelpers.lineToMulAdd(innerWidth, 0.208f, strokeRect.top, path, strokeRect.left + innerWidth * 0.04f + spareW);
            SharedHelpers.lineToMulAdd(innerWidth, 0.208f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.14f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
            PathHelper.lineToMulAddClose(innerWidth, 0.04f, strokeRect.top, path, strokeRect.left + innerWidth * 0.46f);
            canvas.drawPath(path, paint);

            path.reset();
            DrawHelper.moveToMulAdd(innerWidth, 0.54f, strokeRect.top, path, strokeRect.right - innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.706f, strokeRect.top, path, strokeRect.right - innerWidth * 0.04f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.706f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.706f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.638f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.638f, strokeRect.top, path, strokeRect.right - innerWidth * 0.13f);
            PathHelper.lineToMulAddClose(innerWidth, 0.54f, strokeRect.top, path, strokeRect.right - innerWidth * 0.13f);
            canvas.drawPath(path, paint);
    }

    /** 不设置渐变，直接绘制两层图案。 */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Same two passes as drawContent, but no gradient is built or attached and the paint is
        // not reset, so the STROKE style left by drawHighlights' last pass stays on the paint.
        drawShadow(canvas);
        drawHighlights(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class's onDraw runs before drawStyled, which is inherited.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /** 绘制底部一排 3 块，横向依次偏移 spareW。 */
    public final void drawHighlights(Canvas canvas) {
        for (int i = 0; i < 3; i++) {
            // With innerWidth 400, spareW is 100, so the outer faces span 102.4–198, 202.4–298 and
            // 302.4–398 px from strokeRect.left; the last edge stays inside the 400 px width.
            spareW = innerWidth * 0.25f;
            // Builds the same "#B3" plus secondaryColor as drawShadow, through a StringBuilder
            // passed to appendAndSetColor.
            ColorUtil.appendAndSetColor(new StringBuilder("#B3"), secondaryColor, paint);
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            DrawHelper.moveToMulAdd(innerWidth, 0.75f, strokeRect.top, path, strokeRect.left + innerWidth * 0.256f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.999f, strokeRect.top, path, strokeRect.left + innerWidth * 0.256f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.999f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f + spareW * i);
            PathHelper.lineToMulAddClose(innerWidth, 0.75f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f + spareW * i);
            PathHelper.drawAndRecolor(canvas, path, paint, "#", secondaryColor);
            DrawHelper.moveToMulAdd(innerWidth, 0.79f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.958f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.958f, strokeRect.top, path, strokeRect.left + innerWidth * 0.461f + spareW * i);
            PathHelper.lineToMulAddClose(innerWidth, 0.79f, strokeRect.top, path, strokeRect.left + innerWidth * 0.461f + spareW * i);
            canvas.drawPath(path, paint);
            // Upper bevel runs between the 0.751 and 0.79 fractions, and the lower one between
            // 0.999 and 0.958, each meeting the inner face's corners.
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            DrawHelper.moveToMulAdd(innerWidth, 0.751f, strokeRect.top, path, strokeRect.left + innerWidth * 0.256f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.79f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.79f, strokeRect.top, path, strokeRect.left + innerWidth * 0.461f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.751f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f + spareW * i);
            canvas.drawPath(path, paint);
            path.reset();
            DrawHelper.moveToMulAdd(innerWidth, 0.999f, strokeRect.top, path, strokeRect.left + innerWidth * 0.256f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.958f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.958f, strokeRect.top, path, strokeRect.left + innerWidth * 0.461f + spareW * i);
            SharedHelpers.lineToMulAdd(innerWidth, 0.999f, strokeRect.top, path, strokeRect.left + innerWidth * 0.495f + spareW * i);
            canvas.drawPath(path, paint);
        }
    }
}
