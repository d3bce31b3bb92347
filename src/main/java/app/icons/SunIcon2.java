/*
 * Draws a globe-like mark: a circle centred in strokeRect, crossed by a vertical and a horizontal
 * diameter, with curved meridians on each side and two curved parallels, all sized from
 * innerWidth. drawContent fills the disc with a gradient, then strokes the grid through
 * drawCrossStrokes. drawOverlay fills a thin ring and reuses the same grid. drawOutline draws a
 * slightly larger version with an extra pair of meridians. The grid reads baseX, centerY and
 * halfWidth, so each caller sets those three fields before drawing.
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

public final class SunIcon2 extends IconView {
    public SunIcon2(Context c, IconConfig cfg) { super(c, cfg); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes fixed values to setAngleState; the canvas is not used.
        setAngleState(35, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs before drawStyled on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF area = strokeRect;
        // The gradient runs left to right with a slight downward slope: with innerWidth 100 it
        // goes from (cx − 40, cy − 10) to (cx + 40, cy + 10).
        setLinearShader(area.centerX() - innerWidth * 0.4f, area.centerY() - innerWidth * 0.1f,
                area.centerX() + innerWidth * 0.4f, area.centerY() + innerWidth * 0.1f, 0, 1f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        baseX = area.centerX();
        centerY = area.centerY();
        // The radius is 0.47·innerWidth, which is 47 for innerWidth 100. drawCrossStrokes reads
        // these three fields, so they must be set before it runs.
        halfWidth = innerWidth * 0.47f;
        paint.setShader(shader);
        canvas.drawCircle(baseX, centerY, halfWidth * 1f, paint);
        // reset clears the shader, so the grid strokes use the solid secondaryColor. The stroke
        // width of 0.07·innerWidth is 7 for innerWidth 100.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.07f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawCrossStrokes(canvas);
        // The final reset hands the paint back without the stroke settings, with only antialiasing
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawCrossStrokes(Canvas canvas) {
        // Copies the centre (h, G) and radius k from fields; every coordinate below is h or G plus
        // a multiple of k.
        float h = this.baseX;
        float G = this.centerY;
        float k = this.halfWidth;
        final Paint p = this.paint;
        float d = h, f = G;
        float L = k;
        // The diameters stop at 0.995·k, just inside the circle stroked at the end with the same
        // radius.
        canvas.drawLine(d, f - L * 0.995f, d, f + L * 0.995f, p);
        d = h; f = G;
        L = k;
        canvas.drawLine(d - L * 0.995f, f, d + L * 0.995f, f, p);
        Path path = this.path;
        path.reset();
        float L0;
        L0 = k;
        // Left meridian: from x = h − 0.01k it bulges out through (h − 0.52k, G) to (h − 0.01k, G
        // + 0.97k). With k 47 the widest point lies 24.44 left of centre.
        DrawHelper.moveToMulSub(L0, 0.97f, G, path, h + L0*(-0.01f));
        L0 = k;
        path.quadTo(h + L0*(-0.42f), G + L0*(-0.75f),
                h + L0*(-0.52f), G);
        L0 = k;
        path.quadTo(h + L0*(-0.42f), G + L0*0.75f,
                h + L0*(-0.01f), G + L0*0.97f);
        canvas.drawPath(path, p);
        path.reset();
        L0 = k;
        // The right meridian mirrors the left one about x = h.
        DrawHelper.moveToMulSub(L0, 0.97f, G, path, h + L0*0.01f);
        L0 = k;
        path.quadTo(h + L0*0.42f, G + L0*(-0.75f),
                h + L0*0.52f, G);
        L0 = k;
        path.quadTo(h + L0*0.42f, G + L0*0.75f,
                h + L0*0.01f, G + L0*0.97f);
        canvas.drawPath(path, p);
        path.reset();
        L0 = k;
        // Upper parallel: it is pulled toward the control point (h, G − 0.1k) and ends at (h +
        // 0.75k, G − 0.6k). The next curve mirrors it below G.
        DrawHelper.moveToMulSub(L0, 0.6f, G, path, h + L0*(-0.75f));
        L0 = k;
        path.quadTo(h, G + L0*(-0.1f),
                h + L0*0.75f, G + L0*(-0.6f));
        canvas.drawPath(path, p);
        path.reset();
        L0 = k;
        DrawHelper.moveToMulAdd(L0, 0.6f, G, path, h + L0*(-0.75f));
        L0 = k;
        path.quadTo(h, G + L0*0.1f,
                h + L0*0.75f, G + L0*0.6f);
        canvas.drawPath(path, p);
        canvas.drawCircle(h, G, k*0.995f, p);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = this.paint;
        // The diameters and curves below use tertiaryColor; only the final circle switches to
        // secondaryColor.
        ColorUtil.appendHashTag(new StringBuilder("#"), super.tertiaryColor, p);
        p.setStrokeCap(Paint.Cap.ROUND);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // A halfWidth of 0.5·innerWidth is larger than the 0.47 used by drawContent and
        // drawOverlay, so the outline sits outside the filled disc: 50 versus 47 for innerWidth
        // 100.
        halfWidth = innerWidth * 0.5f;

        canvas.drawLine(this.baseX, this.centerY - halfWidth * 0.995f, this.baseX,
                this.centerY + halfWidth * 0.995f, p);
        canvas.drawLine(this.baseX - halfWidth * 0.995f, this.centerY, this.baseX
                + halfWidth * 0.995f, this.centerY, p);

        Path path = this.path;
        path.reset();
        float h, G, k, L, x;
        h = this.baseX;
        k = halfWidth;
        G = this.centerY;
        L = k;
        // First pair: inner meridians that reach x = h − 0.4k and h + 0.415k at G, which is 20
        // left and 20.75 right for k 50.
        DrawHelper.moveToMulSub(L, 0.97f, G, path, h + L*(-0.08f));
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(h + L*(-0.4f), G + L*(-0.75f),
                x + L*(-0.4f), G);
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*(-0.375f), G + L*0.75f,
                x + L*(-0.06f), G + L*0.97f);
        canvas.drawPath(path, p);
        path.reset();

        h = this.baseX;
        k = halfWidth;
        G = this.centerY;
        L = k;
        DrawHelper.moveToMulSub(L, 0.97f, G, path, h + L*0.08f);
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*0.425f, G + L*(-0.75f),
                x + L*0.415f, G);
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*0.4f, G + L*0.75f,
                x + L*0.06f, G + L*0.97f);
        canvas.drawPath(path, p);
        path.reset();
        h = this.baseX;
        k = halfWidth;
        G = this.centerY;
        L = k;
        // Second pair: outer meridians that reach h − 0.755k and h + 0.775k at G, which is 37.75
        // and 38.75 from centre for k 50.
        DrawHelper.moveToMulSub(L, 0.97f, G, path, h + L*(-0.08f));
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*(-0.775f), G + L*(-0.75f),
                x + L*(-0.755f), G);
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*(-0.75f), G + L*0.75f,
                x + L*(-0.08f), G + L*0.97f);
        canvas.drawPath(path, p);
        path.reset();
        h = this.baseX;
        k = halfWidth;
        G = this.centerY;
        L = k;
        DrawHelper.moveToMulSub(L, 0.97f, G, path, h + L*0.08f);
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*0.8f, G + L*(-0.75f),
                x + L*0.775f, G);
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x + L*0.775f, G + L*0.75f,
                x + L*0.08f, G + L*0.97f);
        canvas.drawPath(path, p);
        path.reset();
        h = this.baseX;
        k = halfWidth;
        G = this.centerY;
        L = k;
        // The parallels here use control points at G ∓ 0.325k, so they bend more than the 0.1k
        // curves in drawCrossStrokes.
        DrawHelper.moveToMulSub(L, 0.6f, G, path, h + L*(-0.8f));
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x, G + L*(-0.325f),
                x + L*0.8f, G + L*(-0.6f));
        canvas.drawPath(path, p);
        path.reset();
        h = this.baseX;
        k = halfWidth;
        G = this.centerY;
        L = k;
        DrawHelper.moveToMulAdd(L, 0.6f, G, path, h + L*(-0.8f));
        h = this.baseX; k = halfWidth; G = this.centerY;
        L = k; x = h;
        path.quadTo(x, G + L*0.325f,
                x + L*0.8f, G + L*0.6f);
        // The last parallel goes to SharedHelpers.drawAndStartColor with the canvas and paint. Its
        // result is passed on with secondaryColor before the outer circle at 0.995·halfWidth is
        // drawn.
        ColorUtil.appendHashTag(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#"), super.secondaryColor, p);
        canvas.drawCircle(this.baseX, this.centerY, halfWidth * 0.995f, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF area = strokeRect;
        // Radii of 0.49 and 0.425 of innerWidth: with innerWidth 100 the ring is 6.5 wide, from
        // 42.5 to 49.
        path.addCircle(area.centerX(), area.centerY(), innerWidth * 0.49f, Path.Direction.CW);
        path.addCircle(area.centerX(), area.centerY(), innerWidth * 0.425f, Path.Direction.CW);
        // Even-odd fill leaves only the ring between the two circles.
        path.setFillType(Path.FillType.EVEN_ODD);
        final Paint p = this.paint;
        // drawPath uses whatever style the paint already has. Path.reset does not clear the fill
        // type, so EVEN_ODD stays on the shared path for later draws.
        canvas.drawPath(path, p);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // Same centre and 0.47 radius as drawContent, so the overlay grid lands exactly on the
        // content grid.
        halfWidth = innerWidth * 0.47f;

        // The stroke settings match drawContent's grid, while the color is whatever the paint
        // holds at this point.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(innerWidth * 0.07f);
        drawCrossStrokes(canvas);
    }
}
