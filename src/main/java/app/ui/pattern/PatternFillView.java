/*
 * Paints a fixed scene on a black background from one three-colour set. The scene has a field of
 * diagonal strokes on the left, a striped strip on the right, a middle panel of gradient strokes,
 * and a central emblem made of a rounded shield, a pillar and a circle, finished with randomly
 * scattered dots. The constructor picks the colour set and precomputes every size from width and
 * height, and onDraw reads those values together with colors and gradient. setBrightness replaces
 * colors and gradient together and asks for a redraw, so the two always match. All paints and the
 * single path are shared and reconfigured step by step inside onDraw, so the order of its drawing
 * steps matters.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class PatternFillView extends BaseColorView {

    /**
     * unit is a fiftieth of the width and unitY a hundredth of the height, and every coordinate in
     * onDraw is a multiple of one of them, so the drawing scales with the view. Example: a 1000 by
     * 2000 view gives unit 20 and unitY 20.
     */
    public final float width, height, unit, unitY, centerX, centerY;
    public final String colorHex;

    public final Paint strokePaint, fillPaint, dotPaint;
    /**
     * Scratch values rewritten on every pass of the left-diagonal loop in onDraw; they carry
     * nothing between frames.
     */
    public float extent, angle, pointX;
    public final Path path;
    public final Random random;
    /**
     * Read by index: colors[0] for the shield and emblem outlines, colors[1] for the strokes, the
     * dots and the gradient's lower stop, and colors[2] for the gradient's upper stop. Every entry
     * must be a string Color.parseColor accepts.
     */
    public String[] colors;
    /**
     * Vertical gradient from y 0 to height: solid colors[2] down to 60% of the height, blending
     * into colors[1] by 90%, and clamped to colors[1] below that. For a height of 2000 the blend
     * runs from y 1200 to 1800.
     */
    public LinearGradient gradient;
    /**
     * Radius is a fixed 50 pixels, not a multiple of unit, so the amount of rounding does not
     * scale with the view.
     */
    public final CornerPathEffect cornerEffect;

    /**
     * Precomputed multiples of unit used by the shapes; the suffix gives the factor, so unit3_8 is
     * 3.8 units, 76 pixels at unit 20.
     */
    public final float unit1_5, unit2_5, unit3_3, unit3_8, unit3, unit4, unit5, unit12, unit15;



    public PatternFillView(Context context, float width, float height, int colorPosition, String colorHex, boolean isShortcut) {
        super(context);

        this.colorHex = colorHex;

        // Index -1 together with a hex colour builds the set from that colour; otherwise a preset
        // is used. Any index outside the preset list falls back to the first preset, so 25 with 20
        // presets gives index 0, and so does -1 without a hex colour.
        if (colorPosition == -1 && colorHex != null) {
            // The two branches differ only in how the alpha prefixes of the first two entries are
            // made; the third entry is the colour with just a '#' in front.
            if (isShortcut) {
                colors = new String[]{"#66" + colorHex, "#4D" + colorHex, "#" + colorHex};
            } else {
                colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorHex),
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorHex),
                        "#" + colorHex};
            }
        } else {
            final List<String[]> colorsList = getPossibleColorList();
            if (colorsList == null || colorPosition < 0 || colorPosition >= colorsList.size()) {
                colors = colorsList.get(0);
            } else {
                colors = colorsList.get(colorPosition);
            }
        }

        this.width = width;
        this.height = height;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.unit = width / 50;
        this.unitY = height / 100;
        this.centerX = width / 2;
        this.centerY = height / 2;

        this.extent = width + height;
        this.angle = 0;
        this.pointX = 0;

        this.random = new Random();

        // Built only after colors is chosen, because it reads colors[1] and colors[2].
        this.gradient = new LinearGradient(centerX, 0, centerX, height, new int[]{Color.parseColor(colors[2]), Color.parseColor(colors[1])}, new float[]{0.6f, 0.9f}, Shader.TileMode.CLAMP);

        this.cornerEffect = new CornerPathEffect(50);

        this.unit1_5 = unit * 1.5f;
        this.unit2_5 = unit * 2.5f;
        this.unit3_3 = unit * 3.3f;
        this.unit3_8 = unit * 3.8f;
        this.unit3 = unit * 3;
        this.unit4 = unit * 4;
        this.unit5 = unit * 5;
        this.unit12 = unit * 12;
        this.unit15 = unit * 15;
    }

    @Override
    public final void startPreview() {}

    @Override
    public int getDefaultBrightness() {
        return 20;
    }


    @Override
    public final void setBrightness(int brightness) {
        // colorHex must be bare hex digits without '#', since each entry puts '#' and an alpha
        // part in front of it and onDraw parses the result with Color.parseColor. This replaces
        // any preset picked in the constructor.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorHex,
                DrawUtils.buildColor(brightness, 10, new StringBuilder("#"), colorHex),
                StringHelper.concat("#", colorHex)};
        // The gradient holds its own copies of the colours, so it is built again from the new ones.
        this.gradient = new LinearGradient(centerX, 0, centerX, height, new int[]{Color.parseColor(colors[2]), Color.parseColor(colors[1])}, new float[]{0.6f, 0.9f}, Shader.TileMode.CLAMP);
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on every call. Each entry holds two forms of one colour with an
        // alpha prefix, followed by its six-digit form, matching the index roles of colors.
        List<String[]> colorOptions = new LinkedList<>();

        colorOptions.add(new String[]{"#3387CEFA", "#1A87CEFA", "#87CEFA"});
        colorOptions.add(new String[]{"#33FFCD02", "#1AFFCD02", "#FFCD02"});
        colorOptions.add(new String[]{"#330BD318", "#1A0BD318", "#0BD318"});
        colorOptions.add(new String[]{"#33FF0000", "#1AFF0000", "#FF0000"});
        colorOptions.add(new String[]{"#3301FDD7", "#1A01FDD7", "#01FDD7"});
        colorOptions.add(new String[]{"#33FF2D55", "#1AFF2D55", "#FF2D55"});
        colorOptions.add(new String[]{"#33C86EDF", "#1AC86EDF", "#C86EDF"});
        colorOptions.add(new String[]{"#33808000", "#1A808000", "#808000"});
        colorOptions.add(new String[]{"#33F0A30A", "#1AF0A30A", "#F0A30A"});
        colorOptions.add(new String[]{"#33A04000", "#1AA04000", "#A04000"});
        colorOptions.add(new String[]{"#33CCCCCC", "#1ACCCCCC", "#CCCCCC"});
        colorOptions.add(new String[]{"#3376608A", "#1A76608A", "#76608A"});
        colorOptions.add(new String[]{"#3387794E", "#1A87794E", "#87794E"});
        colorOptions.add(new String[]{"#33D80073", "#1AD80073", "#D80073"});
        colorOptions.add(new String[]{"#336D8764", "#1A6D8764", "#6D8764"});
        colorOptions.add(new String[]{"#33825A2C", "#1A825A2C", "#825A2C"});
        colorOptions.add(new String[]{"#334d79ff", "#1A4d79ff", "#4d79ff"});
        colorOptions.add(new String[]{"#33ff6600", "#1Aff6600", "#ff6600"});
        colorOptions.add(new String[]{"#336A00FF", "#1A6A00FF", "#6A00FF"});
        colorOptions.add(new String[]{"#331BA1E2", "#1A1BA1E2", "#1BA1E2"});

        return colorOptions;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float w = width;
        final float h = height;

        // The black fills drawn later match this background, so they read as gaps cut into the
        // stroke pattern.
        canvas.drawColor(Color.BLACK);

        float x;
        float y;
        int count = 0;

        // Left diagonalLines
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unit / 3);

        fillPaint.setColor(Color.BLACK);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(unit / 4);


        // Draws 201 strokes, one from each top-edge point count * unit; count reaches 200, so
        // start points run out to four view widths, 4000 pixels at width 1000. The end point comes
        // from the SharedHelpers calls with a fixed angle of 135 and a length of height plus
        // width.
        while (count <= 200) {
            path.reset();
            path.moveTo((float) count * unit, 0f);

            extent = h + w;
            angle = 135f;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(135f, extent, count * unit);
            y = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, extent, 0d);

            path.lineTo(pointX, y);
            canvas.drawPath(path, strokePaint);
            count++;
        }

        // Right shapes
        path.reset();
        path.moveTo(0f, 65 * unitY);
        path.lineTo(unit15, 75 * unitY);
        DrawUtils.lineTo(path, unit15, h, 0f, h);
        DrawHelper.drawResetMoveTo(canvas, path, fillPaint, w, 0f);
        path.lineTo(w - unit12, 0f);
        path.lineTo(w - unit12, h);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Right diagonals
        for (int i = 0; i < 100; i++) {
            path.reset();
            x = w - unit12;
            y = i * unitY;
            path.moveTo(x, y);
            path.lineTo(w, (i + 8) * unitY);
            canvas.drawPath(path, strokePaint);
        }

        // Covers the lower right strip in black again, from 60% of the height on the right edge
        // down to the bottom.
        path.reset();
        path.moveTo(w, 60 * unitY);
        path.lineTo(w - unit12, 70 * unitY);
        DrawUtils.lineTo(path, w - unit12, h, w, h);
        canvas.drawPath(path, fillPaint);

        // Black middle panel between x unit15 and w - unit12. Its top edge slants down from y 0 to
        // 25% and its bottom edge from 90% to 70%, and it hides the left strokes behind the
        // gradient strokes drawn next.
        path.reset();
        path.moveTo(unit15, 0f);
        path.lineTo(w - unit12, 25 * unitY);
        path.lineTo(w - unit12, 70 * unitY);
        DrawUtils.lineTo(path, unit15, 90 * unitY, unit15, 0f);
        canvas.drawPath(path, fillPaint);

        // The shader stays on strokePaint until the reset before the circle, so the shield fill
        // below uses it too. The loop draws about 115 strokes, with i going 1, 2.3, 3.6 up to
        // 149.2, each falling 25 steps of unitY across the panel; the later ones start below the
        // bottom edge.
        strokePaint.setShader(gradient);
        for (float i = 1f; i < 150f; i = i + 1.3f) {
            path.reset();
            path.moveTo(unit15, i * unitY);
            path.lineTo(w - unit12, (i + 25) * unitY);
            canvas.drawPath(path, strokePaint);
        }

        // Middle arc
        strokePaint.setPathEffect(cornerEffect);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.parseColor(colors[0])); // opacity of arc, look at colors

        // Shield outline symmetric about centerX, running from 5 units above the centre to 5 units
        // below it and widest at 4 units on either side.
        path.reset();
        path.moveTo(centerX, centerY - unit5);
        path.lineTo(centerX + unit, centerY - unit4);
        path.lineTo(centerX + unit4, centerY - unit3);
        path.lineTo(centerX + unit4, centerY - unit3);
        path.lineTo(centerX + unit3_8, centerY - 2f * unit);
        path.lineTo(centerX + unit3_3, centerY);
        path.lineTo(centerX + unit2_5, centerY + unit3);
        path.lineTo(centerX, centerY + unit5);
        path.lineTo(centerX, centerY + unit5);
        path.lineTo(centerX - unit2_5, centerY + unit3);
        path.lineTo(centerX - unit3_3, centerY);
        path.lineTo(centerX - unit3_8, centerY - 2f * unit);
        path.lineTo(centerX - unit4, centerY - unit3);
        path.lineTo(centerX - unit4, centerY - unit3);
        DrawUtils.lineTo(path, centerX - unit, centerY - unit4, centerX, centerY - unit5);


        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(unit / 2);

        // Painting it first in black with a half-unit stroke clears the strokes underneath
        // slightly past the shield's edge. The translucent fill with rounded corners then goes on
        // top.
        canvas.drawPath(path, fillPaint);

        canvas.drawPath(path, strokePaint);

        // Circle above middle
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStrokeWidth(unit / 3);

        fillPaint.setStyle(Paint.Style.FILL);

        path.reset();
        // Pillar two units wide, from one unit above the centre to three units below it. The
        // pillar and the circle are each filled black before being outlined, so the shield does
        // not show through them.
        float startYForCircle = centerY + unit3;
        path.moveTo(centerX - unit, startYForCircle);
        path.lineTo(centerX - unit, centerY - unit); // Vertical left side
        DrawUtils.lineTo(path, centerX + unit, centerY - unit, centerX + unit, startYForCircle);

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        // Radius 2 units, centred 1.5 units above the centre, so the circle reaches down to half a
        // unit below the centre and overlaps the top of the pillar.
        canvas.drawCircle(centerX, centerY - unit1_5, 2 * unit, fillPaint);
        canvas.drawCircle(centerX, centerY - unit1_5, 2 * unit, strokePaint);

        fillPaint.setStyle(Paint.Style.FILL);


        // The same pillar shape filled black again, hiding the part of the circle and its outline
        // that falls inside the pillar.
        path.reset();
        path.moveTo(centerX - unit, centerY + unit3);
        path.lineTo(centerX - unit, centerY - unit); // Vertical left side
        DrawUtils.lineTo(path, centerX + unit, centerY - unit, centerX + unit, centerY + unit3);
        canvas.drawPath(path, fillPaint);


        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setDither(true);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(3f);
        dotPaint.setColor(Color.parseColor(colors[1]));
        // Scatters w / 3 dots of radius w / 200 at new random positions on every draw, so the dots
        // move each time the view is invalidated. Random.nextInt needs a positive bound, so width
        // and height must both be at least 1 pixel here.
        for (int i = 0; i < w / 3; i++) {
            canvas.drawCircle(random.nextInt((int) w), random.nextInt((int) h), w / 200, dotPaint);
        }
    }
}
