/*
 * Draws a round emblem made of two parts, both centred on strokeRect: a thin ring between two
 * concentric circles, and a filled body shape built from line and quadratic segments. drawContent,
 * drawOutline and drawOverlay are three render variants. Each recomputes centerX, centerY and
 * halfWidth before building geometry, because drawRings and drawBody overwrite halfWidth with
 * their own scale factors. All drawing reuses the shared paint and path, so the order of calls
 * decides which paint state each shape sees. onDraw calls drawStyled after the base drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ConcentricIcon extends IconView {
    /**
     * Horizontal centre of strokeRect, recomputed at the start of each drawing method so that
     * changed bounds are picked up on the next draw.
     */
    private float centerX;


    public ConcentricIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // Sets the gradient span before drawRings and drawBody replace halfWidth; for innerWidth
        // 100 and centerX 50 the shader runs from x 20 to x 80 along the centre line.
        halfWidth = innerWidth * 0.3f;

        float left = centerX - halfWidth;
        float right = centerX + halfWidth;
        setLinearShader(left, centerY, right, centerY, 0f, 1f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The rings are drawn before the shader is attached to the paint below, so they take the
        // solid secondary colour and only the body gets the gradient.
        drawRings(canvas);

        paint.setShader(shader);
        // draw body
        drawBody(canvas);


        // The paint still holds the shader and the FILL style left by drawRings; resetting it and
        // then restoring anti-aliasing keeps that state from leaking into the next draw.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Only the body strokes use the secondary colour; the paint style is not set here, so it
        // is whatever the shared paint already holds.
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        RectF bounds = strokeRect;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // Uses 0.305, the same scale as drawBody, so the outline strokes lie over the body's
        // region, pulled slightly inward (x starts 0.89 rather than 1.0 halfWidth left of centre).
        halfWidth = innerWidth * 0.305f;

        Path path = this.path;
        path.reset();
        // The first open stroke runs left to right and ends at centerX + halfWidth; it is drawn
        // before the path is reset for the next stroke.
        DrawHelper.moveToMulAdd(halfWidth, 0.375f, centerY, path, centerX - halfWidth * 0.89f);
        SharedHelpers.lineToMulSub(halfWidth, 0.07f, centerY, path, centerX - halfWidth * 0.89f);
        path.quadTo(centerX - halfWidth * 0.86f, centerY - halfWidth * 0.26f, centerX - halfWidth * 0.64f, centerY - halfWidth * 0.2f);
        SharedHelpers.lineToMulSub(halfWidth, 0.16f, centerY, path, centerX - halfWidth * 0.5f);

        path.quadTo(centerX - halfWidth * 0.4f, centerY - halfWidth * 0.123f, centerX - halfWidth * 0.32f, centerY - halfWidth * 0.17f);

        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, centerX - halfWidth * 0.01f);

        path.quadTo(centerX + 0.19f * halfWidth, centerY - halfWidth * 0.46f, centerX + 0.2f * halfWidth, centerY - halfWidth * 0.18f);
        path.quadTo(centerX + 0.22f * halfWidth, centerY + 0.01f * halfWidth, centerX + 0.41f * halfWidth, centerY - halfWidth * 0.11f);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, centerY, path, centerX + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();


        // The second stroke is a separate short segment at centerX + 0.7 halfWidth, built on an
        // emptied path so it does not join the first one.
        DrawHelper.moveToMulSub(halfWidth, 0.22f, centerY, path, centerX + halfWidth * 0.7f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, centerX + halfWidth * 0.7f);
        canvas.drawPath(path, paint);

        // Radius for the arcs; for innerWidth 100 it is 46, which lies between drawRings' inner
        // radius of 43.5 and outer radius of 48.5.
        halfWidth = innerWidth * 0.46f;
        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        path.reset();
        // Angles are in degrees clockwise from the positive x axis, so this arc covers 60° to
        // 125°.
        path.addArc(tmpRect, 60f, 65f);

        // The helper chain receives the canvas, path, paint and tertiaryColor between the two
        // arcs, so the colour change happens before the second arc is added.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // Starting at 130° and sweeping 285° ends at 415°, which is 55°, so the two arcs leave 5°
        // gaps at 55°–60° and at 125°–130°.
        path.addArc(tmpRect, 130f, 285f);


        canvas.drawPath(path, paint);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour is set here, so both parts use whatever colour and shader the paint carries;
        // drawRings still switches the style to stroke and then to fill.
        drawRings(canvas);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 0 and 225 to setAngleState; the canvas is not used.
        setAngleState(0, 225);
    }

    /**
     * Rebuilds the shared path as one contour spanning x from centerX - halfWidth to centerX +
     * 0.99 halfWidth, and draws it with the paint's current style, colour and shader; the path is
     * not closed explicitly, so a fill joins the last point back to the start.
     */
    public final void drawBody(Canvas canvas) {
        RectF bounds = strokeRect;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // For innerWidth 100, halfWidth is 30.5, so the body's leftmost edge sits 30.5 left of
        // centre.
        halfWidth = innerWidth * 0.305f;

        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.375f, centerY, path, centerX - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.12f, centerY, path, centerX - halfWidth);
        path.quadTo(centerX - halfWidth * 0.96f, centerY - halfWidth * 0.33f, centerX - halfWidth * 0.74f, centerY - halfWidth * 0.33f);
        SharedHelpers.lineToMulSub(halfWidth, 0.27f, centerY, path, centerX - halfWidth * 0.5f);

        path.quadTo(centerX - halfWidth * 0.4f, centerY - halfWidth * 0.233f, centerX - halfWidth * 0.32f, centerY - halfWidth * 0.29f);

        SharedHelpers.lineToMulSub(halfWidth, 0.48f, centerY, path, centerX + halfWidth * 0.01f);

        path.quadTo(centerX + 0.26f * halfWidth, centerY - halfWidth * 0.56f, centerX + 0.31f * halfWidth, centerY - halfWidth * 0.28f);

        path.quadTo(centerX + 0.3f * halfWidth, centerY - halfWidth * 0.16f, centerX + 0.41f * halfWidth, centerY - halfWidth * 0.23f);

        SharedHelpers.lineToMulSub(halfWidth, 0.485f, centerY, path, centerX + halfWidth * 0.91f);

        path.quadTo(centerX + halfWidth * 0.99f, centerY - halfWidth * 0.53f, centerX + halfWidth * 0.99f, centerY - halfWidth * 0.45f);

        SharedHelpers.lineToMulSub(halfWidth, 0.28f, centerY, path, centerX + halfWidth * 0.99f);

        SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, path, centerX + halfWidth * 0.85f);

        path.quadTo(centerX + halfWidth * 0.8f, centerY - halfWidth * 0.18f, centerX + halfWidth * 0.8f, centerY - halfWidth * 0.12f);

        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, centerX + halfWidth * 0.8f);

        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, centerX + halfWidth * 0.58f);

        SharedHelpers.lineToMulSub(halfWidth, 0.005f, centerY, path, centerX + halfWidth * 0.58f);

        path.quadTo(centerX + halfWidth * 0.56f, centerY - halfWidth * 0.1f, centerX + halfWidth * 0.45f, centerY - halfWidth * 0.01f);

        path.quadTo(centerX + halfWidth * 0.12f, centerY + 0.18f * halfWidth, centerX + halfWidth * 0.085f, centerY - halfWidth * 0.17f);

        path.quadTo(centerX + halfWidth * 0.08f, centerY - 0.29f * halfWidth, centerX + halfWidth * 0.01f, centerY - halfWidth * 0.23f);

        SharedHelpers.lineToMulSub(halfWidth, 0.08f, centerY, path, centerX - halfWidth * 0.25f);

        path.quadTo(centerX - halfWidth * 0.45f, centerY + 0.01f * halfWidth, centerX - halfWidth * 0.65f, centerY - halfWidth * 0.07f);
        path.quadTo(centerX - halfWidth * 0.785f, centerY - halfWidth * 0.15f, centerX - halfWidth * 0.785f, centerY);
        PathHelper.lineToMulAdd(halfWidth, 0.375f, centerY, path, centerX - halfWidth * 0.785f);


        canvas.drawPath(path, paint);
    }

    /**
     * Draws the outer circle as a hairline, then fills the band between the outer and inner
     * circles; it leaves the paint in FILL style and the even-odd fill type set on the shared
     * path.
     */
    public final void drawRings(Canvas canvas) {
        RectF bounds = strokeRect;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // Outer radius of 0.485 innerWidth, for example 48.5 when innerWidth is 100, just inside
        // half the width.
        halfWidth = innerWidth * 0.485f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0);
        Path path = this.path;
        path.reset();
        path.addCircle(centerX, centerY, halfWidth, Path.Direction.CW);

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        // even-odd fill of both circles leaves only the ring between them
        path.setFillType(Path.FillType.EVEN_ODD);

        // The path is not reset, so the outer circle stays in it; adding the inner circle at 0.435
        // innerWidth leaves a band 0.05 innerWidth thick, which is 5 for innerWidth 100.
        halfWidth = innerWidth * 0.435f;

        path.addCircle(centerX, centerY, halfWidth, Path.Direction.CW);

        canvas.drawPath(path, paint);


    }

}
