/*
 * Draws a vector icon whose every coordinate is an offset from the center of strokeRect scaled by
 * innerWidth, so the drawing follows those two values when the view is resized. drawContent fills
 * the shape from drawInnerArcs with a linear gradient and the shape from drawOuterArcs with the
 * secondary color. drawOverlay repeats both shapes with the paint as it stands, and drawOutline
 * adds line work in the tertiary color plus a lens in the secondary color. All of these methods
 * rewrite the inherited paint, path and rectY objects, so each resets path before building and
 * leaves paint style or color changed for whatever draws next.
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

public final class CircleArcIcon3 extends IconView {

    /**
     * Ignores the canvas; its only effect is the setAngleState call with fixed arguments.
     */
    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(23,45);
    }

    @Override public final void drawContent(Canvas canvas) {
        // Gradient axis runs from slightly up and left of center to a point below it: with
        // innerWidth 100 and center (50,50) that is (48,49) to (60,100); the trailing 0,1 are
        // passed through unchanged.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.02f,
                strokeRect.centerY() - innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.1f,
                strokeRect.centerY() + innerWidth * 0.5f,
                0,1);
        paint.setShader(shader);
        drawInnerArcs(canvas);
        // reset clears the shader so the outer shapes get a flat color, but it also drops
        // anti-aliasing, which is why that flag is set again right after.
        paint.reset();
        paint.setAntiAlias(true);
        // parseColor needs secondaryColor to be hex digits without the leading '#'; anything else
        // makes it throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterArcs(canvas);
    }

    // Same shapes as drawContent, with the paint left as it is.
    @Override public final void drawOverlay(Canvas canvas) {
        drawInnerArcs(canvas);
        drawOuterArcs(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds two paths on the shared path object: a closed outline stroked at 1% of innerWidth,
     * then a multi-contour shape filled under EVEN_ODD. It leaves paint in FILL style.
     */
    public final void drawOuterArcs(Canvas c) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.01f);
        path.reset();

        // Same point drawInnerArcs reaches along its top edge, and the first oval below equals the
        // one drawInnerArcs prepares, so this stroke lines up with the inner shape.
        path.moveTo( strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.0775f );
        rectY.set(strokeRect.centerX() - innerWidth * 0.725f,
                strokeRect.centerY() - innerWidth * 0.52f,
                strokeRect.centerX() + innerWidth * 0.15f,
                strokeRect.centerY() + innerWidth * 0.6f);
        // Negative sweep runs counterclockwise on screen, here from 348° back to 286°. arcTo joins
        // the current point to the arc start with a straight segment, and each later arcTo does
        // the same, so the four arcs form one connected outline.
        path.arcTo( rectY, 348f, -62f );
        rectY.set(strokeRect.centerX() - innerWidth * 0.475f,
                strokeRect.centerY() - innerWidth * 0.5175f,
                strokeRect.centerX() + innerWidth * 0.38f,
                strokeRect.centerY() + innerWidth * 0.56f);
        path.arcTo( rectY, 252.5f, -72f );
        rectY.set(strokeRect.centerX() - innerWidth * 0.475f,
                strokeRect.centerY() - innerWidth * 0.52f,
                strokeRect.centerX() + innerWidth * 0.4675f,
                strokeRect.centerY() + innerWidth * 0.5225f);
        path.arcTo( rectY, 179f, -68.5f );
        rectY.set(strokeRect.centerX() - innerWidth * 0.725f,
                strokeRect.centerY() - innerWidth * 0.6f,
                strokeRect.centerX() + innerWidth * 0.145f,
                strokeRect.centerY() + innerWidth * 0.52f);
        path.arcTo( rectY, 65f, -68f );
        // close adds the last segment back to the starting point so the stroke has no gap.
        path.close();
        c.drawPath(path, paint);



        path.reset();
        rectY.set(strokeRect.centerX() - innerWidth * 0.72f,
                strokeRect.centerY() - innerWidth * 0.4525f,
                strokeRect.centerX() + innerWidth * 0.0685f,
                strokeRect.centerY() + innerWidth * 0.45f);
        path.moveTo( strokeRect.centerX() - innerWidth * 0.1275f, strokeRect.centerY() + innerWidth * 0.385f         );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.1275f, strokeRect.centerY() + innerWidth * 0.22f         );
        path.lineTo( strokeRect.centerX() + innerWidth * 0.0675f, strokeRect.centerY() + innerWidth * 0.03f         );
        path.arcTo(rectY,                                      8.75f, 51f);
        path.moveTo( strokeRect.centerX() + innerWidth * 0.0225f, strokeRect.centerY() - innerWidth * 0.21f          );
        // addArc opens its own contour at the arc's start; the lineTo calls after it continue from
        // the arc's end.
        path.addArc( rectY,                                    332.25f, 19f);
        path.lineTo( strokeRect.centerX() - innerWidth * 0.1275f, strokeRect.centerY() + innerWidth * 0.115f         );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.1275f, strokeRect.centerY() - innerWidth * 0.0625f        );
        path.lineTo( strokeRect.centerX() + innerWidth * 0.0225f, strokeRect.centerY() - innerWidth * 0.21f          );
        path.moveTo( strokeRect.centerX() - innerWidth * 0.1275f, strokeRect.centerY() - innerWidth * 0.1675f          );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.1275f, strokeRect.centerY() - innerWidth * 0.3925f          );
        path.addArc(rectY,                                300f, 22f);
        path.lineTo( strokeRect.centerX() - innerWidth * 0.1285f, strokeRect.centerY() - innerWidth * 0.1675f          );
        // The oval is swapped mid-path; segments already added keep the old geometry, only later
        // arcs use this one.
        rectY.set(strokeRect.centerX() - innerWidth * 0.4f,
                strokeRect.centerY() - innerWidth * 0.4525f,
                strokeRect.centerX() + innerWidth * 0.3675f,
                strokeRect.centerY() + innerWidth * 0.445f);
        path.moveTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() + innerWidth * 0.385f         );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() + innerWidth * 0.2225f        );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.4f   , strokeRect.centerY() + innerWidth * 0.025f         );
        path.arcTo(rectY,                                 170f, -51f);
        rectY.set(strokeRect.centerX() - innerWidth * 0.3975f,
                strokeRect.centerY() - innerWidth * 0.45f,
                strokeRect.centerX() + innerWidth * 0.37f,
                strokeRect.centerY() + innerWidth * 0.45f);
        path.moveTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() + innerWidth * 0.115f       );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() - innerWidth * 0.0625f      );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.3525f, strokeRect.centerY() - innerWidth * 0.21f        );
        path.addArc(rectY,                                      207.95f, -19f );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() + innerWidth * 0.115f       );
        path.moveTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() - innerWidth * 0.1695f      );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.205f , strokeRect.centerY() - innerWidth * 0.3915f      );
        path.addArc( rectY,                                     240f, -21.75f);
        path.lineTo( strokeRect.centerX() - innerWidth * 0.2065f, strokeRect.centerY() - innerWidth * 0.1695f      );

        // Under EVEN_ODD an area enclosed by two overlapping contours is left unpainted, so
        // overlaps between these pieces become gaps instead of solid fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        c.drawPath(path, paint );

    }

    /**
     * Traces two outlines into one path without resetting between them and fills them together, so
     * only the area inside exactly one of them is painted.
     */
    public final void drawInnerArcs(Canvas c) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        path.moveTo( strokeRect.centerX() - innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.42f         );
        path.lineTo( strokeRect.centerX() - innerWidth * 0.155f, strokeRect.centerY() + innerWidth * 0.49f         );
        path.lineTo( strokeRect.centerX() + innerWidth * 0.36f, strokeRect.centerY() + innerWidth * 0.49f         );
        rectY.set(strokeRect.centerX() + innerWidth * 0.26f, strokeRect.centerY() + innerWidth * 0.29f, strokeRect.centerX() + innerWidth * 0.4635f, strokeRect.centerY() + innerWidth * 0.49f );
        // Quarter arc from 90° to 0° turns the bottom edge into the right edge with a rounded
        // corner of radius about 0.1w.
        path.arcTo(rectY,                           90f, -90f);

        path.lineTo( strokeRect.centerX() + innerWidth * 0.4635f, strokeRect.centerY() + innerWidth * 0.03f         );
        rectY.set(strokeRect.centerX() + innerWidth * 0.26f, strokeRect.centerY() - innerWidth * 0.0775f, strokeRect.centerX() + innerWidth * 0.4635f, strokeRect.centerY() + innerWidth * 0.13f );
        path.arcTo( rectY,                            0f, -90f );
        path.lineTo( strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.0775f         );
        rectY.set(strokeRect.centerX() - innerWidth * 0.725f, strokeRect.centerY() - innerWidth * 0.52f, strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.6f );
        path.lineTo( strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.0f         );




        // The STROKE style set above is replaced here before anything is drawn, so the first
        // outline is filled too.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Second contour starts where the first did but stays inside it: bottom edge at 0.42w
        // instead of 0.49w and right edge at 0.39w instead of 0.4635w. With innerWidth 100 that
        // leaves a band 7 px tall along the bottom and about 7 px wide on the right after EVEN_ODD
        // filling.
        path.moveTo( strokeRect.centerX() - innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.42f         );
        path.lineTo( strokeRect.centerX() + innerWidth * 0.33f, strokeRect.centerY() + innerWidth * 0.42f         );
        rectY.set(strokeRect.centerX() + innerWidth * 0.33f, strokeRect.centerY() + innerWidth * 0.36f, strokeRect.centerX() + innerWidth * 0.39f, strokeRect.centerY() + innerWidth * 0.415f);
        path.arcTo(rectY, 90f, -95f);
        path.lineTo( strokeRect.centerX() + innerWidth * 0.39f, strokeRect.centerY() + innerWidth * 0.03f );
        rectY.set(  strokeRect.centerX() + innerWidth * 0.33f, strokeRect.centerY() - innerWidth * 0.0f, strokeRect.centerX() + innerWidth * 0.39f, strokeRect.centerY() + innerWidth * 0.06f );
        path.arcTo(rectY, 0.0f, -90f);
        path.lineTo( strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.0f );
        rectY.set(strokeRect.centerX() - innerWidth * 0.65f, strokeRect.centerY() - innerWidth * 0.5075f, strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() + innerWidth * 0.49f);
        // Final arc on the large oval runs from 0.95° to 59.45°; fill style closes the contour
        // back to its start implicitly.
        path.arcTo(rectY, 0.95f, 58.5f);
        c.drawPath(path,paint);
    }

    @Override public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // These are shared fields, overwritten on every call; halfWidth is half of innerWidth, so
        // halfWidth * 0.3625 equals innerWidth * 0.18125.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        // Vertical line through x = baseX - 0.3625h spanning 95% of halfWidth above and below
        // center: with innerWidth 200 it runs from (cx - 36.25, cy - 95) to (cx - 36.25, cy + 95).
        c.drawLine(
                baseX - halfWidth * 0.3625f,
                centerY - halfWidth * 0.95f,
                baseX - halfWidth * 0.3625f,
                centerY + halfWidth * 0.95f,
                paint
        );
        path.reset();
        path.moveTo(baseX - halfWidth * 0.7100f, centerY - halfWidth * 0.575f        );
        // A V whose lowest point sits at x = baseX - 0.36h, just beside the vertical line. Its
        // rendering depends on the style paint already has, since this method never sets one.
        path.lineTo(baseX - halfWidth * 0.3600f, centerY - halfWidth * 0.225f       );
        path.lineTo(baseX - halfWidth * 0.0100f, centerY - halfWidth * 0.575f       );
        c.drawPath(path, paint);

        path.reset();
        path.moveTo(baseX - halfWidth * 0.8850f, centerY - halfWidth * 0.075f    );
        path.lineTo(baseX - halfWidth * 0.3600f, centerY + halfWidth * 0.4425f    );
        path.lineTo(baseX + halfWidth * 0.16f, centerY - halfWidth * 0.075f    );
        c.drawPath(path, paint);
        path.reset();
        // Open outline: a top edge, a quad-curved corner, the right side, a second curved corner,
        // then the bottom edge back to the vertical line.
        path.moveTo(baseX + halfWidth * 0.17f, centerY - halfWidth * 0.0975f   );
        path.lineTo(baseX + halfWidth * 0.70f, centerY - halfWidth * 0.0975f   );
        path.quadTo(baseX + halfWidth * 0.87f, centerY - halfWidth * 0.1f, baseX + halfWidth * 0.8525f, centerY + halfWidth * 0.1f);
        path.lineTo(baseX + halfWidth * 0.8525f, centerY + halfWidth * 0.8f);
        path.quadTo(baseX + halfWidth * 0.855f, centerY + halfWidth * 0.995f, baseX + halfWidth * 0.70f, centerY + halfWidth * 0.985f);
        path.lineTo(baseX - halfWidth * 0.3600f, centerY + halfWidth * 0.985f);
        c.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();

        path.moveTo( baseX - halfWidth * 0.3625f, centerY + halfWidth * 0.98f        );
        // Two quad curves between the ends of the vertical line with control points about 1.1
        // halfWidth to each side; a quad bulges half its control offset, so the lens reaches about
        // 0.55 halfWidth either side of the line.
        path.quadTo(baseX - halfWidth * 1.46f, centerY, baseX - halfWidth * 0.3625f, centerY - halfWidth * 0.98f);
        path.quadTo(baseX + halfWidth * 0.743f, centerY, baseX - halfWidth * 0.3625f, centerY + halfWidth * 0.98f);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Passes both arguments straight to IconView.
     */
    public CircleArcIcon3(Context ctx, IconConfig iconConfig) {
        super(ctx, iconConfig);
    }

}
