/*
 * Paints a leaf-style icon in three styles, with geometry scaled by halfWidth (half of innerWidth)
 * around baseX and centerY, all using the base class's Paint and Path. drawContent and drawOverlay
 * share drawUpperPath and drawLowerPath. drawUpperPath draws several pieces itself and leaves its
 * last filled shape built but undrawn, so the caller must draw it or let drawLowerPath append to
 * it. drawOutline draws its own shapes: first in the secondary color, then in the tertiary color,
 * then a thinner stroke and a final even-odd fill.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon42 extends IconView {
    public LeafIcon42(Context context, IconConfig iconMap) {
        super(context, iconMap);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // These are the same gradient endpoints as the circular badge. With innerWidth 100 and
        // center (50, 50), the shader runs from (48, 35) to (60, 70).
        RectF area = this.strokeRect;
        float drawLeft = area.centerX() - (this.innerWidth * 0.02f);
        float drawTop = area.centerY() - (this.innerWidth * 0.15f);
        float dx = area.centerX() + (this.innerWidth * 0.1f);
        float dy = area.centerY() + (this.innerWidth * 0.2f);
        setLinearShader(drawLeft, drawTop, dx, dy, 0, 1.0f);
        Paint resPaint = this.paint;
        // baseX comes from the helper here, not from rect.centerX() as in drawOutline and
        // drawOverlay. halfWidth must be set before drawUpperPath because every coordinate in it
        // is scaled by it.
        this.baseX = DrawHelper.colorAndCenterX(new StringBuilder("#"), secondaryColor, resPaint, area);
        this.centerY = area.centerY();
        this.halfWidth = innerWidth * 0.5f;
        drawUpperPath(canvas);
        Path resPath = this.path;
        // This draws the final filled shape that drawUpperPath built but did not draw. The shader
        // is not set yet, so the shape uses the flat secondary color.
        canvas.drawPath(resPath, resPaint);
        resPaint.setShader(shader);
        // The reset is needed because drawLowerPath begins without one; otherwise the shape just
        // drawn would be painted again with the gradient.
        resPath.reset();
        drawLowerPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = innerWidth * 0.5f;
        Path outPath = this.path;
        outPath.reset();
        // With innerWidth 100 and center (50, 50), halfWidth is 50, so this first x is 50 −
        // 50·0.825 = 8.75.
        PathHelper.moveToOffset(halfWidth, 0.95f, centerY, outPath, baseX - halfWidth * 0.825f);
        SharedHelpers.lineToMulSub(halfWidth, 0.685f, centerY, outPath, baseX - halfWidth * 0.825f);
        SharedHelpers.lineToMulSub(halfWidth, 0.75f, centerY, outPath, baseX - halfWidth * 0.59f);
        SharedHelpers.lineToMulSub(halfWidth, 0.995f, centerY, outPath, baseX - halfWidth * 0.525f);
        SharedHelpers.lineToMulSub(halfWidth, 0.995f, centerY, outPath, baseX + halfWidth * 0.69f);
        // draws the current path, then switches to the tertiary color and starts a new path
        PathHelper.colorAndReset(SharedHelpers.drawAndStartColor(canvas, outPath, paint, "#"), tertiaryColor, paint, outPath);
        PathHelper.moveToNegOffset(halfWidth, 0.84f, centerY, outPath, baseX + halfWidth * 0.79f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.999f, centerY, outPath, baseX + halfWidth * 0.79f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.999f, centerY, outPath, baseX - halfWidth * 0.625f);
        SharedHelpers.lineToMulSub(halfWidth, 0.56f, centerY, outPath, baseX - halfWidth * 0.625f);
        SharedHelpers.lineToMulSub(halfWidth, 0.615f, centerY, outPath, baseX - halfWidth * 0.385f);
        DrawHelper.endAtNegOffset(halfWidth, 0.84f, centerY, outPath, baseX - halfWidth * 0.34f);
        canvas.drawPath(outPath, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is a tenth of strokeWidth, so 20 gives 2. The style and width stay set
        // on the shared paint until another caller changes them.
        paint.setStrokeWidth(strokeWidth / 10.0f);
        outPath.reset();
        PathHelper.moveToOffset(halfWidth, 0.935f, centerY, outPath, baseX - halfWidth * 0.35f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.4f, centerY, outPath, baseX - halfWidth * 0.25f);
        SharedHelpers.lineToMulSub(halfWidth, 0.56f, centerY, outPath, baseX + halfWidth * 0.2f);
        SharedHelpers.lineToMulSub(halfWidth, 0.425f, centerY, outPath, baseX + halfWidth * 0.48f);
        DrawHelper.endAtOffset(halfWidth, 0.52f, centerY, outPath, baseX + halfWidth * 0.04f);
        canvas.drawPath(outPath, paint);
        // The path is not reset after the thin stroke, so this fill covers that stroke's subpath
        // as well as the new one. EVEN_ODD leaves any area covered by both unpainted. Because
        // Path.reset keeps the fill type, later fills of the shared path stay even-odd until it is
        // changed.
        paint.setStyle(Paint.Style.FILL);
        outPath.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.moveToOffset(halfWidth, 0.65f, centerY, outPath, baseX - halfWidth * 0.205f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.5f, centerY, outPath, baseX - halfWidth * 0.19f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, outPath, baseX - halfWidth * 0.115f);
        DrawHelper.endAtOffset(halfWidth, 0.55f, centerY, outPath, baseX - halfWidth * 0.105f);
        canvas.drawPath(outPath, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        // There is no reset between the two calls. drawUpperPath's last filled shape is still in
        // the path, so drawLowerPath's single drawPath paints it together with the lower shapes,
        // using the FILL style that drawUpperPath left set.
        this.halfWidth = innerWidth * 0.5f;
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This only passes a fixed pair to setAngleState; nothing is drawn.
        setAngleState(41, 45);
    }

    public final void drawUpperPath(Canvas canvas) {
        Path tempPath = this.path;
        tempPath.reset();
        // The path is reset only here and before the last shape, so each drawPath below repaints
        // everything added so far. The draw after the second piece also covers the first, and the
        // third draw covers all three.
        PathHelper.moveToNegOffset(halfWidth, 0.615f, centerY, tempPath, baseX - halfWidth * 0.755f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, centerY, tempPath, baseX - halfWidth * 0.755f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, centerY, tempPath, baseX - halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, tempPath, baseX - halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(halfWidth, 0.81f, centerY, tempPath, baseX - halfWidth * 0.375f);
        SharedHelpers.lineToMulSub(halfWidth, 0.81f, centerY, tempPath, baseX + halfWidth * 0.575f);
        SharedHelpers.lineToMulSub(halfWidth, 0.885f, centerY, tempPath, baseX + halfWidth * 0.575f);
        SharedHelpers.lineToMulSub(halfWidth, 0.885f, centerY, tempPath, baseX - halfWidth * 0.5f);
        DrawHelper.endAtNegOffset(halfWidth, 0.67f, centerY, tempPath, baseX - halfWidth * 0.555f);
        // These three draws use whatever style the paint had on entry. The style switches to FILL
        // only for the last shape.
        Paint mainPaint = this.paint;
        canvas.drawPath(tempPath, mainPaint);
        PathHelper.moveToNegOffset(halfWidth, 0.675f, centerY, tempPath, baseX - halfWidth * 0.715f);
        SharedHelpers.lineToMulSub(halfWidth, 0.825f, centerY, tempPath, baseX - halfWidth * 0.56f);
        DrawHelper.endAtNegOffset(halfWidth, 0.685f, centerY, tempPath, baseX - halfWidth * 0.575f);
        canvas.drawPath(tempPath, mainPaint);
        PathHelper.moveToNegOffset(halfWidth, 0.57f, centerY, tempPath, baseX - halfWidth * 0.595f);
        SharedHelpers.lineToMulSub(halfWidth, 0.75f, centerY, tempPath, baseX - halfWidth * 0.405f);
        DrawHelper.endAtNegOffset(halfWidth, 0.595f, centerY, tempPath, baseX - halfWidth * 0.425f);
        canvas.drawPath(tempPath, mainPaint);
        mainPaint.setStyle(Paint.Style.FILL);
        // This last shape is built but not drawn here. drawContent draws it explicitly, while
        // drawOverlay lets drawLowerPath draw it along with its own shapes.
        tempPath.reset();
        PathHelper.moveToNegOffset(halfWidth, 0.515f, centerY, tempPath, baseX - halfWidth * 0.625f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.925f, centerY, tempPath, baseX - halfWidth * 0.625f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.925f, centerY, tempPath, baseX + halfWidth * 0.705f);
        SharedHelpers.lineToMulSub(halfWidth, 0.785f, centerY, tempPath, baseX + halfWidth * 0.705f);
        SharedHelpers.lineToMulSub(halfWidth, 0.785f, centerY, tempPath, baseX - halfWidth * 0.365f);
        DrawHelper.endAtNegOffset(halfWidth, 0.575f, centerY, tempPath, baseX - halfWidth * 0.405f);
    }

    public final void drawLowerPath(Canvas canvas) {
        Path tempPath = this.path;
        // This starts without a reset, so it appends to whatever the path holds. All three pieces
        // are drawn by one drawPath at the end, with the style left by the caller, which is FILL
        // after drawUpperPath.
        PathHelper.moveToOffset(halfWidth, 0.705f, centerY, tempPath, baseX - halfWidth * 0.3f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, tempPath, baseX - halfWidth * 0.275f);
        SharedHelpers.lineToMulSub(halfWidth, 0.495f, centerY, tempPath, baseX + halfWidth * 0.14f);
        SharedHelpers.lineToMulSub(halfWidth, 0.375f, centerY, tempPath, baseX + halfWidth * 0.395f);
        DrawHelper.endAtOffset(halfWidth, 0.5f, centerY, tempPath, baseX - halfWidth * 0.025f);
        PathHelper.moveToNegOffset(halfWidth, 0.425f, centerY, tempPath, baseX + halfWidth * 0.165f);
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, tempPath, baseX + halfWidth * 0.13f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, tempPath, baseX + halfWidth * 0.285f);
        DrawHelper.endAtNegOffset(halfWidth, 0.35f, centerY, tempPath, baseX + halfWidth * 0.325f);
        // The x values in this piece run from baseX − 0.26·halfWidth to baseX − 0.05·halfWidth.
        // With halfWidth 50, that is from baseX − 13 to baseX − 2.5.
        PathHelper.moveToOffset(halfWidth, 0.375f, centerY, tempPath, baseX - halfWidth * 0.255f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.565f, centerY, tempPath, baseX - halfWidth * 0.26f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.605f, centerY, tempPath, baseX - halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.475f, centerY, tempPath, baseX - halfWidth * 0.05f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.475f, centerY, tempPath, baseX - halfWidth * 0.135f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.425f, centerY, tempPath, baseX - halfWidth * 0.135f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.415f, centerY, tempPath, baseX - halfWidth * 0.155f);
        DrawHelper.endAtOffset(halfWidth, 0.44f, centerY, tempPath, baseX - halfWidth * 0.205f);
        canvas.drawPath(tempPath, this.paint);
    }
}
