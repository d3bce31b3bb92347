/*
 * Draws a vector symbol icon onto a Canvas, with every coordinate taken from strokeRect and scaled
 * by innerWidth. drawOutline strokes the outline variant from the left and right edges of the
 * rectangle. drawContent and drawOverlay first store the rectangle's center and half width in
 * inherited fields, then call drawLowerLoop followed by drawUpperLoop, which read those fields.
 * All drawing shares the one inherited Paint and Path, so the steps reset or restyle them between
 * shapes, and the spare fields hold arc centers and radii as scratch values.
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
import app.ui.pattern.PathHelper;
import app.ui.pattern.StrokeSVG;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class SymbolIconView extends IconView {

    public SymbolIconView(Context c, IconConfig config) {
        super(c, config);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        int b = 36, a = 90;

        setAngleState(b, a);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + secondaryColor));
        // The shared path is cleared first because another draw method may have left a shape in
        // it.
        Path path = this.path; path.reset();

        RectF i = strokeRect;
        float x = i.left, y = i.top;
        // Left-side strokes are offset from x and right-side ones from sR, each by a fraction of
        // s; with x = 0 and s = 100 the first quadTo bends through (5.5, y + 72.5) to (21, y +
        // 65.5).
        float s = this.innerWidth, sR = i.right;

        StrokeSVG.moveToMulAdd(s, 0.27f, y, path, x + 0.018f * s);
        SharedHelpers.lineToMulAdd(s, 0.57f, y, path, x + 0.018f * s);
        path.quadTo(x + 0.055f * s, y + 0.725f * s, x + 0.21f * s, y + 0.655f * s);

        // Drawing and then resetting keeps earlier strokes from being painted again together with
        // the next one.
        canvas.drawPath(path, p);
        path.reset();

        StrokeSVG.moveToMulAdd(s, 0.425f, y, path, x + 0.018f * s);
        SharedHelpers.lineToMulAdd(s, 0.425f, y, path, x + 0.18f * s);

        canvas.drawPath(path, p);
        path.reset();

        StrokeSVG.moveToMulAdd(s, 0.39f, y, path, x + 0.262f * s);
        SharedHelpers.lineToMulAdd(s, 0.56f, y, path, x + 0.262f * s);
        path.quadTo(x + 0.28f * s, y + 0.68f * s, x + 0.4f * s, y + 0.67f * s);
        path.quadTo(x + 0.49f * s, y + 0.655f * s, x + 0.502f * s, y + 0.56f * s);
        SharedHelpers.lineToMulAdd(s, 0.39f, y, path, x + 0.502f * s);
        // The helper pair receives the canvas, path, paint and tertiaryColor, and the strokes
        // after it are drawn with whatever paint state they leave.
        StrokeSVG.applyColor(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p, path);

        StrokeSVG.moveToMulAdd(s, 0.27f, y,     path, sR - 0.388f * s);
        SharedHelpers.lineToMulAdd(s, 0.56f, y, path, sR - 0.388f * s);
        canvas.drawPath(path, p);
        path.reset();

        StrokeSVG.moveToMulAdd(s, 0.395f, y, path, sR - 0.019f * s);
        SharedHelpers.lineToMulAdd(s, 0.705f, y, path, sR - 0.019f * s);
        canvas.drawPath(path, p);

        // circles
        canvas.drawCircle(sR - 0.258f * s, y + 0.55f * s, 0.13f * s, p);
        canvas.drawCircle(sR - 0.023f * s, y + 0.305f  * s, 0.01f  * s, p);


    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF i = strokeRect;
        // The chained assignment writes the fields baseX and centerY that both loop methods read,
        // so they must be set before the loops run.
        final float centerX = baseX = i.centerX(), centerY = this.centerY = i.centerY();;
        // The field is written before the local copy shadows it, because the loop methods read the
        // field.
        halfWidth = innerWidth * 0.5f;
        final float halfWidth = this.halfWidth;

        setLinearShader(centerX, centerY, centerX + 0.55F * halfWidth, centerY, 0.5F, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth / 10f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawLowerLoop switches the paint to FILL partway through, so the style has to be set
        // back to STROKE before the upper loop.
        drawLowerLoop(canvas);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        drawUpperLoop(canvas);

        // Paint.reset also clears anti-aliasing along with the shader, style and color, so
        // anti-aliasing is turned back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawUpperLoop(Canvas canvas) {
        Path path = this.path; path.reset();
        final float bX = baseX;
        final float w = halfWidth;
        Paint p = this.paint;
        RectF i = strokeRect;

        StrokeSVG.moveToMulSub(w, 0.425f, centerY, path, bX + 0.14f * w);
        SharedHelpers.lineToMulAdd(w, 0.1f, centerY, path, bX + 0.14f * w);

        // spareI, spareN and spareP hold the arc's center and radius, and each loop method
        // overwrites them.
        spareI = PathHelper.offsetRight(i, 22, 100, bX);
        spareN = PathHelper.offsetDown(i, 4.5f, 100, centerY);
        spareP = 0.3f * w;
        // A sweep of -300 runs the arc counter-clockwise from the 180-degree point, and
        // forceMoveTo false joins it to the previous line; with w = 50 the radius is 15.
        path.arcTo(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP,
        this.spareN + this.spareP, 180, -300, false);
        PathHelper.lineToMulSub(w, 0.425f, centerY, path, bX + 0.29f * w);
        canvas.drawPath(path, p);

        // The path is not reset here, so the fill covers the stroked outline plus the added
        // circle, combined under the even-odd rule; the circle has half the arc's radius.
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        spareI = PathHelper.offsetRight(i, 22, 100, baseX);
        spareN = PathHelper.offsetDown(i, 4.5f, 100, centerY);
        spareP = 0.15f * w;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(path, p);
    }

    public final void drawLowerLoop(Canvas canvas) {
        Path path = this.path; path.reset();
        final float bX = baseX;
        final float w = halfWidth;
        Paint p = this.paint;
        RectF i = strokeRect;

        StrokeSVG.moveToMulSub(w, 0.425f, centerY, path, bX - 0.96f * w);
        SharedHelpers.lineToMulAdd(w, 0.1f, centerY, path, bX - 0.96f * w);
        path.quadTo(bX - 0.95f * w, centerY + 0.25f * w, bX - 0.825f * w, centerY + w * 0.335f);
        path.quadTo(bX - 0.675f * w, centerY + w * 0.425f, bX - 0.51f * w, centerY + 0.35f * w);
        SharedHelpers.lineToMulAdd(w, 0.215f, centerY, path, bX - 0.58f * w);
        path.quadTo(bX - 0.775f * w, centerY + 0.275f * w, bX - 0.81f * w, centerY + 0.1f * w);

        SharedHelpers.lineToMulSub(w, 0.0525f, centerY, path, bX - 0.81f * w);
        SharedHelpers.lineToMulSub(w, 0.0525f, centerY, path, bX - 0.59f * w);
        SharedHelpers.lineToMulSub(w, 0.215f, centerY, path, bX - 0.59f * w);
        SharedHelpers.lineToMulSub(w, 0.215f, centerY, path, bX - 0.81f * w);
        PathHelper.lineToMulSub(w, 0.425f, centerY, path, bX - 0.81f * w);
        // Drawn in the caller's style, which is FILL in both callers.
        canvas.drawPath(path, p);
        path.reset();

        StrokeSVG.moveToMulSub(w, 0.21f, centerY, path, bX - 0.52f * w);
        SharedHelpers.lineToMulAdd(w, 0.1f, centerY, path, bX - 0.52f * w);
        spareI = PathHelper.offsetLeft(i, 11,100, bX);
        spareN = PathHelper.offsetDown(i, 4.5f, 100, centerY);
        spareP = 0.3f * w;
        // The outer arc has radius 0.3w and sweeps -180, while the inner arc below has radius
        // 0.14w and sweeps +180, so they run in opposite directions around the same center.
        path.arcTo(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP,
        this.spareN + this.spareP, 180, -180, false);
        SharedHelpers.lineToMulSub(w, 0.21f, centerY, path, bX + 0.08f * w);
        SharedHelpers.lineToMulSub(w, 0.21f, centerY, path, bX - 0.08f * w);
        SharedHelpers.lineToMulAdd(w, 0.08f, centerY, path, bX - 0.08f * w);

        spareI = PathHelper.offsetLeft(i, 11,100, baseX);
        spareN = PathHelper.offsetDown(i, 4.5f, 100, centerY);
        spareP = 0.14f * w;
        path.arcTo(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP,
        this.spareN + this.spareP, 0, 180, false);
        PathHelper.lineToMulSub(w, 0.21f, centerY, path, bX - 0.36f * w);
        canvas.drawPath(path, p);

        // The paint stays in FILL after this method returns.
        p.setStyle(Paint.Style.FILL);
        path.reset();

        StrokeSVG.moveToMulSub(w, 0.21f, centerY, path, bX + 0.96f * w);
        SharedHelpers.lineToMulAdd(w, 0.385f, centerY, path, bX + 0.96f * w);
        SharedHelpers.lineToMulAdd(w, 0.385f, centerY, path, bX + 0.8f * w);
        PathHelper.lineToMulSub(w, 0.21f, centerY, path, bX + 0.8f * w);
        canvas.drawPath(path, p);

        spareI = PathHelper.offsetRight(i, 44, 100, baseX);
        spareN = PathHelper.offsetUp(i, 18, 100, centerY);
        spareP = 0.08f * w;
        // The dot has radius 0.08w, which is 4 when w = 50.
        canvas.drawCircle(spareI, spareN, spareP, p);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF i = strokeRect;
        // Recomputes the same geometry fields as drawContent, so it does not depend on drawContent
        // having run.
        baseX = i.centerX();
        centerY = i.centerY();
        halfWidth = innerWidth * 0.5f;
        Paint q = paint;

        q.setColor(Color.parseColor("#" + secondaryColor));
        q.setStyle(Paint.Style.FILL);
        // The stroke width scales with innerWidth; 500 gives 2.
        q.setStrokeWidth(innerWidth / 250f);

        drawLowerLoop(canvas);
        // Here the upper loop is stroked in the solid secondary color, with no shader set.
        q.setStyle(Paint.Style.STROKE);
        drawUpperLoop(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class drawing runs before drawStyled.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
