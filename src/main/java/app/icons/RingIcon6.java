/*
 * Draws a ring icon: a disc with curved bands inside it, in a shader-filled, two-colour outline or
 * one-colour overlay variant. buildRing resets the inherited path and sets baseX, centerY and
 * halfWidth. drawSwirl appends its bands to the current path and draws it, reading those fields,
 * so the centre and size must be set first. Whether the bands appear on their own or cut holes in
 * the disc depends on whether the path was reset before drawSwirl.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class RingIcon6 extends IconView {

    public RingIcon6(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // The gradient spans only the middle half of the icon, centre plus or minus innerWidth /
        // 4, along the horizontal mid line.
        float startX = (strokeRect.centerX() - innerWidth * 0.25f);
        float startY = strokeRect.centerY();
        float endX = strokeRect.centerX() + innerWidth * 0.25f;
        float endY = strokeRect.centerY();

        setLinearShader(startX, startY, endX, endY, 0f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        buildRing();
        canvas.drawPath(path, paint);

        // The disc is drawn first in the flat secondary colour. Because the path is emptied before
        // drawSwirl, the bands are then drawn alone over the disc with the shader.
        paint.setShader(shader);

        path.reset();

        drawSwirl(canvas);

        // Resetting stops the shader from reaching later draws, and anti-aliasing is turned back
        // on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f + 0f;
        // Android measures arc angles clockwise from the positive x axis. The first arc runs from
        // 162.5° to 322.5°, and the second runs from 334° through 511°, which is 151°.
        spareP = halfWidth * 0.995f;

        path.reset();
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                295f - 132.5f, 160f, false);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                295f + 39f, 177f, false);
        // These lines and curves pull the second arc's shape in toward the centre, and close()
        // joins it back to the arc start.
        path.lineTo(baseX - halfWidth * 0.35f, centerY + halfWidth * 0.05f);
        path.quadTo(baseX - halfWidth * 0.205f, centerY - halfWidth * 0.08f, baseX - halfWidth * 0.049f,
                centerY + halfWidth * 0.05f);
        path.lineTo(baseX + halfWidth * 0.1f, centerY + halfWidth * 0.131f);
        path.quadTo(baseX + halfWidth * 0.195f, centerY + halfWidth * 0.2f, baseX + halfWidth * 0.26f,
                centerY + halfWidth * 0.131f);
        path.close();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);

        buildRing();
        // The bands are appended to the disc without a reset, so even-odd filling turns each band
        // inside the disc into a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawSwirl(canvas);
    }

    // Helpers

    public final void buildRing() {

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        halfWidth = innerWidth * 0.5f;

        path.reset();
        path.addCircle(baseX, centerY, halfWidth * 0.965f, Path.Direction.CW);
    }

    public final void drawSwirl(Canvas canvas) {

        // Every band arc uses this radius, which is below the disc's 0.965 times halfWidth, so the
        // bands stay inside the disc.
        spareP = 0.91f * halfWidth;

        // each band runs from its start point to the inner circle, along it and back
        path.moveTo(baseX + halfWidth * 0.32f, centerY + halfWidth * 0.07f);
        // With forceMoveTo false, arcTo first draws a straight line from the current point to the
        // arc start. The negative sweep then runs counter-clockwise from 332° to 167°.
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                177f + 155f, -165f, false);
        path.lineTo(baseX - halfWidth * 0.25f, centerY - halfWidth * 0.16f);
        path.lineTo(baseX + halfWidth * 0.32f, centerY + halfWidth * 0.07f);
        path.close();
        path.moveTo(baseX - halfWidth * 0.24f, centerY - halfWidth * 0.11f);
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                177f - 13f, -17f, false);
        path.lineTo(baseX - halfWidth * 0.24f, centerY + halfWidth * 0.21f);
        path.lineTo(baseX + halfWidth * 0.32f, centerY + halfWidth * 0.44f);
        path.lineTo(baseX + halfWidth * 0.9f, centerY - halfWidth * 0.14f);
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                349f, -14f, false);
        path.lineTo(baseX + halfWidth * 0.33f, centerY + halfWidth * 0.125f);
        path.lineTo(baseX - halfWidth * 0.24f, centerY - halfWidth * 0.11f);
        path.close();
        path.moveTo(baseX - halfWidth * 0.24f, centerY + halfWidth * 0.26f);
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                144f, -20f, false);
        path.lineTo(baseX - halfWidth * 0.21f, centerY + halfWidth * 0.585f);
        path.lineTo(baseX + halfWidth * 0.355f, centerY + halfWidth * 0.81f);
        path.lineTo(baseX + halfWidth * 0.86f, centerY + halfWidth * 0.3f);
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                19f, -24f, false);
        path.lineTo(baseX + halfWidth * 0.33f, centerY + halfWidth * 0.49f);
        path.lineTo(baseX - halfWidth * 0.24f, centerY + halfWidth * 0.26f);
        path.close();
        // The last plain band is one arc from 121° back to 69°, closed by a line to its starting
        // point.
        path.moveTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.6275f);
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                121f, -52f, false);
        path.lineTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.6275f);
        path.close();

        spareDouble = 19f + 8f;
        // The point (spareC, spareD) lies on the band radius at 27°, so the next arcTo starts
        // exactly there and adds no joining line. With halfWidth 50, spareP is 45.5 and the point
        // is about (baseX + 40.5, centerY + 20.7). The 36° arc ends at 63°, and close() adds the
        // chord, forming a circular segment.
        spareC = (float) (Math.cos(Math.toRadians(spareDouble)) * spareP + baseX);
        spareD = (float) (Math.sin(Math.toRadians(spareDouble)) * spareP + centerY);

        path.moveTo(spareC, spareD);
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP,
                27f, 36f, false);

        path.close();
        // One drawPath renders all the bands together with anything the caller left in the path,
        // such as the disc in drawOverlay.
        canvas.drawPath(path, paint);

    }
}
