/*
 * Routes touches for four drawer views, chosen by the mode given at construction: an AppItemView,
 * the SearchBarView, a SectionGridView, or an AppListView. On a down event onTouch records the
 * position on the target's own fields. On an up event it treats the gesture as a tap only when
 * LauncherUtils.isTapWithinThreshold accepts the down/up pair, then hit-tests against geometry the
 * target computed while drawing. onActivate, driven by the TouchAction base, reacts only in the
 * section grid and list modes: it marks the target pressed and opens the app dialog for the
 * touched entry.
 */
package app.list2;

import android.content.Context;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.LaunchRequest;
import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.CustomKeyboard;

import ui.applist.AppListView;
import app.dialog.AppDialogBuilder;
import app.drawer.AllAppsPanel;
import app.drawer.AppsListRefresher;
import app.drawer.TextFilterWatcher;
import app.drawer.TouchAction;
import lists.ListUtils;
import app.model.AppInfo;
import ui.sections.SectionGridView;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.util.Setup;

public final class TouchHandler extends TouchAction {
    // 0: app item, 1: search bar, 2: section grid, anything else: app list
    public final int mode;
    /**
     * Cast to a concrete view type according to mode, so a view that does not match its mode
     * throws ClassCastException on the first event.
     */
    public final View target;

