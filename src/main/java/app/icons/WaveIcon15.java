/*
 * Draws a figure of curves anchored to the edges of strokeRect and scaled by innerWidth. It has a
 * stroked outer contour, a filled inner shape and a filled band near the bottom. The outline style
 * instead draws three arcs and four short straight segments. drawOutline26 leaves the paint in
 * fill style, and drawBasePath then relies on that, which is why drawContent and drawOverlay call
 * them in that order. drawOutline places its parts from bounds through the shared spareG, spareH
 * and halfWidth fields, overwriting them before each arc. All methods share one path object and
 * one paint. onDraw passes the canvas to the inherited drawStyled.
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

public final class WaveIcon15 extends IconView {
    public WaveIcon15(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The gradient spans 0.2 innerWidth on each side of centre, for example centre minus 40 to
        // centre plus 40 at innerWidth 200.
        float centerX = rectF.centerX() - (this.innerWidth * 0.2f);
        float centerX2 = rectF.centerX();
        float offset = this.innerWidth * 0.2f;
        setLinearShader(centerX, rectF.centerY(), centerX2 + offset, rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(this.secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        // The contour and inner shape are drawn in solid secondaryColor before the shader is set,
        // so only the base band gets the gradient.
        drawOutline26(canvas);
        paint.setShader(this.shader);
        drawBasePath(canvas);
        // Reset drops the shader so later drawing does not inherit the gradient; anti-aliasing is
        // restored right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        // Unlike the other methods, drawOutline measures from bounds rather than strokeRect.
        RectF rectF = this.bounds;
        // The first arc is centred 0.325 innerWidth left of centre and 0.129 up, with radius
        // 0.172; at innerWidth 200 that is 65 px left, 25.8 px up and a radius of 34.4 px.
        this.spareG = rectF.centerX() - (this.innerWidth * 0.325f);
        this.spareH = rectF.centerY() - (this.innerWidth * 0.129f);
        this.halfWidth = this.innerWidth * 0.172f;
        RectF arcRect = this.rectY;
        arcRect.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth,
                this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        Path path = this.path;
        path.reset();
        // Android arc angles run clockwise from the positive x axis, so this arc starts at the
        // bottom of the oval and sweeps 239 degrees clockwise. addArc starts a new contour, so the
        // three arcs stay disconnected while sharing one path and one drawPath call.
        path.addArc(arcRect, 90.0f, 239.0f);
        this.spareG = rectF.centerX() - (this.innerWidth * 0.015f);
        this.spareH = rectF.centerY() - (this.innerWidth * 0.246f);
        this.halfWidth = this.innerWidth * 0.172f;
        // The left edge is pulled in to 0.97 of the radius, which makes this oval slightly
        // narrower; at innerWidth 200 its left half spans about 33.4 px and its right half 34.4
        // px.
        arcRect.set(this.spareG - (0.970f * this.halfWidth), this.spareH - this.halfWidth,
                this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        path.addArc(arcRect, 171.0f, 197.0f);
        this.spareG = rectF.centerX() + (this.innerWidth * 0.312f);
        this.spareH = rectF.centerY() - (this.innerWidth * 0.129f);
        // The third arc is a little larger, with radius 0.184 innerWidth, or 36.8 px at innerWidth
        // 200.
        this.halfWidth = this.innerWidth * 0.184f;
        arcRect.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth,
                this.spareG + this.halfWidth, this.spareH + this.halfWidth);
        // The negative sweep runs counter-clockwise, 269 degrees back from the 105-degree start.
        path.addArc(arcRect, 105.0f, -269.0f);
        // All three arcs are drawn in secondaryColor with whatever style the paint already has;
        // nothing in this method sets fill or stroke.
        canvas.drawPath(path, paint);
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, paint);
        // Round caps give every segment below rounded ends; the cap stays on the paint after this
        // method returns because nothing here resets it.
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.spareG = rectF.centerX() - (this.innerWidth * 0.070f);
        // The four segments are placed around a point 0.07 innerWidth left of centre and 0.236
        // below it.
        this.spareH = rectF.centerY() + (this.innerWidth * 0.236f);
        // Each segment is reset and drawn on its own, so every end gets its own round cap instead
        // of being joined into one polyline.
        path.reset();
        path.moveTo(this.spareG - (this.innerWidth * 0.163f), this.spareH);
        // This horizontal segment is 0.463 innerWidth long, which is 92.6 px at innerWidth 200,
        // and extends further right of the anchor than left.
        path.lineTo(this.spareG + (this.innerWidth * 0.300f), this.spareH);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.256f, this.spareH, path, this.spareG + (this.innerWidth * 0.337f));
        path.lineTo(this.spareG + (this.innerWidth * 0.288f), this.spareH + (this.innerWidth * 0.180f));
        canvas.drawPath(path, paint);
        path.reset();
        // This segment and the next run between the right and left ends at 0.183 innerWidth below
        // the anchor.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.183f, this.spareH, path, this.spareG + (this.innerWidth * 0.288f));
        path.lineTo(this.spareG - (this.innerWidth * 0.310f), this.spareH + (this.innerWidth * 0.183f));
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.183f, this.spareH, path, this.spareG - (this.innerWidth * 0.310f));
        path.lineTo(this.spareG - (this.innerWidth * 0.285f), this.spareH - (this.innerWidth * 0.113f));
        // The last segment climbs from the lower left end to 0.113 innerWidth above the anchor.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour is set here, so the overlay uses whatever colour the paint already carries;
        // drawOutline26 sets its own styles.
        drawOutline26(canvas);
        drawBasePath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(24, 0);
    }

    public final void drawBasePath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        // The band is positioned from strokeRect's left and bottom edges, so it follows that
        // corner of the rectangle rather than its centre.
        DrawHelper.moveToMulSub(this.innerWidth, 0.255f, rectF.bottom,
                path, rectF.left + (this.innerWidth * 0.673f));
        path.lineTo(rectF.left + (this.innerWidth * 0.260f), rectF.bottom - (this.innerWidth * 0.255f));
        path.quadTo(rectF.left + (this.innerWidth * 0.210f), rectF.bottom - (this.innerWidth * 0.280f),
                rectF.left + (this.innerWidth * 0.260f), rectF.bottom - (this.innerWidth * 0.325f));
        PathHelper.finishPath(this.innerWidth, 0.325f, rectF.bottom, path, rectF.left + (this.innerWidth * 0.682f));
        // The band is drawn with the paint's current style, which is fill whenever drawOutline26
        // has run just before.
        canvas.drawPath(path, paint);
    }

    public final void drawOutline26(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        // The path is reset only at the start; the filled inner shape later is appended to this
        // contour.
        path.reset();
        RectF rectF = this.strokeRect;
        DrawHelper.moveToMulSub(this.innerWidth, 0.090f, rectF.bottom,
                path, rectF.left + (this.innerWidth * 0.150f));
        // The contour mixes offsets from the right, left, top and bottom edges, so it stretches
        // with strokeRect while each curve's size scales with innerWidth.
        path.lineTo(rectF.right - (this.innerWidth * 0.320f), rectF.bottom - (this.innerWidth * 0.090f));
        path.quadTo(rectF.right - (this.innerWidth * 0.270f),
                rectF.bottom - (this.innerWidth * 0.090f), rectF.right - (this.innerWidth * 0.270f),
                rectF.bottom - (this.innerWidth * 0.130f));
        path.lineTo(rectF.right - (this.innerWidth * 0.235f), rectF.bottom - (this.innerWidth * 0.420f));
        path.quadTo(rectF.right - (this.innerWidth * 0.160f),
                rectF.bottom - (this.innerWidth * 0.400f), rectF.right - (this.innerWidth * 0.075f),
                rectF.bottom - (this.innerWidth * 0.470f));
        path.quadTo(rectF.right - (this.innerWidth * 0.033f),
                rectF.top + (this.innerWidth * 0.495f), rectF.right - (this.innerWidth * 0.015f),
                rectF.top + (this.innerWidth * 0.400f));
        path.quadTo(rectF.right - (this.innerWidth * 0.010f),
                rectF.top + (this.innerWidth * 0.230f), rectF.right - (this.innerWidth * 0.145f),
                rectF.top + (this.innerWidth * 0.180f));
        path.quadTo(rectF.right - (this.innerWidth * 0.220f),
                rectF.top + (this.innerWidth * 0.150f), rectF.right - (this.innerWidth * 0.345f),
                rectF.top + (this.innerWidth * 0.210f));
        path.quadTo(rectF.right - (this.innerWidth * 0.410f),
                rectF.top + (this.innerWidth * 0.090f), rectF.right - (this.innerWidth * 0.520f),
                rectF.top + (this.innerWidth * 0.090f));
        path.quadTo(rectF.left + (this.innerWidth * 0.350f),
                rectF.top + (this.innerWidth * 0.090f), rectF.left + (this.innerWidth * 0.300f),
                rectF.top + (this.innerWidth * 0.190f));
        path.quadTo(rectF.left + (this.innerWidth * 0.170f),
                rectF.top + (this.innerWidth * 0.130f), rectF.left + (this.innerWidth * 0.050f),
                rectF.top + (this.innerWidth * 0.250f));
        // The control x works out to 0.02 innerWidth left of strokeRect's left edge (4 px at
        // innerWidth 200), which pulls this curve outward.
        path.quadTo(rectF.left + (this.innerWidth * 0.010f) - (this.innerWidth * 0.030f),
                rectF.top + (this.innerWidth * 0.370f), rectF.left + (this.innerWidth * 0.050f),
                rectF.top + (this.innerWidth * 0.480f));
        path.quadTo(rectF.left + (this.innerWidth * 0.100f),
                rectF.top + (this.innerWidth * 0.550f), rectF.left + (this.innerWidth * 0.150f),
                rectF.top + (this.innerWidth * 0.560f));
        path.lineTo(rectF.left + (this.innerWidth * 0.110f), rectF.bottom - (this.innerWidth * 0.140f));
        path.quadTo(rectF.left + (this.innerWidth * 0.120f), rectF.bottom - (this.innerWidth * 0.090f),
                rectF.left + (this.innerWidth * 0.150f), rectF.bottom - (this.innerWidth * 0.090f));
        canvas.drawPath(path, paint);
        // Switching to fill here also leaves the paint in fill style for whatever draws next, and
        // drawBasePath depends on that.
        paint.setStyle(Paint.Style.FILL);
        // The filled shape is appended to the stroked outline without resetting the path.
        DrawHelper.moveToMulSub(this.innerWidth, 0.490f, rectF.bottom,
                path, rectF.left + (this.innerWidth * 0.225f));
        path.lineTo(rectF.left + (this.innerWidth * 0.185f), rectF.bottom - (this.innerWidth * 0.160f));
        path.lineTo(rectF.left + (this.innerWidth * 0.658f), rectF.bottom - (this.innerWidth * 0.160f));
        path.lineTo(rectF.left + (this.innerWidth * 0.709f), rectF.bottom - (this.innerWidth * 0.540f));
        path.quadTo(rectF.left + (this.innerWidth * 0.735f), rectF.bottom - (this.innerWidth * 0.580f),
                rectF.left + (this.innerWidth * 0.775f), rectF.bottom - (this.innerWidth * 0.540f));
        path.lineTo(rectF.left + (this.innerWidth * 0.770f), rectF.bottom - (this.innerWidth * 0.485f));
        path.quadTo(rectF.left + (this.innerWidth * 0.880f),
                rectF.top + (this.innerWidth * 0.520f), rectF.left + (this.innerWidth * 0.910f),
                rectF.top + (this.innerWidth * 0.400f));
        path.quadTo(rectF.left + (this.innerWidth * 0.930f),
                rectF.top + (this.innerWidth * 0.290f), rectF.left + (this.innerWidth * 0.830f),
                rectF.top + (this.innerWidth * 0.250f));
        path.quadTo(rectF.left + (this.innerWidth * 0.695f),
                rectF.top + (this.innerWidth * 0.215f), rectF.left + (this.innerWidth * 0.650f),
                rectF.top + (this.innerWidth * 0.330f));
        path.lineTo(rectF.left + (this.innerWidth * 0.590f), rectF.top + (this.innerWidth * 0.305f));
        path.lineTo(rectF.left + (this.innerWidth * 0.603f), rectF.top + (this.innerWidth * 0.270f));
        path.quadTo(rectF.left + (this.innerWidth * 0.575f),
                rectF.top + (this.innerWidth * 0.170f), rectF.left + (this.innerWidth * 0.480f),
                rectF.top + (this.innerWidth * 0.165f));
        path.quadTo(rectF.left + (this.innerWidth * 0.350f),
                rectF.top + (this.innerWidth * 0.170f), rectF.left + (this.innerWidth * 0.332f),
                rectF.top + (this.innerWidth * 0.300f));
        path.quadTo(rectF.left + (this.innerWidth * 0.290f),
                rectF.top + (this.innerWidth * 0.205f), rectF.left + (this.innerWidth * 0.150f),
                rectF.top + (this.innerWidth * 0.255f));
        path.quadTo(rectF.left + (this.innerWidth * 0.110f),
                rectF.top + (this.innerWidth * 0.265f), rectF.left + (this.innerWidth * 0.085f),
                rectF.top + (this.innerWidth * 0.350f));
        path.quadTo(rectF.left + (this.innerWidth * 0.080f), rectF.top + (this.innerWidth * 0.500f),
                rectF.left + (this.innerWidth * 0.225f), rectF.bottom - (this.innerWidth * 0.490f));
        // The outer contour is still in the path, so this fill covers both subpaths and implicitly
        // closes the open contour; with even-odd filling, the area where the two overlap is left
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
