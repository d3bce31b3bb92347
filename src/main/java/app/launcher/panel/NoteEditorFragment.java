/*
 * Builds the launcher's notes page in code and returns it to the pager. onCreateView sizes every
 * piece from the screen metrics on Launcher.instance. It then takes the shared containers that the
 * notes layout in RsaDecrypter.loadListener.notesView hands out, empties them and fills them
 * again: the start button, the add-note dialog with its title and description fields, the save
 * button and the heading add button. The save click goes to a NoteSaveListener bound to both
 * fields, and RsaDecrypter.notesList decides which container becomes visible. The containers
 * outlive each build, so each one is cleared before it is refilled and children do not pile up
 * when the view is created again.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.customkeyboard.CustomKeyboard;

import app.dial.TouchTrackView;
import app.note.NoteFrameView;
import app.note.NoteView;
import app.notes.NoteSaveListener;
import app.notes.NotesLayoutBase;
import app.sizing.SizeMath;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

/**
 * A pager page whose views are built in one pass in onCreateView, with no XML layout; the fields
 * below are set there and keep the values from the most recent build.
 */
public class NoteEditorFragment extends Fragment {
    /**
     * Page width in pixels, set on each build; on a 1080-pixel-wide screen it is 1080 - 180 = 900,
     * and most sizes below are percentages of it.
     */
    public int width;
    /**
     * Holds the host activity returned by requireActivity, which is handed to CustomKeyboard.
     */
    public FragmentActivity fragmentManager;
    /**
     * Created only on Nougat or later and null otherwise, so each registerEditText call below sits
     * behind the same version check.
     */
    public CustomKeyboard keyboard;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Requires Launcher.instance and RsaDecrypter.loadListener.notesView to be set already,
     * because both are dereferenced with no null check. The shared notes containers are changed in
     * place, so this build changes what any earlier page showed.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The page is as wide as the pager, which leaves the left sixth of the screen to the strip.
        this.width = Launcher.instance.screenWidth - Launcher.instance.screenWidth / 6;
        int height = Launcher.instance.screenHeight;

        Launcher.instance.getThemeColor();
        fragmentManager = requireActivity();

        context = requireContext();
        if (LauncherUtils.isNougatOrLater()) {
            keyboard = new CustomKeyboard(fragmentManager, context, R.xml.qwerty_layout);
        }
        RelativeLayout mainView = new RelativeLayout(context);
        mainView.setLayoutParams(new RelativeLayout.LayoutParams(this.width, height));
        mainView.setBackgroundColor(Color.TRANSPARENT);

