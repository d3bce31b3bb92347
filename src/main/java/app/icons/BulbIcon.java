/*
 * Draws a light-bulb icon with rays, scaling every coordinate by innerWidth around the centre of
 * strokeRect. drawContent fills the bulb in secondaryColor and then the five rays with a
 * horizontal gradient shader. drawOverlay fills the same two shapes in secondaryColor, and
 * drawOutline draws the bulb, thin ray strokes and a highlight in its own colours. drawBaseArc,
 * drawBodyOutline and drawOutline share the path and the spareG and spareH fields, but each one
 * resets them from strokeRect before use, so their call order does not matter.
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

public final class BulbIcon extends IconView {

    public BulbIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // The gradient spans 0.8 × innerWidth across the centre: with innerWidth 100 and a centre
        // x of 100, it runs from x 60 to x 140.
        float left = bounds.centerX() - innerWidth * 0.4F;
        float centerY = bounds.centerY();
        float right = bounds.centerX() + innerWidth * 0.4F;
        float centerY1 = bounds.centerY();
        setLinearShader(left, centerY, right, centerY1, 0.0F, 1.0F);
        Paint paint = this.paint;
        // The bulb is drawn in plain secondaryColor before the shader is attached, so only the
        // rays take the gradient.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawBaseArc(canvas);
        paint.setShader(shader);
        drawBodyOutline(canvas);
        // reset clears the shader and colour before the next pass, and it also returns the flags
        // to their defaults, so anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF bounds = this.strokeRect;
        // The dome anchor is lifted 0.058 × innerWidth above the true centre, and the bulb below
        // is built from it.
        spareG = bounds.centerX();
        spareH = bounds.centerY() - innerWidth * 0.058F;
        halfWidth = innerWidth * 0.235F;
        RectF rectY = this.rectY;
        // With innerWidth 100 and a centre of (100, 100): spareH is 94.2 and halfWidth is 23.5, so
        // the oval spans x 76.5 to 123.5 and y 82.45 to 109.475.
        rectY.set(spareG - halfWidth, spareH - halfWidth * 0.5F, spareG + halfWidth, spareH + halfWidth * 0.65F);
        Path path = this.path;
        path.reset();
        // Android angles grow clockwise from the 3 o'clock direction, so starting at 180 and
        // sweeping 180 traces the upper half of the oval, from its left end over the top to its
        // right end.
        path.addArc(rectY, 180.0F, 180.0F);
        // From the dome's right end, the path steps down to 0.515 and then 0.555 of innerWidth
        // below spareH. It crosses to the left and climbs back, so the base widens from ±0.28 to
        // ±0.35 of innerWidth.
        SharedHelpers.lineToMulAdd(innerWidth, 0.515F, spareH, path, spareG + innerWidth * 0.28F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.555F, spareH, path, spareG + innerWidth * 0.35F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.555F, spareH, path, spareG - innerWidth * 0.35F);
        PathHelper.lineToBelow(innerWidth, 0.515F, spareH, path, spareG - innerWidth * 0.28F);
        // Once the bulb has been drawn, the paint switches to tertiaryColor for the ray strokes
        // below.
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The rays are measured from the true centre, not from the lifted dome anchor.
        spareH = bounds.centerY();
        path.reset();
        // Each ray is a single segment. With innerWidth 100, this one is a near-vertical line at
        // spareG − 0.5, running from 49.5 to 25.5 above the centre.
        DrawHelper.moveToAbove(innerWidth, 0.495F, spareH, path, spareG - innerWidth * 0.005F);
        SharedHelpers.lineToMulSub(innerWidth, 0.255F, spareH, path, spareG - innerWidth * 0.005F);
        canvas.drawPath(path, paint);
        path.reset();
        // The diagonal ray on the upper left goes from (−0.375, −0.36) to (−0.225, −0.21) of
        // innerWidth. The next ray mirrors it on the right with slightly different numbers.
        DrawHelper.moveToAbove(innerWidth, 0.36F, spareH, path, spareG - innerWidth * 0.375F);
        SharedHelpers.lineToMulSub(innerWidth, 0.21F, spareH, path, spareG - innerWidth * 0.225F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.375F, spareH, path, spareG + innerWidth * 0.365F);
        SharedHelpers.lineToMulSub(innerWidth, 0.225F, spareH, path, spareG + innerWidth * 0.215F);
        canvas.drawPath(path, paint);
        path.reset();
        // The two side rays are horizontal, at 0.05 and 0.061 of innerWidth above the centre,
        // running between ±0.48 and ±0.325 of innerWidth.
        DrawHelper.moveToAbove(innerWidth, 0.05F, spareH, path, spareG - innerWidth * 0.48F);
        SharedHelpers.lineToMulSub(innerWidth, 0.05F, spareH, path, spareG - innerWidth * 0.325F);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.061F, spareH, path, spareG + innerWidth * 0.48F);
        SharedHelpers.lineToMulSub(innerWidth, 0.061F, spareH, path, spareG + innerWidth * 0.325F);
        canvas.drawPath(path, paint);
        // The highlight is filled rather than stroked, and it reuses the lifted dome anchor.
        paint.setStyle(Paint.Style.FILL);
        spareH = bounds.centerY() - innerWidth * 0.058F;
        path.reset();
        // The highlight is a small crescent left of spareG. Its outer curve reaches (spareG −
        // 0.207w, spareH + 0.105w), and an inner curve returns it to its start.
        DrawHelper.moveToAbove(innerWidth, 0.06F, spareH, path, spareG - innerWidth * 0.03F);
        path.quadTo(spareG - innerWidth * 0.205F, spareH + innerWidth * -0.039F, spareG - innerWidth * 0.207F, spareH + innerWidth * 0.105F);
        path.quadTo(spareG - innerWidth * 0.145F, spareH + innerWidth * -0.008F, spareG - innerWidth * 0.03F, spareH + innerWidth * -0.055F);
        DrawHelper.closeAndDraw(path, canvas, path, paint, true);
    }


    @Override
    public final void drawOverlay(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#"+secondaryColor));
        drawBodyOutline(canvas);
        drawBaseArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, and then drawStyled runs.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes this icon's two fixed values to setAngleState.
        setAngleState(20, 45);
    }

    /**
     * Fills five closed rounded bars that form the rays: one vertical bar above the bulb, two
     * diagonals and two horizontals at the sides. Each bar is two straight sides joined by
     * quadratic ends, and it takes whatever colour or shader the paint holds.
     */
    public final void drawBodyOutline(Canvas canvas) {
        RectF bounds = this.strokeRect;
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        Path path = this.path;
        path.reset();
        // The first bar starts at (spareG − 0.035w, spareH − 0.475w). The explicit quad at its
        // lower end meets spareH − 0.245w, which is the same height as the straight side's end.
        DrawHelper.moveToAbove(innerWidth, 0.475F, spareH, path, spareG - innerWidth * 0.035F);
        SharedHelpers.lineToMulSub(innerWidth, 0.245F, spareH, path, spareG - innerWidth * 0.035F);
        path.quadTo(spareG - innerWidth * 0.005F, spareH + innerWidth * -0.2F, spareG + innerWidth * 0.03F, spareH + innerWidth * -0.245F);
        SharedHelpers.lineToMulSub(innerWidth, 0.475F, spareH, path, spareG + innerWidth * 0.03F);
        path.quadTo(spareG - innerWidth * 0.005F, spareH + innerWidth * -0.52F, spareG - innerWidth * 0.035F, spareH + innerWidth * -0.475F);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.365F, spareH, path, spareG - innerWidth * 0.335F);
        SharedHelpers.lineToMulSub(innerWidth, 0.215F, spareH, path, spareG - innerWidth * 0.187F);
        path.quadTo(spareG - innerWidth * 0.17F, spareH + innerWidth * -0.16F, spareG - innerWidth * 0.228F, spareH + innerWidth * -0.172F);
        SharedHelpers.lineToMulSub(innerWidth, 0.322F, spareH, path, spareG - innerWidth * 0.377F);
        path.quadTo(spareG - innerWidth * 0.387F, spareH + innerWidth * -0.378F, spareG - innerWidth * 0.335F, spareH + innerWidth * -0.365F);
        // Each bar is closed and drawn before the next bar starts, so the shapes never join.
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        DrawHelper.moveToAbove(innerWidth, 0.375F, spareH, path, spareG + innerWidth * 0.325F);
        SharedHelpers.lineToMulSub(innerWidth, 0.225F, spareH, path, spareG + innerWidth * 0.177F);
        path.quadTo(spareG + innerWidth * 0.16F, spareH + innerWidth * -0.17F, spareG + innerWidth * 0.218F, spareH + innerWidth * -0.182F);
        SharedHelpers.lineToMulSub(innerWidth, 0.332F, spareH, path, spareG + innerWidth * 0.367F);
        path.quadTo(spareG + innerWidth * 0.377F, spareH + innerWidth * -0.388F, spareG + innerWidth * 0.325F, spareH + innerWidth * -0.375F);
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        // The left bar spans x −0.46w to −0.3w between y −0.077w and −0.017w. Its ends bulge out
        // to −0.495w and in to −0.265w.
        DrawHelper.moveToAbove(innerWidth, 0.077F, spareH, path, spareG - innerWidth * 0.46F);
        SharedHelpers.lineToMulSub(innerWidth, 0.077F, spareH, path, spareG - innerWidth * 0.3F);
        path.quadTo(spareG - innerWidth * 0.265F, spareH + innerWidth * -0.047F, spareG - innerWidth * 0.3F, spareH + innerWidth * -0.017F);
        SharedHelpers.lineToMulSub(innerWidth, 0.017F, spareH, path, spareG - innerWidth * 0.46F);
        path.quadTo(spareG - innerWidth * 0.495F, spareH + innerWidth * -0.047F, spareG - innerWidth * 0.46F, spareH + innerWidth * -0.077F);
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        DrawHelper.moveToAbove(innerWidth, 0.087F, spareH, path, spareG + innerWidth * 0.46F);
        SharedHelpers.lineToMulSub(innerWidth, 0.087F, spareH, path, spareG + innerWidth * 0.3F);
        path.quadTo(spareG + innerWidth * 0.265F, spareH + innerWidth * -0.057F, spareG + innerWidth * 0.3F, spareH + innerWidth * -0.027F);
        SharedHelpers.lineToMulSub(innerWidth, 0.027F, spareH, path, spareG + innerWidth * 0.46F);
        path.quadTo(spareG + innerWidth * 0.495F, spareH + innerWidth * -0.057F, spareG + innerWidth * 0.46F, spareH + innerWidth * -0.087F);
        // The last bar is closed and drawn directly because nothing follows it.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the bulb outline and its highlight as one path, so that the even-odd rule can cut the
     * highlight out.
     */
    public final void drawBaseArc(Canvas canvas) {
        RectF bounds = this.strokeRect;
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        // This overwrites the line above with the lifted dome anchor, the same one drawOutline
        // uses.
        spareH = bounds.centerY() - innerWidth * 0.058F;
        halfWidth = innerWidth * 0.235F;
        RectF rectY = this.rectY;
        rectY.set(spareG - halfWidth, spareH - halfWidth * 0.5F, spareG + halfWidth, spareH + halfWidth * 0.65F);
        Path path = this.path;
        path.reset();
        path.addArc(rectY, 180.0F, 180.0F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.515F, spareH, path, spareG + innerWidth * 0.28F);
        // The base here sits 0.55 of innerWidth below spareH, which is slightly higher than the
        // 0.555 used in drawOutline.
        SharedHelpers.lineToMulAdd(innerWidth, 0.55F, spareH, path, spareG + innerWidth * 0.35F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.55F, spareH, path, spareG - innerWidth * 0.35F);
        PathHelper.lineToBelow(innerWidth, 0.515F, spareH, path, spareG - innerWidth * 0.28F);
        // A second contour begins here for the highlight. It is slightly narrower than the one in
        // drawOutline, reaching −0.195w instead of −0.207w.
        DrawHelper.moveToAbove(innerWidth, 0.055F, spareH, path, spareG - innerWidth * 0.03F);
        path.quadTo(spareG - innerWidth * 0.19F, spareH + innerWidth * -0.03F, spareG - innerWidth * 0.195F, spareH + innerWidth * 0.1F);
        path.quadTo(spareG - innerWidth * 0.14F, spareH, spareG - innerWidth * 0.03F, spareH + innerWidth * -0.055F);
        path.close();
        // Even-odd filling leaves the highlight as a hole in the bulb
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

}
