/*
 * Draws a fixed ornament around the view's center on black: arcs, dots, spokes, arrows and
 * circles, followed by randomly placed star sparkles. The constructor derives every radius and
 * size from the width and picks a two-color pair. color[0] paints the outer arcs, dots and spokes,
 * and color[1] the arrows, inner rings and sparkles. onDraw reuses one Paint, Path and RectF and
 * stores each point it computes on a circle in fields, while setBrightness rebuilds both colors
 * and asks for a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;
import render.RenderHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class OrnamentView2 extends BaseColorView {
    // Dimension variables
    public final float w, h;
    /**
     * X1 and height hold the center point, half of w and half of h; every ring and arrow is placed
     * relative to them.
     */
    public final float X1, height;
    /**
     * One hundredth of the width, used as the unit for the ring sizes. With w 800 it is 8, giving
     * outerR 240, innerR 200, centerR 160, dotOrbitR 40, arrowW 72, lineMargin 16 and lineWidth 4.
     */
    public final float interval;
    /**
     * Derived from w / 80, which is 10 for a width of 800, so the sparkle boxes are 40, 30, 20 and
     * 5 pixels.
     */
    public final float largeDotSize, mediumDotSize, smallDotSize, tinyDotSize;
    public final float lineWidth;
    public final float outerR, dotOrbitR, innerR, lineMargin, arrowW, centerR;

    // Sparkle shape, recomputed for each sparkle
    public int sparkleArm, sparkleDrop, sparkleNotch;

    // Drawing tools
    public final Paint paint;
    public final Path path;
    public final RectF rectFArc;
    /**
     * A SOLID blur of radius 8 keeps shapes opaque and adds a soft halo outside them. onDraw
     * attaches it to the paint, and it stays on for everything drawn afterwards, sparkles
     * included.
     */
    public final BlurMaskFilter blurMask;
    /**
     * It is unseeded, so each onDraw, including the one triggered by setBrightness, places the
     * sparkles at new positions.
     */
    public final Random random = new Random();

    // State
    public String[] color;
    public final String hex;

    // Last computed point on a circle
    public float orbitRadius, pX, pY, angle;

    public OrnamentView2(int w, int h, int selectColor, Context context, String hex) {
        super(context);
        this.hex = hex;

        // An index of -1 together with a hex string builds the pair from hex through
        // SharedHelpers.colorWithAlpha with 30 and 10. The 30 matches getDefaultBrightness.
        if (selectColor == -1 && hex != null) {
            color = new String[]{SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), hex), SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), hex)};
        } else {
            List<String[]> colorList = getPossibleColorList();
            // Indexes outside the list's 20 entries fall back to the first pair.
            if(colorList == null || selectColor < 0 || selectColor >= colorList.size()) color = colorList.get(0);
            else color = colorList.get(selectColor);
        }

        this.w = w;
        this.h = h;
        interval = w / 100f;
        X1 = w / 2f;
        height =  h / 2f;
        float rad = w / 80f;
        largeDotSize = rad * 4;
        mediumDotSize = rad * 3;
        smallDotSize = rad * 2;
        tinyDotSize = rad / 2;

        // Mappings from Dimensions
        lineWidth = interval / 2;
        outerR = interval * 30;
        dotOrbitR = interval * 5;
        innerR = interval * 25;
        lineMargin = interval * 2;

        centerR = interval * 20;
        arrowW = interval * 9;     // Arrow length extension

        // 1. Paint initialization (Defaults only - actual color set in onDraw)
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        rectFArc = new RectF();

        // 2. Blur mask
        blurMask = new BlurMaskFilter(8, BlurMaskFilter.Blur.SOLID);
    }

    @Override public final void startPreview() {
    }

    @Override public final void setBrightness(int i) { // Applies the brightness as the alpha of both colors
        // Both entries are rebuilt from hex: the first one inline, the second through
        // RenderHelper.appendAlphaColor with i and 20. A pair chosen from the list is therefore
        // replaced.
        color = new String[]{"#" + LauncherUtils.toAlphaHex(i) + hex, RenderHelper.appendAlphaColor(i, 20, new StringBuilder("#"), hex)};
        invalidate(); // Redraw with new color
    }

    // Draws a star-shaped sparkle inside a size x size box at (x, y)
    public final void drawSparkle(float x, float y, int size, Canvas canvas) {
        // These are int divisions. A size of 40 gives arm 4, drop 10 and notch 2, while a size
        // below 9 gives arm 0, which puts the two lower points on centerX.
        sparkleArm = size / 9;
        sparkleDrop = size / 4;
        sparkleNotch = size / 15;
        path.reset();
        // size / 2 is divided as int before widening to float, so a size of 5 gives 2, not 2.5.
        float half = size / 2;
        float centerX = x + half;
        float midY = y + half;
        float bottom = y + size;
        // The ten vertices go clockwise from the top point. For size 40 at (0, 0) they are (20,0),
        // (25,12), (40,12), (28,25), (32,40), (20,30), (8,40), (12,25), (0,12) and (15,12),
        // forming five points with notches between them; each coordinate is cast to int.
        path.moveTo((int) centerX, (int) y);
        path.lineTo((int) (centerX + sparkleArm + sparkleNotch / 2), (int) (y + sparkleDrop + sparkleNotch));
        path.lineTo((int) (x + size), (int) (y + sparkleDrop + sparkleNotch));
        path.lineTo((int) (centerX + sparkleArm * 2), (int) (midY + sparkleDrop / 2));
        path.lineTo((int) (centerX + sparkleArm * 3), (int) bottom);
        path.lineTo((int) centerX, (int) (bottom - sparkleDrop));
        path.lineTo((int) (centerX - sparkleArm * 3), (int) bottom);
        path.lineTo((int) (centerX - sparkleArm * 2), (int) (midY + sparkleDrop / 2));
        path.lineTo((int) x, (int) (y + sparkleDrop + sparkleNotch));
        path.lineTo((int) (centerX - sparkleArm - sparkleNotch / 2), (int) (y + sparkleDrop + sparkleNotch));
        path.close();
        // Draws with whatever style and color the paint holds; onDraw sets FILL and color[1]
        // before the sparkle loops.
        canvas.drawPath(path, paint);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> list = new LinkedList<>();
        // In each pair both strings share one RGB value and differ only in the leading alpha byte.
        list.add(new String[]{"#4D00FFFF", "#1A00FFFF"});
        list.add(new String[]{"#4DFF0000", "#1AFF0000"});
        list.add(new String[]{"#4DFFCD02", "#1AFFCD02"});
        list.add(new String[]{"#4D0BD318", "#1A0BD318"});
        list.add(new String[]{"#4D87CEFA", "#1A87CEFA"});
        list.add(new String[]{"#1Ab3ffb3", "#4Db3ffb3"});
        list.add(new String[]{"#1AC86EDF", "#4DC86EDF"});
        list.add(new String[]{"#4D808000", "#1A808000"});
        list.add(new String[]{"#4DF0A30A", "#1AF0A30A"});
        list.add(new String[]{"#4DA04000", "#1AA04000"});
        list.add(new String[]{"#4DCCCCCC", "#1ACCCCCC"});
        list.add(new String[]{"#4D76608A", "#1A76608A"});
        list.add(new String[]{"#4D87794E", "#1A87794E"});
        list.add(new String[]{"#4DD80073", "#1AD80073"});
        list.add(new String[]{"#4D6D8764", "#1A6D8764"});
        list.add(new String[]{"#4D825A2C", "#1A825A2C"});
        list.add(new String[]{"#4D4d79ff", "#1A4d79ff"});
        list.add(new String[]{"#4Dff6600", "#1Aff6600"});
        list.add(new String[]{"#4D6A00FF", "#1A6A00FF"});
        list.add(new String[]{"#4D1BA1E2", "#1A1BA1E2"});
        return list;
    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override public final void onDraw(Canvas c) {
        super.onDraw(c);

        // 1. Background
        c.drawColor(Color.BLACK);

        // 2. Setup Paint for Outer Elements
        paint.setColor(Color.parseColor(color[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setMaskFilter(blurMask);

        // 3. Draw Outer Arcs
        rectFArc.set(X1 - outerR, height - outerR, X1 + outerR, height + outerR);
        // Six 40° arcs start 60° apart, leaving 20° gaps centered on 0°, 60° and so on up to 300°,
        // the same angles the dot loop steps through.
        c.drawArc(rectFArc, 10f, 40f, false, paint);
        c.drawArc(rectFArc, 70f, 40f, false, paint);
        c.drawArc(rectFArc, 130f, 40f, false, paint);
        c.drawArc(rectFArc, 190f, 40f, false, paint);
        c.drawArc(rectFArc, 250f, 40f, false, paint);
        c.drawArc(rectFArc, 310f, 40f, false, paint);

        // 4. Draw Dots on the outer circle
        for (float i = 0; i < 360; i += 60) {
            // orbitRadius, pX and pY are fields, so after the loop they still hold the last dot's
            // values; SharedHelpers.circleX and circleY give the point for angle i.
            orbitRadius = outerR;
            pX = (float) SharedHelpers.circleX(i, outerR, X1);
            pY = (float) SharedHelpers.circleY(i, orbitRadius, height);

            // Style and width are set again on each pass because the filled center dot at the end
            // of the previous pass left the paint in FILL.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            c.drawCircle(pX, pY, dotOrbitR, paint);

            paint.setStyle(Paint.Style.FILL);
            c.drawCircle(pX, pY, lineWidth, paint);
        }

        // 5. Draw Spokes (Web)
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        for (float i = 0; i < 360; i += 60) {
            // Each spoke runs from a point at innerR to the center, using the same six angles as
            // the dots.
            orbitRadius = innerR;
            pX = (float) SharedHelpers.circleX(i, innerR, X1);
            pY = (float) SharedHelpers.circleY(i, orbitRadius, height);
            c.drawLine(pX, pY, X1, height, paint);
        }

        // 6. Switch to the secondary color
        paint.setColor(Color.parseColor(color[1]));

        // 7. Draw Arrows
        path.reset();
        path.moveTo(X1 - innerR, height + lineMargin);
        // The nested DrawHelper.lineToAddAdd runs first: it adds a line to (X1, height + arrowW)
        // and returns X1 + innerR as this line's x. That makes a downward chevron from (X1 -
        // innerR, height + lineMargin) through that point to (X1 + innerR, height + lineMargin).
        path.lineTo(DrawHelper.lineToAddAdd(height, arrowW, path, X1, X1, innerR), height + lineMargin);
        // The moveTo x comes from RenderHelper.drawResetSub, which receives the canvas, path,
        // paint, X1 and innerR and runs before this moveTo. The lines that follow form a matching
        // upward chevron through (X1, height - arrowW), and the drawPath below draws whatever the
        // path then holds.
        path.moveTo(RenderHelper.drawResetSub(c, path, paint, X1, innerR), height - lineMargin);
        path.lineTo(X1, height - arrowW);
        path.lineTo(X1 + innerR, height - lineMargin);
        c.drawPath(path, paint);

        path.reset();
        // Each of the next four strokes joins two points on the innerR circle through a point near
        // the center, reusing angle, orbitRadius, pX and pY as scratch fields.
        angle = 55f;
        orbitRadius = innerR;
        pX = (float) SharedHelpers.circleX(55f, innerR, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.moveTo(pX, pY);
        path.lineTo(X1 + arrowW, height - interval);
        angle = 245f;
        pX = (float) SharedHelpers.circleX(245f, orbitRadius, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.lineTo(pX, pY);
        c.drawPath(path, paint);

        path.reset();
        angle = 65f;
        orbitRadius = innerR;
        pX = (float) SharedHelpers.circleX(65f, innerR, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.moveTo(pX, pY);
        path.lineTo(X1 - arrowW, height + interval);
        angle = 235f;
        pX = (float) SharedHelpers.circleX(235f, orbitRadius, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.lineTo(pX, pY);
        c.drawPath(path, paint);

        path.reset();
        angle = 115f;
        orbitRadius = innerR;
        pX = (float) SharedHelpers.circleX(115f, innerR, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.moveTo(pX, pY);
        path.lineTo(X1 + dotOrbitR, height + dotOrbitR);
        angle = 305f;
        pX = (float) SharedHelpers.circleX(305f, orbitRadius, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.lineTo(pX, pY);
        c.drawPath(path, paint);

        path.reset();
        angle = 125f;
        orbitRadius = innerR;
        pX = (float) SharedHelpers.circleX(125f, innerR, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.moveTo(pX, pY);
        path.lineTo(X1 - dotOrbitR, height - dotOrbitR);
        angle = 295f;
        pX = (float) SharedHelpers.circleX(295f, orbitRadius, X1);
        pY = (float) SharedHelpers.circleY(angle, orbitRadius, height);
        path.lineTo(pX, pY);
        c.drawPath(path, paint);

        // 8. Draw Inner Circles
        rectFArc.set(X1 - innerR, height - innerR, X1 + innerR, height + innerR);
        // Full 360° arcs with useCenter false draw plain rings at innerR and centerR in color[1].
        c.drawArc(rectFArc, 0, 360, false, paint);

        rectFArc.set(X1 - centerR, height - centerR, X1 + centerR, height + centerR);
        c.drawArc(rectFArc, 0, 360, false, paint);

        // 9. Draw Random Sparkles
        paint.setStyle(Paint.Style.FILL);
        // Each sparkle's box has its top-left corner in 0 to w - 1 and 0 to h - 1, so boxes near
        // the right or bottom edge extend past the view. Random.nextInt throws
        // IllegalArgumentException when w or h is below 1.
        for (int i = 0; i < 15; i++) {
            drawSparkle(random.nextInt((int) w), random.nextInt((int) h), (int) largeDotSize, c);
        }
        for (int i = 0; i < 10; i++) {
            drawSparkle(random.nextInt((int) w), random.nextInt((int) h), (int) mediumDotSize, c);
        }
        for (int i = 0; i < 8; i++) {
            drawSparkle(random.nextInt((int) w), random.nextInt((int) h), (int) smallDotSize, c);
        }
        // The 40 smallest sparkles use tinyDotSize, which is 5 for a width of 800, so their shapes
        // follow the small-size case in drawSparkle.
        for (int i = 0; i < 40; i++) {
            drawSparkle(random.nextInt((int) w), random.nextInt((int) h), (int) tinyDotSize, c);
        }
    }
}
