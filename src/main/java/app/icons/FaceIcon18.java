/*
 * Draws a face-like glyph inside strokeRect from two rounded corner pieces, an S-shaped band
 * through the middle and two circular eyes, with every coordinate a fraction of innerWidth offset
 * from the rect's centre. drawContent, drawOutline and drawOverlay each call drawBody and then
 * drawEyes on the shared paint, path and tmpRect. They differ only in how the paint is prepared
 * before each part. onDraw lets the superclass draw first and then calls drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class FaceIcon18 extends IconView {

    public FaceIcon18(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // Sets up a vertical gradient spanning 0.1 of innerWidth around the centre: with
        // innerWidth 100 and centre y 50 it runs from y 45 to y 55. The body is painted in the
        // plain secondary colour and the shader is attached only afterwards, so only the eyes get
        // the gradient.
        setLinearShader(rect.centerX(), rect.centerY() - innerWidth * 0.05f,
                rect.centerX(), rect.centerY() + innerWidth * 0.05f, 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        paint.setShader(shader);
        drawEyes(canvas);
        // reset() clears the shader, colour and anti-aliasing left on the shared paint, so
        // anti-aliasing is switched back on for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Unlike drawContent, nothing is reset at the end, so the paint is left in FILL with the
        // tertiary colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawEyes(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawBody(canvas);
        drawEyes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Places the eyes point-symmetrically about the centre: with innerWidth 100 and centre (50,
     * 50) the left eye sits at (12, 44.5) and the right at (88, 55.5), both with radius 11.5.
     */
    public final void drawEyes(Canvas canvas) {
        RectF rect = strokeRect;
        // Left eye
        canvas.drawCircle(rect.centerX() - innerWidth * 0.38f, rect.centerY() - innerWidth * 0.055f,
                innerWidth * 0.115f, paint);
        // Right eye
        canvas.drawCircle(rect.centerX() + innerWidth * 0.38f, rect.centerY() + innerWidth * 0.055f,
                innerWidth * 0.115f, paint);
    }

    /**
     * The path is reset only here, so each later piece is appended to whatever the path holds
     * after the previous PathHelper.drawGetCenterX call.
     */
    public final void drawBody(Canvas canvas) {
        float b;
        path.reset();
        RectF rect = strokeRect;

        // The upper left piece
        DrawHelper.moveToAbove(innerWidth, 0.2075f, rect.centerY(), path, rect.centerX() - innerWidth * 0.465f);
        SharedHelpers.lineToMulSub(innerWidth, 0.36f, rect.centerY(), path, rect.centerX() - innerWidth * 0.465f);
        tmpRect.set(rect.centerX() - innerWidth * 0.465f, rect.centerY() - innerWidth * 0.4425f,
                        rect.centerX() - innerWidth * 0.295f, rect.centerY() - innerWidth * 0.2725f);
        // The rect is a circle 0.17 of innerWidth across; starting at 180° with a positive sweep
        // traces its top half, from its left end over the top to its right end.
        path.arcTo(tmpRect, 180f, 180f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2075f, rect.centerY(), path, rect.centerX() - innerWidth * 0.295f);
        path.quadTo(rect.centerX() - innerWidth * 0.385f,
                    rect.centerY() - innerWidth * 0.25f, rect.centerX() - innerWidth * 0.465f,
                            rect.centerY() - innerWidth * 0.2075f);
        b = PathHelper.drawGetCenterX(canvas, path, paint, rect);

        // The lower right piece
        DrawHelper.moveToBelow(innerWidth, 0.2075f, rect.centerY(), path, b + innerWidth * 0.465f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.36f, rect.centerY(), path, rect.centerX() + innerWidth * 0.465f);
        tmpRect.set(rect.centerX() + innerWidth * 0.295f, rect.centerY() + innerWidth * 0.2725f,
                        rect.centerX() + innerWidth * 0.465f, rect.centerY() + innerWidth * 0.4425f);
        // The box is the upper-left one reflected through the centre, and the start angle moves
        // from 180° to 0°, so this half-circle bulges downward.
        path.arcTo(tmpRect, 0f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2075f, rect.centerY(), path, rect.centerX() + innerWidth * 0.295f);
        path.quadTo(rect.centerX() + innerWidth * 0.385f,
                        rect.centerY() + innerWidth * 0.25f, rect.centerX() + innerWidth * 0.465f,
                                rect.centerY() + innerWidth * 0.2075f);
        b = PathHelper.drawGetCenterX(canvas, path, paint, rect);

        // The S-shaped band through the middle
        DrawHelper.moveToBelow(innerWidth, 0.095f, rect.centerY(), path, b - innerWidth * 0.465f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, rect.centerY(), path, rect.centerX() - innerWidth * 0.465f);
        tmpRect.set(rect.centerX() - innerWidth * 0.465f, rect.centerY() - innerWidth * 0.09f,
                        rect.centerX() + innerWidth * 0.085f, rect.centerY() + innerWidth * 0.465f);
        // A negative sweep runs counter-clockwise on screen: from the oval's left end through its
        // lowest point to its right end, forming the band's lower curve.
        path.arcTo(tmpRect, 180f, -180f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2f, rect.centerY(), path, rect.centerX() + innerWidth * 0.085f);

        tmpRect.set(rect.centerX() + innerWidth * 0.085f, rect.centerY() - innerWidth * 0.3f,
                rect.centerX() + innerWidth * 0.3f, rect.centerY() - innerWidth * 0.085f);
        path.arcTo(tmpRect, 180f, 180f);

        SharedHelpers.lineToMulSub(innerWidth, 0.095f, rect.centerY(), path, rect.centerX() + innerWidth * 0.3f);
        path.quadTo(
                rect.centerX() + innerWidth * 0.385f, rect.centerY() - innerWidth * 0.14f,
                rect.centerX() + innerWidth * 0.465f, rect.centerY() - innerWidth * 0.095f);

        SharedHelpers.lineToMulSub(innerWidth, 0.15f, rect.centerY(), path, rect.centerX() + innerWidth * 0.465f);
        tmpRect.set(rect.centerX() - innerWidth * 0.085f, rect.centerY() - innerWidth * 0.465f,
                rect.centerX() + innerWidth * 0.465f, rect.centerY() + innerWidth * 0.095f);
        // Roughly mirrors the first large arc: it starts at the oval's right end and sweeps back
        // over its top to the left end.
        path.arcTo(tmpRect, 0f, -180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, rect.centerY(), path, rect.centerX() - innerWidth * 0.085f);

        tmpRect.set(rect.centerX() - innerWidth * 0.3f, rect.centerY() + innerWidth * 0.085f,
                rect.centerX() - innerWidth * 0.085f, rect.centerY() + innerWidth * 0.3f);
        path.arcTo(tmpRect, 0f, 180f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, rect.centerY(), path, rect.centerX() - innerWidth * 0.3f);
        path.quadTo(
                rect.centerX() - innerWidth * 0.385f, rect.centerY() + innerWidth * 0.14f,
                rect.centerX() - innerWidth * 0.465f, rect.centerY() + innerWidth * 0.095f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13 (Canvas canvas) {
        setAngleState (23, 270);
    }
}
