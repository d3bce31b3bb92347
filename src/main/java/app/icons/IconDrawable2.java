/*
 * Draws a square icon whose shapes are all placed as fractions of innerWidth around the centre of
 * strokeRect, using the inherited paint, path and rectY as shared scratch state. drawRing strokes
 * a rounded-square frame and leaves the frame plus an arc band in path with even-odd filling.
 * drawFace appends two V shapes, a dotted stem and a capsule to that path and fills it.
 * drawContent and drawOverlay chain these two, and the order matters: drawFace does not reset
 * path, and drawContent reads spareG and spareH as drawFace leaves them. drawOutline redraws the
 * same motifs as strokes and a few fills.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class IconDrawable2 extends IconView {

    public IconDrawable2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Leaves path holding two closed contours, the frame and the band, and leaves the paint in
     * fill style; callers either fill that path themselves or append to it. It overwrites spareG,
     * spareH and spareRadius.
     */
    public final void drawRing(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 gives a hairline, drawn one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0f);

        RectF strokeRect = this.strokeRect;

        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        spareG = cx;
        spareH = cy;

        Path path = this.path;

        // Rounded square frame
        path.reset();
        // Each side runs straight between ±0.395 of innerWidth and turns each corner with a
        // quadratic curve pulled towards 0.480. With innerWidth 100 and centre (0,0), the right
        // edge is x = 49.6 from y = −39.5 to 39.5.
        path.moveTo(cx + innerWidth * 0.395f, cy - innerWidth * 0.496f);
        path.quadTo(cx + innerWidth * 0.480f, cy - innerWidth * 0.480f, cx + innerWidth * 0.496f, cy - innerWidth * 0.395f);
        path.lineTo(cx + innerWidth * 0.496f, cy + innerWidth * 0.395f);
        path.quadTo(cx + innerWidth * 0.480f, cy + innerWidth * 0.480f, cx + innerWidth * 0.395f, cy + innerWidth * 0.496f);
        path.lineTo(cx - innerWidth * 0.395f, cy + innerWidth * 0.496f);
        path.quadTo(cx - innerWidth * 0.480f, cy + innerWidth * 0.480f, cx - innerWidth * 0.496f, cy + innerWidth * 0.395f);
        path.lineTo(cx - innerWidth * 0.496f, cy - innerWidth * 0.395f);
        path.quadTo(cx - innerWidth * 0.480f, cy - innerWidth * 0.480f, cx - innerWidth * 0.395f, cy - innerWidth * 0.496f);
        path.close();

        canvas.drawPath(path, paint);

        // Path is not reset from here on, so the band is added to the frame. With even-odd
        // filling, points inside both contours count twice and stay unfilled, so filling this path
        // gives the square with the band cut out.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // Band between two slightly offset arcs in the upper part
        float cr = innerWidth * 0.228f;
        spareH = cy - 0.400f * innerWidth;
        spareRadius = cr;

        float ax = spareG;
        float ay = spareH;

        RectF rectY = this.rectY;
        // The box is 2r wide but shifted left by 0.03r, so the arc lies on a circle of radius r
        // centred slightly left of cx. For innerWidth 100, the outer circle has radius 22.8 and
        // its centre is 0.68 left of cx.
        rectY.set(ax - spareRadius * 1.03f, ay - spareRadius, ax + spareRadius * 0.97f, ay + spareRadius);
        // A negative sweep from 178° to 4° passes through 90°, which points down on the y-down
        // canvas, so the band hangs below spareH.
        path.addArc(rectY, 178f, -174f);

        cr = innerWidth * 0.198f;
        spareRadius = cr;

        ax = spareG;
        ay = spareH;

        rectY.set(ax - spareRadius * 1.03f, ay - spareRadius, ax + spareRadius * 0.97f, ay + spareRadius);
        // arcTo joins the outer arc's end to this arc's start with a straight line. The inner arc
        // runs back from 4° to 178°, so close() seals a crescent about 3 units thick at the bottom
        // for innerWidth 100 (22.8 − 19.8).
        path.arcTo(rectY, 4f, 174f);
        path.close();
    }

    /**
     * Appends shapes to path without resetting it, so the caller decides whether the frame from
     * drawRing is kept. It fills using the paint's current style and shader. All shapes share the
     * baseline spareH = cy + 0.323·innerWidth, and on return spareG is left at the capsule centre.
     */
    public final void drawFace(Canvas canvas) {
        RectF strokeRect = this.strokeRect;

        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        spareG = cx - innerWidth * 0.215f;
        spareH = cy + innerWidth * 0.323f;

        Path path = this.path;

        // The outline traces a thick V: down the inner edge to a rounded point at +0.035, up the
        // other side, then back along the outer edge, whose point sits lower at +0.060.
        path.moveTo(spareG - innerWidth * 0.095f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.092f, spareH - innerWidth * 0.070f, spareG - innerWidth * 0.073f, spareH - innerWidth * 0.060f);
        path.lineTo(spareG - innerWidth * 0.010f, spareH + innerWidth * 0.035f);
        path.quadTo(spareG, spareH + innerWidth * 0.045f, spareG + innerWidth * 0.010f, spareH + innerWidth * 0.035f);
        path.lineTo(spareG + innerWidth * 0.073f, spareH - innerWidth * 0.060f);
        path.quadTo(spareG + innerWidth * 0.092f, spareH - innerWidth * 0.070f, spareG + innerWidth * 0.095f, spareH - innerWidth * 0.045f);
        path.lineTo(spareG + innerWidth * 0.020f, spareH + innerWidth * 0.060f);
        path.quadTo(spareG, spareH + innerWidth * 0.075f, spareG - innerWidth * 0.020f, spareH + innerWidth * 0.060f);
        path.close();

        // Next comes a stem 0.026·innerWidth wide and 0.110 tall, with a dot centred 0.090 above
        // the baseline.
        spareG = cx - innerWidth * 0.095f;

        path.moveTo(spareG - innerWidth * 0.013f, spareH - innerWidth * 0.055f);
        path.quadTo(spareG, spareH - innerWidth * 0.068f, spareG + innerWidth * 0.013f, spareH - innerWidth * 0.055f);
        path.lineTo(spareG + innerWidth * 0.013f, spareH + innerWidth * 0.055f);
        path.quadTo(spareG, spareH + innerWidth * 0.068f, spareG - innerWidth * 0.013f, spareH + innerWidth * 0.055f);
        path.close();

        float spareX = spareG;
        float spareY = spareH - innerWidth * 0.090f;

        path.addCircle(spareX, spareY, innerWidth * 0.015f, Path.Direction.CW);

        spareG = cx + innerWidth * 0.027f;

        path.moveTo(spareG - innerWidth * 0.095f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.092f, spareH - innerWidth * 0.070f, spareG - innerWidth * 0.073f, spareH - innerWidth * 0.060f);
        path.lineTo(spareG - innerWidth * 0.010f, spareH + innerWidth * 0.035f);
        path.quadTo(spareG, spareH + innerWidth * 0.045f, spareG + innerWidth * 0.010f, spareH + innerWidth * 0.035f);
        path.lineTo(spareG + innerWidth * 0.073f, spareH - innerWidth * 0.060f);
        path.quadTo(spareG + innerWidth * 0.092f, spareH - innerWidth * 0.070f, spareG + innerWidth * 0.095f, spareH - innerWidth * 0.045f);
        path.lineTo(spareG + innerWidth * 0.020f, spareH + innerWidth * 0.060f);
        path.quadTo(spareG, spareH + innerWidth * 0.075f, spareG - innerWidth * 0.020f, spareH + innerWidth * 0.060f);
        path.close();

        // Capsule made of two half circles
        float halfLine = innerWidth * 0.060f;

        spareG = cx + innerWidth * 0.214f;
        spareRadius = halfLine;

        float ax = spareG;
        float ay = spareH;

        RectF rectY = this.rectY;
        // Two half circles of radius r, centred 0.033·innerWidth left and right of spareG, form a
        // capsule. addArc from 90° sweeping 180° gives the left half, and arcTo from 270° gives
        // the right half.
        rectY.set(ax - innerWidth * 0.033f - spareRadius, ay - spareRadius, ax - innerWidth * 0.033f + spareRadius, ay + spareRadius);
        path.addArc(rectY, 90f, 180f);

        rectY.set(ax + innerWidth * 0.033f - spareRadius, ay - spareRadius, ax + innerWidth * 0.033f + spareRadius, ay + spareRadius);
        path.arcTo(rectY, 270f, 180f);
        path.close();

        // This draw fills every contour added since the caller last reset path, including the V
        // shapes, the stem, the dot and the outer capsule.
        canvas.drawPath(path, paint);

        halfLine = innerWidth * 0.040f;

        spareRadius = halfLine;

        ax = spareG;
        ay = spareH;

        rectY = this.rectY;
        rectY.set(ax - innerWidth * 0.033f - spareRadius, ay - spareRadius, ax - innerWidth * 0.033f + spareRadius, ay + spareRadius);

        // Resetting here means only the smaller capsule is drawn next, with radius 0.040 instead
        // of 0.060. It sits inside the outer one and leaves a rim 0.020·innerWidth wide.
        path.reset();
        path.addArc(rectY, 90f, 180f);

        rectY.set(ax + innerWidth * 0.033f - spareRadius, ay - spareRadius, ax + innerWidth * 0.033f + spareRadius, ay + spareRadius);
        path.arcTo(rectY, 270f, 180f);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally from the left edge of the icon to 0.2·innerWidth right of
        // centre, with both end points at centre height.
        float sspxh = strokeRect.centerX() - 0.500f * innerWidth;
        float sspyh = strokeRect.centerY();
        float sspxs = strokeRect.centerX() + 0.200f * innerWidth;
        float sspyh2 = strokeRect.centerY();

        setLinearShader(sspxh, sspyh, sspxs, sspyh2, 5f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        // drawRing strokes the frame in secondaryColor. This fill then paints the square with the
        // band cut out, since path still holds both contours.
        drawRing(canvas);
        canvas.drawPath(path, paint);

        // The shader is set before path.reset and drawFace, so the face shapes are filled with the
        // field shader instead of the flat colour.
        paint.setShader(shader);

        path.reset();

        drawFace(canvas);

        // Clearing paint drops that shader, so the inner capsule below is painted flat in
        // secondaryColor over the one drawFace filled, which turns the capsule into a rim.
        paint.reset();

        paint.setAntiAlias(true);
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", secondaryColor);

        // Inner capsule, reusing the position left by drawFace
        float halfLine = innerWidth * 0.040f;
        spareRadius = halfLine;

        float ax = spareG;
        float ay = spareH;

        RectF rectY = this.rectY;
        rectY.set(ax - innerWidth * 0.033f - spareRadius, ay - spareRadius, ax - innerWidth * 0.033f + spareRadius, ay + spareRadius);

        path.reset();
        path.addArc(rectY, 90f, 180f);

        rectY.set(ax + innerWidth * 0.033f - spareRadius, ay - spareRadius, ax + innerWidth * 0.033f + spareRadius, ay + spareRadius);
        path.arcTo(rectY, 270f, 180f);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        RectF rectY = this.rectY;
        RectF strokeRect = this.strokeRect;
        rectY.set(strokeRect.centerX() - 0.500f * innerWidth, strokeRect.centerY() - 0.500f * innerWidth, strokeRect.centerX() + 0.500f * innerWidth, strokeRect.centerY() + 0.500f * innerWidth);

        Path path = this.path;

        // The square is exactly innerWidth wide with a corner radius of 0.130·innerWidth. Path is
        // not reset first, so any contours already in it are kept.
        path.addRoundRect(rectY, innerWidth * 0.130f, innerWidth * 0.130f, Path.Direction.CW);

        // The float returned by PathHelper.setColorAndCenterX is the x base for the left side of
        // the arc box.
        float x1 = PathHelper.setColorAndCenterX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, strokeRect) - innerWidth * 0.235f;
        // The box spans cy − 0.555 to cy − 0.190 of innerWidth, so its centre sits at cy − 0.3725,
        // close to the band centre used in drawRing.
        float y1 = strokeRect.centerY() - 0.370f * innerWidth - 0.185f * innerWidth;
        float x2 = strokeRect.centerX() + 0.220f * innerWidth;
        float y2 = strokeRect.centerY() - 0.370f * innerWidth + 0.180f * innerWidth;

        rectY.set(x1, y1, x2, y2);

        path.reset();
        // Starting at −5° and sweeping 190° clockwise covers the lower half plus 5° on each side,
        // giving an open arc.
        path.addArc(rectY, -5f, 190f);

        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();

        float cy1 = strokeRect.centerY() + 0.260f * innerWidth;
        float cy2 = strokeRect.centerY() + 0.400f * innerWidth;

        // Zigzag lines
        float bx1 = strokeRect.centerX() - 0.370f * innerWidth;
        float bx2 = strokeRect.centerX() - 0.270f * innerWidth;
        float bx3 = strokeRect.centerX() - 0.170f * innerWidth;

        // Every zigzag stroke runs between cy + 0.260 and cy + 0.400. The first V spans cx − 0.370
        // to cx − 0.170, with its point at cx − 0.270.
        path.moveTo(bx1, cy1);
        path.lineTo(bx2, cy2);
        path.lineTo(bx3, cy1);

        // The value returned by PathHelper.drawAndCenterX is the x base for the next V, whose
        // point sits at cx + 0.045.
        float bx4 = PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) - 0.055f * innerWidth;
        float bx5 = strokeRect.centerX() + 0.045f * innerWidth;
        float bx6 = strokeRect.centerX() + 0.145f * innerWidth;

        path.moveTo(bx4, cy1);
        path.lineTo(bx5, cy2);
        path.lineTo(bx6, cy1);

        float bx7 = PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.110f;
        float bx8 = strokeRect.centerX() - 0.110f * innerWidth;

        // A single stroke runs from bx7 down to cx − 0.110, beneath the dot drawn last.
        path.moveTo(bx7, cy1);
        path.lineTo(bx8, cy2);

        canvas.drawPath(path, paint);

        x1 = strokeRect.centerX() + 0.175f * innerWidth;
        y1 = strokeRect.centerY() + 0.260f * innerWidth;
        // The box is 0.1775 wide and 0.140 tall, so the full 360° arc is an ellipse rather than a
        // circle.
        x2 = strokeRect.centerX() + 0.352500f * innerWidth;
        y2 = strokeRect.centerY() + 0.400f * innerWidth;

        rectY.set(x1, y1, x2, y2);

        path.reset();
        path.addArc(rectY, 0f, 360f);

        canvas.drawPath(path, paint);

        // Fill is set only now, so the dot is solid while the lines and ellipse above keep the
        // paint's earlier style.
        paint.setStyle(Paint.Style.FILL);

        // A radius of 0.025 at cy + 0.200 puts the dot's lower edge 0.035·innerWidth above the top
        // of the stroke at cy + 0.260.
        canvas.drawCircle(strokeRect.centerX() - 0.110f * innerWidth, strokeRect.centerY() + 0.200f * innerWidth, 0.025f * innerWidth, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; the call only passes 13 and 0 to setAngleState.
        setAngleState(13, 0);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRing(canvas);
        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
