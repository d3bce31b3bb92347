/*
 * Owns the launcher's SQLite tables and the one writable connection every query uses. init must
 * run first: it sets the static instance, builds LockedApps over the same connection, and seeds
 * RsaDecrypter.pendingKeys with the locked keys read at that moment. Reads walk a cursor into
 * AppInfo, Note or key sets and always close it. Replacing the hidden or locked apps runs as one
 * transaction, so a failure leaves the old rows in place.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.AppInfo;
import app.notes.Note;
import app.util.RsaDecrypter;

/**
 * The launcher's database: the home slots (TAB_APP_INFO), the apps of each folder
 * (TAB_APP_FOLDER), the hidden apps, the locked apps and the notes. Apps are keyed as
 * activity##package.
 */
public final class AppConstants extends SQLiteOpenHelper {
    public static final String TAG = "AppConstants";
    public static final String DATABASE_NAME = "strip_launcher.db";
    // The home page has this many app slots, ICON_NO 0 to 7.
    public static final int HOME_SLOTS = 8;

    /**
     * Stays null until init runs; later init calls replace it.
     */
    public static AppConstants instance;
    public static LockedApps lockedAppPrefs;

    /**
     * Opened once in the constructor and shared by all methods and by LockedApps.
     */
    public final SQLiteDatabase db;

    /**
     * Opens the database, makes it the shared one and loads the locked apps that launches check.
     */
    public static AppConstants init(Context context) {
        instance = new AppConstants(context);
        // LockedApps needs instance.db, so instance must be assigned first.
        lockedAppPrefs = new LockedApps(instance.db);
        // This is a snapshot: saveLockedApps does not update pendingKeys.
        RsaDecrypter.pendingKeys = lockedAppPrefs.getLockedApps();
        return instance;
    }

    private AppConstants(Context context) {
        // The application context keeps the helper from holding an activity. The schema is version
        // 1.
        super(context.getApplicationContext(), DATABASE_NAME, null, 1);
        // On first run, getWritableDatabase calls onCreate, so the tables and slot rows exist
        // before any query.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ICON_NO is the primary key, so each home slot has at most one row.
        db.execSQL("CREATE TABLE TAB_APP_INFO (ICON_NO INTEGER PRIMARY KEY, APP_NAME TEXT, PACKAGE_NAME TEXT, COL_ACTIVITY_NAME TEXT, TILE_TYPE TEXT, FOLDER_ID TEXT)");
        db.execSQL("CREATE TABLE TAB_APP_FOLDER (FOLDER_ID TEXT, SEQ_NO INTEGER, APP_NAME TEXT, PACKAGE_NAME TEXT, COL_ACTIVITY_NAME TEXT)");
        db.execSQL("CREATE TABLE TAB_HIDDEN_APPS (APP_NAME TEXT, PACKAGE_NAME TEXT, COL_ACTIVITY_NAME TEXT)");
        // APP_KEY is the primary key, so a key is stored at most once.
        db.execSQL("CREATE TABLE TAB_LOCKED_APPS (APP_KEY TEXT PRIMARY KEY)");
        // AUTOINCREMENT means a deleted note's id is never handed out again.
        db.execSQL("CREATE TABLE TAB_NOTES (NOTES_SEQ INTEGER PRIMARY KEY AUTOINCREMENT, NOTES_TITLE TEXT, NOTES_DESCRIPTION TEXT)");
        // Binding an app to a slot updates its row, so every slot starts as an empty icon row.
        for (int i = 0; i < HOME_SLOTS; i++) {
            ContentValues values = new ContentValues();
            // Slots 0 to 7 are seeded with only ICON_NO and TILE_TYPE; the other columns start
            // null.
            values.put("ICON_NO", i);
            values.put("TILE_TYPE", "ICON");
            db.insert("TAB_APP_INFO", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The home slots in slot order; a folder slot carries its apps in folder order.
     */
    public List<AppInfo> getHomeApps() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT ICON_NO, APP_NAME, PACKAGE_NAME, COL_ACTIVITY_NAME, TILE_TYPE, FOLDER_ID FROM TAB_APP_INFO ORDER BY ICON_NO", null);
        try {
            while (cursor.moveToNext()) {
                AppInfo app = new AppInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), null);
                // Members are loaded only for a FOLDER slot with a non-null FOLDER_ID, at one
                // extra query per folder slot.
                if ("FOLDER".equals(app.iconType) && app.folderId != null) {
                    app.folderList = getFolderApps(app.folderId);
                }
                apps.add(app);
            }
        } finally {
            // The cursor is closed even if building an AppInfo throws.
            cursor.close();
        }
        return apps;
    }

