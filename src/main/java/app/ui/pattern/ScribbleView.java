/*
 * Builds a randomly jittered line drawing once, when the view is constructed, and paints it over a
 * black background on every draw. The constructor picks three color strings and sizes every step
 * from the view width. It then walks two pens through many short random steps. One pen (cursorX,
 * baseY) traces mainPath; the other (pathX, pathY) traces short contours into bodyPath, which
 * branch off the main line, and into sidePath, which sit at fixed offsets from those branches or
 * stand alone. onDraw strokes mainPath with a thin and a mid paint and fills the other two paths,
 * while setBrightness replaces the color strings and requests a redraw without touching the
 * geometry.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import util.ColorFormat;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import app.ui.pattern.mathutil.DrawUtils;

/**
 * A draw pattern looks like scribble
 */
public final class ScribbleView extends BaseColorView {
    /**
     * Hex color body used when colorIndex is -1 in the constructor, and again by setBrightness to
     * rebuild all three colors.
     */
    public final String colorCode;
    /**
     * Base step length, viewWidth / 40 in integer division: a width of 800 gives 20. Below a width
     * of 40 it is 0, so every random step becomes zero and only the fixed fractional offsets move
     * the pens.
     */
    public final int strokeUnit;
    /**
     * Strokes mainPath with colors[0] at a quarter of strokeUnit.
     */
    public final Paint thinPaint;
    /**
     * Strokes mainPath again with colors[1] at halfStroke, drawn over the thin stroke.
     */
    public final Paint midPaint;
    /**
     * Fills bodyPath and sidePath with colors[2].
     */
    public final Paint fillPaint;
    /**
     * Holds three contours: the long open line from parts 1 to 24, the closed loop of part 25 and
     * the open zigzag of part 26.
     */
    public final Path mainPath;
    /**
     * Each contour here starts exactly where the main pen stood when its part began, so the filled
     * shapes hang off the main line.
     */
    public final Path bodyPath;
    /**
     * Contours here start from the end of the matching body contour, shifted by a fraction of the
     * view size, or from fixed points near the edges in parts 26 to 30.
     */
    public final Path sidePath;
    /**
     * Half of strokeUnit in integer division, so a strokeUnit of 25 gives 12. From part 17 on it
     * caps the vertical step, which makes those slopes flatter.
     */
    public final int halfStroke;
    /**
     * Stored as a float, but viewHeight / 2 is integer division first: a height of 601 gives
     * 300.0, not 300.5.
     */
    public final float halfHeight;
    /**
     * Integer fractions of the view size, used as fixed jumps between a body contour and its side
     * contour; each one truncates, so a width of 803 gives widthFifth 160.
     */
    public final int halfWidth;
    public final int widthFifth;
    public final int heightSixth;
    /**
     * Unseeded, so each instance draws a different scribble. The shape is drawn from it only in
     * the constructor, so it stays the same across redraws of one instance.
     */
    public final Random random;
    public final int widthEighth;
    public final int widthSixth;
    /**
     * Three color strings in draw order: index 0 for the thin stroke, 1 for the mid stroke, 2 for
     * the fill. The array is not final because setBrightness swaps in a new one.
     */
    public String[] colors;

    /**
     * Main pen position. It is only used while the constructor builds mainPath, and each part
     * reads it to learn where its branch starts.
     */
    public float cursorX;
    public float baseY;
    /**
     * Pen position for bodyPath and sidePath. Each part resets it to the main pen before drawing
     * its branch.
     */
    public float pathX;
    public float pathY;

