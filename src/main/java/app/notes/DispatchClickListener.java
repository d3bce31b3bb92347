/*
 * One click listener class serving several screens. mode picks the action, target is cast to the
 * screen that action needs, and noteSeq is either a note's sequence number or an index into that
 * screen's list. A target of the wrong type for its mode fails at the cast. Mode 0 deletes a note
 * and refreshes the notes page. Modes 1 and 5 apply a font from a FontListPage, and modes 2 and 6
 * start a PanelLoadTask with a SettingsAdapter preset. Mode 4 and unlisted modes start one with a
 * ThemeColorScreen color, and mode 7 applies a pager transition effect.
 */
package app.notes;

import android.database.Cursor;
import android.view.View;

import androidx.activity.ViewRefreshRunnable;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paging.HandlerBaseView;
import app.listing.SettingsAdapter;
import app.settings.ui.FontListPage;
import app.ui.pager.DelayedRunTask;
import app.ui.pager.EffectPicker;
import app.ui.pager.PanelPagerAdapter;

import app.ui.pattern.StringUtil;

import app.label.ThemeColorScreen;

import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import app.db.AppConstants;

import pager.LauncherPager;

import ui.notification.PanelLoadTask;

import java.util.Timer;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;
    public final int noteSeq;

    public DispatchClickListener(int noteSeq, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.noteSeq = noteSeq;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        String foundSeq = null;
        int index = this.noteSeq;
        Object target = this.target;
        switch (mode) {
            case 0:
                NoteStyle noteStyle = (NoteStyle) target;
                AppConstants appConstants = noteStyle.database;
                String[] columns = {"NOTES_SEQ"};
                // Looks the row up by sequence number. The loop leaves foundSeq holding the last
                // matching row's value, or null when no row matches, so the delete runs only for a
                // note that still exists.
                Cursor query = appConstants.db.query(true, "TAB_NOTES", columns, StringUtil.join("NOTES_SEQ=", index), null, null, null, null, null);
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    foundSeq = query.getString(0);
                    query.moveToNext();
                }
                if (foundSeq != null) {
                    String deleteSql = StringUtil.join("delete from TAB_NOTES where NOTES_SEQ =", index);
                    appConstants.db.execSQL(deleteSql);
                }
                // The cursor is closed after the delete on both paths.
                query.close();
                // Reloads the shared list from the table, so the adapter and the long-press
                // lookups in NoteViewHolder see positions that match the remaining rows.
                noteStyle.database.loadNotes(RsaDecrypter.notesList);
                LauncherUtils.resetLauncherViews();
                // When the last note is gone, the empty list section is hidden and the start
                // button is shown in its place.
                if (RsaDecrypter.notesList.size() == 0) {
                    ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getShowNotesBV().setVisibility(View.GONE);
                    ((NotesLayoutBase) RsaDecrypter.loadListener.notesView).getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
                }
                // controller is the OptionAdapter that NoteStyle.build attached to the notes list
                // over RsaDecrypter.notesList, so this rebinds the rows just reloaded.
                noteStyle.controller.notifyDataSetChanged();
                return;
            case 1:
                FontListPage fontListPage = (FontListPage) target;
                // index is the font's position in the page's items list.
                String fontName = (String) fontListPage.items.get(index);
                Launcher.instance.setFontName(fontName);
                fontListPage.typeface = Launcher.instance.getTypeface();
                // The launcher font size is stored in textColor, which is then passed as the third
                // argument of applyTextStyle.
                fontListPage.textColor = Launcher.instance.getFontSize();
                Launcher.instance.applyFont(fontName);
                LauncherUtils.applyTextStyle(fontListPage.sampleText, 22, fontListPage.textColor, fontListPage.textColorHex, fontListPage.typeface, 0);
                fontListPage.sampleText.setMaxLines(Integer.MAX_VALUE);
                // The grid is replaced at child index 1 only when a child 0 exists;
                // removeViewAt(1) assumes a second child is present too.
                if (fontListPage.container.getChildAt(0) != null) {
                    fontListPage.container.removeViewAt(1);
                    // This mode rebuilds a three-column grid; mode 5 below is identical except
                    // that it builds a two-column grid.
                    fontListPage.container.addView(fontListPage.createThreeColumnGrid(), 1);
                    return;
                }
                return;
            case 2:
                SettingsAdapter presetScreen = (SettingsAdapter) target;
                String preset = (String) presetScreen.colorPresets.get(index);
                // Kind 0 marks a preset string, against kind 1 for theme colors in mode 4.
                new PanelLoadTask(presetScreen, (String) presetScreen.colorPresets.get(index), 0).execute(new Void[0]);
                return;
            case 3:
                ((EffectPicker) target).adapter = new PanelPagerAdapter();
                EffectPicker.launcherSettings.getClass();
                throw null;
            case 4:
                ThemeColorScreen themeColorScreen = (ThemeColorScreen) target;
                // Passes the color at index with kind 1, the same kind CacheManager.applyColor
                // uses.
                new PanelLoadTask(themeColorScreen, themeColorScreen.colors.get(index), 1).execute(new Void[0]);
                return;
            case 5:
                FontListPage twoColumnPage = (FontListPage) target;
                String twoColumnFontName = (String) twoColumnPage.items.get(index);
                Launcher.instance.setFontName(twoColumnFontName);
                twoColumnPage.typeface = Launcher.instance.getTypeface();
                twoColumnPage.textColor = Launcher.instance.getFontSize();
                Launcher.instance.applyFont(twoColumnFontName);
                LauncherUtils.applyTextStyle(twoColumnPage.sampleText, 22, twoColumnPage.textColor, twoColumnPage.textColorHex, twoColumnPage.typeface, 0);
                twoColumnPage.sampleText.setMaxLines(Integer.MAX_VALUE);
                if (twoColumnPage.container.getChildAt(0) != null) {
                    twoColumnPage.container.removeViewAt(1);
                    twoColumnPage.container.addView(twoColumnPage.createTwoColumnGrid(), 1);
                    return;
                }
                return;
            case 6:
                SettingsAdapter otherPresetScreen = (SettingsAdapter) target;
                String otherPreset = (String) otherPresetScreen.colorPresets.get(index);
                new PanelLoadTask(otherPresetScreen, (String) otherPresetScreen.colorPresets.get(index), 0).execute(new Void[0]);
                return;
            case 7:
                EffectPicker effectPicker = (EffectPicker) target;
                // A fresh adapter is installed, and when the pager exists its adapter is detached
                // with null and attached again.
                effectPicker.adapter = new PanelPagerAdapter(0);
                EffectPicker.launcherSettings.setAdapter(effectPicker.adapter);
                effectPicker.index = index;
                effectPicker.active = true;
                // The chosen index is saved as the pager animation preference, and the transformer
                // below is built from the value read back from that preference.
                effectPicker.theme.putInt(R.string.pref_key__pager_animation_number, index);
                LauncherPager pager = EffectPicker.launcherSettings;
                if (pager != null) {
                    pager.setAdapter(null);
                    EffectPicker.launcherSettings.setAdapter(effectPicker.adapter);
                }
                EffectPicker.launcherSettings.setTransformer(LauncherUtils.createTaskForType(effectPicker.theme.getPagerAnimationNumber()));
                effectPicker.refreshHighlight(index);
                // Resets the shared HandlerBaseView counter to 0 before the delayed refresh
                // starts.
                HandlerBaseView.instanceCount = 0;
                ViewRefreshRunnable refreshTask = new ViewRefreshRunnable(effectPicker, 17);
                Timer timer = new Timer();
                // Runs the refresh task after 200 ms and then every 1000 ms on the Timer's
                // background thread; DelayedRunTask receives the timer along with the task.
                timer.schedule(new DelayedRunTask(refreshTask, timer, 1), 200L, 1000L);
                return;
            default:
                // Same action as mode 4.
                ThemeColorScreen otherThemeScreen = (ThemeColorScreen) target;
                new PanelLoadTask(otherThemeScreen, otherThemeScreen.colors.get(index), 1).execute(new Void[0]);
                return;
        }
    }
}
