/*
 * Draws a single icon from three filled and stroked path groups, each placed by fractions of
 * innerWidth around the center of strokeRect. drawContent, drawOutline and drawOverlay each pick
 * colors, a shader or stroke settings and then call the three group methods in their own order.
 * The paint, path, rectY, spareG, spareH and halfWidth fields are inherited and shared, and every
 * group overwrites them. Each group therefore recomputes its center and radius before it uses
 * them. onDraw defers to the superclass and then to drawStyled.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.LineHelper;

public final class SoundIcon extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5F;
        // The gradient runs horizontally from the center to just short of half the inner width,
        // for example from cx to cx+49.75 when innerWidth is 100.
        setLinearShader(baseX, centerY, baseX + halfWidth * 0.995F, centerY, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawSpeakerPart(canvas);
        drawRings(canvas);
        // The shader is put on the paint only after the first two groups are drawn, so only the
        // third group uses the gradient.
        paint.setShader(shader);
        drawBellPart(canvas);
        // reset clears the shader, style and stroke width for later draws, and it also drops
        // anti-aliasing, so that is switched back on here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // drawRings and drawBellPart set their own style, so this FILL affects only
        // drawSpeakerPart.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawSpeakerPart(canvas);
        drawBellPart(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRings(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // A stroke width of 0 makes Android draw hairlines for the stroked parts.
        paint.setStrokeWidth(0.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawSpeakerPart(canvas);
        drawRings(canvas);
        drawBellPart(canvas);
    }

    public final void drawRings(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0F);

        RectF rect = strokeRect;
        // With innerWidth 100, the ring is centered at (cx-23.2, cy+2.7) with radius 7.2 and is
        // stroked as a hairline.
        spareG = rect.centerX() - 0.232F * innerWidth;
        spareH = rect.centerY() + 0.027F * innerWidth;

        halfWidth = 0.072F * innerWidth;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);

        // Path.reset keeps the fill type, so the EVEN_ODD set below carries on to later groups
        // that reuse this path.
        path.reset();
        path.addArc(rectY, 0.0F, 360.0F);
        canvas.drawPath(path, paint);

        // The path is not reset, so the outer circle stays in it; with EVEN_ODD the smaller inner
        // ellipse is cut out, and the band between them is filled.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        spareG = rect.centerX() - 0.232F * innerWidth;
        spareH = rect.centerY() + 0.027F * innerWidth;
        halfWidth = 0.037F * innerWidth;
        // The horizontal radius is 0.9 times the vertical one, for example 3.33 by 3.7 when
        // innerWidth is 100.
        rectY.set(spareG - 0.90F * halfWidth, spareH - halfWidth, spareG + 0.90F * halfWidth, spareH + halfWidth);
        path.addArc(rectY, 0.0F, 360.0F);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the fixed pair 37, 45 is passed on.
        setAngleState(37, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawSpeakerPart(Canvas canvas) {
        RectF rect = strokeRect;
        // The first shape is a thick open ring: the outer circle has radius 0.1·innerWidth and the
        // inner ellipse about 0.06·innerWidth, for example 10 and 6 when innerWidth is 100.
        spareG = rect.centerX() - 0.387F * innerWidth;
        spareH = rect.centerY();
        halfWidth = 0.1F * innerWidth;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();

        // Angles run clockwise from the positive x axis, so the arc from 37° to 324° leaves a gap
        // around 0°, on the right.
        path.addArc(rectY, 37.0F, 287.0F);

        halfWidth = 0.06F * innerWidth;
        rectY.set(spareG - halfWidth * 0.90F, spareH - halfWidth, spareG + halfWidth * 0.93F, spareH + halfWidth);
        // arcTo joins the outer arc's end to the inner ellipse with a line, then sweeps back from
        // 329° to 32°, and close seals the band.
        path.arcTo(rectY, 329.0F, -297.0F);
        path.close();
        canvas.drawPath(path, paint);

        // The next two outlines share this center, and each helper call takes an x that is
        // 0.02·innerWidth left or right of it.
        spareG = rect.centerX() - 0.13F * innerWidth;
        spareH = rect.centerY();
        path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.095F, spareH, path, spareG - innerWidth * 0.02F);
        LineHelper.lineToMulSubArc(innerWidth, 0.095F, spareH, path, spareG + innerWidth * 0.02F);
        LineHelper.lineToMulSubArc(innerWidth, 0.055F, spareH, path, spareG + innerWidth * 0.02F);
        PathHelper.arcToMulSub(innerWidth, 0.055F, spareH, path, spareG - innerWidth * 0.02F);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.04F, spareH, path, spareG - innerWidth * 0.02F);
        LineHelper.lineToMulSubArc(innerWidth, 0.04F, spareH, path, spareG + innerWidth * 0.02F);
        LineHelper.lineToMulAddArc(innerWidth, 0.095F, spareH, path, spareG + innerWidth * 0.02F);
        PathHelper.arcToMulAdd(innerWidth, 0.095F, spareH, path, spareG - innerWidth * 0.02F);
        canvas.drawPath(path, paint);

        spareG = rect.centerX() - 0.037F * innerWidth;
        spareH = rect.centerY() + 0.027F * innerWidth;
        path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.068F, spareH, path, spareG - innerWidth * 0.062F);
        LineHelper.lineToMulAddArc(innerWidth, 0.068F, spareH, path, spareG - innerWidth * 0.062F);
        LineHelper.lineToMulAddArc(innerWidth, 0.068F, spareH, path, spareG - innerWidth * 0.022F);
        LineHelper.lineToMulSubArc(innerWidth, 0.02F, spareH, path, spareG - innerWidth * 0.022F);
        // These two quadratics round the top between x ±0.022·innerWidth, peaking 0.037·innerWidth
        // above spareH, for example 3.7 when innerWidth is 100.
        path.quadTo(spareG - innerWidth * 0.022F, spareH - innerWidth * 0.035F, spareG, spareH - innerWidth * 0.037F);
        path.quadTo(spareG + innerWidth * 0.022F, spareH - innerWidth * 0.035F, spareG + innerWidth * 0.022F, spareH - innerWidth * 0.02F);

        LineHelper.lineToMulAddArc(innerWidth, 0.068F, spareH, path, spareG + innerWidth * 0.022F);
        LineHelper.lineToMulAddArc(innerWidth, 0.068F, spareH, path, spareG + innerWidth * 0.062F);
        LineHelper.lineToMulSubArc(innerWidth, 0.037F, spareH, path, spareG + innerWidth * 0.062F);

        // The outer top is rounded at 0.071·innerWidth above spareH before the path is closed off
        // by the helper arc.
        path.quadTo(spareG + innerWidth * 0.052F, spareH - innerWidth * 0.071F, spareG + innerWidth * 0.01F, spareH - innerWidth * 0.071F);
        path.quadTo(spareG - innerWidth * 0.012F, spareH - innerWidth * 0.071F, spareG - innerWidth * 0.025F, spareH - innerWidth * 0.058F);

        PathHelper.arcToMulSub(innerWidth, 0.068F, spareH, path, spareG - innerWidth * 0.025F);

        canvas.drawPath(path, paint);
    }

    public final void drawBellPart(Canvas canvas) {
        paint.setStrokeWidth(0.0F);
        // The outline is first stroked as a hairline and is then reused as part of the filled
        // pass.
        paint.setStyle(Paint.Style.STROKE);

        RectF rect = strokeRect;
        spareG = rect.centerX() + 0.268F * innerWidth;
        spareH = rect.centerY();

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.094F, spareH, path, spareG - innerWidth * 0.229F);

        LineHelper.lineToMulAddArc(innerWidth, 0.094F, spareH, path, spareG - innerWidth * 0.229F);
        LineHelper.lineToMulAddArc(innerWidth, 0.094F, spareH, path, spareG - innerWidth * 0.14F);

        path.quadTo(spareG - innerWidth * 0.098F, spareH + innerWidth * 0.09F, spareG - innerWidth * 0.08F, spareH + innerWidth * 0.06F);

        halfWidth = 0.1F * innerWidth;
        rectY.set(spareG - 0.98F * halfWidth, spareH - halfWidth, spareG + 0.85F * halfWidth, spareH + halfWidth);

        // The sweep from 143° back to 59° bends the lower edge around the bell center.
        path.arcTo(rectY, 143.0F, -84.0F);

        LineHelper.lineToMulAddArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.04F);
        LineHelper.lineToMulAddArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.095F);
        LineHelper.lineToMulAddArc(innerWidth, 0.04F, spareH, path, spareG + innerWidth * 0.127F);
        LineHelper.lineToMulAddArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.162F);
        LineHelper.lineToMulAddArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.227F);
        LineHelper.lineToMulSubArc(innerWidth, 0.008F, spareH, path, spareG + innerWidth * 0.158F);
        LineHelper.lineToMulSubArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.215F);
        LineHelper.lineToMulSubArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.156F);
        LineHelper.lineToMulSubArc(innerWidth, 0.046F, spareH, path, spareG + innerWidth * 0.127F);
        LineHelper.lineToMulSubArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.1F);
        LineHelper.lineToMulSubArc(innerWidth, 0.094F, spareH, path, spareG + innerWidth * 0.037F);
        LineHelper.lineToMulSubArc(innerWidth, 0.086F, spareH, path, spareG + innerWidth * 0.037F);

        // This traces the upper counterpart, from 298° back to 216°, on the same ellipse.
        path.arcTo(rectY, 298.0F, -82.0F);
        path.quadTo(spareG - innerWidth * 0.098F, spareH - innerWidth * 0.09F, spareG - innerWidth * 0.14F, spareH - innerWidth * 0.094F);
        path.close();
        canvas.drawPath(path, paint);

        // The path is not reset, so the filled draw repeats the closed outline together with the
        // arcs added below, and even-odd filling alternates where they overlap.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        spareG = rect.centerX() + 0.112F * innerWidth;
        halfWidth = 0.045F * innerWidth;

        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);

        // This draws the right half of a circle of radius 0.045·innerWidth at cx+0.112·innerWidth,
        // swept from -75° through 75°.
        path.addArc(rectY, -75.0F, 150.0F);

        LineHelper.lineToMulAddArc(innerWidth, 0.044F, spareH, path, spareG - innerWidth * 0.024F);
        PathHelper.arcToMulSub(innerWidth, 0.044F, spareH, path, spareG - innerWidth * 0.024F);
        halfWidth = innerWidth * 0.0475F;
        spareG = rect.centerX() + 0.268F * innerWidth;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The arc runs from 30° to 326° around the bell center, leaving an opening on the right
        // that the following segments fill in.
        path.addArc(rectY, 30.0F, 296.0F);

        LineHelper.lineToMulSubArc(innerWidth, 0.052F, spareH, path, spareG + innerWidth * 0.065F);
        path.lineTo(spareG + innerWidth * 0.1F, spareH);
        PathHelper.arcToMulAdd(innerWidth, 0.05F, spareH, path, spareG + innerWidth * 0.0663F);
        canvas.drawPath(path, paint);
    }


    /**
     * All configuration is handled by IconView.
     */
    public SoundIcon(Context context, IconConfig obj) {
        super(context, obj);
    }
}
