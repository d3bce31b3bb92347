/*
 * Draws a circular icon with a ring-and-tail shape and a leaf shape, in a stroked, a
 * gradient-filled and an overlay mode. The modes share the inherited path and paint plus the cx,
 * cy and r fields. drawCircle, buildArcPath and drawLeafOutline each overwrite those fields, so
 * the centre a later addCircle uses depends on the call just before it. buildArcPath and
 * drawLeafOutline append to path without resetting it, so the caller's resets decide which
 * contours are filled together under even-odd.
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

public final class LeafCircleIcon extends IconView {
    private android.graphics.RectF arcRect = new android.graphics.RectF();
    private float cx;
    private float cy;
    private float r;

    public LeafCircleIcon(Context context, IconConfig info) {
        super(context, info);
    }

    /* ============================
     * | 외곽선 (Outline)         |
     * ============================ */
    @Override
    public final void drawOutline(Canvas c) {
        StringBuilder builder = PathHelper.applyCap(paint, Paint.Cap.ROUND, "#");
        ColorUtil.applyColor(builder, secondaryColor, paint);

        // The small circle's centre sits 0.047·innerWidth left of and 0.040·innerWidth above
        // strokeRect's centre, with a radius of 0.2·innerWidth (20 at innerWidth 100).
        cx = strokeRect.centerX() - innerWidth * 0.047f;
        cy = strokeRect.centerY() - innerWidth * 0.040f;
        r = innerWidth * 0.200f;

        float left = cx - r;
        float top = cy - r;
        float right = cx + r;
        float bottom = cy + r;
        tmpRect.set(left, top, right, bottom);


        path.reset();
        path.addArc(tmpRect, 0f, 360.0f);
        float startX = tmpRect.right;
        float startY = tmpRect.bottom;
        // The full-circle arc ends at its rightmost point (cx + r, cy), so the curve starts there.
        // A control point of (cx + 1.1r, cy + 0.2r) and an end of (cx + 1.15r, cy + 0.9r) give a
        // short tail that ends 23 right and 18 below the centre at r 20.
        path.quadTo(startX + r * 0.1f, startY - r * 0.8f, startX + r * 0.15f, startY - r * 0.1f);
        StringBuilder builder1 = SharedHelpers.drawAndStartColor(c, path, paint, "#");
        ColorUtil.applyColor(builder1, tertiaryColor, paint);

        r = innerWidth * 0.466f;
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();
        arcRect.set(cx - r, cy - r, cx + r, cy + r);

        path.reset();
        // Starting at 135° and sweeping 270° leaves the bottom 90° (45° to 135°) open.
        path.addArc(arcRect, 135f, 270f);
        PathHelper.drawAndRecolor(c, path, paint, "#", secondaryColor);
        // The 60°–120° arc sits inside that gap, leaving 15° of space on each side.
        path.addArc(arcRect, 60.0f, 60.0f);
        c.drawPath(path, paint);


        // Restores the offset centre of the small circle, because the ring code moved cx and cy to
        // strokeRect's centre.
        cx = strokeRect.centerX() - innerWidth * 0.047f;
        cy = strokeRect.centerY() - innerWidth * 0.040f;

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.17f, cy, path, cx + innerWidth * 0.36f);
        path.quadTo(cx + innerWidth * 0.35f, cy - innerWidth * 0.14f, cx + innerWidth * 0.23f, cy - innerWidth * 0.31f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas c) {
        r = innerWidth * 0.466f;
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();

        // A vertical gradient from 0.6r above to 0.4r below the centre; with r = 0.466·innerWidth
        // that is about 28 above to 18.6 below at innerWidth 100.
        setLinearShader(
                cx, cy - 0.6f * r,
                cx, cy + 0.4f * r,
                0f,
                1f);


        // 1) 원형 배경
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawCircle(c);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);

        path.reset();
        // buildArcPath moves cx and cy to the offset centre, so the circle added below is
        // concentric with its shape. Under EVEN_ODD, that circle of radius 0.15·innerWidth is cut
        // out of the 0.245·innerWidth shape.
        buildArcPath();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        r = innerWidth * 0.15f;
        path.addCircle(cx, cy, r, Path.Direction.CW);
        c.drawPath(path, paint);

        // Reset so the leaf is filled alone rather than over the ring again.
        path.reset();

        drawLeafOutline(c);

        // 초기화
        paint.reset();
        // paint.reset() above also clears anti-aliasing, so it is switched back on.
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOverlay(Canvas c) {

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        // drawCircle resets path and leaves the outer circle in it. The ring, the inner circle and
        // the leaf are then appended, and the single drawPath in drawLeafOutline fills all of them
        // together under even-odd.
        drawCircle(c);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildArcPath();
        r = innerWidth * 0.15f;
        path.addCircle(cx, cy, r, Path.Direction.CW);
        drawLeafOutline(c);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Appends an arc of radius 0.245·innerWidth from 45° sweeping 300°, leaving a 345°–45° gap on
     * the right, then two curves from the arc's end across that gap before close().
     */
    public final void buildArcPath() {
        cx = strokeRect.centerX() - innerWidth * 0.047f;
        cy = strokeRect.centerY() - innerWidth * 0.040f;
        r = innerWidth * 0.245f;
        tmpRect.set(cx - r, cy - r, cx + r, cy + r);

        path.addArc(tmpRect, 45.0f, 300.0f);
        float startX = tmpRect.right;
        float startY = tmpRect.centerY();
        path.quadTo(startX + r * 0.14f, startY + r * 0.2f, tmpRect.right + r * 0.14f, tmpRect.bottom - r * 0.32f);
        path.quadTo(tmpRect.right, tmpRect.bottom + r * 0.02f, tmpRect.right - 0.285f * r, tmpRect.bottom - 0.295f * r);
        path.close();
    }

    public final void drawLeafOutline(Canvas c) {
        // 잎 그리기
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();

        // Centred on strokeRect again, four quadTo curves outline the leaf from 0.375·innerWidth
        // right of centre up to about 0.36 above and back, then close() and draw.
        DrawHelper.moveToBelow(innerWidth, 0.110f, cy, path, cx + innerWidth * 0.375f);
        path.quadTo(cx + innerWidth * 0.385f, cy - innerWidth * 0.150f, cx + innerWidth * 0.265f, cy - innerWidth * 0.350f);
        path.quadTo(cx + innerWidth * 0.165f, cy - .435f * innerWidth, cx + innerWidth * 0.165f, cy - innerWidth * 0.360f);

        path.quadTo(cx + .277f * innerWidth, cy - .150f * innerWidth, cx + .28f * innerWidth, cy + innerWidth * 0.110f);

        path.quadTo(cx + .325f * innerWidth, cy + 0.19f * innerWidth, cx + .375f * innerWidth, cy + .11f * innerWidth);
        path.close();
        c.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(19, 45);
    }

    // 도우미: 원 그리기
    public final void drawCircle(Canvas canvas) {
        // Overwrites r, cx and cy with the outer circle's values, which the caller's later code
        // reads.
        r = innerWidth * 0.466f;
        cx = strokeRect.centerX();
        cy = strokeRect.centerY();
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
