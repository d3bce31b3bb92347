/*
 * Row holder for the notes list that reacts to taps and long presses on a note. A tap fetches the
 * NoteStyle through OptionAdapter.colorPicker and fills the page's edit dialog with the note at
 * this row's position. It also marks the page as editing that note's id. A long press builds a
 * confirmation overlay sized from the NoteStyle width. Its Yes button deletes the note through
 * DispatchClickListener mode 0, while its No button and backdrop reset the launcher views through
 * ActionClickListener. Both handlers index RsaDecrypter.notesList by adapter position, so that
 * list must match the adapter's rows.
 */
package app.notes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.dialog.BindAppDialog;

import app.list.OptionAdapter;

import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView detailView;
    public TextView titleView;

    public NoteViewHolder(View view) {
        super(view);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CacheManager cacheManager = OptionAdapter.colorPicker;
        int position = getAdapterPosition();
        cacheManager.getClass();
        Note note = RsaDecrypter.notesList.get(position);
        int noteId = note.noteId;
        String title = note.title;
        String content = note.content;
        ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getShowNotesBV().setVisibility(View.GONE);
        ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getAddNotesDialogBV().setVisibility(View.VISIBLE);
        ((EditText) ((RelativeLayout) ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getTitleEditTextBV().getChildAt(0)).getChildAt(0)).setText(title);
        ((EditText) ((RelativeLayout) ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getDescriptionEditTextBV().getChildAt(0)).getChildAt(0)).setText(content);
        // The flag and selectedId together mark an edit of an existing row, the opposite of what
        // openDialog in NoteStyle sets.
        RsaDecrypter.isEditing = true;
        ((NoteStyle) cacheManager.cache).selectedId = noteId;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AppCallbacks styleHolder = OptionAdapter.themeHelper;
        int position = getAdapterPosition();
        styleHolder.getClass();
        int noteId = RsaDecrypter.notesList.get(position).noteId;
        NoteStyle noteStyle = (NoteStyle) styleHolder.owner;
        Context context = noteStyle.context;
        String title = noteStyle.title;
        Typeface typeface = noteStyle.typeface;
        int width = noteStyle.width;
        // Tracing width 1080: unit 27, dialog 810 x 607, title bar 594 x 121 at (108, 135), button
        // row 540 x 86 at y 607 * 3 / 4 - 135 / 2 = 455 - 67 = 388, and each button 229 wide.
        int unit = width / 40;
        int dialogWidth = (width * 3) / 4;
        int dialogHeight = (dialogWidth * 3) / 4;
        RelativeLayout overlay = new RelativeLayout(context);
        overlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Full-screen backdrop; a tap on it resets the launcher views.
        overlay.setBackgroundColor(Color.parseColor("#D9000000"));
        overlay.setOnClickListener(new ActionClickListener(0));
        BindAppDialog bindAppDialog = new BindAppDialog(dialogWidth, dialogHeight, context, title);
        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
        bindAppDialog.setLayoutParams(dialogParams);
        // Rule 13 centers the dialog in the overlay.
        dialogParams.addRule(13);
        bindAppDialog.setBackgroundColor(0);
        overlay.addView(bindAppDialog);
        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setLayoutParams(new RelativeLayout.LayoutParams(dialogWidth - unit * 8, dialogHeight / 5));
        titleBar.setBackgroundColor(-16777216);
        titleBar.setX(unit * 4);
        int titleTop = unit * 5;
        titleBar.setY(titleTop);
        bindAppDialog.addView(titleBar);
        TextView titleText = new TextView(context);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(-2, -2);
        titleText.setLayoutParams(titleTextParams);
        titleTextParams.addRule(13);
        titleText.setText(context.getResources().getString(R.string.delete_note));
        titleText.setTextColor(-1);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setMaxLines(1);
        titleText.setGravity(17);
        LauncherUtils.applyTextStyle(titleText, 14, Launcher.instance.getFontSize(), Launcher.instance.fontColor, typeface, 1);
        titleBar.addView(titleText);
        RelativeLayout buttonRow = new RelativeLayout(context);
        RelativeLayout.LayoutParams buttonRowParams = new RelativeLayout.LayoutParams(dialogWidth - unit * 10, dialogHeight / 7);
        buttonRow.setLayoutParams(buttonRowParams);
        // Rule 14 centers the button row horizontally.
        buttonRowParams.addRule(14);
        buttonRow.setBackgroundColor(0);
        buttonRow.setY((dialogHeight * 3) / 4 - titleTop / 2);
        bindAppDialog.addView(buttonRow);
        int buttonWidth = (dialogWidth - unit * 13) / 2;
        RelativeLayout yesButton = new RelativeLayout(context);
        RelativeLayout.LayoutParams yesButtonParams = new RelativeLayout.LayoutParams(buttonWidth, -1);
        yesButton.setLayoutParams(yesButtonParams);
        // Rule 9 pins Yes to the left edge; No uses rule 11 to pin to the right edge.
        yesButtonParams.addRule(9);
        yesButton.setBackgroundColor(-16777216);
        buttonRow.addView(yesButton);
        LauncherUtils.setRoundedGroupBackground(yesButton, "80" + Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor(), 2, 10);
        TextView yesText = new TextView(context);
        RelativeLayout.LayoutParams yesTextParams = new RelativeLayout.LayoutParams(-2, -1);
        yesText.setLayoutParams(yesTextParams);
        yesTextParams.addRule(13);
        yesText.setText(context.getResources().getString(R.string.yes));
        yesText.setTextColor(-1);
        yesText.setEllipsize(TextUtils.TruncateAt.END);
        yesText.setMaxLines(1);
        yesText.setGravity(17);
        LauncherUtils.applyTextStyle(yesText, 12, Launcher.instance.getFontSize(), Launcher.instance.fontColor, typeface, 0);
        yesButton.addView(yesText);
        // Yes deletes by the note's id, not its position, and passes the NoteStyle so the listener
        // can reach the database and the adapter.
        yesButton.setOnClickListener(new DispatchClickListener(noteId, 0, noteStyle));
        RelativeLayout noButton = new RelativeLayout(context);
        RelativeLayout.LayoutParams noButtonParams = new RelativeLayout.LayoutParams(buttonWidth, -1);
        noButton.setLayoutParams(noButtonParams);
        noButtonParams.addRule(11);
        noButton.setBackgroundColor(-16777216);
        buttonRow.addView(noButton);
        LauncherUtils.setRoundedGroupBackground(noButton, "80" + Launcher.instance.getThemeColor(), Launcher.instance.getThemeColor(), 2, 10);
        TextView noText = new TextView(context);
        RelativeLayout.LayoutParams noTextParams = new RelativeLayout.LayoutParams(-2, -1);
        noText.setLayoutParams(noTextParams);
        noTextParams.addRule(13);
        noText.setText(context.getResources().getString(R.string.no));
        noText.setTextColor(-1);
        noText.setEllipsize(TextUtils.TruncateAt.END);
        noText.setMaxLines(1);
        noText.setGravity(17);
        LauncherUtils.applyTextStyle(noText, 12, Launcher.instance.getFontSize(), Launcher.instance.fontColor, typeface, 0);
        noButton.addView(noText);
        noButton.setOnClickListener(new ActionClickListener(1));
        // The finished overlay is handed to LauncherUtils to be shown on the home screen with the
        // string NOTES.
        LauncherUtils.showViewOnHome(overlay, "NOTES");
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
