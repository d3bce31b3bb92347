/*
 * Checks the AppConstants database against the ways other code writes it: home slots and their
 * folders, hidden apps, locked apps and notes. A fresh store is opened before each test. Some rows
 * are inserted straight into store.db with ContentValues in the columns the app's own writers use,
 * so reads are tested on rows shaped as they are in use. Several values carry quotes to show that
 * names pass through the queries intact.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.AppInfo;
import app.notes.Note;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private AppConstants store;

    @Before
    public void open() {
        store = AppConstants.init(RuntimeEnvironment.getApplication());
    }

    private static AppInfo app(String name, String pkg, String activity) {
        // Fills only the three fields the tests compare; the rest keep their defaults.
        AppInfo info = new AppInfo();
        info.appName = name;
        info.packageName = pkg;
        info.activityName = activity;
        return info;
    }

    private void addToFolder(String folderId, int seq, AppInfo app) {
        // As BindAppClickListener and the folder editor write a folder's apps.
        ContentValues values = new ContentValues();
        values.put("FOLDER_ID", folderId);
        // SEQ_NO, not insertion order, sets the order in which the folder's apps come back.
        values.put("SEQ_NO", seq);
        values.put("APP_NAME", app.appName);
        values.put("PACKAGE_NAME", app.packageName);
        values.put("COL_ACTIVITY_NAME", app.activityName);
        store.db.insert("TAB_APP_FOLDER", null, values);
    }

    // A slot turned into a folder comes back with its apps in folder order; turning it back into
    // its first app drops the folder's rows, and the other slots stay empty.
    @Test
    public void folderSlotRoundTripsAndIsDroppedWhenResetToAnApp() {
        List<AppInfo> slots = store.getHomeApps();
        assertEquals(AppConstants.HOME_SLOTS, slots.size());
        // An empty slot still carries its index as iconNo, with a null packageName.
        assertEquals(3, slots.get(3).iconNo);
        assertNull(slots.get(3).packageName);

        // The quote in the folder id checks that it survives the SQL that stores and reads it.
        String folderId = "f'1";
        AppInfo mail = app("Mail", "com.mail", "com.mail.Main");
        AppInfo maps = app("Maps", "com.maps", "com.maps.Main");
        // The slot becomes a FOLDER entry whose folderId links it to TAB_APP_FOLDER rows. Maps
        // goes in with SEQ_NO 1 before Mail with 0, so Mail coming back first shows the rows are
        // sorted.
        store.saveApp(new AppInfo(3, "Folder", "", "", "FOLDER", folderId, null), null);
        addToFolder(folderId, 1, maps);
        addToFolder(folderId, 0, mail);

        AppInfo folder = store.getHomeApps().get(3);
        assertEquals("FOLDER", folder.iconType);
        assertEquals(folderId, folder.folderId);
        assertEquals(Arrays.asList("Mail", "Maps"), Arrays.asList(folder.folderList.get(0).appName, folder.folderList.get(1).appName));
        assertEquals(folderId, folder.folderList.get(1).folderId);

        // As LauncherUtils.resetAppIcon does with the folder's first app.
        AppInfo first = folder.folderList.get(0);
        // Passing the old folder id as the second argument lets saveApp drop that folder's rows.
        // The slot keeps its iconNo and becomes a plain ICON.
        store.saveApp(new AppInfo(folder.iconNo, first.appName, first.packageName, first.activityName, "ICON", null, null), first.folderId);

        AppInfo slot = store.getHomeApps().get(3);
        assertEquals("ICON", slot.iconType);
        assertEquals("com.mail", slot.packageName);
        assertNull(slot.folderId);
        assertTrue(store.getFolderApps(folderId).isEmpty());
        // Slot 4 is checked to show that the change touched only slot 3.
        assertNull(store.getHomeApps().get(4).packageName);
    }

    // Saving the hidden apps replaces the stored set, and the keys are the ones the app loader
    // compares (activity##package), also for names with quotes.
    @Test
    public void hiddenAppsAreReplacedAndKeyedLikeTheLoader() {
        AppInfo notes = app("O'Neil's notes", "com.notes", "com.notes.Main");
        AppInfo clock = app("Clock", "com.clock", "com.clock.Main");
        store.saveHiddenApps(Arrays.asList(notes, clock));
        // The expected keys have the activity##package form, such as "com.notes.Main##com.notes".
        // getComponentKey must give the same form for Clock.
        assertEquals(new HashSet<>(Arrays.asList("com.notes.Main##com.notes", clock.getComponentKey())), store.getHiddenApps());

        // A second save with Clock alone must replace the set, not add to it.
        store.saveHiddenApps(Arrays.asList(clock));
        assertEquals(new HashSet<>(Arrays.asList(clock.getComponentKey())), store.getHiddenApps());
    }

    // Locked apps outlive a restart: opening the database again loads them into the keys that
    // launches check.
    @Test
    public void lockedAppsAreReloadedIntoThePendingKeysOnStart() {
        HashSet<String> keys = new HashSet<>(Arrays.asList("com.bank.Main##com.bank", "a'b##c"));
        AppConstants.lockedAppPrefs.saveLockedApps(keys);
        // Cleared so that the assertion shows init itself loaded the keys, not a value left from
        // before.
        RsaDecrypter.pendingKeys = null;

        AppConstants.init(RuntimeEnvironment.getApplication());
        assertEquals(keys, RsaDecrypter.pendingKeys);

        // Emptied at the end so the stored locks do not carry into later tests.
        AppConstants.lockedAppPrefs.saveLockedApps(new HashSet<>());
        assertTrue(AppConstants.lockedAppPrefs.getLockedApps().isEmpty());
    }

    // Notes are reloaded into the same list (the adapter holds it), oldest first, and a note
    // deleted by its NOTES_SEQ is gone after the reload.
    @Test
    public void notesReloadInPlaceAndFollowADelete() {
        for (String title : new String[]{"Shopping", "Call 'Bo'"}) {
            ContentValues values = new ContentValues();
            values.put("NOTES_TITLE", title);
            values.put("NOTES_DESCRIPTION", title + " text");
            store.db.insert("TAB_NOTES", null, values);
        }
        List<Note> notes = new ArrayList<>();
        notes.add(new Note());
        // held keeps the original reference. loadNotes must clear and refill that same list,
        // dropping the placeholder note, rather than hand back another list.
        List<Note> held = notes;
        store.loadNotes(notes);
        assertSame(held, notes);
        assertEquals(2, notes.size());
        assertEquals("Shopping", notes.get(0).title);
        assertEquals("Call 'Bo' text", notes.get(1).content);

        // As DispatchClickListener deletes a note.
        store.db.execSQL("delete from TAB_NOTES where NOTES_SEQ =" + notes.get(0).noteId);
        store.loadNotes(notes);
        assertEquals(1, notes.size());
        assertEquals("Call 'Bo'", notes.get(0).title);
    }
}
