/*
 * Saves a note from the dialog's two fields into TAB_NOTES and returns the notes view to its list.
 * It relies on shared state held elsewhere. The NoteStyle in OptionAdapter.colorPicker.cache
 * supplies the database, the selected row id and the list controller. RsaDecrypter's static
 * isEditing, notesList and loadListener decide update versus insert and which list and view get
 * refreshed. After a save the edit state is cleared, so the next save inserts.
 */
package app.notes;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;

import com.lw.striplauncher.R;

import app.list.OptionAdapter;
import app.util.RsaDecrypter;
import app.db.AppConstants;

/**
 * The check button of the note dialog: adds the note, or updates the one opened for editing, in
 * TAB_NOTES, then shows the list again. A note needs a title; without one the title field says so
 * and nothing is stored.
 */
public final class NoteSaveListener implements View.OnClickListener {
    public final EditText titleText;
    public final EditText descriptionText;

    public NoteSaveListener(EditText titleText, EditText descriptionText) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public final void onClick(View view) {
        String title = titleText.getText().toString().trim();
        if (title.isEmpty()) {
            titleText.setError(titleText.getResources().getString(R.string.title));
            return;
        }
        // The cast needs colorPicker.cache to hold a NoteStyle at this point, or it throws
        // ClassCastException.
        NoteStyle noteStyle = (NoteStyle) OptionAdapter.colorPicker.cache;
        AppConstants database = noteStyle.database;
        ContentValues values = new ContentValues();
        values.put("NOTES_TITLE", title);
        values.put("NOTES_DESCRIPTION", descriptionText.getText().toString());
        // An update needs both the editing flag and a real id: selectedId 5 updates the row with
        // NOTES_SEQ=5, while -1 or a cleared flag inserts a new row.
        if (RsaDecrypter.isEditing && noteStyle.selectedId != -1) {
            database.db.update("TAB_NOTES", values, "NOTES_SEQ=?", new String[]{String.valueOf(noteStyle.selectedId)});
        } else {
            database.db.insert("TAB_NOTES", null, values);
        }
        RsaDecrypter.isEditing = false;
        noteStyle.selectedId = -1;
        titleText.setText("");
        descriptionText.setText("");
        // The list is reloaded from the database before the adapter is notified, so it shows the
        // row just written.
        database.loadNotes(RsaDecrypter.notesList);
        if (noteStyle.controller != null) {
            noteStyle.controller.notifyDataSetChanged();
        }
        NotesLayoutBase notesView = (NotesLayoutBase) RsaDecrypter.loadListener.notesView;
        notesView.getAddNotesDialogBV().setVisibility(View.GONE);
        notesView.getAddNoteStartButtonBV().setVisibility(View.GONE);
        notesView.getShowNotesBV().setVisibility(View.VISIBLE);
    }
}
