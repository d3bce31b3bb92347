/*
 * Draws a wave icon from several paths scaled by innerWidth around strokeRect. drawLeftArc and
 * drawRing both read the shared anchor fields spareG and spareH, which callers must set first.
 * drawRing then moves that anchor to its arc centre, so both callers run drawLeftArc before it.
 * drawContent paints the left shape in a flat colour and the ring with a horizontal gradient.
 * drawOverlay draws both with the paint as it stands, and drawOutline draws a sequence of open
 * paths while switching stroke caps and colours.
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

public final class WaveIcon17
        extends IconView {

    public WaveIcon17(Context context,
                      IconConfig cfg) {
        super(
                context,
                cfg
        );
    }


    // Draws relative to the anchor (spareG, spareH) and then moves the anchor to the arc centre.
    public final void drawRing(Canvas canvas) {

        // Resets the shared path, discarding anything built there before. The first points are
        // placed from strokeRect.left and the following ones relative to the anchor, so the anchor
        // must be set before this call.
        Path ringPath = path;
        ringPath.reset();

        RectF strokeRect = this.strokeRect;

        float s = innerWidth;

        float leftX = strokeRect.left;

        float control1X, control1Y, endX, endY;

        DrawHelper.moveToBelow(s, 0.487f, spareH, ringPath, leftX + s * 0.06f);
        control1X = leftX + s * 0.03f;
        control1Y = spareH + s * 0.485f;
        endX = leftX + s * 0.04f;
        endY = spareH + s * 0.45f;
        ringPath.quadTo(control1X, control1Y, endX, endY);

        SharedHelpers.lineToMulAdd(s, 0.03f, spareH, ringPath, spareG - s * 0.155f);

        control1X = spareG - s * 0.14f;
        control1Y = spareH + s * 0.01f;
        endX = spareG - s * 0.12f;
        endY = spareH + s * 0.03f;
        ringPath.quadTo(control1X, control1Y, endX, endY);

        SharedHelpers.lineToMulAdd(s, 0.194f, spareH, ringPath, spareG + s * 0.062f);

        SharedHelpers.lineToMulSub(s, 0.27f, spareH, ringPath, spareG + s * 0.4f);

        control1X = spareG + s * 0.41f;
        control1Y = spareH - s * 0.28f;
        endX = spareG + s * 0.422f;
        endY = spareH - s * 0.27f;
        ringPath.quadTo(control1X, control1Y, endX, endY);

        // The anchor is overwritten before the arc, so the arc and any later caller see the arc
        // centre. Example with innerWidth 100 and strokeRect centred at (50, 50): the centre is
        // (40, 43), the radius 56, and rectY is (-16, -13, 96, 99).
        spareG = strokeRect.centerX() - innerWidth * (0.1f);
        spareH = strokeRect.centerY() - innerWidth * 0.07f;
        halfWidth = innerWidth * (0.56f);
        rectY.set(
                spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth
        );
        // Starts at 339 degrees and sweeps 106 degrees clockwise to 85 degrees; because the move
        // is not forced, a straight line joins the current point to the start of the arc.
        ringPath.arcTo(
                rectY,
                339f,
                106f
        );

        ringPath.close();
        canvas.drawPath(
                ringPath,
                paint
        );
    }

    // Draws relative to the anchor (spareG, spareH).
    public final void drawLeftArc(Canvas canvas) {

        // Only reads the anchor, so spareG and spareH are unchanged afterwards and drawRing, which
        // both callers run next, sees the same anchor.
        Path arcPath = path;
        arcPath.reset();

        RectF strokeRect = this.strokeRect;

        float s = innerWidth;

        float leftX = strokeRect.left;

        float control1X, control1Y, endX, endY;

        // The left edge is placed from strokeRect.left and the right part from spareG, so moving
        // the anchor horizontally widens or narrows the shape.
        DrawHelper.moveToBelow(s, 0.4f, spareH, arcPath, leftX + s * 0.04f);

        SharedHelpers.lineToMulSub(s, 0.45f, spareH, arcPath, leftX + s * 0.16f);

        control1X = leftX + s * 0.165f;
        control1Y = spareH - s * 0.48f;
        endX = leftX + s * 0.2f;
        endY = spareH - s * 0.482f;
        arcPath.quadTo(control1X, control1Y, endX, endY);

        SharedHelpers.lineToMulSub(s, 0.482f, spareH, arcPath, spareG + s * 0.09f);

        control1X = spareG + s * 0.21f;
        control1Y = spareH - s * 0.47f;
        endX = spareG + s * 0.25f;
        endY = spareH - s * 0.437f;
        arcPath.quadTo(control1X, control1Y, endX, endY);

        SharedHelpers.lineToMulAdd(s, 0.005f, spareH, arcPath, spareG + s * 0.035f);

        SharedHelpers.lineToMulSub(s, 0.16f, spareH, arcPath, spareG - s * 0.155f);

        control1X = spareG - s * 0.175f;
        control1Y = spareH - s * 0.17f;
        endX = spareG - s * 0.188f;
        endY = spareH - s * 0.15f;
        arcPath.quadTo(control1X, control1Y, endX, endY);

        arcPath.close();
        canvas.drawPath(
                arcPath,
                paint
        );

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
       // Only sets angle state with fixed arguments; the canvas is not used.
       setAngleState(21,45);
    }


    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;

        // The horizontal gradient spans 0.35 innerWidth on each side of the centre, e.g. x from 15
        // to 85 when innerWidth is 100 and the centre is at 50.
        float dx =innerWidth *0.35f;
        setLinearShader(strokeRect.centerX() - dx,
                strokeRect.centerY(),
                strokeRect.centerX()+dx,
                strokeRect.centerY(),
                0f,
                1f);

        Paint paint = this.paint;

        // The helper's float result becomes the anchor x, and the rect centre gives the anchor y.
        // The left shape is drawn before the shader is attached, so it gets the flat colour and
        // only the ring gets the gradient.
        spareG=PathHelper.applyColorCenterX(DrawHelpers.setStyleBuilder(paint,Paint.Style.FILL,"#"),secondaryColor,paint,strokeRect);
        spareH = strokeRect.centerY();
        drawLeftArc(canvas);
        paint.setShader(shader);

        // drawRing moves the anchor to its arc centre, so the anchor has to be set again before
        // any later drawLeftArc.
        drawRing(canvas);
        paint.reset(); // clean up effects
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        float centerX, centerY;
        float startX, startY, control1X, control1Y, endX, endY;


        Paint paint = this.paint;

        StringBuilder sbColor = new StringBuilder();

        sbColor.append("#");

        ColorUtil.applyColor(sbColor,secondaryColor,paint);

        // The local path is the same object as the field; it is reset before each segment so that
        // each drawPath draws only the new segment.
        Path path = this.path;
        path.reset();

        RectF strokeRect = this.strokeRect;

        float s = innerWidth;

        centerX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        DrawHelper.moveToAbove(s, 0.44f, centerY, path, centerX + s * 0.2525f);

        SharedHelpers.lineToMulSub(s, 0.04f, centerY, path, centerX + s * 0.03f);

        SharedHelpers.lineToMulSub(s, 0.18f, centerY, path, centerX - s * 0.15f);

        startX = centerX - s * 0.2f;
        startY = centerY - s * 0.22f;
        endX = centerX - s * 0.23f;
        endY = centerY - s * 0.18f;
        path.quadTo(startX, startY, endX, endY);

        SharedHelpers.lineToMulAdd(s, 0.285f, centerY, path, centerX - s * 0.488f);

        SharedHelpers.lineToMulSub(s, 0.47f, centerY, path, centerX - s * 0.3675f);

        canvas.drawPath(path, paint);


        // Round caps apply to this segment and are switched back to butt after it; caps only
        // affect the paint when it strokes.
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();


        float xv = centerX - s * 0.3675f;
        DrawHelper.moveToAbove(s, 0.4775f, strokeRect.centerY(), path, xv);

        SharedHelpers.lineToMulSub(s, 0.4775f, strokeRect.centerY(), path, strokeRect.centerX() + s * 0.14f);

        control1X = strokeRect.centerX() + s * 0.2f;
        control1Y = strokeRect.centerY() - s * 0.4725f;
        endX = strokeRect.centerX() + s * 0.26f;
        endY = strokeRect.centerY() - s * 0.45f;
        path.quadTo(control1X, control1Y, endX, endY);


        // The drawing helper receives the path just built. The StringBuilder it returns is passed
        // with tertiaryColor to the next helper, and that helper's float result minus half of
        // innerWidth is the start x of the next segment.
        xv = DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, strokeRect) - innerWidth*(0.5f);
        DrawHelper.moveToBelow(s, 0.4625f, strokeRect.centerY(), path, xv);

        SharedHelpers.lineToMulAdd(s, 0.47f, strokeRect.centerY(), path, strokeRect.centerX() - s * 0.05f);

        control1X = strokeRect.centerX() + s * 0.42f;
        control1Y = strokeRect.centerY() + s * 0.4f;
        endX = strokeRect.centerX() + s * 0.495f;
        // s times 0.f is zero, so this end point lies on the horizontal centre line, 0.495
        // innerWidth right of the centre.
        endY = strokeRect.centerY() + s * 0.f;
        path.quadTo(control1X, control1Y, endX, endY);


        control1X = strokeRect.centerX() + s * 0.52f;
        control1Y = strokeRect.centerY() - s * 0.1f;
        endX = strokeRect.centerX() + s * 0.47f;
        endY = strokeRect.centerY() - s * 0.2625f;
        path.quadTo(control1X, control1Y, endX, endY);

        canvas.drawPath(path, paint);



        paint.setStrokeCap(Paint.Cap.BUTT);

        path.reset();


        xv = strokeRect.centerX() + s * 0.4725f;
        DrawHelper.moveToAbove(s, 0.265f, strokeRect.centerY(), path, xv);

        SharedHelpers.lineToMulAdd(s, 0.2f, strokeRect.centerY(), path, strokeRect.centerX() + s * 0.1f);

        control1X = strokeRect.centerX() + s * 0.08f;
        control1Y = strokeRect.centerY() + s * 0.24f;
        endX = strokeRect.centerX() + s * 0.0025f;
        endY = strokeRect.centerY() + s * 0.17f;
        path.quadTo(control1X, control1Y, endX, endY);

        SharedHelpers.lineToMulAdd(s, 0.04f, strokeRect.centerY(), path, strokeRect.centerX() - s * 0.1575f);

        canvas.drawPath(path, paint);



        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();


        xv = strokeRect.centerX() - s * 0.1575f;
        DrawHelper.moveToBelow(s, 0.04f, strokeRect.centerY(), path, xv);

        SharedHelpers.lineToMulAdd(s, 0.4625f, strokeRect.centerY(), path, strokeRect.centerX() - s * 0.5f);

        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.BUTT);

        // Switches to fill and back to the secondary colour for the small shape at the left edge;
        // parseColor throws if secondaryColor is not valid hex.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();


        xv = strokeRect.centerX() - s * 0.5215f;
        DrawHelper.moveToBelow(s, 0.385f, strokeRect.centerY(), path, xv);

        SharedHelpers.lineToMulAdd(s, 0.27f, strokeRect.centerY(), path, strokeRect.centerX() - s * 0.455f);

        PathHelper.lineToOffset(s, 0.27f, strokeRect.centerY(), path, strokeRect.centerX() - s * 0.5075f);

        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF strokeRect = this.strokeRect;

        // Anchors at the rect centre, unlike drawContent, which takes the anchor x from a helper
        // result.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        drawLeftArc(canvas);
        drawRing(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);

    }
}
