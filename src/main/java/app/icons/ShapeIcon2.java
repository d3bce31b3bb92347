/*
 * Paints a fixed vector emblem onto a Canvas, reusing one Path and one Paint that come from
 * IconView. Every shape is a list of points given as ratios of a scale (halfWidth or spareP),
 * placed around a centre point (baseX, centerY or spareG, spareH), so the whole drawing grows and
 * shrinks with the view's innerWidth. drawBody fills the main row of outlines and drawHighlight
 * fills a second set of shapes plus a curved mark. drawContent, drawOutline and drawOverlay each
 * set the centre and scale, set a colour or shader, then call drawBody before drawHighlight, so
 * the second set is painted over the first.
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

/**
 * baseX, centerY, halfWidth, path, paint, strokeRect, innerWidth and the spare fields are
 * inherited from IconView and shared by every method here. drawBody and drawHighlight only read
 * the centre and scale, so a caller must set them first; otherwise the values left by the previous
 * draw call are used.
 */
public final class ShapeIcon2 extends IconView {

    public ShapeIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Builds four separate filled shapes, calling drawPath and resetting the path after each one
     * so no shape merges with the next. The first three use halfWidth around baseX and centerY;
     * the last uses its own centre and scale taken from innerWidth.
     */
    public final void drawHighlight(Canvas canvas) {
        path.reset();
        // First shape: its x values run from baseX - 0.97 * halfWidth to baseX - 0.53 * halfWidth,
        // on the far left of the centre.
        DrawHelper.moveToMulSub(halfWidth, 0.0225f, centerY, path, this.baseX - (halfWidth * 0.95f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, this.baseX - (0.97f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, this.baseX - (halfWidth * 0.85f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.19f, centerY, path, this.baseX - (0.8325f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, this.baseX - (halfWidth * 0.675f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, this.baseX - (halfWidth * 0.56f));
        SharedHelpers.lineToMulSub(halfWidth, 0.0225f, centerY, path, this.baseX - (0.53f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.0225f, centerY, path, this.baseX - (halfWidth * 0.65f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.21f, centerY, path, this.baseX - (0.67f * halfWidth));
        PathHelper.lineToClose(halfWidth, 0.0225f, centerY, path, this.baseX - (halfWidth * 0.83f));
        canvas.drawPath(path, paint);
        path.reset();
        // Second shape: x runs from baseX - 0.505 * halfWidth to baseX - 0.115 * halfWidth, with y
        // ratios stepping through 0.41, 0.3, 0.25, 0.14 and 0.08 to form a stepped outline.
        DrawHelper.moveToMulSub(halfWidth, 0.0225f, centerY, path, this.baseX - (halfWidth * 0.475f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, this.baseX - (0.505f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, this.baseX - (halfWidth * 0.135f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, this.baseX - (0.1295f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, this.baseX - (halfWidth * 0.355f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.25f, centerY, path, this.baseX - (0.35f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.25f, centerY, path, this.baseX - (halfWidth * 0.15f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, this.baseX - (halfWidth * 0.14f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, this.baseX - (0.345f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, path, this.baseX - (halfWidth * 0.34f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, path, this.baseX - (0.12f * halfWidth));
        PathHelper.lineToClose(halfWidth, 0.0225f, centerY, path, this.baseX - (halfWidth * 0.115f));
        canvas.drawPath(path, paint);
        path.reset();
        // Third shape crosses the centre: x goes from baseX - 0.095 * halfWidth to baseX + 0.59 *
        // halfWidth, so the later offsets are added to baseX instead of subtracted from it.
        DrawHelper.moveToMulSub(halfWidth, 0.0225f, centerY, path, this.baseX - (halfWidth * 0.095f));
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, (0.01f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, (0.15f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.145f, centerY, path, (0.235f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, (0.28f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.41f, centerY, path, (0.42f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, path, (0.59f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, path, (0.45f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.26f, centerY, path, (0.36f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, path, (0.31f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, path, (0.185f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(halfWidth, 0.26f, centerY, path, (0.09f * halfWidth) + this.baseX);
        PathHelper.lineToClose(halfWidth, 0.025f, centerY, path, (0.045f * halfWidth) + this.baseX);
        canvas.drawPath(path, paint);
        RectF rectF = this.strokeRect;
        // The last shape's centre is taken from strokeRect and innerWidth, not from baseX or
        // halfWidth. Its size and position therefore stay the same when drawOutline shrinks
        // halfWidth.
        float centerX = rectF.centerX();

        this.spareG = (0.38f * this.innerWidth) + centerX;

        // This local centerY shadows the field only from here on; the drawing calls above read the
        // field, and this local feeds spareH alone.
        float centerY = rectF.centerY();

        this.spareH = (0.097f * this.innerWidth) + centerY;

        // For innerWidth = 200: spareG = centerX + 76, spareH = centerY + 19.4, spareP = 22, so
        // the mark is about 2 * 0.95 * 22 ≈ 42 px wide.
        this.spareP = 0.11f * this.innerWidth;


        path.reset();
        // Starts at spareG + 0.92 * spareP. The quadTo calls then sweep left along the top, cross
        // back through the middle and finish on the right, giving an S-like outline.
        DrawHelper.moveToMulSub(this.spareP, 0.8f, this.spareH, path, this.spareG + (0.92f * this.spareP));
        path.quadTo(this.spareG, this.spareH - (1.23f * this.spareP), this.spareG - (this.spareP * 0.55f), this.spareH - (this.spareP * 0.8f));
        path.quadTo(this.spareG - (this.spareP * 0.76f), this.spareH - (this.spareP * 0.6f), this.spareG - (0.73f * this.spareP), this.spareH - (this.spareP * 0.3f));
        path.quadTo(this.spareG - (0.76f * this.spareP), this.spareH + (0.1f * this.spareP), this.spareG + (0.13f * this.spareP), this.spareH + (0.29f * this.spareP));
        path.quadTo(this.spareG + (0.3f * this.spareP), this.spareH + (0.43f * this.spareP), this.spareG + (0.1f * this.spareP), this.spareH + (0.51f * this.spareP));
        path.quadTo(this.spareG - (this.spareP * 0.3f), this.spareH + (0.55f * this.spareP), this.spareG - (0.7f * this.spareP), this.spareH + (this.spareP * 0.25f));
        // One straight edge joins the lower left curve end (spareG - 0.7 * spareP) to spareG -
        // 0.95 * spareP before the curves return along the bottom and right.
        SharedHelpers.lineToMulAdd(this.spareP, 0.7f, this.spareH, path, this.spareG - (0.95f * this.spareP));
        path.quadTo(this.spareG, (1.23f * this.spareP) + this.spareH, this.spareG + (this.spareP * 0.63f), this.spareH + (this.spareP * 0.8f));
        path.quadTo(this.spareG + (0.86f * this.spareP), this.spareH + (0.6f * this.spareP), this.spareG + (this.spareP * 0.83f), this.spareH + (this.spareP * 0.3f));
        path.quadTo(this.spareG + (this.spareP * 0.83f), this.spareH - (0.18f * this.spareP), this.spareG - (this.spareP * 0.03f), this.spareH - (this.spareP * 0.34f));
        path.quadTo(this.spareG - (0.2f * this.spareP), this.spareH - (0.43f * this.spareP), this.spareG - (0.1f * this.spareP), this.spareH - (this.spareP * 0.51f));
        path.quadTo(this.spareG + (0.2f * this.spareP), this.spareH - (0.62f * this.spareP), this.spareG + (this.spareP * 0.68f), this.spareH - (this.spareP * 0.32f));
        // close draws the final edge back to the starting point so the outline fills as one closed
        // area.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Both gradient points have the same y (rectF.centerY()), so the colour changes only along
        // x, starting at rectF.left. The last two arguments, 0.25 and 1.0, are passed on
        // unchanged.
        setLinearShader(rectF.left, rectF.centerY(), PathHelper.offsetByWidthRatio(rectF, 80.0f, 100.0f, rectF.left), rectF.centerY(), 0.25f, 1.0f);
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // halfWidth, baseX and centerY must be set before drawBody and drawHighlight run. For
        // innerWidth = 200 the scale is 100, so a ratio of 0.45 puts a point 45 px from centerY.
        this.halfWidth = this.innerWidth * 0.5f;

        // Color.parseColor throws IllegalArgumentException unless "#" plus secondaryColor is a
        // valid colour string, so secondaryColor must hold hex digits without the leading "#".
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawBody(canvas);

        // The shader is attached only after drawBody has drawn, so the body uses the flat
        // secondary colour and only drawHighlight's shapes use the gradient.
        paint.setShader(shader);

        drawHighlight(canvas);


        // The shader and colour set above would otherwise stay on the shared paint and affect the
        // next draw call. After the reset only anti-aliasing is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);

        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        // A scale of 0.485 instead of 0.5 draws the body and the first three highlight shapes 3%
        // smaller. For innerWidth = 200 that is 97 instead of 100, so a 0.45 ratio lands 43.65 px
        // from the centre instead of 45.
        this.halfWidth = this.innerWidth * 0.485f;
        drawBody(canvas);
        // The highlight uses the tertiary colour so it stands apart from the body. No shader is
        // set, and the paint is not reset afterwards.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        drawHighlight(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);

        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // For innerWidth = 250 the stroke width is 1 px.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        // Body and highlight are both drawn with the same secondary colour, so here they read as
        // one solid shape.
        drawBody(canvas);

        drawHighlight(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class's onDraw runs first; drawStyled is called after it on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only setAngleState is called, with fixed arguments.
        setAngleState(19, 270);
    }

    /**
     * Builds seven shapes along one band, from baseX - 0.94 * halfWidth on the left to baseX +
     * 0.97 * halfWidth on the right. Each shape is drawn and the path reset before the next,
     * except where holes are cut into a shape.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, this.baseX - (halfWidth * 0.925f));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (0.94f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (halfWidth * 0.8f));
        path.quadTo(this.baseX - (0.65f * halfWidth), centerY - (0.225f * halfWidth), this.baseX - (halfWidth * 0.745f), centerY - (0.335f * halfWidth));
        path.quadTo(this.baseX - (0.66f * halfWidth), centerY - (0.405f * halfWidth), this.baseX - (halfWidth * 0.765f), centerY - (0.45f * halfWidth));
        path.close();
        // Even-odd fill is set after the first outline closes, and path.reset does not clear it.
        // Any later subpath that lies inside an earlier one in the same path is therefore left
        // unpainted, here and in the later shapes that share the path.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The next two small closed subpaths use x ratios of 0.785 to 0.855, inside the outer
        // outline's 0.65 to 0.94. With even-odd fill they come out as two cut-outs.
        DrawHelper.moveToMulSub(halfWidth, 0.385f, centerY, path, this.baseX - (halfWidth * 0.85f));
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, this.baseX - (halfWidth * 0.855f));
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, this.baseX - (halfWidth * 0.805f));
        path.quadTo(this.baseX - (0.785f * halfWidth), centerY - (0.375f * halfWidth), this.baseX - (halfWidth * 0.805f), centerY - (halfWidth * 0.385f));
        path.close();
        DrawHelper.moveToMulSub(halfWidth, 0.295f, centerY, path, this.baseX - (halfWidth * 0.855f));
        SharedHelpers.lineToMulSub(halfWidth, 0.26f, centerY, path, this.baseX - (0.8575f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.26f, centerY, path, this.baseX - (halfWidth * 0.805f));
        path.quadTo(this.baseX - (halfWidth * 0.785f), centerY - (0.285f * halfWidth), this.baseX - (halfWidth * 0.805f), centerY - (halfWidth * 0.295f));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Second shape: an outline from x ratio 0.7 to 0.455 left of baseX, with a notch between
        // the 0.19 and 0.26 y ratios.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, this.baseX - (0.675f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (0.7f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (halfWidth * 0.62f));
        SharedHelpers.lineToMulSub(halfWidth, 0.26f, centerY, path, this.baseX - (0.61f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.26f, centerY, path, this.baseX - (0.575f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (halfWidth * 0.55f));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (halfWidth * 0.46f));
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, this.baseX - (0.5f * halfWidth));
        path.quadTo(this.baseX - (0.455f * halfWidth), centerY - (0.305f * halfWidth), this.baseX - (halfWidth * 0.455f), centerY - (0.365f * halfWidth));
        path.quadTo(this.baseX - (halfWidth * 0.455f), centerY - (halfWidth * 0.45f), this.baseX - (halfWidth * 0.55f), centerY - (halfWidth * 0.45f));
        path.close();
        // Inner subpath with x ratios 0.52 to 0.605, inside the outline above, which even-odd fill
        // turns into a cut-out.
        DrawHelper.moveToMulSub(halfWidth, 0.385f, centerY, path, this.baseX - (halfWidth * 0.6f));
        SharedHelpers.lineToMulSub(halfWidth, 0.32f, centerY, path, this.baseX - (0.605f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.32f, centerY, path, this.baseX - (halfWidth * 0.55f));
        path.quadTo(this.baseX - (0.52f * halfWidth), centerY - (halfWidth * 0.355f), this.baseX - (0.55f * halfWidth), centerY - (halfWidth * 0.385f));
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        // Third shape: one outline of twelve points whose y ratio steps 0.19, 0.26, 0.29, 0.35 and
        // 0.39 as x moves between the 0.215 and 0.445 ratios left of baseX.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, this.baseX - (0.425f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (0.445f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (halfWidth * 0.225f));
        SharedHelpers.lineToMulSub(halfWidth, 0.26f, centerY, path, this.baseX - (0.225f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.26f, centerY, path, this.baseX - (0.36f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.29f, centerY, path, this.baseX - (halfWidth * 0.355f));
        SharedHelpers.lineToMulSub(halfWidth, 0.29f, centerY, path, this.baseX - (0.235f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, this.baseX - (0.23f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, this.baseX - (halfWidth * 0.355f));
        SharedHelpers.lineToMulSub(halfWidth, 0.39f, centerY, path, this.baseX - (halfWidth * 0.35f));
        SharedHelpers.lineToMulSub(halfWidth, 0.39f, centerY, path, this.baseX - (0.22f * halfWidth));
        PathHelper.lineToClose(halfWidth, 0.45f, centerY, path, this.baseX - (0.215f * halfWidth));
        canvas.drawPath(path, paint);
        path.reset();
        // Fourth shape crosses baseX, with x from baseX - 0.225 * halfWidth to baseX + 0.0625 *
        // halfWidth.
        DrawHelper.moveToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (halfWidth * 0.225f));
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, this.baseX - (0.105f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, this.baseX - (0.025f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.0625f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, this.baseX - (0.03f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, centerY, path, this.baseX - (0.0275f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, centerY, path, this.baseX - (0.13f * halfWidth));
        PathHelper.lineToClose(halfWidth, 0.19f, centerY, path, this.baseX - (0.145f * halfWidth));
        // A small triangle with x ratios 0.05 to 0.1 left of baseX and y ratios 0.29 to 0.35.
        // These ratios sit inside the outline just closed, so with even-odd fill the triangle is a
        // cut-out.
        DrawHelper.moveToMulSub(halfWidth, 0.29f, centerY, path, this.baseX - (0.1f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.29f, centerY, path, this.baseX - (0.05f * halfWidth));
        PathHelper.lineToClose(halfWidth, 0.35f, centerY, path, this.baseX - (0.075f * halfWidth));
        canvas.drawPath(path, paint);
        path.reset();
        // Fifth shape, right of baseX, with x from 0.075 to 0.345 * halfWidth and a point at the
        // 0.36 y ratio between its two lower legs.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, (0.085f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.075f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.15f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, centerY, path, (0.1525f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.285f, centerY, path, (0.18f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.23f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.325f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.345f, centerY, path, (0.235f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, (0.345f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, (0.24f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.36f, centerY, path, (0.16f * halfWidth) + this.baseX);
        PathHelper.lineToClose(halfWidth, 0.45f, centerY, path, (0.162f * halfWidth) + this.baseX);
        canvas.drawPath(path, paint);
        path.reset();
        // Sixth shape: four points, with x from 0.335 to 0.435 * halfWidth right of baseX.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, (halfWidth * 0.35f) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.335f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.415f * halfWidth) + this.baseX);
        PathHelper.lineToClose(halfWidth, 0.45f, centerY, path, (0.435f * halfWidth) + this.baseX);
        canvas.drawPath(path, paint);
        path.reset();
        // Seventh shape: ten points with x from 0.445 to 0.7075 * halfWidth, dipping to the 0.325
        // y ratio between the 0.52 and 0.62 x ratios.
        DrawHelper.moveToMulSub(halfWidth, 0.45f, centerY, path, (0.457f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.445f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.52f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.325f, centerY, path, (0.53f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (halfWidth * 0.62f) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (0.69f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, (0.7075f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, (0.625f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.325f, centerY, path, (halfWidth * 0.62f) + this.baseX);
        PathHelper.lineToClose(halfWidth, 0.45f, centerY, path, (0.535f * halfWidth) + this.baseX);
        canvas.drawPath(path, paint);
        path.reset();
        // Last shape, at the far right. It starts with two straight edges, then the quadTo curves
        // run from x 0.955 down to 0.695 and back to 0.97 * halfWidth. A straight step then leads
        // into a smaller inner curve that ends near the starting point before close.
        DrawHelper.moveToMulSub(halfWidth, 0.33f, centerY, path, (0.89f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.33f, centerY, path, (0.96f * halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.225f, centerY, path, (0.955f * halfWidth) + this.baseX);
        path.quadTo((0.905f * halfWidth) + this.baseX, centerY - (0.185f * halfWidth), (0.825f * halfWidth) + this.baseX, centerY - (0.1875f * halfWidth));
        path.quadTo((0.725f * halfWidth) + this.baseX, centerY - (0.21f * halfWidth), (0.715f * halfWidth) + this.baseX, centerY - (0.275f * halfWidth));
        path.quadTo((0.695f * halfWidth) + this.baseX, centerY - (0.4f * halfWidth), (0.795f * halfWidth) + this.baseX, centerY - (0.4425f * halfWidth));
        path.quadTo((0.905f * halfWidth) + this.baseX, centerY - (0.475f * halfWidth), (0.97f * halfWidth) + this.baseX, centerY - (0.41f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.35f, centerY, path, (0.915f * halfWidth) + this.baseX);
        path.quadTo((0.865f * halfWidth) + this.baseX, centerY - (halfWidth * 0.405f), (halfWidth * 0.805f) + this.baseX, centerY - (halfWidth * 0.35f));
        path.quadTo((halfWidth * 0.785f) + this.baseX, centerY - (0.315f * halfWidth), (halfWidth * 0.805f) + this.baseX, centerY - (halfWidth * 0.285f));
        path.quadTo((0.855f * halfWidth) + this.baseX, centerY - (0.245f * halfWidth), (0.89f * halfWidth) + this.baseX, centerY - (halfWidth * 0.275f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
