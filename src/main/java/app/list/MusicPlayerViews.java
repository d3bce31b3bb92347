/*
 * A concrete player view holder whose accessors just return public fields, so whoever builds the
 * layout must assign each field before a listener or task calls its getter. The toggle listener
 * takes this type directly, while the progress and load tasks reach it through the base type.
 */
package app.list;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class MusicPlayerViews extends MusicPlayerBase {
    /**
     * These fields start null and are never set in this class, so a getter called before
     * assignment returns null and the caller's next method call on it throws a
     * NullPointerException.
     */
    public RelativeLayout musicBaseView, musicSongListBackView, albumButtonView, repeatButtonView, shuffleButtonView, nextButtonView, previousButtonView, playButtonView, songsListButtonView;
    public TextView songNameView, singerNameView, songStartTimeView, songEndTimeView;
    public SeekBar seekBarView;
    public EqualizerView equalizerView;

    public MusicPlayerViews(Context context){super(context);}

    /**
     * Each override returns its field unchanged, with no lazy creation or checks.
     */
    @Override
    public final SeekBar getSeekBarView() {return seekBarView;}

    @Override
    public final RelativeLayout getAlbumButtonView() {return albumButtonView;}

    @Override
    public final RelativeLayout getRepeatButtonView() {
        return repeatButtonView;
    }

    @Override
    public final RelativeLayout getShuffleButtonView() {
        return shuffleButtonView;
    }

    @Override
    public final RelativeLayout getNextButtonView() {
        return nextButtonView;
    }

    @Override
    public final RelativeLayout getPreviousButtonView() {
        return previousButtonView;
    }

    @Override
    public final TextView getSongStartTimeView() {
        return songStartTimeView;
    }

    @Override
    public final TextView getSongEndTimeView() {
        return songEndTimeView;
    }

    @Override
    public final RelativeLayout getPlayButtonView() {
        return playButtonView;
    }

    @Override
    public final RelativeLayout getMusicBaseView() {return musicBaseView;}

    @Override
    public final RelativeLayout getMusicSongListBackView() {return musicSongListBackView;}

    @Override
    public final RelativeLayout getSongsListButtonView() {return songsListButtonView;}

    @Override
    public final TextView getSongNameView() {return songNameView;}

    @Override
    public final TextView getSingerNameView() {return singerNameView;}
    @Override
    public final EqualizerView getEqualizerView() {return equalizerView;}

}
