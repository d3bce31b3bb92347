/*
 * Draws the app drawer's top bar in two states and hosts the search field. When closed, a pill bar
 * holds a search icon and a label on the left, and grid, list and refresh buttons fill the right
 * 30% of the width. When open, the pill spans the full width with back and clear buttons, and an
 * EditText child is laid out between them. onDraw recomputes every button rectangle on each frame,
 * and TouchHandler's search-bar mode hit-tests against those rectangles. TouchHandler opens the
 * search; closeSearchBox reverses it and restores the drawer panel through the AppsListRefresher
 * listener.
 */
package app.list2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.drawer.AllAppsPanel;
import app.drawer.AppsListRefresher;
import app.util.LauncherUtils;

public final class SearchBarView extends ViewGroup {
    /**
     * Side length of the grid, list and refresh icons, set in onDraw as 78% of a button's width.
     */
    public float iconSize;
    public RectF barBounds;
    public RectF gridButtonBounds;
    public RectF listButtonBounds;
    public RectF refreshButtonBounds;
    public RectF backButtonBounds;
    public RectF clearButtonBounds;
    /**
     * Compared with "GRID_TYPE" and "LIST_TYPE" in onDraw to pick active or inactive icons, so it
     * must be non-null before the closed bar is drawn.
     */
    public String appListType;
    /**
     * Created by TouchHandler each time the search opens, and removed from the view tree by
     * closeSearchBox.
     */
    public EditText searchInput;
    /**
     * Selects which layout onDraw builds and which buttons TouchHandler checks on a tap.
     */
    public boolean searchOpen;
    public Drawable backIcon;
    public Drawable clearIcon;
    /**
     * Context that TouchHandler uses to create searchInput and to look up the input method
     * service.
     */
    public Context context;
    public Drawable gridIconActive;
    public Drawable gridIconInactive;
    public Drawable listIconActive;
    public Drawable listIconInactive;
    public Drawable refreshIcon;
    /**
     * Width reserved for the three right-hand buttons, 30% of the view width. Recomputed only
     * while closed.
     */
    public float rightPanelWidth;
    public String label;
    public AppsUpdateListener buttonsListener;
    public Drawable searchIcon;
    public Paint paint;
    public TextPaint labelPaint;
    /**
     * Both paddings are recomputed in onDraw and read again by onLayout to size the search field.
     */
    public int horizontalPadding;
    public int verticalPadding;
    /**
     * Reused within one draw, first for the back or search icon and then for the clear icon.
     */
    public int iconSizePx;
    public float touchDownX;
    public float touchDownY;

    public SearchBarView(Context context) {
        super(context);
    }

