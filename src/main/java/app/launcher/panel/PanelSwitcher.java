/*
 * Keeps six strip panels and six tab icons in step with a ViewPager. When page 0 to 5 is selected,
 * the matching panel is shown and the others are hidden, the matching tab gets the launcher theme
 * color and the rest get "FFFFFF", and the index is stored in StripPageState.currentPage. Pages
 * map in order: 0 to firstPanel and headerTint, 1 to secondPanel and iconTint, 2 to third and
 * textTint, 3 to fourth and borderTint, 4 to fifth and accentTint, 5 to sixth and shadowTint.
 * Afterwards it tidies the notes and music views reached through RsaDecrypter.loadListener.
 */
package app.launcher.panel;

import android.view.View;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.list.MusicPlayerBase;
import app.notes.NotesLayoutBase;
import app.util.RsaDecrypter;
import app.util.LauncherUtils;
import androidx.viewpager.widget.ViewPager;
import app.strip.StripIconView;
import app.tab.TabIconView;

/**
 * The constructor only stores references, and onPageSelected calls methods on all twelve views, so
 * none of them may be null.
 */
public final class PanelSwitcher implements ViewPager.OnPageChangeListener {
   public final TabIconView shadowTint;
   public final TabIconView textTint;
   public final TabIconView headerTint;
   public final TabIconView iconTint;
   public final TabIconView borderTint;
   public final TabIconView accentTint;
   public final StripIconView firstPanel;
   public final StripIconView secondPanel;
   public final StripIconView thirdPanel;
   public final StripIconView fourthPanel;
   public final StripIconView fifthPanel;
   public final StripIconView sixthPanel;
   public final StripLayoutBuilder host;

   public PanelSwitcher(StripLayoutBuilder host, StripIconView firstPanel, StripIconView secondPanel, StripIconView thirdPanel, StripIconView fourthPanel, StripIconView fifthPanel, StripIconView sixthPanel, TabIconView headerTint, TabIconView iconTint, TabIconView textTint, TabIconView borderTint, TabIconView accentTint, TabIconView shadowTint) {
      this.host = host;
      this.firstPanel = firstPanel;
      this.secondPanel = secondPanel;
      this.thirdPanel = thirdPanel;
      this.fourthPanel = fourthPanel;
      this.fifthPanel = fifthPanel;
      this.sixthPanel = sixthPanel;
      this.headerTint = headerTint;
      this.iconTint = iconTint;
      this.textTint = textTint;
      this.borderTint = borderTint;
      this.accentTint = accentTint;
      this.shadowTint = shadowTint;
   }

