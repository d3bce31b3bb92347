/*
 * A theme-aware layout that paints a bar equalizer and a curve in the theme color.
 * setRunning(true), or an attach that follows it, creates a Handler and a ViewRefreshRunnable and
 * runs it at once. onDraw caches the view size on its first usable pass and draws 22 vertical bars
 * whose tops mix fixed fractions of the height with the five band levels. It then hands a start
 * point and three numbers to PathRenderer.appendCurve to extend curvePath. The pendingAttach and
 * detached flags carry the running state between setRunning and the window attach callbacks.
 */
package app.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import java.util.Random;

import app.paint.ColorUtil;
import mathutil.PathRenderer;
import app.theme.ThemeAware;

public final class EqualizerView extends RelativeLayout implements ThemeAware {
    /**
     * Both paints are recolored on every draw, so any color set on them elsewhere is overwritten
     * by colorHex.
     */
    public Paint barPaint,curvePaint;
    /**
     * Hex color digits, replaced by the launcher theme color on each draw whenever that color is
     * non-null.
     */
    public String colorHex;
    /**
     * barSpacing is width/80 and heightUnit is height/25, both integer divisions done in onDraw;
     * for example, an 800x250 view gives 10 and 10.
     */
    public int barSpacing;
    public int heightUnit;
    public Path curvePath;
    public int viewWidth,viewHeight;
    public Handler handler;
    public androidx.activity.ViewRefreshRunnable redrawTask;
    /**
     * Integer fractions of the height used as bar anchors; for a height of 250 they are 83, 125,
     * 50, 25 and 62.
     */
    public int thirdHeight,halfHeight,fifthHeight,tenthHeight,quarterHeight;
    /**
     * Multiplied by heightUnit to move each bar's top. In screen coordinates y grows downward, so
     * a level added to the anchor shortens a bar and a level subtracted lengthens it.
     */
    public int bandLevelA, bandLevelB, bandLevelC, bandLevelD, bandLevelE;
    public Random random;
    /**
     * pendingAttach records that setRunning(true) was called, so a later attach restarts the
     * redraw task; detached is set on stop and on detach.
     */
    public boolean pendingAttach, detached;

    public EqualizerView(Context context) {
        super(context);
    }

    @Override
    public final void refresh() {}

    /**
     * Takes a color hex string rather than text; the stored value only shows when the launcher has
     * no theme color.
     */
    @Override
    public final void setText(String hex) {
        this.colorHex = hex;
        this.invalidate();

    }

