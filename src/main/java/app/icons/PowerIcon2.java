/*
 * Draws an icon from a stroked outer contour with filled inner blocks (drawOuterShape) and a ring
 * and dot (drawDots), plus a stroked line-art version in drawOutline. drawContent and drawOverlay
 * both call drawOuterShape before drawDots. drawDots reads cx, cy and spareA but never sets them,
 * so it depends on drawOuterShape running first. Every coordinate is cx or cy plus a factor of
 * spareA, which is half of innerWidth. The inherited spare fields serve as scratch, overwritten
 * for each shape.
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

public final class PowerIcon2 extends IconView {
    private float cx;
    private float cy;
    private float dotX;
    private float dotY;
    public PowerIcon2(Context context, IconConfig config) { super(context, config); }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF s = strokeRect;
        // The gradient runs horizontally through the centre, from 0.12 × innerWidth right of
        // centre to 0.15 × innerWidth left of it, so colour stop 0 is on the right.
        setLinearShader(s.centerX() + innerWidth * 0.12f, s.centerY(), s.centerX() - innerWidth * 0.15f, s.centerY(), 0, 1);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // colour it can parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawOuterShape(canvas);
        // The outer shape has already been drawn in the plain colour, so only the ring and dot get
        // the gradient.
        paint.setShader(shader);
        drawDots(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setAntiAlias(true);
        RectF s = strokeRect;
        cx = s.centerX();
        cy = s.centerY();
        spareA = innerWidth * 0.5f;
        // spareF, spareN and spareP hold one circle's centre and radius, and are overwritten for
        // each circle below.
        spareF = DrawHelper.plusPercentX(s, 1.5f, 100, cx);
        spareN = DrawHelper.minusPercentY(s, 2f, 100, cy);
        spareP = 0.29f * spareA;
        canvas.drawCircle(spareF, spareN, spareP, paint);
        // The small circle is drawn with FILL_AND_STROKE so it is solid, then the style goes back
        // to STROKE for the paths.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        spareF = DrawHelper.plusPercentX(s, 1.25f, 100, cx);
        spareN = DrawHelper.plusPercentY(s, 23.25f, 100, cy);
        spareP = 0.08f * spareA;
        canvas.drawCircle(spareF, spareN, spareP, paint);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        PathHelper.moveToMulSub(spareA, 0.465f, cy, path, cx + 0.7975F * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.1f, cy, path, cx + 0.7975F * spareA);
        path.quadTo(cx + 0.805f * spareA, cy + 0.21f * spareA, cx + 0.9f * spareA, cy + 0.225f * spareA);
        path.quadTo(cx + 0.95f * spareA, cy + 0.225f * spareA, cx + 1.01f * spareA,
                cy + 0.1425f * spareA);
        PathHelper.moveToMulSub(spareA, 0.26f, cy, path, cx + 0.765f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.26f, cy, path, cx + 1.005f * spareA);

        // The path built above is passed to drawAndStartColor before the reset below, which is the
        // only use of it here. The helper's return value feeds applyHexColor, which switches the
        // paint to secondaryColor.
        ColorUtil.applyHexColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        canvas.drawLine(cx + 0.505f * spareA, cy - 0.575f * spareA, cx + 0.505f * spareA, cy + 0.24f * spareA, paint);
        path.reset();
        PathHelper.moveToMulSub(spareA, 0.425f, cy, path, cx - 0.995f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.17f, cy, path, cx - 0.995f * spareA);
        path.quadTo(cx - 0.985f * spareA, cy + 0.25f * spareA, cx - 0.875f * spareA, cy + 0.25f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.25f, cy, path, cx - 0.625f * spareA);
        spareF = DrawHelper.minusPercentX(s, 32, 100, cx);
        spareN = DrawHelper.plusPercentY(s, 1.15f, 100, cy);
        spareP = 0.228f * spareA;
        // With forceMoveTo false, arcTo joins the current point to each arc's start with a line.
        // The negative sweeps run counter-clockwise: 165° from 90° on a circle of radius 0.228 ×
        // spareA, then 160° from 70°.
        path.arcTo(spareF - spareP, spareN - spareP, spareF + spareP, spareN + spareP, 90, -165, false);
        spareF = DrawHelper.minusPercentX(s, 34, 100, cx);
        spareN = DrawHelper.minusPercentY(s, 18.25f, 100, cy);
        spareP = 0.175f * spareA;
        path.arcTo(spareF - spareP, spareN - spareP, spareF + spareP, spareN + spareP, 70, -160, false);

        SharedHelpers.lineToMulSub(spareA, 0.54f, cy, path, cx - 0.9f * spareA);
        path.quadTo(cx - 0.995f * spareA, cy - 0.525f * spareA, cx - 0.995f * spareA, cy - 0.425f * spareA);

        canvas.drawPath(path, paint);
        // A horizontal stroke at cy − 0.205 × spareA, from cx − 0.995 × spareA to cx − 0.6 ×
        // spareA; it is drawn apart from the path.
        canvas.drawLine(cx - 0.995f * spareA, cy - 0.205f * spareA, cx - 0.6f * spareA, cy - 0.205f * spareA, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOuterShape(canvas);
        drawDots(canvas);
    }

    public final void drawOuterShape(Canvas canvas) {
        RectF s = strokeRect;
        cx = s.centerX();
        cy = s.centerY();
        // With innerWidth 100, spareA is 50, so a factor such as 0.985 gives an offset of 49.25
        // from the centre.
        spareA = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline on Android.
        paint.setStrokeWidth(0);
        path.reset();
        PathHelper.moveToMulSub(spareA, 0.49f, cy, path, cx - 0.985f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.37f, cy, path, cx - 0.985f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.37f, cy, path, cx - 0.625f * spareA);
        path.quadTo(cx - 0.42f * spareA, cy + 0.35f * spareA, cx - 0.37f * spareA, cy + 0.2f * spareA);
        path.quadTo(cx - 0.31f * spareA, cy + 0.05f * spareA, cx - 0.43f * spareA, cy - 0.085f * spareA);
        path.quadTo(cx - 0.37f * spareA, cy - 0.18f * spareA, cx - 0.421f * spareA, cy - 0.35f * spareA);
        path.quadTo(cx - 0.495f * spareA, cy - 0.475f * spareA, cx - 0.63f * spareA, cy - 0.49f * spareA);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The outer contour is not cleared after it is stroked. Under EVEN_ODD, the two inner
        // contours added next become holes wherever the combined path is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.moveToMulSub(spareA, 0.29f, cy, path, cx - 0.78f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.16f, cy, path, cx - 0.78f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.16f, cy, path, cx - 0.65f * spareA);
        path.quadTo(cx - 0.6f * spareA, cy - 0.175f * spareA, cx - 0.595f * spareA, cy - 0.225f * spareA);
        path.quadTo(cx - 0.6f * spareA, cy - 0.275f * spareA, cx - 0.65f * spareA, cy - 0.29f * spareA);
        path.close();
        PathHelper.moveToMulAdd(spareA, 0.04f, cy, path, cx - 0.78f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.17f, cy, path, cx - 0.78f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.17f, cy, path, cx - 0.615f * spareA);
        path.quadTo(cx - 0.565f * spareA, cy + 0.165f * spareA, cx - 0.56f * spareA, cy + 0.115f * spareA);
        path.quadTo(cx - 0.555f * spareA, cy + 0.045f * spareA, cx - 0.615f * spareA, cy + 0.04f * spareA);
        PathHelper.closeDrawAndReset(path, canvas, path, paint);
        // A rectangle right of centre, spanning x from 0.395 to 0.6 × spareA.
        PathHelper.moveToMulSub(spareA, 0.455f, cy, path, cx + 0.395f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.37f, cy, path, cx + 0.395f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.37f, cy, path, cx + 0.6f * spareA);
        DrawHelper.lineToMulSubAndClose(spareA, 0.49f, cy, path, cx + 0.6f * spareA);
        canvas.drawPath(path, paint);
        path.reset();
        // A closed contour at the right edge, running between x factors 0.67, 0.88 and 0.98 of
        // spareA, from 0.39 above centre to 0.45 below.
        PathHelper.moveToMulSub(spareA, 0.35f, cy, path, cx + 0.67f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.205f, cy, path, cx + 0.67f * spareA);
        path.quadTo(cx + 0.725f * spareA, cy + 0.45f * spareA, cx + 0.98f * spareA, cy + 0.355f * spareA);
        SharedHelpers.lineToMulAdd(spareA, 0.2f, cy, path, cx + 0.98f * spareA);
        path.quadTo(cx + 0.88f * spareA, cy + 0.2275f * spareA, cx + 0.88f * spareA, cy + 0.125f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.0315f, cy, path, cx + 0.88f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.0315f, cy, path, cx + 0.98f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.24f, cy, path, cx + 0.98f * spareA);
        SharedHelpers.lineToMulSub(spareA, 0.24f, cy, path, cx + 0.88f * spareA);
        DrawHelper.lineToMulSubAndClose(spareA, 0.39f, cy, path, cx + 0.88f * spareA);

        canvas.drawPath(path, paint);
    }

    public final void drawDots(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // dotX and dotY come from cx and cy as drawOuterShape left them.
        dotX = DrawHelper.plusPercentX(strokeRect, 0.775f, 100, cx);
        dotY = DrawHelper.plusPercentY(strokeRect, 3.45f, 100, cy);
        path.reset();
        path.addCircle(dotX, dotY, 0.31f * spareA, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // With both circles in one EVEN_ODD path, the fill covers only the band between radius
        // 0.31 and 0.1 of spareA. With spareA 50 that is a ring from 5 to 15.5.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(dotX, dotY, 0.1f * spareA, Path.Direction.CW);
        canvas.drawPath(path, paint);
        dotX = DrawHelper.plusPercentX(strokeRect, 0.775f, 100, cx);
        dotY = DrawHelper.plusPercentY(strokeRect, 27.5f, 100, cy);
        // After the reset, the single circle of radius 0.1 × spareA fills solid, even though the
        // fill type is still EVEN_ODD.
        path.reset();
        path.addCircle(dotX, dotY, 0.1f * spareA, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(40, 45);
    }
}
