/*
 * Plays the device's songs for the music page. The constructor wires the shared views' buttons and
 * seek bar to one MediaPlayer and builds the song list page; loadSongs fills the list through
 * SongLoadTask. playSong prepares a song and then starts it, resuming where it paused when the
 * same song is picked again. onCompletion replays the song when repeat is on and otherwise moves
 * on through playNext; playNext and playPrevious read the list in RsaDecrypter.listA. A handler on
 * the main looper pushes progress once a second while a song plays. Preferences keep the song
 * index, the completion flag, shuffle and repeat.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.AppPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The music page's player: one MediaPlayer for the songs SongLoadTask lists, the buttons and the
 * seek bar of the shared player views, the next song on completion (the same one with repeat on,
 * a random one with shuffle on), and the song index and position kept between plays.
 */
public final class MusicController implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    // The one player of the launcher, for the song rows and the permission result.
    public static MusicController instance;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final Context context;
    public final Activity activity;
    public final MusicPlayerViews views;
    public final AppPreferences preferences;
    /**
     * Runs the progress loop on the main thread, where the views can be touched;
     * removeCallbacksAndMessages(null) on it stops the loop.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The index in the song list of the last song that prepared; it changes only when a prepare
     * succeeds.
     */
    public int songIndex;
    /**
     * Milliseconds into the song. It is kept on pause and used by playSong to resume when the same
     * song is picked again.
     */
    public long currentPosition;
    public RecyclerView songListView;
    public View noSongsView;
    public OptionAdapter songAdapter;
    public int itemFont;
    public Typeface itemTextSize;
    public String themeColor;
    private final Random random = new Random();
    /**
     * Set by prepareSong only when prepare() returns; playSong reads it straight after to decide
     * whether to start.
     */
    private boolean songPrepared;

    public MusicController(Activity activity, MusicPlayerViews views, AppPreferences preferences, String themeColor) {
        // Set before any wiring, so instance always points to the most recently built controller.
        instance = this;
        this.activity = activity;
        this.context = activity;
        this.views = views;
        this.preferences = preferences;
        this.themeColor = themeColor;
        // Falls back to 0 when no index was saved.
        this.songIndex = preferences.getInt(R.string.pref_key__song_index, 0);
        mediaPlayer.setOnCompletionListener(this);
        // The play button's presence stands for all six buttons; views made by createViews have
        // every one of them.
        if (views.getPlayButtonView() != null) {
            // The second argument tells each shared listener which button it serves.
            views.getPlayButtonView().setOnClickListener(new PlaybackClickListener(this, 0));
            views.getNextButtonView().setOnClickListener(new PlaybackClickListener(this, 1));
            views.getPreviousButtonView().setOnClickListener(new PlaybackClickListener(this, 2));
            views.getSongsListButtonView().setOnClickListener(new ToggleClickListener(this, views, 0));
            views.getShuffleButtonView().setOnClickListener(new ToggleClickListener(this, views, 1));
            views.getRepeatButtonView().setOnClickListener(new ToggleClickListener(this, views, 2));
        }
        if (views.getSeekBarView() != null) {
            views.getSeekBarView().setOnSeekBarChangeListener(this);
        }
        // The song list and its empty note fill the list page the list button opens.
        itemFont = Launcher.instance.screenWidth;
        itemTextSize = Launcher.instance.getTypeface();
        RelativeLayout listBack = views.getMusicSongListBackView();
        if (listBack != null) {
            songListView = new RecyclerView(context);
            songListView.setLayoutManager(new LinearLayoutManager(context));
            // Both -1 values are MATCH_PARENT, so the list fills the whole list page.
            listBack.addView(songListView, new RelativeLayout.LayoutParams(-1, -1));
            TextView empty = new TextView(context);
            empty.setText(R.string.Nosongtoplay);
            empty.setTextColor(Color.BLACK);
            empty.setGravity(Gravity.CENTER);
            // Starts hidden. It is stacked over the list in the same page, so showing it covers
            // the list.
            empty.setVisibility(View.GONE);
            listBack.addView(empty, new RelativeLayout.LayoutParams(-1, -1));
            noSongsView = empty;
        }
    }

    /**
     * The player's views, made once for the launcher: the player page (album, buttons, song and
     * artist, seek bar, times and the bars) and the song list page over it, which starts hidden.
     */
    public static MusicPlayerViews createViews(Context context) {
        MusicPlayerViews views = new MusicPlayerViews(context);
        views.musicBaseView = new RelativeLayout(context);
        // The base page is added before the list page, so the list page draws over the player
        // whenever it is made visible.
        views.addView(views.musicBaseView);
        views.albumButtonView = addSection(views.musicBaseView);
        views.playButtonView = addSection(views.musicBaseView);
        views.nextButtonView = addSection(views.musicBaseView);
        views.previousButtonView = addSection(views.musicBaseView);
        views.shuffleButtonView = addSection(views.musicBaseView);
        views.repeatButtonView = addSection(views.musicBaseView);
        views.songsListButtonView = addSection(views.musicBaseView);
        views.songNameView = new TextView(context);
        views.musicBaseView.addView(views.songNameView);
        views.singerNameView = new TextView(context);
        views.musicBaseView.addView(views.singerNameView);
        views.songStartTimeView = new TextView(context);
        views.musicBaseView.addView(views.songStartTimeView);
        views.songEndTimeView = new TextView(context);
        views.musicBaseView.addView(views.songEndTimeView);
        views.seekBarView = new SeekBar(context);
        // The bar runs from 0 to 100: the percentage updateProgress computes and onProgressChanged
        // turns back into milliseconds.
        views.seekBarView.setMax(100);
        views.musicBaseView.addView(views.seekBarView);
        views.equalizerView = new EqualizerView(context);
        views.musicBaseView.addView(views.equalizerView);
        views.musicSongListBackView = new RelativeLayout(context);
        views.musicSongListBackView.setBackgroundColor(Color.WHITE);
        views.musicSongListBackView.setVisibility(View.GONE);
        views.addView(views.musicSongListBackView);
        return views;
    }

    /**
     * Adds an empty RelativeLayout to the parent and returns it, so each button gets its own
     * section in insertion order.
     */
    private static RelativeLayout addSection(RelativeLayout parent) {
        RelativeLayout section = new RelativeLayout(parent.getContext());
        parent.addView(section);
        return section;
    }

    // Lists the songs on the device, once the audio read permission is granted.
    public final void loadSongs() {
        // Builds a new SongLoadTask on every call, so a second call lists the songs again.
        new SongLoadTask(this, context, themeColor).execute();
    }

    /**
     * The answer to the audio permission request (code 23) the player buttons make: granted, the
     * songs are listed.
     */
    public final void onPermissionResult(int[] grantResults) {
        // An empty result array, as when the request is cancelled, lists nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadSongs();
        }
    }

    // Pauses a playing song, keeping its position, or resumes it.
    public final void playPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // The position is read after the pause, so it is the exact spot playback stopped at.
            currentPosition = mediaPlayer.getCurrentPosition();
            setEqualizerRunning(false);
        } else {
            // Audio focus is requested before every start, not once.
            requestFocus();
            mediaPlayer.start();
            setEqualizerRunning(true);
            // Restarts the one-second loop, which stops itself once the player is no longer
            // playing.
            updateProgress();
        }
    }

    /**
     * The index must lie inside list. On a load failure the stack trace is printed and
     * songPrepared stays false for the caller to check.
     */
    public final void prepareSong(Context context, int index, ArrayList<MediaItem> list) {
        // Cleared first, so a failure at any step of the try leaves it false.
        songPrepared = false;
        try {
            // Returns the player to idle, which setDataSource needs when a song was loaded before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, list.get(index).uri);
            mediaPlayer.prepare();
            songPrepared = true;
            // Moves only on success; after a failed prepare, next and previous still count from
            // the last song that loaded.
            songIndex = index;
            updateSongDetails(context, list.get(index));
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void playSong(Context context, int index, ArrayList<MediaItem> list) {
        // An empty list does nothing and leaves the player as it is.
        if (list.isEmpty()) {
            return;
        }
        prepareSong(context, index, list);
        if (!songPrepared) {
            // Stops the progress loop and the bars, so nothing keeps showing a song that failed to
            // load.
            handler.removeCallbacksAndMessages(null);
            setEqualizerRunning(false);
            return;
        }
        // A song that is picked again resumes where it was paused; a new one starts at the top.
        if (preferences.getInt(R.string.pref_key__song_index, -1) == index && !preferences.getBoolean(R.string.pref_key__is_play_song_completed, false)) {
            mediaPlayer.seekTo((int) currentPosition);
        } else {
            currentPosition = 0;
        }
        // The constructor reads this back as songIndex the next time a controller is made.
        preferences.setSongIndex(index);
        preferences.putBoolean(R.string.pref_key__is_play_song_completed, false);
        requestFocus();
        mediaPlayer.start();
        setEqualizerRunning(true);
        updateProgress();
    }

    // Pushes the times and the seek bar into the views once a second while a song plays.
    public final void updateProgress() {
        // Clearing first keeps only one loop running; otherwise each call would add another loop
        // and the views would update several times a second.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long duration;
                try {
                    // The duration is in milliseconds; an unknown duration is not positive, and
                    // the check below turns it into progress 0.
                    duration = mediaPlayer.getDuration();
                    if (mediaPlayer.isPlaying()) {
                        currentPosition = mediaPlayer.getCurrentPosition();
                    }
                } catch (IllegalStateException e) {
                    // The player is in a state where it cannot report; the loop ends here without
                    // reposting.
                    return;
                }
                // A position of 45000 in a duration of 180000 gives 45000 * 100 / 180000 = 25; the
                // long arithmetic keeps the product from overflowing.
                int progress = duration > 0 ? (int) (currentPosition * 100 / duration) : 0;
                // Runs at once on this thread rather than being posted, so the views change in the
                // same tick.
                new ProgressUpdateTask(MusicController.this, duration, progress).run();
                if (mediaPlayer.isPlaying()) {
                    // Reposts only while playing, so a pause or the song's end stops the loop on
                    // its next tick.
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    public static void playNext(MusicController controller) {
        ArrayList<MediaItem> songs = app.util.RsaDecrypter.listA;
        if (songs.isEmpty()) {
            return;
        }
        // Shuffle can pick the current song again. Without shuffle it wraps: index 4 of 5 songs
        // gives (4 + 1) % 5 = 0.
        int next = controller.preferences.isShuffleOn() ? controller.random.nextInt(songs.size()) : (controller.songIndex + 1) % songs.size();
        controller.currentPosition = 0;
        // Marking the last song completed makes playSong start the next one from 0 rather than
        // resuming.
        controller.preferences.putBoolean(R.string.pref_key__is_play_song_completed, true);
        controller.playSong(controller.context, next, songs);
    }

    public static void playPrevious(MusicController controller) {
        ArrayList<MediaItem> songs = app.util.RsaDecrypter.listA;
        if (songs.isEmpty()) {
            return;
        }
        // Adding the size keeps the remainder non-negative: index 0 of 5 songs gives (0 - 1 + 5) %
        // 5 = 4.
        int previous = (controller.songIndex - 1 + songs.size()) % songs.size();
        controller.currentPosition = 0;
        controller.preferences.putBoolean(R.string.pref_key__is_play_song_completed, true);
        controller.playSong(controller.context, previous, songs);
    }

    // Shows the song's title and artist and keeps them as the last song played.
    public static void updateSongDetails(Context context, MediaItem item) {
        // The text is set only when the player view and its song name view exist; the names are
        // saved below either way.
        MusicPlayerBase views = (MusicPlayerBase) app.util.RsaDecrypter.loadListener.playerView;
        if (views != null && views.getSongNameView() != null) {
            views.getSongNameView().setText(item.title);
            views.getSingerNameView().setText(item.subtitle);
        }
        // Kept even when no player view is showing, so the last song's details outlive the view.
        AppPreferences.instance.putString(R.string.pref_key__temp_song_name, item.title);
        AppPreferences.instance.putString(R.string.pref_key__temp_artist_name, item.subtitle);
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Resets the position, so the next start, replay or next song, begins at the top.
        currentPosition = 0;
        setEqualizerRunning(false);
        if (preferences.getBoolean(R.string.pref_key__is_repeat_on, false)) {
            // With repeat on, the same song plays again from 0 without being prepared again.
            player.seekTo(0);
            player.start();
            setEqualizerRunning(true);
            updateProgress();
        } else {
            playNext(this);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; progress set from code is ignored, so the progress loop
        // never seeks on its own.
        if (fromUser) {
            try {
                // A duration of 180000 and progress 25 give 45000 ms; the cast to long comes
                // before the multiply.
                currentPosition = (long) mediaPlayer.getDuration() * progress / 100;
                mediaPlayer.seekTo((int) currentPosition);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing is needed here, since each change during the drag seeks straight away.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void requestFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Asks for lasting focus on the music stream, with a new AudioFocusListener tied to
            // this controller each time.
            audioManager.requestAudioFocus(new AudioFocusListener(this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void setEqualizerRunning(boolean running) {
        // The equalizer view may be absent; running it on or off is then skipped.
        EqualizerView equalizer = views.getEqualizerView();
        if (equalizer != null) {
            equalizer.setRunning(running);
        }
    }
}
