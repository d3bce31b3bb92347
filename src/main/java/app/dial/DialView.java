/*
 * Draws one of two fixed ring-and-arc dial graphics as a layout view, coloured by
 * ColorUtil.applyHexColor from a text label. The constructor picks a variant that stays fixed for
 * the view's life. setSize turns the width and height into center, radius and stroke figures and
 * creates the Paint and RectF. onDraw reads those figures back, drawing variant 0 in drawDial and
 * variant 1 inline. Every drawing step shares one Paint, one RectF and the scratch fields,
 * overwriting them in turn, so the order of steps decides which radius a later step sees. setText
 * stores a new label and repaints only while the view is attached.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.theme.ThemeAware;

public final class DialView extends RelativeLayout implements ThemeAware {

    /**
     * 0 from the five-argument constructor, 1 from the four-argument one. Every switch below
     * branches on it, and being final it cannot change after construction.
     */
    public final int variant;
    public int centerX;
    /**
     * Set after the base attach handling and cleared before the base detach handling; setText
     * reads it to skip invalidate() while the view is not in a window.
     */
    public boolean attached = false;
    public int centerY;
    public int radius;
    public int strokeWidth;
    public RectF rectF;
    public String label;
    public Paint paint;
    /**
     * Scratch radius shared by successive drawing steps; later steps in drawDial and in the
     * variant 1 dashes read whatever value the previous step left here.
     */
    public int ringRadius;
    /**
     * Angle in radians handed to the offset helpers, reassigned before each point is computed.
     */
    public double angle;
    /**
     * In variant 0 this is the type code from the constructor, which setSize reads to place the
     * center. In variant 1 setSize overwrites it with the stroke unit width / 29.
     */
    public int size;
    public float lineStartX;
    public float lineStartY;
    public float lineEndX;

    /**
     * Variant 1 constructor; size starts at zero here and is filled in by setSize.
     */
    public DialView(final int width, final int height, final Context context, final String text) {
        super(context);
        variant = 1;
        label = text;
        setSize(width, height);
    }

    public DialView(final int width, final int height, final int typeCode, final Context context, final String text) {
        super(context);
        variant = 0;
        label = text;
        // size must be stored before setSize runs, since variant 0 computes centerY from it.
        size = typeCode;
        setSize(width, height);
    }

    /**
     * Draws the variant 0 dial: partial arcs on concentric circles around (centerX, centerY),
     * short radial lines at arc ends and one filled dot. With width 290 and type code 100, setSize
     * gives stroke unit 10, center (145, -50) and radius 290. The pen here is then 10 / 8 = 1
     * pixel after integer division, and the rings fall at radii 266, 249, 242, 279, 218 and 207.
     * Angles follow Canvas.drawArc degrees, and every arc lies between 60 and 127.
     */
    private void drawDial(final Canvas canvas) {
        super.onDraw(canvas);
        // strokeWidth is an int, so strokeWidth / 8 truncates before becoming the float pen width.
        // Any stroke unit below 8 gives width zero, which Paint draws as a hairline.
        paint.setStrokeWidth(strokeWidth / 8);
        paint.setStyle(Paint.Style.STROKE);
        // Every stroke and fill in this method uses the colour applied here; only variant 1 also
        // applies a "#80" prefix.
        ColorUtil.applyHexColor(new StringBuilder("#"), label, paint);

        // Arc segments
        ringRadius = radius - radius / 12;
        rectF.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(rectF, 125, -15, false, paint);
        ringRadius = radius - radius / 7;
        rectF.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(rectF, 127, -13, false, paint);
        ringRadius = radius - radius / 6;
        rectF.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(rectF, 127, -13, false, paint);

        // The outer arc, radius/25 inside the outer radius, spans 80 to 110 degrees. Its 80-degree
        // end gets the filled dot at the bottom and its 110-degree end a radial line.
        ringRadius = radius - radius / 25;
        rectF.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(rectF, 110, -30, false, paint);
        // One rectF serves all three 12-degree arcs, covering 88–100, 74–86 and 60–72 with
        // 2-degree gaps at 86–88 and 72–74.
        ringRadius = radius - radius / 4;
        rectF.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(rectF, 100, -12, false, paint);
        canvas.drawArc(rectF, 86, -12, false, paint);
        canvas.drawArc(rectF, 72, -12, false, paint);

        // This inner ring sits radius/25 inside the previous one. Its radius stays in ringRadius
        // and becomes the inner end of the next six indicator lines.
        ringRadius = radius - radius / 4 - radius / 25;
        rectF.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(rectF, 100, -12, false, paint);
        canvas.drawArc(rectF, 86, -12, false, paint);
        canvas.drawArc(rectF, 72, -12, false, paint);

        // Indicator lines
        angle = 100 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 4, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 4, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerX);
        float lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        // 88 and 86 bound the first gap between the 12-degree arcs, 74 and 72 below bound the
        // second, and 60 closes the last arc.
        angle = 88 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 4, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 4, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 86 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 4, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 4, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 74 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 4, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 4, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 72 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 4, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 4, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 60 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 4, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 4, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        // Joins the radius/25 and radius/12 rings at 110 degrees, where the 80–110 and 110–125
        // arcs meet. These radii are computed inline because ringRadius no longer holds them.
        angle = 110 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 25, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 25, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, radius - radius / 12, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, radius - radius / 12, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        // Joins the radius/7 and radius/6 rings at 114 degrees, the lower end of both 114–127
        // arcs.
        angle = 114 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 7, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 7, centerY);
        lineEndX = (float) DrawHelpers.cosOffset(angle, radius - radius / 6, centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, radius - radius / 6, centerY);
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        // Indicator dot
        paint.setStyle(Paint.Style.FILL);
        angle = 80 * Math.PI / 180;
        lineStartX = (float) DrawHelpers.cosOffset(angle, radius - radius / 25, centerX);
        lineStartY = (float) SharedHelpers.sinOffset(angle, radius - radius / 25, centerY);
        canvas.drawCircle(lineStartX, lineStartY, strokeWidth, paint);
    }

    /**
     * Both variants handle the label the same way. While detached, the new label is only stored
     * and shows on the next draw; while attached, invalidate() asks for a redraw.
     */
    @Override public final void setText(final String text) {
        switch (variant) {
            case 0 -> {
                label = text;
                if (attached)
                    invalidate();
            }
            case 1 -> {
                label = text;
                if (attached)
                    invalidate();
            }
        }
    }

    /**
     * Derives geometry from width and height and creates a fresh RectF and anti-aliased Paint.
     * onDraw dereferences both, so a call here with a non-zero dimension must come first. When
     * width and height are both zero nothing is assigned, and earlier values stay as they were.
     * Variant 0 takes radius and stroke unit from width and sets the vertical center to -size/2.
     * With width and height 300, variant 1 gets size 10, strokeWidth 150, centerX 150 and centerY
     * 150.
     */
    public final void setSize(final int width, final int height) {
        switch (variant) {
            case 0 -> {
                if (width != 0 || height != 0) {
                    strokeWidth = width / 29;
                    centerX = width / 2;
                    // For a positive type code the center lies above the top edge; type code 100
                    // puts it at y = -50.
                    centerY = -size / 2;
                    radius = width;
                    rectF = new RectF();
                    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                }
            }
            case 1 -> {
                if (width != 0 || height != 0) {
                    // In this variant strokeWidth and centerX hold the center point and size the stroke unit
                    size = width / 29;
                    strokeWidth = width / 2;
                    centerX = height / 2;
                    // centerY copies width / 2 and is the base length that every variant 1 ring
                    // radius in onDraw is a fraction of.
                    centerY = strokeWidth;
                    rectF = new RectF();
                    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                }
            }
        }
    }

    @Override public final void setTypeface(final Typeface typeface) {}

    @Override public final void refresh() {}

    @Override public final void onAttachedToWindow() {
        switch (variant) {
            case 0 -> {
                super.onAttachedToWindow();
                attached = true;
            }
            case 1 -> {
                super.onAttachedToWindow();
                attached = true;
            }
        }
    }

    /**
     * The flag is cleared before the base detach runs, so a later setText only stores the label.
     */
    @Override public final void onDetachedFromWindow() {
        switch (variant) {
            case 0 -> {
                attached = false;
                super.onDetachedFromWindow();
            }
            case 1 -> {
                attached = false;
                super.onDetachedFromWindow();
            }
        }
    }

    /**
     * Variant 0 delegates to drawDial. Variant 1 draws several layers around (strokeWidth,
     * centerX), with every length scaled from centerY: full rings, four 60-degree segments with
     * dots at their ends, two rings of six arcs joined by radial dashes, and thick translucent
     * arcs. Each pass sets pen width, style and colour before drawing, because the shared Paint
     * keeps whatever the previous pass left. In the 300 × 300 example the first full rings come
     * out at radii 120, 65 and 45, with pen 10 / 4 = 2.
     */
    @Override public final void onDraw(final Canvas canvas) {
        switch (variant) {
            case 0 -> drawDial(canvas);
            case 1 -> {
                super.onDraw(canvas);
                paint.setStrokeWidth(size / 4);
                paint.setStyle(Paint.Style.STROKE);
                ColorUtil.applyHexColor(new StringBuilder("#"), label, paint);

                // Full rings
                radius = centerY - centerY / 5;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 0, 360, false, paint);
                radius = centerY / 2 - centerY / 15;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 0, 360, false, paint);
                radius = centerY / 2 - centerY / 5;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 0, 360, false, paint);
                // Thick translucent band with pen size * 2 (20 in the example) at radius 75 - 18 =
                // 57, between the 65 and 45 rings.
                paint.setStrokeWidth(size * 2);
                ColorUtil.applyHexColor(new StringBuilder("#80"), label, paint);
                radius = centerY / 2 - centerY / 8;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 0, 360, false, paint);

                // Small ring segments
                paint.setStrokeWidth(size / 6);
                paint.setStyle(Paint.Style.STROKE);
                ColorUtil.applyHexColor(new StringBuilder("#"), label, paint);
                // Radius centerY/2 + centerY/30 (80 in the example). The four arcs cover 0–60,
                // 90–150, 180–240 and 270–330, and the dots below reuse this radius at exactly
                // those eight end angles.
                radius = centerY / 2 + centerY / 30;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 0, 60, false, paint);
                canvas.drawArc(rectF, 90, 60, false, paint);
                canvas.drawArc(rectF, 180, 60, false, paint);
                canvas.drawArc(rectF, 270, 60, false, paint);

                // Dots
                paint.setStyle(Paint.Style.FILL);
                // Each dot passes centerY as the center for both helper calls; on x that equals
                // the ring center, since centerY and strokeWidth are both width / 2. The dot
                // radius is size / 3, which is 3 in the example.
                angle = 0;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 60 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 90 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 150 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 180 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 240 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 270 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);
                angle = 330 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                canvas.drawCircle(lineStartX, lineStartY, size / 3, paint);

                // Six-arc rings
                paint.setStyle(Paint.Style.STROKE);
                // The outer six-arc ring sits at centerY - centerY/4 (113 in the example). Its
                // arcs span 15–43, 73–108, 137–165, 195–223, 253–288 and 317–345, so the pattern
                // repeats every 180 degrees.
                radius = centerY - centerY / 4;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 15, 28, false, paint);
                canvas.drawArc(rectF, 73, 35, false, paint);
                canvas.drawArc(rectF, 137, 28, false, paint);
                canvas.drawArc(rectF, 195, 28, false, paint);
                canvas.drawArc(rectF, 253, 35, false, paint);
                canvas.drawArc(rectF, 317, 28, false, paint);
                // The inner six-arc ring sits at centerY - centerY/3 - centerY/20 (150 - 50 - 7 =
                // 93), and radius keeps this value for the dashes that follow.
                radius = centerY - centerY / 3 - centerY / 20;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 15, 28, false, paint);
                canvas.drawArc(rectF, 73, 35, false, paint);
                canvas.drawArc(rectF, 137, 28, false, paint);
                canvas.drawArc(rectF, 195, 28, false, paint);
                canvas.drawArc(rectF, 253, 35, false, paint);
                canvas.drawArc(rectF, 317, 28, false, paint);

                // Indicator dashes
                ringRadius = centerY - centerY / 4;
                angle = 15 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                float lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 43 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 73 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 108 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 137 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 165 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 195 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 223 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 253 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 288 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 317 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                angle = 345 * Math.PI / 180;
                lineStartX = (float) DrawHelpers.cosOffset(angle, radius, centerY);
                lineStartY = (float) SharedHelpers.sinOffset(angle, radius, centerY);
                lineEndX = (float) DrawHelpers.cosOffset(angle, ringRadius, centerY);
                lineEndY = (float) SharedHelpers.sinOffset(angle, ringRadius, centerY);
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

                // Thick translucent arcs
                paint.setStrokeWidth(size * 2);
                ColorUtil.applyHexColor(new StringBuilder("#80"), label, paint);
                radius = centerY - centerY / 3 + centerY / 80;
                rectF.set(strokeWidth - radius, centerX - radius, strokeWidth + radius, centerX + radius);
                canvas.drawArc(rectF, 15, 28, false, paint);
                canvas.drawArc(rectF, 73, 35, false, paint);
                canvas.drawArc(rectF, 137, 28, false, paint);
                canvas.drawArc(rectF, 195, 28, false, paint);
                canvas.drawArc(rectF, 253, 35, false, paint);
                canvas.drawArc(rectF, 317, 28, false, paint);
            }
        }
    }
}
