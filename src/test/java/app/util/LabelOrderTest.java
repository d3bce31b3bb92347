/*
 * Checks that CollatorComparator sorts app labels by locale collation instead of by character
 * code.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.model.AppInfo;

public class LabelOrderTest {

    /**
     * Builds an AppInfo with only its name set, the one field the comparator is expected to read.
     */
    private static AppInfo app(String name) {
        AppInfo info = new AppInfo();
        info.appName = name;
        return info;
    }

    // The app list is sorted by the locale's collation, so lower-case and accented labels sit
    // among the others instead of after every capital letter.
    @Test
    public void appListSortsByCollationNotByCharacterCode() {
        // By raw character code the order would be Banana, Zoom, camera, Éclair, because capitals
        // sort before lower case and accented letters after both; collation has to give Banana,
        // camera, Éclair, Zoom.
        List<AppInfo> apps = new ArrayList<>(Arrays.asList(app("Zoom"), app("camera"), app("Éclair"), app("Banana")));
        Collections.sort(apps, new CollatorComparator());
        List<String> names = new ArrayList<>();
        for (AppInfo info : apps) {
            names.add(info.appName);
        }
        assertEquals(Arrays.asList("Banana", "camera", "Éclair", "Zoom"), names);
    }
}
