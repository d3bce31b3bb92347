/*
 * Runs one of several page jobs as an AsyncTask, chosen by the taskType given at construction.
 * Type 0 waits about a second while a keyboard preview shows, then applies the chosen keyboard;
 * type 1 builds the locked-apps list; type 2 applies a wallpaper preview; type 3 and any other
 * value load installed apps for a password setup panel's hidden-apps list. onPreExecute and
 * onPostExecute run on the UI thread and swap views on the target page. doInBackground runs on a
 * worker thread, calling doBackgroundWork for 0 and 2 or loadAppList for the rest, and the page
 * fields it fills are read by applyAdapter afterwards.
 */
package app.settings.list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.KeyboardFactoryUpdateThemeColor;

import app.applist.PasswordSetupPanel;
import app.lock.ui.AppListAdapter;
import app.db.AppConstants;
import app.lock.LockedAppsBase;
import app.model.AppInfo;
import app.paint.BasePage;
import app.shortcut2.ShortcutAdapter;
import app.util.CollatorComparator;
import app.util.LauncherUtils;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;
import app.wallpaper.ui.WallpaperPreviewBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The target must be the page class matching taskType: KeyboardPage for 0, LockedAppsBase for 1,
 * WallpaperPreviewBase for 2 and PasswordSetupPanel otherwise. A mismatch makes the casts in each
 * step throw ClassCastException.
 */
public final class AsyncLoader extends AsyncTask {

    public final BasePage target;
    public final int taskType;

    public AsyncLoader(BasePage basePage, int taskType) {
        this.taskType = taskType;
        this.target = basePage;
    }