    /**
     * Does nothing unless the search is open, so a second call is a no-op. The text is cleared
     * while the field still carries its TextFilterWatcher, so the filter receives an empty query
     * before the field is detached.
     */
    public final void closeSearchBox() {
        if (this.searchOpen) {
            this.searchInput.setText("");
            this.searchOpen = false;
            removeView(this.searchInput);
            LauncherUtils.hideAllKeyboards();
            invalidate();
            // The listener is cast to AppsListRefresher, so any other AppsUpdateListener
            // implementation throws ClassCastException here. The visibility swap below is the
            // reverse of what TouchHandler does when opening.
            AppsListRefresher appsListRefresher = (AppsListRefresher) this.buttonsListener;
            Log.d("Corvin", "Search box searchBoxClose");
            AllAppsPanel allAppsPanel = appsListRefresher.panel;
            allAppsPanel.bottomContainer.setVisibility(View.VISIBLE);
            allAppsPanel.appsContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paddings are integer percentages of the current size. A 1000 × 100 view gives
        // horizontalPadding 50 and verticalPadding 14; fractions are truncated.
        this.verticalPadding = (getHeight() * 14) / 100;
        this.horizontalPadding = (getWidth() * 5) / 100;
        Drawable searchIcon = this.searchIcon;
        // The neutral icons get a MULTIPLY tint toward light grey. All tints are reapplied on
        // every draw, so a theme colour change shows on the next frame.
        if (searchIcon != null) {
            searchIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        Drawable clearIcon = this.clearIcon;
        if (clearIcon != null) {
            clearIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        Drawable backIcon = this.backIcon;
        if (backIcon != null) {
            backIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        Drawable gridIconActive = this.gridIconActive;
        if (gridIconActive != null) {
            // The theme colour is prefixed with "#", so getThemeColor must return hex digits
            // without the hash. An invalid string makes Color.parseColor throw.
            gridIconActive.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);
        }
        Drawable gridIconInactive = this.gridIconInactive;
        if (gridIconInactive != null) {
            gridIconInactive.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);
        }
        Drawable listIconActive = this.listIconActive;
        if (listIconActive != null) {
            listIconActive.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);
        }
        Drawable listIconInactive = this.listIconInactive;
        if (listIconInactive != null) {
            listIconInactive.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);
        }
        Drawable refreshIcon = this.refreshIcon;
        if (refreshIcon != null) {
            refreshIcon.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);
        }
        TextPaint textPaint = this.labelPaint;
        Launcher launcher = Launcher.instance;
        textPaint.setTypeface(Launcher.instance.getTypeface());
        if (this.searchOpen) {
            // Open state: the pill spans the width inside the paddings. A 1000 × 100 view gives x
            // 50..950 and y 14..86.
            this.barBounds.set(this.horizontalPadding, this.verticalPadding, getWidth() - this.horizontalPadding, getHeight() - this.verticalPadding);
            this.paint.setStyle(Paint.Style.FILL);
            // The "#80" prefix sets alpha 0x80, about 50%, for the fill. The 4 px stroke below
            // draws an opaque outline in the same theme colour.
            this.paint.setColor(Color.parseColor("#80" + Launcher.instance.getThemeColor()));
            // The corner radius is half the bar width, which exceeds half its height, so the
            // corners are fully rounded.
            canvas.drawRoundRect(this.barBounds, this.barBounds.width() / 2.0f, this.barBounds.width() / 2.0f, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(4.0f);
            this.paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
            canvas.drawRoundRect(this.barBounds, this.barBounds.width() / 2.0f, this.barBounds.width() / 2.0f, this.paint);
            // The back button covers 2.2 × horizontal padding from the bar's left edge: 110 px
            // when the padding is 50. The closed state reuses this rectangle for the search icon
            // and label.
            this.backButtonBounds.set(this.barBounds.left, this.barBounds.top, this.barBounds.left + (this.horizontalPadding * 2.2f), this.barBounds.bottom);
            // The back icon is half the bar height (36 px for a 72 px bar). The translate centres
            // it by moving to the rectangle's centre minus half the icon size.
            this.iconSizePx = (int) (this.barBounds.height() * 0.5f);
            canvas.save();
            canvas.translate((this.backButtonBounds.left + (this.backButtonBounds.width() / 2.0f)) - (this.iconSizePx / 2), (this.backButtonBounds.top + (this.backButtonBounds.height() / 2.0f)) - (this.iconSizePx / 2));
            int backSize = this.iconSizePx;
            this.backIcon.setBounds(0, 0, backSize, backSize);
            this.backIcon.draw(canvas);
            canvas.restore();
            // The clear button mirrors the back button at the right end. Its icon is 60% of the
            // bar height.
            this.clearButtonBounds.set(this.barBounds.right - (this.horizontalPadding * 2.2f), this.barBounds.top, this.barBounds.right, this.barBounds.bottom);
            this.iconSizePx = (int) (this.barBounds.height() * 0.6f);
            canvas.save();
            canvas.translate((this.clearButtonBounds.left + (this.clearButtonBounds.width() / 2.0f)) - (this.iconSizePx / 2), (this.clearButtonBounds.top + (this.clearButtonBounds.height() / 2.0f)) - (this.iconSizePx / 2));
            int clearSize = this.iconSizePx;
            this.clearIcon.setBounds(0, 0, clearSize, clearSize);
            this.clearIcon.draw(canvas);
            canvas.restore();
            // Returning here leaves gridButtonBounds, listButtonBounds and refreshButtonBounds at
            // their last closed-state values. TouchHandler does not test them while open.
            return;
        }
        // Closed state, for a 1000 px wide view with padding 50: rightPanelWidth is 300 and the
        // bar ends at 650. The grid button starts at 675, and the three buttons are 100 px each:
        // 675..775, 775..875 and 875..975.
        this.rightPanelWidth = getWidth() * 0.3f;
        this.barBounds.set(this.horizontalPadding, this.verticalPadding, (getWidth() - this.rightPanelWidth) - this.horizontalPadding, getHeight() - this.verticalPadding);
        float gridLeft = this.barBounds.right + (this.horizontalPadding * 0.5f);
        this.gridButtonBounds.set(gridLeft, this.verticalPadding, gridLeft + (this.rightPanelWidth / 3.0f), getHeight() - this.verticalPadding);
        this.listButtonBounds.set(this.gridButtonBounds.right, this.verticalPadding, this.gridButtonBounds.right + (this.rightPanelWidth / 3.0f), getHeight() - this.verticalPadding);
        this.refreshButtonBounds.set(this.listButtonBounds.right, this.verticalPadding, this.listButtonBounds.right + (this.rightPanelWidth / 3.0f), getHeight() - this.verticalPadding);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#80" + Launcher.instance.getThemeColor()));
        canvas.drawRoundRect(this.barBounds, this.barBounds.width() / 2.0f, this.barBounds.width() / 2.0f, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(4.0f);
        this.paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        canvas.drawRoundRect(this.barBounds, this.barBounds.width() / 2.0f, this.barBounds.width() / 2.0f, this.paint);
        this.backButtonBounds.set(this.barBounds.left, this.barBounds.top, this.barBounds.left + (this.horizontalPadding * 2.2f), this.barBounds.bottom);
        this.iconSizePx = (int) (this.barBounds.height() * 0.5f);
        canvas.save();
        canvas.translate((this.backButtonBounds.left + (this.backButtonBounds.width() / 2.0f)) - (this.iconSizePx / 2), (this.backButtonBounds.top + (this.backButtonBounds.height() / 2.0f)) - (this.iconSizePx / 2));
        int searchSize = this.iconSizePx;
        this.searchIcon.setBounds(0, 0, searchSize, searchSize);
        this.searchIcon.draw(canvas);
        canvas.restore();
        // The label starts at the search icon rectangle's right edge. Its baseline is height/2 +
        // (descent − ascent)/2 − descent, which centres the text box vertically in the view.
        canvas.drawText(this.label, this.backButtonBounds.right, ((textPaint.descent() - textPaint.ascent()) / 2.0f) + (getHeight() / 2) - textPaint.descent(), textPaint);
        // One size serves all three buttons: 78 px for a 100 px wide button. Each icon is centred
        // in its rectangle with the same translate pattern.
        this.iconSize = this.gridButtonBounds.width() * 0.78f;
        canvas.save();
        canvas.translate((this.gridButtonBounds.left + (this.gridButtonBounds.width() / 2.0f)) - (this.iconSize / 2.0f), (this.gridButtonBounds.top + (this.gridButtonBounds.height() / 2.0f)) - (this.iconSize / 2.0f));
        // Both variants of each button get the same theme tint in this method, so appListType
        // decides which drawable is shown.
        if (this.appListType.equals("GRID_TYPE")) {
            float size = this.iconSize;
            this.gridIconActive.setBounds(0, 0, (int) size, (int) size);
            this.gridIconActive.draw(canvas);
        } else {
            float size = this.iconSize;
            this.gridIconInactive.setBounds(0, 0, (int) size, (int) size);
            this.gridIconInactive.draw(canvas);
        }
        canvas.restore();
        this.paint.setColor(-1);
        canvas.save();
        canvas.translate((this.listButtonBounds.left + (this.listButtonBounds.width() / 2.0f)) - (this.iconSize / 2.0f), (this.listButtonBounds.top + (this.listButtonBounds.height() / 2.0f)) - (this.iconSize / 2.0f));
        if (this.appListType.equals("LIST_TYPE")) {
            float size = this.iconSize;
            this.listIconActive.setBounds(0, 0, (int) size, (int) size);
            this.listIconActive.draw(canvas);
        } else {
            float size = this.iconSize;
            this.listIconInactive.setBounds(0, 0, (int) size, (int) size);
            this.listIconInactive.draw(canvas);
        }
        canvas.restore();
        canvas.save();
        canvas.translate((this.refreshButtonBounds.left + (this.refreshButtonBounds.width() / 2.0f)) - (this.iconSize / 2.0f), (this.refreshButtonBounds.top + (this.refreshButtonBounds.height() / 2.0f)) - (this.iconSize / 2.0f));
        float refreshSize = this.iconSize;
        this.refreshIcon.setBounds(0, 0, (int) refreshSize, (int) refreshSize);
        this.refreshIcon.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The search field is positioned only while open. When closed there is nothing to lay out.
        if (!this.searchOpen || this.searchInput == null) {
            return;
        }
        RectF bounds = this.barBounds;
        this.searchInput.measure(((int) bounds.width()) - (this.horizontalPadding * 3), (int) bounds.height());
        // The field starts at the back button's right edge and spans the bar's height. It depends
        // on barBounds, backButtonBounds and horizontalPadding from the most recent onDraw.
        this.searchInput.layout((int) this.backButtonBounds.right, (int) bounds.top, (int) (bounds.width() - (this.horizontalPadding * 1.3f)), (int) bounds.bottom);
    }

    /**
     * The stored listener must be an AppsListRefresher, because closeSearchBox and TouchHandler
     * cast it to that type.
     */
    public void setOnSearchBoxButtonsListener(AppsUpdateListener appsUpdateListener) {
        this.buttonsListener = appsUpdateListener;
    }
}