    public ArrayList<AppInfo> getFolderApps(String folderId) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT SEQ_NO, APP_NAME, PACKAGE_NAME, COL_ACTIVITY_NAME FROM TAB_APP_FOLDER WHERE FOLDER_ID=? ORDER BY SEQ_NO", new String[]{folderId});
        try {
            while (cursor.moveToNext()) {
                // Every member is built as an ICON tile carrying its folder id.
                apps.add(new AppInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), "ICON", folderId, null));
            }
        } finally {
            cursor.close();
        }
        return apps;
    }

    /**
     * Writes the app into its home slot (app.iconNo). The apps of the folder that stood there,
     * folderId, are dropped; null drops none.
     */
    public void saveApp(AppInfo app, String folderId) {
        ContentValues values = new ContentValues();
        values.put("APP_NAME", app.appName);
        values.put("PACKAGE_NAME", app.packageName);
        values.put("COL_ACTIVITY_NAME", app.activityName);
        values.put("TILE_TYPE", app.iconType);
        values.put("FOLDER_ID", app.folderId);
        // This only updates. If no row has this ICON_NO, nothing is written and no error is
        // raised.
        db.update("TAB_APP_INFO", values, "ICON_NO=?", new String[]{String.valueOf(app.iconNo)});
        if (folderId != null) {
            // For example, binding an app to slot 3, which held folder "f1", passes "f1" so all of
            // that folder's member rows go.
            db.delete("TAB_APP_FOLDER", "FOLDER_ID=?", new String[]{folderId});
        }
    }

    public HashSet<String> getHiddenApps() {
        HashSet<String> keys = new HashSet<>();
        Cursor cursor = db.rawQuery("SELECT PACKAGE_NAME, COL_ACTIVITY_NAME FROM TAB_HIDDEN_APPS", null);
        try {
            while (cursor.moveToNext()) {
                // Column 1 (activity) comes before column 0 (package), which gives the
                // activity##package key.
                keys.add(cursor.getString(1) + "##" + cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return keys;
    }

    /**
     * Replaces the hidden apps with the given ones.
     */
    public void saveHiddenApps(List<AppInfo> apps) {
        // The delete and the inserts commit together; an empty list just clears the table.
        db.beginTransaction();
        try {
            db.delete("TAB_HIDDEN_APPS", null, null);
            for (AppInfo app : apps) {
                ContentValues values = new ContentValues();
                values.put("APP_NAME", app.appName);
                values.put("PACKAGE_NAME", app.packageName);
                values.put("COL_ACTIVITY_NAME", app.activityName);
                db.insert("TAB_HIDDEN_APPS", null, values);
            }
            // Without this call, endTransaction rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Refills the list in place with the stored notes, oldest first, so adapters holding the
     * list see the change.
     */
    public void loadNotes(List<Note> notes) {
        // The list is cleared first, so it ends empty when there are no notes.
        notes.clear();
        Cursor cursor = db.rawQuery("SELECT NOTES_SEQ, NOTES_TITLE, NOTES_DESCRIPTION FROM TAB_NOTES ORDER BY NOTES_SEQ", null);
        try {
            while (cursor.moveToNext()) {
                Note note = new Note();
                note.noteId = cursor.getInt(0);
                note.title = cursor.getString(1);
                note.content = cursor.getString(2);
                notes.add(note);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The keys of the apps that open only after the PIN.
     */
    public static final class LockedApps {
        private final SQLiteDatabase db;

        /**
         * Package-private, so only code in this package, such as init, can create it.
         */
        LockedApps(SQLiteDatabase db) {
            this.db = db;
        }

        public HashSet<String> getLockedApps() {
            HashSet<String> keys = new HashSet<>();
            Cursor cursor = db.rawQuery("SELECT APP_KEY FROM TAB_LOCKED_APPS", null);
            try {
                while (cursor.moveToNext()) {
                    keys.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            return keys;
        }

        public void saveLockedApps(HashSet<String> keys) {
            db.beginTransaction();
            try {
                // Replaces the whole set: an empty set unlocks every app.
                db.delete("TAB_LOCKED_APPS", null, null);
                for (String key : keys) {
                    ContentValues values = new ContentValues();
                    values.put("APP_KEY", key);
                    db.insert("TAB_LOCKED_APPS", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
