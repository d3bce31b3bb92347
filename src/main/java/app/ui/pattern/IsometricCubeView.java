/*
 * Draws a black background with outlined cubes. Fixed stacks of ten cubes form a top row, a right
 * column, a left column and a bottom row, and 50 tiny plus 10 larger cubes are placed at random
 * each draw. Every cube face is first filled black and then stroked in colors[0], so later cubes
 * hide the lines of earlier ones, and drawing order sets what is on top. All sizes and anchors
 * scale with the width and height passed to the constructor.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class IsometricCubeView extends BaseColorView {

    public final int height;
    public final int originY;
    public final int spacingSmall;
    public final Path path = new Path();
    public final int cubeSize;
    public int strokeWidth;
    public final Paint paint;
    public final String colorTag;
    public String[] colors;
    public final int spacingLarge;
    public final int originX;
    public final int offset;
    public final int width;

    /**
     * Unlike the sibling views, this constructor takes the width first and has no fixedAlpha
     * option.
     */
    public IsometricCubeView(int width, int height, int paletteIndex, Context context, String customColor) {
        super(context);
        this.colorTag = customColor;

        if (paletteIndex == -1 && customColor != null) {
            // Alpha 30 matches getDefaultBrightness.
            this.colors = new String[]{SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), customColor)};
        } else {
            List<String[]> palette = getPossibleColorList();
            this.colors = (palette != null && paletteIndex >= 0 && paletteIndex < palette.size())
                    ? palette.get(paletteIndex)
                    : palette.get(0);
        }

        this.width = width;
        this.height = height;
        // onDraw overwrites this with width/30 before any use.
        this.strokeWidth = width / 40;
        // For width 1080, this gives cubeSize 72, originX 360, spacingLarge 90, spacingSmall 21
        // and offset 216.
        this.cubeSize = (int) (width / 15.0f);
        this.originX = width / 3;
        this.spacingLarge = width / 12;
        this.spacingSmall = width / 50;
        this.originY = height / 3;
        this.offset = width / 5;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int alpha) {
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + this.colorTag};
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#4DFFCD02"});
        list.add(new String[]{"#4DFF0000"});
        list.add(new String[]{"#4D0BD318"});
        list.add(new String[]{"#4D87CEFA"});
        list.add(new String[]{"#4D01FDD7"});
        list.add(new String[]{"#4Db3ffb3"});
        list.add(new String[]{"#4DC86EDF"});
        list.add(new String[]{"#4D808000"});
        list.add(new String[]{"#4DF0A30A"});
        list.add(new String[]{"#4DA04000"});
        list.add(new String[]{"#4DCCCCCC"});
        list.add(new String[]{"#4D76608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#4DD80073"});
        list.add(new String[]{"#4D6D8764"});
        list.add(new String[]{"#4D825A2C"});
        list.add(new String[]{"#4D4d79ff"});
        list.add(new String[]{"#4Dff6600"});
        list.add(new String[]{"#4D6A00FF"});
        list.add(new String[]{"#4D1BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is an eighth of this value. Width 1080 gives 36, so the line width is 4.5.
        this.strokeWidth = this.width / 30;

        int s = this.cubeSize;
        int ox = this.originX;
        int sL = this.spacingLarge;
        int s2 = this.spacingSmall;
        int oy = this.originY;

        canvas.drawColor(Color.BLACK);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth / 8.0f);

        // Each loop draws one stack of ten cubes. Cube r sits at the anchor plus s2*(10 - r) on
        // both axes, so with s2 = 21 the offsets run from 210 down to 21. The r = 9 cube, nearest
        // the anchor, is drawn last and lies on top. The first seven loops set anchors along y =
        // oy at x = ox + k*sL for k = -2..4; width 1080 gives x anchors 180, 270, …, 720.
        for (int r = 0; r < 10; r++) {
            drawCube(s, s, ox - (sL * 2) - (s2 * r) + (s2 * 10), oy - (s2 * r) + (s2 * 10), canvas, this.paint);
        }
        for (int r2 = 0; r2 < 10; r2++) {
            drawCube(s, s, ox - sL - (s2 * r2) + (s2 * 10), oy - (s2 * r2) + (s2 * 10), canvas, this.paint);
        }
        for (int r3 = 0; r3 < 10; r3++) {
            drawCube(s, s, ox - (s2 * r3) + (s2 * 10), oy - (s2 * r3) + (s2 * 10), canvas, this.paint);
        }
        for (int r4 = 0; r4 < 10; r4++) {
            drawCube(s, s, ox + sL - (s2 * r4) + (s2 * 10), oy - (s2 * r4) + (s2 * 10), canvas, this.paint);
        }
        for (int r5 = 0; r5 < 10; r5++) {
            drawCube(s, s, (sL * 2) + ox - (s2 * r5) + (s2 * 10), oy - (s2 * r5) + (s2 * 10), canvas, this.paint);
        }
        for (int r6 = 0; r6 < 10; r6++) {
            drawCube(s, s, (sL * 3) + ox - (s2 * r6) + (s2 * 10), oy - (s2 * r6) + (s2 * 10), canvas, this.paint);
        }
        for (int r7 = 0; r7 < 10; r7++) {
            drawCube(s, s, (sL * 4) + ox - (s2 * r7) + (s2 * 10), oy - (s2 * r7) + (s2 * 10), canvas, this.paint);
        }

        // Right column: the x anchor is fixed at ox + 4*sL and the y anchors run from oy + sL down
        // to oy + 5*sL.
        for (int r8 = 0; r8 < 10; r8++) {
            drawCube(s, s, (sL * 4) + ox - (s2 * r8) + (s2 * 10), (sL + oy) - (s2 * r8) + (s2 * 10), canvas, this.paint);
        }
        for (int r9 = 0; r9 < 10; r9++) {
            drawCube(s, s, (sL * 4) + ox - (s2 * r9) + (s2 * 10), (sL * 2) + oy - (s2 * r9) + (s2 * 10), canvas, this.paint);
        }
        for (int r10 = 0; r10 < 10; r10++) {
            drawCube(s, s, (sL * 4) + ox - (s2 * r10) + (s2 * 10), (sL * 3) + oy - (s2 * r10) + (s2 * 10), canvas, this.paint);
        }
        for (int r11 = 0; r11 < 10; r11++) {
            drawCube(s, s, (sL * 4) + ox - (s2 * r11) + (s2 * 10), (sL * 4) + oy - (s2 * r11) + (s2 * 10), canvas, this.paint);
        }
        for (int r12 = 0; r12 < 10; r12++) {
            drawCube(s, s, (sL * 4) + ox - (s2 * r12) + (s2 * 10), (sL * 5) + oy - (s2 * r12) + (s2 * 10), canvas, this.paint);
        }

        // Left column: x = offset - strokeWidth, where strokeWidth is width/30 at this point.
        // Width 1080 gives 216 - 36 = 180, which equals ox - 2*sL, so the column lines up under
        // the first stack of the top row.
        int off = this.offset;
        for (int r13 = 0; r13 < 10; r13++) {
            drawCube(s, s, (off - this.strokeWidth) - (s2 * r13) + (s2 * 10), (sL + oy) - (s2 * r13) + (s2 * 10), canvas, this.paint);
        }
        for (int r14 = 0; r14 < 10; r14++) {
            drawCube(s, s, (off - this.strokeWidth) - (s2 * r14) + (s2 * 10), (sL * 2) + oy - (s2 * r14) + (s2 * 10), canvas, this.paint);
        }
        for (int r15 = 0; r15 < 10; r15++) {
            drawCube(s, s, (off - this.strokeWidth) - (s2 * r15) + (s2 * 10), (sL * 3) + oy - (s2 * r15) + (s2 * 10), canvas, this.paint);
        }
        for (int r16 = 0; r16 < 10; r16++) {
            drawCube(s, s, (off - this.strokeWidth) - (s2 * r16) + (s2 * 10), (sL * 4) + oy - (s2 * r16) + (s2 * 10), canvas, this.paint);
        }
        // Bottom row at y = oy + 5*sL, with x anchors from ox - 2*sL to ox + 4*sL.
        for (int r17 = 0; r17 < 10; r17++) {
            drawCube(s, s, (ox - (sL * 2)) - (s2 * r17) + (s2 * 10), (sL * 5) + oy - (s2 * r17) + (s2 * 10), canvas, this.paint);
        }
        for (int r18 = 0; r18 < 10; r18++) {
            drawCube(s, s, (ox - sL) - (s2 * r18) + (s2 * 10), (sL * 5) + oy - (s2 * r18) + (s2 * 10), canvas, this.paint);
        }
        for (int r19 = 0; r19 < 10; r19++) {
            drawCube(s, s, (ox - (s2 * r19)) + (s2 * 10), (sL * 5) + oy - (s2 * r19) + (s2 * 10), canvas, this.paint);
        }
        for (int r20 = 0; r20 < 10; r20++) {
            drawCube(s, s, (ox + sL) - (s2 * r20) + (s2 * 10), (sL * 5) + oy - (s2 * r20) + (s2 * 10), canvas, this.paint);
        }
        for (int r21 = 0; r21 < 10; r21++) {
            drawCube(s, s, (sL * 2) + ox - (s2 * r21) + (s2 * 10), (sL * 5) + oy - (s2 * r21) + (s2 * 10), canvas, this.paint);
        }
        for (int r22 = 0; r22 < 10; r22++) {
            drawCube(s, s, (sL * 3) + ox - (s2 * r22) + (s2 * 10), (sL * 5) + oy - (s2 * r22) + (s2 * 10), canvas, this.paint);
        }
        for (int r23 = 0; r23 < 10; r23++) {
            // width/12 is the same value as spacingLarge. This stack therefore has the same anchor
            // as the last right-column stack and redraws it in the same place.
            drawCube(s, s, (sL * 4) + ox - (s2 * r23) + (s2 * 10), (((this.width / 12) * 5) + oy) - (s2 * r23) + (s2 * 10), canvas, this.paint);
        }

        for (int r24 = 0; r24 < 50; r24++) {
            // There are 50 tiny cubes with side width/40, anywhere in 0..width by 0..height
            // inclusive.
            drawCube(this.width / 40, this.width / 40, new Random().nextInt(this.width + 1), new Random().nextInt(this.height + 1), canvas, this.paint);
        }

        // Larger cubes use x in [offset, width - offset] and y in [height/4, height - height/3].
        // For 1080 by 1920, that is x 216..864 and y 480..1280. Both nextInt bounds stay positive
        // only while maxX >= offset and maxY >= minY.
        int minY = this.height / 4;
        int maxX = this.width - off;
        int maxY = this.height - oy;
        for (int r25 = 0; r25 < 10; r25++) {
            drawCube(this.width / 12, this.width / 12, new Random().nextInt((maxX - off) + 1) + off, new Random().nextInt((maxY - minY) + 1) + minY, canvas, this.paint);
        }
    }

    /**
     * Draws an isometric 3D cube.
     *
     * @param faceW Width of the front face.
     * @param faceH Height of the front face.
     * @param cx    Center X of the cube.
     * @param cy    Center Y of the cube.
     * @param c     Canvas to draw on.
     * @param p     Paint to configure drawing style.
     */
    public final void drawCube(float faceW, float faceH, float cx, float cy, Canvas c, Paint p) {
        // The front face is a faceW by faceH rectangle centred on (cx, cy). The bottom and right
        // faces are parallelograms that push its bottom and right edges down and right by half a
        // face. For faceW 72, the depth offset is 36 on each axis.
        Path pth = this.path;
        pth.reset();
        float hw = faceW / 2f, hh = faceH / 2f;
        pth.moveTo(cx - hw, cy - hh);
        pth.lineTo(cx + hw, cy - hh);
        pth.lineTo(cx + hw, cy + hh);
        pth.lineTo(cx - hw, cy + hh);
        pth.lineTo(cx - hw, cy - hh);
        // Filling black before stroking covers whatever lies underneath, so overlapping cubes show
        // only their own outline.
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.BLACK);
        c.drawPath(pth, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(this.colors[0]));
        c.drawPath(pth, p);

        pth.reset();
        // The bottom face joins the front face's bottom edge, from (cx - hw, cy + hh) to (cx + hw,
        // cy + hh), to the same edge shifted by (hw, hh).
        pth.moveTo(cx + faceW, cy + faceH);
        pth.lineTo(cx, cy + faceH);
        pth.lineTo(cx - hw, cy + hh);
        pth.lineTo(cx + hw, cy + hh);
        pth.lineTo(cx + faceW, cy + faceH);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.BLACK);
        c.drawPath(pth, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(this.colors[0]));
        c.drawPath(pth, p);

        pth.reset();
        // The right face joins the front face's right edge to the same edge shifted by (hw, hh).
        // It shares the corner (cx + faceW, cy + faceH) with the bottom face. The paint is left as
        // a stroke in colors[0] for the next caller.
        pth.moveTo(cx + hw, cy - hh);
        pth.lineTo(cx + faceW, cy);
        pth.lineTo(cx + faceW, cy + faceH);
        pth.lineTo(cx + hw, cy + hh);
        pth.lineTo(cx + hw, cy - hh);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.BLACK);
        c.drawPath(pth, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(this.colors[0]));
        c.drawPath(pth, p);
    }
}
