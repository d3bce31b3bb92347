/*
 * Checks the notification badge counts on launcher cells. A static map from package name to count
 * is installed, three cells are built through LauncherUtils.createIconView, and the test reads
 * back the badgeCount each AppInfo ends with and the order of a folder's members. The activity is
 * set up first, before any cell is built.
 */
package app.icon2;

import static org.junit.Assert.assertEquals;

import app.model.AppInfo;
import app.util.IconConfig;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4 of the icon part: a home or folder cell's badge counts the app's notifications. */
@RunWith(RobolectricTestRunner.class)
public class CellBadgeTest {

    @Test
    public void folderBadgeSumsItsAppsAndAnAppGetsItsOwnCount() {
        Robolectric.buildActivity(Launcher.class).setup().get();
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("com.example.mail", 2);
        counts.put("com.example.chat", 3);
        // Counts are read from this static map, so it must be set before the cells are built;
        // quiet has no entry and so ends with 0.
        RsaDecrypter.iconMap = counts;

        AppInfo mail = app(0, "com.example.mail");
        AppInfo chat = app(1, "com.example.chat");
        AppInfo quiet = app(2, "com.example.quiet");
        // The folder lists its members out of slot order (slots 2, 1, 0), so the order check below
        // has something to sort. Its badge is the sum of its members, 3 + 2 = 5, with quiet adding
        // nothing.
        AppInfo folder = new AppInfo(3, "Folder", null, null, "FOLDER", "f1", new ArrayList<>(Arrays.asList(quiet, chat, mail)));
        List<AppInfo> cells = Arrays.asList(folder, mail, quiet);

        IconView folderCell = LauncherUtils.createIconView(cells, 0, cellConfig());
        // Only index 0 is the folder; indexes 1 and 2 are built for their effect on mail's and
        // quiet's badgeCount.
        LauncherUtils.createIconView(cells, 1, cellConfig());
        LauncherUtils.createIconView(cells, 2, cellConfig());

        assertEquals(5, folder.badgeCount);
        assertEquals(2, mail.badgeCount);
        assertEquals(0, quiet.badgeCount);
        // The folder's members are put in slot order for the four previews.
        assertEquals(Arrays.asList(mail, chat, quiet), folderCell.getFolderList());
    }

    /**
     * An ordinary app cell in the given slot, titled and packaged by the same name, with the
     * activity name being the package plus .Main.
     */
    private static AppInfo app(int slot, String packageName) {
        return new AppInfo(slot, packageName, packageName, packageName + ".Main", "ICON", null, null);
    }

    /**
     * A 200 by 200 cell with the grid, badge and folder scales set; the same values serve every
     * cell built here.
     */
    private static IconConfig cellConfig() {
        IconConfig config = new IconConfig();
        config.width = 200;
        config.height = 200;
        config.gridIconScale = 60;
        config.gridBadgeScale = 100;
        config.folderIconScale = 100;
        return config;
    }
}
