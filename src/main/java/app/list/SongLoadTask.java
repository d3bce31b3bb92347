/*
 * Rebuilds the shared song list from the device MediaStore and primes playback. onPreExecute, on
 * the UI thread, pauses any playing song and clears RsaDecrypter.listA. doInBackground fills the
 * list with one MediaItem per audio row, using a query that depends on the API level.
 * onPostExecute installs an OptionAdapter, clamps and saves the song index, loads the chosen song
 * into the MediaPlayer at the saved position, and copies its title and subtitle to the player view
 * and preferences.
 */
package app.list;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.R;

import java.io.IOException;

import app.util.AppPreferences;
import app.util.RsaDecrypter;

public final class SongLoadTask extends AsyncTask<Void, Void, Void> {
    public final MusicController controller;
    public final Context context;
    /**
     * Passed unchanged to the OptionAdapter as its filter argument.
     */
    public final String filter;

    public SongLoadTask(MusicController controller, Context context, String filter) {
        this.controller = controller;
        this.context = context;
        this.filter = filter;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        // API 30 and up query the primary external volume for id, title and duration only, so
        // artist and album id are not filled in on these items.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                Cursor cursor = null;
                Uri collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

                String[] projection = new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.DURATION
                };

                cursor = context.getContentResolver().query(collection, projection, null, null, null);

                // A null cursor or an empty result adds nothing. Any exception in this branch is
                // swallowed, keeping whatever rows were already added.
                if (cursor != null && cursor.moveToFirst()) {
                    int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                    int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
                    int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);

