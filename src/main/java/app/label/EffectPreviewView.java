/*
 * Draws a preview of a label's colour effect. It draws only when the style provider reports dark
 * mode: an octagon with cut corners is filled, then outlined, each time using the same paint and a
 * colour that ColorUtil.applyColor derives from the label. The Path and Paint are built once and
 * reused on every draw. setText swaps the label and asks for a redraw, while setTypeface and
 * refresh do nothing.
 */
package app.label;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import app.util.AppPreferences;
import app.paint.ColorUtil;
import app.icons.DrawHelpers;

import app.theme.ThemeAware;

public final class EffectPreviewView extends RelativeLayout implements ThemeAware {
    /**
     * Sizes in pixels: the size argument gives width, strokeWidth and cornerRadius, but height is
     * set separately. For size 200, strokeWidth is 5 and cornerRadius is 25.
     */
    public final int width, strokeWidth,cornerRadius, height;
    public String label;
    public final AppPreferences styleProvider;
    public final Path path;
    public final Paint paint;
    public EffectPreviewView(Launcher launcher, int size,int shHighlight, String shTriggerPoint, AppPreferences styleProvider) {
        super(launcher);
        this.width = size;
        this.height = shHighlight;
        this.label = shTriggerPoint;
        this.styleProvider = styleProvider;
        // Integer division, so any size below 40 gives a stroke width of 0.
        this.strokeWidth = size / 40;
        this.cornerRadius = (int) (size / 8.0f);
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    @Override
    public final void setTypeface(Typeface typeface) {
    }
    @Override
    public final void setText(String shTriggerPoint) {
        this.label = shTriggerPoint;
        // Invalidating makes onDraw run again, so the new label's colour is used.
        invalidate();
    }
    @Override
    public final void refresh() {
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In any other mode nothing is drawn beyond what the superclass draws.
        if (this.styleProvider.isDarkMode()) {
            // Octagon outline with cut corners
            Path path = this.path;
            // The path field is reused across draws, so it must be cleared first or each draw
            // would add another octagon.
            path.reset();
            int i = this.cornerRadius;
            // Each corner is cut by cornerRadius. For width 200, height 100 and radius 25, the
            // points run (25,0), (175,0), (200,25), (200,75), (175,100), (25,100), (0,75), (0,25).
            path.moveTo((float) i, 0.0f);
            path.lineTo((float) (this.width - i), 0.0f);
            path.lineTo((float) this.width, (float) i);
            path.lineTo((float) this.width, (float) (this.height - i));
            path.lineTo((float) (this.width - i), (float) this.height);
            path.lineTo((float) i, (float) this.height);
            path.lineTo(0.0f, (float) (this.height - i));
            path.lineTo(0.0f, (float) i);
            path.close();
            Paint paint = this.paint;
            // The fill pass comes first so the outline is drawn on top of it.
            ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#0D"), this.label, paint);
            canvas.drawPath(path, paint);
            // The same paint is switched to a stroke at twice strokeWidth (5 becomes 10). Half of
            // that stroke lies outside the path, beyond the view's edges.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.strokeWidth * 2);
            // The outline's colour is built from a fresh builder holding only "#", not the prefix
            // used for the fill.
            StringBuilder sb = new StringBuilder();
            sb.append("#");
            ColorUtil.applyColor(sb, this.label, paint);
            canvas.drawPath(path, paint);
        }
    }
}
