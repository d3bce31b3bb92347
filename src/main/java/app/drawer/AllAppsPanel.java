/*
 * Builds the app drawer panel in code and keeps its apps grouped into sections by first letter.
 * The constructor puts a search bar across the top 6% of the screen. Below it sit a hidden
 * container for recent apps or search results and a bottom container holding the main list, an
 * alphabet bar and a hint overlay; the constructor then fills them from the shared model.
 * populateApps groups apps into sectionRows, which the grid or list adapter and the alphabet bar
 * both read. refreshAdapter picks the adapter from the launcher's current list type.
 * AppsListRefresher instances given to the search bar and the model call populateApps again when
 * apps reload.
 */
package app.drawer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import app.list2.AlphabetBar;
import app.list2.AppListAdapter;
import app.list2.SearchBarView;
import app.list2.TouchHandler;
import listener.RecyclerScrollListener;
import app.model.AppInfo;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import app.util.Setup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public final class AllAppsPanel
{
    public final Launcher launcher;
    public final SearchBarView searchBox;
    public final RelativeLayout appsContainer;
    public final TextView recentTitle;
    public final RecyclerView recentRecycler;
    public final WrapContentGridLayoutManager recentLayoutManager;
    public final AppListAdapter recentAdapter;
    /**
     * At most one of listAdapter and gridAdapter stays non-null once refreshAdapter has run: it
     * nulls whichever one does not match the current list type.
     */
    public AppListAdapter listAdapter;
    public AppListAdapter gridAdapter;
    public final RelativeLayout bottomContainer;
    /**
     * Width of the main list, 92% of the screen width with integer division; e.g. a 1080 px screen
     * gives 99360 / 100 = 993 px.
     */
    public final int columnWidth;

    public final RecyclerView appsRecycler;
    public final WrapContentGridLayoutManager appsLayoutManager;
    public final AlphabetBar alphabetBar;
    public final HintView hintView;
    /**
     * Last non-empty list passed to populateApps; the kind 0 search watcher filters this list by
     * name.
     */
    public List apps;
    /**
     * Shown in the recent adapter when the search text is empty; nothing in this class fills it.
     */
    public List visibleApps = new ArrayList();
    /**
     * Section keys in first-seen order; add returning true is what marks the start of a new
     * section in populateApps.
     */
    public final LinkedHashSet sectionLetters = new LinkedHashSet();
    /**
     * One map per section, in the order sections first appear, holding the position of its first
     * app in apps, its letter and its own app list; shared by reference with the adapters and the
     * alphabet bar.
     */
    public final LinkedList sectionRows = new LinkedList();
    /**
     * Reused by the search watcher for filtered matches and cleared on each text change, so the
     * recent adapter always sees the same list object.
     */
    public final ArrayList searchResults = new ArrayList();

    public AllAppsPanel(RelativeLayout rootRelativeLayout)
    {
        Log.d("Morgan","AllAppsList object created");
        // Reads the launcher singleton; its screen width and height size every child view created
        // below.
        launcher = Launcher.instance;

        RelativeLayout panelLayout = new RelativeLayout(launcher);
        panelLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Full-screen container added to the caller's root; every other view of the panel is
        // placed inside it.
        rootRelativeLayout.addView(panelLayout);

        int screenHeight = Launcher.instance.screenHeight;
        // The search bar takes 6% of the screen height and the area below gets the rest; e.g. a
        // 2000 px screen gives a 120 px bar and 1880 px below it.
        int height = 6 * screenHeight / 100;
        int h2 = screenHeight - height;

        // SearchBarView is configured by assigning its paints, icons, label and empty button
        // bounds directly before it is added; the hint text is 14 dp converted to pixels with the
        // display density.
        searchBox = new SearchBarView(launcher);
        searchBox.searchOpen = false;
        searchBox.context = launcher;
        searchBox.setWillNotDraw(false);
        TextPaint hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        searchBox.labelPaint = hintPaint;
        int hintTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, searchBox.getResources().getDisplayMetrics());
        hintPaint.setColor(Color.parseColor("#E8E8E8"));
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.LEFT);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        searchBox.paint = borderPaint;
        borderPaint.setStrokeWidth(2.0F);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        searchBox.barBounds = new RectF();
        searchBox.backButtonBounds = new RectF();
        searchBox.clearButtonBounds = new RectF();
        searchBox.gridButtonBounds = new RectF();
        searchBox.listButtonBounds = new RectF();
        searchBox.refreshButtonBounds = new RectF();
        searchBox.label = launcher.getResources().getString(R.string.search);
        searchBox.searchIcon = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.search, null);
        searchBox.clearIcon = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_cancel, null);
        searchBox.backIcon = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_back, null);
        searchBox.gridIconActive = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_grid_apps_active, null);
        searchBox.gridIconInactive = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_grid_apps, null);
        searchBox.listIconActive = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_list_apps_active, null);
        searchBox.listIconInactive = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_list_apps, null);
        searchBox.refreshIcon = ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.ic_refresh, null);
        // Tells the bar which list-type toggle is active, using the same type string that decides
        // the main adapter below.
        searchBox.appListType = Launcher.instance.getAppListType();
        searchBox.setOnTouchListener(new TouchHandler(launcher, searchBox, 1));
        searchBox.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
        panelLayout.addView(searchBox);

        appsContainer = new RelativeLayout(launcher);
        appsContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, h2));
        // Offsetting by the bar height places the container directly under the search bar.
        appsContainer.setY(height);
        panelLayout.addView(appsContainer);
        // Hidden at start; it occupies the same area as bottomContainer.
        appsContainer.setVisibility(View.GONE);

        // The recent-apps header is 30 dp tall, and its left padding is three quarters of that
        // height; gravity 16 centres the text vertically.
        int height2 = LauncherUtils.dpToPixels(30.0F);
        recentTitle = new TextView(launcher);
        recentTitle.setLayoutParams(new RelativeLayout.LayoutParams(-1, height2));
        recentTitle.setGravity(16);
        recentTitle.setTextSize(11.0F);
        recentTitle.setPadding((int)(0.75F * (float)height2), 0, 0, 0);
        recentTitle.setTypeface(Launcher.instance.getTypeface());
        ColorUtil.setLocalizedText(Launcher.instance,  R.string.recent_apps,recentTitle);

        appsContainer.addView(recentTitle);

        recentRecycler = new RecyclerView(launcher,null);
        // The recent recycler fills the container below the header by taking the header height off
        // the area height.
        recentRecycler.setLayoutParams(new RelativeLayout.LayoutParams(-1, h2 - height2));
        recentRecycler.setY(height2);
        appsContainer.addView(recentRecycler);

        // Recent apps and search results are laid out four to a row.
        recentLayoutManager = new WrapContentGridLayoutManager(4);
        recentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recentRecycler.setLayoutManager(recentLayoutManager);

        recentAdapter = new AppListAdapter();
        recentRecycler.setAdapter(recentAdapter);

        // Search bar button presses go to a refresher that points back at this panel.
        searchBox.setOnSearchBoxButtonsListener(new AppsListRefresher(this));

        bottomContainer = new RelativeLayout(launcher);
        bottomContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, h2));
        // Added after appsContainer at the same position, so it is drawn on top of it.
        bottomContainer.setY(height);
        panelLayout.addView(bottomContainer);

        columnWidth = Launcher.instance.screenWidth * 92 / 100;

        appsRecycler = new RecyclerView(launcher, null);
        appsRecycler.setLayoutParams(new RelativeLayout.LayoutParams(this.columnWidth, -1));
        appsRecycler.setClipToPadding(false);
        // With clipToPadding off, the 40 dp bottom padding lets the last rows scroll clear of the
        // bottom edge instead of being cut off.
        appsRecycler.setPadding(0, 0, 0, LauncherUtils.dpToPixels(40.0F));
        bottomContainer.addView(appsRecycler);

        // One span per row; the adapter below is built with mode 1 for GRID_TYPE and 2 for
        // LIST_TYPE.
        appsLayoutManager = new WrapContentGridLayoutManager(1);
        appsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        appsRecycler.setLayoutManager(appsLayoutManager);

        // If the type string matches neither value, no adapter is attached here or later in
        // refreshAdapter.
        if (Launcher.instance.getAppListType().equals("GRID_TYPE"))
            appsRecycler.setAdapter(gridAdapter = new AppListAdapter( this.columnWidth,1, sectionRows));
        else if (Launcher.instance.getAppListType().equals("LIST_TYPE"))
            appsRecycler.setAdapter(listAdapter = new AppListAdapter( this.columnWidth,2,sectionRows));

        // The alphabet bar unit is 10% of screen width. The bar is four units wide and pinned to
        // the right edge; e.g. 1080 px gives a 108 px unit and a 432 px bar placed at x = 648,
        // overlapping the 993 px list.
        int alphabetBarWidth = 10 * Launcher.instance.screenWidth / 100;
        alphabetBar = new AlphabetBar(launcher);
        alphabetBar.selectedIndex = 0;
        alphabetBar.selectedLetter = "";
        alphabetBar.isTouching = false;
        // The alphabet bar is set up by direct field assignment, starting with no letter selected
        // and no touch in progress.
        alphabetBar.itemSize = alphabetBarWidth;
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphabetBar.strokePaint = strokePaint;
        strokePaint.setStrokeWidth(2.0F);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        TextPaint letterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alphabetBar.letterPaint = letterPaint;
        // Letters are drawn at 11 dp and the selection bubble text at 18 dp, both converted with
        // the display density.
        int letterTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, alphabetBar.getResources().getDisplayMetrics());
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextSize(letterTextSize);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint bubbleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alphabetBar.bubbleTextPaint = bubbleTextPaint;
        int bubbleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0F, alphabetBar.getResources().getDisplayMetrics());
        bubbleTextPaint.setColor(Color.WHITE);
        bubbleTextPaint.setTextSize(bubbleTextSize);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        alphabetBar.bubblePath = new Path();
        alphabetBar.textBounds = new Rect();
        alphabetBar.bubbleTextBounds = new Rect();
        alphabetBar.bubbleRect = new RectF();
        // The bar handles its own touch events.
        alphabetBar.setOnTouchListener(alphabetBar);
        alphabetBar.setLayoutParams(new ViewGroup.LayoutParams(alphabetBarWidth * 4, -1));
        bottomContainer.addView(alphabetBar);
        alphabetBar.setX(Launcher.instance.screenWidth - alphabetBarWidth * 4);
        alphabetBar.setOnAllAppsAlphabetListener(new AppCallbacks(this, 6));

        hintView = new HintView(launcher);
        hintView.setWillNotDraw(false);
        TextPaint hintViewPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hintView.textPaint = hintViewPaint;
        int hintViewTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0F, hintView.getResources().getDisplayMetrics());
        hintViewPaint.setColor(Color.WHITE);
        hintViewPaint.setTextSize(hintViewTextSize);
        hintViewPaint.setTextAlign(Paint.Align.CENTER);
        Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStrokeWidth(5.0F);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        // The hint overlay covers the whole bottom area. Being clickable, it consumes touches
        // there until populateApps makes it invisible.
        hintView.setLayoutParams(new ViewGroup.LayoutParams(-1, h2));
        hintView.setClickable(true);
        bottomContainer.addView(hintView);

        // Fills the list from the model's current apps; a null or empty list leaves the hint
        // visible and the adapters unset here.
        populateApps(Setup.getInstance().model.apps);
        appsRecycler.addOnScrollListener(new RecyclerScrollListener(this, 1));

        if (Launcher.instance != null) {
            // Publishes the panel on the launcher so other code can reach it.
            Launcher.instance.allAppsPanel = this;
        }
        // Registering a refresher with the model means a later app load calls onAppsLoaded, which
        // regroups this panel.
        Setup.getInstance().model.appsListener = new AppsListRefresher(this);
    }

    /**
     * Groups apps into sections by upper-cased first letter: a digit becomes "#" and a null or
     * empty name ".". Each app joins the most recently opened section, and a letter already seen
     * is never reopened, so a non-adjacent repeat lands in the latest section. E.g. Apple,
     * avocado, 2048, Banana gives A at index 0 with two apps, # at 2 and B at 3. Null or empty
     * input leaves all state unchanged.
     */
    public final void populateApps(List apps)
    {

        if (apps != null && apps.size() > 0) {
            this.apps = apps;
            sectionLetters.clear();
            sectionRows.clear();
            String sectionLetter;
            // Matches exactly one digit, so only the single first character is tested.
            Pattern numberPattern = Pattern.compile("[0-9]");
            if (this.apps.size() > 0) {
                List sectionApps = null;
                int index = 0;
                for (int i = 0; i < AllAppsPanel.this.apps.size(); i++) {
                    AppInfo app = (AppInfo) this.apps.get(i);
                    if (app.appName != null && !app.appName.isEmpty())
                        sectionLetter = app.appName.substring(0, 1).toUpperCase();
                    else
                        sectionLetter = ".";
                    if (numberPattern.matcher(sectionLetter).matches()) sectionLetter = "#";


                    // add returns false for a letter already present, so only the first app of
                    // each letter opens a section and records its position i in the full list.
                    if (sectionLetters.add(sectionLetter)) {
                        sectionApps = new ArrayList();
                        HashMap sectionMap = new HashMap();
                        sectionMap.put("ALPHABET_SECTION_INDEX", i);
                        sectionMap.put("SECTION_ALPHABET", sectionLetter);
                        sectionMap.put("SECTION_LIST", sectionApps);
                        // index always equals the current row count, so each new section is
                        // appended at the end.
                        sectionRows.add(index++, sectionMap);
                    }
                    if (sectionApps != null) sectionApps.add(app);
                }
            }
            // The adapter and the alphabet bar are refreshed only after all rows are built,
            // because both read sectionRows.
            this.refreshAdapter();
            alphabetBar.setAlphabetList(sectionRows);
            hintView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Reads the first and last visible positions from the layout manager and passes them to
     * notifyItemRangeChanged on the adapter matching the list type. The data is left untouched,
     * and nothing happens if that adapter is null.
     */
    public final void updateVisibleSections()
    {

int firstVisiblePosition;
int lastVisiblePosition;
                if (Launcher.instance.getAppListType().equals("GRID_TYPE")) {
                    if (gridAdapter != null && appsLayoutManager != null) {
                        firstVisiblePosition = appsLayoutManager.findFirstVisibleItemPosition();
                        lastVisiblePosition = appsLayoutManager.findLastVisibleItemPosition();
                        gridAdapter.notifyItemRangeChanged(firstVisiblePosition, lastVisiblePosition);
                    }
                } else if (Launcher.instance.getAppListType().equals("LIST_TYPE")){
                    if (listAdapter != null && appsLayoutManager != null) {
                        firstVisiblePosition = appsLayoutManager.findFirstVisibleItemPosition();
                        lastVisiblePosition = appsLayoutManager.findLastVisibleItemPosition();
                        listAdapter.notifyItemRangeChanged(firstVisiblePosition, lastVisiblePosition);
                    }
                }
            }

    /**
     * Attaches the adapter for the current list type, either reusing it with the rebuilt
     * sectionRows or creating it, and drops the other adapter so that a later change of type
     * builds a fresh one.
     */
    public final void refreshAdapter() {

        if (Launcher.instance.getAppListType().equals("GRID_TYPE")) {
            if (gridAdapter != null) {
                appsRecycler.setAdapter(gridAdapter);
                gridAdapter.setItems(sectionRows);
            } else
                appsRecycler.setAdapter(gridAdapter = new AppListAdapter(columnWidth,1, sectionRows));
            this.listAdapter = null;
        } else if (Launcher.instance.getAppListType().equals("LIST_TYPE")) {
            if (listAdapter != null) {
                appsRecycler.setAdapter(listAdapter);
                listAdapter.setItems(sectionRows);
            } else
                appsRecycler.setAdapter(listAdapter = new AppListAdapter(columnWidth,2, sectionRows));
            this.gridAdapter = null;
        }
    }
}
