/*
 * Draws one letter section of an app list as a single canvas: the section letter in a strip left
 * of startX, then the section's apps in fixed-size cells. Each cell holds an icon, an optional
 * notification badge and an ellipsized label. setApps supplies the list and letter and sizes the
 * view to a whole number of rows. onDraw walks the cells in the same left-to-right, top-to-bottom
 * order that findTouchedIndex uses to map a touch point back to a list index. Icons come from the
 * model's icon cache and badge counts from RsaDecrypter.iconMap, and both are read on every draw.
 */
package ui.sections;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.lw.striplauncher.Launcher;

import app.icons.DrawHelpers;
import app.launcher.panel.RingIconView;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;
import app.util.Setup;

import app.model.AppInfo;

import java.util.HashMap;
import java.util.List;

/**
 * A custom view that displays AppInfo items grouped by letter:
 * the section letter followed by a grid of app icons with labels.
 */
public final class SectionGridView extends RingIconView {

    /** Margin (in pixels) subtracted from the cell width when truncating labels */
    public static final int TEXT_MARGIN = LauncherUtils.dpToPixels(5);

    public RectF cellRect;
    public Paint paint;
    public TextPaint titlePaint, labelPaint, badgePaint;
    public List sections;
    public String sectionTitle;

    public int totalWidth, startX;
    public int iconPadding;
    public int columns, rows;
    public int cellPadding;
    public int cellWidth, cellHeight;
    public int iconSize;

    public float touchX, touchY;
    public boolean pressed;

    public SectionClickListener clickListener;
    public Drawable icon;

