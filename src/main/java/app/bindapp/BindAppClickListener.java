/*
 * Handles the entries of an app tile's menu, choosing the branch by the action code given to the
 * constructor. Action 0 shows the page built by BindAppView.createView on the home screen under
 * the tag "BIND_APP". Action 1 turns the tile into a folder that holds the tile's current app: it
 * updates the tile's row in TAB_APP_INFO, inserts the app as the folder's first row in
 * TAB_APP_FOLDER, and then resets the launcher views. Any other code calls
 * LauncherUtils.openAppDetailsSettings with the tile's package name. Both database writes use the
 * shared handle in AppConstants.instance.db.
 */
package app.bindapp;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.icon2.IconView;
import app.util.LauncherUtils;

import app.db.AppConstants;
import app.model.AppInfo;

import java.util.ArrayList;
import java.util.UUID;

public final class BindAppClickListener implements View.OnClickListener {
    public final IconView app;
    /**
     * Selects the branch in onClick: 0 and 1 each have their own branch, and every other value
     * falls to the default branch.
     */
    public final int action;

    public BindAppClickListener(IconView app, int action) {
        this.action = action;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                LauncherUtils.showViewOnHome((new BindAppView()).createView(app, null), "BIND_APP");
                break;
            case 1:
                // A random UUID links the folder tile (FOLDER_ID in TAB_APP_INFO) to its member
                // rows (FOLDER_ID in TAB_APP_FOLDER).
                String folderId = UUID.randomUUID().toString();

                AppInfo innerApp = new AppInfo();
                innerApp.iconNo = 0;
                innerApp.folderId = folderId;
                innerApp.appName = app.getAppName();
                innerApp.packageName = app.getPkgName();
                innerApp.activityName = app.getActivityName();
                innerApp.iconType = "ICON";
                ArrayList<AppInfo> appList = new ArrayList<>();
                appList.add(innerApp);

                // The tile's current iconNo is kept so that the folder takes the same slot; the
                // UPDATE below matches on ICON_NO.
                AppInfo appNew = app.getConfiguredApp();
                int iconNo = appNew.iconNo;

                AppInfo folder = new AppInfo(iconNo, "Folder", "", "", "FOLDER", folderId, appList);
                app.setConfiguredApp(folder);

                // Turn the tile into a folder
                AppInfo configured = app.getConfiguredApp();
                ContentValues values = new ContentValues();
                values.put("APP_NAME", configured.appName);
                values.put("PACKAGE_NAME", configured.packageName);
                values.put("COL_ACTIVITY_NAME", configured.activityName);
                values.put("TILE_TYPE", configured.iconType);
                values.put("FOLDER_ID", configured.folderId);
                // The WHERE clause is built by concatenating the integer iconNo and passes no
                // arguments, so only rows with that icon number change.
                String where = "ICON_NO=" + configured.iconNo;
                SQLiteDatabase db = AppConstants.instance.db;
                db.update("TAB_APP_INFO", values, where, null);

                // SEQ_NO 0 puts the moved app first in the new folder.
                insertNewAppFolder(folderId, 0L,
                        innerApp.appName, innerApp.packageName, innerApp.activityName);
                // Runs only after both the update and the insert have been issued.
                LauncherUtils.resetLauncherViews();
                break;
            default:
                LauncherUtils.openAppDetailsSettings(app.getPkgName());
                LauncherUtils.resetLauncherViews();
                break;
        }

    }

    /* Creates new folder inside the database*/
    private void insertNewAppFolder(String folderID, long SEQ_NO,
                                    String APP_NAME, String PACKAGE_NAME, String COL_ACTIVITY_NAME) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("FOLDER_ID", folderID);
        contentValues.put("SEQ_NO", SEQ_NO);
        contentValues.put("APP_NAME", APP_NAME);
        contentValues.put("PACKAGE_NAME", PACKAGE_NAME);
        contentValues.put("COL_ACTIVITY_NAME", COL_ACTIVITY_NAME);

        // Inserting Row
        AppConstants.instance.db.insert("TAB_APP_FOLDER", null, contentValues);
    }
}
