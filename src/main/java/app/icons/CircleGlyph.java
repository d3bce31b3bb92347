/*
 * Draws a ring-and-strokes icon on a Canvas, placing every point as a fraction of innerWidth from
 * strokeRect's edges or center. drawOutline paints an outline variant in secondaryColor and
 * tertiaryColor. drawOverlay and drawContent both reuse drawCircles and drawArcs, which build on
 * the inherited path and draw with whatever paint state the caller left. drawContent ends with
 * paint.reset() so its color and shader do not carry into later drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CircleGlyph extends IconView {
    public CircleGlyph(Context c, IconConfig cfg) { super(c, cfg); }

    @Override
    public final void drawOutline(Canvas cv) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // The ring's center sits 0.325 of innerWidth left of center, with radius 0.17 of
        // innerWidth. With innerWidth 100 and center x 50, baseX is 17.5 and tmpRect spans x 0.5
        // to 34.5.
        baseX = strokeRect.centerX() - innerWidth * 0.325f;
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.17f;

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // A 360-degree sweep with useCenter false adds no radii to the center.
        cv.drawArc(tmpRect, 0, 360, false, paint);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        Path p = path;
        p.reset();
        DrawHelper.moveToBelow(
                innerWidth, 0.31f, strokeRect.top, p,
                strokeRect.left + innerWidth * 0.46f
        );

        SharedHelpers.lineToMulAdd(
                innerWidth, 0.65f, strokeRect.top, p,
                strokeRect.left + innerWidth * 0.46f
        );

        SharedHelpers.lineToMulAdd(
                innerWidth, 0.65f, strokeRect.top, p,
                strokeRect.left + innerWidth * 0.57f
        );

        // The helper receives secondaryColor along with the path, and p is reset right after, so
        // the chevron starts from an empty path.
        PathHelper.drawPathAndSetColor(cv, p, paint, "#", secondaryColor);

        paint.setStrokeCap(Paint.Cap.ROUND);
        p.reset();

        // Chevron: both ends use factor 0.67, at 0.63 and 0.99 of innerWidth from the left, while
        // the middle point at 0.81 uses 0.35.
        DrawHelper.moveToBelow(
                innerWidth, 0.67f, strokeRect.top, p,
                strokeRect.left + innerWidth * 0.63f
        );

        SharedHelpers.lineToMulAdd(
                innerWidth, 0.35f, strokeRect.top, p,
                strokeRect.left + innerWidth * 0.81f
        );

        SharedHelpers.lineToMulAdd(
                innerWidth, 0.67f, strokeRect.top, p,
                strokeRect.left + innerWidth * 0.99f
        );
        cv.drawPath(p, paint);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        setAngleState(33,90);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        // Order matters here: drawCircles leaves paint in FILL style, so drawArcs fills its path.
        drawCircles(cv);
        drawArcs(cv);
    }

    /**
     * Builds one six-point shape right of center and draws it with the caller's paint, without
     * changing any paint setting itself.
     */
    public final void drawArcs(Canvas cv) {
        Path p=path;
        p.reset();
        DrawHelper.moveToAbove(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.285f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.5f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.4f
        );
        SharedHelpers.lineToMulSub(
                innerWidth, 0.01f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.285f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.18f
        );
        PathHelper.lineToBelow(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.08f
        );
        cv.drawPath(p, paint);
    }

    public final void drawCircles(Canvas cv) {
        Path p=path;

        p.reset();
        paint.setStyle(Paint.Style.STROKE);

        p.addCircle(
                strokeRect.centerX() - innerWidth * 0.315f,
                strokeRect.centerY(),
                innerWidth * 0.1825f,
                Path.Direction.CW
        );
        cv.drawPath(p, paint);

        // The inner circle joins the same unreset path, so EVEN_ODD fills only the band between
        // radius 0.1825 and 0.1 of innerWidth and leaves the middle open; with innerWidth 100 the
        // band is 8.25 wide. Path.reset keeps the fill type, so later shapes on this shared path
        // also fill even-odd.
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);

        p.addCircle(
                strokeRect.centerX() - innerWidth * 0.315f,
                strokeRect.centerY(),
                innerWidth * 0.1f,
                Path.Direction.CW
        );

        // The helper draws p and returns an x value, and moving it 0.1 of innerWidth left gives
        // the bar's start, which keeps adding to p.
        float startX=PathHelper.drawPathGetCenterX(cv,p,paint,strokeRect);
        startX -= innerWidth * 0.1f;
        DrawHelper.moveToAbove(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                startX
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() - innerWidth * 0.1f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.045f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.0975f, strokeRect.centerY(), p,
                strokeRect.centerX() + innerWidth * 0.09f
        );
        SharedHelpers.lineToMulAdd(
                innerWidth, 0.0975f, strokeRect.centerY(), p,
                strokeRect.centerX() - innerWidth * 0.01f
        );
        PathHelper.lineToAbove(
                innerWidth, 0.18f, strokeRect.centerY(), p,
                strokeRect.centerX() - innerWidth * 0.01f
        );
        cv.drawPath(p, paint);
    }

    @Override
    public final void drawContent(Canvas cv) {
        Paint paint2=paint;
        // The circles get plain secondaryColor, and the gradient is attached afterwards, so it
        // affects the arcs alone.
        paint2.setColor(Color.parseColor("#" + secondaryColor));
        drawCircles(cv);

        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.02f,
                strokeRect.centerY() - innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.1f,
                strokeRect.centerY() + innerWidth * 0.3f,
                0,1
        );
        paint2.setShader(shader);
        drawArcs(cv);

        // reset clears the shader, color, style and round cap, but it also turns anti-aliasing
        // off, so that is switched back on.
        paint2.reset();
        paint2.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas cv) {
        super.onDraw(cv);
        drawStyled(cv);
    }
}
