/*
 * Draws a framed ornament and picks one of two drawings on every onDraw from
 * themeState.isDarkMode(). In dark mode it builds a notched octagonal outline from size and
 * height, then fills and strokes it in colorHex. It then reuses the same Path and Paint for corner
 * ticks, accent trapezoids, corner brackets, an inner rectangle and side tabs. In light mode it
 * draws a base line and one inner stroke in strokeHex. setText replaces colorHex and invalidates
 * the view, so the next draw uses the new colour; each shape's Path is reset and its Paint
 * restyled before that shape is drawn.
 */
package app.ui.ornament;

import app.paint.ColorUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import app.util.AppPreferences;

import mathutil.PathRenderer;

import app.ui.pattern.DrawHelper;

import app.icons.DrawHelpers;

import app.theme.ThemeAware;

/**
 * Custom-drawn visual ornament (dark mode + light mode vector art).
 */
public final class OrnamentView extends LinearLayout implements ThemeAware {
    /**
     * Read at the start of each draw to choose the dark or light branch, so a theme switch shows
     * after the next invalidate.
     */
    public final AppPreferences themeState;
    /**
     * Reused for every dark-mode shape and the light-mode base line, and reset before each new
     * shape instead of being allocated inside onDraw.
     */
    public final Path outerPath;
    public final Paint paint;
    public final Paint innerPaint;

    /**
     * Width reference in pixels: unitSize and the dark outline's horizontal positions are derived
     * from it.
     */
    public final int size;
    public final int height;
    public final boolean showBase;
    public final Path innerPath;
    /**
     * Hex digits without a leading '#': the dark branch calls Color.parseColor("#" + colorHex),
     * which throws IllegalArgumentException unless the result is #RRGGBB or #AARRGGBB.
     */
    public String colorHex;
    public final String strokeHex;
    /**
     * Recomputed on each draw as size / 60 with integer division, e.g. size 600 gives 10, while
     * any size below 60 gives 0, which collapses the outline onto the edges and makes unit-based
     * stroke widths 0.
     */
    public int unitSize;
    /**
     * Both accent values are written during each dark-mode draw, from height and the size / 80
     * step, before the shapes that use them.
     */
    public float accentY1;
    public float accentY2;

    /**
     * Only stores inputs; all geometry is computed in onDraw, and showBase is fixed to true here.
     */
    public OrnamentView(Context context, int size, int height, String colorHex, String strokeHex, AppPreferences themeState) {
        super(context);
        this.showBase = true;
        this.outerPath = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.innerPath = new Path();
        this.size = size;
        this.themeState = themeState;
        this.height = height;
        this.colorHex = colorHex;

        this.strokeHex = strokeHex;
    }