   /**
    * Scroll state changes need no action; panel switching is done in onPageSelected.
    */
   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int page) {
      TabIconView shadow = this.shadowTint;
      TabIconView accent = this.accentTint;
      TabIconView border = this.borderTint;
      TabIconView text = this.textTint;
      TabIconView icon = this.iconTint;
      TabIconView header = this.headerTint;
      View sixth = this.sixthPanel;
      View fifth = this.fifthPanel;
      View fourth = this.fourthPanel;
      View third = this.thirdPanel;
      View second = this.secondPanel;
      View first = this.firstPanel;
      if (page == 0) {
         if (first.getVisibility() == View.GONE) {
            first.setVisibility(View.VISIBLE);
         }

         // Hiding runs only if some other panel is VISIBLE; when it does, all five others become
         // GONE. Panels left INVISIBLE stay so if none is VISIBLE. Example: going from page 2 to 0
         // shows firstPanel, finds thirdPanel VISIBLE, and sets panels two to six GONE.
         if (second.getVisibility() == View.VISIBLE || third.getVisibility() == View.VISIBLE || fourth.getVisibility() == View.VISIBLE || fifth.getVisibility() == View.VISIBLE || sixth.getVisibility() == View.VISIBLE) {
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
            fourth.setVisibility(View.GONE);
            fifth.setVisibility(View.GONE);
            sixth.setVisibility(View.GONE);
         }

         // Stores the selected index in a static field shared across the app; each of the six
         // branches writes its own page number there.
         com.bumptech.glide.StripPageState.currentPage = 0;
         // Exactly one tab gets the theme color and the other five are reset to "FFFFFF", so the
         // tab tinted for the previous page loses its color.
         header.applyColor(Launcher.instance.getThemeColor());
         icon.applyColor("FFFFFF");
         text.applyColor("FFFFFF");
         border.applyColor("FFFFFF");
         accent.applyColor("FFFFFF");
         shadow.applyColor("FFFFFF");
      }

      if (page == 1) {
         com.bumptech.glide.StripPageState.currentPage = 1;
         icon.applyColor(Launcher.instance.getThemeColor());
         header.applyColor("FFFFFF");
         text.applyColor("FFFFFF");
         border.applyColor("FFFFFF");
         accent.applyColor("FFFFFF");
         shadow.applyColor("FFFFFF");
         // Branches 1 to 5 set the tints before showing the panel, the reverse of branch 0; the
         // end state is the same either way.
         if (second.getVisibility() == View.GONE) {
            second.setVisibility(View.VISIBLE);
         }

         if (first.getVisibility() == View.VISIBLE || third.getVisibility() == View.VISIBLE || fourth.getVisibility() == View.VISIBLE || fifth.getVisibility() == View.VISIBLE || sixth.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
            fourth.setVisibility(View.GONE);
            fifth.setVisibility(View.GONE);
            sixth.setVisibility(View.GONE);
         }
      }

      if (page == 2) {
         com.bumptech.glide.StripPageState.currentPage = 2;
         text.applyColor(Launcher.instance.getThemeColor());
         header.applyColor("FFFFFF");
         icon.applyColor("FFFFFF");
         border.applyColor("FFFFFF");
         accent.applyColor("FFFFFF");
         shadow.applyColor("FFFFFF");
         if (third.getVisibility() == View.GONE) {
            third.setVisibility(View.VISIBLE);
         }

         if (first.getVisibility() == View.VISIBLE || second.getVisibility() == View.VISIBLE || fourth.getVisibility() == View.VISIBLE || fifth.getVisibility() == View.VISIBLE || sixth.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            fourth.setVisibility(View.GONE);
            fifth.setVisibility(View.GONE);
            sixth.setVisibility(View.GONE);
         }
      }

      if (page == 3) {
         com.bumptech.glide.StripPageState.currentPage = 3;
         border.applyColor(Launcher.instance.getThemeColor());
         header.applyColor("FFFFFF");
         icon.applyColor("FFFFFF");
         text.applyColor("FFFFFF");
         accent.applyColor("FFFFFF");
         shadow.applyColor("FFFFFF");
         // The dial field's typeface is refreshed only when the fourth panel goes from GONE to
         // VISIBLE, not on every selection of page 3. The null check covers the static number
         // field still being null.
         if (fourth.getVisibility() == View.GONE) {
            fourth.setVisibility(View.VISIBLE);
            TextView numberField = DialerFragment.number;
            if (null != numberField) {
               numberField.setTypeface(Launcher.instance.getTypeface());
            }
         }

         if (first.getVisibility() == View.VISIBLE || second.getVisibility() == View.VISIBLE || third.getVisibility() == View.VISIBLE || fifth.getVisibility() == View.VISIBLE || sixth.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
            fifth.setVisibility(View.GONE);
            sixth.setVisibility(View.GONE);
         }
      }

      if (page == 4) {
         com.bumptech.glide.StripPageState.currentPage = 4;
         accent.applyColor(Launcher.instance.getThemeColor());
         header.applyColor("FFFFFF");
         icon.applyColor("FFFFFF");
         text.applyColor("FFFFFF");
         border.applyColor("FFFFFF");
         shadow.applyColor("FFFFFF");
         if (fifth.getVisibility() == View.GONE) {
            fifth.setVisibility(View.VISIBLE);
         }

         if (first.getVisibility() == View.VISIBLE || second.getVisibility() == View.VISIBLE || third.getVisibility() == View.VISIBLE || fourth.getVisibility() == View.VISIBLE || sixth.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
            fourth.setVisibility(View.GONE);
            sixth.setVisibility(View.GONE);
         }
      }

      if (page == 5) {
         com.bumptech.glide.StripPageState.currentPage = 5;
         shadow.applyColor(Launcher.instance.getThemeColor());
         header.applyColor("FFFFFF");
         icon.applyColor("FFFFFF");
         text.applyColor("FFFFFF");
         border.applyColor("FFFFFF");
         accent.applyColor("FFFFFF");
         if (sixth.getVisibility() == View.GONE) {
            sixth.setVisibility(View.VISIBLE);
         }

         if (first.getVisibility() == View.VISIBLE || second.getVisibility() == View.VISIBLE || third.getVisibility() == View.VISIBLE || fourth.getVisibility() == View.VISIBLE || fifth.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
            fourth.setVisibility(View.GONE);
            fifth.setVisibility(View.GONE);
         }
      }

      // leaving the notes page closes an open add-note dialog
      if (page != 5 && ((NotesLayoutBase)RsaDecrypter.loadListener.notesView).getAddNotesDialogBV().getVisibility() == View.VISIBLE) {
         ((NotesLayoutBase)RsaDecrypter.loadListener.notesView).getAddNotesDialogBV().setVisibility(View.GONE);
         // After the add-note dialog is hidden, a non-empty RsaDecrypter.notesList brings back the
         // notes list view; an empty list shows the start button instead.
         if (RsaDecrypter.notesList.size() > 0) {
            ((NotesLayoutBase)RsaDecrypter.loadListener.notesView).getShowNotesBV().setVisibility(View.VISIBLE);
         } else {
            ((NotesLayoutBase)RsaDecrypter.loadListener.notesView).getAddNoteStartButtonBV().setVisibility(View.VISIBLE);
         }
      }

      // On any page except 1, the music song list back view is hidden if it is visible. The
      // getter's result is checked for null before its visibility is read.
      if (page != 1) {
         if (((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getMusicSongListBackView() != null && ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getMusicSongListBackView().getVisibility() == View.VISIBLE) {
            ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getMusicSongListBackView().setVisibility(View.GONE);
         }
      }

   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Runs on every scroll callback while the pager moves, so the same fixed system bar colors
      // are applied again many times during one swipe.
      LauncherUtils.setSystemBarColors("00000000", "00000000");
   }
}
