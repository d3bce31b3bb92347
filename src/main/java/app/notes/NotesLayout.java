/*
 * Concrete notes page container holding the eight section views that NoteStyle.build creates and
 * assigns. The getters expose them through NotesLayoutBase, so code that reaches the page only as
 * that base type can show and hide sections. DispatchClickListener and NoteViewHolder reach it
 * that way through RsaDecrypter.loadListener.notesView. Every field is null until build has run.
 */
package app.notes;

import android.content.Context;
import android.widget.RelativeLayout;

public final class NotesLayout extends NotesLayoutBase {
    /**
     * Root section added directly to this layout; every other section sits inside it or inside one
     * of its children.
     */
    public RelativeLayout notesFullScreenBV;
    public RelativeLayout addNoteStartButtonBV;
    public RelativeLayout addNotesDialogBV;
    public RelativeLayout titleEditTextBV;
    public RelativeLayout descriptionEditTextBV;
    public RelativeLayout saveNoteButtonBV;
    public RelativeLayout showNotesBV;
    /**
     * Add button nested inside showNotesBV, so it is hidden together with the list.
     */
    public RelativeLayout addNoteHeadingButtonBV;

    public NotesLayout(Context context) {
        super(context);
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getAddNoteHeadingButtonBV() {
        return this.addNoteHeadingButtonBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getAddNoteStartButtonBV() {
        return this.addNoteStartButtonBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getAddNotesDialogBV() {
        return this.addNotesDialogBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getDescriptionEditTextBV() {
        return this.descriptionEditTextBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getNotesFullScreenBV() {
        return this.notesFullScreenBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getSaveNoteButtonBV() {
        return this.saveNoteButtonBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getShowNotesBV() {
        return this.showNotesBV;
    }

    @Override // app.notes.NotesLayoutBase
    public final RelativeLayout getTitleEditTextBV() {
        return this.titleEditTextBV;
    }
}
