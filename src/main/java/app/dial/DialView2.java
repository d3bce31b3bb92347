/*
 * Draws a dial as a set of concentric arc segments and radial ticks around a centre placed above
 * the view's top edge, followed by three outlined rings holding the wifi, Bluetooth and
 * mobile-data icons. The constructor works out the geometry from totalWidth once, and onDraw reads
 * it back on every pass, reusing a single Paint and RectF. A few scratch fields carry values from
 * one drawing step to the next, so the order of steps in onDraw matters. tintIcons recolours only
 * the icons whose feature is on. Attaching to a window sets a flag and posts a delayed refresh
 * runnable.
 */
package app.dial;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.striplauncher.R;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.status.StatusView;
import app.util.LauncherUtils;

public final class DialView2 extends RelativeLayout implements StatusView {
    /**
     * Hex colour digits without the leading "#"; each use prefixes "#" before parsing.
     */
    public String colorHex;
    /**
     * Stored outside the geometry branch: width sets centerY and feeds the Bluetooth x position,
     * and height sizes all three icon rings.
     */
    public final int width;
    public final int height;
    public int totalWidth;
    public int totalHeight;
    /**
     * For totalWidth 580 this is 20, giving a line width of 20 / 8 = 2 in onDraw and a dot radius
     * of 20.
     */
    public int strokeWidth;
    public int centerX;
    /**
     * A negative y puts the dial centre above the view's top edge, so only the lower part of each
     * ring lands inside the view.
     */
    public int centerY;
    /**
     * Each ring radius in onDraw is this value minus a fraction of itself, so the rings are wider
     * than the view and only short segments are drawn.
     */
    public int diameter;
    public RectF arcBounds;
    public Paint paint;
    public Drawable wifiIcon;
    public Drawable bluetoothIcon;
    public Drawable dataIcon;

    public DialView2(final int totalWidth, final int totalHeight, final int width, final int height,
            final Context context, final String colorHex) {
        super(context);
        this.attached = false;
        this.colorHex = colorHex;
        this.width = width;
        this.height = height;
        // Geometry, paint, bounds and icons are set up only when at least one total dimension is
        // nonzero; with both zero those fields stay null or zero.
        if (totalWidth != 0 || totalHeight != 0) {
            this.totalWidth = totalWidth;
            this.totalHeight = totalHeight;
            this.strokeWidth = totalWidth / 29;
            this.centerX = totalWidth / 2;
            this.centerY = -width / 2;
            this.diameter = totalWidth;
            this.arcBounds = new RectF();
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.wifiIcon = this.getResources().getDrawable(R.drawable.wifi);
            this.bluetoothIcon = this.getResources().getDrawable(R.drawable.bluetooth);
            this.dataIcon = this.getResources().getDrawable(R.drawable.data);
        }
        // The touch listener is installed whichever branch ran and is passed the raw dimensions.
        this.setOnTouchListener(new QuickSettingsTouch(this, context, totalWidth, height, totalHeight, width));
    }

