/*
 * Abstract RelativeLayout declaring accessors for the notes page sections, so callers can toggle
 * them after a single cast without knowing the concrete layout.
 */
package app.notes;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class NotesLayoutBase extends RelativeLayout {
    public NotesLayoutBase(Context context) {
        super(context);
    }

    public abstract RelativeLayout getAddNoteHeadingButtonBV();

    public abstract RelativeLayout getAddNoteStartButtonBV();

    public abstract RelativeLayout getAddNotesDialogBV();

    public abstract RelativeLayout getDescriptionEditTextBV();

    public abstract RelativeLayout getNotesFullScreenBV();

    public abstract RelativeLayout getSaveNoteButtonBV();

    /**
     * Section that wraps the notes RecyclerView.
     */
    public abstract RelativeLayout getShowNotesBV();

    public abstract RelativeLayout getTitleEditTextBV();
}
