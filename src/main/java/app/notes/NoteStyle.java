package app.notes;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.utils.WrapContentGridLayoutManager;

import app.list.OptionAdapter;

import app.db.AppConstants;

/**
 * Shared state for the notes screen: the database, dialog sizes, adapter and the note chosen for
 * editing.
 */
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
     * -1 means no note is selected, so a save adds a new note.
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
}
