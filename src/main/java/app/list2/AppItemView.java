/*
 * Draws one app cell: the ring backdrop from the superclass, the cached app icon, an optional
 * notification badge and the app name cut to fit below the icon. The public geometry fields
 * (cellWidth, iconSize, marginTop, itemWidth) must be set before the first draw. setConfiguredApp
 * binds the AppInfo and sizes the layout params to itemWidth by itemHeight. touchDownX/Y are
 * written and read by TouchHandler's app-item mode, which hit-tests the press against the same
 * icon square computed here.
 */
package app.list2;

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

import app.model.AppInfo;
import app.icons.DrawHelpers;
import app.launcher.panel.RingIconView;
import app.util.AppListManager;
import app.util.RsaDecrypter;
import app.util.LauncherUtils;

public final class AppItemView extends RingIconView {
    /**
     * Fixed pixel margin subtracted from itemWidth when the title is ellipsized.
     */
    public static final int textPadding = LauncherUtils.dpToPixels(5.0f);
    public AppInfo app;
    public AppClickListener clickListener;
    public int cellWidth;
    public Drawable icon;
    public int iconSize;
    public int itemHeight;
    public int itemWidth;
    public int marginTop;
    public Paint paint;
    public RectF iconBounds;
    public float touchDownX;
    public float touchDownY;
    public TextPaint titlePaint;
    public TextPaint badgePaint;

    public AppItemView(Launcher launcher) {
        super(launcher);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint textPaint = this.titlePaint;
        textPaint.setTypeface(Launcher.instance.getTypeface());
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title size is the launcher font size plus
        // 11 dp in pixels. For example, font size 3 gives 14 dp, which is 42 px at density 3.
        textPaint.setTextSize((int) TypedValue.applyDimension(1, Launcher.instance.getFontSize() + 11, getResources().getDisplayMetrics()));
        RectF bounds = this.iconBounds;
        int halfCellWidth = this.cellWidth / 2;
        float left = halfCellWidth;
        float top = this.marginTop;
        float bottom = this.marginTop + this.iconSize;
        // The icon square starts at half the cell width rather than being centered in the cell.
        // With cellWidth 200, iconSize 96 and marginTop 20 it spans x 100..196 and y 20..116.
        bounds.set(left, top, halfCellWidth + this.iconSize, bottom);
        Paint paint = this.paint;
        drawIcon(canvas, paint, bounds);
        // The icon is fetched from the cache again on every draw. If the cache returns null, only
        // the ring backdrop is drawn.
        this.icon = AppListManager.getCachedIcon(this.app.packageName, this.app.activityName);
        canvas.save();
        if (this.icon != null) {
            // The icon is shrunk by scaleFactor and inset by half of it on each side. With
            // iconSize 96 and scaleFactor 8, an 88 px icon is drawn 4 px inside the square.
            float inset = scaleFactor / 2.0f;
            canvas.translate(left + inset, inset + top);
            int size = (int) (this.iconSize - scaleFactor);
            this.icon.setBounds(0, 0, size, size);
            this.icon.draw(canvas);
            canvas.restore();
        }
        AppInfo appInfo = this.app;
        String packageName = appInfo.packageName;
        HashMap counts;
        // The badge count is looked up by package name in the shared RsaDecrypter.iconMap. A null
        // package, a missing map or a missing entry writes 0, so an earlier count does not stay on
        // the AppInfo.
        if (packageName != null && (counts = RsaDecrypter.iconMap) != null && counts.get(packageName) != null) {
            appInfo.badgeCount = RsaDecrypter.iconMap.get(appInfo.packageName);
        } else {
            appInfo.badgeCount = 0;
        }
        if (this.app.badgeCount > 0) {
            // "#" is prepended to the notification colour setting before parsing, so the setting
            // must hold bare hex digits. Otherwise Color.parseColor throws
            // IllegalArgumentException.
            paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#").append(Launcher.instance.getNotificationColor()).toString()));
            // This uses integer division: marginTop 20 gives offset 5. The badge centre then sits
            // 5 px left of the icon's right edge and 5 px below its top, with a radius of
            // marginTop.
            float offset = this.marginTop / 4;
            canvas.drawCircle(bounds.right - offset, bounds.top + offset, top, paint);
            if (Launcher.instance.showBadgeCount) {
                canvas.drawText(String.valueOf(this.app.badgeCount), bounds.right - offset, (bounds.top + offset) + textPaint.descent(), this.badgePaint);
            }
        }
        // x is the horizontal centre of the icon square. The baseline is the icon bottom plus 1.9
        // × marginTop plus descent. With marginTop 20 and iconSize 96, the bottom is 116 and the
        // baseline is 154 plus descent.
        canvas.drawText(TextUtils.ellipsize(this.app.appName, textPaint, this.itemWidth - textPadding, TextUtils.TruncateAt.END).toString(), (this.iconSize / 2) + halfCellWidth, textPaint.descent() + ((top * 1.9f) + bottom), textPaint);
    }

    /**
     * Writes into getLayoutParams(), so the view must already have layout params, from a parent or
     * set directly. Otherwise this throws NullPointerException. invalidate then redraws the cell
     * for the new app.
     */
    public void setConfiguredApp(AppInfo appInfo) {
        this.app = appInfo;
        getLayoutParams().width = this.itemWidth;
        getLayoutParams().height = this.itemHeight;
        invalidate();
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type and does not register
     * with the View. The listener is only stored; TouchHandler casts it to AppCallbacks and calls
     * onAppClick on a tap.
     */
    public void setOnClickListener(AppClickListener appClickListener) {
        this.clickListener = appClickListener;
    }
}
