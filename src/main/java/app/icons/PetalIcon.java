/*
 * Draws a rounded square and four quarter pieces, each with one rounded outer corner, into the
 * shared path inherited from IconView, sized from baseX, centerY and halfWidth. buildUpperArc
 * resets the path and traces the square. buildLowerArc and buildBottomArc append the upper-left
 * and lower-right pieces, and buildLeftPetal appends the lower-left and upper-right pieces and is
 * the only builder that draws. drawContent draws the square with two pieces cut out by even-odd
 * filling, then fills each remaining piece with its own vertical gradient; drawOverlay draws all
 * five contours in one even-odd pass.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class PetalIcon extends IconView {

    public PetalIcon(Context context, IconConfig item) {
        super(context, item);
        tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // Both gradients are vertical and end at y = 0.7·rect.height(), one starting at the top
        // and one at the bottom; with rect 0..200 they span y 0→140 and 200→140.
        setLinearShader(rect.centerX(), rect.top, rect.centerX(), rect.height() * 70f / 100f, 0.25f, 1f);
        setAltLinearShader(rect.centerX(), rect.bottom, rect.centerX(), rect.height() * 70f / 100f, 0.25f, 1f);

        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        Paint tmpPaint = paint;
        // With innerWidth 250, halfWidth is 125 and the stroke width is 1.
        tmpPaint.setStrokeWidth(innerWidth / 250f);

        Paint.Style style = Paint.Style.FILL;
        tmpPaint.setColor(Color.parseColor(PaintSteps.styledPrefix(tmpPaint, style, "#").append(secondaryColor).toString()));
        buildUpperArc();

        Path tmp = path;
        tmp.setFillType(Path.FillType.EVEN_ODD);
        // The two pieces drawn here lie inside the square, whose sides are at 0.98·halfWidth
        // against their 0.785, so even-odd filling turns them into holes in the secondaryColor
        // fill.
        buildLeftPetal(canvas);
        // The reset is needed because buildLowerArc and buildBottomArc append to whatever the path
        // already holds.
        tmp.reset();

        tmpPaint.setStyle(style);
        tmpPaint.setShader(shader);
        buildLowerArc();
        canvas.drawPath(tmp, tmpPaint);

        tmp.reset();
        // The lower-right piece uses altShader, whose gradient starts at the bottom edge.
        tmpPaint.setShader(altShader);
        buildBottomArc();
        canvas.drawPath(tmp, tmpPaint);

        tmpPaint.reset();
        tmpPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        RectF strokeRect = this.strokeRect;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // This halfWidth is smaller than in the other passes: with innerWidth 200 it is 93 instead
        // of 100.
        halfWidth = innerWidth * 0.465f;
        buildUpperArc();
        Path tmp = path;
        tmp.setFillType(Path.FillType.EVEN_ODD);
        buildLowerArc();
        buildBottomArc();
        // The square and the upper-left and lower-right pieces share one even-odd path, handed to
        // the helper chain with tertiaryColor; buildLeftPetal then draws the remaining two pieces.
        DrawHelper.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, tmp, paint, "#"), tertiaryColor, paint, tmp);
        buildLeftPetal(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF strokeRect = this.strokeRect;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);

        // None of these builders draws; the single drawPath inside buildLeftPetal renders all five
        // contours, so that call must stay last.
        buildUpperArc();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildLowerArc();
        buildBottomArc();
        buildLeftPetal(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 225);
    }

    // Two mirrored petal outlines, appended to the current path and drawn.
    public final void buildLeftPetal(Canvas canvas) {
        Path tmp = path;
        DrawHelper.moveToMulAdd(halfWidth, 0.35f, centerY, tmp, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.785f, centerY, tmp, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.785f, centerY, tmp, baseX - halfWidth * 0.5f);
        // This control point rounds the first piece's corner toward the lower left; the second
        // contour negates every offset, mirroring the piece through the centre into the upper
        // right.
        tmp.quadTo(baseX - halfWidth * 0.77f, halfWidth * 0.77f + centerY, baseX - halfWidth * 0.785f, halfWidth * 0.5f + centerY);
        PathHelper.lineToAddAndClose(halfWidth, 0.35f, centerY, tmp, baseX - halfWidth * 0.785f);

        DrawHelper.moveToMulSub(halfWidth, 0.35f, centerY, tmp, halfWidth * 0.1f + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.785f, centerY, tmp, 0.1f * halfWidth + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.785f, centerY, tmp, halfWidth * 0.5f + baseX);
        tmp.quadTo(halfWidth * 0.77f + baseX, centerY - 0.77f * halfWidth, halfWidth * 0.785f + baseX, centerY - halfWidth * 0.5f);

        PathHelper.lineToSubAndClose(halfWidth, 0.35f, centerY, tmp, 0.785f * halfWidth + baseX);
        canvas.drawPath(tmp, paint);
    }

    /**
     * Appends, without resetting or drawing, the piece whose rounded corner points to the upper
     * left, with its control at -0.77·halfWidth on both axes.
     */
    public final void buildLowerArc() {
        Path tmp = path;
        DrawHelper.moveToMulSub(halfWidth, 0.785f, centerY, tmp, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.16f, centerY, tmp, baseX - 0.1f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.16f, centerY, tmp, baseX - halfWidth * 0.785f);
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, centerY, tmp, baseX - halfWidth * 0.785f);
        float corner = 0.77f * halfWidth;
        tmp.quadTo(baseX - corner, centerY - corner, baseX - 0.5f * halfWidth, centerY - halfWidth * 0.785f);
        tmp.close();
    }

    /**
     * Resets the path and traces straight sides 0.98·halfWidth from the centre, joined by quadTo
     * corners running from 0.575·halfWidth on one side to 0.505·halfWidth on the next; with
     * halfWidth 100 the sides lie 98 px out.
     */
    public final void buildUpperArc() {
        Path tmp = path;
        tmp.reset();
        float r = halfWidth;

        DrawHelper.moveToMulSub(r, 0.575f, centerY, tmp, baseX - r * 0.98f);
        SharedHelpers.lineToMulAdd(r, 0.575f, centerY, tmp, baseX - r * 0.98f);
        tmp.quadTo(baseX - r * 0.9f, r * 0.92f + centerY, baseX - r * 0.505f, r * 0.98f + centerY);
        SharedHelpers.lineToMulAdd(r, 0.98f, centerY, tmp, r * 0.505f + baseX);
        tmp.quadTo(r * 0.9f + baseX, r * 0.92f + centerY, r * 0.98f + baseX, r * 0.575f + centerY);
        SharedHelpers.lineToMulSub(r, 0.575f, centerY, tmp, r * 0.98f + baseX);
        tmp.quadTo(r * 0.9f + baseX, centerY - 0.92f * r, r * 0.505f + baseX, centerY - r * 0.98f);
        SharedHelpers.lineToMulSub(r, 0.98f, centerY, tmp, baseX - 0.505f * r);
        float edge = 0.98f * r;
        tmp.quadTo(baseX - 0.9f * r, centerY - edge, baseX - edge, centerY - r * 0.575f);
        tmp.close();
    }

    /**
     * Appends the piece whose rounded corner points to the lower right, with its control at
     * +0.77·halfWidth on both axes; it does not reset or draw.
     */
    public final void buildBottomArc() {
        Path tmp = path;
        DrawHelper.moveToMulAdd(halfWidth, 0.785f, centerY, tmp, halfWidth * 0.1f + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.16f, centerY, tmp, 0.1f * halfWidth + baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.16f, centerY, tmp, halfWidth * 0.785f + baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.5f, centerY, tmp, halfWidth * 0.785f + baseX);
        float corner = 0.77f * halfWidth;
        tmp.quadTo(corner + baseX, corner + centerY, 0.5f * halfWidth + baseX, halfWidth * 0.785f + centerY);
        tmp.close();
    }
}
