/*
 * Draws one drawer section as stacked rows, one app per row. setApps takes the section's app list
 * and letter from a map, sizes the view to one rowHeight per app, and invalidates. onDraw draws
 * the letter, then for each row a frame, the cached icon, an optional badge and the shortened
 * name. findTouchedIndex maps the stored touch point back to a row. The paints, bounds and size
 * fields are public and are never created here, so they must be set before setApps or any draw.
 */
package ui.applist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.lw.striplauncher.Launcher;

import java.util.HashMap;
import java.util.List;

import app.icons.DrawHelpers;
import app.launcher.panel.RingIconView;
import app.list2.AppClickListener;
import app.model.AppInfo;
import app.util.AppListManager;
import app.util.RsaDecrypter;

/**
 * List-mode twin of SectionGridView: one drawer section drawn as rows of icon and label, with the
 * section letter in the left strip.
 */
public final class AppListView extends RingIconView {
    public Paint borderPaint;
    public TextPaint titlePaint;
    public TextPaint labelPaint;
    public TextPaint smallTextPaint;
    public RectF bounds;
    public List apps;
    public String sectionTitle;
    public int viewWidth;
    public int horizontalPadding;
    public int contentWidth;
    public int iconSize;
    public int iconMargin;
    public int rowHeight;
    public int textGap;
    public float touchX;
    public float touchY;
    public boolean pressed;
    public AppClickListener clickListener;

    public AppListView(Launcher launcher) {
        super(launcher);
    }

    public final void applyTextSize(TextPaint paint, int baseSize) {
        // The launcher's font size plus baseSize is treated as dp and converted to pixels, then
        // truncated. For example, 2 plus 14 at a density of 2 gives 32 px.
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Launcher.instance.getFontSize() + baseSize, getResources().getDisplayMetrics()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The typeface is applied on every draw, so a change of launcher font appears at the next
        // redraw.
        titlePaint.setTypeface(Launcher.instance.getTypeface());
        labelPaint.setTypeface(Launcher.instance.getTypeface());
        // This centres the text vertically in the first row. With rowHeight 100, ascent -30 and
        // descent 10, the baseline is 20 + 50 - 10 = 60.
        float titleY = (titlePaint.descent() - titlePaint.ascent()) / 2.0f + rowHeight / 2.0f - titlePaint.descent();
        // The letter is drawn once, at half the padding from the left, so it sits in the strip
        // beside the first row.
        canvas.drawText(sectionTitle, horizontalPadding / 2.0f, titleY, titlePaint);
        for (int i = 0; i < apps.size(); i++) {
            AppInfo app = (AppInfo) apps.get(i);
            // Rows touch with no gap, and row i starts at i times rowHeight, which matches the
            // height that setApps gives the view.
            float rowTop = i * rowHeight;
            float iconX = horizontalPadding + iconMargin;
            float iconY = rowTop + iconMargin;
            bounds.set(iconX, iconY, iconX + iconSize, iconY + iconSize);
            drawIcon(canvas, borderPaint, bounds);
            Drawable icon = AppListManager.getCachedIcon(app.packageName, app.activityName);
            // When no icon is cached, the row keeps only the frame drawn by drawIcon.
            if (icon != null) {
                canvas.save();
                canvas.translate(iconX + scaleFactor / 2.0f, iconY + scaleFactor / 2.0f);
                // The icon is shrunk by scaleFactor and shifted by half of it, so it is centred in
                // the frame. With iconSize 96 and scaleFactor 16 it is drawn 80 by 80, offset 8.
                // save and restore undo the translation before the next row.
                icon.setBounds(0, 0, (int) (iconSize - scaleFactor), (int) (iconSize - scaleFactor));
                icon.draw(canvas);
                canvas.restore();
            }
            // badgeCount is overwritten on the app object at every draw. Apps with no package
            // name, or missing from the map, get 0 and show no badge.
            if (app.packageName != null && RsaDecrypter.iconMap != null && RsaDecrypter.iconMap.get(app.packageName) != null) {
                app.badgeCount = RsaDecrypter.iconMap.get(app.packageName);
            } else {
                app.badgeCount = 0;
            }
            if (app.badgeCount > 0) {
                borderPaint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(borderPaint, Paint.Style.FILL, "#").append(Launcher.instance.getNotificationColor()).toString()));
                // The badge circle has radius iconMargin and is centred a quarter margin in from
                // the frame's top-right corner.
                canvas.drawCircle(bounds.right - iconMargin / 4.0f, bounds.top + iconMargin / 4.0f, iconMargin, borderPaint);
                if (Launcher.instance.showBadgeCount) {
                    // The count is drawn at the badge centre, lowered by the small paint's
                    // descent.
                    canvas.drawText(String.valueOf(app.badgeCount), bounds.right - iconMargin / 4.0f, bounds.top + iconMargin / 4.0f + smallTextPaint.descent(), smallTextPaint);
                }
            }
            float textX = bounds.right + textGap;
            float textY = rowTop + rowHeight / 2.0f + (labelPaint.descent() - labelPaint.ascent()) / 2.0f - labelPaint.descent();
            // The name is cut with an ellipsis to fit between textX and viewWidth minus textGap.
            String label = TextUtils.ellipsize(app.appName, labelPaint, viewWidth - textX - textGap, TextUtils.TruncateAt.END).toString();
            canvas.drawText(label, textX, textY, labelPaint);
        }
    }

    /** Returns the index of the row under the last touch, or -1 off the rows. */
    public static int findTouchedIndex(AppListView view) {
        // Touches in the letter strip or above the view, or an unset rowHeight, give -1.
        if (view.touchX < view.horizontalPadding || view.touchY < 0 || view.rowHeight <= 0) {
            return -1;
        }
        // The row is found by dividing the touch height by the row height. For example, touchY 250
        // with rowHeight 100 gives row 2.
        return (int) (view.touchY / view.rowHeight);
    }

    public void setOnClickListener(AppClickListener listener) {
        this.clickListener = listener;
    }

    public void setApps(HashMap appData) {
        // If the map has no "SECTION_LIST" entry, apps is null and the size call below throws.
        apps = (List) appData.get("SECTION_LIST");
        sectionTitle = (String) appData.get("SECTION_ALPHABET");
        // The layout params must already be set, because they are changed in place rather than
        // replaced.
        getLayoutParams().width = viewWidth;
        getLayoutParams().height = apps.size() * rowHeight;
        invalidate();
    }
}