    /**
     * Draws a ring outline in the paint's current colour, then fits the drawable to the ring's
     * bounding square. With cx 462, cy 190 and radius 48 the bounds are 414..510 by 142..238.
     */
    public final void drawIconRing(final Canvas canvas, final int cx, final int cy, final int radius,
            final Drawable drawable) {
        final float x = cx;
        final float y = cy;
        // onDraw has already switched the paint to FILL for the dot, so the style is reset here so
        // the ring comes out as an outline.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth / 8);
        canvas.drawCircle(x, y, radius, this.paint);
        if (drawable != null) {
            drawable.setBounds(cx - radius, cy - radius, cx + radius, cy + radius);
            // The canvas is saved before the 180 degree turn about the ring centre and restored
            // afterwards, so later drawing is not rotated.
            canvas.save();
            canvas.rotate(180.0f, x, y);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Each icon gets the view colour through a SRC_ATOP filter, which paints that colour over the
     * icon's opaque pixels. Icons of features that are off keep whatever filter they already had,
     * because nothing here removes one.
     */
    public final void tintIcons() {
        if (LauncherUtils.isWifiEnabled()) {
            this.wifiIcon.setColorFilter(
                    ColorUtil.buildColorFilter(new StringBuilder("#"), this.colorHex),
                    PorterDuff.Mode.SRC_ATOP);
        }
        // getDefaultAdapter returns null on a device without Bluetooth, so the null test comes
        // before isEnabled.
        final BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null && defaultAdapter.isEnabled()) {
            this.bluetoothIcon.setColorFilter(
                    ColorUtil.buildColorFilter(new StringBuilder("#"), this.colorHex),
                    PorterDuff.Mode.SRC_ATOP);
        }
        if (LauncherUtils.isMobileDataEnabled()) {
            this.dataIcon.setColorFilter(
                    ColorUtil.buildColorFilter(new StringBuilder("#"), this.colorHex),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Tracks window attachment: set on attach and cleared on detach.
     */
    public boolean attached;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        // A Handler created with no looper argument binds to the calling thread's looper, which is
        // the UI thread in this callback; the runnable runs 350 ms later.
        new Handler().postDelayed(new androidx.activity.ViewRefreshRunnable(this, 22), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Every drawing step shares one paint and one bounds rectangle, and arcRadius is reused, so
     * moving steps around changes which radius each tick uses.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStrokeWidth(this.strokeWidth / 8);
        this.paint.setStyle(Paint.Style.STROKE);
        // The colour is set once and carries through every arc, tick, the dot and the icon rings.
        ColorUtil.applyColor(new StringBuilder("#"), this.colorHex, this.paint);
        final int diameter = this.diameter;
        // For diameter 580 the radii come out as 580 - 48 = 532 here, then 498, 484, 557, 435 and
        // 412 for the later rings.
        this.arcRadius = diameter - diameter / 12;
        this.arcBounds.set(this.centerX - this.arcRadius, this.centerY - this.arcRadius,
                this.centerX + this.arcRadius, this.centerY + this.arcRadius);
        // Canvas angles are measured in degrees clockwise from the positive x axis, and a negative
        // sweep runs counter-clockwise, so this segment covers 110 to 125 degrees.
        canvas.drawArc(this.arcBounds, 125.0f, -15.0f, false, this.paint);
        final int diameter2 = this.diameter;
        this.arcRadius = diameter2 - diameter2 / 7;
        this.arcBounds.set(this.centerX - this.arcRadius, this.centerY - this.arcRadius,
                this.centerX + this.arcRadius, this.centerY + this.arcRadius);
        canvas.drawArc(this.arcBounds, 127.0f, -13.0f, false, this.paint);
        final int diameter3 = this.diameter;
        this.arcRadius = diameter3 - diameter3 / 6;
        this.arcBounds.set(this.centerX - this.arcRadius, this.centerY - this.arcRadius,
                this.centerX + this.arcRadius, this.centerY + this.arcRadius);
        canvas.drawArc(this.arcBounds, 127.0f, -13.0f, false, this.paint);
        final int diameter4 = this.diameter;
        this.arcRadius = diameter4 - diameter4 / 25;
        this.arcBounds.set(this.centerX - this.arcRadius, this.centerY - this.arcRadius,
                this.centerX + this.arcRadius, this.centerY + this.arcRadius);
        canvas.drawArc(this.arcBounds, 110.0f, -30.0f, false, this.paint);
        final int diameter5 = this.diameter;
        // Three 12 degree segments are drawn on this ring and again on the next one, sharing the
        // same start angles.
        this.arcRadius = diameter5 - diameter5 / 4;
        this.arcBounds.set(this.centerX - this.arcRadius, this.centerY - this.arcRadius,
                this.centerX + this.arcRadius, this.centerY + this.arcRadius);
        canvas.drawArc(this.arcBounds, 100.0f, -12.0f, false, this.paint);
        canvas.drawArc(this.arcBounds, 86.0f, -12.0f, false, this.paint);
        canvas.drawArc(this.arcBounds, 72.0f, -12.0f, false, this.paint);
        final int diameter6 = this.diameter;
        // arcRadius is left at this innermost value, and the next six ticks end on it.
        this.arcRadius = diameter6 - diameter6 / 4 - diameter6 / 25;
        this.arcBounds.set(this.centerX - this.arcRadius, this.centerY - this.arcRadius,
                this.centerX + this.arcRadius, this.centerY + this.arcRadius);
        canvas.drawArc(this.arcBounds, 100.0f, -12.0f, false, this.paint);
        canvas.drawArc(this.arcBounds, 86.0f, -12.0f, false, this.paint);
        canvas.drawArc(this.arcBounds, 72.0f, -12.0f, false, this.paint);
        // Each of the next six ticks runs from the diameter - diameter / 4 ring to the current
        // arcRadius ring, one tick per angle given in radians.
        double v = 1.7453292519943295;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 4,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 4,
                        this.centerY);
        // The end point uses this.arcRadius as last set before the ticks, not a value recomputed
        // here.
        this.tickEndX =
                (float) DrawHelpers.cosOffset(this.angleRad, this.arcRadius, this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.arcRadius, this.centerY),
                this.paint);
        v = 1.53588974175501;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 4,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 4,
                        this.centerY);
        this.tickEndX =
                (float) DrawHelpers.cosOffset(this.angleRad, this.arcRadius, this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.arcRadius, this.centerY),
                this.paint);
        v = 1.5009831567151233;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 4,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 4,
                        this.centerY);
        this.tickEndX =
                (float) DrawHelpers.cosOffset(this.angleRad, this.arcRadius, this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.arcRadius, this.centerY),
                this.paint);
        v = 1.2915436464758039;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 4,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 4,
                        this.centerY);
        this.tickEndX =
                (float) DrawHelpers.cosOffset(this.angleRad, this.arcRadius, this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.arcRadius, this.centerY),
                this.paint);
        v = 1.2566370614359172;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 4,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 4,
                        this.centerY);
        this.tickEndX =
                (float) DrawHelpers.cosOffset(this.angleRad, this.arcRadius, this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.arcRadius, this.centerY),
                this.paint);
        v = 1.0471975511965976;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 4,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 4,
                        this.centerY);
        this.tickEndX =
                (float) DrawHelpers.cosOffset(this.angleRad, this.arcRadius, this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.arcRadius, this.centerY),
                this.paint);
        // This tick joins the diameter / 25 ring to the diameter / 12 ring, the radii of the
        // fourth and first arcs.
        v = 1.9198621771937625;
        this.angleRad = v;
        this.tickStartX =
                (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 25, this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 25,
                        this.centerY);
        final double angleRad = this.angleRad;
        this.tickEndX = (float) DrawHelpers.cosOffset(angleRad, this.diameter - this.diameter / 12,
                this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, this.diameter - this.diameter / 12, this.centerY),
                this.paint);
        // This tick joins the diameter / 7 ring to the diameter / 6 ring, the radii of the second
        // and third arcs.
        v = 1.9896753472735356;
        this.angleRad = v;
        this.tickStartX = (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 7,
                this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 7,
                        this.centerY);
        final double angleRad2 = this.angleRad;
        this.tickEndX = (float) DrawHelpers.cosOffset(angleRad2, this.diameter - this.diameter / 6,
                this.centerX);
        canvas.drawLine(this.tickStartX, this.tickStartY, this.tickEndX,
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad2, this.diameter - this.diameter / 6, this.centerY),
                this.paint);
        // FILL is set just before the dot; drawIconRing switches back to STROKE for the rings.
        this.paint.setStyle(Paint.Style.FILL);
        v = 1.3962634015954636;
        this.angleRad = v;
        this.tickStartX =
                (float) DrawHelpers.cosOffset(v, this.diameter - this.diameter / 25, this.centerX);
        this.tickStartY =
                (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angleRad, this.diameter - this.diameter / 25,
                        this.centerY);
        // The filled dot sits on the diameter / 25 ring, with radius strokeWidth.
        canvas.drawCircle(this.tickStartX, this.tickStartY, this.strokeWidth, this.paint);
        // Quick-settings icons: wifi, bluetooth and mobile data
        final int totalWidth = this.totalWidth;
        final int totalHeight = this.totalHeight;
        final int height = this.height;
        // With totalWidth 580, totalHeight 480 and height 120 the wifi ring centres at (580 - 58 -
        // 60, 240 - 30 - 20) = (462, 190) with radius 60 - 12 = 48.
        this.drawIconRing(canvas, totalWidth - totalWidth / 10 - height / 2,
                totalHeight / 2 - height / 4 - totalHeight / 24, height / 2 - height / 10, this.wifiIcon);
        // The Bluetooth ring shares the same radius but sits lower, at totalHeight / 2 + height /
        // 4 - totalHeight / 18.
        this.drawIconRing(canvas,
                DrawHelper.subDivSubInt(this.width, 30, this.totalWidth - this.totalWidth / 4,
                        this.height / 2), this.totalHeight / 2 + this.height / 4
                        - this.totalHeight / 18, this.height / 2 - this.height / 10,
                this.bluetoothIcon);
        // With the values above the data ring centres at (290 + 5 - 60, 240 + 30 - 18) = (235,
        // 252).
        this.drawIconRing(canvas,
                this.totalWidth - this.totalWidth / 2 + this.strokeWidth / 4 - this.height / 2,
                this.totalHeight / 2 + this.height / 4
                        - this.totalHeight / 26, this.height / 2 - this.height / 10, this.dataIcon);
    }

    /**
     * Scratch radius: it is rewritten before each ring, and its last value is read by the tick
     * code.
     */
    public int arcRadius;
    /**
     * Scratch values for the tick in progress, overwritten for each tick.
     */
    public double angleRad;
    public float tickStartX;
    public float tickStartY;
    public float tickEndX;
    public float unusedScaleX;
    public float unusedScaleY;
}