    /**
     * Sets the text size in dp, offset by the launcher's text size setting.
     */
    public void setScaledTextSize(TextPaint paint, int baseSize) {
        // Size is the launcher font size plus baseSize in dp, converted for screen density: a
        // setting of 2 with base 18 gives 20 dp, or 60 px at density 3.
        int scaledSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Launcher.instance.getFontSize() + baseSize,
                getResources().getDisplayMetrics()
        );
        paint.setTextSize(scaledSize);
    }

    public SectionGridView(Launcher launcher) {
        super(launcher);
    }


    /**
     * Renders the section title and each app item (icon, name, badge).
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        titlePaint.setTypeface(Launcher.instance.getTypeface());
        setScaledTextSize(titlePaint, 18);
        labelPaint.setTypeface(Launcher.instance.getTypeface());
        setScaledTextSize(labelPaint, 11);

        int rowTop = 0;
        cellRect.set(0, 0, startX, getHeight());
        int index = 0;

        // Baseline that centres the letter on the icons' vertical middle, which lies iconPadding +
        // iconSize / 2 below the top. Adding half the text height and subtracting the descent
        // turns that centre into a baseline.
        float textY = (titlePaint.descent() - titlePaint.ascent()) / 2.0F + (iconSize / 2 + iconPadding)
                - titlePaint.descent();

        canvas.drawText(sectionTitle, startX / 2, textY, titlePaint);

        // Rows advance by cellHeight, and each row's cells step by cellWidth from startX while
        // they stay below columns × cellWidth. index counts only drawn apps, so cells past the end
        // of the list stay empty.
        while (rowTop < rows * cellHeight) {
            int cellX = startX;
            while (cellX < columns * cellWidth) {
                if (index < sections.size()) {
                    cellRect.set(cellX, rowTop, cellX + cellWidth, rowTop + cellHeight);
                    AppInfo app = (AppInfo) sections.get(index);
                    // The icon square is offset by half of cellPadding inside the cell and by
                    // iconPadding below its top; drawIcon draws into that square before the app's
                    // own icon goes on top.
                    float iconX = cellX + cellPadding / 2;
                    float iconY = rowTop + iconPadding;
                    cellRect.set(iconX, iconY, iconX + iconSize, iconY + iconSize);
                    drawIcon(canvas, paint, cellRect);

                    // Load and draw the app icon
                    String packageName = app.packageName;
                    String className = app.activityName;
                    icon = Setup.getInstance().model.getCachedIcon(packageName, className);
                    canvas.save();
                    if (icon != null) {
                        // The cached icon is inset by ratio / 2 on each side: with iconSize 120
                        // and ratio 20, it is drawn at offset 10 with 100 × 100 bounds. A missing
                        // icon is skipped.
                        canvas.translate(iconX + ratio / 2.0F,
                                ratio / 2.0F + iconY);
                        icon.setBounds(0, 0, (int)(iconSize - ratio), (int)(iconSize - ratio));
                        icon.draw(canvas);
                        canvas.restore();
                    }

                    // Retrieve notification badge count
                    if (packageName != null && RsaDecrypter.iconMap != null && RsaDecrypter.iconMap.get(packageName) != null) {
                        app.badgeCount = RsaDecrypter.iconMap.get(app.packageName);
                    } else {
                        app.badgeCount = 0;
                    }

                    // Draw notification badge and count if enabled
                    if (app.badgeCount > 0) {
                        // Badge colour is the notification colour string prefixed with "#" and
                        // parsed as a colour.
                        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#")
                                .append(Launcher.instance.getNotificationColor())
                                .toString()));
                        // Badge circle of radius iconPadding, centred iconPadding / 4 (integer
                        // division) in from the icon square's top-right corner. The count text
                        // uses the same centre, lowered by the label paint's descent.
                        canvas.drawCircle(cellRect.right - (float)(iconPadding / 4), cellRect.top + (float)(iconPadding / 4), iconPadding, paint);

                        if (Launcher.instance.showBadgeCount) {
                            String countText = String.valueOf(app.badgeCount);
                            canvas.drawText(countText, cellRect.right - (float)(iconPadding / 4), cellRect.top + (float)(iconPadding / 4) + labelPaint.descent(), badgePaint);
                        }
                    }

                    // Draw truncated app label
                    float textXCenter = iconX + (float) (iconSize / 2);
                    // The label is centred under the icon, with its baseline 1.9 × iconPadding
                    // plus the descent below the icon, and it is ellipsized to the cell width less
                    // TEXT_MARGIN.
                    float textYCenter = iconY + iconSize + iconPadding * 1.9f + labelPaint.descent();
                    String truncatedLabel = TextUtils.ellipsize(app.appName, labelPaint,
                            cellWidth - TEXT_MARGIN,
                            TextUtils.TruncateAt.END).toString();
                    canvas.drawText(truncatedLabel, textXCenter, textYCenter, labelPaint);
                    index++;
                }
                cellX += cellWidth;
            }
            // Drawing stops at the end of the row that drew the last app.
            if (index < sections.size()) {
                rowTop += cellHeight;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the index of the cell touched by the user.
     */
    public static int findTouchedIndex(SectionGridView view) {
        // Indices count every cell in row order, filled or not. Bounds are strict, so a touch
        // exactly on a cell edge matches nothing, and a touch outside the grid returns -1.
        int cellY = 0;
        int index = 0;
        while (cellY < view.rows * view.cellHeight) {
            int cellX = view.startX;
            while (cellX < view.columns * view.cellWidth) {
                if (view.touchX > cellX && view.touchX < cellX + view.cellWidth) {
                    if (view.touchY > cellY && view.touchY < cellY + view.cellHeight) {
                        return index;
                    }
                }
                cellX += view.cellWidth;
                index++;
            }
            cellY += view.cellHeight;
        }
        return -1;
    }

    /**
     * Sets click listener for handling app clicks in this view.
     */
    public void setOnClickListener(SectionClickListener listener) {
        clickListener = listener;
    }

    /**
     * Sets the section data (apps and section alphabet) and updates grid size.
     */
    public void setApps(HashMap<String, Object> appData) {
        sections = (List) appData.get("SECTION_LIST");
        sectionTitle = (String) appData.get("SECTION_ALPHABET");

        // rows is the ceiling of apps / columns: 9 apps in 4 columns give 2 full rows plus 1, so 3
        // rows. An empty list gives 0 rows and zero height.
        if (sections.size() % columns == 0) {
            rows = sections.size() / columns;
        } else {
            rows = (sections.size() / columns) + 1;
        }

        // The existing layout params are changed in place to totalWidth by rows × cellHeight, so
        // the new size applies at the next layout pass.
        getLayoutParams().width = totalWidth;
        getLayoutParams().height = rows * cellHeight;
    }
}
