/*
 * Paints a fixed arrangement of blurred, rounded petal shapes in one colour over a black
 * background. The constructor precomputes fractions of the view width and height and chooses the
 * colour string. onDraw applies that colour to a stroke paint and a fill paint, then repeatedly
 * sets centerX, centerY and petalSize and passes them to getShape. getShape builds one petal in
 * the shared Path and draws it rotated about its centre. Petals are painted in call order, so
 * later ones overlap earlier ones, and setBrightness swaps in a new colour and invalidates.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.paint.PaintUtils;
import app.util.LauncherUtils;
import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class PetalPatternView extends BaseColorView {
    /**
     * Only colors[0] is read when drawing; it holds hex digits with no '#', which onDraw supplies.
     */
    public String[] colors;
    public final String colorSuffix;

    /**
     * Size-derived constants computed once in the constructor; every petal position and size in
     * onDraw is built from them, so the pattern scales with the size given at construction.
     */
    public final float attr_w;
    public final float attr_h;
    public final float attr_s;
    public final float attr_s2;
    public final float attr_w_6;
    public final float attr_2w;
    public final float attr_w_3;
    public final float attr_12h;
    public final float attr_h_2;
    public final float attr_h_3;
    public final float attr_h_20;
    public final float attr_h_30;
    public final float attr_w_22;

    /**
     * Scratch values rewritten before each getShape call in onDraw; nothing in them carries over
     * between frames.
     */
    public float centerX;
    public float centerY;
    public float petalSize;

    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * One Path is reused for every petal; getShape resets it before building each one.
     */
    public final Path path;
    public final CornerPathEffect cornerEffect;
    public BlurMaskFilter blurFilter;

    @Override
    public final void setBrightness(final int brightness) {
        // Replaces colors with a one-element array holding LauncherUtils.toAlphaHex output
        // followed by colorSuffix, still without '#'.
        colors = new String[]{LauncherUtils.toAlphaHex(brightness) + colorSuffix};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public final void startPreview() {
    }

    /**
     * Entries are hex strings without '#'; only the first element of the chosen entry is drawn.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        final LinkedList<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"3CA55C", "4D3CA55C", "000000"});
        colorList.add(new String[]{"3CA55C", "4D3CA55C", "000000"});
        colorList.add(new String[]{"81CDC2", "4D3CA55C", "000000"});
        colorList.add(new String[]{"FFFFFF", "4D3CA55C", "000000"});
        colorList.add(new String[]{"ad1a53", "4D3CA55C", "000000"});
        return colorList;
    }

    public PetalPatternView(final Context context, final int w, final int h, int colorId, final String colorCode, boolean isLiveWallpaper) {
        super(context);
        attr_w = (float) w;
        attr_h = (float) h;
        // Worked example for 1080 x 1920: attr_s 18, attr_s2 36, attr_w_6 180, attr_2w 540,
        // attr_w_3 360, attr_w_22 396, attr_12h 160, attr_h_2 960, attr_h_3 640.
        attr_s = attr_w / 60;
        attr_s2 = attr_s * 2;
        attr_w_6 = attr_w / 6;
        attr_2w = attr_w / 2;
        attr_w_3 = attr_w / 3;
        attr_w_22 = attr_s * 22;
        attr_12h = attr_h / 12;
        attr_h_2 = attr_h / 2;
        attr_h_3 = attr_h / 3;
        attr_h_20 = attr_h / 20;
        attr_h_30 = attr_h / 30;
        colorSuffix = colorCode;
        // The custom path needs colorId -1 and a non-null code; otherwise the palette is indexed,
        // with entry 0 used for any id outside it.
        if (colorId == -1 && colorCode != null) {
            if (isLiveWallpaper)
                colors = new String[]{PatternMath.concat("4D", colorCode)};
            else
                colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder(), colorCode)};
        } else {
            final List<String[]> colorList = getPossibleColorList();
            if (colorList != null && colorId >= 0 && colorId < colorList.size())
                colors = colorList.get(colorId);
            else
                colors = colorList.get(0);
        }
        path = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A thin outline, 9 px in the example, which the rounding and blur set up in onDraw then
        // soften.
        strokePaint.setStrokeWidth(attr_s / 2);
        blurFilter = new BlurMaskFilter(attr_s * 3, BlurMaskFilter.Blur.OUTER);
        // A corner radius of ten size units, 180 px in the example, rounds the petal's sharp
        // points.
        cornerEffect = new CornerPathEffect(attr_s * 10);
        // Blur of radius attr_s2 with the OUTER style, which renders only a glow outside the
        // filled shape, not the shape's interior.
        blurFilter = new BlurMaskFilter(attr_s2, BlurMaskFilter.Blur.OUTER);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    // Draws one petal centred on (centerX, centerY), rotated by the given angle.
    public final void getShape(final float width, final float height, final float centerX, final float centerY, final Canvas canvas, final float rotation) {
        // Half the height, a tenth of the width and half the width define the outline. For
        // example, petalSize 540 at (180, 160) gives a start point (234, -110) and a lower corner
        // (450, 430).
        final float devH = height / 2;
        final float devW = width / 10;
        final float devR = width / 2;
        path.reset();
        path.moveTo(centerX + devW, centerY - devH);
        path.lineTo(centerX + devR, centerY + devH);
        // DrawUtils.addCurve receives the height, 10, the bottom y and the left x (centre minus
        // half the width); the line back to the start then closes the shape.
        DrawUtils.addCurve(height, 10f, centerY + devH, path, centerX - devR);
        path.lineTo(centerX + devW, centerY - devH);
        path.close();
        // Save and restore confine the rotation about the petal's own centre to this petal;
        // without restore, each rotation would compound onto every later petal.
        canvas.save();
        canvas.rotate(rotation, centerX, centerY);
        // The outline is drawn first, then the blurred fill; both rely on the path effect and mask
        // filter that onDraw sets before its first call here.
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black clears the frame before any petal is drawn.
        canvas.drawColor(Color.parseColor("#000000"));
        // Both paints take the same colour from colors[0]; a '#' builder is passed because the
        // stored strings lack one.
        PaintUtils.applyColor(new StringBuilder("#"), colors[0], strokePaint);
        PaintUtils.applyColor(new StringBuilder("#"), colors[0], fillPaint);
        centerY = attr_12h;
        centerX = attr_w_6;
        petalSize = attr_2w;
        // Path effect and mask filter are set here on every frame, so getShape depends on this
        // setup having run first.
        strokePaint.setPathEffect(cornerEffect);
        fillPaint.setMaskFilter(blurFilter);
        fillPaint.setPathEffect(cornerEffect);
        // Top-left and top-right petals, half the width in size, tilted -20 degrees.
        getShape(petalSize, petalSize, centerX, centerY, canvas, -20);
        centerY = attr_12h;
        centerX = attr_w * 3 / 4;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -20);
        // Next come three petals at 20 degrees and three at 45 degrees across the middle and lower
        // thirds, still sized at half the width.
        centerY = attr_h_2;
        centerX = attr_2w;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 20);
        centerY = attr_h_3;
        centerX = attr_w_6;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 20);
        centerY = attr_h_3;
        centerX = attr_w - attr_w_6;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 20);
        centerY = attr_h - attr_h_3;
        centerX = attr_w_6;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 45);
        centerY = attr_h - attr_h_3;
        centerX = attr_w - attr_w_6;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 45);
        centerY = attr_h - attr_h / 6;
        centerX = attr_2w;
        petalSize = attr_2w;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 45);
        // Quarter-width petals near the top centre and at the bottom; the second is centred on the
        // bottom edge (centerY = attr_h), so part of it falls outside the view.
        centerY = attr_h / 6;
        centerX = PatternMath.scaledSum(attr_s, 3.0F, 2.0F, attr_2w);
        petalSize = attr_w / 4;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 180);
        centerY = attr_h;
        centerX = attr_2w + attr_s * 5;
        petalSize = attr_w / 4;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 0);
        // Third-width and slightly larger petals fill in the upper centre at assorted angles.
        centerY = attr_h_20;
        centerX = attr_2w;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 120);
        centerY = attr_h_30;
        centerX = attr_2w + attr_s * 7;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 180);
        centerY = attr_h / 4;
        centerX = attr_2w + attr_s * 9;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 60);
        centerY = attr_h_30 + attr_h / 5;
        centerX = attr_2w + attr_w_22;
        petalSize = attr_w / 4 + attr_s2;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -110);
        centerY = attr_h / 3;
        centerX = attr_2w - attr_s * 3;
        petalSize = attr_w / 4 + attr_s2;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 0);
        centerY = attr_h / 4;
        centerX = attr_2w - attr_s * 8;
        petalSize = attr_w / 4 + attr_s2;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 180);
        centerY = attr_h_2 - attr_h / 14;
        centerX = attr_2w - attr_s * 7;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 200);
        // These petals are centred attr_s2 from the left or right edge, so they hang partly
        // off-screen, and the two sides mirror each other with angles of -150 and 150.
        centerY = attr_h / 4 + attr_h / 40;
        centerX = attr_s2;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -150);
        centerY = attr_h_2 + attr_h / 40;
        centerX = attr_s2;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -150);
        centerY = attr_h - attr_h_2 + attr_h / 30;
        centerX = attr_w - attr_s2;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 150);
        centerY = attr_h - attr_h / 8;
        centerX = attr_s2;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -150);
        centerY = attr_h - attr_h / 8 + attr_h / 30;
        centerX = attr_w - attr_s2;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 150);
        centerY = attr_h - attr_12h;
        centerX = attr_s * 12;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 0);
        centerY = attr_h - attr_12h + attr_h / 30;
        centerX = attr_w - attr_s * 15;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -40);
        centerY = attr_h - attr_h_3;
        centerX = attr_2w - attr_s * 5;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, 0);
        // A mid-height cluster of quarter- and sixth-width petals; a rotation of -290 degrees
        // turns the same way as 70.
        centerY = attr_h_2 + attr_h / 13 + attr_h / 150;
        centerX = attr_w / 8;
        petalSize = attr_w / 4;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -110);
        centerY = attr_h_2 - attr_h / 60;
        centerX = attr_w / 4;
        petalSize = attr_w_6;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -290);
        centerY = attr_h_2 + attr_h / 13 + attr_h / 150;
        centerX = attr_w - (attr_w / 4);
        petalSize = attr_w / 4;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -150);
        centerY = attr_h_2;
        // PatternOffsets.fromEnd computes this centre from the width and attr_s2.
        centerX = PatternOffsets.fromEnd(attr_w, 4.0F, attr_w, attr_s2);
        petalSize = attr_w / 4;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -150);
        centerY = attr_h_2 + attr_h_3 - attr_h / 14;
        centerX = attr_2w - attr_s * 8;
        petalSize = attr_w_6;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -290);
        centerY = attr_h_2 + attr_h_3 - attr_h / 14 - attr_h / 100;
        centerX = attr_2w + attr_s * 3;
        petalSize = attr_w_6;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -110);
        centerY = attr_h_2 + attr_h_3;
        centerX = attr_2w + attr_w / 4;
        petalSize = attr_w_6;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -290);
        // Centred on the right edge (centerX = attr_w), so only part of this petal is visible.
        centerY = attr_h_2 + attr_h_3 - attr_h / 25;
        centerX = attr_w;
        petalSize = attr_w_3;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -290);
        // The last petal is drawn over all the others and is centred on the bottom edge.
        centerY = attr_h;
        centerX = attr_s2 + attr_w_3;
        petalSize = attr_w_6;
        getShape(petalSize, petalSize, centerX, centerY, canvas, -110);
    }
}