    public TouchHandler(Context context, View view, int mode) {
        super(context, 0);
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void onActivate() {
        switch (this.mode) {
            case 2: {
                SectionGridView sectionGridView = (SectionGridView) this.target;
                // The pressed flag set here is passed to isTapWithinThreshold on the following up
                // event. The next down event clears it.
                sectionGridView.pressed = true;
                int touchedIndex = SectionGridView.findTouchedIndex(sectionGridView);
                // findTouchedIndex may return an index outside the list, such as a negative one.
                // The range check turns that into null, and no dialog is shown.
                AppInfo appInfo = (touchedIndex < 0 || touchedIndex >= sectionGridView.sections.size()) ? null : (AppInfo) sectionGridView.sections.get(touchedIndex);
                if (appInfo != null) {
                    // Keyboards are hidden before the dialog is shown on the home screen under the
                    // tag "APP_LIST_DIALOG".
                    LauncherUtils.hideAllKeyboards();
                    LauncherUtils.showViewOnHome(new AppDialogBuilder(1).build(appInfo.appName, appInfo.packageName, appInfo.activityName), "APP_LIST_DIALOG");
                }
                return;
            }
            case 3: {
                AppListView appListView = (AppListView) this.target;
                appListView.pressed = true;
                int touchedIndex = AppListView.findTouchedIndex(appListView);
                AppInfo appInfo = (touchedIndex < 0 || touchedIndex >= appListView.apps.size()) ? null : (AppInfo) appListView.apps.get(touchedIndex);
                if (appInfo != null) {
                    LauncherUtils.hideAllKeyboards();
                    LauncherUtils.showViewOnHome(new AppDialogBuilder(1).build(appInfo.appName, appInfo.packageName, appInfo.activityName), "APP_LIST_DIALOG");
                }
                return;
            }
            // Modes 0 and 1, and any mode above 3, ignore activation.
            default:
                return;
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Move, cancel and other actions fall
                // through and are ignored.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        AppItemView appItemView = (AppItemView) this.target;
                        // The app-item mode passes false for both flags. Here only the distance
                        // between down and up matters to the check.
                        if (LauncherUtils.isTapWithinThreshold(appItemView.touchDownX, x, appItemView.touchDownY, y, false, false)) {
                            float downX = appItemView.touchDownX;
                            int halfCellWidth = appItemView.cellWidth / 2;
                            AppInfo appInfo = null;
                            // The down point, not the up point, is tested against the icon square
                            // from AppItemView.onDraw, with bounds excluded. With cellWidth 200,
                            // iconSize 96 and marginTop 20, a tap counts only at x 100..196 and y
                            // 20..116, so taps on the title do nothing.
                            if (downX > halfCellWidth && downX < halfCellWidth + appItemView.iconSize) {
                                float downY = appItemView.touchDownY;
                                if (downY > appItemView.marginTop && downY < appItemView.marginTop + appItemView.iconSize) {
                                    appInfo = appItemView.app;
                                }
                            }
                            // clickListener must implement AppCallbacks, or this cast throws
                            // ClassCastException.
                            if (appInfo != null) {
                                ((AppCallbacks) appItemView.clickListener).onAppClick(appInfo);
                            }
                        }
                    }
                } else {
                    AppItemView appItemView = (AppItemView) this.target;
                    // Stored on the view rather than here, so the up event reads the values back
                    // from the same target.
                    appItemView.touchDownX = motionEvent.getX();
                    appItemView.touchDownY = motionEvent.getY();
                }
                return;
            }
            case 1: {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        SearchBarView searchBarView = (SearchBarView) this.target;
                        if (LauncherUtils.isTapWithinThreshold(searchBarView.touchDownX, x, searchBarView.touchDownY, y, false, false)) {
                            float downX = searchBarView.touchDownX;
                            float downY = searchBarView.touchDownY;
                            // While open, only the clear and back buttons respond. The clear
                            // button is checked first, so it wins if the two rectangles ever
                            // overlap.
                            if (searchBarView.searchOpen) {
                                RectF clearBounds = searchBarView.clearButtonBounds;
                                if (downX > clearBounds.left && downX < clearBounds.right && downY > clearBounds.top && downY < clearBounds.bottom) {
                                    // Clearing the text keeps the search open. The attached
                                    // TextFilterWatcher receives the empty query.
                                    searchBarView.searchInput.setText("");
                                } else {
                                    RectF backBounds = searchBarView.backButtonBounds;
                                    if (downX > backBounds.left && downX < backBounds.right && downY > backBounds.top && downY < backBounds.bottom) {
                                        searchBarView.closeSearchBox();
                                    }
                                }
                            } else {
                                RectF barBounds = searchBarView.barBounds;
                                // While closed, the pill is checked before the right-hand buttons.
                                // With the onDraw layout they never overlap, since the buttons
                                // start half a padding past the bar's right edge.
                                if (downX > barBounds.left && downX < barBounds.right && downY > barBounds.top && downY < barBounds.bottom) {
                                    searchBarView.searchOpen = true;
                                    Context context = searchBarView.context;
                                    // A new EditText is built on each open. Gravity 19 is
                                    // Gravity.LEFT | Gravity.CENTER_VERTICAL; the field is
                                    // transparent, single line, 14 sp, with its bottom padding
                                    // removed.
                                    searchBarView.searchInput = new EditText(context);
                                    searchBarView.searchInput.setBackgroundColor(0);
                                    searchBarView.searchInput.setTypeface(Launcher.instance.getTypeface());
                                    searchBarView.searchInput.setGravity(19);
                                    searchBarView.searchInput.setMaxLines(1);
                                    searchBarView.searchInput.setTextSize(14.0f);
                                    searchBarView.searchInput.setPadding(searchBarView.searchInput.getPaddingLeft(), searchBarView.searchInput.getPaddingTop(), searchBarView.searchInput.getPaddingRight(), 0);
                                    // searchOpen is already true when the field is added, so the
                                    // layout pass triggered by addView makes
                                    // SearchBarView.onLayout position it. invalidate switches the
                                    // drawing to the open state.
                                    searchBarView.addView(searchBarView.searchInput);
                                    searchBarView.invalidate();
                                    // On Nougat or later, unless the preference asks for the
                                    // default keyboard, the in-app keyboard is registered on the
                                    // field. Otherwise the system soft keyboard is requested with
                                    // flag 1, which is InputMethodManager.SHOW_IMPLICIT.
                                    if (LauncherUtils.isNougatOrLater() && !AppPreferences.instance.isUseDefaultKeyboard()) {
                                        new CustomKeyboard(Launcher.instance, context, R.xml.qwerty_layout)
                                                .registerEditText(searchBarView.searchInput);
                                    } else {
                                        searchBarView.searchInput.setText("");
                                        searchBarView.searchInput.requestFocus();
                                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                                        if (inputMethodManager != null) {
                                            inputMethodManager.showSoftInput(searchBarView.searchInput, 1);
                                        }
                                    }
                                    // Clearing and focusing happen again after either keyboard
                                    // branch, so the field is empty and focused in both cases.
                                    searchBarView.searchInput.setText("");
                                    searchBarView.searchInput.requestFocus();
                                    AppsUpdateListener appsUpdateListener = searchBarView.buttonsListener;
                                    TextView textView = searchBarView.searchInput;
                                    AppsListRefresher appsListRefresher = (AppsListRefresher) appsUpdateListener;
                                    Log.d("Corvin", "Search box searchBoxOpen");
                                    // Opening search shows the recent apps. The visible list is
                                    // reset from a copy of them, and the bottom container is
                                    // hidden (4 is INVISIBLE) while the apps container is shown (0
                                    // is VISIBLE).
                                    AllAppsPanel allAppsPanel = appsListRefresher.panel;
                                    Launcher launcher = allAppsPanel.launcher;
                                    allAppsPanel.visibleApps = ListUtils.copyOf(Launcher.instance.appList);
                                    allAppsPanel.bottomContainer.setVisibility(View.INVISIBLE);
                                    allAppsPanel.appsContainer.setVisibility(View.VISIBLE);
                                    allAppsPanel.recentAdapter.setItems(allAppsPanel.visibleApps);
                                    // The watcher is attached to each new field. Typing filters
                                    // through the refresher, starting from the list copy set just
                                    // above.
                                    textView.addTextChangedListener(new TextFilterWatcher(appsListRefresher, 0));
                                } else {
                                    RectF gridBounds = searchBarView.gridButtonBounds;
                                    if (downX > gridBounds.left && downX < gridBounds.right && downY > gridBounds.top && downY < gridBounds.bottom) {
                                        // The launcher's current type is compared, not the view's
                                        // field, so tapping the already active type does nothing.
                                        // A switch updates the view, the launcher field and the
                                        // saved preference, then refreshes the panel adapter and
                                        // redraws the bar.
                                        if (!Launcher.instance.getAppListType().equals("GRID_TYPE")) {
                                            searchBarView.appListType = "GRID_TYPE";
                                            Launcher launcher = Launcher.instance;
                                            launcher.appListType = "GRID_TYPE";
                                            launcher.preferences.putString(R.string.pref_key__selected_app_list_type, "GRID_TYPE");
                                            AppsListRefresher appsListRefresher = (AppsListRefresher) searchBarView.buttonsListener;
                                            Log.d("Corvin", "Grid button clicked");
                                            appsListRefresher.panel.refreshAdapter();
                                            searchBarView.invalidate();
                                        }
                                    } else {
                                        RectF listBounds = searchBarView.listButtonBounds;
                                        if (downX > listBounds.left && downX < listBounds.right && downY > listBounds.top && downY < listBounds.bottom) {
                                            // Same sequence as the grid branch, for the list type.
                                            if (!Launcher.instance.getAppListType().equals("LIST_TYPE")) {
                                                searchBarView.appListType = "LIST_TYPE";
                                                Launcher launcher = Launcher.instance;
                                                launcher.appListType = "LIST_TYPE";
                                                launcher.preferences.putString(R.string.pref_key__selected_app_list_type, "LIST_TYPE");
                                                AppsListRefresher appsListRefresher = (AppsListRefresher) searchBarView.buttonsListener;
                                                Log.d("Corvin", "List button clicked");
                                                appsListRefresher.panel.refreshAdapter();
                                                searchBarView.invalidate();
                                            }
                                        } else {
                                            RectF refreshBounds = searchBarView.refreshButtonBounds;
                                            if (downX > refreshBounds.left && downX < refreshBounds.right && downY > refreshBounds.top && downY < refreshBounds.bottom) {
                                                AppsListRefresher appsListRefresher = (AppsListRefresher) searchBarView.buttonsListener;
                                                Log.d("Corvin", "Refresh button clicked");
                                                // The hint view is shown and a fresh model load is
                                                // started; nothing here hides the hint again.
                                                appsListRefresher.panel.hintView.setVisibility(View.VISIBLE);
                                                Setup.getInstance().model.startLoad();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Only the down position is recorded. The bar keeps no pressed state.
                    SearchBarView searchBarView = (SearchBarView) this.target;
                    searchBarView.touchDownX = motionEvent.getX();
                    searchBarView.touchDownY = motionEvent.getY();
                }
                return;
            }
            case 2: {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        SectionGridView sectionGridView = (SectionGridView) this.target;
                        // The grid's pressed flag goes to the threshold check, so an up event
                        // after onActivate in the same gesture is checked with pressed true.
                        if (LauncherUtils.isTapWithinThreshold(sectionGridView.touchX, x, sectionGridView.touchY, y, sectionGridView.pressed, false)) {
                            int touchedIndex = SectionGridView.findTouchedIndex(sectionGridView);
                            AppInfo appInfo = (touchedIndex < 0 || touchedIndex >= sectionGridView.sections.size()) ? null : (AppInfo) sectionGridView.sections.get(touchedIndex);
                            if (appInfo != null) {
                                // Unlike the list mode, the section grid launches the app
                                // directly. It builds a LaunchRequest with skipRecents false and
                                // passes null as the second argument.
                                LaunchRequest launchRequest = new LaunchRequest();
                                launchRequest.label = appInfo.appName;
                                launchRequest.packageName = appInfo.packageName;
                                launchRequest.activityName = appInfo.activityName;
                                launchRequest.skipRecents = false;
                                LauncherUtils.launchLockedApp(launchRequest, null);
                            }
                        }
                    }
                } else {
                    SectionGridView sectionGridView = (SectionGridView) this.target;
                    sectionGridView.touchX = motionEvent.getX();
                    sectionGridView.touchY = motionEvent.getY();
                    // Clears the flag that onActivate may set, so each gesture starts unpressed.
                    sectionGridView.pressed = false;
                }
                return;
            }
            default: {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        AppListView appListView = (AppListView) this.target;
                        // Uses the same tap test as the grid, with the list's own down position
                        // and pressed flag.
                        if (LauncherUtils.isTapWithinThreshold(appListView.touchX, x, appListView.touchY, y, appListView.pressed, false)) {
                            int touchedIndex = AppListView.findTouchedIndex(appListView);
                            AppInfo appInfo = (touchedIndex < 0 || touchedIndex >= appListView.apps.size()) ? null : (AppInfo) appListView.apps.get(touchedIndex);
                            // The list launches through its clickListener, which must implement
                            // AppCallbacks, rather than building a LaunchRequest itself.
                            if (appInfo != null) {
                                ((AppCallbacks) appListView.clickListener).onAppClick(appInfo);
                            }
                        }
                    }
                } else {
                    AppListView appListView = (AppListView) this.target;
                    appListView.touchX = motionEvent.getX();
                    appListView.touchY = motionEvent.getY();
                    // Resets the pressed flag set by onActivate so an earlier activation does not
                    // affect this gesture.
                    appListView.pressed = false;
                }
                return;
            }
        }
    }
}