        // The touch strip is screenWidth/2 + screenWidth/10 wide and screenWidth/10 tall; at 1080
        // that is 540 + 108 = 648 by 108.
        TouchTrackView touchTrackView = new TouchTrackView(context, Launcher.instance.screenWidth/2+Launcher.instance.screenWidth/10, Launcher.instance.screenWidth/10
        );
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth / 2+ Launcher.instance.screenWidth/10, Launcher.instance.screenWidth/10);
        touchTrackView.setLayoutParams(params);
        params.addRule(11);
        touchTrackView.setBackgroundColor(Color.TRANSPARENT);
        mainView.addView(touchTrackView);
        mainView.setOnLongClickListener(new LongPressHandler(2));
        View scrollBv = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getNotesFullScreenBV();
        scrollBv.setLayoutParams(new RelativeLayout.LayoutParams(width, -1));
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the shared full-screen view is detached from where the last build placed it before it is
        // added here.
        if(scrollBv.getParent()!=null) {
            ((ViewGroup)((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getNotesFullScreenBV().getParent()).removeView(((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getNotesFullScreenBV());
        }
        mainView.addView(scrollBv);
        RelativeLayout noteStartButtonRL = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getAddNoteStartButtonBV();
        // The start button is a centred square 40% of the page width, 360 pixels when width is
        // 900, and it is emptied before its label and icon are added.
        RelativeLayout.LayoutParams startButtonLP =new RelativeLayout.LayoutParams(width*40/100, width*40/100);
        startButtonLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        noteStartButtonRL.setLayoutParams(startButtonLP);
        noteStartButtonRL.removeAllViews();
        LinearLayout startLl = new LinearLayout(context);
        startLl.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        startLl.setGravity(Gravity.CENTER);
        startLl.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
        startLl.setOrientation(LinearLayout.VERTICAL);
        noteStartButtonRL.addView(startLl);
        TextView addNoteLabelTV = new TextView(context);
        RelativeLayout.LayoutParams addNoteLabelLP = new RelativeLayout.LayoutParams(-1, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addNoteLabelLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        addNoteLabelTV.setGravity(Gravity.CENTER);
        addNoteLabelTV.setLayoutParams(addNoteLabelLP);
        addNoteLabelTV.setPadding(5,Launcher.instance.basePadding, 5,5);
        addNoteLabelTV.setText(context.getResources().getString(R.string.addnote));
        LauncherUtils.applyTextStyle(addNoteLabelTV, 20, Launcher.instance.getFontSize(), Launcher.instance.fontColor, Launcher.instance.getTypeface(), 1);
        startLl.addView(addNoteLabelTV);
        // The small add-note icon holder is 10% of the page width square, 90 pixels when width is
        // 900.
        NoteView noteView = new NoteView(width*10/100, width*10/100, context, Launcher.instance.getThemeColor());

        RelativeLayout.LayoutParams noteViewLP = new RelativeLayout.LayoutParams(width*10/100, width*10/100);
        noteView.setLayoutParams(noteViewLP);
        noteViewLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        noteView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(noteView);
        startLl.addView(noteView);
        ImageView noteIv = new ImageView(context);
        RelativeLayout.LayoutParams noteIvLP = new RelativeLayout.LayoutParams(width*10/100, width*10/100);
        noteIvLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        noteIv.setLayoutParams(noteIvLP);
        noteIv.setImageResource(R.drawable.add);
        noteIv.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
        noteView.addView(noteIv);
        // One tenth of the screen height, 192 on a 1920-pixel screen; it sets the height of the
        // title row, the size of the save button and the vertical offsets of the fields below.
        int hAddNoteRL = Launcher.instance.screenHeight / 10;
        RelativeLayout addNoteRL = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getAddNotesDialogBV();
        // The dialog is a sixteenth of the screen shorter than the screen and is moved down by
        // that same sixteenth, so its bottom meets the screen bottom: 1920 - 120 = 1800 tall at y
        // = 120.
        RelativeLayout.LayoutParams addNoteRL1 = new RelativeLayout.LayoutParams(this.width-Launcher.instance.basePadding, Launcher.instance.screenHeight-Launcher.instance.screenHeight/16);
        addNoteRL.setLayoutParams(addNoteRL1);
        addNoteRL1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addNoteRL.setBackgroundColor(Color.BLACK);
        addNoteRL.setY( Launcher.instance.screenHeight / 16);
        // The frame and title view of the last build leave the shared dialog, so repeated builds
        // do not stack them over its sections.
        for (int i = addNoteRL.getChildCount() - 1; i >= 0; i--) {
            if (addNoteRL.getChildAt(i) instanceof NoteFrameView || addNoteRL.getChildAt(i) instanceof NoteView) {
                addNoteRL.removeViewAt(i);
            }
        }
        // The frame height subtracts a fifteenth rather than a sixteenth, giving 1920 - 128 =
        // 1792, slightly shorter than the 1800-pixel dialog it sits in.
        NoteFrameView commentFrameRL = new NoteFrameView(this.width-Launcher.instance.basePadding, Launcher.instance.screenHeight-Launcher.instance.screenHeight/15, 0, context,Launcher.instance.getThemeColor());;
        commentFrameRL.setLayoutParams(new RelativeLayout.LayoutParams(this.width-Launcher.instance.basePadding, -1));
        commentFrameRL.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(commentFrameRL);
        addNoteRL.addView(commentFrameRL);
        // The title view is narrower than the page by one hAddNoteRL, which leaves room for the
        // square save button of that size aligned to the right.
        NoteView titleNoteView = new NoteView(this.width-hAddNoteRL, hAddNoteRL, context, Launcher.instance.getTypeface());

        titleNoteView.setLayoutParams(new RelativeLayout.LayoutParams(this.width-hAddNoteRL, hAddNoteRL));
        titleNoteView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(titleNoteView);
        addNoteRL.addView(titleNoteView);
        RelativeLayout addNoteCheckRL = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getSaveNoteButtonBV();
        RelativeLayout.LayoutParams addNoteCheckRL1 = new RelativeLayout.LayoutParams(hAddNoteRL, hAddNoteRL);
        addNoteCheckRL.setLayoutParams(addNoteCheckRL1);
        addNoteCheckRL1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The save button is cleared so that only the check icon added next remains after repeated
        // builds.
        addNoteCheckRL.removeAllViews();
        ImageView addNoteCheckIv = new ImageView(context);
        RelativeLayout.LayoutParams addNoteCheckIvLp = new RelativeLayout.LayoutParams(-1, -1);
        addNoteCheckIvLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addNoteCheckIv.setLayoutParams(addNoteCheckIvLp);
        addNoteCheckIv.setImageResource(R.drawable.right_check);
        addNoteCheckIv.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
        addNoteCheckRL.addView(addNoteCheckIv);
        RelativeLayout titleEtRL = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getTitleEditTextBV();
        titleEtRL.removeAllViews();
        titleEtRL.setLayoutParams(new RelativeLayout.LayoutParams(this.width, hAddNoteRL));
        // The title field sits one row down, at y = 192 for a 1920-pixel screen, just under the
        // title view.
        titleEtRL.setY(hAddNoteRL);
        NoteFrameView titlePainterView = new NoteFrameView(this.width, hAddNoteRL, 0, context, Launcher.instance.getThemeColor());
        titlePainterView.setLayoutParams(new RelativeLayout.LayoutParams(this.width, hAddNoteRL));
        titlePainterView.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(titlePainterView);
        titleEtRL.addView(titlePainterView);
        EditText titleEt = new EditText(context);
        titleEt.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        titleEt.setHint(context.getResources().getString(R.string.title));
        titleEt.setHintTextColor(Color.LTGRAY);
        // A quarter of basePadding nudges the text down inside its frame.
        titleEt.setY(Launcher.instance.basePadding / 4f);
        titleEt.setTypeface( Launcher.instance.getTypeface());
        titleEt.setBackgroundColor(Color.TRANSPARENT);
        titleEt.setGravity(Gravity.CENTER_VERTICAL);
        titleEt.setPadding(Launcher.instance.basePadding*2, Launcher.instance.basePadding*2, Launcher.instance.basePadding*2, Launcher.instance.basePadding*2);
        titleEt.setTextColor(Color.WHITE);
        titlePainterView.addView(titleEt);
        // The custom keyboard exists only on Nougat or later, so the field is registered with it
        // only there.
        if (LauncherUtils.isNougatOrLater()) {
            keyboard.registerEditText(titleEt);
        }
        RelativeLayout descriptionRL = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getDescriptionEditTextBV();
        descriptionRL.removeAllViews();
        descriptionRL.setLayoutParams(new RelativeLayout.LayoutParams(this.width, -1));
        int height2 = hAddNoteRL * 2;
        // The description starts two rows down, at y = 384 for a 1920-pixel screen, below the
        // title field, and is at least that tall.
        descriptionRL.setY(height2);
        descriptionRL.setMinimumHeight(height2);
        // The value from SizeMath.scaledDifference, less the status bar height, becomes the scroll
        // area height and the description field's maximum height.
        int descHeight = SizeMath.scaledDifference(Launcher.instance.screenWidth, 55, 100, (Launcher.instance.screenHeight * 71) / 100) - LauncherUtils.getStatusBarHeight();
        RelativeLayout scrollLayout = new RelativeLayout(context);
        scrollLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, descHeight));
        descriptionRL.addView(scrollLayout);
        scrollLayout.setBackgroundColor(Color.TRANSPARENT);
        EditText DescriptionEt = new EditText(context);
        DescriptionEt.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        DescriptionEt.setHint(context.getResources().getString(R.string.description));
        DescriptionEt.setTypeface( Launcher.instance.getTypeface());
        DescriptionEt.setHintTextColor(Color.LTGRAY);
        DescriptionEt.setBackgroundColor(Color.TRANSPARENT);
        DescriptionEt.setGravity(Gravity.START);
        DescriptionEt.setPadding(Launcher.instance.basePadding*2, Launcher.instance.basePadding*2, Launcher.instance.basePadding*2, Launcher.instance.basePadding*2);
        DescriptionEt.setTextColor(Color.WHITE);
        DescriptionEt.setMinimumHeight(height2);
        DescriptionEt.setMaxHeight(descHeight);
        scrollLayout.addView(DescriptionEt);
        // setOnClickListener replaces any listener from an earlier build, so a save always reads
        // the two fields created in this build.
        addNoteCheckRL.setOnClickListener(new NoteSaveListener(titleEt, DescriptionEt));
        DescriptionEt.setBackgroundColor(Color.TRANSPARENT);
        if (LauncherUtils.isNougatOrLater()) {
            keyboard.registerEditText(DescriptionEt);
        }
        // Same one-tenth-of-height size as hAddNoteRL, used for the square heading add button.
        int viewnoteRl = Launcher.instance.screenHeight/10;
        View viewNoteRl = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getShowNotesBV();
        RelativeLayout.LayoutParams viewNoteRl1 = new RelativeLayout.LayoutParams(SizeMath.scaledDifference(Launcher.instance.basePadding, 3, 2, this.width), Launcher.instance.screenHeight);
        viewNoteRl.setLayoutParams(viewNoteRl1);
        // The notes list starts a twentieth of the screen down, 96 pixels at 1920.
        viewNoteRl.setY(Launcher.instance.screenHeight/ 20);
        RelativeLayout viewNoteAddNoteRL = ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getAddNoteHeadingButtonBV();
        RelativeLayout.LayoutParams viewNoteAddNoteRL1 = new RelativeLayout.LayoutParams(viewnoteRl, viewnoteRl);
        viewNoteAddNoteRL.setLayoutParams(viewNoteAddNoteRL1);
        viewNoteAddNoteRL1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        viewNoteAddNoteRL.removeAllViews();
        // The icon holder is half the heading button, 96 in a 192 square, and is moved left by two
        // basePadding from the right edge.
        NoteView viewNoteViewAddNote = new NoteView(viewnoteRl/2, viewnoteRl/2, context, Launcher.instance.getThemeColor());
        RelativeLayout.LayoutParams viewNoteViewAddNote1 = new RelativeLayout.LayoutParams(viewnoteRl/2, viewnoteRl/2);
        viewNoteViewAddNote.setLayoutParams(viewNoteViewAddNote1);
        viewNoteViewAddNote.setX(-Launcher.instance.basePadding*2);
        viewNoteViewAddNote1.addRule(RelativeLayout.CENTER_VERTICAL);
        viewNoteViewAddNote1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        viewNoteViewAddNote.setBackgroundColor(Color.TRANSPARENT);
        Launcher.viewHolder.register(viewNoteViewAddNote);
        viewNoteAddNoteRL.addView(viewNoteViewAddNote);
        ImageView viewNoteIvCheckAddNote = new ImageView(context);
        RelativeLayout.LayoutParams viewNoteIvCheckAddNote1 = new RelativeLayout.LayoutParams(-1, -1);
        viewNoteIvCheckAddNote1.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewNoteIvCheckAddNote.setLayoutParams(viewNoteIvCheckAddNote1);
        viewNoteIvCheckAddNote.setImageResource(R.drawable.add);
        viewNoteIvCheckAddNote.setPadding(Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding, Launcher.instance.basePadding);
        // Inserted at index 0, so the icon is drawn before, and under, any other child of the
        // NoteView.
        viewNoteViewAddNote.addView(viewNoteIvCheckAddNote, 0);
        // Without saved notes show the start button, otherwise the notes list
        if (RsaDecrypter.notesList != null) {
            // When notesList is null neither container is made visible; the code here only ever
            // sets VISIBLE, so a container hidden or shown elsewhere keeps that state.
            if (RsaDecrypter.notesList.size() == 0) {
                ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
            } else {
                ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getShowNotesBV().setVisibility(View.VISIBLE);
            }
        }
        // The returned page holds only the touch strip and the full-screen notes view; the other
        // shared containers are sized and filled here but are not attached to it.
        return mainView;
    }

}
