/*
 * Tests MusicController, the music page's player, reached through its static instance once a
 * Launcher is set up. Songs is registered as the MediaStore provider, so the controller's song
 * query returns whatever titles a test sets, and ShadowMediaPlayer is given media info for each
 * song URI so the player can open it. Songs load in the background, so waitFor polls while idling
 * the main looper. Playback is read from the controller's MediaPlayer and views; the kept song,
 * shuffle and repeat are read from AppPreferences, which the @After hook clears.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.util.AppPreferences;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    @After
    public void clearPreferences() {
        app.drawer.AppsTestSupport.reset();
    }

    // The device's audio, as MediaStore lists it.
    public static final class Songs extends ContentProvider {
        /**
         * Static so that each test can set its rows before the provider is registered; it starts
         * empty.
         */
        static String[] titles = {};

        @Override public boolean onCreate() { return true; }
        /**
         * Builds one row per title with exactly the columns requested: _ID is the 1-based position
         * as a long, DURATION is 180000 ms, and every other column holds the title. Titles
         * {"Morning", "Evening"} with projection {_ID, TITLE} give rows {1, "Morning"} and {2,
         * "Evening"}. The uri, selection, arguments and order are all ignored.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < titles.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = MediaStore.Audio.Media._ID.equals(projection[c]) ? (Object) (long) (i + 1) : MediaStore.Audio.Media.DURATION.equals(projection[c]) ? (Object) 180000 : titles[i];
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // The songs are listed in the background; the list shows on the main thread.
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper after each
        // sleep so that results posted from the background are delivered. The final assert turns a
        // timeout into a failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Play asks for the audio permission first; once granted with no songs on the phone, play says
    // so; with songs, play, next, a tap on a row and the kept song follow the list.
    @Test
    public void playerAsksPermissionThenPlaysTheListedSongs() throws Exception {
        Songs.titles = new String[0];
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MusicController player = MusicController.instance;
        player.views.getPlayButtonView().performClick();
        // The play click requests the permission with code 23; the same code is passed to
        // onRequestPermissionsResult below to simulate the grant.
        assertEquals(23, shadowOf(launcher).getLastRequestedPermission().requestCode);

        // The permission is granted in the shadow application before the callback, so any check
        // made during the callback sees it granted.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        launcher.onRequestPermissionsResult(23, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> player.noSongsView.getVisibility() == View.VISIBLE);
        player.views.getPlayButtonView().performClick();
        assertEquals(launcher.getString(R.string.Nosongtoplay), ShadowToast.getTextOfLatestToast());

        Songs.titles = new String[]{"Morning", "Evening", "Night"};
        for (int i = 1; i <= 3; i++) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, i);
            // Each song URI gets 180000 ms of media and no preparation delay; the ids 1 to 3 match
            // the _ID values that Songs returns.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(launcher, uri), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        // loadSongs runs again because the earlier load found no titles.
        player.loadSongs();
        waitFor(() -> player.songAdapter != null && player.songAdapter.getItemCount() == 3);
        player.views.getPlayButtonView().performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Morning", player.views.getSongNameView().getText().toString());
        player.views.getNextButtonView().performClick();
        assertEquals("Evening", player.views.getSongNameView().getText().toString());

        RecyclerView list = player.songListView;
        // The list is measured and laid out at 1000 by 2000 so that its rows are bound and
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // The list button opens the list page; its rows read against its background.
        player.views.getSongsListButtonView().performClick();
        assertEquals(View.VISIBLE, player.views.getMusicSongListBackView().getVisibility());
        int row = ((OptionViewHolder) list.findViewHolderForAdapterPosition(0)).nameText.getCurrentTextColor();
        int page = ((ColorDrawable) player.views.getMusicSongListBackView().getBackground()).getColor();
        // The text and page luminances must differ by more than 0.5; white text (1.0) on a black
        // page (0.0) passes.
        assertTrue(Math.abs(Color.luminance(row) - Color.luminance(page)) > 0.5f);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Night", player.views.getSongNameView().getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        // Tapping row 2 plays Night and stores both its index and its name.
        assertEquals(2, AppPreferences.instance.getInt(R.string.pref_key__song_index, -1));
        assertEquals("Night", AppPreferences.instance.getString(R.string.pref_key__temp_song_name, ""));

        // A drag on the seek bar moves the song; at its end the next one plays, round the list.
        player.onProgressChanged(player.views.getSeekBarView(), 50, true);
        // Progress 50 on a 180000 ms song gives position 90000, which fits a seek bar that runs
        // from 0 to 100.
        assertEquals(90000, player.currentPosition);
        // Completing Night, the last of three songs, wraps round to Morning at index 0.
        shadowOf(player.mediaPlayer).invokeCompletionListener();
        assertEquals("Morning", player.views.getSongNameView().getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        // A play click while the song is playing pauses it.
        player.views.getPlayButtonView().performClick();
        assertFalse(player.mediaPlayer.isPlaying());
    }

    // Next onto a song whose file cannot be opened stops the player rather than starting it
    // unprepared.
    @Test
    public void aSongThatCannotBeOpenedIsNotStarted() throws Exception {
        // Only Morning gets media info below, so ShadowMediaPlayer cannot open Evening.
        Songs.titles = new String[]{"Morning", "Evening"};
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission is granted directly, before loadSongs, without going through the request
        // callback.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Uri morning = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(launcher, morning), new ShadowMediaPlayer.MediaInfo(180000, 0));
        MusicController player = MusicController.instance;
        player.loadSongs();
        waitFor(() -> player.songAdapter != null && player.songAdapter.getItemCount() == 2);
        player.views.getPlayButtonView().performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        player.views.getNextButtonView().performClick();
        assertFalse(player.mediaPlayer.isPlaying());
    }

    // Shuffle and repeat are switched on and off and kept.
    @Test
    public void shuffleAndRepeatAreKept() {
        Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MusicController player = MusicController.instance;
        // Each click toggles the stored shuffle flag, which is checked after every click.
        player.views.getShuffleButtonView().performClick();
        assertTrue(AppPreferences.instance.isShuffleOn());
        player.views.getShuffleButtonView().performClick();
        assertFalse(AppPreferences.instance.isShuffleOn());
        player.views.getRepeatButtonView().performClick();
        // Repeat is kept under pref_key__is_repeat_on.
        assertTrue(AppPreferences.instance.getBoolean(R.string.pref_key__is_repeat_on, false));
    }
}
