/*
 * Draws a badge icon made of six thin curved strokes in two opposite corners and a thicker,
 * round-capped figure of two mirrored ovals joined through the middle. The three passes
 * (drawContent, drawOutline, drawOverlay) share the inherited paint and path and differ only in
 * colouring: a gradient, flat colours, or whatever paint state is already set. Each pass draws the
 * corner strokes before the arc figure because drawCornerBrackets overwrites the style and stroke
 * width, so the arc figure's width has to be set after it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

/**
 * Icon with curved corner strokes and a stroked arc figure across the centre.
 */
public final class BracketIcon2 extends IconView {

    public BracketIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(8, 270); }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient runs horizontally from halfWidth left of centre to 0.4 of halfWidth right
        // of it, so with innerWidth 100 it spans baseX-50 to baseX+20.
        setLinearShader(
                baseX - halfWidth, centerY,
                baseX + halfWidth * 0.4f, centerY,
                0f, 1f);

        paint.setShader(shader);
        drawCornerBrackets(canvas);

        // Clearing the paint drops the gradient shader so the arc figure gets a flat colour, and
        // it also means anti-aliasing and stroke width must be set again afterwards.
        paint.reset();
        paint.setAntiAlias(true);

        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeWidth(innerWidth * 0.055f);
        drawArcBracket(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        p.setColor(Color.parseColor("#" + tertiaryColor));
        drawCornerBrackets(canvas);

        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);
        // The outline pass strokes the figure with the inherited strokeWidth field instead of a
        // width scaled from innerWidth.
        p.setStrokeWidth(strokeWidth);
        drawArcBracket(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawCornerBrackets(canvas);
        // This must follow drawCornerBrackets, which leaves the width at 0.01 of innerWidth; 0.055
        // gives 11 px at innerWidth 200.
        paint.setStrokeWidth(innerWidth * 0.055f);
        drawArcBracket(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // Three curved strokes at the top-left and three at the bottom-right
    public final void drawCornerBrackets(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // A hairline of 0.01 of innerWidth (2 px at innerWidth 200), replacing any width set
        // earlier.
        p.setStrokeWidth(innerWidth * 0.01f);
        path.reset();

        RectF r = strokeRect;
        float w = innerWidth;

        // Top-left curves
        DrawHelper.moveToBelow(w, 0.45f, r.top, path, r.left + w * 0.05f);
        // The three top-left curves share a start point and a control x, and they fan out as
        // control y rises from 0.25 to 0.31 of w and the end moves down from 0.4 to 0.48; the path
        // is reset between them so each is stroked as its own contour.
        path.quadTo(r.left + w * 0.25f, r.top + w * 0.25f, r.left + w * 0.45f, r.top + w * 0.4f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToBelow(w, 0.45f, r.top, path, r.left + w * 0.05f);
        path.quadTo(r.left + w * 0.25f, r.top + w * 0.28f, r.left + w * 0.45f, r.top + w * 0.43f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToBelow(w, 0.45f, r.top, path, r.left + w * 0.05f);
        path.quadTo(r.left + w * 0.25f, r.top + w * 0.31f, r.left + w * 0.47f, r.top + w * 0.48f);
        canvas.drawPath(path, p);

        // Bottom-right curves
        path.reset();
        // Mirror of the top-left set, measured inward from the right and bottom edges.
        DrawHelper.moveToAbove(w, 0.45f, r.bottom, path, r.right - w * 0.05f);
        path.quadTo(r.right - w * 0.25f, r.bottom - w * 0.24f, r.right - w * 0.45f, r.bottom - w * 0.4f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToAbove(w, 0.45f, r.bottom, path, r.right - w * 0.05f);
        path.quadTo(r.right - w * 0.25f, r.bottom - w * 0.28f, r.right - w * 0.45f, r.bottom - w * 0.43f);
        canvas.drawPath(path, p);

        path.reset();
        DrawHelper.moveToAbove(w, 0.45f, r.bottom, path, r.right - w * 0.05f);
        path.quadTo(r.right - w * 0.25f, r.bottom - w * 0.31f, r.right - w * 0.47f, r.bottom - w * 0.48f);
        canvas.drawPath(path, p);
    }

    // Two arcs joined by curves, stroked with round caps
    public final void drawArcBracket(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // Round caps soften the two free ends of the open figure; the cap remains on the shared
        // paint after this method returns.
        p.setStrokeCap(Paint.Cap.ROUND);

        RectF r = strokeRect;
        float w = innerWidth;
        tmpRect.set(r.left + w * 0.03f, r.top + w * 0.285f, r.left + w * 0.5f, r.bottom - w * 0.277f);

        path.reset();
        // Angles run clockwise from three o'clock, so this starts at 70° near the bottom of the
        // left oval, sweeps 240° round its left side and stops at 310° on its upper right.
        path.arcTo(tmpRect, 70f, 240f);
        // Two quadratics carry the stroke from the left oval across the middle to the lower side
        // of the right oval.
        path.quadTo(r.left + w * 0.475f, r.top + w * 0.395f, r.right - w * 0.5f, r.top + w * 0.5f);
        path.quadTo(r.right - w * 0.475f, r.bottom - w * 0.375f, r.right - w * 0.37f, r.bottom - w * 0.305f);
        tmpRect.set(r.right - w * 0.5f, r.top + w * 0.285f, r.right - w * 0.03f, r.bottom - w * 0.277f);
        // The negative sweep runs counter-clockwise from 110° to -110°, mirroring the left oval;
        // arcTo joins the current point to the arc's start with a straight line.
        path.arcTo(tmpRect, 110f, -220f);
        canvas.drawPath(path, p);

    }
}
