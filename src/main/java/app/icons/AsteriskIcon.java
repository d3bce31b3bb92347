/*
 * Draws an asterisk: drawSpokes puts three diameters through the centre of strokeRect into the
 * shared path and strokes them. drawOutline, drawContent and drawOverlay each call it after
 * preparing the paint in their own way. drawOutline first draws two framing arcs, then shrinks
 * strokeRect and recomputes innerWidth, which drawSpokes reads for spoke length and thickness.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class AsteriskIcon extends IconView {

    // three strokes through the centre, 60 degrees apart
    public void drawSpokes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(innerWidth * 0.17f);
        path.reset();
        // Each spoke reaches 0.41 × innerWidth from the centre on both sides, so with innerWidth
        // 76 that is about 31.2 px each way, stroked 12.9 px wide (0.17 × 76).
        halfWidth = innerWidth * 0.41f;
        angle = 0;
        // Degrees are turned into radians before the trig helpers. Each spoke joins the point at
        // angle a to the one at a + 180, so for 60 that is 60π/180 ≈ 1.047 and 240π/180 ≈ 4.189. A
        // moveTo starts each spoke, so the three stay separate contours in one path.
        spareDouble = (angle * Math.PI) / 180;

        spareE = (float) DrawHelpers.cosOffset(spareDouble, halfWidth, strokeRect.centerX());
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(spareDouble, halfWidth, strokeRect.centerY());
        path.moveTo(spareE, spareF);

        spareDouble = ((180 + angle) * Math.PI) / 180;
        spareE = (float) DrawHelpers.cosOffset(spareDouble, halfWidth, strokeRect.centerX());
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareE, spareF);


        angle = 60;
        spareDouble = (angle * Math.PI) / 180;
        spareE = (float) DrawHelpers.cosOffset(spareDouble, halfWidth, strokeRect.centerX());
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(spareDouble, halfWidth, strokeRect.centerY());
        path.moveTo(spareE, spareF);

        spareDouble = ((180 + angle) * Math.PI) / 180;
        spareE = (float) DrawHelpers.cosOffset(spareDouble, halfWidth, strokeRect.centerX());
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareE, spareF);


        angle = 120;
        spareDouble = (angle * Math.PI) / 180;
        spareE = (float) DrawHelpers.cosOffset(spareDouble, halfWidth, strokeRect.centerX());
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(spareDouble, halfWidth, strokeRect.centerY());
        path.moveTo(spareE, spareF);

        spareDouble = ((180 + angle) * Math.PI) / 180;
        spareE = (float) DrawHelpers.cosOffset(spareDouble, halfWidth, strokeRect.centerX());
        spareF = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(spareDouble, halfWidth, strokeRect.centerY());
        path.lineTo(spareE, spareF);
        canvas.drawPath(path, paint);
    }


    @Override
    public void drawOutline(Canvas canvas) {
        // The arc oval is inset by half the stroke width so the centred stroke stays inside
        // strokeRect. strokeRect then shrinks by three stroke widths per side: a 100 px rect with
        // strokeWidth 4 gives a 96 px rectY and an innerWidth of 76.
        rectY.set(strokeRect.left + strokeWidth / 2, strokeRect.top + strokeWidth / 2, strokeRect.right - strokeWidth / 2, strokeRect.bottom - strokeWidth / 2);
        strokeRect.set(strokeRect.left + strokeWidth * 3, strokeRect.top + strokeWidth * 3, strokeRect.right - strokeWidth * 3, strokeRect.bottom - strokeWidth * 3);
        innerWidth = strokeRect.width();

        //outer arcs
        ColorUtil.applyHexColor(PathHelper.withStrokeCap(paint, Paint.Cap.ROUND, "#"), tertiaryColor, paint);
        // Two open 170° arcs, using Canvas's clockwise angles: 5 to 175° runs below the centre and
        // 185 to 355° runs above it, leaving 10° gaps at left and right.
        canvas.drawArc(rectY, 5f, 170f, false, paint);

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        canvas.drawArc(rectY, 185f, 170f, false, paint);

        drawSpokes(canvas);
        // reset clears the stroke style, cap, width and colour set here, so antialiasing must be
        // turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public void drawContent(final Canvas canvas) {
        // The gradient runs down the vertical centre line from the top to the bottom of
        // strokeRect.
        setLinearShader(strokeRect.centerX(), strokeRect.top, strokeRect.centerX(), strokeRect.bottom, 0.2f, 1f);
        paint.setShader(shader);
        drawSpokes(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 90);
    }


    @Override
    public void drawOverlay(final Canvas canvas) {
        drawSpokes(canvas);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }


    public AsteriskIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * After each drawSpokes call this holds 120, since that method writes 0, 60 and 120 in turn.
     */
    public int angle;
}
