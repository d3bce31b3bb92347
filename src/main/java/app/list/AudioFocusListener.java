/*
 * Pauses playback when the app loses audio focus, either briefly or for good, by calling the
 * controller's playPause only while its player is playing. Any other focus change is ignored,
 * including regaining focus, and nothing here ever resumes playback.
 */
package app.list;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MusicController controller;

    public AudioFocusListener(MusicController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        if (i == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        {
            if (this.controller.mediaPlayer.isPlaying())
            {
                this.controller.playPause();
            }
        }
        else if (i == AudioManager.AUDIOFOCUS_LOSS)
        {
            if (this.controller.mediaPlayer.isPlaying())
            {
                this.controller.playPause();
            }
        }
    }
}