    /**
     * Type 0 only sleeps one second, keeping the preview on screen for that time; an interrupt is
     * printed and just ends the wait early. Only type 2 reaches the other branch, and any
     * exception there is printed so that onPostExecute still runs.
     */
    public final void doBackgroundWork() {
        switch (this.taskType) {
            case 0:
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    WallpaperPreviewBase.applyWallpaperPreview((WallpaperPreviewBase) this.target, ((WallpaperPreviewBase) this.target).context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Type 1 rebuilds the locked-apps list in place from every launcher activity the package
     * manager reports, marks each app locked when the saved set holds its key, then sorts the list
     * by label. Other types replace the panel's items with the installed-apps list. This runs on
     * the worker thread; the UI reads these lists only in applyAdapter afterwards.
     */
    public final void loadAppList() {
        switch (this.taskType) {
            case 1: {
                LockedAppsBase baseLockedApps = (LockedAppsBase) this.target;
                ArrayList<AppInfo> appInfoList = baseLockedApps.apps;
                CollatorComparator comparator = LauncherUtils.labelComparator;
                System.currentTimeMillis();
                if (appInfoList == null) {
                    appInfoList = new ArrayList<>();
                } else {
                    // The list created in onPreExecute is reused and cleared, so the adapter later
                    // receives this same object.
                    appInfoList.clear();
                }

                PackageManager packageManager = Launcher.instance.getPackageManager();
                Intent mainIntent = new Intent("android.intent.action.MAIN", null);
                mainIntent.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);

                HashSet lockedApps = AppConstants.lockedAppPrefs.getLockedApps();
                for (ResolveInfo resolveInfo : resolveInfoList) {
                    try {
                        ActivityInfo info = resolveInfo.activityInfo;
                        String packageName = info.packageName;
                        String activityName = info.name;
                        String label = info.loadLabel(packageManager).toString();

                        if (label.isEmpty()) {
                            label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                        }

                        AppInfo appInfo = new AppInfo();
                        appInfo.appName = label;
                        appInfo.packageName = packageName;
                        appInfo.activityName = activityName;
                        // Example key: activity com.a.Main in package com.a gives
                        // "com.a.Main##com.a".
                        appInfo.locked = lockedApps.contains(activityName + "##" + packageName);

                        appInfoList.add(appInfo);
                    } catch (Exception ignored) {

                    }
                }
                Collections.sort(appInfoList, LauncherUtils.labelComparator);
                break;
            }
            case 3: {
                PasswordSetupPanel passwordSetupPanel2 = (PasswordSetupPanel) this.target;
                passwordSetupPanel2.items = LauncherUtils.getInstalledApps();
                break;
            }
            default: {
                PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) this.target;
                passwordSetupPanel.items = LauncherUtils.getInstalledApps();
                break;
            }
        }
    }

    /**
     * Runs on the UI thread after loading. Type 1 hands the loaded list to a new AppListAdapter
     * and adds a divider whose drawable follows the theme's dark mode. The other types hide the
     * progress bar, keep only the selected items and bind them in a grid. With ten items of which
     * two are selected, the list shows those two; with none selected, the list is hidden and the
     * label is shown instead.
     */
    public final void applyAdapter() {
        switch (this.taskType) {
            case 1: {
                Launcher launcher = Launcher.instance;
                LockedAppsBase baseLockedApps = (LockedAppsBase) this.target;
                AppListAdapter appListAdapter = new AppListAdapter(launcher, launcher, baseLockedApps.apps, launcher.itemWidth, baseLockedApps.iconConfig, baseLockedApps.fontName);
                baseLockedApps.lockedAppsList.setAdapter(appListAdapter);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Launcher.instance, DividerItemDecoration.VERTICAL);
                if (baseLockedApps.theme.isDarkMode()) {
                    dividerItemDecoration.setDrawable(baseLockedApps.context.getResources().getDrawable(R.drawable.custom_divider_dark));
                } else {
                    dividerItemDecoration.setDrawable(baseLockedApps.context.getResources().getDrawable(R.drawable.custom_divider));
                }
                baseLockedApps.lockedAppsList.addItemDecoration(dividerItemDecoration);
                break;
            }
            case 3: {
                PasswordSetupPanel passwordSetupPanel2 = (PasswordSetupPanel) this.target;
                passwordSetupPanel2.progressBar.setVisibility(View.GONE);
                ArrayList<AppInfo> selectedApps = new ArrayList();
                for (int i = 0; i < passwordSetupPanel2.items.size(); i++) {
                    if (passwordSetupPanel2.items.get(i).selected) {
                        selectedApps.add(passwordSetupPanel2.items.get(i));
                    }
                }
                if (selectedApps.size() == 0) {
                    passwordSetupPanel2.hiddenAppsList.setVisibility(View.GONE);
                    passwordSetupPanel2.label.setVisibility(View.VISIBLE);
                } else {
                    passwordSetupPanel2.hiddenAppsList.setVisibility(View.VISIBLE);
                }
                // Type 3 builds a ShortcutAdapter stored in tag. The default type builds an
                // bindapp.AppListAdapter stored in payload. Both take the page as their host.
                passwordSetupPanel2.tag = new ShortcutAdapter(passwordSetupPanel2.context, passwordSetupPanel2.launcher, selectedApps, passwordSetupPanel2.itemWidth, passwordSetupPanel2.textColor, passwordSetupPanel2.layoutConfig, passwordSetupPanel2, passwordSetupPanel2.rootLayout);
                // Four columns, laid out vertically.
                LinearLayoutManager linearLayoutManager2 = new WrapContentGridLayoutManager(4);
                linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                passwordSetupPanel2.hiddenAppsList.setLayoutManager(linearLayoutManager2);
                passwordSetupPanel2.hiddenAppsList.setAdapter((ShortcutAdapter) passwordSetupPanel2.tag);
                break;
            }
            default: {
                PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) this.target;
                passwordSetupPanel.progressBar.setVisibility(View.GONE);
                ArrayList<AppInfo> selectedApps = new ArrayList();
                for (int i = 0; i < passwordSetupPanel.items.size(); i++) {
                    if (passwordSetupPanel.items.get(i).selected) {
                        selectedApps.add(passwordSetupPanel.items.get(i));
                    }
                }
                if (selectedApps.size() == 0) {
                    passwordSetupPanel.hiddenAppsList.setVisibility(View.GONE);
                    passwordSetupPanel.label.setVisibility(View.VISIBLE);
                } else {
                    passwordSetupPanel.hiddenAppsList.setVisibility(View.VISIBLE);
                }
                passwordSetupPanel.payload = new app.bindapp.AppListAdapter(selectedApps, passwordSetupPanel.itemWidth, passwordSetupPanel, passwordSetupPanel.rootLayout, passwordSetupPanel.cardStyle, passwordSetupPanel.fontName, passwordSetupPanel.layoutConfig);
                LinearLayoutManager linearLayoutManager = new WrapContentGridLayoutManager(4);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                passwordSetupPanel.hiddenAppsList.setLayoutManager(linearLayoutManager);
                passwordSetupPanel.hiddenAppsList.setAdapter((app.bindapp.AppListAdapter) passwordSetupPanel.payload);
                break;
            }
        }
    }

    /**
     * Finishes types 0 and 2 on the UI thread. For type 0 it compares the keyboard number saved in
     * the theme with the one the page asked for. If they match, the already-applied page is shown
     * and nothing is saved; otherwise the new number is saved, the keyboard is rebuilt with the
     * page's font, and the applied page replaces the preview.
     */
    public final void showResult(Void result) {
        BasePage basePage = this.target;
        switch (this.taskType) {
            case 0: {
                super.onPostExecute(result);
                KeyboardPage keyboardPage2 = (KeyboardPage) basePage;
                int currentKeyboardNumber = keyboardPage2.theme.getKeyboardNumber();
                keyboardPage2.currentNumber = currentKeyboardNumber;
                keyboardPage2.ready = true;
                // currentNumber is read before putInt, so this compares the old setting with the
                // request.
                if (currentKeyboardNumber == keyboardPage2.keyboardNumber) {
                    keyboardPage2.container.removeAllViews();
                    keyboardPage2.container.setVisibility(View.VISIBLE);
                    keyboardPage2.container.addView(keyboardPage2.alreadyPage);
                    return;
                }

                keyboardPage2.theme.putInt(R.string.pref_key__keyboard_number, keyboardPage2.keyboardNumber);

                KeyboardFactoryUpdateThemeColor.updateKeyboard(keyboardPage2.keyboardNumber, keyboardPage2.fontName);

                keyboardPage2.container.removeAllViews();
                keyboardPage2.container.setVisibility(View.VISIBLE);
                keyboardPage2.contentContainer.removeAllViews();
                keyboardPage2.container.addView(keyboardPage2.appliedPage);

                break;
            }
            default:
                super.onPostExecute(result);
                // From API level 31 the progress area is emptied and the launcher views are reset;
                // below it the overlay layout is shown in the progress area instead.
                if (Build.VERSION.SDK_INT >= 31) {
                    WallpaperPreviewBase wallpaperPreviewBase2 = (WallpaperPreviewBase) basePage;
                    wallpaperPreviewBase2.progressLayout.removeAllViews();
                    wallpaperPreviewBase2.progressLayout.setVisibility(View.VISIBLE);
                    LauncherUtils.resetLauncherViews();
                    break;
                } else {
                    WallpaperPreviewBase wallpaperPreviewBase = (WallpaperPreviewBase) basePage;
                    wallpaperPreviewBase.progressLayout.removeAllViews();
                    wallpaperPreviewBase.progressLayout.setVisibility(View.VISIBLE);
                    wallpaperPreviewBase.progressLayout.addView(wallpaperPreviewBase.overlayLayout);
                    break;
                }
        }
    }

    /**
     * Prepares the page before the background work. Type 0 puts the keyboard preview in the
     * container, and type 1 gives the page a fresh empty list for loadAppList to fill. Type 2
     * shows the container layout in the progress area while the wallpaper is applied, and the
     * remaining types show the progress bar that applyAdapter later hides.
     */
    @Override
    public final void onPreExecute() {
        BasePage basePage = this.target;
        switch (this.taskType) {
            case 0: {
                super.onPreExecute();
                KeyboardPage keyboardPage = (KeyboardPage) basePage;
                keyboardPage.container.removeAllViews();
                keyboardPage.container.setVisibility(View.VISIBLE);
                keyboardPage.container.addView(keyboardPage.keyboardPreview);
                keyboardPage.ready = true;
                break;
            }
            case 1: {
                LockedAppsBase baseLockedApps = (LockedAppsBase) basePage;
                baseLockedApps.apps = new ArrayList<>();
                break;
            }
            case 2: {
                super.onPreExecute();
                WallpaperPreviewBase wallpaperPreviewBase = (WallpaperPreviewBase) basePage;
                wallpaperPreviewBase.progressLayout.removeAllViews();
                wallpaperPreviewBase.progressLayout.setVisibility(View.VISIBLE);
                wallpaperPreviewBase.progressLayout.addView(wallpaperPreviewBase.containerLayout);
                break;
            }
            case 3: {
                PasswordSetupPanel passwordSetupPanel2 = (PasswordSetupPanel) basePage;
                passwordSetupPanel2.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                PasswordSetupPanel passwordSetupPanel = (PasswordSetupPanel) basePage;
                passwordSetupPanel.progressBar.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Routes 0 and 2 to doBackgroundWork and every other type to loadAppList, returning null in
     * each case. The casts check the runtime array type, so types 0 and 2 must be executed with a
     * Void[] and the others with a String[]; a plain Object[] makes the cast throw.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0: {
                Void[] voidParams = (Void[]) params;
                this.doBackgroundWork();
                return null;
            }
            case 1: {
                String[] stringParams = (String[]) params;
                this.loadAppList();
                return null;
            }
            case 2: {
                Void[] voidParams = (Void[]) params;
                this.doBackgroundWork();
                return null;
            }
            case 3: {
                String[] stringParams = (String[]) params;
                this.loadAppList();
                return null;
            }
            default: {
                String[] stringParams = (String[]) params;
                this.loadAppList();
                return null;
            }
        }
    }

    /**
     * Routes 0 and 2 to showResult and every other type to applyAdapter. doInBackground returns
     * null for every type, so these casts of the result cannot fail.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            case 0:
                this.showResult((Void) result);
                return;
            case 1: {
                String text = (String) result;
                this.applyAdapter();
                return;
            }
            case 2:
                this.showResult((Void) result);
                return;
            case 3: {
                String text = (String) result;
                this.applyAdapter();
                return;
            }
            default: {
                String text = (String) result;
                this.applyAdapter();
                return;
            }
        }
    }

}