                    do {
                        long id = cursor.getLong(idColumn);
                        // The playable URI is built from the id under EXTERNAL_CONTENT_URI,
                        // whichever volume was queried.
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                        String title = cursor.getString(titleColumn);
                        // Duration is read as an int and stored in the item's count field.
                        long duration = cursor.getInt(durationColumn);
                        MediaItem mrr5DataRxx = new MediaItem();
                        mrr5DataRxx.uri = contentUri;
                        mrr5DataRxx.title = title;
                        mrr5DataRxx.count = (int) duration;
                        RsaDecrypter.listA.add(mrr5DataRxx);
                    } while (cursor.moveToNext());
                }

                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }

        } else if (Build.VERSION.SDK_INT == 29) {
            // API 29 queries the external volume and uses DISPLAY_NAME as the title;
            // getColumnIndex returns -1 for a missing column instead of throwing, and no exception
            // is caught in this branch.
            Cursor cursor = null;
            Uri collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            String[] projection = new String[]{
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DURATION
            };

            cursor = context.getContentResolver().query(collection, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                int durationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);

                do {
                    long id = cursor.getLong(idColumn);
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    String title = cursor.getString(titleColumn);
                    long duration = cursor.getInt(durationColumn);
                    MediaItem mrr5DataRxx = new MediaItem();
                    mrr5DataRxx.uri = contentUri;
                    mrr5DataRxx.title = title;
                    mrr5DataRxx.count =  (int) duration;
                    RsaDecrypter.listA.add(mrr5DataRxx);
                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();
            }

        } else {

            // Below API 29 the query also reads artist and album id, which are stored in subtitle
            // and timestamp.
            Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Cursor musicCursor = context.getContentResolver().query(musicUri, new String[]{"title","_id","artist","duration","album_id"}, null, null, null);
            if (musicCursor != null && musicCursor.moveToFirst()) {
                //get columns
                int titleColumn = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media.TITLE);
                int IdColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media._ID);
                int artistColumn = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media.ARTIST);
                int durationColumn = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media.DURATION);
                int albumId = musicCursor.getColumnIndex
                        (android.provider.MediaStore.Audio.Media.ALBUM_ID);
                //add songs to list
                do {
                    long thisId = musicCursor.getLong(IdColumn);
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, thisId);
                    String thisTitle = musicCursor.getString(titleColumn);
                    String artistName = musicCursor.getString(artistColumn);
                    int duration = musicCursor.getInt(durationColumn);
                    long thisAlbumId = musicCursor.getLong(albumId);
                    MediaItem mrr5DataRxx = new MediaItem();
                    mrr5DataRxx.uri = contentUri;
                    mrr5DataRxx.timestamp = thisAlbumId;
                    mrr5DataRxx.title = thisTitle;
                    mrr5DataRxx.subtitle = artistName;
                    mrr5DataRxx.count = duration;
                    RsaDecrypter.listA.add(mrr5DataRxx);
                }
                while (musicCursor.moveToNext());
            }
            if (musicCursor != null) {
                musicCursor.close();
            }
        }


        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Null-checked because the player may not exist yet; a playing song is paused before the
        // list it came from is cleared.
        if (this.controller.mediaPlayer != null && this.controller.mediaPlayer.isPlaying()) {
            this.controller.playPause();
        }
        // Clearing here, on the UI thread before the background work starts, keeps repeated loads
        // from appending duplicates.
        RsaDecrypter.listA.clear();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The list view is made visible even when no songs were found.
        View view = this.controller.songListView;
        Context context = this.controller.context;

        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // When songs and a list view both exist, the empty placeholder is hidden and a fresh
        // adapter is built over listA.
        if (RsaDecrypter.listA.size() > 0 && this.controller.songListView != null) {
            this.controller.noSongsView.setVisibility(View.GONE);
            this.controller.songListView.setVisibility(View.VISIBLE);
            this.controller.songAdapter = new OptionAdapter(this.controller.context, RsaDecrypter.listA, this.controller.itemFont, this.filter, "000000", 8, this.controller.itemTextSize, 0);
            this.controller.songListView.setAdapter(this.controller.songAdapter);
            this.controller.songAdapter.notifyDataSetChanged();
            // An out-of-range saved index is reset to 0 before prepareSong and the save; for
            // example, index 12 after a reload that found only 5 songs.
            if (this.controller.songIndex < RsaDecrypter.listA.size()) {
                this.controller.prepareSong(this.context, this.controller.songIndex, RsaDecrypter.listA);
                this.controller.preferences.setSongIndex(this.controller.songIndex);
            } else {
                this.controller.songIndex = 0;
                this.controller.prepareSong(this.context, 0, RsaDecrypter.listA);
                this.controller.preferences.setSongIndex(this.controller.songIndex);
            }
        } else if (this.controller.noSongsView != null) {
            // With no songs, the placeholder is shown only if the list view also exists.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                this.controller.noSongsView.setVisibility(View.VISIBLE);
            }
        }
        if (this.controller.songAdapter != null) {
            // Set only after an adapter exists, so iconHelper never applies to an empty list.
            OptionAdapter.iconHelper = new AppCallbacks(this, 9);
        }
        // Playsong after list generated
        if (RsaDecrypter.listA.size() > 0) {
            int index = this.controller.songIndex;
            try {
                // A null URI at the saved index falls back to the first song and restarts from
                // position 0. An index past the end throws IndexOutOfBoundsException, which the
                // catch below only logs.
                Uri mListPos = RsaDecrypter.listA.get(index).uri;
                if (mListPos == null) {
                    this.controller.currentPosition = 0;
                    mListPos = RsaDecrypter.listA.get(0).uri;
                    index = 0;
                }

                // MediaPlayer needs reset, setDataSource and prepare in this order before seekTo;
                // prepare is synchronous and runs here on the UI thread.
                this.controller.mediaPlayer.reset();
                this.controller.mediaPlayer.setDataSource(context, mListPos);
                this.controller.mediaPlayer.prepare();
                this.controller.mediaPlayer.seekTo((int) this.controller.currentPosition);
                if (index < RsaDecrypter.listA.size()) {
                    MusicController.updateSongDetails(context, RsaDecrypter.listA.get(index));
                }
                ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getSongNameView().setText(RsaDecrypter.listA.get(index).title);
                ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getSingerNameView().setText(RsaDecrypter.listA.get(index).subtitle);
               // updateProgress runs after the labels are set. The chosen song's title, subtitle
               // and index are then saved and the completion flag is set to true.
               this.controller.updateProgress();
                AppPreferences pref = this.controller.preferences;
                pref.putString(R.string.pref_key__temp_song_name, RsaDecrypter.listA.get(index).title);
                pref.putString(R.string.pref_key__temp_artist_name, RsaDecrypter.listA.get(index).subtitle);
                pref.setSongIndex(index);
                pref.putBoolean(R.string.pref_key__is_play_song_completed, true);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

    }

}
