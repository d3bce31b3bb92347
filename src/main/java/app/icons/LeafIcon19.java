/*
 * Draws a closed outer outline (drawOutline14) and an inner shape of three joined bars
 * (drawInnerDetail) in three paint treatments, using the inherited paint, path, strokeRect and
 * innerWidth. Both builders append to path and draw it without resetting it, so what path already
 * holds decides what gets painted. drawContent strokes the outline, then fills with the gradient.
 * drawOutline fills only the inner shape, in tertiaryColor. drawOverlay uses paint's current
 * color.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.PathLines;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class LeafIcon19 extends IconView {

    public LeafIcon19(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        setAngleState(14,0);
    }

    @Override
    public final void drawContent(Canvas canvas){
        // With innerWidth 100 and center (50,50), the gradient axis runs from (35,50) down-right
        // to (62.2,65).
        float cx = strokeRect.centerX() - innerWidth*0.15f;
        float cy = strokeRect.centerY();
        float ex = strokeRect.centerX() + innerWidth*0.122f;
        float ey = strokeRect.centerY() + innerWidth*0.150f;

        setLinearShader(cx,cy,ex,ey,0.f,1f);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawOutline14(canvas);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // path still holds the outline contour, because nothing resets it before the inner shape
        // is appended. Under EVEN_ODD the fill therefore covers the area inside the outline and
        // leaves the inner shape as a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerDetail(canvas);

        // reset drops the style, color and shader set above, so later drawing doesn't inherit the
        // gradient. Anti-aliasing is switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawOutline14(canvas);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // Resetting here means only the inner shape is filled, painted over the stroked outline
        // instead of cut out of it.
        path.reset();
        drawInnerDetail(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas){
        // No color is set, so both passes use whatever color or shader paint carries. As in
        // drawContent, the inner shape becomes an even-odd hole in the outline.
        paint.setStyle(Paint.Style.STROKE);
        drawOutline14(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerDetail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Coordinates are fractions of innerWidth measured from strokeRect's left and top. The contour
     * ends on its start point with no path.close().
     */
    public final void drawOutline14(Canvas canvas){
        DrawHelper.moveToScaled(innerWidth, 0.02f, strokeRect.top, path, strokeRect.left + innerWidth*0.35f);
        // With innerWidth 100 and strokeRect at (0,0), the top curve has its control point at
        // (50,1) and ends 30 short of the right edge. The corner curve then ends at (right−14.7,
        // 14).
        path.quadTo(strokeRect.left + innerWidth*0.5f,strokeRect.top + innerWidth*0.01f,
                strokeRect.right -innerWidth*0.3f,strokeRect.top + innerWidth*0.005f);
        path.quadTo(strokeRect.right - innerWidth*0.15f, strokeRect.top + innerWidth*0.01f,
                strokeRect.right - innerWidth*0.147f, strokeRect.top + innerWidth*0.14f);
        PathLines.lineToScaled(innerWidth, 0.8f, strokeRect.top, path, strokeRect.left + innerWidth*0.855f);
        // This curve reaches (left+0.7w, top+0.99w), the lowest point. The next one rounds the
        // lower-left corner up to (left+0.05w, top+0.86w).
        path.quadTo(strokeRect.left + innerWidth*0.85f, strokeRect.top + innerWidth*0.98f,
                strokeRect.left + innerWidth*0.7f, strokeRect.top + innerWidth*0.99f);
        PathLines.lineToScaled(innerWidth, 0.942f, strokeRect.top, path, strokeRect.left + innerWidth*0.06f);
        path.quadTo(strokeRect.left - innerWidth*0.005f,strokeRect.top + innerWidth*0.915f,
                strokeRect.left + innerWidth*0.05f, strokeRect.top + innerWidth*0.86f);
        PathLines.lineToScaled(innerWidth, 0.8f, strokeRect.top, path, strokeRect.left + innerWidth*0.2f);

        PathLines.lineToScaled(innerWidth, 0.19f, strokeRect.top, path, strokeRect.left + innerWidth*0.2f);
        path.quadTo(strokeRect.left + innerWidth*0.2f,strokeRect.top + innerWidth*0.02f,
                strokeRect.left + innerWidth*0.35f,strokeRect.top + innerWidth*0.02f);

        canvas.drawPath(path,paint);
    }

    /**
     * Traces three vertical bars with curved bottoms, spanning 0.347–0.415, 0.46–0.538 and
     * 0.583–0.66 of innerWidth. The bars are joined across the top by a band whose edge steps
     * between the fractions 0.213 and 0.225.
     */
    public final void drawInnerDetail(Canvas canvas){
        DrawHelper.moveToScaled(innerWidth, 0.29f, strokeRect.top, path, strokeRect.left + innerWidth*0.347f);
        PathLines.lineToScaled(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + innerWidth*0.347f);
        path.quadTo(strokeRect.left + innerWidth*0.38f, strokeRect.top + innerWidth*0.825f,
                strokeRect.left + innerWidth*0.415f, strokeRect.top + innerWidth*0.81f);
        PathLines.lineToScaled(innerWidth, 0.285f, strokeRect.top, path, strokeRect.left + innerWidth*0.415f);
        PathLines.lineToScaled(innerWidth, 0.283f, strokeRect.top, path, strokeRect.left + innerWidth*0.415f);
        PathLines.lineToScaled(innerWidth, 0.283f, strokeRect.top, path, strokeRect.left + innerWidth*0.46f);
        PathLines.lineToScaled(innerWidth, 0.815f, strokeRect.top, path, strokeRect.left + innerWidth*0.46f);
        path.quadTo(strokeRect.left + innerWidth*0.5f, strokeRect.top + innerWidth*0.835f,
                strokeRect.left + innerWidth*0.538f, strokeRect.top + innerWidth*0.815f);
        PathLines.lineToScaled(innerWidth, 0.282f, strokeRect.top, path, strokeRect.left + innerWidth*0.538f);
        PathLines.lineToScaled(innerWidth, 0.282f, strokeRect.top, path, strokeRect.left + innerWidth*0.583f);
        PathLines.lineToScaled(innerWidth, 0.822f, strokeRect.top, path, strokeRect.left + innerWidth*0.583f);
        path.quadTo(strokeRect.left + innerWidth*0.620f, strokeRect.top + innerWidth*0.837f,
                strokeRect.left + innerWidth*0.660f, strokeRect.top + innerWidth*0.817f);
        PathLines.lineToScaled(innerWidth, 0.280f, strokeRect.top, path, strokeRect.left + innerWidth*0.660f);
        path.quadTo(strokeRect.left + innerWidth*0.655f, strokeRect.top + innerWidth*0.247f,
                strokeRect.left + innerWidth*0.630f, strokeRect.top + innerWidth*0.250f);
        PathLines.lineToScaled(innerWidth, 0.225f, strokeRect.top, path, strokeRect.left + innerWidth*0.630f);
        PathLines.lineToScaled(innerWidth, 0.225f, strokeRect.top, path, strokeRect.left + innerWidth*0.600f);
        PathLines.lineToScaled(innerWidth, 0.213f, strokeRect.top, path, strokeRect.left + innerWidth*0.600f);
        PathLines.lineToScaled(innerWidth, 0.213f, strokeRect.top, path, strokeRect.left + innerWidth*0.522f);
        PathLines.lineToScaled(innerWidth, 0.225f, strokeRect.top, path, strokeRect.left + innerWidth*0.522f);
        PathLines.lineToScaled(innerWidth, 0.225f, strokeRect.top, path, strokeRect.left + innerWidth*0.480f);
        PathLines.lineToScaled(innerWidth, 0.213f, strokeRect.top, path, strokeRect.left + innerWidth*0.480f);
        PathLines.lineToScaled(innerWidth, 0.213f, strokeRect.top, path, strokeRect.left + innerWidth*0.402f);
        PathLines.lineToScaled(innerWidth, 0.225f, strokeRect.top, path, strokeRect.left + innerWidth*0.402f);
        PathLines.lineToScaled(innerWidth, 0.225f, strokeRect.top, path, strokeRect.left + innerWidth*0.372f);
        PathLines.lineToScaled(innerWidth, 0.248f, strokeRect.top, path, strokeRect.left + innerWidth*0.372f);
        // This closing curve returns to the start at (left+0.347w, top+0.29w).
        path.quadTo(strokeRect.left + innerWidth*0.350f, strokeRect.top + innerWidth*0.248f,
                strokeRect.left + innerWidth*0.347f, strokeRect.top + innerWidth*0.290f);

        canvas.drawPath(path,paint);
    }
}
