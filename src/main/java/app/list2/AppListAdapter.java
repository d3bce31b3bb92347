/*
 * Feeds a RecyclerView with launcher app entries in one of three layouts fixed by mode: mode 0
 * makes one app cell per item, mode 1 makes a section grid per item, and any other mode makes a
 * list view per item. The create methods build each custom view by hand. They size its paints and
 * cells from the width given at construction, attach touch and click listeners, and wrap the view
 * in its holder. onBindViewHolder then hands the item at the holder's current position to that
 * view, and setItems swaps the data and asks for a full rebind. Launcher.instance must exist
 * before construction, since the launcher field and the no-argument constructor read it.
 */
package app.list2;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;

import app.model.AppInfo;

import handlers.AppListDialogListener;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.sections.SectionGridView;
import ui.sections.SectionHolder;

import ui.applist.AppListHolder;
import ui.applist.AppListView;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once at construction and passed to every view and TouchHandler the create methods make.
     */
    public final Launcher launcher = Launcher.instance;
    /**
     * Total width in pixels that the layouts divide up; every cell size computed in the create
     * methods derives from it.
     */
    public final int width;
    /**
     * 0 selects single app cells, 1 selects section grids and any other value selects list rows.
     * The field is final, so one adapter never mixes kinds.
     */
    public final int mode;
    /**
     * Raw list holding AppInfo entries in mode 0 and HashMap entries in the other modes, as the
     * casts in onBindViewHolder require.
     */
    public List items;

    public AppListAdapter(int width, int mode, List items) {
        this.mode = mode;
        this.items = items;
        this.width = width;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is ignored: the holder kind depends on mode alone, so every row of one adapter
        // gets the same kind of holder.
        switch (this.mode) {
            case 0:
                return createAppItemHolder(recyclerView);
            case 1:
                return createSectionHolder(recyclerView);
            default:
                return createAppListHolder(recyclerView);
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch counts the entries of items, giving one view per entry whatever the mode.
        switch (this.mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        switch (this.mode) {
            case 0:
                AppItemHolder appItemHolder = (AppItemHolder) baseHolder;
                // The holder's live adapter position is used instead of the position argument. The
                // bounds check returns without binding when that position is -1 (no position) or
                // past the end, which can happen right after setItems replaces the list with a
                // shorter one.
                int itemPosition = appItemHolder.getAdapterPosition();
                List list = this.items;
                if (list == null || itemPosition < 0 || itemPosition >= list.size()) {
                    return;
                }
                appItemHolder.appItemView.setConfiguredApp((AppInfo) this.items.get(itemPosition));
                return;
            case 1:
                SectionHolder sectionHolder = (SectionHolder) baseHolder;
                int sectionPosition = sectionHolder.getAdapterPosition();
                List sectionList = this.items;
                if (sectionList == null || sectionPosition < 0 || sectionPosition >= sectionList.size()) {
                    return;
                }
                // Each mode-1 entry is one HashMap, handed whole to the section view's setApps.
                sectionHolder.sectionView.setApps((HashMap) this.items.get(sectionPosition));
                return;
            default:
                AppListHolder appListHolder = (AppListHolder) baseHolder;
                int rowPosition = appListHolder.getAdapterPosition();
                List rowList = this.items;
                if (rowList == null || rowPosition < 0 || rowPosition >= rowList.size()) {
                    return;
                }
                // Each entry in the remaining modes is likewise a HashMap, passed whole to the
                // list view.
                appListHolder.appListView.setApps((HashMap) this.items.get(rowPosition));
                return;
        }
    }

    public final RecyclerView.ViewHolder createAppItemHolder(ViewGroup recyclerView) {
        final int width = this.width;
        // Four cells per row; with width 1080 each cell is 270 px wide.
        final int itemWidth = width / 4;
        AppItemView appItemView = new AppItemView(this.launcher);
        final Launcher launcher = this.launcher;
        // Clears the skip-drawing flag so the view's own drawing code runs.
        appItemView.setWillNotDraw(false);
        appItemView.itemWidth = itemWidth;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        appItemView.paint = paint;
        paint.setStrokeWidth(2.0f);
        appItemView.paint.setStyle(Paint.Style.STROKE);
        appItemView.paint.setColor(-1);
        appItemView.iconBounds = new RectF();
        TextPaint textPaint = new TextPaint(1);
        appItemView.titlePaint = textPaint;
        textPaint.setColor(-1);
        // The title size is the launcher font size plus 11, read as dp (unit 1), converted to
        // pixels for this screen's density and then truncated to an int.
        appItemView.titlePaint.setTextSize((int) TypedValue.applyDimension(1, Launcher.instance.getFontSize() + 11, appItemView.getResources().getDisplayMetrics()));
        appItemView.titlePaint.setTextAlign(Paint.Align.CENTER);
        TextPaint smallTextPaint = new TextPaint(1);
        appItemView.badgePaint = smallTextPaint;
        int smallTextSize = (int) TypedValue.applyDimension(1, 10.0f, appItemView.getResources().getDisplayMetrics());
        smallTextPaint.setColor(-1);
        smallTextPaint.setTextSize(smallTextSize);
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
        // 45% of the cell goes to padding (stored in cellWidth) and the rest to the icon. Tracing
        // width 1080: itemWidth 270, padding 121, iconSize 149, marginTop 26, itemHeight 149 + 96
        // + 26 = 271. Multiplying before dividing keeps the integer truncation to one step.
        int iconPadding = (itemWidth * 45) / 100;
        appItemView.cellWidth = iconPadding;
        int iconSize = itemWidth - iconPadding;
        appItemView.iconSize = iconSize;
        appItemView.marginTop = (iconSize * 18) / 100;
        appItemView.itemHeight = iconSize + ((iconSize * 65) / 100) + appItemView.marginTop;
        // Scales whatever starting value the view holds by the icon size, so the result depends on
        // that initial value and must be applied exactly once per new view.
        appItemView.scaleFactor = iconSize * appItemView.scaleFactor;
        appItemView.setOnTouchListener(new TouchHandler(launcher, appItemView, 0));
        // Width of one cell, height wrap-content (-2).
        appItemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, -2));
        AppItemHolder appItemHolder = new AppItemHolder(appItemView);
        appItemHolder.appItemView = appItemView;
        appItemView.setOnClickListener(new AppCallbacks(appItemHolder, 7));
        return appItemHolder;
    }

    public final RecyclerView.ViewHolder createSectionHolder(ViewGroup recyclerView) {
        final int width = this.width;
        SectionGridView sectionGridView = new SectionGridView(this.launcher);
        final Launcher launcher = this.launcher;
        // Four columns, matching the divisor used for cellWidth below.
        sectionGridView.columns = 4;
        sectionGridView.setWillNotDraw(false);
        sectionGridView.totalWidth = width;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionGridView.paint = paint;
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-1);
        TextPaint titlePaint = new TextPaint(1);
        sectionGridView.titlePaint = titlePaint;
        titlePaint.setColor(-1);
        // The title size goes through the view's own scaling helper with a base of 18, unlike the
        // label and badge sizes, which are plain dp conversions.
        sectionGridView.setScaledTextSize(titlePaint, 18);
        titlePaint.setTypeface(Launcher.instance.getTypeface());
        titlePaint.setTextAlign(Paint.Align.CENTER);
        TextPaint labelPaint = new TextPaint(1);
        sectionGridView.labelPaint = labelPaint;
        int labelTextSize = (int) TypedValue.applyDimension(1, 11.0f, sectionGridView.getResources().getDisplayMetrics());
        labelPaint.setColor(-1);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTypeface(Launcher.instance.getTypeface());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint smallTextPaint = new TextPaint(1);
        sectionGridView.badgePaint = smallTextPaint;
        int smallTextSize = (int) TypedValue.applyDimension(1, 10.0f, sectionGridView.getResources().getDisplayMetrics());
        smallTextPaint.setColor(-1);
        smallTextPaint.setTextSize(smallTextSize);
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
        sectionGridView.cellRect = new RectF();
        // Tracing width 1080: startX 108 (10%), cellWidth 972 / 4 = 243, cellPadding 85 (35%),
        // iconSize 158, iconPadding 28, cellHeight 28 + 158 + 102 = 288.
        int horizontalPadding = (width * 10) / 100;
        sectionGridView.startX = horizontalPadding;
        int cellWidth = (width - horizontalPadding) / 4;
        sectionGridView.cellWidth = cellWidth;
        int iconPadding = (cellWidth * 35) / 100;
        sectionGridView.cellPadding = iconPadding;
        int iconSize = cellWidth - iconPadding;
        sectionGridView.iconSize = iconSize;
        int iconTop = (iconSize * 18) / 100;
        sectionGridView.iconPadding = iconTop;
        sectionGridView.cellHeight = iconTop + iconSize + (iconSize * 65) / 100;
        sectionGridView.scaleFactor = iconSize * sectionGridView.scaleFactor;
        sectionGridView.setOnTouchListener(new TouchHandler(launcher, sectionGridView, 2));
        // The grid spans the whole adapter width and wraps its height, so its row count sets how
        // tall it is.
        sectionGridView.setLayoutParams(new ViewGroup.LayoutParams(width, -2));
        // Registered so that a change of the badge counts redraws the cells on screen.
        Launcher.viewHolder.register(sectionGridView);
        SectionHolder sectionHolder = new SectionHolder(sectionGridView);
        sectionHolder.sectionView = sectionGridView;
        sectionGridView.setOnClickListener(new AppListDialogListener(sectionHolder, 29));
        return sectionHolder;
    }

    public final RecyclerView.ViewHolder createAppListHolder(ViewGroup recyclerView) {
        final int width = this.width;
        AppListView appListView = new AppListView(this.launcher);
        final Launcher launcher = this.launcher;
        appListView.setWillNotDraw(false);
        appListView.viewWidth = width;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        appListView.borderPaint = paint;
        paint.setStrokeWidth(2.0f);
        appListView.borderPaint.setStyle(Paint.Style.STROKE);
        appListView.borderPaint.setColor(-1);
        TextPaint textPaint = new TextPaint(1);
        appListView.titlePaint = textPaint;
        textPaint.setColor(-1);
        appListView.applyTextSize(appListView.titlePaint, 18);
        appListView.titlePaint.setTextAlign(Paint.Align.CENTER);
        TextPaint labelPaint = new TextPaint(1);
        appListView.labelPaint = labelPaint;
        labelPaint.setColor(-1);
        appListView.applyTextSize(appListView.labelPaint, 14);
        appListView.labelPaint.setTextAlign(Paint.Align.LEFT);
        TextPaint smallTextPaint = new TextPaint(1);
        appListView.smallTextPaint = smallTextPaint;
        int smallTextSize = (int) TypedValue.applyDimension(1, 10.0f, appListView.getResources().getDisplayMetrics());
        smallTextPaint.setColor(-1);
        smallTextPaint.setTextSize(smallTextSize);
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
        appListView.bounds = new RectF();
        // Tracing width 1080: horizontalPadding 108, contentWidth 972, iconSize 155 (16%),
        // iconMargin 27, rowHeight 27 * 2 + 155 = 209, textGap 31.
        int horizontalPadding = (width * 10) / 100;
        appListView.horizontalPadding = horizontalPadding;
        int contentWidth = width - horizontalPadding;
        appListView.contentWidth = contentWidth;
        int iconSize = (contentWidth * 16) / 100;
        appListView.iconSize = iconSize;
        int iconMargin = (iconSize * 18) / 100;
        appListView.iconMargin = iconMargin;
        appListView.rowHeight = iconMargin * 2 + iconSize;
        appListView.textGap = (iconSize * 20) / 100;
        appListView.scaleFactor = iconSize * appListView.scaleFactor;
        appListView.setOnTouchListener(new TouchHandler(launcher, appListView, 3));
        appListView.setLayoutParams(new ViewGroup.LayoutParams(width, -2));
        // Registered with Launcher.viewHolder in the same way as the section grid.
        Launcher.viewHolder.register(appListView);
        AppListHolder appListHolder = new AppListHolder(appListView);
        appListHolder.appListView = appListView;
        appListView.setOnClickListener(new AppCallbacks(appListHolder, 8));
        return appListHolder;
    }

    public final void setItems(List list) {
        // Mode 0 copies into the list the adapter already holds, so that list must be mutable (the
        // no-argument constructor supplies an ArrayList). Passing that same list object would
        // leave it empty, because clear runs first. The other modes adopt the caller's list by
        // reference.
        switch (this.mode) {
            case 0:
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
            case 1:
                this.items = list;
                notifyDataSetChanged();
                return;
            default:
                this.items = list;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Mode 0 over the full screen width, with an empty ArrayList that setItems fills in place.
     */
    public AppListAdapter() {
        this.mode = 0;
        this.width = this.launcher.screenWidth;
        this.items = new ArrayList();
    }
}
