/*
 * Builds a full-screen picker that lists the apps from Setup's model, with a search bar and an
 * alphabet side index. The list is a four-column grid or a single-column list, depending on the
 * launcher's app list type. createView must run before anything else: it inflates the layout,
 * fills the view fields, computes the tile style, and wires the search, touch, scroll and keyboard
 * listeners. It also records the list position where each first letter starts, which
 * scrollToSection uses to map a touch on the side index to a section. SearchClickListener sets
 * searchActive and the view states that hideSearch and canDrop undo.
 */
package app.bindapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.bindappactivity.BindAppSearchLayout;
import com.lw.striplauncher.customkeyboard.CustomKeyboard;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import app.util.IconConfig;
import app.util.LauncherUtils;
import app.util.Setup;
import app.util.StateChecker;

import app.drawer.GestureHandler;
import app.icon2.IconView;
import app.paint.BasePage;

import app.model.AppInfo;

import h1.BindAppScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public final class BindAppView extends BasePage implements StateChecker {
    public String title;
    public RelativeLayout slidingLayout;
    public TextWatcher searchWatcher;
    public EditText searchEdit;
    public View rootView;
    public WrapContentGridLayoutManager layoutManager;
    public CustomKeyboard keyboard;
    /**
     * Holds one map per section, in order of first appearance. ALPHABET_SECTION_INDEX is the list
     * position of the section's first app, and SECTION_ALPHABET is its letter.
     */
    public LinkedList sectionIndexes;
    /**
     * Holds the section letters seen so far; add returning false marks a letter that already has a
     * section.
     */
    public LinkedHashSet sectionLetters;
    public LinearLayout sideIndex;
    public TextView alphabetHeader;
    public InputMethodManager inputMethodManager;
    public RecyclerView appList;
    public List allApps;
    public IconView folder;
    public IconConfig iconStyle;
    public AppListAdapter adapter;
    public ImageView searchIcon;
    public ImageView cancelIcon;
    public TextView searchLabel;
    public GestureDetector gestureDetector;
    /**
     * scrollToSection reads touchY as a position within the side index's height.
     */
    public float touchY, downY;
    public final ArrayList pendingApps = new ArrayList();
    /**
     * Set only when SearchClickListener toggles the system soft input under the default-keyboard
     * setting; hideSearch toggles the input again only when this is true.
     */
    public boolean keyboardShown = false;

    /**
     * screenWidth / 60, reused as the icon size, in the search box width and in its corner radius.
     */
    public int columns;

    public boolean searchActive = false;

    /**
     * Splits the side index height evenly among the letters. For example, a height of 520 with 26
     * letters gives 20 px blocks, so touchY 105 maps to position 5, the sixth section. The cast
     * truncates toward zero, so a touch up to one block above the top still maps to 0. An empty
     * letter set also yields position 0, which the bounds check rejects.
     */
    public static void scrollToSection(BindAppView view) {
        int height = view.sideIndex.getHeight();
        if (view.sectionLetters != null) {
            double eachBlocksHeight = height / (double) view.sectionLetters.size();
            int currentPosition = (int) (view.touchY / eachBlocksHeight);

            // A touch exactly at or below the bottom edge gives position size, which is also
            // rejected here.
            if (currentPosition < 0 || currentPosition >= view.sectionLetters.size()) {
                return;
                // We are out of bounds
            }

            // sectionIndexes and sectionLetters grow together in createView, so a valid position
            // in one is a valid index into the other.
            HashMap map = (HashMap) view.sectionIndexes.get(currentPosition);
            int sectionIndex = ((Integer) map.get("ALPHABET_SECTION_INDEX"));
            String sectionLetter = (String) map.get("SECTION_ALPHABET");

            view.alphabetHeader.setText(sectionLetter);

            // The list jumps to the section's first app, 8 px below the top.
            view.layoutManager.scrollToPositionWithOffset(sectionIndex, 8);

        }
    }

    /**
     * Resets the launcher views and refuses the drag in every case.
     */
    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    /**
     * Returns the page from search mode. The adapter is pointed back at allApps and set again, so
     * the RecyclerView rebinds the full list. The text watcher is removed so that later edits no
     * longer reach it.
     */
    public final void hideSearch() {
        if (adapter != null) {
            adapter.apps = allApps;
            appList.setAdapter(adapter);
        }

        sideIndex.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.GONE);
        searchLabel.setVisibility(View.VISIBLE);
        searchEdit.clearFocus();
        searchIcon.setImageResource(R.drawable.search);
        cancelIcon.setVisibility(View.GONE);

        if (searchWatcher != null) {
            searchEdit.removeTextChangedListener(searchWatcher);
        }

        if (keyboardShown) {
            // Because toggleSoftInput flips the input's state, it is called only when the search
            // itself forced the input open.
            if (inputMethodManager != null)
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
        searchActive = false;
    }

    /* Leaves search mode if it is active and reports whether it did */
    @Override
    public final boolean canDrop() {
        // The system bars are updated first in both outcomes; the method returns true only when
        // search was open and has now been closed.
        Launcher.instance.updateSystemBars();
        if (searchActive) {
            hideSearch();
            return true;
        }
        return false;
    }

    /* Builds the app picker view */
    public final View createView(IconView icon, String title) {
        // init() runs before any use of context, screenWidth, theme or the colour and typeface
        // fields below.
        this.title = title;
        init();
        Launcher.instance.updateSystemBars();

        folder = icon;
        Launcher.instance.activePage = this;
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Nougat or later inflates one layout and builds a CustomKeyboard. Earlier versions use
        // the other layout and leave keyboard null, and SearchClickListener registers with the
        // custom keyboard only on Nougat or later.
        if (LauncherUtils.isNougatOrLater())
            rootView = inflater.inflate(R.layout.activity_bindapp, null, false);
        else
            rootView = inflater.inflate(R.layout.activity_bindapp_below_api, null, false);

        slidingLayout = rootView.findViewById(R.id.slidingLayoutAllApps);

        if (LauncherUtils.isNougatOrLater()) {
            keyboard = new CustomKeyboard(launcher, context, R.xml.qwerty_layout);
        }

        // For example, a 1080 px wide screen gives 18 columns.
        int columns = screenWidth / 60;
        this.columns = columns;
        // Until a theme stores them, the tile is 16% of the screen wide, which a column of the
        // four-column grid holds with its 4% margins, and 20% high, room for the name under the
        // icon.
        int baseWidthPer = this.theme.getInt(R.string.pref_key__icon_base_width_per, 16);
        int baseHeightPer = this.theme.getInt(R.string.pref_key__icon_base_height_per, 20);
        // Both tile sides come from the screen width. With the defaults and a 1080 px screen, the
        // tile is 172 px wide (172.8 truncated) and 216 px high.
        int tileWidth = screenWidth * baseWidthPer / 100;
        int tileHeight = screenWidth * baseHeightPer / 100;
        int tileLabelFontSize = 11;
        int tileLabelColor = textColor;
        String tileLabelColorHex = textColorHex;
        Typeface labelTypeface = typeface;
        int tileImageWidthPer = 80;
        int tileImageHeightPer = 80;

        int[] tileShapes = {12};
        IconConfig config = new IconConfig();
        iconStyle = config;
        config.width = tileWidth;
        // The list type uses tileWidth for the height too, which gives a square tile.
        if (Launcher.instance.getAppListType().equals("GRID_TYPE")) {
            iconStyle.height = tileHeight;
        } else {
            iconStyle.height = tileWidth;
        }

        iconStyle.iconSize = columns;
        iconStyle.widthPercent = tileImageWidthPer;
        iconStyle.heightPercent = tileImageHeightPer;
        iconStyle.gridIconScale = Setup.getInstance().settings.getIconImageWidthPer();
        iconStyle.listIconScale = Setup.getInstance().settings.getIconImageHeightPer();
        iconStyle.fontSize = tileLabelColor;
        iconStyle.fontColor = tileLabelColorHex;
        iconStyle.typeface = labelTypeface;
        this.theme.getInt(R.string.pref_key__icon_shape_number, 1);
        iconStyle.colorCode = this.theme.getString(R.string.pref_key__icon_shape_color, "FF0000");
        iconStyle.showLabel = true;
        iconStyle.x = 0;
        iconStyle.y = 0;
        iconStyle.padding = 0;
        iconStyle.layoutRules = tileShapes;
        iconStyle.clickable = true;
        iconStyle.longClickable = false;

        inputMethodManager = (InputMethodManager) launcher.getSystemService(Context.INPUT_METHOD_SERVICE);
        LauncherUtils.setSystemBarColors("000000", "000000");
        slidingLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new androidx.appcompat.view.menu.KeyboardVisibilityListener( this, 3)
        );


        sideIndex = rootView.findViewById(R.id.sideIndex);
        alphabetHeader = rootView.findViewById(R.id.alphabet_search);
        // fontName is used as a hex colour with "#" prepended; at the search box, the "4D" prefix
        // puts an alpha byte in front of the same colour.
        alphabetHeader.setBackgroundColor(Color.parseColor("#" + fontName));
        appList = rootView.findViewById(R.id.app_list_recycler_view);
        appList.setItemAnimator(null);

        LinearLayout searchLayBack = rootView.findViewById(R.id.allAppsSearchLay);
        // The bar is 1/8 of the screen width high and the box 1/10. The box width is 5/6 of the
        // screen minus four columns; at 1080 px that is 900 - 72 = 828.
        searchLayBack.getLayoutParams().height = screenWidth / 8;
        searchLayBack.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout searchBack = rootView.findViewById(R.id.searchViewBack);
        searchBack.getLayoutParams().width = (screenWidth * 5) / 6 - columns * 4;
        searchBack.getLayoutParams().height = screenWidth / 10;
        LauncherUtils.setRoundedGroupBackground(searchBack, "4D" + fontName, fontName, columns / 5, 50);

        searchIcon = rootView.findViewById(R.id.searchIv);
        // The icon side is 90% of the bar height and its padding 30% of that side. At 1080 px, 135
        // * 90 / 100 = 121 and 121 * 30 / 100 = 36 on each side; the cancel icon uses the same
        // numbers.
        searchIcon.getLayoutParams().width = (screenWidth / 8) * 90 / 100;
        searchIcon.getLayoutParams().height = (screenWidth / 8) * 90 / 100;
        searchIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        searchIcon.setPadding((screenWidth / 8) * 90 / 100 * 30 / 100, (screenWidth / 8) * 90 / 100 * 30 / 100, (screenWidth / 8) * 90 / 100 * 30 / 100, (screenWidth / 8) * 90 / 100 * 30 / 100);

        // The search field is created in code, added to the search box and kept hidden until
        // SearchClickListener action 1 shows it.
        searchEdit = new EditText(context);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 3);
        searchEdit.setLayoutParams(textParams);
        searchEdit.setVisibility(View.GONE);
        searchEdit.setId(View.generateViewId());
        searchEdit.setTypeface(labelTypeface);
        searchEdit.setBackgroundResource(android.R.color.transparent);
        searchEdit.setBackgroundColor(Color.TRANSPARENT);
        searchEdit.setTextSize(14);
        searchEdit.setHint(context.getResources().getString(R.string.searchappbyname));
        searchBack.addView(searchEdit);

        cancelIcon = new ImageView(context);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((screenWidth / 8) * 90 / 100, (screenWidth / 8) * 90 / 100, 0);
        cancelIcon.setLayoutParams(imageParams);
        cancelIcon.setPadding((screenWidth / 8) * 90 / 100 * 30 / 100, (screenWidth / 8) * 90 / 100 * 30 / 100, (screenWidth / 8) * 90 / 100 * 30 / 100, (screenWidth / 8) * 90 / 100 * 30 / 100);
        cancelIcon.setImageResource(R.drawable.cancel);
        cancelIcon.setVisibility(View.GONE);
        cancelIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        cancelIcon.setBackgroundColor(Color.TRANSPARENT);
        searchBack.addView(cancelIcon);

        searchLabel = rootView.findViewById(R.id.appsearchTV);
        searchLabel.setText(context.getText(R.string.search));
        searchLabel.setTypeface(labelTypeface);

        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(0));

        BindAppSearchLayout.setSearchActivity(launcher);

        // The action codes are 0 on the icon, which leaves search, 1 on the box, which enters
        // search, and 2 on the cancel icon, which clears the text.
        searchIcon.setOnClickListener(new SearchClickListener(this, 0));
        searchBack.setOnClickListener(new SearchClickListener(this, 1));
        cancelIcon.setOnClickListener(new SearchClickListener(this, 2));

        if (alphabetHeader != null) {
            alphabetHeader.setVisibility(View.INVISIBLE);
        }

        /*----------> Gesture Detectors <----------*/

        gestureDetector = new GestureDetector(launcher, new GestureHandler(this, 1));

        slidingLayout.setOnTouchListener(new AppItemHost(this, 0));

        LauncherUtils.applyLanguage();

        appList.addOnScrollListener(new BindAppScrollListener( this, 2));

        // allApps refers to the model's list object itself, which is the list that hideSearch puts
        // back into the adapter.
        allApps = Setup.getInstance().model.apps;//showall apps by default

        // set up recycler view

        if (Launcher.instance.getAppListType().equals("GRID_TYPE")) {

            // Orientation 1 is vertical. An app list type other than GRID_TYPE or LIST_TYPE leaves
            // layoutManager and adapter null, and hideSearch checks adapter for that case.
            layoutManager = new WrapContentGridLayoutManager(4);
            layoutManager.setOrientation( 1);
            appList.setLayoutManager(layoutManager);
            adapter = new AppListAdapter(context, launcher, allApps, screenWidth, "GRID_TYPE", iconStyle, folder, title);
            appList.setAdapter(adapter);

        } else if (Launcher.instance.getAppListType().equals("LIST_TYPE")) {

            layoutManager = new WrapContentGridLayoutManager(1);
            layoutManager.setOrientation( 1);

            appList.setLayoutManager(layoutManager);

            adapter = new AppListAdapter(context, launcher, allApps, screenWidth, "LIST_TYPE", iconStyle, folder, title);
            appList.setAdapter(adapter);
        }

        if (alphabetHeader != null) {
            alphabetHeader.setVisibility(View.INVISIBLE);
        }

        // One pass over allApps gives each new first letter a section that points at that app's
        // index. Empty names go under "." and digits go under "#". For example, Maps, Mail, Notes
        // and 9Gag give M at 0, N at 2 and # at 3. A letter that shows up again later gets no
        // second section.
        int currentSectionIndex = 0;
        sectionLetters = new LinkedHashSet<>();
        sectionIndexes = new LinkedList<>();
        // matches() tests the whole one-character string, so only a leading digit counts.
        Pattern p = Pattern.compile("[0-9]");
        if (allApps != null) {
            for (int i = 0; i < allApps.size(); i++) {
                final AppInfo bModel = ((AppInfo) allApps.get(i));
                String firstPsn = bModel.appName.isEmpty() ? "." : bModel.appName.substring(0, 1).toUpperCase();
                if (p.matcher(firstPsn).matches()) {
                    firstPsn = "#";
                }
                if (sectionLetters.add(firstPsn)) {
                    HashMap map = new HashMap();
                    map.put("ALPHABET_SECTION_INDEX", i);
                    map.put("SECTION_ALPHABET", firstPsn);
                    // currentSectionIndex always equals the list size here, so this appends.
                    sectionIndexes.add(currentSectionIndex, map);
                    currentSectionIndex++;
                }
            }
        }

        // Builds one TextView per section with equal weights, which matches the equal blocks that
        // scrollToSection assumes.
        sideIndex.removeAllViews();
        for (int i = 0; i < sectionIndexes.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(String.valueOf(((HashMap) sectionIndexes.get(i)).get("SECTION_ALPHABET")));
            textView.setGravity(Gravity.CENTER);

            LauncherUtils.applyTextStyle(textView, tileLabelFontSize,textColor, textColorHex,  typeface, 0);
            // The white text colour overrides the colour that applyTextStyle just set.
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setClickable(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(params);
            sideIndex.addView(textView);
        }

        sideIndex.setOnTouchListener(new AppItemHost(this, 1));

        return rootView;
    }//createView

}
