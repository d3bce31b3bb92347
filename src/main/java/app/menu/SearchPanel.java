package app.menu;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.drawer.TextFilterWatcher;
import app.folder.AppListAdapter2;
import app.launcher.ui.StrokedShapeView;
import app.util.StateChecker;
import app.util.LauncherUtils;


import java.util.ArrayList;

/**
 * Search panel state: search input, search result list and the app options popup.
 * Handles clearing input and removing the popup overlay.
 */
public final class SearchPanel implements StateChecker {

    public AppListAdapter2 menuState;
    public RecyclerView resultList;
    public RelativeLayout containerLayout;
    public RelativeLayout popupOverlay;
    public RelativeLayout headerLayout;
    public EditText searchInput;

    public ImageView searchIcon, clearButton;
    public boolean pendingSearch;
    /**
     * Created empty and never filled here.
     */
    public final ArrayList menuItems;
    public final Launcher launcher;
    public final Launcher launcherRef;
    public TextFilterWatcher searchWatcher;

    /**
     * Constructs the SearchPanel and initializes references and state.
     */
    public SearchPanel() {
        this.launcher = Launcher.instance;
        this.launcherRef = launcher;
        this.menuItems = new ArrayList<>();
    }


    /**
     * Creates a menu item layout with icon and label styled for the popup.
     */
    public static StrokedShapeView createMenuItem(Launcher launcher, Typeface customFont, int padding, int parentWidth, int width, int height, int iconResId, String label, String labelColor, int labelSize, String fontStyle) {
        StrokedShapeView menuItem = new StrokedShapeView(launcher, labelColor);
        menuItem.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        menuItem.setOrientation(LinearLayout.HORIZONTAL);
        // Centres the item horizontally within parentWidth.
        menuItem.setX((parentWidth / 2) - (width / 2));
        menuItem.setGravity(Gravity.CENTER_VERTICAL);
        menuItem.setBackgroundColor(0);

        ImageView icon = new ImageView(launcher);
        // Icon is square, height minus padding on each side length.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(height - padding, height - padding);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(iconResId);
        menuItem.addView(icon);
        icon.setPadding(padding, 0, 0, 0);

        icon.setColorFilter(ContextCompat.getColor(launcher,R.color.white));

        TextView label_textview = new TextView(launcher);
        label_textview.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
        label_textview.setText(label);
        label_textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        label_textview.setPadding(padding, 0, 0, 0);
        LauncherUtils.applyTextStyle(label_textview, 14, labelSize, fontStyle, customFont, 1);

        menuItem.addView(label_textview);

        return menuItem;
    }


    /**
     * Hides and removes the popup overlay if present.
     */
    public void removePopup() {
        // Removes only when the overlay is attached to containerLayout; otherwise the reference is
        // kept.
        if (containerLayout != null && popupOverlay != null && popupOverlay.getParent() == containerLayout) {
            containerLayout.removeView(popupOverlay);
            popupOverlay = null;
        }
    }

    @Override
    public boolean canDrag() {
        return false;
    }

    @Override
    public boolean canDrop() {
        // Any drop attempt first dismisses the popup.
        removePopup();

        // Returns true only once per pending search, clearing the flag and hiding keyboards.
        if (pendingSearch) {
            LauncherUtils.hideAllKeyboards();
            pendingSearch = false;
            return true;
        }

        return false;
    }
}