    @Override
    public final void setTypeface(Typeface tf) {}
    /**
     * Starting builds a new Handler and redraw task and runs the task immediately; stopping only
     * flips the two flags and does not touch the existing task here.
     */
    public final void setRunning(boolean running) {
        if (running) {
            detached = false;
            pendingAttach = true;
            super.onAttachedToWindow();
            handler = new Handler();
            redrawTask = new androidx.activity.ViewRefreshRunnable(this, 14);
            redrawTask.run();
        } else {
            detached = true;
            pendingAttach = false;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // Restarts the redraw task only when setRunning(true) came first, so a plain attach leaves
        // the view static.
        if (pendingAttach) {
            super.onAttachedToWindow();
            handler = new Handler();
            redrawTask = new androidx.activity.ViewRefreshRunnable(this, 14);
            redrawTask.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is measured lazily. While either side is zero the fields are recomputed, and the
        // early return leaves that side at zero so the next draw tries again.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getWidth();     // Total width
            viewHeight = getHeight();    // Total height
            barSpacing = viewWidth / 80;
            heightUnit = viewHeight / 25;
            if (viewWidth == 0 || viewHeight == 0) return;
            this.thirdHeight = viewHeight / 3;
            this.halfHeight = viewHeight / 2;
            this.fifthHeight = viewHeight / 5;
            this.tenthHeight = viewHeight / 10;
            this.quarterHeight = viewHeight / 4;
        }

        if (Launcher.instance.getThemeColor() != null)
            this.colorHex = Launcher.instance.getThemeColor();

        barPaint.setColor(ColorUtil.parseColor(new StringBuilder("#"), colorHex));
        curvePaint.setColor(ColorUtil.parseColor(new StringBuilder("#"), colorHex));
        // Bars stand at x = barSpacing*(3+4k) for k from 0 to 21 and all start at
        // viewHeight-barSpacing. With barSpacing 10, height 250, thirdHeight 83 and bandLevelD 2,
        // the first runs from (30,240) up to (30,103).
        int x = barSpacing;
        canvas.drawLine((x*3), (viewHeight-barSpacing), (x*3), ((thirdHeight )+(heightUnit * bandLevelD)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*7), ((viewHeight-barSpacing)), (x*7), ((halfHeight)+(heightUnit * bandLevelC)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*11), (viewHeight-barSpacing), (x*11), ((fifthHeight )+(heightUnit * bandLevelA)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*15), (viewHeight-barSpacing), (x*15), ((tenthHeight )+(heightUnit * bandLevelA)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*19), (viewHeight-barSpacing), (x*19), ((viewHeight-tenthHeight)-(heightUnit * bandLevelA)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*23), ((viewHeight-barSpacing)), (x*23), (((viewHeight-(fifthHeight)))-(heightUnit * bandLevelA)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*27), (viewHeight-barSpacing), (x*27), (((viewHeight-(halfHeight))-(heightUnit * bandLevelB))), barPaint);
        x = barSpacing;
        canvas.drawLine((x*31), (viewHeight-barSpacing), (x*31), (((thirdHeight )+(heightUnit * bandLevelB))), barPaint);
        x = barSpacing;
        canvas.drawLine((x*35), (viewHeight-barSpacing), (x*35), (((quarterHeight )+(heightUnit * bandLevelE))), barPaint);
        x = barSpacing;
        canvas.drawLine((x*39), (viewHeight-barSpacing), (x*39), ((halfHeight )+(heightUnit * bandLevelE)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*43), (viewHeight-barSpacing), (x*43), ((tenthHeight )+(heightUnit * bandLevelE)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*47), (viewHeight-barSpacing), (x*47), ((fifthHeight )+(heightUnit * bandLevelE)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*51), (viewHeight-barSpacing), (x*51), ((halfHeight )+(heightUnit * bandLevelD)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*55), (viewHeight-barSpacing), (x*55), ((thirdHeight )-(heightUnit * bandLevelB)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*59), (viewHeight-barSpacing), (x*59), ((viewHeight-tenthHeight)-(heightUnit * bandLevelD)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*63), (viewHeight-barSpacing), (x*63), ((viewHeight-fifthHeight)-(heightUnit * bandLevelE)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*67), (viewHeight-barSpacing), (x*67), ((viewHeight-quarterHeight)+(heightUnit * bandLevelC)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*71), (viewHeight-barSpacing), (x*71), ((viewHeight-thirdHeight )+(heightUnit * bandLevelC)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*75), (viewHeight-barSpacing), (x*75), ((thirdHeight )+(heightUnit * bandLevelD)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*79), (viewHeight-barSpacing), (x*79), ((quarterHeight)-(heightUnit * bandLevelD)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*83), (viewHeight-barSpacing), (x*83), ((halfHeight )+(heightUnit * bandLevelD)), barPaint);
        x = barSpacing;
        canvas.drawLine((x*87), (viewHeight-barSpacing), (x*87), ((viewHeight-fifthHeight)-(heightUnit * bandLevelE)), barPaint);
        x = barSpacing;
        // With barSpacing 10 and height 250 the curve starts at (15, 242.5), and the values passed
        // on are 30, 4, the height and 885.
        float startY = viewHeight - (x * 3) / 4f;  // Desired base height

        curvePath.moveTo((x * 3) / 2f, startY);  // Start point

        x = barSpacing;
        float controlX = x * 3;
        float controlY = 4;
        float endX = x / 2f + (x * 88);

        PathRenderer.appendCurve(controlX, controlY, viewHeight, curvePath, endX);
        // Draw the curve
        canvas.drawPath(curvePath, curvePaint);
    }
}
