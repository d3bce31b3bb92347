/*
 * Checks the tabbed strip that the launcher's StripLayoutBuilder builds, held as launcher.theme.
 * The strip has a ViewPager whose FragmentPagerAdapterImpl supplies six pages, a tab bar, and a
 * panel of StripIconView side labels, only one of which may be visible at a time. Selecting a tab
 * must move the pager and the shown label together. The starting tab comes from the
 * pref_key__default_tab_selected preference.
 */
package app.launcher.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notes.NotesLayoutBase;
import app.strip.StripIconView;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class StripTabsTest {

    // The six side labels in page order.
    private static List<View> labels(ViewGroup panel) {
        List<View> labels = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof StripIconView) {
                labels.add(panel.getChildAt(i));
            }
        }
        return labels;
    }

    /**
     * Returns the index of the only visible label, or -1 if none is visible; a second visible
     * label fails at once.
     */
    private static int shownLabel(StripLayoutBuilder strip) {
        List<View> labels = labels(strip.panel);
        int shown = -1;
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).getVisibility() == View.VISIBLE) {
                assertEquals("one label at a time", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    // The strip opens on the stored start tab, that tab's view selected; its six pages are the
    // fragments FragmentPagerAdapterImpl makes; each tab turns the pager to its page and shows
    // that page's side label; leaving the notes page closes the add-note dialog left open there.
    @Test
    public void tabsSwitchThePagesAndTheSideLabels() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StripLayoutBuilder strip = launcher.theme;
        assertTrue(strip.pager.getAdapter() instanceof FragmentPagerAdapterImpl);
        assertEquals(6, strip.pager.getAdapter().getCount());
        // Page 1 is the stored start tab; the second test changes it and then puts 1 back.
        assertEquals(1, strip.pager.getCurrentItem());
        assertEquals(1, shownLabel(strip));
        assertTrue(strip.tabs.getTabAt(1).view.isSelected());
        Class<?>[] pages = {LauncherPanelFragment.class, MusicPlayerFragment.class, StripPageFragment.class,
                DialerFragment.class, QuoteFragment.class, NoteEditorFragment.class};
        for (int i = 0; i < 6; i++) {
            // Each page is looked up by the tag form "android:switcher:<pager id>:<index>", so
            // pager id 42 and page 3 give "android:switcher:42:3".
            Fragment page = launcher.getSupportFragmentManager().findFragmentByTag("android:switcher:" + strip.pager.getId() + ":" + i);
            assertTrue(pages[i].isInstance(page));
            // Each page's view must be a direct child of this pager.
            assertSame(strip.pager, page.getView().getParent());
        }

        strip.tabs.getTabAt(3).select();
        // The looper is idled before the pager and label are read, so that any work posted by the
        // selection has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, strip.pager.getCurrentItem());
        assertEquals(3, shownLabel(strip));

        strip.tabs.getTabAt(5).select();
        // The notes view is reached through RsaDecrypter.loadListener.
        NotesLayoutBase notes = (NotesLayoutBase) RsaDecrypter.loadListener.notesView;
        // Opening the add-note dialog on the notes page sets up the state that leaving the page
        // must undo.
        notes.getAddNoteStartButtonBV().performClick();
        assertEquals(View.VISIBLE, notes.getAddNotesDialogBV().getVisibility());
        strip.tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownLabel(strip));
        // After the move to page 0, the dialog is gone and the start button is shown again.
        assertEquals(View.GONE, notes.getAddNotesDialogBV().getVisibility());
        assertEquals(View.VISIBLE, notes.getAddNoteStartButtonBV().getVisibility());
    }

    // Another start tab chosen in the settings is where the strip opens at the next start.
    @Test
    public void theStoredStartTabIsWhereTheStripOpens() {
        Launcher first = Robolectric.buildActivity(Launcher.class).setup().get();
        // Storing 4 through the first launcher's preferences makes the launcher built next open on
        // page 4.
        first.preferences.putInt(R.string.pref_key__default_tab_selected, 4);
        try {
            Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, launcher.theme.pager.getCurrentItem());
            assertEquals(4, shownLabel(launcher.theme));
            assertTrue(launcher.theme.tabs.getTabAt(4).isSelected());
        } finally {
            first.preferences.putInt(R.string.pref_key__default_tab_selected, 1);
        }
    }
}
