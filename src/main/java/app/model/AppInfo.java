/*
 * Plain data holder for one app or home slot. The second constructor takes the home-slot fields,
 * and getComponentKey joins the activity and package names into one string key.
 */
package app.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * One launcher entry: an app, or a home slot holding an app or a folder of apps.
 */
public class AppInfo {
    public String appName;
    public String packageName;
    public String activityName;
    public Drawable icon;
    public int badgeCount;
    public boolean locked;
    // Checked in a picker, or hidden when loaded from the installed apps.
    public boolean selected;
    // The home slot (ICON_NO in TAB_APP_INFO).
    public int iconNo;
    // "ICON" or "FOLDER".
    public String iconType;
    public String folderId;
    public List<AppInfo> folderList;

    public AppInfo() {
    }

    public AppInfo(int iconNo, String appName, String packageName, String activityName, String iconType, String folderId, List<AppInfo> folderList) {
        this.iconNo = iconNo;
        this.appName = appName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.iconType = iconType;
        this.folderId = folderId;
        this.folderList = folderList;
    }

    // The key under which locked, hidden and cached apps are stored.
    public String getComponentKey() {
        // Activity comes first, then package, e.g. "com.x.Main##com.x"; a null part becomes the
        // text "null" in the key.
        return activityName + "##" + packageName;
    }
}
