/*
 * Draws a round icon from two figures, each built on the shared inherited path and paint and sized
 * as fractions of innerWidth measured from strokeRect. drawRingWithArc strokes a ring and then
 * fills a band made of two large arcs. drawCurvedShape fills an H-like outline with rounded
 * corners. drawOutline, drawContent and drawOverlay draw these figures, or outline strokes of
 * their own, in different colors and paint states. Each step relies on the paint and path state
 * the previous step left behind, so the order of calls inside each method matters.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CircleArcIcon extends IconView {
    public CircleArcIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This icon passes the fixed pair 23 and 45 to setAngleState; the canvas argument is not
        // used.
        setAngleState(23, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // The radius is 0.497 of innerWidth, so with innerWidth 100 it is 49.7, slightly larger
        // than the 0.49 ring drawn by drawRingWithArc.
        halfWidth = innerWidth * 0.497F;
        path.reset();
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        // The strokes below are drawn with paint as these two helper calls leave it, and
        // secondaryColor is passed to them here.
        DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        // The x values are baseX minus 0.169·innerWidth and baseX plus 0.168·innerWidth, so with
        // innerWidth 100 the segment runs from baseX−16.9 to baseX+16.8 at one shared height
        // factor of 0.01.
        DrawHelper.moveToMulAdd(innerWidth, 0.01F, centerY, path, baseX - innerWidth * 0.169F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01F, centerY, path, baseX + innerWidth * 0.168F);
        canvas.drawPath(path, paint);
        path.reset();
        // Both calls get the same x, baseX + 0.168·innerWidth, and only the factors 0.285 and
        // 0.302 differ, giving one upright stroke; the next pair mirrors it at baseX −
        // 0.169·innerWidth.
        DrawHelper.moveToMulSub(innerWidth, 0.285F, centerY, path, baseX + innerWidth * 0.168F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.302F, centerY, path, baseX + innerWidth * 0.168F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.285F, centerY, path, baseX - innerWidth * 0.169F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.302F, centerY, path, baseX - innerWidth * 0.169F);
        canvas.drawPath(path, paint);
        // Round caps affect only the two short strokes that follow, since earlier paths are
        // already drawn; the cap also stays on paint after this method returns.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Both ends use factor 0.117 while x moves from +0.18 to +0.39 of innerWidth, a 21-unit
        // stroke when innerWidth is 100; the mirrored stroke below uses 0.124 instead.
        DrawHelper.moveToMulSub(innerWidth, 0.117F, centerY, path, baseX + innerWidth * 0.18F);
        SharedHelpers.lineToMulSub(innerWidth, 0.117F, centerY, path, baseX + innerWidth * 0.39F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.124F, centerY, path, baseX - innerWidth * 0.18F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.124F, centerY, path, baseX - innerWidth * 0.39F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // With innerWidth 100 and a center y of 50, the gradient runs from y 23 to y 77 along the
        // vertical center line.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.27F, strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.27F, 0.0F, 1.0F);
        // The ring is drawn in flat secondaryColor because the shader is only attached afterwards,
        // so only drawCurvedShape gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRingWithArc(canvas);
        paint.setShader(shader);
        drawCurvedShape(canvas);
        // reset drops the shader, color and style so later draws do not inherit the gradient;
        // anti-aliasing has to be switched back on because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No paint setup happens here; drawRingWithArc leaves paint in FILL style and path in
        // EVEN_ODD, and Path.reset keeps that fill type, so drawCurvedShape fills with it.
        drawRingWithArc(canvas);
        drawCurvedShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The y values step in from top and bottom by 0.23, 0.25 and 0.45 of innerWidth, and each
     * quadTo rounds a corner. With top 0 and innerWidth 100, each notch reaches y 45. This gives
     * two upright bars between x offsets 0.285 and 0.42, joined by a middle bar.
     */
    public final void drawCurvedShape(Canvas canvas) {
        path.reset();

        float right = strokeRect.right;
        float top = strokeRect.top;
        float width = innerWidth;
        DrawHelper.moveToMulAdd(width, 0.25F, top, path, right - width * 0.285F);
        path.quadTo(strokeRect.right - innerWidth * 0.285F, strokeRect.top + innerWidth * 0.23F,
                strokeRect.right - innerWidth * 0.32F, strokeRect.top + innerWidth * 0.23F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.23F, strokeRect.top, path, strokeRect.right - innerWidth * 0.39F);
        path.quadTo(strokeRect.right - innerWidth * 0.42F, strokeRect.top + innerWidth * 0.23F,
                strokeRect.right - innerWidth * 0.42F, strokeRect.top + innerWidth * 0.25F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.right - innerWidth * 0.42F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.left + innerWidth * 0.42F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25F, strokeRect.top, path, strokeRect.left + innerWidth * 0.42F);
        path.quadTo(strokeRect.left + innerWidth * 0.42F, strokeRect.top + innerWidth * 0.23F,
                strokeRect.left + innerWidth * 0.39F, strokeRect.top + innerWidth * 0.23F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.23F, strokeRect.top, path, strokeRect.left + innerWidth * 0.32F);
        path.quadTo(strokeRect.left + innerWidth * 0.285F, strokeRect.top + innerWidth * 0.23F,
                strokeRect.left + innerWidth * 0.285F, strokeRect.top + innerWidth * 0.25F);
        SharedHelpers.lineToMulSub(innerWidth, 0.25F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.285F);
        path.quadTo(strokeRect.left + innerWidth * 0.285F, strokeRect.bottom - innerWidth * 0.23F,
                strokeRect.left + innerWidth * 0.32F, strokeRect.bottom - innerWidth * 0.23F);
        SharedHelpers.lineToMulSub(innerWidth, 0.23F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.39F);
        path.quadTo(strokeRect.left + innerWidth * 0.42F, strokeRect.bottom - innerWidth * 0.23F,
                strokeRect.left + innerWidth * 0.42F, strokeRect.bottom - innerWidth * 0.25F);
        SharedHelpers.lineToMulSub(innerWidth, 0.45F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.42F);
        SharedHelpers.lineToMulSub(innerWidth, 0.45F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.42F);
        SharedHelpers.lineToMulSub(innerWidth, 0.25F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.42F);
        path.quadTo(strokeRect.right - innerWidth * 0.42F, strokeRect.bottom - innerWidth * 0.23F,
                strokeRect.right - innerWidth * 0.39F, strokeRect.bottom - innerWidth * 0.23F);
        SharedHelpers.lineToMulSub(innerWidth, 0.23F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.32F);
        path.quadTo(strokeRect.right - innerWidth * 0.285F, strokeRect.bottom - innerWidth * 0.23F,
                strokeRect.right - innerWidth * 0.285F, strokeRect.bottom - innerWidth * 0.25F);

        // close adds the edge from the last corner back to the start point at right −
        // 0.285·innerWidth.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawRingWithArc(Canvas canvas) {
        baseX = strokeRect.centerX(); //center X
        centerY = strokeRect.centerY(); //center Y

        paint.setStyle(Paint.Style.STROKE); //with stroke
        path.reset();
        // The ring radius is 0.49·innerWidth, which is 49 when innerWidth is 100.
        path.addCircle(baseX, centerY, innerWidth * 0.49F, Path.Direction.CW);
        canvas.drawPath(path, paint); //draws stroke

        paint.setStyle(Paint.Style.FILL); //with fill
        // path is not reset after the stroke, so the filled path also contains the ring circle,
        // and EVEN_ODD decides which overlapping areas get filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulSub(innerWidth, 0.45F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.29F);
        SharedHelpers.lineToMulSub(innerWidth, 0.45F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.09F);
        // In Android angles, 0° points right and sweeps go clockwise. This arc starts at 180°
        // (left) and passes the top to end at 339°. Its oval's bottom inset is 0.1 rather than
        // 0.09, and forceMoveTo false joins the arc to the preceding line.
        path.arcTo(strokeRect.left + innerWidth * 0.09F, strokeRect.top + innerWidth * 0.09F,
                strokeRect.right - innerWidth * 0.09F, strokeRect.bottom - innerWidth * 0.1F, 180.0F,
                159.0F, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, strokeRect.right - innerWidth * 0.29F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.right - innerWidth * 0.29F);
        // The second arc runs from −8° through the bottom to 151°, again 159° long, on the oval
        // inset by 0.09 on every side.
        path.arcTo(strokeRect.left + innerWidth * 0.09F, strokeRect.top + innerWidth * 0.09F,
                strokeRect.right - innerWidth * 0.09F, strokeRect.bottom - innerWidth * 0.09F, -8.0F,
                159.0F, false);
        SharedHelpers.lineToMulSub(innerWidth, 0.35F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.12F);
        PathHelper.lineToMulSub(innerWidth, 0.35F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.29F);
        canvas.drawPath(path, paint);
    }
}
