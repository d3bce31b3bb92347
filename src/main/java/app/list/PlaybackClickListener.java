/*
 * A click handler shared by the play, next and previous buttons, chosen by mode. Each click first
 * checks the storage permission for the running Android version and, when it is missing, only asks
 * for it with request code 23. Otherwise it toggles playback, skips forward or goes back through
 * MusicController, using the static song list in RsaDecrypter.listA.
 */
package app.list;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.lw.striplauncher.R;

import app.util.RsaDecrypter;

public final class PlaybackClickListener implements View.OnClickListener {
    public final MusicController controller;
    /**
     * 0 toggles playback, 1 plays the next song, and any other value plays the previous one.
     */
    public final int mode;

    public PlaybackClickListener(MusicController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    /**
     * Playing pauses; stopped starts the saved song index, or shows a toast when the list is
     * empty.
     */
    public final void togglePlayback(Context context){
        if (controller.mediaPlayer.isPlaying()) {
            controller.playPause();
        } else {
            if (RsaDecrypter.listA.size() > 0) {
                // Resumes from controller.songIndex rather than from the start of the list; the
                // index is not range-checked here.
                controller.playSong(context, controller.songIndex, RsaDecrypter.listA);

            } else {
                Toast.makeText(context, context.getResources().getString(R.string.Nosongtoplay), Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // From API 33 the audio permission is READ_MEDIA_AUDIO, and before that it is
                // READ_EXTERNAL_STORAGE; a result other than 0 (PERMISSION_GRANTED) means it is
                // missing.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        // The request is asynchronous and this click does nothing more, so the
                        // user has to tap again once the permission is granted.
                        androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                    } else {
                        togglePlayback(controller.context);
                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
                } else {
                    togglePlayback(controller.context);
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                    } else {
                        MusicController.playNext(this.controller);
                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    // Unlike the other branches, this one asks for whatever is in the shared
                    // RsaDecrypter.permissions array.
                    String[] permissions = RsaDecrypter.permissions;
                    androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, permissions, 23);
                } else {
                    MusicController.playNext(this.controller);
                }
                break;
            default:
                if (Build.VERSION.SDK_INT >= 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                    } else {
                        MusicController.playPrevious(this.controller);
                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.controller.context, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(this.controller.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
                } else {
                    MusicController.playPrevious(this.controller);
                }
                break;

        }
    }
}
