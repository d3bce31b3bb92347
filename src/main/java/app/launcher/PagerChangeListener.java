/*
 * Hides all keyboards whenever the pager settles on a page. Off the first page it also hides the
 * music player's song-list back view if one exists, checking the pager's current item rather than
 * the position argument. The player object is cast to MusicPlayerBase, so a player of any other
 * type throws ClassCastException here.
 */
package app.launcher;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.list.MusicPlayerBase;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import app.util.RsaDecrypter;

import app.util.LauncherUtils;

public final class PagerChangeListener implements OnPageChangeListener {
    public final Launcher launcher;

    public PagerChangeListener(Launcher launcher1) {
        launcher = launcher1;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        LauncherUtils.hideAllKeyboards();

        // Hide the song list back button when leaving the first page
        if (Launcher.instance.viewPager.getCurrentItem() != 0 && ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getMusicSongListBackView() != null) {
            ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getMusicSongListBackView().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
