/*
 * Draws an icon made of an uneven rim of elliptical arcs and a glyph of arcs and quadratic curves,
 * all sized from innerWidth around the centre of strokeRect. drawContent fills the rim in
 * secondaryColor through drawRim, then fills the glyph from appendCurves under a linear gradient.
 * drawOverlay strokes the rim and then fills rim and glyph together, while drawOutline builds its
 * own rim and glyph inline. Every builder writes into the inherited path and reuses rectY as
 * scratch, so rectY holds only the last rectangle set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class PowerIcon11 extends IconView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(12, 0);
    }


    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from just up-left of the centre to a point 0.1 innerWidth right and
        // 0.3 down. For example, it runs from (48,49) to (60,80) for innerWidth 100 centred at
        // (50,50).
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.02f,
                strokeRect.centerY() - innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.10f,
                strokeRect.centerY() + innerWidth * 0.3f,
                0, 1
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawRim(canvas);

        paint.setShader(shader);
        // drawRim left its rim in path, so this reset keeps the gradient fill to the glyph alone.
        path.reset();
        appendCurves();

        canvas.drawPath(path, paint);
        // Paint.reset() drops the shader, color and style set above, so anti-aliasing must be
        // switched back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.497f;

        rectY.set(
                baseX - halfWidth,
                centerY - halfWidth * 0.955f,
                baseX + halfWidth,
                centerY + halfWidth * 1.14f
        );
        path.reset();
        // The rim is three arcs chained into one contour. addArc starts it at 124.5°, and each
        // arcTo links the next arc with a straight segment from the current point. The arcs cover
        // 124.5–260.5°, 265–335° and 350–483° (483 wraps to 123°), and their rectangles differ
        // slightly, so the ring is not a true circle.
        path.addArc(rectY, 124.5f, 136);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.497f;

        rectY.set(
                baseX - halfWidth,
                centerY - halfWidth * 0.97f,
                baseX + halfWidth * 1.05f,
                centerY + halfWidth * 1.28f
        );
        path.arcTo(rectY, 265, 70.0f);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.497f;

        rectY.set(
                baseX - halfWidth * 0.9f,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth * 0.93f
        );
        path.arcTo(rectY, 350, 133);

        // Draws the rim path, then switches to the tertiary color
        baseX = PathHelper.colorAndCenterX(DrawHelper.drawAndPrefix(path, canvas, path, paint, "#"),
                tertiaryColor, paint, strokeRect);
        centerY = strokeRect.centerY();
        // When the helper returns the centre x, with innerWidth 100 at (50,50), baseX becomes 52.5
        // and centerY 49.7. That makes rectY (22.5, 19.7, 82.5, 79.7).
        baseX += innerWidth * 0.025f;
        centerY -= innerWidth * 0.003f;
        halfWidth = innerWidth * 0.3f;

        rectY.set(
                baseX - halfWidth,
                centerY - halfWidth,
                baseX + halfWidth,
                centerY + halfWidth
        );
        path.reset();
        // The arc from 280° sweeping 312.5° ends at 232.5°, leaving a 47.5° gap at the upper left
        // that the following curves fill.
        path.addArc(rectY, 280, 312.5f);
        path.quadTo(
                baseX - innerWidth * 0.07f,
                centerY - innerWidth * 0.05f,
                baseX + innerWidth * 0.111f,
                centerY - innerWidth * 0.14f
        );

        // The x argument equals the end x of the quadTo above, baseX + 0.111 innerWidth.
        SharedHelpers.lineToMulSub(innerWidth, 0.21f, centerY, path, innerWidth * 0.111f + baseX);
        path.quadTo(
                baseX - innerWidth * 0.007f,
                centerY - innerWidth * 0.22f,
                baseX + innerWidth * 0.072f,
                centerY - innerWidth * 0.304f
        );

        canvas.drawPath(path, paint);
    }


    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        drawRim(canvas);

        // path is not reset, so the rim just stroked is filled again alongside the glyph, and
        // EVEN_ODD leaves areas covered by both contours unpainted.
        paint.setStyle(Paint.Style.FILL);
        appendCurves();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }


    public final void appendCurves() {
        // The bounds work out to centre x −0.275 to +0.335 and centre y −0.3225 to +0.29 of
        // innerWidth. With innerWidth 100 centred at (50,50), that is (22.5, 17.75, 83.5, 79).
        rectY.set(
                strokeRect.centerX() + innerWidth * 0.025f - innerWidth * 0.3f,
                strokeRect.centerY() - innerWidth * 0.0225f - innerWidth * 0.3f,
                innerWidth * 0.31f + (strokeRect.centerX() + innerWidth * 0.025f),
                innerWidth * 0.31f + (strokeRect.centerY() - innerWidth * 0.02f)
        );
        // addArc begins a new contour, so any rim already in path stays. The arc from 279° sweeps
        // 317° to 236°, and close() seals the curves back to the arc start.
        path.addArc(rectY, 279, 317);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.065f,
                strokeRect.centerY() - innerWidth * 0.095f,
                strokeRect.centerX() + innerWidth * 0.115f,
                strokeRect.centerY() - innerWidth * 0.16f
        );

        SharedHelpers.lineToMulSub(innerWidth, 0.19f, strokeRect.centerY(), path, strokeRect.centerX() * 1.17f);
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.05f,
                strokeRect.centerY() - innerWidth * 0.21f,
                strokeRect.centerX() + innerWidth * 0.04f,
                strokeRect.centerY() - innerWidth * 0.25f
        );
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.05f,
                strokeRect.centerY() - innerWidth * 0.28f,
                strokeRect.centerX() + innerWidth * 0.08f,
                strokeRect.centerY() - innerWidth * 0.32f
        );
        path.close();
    }


    /**
     * Resets path first, and leaves the closed rim contour in it after drawing, which drawOverlay
     * relies on.
     */
    public final void drawRim(Canvas canvas) {
        path.reset();

        // With strokeRect (0,0,100,100) and innerWidth 100, the first ellipse is (4,0,100,96),
        // swept from 230° to 480° (120°). The second is (0.5,2,97,104), swept from 123.5° to
        // 239.5°. arcTo joins the two with a short line, and close() returns the path to 230°.
        rectY.set(
                strokeRect.left + innerWidth * 0.04f,
                strokeRect.top,
                strokeRect.right,
                strokeRect.bottom - innerWidth * 0.04f
        );
        path.addArc(rectY, 230, 250);
        rectY.set(
                strokeRect.left + innerWidth * 0.005f,
                strokeRect.top + innerWidth * 0.02f,
                strokeRect.right - innerWidth * 0.03f,
                strokeRect.bottom + innerWidth * 0.04f
        );
        path.arcTo(rectY, 123.5f, 116);
        path.close();
        canvas.drawPath(path, paint);
    }

    public PowerIcon11(Context context, IconConfig config) {
        super(context, config);
    }

}
