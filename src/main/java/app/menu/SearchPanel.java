/*
 * Builds the quick search page and holds the views that its listeners act on. show creates the
 * header (search icon, text field, clear button) and a four-column result grid backed by
 * AppListAdapter2. It also attaches a TextFilterWatcher to the field and registers the panel as
 * the launcher's active page. The view fields stay null until show runs. SearchClickListener
 * instances read and change those fields on clicks, AppItemHolder puts its options popup into
 * popupOverlay, and removePopup and canDrop take that popup down again.
 */
package app.menu;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.drawer.TextFilterWatcher;
import app.folder.AppListAdapter2;
import app.launcher.ui.StrokedShapeView;
import app.util.StateChecker;
import app.util.IconConfig;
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
    /**
     * Set by show and cleared by the clear button or by the first canDrop after it, so canDrop
     * reports true at most once per show.
     */
    public boolean pendingSearch;
    public final ArrayList menuItems;
    public final Launcher launcher;
    /**
     * Same Launcher instance as launcher; SearchClickListener uses this reference to reach the
     * input method service.
     */
    public final Launcher launcherRef;
    public TextFilterWatcher searchWatcher;

    /**
     * Constructs the SearchPanel and initializes references and state.
     */
    public SearchPanel() {
        // Captures the launcher singleton at construction, so the panel has to be created after
        // Launcher.instance is set.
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
        // Centres the row horizontally in its parent: with a 900 px parent and a 720 px row, x is
        // 450 − 360 = 90.
        menuItem.setX((parentWidth / 2) - (width / 2));
        menuItem.setGravity(Gravity.CENTER_VERTICAL);
        menuItem.setBackgroundColor(0);

        ImageView icon = new ImageView(launcher);
        // The icon is a square one padding smaller than the row height (128 − 27 = 101 at 1080
        // px), then shifted right by its left padding.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(height - padding, height - padding);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(iconResId);
        menuItem.addView(icon);
        icon.setPadding(padding, 0, 0, 0);

        icon.setColorFilter(ContextCompat.getColor(launcher,R.color.white));

        TextView label_textview = new TextView(launcher);
        // The label fills the row height beside the icon. labelColor goes to the StrokedShapeView
        // constructor, while fontStyle fills the colour slot of applyTextStyle.
        label_textview.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
        label_textview.setText(label);
        label_textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        label_textview.setPadding(padding, 0, 0, 0);
        LauncherUtils.applyTextStyle(label_textview, 14, labelSize, fontStyle, customFont, 1);

        menuItem.addView(label_textview);

        return menuItem;
    }


    /**
     * Builds the quick search page and shows it over home: a search field with a clear button over
     * a grid of the first eight matches, the recent apps while the field is empty.
     */
    public final RelativeLayout show() {
        int width = launcher.screenWidth;
        int padding = width / 40;
        // Sizes derive from the screen width: at 1080 px, padding is 27 and the bar is 154 px
        // high, which leaves the text field 1080 − 54 − 308 = 718 px between the two square
        // buttons.
        int barHeight = width / 7;
        containerLayout = new RelativeLayout(launcher);
        containerLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        containerLayout.setBackgroundColor(Color.parseColor("#D9000000"));
        containerLayout.setClickable(true);
        headerLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(width - padding * 2, barHeight);
        headerParams.setMargins(padding, padding * 2, padding, 0);
        headerLayout.setLayoutParams(headerParams);
        // A generated id lets the result list be placed BELOW the header.
        headerLayout.setId(View.generateViewId());
        containerLayout.addView(headerLayout);
        searchIcon = new ImageView(launcher);
        searchIcon.setLayoutParams(new RelativeLayout.LayoutParams(barHeight, barHeight));
        searchIcon.setPadding(padding, padding, padding, padding);
        searchIcon.setImageResource(R.drawable.search);
        searchIcon.setOnClickListener(new SearchClickListener(this, 0));
        headerLayout.addView(searchIcon);
        searchInput = new EditText(launcher);
        RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(width - padding * 2 - barHeight * 2, barHeight);
        inputParams.setMargins(barHeight, 0, 0, 0);
        searchInput.setLayoutParams(inputParams);
        searchInput.setSingleLine(true);
        searchInput.setHint(R.string.searchappbyname);
        searchInput.setBackgroundColor(Color.TRANSPARENT);
        LauncherUtils.applyTextStyle(searchInput, 16, launcher.getFontSize(), "FFFFFF", launcher.getTypeface(), 0);
        headerLayout.addView(searchInput);
        clearButton = new ImageView(launcher);
        RelativeLayout.LayoutParams clearParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        clearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        clearButton.setLayoutParams(clearParams);
        clearButton.setPadding(padding, padding, padding, padding);
        clearButton.setImageResource(R.drawable.ic_cancel);
        // Starts hidden; mode 0 of SearchClickListener hides it again when the search closes.
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(new SearchClickListener(this, 1));
        headerLayout.addView(clearButton);
        IconConfig iconConfig = new IconConfig();
        // Four cells per row across the padded width, less 20 px each. At 1080 px this gives width
        // 236, height 306 (130%) and icon 165 (70%).
        iconConfig.width = (width - padding * 2) / 4 - 20;
        iconConfig.height = iconConfig.width * 130 / 100;
        iconConfig.iconSize = iconConfig.width * 70 / 100;
        iconConfig.widthPercent = 100;
        iconConfig.heightPercent = 100;
        iconConfig.gridIconScale = 70;
        iconConfig.fontSize = launcher.getFontSize();
        iconConfig.fontColor = "FFFFFF";
        iconConfig.typeface = launcher.getTypeface();
        iconConfig.colorCode = launcher.getThemeColor();
        iconConfig.showLabel = true;
        iconConfig.clickable = true;
        iconConfig.longClickable = true;
        resultList = new RecyclerView(launcher);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, -2);
        listParams.addRule(RelativeLayout.BELOW, headerLayout.getId());
        listParams.setMargins(padding, padding * 2, padding, 0);
        resultList.setLayoutParams(listParams);
        resultList.setLayoutManager(new GridLayoutManager(launcher, 4));
        // AppItemHolder later reads the adapter's container and host, casting the host to
        // SearchPanel when it builds the options popup.
        menuState = new AppListAdapter2(iconConfig, containerLayout, this);
        resultList.setAdapter(menuState);
        containerLayout.addView(resultList);
        // Attached before the empty setText below, so that call already runs the filter once with
        // an empty query.
        searchWatcher = new TextFilterWatcher(this, 2);
        searchInput.addTextChangedListener(searchWatcher);
        Launcher.instance.activePage = this;
        LauncherUtils.showViewOnHome(containerLayout, "QUICK_SEARCH");
        searchInput.setText("");
        searchInput.requestFocus();
        // Raised last, after the page is on screen, so the next canDrop hides the keyboard.
        pendingSearch = true;
        return containerLayout;
    }

    /**
     * Hides and removes the popup overlay if present.
     */
    public void removePopup() {
        // Removes the overlay only when it is attached directly to containerLayout; otherwise
        // nothing changes and popupOverlay keeps its reference.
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
        // Any open popup is removed on every call. Only the first call after show hides keyboards
        // and returns true, and not even that one if the clear button ran first.
        removePopup();

        if (pendingSearch) {
            LauncherUtils.hideAllKeyboards();
            pendingSearch = false;
            return true;
        }

        return false;
    }
}
