/*
 * Draws an ornament on a black background in one color that can be set: eight rotated
 * quadrilaterals with dots and small hexagons, then eight petals at two radii, each with a pointed
 * ray, then two center circles. The constructor takes its color pair either from the suffix and
 * the value 20, which matches getDefaultBrightness, or from getPossibleColorList. setBrightness
 * rebuilds colors[0] and calls invalidate so that onDraw runs again. The point fields are scratch
 * state that onDraw overwrites on every pass. Every radius scales with width, while height only
 * places the vertical center.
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

import app.ui.pattern.mathutil.DrawUtils;
import polar.PolarMath;
import sizing.SizeUtils;

public final class BrightnessDialView extends BaseColorView {
    /**
     * onDraw reads only colors[0]. It must be a string that Color.parseColor accepts, such as
     * #RRGGBB or #AARRGGBB, or drawing throws IllegalArgumentException.
     */
    public String[] colors;
    /**
     * setBrightness appends this after the alpha digits, so it must be non-null and hold six RGB
     * hex digits for the result to parse.
     */
    public final String colorSuffix;
    public final int height;
    public final int margin;
    public final Paint paint;
    public final Path path;
    public final int strokeUnit;
    public final int width;
    /**
     * Each drawing step recomputes these coordinates just before using them, so they carry no
     * meaning between steps or between frames.
     */
    public float spokeStartX;
    public float spokeStartY;
    public float spokeEndX;
    public float spokeEndY;
    public float sideX;
    public float sideY;
    public float outerX;
    public float outerY;
    public float farLeftX;
    public float farLeftY;
    public float tipX;
    public float tipY;
    /**
     * Angles are in degrees. onDraw resets them at the start of each ring and adds 45 per spoke,
     * so eight spokes cover the full circle.
     */
    public double angle0;
    public double angle1;
    public double angle2;
    public double angle3;
    public double angle4;
    /**
     * The radii are reassigned several times within a single spoke, once for each shape drawn at a
     * different distance.
     */
    public int baseRadius;
    public int midRadius;
    public int outerRadius;
    public int tipRadius;
    public int centerX;
    public int centerY;

    /**
     * An index of -1 with a non-null suffix selects the custom color. Any other combination uses
     * the preset list.
     */
    public BrightnessDialView(int size, int dialSize, int colorsIndex, Context context, String suffix) {
        super(context);
        this.colorSuffix = suffix;

        if (colorsIndex == -1 && suffix != null) {
            this.colors = new String[]{SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), suffix), "#000000"};
        } else {
            List<String[]> list = getPossibleColorList();
            // An out-of-range index falls back to entry 0. With the single-entry list, index 3
            // also yields entry 0.
            if (list == null || colorsIndex < 0 || colorsIndex >= list.size())
                this.colors = list.get(0);
            else
                this.colors = list.get(colorsIndex);
        }

        this.width = size;
        this.height = dialSize;
        // A width of 700 gives margin 168 and strokeUnit 20. Because of integer division, any
        // width under 35 gives strokeUnit 0.
        this.margin = size * 24 / 100;
        this.strokeUnit = size / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The parse only succeeds if LauncherUtils.toAlphaHex yields two hex digits. Only colors[0]
     * changes, and invalidate schedules the redraw.
     */
    @Override
    public final void setBrightness(int brightness) {
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + this.colorSuffix, "#000000"};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // This is the same value the constructor passes along with the suffix.
        return 20;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // The list holds a single pair, so every preset index resolves to it.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#3300ff00", "#000000"});
        return list;
    }

    /**
     * Draws the inner ring, then the outer ring, then the center. Paint style, width and color
     * carry over from step to step, so reordering the steps changes what each one draws with.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black covers whatever the superclass drew.
        canvas.drawColor(0xff000000);

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(this.colors[0]));
        int width = this.width;
        // Every radius below comes from width alone; height only sets centerY.
        this.centerX = width / 2;
        this.centerY = this.height / 2;

        this.angle0 = 0.0D;
        this.angle1 = 15.0D;
        this.angle2 = -15.0D;

        int strokeUnit = this.strokeUnit;
        Path path = this.path;

        // Inner ring: eight spokes, each with a dot and a small hexagon
        for (int i = 0; i <= 7; i++) {
            // This is integer division: strokeUnit 20 gives 5, and any strokeUnit under 4 gives 0,
            // which Android draws as a hairline.
            paint.setStrokeWidth(strokeUnit / 4);
            // For width 700 these are 210, 245 and 364.
            this.baseRadius = width * 30 / 100;
            this.midRadius = width * 35 / 100;
            this.outerRadius = width * 52 / 100;
            this.spokeStartX = (float) (SharedHelpers.circleDx(this.angle0, this.baseRadius) + this.centerX);
            this.spokeStartY = DrawUtils.offsetY(this.angle0, this.baseRadius) + this.centerY;
            this.spokeEndX = (float) (SharedHelpers.circleDx(this.angle1, this.midRadius) + this.centerX);
            this.spokeEndY = DrawUtils.offsetY(this.angle1, this.midRadius) + this.centerY;
            this.sideX = (float) (SharedHelpers.circleDx(this.angle2, this.midRadius) + this.centerX);
            this.sideY = DrawUtils.offsetY(this.angle2, this.midRadius) + this.centerY;
            this.outerX = (float) (SharedHelpers.circleDx(this.angle0, this.outerRadius) + this.centerX);
            this.outerY = DrawUtils.offsetY(this.angle0, this.outerRadius) + this.centerY;
            // The quadrilateral runs from the inner point, to the mid radius at +15°, out to the
            // outer point on the spoke angle, to the mid radius at -15°.
            path.reset();
            path.moveTo(this.spokeStartX, this.spokeStartY);
            path.lineTo(this.spokeEndX, this.spokeEndY);
            path.lineTo(this.outerX, this.outerY);
            path.lineTo(this.sideX, this.sideY);
            path.close();
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            // The dot sits at 35% of width on the spoke angle, the same distance as the
            // quadrilateral's side vertices.
            this.baseRadius = width * 35 / 100;
            this.spokeStartX = (float) (SharedHelpers.circleDx(this.angle0, this.baseRadius) + this.centerX);
            this.spokeStartY = DrawUtils.offsetY(this.angle0, this.baseRadius) + this.centerY;
            canvas.drawCircle(this.spokeStartX, this.spokeStartY, strokeUnit / 4, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeUnit / 6);
            // For width 700 the hexagon is centered 98 from the middle with a 35 radius.
            this.baseRadius = width * 14 / 100;
            this.spokeStartX = (float) (SharedHelpers.circleDx(this.angle0, this.baseRadius) + this.centerX);
            this.spokeStartY = DrawUtils.offsetY(this.angle0, this.baseRadius) + this.centerY;
            float hexCenterX = this.spokeStartX;
            float hexCenterY = this.spokeStartY;
            float hexRadius = width * 5 / 100;
            paint.setStyle(Paint.Style.STROKE);
            // This float division replaces the integer width set just before it: 20 / 6.0F is
            // about 3.33 rather than 3.
            paint.setStrokeWidth(strokeUnit / 6.0F);
            path.reset();
            // Corner 0 is the move. Corners 1 to 5 follow in 60° steps given in radians, and close
            // adds the sixth edge.
            path.moveTo((float) SharedHelpers.sinOffset(0.0, hexRadius, hexCenterX), PolarMath.pointY(0.0, hexRadius, hexCenterY));
            for (int corner = 1; corner < 6; corner++) {
                double radians = corner * 60 * 3.141592653589793 / 180.0;
                path.lineTo((float) SharedHelpers.sinOffset(radians, hexRadius, hexCenterX),
                        PolarMath.pointY(radians, hexRadius, hexCenterY));
            }
            path.close();
            // onDraw sets the paint color only at the start and before each ray, so whatever color
            // this helper leaves in paint is used by the following shapes.
            ColorDrawHelper._setColorDraw(this.colors[0], paint, canvas, path, paint);

            this.angle0 += 45.0D;
            this.angle1 += 45.0D;
            this.angle2 += 45.0D;
        }

        // Outer ring: filled and outlined petals, each followed by a pointed ray
        this.angle0 = 22.5D;
        // The outer ring starts at 22.5°, halfway between the inner spokes. Its petal vertices lie
        // +8° and +7° off the spoke on one side and -6.5° (16°) on the other.
        this.angle1 = 8.0D + 22.5D;
        this.angle2 = 16.0D;
        this.angle3 = 22.5D + 7.0D;
        this.angle4 = 16.0D;

        for (int i = 0; i <= 7; i++) {
            paint.setStrokeWidth(strokeUnit / 4);
            paint.setStyle(Paint.Style.FILL);
            // For width 700 these are 266, 315, 371 and 420.
            this.baseRadius = width * 38 / 100;
            this.midRadius = width * 45 / 100;
            this.outerRadius = width * 53 / 100;
            this.tipRadius = width * 60 / 100;
            this.spokeStartX = (float) (SharedHelpers.circleDx(this.angle0, this.baseRadius) + this.centerX);
            this.spokeStartY = DrawUtils.offsetY(this.angle0, this.baseRadius) + this.centerY;
            this.spokeEndX = (float) (SharedHelpers.circleDx(this.angle1, this.midRadius) + this.centerX);
            this.spokeEndY = DrawUtils.offsetY(this.angle1, this.midRadius) + this.centerY;
            this.outerX = (float) (SharedHelpers.circleDx(this.angle3, this.outerRadius) + this.centerX);
            this.outerY = DrawUtils.offsetY(this.angle3, this.outerRadius) + this.centerY;
            this.tipX = (float) (SharedHelpers.circleDx(this.angle0, this.tipRadius) + this.centerX);
            this.tipY = DrawUtils.offsetY(this.angle0, this.tipRadius) + this.centerY;
            this.farLeftX = (float) (SharedHelpers.circleDx(this.angle4, this.outerRadius) + this.centerX);
            this.farLeftY = DrawUtils.offsetY(this.angle4, this.outerRadius) + this.centerY;
            this.sideX = (float) (SharedHelpers.circleDx(this.angle2, this.midRadius) + this.centerX);
            this.sideY = DrawUtils.offsetY(this.angle2, this.midRadius) + this.centerY;
            // The six vertices are: base, mid at +8°, outer at +7°, tip on the spoke, outer at
            // -6.5°, and mid at -6.5°.
            path.reset();
            path.moveTo(this.spokeStartX, this.spokeStartY);
            path.lineTo(this.spokeEndX, this.spokeEndY);
            path.lineTo(this.outerX, this.outerY);
            path.lineTo(this.tipX, this.tipY);
            path.lineTo(this.farLeftX, this.farLeftY);
            path.lineTo(this.sideX, this.sideY);
            path.close();
            canvas.drawPath(path, paint);

            // The same petal is stroked at full strokeUnit width and pushed outward by margin: for
            // width 700 the base becomes 266 + 168 = 434. SizeUtils.scaleAdd derives the other
            // radii from the same percentages.
            paint.setStrokeWidth(strokeUnit);
            paint.setStyle(Paint.Style.STROKE);
            int margin = this.margin;
            this.baseRadius = width * 38 / 100 + margin;
            this.midRadius = SizeUtils.scaleAdd(width, 45, 100, margin);
            this.outerRadius = SizeUtils.scaleAdd(width, 53, 100, margin);
            this.tipRadius = SizeUtils.scaleAdd(width, 60, 100, margin);
            this.spokeStartX = (float) (SharedHelpers.circleDx(this.angle0, this.baseRadius) + this.centerX);
            this.spokeStartY = DrawUtils.offsetY(this.angle0, this.baseRadius) + this.centerY;
            this.spokeEndX = (float) (SharedHelpers.circleDx(this.angle1, this.midRadius) + this.centerX);
            this.spokeEndY = DrawUtils.offsetY(this.angle1, this.midRadius) + this.centerY;
            this.outerX = (float) (SharedHelpers.circleDx(this.angle3, this.outerRadius) + this.centerX);
            this.outerY = DrawUtils.offsetY(this.angle3, this.outerRadius) + this.centerY;
            this.tipX = (float) (SharedHelpers.circleDx(this.angle0, this.tipRadius) + this.centerX);
            this.tipY = DrawUtils.offsetY(this.angle0, this.tipRadius) + this.centerY;
            this.farLeftX = (float) (SharedHelpers.circleDx(this.angle4, this.outerRadius) + this.centerX);
            this.farLeftY = DrawUtils.offsetY(this.angle4, this.outerRadius) + this.centerY;
            this.sideX = (float) (SharedHelpers.circleDx(this.angle2, this.midRadius) + this.centerX);
            this.sideY = DrawUtils.offsetY(this.angle2, this.midRadius) + this.centerY;
            path.reset();
            path.moveTo(this.spokeStartX, this.spokeStartY);
            path.lineTo(this.spokeEndX, this.spokeEndY);
            path.lineTo(this.outerX, this.outerY);
            path.lineTo(this.tipX, this.tipY);
            path.lineTo(this.farLeftX, this.farLeftY);
            path.lineTo(this.sideX, this.sideY);
            path.close();
            canvas.drawPath(path, paint);

            paint.setStrokeWidth(strokeUnit / 4);
            // The ray extends to 525, 595 and 665 for width 700.
            this.baseRadius = width * 75 / 100;
            this.midRadius = width * 85 / 100;
            this.outerRadius = width * 95 / 100;
            this.spokeStartX = (float) (SharedHelpers.circleDx(this.angle0, this.baseRadius) + this.centerX);
            this.spokeStartY = DrawUtils.offsetY(this.angle0, this.baseRadius) + this.centerY;
            // This vertex uses explicit cosine and sine at angle1 - 1, which is 29.5° on the first
            // spoke.
            this.spokeEndX = (float) (Math.cos(Math.toRadians(this.angle1 - 1.0)) * this.midRadius + this.centerX);
            this.spokeEndY = (float) (Math.sin(Math.toRadians(this.angle1 - 1.0)) * this.midRadius + this.centerY);
            this.sideX = (float) (SharedHelpers.circleDx(this.angle2, this.midRadius) + this.centerX);
            this.sideY = DrawUtils.offsetY(this.angle2, this.midRadius) + this.centerY;
            this.outerX = (float) (SharedHelpers.circleDx(this.angle0, this.outerRadius) + this.centerX);
            this.outerY = DrawUtils.offsetY(this.angle0, this.outerRadius) + this.centerY;
            path.reset();
            path.moveTo(this.spokeStartX, this.spokeStartY);
            path.lineTo(this.spokeEndX, this.spokeEndY);
            path.lineTo(this.outerX, this.outerY);
            path.lineTo(this.sideX, this.sideY);
            path.close();
            // The path is stroked in opaque black first and then handed to the helper with
            // colors[0]. Style is still STROKE from the outline step.
            paint.setColor(-16777216);
            canvas.drawPath(path, paint);
            ColorDrawHelper._setColorDraw(this.colors[0], paint, canvas, path, paint);

            // All five angles must advance together, or the vertices of later petals drift apart.
            this.angle0 += 45.0D;
            this.angle1 += 45.0D;
            this.angle2 += 45.0D;
            this.angle3 += 45.0D;
            this.angle4 += 45.0D;
        }

        // Center rings
        paint.setStrokeWidth(strokeUnit / 4);
        // The two circles have radii strokeUnit / 2 and strokeUnit / 4 in integer math: 10 and 5
        // when strokeUnit is 20. Both are 0 when strokeUnit is under 2.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(this.centerX, this.centerY, strokeUnit / 2, paint);
        canvas.drawCircle(this.centerX, this.centerY, strokeUnit / 4, paint);
    }
}
