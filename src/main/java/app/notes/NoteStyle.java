/*
 * Builds and wires the notes page and holds the state its click handlers share. build first
 * publishes this object through the static OptionAdapter hooks colorPicker and themeHelper. It
 * then nests the page sections, sets up the notes RecyclerView over RsaDecrypter.notesList, hides
 * the sections and finally loads the notes. NoteViewHolder's handlers read those hooks back to
 * reach selectedId, context, width, title and typeface, so they depend on build having run.
 */
package app.notes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import app.list.OptionAdapter;

import app.db.AppConstants;
import app.util.RsaDecrypter;

import com.google.android.gms.common.internal.AppCallbacks;

public final class NoteStyle {
    public AppConstants database;
    public String title;
    public TextView titleView;
    public final int width;
    public RecyclerView recyclerView;
    public RelativeLayout mainLayout;
    public RelativeLayout dialogLayout;
    public OptionAdapter controller;
    public WrapContentGridLayoutManager layoutManager;
    /**
     * -1 while a new note is being written; NoteViewHolder.onClick sets it to the tapped note's id
     * for editing.
     */
    public int selectedId = -1;
    public final Context context;
    public final int height;
    public final int textSize;
    public Typeface typeface;

    public NoteStyle(int width, int height, int textSize, Launcher launcher, Typeface typeface, String title) {
        this.context = launcher;
        this.title = title;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.typeface = typeface;
    }

    /**
     * Makes the notes page's shared sections once: the start button shown while there are no
     * notes, the notes list with its add button, and the add/edit dialog holding the title, the
     * description and the save button. The notes are read from TAB_NOTES into the shared list.
     */
    public final void build(NotesLayout layout) {
        // Reuses the AppConstants singleton when one exists and creates it otherwise.
        database = AppConstants.instance != null ? AppConstants.instance : AppConstants.init(context);
        OptionAdapter.colorPicker = new CacheManager(this, 8);
        OptionAdapter.themeHelper = new AppCallbacks(this, 10);
        // Nesting: the full-screen section goes under the layout, and the start button, list
        // section and dialog go under it. The heading add button sits inside the list section. The
        // title, description and save sections sit inside the dialog.
        layout.notesFullScreenBV = addSection(layout);
        mainLayout = layout.notesFullScreenBV;
        layout.addNoteStartButtonBV = addSection(mainLayout);
        layout.showNotesBV = addSection(mainLayout);
        recyclerView = new RecyclerView(context);
        layoutManager = new WrapContentGridLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        controller = new OptionAdapter(context, RsaDecrypter.notesList, width, Launcher.instance.getThemeColor(), "FFFFFF", textSize, typeface, 1);
        recyclerView.setAdapter(controller);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, -1);
        // The list starts a tenth of the height down, for example 200 px on a 2000 px page.
        listParams.topMargin = height / 10;
        layout.showNotesBV.addView(recyclerView, listParams);
        layout.addNoteHeadingButtonBV = addSection(layout.showNotesBV);
        layout.addNotesDialogBV = addSection(mainLayout);
        dialogLayout = layout.addNotesDialogBV;
        layout.titleEditTextBV = addSection(dialogLayout);
        layout.descriptionEditTextBV = addSection(dialogLayout);
        layout.saveNoteButtonBV = addSection(dialogLayout);
        // All three sections start hidden; openDialog and the delete path in DispatchClickListener
        // change their visibility later.
        layout.addNoteStartButtonBV.setVisibility(View.GONE);
        layout.showNotesBV.setVisibility(View.GONE);
        layout.addNotesDialogBV.setVisibility(View.GONE);
        View.OnClickListener openDialog = view -> {
            // A new note: the dialog opens empty and a save adds a row.
            RsaDecrypter.isEditing = false;
            selectedId = -1;
            layout.addNoteStartButtonBV.setVisibility(View.GONE);
            layout.showNotesBV.setVisibility(View.GONE);
            layout.addNotesDialogBV.setVisibility(View.VISIBLE);
        };
        layout.addNoteStartButtonBV.setOnClickListener(openDialog);
        layout.addNoteHeadingButtonBV.setOnClickListener(openDialog);
        // Loading last fills the same list object the controller was given, so one notify is
        // enough to show it.
        database.loadNotes(RsaDecrypter.notesList);
        controller.notifyDataSetChanged();
    }

    private static RelativeLayout addSection(RelativeLayout parent) {
        // The new section gets default layout params and the parent's context.
        RelativeLayout section = new RelativeLayout(parent.getContext());
        parent.addView(section);
        return section;
    }
}
