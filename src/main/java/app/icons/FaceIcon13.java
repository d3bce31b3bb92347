/*
 * Draws a face-and-shoulders icon from fractions of innerWidth around a centre point held in the
 * shared baseX, centerY and halfWidth fields. drawOutline draws detail shapes directly in several
 * colours and moves those fields between shapes. drawHead and drawMouth build their outlines from
 * baseX, centerY and halfWidth, so every caller must set those three first. drawContent and
 * drawOverlay do that and then call both helpers: drawContent uses a horizontal gradient for the
 * mouth, while drawOverlay only sets the fields before drawing.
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

public final class FaceIcon13 extends IconView {
    public void drawMouth(Canvas canvas) {
        // The circle centre comes from PathHelper offsets of strokeRect, and the radius is half of
        // halfWidth. With halfWidth = 0.5 × innerWidth that is innerWidth / 4.
        spareI = PathHelper.offsetX(strokeRect, 1f, 100f, baseX);
        spareN = PathHelper.offsetYUp(strokeRect, 10f, 100f, centerY);
        spareP = halfWidth * 0.5f;

        path.reset();

        // The path was just reset, so arcTo starts the contour at the arc's first point. The arc
        // runs 305° clockwise from 140°, the quad turns back toward the start, and close seals the
        // gap.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 140f, 360f - 55f, false);
        path.quadTo(baseX - halfWidth * 0.1f, centerY + halfWidth * 0.08f, baseX - halfWidth * 0.35f, centerY + halfWidth * 0.125f);
        path.close();
        canvas.drawPath(path, paint);
    }


    public void drawHead(Canvas canvas) {
        path.reset();

        // First contour: a base band whose flat bottom edge runs from 0.7 × halfWidth left of
        // baseX to 0.75 × halfWidth right of it. It is drawn at once, before the path is reused.
        // With halfWidth 100 the edge runs from baseX − 70 to baseX + 75 at centerY + 99.
        path.moveTo(baseX - halfWidth * 0.7f, centerY + halfWidth * 0.99f);
        path.lineTo(baseX + halfWidth * 0.75f, centerY + halfWidth * 0.99f);
        path.quadTo(baseX + halfWidth * 0.55f, centerY + halfWidth * 0.6f, baseX + halfWidth * 0.1f, centerY + halfWidth * 0.575f);
        path.quadTo(baseX - halfWidth * 0.1f, centerY + halfWidth * 0.995f, baseX - halfWidth * 0.525f, centerY + halfWidth * 0.775f);
        path.quadTo(baseX - halfWidth * 0.675f, centerY + halfWidth * 0.85f, baseX - halfWidth * 0.7f, centerY + halfWidth * 0.99f);
        canvas.drawPath(path, paint);


        spareI = PathHelper.offsetX(strokeRect, 1f, 100f, baseX);
        spareN = PathHelper.offsetYUp(strokeRect, 10f, 100f, centerY);
        spareP = halfWidth * 0.66f;

        path.reset();


        // Second contour: a 202° arc (360 − 158) clockwise from 180° over a circle of radius 0.66
        // × halfWidth. Because forceMoveTo is false, each later arcTo joins the previous point
        // with a straight line.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180f, 360f - 158f, false);
        path.lineTo(baseX + halfWidth * 0.8f, centerY + halfWidth * 0.05f);
        path.quadTo(baseX + halfWidth * 0.91f, centerY + halfWidth * 0.01f, baseX + halfWidth * 0.945f, centerY - halfWidth * 0.15f);
        path.lineTo(baseX + halfWidth * 0.945f, centerY - halfWidth * 0.35f);
        path.quadTo(baseX + halfWidth * 0.925f, centerY - halfWidth * 0.5f, baseX + halfWidth * 0.81f, centerY - halfWidth * 0.545f);
        path.lineTo(baseX + halfWidth * 0.715f, centerY - halfWidth * 0.545f);
        path.quadTo(baseX + halfWidth * 0.675f, centerY - halfWidth * 0.675f, baseX + halfWidth * 0.54f, centerY - halfWidth * 0.8f);


        // These offsets repeat the arguments of the first arc, but the radius grows to 0.8 ×
        // halfWidth. The negative −80° sweep runs counter-clockwise from 306°.
        spareI = PathHelper.offsetX(strokeRect, 1f, 100f, baseX);
        spareN = PathHelper.offsetYUp(strokeRect, 10f, 100f, centerY);
        spareP = halfWidth * 0.8f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 360f - 54f, -80f, false);
        path.quadTo(baseX - halfWidth * 0.625f, centerY - halfWidth * 0.675f, baseX - halfWidth * 0.675f, centerY - halfWidth * 0.55f);
        path.lineTo(baseX - halfWidth * 0.805f, centerY - halfWidth * 0.55f);
        path.quadTo(baseX - halfWidth * 0.9f, centerY - halfWidth * 0.525f, baseX - halfWidth * 0.945f, centerY - halfWidth * 0.35f);
        path.lineTo(baseX - halfWidth * 0.945f, centerY - halfWidth * 0.175f);
        path.quadTo(baseX - halfWidth * 0.925f, centerY - halfWidth * 0.01f, baseX - halfWidth * 0.805f, centerY + halfWidth * 0.04f);
        path.lineTo(baseX - halfWidth * 0.705f, centerY + halfWidth * 0.04f);
        path.quadTo(baseX - halfWidth * 0.675f, centerY + halfWidth * 0.2f, baseX - halfWidth * 0.475f, centerY + halfWidth * 0.4f);

        // A small side circle, radius 0.215 × halfWidth, placed left of and below the centre; it
        // is swept 335° counter-clockwise from 200° before the contour is closed.
        spareI = PathHelper.offsetXLeft(strokeRect, 14f, 100f, baseX);
        spareN = PathHelper.offsetYDown(strokeRect, 25f, 100f, centerY);
        spareP = halfWidth * 0.215f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 360f - 160f, -335f, false);

        path.quadTo(baseX - halfWidth * 0.575f, centerY + halfWidth * 0.2f, baseX - halfWidth * 0.62f, centerY - halfWidth * 0.01f);

        path.close();
        canvas.drawPath(path, paint);
    }


    @Override
    public void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // Here halfWidth is only a corner radius, 0.03 × innerWidth, for the two small rounded
        // rects on either side of centre. Each rect is 0.09 × innerWidth wide and about 0.166 ×
        // innerWidth tall.
        halfWidth = innerWidth * 0.03f;
        path.reset();
        path.addRoundRect(baseX - innerWidth * 0.358f, centerY - innerWidth * 0.232f, baseX - innerWidth * 0.268f, centerY - innerWidth * 0.066f, halfWidth, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        path.addRoundRect(baseX + innerWidth * 0.362f, centerY - innerWidth * 0.228f, baseX + innerWidth * 0.272f, centerY - innerWidth * 0.062f, halfWidth, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);


        // The centre moves up by a quarter of innerWidth, and the −180° sweep from 0° traces the
        // upper half of an oval that is slightly wider on the right.
        centerY = strokeRect.centerY() - innerWidth * 0.25f;
        halfWidth = innerWidth * 0.28f;
        rectY.set(baseX - halfWidth * 1.09f, centerY - 0.89f * halfWidth, baseX + 1.13f * halfWidth, centerY + halfWidth );

        path.reset();
        path.addArc(rectY, 0f, -180f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        path.moveTo(baseX + halfWidth * 1.1f, centerY + innerWidth * 0.2f);
        path.quadTo(baseX + halfWidth, centerY + innerWidth * 0.305f, baseX + halfWidth * 0.42f, centerY + innerWidth * 0.277f);
        canvas.drawPath(path, paint);

        baseX = strokeRect.centerX() + innerWidth * 0.07f;
        centerY = strokeRect.centerY() + innerWidth * 0.022f;
        halfWidth = innerWidth * 0.041f;
        // A full oval 3 × 0.041 ≈ 0.123 innerWidth wide and 1.8 × 0.041 ≈ 0.074 innerWidth tall,
        // centred a little right of and below the middle.
        rectY.set(baseX - halfWidth * 1.5f, centerY - halfWidth * 0.9f, baseX + 1.5f * halfWidth, centerY + 0.9f * halfWidth);
        path.reset();
        path.addArc(rectY, 0f, 360f);
        canvas.drawPath(path, paint);


        // The paths below are measured from the true centre, so the offsets set above must be
        // undone first.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();


        path.reset();
        path.moveTo(baseX + innerWidth * 0.04f, centerY + innerWidth * 0.138f);
        path.quadTo(baseX + innerWidth * 0.282f, centerY + innerWidth * 0.065f, baseX + innerWidth * 0.248f, centerY - innerWidth * 0.295f);
        path.quadTo(baseX + innerWidth * 0.165f, centerY - innerWidth * 0.44f, baseX - innerWidth * 0.05f, centerY - innerWidth * 0.425f);
        path.quadTo(baseX - innerWidth * 0.168f, centerY - innerWidth * 0.41f, baseX - innerWidth * 0.245f, centerY - innerWidth * 0.27f);
        path.quadTo(baseX - innerWidth * 0.265f, centerY + innerWidth * 0.05f, baseX - innerWidth * 0.04f, centerY + innerWidth * 0.125f);
        path.quadTo(baseX + innerWidth * 0.02f, centerY + innerWidth * 0.145f, baseX + innerWidth * 0.04f, centerY + innerWidth * 0.138f);
        DrawHelper.applyColorToPath(DrawHelper.drawAndPrefix(path, canvas, path, paint, "#"), secondaryColor, paint, path);


        // A shape that is almost mirrored about baseX: a bottom edge 0.918 × innerWidth wide at
        // centerY + 0.5 × innerWidth, sides that curve in, and a neck ±0.06 × innerWidth wide at
        // 0.307 × innerWidth.
        path.moveTo(baseX - innerWidth * 0.459f, centerY + innerWidth * 0.5f);
        path.lineTo(baseX + innerWidth * 0.459f, centerY + innerWidth * 0.5f);
        path.lineTo(baseX + innerWidth * 0.459f, centerY + innerWidth * 0.42f);
        path.quadTo(baseX + innerWidth * 0.43f, centerY + innerWidth * 0.19f, baseX + innerWidth * 0.188f, centerY + innerWidth * 0.173f);
        path.quadTo(baseX + innerWidth * 0.177f, centerY + innerWidth * 0.28f, baseX + innerWidth * 0.06f, centerY + innerWidth * 0.307f);
        path.lineTo(baseX - innerWidth * 0.06f, centerY + innerWidth * 0.307f);
        path.quadTo(baseX - innerWidth * 0.168f, centerY + innerWidth * 0.28f, baseX - innerWidth * 0.183f, centerY + innerWidth * 0.173f);
        path.quadTo(baseX - innerWidth * 0.425f, centerY + innerWidth * 0.19f, baseX - innerWidth * 0.459f, centerY + innerWidth * 0.42f);
        DrawHelper.finishAndDraw(path, canvas, path, paint, true);
    }


    @Override
    public void drawContent(final Canvas canvas) {
        // With innerWidth 200, the horizontal gradient runs from centerX − 60 to centerX + 60.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.3f, strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.3f, strokeRect.centerY(), 0f, 1f);
        baseX = PathHelper.applyColorCenterX(new StringBuilder("#"), secondaryColor, paint, strokeRect);
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        // The head is drawn before the shader is set, so only the mouth gets the gradient.
        // Resetting the paint afterwards removes the shader and colour.
        drawHead(canvas);
        paint.setShader(shader);
        drawMouth(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public void drawOverlay(final Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // drawOutline leaves halfWidth at 0.041 × innerWidth, so resetting it to 0.5 here keeps
        // both shapes full size whatever ran before. The head is drawn last, so it covers the
        // mouth wherever they overlap.
        halfWidth = innerWidth * 0.5f;

        drawMouth(canvas);
        drawHead(canvas);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 90);
    }


    public FaceIcon13(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
