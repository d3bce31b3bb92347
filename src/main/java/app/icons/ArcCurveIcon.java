/*
 * Draws three nested ring bands around a point just below and right of strokeRect's center, plus a
 * curled hook measured from strokeRect's top-left corner, all sized by innerWidth. drawContent
 * fills the rings in secondaryColor and the hook with a diagonal gradient. drawOutline strokes
 * three single arcs in alternating colors and then fills the hook, and drawOverlay paints both
 * shapes in secondaryColor. drawRingArcs overwrites the shared fields halfWidth, spareO, spareS,
 * spareR, rectK and rectL for each band, so after a call they hold the smallest band's values.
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
import mathutil.PathRenderer;

public final class ArcCurveIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        // The gradient runs diagonally: innerWidth 100 spans from (cx-2, cy-5) to (cx+10, cy+35).
        setLinearShader(r.centerX() - this.innerWidth * .02f,
                r.centerY() - this.innerWidth * .05f,
                r.centerX() + this.innerWidth * .1f,
                r.centerY() + this.innerWidth * .35f, 0, 1);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawRingArcs(canvas);
        // The shader is attached only after the rings are drawn, so the rings stay a flat color
        // and only the hook gets the gradient.
        this.paint.setShader(this.shader);
        drawCurvePath(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The stroke width is set first because all three arcs below are stroked, not filled.
        this.paint.setStrokeWidth(this.strokeWidth);
        StringBuilder color = IconPathUtil.styleWithPrefix(this.paint, Paint.Style.STROKE, "#");
        ColorUtil.applyColor(color, this.tertiaryColor, this.paint);
        this.path.reset();
        RectF r = this.strokeRect;
        // The oval is inset unevenly from strokeRect, so its center sits right of and below
        // strokeRect's center. On an emptied path, forceMoveTo false simply starts the arc, which
        // sweeps 336 degrees from 313.
        this.path.arcTo(r.left + this.innerWidth * .13f,
                r.top + this.innerWidth * .2f,
                r.right - this.innerWidth * .07f,
                r.bottom - this.innerWidth * .01f,
                313, 336, false);
        DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, this.path, this.paint, "#"), this.secondaryColor, this.paint, this.path);
        // strokeRect is re-read for each arc; this smaller oval sweeps 319 degrees from 333.
        r = this.strokeRect;
        this.path.arcTo(r.left + this.innerWidth * .235f,
                r.top + this.innerWidth * .305f,
                r.right - this.innerWidth * .185f,
                r.bottom - this.innerWidth * .115f,
                333, 319, false);
        canvas.drawPath(this.path, this.paint);
        // Resetting here keeps the third arc from being joined by a straight line to the end of
        // the second.
        this.path.reset();
        r = this.strokeRect;
        // This oval reaches 0.06 of innerWidth past strokeRect's right and bottom edges; the
        // 91-degree sweep from 177 traces about its upper-left quarter.
        this.path.arcTo(r.left + this.innerWidth * .017f,
                r.top + this.innerWidth * .085f,
                r.right + this.innerWidth * .06f,
                r.bottom + this.innerWidth * .06f,
                177, 91, false);
        PathHelper.drawIcon(canvas, this.path, this.paint, "#", this.tertiaryColor);

        // The paint is still in stroke mode from the arcs, so it is switched to fill before the
        // hook is drawn in the paint's current color.
        this.paint.setStyle(Paint.Style.FILL);
        drawCurvePath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawRingArcs(canvas);
        drawCurvePath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(37, 90);
    }

    /**
     * Each band is a closed ring segment: an arc on the outer oval rectK, a connector, then the
     * inner oval rectL swept backwards, then close. With innerWidth 100 the radius pairs are
     * 50/46, 39.5/35 and 29.5/24.5, so the bands are 4, 4.5 and 5 pixels thick. All three bands go
     * into one path, painted by a single draw at the end.
     */
    public final void drawRingArcs(Canvas canvas) {
        // --- 外弧（半径大） ---
        RectF bounds = this.strokeRect;
        Path path;
        float cx = bounds.centerX() + this.innerWidth * .04f; this.spareI = cx;
        float cy = bounds.centerY() + this.innerWidth * .09f; this.spareN = cy;
        float r1 = this.innerWidth * .5f; this.halfWidth = r1;
        this.spareO = this.innerWidth * .46f;
        this.rectK.set(cx - r1, cy - r1, cx + r1, cy + r1);
        this.rectL.set(cx - this.spareO, cy - this.spareO, cx + this.spareO, cy + this.spareO);

        path = this.path;
        path.reset();
        // forceMoveTo true opens a new contour, so the bands share one path without stray joining
        // lines; the path is reset only once above.
        path.arcTo(this.rectK, 180, 90, true);
        // The point at 270 degrees on the outer radius is computed here and handed, with a 0.04
        // innerWidth factor, to a line helper that leads into the inner arc.
        this.spareS = (float) (cx + SharedHelpers.circleDx(270, this.halfWidth));
        this.spareR = cy + PathRenderer.offsetY(270, this.halfWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, .04f, this.spareR, path, this.spareS);
        // The negative sweep runs the inner arc back from 270 to 180, so after close the outline
        // goes out along one edge and returns along the other.
        path.arcTo(this.rectL, 270, -90, false);
        path.close();

        // --- 中弧（半径中） ---
        this.halfWidth = this.innerWidth * .395f;
        this.spareO = this.innerWidth * .35f;
        this.rectK.set(cx - this.halfWidth, cy - this.halfWidth,
                cx + this.halfWidth, cy + this.halfWidth);
        this.rectL.set(cx - this.spareO, cy - this.spareO,
                cx + this.spareO, cy + this.spareO);

        // The middle band nearly wraps around: 340 degrees from 308, with its inner edge swept
        // back 334 degrees from 287.
        path.arcTo(this.rectK, 308, 340, true);
        this.spareS = (float) (cx + SharedHelpers.circleDx(287, this.halfWidth));
        this.spareR = cy + PathRenderer.offsetY(287, this.halfWidth);
        SharedHelpers.lineToMulAdd(this.innerWidth, .045f, this.spareR, path, this.spareS);
        path.arcTo(this.rectL, 287, -334, false);
        path.close();

        // --- 小弧（半径小） ---
        this.halfWidth = this.innerWidth * .295f;
        this.spareO = this.innerWidth * .245f;
        this.rectK.set(cx - this.halfWidth, cy - this.halfWidth,
                cx + this.halfWidth, cy + this.halfWidth);
        this.rectL.set(cx - this.spareO, cy - this.spareO,
                cx + this.spareO, cy + this.spareO);

        path.arcTo(this.rectK, 321, 328.5f, true);

        // Unlike the other bands, this connector point lies on the inner radius spareO at 292
        // degrees and is joined with a plain lineTo.
        this.spareS = (float) (cx + SharedHelpers.circleDx(292, this.spareO));
        this.spareR = cy + PathRenderer.offsetY(292, this.spareO);
        path.lineTo(this.spareS, this.spareR);

        // The inner arc starts at 284.5 degrees, not 292, so arcTo first adds a straight segment
        // from the connector point to the arc's start.
        path.arcTo(this.rectL, 284.5f, -310, false);

        path.close();

        canvas.drawPath(path, this.paint);
    }

    /**
     * Offsets here are measured from strokeRect's left and top and scaled by innerWidth, not taken
     * from its center. The last cubic ends at (left+0.66w, top+0.51w) and the path is never
     * closed, so a fill closes any gap implicitly while a stroke leaves it open.
     */
    public final void drawCurvePath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF r = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, .51f, r.top, this.path, r.left + this.innerWidth * .66f);
        SharedHelpers.lineToMulAdd(this.innerWidth, .01f, r.top, path, r.left + this.innerWidth * .72f);
        SharedHelpers.lineToMulAdd(this.innerWidth, .02f, r.top, path, r.left + this.innerWidth * .78f);
        // The second control point lies 1.06 of innerWidth from the left edge, pulling the curve
        // out past its end at 0.897 before the quad folds back.
        path.cubicTo(r.left + this.innerWidth * .8f, r.top + this.innerWidth * .14f,
                r.left + this.innerWidth * 1.06f, r.top + this.innerWidth * .165f,
                r.left + this.innerWidth * .897f, r.top + this.innerWidth * .34f);
        path.quadTo(r.left + this.innerWidth * .95f, r.top + this.innerWidth * .17f,
                r.left + this.innerWidth * .76f, r.top + this.innerWidth * .16f);
        SharedHelpers.lineToMulAdd(this.innerWidth, .62f, r.top, path, r.left + this.innerWidth * .705f);
        path.cubicTo(r.left + this.innerWidth * .665f, r.top + this.innerWidth * .75f,
                r.left + this.innerWidth * .43f, r.top + this.innerWidth * .76f,
                r.left + this.innerWidth * .425f, r.top + this.innerWidth * .6f);
        path.cubicTo(r.left + this.innerWidth * .435f, r.top + this.innerWidth * .4f,
                r.left + this.innerWidth * .66f, r.top + this.innerWidth * .52f,
                r.left + this.innerWidth * .66f, r.top + this.innerWidth * .51f);
        canvas.drawPath(path, this.paint);
    }

    public ArcCurveIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
