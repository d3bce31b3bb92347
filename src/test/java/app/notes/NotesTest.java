/*
 * Starts the Launcher and works the notes page through its own widgets: adding, validating,
 * editing and deleting notes. The outcome is checked straight in the TAB_NOTES table. Rows in the
 * notes list are reached by laying the RecyclerView out by hand, and the delete question's button
 * is found by the type of its click listener.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.db.AppConstants;
import app.list.OptionAdapter;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Reads the table directly, ordered by NOTES_SEQ, as "title|description". An empty description
     * leaves a trailing bar, as in "Call mom|". Try-with-resources closes the cursor even when a
     * read fails.
     */
    private static List<String> stored() {
        List<String> titles = new ArrayList<>();
        try (Cursor cursor = AppConstants.instance.db.rawQuery("SELECT NOTES_TITLE, NOTES_DESCRIPTION FROM TAB_NOTES ORDER BY NOTES_SEQ", null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0) + "|" + cursor.getString(1));
            }
        }
        return titles;
    }

    private static View row(RecyclerView list, int position) {
        // Measures the list at exactly 1000 by 2000 and lays it out so that view holders exist. A
        // position that still has no holder makes the next line throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A depth-first search that checks each view before its children, in child order. It returns
     * the first view whose click listener is an instance of the given class, or null when none
     * matches.
     */
    private static View find(View view, Class<?> listener) {
        if (listener.isInstance(shadowOf(view).getOnClickListener())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // A note needs a title: saving without one keeps the dialog open and stores nothing. Notes are
    // added, edited from the list and deleted after the yes of the delete question, in TAB_NOTES.
    @Test
    public void notesAreAddedEditedAndDeleted() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Running the main looper lets the work posted during startup finish before the notes view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotesLayoutBase notes = (NotesLayoutBase) RsaDecrypter.loadListener.notesView;
        // Each input field sits two levels inside the wrapper that the getter returns.
        EditText title = (EditText) ((RelativeLayout) notes.getTitleEditTextBV().getChildAt(0)).getChildAt(0);
        EditText text = (EditText) ((RelativeLayout) notes.getDescriptionEditTextBV().getChildAt(0)).getChildAt(0);
        View save = notes.getSaveNoteButtonBV();

        notes.getAddNoteStartButtonBV().performClick();
        text.setText("no title");
        save.performClick();
        // Saving with an empty title sets an error on the title field instead of saving the note.
        assertNotNull(title.getError());
        assertEquals(View.VISIBLE, notes.getAddNotesDialogBV().getVisibility());
        assertEquals(0, stored().size());

        title.setText("Shopping");
        text.setText("milk, bread");
        save.performClick();
        // The heading button opens the dialog again for the second note.
        notes.getAddNoteHeadingButtonBV().performClick();
        title.setText("Call mom");
        text.setText("");
        save.performClick();
        // Rows come back in NOTES_SEQ order, which here is the order in which the notes were
        // added.
        assertEquals(List.of("Shopping|milk, bread", "Call mom|"), stored());
        assertEquals(View.VISIBLE, notes.getShowNotesBV().getVisibility());
        assertEquals(View.GONE, notes.getAddNotesDialogBV().getVisibility());

        NoteStyle style = (NoteStyle) OptionAdapter.colorPicker.cache;
        // Tapping a row loads that note into the same dialog fields. Saving then changes the row
        // in place, so two notes remain.
        row(style.recyclerView, 0).performClick();
        assertEquals("Shopping", title.getText().toString());
        title.setText("Groceries");
        save.performClick();
        assertEquals(List.of("Groceries|milk, bread", "Call mom|"), stored());

        row(style.recyclerView, 1).performLongClick();
        // The delete question is looked for in the popup container when it has children, and
        // otherwise in the overlay.
        View question = launcher.popupContainer.getChildCount() > 0 ? launcher.popupContainer : launcher.overlayContainer;
        // The first view whose listener is a DispatchClickListener is taken as the yes answer.
        find(question, DispatchClickListener.class).performClick();
        assertEquals(List.of("Groceries|milk, bread"), stored());
        // The note list held in memory drops the deleted note as well.
        assertEquals(1, RsaDecrypter.notesList.size());
    }
}