    @Override
    public final void setText(String hexColor) {
        // Treats the argument as hex colour digits rather than text; invalidate() schedules the
        // repaint that picks it up.
        this.colorHex = hexColor;
        invalidate();
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.themeState.isDarkMode()) {
            // Worked example for the rest of this branch: size 600 and height 400 give unitSize
            // 10.
            this.unitSize = this.size / 60;
            Path outerPath = this.outerPath;
            outerPath.reset();
            float totalWidth=this.unitSize / 4.0f;
            // The outline starts a quarter unit in from the left edge, three units down, and runs
            // clockwise: it crosses the stepped top edge, goes down the right edge, along the
            // bottom edge and back up the left edge.
            outerPath.moveTo(totalWidth, this.unitSize * 3);
            int unitSizex2= this.unitSize * 2;
            outerPath.lineTo(unitSizex2, this.unitSize + (this.unitSize / 4.0f));
            // With unitSize 10 the top edge runs at y 12.5 and slopes down to y 15 between x 90
            // and 100, then runs to x 150 and rises back by x 160. It slopes again to y 20 between
            // x 240 and 250, runs to x 420, returns to y 12.5 at x 430 and ends at x 580.
            outerPath.lineTo(this.size * 15 / 100.0f, this.unitSize + (this.unitSize / 4.0f));
            outerPath.lineTo(this.unitSize + (this.size * 15 / 100.0f), this.unitSize + (this.unitSize / 2.0f));
            outerPath.lineTo(this.size * 25 / 100.0f, this.unitSize + (this.unitSize / 2.0f));
            outerPath.lineTo(this.unitSize + (this.size * 25 / 100.0f), this.unitSize + (this.unitSize / 4.0f));
            outerPath.lineTo(this.size * 40 / 100.0f, this.unitSize + (this.unitSize / 4.0f));
            outerPath.lineTo(this.unitSize + (this.size * 40 / 100.0f), this.unitSize + this.unitSize);
            outerPath.lineTo(this.size * 70 / 100.0f, this.unitSize + this.unitSize);
            outerPath.lineTo(this.unitSize + (this.size * 70 / 100.0f), this.unitSize + (this.unitSize / 4.0f));
            outerPath.lineTo(this.size - (this.unitSize * 2), this.unitSize + (this.unitSize / 4.0f));
            outerPath.lineTo(this.size - (this.unitSize / 4.0f), (this.unitSize * 2) + this.unitSize);
            // The right edge steps inward to size minus two thirds of a unit between roughly 25%
            // and 70% of height, e.g. x 593.3 from y 125 to y 270, and the left edge mirrors it.
            outerPath.lineTo(this.size - (this.unitSize / 4.0f), ((this.height * 25) / 100.0f) + this.unitSize);
            outerPath.lineTo(this.size - ((this.unitSize * 2) / 3.0f), (((this.height * 25) / 100.0f) + (this.unitSize / 2.0f)) + this.unitSize);
            outerPath.lineTo(this.size - ((this.unitSize * 2) / 3.0f), ((this.height * 70) / 100.0f) - this.unitSize);
            outerPath.lineTo(this.size - (this.unitSize / 4.0f), (((this.height * 70) / 100.0f) + (this.unitSize / 2.0f)) - this.unitSize);
            outerPath.lineTo(this.size - (this.unitSize / 4.0f), (this.height - (this.unitSize * 2)) - this.unitSize);
            outerPath.lineTo(this.size - (this.unitSize * 2), (this.height - (this.unitSize / 4.0f)) - this.unitSize);
            // The bottom edge sits a unit and a quarter above height and rises a further three
            // quarters of a unit in a notch spanning 35% to 70% of width.
            outerPath.lineTo(this.size * 70 / 100.0f, (this.height - (this.unitSize / 4.0f)) - this.unitSize);
            outerPath.lineTo((this.size * 70 / 100.0f) - this.unitSize, (this.height - this.unitSize) - this.unitSize);
            outerPath.lineTo((this.size * 35 / 100.0f) + this.unitSize, (this.height - this.unitSize) - this.unitSize);
            outerPath.lineTo(this.size * 35 / 100.0f, (this.height - (this.unitSize / 4.0f)) - this.unitSize);
            outerPath.lineTo(this.unitSize * 2, (this.height - (this.unitSize / 4.0f)) - this.unitSize);
            outerPath.lineTo(this.unitSize / 4.0f, (this.height - (this.unitSize * 2)) - this.unitSize);
            outerPath.lineTo(this.unitSize / 4.0f, (((this.height * 70) / 100.0f) + (this.unitSize / 2.0f)) - this.unitSize);
            outerPath.lineTo((this.unitSize * 2) / 3.0f, ((this.height * 70) / 100.0f) - this.unitSize);
            outerPath.lineTo((this.unitSize * 2) / 3.0f, (((this.height * 25) / 100.0f) + (this.unitSize / 2.0f)) + this.unitSize);
            outerPath.lineTo(this.unitSize / 4.0f, ((this.height * 25) / 100.0f) + this.unitSize);
            outerPath.lineTo(this.unitSize / 4.0f, (this.unitSize * 2) + this.unitSize);
            outerPath.close();
            DrawHelper.setStyleColor(this.paint, Paint.Style.FILL, "#000000");
            // The fill passes the "#4D" prefix with colorHex, while the stroke below passes plain
            // "#", so interior and border take different forms of the same colour.
            ColorUtil.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, outerPath, this.paint, "#4D"), this.colorHex, this.paint);
            canvas.drawPath(outerPath, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            // One sixth of a unit, about 1.67 px at unitSize 10.
            this.paint.setStrokeWidth(this.unitSize / 6.0f);
            ColorUtil.applyColor(new StringBuilder("#"), this.colorHex, this.paint);
            canvas.drawPath(outerPath, this.paint);
            // Each moveTo starts a separate subpath, so the four short corner diagonals stay
            // unconnected.
            outerPath.reset();
            outerPath.moveTo(this.unitSize / 3.0f, ((this.unitSize * 3) / 2.0f) + this.unitSize);
            outerPath.lineTo((this.unitSize * 3) / 2.0f, (this.unitSize / 4.0f) + this.unitSize);
            outerPath.moveTo(this.unitSize / 3.0f, (this.height - ((this.unitSize * 3) / 2.0f)) - this.unitSize);
            outerPath.lineTo((this.unitSize * 3) / 2.0f, (this.height - (this.unitSize / 4.0f)) - this.unitSize);
            outerPath.moveTo(this.size - (this.unitSize / 3.0f), ((this.unitSize * 3) / 2.0f) + this.unitSize);
            outerPath.lineTo(this.size - ((this.unitSize * 3) / 2.0f), (this.unitSize / 4.0f) + this.unitSize);
            outerPath.moveTo(this.size - (this.unitSize / 3.0f), (this.height - ((this.unitSize * 3) / 2.0f)) - this.unitSize);
            outerPath.lineTo(this.size - ((this.unitSize * 3) / 2.0f), (this.height - (this.unitSize / 4.0f)) - this.unitSize);
            float topInset = this.unitSize / 4.0f;
            // Top accent trapezoid: its top edge runs from 41% to 70.5% of width, and its lower
            // edge is inset half a unit at each end, two thirds of a unit below the outline.
            outerPath.moveTo(DrawHelper.drawResetMul(canvas, outerPath, this.paint, this.size, 41) / 100.0f, (this.unitSize * 1) + topInset);
            outerPath.lineTo((this.size * 70.5f) / 100.0f, topInset + (this.unitSize * 1));
            outerPath.lineTo(((this.size * 70.5f) / 100.0f) - (this.unitSize / 2.0f), (this.unitSize * 1) + ((this.unitSize * 2) / 3.0f));
            outerPath.lineTo((this.size * 41) / 100.0f + (this.unitSize / 2.0f), (this.unitSize * 1) + ((this.unitSize * 2) / 3.0f));
            PathRenderer.lineToAdd(this.unitSize / 4.0f, this.unitSize * 1, outerPath, (this.size * 41) / 100.0f);
            ColorUtil.applyColor(DrawHelpers.setStyleBuilder(this.paint, Paint.Style.FILL, "#"), this.colorHex, this.paint);
            // Bottom accent spans 36% to 69% of width along the outline's bottom edge and tapers
            // inward by half a unit, like the top one.
            float bottomY = (this.height - (this.unitSize / 4.0f)) - this.unitSize;
            outerPath.moveTo(DrawHelper.drawResetMul(canvas, outerPath, this.paint, this.size, 36) / 100.0f, bottomY);
            outerPath.lineTo((this.size * 69) / 100.0f, bottomY);
            outerPath.lineTo(((this.size * 69) / 100.0f) - (this.unitSize / 2.0f), (this.height - ((this.unitSize * 2) / 3.0f)) - this.unitSize);
            PathRenderer.lineToSub(this.height - ((this.unitSize * 2) / 3.0f), this.unitSize, outerPath, (this.unitSize / 2.0f) + (this.size * 36) / 100.0f);
            canvas.drawPath(outerPath, this.paint);
            // A finer step of size / 80, which is 7 at size 600 with integer division; the insets
            // below are 2 to 9 multiples of it.
            int unitSizex8= this.size / 80;
            outerPath.reset();
            float inset3 = unitSizex8 * 3.0f;
            float inset6 = unitSizex8 * 6.0f;
            // Four L-shaped corner brackets, each with a short arm from six steps to four steps
            // and a longer arm along the edge.
            outerPath.moveTo(inset3, inset6);
            float inset4 = unitSizex8 * 4.0f;
            outerPath.lineTo(inset3, inset4);
            float inset5 = unitSizex8 * 5.0f;
            outerPath.lineTo(inset5, inset4);
            outerPath.moveTo(inset3, this.height - inset6);
            outerPath.lineTo(inset3, this.height - inset4);
            outerPath.lineTo(inset5, this.height - inset4);
            outerPath.moveTo(this.height - inset5, this.height - inset6);
            outerPath.lineTo(this.height - inset5, this.height - inset4);
            outerPath.lineTo(this.height - (unitSizex8 * 7.0f), this.height - inset4);
            outerPath.moveTo(this.height - inset5, inset6);
            outerPath.lineTo(this.height - inset5, inset4);
            outerPath.lineTo(this.height - (unitSizex8 * 7.0f), inset4);
            // reset() clears style, stroke width, colour and the anti-alias flag set in the
            // constructor, so all four are set again before the brackets are drawn.
            this.paint.reset();
            this.paint.setAntiAlias(true);
            this.paint.setColor(Color.parseColor("#" + this.colorHex));
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(inset3 / 4.0f);
            canvas.drawPath(outerPath, this.paint);
            // A quarter-step stroke for the closed inner rectangle, which runs from (3, 4) steps
            // to height minus 5 and 4 steps.
            this.paint.setStrokeWidth(unitSizex8 / 4.0f);
            outerPath.reset();
            outerPath.moveTo(inset3, inset4);
            outerPath.lineTo(this.height - inset5, inset4);
            outerPath.lineTo(this.height - inset5, this.height - inset4);
            outerPath.lineTo(inset3, this.height - inset4);
            outerPath.close();
            canvas.drawPath(outerPath, this.paint);
            // Half-step stroke for the left and right tabs, which span 35% to 65% of height, and
            // for the top and bottom bars.
            float halfStroke = unitSizex8 / 2.0f;
            this.paint.setStrokeWidth(halfStroke);
            this.paint.setStyle(Paint.Style.STROKE);
            outerPath.reset();
            outerPath.moveTo(inset3, unitSizex8 + (this.height * 35) / 100.0f);
            float inset2 = unitSizex8 * 2.0f;
            outerPath.lineTo(((unitSizex8 / 6.0f) + inset2) + halfStroke, (this.height * 35) / 100.0f + inset2);
            outerPath.lineTo(((unitSizex8 / 6.0f) + inset2) + halfStroke, ((this.height * 65) / 100.0f) - inset2);
            outerPath.lineTo(inset3, ((this.height * 65) / 100.0f) - unitSizex8);
            outerPath.close();
            canvas.drawPath(outerPath, this.paint);
            float inset7 = unitSizex8 * 7.0f;
            this.accentY1 = ((this.height - (unitSizex8 / 6.0f)) - inset4) - halfStroke;
            outerPath.reset();
            DrawHelper.moveToDivAdd(this.height * 35, 100.0f, unitSizex8, outerPath, this.height - (unitSizex8 * 5));
            PathRenderer.lineToDivAdd(this.height * 35, 100.0f, unitSizex8 * 2.0f, outerPath, this.accentY1);
            outerPath.lineTo(this.accentY1, ((this.height * 65) / 100.0f) - inset2);
            outerPath.lineTo(this.height - inset5, ((this.height * 65) / 100.0f) - unitSizex8);
            outerPath.close();
            DrawHelper.drawResetMoveTo(canvas, outerPath, this.paint, inset6, inset4);
            outerPath.lineTo(inset7, inset4 - halfStroke);
            outerPath.lineTo(this.height - (unitSizex8 * 9.0f), inset4 - halfStroke);
            outerPath.lineTo(this.height - (unitSizex8 * 8.0f), inset4);
            outerPath.close();
            canvas.drawPath(outerPath, this.paint);
            // Half a step below the rectangle's bottom edge, so the bottom bar bulges outward as
            // the top bar does at inset4 - halfStroke.
            this.accentY2 = (this.height - inset4) + halfStroke;
            outerPath.reset();
            outerPath.moveTo(inset6, this.height - inset4);
            outerPath.lineTo(inset7, this.accentY2);
            outerPath.lineTo(this.height - (unitSizex8 * 9.0f), this.accentY2);
            outerPath.lineTo(this.height - (unitSizex8 * 8.0f), this.height - inset4);
            outerPath.close();
            canvas.drawPath(outerPath, this.paint);
        } else {
            // Recomputed here because the light branch reads nothing left over from a dark-mode
            // draw.
            this.unitSize = this.size / 60;
            this.paint.setStrokeWidth(this.unitSize / 6.0f);
            ColorUtil.applyColor(DrawHelpers.setStyleBuilder(this.paint, Paint.Style.STROKE, "#"), this.strokeHex, this.paint);
            // The inner stroke is 45% of a unit wide, 4.5 px at unitSize 10, and passes the "#80"
            // prefix, while the base line is one sixth of a unit wide with plain "#".
            this.innerPaint.setStrokeWidth((this.unitSize * 45) / 100.0f);
            this.innerPaint.setStyle(Paint.Style.STROKE);
            ColorUtil.applyColor(new StringBuilder("#80"), this.strokeHex, this.innerPaint);
            // Both paths are built again on each draw, so a redraw holds one base line and one
            // inner stroke.
            this.outerPath.reset();
            // showBase is final and set true in the constructor, so the base line is always added.
            if (this.showBase) {
                // The base line runs along y = height from one unit in on each side.
                this.outerPath.moveTo(this.unitSize, this.height);
                this.outerPath.lineTo(this.size - this.unitSize, this.height);
                this.outerPath.close();
            }
            Path path = this.innerPath;
            path.reset();
            int unit2 = this.size;
            // innerPath's coordinates come from 93% and 95% of size and 38%, 50% and 62% of
            // height, passed through the DrawHelper calls that build the path.
            path.lineTo(DrawHelper.lineToDivMul((height * 50), 100.0f, path, DrawHelper.moveToDivMul((height * 38), 100.0f, path, (unit2 * 93) / 100.0f, unit2, 95) / 100.0f, unit2, 93) / 100.0f, (height * 62) / 100.0f);
            // The base line is drawn first, so the wider inner stroke paints over it where they
            // overlap.
            canvas.drawPath(outerPath, this.paint);
            canvas.drawPath(this.innerPath, this.innerPaint);
        }
    }
}