    /**
     * Chooses colors, derives the step sizes, configures the paints and then builds all three
     * paths in one pass. The part order matters, because each part reads the main pen position
     * left by the part before it.
     */
    public ScribbleView(int viewWidth, int viewHeight, int colorIndex, Context context, String colorCode) {
        super(context);
        this.colorCode = colorCode;

        // A colorIndex of -1 with a non-null colorCode selects custom colors. A -1 with a null
        // colorCode falls to the palette branch, where the negative index selects entry 0.
        if (colorIndex == -1 && colorCode != null) {
            // Each helper call gets a number (20, 15 or 35), a fresh builder holding "#" and
            // colorCode. The three results become the thin, mid and fill colors in that order.
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorCode),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorCode),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(35, new StringBuilder("#"), colorCode)};
        } else {
            List<String[]> colorArrayList = getPossibleColorList();
            // An out-of-range index falls back to the first palette: with the 20 entries listed
            // below, both 20 and -5 select entry 0.
            if (colorArrayList == null || colorIndex < 0 || colorIndex >= colorArrayList.size()) {
                colors = colorArrayList.get(0);
            } else {
                colors = colorArrayList.get(colorIndex);
            }
        }

        // Integer divisions throughout. For an 800 by 600 view this gives strokeUnit 20,
        // halfStroke 10, halfWidth 400, widthFifth 160, widthSixth 133, widthEighth 100 and
        // heightSixth 100.
        strokeUnit = viewWidth / 40;
        halfHeight = viewHeight / 2;
        halfStroke = strokeUnit / 2;
        halfWidth = viewWidth / 2;
        widthFifth = viewWidth / 5;
        widthSixth = viewWidth / 6;
        widthEighth = viewWidth / 8;
        heightSixth = viewHeight / 6;
        thinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePath = new Path();
        mainPath = new Path();
        bodyPath = new Path();
        random = new Random();

        // setup thin paint
        thinPaint.setStrokeWidth(strokeUnit / 4);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entry of colors must be a valid "#" color.
        thinPaint.setColor(Color.parseColor(colors[0]));
        thinPaint.setStyle(Paint.Style.STROKE);
        thinPaint.setDither(true);
        thinPaint.setStrokeJoin(Paint.Join.ROUND);
        thinPaint.setStrokeCap(Paint.Cap.ROUND);

        // setup mid paint
        midPaint.setStrokeWidth(halfStroke);
        midPaint.setColor(Color.parseColor(colors[1]));
        midPaint.setStyle(Paint.Style.STROKE);
        midPaint.setDither(true);
        midPaint.setStrokeJoin(Paint.Join.ROUND);
        midPaint.setStrokeCap(Paint.Cap.ROUND);

        // setup fill paint
        fillPaint.setStrokeWidth(strokeUnit * 8f);
        fillPaint.setColor(Color.parseColor(colors[2]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        //  part #1
        cursorX = 0f;
        // Part 1 starts the main line at the left edge, halfway down. Four steps climb right and
        // four descend right, making a small peak: with strokeUnit 20 it rises at most 80 px.
        baseY = halfHeight;
        // Opens the first contour of mainPath, which stays open through part 24.
        mainPath.moveTo(cursorX, baseY);
        for (int i = 0; i < 4; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        for (int i = 0; i < 4; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #2
        pathX = cursorX;
        // The branch start is copied before the main pen moves again, so the body contour begins
        // at the junction where the last main segment ended.
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        // The side contour jumps from the end of the body contour by a third of the width and a
        // quarter of the height, which is 266 and 150 for an 800 by 600 view.
        pathX += viewWidth / 3;
        pathY += viewHeight / 4;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        // The main line resumes from where part 1 left it, not from the branch, because the branch
        // uses its own pen.
        for (int i = 0; i < 7; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #3
        pathX = cursorX;
        pathY = baseY;
        // Each moveTo starts a separate contour, so consecutive branches are filled as separate
        // shapes and are not joined by a line.
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthFifth;
        // Unlike part 2, the side contour here is moved up by a quarter of the height before
        // stepping left and down.
        pathY -= viewHeight / 4;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        // The main line now heads left and down, which bends the scribble back under itself.
        for (int i = 0; i < 7; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #4
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthFifth;
        // Side offsets in parts 4 to 12 mix widthFifth or widthSixth horizontally with heightSixth
        // vertically. The sign of each jump decides which side of the branch the copy lands on.
        pathY -= heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 7; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #5
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        // Part 5 branches climb right over 11 steps, up to 11 strokeUnits in each direction.
        for (int i = 0; i < 11; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        // draw side path
        pathX += viewWidth / 7;
        pathY += heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 11; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        // Sixteen rising steps, the longest climb of the main line so far: up to 320 px each way
        // at strokeUnit 20.
        for (int i = 0; i < 16; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #6
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 7; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthFifth;
        pathY -= heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 10; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        // The main line turns back left and up, so parts 6 to 8 make a zigzag.
        for (int i = 0; i < 10; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #7
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 7; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthFifth;
        pathY += heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 7; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 10; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #8
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        // The side copy moves left by widthSixth and down by heightSixth, opposite to the jump in
        // part 7.
        pathX -= widthSixth;
        pathY += heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 5; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #9
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        // The side contour steps right and up, while the body contour steps left and down, so the
        // two do not mirror each other here.
        pathX -= widthSixth;
        pathY -= heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 4; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #10
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthSixth;
        pathY += heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        // Main steps alternate direction in parts 9 to 12 (left-down, right-up, left-down,
        // right-up), giving a zigzag that climbs overall.
        for (int i = 0; i < 5; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #11
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthSixth;
        pathY += heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 4; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #12
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 9; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthSixth;
        pathY -= heightSixth;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 9; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 12; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #13
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 8; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthSixth;
        // The side copy is lifted by half the view height, the largest vertical jump so far: 300
        // px for a height of 600.
        pathY -= halfHeight;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 8; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 12; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #14
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthSixth;
        // Adding halfHeight back reverses the lift from part 13, so this side copy lands below its
        // branch by half the height.
        pathY += halfHeight;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 7; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #15
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        pathX += widthEighth;
        // viewHeight / 5 is integer division, so 600 gives 120. Parts 15 and 16 use the same
        // upward jump.
        pathY -= viewHeight / 5;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 5; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 7; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #16
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        // draw side path
        pathX += widthEighth;
        pathY -= viewHeight / 5;
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 5; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #17
        pathX = cursorX;
        pathY = baseY;
        // draw path
        bodyPath.moveTo(pathX, pathY);
        // From part 17 to part 24 the vertical steps use halfStroke, so the line runs flatter, and
        // these parts add no side contour.
        for (int i = 0; i < 7; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 10; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #18
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 18; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        // draw main path
        for (int i = 0; i < 30; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #19
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 13; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 20; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #20
        pathX = cursorX;
        pathY = baseY;
        // draw path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        // Parts 20 and 21 form a short rise followed by a matching return left, which makes a
        // small kink in the line.
        for (int i = 0; i < 6; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #21
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 3; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        // draw main path
        for (int i = 0; i < 6; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #22
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 13; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 20; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #23
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        // Both pens move left and up here, the only part in this run where the line climbs while
        // heading left.
        for (int i = 0; i < 6; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        // draw main path
        for (int i = 0; i < 10; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        //  part #24
        pathX = cursorX;
        pathY = baseY;
        // draw path
        bodyPath.moveTo(pathX, pathY);
        // Forty steps each, the longest runs. Each can travel up to 40 strokeUnits, which equals
        // the whole view width, to the right of the current position.
        for (int i = 0; i < 40; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 40; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }

        //  part #25
        cursorX = widthEighth + halfWidth;
        // Part 25 starts a new main contour at widthEighth + halfWidth, a quarter of halfHeight
        // down: (500, 75) for an 800 by 600 view. The moveTo leaves the long contour from parts 1
        // to 24 open.
        baseY = halfHeight / 4f;
        mainPath.moveTo(cursorX, baseY);
        pathX = cursorX;
        pathY = baseY;
        // draw path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 7; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        // Six runs around the loop: right-down, right-up, left-up, left-down, left-up and
        // right-up. Each run's length comes from random steps, so the loop is uneven.
        for (int i = 0; i < 9; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        for (int i = 0; i < 6; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        // draw path
        pathX = cursorX;
        pathY = baseY;
        // The body branches in this part start at the end of the first two runs of the loop and
        // then head left and up.
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 4; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 6; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        for (int i = 0; i < 9; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        // draw path
        pathX = cursorX;
        pathY = baseY;
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 4; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * halfStroke;
            bodyPath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 6; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        for (int i = 0; i < 6; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY -= random.nextFloat() * halfStroke;
            mainPath.lineTo(cursorX, baseY);
        }
        // Adds a segment from the current point back to the part 25 start, so the thin and mid
        // strokes draw this contour as a closed loop.
        mainPath.close();

        //  part #26
        cursorX = 0;
        // Part 26 starts a third main contour at the left edge, a fifth of halfHeight down: 60 for
        // a height of 600.
        baseY = halfHeight / 5f;
        mainPath.moveTo(cursorX, baseY);
        pathX = cursorX;
        pathY = baseY;
        // draw body path
        bodyPath.moveTo(pathX, pathY);
        for (int i = 0; i < 13; i++) {
            pathX += random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * strokeUnit;
            bodyPath.lineTo(pathX, pathY);
        }
        // draw main path
        for (int i = 0; i < 20; i++) {
            cursorX += random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        // Thirty left steps against twenty right steps pull the pen left on balance, so x can fall
        // below 0, and segments there lie outside the view.
        for (int i = 0; i < 30; i++) {
            cursorX -= random.nextFloat() * strokeUnit;
            baseY += random.nextFloat() * strokeUnit;
            mainPath.lineTo(cursorX, baseY);
        }
        // The side contour starts at a random point in the top-left quarter of the view. It climbs
        // right in small halfStroke steps, then returns left and down.
        pathX = random.nextFloat() * halfWidth;
        pathY = random.nextFloat() * halfHeight;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 10; i++) {
            pathX += random.nextFloat() * halfStroke;
            pathY -= random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 7; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        // The x start comes from DrawUtils.scaledOffset on a random fraction. The y start lies
        // within the bottom eighth of the height: 525 to 600 for a height of 600.
        pathX = DrawUtils.scaledOffset(random.nextFloat(), viewWidth, 4f, viewWidth / 7);
        pathY = viewHeight - random.nextFloat() * viewHeight / 8f;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 16; i++) {
            pathX += random.nextFloat() * halfStroke;
            pathY -= random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 5; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        //  part #27
        pathX = 0;
        // Part 27 starts at the top-left corner and its first run decreases y. That run goes above
        // the top edge, so only the later left-down steps can come back into view.
        pathY = 0;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 10; i++) {
            pathX += random.nextFloat() * halfStroke;
            pathY -= random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 7; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }

        // A second contour starts at the top-right corner and moves left and down into the view.
        pathX = viewWidth;
        pathY = 0;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 10; i++) {
            pathX -= random.nextFloat() * halfStroke;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 2; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY -= random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        //  part #28
        pathX = widthFifth;
        // Part 28 starts a fifth of the way across and a sixth above the bottom: (160, 500) for an
        // 800 by 600 view. It makes 26 small climbing steps, then 15 longer steps back left.
        pathY = viewHeight - heightSixth;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 26; i++) {
            pathX += random.nextFloat() * halfStroke;
            pathY -= random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 15; i++) {
            pathX -= random.nextFloat() * strokeUnit;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        //  part #29
        pathX = viewWidth - widthEighth;
        // Part 29 starts near the bottom-right: the height minus viewHeight / 11, an integer
        // division, gives (700, 546) for an 800 by 600 view. It climbs left, then descends right.
        pathY = viewHeight - viewHeight / 11;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 20; i++) {
            pathX -= random.nextFloat() * halfStroke;
            pathY -= random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        for (int i = 0; i < 13; i++) {
            pathX += random.nextFloat() * halfStroke;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
        //  part #30
        pathX = viewWidth;
        // The last side contour starts at the middle of the right edge and moves left and down
        // over ten small steps.
        pathY = halfHeight;
        // draw side path
        sidePath.moveTo(pathX, pathY);
        for (int i = 0; i < 10; i++) {
            pathX -= random.nextFloat() * halfStroke;
            pathY += random.nextFloat() * halfStroke;
            sidePath.lineTo(pathX, pathY);
        }
    }

    /**
     * Rebuilds all three color strings from colorCode using the given value, then requests a
     * redraw. Only the colors change; the paths built in the constructor stay the same.
     */
    @Override
    public final void setBrightness(int brightness) {
        StringBuilder builder = new StringBuilder("#");
        ColorFormat.appendValue(brightness, 15, builder);
        // Index 0 is "#", the value added by ColorFormat.appendValue for 15, and then colorCode.
        // Indexes 1 and 2 come from the other two helpers, keeping the thin, mid and fill order.
        colors = new String[]{
                builder.append(colorCode).toString(),
                ColorFormat.buildColor(brightness, 20, new StringBuilder("#"), colorCode),
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), colorCode),
        };
        // onDraw reads colors and sets each paint's color again, so this redraw is what makes the
        // new strings show.
        invalidate();
    }

    /**
     * The paths are built once in the constructor and never animate, so a preview needs no state
     * reset.
     */
    @Override
    public final void startPreview() {
        // nothing to reset
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the 35 passed for the fill color when the constructor builds custom colors.
        return 35;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Returns a new list on each call, so the constructor's indexing can't be affected by
        // changes a caller makes to an earlier list. The 20 entries give valid indexes 0 to 19.
        List<String[]> list = new LinkedList<>();
        // Each entry's three strings share the same last six hex digits and differ only in their
        // two-digit prefix. They map to thin, mid and fill in that order.
        list.add(new String[]{"#260BD318", "#1A0BD318", "#4D0BD318",});
        list.add(new String[]{"#26FFCD02", "#1AFFCD02", "#4DFFCD02",});
        list.add(new String[]{"#26FF0000", "#1AFF0000", "#4DFF0000",});
        list.add(new String[]{"#2687CEFA", "#1A87CEFA", "#4D87CEFA",});
        list.add(new String[]{"#2601FDD7", "#1A01FDD7", "#4D01FDD7",});
        list.add(new String[]{"#26FF2D55", "#1AFF2D55", "#4DFF2D55",});
        list.add(new String[]{"#26C86EDF", "#1AC86EDF", "#4DC86EDF",});
        list.add(new String[]{"#26808000", "#1A808000", "#4D808000",});
        list.add(new String[]{"#26F0A30A", "#1AF0A30A", "#4DF0A30A",});
        list.add(new String[]{"#26A04000", "#1AA04000", "#4DA04000",});
        list.add(new String[]{"#26CCCCCC", "#1ACCCCCC", "#4DCCCCCC",});
        list.add(new String[]{"#2676608A", "#1A76608A", "#4D76608A",});
        list.add(new String[]{"#2687794E", "#1A87794E", "#4D87794E",});
        list.add(new String[]{"#26D80073", "#1AD80073", "#4DD80073",});
        list.add(new String[]{"#266D8764", "#1A6D8764", "#4D6D8764",});
        list.add(new String[]{"#26825A2C", "#1A825A2C", "#4D825A2C",});
        list.add(new String[]{"#264d79ff", "#1A4d79ff", "#4D4d79ff",});
        list.add(new String[]{"#26ff6600", "#1Aff6600", "#4Dff6600",});
        list.add(new String[]{"#266A00FF", "#1A6A00FF", "#4D6A00FF",});
        list.add(new String[]{"#261BA1E2", "#1A1BA1E2", "#4D1BA1E2",});
        return list;
    }

    /**
     * Repaints the whole pattern from fields alone, with no randomness, so repeated draws give the
     * same picture until colors changes.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        System.currentTimeMillis();
        // An opaque fill that covers the previous frame before the translucent layers are drawn.
        canvas.drawColor(Color.BLACK);
        // draw thin path
        thinPaint.setStrokeWidth(strokeUnit / 4f);
        thinPaint.setColor(Color.parseColor(colors[0]));
        thinPaint.setStyle(Paint.Style.STROKE);
        thinPaint.setDither(true);
        thinPaint.setStrokeJoin(Paint.Join.ROUND);
        thinPaint.setStrokeCap(Paint.Cap.ROUND);
        // Same path drawn twice: first the thin stroke, then the wider mid stroke on top of it.
        canvas.drawPath(mainPath, thinPaint);
        // setup mid paint
        midPaint.setStrokeWidth(halfStroke);
        midPaint.setColor(Color.parseColor(colors[1]));
        midPaint.setStyle(Paint.Style.STROKE);
        midPaint.setDither(true);
        midPaint.setStrokeJoin(Paint.Join.ROUND);
        midPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPath(mainPath, midPaint);
        // setup fill paint
        fillPaint.setStrokeWidth(strokeUnit * 8f);
        fillPaint.setColor(Color.parseColor(colors[2]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        // With FILL style each contour is filled as if closed, open ones included, and the fills
        // are drawn last so they lie over both strokes.
        canvas.drawPath(bodyPath, fillPaint);
        canvas.drawPath(sidePath, fillPaint);
    }
}
