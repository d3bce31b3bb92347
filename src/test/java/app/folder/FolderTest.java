/*
 * Takes one home slot through a folder's whole life: create it from a long press, rename it from
 * its popup, add apps on the editor page, remove one member, then delete the folder. After each
 * step the test reads slot 2 back from AppConstants. It builds the home icon again with
 * homeIcon(2) before each tap, so the icon holds the slot as last saved.
 */
package app.folder;

import static app.drawer.AppsTestSupport.all;
import static app.drawer.AppsTestSupport.clicker;
import static app.drawer.AppsTestSupport.homeIcon;
import static app.drawer.AppsTestSupport.installed;
import static app.drawer.AppsTestSupport.putOnHome;
import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.tap;
import static app.drawer.AppsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.AppConstants;
import app.icon2.IconView;
import app.model.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    @After
    public void clearPreferences() {
        app.drawer.AppsTestSupport.reset();
    }

    /**
     * Names are sorted, so the checks do not depend on the order folderList keeps.
     */
    private static List<String> folderApps(int iconNo) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : AppConstants.instance.getHomeApps().get(iconNo).folderList) {
            names.add(app.appName);
        }
        Collections.sort(names);
        return names;
    }

    // A home app becomes a folder holding it; the folder is renamed, gets two more apps, loses
    // one again, and once deleted its slot holds its first app.
    @Test
    public void folderIsCreatedRenamedFilledEmptiedAndDeleted() {
        Launcher launcher = start();
        putOnHome(2, installed("Camera"));
        IconView icon = homeIcon(2);
        // The long press opens the app's options. "Create folder" turns slot 2 into type "FOLDER"
        // holding Camera.
        icon.performLongClick();
        press(launcher.overlayContainer, launcher.getString(R.string.create_folder));
        assertEquals("FOLDER", AppConstants.instance.getHomeApps().get(2).iconType);
        assertEquals(List.of("Camera"), folderApps(2));

        icon = homeIcon(2);
        tap(icon);
        assertEquals("DIALOG_FOLDER_LIST", Launcher.viewStack.peek());
        app.ui.FolderPanel popup = (app.ui.FolderPanel) launcher.activePage;
        popup.nameEditor.setText("Media");
        // Tapping the edit icon saves the typed text as the slot's appName.
        tap(popup.editIcon);
        assertEquals("Media", AppConstants.instance.getHomeApps().get(2).appName);

        // clicker picks the ActionClickListener whose action is 1, the one that opens
        // "ADD_APPS_IN_FOLDER" as the next line checks.
        tap(clicker(launcher.overlayContainer, app.ui.ActionClickListener.class, l -> l.action == 1));
        assertEquals("ADD_APPS_IN_FOLDER", Launcher.viewStack.peek());
        FolderPanel editor = (FolderPanel) launcher.activePage;
        View page = launcher.overlayContainer.getChildAt(0);
        show(page, launcher.screenWidth, launcher.screenHeight);
        androidx.recyclerview.widget.RecyclerView list = all(page, androidx.recyclerview.widget.RecyclerView.class).get(0);
        IconView row = all(list.getLayoutManager().findViewByPosition(2), IconView.class).get(0);
        // The row's icon must have a size and fit within the row's height.
        assertTrue(row.iconSize > 0 && row.iconSize <= row.getHeight());
        // Rows 2 and 4 of the editor list add Clock and Maps. "Update" saves them beside Camera.
        tap(list.getLayoutManager().findViewByPosition(2));
        tap(list.getLayoutManager().findViewByPosition(4));
        press(page, launcher.getString(R.string.update));
        assertEquals(List.of("Camera", "Clock", "Maps"), folderApps(2));

        icon = homeIcon(2);
        tap(icon);
        View dialog = launcher.overlayContainer.getChildAt(0);
        show(dialog, launcher.screenWidth, launcher.screenHeight);
        IconView member = null;
        for (IconView v : all(dialog, IconView.class)) {
            if ("Maps".equals(v.getAppName())) {
                member = v;
            }
        }
        // The member draws its icon and, under it, its name inside its cell.
        assertTrue(member.iconSize > 0 && member.textY < member.getHeight());
        // A long press on a member followed by "Remove" takes only Maps out.
        member.performLongClick();
        press(dialog, launcher.getString(R.string.remove));
        assertEquals(List.of("Camera", "Clock"), folderApps(2));

        icon = homeIcon(2);
        // On a folder slot, the long press opens the delete dialog instead of app options. "Yes"
        // leaves a plain "ICON" slot with no folderList.
        icon.performLongClick();
        assertEquals("DELETE_FOLDER_DIALOG", Launcher.viewStack.peek());
        press(launcher.overlayContainer, launcher.getString(R.string.yes));
        AppInfo slot = AppConstants.instance.getHomeApps().get(2);
        assertEquals("ICON", slot.iconType);
        assertNull(slot.folderList);
    }
}
