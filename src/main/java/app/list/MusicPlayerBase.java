/*
 * Declares the player views that the progress and song-loading tasks reach by casting a view to
 * this type. Any player layout must therefore supply every one of these accessors, including the
 * equalizer.
 */
package app.list;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class MusicPlayerBase extends RelativeLayout {
    /**
     * Controls are typed as RelativeLayout containers; the toggle listener reads child 1 of the
     * shuffle and repeat ones as an ImageView.
     */
    public abstract SeekBar getSeekBarView();
    public abstract RelativeLayout getAlbumButtonView();
    public abstract RelativeLayout getRepeatButtonView();
    public abstract RelativeLayout getShuffleButtonView();
    public abstract RelativeLayout getNextButtonView();
    public abstract RelativeLayout getPreviousButtonView();
    public abstract RelativeLayout getPlayButtonView();
    public abstract TextView getSongStartTimeView();
    public abstract TextView getSongEndTimeView();
    public abstract RelativeLayout getMusicBaseView();
    public abstract RelativeLayout getMusicSongListBackView();
    public abstract RelativeLayout getSongsListButtonView();
    public abstract TextView getSongNameView();
    public abstract TextView getSingerNameView();
    public abstract EqualizerView getEqualizerView();

    public MusicPlayerBase(Context context){super(context);}
}
