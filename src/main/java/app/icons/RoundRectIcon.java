/*
 * Draws a rounded-square badge with an inner cut-out and a central zig-zag mark, scaled from
 * innerWidth around strokeRect's centre. drawRoundRectFrame and drawStrokes read baseX, centerY
 * and halfWidth, which every pass sets first, and both add to the shared path. drawRoundRectFrame
 * strokes the square, then leaves the paint in FILL and the path in EVEN_ODD, and appends an inner
 * contour that it does not draw. drawStrokes appends the mark and draws everything the path holds,
 * so callers reset path first when the mark should be drawn alone.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RoundRectIcon extends IconView {
    public RoundRectIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // A diagonal gradient from just left of and above the centre to right of and below it.
        // With innerWidth 100 it runs from (cx-2, cy-10) to (cx+10, cy+25).
        setLinearShader(
            strokeRect.centerX() - innerWidth * 0.02f,
            strokeRect.centerY() - innerWidth * 0.1f,
            strokeRect.centerX() + innerWidth * 0.1f,
            strokeRect.centerY() + innerWidth * 0.25f,
            0.0f, 1.0f
        );
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        drawRoundRectFrame(canvas);
        // drawRoundRectFrame has already stroked the square and switched the paint to FILL. This
        // draw fills the square together with the inner contour under EVEN_ODD, so only regions
        // covered by an odd number of those contours take the secondary colour.
        canvas.drawPath(path, paint);
        // The gradient applies only to the mark. The paint.reset that follows clears it along with
        // anti-aliasing, which is switched back on.
        paint.setShader(shader);
        path.reset();
        drawStrokes(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // These fields are set even though this pass never calls drawRoundRectFrame, because
        // drawStrokes at the end reads them.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        // A hand-built rounded border inset 0.01 innerWidth from strokeRect, with straight edges
        // joined by quadTo corners whose control point is the inset corner. With innerWidth 100
        // the bottom-left corner curves via (left+1, bottom-1) to (left+12, bottom-1).
        PathHelper.moveToBelow(innerWidth, 0.1f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.01f));
        SharedHelpers.lineToMulSub(innerWidth, 0.12f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.01f));
        path.quadTo(strokeRect.left + (innerWidth * 0.01f), strokeRect.bottom - (innerWidth * 0.01f),
            strokeRect.left + (innerWidth * 0.12f), strokeRect.bottom - (innerWidth * 0.01f));
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, strokeRect.bottom, path, strokeRect.right - (innerWidth * 0.12f));
        path.quadTo(strokeRect.right - (innerWidth * 0.01f), strokeRect.bottom - (innerWidth * 0.01f),
            strokeRect.right - (innerWidth * 0.01f), strokeRect.bottom - (innerWidth * 0.12f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.12f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.01f));
        path.quadTo(strokeRect.right - (innerWidth * 0.01f), strokeRect.top + (innerWidth * 0.01f),
            strokeRect.right - (innerWidth * 0.12f), strokeRect.top + (innerWidth * 0.01f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.12f));
        path.quadTo(strokeRect.left + (innerWidth * 0.01f), strokeRect.top + (innerWidth * 0.01f),
            strokeRect.left + (innerWidth * 0.01f), strokeRect.top + (innerWidth * 0.12f));
        canvas.drawPath(path, paint);
        path.reset();
        // An open contour through x = left+0.19, the centre line and right-0.185 innerWidth. It is
        // drawn here with the secondary colour still on the paint.
        PathHelper.moveToBelow(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.19f));
        SharedHelpers.lineToMulSub(innerWidth, 0.16f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.19f));
        SharedHelpers.lineToMulSub(innerWidth, 0.263f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.5f));
        SharedHelpers.lineToMulSub(innerWidth, 0.16f, strokeRect.bottom, path, strokeRect.right - (innerWidth * 0.185f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.185f));
        canvas.drawPath(path, paint);
        path.reset();
        // Rebuilds exactly the contour of the block above and passes it, with canvas and paint, to
        // drawAndStartColor. The builder it returns gets tertiaryColor appended and is applied to
        // paint for the mark.
        PathHelper.moveToBelow(innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.19f));
        SharedHelpers.lineToMulSub(innerWidth, 0.16f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.19f));
        SharedHelpers.lineToMulSub(innerWidth, 0.263f, strokeRect.bottom, path, strokeRect.left + (innerWidth * 0.5f));
        SharedHelpers.lineToMulSub(innerWidth, 0.16f, strokeRect.bottom, path, strokeRect.right - (innerWidth * 0.185f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, strokeRect.top, path, strokeRect.right - (innerWidth * 0.185f));
        ColorUtil.setPaintColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);
        // FILL style and an empty path, so drawStrokes draws only the mark, in the tertiary
        // colour.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawStrokes(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // STROKE applies only to the square drawn inside drawRoundRectFrame, which switches the
        // paint to FILL itself.
        paint.setStyle(Paint.Style.STROKE);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        drawRoundRectFrame(canvas);
        // There is no reset here, so the mark joins the square and the inner contour in the path.
        // This single draw fills all three under EVEN_ODD, and each part of the mark ends up
        // painted or clear depending on how many frame contours cover it.
        drawStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 90);
    }

    /**
     * Needs baseX, centerY and halfWidth set first. The square's side is 1.94 halfWidth, but its
     * corner radius comes from bounds.width(), not innerWidth: innerWidth 200 and a bounds width
     * of 240 give a 194-wide square with radius 39.6.
     */
    public final void drawRoundRectFrame(Canvas canvas) {
        spareP = halfWidth * 0.97f;
        path.reset();
        path.addRoundRect(
            baseX - spareP,
            centerY - spareP,
            baseX + spareP,
            centerY + spareP,
            bounds.width() * 0.165f,
            bounds.width() * 0.165f,
            Path.Direction.CW
        );
        canvas.drawPath(path, paint);
        // These settings stay on paint and path for the caller. The inner contour built next is
        // appended to the square but not drawn here.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.moveToAbove(halfWidth, 0.55f, centerY, path, baseX - halfWidth * 0.8f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.55f, centerY, path, baseX - halfWidth * 0.8f);
        path.quadTo(baseX - halfWidth * 0.775f, centerY + halfWidth * 0.8f, baseX - halfWidth * 0.55f, centerY + halfWidth * 0.8f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.8f, centerY, path, baseX + halfWidth * 0.55f);
        path.quadTo(baseX + halfWidth * 0.775f, centerY + halfWidth * 0.8f, baseX + halfWidth * 0.8f, centerY + halfWidth * 0.55f);
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX + halfWidth * 0.8f);
        path.quadTo(baseX + halfWidth * 0.77f, centerY - halfWidth * 0.79f, baseX + halfWidth * 0.575f, centerY - halfWidth * 0.815f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.675f, centerY, path, baseX + halfWidth * 0.575f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.49f, centerY, path, baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.675f, centerY, path, baseX - halfWidth * 0.575f);
        SharedHelpers.lineToMulSub(halfWidth, 0.805f, centerY, path, baseX - halfWidth * 0.575f);
        path.quadTo(baseX - halfWidth * 0.77f, centerY - halfWidth * 0.75f, baseX - halfWidth * 0.8f, centerY - halfWidth * 0.55f);
        path.close();
    }

    /**
     * Appends a closed ten-point zig-zag centred on baseX, mirrored left and right, and draws the
     * whole path. It never resets the path, so any contours already in it are drawn again too.
     */
    public final void drawStrokes(Canvas canvas) {
        PathHelper.moveToAbove(halfWidth, 0.5f, centerY, path, baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.21f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulSub(halfWidth, 0.21f, centerY, path, baseX - halfWidth * 0.4f);
        SharedHelpers.lineToMulSub(halfWidth, 0.02f, centerY, path, baseX - halfWidth * 0.16f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27f, centerY, path, baseX - halfWidth * 0.25f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.09f, centerY, path, baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27f, centerY, path, baseX + halfWidth * 0.25f);
        SharedHelpers.lineToMulSub(halfWidth, 0.02f, centerY, path, baseX + halfWidth * 0.16f);
        SharedHelpers.lineToMulSub(halfWidth, 0.21f, centerY, path, baseX + halfWidth * 0.4f);
        DrawHelper.lineToAboveAndClose(halfWidth, 0.21f, centerY, path, baseX + halfWidth * 0.1f);
        canvas.drawPath(path, paint);
    }
}
